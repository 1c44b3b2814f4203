/*
 * Renders a shaking, translucent overlay for speed and vibration abilities. A speed-mirage ghost
 * pass gets first claim on client players and can end the layer early. A SpeedDemonBoss with
 * SONIC_DETONATION active is drawn as its whole model at alpha 0.2. Any other entity with one of
 * the listed abilities, or any SpeedMirageEntity, gets each worn armor piece of its suit redrawn
 * at alpha 0.2, and some players also get an eye overlay. Both drawing paths shift the pose
 * through applyVibrateOffset between a matching m_85836_ and m_85849_, and skip entities where
 * m_20145_ is true.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.systems.misc.SpeedMirageFormationEffects;
import com.ralnonia.legends.superheroes.entities.missions.SpeedDemonBoss;
import com.ralnonia.legends.superheroes.entities.mobs.SpeedMirageEntity;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import dev.kosmx.playerAnim.impl.IAnimatedPlayer;
import dev.kosmx.playerAnim.impl.animation.AnimationApplier;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ForgeHooksClient;

public class VibrateLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {


    public VibrateLayer(RenderLayerParent<T, M> pRenderer) {
        super(pRenderer);
    }


    @Override
    public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {

        // The && checks short-circuit, so renderGhosts runs only for client players with a
        // humanoid model. When it returns true, the rest of the layer is skipped for this frame.
        if (pLivingEntity instanceof AbstractClientPlayer player
                && this.m_117386_() instanceof HumanoidModel<?> humanoid
                && SpeedMirageFormationEffects.renderGhosts(
                        player, humanoid, pPoseStack, pBuffer, pPackedLight, pPartialTick)) {
            return;
        }


        // A SpeedDemonBoss always takes this branch, so the ability list below never applies to
        // it, even when SONIC_DETONATION is inactive.
        if (pLivingEntity instanceof SpeedDemonBoss) {
            if ((EntityHelper.checkAbilityActive(pLivingEntity, SuperHeroesAbilities.SONIC_DETONATION.get()))) {
                if (!pLivingEntity.m_20145_()) {

                    pPoseStack.m_85836_();

                    applyVibrateOffset(pPoseStack, pLivingEntity, pPartialTick);

                    // The boss draws its whole model with its own texture at alpha 0.2, with no
                    // armor models or animation.
                    this.m_117386_().m_7695_(pPoseStack, pBuffer.m_6299_(LegendsRenderTypes.getTransparentLight(this.m_117347_(pLivingEntity))), pPackedLight, OverlayTexture.f_118083_, 1, 1, 1, 0.2f);

                    pPoseStack.m_85849_();
                }
            }
        } else if ((EntityHelper.checkAbilityActive(pLivingEntity, SuperHeroesAbilities.VIBRATE.get())
                || EntityHelper.checkAbilityActive(pLivingEntity, SuperHeroesAbilities.PHASE.get())
                || EntityHelper.checkAbilityActive(pLivingEntity, SuperHeroesAbilities.INVISIBILITY_VIBRATIONS.get())
                || EntityHelper.checkAbilityActive(pLivingEntity, SuperHeroesAbilities.VIBE_STEP.get())
                || EntityHelper.hasAbility(pLivingEntity, SuperHeroesAbilities.VIBRATE_EFFECT.get())
                || EntityHelper.hasAbility(pLivingEntity, SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get())
                || EntityHelper.checkAbilityActive(pLivingEntity, SuperHeroesAbilities.SPEED_MIRAGE.get())
                || EntityHelper.checkAbilityActive(pLivingEntity, SuperHeroesAbilities.REMNANT_ARMY.get())
                || pLivingEntity instanceof SpeedMirageEntity)) {
            if (!pLivingEntity.m_20145_()) {

                pPoseStack.m_85836_();

                applyVibrateOffset(pPoseStack, pLivingEntity, pPartialTick);

                // Without a suit this branch draws nothing, but the push above is still matched by
                // the pop below.
                LegendsSuit suitt = LegendsSuit.getSuit(pLivingEntity);
                if (suitt != null) {
                    // Only ARMOR-type slots holding a non-empty stack are drawn, each with its own
                    // armor model and suit texture, all under the same offset.
                    for (EquipmentSlot equipmentslot : EquipmentSlot.values()) {
                        if (equipmentslot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                            ItemStack itemstack = pLivingEntity.m_6844_(equipmentslot);
                            if (!itemstack.m_41619_()) {
                                HumanoidModel<T> model = (HumanoidModel<T>) ForgeHooksClient.getArmorModel(pLivingEntity, pLivingEntity.m_6844_(equipmentslot), equipmentslot, (HumanoidModel<T>) this.m_117386_());
                                model.m_6973_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
                                // Animation parts are copied only when the player's animation
                                // reports itself active.
                                if (pLivingEntity instanceof IAnimatedPlayer animatedPlayer && animatedPlayer.playerAnimator_getAnimation().isActive()) {
                                    AnimationApplier emote = animatedPlayer.playerAnimator_getAnimation();
                                    emote.updatePart("body", model.f_102810_);
                                    emote.updatePart("torso", model.f_102810_);
                                    emote.updatePart("head", model.f_102808_);
                                    model.f_102809_.m_104315_(model.f_102808_);
                                    emote.updatePart("leftArm", model.f_102812_);
                                    emote.updatePart("rightArm", model.f_102811_);
                                    emote.updatePart("leftLeg", model.f_102814_);
                                    emote.updatePart("rightLeg", model.f_102813_);

                                }
                                model.m_7695_(pPoseStack, pBuffer.m_6299_(LegendsRenderTypes.getTransparentLight(ResourceLocation.m_135820_(suitt.getSuitTexture(pLivingEntity, equipmentslot)))), pPackedLight, OverlayTexture.f_118083_, 1, 1, 1, 0.2f);

                                // The eye overlay sits inside the slot loop, so it is drawn once
                                // per non-empty armor slot at alpha 1.0 on that slot model's head
                                // part: four times with a full set.
                                if (pLivingEntity instanceof Player player) {
                                    if (!EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.INVISIBILITY_VIBRATIONS.get())) {
                                        // Here the suit itself must implement ILightningTrail. An
                                        // active INVISIBILITY_VIBRATIONS hides the eyes even
                                        // though it also triggers the shake.
                                        if (suitt instanceof ILightningTrail) {
                                            // The path uses the namespace and name of the suit
                                            // from ArmorHelper.getCharacter, not suitt. It ends
                                            // with eyes_, then PlayerHelper.getEyeOverlay(player),
                                            // then .png.
                                            ResourceLocation resourceLocation = new ResourceLocation(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                                            model.f_102808_.m_104306_(pPoseStack, pBuffer.m_6299_(LegendsRenderTypes.getTransparentLight(resourceLocation)), pPackedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1.0F);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                pPoseStack.m_85849_();
            }
        }
    }

    /**
     * t grows 1.1 per tick, so the angle t * 4 moves 4.4 radians per tick, slower than
     * VibrateArmLayer's shake. Sin and cos of one angle keep the x/z offset exactly 0.12 from the
     * origin. For example, with f_19797_ at 10 and a partial tick of 0, t is 11 and the angle is
     * 44 radians.
     */
    private void applyVibrateOffset(PoseStack poseStack, T livingEntity, float partialTick) {
        float t = (livingEntity.f_19797_ + partialTick) * 1.1f;
        float vibX = (float) Math.sin(t * 4.0f) * 0.12f;
        float vibZ = (float) Math.cos(t * 4.0f) * 0.12f;
        poseStack.m_252880_(vibX, 0.0f, vibZ);
    }
}
