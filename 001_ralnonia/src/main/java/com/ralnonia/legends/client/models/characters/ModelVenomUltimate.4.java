package com.ralnonia.legends.client.models.characters;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

/**
 * Pose helpers for this model. Angles are in radians. Some helpers add to the current rotation
 * instead of replacing it, so the result depends on what ran before them in the same frame.
 */
public class ModelVenomUltimate extends MowzieModelBase {

    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer WingRight1;
    public MowzieModelRenderer WingLeft1;
    public MowzieModelRenderer HeadChin;
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;
    public MowzieModelRenderer TentacleAttack1;
    public MowzieModelRenderer TentacleAttack4;
    public MowzieModelRenderer TentacleAttack6;
    public MowzieModelRenderer TentacleAttack9;
    public MowzieModelRenderer TentacleAttack11;
    public MowzieModelRenderer TentacleAttack13;
    public MowzieModelRenderer TentacleAttack17;
    public MowzieModelRenderer TentacleAttack18;
    public MowzieModelRenderer TentacleAttack20;
    public MowzieModelRenderer TentacleAttack24;
    public MowzieModelRenderer TentacleAttack26;
    public MowzieModelRenderer TentacleAttack27;
    public MowzieModelRenderer TentacleAttack32;
    public MowzieModelRenderer TentacleAttack34;
    public MowzieModelRenderer TentacleAttack35;
    public MowzieModelRenderer TentacleAttack38;
    public MowzieModelRenderer TentacleAttack40;
    public MowzieModelRenderer TentacleAttack41;


    private void sittingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Arms are tilted relative to their current pose, by -π/5 (36°). Legs below are set
        // outright, so any earlier leg pose is lost.
        this.RightArm.field_78795_f += -0.62831855F;
        this.LeftArm.field_78795_f += -0.62831855F;
        this.rightleg.field_78795_f = -1.4566371F;
        this.leftleg.field_78795_f = -1.4566371F;
        // ±π/10 (18°) mirrors the legs outward.
        this.rightleg.field_78796_g = 0.31415927F;
        this.leftleg.field_78796_g = -0.31415927F;
        }
    
    private void swimmingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Exact float comparison of current and previous X and Z position. Any horizontal movement
        // at all switches to the stroke branch below.
        if (entity.field_70165_t == entity.field_70169_q && entity.field_70161_v == entity.field_70166_s) {
            this.RightArm.field_78795_f =( -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F);
            this.LeftArm.field_78795_f =( -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F);
            this.RightArm.field_78796_g = 1.0F;
            this.LeftArm.field_78796_g = -1.0F;
            // The idle branch is driven by the entity's tick count, not limbSwing, so arms and
            // legs keep treading while limbSwing stays still.
            this.RightArm.field_78808_h = (-MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + 3.1415927F) * 0.5F);
            this.LeftArm.field_78808_h = (MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + 3.1415927F) * 0.5F);
            this.rightleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F) * 0.5F;
            // Adding π to the cosine puts the left leg in antiphase with the right.
            this.leftleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F + 3.1415927F) * 0.5F;
        } else {
            // 85.943665 is 1.5 × 180/π, so headPitch in degrees becomes two thirds of its radian
            // value, minus 1.3 to tip the head forward.
            this.Head.field_78795_f = (headPitch / 85.943665F - 1.3F);
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            // A base of -3 rad raises both arms overhead. The cosine adds ±0.3 with the stroke.
            this.RightArm.field_78795_f =( -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F);
            this.Rightarm2.field_78795_f = 0.0F;
            this.LeftArm.field_78795_f =( -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F);
            this.Leftarm2.field_78795_f = 0.0F;
            this.RightArm.field_78808_h = (-MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F);
            this.LeftArm.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F);
            this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
            this.rightleg2.field_78795_f = 0.0F;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.5F * limbSwingAmount;
            this.leftleg2.field_78795_f = 0.0F;
            this.rightleg.field_78796_g = 0.0F;
            this.leftleg.field_78796_g = -0.0F;
            this.rightleg.field_78808_h = 0.0F;
            this.leftleg.field_78808_h = 0.0F;
        }
    }

    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        // Skipped entirely when the swing progress is at or below -9990.
        if (this.field_78095_p > -9990.0F) {
            float hitAnimation = this.field_78095_p;
            // Twists the chest and arms: 0 at progress 0, peaks at 0.2 when progress is 0.0625
            // (sqrt 0.25), and is back to 0 at 0.25.
            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0F) * 0.2F;
            chest.field_78796_g += change;
            upperArmR.field_78796_g = (float)(upperArmR.field_78796_g + (double)change * 0.5D);
            upperArmR.field_78796_g = (float)(upperArmR.field_78796_g + (double)change * 0.5D);
            upperArmR.field_78795_f = (float)(upperArmR.field_78795_f + (double)change * 0.5D);
            lowerArmR.field_78796_g = (float)(lowerArmR.field_78796_g + (double)change * 0.5D);
            lowerArmR.field_78796_g = (float)(lowerArmR.field_78796_g + (double)change * 0.5D);
            lowerArmR.field_78795_f = (float)(lowerArmR.field_78795_f + (double)change * 0.5D);
            upperArmL.field_78796_g = (float)(upperArmL.field_78796_g + (double)change * 0.5D);
            upperArmL.field_78795_f = (float)(upperArmL.field_78795_f + (double)change * 0.5D);
            lowerArmL.field_78796_g = (float)(lowerArmL.field_78796_g + (double)change * 0.5D);
            lowerArmL.field_78795_f = (float)(lowerArmL.field_78795_f + (double)change * 0.5D);

            // Ease-out of the swing progress, 1 - (1 - p)^4. For example p = 0.5 gives 0.9375, so
            // the arm moves fast early and settles late.
            hitAnimation = 1.0F - this.field_78095_p;
            hitAnimation = hitAnimation * hitAnimation;
            hitAnimation = hitAnimation * hitAnimation;
            hitAnimation = 1.0F - hitAnimation;
            float swingSine = MathHelper.func_76126_a(hitAnimation * PI);
            // The term scales with how far the head's X rotation sits from 0.7 rad, so head pitch
            // changes the swing height.
            float headSwing = MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7F) * 0.75F;
            float armRXChange = ((float)((double)upperArmR.field_78795_f - (swingSine * 1.2D + headSwing))) * 0.5F;
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;
            // Uses factor 1 where the right arm uses 0.5, so a two-handed swing moves the left arm
            // twice as far on X.
            float armLXChange = ((float)((double)upperArmL.field_78795_f - (swingSine * 1.2D + headSwing))) * 1F;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;

            // These lines add to the existing rotations, so the base arm pose must already be set
            // when this runs.
            upperArmR.field_78795_f = upperArmR.field_78795_f + armRXChange;
            upperArmR.field_78796_g = (float)(upperArmR.field_78796_g + (double)(change * 2.0F) * 1.5D);
            upperArmR.field_78808_h = upperArmR.field_78808_h + armRZChange;
            lowerArmR.field_78795_f = lowerArmR.field_78795_f + armRXChange;
            lowerArmR.field_78796_g = (float)(lowerArmR.field_78796_g + (double)(change * 2.0F) * 0.5D);
            lowerArmR.field_78808_h = lowerArmR.field_78808_h + armRZChange;

            // The left arm joins the punch only for a two-handed swing. Otherwise it keeps just
            // the small twist added above.
            if (PlayerHelper.isUsingBothHands(player)) {
                upperArmL.field_78795_f = upperArmL.field_78795_f + armLXChange;
                upperArmL.field_78796_g = (float)(upperArmL.field_78796_g + (double)(-change * 2.0F) * 1.5D);
                upperArmL.field_78808_h = upperArmL.field_78808_h + -armLZChange;
                lowerArmL.field_78795_f = lowerArmL.field_78795_f + armLXChange;
                lowerArmL.field_78796_g = (float)(lowerArmL.field_78796_g + (double)(-change * 2.0F) * 0.5D);
                lowerArmL.field_78808_h = lowerArmL.field_78808_h + -armLZChange;
            }
        }
    }


    private void tentacleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks,
                              float netHeadYaw, float headPitch, float scale, EntityPlayer player) {

        // Tick count replaces limbSwing, and the amount is fixed at 0.5, so tentacles move
        // constantly whether or not the player walks.
        limbSwing = (float) player.field_70173_aa;
        limbSwingAmount = 0.5f;

        float globalSpeed = 1f;
        float globalHeight = 1f;
        float globalDegree = 0.5f;


        // The tentacles come in groups of three. Each group has its own offsets, so the groups
        // move out of step, and the middle one of each group gets double degree.
        walk(TentacleAttack1, 1f*globalSpeed, 1f*globalDegree, false , 0f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack4, 1f*globalSpeed, 2f*globalDegree, false , 0.5f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack6, 1f*globalSpeed, 1f*globalDegree, false , 1f, 1f, limbSwing, limbSwingAmount);

        walk(TentacleAttack9, 1f*globalSpeed, 1f*globalDegree, false , 2f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack11, 1f*globalSpeed, 2f*globalDegree, false , 2.5f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack13, 1f*globalSpeed, 1f*globalDegree, false , 3f, 1f, limbSwing, limbSwingAmount);

        walk(TentacleAttack17, 1f*globalSpeed, 1f*globalDegree, false , 0.8f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack18, 1f*globalSpeed, 2f*globalDegree, false , 1.2f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack20, 1f*globalSpeed, 1f*globalDegree, false , 1.5f, 0f, limbSwing, limbSwingAmount);

        walk(TentacleAttack24, 1f*globalSpeed, 1f*globalDegree, false , 5.2f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack26, 1f*globalSpeed, 2f*globalDegree, false , 5.3f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack27, 1f*globalSpeed, 1f*globalDegree, false , 5.4f, 0f, limbSwing, limbSwingAmount);

        walk(TentacleAttack32, 1f*globalSpeed, 1f*globalDegree, false , 8.2f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack34, 1f*globalSpeed, 2f*globalDegree, false , 8.8f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack35, 1f*globalSpeed, 1f*globalDegree, false , 9f, 0f, limbSwing, limbSwingAmount);

        walk(TentacleAttack38, 1f*globalSpeed, 1f*globalDegree, false , 3.2f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack40, 1f*globalSpeed, 2f*globalDegree, false , 3.8f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack41, 1f*globalSpeed, 1f*globalDegree, false , 3f, 0f, limbSwing, limbSwingAmount);


    }



    private void swinging1Animation(float limbSwing, float limbSwingAmount, float ageInTicks,
                                   float netHeadYaw, float headPitch, float scale, EntityPlayer player) {

        // -2.5 rad raises the right arm high.
        this.RightArm.field_78795_f = -2.5f;

        this.LeftArm.field_78795_f = -0.5f;

        this.leftleg.field_78795_f = -0.5f;
        this.rightleg.field_78795_f = -0.5f;

        limbSwingAmount = 0.5f;
        float speed = 0.2f;
        float degree = 3f;
        float inverted = 1f;
        float offset = 0f;
        float weight = 0.2f;


        //Swing

        this.leftleg.field_78795_f += (float) ((float) MathHelper.func_76134_b(limbSwing * speed
                + offset) * degree * inverted * limbSwingAmount + (float) weight
                * limbSwingAmount);
        this.rightleg.field_78795_f += (float) ((float) MathHelper.func_76134_b(limbSwing * speed
                + offset) * degree * inverted * limbSwingAmount + (float) weight
                * limbSwingAmount);


        inverted = -1f;


        // Copies the right arm's -2.5, replacing the -0.5 set above, so both arms are raised
        // together.
        this.LeftArm.field_78795_f = this.RightArm.field_78795_f;

        this.LeftArm.field_78808_h = -0.3f;

    }

    private void swinging2Animation(float limbSwing, float limbSwingAmount, float ageInTicks,
                                    float netHeadYaw, float headPitch, float scale, EntityPlayer player) {

        this.RightArm.field_78795_f= -2.2f;

        this.LeftArm.field_78795_f = -0.1f;

        this.leftleg.field_78795_f = 0.1f;
        this.rightleg.field_78795_f = 0.1f;

        limbSwingAmount = 0.5f;
        float speed = 0.3f;
        float degree = 0.3f;
        float inverted = 1f;
        float offset = 0f;
        float weight = 0.2f;


        // Legs end at 0.2 + 0.15·cos(limbSwing·0.3), which lies between 0.05 and 0.35 rad.
        this.leftleg.field_78795_f += (float) ((float) MathHelper.func_76134_b(limbSwing * speed
                + offset) * degree * inverted * limbSwingAmount + (float) weight
                * limbSwingAmount);
        this.rightleg.field_78795_f += (float) ((float) MathHelper.func_76134_b(limbSwing * speed
                + offset) * degree * inverted * limbSwingAmount + (float) weight
                * limbSwingAmount);


        inverted = -1f;


        // Inverted, this gives -0.15·cos(...) on top of -0.1 + 0.1, so the left arm rocks between
        // -0.15 and 0.15 rad, opposite to the legs.
        this.LeftArm.field_78795_f += (float) ((float) MathHelper.func_76134_b(limbSwing * speed
                + offset) * degree * inverted * limbSwingAmount + (float) weight
                * limbSwingAmount);


    }


    private void flyingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks,
                                    float netHeadYaw, float headPitch, float scale, EntityPlayer player) {


        if (PlayerHelper.isFlying(player)) {

            // Adds 4.7 to the head's current X rotation and clamps the sum to 3.9 to 7 rad. The
            // head's X rotation must already be set before this runs.
            Head.field_78795_f = (float) Math.min(Math.max(4.7f + Head.field_78795_f, 3.9), 7f);
            Head.field_78796_g = 0f;
            // Head yaw in degrees becomes roll, converted by 180/π.
            Head.field_78808_h = - (netHeadYaw/57.295776f);

            rightleg.field_78795_f = leftleg.field_78795_f = 0;


            if (StatHelper.isAbilityActive(player, Stat.webShooting)) {
                // Chained assignment: the right arm moves by -1.2 from its current X rotation,
                // then the left arm copies that new value.
                LeftArm.field_78795_f = RightArm.field_78795_f += -1.2f;
            } else {
                RightArm.field_78795_f = LeftArm.field_78795_f = 0;
            }

            float globalSpeed = 0.2f;
            float globalHeight = 1f;
            float globalDegree = 4f;


            float playerSpeed = (float) player.field_70173_aa;
            limbSwing = playerSpeed;
            limbSwingAmount = 1.5f;

            // Opposite invert flags mirror the two wings. Speed 0.2 and degree 0.4 are driven by
            // tick count.
            swing(WingLeft1, 1f*globalSpeed, 0.1f*globalDegree, true , 0.1f, 0f, limbSwing, limbSwingAmount);
            swing(WingRight1, 1f*globalSpeed, 0.1f*globalDegree, false , 0.1f, 0f, limbSwing, limbSwingAmount);

        } else if (LegendsMathHelper.underBlockChecker2(player)) {


            float globalSpeed = 0.2f;
            float globalHeight = 1f;
            float globalDegree = 4f;


            float playerSpeed = (float) player.field_70173_aa;
            limbSwing = playerSpeed;
            limbSwingAmount = 1.5f;

            flap(WingLeft1, 1f*globalSpeed, 0.1f*globalDegree, true , 0.1f, 0f, limbSwing, limbSwingAmount);
            flap(WingRight1, 1f*globalSpeed, 0.1f*globalDegree, false , 0.1f, 0f, limbSwing, limbSwingAmount);

            // Assigned after the flap calls, so these values win over anything they wrote to X. If
            // neither branch applies, the wings are left untouched.
            WingLeft1.field_78795_f = 1f;
            WingRight1.field_78795_f = 1f;

        }

    }

    private void bitingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks,
                                 float netHeadYaw, float headPitch, float scale, EntityPlayer player) {


        float biteSpeed = 0.1f;
        float biteDegree = 1f;


        limbSwing = (float) player.field_70173_aa;
        limbSwingAmount = 0.5f;


        // Driven by tick count at speed 0.3, so the jaw keeps moving even when the player is
        // still.
        offsetWalk(HeadChin, 3f*biteSpeed, 1f * biteDegree, false, 0f, 0.3f, limbSwing, limbSwingAmount, 0.2f);


    }

    private void sliceAnimation(float limbSwing, float limbSwingAmount, float ageInTicks,
                                 float netHeadYaw, float headPitch, float scale, EntityPlayer player) {

        this.Leftarm2.field_78795_f = 0;
        this.LeftArm.field_78795_f = -1.6f;

        // Left arm yaw is -cos(t·0.2), which swings between -1 and 1 rad over about 31.4 animation
        // ticks.
        this.LeftArm.field_78796_g = - (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.20f) * 1f - 0f);


    }

    private void acidicSnackAnimation(float limbSwing, float limbSwingAmount, float ageInTicks,
                                float netHeadYaw, float headPitch, float scale, EntityPlayer player) {

        // 1 - 0.8·cos(t·0.2) keeps the jaw rotation between 0.2 and 1.8 rad, and it starts at 0.2
        // when the ticks are 0.
        this.HeadChin.field_78795_f = - (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.20f) * 0.8f - 1f);


    }


}
