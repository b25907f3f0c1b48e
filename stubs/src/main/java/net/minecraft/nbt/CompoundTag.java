// Stand-in for Minecraft 1.21.11 net.minecraft.nbt.CompoundTag: a string-keyed map of values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    public void putFloat(String key, float value) {
        tags.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        tags.put(key, value);
    }

    public void putString(String key, String value) {
        tags.put(key, value);
    }

    public int getIntOr(String key, int defaultValue) {
        return tags.get(key) instanceof Number n ? n.intValue() : defaultValue;
    }

    public float getFloatOr(String key, float defaultValue) {
        return tags.get(key) instanceof Number n ? n.floatValue() : defaultValue;
    }

    public String getStringOr(String key, String defaultValue) {
        return tags.get(key) instanceof String s ? s : defaultValue;
    }

    /** Takes the value under key out: it, as a Tag, or null where there was none. */
    public Tag remove(String key) {
        Object removed = tags.remove(key);
        return removed == null ? null : new Value(removed);
    }

    private record Value(Object value) implements Tag { }
}
