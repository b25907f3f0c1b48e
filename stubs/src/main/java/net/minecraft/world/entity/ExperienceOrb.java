// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.ExperienceOrb.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    private final int value;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(EntityType.EXPERIENCE_ORB, level);
        setPos(x, y, z);
        this.value = value;
    }

    // Vanilla without mending: at most an orb every other tick.
    public void playerTouch(Player player) {
        if (player instanceof ServerPlayer && player.takeXpDelay == 0) {
            player.takeXpDelay = 2;
            player.take(this, 1);
            player.giveExperiencePoints(value);
            discard();
        }
    }

    public int getValue() { return value; }
}
