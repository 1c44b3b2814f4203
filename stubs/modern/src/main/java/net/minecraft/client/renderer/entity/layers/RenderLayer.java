// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

/** A layer drawn on top of an entity's model (armor, held items, capes). */
public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    protected RenderLayer() {
    }

    private RenderLayerParent<T, M> renderer;

    public RenderLayer(RenderLayerParent<T, M> renderer) {
        this.renderer = renderer;
    }

    /** getTextureLocation: the texture the parent renderer draws the entity with */
    protected net.minecraft.resources.ResourceLocation m_117347_(T entity) {
        return this.renderer.m_5478_(entity);
    }

    /** getParentModel */
    public M m_117386_() {
        return this.renderer.m_7200_();
    }

    /** render: drawing does nothing here */
    public void m_6494_(com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource buffer, int packedLight,
            T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
