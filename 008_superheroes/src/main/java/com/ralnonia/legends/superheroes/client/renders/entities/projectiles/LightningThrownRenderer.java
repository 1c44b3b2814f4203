/*
 * Renders a thrown lightning projectile with no model, only as four glowing trail lines built from
 * the entity's points list. It uses the GLOW_TRAIL render type and a fixed light value. The
 * texture it reports is a blank image from the legendsmod namespace.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.entities.projectiles.LightningThrown;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class LightningThrownRenderer extends EntityRenderer<LightningThrown> {

    public LightningThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(LightningThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        // Indices 0 to 3 go to drawLightningTrailLine as the strand index, giving four lines from
        // the same points, each with the fixed light 15728880 and a null final argument.
        for(int i = 0; i < 4; i++) {
            LegendsClientUtil.drawLightningTrailLine(entityIn, entityIn.points, i, poseStack, bufferIn.m_6299_(LegendsRenderTypes.GLOW_TRAIL), 15728880, partialTicks, null);
        }
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(LightningThrown pEntity) {
        // A new ResourceLocation is built on every call, in the legendsmod namespace rather than
        // legends_superheroes.
        return new ResourceLocation("legendsmod","textures/suits/blank.png");
    }
}
