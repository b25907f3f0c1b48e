// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.entity.FuelValues: how many ticks each fuel burns in a furnace.
package net.minecraft.world.level.block.entity;

import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class FuelValues {
    private static final Map<Item, Integer> VALUES = Map.of(Items.COAL, 1600, Items.STICK, 100);

    public int burnDuration(ItemStack stack) {
        // Only coal and stick burn here.
        return VALUES.getOrDefault(stack.getItem(), 0);
    }
}
