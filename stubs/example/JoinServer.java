package example;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.sytera.notrackmap.NoTrackMap;
import net.sytera.notrackmap.client.NoTrackMapClient;

// Example: plays the game's part; each named player joins and logs in.
public final class JoinServer {
    public static void main(String[] names) {
        var modBus = BusBuilder.builder().build();
        var gameBus = BusBuilder.builder().build();
        new NoTrackMap(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());
        gameBus.register(NoTrackMapClient.class);
        var server = new MinecraftServer();
        for (String name : names) {
            var player = new ServerPlayer(server, new GameProfile(name));
            server.getPlayerList().placeNewPlayer(player);
            PacketDistributor.serverPlayer = player;
            // Unlike the game, which fires this on the client, it is posted here in-process right
            // after placeNewPlayer.
            gameBus.post(new ClientPlayerNetworkEvent.LoggingIn());
        }
    }
}
