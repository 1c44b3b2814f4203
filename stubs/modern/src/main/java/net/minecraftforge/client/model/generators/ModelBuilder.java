// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

/** Builds one model file: its parent and textures. */
public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected ModelFile parent;
    protected final Map<String, String> textures = new LinkedHashMap<>();
    protected String renderType;

    protected ModelBuilder(ResourceLocation location) {
        super(location);
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T parent(ModelFile parent) {
        this.parent = parent;
        return self();
    }

    /**
     * Forge gives a bare texture path the model's namespace and throws if the texture does not
     * exist; this stub stores the string as given.
     */
    public T texture(String key, String texture) {
        this.textures.put(key, texture);
        return self();
    }

    public T texture(String key, ResourceLocation texture) {
        return texture(key, texture.toString());
    }

    public T renderType(String renderType) {
        this.renderType = renderType;
        return self();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (this.parent != null) {
            json.addProperty("parent", this.parent.getLocation().toString());
        }
        if (this.renderType != null) {
            json.addProperty("render_type", this.renderType);
        }
        if (!this.textures.isEmpty()) {
            JsonObject textures = new JsonObject();
            this.textures.forEach(textures::addProperty);
            json.add("textures", textures);
        }
        return json;
    }
}
