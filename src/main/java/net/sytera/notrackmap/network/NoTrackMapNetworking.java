/*
 * Defines one client-to-server payload carrying the overlay flag, registers it with its codec and
 * handler when the mod bus fires payload registration, and disconnects a player whose flag says
 * the overlay is still enabled. The client sends the flag once per login, so the check happens as
 * the player joins.
 */
package net.sytera.notrackmap.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.sytera.notrackmap.NoTrackMap;

public final class NoTrackMapNetworking {

    private NoTrackMapNetworking() {
    }

    public record ConfigCheckPayload(boolean overlayDisabled) implements CustomPacketPayload {

        /**
         * The type id is namespaced under the mod id and must be identical on client and server
         * for the payload to be recognised.
         */
        public static final CustomPacketPayload.Type<ConfigCheckPayload> TYPE = new CustomPacketPayload.Type<>(
                ResourceLocation.fromNamespaceAndPath(NoTrackMap.MODID, "config_check")
        );

        /**
         * The record is written as one boolean and read back the same way, so encode and decode
         * must stay in step.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, ConfigCheckPayload> STREAM_CODEC = StreamCodec.of(
                (buf, payload) -> buf.writeBoolean(payload.overlayDisabled()),
                buf -> new ConfigCheckPayload(buf.readBoolean())
        );

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    @SubscribeEvent
    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar(NoTrackMap.MODID).versioned("1");
        // Registered as play-to-server only, so the server side handles it and the client side
        // only sends it.
        registrar.playToServer(
                ConfigCheckPayload.TYPE,
                ConfigCheckPayload.STREAM_CODEC,
                NoTrackMapNetworking::handleConfigCheck
        );
    }

    private static void handleConfigCheck(ConfigCheckPayload payload, IPayloadContext context) {
        // Payload handlers run off the main thread; enqueueWork moves the check onto the main
        // server thread before the connection is touched.
        context.enqueueWork(() -> {
            if (payload.overlayDisabled()) {
                return;
            }

            Player player = context.player();
            // A true flag returns above, so only players reporting an enabled overlay reach this
            // disconnect.
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.connection.disconnect(
                        Component.literal("Create train map overlay must be disabled to join this server.")
                );
            }
        });
    }
}
