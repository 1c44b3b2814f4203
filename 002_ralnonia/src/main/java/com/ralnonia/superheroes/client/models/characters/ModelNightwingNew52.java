/*
 * Builds a Nightwing-style suit model on top of the shared player model and adds a glowing eye
 * overlay. The constructor creates several dozen extra boxes, rotates most of them, and hangs each
 * under a local head, body or arm part. It then attaches the six local parts beneath the inherited
 * biped head, body, arm and leg parts, so they follow the player's pose. Each render call draws
 * the base model and reapplies the pose. For a player who passes both suit checks, it then redraws
 * the head with a blue or white eye texture, chosen from detective mode and night vision.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Every extra part is created once in the constructor. Per frame the only work is the base draw,
 * the pose refresh and the optional eye pass.
 */
public class ModelNightwingNew52 extends ModelPlayer 
{
	
	/**
	 * Bound for the eye pass when detective mode is above zero. The part before the colon is the
	 * resource domain that selects the asset folder.
	 */
	private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/nightwing/default/nightwing_blue_eyes.png");
	/**
	 * Used for the eye pass whenever renderEyes gets any tag other than "blue", which is the
	 * night-vision branch of the render method.
	 */
	private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/nightwing/default/nightwing_white_eyes.png");
	
    //fields
    public ModelRenderer Head;
    /**
     * Head, Body, the arms and the legs are local container parts whose boxes repeat the standard
     * biped cubes. Each decoration below is a child of one of them, so it inherits that
     * container's rotation point and angles.
     */
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Mask and White parts are children of Head. Gauntlet, Muscle and the underscored Blue parts
     * are children of an arm. All the rest are children of Body.
     */
    public ModelRenderer Mask1;
    public ModelRenderer Mask2;
    public ModelRenderer Mask3;
    public ModelRenderer Mask10;
    public ModelRenderer Mask4;
    public ModelRenderer Mask8;
    public ModelRenderer Mask13;
    public ModelRenderer White1;
    public ModelRenderer Mask9;
    public ModelRenderer Mask7;
    public ModelRenderer Mask11;
    public ModelRenderer Mask12;
    public ModelRenderer Mask6;
    public ModelRenderer White2;
    /**
     * Unlike the others, this part is created by a field initializer. That runs right after the
     * super constructor returns, so the part already exists when the constructor body configures
     * it.
     */
    public ModelRenderer Mask5 = new ModelRenderer(this, 0, 34);
    public ModelRenderer Blue1;
    public ModelRenderer Blue2;
    public ModelRenderer Blue3;
    public ModelRenderer Blue4;
    public ModelRenderer RightPec;
    public ModelRenderer LeftPec;
    public ModelRenderer Blue5;
    public ModelRenderer Blue7;
    public ModelRenderer Blue8;
    public ModelRenderer Abs01;
    public ModelRenderer Abs04;
    public ModelRenderer Abs02;
    public ModelRenderer Abs05;
    public ModelRenderer Abs03;
    public ModelRenderer Abs06;
    public ModelRenderer Blue9;
    public ModelRenderer Blue10;
    public ModelRenderer Blue11;
    public ModelRenderer Blue12;
    public ModelRenderer Blue13;
    public ModelRenderer Blue14;
    public ModelRenderer Blue15;
    public ModelRenderer Blue16;
    public ModelRenderer Red17;
    public ModelRenderer Red18;
    public ModelRenderer Red19;
    public ModelRenderer Red20;
    public ModelRenderer Red23;
    public ModelRenderer Red24;
    public ModelRenderer Red25;
    public ModelRenderer Red26;
    public ModelRenderer Red27;
    public ModelRenderer Blue6;
    public ModelRenderer Red28;
    public ModelRenderer Red29;
    public ModelRenderer NotAb1;
    public ModelRenderer NotAb2;
    public ModelRenderer Red30;
    public ModelRenderer Red31;
    public ModelRenderer Red32;
    public ModelRenderer Blue1_1;
    public ModelRenderer Blue3_1;
    public ModelRenderer Blue2_1;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer Blue5_1;
    public ModelRenderer Blue6_1;
    public ModelRenderer Blue7_1;
    public ModelRenderer Gauntlet3;
    public ModelRenderer Guantlet2;
    public ModelRenderer Gauntlet1;
    public ModelRenderer Blue1_2;
    public ModelRenderer Blue2_2;
    public ModelRenderer Blue3_2;
    public ModelRenderer Blue5_2;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Blue6_2;
    public ModelRenderer Blue7_2;
    public ModelRenderer Gauntlet4;
    public ModelRenderer Gauntlet5;
    public ModelRenderer Gauntlet6;
  
    /**
     * Every box added here uses an inflation of 0F, so expand only reaches the superclass and
     * these decorations keep their size whatever value is passed.
     */
    public ModelNightwingNew52(float expand) 
    {
        super(expand, 0, 150, 100);
        // Box arguments are the corner offset x, y, z, then the whole-unit width, height and
        // depth, then the inflation.
        this.Mask5.func_78790_a(-2.8F, -4.4F, -2.6F, 2, 1, 1, 0F);
        // All rotation points here except one gauntlet fin are the origin, so each child pivots
        // about its parent's rotation point rather than its own corner.
        this.Mask5.func_78793_a(0F, 0F, 0F);
        // 0.4098033 rad is about 23.5 degrees, tilting this strip about the x axis. Mask3 uses the
        // same tilt.
        this.setRotateAngle(Mask5, 0.4098033F, 0F, 0F);
        this.Red18 = new ModelRenderer(this, 0, 72);
        this.Red18.func_78790_a(2.25F, 1.7F, -2.32F, 2, 6, 1, 0F);
        this.Red18.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Red18, 0F, 0F, 0.2617994F);
        this.Mask3 = new ModelRenderer(this, 0, 34);
        this.Mask3.func_78790_a(0.8F, -4.4F, -2.6F, 2, 1, 1, 0F);
        this.Mask3.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Mask3, 0.4098033F, 0F, 0F);
        this.Blue10 = new ModelRenderer(this, 0, 50);
        // The mirror flag flips how the texture region maps onto the box, so left and right copies
        // can share one texture area.
        this.Blue10.field_78809_i = true;
        this.Blue10.func_78790_a(-2.95F, 3.3F, 1.2F, 5, 1, 1, 0F);
        this.Blue10.func_78793_a(0F, 0F, 0F);
        // -0.61086524 rad is -35 degrees. Blue10 and Blue11 share y and z on the rear face and
        // lean 35 degrees in opposite directions about z.
        this.setRotateAngle(Blue10, 0F, 0F, -0.61086524F);
        this.White2 = new ModelRenderer(this, 0, 40);
        // The head cube's front face is at z = -4. This one-deep box spans z -4.01 to -3.01, so
        // its face sits 0.01 in front and does not fight the head surface for depth.
        this.White2.func_78790_a(-3F, -4F, -4.01F, 2, 1, 1, 0F);
        this.White2.func_78793_a(0F, 0F, 0F);
        this.Red24 = new ModelRenderer(this, 0, 70);
        this.Red24.field_78809_i = true;
        // 0.87266463 rad is 50 degrees. Red24 at x 1.2 and Red25 at x -3.2 (ending at -1.2 after
        // width 2) are mirror images with opposite angles.
        this.Red24.func_78790_a(1.2F, 1F, -2.38F, 2, 2, 1, 0F);
        this.Red24.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Red24, 0F, 0F, 0.87266463F);
        this.Blue14 = new ModelRenderer(this, 0, 50);
        this.Blue14.func_78790_a(-3.85F, 1.66F, 1.22F, 2, 1, 1, 0F);
        this.Blue14.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue14, 0F, 0F, 0.17453292F);
        this.Guantlet2 = new ModelRenderer(this, 18, 34);
        // Gauntlet boxes have zero depth, so each is a flat 2 by 1 plane at the arm's mid depth.
        // This one spans x -4.2 to -2.2 while the arm spans -3 to 1, leaving 1.2 units outside the
        // arm.
        this.Guantlet2.func_78790_a(-4.2F, 7F, 0F, 2, 1, 0, 0F);
        // The -0.1 z rotation point shifts this fin slightly off z = 0, unlike the other two fins
        // on the same arm.
        this.Guantlet2.func_78793_a(0F, 0F, -0.1F);
        this.Blue5_2 = new ModelRenderer(this, 0, 70);
        // Spans y -2.2 to -1.2, so it sits 0.2 above the arm box top at -2 and covers the arm's
        // whole 4 by 4 top face.
        this.Blue5_2.func_78790_a(-1F, -2.2F, -2F, 4, 1, 4, 0F);
        this.Blue5_2.func_78793_a(0F, 0F, 0F);
        this.Head = new ModelRenderer(this, 0, 0);
        // The head cube is 8 units on each side, centred on x and z and rising 8 above its pivot,
        // matching the standard head.
        this.Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        this.Head.func_78793_a(0F, 0F, 0F);
        this.Blue6_2 = new ModelRenderer(this, 0, 70);
        // At z 1.3 this one-deep box spans 1.3 to 2.3, standing 0.3 behind the arm's back face at
        // 2.
        this.Blue6_2.func_78790_a(-1F, -2F, 1.3F, 4, 2, 1, 0F);
        this.Blue6_2.func_78793_a(0F, 0F, 0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        this.RightArm.func_78793_a(0F, 0F, 0F);
        this.Mask8 = new ModelRenderer(this, 0, 34);
        this.Mask8.func_78790_a(4.05F, -3.65F, -0.6F, 1, 1, 1, 0F);
        this.Mask8.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Mask8, 0F, 0.87266463F, 0F);
        this.Abs05 = new ModelRenderer(this, 2, 72);
        this.Abs05.field_78809_i = true;
        this.Abs05.func_78790_a(0.3F, 7F, -2.4F, 2, 1, 1, 0F);
        this.Abs05.func_78793_a(0F, 0F, 0F);
        this.Body = new ModelRenderer(this, 16, 16);
        // The body spans z -2 to 2. Front trim at z around -2.3 and back trim starting near 1.1 to
        // 1.3 each stick a fraction of a unit out of those faces.
        this.Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        this.Body.func_78793_a(0F, 0F, 0F);
        this.Blue12 = new ModelRenderer(this, 0, 50);
        this.Blue12.func_78790_a(-2.9F, 2.8F, 1.18F, 5, 1, 1, 0F);
        this.Blue12.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue12, 0F, 0F, -0.61086524F);
        this.Red32 = new ModelRenderer(this, 0, 70);
        this.Red32.field_78809_i = true;
        this.Red32.func_78790_a(-3.2F, 1F, 1.16F, 2, 2, 1, 0F);
        this.Red32.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Red32, 0F, 0F, -0.87266463F);
        this.Muscle2 = new ModelRenderer(this, 20, 39);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78790_a(-0.5F, 1F, -2.2F, 3, 4, 1, 0F);
        this.Muscle2.func_78793_a(0F, 0F, 0F);
        this.Mask9 = new ModelRenderer(this, 0, 34);
        this.Mask9.func_78790_a(0.4F, -3.65F, -4.95F, 1, 1, 1, 0F);
        this.Mask9.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Mask9, 0F, 0.87266463F, 0F);
        this.Red28 = new ModelRenderer(this, 0, 72);
        this.Red28.func_78790_a(-6.64F, 5.76F, 1.1F, 2, 4, 1, 0F);
        this.Red28.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Red28, 0F, 0F, -0.61086524F);
        this.Blue7_1 = new ModelRenderer(this, 0, 70);
        this.Blue7_1.func_78790_a(-3F, 0F, 1.3F, 2, 1, 1, 0F);
        this.Blue7_1.func_78793_a(0F, 0F, 0F);
        this.Abs03 = new ModelRenderer(this, 0, 34);
        this.Abs03.func_78790_a(-7.6F, 6.6F, -2.32F, 1, 3, 1, 0F);
        this.Abs03.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Abs03, 0F, 0F, -0.61086524F);
        this.Blue6_1 = new ModelRenderer(this, 0, 70);
        this.Blue6_1.func_78790_a(-3F, -2F, 1.3F, 4, 2, 1, 0F);
        this.Blue6_1.func_78793_a(0F, 0F, 0F);
        this.Blue2 = new ModelRenderer(this, 0, 50);
        this.Blue2.field_78809_i = true;
        this.Blue2.func_78790_a(-2.9F, 2.8F, -2.4F, 5, 1, 1, 0F);
        this.Blue2.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue2, 0F, 0F, -0.61086524F);
        this.Blue11 = new ModelRenderer(this, 0, 50);
        this.Blue11.func_78790_a(-2.05F, 3.3F, 1.2F, 5, 1, 1, 0F);
        this.Blue11.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue11, 0F, 0F, 0.61086524F);
        this.NotAb1 = new ModelRenderer(this, 0, 34);
        this.NotAb1.field_78809_i = true;
        // Rear copy of Abs06, with the same x, y, angle and mirror flag and z moved from -2.32 to
        // 1.12. NotAb2 pairs with Abs03 the same way.
        this.NotAb1.func_78790_a(6.65F, 6.6F, 1.12F, 1, 3, 1, 0F);
        this.NotAb1.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(NotAb1, 0F, 0F, 0.61086524F);
        this.Blue8 = new ModelRenderer(this, 0, 50);
        this.Blue8.func_78790_a(-2.65F, 3.3F, -2.4F, 1, 1, 1, 0F);
        this.Blue8.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue8, 0F, 0F, 0.61086524F);
        this.Gauntlet3 = new ModelRenderer(this, 18, 34);
        // The right-arm fins step down the arm at y 5.5, 7 and 8.5. They reach 1.5, 1.2 and 1.0
        // past the arm's outer face at x -3.
        this.Gauntlet3.func_78790_a(-4.5F, 5.5F, 0F, 2, 1, 0, 0F);
        this.Gauntlet3.func_78793_a(0F, 0F, 0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        this.LeftArm.func_78793_a(0F, 0F, 0F);
        this.Abs02 = new ModelRenderer(this, 2, 72);
        this.Abs02.func_78790_a(-2.3F, 7F, -2.4F, 2, 1, 1, 0F);
        this.Abs02.func_78793_a(0F, 0F, 0F);
        this.NotAb2 = new ModelRenderer(this, 0, 34);
        this.NotAb2.func_78790_a(-7.6F, 6.6F, 1.12F, 1, 3, 1, 0F);
        this.NotAb2.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(NotAb2, 0F, 0F, -0.61086524F);
        this.Red19 = new ModelRenderer(this, 0, 72);
        this.Red19.field_78809_i = true;
        // Red19 (x 4.64 to 6.64) and Red20 (x -6.64 to -4.64) are mirror images at plus and minus
        // 35 degrees. Red29 and Red28 repeat the pair on the back.
        this.Red19.func_78790_a(4.64F, 5.76F, -2.28F, 2, 4, 1, 0F);
        this.Red19.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Red19, 0F, 0F, 0.61086524F);
        this.Blue4 = new ModelRenderer(this, 0, 50);
        this.Blue4.func_78790_a(-2.1F, 2.8F, -2.4F, 5, 1, 1, 0F);
        this.Blue4.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue4, 0F, 0F, 0.61086524F);
        this.Blue9 = new ModelRenderer(this, 0, 50);
        // 0.17453292 rad is 10 degrees. Blue9 and Blue14 are a rear pair with opposite tilts, and
        // Blue5 and Blue7 are the matching front pair.
        this.Blue9.func_78790_a(1.85F, 1.66F, 1.22F, 2, 1, 1, 0F);
        this.Blue9.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue9, 0F, 0F, -0.17453292F);
        this.Blue13 = new ModelRenderer(this, 0, 50);
        this.Blue13.field_78809_i = true;
        this.Blue13.func_78790_a(-2.1F, 2.8F, 1.18F, 5, 1, 1, 0F);
        this.Blue13.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue13, 0F, 0F, 0.61086524F);
        this.Red30 = new ModelRenderer(this, 0, 72);
        // Centred on x (-1.5 to 1.5) and unrotated, so it needs no mirrored partner. Red23 is its
        // front copy at z -2.34.
        this.Red30.func_78790_a(-1.5F, 4.2F, 1.14F, 3, 4, 1, 0F);
        this.Red30.func_78793_a(0F, 0F, 0F);
        this.Blue3_1 = new ModelRenderer(this, 0, 70);
        this.Blue3_1.func_78790_a(-3F, 0F, -2.3F, 2, 1, 1, 0F);
        this.Blue3_1.func_78793_a(0F, 0F, 0F);
        this.Blue5_1 = new ModelRenderer(this, 0, 70);
        this.Blue5_1.func_78790_a(-3F, -2.2F, -2F, 4, 1, 4, 0F);
        this.Blue5_1.func_78793_a(0F, 0F, 0F);
        this.Red31 = new ModelRenderer(this, 0, 70);
        this.Red31.field_78809_i = true;
        this.Red31.func_78790_a(1.2F, 1F, 1.14F, 2, 2, 1, 0F);
        this.Red31.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Red31, 0F, 0F, 0.87266463F);
        this.Gauntlet4 = new ModelRenderer(this, 18, 34);
        // The left-arm fins sit at the same three heights. With this arm spanning x -1 to 3, they
        // reach 1.4, 1.2 and 1.0 past its outer face.
        this.Gauntlet4.func_78790_a(2F, 8.5F, 0F, 2, 1, 0, 0F);
        this.Gauntlet4.func_78793_a(0F, 0F, 0F);
        this.RightPec = new ModelRenderer(this, 0, 33);
        // Spans z -2.3 to -1.3, standing 0.3 proud of the body's front face.
        this.RightPec.func_78790_a(-4F, 0.5F, -2.3F, 4, 4, 1, 0F);
        this.RightPec.func_78793_a(0F, 0F, 0F);
        // 0.034906585 rad is 2 degrees. LeftPec gets the opposite sign, so the two pecs tilt
        // symmetrically.
        this.setRotateAngle(RightPec, 0F, 0F, 0.034906585F);
        this.Red26 = new ModelRenderer(this, 0, 72);
        this.Red26.func_78790_a(2.25F, 1.7F, 1.12F, 2, 6, 1, 0F);
        this.Red26.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Red26, 0F, 0F, 0.2617994F);
        this.Blue5 = new ModelRenderer(this, 0, 50);
        this.Blue5.func_78790_a(1.85F, 1.66F, -2.42F, 2, 1, 1, 0F);
        this.Blue5.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue5, 0F, 0F, -0.17453292F);
        this.Mask12 = new ModelRenderer(this, 0, 34);
        this.Mask12.func_78790_a(1.28F, -3.65F, -3.85F, 1, 1, 1, 0F);
        this.Mask12.func_78793_a(0F, 0F, 0F);
        // These head cubes combine 50 degrees about y with plus or minus 25 degrees (0.43633232
        // rad) about z. Mask10 and Mask13 carry the same two magnitudes.
        this.setRotateAngle(Mask12, 0F, 0.87266463F, -0.43633232F);
        this.Blue1_2 = new ModelRenderer(this, 0, 70);
        this.Blue1_2.func_78790_a(-1F, -2F, -2.3F, 4, 2, 1, 0F);
        this.Blue1_2.func_78793_a(0F, 0F, 0F);
        this.Blue15 = new ModelRenderer(this, 0, 50);
        this.Blue15.func_78790_a(-2.65F, 3.3F, 1.2F, 1, 1, 1, 0F);
        this.Blue15.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue15, 0F, 0F, 0.61086524F);
        this.Red17 = new ModelRenderer(this, 0, 72);
        // Mirror of Red18: x -4.25 plus width 2 ends at -2.25, the negative of Red18's start, and
        // the angle flips from +15 to -15 degrees (0.2617994 rad).
        this.Red17.func_78790_a(-4.25F, 1.7F, -2.32F, 2, 6, 1, 0F);
        this.Red17.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Red17, 0F, 0F, -0.2617994F);
        this.Muscle4 = new ModelRenderer(this, 20, 39);
        this.Muscle4.func_78790_a(-2.5F, 1F, 1.2F, 3, 4, 1, 0F);
        this.Muscle4.func_78793_a(0F, 0F, 0F);
        this.Blue7_2 = new ModelRenderer(this, 0, 70);
        this.Blue7_2.func_78790_a(1F, 0F, 1.3F, 2, 1, 1, 0F);
        this.Blue7_2.func_78793_a(0F, 0F, 0F);
        this.Mask6 = new ModelRenderer(this, 0, 34);
        this.Mask6.func_78790_a(-3.5F, -2.6F, -5.2F, 2, 1, 1, 0F);
        this.Mask6.func_78793_a(0F, 0F, 0F);
        // Mask6 and Mask2 form a pair: x -3.5 to -1.5 against 1.5 to 3.5, the same -0.4098033 rad
        // x tilt, and opposite 10-degree z tilts.
        this.setRotateAngle(Mask6, -0.4098033F, 0F, 0.17453292F);
        this.Abs01 = new ModelRenderer(this, 2, 72);
        this.Abs01.func_78790_a(-2.3F, 5.5F, -2.4F, 2, 1, 1, 0F);
        this.Abs01.func_78793_a(0F, 0F, 0F);
        this.Red27 = new ModelRenderer(this, 0, 72);
        this.Red27.func_78790_a(-4.25F, 1.7F, 1.12F, 2, 6, 1, 0F);
        this.Red27.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Red27, 0F, 0F, -0.2617994F);
        this.Mask7 = new ModelRenderer(this, 0, 34);
        this.Mask7.func_78790_a(0.4F, -4.35F, -4.95F, 1, 1, 1, 0F);
        this.Mask7.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Mask7, 0F, 0.87266463F, 0F);
        this.Blue7 = new ModelRenderer(this, 0, 50);
        this.Blue7.func_78790_a(-3.85F, 1.68F, -2.42F, 2, 1, 1, 0F);
        this.Blue7.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue7, 0F, 0F, 0.17453292F);
        this.Blue6 = new ModelRenderer(this, 0, 50);
        this.Blue6.func_78790_a(1.65F, 3.3F, -2.4F, 1, 1, 1, 0F);
        this.Blue6.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue6, 0F, 0F, -0.61086524F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        this.RightLeg.func_78793_a(0F, 0F, 0F);
        this.Mask13 = new ModelRenderer(this, 0, 34);
        this.Mask13.func_78790_a(3.15F, -3.65F, -1.65F, 1, 1, 1, 0F);
        this.Mask13.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Mask13, 0F, 0.87266463F, 0.43633232F);
        this.Blue1_1 = new ModelRenderer(this, 0, 70);
        this.Blue1_1.func_78790_a(-3F, -2F, -2.3F, 4, 2, 1, 0F);
        this.Blue1_1.func_78793_a(0F, 0F, 0F);
        this.Gauntlet1 = new ModelRenderer(this, 18, 34);
        this.Gauntlet1.func_78790_a(-4F, 8.5F, 0F, 2, 1, 0, 0F);
        this.Gauntlet1.func_78793_a(0F, 0F, 0F);
        this.Muscle3 = new ModelRenderer(this, 20, 39);
        this.Muscle3.func_78790_a(-0.5F, 1F, 1.2F, 3, 4, 1, 0F);
        this.Muscle3.func_78793_a(0F, 0F, 0F);
        this.Gauntlet6 = new ModelRenderer(this, 18, 34);
        this.Gauntlet6.func_78790_a(2.4F, 5.5F, 0F, 2, 1, 0, 0F);
        this.Gauntlet6.func_78793_a(0F, 0F, 0F);
        this.Blue3 = new ModelRenderer(this, 0, 50);
        this.Blue3.func_78790_a(-2.05F, 3.3F, -2.4F, 5, 1, 1, 0F);
        this.Blue3.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue3, 0F, 0F, 0.61086524F);
        this.Mask11 = new ModelRenderer(this, 0, 34);
        this.Mask11.func_78790_a(-0.62F, -3.65F, -6.15F, 1, 1, 1, 0F);
        this.Mask11.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Mask11, 0F, 0.87266463F, 0.43633232F);
        this.Red29 = new ModelRenderer(this, 0, 72);
        this.Red29.field_78809_i = true;
        this.Red29.func_78790_a(4.64F, 5.76F, 1.08F, 2, 4, 1, 0F);
        this.Red29.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Red29, 0F, 0F, 0.61086524F);
        this.Red23 = new ModelRenderer(this, 0, 72);
        this.Red23.func_78790_a(-1.5F, 4.2F, -2.34F, 3, 4, 1, 0F);
        this.Red23.func_78793_a(0F, 0F, 0F);
        this.LeftPec = new ModelRenderer(this, 0, 33);
        this.LeftPec.field_78809_i = true;
        this.LeftPec.func_78790_a(0F, 0.5F, -2.3F, 4, 4, 1, 0F);
        this.LeftPec.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(LeftPec, 0F, 0F, -0.034906585F);
        this.Mask1 = new ModelRenderer(this, 0, 34);
        this.Mask1.func_78790_a(-1F, -4F, -4.15F, 2, 1, 1, 0F);
        this.Mask1.func_78793_a(0F, 0F, 0F);
        this.Gauntlet5 = new ModelRenderer(this, 18, 34);
        this.Gauntlet5.func_78790_a(2.2F, 7F, 0F, 2, 1, 0, 0F);
        this.Gauntlet5.func_78793_a(0F, 0F, 0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        this.LeftLeg.func_78793_a(0F, 0F, 0F);
        this.Blue1 = new ModelRenderer(this, 0, 50);
        this.Blue1.field_78809_i = true;
        this.Blue1.func_78790_a(-2.95F, 3.3F, -2.4F, 5, 1, 1, 0F);
        this.Blue1.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue1, 0F, 0F, -0.61086524F);
        this.Blue2_1 = new ModelRenderer(this, 0, 70);
        // Spans x -3.3 to -2.3 against the arm's outer face at -3, and y -2 to 1 at full arm
        // depth. It covers the top three units of the outer side, 0.3 proud.
        this.Blue2_1.func_78790_a(-3.3F, -2F, -2F, 1, 3, 4, 0F);
        this.Blue2_1.func_78793_a(0F, 0F, 0F);
        this.Blue2_2 = new ModelRenderer(this, 0, 70);
        // Left-arm counterpart of Blue2_1, spanning x 2.3 to 3.3 against that arm's outer face at
        // 3.
        this.Blue2_2.func_78790_a(2.3F, -2F, -2F, 1, 3, 4, 0F);
        this.Blue2_2.func_78793_a(0F, 0F, 0F);
        this.Blue3_2 = new ModelRenderer(this, 0, 70);
        this.Blue3_2.func_78790_a(1F, 0F, -2.3F, 2, 1, 1, 0F);
        this.Blue3_2.func_78793_a(0F, 0F, 0F);
        this.Mask10 = new ModelRenderer(this, 0, 34);
        this.Mask10.func_78790_a(5.05F, -3.65F, 0.6F, 1, 1, 1, 0F);
        this.Mask10.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Mask10, 0F, 0.87266463F, -0.43633232F);
        this.Blue16 = new ModelRenderer(this, 0, 50);
        this.Blue16.func_78790_a(1.65F, 3.3F, 1.2F, 1, 1, 1, 0F);
        this.Blue16.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Blue16, 0F, 0F, -0.61086524F);
        this.White1 = new ModelRenderer(this, 0, 40);
        // Paired with White2: x 1 to 3 against -3 to -1, both at the same 0.01 offset in front of
        // the face.
        this.White1.func_78790_a(1F, -4F, -4.01F, 2, 1, 1, 0F);
        this.White1.func_78793_a(0F, 0F, 0F);
        this.Red25 = new ModelRenderer(this, 0, 70);
        this.Red25.field_78809_i = true;
        this.Red25.func_78790_a(-3.2F, 1F, -2.36F, 2, 2, 1, 0F);
        this.Red25.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Red25, 0F, 0F, -0.87266463F);
        this.Mask4 = new ModelRenderer(this, 0, 34);
        this.Mask4.func_78790_a(4.05F, -4.35F, -0.6F, 1, 1, 1, 0F);
        this.Mask4.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Mask4, 0F, 0.87266463F, 0F);
        this.Muscle1 = new ModelRenderer(this, 20, 39);
        this.Muscle1.func_78790_a(-2.6F, 1F, -2.2F, 3, 4, 1, 0F);
        this.Muscle1.func_78793_a(0F, 0F, 0F);
        this.Abs06 = new ModelRenderer(this, 0, 34);
        this.Abs06.field_78809_i = true;
        this.Abs06.func_78790_a(6.65F, 6.6F, -2.32F, 1, 3, 1, 0F);
        this.Abs06.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Abs06, 0F, 0F, 0.61086524F);
        this.Abs04 = new ModelRenderer(this, 2, 72);
        this.Abs04.field_78809_i = true;
        this.Abs04.func_78790_a(0.3F, 5.5F, -2.4F, 2, 1, 1, 0F);
        this.Abs04.func_78793_a(0F, 0F, 0F);
        this.Red20 = new ModelRenderer(this, 0, 72);
        this.Red20.func_78790_a(-6.64F, 5.76F, -2.3F, 2, 4, 1, 0F);
        this.Red20.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Red20, 0F, 0F, -0.61086524F);
        this.Mask2 = new ModelRenderer(this, 0, 34);
        this.Mask2.func_78790_a(1.5F, -2.6F, -5.2F, 2, 1, 1, 0F);
        this.Mask2.func_78793_a(0F, 0F, 0F);
        this.setRotateAngle(Mask2, -0.4098033F, 0F, -0.17453292F);
        
        // Adding each decoration as a child makes it draw under its parent's transform and move
        // with that part. The order of these calls only decides drawing order within one parent.
        this.Head.func_78792_a(Mask5);
        this.Body.func_78792_a(Red18);
        this.Head.func_78792_a(Mask3);
        this.Body.func_78792_a(Blue10);
        this.Head.func_78792_a(White2);
        this.Body.func_78792_a(Red24);
        this.Body.func_78792_a(Blue14);
        this.RightArm.func_78792_a(Guantlet2);
        this.LeftArm.func_78792_a(Blue5_2);
        this.LeftArm.func_78792_a(Blue6_2);
        this.Head.func_78792_a(Mask8);
        this.Body.func_78792_a(Abs05);
        this.Body.func_78792_a(Blue12);
        this.Body.func_78792_a(Red32);
        this.LeftArm.func_78792_a(Muscle2);
        this.Head.func_78792_a(Mask9);
        this.Body.func_78792_a(Red28);
        this.RightArm.func_78792_a(Blue7_1);
        this.Body.func_78792_a(Abs03);
        this.RightArm.func_78792_a(Blue6_1);
        this.Body.func_78792_a(Blue2);
        this.Body.func_78792_a(Blue11);
        this.Body.func_78792_a(NotAb1);
        this.Body.func_78792_a(Blue8);
        this.RightArm.func_78792_a(Gauntlet3);
        this.Body.func_78792_a(Abs02);
        this.Body.func_78792_a(NotAb2);
        this.Body.func_78792_a(Red19);
        this.Body.func_78792_a(Blue4);
        this.Body.func_78792_a(Blue9);
        this.Body.func_78792_a(Blue13);
        this.Body.func_78792_a(Red30);
        this.RightArm.func_78792_a(Blue3_1);
        this.RightArm.func_78792_a(Blue5_1);
        this.Body.func_78792_a(Red31);
        this.LeftArm.func_78792_a(Gauntlet4);
        this.Body.func_78792_a(RightPec);
        this.Body.func_78792_a(Red26);
        this.Body.func_78792_a(Blue5);
        this.Head.func_78792_a(Mask12);
        this.LeftArm.func_78792_a(Blue1_2);
        this.Body.func_78792_a(Blue15);
        this.Body.func_78792_a(Red17);
        this.RightArm.func_78792_a(Muscle4);
        this.LeftArm.func_78792_a(Blue7_2);
        this.Head.func_78792_a(Mask6);
        this.Body.func_78792_a(Abs01);
        this.Body.func_78792_a(Red27);
        this.Head.func_78792_a(Mask7);
        this.Body.func_78792_a(Blue7);
        this.Body.func_78792_a(Blue6);
        this.Head.func_78792_a(Mask13);
        this.RightArm.func_78792_a(Blue1_1);
        this.RightArm.func_78792_a(Gauntlet1);
        this.LeftArm.func_78792_a(Muscle3);
        this.LeftArm.func_78792_a(Gauntlet6);
        this.Body.func_78792_a(Blue3);
        this.Head.func_78792_a(Mask11);
        this.Body.func_78792_a(Red29);
        this.Body.func_78792_a(Red23);
        this.Body.func_78792_a(LeftPec);
        this.Head.func_78792_a(Mask1);
        this.LeftArm.func_78792_a(Gauntlet5);
        this.Body.func_78792_a(Blue1);
        this.RightArm.func_78792_a(Blue2_1);
        this.LeftArm.func_78792_a(Blue2_2);
        this.LeftArm.func_78792_a(Blue3_2);
        this.Head.func_78792_a(Mask10);
        this.Body.func_78792_a(Blue16);
        this.Head.func_78792_a(White1);
        this.Body.func_78792_a(Red25);
        this.Head.func_78792_a(Mask4);
        this.RightArm.func_78792_a(Muscle1);
        this.Body.func_78792_a(Abs06);
        this.Body.func_78792_a(Abs04);
        this.Body.func_78792_a(Red20);
        this.Head.func_78792_a(Mask2);
        
        // Nesting the local parts under the inherited biped parts makes them follow whatever
        // angles are set on the head, body, arms and legs.
        this.field_78116_c.func_78792_a(Head);
        this.field_78115_e.func_78792_a(Body);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78112_f.func_78792_a(RightArm);
        // The legs get no decorations; their boxes only repeat the standard leg cubes.
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78123_h.func_78792_a(RightLeg);
    }
    
    /**
     * Draws the base model first, then the eye overlay only when the entity is a player and both
     * suit checks pass.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// The base parts and all attached children are drawn here, so the eye overlay later lands
    	// on geometry already in the frame.
    	super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    	
    	// Sets the part angles from this frame's arguments before the eye pass, which redraws the
    	// head parts and depends on their rotation.
    	this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    	
    	if(entity instanceof EntityPlayer)
    	{
    		EntityPlayer player = (EntityPlayer) entity;
    		LegendsHelper.getCharacterFromArmor(player, 2);
    		
    		// Entities that fail either check, or are not players, get only the base model.
    		if(SuitCheckerHelper.isWearingNightwingNew52(player) && PlayerHelper.capeMovement(player))
    		{
                // Detective mode above zero takes precedence: with both detective mode and night
                // vision active, the eyes are blue.
                if(LegendsProperties.DETECTIVE_MODE.get(player) > 0)
    			{
    				renderEyes(entity, "blue");
    			}
                else if(LegendsProperties.NIGHT_VISION.get(player))
    			{
    				renderEyes(entity, "white");
    			}
    		}
    	}
    }
	
    /**
     * Overwrites all three angles, in radians, on the given part. In this class it is called only
     * from the constructor, so decoration angles stay fixed while the parent parts carry the
     * animation.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * Redraws the inherited head and headwear parts, with every child attached to them, using an
     * eye texture blended over the frame. It then restores the texture, lighting, alpha threshold,
     * depth writes and blending it changed. Any tag other than "blue" selects the white texture.
     */
    public void renderEyes(Entity entity, String tagName)
    {
    	// remember the bound texture so it can be restored after drawing the eye overlay
    	int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		
		Minecraft mc = Minecraft.func_71410_x();
		
		if(tagName.equals("blue"))
		{
	    	// Binding through the texture manager replaces the model texture for the two head
	    	// draws below.
	    	mc.field_71446_o.func_110577_a(eyes_blue);
		}
		else
		{
	    	mc.field_71446_o.func_110577_a(eyes_white);
		}
    	
    	GL11.glPushMatrix();
    	// Turning off depth writes keeps the overlay, drawn over the same head surface, from
    	// changing the depth buffer for later geometry.
    	GL11.glDepthMask(false);
    	GL11.glEnable(GL11.GL_BLEND);
    	// Standard alpha blending mixes each overlay texel with what is already drawn, in
    	// proportion to its alpha.
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // 0.003921569 is 1/255, so any texel with nonzero alpha passes the alpha test instead of
        // being cut at the 0.1 threshold set again below.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
    	
    	// draw the eyes at full brightness
    	GL11.glDisable(GL11.GL_LIGHTING);
    	LegendsRenderHelper.setLighting(0xF0F0);
    	
    	// 0.0625 is 1/16, the usual per-unit model scale, so the overlay lines up with the head
    	// geometry. Head and its Mask and White children are drawn again as children of this part.
    	field_78116_c.func_78785_a(0.0625F);
        // The headwear part and its children also take the eye texture.
        field_78114_d.func_78785_a(0.0625F);
    	
    	LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        
    	// Rebinds the texture id read at the start with a direct GL call, so later draws in the
    	// frame get their texture back.
    	GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    	
        // Sets a fixed threshold of 0.1 rather than one read before the pass.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        // The matrix push and pop enclose only the matrix. Depth writes and blending sit outside
        // the matrix stack, so the two calls after the pop reset them.
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
    }
}
