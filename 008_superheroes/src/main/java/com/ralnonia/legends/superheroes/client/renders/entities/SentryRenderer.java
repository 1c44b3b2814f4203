/*
 * Draws the Iron Man sentry entity as a humanoid model with three layers: a flight effect, a held
 * item, and armor built from the SENTRY_INNER and SENTRY_OUTER model layers. For each frame,
 * m_7392_ either skips the entity or records its origin for IronManFlightEffectHandler, then hands
 * off to the inherited renderer. The inherited renderer applies the extra body tilt from m_7523_
 * during fast flight and poses the model through SentryModel.
 */
package com.ralnonia.legends.superheroes.client.renders.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.client.models.entities.HumanoidAnimatableModel;
import com.ralnonia.legends.superheroes.client.SuperHeroesClientProxy;
import com.ralnonia.legends.superheroes.client.systems.misc.IronManFlightEffectHandler;
import com.ralnonia.legends.superheroes.entities.IronManSentry;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SentryRenderer extends LivingEntityRenderer<IronManSentry, HumanoidModel<IronManSentry>> {

    /**
     * Returned by m_5478_ for every sentry, whatever its state.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("legendsmod", "textures/suits/blank.png");

    public SentryRenderer(EntityRendererProvider.Context context) {
        // The 1F passed to the inherited constructor is the shadow radius. Layers are drawn in the
        // order they are added: flight effect, held item, then armor.
        super(context, new SentryModel(context.m_174023_(SuperHeroesClientProxy.SENTRY)), 1F);
        // This layer draws nothing itself. It passes the pose, this renderer's model from
        // m_117386_ and the partial tick to IronManFlightEffectHandler.render, and drops the
        // buffers, light and animation arguments.
        m_115326_(new RenderLayer<>(this) {
            @Override
            public void m_6494_(PoseStack poses, MultiBufferSource buffers, int light, IronManSentry entity, float swing, float amount, float partial, float age, float yaw, float pitch) {
                IronManFlightEffectHandler.render(poses, m_117386_(), entity, partial);
            }
        });
        m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
        m_115326_(new HumanoidArmorLayer<>(this,
                new HumanoidModel<>(context.m_174023_(SuperHeroesClientProxy.SENTRY_INNER)),
                new HumanoidModel<>(context.m_174023_(SuperHeroesClientProxy.SENTRY_OUTER)),
                context.m_266367_()));
    }

    @Override
    public void m_7392_(IronManSentry entity, float yaw, float partial, PoseStack poses, MultiBufferSource buffers, int light) {
        // When m_20145_ is true, nothing is drawn and no origin is captured, so the flight layer
        // does not run for this frame either.
        if (entity.m_20145_()) return;
        // Runs before the inherited call because the flight-effect layer is drawn from inside that
        // call, after the pose has been transformed.
        IronManFlightEffectHandler.captureOrigin(entity, poses);
        super.m_7392_(entity, yaw, partial, poses, buffers, light);
    }

    @Override
    public ResourceLocation m_5478_(IronManSentry pEntity) {
        return TEXTURE;
    }

    @Override
    protected void m_7523_(IronManSentry sentry, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        super.m_7523_(sentry, poseStack, ageInTicks, rotationYaw, partialTicks);
        // The tilt below is applied only during fast flight. Otherwise the pose from the inherited
        // method stands.
        if (!sentry.isFastFlight()) return;

        double horizontal = Math.sqrt(sentry.m_20184_().m_165925_());
        float flightPitch = (float)Math.toDegrees(Math.atan2(-sentry.m_20184_().f_82480_, Math.max(0.01, horizontal)));
        // For example, f_82480_ of -1 with horizontal 1 gives atan2(1, 1) = 45, so bodyPitch is
        // 135. With f_82480_ of 0 it is 90. A large positive f_82480_ with near-zero horizontal
        // pushes flightPitch toward -90, which is clamped to 25.
        float bodyPitch = Mth.m_14036_(90.0F + flightPitch, 25.0F, 145.0F);
        // The shift up, rotation and shift back make the rotation pivot 0.35 units above the
        // current origin instead of at it.
        poseStack.m_85837_(0.0D, 0.35D, 0.0D);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(bodyPitch));
        poseStack.m_85837_(0.0D, -0.35D, 0.0D);
    }

    /**
     * Empty override, so the inherited handling of the display name never runs for a sentry.
     */
    @Override
    protected void m_7649_(IronManSentry pEntity, Component pDisplayName, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
    }

    private static final class SentryModel extends HumanoidAnimatableModel<IronManSentry> {
        private SentryModel(ModelPart root) {
            super(root);
        }

        @Override
        public void m_6973_(IronManSentry sentry, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            super.m_6973_(sentry, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            if (sentry.isReadyPose()) {
                // This runs after the inherited animation so it overrides it. In the ready pose,
                // f_102811_ takes f_102808_'s f_104203_ offset by minus a quarter turn in radians,
                // copies its f_104204_, and has f_104205_ zeroed.
                f_102811_.f_104203_ = -1.5707964F + f_102808_.f_104203_;
                f_102811_.f_104204_ = f_102808_.f_104204_;
                f_102811_.f_104205_ = 0F;
            }
        }
    }
}
