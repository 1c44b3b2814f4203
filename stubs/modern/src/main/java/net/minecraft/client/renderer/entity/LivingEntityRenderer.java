// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;

/** Draws a living entity with its model and layers. */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    /** model */
    protected M f_115290_;
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }

    /** isEntityUpsideDown: entities named Dinnerbone or Grumm are drawn upside down. */
    public static boolean m_194453_(LivingEntity entity) {
        String name = entity.m_7755_() == null ? null : entity.m_7755_().getString();
        return "Dinnerbone".equals(name) || "Grumm".equals(name);
    }

    /** getModel */
    public M m_7200_() {
        return f_115290_;
    }
}
