// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.component.Consumables: the common Consumable values.
package net.minecraft.world.item.component;

public final class Consumables {
    public static final Consumable DEFAULT_FOOD = defaultFood().build();
    public static final Consumable DEFAULT_DRINK = defaultDrink().build();

    private Consumables() {
    }

    public static Consumable.Builder defaultFood() {
        return Consumable.builder().consumeSeconds(1.6F).hasConsumeParticles(true);
    }

    public static Consumable.Builder defaultDrink() {
        return Consumable.builder().consumeSeconds(1.6F).hasConsumeParticles(false);
    }
}
