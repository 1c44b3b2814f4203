/*
 * Draws a floating snowflake marker with a "current/total" label above nearby living entities that
 * are partway to being frozen. renderAll queries living entities near the local player and
 * translates the pose to each one, relative to the camera. render then filters them, reads the
 * freeze counts from the ILegendsLiving capability and draws in that translated space. Every push
 * has its pop in the same block, so no transform carries over to the next entity.
 */
package com.ralnonia.legends.client.visual;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public final class FreezeProgressRenderer
{
    private static final ResourceLocation snowFlake = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/snow_flake.png");

    private FreezeProgressRenderer() {}

    public static void renderAll(final PoseStack poseStack, final MultiBufferSource.BufferSource buffer, final float partialTick)
    {
        final Minecraft minecraft = Minecraft.m_91087_();

        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null)
        {
            return;
        }

        final Vec3 cameraPos = minecraft.f_91063_.m_109153_().m_90583_();
        final var entities = minecraft.f_91073_.m_45976_(LivingEntity.class, minecraft.f_91074_.m_20191_().m_82400_(32.0));

        for (final LivingEntity entity : entities)
        {
            poseStack.m_85836_();
            poseStack.m_85837_(
                    Mth.m_14139_(partialTick, entity.f_19854_, entity.m_20185_()) - cameraPos.f_82479_,
                    Mth.m_14139_(partialTick, entity.f_19855_, entity.m_20186_()) - cameraPos.f_82480_,
                    Mth.m_14139_(partialTick, entity.f_19856_, entity.m_20189_()) - cameraPos.f_82481_
            );
            render(entity, poseStack, buffer, partialTick);
            poseStack.m_85849_();
        }
    }

    private static void render(LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, float partialTicks)
    {
        Minecraft mc = Minecraft.m_91087_();

        // Skips the local player and any entity for which m_20177_ with the local player is true,
        // before the capability is looked up.
        if (mc.f_91074_ == null || entity == mc.f_91074_ || entity.m_20177_(mc.f_91074_))
        {
            return;
        }

        // Measured from the local player, not the camera; both the 32.0 cutoff and the marker
        // scale below use this distance.
        final double distanceToCamera = Math.sqrt(mc.f_91074_.m_20280_(entity));

        if (distanceToCamera > 32.0)
        {
            return;
        }

        entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent((ILegendsLiving cap) -> {
            int ticksTillFrozen = cap.getTicksTillFrozen();

            if (ticksTillFrozen <= 0)
            {
                return;
            }

            // A frozen entity (getFrozenTicks above zero) shows the full count; otherwise progress
            // is capped at the total. Examples: freezing 30 of 100 shows "30/100", and freezing
            // 120 of 100 shows "100/100".
            int frozenTicks = cap.getFrozenTicks() > 0 ? ticksTillFrozen : Math.min(cap.getFreezingTicks(), ticksTillFrozen);

            if (frozenTicks <= 0)
            {
                return;
            }

            poseStack.m_85836_();

            final float time = entity.f_19797_ + partialTicks;
            final float pulse = 1.0F + Mth.m_14031_(time * 0.18F) * 0.035F;
            // The marker grows with distance so it stays readable: at 18 blocks (18-4)/28 = 0.5
            // gives 1.275, and at 32 the factor is 1.55.
            final float distanceScale = 1.0F + Mth.m_14036_((float) ((distanceToCamera - 4.0) / 28.0), 0.0F, 1.0F) * 0.55F;
            final float markerScale = 0.025F * pulse * distanceScale;
            final double floatingOffset = Mth.m_14031_(time * 0.12F) * 0.035;

            poseStack.m_85837_(0.0, entity.m_20206_() + 1.25 + floatingOffset, 0.0);
            poseStack.m_252781_(mc.m_91290_().m_253208_());
            // Scale is negative on the first two axes, and the same matrix then serves both the
            // quads and the text.
            poseStack.m_85841_(-markerScale, -markerScale, markerScale);

            // Only the outer layer's alpha changes over time; the other two layers use the fixed
            // alphas 130 and 255.
            final int shadowAlpha = 70 + Mth.m_14143_((Mth.m_14031_(time * 0.18F) + 1.0F) * 18.0F);

            // Drawn largest first, at sizes 24, 19 and 16, with red and green rising toward a
            // white core; blue is fixed in addVertex.
            renderSnowFlake(poseStack, buffer, 24.0F, 85, 225, shadowAlpha);
            renderSnowFlake(poseStack, buffer, 19.0F, 110, 235, 130);
            renderSnowFlake(poseStack, buffer, 16.0F, 255, 255, 255);

            String s = frozenTicks + "/" + ticksTillFrozen;
            Font font = mc.f_91062_;
            float textX = -font.m_92895_(s) / 2.0F;
            Matrix4f textMatrix = poseStack.m_85850_().m_252922_();

            // The first draw carries the dark background. The four cyan draws, offset by 0.75 on
            // each side, form an outline, and the final white draw covers them as the fill, so the
            // order matters.
            font.m_271703_(s, textX, 1.0F, 0xFFFFFFFF, false, textMatrix, buffer, Font.DisplayMode.SEE_THROUGH, 0xD0101822, 0x00F000F0);
            font.m_271703_(s, textX - 0.75F, 1.0F, 0xFF2DDFFF, false, textMatrix, buffer, Font.DisplayMode.SEE_THROUGH, 0, 0x00F000F0);
            font.m_271703_(s, textX + 0.75F, 1.0F, 0xFF2DDFFF, false, textMatrix, buffer, Font.DisplayMode.SEE_THROUGH, 0, 0x00F000F0);
            font.m_271703_(s, textX, 0.25F, 0xFF2DDFFF, false, textMatrix, buffer, Font.DisplayMode.SEE_THROUGH, 0, 0x00F000F0);
            font.m_271703_(s, textX, 1.75F, 0xFF2DDFFF, false, textMatrix, buffer, Font.DisplayMode.SEE_THROUGH, 0, 0x00F000F0);
            font.m_271703_(s, textX, 1.0F, 0xFFFFFFFF, false, textMatrix, buffer, Font.DisplayMode.SEE_THROUGH, 0, 0x00F000F0);

            poseStack.m_85849_();
        });
    }

    private static void renderSnowFlake(PoseStack poseStack, MultiBufferSource buffer, final float size, final int red, final int green, final int alpha)
    {
        // The quad spans x from -halfSize to halfSize and y from -size to 0, so each layer's edge
        // sits at the marker's origin.
        final float halfSize = size / 2.0F;
        final float top = -size;
        final float bottom = 0.0F;

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        VertexConsumer texturedQuad = buffer.m_6299_(RenderType.m_110500_(snowFlake));

        addVertex(texturedQuad, matrix, -halfSize, top, 0.0F, 0.0F, red, green, alpha);
        addVertex(texturedQuad, matrix, -halfSize, bottom, 0.0F, 1.0F, red, green, alpha);
        addVertex(texturedQuad, matrix, halfSize, bottom, 1.0F, 1.0F, red, green, alpha);
        addVertex(texturedQuad, matrix, halfSize, top, 1.0F, 0.0F, red, green, alpha);
    }

    /**
     * Blue is 255 for every vertex, so callers choose only red, green and alpha; the light is the
     * same packed value the label uses.
     */
    private static void addVertex(final VertexConsumer texturedQuad, final Matrix4f matrix, final float x, final float y, final float u, final float v, final int red, final int green, final int alpha)
    {
        texturedQuad.m_252986_(matrix, x, y, 0.0F)
                .m_6122_(red, green, 255, alpha)
                .m_7421_(u, v)
                .m_85969_(0x00F000F0)
                .m_5752_();
    }
}
