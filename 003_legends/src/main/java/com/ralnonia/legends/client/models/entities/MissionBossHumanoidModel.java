/*
 * Poses a boss model's arms while one of its listed abilities is active, after the emote-aware
 * posing has run. The rules passed to the constructor are checked in order, and the first rule
 * that has an active ability picks which arm or arms to aim. Each aimed arm takes its angles from
 * f_102808_ and from a visual tick. That tick is the ability's current tick, or the entity's
 * f_19797_ when EntityHelper finds no assignable ability, plus Mth.m_14187_ of ageInTicks. Between
 * ticks 7 and 32 the arm holds a plain aim; outside that window a tick-driven term is added.
 */
package com.ralnonia.legends.client.models.entities;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class MissionBossHumanoidModel<T extends LivingEntity> extends HumanoidAnimatableModel<T> {
    private final AbilityPoseRule[] abilityPoseRules;

    public MissionBossHumanoidModel(ModelPart root, AbilityPoseRule... abilityPoseRules) {
        super(root);
        this.abilityPoseRules = abilityPoseRules;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // This runs after the parent and any emote, so the ability aim overwrites the arm values
        // they set.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        applyAbilityPose(entity, ageInTicks);
    }

    private void applyAbilityPose(T entity, float ageInTicks) {
        for (AbilityPoseRule abilityPoseRule : abilityPoseRules) {
            LegendsAssignableAbility ability = abilityPoseRule.getActiveAbility(entity);
            if (ability == null) {
                continue;
            }

            float visualTick = getVisualTick(entity, ability, ageInTicks);
            switch (abilityPoseRule.pose) {
                case LEFT_ARM -> aimLeftArm(visualTick);
                case RIGHT_ARM -> aimRightArm(visualTick);
                case MAIN_ARM -> aimMainArm(entity, visualTick);
                case BOTH_ARMS -> aimBothArms(visualTick);
            }
            // Only the first rule with an active ability poses the arms and later rules are
            // skipped, so rule order sets priority. When no rule matches, the arms keep the
            // inherited pose.
            return;
        }
    }

    /**
     * Example: an ability at tick 12, with Mth.m_14187_(ageInTicks) returning 0.25, gives a visual
     * tick of 12.25.
     */
    private float getVisualTick(T entity, LegendsAssignableAbility ability, float ageInTicks) {
        LegendsAssignableAbility assignableAbility = EntityHelper.getAssignableAbility(entity, ability);
        if (assignableAbility == null) {
            // When EntityHelper returns no assignable ability, the entity's own f_19797_ counter
            // stands in for the ability tick.
            return (float) entity.f_19797_ + Mth.m_14187_(ageInTicks);
        }

        return assignableAbility.getCurrentTick(entity) + Mth.m_14187_(ageInTicks);
    }

    private void aimMainArm(T entity, float visualTick) {
        // Any value other than LEFT, including RIGHT, aims f_102811_.
        if (entity.m_5737_() == HumanoidArm.LEFT) {
            aimLeftArm(visualTick);
        } else {
            aimRightArm(visualTick);
        }
    }

    private void aimBothArms(float visualTick) {
        float xRot = getAimXRot(visualTick);
        // Both arms get the same computed values, so they aim in parallel.
        this.f_102812_.f_104204_ = f_102811_.f_104204_ = -0.1F + this.f_102808_.f_104204_;
        this.f_102812_.f_104203_ = f_102811_.f_104203_ = xRot;
        this.f_102812_.f_104205_ = f_102811_.f_104205_ = 0.0F;
    }

    private void aimLeftArm(float visualTick) {
        this.f_102812_.f_104204_ = -0.1F + this.f_102808_.f_104204_;
        this.f_102812_.f_104203_ = getAimXRot(visualTick);
        this.f_102812_.f_104205_ = 0.0F;
    }

    private void aimRightArm(float visualTick) {
        this.f_102811_.f_104204_ = -0.1F + this.f_102808_.f_104204_;
        this.f_102811_.f_104203_ = getAimXRot(visualTick);
        this.f_102811_.f_104205_ = 0.0F;
    }

    private float getAimXRot(float visualTick) {
        // -1.5707964 is -π/2, a quarter turn, added to f_102808_'s f_104203_. Example: with that
        // value at 0, aimed is about -1.571. At 0.7 it is about -0.871, which passes the > -1.0
        // test and is returned whatever the tick.
        float aimed = -1.5707964F + this.f_102808_.f_104203_;
        // Ticks strictly between 7 and 32 return the plain aim. Outside that window, for example
        // at tick 40 with aimed at -1.571, the result is aimed + Mth.m_14089_(20) - 0.6.
        if (aimed > -1.0F || (visualTick > 7.0F && visualTick < 32.0F)) {
            return aimed;
        }

        float adjustedTick = visualTick > 7.0F && visualTick <= 30.0F ? 30.0F : visualTick;
        return aimed + Mth.m_14089_(adjustedTick * 0.5F) - 0.6F;
    }

    public static record AbilityPoseRule(AbilityPose pose, LegendsAssignableAbility... abilities) {
        public static AbilityPoseRule leftArm(LegendsAssignableAbility... abilities) {
            return new AbilityPoseRule(AbilityPose.LEFT_ARM, abilities);
        }

        public static AbilityPoseRule rightArm(LegendsAssignableAbility... abilities) {
            return new AbilityPoseRule(AbilityPose.RIGHT_ARM, abilities);
        }

        public static AbilityPoseRule mainArm(LegendsAssignableAbility... abilities) {
            return new AbilityPoseRule(AbilityPose.MAIN_ARM, abilities);
        }

        public static AbilityPoseRule bothArms(LegendsAssignableAbility... abilities) {
            return new AbilityPoseRule(AbilityPose.BOTH_ARMS, abilities);
        }

        /**
         * Returns the first listed ability that EntityHelper reports as active, or null when none
         * is, including when the rule was built with no abilities.
         */
        private LegendsAssignableAbility getActiveAbility(LivingEntity entity) {
            for (LegendsAssignableAbility ability : abilities) {
                if (EntityHelper.checkAbilityActive(entity, ability)) {
                    return ability;
                }
            }

            return null;
        }
    }

    /**
     * MAIN_ARM is resolved per entity at posing time through m_5737_.
     */
    public static enum AbilityPose {
        LEFT_ARM,
        RIGHT_ARM,
        MAIN_ARM,
        BOTH_ARMS
    }
}
