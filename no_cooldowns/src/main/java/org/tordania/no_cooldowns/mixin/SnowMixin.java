package org.tordania.no_cooldowns.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.PowderSnowBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(PowderSnowBlock.class)
public class SnowMixin {


    /**
     * Injects into {@link PowderSnowBlock#entityInside} to handle player interactions
     * with powder snow when the {@link Config#EASY_POWDER_SNOW_ESCAPING} mode is enabled.
     * <p>
     * This injection allows players to escape powder snow more easily,
     * giving them an upward boost when they were previously inside the snow
     * and the local player is pressing jump.
     * It only applies if both {@link Config#EASY_POWDER_SNOW_ESCAPING} and {@link Config#NO_COOLDOWNS} are true.
     *
     * @param blockState the state of the block the entity is inside
     * @param level the world (level) where the entity is located
     * @param blockPos the position of the powder snow block
     * @param entity the entity interacting with the powder snow
     * @param insideBlockEffectApplier applier for inside block effects
     * @param flag a boolean flag used by the vanilla method
     * @param ci the callback info
     */
    @Inject(method = "entityInside", at = @At("HEAD"))
    private void onEntityInside(BlockState blockState, Level level, BlockPos blockPos, Entity entity, InsideBlockEffectApplier insideBlockEffectApplier, boolean flag, CallbackInfo ci) {

        // If either flag is off, no boost is given and vanilla handling is left alone.
        if (!Config.EASY_POWDER_SNOW_ESCAPING || !Config.NO_COOLDOWNS) return;

        // Only players that were already flagged as in powder snow get the boost.
        if (entity instanceof Player player) {

            // The jump key is the local client's: read only on the client's level (a dedicated
            // server has no Minecraft class, and a host's key must not lift the other players).
            if (level.isClientSide() && player.wasInPowderSnow && Minecraft.getInstance().player != null && Minecraft.getInstance().player.input.keyPresses.jump()) {

                Vec3 motion = player.getDeltaMovement();
                // Vertical speed is set to 0.3 rather than added, so repeated calls while inside
                // the snow do not stack. Horizontal motion is kept.
                player.setDeltaMovement(motion.x, 0.3D, motion.z);
            }
        }
    }

    /**
     * Injects into {@link PowderSnowBlock#getEntityInsideCollisionShape} to modify the collision shape
     * of the powder snow block for players when {@link Config#EASY_POWDER_SNOW_ESCAPING} is enabled.
     * <p>
     * When the player is in powder snow, this injection replaces the collision shape with
     * a full block shape, preventing them from being "stuck" inside or slowed by the snow.
     * It only applies if both {@link Config#EASY_POWDER_SNOW_ESCAPING} and {@link Config#NO_COOLDOWNS} are true.
     * </p>
     *
     * @param blockState the current state of the powder snow block
     * @param blockGetter the world (or view) in which the block exists
     * @param blockPos the position of the powder snow block
     * @param entity the entity interacting with the powder snow block
     * @param ci the callback info for returning a modified {@link VoxelShape}
     */
    @Inject(method = "getEntityInsideCollisionShape", at = @At("HEAD"), cancellable = true)
    private void modifyEntityCollision(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, Entity entity, CallbackInfoReturnable<VoxelShape> ci) {
        // If either flag is off, the vanilla collision shape is used.
        if (!Config.EASY_POWDER_SNOW_ESCAPING || !Config.NO_COOLDOWNS) return;

        // A player not yet flagged wasInPowderSnow still gets the vanilla shape, so they can enter
        // the snow first.
        if (entity instanceof Player && entity.wasInPowderSnow) {
            // A full block shape makes the powder snow solid for players already inside it, so
            // they can stand on it instead of sinking.
            ci.setReturnValue(Shapes.block());
        }
    }

    /**
     * Redirects the call to {@link Entity#makeStuckInBlock} within {@link PowderSnowBlock#entityInside}.
     * <p>
     * For players, this prevents the entity from being stuck when walking inside powder snow if
     * {@link Config#EASY_POWDER_SNOW_ESCAPING} and {@link Config#NO_COOLDOWNS} are enabled.
     * For other entities, the original behavior is preserved.
     * </p>
     *
     * @param entity the entity potentially getting stuck in the powder snow
     * @param state the block state of the powder snow
     * @param multiplier the movement multiplier applied when stuck
     */
    @Redirect(method = "entityInside", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/Entity;makeStuckInBlock(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/phys/Vec3;)V"))
    private void noSlowdownForPlayer(Entity entity, BlockState state, Vec3 multiplier) {
        // A Redirect replaces the call entirely, so every path that should keep vanilla slowdown
        // must call makeStuckInBlock itself.
        if (!Config.EASY_POWDER_SNOW_ESCAPING || !Config.NO_COOLDOWNS) {
            entity.makeStuckInBlock(state, multiplier);
            return;
        }

        // Players skip makeStuckInBlock entirely, so they are not slowed. Every other entity keeps
        // the vanilla stuck multiplier.
        if (!(entity instanceof Player)) {
            entity.makeStuckInBlock(state, multiplier);
        }
    }
}
