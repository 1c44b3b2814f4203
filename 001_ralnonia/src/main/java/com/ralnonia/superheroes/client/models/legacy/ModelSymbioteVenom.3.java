package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

/**
 * Body parts posed by the private animation methods below. Angles are in radians. Some methods
 * assign absolute angles and others add to the current ones, so the order in which they run each
 * frame decides the final pose.
 */
public class ModelSymbioteVenom extends MowzieModelBase {
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer WingRight1;
    public MowzieModelRenderer WingLeft1;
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
    public MowzieModelRenderer AOETentacle1;
    public MowzieModelRenderer AOETentacle6;
    public MowzieModelRenderer AOETentacle11;
    public MowzieModelRenderer AOETentacle15;
    public MowzieModelRenderer AOETentacle19;
    public MowzieModelRenderer AOETentacle23;
    public MowzieModelRenderer AOETentacle31;
    public MowzieModelRenderer AOETentacle34;
    public MowzieModelRenderer AOETentacle37;
    public MowzieModelRenderer AOETentacle40;
    public MowzieModelRenderer AOETentacle46;
    public MowzieModelRenderer AOETentacle2;
    public MowzieModelRenderer AOETentacle3;
    public MowzieModelRenderer AOETentacle4;
    public MowzieModelRenderer AOETentacle5;
    public MowzieModelRenderer AOETentacle7;
    public MowzieModelRenderer AOETentacle8;
    public MowzieModelRenderer AOETentacle9;
    public MowzieModelRenderer AOETentacle10;
    public MowzieModelRenderer AOETentacle12;
    public MowzieModelRenderer AOETentacle13;
    public MowzieModelRenderer AOETentacle14;
    public MowzieModelRenderer AOETentacle16;
    public MowzieModelRenderer AOETentacle17;
    public MowzieModelRenderer AOETentacle18;
    public MowzieModelRenderer AOETentacle20;
    public MowzieModelRenderer AOETentacle21;
    public MowzieModelRenderer AOETentacle24;
    public MowzieModelRenderer AOETentacle25;
    public MowzieModelRenderer AOETentacle28;
    public MowzieModelRenderer AOETentacle26;
    public MowzieModelRenderer AOETentacle27;
    public MowzieModelRenderer AOETentacle29;
    public MowzieModelRenderer AOETentacle30;
    public MowzieModelRenderer AOETentacle32;
    public MowzieModelRenderer AOETentacle33;
    public MowzieModelRenderer AOETentacle35;
    public MowzieModelRenderer AOETentacle36;
    public MowzieModelRenderer AOETentacle38;
    public MowzieModelRenderer AOETentacle39;
    public MowzieModelRenderer AOETentacle41;
    public MowzieModelRenderer AOETentacle48;
    public MowzieModelRenderer AOETentacle42;
    public MowzieModelRenderer AOETentacle43;
    public MowzieModelRenderer AOETentacle44;
    public MowzieModelRenderer AOETentacle45;
    public MowzieModelRenderer AOETentacle49;
    public MowzieModelRenderer AOETentacle47;
    public MowzieModelRenderer HeadChin;
    public MowzieModelRenderer Leftarm2;


    /**
     * Adds a punch on top of whatever pose the given parts already hold. Every write here adds to
     * the current angle, so the base pose has to be set first, or the offsets pile up from one
     * frame to the next.
     */
    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        // Swing progress at or below -9990 skips the whole punch and leaves the parts untouched.
        if (this.field_78095_p > -9990.0F) {
            float hitAnimation = this.field_78095_p;
            // change = sin(sqrt(p) * 2π) * 0.2. At p = 0.0625, sqrt is 0.25 and the result is 0.2.
            // At p = 0.25 it is back to 0.
            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0F) * 0.2F;
            chest.field_78796_g += change;
            upperArmR.field_78796_g = (float) ((double) upperArmR.field_78796_g + (double) change * 0.5D);
            upperArmR.field_78796_g = (float) ((double) upperArmR.field_78796_g + (double) change * 0.5D);
            upperArmR.field_78795_f = (float) ((double) upperArmR.field_78795_f + (double) change * 0.5D);
            lowerArmR.field_78796_g = (float) ((double) lowerArmR.field_78796_g + (double) change * 0.5D);
            lowerArmR.field_78796_g = (float) ((double) lowerArmR.field_78796_g + (double) change * 0.5D);
            lowerArmR.field_78795_f = (float) ((double) lowerArmR.field_78795_f + (double) change * 0.5D);
            upperArmL.field_78796_g = (float) ((double) upperArmL.field_78796_g + (double) change * 0.5D);
            upperArmL.field_78795_f = (float) ((double) upperArmL.field_78795_f + (double) change * 0.5D);
            lowerArmL.field_78796_g = (float) ((double) lowerArmL.field_78796_g + (double) change * 0.5D);
            lowerArmL.field_78795_f = (float) ((double) lowerArmL.field_78795_f + (double) change * 0.5D);
            // Eases the progress as 1 - (1 - p)^4. At p = 0.5 this gives 1 - 0.0625 = 0.9375, and
            // armSwing = sin(0.9375π) ≈ 0.195.
            hitAnimation = 1.0F - this.field_78095_p;
            hitAnimation *= hitAnimation;
            hitAnimation *= hitAnimation;
            hitAnimation = 1.0F - hitAnimation;
            float armSwing = MathHelper.func_76126_a(hitAnimation * PI);
            // Peaks at p = 0.5. A head pitch of exactly 0.7 cancels the tilt.
            float headTilt = MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7F) * 0.75F;
            // This reads the right arm's X after the earlier lines have already added change to
            // it. Moving those lines would alter the result. The right arm takes half of the
            // difference, while the left one at the next step takes all of it.
            float armRXChange = (float) ((double) upperArmR.field_78795_f - (armSwing * 1.2D + (double) headTilt)) * 0.5F;
            // Peaks at -0.2 when p = 0.5.
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;

            float armLXChange = (float) ((double) upperArmL.field_78795_f - (armSwing * 1.2D + (double) headTilt)) * 1.0F;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;

            upperArmR.field_78795_f += armRXChange;

            // The upper arm gets change * 3.0 on Y and the lower arm change * 1.0, so the forearm
            // lags the shoulder.
            upperArmR.field_78796_g = (float) ((double) upperArmR.field_78796_g + (double) change * 2.0F * 1.5D);
            upperArmR.field_78808_h += armRZChange;


            // The same X and Z deltas go to the forearm so it follows the upper arm.
            lowerArmR.field_78795_f += armRXChange;

            lowerArmR.field_78796_g = (float) ((double) lowerArmR.field_78796_g + (double) change * 2.0F * 0.5D);


            lowerArmR.field_78808_h += armRZChange;



            // The left arm joins only when both hands are in use. Its Y and Z deltas are negated
            // to mirror the right arm.
            if (PlayerHelper.isUsingBothHands(player)) {
                upperArmL.field_78795_f += armLXChange;

                upperArmL.field_78796_g = (float) ((double) upperArmL.field_78796_g + (double) (-change) * 2.0F * 1.5D);


                upperArmL.field_78808_h += -armLZChange;



                lowerArmL.field_78795_f += armLXChange;

                lowerArmL.field_78796_g = (float) ((double) lowerArmL.field_78796_g + (double) (-change) * 2.0F * 0.5D);

                lowerArmL.field_78808_h += -armLZChange;
            }
        }
    }
    private void tentacleAnimation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        // The passed-in time and amplitude are replaced by the player's tick count and 0.5. The
        // tentacles therefore keep moving at a fixed strength whatever limb-swing values the
        // caller passes.
        animTime= player.field_70173_aa;
        amplitude = 0.5f;
        float globalSpeed = 1.0f;
        float globalHeight = 1.0f;
        float globalDegree = 0.5f;
        // Every part shares one speed. Only the degree and the numbers after the boolean vary from
        // part to part.
        walk(TentacleAttack1, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0.0f, animTime, amplitude);
        walk(TentacleAttack4, 1f * globalSpeed, 2f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        walk(TentacleAttack6, 1f * globalSpeed, 1f * globalDegree, false, 1f, 1f, animTime, amplitude);
        walk(TentacleAttack9, 1f * globalSpeed, 1f * globalDegree, false, 2f, 0f, animTime, amplitude);
        walk(TentacleAttack11, 1f * globalSpeed, 2f * globalDegree, false, 2.5f, 0f, animTime, amplitude);
        walk(TentacleAttack13, 1f * globalSpeed, 1f * globalDegree, false, 3f, 1f, animTime, amplitude);
        walk(TentacleAttack17, 1f * globalSpeed, 1f * globalDegree, false, .8f, 0f, animTime, amplitude);
        walk(TentacleAttack18, 1f * globalSpeed, 2f * globalDegree, false, 1.2f, 0f, animTime, amplitude);
        walk(TentacleAttack20, 1f * globalSpeed, 1f * globalDegree, false, 1.5f, 0f, animTime, amplitude);
        walk(TentacleAttack24, 1f * globalSpeed, 1f * globalDegree, false, 5.2f, 0f, animTime, amplitude);
        walk(TentacleAttack26, 1f * globalSpeed, 2f * globalDegree, false, 5.3f, 0f, animTime, amplitude);
        walk(TentacleAttack27, 1f * globalSpeed, 1f * globalDegree, false, 5.4f, 0f, animTime, amplitude);

        walk(TentacleAttack32, 1f * globalSpeed, 1f * globalDegree, false, 8.2f, 0f, animTime, amplitude);
        walk(TentacleAttack34, 1f * globalSpeed, 2f * globalDegree, false, 8.8f, 0f, animTime, amplitude);
        walk(TentacleAttack35, 1f * globalSpeed, 1f * globalDegree, false, 9f, 0f, animTime, amplitude);

        walk(TentacleAttack38, 1f * globalSpeed, 1f * globalDegree, false, 3.2f, 0f, animTime, amplitude);
        walk(TentacleAttack40, 1f * globalSpeed, 2f * globalDegree, false, 3.8f, 0f, animTime, amplitude);
        walk(TentacleAttack41, 1f * globalSpeed, 1f * globalDegree, false, 3.0f, 0f, animTime, amplitude);


    }

    private void tentacleAOEAnimation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        animTime= player.field_70173_aa;
        amplitude = 0.5f;
        // The AOE tentacles run at half the speed of the attack tentacles (0.5 against 1.0).
        float globalSpeed = 0.5f;
        float globalHeight = 1.0f;
        float globalDegree = 0.5f;
        walk(AOETentacle1, 1f * globalSpeed, 1f * globalDegree, false, 2f, 0.0f, animTime, amplitude);
        walk(AOETentacle2, 1f * globalSpeed, 1.2f * globalDegree, false, 2.2f, -0.5f, animTime, amplitude);
        walk(AOETentacle3, 1f * globalSpeed, 1.3f * globalDegree, false, 2.3f, 0f, animTime, amplitude);
        walk(AOETentacle4, 1f * globalSpeed, 1.4f * globalDegree, false, 2.4f, 0f, animTime, amplitude);
        walk(AOETentacle5, 1f * globalSpeed, 1.5f * globalDegree, false, 2.5f, 0f, animTime, amplitude);
        walk(AOETentacle6, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, animTime, amplitude);
        walk(AOETentacle7, 1f * globalSpeed, 1.2f * globalDegree, false, 0.2f, -0.5f, animTime, amplitude);
        walk(AOETentacle8, 1f * globalSpeed, 1.3f * globalDegree, false, 0.3f, 0f, animTime, amplitude);
        walk(AOETentacle9, 1f * globalSpeed, 1.4f * globalDegree, false, 0.4f, 0f, animTime, amplitude);
        walk(AOETentacle10, 1f * globalSpeed, 1.5f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        walk(AOETentacle11, 1f * globalSpeed, 1f * globalDegree, false, 4f, 0f, animTime, amplitude);
        walk(AOETentacle12, 1f * globalSpeed, 1.2f * globalDegree, false, 4.2f, -0.5f, animTime, amplitude);
        walk(AOETentacle13, 1f * globalSpeed, 1.3f * globalDegree, false, 4.3f, 0f, animTime, amplitude);
        walk(AOETentacle14, 1f * globalSpeed, 1.4f * globalDegree, false, 4.4f, 0f, animTime, amplitude);
        flap(AOETentacle15, 1f * globalSpeed, 1f * globalDegree, false, 2f, 0f, animTime, amplitude);
        flap(AOETentacle16, 1f * globalSpeed, 1.2f * globalDegree, false, 2.2f, 0.f, animTime, amplitude);
        flap(AOETentacle17, 1f * globalSpeed, 1.3f * globalDegree, false, 2.3f, 0f, animTime, amplitude);
        flap(AOETentacle18, 1f * globalSpeed, 1.4f * globalDegree, false, 2.4f, 0f, animTime, amplitude);
        flap(AOETentacle19, 1f * globalSpeed, 1.2f * globalDegree, false, 5.2f, 0f, animTime, amplitude);
        flap(AOETentacle20, 1f * globalSpeed, 1.7f * globalDegree, false, 5.3f, 1f, animTime, amplitude);
        flap(AOETentacle21, 1f * globalSpeed, 1.4f * globalDegree, false, 5.4f, 0f, animTime, amplitude);
        flap(AOETentacle23, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, animTime, amplitude);
        flap(AOETentacle24, 1f * globalSpeed, 1.2f * globalDegree, false, 0.2f, 0f, animTime, amplitude);
        flap(AOETentacle25, 1f * globalSpeed, 1.3f * globalDegree, false, 0.3f, 0f, animTime, amplitude);
        flap(AOETentacle26, 1f * globalSpeed, 1.4f * globalDegree, false, 0.4f, 0f, animTime, amplitude);
        flap(AOETentacle27, 1f * globalSpeed, 1.5f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        walk(AOETentacle28, 1f * globalSpeed, 1.5f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        flap(AOETentacle29, 1f * globalSpeed, 1.5f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        flap(AOETentacle30, 1f * globalSpeed, 1.5f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        // Unlike its neighbours, this part passes true for the boolean argument, as do
        // AOETentacle47 and AOETentacle49.
        flap(AOETentacle31, 1f * globalSpeed, 1f * globalDegree, true, 1.f, -1f, animTime, amplitude);
        flap(AOETentacle32, 1f * globalSpeed, 1.2f * globalDegree, false, 1.2f, -0.1f, animTime, amplitude);
        walk(AOETentacle33, 1f * globalSpeed, 1.3f * globalDegree, false, 1.3f, 1f, animTime, amplitude);
        flap(AOETentacle34, 1f * globalSpeed, 1.2f * globalDegree, false, 6.2f, 0f, animTime, amplitude);
        walk(AOETentacle35, 1f * globalSpeed, 1.7f * globalDegree, false, 6.3f, 0f, animTime, amplitude);
        walk(AOETentacle36, 1f * globalSpeed, 2f * globalDegree, false, 6.4f, -1f, animTime, amplitude);
        flap(AOETentacle37, 1f * globalSpeed, 1f * globalDegree, false, 1f, 0f, animTime, amplitude);
        walk(AOETentacle38, 1f * globalSpeed, 1.2f * globalDegree, false, 1.2f, 0f, animTime, amplitude);
        walk(AOETentacle39, 1f * globalSpeed, 1.3f * globalDegree, false, 1.3f, 0f, animTime, amplitude);
        flap(AOETentacle40, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, animTime, amplitude);
        flap(AOETentacle41, 1f * globalSpeed, 1.2f * globalDegree, false, 0.2f, 0.0f, animTime, amplitude);
        flap(AOETentacle42, 1f * globalSpeed, 1.3f * globalDegree, false, 0.3f, 0f, animTime, amplitude);
        flap(AOETentacle43, 1f * globalSpeed, 1.4f * globalDegree, false, 0.4f, 0f, animTime, amplitude);
        flap(AOETentacle44, 1f * globalSpeed, 1.5f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        walk(AOETentacle45, 1f * globalSpeed, 1.5f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        flap(AOETentacle46, 1f * globalSpeed, 1f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        walk(AOETentacle47, 1f * globalSpeed, 1.2f * globalDegree, true, 0.6f, 0f, animTime, amplitude);
        walk(AOETentacle48, 1f * globalSpeed, 1f * globalDegree, false, 1.5f, 0f, animTime, amplitude);
        flap(AOETentacle49, 1f * globalSpeed, 1.2f * globalDegree, true, 1.6f, 0f, animTime, amplitude);
    }

    private void swinging1Animation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        // Assigns fixed angles first so the += below starts from the same base each frame.
        this.RightArm.field_78795_f = -2.5f;
        this.LeftArm.field_78795_f = -0.5f;
        this.leftleg.field_78795_f = -0.5f;
        this.rightleg.field_78795_f = -0.5f;
        amplitude = 0.5f; // overall amplitude magnitude
        float speed = 0.2F; // overall walking animation speed
        float degree = 3.0F; // degree to which parts swing
        float inverted = 1f; // which way it spins - affects things like left-right symmetry
        float offset = 0f; // offset of the wave in time
        float weight = .2F; // constant bias added on top of the swing
        // Leg X = -0.5 + cos(t * 0.2) * 1.5 + 0.1, which ranges from -1.9 to 1.1.
        this.leftleg.field_78795_f += MathHelper.func_76134_b(animTime * speed + offset) * degree * inverted * amplitude + weight * amplitude;
        this.rightleg.field_78795_f += MathHelper.func_76134_b(animTime * speed + offset) * degree * inverted * amplitude + weight * amplitude;
        inverted = -1f;
        // The left arm copies the right arm's -2.5, so the -0.5 assigned above does not survive.
        this.LeftArm.field_78795_f = this.RightArm.field_78795_f;
        this.LeftArm.field_78808_h = -0.3F;
    }

    /**
     * A milder version of swinging1. The legs and left arm sway with a much smaller degree, 0.3
     * against 3.0.
     */
    private void swinging2Animation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        this.RightArm.field_78795_f = -2.2f;
        this.LeftArm.field_78795_f = -0.1f;
        this.leftleg.field_78795_f = 0.1f;
        this.rightleg.field_78795_f = 0.1f;
        amplitude = 0.5f; // overall amplitude magnitude
        float speed = 0.3F; // overall walking animation speed
        float degree = 0.3F; // degree to which parts swing
        float inverted = 1f; // which way it spins - affects things like left-right symmetry
        float offset = 0f; // offset of the wave in time
        float weight = .2F; // constant bias added on top of the swing
        // Leg X = 0.1 + cos(t * 0.3) * 0.15 + 0.1, which ranges from 0.05 to 0.35.
        this.leftleg.field_78795_f += MathHelper.func_76134_b(animTime * speed + offset) * degree * inverted * amplitude + weight * amplitude;
        this.rightleg.field_78795_f += MathHelper.func_76134_b(animTime * speed + offset) * degree * inverted * amplitude + weight * amplitude;
        inverted = -1f;
        // With inverted at -1 this works out to -0.15 * cos(t * 0.3), so the left arm moves
        // opposite to the legs, between -0.15 and 0.15.
        this.LeftArm.field_78795_f += MathHelper.func_76134_b(animTime * speed + offset) * degree * inverted * amplitude + weight * amplitude;
    }

    private void flyingAnimation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        if (PlayerHelper.isFlying(player)) {
            // Head X = clamp(4.7 + current X, 3.9, 7). A current X of 0 gives 4.7, and -1 gives
            // 3.7, which is raised to 3.9.
            this.Head.field_78795_f = (float) Math.min(Math.max( 4.7f + Head.field_78795_f, 3.9), 7);
            this.Head.field_78796_g = 0f;
            // 57.295776 is 180/π, so the yaw goes from degrees to radians. It is applied as Z roll
            // while Y is zeroed.
            this.Head.field_78808_h =  - headYaw/57.295776f;
            this.rightleg.field_78795_f = this.leftleg.field_78795_f = 0f;

            if (StatHelper.isAbilityActive(player, Stat.webShooting)) {
                // Chained assignment. The right arm gets -1.2 added, and the left arm takes the
                // right arm's resulting value.
                LeftArm.field_78795_f = RightArm.field_78795_f += -1.2f;
            } else {
                RightArm.field_78795_f = LeftArm.field_78795_f = 0f;
            }
            float globalSpeed = 0.2f;
            float globalHeight = 1.0f;
            float globalDegree = 4f;
            animTime= player.field_70173_aa;
            amplitude = 1.5f;

            swing(WingLeft1, 1f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0, animTime, amplitude);
            swing(WingRight1, 1f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0, animTime, amplitude);

        } else if (LegendsMathHelper.underBlockChecker2(player)) {
            float globalSpeed = 0.2f;
            float globalHeight = 1.0f;
            float globalDegree = 4f;
            animTime= player.field_70173_aa;
            amplitude = 1.5f;
            flap(WingLeft1, 1f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0, animTime, amplitude);
            flap(WingRight1, 1f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0, animTime, amplitude);
            // Runs after the flap calls, so both wings' X is always 1 in this branch.
            this.WingLeft1.field_78795_f = this.WingRight1.field_78795_f = 1f;
        }
    }

    private void bitingAnimation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        float biteSpeed = 0.1F;
        float biteDegree = 1f;
        animTime= player.field_70173_aa;
        amplitude = 0.5f;
        // Chin motion runs on the tick count at speed 0.3 and amplitude 0.5.
        offsetWalk(HeadChin, 3f * biteSpeed, 1f * biteDegree, false, 0, 0.3f, animTime, amplitude, 0.2f);
    }

    private void sliceAnimation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        // The left arm is raised to -1.6 on X. Its Y then sweeps between -1 and 1.
        this.Leftarm2.field_78795_f = 0f;
        this.LeftArm.field_78795_f = -1.6f;
        // Equals -cos(ticks * 0.2), which gives a full sweep about every 31 animation ticks (2π /
        // 0.2).
        this.LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * (1f) - 0f);
    }

    private void acidicSnackAnimation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        // Equals 1 - 0.8 * cos(ticks * 0.2), so the chin X stays between 0.2 and 1.8 and never
        // goes negative.
        this.HeadChin.field_78795_f = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * (0.8F) - 1F);
    }


}
