/*
 * Lets playerAnimator emotes pose a humanoid model for any LivingEntity. Each m_6973_ call first
 * restores fixed values on the parts and then runs the parent's posing. Only after that, and only
 * when the entity is an IAnimatedPlayer with an active animation, is each part handed to the
 * AnimationApplier by name, so the emote sets the final values. The last applier used is kept in
 * emoteSupplier.
 */
package com.ralnonia.legends.client.models.entities;

import dev.kosmx.playerAnim.core.impl.AnimationProcessor;
import dev.kosmx.playerAnim.core.util.SetableSupplier;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;
import dev.kosmx.playerAnim.impl.IPlayerModel;
import dev.kosmx.playerAnim.impl.animation.AnimationApplier;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidAnimatableModel<T extends LivingEntity> extends HumanoidModel<T> implements IPlayerModel {
    /**
     * Set on each m_6973_ call that has an active animation and never cleared here, so after an
     * emote ends it still holds the last applier.
     */
    private final SetableSupplier<AnimationProcessor> emoteSupplier = new SetableSupplier<>();

    public HumanoidAnimatableModel(ModelPart pRoot) {
        super(pRoot);
    }

    // Resets the parts an emote may have moved back to their default pose
    private void setDefaultPivot(){
        this.f_102814_.m_104227_(1.9F, 12.0F, 0.0F);
        this.f_102813_.m_104227_(-1.9f, 12.0F, 0.0F);
        this.f_102808_.m_104227_(0.0F, 0.0F, 0.0F);

        f_102811_.f_104202_ =0;
        f_102811_.f_104200_ = -5.0f;

        f_102812_.f_104202_ = 0f;
        f_102812_.f_104200_= 5f;

        f_102810_.f_104203_ =0f;
        f_102813_.f_104202_ = 0.1f;
        f_102814_.f_104202_ = 0.1f;
        f_102813_.f_104201_ = 12f;
        f_102814_.f_104201_ = 12f;
        f_102808_.f_104201_ = 0f;
        f_102808_.f_104205_ = 0f;
        f_102810_.f_104201_=0f;
        f_102810_.f_104200_=0f;
        f_102810_.f_104202_=0f;
        f_102810_.f_104204_ = 0f;
        f_102810_.f_104205_ = 0f;
    }

    @Override
    public void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // Emotes write into these same parts on every call; restoring them before the parent runs
        // stops values left by an earlier emote from carrying into a normal pose.
        setDefaultPivot();
        super.m_6973_(pEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
        if (pEntity instanceof IAnimatedPlayer player && player.playerAnimator_getAnimation().isActive()) {
            AnimationApplier emote = player.playerAnimator_getAnimation();
            this.emoteSupplier.set(emote);
            // updates the animation.
            emote.updatePart("body", this.f_102810_);
            // Both "body" and "torso" act on f_102810_, and torso is applied second.
            emote.updatePart("torso", this.f_102810_);
            emote.updatePart("head", this.f_102808_);
            // This runs right after the head update, so f_102809_ receives f_102808_'s emote
            // result rather than the parent's value.
            this.f_102809_.m_104315_(this.f_102808_);
            emote.updatePart("leftArm", this.f_102812_);
            emote.updatePart("rightArm", this.f_102811_);
            emote.updatePart("leftLeg", this.f_102814_);
            emote.updatePart("rightLeg", this.f_102813_);
        }
    }

    @Override
    public void playerAnimator_prepForFirstPersonRender() {
    }
}
