/*
 * Persists a saddled Strider's still-timeout through entity save data under one shared key. Both
 * the save and load hooks act only when Config.STANDABLE_STRIDERS and Config.NO_COOLDOWNS are both
 * on and the strider implements FrozenAccessor and is saddled. Only positive values are written or
 * restored.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.FrozenAccessor;

@Mixin(LivingEntity.class)
public abstract class SaveMixin {

    private static final String KEY = "standable_still_timeout";

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void saveStill(ValueOutput out, CallbackInfo ci) {
        if (!Config.STANDABLE_STRIDERS || !Config.NO_COOLDOWNS) return;
        // The mixin targets LivingEntity, so this cast reaches the real instance, and only
        // Striders go on past the type check.
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof Strider strider) {
            if (strider instanceof FrozenAccessor accessor && strider.isSaddled()) {
                int v = accessor.getServerStillTimeoutStrider();
                // Zero or negative values are not written, so on load the key is missing and the
                // timeout is left untouched.
                if (v > 0) out.putInt(KEY, v);
            }
        }
    }

    /**
     * Runs at TAIL, after the entity has read its own data, so the saddle (equipment) is known.
     */
    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void loadStill(ValueInput in, CallbackInfo ci) {
        if (!Config.STANDABLE_STRIDERS || !Config.NO_COOLDOWNS) return;
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof Strider strider) {
            // A missing key reads as 0, which the v > 0 check treats as nothing to restore.
            int v = in.getIntOr(KEY, 0);
            if (v > 0 && strider instanceof FrozenAccessor accessor && strider.isSaddled()) {
                accessor.setServerStillTimeoutStrider(v);
            }
        }
    }
}
