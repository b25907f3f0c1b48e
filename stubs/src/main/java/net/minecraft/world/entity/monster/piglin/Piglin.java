// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.monster.piglin.Piglin.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Piglin extends Monster {
    int admireSeenItemTicks;
    long admiringUntil = Long.MIN_VALUE;

    public Piglin(EntityType<? extends Piglin> type, Level level) {
        super(type, level);
        PiglinAi.makeBrain(this);
    }

    public int getAdmireSeenItemTicks() { return admireSeenItemTicks; }

    public void tick() {
        super.tick();
        // Vanilla drops the offhand item through a brain behaviour once admiring ends; this stub
        // clears it directly in tick.
        if (level() instanceof ServerLevel serverLevel && !getItemBySlot(EquipmentSlot.OFFHAND).isEmpty()
                && !PiglinAi.isAdmiringItem(this)) {
            PiglinAi.stopHoldingOffHandItem(serverLevel, this);
        }
    }
}
