// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.enchantment.EnchantedItemInUse: an enchanted stack, its slot and its wearer.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public record EnchantedItemInUse(ItemStack itemStack, EquipmentSlot inSlot, LivingEntity owner) {
}
