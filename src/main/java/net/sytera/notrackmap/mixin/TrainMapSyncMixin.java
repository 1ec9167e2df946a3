/*
 * Server mixin on the train map sync class: when a player requests train map data, it logs the
 * player's name to standard output, disconnects them, announces the kick to everyone and cancels
 * the original handler so no map data is answered.
 */
package net.sytera.notrackmap.mixin;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "com.simibubi.create.compat.trainmap.TrainMapSync", remap = false)
public abstract class TrainMapSyncMixin {

    @Inject(method = "requestReceived", at = @At("HEAD"), cancellable = true, remap = false)
    @Dynamic("Targeted by string because Create is not on the compile classpath")
    private static void notrackmap$blockTrainMapRequests(ServerPlayer player, CallbackInfo ci) {
        System.out.println("[NoTrackMap] " + player.getGameProfile().getName() + " is trying to see track map data");
        player.connection.disconnect(Component.literal("You thought you outsmarted me but I outsmarted your outsmarting."));
        // The false flag sends the announcement as a chat message rather than an action-bar
        // overlay.
        player.server.getPlayerList().broadcastSystemMessage(Component.literal(player.getGameProfile().getName() + " was kicked for trying to access Create track map data. AKA cheating."), false);
        // Cancelling here stops the original request handling from running for the kicked player.
        ci.cancel();
    }
}
