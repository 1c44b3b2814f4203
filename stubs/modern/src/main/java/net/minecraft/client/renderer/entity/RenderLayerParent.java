// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;

/** A renderer that layers are drawn on: it holds the model they follow. */
public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    /** getModel */
    M m_7200_();

    /** getTextureLocation */
    net.minecraft.resources.ResourceLocation m_5478_(T entity);
}
