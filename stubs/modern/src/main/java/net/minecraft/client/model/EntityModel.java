// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

/** A model drawn for an entity. */
public abstract class EntityModel<T extends Entity> extends Model {
    /** attackTime */
    public float f_102608_;
    /** riding */
    public boolean f_102609_;
    /** young */
    public boolean f_102610_ = true;

    protected EntityModel() {
        this(net.minecraft.client.renderer.RenderType::m_110458_);
    }

    protected EntityModel(java.util.function.Function<net.minecraft.resources.ResourceLocation, net.minecraft.client.renderer.RenderType> renderType) {
        super(renderType);
    }

    /** setupAnim: poses the parts for the entity's motion and look */
    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    /** renderToBuffer */
    public abstract void m_7695_(com.mojang.blaze3d.vertex.PoseStack poseStack, com.mojang.blaze3d.vertex.VertexConsumer buffer,
            int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
