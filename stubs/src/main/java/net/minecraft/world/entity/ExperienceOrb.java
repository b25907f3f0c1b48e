// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.ExperienceOrb: only the members the mod and the stand-in use.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    private int value;
    private int count = 1;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(EntityType.EXPERIENCE_ORB, level);
        this.setPos(x, y, z);
        this.value = value;
    }

    /** Vanilla (mending left out): a server player takes one orb of the stack every other tick. */
    public void playerTouch(Player player) {
        if (player instanceof ServerPlayer) {
            if (player.takeXpDelay == 0) {
                player.takeXpDelay = 2;
                player.take(this, 1);
                player.giveExperiencePoints(this.getValue());
                this.count--;
                if (this.count == 0) {
                    this.discard();
                }
            }
        }
    }

    public int getValue() {
        return value;
    }
}
