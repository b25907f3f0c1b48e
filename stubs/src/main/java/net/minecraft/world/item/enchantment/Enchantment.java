// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.enchantment.Enchantment: here one effect component and its value.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponentType;

public record Enchantment(DataComponentType<?> effect, float value) {
}
