// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.AgeableMob: a mob that grows up; a negative age is a baby.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    protected int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBaby(boolean baby) {
        this.setAge(baby ? -24000 : 0);
    }

    @Override
    public boolean isBaby() {
        return this.getAge() < 0;
    }
}
