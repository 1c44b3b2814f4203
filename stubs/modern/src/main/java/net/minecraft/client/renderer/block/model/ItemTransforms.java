// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.block.model;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.item.ItemDisplayContext;

/** An item model's transform per display context; a context not given has none. */
public class ItemTransforms {
    public static final ItemTransforms NO_TRANSFORMS = new ItemTransforms(Map.of());

    private final Map<ItemDisplayContext, ItemTransform> transforms;

    public ItemTransforms(Map<ItemDisplayContext, ItemTransform> transforms) {
        this.transforms = transforms.isEmpty() ? Map.of() : new EnumMap<>(transforms);
    }

    /** getTransform */
    public ItemTransform m_269404_(ItemDisplayContext context) {
        return this.transforms.getOrDefault(context, ItemTransform.NO_TRANSFORM);
    }
}
