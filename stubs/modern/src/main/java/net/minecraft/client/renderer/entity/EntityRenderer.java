// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Draws one entity type. */
public abstract class EntityRenderer<T extends Entity> {
    /** shadowRadius */
    protected float f_114477_;

    /** entityRenderDispatcher */
    protected final EntityRenderDispatcher f_114476_;

    protected EntityRenderer(EntityRendererProvider.Context context) {
        this.f_114476_ = net.minecraft.client.Minecraft.m_91087_().m_91290_();
    }

    /** render: draws the entity; drawing does nothing here. */
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    }

    /** render (the name some callers use) */
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    /** getTextureLocation */
    public ResourceLocation m_5478_(T entity) {
        return null;
    }

    /** shouldRender: near enough for its size, and its box (grown by half a block) in view */
    public boolean m_5523_(T entity, net.minecraft.client.renderer.culling.Frustum frustum, double camX, double camY, double camZ) {
        if (!entity.m_6783_(entity.m_20275_(camX, camY, camZ))) {
            return false;
        }
        return entity.f_19811_ || frustum.m_113029_(entity.m_6921_().m_82400_(0.5D));
    }

    /** renderNameTag: drawing does nothing here. */
    protected void m_7649_(T entity, Component displayName, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    }

    /** getBlockLightLevel */
    protected int m_6086_(T entity, BlockPos pos) {
        return 0;
    }
}
