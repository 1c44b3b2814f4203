/*
 * Draws web projectiles stuck to a living entity. The count comes from the entity's web-shot
 * capability. For each web, the render pass picks a model part, a cube of that part and one of
 * four side faces, all from a random source built from the entity's m_19879_ value. It then moves
 * the matrix stack to a point on that face. renderStuckItem builds a temporary WebShotEntity that
 * faces along the face normal and passes it through Minecraft.m_91087_().m_91290_() to be drawn. A
 * new random source is built from the same value on each call, so the webs land on the same spots
 * frame after frame.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.client.SuperherosClientRenderTracker;
import com.ralnonia.legends.superheroes.data.capabilities.IWebShotData;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;
import com.ralnonia.legends.superheroes.entities.projectiles.WebShotEntity;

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

public class WebShotLayer <T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {

    public WebShotLayer(LivingEntityRenderer<T, M> pRenderer) {
        super(pRenderer);
    }

    protected int numStuck(T pEntity) {
        Optional<IWebShotData> webShotData = pEntity.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).resolve();

        // Each recorded web shot draws ten webs, so 3 shots give 30 webs. When the capability is
        // absent the count is 0 and nothing is drawn.
        int shots = webShotData.map(IWebShotData::getWebShots).orElse(0) * 10;
        return shots;
    }

    /**
     * pX, pY, pZ is the face normal from the render pass: (1,0,0), (-1,0,0), (0,0,1) or (0,0,-1).
     * The web is drawn at the current pose origin, so the caller must already have moved the stack
     * onto the face.
     */
    protected void renderStuckItem(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, Entity pEntity, float pX, float pY, float pZ, float pPartialTick) {
        WebShotEntity web = new WebShotEntity(pEntity.m_9236_(),null, pEntity.m_20185_(), pEntity.m_20186_(), pEntity.m_20189_());
        float horizontalLength = Mth.m_14116_(pX * pX + pZ * pZ);
        // Yaw is atan2(x, z) in degrees, so normal (1,0,0) gives 90, (0,0,1) gives 0 and (0,0,-1)
        // gives 180. Pitch is atan2(y, horizontal length), which is 0 for all four side normals
        // because y is 0.
        web.m_146922_((float)(Math.atan2((double)pX, (double)pZ) * (double)(180F / (float)Math.PI)));
        web.m_146926_((float)(Math.atan2((double)pY, (double)horizontalLength) * (double)(180F / (float)Math.PI)));
        // Copies the angles just set into f_19859_ and f_19860_, so those fields match the new
        // facing instead of the entity's starting values.
        web.f_19859_ = web.m_146908_();
        web.f_19860_ = web.m_146909_();
        Minecraft.m_91087_().m_91290_().m_114384_(web, 0, 0, 0, 0.0F, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        int numStuck = this.numStuck(pLivingEntity);
        // The same m_19879_ value yields the same sequence of parts, cubes, faces and positions on
        // every frame.
        RandomSource randomSeed = RandomSource.m_216335_((long)pLivingEntity.m_19879_());
        if (numStuck > 0) {
            // Each iteration draws random values in a fixed order: part, cube, face, u, v. Adding
            // or reordering a draw shifts every later web.
            for(int i = 0; i < numStuck; ++i) {
                ModelPart randomModelPart;
                // Player models choose the part themselves. Any other model uses
                // SuperherosClientRenderTracker's part. Both are fed from the same random source.
                if (this.m_117386_() instanceof PlayerModel) {
                    PlayerModel<?> playermodel = (PlayerModel<?>)this.m_117386_();
                    randomModelPart = playermodel.m_233438_(randomSeed);
                } else {
                    randomModelPart = SuperherosClientRenderTracker.getRandomModelPart(randomSeed);
                }

                // Skips a null part, or one for which m_171326_ is true. Its random draw has
                // already been taken, so this iteration simply draws no web.
                if (randomModelPart != null && !randomModelPart.m_171326_()) {
                    pMatrixStack.m_85836_();
                    // The part's transform is applied before the offset, so the cube's bounds
                    // below act as positions in the part's space.
                    ModelPart.Cube randomCube = randomModelPart.m_233558_(randomSeed);
                    randomModelPart.m_104299_(pMatrixStack);
                    float depth = 0.0F;
                    float margin = 3.0F;
                    // face selects one of the four cases below. None of them sets ny, so webs sit
                    // only on the cube's x and z faces.
                    int face = randomSeed.m_188503_(4);
                    float u = randomSeed.m_188501_();
                    float v = randomSeed.m_188501_();
                    float offsetX = 0.0F;
                    float offsetY = 0.0F;
                    float offsetZ = 0.0F;
                    float nx = 0.0F;
                    float ny = 0.0F;
                    float nz = 0.0F;
                    switch (face) {
                        case 0:
                            // Cases 0 and 1 pin x to one of the cube's x bounds and place y and z
                            // by u and v within bounds inset by the margin of 3. Cases 2 and 3 do
                            // the same on the z bounds. Dividing by 16 scales cube units, so a
                            // bound of 4 becomes 0.25.
                            offsetX = randomCube.f_104335_ / 16.0F;
                            offsetY = Mth.m_14179_(u, randomCube.f_104336_ + margin, randomCube.f_104339_ - margin) / 16.0F;
                            offsetZ = Mth.m_14179_(v, randomCube.f_104337_ + margin, randomCube.f_104340_ - margin) / 16.0F;
                            nx = 1.0F;
                            break;
                        case 1:
                            offsetX = randomCube.f_104338_ / 16.0F;
                            offsetY = Mth.m_14179_(u, randomCube.f_104336_ + margin, randomCube.f_104339_ - margin) / 16.0F;
                            offsetZ = Mth.m_14179_(v, randomCube.f_104337_ + margin, randomCube.f_104340_ - margin) / 16.0F;
                            nx = -1.0F;
                            break;
                        case 2:
                            offsetX = Mth.m_14179_(u, randomCube.f_104335_ + margin, randomCube.f_104338_ - margin) / 16.0F;
                            offsetY = Mth.m_14179_(v, randomCube.f_104336_ + margin, randomCube.f_104339_ - margin) / 16.0F;
                            offsetZ = randomCube.f_104337_ / 16.0F;
                            nz = 1.0F;
                            break;
                        case 3:
                            offsetX = Mth.m_14179_(u, randomCube.f_104335_ + margin, randomCube.f_104338_ - margin) / 16.0F;
                            offsetY = Mth.m_14179_(v, randomCube.f_104336_ + margin, randomCube.f_104339_ - margin) / 16.0F;
                            offsetZ = randomCube.f_104340_ / 16.0F;
                            nz = -1.0F;
                    }

                    // With depth 0 these additions leave the offsets unchanged. A positive depth
                    // would move the web outward along the face normal.
                    offsetX += nx * depth;
                    offsetY += ny * depth;
                    offsetZ += nz * depth;
                    pMatrixStack.m_252880_(offsetX, offsetY, offsetZ);
                    // The normal, not the offset, is passed as the direction, so the web faces out
                    // of the chosen face. The stack calls that open and close this block bracket
                    // each web's transforms.
                    this.renderStuckItem(pMatrixStack, pBuffer, pPackedLight, pLivingEntity, nx, ny, nz, pPartialTicks);
                    pMatrixStack.m_85849_();
                }
            }

        }
    }
}
