// Stand-in for Minecraft 1.21.11 net.minecraft.nbt.Tag: one value held in a CompoundTag.
package net.minecraft.nbt;

public interface Tag {
}
