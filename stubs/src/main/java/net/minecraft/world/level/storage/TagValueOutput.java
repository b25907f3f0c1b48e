// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.storage.TagValueOutput: saves into a CompoundTag.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueOutput implements ValueOutput {
    private final CompoundTag output = new CompoundTag();

    private TagValueOutput() { }

    public static TagValueOutput createWithoutContext(ProblemReporter problemReporter) {
        // The reporter is ignored here, unlike Minecraft's TagValueOutput, which records save
        // problems to it.
        return new TagValueOutput();
    }

    public void putInt(String key, int value) { output.putInt(key, value); }
    public void putFloat(String key, float value) { output.putFloat(key, value); }
    public void putString(String key, String value) { output.putString(key, value); }
    public CompoundTag buildResult() { return output; }
}
