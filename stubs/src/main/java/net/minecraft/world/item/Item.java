// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.Item: an item kind with its default components.
package net.minecraft.world.item;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
    private final Map<DataComponentType<?>, Object> components;
    private final Item craftingRemainingItem;
    private final String descriptionId;

    public Item(Item.Properties properties) {
        this.components = Collections.unmodifiableMap(new HashMap<>(properties.components));
        this.craftingRemainingItem = properties.craftingRemainingItem;
        this.descriptionId = properties.id == null ? "item.unregistered" : properties.id.identifier().toLanguageKey("item");
    }

    /** The components every new stack of this item starts with. */
    public Map<DataComponentType<?>, Object> components() {
        return components;
    }

    public int getDefaultMaxStackSize() {
        Object size = components.get(DataComponents.MAX_STACK_SIZE);
        return size instanceof Integer i ? i : 1;
    }

    @Override
    public Item asItem() {
        return this;
    }

    /** Vanilla: an item with a Consumable starts being consumed; others pass. */
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        if (consumable != null) {
            return consumable.startConsuming(player, stack, hand);
        }
        return InteractionResult.PASS;
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        return consumable != null ? consumable.onConsume(level, entity, stack) : stack;
    }

    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        return consumable != null ? consumable.consumeTicks() : 0;
    }

    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        return false;
    }

    /** Vanilla reads the item's tool component; no item here is a tool, so every block mines at speed 1. */
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    public Component getName(ItemStack stack) {
        return Component.translatable(descriptionId);
    }

    public ItemStack getCraftingRemainder() {
        return craftingRemainingItem == null ? ItemStack.EMPTY : new ItemStack(craftingRemainingItem);
    }

    @Override
    public String toString() {
        Identifier id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? descriptionId : id.toString();
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();
        private Item craftingRemainingItem;
        private ResourceKey<Item> id;

        public Properties() {
            components.put(DataComponents.MAX_STACK_SIZE, 64);
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            return component(DataComponents.MAX_STACK_SIZE, maxStackSize);
        }

        public Properties durability(int maxDamage) {
            component(DataComponents.MAX_DAMAGE, maxDamage);
            component(DataComponents.DAMAGE, 0);
            return stacksTo(1);
        }

        public Properties food(FoodProperties food) {
            return food(food, net.minecraft.world.item.component.Consumables.DEFAULT_FOOD);
        }

        public Properties food(FoodProperties food, Consumable consumable) {
            component(DataComponents.FOOD, food);
            return component(DataComponents.CONSUMABLE, consumable);
        }

        public Properties usingConvertsTo(Item item) {
            return component(DataComponents.USE_REMAINDER,
                    new net.minecraft.world.item.component.UseRemainder(new ItemStack(item)));
        }

        public Properties craftRemainder(Item item) {
            this.craftingRemainingItem = item;
            return this;
        }

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }
    }
}
