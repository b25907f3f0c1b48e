// Stand-in for Minecraft 1.21.11 cooking recipes (smelting, blasting, smoking, campfire data): a fixed table over the stand-in's items.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Optional;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class CookingRecipes {
    /** A cooking device's recipe type and the vanilla cooking time of its recipes. */
    public enum Kind {
        SMELTING(200),
        BLASTING(100),
        SMOKING(100),
        CAMPFIRE_COOKING(600);

        private final int cookingTime;

        Kind(int cookingTime) {
            this.cookingTime = cookingTime;
        }

        public int cookingTime() {
            return cookingTime;
        }
    }

    private record Recipe(Item input, Item result, boolean food, boolean ore) {
    }

    private static final List<Recipe> RECIPES = List.of(
            new Recipe(Items.BEEF, Items.COOKED_BEEF, true, false),
            new Recipe(Items.PORKCHOP, Items.COOKED_PORKCHOP, true, false),
            new Recipe(Items.CHICKEN, Items.COOKED_CHICKEN, true, false),
            new Recipe(Items.POTATO, Items.BAKED_POTATO, true, false),
            new Recipe(Items.RAW_IRON, Items.IRON_INGOT, false, true),
            new Recipe(Items.IRON_ORE, Items.IRON_INGOT, false, true),
            new Recipe(Items.RAW_GOLD, Items.GOLD_INGOT, false, true),
            new Recipe(Items.SAND, Items.GLASS, false, false),
            new Recipe(Items.COBBLESTONE, Items.STONE, false, false),
            new Recipe(Items.OAK_LOG, Items.CHARCOAL, false, false));

    private CookingRecipes() {
    }

    /** What the input cooks into on that device: furnaces take all, blast furnaces ores, smokers and campfires food. */
    public static Optional<ItemStack> result(Kind kind, ItemStack input) {
        for (Recipe recipe : RECIPES) {
            if (!input.is(recipe.input())) {
                continue;
            }
            boolean accepted = switch (kind) {
                case SMELTING -> true;
                case BLASTING -> recipe.ore();
                case SMOKING, CAMPFIRE_COOKING -> recipe.food();
            };
            return accepted ? Optional.of(new ItemStack(recipe.result())) : Optional.empty();
        }
        return Optional.empty();
    }
}
