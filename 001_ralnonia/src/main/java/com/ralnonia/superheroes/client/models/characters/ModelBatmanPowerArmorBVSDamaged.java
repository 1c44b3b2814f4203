/*
 * Builds a player-shaped armor model out of many small boxes, and draws it with a cape made of
 * thin strips and an optional eye overlay. The constructor shapes each piece and parents it under
 * head, body, an arm, a leg, chin, Eye1 or Cape1. It then hangs the roots head, body, leftarm,
 * rightarm, leftleg and rightleg on six inherited parts. Drawing goes through func_78088_a: it
 * draws the base model, poses the parts again, calls the static renderCape, and calls renderEyes
 * for a player who passes SuitCheckerHelper while LegendsProperties.DETECTIVE_MODE is above zero.
 * renderCape works on any ModelPlayer whose armorSlot is 1. It picks a cape texture from an armor
 * item's damage and then bends 200 strips from the wearer's interpolated motion, using the static
 * LegendsClientEventHandler.renderTick as partial ticks. renderEyes redraws the head parts with an
 * eye texture, blended and unlit, then rebinds the texture it found bound and sets the GL states
 * it touched to fixed values.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The pieces built below are hung, directly or through another piece, under six roots. A
 * ModelRenderer draws its children together with itself, so the armor shows up wherever the
 * inherited parts holding those roots are drawn, with no render call per piece.
 */
public class ModelBatmanPowerArmorBVSDamaged extends ModelPlayer {

	/**
	 * Cape textures for the three damage tiers worked out in renderCape: cape0 for tier 0, cape1
	 * for tier 1, cape2 for tier 2. They are static, so one set serves every instance, and the
	 * static renderCape can bind them without a model instance.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_cape_2.png");
	/**
	 * Same tier order as cape0 to cape2. These are bound only for a player for whom
	 * PlayerHelper.isGliding is true and field_70125_A is at most 50; the EntityStand path never
	 * binds them.
	 */
	private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_cape_gliding_0.png");
	private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_cape_gliding_1.png");
	private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_cape_gliding_2.png");
	
	
	/**
	 * Overlay textures for renderEyes: eyes_blue when its tagName equals "blue", eyes_white for
	 * every other tag. func_78088_a always passes "blue".
	 */
	private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_blue_eyes.png");
	private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_white_eyes.png");

	
	
    
    /**
     * Extra model pieces. Each one is created and shaped in the constructor and then parented to
     * head, body, an arm, a leg, chin, Eye1 or Cape1. They are public, so other code can adjust
     * them after construction.
     */
    public ModelRenderer body, rightarm, leftarm, rightleg, leftleg, frontbelt3, frontbelt2, frontbelt1, frontbeltconnect, backbelt1, backbelt3, backbelt2, head, frontarmourbelly1, bodysupport1, bodysupport2, bodybelly1, bodybelly2, bodybelly3;
    public ModelRenderer frontarmour1, frontarmour3, neckcover2, backarmour2, backarmour3;
    /**
     * backunder2 is built at its declaration. Java runs field initializers after super(...)
     * returns and before the rest of the constructor body, so this object already exists when the
     * body sets it up below.
     */
    public ModelRenderer backunder2 = new ModelRenderer(this, 26, 101);
    public ModelRenderer backunder3, neckcover3, backarmourside3, backunder1, backbelt2_1;
    public ModelRenderer spike3, backsupport3, spine, backsupport2, backsupport1, spike2, backbelt1_1, backbelt3_1;
    public ModelRenderer frontarmourleft2, bag1, bag2, beltemblem, frontarmourright2;
    public ModelRenderer frontarmourbelly2, frontarmourbelly3, frontarmourright1, frontarmourleft1, bodysupport3, backarmourside4;
    public ModelRenderer backarmourside2, frontarmour2, neckcover1, backarmour1, backarmourside1, Cape1, Cape2, Cape3;
    public ModelRenderer rshouldercover2, rshouldercover3, rshoulder5, rshoulder3, rightarmgrip2;
    public ModelRenderer rshoulder2, rshoulder1, rshouldercover4, rtrianglethingy1, rightarmgrip3, rightarmgrip1;
    public ModelRenderer rglove2, rglove5, rglove6, rglove1, rglove3, rglove4, rtrianglethingy2, rtrianglethingy3;
    public ModelRenderer linkright, lshoulder6, lshoulder3, lshoulder5, lshoulder55, lglove6, lshoulder6_1;
    public ModelRenderer lshoulder4, lshoulder1, lshoulder3_1, lglove2, leftarmgrip2, leftarmgrip1, leftarmgrip3, linkleft;
    public ModelRenderer lglove4, lglove7, lglove1, lglove5, lglove3, ltrianglethingy1, ltrianglethingy3, ltrianglethingy2;
    public ModelRenderer rightleg1, rightfoot, rightlegtilt1, rightbacktilt2, rightfootup;
    public ModelRenderer rightbackpadupper, rightfootback, rightlegpadupper, rightlegknee1;
    public ModelRenderer rightlegknee1_1, rightsidepad2, rightlegjoint, rightlegpad, rightlegtilt2;
    public ModelRenderer rightbacktilt1, rightlegpadtilt3, rass3, rass2, rightlegtilt3, rightlegtilt4;
    public ModelRenderer rightlegpadtilt2, rass1, rightfootback2, rightlegpadtilt1, crotchright;
    public ModelRenderer rightsidepad1, rightspike2, rightspike3, leftleg1, leftlegtilt2;
    public ModelRenderer leftlfoot, leftlegjoint, leftlegtilt1, leftlegknee1, leftbackpadupper, leftlegpadupper;
    public ModelRenderer leftfootup, lass3, lass2, lass1, leftlfootback, leftlegknee2;
    public ModelRenderer leftlegpad2, leftbacktilt1, leftbacktilt2, leftlagpadtilt3, leftsidepad2, leftlegtilt4, leftlegtilt3, leftfootback2;
    public ModelRenderer crotchleft, leftlagpadtilt2, leftlagpadtilt1, leftsidepad1, leftspike1, leftspike2, leftspike3;
    public ModelRenderer headeyebrow1, grin1, earright, earleft, righearleft1, rightearleft2;
    public ModelRenderer eyebrow1, headeyebrow2, forehead1, forehead2, headphones1, headsideright, headback;
    public ModelRenderer headtop, rightearright, earrighttop, leftearright, headphones2;
    public ModelRenderer leftearleft1, leftearleft2, headsideleft, headphones3, eyeunder1, eyeunder2;
    public ModelRenderer chinright, eyelashes1, nose2, nose1, eyebrow2, head2, head3, chin;
    public ModelRenderer nosetip1, Eye1, Mouth1, Mouth3;
    public ModelRenderer Eyeliner1, Eyeliner2, Eyeliner3;


    /**
     * Every piece goes through the same steps: create it with a texture offset, optionally set
     * field_78809_i, put its pivot at 0,0,0, add one box, then optionally tilt it with
     * setRotation. Parenting happens only after all pieces exist, so the order of creation in this
     * block can change freely.
     */
    public ModelBatmanPowerArmorBVSDamaged(float currentScale)
    {
        // The six inherited parts that take the roots at the end of this constructor must already
        // be non-null when those calls run. This superclass call sets up the inherited state
        // first, which Java also requires.
        super(currentScale, 0, 128, 128);
        

        
        // Every piece here gets the pivot 0,0,0, so it turns about its parent's origin. That is
        // why tilted pieces carry large box offsets, such as x 4 here, to sit in the right spot
        // once turned.
        backunder2.func_78793_a(0.0F, 0.0F, 0.0F);
        // The first three numbers are the box corner and the next three its whole-number size.
        // Here that gives x 4 to 6, y 3.6 to 5.6 and z 1.7 to 2.7. backunder3 further down uses x
        // -6 to -4 with the opposite z angle, its mirror image across x = 0.
        backunder2.func_78790_a(4.0F, 3.6F, 1.7F, 2, 2, 1, 0.0F);
        // setRotation takes x, y and z angles in radians; 0.4537856 is about 26 degrees, here
        // about z only.
        this.setRotation(backunder2, 0.0F, -0.0F, 0.4537856F);
        backarmourside4 = new ModelRenderer(this, 42, 32);
        backarmourside4.func_78793_a(0.0F, 0.0F, 0.0F);
        backarmourside4.func_78790_a(-5.0F, 0.6F, 1.5F, 1, 1, 1, 0.0F);
        this.setRotation(backarmourside4, 0.0F, -0.0F, -0.4537856F);
        rshouldercover4 = new ModelRenderer(this, 53, 67);
        // field_78809_i is set before the box call, because the box reads that flag when it is
        // built. Setting it after the box call would leave this box as it was.
        rshouldercover4.field_78809_i = true; 
        rshouldercover4.func_78793_a(0.0F, 0.0F, 0.0F);
        rshouldercover4.func_78790_a(-3.0F, -2.0F, -2.9F, 1, 3, 6, 0.0F);
        crotchleft = new ModelRenderer(this, 24, 35);
        crotchleft.field_78809_i = true; 
        crotchleft.func_78793_a(0.0F, 0.0F, 0.0F);
        crotchleft.func_78790_a(-2.0F, -0.5F, -2.7F, 1, 2, 1, 0.0F);
        // rightlegtilt1 spans x -6 to -5 and turns -0.6457718 about z. rightlegtilt2 below spans x
        // 5 to 6 with +0.6457718, so the two form mirror images across x = 0, both on rightleg.
        rightlegtilt1 = new ModelRenderer(this, 45, 80);
        rightlegtilt1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegtilt1.func_78790_a(-6.0F, 4.0F, -2.98F, 1, 1, 6, 0.0F);
        this.setRotation(rightlegtilt1, 0.0F, -0.0F, -0.6457718F);
        Eyeliner3 = new ModelRenderer(this, 0, 49);
        Eyeliner3.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner3.func_78790_a(-3.3F, -4.1F, -4.52F, 1, 1, 1, 0.0F);
        this.setRotation(Eyeliner3, 0.010995574F, 0.10419615F, 0.0F);
        rightfoot = new ModelRenderer(this, 13, 53);
        rightfoot.func_78793_a(0.0F, 0.0F, 0.0F);
        rightfoot.func_78790_a(-2.0F, 11.0F, -3.0F, 4, 1, 1, 0.0F);
        backbelt2_1 = new ModelRenderer(this, 77, 43);
        backbelt2_1.field_78809_i = true; 
        backbelt2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        backbelt2_1.func_78790_a(2.0F, 10.5F, 1.7F, 2, 1, 1, 0.0F);
        // backarmour1 is an unrotated 4x5x4 block centred on x (-2 to 2) and running z -0.4 to
        // 3.6. frontarmour1 further down has the same size at z -3.6 to 0.4, its front
        // counterpart.
        backarmour1 = new ModelRenderer(this, 0, 108);
        backarmour1.func_78793_a(0.0F, 0.0F, 0.0F);
        backarmour1.func_78790_a(-2.0F, 0.1F, -0.4F, 4, 5, 4, 0.0F);
        // Cape3 spans x -6.4 to -4.4 and Cape2 spans 4.4 to 6.4, both at -0.4098033 about x. They
        // are both attached to Cape1 below, so Cape1's tilt is added to theirs.
        Cape3 = new ModelRenderer(this, 57, 42);
        Cape3.field_78809_i = true; 
        Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape3.func_78790_a(-6.4F, -1.0F, 2.0F, 2, 1, 2, 0.0F);
        this.setRotation(Cape3, -0.4098033F, 0.0F, 0.0F);
        rightlegpadupper = new ModelRenderer(this, 0, 40);
        rightlegpadupper.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegpadupper.func_78790_a(-2.0F, 2.0F, -3.0F, 3, 3, 1, 0.0F);
        rightfootback2 = new ModelRenderer(this, 0, 55);
        rightfootback2.func_78793_a(0.0F, 0.0F, 0.0F);
        rightfootback2.func_78790_a(-2.0F, 7.0F, 1.6F, 4, 2, 1, 0.0F);
        rightlegtilt2 = new ModelRenderer(this, 45, 80);
        rightlegtilt2.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegtilt2.func_78790_a(5.0F, 4.0F, -2.98F, 1, 1, 6, 0.0F);
        this.setRotation(rightlegtilt2, 0.0F, -0.0F, 0.6457718F);
        backbelt3_1 = new ModelRenderer(this, 77, 43);
        backbelt3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        backbelt3_1.func_78790_a(-4.0F, 10.5F, 1.7F, 2, 1, 1, 0.0F);
        lshoulder5 = new ModelRenderer(this, 62, 63);
        lshoulder5.field_78809_i = true; 
        lshoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
        lshoulder5.func_78790_a(0.0F, 0.0F, -2.98F, 2, 3, 6, 0.0F);
        this.setRotation(lshoulder5, 0.0F, -0.0F, -0.7679449F);
        // eyebrow2 uses eyebrow1's y and z angles (0.10419615, 0.105243355) with their signs
        // flipped, so the pair leans symmetrically. eyebrow2's box is 1 wide from x 0.5, while
        // eyebrow1 is 3 wide from x -3.5.
        eyebrow2 = new ModelRenderer(this, 11, 32);
        eyebrow2.field_78809_i = true; 
        eyebrow2.func_78793_a(0.0F, 0.0F, 0.0F);
        eyebrow2.func_78790_a(0.5F, -4.82F, -4.72F, 1, 1, 1, 0.0F);
        this.setRotation(eyebrow2, 0.010995574F, -0.10419615F, -0.105243355F);
        lglove4 = new ModelRenderer(this, 64, 73);
        lglove4.field_78809_i = true; 
        lglove4.func_78793_a(0.0F, 0.0F, 0.0F);
        lglove4.func_78790_a(2.5F, 4.5F, -2.02F, 1, 2, 4, 0.0F);
        lglove7 = new ModelRenderer(this, 49, 59);
        lglove7.field_78809_i = true; 
        lglove7.func_78793_a(0.0F, 0.0F, 0.0F);
        lglove7.func_78790_a(3.3F, 3.0F, -2.5F, 1, 1, 5, 0.0F);
        this.setRotation(lglove7, 0.0F, -0.0F, 0.2443461F);
        eyebrow1 = new ModelRenderer(this, 11, 32);
        eyebrow1.func_78793_a(0.0F, 0.0F, 0.0F);
        eyebrow1.func_78790_a(-3.5F, -4.82F, -4.72F, 3, 1, 1, 0.0F);
        this.setRotation(eyebrow1, 0.010995574F, 0.10419615F, 0.105243355F);
        rightlegjoint = new ModelRenderer(this, 40, 32);
        rightlegjoint.field_78809_i = true; 
        rightlegjoint.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegjoint.func_78790_a(-2.4F, 4.5F, -0.5F, 1, 1, 1, 0.0F);
        lglove2 = new ModelRenderer(this, 53, 76);
        lglove2.field_78809_i = true; 
        lglove2.func_78793_a(0.0F, 0.0F, 0.0F);
        lglove2.func_78790_a(-0.98F, 4.5F, -2.52F, 4, 2, 1, 0.0F);
        ltrianglethingy1 = new ModelRenderer(this, 50, 45);
        ltrianglethingy1.func_78793_a(0.0F, 0.0F, 0.0F);
        ltrianglethingy1.func_78790_a(0.0F, 7.0F, 2.3F, 1, 1, 1, 0.0F);
        leftbackpadupper = new ModelRenderer(this, 0, 40);
        leftbackpadupper.field_78809_i = true; 
        leftbackpadupper.func_78793_a(0.0F, 0.0F, 0.0F);
        leftbackpadupper.func_78790_a(-2.0F, 2.0F, 1.62F, 4, 3, 1, 0.0F);
        // rightleg and leftleg get the same 4x12x4 box at the same offsets. Only leftleg sets
        // field_78809_i, which flips its texture to match the other side.
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        lglove6 = new ModelRenderer(this, 53, 76);
        lglove6.field_78809_i = true; 
        lglove6.func_78793_a(0.0F, 0.0F, 0.0F);
        lglove6.func_78790_a(-0.98F, 4.5F, 1.52F, 4, 2, 1, 0.0F);
        rightearleft2 = new ModelRenderer(this, 1, 72);
        rightearleft2.func_78793_a(0.0F, 0.0F, 0.0F);
        rightearleft2.func_78790_a(-4.5F, -8.5F, 4.5F, 1, 1, 1, 0.0F);
        this.setRotation(rightearleft2, 0.13962634F, -0.06981317F, 0.0F);
        rightarmgrip3 = new ModelRenderer(this, 33, 44);
        rightarmgrip3.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarmgrip3.func_78790_a(-3.0F, 1.0F, 1.3F, 4, 2, 1, 0.0F);
        rightlegpadtilt2 = new ModelRenderer(this, 30, 36);
        rightlegpadtilt2.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegpadtilt2.func_78790_a(-1.7F, -0.6F, -2.9F, 1, 3, 1, 0.0F);
        this.setRotation(rightlegpadtilt2, 0.0F, -0.0F, -0.6981317F);
        // backarmour3 spans x -4 to -2 at -0.4537856 about z, and backarmour2 spans 2 to 4 at
        // +0.4537856. frontarmour2 and frontarmour3 repeat this pairing at z -3.5 instead of -0.5.
        backarmour3 = new ModelRenderer(this, 16, 108);
        backarmour3.field_78809_i = true; 
        backarmour3.func_78793_a(0.0F, 0.0F, 0.0F);
        backarmour3.func_78790_a(-4.0F, -1.4F, -0.5F, 2, 5, 4, 0.0F);
        this.setRotation(backarmour3, 0.0F, -0.0F, -0.4537856F);
        // frontarmourleft2 and frontarmourleft1 turn on all three axes. frontarmourright1 and
        // frontarmourright2 reuse the same x angle with the y and z angles negated, and start at x
        // -3.2 where these start at 1.2, so each left box is mirrored across x = 0.
        frontarmourleft2 = new ModelRenderer(this, 40, 36);
        frontarmourleft2.field_78809_i = true; 
        frontarmourleft2.func_78793_a(0.0F, 0.0F, 0.0F);
        frontarmourleft2.func_78790_a(1.2F, 3.7F, -4.9F, 2, 1, 2, 0.0F);
        this.setRotation(frontarmourleft2, 0.0006981317F, -0.6169739F, 0.43266714F);
        rtrianglethingy3 = new ModelRenderer(this, 50, 45);
        rtrianglethingy3.func_78793_a(0.0F, 0.0F, 0.0F);
        rtrianglethingy3.func_78790_a(-1.0F, 4.6F, 2.3F, 1, 1, 1, 0.0F);
        nose2 = new ModelRenderer(this, 19, 32);
        nose2.field_78809_i = true; 
        nose2.func_78793_a(0.0F, 0.0F, 0.0F);
        nose2.func_78790_a(-0.5F, -5.0F, -4.7F, 1, 3, 1, 0.0F);
        this.setRotation(nose2, 0.0F, -0.10471976F, 0.0F);
        // Mouth3 and Mouth1 are later made children of chin, which is unrotated. Their own z tilts
        // (0.5009095 and 0.3642502) therefore apply on top of the head's pose with nothing else in
        // between.
        Mouth3 = new ModelRenderer(this, 0, 60);
        Mouth3.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth3.func_78790_a(-3.6F, -0.1F, -4.2F, 3, 1, 1, 0.0F);
        this.setRotation(Mouth3, 0.0F, 0.0F, 0.5009095F);
        headeyebrow2 = new ModelRenderer(this, 40, 32);
        headeyebrow2.field_78809_i = true; 
        headeyebrow2.func_78793_a(0.0F, 0.0F, 0.0F);
        headeyebrow2.func_78790_a(0.5F, -5.8F, -4.68F, 1, 1, 1, 0.0F);
        this.setRotation(headeyebrow2, 0.0F, -0.10471976F, 0.0F);
        rglove5 = new ModelRenderer(this, 75, 77);
        rglove5.func_78793_a(0.0F, 0.0F, 0.0F);
        rglove5.func_78790_a(-3.0F, 6.0F, 1.3F, 4, 2, 1, 0.0F);
        rightbackpadupper = new ModelRenderer(this, 0, 40);
        rightbackpadupper.func_78793_a(0.0F, 0.0F, 0.0F);
        rightbackpadupper.func_78790_a(-2.0F, 2.0F, 1.62F, 4, 3, 1, 0.0F);
        headsideleft = new ModelRenderer(this, 0, 70);
        headsideleft.field_78809_i = true; 
        headsideleft.func_78793_a(0.0F, 0.0F, 0.0F);
        headsideleft.func_78790_a(3.6F, -8.1F, -3.5F, 1, 8, 8, 0.0F);
        this.setRotation(headsideleft, 0.0F, 0.06981317F, 0.0F);
        beltemblem = new ModelRenderer(this, 49, 32);
        beltemblem.func_78793_a(0.0F, 0.0F, 0.0F);
        beltemblem.func_78790_a(-1.5F, 10.0F, -2.8F, 3, 2, 1, 0.0F);
        rightleg1 = new ModelRenderer(this, 7, 63);
        rightleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightleg1.func_78790_a(-2.52F, 6.8F, -2.02F, 1, 1, 4, 0.0F);
        leftspike3 = new ModelRenderer(this, 50, 45);
        leftspike3.func_78793_a(0.0F, 0.0F, 0.0F);
        leftspike3.func_78790_a(2.2F, 7.8F, 0.0F, 1, 1, 1, 0.0F);
        leftleg1 = new ModelRenderer(this, 7, 63);
        leftleg1.field_78809_i = true; 
        leftleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftleg1.func_78790_a(1.52F, 6.8F, -2.02F, 1, 1, 4, 0.0F);
        rglove2 = new ModelRenderer(this, 53, 76);
        rglove2.func_78793_a(0.0F, 0.0F, 0.0F);
        rglove2.func_78790_a(-3.02F, 4.5F, -2.52F, 4, 2, 1, 0.0F);
        // bag1 spans x -4.02 to -2.02 and bag2 spans 2.02 to 4.02. Each sits 0.02 outside the
        // body's ±4 sides, so the bag faces do not lie flush with the body faces.
        bag1 = new ModelRenderer(this, 50, 35);
        bag1.func_78793_a(0.0F, 0.0F, 0.0F);
        bag1.func_78790_a(-4.02F, 10.0F, -2.7F, 2, 2, 1, 0.0F);
        righearleft1 = new ModelRenderer(this, 1, 72);
        righearleft1.func_78793_a(0.0F, 0.0F, 0.0F);
        righearleft1.func_78790_a(-4.5F, -8.0F, 4.5F, 1, 1, 1, 0.0F);
        this.setRotation(righearleft1, 0.13962634F, -0.06981317F, 0.0F);
        rightspike3 = new ModelRenderer(this, 50, 45);
        rightspike3.func_78793_a(0.0F, 0.0F, 0.0F);
        rightspike3.func_78790_a(-3.2F, 7.8F, 0.0F, 1, 1, 1, 0.0F);
        chinright = new ModelRenderer(this, 22, 50);
        chinright.func_78793_a(0.0F, 0.0F, 0.0F);
        chinright.func_78790_a(-3.5F, -0.5F, -4.6F, 3, 1, 1, 0.0F);
        this.setRotation(chinright, 0.0F, 0.10471976F, 0.0F);
        Mouth1 = new ModelRenderer(this, 0, 60);
        Mouth1.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth1.func_78790_a(-3.8F, -1.9F, -4.2F, 1, 2, 1, 0.0F);
        this.setRotation(Mouth1, 0.0F, 0.0F, 0.3642502F);
        // The flag comes before the box call, as it must; this is the only one of the two leg
        // roots with it set.
        leftleg = new ModelRenderer(this, 0, 16);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        eyeunder2 = new ModelRenderer(this, 40, 32);
        eyeunder2.func_78793_a(0.0F, 0.0F, 0.0F);
        eyeunder2.func_78790_a(-3.5F, -3.0F, -4.6F, 3, 1, 1, 0.0F);
        this.setRotation(eyeunder2, 0.0F, 0.10471976F, 0.0F);
        lass1 = new ModelRenderer(this, 14, 36);
        lass1.field_78809_i = true; 
        lass1.func_78793_a(0.0F, 0.0F, 0.0F);
        lass1.func_78790_a(1.0F, 0.0F, 1.4F, 1, 2, 1, 0.0F);
        frontarmour2 = new ModelRenderer(this, 17, 66);
        frontarmour2.func_78793_a(0.0F, 0.0F, 0.0F);
        frontarmour2.func_78790_a(-4.0F, -1.4F, -3.5F, 2, 5, 4, 0.0F);
        this.setRotation(frontarmour2, 0.0F, -0.0F, -0.4537856F);

        leftlfootback = new ModelRenderer(this, 45, 88);
        leftlfootback.field_78809_i = true; 
        leftlfootback.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlfootback.func_78790_a(-2.0F, 9.0F, 1.4F, 4, 3, 1, 0.0F);
        rightlegtilt3 = new ModelRenderer(this, 34, 53);
        rightlegtilt3.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegtilt3.func_78790_a(1.3F, 4.3F, -2.98F, 1, 1, 5, 0.0F);
        this.setRotation(rightlegtilt3, 0.0F, -0.0F, 0.62831855F);
        rglove4 = new ModelRenderer(this, 64, 73);
        rglove4.func_78793_a(0.0F, 0.0F, 0.0F);
        rglove4.func_78790_a(-3.5F, 4.5F, -2.02F, 1, 2, 4, 0.0F);
        rightfootup = new ModelRenderer(this, 13, 44);
        rightfootup.func_78793_a(0.0F, 0.0F, 0.0F);
        rightfootup.func_78790_a(-2.0F, 10.0F, -2.5F, 4, 1, 1, 0.0F);
        headback = new ModelRenderer(this, 0, 87);
        headback.func_78793_a(0.0F, 0.0F, 0.0F);
        headback.func_78790_a(-4.0F, -8.0F, 4.0F, 8, 5, 1, 0.0F);
        this.setRotation(headback, 0.08726646F, -0.0F, 0.0F);
        leftspike1 = new ModelRenderer(this, 50, 45);
        leftspike1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftspike1.func_78790_a(2.4F, 10.2F, 0.0F, 1, 1, 1, 0.0F);
        rshoulder3 = new ModelRenderer(this, 75, 58);
        rshoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
        rshoulder3.func_78790_a(-2.0F, -3.0F, -2.9F, 2, 3, 6, 0.0F);
        leftlegjoint = new ModelRenderer(this, 40, 32);
        leftlegjoint.field_78809_i = true; 
        leftlegjoint.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlegjoint.func_78790_a(1.4F, 4.5F, -0.5F, 1, 1, 1, 0.0F);
        // Cape1's box has depth 0, which makes a flat 13 by 22 sheet at z 4.08, tilted 0.17453292
        // about x. Cape2 and Cape3 are attached to it below and so inherit this tilt.
        Cape1 = new ModelRenderer(this, 58, 19);
        Cape1.field_78809_i = true; 
        Cape1.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape1.func_78790_a(-6.5F, 0.68F, 4.08F, 13, 22, 0, 0.0F);
        this.setRotation(Cape1, 0.17453292F, 0.0F, 0.0F);
        lglove1 = new ModelRenderer(this, 75, 77);
        lglove1.field_78809_i = true; 
        lglove1.func_78793_a(0.0F, 0.0F, 0.0F);
        lglove1.func_78790_a(0.0F, 6.0F, -2.3F, 3, 2, 1, 0.0F);
        headphones2 = new ModelRenderer(this, 19, 86);
        headphones2.field_78809_i = true; 
        headphones2.func_78793_a(0.0F, 0.0F, 0.0F);
        headphones2.func_78790_a(4.0F, -4.0F, -0.7F, 1, 4, 6, 0.0F);
        this.setRotation(headphones2, 0.0F, 0.06981317F, 0.0F);
        spike2 = new ModelRenderer(this, 40, 32);
        spike2.func_78793_a(0.0F, 0.0F, 0.0F);
        spike2.func_78790_a(-0.5F, 8.7F, -1.2F, 1, 1, 4, 0.0F);
        lshoulder4 = new ModelRenderer(this, 58, 54);
        lshoulder4.field_78809_i = true; 
        lshoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
        lshoulder4.func_78790_a(2.7F, -1.5F, -3.02F, 1, 2, 6, 0.0F);
        this.setRotation(lshoulder4, 0.0F, -0.0F, 0.6457718F);
        rightarmgrip1 = new ModelRenderer(this, 33, 44);
        rightarmgrip1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarmgrip1.func_78790_a(-3.0F, 1.0F, -2.3F, 4, 2, 1, 0.0F);
        lglove3 = new ModelRenderer(this, 75, 70);
        lglove3.field_78809_i = true; 
        lglove3.func_78793_a(0.0F, 0.0F, 0.0F);
        lglove3.func_78790_a(2.3F, 6.0F, -2.0F, 1, 2, 4, 0.0F);		// LGLOVE3
        frontarmourleft1 = new ModelRenderer(this, 30, 68);
        frontarmourleft1.field_78809_i = true; 
        frontarmourleft1.func_78793_a(0.0F, 0.0F, 0.0F);
        frontarmourleft1.func_78790_a(1.2F, 0.7F, -5.1F, 2, 3, 4, 0.0F);
        this.setRotation(frontarmourleft1, 0.0006981317F, -0.6169739F, 0.43266714F);
        Eye1 = new ModelRenderer(this, 0, 45);
        Eye1.field_78809_i = true; 
        Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        Eye1.func_78790_a(-3.0F, -4.0F, -4.25F, 2, 1, 1, 0.0F);
        rightlegknee1 = new ModelRenderer(this, 26, 42);
        rightlegknee1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegknee1.func_78790_a(-1.0F, 5.4F, -4.0F, 2, 2, 1, 0.0F);
        this.setRotation(rightlegknee1, 0.20943952F, -0.0F, 0.0F);
        backsupport3 = new ModelRenderer(this, 33, 105);
        backsupport3.func_78793_a(0.0F, 0.0F, 0.0F);
        backsupport3.func_78790_a(-3.0F, 9.9F, -1.5F, 6, 1, 4, 0.0F);
        frontarmourbelly2 = new ModelRenderer(this, 40, 32);
        frontarmourbelly2.func_78793_a(0.0F, 0.0F, 0.0F);
        frontarmourbelly2.func_78790_a(-4.0F, 3.6F, -3.4F, 1, 1, 2, 0.0F);
        this.setRotation(frontarmourbelly2, 0.017453292F, -0.0F, -0.4537856F);
        leftlagpadtilt2 = new ModelRenderer(this, 30, 36);
        leftlagpadtilt2.field_78809_i = true; 
        leftlagpadtilt2.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlagpadtilt2.func_78790_a(0.7F, -0.6F, -2.9F, 1, 3, 1, 0.0F);
        this.setRotation(leftlagpadtilt2, 0.0F, -0.0F, 0.6981317F);
        earright = new ModelRenderer(this, 11, 73);
        earright.func_78793_a(0.0F, 0.0F, 0.0F);
        earright.func_78790_a(-4.48F, -9.0F, 2.2F, 1, 1, 2, 0.0F);
        this.setRotation(earright, 0.0F, -0.06981317F, 0.0F);
        backbelt3 = new ModelRenderer(this, 70, 88);
        backbelt3.func_78793_a(0.0F, 0.0F, 0.0F);
        backbelt3.func_78790_a(2.5F, 1.7F, 2.9F, 2, 4, 1, 0.0F);
        this.setRotation(backbelt3, -0.05235988F, -0.0F, 0.7679449F);
        headphones1 = new ModelRenderer(this, 19, 86);
        headphones1.func_78793_a(0.0F, 0.0F, 0.0F);
        headphones1.func_78790_a(-5.0F, -4.0F, -0.7F, 1, 4, 6, 0.0F);
        this.setRotation(headphones1, 0.0F, -0.06981317F, 0.0F);
        rightbacktilt2 = new ModelRenderer(this, 40, 32);
        rightbacktilt2.func_78793_a(0.0F, 0.0F, 0.0F);
        rightbacktilt2.func_78790_a(1.3F, 4.3F, 1.6F, 1, 1, 1, 0.0F);
        this.setRotation(rightbacktilt2, 0.0F, -0.0F, 0.62831855F);
        leftspike2 = new ModelRenderer(this, 50, 45);
        leftspike2.func_78793_a(0.0F, 0.0F, 0.0F);
        leftspike2.func_78790_a(2.3F, 9.0F, -0.2F, 1, 1, 1, 0.0F);
        bodysupport1 = new ModelRenderer(this, 31, 87);
        bodysupport1.func_78793_a(0.0F, 0.0F, 0.0F);
        bodysupport1.func_78790_a(-2.5F, 6.1F, -2.4F, 5, 1, 1, 0.0F);
        spike3 = new ModelRenderer(this, 40, 32);
        spike3.func_78793_a(0.0F, 0.0F, 0.0F);
        spike3.func_78790_a(-0.5F, 9.9F, -1.2F, 1, 1, 4, 0.0F);
        backbelt1_1 = new ModelRenderer(this, 67, 43);
        backbelt1_1.field_78809_i = true; 
        backbelt1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        backbelt1_1.func_78790_a(-2.0F, 10.5F, 2.0F, 4, 1, 1, 0.0F);
        leftlegtilt2 = new ModelRenderer(this, 45, 80);
        leftlegtilt2.field_78809_i = true; 
        leftlegtilt2.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlegtilt2.func_78790_a(5.0F, 4.0F, -2.98F, 1, 1, 6, 0.0F);
        this.setRotation(leftlegtilt2, 0.0F, -0.0F, 0.6457718F);
        lshoulder3 = new ModelRenderer(this, 75, 58);
        lshoulder3.field_78809_i = true; 
        lshoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
        lshoulder3.func_78790_a(0.0F, -3.0F, -3.0F, 2, 3, 6, 0.0F);
        leftfootup = new ModelRenderer(this, 13, 44);
        leftfootup.field_78809_i = true; 
        leftfootup.func_78793_a(0.0F, 0.0F, 0.0F);
        leftfootup.func_78790_a(-2.0F, 10.0F, -2.5F, 4, 1, 1, 0.0F);
        bodybelly1 = new ModelRenderer(this, 34, 63);
        bodybelly1.func_78793_a(0.0F, 0.0F, 0.0F);
        bodybelly1.func_78790_a(-1.5F, 5.1F, -2.9F, 3, 2, 1, 0.0F);
        frontbelt3 = new ModelRenderer(this, 87, 68);
        frontbelt3.func_78793_a(0.0F, 0.0F, 0.0F);
        frontbelt3.func_78790_a(2.5F, -2.4F, -3.7F, 1, 5, 1, 0.0F);
        this.setRotation(frontbelt3, -0.08726646F, -0.0F, 0.7330383F);
        headsideright = new ModelRenderer(this, 0, 70);
        headsideright.func_78793_a(0.0F, 0.0F, 0.0F);
        headsideright.func_78790_a(-4.6F, -8.1F, -3.5F, 1, 8, 8, 0.0F);
        this.setRotation(headsideright, 0.0F, -0.06981317F, 0.0F);
        rightfootback = new ModelRenderer(this, 45, 88);
        rightfootback.func_78793_a(0.0F, 0.0F, 0.0F);
        rightfootback.func_78790_a(-2.0F, 9.0F, 1.4F, 4, 3, 1, 0.0F);
        forehead2 = new ModelRenderer(this, 0, 32);
        forehead2.func_78793_a(0.0F, 0.0F, 0.0F);
        forehead2.func_78790_a(-0.5F, -8.0F, -4.7F, 4, 3, 1, 0.0F);
        this.setRotation(forehead2, 0.0F, -0.10471976F, 0.0F);
        backsupport1 = new ModelRenderer(this, 33, 105);
        backsupport1.func_78793_a(0.0F, 0.0F, 0.0F);
        backsupport1.func_78790_a(-3.0F, 7.5F, -1.5F, 6, 1, 4, 0.0F);
        rshoulder5 = new ModelRenderer(this, 62, 63);
        rshoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
        rshoulder5.func_78790_a(-1.9F, 0.0F, -2.98F, 2, 3, 6, 0.0F);
        this.setRotation(rshoulder5, 0.0F, -0.0F, 0.7679449F);
        ltrianglethingy3 = new ModelRenderer(this, 50, 45);
        ltrianglethingy3.func_78793_a(0.0F, 0.0F, 0.0F);
        ltrianglethingy3.func_78790_a(0.0F, 4.6F, 2.3F, 1, 1, 1, 0.0F);
        lshoulder55 = new ModelRenderer(this, 62, 63);
        lshoulder55.field_78809_i = true; 
        lshoulder55.func_78793_a(0.0F, 0.0F, 0.0F);
        lshoulder55.func_78790_a(0.0F, 0.0F, -2.98F, 2, 3, 6, 0.0F);
        this.setRotation(lshoulder55, 0.0F, -0.0F, -0.7679449F);
        // neckcover2 spans x 2 to 3 at +0.83775806 about z, and neckcover1 spans -3 to -2 at
        // -0.83775806, the mirror pair on body.
        neckcover2 = new ModelRenderer(this, 16, 97);
        neckcover2.field_78809_i = true; 
        neckcover2.func_78793_a(0.0F, 0.0F, 0.0F);
        neckcover2.func_78790_a(2.0F, -3.8F, -3.9F, 1, 3, 8, 0.0F);
        this.setRotation(neckcover2, 0.0F, 0.0F, 0.83775806F);
        nosetip1 = new ModelRenderer(this, 23, 32);
        nosetip1.func_78793_a(0.0F, 0.0F, 0.0F);
        nosetip1.func_78790_a(-0.5F, -2.7F, -4.68F, 1, 1, 1, 0.0F);
        this.setRotation(nosetip1, 0.0F, 0.10471976F, 0.0F);
        leftarmgrip1 = new ModelRenderer(this, 33, 44);
        leftarmgrip1.field_78809_i = true; 
        leftarmgrip1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarmgrip1.func_78790_a(-1.0F, 1.0F, -2.3F, 4, 2, 1, 0.0F);
        rass2 = new ModelRenderer(this, 30, 36);
        rass2.func_78793_a(0.0F, 0.0F, 0.0F);
        rass2.func_78790_a(-1.7F, -0.6F, 1.5F, 1, 3, 1, 0.0F);
        this.setRotation(rass2, 0.0F, -0.0F, -0.6981317F);
        leftarmgrip2 = new ModelRenderer(this, 27, 45);
        leftarmgrip2.field_78809_i = true; 
        leftarmgrip2.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarmgrip2.func_78790_a(2.3F, 2.0F, -2.0F, 1, 1, 4, 0.0F);
        backbelt1 = new ModelRenderer(this, 69, 81);
        backbelt1.func_78793_a(0.0F, 0.0F, 0.0F);
        backbelt1.func_78790_a(2.5F, -2.4F, 2.7F, 2, 3, 1, 0.0F);
        this.setRotation(backbelt1, 0.08726646F, -0.0F, 0.7330383F);
        backarmourside2 = new ModelRenderer(this, 42, 32);
        backarmourside2.func_78793_a(0.0F, 0.0F, 0.0F);
        backarmourside2.func_78790_a(4.0F, 0.6F, 1.5F, 1, 1, 1, 0.0F);
        this.setRotation(backarmourside2, 0.0F, -0.0F, 0.4537856F);
        backbelt2 = new ModelRenderer(this, 78, 87);
        backbelt2.func_78793_a(0.0F, 0.0F, 0.0F);
        backbelt2.func_78790_a(2.5F, 4.6F, 3.7F, 2, 4, 1, 0.0F);
        this.setRotation(backbelt2, -0.2443461F, -0.0F, 0.7679449F);
        rass1 = new ModelRenderer(this, 14, 36);
        rass1.func_78793_a(0.0F, 0.0F, 0.0F);
        rass1.func_78790_a(-2.0F, 0.0F, 1.4F, 1, 2, 1, 0.0F);
        eyelashes1 = new ModelRenderer(this, 40, 32);
        eyelashes1.func_78793_a(0.0F, 0.0F, 0.0F);
        eyelashes1.func_78790_a(-3.5F, -5.0F, -4.7F, 1, 2, 1, 0.0F);
        this.setRotation(eyelashes1, 0.0F, 0.10471976F, 0.0F);
        frontarmourbelly1 = new ModelRenderer(this, 40, 40);
        frontarmourbelly1.func_78793_a(0.0F, 0.0F, 0.0F);
        frontarmourbelly1.func_78790_a(-1.5F, 4.9F, -3.3F, 3, 1, 1, 0.0F);
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        frontarmourbelly3 = new ModelRenderer(this, 40, 32);
        frontarmourbelly3.func_78793_a(0.0F, 0.0F, 0.0F);
        frontarmourbelly3.func_78790_a(3.0F, 3.6F, -3.4F, 1, 1, 2, 0.0F);
        this.setRotation(frontarmourbelly3, 0.017453292F, -0.0F, 0.4537856F);
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.field_78809_i = true; 
        rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        leftbacktilt2 = new ModelRenderer(this, 40, 32);
        leftbacktilt2.func_78793_a(0.0F, 0.0F, 0.0F);
        leftbacktilt2.func_78790_a(1.3F, 4.3F, 1.6F, 1, 1, 1, 0.0F);
        this.setRotation(leftbacktilt2, 0.0F, -0.0F, 0.62831855F);
        Eyeliner2 = new ModelRenderer(this, 0, 49);
        Eyeliner2.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner2.func_78790_a(-3.0F, -3.2F, -4.52F, 3, 1, 1, 0.0F);
        this.setRotation(Eyeliner2, 0.010995574F, 0.10419615F, 0.022514747F);
        bag2 = new ModelRenderer(this, 50, 35);
        bag2.func_78793_a(0.0F, 0.0F, 0.0F);
        bag2.func_78790_a(2.02F, 10.0F, -2.7F, 2, 2, 1, 0.0F);
        rglove6 = new ModelRenderer(this, 53, 76);
        rglove6.func_78793_a(0.0F, 0.0F, 0.0F);
        rglove6.func_78790_a(-3.02F, 4.5F, 1.52F, 4, 2, 1, 0.0F);
        bodybelly3 = new ModelRenderer(this, 40, 67);
        bodybelly3.func_78793_a(0.0F, 0.0F, 0.0F);
        bodybelly3.func_78790_a(-1.5F, 8.6F, -2.9F, 3, 1, 1, 0.0F);
        bodysupport2 = new ModelRenderer(this, 35, 102);
        bodysupport2.func_78793_a(0.0F, 0.0F, 0.0F);
        bodysupport2.func_78790_a(-3.5F, 7.42F, -2.4F, 6, 1, 1, 0.0F);
        lass3 = new ModelRenderer(this, 40, 32);
        lass3.field_78809_i = true; 
        lass3.func_78793_a(0.0F, 0.0F, 0.0F);
        lass3.func_78790_a(0.0F, 1.0F, 1.6F, 1, 1, 1, 0.0F);
        headtop = new ModelRenderer(this, 18, 77);
        headtop.func_78793_a(0.0F, 0.0F, 0.0F);
        headtop.func_78790_a(-3.0F, -8.4F, -3.0F, 6, 2, 7, 0.0F);
        this.setRotation(headtop, 0.08726646F, -0.0F, 0.0F);
        frontarmour3 = new ModelRenderer(this, 17, 66);
        frontarmour3.field_78809_i = true; 
        frontarmour3.func_78793_a(0.0F, 0.0F, 0.0F);
        frontarmour3.func_78790_a(2.0F, -1.4F, -3.5F, 2, 5, 4, 0.0F);
        this.setRotation(frontarmour3, 0.0F, -0.0F, 0.4537856F);
        lshoulder6_1 = new ModelRenderer(this, 53, 67);
        lshoulder6_1.field_78809_i = true; 
        lshoulder6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        lshoulder6_1.func_78790_a(2.0F, -2.0F, -3.1F, 1, 3, 6, 0.0F);
        rightlegpadtilt3 = new ModelRenderer(this, 40, 32);
        rightlegpadtilt3.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegpadtilt3.func_78790_a(-1.0F, 1.0F, -3.0F, 1, 1, 1, 0.0F);
        rglove1 = new ModelRenderer(this, 75, 77);
        rglove1.func_78793_a(0.0F, 0.0F, 0.0F);
        rglove1.func_78790_a(-3.0F, 6.0F, -2.3F, 4, 2, 1, 0.0F);
        chin = new ModelRenderer(this, 27, 32);
        chin.func_78793_a(0.0F, 0.0F, 0.0F);
        chin.func_78790_a(-1.5F, -0.5F, -4.7F, 3, 1, 1, 0.0F);
        leftlegtilt3 = new ModelRenderer(this, 34, 53);
        leftlegtilt3.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlegtilt3.func_78790_a(1.3F, 4.3F, -2.98F, 1, 1, 5, 0.0F);
        this.setRotation(leftlegtilt3, 0.0F, -0.0F, 0.62831855F);
        leftlegtilt1 = new ModelRenderer(this, 45, 80);
        leftlegtilt1.field_78809_i = true; 
        leftlegtilt1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlegtilt1.func_78790_a(-6.0F, 4.0F, -2.96F, 1, 1, 6, 0.0F);
        this.setRotation(leftlegtilt1, 0.0F, -0.0F, -0.6457718F);
        rightsidepad2 = new ModelRenderer(this, 23, 54);
        rightsidepad2.func_78793_a(0.0F, 0.0F, 0.0F);
        rightsidepad2.func_78790_a(-2.5F, 0.0F, -2.0F, 1, 5, 4, 0.0F);
        neckcover3 = new ModelRenderer(this, 0, 118);
        neckcover3.func_78793_a(0.0F, 0.0F, 0.0F);
        neckcover3.func_78790_a(-3.0F, 0.5F, 0.2F, 6, 1, 4, 0.0F);
        leftearright = new ModelRenderer(this, 1, 72);
        leftearright.func_78793_a(0.0F, 0.0F, 0.0F);
        leftearright.func_78790_a(3.5F, -9.4F, 0.2F, 1, 2, 1, 0.0F);
        this.setRotation(leftearright, -0.20943952F, 0.06981317F, 0.0F);
        backarmour2 = new ModelRenderer(this, 16, 108);
        backarmour2.func_78793_a(0.0F, 0.0F, 0.0F);
        backarmour2.func_78790_a(2.0F, -1.4F, -0.5F, 2, 5, 4, 0.0F);
        this.setRotation(backarmour2, 0.0F, -0.0F, 0.4537856F);
        leftlegpad2 = new ModelRenderer(this, 57, 81);
        leftlegpad2.field_78809_i = true; 
        leftlegpad2.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlegpad2.func_78790_a(-2.0F, 7.0F, -3.0F, 3, 3, 1, 0.0F);
        frontarmour1 = new ModelRenderer(this, 53, 89);
        frontarmour1.func_78793_a(0.0F, 0.0F, 0.0F);
        frontarmour1.func_78790_a(-2.0F, 0.1F, -3.6F, 4, 5, 4, 0.0F);
        headphones3 = new ModelRenderer(this, 0, 97);
        headphones3.func_78793_a(0.0F, 0.0F, 0.0F);
        headphones3.func_78790_a(-4.5F, -4.0F, 3.5F, 7, 4, 2, 0.0F);
        frontarmourright2 = new ModelRenderer(this, 40, 36);
        frontarmourright2.func_78793_a(0.0F, 0.0F, 0.0F);
        frontarmourright2.func_78790_a(-3.2F, 3.7F, -4.9F, 2, 1, 2, 0.0F);
        this.setRotation(frontarmourright2, 0.0006981317F, 0.6169739F, -0.43266714F);
        leftlegknee2 = new ModelRenderer(this, 26, 42);
        leftlegknee2.field_78809_i = true; 
        leftlegknee2.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlegknee2.func_78790_a(-1.0F, 5.4F, -4.0F, 2, 2, 1, 0.0F);
        this.setRotation(leftlegknee2, 0.20943952F, -0.0F, 0.0F);
        bodybelly2 = new ModelRenderer(this, 40, 67);
        bodybelly2.func_78793_a(0.0F, 0.0F, 0.0F);
        bodybelly2.func_78790_a(-1.5F, 7.4F, -2.9F, 3, 1, 1, 0.0F);
        Cape2 = new ModelRenderer(this, 57, 42);
        Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape2.func_78790_a(4.4F, -1.0F, 2.0F, 2, 1, 2, 0.0F);
        this.setRotation(Cape2, -0.4098033F, 0.0F, 0.0F);
        frontarmourright1 = new ModelRenderer(this, 30, 68);
        frontarmourright1.func_78793_a(0.0F, 0.0F, 0.0F);
        frontarmourright1.func_78790_a(-3.2F, 1.7F, -5.1F, 2, 2, 4, 0.0F);
        this.setRotation(frontarmourright1, 0.0006981317F, 0.6169739F, -0.43266714F);
        frontbelt2 = new ModelRenderer(this, 86, 76);
        frontbelt2.func_78793_a(0.0F, 0.0F, 0.0F);
        frontbelt2.func_78790_a(2.5F, 2.6F, -3.9F, 2, 3, 1, 0.0F);
        this.setRotation(frontbelt2, 0.05235988F, -0.0F, 0.7679449F);
        rshoulder1 = new ModelRenderer(this, 48, 49);
        rshoulder1.field_78809_i = true; 
        rshoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
        rshoulder1.func_78790_a(-3.9F, -1.8F, -3.0F, 1, 3, 6, 0.0F);
        this.setRotation(rshoulder1, 0.0F, -0.0F, 0.05235988F);
        rtrianglethingy2 = new ModelRenderer(this, 50, 45);
        rtrianglethingy2.func_78793_a(0.0F, 0.0F, 0.0F);
        rtrianglethingy2.func_78790_a(-1.0F, 5.8F, 2.3F, 1, 1, 1, 0.0F);
        rass3 = new ModelRenderer(this, 40, 32);
        rass3.func_78793_a(0.0F, 0.0F, 0.0F);
        rass3.func_78790_a(-1.0F, 1.0F, 1.6F, 1, 1, 1, 0.0F);
        rightbacktilt1 = new ModelRenderer(this, 40, 32);
        rightbacktilt1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightbacktilt1.func_78790_a(-2.4F, 4.3F, 1.6F, 1, 1, 1, 0.0F);
        this.setRotation(rightbacktilt1, 0.0F, -0.0F, -0.6457718F);
        rshouldercover3 = new ModelRenderer(this, 53, 67);
        rshouldercover3.func_78793_a(0.0F, 0.0F, 0.0F);
        rshouldercover3.func_78790_a(-3.0F, -2.0F, -3.1F, 1, 3, 6, 0.0F);
        forehead1 = new ModelRenderer(this, 0, 32);
        forehead1.func_78793_a(0.0F, 0.0F, 0.0F);
        forehead1.func_78790_a(-3.5F, -8.0F, -4.7F, 4, 3, 1, 0.0F);
        this.setRotation(forehead1, 0.0F, 0.10471976F, 0.0F);
        backarmourside1 = new ModelRenderer(this, 26, 97);
        backarmourside1.func_78793_a(0.0F, 0.0F, 0.0F);
        backarmourside1.func_78790_a(4.0F, 1.6F, 2.0F, 2, 2, 1, 0.0F);
        this.setRotation(backarmourside1, 0.0F, -0.0F, 0.4537856F);
        leftbacktilt1 = new ModelRenderer(this, 40, 32);
        leftbacktilt1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftbacktilt1.func_78790_a(-2.4F, 4.3F, 1.6F, 1, 1, 1, 0.0F);
        this.setRotation(leftbacktilt1, 0.0F, -0.0F, -0.6457718F);
        leftearleft1 = new ModelRenderer(this, 1, 72);
        leftearleft1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftearleft1.func_78790_a(3.5F, -8.0F, 4.5F, 1, 1, 1, 0.0F);
        this.setRotation(leftearleft1, 0.13962634F, 0.06981317F, 0.0F);
        leftsidepad1 = new ModelRenderer(this, 36, 91);
        leftsidepad1.field_78809_i = true; 
        leftsidepad1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftsidepad1.func_78790_a(1.5F, 7.0F, -1.98F, 1, 5, 4, 0.0F);
        rshoulder2 = new ModelRenderer(this, 60, 47);
        rshoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
        rshoulder2.func_78790_a(-2.3F, -3.6F, -3.02F, 2, 1, 6, 0.0F);
        this.setRotation(rshoulder2, 0.0F, -0.0F, -0.5235988F);
        leftlegtilt4 = new ModelRenderer(this, 34, 53);
        leftlegtilt4.field_78809_i = true; 
        leftlegtilt4.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlegtilt4.func_78790_a(-2.4F, 4.3F, -2.98F, 1, 1, 5, 0.0F);
        this.setRotation(leftlegtilt4, 0.0F, -0.0F, -0.6457718F);
        leftlagpadtilt3 = new ModelRenderer(this, 40, 32);
        leftlagpadtilt3.field_78809_i = true; 
        leftlagpadtilt3.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlagpadtilt3.func_78790_a(0.0F, 1.0F, -3.0F, 1, 1, 1, 0.0F);
        // body is the plain 8x12x4 box, x -4 to 4, y 0 to 12, z -2 to 2. Body-side pieces sit just
        // outside it: bag1 starts at x -4.02 and backbelt1_1 at z 2.
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        rightlegtilt4 = new ModelRenderer(this, 34, 53);
        rightlegtilt4.field_78809_i = true; 
        rightlegtilt4.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegtilt4.func_78790_a(-2.4F, 4.3F, -2.98F, 1, 1, 5, 0.0F);
        this.setRotation(rightlegtilt4, 0.0F, -0.0F, -0.6457718F);
        bodysupport3 = new ModelRenderer(this, 35, 102);
        bodysupport3.field_78809_i = true; 
        bodysupport3.func_78793_a(0.0F, 0.0F, 0.0F);
        bodysupport3.func_78790_a(-3.5F, 8.62F, -2.4F, 7, 1, 1, 0.0F);
        leftarmgrip3 = new ModelRenderer(this, 33, 44);
        leftarmgrip3.field_78809_i = true; 
        leftarmgrip3.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarmgrip3.func_78790_a(-1.0F, 1.0F, 1.3F, 4, 2, 1, 0.0F);
        head2 = new ModelRenderer(this, 16, 47);
        head2.func_78793_a(0.0F, 0.0F, 0.0F);
        head2.func_78790_a(2.5F, -2.0F, -4.64F, 1, 2, 1, 0.0F);
        this.setRotation(head2, 0.0F, -0.10471976F, 0.0F);
        grin1 = new ModelRenderer(this, 40, 32);
        grin1.func_78793_a(0.0F, 0.0F, 0.0F);
        grin1.func_78790_a(-2.8F, -0.2F, -4.62F, 2, 1, 1, 0.0F);
        this.setRotation(grin1, 0.03926991F, 0.0970403F, 0.3858923F);
        rightlegknee1_1 = new ModelRenderer(this, 18, 39);
        rightlegknee1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegknee1_1.func_78790_a(-1.0F, 5.1F, -2.8F, 2, 1, 1, 0.0F);
        earleft = new ModelRenderer(this, 11, 73);
        earleft.field_78809_i = true; 
        earleft.func_78793_a(0.0F, 0.0F, 0.0F);
        earleft.func_78790_a(3.48F, -9.0F, 2.2F, 1, 1, 2, 0.0F);
        this.setRotation(earleft, 0.0F, 0.06981317F, 0.0F);
        lglove5 = new ModelRenderer(this, 75, 77);
        lglove5.field_78809_i = true; 
        lglove5.func_78793_a(0.0F, 0.0F, 0.0F);
        lglove5.func_78790_a(-1.0F, 6.0F, 1.3F, 4, 2, 1, 0.0F);
        lshoulder3_1 = new ModelRenderer(this, 73, 58);
        lshoulder3_1.field_78809_i = true; 
        lshoulder3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        lshoulder3_1.func_78790_a(0.0F, -2.98F, -3.1F, 2, 3, 1, 0.0F);
        nose1 = new ModelRenderer(this, 19, 32);
        nose1.func_78793_a(0.0F, 0.0F, 0.0F);
        nose1.func_78790_a(-0.5F, -5.0F, -4.7F, 1, 3, 1, 0.0F);
        this.setRotation(nose1, 0.0F, 0.10471976F, 0.0F);
        leftlegknee1 = new ModelRenderer(this, 18, 39);
        leftlegknee1.field_78809_i = true; 
        leftlegknee1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlegknee1.func_78790_a(-1.0F, 5.1F, -2.8F, 2, 1, 1, 0.0F);
        frontbelt1 = new ModelRenderer(this, 86, 82);
        frontbelt1.func_78793_a(0.0F, 0.0F, 0.0F);
        frontbelt1.func_78790_a(2.5F, 4.6F, -4.7F, 2, 4, 1, 0.0F);
        this.setRotation(frontbelt1, 0.2443461F, -0.0F, 0.7679449F);
        lass2 = new ModelRenderer(this, 30, 36);
        lass2.field_78809_i = true; 
        lass2.func_78793_a(0.0F, 0.0F, 0.0F);
        lass2.func_78790_a(0.7F, -0.6F, 1.5F, 1, 3, 1, 0.0F);
        this.setRotation(lass2, 0.0F, -0.0F, 0.6981317F);
        rshouldercover2 = new ModelRenderer(this, 73, 58);
        rshouldercover2.func_78793_a(0.0F, 0.0F, 0.0F);
        rshouldercover2.func_78790_a(-2.0F, -2.98F, -3.1F, 2, 3, 1, 0.0F);
        linkright = new ModelRenderer(this, 40, 32);
        linkright.func_78793_a(0.0F, 0.0F, 0.0F);
        linkright.func_78790_a(-3.5F, 3.0F, -0.5F, 1, 1, 1, 0.0F);
        linkleft = new ModelRenderer(this, 40, 32);
        linkleft.field_78809_i = true; 
        linkleft.func_78793_a(0.0F, 0.0F, 0.0F);
        linkleft.func_78790_a(2.5F, 3.0F, -0.5F, 1, 1, 1, 0.0F);
        rglove3 = new ModelRenderer(this, 75, 70);
        rglove3.func_78793_a(0.0F, 0.0F, 0.0F);
        rglove3.func_78790_a(-3.3F, 6.0F, -2.0F, 1, 2, 4, 0.0F);
        backunder1 = new ModelRenderer(this, 20, 118);
        backunder1.func_78793_a(0.0F, 0.0F, 0.0F);
        backunder1.func_78790_a(-2.0F, 5.0F, -1.0F, 4, 2, 4, 0.0F);
        headeyebrow1 = new ModelRenderer(this, 40, 32);
        headeyebrow1.func_78793_a(0.0F, 0.0F, 0.0F);
        headeyebrow1.func_78790_a(-1.5F, -5.8F, -4.68F, 1, 1, 1, 0.0F);
        this.setRotation(headeyebrow1, 0.0F, 0.10471976F, 0.0F);
        rightearright = new ModelRenderer(this, 1, 72);
        rightearright.func_78793_a(0.0F, 0.0F, 0.0F);
        rightearright.func_78790_a(-4.5F, -9.4F, 0.2F, 1, 2, 1, 0.0F);
        this.setRotation(rightearright, -0.20943952F, -0.06981317F, 0.0F);
        leftlegpadupper = new ModelRenderer(this, 0, 40);
        leftlegpadupper.field_78809_i = true; 
        leftlegpadupper.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlegpadupper.func_78790_a(-2.0F, 2.0F, -3.0F, 4, 3, 1, 0.0F);
        crotchright = new ModelRenderer(this, 24, 35);
        crotchright.func_78793_a(0.0F, 0.0F, 0.0F);
        crotchright.func_78790_a(1.0F, -0.5F, -2.7F, 1, 2, 1, 0.0F);
        // head is an 8-unit cube, -4 to 4 on x and z and -8 to 0 on y. Face pieces such as
        // forehead1 at z -4.7 stand in front of its z -4 face.
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        lshoulder6 = new ModelRenderer(this, 53, 67);
        lshoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
        lshoulder6.func_78790_a(2.0F, -2.0F, -2.9F, 1, 3, 6, 0.0F);
        head3 = new ModelRenderer(this, 16, 47);
        head3.func_78793_a(0.0F, 0.0F, 0.0F);
        head3.func_78790_a(-3.5F, -2.0F, -4.64F, 1, 2, 1, 0.0F);
        this.setRotation(head3, 0.0F, 0.10471976F, 0.0F);
        rightarmgrip2 = new ModelRenderer(this, 27, 45);
        rightarmgrip2.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarmgrip2.func_78790_a(-3.3F, 2.0F, -2.0F, 1, 1, 4, 0.0F);
        earrighttop = new ModelRenderer(this, 11, 73);
        earrighttop.func_78793_a(0.0F, 0.0F, 0.0F);
        earrighttop.func_78790_a(-4.52F, -9.2F, 2.2F, 1, 1, 2, 0.0F);
        this.setRotation(earrighttop, 0.0F, -0.06981317F, 0.0F);
        leftsidepad2 = new ModelRenderer(this, 23, 54);
        leftsidepad2.func_78793_a(0.0F, 0.0F, 0.0F);
        leftsidepad2.func_78790_a(1.5F, 0.0F, -2.0F, 1, 5, 4, 0.0F);
        leftfootback2 = new ModelRenderer(this, 0, 55);
        leftfootback2.field_78809_i = true; 
        leftfootback2.func_78793_a(0.0F, 0.0F, 0.0F);
        leftfootback2.func_78790_a(-2.0F, 7.0F, 1.6F, 4, 2, 1, 0.0F);
        rightlegpadtilt1 = new ModelRenderer(this, 14, 36);
        rightlegpadtilt1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegpadtilt1.func_78790_a(-2.0F, 0.0F, -2.8F, 1, 2, 1, 0.0F);
        backarmourside3 = new ModelRenderer(this, 26, 97);
        backarmourside3.func_78793_a(0.0F, 0.0F, 0.0F);
        backarmourside3.func_78790_a(-6.0F, 1.6F, 2.0F, 2, 2, 1, 0.0F);
        this.setRotation(backarmourside3, 0.0F, -0.0F, -0.4537856F);
        frontbeltconnect = new ModelRenderer(this, 79, 83);
        frontbeltconnect.func_78793_a(0.0F, 0.0F, 0.0F);
        frontbeltconnect.func_78790_a(2.52F, 1.6F, -4.0F, 2, 2, 1, 0.0F);
        this.setRotation(frontbeltconnect, 0.05235988F, -0.0F, 0.7679449F);
        lshoulder1 = new ModelRenderer(this, 48, 49);
        lshoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
        lshoulder1.func_78790_a(2.9F, -1.8F, -3.0F, 1, 3, 6, 0.0F);
        this.setRotation(lshoulder1, 0.0F, -0.0F, -0.05235988F);
        rightlegpad = new ModelRenderer(this, 57, 81);
        rightlegpad.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegpad.func_78790_a(-2.0F, 7.0F, -3.0F, 4, 3, 1, 0.0F);
        leftearleft2 = new ModelRenderer(this, 1, 72);
        leftearleft2.field_78809_i = true; 
        leftearleft2.func_78793_a(0.0F, 0.0F, 0.0F);
        leftearleft2.func_78790_a(3.5F, -8.5F, 4.5F, 1, 1, 1, 0.0F);
        this.setRotation(leftearleft2, 0.13962634F, 0.06981317F, 0.0F);
        rtrianglethingy1 = new ModelRenderer(this, 50, 45);
        rtrianglethingy1.func_78793_a(0.0F, 0.0F, 0.0F);
        rtrianglethingy1.func_78790_a(-1.0F, 7.0F, 2.3F, 1, 1, 1, 0.0F);
        eyeunder1 = new ModelRenderer(this, 40, 32);
        eyeunder1.field_78809_i = true; 
        eyeunder1.func_78793_a(0.0F, 0.0F, 0.0F);
        eyeunder1.func_78790_a(-0.5F, -3.0F, -4.6F, 1, 1, 1, 0.0F);
        this.setRotation(eyeunder1, 0.0F, -0.10471976F, 0.18203785F);
        leftlagpadtilt1 = new ModelRenderer(this, 14, 36);
        leftlagpadtilt1.field_78809_i = true; 
        leftlagpadtilt1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlagpadtilt1.func_78790_a(1.0F, 0.0F, -2.8F, 1, 2, 1, 0.0F);
        backsupport2 = new ModelRenderer(this, 33, 105);
        backsupport2.field_78809_i = true; 
        backsupport2.func_78793_a(0.0F, 0.0F, 0.0F);
        backsupport2.func_78790_a(-3.0F, 8.7F, -1.5F, 6, 1, 4, 0.0F);
        backunder3 = new ModelRenderer(this, 26, 101);
        backunder3.field_78809_i = true; 
        backunder3.func_78793_a(0.0F, 0.0F, 0.0F);
        backunder3.func_78790_a(-6.0F, 3.6F, 1.7F, 2, 2, 1, 0.0F);
        this.setRotation(backunder3, 0.0F, -0.0F, -0.4537856F);
        // Eyeliner1, Eyeliner2 and Eyeliner3 become children of Eye1, which has no rotation of its
        // own. Their small x, y and z angles therefore apply relative to head only.
        Eyeliner1 = new ModelRenderer(this, 0, 49);
        Eyeliner1.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner1.func_78790_a(-3.0F, -4.65F, -4.6F, 3, 1, 1, 0.0F);
        this.setRotation(Eyeliner1, 0.010995574F, 0.10419615F, 0.105243355F);
        rightsidepad1 = new ModelRenderer(this, 36, 91);
        rightsidepad1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightsidepad1.func_78790_a(-2.5F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        neckcover1 = new ModelRenderer(this, 16, 97);
        neckcover1.func_78793_a(0.0F, 0.0F, 0.0F);
        neckcover1.func_78790_a(-3.0F, -3.8F, -3.9F, 1, 3, 8, 0.0F);
        this.setRotation(neckcover1, 0.0F, -0.0F, -0.83775806F);
        rightspike2 = new ModelRenderer(this, 50, 45);
        rightspike2.func_78793_a(0.0F, 0.0F, 0.0F);
        rightspike2.func_78790_a(-3.3F, 9.0F, -0.2F, 1, 1, 1, 0.0F);
        leftlfoot = new ModelRenderer(this, 13, 53);
        leftlfoot.field_78809_i = true; 
        leftlfoot.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlfoot.func_78790_a(-2.0F, 11.0F, -3.0F, 4, 1, 1, 0.0F);
        spine = new ModelRenderer(this, 41, 46);
        spine.func_78793_a(0.0F, 0.0F, 0.0F);
        spine.func_78790_a(-0.5F, 6.7F, -1.5F, 1, 4, 4, 0.0F);
        ltrianglethingy2 = new ModelRenderer(this, 50, 45);
        ltrianglethingy2.func_78793_a(0.0F, 0.0F, 0.0F);
        ltrianglethingy2.func_78790_a(0.0F, 5.8F, 2.3F, 1, 1, 1, 0.0F);
        

        // Parenting step. Each func_78792_a call makes its argument a child of the receiver, so
        // the child is drawn with that part and follows its pivot and angles. Every piece named
        // here must have been created above.
        this.body.func_78792_a(this.backunder2);		// BACKUNDER2
        this.body.func_78792_a(this.backarmourside4);		// BACKARMOURSIDE4
        this.rightarm.func_78792_a(this.rshouldercover4);		// RSHOULDERCOVER4
        this.leftleg.func_78792_a(this.crotchleft);		// CROTCHLEFT
        this.rightleg.func_78792_a(this.rightlegtilt1);		// RIGHTLEGTILT1
        // The link goes in before Eye1 itself is attached to head at the end of this list. Order
        // does not matter because the links are between objects, and the chain head, Eye1,
        // Eyeliner3 is complete once both calls have run.
        this.Eye1.func_78792_a(this.Eyeliner3); 
        this.rightleg.func_78792_a(this.rightfoot);
        this.body.func_78792_a(this.backbelt2_1);		// BACKBELT2_1
        this.body.func_78792_a(this.backarmour1);
        this.Cape1.func_78792_a(this.Cape3);
        this.rightleg.func_78792_a(this.rightlegpadupper);
        this.rightleg.func_78792_a(this.rightfootback2);
        this.rightleg.func_78792_a(this.rightlegtilt2);
        this.body.func_78792_a(this.backbelt3_1);		// BACKBELT3_1
        this.leftarm.func_78792_a(this.lshoulder5);
        this.head.func_78792_a(this.eyebrow2);		// EYEBROW2
        this.leftarm.func_78792_a(this.lglove4);
        this.leftarm.func_78792_a(this.lglove7);
        this.head.func_78792_a(this.eyebrow1);
        this.rightleg.func_78792_a(this.rightlegjoint);
        this.leftarm.func_78792_a(this.lglove2);
        this.leftarm.func_78792_a(this.ltrianglethingy1);		// LTRIANGLETHINGY1
        this.leftleg.func_78792_a(this.leftbackpadupper);
        this.leftarm.func_78792_a(this.lglove6);
        this.head.func_78792_a(this.rightearleft2);		// RIGHTEARLEFT2
        this.rightarm.func_78792_a(this.rightarmgrip3);
        this.rightleg.func_78792_a(this.rightlegpadtilt2);
        this.body.func_78792_a(this.backarmour3);		// BACKARMOUR3
        this.body.func_78792_a(this.frontarmourleft2);		// FRONTARMOURLEFT2
        this.rightarm.func_78792_a(this.rtrianglethingy3);
        this.head.func_78792_a(this.nose2);
        // Mouth3 reaches head only through chin, which is attached to head further down.
        this.chin.func_78792_a(this.Mouth3);
        this.head.func_78792_a(this.headeyebrow2);		// HEADEYEBROW2
        this.rightarm.func_78792_a(this.rglove5);
        this.rightleg.func_78792_a(this.rightbackpadupper);
        this.head.func_78792_a(this.headsideleft);		// HEADSIDELEFT
        this.body.func_78792_a(this.beltemblem);
        this.rightleg.func_78792_a(this.rightleg1);
        this.leftleg.func_78792_a(this.leftspike3);
        this.leftleg.func_78792_a(this.leftleg1);		// LEFTLEG1
        this.rightarm.func_78792_a(this.rglove2);
        this.body.func_78792_a(this.bag1);
        this.head.func_78792_a(this.righearleft1);		// RIGHTEARLEFT1
        this.rightleg.func_78792_a(this.rightspike3);
        this.head.func_78792_a(this.chinright);
        this.chin.func_78792_a(this.Mouth1);
        this.head.func_78792_a(this.eyeunder2);		// EYEUNDER2
        this.leftleg.func_78792_a(this.lass1);		// LASS1
        this.body.func_78792_a(this.frontarmour2);		// FRONTARMOUR2
        this.leftleg.func_78792_a(this.leftlfootback);
        this.rightleg.func_78792_a(this.rightlegtilt3);
        this.rightarm.func_78792_a(this.rglove4);
        this.rightleg.func_78792_a(this.rightfootup);
        this.head.func_78792_a(this.headback);
        this.leftleg.func_78792_a(this.leftspike1);
        this.rightarm.func_78792_a(this.rshoulder3);
        this.leftleg.func_78792_a(this.leftlegjoint);
        this.leftarm.func_78792_a(this.lglove1);
        this.head.func_78792_a(this.headphones2);		// HEADPHONES2
        this.body.func_78792_a(this.spike2);
        this.leftarm.func_78792_a(this.lshoulder4);
        this.rightarm.func_78792_a(this.rightarmgrip1);
        this.leftarm.func_78792_a(this.lglove3);
        this.body.func_78792_a(this.frontarmourleft1);		// FRONTARMOURLEFT1
        this.rightleg.func_78792_a(this.rightlegknee1);
        this.body.func_78792_a(this.backsupport3);		// BACKSUPPORT3
        this.body.func_78792_a(this.frontarmourbelly2);		// FRONTARMOURBELLY2
        this.leftleg.func_78792_a(this.leftlagpadtilt2);		// LEFTLAGPADTILT2
        this.head.func_78792_a(this.earright);		// EARRIGHT
        this.head.func_78792_a(this.headphones1);		// HEADPHONES1
        this.rightleg.func_78792_a(this.rightbacktilt2);
        this.leftleg.func_78792_a(this.leftspike2);
        this.body.func_78792_a(this.bodysupport1);		// BODYSUPPORT1
        this.body.func_78792_a(this.spike3);		// SPIKE3
        this.body.func_78792_a(this.backbelt1_1);		// BACKBELT1_1
        this.leftleg.func_78792_a(this.leftlegtilt2);		// LEFTLEGTILT2
        this.leftarm.func_78792_a(this.lshoulder3);		// LSHOULDER3
        this.leftleg.func_78792_a(this.leftfootup);
        this.body.func_78792_a(this.bodybelly1);
        this.head.func_78792_a(this.headsideright);		// HEADSIDERIGHT
        this.rightleg.func_78792_a(this.rightfootback);
        this.head.func_78792_a(this.forehead2);
        this.body.func_78792_a(this.backsupport1);		// BACKSUPPORT1
        this.rightarm.func_78792_a(this.rshoulder5);
        this.leftarm.func_78792_a(this.ltrianglethingy3);		// LTRIANGLETHINGY3
        this.leftarm.func_78792_a(this.lshoulder55);
        this.body.func_78792_a(this.neckcover2);		// NECKCOVER2
        this.head.func_78792_a(this.nosetip1);
        this.leftarm.func_78792_a(this.leftarmgrip1);
        this.rightleg.func_78792_a(this.rass2);
        this.leftarm.func_78792_a(this.leftarmgrip2);
        this.body.func_78792_a(this.backarmourside2);		// BACKARMOURSIDE2
        this.rightleg.func_78792_a(this.rass1);
        this.head.func_78792_a(this.eyelashes1);		// EYELASHES1
        this.body.func_78792_a(this.frontarmourbelly1);
        this.body.func_78792_a(this.frontarmourbelly3);		// FRONTARMOURBELLY3
        this.leftleg.func_78792_a(this.leftbacktilt2);
        this.Eye1.func_78792_a(this.Eyeliner2);
        this.body.func_78792_a(this.bag2);
        this.rightarm.func_78792_a(this.rglove6);
        this.body.func_78792_a(this.bodybelly3);		// BODYBELLY3
        this.body.func_78792_a(this.bodysupport2);		// BODYSUPPORT2
        this.leftleg.func_78792_a(this.lass3);
        this.head.func_78792_a(this.headtop);
        this.body.func_78792_a(this.frontarmour3);		// FRONTARMOUR3
        this.leftarm.func_78792_a(this.lshoulder6_1);
        this.rightleg.func_78792_a(this.rightlegpadtilt3);
        this.rightarm.func_78792_a(this.rglove1);
        // Attaching chin here also brings Mouth1 and Mouth3 under head, since they were already
        // added to chin.
        this.head.func_78792_a(this.chin);
        this.leftleg.func_78792_a(this.leftlegtilt3);		// LEFTLEGTILT3
        this.leftleg.func_78792_a(this.leftlegtilt1);
        this.rightleg.func_78792_a(this.rightsidepad2);
        this.body.func_78792_a(this.neckcover3);		// NECKCOVER3
        this.head.func_78792_a(this.leftearright);		// LEFTEARRIGHT
        this.body.func_78792_a(this.backarmour2);		// BACKARMOUR2
        this.leftleg.func_78792_a(this.leftlegpad2);		// LEFTLEGPAD2
        this.body.func_78792_a(this.frontarmour1);		// FRONTARMOUR1
        this.head.func_78792_a(this.headphones3);		// HEADPHONES3
        this.body.func_78792_a(this.frontarmourright2);		// FRONTARMOURRIGHT2
        this.leftleg.func_78792_a(this.leftlegknee2);		// LEFTLEGKNEE2
        this.body.func_78792_a(this.bodybelly2);		// BODYBELLY2
        this.Cape1.func_78792_a(this.Cape2);
        this.body.func_78792_a(this.frontarmourright1);		// FRONTARMOURRIGHT1
        this.rightarm.func_78792_a(this.rshoulder1);
        this.rightarm.func_78792_a(this.rtrianglethingy2);		// RTRIANGLETHINGY2
        this.rightleg.func_78792_a(this.rass3);
        this.rightleg.func_78792_a(this.rightbacktilt1);		// RIGHTBACKTILT1
        this.rightarm.func_78792_a(this.rshouldercover3);
        this.head.func_78792_a(this.forehead1);
        this.body.func_78792_a(this.backarmourside1);		// BACKARMOURSIDE1
        this.leftleg.func_78792_a(this.leftbacktilt1);		// LEFTBACKTILT1
        this.head.func_78792_a(this.leftearleft1);
        this.leftleg.func_78792_a(this.leftsidepad1);		// LEFTSIDEPAD1
        this.rightarm.func_78792_a(this.rshoulder2);
        this.leftleg.func_78792_a(this.leftlegtilt4);		// LEFTLEGTILT4
        this.leftleg.func_78792_a(this.leftlagpadtilt3);		// LEFTLAGPADTILT3
        this.rightleg.func_78792_a(this.rightlegtilt4);		// RIGHTLEGTILT4
        this.body.func_78792_a(this.bodysupport3);
        this.leftarm.func_78792_a(this.leftarmgrip3);
        this.head.func_78792_a(this.head2);
        this.head.func_78792_a(this.grin1);
        this.rightleg.func_78792_a(this.rightlegknee1_1);
        this.head.func_78792_a(this.earleft);		// EARLEFT
        this.leftarm.func_78792_a(this.lglove5);
        this.leftarm.func_78792_a(this.lshoulder3_1);		// LSHOULDER3_1
        this.head.func_78792_a(this.nose1);
        this.leftleg.func_78792_a(this.leftlegknee1);
        this.leftleg.func_78792_a(this.lass2);
        this.rightarm.func_78792_a(this.rshouldercover2);
        this.rightarm.func_78792_a(this.linkright);		// LINKRIGHT
        this.leftarm.func_78792_a(this.linkleft);		// LINKLEFT
        this.rightarm.func_78792_a(this.rglove3);
        this.body.func_78792_a(this.backunder1);		// BACKUNDER1
        this.head.func_78792_a(this.headeyebrow1);		// HEADEYEBROW1
        this.head.func_78792_a(this.rightearright);
        this.leftleg.func_78792_a(this.leftlegpadupper);
        this.rightleg.func_78792_a(this.crotchright);
        this.leftarm.func_78792_a(this.lshoulder6);
        this.head.func_78792_a(this.head3);
        this.rightarm.func_78792_a(this.rightarmgrip2);
        this.head.func_78792_a(this.earrighttop);		// EARRIGHTTOP
        this.leftleg.func_78792_a(this.leftsidepad2);		// LEFTSIDEPAD2
        this.leftleg.func_78792_a(this.leftfootback2);
        this.rightleg.func_78792_a(this.rightlegpadtilt1);
        this.body.func_78792_a(this.backarmourside3);		// BACKARMOURSIDE3
        this.leftarm.func_78792_a(this.lshoulder1);
        this.rightleg.func_78792_a(this.rightlegpad);
        this.head.func_78792_a(this.leftearleft2);
        this.rightarm.func_78792_a(this.rtrianglethingy1);		// RTRIANGLETHINGY1
        this.head.func_78792_a(this.eyeunder1);
        this.leftleg.func_78792_a(this.leftlagpadtilt1);		// LEFTLAGPADTILT1
        this.body.func_78792_a(this.backsupport2);
        this.body.func_78792_a(this.backunder3);
        this.Eye1.func_78792_a(this.Eyeliner1);
        // Eye1 is attached after all three eyeliners, completing that branch under head.
        this.head.func_78792_a(this.Eye1);
        this.rightleg.func_78792_a(this.rightsidepad1);
        this.body.func_78792_a(this.neckcover1);		// NECKCOVER1
        this.rightleg.func_78792_a(this.rightspike2);
        this.leftleg.func_78792_a(this.leftlfoot);
        this.body.func_78792_a(this.spine);
        this.leftarm.func_78792_a(this.ltrianglethingy2);		// LTRIANGLETHINGY2
        
        // Last, each custom root is hung on an inherited part: head on field_78116_c, body on
        // field_78115_e, and each arm and leg on its matching field. Posing those inherited parts
        // then moves every piece below the roots.
        this.field_78116_c.func_78792_a(head);
        this.field_78115_e.func_78792_a(body);
        this.field_78113_g.func_78792_a(leftarm);
        this.field_78112_f.func_78792_a(rightarm);
        this.field_78124_i.func_78792_a(leftleg);
        this.field_78123_h.func_78792_a(rightleg);

        

        
    }
    /**
     * Draws one frame of the model: the base model, then the cape, then, for a qualifying player,
     * the eye overlay. The argument order follows the superclass, with entity first.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// The base ModelPlayer draws first, so the eye overlay drawn later in this method lies
    	// over it.
    	super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    	
    	// func_78087_a gets the same values with entity moved to the end. renderCape reads the
    	// body part's transform, so this must run before the cape call for the cape to hang from
    	// the current pose.
    	this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    	
    	// A capeLength of 25 gives 25 * 0.0625 = 1.5625 units of cape split over 200 strips, and
    	// 25 / 32 = 0.78125 of the texture's height.
    	this.renderCape(this, entity, 25);
    	
    	// detective mode
    	if(entity instanceof EntityPlayer) {
	    	EntityPlayer player = (EntityPlayer)entity;
		
	    	LegendsHelper.getCharacterFromArmor(player, 2);
	    	
	    	// Only a player passing this check can get the overlay; an EntityStand or any other
	    	// entity never does.
	    	if (SuitCheckerHelper.isWearingBatmanPowerArmor(player)) {
	    		
	    		// Only a value above zero turns the overlay on; zero or a negative value leaves
	    		// the model without an eye layer.
	    		if(LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
		    	
				// "blue" selects eyes_blue inside renderEyes.
				this.renderEyes(entity, "blue",limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	    		}
				
				
	    	}
    	}
    }
    /**
     * Writes the three angle fields outright, so a later call replaces the angles rather than
     * adding to them. The constructor uses it to give pieces a fixed tilt about their 0,0,0 pivot.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    
    /**
     * Static, so any ModelPlayer can use it; it reads only model.armorSlot and the body part
     * field_78115_e. An EntityPlayer gets a cape that moves, an EntityStand gets a fixed one, and
     * any other entity gets nothing.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
    	
    	
    	Minecraft mc = Minecraft.func_71410_x();

    	// Any model whose armorSlot is not 1 returns before binding a texture or touching GL
    	// state.
    	if(model.armorSlot != 1) {
    		return ;
    	}
    		
    	// One model unit is 1/16 = 0.0625. The same factor scales the body transform, the cape
    	// width and the strip length below.
    	float renderValue = 0.0625F;
    	
    	if(entity instanceof EntityPlayer) {
    		EntityPlayer player = (EntityPlayer)entity;
    		LegendsHelper.getCharacterFromArmor(player, 2);
    		// The item is read from slot 2; when it is null, nothing is bound or drawn for this
    		// player.
    		if (player.func_82169_q(2) != null) {
    		
    			ItemStack stack = player.func_82169_q(2);
    			// Tier comes from the item's damage d against its maximum m, using integer
    			// division: above m/2 + m/4 is tier 2, above m/2 is tier 1, otherwise tier 0. With
    			// m = 400 the cuts are 300 and 200, so d = 200 gives 0, d = 250 gives 1, d = 300
    			// gives 1 and d = 301 gives 2. With m = 0, any d above 0 gives tier 2.
    			int damageAmount = stack.func_77960_j() > stack.func_77958_k()/ 2 + stack.func_77958_k()/4 ? 2 : 
    				stack.func_77960_j() > stack.func_77958_k()/ 2 ? 1 : 0;
    			// The same test sets texWidth and capeWidth below. When it holds, one of the
    			// gliding textures is bound; otherwise one of cape0 to cape2 is.
    			if (PlayerHelper.isGliding(player) && player.field_70125_A <= 50F) {
    				if(damageAmount == 1) {
    					mc.field_71446_o.func_110577_a(cape_gliding1);
    				}
    				else if(damageAmount == 2) {
    					mc.field_71446_o.func_110577_a(cape_gliding2);
    				}
    				else {
    					mc.field_71446_o.func_110577_a(cape_gliding0);
    				}
    			}
    			else {
    				if(damageAmount == 1) {
    					mc.field_71446_o.func_110577_a(cape1);
    				}
    				else if(damageAmount == 2) {
    					mc.field_71446_o.func_110577_a(cape2);
    				}
    				else {
    					mc.field_71446_o.func_110577_a(cape0);
    				}
    			}
    			
    			// The matrix pushed here is popped at the end of this branch, after culling is
    			// turned off again. func_78794_c then applies the body part's placement at
    			// renderValue scale, so the cape starts from the posed body.
    			Tessellator tessellator = Tessellator.field_78398_a;
    			GL11.glPushMatrix();
    			// Culling lets each of the two sides drawn below show only from its own facing
    			// direction.
    			GL11.glEnable(GL11.GL_CULL_FACE);
    			model.field_78115_e.func_78794_c(renderValue);

    			// 14 pixels wide normally and 56 while gliding, matched by the 64 or 128 divisor
    			// in capeWidth.
    			int texWidth = PlayerHelper.isGliding(player) && player.field_70125_A <= 50F ? 56 : 14;
    			float sections = 200f;
    			// For capeLength 25, width is 14 * 0.0625 = 0.875, or 3.5 when gliding, and each
    			// strip is 1.5625 / 200 = 0.0078125 long.
    			float width = texWidth * renderValue;
    			float length = capeLength * renderValue / sections;
    			// Read from a static field instead of a parameter, so it must already hold the
    			// current frame's partial tick when this runs.
    			float partialTicks = LegendsClientEventHandler.renderTick;

    			// A small shift, mostly along +z, the side where Cape1's box sits at z 4.08,
    			// before the strips begin.
    			GL11.glTranslatef(0F, -0.01F, 0.14F);
    			// Each axis interpolates two pairs of fields as prev + (current - prev) *
    			// partialTicks and subtracts the second pair from the first. For example, prev 10
    			// and current 12 at partialTicks 0.25 give 10.5; subtracting an interpolated 10.8
    			// leaves -0.3.
    			double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
    			double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
    			double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
    			// Interpolated the same way, in degrees; the next two lines convert it to radians
    			// with pi / 180 for MathHelper.
    			float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;		
    			double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180F);
    			// The cosine is negated, so at yaw 0 yawSin is 0 and yawCos is -1.
    			double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180F);
    			// The vertical difference, scaled by 10, feeds straight into the flap amount.
    			float yModifier = (float)posY * 10F;		

    			// Projects the horizontal difference onto the yaw direction and scales it by 100.
    			// At yaw 0 this is -posZ * 100, so posZ = -0.3 gives a flap of 30.
    			float flap = (float)(posX * yawSin + posZ * yawCos) * 100F;
    			// Interpolated between two fields like the positions above; it scales the sway
    			// term on the next line, which adds nothing when it is 0.
    			float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
    			// Adds sin(1.5 * an interpolated field pair) * 32 * yawCamera to yModifier.
    			yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32F * yawCamera;		
    			// Clamped to 0..110. A flap of 30 with yModifier 0 gives 30 / 3 = 10; any sum
    			// below 0 becomes 0 and any sum above 110 becomes 110.
    			float flapBounds = MathHelper.func_76131_a(flap / 3F + yModifier, 0.0F, 110F);
    			// Bounds 10 gives 0.1; the range is 0 to 1.1.
    			float flapModifier = flapBounds / 100;
    			// The share of the texture height the cape covers: 25 / 32 = 0.78125.
    			float capeSize = capeLength / 32f;	
    			// This is 14 / 64 = 0.21875, or 56 / 128 = 0.4375 in the gliding case, by the same
    			// isGliding and field_70125_A test as texWidth.
    			float capeWidth = texWidth / (PlayerHelper.isGliding(player) && player.field_70125_A <= 50F ? 128F : 64F);
    			// Scales both the whole-cape tilt and the bend of each strip below.
    			float offset = 0.95F;

    			// When PlayerHelper.capeMovement is false, the cape only gets the fixed 5-degree
    			// tilt and the static per-strip bend further down.
    			if(PlayerHelper.capeMovement(player)) {				
    				// Bounds 10 gives (16) * 0.95 + 6 = 21.2 degrees; the range is 11.7 at bounds
    				// 0 to 116.2 at bounds 110.
    				float rotation = (6F + flapBounds) * offset + 6F;
    				// When field_70701_bs is negative, the tilt is the same value plus 20 with no
    				// cap, so bounds 10 gives 41.2.
    				if (player.field_70701_bs < 0.0F) {
    					GL11.glRotatef((6F + flapBounds) * offset + 6F + 20F, 1F, 0F, 0F);
    				}
    				else {
    					// While PlayerHelper.isSwinging is true, the tilt is capped at 25; bounds
    					// 30 gives 40.2, which is drawn as 25.
    					if(PlayerHelper.isSwinging(player)) {								
    						GL11.glRotatef(rotation > 25F ? 25F : rotation, 1F, 0F, 0F);
    					}
    					else {
    						// Otherwise the cap is 90, so bounds 30 stays at 40.2.
    						GL11.glRotatef(rotation > 90F ? 90F : rotation, 1F, 0F, 0F);
    					}
    				}
    			}			
    			else {
    				// With capeMovement false, the cape always leans a fixed 5 degrees about x.
    				GL11.glRotatef(5F, 1F, 0F, 0F);		

    			}

    			// Side 0 and side 1 draw the same strips with opposite vertex order and different
    			// texture columns, giving the cape a distinct front and back.
    			for(int side = 0; side < 2; side++) {
    				// Each side gets its own matrix, so the rotations and shifts stacked by side
    				// 0's strips are undone before side 1 starts from the same origin.
    				GL11.glPushMatrix();

    				if(offset > 0F) {				
    					// Each strip's rotation is applied on top of the previous ones before it
    					// is drawn, so the bends add up down the cape: strip j is turned by j + 1
    					// steps.
    					for(int j = 0; j < sections; j++) {					
    						if(PlayerHelper.capeMovement(player)) {

    							// With flapModifier 0.1 this is cos(0.2) * 0.1 * 0.95 / 1.5, about
    							// 0.062 degrees per strip, or about 12.4 degrees over 200 strips.
    							// Once flapModifier passes about 0.785 (bounds above 78.5), the
    							// cosine goes negative and the clamp on the other path makes every
    							// step 0, so the strips stay straight.
    							float rotation = (float)Math.cos(flapModifier * 2D) * flapModifier / 1.0F * offset / 1.5F;							
    							if (player.field_70701_bs < 0.0F) {
    								// A fixed step: cos(2) * 0.95 / 12 is about -0.033 degrees,
    								// about -6.6 degrees over 200 strips, curling the opposite way
    								// from the positive steps.
    								GL11.glRotatef((float)Math.cos(2D) * offset / 12F, 1F, 0F, 0F);
    							}
    							else {
    								GL11.glRotatef(rotation < 0F ? 0F : rotation, 1F, 0F, 0F);
    							}	
    						} 
    						else {
    							// A fixed step: cos(2) * 0.95 / 8 is about -0.049 degrees per
    							// strip, about -9.9 degrees over the whole cape.
    							GL11.glRotatef((float)Math.cos(2D) * offset / 8F, 1F, 0F, 0F);

    						}
    						// Each pass between func_78382_b and func_78381_a submits one quad of
    						// four vertices, each with a texture coordinate.
    						tessellator.func_78382_b();
    						if(side == 0) {

    							// Side 0 maps u from 0 at x = +width/2 to capeWidth at -width/2.
    							// It maps v from j to j + 1 times capeSize / 200, which is
    							// 0.00390625 per strip for capeLength 25.
    							tessellator.func_78374_a(width / 2F, 0.0, 0.0, 0, (capeSize / sections) * j);
    							tessellator.func_78374_a(width / 2F, length, 0.0, 0, (capeSize / sections) * (j+1));
    							tessellator.func_78374_a(-width / 2F, length, 0.0, capeWidth, (capeSize / sections) * (j+1));
    							tessellator.func_78374_a(-width / 2F, 0.0, 0.0, capeWidth, (capeSize / sections) * j);
    						}
    						else {
    							// Side 1 lists its corners in the reverse winding of side 0, so
    							// with culling on it faces the other way. It takes u from the next
    							// column, capeWidth to 2 * capeWidth.
    							tessellator.func_78374_a(-width / 2F, length, 0.0, capeWidth, (capeSize / sections) * (j+1));
    							tessellator.func_78374_a(width / 2F, length, 0.0, capeWidth * 2F, (capeSize / sections) * (j+1));
    							tessellator.func_78374_a(width / 2F, 0.0, 0.0, capeWidth * 2F, (capeSize / sections) * j);
    							tessellator.func_78374_a(-width / 2F, 0.0, 0.0, capeWidth, (capeSize / sections) * j);							
    						}
    						// Draws the quad before the transform moves on; each strip is drawn
    						// with its own rotation in effect.
    						tessellator.func_78381_a();
    						// Moves down by one strip length in the already rotated frame, so the
    						// next strip starts where this one ended and the cape stays
    						// continuous.
    						GL11.glTranslatef(0F, length, 0F);
    					}
    				}
    				// Matches the push at the start of this side.
    				GL11.glPopMatrix();
    			}
    			// Culling goes off and the outer matrix is popped, pairing with the enable and
    			// push made before the strips.
    			GL11.glDisable(GL11.GL_CULL_FACE);
    			GL11.glPopMatrix();
    		}
    	}
    	
    	else if(entity instanceof EntityStand) {
    		
    		// EntityStand path: same texture tiers and strips, but never the gliding textures and
    		// no motion-driven bend.
    		EntityStand stand = (EntityStand)entity;
    		
    		// Read from func_71124_b(3) instead of slot 2; when it is null, nothing is drawn.
    		if (stand.func_71124_b(3) != null) {
    			
    			ItemStack stack = stand.func_71124_b(3);
    			// Same tier rule as for a player: with a maximum of 400, damage 250 gives tier 1
    			// and 301 gives tier 2.
    			int damageAmount = stack.func_77960_j() > stack.func_77958_k()/ 2 + stack.func_77958_k()/4 ? 2 : 
    				stack.func_77960_j() > stack.func_77958_k()/ 2 ? 1 : 0;

    			// Only the three non-gliding textures are possible here.
    			if(damageAmount == 1) {
    				mc.field_71446_o.func_110577_a(cape1);
    			}
    			else if(damageAmount == 2) {
    				mc.field_71446_o.func_110577_a(cape2);
    			}
    			else {
    				mc.field_71446_o.func_110577_a(cape0);
    			}
    		

    			Tessellator tessellator = Tessellator.field_78398_a;
    			// Paired with the disable and pop at the end of this branch, the same as in the
    			// player path.
    			GL11.glPushMatrix();
    			GL11.glEnable(GL11.GL_CULL_FACE);
    			model.field_78115_e.func_78794_c(renderValue);

    			// Always the narrow 14-pixel width: 0.875 units wide and 14 / 64 = 0.21875 of the
    			// texture per side.
    			int texWidth = 14;
    			float sections = 200f;
    			float width = texWidth * renderValue;
    			float length = capeLength * renderValue / sections;
    			float partialTicks = LegendsClientEventHandler.renderTick;

    			// Same small offset from the body as in the player path, so both kinds of entity
    			// hang the cape from the same spot.
    			GL11.glTranslatef(0F, -0.01F, 0.14F);
    			float capeSize = capeLength / 32f;	
    			float capeWidth = texWidth / 64F;
    			float offset = 1.0F - Math.min(0.0F, 1.0F);
    			// The only tilt here; with no per-strip rotation, the 200 strips form one flat
    			// sheet 1.5625 long for capeLength 25, leaning 5 degrees.
    			GL11.glRotatef(5F, 1F, 0F, 0F);		



    			// Two sides with opposite winding and separate u columns, each in its own pushed
    			// matrix, exactly as in the player path.
    			for(int side = 0; side < 2; side++) {
    				GL11.glPushMatrix();
    				if(offset > 0F) {				
    					// Each strip is drawn and then shifted down by one strip length, without
    					// rotating.
    					for(int j = 0;j < sections; j++) {					

    						tessellator.func_78382_b();
    						if(side == 0) {

    							// Side 0 uses u from 0 to capeWidth and v in steps of capeSize /
    							// 200.
    							tessellator.func_78374_a(width / 2F, 0.0, 0.0, 0, (capeSize / sections) * j);
    							tessellator.func_78374_a(width / 2F, length, 0.0, 0, (capeSize / sections) * (j+1));
    							tessellator.func_78374_a(-width / 2F, length, 0.0, capeWidth, (capeSize / sections) * (j+1));
    							tessellator.func_78374_a(-width / 2F, 0.0, 0.0, capeWidth, (capeSize / sections) * j);
    						}
    						else {
    							// Side 1 is the reversed winding, with u from capeWidth to 2 *
    							// capeWidth.
    							tessellator.func_78374_a(-width / 2F, length, 0.0, capeWidth, (capeSize / sections) * (j+1));
    							tessellator.func_78374_a(width / 2F, length, 0.0, capeWidth * 2F, (capeSize / sections) * (j+1));
    							tessellator.func_78374_a(width / 2F, 0.0, 0.0, capeWidth * 2F, (capeSize / sections) * j);
    							tessellator.func_78374_a(-width / 2F, 0.0, 0.0, capeWidth, (capeSize / sections) * j);							
    						}
    						tessellator.func_78381_a();
    						// Moves down one strip length so the next quad starts at this one's
    						// end.
    						GL11.glTranslatef(0F, length, 0F);
    					}
    				}
    				GL11.glPopMatrix();
    			}
    			// Turns culling off and pops the matrix pushed before func_78794_c.
    			GL11.glDisable(GL11.GL_CULL_FACE);
    			GL11.glPopMatrix();
    		}
    	}
    	
    	
    }
   
    
    /**
     * Redraws the head parts with an eye texture as a blended, unlit pass. It rebinds the texture
     * it found bound, and it leaves blend off, lighting on, depth writes on and the alpha
     * threshold at 0.1, whatever they were before.
     */
    public void renderEyes(Entity entity, String tagName, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Saves the currently bound 2D texture name so it can be bound again at the end.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		// A null tagName would throw here; any non-null value other than "blue" selects
		// eyes_white.
		if(tagName.equals("blue"))
			mc.field_71446_o.func_110577_a(eyes_blue);
		else
			mc.field_71446_o.func_110577_a(eyes_white);
		
		// Paired with the pop near the end, so pose changes from setRotationAngles stay inside
		// this call.
		GL11.glPushMatrix();
		// Poses the parts from the same arguments before drawing, so the overlay lines up with the
		// model drawn just before.
		PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale
				, entity);
		// The overlay still tests against depth but writes none; writing is turned back on only
		// after the final pop.
		GL11.glDepthMask(false);
		GL11.glEnable(GL11.GL_BLEND);
		// Standard alpha blending: each texel is mixed by its alpha over what is already drawn.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// Texels with alpha above 1/255, about 0.0039, pass, so even faint parts of the overlay
		// are drawn.
		GL11.glAlphaFunc(GL11.GL_GREATER, 1F / 255F);
		GL11.glDisable(GL11.GL_LIGHTING);
		// GL lighting is off, and LegendsRenderHelper.setLighting gets 0xF0F0 for this pass;
		// resetLighting below undoes it.
		LegendsRenderHelper.setLighting(0xF0F0);
		
		// field_78116_c holds the head root from the constructor, so the whole head tree,
		// including face pieces, is redrawn with the eye texture at 1/16 scale.
		field_78116_c.func_78785_a(0.0625F);
		
		// field_78114_d is drawn in the same pass with the same texture and scale.
		field_78114_d.func_78785_a(0.0625F);
		
		// Lighting is restored in reverse order: the helper's setting is reset first, then GL
		// lighting is turned back on.
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		// Rebinds the texture saved at the start, so the caller finds its own texture still bound.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
		// Sets the threshold to a fixed 0.1 rather than to the value in force before this call.
		GL11.glAlphaFunc(GL11.GL_GREATER, .1F);
		GL11.glDisable(GL11.GL_BLEND);
		
		// Pops the matrix pushed before posing; depth writing comes back on right after.
		GL11.glPopMatrix();
		GL11.glDepthMask(true);
    }
    
}
