/*
 * Poses a humanoid model for mission bosses after the inherited animation has run. m_6973_ calls
 * the superclass first, then a flight pose that applies only to a VultureBoss asking for it, then
 * an aiming pose chosen from the rules given at construction. The aiming step runs last, so any
 * arm it aims overwrites that arm's flight values. Each AbilityPoseRule pairs one AbilityPose with
 * a list of abilities, and the first rule holding an active ability picks which arm or arms aim,
 * timed by that ability's current tick.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.models.entities.HumanoidAnimatableModel;
import com.ralnonia.legends.superheroes.entities.missions.VultureBoss;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class MissionBossHumanoidModel<T extends LivingEntity> extends HumanoidAnimatableModel<T>
{
    /**
     * Checked in constructor order; an empty array means no ability pose is ever applied.
     */
    private final AbilityPoseRule[] abilityPoseRules;

    public MissionBossHumanoidModel(ModelPart root, AbilityPoseRule... abilityPoseRules)
    {
        super(root);
        this.abilityPoseRules = abilityPoseRules;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        this.applyVultureFlightPose(entity, ageInTicks);
        this.applyAbilityPose(entity, ageInTicks);
    }

    private void applyVultureFlightPose(T entity, float ageInTicks)
    {
        if (!(entity instanceof VultureBoss vulture) || !vulture.shouldUseAerobaticFlightPose())
            return;

        // Both offsets share the 0.48 rate, and each is added with opposite signs to f_102812_ and
        // f_102811_ so the two sides mirror each other.
        var wingFlap = Mth.m_14031_(ageInTicks * 0.48F) * 0.18F;
        var wingLift = Mth.m_14089_(ageInTicks * 0.48F) * 0.08F;

        if (vulture.shouldUseFastAerobaticFlightPose())
        {
            // Only the fast pose changes f_102808_.f_104203_: it subtracts 0.85 and passes -1.65
            // and -0.45 as bounds to Mth.m_14036_, so 0.2 becomes -0.65.
            this.f_102808_.f_104203_ = Mth.m_14036_(this.f_102808_.f_104203_ - 0.85F, -1.65F, -0.45F);
            this.f_102810_.f_104203_ = 0.34F;

            this.f_102812_.f_104203_ = -0.68F + wingLift;
            this.f_102811_.f_104203_ = -0.68F - wingLift;
            this.f_102812_.f_104204_ = -0.38F - wingFlap * 0.18F;
            this.f_102811_.f_104204_ = 0.38F + wingFlap * 0.18F;
            this.f_102812_.f_104205_ = -1.58F - wingFlap;
            this.f_102811_.f_104205_ = 1.58F + wingFlap;

            this.f_102814_.f_104203_ = 0.95F - wingLift * 0.25F;
            this.f_102813_.f_104203_ = 0.95F + wingLift * 0.25F;
            this.f_102814_.f_104204_ = 0.10F;
            this.f_102813_.f_104204_ = -0.10F;
            this.f_102814_.f_104205_ = -0.18F;
            this.f_102813_.f_104205_ = 0.18F;

            // These positions are shared by both poses except f_104202_, which is -3.0 here and
            // -2.4 in the slower pose.
            this.f_102814_.f_104201_ = 11.0F;
            this.f_102813_.f_104201_ = 11.0F;
            this.f_102814_.f_104202_ = -3.0F;
            this.f_102813_.f_104202_ = -3.0F;
            // Returning here keeps the slower pose below from overwriting the fast values.
            return;
        }

        this.f_102810_.f_104203_ = 0.18F;

        this.f_102812_.f_104203_ = -0.58F + wingLift;
        this.f_102811_.f_104203_ = -0.58F - wingLift;
        this.f_102812_.f_104204_ = -0.26F - wingFlap * 0.14F;
        this.f_102811_.f_104204_ = 0.26F + wingFlap * 0.14F;
        this.f_102812_.f_104205_ = -1.38F - wingFlap * 0.85F;
        this.f_102811_.f_104205_ = 1.38F + wingFlap * 0.85F;

        this.f_102814_.f_104203_ = 0.78F - wingLift * 0.20F;
        this.f_102813_.f_104203_ = 0.78F + wingLift * 0.20F;
        this.f_102814_.f_104204_ = 0.08F;
        this.f_102813_.f_104204_ = -0.08F;
        this.f_102814_.f_104205_ = -0.12F;
        this.f_102813_.f_104205_ = 0.12F;

        this.f_102814_.f_104201_ = 11.0F;
        this.f_102813_.f_104201_ = 11.0F;
        this.f_102814_.f_104202_ = -2.4F;
        this.f_102813_.f_104202_ = -2.4F;
    }

    private void applyAbilityPose(T entity, float ageInTicks)
    {
        // The first rule with an active ability decides the pose
        for (var abilityPoseRule : this.abilityPoseRules)
        {
            // A null result moves on to the next rule; if no rule matches, the arms keep the pose
            // set so far, and stopping after the first match means later rules never override it.
            var activeAbility = abilityPoseRule.getActiveAbility(entity);
            if (activeAbility == null)
                continue;

            var visualTick = this.getVisualTick(entity, activeAbility, ageInTicks);
            switch (abilityPoseRule.pose)
            {
                case LEFT_ARM -> this.aimLeftArm(visualTick);
                case RIGHT_ARM -> this.aimRightArm(visualTick);
                case MAIN_ARM -> this.aimMainArm(entity, visualTick);
                case BOTH_ARMS -> this.aimBothArms(visualTick);
            }

            return;
        }
    }

    private float getVisualTick(T entity, LegendsAssignableAbility ability, float ageInTicks)
    {
        // Falls back to the entity's f_19797_ count when no assignable instance is found; either
        // way Mth.m_14187_(ageInTicks) is added.
        var activeAbility = EntityHelper.getAssignableAbility(entity, ability);
        if (activeAbility == null)
            return entity.f_19797_ + Mth.m_14187_(ageInTicks);
        return activeAbility.getCurrentTick(entity) + Mth.m_14187_(ageInTicks);
    }

    private void aimMainArm(T entity, float visualTick)
    {
        // Any other value, including null, aims f_102811_.
        if (entity.m_5737_() == HumanoidArm.LEFT)
            this.aimLeftArm(visualTick);
        else
            this.aimRightArm(visualTick);
    }

    private void aimBothArms(float visualTick)
    {
        // getAimXRot is called once so both arms share one value; f_104204_ follows
        // f_102808_.f_104204_ less 0.1, so 0.3 becomes 0.2.
        var xRot = this.getAimXRot(visualTick);
        this.f_102812_.f_104204_ = this.f_102811_.f_104204_ = -0.1F + this.f_102808_.f_104204_;
        this.f_102812_.f_104203_ = this.f_102811_.f_104203_ = xRot;
        this.f_102812_.f_104205_ = this.f_102811_.f_104205_ = 0.0F;
    }

    private void aimLeftArm(float visualTick)
    {
        this.f_102812_.f_104204_ = -0.1F + this.f_102808_.f_104204_;
        this.f_102812_.f_104203_ = this.getAimXRot(visualTick);
        this.f_102812_.f_104205_ = 0.0F;
    }

    private void aimRightArm(float visualTick)
    {
        this.f_102811_.f_104204_ = -0.1F + this.f_102808_.f_104204_;
        this.f_102811_.f_104203_ = this.getAimXRot(visualTick);
        this.f_102811_.f_104205_ = 0.0F;
    }

    private float getAimXRot(float visualTick)
    {
        // With f_102808_.f_104203_ at 0, aimed is about -1.571, not above -1.0, so only a
        // visualTick strictly between 7 and 32 returns it unchanged.
        var aimed = -((float) Math.PI / 2F) + this.f_102808_.f_104203_;
        if (aimed > -1.0F || visualTick > 7.0F && visualTick < 32.0F)
            return aimed;

        // Otherwise Mth.m_14089_(wind * 0.5) - 0.6 is added; at visualTick 40 wind stays 40,
        // giving aimed + Mth.m_14089_(20) - 0.6.
        var wind = visualTick > 7.0F && visualTick <= 30.0F ? 30.0F : visualTick;
        return aimed + Mth.m_14089_(wind * 0.5F) - 0.6F;
    }

    public enum AbilityPose
    {
        LEFT_ARM,
        RIGHT_ARM,
        MAIN_ARM,
        BOTH_ARMS
    }

    public record AbilityPoseRule(AbilityPose pose, LegendsAssignableAbility... abilities)
    {
        public static AbilityPoseRule leftArm(LegendsAssignableAbility... abilities)
        {
            return new AbilityPoseRule(AbilityPose.LEFT_ARM, abilities);
        }

        public static AbilityPoseRule rightArm(LegendsAssignableAbility... abilities)
        {
            return new AbilityPoseRule(AbilityPose.RIGHT_ARM, abilities);
        }

        public static AbilityPoseRule mainArm(LegendsAssignableAbility... abilities)
        {
            return new AbilityPoseRule(AbilityPose.MAIN_ARM, abilities);
        }

        public static AbilityPoseRule bothArms(LegendsAssignableAbility... abilities)
        {
            return new AbilityPoseRule(AbilityPose.BOTH_ARMS, abilities);
        }

        private LegendsAssignableAbility getActiveAbility(LivingEntity entity)
        {
            // Returns the first ability in the given order that EntityHelper.checkAbilityActive
            // reports, or null for an empty list or none active.
            for (var ability : this.abilities)
            {
                if (EntityHelper.checkAbilityActive(entity, ability))
                    return ability;
            }

            return null;
        }
    }
}
