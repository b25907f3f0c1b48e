// Stand-in for NeoForge net.neoforged.api.distmarker.Dist: only the members the mod uses.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
