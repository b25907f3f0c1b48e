// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.ai.attributes.Attribute (no bounds here).
package net.minecraft.world.entity.ai.attributes;

public record Attribute(double defaultValue) {
}
