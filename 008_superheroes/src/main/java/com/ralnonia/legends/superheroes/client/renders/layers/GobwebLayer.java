/*
 * Draws gobweb projectiles stuck to a living entity, ten for each web counted in its gobweb
 * capability. For each one it picks a random model part and cube, then a random point on one of
 * four cube faces. It moves the pose there and renders a throwaway GobwebEntity turned along that
 * face's normal. The random source is seeded from the entity's m_19879_ value, so each frame
 * repeats the same sequence of choices for that entity.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.client.SuperherosClientRenderTracker;
import com.ralnonia.legends.superheroes.data.capabilities.GobwebCapabilityHandler;
import com.ralnonia.legends.superheroes.data.capabilities.IGobwebData;
import com.ralnonia.legends.superheroes.entities.projectiles.GobwebEntity;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GobwebLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {


    public GobwebLayer(LivingEntityRenderer<T, M> pRenderer) {
        super(pRenderer);
    }

    /**
     * Multiplies the capability's gobweb count by ten, or returns 0 when the capability is absent;
     * 2 webs give 20 items to draw.
     */
    protected int numStuck(T pEntity) {
        Optional<IGobwebData> webShotData = pEntity.getCapability(GobwebCapabilityHandler.GOBWEB_DATA).resolve();
        int shots = webShotData.map(IGobwebData::getGobwebs).orElse(0) * 10;
        return shots;
    }

    /**
     * The vector (pX, pY, pZ) serves as a direction. The first angle setter gets atan2(x, z) in
     * degrees and the second gets atan2(y, horizontal length). A +X normal (1,0,0) gives 90 and 0;
     * a -Z normal (0,0,-1) gives 180 and 0.
     */
    protected void renderStuckItem(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, Entity pEntity, float pX, float pY, float pZ, float pPartialTick) {
        float horizontalLength = Mth.m_14116_(pX * pX + pZ * pZ);
        // A new entity is built on every call at the host's coordinates with null as its second
        // argument. This code never adds it to the level.
        GobwebEntity web = new GobwebEntity(pEntity.m_9236_(), null, pEntity.m_20185_(), pEntity.m_20186_(), pEntity.m_20189_());
        web.m_146922_((float)(Math.atan2(pX, pZ) * (double)(180F / (float)Math.PI)));
        web.m_146926_((float)(Math.atan2(pY, horizontalLength) * (double)(180F / (float)Math.PI)));
        // f_19859_ and f_19860_ are set to the same two angles just assigned, so both copies
        // agree.
        web.f_19859_ = web.m_146908_();
        web.f_19860_ = web.m_146909_();
        // Drawn at a zero offset, because the pose has already been moved onto the body surface.
        Minecraft.m_91087_().m_91290_().m_114384_(web, 0.0D, 0.0D, 0.0D, 0.0F, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        int numStuck = numStuck(pLivingEntity);
        RandomSource randomSeed = RandomSource.m_216335_(pLivingEntity.m_19879_());
        // With no webs the loop never runs, but the seeded random source is still created.
        if (numStuck > 0) {
            for (int i = 0; i < numStuck; i++) {
                ModelPart randomModelPart = null;
                // Player models supply a random part through their own m_233438_; any other model
                // goes through SuperherosClientRenderTracker, with the same random source in both
                // cases.
                if (this.m_117386_() instanceof PlayerModel) {
                    PlayerModel base = (PlayerModel) this.m_117386_();
                    randomModelPart = base.m_233438_(randomSeed);
                } else {
                    randomModelPart = SuperherosClientRenderTracker.getRandomModelPart(randomSeed);
                }

                // Skipped parts still use up an iteration, so fewer than numStuck webs can appear.
                // The skip happens before the pose is changed, so no restore is needed.
                if (randomModelPart == null || randomModelPart.m_171326_()) continue;
                pMatrixStack.m_85836_();
                ModelPart.Cube randomCube = randomModelPart.m_233558_(randomSeed);
                // Applies the part's own transform, so the offsets below are in that part's local
                // space.
                randomModelPart.m_104299_(pMatrixStack);
                //16 pixels equals one block
                float depth = 0F;
                // Keeps points 3 pixels in from each cube edge. With bounds -2 and 10 and u = 0.5,
                // the interpolation between 1 and 7 gives 4, which is 0.25 after dividing by 16.
                float margin = 3F;
                // Only four faces can be chosen, so ny always stays 0.
                int face = randomSeed.m_188503_(4);
                float u = randomSeed.m_188501_();
                float v = randomSeed.m_188501_();
                float offsetX = 0F;
                float offsetY = 0F;
                float offsetZ = 0F;
                float nx = 0F;
                float ny = 0F;
                float nz = 0F;
                switch (face) {
                    // Each case pins one coordinate to a cube bound and spreads the other two with
                    // u and v.
                    case 0:  // +X
                        offsetX = randomCube.f_104335_ / 16F;
                        offsetY = Mth.m_14179_(u, randomCube.f_104336_ + margin, randomCube.f_104339_ - margin) / 16F;
                        offsetZ = Mth.m_14179_(v, randomCube.f_104337_ + margin, randomCube.f_104340_ - margin) / 16F;
                        nx = +1.0F;
                        break;
                    case 1:  // -X
                        offsetX = randomCube.f_104338_ / 16F;
                        offsetY = Mth.m_14179_(u, randomCube.f_104336_ + margin, randomCube.f_104339_ - margin) / 16F;
                        offsetZ = Mth.m_14179_(v, randomCube.f_104337_ + margin, randomCube.f_104340_ - margin) / 16F;
                        nx = -1.0F;
                        break;
                    case 2:  // +Z
                        offsetX = Mth.m_14179_(u, randomCube.f_104335_ + margin, randomCube.f_104338_ - margin) / 16F;
                        offsetY = Mth.m_14179_(v, randomCube.f_104336_ + margin, randomCube.f_104339_ - margin) / 16F;
                        offsetZ = randomCube.f_104337_ / 16F;
                        nz = +1.0F;
                        break;
                    case 3:  // -Z
                        offsetX = Mth.m_14179_(u, randomCube.f_104335_ + margin, randomCube.f_104338_ - margin) / 16F;
                        offsetY = Mth.m_14179_(v, randomCube.f_104336_ + margin, randomCube.f_104339_ - margin) / 16F;
                        offsetZ = randomCube.f_104340_ / 16F;
                        nz = -1.0F;
                        break;
                }
                // depth is 0, so these additions leave the offsets unchanged; a non-zero depth
                // would push the web along the face normal.
                offsetX += nx * depth;
                offsetY += ny * depth;
                offsetZ += nz * depth;

                pMatrixStack.m_252880_(offsetX, offsetY, offsetZ);
                // The face normal also serves as the direction that orients the web.
                renderStuckItem(pMatrixStack, pBuffer, pPackedLight, pLivingEntity, nx, ny, nz, pPartialTicks);
                pMatrixStack.m_85849_();
            }
        }

    }

}
