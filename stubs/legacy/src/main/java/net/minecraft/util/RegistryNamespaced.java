// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** The game's registry of things: iterates what it holds; func_148742_b is the set of its keys, one a thing. */
public class RegistryNamespaced<V> implements Iterable<V> {
    private final List<V> values;

    public RegistryNamespaced(List<V> values) {
        this.values = values;
    }

    public Set<V> func_148742_b() {
        Set<V> keys = Collections.newSetFromMap(new IdentityHashMap<V, Boolean>());
        keys.addAll(this.values);
        return keys;
    }

    @Override
    public Iterator<V> iterator() {
        return Collections.unmodifiableList(this.values).iterator();
    }
}
