/*
 * Draws the shield entity as two nested spheres built from raw quads rather than a model. m_7392_
 * reads shield health and radius, derives a health ratio and a pulsing size factor, and rotates
 * the pose. It then calls renderSphere twice with different buffers, colours and alphas.
 * renderSphere walks a latitude–longitude grid and passes each corner to vertex, which writes it
 * to the consumer.
 */
package com.ralnonia.legends.client.renders.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.entities.misc.NexusForcefieldEntity;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;

import org.joml.Matrix4f;

public class NexusForcefieldRenderer extends EntityRenderer<NexusForcefieldEntity> {
    /**
     * 12 latitude bands of 15 degrees and 18 longitude slices of 20 degrees give 216 quads, or 864
     * vertices, per sphere.
     */
    private static final int LATITUDE_SEGMENTS = 12;
    private static final int LONGITUDE_SEGMENTS = 18;

    public NexusForcefieldRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.f_114477_ = 0f;
    }

    @Override
    public void m_7392_(NexusForcefieldEntity entity, float entityYaw, float partialTick, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight) {
        float maxHealth = entity.getMaxShieldHealth();
        float health = entity.getShieldHealth();

        // This check also keeps health/maxHealth from dividing by zero; an empty or unset shield
        // draws nothing, not even the super call.
        if (maxHealth <= 0.0F || health <= 0.0F)
            return;

        float radius = entity.getShieldRadius();
        // Clamped to 0..1: health 30 of 60 gives 0.5, and health above the maximum still gives 1.
        float ratio = Math.max(0.0F, Math.min(1.0F, health / maxHealth));
        // Oscillates between 0.89 and 0.95, with a period of 2π/0.08, about 78.5 ticks.
        float pulse = 0.92F + (float) Math.sin((entity.f_19797_ + partialTick) * 0.08F) * 0.03F;
        int light = 15728880;

        poseStack.m_85836_();
        // Turns about f_252436_ by 0.8 per tick and tilts 8 about f_252529_. Both are undone by
        // m_85849_ before the super call.
        poseStack.m_252781_(Axis.f_252436_.m_252977_((entity.f_19797_ + partialTick) * 0.8F));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(8.0F));

        VertexConsumer inner = buffer.m_6299_(LegendsRenderTypes.TRAIL);
        VertexConsumer outer = buffer.m_6299_(LegendsRenderTypes.LASER);
        // Inner alpha rises with health: ratio 0.5 gives 0.18+0.04 = 0.22. The outer sphere uses a
        // size factor 0.03 larger, and its alpha at ratio 0.5 is 0.08+0.025 = 0.105.
        renderSphere(poseStack, inner, radius * pulse, 0.18F + ratio * 0.08F, 0.2F, 0.95F, 1.0F, light);
        renderSphere(poseStack, outer, radius * (pulse + 0.03F), 0.08F + ratio * 0.05F, 0.65F, 1.0F, 1.0F, light);
        poseStack.m_85849_();

        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    private static void renderSphere(PoseStack poseStack, VertexConsumer consumer, float radius, float alpha,
                                     float red, float green, float blue, int light) {
        // The matrix is read once from the current pose, so the rotations applied by the caller
        // affect every vertex of this sphere.
        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        for (int lat = 0; lat < LATITUDE_SEGMENTS; lat++) {
            // phi runs from −π/2 at lat 0 to +π/2 at the top of the last band. At those poles
            // ring0 or ring1 is about zero, so the quads there collapse toward triangles.
            double phi0 = Math.PI * (-0.5D + (double) lat / (double) LATITUDE_SEGMENTS);
            double phi1 = Math.PI * (-0.5D + (double) (lat + 1) / (double) LATITUDE_SEGMENTS);
            float y0 = (float) (Math.sin(phi0) * radius);
            float y1 = (float) (Math.sin(phi1) * radius);
            float ring0 = (float) (Math.cos(phi0) * radius);
            float ring1 = (float) (Math.cos(phi1) * radius);

            for (int lon = 0; lon < LONGITUDE_SEGMENTS; lon++) {
                double theta0 = 2.0D * Math.PI * (double) lon / (double) LONGITUDE_SEGMENTS;
                double theta1 = 2.0D * Math.PI * (double) (lon + 1) / (double) LONGITUDE_SEGMENTS;
                float x00 = (float) (Math.cos(theta0) * ring0);
                float z00 = (float) (Math.sin(theta0) * ring0);
                float x01 = (float) (Math.cos(theta1) * ring0);
                float z01 = (float) (Math.sin(theta1) * ring0);
                float x10 = (float) (Math.cos(theta0) * ring1);
                float z10 = (float) (Math.sin(theta0) * ring1);
                float x11 = (float) (Math.cos(theta1) * ring1);
                float z11 = (float) (Math.sin(theta1) * ring1);

                // Corners are emitted as (lat,lon), (lat,lon+1), (lat+1,lon+1), (lat+1,lon),
                // giving one quad per grid cell.
                vertex(consumer, matrix, x00, y0, z00, red, green, blue, alpha, light);
                vertex(consumer, matrix, x01, y0, z01, red, green, blue, alpha, light);
                vertex(consumer, matrix, x11, y1, z11, red, green, blue, alpha, light);
                vertex(consumer, matrix, x10, y1, z10, red, green, blue, alpha, light);
            }
        }
    }

    private static void vertex(VertexConsumer consumer, Matrix4f matrix, float x, float y, float z,
                               float red, float green, float blue, float alpha, int light) {
        // Each vertex gets the matrix-transformed position, colour and light, and m_5752_ then
        // ends it before the next one starts.
        consumer.m_252986_(matrix, x, y, z)
                .m_85950_(red, green, blue, alpha)
                .m_85969_(light)
                .m_5752_();
    }

    @Override
    @Nonnull
    public ResourceLocation m_5478_(@Nonnull NexusForcefieldEntity entity) {
        return InventoryMenu.f_39692_;
    }
}
