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
 * Each helper below writes joint angles straight onto the public parts. Plain assignments replace
 * what ran earlier, so the order the helpers run in decides the final pose.
 */
public class ModelVenom2099 extends MowzieModelBase
{
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer HeadChin;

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

    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;

    private void swimmingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn)
    {
        // The idle branch runs only when both compared field pairs are exactly equal. Any
        // difference, however small, switches to the moving branch.
        if ((entityIn.field_70165_t == entityIn.field_70169_q) && (entityIn.field_70161_v == entityIn.field_70166_s)) {

            // The idle branch leaves Head and the second arm and leg parts as they are. Only the
            // moving branch resets them.
            this.RightArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
            this.LeftArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;

            this.RightArm.field_78796_g = +1.0F;
            this.LeftArm.field_78796_g = -1.0F;

            this.RightArm.field_78808_h = -MathHelper.func_76134_b(entityIn.field_70173_aa * 0.3F + (float) Math.PI) * 0.5F;
            this.LeftArm.field_78808_h = +MathHelper.func_76134_b(entityIn.field_70173_aa * 0.3F + (float) Math.PI) * 0.5F;

            // The idle legs follow field_70173_aa instead of limbSwing, so they keep kicking while
            // limbSwing stays constant.
            this.rightleg.field_78795_f = MathHelper.func_76134_b(entityIn.field_70173_aa * 0.6662F) * 0.5F;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(entityIn.field_70173_aa * 0.6662F + (float) Math.PI) * 0.5F;
        } else {

            // 85.943665 is 1.5 × 57.295776, so the pitch becomes radians scaled by two thirds. For
            // example, 30 degrees gives 0.349, minus 1.3, which is -0.951.
            this.Head.field_78795_f = (headPitch / 85.943665F) - 1.3F;
            this.Head.field_78796_g = netHeadYaw / 57.295776F;

            this.RightArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
            this.Rightarm2.field_78795_f = 0.0F;
            this.LeftArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
            this.Leftarm2.field_78795_f = 0.0F;

            this.RightArm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * 0.5F;
            this.LeftArm.field_78808_h = +MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * 0.5F;

            this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
            this.rightleg2.field_78795_f = 0.0F;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.5F * limbSwingAmount;
            this.leftleg2.field_78795_f = 0.0F;

            this.rightleg.field_78796_g = 0.0F;
            this.leftleg.field_78796_g = -0.0F;
            this.rightleg.field_78808_h = 0.0F;
            this.leftleg.field_78808_h = 0.0F;
        }
    }

    /**
     * Most writes here add to the current angles, so the parts passed in must already hold their
     * base pose. Calling this twice in one frame doubles the offsets.
     */
    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player)
    {
        // At -9990 or below, the whole punch is skipped and no part is touched.
        if (this.field_78095_p > -9990.0F) {
            float swing = this.field_78095_p;
            float speedYdegree = MathHelper.func_76126_a(MathHelper.func_76129_c(swing) * 3.1415927F * 2.0F) * 0.2F;
            chest.field_78796_g += speedYdegree;

            upperArmR.field_78796_g = (float) (upperArmR.field_78796_g + speedYdegree * 0.5D);
            upperArmR.field_78796_g = (float) (upperArmR.field_78796_g + speedYdegree * 0.5D);
            upperArmR.field_78795_f = (float) (upperArmR.field_78795_f + speedYdegree * 0.5D);

            lowerArmR.field_78796_g = (float) (lowerArmR.field_78796_g + speedYdegree * 0.5D);
            lowerArmR.field_78796_g = (float) (lowerArmR.field_78796_g + speedYdegree * 0.5D);
            lowerArmR.field_78795_f = (float) (lowerArmR.field_78795_f + speedYdegree * 0.5D);

            upperArmL.field_78796_g = (float) (upperArmL.field_78796_g + speedYdegree * 0.5D);
            upperArmL.field_78795_f = (float) (upperArmL.field_78795_f + speedYdegree * 0.5D);

            lowerArmL.field_78796_g = (float) (lowerArmL.field_78796_g + speedYdegree * 0.5D);
            lowerArmL.field_78795_f = (float) (lowerArmL.field_78795_f + speedYdegree * 0.5D);

            // This eases the swing progress p into 1 - (1 - p)^4. For example, p = 0.5 gives 1 -
            // 0.0625 = 0.9375, while 0 and 1 stay 0 and 1.
            swing = 1.0F - this.field_78095_p;
            swing *= swing;
            swing *= swing;
            swing = 1.0F - swing;
            float swingChange = MathHelper.func_76126_a(swing * 3.1415927F);
            // This reads the head's X angle, so the head must be posed before this call.
            float headChange = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -(head.field_78795_f - 0.7F) * 0.75F;
            // This reads upperArmR's X angle after the additions above. Moving this line earlier
            // would change the result. The right arm takes half of the difference and the left arm
            // takes all of it.
            float armRXChange = (float) (upperArmR.field_78795_f - (swingChange * 1.2D + headChange)) * 0.5F;
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -0.4F * 0.5F;
            float armLXChange = (float) (upperArmL.field_78795_f - (swingChange * 1.2D + headChange)) * 1.0F;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -0.4F * 0.5F;
            // The lower arm gets the same X and Z change as the upper arm. Its Y gain is 0.5
            // against the upper arm's 1.5.
            upperArmR.field_78795_f += armRXChange;
            upperArmR.field_78796_g = (float) (upperArmR.field_78796_g + speedYdegree * 2.0F * 1.5D);
            upperArmR.field_78808_h += armRZChange;
            lowerArmR.field_78795_f += armRXChange;
            lowerArmR.field_78796_g = (float) (lowerArmR.field_78796_g + speedYdegree * 2.0F * 0.5D);
            lowerArmR.field_78808_h += armRZChange;

            // The left arm mirrors the swing only when both hands are in use.
            if (PlayerHelper.isUsingBothHands(player)){
                upperArmL.field_78795_f += armLXChange;
                // The Y and Z changes are negated so that the left arm mirrors the right arm.
                upperArmL.field_78796_g = (float) (upperArmL.field_78796_g + -speedYdegree * 2.0F * 1.5D);
                upperArmL.field_78808_h += -armLZChange;
                lowerArmL.field_78795_f += armLXChange;
                lowerArmL.field_78796_g = (float) (lowerArmL.field_78796_g + -speedYdegree * 2.0F * 0.5D);
                lowerArmL.field_78808_h += -armLZChange;
            }
        }
    }

    /**
     * The caller's limbSwing and limbSwingAmount are ignored. The tentacles run on field_70173_aa
     * with a fixed amount of 0.5, so they move even when the player stands still.
     */
    private void tentacleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player){

        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5f;

        float globalSpeed = 1.0f;
        float globalHeight = 1.0f;
        float globalDegree = 0.5f;

        // The tentacles come in groups of three, and the middle one of each group has double the
        // degree. The rising offsets within a group make each segment lag behind the previous one.
        this.walk(this.TentacleAttack1, 1 * globalSpeed, 1 * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack4, 1 * globalSpeed, 2 * globalDegree, false, 0.5f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack6, 1 * globalSpeed, 1 * globalDegree, false, 1f, 1f, limbSwing, limbSwingAmount);

        this.walk(this.TentacleAttack9, 1 * globalSpeed, 1 * globalDegree, false, 2.0f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack11, 1 * globalSpeed, 2 * globalDegree, false, 2.5f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack13, 1 * globalSpeed, 1 * globalDegree, false, 3.0f, 1f, limbSwing, limbSwingAmount);

        this.walk(this.TentacleAttack17, 1 * globalSpeed, 1 * globalDegree, false, 0.8f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack18, 1 * globalSpeed, 2 * globalDegree, false, 1.2f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack20, 1 * globalSpeed, 1 * globalDegree, false, 1.5f, 0f, limbSwing, limbSwingAmount);

        this.walk(this.TentacleAttack24, 1 * globalSpeed, 1 * globalDegree, false, 5.2f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack26, 1 * globalSpeed, 2 * globalDegree, false, 5.3f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack27, 1 * globalSpeed, 1 * globalDegree, false, 5.4f, 0f, limbSwing, limbSwingAmount);

        this.walk(this.TentacleAttack32, 1 * globalSpeed, 1 * globalDegree, false, 8.2f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack34, 1 * globalSpeed, 2 * globalDegree, false, 8.8f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack35, 1 * globalSpeed, 1 * globalDegree, false, 9.0f, 0f, limbSwing, limbSwingAmount);

        this.walk(this.TentacleAttack38, 1 * globalSpeed, 1 * globalDegree, false, 3.2f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack40, 1 * globalSpeed, 2 * globalDegree, false, 3.8f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack41, 1 * globalSpeed, 1 * globalDegree, false, 3.0f, 0f, limbSwing, limbSwingAmount);
    }

    private void swinging1Animation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
    {
        this.RightArm.field_78795_f = -2.5F;
        this.LeftArm.field_78795_f = -0.5F;
        this.leftleg.field_78795_f = -0.5F;
        this.rightleg.field_78795_f = -0.5F;
        limbSwingAmount = 0.5f;
        float speed = 0.2f;
        float degree = 3f;
        float inverted = 1f;
        float offset = 0f;
        float weight = 0.2f;
        // With these values, the func_76134_b term is scaled by 3 × 0.5 = 1.5, and a constant 0.2
        // × 0.5 = 0.1 is added. Both legs get the same value, so they move together.
        this.leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
        this.rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
        inverted = -1f;
        // The left arm copies the right arm's -2.5, so both arms rise together.
        this.LeftArm.field_78795_f = this.RightArm.field_78795_f;
        this.LeftArm.field_78808_h = -0.3F;
    }

    private void swinging2Animation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
    {
        this.RightArm.field_78795_f = -2.2F;
        this.LeftArm.field_78795_f = -0.1F;
        this.leftleg.field_78795_f = 0.1F;
        this.rightleg.field_78795_f = 0.1F;
        limbSwingAmount = 0.5f;
        float speed = 0.3f;
        float degree = 0.3f;
        float inverted = 1f;
        float offset = 0f;
        float weight = 0.2f;
        this.leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
        this.rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
        inverted = -1f;
        // Only the func_76134_b term is negated here. The 0.1 weight is still added.
        this.LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
    }

    private void flyingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
    {
        if(PlayerHelper.isFlying(player)){
            // The head's X angle is shifted by 4.7 and then clamped to [3.9, 7.0]. For example,
            // -0.95 becomes 3.75, which is raised to 3.9.
            this.Head.field_78795_f = (float) Math.min(Math.max(4.7F + this.Head.field_78795_f, 3.9D), 7.0D);
            this.Head.field_78796_g = 0.0F;
            // While flying, the head's yaw is applied as roll, in radians and negated. The head's
            // Y angle is zeroed.
            this.Head.field_78808_h = -(netHeadYaw / 57.295776F);
            this.rightleg.field_78795_f = this.leftleg.field_78795_f = 0.0F;

            if(StatHelper.isAbilityActive(player, Stat.webShooting))
                this.LeftArm.field_78795_f = this.RightArm.field_78795_f += -1.2F;
            else this.LeftArm.field_78795_f = this.RightArm.field_78795_f = 0.0F;

            float globalSpeed = 0.2f;
            float globalHeight = 1.0f;
            float globalDegree = 4.0f;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 1.5F;

            // The opposite invert flags make the two wings mirror each other. Both run on the tick
            // count with a degree of 0.4.
            this.swing(this.WingLeft1, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);
            this.swing(this.WingRight1, 1.0F * globalSpeed, 0.1F * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);

        }else if(LegendsMathHelper.underBlockChecker2(player)){

            float globalSpeed = 0.2f;
            float globalHeight = 1.0f;
            float globalDegree = 4.0f;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 1.5F;

            this.flap(this.WingLeft1, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);
            this.flap(this.WingRight1, 1.0f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);

            // This runs after the flap calls, so the value 1 replaces any X angle those calls
            // wrote.
            WingLeft1.field_78795_f = 1;
            WingRight1.field_78795_f = 1;
        }
    }

    private void bitingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
    {
        float biteSpeed = 0.1f;
        float biteDegree = 1.0f;

        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5f;

        // The chin follows the tick count at speed 0.3, whatever limbSwing the caller passed.
        this.offsetWalk(this.HeadChin, 3.0f * biteSpeed, 1.0f * biteDegree, false, 0f, 0.3f, limbSwing, limbSwingAmount, 0.2f);
    }

    private void sliceAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
    {
        this.Leftarm2.field_78795_f = 0f;
        this.LeftArm.field_78795_f = -1.6f;
        // The arm's sweep follows PlayerHelper's animation ticks, not limbSwing. It restarts
        // whenever that counter restarts.
        this.LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.0F - 0.0F);
    }

    private void acidicSnackAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
    {
        // This equals 1.0 minus 0.8 times the func_76134_b term, driven by the animation ticks.
        this.HeadChin.field_78795_f = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.8F - 1.0F);
    }
}
