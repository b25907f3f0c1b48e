/*
 * Regenerates server-side players by one health point every tick while they are below max health,
 * alive and not spectating. Each point is paid for with food exhaustion. It runs at the end of
 * Player.tick and is inert when HEALTH_REGENERATION_DELAY keeps the vanilla regeneration.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;

@Mixin(Player.class)
public abstract class PlayerHealthMixin {

    @Shadow
    protected FoodData foodData;

    @Inject(method = "tick", at = @At("TAIL"))
    private void onPlayerTick(CallbackInfo ci) {
        if (Config.HEALTH_REGENERATION_DELAY) return;
        if (!Config.NO_COOLDOWNS) return;

        Player self = (Player) (Object) this;

        if (self.isSpectator() || !self.isAlive()) return;

        if (self.getHealth() >= self.getMaxHealth()) return;

        // Healing and food are changed only on the server player, so clients never apply it on
        // their own.
        if (!(self instanceof ServerPlayer serverPlayer)) return;

        // Healing needs saturation of at least 1 or any food left. For example, saturation 0.5
        // with food level 3 still heals, while 0.5 with food level 0 does not.
        float saturation = foodData.getSaturationLevel();
        int foodLevel = foodData.getFoodLevel();

        // Heal every tick, paying for it with food exhaustion
        if (saturation >= 1.0F) {
            self.causeFoodExhaustion(4.0F);
            // Ticking the food data right after adding exhaustion processes that cost within the
            // same tick as the heal.
            foodData.tick(serverPlayer);
            self.heal(1.0F);
        } else if (foodLevel > 0) {
            self.causeFoodExhaustion(4.0F);
            foodData.tick(serverPlayer);
            self.heal(1.0F);
        }
    }
}
