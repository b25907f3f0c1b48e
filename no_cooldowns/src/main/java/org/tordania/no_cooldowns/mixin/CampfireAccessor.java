/*
 * Exposes CampfireBlockEntity's private cooking-time array and item list for FireMixin; entry i of
 * each belongs to slot i.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(CampfireBlockEntity.class)
public interface CampfireAccessor {
    @Accessor("cookingTime")
    int[] getCookingTime();

    @Accessor("items")
    NonNullList<ItemStack> getItemCampfire();
}
