/*
 * Exposes AbstractFurnaceBlockEntity's private fuel, cooking-progress and item fields as getters
 * and setters. FuelMixin uses them to cap cooking time, drain extra fuel and inspect the slots.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractFurnaceBlockEntity.class)
public interface FurnaceAccessor {
    @Accessor("litTimeRemaining")
    int getLitTimeRemaining();

    @Accessor("litTimeRemaining")
    void setLitTimeRemaining(int value);

    @Accessor("litTotalTime")
    int getLitTotalTime();

    @Accessor("litTotalTime")
    void setLitTotalTime(int value);

    @Accessor("cookingTimer")
    int getCookingTimer();

    @Accessor("cookingTimer")
    void setCookingTimer(int value);

    @Accessor("cookingTotalTime")
    int getCookingTotalTime();

    @Accessor("cookingTotalTime")
    void setCookingTotalTime(int value);

    /**
     * Slots are read as 0 input, 1 fuel, 2 result.
     */
    @Accessor("items")
    NonNullList<ItemStack> getItemFurnace();
}
