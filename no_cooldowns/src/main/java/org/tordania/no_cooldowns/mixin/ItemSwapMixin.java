/*
 * Clears the melee charge-up at the start of every player tick unless ITEM_SWAP_COOLDOWN keeps the
 * vanilla behaviour. It does this by writing the full-charge tick count into the attack strength
 * ticker through an accessor interface.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.AttackStrengthTickerAccessor;
import org.tordania.no_cooldowns.Config;

@Mixin(Player.class)
public abstract class ItemSwapMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void forceFullCharge(CallbackInfo ci) {
        if (Config.ITEM_SWAP_COOLDOWN) return;
        if (!Config.NO_COOLDOWNS) return;

        Player self = (Player)(Object)this;
        if (self == null) return;

        AttackStrengthTickerAccessor acc = (AttackStrengthTickerAccessor)self;

        // Keep the attack strength ticker at the full-charge value
        float delay = self.getCurrentItemAttackStrengthDelay();
        // Flooring drops the fraction and max clamps negatives. For example, a delay of 12.5 gives
        // 12 ticks, and -1.0 gives 0.
        int ticks = Math.max(0, (int)Math.floor(delay));

        acc.setAttackStrengthTicker(ticks);
    }
}
