// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** A loot table, as generated: its pools. */
public class LootTable {
    /** lootTable */
    public static Builder m_79147_() {
        return new Builder();
    }

    /** Builds a loot table. */
    public static class Builder {
        private final JsonArray pools = new JsonArray();
        private String type;

        /** withPool */
        public Builder m_79161_(LootPool.Builder pool) {
            this.pools.add(pool.toJson());
            return this;
        }

        /** setParamSet: the kind of table, e.g. "minecraft:block" */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (this.type != null) {
                json.addProperty("type", this.type);
            }
            json.add("pools", this.pools);
            return json;
        }
    }
}
