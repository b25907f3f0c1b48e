// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity: input, fuel and result slots, burning and cooking each tick.
package net.minecraft.world.level.block.entity;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractFurnaceBlockEntity extends BlockEntity {
    /** Stand-in for the cooking recipes (every device, and the campfire, takes them all here). */
    public static final Map<Item, Item> RECIPES = Map.of(Items.BEEF, Items.COOKED_BEEF, Items.RAW_IRON, Items.IRON_INGOT);

    protected NonNullList<ItemStack> items = NonNullList.withSize(3, ItemStack.EMPTY);
    private int litTimeRemaining;
    private int litTotalTime;
    private int cookingTimer;
    private int cookingTotalTime;
    private final int recipeCookingTime;

    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int recipeCookingTime) {
        super(type, pos, state);
        this.recipeCookingTime = recipeCookingTime;
        this.cookingTotalTime = recipeCookingTime;
    }

    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    /** Vanilla: a new input (slot 0) restarts the cooking count with that input's cooking time. */
    public void setItem(int slot, ItemStack stack) {
        boolean same = !stack.isEmpty() && ItemStack.isSameItemSameComponents(items.get(slot), stack);
        items.set(slot, stack);
        if (slot == 0 && !same) {
            cookingTotalTime = recipeCookingTime;
            cookingTimer = 0;
        }
    }

    protected int getBurnDuration(FuelValues fuelValues, ItemStack stack) {
        return fuelValues.burnDuration(stack);
    }

    /**
     * Vanilla: a lit furnace burns one tick of fuel; an unlit one that can cook takes a new fuel item; while lit
     * and able to cook the timer counts up and at the total moves one result out. Unlit, the timer falls back two
     * a tick. The LIT state follows.
     */
    public static void serverTick(ServerLevel level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
        boolean wasLit = furnace.litTimeRemaining > 0;
        if (wasLit) {
            furnace.litTimeRemaining--;
        }
        ItemStack fuel = furnace.items.get(1);
        boolean canBurn = furnace.canBurn();
        if (furnace.litTimeRemaining <= 0 && canBurn && !fuel.isEmpty()) {
            furnace.litTimeRemaining = furnace.litTotalTime = furnace.getBurnDuration(level.fuelValues(), fuel);
            if (furnace.litTimeRemaining > 0) {
                // Here the fuel only shrinks, while vanilla puts the fuel's remainder, such as the
                // empty bucket from lava, into the slot.
                fuel.shrink(1);
            }
        }
        if (furnace.litTimeRemaining > 0 && canBurn) {
            if (++furnace.cookingTimer == furnace.cookingTotalTime) {
                furnace.cookingTimer = 0;
                furnace.cookingTotalTime = furnace.recipeCookingTime;
                ItemStack output = furnace.items.get(2);
                if (output.isEmpty()) {
                    furnace.items.set(2, new ItemStack(RECIPES.get(furnace.items.get(0).getItem())));
                } else {
                    output.grow(1);
                }
                furnace.items.get(0).shrink(1);
            }
        } else if (furnace.litTimeRemaining > 0 || !furnace.items.get(0).isEmpty() && !fuel.isEmpty()) {
            furnace.cookingTimer = 0;
        } else {
            furnace.cookingTimer = Mth.clamp(furnace.cookingTimer - 2, 0, furnace.cookingTotalTime);
        }
        if (wasLit != furnace.litTimeRemaining > 0) {
            level.setBlock(pos, state.setValue(AbstractFurnaceBlock.LIT, furnace.litTimeRemaining > 0), 3);
        }
    }

    /** An input with a recipe, and room for its result. */
    private boolean canBurn() {
        Item result = RECIPES.get(items.get(0).getItem());
        ItemStack output = items.get(2);
        return result != null && (output.isEmpty() || output.is(result) && output.getCount() < output.getMaxStackSize());
    }
}
