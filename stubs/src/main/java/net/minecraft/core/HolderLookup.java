// Stand-in for Minecraft 1.21.11 net.minecraft.core.HolderLookup: the registries a load may look names up in; the stand-in looks none up.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
