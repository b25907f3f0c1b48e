// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.player.Inventory: 36 slots, slot 0 selected.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final Player player;
    private final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);

    public Inventory(Player player) { this.player = player; }
    public int getContainerSize() { return items.size(); }
    public ItemStack getItem(int slot) { return items.get(slot); }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
    public ItemStack getSelectedItem() { return items.get(0); }
    public void setSelectedItem(ItemStack stack) { items.set(0, stack); }

    public boolean add(ItemStack stack) {
        for (ItemStack existing : items) {
            if (!existing.isEmpty() && ItemStack.isSameItemSameComponents(existing, stack)) {
                int moved = Math.min(stack.getCount(), existing.getMaxStackSize() - existing.getCount());
                existing.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) {
                items.set(i, stack.copy());
                stack.setCount(0);
            }
        }
        if (player.hasInfiniteMaterials()) stack.setCount(0);
        // True only when nothing is left, so an empty input gives true; vanilla returns false for
        // an empty stack and true once any part was stored.
        return stack.isEmpty();
    }
}
