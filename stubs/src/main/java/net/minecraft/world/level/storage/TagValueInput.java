// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.storage.TagValueInput: loads from a CompoundTag.
package net.minecraft.world.level.storage;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueInput implements ValueInput {
    private final CompoundTag input;

    private TagValueInput(CompoundTag input) { this.input = input; }

    public static ValueInput create(ProblemReporter problemReporter, HolderLookup.Provider lookup, CompoundTag input) {
        // The reporter and lookup are ignored here; Minecraft's TagValueInput keeps them for
        // problem reports and registry reads.
        return new TagValueInput(input);
    }

    public int getIntOr(String key, int defaultValue) { return input.getIntOr(key, defaultValue); }
    public float getFloatOr(String key, float defaultValue) { return input.getFloatOr(key, defaultValue); }
    public String getStringOr(String key, String defaultValue) { return input.getStringOr(key, defaultValue); }
}
