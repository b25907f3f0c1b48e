// Stand-in for Minecraft 1.21.11 net.minecraft.core.component.DataComponents: the item components the stand-in uses.
package net.minecraft.core.component;

import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.UseRemainder;
import net.minecraft.world.item.enchantment.Enchantment;

public final class DataComponents {
    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>();
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>();
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>();
    // Vanilla keeps an ItemEnchantments here; a map of enchantment to level does.
    public static final DataComponentType<Map<Holder<Enchantment>, Integer>> ENCHANTMENTS = new DataComponentType<>();
    public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>();
    public static final DataComponentType<Consumable> CONSUMABLE = new DataComponentType<>();
    public static final DataComponentType<UseRemainder> USE_REMAINDER = new DataComponentType<>();
}
