// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity: input, fuel and result slots, burning and cooking each tick.
package net.minecraft.world.level.block.entity;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CookingRecipes;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractFurnaceBlockEntity extends BlockEntity {
    protected static final int SLOT_INPUT = 0;
    protected static final int SLOT_FUEL = 1;
    protected static final int SLOT_RESULT = 2;
    public static final int BURN_TIME_STANDARD = 200;

    protected NonNullList<ItemStack> items = NonNullList.withSize(3, ItemStack.EMPTY);
    private int litTimeRemaining;
    private int litTotalTime;
    private int cookingTimer;
    private int cookingTotalTime;
    private final CookingRecipes.Kind recipeType;

    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, CookingRecipes.Kind recipeType) {
        super(type, pos, state);
        this.recipeType = recipeType;
    }

    private boolean isLit() {
        return litTimeRemaining > 0;
    }

    public int getContainerSize() {
        return items.size();
    }

    public int getMaxStackSize() {
        return 64;
    }

    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    /** Vanilla: a new input restarts the cooking count with that input's cooking time. */
    public void setItem(int slot, ItemStack stack) {
        ItemStack previous = items.get(slot);
        boolean same = !stack.isEmpty() && ItemStack.isSameItemSameComponents(previous, stack);
        items.set(slot, stack);
        if (stack.getCount() > getMaxStackSize()) {
            stack.setCount(getMaxStackSize());
        }
        if (slot == SLOT_INPUT && !same && level instanceof ServerLevel serverLevel) {
            cookingTotalTime = getTotalCookTime(serverLevel, this);
            cookingTimer = 0;
            setChanged();
        }
    }

    protected int getBurnDuration(FuelValues fuelValues, ItemStack stack) {
        return fuelValues.burnDuration(stack);
    }

    private static int getTotalCookTime(ServerLevel level, AbstractFurnaceBlockEntity furnace) {
        return furnace.recipeType.cookingTime();
    }

    private Optional<ItemStack> recipeResult() {
        ItemStack input = items.get(SLOT_INPUT);
        return input.isEmpty() ? Optional.empty() : CookingRecipes.result(recipeType, input);
    }

    /**
     * Vanilla: a lit furnace burns one tick of fuel; an unlit one with something to cook takes a new fuel item;
     * while lit and able to cook, the cooking timer counts up and at the total moves one result out. Out of fuel,
     * the timer falls back two a tick. The LIT state follows.
     */
    public static void serverTick(ServerLevel level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
        boolean wasLit = furnace.isLit();
        boolean changed = false;
        if (furnace.isLit()) {
            furnace.litTimeRemaining--;
        }
        ItemStack fuel = furnace.items.get(SLOT_FUEL);
        ItemStack input = furnace.items.get(SLOT_INPUT);
        boolean hasInput = !input.isEmpty();
        boolean hasFuel = !fuel.isEmpty();
        if (furnace.isLit() || hasFuel && hasInput) {
            Optional<ItemStack> result = furnace.recipeResult();
            int maxStackSize = furnace.getMaxStackSize();
            if (!furnace.isLit() && canBurn(result, furnace.items, maxStackSize)) {
                furnace.litTimeRemaining = furnace.getBurnDuration(level.fuelValues(), fuel);
                furnace.litTotalTime = furnace.litTimeRemaining;
                if (furnace.isLit()) {
                    changed = true;
                    if (hasFuel) {
                        Item fuelItem = fuel.getItem();
                        fuel.shrink(1);
                        if (fuel.isEmpty()) {
                            furnace.items.set(SLOT_FUEL, fuelItem.getCraftingRemainder());
                        }
                    }
                }
            }
            if (furnace.isLit() && canBurn(result, furnace.items, maxStackSize)) {
                furnace.cookingTimer++;
                if (furnace.cookingTimer == furnace.cookingTotalTime) {
                    furnace.cookingTimer = 0;
                    furnace.cookingTotalTime = getTotalCookTime(level, furnace);
                    burn(result, furnace.items, maxStackSize);
                    changed = true;
                }
            } else {
                furnace.cookingTimer = 0;
            }
        } else if (!furnace.isLit() && furnace.cookingTimer > 0) {
            furnace.cookingTimer = Mth.clamp(furnace.cookingTimer - 2, 0, furnace.cookingTotalTime);
        }
        if (wasLit != furnace.isLit()) {
            changed = true;
            state = state.setValue(AbstractFurnaceBlock.LIT, furnace.isLit());
            level.setBlock(pos, state, 3);
        }
        if (changed) {
            setChanged(level, pos, state);
        }
    }

    private static boolean canBurn(Optional<ItemStack> result, NonNullList<ItemStack> items, int maxStackSize) {
        if (items.get(SLOT_INPUT).isEmpty() || result.isEmpty()) {
            return false;
        }
        ItemStack produced = result.get();
        ItemStack output = items.get(SLOT_RESULT);
        if (output.isEmpty()) {
            return true;
        }
        if (!ItemStack.isSameItemSameComponents(output, produced)) {
            return false;
        }
        return output.getCount() < maxStackSize && output.getCount() < output.getMaxStackSize()
                || output.getCount() < produced.getMaxStackSize();
    }

    private static boolean burn(Optional<ItemStack> result, NonNullList<ItemStack> items, int maxStackSize) {
        if (!canBurn(result, items, maxStackSize)) {
            return false;
        }
        ItemStack output = items.get(SLOT_RESULT);
        if (output.isEmpty()) {
            items.set(SLOT_RESULT, result.get().copy());
        } else {
            output.grow(1);
        }
        items.get(SLOT_INPUT).shrink(1);
        return true;
    }
}
