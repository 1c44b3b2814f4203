/*
 * Builds a muscular humanoid from six root renderers (head, body, two arms, two legs). Teeth and
 * brows are attached to the head, pecs and abs to the body, and muscle plates to the arms. The
 * constructor registers all twenty-eight renderers in parts and ends with setInitPose. Each frame,
 * the angle-setup method calls setToInitPose and then poses the limbs from walk cycle, head look,
 * inherited model flags, the vampire's swing value and an idle sway. The render method runs that
 * setup first, then draws only the six roots, so every attached piece is drawn through its parent.
 */
package com.ralnonia.horror.client.models.mobs;

import com.ralnonia.horror.entities.mobs.EntityVampire;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelVampire extends MowzieModelBase {
    public MowzieModelRenderer Head;
    public MowzieModelRenderer Body;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer RightLeg;
    public MowzieModelRenderer LeftLeg;
    public MowzieModelRenderer Teeth4;
    public MowzieModelRenderer Teeth5;
    public MowzieModelRenderer Teeth1;
    public MowzieModelRenderer Teeth2;
    public MowzieModelRenderer Teeth3;
    public MowzieModelRenderer Teeth6;
    public MowzieModelRenderer Brow1;
    public MowzieModelRenderer Brow2;
    public MowzieModelRenderer Pec1;
    public MowzieModelRenderer Pec2;
    public MowzieModelRenderer Ab1;
    public MowzieModelRenderer Ab3;
    public MowzieModelRenderer Ab5;
    public MowzieModelRenderer Ab2;
    public MowzieModelRenderer Ab4;
    public MowzieModelRenderer Ab6;
    public MowzieModelRenderer Muscle1;
    public MowzieModelRenderer Muscle6;
    public MowzieModelRenderer Muscle4;
    public MowzieModelRenderer Muscle2;
    public MowzieModelRenderer Muscle5;
    public MowzieModelRenderer Muscle3;

    public ModelVampire() {
        // The texture size is set before any renderer is created, so the renderers built below are
        // constructed against a 150 by 100 sheet.
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        this.LeftLeg = new MowzieModelRenderer(this, 0, 16);
        // The mirror flag is set only on LeftLeg, Pec2, Ab2, Ab4, Ab6, Muscle2, Muscle5 and
        // Muscle6; the other pieces keep the unmirrored texture.
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Pec2 = new MowzieModelRenderer(this, 0, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 0.1F, -2.4F, 4, 5, 1, 0.0F);
        // Small roll tilts splay the chest: Pec2 rolls +0.0349 rad (about 2 degrees) and Pec1
        // -0.0349. The abs use ±0.01745 rad (about 1 degree), with the sign opposite on each side.
        this.setRotateAngle(Pec2, 0.0F, -0.0F, 0.034906585F);
        this.Teeth4 = new MowzieModelRenderer(this, 12, 50);
        this.Teeth4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth4.func_78790_a(-0.1F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth4, -0.2617994F, 0.0F, 0.0F);
        this.Ab3 = new MowzieModelRenderer(this, 0, 40);
        this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab3.func_78790_a(-2.1F, 7.4F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab3, 0.0F, -0.0F, 0.017453292F);
        this.Ab5 = new MowzieModelRenderer(this, 0, 40);
        this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab5.func_78790_a(-2.0F, 9.0F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab5, 0.0F, -0.0F, 0.017453292F);
        this.Ab2 = new MowzieModelRenderer(this, 0, 40);
        this.Ab2.field_78809_i = true;
        this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab2.func_78790_a(0.2F, 6.0F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab2, 0.0F, -0.0F, -0.017453292F);
        this.Muscle4 = new MowzieModelRenderer(this, 44, 22);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        this.Ab4 = new MowzieModelRenderer(this, 0, 40);
        this.Ab4.field_78809_i = true;
        this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab4.func_78790_a(0.1F, 7.4F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab4, 0.0F, -0.0F, -0.017453292F);
        this.Muscle3 = new MowzieModelRenderer(this, 44, 22);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        this.Brow2 = new MowzieModelRenderer(this, 0, 34);
        this.Brow2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Brow2.func_78790_a(1.7F, -4.4F, -4.25F, 2, 1, 1, 0.0F);
        // Brow2 and Brow1 mirror across x=0: 2-wide boxes spanning 1.7..3.7 and -3.7..-1.7. They
        // roll ±0.2094 rad (about 12 degrees) in opposite directions and share a slight -0.0611
        // pitch.
        this.setRotateAngle(Brow2, -0.061086524F, 0.0F, -0.20943952F);
        this.Ab6 = new MowzieModelRenderer(this, 0, 40);
        this.Ab6.field_78809_i = true;
        this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab6.func_78790_a(0.0F, 9.0F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab6, 0.0F, -0.0F, -0.017453292F);
        this.Muscle5 = new MowzieModelRenderer(this, 44, 21);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.Brow1 = new MowzieModelRenderer(this, 0, 34);
        this.Brow1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Brow1.func_78790_a(-3.7F, -4.4F, -4.25F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Brow1, -0.061086524F, 0.0F, 0.20943952F);
        this.Muscle2 = new MowzieModelRenderer(this, 44, 22);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        this.Teeth2 = new MowzieModelRenderer(this, 12, 50);
        this.Teeth2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth2.func_78790_a(-2.4F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth2, 0.2268928F, -0.87266463F, -0.17453292F);
        this.Body = new MowzieModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.RightArm = new MowzieModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Pec1 = new MowzieModelRenderer(this, 0, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.2F, 0.1F, -2.4F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);
        this.Teeth6 = new MowzieModelRenderer(this, 12, 50);
        this.Teeth6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth6.func_78790_a(-0.2F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth6, 0.2617994F, 0.0F, 0.0F);
        this.Teeth5 = new MowzieModelRenderer(this, 12, 50);
        this.Teeth5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth5.func_78790_a(-0.8F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth5, 0.2617994F, 0.0F, 0.0F);
        this.Head = new MowzieModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.LeftArm = new MowzieModelRenderer(this, 40, 16);
        this.LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.RightLeg = new MowzieModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Muscle6 = new MowzieModelRenderer(this, 44, 21);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.Ab1 = new MowzieModelRenderer(this, 0, 40);
        this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab1.func_78790_a(-2.2F, 6.0F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab1, 0.0F, -0.0F, 0.017453292F);
        this.Teeth1 = new MowzieModelRenderer(this, 12, 50);
        this.Teeth1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth1.func_78790_a(1.4F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth1, 0.2268928F, 0.87266463F, 0.17453292F);
        this.Teeth3 = new MowzieModelRenderer(this, 12, 50);
        this.Teeth3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth3.func_78790_a(-0.9F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth3, -0.2617994F, 0.0F, 0.0F);
        this.Muscle1 = new MowzieModelRenderer(this, 44, 22);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        // Attachment decides both visibility and motion. Each child follows its parent's rotation,
        // and the render method draws only the six roots, so a piece left unattached here would
        // never appear.
        this.Body.func_78792_a(Pec2);
        this.Head.func_78792_a(Teeth4);
        this.Body.func_78792_a(Ab3);
        this.Body.func_78792_a(Ab5);
        this.Body.func_78792_a(Ab2);
        this.RightArm.func_78792_a(Muscle4);
        this.Body.func_78792_a(Ab4);
        this.LeftArm.func_78792_a(Muscle3);
        this.Head.func_78792_a(Brow2);
        this.Body.func_78792_a(Ab6);
        this.LeftArm.func_78792_a(Muscle5);
        this.Head.func_78792_a(Brow1);
        this.LeftArm.func_78792_a(Muscle2);
        this.Head.func_78792_a(Teeth2);
        this.Body.func_78792_a(Pec1);
        this.Head.func_78792_a(Teeth6);
        this.Head.func_78792_a(Teeth5);
        this.RightArm.func_78792_a(Muscle6);
        this.Body.func_78792_a(Ab1);
        this.Head.func_78792_a(Teeth1);
        this.Head.func_78792_a(Teeth3);
        this.RightArm.func_78792_a(Muscle1);

        // All twenty-eight renderers are listed in parts, attached pieces included, and this
        // happens before setInitPose.
        parts.add(this.Head);
        parts.add(this.Body);
        parts.add(this.RightArm);
        parts.add(this.LeftArm);
        parts.add(this.RightLeg);
        parts.add(this.LeftLeg);
        parts.add(this.Teeth4);
        parts.add(this.Teeth5);
        parts.add(this.Teeth1);
        parts.add(this.Teeth2);
        parts.add(this.Teeth3);
        parts.add(this.Teeth6);
        parts.add(this.Brow1);
        parts.add(this.Brow2);
        parts.add(this.Pec1);
        parts.add(this.Pec2);
        parts.add(this.Ab1);
        parts.add(this.Ab3);
        parts.add(this.Ab5);
        parts.add(this.Ab2);
        parts.add(this.Ab4);
        parts.add(this.Ab6);
        parts.add(this.Muscle1);
        parts.add(this.Muscle6);
        parts.add(this.Muscle4);
        parts.add(this.Muscle2);
        parts.add(this.Muscle5);
        parts.add(this.Muscle3);

        // setInitPose is called last, after every box, rotation, attachment and parts entry is in
        // place. setToInitPose is called at the start of each angle-setup pass.
        this.setInitPose();

    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.RightLeg.func_78785_a(scale);
        this.LeftLeg.func_78785_a(scale);
        this.RightArm.func_78785_a(scale);
        this.LeftArm.func_78785_a(scale);
        this.Body.func_78785_a(scale);
        this.Head.func_78785_a(scale);
    }

    /**
     * Writes all three rotation angles directly, in radians, replacing the renderer's previous
     * angles.
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        setToInitPose();

        // Head yaw and pitch arrive in degrees. Dividing by 57.295776 (180/π) gives radians, so 90
        // degrees becomes about 1.5708.
        this.Head.field_78796_g = netHeadYaw / 57.295776F;
        this.Head.field_78795_f = headPitch / 57.295776F;
        // Arms and legs share the phase limbSwing * 0.6662. The +π shift negates the periodic
        // value, so the two arms swing opposite each other and each arm opposite the leg on its
        // side. Arms get amplitude limbSwingAmount (2.0 * 0.5) and legs 1.4 * limbSwingAmount, so
        // at limbSwingAmount 1 an arm peaks near 1 rad and a leg near 1.4 rad.
        this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        this.RightArm.field_78808_h = 0.0F;
        this.LeftArm.field_78808_h = 0.0F;
        this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.RightLeg.field_78796_g = 0.0F;
        this.LeftLeg.field_78796_g = 0.0F;

        // While field_78093_q is set, the legs get a fixed pose: -1.2566 rad pitch (2π/5) and
        // ±0.3142 rad yaw (π/10). The arms are only shifted by -0.6283 rad (π/5), so their walk
        // swing still shows.
        if (this.field_78093_q) {
            this.RightArm.field_78795_f += -0.62831855F;
            this.LeftArm.field_78795_f += -0.62831855F;
            this.RightLeg.field_78795_f = -1.2566371F;
            this.LeftLeg.field_78795_f = -1.2566371F;
            this.RightLeg.field_78796_g = 0.31415927F;
            this.LeftLeg.field_78796_g = -0.31415927F;
        }

        // A nonzero field_78119_l halves the left arm's pitch and pulls it back π/10 per unit. For
        // example, with value 1 and a pitch of 0.4, the result is 0.2 - 0.3142 = -0.1142.
        if (this.field_78119_l != 0) {
            this.LeftArm.field_78795_f = this.LeftArm.field_78795_f * 0.5F - 0.31415927F * this.field_78119_l;
        }

        // Same rule for the right arm, driven by field_78120_m.
        if (this.field_78120_m != 0) {
            this.RightArm.field_78795_f = this.RightArm.field_78795_f * 0.5F - 0.31415927F * this.field_78120_m;
        }

        // Arm yaw is cleared here so that the swing block below adds the body twist onto zero.
        this.RightArm.field_78796_g = 0.0F;
        this.LeftArm.field_78796_g = 0.0F;
        if (entity instanceof EntityVampire) {
            // The swing amount is read from the vampire entity each frame. For any other entity,
            // field_78095_p is not written here and the punch block is skipped.
            this.field_78095_p = ((EntityVampire) entity).getSwing();
            if (this.field_78095_p > 0) {
                float punchHalf = this.field_78095_p;
                // Body yaw is the periodic helper of sqrt(swing) * 2π, scaled by 0.2. Taking the
                // root pushes the twist early into the swing: a swing of 0.25 already gives an
                // argument of π.
                this.Body.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(punchHalf) * 3.1415927F * 2.0F) * 0.2F;
                // Both shoulders are placed on a circle of radius 5 driven by the body twist. This
                // keeps the arms on the turned torso instead of at their fixed ±5 x positions.
                this.RightArm.field_78798_e = MathHelper.func_76126_a(this.Body.field_78796_g) * 5.0F;
                this.RightArm.field_78800_c = -MathHelper.func_76134_b(this.Body.field_78796_g) * 5.0F;
                this.LeftArm.field_78798_e = -MathHelper.func_76126_a(this.Body.field_78796_g) * 5.0F;
                this.LeftArm.field_78800_c = MathHelper.func_76134_b(this.Body.field_78796_g) * 5.0F;
                this.RightArm.field_78796_g += this.Body.field_78796_g;
                this.LeftArm.field_78796_g += this.Body.field_78796_g;
                // The second curve squares the swing twice and subtracts from one. A swing of 0.5
                // gives 1 - 0.0625 = 0.9375, which is then multiplied by π before the helper is
                // applied.
                punchHalf = this.field_78095_p;
                punchHalf *= punchHalf;
                punchHalf *= punchHalf;
                punchHalf = 1.0F - punchHalf;
                float punchHalfCurve = MathHelper.func_76126_a(punchHalf * 3.1415927F);
                // This term scales with how far the head pitch is from 0.7 rad, so the head's
                // pitch changes how far the punch moves the right arm.
                float punchPiCurve = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -(this.Head.field_78795_f - 0.7F) * 0.75F;
                this.RightArm.field_78795_f = (float)(this.RightArm.field_78795_f - (punchHalfCurve * 1.2 + punchPiCurve));
                this.RightArm.field_78796_g += this.Body.field_78796_g * 2.0F;
                this.RightArm.field_78808_h = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -0.4F;
                // The left arm joins in on a 24-tick cycle of the entity's tick counter. For
                // remainders 2 to 17 it copies the right arm, 0.5 rad lower in pitch, with yaw and
                // roll mirrored. Tick 50 gives remainder 2, which enters this block only.
                if (entity.field_70173_aa % 24 > 1 && entity.field_70173_aa % 24 < 18) {
                    this.LeftArm.field_78795_f = this.RightArm.field_78795_f - 0.5F;
                    this.LeftArm.field_78796_g = -this.RightArm.field_78796_g + 0.2F;
                    this.LeftArm.field_78808_h = -this.RightArm.field_78808_h;
                }
                // Remainders 3 to 7 also pass the block above and are then overwritten: the left
                // arm takes the punch with a 0.4 rad offset, and the right arm is held at -0.3
                // pitch with no yaw or roll. Tick 53 (remainder 5) ends here. Remainders 0, 1 and
                // 18 to 23 leave the left arm as the earlier steps set it.
                if (entity.field_70173_aa % 24 > 2 && entity.field_70173_aa % 24 < 8) {
                    this.LeftArm.field_78795_f = this.RightArm.field_78795_f - 0.4F;
                    this.LeftArm.field_78796_g = -this.RightArm.field_78796_g + 0.2F;
                    this.LeftArm.field_78808_h = -this.RightArm.field_78808_h;
                    this.RightArm.field_78795_f = -0.3F;
                    this.RightArm.field_78796_g = 0.0F;
                    this.RightArm.field_78808_h = 0.0F;
                }
            }
        }
        // With field_78117_n set, the body pitches 0.5 rad, both arms add 0.4, the legs move to z
        // 4 and y 9, and the head drops to y 1. The else branch writes the standing values
        // instead: body pitch 0, legs at z 0.1 and y 12, head at y 0.
        if (this.field_78117_n) {
            this.Body.field_78795_f = 0.5F;
            this.RightArm.field_78795_f += 0.4F;
            this.LeftArm.field_78795_f += 0.4F;
            this.RightLeg.field_78798_e = 4.0F;
            this.LeftLeg.field_78798_e = 4.0F;
            this.RightLeg.field_78797_d = 9.0F;
            this.LeftLeg.field_78797_d = 9.0F;
            this.Head.field_78797_d = 1.0F;
        } else {
            this.Body.field_78795_f = 0.0F;
            this.RightLeg.field_78798_e = 0.1F;
            this.LeftLeg.field_78798_e = 0.1F;
            this.RightLeg.field_78797_d = 12.0F;
            this.LeftLeg.field_78797_d = 12.0F;
            this.Head.field_78797_d = 0.0F;
        }
        // The idle sway runs every frame from ageInTicks. Arm roll moves between 0 and 0.1 rad,
        // mirrored per arm, while pitch varies by up to ±0.05 on a separate period (0.09 versus
        // 0.067 per tick).
        this.RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        this.LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        // When field_78118_o is set, both arms are rebuilt to follow the head: pitch is -π/2 plus
        // head pitch, right yaw is -0.1 plus head yaw, and left yaw is 0.5 plus head yaw.
        // punchHalf and punchHalfCurve are 0, so their terms add nothing. Because roll and pitch
        // are overwritten first, the sway is applied again at the end.
        if (this.field_78118_o) {
            float punchHalf = 0;
            float punchHalfCurve = 0;
            this.RightArm.field_78808_h = 0;
            this.LeftArm.field_78808_h = 0;
            this.RightArm.field_78796_g = -(0.1F - punchHalf * 0.6F) + this.Head.field_78796_g;
            this.LeftArm.field_78796_g = 0.1F - punchHalf * 0.6F + this.Head.field_78796_g + 0.4F;
            this.RightArm.field_78795_f = -1.5707964F + this.Head.field_78795_f;
            this.LeftArm.field_78795_f = -1.5707964F + this.Head.field_78795_f;
            this.RightArm.field_78795_f -= punchHalf * 1.2F - punchHalfCurve * 0.4F;
            this.LeftArm.field_78795_f -= punchHalf * 1.2F - punchHalfCurve * 0.4F;
            this.RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
            this.LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
            this.RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            this.LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        }
    }
}
