/*
 * Recomputes the player's block-breaking speed and returns it instead of the vanilla result. The
 * held item's speed is adjusted in order by mining efficiency, haste, mining fatigue and the block
 * break speed attribute, and no underwater or off-ground factor is applied. The NeoForge
 * break-speed event then gets the final say.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.event.EventHooks;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(Player.class)
public abstract class DestroyMixin {
    @Inject(method = "getDestroySpeed*", at = @At(value = "HEAD"), cancellable = true, remap = false)
    private void onGetDestroySpeed(BlockState blockState, @Nullable BlockPos blockPos, CallbackInfoReturnable<Float> ci) {
        if (!Config.NO_MINING_SLOWDOWN || !Config.NO_COOLDOWNS) return;

        Player self = (Player) (Object) this;

        if (self == null) return;

        float speed = self.getInventory().getSelectedItem().getDestroySpeed(blockState);

        // Mining efficiency is added only when the item is faster than the bare-hand baseline of
        // 1.0.
        if (speed > 1.0F)
            speed += (float) self.getAttributeValue(Attributes.MINING_EFFICIENCY);

        if (MobEffectUtil.hasDigSpeed(self))
            speed *= 1.0F + (float) (MobEffectUtil.getDigSpeedAmplification(self) + 1) * 0.2F;

        if (self.hasEffect(MobEffects.MINING_FATIGUE)) {
            int amp = self.getEffect(MobEffects.MINING_FATIGUE).getAmplifier();
            // A speed of 8 at amplifier 1 becomes 8 * 0.09 = 0.72. Negative or very large
            // amplifiers also take the default factor.
            float mult = switch (amp) {
                case 0 -> 0.3f;
                case 1 -> 0.09f;
                case 2 -> 0.0027F;
                default -> 8.1E-4F;
            };
            speed *= mult;
        }

        speed *= (float) self.getAttributeValue(Attributes.BLOCK_BREAK_SPEED);
        // The NeoForge break speed event still runs last, so other mods can change the final value.
        speed = EventHooks.getBreakSpeed(self, blockState, speed, blockPos);

        ci.setReturnValue(speed);
    }
}
