/*
 * Shortens how long each fuel item burns in a blast furnace when FAST_FURNACE_SMELTING and
 * NO_COOLDOWNS are both on, by scaling what getBurnDuration returns.
 */
package org.tordania.no_cooldowns.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.world.level.block.entity.BlastFurnaceBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.tordania.no_cooldowns.Config;

@Mixin(BlastFurnaceBlockEntity.class)
public class BlastMixin {

    @ModifyReturnValue(
            method = "getBurnDuration",
            at = @At("RETURN")
    )
    private int modifyBurnDurationBlast(int original) {
        if (Config.FAST_FURNACE_SMELTING && Config.NO_COOLDOWNS) {
            // The cast truncates toward zero, so 1600 becomes 1300 and a duration of 1 becomes 0.
            int result = (int)(original * 0.8126984126984127D);
            return Math.max(0, result);
        }
        return original;
    }
}
