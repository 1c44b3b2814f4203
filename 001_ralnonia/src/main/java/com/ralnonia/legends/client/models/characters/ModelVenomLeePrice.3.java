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
 * Player model with a set of separate pose methods (swim, punch, tentacles, swings, flying, bite,
 * slice, snack). Each method writes straight into the public part fields, so the order in which
 * they are called decides which pose wins.
 */
public class ModelVenomLeePrice extends MowzieModelBase {
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;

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
    public MowzieModelRenderer HeadChin;
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;


    private void swimmingAnimation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, Entity player){
        double d0 = player.field_70165_t;
        double d1 = player.field_70161_v;
        // Treading water while standing still, swimming strokes while moving
        if(d0 == player.field_70169_q && d1 == player.field_70166_s) {
            RightArm.field_78795_f = -1F + MathHelper.func_76134_b(limbSwing * 0.6662F + ((float)Math.PI)) * 0.3F;
            LeftArm.field_78795_f = -1F + MathHelper.func_76134_b(limbSwing * 0.6662F + ((float)Math.PI)) * 0.3F;
            RightArm.field_78796_g = 1.0F;
            LeftArm.field_78796_g = -1.0F;
            RightArm.field_78808_h = -MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float) Math.PI) * 0.5F;
            LeftArm.field_78808_h = MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float) Math.PI)*0.5F;
            rightleg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F) * 0.5F;
            leftleg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F + (float) Math.PI) * 0.5F;
        }
        else {
            // 85.943665 is 1.5 × (180/π), so the pitch becomes radians scaled by 2/3, then tilts
            // back by 1.3. For example, 30 → about 0.35 − 1.3 = −0.95.
            Head.field_78795_f = (netHeadPitch / 85.943665F)-1.3f;
            // Degrees to radians: a yaw of 90 gives about 1.571.
            Head.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
            RightArm.field_78795_f = -3F + (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F);
            Rightarm2.field_78795_f = 0;
            LeftArm.field_78795_f = -3F + (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F);
            Leftarm2.field_78795_f = 0;
            RightArm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * 0.5F;
            LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * 0.5F;
            rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
            rightleg2.field_78795_f = 0;
            leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.5F * limbSwingAmount;
            leftleg2.field_78795_f = 0;
            rightleg.field_78796_g = 0;
            leftleg.field_78796_g = -0;
            rightleg.field_78808_h = 0;
            leftleg.field_78808_h = 0;
        }
    }

    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        // Any value at or below −9990 skips the whole punch, leaving the arms as earlier methods
        // set them.
        if (this.field_78095_p > -9990.0F) {
            float progress = this.field_78095_p;
            float twist = MathHelper.func_76126_a(MathHelper.func_76129_c(progress) * PI * 2.0F) * 0.2F;
            // The twist is added to the chest and all four arm parts before the lift, so every
            // part turns by the same base amount.
            chest.field_78796_g += twist;
            upperArmR.field_78796_g = (float) (upperArmR.field_78796_g + twist*0.5);
            upperArmR.field_78796_g = (float) (upperArmR.field_78796_g + twist*0.5);
            upperArmR.field_78795_f = (float) (upperArmR.field_78795_f + twist*0.5);
            lowerArmR.field_78796_g = (float) (lowerArmR.field_78796_g + twist*0.5);
            lowerArmR.field_78796_g = (float) (lowerArmR.field_78796_g + twist*0.5);
            lowerArmR.field_78795_f = (float) (lowerArmR.field_78795_f + twist*0.5);
            upperArmL.field_78796_g = (float) (upperArmL.field_78796_g + twist*0.5);
            upperArmL.field_78795_f = (float) (upperArmL.field_78795_f + twist*0.5);
            lowerArmL.field_78796_g = (float) (lowerArmL.field_78796_g + twist*0.5);
            lowerArmL.field_78795_f = (float) (lowerArmL.field_78795_f + twist*0.5);
            // Ease the swing progress for the arm lift
            progress = 1.0F - this.field_78095_p;
            progress *= progress;
            progress *= progress;
            progress = 1.0F - progress;
            float easedSwing = MathHelper.func_76126_a(progress * PI);
            float headLift = MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7F) * 0.75F;
            // The right lift is halved while the left uses the full amount. The left is only
            // applied when both hands are in use.
            float rightXRot = (float) (upperArmR.field_78795_f - (easedSwing * 1.2D + headLift)) * 0.5F;
            float rightZRot = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;
            float leftXRot = (float) (upperArmL.field_78795_f - (easedSwing * 1.2D + headLift)) * 1.0F;
            float leftZRot = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;

            upperArmR.field_78795_f += rightXRot;
            // The upper arm takes 3× the twist and the lower arm 1×, on top of the halves added
            // above.
            upperArmR.field_78796_g = (float) (upperArmR.field_78796_g + twist * 2.0F * 1.5);
            upperArmR.field_78808_h += rightZRot;
            lowerArmR.field_78795_f += rightXRot;
            lowerArmR.field_78796_g = (float) (lowerArmR.field_78796_g + twist * 2.0F * 0.5);
            lowerArmR.field_78808_h += rightZRot;
            if(PlayerHelper.isUsingBothHands(player)){
                upperArmL.field_78795_f += leftXRot;
                // The left arm mirrors the right: the twist and the side roll are negated.
                upperArmL.field_78796_g = (float) (upperArmL.field_78796_g + -twist * 2.0F * 1.5);
                upperArmL.field_78808_h += -leftZRot;
                lowerArmL.field_78795_f += leftXRot;
                lowerArmL.field_78796_g = (float) (lowerArmL.field_78796_g + -twist * 2.0F * 0.5);
                lowerArmL.field_78808_h += -leftZRot;
            }
        }
    }

    private void tentacleAnimation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, EntityPlayer player){
        // walkPos and limbSwingAmount are overwritten, so the tentacles move on their own clock
        // with a fixed 0.5 amount, whatever the caller passed.
        walkPos =  player.field_70173_aa;
        limbSwingAmount = 0.5f;
        float rotationSpeed = 1f;
        float rangeOfMotion = 1f;
        float height =1f;


        // The fifth argument staggers each tentacle's phase. Entries with a factor of 2 get a
        // range of 2 × 1 × 0.5 = 1.0; the rest get 0.5.
        walk(this.TentacleAttack1, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 0,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack4, 1*rotationSpeed, 2*rangeOfMotion*0.5f, false, 0.5f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack6, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 1,1, walkPos, limbSwingAmount);
        walk(this.TentacleAttack9, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 2,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack11, 1*rotationSpeed, 2*rangeOfMotion*0.5f, false, 2.5f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack13, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 3,1, walkPos, limbSwingAmount);
        walk(this.TentacleAttack17, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 0.8f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack18, 1*rotationSpeed, 2*rangeOfMotion*0.5f, false, 1.2f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack20, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 1.5f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack24, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 5.2f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack26, 1*rotationSpeed, 2*rangeOfMotion*0.5f, false, 5.3f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack27, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 5.4f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack32, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 8.2f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack34, 1*rotationSpeed, 2*rangeOfMotion*0.5f, false, 8.8f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack35, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 9f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack38, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 3.2f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack40, 1*rotationSpeed, 2*rangeOfMotion*0.5f, false, 3.8f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack41, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 3f,0, walkPos, limbSwingAmount);
    }

    private void swinging1Animation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, EntityPlayer player) {
        // Fixed base angles. The leg terms below are added on top of these.
        RightArm.field_78795_f = -2.5f;
        LeftArm.field_78795_f = -0.5f;
        leftleg.field_78795_f = -0.5f;
        rightleg.field_78795_f = -0.5f;

        limbSwingAmount = 0.5f;
        float rotationSpeed = 0.2f;
        float rangeOfMotion = 3f;
        float inverted = 1f;
        float offset =0;
        float offsetSpeed = 0.2F;

        // The amplitude is 3 × 0.5 = 1.5 plus a constant 0.2 × 0.5 = 0.1, so each leg moves about
        // −0.5 + 0.1 ± 1.5, from −1.9 to 1.1.
        this.leftleg.field_78795_f += (MathHelper.func_76134_b(limbSwing * rotationSpeed + offset) * rangeOfMotion * inverted * limbSwingAmount) + (offsetSpeed * limbSwingAmount);
        this.rightleg.field_78795_f = rightleg.field_78795_f + (MathHelper.func_76134_b(limbSwing * rotationSpeed + offset) * rangeOfMotion * inverted * limbSwingAmount) + (offsetSpeed * limbSwingAmount);
        inverted=-1f;
        // The left arm copies the right arm's −2.5, so both arms are raised together.
        LeftArm.field_78795_f  = RightArm.field_78795_f;
        LeftArm.field_78808_h = -0.3f;
    }

    private void swinging2Animation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, EntityPlayer player) {
        RightArm.field_78795_f = -2.2f;
        LeftArm.field_78795_f = -0.1f;
        leftleg.field_78795_f = 0.1f;
        rightleg.field_78795_f = 0.1f;

        limbSwingAmount = 0.5f;
        float rotationSpeed = 0.3f;
        float rangeOfMotion = 0.3f;
        float inverted = 1f;
        float offset =0;
        float offsetSpeed = 0.2F;

        // The amplitude is only 0.3 × 0.5 = 0.15 around 0.1 + 0.1 = 0.2, giving a small sway
        // between 0.05 and 0.35.
        this.leftleg.field_78795_f += (MathHelper.func_76134_b(limbSwing * rotationSpeed + offset) * rangeOfMotion * inverted * limbSwingAmount) + (offsetSpeed * limbSwingAmount);
        this.rightleg.field_78795_f = rightleg.field_78795_f + (MathHelper.func_76134_b(limbSwing * rotationSpeed + offset) * rangeOfMotion * inverted * limbSwingAmount) + (offsetSpeed * limbSwingAmount);
        inverted=-1f;
        // Same wave as the legs but with the sign flipped, so the left arm moves against them
        // while keeping the +0.1 lift.
        LeftArm.field_78795_f += (MathHelper.func_76134_b(limbSwing * rotationSpeed + offset) * rangeOfMotion * inverted * limbSwingAmount) + (offsetSpeed * limbSwingAmount);
    }


    // Flying
    private void flyingAnimation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, EntityPlayer player){
        if(PlayerHelper.isFlying(player)) {
            // Adds 4.7 to the current head value and clamps the result into [3.9, 7].
            this.Head.field_78795_f = (float) Math.min(Math.max(4.7f + Head.field_78795_f, 3.9), 7);
            this.Head.field_78796_g = 0;
            // The head's yaw is moved into the third angle, negated and in radians, since the body
            // is horizontal while flying.
            this.Head.field_78808_h = -1 * (netHeadYaw / (180F / (float) Math.PI));

            this.leftleg.field_78795_f = 0;
            this.rightleg.field_78795_f = 0;

            if (StatHelper.isAbilityActive(player, Stat.webShooting)) {
                // The chained assignment adds −1.2 to the right arm first and then copies that
                // result to the left arm.
                this.LeftArm.field_78795_f = this.RightArm.field_78795_f += -1.2f;
            } else {
                this.LeftArm.field_78795_f = 0;
                this.RightArm.field_78795_f = 0;
            }

            float rotationSpeed = 0.2f;
            float height = 1f;
            float rangeOfMotion = 4f;
            walkPos = player.field_70173_aa;
            limbSwingAmount = 1.5f;
        }
        else if(LegendsMathHelper.underBlockChecker2(player)){
            float rotationSpeed = 0.2f;
            float height = 1f;
            float rangeOfMotion = 4f;
            walkPos = player.field_70173_aa;
            limbSwingAmount = 1.5f;
        }
    }

    // Biting
    private void bitingAnimation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, EntityPlayer player){
        walkPos = player.field_70173_aa;
        limbSwingAmount = 0.5f;
        float rotationSpeed = 0.1f;
        float rangeOfMotion = 1f;

        // The chin runs at 3 × 0.1 = 0.3 speed on the tick clock, with a fixed range of 1 and a
        // 0.2 amount passed as the last argument.
        this.offsetWalk(this.HeadChin, 3*rotationSpeed, 1*rangeOfMotion, false, 0,0.3f, walkPos, limbSwingAmount, 0.2f);
    }

    private void sliceAnimation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, EntityPlayer player){
        Leftarm2.field_78795_f = 0;
        LeftArm.field_78795_f = -1.6f;
        // Driven by the player's animation ticks rather than limb swing, so the sweep plays even
        // while standing still.
        LeftArm.field_78796_g = -((MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.0F) - 0);
    }

    private void acidicSnackAnimation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, EntityPlayer player){
        // 1 minus 0.8 times the wave, so the chin stays centred on 1 while the ticks advance.
        HeadChin.field_78795_f = -((MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.8F) - 1);
    }
}
