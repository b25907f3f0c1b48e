// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.monster.Strider: only the members the mod and the stand-in use.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class Strider extends Animal {
    public Strider(EntityType<? extends Strider> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        super.tick();
    }

    /** Vanilla asks for a warped fungus on a stick as well; here a saddled strider obeys its player rider. */
    @Nullable
    @Override
    public LivingEntity getControllingPassenger() {
        if (this.isSaddled() && this.getFirstPassenger() instanceof Player player) {
            return player;
        }
        return super.getControllingPassenger();
    }
}
