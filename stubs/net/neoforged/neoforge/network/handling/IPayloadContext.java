package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

// Stand-in for NeoForge's IPayloadContext.
public interface IPayloadContext {
    /**
     * NeoForge returns CompletableFuture.
     */
    void enqueueWork(Runnable task);

    Player player();
}
