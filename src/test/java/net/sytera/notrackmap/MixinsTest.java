/*
 * Runs the mod's mixin handlers by reflection, without Mixin applying them, after checking that
 * notrackmap.mixins.json lists each class under the expected side. listed loads the class from the
 * config's package; head passes the target's arguments plus the callback info to every handler
 * aimed at that target, and the tests then read cancellation and return values off the info.
 */
package net.sytera.notrackmap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.Arrays;

import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class MixinsTest {
    @Test
    void clientMixinHidesTheTrainMapItsToggleAndTheToggleClick() throws Exception {
        Class<?> mixin = listed("client", "TrainMapManagerMixin");
        // Argument count and types must fit the handler's parameters, primitives included, or
        // Method.invoke throws.
        var render = head(mixin, new CallbackInfoReturnable<>("renderAndPick", true), null, 0, 0, false, null);
        var toggle = head(mixin, new CallbackInfo("renderToggleWidget", true), null, 0, 0);
        var click = head(mixin, new CallbackInfoReturnable<>("handleToggleWidgetClick", true), 0, 0, 0, 0);
        assertTrue(render.isCancelled() && toggle.isCancelled() && click.isCancelled());
        assertNull(render.getReturnValue());
        assertEquals(false, click.getReturnValue());
    }

    @Test
    void serverMixinKicksAMapDataRequesterAndTellsEveryone() throws Exception {
        var server = new MinecraftServer();
        var steve = new ServerPlayer(server, new GameProfile("Steve"));
        var alex = new ServerPlayer(server, new GameProfile("Alex"));
        server.getPlayerList().placeNewPlayer(steve);
        server.getPlayerList().placeNewPlayer(alex);
        assertTrue(head(listed("mixins", "TrainMapSyncMixin"), new CallbackInfo("requestReceived", true), steve).isCancelled());
        assertEquals("You thought you outsmarted me but I outsmarted your outsmarting.", steve.connection.disconnectReason);
        // Index 1 because Alex's first message is his own join notice; Steve joined before Alex
        // was in the list.
        assertEquals("Steve was kicked for trying to access Create track map data. AKA cheating.", alex.systemMessages.get(1));
    }

    private static Class<?> listed(String side, String name) throws Exception {
        var config = new JsonParser().parse(new InputStreamReader(MixinsTest.class.getResourceAsStream("/notrackmap.mixins.json"))).getAsJsonObject();
        // Quoting the name makes the substring test match a whole array element, not part of a
        // longer name.
        assertTrue(config.getAsJsonArray(side).toString().contains('"' + name + '"'));
        return Class.forName(config.get("package").getAsString() + "." + name);
    }

    // Plays the head that Mixin injects into the info's target.
    private static <T extends CallbackInfo> T head(Class<?> mixin, T info, Object... args) throws Exception {
        Object[] withInfo = Arrays.copyOf(args, args.length + 1);
        // Mixin handlers take the CallbackInfo after the target's parameters, so it goes last.
        withInfo[args.length] = info;
        for (var handler : mixin.getDeclaredMethods()) {
            if (Arrays.asList(handler.getAnnotation(Inject.class).method()).contains(info.getId())) {
                handler.setAccessible(true);
                // A null receiver means every matching handler must be static; several handlers on
                // one target all run.
                handler.invoke(null, withInfo);
            }
        }
        return info;
    }
}
