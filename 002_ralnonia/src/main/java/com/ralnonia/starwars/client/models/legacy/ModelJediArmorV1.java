/*
 * Builds a hooded, cloaked armor model on top of the biped model and draws it, with optional
 * see-through blending for a cloaking player. The constructor creates each box and links most of
 * them under the inherited biped parts, so they follow those parts' poses. The hood is a separate
 * tree rooted at Hood1, which is drawn only by renderHood after it copies the head's pose.
 * func_78086_a calls renderCloak, which draws nothing and only sets the X rotation of the Leg1 and
 * RLeg1 groups from the player's lagging chase position. Those angles and Hood1's hidden flag live
 * on the model instance and keep their values between calls until a later call overwrites them.
 */
package com.ralnonia.starwars.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

/**
 * Every field is one box of the model. Each field is assigned once in the constructor, and after
 * that only rotation angles and Hood1's hidden flag change.
 */
public class ModelJediArmorV1 extends ModelPlayer {

    /**
     * These six boxes are hung under the inherited biped parts at the end of the constructor, and
     * the rest of the model hangs from them, Hood1 excepted.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * The Eye and FacePaint boxes are children of Head, so they turn with the head.
     */
    public ModelRenderer Eye1;
    public ModelRenderer Eye2;
    public ModelRenderer FacePaint1;
    public ModelRenderer FacePaint2;
    public ModelRenderer FacePaint3;
    public ModelRenderer FacePaint4;
    public ModelRenderer FacePaint5;
    public ModelRenderer FacePaint6;
    public ModelRenderer FacePaint7;
    public ModelRenderer FacePaint8;
    public ModelRenderer FacePaint9;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Cloak1;
    public ModelRenderer Cloak2;
    public ModelRenderer Cloak3;
    public ModelRenderer Cloak4;
    public ModelRenderer Cloak5;
    public ModelRenderer Cloak6;
    public ModelRenderer Cloak7;
    public ModelRenderer Cloak8;
    public ModelRenderer PecThing1;
    public ModelRenderer PecThing2;
    public ModelRenderer PecThing3;
    public ModelRenderer PecThing4;
    public ModelRenderer Cloak9;
    public ModelRenderer BlueMiddleBall1;
    public ModelRenderer BlueMiddleBall2;
    public ModelRenderer BlueMiddleBall3;
    public ModelRenderer BlueMiddleBall4;
    public ModelRenderer BlueMiddleBall5;
    /**
     * Leg1 and RLeg1 are the only boxes with a pivot away from the origin, at the bottom edge of
     * Body. renderCloak rotates them, and Leg2/Leg3 and RLeg2/RLeg3 swing along as their children.
     */
    public ModelRenderer Leg1;
    public ModelRenderer RLeg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer RLeg2;
    public ModelRenderer RLeg3;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm7;
    public ModelRenderer Arm14;
    public ModelRenderer Arm15;
    public ModelRenderer Arm16;
    public ModelRenderer Arm17;
    public ModelRenderer Arm18;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm7_1;
    public ModelRenderer Arm14_1;
    public ModelRenderer Arm15_1;
    public ModelRenderer Arm16_1;
    public ModelRenderer Arm17_1;
    public ModelRenderer Arm18_1;
    public ModelRenderer LegStrap1;
    public ModelRenderer LegStrap2;
    public ModelRenderer LegStrap3;
    public ModelRenderer LegStrap4;
    public ModelRenderer LegStrap5;
    public ModelRenderer LegStrap6;
    public ModelRenderer LegStrap7;
    public ModelRenderer LegThing1;
    public ModelRenderer LegStrap1_1;
    public ModelRenderer LegStrap2_1;
    public ModelRenderer LegStrap3_1;
    public ModelRenderer LegStrap5_1;
    public ModelRenderer LegStrap4_1;
    public ModelRenderer LegStrap7_1;
    public ModelRenderer LegStrap6_1;
    public ModelRenderer LegThing1_1;
    /**
     * Hood1 is the root of the hood tree, and Hood2 to Hood14 are attached under it. The tree is
     * never linked to a biped part.
     */
    public ModelRenderer Hood1;
    public ModelRenderer Hood2;
    public ModelRenderer Hood3;
    public ModelRenderer Hood4;
    public ModelRenderer Hood5;
    public ModelRenderer Hood6;
    public ModelRenderer Hood7;
    public ModelRenderer Hood8;
    public ModelRenderer Hood11;
    public ModelRenderer Hood12;
    public ModelRenderer Hood13;
    public ModelRenderer Hood14;

    /**
     * scale goes only to the superclass. Every box below is added with an inflation of 0.0F.
     */
    public ModelJediArmorV1(float scale) {
        super(scale, 0, 150, 100);

        // Each box is created with a texture offset, a rotation point and a box (origin, then size
        // in whole units). Linking into parents happens only after every box exists.
        this.PecThing2 = new ModelRenderer(this, 0, 50);
        // The mirror flag flips the box's texture horizontally. PecThing2 (x 0.2 to 3.2) is the
        // mirror image of PecThing1 (x -3.2 to -0.2).
        this.PecThing2.field_78809_i = true;
        this.PecThing2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Its front face at z = -2.1 sits 0.1 units in front of Body's front face at z = -2. Most
        // overlay boxes keep a gap like this from the surface they cover.
        this.PecThing2.func_78790_a(0.2F, 1.0F, -2.1F, 3, 7, 1, 0.0F);
        this.LegStrap6 = new ModelRenderer(this, 20, 50);
        this.LegStrap6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegStrap6.func_78790_a(-0.05F, 4.65F, -2.3F, 1, 2, 1, 0.0F);
        this.Arm4_1 = new ModelRenderer(this, 30, 50);
        this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4_1.func_78790_a(-1.1F, -2.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Leg2 = new ModelRenderer(this, 0, 70);
        this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(1.1F, 0.0F, -2.2F, 1, 11, 1, 0.0F);
        // 0.0349 rad is 2 degrees about Z. Leg1 carries -2 degrees, so this cancels it and Leg2
        // hangs upright inside the tilted group.
        this.setRotateAngle(Leg2, 0.0F, 0.0F, 0.03490658503988659F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.FacePaint7 = new ModelRenderer(this, 50, 50);
        this.FacePaint7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FacePaint7.func_78790_a(-2.0F, -6.05F, -4.49F, 1, 1, 1, 0.0F);
        // 0.0873 rad is a 5-degree tilt about X, which leans this face mark to follow the
        // forehead.
        this.setRotateAngle(FacePaint7, -0.0872664599468648F, 0.0F, 0.0F);
        this.LegStrap1_1 = new ModelRenderer(this, 0, 35);
        this.LegStrap1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegStrap1_1.func_78790_a(-2.1F, 4.5F, -2.1F, 4, 2, 4, 0.0F);
        this.Arm1_1 = new ModelRenderer(this, 30, 50);
        this.Arm1_1.field_78809_i = true;
        this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1_1.func_78790_a(-1.0F, -2.0F, -2.2F, 4, 5, 1, 0.0F);
        this.Arm14 = new ModelRenderer(this, 50, 75);
        this.Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm14.func_78790_a(-3.0F, 4.0F, -2.1F, 4, 5, 1, 0.0F);
        this.Arm16 = new ModelRenderer(this, 50, 75);
        this.Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm16.func_78790_a(0.1F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
        this.FacePaint3 = new ModelRenderer(this, 50, 50);
        this.FacePaint3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FacePaint3.func_78790_a(-0.5F, -6.0F, -4.15F, 1, 6, 1, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Arm4 = new ModelRenderer(this, 30, 50);
        this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4.func_78790_a(-3.2F, -2.0F, -2.0F, 1, 5, 4, 0.0F);
        this.LegStrap2 = new ModelRenderer(this, 20, 40);
        this.LegStrap2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegStrap2.func_78790_a(-0.8F, 4.2F, -2.2F, 2, 2, 1, 0.0F);
        this.LegStrap3 = new ModelRenderer(this, 20, 40);
        this.LegStrap3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegStrap3.func_78790_a(-0.8F, 4.8F, -2.2F, 2, 2, 1, 0.0F);
        this.FacePaint5 = new ModelRenderer(this, 50, 50);
        this.FacePaint5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FacePaint5.func_78790_a(-1.0F, -5.3F, -4.43F, 2, 1, 1, 0.0F);
        this.setRotateAngle(FacePaint5, -0.0872664599468648F, 0.0F, 0.0F);
        this.Cloak2 = new ModelRenderer(this, 0, 70);
        this.Cloak2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cloak2.func_78790_a(3.2F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Cloak5 = new ModelRenderer(this, 0, 70);
        this.Cloak5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Cloak5 and Cloak3 (x 3.02) are thin front strips along the body's sides. Their offsets
        // of 0.02 keep them off the faces of Cloak6 and Cloak1.
        this.Cloak5.func_78790_a(-4.02F, 0.0F, -2.2F, 1, 7, 1, 0.0F);
        this.FacePaint9 = new ModelRenderer(this, 50, 50);
        this.FacePaint9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FacePaint9.func_78790_a(1.0F, -6.05F, -4.49F, 1, 1, 1, 0.0F);
        this.setRotateAngle(FacePaint9, -0.0872664599468648F, 0.0F, 0.0F);
        this.BlueMiddleBall2 = new ModelRenderer(this, 10, 45);
        this.BlueMiddleBall2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlueMiddleBall2.func_78790_a(-0.65F, 3.35F, -2.24F, 1, 1, 1, 0.0F);
        this.LegStrap2_1 = new ModelRenderer(this, 20, 40);
        this.LegStrap2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegStrap2_1.func_78790_a(-1.2F, 4.2F, -2.2F, 2, 2, 1, 0.0F);
        this.Arm18 = new ModelRenderer(this, 50, 75);
        this.Arm18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm18.func_78790_a(-3.0F, 4.0F, 1.1F, 4, 5, 1, 0.0F);
        this.LegStrap4_1 = new ModelRenderer(this, 20, 50);
        this.LegStrap4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegStrap4_1.func_78790_a(-1.05F, 4.35F, -2.3F, 1, 2, 1, 0.0F);
        this.FacePaint6 = new ModelRenderer(this, 50, 50);
        this.FacePaint6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FacePaint6.func_78790_a(-1.5F, -5.68F, -3.92F, 1, 1, 1, 0.0F);
        this.setRotateAngle(FacePaint6, 0.0F, -0.0872664599468648F, 0.0F);
        this.BlueMiddleBall4 = new ModelRenderer(this, 10, 45);
        this.BlueMiddleBall4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlueMiddleBall4.func_78790_a(-0.65F, 3.65F, -2.24F, 1, 1, 1, 0.0F);
        this.Leg3 = new ModelRenderer(this, 0, 70);
        this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3.func_78790_a(-2.0F, 0.0F, 1.3F, 4, 11, 1, 0.0F);
        // Same +2 degrees as Leg2, again cancelling Leg1's tilt for the back panel of this group.
        this.setRotateAngle(Leg3, 0.0F, 0.0F, 0.03490658503988659F);
        this.Eye2 = new ModelRenderer(this, 50, 64);
        this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye2.func_78790_a(0.85F, -4.7F, -3.66F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye2, 0.0872664599468648F, 0.0F, 0.0F);
        this.Belt3 = new ModelRenderer(this, 0, 63);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(-1.5F, 10.2F, -2.2F, 3, 1, 1, 0.0F);
        this.BlueMiddleBall1 = new ModelRenderer(this, 0, 45);
        this.BlueMiddleBall1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlueMiddleBall1.func_78790_a(-0.5F, 3.5F, -2.3F, 1, 1, 1, 0.0F);
        this.PecThing3 = new ModelRenderer(this, 0, 50);
        this.PecThing3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PecThing3.func_78790_a(-3.0F, 0.15F, -2.1F, 1, 1, 1, 0.0F);
        this.Cloak6 = new ModelRenderer(this, 0, 70);
        this.Cloak6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cloak6.func_78790_a(-4.12F, 0.0F, -2.0F, 1, 7, 4, 0.0F);
        this.Cloak9 = new ModelRenderer(this, 0, 70);
        this.Cloak9.func_78793_a(0.0F, 0.0F, 0.0F);
        // Cloak9 is the 8x12 back panel at z 1.3 to 2.3. Its back face sits just past Body's back
        // face at z = 2.
        this.Cloak9.func_78790_a(-4.0F, 0.0F, 1.3F, 8, 12, 1, 0.0F);
        this.Arm3 = new ModelRenderer(this, 30, 50);
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3.func_78790_a(-3.0F, -2.0F, 1.2F, 4, 5, 1, 0.0F);
        this.Arm7 = new ModelRenderer(this, 30, 50);
        this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm7.func_78790_a(-3.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Arm3_1 = new ModelRenderer(this, 30, 50);
        this.Arm3_1.field_78809_i = true;
        this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3_1.func_78790_a(-1.0F, -2.0F, 1.2F, 4, 5, 1, 0.0F);
        this.Arm14_1 = new ModelRenderer(this, 50, 75);
        this.Arm14_1.field_78809_i = true;
        this.Arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm14_1.func_78790_a(-1.0F, 4.0F, -2.1F, 4, 5, 1, 0.0F);
        this.LegStrap7 = new ModelRenderer(this, 20, 50);
        this.LegStrap7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegStrap7.func_78790_a(-0.55F, 4.65F, -2.3F, 1, 2, 1, 0.0F);
        this.Cloak8 = new ModelRenderer(this, 0, 70);
        this.Cloak8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cloak8.func_78790_a(-4.1F, 7.0F, -2.18F, 1, 5, 1, 0.0F);
        this.Arm2 = new ModelRenderer(this, 30, 50);
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(0.2F, -2.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // Same size and position as the standard 8x8x8 head box, drawn as a child of the inherited
        // head part.
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.LegStrap1 = new ModelRenderer(this, 0, 35);
        this.LegStrap1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegStrap1.func_78790_a(-1.9F, 4.5F, -2.1F, 4, 2, 4, 0.0F);
        this.Arm1 = new ModelRenderer(this, 30, 50);
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-3.0F, -2.0F, -2.2F, 4, 5, 1, 0.0F);
        this.RLeg3 = new ModelRenderer(this, 0, 70);
        this.RLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RLeg3.func_78790_a(-2.0F, 0.0F, 1.3F, 4, 11, 1, 0.0F);
        this.setRotateAngle(RLeg3, 0.0F, 0.0F, -0.03490658503988659F);
        this.Arm15 = new ModelRenderer(this, 50, 75);
        this.Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15.func_78790_a(-3.1F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Arm18_1 = new ModelRenderer(this, 50, 75);
        this.Arm18_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm18_1.func_78790_a(-1.0F, 4.0F, 1.1F, 4, 5, 1, 0.0F);
        this.RLeg1 = new ModelRenderer(this, 0, 70);
        // The pivot (-2, 12, 0) is at the bottom edge of Body, whose box spans y 0 to 12. Any X
        // rotation renderCloak sets therefore swings this group from the waist.
        this.RLeg1.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.RLeg1.func_78790_a(-2.3F, 0.0F, -2.0F, 1, 11, 4, 0.0F);
        // +2 degrees about Z, the mirror of Leg1's -2. RLeg2 and RLeg3 carry -2 degrees to cancel
        // it.
        this.setRotateAngle(RLeg1, 0.0F, 0.0F, 0.03490658503988659F);
        this.LegStrap3_1 = new ModelRenderer(this, 20, 40);
        this.LegStrap3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegStrap3_1.func_78790_a(-1.2F, 4.8F, -2.2F, 2, 2, 1, 0.0F);
        this.FacePaint1 = new ModelRenderer(this, 50, 50);
        this.FacePaint1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FacePaint1.func_78790_a(-3.8F, -2.15F, -3.88F, 3, 1, 1, 0.0F);
        this.setRotateAngle(FacePaint1, 0.0872664599468648F, 0.0F, 0.0F);
        this.LegThing1_1 = new ModelRenderer(this, 0, 90);
        this.LegThing1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegThing1_1.func_78790_a(-0.7F, 6.8F, -2.1F, 1, 4, 1, 0.0F);
        this.Eye1 = new ModelRenderer(this, 50, 64);
        this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye1.func_78790_a(-2.85F, -4.7F, -3.66F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye1, 0.0872664599468648F, 0.0F, 0.0F);
        this.LegStrap6_1 = new ModelRenderer(this, 20, 50);
        this.LegStrap6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegStrap6_1.func_78790_a(-1.05F, 4.65F, -2.3F, 1, 2, 1, 0.0F);
        this.FacePaint2 = new ModelRenderer(this, 50, 50);
        this.FacePaint2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FacePaint2.func_78790_a(-1.0F, -2.45F, -3.85F, 2, 1, 1, 0.0F);
        this.setRotateAngle(FacePaint2, 0.0872664599468648F, 0.0F, 0.0F);
        this.Belt1 = new ModelRenderer(this, 50, 75);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-4.0F, 9.0F, -2.1F, 8, 2, 1, 0.0F);
        this.Cloak4 = new ModelRenderer(this, 0, 70);
        this.Cloak4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cloak4.func_78790_a(3.1F, 7.0F, -2.18F, 1, 5, 1, 0.0F);
        this.FacePaint8 = new ModelRenderer(this, 50, 50);
        this.FacePaint8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FacePaint8.func_78790_a(0.5F, -5.68F, -3.92F, 1, 1, 1, 0.0F);
        this.setRotateAngle(FacePaint8, 0.0F, 0.0872664599468648F, 0.0F);
        this.FacePaint4 = new ModelRenderer(this, 50, 50);
        this.FacePaint4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FacePaint4.func_78790_a(0.8F, -2.15F, -3.88F, 3, 1, 1, 0.0F);
        this.setRotateAngle(FacePaint4, 0.0872664599468648F, 0.0F, 0.0F);
        this.Arm17 = new ModelRenderer(this, 75, 50);
        this.Arm17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm17.func_78790_a(-3.2F, 4.2F, -2.5F, 1, 4, 5, 0.0F);
        this.LegStrap4 = new ModelRenderer(this, 20, 50);
        this.LegStrap4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegStrap4.func_78790_a(-0.55F, 4.35F, -2.3F, 1, 2, 1, 0.0F);
        this.Arm7_1 = new ModelRenderer(this, 30, 50);
        this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm7_1.func_78790_a(-1.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
        this.Arm2_1 = new ModelRenderer(this, 30, 50);
        this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2_1.func_78790_a(2.2F, -2.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Arm17_1 = new ModelRenderer(this, 75, 50);
        this.Arm17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm17_1.func_78790_a(2.2F, 4.2F, -2.5F, 1, 4, 5, 0.0F);
        this.RLeg2 = new ModelRenderer(this, 0, 70);
        this.RLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RLeg2.func_78790_a(-2.1F, 0.0F, -2.2F, 1, 11, 1, 0.0F);
        this.setRotateAngle(RLeg2, 0.0F, 0.0F, -0.03490658503988659F);
        this.Cloak7 = new ModelRenderer(this, 0, 70);
        this.Cloak7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cloak7.func_78790_a(-4.2F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        this.BlueMiddleBall5 = new ModelRenderer(this, 10, 45);
        this.BlueMiddleBall5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlueMiddleBall5.func_78790_a(-0.35F, 3.65F, -2.24F, 1, 1, 1, 0.0F);
        this.Leg1 = new ModelRenderer(this, 0, 70);
        // The pivot (2, 12, 0) mirrors RLeg1, so both groups hinge at the same height on opposite
        // sides.
        this.Leg1.func_78793_a(2.0F, 12.0F, 0.0F);
        this.Leg1.func_78790_a(1.3F, 0.0F, -2.0F, 1, 11, 4, 0.0F);
        this.setRotateAngle(Leg1, 0.0F, 0.0F, -0.03490658503988659F);
        this.Belt2 = new ModelRenderer(this, 0, 62);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-1.5F, 8.8F, -2.2F, 3, 2, 1, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.PecThing1 = new ModelRenderer(this, 0, 50);
        this.PecThing1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PecThing1.func_78790_a(-3.2F, 1.0F, -2.1F, 3, 7, 1, 0.0F);
        this.LegThing1 = new ModelRenderer(this, 0, 90);
        this.LegThing1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegThing1.func_78790_a(-0.3F, 6.8F, -2.1F, 1, 4, 1, 0.0F);
        this.LegStrap5 = new ModelRenderer(this, 20, 50);
        this.LegStrap5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegStrap5.func_78790_a(-0.05F, 4.35F, -2.3F, 1, 2, 1, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Cloak1 = new ModelRenderer(this, 0, 70);
        this.Cloak1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cloak1.func_78790_a(3.12F, 0.0F, -2.0F, 1, 7, 4, 0.0F);
        this.Arm15_1 = new ModelRenderer(this, 50, 75);
        this.Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15_1.func_78790_a(-1.1F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Arm16_1 = new ModelRenderer(this, 50, 75);
        this.Arm16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm16_1.func_78790_a(2.1F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Cloak3 = new ModelRenderer(this, 0, 70);
        this.Cloak3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cloak3.func_78790_a(3.02F, 0.0F, -2.2F, 1, 7, 1, 0.0F);
        this.LegStrap7_1 = new ModelRenderer(this, 20, 50);
        this.LegStrap7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegStrap7_1.func_78790_a(-0.35F, 4.65F, -2.3F, 1, 2, 1, 0.0F);
        this.BlueMiddleBall3 = new ModelRenderer(this, 10, 45);
        this.BlueMiddleBall3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlueMiddleBall3.func_78790_a(-0.35F, 3.35F, -2.24F, 1, 1, 1, 0.0F);
        this.PecThing4 = new ModelRenderer(this, 0, 50);
        this.PecThing4.field_78809_i = true;
        this.PecThing4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PecThing4.func_78790_a(2.0F, 0.15F, -2.1F, 1, 1, 1, 0.0F);
        this.LegStrap5_1 = new ModelRenderer(this, 20, 50);
        this.LegStrap5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegStrap5_1.func_78790_a(-0.35F, 4.35F, -2.3F, 1, 2, 1, 0.0F);
        // The hood boxes all use pivot (0, 0, 0). Their placement comes from Hood1, whose pivot
        // and angles renderHood copies from the head at draw time.
        this.Hood8 = new ModelRenderer(this, 0, 70);
        this.Hood8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood8.func_78790_a(-3.7F, -6.3F, -4.28F, 2, 1, 1, 0.0F);
        this.Hood3 = new ModelRenderer(this, 0, 70);
        this.Hood3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Hood3 (x -4.2 to -3.2) and Hood4 (x 3.2 to 4.2) wrap the head box's sides. Hood5 covers
        // the top at y -8.3 and Hood7 the back at z 3.2.
        this.Hood3.func_78790_a(-4.2F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
        this.Hood14 = new ModelRenderer(this, 0, 70);
        this.Hood14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood14.func_78790_a(3.0F, -0.8F, -4.0F, 1, 1, 3, 0.0F);
        this.Hood6 = new ModelRenderer(this, 0, 70);
        this.Hood6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood6.func_78790_a(-3.0F, -8.0F, -4.3F, 6, 2, 1, 0.0F);
        this.Hood12 = new ModelRenderer(this, 0, 70);
        this.Hood12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood12.func_78790_a(-4.0F, -0.8F, -1.0F, 8, 1, 5, 0.0F);
        this.Hood1 = new ModelRenderer(this, 0, 70);
        this.Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
        // This 1x8x1 strip is the hood root. Because its children are drawn in its space, hiding
        // or rotating it hides or rotates the whole hood.
        this.Hood1.func_78790_a(3.0F, -8.0F, -4.3F, 1, 8, 1, 0.0F);
        this.Hood5 = new ModelRenderer(this, 0, 70);
        this.Hood5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood5.func_78790_a(-4.0F, -8.3F, -4.0F, 8, 1, 8, 0.0F);
        this.Hood11 = new ModelRenderer(this, 0, 70);
        this.Hood11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood11.func_78790_a(1.7F, -6.3F, -4.28F, 2, 1, 1, 0.0F);
        this.Hood4 = new ModelRenderer(this, 0, 70);
        this.Hood4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood4.func_78790_a(3.2F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
        this.Hood2 = new ModelRenderer(this, 0, 70);
        this.Hood2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood2.func_78790_a(-4.0F, -8.0F, -4.3F, 1, 8, 1, 0.0F);
        this.Hood7 = new ModelRenderer(this, 0, 70);
        this.Hood7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood7.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 8, 1, 0.0F);
        this.Hood13 = new ModelRenderer(this, 0, 70);
        this.Hood13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood13.func_78790_a(-4.0F, -0.8F, -4.0F, 1, 1, 3, 0.0F);
        // Adding a child makes the parent draw it after applying the parent's own translation and
        // rotation. A child therefore moves with its parent and is skipped when the parent is
        // hidden.
        this.Body.func_78792_a(this.PecThing2);
        this.RightLeg.func_78792_a(this.LegStrap6);
        this.LeftArm.func_78792_a(this.Arm4_1);
        // Leg2 and Leg3 under Leg1 make a group that renderCloak can rotate through one angle.
        this.Leg1.func_78792_a(this.Leg2);
        this.Head.func_78792_a(this.FacePaint7);
        this.LeftLeg.func_78792_a(this.LegStrap1_1);
        this.LeftArm.func_78792_a(this.Arm1_1);
        this.RightArm.func_78792_a(this.Arm14);
        this.RightArm.func_78792_a(this.Arm16);
        this.Head.func_78792_a(this.FacePaint3);
        this.RightArm.func_78792_a(this.Arm4);
        this.RightLeg.func_78792_a(this.LegStrap2);
        this.RightLeg.func_78792_a(this.LegStrap3);
        this.Head.func_78792_a(this.FacePaint5);
        this.Body.func_78792_a(this.Cloak2);
        this.Body.func_78792_a(this.Cloak5);
        this.Head.func_78792_a(this.FacePaint9);
        this.Body.func_78792_a(this.BlueMiddleBall2);
        this.LeftLeg.func_78792_a(this.LegStrap2_1);
        this.RightArm.func_78792_a(this.Arm18);
        this.LeftLeg.func_78792_a(this.LegStrap4_1);
        this.Head.func_78792_a(this.FacePaint6);
        this.Body.func_78792_a(this.BlueMiddleBall4);
        this.Leg1.func_78792_a(this.Leg3);
        this.Head.func_78792_a(this.Eye2);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.BlueMiddleBall1);
        this.Body.func_78792_a(this.PecThing3);
        this.Body.func_78792_a(this.Cloak6);
        this.Body.func_78792_a(this.Cloak9);
        this.RightArm.func_78792_a(this.Arm3);
        this.RightArm.func_78792_a(this.Arm7);
        this.LeftArm.func_78792_a(this.Arm3_1);
        this.LeftArm.func_78792_a(this.Arm14_1);
        this.RightLeg.func_78792_a(this.LegStrap7);
        this.Body.func_78792_a(this.Cloak8);
        this.RightArm.func_78792_a(this.Arm2);
        this.RightLeg.func_78792_a(this.LegStrap1);
        this.RightArm.func_78792_a(this.Arm1);
        // RLeg2 and RLeg3 under RLeg1 make the second group.
        this.RLeg1.func_78792_a(this.RLeg3);
        this.RightArm.func_78792_a(this.Arm15);
        this.LeftArm.func_78792_a(this.Arm18_1);
        // Attaching RLeg1 (and Leg1 below) to Body makes the swinging groups follow the body's
        // pose as well as their own X rotation.
        this.Body.func_78792_a(this.RLeg1);
        this.LeftLeg.func_78792_a(this.LegStrap3_1);
        this.Head.func_78792_a(this.FacePaint1);
        this.LeftLeg.func_78792_a(this.LegThing1_1);
        this.Head.func_78792_a(this.Eye1);
        this.LeftLeg.func_78792_a(this.LegStrap6_1);
        this.Head.func_78792_a(this.FacePaint2);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.Cloak4);
        this.Head.func_78792_a(this.FacePaint8);
        this.Head.func_78792_a(this.FacePaint4);
        this.RightArm.func_78792_a(this.Arm17);
        this.RightLeg.func_78792_a(this.LegStrap4);
        this.LeftArm.func_78792_a(this.Arm7_1);
        this.LeftArm.func_78792_a(this.Arm2_1);
        this.LeftArm.func_78792_a(this.Arm17_1);
        this.RLeg1.func_78792_a(this.RLeg2);
        this.Body.func_78792_a(this.Cloak7);
        this.Body.func_78792_a(this.BlueMiddleBall5);
        this.Body.func_78792_a(this.Leg1);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.PecThing1);
        this.RightLeg.func_78792_a(this.LegThing1);
        this.RightLeg.func_78792_a(this.LegStrap5);
        this.Body.func_78792_a(this.Cloak1);
        this.LeftArm.func_78792_a(this.Arm15_1);
        this.LeftArm.func_78792_a(this.Arm16_1);
        this.Body.func_78792_a(this.Cloak3);
        this.LeftLeg.func_78792_a(this.LegStrap7_1);
        this.Body.func_78792_a(this.BlueMiddleBall3);
        this.Body.func_78792_a(this.PecThing4);
        this.LeftLeg.func_78792_a(this.LegStrap5_1);
        // The hood boxes attach only to Hood1. None of them reach the biped tree, so super's
        // render never draws them through these links.
        this.Hood1.func_78792_a(this.Hood8);
        this.Hood1.func_78792_a(this.Hood3);
        this.Hood1.func_78792_a(this.Hood14);
        this.Hood1.func_78792_a(this.Hood6);
        this.Hood1.func_78792_a(this.Hood12);
        this.Hood1.func_78792_a(this.Hood5);
        this.Hood1.func_78792_a(this.Hood11);
        this.Hood1.func_78792_a(this.Hood4);
        this.Hood1.func_78792_a(this.Hood2);
        this.Hood1.func_78792_a(this.Hood7);
        this.Hood1.func_78792_a(this.Hood13);
        // Hanging the six roots under the inherited parts means they take on whatever angles the
        // superclass sets on those parts during posing.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);
    }

    /**
     * Poses the model, draws the body layer unless the player is morphed, then draws the hood in a
     * second pass. Both passes use alpha blending when the player is cloaking.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Posing runs first, so the draws below and the head angles that renderHood copies reflect
        // this frame's limb swing and head rotation.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            // A morphed player gets no body layer at all.
            if (!MorphHelper.isMorphed(player)) {
                // Hood1 is hidden whenever the stack in armor slot 2 lacks a true "hood" tag. Its
                // flag persists on the shared model, so it is written on every unmorphed player
                // draw.
                if (!hasHood(player)) {
                    this.Hood1.field_78807_k = true;
                } else if (this.Hood1.field_78807_k) {
                    this.Hood1.field_78807_k = false;
                }
                if (PlayerHelper.isCloaking(player)) {
                    // The push/pop pair saves only the matrix stack. Blend enable and the colour
                    // set here are still in effect after the pop.
                    GL11.glPushMatrix();
                    // Standard alpha blending for the see-through effect.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // A transparency of 0 or below yields alpha 0, fully invisible. Otherwise the
                    // amount is the alpha: 0.5 gives 0.5.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, (PlayerHelper.getTransparencyAmount(player) > 0.0F) ? (PlayerHelper.getTransparencyAmount(player)) : 0.0F);
                    // Drawn with the alpha chosen above, so the whole body layer shares one
                    // transparency.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    GL11.glPopMatrix();
                } else {
                    // Blending is switched off explicitly because a cloaked draw may have left it
                    // on, since the matrix pop does not restore it.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }
        } else {
            // Any other entity gets the body layer with no morph or cloak checks, and Hood1's flag
            // is not touched here.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            // The hood is a separate draw, so the blend state and alpha are set again for it.
            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, (PlayerHelper.getTransparencyAmount(player) > 0.0F) ? (PlayerHelper.getTransparencyAmount(player)) : 0.0F);
                renderHood(this, player);
                GL11.glPopMatrix();
            } else if (!MorphHelper.isMorphed(player)) {
                // Drawn without touching blend state, so it uses whatever state the first pass
                // left.
                renderHood(this, player);
            }
        } else if (entity instanceof EntityStand) {
            // For a stand, the hood flag comes from the stack in equipment slot 3. With no tag, or
            // a "hood" tag that is false, Hood1 is hidden.
            EntityStand stand = (EntityStand)entity;
            // An empty slot 3 leaves both the flag and the hood draw skipped.
            if (stand.func_71124_b(3) != null) {
                this.Hood1.field_78807_k = stand.func_71124_b(3).func_77978_p() == null || !stand.func_71124_b(3).func_77978_p().func_74767_n("hood");
                renderHood(this, stand);
            }
        }
    }

    /**
     * True only when armor slot 2 holds a stack, that stack has a tag, and the tag's "hood"
     * boolean is true. A missing key reads as false.
     */
    private boolean hasHood(EntityPlayer player) {
        return (player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p() != null && player.func_82169_q(2).func_77978_p().func_74767_n("hood"));
    }

    /**
     * Overwrites all three rotation angles in radians rather than adding to them. Pass 0 for an
     * axis that should stay unrotated.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the hood only if SuitCheckerHelper reports the entity wearing this armor's hood. It is
     * static, so it draws on the given model rather than on this.
     */
    public static void renderHood(ModelJediArmorV1 model, EntityLivingBase entity) {
        if (SuitCheckerHelper.isWearingJediArmorV1Hood(entity)) {
            // Copying the head part's pose onto Hood1 lines the separate hood tree up with the
            // head, which must already be posed by the caller.
            copyModelAngles(model.field_78116_c, model.Hood1);
            // 0.0625 is 1/16, the scale that turns model units into blocks. A hidden Hood1 draws
            // neither itself nor any child.
            model.Hood1.func_78785_a(0.0625F);
        }
    }

    /**
     * Sets the cloak groups' swing before the model is drawn. renderCloak only writes the Leg1 and
     * RLeg1 angles, and func_78088_a uses them when Body's children are drawn.
     */
    @Override
    public void func_78086_a(EntityLivingBase livingBase, float unused, float unused1, float unused2) {
        if (livingBase instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)livingBase;
            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, (PlayerHelper.getTransparencyAmount(player) > 0.0F) ? (PlayerHelper.getTransparencyAmount(player)) : 0.0F);
                renderCloak(this, livingBase);
                GL11.glPopMatrix();
            } else if (!MorphHelper.isMorphed(player)) {
                renderCloak(this, livingBase);
            }
        } else if (livingBase instanceof EntityStand) {
            EntityStand stand = (EntityStand)livingBase;
            if (stand.func_71124_b(3) != null)
                renderCloak(this, livingBase);
        }
    }

    /**
     * Only a model whose armorSlot is 1 changes the angles. Models for any other slot return at
     * once and keep their last angles.
     */
    public static void renderCloak(ModelJediArmorV1 model, Entity entity) {
        Minecraft.func_71410_x();
        if (model.armorSlot != 1)
            return;
        float bodyDirX, scalex = 0.0625F;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            // A player with an empty armor slot 2 gets no update, so Leg1 and RLeg1 keep whatever
            // angle they were last given.
            if (player.func_82169_q(2) != null) {
                // Swing the cloak flaps from the lagging chase position relative to the player
                float partialTicks = LegendsClientEventHandler.renderTick;
                // Offset of the trailing chase position from the player's position, both
                // interpolated by partialTicks.
                double xCape = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double yCape = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double zCape = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // Body yaw in degrees, interpolated between the last and current tick.
                float playerDir = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                // Multiplying by pi/180 converts to radians. The resulting (sin, -cos) pair is the
                // body's facing on the horizontal plane, so at yaw 0 it is (0, -1).
                double playerDirX = MathHelper.func_76126_a(playerDir * 3.1415927F / 180.0F);
                double playerDirY = -MathHelper.func_76134_b(playerDir * 3.1415927F / 180.0F);
                // Vertical lag, scaled by 10.
                bodyDirX = (float)yCape * 10.0F;
                // Horizontal lag projected onto the facing direction and scaled by 100. At yaw 0
                // with zCape = -0.3, this gives (-0.3 × -1) × 100 = 30.
                float bodyDirY = (float)(xCape * playerDirX + zCape * playerDirY) * 100.0F;
                // Bobbing amount, interpolated by partialTicks.
                float bodyDirZ = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Walking adds sway of sin(distance walked × 1.5) × 32 × bob. This is zero when
                // standing still with no bob.
                bodyDirX += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * bodyDirZ;
                // Continuing the example, 30 / 3 = 10. Added to a bodyDirX of 0 and clamped to 0
                // to 30, the result stays 10.
                bodyDirY /= 3.0F;
                bodyDirY = MathHelper.func_76131_a(bodyDirY + bodyDirX, 0.0F, 30.0F);
                // Because of the clamp, capeRotation always lies in 0 to 0.3. The example gives
                // 0.1.
                float capeRotation = bodyDirY / 100.0F;
                float cloakRotation = 5.95F;
                GL11.glPushMatrix();
                if (PlayerHelper.capeMovement(player)) {
                    // Since 2 × capeRotation ≤ 0.6 keeps the cosine positive, this lies between 0
                    // and about 1.47 rad. For 0.1, cos(0.2) × 0.1 × 5.95 ≈ 0.583.
                    model.Leg1.field_78795_f = (float)Math.cos(capeRotation * 2.0F) * capeRotation / 1.0F * cloakRotation;
                    // With negative forward movement input, the swing is fixed regardless of lag:
                    // cos(2.0) × -5.95 / 2 ≈ -0.416 × -2.975 ≈ 1.238 rad.
                    if (player.field_70701_bs < 0.0F) {
                        model.Leg1.field_78795_f = (float)Math.cos(2.0) * -cloakRotation / 2.0F;
                        model.RLeg1.field_78795_f = model.Leg1.field_78795_f;
                    } else {
                        // The computed angle is floored at 0 and raised by 0.2, so the example's
                        // 0.583 becomes 0.783 rad.
                        if (model.Leg1.field_78795_f < 0.0F)
                            model.Leg1.field_78795_f = 0.0F;
                        model.Leg1.field_78795_f += 0.2F;
                        // RLeg1 copies Leg1, so both groups always swing by the same angle.
                        model.RLeg1.field_78795_f = model.Leg1.field_78795_f;
                    }
                } else {
                    // Without cape movement, both groups rest at a fixed 0.2 rad, about 11.5
                    // degrees.
                    model.Leg1.field_78795_f = 0.2F;
                    model.RLeg1.field_78795_f = model.Leg1.field_78795_f;
                }
                GL11.glPopMatrix();
            }
        } else {
            // Any non-player entity, such as a stand, gets the same 0.2 rad rest angle.
            model.Leg1.field_78795_f = 0.2F;
            model.RLeg1.field_78795_f = model.Leg1.field_78795_f;
        }
    }
}
