// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

/** A music disc, registered under "records." + its name. */
public class ItemRecord extends Item {
    private static final Map<String, ItemRecord> field_150928_b = new HashMap<String, ItemRecord>();
    public final String field_150929_a;

    protected ItemRecord(String name) {
        this.field_150929_a = name;
        this.func_77625_d(1);
        field_150928_b.put("records." + name, this);
    }
}
