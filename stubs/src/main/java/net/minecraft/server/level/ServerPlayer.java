// Stand-in for Minecraft 1.21.11 net.minecraft.server.level.ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(ServerLevel level, GameProfile gameProfile) { super(level, gameProfile); }
    public ServerLevel level() { return (ServerLevel) super.level(); }

    /**
     * Always true; vanilla returns false when the mode is unchanged.
     */
    public boolean setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
        getAbilities().instabuild = isCreative();
        getAbilities().mayfly = getAbilities().invulnerable = isCreative() || isSpectator();
        return true;
    }

    public boolean isCreative() { return gameMode == GameType.CREATIVE; }
    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
}
