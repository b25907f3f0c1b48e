// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.entity.CampfireBlockEntity: four food slots, each cooking for its own time.
package net.minecraft.world.level.block.entity;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CookingRecipes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CampfireBlockEntity extends BlockEntity {
    private static final int NUM_SLOTS = 4;

    private final NonNullList<ItemStack> items = NonNullList.withSize(NUM_SLOTS, ItemStack.EMPTY);
    private final int[] cookingProgress = new int[NUM_SLOTS];
    private final int[] cookingTime = new int[NUM_SLOTS];

    public CampfireBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.CAMPFIRE, pos, state);
    }

    /** Vanilla, while lit: each food counts up to its cooking time, then its cooked result drops above the campfire. */
    public static void cookTick(ServerLevel level, BlockPos pos, BlockState state, CampfireBlockEntity campfire) {
        boolean changed = false;
        for (int i = 0; i < campfire.items.size(); i++) {
            ItemStack stack = campfire.items.get(i);
            if (stack.isEmpty()) {
                continue;
            }
            changed = true;
            campfire.cookingProgress[i]++;
            if (campfire.cookingProgress[i] >= campfire.cookingTime[i]) {
                Optional<ItemStack> result = CookingRecipes.result(CookingRecipes.Kind.CAMPFIRE_COOKING, stack);
                if (result.isPresent()) {
                    Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), result.get());
                    campfire.items.set(i, ItemStack.EMPTY);
                }
            }
        }
        if (changed) {
            setChanged(level, pos, state);
        }
    }

    /** Vanilla, while unlit: cooking progress falls back two a tick. */
    public static void cooldownTick(Level level, BlockPos pos, BlockState state, CampfireBlockEntity campfire) {
        for (int i = 0; i < campfire.items.size(); i++) {
            if (campfire.cookingProgress[i] > 0) {
                campfire.cookingProgress[i] = Mth.clamp(campfire.cookingProgress[i] - 2, 0, campfire.cookingTime[i]);
            }
        }
    }

    public NonNullList<ItemStack> getItems() {
        return items;
    }

    /** Vanilla: food with a campfire recipe goes into the first empty slot, to cook for the recipe's time (600 ticks). */
    public boolean placeFood(ServerLevel level, LivingEntity entity, ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) {
                if (CookingRecipes.result(CookingRecipes.Kind.CAMPFIRE_COOKING, stack).isEmpty()) {
                    return false;
                }
                cookingTime[i] = CookingRecipes.Kind.CAMPFIRE_COOKING.cookingTime();
                cookingProgress[i] = 0;
                items.set(i, stack.consumeAndReturn(1, entity));
                setChanged();
                return true;
            }
        }
        return false;
    }
}
