// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

/** The baked model roots of every model layer. */
public class EntityModelSet {
    private final Map<ModelLayerLocation, ModelPart> roots = new HashMap<>();

    /** onResourceManagerReload: bakes the root of every registered layer definition */
    public void bakeLayers(Map<ModelLayerLocation, java.util.function.Supplier<net.minecraft.client.model.geom.builders.LayerDefinition>> definitions) {
        roots.clear();
        definitions.forEach((layer, definition) -> roots.put(layer, definition.get().m_171564_()));
    }

    /** bakeLayer */
    public ModelPart m_171103_(ModelLayerLocation layer) {
        ModelPart root = roots.get(layer);
        if (root == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return root;
    }
}
