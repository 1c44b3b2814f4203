/*
 * Builds and draws a player armor model with a cape and an optional glowing eye overlay. The
 * constructor creates over two hundred small boxes and hangs them under six holder parts: head,
 * body, two arms and two legs. It then hangs those holders under the parent model's matching parts
 * so they follow its pose. Each render runs the parent's render, refreshes the pose angles and
 * draws the cape with the static renderCape. For a player wearing the suit with cape movement
 * enabled, it then calls renderEyes to redraw the head with a blue or white texture.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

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
 * The parent supplies two things used here: the armorSlot field that renderCape checks, and the
 * body-part renderers that the holders attach to and that the cape and eye passes draw from.
 */
public class ModelBatmanNew52 extends ModelPlayer
{
	/**
	 * Cape textures indexed by the wear level that renderCape computes. The gliding set replaces
	 * them while PlayerHelper.isGliding is true, and armor stands use only the non-gliding set.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_new52_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_new52_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_new52_cape_2.png");
	private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_new52_cape_gliding_0.png");
	private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_new52_cape_gliding_1.png");
	private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_new52_cape_gliding_2.png");
	/**
	 * Overlay textures for renderEyes: the blue one is bound for the tag "blue", the white one for
	 * any other tag.
	 */
	private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_blue_eyes.png");
	private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_white_eyes.png");
	  //fields
    public ModelRenderer head;
    /**
     * Holder parts. The constructor gives head, body, both arms and both legs the full biped box
     * sizes with their pivot at (0, 0, 0) and adds the small armor boxes to them as children. It
     * then adds each holder to the matching parent part, so a holder's local frame is that parent
     * part's frame.
     */
    public ModelRenderer body;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;
    public ModelRenderer cape;
    public ModelRenderer Mask6;
    public ModelRenderer Mask7;
    public ModelRenderer Mask8;
    public ModelRenderer Mask9;
    public ModelRenderer Mask10;
    /**
     * Two thin bars just in front of the face, children of head. Because renderEyes redraws the
     * whole inherited head subtree, they appear again in the eye pass along with the mask boxes.
     */
    public ModelRenderer WhiteEye1;
    public ModelRenderer WhiteEye2;
    public ModelRenderer Fix1;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Cowl5;
    public ModelRenderer Cowl7;
    public ModelRenderer Cowl9;
    public ModelRenderer CapeJoint1;
    public ModelRenderer CapeJoint2;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt4;
    public ModelRenderer Belt6;
    public ModelRenderer Belt5;
    public ModelRenderer Belt7;
    public ModelRenderer Bat1;
    public ModelRenderer Bat2;
    public ModelRenderer Bat3;
    public ModelRenderer Bat4;
    public ModelRenderer Bat5;
    public ModelRenderer Bat6;
    public ModelRenderer Bat7;
    public ModelRenderer Bat8;
    public ModelRenderer Bat9;
    public ModelRenderer Bat11;
    public ModelRenderer Bat10;
    public ModelRenderer Bat12;
    public ModelRenderer Bat13;
    public ModelRenderer Bat14;
    public ModelRenderer Bat15;
    public ModelRenderer Bat16;
    public ModelRenderer Bat18;
    public ModelRenderer Bat17;
    public ModelRenderer Phil2;
    public ModelRenderer Phil3;
    public ModelRenderer Phil4;
    public ModelRenderer Phil5;
    public ModelRenderer Phil6;
    public ModelRenderer Phil10;
    public ModelRenderer Phil7;
    public ModelRenderer Phil8;
    public ModelRenderer Phil9;
    public ModelRenderer Phil11;
    public ModelRenderer Phil12;
    public ModelRenderer Phil13;
    public ModelRenderer Phil14;
    public ModelRenderer Phil15;
    public ModelRenderer Phil16;
    public ModelRenderer Phil17;
    public ModelRenderer Phil18;
    public ModelRenderer Phil19;
    public ModelRenderer Black1;
    public ModelRenderer Black2;
    public ModelRenderer Black3;
    public ModelRenderer Belt6_1;
    public ModelRenderer Gray1;
    public ModelRenderer Gray2;
    public ModelRenderer Gray3;
    public ModelRenderer Gray4;
    public ModelRenderer Gray5;
    public ModelRenderer Gray6;
    public ModelRenderer BL1;
    public ModelRenderer BL2;
    public ModelRenderer BL3;
    public ModelRenderer BL4;
    public ModelRenderer Gray7;
    public ModelRenderer BL5;
    public ModelRenderer BL6;
    public ModelRenderer BL8;
    public ModelRenderer Gray8;
    public ModelRenderer BL9;
    public ModelRenderer BL10;
    public ModelRenderer BL11;
    public ModelRenderer BL12;
    public ModelRenderer Gray9;
    public ModelRenderer Gray10;
    public ModelRenderer Gray11;
    public ModelRenderer BL13;
    public ModelRenderer BL14;
    public ModelRenderer Gray12;
    public ModelRenderer BL15;
    public ModelRenderer Gray13;
    public ModelRenderer Gray14;
    public ModelRenderer BL16;
    public ModelRenderer BL17;
    public ModelRenderer BL18;
    public ModelRenderer BL19;
    public ModelRenderer BL20;
    public ModelRenderer BL21;
    public ModelRenderer BL22;
    public ModelRenderer Belt7_1;
    public ModelRenderer Belt9;
    public ModelRenderer BL23;
    public ModelRenderer BL24;
    public ModelRenderer BL25;
    public ModelRenderer BL26;
    public ModelRenderer BL27;
    public ModelRenderer BL28;
    public ModelRenderer BL29;
    public ModelRenderer Orange1;
    public ModelRenderer Orange2;
    public ModelRenderer Looo1;
    public ModelRenderer Looo2;
    public ModelRenderer Looo3;
    public ModelRenderer Looo4;
    public ModelRenderer Belt10;
    public ModelRenderer Belt11;
    public ModelRenderer Belt13;
    public ModelRenderer Belt12;
    public ModelRenderer Belt14;
    public ModelRenderer Belt15;
    public ModelRenderer Glove3;
    public ModelRenderer Gauntlet1;
    public ModelRenderer Guantlet2;
    public ModelRenderer Gauntlet3;
    public ModelRenderer BL1_1;
    public ModelRenderer BL2_1;
    public ModelRenderer BL3_1;
    public ModelRenderer BL4_1;
    public ModelRenderer BL7;
    public ModelRenderer BL6_1;
    public ModelRenderer BL5_1;
    public ModelRenderer BL8_1;
    public ModelRenderer BL9_1;
    public ModelRenderer Glove5;
    public ModelRenderer Gauntlet4;
    public ModelRenderer Gauntlet5;
    public ModelRenderer Gauntlet6;
    public ModelRenderer BL1_2;
    public ModelRenderer BL2_2;
    public ModelRenderer BL3_2;
    public ModelRenderer BL4_2;
    public ModelRenderer BL7_1;
    public ModelRenderer BL5_2;
    public ModelRenderer BL6_2;
    public ModelRenderer BL8_2;
    public ModelRenderer BL9_2;
    public ModelRenderer Boot1;
    public ModelRenderer Leg1;
    public ModelRenderer BL1_3;
    public ModelRenderer BL2_3;
    public ModelRenderer BL3_3;
    public ModelRenderer BL4_3;
    public ModelRenderer BL5_3;
    public ModelRenderer BL6_3;
    public ModelRenderer BL7_2;
    public ModelRenderer BL8_3;
    public ModelRenderer BL9_3;
    public ModelRenderer BL10_1;
    public ModelRenderer BL11_1;
    public ModelRenderer BL12_1;
    public ModelRenderer BL13_1;
    public ModelRenderer BL14_1;
    public ModelRenderer BL15_1;
    public ModelRenderer BL16_1;
    public ModelRenderer BL17_1;
    public ModelRenderer BL18_1;
    public ModelRenderer BL19_1;
    public ModelRenderer BL20_1;
    public ModelRenderer leg2;
    public ModelRenderer leg3;
    public ModelRenderer Bbb9;
    public ModelRenderer Bbb3;
    public ModelRenderer Bbb4;
    public ModelRenderer Bbb5;
    public ModelRenderer Bbb6;
    public ModelRenderer Bbb7;
    public ModelRenderer Bbb8;
    public ModelRenderer Bbb10;
    public ModelRenderer Bbb12;
    public ModelRenderer Bbb13;
    public ModelRenderer Bbb11;
    public ModelRenderer Bbb1;
    public ModelRenderer Bbb2;
    public ModelRenderer Bbb14;
    public ModelRenderer Bbb15;
    public ModelRenderer TopIguess3;
    public ModelRenderer TopIguess1;
    public ModelRenderer TopIguess2;
    public ModelRenderer TopIguess6;
    public ModelRenderer TopIguess4;
    public ModelRenderer TopIguess5;
    public ModelRenderer GFIX1;
    public ModelRenderer TopIguess7;
    public ModelRenderer Boot3;
    public ModelRenderer Leg2;
    public ModelRenderer BL1_4;
    public ModelRenderer BL2_4;
    public ModelRenderer BL3_4;
    public ModelRenderer BL4_4;
    public ModelRenderer BL5_4;
    public ModelRenderer BL6_4;
    public ModelRenderer BL7_3;
    public ModelRenderer BL8_4;
    public ModelRenderer BL9_4;
    public ModelRenderer BL10_2;
    public ModelRenderer BL11_2;
    public ModelRenderer BL12_2;
    public ModelRenderer BL13_2;
    public ModelRenderer BL14_2;
    /**
     * Created by a field initializer instead of in the constructor body. Java runs field
     * initializers right after super(scale, 0, 64, 64) returns and before the first constructor
     * statement, so this renderer already exists when the constructor sets its pivot, box and
     * angle.
     */
    public ModelRenderer BL15_2 = new ModelRenderer(this, 30, 60);
    public ModelRenderer BL16_2;
    public ModelRenderer BL17_2;
    public ModelRenderer BL18_2;
    public ModelRenderer BL19_2;
    public ModelRenderer BL20_2;
    public ModelRenderer leg3_1;
    public ModelRenderer leg2_1;
    public ModelRenderer Bbb1_1;
    public ModelRenderer Bbb2_1;
    public ModelRenderer Bbb4_1;
    public ModelRenderer Bbb5_1;
    public ModelRenderer Bbb3_1;
    public ModelRenderer Bbb6_1;
    public ModelRenderer Bbb7_1;
    public ModelRenderer Bbb8_1;
    public ModelRenderer Bbb9_1;
    public ModelRenderer Bbb10_1;
    public ModelRenderer Bbb11_1;
    public ModelRenderer Bbb12_1;
    public ModelRenderer Bbb13_1;
    public ModelRenderer Bbb14_1;
    public ModelRenderer Bbb15_1;
    public ModelRenderer TopIguess1_1;
    public ModelRenderer TopIguess2_1;
    public ModelRenderer TopIguess3_1;
    public ModelRenderer TopIguess4_1;
    public ModelRenderer TopIguess5_1;
    public ModelRenderer TopIguess6_1;
    public ModelRenderer GFIX1_1;
    public ModelRenderer TopIguess7_1;
  
  /**
   * Builds the model in three phases. First it creates each part with its texture offset and sets
   * its pivot, box and angles. Then it adds the pieces to the six holders, and last it adds the
   * holders to the parent's parts. A part must be created before it is added, and its mirror flag
   * must be set before its box is added.
   */
  public ModelBatmanNew52(float scale)
  {
	  // The end of the constructor calls methods on the parent's head, body, arm and leg
	  // renderers, so this call has to leave them created; the holders are attached to them last.
	  super(scale, 0, 64, 64);

    // Pivot at the left-leg holder's origin. The 1×1×1 box starts at x 2.6, y 0.24, z 0.99 and is
    // turned 50° (0.87266463 rad) about Z around that pivot. BL12_2 uses the same x, y and angle
    // with z from -1.99 and depth 3, so the two boxes overlap at z 0.99 to 1.01 and read as one
    // 1×1×4 bar.
    BL15_2.func_78793_a(0.0F, 0.0F, 0.0F);
    BL15_2.func_78790_a(2.6F, 0.24F, 0.99F, 1, 1, 1, 0.0F);
    setRotation(BL15_2, 0.0F, 0.0F, 0.87266463F);
    
    // Same box and angle as BL6_3 on the right leg. Both legs give their children the same local
    // frame, so identical numbers put the copy at the matching spot on the other leg. The -50° X
    // tilt is applied around the holder's origin, which is the top of the leg box.
    BL6_4 = new ModelRenderer(this, 30, 60);
    BL6_4.func_78793_a(0.0F, 0.0F, 0.0F);
    BL6_4.func_78790_a(0.99F, 2.46F, 0.83F, 1, 1, 1, 0.0F);
    setRotation(BL6_4, -0.87266463F, 0.0F, 0.0F);
    
    // With no setRotation call the angles stay at zero, so the box is axis-aligned and sits
    // exactly at the given offsets.
    Belt6_1 = new ModelRenderer(this, 0, 45);
    Belt6_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt6_1.func_78790_a(-2.5F, 9.9F, -1.7F, 1, 2, 1, 0.0F);
    
    BL16_2 = new ModelRenderer(this, 30, 60);
    BL16_2.func_78793_a(0.0F, 0.0F, 0.0F);
    BL16_2.func_78790_a(4.08F, 1.5F, 0.99F, 1, 1, 1, 0.0F);
    setRotation(BL16_2, 0.0F, 0.0F, 0.87266463F);
    
    // Standard 8×12×4 torso from (-4, 0, -2) with texture offset (16, 16). Body children are
    // placed in this frame, where y grows downward from 0 at the shoulders to 12 at the waist and
    // negative z is the front.
    body = new ModelRenderer(this, 16, 16);
    body.func_78793_a(0.0F, 0.0F, 0.0F);
    body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
    
    Bbb15_1 = new ModelRenderer(this, 13, 60);
    Bbb15_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb15_1.func_78790_a(-0.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
    setRotation(Bbb15_1, -0.87266463F, 0.0F, 0.18099064F);
    
    // BL15 and BL12 are a mirrored pair about x = 0. This box spans x -3.73 to -2.73 with a +2.5°
    // (0.04363323 rad) Z tilt, and BL12 spans 2.73 to 3.73 with -2.5°. BL11 and BL10 follow the
    // same pattern at -2.91 to -1.91 and 1.91 to 2.91.
    BL15 = new ModelRenderer(this, 32, 60);
    BL15.func_78793_a(0.0F, 0.0F, 0.0F);
    BL15.func_78790_a(-3.73F, 5.54F, -2.2F, 1, 1, 1, 0.0F);
    setRotation(BL15, 0.0F, 0.0F, 0.04363323F);
    
    BL19_2 = new ModelRenderer(this, 30, 60);
    BL19_2.func_78793_a(0.0F, 0.0F, 0.0F);
    BL19_2.func_78790_a(-1.01F, 2.48F, -1.83F, 3, 1, 1, 0.0F);
    setRotation(BL19_2, 0.87266463F, 0.0F, 0.0F);
    
    // The pivot (5, 2, 0) is inside the left-arm holder, so the box offset counts from there. x
    // starts at 5 + (-2.1) = 2.9 and y at 2 + (-2.55) = -0.55 before the -45° (0.7853982 rad) Z
    // turn around that pivot. The left arm box spans x -1 to 3.
    BL8_2 = new ModelRenderer(this, 30, 60);
    BL8_2.func_78793_a(5.0F, 2.0F, 0.0F);
    BL8_2.func_78790_a(-2.1F, -2.55F, 0.99F, 1, 1, 1, 0.0F);
    setRotation(BL8_2, 0.0F, 0.0F, -0.7853982F);
    
    // Two angles combine here: -50° about X and -8.5° (0.14835298 rad) about Z. Bat14 uses the
    // mirrored x (1.9 to 2.9 against -2.9 to -1.9) and the opposite Z angle; Bat11 and Bat15
    // repeat the pattern at -2.1 and 1.1.
    Bat9 = new ModelRenderer(this, 10, 60);
    Bat9.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat9.func_78790_a(-2.9F, 3.01F, 1.05F, 1, 1, 1, 0.0F);
    setRotation(Bat9, -0.87266463F, 0.0F, -0.14835298F);
    
    // Gray1 to Gray4 are four 1×3×1 strips at y 7.7 to 10.7 and z -2.08, 0.08 in front of the
    // torso face at z -2. Gray2 and Gray1 lean by +2.5° and -2.5°, while Gray3 and Gray4 stay
    // upright.
    Gray2 = new ModelRenderer(this, 20, 22);
    Gray2.func_78793_a(0.0F, 0.0F, 0.0F);
    Gray2.func_78790_a(-1.1F, 7.7F, -2.08F, 1, 3, 1, 0.0F);
    setRotation(Gray2, 0.0F, 0.0F, 0.04363323F);
    
    BL12 = new ModelRenderer(this, 32, 60);
    BL12.func_78793_a(0.0F, 0.0F, 0.0F);
    BL12.func_78790_a(2.73F, 5.54F, -2.2F, 1, 1, 1, 0.0F);
    setRotation(BL12, 0.0F, 0.0F, -0.04363323F);
    
    TopIguess7 = new ModelRenderer(this, 13, 33);
    // The mirror flag flips how this box maps its texture. It is set before func_78790_a because
    // the box copies the flag when it is created, so setting it afterwards would leave this box
    // unmirrored. TopIguess7_1 repeats the same numbers on the left leg.
    TopIguess7.field_78809_i = true;
    TopIguess7.func_78793_a(0.0F, 0.0F, 0.0F);
    TopIguess7.func_78790_a(-2.0F, 6.31F, 1.08F, 4, 1, 1, 0.0F);
    
    // BL3_3, BL8_3 and this box start from the same offset (-0.5, 3.9, 2.55) on the right leg and
    // share the -50° X tilt. They take Z angles of 0, -10.37° and +10.37° (0.18099064 rad), so
    // they fan out from one point. The left leg repeats them as BL3_4, BL8_4 and BL9_4.
    BL9_3 = new ModelRenderer(this, 30, 60);
    BL9_3.func_78793_a(0.0F, 0.0F, 0.0F);
    BL9_3.func_78790_a(-0.5F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
    setRotation(BL9_3, -0.87266463F, 0.0F, 0.18099064F);
    
    Phil4 = new ModelRenderer(this, 10, 60);
    Phil4.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil4.func_78790_a(-3.45F, 2.63F, 0.47F, 1, 1, 1, 0.0F);
    setRotation(Phil4, -0.87266463F, -0.0F, -0.08726646F);
    
    // Turned 50° about Y around the arm pivot at (5, 2, 0). A Y turn keeps the box's top at y 2 +
    // 0.04 = 2.04 while its x and z move along a circle around the pivot.
    BL6_2 = new ModelRenderer(this, 30, 60);
    BL6_2.func_78793_a(5.0F, 2.0F, 0.0F);
    BL6_2.func_78790_a(-4.05F, 0.04F, 1.6F, 1, 1, 1, 0.0F);
    setRotation(BL6_2, 0.0F, -0.87266463F, 0.0F);
    
    Phil18 = new ModelRenderer(this, 11, 60);
    Phil18.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil18.func_78790_a(2.0F, 2.9F, -0.18F, 1, 1, 1, 0.0F);
    setRotation(Phil18, 0.0F, 0.87266463F, -0.08726646F);
    
    // On the right arm the same pivot gives x 5 + (-7.99) = -2.99, just inside the arm box's outer
    // face at x -3. BL3_2 on the left arm starts at 5 + (-3.01) = 1.99. Both are tilted 45° about
    // X and mirrored.
    BL3_1 = new ModelRenderer(this, 30, 60);
    BL3_1.field_78809_i = true;
    BL3_1.func_78793_a(5.0F, 2.0F, 0.0F);
    BL3_1.func_78790_a(-7.99F, -1.73F, -1.28F, 1, 1, 1, 0.0F);
    setRotation(BL3_1, 0.7853982F, 0.0F, 0.0F);
    
    // The box spans z -4.1 to -3.1, so its front face is 0.1 in front of the head's front face at
    // z -4 and does not share its plane. WhiteEye1 is the mirrored partner at x -3 to -1 with the
    // opposite 2° (0.034906585 rad) tilt.
    WhiteEye2 = new ModelRenderer(this, 30, 42);
    WhiteEye2.func_78793_a(0.0F, 0.0F, 0.0F);
    WhiteEye2.func_78790_a(1.0F, -3.9F, -4.1F, 2, 1, 1, 0.0F);
    setRotation(WhiteEye2, 0.0F, 0.0F, -0.034906585F);
    
    BL3_4 = new ModelRenderer(this, 30, 60);
    BL3_4.func_78793_a(0.0F, 0.0F, 0.0F);
    BL3_4.func_78790_a(-0.5F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
    setRotation(BL3_4, -0.87266463F, 0.0F, 0.0F);
    
    Guantlet2 = new ModelRenderer(this, 21, 33);
    // A depth of 0 makes this box a flat plane facing along z. Its pivot is moved 0.1 toward the
    // front, which puts the plane at z -0.1 in the arm frame; the other gauntlet planes stay at z
    // 0.
    Guantlet2.func_78793_a(0.0F, 0.0F, -0.1F);
    Guantlet2.func_78790_a(-4.2F, 7.0F, 0.0F, 2, 1, 0, 0.0F);
    
    Bat14 = new ModelRenderer(this, 10, 60);
    Bat14.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat14.func_78790_a(1.9F, 3.01F, 1.05F, 1, 1, 1, 0.0F);
    setRotation(Bat14, -0.87266463F, 0.0F, 0.14835298F);
    
    Bbb13 = new ModelRenderer(this, 13, 60);
    Bbb13.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb13.func_78790_a(1.56F, 6.31F, 5.51F, 1, 1, 1, 0.0F);
    setRotation(Bbb13, -0.87266463F, 0.0F, 0.17453292F);
    
    // Phil16 and Phil15 mirror each other: x 0.83 to 2.83 at +40° (0.6981317 rad) and x -2.83 to
    // -0.83 at -40°, both at y 2.3 and z -2.4.
    Phil16 = new ModelRenderer(this, 0, 60);
    Phil16.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil16.func_78790_a(0.83F, 2.3F, -2.4F, 2, 1, 1, 0.0F);
    setRotation(Phil16, 0.0F, 0.0F, 0.6981317F);
    
    Phil5 = new ModelRenderer(this, 10, 60);
    Phil5.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil5.func_78790_a(-2.44F, 1.73F, -2.4F, 2, 1, 1, 0.0F);
    setRotation(Phil5, 0.0F, -0.0F, 0.1308997F);
    
    BL7_2 = new ModelRenderer(this, 30, 57);
    BL7_2.func_78793_a(0.0F, 0.0F, 0.0F);
    BL7_2.func_78790_a(-0.96F, 2.01F, -2.16F, 1, 1, 1, 0.0F);
    setRotation(BL7_2, 0.0F, -0.87266463F, -0.04363323F);
    
    BL2_4 = new ModelRenderer(this, 30, 59);
    BL2_4.func_78793_a(0.0F, 0.0F, 0.0F);
    BL2_4.func_78790_a(-0.9F, 0.01F, -2.24F, 1, 2, 1, 0.0F);
    setRotation(BL2_4, 0.0F, -0.87266463F, 0.0F);
    
    Phil8 = new ModelRenderer(this, 0, 60);
    Phil8.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil8.func_78790_a(0.57F, 2.27F, -2.4F, 2, 1, 1, 0.0F);
    setRotation(Phil8, 0.0F, 0.0F, -0.124441974F);
    
    BL8_4 = new ModelRenderer(this, 30, 60);
    BL8_4.func_78793_a(0.0F, 0.0F, 0.0F);
    BL8_4.func_78790_a(-0.5F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
    setRotation(BL8_4, -0.87266463F, 0.0F, -0.18099064F);
    
    Bbb5_1 = new ModelRenderer(this, 6, 57);
    Bbb5_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb5_1.func_78790_a(-2.45F, 10.11F, -0.65F, 1, 1, 1, 0.0F);
    setRotation(Bbb5_1, 0.0F, -0.87266463F, 0.0F);
    
    BL12_2 = new ModelRenderer(this, 30, 60);
    BL12_2.func_78793_a(0.0F, 0.0F, 0.0F);
    BL12_2.func_78790_a(2.6F, 0.24F, -1.99F, 1, 1, 3, 0.0F);
    setRotation(BL12_2, 0.0F, 0.0F, 0.87266463F);
    
    Gray4 = new ModelRenderer(this, 20, 22);
    Gray4.func_78793_a(0.0F, 0.0F, 0.0F);
    Gray4.func_78790_a(0.3F, 7.7F, -2.08F, 1, 3, 1, 0.0F);
    
    Bbb3_1 = new ModelRenderer(this, 13, 60);
    Bbb3_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb3_1.func_78790_a(-1.0F, 7.65F, 6.7F, 2, 1, 1, 0.0F);
    setRotation(Bbb3_1, -0.87266463F, 0.0F, 0.0F);
    
    // 2×3×1 box centred on x 0, spanning y 7.8 to 10.8. z -2.04 puts its front 0.04 ahead of the
    // torso face, while the Gray strips at -2.08 sit 0.04 further forward still.
    Black1 = new ModelRenderer(this, 32, 60);
    Black1.func_78793_a(0.0F, 0.0F, 0.0F);
    Black1.func_78790_a(-1.0F, 7.8F, -2.04F, 2, 3, 1, 0.0F);
    
    Phil2 = new ModelRenderer(this, 0, 60);
    Phil2.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil2.func_78790_a(-2.63F, 2.27F, -2.4F, 2, 1, 1, 0.0F);
    setRotation(Phil2, 0.0F, 0.0F, 0.124441974F);
    
    Bbb14 = new ModelRenderer(this, 13, 60);
    Bbb14.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb14.func_78790_a(0.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
    setRotation(Bbb14, -0.87266463F, 0.0F, 0.18099064F);
    
    Gray10 = new ModelRenderer(this, 20, 22);
    Gray10.func_78793_a(0.0F, 0.0F, 0.0F);
    Gray10.func_78790_a(3.0F, 6.48F, -2.35F, 1, 4, 1, 0.0F);
    
    // The z offset of -10.26 lies far outside the torso, but the 50° X turn around the body origin
    // swings the box's corner from (y 5.4, z -10.26) to about (11.3, -2.5), just in front of the
    // waist. Its final place depends on both numbers together.
    BL20 = new ModelRenderer(this, 20, 60);
    BL20.func_78793_a(0.0F, 0.0F, 0.0F);
    BL20.func_78790_a(-1.5F, 5.4F, -10.26F, 3, 1, 1, 0.0F);
    setRotation(BL20, 0.87266463F, 0.0F, 0.0F);
    
    // Pivot (-5, 2, 0) in the body frame, so the box spans x -5.4 to -3.4 and y -0.2 to 0.8 over
    // the shoulder on the negative-x side. CapeJoint2 at pivot (5, 2, 0) spans 3.6 to 5.6. Being
    // body children, they stay put when the arms swing.
    CapeJoint1 = new ModelRenderer(this, 11, 32);
    CapeJoint1.func_78793_a(-5.0F, 2.0F, 0.0F);
    CapeJoint1.func_78790_a(-0.4F, -2.2F, -1.9F, 2, 1, 4, 0.0F);
    
    // 1×2×1 box from y -9.8 to -7.8, so it rises 1.8 above the head's top face at y -8. Mask7 is
    // its mirror at x -3.5 to -2.5. Mask9 and Mask10 sit further out at 3.69 to 4.69 and -4.69 to
    // -3.69, tilted 7° (0.12217305 rad) in opposite directions.
    Mask8 = new ModelRenderer(this, 22, 60);
    Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
    Mask8.func_78790_a(2.5F, -9.8F, -0.5F, 1, 2, 1, 0.0F);
    
    Bbb2 = new ModelRenderer(this, 13, 60);
    Bbb2.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb2.func_78790_a(-0.55F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
    setRotation(Bbb2, -0.87266463F, 0.0F, -0.18099064F);
    
    BL22 = new ModelRenderer(this, 0, 60);
    BL22.func_78793_a(0.0F, 0.0F, 0.0F);
    BL22.func_78790_a(-1.04F, 10.15F, -2.58F, 1, 1, 1, 0.0F);
    setRotation(BL22, 0.0F, -0.87266463F, 0.0F);
    
    BL5_2 = new ModelRenderer(this, 30, 60);
    BL5_2.field_78809_i = true;
    BL5_2.func_78793_a(5.0F, 2.0F, 0.0F);
    BL5_2.func_78790_a(-5.99F, -0.17F, -2.92F, 3, 1, 1, 0.0F);
    setRotation(BL5_2, 0.7853982F, 0.0F, 0.0F);
    
    BL5_3 = new ModelRenderer(this, 30, 60);
    BL5_3.func_78793_a(0.0F, 0.0F, 0.0F);
    BL5_3.func_78790_a(-1.99F, 2.46F, 0.83F, 1, 1, 1, 0.0F);
    setRotation(BL5_3, -0.87266463F, 0.0F, 0.0F);
    
    Phil17 = new ModelRenderer(this, 10, 60);
    Phil17.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil17.func_78790_a(-2.6F, 2.31F, -2.4F, 2, 1, 1, 0.0F);
    setRotation(Phil17, 0.0F, 0.0F, -0.14835298F);
    
    BL8 = new ModelRenderer(this, 32, 58);
    BL8.func_78793_a(0.0F, 0.0F, 0.0F);
    BL8.func_78790_a(-1.95F, 6.58F, -2.12F, 1, 4, 1, 0.0F);
    setRotation(BL8, 0.0F, 0.0F, 0.04363323F);
    
    // Cowl5 and Cowl7 are mirrored, spanning x -0.3 to 0.7 and -0.7 to 0.3. They have opposite Y
    // angles (±50°) and opposite Z angles (±22.5°, 0.3926991 rad).
    Cowl5 = new ModelRenderer(this, 11, 60);
    Cowl5.func_78793_a(0.0F, 0.0F, 0.0F);
    Cowl5.func_78790_a(-0.3F, 2.3F, -3.0F, 1, 2, 1, 0.0F);
    setRotation(Cowl5, 0.0F, 0.87266463F, 0.3926991F);
    
    // Back band 8 wide spanning z 1.1 to 2.1, so it pokes 0.1 past the torso's back face at z 2.
    // Belt13 is the same band 0.5 higher at y 9.95, and the two overlap by 0.5 because each is 1
    // tall. Belt11/Belt15 and Belt10/Belt12 are the matching side pieces at x -4.12 to -3.12 and
    // 3.12 to 4.12.
    Belt14 = new ModelRenderer(this, 41, 34);
    Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt14.func_78790_a(-4.0F, 10.45F, 1.1F, 8, 1, 1, 0.0F);
    
    TopIguess2_1 = new ModelRenderer(this, 32, 37);
    TopIguess2_1.field_78809_i = true;
    TopIguess2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    TopIguess2_1.func_78790_a(1.02F, 6.31F, -2.01F, 1, 1, 1, 0.0F);
    
    BL11_1 = new ModelRenderer(this, 30, 60);
    BL11_1.func_78793_a(0.0F, 0.0F, 0.0F);
    BL11_1.func_78790_a(0.0F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
    setRotation(BL11_1, -0.87266463F, 0.0F, -0.18099064F);
    
    // Leg2 and Leg1 are the same 2×2×1 box, one per leg. Leg1 sets the mirror flag so its texture
    // is flipped; Leg2 does not.
    Leg2 = new ModelRenderer(this, 13, 41);
    Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
    Leg2.func_78790_a(-1.0F, 2.8F, -2.1F, 2, 2, 1, 0.0F);
    
    Phil7 = new ModelRenderer(this, 10, 60);
    Phil7.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil7.func_78790_a(0.36F, 1.73F, -2.4F, 2, 1, 1, 0.0F);
    setRotation(Phil7, 0.0F, -0.0F, -0.1308997F);
    
    Bat15 = new ModelRenderer(this, 10, 60);
    Bat15.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat15.func_78790_a(1.1F, 3.01F, 1.05F, 1, 1, 1, 0.0F);
    setRotation(Bat15, -0.87266463F, 0.0F, 0.14835298F);
    
    Gray5 = new ModelRenderer(this, 20, 22);
    Gray5.func_78793_a(0.0F, 0.0F, 0.0F);
    Gray5.func_78790_a(1.1F, 6.7F, -2.17F, 1, 5, 1, 0.0F);
    setRotation(Gray5, 0.0F, 0.0F, -0.04363323F);
    
    BL20_1 = new ModelRenderer(this, 30, 60);
    BL20_1.func_78793_a(0.0F, 0.0F, 0.0F);
    BL20_1.func_78790_a(-1.99F, 2.48F, -1.83F, 1, 1, 1, 0.0F);
    setRotation(BL20_1, 0.87266463F, 0.0F, 0.0F);
    
    BL5_4 = new ModelRenderer(this, 30, 60);
    BL5_4.func_78793_a(0.0F, 0.0F, 0.0F);
    BL5_4.func_78790_a(-1.99F, 2.46F, 0.83F, 1, 1, 1, 0.0F);
    setRotation(BL5_4, -0.87266463F, 0.0F, 0.0F);
    
    BL13_2 = new ModelRenderer(this, 30, 60);
    BL13_2.func_78793_a(0.0F, 0.0F, 0.0F);
    BL13_2.func_78790_a(4.08F, 1.5F, -1.99F, 1, 1, 3, 0.0F);
    setRotation(BL13_2, 0.0F, 0.0F, 0.87266463F);
    
    TopIguess6 = new ModelRenderer(this, 32, 37);
    TopIguess6.field_78809_i = true;
    TopIguess6.func_78793_a(0.0F, 0.0F, 0.0F);
    TopIguess6.func_78790_a(-2.02F, 6.31F, -2.01F, 1, 1, 1, 0.0F);
    
    BL13 = new ModelRenderer(this, 32, 60);
    BL13.func_78793_a(0.0F, 0.0F, 0.0F);
    BL13.func_78790_a(2.99F, 6.36F, -2.3F, 1, 1, 1, 0.0F);
    
    BL18_1 = new ModelRenderer(this, 30, 60);
    BL18_1.func_78793_a(0.0F, 0.0F, 0.0F);
    BL18_1.func_78790_a(-1.99F, 3.72F, -3.36F, 1, 1, 1, 0.0F);
    setRotation(BL18_1, 0.87266463F, 0.0F, 0.0F);
    
    BL23 = new ModelRenderer(this, 0, 60);
    BL23.func_78793_a(0.0F, 0.0F, 0.0F);
    BL23.func_78790_a(-1.04F, 10.3F, -2.58F, 1, 1, 1, 0.0F);
    setRotation(BL23, 0.0F, -0.87266463F, 0.0F);
    
    Bbb1_1 = new ModelRenderer(this, 13, 60);
    Bbb1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb1_1.func_78790_a(-1.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
    setRotation(Bbb1_1, -0.87266463F, 0.0F, -0.18099064F);
    
    BL7_3 = new ModelRenderer(this, 30, 57);
    BL7_3.func_78793_a(0.0F, 0.0F, 0.0F);
    BL7_3.func_78790_a(-0.96F, 2.01F, -2.16F, 1, 1, 1, 0.0F);
    setRotation(BL7_3, 0.0F, -0.87266463F, -0.04363323F);
    
    // BL12_1 (depth 3, z -1.99 to 1.01) and BL15_1 (z 0.99 to 1.99) share x, y and the 50° Z angle
    // on the right leg, forming one 1×1×4 bar. BL13_1 and BL16_1 do the same from (2.34, 3.72).
    BL12_1 = new ModelRenderer(this, 30, 60);
    BL12_1.func_78793_a(0.0F, 0.0F, 0.0F);
    BL12_1.func_78790_a(0.83F, 2.45F, -1.99F, 1, 1, 3, 0.0F);
    setRotation(BL12_1, 0.0F, 0.0F, 0.87266463F);
    
    // Belt1 and Belt2 are a mirrored 1×1×1 pair at x -2.3 to -1.3 and 1.3 to 2.3. Belt9 and
    // Belt7_1 repeat them 0.5 lower.
    Belt1 = new ModelRenderer(this, 0, 37);
    Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt1.func_78790_a(-2.3F, 9.95F, -2.3F, 1, 1, 1, 0.0F);
    
    Bbb7 = new ModelRenderer(this, 6, 57);
    Bbb7.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb7.func_78790_a(-1.1F, 10.11F, -2.25F, 1, 1, 1, 0.0F);
    setRotation(Bbb7, 0.0F, -0.87266463F, 0.0F);
    
    // Boot3 and Boot1 share a 3×2×1 box at y 10 to 12, the bottom of the 12-tall leg, with z -2.2
    // just ahead of the leg's front at -2. Boot3, on the left leg, is mirrored.
    Boot3 = new ModelRenderer(this, 10, 32);
    Boot3.field_78809_i = true;
    Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
    Boot3.func_78790_a(-1.5F, 10.0F, -2.2F, 3, 2, 1, 0.0F);
    
    Leg1 = new ModelRenderer(this, 13, 41);
    Leg1.field_78809_i = true;
    Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
    Leg1.func_78790_a(-1.0F, 2.8F, -2.1F, 2, 2, 1, 0.0F);
    
    BL10 = new ModelRenderer(this, 32, 60);
    BL10.func_78793_a(0.0F, 0.0F, 0.0F);
    BL10.func_78790_a(1.91F, 5.54F, -2.2F, 1, 1, 1, 0.0F);
    setRotation(BL10, 0.0F, 0.0F, -0.04363323F);
    
    BL26 = new ModelRenderer(this, 0, 60);
    BL26.func_78793_a(0.0F, 0.0F, 0.0F);
    BL26.func_78790_a(-3.88F, 9.71F, 0.8F, 1, 1, 1, 0.0F);
    setRotation(BL26, 0.0F, -0.87266463F, 0.0F);
    
    BL15_1 = new ModelRenderer(this, 30, 60);
    BL15_1.func_78793_a(0.0F, 0.0F, 0.0F);
    BL15_1.func_78790_a(0.83F, 2.45F, 0.99F, 1, 1, 1, 0.0F);
    setRotation(BL15_1, 0.0F, 0.0F, 0.87266463F);
    
    BL3_2 = new ModelRenderer(this, 30, 60);
    BL3_2.field_78809_i = true;
    BL3_2.func_78793_a(5.0F, 2.0F, 0.0F);
    BL3_2.func_78790_a(-3.01F, -1.73F, -1.28F, 1, 1, 1, 0.0F);
    setRotation(BL3_2, 0.7853982F, 0.0F, 0.0F);
    
    Bat6 = new ModelRenderer(this, 11, 32);
    Bat6.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat6.func_78790_a(1.07F, 1.0F, -1.23F, 1, 1, 1, 0.0F);
    setRotation(Bat6, 0.0F, 0.87266463F, 0.0F);
    
    // Chest1 covers the x -4 to 0 half of the chest front and Chest2 the 0 to 4 half, with the
    // same texture offset. Chest2 sets the mirror flag so one texture patch serves both halves,
    // and their ±2° tilts are opposite.
    Chest1 = new ModelRenderer(this, 0, 32);
    Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
    Chest1.func_78790_a(-4.0F, 0.7F, -2.3F, 4, 4, 1, 0.0F);
    setRotation(Chest1, 0.0F, 0.0F, -0.034906585F);
    
    TopIguess7_1 = new ModelRenderer(this, 13, 33);
    TopIguess7_1.field_78809_i = true;
    TopIguess7_1.func_78793_a(0.0F, 0.0F, 0.0F);
    TopIguess7_1.func_78790_a(-2.0F, 6.31F, 1.08F, 4, 1, 1, 0.0F);
    
    // Same 4×12×4 size as the left arm but offset to x -3 to 1, where the left arm uses -1 to 3;
    // pieces on either arm are placed against these extents.
    rightarm = new ModelRenderer(this, 40, 16);
    rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
    rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    
    Looo2 = new ModelRenderer(this, 10, 57);
    Looo2.func_78793_a(0.0F, 0.0F, 0.0F);
    Looo2.func_78790_a(-3.3F, 2.19F, 0.1F, 1, 1, 1, 0.0F);
    setRotation(Looo2, -0.87266463F, -0.0F, 0.20943952F);
    
    BL28 = new ModelRenderer(this, 0, 60);
    BL28.func_78793_a(0.0F, 0.0F, 0.0F);
    BL28.func_78790_a(0.15F, 9.71F, -3.98F, 1, 1, 1, 0.0F);
    setRotation(BL28, 0.0F, -0.87266463F, 0.0F);
    
    BL19_1 = new ModelRenderer(this, 30, 60);
    BL19_1.func_78793_a(0.0F, 0.0F, 0.0F);
    BL19_1.func_78790_a(-1.01F, 2.48F, -1.83F, 3, 1, 1, 0.0F);
    setRotation(BL19_1, 0.87266463F, 0.0F, 0.0F);
    
    // A -0.1° (0.0017453292 rad) X angle sits next to the -50° Y and -10° Z angles. Bbb10 carries
    // the same small X angle with a +10° Z angle.
    Bbb11 = new ModelRenderer(this, 6, 57);
    Bbb11.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb11.func_78790_a(-2.02F, 9.21F, -0.78F, 1, 1, 1, 0.0F);
    setRotation(Bbb11, -0.0017453292F, -0.87266463F, -0.17453292F);
    
    TopIguess6_1 = new ModelRenderer(this, 32, 37);
    TopIguess6_1.field_78809_i = true;
    TopIguess6_1.func_78793_a(0.0F, 0.0F, 0.0F);
    TopIguess6_1.func_78790_a(-2.02F, 6.31F, -2.01F, 1, 1, 1, 0.0F);
    
    Bbb6_1 = new ModelRenderer(this, 6, 57);
    Bbb6_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb6_1.func_78790_a(-2.45F, 10.91F, -0.65F, 1, 1, 1, 0.0F);
    setRotation(Bbb6_1, 0.0F, -0.87266463F, 0.0F);
    
    Gauntlet3 = new ModelRenderer(this, 21, 33);
    Gauntlet3.func_78793_a(0.0F, 0.0F, 0.0F);
    Gauntlet3.func_78790_a(-4.5F, 5.5F, 0.0F, 2, 1, 0, 0.0F);
    
    Bbb14_1 = new ModelRenderer(this, 13, 60);
    Bbb14_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb14_1.func_78790_a(0.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
    setRotation(Bbb14_1, -0.87266463F, 0.0F, 0.18099064F);
    
    Bat7 = new ModelRenderer(this, 10, 60);
    Bat7.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat7.func_78790_a(-3.55F, 2.7F, 0.6F, 1, 1, 1, 0.0F);
    setRotation(Bat7, -0.87266463F, -0.0F, -0.08726646F);
    
    BL2_2 = new ModelRenderer(this, 30, 60);
    BL2_2.field_78809_i = true;
    BL2_2.func_78793_a(5.0F, 2.0F, 0.0F);
    BL2_2.func_78790_a(-3.63F, -1.73F, -1.28F, 1, 1, 1, 0.0F);
    setRotation(BL2_2, 0.7853982F, 0.0F, 0.0F);
    
    BL11 = new ModelRenderer(this, 32, 60);
    BL11.func_78793_a(0.0F, 0.0F, 0.0F);
    BL11.func_78790_a(-2.91F, 5.54F, -2.2F, 1, 1, 1, 0.0F);
    setRotation(BL11, 0.0F, 0.0F, 0.04363323F);
    
    Boot1 = new ModelRenderer(this, 10, 32);
    Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
    Boot1.func_78790_a(-1.5F, 10.0F, -2.2F, 3, 2, 1, 0.0F);
    
    BL2_3 = new ModelRenderer(this, 30, 57);
    BL2_3.func_78793_a(0.0F, 0.0F, 0.0F);
    BL2_3.func_78790_a(-0.9F, 0.01F, -2.24F, 1, 2, 1, 0.0F);
    setRotation(BL2_3, 0.0F, -0.87266463F, 0.0F);
    
    Bbb10 = new ModelRenderer(this, 6, 57);
    Bbb10.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb10.func_78790_a(-1.12F, 9.21F, -1.84F, 1, 1, 1, 0.0F);
    setRotation(Bbb10, -0.0017453292F, -0.87266463F, 0.17453292F);
    
    Gauntlet5 = new ModelRenderer(this, 21, 33);
    Gauntlet5.func_78793_a(0.0F, 0.0F, 0.0F);
    Gauntlet5.func_78790_a(2.2F, 7.0F, 0.0F, 2, 1, 0, 0.0F);
    
    Gray8 = new ModelRenderer(this, 20, 22);
    Gray8.func_78793_a(0.0F, 0.0F, 0.0F);
    Gray8.func_78790_a(-3.1F, 5.7F, -2.25F, 1, 5, 1, 0.0F);
    setRotation(Gray8, 0.0F, 0.0F, 0.04363323F);
    
    Mask7 = new ModelRenderer(this, 17, 60);
    Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
    Mask7.func_78790_a(-3.5F, -9.8F, -0.5F, 1, 2, 1, 0.0F);
    
    Bbb9_1 = new ModelRenderer(this, 13, 60);
    Bbb9_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb9_1.func_78790_a(-1.0F, 7.32F, 6.33F, 2, 1, 1, 0.0F);
    setRotation(Bbb9_1, -0.87266463F, 0.0F, 0.0F);
    
    Phil15 = new ModelRenderer(this, 0, 60);
    Phil15.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil15.func_78790_a(-2.83F, 2.3F, -2.4F, 2, 1, 1, 0.0F);
    setRotation(Phil15, 0.0F, 0.0F, -0.6981317F);
    
    Mask10 = new ModelRenderer(this, 17, 60);
    Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
    Mask10.func_78790_a(-4.69F, -9.3F, -0.5F, 1, 2, 1, 0.0F);
    setRotation(Mask10, 0.0F, 0.0F, 0.12217305F);
    
    Phil9 = new ModelRenderer(this, 11, 60);
    Phil9.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil9.func_78790_a(-0.85F, 2.23F, -2.9F, 1, 1, 1, 0.0F);
    setRotation(Phil9, 0.0F, -0.87266463F, -0.3926991F);
    
    TopIguess2 = new ModelRenderer(this, 32, 37);
    TopIguess2.field_78809_i = true;
    TopIguess2.func_78793_a(0.0F, 0.0F, 0.0F);
    TopIguess2.func_78790_a(1.02F, 6.31F, -2.01F, 1, 1, 1, 0.0F);
    
    Bbb10_1 = new ModelRenderer(this, 6, 57);
    Bbb10_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb10_1.func_78790_a(-1.12F, 9.21F, -1.84F, 1, 1, 1, 0.0F);
    setRotation(Bbb10_1, -0.0017453292F, -0.87266463F, 0.17453292F);
    
    Black3 = new ModelRenderer(this, 32, 60);
    Black3.func_78793_a(0.0F, 0.0F, 0.0F);
    Black3.func_78790_a(-6.5F, 4.6F, -2.04F, 1, 1, 1, 0.0F);
    setRotation(Black3, 0.0F, 0.0F, -0.87266463F);
    
    Gray1 = new ModelRenderer(this, 20, 22);
    Gray1.func_78793_a(0.0F, 0.0F, 0.0F);
    Gray1.func_78790_a(0.1F, 7.7F, -2.08F, 1, 3, 1, 0.0F);
    setRotation(Gray1, 0.0F, 0.0F, -0.04363323F);
    
    Belt6 = new ModelRenderer(this, 0, 37);
    Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt6.func_78790_a(-1.5F, 9.7F, -2.4F, 3, 2, 1, 0.0F);
    
    Gray11 = new ModelRenderer(this, 20, 22);
    Gray11.func_78793_a(0.0F, 0.0F, 0.0F);
    Gray11.func_78790_a(2.75F, 5.7F, -2.25F, 1, 1, 1, 0.0F);
    setRotation(Gray11, 0.0F, 0.0F, -0.04363323F);
    
    // Belt4 and Belt5 are a mirrored pair of 2×2×1 blocks at x -4.05 to -2.05 and 2.05 to 4.05.
    // Belt6 fills the middle from -1.5 to 1.5 at the same y and z.
    Belt4 = new ModelRenderer(this, 28, 32);
    Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt4.func_78790_a(-4.05F, 9.7F, -2.4F, 2, 2, 1, 0.0F);
    
    Bat10 = new ModelRenderer(this, 11, 32);
    Bat10.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat10.func_78790_a(-3.45F, 2.4F, 0.4F, 1, 1, 1, 0.0F);
    setRotation(Bat10, 0.0F, -0.87266463F, -0.61086524F);
    
    BL4 = new ModelRenderer(this, 32, 60);
    BL4.func_78793_a(0.0F, 0.0F, 0.0F);
    BL4.func_78790_a(1.06F, 4.88F, 3.78F, 1, 1, 1, 0.0F);
    setRotation(BL4, -0.87266463F, 0.0F, -0.04363323F);
    
    Bbb2_1 = new ModelRenderer(this, 13, 60);
    Bbb2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb2_1.func_78790_a(-0.55F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
    setRotation(Bbb2_1, -0.87266463F, 0.0F, -0.18099064F);
    
    TopIguess5 = new ModelRenderer(this, 13, 33);
    TopIguess5.field_78809_i = true;
    TopIguess5.func_78793_a(0.0F, 0.0F, 0.0F);
    TopIguess5.func_78790_a(-2.08F, 6.31F, -1.98F, 1, 1, 4, 0.0F);
    
    BL9_1 = new ModelRenderer(this, 30, 60);
    BL9_1.func_78793_a(0.0F, 0.0F, 0.0F);
    BL9_1.func_78790_a(-2.99F, 1.7F, -0.89F, 3, 1, 1, 0.0F);
    setRotation(BL9_1, 0.87266463F, 0.0F, 0.0F);
    
    // Pivot (-2, 12, 0) in the left-leg frame, at the bottom edge of the leg box. The box starts
    // at y 12 - 5.48 = 6.52 and z -4.79 before a -28.7° (0.5009095 rad) X tilt and a 10.4°
    // (0.18203785 rad) Z tilt around that point. Since the box sits about 7.3 units from its
    // pivot, a 1° change in either angle moves it by over 0.1.
    leg2_1 = new ModelRenderer(this, 6, 57);
    leg2_1.func_78793_a(-2.0F, 12.0F, 0.0F);
    leg2_1.func_78790_a(0.78F, -5.48F, -4.79F, 2, 1, 1, 0.0F);
    setRotation(leg2_1, -0.5009095F, 0.0F, 0.18203785F);
    
    // Turning the corner (-5.52, -5.99) by -45° about Z around the pivot (5, 2, 0) lands it near
    // (-3.14, 1.67), by the right arm's outer face at x -3. BL8_1 has the same x, y and angle with
    // z from 0.99, continuing this 1×1×3 box along z.
    BL4_1 = new ModelRenderer(this, 30, 60);
    BL4_1.func_78793_a(5.0F, 2.0F, 0.0F);
    BL4_1.func_78790_a(-5.52F, -5.99F, -1.99F, 1, 1, 3, 0.0F);
    setRotation(BL4_1, 0.0F, 0.0F, -0.7853982F);
    
    Orange1 = new ModelRenderer(this, 4, 40);
    Orange1.func_78793_a(0.0F, 0.0F, 0.0F);
    Orange1.func_78790_a(2.05F, 7.42F, 6.12F, 1, 1, 1, 0.0F);
    setRotation(Orange1, -0.87266463F, 0.0F, 0.0F);
    
    BL9 = new ModelRenderer(this, 32, 58);
    BL9.func_78793_a(0.0F, 0.0F, 0.0F);
    BL9.func_78790_a(-2.91F, 5.7F, -2.2F, 1, 5, 1, 0.0F);
    setRotation(BL9, 0.0F, 0.0F, 0.04363323F);
    
    TopIguess4_1 = new ModelRenderer(this, 13, 33);
    TopIguess4_1.field_78809_i = true;
    TopIguess4_1.func_78793_a(0.0F, 0.0F, 0.0F);
    TopIguess4_1.func_78790_a(1.08F, 6.31F, -1.98F, 1, 1, 4, 0.0F);
    
    Phil6 = new ModelRenderer(this, 11, 32);
    Phil6.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil6.func_78790_a(-0.2F, 2.23F, -2.9F, 1, 1, 1, 0.0F);
    setRotation(Phil6, 0.0F, 0.87266463F, 0.3926991F);
    
    BL14 = new ModelRenderer(this, 32, 58);
    BL14.func_78793_a(0.0F, 0.0F, 0.0F);
    BL14.func_78790_a(2.85F, 6.36F, -2.3F, 1, 4, 1, 0.0F);
    
    Mask9 = new ModelRenderer(this, 22, 60);
    Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
    Mask9.func_78790_a(3.69F, -9.3F, -0.5F, 1, 2, 1, 0.0F);
    setRotation(Mask9, 0.0F, 0.0F, -0.12217305F);
    
    cape = new ModelRenderer(this, 38, 40);
    cape.func_78793_a(0.0F, 0.0F, 0.0F);
    cape.func_78790_a(-5.5F, 0.5F, 2.0F, 11, 23, 0, 0.0F);
    setRotation(cape, 0.19198622F, -0.0F, 0.0F);
    
    Bat13 = new ModelRenderer(this, 11, 60);
    Bat13.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat13.func_78790_a(2.15F, 3.05F, -0.03F, 1, 1, 1, 0.0F);
    setRotation(Bat13, 0.0F, 0.87266463F, -0.08726646F);
    
    Bbb8 = new ModelRenderer(this, 6, 57);
    Bbb8.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb8.func_78790_a(-1.1F, 10.91F, -2.25F, 1, 1, 1, 0.0F);
    setRotation(Bbb8, 0.0F, -0.87266463F, 0.0F);
    
    Phil13 = new ModelRenderer(this, 0, 60);
    Phil13.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil13.func_78790_a(-1.5F, 2.5F, -2.4F, 3, 1, 1, 0.0F);
    
    BL2_1 = new ModelRenderer(this, 30, 60);
    BL2_1.field_78809_i = true;
    BL2_1.func_78793_a(5.0F, 2.0F, 0.0F);
    BL2_1.func_78790_a(-7.37F, -1.73F, -1.28F, 1, 1, 1, 0.0F);
    setRotation(BL2_1, 0.7853982F, 0.0F, 0.0F);
    
    Bat17 = new ModelRenderer(this, 11, 60);
    Bat17.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat17.func_78790_a(2.45F, 2.7F, 0.4F, 1, 1, 1, 0.0F);
    setRotation(Bat17, 0.0F, 0.87266463F, 0.61086524F);
    
    Belt2 = new ModelRenderer(this, 0, 37);
    Belt2.field_78809_i = true;
    Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt2.func_78790_a(1.3F, 9.95F, -2.3F, 1, 1, 1, 0.0F);
    
    leg3_1 = new ModelRenderer(this, 13, 57);
    leg3_1.func_78793_a(-2.0F, 12.0F, 0.0F);
    leg3_1.func_78790_a(1.12F, -4.84F, -4.44F, 2, 1, 1, 0.0F);
    setRotation(leg3_1, -0.5009095F, 0.0F, -0.18203785F);
    
    Belt15 = new ModelRenderer(this, 0, 42);
    Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt15.func_78790_a(-4.12F, 10.45F, -1.9F, 1, 1, 4, 0.0F);
    
    Gray12 = new ModelRenderer(this, 20, 22);
    Gray12.func_78793_a(0.0F, 0.0F, 0.0F);
    Gray12.func_78790_a(-3.5F, 5.7F, -2.05F, 1, 5, 1, 0.0F);
    setRotation(Gray12, 0.0F, 0.0F, 0.04363323F);
    
    Bbb9 = new ModelRenderer(this, 13, 60);
    Bbb9.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb9.func_78790_a(-1.0F, 7.32F, 6.33F, 2, 1, 1, 0.0F);
    setRotation(Bbb9, -0.87266463F, 0.0F, 0.0F);
    
    Bbb4 = new ModelRenderer(this, 13, 60);
    Bbb4.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb4.func_78790_a(-1.0F, 8.1F, 7.2F, 2, 1, 1, 0.0F);
    setRotation(Bbb4, -0.87266463F, 0.0F, 0.0F);
    
    BL5_1 = new ModelRenderer(this, 30, 60);
    BL5_1.field_78809_i = true;
    BL5_1.func_78793_a(5.0F, 2.0F, 0.0F);
    BL5_1.func_78790_a(-7.01F, -0.17F, -2.92F, 3, 1, 1, 0.0F);
    setRotation(BL5_1, 0.7853982F, 0.0F, 0.0F);
    
    Bat8 = new ModelRenderer(this, 11, 60);
    Bat8.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat8.func_78790_a(-0.45F, 3.05F, -3.1F, 1, 1, 1, 0.0F);
    setRotation(Bat8, 0.0F, 0.87266463F, 0.08726646F);
    
    Cowl7 = new ModelRenderer(this, 11, 60);
    Cowl7.func_78793_a(0.0F, 0.0F, 0.0F);
    Cowl7.func_78790_a(-0.7F, 2.3F, -3.0F, 1, 2, 1, 0.0F);
    setRotation(Cowl7, 0.0F, -0.87266463F, -0.3926991F);
    
    // 6×1×7 plate from y -8.1 to -7.1, so 0.1 of it stands above the head top. It spans x -3 to 3
    // and z -3.2 to 3.8.
    Mask6 = new ModelRenderer(this, 4, 56);
    Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
    Mask6.func_78790_a(-3.0F, -8.1F, -3.2F, 6, 1, 7, 0.0F);
    
    BL10_2 = new ModelRenderer(this, 30, 60);
    BL10_2.func_78793_a(0.0F, 0.0F, 0.0F);
    BL10_2.func_78790_a(-1.0F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
    setRotation(BL10_2, -0.87266463F, 0.0F, 0.18099064F);
    
    GFIX1_1 = new ModelRenderer(this, 0, 52);
    GFIX1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    GFIX1_1.func_78790_a(1.05F, 4.97F, -2.0F, 1, 1, 1, 0.0F);
    
    Bbb1 = new ModelRenderer(this, 13, 60);
    Bbb1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb1.func_78790_a(-1.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
    setRotation(Bbb1, -0.87266463F, 0.0F, -0.18099064F);
    
    BL18_2 = new ModelRenderer(this, 30, 60);
    BL18_2.func_78793_a(0.0F, 0.0F, 0.0F);
    BL18_2.func_78790_a(-1.99F, 3.72F, -3.36F, 1, 1, 1, 0.0F);
    setRotation(BL18_2, 0.87266463F, 0.0F, 0.0F);
    
    BL8_3 = new ModelRenderer(this, 30, 60);
    BL8_3.func_78793_a(0.0F, 0.0F, 0.0F);
    BL8_3.func_78790_a(-0.5F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
    setRotation(BL8_3, -0.87266463F, 0.0F, -0.18099064F);
    
    BL5 = new ModelRenderer(this, 32, 58);
    BL5.func_78793_a(0.0F, 0.0F, 0.0F);
    BL5.func_78790_a(1.92F, 5.7F, -2.2F, 1, 5, 1, 0.0F);
    setRotation(BL5, 0.0F, 0.0F, -0.04363323F);
    
    BL16_1 = new ModelRenderer(this, 30, 60);
    BL16_1.func_78793_a(0.0F, 0.0F, 0.0F);
    BL16_1.func_78790_a(2.34F, 3.72F, 0.99F, 1, 1, 1, 0.0F);
    setRotation(BL16_1, 0.0F, 0.0F, 0.87266463F);
    
    BL1 = new ModelRenderer(this, 30, 60);
    BL1.func_78793_a(0.0F, 0.0F, 0.0F);
    BL1.func_78790_a(-1.62F, 4.2F, -1.38F, 1, 3, 1, 0.0F);
    setRotation(BL1, 0.0F, -0.87266463F, 0.0F);
    
    BL13_1 = new ModelRenderer(this, 30, 60);
    BL13_1.func_78793_a(0.0F, 0.0F, 0.0F);
    BL13_1.func_78790_a(2.34F, 3.72F, -1.99F, 1, 1, 3, 0.0F);
    setRotation(BL13_1, 0.0F, 0.0F, 0.87266463F);
    
    rightleg = new ModelRenderer(this, 0, 16);
    rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
    rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    
    Bat5 = new ModelRenderer(this, 11, 32);
    Bat5.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat5.func_78790_a(0.55F, 1.0F, -1.85F, 1, 1, 1, 0.0F);
    setRotation(Bat5, 0.0F, 0.87266463F, 0.0F);
    
    Bat16 = new ModelRenderer(this, 11, 32);
    Bat16.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat16.func_78790_a(2.45F, 2.4F, 0.4F, 1, 1, 1, 0.0F);
    setRotation(Bat16, 0.0F, 0.87266463F, 0.61086524F);
    
    Bat12 = new ModelRenderer(this, 10, 60);
    Bat12.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat12.func_78790_a(2.55F, 2.7F, 0.6F, 1, 1, 1, 0.0F);
    setRotation(Bat12, -0.87266463F, -0.0F, 0.08726646F);
    
    BL11_2 = new ModelRenderer(this, 30, 60);
    BL11_2.func_78793_a(0.0F, 0.0F, 0.0F);
    BL11_2.func_78790_a(0.0F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
    setRotation(BL11_2, -0.87266463F, 0.0F, -0.18099064F);
    
    Bbb13_1 = new ModelRenderer(this, 13, 60);
    Bbb13_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb13_1.func_78790_a(1.56F, 6.31F, 5.51F, 1, 1, 1, 0.0F);
    setRotation(Bbb13_1, -0.87266463F, 0.0F, 0.17453292F);
    
    Gauntlet4 = new ModelRenderer(this, 21, 33);
    Gauntlet4.func_78793_a(0.0F, 0.0F, 0.0F);
    Gauntlet4.func_78790_a(2.0F, 8.5F, 0.0F, 2, 1, 0, 0.0F);
    
    CapeJoint2 = new ModelRenderer(this, 11, 32);
    CapeJoint2.func_78793_a(5.0F, 2.0F, 0.0F);
    CapeJoint2.func_78790_a(-1.4F, -2.2F, -1.9F, 2, 1, 4, 0.0F);
    
    BL4_4 = new ModelRenderer(this, 30, 57);
    BL4_4.func_78793_a(0.0F, 0.0F, 0.0F);
    BL4_4.func_78790_a(-2.32F, 2.01F, -0.52F, 1, 1, 1, 0.0F);
    setRotation(BL4_4, 0.0F, -0.87266463F, 0.04363323F);
    
    TopIguess1 = new ModelRenderer(this, 30, 37);
    TopIguess1.field_78809_i = true;
    TopIguess1.func_78793_a(0.0F, 0.0F, 0.0F);
    TopIguess1.func_78790_a(1.12F, 5.9F, -2.05F, 2, 1, 1, 0.0F);
    setRotation(TopIguess1, 0.0F, 0.0F, 0.18203785F);
    
    Gray14 = new ModelRenderer(this, 20, 22);
    Gray14.func_78793_a(0.0F, 0.0F, 0.0F);
    Gray14.func_78790_a(-3.75F, 5.7F, -2.25F, 1, 1, 1, 0.0F);
    setRotation(Gray14, 0.0F, 0.0F, 0.04363323F);
    
    Black2 = new ModelRenderer(this, 32, 60);
    Black2.func_78793_a(0.0F, 0.0F, 0.0F);
    Black2.func_78790_a(5.48F, 4.62F, -2.04F, 1, 1, 1, 0.0F);
    setRotation(Black2, 0.0F, 0.0F, 0.87266463F);
    
    Bbb11_1 = new ModelRenderer(this, 6, 57);
    Bbb11_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb11_1.func_78790_a(-2.02F, 9.21F, -0.78F, 1, 1, 1, 0.0F);
    setRotation(Bbb11_1, -0.0017453292F, -0.87266463F, -0.17453292F);
    
    Phil3 = new ModelRenderer(this, 11, 32);
    Phil3.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil3.func_78790_a(-0.2F, 3.0F, -2.9F, 1, 1, 1, 0.0F);
    setRotation(Phil3, 0.0F, 0.87266463F, 0.3926991F);
    
    BL9_4 = new ModelRenderer(this, 30, 60);
    BL9_4.func_78793_a(0.0F, 0.0F, 0.0F);
    BL9_4.func_78790_a(-0.5F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
    setRotation(BL9_4, -0.87266463F, 0.0F, 0.18099064F);
    
    Bat18 = new ModelRenderer(this, 11, 60);
    Bat18.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat18.func_78790_a(-3.45F, 2.7F, 0.4F, 1, 1, 1, 0.0F);
    setRotation(Bat18, 0.0F, -0.87266463F, -0.61086524F);
    
    // 6×1×1 bar at y -3.3. Its front face at z -4.05 is 0.05 in front of the face and 0.05 behind
    // the WhiteEye boxes at -4.1.
    Fix1 = new ModelRenderer(this, 0, 9);
    Fix1.func_78793_a(0.0F, 0.0F, 0.0F);
    Fix1.func_78790_a(-3.0F, -3.3F, -4.05F, 6, 1, 1, 0.0F);
    
    BL19 = new ModelRenderer(this, 20, 60);
    BL19.func_78793_a(0.0F, 0.0F, 0.0F);
    BL19.func_78790_a(-1.5F, 7.37F, 6.16F, 3, 1, 1, 0.0F);
    setRotation(BL19, -0.87266463F, 0.0F, 0.0F);
    
    TopIguess3_1 = new ModelRenderer(this, 9, 28);
    TopIguess3_1.func_78793_a(0.0F, 0.0F, 0.0F);
    TopIguess3_1.func_78790_a(-3.18F, 5.9F, -2.05F, 2, 1, 1, 0.0F);
    setRotation(TopIguess3_1, 0.0F, 0.0F, -0.18203785F);
    
    Chest2 = new ModelRenderer(this, 0, 32);
    Chest2.field_78809_i = true;
    Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
    Chest2.func_78790_a(0.0F, 0.7F, -2.3F, 4, 4, 1, 0.0F);
    setRotation(Chest2, 0.0F, 0.0F, 0.034906585F);
    
    BL29 = new ModelRenderer(this, 0, 60);
    BL29.func_78793_a(0.0F, 0.0F, 0.0F);
    BL29.func_78790_a(0.15F, 10.69F, -3.98F, 1, 1, 1, 0.0F);
    setRotation(BL29, 0.0F, -0.87266463F, 0.0F);
    
    Bbb4_1 = new ModelRenderer(this, 13, 60);
    Bbb4_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb4_1.func_78790_a(-1.0F, 8.1F, 7.2F, 2, 1, 1, 0.0F);
    setRotation(Bbb4_1, -0.87266463F, 0.0F, 0.0F);
    
    BL27 = new ModelRenderer(this, 0, 60);
    BL27.func_78793_a(0.0F, 0.0F, 0.0F);
    BL27.func_78790_a(-3.88F, 10.69F, 0.8F, 1, 1, 1, 0.0F);
    setRotation(BL27, 0.0F, -0.87266463F, 0.0F);
    
    WhiteEye1 = new ModelRenderer(this, 30, 42);
    WhiteEye1.func_78793_a(0.0F, 0.0F, 0.0F);
    WhiteEye1.func_78790_a(-3.0F, -3.9F, -4.1F, 2, 1, 1, 0.0F);
    setRotation(WhiteEye1, 0.0F, 0.0F, 0.034906585F);
    
    Gray13 = new ModelRenderer(this, 20, 22);
    Gray13.func_78793_a(0.0F, 0.0F, 0.0F);
    Gray13.func_78790_a(-4.0F, 6.48F, -2.35F, 1, 4, 1, 0.0F);
    
    Bbb3 = new ModelRenderer(this, 13, 60);
    Bbb3.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb3.func_78790_a(-1.0F, 7.65F, 6.7F, 2, 1, 1, 0.0F);
    setRotation(Bbb3, -0.87266463F, 0.0F, 0.0F);
    
    BL1_3 = new ModelRenderer(this, 30, 57);
    BL1_3.func_78793_a(0.0F, 0.0F, 0.0F);
    BL1_3.func_78790_a(-2.38F, 0.01F, -0.45F, 1, 2, 1, 0.0F);
    setRotation(BL1_3, 0.0F, -0.87266463F, 0.0F);
    
    BL2 = new ModelRenderer(this, 32, 60);
    BL2.func_78793_a(0.0F, 0.0F, 0.0F);
    BL2.func_78790_a(0.1F, 7.55F, -2.04F, 1, 1, 1, 0.0F);
    setRotation(BL2, 0.0F, 0.0F, -0.04363323F);
    
    Bbb12 = new ModelRenderer(this, 13, 60);
    Bbb12.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb12.func_78790_a(-2.54F, 6.31F, 5.51F, 1, 1, 1, 0.0F);
    setRotation(Bbb12, -0.87266463F, 0.0F, -0.17453292F);
    
    Belt5 = new ModelRenderer(this, 28, 32);
    Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt5.func_78790_a(2.05F, 9.7F, -2.4F, 2, 2, 1, 0.0F);
    
    TopIguess5_1 = new ModelRenderer(this, 13, 33);
    TopIguess5_1.field_78809_i = true;
    TopIguess5_1.func_78793_a(0.0F, 0.0F, 0.0F);
    TopIguess5_1.func_78790_a(-2.02F, 6.31F, -1.98F, 1, 1, 4, 0.0F);
    
    // 8×8×8 from y -8 to 0, so the pivot at the origin is at the base of the head and mask boxes
    // with y below -8 stand above it.
    head = new ModelRenderer(this, 0, 0);
    head.func_78793_a(0.0F, 0.0F, 0.0F);
    head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
    
    BL7 = new ModelRenderer(this, 30, 60);
    BL7.func_78793_a(5.0F, 2.0F, 0.0F);
    BL7.func_78790_a(-5.55F, -0.46F, 3.4F, 1, 1, 1, 0.0F);
    setRotation(BL7, 0.0F, -0.87266463F, 0.0F);
    
    TopIguess1_1 = new ModelRenderer(this, 30, 37);
    TopIguess1_1.field_78809_i = true;
    TopIguess1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    TopIguess1_1.func_78790_a(1.12F, 5.9F, -2.05F, 2, 1, 1, 0.0F);
    setRotation(TopIguess1_1, 0.0F, 0.0F, 0.18203785F);
    
    Phil10 = new ModelRenderer(this, 0, 60);
    Phil10.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil10.func_78790_a(-1.5F, 1.7F, -2.4F, 3, 1, 1, 0.0F);
    
    Gray9 = new ModelRenderer(this, 20, 22);
    Gray9.func_78793_a(0.0F, 0.0F, 0.0F);
    Gray9.func_78790_a(2.5F, 5.7F, -2.05F, 1, 5, 1, 0.0F);
    setRotation(Gray9, 0.0F, 0.0F, -0.04363323F);
    
    Looo1 = new ModelRenderer(this, 10, 57);
    Looo1.func_78793_a(0.0F, 0.0F, 0.0F);
    Looo1.func_78790_a(-3.5F, 2.39F, 0.35F, 1, 1, 1, 0.0F);
    setRotation(Looo1, -0.87266463F, -0.0F, 0.17453292F);
    
    Bbb5 = new ModelRenderer(this, 6, 57);
    Bbb5.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb5.func_78790_a(-2.45F, 10.11F, -0.65F, 1, 1, 1, 0.0F);
    setRotation(Bbb5, 0.0F, -0.87266463F, 0.0F);
    
    Looo3 = new ModelRenderer(this, 10, 57);
    Looo3.func_78793_a(0.0F, 0.0F, 0.0F);
    Looo3.func_78790_a(2.3F, 2.19F, 0.1F, 1, 1, 1, 0.0F);
    setRotation(Looo3, -0.87266463F, -0.0F, -0.20943952F);
    
    BL17_2 = new ModelRenderer(this, 30, 60);
    BL17_2.func_78793_a(0.0F, 0.0F, 0.0F);
    BL17_2.func_78790_a(-1.01F, 3.72F, -3.36F, 3, 1, 1, 0.0F);
    setRotation(BL17_2, 0.87266463F, 0.0F, 0.0F);
    
    Gray6 = new ModelRenderer(this, 20, 22);
    Gray6.func_78793_a(0.0F, 0.0F, 0.0F);
    Gray6.func_78790_a(-2.1F, 6.7F, -2.17F, 1, 4, 1, 0.0F);
    setRotation(Gray6, 0.0F, 0.0F, 0.04363323F);
    
    Bbb7_1 = new ModelRenderer(this, 6, 57);
    Bbb7_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb7_1.func_78790_a(-1.1F, 10.11F, -2.25F, 1, 1, 1, 0.0F);
    setRotation(Bbb7_1, 0.0F, -0.87266463F, 0.0F);
    
    Bat4 = new ModelRenderer(this, 10, 59);
    Bat4.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat4.func_78790_a(-0.2F, 1.95F, -0.32F, 1, 1, 1, 0.0F);
    setRotation(Bat4, -0.87266463F, 0.0F, 0.0F);
    
    BL7_1 = new ModelRenderer(this, 30, 60);
    BL7_1.func_78793_a(5.0F, 2.0F, 0.0F);
    BL7_1.func_78790_a(-4.05F, -0.46F, 1.6F, 1, 1, 1, 0.0F);
    setRotation(BL7_1, 0.0F, -0.87266463F, 0.0F);
    
    BL21 = new ModelRenderer(this, 0, 60);
    BL21.func_78793_a(0.0F, 0.0F, 0.0F);
    BL21.func_78790_a(-1.86F, 10.3F, -1.6F, 1, 1, 1, 0.0F);
    setRotation(BL21, 0.0F, -0.87266463F, 0.0F);
    
    GFIX1 = new ModelRenderer(this, 0, 51);
    GFIX1.func_78793_a(0.0F, 0.0F, 0.0F);
    GFIX1.func_78790_a(-2.05F, 4.97F, -2.0F, 1, 1, 1, 0.0F);
    
    // Combines a 45° X turn with a 35° (0.61086524 rad) Z turn. BL1_1 on the right arm uses -45°
    // and -35° with different offsets, so the two are not exact mirrors.
    BL1_2 = new ModelRenderer(this, 30, 60);
    BL1_2.func_78793_a(5.0F, 2.0F, 0.0F);
    BL1_2.func_78790_a(-6.05F, -0.25F, -2.78F, 3, 1, 1, 0.0F);
    setRotation(BL1_2, 0.7853982F, 0.0F, 0.61086524F);
    
    BL24 = new ModelRenderer(this, 0, 60);
    BL24.func_78793_a(0.0F, 0.0F, 0.0F);
    BL24.func_78790_a(-2.69F, 10.15F, -0.6F, 1, 1, 1, 0.0F);
    setRotation(BL24, 0.0F, -0.87266463F, 0.0F);
    
    Belt10 = new ModelRenderer(this, 0, 42);
    Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt10.func_78790_a(3.12F, 9.95F, -1.9F, 1, 1, 4, 0.0F);
    
    BL1_1 = new ModelRenderer(this, 30, 60);
    BL1_1.func_78793_a(5.0F, 2.0F, 0.0F);
    BL1_1.func_78790_a(-5.15F, -2.28F, -4.35F, 3, 1, 1, 0.0F);
    setRotation(BL1_1, -0.7853982F, 0.0F, -0.61086524F);
    
    BL3 = new ModelRenderer(this, 32, 58);
    BL3.func_78793_a(0.0F, 0.0F, 0.0F);
    BL3.func_78790_a(0.95F, 6.58F, -2.12F, 1, 4, 1, 0.0F);
    setRotation(BL3, 0.0F, 0.0F, -0.04363323F);
    
    Bat3 = new ModelRenderer(this, 10, 59);
    Bat3.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat3.func_78790_a(-0.8F, 1.95F, -0.32F, 1, 1, 1, 0.0F);
    setRotation(Bat3, -0.87266463F, 0.0F, 0.0F);
    
    Bat1 = new ModelRenderer(this, 10, 59);
    Bat1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat1.func_78790_a(0.5F, 2.0F, -0.25F, 2, 1, 1, 0.0F);
    setRotation(Bat1, -0.87266463F, -0.0F, -0.1308997F);
    
    Bbb15 = new ModelRenderer(this, 13, 60);
    Bbb15.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb15.func_78790_a(-0.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
    setRotation(Bbb15, -0.87266463F, 0.0F, 0.18099064F);
    
    Phil14 = new ModelRenderer(this, 10, 60);
    Phil14.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil14.func_78790_a(0.6F, 2.31F, -2.4F, 2, 1, 1, 0.0F);
    setRotation(Phil14, 0.0F, 0.0F, 0.14835298F);
    
    BL25 = new ModelRenderer(this, 0, 60);
    BL25.func_78793_a(0.0F, 0.0F, 0.0F);
    BL25.func_78790_a(-2.69F, 10.3F, -0.6F, 1, 1, 1, 0.0F);
    setRotation(BL25, 0.0F, -0.87266463F, 0.0F);
    
    BL8_1 = new ModelRenderer(this, 30, 60);
    BL8_1.func_78793_a(5.0F, 2.0F, 0.0F);
    BL8_1.func_78790_a(-5.52F, -5.99F, 0.99F, 1, 1, 1, 0.0F);
    setRotation(BL8_1, 0.0F, 0.0F, -0.7853982F);
    
    BL17 = new ModelRenderer(this, 32, 58);
    BL17.func_78793_a(0.0F, 0.0F, 0.0F);
    BL17.func_78790_a(-3.85F, 6.36F, -2.3F, 1, 4, 1, 0.0F);
    
    // Orange1 and Orange2 mirror each other at x 2.05 to 3.05 and -3.05 to -2.05, with the same
    // -50° X tilt about the body origin.
    Orange2 = new ModelRenderer(this, 4, 40);
    Orange2.func_78793_a(0.0F, 0.0F, 0.0F);
    Orange2.func_78790_a(-3.05F, 7.42F, 6.12F, 1, 1, 1, 0.0F);
    setRotation(Orange2, -0.87266463F, 0.0F, 0.0F);
    
    Bat11 = new ModelRenderer(this, 10, 60);
    Bat11.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat11.func_78790_a(-2.1F, 3.01F, 1.05F, 1, 1, 1, 0.0F);
    setRotation(Bat11, -0.87266463F, 0.0F, -0.14835298F);
    
    BL18 = new ModelRenderer(this, 0, 60);
    BL18.func_78793_a(0.0F, 0.0F, 0.0F);
    BL18.func_78790_a(-1.86F, 10.1F, -1.6F, 1, 1, 1, 0.0F);
    setRotation(BL18, 0.0F, -0.87266463F, 0.0F);
    
    Glove3 = new ModelRenderer(this, 14, 34);
    Glove3.func_78793_a(0.0F, 0.0F, 0.0F);
    Glove3.func_78790_a(-3.2F, 5.0F, -1.0F, 1, 2, 2, 0.0F);
    
    Belt11 = new ModelRenderer(this, 0, 42);
    Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt11.func_78790_a(-4.12F, 9.95F, -1.9F, 1, 1, 4, 0.0F);
    
    Gauntlet6 = new ModelRenderer(this, 21, 33);
    Gauntlet6.func_78793_a(0.0F, 0.0F, 0.0F);
    Gauntlet6.func_78790_a(2.5F, 5.5F, 0.0F, 2, 1, 0, 0.0F);
    
    Belt12 = new ModelRenderer(this, 0, 42);
    Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt12.func_78790_a(3.12F, 10.45F, -1.9F, 1, 1, 4, 0.0F);
    
    Bbb8_1 = new ModelRenderer(this, 6, 57);
    Bbb8_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb8_1.func_78790_a(-1.1F, 10.91F, -2.25F, 1, 1, 1, 0.0F);
    setRotation(Bbb8_1, 0.0F, -0.87266463F, 0.0F);
    
    BL20_2 = new ModelRenderer(this, 30, 60);
    BL20_2.func_78793_a(0.0F, 0.0F, 0.0F);
    BL20_2.func_78790_a(-1.99F, 2.48F, -1.83F, 1, 1, 1, 0.0F);
    setRotation(BL20_2, 0.87266463F, 0.0F, 0.0F);
    
    // Axis-aligned 1×1×1 box centred on x 0, at y 1.4 to 2.4 and z -2.4, on the torso's centre
    // line.
    Cowl9 = new ModelRenderer(this, 10, 60);
    Cowl9.func_78793_a(0.0F, 0.0F, 0.0F);
    Cowl9.func_78790_a(-0.5F, 1.4F, -2.4F, 1, 1, 1, 0.0F);
    
    Glove5 = new ModelRenderer(this, 10, 32);
    Glove5.func_78793_a(0.0F, 0.0F, 0.0F);
    Glove5.func_78790_a(2.2F, 5.0F, -1.0F, 1, 2, 2, 0.0F);
    
    BL1_4 = new ModelRenderer(this, 30, 57);
    BL1_4.func_78793_a(0.0F, 0.0F, 0.0F);
    BL1_4.func_78790_a(-2.38F, 0.01F, -0.45F, 1, 2, 1, 0.0F);
    setRotation(BL1_4, 0.0F, -0.87266463F, 0.0F);
    
    BL4_2 = new ModelRenderer(this, 30, 60);
    BL4_2.func_78793_a(5.0F, 2.0F, 0.0F);
    BL4_2.func_78790_a(-2.1F, -2.55F, -1.99F, 1, 1, 3, 0.0F);
    setRotation(BL4_2, 0.0F, 0.0F, -0.7853982F);
    
    BL6_3 = new ModelRenderer(this, 30, 60);
    BL6_3.func_78793_a(0.0F, 0.0F, 0.0F);
    BL6_3.func_78790_a(0.99F, 2.46F, 0.83F, 1, 1, 1, 0.0F);
    setRotation(BL6_3, -0.87266463F, 0.0F, 0.0F);
    
    // Same texture offset (0, 16) as rightleg with the mirror flag set, so one texture patch is
    // reused flipped for the other leg; leftarm does the same with (40, 16).
    leftleg = new ModelRenderer(this, 0, 16);
    leftleg.field_78809_i = true;
    leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
    leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    
    BL6_1 = new ModelRenderer(this, 30, 60);
    BL6_1.func_78793_a(5.0F, 2.0F, 0.0F);
    BL6_1.func_78790_a(-5.55F, 0.04F, 3.4F, 1, 1, 1, 0.0F);
    setRotation(BL6_1, 0.0F, -0.87266463F, 0.0F);
    
    Phil11 = new ModelRenderer(this, 11, 60);
    Phil11.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil11.func_78790_a(-0.85F, 3.0F, -2.9F, 1, 1, 1, 0.0F);
    setRotation(Phil11, 0.0F, -0.87266463F, -0.3926991F);
    
    BL17_1 = new ModelRenderer(this, 30, 60);
    BL17_1.func_78793_a(0.0F, 0.0F, 0.0F);
    BL17_1.func_78790_a(-1.01F, 3.72F, -3.36F, 3, 1, 1, 0.0F);
    setRotation(BL17_1, 0.87266463F, 0.0F, 0.0F);
    
    leftarm = new ModelRenderer(this, 40, 16);
    leftarm.field_78809_i = true;
    leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
    leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    
    // leg3 and leg3_1 use the same pivot and X tilt as leg2 and leg2_1 but the opposite Z angle
    // (-10.4° against +10.4°).
    leg3 = new ModelRenderer(this, 6, 57);
    leg3.func_78793_a(-2.0F, 12.0F, 0.0F);
    leg3.func_78790_a(1.15F, -4.84F, -4.44F, 2, 1, 1, 0.0F);
    setRotation(leg3, -0.5009095F, 0.0F, -0.18203785F);
    
    Belt7_1 = new ModelRenderer(this, 0, 37);
    Belt7_1.field_78809_i = true;
    Belt7_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt7_1.func_78790_a(1.3F, 10.45F, -2.3F, 1, 1, 1, 0.0F);
    
    TopIguess3 = new ModelRenderer(this, 9, 28);
    TopIguess3.func_78793_a(0.0F, 0.0F, 0.0F);
    TopIguess3.func_78790_a(-3.18F, 5.9F, -2.05F, 2, 1, 1, 0.0F);
    setRotation(TopIguess3, 0.0F, 0.0F, -0.18203785F);
    
    BL16 = new ModelRenderer(this, 32, 60);
    BL16.func_78793_a(0.0F, 0.0F, 0.0F);
    BL16.func_78790_a(-3.99F, 6.36F, -2.3F, 1, 1, 1, 0.0F);
    
    leg2 = new ModelRenderer(this, 6, 57);
    leg2.func_78793_a(-2.0F, 12.0F, 0.0F);
    leg2.func_78790_a(0.83F, -5.48F, -4.79F, 2, 1, 1, 0.0F);
    setRotation(leg2, -0.5009095F, 0.0F, 0.18203785F);
    
    Belt9 = new ModelRenderer(this, 0, 37);
    Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt9.func_78790_a(-2.3F, 10.45F, -2.3F, 1, 1, 1, 0.0F);
    
    Looo4 = new ModelRenderer(this, 10, 57);
    Looo4.func_78793_a(0.0F, 0.0F, 0.0F);
    Looo4.func_78790_a(2.5F, 2.39F, 0.35F, 1, 1, 1, 0.0F);
    setRotation(Looo4, -0.87266463F, -0.0F, -0.17453292F);
    
    Bbb6 = new ModelRenderer(this, 6, 57);
    Bbb6.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb6.func_78790_a(-2.45F, 10.91F, -0.65F, 1, 1, 1, 0.0F);
    setRotation(Bbb6, 0.0F, -0.87266463F, 0.0F);
    
    Bbb12_1 = new ModelRenderer(this, 13, 60);
    Bbb12_1.func_78793_a(0.0F, 0.0F, 0.0F);
    Bbb12_1.func_78790_a(-2.54F, 6.31F, 5.51F, 1, 1, 1, 0.0F);
    setRotation(Bbb12_1, -0.87266463F, 0.0F, -0.17453292F);
    
    BL10_1 = new ModelRenderer(this, 30, 60);
    BL10_1.func_78793_a(0.0F, 0.0F, 0.0F);
    BL10_1.func_78790_a(-1.0F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
    setRotation(BL10_1, -0.87266463F, 0.0F, 0.18099064F);
    
    BL6 = new ModelRenderer(this, 32, 60);
    BL6.func_78793_a(0.0F, 0.0F, 0.0F);
    BL6.func_78790_a(-1.1F, 7.55F, -2.04F, 1, 1, 1, 0.0F);
    setRotation(BL6, 0.0F, 0.0F, 0.04363323F);
    
    Gray3 = new ModelRenderer(this, 20, 22);
    Gray3.func_78793_a(0.0F, 0.0F, 0.0F);
    Gray3.func_78790_a(-1.3F, 7.7F, -2.08F, 1, 3, 1, 0.0F);
    
    BL9_2 = new ModelRenderer(this, 30, 60);
    BL9_2.func_78793_a(0.0F, 0.0F, 0.0F);
    BL9_2.func_78790_a(-0.01F, 1.7F, -0.89F, 3, 1, 1, 0.0F);
    setRotation(BL9_2, 0.87266463F, 0.0F, 0.0F);
    
    Belt13 = new ModelRenderer(this, 41, 34);
    Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt13.func_78790_a(-4.0F, 9.95F, 1.1F, 8, 1, 1, 0.0F);
    
    // BL14_2 and BL14_1 are the same 1×4×1 box with a -50° Y turn, one on each leg.
    BL14_2 = new ModelRenderer(this, 6, 57);
    BL14_2.func_78793_a(0.0F, 0.0F, 0.0F);
    BL14_2.func_78790_a(-1.6F, 6.01F, -1.35F, 1, 4, 1, 0.0F);
    setRotation(BL14_2, 0.0F, -0.87266463F, 0.0F);
    
    Phil19 = new ModelRenderer(this, 11, 60);
    Phil19.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil19.func_78790_a(-0.29F, 2.85F, -2.96F, 1, 1, 1, 0.0F);
    setRotation(Phil19, 0.0F, 0.87266463F, 0.08726646F);
    
    BL14_1 = new ModelRenderer(this, 6, 57);
    BL14_1.func_78793_a(0.0F, 0.0F, 0.0F);
    BL14_1.func_78790_a(-1.6F, 6.01F, -1.35F, 1, 4, 1, 0.0F);
    setRotation(BL14_1, 0.0F, -0.87266463F, 0.0F);
    
    Bat2 = new ModelRenderer(this, 10, 57);
    Bat2.func_78793_a(0.0F, 0.0F, 0.0F);
    Bat2.func_78790_a(-2.5F, 1.99F, -0.25F, 2, 1, 1, 0.0F);
    setRotation(Bat2, -0.87266463F, -0.0F, 0.1308997F);
    
    Phil12 = new ModelRenderer(this, 10, 60);
    Phil12.func_78793_a(0.0F, 0.0F, 0.0F);
    Phil12.func_78790_a(2.45F, 2.63F, 0.47F, 1, 1, 1, 0.0F);
    setRotation(Phil12, -0.87266463F, -0.0F, 0.08726646F);
    
    BL3_3 = new ModelRenderer(this, 30, 60);
    BL3_3.func_78793_a(0.0F, 0.0F, 0.0F);
    BL3_3.func_78790_a(-0.5F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
    setRotation(BL3_3, -0.87266463F, 0.0F, 0.0F);
    
    Belt7 = new ModelRenderer(this, 0, 45);
    Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
    Belt7.func_78790_a(1.5F, 10.1F, -1.8F, 1, 2, 1, 0.0F);
    
    BL4_3 = new ModelRenderer(this, 30, 57);
    BL4_3.func_78793_a(0.0F, 0.0F, 0.0F);
    BL4_3.func_78790_a(-2.32F, 2.01F, -0.52F, 1, 1, 1, 0.0F);
    setRotation(BL4_3, 0.0F, -0.87266463F, 0.04363323F);
    
    Gray7 = new ModelRenderer(this, 20, 22);
    Gray7.func_78793_a(0.0F, 0.0F, 0.0F);
    Gray7.func_78790_a(2.1F, 5.7F, -2.25F, 1, 5, 1, 0.0F);
    setRotation(Gray7, 0.0F, 0.0F, -0.04363323F);
    
    TopIguess4 = new ModelRenderer(this, 13, 33);
    TopIguess4.field_78809_i = true;
    TopIguess4.func_78793_a(0.0F, 0.0F, 0.0F);
    TopIguess4.func_78790_a(1.02F, 6.31F, -1.98F, 1, 1, 4, 0.0F);
    
    Gauntlet1 = new ModelRenderer(this, 21, 33);
    Gauntlet1.func_78793_a(0.0F, 0.0F, 0.0F);
    Gauntlet1.func_78790_a(-4.0F, 8.5F, 0.0F, 2, 1, 0, 0.0F);
    
    // func_78792_a adds the piece as a child of the holder, so it is drawn whenever the holder is
    // drawn and uses the holder's transform. The order of these calls decides only the order in
    // which siblings are drawn.
    leftleg.func_78792_a(BL15_2);
    leftleg.func_78792_a(BL6_4);
    body.func_78792_a(Belt6_1);
    leftleg.func_78792_a(BL16_2);
    leftleg.func_78792_a(Bbb15_1);
    body.func_78792_a(BL15);
    leftleg.func_78792_a(BL19_2);
    leftarm.func_78792_a(BL8_2);
    body.func_78792_a(Bat9);
    body.func_78792_a(Gray2);
    body.func_78792_a(BL12);
    rightleg.func_78792_a(TopIguess7);
    rightleg.func_78792_a(BL9_3);
    body.func_78792_a(Phil4);
    leftarm.func_78792_a(BL6_2);
    body.func_78792_a(Phil18);
    rightarm.func_78792_a(BL3_1);
    head.func_78792_a(WhiteEye2);
    leftleg.func_78792_a(BL3_4);
    rightarm.func_78792_a(Guantlet2);
    body.func_78792_a(Bat14);
    rightleg.func_78792_a(Bbb13);
    body.func_78792_a(Phil16);
    body.func_78792_a(Phil5);
    rightleg.func_78792_a(BL7_2);
    leftleg.func_78792_a(BL2_4);
    body.func_78792_a(Phil8);
    leftleg.func_78792_a(BL8_4);
    leftleg.func_78792_a(Bbb5_1);
    leftleg.func_78792_a(BL12_2);
    body.func_78792_a(Gray4);
    leftleg.func_78792_a(Bbb3_1);
    body.func_78792_a(Black1);
    body.func_78792_a(Phil2);
    rightleg.func_78792_a(Bbb14);
    body.func_78792_a(Gray10);
    body.func_78792_a(BL20);
    body.func_78792_a(CapeJoint1);
    head.func_78792_a(Mask8);
    rightleg.func_78792_a(Bbb2);
    body.func_78792_a(BL22);
    leftarm.func_78792_a(BL5_2);
    rightleg.func_78792_a(BL5_3);
    body.func_78792_a(Phil17);
    body.func_78792_a(BL8);
    body.func_78792_a(Cowl5);
    body.func_78792_a(Belt14);
    leftleg.func_78792_a(TopIguess2_1);
    rightleg.func_78792_a(BL11_1);
    leftleg.func_78792_a(Leg2);
    body.func_78792_a(Phil7);
    body.func_78792_a(Bat15);
    body.func_78792_a(Gray5);
    rightleg.func_78792_a(BL20_1);
    leftleg.func_78792_a(BL5_4);
    leftleg.func_78792_a(BL13_2);
    rightleg.func_78792_a(TopIguess6);
    body.func_78792_a(BL13);
    rightleg.func_78792_a(BL18_1);
    body.func_78792_a(BL23);
    leftleg.func_78792_a(Bbb1_1);
    leftleg.func_78792_a(BL7_3);
    rightleg.func_78792_a(BL12_1);
    body.func_78792_a(Belt1);
    rightleg.func_78792_a(Bbb7);
    leftleg.func_78792_a(Boot3);
    rightleg.func_78792_a(Leg1);
    body.func_78792_a(BL10);
    body.func_78792_a(BL26);
    rightleg.func_78792_a(BL15_1);
    leftarm.func_78792_a(BL3_2);
    body.func_78792_a(Bat6);
    body.func_78792_a(Chest1);
    leftleg.func_78792_a(TopIguess7_1);
    body.func_78792_a(Looo2);
    body.func_78792_a(BL28);
    rightleg.func_78792_a(BL19_1);
    rightleg.func_78792_a(Bbb11);
    leftleg.func_78792_a(TopIguess6_1);
    leftleg.func_78792_a(Bbb6_1);
    rightarm.func_78792_a(Gauntlet3);
    leftleg.func_78792_a(Bbb14_1);
    body.func_78792_a(Bat7);
    leftarm.func_78792_a(BL2_2);
    body.func_78792_a(BL11);
    rightleg.func_78792_a(Boot1);
    rightleg.func_78792_a(BL2_3);
    rightleg.func_78792_a(Bbb10);
    leftarm.func_78792_a(Gauntlet5);
    body.func_78792_a(Gray8);
    head.func_78792_a(Mask7);
    leftleg.func_78792_a(Bbb9_1);
    body.func_78792_a(Phil15);
    head.func_78792_a(Mask10);
    body.func_78792_a(Phil9);
    rightleg.func_78792_a(TopIguess2);
    leftleg.func_78792_a(Bbb10_1);
    body.func_78792_a(Black3);
    body.func_78792_a(Gray1);
    body.func_78792_a(Belt6);
    body.func_78792_a(Gray11);
    body.func_78792_a(Belt4);
    body.func_78792_a(Bat10);
    body.func_78792_a(BL4);
    leftleg.func_78792_a(Bbb2_1);
    rightleg.func_78792_a(TopIguess5);
    rightarm.func_78792_a(BL9_1);
    leftleg.func_78792_a(leg2_1);
    rightarm.func_78792_a(BL4_1);
    body.func_78792_a(Orange1);
    body.func_78792_a(BL9);
    leftleg.func_78792_a(TopIguess4_1);
    body.func_78792_a(Phil6);
    body.func_78792_a(BL14);
    head.func_78792_a(Mask9);
    body.func_78792_a(Bat13);
    rightleg.func_78792_a(Bbb8);
    body.func_78792_a(Phil13);
    rightarm.func_78792_a(BL2_1);
    body.func_78792_a(Bat17);
    body.func_78792_a(Belt2);
    leftleg.func_78792_a(leg3_1);
    body.func_78792_a(Belt15);
    body.func_78792_a(Gray12);
    rightleg.func_78792_a(Bbb9);
    rightleg.func_78792_a(Bbb4);
    rightarm.func_78792_a(BL5_1);
    body.func_78792_a(Bat8);
    body.func_78792_a(Cowl7);
    head.func_78792_a(Mask6);
    leftleg.func_78792_a(BL10_2);
    leftleg.func_78792_a(GFIX1_1);
    rightleg.func_78792_a(Bbb1);
    leftleg.func_78792_a(BL18_2);
    rightleg.func_78792_a(BL8_3);
    body.func_78792_a(BL5);
    rightleg.func_78792_a(BL16_1);
    body.func_78792_a(BL1);
    rightleg.func_78792_a(BL13_1);
    body.func_78792_a(Bat5);
    body.func_78792_a(Bat16);
    body.func_78792_a(Bat12);
    leftleg.func_78792_a(BL11_2);
    leftleg.func_78792_a(Bbb13_1);
    leftarm.func_78792_a(Gauntlet4);
    body.func_78792_a(CapeJoint2);
    leftleg.func_78792_a(BL4_4);
    rightleg.func_78792_a(TopIguess1);
    body.func_78792_a(Gray14);
    body.func_78792_a(Black2);
    leftleg.func_78792_a(Bbb11_1);
    body.func_78792_a(Phil3);
    leftleg.func_78792_a(BL9_4);
    body.func_78792_a(Bat18);
    head.func_78792_a(Fix1);
    body.func_78792_a(BL19);
    leftleg.func_78792_a(TopIguess3_1);
    body.func_78792_a(Chest2);
    body.func_78792_a(BL29);
    leftleg.func_78792_a(Bbb4_1);
    body.func_78792_a(BL27);
    head.func_78792_a(WhiteEye1);
    body.func_78792_a(Gray13);
    rightleg.func_78792_a(Bbb3);
    rightleg.func_78792_a(BL1_3);
    body.func_78792_a(BL2);
    rightleg.func_78792_a(Bbb12);
    body.func_78792_a(Belt5);
    leftleg.func_78792_a(TopIguess5_1);
    rightarm.func_78792_a(BL7);
    leftleg.func_78792_a(TopIguess1_1);
    body.func_78792_a(Phil10);
    body.func_78792_a(Gray9);
    body.func_78792_a(Looo1);
    rightleg.func_78792_a(Bbb5);
    body.func_78792_a(Looo3);
    leftleg.func_78792_a(BL17_2);
    body.func_78792_a(Gray6);
    leftleg.func_78792_a(Bbb7_1);
    body.func_78792_a(Bat4);
    leftarm.func_78792_a(BL7_1);
    body.func_78792_a(BL21);
    rightleg.func_78792_a(GFIX1);
    leftarm.func_78792_a(BL1_2);
    body.func_78792_a(BL24);
    body.func_78792_a(Belt10);
    rightarm.func_78792_a(BL1_1);
    body.func_78792_a(BL3);
    body.func_78792_a(Bat3);
    body.func_78792_a(Bat1);
    rightleg.func_78792_a(Bbb15);
    body.func_78792_a(Phil14);
    body.func_78792_a(BL25);
    rightarm.func_78792_a(BL8_1);
    body.func_78792_a(BL17);
    body.func_78792_a(Orange2);
    body.func_78792_a(Bat11);
    body.func_78792_a(BL18);
    rightarm.func_78792_a(Glove3);
    body.func_78792_a(Belt11);
    leftarm.func_78792_a(Gauntlet6);
    body.func_78792_a(Belt12);
    leftleg.func_78792_a(Bbb8_1);
    leftleg.func_78792_a(BL20_2);
    body.func_78792_a(Cowl9);
    leftarm.func_78792_a(Glove5);
    leftleg.func_78792_a(BL1_4);
    leftarm.func_78792_a(BL4_2);
    rightleg.func_78792_a(BL6_3);
    rightarm.func_78792_a(BL6_1);
    body.func_78792_a(Phil11);
    rightleg.func_78792_a(BL17_1);
    rightleg.func_78792_a(leg3);
    body.func_78792_a(Belt7_1);
    rightleg.func_78792_a(TopIguess3);
    body.func_78792_a(BL16);
    rightleg.func_78792_a(leg2);
    body.func_78792_a(Belt9);
    body.func_78792_a(Looo4);
    rightleg.func_78792_a(Bbb6);
    leftleg.func_78792_a(Bbb12_1);
    rightleg.func_78792_a(BL10_1);
    body.func_78792_a(BL6);
    body.func_78792_a(Gray3);
    leftarm.func_78792_a(BL9_2);
    body.func_78792_a(Belt13);
    leftleg.func_78792_a(BL14_2);
    body.func_78792_a(Phil19);
    rightleg.func_78792_a(BL14_1);
    body.func_78792_a(Bat2);
    body.func_78792_a(Phil12);
    rightleg.func_78792_a(BL3_3);
    body.func_78792_a(Belt7);
    rightleg.func_78792_a(BL4_3);
    body.func_78792_a(Gray7);
    rightleg.func_78792_a(TopIguess4);
    rightarm.func_78792_a(Gauntlet1);

    // These six calls hook the holders into the parent model. Because every holder's pivot is (0,
    // 0, 0), it coincides with the pivot of the parent part it hangs from, and the parent's angles
    // for that part turn the holder and its children together.
    field_78116_c.func_78792_a(head);
    field_78115_e.func_78792_a(body);
    field_78113_g.func_78792_a(leftarm);
    field_78112_f.func_78792_a(rightarm);
    field_78124_i.func_78792_a(leftleg);
    field_78123_h.func_78792_a(rightleg);
  }

/**
 * Order per frame: the parent's render runs first, then func_78087_a is called with the same
 * inputs (entity passed last), then the cape, and last the eye overlay when the conditions below
 * hold. renderCape and renderEyes read the body and head renderers as they stand after that call.
 */
@Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		  this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// 24 is the cape length in pixels. With 200 sections each step is 24 × 0.0625 / 200 =
		// 0.0075 units, 1.5 units overall, and the texture V range runs from 0 to 24 / 32 = 0.75.
		renderCape(this, entity, 24);
		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			// The eyes need both the matching suit and PlayerHelper.capeMovement; if either check
			// fails, no eye pass runs whatever abilities are active.
			if(SuitCheckerHelper.isWearingBatman(player) && PlayerHelper.capeMovement(player)){
				// detectiveMode is tested first, so with both abilities active only the blue eyes
				// are drawn; with neither active no eye pass runs.
				if(AbilityHelper.isAbilityActive(player, Ability.detectiveMode)){
					renderEyes(entity, "blue");
				}
				else if(AbilityHelper.isAbilityActive(player, Ability.nightVision)){
					renderEyes(entity, "white");
				}
			}
			
		}
  }
  
  /**
   * Writes the three angles, in radians, straight into the renderer's rotation fields, which the
   * renderer uses whenever it is drawn. The constructor passes values such as 0.87266463 (50°),
   * 0.7853982 (45°) and 0.04363323 (2.5°).
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
  /**
   * Draws a cape as two strips of 200 quads each, hung from the model's body, and draws nothing
   * unless model.armorSlot is 1. A player needs an item in armor slot 2 and gets textures chosen
   * by wear and gliding, plus a swing that follows movement. An EntityStand needs an item in
   * equipment slot 3 and gets a flat, unanimated cape; other entities get nothing. Being static
   * with the model as a parameter, it works on any ModelPlayer.
   */
  public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
  {
    Minecraft mc = Minecraft.func_71410_x();
    if (model.armorSlot!= 1) {
      return;
    }
    // 0.0625 is 1/16, the size of one model pixel in render units; it turns pixel counts such as a
    // texWidth of 12 into 0.75 units.
    float renderValue = 0.0625F;
    
    if(entity instanceof EntityPlayer){
    	EntityPlayer player = (EntityPlayer)entity;
    	LegendsHelper.getCharacterFromArmor(player, 2);
    	// If slot 2 is empty the whole player branch is skipped, including the texture bind and
    	// the matrix push.
    	if(player.func_82169_q(2) != null){
    		ItemStack stack = player.func_82169_q(2);
    		// 2 when damaged beyond three quarters, 1 beyond half, else 0
    		int damageAmount = stack.func_77960_j() > (stack.func_77958_k()/2)+stack.func_77958_k()/4 ? 2:(stack.func_77960_j() > stack.func_77958_k()/2?1:0);

    		// Damage picks the texture level. With a maximum damage of 400 the limits are 400/2 +
    		// 400/4 = 300 and 400/2 = 200: damage 301 binds level 2, 201 to 300 level 1, and 0 to
    		// 200 level 0. Integer division rounds the limits down, so a maximum of 7 gives 3 + 1
    		// = 4 and 3.
    		if(PlayerHelper.isGliding(player)){
        		if(damageAmount == 1){
        	mc.field_71446_o.func_110577_a(cape_gliding1);		
        		}else if(damageAmount == 2){
        			mc.field_71446_o.func_110577_a(cape_gliding2);	
        		}else{
        	mc.field_71446_o.func_110577_a(cape_gliding0);		
        		}
        	}else{
        		if(damageAmount == 1){
                	mc.field_71446_o.func_110577_a(cape1);		
                		}else if(damageAmount == 2){
                			mc.field_71446_o.func_110577_a(cape2);	
                		}else{
                	mc.field_71446_o.func_110577_a(cape0);		
                		}
        	}

	    // The whole cape sits inside one push/pop pair. Face culling is switched on so each side's
	    // quads show from one direction only, and it is switched off again before the pop.
	    Tessellator tessellator = Tessellator.field_78398_a;
	    GL11.glPushMatrix();
	    GL11.glEnable(GL11.GL_CULL_FACE);
	    // func_78794_c moves and turns the current matrix to the body renderer's pivot and angles
	    // at 1/16 scale, so the cape is drawn in the body's frame and follows its lean.
	    model.field_78115_e.func_78794_c(renderValue);
	    // Gliding draws a 56-pixel-wide cape (3.5 units) whose side takes 56/128 = 0.4375 of the
	    // texture width. Otherwise the cape is 12 pixels (0.75 units) and takes 12/64 = 0.1875.
	    // The same gliding test picks capeWidth below.
	    int texWidth = PlayerHelper.isGliding(player) ? 56:12;
	    float sections = 200.0F;
	    float width = texWidth * renderValue;
	    // The cape is cut into 200 equal slices so that it can bend; each slice is capeLength / 16
	    // / 200 units tall.
	    float length = capeLength * renderValue / sections;
	    // Blend factor between previous-tick and current-tick values in the interpolations below:
	    // 0 gives the previous value and 1 the current one.
	    float partialTicks = LegendsClientEventHandler.renderTick;
	    // Moves the cape start 0.01 up and 0.14 toward the back. The torso's back face is at z 2
	    // pixels = 0.125 units, so the cape hangs 0.015 behind it.
	    GL11.glTranslatef(0.0F, -0.01F, 0.14F);
	    // Each pos value is the gap between the player's lagging cape position (the field pairs
	    // that trail the player) and the player's own position, both interpolated by partialTicks.
	    // Moving leaves the lagging point behind, and this gap drives the swing computed below.
	    double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
	    double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
	    double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
	    // Interpolated body yaw in degrees. The next two lines convert it to radians by
	    // multiplying by π/180, then take its sine and its negated cosine.
	    float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
	    double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
	    double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
	    // The vertical gap scaled by 10, so a gap of 0.5 contributes 5 to the swing before the
	    // walking bob is added.
	    float yModifier = (float)posY * 10.0F;
	    // posX·sin(yaw) − posZ·cos(yaw) projects the horizontal gap onto the facing direction,
	    // then multiplies by 100. With yaw 0 it reduces to −posZ·100, so a gap of −0.2 on Z gives
	    // 20.
	    float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
	    float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
	    // Adds a walking bob: the sine of 1.5 times the interpolated walked-distance fields, times
	    // 32, times yawCamera. When yawCamera is 0 the bob vanishes.
	    yModifier += (MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera);
	    // Combined swing, clamped to 0..110. For example, flap 30 and yModifier 5 give 30/3 + 5 =
	    // 15; a negative sum gives 0, and anything over 110 stops at 110.
	    float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
	    // The clamped swing scaled to 0..1.1 for the per-slice bend.
	    float flapModifier = flapBounds / 100.0F;
	    // V extent of the cape on the texture: 24 / 32 = 0.75 for the length that render passes.
	    float capeSize = capeLength / 32.0F;
	    float capeWidth = texWidth / (PlayerHelper.isGliding(player)?128.0F : 64.0F);
	    // Weights both the base tilt and the per-slice bend below, scaling them to 95%.
	    float offset = 0.95F;
	    // With cape movement enabled, the cape tilts back by the swing value. Without it, the cape
	    // gets a fixed 5° tilt and a fixed slight curl per slice.
	    if(PlayerHelper.capeMovement(player)){
	    	// Base tilt about X in degrees: flapBounds 0 gives (6 + 0) × 0.95 + 6 = 11.7°, and
	    	// flapBounds 110 gives 116 × 0.95 + 6 = 116.2°.
	    	float rotation = (6+flapBounds)*offset+6.0F;
	    	// A negative field_70701_bs (backward movement input) adds 20° and skips the caps, so
	    	// flapBounds 110 gives 136.2°.
	    	if(player.field_70701_bs < 0.0F){
	    		GL11.glRotatef((6+flapBounds)*offset+6.0F+20.0F, 1.0F, 0.0F, 0.0F);	
	    	}else{
	    		// While PlayerHelper.isSwinging is true the tilt is capped at 25°, so 11.7° stays
	    		// as is and 116.2° becomes 25°; otherwise the cap is 90°.
	    		if(PlayerHelper.isSwinging(player)){
	    		  GL11.glRotatef(rotation > 25 ? 25:rotation, 1.0F, 0.0F, 0.0F);

		    	}else{
		    		  GL11.glRotatef(rotation > 90 ? 90:rotation, 1.0F, 0.0F, 0.0F);
		    	}
      }
	    }else{
    	// Fixed 5° tilt about X when cape movement is off.
    	GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);   	
	    }
	    // Two passes over the same 200 slices. Side 1 lists each quad's corners in the reverse
	    // order of side 0 and takes U from the next texture band (capeWidth to 2·capeWidth instead
	    // of 0 to capeWidth). With culling enabled, each pass therefore shows from one side of the
	    // cape.
	    for (int side = 0; side < 2; side++)
	    {
	      // Each pass starts from the same matrix. Without this push/pop pair, side 1 would begin
	      // where side 0 ended, 200 slices lower and already bent.
	      GL11.glPushMatrix();
	      if (offset > 0.0F) {
	        // For each slice the matrix is turned a little about X, the quad is drawn, and the
	        // matrix moves down one slice. The turns add up along the strip, so the total curl is
	        // about 200 times the per-slice angle.
	        for (int j = 0; j < sections; j++) {
	        	if(PlayerHelper.capeMovement(player)){
	            // Per-slice bend in degrees. flapModifier 0.5 gives cos(1.0) × 0.5 × 0.95 / 1.5 ≈
	            // 0.171°, about 34° over 200 slices. Above flapModifier ≈ 0.785 (flapBounds 78.5)
	            // the cosine turns negative and the bend is clamped to 0, so a strong swing leaves
	            // the cape straight at its base tilt.
	            float rotation = (float)Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;
	            if(player.field_70701_bs < 0.0F){
	                // Backward movement uses a fixed cos(2.0) × 0.95 / 12 ≈ -0.033° per slice,
	                // about -6.6° in total, a slight curl the other way.
	                GL11.glRotatef((float)Math.cos(2.0D) * offset / 12.0F, 1.0F, 0.0F, 0.0F);	
	            }else{
	            	 GL11.glRotatef(rotation < 0.0F ? 0.0F:rotation, 1.0F, 0.0F, 0.0F);	
	            }
	       
	        	}else{
	         // With cape movement off the bend is cos(2.0) × 0.95 / 8 ≈ -0.049° per slice, about
	         // -9.9° over 200 slices.
	         GL11.glRotatef((float)Math.cos(2.0D) * offset / 8.0F, 1.0F, 0.0F, 0.0F);	
	        	}
	          // Each slice is its own begin/draw pair, so a player cape costs 2 × 200 = 400 draws
	          // per frame.
	          tessellator.func_78382_b();
	          if (side == 0){
	            // Side 0 quad: x from +width/2 to −width/2, y from 0 to length, z 0. V covers
	            // slice j's share, capeSize/200·j to capeSize/200·(j+1); with capeSize 0.75, slice
	            // 100 samples 0.375 to 0.37875. U runs from 0 at +x to capeWidth at −x.
	            tessellator.func_78374_a(width / 2.0D, 0.0D, 0.0D, 0.0D, capeSize / sections * j);
	            tessellator.func_78374_a(width / 2.0D, length, 0.0D, 0.0D, capeSize / sections * (j + 1));
	            tessellator.func_78374_a(-width / 2.0D, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
	            tessellator.func_78374_a(-width / 2.0D, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
	          } else {
	            // Side 1 quad: the same corners in reverse winding, with U running from capeWidth
	            // at −x to 2·capeWidth at +x, the second band of the texture.
	            tessellator.func_78374_a(-width / 2.0D, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
	            tessellator.func_78374_a(width / 2.0D, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j + 1));
	            tessellator.func_78374_a(width / 2.0D, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);
	            tessellator.func_78374_a(-width / 2.0D, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
	          }
	        tessellator.func_78381_a(); 
	        // Moves down one slice after drawing, so the next slice starts at this one's lower
	        // edge in the newly turned frame.
	        GL11.glTranslatef(0.0F, length, 0.0F);
	        }
	      }
	      GL11.glPopMatrix();
	    }
	    GL11.glDisable(GL11.GL_CULL_FACE);
	    GL11.glPopMatrix();
    	}
    }else if(entity instanceof EntityStand){
    	EntityStand stand = (EntityStand) entity;
    	if(stand.func_71124_b(3) != null){
    		ItemStack stack = stand.func_71124_b(3);
    		// Same wear levels and integer limits as for players.
    		int damageAmount = stack.func_77960_j() > (stack.func_77958_k()/2)+stack.func_77958_k()/4 ? 2:(stack.func_77960_j() > stack.func_77958_k()/2?1:0);

    		if(damageAmount == 1){
            	mc.field_71446_o.func_110577_a(cape1);		
            		}else if(damageAmount == 2){
            			mc.field_71446_o.func_110577_a(cape2);	
            		}else{
            	mc.field_71446_o.func_110577_a(cape0);		
            		}
    	Tessellator tessellator = Tessellator.field_78398_a;
	    GL11.glPushMatrix();
	    GL11.glEnable(GL11.GL_CULL_FACE);
	    // Same body transform as for players, so the stand's cape also follows the body renderer's
	    // pose.
	    model.field_78115_e.func_78794_c(renderValue);
	    int texWidth = 12;
	    float sections = 200.0F;
	    float width = texWidth * renderValue;
	    float length = capeLength * renderValue / sections;
	    float partialTicks = LegendsClientEventHandler.renderTick;
	    GL11.glTranslatef(0.0F, -0.01F, 0.14F);
	    
	    float capeSize = capeLength / 32.0F;
	    float capeWidth = texWidth / 64.0F;
	    // Math.min(0.0F, 1.0F) is 0, so offset is 1 and the slice loop below runs.
	    float offset =1.0F - Math.min(0.0F, 1.0F);


    	// Fixed 5° tilt; no per-slice turn follows it.
    	GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);   	

	    
	    for (int side = 0; side < 2; side++)
	    {
	      GL11.glPushMatrix();
	      if (offset > 0.0F) {
	        // Without per-slice turns the 200 slices line up into one flat panel, 0.75 wide and
	        // 1.5 tall for a capeLength of 24.
	        for (int j = 0; j < sections; j++) {
	           tessellator.func_78382_b();
	          if (side == 0){
	            tessellator.func_78374_a(width / 2.0D, 0.0D, 0.0D, 0.0D, capeSize / sections * j);
	            tessellator.func_78374_a(width / 2.0D, length, 0.0D, 0.0D, capeSize / sections * (j + 1));
	            tessellator.func_78374_a(-width / 2.0D, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
	            tessellator.func_78374_a(-width / 2.0D, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
	          } else {
	            tessellator.func_78374_a(-width / 2.0D, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
	            tessellator.func_78374_a(width / 2.0D, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j + 1));
	            tessellator.func_78374_a(width / 2.0D, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);
	            tessellator.func_78374_a(-width / 2.0D, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
	          }
	        tessellator.func_78381_a(); 
	        GL11.glTranslatef(0.0F, length, 0.0F);
	        }
	      }
	      GL11.glPopMatrix();
	    }
	    GL11.glDisable(GL11.GL_CULL_FACE);
	    GL11.glPopMatrix();	
    		
    	}
    	
    	
    }
}
  
  /**
   * Redraws the parent's head renderer and field_78114_d with an eye texture as a blended, unlit
   * overlay on top of the normal pass. It then restores the texture binding, alpha threshold,
   * lighting, matrix and depth writes. Any tagName other than "blue" selects the white texture,
   * and a null tagName throws at equals. The head renderer includes this model's head holder, so
   * the mask and WhiteEye boxes are redrawn with the eye texture too.
   */
  public void renderEyes(Entity entity, String tagName)
  {
	  // The texture bound now is saved and rebound at the end, so later drawing keeps it.
	  int textureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
	    Minecraft mc = Minecraft.func_71410_x();
	    if(tagName.equals("blue")){
	    	mc.field_71446_o.func_110577_a(eyes_blue);
	    }else{
	        mc.field_71446_o.func_110577_a(eyes_white);
	    }
	  
	  // Paired with the pop near the end; the depth-write reset comes after that pop.
	  GL11.glPushMatrix();
	  
	  // The overlay does not write depth, so the depth buffer left by the normal head pass is
	  // unchanged.
	  GL11.glDepthMask(false);
	  
	  // Standard alpha blending. The alpha test drops only pixels at or below 1/255, so faint
	  // parts of the texture still show.
	  GL11.glEnable(GL11.GL_BLEND);
	  GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	  GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
	  

	  
	  // Lighting is off so scene light does not shade the eyes. It is re-enabled right after the
	  // head is drawn.
	  GL11.glDisable(GL11.GL_LIGHTING);
	
	  // Paired with LegendsRenderHelper.resetLighting right after the two draws, so this value
	  // applies only to what is drawn in between.
	  LegendsRenderHelper.setLighting(61680);
	  // Draws the head renderer and all its children at 1/16 scale with their current angles.
	  field_78116_c.func_78785_a(0.0625F);
	  // The parent's second head renderer, field_78114_d, is drawn with the same texture and
	  // state.
	  field_78114_d.func_78785_a(0.0625F);
	  LegendsRenderHelper.resetLighting();
	  
	  GL11.glEnable(GL11.GL_LIGHTING);
	  
	  // Rebinds the texture saved at the start and returns the alpha threshold to 0.1.
	  GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
	  GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
	  GL11.glPopMatrix();
	  
	  GL11.glDepthMask(true);
  }
}
