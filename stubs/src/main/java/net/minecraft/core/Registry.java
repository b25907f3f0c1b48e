// Stand-in for Minecraft 1.21.11 net.minecraft.core.Registry (an interface there): here one class mapping ids to values.
package net.minecraft.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final Map<Identifier, T> byId = new HashMap<>();
    private final Map<T, Identifier> byValue = new IdentityHashMap<>();

    public Identifier getKey(T value) {
        return byValue.get(value);
    }

    public Optional<T> getOptional(Identifier id) {
        return Optional.ofNullable(byId.get(id));
    }

    @SuppressWarnings("unchecked")
    public static <T> T register(Registry<? super T> registry, String name, T value) {
        Registry<T> r = (Registry<T>) registry;
        Identifier id = Identifier.withDefaultNamespace(name);
        // A repeated name replaces the earlier value here; vanilla throws on a duplicate key.
        r.byId.put(id, value);
        r.byValue.put(value, id);
        return value;
    }
}
