package net.neoforged.neoforge.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

// Stand-in for NeoForge's PacketDistributor: the client's connection to the server.
public final class PacketDistributor {
    public static ServerPlayer serverPlayer;

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void sendToServer(T payload) {
        var registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.TO_SERVER.get(payload.type());
        var buf = new RegistryFriendlyByteBuf();
        registration.codec().encode(buf, payload);
        registration.handler().accept(registration.codec().decode(buf), new Context(serverPlayer));
    }

    private record Context(ServerPlayer player) implements IPayloadContext {
        /**
         * Runs the task immediately; NeoForge queues it for the main thread.
         */
        public void enqueueWork(Runnable task) {
            task.run();
        }
    }
}
