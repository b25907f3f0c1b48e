// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.storage.ValueOutput: where an entity saves its data.
package net.minecraft.world.level.storage;

public interface ValueOutput {
    void putInt(String key, int value);

    void putFloat(String key, float value);

    void putString(String key, String value);
}
