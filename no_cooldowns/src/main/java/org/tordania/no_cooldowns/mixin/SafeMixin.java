/*
 * Runs before every entity tick and, when both void-safety flags are on, passes players and
 * non-monster living entities to SafeEntity.tryRescueFromVoid. Monsters and non-living entities
 * such as dropped items are skipped.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.SafeEntity;

@Mixin(Entity.class)
public abstract class SafeMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTickPreventVoidFall(CallbackInfo ci) {
        if (!Config.SAFE_VOID || !Config.NO_COOLDOWNS) return;

        Entity self = (Entity) (Object) this;
        if (self == null) {
            return;
        }

        // A Player is also a LivingEntity and not a Monster, so it passes either check; the
        // explicit test keeps players in on its own.
        boolean isPlayer = self instanceof Player;
        boolean isNonMonsterLiving = (self instanceof LivingEntity) && !(self instanceof Monster);
        if (!isPlayer && !isNonMonsterLiving) {
            return;
        }

        SafeEntity.tryRescueFromVoid(self);
    }

}
