/*
 * Exposes AbstractArrow's getPickupItem through a Mixin invoker, so other code can get the item
 * stack a picked-up arrow yields.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(AbstractArrow.class)
public interface AbstractArrowMixin {
    @Invoker("getPickupItem")
    ItemStack invokeGetPickupItem();
}
