/*
 * On the client, reads the local client config file once per login and sends the server one
 * payload saying whether the train map overlay setting is off.
 */
package net.sytera.notrackmap.client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.sytera.notrackmap.NoTrackMap;
import net.sytera.notrackmap.network.NoTrackMapNetworking;

@EventBusSubscriber(modid = NoTrackMap.MODID, value = Dist.CLIENT)
public final class NoTrackMapClient {

    private NoTrackMapClient() {
    }

    @SubscribeEvent
    public static void onClientLogin(ClientPlayerNetworkEvent.LoggingIn event) {
        boolean overlayDisabled = isCreateTrainMapOverlayDisabled();
        PacketDistributor.sendToServer(new NoTrackMapNetworking.ConfigCheckPayload(overlayDisabled));
    }

    private static boolean isCreateTrainMapOverlayDisabled() {
        // The path is relative to the game's working directory; a missing file reports the overlay
        // as enabled, which the server answers by disconnecting.
        Path configPath = Path.of("config", "create-client.toml");
        if (!Files.exists(configPath)) {
            return false;
        }

        try {
            String contents = Files.readString(configPath);
            // A plain substring match that accepts only these two spacings, so a line with other
            // spacing around the equals sign reports enabled.
            return contents.contains("showTrainMapOverlay = false")
                    || contents.contains("showTrainMapOverlay=false");
        } catch (IOException ignored) {
            // A read failure also reports the overlay as enabled.
            return false;
        }
    }
}
