// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.enchantment.Enchantments: here the enchantments themselves (vanilla has keys into a data registry).
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;

public final class Enchantments {
    /** Mending: each experience point repairs 2 durability. */
    public static final Holder<Enchantment> MENDING = Holder.direct(new Enchantment(EnchantmentEffectComponents.REPAIR_WITH_XP, 2.0F));
}
