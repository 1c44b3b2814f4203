/*
 * Draws a translucent, shaking copy of an entity's main arm, but only while CHEST_BURST is active,
 * the character implements ILightningTrail and m_20145_ is false. A player wearing a suit gets the
 * arm from the chest armor model, posed by the player animation and drawn in the suit's chest
 * texture at alpha 0.4. A player without a suit gets the arm from the layer's own model and
 * texture at 0.4, then the whole model at 0.5. Other entities pass the checks but draw nothing.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import dev.kosmx.playerAnim.impl.IAnimatedPlayer;
import dev.kosmx.playerAnim.impl.animation.AnimationApplier;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.ForgeHooksClient;

public class VibrateArmLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {

    public VibrateArmLayer(RenderLayerParent<T, M> pRenderer) {
        super(pRenderer);
    }


    @Override
    public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {

        // All three nested checks must hold, and a failed one also skips the push, so the pose
        // stack stays balanced.
        if ((EntityHelper.checkAbilityActive(pLivingEntity, SuperHeroesAbilities.CHEST_BURST.get()))) {
            if (EntityHelper.getCharacter(pLivingEntity, LegendsCharacter.class) instanceof ILightningTrail) {
                if (!pLivingEntity.m_20145_()) {

                    pPoseStack.m_85836_();

                    // Subtle vibration
                    float t = (pLivingEntity.f_19797_ + pPartialTick) * 5.0F;
                    // t grows 5 per tick, so the angle t * 4 moves 20 radians per tick. Sin and
                    // cos of the same angle put the offset on a circle of radius 0.12 in x and z,
                    // with y untouched; at t = 0 the offset is (0, 0, 0.12).
                    float vibX = (float) Math.sin(t * 4.0F) * 0.12F;
                    float vibZ = (float) Math.cos(t * 4.0F) * 0.12F;
                    pPoseStack.m_252880_(vibX, 0.0F, vibZ);

                    LegendsSuit suitt = LegendsSuit.getSuit(pLivingEntity);
                    if (suitt != null && pLivingEntity instanceof Player) {
                        // Requires the parent model to be a HumanoidModel and, further down, the
                        // entity to implement IAnimatedPlayer, or the casts throw
                        // ClassCastException.
                        HumanoidModel<T> model = (HumanoidModel<T>) ForgeHooksClient.getArmorModel(pLivingEntity, pLivingEntity.m_6844_(EquipmentSlot.CHEST), EquipmentSlot.CHEST, (HumanoidModel<T>) this.m_117386_());
                        model.m_6973_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
                        IAnimatedPlayer animatedPlayer = (IAnimatedPlayer) pLivingEntity;
                        // Animation parts are applied whether or not the animation is active, and
                        // only after m_6973_ has posed the model.
                        AnimationApplier emote = animatedPlayer.playerAnimator_getAnimation();
                        emote.updatePart("body", model.f_102810_);
                        emote.updatePart("torso", model.f_102810_);
                        emote.updatePart("head", model.f_102808_);
                        // Runs after the head update, so f_102809_ takes the animated head values.
                        model.f_102809_.m_104315_(model.f_102808_);
                        emote.updatePart("leftArm", model.f_102812_);
                        emote.updatePart("rightArm", model.f_102811_);
                        emote.updatePart("leftLeg", model.f_102814_);
                        emote.updatePart("rightLeg", model.f_102813_);

                        // m_5737_ decides which arm to draw: RIGHT uses f_102811_ and anything
                        // else uses f_102812_, both with the chest slot's suit texture.
                        if (pLivingEntity.m_5737_() == HumanoidArm.RIGHT) {
                            model.f_102811_.m_104306_(pPoseStack, pBuffer.m_6299_(LegendsRenderTypes.getTransparentLight(ResourceLocation.m_135820_(suitt.getSuitTexture(pLivingEntity, EquipmentSlot.CHEST)))), pPackedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 0.4F);
                        } else {
                            model.f_102812_.m_104306_(pPoseStack, pBuffer.m_6299_(LegendsRenderTypes.getTransparentLight(ResourceLocation.m_135820_(suitt.getSuitTexture(pLivingEntity, EquipmentSlot.CHEST)))), pPackedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 0.4F);
                        }
                    } else if (pLivingEntity instanceof Player) {
                        HumanoidModel<T> model = (HumanoidModel<T>) this.m_117386_();
                        model.m_6973_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
                        // No suit here, so the arm uses the entity's own texture
                        if (pLivingEntity.m_5737_() == HumanoidArm.RIGHT) {
                            model.f_102811_.m_104306_(pPoseStack, pBuffer.m_6299_(LegendsRenderTypes.getTransparentLight(this.m_117347_(pLivingEntity))), pPackedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 0.4F);
                        } else {
                            model.f_102812_.m_104306_(pPoseStack, pBuffer.m_6299_(LegendsRenderTypes.getTransparentLight(this.m_117347_(pLivingEntity))), pPackedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 0.4F);
                        }
                        // The whole model is drawn after the arm, using m_110473_ with the entity
                        // texture at alpha 0.5, so the arm appears both alone and as part of the
                        // body.
                        model.m_7695_(pPoseStack, pBuffer.m_6299_(LegendsRenderTypes.m_110473_(this.m_117347_(pLivingEntity))), pPackedLight, OverlayTexture.f_118083_, 1, 1, 1, 0.5f);
                    }
                    pPoseStack.m_85849_();
                }
            }
        }
    }
}
