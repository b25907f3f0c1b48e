// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.Mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    /**
     * Built directly here, whereas Minecraft asks createNavigation, which mob types override.
     */
    protected PathNavigation navigation = new PathNavigation();
    protected MoveControl moveControl = new MoveControl();

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    public PathNavigation getNavigation() { return navigation; }
    public MoveControl getMoveControl() { return moveControl; }

    // Since 1.21.6 a saddle is equipment.
    public boolean isSaddled() { return !getItemBySlot(EquipmentSlot.SADDLE).isEmpty(); }
}
