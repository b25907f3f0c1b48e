// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.enchantment.Enchantments: here the enchantments themselves (vanilla has keys into a data registry).
package net.minecraft.world.item.enchantment;

import java.util.Map;
import net.minecraft.core.Holder;

public final class Enchantments {
    public static final Holder<Enchantment> MENDING =
            Holder.direct(new Enchantment("mending", Map.of(EnchantmentEffectComponents.REPAIR_WITH_XP, 2.0F)));

    private Enchantments() {
    }
}
