// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.entity.FuelValues: how many ticks each fuel burns in a furnace.
package net.minecraft.world.level.block.entity;

import java.util.Map;
import java.util.Set;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class FuelValues {
    private final Map<Item, Integer> values;

    private FuelValues(Map<Item, Integer> values) {
        this.values = values;
    }

    /** The vanilla burn times of the fuels among the stand-in's items. */
    public static FuelValues vanillaBurnTimes() {
        return new FuelValues(Map.of(
                Items.LAVA_BUCKET, 20000,
                Items.COAL, 1600,
                Items.CHARCOAL, 1600,
                Items.BLAZE_ROD, 2400,
                Items.OAK_LOG, 300,
                Items.OAK_PLANKS, 300,
                Items.STICK, 100,
                Items.BOW, 300));
    }

    public boolean isFuel(ItemStack stack) {
        return values.containsKey(stack.getItem());
    }

    public Set<Item> fuelItems() {
        return values.keySet();
    }

    public int burnDuration(ItemStack stack) {
        return stack.isEmpty() ? 0 : values.getOrDefault(stack.getItem(), 0);
    }
}
