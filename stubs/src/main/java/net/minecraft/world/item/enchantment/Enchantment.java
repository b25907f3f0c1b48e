// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.enchantment.Enchantment: a name and its effect components with their values.
package net.minecraft.world.item.enchantment;

import java.util.Map;
import net.minecraft.core.component.DataComponentType;

public record Enchantment(String name, Map<DataComponentType<?>, Object> effects) {
    public boolean hasEffect(DataComponentType<?> type) {
        return effects.containsKey(type);
    }

    /** The xp-to-durability factor of repair_with_xp (mending doubles); 1 for other enchantments. */
    public float repairWithXpFactor() {
        return effects.get(EnchantmentEffectComponents.REPAIR_WITH_XP) instanceof Float f ? f : 1.0F;
    }
}
