/*
 * Builds and animates the client model for EntityPigmanBrute. The model has a body, a helmeted
 * head, and a right arm that holds a weapon chain ending in a many-part mace. The constructor
 * creates every MowzieModelRenderer and links them into trees under six roots. It then adds every
 * renderer to parts and calls setInitPose. Each frame, func_78088_a calls func_78087_a to set the
 * angles, draws the six roots, and for a brute redraws the head with the eyes texture under
 * changed OpenGL state. The animation chosen in func_78087_a is read from getAttack, and the same
 * value also decides the extra tilt in func_78088_a.
 */
package com.ralnonia.legends.client.models.mobs;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.entities.mobs.EntityPigmanBrute;
import com.ralnonia.legends.management.LegendsRenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * parts, setInitPose, setToInitPose, bob, swing, walk, flap, offsetWalk and offsetSwing are not
 * declared here, so the calls below reach them through MowzieModelBase or its ancestors.
 */
public class ModelPigmanBrute extends MowzieModelBase {
	/**
	 * Texture for the eye overlay. renderEyes binds it before redrawing Head and rebinds the
	 * earlier texture afterwards.
	 */
	public ResourceLocation eyes = new ResourceLocation("legends:textures/models/mobs/pigmanbrute/pigmanbrute_eyes.png");
	/**
	 * Root of the head tree. Nose, MouthPart1, NoseRing, Ear1 to Ear4 and Helmet1 to Helmet12 are
	 * linked under it, and renderEyes draws this whole tree a second time.
	 */
	public MowzieModelRenderer Head;
    /**
     * Root for Body1 to Body9 and Privates1 to Privates6. The idle and walking animations bob it.
     */
    public MowzieModelRenderer Body;
    /**
     * Root for Arm1, Arm2 and RightArmBottom, and through RightArmBottom it sits at the top of the
     * whole weapon and mace chain.
     */
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer RightLegTop;
    public MowzieModelRenderer LeftLegTop;
    public MowzieModelRenderer Nose;
    public MowzieModelRenderer Ear1;
    public MowzieModelRenderer Ear2;
    public MowzieModelRenderer Ear3;
    public MowzieModelRenderer Ear4;
    public MowzieModelRenderer MouthPart1;
    public MowzieModelRenderer Helmet1;
    public MowzieModelRenderer Helmet2;
    public MowzieModelRenderer Helmet3;
    public MowzieModelRenderer Helmet4;
    public MowzieModelRenderer Helmet5;
    public MowzieModelRenderer Helmet6;
    public MowzieModelRenderer Helmet7;
    public MowzieModelRenderer Helmet8;
    public MowzieModelRenderer Helmet9;
    public MowzieModelRenderer Helmet10;
    public MowzieModelRenderer Helmet11;
    public MowzieModelRenderer Helmet12;
    public MowzieModelRenderer NoseRing;
    public MowzieModelRenderer Privates1;
    public MowzieModelRenderer Privates2;
    public MowzieModelRenderer Privates3;
    public MowzieModelRenderer Privates4;
    public MowzieModelRenderer Privates5;
    public MowzieModelRenderer Privates6;
    public MowzieModelRenderer Body1;
    public MowzieModelRenderer Body2;
    public MowzieModelRenderer Body3;
    public MowzieModelRenderer Body4;
    public MowzieModelRenderer Body5;
    public MowzieModelRenderer Body6;
    public MowzieModelRenderer Body7;
    public MowzieModelRenderer Body8;
    public MowzieModelRenderer Body9;
    public MowzieModelRenderer Arm1;
    public MowzieModelRenderer RightArmBottom;
    public MowzieModelRenderer Arm2;
    /**
     * Weapon1 to Weapon7 form a single chain, each linked under the one before it. Weapon1 hangs
     * under RightArmBottom and Mace1 under Weapon7.
     */
    public MowzieModelRenderer Weapon1;
    public MowzieModelRenderer Weapon2;
    public MowzieModelRenderer Weapon3;
    public MowzieModelRenderer Weapon4;
    public MowzieModelRenderer Weapon5;
    public MowzieModelRenderer Weapon6;
    public MowzieModelRenderer Weapon7;
    /**
     * Mace1 is the direct parent of all fifteen parts from Mace2 to Mace16.
     */
    public MowzieModelRenderer Mace1;
    public MowzieModelRenderer Mace2;
    public MowzieModelRenderer Mace3;
    public MowzieModelRenderer Mace4;
    public MowzieModelRenderer Mace5;
    public MowzieModelRenderer Mace6;
    public MowzieModelRenderer Mace7;
    public MowzieModelRenderer Mace8;
    public MowzieModelRenderer Mace9;
    public MowzieModelRenderer Mace10;
    public MowzieModelRenderer Mace11;
    public MowzieModelRenderer Mace12;
    public MowzieModelRenderer Mace13;
    public MowzieModelRenderer Mace14;
    public MowzieModelRenderer Mace15;
    public MowzieModelRenderer Mace16;
    /**
     * LeftArmBottom is the only part linked under LeftArm, and each leg bottom is the only part
     * linked under its leg top.
     */
    public MowzieModelRenderer LeftArmBottom;
    public MowzieModelRenderer RightLegBottom;
    public MowzieModelRenderer LeftLegBottom;

    /**
     * Runs in four stages that must keep their order: create every renderer with its anchor, box
     * and starting angles; link children to parents; add all renderers to parts; then call
     * setInitPose. Linking has to come after creation, because each func_78792_a call receives the
     * field's value at that moment, and a field not yet assigned would still be null.
     */
    public ModelPigmanBrute()
    {
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        this.Weapon1 = new MowzieModelRenderer(this, 60, 86);
        this.Weapon1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Weapon1.func_78790_a(-1.0F, 5.5F, -3.5F, 2, 2, 6, 0.0F);
        this.RightLegBottom = new MowzieModelRenderer(this, 91, 20);
        this.RightLegBottom.func_78793_a(0.0F, 5.5F, 0.0F);
        this.RightLegBottom.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F);
        // 0.17453292 rad is 10 degrees and 0.08726646 rad is 5 degrees. LeftLegBottom uses the
        // same pitch with the Z sign flipped.
        this.setRotateAngle(RightLegBottom, 0.17453292F, 0.0F, -0.08726646F);
        this.Ear4 = new MowzieModelRenderer(this, 0, 44);
        // field_78809_i is set true on only some parts, each either placed at positive X or linked
        // under LeftArm or LeftLegTop, such as Ear3, Ear4, Helmet5 and Body3. Their negative X
        // counterparts, such as Ear1, Helmet4 and Body4, leave it unset.
        this.Ear4.field_78809_i = true;
        this.Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear4.func_78790_a(3.45F, -2.5F, -1.0F, 1, 1, 2, 0.0F);
        // -0.1308997 rad is -7.5 degrees, and Ear1, Ear2 and Ear3 use the same pitch.
        this.setRotateAngle(Ear4, -0.1308997F, 0.0F, 0.0F);
        this.RightArm = new MowzieModelRenderer(this, 49, 16);
        this.RightArm.func_78793_a(-6.0F, -1.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 8, 4, 0.0F);
        // RightArm starts with a Z angle of 10 degrees and LeftArm with -10. func_78087_a replaces
        // both with 0.2 and -0.2 on every frame.
        this.setRotateAngle(RightArm, 0.0F, 0.0F, 0.17453292F);
        this.Mace4 = new MowzieModelRenderer(this, 56, 86);
        this.Mace4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace4.func_78790_a(-0.52F, -4.5F, -3.5F, 1, 9, 1, 0.0F);
        this.Mace9 = new MowzieModelRenderer(this, 56, 86);
        this.Mace9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace9.func_78790_a(-4.5F, -0.48F, -1.5F, 9, 1, 1, 0.0F);
        this.Helmet6 = new MowzieModelRenderer(this, 50, 90);
        this.Helmet6.field_78809_i = true;
        this.Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet6.func_78790_a(3.0F, -5.0F, -4.3F, 1, 2, 1, 0.0F);
        this.Arm1 = new MowzieModelRenderer(this, 50, 50);
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-3.8F, -3.0F, -2.45F, 5, 4, 5, 0.0F);
        this.Helmet7 = new MowzieModelRenderer(this, 50, 90);
        this.Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet7.func_78790_a(1.0F, -4.0F, -4.3F, 2, 1, 1, 0.0F);
        this.Helmet8 = new MowzieModelRenderer(this, 50, 90);
        this.Helmet8.field_78809_i = true;
        this.Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet8.func_78790_a(3.5F, -4.0F, -4.0F, 1, 1, 2, 0.0F);
        this.Weapon6 = new MowzieModelRenderer(this, 89, 93);
        // Weapon5, Weapon6 and Weapon7 share the anchor (0, 0, -1.8), while Weapon3 and Weapon4
        // also step -0.1 on Y.
        this.Weapon6.func_78793_a(0.0F, 0.0F, -1.8F);
        this.Weapon6.func_78790_a(-0.5F, -0.5F, -2.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Weapon6, 0.09285152F, 0.0F, 0.0F);
        this.LeftArmBottom = new MowzieModelRenderer(this, 49, 32);
        this.LeftArmBottom.field_78809_i = true;
        // The forearms anchor at X 1.05 and -1.05 under their upper arms, a mirrored pair like the
        // upper arms at 6 and -6.
        this.LeftArmBottom.func_78793_a(1.05F, 5.4F, 0.0F);
        this.LeftArmBottom.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F);
        // 0.13962634 rad is 8 degrees. RightArmBottom uses the same values with the Z sign
        // flipped.
        this.setRotateAngle(LeftArmBottom, -0.17453292F, 0.0F, 0.13962634F);
        this.Helmet12 = new MowzieModelRenderer(this, 54, 90);
        this.Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet12.func_78790_a(-1.0F, -5.0F, -4.3F, 2, 1, 1, 0.0F);
        this.Privates4 = new MowzieModelRenderer(this, 0, 80);
        this.Privates4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Privates4.func_78790_a(4.3F, 12.0F, -2.0F, 1, 1, 4, 0.0F);
        this.LeftLegBottom = new MowzieModelRenderer(this, 91, 20);
        this.LeftLegBottom.field_78809_i = true;
        this.LeftLegBottom.func_78793_a(0.0F, 5.5F, 0.0F);
        this.LeftLegBottom.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F);
        this.setRotateAngle(LeftLegBottom, 0.17453292F, 0.0F, 0.08726646F);
        this.Helmet5 = new MowzieModelRenderer(this, 50, 85);
        this.Helmet5.field_78809_i = true;
        this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet5.func_78790_a(3.5F, -8.0F, -4.0F, 1, 4, 8, 0.0F);
        this.Body = new MowzieModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Body.func_78790_a(-5.0F, 0.0F, -2.0F, 10, 14, 4, 0.0F);
        this.Privates6 = new MowzieModelRenderer(this, 92, 89);
        this.Privates6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Privates6.func_78790_a(-4.5F, 12.5F, 0.35F, 9, 7, 1, 0.0F);
        this.setRotateAngle(Privates6, 0.08726646F, 0.0F, 0.0F);
        this.Ear3 = new MowzieModelRenderer(this, 0, 50);
        this.Ear3.field_78809_i = true;
        this.Ear3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear3.func_78790_a(3.45F, -4.5F, -2.0F, 1, 2, 3, 0.0F);
        this.setRotateAngle(Ear3, -0.1308997F, 0.0F, 0.0F);
        this.Body2 = new MowzieModelRenderer(this, 54, 87);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-1.0F, 2.9F, -2.7F, 2, 1, 1, 0.0F);
        this.Helmet10 = new MowzieModelRenderer(this, 50, 88);
        this.Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet10.func_78790_a(-4.0F, -8.4F, -4.0F, 8, 1, 8, 0.0F);
        this.Mace7 = new MowzieModelRenderer(this, 56, 86);
        this.Mace7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace7.func_78790_a(-4.5F, -0.48F, -5.5F, 9, 1, 1, 0.0F);
        this.Privates2 = new MowzieModelRenderer(this, 0, 89);
        this.Privates2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Privates2.func_78790_a(-4.5F, 12.5F, -0.3F, 9, 7, 1, 0.0F);
        this.setRotateAngle(Privates2, -0.17453292F, 0.0F, 0.0F);
        this.Ear2 = new MowzieModelRenderer(this, 0, 44);
        this.Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear2.func_78790_a(-4.45F, -2.5F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Ear2, -0.1308997F, 0.0F, 0.0F);
        this.Mace14 = new MowzieModelRenderer(this, 56, 86);
        this.Mace14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace14.func_78790_a(-2.5F, -0.5F, -6.5F, 5, 1, 1, 0.0F);
        this.LeftArm = new MowzieModelRenderer(this, 49, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(6.0F, -1.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 8, 4, 0.0F);
        this.setRotateAngle(LeftArm, 0.0F, 0.0F, -0.17453292F);
        this.Helmet9 = new MowzieModelRenderer(this, 50, 90);
        this.Helmet9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet9.func_78790_a(-4.5F, -4.0F, -4.0F, 1, 1, 2, 0.0F);
        this.Mace10 = new MowzieModelRenderer(this, 56, 86);
        this.Mace10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace10.func_78790_a(-0.5F, -2.5F, -6.5F, 1, 5, 1, 0.0F);
        this.RightLegTop = new MowzieModelRenderer(this, 70, 20);
        // -0.15707964 rad is -9 degrees. Each frame func_78087_a replaces this pitch with its gait
        // formula, which gives -0.15 when limbSwingAmount is 0.
        this.RightLegTop.func_78793_a(-2.9F, 10.6F, 0.0F);
        this.RightLegTop.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        this.setRotateAngle(RightLegTop, -0.15707964F, 0.0F, 0.08726646F);
        this.Body7 = new MowzieModelRenderer(this, 54, 87);
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(-5.0F, -0.1F, 1.7F, 10, 3, 1, 0.0F);
        this.Nose = new MowzieModelRenderer(this, 0, 35);
        this.Nose.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Nose.func_78790_a(-1.5F, -4.1F, -4.7F, 3, 2, 1, 0.0F);
        this.Body4 = new MowzieModelRenderer(this, 54, 87);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(-4.0F, 3.9F, -2.7F, 3, 1, 1, 0.0F);
        this.Weapon5 = new MowzieModelRenderer(this, 87, 93);
        this.Weapon5.func_78793_a(0.0F, 0.0F, -1.8F);
        this.Weapon5.func_78790_a(-0.52F, -0.5F, -2.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Weapon5, 0.30997047F, -0.09822435F, 0.0F);
        this.Head = new MowzieModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Body9 = new MowzieModelRenderer(this, 54, 87);
        this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body9.func_78790_a(4.3F, -0.1F, -2.5F, 1, 3, 5, 0.0F);
        this.LeftLegTop = new MowzieModelRenderer(this, 70, 20);
        this.LeftLegTop.field_78809_i = true;
        this.LeftLegTop.func_78793_a(2.9F, 10.6F, 0.0F);
        this.LeftLegTop.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        this.setRotateAngle(LeftLegTop, -0.15707964F, 0.0F, -0.08726646F);
        this.Body1 = new MowzieModelRenderer(this, 54, 87);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-5.0F, -0.1F, -2.7F, 10, 3, 1, 0.0F);
        this.Helmet2 = new MowzieModelRenderer(this, 50, 90);
        this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet2.func_78790_a(-4.0F, -5.0F, -4.3F, 1, 2, 1, 0.0F);
        this.Mace5 = new MowzieModelRenderer(this, 56, 86);
        this.Mace5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace5.func_78790_a(-0.48F, -4.5F, -1.5F, 1, 9, 1, 0.0F);
        this.Weapon4 = new MowzieModelRenderer(this, 87, 91);
        this.Weapon4.func_78793_a(0.0F, -0.1F, -1.8F);
        this.Weapon4.func_78790_a(-0.52F, -0.5F, -2.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Weapon4, 0.5066691F, 0.0F, 0.0F);
        this.Weapon3 = new MowzieModelRenderer(this, 87, 89);
        this.Weapon3.func_78793_a(0.0F, -0.1F, -1.7F);
        this.Weapon3.func_78790_a(-0.5F, -0.5F, -2.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Weapon3, 0.5066691F, 0.0F, 0.0F);
        this.Ear1 = new MowzieModelRenderer(this, 0, 50);
        this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear1.func_78790_a(-4.45F, -4.5F, -2.0F, 1, 2, 3, 0.0F);
        this.setRotateAngle(Ear1, -0.1308997F, 0.0F, 0.0F);
        this.Mace16 = new MowzieModelRenderer(this, 56, 86);
        this.Mace16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace16.func_78790_a(1.5F, -0.5F, -7.5F, 1, 1, 1, 0.0F);
        this.RightArmBottom = new MowzieModelRenderer(this, 49, 32);
        this.RightArmBottom.func_78793_a(-1.05F, 5.4F, 0.0F);
        this.RightArmBottom.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F);
        this.setRotateAngle(RightArmBottom, -0.17453292F, 0.0F, -0.13962634F);
        this.Privates3 = new MowzieModelRenderer(this, 0, 80);
        this.Privates3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Privates3.func_78790_a(-5.3F, 12.0F, -2.0F, 1, 1, 4, 0.0F);
        this.Helmet4 = new MowzieModelRenderer(this, 50, 85);
        this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet4.func_78790_a(-4.5F, -8.0F, -4.0F, 1, 4, 8, 0.0F);
        this.Mace1 = new MowzieModelRenderer(this, 56, 86);
        this.Mace1.func_78793_a(0.0F, 0.0F, -1.8F);
        // Mace1 shares the Z anchor -1.8 of Weapon5 to Weapon7 and is tilted 5 degrees. Every Mace
        // part is created with the same two ints, 56 and 86.
        this.Mace1.func_78790_a(-3.0F, -3.0F, -6.0F, 6, 6, 6, 0.0F);
        this.setRotateAngle(Mace1, 0.08726646F, 0.0F, 0.0F);
        this.Helmet11 = new MowzieModelRenderer(this, 50, 90);
        this.Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet11.func_78790_a(-4.0F, -8.0F, 3.3F, 8, 4, 1, 0.0F);
        this.Mace13 = new MowzieModelRenderer(this, 56, 86);
        this.Mace13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace13.func_78790_a(-0.5F, 1.5F, -7.5F, 1, 1, 1, 0.0F);
        this.Body8 = new MowzieModelRenderer(this, 54, 87);
        this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body8.func_78790_a(-5.3F, -0.1F, -2.5F, 1, 3, 5, 0.0F);
        this.Mace12 = new MowzieModelRenderer(this, 56, 86);
        this.Mace12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace12.func_78790_a(-0.5F, -0.5F, -7.5F, 1, 1, 1, 0.0F);
        this.MouthPart1 = new MowzieModelRenderer(this, 50, 75);
        this.MouthPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MouthPart1.func_78790_a(-2.0F, -1.3F, -4.2F, 4, 1, 1, 0.0F);
        this.Body6 = new MowzieModelRenderer(this, 57, 87);
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(3.0F, 2.9F, -2.7F, 1, 1, 1, 0.0F);
        this.Helmet3 = new MowzieModelRenderer(this, 50, 90);
        this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet3.func_78790_a(-3.0F, -4.0F, -4.3F, 2, 1, 1, 0.0F);
        this.Privates5 = new MowzieModelRenderer(this, 0, 80);
        this.Privates5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Privates5.func_78790_a(-5.0F, 12.0F, 1.4F, 10, 1, 1, 0.0F);
        this.Helmet1 = new MowzieModelRenderer(this, 54, 90);
        this.Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet1.func_78790_a(-4.0F, -8.0F, -4.3F, 8, 3, 1, 0.0F);
        this.Mace15 = new MowzieModelRenderer(this, 56, 86);
        this.Mace15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace15.func_78790_a(-2.5F, -0.5F, -7.5F, 1, 1, 1, 0.0F);
        this.Privates1 = new MowzieModelRenderer(this, 0, 80);
        this.Privates1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Privates1.func_78790_a(-5.0F, 12.0F, -2.4F, 10, 1, 1, 0.0F);
        this.Mace3 = new MowzieModelRenderer(this, 56, 86);
        this.Mace3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace3.func_78790_a(-0.48F, -4.5F, -5.5F, 1, 9, 1, 0.0F);
        this.Body3 = new MowzieModelRenderer(this, 54, 87);
        this.Body3.field_78809_i = true;
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(1.0F, 3.9F, -2.7F, 3, 1, 1, 0.0F);
        this.Weapon2 = new MowzieModelRenderer(this, 87, 86);
        // Weapon2 is the only link in the weapon chain whose anchor is off zero on Y, at 6.5.
        this.Weapon2.func_78793_a(0.0F, 6.5F, -3.5F);
        this.Weapon2.func_78790_a(-0.48F, -0.5F, -2.0F, 1, 1, 2, 0.0F);
        this.Arm2 = new MowzieModelRenderer(this, 50, 50);
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(-3.8F, 1.0F, -2.45F, 2, 1, 5, 0.0F);
        this.Weapon7 = new MowzieModelRenderer(this, 91, 88);
        this.Weapon7.func_78793_a(0.0F, 0.0F, -1.8F);
        this.Weapon7.func_78790_a(-0.48F, -0.5F, -2.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Weapon7, 0.1972222F, 0.06702064F, 0.0F);
        this.Mace8 = new MowzieModelRenderer(this, 56, 86);
        this.Mace8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace8.func_78790_a(-4.5F, -0.52F, -3.5F, 9, 1, 1, 0.0F);
        this.Mace6 = new MowzieModelRenderer(this, 56, 86);
        this.Mace6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace6.func_78790_a(-3.5F, -0.5F, -5.5F, 7, 1, 5, 0.0F);
        this.Body5 = new MowzieModelRenderer(this, 57, 87);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(-4.0F, 2.9F, -2.7F, 1, 1, 1, 0.0F);
        this.NoseRing = new MowzieModelRenderer(this, 0, 60);
        this.NoseRing.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NoseRing.func_78790_a(-1.0F, -3.6F, -4.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(NoseRing, 0.17453292F, 0.0F, 0.0F);
        this.Mace2 = new MowzieModelRenderer(this, 56, 86);
        this.Mace2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace2.func_78790_a(-0.5F, -3.5F, -5.5F, 1, 7, 5, 0.0F);
        this.Mace11 = new MowzieModelRenderer(this, 56, 86);
        this.Mace11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mace11.func_78790_a(-0.5F, -2.5F, -7.5F, 1, 1, 1, 0.0F);
        
        // Each call links its argument under the receiver. The resulting trees have six roots:
        // Head, Body, RightArm, LeftArm, RightLegTop and LeftLegTop. These are exactly the parts
        // that func_78088_a passes to func_78785_a. The deepest chain runs RightArm,
        // RightArmBottom, Weapon1 to Weapon7, Mace1, then Mace2 to Mace16.
        this.RightArmBottom.func_78792_a(this.Weapon1);
        this.RightLegTop.func_78792_a(this.RightLegBottom);
        this.Head.func_78792_a(this.Ear4);
        this.Mace1.func_78792_a(this.Mace4);
        this.Mace1.func_78792_a(this.Mace9);
        this.Head.func_78792_a(this.Helmet6);
        this.RightArm.func_78792_a(this.Arm1);
        this.Head.func_78792_a(this.Helmet7);
        this.Head.func_78792_a(this.Helmet8);
        this.Weapon5.func_78792_a(this.Weapon6);
        this.LeftArm.func_78792_a(this.LeftArmBottom);
        this.Head.func_78792_a(this.Helmet12);
        this.Body.func_78792_a(this.Privates4);
        this.LeftLegTop.func_78792_a(this.LeftLegBottom);
        this.Head.func_78792_a(this.Helmet5);
        this.Body.func_78792_a(this.Privates6);
        this.Head.func_78792_a(this.Ear3);
        this.Body.func_78792_a(this.Body2);
        this.Head.func_78792_a(this.Helmet10);
        this.Mace1.func_78792_a(this.Mace7);
        this.Body.func_78792_a(this.Privates2);
        this.Head.func_78792_a(this.Ear2);
        this.Mace1.func_78792_a(this.Mace14);
        this.Head.func_78792_a(this.Helmet9);
        this.Mace1.func_78792_a(this.Mace10);
        this.Body.func_78792_a(this.Body7);
        this.Head.func_78792_a(this.Nose);
        this.Body.func_78792_a(this.Body4);
        this.Weapon4.func_78792_a(this.Weapon5);
        this.Body.func_78792_a(this.Body9);
        this.Body.func_78792_a(this.Body1);
        this.Head.func_78792_a(this.Helmet2);
        this.Mace1.func_78792_a(this.Mace5);
        this.Weapon3.func_78792_a(this.Weapon4);
        this.Weapon2.func_78792_a(this.Weapon3);
        this.Head.func_78792_a(this.Ear1);
        this.Mace1.func_78792_a(this.Mace16);
        // RightArm gets three children: Arm1, Arm2 and RightArmBottom, which leads on to the
        // weapon chain.
        this.RightArm.func_78792_a(this.RightArmBottom);
        this.Body.func_78792_a(this.Privates3);
        this.Head.func_78792_a(this.Helmet4);
        // This single link joins the mace group to the weapon chain, so Mace1 and its fifteen
        // children hang under Weapon7.
        this.Weapon7.func_78792_a(this.Mace1);
        this.Head.func_78792_a(this.Helmet11);
        this.Mace1.func_78792_a(this.Mace13);
        this.Body.func_78792_a(this.Body8);
        this.Mace1.func_78792_a(this.Mace12);
        this.Head.func_78792_a(this.MouthPart1);
        this.Body.func_78792_a(this.Body6);
        this.Head.func_78792_a(this.Helmet3);
        this.Body.func_78792_a(this.Privates5);
        this.Head.func_78792_a(this.Helmet1);
        this.Mace1.func_78792_a(this.Mace15);
        this.Body.func_78792_a(this.Privates1);
        this.Mace1.func_78792_a(this.Mace3);
        this.Body.func_78792_a(this.Body3);
        this.Weapon1.func_78792_a(this.Weapon2);
        this.RightArm.func_78792_a(this.Arm2);
        this.Weapon6.func_78792_a(this.Weapon7);
        this.Mace1.func_78792_a(this.Mace8);
        this.Mace1.func_78792_a(this.Mace6);
        this.Body.func_78792_a(this.Body5);
        this.Head.func_78792_a(this.NoseRing);
        this.Mace1.func_78792_a(this.Mace2);
        this.Mace1.func_78792_a(this.Mace11);
        
        // Every renderer field is added once, in declaration order, whether it is a root or a
        // linked child.
        this.parts.add(this.Head);
        this.parts.add(this.Body);
        this.parts.add(this.RightArm);
        this.parts.add(this.LeftArm);
        this.parts.add(this.RightLegTop);
        this.parts.add(this.LeftLegTop);
        this.parts.add(this.Nose);
        this.parts.add(this.Ear1);
        this.parts.add(this.Ear2);
        this.parts.add(this.Ear3);
        this.parts.add(this.Ear4);
        this.parts.add(this.MouthPart1);
        this.parts.add(this.Helmet1);
        this.parts.add(this.Helmet2);
        this.parts.add(this.Helmet3);
        this.parts.add(this.Helmet4);
        this.parts.add(this.Helmet5);
        this.parts.add(this.Helmet6);
        this.parts.add(this.Helmet7);
        this.parts.add(this.Helmet8);
        this.parts.add(this.Helmet9);
        this.parts.add(this.Helmet10);
        this.parts.add(this.Helmet11);
        this.parts.add(this.Helmet12);
        this.parts.add(this.NoseRing);
        this.parts.add(this.Privates1);
        this.parts.add(this.Privates2);
        this.parts.add(this.Privates3);
        this.parts.add(this.Privates4);
        this.parts.add(this.Privates5);
        this.parts.add(this.Privates6);
        this.parts.add(this.Body1);
        this.parts.add(this.Body2);
        this.parts.add(this.Body3);
        this.parts.add(this.Body4);
        this.parts.add(this.Body5);
        this.parts.add(this.Body6);
        this.parts.add(this.Body7);
        this.parts.add(this.Body8);
        this.parts.add(this.Body9);
        this.parts.add(this.Arm1);
        this.parts.add(this.RightArmBottom);
        this.parts.add(this.Arm2);
        this.parts.add(this.Weapon1);
        this.parts.add(this.Weapon2);
        this.parts.add(this.Weapon3);
        this.parts.add(this.Weapon4);
        this.parts.add(this.Weapon5);
        this.parts.add(this.Weapon6);
        this.parts.add(this.Weapon7);
        this.parts.add(this.Mace1);
        this.parts.add(this.Mace2);
        this.parts.add(this.Mace3);
        this.parts.add(this.Mace4);
        this.parts.add(this.Mace5);
        this.parts.add(this.Mace6);
        this.parts.add(this.Mace7);
        this.parts.add(this.Mace8);
        this.parts.add(this.Mace9);
        this.parts.add(this.Mace10);
        this.parts.add(this.Mace11);
        this.parts.add(this.Mace12);
        this.parts.add(this.Mace13);
        this.parts.add(this.Mace14);
        this.parts.add(this.Mace15);
        this.parts.add(this.Mace16);
        this.parts.add(this.LeftArmBottom);
        this.parts.add(this.RightLegBottom);
        this.parts.add(this.LeftLegBottom);
        
    	// Runs last, after every angle, link and parts entry is in place. func_78087_a calls
    	// setToInitPose at the start of each frame's posing.
    	setInitPose();
    }

	/**
	 * Drawing starts here. Posing through func_78087_a happens first, so the root draws below see
	 * this frame's angles. For a non-brute entity the base head and limb angles are still set, but
	 * there is no tilt and no eye pass.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		if (entity instanceof EntityPigmanBrute) {
			// getAttack values 1, 2 and 3 each choose an animation in func_78087_a. Only 2 also
			// changes the GL matrix here.
			int attack = ((EntityPigmanBrute) entity).getAttack();
			EntityPigmanBrute brute = (EntityPigmanBrute)entity;
			// glRotatef multiplies the current matrix by a 10 degree rotation about X, so the six
			// root draws and the eye pass after them are tilted together.
			if(attack == 2) GL11.glRotatef(10F, 1, 0, 0);
			
		}
		
		// Only the six roots are passed to func_78785_a. Every other renderer belongs to one of
		// their trees through the links made in the constructor.
		RightArm.func_78785_a(scale);
		Body.func_78785_a(scale);
		LeftArm.func_78785_a(scale);
		RightLegTop.func_78785_a(scale);
		Head.func_78785_a(scale);
		LeftLegTop.func_78785_a(scale);

		// The eye pass must follow the root draws, because renderEyes changes the texture, blend
		// and alpha state that the body draws should not see.
		if(entity instanceof EntityPigmanBrute){
			renderEyes((EntityPigmanBrute)entity);
		}
	}
	
    /**
     * Writes the three values straight into field_78795_f, field_78796_g and field_78808_h as x, y
     * and z with no conversion, so callers pass radians, as the constructor does.
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * Redraws the Head tree with the eyes texture under blended, glowing state, then undoes that
     * state. The calls come in pairs that must stay matched: texture read and rebind, matrix push
     * and pop, depth mask off and on, lighting off and on, blend on and off.
     */
    private void renderEyes(EntityPigmanBrute entity) {
		// This value must be read before binding the eyes texture on the next line, or the id
		// restored by glBindTexture below would be the eyes texture itself.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D); // the current texture bound by OpenGL
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71446_o.func_110577_a(eyes);
		// This push and the pop near the end bracket the head redraw, so any matrix change made
		// inside it does not reach later drawing.
		GL11.glPushMatrix();

		// Depth writes are off while the eye overlay is drawn over the head that was already
		// rendered. They are turned back on after the pop.
		GL11.glDepthMask(false);
		GL11.glEnable(GL11.GL_BLEND);
		// Standard alpha blending: each eye pixel is weighted by its alpha, and the head beneath
		// shows through by one minus that alpha.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// 0.003921569 is 1/255, so any fragment whose alpha is above zero at 8-bit precision
		// passes. The glAlphaFunc after the draw sets the cutoff to 0.1, not to whatever was set
		// before this call.
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
		// Lighting is turned off so OpenGL shading does not darken the overlay. It is switched
		// back on after the draw.
		GL11.glDisable(GL11.GL_LIGHTING);
		// Full brightness so the eyes glow
		LegendsRenderHelper.setLighting(61680);
		// Second draw of the whole Head tree, helmet and ears included, now with the eyes texture.
		// The scale here is the fixed 0.0625, not the scale argument given to func_78088_a.
		Head.func_78785_a(.0625f);

		// Undoes setLighting before lighting is re-enabled, so later drawing does not stay at the
		// glow level.
		LegendsRenderHelper.resetLighting();
		// Lighting is switched on here, and blending off further down, whatever state each was in
		// on entry.
		GL11.glEnable(GL11.GL_LIGHTING);
		// This restores the texture id read at the start, so whatever is drawn after this model does not
		// keep the eyes texture bound.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		// Depth writes come back after the pop. Nothing is drawn between the two calls, so their
		// relative order does not change the output.
		GL11.glDepthMask(true);

	}
    
    /**
     * Sets every animated angle for one frame, in order: superclass call, setToInitPose, head and
     * base limb angles, idle, walking, then at most one attack pose.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        setToInitPose();
        // Degrees to radians
        this.Head.field_78796_g = netHeadYaw / (float) (180 / Math.PI);
        this.Head.field_78795_f = headPitch / (float) (180 / Math.PI);

        // The 2.0F and 0.5F factors cancel, so each arm pitch is func_76134_b of limbSwing *
        // 0.6662, plus π for the right arm only, times limbSwingAmount. At limbSwingAmount 0 both
        // arm pitches are 0.
        this.RightArm.field_78795_f = (float) MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.LeftArm.field_78795_f = (float) MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        // The Z angle is pinned to 0.2 and -0.2 every frame in place of the 10 degree starting
        // value. During its hold phase, slamAnimation raises it to 0.4 and -0.4.
        this.RightArm.field_78808_h = 0.2f;
        this.LeftArm.field_78808_h = -0.2f;
        
        // The legs use a factor of 1.4 and a bias of -0.15. The right leg takes the bare product
        // and the left leg adds π, the reverse of the arms, so each arm shares its phase with the
        // opposite leg. At limbSwingAmount 0 both leg tops sit at -0.15.
        this.RightLegTop.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount - 0.15f;
        this.LeftLegTop.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount - 0.15f;
        
        // Both leg tops get a Y angle of 0 before the animation helpers run.
        RightLegTop.field_78796_g = 0;
        LeftLegTop.field_78796_g = 0;

		// The attack poses run after idle and walking, so a direct assignment in an attack method
		// wins over the values set above. For example, chargeAnimation's LeftArm pitch of -1.3
		// replaces the swing value set above.
		if(entity instanceof EntityPigmanBrute){
        	 EntityPigmanBrute creature = (EntityPigmanBrute) entity;
             // Idle runs first and walking second, for every brute whatever its attack state.
             idleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
             walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);

			// Attack-specific poses
			if(creature.getAttack() == 1){ 
				punchAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
			}
			else if(creature.getAttack() == 2){
				chargeAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
			}
			else if(creature.getAttack() == 3){
					slamAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
			}
		}
    }

    /**
     * Slow breathing motion. Body, LeftArm and RightArm get the same bob with speed 0.1 and height
     * 0.2, so they rise and fall together, and Weapon3 gets a swing of degree 0.1.
     */
    private void idleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPigmanBrute entity) {

		float globalSpeed = 0.1F;
		float globalHeight = 0.2F;
		float globalDegree = 0.1F;
		float headDegree = 0.1F;
		// The time input is replaced by the entity's field_70173_aa, so this motion does not
		// depend on the limbSwing passed in.
		limbSwing = entity.field_70173_aa;
		limbSwingAmount = 0.5F;

		// Moves Right and Left Arm, and Body up and Down
		bob(this.Body, 1 * globalSpeed, 1 * globalHeight, false, limbSwing, 0.5F);

		bob(this.LeftArm, 1 * globalSpeed, 1 * globalHeight, false, limbSwing, 0.5F);

		bob(this.RightArm, 1 * globalSpeed, 1 * globalHeight, false, limbSwing, 0.5F);

		swing(this.Weapon3, 1 * globalSpeed, 1 * globalDegree, false, 0, 0, limbSwing,0.5F);
    }

    /**
     * Gait motion driven by limbSwing and limbSwingAmount. The roots bob only while field_70122_E
     * is true, but the walk calls on the forearms, lower legs and two weapon links run in either
     * case.
     */
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPigmanBrute entity) {

		float globalSpeed = 0.7F;
		float globalHeight = 0.5F;
		float globalDegree = 0.5F;
		
		if(entity.field_70122_E){
			
			// Each bob here uses speed 2 * 0.7 = 1.4, twice the 0.7 of the walk calls below, and
			// height 0.5. All six roots share these values and the same phase.
			bob(this.Head, 2 * globalSpeed, 1 * globalHeight, false, limbSwing, limbSwingAmount);
			
			bob(this.Body, 2 * globalSpeed, 1 * globalHeight, false, limbSwing, limbSwingAmount);
	
			bob(this.RightArm, 2 * globalSpeed, 1 * globalHeight, false, limbSwing, limbSwingAmount);
	
			bob(this.LeftArm, 2 * globalSpeed, 1 * globalHeight, false, limbSwing, limbSwingAmount);
			
			
			bob(this.RightLegTop, 2 * globalSpeed, 1 * globalHeight, false, limbSwing, limbSwingAmount);
			bob(this.LeftLegTop, 2 * globalSpeed, 1 * globalHeight, false, limbSwing, limbSwingAmount);
		}
		// The left forearm's walk is skipped while getAttack is 2, the case where chargeAnimation
		// sets that forearm's pitch to -0.3 itself. The forearms use degree 0.5 / 2 = 0.25, with
		// the flag true on the left and false on the right.
		if(entity.getAttack() != 2) walk(this.LeftArmBottom, 1 * globalSpeed, 1 * globalDegree/2, true, 0, -0.5F, limbSwing, limbSwingAmount);
		walk(this.RightArmBottom, 1 * globalSpeed, 1 * globalDegree/2, false, 0, -0.5F, limbSwing, limbSwingAmount);

		// The lower legs use degree 0.7 * 0.5 = 0.35, with the same left true and right false flag
		// split as the forearms.
		walk(this.LeftLegBottom, 1 * globalSpeed, 0.7F * globalDegree, true, 0.1F, 0.2F, limbSwing, limbSwingAmount);

		walk(this.RightLegBottom, 1 * globalSpeed, 0.7F * globalDegree, false, 0.1F, 0.2F, limbSwing, limbSwingAmount);

		// Weapon3 and Weapon4 get identical walk calls with degree 0.5. Both sit in the chain
		// above Mace1.
		walk(this.Weapon3, 1 * globalSpeed, 1 * globalHeight, false, 0.1F, 0.0F, limbSwing, limbSwingAmount);
		walk(this.Weapon4, 1 * globalSpeed, 1 * globalHeight, false, 0.1F, 0.0F, limbSwing, limbSwingAmount);
    }
    /**
     * Right-arm strike timed by getAttackTicks in place of the gait, with the amount fixed at 0.5.
     * The left arm and legs keep the pose from the earlier steps.
     */
    private void punchAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPigmanBrute entity) {

		float globalSpeed = 0.5F;
		float globalHeight = 0.2F;
		float globalDegree = 0.5F;
		
		limbSwing = entity.getAttackTicks();
		limbSwingAmount = 0.5F;

		// RightArm and RightArmBottom both take speed 0.5 and degree -0.5. offsetWalk gets a final
		// argument of -0.5 and offsetSwing gets 0.
		offsetWalk(this.RightArm, 1 * globalSpeed, -1 * globalDegree, true, 1F, 0F, limbSwing, limbSwingAmount, -0.5F);

		offsetSwing(this.RightArmBottom, 1 * globalSpeed, -1 * globalDegree, true, 1F, 0F, limbSwing, limbSwingAmount, 0.0F);

		// Weapon3 takes a degree of 2 * 0.5 = 1. Weapon4 takes 1.25 for walk plus a flap of 1, so
		// Weapon4 moves through two calls where Weapon3 moves through one.
		walk(this.Weapon3, 1 * globalSpeed, 2 * globalDegree, true, 2F, 0.0F, limbSwing, limbSwingAmount);
		
		walk(this.Weapon4, 1 * globalSpeed, 2.5F * globalDegree, true, 2F, -0.2F, limbSwing, limbSwingAmount);
		flap(this.Weapon4, 1 * globalSpeed, 2 * globalDegree, true, 1F, 0.0F, limbSwing, limbSwingAmount);

    }
    /**
     * Fixed pose with no time input. The arm pitches and yaws and the LeftArmBottom pitch are
     * assigned directly. With the 10 degree tilt added in func_78088_a, this is the whole charge
     * stance.
     */
    private void chargeAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPigmanBrute entity){

		LeftArm.field_78795_f = -1.3F;
		LeftArm.field_78796_g = 1F;
		RightArm.field_78795_f = -0.8F;
		RightArm.field_78796_g = -0.5F;
		
		LeftArmBottom.field_78795_f = -0.3F;

    }
    /**
     * Three phases keyed on getAttackTicks. Ticks up to 8 raise both arms and the weapon, ticks
     * above 8 and below 30 hold a fixed raised pose, and ticks from 30 on run the same calls as
     * the first phase with the live tick count.
     */
    private void slamAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPigmanBrute entity){

		
		float globalSpeed = 0.3F;
		float globalHeight = 1F;
		// A globalDegree of 4 gives -4 for the arms and 8, 10 and 8 for the weapon calls, against
		// 1, 1.25 and 1 in punchAnimation.
		float globalDegree = 4;
		
		limbSwing = entity.getAttackTicks();
		limbSwingAmount = 0.5F;
		// For example, tick 5 takes this branch, tick 20 the hold and tick 30 the last branch.
		// Because the value is compared as a float, anything between 8 and 9 also lands in the
		// hold.
		if(limbSwing <= 8){
			offsetWalk(this.RightArm, 1 * globalSpeed, -1 * globalDegree, true, 1F, 0F, limbSwing, limbSwingAmount, -0.5F);
			offsetWalk(this.LeftArm, 1 * globalSpeed, -1 * globalDegree, true, 1F, 0F, limbSwing, limbSwingAmount, -0.5F);
			
			walk(this.Weapon3, 1 * globalSpeed, 2 * globalDegree, true, 2F, 0.0F, limbSwing, limbSwingAmount);
			walk(this.Weapon4, 1 * globalSpeed, 2.5F * globalDegree, true, 2F, -0.2F, limbSwing, limbSwingAmount);
			flap(this.Weapon4, 1 * globalSpeed, 2 * globalDegree, true, 1F, 0.0F, limbSwing, limbSwingAmount);
		}else if(limbSwing > 8 && limbSwing < 30){
			// Hold the raised pose, weapon frozen at tick 8
			RightArm.field_78795_f = -2.8F;
			LeftArm.field_78795_f = -2.8F;
			RightArm.field_78808_h = 0.4F;
			LeftArm.field_78808_h = -0.4F;
			
			// Passing the constant 8 in place of limbSwing gives these three calls the same
			// arguments they had at tick 8 in the first phase, so the weapon stays at that angle
			// throughout the hold.
			walk(this.Weapon3, 1 * globalSpeed, 2 * globalDegree, true, 2F, 0.0F, 8, limbSwingAmount);
			walk(this.Weapon4, 1 * globalSpeed, 2.5F * globalDegree, true, 2F, -0.2F, 8, limbSwingAmount);
			flap(this.Weapon4, 1 * globalSpeed, 2 * globalDegree, true, 1F, 0.0F, 8, limbSwingAmount);
		}else{
			// The arm and weapon calls resume here with the live tick count from 30 upward, not
			// restarting from 0.
			offsetWalk(this.RightArm, 1 * globalSpeed, -1 * globalDegree, true, 1F, 0F, limbSwing, limbSwingAmount, -0.5F);
			offsetWalk(this.LeftArm, 1 * globalSpeed, -1 * globalDegree, true, 1F, 0F, limbSwing, limbSwingAmount, -0.5F);
			
			walk(this.Weapon3, 1 * globalSpeed, 2 * globalDegree, true, 2F, 0.0F, limbSwing, limbSwingAmount);
			walk(this.Weapon4, 1 * globalSpeed, 2.5F * globalDegree, true, 2F, -0.2F, limbSwing, limbSwingAmount);
			flap(this.Weapon4, 1 * globalSpeed, 2 * globalDegree, true, 1F, 0.0F, limbSwing, limbSwingAmount);
		}
    }
}
