// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.enchantment.EnchantmentHelper: the mending lookups of experience pickup.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    /** Vanilla: a random equipped stack that passes the filter and carries an enchantment with the effect. */
    public static Optional<EnchantedItemInUse> getRandomItemWith(DataComponentType<?> componentType, LivingEntity entity,
                                                                 Predicate<ItemStack> filter) {
        List<EnchantedItemInUse> found = new ArrayList<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = entity.getItemBySlot(slot);
            // Unlike vanilla, this stub does not check the enchantment's own slot list. A stack
            // with a matching effect counts in any slot, and only once.
            if (filter.test(stack) && enchantments(stack).keySet().stream().anyMatch(e -> e.value().effect() == componentType)) {
                found.add(new EnchantedItemInUse(stack, slot, entity));
            }
        }
        return found.isEmpty() ? Optional.empty() : Optional.of(found.get(entity.getRandom().nextInt(found.size())));
    }

    /** Vanilla: experience becomes durability, times each repair_with_xp value on the stack (mending: 2). */
    public static int modifyDurabilityToRepairFromXp(ServerLevel level, ItemStack stack, int xp) {
        float value = xp;
        for (Holder<Enchantment> e : enchantments(stack).keySet()) {
            if (e.value().effect() == EnchantmentEffectComponents.REPAIR_WITH_XP) {
                value *= e.value().value();
            }
        }
        return (int) value;
    }

    private static Map<Holder<Enchantment>, Integer> enchantments(ItemStack stack) {
        return stack.getOrDefault(DataComponents.ENCHANTMENTS, Map.of());
    }
}
