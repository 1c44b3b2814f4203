/*
 * Builds a model with a head, body, two arms and two legs from 45 box pieces, and poses it every
 * frame. The constructor places and angles each piece, hangs it under one of six root pieces, and
 * lists all 45 in parts before recording the initial pose. func_78087_a resets to that pose, sets
 * the head, limb-swing and idle motion, then hands off to a punch or dodge routine when an
 * EntityPigmanKeeper reports attack 1 or 2. func_78088_a runs that posing first, adds a
 * whole-model GL rotation for attack 2, and then draws only the six roots.
 */
package com.ralnonia.legends.client.models.mobs;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.entities.mobs.EntityPigmanKeeper;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelPigmanKeeper extends MowzieModelBase
{
    /**
     * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the roots drawn in func_78088_a and
     * posed in func_78087_a. Every other field is passed to func_78792_a on one of those roots.
     */
    public MowzieModelRenderer Head;
    public MowzieModelRenderer Body;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer RightLeg;
    public MowzieModelRenderer LeftLeg;
    public MowzieModelRenderer Nose;
    public MowzieModelRenderer Ear1;
    public MowzieModelRenderer Ear2;
    public MowzieModelRenderer Ear3;
    public MowzieModelRenderer Ear4;
    public MowzieModelRenderer MouthPart1;
    public MowzieModelRenderer Unibrow1;
    public MowzieModelRenderer Unibrow2;
    public MowzieModelRenderer Unibrow3;
    public MowzieModelRenderer Cloak6;
    public MowzieModelRenderer Cloak5;
    public MowzieModelRenderer Cloak9;
    public MowzieModelRenderer CloakN1;
    public MowzieModelRenderer Cloak3;
    public MowzieModelRenderer Back1;
    public MowzieModelRenderer Back2;
    public MowzieModelRenderer Back3;
    public MowzieModelRenderer Back4;
    public MowzieModelRenderer Button1;
    public MowzieModelRenderer Button2;
    public MowzieModelRenderer Button3;
    public MowzieModelRenderer Button4;
    public MowzieModelRenderer Arm1;
    public MowzieModelRenderer Arm2;
    public MowzieModelRenderer Arm3;
    public MowzieModelRenderer Arm4;
    public MowzieModelRenderer Arm7;
    public MowzieModelRenderer Arm1_1;
    public MowzieModelRenderer Arm2_1;
    public MowzieModelRenderer Arm3_1;
    public MowzieModelRenderer Arm4_1;
    public MowzieModelRenderer Arm7_1;
    public MowzieModelRenderer Leg1;
    public MowzieModelRenderer Leg3;
    public MowzieModelRenderer Leg2;
    public MowzieModelRenderer Button4_1;
    public MowzieModelRenderer Leg2_1;
    public MowzieModelRenderer Leg1_1;
    public MowzieModelRenderer Leg3_1;

    /**
     * Every piece is first created with this model and an integer pair, then given func_78793_a
     * and func_78790_a values, and sometimes angles. Only after all of them exist is each one
     * attached to a root and added to parts, because those calls need the finished objects.
     */
    public ModelPigmanKeeper()
    {
        field_78090_t = 150;
        field_78089_u = 100;

        Arm7_1 = new MowzieModelRenderer(this, 30, 50);
        Arm7_1.func_78793_a(0F, 0F, 0F);
        Arm7_1.func_78790_a(-1F, -2.3F, -2F, 4, 1, 4, 0F);
        Button4_1 = new MowzieModelRenderer(this, 0, 93);
        Button4_1.func_78793_a(0F, 0F, 0F);
        Button4_1.func_78790_a(-1.5F, 0.02F, -2.7F, 2, 1, 1, 0F);
        LeftArm = new MowzieModelRenderer(this, 40, 16);
        // field_78809_i is set true on nine pieces: LeftArm, LeftLeg, Unibrow2, Ear3, Arm2_1,
        // Ear4, Leg2_1, CloakN1 and Arm1_1. Every other piece leaves it unset.
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(5F, 2F, 0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        Ear2 = new MowzieModelRenderer(this, 0, 44);
        Ear2.func_78793_a(0F, 0F, 0F);
        Ear2.func_78790_a(-4.5F, -2.5F, -1F, 1, 1, 2, 0F);
        // The four ear pieces all tilt by -0.1308997 rad (-7.5°) about x, so the upper and lower
        // pieces on each side keep the same slant.
        setRotateAngle(Ear2, -0.1308997F, 0.0F, 0.0F);
        Head = new MowzieModelRenderer(this, 0, 0);
        Head.func_78793_a(0F, 0F, 0F);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        Arm2 = new MowzieModelRenderer(this, 30, 65);
        Arm2.func_78793_a(0F, 0F, 0F);
        Arm2.func_78790_a(0.3F, -2F, -2F, 1, 4, 4, 0F);
        MouthPart1 = new MowzieModelRenderer(this, 50, 75);
        MouthPart1.func_78793_a(0F, 0F, 0F);
        MouthPart1.func_78790_a(-2F, -1.3F, -4.2F, 4, 1, 1, 0F);
        Cloak6 = new MowzieModelRenderer(this, 0, 70);
        Cloak6.func_78793_a(0F, 0F, 0F);
        Cloak6.func_78790_a(-4.2F, 0F, -2F, 1, 12, 4, 0F);
        // Cloak6 and CloakN1 take opposite z angles of ±0.017453292 rad (1°), and Leg1 and Leg1_1
        // take ±0.034906585 rad (2°). Each pair splays apart symmetrically.
        setRotateAngle(Cloak6, 0.0F, 0.0F, 0.017453292F);
        Leg1 = new MowzieModelRenderer(this, 0, 70);
        Leg1.func_78793_a(0F, 0F, 0F);
        Leg1.func_78790_a(-2.4F, 0F, -2F, 1, 7, 4, 0F);
        setRotateAngle(Leg1, 0.0F, 0.0F, 0.034906585F);
        Cloak5 = new MowzieModelRenderer(this, 0, 70);
        Cloak5.func_78793_a(0F, 0F, 0F);
        Cloak5.func_78790_a(-4F, 0F, -2.4F, 1, 12, 1, 0F);
        Leg3_1 = new MowzieModelRenderer(this, 0, 70);
        Leg3_1.func_78793_a(0F, 0F, 0F);
        Leg3_1.func_78790_a(-2F, 0F, 1.5F, 4, 7, 1, 0F);
        Cloak9 = new MowzieModelRenderer(this, 0, 70);
        Cloak9.func_78793_a(0F, 0F, 0F);
        Cloak9.func_78790_a(-4F, 0F, 1.5F, 8, 12, 1, 0F);
        Leg1_1 = new MowzieModelRenderer(this, 0, 70);
        Leg1_1.func_78793_a(0F, 0F, 0F);
        Leg1_1.func_78790_a(1.4F, 0F, -2F, 1, 7, 4, 0F);
        setRotateAngle(Leg1_1, 0.0F, 0.0F, -0.034906585F);
        LeftLeg = new MowzieModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(2F, 12F, 0F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Leg3 = new MowzieModelRenderer(this, 0, 70);
        Leg3.func_78793_a(0F, 0F, 0F);
        Leg3.func_78790_a(-2F, 0F, 1.5F, 4, 7, 1, 0F);
        Button2 = new MowzieModelRenderer(this, 0, 93);
        Button2.func_78793_a(0F, 0F, 0F);
        Button2.func_78790_a(-3.5F, 4.5F, -2.7F, 2, 1, 1, 0F);
        Back2 = new MowzieModelRenderer(this, 73, 70);
        Back2.func_78793_a(0F, 0F, 0F);
        Back2.func_78790_a(-4F, -3.15F, 3.8F, 8, 4, 1, 0F);
        // Back2, Back3 and Back4 share 0.08726646 rad (5°) about x, and Back1 uses 0.17453292 rad
        // (10°). If one of them is changed, the pieces stop lining up.
        setRotateAngle(Back2, 0.08726646F, 0.0F, 0.0F);
        Button3 = new MowzieModelRenderer(this, 0, 93);
        Button3.func_78793_a(0F, 0F, 0F);
        Button3.func_78790_a(-3.5F, 7F, -2.7F, 2, 1, 1, 0F);
        Unibrow2 = new MowzieModelRenderer(this, 53, 79);
        Unibrow2.field_78809_i = true;
        Unibrow2.func_78793_a(0F, 0F, 0F);
        Unibrow2.func_78790_a(2.4F, -5.6F, -4.25F, 2, 1, 1, 0F);
        // Unibrow2 and Unibrow3 tilt ±0.08726646 rad (5°) about z, in opposite directions, either
        // side of the flat Unibrow1.
        setRotateAngle(Unibrow2, 0.0F, 0.0F, -0.08726646F);
        Back1 = new MowzieModelRenderer(this, 73, 70);
        Back1.func_78793_a(0F, 0F, 0F);
        Back1.func_78790_a(-4F, 0.4F, 1.4F, 8, 1, 3, 0F);
        setRotateAngle(Back1, 0.17453292F, 0.0F, 0.0F);
        Unibrow3 = new MowzieModelRenderer(this, 53, 79);
        Unibrow3.func_78793_a(0F, 0F, 0F);
        Unibrow3.func_78790_a(-4.4F, -5.6F, -4.25F, 2, 1, 1, 0F);
        setRotateAngle(Unibrow3, 0.0F, 0.0F, 0.08726646F);
        Arm4_1 = new MowzieModelRenderer(this, 30, 65);
        Arm4_1.func_78793_a(0F, 0F, 0F);
        Arm4_1.func_78790_a(-1.3F, -2F, -2F, 1, 4, 4, 0F);
        Arm1 = new MowzieModelRenderer(this, 50, 50);
        Arm1.func_78793_a(0F, 0F, 0F);
        Arm1.func_78790_a(-3F, -2F, -2.45F, 4, 4, 1, 0F);
        Ear3 = new MowzieModelRenderer(this, 0, 50);
        Ear3.field_78809_i = true;
        Ear3.func_78793_a(0F, 0F, 0F);
        Ear3.func_78790_a(3.5F, -6.5F, -2F, 1, 4, 3, 0F);
        setRotateAngle(Ear3, -0.1308997F, 0.0F, 0.0F);
        Arm2_1 = new MowzieModelRenderer(this, 30, 65);
        Arm2_1.field_78809_i = true;
        Arm2_1.func_78793_a(0F, 0F, 0F);
        Arm2_1.func_78790_a(2.4F, -2F, -2F, 1, 4, 4, 0F);
        Unibrow1 = new MowzieModelRenderer(this, 50, 79);
        Unibrow1.func_78793_a(0F, 0F, 0F);
        Unibrow1.func_78790_a(-2F, -5.8F, -4.3F, 4, 1, 1, 0F);
        Ear1 = new MowzieModelRenderer(this, 0, 50);
        Ear1.func_78793_a(0F, 0F, 0F);
        Ear1.func_78790_a(-4.5F, -6.5F, -2F, 1, 4, 3, 0F);
        setRotateAngle(Ear1, -0.1308997F, 0.0F, 0.0F);
        Button4 = new MowzieModelRenderer(this, 0, 93);
        Button4.func_78793_a(0F, 0F, 0F);
        Button4.func_78790_a(-3.5F, 9.5F, -2.7F, 2, 1, 1, 0F);
        Arm3 = new MowzieModelRenderer(this, 50, 50);
        Arm3.func_78793_a(0F, 0F, 0F);
        Arm3.func_78790_a(-3F, -2F, 1.45F, 4, 4, 1, 0F);
        Ear4 = new MowzieModelRenderer(this, 0, 44);
        Ear4.field_78809_i = true;
        Ear4.func_78793_a(0F, 0F, 0F);
        Ear4.func_78790_a(3.5F, -2.5F, -1F, 1, 1, 2, 0F);
        setRotateAngle(Ear4, -0.1308997F, 0.0F, 0.0F);
        Cloak3 = new MowzieModelRenderer(this, 0, 70);
        Cloak3.func_78793_a(0F, 0F, 0F);
        Cloak3.func_78790_a(3F, 0F, -2.4F, 1, 12, 1, 0F);
        Back4 = new MowzieModelRenderer(this, 73, 70);
        Back4.func_78793_a(0F, 0F, 0F);
        Back4.func_78790_a(3.6F, -3.15F, 2.5F, 1, 4, 2, 0F);
        setRotateAngle(Back4, 0.08726646F, 0.0F, 0.0F);
        Arm4 = new MowzieModelRenderer(this, 30, 65);
        Arm4.func_78793_a(0F, 0F, 0F);
        Arm4.func_78790_a(-3.4F, -2F, -2F, 1, 4, 4, 0F);
        Leg2_1 = new MowzieModelRenderer(this, 0, 70);
        Leg2_1.field_78809_i = true;
        Leg2_1.func_78793_a(0F, 0F, 0F);
        Leg2_1.func_78790_a(1F, 0F, -2.4F, 1, 7, 1, 0F);
        Button1 = new MowzieModelRenderer(this, 0, 93);
        Button1.func_78793_a(0F, 0F, 0F);
        Button1.func_78790_a(-3.5F, 2F, -2.7F, 2, 1, 1, 0F);
        Leg2 = new MowzieModelRenderer(this, 0, 70);
        Leg2.func_78793_a(0F, 0F, 0F);
        Leg2.func_78790_a(-2F, 0F, -2.4F, 1, 7, 1, 0F);
        Nose = new MowzieModelRenderer(this, 0, 35);
        Nose.func_78793_a(0F, 0F, 0F);
        Nose.func_78790_a(-1.5F, -4F, -4.6F, 3, 2, 1, 0F);
        Body = new MowzieModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        CloakN1 = new MowzieModelRenderer(this, 0, 70);
        CloakN1.field_78809_i = true;
        CloakN1.func_78793_a(0F, 0F, 0F);
        CloakN1.func_78790_a(3.2F, 0F, -2F, 1, 12, 4, 0F);
        setRotateAngle(CloakN1, 0.0F, 0.0F, -0.017453292F);
        RightArm = new MowzieModelRenderer(this, 40, 16);
        RightArm.func_78793_a(-5F, 2F, 0F);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        Arm1_1 = new MowzieModelRenderer(this, 50, 50);
        Arm1_1.field_78809_i = true;
        Arm1_1.func_78793_a(0F, 0F, 0F);
        Arm1_1.func_78790_a(-1F, -2F, -2.45F, 4, 4, 1, 0F);
        Arm3_1 = new MowzieModelRenderer(this, 50, 50);
        Arm3_1.func_78793_a(0F, 0F, 0F);
        Arm3_1.func_78790_a(-1F, -2F, 1.45F, 4, 4, 1, 0F);
        Back3 = new MowzieModelRenderer(this, 73, 70);
        Back3.func_78793_a(0F, 0F, 0F);
        Back3.func_78790_a(-4.6F, -3.15F, 2.5F, 1, 4, 2, 0F);
        setRotateAngle(Back3, 0.08726646F, 0.0F, 0.0F);
        RightLeg = new MowzieModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(-2F, 12F, 0F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Arm7 = new MowzieModelRenderer(this, 30, 50);
        Arm7.func_78793_a(0F, 0F, 0F);
        Arm7.func_78790_a(-3F, -2.3F, -2F, 4, 1, 4, 0F);
        
        // Each piece goes to exactly one root: ears, nose, mouth and brows to Head; cloak, back
        // and buttons to Body; Arm pieces to their arm; Leg pieces and Button4_1 to their leg.
        LeftArm.func_78792_a(Arm7_1);
        RightLeg.func_78792_a(Button4_1);
        Head.func_78792_a(Ear2);
        RightArm.func_78792_a(Arm2);
        Head.func_78792_a(MouthPart1);
        Body.func_78792_a(Cloak6);
        RightLeg.func_78792_a(Leg1);
        Body.func_78792_a(Cloak5);
        LeftLeg.func_78792_a(Leg3_1);
        Body.func_78792_a(Cloak9);
        LeftLeg.func_78792_a(Leg1_1);
        RightLeg.func_78792_a(Leg3);
        Body.func_78792_a(Button2);
        Body.func_78792_a(Back2);
        Body.func_78792_a(Button3);
        Head.func_78792_a(Unibrow2);
        Body.func_78792_a(Back1);
        Head.func_78792_a(Unibrow3);
        LeftArm.func_78792_a(Arm4_1);
        RightArm.func_78792_a(Arm1);
        Head.func_78792_a(Ear3);
        LeftArm.func_78792_a(Arm2_1);
        Head.func_78792_a(Unibrow1);
        Head.func_78792_a(Ear1);
        Body.func_78792_a(Button4);
        RightArm.func_78792_a(Arm3);
        Head.func_78792_a(Ear4);
        Body.func_78792_a(Cloak3);
        Body.func_78792_a(Back4);
        RightArm.func_78792_a(Arm4);
        LeftLeg.func_78792_a(Leg2_1);
        Body.func_78792_a(Button1);
        RightLeg.func_78792_a(Leg2);
        Head.func_78792_a(Nose);
        Body.func_78792_a(CloakN1);
        LeftArm.func_78792_a(Arm1_1);
        LeftArm.func_78792_a(Arm3_1);
        Body.func_78792_a(Back3);
        RightArm.func_78792_a(Arm7);
        
        // All 45 fields are listed here, in field order.
        parts.add(Head);
        parts.add(Body);
        parts.add(RightArm);
        parts.add(LeftArm);
        parts.add(RightLeg);
        parts.add(LeftLeg);
        parts.add(Nose);
        parts.add(Ear1);
        parts.add(Ear2);
        parts.add(Ear3);
        parts.add(Ear4);
        parts.add(MouthPart1);
        parts.add(Unibrow1);
        parts.add(Unibrow2);
        parts.add(Unibrow3);
        parts.add(Cloak6);
        parts.add(Cloak5);
        parts.add(Cloak9);
        parts.add(CloakN1);
        parts.add(Cloak3);
        parts.add(Back1);
        parts.add(Back2);
        parts.add(Back3);
        parts.add(Back4);
        parts.add(Button1);
        parts.add(Button2);
        parts.add(Button3);
        parts.add(Button4);
        parts.add(Arm1);
        parts.add(Arm2);
        parts.add(Arm3);
        parts.add(Arm4);
        parts.add(Arm7);
        parts.add(Arm1_1);
        parts.add(Arm2_1);
        parts.add(Arm3_1);
        parts.add(Arm4_1);
        parts.add(Arm7_1);
        parts.add(Leg1);
        parts.add(Leg3);
        parts.add(Leg2);
        parts.add(Button4_1);
        parts.add(Leg2_1);
        parts.add(Leg1_1);
        parts.add(Leg3_1);

        // Runs once, after every piece has been placed, angled, attached and listed. func_78087_a
        // calls setToInitPose at the start of each frame.
        setInitPose();
    }

    /**
     * Draws the model. The steps must happen in this order: pose the pieces, change the GL
     * transform, then draw.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Poses every piece before anything is drawn, so the six draws below use this frame's
        // angles.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if (entity instanceof EntityPigmanKeeper) {
            int attack = ((EntityPigmanKeeper) entity).getAttack();
            EntityPigmanKeeper keeper = (EntityPigmanKeeper) entity;
            // For attack 2 the whole model is turned about the x axis by getAttackTicks() * 20
            // degrees, for example 9 ticks gives 180°, and is then shifted -0.5 on y. This sits on
            // top of the limb angles that dodgeAnimation sets.
            if (attack == 2) {
                GL11.glRotatef(((EntityPigmanKeeper) entity).getAttackTicks() * 20, 1, 0, 0);
                GL11.glTranslatef(0, -0.5f, 0);
            }
        }

        // Only the six roots are drawn directly. Every other piece was attached to one of them in
        // the constructor.
        LeftArm.func_78785_a(scale);
        Head.func_78785_a(scale);
        LeftLeg.func_78785_a(scale);
        Body.func_78785_a(scale);
        RightArm.func_78785_a(scale);
        RightLeg.func_78785_a(scale);
    }
    
    /**
     * Writes the three angles in x, y, z order into field_78795_f, field_78796_g and
     * field_78808_h. The rest of the file reads those fields with that meaning.
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * Recomputes the whole pose each frame. It starts from the initial pose, so angles from the
     * previous frame do not build up.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        // Must come after the super call and before any angle below, because it restores the
        // angles set in the constructor before this frame's changes are added.
        setToInitPose();

        //Set rotation to the head
        this.Head.field_78796_g = netHeadYaw / 57.295776F;
        // Both head angles are divided by 57.295776 (180/π) to turn degrees into radians. For
        // example, a yaw of 45 gives about 0.785 rad.
        this.Head.field_78795_f = headPitch / 57.295776F;

        // Warrior Arms
        this.RightArm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + 3.1415927F) * 2.0F * limbSwingAmount * 0.5F;
        // The right arm and left leg add π to limbSwing * 0.6662, and the left arm and right leg
        // do not. Each arm therefore shares its phase with the opposite leg. Arm swing is scaled
        // by 2.0 * 0.5 = 1.0 times limbSwingAmount, and leg swing by 1.4.
        this.LeftArm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F)) * 2.0F * limbSwingAmount * 0.5F;
        this.RightArm.field_78808_h = 0.2F;
        this.LeftArm.field_78808_h = -0.2F;

        // With limbSwingAmount at 0 both leg x angles come out 0. Their y angles are then forced
        // to 0 every frame.
        this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.LeftLeg.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + 3.1415927F) * 1.4F * limbSwingAmount;
        this.RightLeg.field_78796_g = 0F;
        this.LeftLeg.field_78796_g = 0F;

        // Idle sway adds to the fixed z angles of ±0.2 set above: the right arm gains the term and
        // the left arm loses the same amount. For example, when the func_76134_b factor is 0 the
        // arms sit at +0.25 and -0.25.
        this.RightArm.field_78808_h += ((MathHelper.func_76134_b((ageInTicks * 0.09F)) * 0.05F)) + 0.05F;
        this.LeftArm.field_78808_h -= ((MathHelper.func_76134_b((ageInTicks * 0.09F)) * 0.05F)) + 0.05F;
        // A second idle term, driven by ageInTicks * 0.067, moves the two arms' x angles in
        // opposite directions by the same amount.
        this.RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        this.LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

        // The attack routines run last, so the arm and leg angles they assign replace the walk and
        // idle values computed above.
        if (entity instanceof EntityPigmanKeeper)
        {
            EntityPigmanKeeper creature = ((EntityPigmanKeeper) entity);
            // limbSwing and limbSwingAmount are passed in the slots named attackTicks and
            // swingScale. Both routines then overwrite those two parameters.
            if(creature.getAttack() == 1)
                punchAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, creature);
            else if(creature.getAttack() == 2)
                dodgeAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, creature);

        }

    }


    /**
     * Sets the right arm from the remainder of entity.field_70173_aa modulo 40, so the pattern
     * repeats every 40 counts. Each branch assigns the same value to both RightArm and
     * field_78112_f.
     */
    private void punchAnimation(float attackTicks, float swingScale, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityPigmanKeeper entity)
    {
        attackTicks = entity.getAttackTicks();
        swingScale = 0.5F;
        // Remainders 31–39 take the first branch, 3–9 the second and 21–24 the third. Everything
        // else, that is 0–2, 10–20 and 25–30, takes the final else.
        if(entity.field_70173_aa % 40 > 30)
        {
            // By operator precedence this is half the current field_78112_f x angle minus
            // field_78120_m. It reads that x angle before the same statement overwrites it.
            RightArm.field_78795_f = field_78112_f.field_78795_f = field_78112_f.field_78795_f/2.0F-1.0F * field_78120_m * 1.0F;
            // The y angle becomes (y * 0.5 - 0.2 * field_78120_m) * 1.2. For example, with y = 0
            // and field_78120_m = 1 it is -0.24.
            RightArm.field_78796_g = field_78112_f.field_78796_g = (field_78112_f.field_78796_g*0.5F - 0.2F * field_78120_m)*1.2F;
            // With z = 0 and field_78120_m = 1 this sets z to 1.1, against the 0.1 used in the
            // 21–24 window.
            RightArm.field_78808_h = field_78112_f.field_78808_h = (field_78112_f.field_78808_h*0.5F + 1.1F * field_78120_m)* 1.0F;
        } else if(entity.field_70173_aa % 40 < 10 && entity.field_70173_aa % 40 > 2)
        {
            // The double minus makes this half the old x angle plus field_78120_m * 0.5 *
            // (attackTicks / 2 + 8). For example, with attackTicks = 4 and field_78120_m = 1 the
            // added part is 0.5 * 10 = 5.
            RightArm.field_78795_f = field_78112_f.field_78795_f = field_78112_f.field_78795_f/2.0F-1.0F * field_78120_m * 1.0F * swingScale * -((attackTicks/2.0F) + 8);
            RightArm.field_78796_g = field_78112_f.field_78796_g = (field_78112_f.field_78796_g*0.5F - 0.2F * field_78120_m)*1.2F;
        } else if(entity.field_70173_aa % 40 > 20 && entity.field_70173_aa % 40 < 25)
        {
            RightArm.field_78795_f = field_78112_f.field_78795_f = field_78112_f.field_78795_f/2.0F-1.0F * field_78120_m * 1.0F * swingScale * -((attackTicks/2.0F) + 8);
            RightArm.field_78796_g = field_78112_f.field_78796_g = (field_78112_f.field_78796_g*0.5F - 0.2F * field_78120_m)*1.2F;
            RightArm.field_78808_h = field_78112_f.field_78808_h = (field_78112_f.field_78808_h*0.5F + 0.1F * field_78120_m)* 1.0F;
        } else
            RightArm.field_78795_f = field_78112_f.field_78795_f = field_78112_f.field_78795_f/2.0F-1.0F * field_78120_m * 1.0F * swingScale * -((attackTicks/2.0F) + 8);

    }

    /**
     * Fixes the dodge pose no matter what the walk and idle steps produced. The head is pitched to
     * 0.5 rad and both arms and both legs go to the same x angle, which func_78088_a then rotates
     * further as a whole.
     */
    private void dodgeAnimation(float attackTicks, float swingScale, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityPigmanKeeper entity)
    {
        attackTicks = entity.getAttackTicks();
        swingScale = 0.5F;
        // -1.3 rad is about -74.5°. The one value is shared by all four limbs, so editing it moves
        // them together.
        float dodgeAngle = -1.3F;
        this.Head.field_78795_f = 0.5F;
        this.LeftArm.field_78795_f = dodgeAngle;
        // The right arm's angle is also copied into field_78112_f, as punchAnimation does. The
        // left arm and the legs are set on their pieces only.
        this.RightArm.field_78795_f = this.field_78112_f.field_78795_f = dodgeAngle;
        this.LeftLeg.field_78795_f = dodgeAngle;
        this.RightLeg.field_78795_f = dodgeAngle;
    }

}
