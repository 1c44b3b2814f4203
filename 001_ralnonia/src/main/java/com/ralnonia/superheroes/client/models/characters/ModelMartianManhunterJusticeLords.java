/*
 * Builds a costume armor model on top of ModelPlayer and draws it with extra effects. The
 * constructor creates over a hundred small boxes and links them under Head, Body, the arms, the
 * legs or the HeadCloak1 chain, then links those six parts into the inherited part fields. For a
 * player wearing the suit, func_78088_a reads LegendsProperties values to choose between drawing
 * nothing, a normal pass or a pass at one tenth opacity, then adds the cape and, while a power is
 * active, the eye overlay. renderCape builds a two-sided cape from 200 thin strips, bending them
 * from blended motion values for players and leaving them straight for EntityStand. func_78086_a
 * poses the HeadCloak1 chain before drawing, and renderEyes rebinds the texture it replaced.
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

public class ModelMartianManhunterJusticeLords extends ModelPlayer {

	/**
	 * renderCape chooses among these four cape textures. cape0, cape1 and cape2 follow the damage
	 * of the worn stack, and capeSilver replaces all three for a player whose STEADY_GROUND is
	 * above zero. A stand never gets capeSilver.
	 */
	private static ResourceLocation cape0 = new ResourceLocation(
			"sum:textures/models/armors/martianmanhunter/justicelords/cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation(
			"sum:textures/models/armors/martianmanhunter/justicelords/cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation(
			"sum:textures/models/armors/martianmanhunter/justicelords/cape_2.png");
	private static ResourceLocation capeSilver = new ResourceLocation(
			"sum:textures/models/armors/martianmanhunter/justicelords/cape_silver.png");
	/**
	 * renderEyes binds eyes_yellow only for the tag "yellow". Every other tag, including the "red"
	 * that func_78088_a passes, binds eyes.
	 */
	private static ResourceLocation eyes = new ResourceLocation("sum",
			"textures/models/armors/martianmanhunter/justicelords/eyes.png");
	private static ResourceLocation eyes_yellow = new ResourceLocation("sum",
			"textures/models/armors/martianmanhunter/justicelords/eyes_yellow.png");
	public static final ResourceLocation RES_ITEM_GLINT = new ResourceLocation(
			"textures/misc/enchanted_item_glint.png");

	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	/**
	 * This initializer runs after super(...) returns and before the constructor body, so the body
	 * can configure LeftArm at once. Its box spans x -1 to 3, while RightArm's box spans -3 to 1.
	 */
	public ModelRenderer LeftArm = new ModelRenderer(this, 40, 16);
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
	public ModelRenderer Cape10;
	public ModelRenderer Cape6;
	public ModelRenderer Body4;
	public ModelRenderer Body5;
	public ModelRenderer Cape1;
	public ModelRenderer Cape2;
	public ModelRenderer Pec1;
	public ModelRenderer Pec2;
	public ModelRenderer X7;
	public ModelRenderer X8;
	public ModelRenderer HeadCloak1;
	public ModelRenderer Ab1;
	public ModelRenderer Ab2;
	public ModelRenderer Ab3;
	public ModelRenderer Ab5;
	public ModelRenderer Ab4;
	public ModelRenderer Ab6;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer Belt3;
	public ModelRenderer Belt4;
	public ModelRenderer Belt5;
	public ModelRenderer Logo1;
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
	public ModelRenderer CapeTop5;
	public ModelRenderer CapeTop7;
	public ModelRenderer CapeTop9;
	public ModelRenderer CapeTop11;
	public ModelRenderer WristUp1;
	public ModelRenderer WristUp2;
	public ModelRenderer WristUp3;
	public ModelRenderer WristUp4;
	public ModelRenderer WristUp5;
	public ModelRenderer WristUp6;
	public ModelRenderer WristUp7;
	public ModelRenderer WristUp8;
	public ModelRenderer WristUp9;
	public ModelRenderer WristUp10;
	public ModelRenderer WristUp11;
	public ModelRenderer WristUp12;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle3;
	public ModelRenderer Muscle5;
	public ModelRenderer CapeTop3_1;
	public ModelRenderer CapeTop12;
	public ModelRenderer CapeTop9_1;
	public ModelRenderer CapeTop7_1;
	public ModelRenderer CapeTop11_1;
	public ModelRenderer WristUp2_1;
	public ModelRenderer WristUp5_1;
	public ModelRenderer WristUp9_1;
	public ModelRenderer WristUp1_1;
	public ModelRenderer WristUp6_1;
	public ModelRenderer WristUp10_1;
	public ModelRenderer WristUp3_1;
	public ModelRenderer WristUp8_1;
	public ModelRenderer WristUp12_1;
	public ModelRenderer WristUp4_1;
	public ModelRenderer WristUp7_1;
	public ModelRenderer WristUp11_1;
	public ModelRenderer WristUp2_2;
	public ModelRenderer WristUp5_2;
	public ModelRenderer WristUp9_2;
	public ModelRenderer WristUp1_2;
	public ModelRenderer WristUp6_2;
	public ModelRenderer WristUp10_2;
	public ModelRenderer WristUp3_2;
	public ModelRenderer WristUp8_2;
	public ModelRenderer WristUp12_2;
	public ModelRenderer WristUp4_2;
	public ModelRenderer WristUp7_2;
	public ModelRenderer WristUp11_2;
	public ModelRenderer WristUp2_3;
	public ModelRenderer WristUp5_3;
	public ModelRenderer WristUp9_3;
	public ModelRenderer WristUp3_3;
	public ModelRenderer WristUp8_3;
	public ModelRenderer WristUp12_3;
	public ModelRenderer WristUp1_3;
	public ModelRenderer WristUp6_3;
	public ModelRenderer WristUp10_3;
	public ModelRenderer WristUp4_3;
	public ModelRenderer WristUp7_3;
	public ModelRenderer WristUp11_3;

	/**
	 * The body runs in two phases. It first creates every piece, setting its position, its box
	 * and, for some pieces, a rotation through setRotation. It then links each piece to a parent.
	 * Every piece exists before the linking block starts, so the linking order does not matter.
	 */
	public ModelMartianManhunterJusticeLords(float expand) {
		super(expand, 0, 150, 100);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		// In spite of the name, the linking block puts every WristUp*_2 piece on RightLeg and
		// every WristUp*_3 piece on LeftLeg. Only the plain WristUp set goes to RightArm, and only
		// the _1 set goes to LeftArm.
		WristUp1_2 = new ModelRenderer(this, 17, 87);
		WristUp1_2.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp1_2.func_78790_a(-2.2F, 5.4F, -2.0F, 1, 1, 4, 0.0F);
		WristUp11_3 = new ModelRenderer(this, 14, 86);
		WristUp11_3.field_78809_i = true;
		WristUp11_3.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp11_3.func_78790_a(-2.0F, 7.5F, 1.2F, 4, 1, 1, 0.0F);
		WristUp7_2 = new ModelRenderer(this, 17, 88);
		WristUp7_2.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp7_2.func_78790_a(-2.0F, 6.0F, 1.18F, 4, 1, 1, 0.0F);
		Body5 = new ModelRenderer(this, 120, 23);
		Body5.field_78809_i = true;
		Body5.func_78793_a(0.0F, 0.0F, 0.0F);
		Body5.func_78790_a(2.2F, -0.41F, -2.91F, 3, 3, 1, 0.0F);
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		WristUp2_2 = new ModelRenderer(this, 14, 86);
		WristUp2_2.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp2_2.func_78790_a(-2.0F, 5.4F, -2.2F, 4, 1, 1, 0.0F);
		Forhead9 = new ModelRenderer(this, 0, 43);
		Forhead9.func_78793_a(0.0F, 0.0F, 0.0F);
		Forhead9.func_78790_a(0.05F, -5.5F, -3.96F, 1, 1, 1, 0.0F);
		// All ten Forhead pieces are linked under Head. Their setRotation values are set once here
		// and never changed later.
		setRotation(Forhead9, 0.0F, 0.34906584F, 0.7853982F);
		WristUp7_3 = new ModelRenderer(this, 17, 88);
		WristUp7_3.field_78809_i = true;
		WristUp7_3.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp7_3.func_78790_a(-2.0F, 6.0F, 1.18F, 4, 1, 1, 0.0F);
		// CapePartBottom is linked under HeadCloak1, so the pose that func_78086_a writes into
		// HeadCloak1 also moves it.
		CapePartBottom = new ModelRenderer(this, 110, 61);
		CapePartBottom.field_78809_i = true;
		CapePartBottom.func_78793_a(0.0F, 0.0F, 0.0F);
		CapePartBottom.func_78790_a(-4.52F, -0.25F, 1.8F, 9, 1, 3, 0.0F);
		setRotation(CapePartBottom, 0.0F, 0.0F, 0.34906584F);
		WristUp11_1 = new ModelRenderer(this, 14, 86);
		WristUp11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp11_1.func_78790_a(-1.0F, 7.5F, 1.2F, 4, 1, 1, 0.0F);
		CapeTop7 = new ModelRenderer(this, 11, 83);
		CapeTop7.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeTop7.func_78790_a(-3.8F, -2.15F, -2.45F, 1, 3, 5, 0.0F);
		CapeTop5 = new ModelRenderer(this, 11, 83);
		CapeTop5.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeTop5.func_78790_a(-3.7F, -2.25F, -2.75F, 4, 3, 1, 0.0F);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		WristUp9_1 = new ModelRenderer(this, 14, 86);
		WristUp9_1.field_78809_i = true;
		WristUp9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp9_1.func_78790_a(-1.0F, 7.5F, -2.2F, 4, 1, 1, 0.0F);
		WristUp4_2 = new ModelRenderer(this, 14, 90);
		WristUp4_2.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp4_2.func_78790_a(-2.0F, 5.4F, 1.2F, 4, 1, 1, 0.0F);
		Forhead5 = new ModelRenderer(this, 0, 43);
		Forhead5.func_78793_a(0.0F, 0.0F, 0.0F);
		Forhead5.func_78790_a(1.25F, -3.7F, -4.8F, 1, 2, 1, 0.0F);
		setRotation(Forhead5, 0.0F, -0.34906584F, -0.61086524F);
		WristUp5_1 = new ModelRenderer(this, 17, 88);
		WristUp5_1.field_78809_i = true;
		WristUp5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp5_1.func_78790_a(-1.0F, 6.0F, -2.18F, 4, 1, 1, 0.0F);
		CapeTop9 = new ModelRenderer(this, 11, 83);
		CapeTop9.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeTop9.func_78790_a(-3.7F, -2.25F, 1.75F, 5, 3, 1, 0.0F);
		Forhead = new ModelRenderer(this, 3, 32);
		Forhead.func_78793_a(0.0F, 0.0F, 0.0F);
		Forhead.func_78790_a(-3.95F, -5.8F, -5.55F, 2, 3, 1, 0.0F);
		setRotation(Forhead, -0.2617994F, 0.0F, 0.0F);
		Body4 = new ModelRenderer(this, 120, 23);
		Body4.func_78793_a(0.0F, 0.0F, 0.0F);
		Body4.func_78790_a(-5.2F, -0.41F, -2.91F, 3, 3, 1, 0.0F);
		WristUp2_1 = new ModelRenderer(this, 14, 86);
		WristUp2_1.field_78809_i = true;
		WristUp2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp2_1.func_78790_a(-1.0F, 5.4F, -2.2F, 4, 1, 1, 0.0F);
		Pec1 = new ModelRenderer(this, 20, 39);
		Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
		Pec1.func_78790_a(-4.2F, 0.1F, -2.75F, 4, 5, 1, 0.0F);
		setRotation(Pec1, 0.0F, -0.0F, -0.034906585F);
		// HeadCloak5 sits two levels below HeadCloak1, because it hangs under HeadCloak2 and
		// HeadCloak2 hangs under HeadCloak1.
		HeadCloak5 = new ModelRenderer(this, 78, 67);
		HeadCloak5.field_78809_i = true;
		HeadCloak5.func_78793_a(0.0F, 0.0F, 0.0F);
		HeadCloak5.func_78790_a(5.08F, -1.01F, -2.0F, 1, 2, 8, 0.0F);
		setRotation(HeadCloak5, 0.0F, 0.0F, -0.6981317F);
		HeadCloak2 = new ModelRenderer(this, 48, 55);
		HeadCloak2.field_78809_i = true;
		HeadCloak2.func_78793_a(0.0F, 0.0F, 0.0F);
		HeadCloak2.func_78790_a(3.0F, -4.7F, -2.0F, 1, 3, 7, 0.0F);
		setRotation(HeadCloak2, 0.0F, 0.0F, 0.6981317F);
		WristUp10 = new ModelRenderer(this, 19, 89);
		WristUp10.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp10.func_78790_a(-3.18F, 7.5F, -2.0F, 1, 1, 4, 0.0F);
		Forhead3 = new ModelRenderer(this, 3, 32);
		Forhead3.field_78809_i = true;
		Forhead3.func_78793_a(0.0F, 0.0F, 0.0F);
		Forhead3.func_78790_a(1.95F, -5.8F, -5.55F, 2, 3, 1, 0.0F);
		setRotation(Forhead3, -0.2617994F, 0.0F, 0.0F);
		WristUp4_1 = new ModelRenderer(this, 14, 90);
		WristUp4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp4_1.func_78790_a(-1.0F, 5.4F, 1.2F, 4, 1, 1, 0.0F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		CapeTop11_1 = new ModelRenderer(this, 11, 83);
		CapeTop11_1.field_78809_i = true;
		CapeTop11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeTop11_1.func_78790_a(2.8F, 0.85F, -1.0F, 1, 1, 2, 0.0F);
		WristUp3_1 = new ModelRenderer(this, 15, 90);
		WristUp3_1.field_78809_i = true;
		WristUp3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp3_1.func_78790_a(2.2F, 5.4F, -2.0F, 1, 1, 4, 0.0F);
		// The z rotation -0.34906584 set on this piece is the same value func_78086_a restores on
		// the ground and for non-players. If one value is changed without the other, the resting
		// pose differs between the first frame and later frames.
		HeadCloak1 = new ModelRenderer(this, 48, 55);
		HeadCloak1.func_78793_a(0.0F, 0.0F, 0.0F);
		HeadCloak1.func_78790_a(-4.0F, -4.7F, -2.0F, 1, 3, 7, 0.0F);
		setRotation(HeadCloak1, 0.0F, 0.0F, -0.34906584F);
		Forhead4 = new ModelRenderer(this, 0, 43);
		Forhead4.func_78793_a(0.0F, 0.0F, 0.0F);
		Forhead4.func_78790_a(-2.25F, -3.7F, -4.8F, 1, 2, 1, 0.0F);
		setRotation(Forhead4, 0.0F, 0.34906584F, 0.61086524F);
		CapeTop3_1 = new ModelRenderer(this, 12, 83);
		CapeTop3_1.field_78809_i = true;
		CapeTop3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeTop3_1.func_78790_a(-1.6F, -2.75F, -2.45F, 5, 1, 5, 0.0F);
		setRotation(CapeTop3_1, 0.0F, 0.0F, 0.13962634F);
		// CapePart12 hangs under CapePart11, and CapePart11 hangs under HeadCloak1, so both move
		// with the cloak pose.
		CapePart12 = new ModelRenderer(this, 85, 82);
		CapePart12.func_78793_a(0.0F, 0.0F, 0.0F);
		CapePart12.func_78790_a(-5.5F, -0.42F, 5.24F, 11, 2, 1, 0.0F);
		setRotation(CapePart12, 0.61086524F, 0.0F, 0.0F);
		Belt5 = new ModelRenderer(this, 13, 87);
		Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt5.func_78790_a(3.15F, 9.5F, 1.28F, 1, 2, 1, 0.0F);
		WristUp6_2 = new ModelRenderer(this, 19, 89);
		WristUp6_2.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp6_2.func_78790_a(-2.18F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
		WristUp6_1 = new ModelRenderer(this, 19, 89);
		WristUp6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp6_1.func_78790_a(-1.18F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
		Forhead2 = new ModelRenderer(this, 3, 32);
		Forhead2.func_78793_a(0.0F, 0.0F, 0.0F);
		Forhead2.func_78790_a(-4.1F, -4.8F, -5.25F, 3, 3, 1, 0.0F);
		setRotation(Forhead2, -0.2617994F, 0.0F, 0.34906584F);
		WristUp12_1 = new ModelRenderer(this, 19, 89);
		WristUp12_1.field_78809_i = true;
		WristUp12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp12_1.func_78790_a(2.18F, 7.5F, -2.0F, 1, 1, 4, 0.0F);
		Muscle1 = new ModelRenderer(this, 44, 22);
		Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		WristUp4_3 = new ModelRenderer(this, 14, 90);
		WristUp4_3.field_78809_i = true;
		WristUp4_3.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp4_3.func_78790_a(-2.0F, 5.4F, 1.2F, 4, 1, 1, 0.0F);
		WristUp3 = new ModelRenderer(this, 15, 90);
		WristUp3.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp3.func_78790_a(0.2F, 5.4F, -2.0F, 1, 1, 4, 0.0F);
		X8 = new ModelRenderer(this, 1, 82);
		X8.field_78809_i = true;
		X8.func_78793_a(0.0F, 0.0F, 0.0F);
		X8.func_78790_a(3.0F, -2.3F, -2.68F, 1, 1, 1, 0.0F);
		setRotation(X8, 0.0F, 0.0F, 0.6981317F);
		Forhead7 = new ModelRenderer(this, 0, 43);
		Forhead7.func_78793_a(0.0F, 0.0F, 0.0F);
		Forhead7.func_78790_a(-1.05F, -5.5F, -3.96F, 1, 1, 1, 0.0F);
		setRotation(Forhead7, 0.0F, -0.34906584F, -0.7853982F);
		WristUp8_3 = new ModelRenderer(this, 19, 89);
		WristUp8_3.field_78809_i = true;
		WristUp8_3.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp8_3.func_78790_a(1.18F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
		WristUp9_3 = new ModelRenderer(this, 14, 86);
		WristUp9_3.field_78809_i = true;
		WristUp9_3.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp9_3.func_78790_a(-2.0F, 7.5F, -2.2F, 4, 1, 1, 0.0F);
		Ab1 = new ModelRenderer(this, 3, 43);
		Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
		setRotation(Ab1, 0.0F, -0.0F, 0.05235988F);
		WristUp5_2 = new ModelRenderer(this, 17, 88);
		WristUp5_2.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp5_2.func_78790_a(-2.0F, 6.0F, -2.18F, 4, 1, 1, 0.0F);
		WristUp7_1 = new ModelRenderer(this, 17, 88);
		WristUp7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp7_1.func_78790_a(-1.0F, 6.0F, 1.18F, 4, 1, 1, 0.0F);
		WristUp8_2 = new ModelRenderer(this, 19, 89);
		WristUp8_2.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp8_2.func_78790_a(1.18F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
		Ab4 = new ModelRenderer(this, 4, 46);
		Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(Ab4, 0.0F, -0.0F, 0.05235988F);
		Pec2 = new ModelRenderer(this, 20, 39);
		Pec2.field_78809_i = true;
		Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
		Pec2.func_78790_a(0.2F, 0.1F, -2.75F, 4, 5, 1, 0.0F);
		setRotation(Pec2, 0.0F, -0.0F, 0.031066861F);
		CapeTop11 = new ModelRenderer(this, 11, 83);
		CapeTop11.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeTop11.func_78790_a(-3.8F, 0.85F, -1.0F, 1, 1, 2, 0.0F);
		WristUp5 = new ModelRenderer(this, 17, 88);
		WristUp5.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp5.func_78790_a(-3.0F, 6.0F, -2.18F, 4, 1, 1, 0.0F);
		WristUp8 = new ModelRenderer(this, 19, 89);
		WristUp8.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp8.func_78790_a(0.18F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
		WristUp9_2 = new ModelRenderer(this, 14, 86);
		WristUp9_2.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp9_2.func_78790_a(-2.0F, 7.5F, -2.2F, 4, 1, 1, 0.0F);
		CapeTop9_1 = new ModelRenderer(this, 11, 83);
		CapeTop9_1.field_78809_i = true;
		CapeTop9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeTop9_1.func_78790_a(-1.3F, -2.25F, 1.75F, 5, 3, 1, 0.0F);
		Cape2 = new ModelRenderer(this, 100, 30);
		Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape2.func_78790_a(-4.75F, -1.4F, 1.6F, 1, 1, 1, 0.0F);
		setRotation(Cape2, 0.0F, 0.0F, -0.2617994F);
		WristUp6 = new ModelRenderer(this, 19, 89);
		WristUp6.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp6.func_78790_a(-3.18F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
		WristUp1_3 = new ModelRenderer(this, 17, 87);
		WristUp1_3.field_78809_i = true;
		WristUp1_3.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp1_3.func_78790_a(-2.2F, 5.4F, -2.0F, 1, 1, 4, 0.0F);
		Belt4 = new ModelRenderer(this, 13, 87);
		Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt4.func_78790_a(-4.15F, 9.5F, 1.3F, 8, 2, 1, 0.0F);
		Cape10 = new ModelRenderer(this, 100, 30);
		Cape10.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape10.func_78790_a(3.75F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
		setRotation(Cape10, 0.0F, 0.0F, 0.2617994F);
		Muscle2 = new ModelRenderer(this, 44, 22);
		Muscle2.field_78809_i = true;
		Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		WristUp6_3 = new ModelRenderer(this, 19, 89);
		WristUp6_3.field_78809_i = true;
		WristUp6_3.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp6_3.func_78790_a(-2.18F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
		Cape1 = new ModelRenderer(this, 100, 30);
		Cape1.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape1.func_78790_a(3.75F, -1.3F, 1.6F, 1, 1, 1, 0.0F);
		setRotation(Cape1, 0.0F, 0.0F, 0.2617994F);
		Logo1 = new ModelRenderer(this, 0, 69);
		Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo1.func_78790_a(-1.5F, 1.5F, -3.0F, 3, 3, 1, 0.0F);
		Muscle5 = new ModelRenderer(this, 44, 22);
		Muscle5.field_78809_i = true;
		Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle5.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		WristUp12_3 = new ModelRenderer(this, 19, 89);
		WristUp12_3.field_78809_i = true;
		WristUp12_3.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp12_3.func_78790_a(1.18F, 7.5F, -2.0F, 1, 1, 4, 0.0F);
		Forhead8 = new ModelRenderer(this, 0, 43);
		Forhead8.func_78793_a(0.0F, 0.0F, 0.0F);
		Forhead8.func_78790_a(0.05F, -4.9F, -3.96F, 1, 1, 1, 0.0F);
		setRotation(Forhead8, 0.0F, 0.34906584F, 0.7853982F);
		Muscle3 = new ModelRenderer(this, 44, 22);
		Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		WristUp1_1 = new ModelRenderer(this, 17, 87);
		WristUp1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp1_1.func_78790_a(-1.2F, 5.4F, -2.0F, 1, 1, 4, 0.0F);
		WristUp3_2 = new ModelRenderer(this, 15, 90);
		WristUp3_2.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp3_2.func_78790_a(1.2F, 5.4F, -2.0F, 1, 1, 4, 0.0F);
		HeadCloak4 = new ModelRenderer(this, 78, 67);
		HeadCloak4.func_78793_a(0.0F, 0.0F, 0.0F);
		HeadCloak4.func_78790_a(-6.08F, -1.01F, -2.0F, 1, 2, 8, 0.0F);
		setRotation(HeadCloak4, 0.0F, 0.0F, 0.6981317F);
		Ab2 = new ModelRenderer(this, 1, 44);
		Ab2.field_78809_i = true;
		Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
		setRotation(Ab2, 0.0F, -0.0F, -0.05235988F);
		WristUp8_1 = new ModelRenderer(this, 19, 89);
		WristUp8_1.field_78809_i = true;
		WristUp8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp8_1.func_78790_a(2.18F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
		CapePart11 = new ModelRenderer(this, 110, 48);
		CapePart11.func_78793_a(0.0F, 0.0F, 0.0F);
		CapePart11.func_78790_a(-4.5F, -4.0F, 3.89F, 9, 3, 1, 0.0F);
		setRotation(CapePart11, -0.17453292F, 0.0F, 0.34906584F);
		CapeTop3 = new ModelRenderer(this, 11, 83);
		CapeTop3.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeTop3.func_78790_a(-3.4F, -2.75F, -2.45F, 5, 1, 5, 0.0F);
		setRotation(CapeTop3, 0.0F, 0.0F, -0.13962634F);
		Forhead1 = new ModelRenderer(this, 3, 32);
		Forhead1.field_78809_i = true;
		Forhead1.func_78793_a(0.0F, 0.0F, 0.0F);
		Forhead1.func_78790_a(1.1F, -4.8F, -5.25F, 3, 3, 1, 0.0F);
		setRotation(Forhead1, -0.2617994F, -0.0F, -0.34906584F);
		Belt1 = new ModelRenderer(this, 0, 75);
		Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt1.func_78790_a(-1.0F, 9.5F, -2.4F, 2, 2, 1, 0.0F);
		WristUp5_3 = new ModelRenderer(this, 17, 88);
		WristUp5_3.field_78809_i = true;
		WristUp5_3.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp5_3.func_78790_a(-2.0F, 6.0F, -2.18F, 4, 1, 1, 0.0F);
		WristUp2 = new ModelRenderer(this, 14, 86);
		WristUp2.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp2.func_78790_a(-3.0F, 5.4F, -2.2F, 4, 1, 1, 0.0F);
		X7 = new ModelRenderer(this, 1, 82);
		X7.field_78809_i = true;
		X7.func_78793_a(0.0F, 0.0F, 0.0F);
		X7.func_78790_a(-4.0F, -2.3F, -2.68F, 1, 1, 1, 0.0F);
		setRotation(X7, 0.0F, 0.0F, -0.6981317F);
		Muscle6 = new ModelRenderer(this, 44, 22);
		Muscle6.field_78809_i = true;
		Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle6.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		WristUp9 = new ModelRenderer(this, 14, 86);
		WristUp9.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp9.func_78790_a(-3.0F, 7.5F, -2.2F, 4, 1, 1, 0.0F);
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		Forhead6 = new ModelRenderer(this, 0, 43);
		Forhead6.func_78793_a(0.0F, 0.0F, 0.0F);
		Forhead6.func_78790_a(-1.05F, -4.9F, -3.96F, 1, 1, 1, 0.0F);
		setRotation(Forhead6, 0.0F, -0.34906584F, -0.7853982F);
		Belt2 = new ModelRenderer(this, 14, 88);
		Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt2.func_78790_a(-4.2F, 9.5F, -2.4F, 2, 2, 4, 0.0F);
		Belt3 = new ModelRenderer(this, 14, 88);
		Belt3.field_78809_i = true;
		Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt3.func_78790_a(2.2F, 9.5F, -2.4F, 2, 2, 4, 0.0F);
		WristUp1 = new ModelRenderer(this, 17, 87);
		WristUp1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp1.func_78790_a(-3.2F, 5.4F, -2.0F, 1, 1, 4, 0.0F);
		WristUp7 = new ModelRenderer(this, 17, 88);
		WristUp7.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp7.func_78790_a(-3.0F, 6.0F, 1.18F, 4, 1, 1, 0.0F);
		WristUp12 = new ModelRenderer(this, 19, 89);
		WristUp12.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp12.func_78790_a(0.18F, 7.5F, -2.0F, 1, 1, 4, 0.0F);
		Cape = new ModelRenderer(this, 70, 39);
		Cape.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape.func_78790_a(-8.5F, 0.5F, 2.35F, 17, 22, 1, 0.0F);
		setRotation(Cape, 0.08726646F, -0.0F, 0.0F);
		Ab5 = new ModelRenderer(this, 2, 45);
		Ab5.field_78809_i = true;
		Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(Ab5, 0.0F, -0.0F, -0.05235988F);
		WristUp10_1 = new ModelRenderer(this, 19, 89);
		WristUp10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp10_1.func_78790_a(-1.18F, 7.5F, -2.0F, 1, 1, 4, 0.0F);
		WristUp12_2 = new ModelRenderer(this, 19, 89);
		WristUp12_2.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp12_2.func_78790_a(1.18F, 7.5F, -2.0F, 1, 1, 4, 0.0F);
		WristUp11 = new ModelRenderer(this, 14, 86);
		WristUp11.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp11.func_78790_a(-3.0F, 7.5F, 1.2F, 4, 1, 1, 0.0F);
		CapeTop12 = new ModelRenderer(this, 11, 83);
		CapeTop12.field_78809_i = true;
		CapeTop12.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeTop12.func_78790_a(-0.3F, -2.25F, -2.75F, 4, 3, 1, 0.0F);
		WristUp2_3 = new ModelRenderer(this, 14, 86);
		WristUp2_3.field_78809_i = true;
		WristUp2_3.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp2_3.func_78790_a(-2.0F, 5.4F, -2.2F, 4, 1, 1, 0.0F);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		WristUp11_2 = new ModelRenderer(this, 14, 86);
		WristUp11_2.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp11_2.func_78790_a(-2.0F, 7.5F, 1.2F, 4, 1, 1, 0.0F);
		WristUp4 = new ModelRenderer(this, 14, 90);
		WristUp4.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp4.func_78790_a(-3.0F, 5.4F, 1.2F, 4, 1, 1, 0.0F);
		CapeTop7_1 = new ModelRenderer(this, 11, 83);
		CapeTop7_1.field_78809_i = true;
		CapeTop7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeTop7_1.func_78790_a(2.8F, -2.15F, -2.45F, 1, 3, 5, 0.0F);
		Ab6 = new ModelRenderer(this, 4, 45);
		Ab6.field_78809_i = true;
		Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(Ab6, 0.0F, -0.0F, -0.05235988F);
		Muscle4 = new ModelRenderer(this, 44, 22);
		Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		Cape6 = new ModelRenderer(this, 100, 30);
		Cape6.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape6.func_78790_a(-4.75F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
		setRotation(Cape6, 0.0F, 0.0F, -0.2617994F);
		WristUp10_2 = new ModelRenderer(this, 19, 89);
		WristUp10_2.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp10_2.func_78790_a(-2.18F, 7.5F, -2.0F, 1, 1, 4, 0.0F);
		Ab3 = new ModelRenderer(this, 2, 45);
		Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(Ab3, 0.0F, -0.0F, 0.05235988F);
		WristUp3_3 = new ModelRenderer(this, 15, 90);
		WristUp3_3.field_78809_i = true;
		WristUp3_3.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp3_3.func_78790_a(1.2F, 5.4F, -2.0F, 1, 1, 4, 0.0F);
		WristUp10_3 = new ModelRenderer(this, 19, 89);
		WristUp10_3.field_78809_i = true;
		WristUp10_3.func_78793_a(0.0F, 0.0F, 0.0F);
		WristUp10_3.func_78790_a(-2.18F, 7.5F, -2.0F, 1, 1, 4, 0.0F);
		// Each call links a piece to the part it should move with, and a piece linked to the wrong
		// parent is drawn with that parent's transform. HeadCloak1 is linked under Body partway
		// through this list, so its whole chain ends up under Body.
		RightLeg.func_78792_a(WristUp1_2);
		LeftLeg.func_78792_a(WristUp11_3);
		RightLeg.func_78792_a(WristUp7_2);
		Body.func_78792_a(Body5);
		RightLeg.func_78792_a(WristUp2_2);
		Head.func_78792_a(Forhead9);
		LeftLeg.func_78792_a(WristUp7_3);
		HeadCloak1.func_78792_a(CapePartBottom);
		LeftArm.func_78792_a(WristUp11_1);
		RightArm.func_78792_a(CapeTop7);
		RightArm.func_78792_a(CapeTop5);
		LeftArm.func_78792_a(WristUp9_1);
		RightLeg.func_78792_a(WristUp4_2);
		Head.func_78792_a(Forhead5);
		LeftArm.func_78792_a(WristUp5_1);
		RightArm.func_78792_a(CapeTop9);
		Head.func_78792_a(Forhead);
		Body.func_78792_a(Body4);
		LeftArm.func_78792_a(WristUp2_1);
		Body.func_78792_a(Pec1);
		HeadCloak2.func_78792_a(HeadCloak5);
		HeadCloak1.func_78792_a(HeadCloak2);
		RightArm.func_78792_a(WristUp10);
		Head.func_78792_a(Forhead3);
		LeftArm.func_78792_a(WristUp4_1);
		LeftArm.func_78792_a(CapeTop11_1);
		LeftArm.func_78792_a(WristUp3_1);
		Body.func_78792_a(HeadCloak1);
		Head.func_78792_a(Forhead4);
		LeftArm.func_78792_a(CapeTop3_1);
		CapePart11.func_78792_a(CapePart12);
		Body.func_78792_a(Belt5);
		RightLeg.func_78792_a(WristUp6_2);
		LeftArm.func_78792_a(WristUp6_1);
		Head.func_78792_a(Forhead2);
		LeftArm.func_78792_a(WristUp12_1);
		RightArm.func_78792_a(Muscle1);
		LeftLeg.func_78792_a(WristUp4_3);
		RightArm.func_78792_a(WristUp3);
		Body.func_78792_a(X8);
		Head.func_78792_a(Forhead7);
		LeftLeg.func_78792_a(WristUp8_3);
		LeftLeg.func_78792_a(WristUp9_3);
		Body.func_78792_a(Ab1);
		RightLeg.func_78792_a(WristUp5_2);
		LeftArm.func_78792_a(WristUp7_1);
		RightLeg.func_78792_a(WristUp8_2);
		Body.func_78792_a(Ab4);
		Body.func_78792_a(Pec2);
		RightArm.func_78792_a(CapeTop11);
		RightArm.func_78792_a(WristUp5);
		RightArm.func_78792_a(WristUp8);
		RightLeg.func_78792_a(WristUp9_2);
		LeftArm.func_78792_a(CapeTop9_1);
		Body.func_78792_a(Cape2);
		RightArm.func_78792_a(WristUp6);
		LeftLeg.func_78792_a(WristUp1_3);
		Body.func_78792_a(Belt4);
		Body.func_78792_a(Cape10);
		LeftArm.func_78792_a(Muscle2);
		LeftLeg.func_78792_a(WristUp6_3);
		Body.func_78792_a(Cape1);
		Body.func_78792_a(Logo1);
		LeftArm.func_78792_a(Muscle5);
		LeftLeg.func_78792_a(WristUp12_3);
		Head.func_78792_a(Forhead8);
		LeftArm.func_78792_a(Muscle3);
		LeftArm.func_78792_a(WristUp1_1);
		RightLeg.func_78792_a(WristUp3_2);
		HeadCloak1.func_78792_a(HeadCloak4);
		Body.func_78792_a(Ab2);
		LeftArm.func_78792_a(WristUp8_1);
		HeadCloak1.func_78792_a(CapePart11);
		RightArm.func_78792_a(CapeTop3);
		Head.func_78792_a(Forhead1);
		Body.func_78792_a(Belt1);
		LeftLeg.func_78792_a(WristUp5_3);
		RightArm.func_78792_a(WristUp2);
		Body.func_78792_a(X7);
		RightArm.func_78792_a(Muscle6);
		RightArm.func_78792_a(WristUp9);
		Head.func_78792_a(Forhead6);
		Body.func_78792_a(Belt2);
		Body.func_78792_a(Belt3);
		RightArm.func_78792_a(WristUp1);
		RightArm.func_78792_a(WristUp7);
		RightArm.func_78792_a(WristUp12);
		Body.func_78792_a(Ab5);
		LeftArm.func_78792_a(WristUp10_1);
		RightLeg.func_78792_a(WristUp12_2);
		RightArm.func_78792_a(WristUp11);
		LeftArm.func_78792_a(CapeTop12);
		LeftLeg.func_78792_a(WristUp2_3);
		RightLeg.func_78792_a(WristUp11_2);
		RightArm.func_78792_a(WristUp4);
		LeftArm.func_78792_a(CapeTop7_1);
		Body.func_78792_a(Ab6);
		RightArm.func_78792_a(Muscle4);
		Body.func_78792_a(Cape6);
		RightLeg.func_78792_a(WristUp10_2);
		Body.func_78792_a(Ab3);
		LeftLeg.func_78792_a(WristUp3_3);
		LeftLeg.func_78792_a(WristUp10_3);

		// The six main parts go under the inherited ModelPlayer fields. renderEyes draws
		// field_78116_c and renderCape positions the cape from field_78115_e, so Head and Body
		// must stay on those two fields.
		field_78116_c.func_78792_a(Head);
		field_78115_e.func_78792_a(Body);
		field_78113_g.func_78792_a(LeftArm);
		field_78112_f.func_78792_a(RightArm);
		field_78124_i.func_78792_a(LeftLeg);
		field_78123_h.func_78792_a(RightLeg);

	}

	/**
	 * The path depends on the entity. A player in the suit passes through the shapeshift, solidity
	 * and power checks below. A player not in the suit gets the plain model and cape. Any other
	 * entity gets the plain model, and the cape is drawn only if it is an EntityStand.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			Minecraft.func_71410_x();
			if (SuitCheckerHelper.isWearingMartianManhunter(player)) {
				// A shapeshifted player is drawn only after SHAPESHIFT_TIMER rises above 1.1. For
				// example, a shapeshifted player with the timer at 1.05 skips this whole block, so
				// nothing from this model is drawn, not even the cape.
				if (!PlayerHelper.hasShapeshifted(player)
						|| LegendsProperties.SHAPESHIFT_TIMER.get(player) > 1.1F) {
					GL11.glPushMatrix();
					// Blend and depth test are switched on unless the timer lies between 1.0 and
					// 1.1. The outer test lets that range through only for a player who has not
					// shapeshifted, so for example an unshifted player at 1.05 skips this step.
					if ((LegendsProperties.SHAPESHIFT_TIMER
							.get(player)) < 1.0F
							|| (LegendsProperties.SHAPESHIFT_TIMER
									.get(player)) > 1.1F) {
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glEnable(GL11.GL_DEPTH_TEST);
					}
					// A player who is solid and has DISRUPTOR false gets the normal pass. A player
					// who is not solid, or who has DISRUPTOR set, gets the faded pass in the else
					// branch.
					if (PlayerHelper.isSolid(player)
							&& LegendsProperties.DISRUPTOR.get(player) == false) {
						super.func_78088_a(entity, limbSwing, limbSwingAmount,
								ageInTicks, netHeadYaw, headPitch, scale);
						this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks,
								netHeadYaw, headPitch, scale, entity);
						// A positive SHIFTER_DODGE hides the cape, while the body is still drawn.
						if (LegendsProperties.SHIFTER_DODGE
								.get(player) <= 0) {
							renderCape(this, entity, 22);
						}
						// HEAT_VISION takes priority over TELEPATHIC_ASSAULT, so both being
						// positive gives the red overlay. When both are zero, no eye overlay is
						// drawn.
						if ((LegendsProperties.HEAT_VISION
								.get(player)) > 0) {
							renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks,
									netHeadYaw, headPitch, scale, "red");
						} else if ((LegendsProperties.TELEPATHIC_ASSAULT
								.get(player)) > 0) {
							renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks,
									netHeadYaw, headPitch, scale, "yellow");
						}
					} else {
						// This push and pop pair nests inside the outer one. A color alpha of 0.1
						// with the source-alpha blend draws everything until the reset below at
						// one tenth opacity.
						GL11.glPushMatrix();
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.1F);
						super.func_78088_a(entity, limbSwing, limbSwingAmount,
								ageInTicks, netHeadYaw, headPitch, scale);
						this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks,
								netHeadYaw, headPitch, scale, entity);
						if (LegendsProperties.SHIFTER_DODGE
								.get(player) <= 0) {
							renderCape(this, entity, 22);
						}
						if ((LegendsProperties.HEAT_VISION
								.get(player)) > 0) {
							renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks,
									netHeadYaw, headPitch, scale, "red");
						} else if ((LegendsProperties.TELEPATHIC_ASSAULT
								.get(player)) > 0) {
							renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks,
									netHeadYaw, headPitch, scale, "yellow");
						}
						// Resetting the color to full white and turning blend off keeps the fade
						// from carrying over to whatever is drawn next.
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
						GL11.glDisable(GL11.GL_BLEND);

						GL11.glPopMatrix();
					}
					// This closes the push at the top of the block, and each branch in between
					// keeps its own push and pop balanced.
					GL11.glPopMatrix();
				}
			} else {
				// A player without the suit skips the timer, power and eye checks. renderCape
				// still draws only when armorSlot is 1 and slot 2 holds a stack.
				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks,
						netHeadYaw, headPitch, scale);
				this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks,
						netHeadYaw, headPitch, scale, entity);
				renderCape(this, entity, 22);
			}
		} else {
			// In this branch func_78087_a runs before the super call, the reverse of the player
			// branches. Inside renderCape, only an EntityStand gets a cape.
			this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks,
					netHeadYaw, headPitch, scale, entity);
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks,
					netHeadYaw, headPitch, scale);
			renderCape(this, entity, 22);

		}

	}

	/**
	 * This method copies x, y and z into the three rotation fields in that order. The constructor
	 * is its only caller, and func_78086_a writes the same fields of HeadCloak1 directly.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * The part fields persist on this model between calls, so every branch writes all three
	 * HeadCloak1 values. Without that, a flying pose would remain on the next entity drawn. Moving
	 * HeadCloak1 also moves HeadCloak2, HeadCloak4, HeadCloak5, CapePartBottom, CapePart11 and
	 * CapePart12.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entity, float x, float y, float z) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			if (!PlayerHelper.isFlying(player)
					&& !PlayerHelper.isSwimming(player)) {
				// These are the same values the constructor sets on HeadCloak1, so a player on the
				// ground gets the built pose back.
				HeadCloak1.field_78795_f = 0.0F;
				HeadCloak1.field_78796_g = 0.0F;
				HeadCloak1.field_78808_h = -0.34906584F;
			} else {
				// While flying or swimming, the cloak takes this fixed pose, which has a large
				// negative x rotation and a small y twist.
				HeadCloak1.field_78795_f = -1.5F;
				HeadCloak1.field_78796_g = -0.35F;
				HeadCloak1.field_78808_h = -0.04906583F;

			}
		} else {
			HeadCloak1.field_78795_f = 0.0F;
			HeadCloak1.field_78796_g = 0.0F;
			HeadCloak1.field_78808_h = -0.34906584F;
		}

	}

	/**
	 * The method is static and takes any ModelPlayer, but it returns at once unless that model's
	 * armorSlot is 1. Players and EntityStand get a cape, and any other entity gets nothing.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
		Minecraft mc = Minecraft.func_71410_x();
		if (model.armorSlot != 1)
			return;
		// renderValue is the scale unit for the cape. With capeLength 22 the cape is 17 × 0.0625 =
		// 1.0625 wide, and each of its 200 strips is 22 × 0.0625 / 200 = 0.006875 long.
		float renderValue = 0.0625F;

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			// This return happens before any push or texture bind, so an empty slot leaves the GL
			// state untouched.
			if (player.func_82169_q(2) == null) {
				return;
			}
			ItemStack stack = player.func_82169_q(2);

			// more than half damaged picks the worn texture, more than three quarters the torn one
			int damageAmount = 0;

			// With func_77958_k at 400 the upper threshold is 200 + 100 = 300, so a damage of 301
			// or more gives 2, 201 to 300 gives 1, and 200 or less gives 0. Integer division
			// rounds the thresholds down: a value of 7 gives 3 + 1 = 4 and 3.
			if (stack.func_77960_j() > ((stack.func_77958_k() / 2) + (stack
					.func_77958_k() / 4))) {
				damageAmount = 2;
			} else if (stack.func_77960_j() > (stack.func_77958_k() / 2)) {
				damageAmount = 1;
			}

			// STEADY_GROUND is tested first, so capeSilver wins over every damage level.
			if (LegendsProperties.STEADY_GROUND.get(player) > 0) {
				mc.field_71446_o.func_110577_a(capeSilver);
			} else if (damageAmount == 1) {
				mc.field_71446_o.func_110577_a(cape1);
			} else if (damageAmount == 2) {
				mc.field_71446_o.func_110577_a(cape2);
			} else {
				mc.field_71446_o.func_110577_a(cape0);
			}

			Tessellator tessellator = Tessellator.field_78398_a;

			// This push is closed by the pop at the end of the branch. Face culling makes each
			// strip visible from one side only, and the two passes below use opposite vertex
			// orders so that both faces appear.
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_CULL_FACE); // Turn Culling On

			// Starting from field_78115_e's transform makes the cape follow the part that Body
			// hangs under.
			model.field_78115_e.func_78794_c(renderValue);
			// texWidth 17 and capeLength set the geometry. For 22 the values are width 1.0625,
			// strip length 0.006875, capePercent 22 / 32 = 0.6875 and widthPercent 17 / 64 =
			// 0.265625.
			int texWidth = 17;
			float sections = 200F;
			float width = texWidth * renderValue;
			float length = (capeLength) * renderValue / sections;

			// partialTicks blends each previous and current pair below as a + (b − a) × t. For
			// example, a = 10, b = 12 and t = 0.5 give 11.
			float partialTicks = LegendsClientEventHandler.renderTick;

			// With cape movement the cape hangs 0.01 down instead of 0.06. It is always pushed
			// 0.14 along z.
			float translateY = PlayerHelper.capeMovement(player) ? -0.01f : -0.06f;
			float translateX = 0.0f;
			float translateZ = 0.14f;
			GL11.glTranslatef(translateX, translateY, translateZ);
			// Each motion term is the blended field_71094_bP-style pair minus the blended
			// field_70165_t-style pair on the same axis, using partialTicks for both.
			double motionX = player.field_71091_bM
					+ (player.field_71094_bP - player.field_71091_bM)
					* partialTicks
					- (player.field_70169_q + (player.field_70165_t - player.field_70169_q)
							* partialTicks);
			double motionY = player.field_71096_bN
					+ (player.field_71095_bQ - player.field_71096_bN)
					* partialTicks
					- (player.field_70167_r + (player.field_70163_u - player.field_70167_r)
							* partialTicks);
			double motionZ = player.field_71097_bO
					+ (player.field_71085_bR - player.field_71097_bO)
					* partialTicks
					- (player.field_70166_s + (player.field_70161_v - player.field_70166_s)
							* partialTicks);
			// The blended facing is multiplied by π / 180, converting degrees to radians, before
			// func_76126_a and func_76134_b. facingZ is negated.
			float playerFacing = player.field_70760_ar
					+ (player.field_70761_aq - player.field_70760_ar)
					* partialTicks;
			double facingX = MathHelper.func_76126_a(playerFacing * 3.1415927F
					/ 180.0F);
			double facingZ = -MathHelper.func_76134_b(playerFacing
					* 3.1415927F / 180.0F);
			// Vertical motion is scaled by 10 before the sway is added to it.
			float yFactor = (float) motionY * 10.0F;

			// This is the dot product of (motionX, motionZ) with (facingX, facingZ), scaled by
			// 100. It measures how much of the horizontal motion lies along the facing direction.
			float coordinateMovement = (float) (motionX * facingX + motionZ
					* facingZ) * 100.0F;
			// Camera bob blended by partialTicks. Swing then scales the walking sway by it and
			// adds the result into yFactor.
			float rotSway = player.field_71107_bF
					+ (player.field_71109_bG - player.field_71107_bF) * partialTicks;

			float swing = MathHelper.func_76126_a((player.field_70141_P
					+ (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * rotSway;
			yFactor += swing;

			// The sum is clamped to the range 0 to 110. For example, coordinateMovement 90 and
			// yFactor 5 give 30 + 5 = 35, any negative sum gives 0, and 150 gives 110.
			float clampedCoordMov = MathHelper.func_76131_a(
					coordinateMovement / 3 + yFactor, 0f, 110);
			// speedCalc therefore runs from 0 to 1.1, and the example above gives 0.35.
			float speedCalc = clampedCoordMov / 100.0F;

			// capePercent and widthPercent bound the last two arguments of each vertex. The first
			// pass covers 0 to widthPercent, and the second pass covers widthPercent to twice
			// that.
			float capePercent = capeLength / 32F;
			float widthPercent = texWidth / 64F;

			// offset is a constant 0.95 that scales every bend. Because it is positive, the offset
			// > 0 test below always passes.
			float offset = 0.95F;

			// Flying while func_70093_af() is true, and not using a role, tilts the cape by an
			// extra -28 degrees about x and pushes it 0.05 along z.
			if (PlayerHelper.isFlying(player) && player.func_70093_af()
					&& !LegendsRoleType.isUsingRole(player)) {
				GL11.glRotatef(-28F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0f, 0.0f, 0.05f);
			}

			// The base tilt grows with the clamped movement. A value of 0 gives (6 + 0) × 0.95 + 6
			// = 11.7 degrees, and 35 gives 41 × 0.95 + 6 = 44.95 degrees.
			if (PlayerHelper.capeMovement(player)) {
				float rotation = (6.0F + clampedCoordMov) * offset + 6.0F;
				// A negative field_70701_bs adds 20 degrees and skips the 90-degree cap, so the
				// tilt can reach (6 + 110) × 0.95 + 6 + 20 = 136.2 degrees.
				if (player.field_70701_bs < 0) {
					float sneakRotation = 20;
					GL11.glRotatef(rotation + sneakRotation, 1.0F, 0.0F,
							0.0F);
				} else {
					// The cap applies once the clamped movement reaches about 82.4, because (6 +
					// 82.4) × 0.95 + 6 ≈ 90.
					GL11.glRotatef((rotation > 90) ? 90 : rotation, 1.0F, 0.0F,
							0.0F);
				}
			} else {
				// Without cape movement the cape gets a fixed 5-degree tilt and an extra 0.01
				// along z.
				GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0f, 0.0f, 0.01f);
			}

			// Each side pushes its own matrix, so the rotations and translations that pile up over
			// side 0's strips are undone before side 1 traces the same curve.
			for (int side = 0; side < 2; side++) {
				GL11.glPushMatrix();
				if (offset > 0.0F) {
					// Each strip is rotated, drawn and then shifted down by length. The rotations
					// add up from strip to strip, which curls the 200 strips into a curve.
					for (int j = 0; j < sections; j++) {
						if (PlayerHelper.capeMovement(player)) {
							// Each strip's bend is cos(2 × speedCalc) × speedCalc × 0.95 / 1.5. At
							// speedCalc 0.35 that is 0.7648 × 0.35 × 0.95 / 1.5 ≈ 0.17 degrees, or
							// about 34 degrees over 200 strips. Above about 0.785 the cosine is
							// negative and the bend clamps to 0, so at 1.1 the cape stays flat.
							float rotation = (float) Math.cos(speedCalc * 2.0F) * speedCalc / 1.0F * offset
									/ 1.5F;
							if (player.field_70701_bs < 0) {
								// A negative field_70701_bs gives a fixed cos(2) × 0.95 / 12 ≈
								// -0.033 degrees per strip, or about -6.6 degrees in total.
								GL11.glRotatef((float) Math.cos(2.0) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
							} else {
								GL11.glRotatef(((rotation < 0) ? 0 : rotation),
										1.0F, 0.0F, 0.0F);
							}
						} else {
							// Without cape movement each strip bends cos(2) × 0.95 / 8 ≈ -0.049
							// degrees, or about -9.9 degrees over the whole cape.
							GL11.glRotatef((float) Math.cos(2.0) * offset / 8.0F, 1.0F, 0.0F, 0.0F);

						}
						tessellator.func_78382_b();

						// Side 0 runs its vertices from +x top to +x bottom to −x bottom to −x
						// top. Each strip j takes the slice capePercent × j / 200 to capePercent ×
						// (j + 1) / 200 in the fifth argument.
						if (side == 0) {
							tessellator.func_78374_a(width / 2F, 0, 0, 0,
									(capePercent / sections) * j);
							tessellator.func_78374_a(width / 2F, length, 0, 0,
									(capePercent / sections) * (j + 1));
							tessellator.func_78374_a(-width / 2F, length, 0,
									widthPercent,
									(capePercent / sections) * (j + 1));
							tessellator.func_78374_a(-width / 2F, 0, 0,
									widthPercent, (capePercent / sections) * j);
						} else {
							// The side 1 vertices run in the reverse order of side 0, so this quad
							// faces the other way under culling. Its fourth arguments span
							// widthPercent to 2 × widthPercent.
							tessellator.func_78374_a(-width / 2F, length, 0,
									widthPercent,
									(capePercent / sections) * (j + 1));
							tessellator.func_78374_a(width / 2F, length, 0,
									widthPercent * 2,
									(capePercent / sections) * (j + 1));
							tessellator.func_78374_a(width / 2F, 0, 0,
									widthPercent * 2,
									(capePercent / sections) * j);
							tessellator.func_78374_a(-width / 2F, 0, 0,
									widthPercent, (capePercent / sections) * j);
						}

						tessellator.func_78381_a();
						// Moving by length puts the next strip's top edge where this strip's
						// bottom edge ended.
						GL11.glTranslatef(0, length, 0);
					}
				}
				GL11.glPopMatrix();
			}
			// Culling is switched off here whatever its state was before, and then the push at the
			// start of the branch is closed.
			GL11.glDisable(GL11.GL_CULL_FACE); // Turn Culling Off
			GL11.glPopMatrix();

		} else if (entity instanceof EntityStand) {
			// A stand reads slot 3 through func_71124_b and never gets capeSilver. It uses fixed
			// offsets and draws a straight cape with no motion-based bending.
			EntityStand stand = (EntityStand) entity;
			if (stand.func_71124_b(3) == null) {
				return;
			}
			ItemStack stack = stand.func_71124_b(3);

			// more than half damaged picks the worn texture, more than three quarters the torn one
			int damageAmount = 0;

			if (stack.func_77960_j() > ((stack.func_77958_k() / 2) + (stack
					.func_77958_k() / 4))) {
				damageAmount = 2;
			} else if (stack.func_77960_j() > (stack.func_77958_k() / 2)) {
				damageAmount = 1;
			}

			if (damageAmount == 1) {
				mc.field_71446_o.func_110577_a(cape1);
			} else if (damageAmount == 2) {
				mc.field_71446_o.func_110577_a(cape2);
			} else {
				mc.field_71446_o.func_110577_a(cape0);
			}

			Tessellator tessellator = Tessellator.field_78398_a;

			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_CULL_FACE); // Turn Culling On

			model.field_78115_e.func_78794_c(renderValue);
			int texWidth = 17;
			float sections = 200F;
			float width = texWidth * renderValue;
			float length = (capeLength) * renderValue / sections;

			float partialTicks = LegendsClientEventHandler.renderTick;

			float translateY = -0.01f;
			float translateX = 0.0f;
			float translateZ = 0.14f;
			GL11.glTranslatef(translateX, translateY, translateZ);

			float capePercent = capeLength / 32F;
			float widthPercent = texWidth / 64F;

			// offset starts at 1.0, and Math.min(0.0F, 1.0F) is 0, so the subtraction below leaves
			// it at 1.0 and the strips are always drawn.
			float offset = 1.0F;

			{
				GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
				offset -= Math.min(0.0F, 1.0F);
			}

			for (int side = 0; side < 2; side++) {
				GL11.glPushMatrix();
				if (offset > 0.0F) {
					// No rotation runs per strip here, so the 200 strips stack into one flat panel
					// 1.375 long. It is tilted only by the 5 degrees applied above.
					for (int j = 0; j < sections; j++) {
						tessellator.func_78382_b();

						if (side == 0) {
							tessellator.func_78374_a(width / 2F, 0, 0, 0,
									(capePercent / sections) * j);
							tessellator.func_78374_a(width / 2F, length, 0, 0,
									(capePercent / sections) * (j + 1));
							tessellator.func_78374_a(-width / 2F, length, 0,
									widthPercent,
									(capePercent / sections) * (j + 1));
							tessellator.func_78374_a(-width / 2F, 0, 0,
									widthPercent, (capePercent / sections) * j);
						} else {
							tessellator.func_78374_a(-width / 2F, length, 0,
									widthPercent,
									(capePercent / sections) * (j + 1));
							tessellator.func_78374_a(width / 2F, length, 0,
									widthPercent * 2,
									(capePercent / sections) * (j + 1));
							tessellator.func_78374_a(width / 2F, 0, 0,
									widthPercent * 2,
									(capePercent / sections) * j);
							tessellator.func_78374_a(-width / 2F, 0, 0,
									widthPercent, (capePercent / sections) * j);
						}

						tessellator.func_78381_a();
						GL11.glTranslatef(0, length, 0);
					}
				}
				GL11.glPopMatrix();
			}
			GL11.glDisable(GL11.GL_CULL_FACE); // Turn Culling Off
			GL11.glPopMatrix();
		}
	}

	/**
	 * The method draws two parts of the model again with an eye texture over the already drawn
	 * model, without lighting and with alpha blending. It then restores the caller's texture.
	 */
	public void renderEyes(Entity entity, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, float scale,
			String tag) {

		// The current texture binding is saved so that it can be restored at the end, because the
		// bind below replaces whatever the caller had bound.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		if (tag.equals("yellow")) {
			mc.field_71446_o.func_110577_a(eyes_yellow);
		} else {
			mc.field_71446_o.func_110577_a(eyes);
		}
		GL11.glPushMatrix();
		// PlayerRenderHelper.setRotationAngles is applied before drawing, so the overlay follows
		// the same pose as the body pass.
		PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount,
				ageInTicks, netHeadYaw, headPitch, scale, entity);
		// The overlay does not write depth, so it cannot hide anything drawn later at the same
		// depth. Pixels are mixed by their source alpha.
		GL11.glDepthMask(false);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// Pixels pass the alpha test only above 0.003921569, which is far lower than the 0.1
		// restored at the end.
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
		// Lighting is turned off and LegendsRenderHelper.setLighting is given a fixed value while
		// the overlay is drawn. Both are undone right after the draw.
		GL11.glDisable(GL11.GL_LIGHTING);
		LegendsRenderHelper.setLighting(61680);
		// Only field_78116_c, together with everything linked under it, and field_78114_d are
		// drawn with the eye texture.
		field_78116_c.func_78785_a(0.0625F);
		field_78114_d.func_78785_a(0.0625F);
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		// Rebinding the saved texture means the caller's next draw uses the texture it had bound
		// before this call.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
		// The method leaves blending off and the alpha threshold at 0.1 whatever they were on
		// entry. A caller that needs blending after this must turn it on again.
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		// Depth writes are restored last, after the matrix pop, which closes the depth-mask change
		// made before drawing.
		GL11.glDepthMask(true);
	}
}
