package org.tordania.no_cooldowns.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.world.level.block.entity.SmokerBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.tordania.no_cooldowns.Config;

@Mixin(SmokerBlockEntity.class)
public class SmokerMixin {

    /**
     * Injects into {@link SmokerBlockEntity#getBurnDuration} to shorten
     * smoker fuel burn time when {@link Config#FAST_FURNACE_SMELTING} is enabled.
     * <p>
     * This modification will only be applied when both {@link Config#FAST_FURNACE_SMELTING}
     * and {@link Config#NO_COOLDOWNS} are true.
     * <p>
     * The original burn duration value is multiplied by approximately 0.8126984126984127,
     * effectively reducing the burn time by about 18.7%.
     *
     * @param original the original burn time in ticks calculated by the vanilla method
     * @return the modified burn duration (reduced by ~18.7%) if both {@link Config#FAST_FURNACE_SMELTING} and {@link Config#NO_COOLDOWNS} are enabled, otherwise the original value
     */
    @ModifyReturnValue(method = "getBurnDuration", at = @At("RETURN"))
    private int modifyBurnDurationSmoker(int original) {

        // If either flag is off, the vanilla burn duration is returned untouched.
        if (Config.FAST_FURNACE_SMELTING && Config.NO_COOLDOWNS) {
            // The cast truncates toward zero. For example, 200 ticks times 0.8127 is about 162.54,
            // which gives 162.
            int result = (int) (original * 0.8126984126984127);
            // Clamps so a negative original can never produce a negative burn duration.
            return Math.max(0, result);
        } else {
            return original;
        }
    }

}
