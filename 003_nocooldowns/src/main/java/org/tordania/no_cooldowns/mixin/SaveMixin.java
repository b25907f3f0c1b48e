package org.tordania.no_cooldowns.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_4985;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.FrozenAccessor;

@Mixin(class_1309.class)
public abstract class SaveMixin {

    /**
     * Tag name must match between save and load or saved values are silently lost.
     */
    private static final String KEY = "standable_still_timeout";

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void saveStill(class_2487 out, CallbackInfo ci) {
        if (!Config.STANDABLE_STRIDERS || !Config.NO_COOLDOWNS) return;
        class_1309 self = (class_1309)(Object)this;
        if (self instanceof class_4985 strider) {
            // Only written when positive, so loading a missing tag reads 0 and leaves the timeout
            // unchanged.
            if (strider instanceof FrozenAccessor accessor && strider.method_6725()) {
                int v = accessor.getServerStillTimeoutStrider();
                if (v > 0) out.method_10569(KEY, v);
            }
        }
    }

    /**
     * Runs at HEAD, before the entity reads its own data.
     */
    @Inject(method = "readAdditionalSaveData", at = @At("HEAD"))
    private void loadStill(class_2487 in, CallbackInfo ci) {
        if (!Config.STANDABLE_STRIDERS || !Config.NO_COOLDOWNS) return;
        class_1309 self = (class_1309)(Object)this;
        if (self instanceof class_4985 strider) {
            int v = in.method_10550(KEY);
            if (v > 0 && strider instanceof FrozenAccessor accessor && strider.method_6725()) {
                accessor.setServerStillTimeoutStrider(v);
            }
        }
    }
}
