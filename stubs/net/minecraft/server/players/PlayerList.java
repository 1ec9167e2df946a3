package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

// Stand-in for Minecraft's PlayerList.
public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public List<ServerPlayer> getPlayers() {
        return players;
    }

    public void placeNewPlayer(ServerPlayer player) {
        player.connection = new ServerGamePacketListenerImpl(player);
        players.add(player);
        // Sends plain English join text, where Minecraft sends a translatable yellow message.
        broadcastSystemMessage(Component.literal(player.getGameProfile().getName() + " joined the game"), false);
    }

    public void broadcastSystemMessage(Component message, boolean overlay) {
        System.out.println(message.getString());
        players.forEach(player -> player.systemMessages.add(message.getString()));
    }
}
