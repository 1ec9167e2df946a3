/*
 * Mod entry point: its constructor registers the networking class's static subscriber methods on
 * the mod event bus so the config-check payload gets registered.
 */
package net.sytera.notrackmap;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.sytera.notrackmap.network.NoTrackMapNetworking;

@Mod(NoTrackMap.MODID)
public class NoTrackMap {
    public static final String MODID = "notrackmap";

    public NoTrackMap(IEventBus modEventBus) {
        modEventBus.register(NoTrackMapNetworking.class);
    }
}
