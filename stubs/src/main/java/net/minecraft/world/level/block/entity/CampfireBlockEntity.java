// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.entity.CampfireBlockEntity: four food slots, each cooking for its own time.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class CampfireBlockEntity extends BlockEntity {
    private final NonNullList<ItemStack> items = NonNullList.withSize(4, ItemStack.EMPTY);
    private final int[] cookingProgress = new int[4];
    private final int[] cookingTime = new int[4];

    public CampfireBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.CAMPFIRE, pos, state);
    }

    /** Vanilla, while lit: each food counts up to its cooking time, then its cooked result drops above the campfire. */
    public static void cookTick(ServerLevel level, BlockPos pos, BlockState state, CampfireBlockEntity campfire) {
        for (int i = 0; i < 4; i++) {
            ItemStack stack = campfire.items.get(i);
            if (!stack.isEmpty() && ++campfire.cookingProgress[i] >= campfire.cookingTime[i]) {
                Item result = AbstractFurnaceBlockEntity.RECIPES.get(stack.getItem());
                level.addFreshEntity(new ItemEntity(level, pos.getX(), pos.getY(), pos.getZ(), new ItemStack(result)));
                campfire.items.set(i, ItemStack.EMPTY);
            }
        }
    }

    public NonNullList<ItemStack> getItems() {
        return items;
    }

    /** Vanilla: food with a campfire recipe goes into the first empty slot, to cook for 600 ticks. */
    public boolean placeFood(ServerLevel level, LivingEntity entity, ItemStack stack) {
        for (int i = 0; i < 4; i++) {
            if (items.get(i).isEmpty() && AbstractFurnaceBlockEntity.RECIPES.containsKey(stack.getItem())) {
                // Every food cooks 600 ticks here; vanilla takes the time from its campfire
                // recipe.
                cookingTime[i] = 600;
                cookingProgress[i] = 0;
                items.set(i, stack.consumeAndReturn(1, entity));
                return true;
            }
        }
        return false;
    }
}
