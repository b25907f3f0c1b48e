// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.Items: the items the mod, the stand-in's rules and the tests use, under their vanilla ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.food.FoodProperties;

public final class Items {
    public static final Item AIR = register("air", new Item.Properties());
    public static final Item STICK = register("stick", new Item.Properties());
    public static final Item COAL = register("coal", new Item.Properties());
    public static final Item RAW_IRON = register("raw_iron", new Item.Properties());
    public static final Item IRON_INGOT = register("iron_ingot", new Item.Properties());
    public static final Item GOLD_INGOT = register("gold_ingot", new Item.Properties());
    public static final Item BOWL = register("bowl", new Item.Properties());
    public static final Item BEEF = register("beef", new Item.Properties().food(food(3, 0.3F, false)));
    public static final Item COOKED_BEEF = register("cooked_beef", new Item.Properties().food(food(8, 0.8F, false)));
    public static final Item MUSHROOM_STEW = register("mushroom_stew",
            new Item.Properties().stacksTo(1).food(food(6, 0.6F, false)).usingConvertsTo(BOWL));
    /**
     * Vanilla chorus fruit also teleports the eater and has a one-second use cooldown. Neither is
     * set in this stub.
     */
    public static final Item CHORUS_FRUIT = register("chorus_fruit", new Item.Properties().food(food(4, 0.3F, true)));
    /**
     * In this stub, ender pearl, wind charge, shield, trident and arrow are plain Item instances,
     * not vanilla's own item subclasses for them.
     */
    public static final Item ENDER_PEARL = register("ender_pearl", new Item.Properties().stacksTo(16));
    public static final Item WIND_CHARGE = register("wind_charge", new Item.Properties());
    public static final Item SHIELD = register("shield", new Item.Properties().durability(336));
    public static final Item ELYTRA = register("elytra", new Item.Properties().durability(432));
    public static final Item ARROW = register("arrow", new Item.Properties());
    public static final Item BOW = Registry.register(BuiltInRegistries.ITEM, "bow", new BowItem(new Item.Properties().durability(384)));
    public static final Item TRIDENT = register("trident", new Item.Properties().durability(250));
    public static final Item IRON_SWORD = register("iron_sword", new Item.Properties().durability(250));
    public static final Item BRUSH = register("brush", new Item.Properties().durability(64));
    public static final Item SADDLE = register("saddle", new Item.Properties().stacksTo(1));

    /** Vanilla food values: saturation is nutrition x modifier x 2. */
    private static FoodProperties food(int nutrition, float saturationModifier, boolean canAlwaysEat) {
        return new FoodProperties(nutrition, nutrition * saturationModifier * 2.0F, canAlwaysEat);
    }

    private static Item register(String name, Item.Properties properties) {
        return Registry.register(BuiltInRegistries.ITEM, name, new Item(properties));
    }
}
