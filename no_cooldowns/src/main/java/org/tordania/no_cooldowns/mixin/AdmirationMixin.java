/*
 * Replaces the literal 119 in two PiglinAi methods when NO_COOLDOWNS is on and PIGLIN_BARTER_DELAY
 * is off. The int in initCoreActivity becomes 0 and the long in admireGoldItem becomes 5; with any
 * other flag setting both keep 119.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.monster.piglin.PiglinAi;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.tordania.no_cooldowns.Config;

@Mixin(PiglinAi.class)
public class AdmirationMixin {

    /**
     * With no ordinal given, the hook matches every 119 int literal in the method, so all of them
     * change together.
     */
    @ModifyConstant(method = "initCoreActivity", constant = @Constant(intValue = 119))
    private static int changeInitCoreActivity(int original) {
        if (!Config.PIGLIN_BARTER_DELAY && Config.NO_COOLDOWNS) {
            return 0;
        }
        return original;
    }

    @ModifyConstant(method = "admireGoldItem", constant = @Constant(longValue = 119L))
    private static long changeAdmireGoldItem(long original) {
        if (!Config.PIGLIN_BARTER_DELAY && Config.NO_COOLDOWNS) {
            return 5L;
        }
        return original;
    }
}
