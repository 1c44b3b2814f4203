// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;

/** Draws a living entity with its model and layers. */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.f_114477_ = shadowRadius;
    }

    /** isEntityUpsideDown: entities named Dinnerbone or Grumm are drawn upside down. */
    public static boolean m_194453_(LivingEntity entity) {
        String name = entity.m_7755_() == null ? null : entity.m_7755_().getString();
        return "Dinnerbone".equals(name) || "Grumm".equals(name);
    }

    /** getOverlayCoords: the hurt tint while hurt or dying, and the white flash of the given amount */
    public static int m_115338_(LivingEntity entity, float whiteOverlay) {
        int u = (int) (whiteOverlay * 15.0F);
        int v = entity.f_20916_ > 0 || entity.f_20919_ > 0 ? 3 : 10;
        return u | v << 16;
    }

    protected final java.util.List<net.minecraft.client.renderer.entity.layers.RenderLayer<T, M>> layers = new java.util.ArrayList<>();

    /** addLayer */
    public final boolean m_115326_(net.minecraft.client.renderer.entity.layers.RenderLayer<T, M> layer) {
        return this.layers.add(layer);
    }

    /** getModel (the name some callers use) */
    public M getModel() { return m_7200_(); }

    /** getModel */
    @Override
    public M m_7200_() {
        return model;
    }

    /** setupRotations: turns the pose to the body's yaw; drawing does nothing here */
    protected void m_7523_(T entity, com.mojang.blaze3d.vertex.PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(180.0F - rotationYaw));
    }

    /** scale: no change of size by default */
    protected void m_7546_(T entity, com.mojang.blaze3d.vertex.PoseStack poseStack, float partialTick) {
    }

    /** getFlipDegrees: how far a dying entity tips over */
    protected float m_6441_(T entity) {
        return 90.0F;
    }
}
