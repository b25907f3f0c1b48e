// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.Items: the items the mod and the stand-in's rules use, registered under their vanilla ids.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;

public final class Items {
    public static final Item AIR = registerItem("air");
    public static final Item STONE = registerItem("stone");
    public static final Item COBBLESTONE = registerItem("cobblestone");
    public static final Item SAND = registerItem("sand");
    public static final Item GRAVEL = registerItem("gravel");
    public static final Item GLASS = registerItem("glass");
    public static final Item OAK_LOG = registerItem("oak_log");
    public static final Item OAK_PLANKS = registerItem("oak_planks");
    public static final Item STICK = registerItem("stick");
    public static final Item COAL = registerItem("coal");
    public static final Item CHARCOAL = registerItem("charcoal");
    public static final Item BLAZE_ROD = registerItem("blaze_rod");
    public static final Item BUCKET = registerItem("bucket", new Item.Properties().stacksTo(16));
    public static final Item LAVA_BUCKET = registerItem("lava_bucket", new Item.Properties().craftRemainder(BUCKET).stacksTo(1));
    public static final Item RAW_IRON = registerItem("raw_iron");
    public static final Item IRON_ORE = registerItem("iron_ore");
    public static final Item IRON_INGOT = registerItem("iron_ingot");
    public static final Item RAW_GOLD = registerItem("raw_gold");
    public static final Item GOLD_INGOT = registerItem("gold_ingot");
    public static final Item BOWL = registerItem("bowl");
    public static final Item APPLE = registerItem("apple", new Item.Properties().food(food(4, 0.3F, false)));
    public static final Item GOLDEN_APPLE = registerItem("golden_apple", new Item.Properties().food(food(4, 1.2F, true)));
    public static final Item BREAD = registerItem("bread", new Item.Properties().food(food(5, 0.6F, false)));
    public static final Item MUSHROOM_STEW = registerItem("mushroom_stew",
            new Item.Properties().stacksTo(1).food(food(6, 0.6F, false)).usingConvertsTo(BOWL));
    public static final Item BEEF = registerItem("beef", new Item.Properties().food(food(3, 0.3F, false)));
    public static final Item COOKED_BEEF = registerItem("cooked_beef", new Item.Properties().food(food(8, 0.8F, false)));
    public static final Item PORKCHOP = registerItem("porkchop", new Item.Properties().food(food(3, 0.3F, false)));
    public static final Item COOKED_PORKCHOP = registerItem("cooked_porkchop", new Item.Properties().food(food(8, 0.8F, false)));
    public static final Item CHICKEN = registerItem("chicken", new Item.Properties().food(food(2, 0.3F, false)));
    public static final Item COOKED_CHICKEN = registerItem("cooked_chicken", new Item.Properties().food(food(6, 0.6F, false)));
    public static final Item POTATO = registerItem("potato", new Item.Properties().food(food(1, 0.3F, false)));
    public static final Item BAKED_POTATO = registerItem("baked_potato", new Item.Properties().food(food(5, 0.6F, false)));
    public static final Item CHORUS_FRUIT = registerItem("chorus_fruit", new Item.Properties().food(food(4, 0.3F, true)));
    public static final Item ENDER_PEARL = registerItem("ender_pearl", new Item.Properties().stacksTo(16));
    public static final Item WIND_CHARGE = registerItem("wind_charge");
    public static final Item SHIELD = registerItem("shield", new Item.Properties().durability(336));
    public static final Item ELYTRA = registerItem("elytra", new Item.Properties().durability(432));
    public static final Item ARROW = registerItem("arrow", ArrowItem::new, new Item.Properties());
    public static final Item BOW = registerItem("bow", BowItem::new, new Item.Properties().durability(384));
    public static final Item TRIDENT = registerItem("trident", new Item.Properties().durability(250));
    public static final Item WOODEN_SWORD = registerItem("wooden_sword", new Item.Properties().durability(59));
    public static final Item STONE_SWORD = registerItem("stone_sword", new Item.Properties().durability(131));
    public static final Item IRON_SWORD = registerItem("iron_sword", new Item.Properties().durability(250));
    public static final Item GOLDEN_SWORD = registerItem("golden_sword", new Item.Properties().durability(32));
    public static final Item DIAMOND_SWORD = registerItem("diamond_sword", new Item.Properties().durability(1561));
    public static final Item NETHERITE_SWORD = registerItem("netherite_sword", new Item.Properties().durability(2031));
    public static final Item WOODEN_PICKAXE = registerItem("wooden_pickaxe", new Item.Properties().durability(59));
    public static final Item IRON_PICKAXE = registerItem("iron_pickaxe", new Item.Properties().durability(250));
    public static final Item DIAMOND_PICKAXE = registerItem("diamond_pickaxe", new Item.Properties().durability(1561));
    public static final Item IRON_AXE = registerItem("iron_axe", new Item.Properties().durability(250));
    public static final Item DIAMOND_AXE = registerItem("diamond_axe", new Item.Properties().durability(1561));
    public static final Item IRON_CHESTPLATE = registerItem("iron_chestplate", new Item.Properties().durability(240));
    public static final Item DIAMOND_CHESTPLATE = registerItem("diamond_chestplate", new Item.Properties().durability(528));
    public static final Item LEATHER_BOOTS = registerItem("leather_boots", new Item.Properties().durability(65));
    public static final Item BRUSH = registerItem("brush", new Item.Properties().durability(64));
    public static final Item SADDLE = registerItem("saddle", new Item.Properties().stacksTo(1));

    private Items() {
    }

    /** Vanilla food values: saturation is nutrition x modifier x 2. */
    private static FoodProperties food(int nutrition, float saturationModifier, boolean canAlwaysEat) {
        return new FoodProperties(nutrition, nutrition * saturationModifier * 2.0F, canAlwaysEat);
    }

    public static Item registerItem(String name) {
        return registerItem(name, Item::new, new Item.Properties());
    }

    public static Item registerItem(String name, Item.Properties properties) {
        return registerItem(name, Item::new, properties);
    }

    public static Item registerItem(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        Item item = factory.apply(properties.setId(key));
        return Registry.register(BuiltInRegistries.ITEM, key, item);
    }
}
