/*
 * Adds a getter and setter for LivingEntity's protected attack-strength counter by implementing
 * AttackStrengthTickerAccessor on the entity class, so any living entity can be cast to that
 * interface to read or reset the counter.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.tordania.no_cooldowns.AttackStrengthTickerAccessor;

@Mixin(LivingEntity.class)
public abstract class AttackStrengthTickerMixin implements AttackStrengthTickerAccessor {

    @Shadow
    protected int attackStrengthTicker;

    @Override
    public int getAttackStrengthTicker() {
        return this.attackStrengthTicker;
    }

    @Override
    public void setAttackStrengthTicker(int value) {
        this.attackStrengthTicker = value;
    }
}
