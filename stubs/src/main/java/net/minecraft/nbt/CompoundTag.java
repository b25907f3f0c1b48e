// Stand-in for Minecraft 1.21.11 net.minecraft.nbt.CompoundTag: a string-keyed map of int, long, boolean, string and nested compound values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public CompoundTag() {
    }

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    public void putLong(String key, long value) {
        tags.put(key, value);
    }

    public void putFloat(String key, float value) {
        tags.put(key, value);
    }

    public void putDouble(String key, double value) {
        tags.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        tags.put(key, value);
    }

    public void putString(String key, String value) {
        tags.put(key, value);
    }

    public void put(String key, CompoundTag value) {
        tags.put(key, value);
    }

    /** The int under key; 0 where there is none or it is not a number. */
    public int getInt(String key) {
        return getIntOr(key, 0);
    }

    public int getIntOr(String key, int defaultValue) {
        return tags.get(key) instanceof Number n ? n.intValue() : defaultValue;
    }

    public long getLongOr(String key, long defaultValue) {
        return tags.get(key) instanceof Number n ? n.longValue() : defaultValue;
    }

    public float getFloatOr(String key, float defaultValue) {
        return tags.get(key) instanceof Number n ? n.floatValue() : defaultValue;
    }

    public double getDoubleOr(String key, double defaultValue) {
        return tags.get(key) instanceof Number n ? n.doubleValue() : defaultValue;
    }

    /** The boolean under key; false where there is none. */
    public boolean getBoolean(String key) {
        return getBooleanOr(key, false);
    }

    public boolean getBooleanOr(String key, boolean defaultValue) {
        Object v = tags.get(key);
        if (v instanceof Boolean b) return b;
        if (v instanceof Number n) return n.intValue() != 0;
        return defaultValue;
    }

    public Optional<String> getString(String key) {
        return tags.get(key) instanceof String s ? Optional.of(s) : Optional.empty();
    }

    public String getStringOr(String key, String defaultValue) {
        return tags.get(key) instanceof String s ? s : defaultValue;
    }

    public Optional<CompoundTag> getCompound(String key) {
        return tags.get(key) instanceof CompoundTag t ? Optional.of(t) : Optional.empty();
    }

    public CompoundTag getCompoundOrEmpty(String key) {
        return getCompound(key).orElseGet(CompoundTag::new);
    }

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    public void remove(String key) {
        tags.remove(key);
    }

    public Set<String> keySet() {
        return tags.keySet();
    }

    public int size() {
        return tags.size();
    }

    public boolean isEmpty() {
        return tags.isEmpty();
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v instanceof CompoundTag t ? t.copy() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof CompoundTag other && tags.equals(other.tags));
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
