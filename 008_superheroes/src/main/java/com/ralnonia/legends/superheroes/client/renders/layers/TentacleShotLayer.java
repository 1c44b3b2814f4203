/*
 * Draws tentacle-shot projectiles stuck into a living entity's model. m_6494_ asks numStuck how
 * many to draw. For each one it picks a model part and a cube, places a point inset on one of four
 * side faces of that cube, and calls renderStuckItem with that face's normal. renderStuckItem
 * builds a throwaway TentacleShotEntity aimed along the normal and renders it through
 * Minecraft.m_91087_().m_91290_(). A random source seeded from the entity keeps every choice the
 * same from frame to frame.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.client.SuperherosClientRenderTracker;
import com.ralnonia.legends.superheroes.data.capabilities.ITentacleShotData;
import com.ralnonia.legends.superheroes.data.capabilities.TentacleShotCapabilityHandler;
import com.ralnonia.legends.superheroes.entities.projectiles.TentacleShotEntity;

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

public class TentacleShotLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {


    public TentacleShotLayer(LivingEntityRenderer<T, M> pRenderer) {
        super(pRenderer);
    }


    /**
     * Reads the tentacle-shot count from the entity's capability and treats a missing capability
     * as 0. It draws six pieces per shot: 2 shots give 12, and none gives 0, so the render loop
     * does nothing.
     */
    protected int numStuck(T pEntity) {
        Optional<ITentacleShotData> capability = pEntity.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).resolve();
        int lightning = capability.map(ITentacleShotData::getTentacleShots).orElse(0);
        return lightning * 6;
    }

    /**
     * Callers pass the face normal through yRot, pPartialTick and pAgeInTicks as x, y and z, and
     * the real partial tick through partialTicks, so the names do not match these roles. Every
     * call builds a new TentacleShotEntity with a null owner at the host entity's position, so
     * nothing persists between frames.
     */
    protected void renderStuckItem(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, Entity pEntity, float yRot, float pPartialTick, float pAgeInTicks, float partialTicks) {
        float horizontalLength = Mth.m_14116_(yRot * yRot + pAgeInTicks * pAgeInTicks);
        TentacleShotEntity pillar = new TentacleShotEntity(pEntity.m_9236_(), null, pEntity.m_20185_(), pEntity.m_20186_(), pEntity.m_20189_());
        // Yaw in degrees from atan2(x, z): normal (1,0,0) gives 90, (-1,0,0) gives -90, (0,0,1)
        // gives 0 and (0,0,-1) gives 180.
        pillar.m_146922_((float) (Math.atan2((double) yRot, (double) pAgeInTicks) * (double) (180F / (float) Math.PI)));
        // Pitch uses ny over horizontalLength; the layer always passes ny = 0, so pitch is
        // always 0.
        pillar.m_146926_((float) (Math.atan2((double) pPartialTick, (double) horizontalLength) * (double) (180F / (float) Math.PI)));
        // Copies the angles just set into f_19859_ and f_19860_, so those fields on this new
        // entity hold the same values instead of their initial ones.
        pillar.f_19859_ = pillar.m_146908_();
        pillar.f_19860_ = pillar.m_146909_();
        // The zero position arguments leave placement to the translations that m_6494_ has already
        // pushed onto pPoseStack before this call.
        Minecraft.m_91087_().m_91290_().m_114384_(pillar, 0, 0, 0, 0.0F, partialTicks, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        int i = this.numStuck(pLivingEntity);
        // The seed comes from m_19879_ of the entity, so the same entity replays the same random
        // sequence each frame and the shots stay put while the count and model are unchanged.
        // Every draw takes values from this one sequence in order, so changing the count, or the
        // number of draws per shot, moves all later shots.
        RandomSource randomsource = RandomSource.m_216335_((long)pLivingEntity.m_19879_());
        if (i > 0) {
            for (int j = 0; j < i; ++j) {
                ModelPart modelpart;
                // Player models supply their own random part, and other models go through
                // SuperherosClientRenderTracker. A null or m_171326_ part is skipped, and that
                // shot then takes fewer random values than a drawn one.
                if (this.m_117386_() instanceof PlayerModel playerModel) {
                    modelpart = playerModel.m_233438_(randomsource);
                } else {
                    modelpart = SuperherosClientRenderTracker.getRandomModelPart(randomsource);
                }
                if (modelpart != null && !modelpart.m_171326_()) {
                    // Each shot's transforms sit between this call and the matching m_85849_, so
                    // one shot's translation never carries into the next.
                    pMatrixStack.m_85836_();

                    ModelPart.Cube cube = modelpart.m_233558_(randomsource);
                    modelpart.m_104299_(pMatrixStack);

                    // With thickness 0, the three pixelThickness additions below leave the point
                    // where it is; the normal only sets the shot's direction.
                    float pixelThickness = 0.0F;
                    // Inset in model pixels from each edge of the chosen face. For a cube spanning
                    // -4 to 4, the bounds given to m_14179_ become -1 and 1, and dividing by 16
                    // turns them into -0.0625 and 0.0625.
                    float pixelOffset = 3F;

                    // Sides 0 and 1 fix x at f_104335_ or f_104338_, and sides 2 and 3 fix z at
                    // f_104337_ or f_104340_. The other two coordinates come from t and u, and no
                    // case fixes y.
                    int side = randomsource.m_188503_(4);
                    float t = randomsource.m_188501_();
                    float u = randomsource.m_188501_();

                    float fx = 0.0F, fy = 0.0F, fz = 0.0F;
                    float nx = 0.0F, ny = 0.0F, nz = 0.0F;

                    switch (side) {
                        case 0:
                            fx = cube.f_104335_ / 16F;
                            fy = Mth.m_14179_(t, cube.f_104336_ + 0.0F + pixelOffset, cube.f_104339_ - 0.0F - pixelOffset) / 16F;
                            fz = Mth.m_14179_(u, cube.f_104337_ + 0.0F + pixelOffset, cube.f_104340_ - 0.0F - pixelOffset) / 16F;
                            nx = 1.0F;
                            break;
                        case 1:
                            fx = cube.f_104338_ / 16F;
                            fy = Mth.m_14179_(t, cube.f_104336_ + 0.0F + pixelOffset, cube.f_104339_ - 0.0F - pixelOffset) / 16F;
                            fz = Mth.m_14179_(u, cube.f_104337_ + 0.0F + pixelOffset, cube.f_104340_ - 0.0F - pixelOffset) / 16F;
                            nx = -1.0F;
                            break;
                        case 2:
                            fx = Mth.m_14179_(t, cube.f_104335_ + 0.0F + pixelOffset, cube.f_104338_ - 0.0F - pixelOffset) / 16F;
                            fy = Mth.m_14179_(u, cube.f_104336_ + 0.0F + pixelOffset, cube.f_104339_ - 0.0F - pixelOffset) / 16F;
                            fz = cube.f_104337_ / 16F;
                            nz = 1.0F;
                            break;
                        case 3:
                            fx = Mth.m_14179_(t, cube.f_104335_ + 0.0F + pixelOffset, cube.f_104338_ - 0.0F - pixelOffset) / 16F;
                            fy = Mth.m_14179_(u, cube.f_104336_ + 0.0F + pixelOffset, cube.f_104339_ - 0.0F - pixelOffset) / 16F;
                            fz = cube.f_104340_ / 16F;
                            nz = -1.0F;
                            break;
                    }

                    fx += nx * pixelThickness;
                    fy += ny * pixelThickness;
                    fz += nz * pixelThickness;

                    // Moves to the chosen point in the part's space, which m_104299_ set up above,
                    // so the shot is drawn where it sits on the cube.
                    pMatrixStack.m_252880_(fx, fy, fz);
                    // Passes nx, ny and nz as the normal for renderStuckItem's yaw and pitch, and
                    // pPartialTicks as its last argument.
                    renderStuckItem(pMatrixStack, pBuffer, pPackedLight, pLivingEntity, nx, ny, nz, pPartialTicks);
                    pMatrixStack.m_85849_();
                }
            }
        }
    }
}
