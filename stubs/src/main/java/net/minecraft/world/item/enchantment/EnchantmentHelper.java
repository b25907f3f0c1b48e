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
    private EnchantmentHelper() {
    }

    /** Vanilla: a random equipped stack that passes the filter and carries an enchantment with the effect. */
    public static Optional<EnchantedItemInUse> getRandomItemWith(DataComponentType<?> componentType, LivingEntity entity,
                                                                 Predicate<ItemStack> filter) {
        List<EnchantedItemInUse> found = new ArrayList<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = entity.getItemBySlot(slot);
            if (!filter.test(stack)) {
                continue;
            }
            ItemEnchantments enchantments = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
            for (Holder<Enchantment> enchantment : enchantments.keySet()) {
                if (enchantment.value().hasEffect(componentType)) {
                    found.add(new EnchantedItemInUse(stack, slot, entity));
                }
            }
        }
        return found.isEmpty() ? Optional.empty() : Optional.of(found.get(entity.getRandom().nextInt(found.size())));
    }

    /** Vanilla: experience becomes durability, times each repair_with_xp factor on the stack (mending: 2). */
    public static int modifyDurabilityToRepairFromXp(ServerLevel level, ItemStack stack, int xp) {
        float value = xp;
        ItemEnchantments enchantments = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        for (Map.Entry<Holder<Enchantment>, Integer> entry : enchantments.entrySet()) {
            if (entry.getKey().value().hasEffect(EnchantmentEffectComponents.REPAIR_WITH_XP)) {
                value *= entry.getKey().value().repairWithXpFactor();
            }
        }
        return Math.max(0, (int) value);
    }

    public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
        return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment);
    }
}
