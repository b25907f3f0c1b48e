// Stand-in for NeoForge FML net.neoforged.fml.ModContainer: only the members the mod uses.
package net.neoforged.fml;

/** One loaded mod, as the loader hands it to the mod's constructor. */
public class ModContainer {
    private final String modId;

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }
}
