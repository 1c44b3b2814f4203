/*
 * Builds and animates a twelve-part humanoid model for EntityDrowned: six base parts, each paired
 * with an overlay part that shares its offsets and sizes but has a larger last box argument. The
 * constructor shapes the parts, adds them to parts and then calls setInitPose. Each frame,
 * func_78088_a first calls func_78087_a, which calls setToInitPose and then picks one of three
 * poses from a block-and-motion test; func_78088_a then may tilt the whole model before drawing
 * every part. Overlay angles are copied from their base parts after the base angles are set, so
 * the two layers move together.
 */
package com.ralnonia.legends.client.models.mobs;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.entities.mobs.EntityDrowned;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelDrowned extends MowzieModelBase
{
    /**
     * Base parts; each has an OverLay twin that must be given the same angles in func_78087_a, or
     * the two layers come apart.
     */
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer RightLeg;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer Body;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer LeftLeg;
    public MowzieModelRenderer LeftArmOverLay;
    public MowzieModelRenderer HeadOverLay;
    public MowzieModelRenderer BodyOverLay;
    public MowzieModelRenderer RightArmOverLay;
    public MowzieModelRenderer LeftLegOverLay;
    public MowzieModelRenderer RightLegOverLay;

    public ModelDrowned()
    {
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        // Overlay parts use the same func_78790_a offsets and sizes as their base part, but the
        // last argument is 0.15F (0.25F for BodyOverLay) instead of 0.0F. Their constructor
        // offsets point to another region, for example 0, 32 against 0, 16 for the legs.
        this.LeftLegOverLay = new MowzieModelRenderer(this, 0, 32);
        // Only left-side parts set field_78809_i, and left and right share texture offsets, such
        // as 40, 16 for both arms.
        this.LeftLegOverLay.field_78809_i = true;
        this.LeftLegOverLay.func_78793_a(1.9F, 12.0F, 0.1F);
        this.LeftLegOverLay.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.15F);
        this.RightLegOverLay = new MowzieModelRenderer(this, 0, 32);
        this.RightLegOverLay.func_78793_a(-1.9F, 12.0F, 0.1F);
        this.RightLegOverLay.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.15F);
        this.RightArm = new MowzieModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Both arms and both arm overlays start at x = -1.3962634, with the left side taking the
        // opposite signs of the right on y and z; legs, body and head get no starting rotation.
        this.setRotateAngle(RightArm, -1.3962634F, -0.10000736F, 0.10000736F);
        this.Body = new MowzieModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.LeftArmOverLay = new MowzieModelRenderer(this, 40, 32);
        this.LeftArmOverLay.field_78809_i = true;
        this.LeftArmOverLay.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LeftArmOverLay.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.15F);
        this.setRotateAngle(LeftArmOverLay, -1.3962634F, 0.10000736F, -0.10000736F);
        this.LeftLeg = new MowzieModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(1.9F, 12.0F, 0.1F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Head = new MowzieModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.RightArmOverLay = new MowzieModelRenderer(this, 40, 32);
        this.RightArmOverLay.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.RightArmOverLay.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.15F);
        this.setRotateAngle(RightArmOverLay, -1.3962634F, -0.10000736F, 0.10000736F);
        this.LeftArm = new MowzieModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.setRotateAngle(LeftArm, -1.3962634F, 0.10000736F, -0.10000736F);
        this.BodyOverLay = new MowzieModelRenderer(this, 16, 32);
        this.BodyOverLay.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyOverLay.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F);
        this.RightLeg = new MowzieModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(-1.9F, 12.0F, 0.1F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.HeadOverLay = new MowzieModelRenderer(this, 0, 48);
        this.HeadOverLay.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadOverLay.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.15F);

        // All twelve parts are added to parts before setInitPose is called.
        this.parts.add(RightArm);
        this.parts.add(RightLeg);
        this.parts.add(Head);
        this.parts.add(Body);
        this.parts.add(LeftArm);
        this.parts.add(LeftLeg);
        this.parts.add(LeftArmOverLay);
        this.parts.add(HeadOverLay);
        this.parts.add(BodyOverLay);
        this.parts.add(RightArmOverLay);
        this.parts.add(LeftLegOverLay);
        this.parts.add(RightLegOverLay);
        this.setInitPose();
    }
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // The pose is computed before any drawing, so the angles used below belong to this frame;
        // note that entity moves from first argument to last.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The push here and the pop after the last part keep the tilt below from carrying over to
        // whatever is drawn after this model.
        GL11.glPushMatrix();
        // It needs func_70090_H() true, field_70122_E false, and Material.field_151586_h at the
        // floored position for y offsets +4 to +1 and -1 to -4; offset 0 is not checked. The &&
        // chain stops at the first failing check. This test must stay identical to the one in
        // func_78087_a.
        if (entity.func_70090_H() && entity.field_70170_p.func_147439_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u) + 4, MathHelper.func_76128_c(entity.field_70161_v)).func_149688_o() == Material.field_151586_h && entity.field_70170_p.func_147439_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u) + 3, MathHelper.func_76128_c(entity.field_70161_v)).func_149688_o() == Material.field_151586_h && entity.field_70170_p.func_147439_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u) + 2, MathHelper.func_76128_c(entity.field_70161_v)).func_149688_o() == Material.field_151586_h && entity.field_70170_p.func_147439_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u) + 1, MathHelper.func_76128_c(entity.field_70161_v)).func_149688_o() == Material.field_151586_h && !entity.field_70122_E && entity.field_70170_p.func_147439_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u) - 1, MathHelper.func_76128_c(entity.field_70161_v)).func_149688_o() == Material.field_151586_h && entity.field_70170_p.func_147439_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u) - 2, MathHelper.func_76128_c(entity.field_70161_v)).func_149688_o() == Material.field_151586_h && entity.field_70170_p.func_147439_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u) - 3, MathHelper.func_76128_c(entity.field_70161_v)).func_149688_o() == Material.field_151586_h && entity.field_70170_p.func_147439_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u) - 4, MathHelper.func_76128_c(entity.field_70161_v)).func_149688_o() == Material.field_151586_h)
        {
            // The tilt applies only when field_70165_t differs from field_70169_q or field_70161_v
            // differs from field_70166_s, the exact opposite of the stationary branch in
            // func_78087_a, so only the moving swim pose is tilted.
            if (entity.field_70165_t != entity.field_70169_q || entity.field_70161_v != entity.field_70166_s)
            {
                // glRotatef takes degrees: a field_70125_A of 0 tilts the model 90 degrees about
                // x, and 30 tilts it 70 degrees, since 30 / 1.5 = 20.
                GL11.glRotatef(90.0F - entity.field_70125_A / 1.5F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(0.0F, 0.0F, 0.0F);
            }
        }
        
        // Every part is drawn inside the matrix pushed above, so any tilt applies to all twelve.
        this.LeftLegOverLay.func_78785_a(scale);
        this.RightLegOverLay.func_78785_a(scale);
        this.RightArm.func_78785_a(scale);
        this.Body.func_78785_a(scale);
        this.LeftArmOverLay.func_78785_a(scale);
        this.LeftLeg.func_78785_a(scale);
        this.Head.func_78785_a(scale);
        this.RightArmOverLay.func_78785_a(scale);
        this.LeftArm.func_78785_a(scale);
        this.BodyOverLay.func_78785_a(scale);
        this.RightLeg.func_78785_a(scale);
        this.HeadOverLay.func_78785_a(scale);
        GL11.glPopMatrix();
    }
    /**
     * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h; the rest of the class
     * sets those fields directly with the same meaning.
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float swingTime, float limbSwingCycle, float idk, float headAngleY, float headAngleX, float scale, Entity entity) {
        // setToInitPose runs after super and before any branch; any angle a branch leaves alone,
        // such as the leg z angles in the last branch, keeps the value present after that call.
        super.func_78087_a(swingTime, limbSwingCycle, idk, headAngleY, headAngleX, scale, entity);
        setToInitPose();

        // Other entity types get no further posing here, although func_78088_a still applies its
        // tilt test to them.
        if (entity instanceof EntityDrowned)
        {
            EntityDrowned creature = (EntityDrowned)entity;

            // Same test as in func_78088_a; both copies must change together or the tilt and the
            // swim pose would disagree.
            if (creature.func_70090_H() && creature.field_70170_p.func_147439_a(MathHelper.func_76128_c(creature.field_70165_t), MathHelper.func_76128_c(creature.field_70163_u) + 4, MathHelper.func_76128_c(creature.field_70161_v)).func_149688_o() == Material.field_151586_h && creature.field_70170_p.func_147439_a(MathHelper.func_76128_c(creature.field_70165_t), MathHelper.func_76128_c(creature.field_70163_u) + 3, MathHelper.func_76128_c(creature.field_70161_v)).func_149688_o() == Material.field_151586_h && creature.field_70170_p.func_147439_a(MathHelper.func_76128_c(creature.field_70165_t), MathHelper.func_76128_c(creature.field_70163_u) + 2, MathHelper.func_76128_c(creature.field_70161_v)).func_149688_o() == Material.field_151586_h && creature.field_70170_p.func_147439_a(MathHelper.func_76128_c(creature.field_70165_t), MathHelper.func_76128_c(creature.field_70163_u) + 1, MathHelper.func_76128_c(creature.field_70161_v)).func_149688_o() == Material.field_151586_h && !creature.field_70122_E && creature.field_70170_p.func_147439_a(MathHelper.func_76128_c(creature.field_70165_t), MathHelper.func_76128_c(creature.field_70163_u) - 1, MathHelper.func_76128_c(creature.field_70161_v)).func_149688_o() == Material.field_151586_h && creature.field_70170_p.func_147439_a(MathHelper.func_76128_c(creature.field_70165_t), MathHelper.func_76128_c(creature.field_70163_u) - 2, MathHelper.func_76128_c(creature.field_70161_v)).func_149688_o() == Material.field_151586_h && creature.field_70170_p.func_147439_a(MathHelper.func_76128_c(creature.field_70165_t), MathHelper.func_76128_c(creature.field_70163_u) - 3, MathHelper.func_76128_c(creature.field_70161_v)).func_149688_o() == Material.field_151586_h && creature.field_70170_p.func_147439_a(MathHelper.func_76128_c(creature.field_70165_t), MathHelper.func_76128_c(creature.field_70163_u) - 4, MathHelper.func_76128_c(creature.field_70161_v)).func_149688_o() == Material.field_151586_h)
            {
                // Stationary in water: both position pairs are equal, so func_78088_a applies no
                // tilt and this pose is drawn upright.
                if (creature.field_70165_t == creature.field_70169_q && creature.field_70161_v == creature.field_70166_s)
                {
                    // Arm x is -1.0 plus a 0.3-scaled func_76134_b term of swingTime, and the y
                    // angles are fixed at +1.0 and -1.0, so the arms stay spread while x and z
                    // move.
                    this.RightArm.field_78795_f = -1.0F + MathHelper.func_76134_b(swingTime * 0.6662F + (float)Math.PI) * 0.3F;
                    this.LeftArm.field_78795_f = -1.0F + MathHelper.func_76134_b(swingTime * 0.6662F + (float)Math.PI) * 0.3F;
                    this.RightArm.field_78796_g = 1.0F;
                    this.LeftArm.field_78796_g = -1.0F;
                    // These z and leg terms use field_70173_aa instead of swingTime or
                    // limbSwingCycle, so they keep changing while the entity stands still. The
                    // left z term differs from the right only in sign, and LeftLeg only by the π
                    // added to its argument.
                    this.RightArm.field_78808_h = -MathHelper.func_76134_b(creature.field_70173_aa * 0.3F + (float)Math.PI) * 0.5F;
                    this.LeftArm.field_78808_h = MathHelper.func_76134_b(creature.field_70173_aa * 0.3F + (float)Math.PI) * 0.5F;
                    this.RightLeg.field_78795_f = MathHelper.func_76134_b(creature.field_70173_aa * 0.6662F) * 0.5F;
                    this.LeftLeg.field_78795_f = MathHelper.func_76134_b(creature.field_70173_aa * 0.6662F + (float)Math.PI) * 0.5F;
                }
                else
                {
                    // Moving in water: 85.943665 is 1.5 times 57.295776, so pitch is scaled by two
                    // thirds of the yaw factor and then lowered by 1.3; a headAngleX of 0 gives
                    // -1.3 and 30 gives about -0.951.
                    this.Head.field_78795_f = headAngleX / 85.943665F - 1.3F;
                    this.Head.field_78796_g = headAngleY / 57.295776F;
                    this.HeadOverLay.field_78796_g = this.Head.field_78796_g;
                    this.HeadOverLay.field_78795_f = this.Head.field_78795_f;
                    // Arms sit near -3.0 on x, well past the -1.0 of the stationary pose, while
                    // their z angles swing with 1.5 * 0.5 = 0.75 times the func_76134_b term.
                    this.RightArm.field_78795_f = -3.0F + MathHelper.func_76134_b(swingTime * 0.6662F + (float)Math.PI) * 0.3F;
                    this.LeftArm.field_78795_f = -3.0F + MathHelper.func_76134_b(swingTime * 0.6662F + (float)Math.PI) * 0.3F;
                    this.RightArm.field_78808_h = -MathHelper.func_76134_b(swingTime * 0.6662F + (float)Math.PI) * 1.5F * 0.5F;
                    this.LeftArm.field_78808_h = MathHelper.func_76134_b(swingTime * 0.6662F + (float)Math.PI) * 1.5F * 0.5F;
                    // Leg x is multiplied by limbSwingCycle, so a limbSwingCycle of 0 holds both
                    // legs at 0 on x.
                    this.RightLeg.field_78795_f = MathHelper.func_76134_b(swingTime * 0.6662F) * 0.5F * limbSwingCycle;
                    this.LeftLeg.field_78795_f = MathHelper.func_76134_b(swingTime * 0.6662F + (float)Math.PI) * 0.5F * limbSwingCycle;
                    // Leg y and z are zeroed only on the base parts; the leg overlays get just
                    // their x angle copied below.
                    this.RightLeg.field_78796_g = 0.0F;
                    this.LeftLeg.field_78796_g = -0.0F;
                    this.RightLeg.field_78808_h = 0.0F;
                    this.LeftLeg.field_78808_h = 0.0F;
                }

                // These copies run after the base angles are final. The arm angles are copied on
                // all three axes.
                this.RightArmOverLay.field_78795_f = this.RightArm.field_78795_f;
                this.LeftArmOverLay.field_78795_f = this.LeftArm.field_78795_f;
                this.RightArmOverLay.field_78796_g = this.RightArm.field_78796_g;
                this.LeftArmOverLay.field_78796_g = this.LeftArm.field_78796_g;
                // Only x is copied for the legs. In the stationary case neither Head nor
                // HeadOverLay is set, so both keep the values present after setToInitPose.
                this.RightLegOverLay.field_78795_f = this.RightLeg.field_78795_f;
                this.LeftLegOverLay.field_78795_f = this.LeftLeg.field_78795_f;
                this.RightArmOverLay.field_78808_h = this.RightArm.field_78808_h;
                this.LeftArmOverLay.field_78808_h = this.LeftArm.field_78808_h;
            }
            else
            {
                // Not in the surrounded-moving or surrounded-still case: 57.295776 divides both
                // head angles, so a headAngleY of 90 gives about 1.571. Overlay copies follow
                // right after each base assignment here.
                this.Head.field_78796_g = headAngleY / 57.295776F;
                this.Head.field_78795_f = headAngleX / 57.295776F;
                this.HeadOverLay.field_78796_g = this.Head.field_78796_g;
                this.HeadOverLay.field_78795_f = this.Head.field_78795_f;
                this.RightArm.field_78795_f = MathHelper.func_76134_b(swingTime * 0.6662F + (float)Math.PI) * 2.0F * limbSwingCycle * 0.5F;
                this.RightArmOverLay.field_78795_f = this.RightArm.field_78795_f;
                this.LeftArm.field_78795_f = MathHelper.func_76134_b(swingTime * 0.6662F) * 2.0F * limbSwingCycle * 0.5F;
                this.LeftArmOverLay.field_78795_f = this.LeftArm.field_78795_f;
                this.RightArm.field_78808_h = 0.0F;
                this.RightArmOverLay.field_78808_h = this.RightArm.field_78808_h;
                this.LeftArm.field_78808_h = 0.0F;
                this.LeftArmOverLay.field_78808_h = this.LeftArm.field_78808_h;
                // Legs swing with 1.4 times limbSwingCycle, nearly three times the 0.5 used in the
                // moving-water branch; RightLeg and LeftLeg differ only by π in the argument.
                this.RightLeg.field_78795_f = MathHelper.func_76134_b(swingTime * 0.6662F) * 1.4F * limbSwingCycle;
                this.RightLegOverLay.field_78795_f = this.RightLeg.field_78795_f;
                this.LeftLeg.field_78795_f = MathHelper.func_76134_b(swingTime * 0.6662F + (float)Math.PI) * 1.4F * limbSwingCycle;
                this.LeftLegOverLay.field_78795_f = this.LeftLeg.field_78795_f;
                this.RightLeg.field_78796_g = 0.0F;
                this.RightLegOverLay.field_78796_g = this.RightLeg.field_78796_g;
                this.LeftLeg.field_78796_g = 0.0F;
                this.LeftLegOverLay.field_78796_g = this.LeftLeg.field_78796_g;
                // swing and easedSwing depend on field_78095_p. At 0 both are 0. At 0.5, swing = 1 and easedSwing =
                // sin(0.75π) ≈ 0.707.
                float swing = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI);
                // easedSwing first passes field_78095_p through 1 - (1 - p)^2: p = 0.25 becomes
                // 0.4375 before the π multiply.
                float easedSwing = MathHelper.func_76126_a((1.0F - (1.0F - this.field_78095_p) * (1.0F - this.field_78095_p)) * (float)Math.PI);
                this.RightArm.field_78808_h = 0.0F;
                this.RightArmOverLay.field_78808_h = this.RightArm.field_78808_h;
                this.LeftArm.field_78808_h = 0.0F;
                this.LeftArmOverLay.field_78808_h = this.LeftArm.field_78808_h;
                // The y angles are ∓0.1 at rest. With swing = 1 the right arm goes to +0.5 and the
                // left to -0.5.
                this.RightArm.field_78796_g = -(0.1F - swing * 0.6F);
                this.RightArmOverLay.field_78796_g = this.RightArm.field_78796_g;
                this.LeftArm.field_78796_g = 0.1F - swing * 0.6F;
                this.LeftArmOverLay.field_78796_g = this.LeftArm.field_78796_g;
                // Both arm x angles are set to -π/2, about -1.571, and the lines below subtract
                // the swing term and add a small idle offset to that.
                this.RightArm.field_78795_f = -(float)Math.PI / 2F;
                this.RightArmOverLay.field_78795_f = this.RightArm.field_78795_f;
                this.LeftArm.field_78795_f = -(float)Math.PI / 2F;
                this.LeftArmOverLay.field_78795_f = this.LeftArm.field_78795_f;
                // With swing = 1 and easedSwing ≈ 0.707 this subtracts 1.2 - 0.283 = 0.917, which takes x to
                // about -2.49 rad.
                this.RightArm.field_78795_f -= swing * 1.2F - easedSwing * 0.4F;
                this.LeftArm.field_78795_f -= swing * 1.2F - easedSwing * 0.4F;
                // These idle terms use idk: right z gains 0.05 * func_76134_b(idk * 0.09) + 0.05
                // and left z loses the same, and x moves by 0.05 * func_76126_a(idk * 0.067) with
                // opposite signs, so the arms drift as mirror images.
                this.RightArm.field_78808_h += MathHelper.func_76134_b(idk * 0.09F) * 0.05F + 0.05F;
                this.LeftArm.field_78808_h -= MathHelper.func_76134_b(idk * 0.09F) * 0.05F + 0.05F;
                this.RightArm.field_78795_f += MathHelper.func_76126_a(idk * 0.067F) * 0.05F;
                this.LeftArm.field_78795_f -= MathHelper.func_76126_a(idk * 0.067F) * 0.05F;
                // The arm overlay x and z copies are repeated because the four lines above changed
                // the base arm angles after the earlier copies.
                this.RightArmOverLay.field_78795_f = this.RightArm.field_78795_f;
                this.LeftArmOverLay.field_78795_f = this.LeftArm.field_78795_f;
                this.RightLegOverLay.field_78795_f = this.RightLeg.field_78795_f;
                this.LeftLegOverLay.field_78795_f = this.LeftLeg.field_78795_f;
                this.RightArmOverLay.field_78808_h = this.RightArm.field_78808_h;
                this.LeftArmOverLay.field_78808_h = this.LeftArm.field_78808_h;
            }
        }
    }
}
