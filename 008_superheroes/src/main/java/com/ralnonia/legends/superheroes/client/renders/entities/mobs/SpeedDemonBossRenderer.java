/*
 * Renders SpeedDemonBoss as a suited humanoid that leaves an afterimage trail. On each m_7392_
 * call, the renderer first passes a segment to SuperspeedAfterimageLayer.spawnTrail and then lets
 * the superclass draw the model and its layers. The last layer, SpeedDemonBossAfterimageLayer,
 * calls SuperspeedAfterimageLayer.renderEntityTrail with the boss model, the suit texture and
 * partialTick.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.client.SuperHeroesClientProxy;
import com.ralnonia.legends.superheroes.client.models.entities.MissionBossHumanoidModel;
import com.ralnonia.legends.superheroes.client.renders.layers.SuperspeedAfterimageLayer;
import com.ralnonia.legends.superheroes.entities.missions.SpeedDemonBoss;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SpeedDemonBossRenderer extends LivingEntityRenderer<SpeedDemonBoss, HumanoidModel<SpeedDemonBoss>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("legends_superheroes", "textures/suits/speed_demon/layer_0.png");

    public SpeedDemonBossRenderer(EntityRendererProvider.Context context) {
        super(context, new MissionBossHumanoidModel<>(context.m_174023_(SuperHeroesClientProxy.SPEED_DEMON)), 1);
        this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
        this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(SuperHeroesClientProxy.SPEED_DEMON_INNER)), new HumanoidModel(context.m_174023_(SuperHeroesClientProxy.SPEED_DEMON_OUTER)), context.m_266367_()));
        // Added last, so the afterimage layer runs after the held-item and armor layers.
        this.m_115326_(new SpeedDemonBossAfterimageLayer(this));
    }

    public ResourceLocation m_5478_(SpeedDemonBoss entity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(SpeedDemonBoss entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        spawnMirageTrail(entity);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    private void spawnMirageTrail(SpeedDemonBoss entity) {
        // start is built from the fields f_19854_, f_19855_ and f_19856_, and end comes from
        // m_20182_(). Both go to spawnTrail together with the value of m_19879_() and 0.04 as the
        // last argument.
        Vec3 start = new Vec3(entity.f_19854_, entity.f_19855_, entity.f_19856_);
        Vec3 end = entity.m_20182_();
        SuperspeedAfterimageLayer.spawnTrail(entity.m_19879_(), start, end, 0.04D);
    }

    /**
     * Declared as a static nested class so it can read the outer class's private TEXTURE, which
     * keeps the trail on the same texture as the body.
     */
    private static class SpeedDemonBossAfterimageLayer extends RenderLayer<SpeedDemonBoss, HumanoidModel<SpeedDemonBoss>> {
        public SpeedDemonBossAfterimageLayer(SpeedDemonBossRenderer renderer) {
            super(renderer);
        }

        @Override
        public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, SpeedDemonBoss entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
            // Passes the model returned by m_117386_(), so the trail is drawn with the same model
            // the renderer uses for the boss.
            SuperspeedAfterimageLayer.renderEntityTrail(entity, m_117386_(), TEXTURE, poseStack, buffer, partialTick);
        }
    }
}
