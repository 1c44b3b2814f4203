/*
 * Builds a player model out of many extra ModelRenderer parts and draws it in up to three passes
 * per call. The constructor creates and sets up every part, links the parts into trees with
 * func_78792_a, and hangs the six roots (head, body, rightarm, leftarm, rightleg1 and leftleg1)
 * under fields inherited from ModelPlayer; three chains of Waldoe parts hang from body.
 * func_78088_a runs renderWaldoes, the inherited draw, func_78087_a and renderLights in that
 * order. func_78087_a hands players to waldoesAnimation, which rewrites the angles of the three
 * chain roots. renderWaldoes and renderLights decide whether to draw from the entity type and from
 * data on the stack returned by func_82169_q(2), and each rebinds the texture id it read before
 * its own bind.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.characters.IronSpider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelIronSpider extends ModelPlayer
{
	/**
	 * Resource for the lights overlay, passed to func_110577_a in renderLights just before its
	 * extra inherited draw. Being static, the one instance is shared by every ModelIronSpider, and
	 * its "sum" domain and path are fixed at class load.
	 */
	private static ResourceLocation lights = new ResourceLocation("sum","textures/models/armors/ironspider/default/lights.png");
	/**
	 * Resource passed to func_110577_a in renderWaldoes just before field_78115_e is drawn; like
	 * lights, it is static and shared across instances.
	 */
	private static ResourceLocation waldoes = new ResourceLocation("sum","textures/models/armors/ironspider/default/waldoes.png");

	/**
	 * Top-level parts for the head and torso: the constructor links head under the inherited
	 * field_78116_c and body under field_78115_e, and body is the direct parent of most Logo
	 * parts, of waldoebase1 and waldoebase2, and of the three Waldoe chain roots.
	 */
	public ModelRenderer head;
	public ModelRenderer body;
	/**
	 * Eye parts: EyeLeft1 and EyeRight1 are linked under head, and the parts numbered 2 to 7 are
	 * linked under the part numbered 1 on their own side. Most left parts pair with a right part
	 * whose x values and z angle are negated; for example, EyeLeft4 has func_78790_a x -1.8 and z
	 * angle -1.0472, and EyeRight4 has 0.8, which is -(-1.8 + 1), and z angle 1.0472.
	 */
	public ModelRenderer EyeLeft1;
	public ModelRenderer EyeRight1;
	public ModelRenderer EyeLeft2;
	public ModelRenderer EyeLeft3;
	public ModelRenderer EyeLeft4;
	public ModelRenderer EyeLeft5;
	public ModelRenderer EyeLeft6;
	public ModelRenderer EyeLeft7;
	public ModelRenderer EyeRight2;
	public ModelRenderer EyeRight3;
	public ModelRenderer EyeRight4;
	public ModelRenderer EyeRight5;
	public ModelRenderer EyeRight6;
	public ModelRenderer EyeRight7;
	/**
	 * waldoebase1 and waldoebase2 are both linked under body with the same func_78793_a values (0,
	 * 4.5, 1.8) but x angles of opposite sign (0.182 and -0.137); waldoebase3 is linked under
	 * waldoebase2 with a tiny z angle of about 0.0052.
	 */
	public ModelRenderer waldoebase1;
	public ModelRenderer waldoebase2;
	/**
	 * Logo parts are linked under body, except Logo26, Logo30, Logo33 and Logo35, which are linked
	 * under Logo25, Logo29, Logo32 and Logo34 respectively.
	 */
	public ModelRenderer Logo1;
	public ModelRenderer Logo3;
	public ModelRenderer Logo4;
	public ModelRenderer Logo5;
	public ModelRenderer Logo6;
	public ModelRenderer Logo7;
	public ModelRenderer Logo8;
	public ModelRenderer Logo9;
	public ModelRenderer Logo10;
	public ModelRenderer Logo11;
	public ModelRenderer Logo12;
	public ModelRenderer Logo13;
	public ModelRenderer Logo14;
	public ModelRenderer Logo15;
	public ModelRenderer Logo16;
	public ModelRenderer Logo17;
	public ModelRenderer Logo18;
	public ModelRenderer Logo19;
	public ModelRenderer Logo20;
	public ModelRenderer Logo21;
	public ModelRenderer Logo22;
	public ModelRenderer Logo23;
	public ModelRenderer Logo24;
	public ModelRenderer Logo25;
	public ModelRenderer Logo27;
	public ModelRenderer Logo28;
	public ModelRenderer Logo29;
	public ModelRenderer Logo31;
	/**
	 * Roots of the three Waldoe chains, each linked under body. Every branch of waldoesAnimation
	 * writes or adds to their x angle, and the climbing and idle branches also write their z
	 * angle, so for players the constructor values serve only as a starting pose.
	 */
	public ModelRenderer Waldoe11;
	public ModelRenderer Waldoe21;
	public ModelRenderer Waldoe31;
	/**
	 * Limb roots, linked under field_78112_f, field_78113_g, field_78123_h and field_78124_i in
	 * that order; they carry the Shoulder, Arm, RightLeg and LeftLeg parts.
	 */
	public ModelRenderer rightarm;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg1;
	public ModelRenderer leftleg1;
	public ModelRenderer Logo32;
	public ModelRenderer Logo34;
	public ModelRenderer waldoebase3;
	public ModelRenderer Logo26;
	public ModelRenderer Logo30;
	/**
	 * Parts of the first chain below Waldoe11. Long parts (Waldoe11, Waldoe17, Waldoe113,
	 * Waldoe119) share func_78790_a arguments (-0.5, -6.5, -0.5, 1, 7, 1) and alternate with joint
	 * parts (Waldoe14, Waldoe110, Waldoe116, Waldoe122) placed at func_78793_a y -7.0. Each of
	 * these eight carries two small side parts, except Waldoe122, which ends the chain with four
	 * parts and WaldoeBlade1.
	 */
	public ModelRenderer Waldoe12;
	public ModelRenderer Waldoe13;
	public ModelRenderer Waldoe14;
	public ModelRenderer Waldoe15;
	public ModelRenderer Waldoe16;
	public ModelRenderer Waldoe17;
	public ModelRenderer Waldoe18;
	public ModelRenderer Waldoe19;
	public ModelRenderer Waldoe110;
	public ModelRenderer Waldoe111;
	public ModelRenderer Waldoe112;
	public ModelRenderer Waldoe113;
	public ModelRenderer Waldoe114;
	public ModelRenderer Waldoe115;
	public ModelRenderer Waldoe116;
	public ModelRenderer Waldoe117;
	public ModelRenderer Waldoe118;
	public ModelRenderer Waldoe119;
	public ModelRenderer Waldoe120;
	public ModelRenderer Waldoe121;
	public ModelRenderer Waldoe122;
	public ModelRenderer Waldoe123;
	public ModelRenderer Waldoe124;
	public ModelRenderer Waldoe125;
	public ModelRenderer Waldoe126;
	/**
	 * Linked under Waldoe122, the last joint of the first chain; WaldoeBlade2 and WaldoeBlade3 sit
	 * at the same place in the other two chains.
	 */
	public ModelRenderer WaldoeBlade1;
	/**
	 * Second chain, below Waldoe21. Every part here has the same texture offset, func_78793_a,
	 * func_78790_a and angle values as the part with the same suffix in the first and third chains
	 * (Waldoe25 matches Waldoe15 and Waldoe35, and Waldoe210 matches Waldoe110 and Waldoe310), so
	 * only the three roots differ. A shape change to one chain has to be copied to the other two
	 * to keep them alike.
	 */
	public ModelRenderer Waldoe22;
	public ModelRenderer Waldoe23;
	public ModelRenderer Waldoe24;
	public ModelRenderer Waldoe25;
	public ModelRenderer Waldoe26;
	public ModelRenderer Waldoe27;
	public ModelRenderer Waldoe28;
	public ModelRenderer Waldoe29;
	public ModelRenderer Waldoe210;
	public ModelRenderer Waldoe211;
	public ModelRenderer Waldoe212;
	public ModelRenderer Waldoe213;
	public ModelRenderer Waldoe214;
	public ModelRenderer Waldoe215;
	public ModelRenderer Waldoe216;
	public ModelRenderer Waldoe217;
	public ModelRenderer Waldoe218;
	public ModelRenderer Waldoe219;
	public ModelRenderer Waldoe220;
	public ModelRenderer Waldoe221;
	public ModelRenderer Waldoe222;
	public ModelRenderer Waldoe223;
	public ModelRenderer Waldoe224;
	public ModelRenderer Waldoe225;
	public ModelRenderer Waldoe226;
	public ModelRenderer WaldoeBlade2;
	/**
	 * Third chain, below Waldoe31, linked in the same pattern: Waldoe31 takes Waldoe32, Waldoe33
	 * and Waldoe34, Waldoe34 takes Waldoe35, Waldoe36 and Waldoe37, and so on down to Waldoe322,
	 * which takes Waldoe323 to Waldoe326 and WaldoeBlade3.
	 */
	public ModelRenderer Waldoe32;
	public ModelRenderer Waldoe33;
	public ModelRenderer Waldoe34;
	public ModelRenderer Waldoe35;
	public ModelRenderer Waldoe36;
	public ModelRenderer Waldoe37;
	public ModelRenderer Waldoe38;
	public ModelRenderer Waldoe39;
	public ModelRenderer Waldoe310;
	public ModelRenderer Waldoe311;
	public ModelRenderer Waldoe312;
	public ModelRenderer Waldoe313;
	public ModelRenderer Waldoe314;
	public ModelRenderer Waldoe315;
	public ModelRenderer Waldoe316;
	public ModelRenderer Waldoe317;
	public ModelRenderer Waldoe318;
	public ModelRenderer Waldoe319;
	public ModelRenderer Waldoe320;
	public ModelRenderer Waldoe321;
	public ModelRenderer Waldoe322;
	public ModelRenderer Waldoe323;
	public ModelRenderer Waldoe324;
	public ModelRenderer Waldoe325;
	public ModelRenderer Waldoe326;
	public ModelRenderer WaldoeBlade3;
	/**
	 * Shoulder1 to Shoulder12 are linked under rightarm and Shoulder13 to Shoulder24 under
	 * leftarm. Most of the left ones set field_78809_i and none of the right ones do, and left
	 * parts pair with right parts that have negated x values; for example, Shoulder7 has
	 * func_78790_a x -2.6 and z angle -0.2276, and Shoulder19 has 0.6, which is -(-2.6 + 2), and z
	 * angle 0.2276.
	 */
	public ModelRenderer Shoulder1;
	public ModelRenderer Shoulder2;
	public ModelRenderer Shoulder3;
	public ModelRenderer Shoulder4;
	public ModelRenderer Shoulder5;
	public ModelRenderer Shoulder6;
	public ModelRenderer Shoulder7;
	public ModelRenderer Shoulder8;
	public ModelRenderer Shoulder9;
	public ModelRenderer Shoulder10;
	public ModelRenderer Shoulder11;
	public ModelRenderer Shoulder12;
	/**
	 * Arm1, Arm13 and Arm14 are linked under rightarm, and Arm2 to Arm6 under Arm1. Arm7, Arm15
	 * and Arm16 are linked under leftarm, and Arm8 to Arm12 under Arm7. No Arm part gets a
	 * setRotateAngle call.
	 */
	public ModelRenderer Arm1;
	public ModelRenderer Arm13;
	public ModelRenderer Arm14;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm5;
	public ModelRenderer Arm6;
	public ModelRenderer Shoulder13;
	public ModelRenderer Shoulder14;
	public ModelRenderer Shoulder15;
	public ModelRenderer Shoulder16;
	public ModelRenderer Shoulder17;
	public ModelRenderer Shoulder18;
	public ModelRenderer Shoulder19;
	public ModelRenderer Shoulder20;
	public ModelRenderer Shoulder21;
	public ModelRenderer Shoulder22;
	public ModelRenderer Shoulder23;
	public ModelRenderer Shoulder24;
	public ModelRenderer Arm7;
	public ModelRenderer Arm15;
	public ModelRenderer Arm16;
	public ModelRenderer Arm8;
	public ModelRenderer Arm9;
	public ModelRenderer Arm10;
	public ModelRenderer Arm11;
	public ModelRenderer Arm12;
	/**
	 * RightLeg2 is linked under rightleg1 and takes RightLeg3, RightLeg4, RightLeg5, RightLeg6 and
	 * RightLeg8, with RightLeg7 under RightLeg6 and RightLeg9 under RightLeg8. The left side
	 * follows the same pattern under leftleg1, except that LeftLeg8 is linked directly under
	 * leftleg1 rather than under LeftLeg2.
	 */
	public ModelRenderer RightLeg2;
	public ModelRenderer RightLeg3;
	public ModelRenderer RightLeg4;
	public ModelRenderer RightLeg5;
	public ModelRenderer RightLeg6;
	public ModelRenderer RightLeg8;
	public ModelRenderer RightLeg7;
	public ModelRenderer RightLeg9;
	public ModelRenderer LeftLeg2;
	public ModelRenderer LeftLeg8;
	public ModelRenderer LeftLeg3;
	public ModelRenderer LeftLeg4;
	public ModelRenderer LeftLeg5;
	public ModelRenderer LeftLeg6;
	public ModelRenderer LeftLeg7;
	public ModelRenderer LeftLeg9;
	/**
	 * Logo33 and Logo35 repeat the func_78790_a values of Logo26 and Logo30 but are linked under
	 * Logo32 and Logo34, whose func_78793_a y is -3.4 instead of 0.
	 */
	public ModelRenderer Logo33;
	public ModelRenderer Logo35;

	/**
	 * Creates every part, then links them in one block, then hangs the six roots on the inherited
	 * fields. expand goes only to the ModelPlayer constructor, because every func_78790_a call
	 * here passes 0.0F as its last argument.
	 */
	public ModelIronSpider(float expand)
	{
		super(expand, 0, 72, 64);
		// Each block makes one ModelRenderer with this model and two texture coordinates, then
		// calls func_78793_a and func_78790_a, and for most parts setRotateAngle. The blocks are
		// not grouped by body part; the parent of each part is set only by the func_78792_a block
		// further down.
		this.Waldoe15 = new ModelRenderer(this, 51, 41);
		this.Waldoe15.func_78793_a(-0.1F, 0.0F, 0.4F);
		this.Waldoe15.func_78790_a(-0.5F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe15, 0.3642502F, 0.0F, -0.091106184F);
		this.Waldoe25 = new ModelRenderer(this, 51, 41);
		this.Waldoe25.func_78793_a(-0.1F, 0.0F, 0.4F);
		this.Waldoe25.func_78790_a(-0.5F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe25, 0.3642502F, 0.0F, -0.091106184F);
		this.Shoulder7 = new ModelRenderer(this, 10, 41);
		this.Shoulder7.func_78793_a(0.0F, 0.0F, 0.3F);
		this.Shoulder7.func_78790_a(-2.6F, -1.9F, -2.6F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Shoulder7, 0.045553092F, 0.0F, -0.22759093F);
		this.Logo14 = new ModelRenderer(this, 6, 34);
		this.Logo14.func_78793_a(2.1F, 3.4F, -1.8F);
		this.Logo14.func_78790_a(-0.5F, -0.8F, -0.3F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Logo14, 0.101229094F, -0.5462881F, 0.7285004F);
		this.Waldoe17 = new ModelRenderer(this, 37, 44);
		this.Waldoe17.func_78793_a(0.0F, -0.5F, 0.0F);
		this.Waldoe17.func_78790_a(-0.5F, -6.5F, -0.5F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Waldoe17, 0.27314404F, 0.0F, 0.0F);
		this.Waldoe124 = new ModelRenderer(this, 51, 41);
		this.Waldoe124.func_78793_a(0.1F, 0.0F, 0.4F);
		this.Waldoe124.func_78790_a(-0.4F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe124, 0.3642502F, 0.0F, 0.091106184F);
		this.LeftLeg7 = new ModelRenderer(this, 48, 35);
		this.LeftLeg7.field_78809_i = true;
		this.LeftLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg7.func_78790_a(1.3F, 7.4F, -2.15F, 2, 1, 1, 0.0F);
		this.setRotateAngle(LeftLeg7, 0.0F, 0.0F, 0.35657078F);
		this.Arm5 = new ModelRenderer(this, 34, 61);
		this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm5.func_78790_a(-2.0F, 5.0F, -2.2F, 3, 2, 1, 0.0F);
		this.Logo27 = new ModelRenderer(this, 6, 37);
		this.Logo27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo27.func_78790_a(4.0F, 3.4F, 2.15F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Logo27, 0.091106184F, 0.31869712F, 1.2292354F);
		this.Shoulder6 = new ModelRenderer(this, 17, 37);
		this.Shoulder6.func_78793_a(-0.2F, -0.4F, 0.3F);
		this.Shoulder6.func_78790_a(-1.1F, -1.2F, -2.62F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Shoulder6, 0.045553092F, 0.0F, -0.3642502F);
		this.Logo26 = new ModelRenderer(this, 0, 57);
		this.Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo26.func_78790_a(-6.38F, 4.72F, -0.02F, 1, 1, 2, 0.0F);
		this.Waldoe316 = new ModelRenderer(this, 47, 43);
		this.Waldoe316.func_78793_a(0.0F, -7.0F, 0.0F);
		this.Waldoe316.func_78790_a(-0.51F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Waldoe316, 0.63739425F, 0.0F, 0.0F);
		this.EyeLeft5 = new ModelRenderer(this, 56, 34);
		this.EyeLeft5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeLeft5.func_78790_a(0.1F, -3.5F, -0.49F, 1, 3, 1, 0.0F);
		this.setRotateAngle(EyeLeft5, 0.0F, 0.0F, -0.7740535F);
		this.Waldoe312 = new ModelRenderer(this, 51, 41);
		this.Waldoe312.func_78793_a(0.1F, 0.0F, 0.4F);
		this.Waldoe312.func_78790_a(-0.4F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe312, 0.3642502F, 0.0F, 0.091106184F);
		this.Logo19 = new ModelRenderer(this, 25, 36);
		this.Logo19.field_78809_i = true;
		this.Logo19.func_78793_a(2.1F, 3.9F, 1.3F);
		this.Logo19.func_78790_a(0.4F, -1.4F, -0.8F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Logo19, -0.091106184F, -0.5462881F, 1.0016445F);
		this.RightLeg3 = new ModelRenderer(this, 37, 32);
		this.RightLeg3.field_78809_i = true;
		this.RightLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg3.func_78790_a(-2.0F, 8.1F, 1.2F, 4, 3, 1, 0.0F);
		this.Logo34 = new ModelRenderer(this, 0, 52);
		this.Logo34.field_78809_i = true;
		this.Logo34.func_78793_a(0.0F, -3.4F, 0.0F);
		this.Logo34.func_78790_a(5.4F, 4.7F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotateAngle(Logo34, 0.0F, 0.0F, 0.3642502F);
		this.Logo28 = new ModelRenderer(this, 6, 37);
		this.Logo28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo28.func_78790_a(-2.4F, 4.9F, -2.23F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Logo28, -0.091106184F, 0.31869712F, -0.8196066F);
		this.Arm3 = new ModelRenderer(this, 27, 60);
		this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm3.func_78790_a(-3.0F, 5.0F, -2.2F, 1, 3, 1, 0.0F);
		// Root of the second chain. Its x angle -1.1838568 and z angle 0.95609134 are the same
		// literals that the idle branch of waldoesAnimation writes back, so changing one place
		// without the other leaves this pose in effect only until the first idle call for a
		// player.
		this.Waldoe21 = new ModelRenderer(this, 37, 44);
		this.Waldoe21.func_78793_a(1.0F, 3.6F, 1.9F);
		this.Waldoe21.func_78790_a(-0.5F, -6.5F, -0.5F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Waldoe21, -1.1838568F, 0.0F, 0.95609134F);
		this.Waldoe19 = new ModelRenderer(this, 42, 44);
		this.Waldoe19.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe19.func_78790_a(-0.6F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe19, 0.13665928F, 0.0F, 0.0F);
		this.Waldoe12 = new ModelRenderer(this, 42, 44);
		this.Waldoe12.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe12.func_78790_a(-0.4F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe12, 0.13665928F, 0.0F, 0.0F);
		this.Logo24 = new ModelRenderer(this, 6, 37);
		this.Logo24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo24.func_78790_a(1.4F, 4.9F, -2.23F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Logo24, -0.091106184F, -0.31869712F, 0.8196066F);
		this.RightLeg8 = new ModelRenderer(this, 48, 35);
		this.RightLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg8.func_78790_a(-3.4F, 7.4F, 1.15F, 2, 1, 1, 0.0F);
		this.setRotateAngle(RightLeg8, 0.0F, 0.0F, -0.18203785F);
		// One of the four end parts under Waldoe122. Waldoe125 and Waldoe126 form a pair with
		// func_78793_a x of -0.3 and 0.4 and z angles of ±0.0911, while Waldoe123 and Waldoe124
		// reuse the values of the joint side parts.
		this.Waldoe126 = new ModelRenderer(this, 48, 48);
		this.Waldoe126.func_78793_a(0.4F, 0.0F, 0.0F);
		this.Waldoe126.func_78790_a(-0.5F, -5.0F, -0.5F, 1, 5, 1, 0.0F);
		this.setRotateAngle(Waldoe126, 0.22759093F, 0.0F, -0.091106184F);
		this.Waldoe212 = new ModelRenderer(this, 51, 41);
		this.Waldoe212.func_78793_a(0.1F, 0.0F, 0.4F);
		this.Waldoe212.func_78790_a(-0.4F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe212, 0.3642502F, 0.0F, 0.091106184F);
		this.EyeRight6 = new ModelRenderer(this, 60, 38);
		this.EyeRight6.func_78793_a(2.05F, -2.66F, 0.0F);
		this.EyeRight6.func_78790_a(-0.48F, -0.5F, -0.51F, 1, 1, 1, 0.0F);
		this.setRotateAngle(EyeRight6, 0.0F, 0.0F, 1.3658947F);
		// EyeRight1 and EyeLeft1 sit at func_78793_a (±1.2, -3.6, -3.8) with z angles of ±0.0456;
		// among their children, only EyeRight6 and EyeLeft6 have a non-zero func_78793_a.
		this.EyeRight1 = new ModelRenderer(this, 60, 20);
		this.EyeRight1.func_78793_a(1.2F, -3.6F, -3.8F);
		this.EyeRight1.func_78790_a(-0.5F, -1.2F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(EyeRight1, 0.0F, 0.0F, 0.045553092F);
		this.RightLeg6 = new ModelRenderer(this, 48, 35);
		this.RightLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg6.func_78790_a(-3.4F, 7.4F, -2.15F, 2, 1, 1, 0.0F);
		this.setRotateAngle(RightLeg6, 0.0F, 0.0F, -0.18203785F);
		this.Waldoe214 = new ModelRenderer(this, 42, 44);
		this.Waldoe214.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe214.func_78790_a(-0.4F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe214, 0.13665928F, 0.0F, 0.0F);
		this.Shoulder5 = new ModelRenderer(this, 21, 36);
		this.Shoulder5.func_78793_a(-2.1F, 3.5F, -1.8F);
		this.Shoulder5.func_78790_a(2.3F, -0.4F, 1.2F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Shoulder5, 0.091106184F, 0.5462881F, -1.0016445F);
		this.Arm14 = new ModelRenderer(this, 0, 42);
		this.Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm14.func_78790_a(-3.1F, 7.6F, -1.0F, 1, 1, 2, 0.0F);
		this.waldoebase3 = new ModelRenderer(this, 29, 34);
		this.waldoebase3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.waldoebase3.func_78790_a(-1.0F, 1.8F, 0.1F, 2, 1, 1, 0.0F);
		this.setRotateAngle(waldoebase3, 0.0F, -0.0F, 0.0052359877F);
		this.Waldoe119 = new ModelRenderer(this, 37, 44);
		this.Waldoe119.func_78793_a(0.0F, -0.5F, 0.0F);
		this.Waldoe119.func_78790_a(-0.5F, -6.5F, -0.5F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Waldoe119, 0.27314404F, 0.0F, 0.0F);
		this.EyeRight3 = new ModelRenderer(this, 60, 27);
		this.EyeRight3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeRight3.func_78790_a(1.3F, -2.56F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(EyeRight3, 0.0F, 0.0F, 0.13665928F);
		this.Waldoe38 = new ModelRenderer(this, 42, 44);
		this.Waldoe38.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe38.func_78790_a(-0.4F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe38, 0.13665928F, 0.0F, 0.0F);
		this.Shoulder13 = new ModelRenderer(this, 13, 40);
		this.Shoulder13.field_78809_i = true;
		this.Shoulder13.func_78793_a(0.0F, 0.2F, 0.0F);
		this.Shoulder13.func_78790_a(0.2F, -2.5F, -2.3F, 2, 2, 3, 0.0F);
		this.Logo33 = new ModelRenderer(this, 0, 57);
		this.Logo33.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo33.func_78790_a(-6.38F, 4.72F, -0.02F, 1, 1, 2, 0.0F);
		// Root of the first chain. For players, only its y angle of -0.045553092 survives as set
		// here, because waldoesAnimation writes x and z but never y.
		this.Waldoe11 = new ModelRenderer(this, 37, 44);
		this.Waldoe11.func_78793_a(-1.3F, 2.7F, 1.9F);
		this.Waldoe11.func_78790_a(-0.5F, -6.5F, -0.5F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Waldoe11, -1.1838568F, -0.045553092F, -0.7285004F);
		this.Logo20 = new ModelRenderer(this, 6, 34);
		this.Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo20.func_78790_a(1.6F, 4.0F, -2.63F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Logo20, 0.0F, -0.27314404F, 0.7285004F);
		// The four joints of the first chain (Waldoe14, Waldoe110, Waldoe116, Waldoe122) have x
		// angles 0.8652, 0.4554, 0.6374 and 0.6374, and the same sequence repeats in the other two
		// chains.
		this.Waldoe110 = new ModelRenderer(this, 47, 43);
		this.Waldoe110.func_78793_a(0.0F, -7.0F, 0.0F);
		this.Waldoe110.func_78790_a(-0.51F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Waldoe110, 0.4553564F, 0.0F, 0.0F);
		this.Shoulder22 = new ModelRenderer(this, 17, 37);
		this.Shoulder22.field_78809_i = true;
		this.Shoulder22.func_78793_a(0.2F, -0.4F, 4.0F);
		this.Shoulder22.func_78790_a(0.1F, -1.0F, -2.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Shoulder22, -0.045553092F, 0.0F, 0.3642502F);
		this.LeftLeg3 = new ModelRenderer(this, 37, 32);
		this.LeftLeg3.field_78809_i = true;
		this.LeftLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg3.func_78790_a(-2.0F, 8.1F, 1.2F, 4, 3, 1, 0.0F);
		this.Waldoe22 = new ModelRenderer(this, 42, 44);
		this.Waldoe22.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe22.func_78790_a(-0.4F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe22, 0.13665928F, 0.0F, 0.0F);
		this.Shoulder20 = new ModelRenderer(this, 13, 37);
		this.Shoulder20.field_78809_i = true;
		this.Shoulder20.func_78793_a(1.1F, -0.4F, 0.3F);
		this.Shoulder20.func_78790_a(0.0F, -1.0F, -2.62F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Shoulder20, -0.045553092F, -0.055850536F, 0.8756317F);
		this.Waldoe217 = new ModelRenderer(this, 51, 41);
		this.Waldoe217.func_78793_a(-0.1F, 0.0F, 0.4F);
		this.Waldoe217.func_78790_a(-0.5F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe217, 0.3642502F, 0.0F, -0.091106184F);
		this.Shoulder14 = new ModelRenderer(this, 21, 46);
		this.Shoulder14.field_78809_i = true;
		this.Shoulder14.func_78793_a(0.0F, 0.3F, 0.1F);
		this.Shoulder14.func_78790_a(0.2F, -2.5F, 0.2F, 2, 2, 2, 0.0F);
		this.waldoebase1 = new ModelRenderer(this, 11, 32);
		this.waldoebase1.func_78793_a(0.0F, 4.5F, 1.8F);
		this.waldoebase1.func_78790_a(-2.0F, -2.5F, 0.2F, 4, 3, 1, 0.0F);
		this.setRotateAngle(waldoebase1, 0.18203785F, -0.0F, 0.0F);
		this.Arm10 = new ModelRenderer(this, 27, 60);
		this.Arm10.field_78809_i = true;
		this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm10.func_78790_a(2.0F, 5.0F, 1.2F, 1, 3, 1, 0.0F);
		this.LeftLeg9 = new ModelRenderer(this, 48, 35);
		this.LeftLeg9.field_78809_i = true;
		this.LeftLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg9.func_78790_a(1.3F, 7.4F, 1.15F, 2, 1, 1, 0.0F);
		this.setRotateAngle(LeftLeg9, 0.0F, 0.0F, 0.35657078F);
		this.Shoulder10 = new ModelRenderer(this, 17, 37);
		this.Shoulder10.func_78793_a(-0.2F, -0.4F, 4.0F);
		this.Shoulder10.func_78790_a(-1.1F, -1.0F, -2.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Shoulder10, -0.045553092F, 0.0F, -0.3642502F);
		this.Waldoe122 = new ModelRenderer(this, 47, 43);
		this.Waldoe122.func_78793_a(0.0F, -7.0F, 0.0F);
		this.Waldoe122.func_78790_a(-0.51F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Waldoe122, 0.63739425F, 0.0F, 0.0F);
		this.Waldoe220 = new ModelRenderer(this, 42, 44);
		this.Waldoe220.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe220.func_78790_a(-0.4F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe220, 0.13665928F, 0.0F, 0.0F);
		this.Shoulder17 = new ModelRenderer(this, 21, 36);
		this.Shoulder17.field_78809_i = true;
		this.Shoulder17.func_78793_a(2.1F, 3.5F, -1.8F);
		this.Shoulder17.func_78790_a(-3.3F, -0.4F, 1.2F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Shoulder17, 0.091106184F, -0.5462881F, 1.0016445F);
		this.Shoulder2 = new ModelRenderer(this, 21, 46);
		this.Shoulder2.func_78793_a(0.0F, 0.3F, 0.1F);
		this.Shoulder2.func_78790_a(-2.2F, -2.5F, 0.2F, 2, 2, 2, 0.0F);
		this.Logo11 = new ModelRenderer(this, 4, 48);
		this.Logo11.func_78793_a(0.0F, 5.8F, -1.8F);
		this.Logo11.func_78790_a(-0.5F, 0.8F, -0.48F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Logo11, 0.034906585F, 0.0F, 0.0F);
		this.EyeLeft7 = new ModelRenderer(this, 56, 20);
		this.EyeLeft7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeLeft7.func_78790_a(-1.4F, -1.4F, -0.48F, 1, 2, 1, 0.0F);
		// Blade of the second chain; all three blades share texture offset (52, 49), func_78790_a
		// sizes 0, 12 and 3, and an x angle of 0.3187.
		this.WaldoeBlade2 = new ModelRenderer(this, 52, 49);
		this.WaldoeBlade2.func_78793_a(0.0F, 0.2F, -0.3F);
		this.WaldoeBlade2.func_78790_a(0.0F, -8.3F, 0.2F, 0, 12, 3, 0.0F);
		this.setRotateAngle(WaldoeBlade2, 0.31869712F, 0.0F, 0.0F);
		this.Waldoe222 = new ModelRenderer(this, 47, 43);
		this.Waldoe222.func_78793_a(0.0F, -7.0F, 0.0F);
		this.Waldoe222.func_78790_a(-0.51F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Waldoe222, 0.63739425F, 0.0F, 0.0F);
		this.Shoulder21 = new ModelRenderer(this, 10, 41);
		this.Shoulder21.field_78809_i = true;
		this.Shoulder21.func_78793_a(0.0F, 0.0F, 3.9F);
		this.Shoulder21.func_78790_a(0.5F, -1.9F, -2.5F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Shoulder21, -0.045553092F, 0.0F, 0.22759093F);
		this.RightLeg4 = new ModelRenderer(this, 37, 36);
		this.RightLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg4.func_78790_a(-2.2F, 8.1F, -2.0F, 1, 3, 4, 0.0F);
		this.Waldoe313 = new ModelRenderer(this, 37, 44);
		this.Waldoe313.func_78793_a(0.0F, -0.5F, 0.0F);
		this.Waldoe313.func_78790_a(-0.5F, -6.5F, -0.5F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Waldoe313, 0.31869712F, 0.0F, 0.0F);
		this.Logo12 = new ModelRenderer(this, 6, 34);
		this.Logo12.func_78793_a(-2.1F, 3.4F, -1.8F);
		this.Logo12.func_78790_a(-0.5F, -0.8F, -0.3F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Logo12, 0.091106184F, 0.5462881F, -0.7285004F);
		this.Shoulder1 = new ModelRenderer(this, 13, 40);
		this.Shoulder1.func_78793_a(0.0F, 0.2F, 0.0F);
		this.Shoulder1.func_78790_a(-2.2F, -2.5F, -2.3F, 2, 2, 3, 0.0F);
		this.Waldoe123 = new ModelRenderer(this, 51, 41);
		this.Waldoe123.func_78793_a(-0.1F, 0.0F, 0.4F);
		this.Waldoe123.func_78790_a(-0.5F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe123, 0.3642502F, 0.0F, -0.091106184F);
		this.Shoulder9 = new ModelRenderer(this, 10, 41);
		this.Shoulder9.func_78793_a(0.0F, 0.0F, 3.9F);
		this.Shoulder9.func_78790_a(-2.5F, -1.9F, -2.5F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Shoulder9, -0.045553092F, 0.0F, -0.22759093F);
		this.Shoulder12 = new ModelRenderer(this, 21, 36);
		this.Shoulder12.func_78793_a(-2.1F, 3.5F, 1.8F);
		this.Shoulder12.func_78790_a(2.3F, -1.0F, 1.2F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Shoulder12, -0.091106184F, 0.5462881F, -1.0016445F);
		this.Arm12 = new ModelRenderer(this, 34, 61);
		this.Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm12.func_78790_a(-1.0F, 5.0F, 1.2F, 3, 2, 1, 0.0F);
		this.Waldoe325 = new ModelRenderer(this, 44, 48);
		this.Waldoe325.func_78793_a(-0.3F, 0.0F, 0.0F);
		this.Waldoe325.func_78790_a(-0.5F, -5.0F, -0.5F, 1, 5, 1, 0.0F);
		this.setRotateAngle(Waldoe325, 0.22759093F, 0.0F, 0.091106184F);
		this.Waldoe120 = new ModelRenderer(this, 42, 44);
		this.Waldoe120.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe120.func_78790_a(-0.4F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe120, 0.13665928F, 0.0F, 0.0F);
		this.EyeLeft1 = new ModelRenderer(this, 56, 20);
		this.EyeLeft1.func_78793_a(-1.2F, -3.6F, -3.8F);
		this.EyeLeft1.func_78790_a(-0.5F, -1.2F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(EyeLeft1, 0.0F, 0.0F, -0.045553092F);
		this.Logo32 = new ModelRenderer(this, 0, 52);
		this.Logo32.func_78793_a(0.0F, -3.4F, 0.0F);
		this.Logo32.func_78790_a(-6.4F, 4.7F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotateAngle(Logo32, 0.0F, 0.0F, -0.3642502F);
		this.EyeLeft3 = new ModelRenderer(this, 56, 27);
		this.EyeLeft3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeLeft3.func_78790_a(-2.3F, -2.56F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(EyeLeft3, 0.0F, 0.0F, -0.13665928F);
		// Root of the third chain; its z angle of -2.048842 is again the literal that the idle
		// branch of waldoesAnimation writes back.
		this.Waldoe31 = new ModelRenderer(this, 37, 44);
		this.Waldoe31.func_78793_a(-0.9F, 5.0F, 1.9F);
		this.Waldoe31.func_78790_a(-0.5F, -6.5F, -0.5F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Waldoe31, -1.1838568F, 0.0F, -2.048842F);
		this.LeftLeg8 = new ModelRenderer(this, 48, 35);
		this.LeftLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg8.func_78790_a(-3.4F, 7.4F, 1.15F, 2, 1, 1, 0.0F);
		this.setRotateAngle(LeftLeg8, 0.0F, 0.0F, -0.18203785F);
		this.Waldoe14 = new ModelRenderer(this, 47, 43);
		this.Waldoe14.func_78793_a(0.0F, -7.0F, 0.0F);
		this.Waldoe14.func_78790_a(-0.51F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Waldoe14, 0.8651597F, 0.0F, 0.0F);
		this.Waldoe16 = new ModelRenderer(this, 51, 41);
		this.Waldoe16.func_78793_a(0.1F, 0.0F, 0.4F);
		this.Waldoe16.func_78790_a(-0.4F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe16, 0.3642502F, 0.0F, 0.091106184F);
		this.Logo3 = new ModelRenderer(this, 0, 32);
		this.Logo3.func_78793_a(-0.8F, 1.4F, -1.9F);
		this.Logo3.func_78790_a(-0.49F, -0.5F, -0.51F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo3, -0.08726646F, 0.0F, 0.59184116F);
		this.WaldoeBlade1 = new ModelRenderer(this, 52, 49);
		this.WaldoeBlade1.func_78793_a(0.0F, 0.2F, -0.3F);
		this.WaldoeBlade1.func_78790_a(0.0F, -8.3F, 0.2F, 0, 12, 3, 0.0F);
		this.setRotateAngle(WaldoeBlade1, 0.31869712F, 0.0F, 0.0F);
		// 0.7853982 is π/4, which Logo7 and Logo10 also use as their z angle.
		this.Logo1 = new ModelRenderer(this, 0, 36);
		this.Logo1.func_78793_a(0.0F, 2.5F, -1.9F);
		this.Logo1.func_78790_a(-0.9F, -0.92F, -0.48F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Logo1, 0.0F, 0.0F, 0.7853982F);
		// Logo16 and Logo18 form a left-right pair: func_78793_a x is -2.1 against 2.1, and
		// func_78790_a x is -1.4 against 0.4, which is -(-1.4 + 1), the negated start minus the
		// first size argument. The y and z angles are negated, and Logo18 also sets field_78809_i.
		// Many Logo, Shoulder and Eye parts pair the same way, so an edit to one side needs the
		// matching negated edit on the other.
		this.Logo16 = new ModelRenderer(this, 25, 36);
		this.Logo16.func_78793_a(-2.1F, 3.5F, -1.8F);
		this.Logo16.func_78790_a(-1.4F, -1.7F, -0.8F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Logo16, 0.091106184F, 0.5462881F, -1.0016445F);
		this.Waldoe115 = new ModelRenderer(this, 42, 44);
		this.Waldoe115.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe115.func_78790_a(-0.6F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe115, 0.13665928F, 0.0F, 0.0F);
		this.LeftLeg5 = new ModelRenderer(this, 37, 36);
		this.LeftLeg5.field_78809_i = true;
		this.LeftLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg5.func_78790_a(1.2F, 8.1F, -2.0F, 1, 3, 4, 0.0F);
		this.Waldoe322 = new ModelRenderer(this, 47, 43);
		this.Waldoe322.func_78793_a(0.0F, -7.0F, 0.0F);
		this.Waldoe322.func_78790_a(-0.51F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Waldoe322, 0.63739425F, 0.0F, 0.0F);
		this.Waldoe317 = new ModelRenderer(this, 51, 41);
		this.Waldoe317.func_78793_a(-0.1F, 0.0F, 0.4F);
		this.Waldoe317.func_78790_a(-0.5F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe317, 0.3642502F, 0.0F, -0.091106184F);
		this.Waldoe224 = new ModelRenderer(this, 51, 41);
		this.Waldoe224.func_78793_a(0.1F, 0.0F, 0.4F);
		this.Waldoe224.func_78790_a(-0.4F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe224, 0.3642502F, 0.0F, 0.091106184F);
		this.Waldoe121 = new ModelRenderer(this, 42, 44);
		this.Waldoe121.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe121.func_78790_a(-0.6F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe121, 0.13665928F, 0.0F, 0.0F);
		this.Logo29 = new ModelRenderer(this, 0, 52);
		this.Logo29.field_78809_i = true;
		this.Logo29.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo29.func_78790_a(5.4F, 4.7F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotateAngle(Logo29, 0.0F, 0.0F, 0.3642502F);
		this.Waldoe23 = new ModelRenderer(this, 42, 44);
		this.Waldoe23.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe23.func_78790_a(-0.6F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe23, 0.13665928F, 0.0F, 0.0F);
		this.EyeLeft2 = new ModelRenderer(this, 56, 24);
		this.EyeLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeLeft2.func_78790_a(-1.6F, -1.9F, -0.51F, 1, 2, 1, 0.0F);
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Logo18 = new ModelRenderer(this, 25, 36);
		this.Logo18.field_78809_i = true;
		this.Logo18.func_78793_a(2.1F, 3.5F, -1.8F);
		this.Logo18.func_78790_a(0.4F, -1.7F, -0.8F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Logo18, 0.091106184F, -0.5462881F, 1.0016445F);
		this.Arm11 = new ModelRenderer(this, 34, 61);
		this.Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm11.func_78790_a(-1.0F, 5.0F, -2.2F, 3, 2, 1, 0.0F);
		this.rightleg1 = new ModelRenderer(this, 0, 16);
		this.rightleg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Waldoe315 = new ModelRenderer(this, 42, 44);
		this.Waldoe315.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe315.func_78790_a(-0.6F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe315, 0.13665928F, 0.0F, 0.0F);
		this.Logo23 = new ModelRenderer(this, 6, 37);
		this.Logo23.field_78809_i = true;
		this.Logo23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo23.func_78790_a(3.3F, 5.2F, -0.35F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Logo23, 0.045553092F, 0.5009095F, 0.25726154F);
		this.waldoebase2 = new ModelRenderer(this, 21, 33);
		this.waldoebase2.func_78793_a(0.0F, 4.5F, 1.8F);
		this.waldoebase2.func_78790_a(-1.5F, -0.1F, 0.2F, 3, 2, 1, 0.0F);
		this.setRotateAngle(waldoebase2, -0.13665928F, -0.0F, 0.0F);
		this.Waldoe39 = new ModelRenderer(this, 42, 44);
		this.Waldoe39.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe39.func_78790_a(-0.6F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe39, 0.13665928F, 0.0F, 0.0F);
		this.Waldoe24 = new ModelRenderer(this, 47, 43);
		this.Waldoe24.func_78793_a(0.0F, -7.0F, 0.0F);
		this.Waldoe24.func_78790_a(-0.51F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Waldoe24, 0.8651597F, 0.0F, 0.0F);
		this.Arm7 = new ModelRenderer(this, 5, 57);
		this.Arm7.field_78809_i = true;
		this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm7.func_78790_a(2.2F, 5.0F, -2.0F, 1, 3, 4, 0.0F);
		this.Arm16 = new ModelRenderer(this, 0, 42);
		this.Arm16.field_78809_i = true;
		this.Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm16.func_78790_a(2.1F, 7.6F, -1.0F, 1, 1, 2, 0.0F);
		this.Waldoe320 = new ModelRenderer(this, 42, 44);
		this.Waldoe320.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe320.func_78790_a(-0.4F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe320, 0.13665928F, 0.0F, 0.0F);
		this.Logo13 = new ModelRenderer(this, 6, 37);
		this.Logo13.func_78793_a(-2.4F, 1.5F, -1.9F);
		this.Logo13.func_78790_a(-0.5F, -1.5F, -0.27F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Logo13, 0.0F, 0.4553564F, 0.045553092F);
		this.EyeRight4 = new ModelRenderer(this, 60, 31);
		this.EyeRight4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeRight4.func_78790_a(0.8F, -1.51F, -0.49F, 1, 2, 1, 0.0F);
		this.setRotateAngle(EyeRight4, 0.0F, 0.0F, 1.0471976F);
		this.body = new ModelRenderer(this, 16, 16);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.RightLeg5 = new ModelRenderer(this, 37, 36);
		this.RightLeg5.field_78809_i = true;
		this.RightLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg5.func_78790_a(1.2F, 8.1F, -2.0F, 1, 3, 4, 0.0F);
		this.Arm4 = new ModelRenderer(this, 27, 60);
		this.Arm4.field_78809_i = true;
		this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm4.func_78790_a(-3.0F, 5.0F, 1.2F, 1, 3, 1, 0.0F);
		this.Waldoe117 = new ModelRenderer(this, 51, 41);
		this.Waldoe117.func_78793_a(-0.1F, 0.0F, 0.4F);
		this.Waldoe117.func_78790_a(-0.5F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe117, 0.3642502F, 0.0F, -0.091106184F);
		this.Shoulder18 = new ModelRenderer(this, 17, 37);
		this.Shoulder18.field_78809_i = true;
		this.Shoulder18.func_78793_a(0.2F, -0.4F, 0.3F);
		this.Shoulder18.func_78790_a(0.1F, -1.2F, -2.62F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Shoulder18, 0.045553092F, 0.0F, 0.3642502F);
		this.Waldoe112 = new ModelRenderer(this, 51, 41);
		this.Waldoe112.func_78793_a(0.1F, 0.0F, 0.4F);
		this.Waldoe112.func_78790_a(-0.4F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe112, 0.3642502F, 0.0F, 0.091106184F);
		this.Shoulder15 = new ModelRenderer(this, 19, 41);
		this.Shoulder15.field_78809_i = true;
		this.Shoulder15.func_78793_a(0.0F, 0.3F, 0.0F);
		this.Shoulder15.func_78790_a(1.8F, -2.8F, -2.25F, 1, 1, 4, 0.0F);
		this.setRotateAngle(Shoulder15, 0.0F, 0.0F, 0.13665928F);
		this.Logo10 = new ModelRenderer(this, 0, 48);
		this.Logo10.func_78793_a(0.0F, 10.7F, -1.7F);
		this.Logo10.func_78790_a(-0.5F, -0.5F, -0.39F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo10, 0.06632251F, 0.0F, 0.7853982F);
		this.Logo21 = new ModelRenderer(this, 6, 37);
		this.Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo21.func_78790_a(-4.3F, 5.2F, -0.35F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Logo21, 0.045553092F, -0.5009095F, -0.25726154F);
		this.Logo17 = new ModelRenderer(this, 25, 36);
		this.Logo17.func_78793_a(-2.1F, 3.9F, 1.3F);
		this.Logo17.func_78790_a(-1.4F, -1.4F, -0.8F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Logo17, -0.091106184F, 0.5462881F, -1.0016445F);
		this.Waldoe324 = new ModelRenderer(this, 51, 41);
		this.Waldoe324.func_78793_a(0.1F, 0.0F, 0.4F);
		this.Waldoe324.func_78790_a(-0.4F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe324, 0.3642502F, 0.0F, 0.091106184F);
		this.EyeRight7 = new ModelRenderer(this, 60, 20);
		this.EyeRight7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeRight7.func_78790_a(0.4F, -1.4F, -0.48F, 1, 2, 1, 0.0F);
		this.LeftLeg2 = new ModelRenderer(this, 37, 32);
		this.LeftLeg2.field_78809_i = true;
		this.LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg2.func_78790_a(-2.0F, 8.1F, -2.2F, 4, 3, 1, 0.0F);
		this.Waldoe27 = new ModelRenderer(this, 37, 44);
		this.Waldoe27.func_78793_a(0.0F, -0.5F, 0.0F);
		this.Waldoe27.func_78790_a(-0.5F, -6.5F, -0.5F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Waldoe27, 0.27314404F, 0.0F, 0.0F);
		this.Waldoe13 = new ModelRenderer(this, 42, 44);
		this.Waldoe13.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe13.func_78790_a(-0.6F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe13, 0.13665928F, 0.0F, 0.0F);
		this.Logo25 = new ModelRenderer(this, 0, 52);
		this.Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo25.func_78790_a(-6.4F, 4.7F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotateAngle(Logo25, 0.0F, 0.0F, -0.3642502F);
		this.Logo22 = new ModelRenderer(this, 6, 34);
		this.Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo22.func_78790_a(-2.6F, 4.0F, -2.63F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Logo22, 0.0F, 0.27314404F, -0.7285004F);
		this.EyeLeft6 = new ModelRenderer(this, 56, 38);
		this.EyeLeft6.func_78793_a(-2.05F, -2.66F, 0.0F);
		this.EyeLeft6.func_78790_a(-0.52F, -0.51F, -0.51F, 1, 1, 1, 0.0F);
		this.setRotateAngle(EyeLeft6, 0.0F, 0.0F, -1.3658947F);
		this.Waldoe211 = new ModelRenderer(this, 51, 41);
		this.Waldoe211.func_78793_a(-0.1F, 0.0F, 0.4F);
		this.Waldoe211.func_78790_a(-0.5F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe211, 0.3642502F, 0.0F, -0.091106184F);
		this.EyeRight2 = new ModelRenderer(this, 60, 24);
		this.EyeRight2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeRight2.func_78790_a(0.6F, -1.9F, -0.51F, 1, 2, 1, 0.0F);
		this.Waldoe223 = new ModelRenderer(this, 51, 41);
		this.Waldoe223.func_78793_a(-0.1F, 0.0F, 0.4F);
		this.Waldoe223.func_78790_a(-0.5F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe223, 0.3642502F, 0.0F, -0.091106184F);
		this.Waldoe221 = new ModelRenderer(this, 42, 44);
		this.Waldoe221.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe221.func_78790_a(-0.6F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe221, 0.13665928F, 0.0F, 0.0F);
		this.EyeLeft4 = new ModelRenderer(this, 56, 31);
		this.EyeLeft4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeLeft4.func_78790_a(-1.8F, -1.51F, -0.49F, 1, 2, 1, 0.0F);
		this.setRotateAngle(EyeLeft4, 0.0F, 0.0F, -1.0471976F);
		this.Waldoe26 = new ModelRenderer(this, 51, 41);
		this.Waldoe26.func_78793_a(0.1F, 0.0F, 0.4F);
		this.Waldoe26.func_78790_a(-0.4F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe26, 0.3642502F, 0.0F, 0.091106184F);
		this.Arm15 = new ModelRenderer(this, 0, 42);
		this.Arm15.field_78809_i = true;
		this.Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm15.func_78790_a(2.1F, 4.6F, -1.5F, 1, 1, 3, 0.0F);
		this.Shoulder11 = new ModelRenderer(this, 13, 37);
		this.Shoulder11.func_78793_a(-1.1F, -0.4F, 4.0F);
		this.Shoulder11.func_78790_a(-0.9F, -1.2F, -2.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Shoulder11, -0.045553092F, 0.055850536F, -0.8756317F);
		this.Waldoe113 = new ModelRenderer(this, 37, 44);
		this.Waldoe113.func_78793_a(0.0F, -0.5F, 0.0F);
		this.Waldoe113.func_78790_a(-0.5F, -6.5F, -0.5F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Waldoe113, 0.31869712F, 0.0F, 0.0F);
		this.RightLeg2 = new ModelRenderer(this, 37, 32);
		this.RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg2.func_78790_a(-2.0F, 8.1F, -2.2F, 4, 3, 1, 0.0F);
		this.Logo4 = new ModelRenderer(this, 0, 32);
		this.Logo4.func_78793_a(0.8F, 1.4F, -1.9F);
		this.Logo4.func_78790_a(-0.51F, -0.5F, -0.51F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo4, -0.08726646F, 0.0F, -0.59184116F);
		this.Waldoe318 = new ModelRenderer(this, 51, 41);
		this.Waldoe318.func_78793_a(0.1F, 0.0F, 0.4F);
		this.Waldoe318.func_78790_a(-0.4F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe318, 0.3642502F, 0.0F, 0.091106184F);
		this.Logo31 = new ModelRenderer(this, 6, 37);
		this.Logo31.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo31.func_78790_a(-5.0F, 3.4F, 2.15F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Logo31, 0.091106184F, -0.31869712F, -1.2292354F);
		this.Waldoe125 = new ModelRenderer(this, 44, 48);
		this.Waldoe125.func_78793_a(-0.3F, 0.0F, 0.0F);
		this.Waldoe125.func_78790_a(-0.5F, -5.0F, -0.5F, 1, 5, 1, 0.0F);
		this.setRotateAngle(Waldoe125, 0.22759093F, 0.0F, 0.091106184F);
		this.Waldoe226 = new ModelRenderer(this, 48, 48);
		this.Waldoe226.func_78793_a(0.4F, 0.0F, 0.0F);
		this.Waldoe226.func_78790_a(-0.5F, -5.0F, -0.5F, 1, 5, 1, 0.0F);
		this.setRotateAngle(Waldoe226, 0.22759093F, 0.0F, -0.091106184F);
		this.Arm8 = new ModelRenderer(this, 15, 57);
		this.Arm8.field_78809_i = true;
		this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm8.func_78790_a(-1.2F, 5.0F, -2.01F, 1, 2, 4, 0.0F);
		this.Waldoe32 = new ModelRenderer(this, 42, 44);
		this.Waldoe32.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe32.func_78790_a(-0.4F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe32, 0.13665928F, 0.0F, 0.0F);
		this.Waldoe111 = new ModelRenderer(this, 51, 41);
		this.Waldoe111.func_78793_a(-0.1F, 0.0F, 0.4F);
		this.Waldoe111.func_78790_a(-0.5F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe111, 0.3642502F, 0.0F, -0.091106184F);
		this.Logo9 = new ModelRenderer(this, 4, 42);
		this.Logo9.func_78793_a(0.0F, 5.8F, -1.8F);
		this.Logo9.func_78790_a(0.4F, -0.2F, -0.48F, 1, 5, 1, 0.0F);
		this.setRotateAngle(Logo9, 0.034906585F, 0.0F, 0.13665928F);
		this.Shoulder4 = new ModelRenderer(this, 25, 43);
		this.Shoulder4.func_78793_a(0.0F, 0.3F, 0.2F);
		this.Shoulder4.func_78790_a(-2.8F, -2.8F, 1.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Shoulder4, 0.0F, 0.0F, -0.13665928F);
		this.Waldoe213 = new ModelRenderer(this, 37, 44);
		this.Waldoe213.func_78793_a(0.0F, -0.5F, 0.0F);
		this.Waldoe213.func_78790_a(-0.5F, -6.5F, -0.5F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Waldoe213, 0.31869712F, 0.0F, 0.0F);
		this.LeftLeg6 = new ModelRenderer(this, 48, 35);
		this.LeftLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg6.func_78790_a(-3.4F, 7.4F, -2.15F, 2, 1, 1, 0.0F);
		this.setRotateAngle(LeftLeg6, 0.0F, 0.0F, -0.18203785F);
		this.WaldoeBlade3 = new ModelRenderer(this, 52, 49);
		this.WaldoeBlade3.func_78793_a(0.0F, 0.2F, -0.3F);
		this.WaldoeBlade3.func_78790_a(0.0F, -8.3F, 0.2F, 0, 12, 3, 0.0F);
		this.setRotateAngle(WaldoeBlade3, 0.31869712F, 0.0F, 0.0F);
		this.Waldoe218 = new ModelRenderer(this, 51, 41);
		this.Waldoe218.func_78793_a(0.1F, 0.0F, 0.4F);
		this.Waldoe218.func_78790_a(-0.4F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe218, 0.3642502F, 0.0F, 0.091106184F);
		this.Waldoe34 = new ModelRenderer(this, 47, 43);
		this.Waldoe34.func_78793_a(0.0F, -7.0F, 0.0F);
		this.Waldoe34.func_78790_a(-0.51F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Waldoe34, 0.8651597F, 0.0F, 0.0F);
		this.Waldoe314 = new ModelRenderer(this, 42, 44);
		this.Waldoe314.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe314.func_78790_a(-0.4F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe314, 0.13665928F, 0.0F, 0.0F);
		this.Waldoe114 = new ModelRenderer(this, 42, 44);
		this.Waldoe114.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe114.func_78790_a(-0.4F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe114, 0.13665928F, 0.0F, 0.0F);
		this.Logo8 = new ModelRenderer(this, 0, 42);
		this.Logo8.func_78793_a(0.0F, 5.8F, -1.8F);
		this.Logo8.func_78790_a(-1.4F, -0.2F, -0.48F, 1, 5, 1, 0.0F);
		this.setRotateAngle(Logo8, 0.034906585F, 0.0F, -0.13665928F);
		this.Logo6 = new ModelRenderer(this, 4, 32);
		this.Logo6.func_78793_a(1.0F, 2.0F, -1.9F);
		this.Logo6.func_78790_a(-0.49F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo6, 0.0F, 0.0F, 0.097912975F);
		this.RightLeg7 = new ModelRenderer(this, 48, 35);
		this.RightLeg7.field_78809_i = true;
		this.RightLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg7.func_78790_a(1.3F, 7.4F, -2.15F, 2, 1, 1, 0.0F);
		this.setRotateAngle(RightLeg7, 0.0F, 0.0F, 0.35657078F);
		// leftleg1 repeats the values of rightleg1 and adds field_78809_i. Its func_78790_a x of
		// -2.0 with size 4 is already its own mirror, since -(-2.0 + 4) = -2.0.
		this.leftleg1 = new ModelRenderer(this, 0, 16);
		this.leftleg1.field_78809_i = true;
		this.leftleg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Waldoe219 = new ModelRenderer(this, 37, 44);
		this.Waldoe219.func_78793_a(0.0F, -0.5F, 0.0F);
		this.Waldoe219.func_78790_a(-0.5F, -6.5F, -0.5F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Waldoe219, 0.27314404F, 0.0F, 0.0F);
		this.Waldoe321 = new ModelRenderer(this, 42, 44);
		this.Waldoe321.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe321.func_78790_a(-0.6F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe321, 0.13665928F, 0.0F, 0.0F);
		this.Waldoe29 = new ModelRenderer(this, 42, 44);
		this.Waldoe29.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe29.func_78790_a(-0.6F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe29, 0.13665928F, 0.0F, 0.0F);
		this.Waldoe225 = new ModelRenderer(this, 44, 48);
		this.Waldoe225.func_78793_a(-0.3F, 0.0F, 0.0F);
		this.Waldoe225.func_78790_a(-0.5F, -5.0F, -0.5F, 1, 5, 1, 0.0F);
		this.setRotateAngle(Waldoe225, 0.22759093F, 0.0F, 0.091106184F);
		this.Logo15 = new ModelRenderer(this, 6, 37);
		this.Logo15.func_78793_a(2.4F, 1.5F, -1.9F);
		this.Logo15.func_78790_a(-0.5F, -1.5F, -0.27F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Logo15, 0.0F, -0.4553564F, -0.045553092F);
		this.Waldoe210 = new ModelRenderer(this, 47, 43);
		this.Waldoe210.func_78793_a(0.0F, -7.0F, 0.0F);
		this.Waldoe210.func_78790_a(-0.51F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Waldoe210, 0.4553564F, 0.0F, 0.0F);
		this.Waldoe310 = new ModelRenderer(this, 47, 43);
		this.Waldoe310.func_78793_a(0.0F, -7.0F, 0.0F);
		this.Waldoe310.func_78790_a(-0.51F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Waldoe310, 0.4553564F, 0.0F, 0.0F);
		this.Waldoe35 = new ModelRenderer(this, 51, 41);
		this.Waldoe35.func_78793_a(-0.1F, 0.0F, 0.4F);
		this.Waldoe35.func_78790_a(-0.5F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe35, 0.3642502F, 0.0F, -0.091106184F);
		this.Waldoe326 = new ModelRenderer(this, 48, 48);
		this.Waldoe326.func_78793_a(0.4F, 0.0F, 0.0F);
		this.Waldoe326.func_78790_a(-0.5F, -5.0F, -0.5F, 1, 5, 1, 0.0F);
		this.setRotateAngle(Waldoe326, 0.22759093F, 0.0F, -0.091106184F);
		this.Waldoe37 = new ModelRenderer(this, 37, 44);
		this.Waldoe37.func_78793_a(0.0F, -0.5F, 0.0F);
		this.Waldoe37.func_78790_a(-0.5F, -6.5F, -0.5F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Waldoe37, 0.27314404F, 0.0F, 0.0F);
		this.EyeRight5 = new ModelRenderer(this, 60, 34);
		this.EyeRight5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeRight5.func_78790_a(-1.1F, -3.5F, -0.49F, 1, 3, 1, 0.0F);
		this.setRotateAngle(EyeRight5, 0.0F, 0.0F, 0.7740535F);
		this.Waldoe323 = new ModelRenderer(this, 51, 41);
		this.Waldoe323.func_78793_a(-0.1F, 0.0F, 0.4F);
		this.Waldoe323.func_78790_a(-0.5F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe323, 0.3642502F, 0.0F, -0.091106184F);
		this.Logo35 = new ModelRenderer(this, 0, 57);
		this.Logo35.field_78809_i = true;
		this.Logo35.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo35.func_78790_a(5.38F, 4.72F, -0.02F, 1, 1, 2, 0.0F);
		this.Shoulder3 = new ModelRenderer(this, 19, 41);
		this.Shoulder3.func_78793_a(0.0F, 0.3F, 0.0F);
		this.Shoulder3.func_78790_a(-2.8F, -2.8F, -2.25F, 1, 1, 4, 0.0F);
		this.setRotateAngle(Shoulder3, 0.0F, 0.0F, -0.13665928F);
		this.Arm2 = new ModelRenderer(this, 15, 57);
		this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm2.func_78790_a(0.2F, 5.0F, -2.01F, 1, 2, 4, 0.0F);
		this.Waldoe319 = new ModelRenderer(this, 37, 44);
		this.Waldoe319.func_78793_a(0.0F, -0.5F, 0.0F);
		this.Waldoe319.func_78790_a(-0.5F, -6.5F, -0.5F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Waldoe319, 0.27314404F, 0.0F, 0.0F);
		this.rightarm = new ModelRenderer(this, 40, 16);
		this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Shoulder19 = new ModelRenderer(this, 10, 41);
		this.Shoulder19.field_78809_i = true;
		this.Shoulder19.func_78793_a(0.0F, 0.0F, 0.3F);
		this.Shoulder19.func_78790_a(0.6F, -1.9F, -2.6F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Shoulder19, 0.045553092F, 0.0F, 0.22759093F);
		this.Shoulder24 = new ModelRenderer(this, 21, 36);
		this.Shoulder24.field_78809_i = true;
		this.Shoulder24.func_78793_a(2.3F, 3.5F, 1.8F);
		this.Shoulder24.func_78790_a(-3.4F, -1.0F, 1.27F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Shoulder24, -0.091106184F, -0.5462881F, 1.0016445F);
		this.Waldoe215 = new ModelRenderer(this, 42, 44);
		this.Waldoe215.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe215.func_78790_a(-0.6F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe215, 0.13665928F, 0.0F, 0.0F);
		this.RightLeg9 = new ModelRenderer(this, 48, 35);
		this.RightLeg9.field_78809_i = true;
		this.RightLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg9.func_78790_a(1.3F, 7.4F, 1.15F, 2, 1, 1, 0.0F);
		this.setRotateAngle(RightLeg9, 0.0F, 0.0F, 0.35657078F);
		this.Waldoe28 = new ModelRenderer(this, 42, 44);
		this.Waldoe28.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe28.func_78790_a(-0.4F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe28, 0.13665928F, 0.0F, 0.0F);
		this.Shoulder23 = new ModelRenderer(this, 13, 37);
		this.Shoulder23.func_78793_a(-0.1F, -0.4F, 4.0F);
		this.Shoulder23.func_78790_a(0.6F, -2.0F, -2.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Shoulder23, -0.045553092F, -0.055850536F, 0.8756317F);
		this.Waldoe216 = new ModelRenderer(this, 47, 43);
		this.Waldoe216.func_78793_a(0.0F, -7.0F, 0.0F);
		this.Waldoe216.func_78790_a(-0.51F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Waldoe216, 0.63739425F, 0.0F, 0.0F);
		this.Waldoe33 = new ModelRenderer(this, 42, 44);
		this.Waldoe33.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe33.func_78790_a(-0.6F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe33, 0.13665928F, 0.0F, 0.0F);
		this.Arm9 = new ModelRenderer(this, 27, 60);
		this.Arm9.field_78809_i = true;
		this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm9.func_78790_a(2.0F, 5.0F, -2.2F, 1, 3, 1, 0.0F);
		this.Arm6 = new ModelRenderer(this, 34, 61);
		this.Arm6.field_78809_i = true;
		this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm6.func_78790_a(-2.0F, 5.0F, 1.2F, 3, 2, 1, 0.0F);
		this.Waldoe118 = new ModelRenderer(this, 51, 41);
		this.Waldoe118.func_78793_a(0.1F, 0.0F, 0.4F);
		this.Waldoe118.func_78790_a(-0.4F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe118, 0.3642502F, 0.0F, 0.091106184F);
		this.Waldoe18 = new ModelRenderer(this, 42, 44);
		this.Waldoe18.func_78793_a(0.0F, -2.7F, 0.0F);
		this.Waldoe18.func_78790_a(-0.4F, -1.4F, -0.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Waldoe18, 0.13665928F, 0.0F, 0.0F);
		this.Shoulder8 = new ModelRenderer(this, 13, 37);
		this.Shoulder8.func_78793_a(-1.1F, -0.4F, 0.3F);
		this.Shoulder8.func_78790_a(-1.0F, -1.2F, -2.62F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Shoulder8, 0.045553092F, 0.055850536F, -0.8756317F);
		this.Waldoe36 = new ModelRenderer(this, 51, 41);
		this.Waldoe36.func_78793_a(0.1F, 0.0F, 0.4F);
		this.Waldoe36.func_78790_a(-0.4F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe36, 0.3642502F, 0.0F, 0.091106184F);
		this.Logo30 = new ModelRenderer(this, 0, 57);
		this.Logo30.field_78809_i = true;
		this.Logo30.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo30.func_78790_a(5.38F, 4.72F, -0.02F, 1, 1, 2, 0.0F);
		this.Shoulder16 = new ModelRenderer(this, 25, 43);
		this.Shoulder16.field_78809_i = true;
		this.Shoulder16.func_78793_a(0.0F, 0.3F, 0.2F);
		this.Shoulder16.func_78790_a(1.8F, -2.8F, 1.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Shoulder16, 0.0F, 0.0F, 0.13665928F);
		this.Logo7 = new ModelRenderer(this, 0, 39);
		this.Logo7.func_78793_a(0.0F, 5.8F, -1.8F);
		this.Logo7.func_78790_a(-1.0F, -1.0F, -0.48F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Logo7, 0.0F, 0.0F, 0.7853982F);
		// The mirror of rightarm: rightarm starts at func_78790_a x -3.0 with size 4, and -(-3.0 +
		// 4) gives the -1.0 used here, with field_78809_i set as well.
		this.leftarm = new ModelRenderer(this, 40, 16);
		this.leftarm.field_78809_i = true;
		this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Arm1 = new ModelRenderer(this, 5, 57);
		this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm1.func_78790_a(-3.2F, 5.0F, -2.0F, 1, 3, 4, 0.0F);
		this.Logo5 = new ModelRenderer(this, 4, 32);
		this.Logo5.func_78793_a(-1.0F, 2.0F, -1.9F);
		this.Logo5.func_78790_a(-0.47F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo5, 0.0F, 0.0F, -0.097912975F);
		this.Arm13 = new ModelRenderer(this, 0, 42);
		this.Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm13.func_78790_a(-3.1F, 4.6F, -1.5F, 1, 1, 3, 0.0F);
		this.Waldoe116 = new ModelRenderer(this, 47, 43);
		this.Waldoe116.func_78793_a(0.0F, -7.0F, 0.0F);
		this.Waldoe116.func_78790_a(-0.51F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Waldoe116, 0.63739425F, 0.0F, 0.0F);
		this.LeftLeg4 = new ModelRenderer(this, 37, 36);
		this.LeftLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg4.func_78790_a(-2.2F, 8.1F, -2.0F, 1, 3, 4, 0.0F);
		this.Waldoe311 = new ModelRenderer(this, 51, 41);
		this.Waldoe311.func_78793_a(-0.1F, 0.0F, 0.4F);
		this.Waldoe311.func_78790_a(-0.5F, -1.3F, -0.3F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Waldoe311, 0.3642502F, 0.0F, -0.091106184F);

		// Every X.func_78792_a(Y) call here needs both X and Y already assigned above, because an
		// unassigned field is still null when this block runs. A new part must be created in the
		// block above before any link line names it.
		Waldoe14.func_78792_a(Waldoe15);
		Waldoe24.func_78792_a(Waldoe25);
		rightarm.func_78792_a(Shoulder7);
		body.func_78792_a(Logo14);
		Waldoe14.func_78792_a(Waldoe17);
		Waldoe122.func_78792_a(Waldoe124);
		LeftLeg6.func_78792_a(LeftLeg7);
		Arm1.func_78792_a(Arm5);
		body.func_78792_a(Logo27);
		rightarm.func_78792_a(Shoulder6);
		Logo25.func_78792_a(Logo26);
		Waldoe313.func_78792_a(Waldoe316);
		EyeLeft1.func_78792_a(EyeLeft5);
		Waldoe310.func_78792_a(Waldoe312);
		body.func_78792_a(Logo19);
		RightLeg2.func_78792_a(RightLeg3);
		body.func_78792_a(Logo34);
		body.func_78792_a(Logo28);
		Arm1.func_78792_a(Arm3);
		// Of the Waldoe-named chain parts, only Waldoe11, Waldoe21 and Waldoe31 are linked
		// directly under body; all the others hang from these three.
		body.func_78792_a(Waldoe21);
		Waldoe17.func_78792_a(Waldoe19);
		Waldoe11.func_78792_a(Waldoe12);
		body.func_78792_a(Logo24);
		RightLeg2.func_78792_a(RightLeg8);
		Waldoe122.func_78792_a(Waldoe126);
		Waldoe210.func_78792_a(Waldoe212);
		EyeRight1.func_78792_a(EyeRight6);
		head.func_78792_a(EyeRight1);
		RightLeg2.func_78792_a(RightLeg6);
		Waldoe213.func_78792_a(Waldoe214);
		rightarm.func_78792_a(Shoulder5);
		rightarm.func_78792_a(Arm14);
		waldoebase2.func_78792_a(waldoebase3);
		Waldoe116.func_78792_a(Waldoe119);
		EyeRight1.func_78792_a(EyeRight3);
		Waldoe37.func_78792_a(Waldoe38);
		leftarm.func_78792_a(Shoulder13);
		Logo32.func_78792_a(Logo33);
		body.func_78792_a(Waldoe11);
		body.func_78792_a(Logo20);
		Waldoe17.func_78792_a(Waldoe110);
		leftarm.func_78792_a(Shoulder22);
		LeftLeg2.func_78792_a(LeftLeg3);
		Waldoe21.func_78792_a(Waldoe22);
		leftarm.func_78792_a(Shoulder20);
		Waldoe216.func_78792_a(Waldoe217);
		leftarm.func_78792_a(Shoulder14);
		body.func_78792_a(waldoebase1);
		Arm7.func_78792_a(Arm10);
		LeftLeg8.func_78792_a(LeftLeg9);
		rightarm.func_78792_a(Shoulder10);
		Waldoe119.func_78792_a(Waldoe122);
		Waldoe219.func_78792_a(Waldoe220);
		leftarm.func_78792_a(Shoulder17);
		rightarm.func_78792_a(Shoulder2);
		body.func_78792_a(Logo11);
		EyeLeft1.func_78792_a(EyeLeft7);
		Waldoe222.func_78792_a(WaldoeBlade2);
		Waldoe219.func_78792_a(Waldoe222);
		leftarm.func_78792_a(Shoulder21);
		RightLeg2.func_78792_a(RightLeg4);
		Waldoe310.func_78792_a(Waldoe313);
		body.func_78792_a(Logo12);
		rightarm.func_78792_a(Shoulder1);
		Waldoe122.func_78792_a(Waldoe123);
		rightarm.func_78792_a(Shoulder9);
		rightarm.func_78792_a(Shoulder12);
		Arm7.func_78792_a(Arm12);
		Waldoe322.func_78792_a(Waldoe325);
		Waldoe119.func_78792_a(Waldoe120);
		head.func_78792_a(EyeLeft1);
		body.func_78792_a(Logo32);
		EyeLeft1.func_78792_a(EyeLeft3);
		body.func_78792_a(Waldoe31);
		leftleg1.func_78792_a(LeftLeg8);
		// Waldoe11, Waldoe14, Waldoe17, Waldoe110, Waldoe113, Waldoe116, Waldoe119 and Waldoe122
		// form the backbone of the first chain, each linked under the one before. Their links are
		// spread through this block, so trace a chain by name rather than by position.
		Waldoe11.func_78792_a(Waldoe14);
		Waldoe14.func_78792_a(Waldoe16);
		body.func_78792_a(Logo3);
		Waldoe122.func_78792_a(WaldoeBlade1);
		body.func_78792_a(Logo1);
		body.func_78792_a(Logo16);
		Waldoe113.func_78792_a(Waldoe115);
		LeftLeg2.func_78792_a(LeftLeg5);
		Waldoe319.func_78792_a(Waldoe322);
		Waldoe316.func_78792_a(Waldoe317);
		Waldoe222.func_78792_a(Waldoe224);
		Waldoe119.func_78792_a(Waldoe121);
		body.func_78792_a(Logo29);
		Waldoe21.func_78792_a(Waldoe23);
		EyeLeft1.func_78792_a(EyeLeft2);
		body.func_78792_a(Logo18);
		Arm7.func_78792_a(Arm11);
		Waldoe313.func_78792_a(Waldoe315);
		body.func_78792_a(Logo23);
		body.func_78792_a(waldoebase2);
		Waldoe37.func_78792_a(Waldoe39);
		Waldoe21.func_78792_a(Waldoe24);
		leftarm.func_78792_a(Arm7);
		leftarm.func_78792_a(Arm16);
		Waldoe319.func_78792_a(Waldoe320);
		body.func_78792_a(Logo13);
		EyeRight1.func_78792_a(EyeRight4);
		RightLeg2.func_78792_a(RightLeg5);
		Arm1.func_78792_a(Arm4);
		Waldoe116.func_78792_a(Waldoe117);
		leftarm.func_78792_a(Shoulder18);
		Waldoe110.func_78792_a(Waldoe112);
		leftarm.func_78792_a(Shoulder15);
		body.func_78792_a(Logo10);
		body.func_78792_a(Logo21);
		body.func_78792_a(Logo17);
		Waldoe322.func_78792_a(Waldoe324);
		EyeRight1.func_78792_a(EyeRight7);
		leftleg1.func_78792_a(LeftLeg2);
		Waldoe24.func_78792_a(Waldoe27);
		Waldoe11.func_78792_a(Waldoe13);
		body.func_78792_a(Logo25);
		body.func_78792_a(Logo22);
		EyeLeft1.func_78792_a(EyeLeft6);
		Waldoe210.func_78792_a(Waldoe211);
		EyeRight1.func_78792_a(EyeRight2);
		Waldoe222.func_78792_a(Waldoe223);
		Waldoe219.func_78792_a(Waldoe221);
		EyeLeft1.func_78792_a(EyeLeft4);
		Waldoe24.func_78792_a(Waldoe26);
		leftarm.func_78792_a(Arm15);
		rightarm.func_78792_a(Shoulder11);
		Waldoe110.func_78792_a(Waldoe113);
		// The leg parts hang from rightleg1 and leftleg1 rather than directly from the inherited
		// leg fields.
		rightleg1.func_78792_a(RightLeg2);
		body.func_78792_a(Logo4);
		Waldoe316.func_78792_a(Waldoe318);
		body.func_78792_a(Logo31);
		Waldoe122.func_78792_a(Waldoe125);
		Waldoe222.func_78792_a(Waldoe226);
		Arm7.func_78792_a(Arm8);
		Waldoe31.func_78792_a(Waldoe32);
		Waldoe110.func_78792_a(Waldoe111);
		body.func_78792_a(Logo9);
		rightarm.func_78792_a(Shoulder4);
		Waldoe210.func_78792_a(Waldoe213);
		LeftLeg2.func_78792_a(LeftLeg6);
		Waldoe322.func_78792_a(WaldoeBlade3);
		Waldoe216.func_78792_a(Waldoe218);
		Waldoe31.func_78792_a(Waldoe34);
		Waldoe313.func_78792_a(Waldoe314);
		Waldoe113.func_78792_a(Waldoe114);
		body.func_78792_a(Logo8);
		body.func_78792_a(Logo6);
		RightLeg6.func_78792_a(RightLeg7);
		Waldoe216.func_78792_a(Waldoe219);
		Waldoe319.func_78792_a(Waldoe321);
		Waldoe27.func_78792_a(Waldoe29);
		Waldoe222.func_78792_a(Waldoe225);
		body.func_78792_a(Logo15);
		Waldoe27.func_78792_a(Waldoe210);
		Waldoe37.func_78792_a(Waldoe310);
		Waldoe34.func_78792_a(Waldoe35);
		Waldoe322.func_78792_a(Waldoe326);
		Waldoe34.func_78792_a(Waldoe37);
		EyeRight1.func_78792_a(EyeRight5);
		Waldoe322.func_78792_a(Waldoe323);
		Logo34.func_78792_a(Logo35);
		rightarm.func_78792_a(Shoulder3);
		Arm1.func_78792_a(Arm2);
		Waldoe316.func_78792_a(Waldoe319);
		leftarm.func_78792_a(Shoulder19);
		leftarm.func_78792_a(Shoulder24);
		Waldoe213.func_78792_a(Waldoe215);
		RightLeg8.func_78792_a(RightLeg9);
		Waldoe27.func_78792_a(Waldoe28);
		leftarm.func_78792_a(Shoulder23);
		Waldoe213.func_78792_a(Waldoe216);
		Waldoe31.func_78792_a(Waldoe33);
		Arm7.func_78792_a(Arm9);
		Arm1.func_78792_a(Arm6);
		Waldoe116.func_78792_a(Waldoe118);
		Waldoe17.func_78792_a(Waldoe18);
		rightarm.func_78792_a(Shoulder8);
		Waldoe34.func_78792_a(Waldoe36);
		Logo29.func_78792_a(Logo30);
		leftarm.func_78792_a(Shoulder16);
		body.func_78792_a(Logo7);
		rightarm.func_78792_a(Arm1);
		body.func_78792_a(Logo5);
		rightarm.func_78792_a(Arm13);
		Waldoe113.func_78792_a(Waldoe116);
		LeftLeg2.func_78792_a(LeftLeg4);
		Waldoe310.func_78792_a(Waldoe311);

		// The six roots are linked under the inherited fields last. field_78112_f, which takes
		// rightarm, is also the field whose x angle drives the swing branch of waldoesAnimation.
		this.field_78116_c.func_78792_a(head);
		this.field_78115_e.func_78792_a(body);
		this.field_78113_g.func_78792_a(leftarm);
		this.field_78112_f.func_78792_a(rightarm);
		this.field_78124_i.func_78792_a(this.leftleg1);
		this.field_78123_h.func_78792_a(this.rightleg1);

	}

	/**
	 * Draws in four steps whose order matters: the waldoes pass, the inherited draw, an explicit
	 * func_78087_a call, and the lights pass. renderWaldoes runs before anything in this method
	 * updates angles, while the lights pass draws after func_78087_a, so it sees the Waldoe angles
	 * written in this call.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.renderWaldoes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}

	/**
	 * Runs the inherited version first and then waldoesAnimation. In the swing, blocking and idle
	 * branches the Waldoe writes replace whatever the inherited version left on those parts; the
	 * climbing branch adds to it instead.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Only players reach waldoesAnimation; for any other entity this override does nothing
		// beyond the inherited version.
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			waldoesAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
		}
	}

	/**
	 * waldoesAnimation later writes field_78795_f and field_78808_h directly, so for the Waldoe
	 * roots the values set through this method are only the starting point for those writes.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws field_78115_e with the waldoes resource only for a player who passes all three nested
	 * checks. Any other entity, or a failed check, returns without touching GL state.
	 */
	public void renderWaldoes(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		
		if(entity instanceof EntityPlayer){

			EntityPlayer player = (EntityPlayer)entity;
			
			// The checks run from the outside in: the suit check, then hasTaggedChest, then the
			// "Waldoes" key. The chained calls on func_82169_q(2) are reached only after
			// hasTaggedChest returns true.
			if(SuitCheckerHelper.isWearingIronSpider(player)){
				
				if(PlayerHelper.hasTaggedChest(player)) {
					
					// Reads the "Waldoes" key with func_74767_n on the func_77978_p result of the
					// func_82169_q(2) stack; only a true result draws the pass.
					if(player.func_82169_q(2).func_77978_p().func_74767_n("Waldoes")){

						// The push here and the pop after the rebind enclose the single draw, so
						// matrix changes made while drawing stay inside this pass.
						GL11.glPushMatrix(); //Start
						// The texture bound by the caller is saved so it can be rebound after this
						// pass.
						final int k = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
						Minecraft mc = Minecraft.func_71410_x();
						mc.field_71446_o.func_110577_a(waldoes); 
						
						// Draws field_78115_e, the inherited field that body was linked under, at
						// a fixed 0.0625 (1/16) whatever scale the caller passed. Body and the
						// Logo, waldoebase and Waldoe parts linked under it are drawn again by the
						// inherited pass that follows.
						this.field_78115_e.func_78785_a(0.0625F);
	
						// Rebinding the saved id is what lets the base pass in func_78088_a draw
						// with the caller's texture instead of the waldoes one.
						GL11.glBindTexture(GL11.GL_TEXTURE_2D, k);
						GL11.glPopMatrix();
						
					}
					
				}
				
			}
			
		}

	}
	
	/**
	 * Draws the inherited model a second time with the lights resource, with blending on, depth
	 * writes off and lighting off, between setLighting(61680) and resetLighting. A player is drawn
	 * only if LegendsHelper.getCharacter returns an IronSpider and the func_82169_q(2) stack has
	 * tag data whose "Powered" int reads 0; any non-player entity is drawn with no checks. Each
	 * path that draws ends by rebinding the saved texture id and setting fixed GL values.
	 */
	public void renderLights(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		
		// k is read before any branch, so it holds the caller's binding; the paths that return
		// early never bind anything and so never need it.
		int k = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		
		if(entity instanceof EntityPlayer){
			
			EntityPlayer player = (EntityPlayer)entity;
			
			// This pass is gated on the character object, not on SuitCheckerHelper as
			// renderWaldoes is, so the two passes use different tests to decide whether to draw.
			if(LegendsHelper.getCharacter(player) instanceof IronSpider){
				
				ItemStack armor = player.func_82169_q(2);
				
				// With no tag data the method returns before any GL change, so this path needs no
				// cleanup.
				if(!armor.func_77942_o()){
					
					return;
					
				} else {
					
					// Only a "Powered" value of 0 lets the overlay draw: Powered 1 returns here,
					// before any GL change, and Powered 0 goes on to the draw.
					if(armor.func_77978_p().func_74762_e("Powered") != 0) return;
					
				}
				
				// The bind happens before glPushMatrix, and the matrix stack does not save texture
				// bindings, which is why k is rebound explicitly after the draw.
				mc.field_71446_o.func_110577_a(lights); 
				GL11.glPushMatrix(); //Start
				// With depth writes off, the overlay, which draws the same geometry as the
				// inherited pass, leaves the depth buffer as that pass left it.
				GL11.glDepthMask(false);
				// The overlay is mixed over the base pass by its own alpha.
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				// 0.003921569 is 1/255, so only texels with alpha 0 are dropped and faint parts
				// of the lights texture still draw. It is set back below to GREATER 0.1, a fixed
				// value rather than a saved one.
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
				// Turning lighting off keeps world shading off the overlay; it is switched back
				// on after the draw.
				GL11.glDisable(GL11.GL_LIGHTING);			

				// setLighting and resetLighting enclose exactly the one super.func_78088_a call;
				// any early exit added between them would skip resetLighting.
				LegendsRenderHelper.setLighting(61680);

					// Calls super rather than this: this.func_78088_a would run renderWaldoes and
					// renderLights again and recurse without end.
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

				LegendsRenderHelper.resetLighting();
				
				
				GL11.glEnable(GL11.GL_LIGHTING);			
				// Blending is switched off outright rather than returned to its earlier state, and
				// glDepthMask below is likewise set to true rather than restored.
				GL11.glDisable(GL11.GL_BLEND);
				
				// Rebinding k here undoes the lights binding, so the caller's next draw uses the
				// texture that was bound on entry.
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, k);

				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				GL11.glPopMatrix();
				GL11.glDepthMask(true);
				
			}
			
		} else {

			// Non-player entities get the same GL sequence as the player branch but with no
			// character or tag checks, so the overlay is always drawn for them. A change to one
			// copy of this sequence needs the same change in the other.
			mc.field_71446_o.func_110577_a(lights); 
			GL11.glPushMatrix(); //Start
			GL11.glDepthMask(false);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
			GL11.glDisable(GL11.GL_LIGHTING);			

			LegendsRenderHelper.setLighting(61680);

				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

			LegendsRenderHelper.resetLighting();
			
			
			GL11.glEnable(GL11.GL_LIGHTING);			
			GL11.glDisable(GL11.GL_BLEND);
			
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, k);

			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			GL11.glPopMatrix();
			GL11.glDepthMask(true);
			
		}
		
	}
	
	/**
	 * Sets the angles of the three chain roots from the player's state, taking one branch per call
	 * in priority order: field_82175_bq first, then PlayerHelper.isBlocking, then
	 * PlayerHelper.isClimbing, and otherwise the idle pose. Only Waldoe11, Waldoe21 and Waldoe31
	 * are changed; the parts below them keep their constructor angles. The swing and blocking
	 * branches write only x, leaving z as the last climbing or idle call left it.
	 */
	private void waldoesAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player){

		float PI = 3.1415927F;
	
		if (player.field_82175_bq){

			// Each root's x angle follows the x angle of field_78112_f times -1.1, minus a fixed
			// amount per root. For example, with field_78112_f.field_78795_f at -1.0, Waldoe11
			// gets 1.1 - 1.5 = -0.4, Waldoe21 gets 1.1 - 1.8 = -0.7, and Waldoe31 gets 1.1 - 2.0 =
			// -0.9.
			this.Waldoe11.field_78795_f = -this.field_78112_f.field_78795_f * 1.1F - 1.5F;
			this.Waldoe21.field_78795_f = -this.field_78112_f.field_78795_f * 1.1F - 1.8F;
			this.Waldoe31.field_78795_f = -this.field_78112_f.field_78795_f * 1.1F - 2.0F;
			
		}else if (PlayerHelper.isBlocking(player))
		{

			// Blocking sets the same fixed x of 0.1 on all three roots on every call, with z left
			// unchanged.
			this.Waldoe11.field_78795_f = 0.1F;
			this.Waldoe21.field_78795_f = 0.1F;
			this.Waldoe31.field_78795_f = 0.1F;
			
		}else if (PlayerHelper.isClimbing(player))
		{

			// The incoming limbSwing and limbSwingAmount are discarded. The wave runs on the tick counter with a fixed
			// factor of 0.1, so the climbing motion does not depend on how fast the limbs swing.
			limbSwing = player.field_70173_aa;
			limbSwingAmount = 0.1F;
			
			// In the formula below, speed scales the tick value inside the cosine, degree and
			// inverted scale the cosine's result, offset shifts its phase, and weight adds a term
			// proportional to limbSwingAmount; the same expression is repeated for each root and
			// axis.
			float speed = 0.5F;
			float degree = 0.005F;
			float inverted = 1.0F;
			float offset = 0.0F;
			float weight = 0.0F;
			// These are += steps, so each frame adds to the angle left by the previous frame
			// rather than to a rest value. With weight 0 the last term adds nothing, and a step is
			// at most degree × limbSwingAmount = 0.005 × 0.1 = 0.0005 rad. At tick 0 the cosine term is 1, so
			// Waldoe11 and Waldoe31 each gain 0.0005 rad in x.
			this.Waldoe11.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			this.Waldoe31.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;

			// With inverted at -1, the x step for Waldoe21 is the negative of the step just added
			// to Waldoe11 and Waldoe31, so it moves opposite to them.
			inverted = -1.0F;
			this.Waldoe21.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;

			// Only offset and inverted actually change here, since speed, degree and weight get
			// their earlier values again. The offset of 0.1 puts the z wave 0.1 rad ahead of the x
			// wave.
			speed = 0.5F;
			degree = 0.005F;
			inverted = 1.0F;
			offset = 0.1F;
			weight = 0.0F;
			// A worked step at tick 0: cos(0 × 0.5 + 0.1) ≈ 0.995, and 0.995 × 0.005 × 1 × 0.1
			// gives about 0.000498 rad, which is added to the z angles of Waldoe11 and Waldoe21.
			this.Waldoe11.field_78808_h += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			this.Waldoe21.field_78808_h += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			
			inverted = -1.0F;
			// Waldoe31's z step is negated, so at tick 0 it loses about 0.000498 rad while the
			// other two roots gain that amount.
			this.Waldoe31.field_78808_h += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			
		}else {
			
			// The idle branch writes back the exact literals the constructor gives the three
			// roots, which also clears any drift built up by the += steps of the climbing branch.
			this.Waldoe11.field_78795_f = -1.1838568F;
			this.Waldoe21.field_78795_f = -1.1838568F;
			this.Waldoe31.field_78795_f = -1.1838568F;

			// The z values -0.7285, 0.9561 and -2.0488 match the constructor's setRotateAngle
			// calls for Waldoe11, Waldoe21 and Waldoe31, so both places have to be edited
			// together.
			this.Waldoe11.field_78808_h = -0.7285004F;
			this.Waldoe21.field_78808_h = 0.95609134F;
			this.Waldoe31.field_78808_h = -2.048842F;
		}
		
	}
}
