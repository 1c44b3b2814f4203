// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;

/** A layer drawn on top of an entity's model (armor, held items, capes). */
public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    protected RenderLayer() {
    }
}
