// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

/** Changes a dropped stack (count, enchantment bonus, ...). */
public interface LootItemFunction {
    /** Builds one function, as its JSON. */
    interface Builder {
        JsonObject toJson();
    }
}
