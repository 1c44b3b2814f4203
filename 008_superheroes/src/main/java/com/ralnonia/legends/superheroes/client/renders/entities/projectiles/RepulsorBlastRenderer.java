/*
 * Renders the repulsor blast with an AzureLib model and texture, plus a glowing aura box drawn
 * through LegendsClientUtil. The pose is turned, scaled by 2 and nudged once. The aura and the
 * model are both drawn inside that one stack entry, so they share the transform. The aura's size
 * and strength depend on whether the blast is in the ground, and its colour comes from the owner
 * when the owner is a living entity.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.RepulsorBlast;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

public class RepulsorBlastRenderer extends AzEntityRenderer<RepulsorBlast> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/repulsor_blast.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/repulsor_blast.png");

    public RepulsorBlastRenderer(EntityRendererProvider.Context context) {
        // The model and texture are fixed per renderer. The render type is built from the same
        // texture with its boolean flag set to true.
        super(AzEntityRendererConfig.builder(model, texture).setRenderType(RenderType.m_110460_(texture, true)).build(), context);
    }

    @Override
    public void m_7392_(RepulsorBlast entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        // Scaling comes before the translation, so the small offset below is doubled in world
        // units.
        poseStack.m_85841_(2F, 2F, 2F);
        poseStack.m_85837_(0.01,-0.1,0.02);
        // A zero-volume box inflated by 0.4 becomes x -0.4 to 0.4, y -0.65 to 0.15 and z -0.65 to
        // 0.4. This is the large aura used once the blast is in the ground.
        final AABB box = new AABB(0,  -0.25, 0, 0,  -0.25, -0.25).m_82400_(0.4);
        // A tiny box, inflated by only 0.01, for the aura while the blast is still flying.
        final AABB box2 = new AABB(0, -0.05000000074505806, 0, 0, -0.05000000074505806, -0.05000000074505806).m_82400_(0.01);
        // A living owner supplies the aura colour through getEffectColor. Otherwise LIGHT_BLUE is
        // used. In both cases, in-ground blasts get the large box with 0.5 and flying ones the
        // small box with 0.1.
        if (entityIn.m_19749_() != null && entityIn.m_19749_() instanceof LivingEntity player) {
            if(entityIn.isInGround()) {
                LegendsClientUtil.renderAura(poseStack, bufferIn.m_6299_(LegendsRenderTypes.LASER_HUE), box, 0.5f, entityIn.getEffectColor(player), true, packedLightIn, entityIn.f_19797_);
            } else LegendsClientUtil.renderAura(poseStack, bufferIn.m_6299_(LegendsRenderTypes.LASER_HUE), box2, 0.1f, entityIn.getEffectColor(player), true, packedLightIn, entityIn.f_19797_);
        } else if(entityIn.isInGround()) {
            LegendsClientUtil.renderAura(poseStack, bufferIn.m_6299_(LegendsRenderTypes.LASER_HUE), box, 0.5f, LegendsColor.LIGHT_BLUE, true, packedLightIn, entityIn.f_19797_);
        } else LegendsClientUtil.renderAura(poseStack, bufferIn.m_6299_(LegendsRenderTypes.LASER_HUE), box2, 0.1f, LegendsColor.LIGHT_BLUE, true, packedLightIn, entityIn.f_19797_);
       // The model is drawn before the pop, so it inherits the same rotation, scale and offset as
       // the aura.
       super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();
    }

}
