package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.PlayerHelper;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

/**
 * Humanoid model with an upper part and a second segment (Rightarm2, Leftarm2, rightleg2,
 * leftleg2) for each arm and leg; the animations below write angles on these parts directly.
 */
public class ModelSymbiote extends MowzieModelBase
{
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;


    // Points the arm selected by the tag along the player's look direction.
    private void aimingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player, String tag)
    {
        // The second arm segments are zeroed on every call, whatever the tag, so an aimed arm
        // never keeps a bend left from an earlier pose.
        Leftarm2.field_78795_f = 0;
        Leftarm2.field_78796_g = 0;
        Leftarm2.field_78808_h = 0;
        Rightarm2.field_78795_f = 0;
        Rightarm2.field_78796_g = 0;
        Rightarm2.field_78808_h = 0;

        // Tags match exactly and are case-sensitive; an unknown tag leaves both main arms as they
        // were, and a null tag throws NullPointerException.
        if(tag.equals("left")){
            LeftArm.field_78795_f = 0;
            LeftArm.field_78796_g = 0;
            LeftArm.field_78808_h = 0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f; // anim speed
            float degree = 0.5f; // anim degree
            float inverted = 1.0f; // neg for other hand
            float offset = 0.0f; // weird sine wave multiplier
            float weight = 0.0f; // weight and/or other hand
            // Pitch above 30 lowers by 1.6707964 (π/2 + 0.1); exactly 30, and -50 or below, fall
            // to the else branch with 1.2707964 (π/2 - 0.3).
            if (player.field_70125_A > -50 && player.field_70125_A < 30) {
                LeftArm.field_78795_f = Head.field_78795_f - (float) Math.PI / 2F;
            } else if (player.field_70125_A > 30) {
                LeftArm.field_78795_f = Head.field_78795_f - 1.6707964F;
            } else {
                LeftArm.field_78795_f = Head.field_78795_f - 1.2707964F;
            }
            // Yaw uses the same -50/30 bands; the else branch adds head yaw to the 0 set above, so
            // it gets no -π/2 - 4.6 shift. In the middle band a head yaw of 0 gives about -6.17.
            if (player.field_70177_z > -50 && player.field_70177_z < 30) {
                LeftArm.field_78796_g = Head.field_78796_g - (float) Math.PI / 2F - 4.6f;
            } else if (player.field_70177_z > 30) {
                LeftArm.field_78796_g = Head.field_78796_g - 1.6707964F - 4.6f;
            } else {
                LeftArm.field_78796_g += Head.field_78796_g;
            }

        }
        if(tag.equals("right")){
            RightArm.field_78795_f = 0;
            RightArm.field_78796_g = 0;
            RightArm.field_78808_h = 0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f; // anim speed
            float degree = 0.5f; // anim degree
            float inverted = 1.0f; // neg for other hand
            float offset = 0.0f; // weird sine wave multiplier
            float weight = 0.0f; // weight and/or other hand
            if (player.field_70125_A > -50 && player.field_70125_A < 30) {
                RightArm.field_78795_f = Head.field_78795_f - (float) Math.PI / 2F;
            } else if (player.field_70125_A > 30) {
                RightArm.field_78795_f = Head.field_78795_f - 1.6707964F;
            } else {
                RightArm.field_78795_f = Head.field_78795_f - 1.2707964F;
            }
            if (player.field_70177_z > -50 && player.field_70177_z < 30) {
                RightArm.field_78796_g = Head.field_78796_g - (float) Math.PI / 2F - 4.6f;
            } else if (player.field_70177_z > 30) {
                RightArm.field_78796_g = Head.field_78796_g - 1.6707964F - 4.6f;
            } else {
                RightArm.field_78796_g += Head.field_78796_g;
            }

        }
        if(tag.equals("leftSide")){
            LeftArm.field_78795_f = 0;
            // Starts at -0.5, then subtracts the whole band expression: head yaw 0 in the middle
            // band gives -0.5 + 6.17 = 5.67, the mirror of rightSide.
            LeftArm.field_78796_g = -0.5f;
            LeftArm.field_78808_h = 0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f; // anim speed
            float degree = 0.5f; // anim degree
            float inverted = 1.0f; // neg for other hand
            float offset = 0.0f; // weird sine wave multiplier
            float weight = 0.0f; // weight and/or other hand
            if (player.field_70125_A > -50 && player.field_70125_A < 30) {
                LeftArm.field_78795_f = Head.field_78795_f - (float) Math.PI / 2F;
            } else if (player.field_70125_A > 30) {
                LeftArm.field_78795_f = Head.field_78795_f - 1.6707964F;
            } else {
                LeftArm.field_78795_f = Head.field_78795_f - 1.2707964F;
            }
            if (player.field_70177_z > -50 && player.field_70177_z < 30) {
                LeftArm.field_78796_g -= Head.field_78796_g - (float) Math.PI / 2F - 4.6f;
            } else if (player.field_70177_z > 30) {
                LeftArm.field_78796_g -= Head.field_78796_g - 1.6707964F - 4.6f;
            } else {
                LeftArm.field_78796_g -= Head.field_78796_g ;
            }

        }

        if(tag.equals("rightSide")){
            RightArm.field_78795_f = 0;
            // Starts at 0.5 and adds the band expression, so head yaw 0 in the middle band gives
            // 0.5 - 6.17 = -5.67.
            RightArm.field_78796_g = 0.5f;
            RightArm.field_78808_h = 0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f; // anim speed
            float degree = 0.5f; // anim degree
            float inverted = 1.0f; // neg for other hand
            float offset = 0.0f; // weird sine wave multiplier
            float weight = 0.0f; // weight and/or other hand
            if (player.field_70125_A > -50 && player.field_70125_A < 30) {
                RightArm.field_78795_f = Head.field_78795_f - (float) Math.PI / 2F;
            } else if (player.field_70125_A > 30) {
                RightArm.field_78795_f = Head.field_78795_f - 1.6707964F;
            } else {
                RightArm.field_78795_f = Head.field_78795_f - 1.2707964F;
            }
            if (player.field_70177_z > -50 && player.field_70177_z < 30) {
                RightArm.field_78796_g += Head.field_78796_g - (float) Math.PI / 2F - 4.6f;
            } else if (player.field_70177_z > 30) {
                RightArm.field_78796_g += Head.field_78796_g - 1.6707964F - 4.6f;
            } else {
                RightArm.field_78796_g += Head.field_78796_g ;
            }

        }

        if(tag.equals("leftUp")){
            LeftArm.field_78795_f = 0;
            LeftArm.field_78796_g = 0;
            LeftArm.field_78808_h = 0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f; // anim speed
            float degree = 0.5f; // anim degree
            float inverted = 1.0f; // neg for other hand
            float offset = 0.0f; // weird sine wave multiplier
            float weight = 0.0f; // weight and/or other hand
            // Only two pitch bands here: anything not above 30, including the -50..30 range the
            // other tags treat separately, takes 1.2707964.
            if (player.field_70125_A > 30) {
                LeftArm.field_78795_f = Head.field_78795_f - 1.6707964F;
            } else {
                LeftArm.field_78795_f = Head.field_78795_f - 1.2707964F;
            }
            if (player.field_70177_z > -50 && player.field_70177_z < 30) {
                LeftArm.field_78796_g = Head.field_78796_g - (float) Math.PI / 2F - 4.6f;
            } else if (player.field_70177_z > 30) {
                LeftArm.field_78796_g = Head.field_78796_g - 1.6707964F - 4.6f;
            } else {
                LeftArm.field_78796_g += Head.field_78796_g;
            }
            // The extra lift and tilt are added after the band choice, so they stack on the
            // look-based angle; rightUp uses the opposite tilt sign.
            LeftArm.field_78795_f += -1.5;

            LeftArm.field_78808_h += 0.2;

        }
        if(tag.equals("rightUp")){
            RightArm.field_78795_f = 0;
            RightArm.field_78796_g = 0;
            RightArm.field_78808_h = 0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f; // anim speed
            float degree = 0.5f; // anim degree
            float inverted = 1.0f; // neg for other hand
            float offset = 0.0f; // weird sine wave multiplier
            float weight = 0.0f; // weight and/or other hand
            if (player.field_70125_A > -50 && player.field_70125_A < 30) {
                RightArm.field_78795_f = Head.field_78795_f - (float) Math.PI / 2F;
            } else if (player.field_70125_A > 30) {
                RightArm.field_78795_f = Head.field_78795_f - 1.6707964F;
            } else {
                RightArm.field_78795_f = Head.field_78795_f - 1.2707964F;
            }
            if (player.field_70177_z > -50 && player.field_70177_z < 30) {
                RightArm.field_78796_g = Head.field_78796_g - (float) Math.PI / 2F - 4.6f;
            } else if (player.field_70177_z > 30) {
                RightArm.field_78796_g = Head.field_78796_g - 1.6707964F - 4.6f;
            } else {
                RightArm.field_78796_g += Head.field_78796_g;
            }
            RightArm.field_78795_f += -1.5;
            RightArm.field_78808_h += -0.2;

        }

    }


    /**
     * Arm pitch is added to, so it stacks on any earlier pose; the legs are set outright, with yaw
     * splayed ±π/10 (18°).
     */
    private void sittingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        RightArm.field_78795_f += (float) Math.PI / -5F;
        LeftArm.field_78795_f += (float) Math.PI / -5F;
        rightleg.field_78795_f = -1.4566371F;
        leftleg.field_78795_f = -1.4566371F;
        rightleg.field_78796_g = (float) Math.PI / 10F;
        leftleg.field_78796_g = (float) -Math.PI / 10F;

    }

    private void swimmingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity){
        // Exact float equality of current and previous x and z: any horizontal movement, however
        // small, selects the stroke branch.
        if ((entity.field_70165_t == entity.field_70169_q && entity.field_70161_v == entity.field_70166_s)) {
            RightArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
            LeftArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
            RightArm.field_78796_g = 1.0F;
            LeftArm.field_78796_g = -1.0F;
            // The idle branch drives roll and legs from the tick count, so the pose keeps moving
            // with no limb swing, and it leaves the head and second segments untouched.
            RightArm.field_78808_h = -MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + (float)Math.PI) * 0.5F;
            LeftArm.field_78808_h = MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + (float)Math.PI) * 0.5F;
            rightleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F) * 0.5F;
            leftleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F + (float)Math.PI) * 0.5F;

        } else {
            // 85.943665 is 1.5 × 180/π, so this is head pitch in radians divided by 1.5, then
            // tilted down by 1.3.
            Head.field_78795_f = headPitch / 85.943665F - 1.3F;
            Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            RightArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.3F;
            // Only the moving branch zeroes the second segments and leg yaw/roll, so it does not
            // inherit a bend from other poses.
            Rightarm2.field_78795_f = 0.0F;
            LeftArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.3F;
            Leftarm2.field_78795_f = 0.0F;
            RightArm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.5F * 0.5F;
            LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.5F * 0.5F;
            rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
            rightleg2.field_78795_f = 0.0F;
            leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.5F * limbSwingAmount;
            leftleg2.field_78795_f = 0.0F;
            rightleg.field_78796_g = 0.0F;
            leftleg.field_78796_g = -0.0F;
            rightleg.field_78808_h = 0.0F;
            leftleg.field_78808_h = 0.0F;
        }
    }

    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        // At or below -9990 every change is skipped.
        if (this.field_78095_p > -9990.0F) {
            float hitAnimation = this.field_78095_p;
            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * ((float)Math.PI * 2F)) * 0.2F;
            chest.field_78796_g += change;
            upperArmR.field_78796_g = (float)((double)upperArmR.field_78796_g + change * 0.5D);
            upperArmR.field_78796_g = (float)((double)upperArmR.field_78796_g + change * 0.5D);
            upperArmR.field_78795_f = (float)((double)upperArmR.field_78795_f + change * 0.5D);
            lowerArmR.field_78796_g = (float)((double)lowerArmR.field_78796_g + change * 0.5D);
            lowerArmR.field_78796_g = (float)((double)lowerArmR.field_78796_g + change * 0.5D);
            lowerArmR.field_78795_f = (float)((double)lowerArmR.field_78795_f + change * 0.5D);
            upperArmL.field_78796_g = (float)((double)upperArmL.field_78796_g + change * 0.5D);
            upperArmL.field_78795_f = (float)((double)upperArmL.field_78795_f + change * 0.5D);
            lowerArmL.field_78796_g = (float)((double)lowerArmL.field_78796_g + change * 0.5D);
            lowerArmL.field_78795_f = (float)((double)lowerArmL.field_78795_f + change * 0.5D);
            // Eases the value as 1 - (1 - p)^4: p = 0.5 gives 1 - 0.0625 = 0.9375.
            hitAnimation = 1.0F - this.field_78095_p;
            hitAnimation = hitAnimation * hitAnimation;
            hitAnimation = hitAnimation * hitAnimation;
            hitAnimation = 1.0F - hitAnimation;
            float swingSin = MathHelper.func_76126_a(hitAnimation * (float)Math.PI);
            float headSwing = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -(head.field_78795_f - 0.7F) * 0.75F;
            // Reads upperArmR's pitch after change was already added above, so moving these lines
            // changes the result. The right arm gets half the difference; the left arm gets all of
            // it.
            float armRXChange = (float)((double)upperArmR.field_78795_f - ((double)swingSin * 1.2D + (double)headSwing)) * 0.5F;
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -0.4F * 0.5F;
            float armLXChange = (float)((double)upperArmL.field_78795_f - ((double)swingSin * 1.2D + (double)headSwing)) * 1.0F;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -0.4F * 0.5F;
            upperArmR.field_78795_f += armRXChange;
            upperArmR.field_78796_g = (float)((double)upperArmR.field_78796_g + change * 2.0F * 1.5D);
            upperArmR.field_78808_h += armRZChange;
            lowerArmR.field_78795_f += armRXChange;
            lowerArmR.field_78796_g = (float)((double)lowerArmR.field_78796_g + change * 2.0F * 0.5D);
            lowerArmR.field_78808_h += armRZChange;

            // The earlier change is applied to the left arm in every case; this second swing, with
            // yaw and roll sign-flipped to mirror the right arm, is added only when
            // PlayerHelper.isUsingBothHands holds.
            if (PlayerHelper.isUsingBothHands(player)) {
                upperArmL.field_78795_f += armLXChange;
                upperArmL.field_78796_g = (float) ((double) upperArmL.field_78796_g + -change * 2.0F * 1.5D);
                upperArmL.field_78808_h += -armLZChange;
                lowerArmL.field_78795_f += armLXChange;
                lowerArmL.field_78796_g = (float) ((double) lowerArmL.field_78796_g + -change * 2.0F * 0.5D);
                lowerArmL.field_78808_h += -armLZChange;
            }
        }
    }

}
