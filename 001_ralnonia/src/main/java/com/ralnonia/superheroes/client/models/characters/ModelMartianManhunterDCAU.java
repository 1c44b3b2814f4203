/*
 * Builds a player model out of many small boxes hung on six parent parts, and draws it with a
 * strip cape and optional glowing eyes. The constructor creates the boxes, attaches them to Head,
 * Body, an arm, a leg or a cloak part, then attaches those six parents to inherited parts so that
 * the inherited transforms carry the whole tree. At draw time func_78088_a reads per-player
 * properties to choose an opaque pass, a faint translucent pass or no pass at all, then calls
 * renderCape and renderEyes. func_78086_a writes HeadCloak1's angles onto the model, and those
 * angles stay in place for every later draw until it runs again.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Extends ModelPlayer, whose armorSlot field and inherited parts are read here. Because renderCape
 * is static and takes any ModelPlayer, the cape code depends only on those inherited members and
 * not on the boxes built in this class.
 */
public class ModelMartianManhunterDCAU extends ModelPlayer
{
  //fields
	
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/dcau/cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/dcau/cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/dcau/cape_2.png");
    private static ResourceLocation capeSilver = new ResourceLocation("sum:textures/models/armors/martianmanhunter/dcau/cape_silver.png");
    /**
     * Overlay textures for renderEyes: eyes_yellow is bound only for the tag "yellow", and eyes is
     * bound for any other tag, including "red".
     */
    private static ResourceLocation eyes = new ResourceLocation("sum","textures/models/armors/martianmanhunter/dcau/eyes.png");
    private static ResourceLocation eyes_yellow = new ResourceLocation("sum","textures/models/armors/martianmanhunter/dcau/eyes_yellow.png");
    public static final ResourceLocation RES_ITEM_GLINT = new ResourceLocation("textures/misc/enchanted_item_glint.png");
    

    /**
     * Part fields are public and are filled in the constructor. Head, Body, RightArm, LeftArm,
     * RightLeg and LeftLeg become parents of the smaller parts and are themselves hung on
     * inherited parts at the end of the constructor.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    public ModelRenderer Forhead;
    public ModelRenderer Forhead1;
    public ModelRenderer Forhead2;
    public ModelRenderer Forhead3;
    public ModelRenderer Forhead4;
    public ModelRenderer Forhead5;
    public ModelRenderer Forhead6;
    public ModelRenderer Forhead7;
    public ModelRenderer Forhead8;
    public ModelRenderer Forhead9;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    /**
     * Unlike the other parts, Belt3 is created in its field initializer. That runs after the super
     * constructor returns and before the constructor body, so Belt3 already exists when the body
     * sets up its box.
     */
    public ModelRenderer Belt3 = new ModelRenderer(this, 0, 50);
    public ModelRenderer Belt4;
    public ModelRenderer BeltTip;
    public ModelRenderer X1;
    public ModelRenderer X2;
    public ModelRenderer Cape10;
    public ModelRenderer Cape6;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Cape1;
    public ModelRenderer Cape2;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Underpants1;
    public ModelRenderer Underpants2;
    public ModelRenderer Underpants3;
    public ModelRenderer BeltTip2;
    public ModelRenderer Underpants4;
    public ModelRenderer Belt5;
    public ModelRenderer X3;
    public ModelRenderer X4;
    public ModelRenderer X5;
    public ModelRenderer X6;
    public ModelRenderer X7;
    public ModelRenderer X8;
    public ModelRenderer HeadCloak1;
    public ModelRenderer Ab1;
    public ModelRenderer Ab2;
    public ModelRenderer Ab3;
    public ModelRenderer Ab5;
    public ModelRenderer Ab4;
    public ModelRenderer Ab6;
    public ModelRenderer Ball1;
    public ModelRenderer Ball2;
    public ModelRenderer X9;
    public ModelRenderer X10;
    public ModelRenderer Belt6;
    public ModelRenderer X11;
    public ModelRenderer X12;
    public ModelRenderer HeadCloak4;
    public ModelRenderer CapePart11;
    public ModelRenderer HeadCloak2;
    public ModelRenderer CapePartBottom;
    public ModelRenderer CapePart12;
    public ModelRenderer HeadCloak5;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle6;
    public ModelRenderer CapeTop3;
    public ModelRenderer CapeTop4;
    public ModelRenderer CapeTop5;
    public ModelRenderer CapeTop6;
    public ModelRenderer CapeTop7;
    public ModelRenderer CapeTop8;
    public ModelRenderer CapeTop9;
    public ModelRenderer CapeTop10;
    public ModelRenderer CapeTop11;
    public ModelRenderer CapeTop13;
    public ModelRenderer CapeTop12;
    public ModelRenderer CapeTop14;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Muscle5;
    public ModelRenderer CapeTop3_1;
    public ModelRenderer CapeTop4_1;
    public ModelRenderer CapeTop12_1;
    public ModelRenderer CapeTop9_1;
    public ModelRenderer CapeTop7_1;
    public ModelRenderer CapeTop10_1;
    public ModelRenderer CapeTop11_1;
    public ModelRenderer CapeTop6_1;
    public ModelRenderer CapeTop8_1;
    public ModelRenderer CapeTop15;
    public ModelRenderer CapeTop13_1;
    public ModelRenderer CapeTop14_1;
    public ModelRenderer Leg1;
    public ModelRenderer Leg3;
    public ModelRenderer Leg2;
    public ModelRenderer Leg4;
    public ModelRenderer LegUnder1;
    public ModelRenderer LegUnder2;
    public ModelRenderer LegUnder3;
    public ModelRenderer LegUnder4;
    public ModelRenderer LegUnder5;
    public ModelRenderer LegUnder6;
    public ModelRenderer LegUnder7;
    public ModelRenderer LegUnder8;
    public ModelRenderer LegUnder9;
    public ModelRenderer LegUnder10;
    public ModelRenderer LegUnder11;
    public ModelRenderer LegUnder12;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg4_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer LegUnder1_1;
    public ModelRenderer LegUnder2_1;
    public ModelRenderer LegUnder3_1;
    public ModelRenderer LegUnder4_1;
    public ModelRenderer LegUnder5_1;
    public ModelRenderer LegUnder6_1;
    public ModelRenderer LegUnder7_1;
    public ModelRenderer LegUnder8_1;
    public ModelRenderer LegUnder9_1;
    public ModelRenderer LegUnder10_1;
    public ModelRenderer LegUnder11_1;
    public ModelRenderer LegUnder12_1;
  
  /**
   * Each part follows the same recipe: create it with two texture numbers, call func_78793_a with
   * three zeros, call func_78790_a with a corner offset, three integer sizes and a zero, and
   * optionally call setRotation. Because the func_78793_a arguments are the same for every part,
   * parts differ only in their box arguments and angles.
   */
  public ModelMartianManhunterDCAU(float expand) {
		// Passes expand and three fixed numbers to ModelPlayer. The texture numbers given to the
		// parts below reach past 64, for example Ball1 at 140 and CapePart11 at 110.
		super(expand, 0, 150, 100);
		{
			// Belt3 and Belt4 mirror each other across x = 0. Belt3 spans x from -4.3 to -3.3 and
			// Belt4 spans x from 3.3 to 4.3. Both have a z extent of 4 from -2.33, so they cover
			// the sides of the Body box, whose x range is -4 to 4.
			Belt3.func_78793_a(0F, 0F, 0F);
			Belt3.func_78790_a(-4.3F, 9.5F, -2.33F, 1, 1, 4, 0);
			// CapeTop3 and CapeTop3_1 form a pair. Their boxes are the same size, x offsets -3.4
			// and -1.6 place them on either side of the arm, and they take opposite z angles,
			// -0.13962634 and +0.13962634, so they tilt symmetrically.
			CapeTop3 = new ModelRenderer(this, 11, 83);
			CapeTop3.func_78793_a(0F, 0F, 0F);
			CapeTop3.func_78790_a(-3.4F, -2.75F, -2.45F, 5, 1, 5, 0);
			setRotation(CapeTop3, 0F, 0F, -0.13962634F);
			LegUnder1 = new ModelRenderer(this, 15, 91);
			LegUnder1.func_78793_a(0F, 0F, 0F);
			LegUnder1.func_78790_a(1F, -0.5F, -2.22F, 1, 3, 1, 0);
			// CapePartBottom is attached to HeadCloak1 and not to Body. Any angle written to
			// HeadCloak1 in func_78086_a therefore moves it together with the other cloak
			// children.
			CapePartBottom = new ModelRenderer(this, 110, 61);
			CapePartBottom.field_78809_i = true;
			CapePartBottom.func_78793_a(0F, 0F, 0F);
			CapePartBottom.func_78790_a(-4.52F, -0.25F, 1.8F, 9, 1, 3, 0);
			setRotation(CapePartBottom, 0F, 0F, 0.34906584F);
			// X4 and X3 (built further down) are a symmetric pair. X4 spans x from -3 to -1 at a z
			// angle of -0.5235988, and X3 spans x from 1 to 3 at +0.5235988.
			X4 = new ModelRenderer(this, 1, 82);
			X4.field_78809_i = true;
			X4.func_78793_a(0F, 0F, 0F);
			X4.func_78790_a(-3F, 3.4F, -2.66F, 2, 2, 1, 0);
			setRotation(X4, 0F, 0F, -0.5235988F);
			LegUnder4 = new ModelRenderer(this, 17, 93);
			LegUnder4.func_78793_a(0F, 0F, 0F);
			LegUnder4.func_78790_a(-1.4F, 0.53F, -2.16F, 3, 1, 1, 0);
			setRotation(LegUnder4, 0F, 0F, 0.5846853F);
			// Leg2_1 has the same box as Leg2 but goes onto LeftLeg, while Leg2 goes onto
			// RightLeg. The suffix _1 marks the copy that belongs to the other limb of a pair.
			Leg2_1 = new ModelRenderer(this, 50, 40);
			Leg2_1.func_78793_a(0F, 0F, 0F);
			Leg2_1.func_78790_a(-2F, 5.7F, 1.3F, 4, 3, 1, 0);
			X11 = new ModelRenderer(this, 33, 85);
			X11.func_78793_a(0F, 0F, 0F);
			X11.func_78790_a(-4.25F, 6.72F, 1.25F, 8, 2, 1, 0);
			Ab6 = new ModelRenderer(this, 22, 42);
			Ab6.field_78809_i = true;
			Ab6.func_78793_a(0F, 0F, 0F);
			Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0);
			setRotation(Ab6, 0F, -0F, -0.05235988F);
			X8 = new ModelRenderer(this, 1, 82);
			X8.field_78809_i = true;
			X8.func_78793_a(0F, 0F, 0F);
			X8.func_78790_a(3F, -2.3F, -2.68F, 1, 1, 1, 0);
			setRotation(X8, 0F, 0F, 0.6981317F);
			CapeTop4_1 = new ModelRenderer(this, 11, 83);
			CapeTop4_1.field_78809_i = true;
			CapeTop4_1.func_78793_a(0F, 0F, 0F);
			CapeTop4_1.func_78790_a(-1.2F, -1.45F, -2.7F, 5, 3, 1, 0);
			setRotation(CapeTop4_1, 0F, 0F, 0.7853982F);
			Leg3 = new ModelRenderer(this, 50, 40);
			Leg3.func_78793_a(0F, 0F, 0F);
			Leg3.func_78790_a(-2.3F, 5.7F, -2F, 1, 3, 4, 0);
			Forhead4 = new ModelRenderer(this, 0, 43);
			Forhead4.func_78793_a(0F, 0F, 0F);
			Forhead4.func_78790_a(-2.25F, -3.7F, -4.8F, 1, 2, 1, 0);
			setRotation(Forhead4, 0F, 0.34906584F, 0.61086524F);
			LegUnder8 = new ModelRenderer(this, 17, 93);
			LegUnder8.func_78793_a(0F, 0F, 0F);
			LegUnder8.func_78790_a(-2F, -0.5F, 1.2F, 3, 1, 1, 0);
			X3 = new ModelRenderer(this, 1, 82);
			X3.func_78793_a(0F, 0F, 0F);
			X3.func_78790_a(1F, 3.4F, -2.64F, 2, 2, 1, 0);
			setRotation(X3, 0F, 0F, 0.5235988F);
			// The main torso box spans 8 by 12 by 4 from (-4, 0, -2). Belt, underpants, ab and pec
			// boxes sit just outside it, for example Belt1 at z -2.35 in front of its -2 face and
			// Belt2 from z 1.35 to 2.35 on its +2 face.
			Body = new ModelRenderer(this, 16, 16);
			Body.func_78793_a(0F, 0F, 0F);
			Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0);
			Cape1 = new ModelRenderer(this, 100, 30);
			Cape1.func_78793_a(0F, 0F, 0F);
			Cape1.func_78790_a(3.75F, -1.3F, 1.6F, 1, 1, 1, 0);
			setRotation(Cape1, 0F, 0F, 0.2617994F);
			LegUnder11 = new ModelRenderer(this, 17, 93);
			LegUnder11.func_78793_a(0F, 0F, 0F);
			LegUnder11.func_78790_a(1.25F, 0.53F, 1.14F, 1, 1, 1, 0);
			setRotation(LegUnder11, 0F, 0F, 0.5846853F);
			Belt4 = new ModelRenderer(this, 0, 50);
			Belt4.func_78793_a(0F, 0F, 0F);
			Belt4.func_78790_a(3.3F, 9.5F, -2.33F, 1, 1, 4, 0);
			// X1 and X2 are a mirrored pair. X1 starts at x -4.65 and X2 at 2.65, and each is 2
			// wide, so X1 spans -4.65 to -2.65 and X2 spans 2.65 to 4.65. They share an x angle of
			// 0.08726646, and their z angles are -0.87266463 and +0.87266463.
			X1 = new ModelRenderer(this, 0, 80);
			X1.field_78809_i = true;
			X1.func_78793_a(0F, 0F, 0F);
			X1.func_78790_a(-4.65F, 3.8F, -3.1F, 2, 4, 1, 0);
			setRotation(X1, 0.08726646F, 0F, -0.87266463F);
			Body5 = new ModelRenderer(this, 120, 23);
			Body5.field_78809_i = true;
			Body5.func_78793_a(0F, 0F, 0F);
			Body5.func_78790_a(2.2F, -0.41F, -2.91F, 3, 3, 1, 0);
			LegUnder3_1 = new ModelRenderer(this, 17, 93);
			LegUnder3_1.field_78809_i = true;
			LegUnder3_1.func_78793_a(0F, 0F, 0F);
			LegUnder3_1.func_78790_a(-1F, -0.5F, -2.2F, 3, 1, 1, 0);
			CapeTop8 = new ModelRenderer(this, 11, 83);
			CapeTop8.func_78793_a(0F, 0F, 0F);
			CapeTop8.func_78790_a(-5.4F, 0.45F, -2.63F, 1, 1, 1, 0);
			setRotation(CapeTop8, 0F, 0F, -0.7853982F);
			CapeTop8_1 = new ModelRenderer(this, 11, 83);
			CapeTop8_1.func_78793_a(0F, 0F, 0F);
			CapeTop8_1.func_78790_a(4.4F, 0.45F, -2.63F, 1, 1, 1, 0);
			setRotation(CapeTop8_1, 0F, 0F, 0.7853982F);
			Leg3_1 = new ModelRenderer(this, 50, 40);
			Leg3_1.func_78793_a(0F, 0F, 0F);
			Leg3_1.func_78790_a(1.3F, 5.7F, -2F, 1, 3, 4, 0);
			Leg4 = new ModelRenderer(this, 50, 40);
			Leg4.func_78793_a(0F, 0F, 0F);
			Leg4.func_78790_a(1.3F, 5.7F, -2F, 1, 3, 4, 0);
			Cape = new ModelRenderer(this, 70, 39);
			Cape.func_78793_a(0F, 0F, 0F);
			Cape.func_78790_a(-8.5F, 0.5F, 2.35F, 17, 22, 1, 0);
			setRotation(Cape, 0.08726646F, -0F, 0F);
			LegUnder2 = new ModelRenderer(this, 17, 93);
			LegUnder2.func_78793_a(0F, 0F, 0F);
			LegUnder2.func_78790_a(1.1F, -0.5F, -2F, 1, 3, 4, 0);
			Forhead7 = new ModelRenderer(this, 0, 43);
			Forhead7.func_78793_a(0F, 0F, 0F);
			Forhead7.func_78790_a(-1.05F, -5.5F, -3.96F, 1, 1, 1, 0);
			setRotation(Forhead7, 0F, -0.34906584F, -0.7853982F);
			Underpants2 = new ModelRenderer(this, 11, 86);
			Underpants2.func_78793_a(0F, 0F, 0F);
			Underpants2.func_78790_a(-4.22F, 10F, -2F, 1, 2, 4, 0);
			Belt6 = new ModelRenderer(this, 0, 50);
			Belt6.func_78793_a(0F, 0F, 0F);
			Belt6.func_78790_a(3.28F, 9.5F, 1.33F, 1, 1, 1, 0);
			Muscle5 = new ModelRenderer(this, 44, 22);
			Muscle5.field_78809_i = true;
			Muscle5.func_78793_a(0F, 0F, 0F);
			Muscle5.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0);
			CapeTop10 = new ModelRenderer(this, 11, 83);
			CapeTop10.func_78793_a(0F, 0F, 0F);
			CapeTop10.func_78790_a(-3.3F, -2.13F, 1.7F, 2, 9, 1, 0);
			CapeTop14 = new ModelRenderer(this, 11, 85);
			CapeTop14.func_78793_a(0F, 0F, 0F);
			CapeTop14.func_78790_a(-3.82F, 5.85F, 1.05F, 1, 1, 1, 0);
			BeltTip2 = new ModelRenderer(this, 0, 65);
			BeltTip2.func_78793_a(0F, 0F, 0F);
			BeltTip2.func_78790_a(-1.5F, 9.8F, -2.43F, 3, 1, 1, 0);
			Belt2 = new ModelRenderer(this, 0, 50);
			Belt2.func_78793_a(0F, 0F, 0F);
			Belt2.func_78790_a(-4F, 9.5F, 1.35F, 8, 1, 1, 0);
			X7 = new ModelRenderer(this, 1, 82);
			X7.field_78809_i = true;
			X7.func_78793_a(0F, 0F, 0F);
			X7.func_78790_a(-4F, -2.3F, -2.68F, 1, 1, 1, 0);
			setRotation(X7, 0F, 0F, -0.6981317F);
			Ab3 = new ModelRenderer(this, 22, 41);
			Ab3.func_78793_a(0F, 0F, 0F);
			Ab3.func_78790_a(-2F, 7.3F, -2.2F, 2, 1, 1, 0);
			setRotation(Ab3, 0F, -0F, 0.05235988F);
			Muscle6 = new ModelRenderer(this, 44, 22);
			Muscle6.field_78809_i = true;
			Muscle6.func_78793_a(0F, 0F, 0F);
			Muscle6.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0);
			Underpants4 = new ModelRenderer(this, 11, 86);
			Underpants4.func_78793_a(0F, 0F, 0F);
			Underpants4.func_78790_a(-4F, 10F, 1.25F, 8, 2, 1, 0);
			CapeTop5 = new ModelRenderer(this, 11, 83);
			CapeTop5.func_78793_a(0F, 0F, 0F);
			CapeTop5.func_78790_a(-3.7F, -2.25F, -2.75F, 4, 4, 1, 0);
			Forhead1 = new ModelRenderer(this, 3, 32);
			Forhead1.field_78809_i = true;
			Forhead1.func_78793_a(0F, 0F, 0F);
			Forhead1.func_78790_a(1.1F, -4.8F, -5.25F, 3, 3, 1, 0);
			setRotation(Forhead1, -0.2617994F, -0F, -0.34906584F);
			CapeTop11_1 = new ModelRenderer(this, 11, 83);
			CapeTop11_1.field_78809_i = true;
			CapeTop11_1.func_78793_a(0F, 0F, 0F);
			CapeTop11_1.func_78790_a(2.8F, 4.85F, -0.45F, 1, 1, 3, 0);
			Cape6 = new ModelRenderer(this, 100, 30);
			Cape6.func_78793_a(0F, 0F, 0F);
			Cape6.func_78790_a(-4.75F, -1.4F, -2.1F, 1, 1, 4, 0);
			setRotation(Cape6, 0F, 0F, -0.2617994F);
			Muscle3 = new ModelRenderer(this, 44, 22);
			Muscle3.func_78793_a(0F, 0F, 0F);
			Muscle3.func_78790_a(-0.5F, -1F, 1.4F, 3, 5, 1, 0);
			LegUnder4_1 = new ModelRenderer(this, 17, 93);
			LegUnder4_1.field_78809_i = true;
			LegUnder4_1.func_78793_a(0F, 0F, 0F);
			LegUnder4_1.func_78790_a(-1.6F, 0.53F, -2.16F, 3, 1, 1, 0);
			setRotation(LegUnder4_1, 0F, 0F, -0.5846853F);
			// HeadCloak4 and HeadCloak5 mirror each other: x offsets -6.08 and 5.08 with width 1,
			// and z angles +0.6981317 and -0.6981317. HeadCloak4 hangs from HeadCloak1, while
			// HeadCloak5 hangs from HeadCloak2, so HeadCloak5 also picks up HeadCloak2's own
			// rotation.
			HeadCloak4 = new ModelRenderer(this, 78, 67);
			HeadCloak4.func_78793_a(0F, 0F, 0F);
			HeadCloak4.func_78790_a(-6.08F, -1.01F, -2F, 1, 2, 8, 0);
			setRotation(HeadCloak4, 0F, 0F, 0.6981317F);
			CapeTop11 = new ModelRenderer(this, 11, 83);
			CapeTop11.func_78793_a(0F, 0F, 0F);
			CapeTop11.func_78790_a(-3.8F, 4.85F, -0.45F, 1, 1, 3, 0);
			Forhead8 = new ModelRenderer(this, 0, 43);
			Forhead8.func_78793_a(0F, 0F, 0F);
			Forhead8.func_78790_a(0.05F, -4.9F, -3.96F, 1, 1, 1, 0);
			setRotation(Forhead8, 0F, 0.34906584F, 0.7853982F);
			X12 = new ModelRenderer(this, 33, 85);
			X12.func_78793_a(0F, 0F, 0F);
			X12.func_78790_a(3.25F, 6.72F, 1.23F, 1, 2, 1, 0);
			Forhead9 = new ModelRenderer(this, 0, 43);
			Forhead9.func_78793_a(0F, 0F, 0F);
			Forhead9.func_78790_a(0.05F, -5.5F, -3.96F, 1, 1, 1, 0);
			setRotation(Forhead9, 0F, 0.34906584F, 0.7853982F);
			Leg2 = new ModelRenderer(this, 50, 40);
			Leg2.func_78793_a(0F, 0F, 0F);
			Leg2.func_78790_a(-2F, 5.7F, 1.3F, 4, 3, 1, 0);
			LegUnder9 = new ModelRenderer(this, 17, 93);
			LegUnder9.func_78793_a(0F, 0F, 0F);
			LegUnder9.func_78790_a(-1.4F, 0.53F, 1.16F, 3, 1, 1, 0);
			setRotation(LegUnder9, 0F, 0F, 0.5846853F);
			Muscle1 = new ModelRenderer(this, 44, 22);
			Muscle1.func_78793_a(0F, 0F, 0F);
			Muscle1.func_78790_a(-2.5F, -1F, -2.4F, 3, 5, 1, 0);
			Forhead6 = new ModelRenderer(this, 0, 43);
			Forhead6.func_78793_a(0F, 0F, 0F);
			Forhead6.func_78790_a(-1.05F, -4.9F, -3.96F, 1, 1, 1, 0);
			setRotation(Forhead6, 0F, -0.34906584F, -0.7853982F);
			Leg4_1 = new ModelRenderer(this, 50, 40);
			Leg4_1.func_78793_a(0F, 0F, 0F);
			Leg4_1.func_78790_a(-2.3F, 5.7F, -2F, 1, 3, 4, 0);
			// HeadCloak2 is both a child of HeadCloak1 and the parent of HeadCloak5. This gives a
			// three-level chain under Body, so each angle along the chain adds to those above it.
			HeadCloak2 = new ModelRenderer(this, 48, 55);
			HeadCloak2.field_78809_i = true;
			HeadCloak2.func_78793_a(0F, 0F, 0F);
			HeadCloak2.func_78790_a(3F, -4.7F, -2F, 1, 3, 7, 0);
			setRotation(HeadCloak2, 0F, 0F, 0.6981317F);
			CapeTop3_1 = new ModelRenderer(this, 12, 83);
			CapeTop3_1.field_78809_i = true;
			CapeTop3_1.func_78793_a(0F, 0F, 0F);
			CapeTop3_1.func_78790_a(-1.6F, -2.75F, -2.45F, 5, 1, 5, 0);
			setRotation(CapeTop3_1, 0F, 0F, 0.13962634F);
			Cape10 = new ModelRenderer(this, 100, 30);
			Cape10.func_78793_a(0F, 0F, 0F);
			Cape10.func_78790_a(3.75F, -1.4F, -2.1F, 1, 1, 4, 0);
			setRotation(Cape10, 0F, 0F, 0.2617994F);
			CapeTop12 = new ModelRenderer(this, 11, 83);
			CapeTop12.func_78793_a(0F, 0F, 0F);
			CapeTop12.func_78790_a(-3.75F, 4.4F, 0.35F, 1, 1, 4, 0);
			setRotation(CapeTop12, -0.5235988F, 0F, -0F);
			// LeftArm and RightArm have the same 4 by 12 by 4 size. Their boxes start at x -1 and
			// -3, so each box sits offset toward its own side of the zero point set by
			// func_78793_a.
			LeftArm = new ModelRenderer(this, 40, 16);
			LeftArm.field_78809_i = true;
			LeftArm.func_78793_a(0F, 0F, 0F);
			LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0);
			Forhead5 = new ModelRenderer(this, 0, 43);
			Forhead5.func_78793_a(0F, 0F, 0F);
			Forhead5.func_78790_a(1.25F, -3.7F, -4.8F, 1, 2, 1, 0);
			setRotation(Forhead5, 0F, -0.34906584F, -0.61086524F);
			Forhead3 = new ModelRenderer(this, 3, 32);
			Forhead3.field_78809_i = true;
			Forhead3.func_78793_a(0F, 0F, 0F);
			Forhead3.func_78790_a(1.95F, -5.8F, -5.55F, 2, 3, 1, 0);
			setRotation(Forhead3, -0.2617994F, 0F, 0F);
			LegUnder6 = new ModelRenderer(this, 17, 93);
			LegUnder6.func_78793_a(0F, 0F, 0F);
			LegUnder6.func_78790_a(-0.45F, 0.4F, -2.18F, 2, 1, 1, 0);
			LegUnder2_1 = new ModelRenderer(this, 17, 93);
			LegUnder2_1.field_78809_i = true;
			LegUnder2_1.func_78793_a(0F, 0F, 0F);
			LegUnder2_1.func_78790_a(-2.1F, -0.5F, -2F, 1, 3, 4, 0);
			Underpants3 = new ModelRenderer(this, 11, 84);
			Underpants3.func_78793_a(0F, 0F, 0F);
			Underpants3.func_78790_a(3.22F, 10F, -2F, 1, 2, 4, 0);
			Ball1 = new ModelRenderer(this, 140, 40);
			Ball1.func_78793_a(0F, 0F, 0F);
			Ball1.func_78790_a(-4.5F, 0.1F, -3.25F, 2, 2, 1, 0);
			RightArm = new ModelRenderer(this, 40, 16);
			RightArm.func_78793_a(0F, 0F, 0F);
			RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0);
			CapeTop7_1 = new ModelRenderer(this, 11, 83);
			CapeTop7_1.field_78809_i = true;
			CapeTop7_1.func_78793_a(0F, 0F, 0F);
			CapeTop7_1.func_78790_a(2.8F, -2.15F, -2.45F, 1, 7, 5, 0);
			CapeTop14_1 = new ModelRenderer(this, 11, 85);
			CapeTop14_1.func_78793_a(0F, 0F, 0F);
			CapeTop14_1.func_78790_a(2.82F, 5.85F, 1.05F, 1, 1, 1, 0);
			Pec1 = new ModelRenderer(this, 20, 39);
			Pec1.func_78793_a(0F, 0F, 0F);
			Pec1.func_78790_a(-4.2F, 0.1F, -2.35F, 4, 5, 1, 0);
			setRotation(Pec1, 0F, -0F, -0.034906585F);
			Muscle2 = new ModelRenderer(this, 44, 22);
			Muscle2.field_78809_i = true;
			Muscle2.func_78793_a(0F, 0F, 0F);
			Muscle2.func_78790_a(-0.5F, -1F, -2.4F, 3, 5, 1, 0);
			LegUnder12_1 = new ModelRenderer(this, 17, 93);
			LegUnder12_1.field_78809_i = true;
			LegUnder12_1.func_78793_a(0F, 0F, 0F);
			LegUnder12_1.func_78790_a(-1.45F, 0.4F, 1.18F, 2, 1, 1, 0);
			CapeTop13 = new ModelRenderer(this, 11, 83);
			CapeTop13.func_78793_a(0F, 0F, 0F);
			CapeTop13.func_78790_a(-3.8F, 5.85F, 1.55F, 1, 1, 1, 0);
			Ab2 = new ModelRenderer(this, 22, 41);
			Ab2.field_78809_i = true;
			Ab2.func_78793_a(0F, 0F, 0F);
			Ab2.func_78790_a(0.3F, 5F, -2.3F, 2, 2, 1, 0);
			setRotation(Ab2, 0F, -0F, -0.05235988F);
			Forhead = new ModelRenderer(this, 3, 32);
			Forhead.func_78793_a(0F, 0F, 0F);
			Forhead.func_78790_a(-3.95F, -5.8F, -5.55F, 2, 3, 1, 0);
			setRotation(Forhead, -0.2617994F, 0F, 0F);
			Ab1 = new ModelRenderer(this, 22, 41);
			Ab1.func_78793_a(0F, 0F, 0F);
			Ab1.func_78790_a(-2.3F, 5F, -2.3F, 2, 2, 1, 0);
			setRotation(Ab1, 0F, -0F, 0.05235988F);
			HeadCloak5 = new ModelRenderer(this, 78, 67);
			HeadCloak5.field_78809_i = true;
			HeadCloak5.func_78793_a(0F, 0F, 0F);
			HeadCloak5.func_78790_a(5.08F, -1.01F, -2F, 1, 2, 8, 0);
			setRotation(HeadCloak5, 0F, 0F, -0.6981317F);
			CapeTop4 = new ModelRenderer(this, 11, 83);
			CapeTop4.func_78793_a(0F, 0F, 0F);
			CapeTop4.func_78790_a(-3.8F, -1.45F, -2.7F, 5, 3, 1, 0);
			setRotation(CapeTop4, 0F, 0F, -0.7853982F);
			LegUnder1_1 = new ModelRenderer(this, 15, 91);
			LegUnder1_1.field_78809_i = true;
			LegUnder1_1.func_78793_a(0F, 0F, 0F);
			LegUnder1_1.func_78790_a(-2F, -0.5F, -2.22F, 1, 3, 1, 0);
			Body4 = new ModelRenderer(this, 120, 23);
			Body4.func_78793_a(0F, 0F, 0F);
			Body4.func_78790_a(-5.2F, -0.41F, -2.91F, 3, 3, 1, 0);
			Cape2 = new ModelRenderer(this, 100, 30);
			Cape2.func_78793_a(0F, 0F, 0F);
			Cape2.func_78790_a(-4.75F, -1.4F, 1.6F, 1, 1, 1, 0);
			setRotation(Cape2, 0F, 0F, -0.2617994F);
			Belt5 = new ModelRenderer(this, 0, 50);
			Belt5.func_78793_a(0F, 0F, 0F);
			Belt5.func_78790_a(-4.28F, 9.5F, 1.33F, 1, 1, 1, 0);
			X6 = new ModelRenderer(this, 1, 82);
			X6.field_78809_i = true;
			X6.func_78793_a(0F, 0F, 0F);
			X6.func_78790_a(2F, -1.8F, -2.72F, 2, 5, 1, 0);
			setRotation(X6, 0F, 0F, 0.6981317F);
			// HeadCloak1's z angle of -0.34906584 equals the value func_78086_a writes when the
			// wearer is neither flying nor swimming. The default pose and the pose after a reset
			// are therefore identical.
			HeadCloak1 = new ModelRenderer(this, 48, 55);
			HeadCloak1.func_78793_a(0F, 0F, 0F);
			HeadCloak1.func_78790_a(-4F, -4.7F, -2F, 1, 3, 7, 0);
			setRotation(HeadCloak1, 0F, 0F, -0.34906584F);
			// RightLeg and LeftLeg use identical 4 by 12 by 4 boxes. Only LeftLeg has
			// field_78809_i set, which is the flag many of the _1 copies also set.
			RightLeg = new ModelRenderer(this, 0, 16);
			RightLeg.func_78793_a(0F, 0F, 0F);
			RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0);
			Belt1 = new ModelRenderer(this, 0, 50);
			Belt1.func_78793_a(0F, 0F, 0F);
			Belt1.func_78790_a(-4F, 9.5F, -2.35F, 8, 1, 1, 0);
			X9 = new ModelRenderer(this, 0, 80);
			X9.func_78793_a(0F, 0F, 0F);
			X9.func_78790_a(-4.2F, 6.72F, -2.35F, 1, 2, 4, 0);
			LegUnder8_1 = new ModelRenderer(this, 17, 91);
			LegUnder8_1.field_78809_i = true;
			LegUnder8_1.func_78793_a(0F, 0F, 0F);
			LegUnder8_1.func_78790_a(-2F, -0.5F, 1.22F, 1, 3, 1, 0);
			LeftLeg = new ModelRenderer(this, 0, 16);
			LeftLeg.field_78809_i = true;
			LeftLeg.func_78793_a(0F, 0F, 0F);
			LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0);
			Ball2 = new ModelRenderer(this, 140, 40);
			Ball2.field_78809_i = true;
			Ball2.func_78793_a(0F, 0F, 0F);
			Ball2.func_78790_a(2.5F, 0.1F, -3.25F, 2, 2, 1, 0);
			LegUnder3 = new ModelRenderer(this, 17, 93);
			LegUnder3.func_78793_a(0F, 0F, 0F);
			LegUnder3.func_78790_a(-2F, -0.5F, -2.2F, 3, 1, 1, 0);
			Ab5 = new ModelRenderer(this, 22, 41);
			Ab5.field_78809_i = true;
			Ab5.func_78793_a(0F, 0F, 0F);
			Ab5.func_78790_a(0F, 7.3F, -2.2F, 2, 1, 1, 0);
			setRotation(Ab5, 0F, -0F, -0.05235988F);
			LegUnder12 = new ModelRenderer(this, 17, 93);
			LegUnder12.func_78793_a(0F, 0F, 0F);
			LegUnder12.func_78790_a(-0.45F, 0.4F, 1.18F, 2, 1, 1, 0);
			X2 = new ModelRenderer(this, 0, 80);
			X2.func_78793_a(0F, 0F, 0F);
			X2.func_78790_a(2.65F, 3.8F, -3.1F, 2, 4, 1, 0);
			setRotation(X2, 0.08726646F, 0F, 0.87266463F);
			CapeTop6_1 = new ModelRenderer(this, 19, 83);
			CapeTop6_1.func_78793_a(0F, 0F, 0F);
			CapeTop6_1.func_78790_a(3.8F, -0.45F, -2.65F, 1, 2, 1, 0);
			setRotation(CapeTop6_1, 0F, 0F, 0.7853982F);
			LegUnder5_1 = new ModelRenderer(this, 17, 93);
			LegUnder5_1.func_78793_a(0F, 0F, 0F);
			LegUnder5_1.func_78790_a(-2.25F, 0.53F, -2.14F, 1, 1, 1, 0);
			setRotation(LegUnder5_1, 0F, 0F, -0.5846853F);
			Muscle4 = new ModelRenderer(this, 44, 22);
			Muscle4.func_78793_a(0F, 0F, 0F);
			Muscle4.func_78790_a(-2.5F, -1F, 1.4F, 3, 5, 1, 0);
			CapeTop7 = new ModelRenderer(this, 11, 83);
			CapeTop7.func_78793_a(0F, 0F, 0F);
			CapeTop7.func_78790_a(-3.8F, -2.15F, -2.45F, 1, 7, 5, 0);
			LegUnder10 = new ModelRenderer(this, 15, 91);
			LegUnder10.func_78793_a(0F, 0F, 0F);
			LegUnder10.func_78790_a(1F, -0.5F, 1.22F, 1, 3, 1, 0);
			Leg1 = new ModelRenderer(this, 50, 40);
			Leg1.func_78793_a(0F, 0F, 0F);
			Leg1.func_78790_a(-2F, 5.7F, -2.3F, 4, 3, 1, 0);
			LegUnder10_1 = new ModelRenderer(this, 17, 93);
			LegUnder10_1.field_78809_i = true;
			LegUnder10_1.func_78793_a(0F, 0F, 0F);
			LegUnder10_1.func_78790_a(-1F, -0.5F, 1.2F, 3, 1, 1, 0);
			X5 = new ModelRenderer(this, 1, 82);
			X5.field_78809_i = true;
			X5.func_78793_a(0F, 0F, 0F);
			X5.func_78790_a(-4F, -1.8F, -2.7F, 2, 5, 1, 0);
			setRotation(X5, 0F, 0F, -0.6981317F);
			Ab4 = new ModelRenderer(this, 22, 42);
			Ab4.func_78793_a(0F, 0F, 0F);
			Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0);
			setRotation(Ab4, 0F, -0F, 0.05235988F);
			CapeTop10_1 = new ModelRenderer(this, 11, 83);
			CapeTop10_1.field_78809_i = true;
			CapeTop10_1.func_78793_a(0F, 0F, 0F);
			CapeTop10_1.func_78790_a(1.3F, -2.13F, 1.7F, 2, 8, 1, 0);
			CapeTop9_1 = new ModelRenderer(this, 11, 83);
			CapeTop9_1.field_78809_i = true;
			CapeTop9_1.func_78793_a(0F, 0F, 0F);
			CapeTop9_1.func_78790_a(-1.6F, -2.55F, 1.75F, 5, 2, 1, 0);
			setRotation(CapeTop9_1, 0F, 0F, 0.13962634F);
			LegUnder9_1 = new ModelRenderer(this, 17, 93);
			LegUnder9_1.field_78809_i = true;
			LegUnder9_1.func_78793_a(0F, 0F, 0F);
			LegUnder9_1.func_78790_a(-1.6F, 0.53F, 1.16F, 3, 1, 1, 0);
			setRotation(LegUnder9_1, 0F, 0F, -0.5846853F);
			CapeTop13_1 = new ModelRenderer(this, 11, 83);
			CapeTop13_1.func_78793_a(0F, 0F, 0F);
			CapeTop13_1.func_78790_a(2.8F, 5.85F, 1.55F, 1, 1, 1, 0);
			Underpants1 = new ModelRenderer(this, 11, 86);
			Underpants1.func_78793_a(0F, 0F, 0F);
			Underpants1.func_78790_a(-4F, 10F, -2.25F, 8, 2, 1, 0);
			CapeTop12_1 = new ModelRenderer(this, 11, 83);
			CapeTop12_1.field_78809_i = true;
			CapeTop12_1.func_78793_a(0F, 0F, 0F);
			CapeTop12_1.func_78790_a(-0.3F, -2.25F, -2.75F, 4, 4, 1, 0);
			Leg1_1 = new ModelRenderer(this, 50, 40);
			Leg1_1.field_78809_i = true;
			Leg1_1.func_78793_a(0F, 0F, 0F);
			Leg1_1.func_78790_a(-2F, 5.7F, -2.3F, 4, 3, 1, 0);
			LegUnder11_1 = new ModelRenderer(this, 17, 93);
			LegUnder11_1.func_78793_a(0F, 0F, 0F);
			LegUnder11_1.func_78790_a(-2.25F, 0.53F, 1.14F, 1, 1, 1, 0);
			setRotation(LegUnder11_1, 0F, 0F, -0.5846853F);
			// CapePart11 hangs from HeadCloak1 and is in turn the parent of CapePart12.
			// CapePart12's own x angle of 0.61086524 is applied on top of CapePart11's angles of
			// -0.17453292 on x and 0.34906584 on z.
			CapePart11 = new ModelRenderer(this, 110, 48);
			CapePart11.func_78793_a(0F, 0F, 0F);
			CapePart11.func_78790_a(-4.5F, -4F, 3.89F, 9, 3, 1, 0);
			setRotation(CapePart11, -0.17453292F, 0F, 0.34906584F);
			// The 8 by 8 by 8 head box spans y from -8 to 0. The Forhead parts sit near its
			// negative-z face at z offsets around -4 to -5.55.
			Head = new ModelRenderer(this, 0, 0);
			Head.func_78793_a(0F, 0F, 0F);
			Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0);
			CapeTop6 = new ModelRenderer(this, 19, 83);
			CapeTop6.func_78793_a(0F, 0F, 0F);
			CapeTop6.func_78790_a(-4.8F, -0.45F, -2.65F, 1, 2, 1, 0);
			setRotation(CapeTop6, 0F, 0F, -0.7853982F);
			CapePart12 = new ModelRenderer(this, 85, 82);
			CapePart12.func_78793_a(0F, 0F, 0F);
			CapePart12.func_78790_a(-5.5F, -0.42F, 5.24F, 11, 2, 1, 0);
			setRotation(CapePart12, 0.61086524F, 0F, 0F);
			Forhead2 = new ModelRenderer(this, 3, 32);
			Forhead2.func_78793_a(0F, 0F, 0F);
			Forhead2.func_78790_a(-4.1F, -4.8F, -5.25F, 3, 3, 1, 0);
			setRotation(Forhead2, -0.2617994F, 0F, 0.34906584F);
			LegUnder7_1 = new ModelRenderer(this, 17, 90);
			LegUnder7_1.field_78809_i = true;
			LegUnder7_1.func_78793_a(0F, 0F, 0F);
			LegUnder7_1.func_78790_a(1.2F, -0.5F, -2F, 1, 1, 4, 0);
			X10 = new ModelRenderer(this, 0, 80);
			X10.field_78809_i = true;
			X10.func_78793_a(0F, 0F, 0F);
			X10.func_78790_a(3.2F, 6.72F, -2.35F, 1, 2, 4, 0);
			BeltTip = new ModelRenderer(this, 0, 59);
			BeltTip.func_78793_a(0F, 0F, 0F);
			BeltTip.func_78790_a(-1.5F, 9.2F, -2.45F, 3, 1, 1, 0);
			CapeTop15 = new ModelRenderer(this, 11, 83);
			CapeTop15.func_78793_a(0F, 0F, 0F);
			CapeTop15.func_78790_a(2.75F, 4.4F, 0.35F, 1, 1, 4, 0);
			setRotation(CapeTop15, -0.5235988F, 0F, -0F);
			LegUnder6_1 = new ModelRenderer(this, 17, 93);
			LegUnder6_1.field_78809_i = true;
			LegUnder6_1.func_78793_a(0F, 0F, 0F);
			LegUnder6_1.func_78790_a(-1.45F, 0.4F, -2.18F, 2, 1, 1, 0);
			CapeTop9 = new ModelRenderer(this, 11, 83);
			CapeTop9.func_78793_a(0F, 0F, 0F);
			CapeTop9.func_78790_a(-3.4F, -2.55F, 1.75F, 5, 2, 1, 0);
			setRotation(CapeTop9, 0F, 0F, -0.13962634F);
			Pec2 = new ModelRenderer(this, 20, 39);
			Pec2.field_78809_i = true;
			Pec2.func_78793_a(0F, 0F, 0F);
			Pec2.func_78790_a(0.2F, 0.1F, -2.35F, 4, 5, 1, 0);
			setRotation(Pec2, 0F, -0F, 0.030999392F);
			LegUnder5 = new ModelRenderer(this, 17, 93);
			LegUnder5.func_78793_a(0F, 0F, 0F);
			LegUnder5.func_78790_a(1.25F, 0.53F, -2.14F, 1, 1, 1, 0);
			setRotation(LegUnder5, 0F, 0F, 0.5846853F);
			LegUnder7 = new ModelRenderer(this, 17, 90);
			LegUnder7.func_78793_a(0F, 0F, 0F);
			LegUnder7.func_78790_a(-2.2F, -0.5F, -2F, 1, 1, 4, 0);
      
      // Attaches each part to its parent. The order of these calls does not affect placement,
      // because every offset and angle was set above. The only ordering need is that each parent
      // already exists, which holds because every object is created before this block.
      Body.func_78792_a(this.Belt3);
      RightArm.func_78792_a(this.CapeTop3);
      RightLeg.func_78792_a(this.LegUnder1);
      HeadCloak1.func_78792_a(this.CapePartBottom);
      Body.func_78792_a(this.X4);
      RightLeg.func_78792_a(this.LegUnder4);
      LeftLeg.func_78792_a(this.Leg2_1);
      Body.func_78792_a(this.X11);
      Body.func_78792_a(this.Ab6);
      Body.func_78792_a(this.X8);
      LeftArm.func_78792_a(this.CapeTop4_1);
      RightLeg.func_78792_a(this.Leg3);
      Head.func_78792_a(this.Forhead4);
      RightLeg.func_78792_a(this.LegUnder8);
      Body.func_78792_a(this.X3);
      Body.func_78792_a(this.Cape1);
      RightLeg.func_78792_a(this.LegUnder11);
      Body.func_78792_a(this.Belt4);
      Body.func_78792_a(this.X1);
      Body.func_78792_a(this.Body5);
      LeftLeg.func_78792_a(this.LegUnder3_1);
      RightArm.func_78792_a(this.CapeTop8);
      LeftArm.func_78792_a(this.CapeTop8_1);
      LeftLeg.func_78792_a(this.Leg3_1);
      RightLeg.func_78792_a(this.Leg4);
      RightLeg.func_78792_a(this.LegUnder2);
      Head.func_78792_a(this.Forhead7);
      Body.func_78792_a(this.Underpants2);
      Body.func_78792_a(this.Belt6);
      LeftArm.func_78792_a(this.Muscle5);
      RightArm.func_78792_a(this.CapeTop10);
      RightArm.func_78792_a(this.CapeTop14);
      Body.func_78792_a(this.BeltTip2);
      Body.func_78792_a(this.Belt2);
      Body.func_78792_a(this.X7);
      Body.func_78792_a(this.Ab3);
      RightArm.func_78792_a(this.Muscle6);
      Body.func_78792_a(this.Underpants4);
      RightArm.func_78792_a(this.CapeTop5);
      Head.func_78792_a(this.Forhead1);
      LeftArm.func_78792_a(this.CapeTop11_1);
      Body.func_78792_a(this.Cape6);
      LeftArm.func_78792_a(this.Muscle3);
      LeftLeg.func_78792_a(this.LegUnder4_1);
      HeadCloak1.func_78792_a(this.HeadCloak4);
      RightArm.func_78792_a(this.CapeTop11);
      Head.func_78792_a(this.Forhead8);
      Body.func_78792_a(this.X12);
      Head.func_78792_a(this.Forhead9);
      RightLeg.func_78792_a(this.Leg2);
      RightLeg.func_78792_a(this.LegUnder9);
      RightArm.func_78792_a(this.Muscle1);
      Head.func_78792_a(this.Forhead6);
      LeftLeg.func_78792_a(this.Leg4_1);
      HeadCloak1.func_78792_a(this.HeadCloak2);
      LeftArm.func_78792_a(this.CapeTop3_1);
      Body.func_78792_a(this.Cape10);
      RightArm.func_78792_a(this.CapeTop12);
      Head.func_78792_a(this.Forhead5);
      Head.func_78792_a(this.Forhead3);
      RightLeg.func_78792_a(this.LegUnder6);
      LeftLeg.func_78792_a(this.LegUnder2_1);
      Body.func_78792_a(this.Underpants3);
      Body.func_78792_a(this.Ball1);
      LeftArm.func_78792_a(this.CapeTop7_1);
      LeftArm.func_78792_a(this.CapeTop14_1);
      Body.func_78792_a(this.Pec1);
      LeftArm.func_78792_a(this.Muscle2);
      LeftLeg.func_78792_a(this.LegUnder12_1);
      RightArm.func_78792_a(this.CapeTop13);
      Body.func_78792_a(this.Ab2);
      Head.func_78792_a(this.Forhead);
      Body.func_78792_a(this.Ab1);
      // HeadCloak5 is attached to HeadCloak2 rather than to HeadCloak1, unlike its mirror
      // HeadCloak4.
      HeadCloak2.func_78792_a(this.HeadCloak5);
      RightArm.func_78792_a(this.CapeTop4);
      LeftLeg.func_78792_a(this.LegUnder1_1);
      Body.func_78792_a(this.Body4);
      Body.func_78792_a(this.Cape2);
      Body.func_78792_a(this.Belt5);
      Body.func_78792_a(this.X6);
      // Putting HeadCloak1 under Body means the whole cloak chain, made of HeadCloak1, HeadCloak2,
      // HeadCloak4, HeadCloak5, CapePartBottom, CapePart11 and CapePart12, follows the torso.
      Body.func_78792_a(this.HeadCloak1);
      Body.func_78792_a(this.Belt1);
      Body.func_78792_a(this.X9);
      LeftLeg.func_78792_a(this.LegUnder8_1);
      Body.func_78792_a(this.Ball2);
      RightLeg.func_78792_a(this.LegUnder3);
      Body.func_78792_a(this.Ab5);
      RightLeg.func_78792_a(this.LegUnder12);
      Body.func_78792_a(this.X2);
      LeftArm.func_78792_a(this.CapeTop6_1);
      LeftLeg.func_78792_a(this.LegUnder5_1);
      RightArm.func_78792_a(this.Muscle4);
      RightArm.func_78792_a(this.CapeTop7);
      RightLeg.func_78792_a(this.LegUnder10);
      RightLeg.func_78792_a(this.Leg1);
      LeftLeg.func_78792_a(this.LegUnder10_1);
      Body.func_78792_a(this.X5);
      Body.func_78792_a(this.Ab4);
      LeftArm.func_78792_a(this.CapeTop10_1);
      LeftArm.func_78792_a(this.CapeTop9_1);
      LeftLeg.func_78792_a(this.LegUnder9_1);
      LeftArm.func_78792_a(this.CapeTop13_1);
      Body.func_78792_a(this.Underpants1);
      LeftArm.func_78792_a(this.CapeTop12_1);
      LeftLeg.func_78792_a(this.Leg1_1);
      LeftLeg.func_78792_a(this.LegUnder11_1);
      HeadCloak1.func_78792_a(this.CapePart11);
      RightArm.func_78792_a(this.CapeTop6);
      // This is the only part nested under CapePart11, giving the chain Body → HeadCloak1 →
      // CapePart11 → CapePart12.
      CapePart11.func_78792_a(this.CapePart12);
      Head.func_78792_a(this.Forhead2);
      LeftLeg.func_78792_a(this.LegUnder7_1);
      Body.func_78792_a(this.X10);
      Body.func_78792_a(this.BeltTip);
      LeftArm.func_78792_a(this.CapeTop15);
      LeftLeg.func_78792_a(this.LegUnder6_1);
      RightArm.func_78792_a(this.CapeTop9);
      Body.func_78792_a(this.Pec2);
      RightLeg.func_78792_a(this.LegUnder5);
      RightLeg.func_78792_a(this.LegUnder7);

      // Hangs the six parents on inherited parts. From here on, drawing the inherited parts
      // through super.func_78088_a draws the whole tree built above. It also ties renderEyes to
      // this tree, because renderEyes draws field_78116_c, the part that Head is attached to.
      this.field_78116_c.func_78792_a(this.Head);
      this.field_78115_e.func_78792_a(this.Body);
      this.field_78113_g.func_78792_a(this.LeftArm);
      this.field_78112_f.func_78792_a(this.RightArm);
      this.field_78124_i.func_78792_a(this.LeftLeg);
      this.field_78123_h.func_78792_a(this.RightLeg);
	}
  }
  
  /**
   * Draws the model for one entity. For players wearing the suit, the drawing is gated on
   * shapeshift state. Cases traced below: not wearing it draws normally with a cape, and
   * non-players draw normally with a cape call that only takes effect for EntityStand.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // Only players reach the property checks. LegendsProperties and PlayerHelper are read from the
    // EntityPlayer cast.
    if(entity instanceof EntityPlayer){
    	EntityPlayer player = (EntityPlayer)entity;
    	Minecraft.func_71410_x();
    	if(SuitCheckerHelper.isWearingMartianManhunter(player)){      		  
    		
    		// Skips all drawing for a shapeshifted wearer until SHAPESHIFT_TIMER rises above 1.1.
    		// For example, a shapeshifted player at 1.05 draws nothing, including no cape and no
    		// eyes, while one at 1.2 is drawn. A player who has not shapeshifted is drawn whatever
    		// the timer reads.
    		if(!PlayerHelper.hasShapeshifted(player) || (LegendsProperties.SHAPESHIFT_TIMER.get(player)) > 1.1F){
    	    	GL11.glPushMatrix();
    	    	// Turns on blending and depth testing only outside the 1 to 1.1 band of the timer.
    	    	// At 0.5 or 1.5 they are enabled; at exactly 1.05 this step is skipped and the
    	    	// current GL state is kept.
    	    	if(LegendsProperties.SHAPESHIFT_TIMER.get(player) < 1 || LegendsProperties.SHAPESHIFT_TIMER.get(player) > 1.1F){
          		  GL11.glEnable(GL11.GL_BLEND);
          		  GL11.glEnable(GL11.GL_DEPTH_TEST);
          	  }
    		
    	// A solid player without DISRUPTOR gets the normal draw. Otherwise the same parts are drawn
    	// with alpha blending inside an extra matrix push.
    	if(PlayerHelper.isSolid(player) && !LegendsProperties.DISRUPTOR.get(player)){

  		  // The inherited draw runs first, then func_78087_a. The non-player branch further down
  		  // calls them in the reverse order.
  		  super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
  		  this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  	      
  	      // Draws the cape with length 22 only while SHIFTER_DODGE is zero or below. Any positive
  	      // dodge value leaves the body drawn but hides the cape.
  	      if(LegendsProperties.SHIFTER_DODGE.get(player) <= 0){
  	    	  renderCape(this, entity, 22);
  	      }
  	      // HEAT_VISION takes priority: when it and TELEPATHIC_ASSAULT are both positive, only the
  	      // "red" overlay is drawn. The yellow overlay appears only when heat vision is zero or
  	      // below.
  	      if(LegendsProperties.HEAT_VISION.get(player) > 0){
  	    	  renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "red"); 
  	          
  	      } else if(LegendsProperties.TELEPATHIC_ASSAULT.get(player)>0) {
  	    	  renderEyes(entity, limbSwing, 
  	                limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "yellow");
  	      }
  	      
  		} else {
  			// This push is nested inside the push made before the solid test, so this branch holds
  			// two matrix levels. Each level is popped by its own glPopMatrix, first the inner one
  			// below and then the outer one.
  			GL11.glPushMatrix();
          	  GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
          	  GL11.glEnable(GL11.GL_BLEND);
          	  // A colour alpha of 0.1 under SRC_ALPHA blending draws the parts as a faint outline.
          	  // The colour also applies to the cape and eye draws that follow, until it is reset
          	  // below.
          	  GL11.glColor4f(1, 1, 1, 0.1F);
  			  super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
  			   this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  		        if(LegendsProperties.SHIFTER_DODGE.get(player) <= 0){
  		      	  renderCape(this, entity, 22);
  		        }
  		       if(LegendsProperties.HEAT_VISION.get(player) > 0){
  	    	  renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "red"); 
  	          
  	      } else if(LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0){
  	    	  renderEyes(entity, limbSwing, 
  	                limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "yellow");
  	      }
  		  // Resets the colour to opaque white and turns blending off before the pop, so that
  		  // whatever draws next does not inherit 0.1 alpha.
  		  GL11.glColor4f(1, 1, 1, 1);
  		  GL11.glDisable(GL11.GL_BLEND);
          	  GL11.glPopMatrix();
  		  
  		}
  	     
  	     // Pops the matrix pushed at the start of the shapeshift gate. It is reached from both the
  	     // opaque and the translucent branches.
  	     GL11.glPopMatrix();
    		}
    	} else{
    		// A player without the suit always gets the plain draw and the cape call, with no
    		// checks on dodge, eyes or shapeshift. renderCape still returns early unless armorSlot
    		// is 1.
    		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        		  this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                  renderCape(this, entity, 22);
        }
    } else {
    	// Non-players run func_78087_a before the inherited draw. The cape call does nothing for
    	// entities that are neither players nor EntityStand.
    	this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    	  super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    	  
    	  renderCape(this, entity, 22);
    	
    }
  }

  /**
   * Writes the three angles straight into field_78795_f, field_78796_g and field_78808_h, in that
   * order for x, y and z. It replaces any earlier value rather than adding to it.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  

  
  /**
   * Sets HeadCloak1's pose before drawing. Since the model keeps these fields between draws, every
   * branch writes all three angles, so no pose left over from an earlier entity or frame can carry
   * into this one.
   */
  @Override
  public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks)
  {
    if ((entity instanceof EntityPlayer))
    {
      EntityPlayer player = (EntityPlayer)entity;
      // Flying or swimming swings the cloak chain to -1.5 on x and -0.35 on y, with z almost zero.
      // Because of the nesting set up in the constructor, HeadCloak2, HeadCloak4, HeadCloak5,
      // CapePartBottom, CapePart11 and CapePart12 move with it.
      if ((PlayerHelper.isFlying(player)) || (PlayerHelper.isSwimming(player)))
      {
        this.HeadCloak1.field_78795_f = -1.5F;
        this.HeadCloak1.field_78796_g = -0.35F;
        this.HeadCloak1.field_78808_h = -0.04906583F;
      }
      else
      {
        // Returns the cloak to the pose given in the constructor. Without this reset a player who
        // stopped flying would keep the raised pose.
        this.HeadCloak1.field_78795_f = 0.0F;
        this.HeadCloak1.field_78796_g = 0.0F;
        this.HeadCloak1.field_78808_h = -0.34906584F;
      }
    }
    else
    {
      // Non-player entities always get the resting pose, which matches the constructor value.
      this.HeadCloak1.field_78795_f = 0.0F;
      this.HeadCloak1.field_78796_g = 0.0F;
      this.HeadCloak1.field_78808_h = -0.34906584F;
    }
  }
  
  /**
   * Draws the cape as a strip of 200 thin quads, bending a little at each one. The texture and
   * pose come from the entity: players get a pose driven by movement and a possible silver
   * texture, while an EntityStand gets a fixed, straight strip. Any other entity gets nothing.
   */
  public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
  {
      Minecraft mc = Minecraft.func_71410_x();
      
      // Only a model whose armorSlot is 1 draws the cape. Any other slot's model returns here
      // before any texture is bound or any matrix is pushed, so there is nothing to undo.
      if (model.armorSlot != 1) {
          return;
      }

      // 0.0625 is the scale handed to func_78794_c and the factor that turns cape sizes into
      // drawing units. For example, the 17-unit texture width becomes a quad width of 1.0625.
      float renderValue = 0.0625F;

      
      if((entity instanceof EntityPlayer)){
          EntityPlayer player = (EntityPlayer)entity;
          
          LegendsHelper.getCharacterFromArmor(player, 2);
          
          // Everything after this point, including the matrix push and the drawing, sits inside
          // this null check. A player whose func_82169_q(2) is null gets no texture bind and no
          // cape.
          if (player.func_82169_q(2) != null) {
        	  ItemStack stack = player.func_82169_q(2);
              
        	  // cape texture shows the chestplate's wear
        	  int damageAmount = 0;
              // Compares func_77960_j() with integer fractions of func_77958_k(). If the latter is
              // 100, the thresholds are 75 and 50: a value of 80 gives level 2, 60 gives level 1,
              // and exactly 50 gives level 0, because both tests are strict. If it is 7, integer
              // division gives 3 + 1 = 4 and 3.
              if(stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4){
            	  damageAmount = 2;
              } else if(stack.func_77960_j() > stack.func_77958_k()/2){
            	  damageAmount = 1;
              } else {
            	  damageAmount = 0;
              }
              
              // STEADY_GROUND is checked before the damage level, so any positive value shows
              // capeSilver even on a heavily damaged stack.
              if(LegendsProperties.STEADY_GROUND.get(player).intValue() > 0) {
                  
                  mc.field_71446_o.func_110577_a(capeSilver);
              } else if (damageAmount == 1) {
                  
                  mc.field_71446_o.func_110577_a(cape1);
              } else if (damageAmount == 2) {
                  mc.field_71446_o.func_110577_a(cape2);
              } else {
                  mc.field_71446_o.func_110577_a(cape0);
              }

          Tessellator tessellator = Tessellator.field_78398_a;
          // Culling is turned on so that the two passes below, whose quads wind in opposite
          // directions, each show only one face. It is turned off again before the matching pop.
          GL11.glPushMatrix();
          GL11.glEnable(GL11.GL_CULL_FACE);

          // Calls func_78794_c on field_78115_e, the inherited part that Body hangs from. All
          // translations and rotations after this are therefore applied in that part's frame.
          model.field_78115_e.func_78794_c(renderValue);

          // Worked numbers: width = 17 × 0.0625 = 1.0625, and length per segment = 22 × 0.0625 /
          // 200 = 0.006875. The 200 segments together reach 1.375.
          int texWidth = 17;
          float segments = 200F;
          float width = texWidth * renderValue;
          
          float length = (capeLength * renderValue)/segments;
          // partialTicks is read from a static field on LegendsClientEventHandler rather than
          // passed in. The interpolation below uses whatever value that handler last stored.
          float partialTicks = LegendsClientEventHandler.renderTick;

          // Moves the strip's top edge 0.14 along z, and either 0.01 or 0.06 up the negative y
          // axis depending on capeMovement.
          GL11.glTranslatef(0, PlayerHelper.capeMovement(player) ? -0.01F : -0.06F, 0.14F);

          // Each of posX, posY and posZ interpolates two pairs of player fields by partialTicks,
          // in the form old + (new - old) × t, and subtracts one result from the other. The
          // outcome is a per-axis offset that drives the flap.
          double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double)partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double)partialTicks);
          double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double)partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double)partialTicks);
          double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double)partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double)partialTicks);
          // Interpolates the yaw the same way and converts it from degrees to radians with π/180
          // before taking its sine and negated cosine.
          float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
          double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
          double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
          // The vertical offset, scaled by 10, is the starting lift. For example, a posY of 2
          // gives 20 before the bob term is added.
          float yModifier = (float)posY * 10.0F;
          // Projects the horizontal offset onto the direction (sin yaw, -cos yaw) and scales it by
          // 100. Offsets along that direction raise the flap, and offsets against it lower it.
          float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
          float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;

          // Adds a bob term: the sine of an interpolated walk value times 1.5, multiplied by 32
          // and by the interpolated yawCamera. When yawCamera is zero the term disappears.
          yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;

          // The lift is clamped to the 0–110 range, so flapModifier lies between 0 and 1.1. For
          // example, flap 150 with yModifier 10 gives 50 + 10 = 60 and a modifier of 0.6.
          float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110F);
          float flapModifier = flapBounds / 100.0F;
          // Texture coordinates: each face takes 17/64 = 0.265625 of the width, and each segment
          // advances v by 22/32/200 = 0.0034375.
          float capeSize = (float)capeLength/32.0F;
          float capeWidth = (float)texWidth/64.0F;
          // 0.95 scales both the base tilt and the per-segment bend. Being positive, it also lets
          // the offset > 0 test below pass on every call.
          float offset = 0.95F;
          
          // Flying while func_70093_af() is true, and not in a role, tips the cape back 28 degrees
          // about x and moves it 0.05 along z. These changes add to the tilt applied below.
          if(PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
             
              GL11.glRotatef(-28.0F, 1.0F, 0.0F, 0.0F);
              
              GL11.glTranslatef(0, 0, 0.05F);
              
          }
          
          
          // Tilt about x = (6 + flapBounds) × 0.95 + 6 degrees. With flapBounds 50 that is 59.2.
          // With 100 it would be 106.7, which the cap reduces to 90. When field_70701_bs is
          // negative, 20 is added and no cap applies, so 110 gives 136.2.
          if(PlayerHelper.capeMovement(player)){
                 float angle = (6.0F + flapBounds) * offset + 6.0F;
                 
                 if(player.field_70701_bs < 0)
                                         GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
                 else
                                         GL11.glRotatef(angle > 90? 90 : angle, 1.0F, 0.0F, 0.0F);

                 } else {
                         // Without capeMovement the cape gets a fixed 5-degree tilt and a 0.01
                         // shift along z, and no flap values are used for the tilt.
                         GL11.glRotatef(5F , 1.0F, 0.0F, 0.0F);
                         GL11.glTranslatef(0, 0, 0.01F);
                 }

          // Pass 0 draws one face and pass 1 the other. Each pass is wrapped in its own push and
          // pop, so the per-segment rotations and translations of pass 0 are discarded and pass 1
          // starts from the same base.
          for (int s = 0; s < 2; s++) {
              GL11.glPushMatrix();
              
              // offset is 0.95 at this point, so this test always passes and both passes draw all
              // 200 segments.
              if(offset > 0){
                  for(int i = 0; i < segments; i++) {
                      
                      // Bend per segment = cos(2m) × m × 0.95 / 1.5, where m is flapModifier, and
                      // it adds up over all 200 segments. With m = 0.5 the bend is about 0.171
                      // degrees per segment, about 34 in total. With m = 1.0, cos(2) is negative,
                      // so the clamp gives 0 and the strip stays straight.
                      if(PlayerHelper.capeMovement(player)){
                          float segmentAngle = (float) Math.cos(flapModifier * 2F) * flapModifier / 1F * offset / 1.5F;

                                          // In both fallback branches the bend is a fixed negative
                                          // value from cos(2). Divided by 12 it gives about -0.033
                                          // degrees per segment, or -6.6 over the strip; divided
                                          // by 8 it gives about -0.049, or -9.9. This curls the
                                          // strip the other way.
                                          if(player.field_70701_bs < 0)
                                                  GL11.glRotatef((float)Math.cos(2) * offset / 12F, 1.0F, 0.0F, 0.0F);
                                          else
                                                  GL11.glRotatef(segmentAngle < 0? 0 : segmentAngle, 1.0F, 0.0F, 0.0F);

                                          } else {
                                                  GL11.glRotatef((float)Math.cos(2) * offset / 8F, 1.0F, 0.0F, 0.0F);
                                          }
                      
                      // Each segment is its own tessellator batch: func_78382_b starts it, four
                      // func_78374_a calls add the corners, and func_78381_a submits it before the
                      // matrix moves on.
                      tessellator.func_78382_b();
                      
                      // Front face: u runs from 0 to 0.265625 and v covers this segment's slice, i
                      // to i+1. For example, segment 10 spans v from 0.034375 to 0.0378125.
                      if(s == 0)
                      {
                          tessellator.func_78374_a(width/2, 0F, 0D, 0.0F, capeSize/segments*i);
                          tessellator.func_78374_a(width/2, length, 0D, 0.0F, capeSize/segments*(i+1));
                          tessellator.func_78374_a(-width/2, length, 0D, capeWidth, capeSize/segments*(i+1));
                          tessellator.func_78374_a(-width/2, 0F, 0D, capeWidth, capeSize/segments*i);
                          
                      } else {
                          // Back face: the same four corners are given in reverse winding order,
                          // and u runs from 0.265625 to 0.53125. The face therefore shows the next
                          // region of the texture, and the culling enabled earlier hides it from
                          // the opposite side.
                          tessellator.func_78374_a(-width/2, length, 0D, capeWidth, capeSize/segments*(i+1));
                          tessellator.func_78374_a(width/2, length, 0D, capeWidth*2, capeSize/segments*(i+1));
                          tessellator.func_78374_a(width/2, 0F, 0D, capeWidth*2, capeSize/segments*i);
                          tessellator.func_78374_a(-width/2, 0F, 0D, capeWidth, capeSize/segments*i);
                      }

                      tessellator.func_78381_a();
                      // Moves to the bottom edge of the segment just drawn. Because the matrix is
                      // not reset inside the loop, each rotation adds to the ones before, which is
                      // what bends the strip.
                      GL11.glTranslatef(0.0F, length, 0.0F);
                  }
              }

              // Drops the accumulated segment transforms so that the next pass starts again from
              // the tilted base.
              GL11.glPopMatrix();
          }
          

          // Culling is switched off rather than restored to its earlier state, and then the matrix
          // pushed before the strip is popped.
          GL11.glDisable(GL11.GL_CULL_FACE);

          GL11.glPopMatrix();
          }
      } else if((entity instanceof EntityStand)){
    	  EntityStand stand = (EntityStand)entity;
          if (stand.func_71124_b(3) != null) {
              ItemStack stack = stand.func_71124_b(3);
              int damageAmount = 0;
              if(stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4){
            	  damageAmount = 2;
              } else if(stack.func_77960_j() > stack.func_77958_k()/2){
            	  damageAmount = 1;
              } else {
            	  damageAmount = 0;
              }
              // Uses the same thresholds as the player branch but has no STEADY_GROUND check, so a
              // stand never shows capeSilver.
              if (damageAmount == 1) {
                  
                  mc.field_71446_o.func_110577_a(cape1);
              } else if (damageAmount == 2) {
                  mc.field_71446_o.func_110577_a(cape2);
              } else {
                  mc.field_71446_o.func_110577_a(cape0);
              }

          Tessellator tessellator = Tessellator.field_78398_a;
          GL11.glPushMatrix();
          GL11.glEnable(GL11.GL_CULL_FACE);

          model.field_78115_e.func_78794_c(renderValue);

          int texWidth = 17;
          float segments = 200F;
          float width = texWidth * renderValue;
          
          float length = (capeLength * renderValue)/segments;
          float partialTicks = LegendsClientEventHandler.renderTick;

          // The stand always uses the -0.01 y shift, the same value a player gets when
          // capeMovement is true.
          GL11.glTranslatef(0, -0.01F, 0.14F);

          float capeSize = (float)capeLength/32.0F;
          float capeWidth = (float)texWidth/64.0F;
          // Math.min(0, 1) is 0, so offset is always 1 and the offset > 0 test below always
          // passes.
          float offset = 1.0F - Math.min(0.0F, 1.0F);
          
          // A fixed 5-degree tilt, with no rotation inside the segment loop. The stand's cape is a
          // straight strip 1.375 long, made of 200 segments of 0.006875 each.
          GL11.glRotatef(5F , 1.0F, 0.0F, 0.0F);

          for (int s = 0; s < 2; s++) {
              GL11.glPushMatrix();
              
              if(offset > 0){
                  for(int i = 0; i < segments; i++) {
                      
                      tessellator.func_78382_b();
                      
                      if(s == 0)
                      {
                          tessellator.func_78374_a(width/2, 0F, 0D, 0.0F, capeSize/segments*i);
                          tessellator.func_78374_a(width/2, length, 0D, 0.0F, capeSize/segments*(i+1));
                          tessellator.func_78374_a(-width/2, length, 0D, capeWidth, capeSize/segments*(i+1));
                          tessellator.func_78374_a(-width/2, 0F, 0D, capeWidth, capeSize/segments*i);
                          
                      } else {
                          tessellator.func_78374_a(-width/2, length, 0D, capeWidth, capeSize/segments*(i+1));
                          tessellator.func_78374_a(width/2, length, 0D, capeWidth*2, capeSize/segments*(i+1));
                          tessellator.func_78374_a(width/2, 0F, 0D, capeWidth*2, capeSize/segments*i);
                          tessellator.func_78374_a(-width/2, 0F, 0D, capeWidth, capeSize/segments*i);

                      }

                      tessellator.func_78381_a();
                      // Moves to the next segment. No rotation is applied between steps, so this
                      // stacks the quads in a straight line.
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
   * Draws a second, fully lit pass of two inherited parts with an eye texture over the body that
   * was just drawn. It changes depth writing, blending, alpha testing, lighting and the texture
   * binding, and sets each back before returning.
   */
  public void renderEyes(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, String tag)
  {
      // The texture bound on entry is saved and rebound before returning. Without that, whatever
      // draws after this call would keep the eye texture.
      int boundTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
      Minecraft mc = Minecraft.func_71410_x();
      
                      // Only the exact tag "yellow" picks eyes_yellow. Callers pass "red" for heat
                      // vision, which falls through to eyes, as would any other string.
                      if(tag.equals("yellow")){
                          mc.field_71446_o.func_110577_a(eyes_yellow);
                      } else {
                          mc.field_71446_o.func_110577_a(eyes);
                          
                      }
                      GL11.glPushMatrix();

                      // PlayerRenderHelper.setRotationAngles is called on this model before the
                      // overlay parts are drawn, so the overlay takes whatever pose that call
                      // sets.
                      PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                      
                      // Depth writes are off during the overlay so that its see-through pixels do
                      // not block anything drawn later. They are turned back on as the last step,
                      // after the pop.
                      GL11.glDepthMask(false);
                      GL11.glEnable(GL11.GL_BLEND);
                      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                      // The very low alpha threshold keeps faint texture pixels. It is put back to
                      // 0.1 before returning.
                      GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);

                      // Lighting is turned off and LegendsRenderHelper.setLighting(61680) is
                      // applied, so the eyes are drawn without the surrounding light level.
                      // resetLighting and re-enabling lighting undo both steps in reverse order.
                      GL11.glDisable(GL11.GL_LIGHTING);
                      LegendsRenderHelper.setLighting(61680);

                      // Draws field_78116_c, which carries Head and its Forhead children, and
                      // field_78114_d, both at the usual 0.0625 scale. Only these two parts
                      // receive the eye texture.
                      this.field_78116_c.func_78785_a(0.0625F);
                      this.field_78114_d.func_78785_a(0.0625F);

                      LegendsRenderHelper.resetLighting();
                      GL11.glEnable(GL11.GL_LIGHTING);
                      
                      GL11.glBindTexture(GL11.GL_TEXTURE_2D, boundTexture);
                      // Blending is switched off here regardless of its earlier state, so a caller
                      // relying on blending must enable it again after this call.
                      GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                      GL11.glDisable(GL11.GL_BLEND);
                      GL11.glPopMatrix();
                      GL11.glDepthMask(true);
  }

  
}
