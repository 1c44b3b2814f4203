/*
 * Builds a layered armor model from many small textured boxes, grouped under six base parts that
 * are attached to the head, body, arm and leg parts inherited from ModelPlayer, so every piece
 * follows that limb's pose. The constructor sizes, places and tilts each box, links the boxes into
 * parent-child chains, and then hands the six roots to the inherited parts. When drawing a player,
 * render first sets FaceplateMain's angle from the helmet stage, then draws the model, then may
 * redraw it with an unlit lights texture. The living-animation hook and the static renderCloak
 * write Buttflap1's x angle from the player's trailing cape position. The faceplate pose and the
 * flap angle are stored on the part objects, so each stays as it is until the next write.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Every armor piece is a public field, so the static renderCloak and other code can reach a given
 * part, such as Buttflap1 or FaceplateMain, directly by name.
 */
public class ModelIronManMark1 extends ModelPlayer {

	/**
	 * The texture is only bound inside renderLights for the second, unlit pass, and this one
	 * location is shared by all instances of the model.
	 */
	private static ResourceLocation lights = new ResourceLocation("sum",
			"textures/models/armors/ironman/mark1/mark1_lights.png");

	/**
	 * Only Backflap11 is created in this declaration, and the constructor creates each of the
	 * others. If a field is added here without a matching new ModelRenderer below, it stays null,
	 * and using it as a parent in the linking calls throws a NullPointerException.
	 */
	public ModelRenderer body, rightarm, leftarm, rightleg, leftleg, head, ArcReactor, Lower1, Belt1, NeckGuard1,
			NeckGuard6, Backflap1, Backflap8, BackFabric, BackHolster, Chest1, Reactor1, Reactor3, Strap1, Strap2,
			Strap5, Strap8, Chest2, Chest6, Chest8, Chest10, Chest3, Chest4, Chest5, Chest7, Chest9, Chest11, Chest12,
			Reactor2, Reactor4, Strap3, Strap4, Strap6, Strap7, Strap85, Lower2, Lower6, Lower3, Lower4, Lower5, Lower7,
			Belt2, Belt3, Belt4, Crotch1, Thing1, Thing2, Crotch2, Crotch4, Crotch6, Crotch3, Crotch5, Crotch7, Crotch9,
			Crotch11, Crotch8, Crotch10, NeckGuard2, NeckGuard4, NeckGuard3, NeckGuard5, NeckGuard7, NeckGuard9,
			NeckGuard8, NeckGuard10, Backflap2, Backflap3, Backflap4, Backflap6, Backflap7, Backflap5, Backflap9,
			Backflap10, Backflap11 = new ModelRenderer(this, 50, 60), Backflap13, Backflap14, Backflap12, Canister1,
			Fan1, Battery2, Backpack1, Button1,
			Button2, Button3, Backpack2, Buttflap1, Canister2, Canister3, Fan2, Battery1, Backpack3, Buttflap2,
			Buttflap3, Buttflap4, Shoulder1, Strap1_1, RGauntlet1, Shoulder2, Shoulder3, Shoulder7, Shoulder9,
			Shoulder11, Joint1, Shoulder4, Shoulder5, Shoulder6, Shoulder8, Shoulder10, Shoulder12, Shoulder13,
			RGauntlet2, Rgauntlet4, RGauntlet6, RGauntlet7, RGauntlet8, RGauntlet9, RGauntlet12, RGauntlet13,
			RGauntlet14, FlameCanister1, RGauntlet3, RGauntlet5, RGauntlet10, RGauntlet11, FlameCanister2, Shoulder14,
			Armband1, LGauntlet1, LGauntlet4, LGauntlet7, Shoulder15, Shoulder16, Shoulder20, Shoulder22, Shoulder24,
			Joint2, Joint3, Shoulder17, Shoulder18, Shoulder19, Shoulder21, Shoulder23, Shoulder25, Shoulder26,
			Armband2, Armband3, LGauntlet2, LGauntlet3, LGauntlet5, LGauntlet6, LGauntlet8, LGauntlet9, LGauntlet10,
			LGauntlet11, LGauntlet12, LGauntlet13, RThigh1, Gear1, Lowerleg1, Foot1, Canister1_1, RThigh2, RThigh3,
			RThigh6, RThigh8, RThigh9, RThigh10, RThigh7, Gear2, Gear3, Tread2, TreadCover, Gear4, Tread1, Tread3,
			Tread4, Tread5, Lowerleg2, Knee1, Joint1_1, Lowerleg3, Foot2, CanisterCover1, Gear5, LThigh1, Lowerleg4,
			Backleg1, BackFoot1, Gear6, Gear7, Tread7, TreadCover2, Gear8, Tread6, Tread8, Tread9, Tread10, LThigh2,
			LThigh3, LThigh4, Lowerleg5, Knee2, BackFoot2, FaceplateMain, Helmet1, Faceplate2, Faceplate5, Faceplate8,
			Faceplate3, Faceplate4, Faceplate6, Faceplate7, Faceplate9, FaceplateMain0, FaceplateMain2, FaceplateMain3,
			Eyebrow1, Eyebrow2, Eye1, Eye2, FaceplateMain1, Helmet2, Helmet3, Helmet4;
	
	public ModelIronManMark1(float modelSize) {
		// modelSize is only passed on to the parent constructor. Every box added in this
		// constructor passes 0 as its last argument, the extra size, so the armor boxes are not
		// inflated by it.
		super(modelSize, 0, 96, 128);

		// The mirror flag flips the texture horizontally on this box. The pieces on the positive-x
		// side set it so they can reuse the same texture region as a twin on the other side.
		// func_78793_a sets the pivot that the box rotates about, and func_78790_a adds a box
		// whose corner is offset from that pivot and whose size is given in whole model units.
		Backflap11.field_78809_i = true;
		Backflap11.func_78793_a(0F, 0F, 0F);
		// With the pivot at the origin, this box spans x -3 to -1, y -0.7 to 0.3 and z -0.22 to
		// 0.78. These are measured in the space of Backflap8, because Backflap11 is linked under
		// Backflap8 further down.
		Backflap11.func_78790_a(-3F, -0.7F, -0.22F, 2, 1, 1, 0F);
		// Angles are in radians: -0.31869712 is about -18.3 degrees about z, the negative of the
		// tilt that Backflap4 uses on the other flap.
		setRotation(Backflap11, 0F, 0F, -0.31869712F);
		// The texture corner (31, 72) is also used by LGauntlet1. The two differ only in box
		// position, height and the sign of their z tilt (+0.1367 here, -0.1367 there).
		LGauntlet4 = new ModelRenderer(this, 31, 72);
		LGauntlet4.field_78809_i = true;
		LGauntlet4.func_78793_a(0F, 0F, 0F);
		LGauntlet4.func_78790_a(0.1F, 8.2F, -2F, 1, 2, 4, 0F);
		setRotation(LGauntlet4, 0F, 0F, 0.13665928F);
		LGauntlet10 = new ModelRenderer(this, 0, 88);
		LGauntlet10.func_78793_a(0F, 0F, 0F);
		LGauntlet10.func_78790_a(-1.4F, 5F, -2.4F, 2, 4, 4, 0F);
		NeckGuard10 = new ModelRenderer(this, 50, 60);
		NeckGuard10.field_78809_i = true;
		NeckGuard10.func_78793_a(0F, 0F, 0F);
		NeckGuard10.func_78790_a(-1F, -1.45F, 1.85F, 2, 1, 1, 0F);
		Gear2 = new ModelRenderer(this, 44, 75);
		Gear2.func_78793_a(0F, 0F, 0F);
		Gear2.func_78790_a(-0.98F, -1F, -1.5F, 2, 2, 3, 0F);
		// Backflap13 and Backflap6 share the texture corner (38, 40) and a 3x1x2 box. Backflap13
		// sets mirror, spans x -2.6 to 0.4 where Backflap6 spans -0.4 to 2.6, and tilts +0.273 rad
		// against Backflap6's -0.273. This makes them left and right counterparts under Backflap8
		// and Backflap1.
		Backflap13 = new ModelRenderer(this, 38, 40);
		Backflap13.field_78809_i = true;
		Backflap13.func_78793_a(0F, 0F, 0F);
		Backflap13.func_78790_a(-2.6F, 1.1F, -1.22F, 3, 1, 2, 0F);
		setRotation(Backflap13, 0F, 0F, 0.27314404F);
		Strap1_1 = new ModelRenderer(this, 0, 90);
		Strap1_1.func_78793_a(0F, 0F, 0F);
		Strap1_1.func_78790_a(-3.02F, 2F, -2.4F, 4, 2, 2, 0F);
		Faceplate2 = new ModelRenderer(this, 69, 32);
		Faceplate2.func_78793_a(0F, 0F, 0F);
		Faceplate2.func_78790_a(-4.3F, 0F, -4F, 1, 6, 4, 0F);
		// A nonzero pivot places this canister inside BackHolster's space, its parent below,
		// centred near (-3.5, 7.3, 4.3). The -0.3187 rad y rotation turns it about that centre
		// rather than about the body origin.
		Canister1 = new ModelRenderer(this, 19, 52);
		Canister1.func_78793_a(-3.5F, 7.3F, 4.3F);
		Canister1.func_78790_a(-1F, -2.02F, -1.5F, 2, 4, 3, 0F);
		setRotation(Canister1, 0F, -0.31869712F, 0F);
		BackFabric = new ModelRenderer(this, 44, 46);
		BackFabric.func_78793_a(0F, 0F, 0F);
		BackFabric.func_78790_a(-4F, 1F, 1.2F, 8, 4, 2, 0F);
		setRotation(BackFabric, 0.045553092F, 0F, 0F);
		// Helmet1 hangs directly under head and is the parent of Helmet2, Helmet3 and Helmet4.
		// renderFacePlate never rotates it, so the side and back shell stays fixed while the
		// faceplate moves.
		Helmet1 = new ModelRenderer(this, 70, 60);
		Helmet1.func_78793_a(0F, 0F, 0F);
		Helmet1.func_78790_a(-4F, -8.3F, 0F, 8, 1, 4, 0F);
		Crotch10 = new ModelRenderer(this, 7, 41);
		Crotch10.field_78809_i = true;
		Crotch10.func_78793_a(0F, 0F, 0F);
		Crotch10.func_78790_a(0F, 0.45F, -3.18F, 2, 1, 1, 0F);
		setRotation(Crotch10, 0F, 0F, -0.5009095F);
		Shoulder22 = new ModelRenderer(this, 11, 81);
		Shoulder22.field_78809_i = true;
		Shoulder22.func_78793_a(0F, 0F, 0F);
		Shoulder22.func_78790_a(0.1F, -0.68F, 1.4F, 1, 2, 1, 0F);
		Chest10 = new ModelRenderer(this, 57, 22);
		Chest10.field_78809_i = true;
		// The pivot lowers Chest10 by 0.4 units. Its children Chest11 and Chest12 inherit both
		// that shift and the 0.2276 rad z tilt.
		Chest10.func_78793_a(0F, -0.4F, 0F);
		Chest10.func_78790_a(1.6F, -1.3F, -3.3F, 3, 2, 1, 0F);
		setRotation(Chest10, 0F, 0F, 0.22759093F);
		RThigh1 = new ModelRenderer(this, 50, 90);
		RThigh1.func_78793_a(0F, 0F, 0F);
		RThigh1.func_78790_a(-1.1F, 2.3F, -2.7F, 1, 3, 1, 0F);
		Canister1_1 = new ModelRenderer(this, 0, 100);
		// Canister1_1 sits on rightleg at (0, 8.5, 2). Its child CanisterCover1 adds a 0.091 rad x
		// tilt about that same point.
		Canister1_1.func_78793_a(0F, 8.5F, 2F);
		Canister1_1.func_78790_a(-1F, -1.1F, 0F, 2, 3, 1, 0F);
		Backflap8 = new ModelRenderer(this, 50, 60);
		Backflap8.field_78809_i = true;
		Backflap8.func_78793_a(3.5F, 0.1F, 2.5F);
		Backflap8.func_78790_a(-1.1F, -0.7F, -0.2F, 2, 2, 1, 0F);
		setRotation(Backflap8, 0.13665928F, 0F, 0.13962634F);
		Faceplate6 = new ModelRenderer(this, 80, 32);
		Faceplate6.field_78809_i = true;
		Faceplate6.func_78793_a(0F, 0F, 0F);
		Faceplate6.func_78790_a(3.3F, 5.97F, -4F, 1, 2, 2, 0F);
		NeckGuard7 = new ModelRenderer(this, 8, 50);
		NeckGuard7.field_78809_i = true;
		NeckGuard7.func_78793_a(0F, 0F, 0F);
		NeckGuard7.func_78790_a(-1.02F, -1.75F, -1.65F, 2, 1, 1, 0F);
		setRotation(NeckGuard7, 0.63739425F, 0F, 0F);
		Eyebrow1 = new ModelRenderer(this, 86, 41);
		Eyebrow1.func_78793_a(0F, 0.3F, 0F);
		Eyebrow1.func_78790_a(-2.7F, 2.6F, -4.26F, 3, 1, 1, 0F);
		setRotation(Eyebrow1, 0F, 0F, 0.13665928F);
		Belt4 = new ModelRenderer(this, 54, 39);
		Belt4.field_78809_i = true;
		Belt4.func_78793_a(0F, 0F, 0F);
		Belt4.func_78790_a(3.7F, -1F, -2F, 1, 2, 4, 0F);
		Shoulder23 = new ModelRenderer(this, 0, 81);
		Shoulder23.field_78809_i = true;
		Shoulder23.func_78793_a(0F, 0F, 0F);
		Shoulder23.func_78790_a(-3.2F, -0.9F, 1.38F, 4, 1, 1, 0F);
		setRotation(Shoulder23, 0F, 0F, 0.027925268F);
		// Gear5 on leftleg mirrors Gear1 on rightleg: it has the same 2x3x2 box, with its pivot at
		// x +2.8 instead of -2.8. Its tread chain (Tread7, Tread9, Tread10) uses z tilts opposite
		// to Gear1's chain (Tread2, Tread4, Tread5), for example +0.0175 against -0.0175 rad.
		Gear5 = new ModelRenderer(this, 55, 75);
		Gear5.field_78809_i = true;
		Gear5.func_78793_a(2.8F, 1F, 0.2F);
		Gear5.func_78790_a(-1F, -1.5F, -1F, 2, 3, 2, 0F);
		Chest6 = new ModelRenderer(this, 31, 32);
		Chest6.func_78793_a(0F, 0F, 0F);
		Chest6.func_78790_a(0.8F, 0.6F, -3.38F, 3, 3, 1, 0F);
		setRotation(Chest6, 0F, 0F, -0.22759093F);
		NeckGuard5 = new ModelRenderer(this, 50, 60);
		NeckGuard5.func_78793_a(0F, 0F, 0F);
		NeckGuard5.func_78790_a(-1F, -1.45F, 1.85F, 2, 1, 1, 0F);
		Backflap3 = new ModelRenderer(this, 50, 60);
		Backflap3.func_78793_a(0F, 0F, 0F);
		Backflap3.func_78790_a(1.1F, 0.3F, -1.2F, 2, 1, 2, 0F);
		Backpack2 = new ModelRenderer(this, 50, 60);
		Backpack2.func_78793_a(-0.7F, 5.4F, 4F);
		Backpack2.func_78790_a(-1F, -1F, 0F, 2, 2, 1, 0F);
		Tread9 = new ModelRenderer(this, 52, 98);
		Tread9.field_78809_i = true;
		Tread9.func_78793_a(0F, 0F, 0F);
		Tread9.func_78790_a(-0.42F, -1.5F, 1F, 1, 3, 1, 0F);
		setRotation(Tread9, -0.034906585F, 0F, 0.017453292F);
		Backflap5 = new ModelRenderer(this, 50, 60);
		Backflap5.func_78793_a(0F, 0F, 0F);
		Backflap5.func_78790_a(0.2F, 0.4F, -0.24F, 1, 1, 1, 0F);
		setRotation(Backflap5, 0F, 0F, -1.1838568F);
		Buttflap1 = new ModelRenderer(this, 19, 60);
		Buttflap1.func_78793_a(1.5F, 9.6F, 3.2F);
		Buttflap1.func_78790_a(-0.5F, 0F, -0.4F, 1, 1, 1, 0F);
		// renderCloak overwrites this x angle whenever it runs for a player wearing chest armor or
		// for a non-player. The 0.1367 rad tilt set here only shows until the first such write.
		setRotation(Buttflap1, 0.13665928F, 0F, 0F);
		Tread10 = new ModelRenderer(this, 52, 104);
		Tread10.field_78809_i = true;
		Tread10.func_78793_a(0F, 1.3F, 1.5F);
		Tread10.func_78790_a(-0.44F, 0F, -0.5F, 1, 6, 1, 0F);
		setRotation(Tread10, -0.087790065F, 0F, 0.02094395F);
		Crotch2 = new ModelRenderer(this, 7, 41);
		Crotch2.func_78793_a(0F, 0F, 0F);
		Crotch2.func_78790_a(-0.7F, 0.3F, -3.2F, 1, 1, 1, 0F);
		FaceplateMain2 = new ModelRenderer(this, 86, 37);
		FaceplateMain2.func_78793_a(0F, 0F, 0F);
		FaceplateMain2.func_78790_a(-4F, 3F, -4.26F, 1, 2, 1, 0F);
		Tread7 = new ModelRenderer(this, 40, 88);
		Tread7.field_78809_i = true;
		Tread7.func_78793_a(0F, 0F, 0F);
		Tread7.func_78790_a(-0.3F, -2F, -1.5F, 1, 1, 3, 0F);
		Thing2 = new ModelRenderer(this, 46, 60);
		Thing2.field_78809_i = true;
		Thing2.func_78793_a(0F, 0F, 0F);
		Thing2.func_78790_a(1.5F, -2.2F, -3.6F, 1, 1, 1, 0F);
		setRotation(Thing2, 0F, -0.4098033F, 0F);
		Lowerleg5 = new ModelRenderer(this, 16, 108);
		Lowerleg5.func_78793_a(0F, 0F, 0F);
		Lowerleg5.func_78790_a(1.4F, -1F, -0.5F, 1, 5, 3, 0F);
		Backflap1 = new ModelRenderer(this, 50, 60);
		// Backflap1 and Backflap8 are the two back flap roots on the body, at x -3.5 and +3.5.
		// Their z tilts are -0.1396 and +0.1396 rad (8 degrees each way), and Backflap8 sets
		// mirror.
		Backflap1.func_78793_a(-3.5F, 0.1F, 2.5F);
		Backflap1.func_78790_a(-0.9F, -0.7F, -0.2F, 2, 2, 1, 0F);
		setRotation(Backflap1, 0.13665928F, 0F, -0.13962634F);
		Strap8 = new ModelRenderer(this, 7, 35);
		Strap8.func_78793_a(0F, 0F, 0F);
		Strap8.func_78790_a(3F, 2.8F, -3.2F, 1, 2, 3, 0F);
		setRotation(Strap8, 0.3642502F, -0.091106184F, -0.091106184F);
		Shoulder10 = new ModelRenderer(this, 0, 81);
		Shoulder10.func_78793_a(0F, 0F, 0F);
		Shoulder10.func_78790_a(-0.8F, -0.9F, 1.38F, 4, 1, 1, 0F);
		setRotation(Shoulder10, 0F, 0F, -0.027925268F);
		Lowerleg4 = new ModelRenderer(this, 0, 108);
		// This pivot puts the lower-leg group at y 8 of leftleg. Knee2, a child whose own pivot is
		// 0, has a box starting at y -2.3, so in leg space it covers y 5.7 to 7.7.
		Lowerleg4.func_78793_a(0F, 8F, -2F);
		Lowerleg4.func_78790_a(-2.22F, -0.9F, -0.7F, 4, 5, 3, 0F);
		Shoulder2 = new ModelRenderer(this, 0, 75);
		Shoulder2.func_78793_a(0F, 0F, 0F);
		Shoulder2.func_78790_a(-0.9F, -1.1F, -2F, 4, 1, 4, 0F);
		setRotation(Shoulder2, 0F, 0F, -0.027925268F);
		Chest4 = new ModelRenderer(this, 57, 16);
		Chest4.func_78793_a(0F, 0F, 0F);
		Chest4.func_78790_a(-3.3F, 0.3F, -4.68F, 2, 1, 1, 0F);
		setRotation(Chest4, 0.68294734F, 0F, -0.13665928F);
		Tread2 = new ModelRenderer(this, 40, 88);
		Tread2.func_78793_a(0F, 0F, 0F);
		Tread2.func_78790_a(-0.7F, -2F, -1.5F, 1, 1, 3, 0F);
		NeckGuard4 = new ModelRenderer(this, 50, 60);
		NeckGuard4.func_78793_a(0F, 0F, 0F);
		NeckGuard4.func_78790_a(-1F, -1.45F, 1.05F, 2, 1, 1, 0F);
		setRotation(NeckGuard4, -0.3642502F, 0F, 0F);
		Helmet4 = new ModelRenderer(this, 70, 81);
		Helmet4.func_78793_a(0F, 0F, 0F);
		Helmet4.func_78790_a(-4F, -8.02F, 3.3F, 8, 8, 1, 0F);
		LGauntlet1 = new ModelRenderer(this, 31, 72);
		LGauntlet1.field_78809_i = true;
		LGauntlet1.func_78793_a(0F, 0F, 0F);
		LGauntlet1.func_78790_a(1.2F, 8F, -2F, 1, 3, 4, 0F);
		setRotation(LGauntlet1, 0F, 0F, -0.13665928F);
		Shoulder25 = new ModelRenderer(this, 0, 90);
		Shoulder25.field_78809_i = true;
		Shoulder25.func_78793_a(0F, 0F, 0F);
		Shoulder25.func_78790_a(0F, 1.2F, -2.2F, 1, 1, 1, 0F);
		Joint1_1 = new ModelRenderer(this, 0, 92);
		Joint1_1.func_78793_a(0F, 0F, 0F);
		Joint1_1.func_78790_a(-2.7F, -0.9F, 1.5F, 1, 4, 1, 0F);
		setRotation(Joint1_1, 0.091106184F, 0F, 0F);
		Strap4 = new ModelRenderer(this, 0, 45);
		Strap4.func_78793_a(0F, 0F, 0F);
		Strap4.func_78790_a(-4.3F, 2.9F, -2.68F, 1, 2, 2, 0F);
		NeckGuard8 = new ModelRenderer(this, 8, 48);
		NeckGuard8.field_78809_i = true;
		NeckGuard8.func_78793_a(0F, 0F, 0F);
		NeckGuard8.func_78790_a(-1F, -1.75F, -2.65F, 2, 1, 1, 0F);
		Tread1 = new ModelRenderer(this, 40, 92);
		Tread1.func_78793_a(0F, 0F, 0F);
		Tread1.func_78790_a(-0.64F, 0.5F, -1.5F, 1, 1, 3, 0F);
		Faceplate3 = new ModelRenderer(this, 80, 32);
		Faceplate3.func_78793_a(0F, 0F, 0F);
		Faceplate3.func_78790_a(-4.3F, 5.97F, -4F, 1, 2, 2, 0F);
		Backflap9 = new ModelRenderer(this, 50, 60);
		Backflap9.field_78809_i = true;
		Backflap9.func_78793_a(0F, 0F, 0F);
		Backflap9.func_78790_a(-0.1F, 1.3F, -0.2F, 1, 2, 1, 0F);
		Crotch7 = new ModelRenderer(this, 7, 41);
		Crotch7.func_78793_a(0F, 0F, 0F);
		Crotch7.func_78790_a(-0.7F, 0.3F, -3.2F, 1, 1, 1, 0F);
		Reactor4 = new ModelRenderer(this, 0, 36);
		Reactor4.func_78793_a(0F, 0F, 0F);
		Reactor4.func_78790_a(-1F, 4.2F, -2.18F, 2, 2, 1, 0F);
		setRotation(Reactor4, -0.091106184F, 0F, 0F);
		Armband3 = new ModelRenderer(this, 0, 90);
		Armband3.func_78793_a(0F, 0F, 0F);
		Armband3.func_78790_a(-1.48F, 3.3F, 2F, 5, 1, 1, 0F);
		// The pivot sits at y -8, the top edge of the head box, with the boxes hanging down in
		// front. The x rotation that renderFacePlate sets therefore swings the whole faceplate
		// forward about the crown. Faceplate2, Faceplate5 and Faceplate8 hang under it, and
		// Faceplate8 carries the eyes, eyebrows and lower face pieces, so all of them turn
		// together.
		FaceplateMain = new ModelRenderer(this, 70, 26);
		FaceplateMain.func_78793_a(0F, -8F, -0.1F);
		FaceplateMain.func_78790_a(-4F, -0.3F, -3.92F, 8, 1, 4, 0F);
		Button1 = new ModelRenderer(this, 16, 48);
		Button1.func_78793_a(0.5F, 7.5F, 3.5F);
		Button1.func_78790_a(-0.5F, -0.5F, 0F, 1, 1, 1, 0F);
		Backflap2 = new ModelRenderer(this, 50, 60);
		Backflap2.func_78793_a(0F, 0F, 0F);
		Backflap2.func_78790_a(-0.9F, 1.3F, -0.2F, 1, 2, 1, 0F);
		Chest5 = new ModelRenderer(this, 57, 19);
		Chest5.func_78793_a(0F, 0F, 0F);
		Chest5.func_78790_a(-3.9F, 0.3F, -4.64F, 1, 1, 1, 0F);
		Lower5 = new ModelRenderer(this, 27, 36);
		Lower5.func_78793_a(0F, 0F, 0F);
		Lower5.func_78790_a(-5.94F, 1.8F, -2.95F, 1, 1, 1, 0F);
		NeckGuard2 = new ModelRenderer(this, 8, 50);
		NeckGuard2.func_78793_a(0F, 0F, 0F);
		NeckGuard2.func_78790_a(-0.98F, -1.75F, -1.65F, 2, 1, 1, 0F);
		setRotation(NeckGuard2, 0.63739425F, 0F, 0F);
		Reactor1 = new ModelRenderer(this, 57, 29);
		Reactor1.func_78793_a(0F, 0F, 0F);
		Reactor1.func_78790_a(-0.8F, 1.9F, -2.7F, 2, 1, 1, 0F);
		Gear4 = new ModelRenderer(this, 45, 70);
		Gear4.func_78793_a(0F, 0F, 0F);
		Gear4.func_78790_a(-0.98F, -0.5F, -1F, 2, 1, 2, 0F);
		Chest11 = new ModelRenderer(this, 57, 25);
		Chest11.func_78793_a(0F, 0F, 0F);
		Chest11.func_78790_a(0F, -0.2F, -3.28F, 2, 1, 1, 0F);
		setRotation(Chest11, 0F, 0F, -0.59184116F);
		Shoulder26 = new ModelRenderer(this, 0, 90);
		Shoulder26.func_78793_a(0F, 0F, 0F);
		Shoulder26.func_78790_a(0F, 1.2F, 1.2F, 1, 1, 1, 0F);
		// The pivot at y 10.8 sets the belt height on the body. Belt2, Belt3, Belt4, Crotch1 and
		// the two Thing pieces are placed relative to this point, so moving it moves the whole
		// belt group. For example, Crotch1's pivot at y -1.5 lands at y 9.3 of the body.
		Belt1 = new ModelRenderer(this, 46, 36);
		Belt1.func_78793_a(0F, 10.8F, 0F);
		Belt1.func_78790_a(-4F, -1F, -2.7F, 8, 2, 1, 0F);
		Shoulder4 = new ModelRenderer(this, 0, 90);
		Shoulder4.func_78793_a(0F, 0F, 0F);
		Shoulder4.func_78790_a(-1.1F, 3.5F, -1.5F, 1, 1, 3, 0F);
		Strap3 = new ModelRenderer(this, 0, 45);
		Strap3.func_78793_a(0F, 0F, 0F);
		Strap3.func_78790_a(-4.8F, 2.4F, -2.4F, 1, 2, 2, 0F);
		setRotation(Strap3, 0.22759093F, 0.13665928F, 0F);
		Crotch1 = new ModelRenderer(this, 7, 41);
		Crotch1.func_78793_a(0F, -1.5F, 0F);
		Crotch1.func_78790_a(-2.5F, -0.7F, -3.2F, 5, 1, 1, 0F);
		Shoulder12 = new ModelRenderer(this, 0, 90);
		Shoulder12.func_78793_a(0F, 0F, 0F);
		Shoulder12.func_78790_a(-1F, 1.2F, -2.2F, 1, 1, 1, 0F);
		Shoulder11 = new ModelRenderer(this, 0, 90);
		Shoulder11.func_78793_a(0F, -0.2F, 0F);
		Shoulder11.func_78790_a(-1F, 1.2F, -2F, 1, 1, 4, 0F);
		Canister2 = new ModelRenderer(this, 36, 63);
		Canister2.func_78793_a(0F, 0F, 0F);
		Canister2.func_78790_a(-1.5F, -2F, -1F, 3, 4, 2, 0F);
		LGauntlet12 = new ModelRenderer(this, 0, 90);
		LGauntlet12.func_78793_a(0F, 0F, 0F);
		LGauntlet12.func_78790_a(3F, 4.4F, 0.3F, 1, 3, 3, 0F);
		setRotation(LGauntlet12, -0.18203785F, 0F, 0F);
		// Shoulder1 is the root of the right shoulder group under rightarm. Shoulder2, Shoulder3,
		// Shoulder7, Shoulder9, Shoulder11 and Joint1 all hang from its pivot at (-2.5, -1.5, 0)
		// in arm space.
		Shoulder1 = new ModelRenderer(this, 0, 68);
		Shoulder1.func_78793_a(-2.5F, -1.5F, 0F);
		Shoulder1.func_78790_a(-1.2F, -0.7F, -2F, 1, 2, 4, 0F);
		Helmet2 = new ModelRenderer(this, 70, 67);
		Helmet2.func_78793_a(0F, 0F, 0F);
		Helmet2.func_78790_a(-4.3F, -8.02F, 0F, 1, 8, 4, 0F);
		Lowerleg2 = new ModelRenderer(this, 0, 94);
		Lowerleg2.func_78793_a(0F, 0F, 0F);
		Lowerleg2.func_78790_a(-2.5F, -1F, -0.5F, 5, 2, 1, 0F);
		Lower1 = new ModelRenderer(this, 16, 36);
		Lower1.func_78793_a(0F, 0F, -0.6F);
		Lower1.func_78790_a(-2F, 6.4F, -3F, 4, 2, 1, 0F);
		setRotation(Lower1, 0.045553092F, 0F, 0F);
		Chest1 = new ModelRenderer(this, 7, 32);
		Chest1.func_78793_a(0F, 0.3F, 0F);
		Chest1.func_78790_a(-3.5F, -0.2F, -3.4F, 7, 2, 1, 0F);
		setRotation(Chest1, -0.091106184F, 0F, 0F);
		Strap1 = new ModelRenderer(this, 0, 39);
		Strap1.func_78793_a(0F, 0F, 0F);
		Strap1.func_78790_a(-2.6F, 2.9F, -4F, 2, 4, 1, 0F);
		setRotation(Strap1, 0.22759093F, 0F, 0.27314404F);
		Faceplate8 = new ModelRenderer(this, 70, 44);
		Faceplate8.func_78793_a(0F, 0F, 0F);
		Faceplate8.func_78790_a(-4F, 0F, -4.3F, 8, 3, 1, 0F);
		Belt2 = new ModelRenderer(this, 46, 36);
		Belt2.func_78793_a(0F, 0F, 0F);
		Belt2.func_78790_a(-4F, -1F, 1.7F, 8, 2, 1, 0F);
		// The six base boxes use the plain biped sizes: 4x12x4 for limbs, 8x12x4 for the body and
		// 8x8x8 for the head. Each one becomes the root that a limb group hangs from.
		leftleg = new ModelRenderer(this, 0, 16);
		leftleg.field_78809_i = true;
		leftleg.func_78793_a(0F, 0F, 0F);
		leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		Battery1 = new ModelRenderer(this, 10, 59);
		Battery1.func_78793_a(0F, 0F, 0F);
		Battery1.func_78790_a(-0.6F, -2.4F, -0.3F, 2, 2, 1, 0F);
		RThigh8 = new ModelRenderer(this, 50, 89);
		RThigh8.func_78793_a(0F, 0F, 0F);
		RThigh8.func_78790_a(-2.6F, 2.9F, -1.5F, 1, 3, 4, 0F);
		Lowerleg1 = new ModelRenderer(this, 0, 94);
		// rightleg's lower-leg group hangs from y 9.1, z -2. Knee1's box starts at y -2.9 from
		// here, so it covers y 6.2 to 8.2 of the leg, slightly lower than Knee2 on the left leg.
		Lowerleg1.func_78793_a(0F, 9.1F, -2F);
		Lowerleg1.func_78790_a(-2F, -1F, -0.8F, 4, 2, 1, 0F);
		Crotch5 = new ModelRenderer(this, 7, 41);
		Crotch5.field_78809_i = true;
		Crotch5.func_78793_a(0F, 0F, 0F);
		Crotch5.func_78790_a(0F, 0.45F, -3.18F, 2, 1, 1, 0F);
		setRotation(Crotch5, 0F, 0F, -0.5009095F);
		Backpack3 = new ModelRenderer(this, 50, 60);
		Backpack3.func_78793_a(0F, 0F, 0F);
		Backpack3.func_78790_a(-1F, 0.6F, 0.3F, 1, 2, 1, 0F);
		setRotation(Backpack3, -0.3642502F, 0F, 0F);
		LThigh2 = new ModelRenderer(this, 43, 104);
		LThigh2.func_78793_a(0F, 0F, 0F);
		LThigh2.func_78790_a(-2.4F, 3.2F, -2.5F, 2, 2, 2, 0F);
		setRotation(LThigh2, 0F, 0F, -0.08726646F);
		Shoulder19 = new ModelRenderer(this, 0, 90);
		Shoulder19.field_78809_i = true;
		Shoulder19.func_78793_a(0F, 0F, 0F);
		Shoulder19.func_78790_a(0.11F, 1.98F, 1.4F, 1, 2, 1, 0F);
		BackFoot1 = new ModelRenderer(this, 3, 90);
		BackFoot1.func_78793_a(0F, 0F, 0F);
		BackFoot1.func_78790_a(1.1F, 7F, 1.6F, 1, 5, 1, 0F);
		setRotation(BackFoot1, 0F, 0F, -0.045553092F);
		TreadCover = new ModelRenderer(this, 51, 113);
		TreadCover.func_78793_a(0F, 0F, 0F);
		TreadCover.func_78790_a(-0.8F, 1.6F, -2F, 1, 2, 4, 0F);
		setRotation(TreadCover, 0F, 0F, -0.045553092F);
		LThigh4 = new ModelRenderer(this, 51, 120);
		LThigh4.func_78793_a(0F, 0F, 0F);
		LThigh4.func_78790_a(0.8F, 2.3F, -2.5F, 2, 3, 3, 0F);
		LGauntlet8 = new ModelRenderer(this, 26, 91);
		LGauntlet8.func_78793_a(0F, 0F, 0F);
		LGauntlet8.func_78790_a(0F, 5.02F, -2.6F, 3, 4, 1, 0F);
		Button2 = new ModelRenderer(this, 16, 48);
		Button2.func_78793_a(-1.2F, 8.5F, 3.5F);
		Button2.func_78790_a(-0.5F, -0.5F, 0F, 1, 1, 1, 0F);
		Faceplate7 = new ModelRenderer(this, 88, 32);
		Faceplate7.field_78809_i = true;
		Faceplate7.func_78793_a(0F, 0F, 0F);
		Faceplate7.func_78790_a(3.28F, 4.5F, 2.7F, 1, 2, 1, 0F);
		setRotation(Faceplate7, -0.7853982F, 0F, 0F);
		Crotch11 = new ModelRenderer(this, 7, 41);
		Crotch11.func_78793_a(0F, 0.3F, 0F);
		Crotch11.func_78790_a(-1.5F, 0.1F, -3F, 3, 2, 1, 0F);
		Joint2 = new ModelRenderer(this, 14, 75);
		Joint2.field_78809_i = true;
		Joint2.func_78793_a(0F, 0F, 0F);
		Joint2.func_78790_a(-2F, 0.7F, -2.5F, 2, 2, 1, 0F);
		// rightarm spans x -3 to 1 while leftarm below spans x -1 to 3, so each base box reaches
		// three units outward from its pivot at the origin.
		rightarm = new ModelRenderer(this, 40, 16);
		rightarm.func_78793_a(0F, 0F, 0F);
		rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
		LGauntlet3 = new ModelRenderer(this, 29, 71);
		LGauntlet3.field_78809_i = true;
		LGauntlet3.func_78793_a(0F, 0F, 0F);
		LGauntlet3.func_78790_a(1.95F, 8F, -0.12F, 1, 3, 1, 0F);
		setRotation(LGauntlet3, 0F, -0.7853982F, 0F);
		Backpack1 = new ModelRenderer(this, 16, 44);
		Backpack1.func_78793_a(0.4F, 9.1F, 3.5F);
		Backpack1.func_78790_a(-1F, -1F, 0F, 2, 2, 1, 0F);
		Shoulder7 = new ModelRenderer(this, 11, 81);
		Shoulder7.func_78793_a(0F, 0F, 0F);
		Shoulder7.func_78790_a(-1.1F, -0.68F, -2.4F, 1, 2, 1, 0F);
		RGauntlet8 = new ModelRenderer(this, 27, 65);
		RGauntlet8.func_78793_a(0F, 0F, 0F);
		RGauntlet8.func_78790_a(3.4F, -0.1F, -2.5F, 1, 1, 5, 0F);
		setRotation(RGauntlet8, 0F, 0F, 0.13665928F);
		Faceplate5 = new ModelRenderer(this, 69, 32);
		Faceplate5.func_78793_a(0F, 0F, 0F);
		Faceplate5.func_78790_a(3.3F, 0F, -4F, 1, 6, 4, 0F);
		RGauntlet14 = new ModelRenderer(this, 0, 89);
		RGauntlet14.func_78793_a(0F, 0F, 0F);
		RGauntlet14.func_78790_a(3.4F, -2.5F, -1.98F, 1, 3, 4, 0F);
		Shoulder24 = new ModelRenderer(this, 0, 90);
		Shoulder24.field_78809_i = true;
		Shoulder24.func_78793_a(0F, -0.2F, 0F);
		Shoulder24.func_78790_a(0F, 1.2F, -2F, 1, 1, 4, 0F);
		Shoulder21 = new ModelRenderer(this, 0, 81);
		Shoulder21.field_78809_i = true;
		Shoulder21.func_78793_a(0F, 0F, 0F);
		Shoulder21.func_78790_a(-3.2F, -0.9F, -2.38F, 4, 1, 1, 0F);
		setRotation(Shoulder21, 0F, 0F, 0.027925268F);
		CanisterCover1 = new ModelRenderer(this, 10, 100);
		CanisterCover1.func_78793_a(0F, 0F, 0F);
		CanisterCover1.func_78790_a(-2.02F, -1.9F, -0.5F, 4, 4, 2, 0F);
		setRotation(CanisterCover1, 0.091106184F, 0F, 0F);
		RGauntlet3 = new ModelRenderer(this, 25, 65);
		RGauntlet3.func_78793_a(0F, 0F, 0F);
		RGauntlet3.func_78790_a(0.9F, 0F, -1.9F, 1, 3, 1, 0F);
		setRotation(RGauntlet3, 0F, 0.7853982F, 0F);
		Lower7 = new ModelRenderer(this, 3, 91);
		Lower7.func_78793_a(0F, 0F, 0F);
		Lower7.func_78790_a(5.5F, 2.2F, -1.96F, 2, 1, 1, 0F);
		Shoulder13 = new ModelRenderer(this, 0, 90);
		Shoulder13.func_78793_a(0F, 0F, 0F);
		Shoulder13.func_78790_a(-1F, 1.2F, 1.2F, 1, 1, 1, 0F);
		Battery2 = new ModelRenderer(this, 10, 59);
		Battery2.func_78793_a(0F, 5F, 0F);
		Battery2.func_78790_a(1.8F, 2.8F, 2.6F, 2, 1, 2, 0F);
		setRotation(Battery2, 0F, 0F, 0.091106184F);
		Faceplate4 = new ModelRenderer(this, 88, 32);
		Faceplate4.func_78793_a(0F, 0F, 0F);
		Faceplate4.func_78790_a(-4.28F, 4.5F, 2.7F, 1, 2, 1, 0F);
		setRotation(Faceplate4, -0.7853982F, 0F, 0F);
		Strap85 = new ModelRenderer(this, 0, 57);
		Strap85.func_78793_a(0F, 0F, 0F);
		Strap85.func_78790_a(0F, 4.5F, -3.48F, 1, 1, 1, 0F);
		Lower6 = new ModelRenderer(this, 32, 36);
		Lower6.func_78793_a(0F, 0F, 0F);
		Lower6.func_78790_a(5.5F, 2.8F, -1.98F, 2, 2, 1, 0F);
		setRotation(Lower6, 0.13665928F, 0.22759093F, 0.7285004F);
		Shoulder18 = new ModelRenderer(this, 0, 90);
		Shoulder18.func_78793_a(0F, 0F, 0F);
		Shoulder18.func_78790_a(0.1F, 1.98F, -2.4F, 1, 2, 1, 0F);
		RThigh6 = new ModelRenderer(this, 50, 90);
		RThigh6.func_78793_a(0F, 0F, 0F);
		RThigh6.func_78790_a(-2F, 3.9F, 1.7F, 4, 2, 1, 0F);
		Knee2 = new ModelRenderer(this, 23, 100);
		Knee2.func_78793_a(0F, 0F, 0F);
		Knee2.func_78790_a(-1.5F, -2.3F, -0.45F, 3, 2, 1, 0F);
		LThigh1 = new ModelRenderer(this, 44, 98);
		LThigh1.func_78793_a(0F, 0F, 0F);
		LThigh1.func_78790_a(-0.5F, 1.2F, -2.6F, 2, 4, 1, 0F);
		Backflap6 = new ModelRenderer(this, 38, 40);
		Backflap6.func_78793_a(0F, 0F, 0F);
		Backflap6.func_78790_a(-0.4F, 1.1F, -1.22F, 3, 1, 2, 0F);
		setRotation(Backflap6, 0F, 0F, -0.27314404F);
		Joint1 = new ModelRenderer(this, 14, 75);
		Joint1.func_78793_a(0F, 0F, 0F);
		Joint1.func_78790_a(0F, 0.7F, -2.5F, 2, 2, 1, 0F);
		Shoulder14 = new ModelRenderer(this, 0, 68);
		Shoulder14.field_78809_i = true;
		// Shoulder14 is the mirrored root of the left shoulder group, with its pivot at x +2.5
		// against Shoulder1's -2.5. Its box starts at x 0.2 where Shoulder1's starts at -1.2, so
		// the two pads sit symmetrically about their pivots.
		Shoulder14.func_78793_a(2.5F, -1.5F, 0F);
		Shoulder14.func_78790_a(0.2F, -0.7F, -2F, 1, 2, 4, 0F);
		Thing1 = new ModelRenderer(this, 46, 60);
		Thing1.func_78793_a(0F, 0F, 0F);
		Thing1.func_78790_a(-2.5F, -2.2F, -3.6F, 1, 1, 1, 0F);
		setRotation(Thing1, 0F, 0.4098033F, 0F);
		Backflap12 = new ModelRenderer(this, 50, 60);
		Backflap12.field_78809_i = true;
		Backflap12.func_78793_a(0F, 0F, 0F);
		Backflap12.func_78790_a(-1.2F, 0.4F, -0.24F, 1, 1, 1, 0F);
		setRotation(Backflap12, 0F, 0F, 1.1838568F);
		Chest8 = new ModelRenderer(this, 57, 22);
		Chest8.func_78793_a(0F, -0.4F, 0F);
		Chest8.func_78790_a(-4.3F, -1.2F, -3.3F, 3, 2, 1, 0F);
		setRotation(Chest8, 0F, 0F, -0.22759093F);
		Gear8 = new ModelRenderer(this, 45, 70);
		Gear8.field_78809_i = true;
		Gear8.func_78793_a(0F, 0F, 0F);
		Gear8.func_78790_a(-1.02F, -0.5F, -1F, 2, 1, 2, 0F);
		Chest12 = new ModelRenderer(this, 57, 27);
		Chest12.func_78793_a(0F, 0F, 0F);
		Chest12.func_78790_a(-0.8F, -0.5F, -3.26F, 2, 1, 1, 0F);
		setRotation(Chest12, 0F, 0F, -0.22759093F);
		FaceplateMain1 = new ModelRenderer(this, 70, 55);
		FaceplateMain1.func_78793_a(0F, 0F, 0F);
		FaceplateMain1.func_78790_a(-3F, 4.78F, -4.26F, 6, 1, 1, 0F);
		TreadCover2 = new ModelRenderer(this, 51, 113);
		TreadCover2.field_78809_i = true;
		TreadCover2.func_78793_a(0F, 0F, 0F);
		TreadCover2.func_78790_a(-0.3F, 1.6F, -2F, 1, 2, 4, 0F);
		setRotation(TreadCover2, 0F, 0F, 0.045553092F);
		RGauntlet7 = new ModelRenderer(this, 24, 61);
		RGauntlet7.func_78793_a(0F, 0F, 0F);
		RGauntlet7.func_78790_a(1F, -0.1F, 1.68F, 3, 1, 1, 0F);
		setRotation(RGauntlet7, 0F, 0F, 0.13665928F);
		LGauntlet11 = new ModelRenderer(this, 0, 88);
		LGauntlet11.func_78793_a(0F, 0F, 0F);
		LGauntlet11.func_78790_a(-1.38F, 5F, 1.4F, 2, 4, 1, 0F);
		RGauntlet9 = new ModelRenderer(this, 31, 72);
		RGauntlet9.func_78793_a(0F, 0.2F, 0F);
		RGauntlet9.func_78790_a(2.9F, 1.5F, -2F, 1, 1, 4, 0F);
		setRotation(RGauntlet9, 0F, 0F, -0.13665928F);
		RGauntlet13 = new ModelRenderer(this, 16, 82);
		RGauntlet13.func_78793_a(0F, 0F, 0F);
		RGauntlet13.func_78790_a(1F, -2.5F, 1.66F, 3, 3, 1, 0F);
		Chest7 = new ModelRenderer(this, 45, 32);
		Chest7.func_78793_a(0F, 0F, 0F);
		Chest7.func_78790_a(1F, 0.6F, -4.8F, 3, 1, 1, 0F);
		setRotation(Chest7, 0.68294734F, 0F, 0.045553092F);
		Shoulder8 = new ModelRenderer(this, 0, 81);
		Shoulder8.func_78793_a(0F, 0F, 0F);
		Shoulder8.func_78790_a(-0.8F, -0.9F, -2.38F, 4, 1, 1, 0F);
		setRotation(Shoulder8, 0F, 0F, -0.027925268F);
		Backflap7 = new ModelRenderer(this, 40, 36);
		Backflap7.func_78793_a(0F, 0F, 0F);
		Backflap7.func_78790_a(0.7F, 0.8F, -0.24F, 1, 2, 1, 0F);
		setRotation(Backflap7, 0F, 0F, 0.5009095F);
		Buttflap4 = new ModelRenderer(this, 13, 63);
		Buttflap4.func_78793_a(0F, 0F, 0F);
		Buttflap4.func_78790_a(-3F, -0.2F, -0.8F, 2, 4, 1, 0F);
		LGauntlet5 = new ModelRenderer(this, 29, 71);
		LGauntlet5.field_78809_i = true;
		LGauntlet5.func_78793_a(0F, 0F, 0F);
		LGauntlet5.func_78790_a(-1.35F, 8.2F, -2.47F, 1, 2, 1, 0F);
		setRotation(LGauntlet5, 0F, -0.7853982F, 0F);
		rightleg = new ModelRenderer(this, 0, 16);
		rightleg.func_78793_a(0F, 0F, 0F);
		rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		Shoulder6 = new ModelRenderer(this, 0, 90);
		Shoulder6.func_78793_a(0F, 0F, 0F);
		Shoulder6.func_78790_a(-1.1F, 1.98F, 1.4F, 1, 2, 1, 0F);
		NeckGuard9 = new ModelRenderer(this, 50, 60);
		NeckGuard9.field_78809_i = true;
		NeckGuard9.func_78793_a(0F, 0F, 0F);
		NeckGuard9.func_78790_a(-1F, -1.45F, 1.05F, 2, 1, 1, 0F);
		setRotation(NeckGuard9, -0.3642502F, 0F, 0F);
		Crotch3 = new ModelRenderer(this, 7, 41);
		Crotch3.func_78793_a(0F, 0F, 0F);
		Crotch3.func_78790_a(-2F, 0.45F, -3.18F, 2, 1, 1, 0F);
		setRotation(Crotch3, 0F, 0F, 0.5009095F);
		Armband2 = new ModelRenderer(this, 0, 90);
		Armband2.func_78793_a(0F, 0F, 0F);
		Armband2.func_78790_a(2.1F, 3.3F, -2.3F, 1, 1, 5, 0F);
		setRotation(Armband2, 0F, 0.18203785F, 0F);
		Tread3 = new ModelRenderer(this, 57, 98);
		Tread3.func_78793_a(0F, 0F, 0F);
		Tread3.func_78790_a(-0.68F, -1.5F, -2F, 1, 8, 1, 0F);
		setRotation(Tread3, 0.03141593F, 0F, -0.036651913F);
		RGauntlet10 = new ModelRenderer(this, 29, 71);
		RGauntlet10.func_78793_a(0F, 0F, 0F);
		RGauntlet10.func_78790_a(3.15F, 1.5F, 0.33F, 1, 1, 1, 0F);
		setRotation(RGauntlet10, 0F, 0.7853982F, 0F);
		Buttflap2 = new ModelRenderer(this, 19, 60);
		Buttflap2.func_78793_a(-3F, 0F, 0F);
		Buttflap2.func_78790_a(-0.5F, 0F, -0.4F, 1, 1, 1, 0F);
		FlameCanister1 = new ModelRenderer(this, 43, 54);
		FlameCanister1.func_78793_a(-1.4F, -0.3F, 0.4F);
		FlameCanister1.func_78790_a(-1F, -1.5F, -1F, 2, 3, 2, 0F);
		setRotation(FlameCanister1, 0F, 0.13665928F, 0F);
		Backflap4 = new ModelRenderer(this, 50, 60);
		Backflap4.func_78793_a(0F, 0F, 0F);
		Backflap4.func_78790_a(1F, -0.7F, -0.22F, 2, 1, 1, 0F);
		setRotation(Backflap4, 0F, 0F, 0.31869712F);
		FlameCanister2 = new ModelRenderer(this, 52, 54);
		FlameCanister2.func_78793_a(0F, 0F, 0F);
		FlameCanister2.func_78790_a(-0.5F, -2F, -0.5F, 1, 4, 1, 0F);
		Backleg1 = new ModelRenderer(this, 0, 87);
		Backleg1.func_78793_a(0F, 0F, 0F);
		Backleg1.func_78790_a(-2.3F, 2.6F, 0.8F, 5, 3, 2, 0F);
		Eye1 = new ModelRenderer(this, 63, 60);
		Eye1.func_78793_a(0F, 0F, 0F);
		Eye1.func_78790_a(-3.2F, 3.3F, -4.1F, 3, 2, 1, 0F);
		Shoulder3 = new ModelRenderer(this, 0, 90);
		Shoulder3.func_78793_a(0.1F, -0.2F, 0F);
		Shoulder3.func_78790_a(-1.2F, 2F, -2F, 1, 2, 4, 0F);
		setRotation(Shoulder3, 0F, 0F, 0.045553092F);
		Tread4 = new ModelRenderer(this, 52, 98);
		Tread4.func_78793_a(0F, 0F, 0F);
		Tread4.func_78790_a(-0.68F, -1.5F, 1F, 1, 3, 1, 0F);
		setRotation(Tread4, -0.034906585F, 0F, -0.017453292F);
		Button3 = new ModelRenderer(this, 16, 48);
		Button3.func_78793_a(1F, 5.4F, 3.6F);
		Button3.func_78790_a(-0.5F, -0.5F, 0F, 1, 1, 1, 0F);
		FaceplateMain0 = new ModelRenderer(this, 70, 50);
		FaceplateMain0.func_78793_a(0F, 0F, 0F);
		FaceplateMain0.func_78790_a(-4F, 4.98F, -4.3F, 8, 3, 1, 0F);
		Shoulder15 = new ModelRenderer(this, 0, 75);
		Shoulder15.field_78809_i = true;
		Shoulder15.func_78793_a(0F, 0F, 0F);
		Shoulder15.func_78790_a(-3.1F, -1.1F, -2F, 4, 1, 4, 0F);
		setRotation(Shoulder15, 0F, 0F, 0.027925268F);
		Armband1 = new ModelRenderer(this, 0, 90);
		Armband1.func_78793_a(0F, 0F, 0F);
		Armband1.func_78790_a(-1.5F, 3.3F, -2.8F, 4, 1, 1, 0F);
		setRotation(Armband1, 0F, 0F, -0.13962634F);
		Lower2 = new ModelRenderer(this, 27, 36);
		Lower2.func_78793_a(0F, 0F, 0F);
		Lower2.func_78790_a(-6.1F, 3.1F, -2.97F, 1, 3, 1, 0F);
		setRotation(Lower2, 0F, 0F, -0.5462881F);
		Reactor3 = new ModelRenderer(this, 55, 33);
		Reactor3.func_78793_a(0F, 0F, 0F);
		Reactor3.func_78790_a(-1.5F, 3.7F, -2.7F, 3, 1, 1, 0F);
		Belt3 = new ModelRenderer(this, 54, 39);
		Belt3.func_78793_a(0F, 0F, 0F);
		Belt3.func_78790_a(-4.7F, -1F, -2F, 1, 2, 4, 0F);
		Shoulder9 = new ModelRenderer(this, 11, 81);
		Shoulder9.func_78793_a(0F, 0F, 0F);
		Shoulder9.func_78790_a(-1.1F, -0.68F, 1.4F, 1, 2, 1, 0F);
		RGauntlet11 = new ModelRenderer(this, 29, 71);
		RGauntlet11.func_78793_a(0F, 0F, 0F);
		RGauntlet11.func_78790_a(3.15F, 1.5F, -1.32F, 1, 1, 1, 0F);
		setRotation(RGauntlet11, 0F, -0.7853982F, 0F);
		LGauntlet2 = new ModelRenderer(this, 29, 71);
		LGauntlet2.field_78809_i = true;
		LGauntlet2.func_78793_a(0F, 0F, 0F);
		LGauntlet2.func_78790_a(1.95F, 8F, -0.87F, 1, 3, 1, 0F);
		setRotation(LGauntlet2, 0F, 0.7853982F, 0F);
		// RGauntlet1 is the base of the right gauntlet, placed at (-3, 8, 0) in arm space.
		// RGauntlet2, Rgauntlet4, RGauntlet6 to RGauntlet9, RGauntlet12 to RGauntlet14 and
		// FlameCanister1 are all positioned relative to it.
		RGauntlet1 = new ModelRenderer(this, 20, 71);
		RGauntlet1.func_78793_a(-3F, 8F, 0F);
		RGauntlet1.func_78790_a(-0.7F, -3F, -2F, 1, 6, 4, 0F);
		RGauntlet5 = new ModelRenderer(this, 25, 65);
		RGauntlet5.func_78793_a(0F, 0F, 0F);
		RGauntlet5.func_78790_a(0.9F, 0F, 0.9F, 1, 3, 1, 0F);
		setRotation(RGauntlet5, 0F, -0.7853982F, 0F);
		Foot1 = new ModelRenderer(this, 10, 118);
		Foot1.func_78793_a(0F, 0F, 0F);
		Foot1.func_78790_a(-2.5F, 11.1F, -2.3F, 5, 1, 5, 0F);
		LGauntlet6 = new ModelRenderer(this, 29, 71);
		LGauntlet6.func_78793_a(0F, 0F, 0F);
		LGauntlet6.func_78790_a(-1.35F, 8.2F, 1.52F, 1, 2, 1, 0F);
		setRotation(LGauntlet6, 0F, 0.7853982F, 0F);
		RGauntlet2 = new ModelRenderer(this, 20, 63);
		RGauntlet2.func_78793_a(0F, 0F, 0F);
		RGauntlet2.func_78790_a(0F, -3F, -2.7F, 1, 6, 1, 0F);
		RThigh7 = new ModelRenderer(this, 50, 90);
		RThigh7.func_78793_a(0F, 0F, 0F);
		RThigh7.func_78790_a(-1.35F, 3F, 1.48F, 4, 1, 1, 0F);
		setRotation(RThigh7, 0F, 0F, 0.091106184F);
		Knee1 = new ModelRenderer(this, 14, 92);
		Knee1.func_78793_a(0F, 0F, 0F);
		Knee1.func_78790_a(-1.5F, -2.9F, -1.2F, 3, 2, 2, 0F);
		setRotation(Knee1, -0.091106184F, 0F, 0F);
		Eye2 = new ModelRenderer(this, 63, 60);
		Eye2.field_78809_i = true;
		Eye2.func_78793_a(0F, 0F, 0F);
		Eye2.func_78790_a(0.2F, 3.3F, -4.1F, 3, 2, 1, 0F);
		Lower3 = new ModelRenderer(this, 27, 36);
		Lower3.func_78793_a(0F, 0F, 0F);
		Lower3.func_78790_a(-5.4F, 3.1F, -2.95F, 1, 3, 1, 0F);
		Eyebrow2 = new ModelRenderer(this, 86, 41);
		Eyebrow2.field_78809_i = true;
		Eyebrow2.func_78793_a(0F, 0.3F, 0F);
		Eyebrow2.func_78790_a(-0.3F, 2.6F, -4.26F, 3, 1, 1, 0F);
		setRotation(Eyebrow2, 0F, 0F, -0.13665928F);
		RThigh3 = new ModelRenderer(this, 50, 90);
		RThigh3.func_78793_a(0F, 0F, 0F);
		RThigh3.func_78790_a(-0.8F, 3.8F, -2.66F, 3, 2, 1, 0F);
		setRotation(RThigh3, 0F, 0F, 0.045553092F);
		Gear1 = new ModelRenderer(this, 55, 75);
		// Gear3's pivot (0.2, 5.9, -0.3) is added to this one. Because Gear1 has no rotation,
		// Gear3 ends up at (-2.6, 6.9, -0.1) in leg space, and Gear7 under Gear5 lands at (2.6,
		// 6.9, -0.1) on the other leg.
		Gear1.func_78793_a(-2.8F, 1F, 0.2F);
		Gear1.func_78790_a(-1F, -1.5F, -1F, 2, 3, 2, 0F);
		Backflap14 = new ModelRenderer(this, 40, 36);
		Backflap14.field_78809_i = true;
		Backflap14.func_78793_a(0F, 0F, 0F);
		Backflap14.func_78790_a(-1.7F, 0.8F, -0.24F, 1, 2, 1, 0F);
		setRotation(Backflap14, 0F, 0F, -0.5009095F);
		Canister3 = new ModelRenderer(this, 30, 52);
		Canister3.func_78793_a(0F, 0F, 0F);
		Canister3.func_78790_a(-0.5F, -3.5F, -0.5F, 1, 2, 1, 0F);
		RThigh10 = new ModelRenderer(this, 50, 90);
		RThigh10.func_78793_a(0F, 0F, 0F);
		RThigh10.func_78790_a(-0.6F, 2F, -2.4F, 3, 2, 1, 0F);
		setRotation(RThigh10, 0F, 0F, 0.091106184F);
		NeckGuard6 = new ModelRenderer(this, 7, 54);
		NeckGuard6.field_78809_i = true;
		NeckGuard6.func_78793_a(4F, -0.4F, 0F);
		NeckGuard6.func_78790_a(-1F, -1F, -1.5F, 2, 1, 3, 0F);
		setRotation(NeckGuard6, 0F, 0F, 0.13962634F);
		Crotch8 = new ModelRenderer(this, 7, 41);
		Crotch8.func_78793_a(0F, 0F, 0F);
		Crotch8.func_78790_a(-2F, 0.45F, -3.18F, 2, 1, 1, 0F);
		setRotation(Crotch8, 0F, 0F, 0.5009095F);
		Shoulder5 = new ModelRenderer(this, 0, 90);
		Shoulder5.func_78793_a(0F, 0F, 0F);
		Shoulder5.func_78790_a(-1.1F, 1.98F, -2.4F, 1, 2, 1, 0F);
		Helmet3 = new ModelRenderer(this, 70, 67);
		Helmet3.field_78809_i = true;
		Helmet3.func_78793_a(0F, 0F, 0F);
		Helmet3.func_78790_a(3.3F, -8.02F, 0F, 1, 8, 4, 0F);
		// ArcReactor is the hub of the chest group: Chest1, Strap1, Strap2, Strap5, Strap8,
		// Reactor1 and Reactor3 hang under it. Its pivot at y 0.8 shifts all of them together on
		// the body.
		ArcReactor = new ModelRenderer(this, 0, 32);
		ArcReactor.func_78793_a(0F, 0.8F, 0F);
		ArcReactor.func_78790_a(-1F, 2.3F, -3F, 2, 2, 1, 0F);
		LGauntlet9 = new ModelRenderer(this, 26, 91);
		LGauntlet9.func_78793_a(0F, 0F, 0F);
		LGauntlet9.func_78790_a(0F, 5.02F, 1.6F, 3, 4, 1, 0F);
		Tread6 = new ModelRenderer(this, 40, 92);
		Tread6.field_78809_i = true;
		Tread6.func_78793_a(0F, 0F, 0F);
		Tread6.func_78790_a(-0.46F, 0.5F, -1.5F, 1, 1, 3, 0F);
		Crotch4 = new ModelRenderer(this, 7, 41);
		Crotch4.func_78793_a(0F, 0F, 0F);
		Crotch4.func_78790_a(-0.3F, 0.3F, -3.2F, 1, 1, 1, 0F);
		body = new ModelRenderer(this, 16, 16);
		body.func_78793_a(0F, 0F, 0F);
		body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0F, 0F, 0F);
		head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
		Faceplate9 = new ModelRenderer(this, 80, 37);
		Faceplate9.func_78793_a(0F, 0F, 0F);
		Faceplate9.func_78790_a(-1F, 3F, -4.28F, 2, 2, 1, 0F);
		LThigh3 = new ModelRenderer(this, 45, 109);
		LThigh3.func_78793_a(0F, 0F, 0F);
		LThigh3.func_78790_a(0.3F, 1.3F, -2.4F, 2, 3, 1, 0F);
		setRotation(LThigh3, 0F, 0F, 0.59184116F);
		Gear7 = new ModelRenderer(this, 55, 70);
		Gear7.field_78809_i = true;
		Gear7.func_78793_a(-0.2F, 5.9F, -0.3F);
		Gear7.func_78790_a(-1F, -1F, -0.5F, 2, 2, 1, 0F);
		Rgauntlet4 = new ModelRenderer(this, 20, 63);
		Rgauntlet4.func_78793_a(0F, 0F, 0F);
		Rgauntlet4.func_78790_a(0F, -3F, 1.7F, 1, 6, 1, 0F);
		Fan2 = new ModelRenderer(this, 36, 56);
		Fan2.func_78793_a(0F, 0F, 0F);
		Fan2.func_78790_a(-1F, -1.5F, -0.02F, 2, 3, 1, 0F);
		Fan1 = new ModelRenderer(this, 36, 52);
		Fan1.func_78793_a(2.7F, 7F, 4F);
		Fan1.func_78790_a(-1.5F, -1F, 0F, 3, 2, 1, 0F);
		leftarm = new ModelRenderer(this, 40, 16);
		leftarm.field_78809_i = true;
		leftarm.func_78793_a(0F, 0F, 0F);
		leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
		NeckGuard3 = new ModelRenderer(this, 8, 48);
		NeckGuard3.func_78793_a(0F, 0F, 0F);
		NeckGuard3.func_78790_a(-1F, -1.75F, -2.65F, 2, 1, 1, 0F);
		RThigh2 = new ModelRenderer(this, 50, 90);
		RThigh2.func_78793_a(0F, 0F, 0F);
		RThigh2.func_78790_a(-1.4F, 2.3F, -2.68F, 1, 3, 1, 0F);
		setRotation(RThigh2, 0F, 0F, -0.13665928F);
		Lowerleg3 = new ModelRenderer(this, 1, 94);
		Lowerleg3.func_78793_a(0F, 0F, 0F);
		Lowerleg3.func_78790_a(-2.48F, -0.8F, 0.4F, 5, 1, 2, 0F);
		setRotation(Lowerleg3, 0.5462881F, 0F, 0F);
		NeckGuard1 = new ModelRenderer(this, 7, 54);
		// NeckGuard1 and NeckGuard6 form a pair at x -4 and +4, tilted -0.1396 and +0.1396 rad
		// about z. Each carries its own chain of neck pieces, and the one on NeckGuard6's side is
		// mirrored.
		NeckGuard1.func_78793_a(-4F, -0.4F, 0F);
		NeckGuard1.func_78790_a(-1F, -1F, -1.5F, 2, 1, 3, 0F);
		setRotation(NeckGuard1, 0F, 0F, -0.13962634F);
		Tread8 = new ModelRenderer(this, 57, 98);
		Tread8.field_78809_i = true;
		Tread8.func_78793_a(0F, 0F, 0F);
		Tread8.func_78790_a(-0.42F, -1.5F, -2F, 1, 8, 1, 0F);
		setRotation(Tread8, 0.03141593F, 0F, 0.036651913F);
		Tread5 = new ModelRenderer(this, 52, 104);
		Tread5.func_78793_a(0F, 1.3F, 1.7F);
		Tread5.func_78790_a(-0.66F, 0F, -0.5F, 1, 6, 1, 0F);
		setRotation(Tread5, -0.087790065F, 0F, -0.02094395F);
		Chest2 = new ModelRenderer(this, 24, 32);
		Chest2.func_78793_a(0F, 0F, 0F);
		Chest2.func_78790_a(-3.5F, 0.6F, -3.38F, 2, 3, 1, 0F);
		setRotation(Chest2, 0F, 0F, 0.22759093F);
		Shoulder20 = new ModelRenderer(this, 11, 81);
		Shoulder20.field_78809_i = true;
		Shoulder20.func_78793_a(0F, 0F, 0F);
		Shoulder20.func_78790_a(0.1F, -0.68F, -2.4F, 1, 2, 1, 0F);
		Reactor2 = new ModelRenderer(this, 60, 31);
		Reactor2.func_78793_a(0F, 0F, 0F);
		Reactor2.func_78790_a(0.5F, 2.4F, -2.68F, 1, 1, 1, 0F);
		Strap7 = new ModelRenderer(this, 0, 58);
		Strap7.func_78793_a(0F, 0F, 0F);
		Strap7.func_78790_a(0.4F, 2.8F, -6.6F, 2, 1, 2, 0F);
		setRotation(Strap7, 0.68294734F, 0F, 0F);
		Crotch6 = new ModelRenderer(this, 7, 41);
		Crotch6.func_78793_a(0F, 1F, 0.2F);
		Crotch6.func_78790_a(-2.5F, -0.7F, -3.2F, 5, 1, 1, 0F);
		RGauntlet12 = new ModelRenderer(this, 16, 82);
		RGauntlet12.func_78793_a(0F, 0F, 0F);
		RGauntlet12.func_78790_a(1F, -2.5F, -2.66F, 3, 3, 1, 0F);
		Strap6 = new ModelRenderer(this, 0, 54);
		Strap6.func_78793_a(0F, 0F, 0F);
		Strap6.func_78790_a(3.1F, 3.3F, -3.48F, 1, 2, 2, 0F);
		setRotation(Strap6, 0F, 0F, 0.27314404F);
		Foot2 = new ModelRenderer(this, 0, 118);
		Foot2.func_78793_a(0F, 0F, 0F);
		Foot2.func_78790_a(-2F, 11.08F, -2.8F, 4, 1, 1, 0F);
		RThigh9 = new ModelRenderer(this, 50, 83);
		RThigh9.func_78793_a(0F, 0F, 0F);
		RThigh9.func_78790_a(-2.7F, 1.6F, -2.8F, 2, 4, 2, 0F);
		Lower4 = new ModelRenderer(this, 27, 36);
		Lower4.func_78793_a(0F, 0F, 0F);
		Lower4.func_78790_a(-6.54F, 1.8F, -2.95F, 1, 1, 1, 0F);
		setRotation(Lower4, 0F, 0F, -0.18203785F);
		Shoulder16 = new ModelRenderer(this, 0, 90);
		Shoulder16.field_78809_i = true;
		Shoulder16.func_78793_a(-0.1F, -0.2F, 0F);
		Shoulder16.func_78790_a(0.2F, 2F, -2F, 1, 2, 4, 0F);
		setRotation(Shoulder16, 0F, 0F, -0.045553092F);
		Buttflap3 = new ModelRenderer(this, 0, 63);
		Buttflap3.func_78793_a(-1.5F, 0.5F, 0F);
		Buttflap3.func_78790_a(-2.5F, 0F, -0.5F, 5, 3, 1, 0F);
		Chest3 = new ModelRenderer(this, 40, 32);
		Chest3.func_78793_a(0F, 0F, 0F);
		Chest3.func_78790_a(-1.9F, 1.6F, -3.36F, 1, 2, 1, 0F);
		RGauntlet6 = new ModelRenderer(this, 24, 61);
		RGauntlet6.func_78793_a(0F, 0F, 0F);
		RGauntlet6.func_78790_a(1F, -0.1F, -2.68F, 3, 1, 1, 0F);
		setRotation(RGauntlet6, 0F, 0F, 0.13665928F);
		Gear6 = new ModelRenderer(this, 44, 75);
		Gear6.field_78809_i = true;
		Gear6.func_78793_a(0F, 0F, 0F);
		Gear6.func_78790_a(-1.02F, -1F, -1.5F, 2, 2, 3, 0F);
		// BackHolster groups the back gear. Buttflap1, the piece that renderCloak swings, is one
		// of its children, so changing Buttflap1's angle also turns Buttflap2, Buttflap3 and
		// Buttflap4.
		BackHolster = new ModelRenderer(this, 23, 44);
		BackHolster.func_78793_a(0F, 0F, 0F);
		BackHolster.func_78790_a(-4F, 4.8F, 2F, 8, 5, 2, 0F);
		FaceplateMain3 = new ModelRenderer(this, 86, 37);
		FaceplateMain3.field_78809_i = true;
		FaceplateMain3.func_78793_a(0F, 0F, 0F);
		FaceplateMain3.func_78790_a(3F, 3F, -4.26F, 1, 2, 1, 0F);
		Backflap10 = new ModelRenderer(this, 50, 60);
		Backflap10.field_78809_i = true;
		Backflap10.func_78793_a(0F, 0F, 0F);
		Backflap10.func_78790_a(-3.1F, 0.3F, -1.2F, 2, 1, 2, 0F);
		Gear3 = new ModelRenderer(this, 55, 70);
		Gear3.func_78793_a(0.2F, 5.9F, -0.3F);
		Gear3.func_78790_a(-1F, -1F, -0.5F, 2, 2, 1, 0F);
		Chest9 = new ModelRenderer(this, 57, 25);
		Chest9.func_78793_a(0F, 0F, 0F);
		Chest9.func_78790_a(-1.9F, -0.2F, -3.28F, 2, 1, 1, 0F);
		setRotation(Chest9, 0F, 0F, 0.59184116F);
		Shoulder17 = new ModelRenderer(this, 0, 90);
		Shoulder17.func_78793_a(0F, 0F, 0F);
		Shoulder17.func_78790_a(0.1F, 3.5F, -1.5F, 1, 1, 3, 0F);
		LGauntlet7 = new ModelRenderer(this, 0, 88);
		LGauntlet7.func_78793_a(0F, 0F, 0F);
		LGauntlet7.func_78790_a(2.6F, 5F, -2.01F, 1, 4, 4, 0F);
		Strap2 = new ModelRenderer(this, 0, 45);
		Strap2.func_78793_a(-0.2F, 1.9F, 0.1F);
		Strap2.func_78790_a(-5F, 2.9F, -2.7F, 1, 2, 2, 0F);
		setRotation(Strap2, 0F, 0.045553092F, -0.18203785F);
		Strap5 = new ModelRenderer(this, 0, 50);
		Strap5.func_78793_a(0F, 0F, 0F);
		Strap5.func_78790_a(0.4F, 3.3F, -3.5F, 2, 3, 1, 0F);
		setRotation(Strap5, 0.13665928F, 0F, -0.3642502F);
		LGauntlet13 = new ModelRenderer(this, 0, 92);
		LGauntlet13.func_78793_a(0F, 0F, 0F);
		LGauntlet13.func_78790_a(0.38F, 4.85F, 2.1F, 3, 3, 1, 0F);
		setRotation(LGauntlet13, 0F, 0.17453292F, 0F);
		Crotch9 = new ModelRenderer(this, 7, 41);
		Crotch9.func_78793_a(0F, 0F, 0F);
		Crotch9.func_78790_a(-0.3F, 0.3F, -3.2F, 1, 1, 1, 0F);
		Joint3 = new ModelRenderer(this, 14, 75);
		Joint3.func_78793_a(0F, 0F, 0F);
		Joint3.func_78790_a(-2F, 0.7F, 1.5F, 2, 2, 1, 0F);
		BackFoot2 = new ModelRenderer(this, 0, 88);
		BackFoot2.func_78793_a(0F, 0F, 0F);
		BackFoot2.func_78790_a(-1.9F, 6.4F, -0.42F, 4, 1, 3, 0F);
		setRotation(BackFoot2, 0F, 0F, 0.08726646F);

		// From here on, each call links a child under a parent. A child's pivot and box are
		// measured in its parent's space, and the child is drawn with the parent's rotation
		// applied first, so transforms stack down chains such as leftleg, Gear5, Tread7, Tread9,
		// Tread10. Within one parent, children are drawn in the order they are linked here.
		Backflap8.func_78792_a(Backflap11);
		leftarm.func_78792_a(LGauntlet4);
		LGauntlet7.func_78792_a(LGauntlet10);
		NeckGuard9.func_78792_a(NeckGuard10);
		Gear1.func_78792_a(Gear2);
		Backflap8.func_78792_a(Backflap13);
		rightarm.func_78792_a(Strap1_1);
		FaceplateMain.func_78792_a(Faceplate2);
		BackHolster.func_78792_a(Canister1);
		body.func_78792_a(BackFabric);
		head.func_78792_a(Helmet1);
		Crotch9.func_78792_a(Crotch10);
		Shoulder14.func_78792_a(Shoulder22);
		Chest1.func_78792_a(Chest10);
		rightleg.func_78792_a(RThigh1);
		rightleg.func_78792_a(Canister1_1);
		body.func_78792_a(Backflap8);
		Faceplate5.func_78792_a(Faceplate6);
		NeckGuard6.func_78792_a(NeckGuard7);
		Faceplate8.func_78792_a(Eyebrow1);
		Belt1.func_78792_a(Belt4);
		Shoulder22.func_78792_a(Shoulder23);
		leftleg.func_78792_a(Gear5);
		Chest1.func_78792_a(Chest6);
		NeckGuard4.func_78792_a(NeckGuard5);
		Backflap1.func_78792_a(Backflap3);
		BackHolster.func_78792_a(Backpack2);
		Tread7.func_78792_a(Tread9);
		Backflap4.func_78792_a(Backflap5);
		BackHolster.func_78792_a(Buttflap1);
		Tread9.func_78792_a(Tread10);
		Crotch1.func_78792_a(Crotch2);
		Faceplate8.func_78792_a(FaceplateMain2);
		Gear5.func_78792_a(Tread7);
		Belt1.func_78792_a(Thing2);
		Lowerleg4.func_78792_a(Lowerleg5);
		body.func_78792_a(Backflap1);
		ArcReactor.func_78792_a(Strap8);
		Shoulder9.func_78792_a(Shoulder10);
		leftleg.func_78792_a(Lowerleg4);
		Shoulder1.func_78792_a(Shoulder2);
		Chest2.func_78792_a(Chest4);
		Gear1.func_78792_a(Tread2);
		NeckGuard1.func_78792_a(NeckGuard4);
		Helmet1.func_78792_a(Helmet4);
		leftarm.func_78792_a(LGauntlet1);
		Shoulder24.func_78792_a(Shoulder25);
		Lowerleg1.func_78792_a(Joint1_1);
		Strap2.func_78792_a(Strap4);
		NeckGuard7.func_78792_a(NeckGuard8);
		Gear3.func_78792_a(Tread1);
		Faceplate2.func_78792_a(Faceplate3);
		Backflap8.func_78792_a(Backflap9);
		Crotch6.func_78792_a(Crotch7);
		Reactor3.func_78792_a(Reactor4);
		Armband1.func_78792_a(Armband3);
		head.func_78792_a(FaceplateMain);
		BackHolster.func_78792_a(Button1);
		Backflap1.func_78792_a(Backflap2);
		Chest4.func_78792_a(Chest5);
		Lower4.func_78792_a(Lower5);
		NeckGuard1.func_78792_a(NeckGuard2);
		ArcReactor.func_78792_a(Reactor1);
		Gear3.func_78792_a(Gear4);
		Chest10.func_78792_a(Chest11);
		Shoulder24.func_78792_a(Shoulder26);
		body.func_78792_a(Belt1);
		Shoulder3.func_78792_a(Shoulder4);
		Strap2.func_78792_a(Strap3);
		Belt1.func_78792_a(Crotch1);
		Shoulder11.func_78792_a(Shoulder12);
		Shoulder1.func_78792_a(Shoulder11);
		Canister1.func_78792_a(Canister2);
		LGauntlet7.func_78792_a(LGauntlet12);
		rightarm.func_78792_a(Shoulder1);
		Helmet1.func_78792_a(Helmet2);
		Lowerleg1.func_78792_a(Lowerleg2);
		body.func_78792_a(Lower1);
		ArcReactor.func_78792_a(Chest1);
		ArcReactor.func_78792_a(Strap1);
		FaceplateMain.func_78792_a(Faceplate8);
		Belt1.func_78792_a(Belt2);
		Fan1.func_78792_a(Battery1);
		RThigh1.func_78792_a(RThigh8);
		rightleg.func_78792_a(Lowerleg1);
		Crotch4.func_78792_a(Crotch5);
		Backpack2.func_78792_a(Backpack3);
		LThigh1.func_78792_a(LThigh2);
		Shoulder16.func_78792_a(Shoulder19);
		leftleg.func_78792_a(BackFoot1);
		Gear1.func_78792_a(TreadCover);
		LThigh1.func_78792_a(LThigh4);
		LGauntlet7.func_78792_a(LGauntlet8);
		BackHolster.func_78792_a(Button2);
		Faceplate6.func_78792_a(Faceplate7);
		Crotch6.func_78792_a(Crotch11);
		Shoulder14.func_78792_a(Joint2);
		LGauntlet1.func_78792_a(LGauntlet3);
		BackHolster.func_78792_a(Backpack1);
		Shoulder1.func_78792_a(Shoulder7);
		RGauntlet1.func_78792_a(RGauntlet8);
		FaceplateMain.func_78792_a(Faceplate5);
		RGauntlet1.func_78792_a(RGauntlet14);
		Shoulder14.func_78792_a(Shoulder24);
		Shoulder20.func_78792_a(Shoulder21);
		Canister1_1.func_78792_a(CanisterCover1);
		RGauntlet2.func_78792_a(RGauntlet3);
		Lower6.func_78792_a(Lower7);
		Shoulder11.func_78792_a(Shoulder13);
		BackHolster.func_78792_a(Battery2);
		Faceplate3.func_78792_a(Faceplate4);
		Strap5.func_78792_a(Strap85);
		Lower1.func_78792_a(Lower6);
		Shoulder16.func_78792_a(Shoulder18);
		RThigh1.func_78792_a(RThigh6);
		Lowerleg4.func_78792_a(Knee2);
		leftleg.func_78792_a(LThigh1);
		Backflap1.func_78792_a(Backflap6);
		Shoulder1.func_78792_a(Joint1);
		// leftarm receives Shoulder14, LGauntlet1, LGauntlet4, LGauntlet7 and Armband1 in separate
		// calls. The left arm's pieces therefore do not share one sub-root the way RGauntlet1
		// gathers the right gauntlet.
		leftarm.func_78792_a(Shoulder14);
		Belt1.func_78792_a(Thing1);
		Backflap11.func_78792_a(Backflap12);
		Chest1.func_78792_a(Chest8);
		Gear7.func_78792_a(Gear8);
		Chest10.func_78792_a(Chest12);
		FaceplateMain0.func_78792_a(FaceplateMain1);
		Gear5.func_78792_a(TreadCover2);
		RGauntlet1.func_78792_a(RGauntlet7);
		LGauntlet7.func_78792_a(LGauntlet11);
		RGauntlet1.func_78792_a(RGauntlet9);
		RGauntlet1.func_78792_a(RGauntlet13);
		Chest6.func_78792_a(Chest7);
		Shoulder7.func_78792_a(Shoulder8);
		Backflap1.func_78792_a(Backflap7);
		Buttflap3.func_78792_a(Buttflap4);
		LGauntlet4.func_78792_a(LGauntlet5);
		Shoulder3.func_78792_a(Shoulder6);
		NeckGuard6.func_78792_a(NeckGuard9);
		Crotch2.func_78792_a(Crotch3);
		Armband1.func_78792_a(Armband2);
		Tread2.func_78792_a(Tread3);
		RGauntlet9.func_78792_a(RGauntlet10);
		Buttflap1.func_78792_a(Buttflap2);
		RGauntlet1.func_78792_a(FlameCanister1);
		Backflap1.func_78792_a(Backflap4);
		FlameCanister1.func_78792_a(FlameCanister2);
		leftleg.func_78792_a(Backleg1);
		Faceplate8.func_78792_a(Eye1);
		Shoulder1.func_78792_a(Shoulder3);
		Tread2.func_78792_a(Tread4);
		BackHolster.func_78792_a(Button3);
		Faceplate8.func_78792_a(FaceplateMain0);
		Shoulder14.func_78792_a(Shoulder15);
		leftarm.func_78792_a(Armband1);
		Lower1.func_78792_a(Lower2);
		ArcReactor.func_78792_a(Reactor3);
		Belt1.func_78792_a(Belt3);
		Shoulder1.func_78792_a(Shoulder9);
		RGauntlet9.func_78792_a(RGauntlet11);
		LGauntlet1.func_78792_a(LGauntlet2);
		rightarm.func_78792_a(RGauntlet1);
		Rgauntlet4.func_78792_a(RGauntlet5);
		rightleg.func_78792_a(Foot1);
		LGauntlet4.func_78792_a(LGauntlet6);
		RGauntlet1.func_78792_a(RGauntlet2);
		RThigh6.func_78792_a(RThigh7);
		Lowerleg1.func_78792_a(Knee1);
		Faceplate8.func_78792_a(Eye2);
		Lower2.func_78792_a(Lower3);
		Faceplate8.func_78792_a(Eyebrow2);
		RThigh1.func_78792_a(RThigh3);
		rightleg.func_78792_a(Gear1);
		Backflap8.func_78792_a(Backflap14);
		Canister1.func_78792_a(Canister3);
		RThigh1.func_78792_a(RThigh10);
		body.func_78792_a(NeckGuard6);
		Crotch7.func_78792_a(Crotch8);
		Shoulder3.func_78792_a(Shoulder5);
		Helmet1.func_78792_a(Helmet3);
		body.func_78792_a(ArcReactor);
		LGauntlet7.func_78792_a(LGauntlet9);
		Gear7.func_78792_a(Tread6);
		Crotch1.func_78792_a(Crotch4);
		Faceplate8.func_78792_a(Faceplate9);
		LThigh1.func_78792_a(LThigh3);
		Gear5.func_78792_a(Gear7);
		RGauntlet1.func_78792_a(Rgauntlet4);
		Fan1.func_78792_a(Fan2);
		BackHolster.func_78792_a(Fan1);
		NeckGuard2.func_78792_a(NeckGuard3);
		RThigh1.func_78792_a(RThigh2);
		Lowerleg2.func_78792_a(Lowerleg3);
		body.func_78792_a(NeckGuard1);
		Tread7.func_78792_a(Tread8);
		Tread4.func_78792_a(Tread5);
		Chest1.func_78792_a(Chest2);
		Shoulder14.func_78792_a(Shoulder20);
		Reactor1.func_78792_a(Reactor2);
		Strap5.func_78792_a(Strap7);
		Crotch1.func_78792_a(Crotch6);
		RGauntlet1.func_78792_a(RGauntlet12);
		Strap5.func_78792_a(Strap6);
		Foot1.func_78792_a(Foot2);
		RThigh1.func_78792_a(RThigh9);
		Lower2.func_78792_a(Lower4);
		Shoulder14.func_78792_a(Shoulder16);
		Buttflap1.func_78792_a(Buttflap3);
		Chest2.func_78792_a(Chest3);
		RGauntlet1.func_78792_a(RGauntlet6);
		Gear5.func_78792_a(Gear6);
		// BackHolster is linked to body only after its own children have been attached. Links are
		// held by reference, so the order of these calls does not change what is drawn.
		body.func_78792_a(BackHolster);
		Faceplate8.func_78792_a(FaceplateMain3);
		Backflap8.func_78792_a(Backflap10);
		Gear1.func_78792_a(Gear3);
		Chest8.func_78792_a(Chest9);
		Shoulder16.func_78792_a(Shoulder17);
		leftarm.func_78792_a(LGauntlet7);
		ArcReactor.func_78792_a(Strap2);
		ArcReactor.func_78792_a(Strap5);
		LGauntlet7.func_78792_a(LGauntlet13);
		Crotch6.func_78792_a(Crotch9);
		Shoulder14.func_78792_a(Joint3);
		BackFoot1.func_78792_a(BackFoot2);

		// Each root goes into the inherited part for the same limb, so the armor takes on that
		// part's pivot and its per-frame angles. The fields are, in order, head, body, right arm,
		// left arm, right leg and left leg.
		this.field_78116_c.func_78792_a(head);
		this.field_78115_e.func_78792_a(body);
		this.field_78112_f.func_78792_a(rightarm);
		this.field_78113_g.func_78792_a(leftarm);
		this.field_78123_h.func_78792_a(rightleg);
		this.field_78124_i.func_78792_a(leftleg);
	}

	/**
	 * Draws the model. A player gets a pushed matrix and alpha blending around three steps: the
	 * faceplate update, the main draw, and the lights pass, which runs only when SuitCheckerHelper
	 * reports the suit is worn. Any other entity is drawn and then always gets the lights pass,
	 * with no matrix push or blend setup here.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			GL11.glPushMatrix();
			// Source-alpha blending is enabled before the main pass so translucent texels mix with
			// what lies behind them. It is switched off again only inside renderLights.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glEnable(GL11.GL_BLEND);
			// FaceplateMain's angle is set before the main draw, so the current helmet stage shows
			// in this same frame.
			renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// The lights pass depends on the suit check rather than on this model being drawn. A
			// player drawn with this model while the check fails shows no glowing parts.
			if (SuitCheckerHelper.isWearingIronMan((EntityPlayer) entity)) {
				renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			}
			GL11.glPopMatrix();
		} else {
			// Non-players skip the faceplate update and the blend and matrix setup. Their lights
			// pass does not depend on any suit check.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
		// Runs after both branches, so it is reached for every entity this model draws.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Writes the x, y and z rotation angles in radians, replacing earlier values rather than
	 * adding to them. The pivot is left unchanged.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	// Renders the model a second time with the lights texture at full brightness.
	public void renderLights(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// The bound texture id is read first so it can be rebound at the end. Without that,
		// whatever draws after this model would sample the lights texture instead of its own.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

		Minecraft mc = Minecraft.func_71410_x();

		// The lights image is bound through Minecraft's texture manager. The same boxes are then
		// drawn again over the first pass, using this texture.
		mc.field_71446_o.func_110577_a(lights);

		GL11.glPushMatrix();
		// Depth writes are turned off so the overlay does not block geometry drawn later. The
		// depth test itself is not changed here, so covered parts of the lights stay hidden.
		GL11.glDepthMask(false);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// The reference 0.003921569 is 1/255, rounded up slightly. With GL_GREATER, texels with an
		// 8-bit alpha of 2 or more pass, while alpha 0 and 1 are discarded.
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);

		// Fixed-function lighting is disabled so the face angles do not shade the lights texture.
		GL11.glDisable(GL11.GL_LIGHTING);
		// 61680 is 0xF0F0. It is set for the overlay draw and replaced by resetLighting right
		// after, so the brightness change applies to this pass only.
		LegendsRenderHelper.setLighting(61680);

		// The parent's draw is called, not this class's override. Calling the override would
		// re-enter renderLights and, for non-players, recurse without end.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);

		// The id read at the start is rebound directly with GL.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);

		// After this pass, the alpha test is left at a 0.1 reference and blending is left off for
		// whatever draws next.
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glDisable(GL11.GL_BLEND);

		GL11.glPopMatrix();
		// The depth mask is not part of the matrix stack, so restoring it after the pop has the
		// same effect as restoring it before.
		GL11.glDepthMask(true);
	}

	/**
	 * Drives the flap through renderCloak in three cases: a player who is cloaking (drawn with a
	 * translucent colour), a player who is neither cloaking nor morphed, and a stand with an item
	 * in equipment slot 3. A morphed player who is not cloaking, and any other entity, leaves
	 * Buttflap1 at its last angle.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entity, float x, float y, float z) {

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// The colour is white with the player's TRANSPARENCY as alpha. glColor4f is not part
			// of the matrix stack, so this alpha stays current after glPopMatrix.
			if (PlayerHelper.isCloaking(player)) {
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				// Alpha is TRANSPARENCY when TRANSPARENCY is above zero, otherwise 0. For
				// example, 0.3 gives 0.3, while 0 or any negative value gives 0.
				GL11.glColor4f(1.0F, 1.0F, 1.0F,
						LegendsProperties.TRANSPARENCY.get(player).floatValue() > 0.0F
								? LegendsProperties.TRANSPARENCY.get(player).floatValue() : 0.0F);
				// renderCloak is static and takes the model as an argument. Passing this makes it
				// act on this instance's Buttflap1.
				this.renderCloak(this, entity);
				GL11.glPopMatrix();
			} else {
				// The morph check applies only here. The cloaking branch above calls renderCloak
				// whether or not the player is morphed.
				if (!MorphHelper.isMorphed(player)) {
					this.renderCloak(this, entity);
				}
			}
		} else if (entity instanceof EntityStand) {
			// Only EntityStand gets this extra branch. For other non-player entities the hook does
			// nothing.
			EntityStand stand = (EntityStand) entity;
			// func_71124_b(3) asks the stand for the item in equipment slot 3. If it is null, the
			// flap angle is not updated.
			if (stand.func_71124_b(3) != null) {
				this.renderCloak(this, entity);
			}
		}
	}

	// Swings the butt flap like a cape, based on the player's movement.
	public static void renderCloak(ModelIronManMark1 model, Entity entity) {
		Minecraft mc = Minecraft.func_71410_x();
		// Only a model instance whose armorSlot is 1 animates the flap. Any other slot returns
		// before Buttflap1 is touched, so its last angle stays.
		if (model.armorSlot != 1) {
			return;
		}
		float renderValue = 0.0625F;
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// func_82169_q(2) is the player's armor in slot 2. When it is empty, nothing is
			// computed and Buttflap1 keeps its previous angle, unlike non-players, which get a
			// fixed 0.2 rad below.
			if (player.func_82169_q(2) != null) {
				// The partial tick comes from a static field in LegendsClientEventHandler rather
				// than from a parameter, so it is whatever that handler last stored.
				float partialTicks = LegendsClientEventHandler.renderTick;
				// Each coordinate is the interpolated cape-chase position minus the interpolated
				// player position, which gives how far that trailing point lags behind the body.
				// Interpolation is prev + (current - prev) * partialTicks: prev 10, current 12 and
				// partialTicks 0.25 give 10.5.
				double posX = player.field_71091_bM
						+ (player.field_71094_bP - player.field_71091_bM) * partialTicks
						- (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
				double posY = player.field_71096_bN
						+ (player.field_71095_bQ - player.field_71096_bN) * partialTicks
						- (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
				double posZ = player.field_71097_bO
						+ (player.field_71085_bR - player.field_71097_bO) * partialTicks
						- (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
				// The body yaw is interpolated in degrees and converted to radians with pi/180.
				// Its sine and negated cosine give the x and z parts of the direction used below.
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
				// Vertical lag is weighted by 10, so rising or falling also lifts the flap.
				float yModifier = (float) posY * 10.0F;
				// Projecting the lag onto that direction keeps only the lag straight behind the
				// body, scaled by 100. Sideways lag adds nothing. Example: yaw 0 gives sin 0 = 0
				// and -cos 0 = -1, so a z lag of -0.05 gives flap (0 + 0.05) * 100 = 5.
				float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
				float yawCamera = player.field_71107_bF
						+ (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				// The bobbing term adds sin(walked distance * 1.5) * 32 * camera yaw, so the flap
				// bounces with the stride and adds nothing while the camera yaw is 0.
				yModifier += MathHelper.func_76126_a(
						(player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F)
						* 32.0F * yawCamera;
				// flap is divided by 3 before yModifier is added, and the sum is clamped to 0..30.
				// With flap 5 and yModifier 0 this gives about 1.667, while any negative sum
				// becomes 0.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 30.0F);
				// Dividing by 100 maps the clamped value into 0..0.3. The example above becomes
				// about 0.01667.
				float flapModifier = flapBounds / 100.0F;
				float offset = 5.0F;
				GL11.glPushMatrix();

				// When capeMovement is false, the flap is held at 0 whatever motion was just
				// computed.
				if (PlayerHelper.capeMovement(player)) {
					// rotation = cos(2m) * m * 5, where m is flapModifier. At the maximum m of
					// 0.3, cos(0.6) is about 0.825, giving about 1.24 rad; for m = 0.01667 it is
					// about 0.083 rad. For m from 0 to 0.3 the cosine stays positive, so rotation
					// stays between 0 and about 1.24.
					float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset;
					// A negative forward input, walking backward, replaces the motion-based angle
					// with cos(2) * -2.5. That is about -0.416 * -2.5 = 1.04 rad, a fixed value
					// that does not scale with speed.
					if (player.field_70701_bs < 0.0F) {
						model.Buttflap1.field_78795_f = (float) Math.cos(2.0F) * (-offset / 2.0F);
					} else {
						model.Buttflap1.field_78795_f = (rotation < 0.0F ? 0.0F : rotation) + 0.0F;
					}
				} else {
					model.Buttflap1.field_78795_f = (0.0F);
				}

				GL11.glPopMatrix();
			}
		} else {
			// A non-player, such as a stand, gets a fixed 0.2 rad tilt with no motion input.
			model.Buttflap1.field_78795_f = (0.2F);
		}
	}

	/**
	 * Sets the faceplate pose from the player's helmet stage. Stages 1, 2 and 3 swing
	 * FaceplateMain forward by 0.1, 0.5 and 1.0 rad about its top pivot, about 5.7, 28.6 and 57.3
	 * degrees. Stage 4 keeps 1.0 rad and zeroes the y offset, and any other stage resets both
	 * offsets and the angle. A player whose character is not an IronMan is left as it was; a
	 * non-player is always reset.
	 */
	public void renderFacePlate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			
			if (LegendsHelper.getCharacter(player) instanceof IronMan){
				// getHelmetStage is called again for each branch it reaches, so it can be called
				// up to four times in one draw.
				if (PlayerHelper.getHelmetStage(player) == 1) {
					this.FaceplateMain.field_78795_f = (-0.1F);
				} else if (PlayerHelper.getHelmetStage(player) == 2) {
					this.FaceplateMain.field_78795_f = (-0.5F);
				} else if (PlayerHelper.getHelmetStage(player) == 3) {
					this.FaceplateMain.field_78795_f = (-1.0F);
				} else if (PlayerHelper.getHelmetStage(player) == 4) {
					// Stage 4 writes only the y offset and the angle. The z offset keeps its
					// current value, which only the reset branches set.
					this.FaceplateMain.field_82908_p = (-0.0F);
					this.FaceplateMain.field_78795_f = (-1.0F);
				} else {
					// Clearing both offsets and the angle returns the faceplate to its closed pose
					// after any raised stage.
					this.FaceplateMain.field_82907_q = (0.0F);
					this.FaceplateMain.field_82908_p = (0.0F);
					this.FaceplateMain.field_78795_f = (0.0F);
				}
			}
		} else {
			// A non-player always gets the closed faceplate, which also clears any raised pose
			// that a player left on this model.
			this.FaceplateMain.field_82907_q = (0.0F);
			this.FaceplateMain.field_82908_p = (0.0F);
			this.FaceplateMain.field_78795_f = (0.0F);
		}
	}
}
