// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

/** One pool of a loot table: how many rolls, which entries, under which conditions. */
public class LootPool {
    public static Builder lootPool() {
        return new Builder();
    }

    /** Builds a pool. */
    public static class Builder {
        private final JsonArray entries = new JsonArray();
        private final JsonArray conditions = new JsonArray();
        private com.google.gson.JsonElement rolls = new com.google.gson.JsonPrimitive(1.0F);

        public Builder add(LootPoolEntryContainer.Builder<?> entry) {
            this.entries.add(entry.toJson());
            return this;
        }

        /** when: a condition, as its JSON */
        public Builder when(JsonObject condition) {
            this.conditions.add(condition);
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("rolls", this.rolls);
            json.add("entries", this.entries);
            if (this.conditions.size() > 0) {
                json.add("conditions", this.conditions);
            }
            return json;
        }
    }
}
