// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.monster.piglin.Piglin: a piglin that admires gold, then barters.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Piglin extends Monster {
    /** How long a gold item seen on the ground is admired (the brain's start-admiring behaviour). */
    int admireSeenItemTicks;
    /** Game time when the admiring of the held item ends (the ADMIRING_ITEM memory's expiry). */
    long admiringUntil = Long.MIN_VALUE;

    public Piglin(EntityType<? extends Piglin> type, Level level) {
        super(type, level);
        PiglinAi.makeBrain(this);
    }

    public int getAdmireSeenItemTicks() {
        return admireSeenItemTicks;
    }

    /** Vanilla: once the admiring is over, the piglin gives up the held gold and barters. */
    @Override
    public void tick() {
        super.tick();
        if (this.level() instanceof ServerLevel serverLevel
                && !this.getItemBySlot(EquipmentSlot.OFFHAND).isEmpty()
                && !PiglinAi.isAdmiringItem(this)) {
            PiglinAi.stopHoldingOffHandItem(serverLevel, this);
        }
    }
}
