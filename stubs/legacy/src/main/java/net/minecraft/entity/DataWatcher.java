// Stand-in for the old game and mod loader API: only the members this project calls. Values are kept
// by id on the entity; nothing is sent anywhere.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Entity field_151511_a;
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public DataWatcher(Entity owner) {
        this.field_151511_a = owner;
    }

    public void func_75682_a(int id, Object value) {
        if (this.values.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        this.values.put(id, value);
    }

    public void func_75692_b(int id, Object value) {
        this.values.put(id, value);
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
