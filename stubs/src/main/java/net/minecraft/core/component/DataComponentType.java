// Stand-in for Minecraft 1.21.11 net.minecraft.core.component.DataComponentType: the type (key) of an item stack component.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
