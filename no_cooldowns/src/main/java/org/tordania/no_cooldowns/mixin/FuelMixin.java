/*
 * Makes furnaces, smokers and blast furnaces cook faster, while using up fuel faster in
 * proportion, when FAST_FURNACE_SMELTING and NO_COOLDOWNS are both on. Before each server tick the
 * total cooking time is capped at a short target. After the tick, extra fuel is taken in the ratio
 * of vanilla time to target time, and the fraction is carried per furnace in burnRemainders. Once
 * fuel and progress are gone and the slots show nothing to do, the LIT state is switched off.
 */
package org.tordania.no_cooldowns.mixin;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;

@Mixin(AbstractFurnaceBlockEntity.class)
public abstract class FuelMixin {

    /**
     * Capped cooking totals in ticks: 30 for a plain furnace, 5 for a smoker or blast furnace.
     */
    @Unique
    private static final int FURNACE_TARGET = 30,  FAST_TARGET = 5;

    /**
     * Used only to form the burn ratio: 200/30 and 100/5.
     */
    @Unique
    private static final int VANILLA_FURNACE_TIME = 200, VANILLA_FAST_TIME    = 100;

    @Unique
    private static int getTargetTime(BlockEntityType<?> type) {
        // Smoker and blast furnace take the fast value; any other type takes the plain one.
        return (type == BlockEntityType.SMOKER || type == BlockEntityType.BLAST_FURNACE) ? FAST_TARGET : FURNACE_TARGET;
    }

    @Unique
    private static int getVanillaTime(BlockEntityType<?> type) {
        return (type == BlockEntityType.SMOKER || type == BlockEntityType.BLAST_FURNACE) ? VANILLA_FAST_TIME : VANILLA_FURNACE_TIME;
    }

    @Inject(method = "serverTick", at = @At("HEAD"))
    private static void scaleCookingTime(ServerLevel level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity be, CallbackInfo ci) {
        if (!Config.FAST_FURNACE_SMELTING || !Config.NO_COOLDOWNS) return;

        FurnaceAccessor acc = (FurnaceAccessor) be;
        int target = getTargetTime(be.getType());
        int cookingTotal = acc.getCookingTotalTime();

        // Only lowers the total; a recipe already at or under the target keeps its time.
        if (cookingTotal > target) {
            acc.setCookingTotalTime(target);
        }
    }

    @Inject(method = "serverTick", at = @At("TAIL"))
    private static void burnFuelFaster(ServerLevel level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity be, CallbackInfo ci) {
        if (!Config.FAST_FURNACE_SMELTING || !Config.NO_COOLDOWNS) return;

        FurnaceAccessor acc = (FurnaceAccessor) be;

        // Fuel is drained only while the furnace is lit and an item is in progress.
        if (acc.getLitTimeRemaining() <= 0) return;

        int cookingTimer = acc.getCookingTimer();
        int cookingTotalTime = acc.getCookingTotalTime();

        if (cookingTimer <= 0 || cookingTotalTime <= 0) return;

        int targetTime = getTargetTime(be.getType());
        int vanillaTime = getVanillaTime(be.getType());

        // A furnace gives 200/30 = 6.67, that is 6 whole and 0.67 carried; a smoker gives 100/5 =
        // 20 with no fraction.
        float fuelToBurn = (float) vanillaTime / targetTime;

        int fuelToBurnInt = (int)Math.floor(fuelToBurn);
        float fractionalPart = fuelToBurn - fuelToBurnInt;

        // дробная часть копится отдельно для каждой печи
        // The fraction is carried per furnace, keyed by its block entity, held weakly so a removed
        // furnace's entry goes with it and furnaces in other dimensions never share one.
        Float remainder = burnRemainders.get(be);
        if (remainder == null) remainder = 0f;

        remainder += fractionalPart;

        if (remainder >= 1f) {
            // Furnace trace: the remainder is 0.67 (burn 6), then 1.33, so 6 + 1.33 truncates to 7
            // and the remainder restarts at 0; the totals alternate 6 and 7.
            fuelToBurnInt += remainder;
            remainder = 0f;
        }

        burnRemainders.put(be, remainder);

        // Vanilla already burned one tick of fuel, so only the rest is taken: 5 or 6 for a
        // furnace, 19 for a smoker.
        int extraBurn = Math.max(0, fuelToBurnInt - 1);

        if (extraBurn > 0) {
            int newLitTime = acc.getLitTimeRemaining() - extraBurn;
            if (newLitTime < 0) newLitTime = 0;
            acc.setLitTimeRemaining(newLitTime);

            // With fuel gone, cooking progress is dropped.
            if (newLitTime == 0) {
                acc.setCookingTimer(0);
            }
        }

        NonNullList<ItemStack> items = acc.getItemFurnace();
        ItemStack resultStack = items.get(2);
        boolean isFull = resultStack.getCount() >= resultStack.getMaxStackSize();

        // Slots are 0 input, 1 fuel, 2 result. In short, idle holds when the result is full, when
        // the input is empty along with the fuel or the result, or when there is input and a
        // result but no fuel.
        boolean idle = (items.get(0).isEmpty() && items.get(1).isEmpty()) ||
                (!items.get(0).isEmpty() && isFull) || (items.get(0).isEmpty() && items.get(1).isEmpty() && items.get(2).isEmpty()) ||
                (items.get(0).isEmpty() && items.get(2).isEmpty()) ||
                (items.get(0).isEmpty() && items.get(1).isEmpty() && !items.get(2).isEmpty()) ||
                (!items.get(0).isEmpty() && items.get(1).isEmpty() && !items.get(2).isEmpty()) ||
                isFull;

        // The LIT state is turned off only when fuel, progress and the idle check all say the
        // furnace is idle.
        if (acc.getLitTimeRemaining() <= 0 &&
                state.getValue(AbstractFurnaceBlock.LIT) && acc.getCookingTimer() <= 0 && idle) {

            BlockState newState = state.setValue(AbstractFurnaceBlock.LIT, false);
            level.setBlock(pos, newState, 3);
            acc.setLitTimeRemaining(0);
        }
    }

    /**
     * Static, so one map serves every furnace; only burnFuelFaster reads and writes it.
     */
    @Unique
    private static Map<AbstractFurnaceBlockEntity, Float> burnRemainders = new WeakHashMap<>();
}
