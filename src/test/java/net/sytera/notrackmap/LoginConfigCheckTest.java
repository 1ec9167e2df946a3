/*
 * Checks that a player logging in is kicked unless the Create client config sets
 * showTrainMapOverlay to false. Each step rewrites config/create-client.toml under the working
 * directory, replays a join through JoinServer, and reads the disconnect reason left on that
 * player's connection; null means the player stayed.
 */
package net.sytera.notrackmap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import example.JoinServer;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class LoginConfigCheckTest {
    private static final Path CONFIG = Path.of("config", "create-client.toml");
    private static final String KICKED = "Create train map overlay must be disabled to join this server.";

    @Test
    void onlyAClientWithTheOverlayOffStays() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // A missing config file counts as the overlay not being disabled.
        Files.deleteIfExists(CONFIG);
        assertEquals(KICKED, kickReason());
        Files.writeString(CONFIG, "showTrainMapOverlay = false");
        assertNull(kickReason());
        // Spaces around the equals sign make no difference to the outcome.
        Files.writeString(CONFIG, "showTrainMapOverlay=false");
        assertNull(kickReason());
        Files.writeString(CONFIG, "showTrainMapOverlay = true");
        assertEquals(KICKED, kickReason());
    }

    private static String kickReason() {
        JoinServer.main(new String[] {"Steve"});
        return PacketDistributor.serverPlayer.connection.disconnectReason;
    }
}
