/*
 * Replaces a spawner's nearby-entity cap with a configured value each time the spawner schedules
 * its next spawn. When the option is off, or the spawner's block entity counts as an exception,
 * ExceptionHelper restores the cap instead. Otherwise the private maxNearbyEntities field is
 * written by reflection.
 */
package org.tordania.no_cooldowns.mixin;

import java.lang.reflect.Field;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.ExceptionHelper;

@Mixin(BaseSpawner.class)
public class LimitMixin {

    @Inject(method = "delay", at = @At("HEAD"))
    private void limit(Level level, BlockPos blockPos, CallbackInfo ci) {
        BaseSpawner spawner = (BaseSpawner)(Object)this;

        // The reset happens before the null checks, so a disabled option is applied even when
        // level or position is null.
        if (!Config.CUSTOM_SPAWNER_SPAWN_LIMIT || !Config.NO_COOLDOWNS) {
            ExceptionHelper.resetMaxNearbyEntities(spawner);
            return;
        }

        if (level == null || blockPos == null) return;

        BlockEntity be = level.getBlockEntity(blockPos);
        if (be != null && ExceptionHelper.isSpawnerException(be)) {
            ExceptionHelper.resetMaxNearbyEntities(spawner);
            return;
        }

        // A configured limit of 0 falls back to 20. Any other value, such as 6, is used as given.
        int maxEntities = Config.SPAWNER_SPAWN_LIMIT != 0 ? Config.SPAWNER_SPAWN_LIMIT : 20;

        // Overwrite the spawner's private nearby-entity cap via reflection
        try {
            Field spawnLimitField = BaseSpawner.class.getDeclaredField("maxNearbyEntities");
            spawnLimitField.setAccessible(true);
            spawnLimitField.setInt(spawner, maxEntities);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // If the field lookup or write fails, the trace is printed and the spawner keeps
            // whatever cap it already had.
            e.printStackTrace();
        }
    }
}
