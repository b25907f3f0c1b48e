// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.component.Consumable: how long an item takes to eat, and what eating it does.
package net.minecraft.world.item.component;

import net.minecraft.core.component.DataComponents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record Consumable(float consumeSeconds) {
    public int consumeTicks() {
        return (int) (consumeSeconds * 20.0F);
    }

    /** Vanilla: the eating starts (every consumable here takes time). */
    public InteractionResult startConsuming(LivingEntity entity, ItemStack stack, InteractionHand hand) {
        if (!canConsume(entity, stack)) {
            return InteractionResult.FAIL;
        }
        entity.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    /** Vanilla: food feeds a player, then one item of the stack is used up (not for a creative player). */
    public ItemStack onConsume(Level level, LivingEntity entity, ItemStack stack) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (food != null && entity instanceof Player player) {
            // Consume effects are never run here, unlike Minecraft.
            player.getFoodData().eat(food);
        }
        stack.consume(1, entity);
        return stack;
    }

    /** Vanilla: food only when the player may eat (hungry, or food that can always be eaten). */
    public boolean canConsume(LivingEntity entity, ItemStack stack) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        return food == null || !(entity instanceof Player player) || player.canEat(food.canAlwaysEat());
    }

    /**
     * Empty here; Minecraft shows particles and plays the sound.
     */
    public void emitParticlesAndSounds(RandomSource random, LivingEntity entity, ItemStack stack, int particleCount) {
    }
}
