// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

/** Builds an item model, with overrides that switch model by item predicates. */
public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    private final List<OverrideBuilder> overrides = new ArrayList<>();

    public ItemModelBuilder(ResourceLocation location) {
        super(location);
    }

    public OverrideBuilder override() {
        OverrideBuilder override = new OverrideBuilder();
        this.overrides.add(override);
        return override;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = super.toJson();
        if (!this.overrides.isEmpty()) {
            JsonArray array = new JsonArray();
            for (OverrideBuilder override : this.overrides) {
                JsonObject entry = new JsonObject();
                JsonObject predicate = new JsonObject();
                override.predicates.forEach((key, value) -> predicate.addProperty(key.toString(), value));
                entry.add("predicate", predicate);
                if (override.model != null) {
                    entry.addProperty("model", override.model.getLocation().toString());
                }
                array.add(entry);
            }
            json.add("overrides", array);
        }
        return json;
    }

    /** One override: when the predicates reach their values, the model is used. */
    public class OverrideBuilder {
        private ModelFile model;
        private final Map<ResourceLocation, Float> predicates = new LinkedHashMap<>();

        /**
         * Forge checks here that the model exists and throws if not; this stub stores it
         * unchecked.
         */
        public OverrideBuilder model(ModelFile model) {
            this.model = model;
            return this;
        }

        public OverrideBuilder predicate(ResourceLocation key, float value) {
            this.predicates.put(key, value);
            return this;
        }

        public ItemModelBuilder end() {
            return ItemModelBuilder.this;
        }
    }
}
