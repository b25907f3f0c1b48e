package org.tordania.no_cooldowns.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.KineticImmunity;

@Mixin(LivingEntity.class)
public abstract class KineticDamageMixin {
    /**
     * Prevent entities with kinetic immunity from taking fly-into-wall damage.
     * <p>
     * This effect applies only when {@code NO_ELYTRA_KINETIC_DAMAGE}
     * config option and {@code NO_COOLDOWNS} are enabled.
     * <p>
     * If the living entity has {@link KineticImmunity#isImmune}:
     * - Damage from {@link DamageTypes#FLY_INTO_WALL} is nullified
     *   (the method returns {@code false} instead of applying damage).
     * - Other damage sources are not affected.
     * <p>
     * This allows immune entities to avoid kinetic damage
     * from flying into walls at high speed.
     *
     * @param serverLevel the server world
     * @param source the damage source being applied
     * @param amount the damage value
     * @param cir the callback info for cancellation
     */
    @Inject(method = "hurtServer", at = @At("HEAD"), cancellable = true)
    private void nocooldowns$ignoreKineticDamage(
            ServerLevel serverLevel,
            DamageSource source,
            float amount,
            CallbackInfoReturnable<Boolean> cir
    ) {

        // With either flag off, all damage reaches vanilla hurtServer.
        if (!Config.NO_ELYTRA_KINETIC_DAMAGE || !Config.NO_COOLDOWNS) return;

        LivingEntity self = (LivingEntity)(Object)this;
        // Immunity is granted and revoked each tick by KineticSafeMixin depending on whether an
        // elytra is worn.
        if (!KineticImmunity.isImmune(self)) return;

        boolean isKinetic = source.is(DamageTypes.FLY_INTO_WALL);
        if (isKinetic) {
            // Returning false cancels hurtServer for this hit only, so no damage is applied.
            // Damage types other than FLY_INTO_WALL pass through unchanged.
            cir.setReturnValue(false);
        }
    }
}
