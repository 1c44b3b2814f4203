/*
 * Renders a placed Stormbreaker statue entity with StormbreakerModel. The model is half size and
 * offset slightly. It turns by the interpolated yaw minus 90 degrees, and also tilts by pitch plus
 * 90 degrees only while isReturning reports true for the entity's m_19749_ result.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.StormbreakerModel;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerStatue;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class StormbreakerStatueRenderer extends EntityRenderer<StormbreakerStatue> {

    /**
     * Returned by m_5478_. The model draw itself takes its texture from
     * StormbreakerModel.LAYER_LOCATION.
     */
    private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes:item/weapons/stormbreaker_entity");
    private final StormbreakerModel model = new StormbreakerModel();

    public StormbreakerStatueRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override
    public void m_7392_(StormbreakerStatue arrow, float yaw, float tickDelta, PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // The offset comes before the scale, so it is in unscaled units.
        poseStack.m_252880_(0.05F, 0.1F, -0.05F);
        poseStack.m_85841_(.5F, .5F, .5F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(tickDelta, arrow.f_19859_, arrow.m_146908_()) - 90.0F));
        // The pitch tilt is applied only on the returning path; otherwise the model keeps yaw
        // alone.
        if (arrow.isReturning(arrow.m_19749_())) {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(tickDelta, arrow.f_19860_, arrow.m_146909_()) + 90.0F));
        }
        // White tint at full alpha, with OverlayTexture.f_118083_.
        model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(StormbreakerModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1F);
        poseStack.m_85849_();

        // Super runs after the pop, so it sees the untransformed stack.
        super.m_7392_(arrow, yaw, tickDelta, poseStack, buffer, packedLight);
    }

    @Override
    @Nonnull
    public ResourceLocation m_5478_(@Nonnull StormbreakerStatue entity) {
        return LOCATION;
    }

}
