package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

// Stand-in for Minecraft's Player.
public class Player {
    private final GameProfile gameProfile;

    /**
     * Minecraft's constructor also takes Level.
     */
    public Player(GameProfile gameProfile) {
        this.gameProfile = gameProfile;
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }
}
