// Stand-in for the game's class: only the members this project and the stand-ins call.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.resources.ResourceLocation;

/** The kinds of loot condition, each read from its JSON by the id its "condition" names. */
public final class LootItemConditions {
    private static final Map<String, Function<JsonObject, LootItemCondition>> KINDS = Map.of(
            "forge:loot_table_id", json -> new net.minecraftforge.common.loot.LootTableIdCondition(new ResourceLocation(json.get("loot_table_id").getAsString())));

    private LootItemConditions() {
    }

    /** The condition the JSON describes. */
    public static LootItemCondition read(JsonObject json) {
        String kind = json.has("condition") ? json.get("condition").getAsString() : "";
        Function<JsonObject, LootItemCondition> reader = KINDS.get(kind.contains(":") ? kind : "minecraft:" + kind);
        if (reader == null) {
            throw new JsonParseException("Unknown loot condition type '" + kind + "'");
        }
        return reader.apply(json);
    }
}
