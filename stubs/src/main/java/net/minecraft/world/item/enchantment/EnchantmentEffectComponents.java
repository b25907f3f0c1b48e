// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.enchantment.EnchantmentEffectComponents: the effect kinds the stand-in uses.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponentType;

public final class EnchantmentEffectComponents {
    public static final DataComponentType<Float> REPAIR_WITH_XP = new DataComponentType<>();
}
