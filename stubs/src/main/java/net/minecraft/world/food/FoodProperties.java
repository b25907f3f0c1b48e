// Stand-in for Minecraft 1.21.11 net.minecraft.world.food.FoodProperties.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat) {
}
