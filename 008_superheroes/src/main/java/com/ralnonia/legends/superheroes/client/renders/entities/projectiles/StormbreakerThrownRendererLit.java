/*
 * Renders the lit thrown Stormbreaker. It uses the same translate, scale and rotation chain as the
 * unlit version, including the return-tick flips. It then draws a light-blue lightning area from
 * SuperHeroesClientUtil before adding the age-based spin. The model is drawn with
 * LegendsRenderTypes.getLight on the lit layer texture.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.StormbreakerModel;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerThrownLit;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class StormbreakerThrownRendererLit extends EntityRenderer<StormbreakerThrownLit> {

    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes", "textures/item/weapons/stormbreaker_entity_lit.png");
    private final StormbreakerModel model = new StormbreakerModel();

    public StormbreakerThrownRendererLit(EntityRendererProvider.Context context) { super(context); }

    @Override
    public void m_7392_(StormbreakerThrownLit arrow, float yaw, float tickDelta, PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // The offset comes before the half scale, so it is in unscaled units.
        poseStack.m_252880_(0.05F, 0.15F, -0.05F);
        poseStack.m_85841_(.5F, .5F, .5F);
        // Yaw plus 180 degrees, then pitch plus 90 on f_252403_, then the same pitch blend again
        // about f_252436_.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(tickDelta, arrow.f_19859_, arrow.m_146908_()) + 180.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(tickDelta, arrow.f_19860_, arrow.m_146909_()) + 90.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(tickDelta, arrow.f_19860_, arrow.m_146909_()) + 90.0F));
        // The flip past 5 return ticks and the extra pitch turn past 35 stack, as in the unlit
        // renderer.
        if(arrow.clientSideReturnTickCount > 5) {
            poseStack.m_252781_(Axis.f_252529_.m_252977_(180F));
            if(arrow.clientSideReturnTickCount > 35){
                poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(tickDelta, arrow.f_19860_, arrow.m_146909_()) + 90.0F));
            }
        }
        // The lightning is drawn before the spin rotation, so it shares the model's orientation
        // but does not spin with it. Radius-like value 5D and width 0.2f are passed as they stand.
        SuperHeroesClientUtil.renderLightningAOE(poseStack, buffer, arrow, packedLight, 5D, 0.2f, 1, LegendsColor.LIGHT_BLUE, 1.0f);
        // 45 degrees per tick of f_19797_, without tickDelta, so one full turn takes 8 ticks.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(arrow.f_19797_ * 45  ));
        // LegendsRenderTypes.getLight with LAYER_LOCATION_LIT's texture replaces the plain render
        // type used by the unlit renderer.
        model.m_7695_(poseStack, buffer.m_6299_(LegendsRenderTypes.getLight(StormbreakerModel.LAYER_LOCATION_LIT.m_171123_())), packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1F);
        poseStack.m_85849_();

        // Super runs after the pop, outside the transforms above.
        super.m_7392_(arrow, yaw, tickDelta, poseStack, buffer, packedLight);
    }

    @Override
    @Nonnull
    public ResourceLocation m_5478_(@Nonnull StormbreakerThrownLit entity) {
        return LOCATION;
    }
}
