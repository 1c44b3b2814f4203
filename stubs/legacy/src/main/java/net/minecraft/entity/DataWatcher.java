// Stand-in for the old game and mod loader API: only the members this project calls. Values are kept
// by id on the entity; the entity tracker copies them to the client's copy of it.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public DataWatcher(Entity owner) {
    }

    public void func_75682_a(int id, Object value) {
        if (this.values.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        this.values.put(id, value);
    }

    public void func_75692_b(int id, Object value) {
        if (!value.equals(this.values.put(id, value))) {
            this.changed.add(id);
        }
    }

    /** The ids whose values changed since the last sendTo. */
    private final java.util.Set<Integer> changed = new java.util.HashSet<Integer>();

    /**
     * Stand-in: the values changed since the last call (all of them when all is set) go to the watcher of the client's
     * copy of the entity, as the game's metadata packet carries them, stacks copied.
     */
    public void sendTo(DataWatcher copy, boolean all) {
        for (Map.Entry<Integer, Object> value : this.values.entrySet()) {
            if (all || this.changed.contains(value.getKey())) {
                copy.values.put(value.getKey(), value.getValue() instanceof net.minecraft.item.ItemStack ? ((net.minecraft.item.ItemStack) value.getValue()).func_77946_l() : value.getValue());
            }
        }
        this.changed.clear();
    }

    public byte func_75683_a(int id) {
        return ((Number) this.values.get(id)).byteValue();
    }

    public int func_75679_c(int id) {
        return ((Number) this.values.get(id)).intValue();
    }

    public float func_111145_d(int id) {
        return ((Number) this.values.get(id)).floatValue();
    }

    public String func_75681_e(int id) {
        return (String) this.values.get(id);
    }
}
