// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.ExperienceOrb.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    private final int value;
    private int count = 1;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(EntityType.EXPERIENCE_ORB, level);
        setPos(x, y, z);
        this.value = value;
    }

    // Vanilla without splitting into orb sizes: an orb of the same value nearby takes the new one into its stack.
    public static void award(ServerLevel level, Vec3 pos, int amount) {
        for (ExperienceOrb orb : level.getEntitiesOfClass(ExperienceOrb.class, null, o -> o.position().distanceToSqr(pos.x, pos.y, pos.z) < 1.0)) {
            if (orb.value == amount) {
                orb.count++;
                return;
            }
        }
        level.addFreshEntity(new ExperienceOrb(level, pos.x, pos.y, pos.z, amount));
    }

    // Vanilla without mending: at most one orb of the stack every other tick.
    public void playerTouch(Player player) {
        if (player instanceof ServerPlayer && player.takeXpDelay == 0) {
            player.takeXpDelay = 2;
            player.take(this, 1);
            player.giveExperiencePoints(value);
            if (--count == 0) discard();
        }
    }

    public int getValue() { return value; }
}
