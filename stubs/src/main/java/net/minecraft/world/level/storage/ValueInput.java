// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.storage.ValueInput: where an entity loads its data from.
package net.minecraft.world.level.storage;

public interface ValueInput {
    int getIntOr(String key, int defaultValue);

    float getFloatOr(String key, float defaultValue);

    String getStringOr(String key, String defaultValue);
}
