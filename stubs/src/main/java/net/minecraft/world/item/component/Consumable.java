// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.component.Consumable: how long an item takes to eat or drink, and what eating it does.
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

public record Consumable(float consumeSeconds, boolean hasConsumeParticles) {
    public static final float DEFAULT_CONSUME_SECONDS = 1.6F;

    public static Builder builder() {
        return new Builder();
    }

    public int consumeTicks() {
        return (int) (consumeSeconds * 20.0F);
    }

    /** Vanilla: a timed use starts (the eating animation); an instant one finishes at once. */
    public InteractionResult startConsuming(LivingEntity entity, ItemStack stack, InteractionHand hand) {
        if (!canConsume(entity, stack)) {
            return InteractionResult.FAIL;
        }
        if (consumeTicks() > 0) {
            entity.startUsingItem(hand);
            return InteractionResult.CONSUME;
        }
        ItemStack result = stack.finishUsingItem(entity.level(), entity);
        return InteractionResult.CONSUME.heldItemTransformedTo(result);
    }

    /** Vanilla: food feeds a player, then one item of the stack is used up (not for a creative player). */
    public ItemStack onConsume(Level level, LivingEntity entity, ItemStack stack) {
        emitParticlesAndSounds(entity.getRandom(), entity, stack, 16);
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (food != null && entity instanceof Player player) {
            player.getFoodData().eat(food);
        }
        stack.consume(1, entity);
        return stack;
    }

    /** Vanilla: food only when the player may eat (hungry, or food that can always be eaten); anything else always. */
    public boolean canConsume(LivingEntity entity, ItemStack stack) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        return food != null && entity instanceof Player player ? player.canEat(food.canAlwaysEat()) : true;
    }

    /** No particles or sounds here. */
    public void emitParticlesAndSounds(RandomSource random, LivingEntity entity, ItemStack stack, int particleCount) {
    }

    public static class Builder {
        private float consumeSeconds = DEFAULT_CONSUME_SECONDS;
        private boolean hasConsumeParticles = true;

        public Builder consumeSeconds(float seconds) {
            this.consumeSeconds = seconds;
            return this;
        }

        public Builder hasConsumeParticles(boolean value) {
            this.hasConsumeParticles = value;
            return this;
        }

        public Consumable build() {
            return new Consumable(consumeSeconds, hasConsumeParticles);
        }
    }
}
