/*
 * Poses a ViltrumiteInvaderEntity model in three layers: the inherited mission-boss posing, then
 * either a sampled animation from ViltrumiteAnimations or a hand-set flight pose, then one closing
 * call on f_102809_. No rules reach the superclass, so its ability aiming never applies.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.client.animation.entities.ViltrumiteAnimations;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteInvaderEntity;

import dev.kosmx.playerAnim.impl.animation.AnimationApplier;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

public class ViltrumiteHumanoidModel<T extends ViltrumiteInvaderEntity> extends MissionBossHumanoidModel<T>
{
    private final ModelPart root;

    public ViltrumiteHumanoidModel(ModelPart root)
    {
        super(root);
        this.root = root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // The same pass over root.m_171331_() is repeated before each branch below, so their
        // values replace what super.m_6973_ wrote.
        this.root.m_171331_().forEach(ModelPart::m_233569_);

        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        AnimationApplier animation = ViltrumiteAnimations.sample(entity, Mth.m_14187_(ageInTicks));
        if (animation != null)
        {
            this.root.m_171331_().forEach(ModelPart::m_233569_);
            animation.updatePart("torso", this.f_102810_);
            animation.updatePart("head", this.f_102808_);
            animation.updatePart("rightArm", this.f_102811_);
            animation.updatePart("leftArm", this.f_102812_);
            animation.updatePart("rightLeg", this.f_102813_);
            animation.updatePart("leftLeg", this.f_102814_);
        } else if (entity.m_20068_() && !entity.m_20096_() || entity.getCombatAnimation().equals("carry"))
        {
            // Because && binds tighter than ||, a carry animation enters this branch even on the
            // ground.
            this.root.m_171331_().forEach(ModelPart::m_233569_);
            var pitch = ViltrumiteAnimations.flightPitch(entity);
            // Multiplying by π/180 maps a pitch of 30 to about -0.524; a positive pitch also picks
            // the raised-arm pose below.
            this.f_102808_.f_104203_ = -pitch * 0.017453292F;

            var carry = entity.getCombatAnimation().equals("carry");
            var charge = entity.getCombatAnimation().equals("charge");

            if (carry)
            {
                this.f_102811_.f_104203_ = this.f_102812_.f_104203_ = -1.92F;
                this.f_102811_.f_104204_ = -0.21F;
                this.f_102812_.f_104204_ = 0.21F;

                this.f_102813_.f_104203_ = this.f_102814_.f_104203_ = 0.21F;
            } else if (pitch > 0.0F)
            {
                this.f_102811_.f_104203_ = -2.97F;
                this.f_102812_.f_104203_ = charge ? -2.97F : 0.21F;

                this.f_102813_.f_104203_ = 0.10F;
                this.f_102814_.f_104203_ = 0.18F;
            } else
            {
                this.f_102811_.f_104203_ = this.f_102812_.f_104203_ = -0.21F;
                this.f_102811_.f_104205_ = 0.14F;
                this.f_102812_.f_104205_ = -0.14F;

                this.f_102813_.f_104203_ = 0.14F;
                this.f_102814_.f_104203_ = -0.1F;
            }

            // Skipped while carrying; at punch 1, f_102810_.f_104204_ drops by 0.35.
            if (!carry && this.f_102608_ > 0.0F)
            {
                float punch = Mth.m_14031_(Mth.m_14116_(this.f_102608_) * (float) Math.PI);
                this.f_102811_.f_104203_ = Mth.m_14179_(punch, this.f_102811_.f_104203_, -1.8F);
                this.f_102810_.f_104204_ -= punch * 0.35F;
            }
        }

        // Runs on every path after the other values are written, so the call sees the final
        // f_102808_.
        this.f_102809_.m_104315_(this.f_102808_);
    }
}
