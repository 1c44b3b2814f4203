// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonObject;

/** A number picked evenly between min and max. */
public class UniformGenerator implements NumberProvider {
    private final float min;
    private final float max;

    private UniformGenerator(float min, float max) {
        this.min = min;
        this.max = max;
    }

    /** between */
    public static UniformGenerator m_165780_(float min, float max) {
        return new UniformGenerator(min, max);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.addProperty("min", this.min);
        json.addProperty("max", this.max);
        return json;
    }
}
