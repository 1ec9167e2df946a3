package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

// Stand-in for the server end of a player's connection.
public class ServerGamePacketListenerImpl {
    private final ServerPlayer player;
    public String disconnectReason;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    public void disconnect(Component reason) {
        disconnectReason = reason.getString();
        // Removes the player at once, unlike Minecraft's later removal.
        player.server.getPlayerList().getPlayers().remove(player);
        System.out.println(player.getGameProfile().getName() + " lost connection: " + disconnectReason);
    }
}
