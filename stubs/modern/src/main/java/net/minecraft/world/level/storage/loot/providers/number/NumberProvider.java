// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage.loot.providers.number;

/** A number rolled for loot: a constant or a range. */
public interface NumberProvider {
    com.google.gson.JsonElement toJson();
}
