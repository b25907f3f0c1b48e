package org.tordania.no_cooldowns.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.LevelExtractor;

@Mixin(Entity.class)
public abstract class MatterMixin {

    /**
     * Injection for {@link Entity#isInWater()}.
     *
     * <p>If {@link Config#EASY_LAVA_SWIMMING} and {@link Config#NO_COOLDOWNS} are enabled,
     * makes player entities treat lava as water for the purpose of swimming/buoyancy.</p>
     *
     * <p>If the block at the player's position contains lava, the method is canceled
     * and returns {@code true}.</p>
     *
     * @param cir the callback info returnable for {@link Entity#isInWater()} (boolean) to modify or cancel
     */
    @Inject(method = "isInWater", at = @At("HEAD"), cancellable = true)
    private void onIsInWater(CallbackInfoReturnable<Boolean> cir) {
        // Both flags must be on; otherwise isInWater is vanilla for everyone.
        if (!Config.NO_COOLDOWNS || !Config.EASY_LAVA_SWIMMING) return;

        Entity self = (Entity)(Object)this;
        // Only players are affected; other entities keep vanilla fluid checks.
        if (!(self instanceof Player)) return;

        Level lvl = LevelExtractor.get(self);
        // With no level available, the vanilla result stands.
        if (lvl == null) return;

        BlockPos pos = self.blockPosition();
        // Only the block at the player's block position is checked, so lava elsewhere in the
        // hitbox does not count.
        FluidState fs = lvl.getFluidState(pos);
        if (fs.is(FluidTags.LAVA)) {
            // Returning true makes the player use water swimming and buoyancy while standing in
            // lava.
            cir.setReturnValue(true);
        }
    }

}
