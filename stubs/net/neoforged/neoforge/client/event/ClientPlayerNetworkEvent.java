package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

// Stand-in for NeoForge's client network events.
public abstract class ClientPlayerNetworkEvent extends Event {
    public static class LoggingIn extends ClientPlayerNetworkEvent {
    }
}
