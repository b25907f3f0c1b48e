package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.FrozenAccessor;

@Mixin(LivingEntity.class)
public class TravelMixin {
	/**
	 * Cancelling at HEAD skips all travel for the strider. This happens only while it is both
	 * flagged as frozen (a player stands on it, or the 10-tick countdown after runs) and saddled.
	 */
	@Inject(method = "travel", at = @At("HEAD"), cancellable = true)
	private void cancelTravelIfFrozen(Vec3 travelVector, CallbackInfo ci) {
		if (!Config.STANDABLE_STRIDERS || !Config.NO_COOLDOWNS) return;
		if ((Object) this instanceof Strider strider) {
			if ((strider instanceof FrozenAccessor access)) {
				if ((access.isFrozenByStandingPlayer() || access.getServerStillTimeoutStrider() > 0) && strider.isSaddled()) {
					ci.cancel();
				}
			}
		}
	}
}
