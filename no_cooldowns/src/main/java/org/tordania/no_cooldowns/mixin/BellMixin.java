/*
 * Makes a bell that a player rang light up nearby raiders, when CUSTOM_BELL_EFFECT_RADIUS and
 * NO_COOLDOWNS are both on. At the head of triggerEvent it checks the flag DingMixin set through
 * BellAccess. It then collects Raider entities in a cube around the bell and gives each one in an
 * active raid a minute of Glowing. The vanilla body still runs afterwards, since nothing is
 * cancelled.
 */
package org.tordania.no_cooldowns.mixin;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BellBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.BellAccess;
import org.tordania.no_cooldowns.Config;

@Mixin(BellBlockEntity.class)
public class BellMixin {

    @Inject(method = "triggerEvent", at = @At("HEAD"))
    private void onBellEvent(int type, int data, CallbackInfoReturnable<Boolean> cir) {
        // Both flags must be on, as in DingMixin, which sets the player flag.
        if (!Config.CUSTOM_BELL_EFFECT_RADIUS || !Config.NO_COOLDOWNS) {
            return;
        }

        // Only event type 1 is handled; other types go straight to vanilla.
        if (type == 1) {
            BellBlockEntity bell = (BellBlockEntity)(Object)this;
            BellAccess access = (BellAccess)bell;

            // A ring with no player hit before it leaves raiders alone and the flag unchanged.
            if (!access.wasActivatedByPlayer()) {
                return;
            }

            Level level = bell.getLevel();
            if (level == null) return;
            BlockPos bellPos = bell.getBlockPos();
            // A configured radius of 0 means unset and falls back to 180. The one-block box grows
            // that far on every side, so 180 gives a cube 361 blocks wide.
            double radius = Config.FIXED_BELL_EFFECT_RADIUS != 0.0D ? Config.FIXED_BELL_EFFECT_RADIUS : 180.0D;
            AABB box = new AABB(bellPos).inflate(radius);
            List<Raider> raiders = level.getEntitiesOfClass(Raider.class, box);

            for (Raider raider : raiders) {
                if (raider.hasActiveRaid()) {
                    // Removing first lets a new 60 * 20 = 1200-tick instance replace one already
                    // running, so each ring restarts a full minute; the two false arguments turn
                    // off ambient and particles.
                    raider.removeEffect(MobEffects.GLOWING);
                    raider.addEffect(new MobEffectInstance(MobEffects.GLOWING, 60 * 20, 0, false, false));
                    // The flag is cleared only once a raider in an active raid is found, so a ring
                    // with none in range keeps it set for the next ring.
                    access.clearPlayerActivation();
                }
            }
        }
    }

    @Inject(method = "serverTick", at = @At("HEAD"))
    private static void applyBellEffectsForRaiders(Level level, BlockPos blockPos, BlockState blockState, BellBlockEntity bellBlockEntity, CallbackInfo ci) {
    }
}
