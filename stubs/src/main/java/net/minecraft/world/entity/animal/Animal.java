// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.animal.Animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Animal extends Mob {
    private boolean baby;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    public void setBaby(boolean baby) { this.baby = baby; }
    public boolean isBaby() { return baby; }

    public LivingEntity getControllingPassenger() {
        return isSaddled() && getFirstPassenger() instanceof Player player ? player : null;
    }
}
