// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class EntityList {
    public static HashMap field_75627_a = new LinkedHashMap();

    /** Colours of an entity's spawn egg. */
    public static class EntityEggInfo {
        public final int field_75613_a;
        public final int field_75611_b;
        public final int field_75612_c;

        public EntityEggInfo(int id, int primaryColor, int secondaryColor) {
            this.field_75613_a = id;
            this.field_75611_b = primaryColor;
            this.field_75612_c = secondaryColor;
        }
    }
}
