// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** An entry of a loot pool. */
public abstract class LootPoolEntryContainer {
    /** Builds an entry, with its conditions. */
    public abstract static class Builder<T extends Builder<T>> {
        protected final JsonArray conditions = new JsonArray();

        /** when: a condition, as its JSON */
        public T when(JsonObject condition) {
            this.conditions.add(condition);
            return getThis();
        }

        protected abstract T getThis();

        public abstract JsonObject toJson();
    }
}
