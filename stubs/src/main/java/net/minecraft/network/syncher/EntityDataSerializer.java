// Stand-in for Minecraft 1.21.11 net.minecraft.network.syncher.EntityDataSerializer: the kind of a synced value (no network here).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    default T copy(T value) {
        return value;
    }
}
