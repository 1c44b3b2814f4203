/*
 * Builds a player-shaped armour model out of many small textured boxes and draws it twice per
 * render call. The constructor creates every box, nests the boxes into parent chains under six
 * full-size base boxes, and links those six to the inherited head, body, arm and leg parts, so
 * whatever angles the inherited parts hold at draw time carry the whole armour. Each render call
 * first sets Faceplate1's offsets and tilt from the wearer's helmet stage, draws through the
 * inherited render, applies the pose override, and then redraws the same trees with a lights
 * texture, blended and unlit. For an EntityIronManArmor the pose override holds the arms and legs
 * still, and while it flies the whole model is pitched by an angle derived from two of its
 * position fields. Faceplate1's offsets and angle are stored on this model object and stay as set
 * until the next call writes them.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import org.lwjgl.opengl.GL11;

public class ModelIronManMark17 extends ModelPlayer
{
	/**
	 * Each armour part is its own public ModelRenderer field. The name prefix does not decide
	 * where a part attaches: the parent comes only from the linking calls at the end of the
	 * constructor. For example, Vent9 hangs under Leg52 and Grey21 under Gold29, so a part's group
	 * name can differ from the tree it moves with.
	 */
	public ModelRenderer Arm1, Arm10, Arm11, Arm12, Arm13, Arm14, Arm15, Arm16, Arm2, Arm3, Arm4, Arm5, Arm6;
	public ModelRenderer Arm7, Arm8, Arm9, ArmPanel1, ArmPanel10, ArmPanel11, ArmPanel12, ArmPanel13;
	public ModelRenderer ArmPanel14, ArmPanel15, ArmPanel16, ArmPanel17, ArmPanel18, ArmPanel19, ArmPanel2;
	public ModelRenderer ArmPanel20, ArmPanel21, ArmPanel22, ArmPanel23, ArmPanel24, ArmPanel25, ArmPanel26;
	public ModelRenderer ArmPanel27, ArmPanel275, ArmPanel28, ArmPanel29, ArmPanel3, ArmPanel30, ArmPanel31;
	public ModelRenderer ArmPanel32, ArmPanel33, ArmPanel34, ArmPanel4, ArmPanel5, ArmPanel6, ArmPanel7;
	public ModelRenderer ArmPanel8, ArmPanel85, ArmPanel9, Back10, Back11, Back12, Back13, Back14, Back15;
	public ModelRenderer Back16, Back17, Back18, Back19, Back2, Back20, Back21, Back22, Back23, Back24;
	public ModelRenderer Back3, Back4, Back5, Back6, Back7, Back8, Back9, BackVent1, Belt10, Belt11, Belt12;
	public ModelRenderer Belt125, Belt13, Belt14, Belt15, Belt16, Belt165, Belt17, Belt2, Belt3, Belt4;
	public ModelRenderer Belt5, Belt6, Belt7, Belt8, Belt9, Black1, Black2, Gold23, Gold25, Gold27, Gold28;
	public ModelRenderer Gold30, Gold32, Gold33, Gold34, Gold36, Grey12, Grey13, Grey14, Grey15, Grey20;
	public ModelRenderer Grey21, Grey35, Hand1, Hand2, Hand3, Hand4, Hand4_1, Hand5, Jet1, Jet2, Jet3, Jet4;
	public ModelRenderer Jet5, Jet6, Jet7, Jet8, JetMain1, JetMain2, Leg1, Leg10, Leg11, Leg12, Leg13, Leg14;
	public ModelRenderer Leg15, Leg16, Leg17, Leg18, Leg19, Leg2, Leg20, Leg21, Leg22, Leg23, Leg232, Leg234;
	public ModelRenderer Leg24, Leg25, Leg26, Leg27, Leg28, Leg29, Leg3, Leg30, Leg31, Leg32, Leg33, Leg34;
	public ModelRenderer Leg35, Leg36, Leg4, Leg5, Leg52, Leg54, Leg6, Leg7, Leg8, Leg9, Lower5, Lower6;
	public ModelRenderer Lower62, Lower625, Lower64, Lower645, Lower72, Lower74, Lower9, Lower92, Lower94;
	public ModelRenderer LowerBack1, LowerBack2, LowerBack3, LowerBack4, Red10, Red2, Red3, Red4, Red5, Red7;
	public ModelRenderer Red8, Red9, Replusor1, Replusor5, Repulsor2, Repulsor3, Repulsor4, Repulsor6;
	public ModelRenderer Repulsor7, Repulsor8, RepulsorMain, RepulsorMain2, Shoulder1, Shoulder10;
	public ModelRenderer Shoulder11, Shoulder12, Shoulder13, Shoulder14, Shoulder15, Shoulder16, Shoulder17;
	public ModelRenderer Shoulder18, Shoulder19, Shoulder2, Shoulder20, Shoulder21, Shoulder22, Shoulder3;
	public ModelRenderer Shoulder4, Shoulder5, Shoulder6, Shoulder7, Shoulder8, Shoulder9, Vent10, Vent11;
	public ModelRenderer Vent12, Vent7, Vent8, Vent9;
	/**
	 * Six full-size base boxes with the usual biped sizes: an 8 cube head, an 8x12x4 body and
	 * 4x12x4 limbs. Each one is the root of one armour tree and is linked under the inherited part
	 * of the same role. These fields are separate from the superclass's own parts.
	 */
	public ModelRenderer head,body,rightarm,leftarm,rightleg,leftleg;
	/**
	 * Of the parts declared in this class, Faceplate1 is the only one changed after construction.
	 * renderFacePlate rewrites its offsets and x angle, and the parts hung beneath it move with
	 * it: Faceplate2, Faceplate3, eye1, eye2, Upperfaceplate1, Upperfaceplate2, Faceplatepart1,
	 * Faceplatepart2 and their children.
	 */
	public ModelRenderer Faceplate1,Helmet3,Helmet4,Helmet1,Faceplate4,Upperfaceplate3,Upperfaceplate4,Helmet5,Panel1,Panel3,Panel5,Panel7,Upperfaceplate5,Upperfaceplate6,Upperfaceplate7,Panel9,Panel11,Panel13,Faceplate2,eye1;
	public ModelRenderer eye2,Faceplatepart1,Faceplatepart2,Faceplate3,Upperfaceplate1,Upperfaceplate2,eye3,eye4,Faceplatepart3,Faceplatepart4,Helmet2,Grey1,Grey2,Grey4,Grey6,Grey7,Grey3,Grey5,Vent5,Vent6;
	public ModelRenderer Helmet6,Helmet7,Helmet8,Panel2,Panel4,Panel6,Panel8,Panel10,Panel12,Panel14,Wing1,Wing6,ArcReactorMain,Belt1,Lower1,Lower2,Lower3,Lower4,Lower7,Lower8,Red1;
	public ModelRenderer Red6,Back1,LowerBack5,Wing2,Wing3,Wing4,Wing5,Wing52,Wing54,Wing56,Grey16,Wing7,Wing8,Wing9,Wing10,Wing102,Wing104,Wing106,Grey17,ArcReactor1,ArcReactor2;
	public ModelRenderer ArcReactor3,ArcReactor4,ArcReactor5,Gold1,Gold2,Gold3,Gold5,Gold6,Gold8,Gold9,Gold10,Gold11,Gold12,ArcCover1,ArcCover2,Gold14,Gold15,Gold16,Gold17,Gold18,Gold19,Gold20;
	public ModelRenderer Gold21,Gold22,Gold24,Gold26,Gold29,Black3,Black4,Grey22,Grey23,Grey24,Grey36,Gold1_1,Gold4,Grey10,Gold7,Grey11,Gold13;
	
	// Builds every armour box and hangs it, through its parent chain, under the biped's head, body, arms and legs.
	public ModelIronManMark17(float modelSize)
	{
		// Passes the size and the values 0, 64 and 80 to ModelPlayer. Every texture offset below
		// fits a 64 by 80 sheet when boxes unwrap to 2 x (width + depth) columns and depth +
		// height rows. The tightest fits are Hand1 at u 56, whose 1x1x3 box needs 2 x (1 + 3) = 8
		// columns and ends on column 64, and the 1x3x3 boxes at (27, 74), such as Leg1, which need
		// 3 + 3 = 6 rows and end on row 80.
		super(modelSize, 0, 64, 80);
		// Every part follows the same pattern. A renderer is bound to this model with a texture
		// offset (u, v), then gets an optional mirror flag and a pivot. It then gets one box,
		// given as a corner offset from the pivot, then width, height and depth in pixels, with
		// zero inflation. Last comes an optional rotation in radians. Jet7's box spans x 2.4 to
		// 4.4, y 1.1 to 2.1 and z 0.65 to 2.65, measured in the frame of Jet5, the parent it is
		// linked to later.
		Jet7 = new ModelRenderer(this, 21, 49);
		// The mirror flag has to be set before the box is added, because the box reads the flag
		// when it is created. Setting it afterwards would leave this box's texture unflipped.
		Jet7.field_78809_i = true;
		Jet7.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet7.func_78790_a(2.4F, 1.1F, 0.65F, 2, 1, 2, 0.0F);
		// 0.20053834 rad is about 11.5 degrees. Jet3 carries the same box reflected to x -4.4 to
		// -2.4 with the opposite angle. This left-right pairing, with the signs of x offsets and z
		// and y angles flipped, repeats throughout the constructor.
		setRotation(Jet7, 0.0F, 0.0F, 0.20053834F);
		// Hand2 is linked under Hand1 later, so besides its own zero angles it takes Hand1's
		// -0.2617994 rad (15 degree) z turn. Its left-hand twin Hand5 sits at x 4.5 to 5.5 under
		// Hand4, which turns +15 degrees.
		Hand2 = new ModelRenderer(this, 56, 64);
		Hand2.func_78793_a(0.0F, 0.0F, 0.0F);
		Hand2.func_78790_a(-5.5F, 7.4F, -2.1F, 1, 2, 1, 0.0F);
		ArmPanel24 = new ModelRenderer(this, 0, 54);
		ArmPanel24.field_78809_i = true;
		ArmPanel24.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel24.func_78790_a(-0.5F, 3.4F, 1.9F, 3, 1, 1, 0.0F);
		setRotation(ArmPanel24, -0.12217305F, 0.0F, 0.0F);
		Back7 = new ModelRenderer(this, 52, 38);
		Back7.func_78793_a(0.0F, 0.0F, 0.0F);
		Back7.func_78790_a(1.4F, -0.2F, 1.35F, 1, 1, 2, 0.0F);
		Arm12 = new ModelRenderer(this, 0, 67);
		Arm12.field_78809_i = true;
		Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm12.func_78790_a(0.3F, 5.5F, -2.3F, 3, 4, 2, 0.0F);
		// Moving this pivot to z -0.7 shifts ArcReactorMain and everything later hung under it,
		// directly or through another part, 0.7 pixels toward -z, the side the face boxes sit on.
		// Every Gold part, the ArcReactor and ArcCover parts, and several Grey and Black parts are
		// in that subtree, so this one value moves the whole front cluster together.
		ArcReactorMain = new ModelRenderer(this, 25, 32);
		ArcReactorMain.func_78793_a(0.0F, 0.0F, -0.7F);
		ArcReactorMain.func_78790_a(-1.0F, 2.3F, -2.8F, 2, 2, 1, 0.0F);
		Jet8 = new ModelRenderer(this, 21, 49);
		Jet8.field_78809_i = true;
		Jet8.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet8.func_78790_a(0.9F, 5.2F, 0.65F, 2, 1, 2, 0.0F);
		setRotation(Jet8, 0.0F, 0.0F, -0.20053834F);
		Shoulder3 = new ModelRenderer(this, 0, 34);
		Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder3.func_78790_a(-3.1F, -3.3F, -2.5F, 2, 1, 1, 0.0F);
		Leg20 = new ModelRenderer(this, 21, 70);
		Leg20.field_78809_i = true;
		Leg20.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg20.func_78790_a(1.4F, 8.0F, -1.5F, 1, 3, 3, 0.0F);
		Wing106 = new ModelRenderer(this, 23, 40);
		Wing106.field_78809_i = true;
		Wing106.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing106.func_78790_a(2.5F, -2.2F, 1.2F, 2, 2, 2, 0.0F);
		setRotation(Wing106, -0.06684611F, 0.0F, 0.37873644F);
		Back18 = new ModelRenderer(this, 0, 34);
		Back18.field_78809_i = true;
		Back18.func_78793_a(0.0F, 0.0F, 0.0F);
		Back18.func_78790_a(-1.9F, 6.1F, 1.78F, 3, 1, 1, 0.0F);
		setRotation(Back18, 0.0F, 0.0F, 0.28972465F);
		// Grey21 is linked under Gold29, which hangs under ArcReactorMain. Its box at x 4.2 is
		// therefore placed after three inherited transforms: ArcReactorMain's 0.7 pixel pivot
		// shift, Gold29's own 0.1 pixel x shift, and Gold29's y and z turns of -0.24853489 and
		// 0.24853489 rad.
		Grey21 = new ModelRenderer(this, 22, 40);
		Grey21.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey21.func_78790_a(4.2F, 3.4F, -2.6F, 1, 2, 1, 0.0F);
		setRotation(Grey21, 0.0F, 0.15812683F, 0.0F);
		Faceplatepart1 = new ModelRenderer(this, 39, 39);
		Faceplatepart1.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplatepart1.func_78790_a(-3.5F, -3.0F, -4.1F, 1, 2, 1, 0.0F);
		Lower1 = new ModelRenderer(this, 39, 42);
		Lower1.field_78809_i = true;
		Lower1.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower1.func_78790_a(-1.0F, 4.4F, -5.0F, 2, 1, 1, 0.0F);
		setRotation(Lower1, 0.33894295F, 0.0F, 0.0F);
		// Leg31 and its right-leg twin Leg13 move their pivots 0.2 along +z, and Leg24 and Leg6
		// move theirs 0.3 along -z. A pivot shift carries every child with it, so Leg32 through
		// Leg36 under Leg31 all move by the same 0.2.
		Leg31 = new ModelRenderer(this, 0, 33);
		Leg31.func_78793_a(0.0F, 0.0F, 0.2F);
		Leg31.func_78790_a(-1.0F, 1.0F, 1.5F, 2, 4, 1, 0.0F);
		Grey16 = new ModelRenderer(this, 14, 47);
		Grey16.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey16.func_78790_a(-2.9F, -1.9F, -4.22F, 1, 1, 1, 0.0F);
		Back12 = new ModelRenderer(this, 52, 38);
		Back12.func_78793_a(0.0F, 0.0F, 0.0F);
		Back12.func_78790_a(0.35F, 5.1F, 0.65F, 2, 1, 2, 0.0F);
		setRotation(Back12, 0.0F, -0.24504423F, 0.42341688F);
		// Repulsor4's box starts far outside the arm at x -7.79, and its -50 degree (0.87266463
		// rad) z turn about the pivot swings it back in. Its centre (-7.29, 6.18) lands near
		// (0.05, 9.56), the inner edge of RepulsorMain's x -2 to 0 box at y 9.2 to 10.2.
		// Replusor1's centre (-8.61, 4.51) lands near (-2.08, 9.49), the outer edge. Changing the
		// angle without the offsets moves these boxes off the hand.
		Repulsor4 = new ModelRenderer(this, 10, 64);
		Repulsor4.func_78793_a(0.0F, 0.0F, 0.0F);
		Repulsor4.func_78790_a(-7.79F, 5.68F, -1.0F, 1, 1, 2, 0.0F);
		setRotation(Repulsor4, 0.0F, 0.0F, -0.87266463F);
		Belt10 = new ModelRenderer(this, 0, 35);
		Belt10.field_78809_i = true;
		Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt10.func_78790_a(-2.4F, 10.8F, -2.8F, 3, 1, 1, 0.0F);
		setRotation(Belt10, 0.0F, 0.0F, 0.1129228F);
		ArmPanel21 = new ModelRenderer(this, 59, 46);
		ArmPanel21.field_78809_i = true;
		ArmPanel21.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel21.func_78790_a(0.4F, 1.1F, 0.7F, 1, 1, 1, 0.0F);
		setRotation(ArmPanel21, 0.0F, -0.68294734F, 0.0F);
		Grey4 = new ModelRenderer(this, 58, 70);
		Grey4.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey4.func_78790_a(0.2F, -0.9F, -4.38F, 1, 1, 1, 0.0F);
		ArmPanel275 = new ModelRenderer(this, 38, 40);
		ArmPanel275.field_78809_i = true;
		ArmPanel275.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel275.func_78790_a(0.5F, 1.1F, -1.98F, 1, 1, 1, 0.0F);
		setRotation(ArmPanel275, -0.12217305F, -0.0F, 0.0F);
		Gold32 = new ModelRenderer(this, 38, 39);
		Gold32.field_78809_i = true;
		Gold32.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold32.func_78790_a(3.0F, 4.2F, -3.48F, 1, 1, 1, 0.0F);
		// Panel10 has an x angle of 0.4098033 rad but hangs under Panel9 at -0.091106184 with a
		// zero pivot. Turns about the same axis through the same point add, so Panel10 ends about
		// 0.319 rad (18.3 degrees) from the head's frame. Panel12 under Panel11 and Panel14 under
		// Panel13 repeat the same pair of angles.
		Panel10 = new ModelRenderer(this, 36, 32);
		Panel10.func_78793_a(0.0F, 0.0F, 0.0F);
		Panel10.func_78790_a(-2.5F, -3.4F, 4.7F, 5, 1, 1, 0.0F);
		setRotation(Panel10, 0.4098033F, 0.0F, 0.0F);
		Leg23 = new ModelRenderer(this, 16, 70);
		Leg23.field_78809_i = true;
		Leg23.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg23.func_78790_a(-1.0F, 9.7F, -1.4F, 2, 2, 1, 0.0F);
		setRotation(Leg23, -0.12217305F, -0.0F, -0.017453292F);
		Gold1_1 = new ModelRenderer(this, 40, 40);
		Gold1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold1_1.func_78790_a(0.1F, 0.5F, -3.2F, 1, 1, 1, 0.0F);
		// rightleg uses the standard biped leg layout: texture (0, 16) and a 4x12x4 box from x -2,
		// running from the hip pivot down to y 12. leftleg, built later, differs only in its
		// mirror flag.
		rightleg = new ModelRenderer(this, 0, 16);
		rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Back16 = new ModelRenderer(this, 2, 35);
		Back16.func_78793_a(0.0F, 0.0F, 0.0F);
		Back16.func_78790_a(-1.0F, 6.1F, 1.8F, 2, 1, 1, 0.0F);
		Grey22 = new ModelRenderer(this, 21, 40);
		Grey22.field_78809_i = true;
		Grey22.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey22.func_78790_a(-4.55F, 4.55F, -2.0F, 1, 2, 5, 0.0F);
		Leg27 = new ModelRenderer(this, 9, 38);
		Leg27.field_78809_i = true;
		Leg27.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg27.func_78790_a(-0.3F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
		setRotation(Leg27, 0.0F, 0.6457718F, 0.0F);
		eye3 = new ModelRenderer(this, 38, 40);
		eye3.func_78793_a(0.0F, 0.0F, 0.0F);
		eye3.func_78790_a(-3.3F, -5.4F, -4.29F, 2, 1, 1, 0.0F);
		setRotation(eye3, 0.0F, 0.0F, 0.06684611F);
		// Red2 and its mirror Red7 turn ±0.24853489 rad (about 14.2 degrees) about z. Their
		// parents Red1 and Red6 are unrotated, so this tilt is measured directly against the body.
		Red2 = new ModelRenderer(this, 0, 36);
		Red2.func_78793_a(0.0F, 0.0F, 0.0F);
		Red2.func_78790_a(-1.8F, 6.6F, -2.5F, 1, 2, 1, 0.0F);
		setRotation(Red2, 0.0F, 0.0F, 0.24853489F);
		Panel6 = new ModelRenderer(this, 33, 56);
		Panel6.func_78793_a(0.0F, 0.0F, 0.0F);
		Panel6.func_78790_a(-5.6F, -2.9F, -2.08F, 1, 1, 6, 0.0F);
		setRotation(Panel6, 0.0F, 0.0F, 0.4098033F);
		Shoulder17 = new ModelRenderer(this, 0, 34);
		Shoulder17.field_78809_i = true;
		Shoulder17.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder17.func_78790_a(1.1F, -3.3F, 1.5F, 2, 1, 1, 0.0F);
		Grey6 = new ModelRenderer(this, 57, 70);
		Grey6.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey6.func_78790_a(-3.0F, -0.4F, -4.34F, 2, 1, 1, 0.0F);
		setRotation(Grey6, -0.111352004F, 0.0F, 0.0F);
		Leg3 = new ModelRenderer(this, 5, 33);
		Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg3.func_78790_a(-1.5F, 5.8F, 1.7F, 3, 4, 1, 0.0F);
		setRotation(Leg3, -0.05235988F, -0.0F, 0.017453292F);
		Belt7 = new ModelRenderer(this, 0, 33);
		Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt7.func_78790_a(-3.55F, 10.5F, -2.98F, 1, 1, 1, 0.0F);
		setRotation(Belt7, 0.0F, 0.0F, -0.33894295F);
		Jet5 = new ModelRenderer(this, 21, 49);
		Jet5.field_78809_i = true;
		Jet5.func_78793_a(0.0F, 0.0F, 0.5F);
		Jet5.func_78790_a(1.9F, 2.5F, 0.7F, 2, 2, 2, 0.0F);
		setRotation(Jet5, 0.0F, -0.111352004F, 0.0F);
		Vent5 = new ModelRenderer(this, 41, 70);
		Vent5.func_78793_a(0.0F, 0.0F, 0.0F);
		Vent5.func_78790_a(-2.2F, -8.45F, -4.15F, 1, 1, 7, 0.0F);
		Back11 = new ModelRenderer(this, 52, 38);
		Back11.func_78793_a(0.0F, 0.0F, 0.0F);
		Back11.func_78790_a(-1.2F, 5.1F, 0.63F, 1, 1, 2, 0.0F);
		Back22 = new ModelRenderer(this, 0, 33);
		Back22.func_78793_a(0.0F, 0.0F, 0.1F);
		Back22.func_78790_a(-0.9F, 8.0F, -1.8F, 3, 2, 4, 0.0F);
		setRotation(Back22, 0.0F, 0.0F, 0.33423054F);
		Leg11 = new ModelRenderer(this, 5, 33);
		Leg11.func_78793_a(0.0F, 0.0F, 0.3F);
		Leg11.func_78790_a(-2.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
		Jet4 = new ModelRenderer(this, 21, 49);
		Jet4.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet4.func_78790_a(-2.9F, 5.2F, 0.65F, 2, 1,2, 0.0F);
		setRotation(Jet4, 0.0F, 0.0F, 0.20053834F);
		Lower3 = new ModelRenderer(this, 38, 43);
		Lower3.field_78809_i = true;
		Lower3.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower3.func_78790_a(-1.6F, 5.0F, -4.2F, 1, 1, 1, 0.0F);
		setRotation(Lower3, 0.18203785F, 0.0F, -0.38414696F);
		LowerBack1 = new ModelRenderer(this, 0, 48);
		LowerBack1.field_78809_i = true;
		LowerBack1.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBack1.func_78790_a(0.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
		setRotation(LowerBack1, 0.008552114F, -0.06928957F, -0.122522116F);
		Panel14 = new ModelRenderer(this, 36, 35);
		Panel14.field_78809_i = true;
		Panel14.func_78793_a(0.0F, 0.0F, 0.0F);
		Panel14.func_78790_a(2.1F, -3.45F, 4.4F, 2, 1, 1, 0.0F);
		setRotation(Panel14, 0.4098033F, 0.0F, 0.0F);
		Grey1 = new ModelRenderer(this, 57, 70);
		Grey1.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey1.func_78790_a(-1.0F, -1.0F, -4.38F, 2, 1, 1, 0.0F);
		Leg12 = new ModelRenderer(this, 35, 41);
		Leg12.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg12.func_78790_a(-2.7F, 0.0F, -1.0F, 1, 3, 2, 0.0F);
		Red7 = new ModelRenderer(this, 0, 36);
		Red7.field_78809_i = true;
		Red7.func_78793_a(0.0F, 0.0F, 0.0F);
		Red7.func_78790_a(0.8F, 6.6F, -2.5F, 1, 2, 1, 0.0F);
		setRotation(Red7, 0.0F, 0.0F, -0.24853489F);
		Wing8 = new ModelRenderer(this, 25, 45);
		Wing8.field_78809_i = true;
		Wing8.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing8.func_78790_a(3.7F, -2.4F, -2.18F, 2, 1, 1, 0.0F);
		Gold1 = new ModelRenderer(this, 39, 40);
		Gold1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold1.func_78790_a(-1.1F, 0.5F, -3.2F, 2, 1, 1, 0.0F);
		setRotation(Gold1, 0.3642502F, 0.0F, 0.0F);
		// Upperfaceplate3 and its mirror Upperfaceplate4 move their pivots 0.2 toward the centre
		// line and 0.1 toward -z. They also turn by small opposite y and z angles of about 2.6 and
		// 2.5 degrees. Vent5 and Vent6, hung under them, take the shift and the turns too.
		Upperfaceplate3 = new ModelRenderer(this, 21, 55);
		Upperfaceplate3.func_78793_a(0.2F, 0.0F, -0.1F);
		Upperfaceplate3.func_78790_a(-2.7F, -8.4F, -4.1F, 2, 1, 8, 0.0F);
		setRotation(Upperfaceplate3, 0.0F, 0.045553092F, -0.043807764F);
		Leg25 = new ModelRenderer(this, 6, 36);
		Leg25.field_78809_i = true;
		Leg25.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg25.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(Leg25, -0.12217305F, -0.0F, 0.0F);
		// head is the standard 8 cube from (-4, -8, -4), so y runs from the neck pivot up to -8.
		// The helmet offsets below, such as -8.4 for the top pieces and about -4.3 in z for the
		// face pieces, sit just outside that cube.
		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		Vent9 = new ModelRenderer(this, 43, 51);
		Vent9.field_78809_i = true;
		Vent9.func_78793_a(0.0F, 0.0F, 0.0F);
		Vent9.func_78790_a(1.2F, 5.5F, -1.8F, 1, 2, 2, 0.0F);
		setRotation(Vent9, 0.0F, -0.27314404F, -0.017453292F);
		Red5 = new ModelRenderer(this, 0, 36);
		Red5.func_78793_a(0.0F, 0.0F, 0.0F);
		Red5.func_78790_a(-5.5F, 8.3F, -2.3F, 1, 2, 1, 0.0F);
		setRotation(Red5, 0.0F, 0.0F, -0.20333086F);
		Leg17 = new ModelRenderer(this, 7, 36);
		Leg17.field_78809_i = true;
		Leg17.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg17.func_78790_a(-0.1F, 2.0F, 1.6F, 1, 3, 1, 0.0F);
		setRotation(Leg17, 0.0F, 0.43633232F, 0.0F);
		Gold3 = new ModelRenderer(this, 39, 40);
		Gold3.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold3.func_78790_a(-0.6F, 2.1F, -2.7F, 1, 1, 1, 0.0F);
		setRotation(Gold3, 0.0F, -0.3642502F, 0.7853982F);
		Gold30 = new ModelRenderer(this, 38, 39);
		Gold30.field_78809_i = true;
		Gold30.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold30.func_78790_a(3.0F, 3.6F, -3.48F, 1, 1, 1, 0.0F);
		Belt4 = new ModelRenderer(this, 0, 35);
		Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt4.func_78790_a(-1.4F, 10.3F, -2.96F, 1, 1, 1, 0.0F);
		Panel8 = new ModelRenderer(this, 33, 56);
		Panel8.field_78809_i = true;
		Panel8.func_78793_a(0.0F, 0.0F, 0.0F);
		Panel8.func_78790_a(4.6F, -2.9F, -2.08F, 1, 1, 6, 0.0F);
		setRotation(Panel8, 0.0F, 0.0F, -0.4098033F);
		ArmPanel7 = new ModelRenderer(this, 0, 54);
		ArmPanel7.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel7.func_78790_a(-2.5F, 3.4F, 1.9F, 3, 1, 1, 0.0F);
		setRotation(ArmPanel7, -0.12217305F, 0.0F, 0.0F);
		Wing4 = new ModelRenderer(this, 23, 40);
		Wing4.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing4.func_78790_a(-3.5F, -2.1F, -4.2F, 2, 1, 2, 0.0F);
		setRotation(Wing4, -0.24853489F, 0.0F, -0.7005752F);
		Helmet4 = new ModelRenderer(this, 19, 58);
		Helmet4.field_78809_i = true;
		Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet4.func_78790_a(1.02F, -0.8F, -4.36F, 2, 1, 3, 0.0F);
		// Gold26 moves its pivot 0.1 along x and turns 0.24853489 rad about y and -0.24853489
		// about z. Gold27, Gold28, Black1 and Grey20 hang under it. Gold29 flips both angle signs
		// but keeps the same +0.1 pivot shift, and carries Gold30, Gold32, Black2 and Grey21.
		Gold26 = new ModelRenderer(this, 38, 39);
		Gold26.field_78809_i = true;
		Gold26.func_78793_a(0.1F, 0.0F, 0.0F);
		Gold26.func_78790_a(-3.8F, 3.4F, -3.5F, 1, 2, 1, 0.0F);
		setRotation(Gold26, 0.0F, 0.24853489F, -0.24853489F);
		Vent8 = new ModelRenderer(this, 34, 52);
		Vent8.func_78793_a(0.0F, 0.0F, 0.0F);
		Vent8.func_78790_a(-2.3F, 8.0F, -1.8F, 1, 1, 2, 0.0F);
		setRotation(Vent8, 0.0F, 0.27314404F, 0.017453292F);
		Shoulder9 = new ModelRenderer(this, 0, 35);
		Shoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder9.func_78790_a(-3.6F, -2.12F, -2.0F, 1, 2, 4, 0.0F);
		setRotation(Shoulder9, 0.0F, 0.0F, 0.091106184F);
		Belt5 = new ModelRenderer(this, 0, 35);
		Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt5.func_78790_a(-1.4F, 10.7F, -2.96F, 1, 1, 1, 0.0F);
		Arm16 = new ModelRenderer(this, 12, 56);
		Arm16.field_78809_i = true;
		Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm16.func_78790_a(2.72F, 5.1F, 0.2F, 1, 5, 1, 0.0F);
		Back15 = new ModelRenderer(this, 22, 41);
		Back15.func_78793_a(0.0F, 0.0F, 0.0F);
		Back15.func_78790_a(3.95F, 3.2F, 1.3F, 2, 2, 1, 0.0F);
		setRotation(Back15, 0.0F, -0.15812683F, 0.24853489F);
		Leg35 = new ModelRenderer(this, 7, 36);
		Leg35.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg35.func_78790_a(-0.9F, 2.0F, 1.6F, 1, 3, 1, 0.0F);
		setRotation(Leg35, 0.0F, -0.43633232F, 0.0F);
		Grey5 = new ModelRenderer(this, 57, 70);
		Grey5.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey5.func_78790_a(0.2F, -0.8F, -4.38F, 1, 1, 1, 0.0F);
		Arm7 = new ModelRenderer(this, 0, 73);
		Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm7.func_78790_a(-0.72F, 6.5F, 0.23F, 2, 3, 2, 0.0F);
		Shoulder20 = new ModelRenderer(this, 0, 35);
		Shoulder20.field_78809_i = true;
		Shoulder20.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder20.func_78790_a(2.6F, -2.12F, -2.0F, 1, 2, 4, 0.0F);
		setRotation(Shoulder20, 0.0F, 0.0F, -0.091106184F);
		Leg1 = new ModelRenderer(this, 27, 74);
		Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg1.func_78790_a(-2.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
		setRotation(Leg1, 0.0F, -0.0F, -0.017453292F);
		eye4 = new ModelRenderer(this, 38, 40);
		eye4.field_78809_i = true;
		eye4.func_78793_a(0.0F, 0.0F, 0.0F);
		eye4.func_78790_a(1.3F, -5.4F, -4.29F, 2, 1, 1, 0.0F);
		setRotation(eye4, 0.0F, 0.0F, -0.06684611F);
		Lower4 = new ModelRenderer(this, 39, 42);
		Lower4.field_78809_i = true;
		Lower4.func_78793_a(0.0F, 0.0F, -0.1F);
		Lower4.func_78790_a(-1.0F, 6.1F, -3.4F, 2, 2, 1, 0.0F);
		setRotation(Lower4, 0.067718774F, 0.0F, 0.0F);
		Belt165 = new ModelRenderer(this, 43, 56);
		Belt165.field_78809_i = true;
		Belt165.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt165.func_78790_a(4.1F, 8.8F, -1.98F, 1, 2, 4, 0.0F);
		Back5 = new ModelRenderer(this, 52, 38);
		Back5.func_78793_a(0.0F, 0.0F, 0.0F);
		Back5.func_78790_a(1.2F, 1.2F, 1.3F, 1, 4, 2, 0.0F);
		Hand5 = new ModelRenderer(this, 56, 64);
		Hand5.field_78809_i = true;
		Hand5.func_78793_a(0.0F, 0.0F, 0.0F);
		Hand5.func_78790_a(4.5F, 7.4F, -2.1F, 1, 2, 1, 0.0F);
		Vent11 = new ModelRenderer(this, 34, 52);
		Vent11.field_78809_i = true;
		Vent11.func_78793_a(0.0F, 0.0F, 0.0F);
		Vent11.func_78790_a(1.3F, 8.0F, -1.8F, 1, 1, 2, 0.0F);
		setRotation(Vent11, 0.0F, -0.27314404F, -0.017453292F);
		JetMain1 = new ModelRenderer(this, 56, 31);
		JetMain1.func_78793_a(0.0F, 0.0F, 0.0F);
		JetMain1.func_78790_a(-3.2F, 2.6F, 1.75F, 1, 2, 1, 0.0F);
		Back4 = new ModelRenderer(this, 52, 38);
		Back4.func_78793_a(0.0F, 0.0F, 0.0F);
		Back4.func_78790_a(0.2F, 0.8F, 1.3F, 1, 5, 2, 0.0F);
		setRotation(Back4, 0.0F, 0.24504423F, 0.0F);
		Wing10 = new ModelRenderer(this, 24, 42);
		Wing10.field_78809_i = true;
		Wing10.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing10.func_78790_a(3.88F, -2.58F, 0.98F, 2, 2, 1, 0.0F);
		Belt16 = new ModelRenderer(this, 0, 35);
		Belt16.field_78809_i = true;
		Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt16.func_78790_a(4.2F, 9.2F, -2.58F, 1, 2, 4, 0.0F);
		Shoulder18 = new ModelRenderer(this, 1, 33);
		Shoulder18.field_78809_i = true;
		Shoulder18.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder18.func_78790_a(0.2F, -3.3F, 1.47F, 1, 3, 1, 0.0F);
		setRotation(Shoulder18, 0.0F, 0.0F, 0.27314404F);
		Gold8 = new ModelRenderer(this, 39, 40);
		Gold8.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold8.func_78790_a(-3.7F, 3.55F, -1.6F, 1, 1, 1, 0.0F);
		setRotation(Gold8, 0.0F, -0.3642502F, -0.27314404F);
		Leg24 = new ModelRenderer(this, 0, 33);
		Leg24.field_78809_i = true;
		Leg24.func_78793_a(0.0F, 0.0F, -0.3F);
		Leg24.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
		Back23 = new ModelRenderer(this, 0, 33);
		Back23.field_78809_i = true;
		Back23.func_78793_a(0.0F, 0.0F, 0.1F);
		Back23.func_78790_a(-1.5F, 6.2F, -1.6F, 3, 2, 4, 0.0F);
		setRotation(Back23, 0.0F, 0.0F, -0.33423054F);
		Back9 = new ModelRenderer(this, 52, 38);
		Back9.func_78793_a(0.0F, 0.0F, 0.0F);
		Back9.func_78790_a(-2.4F, -0.2F, 1.35F, 1, 1, 2, 0.0F);
		Belt9 = new ModelRenderer(this, 0, 35);
		Belt9.field_78809_i = true;
		Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt9.func_78790_a(0.4F, 10.7F, -2.96F, 1, 1, 1, 0.0F);
		// Helmet5 tilts -0.091106184 rad about x. Helmet7 and Helmet8, hung under it, add
		// 0.18203785 each, so they end about 0.091 rad (5.2 degrees) the other way from the head.
		// Helmet6 has no rotation of its own and follows Helmet5's tilt.
		Helmet5 = new ModelRenderer(this, 0, 34);
		Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet5.func_78790_a(-0.2F, -8.4F, -1.1F, 1, 1, 4, 0.0F);
		setRotation(Helmet5, -0.091106184F, 0.0F, 0.0F);
		Lower74 = new ModelRenderer(this, 40, 44);
		Lower74.field_78809_i = true;
		Lower74.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower74.func_78790_a(2.2F, 8.8F, -2.4F, 2, 2, 1, 0.0F);
		setRotation(Lower74, 0.0F, -0.2937389F, 0.20333086F);
		Back14 = new ModelRenderer(this, 22, 41);
		Back14.field_78809_i = true;
		Back14.func_78793_a(0.0F, 0.0F, 0.0F);
		Back14.func_78790_a(-5.95F, 3.2F, 1.3F, 2, 2, 1, 0.0F);
		setRotation(Back14, 0.0F, 0.15812683F, -0.24853489F);
		Gold34 = new ModelRenderer(this, 33, 41);
		Gold34.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold34.func_78790_a(-4.48F, 2.4F, 1.55F, 1, 2, 1, 0.0F);
		Arm15 = new ModelRenderer(this, 0, 73);
		Arm15.field_78809_i = true;
		Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm15.func_78790_a(-1.32F, 6.5F, 0.23F, 2, 3, 2, 0.0F);
		Wing54 = new ModelRenderer(this, 23, 40);
		Wing54.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing54.func_78790_a(-4.3F, -2.2F, 2.0F, 2, 2, 2, 0.0F);
		setRotation(Wing54, 0.5649631F, 0.0F, -0.46792278F);
		Gold11 = new ModelRenderer(this, 39, 40);
		Gold11.field_78809_i = true;
		Gold11.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold11.func_78790_a(3.5F, 3.45F, -1.2F, 1, 1, 1, 0.0F);
		setRotation(Gold11, 0.0F, 0.3642502F, 0.5009095F);
		Belt13 = new ModelRenderer(this, 0, 36);
		Belt13.field_78809_i = true;
		Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt13.func_78790_a(-4.8F, 9.3F, -2.76F, 1, 1, 1, 0.0F);
		Shoulder15 = new ModelRenderer(this, 1, 32);
		Shoulder15.field_78809_i = true;
		Shoulder15.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder15.func_78790_a(0.2F, -3.3F, -2.47F, 1, 3, 1, 0.0F);
		setRotation(Shoulder15, 0.0F, 0.0F, 0.27314404F);
		Gold28 = new ModelRenderer(this, 38, 39);
		Gold28.field_78809_i = true;
		Gold28.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold28.func_78790_a(-4.2F, 4.2F, -3.48F, 1, 1, 1, 0.0F);
		Faceplate2 = new ModelRenderer(this, 29, 67);
		Faceplate2.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate2.func_78790_a(-3.0F, -6.7F, -4.31F, 6, 2, 1, 0.0F);
		// Faceplate1 is built with a zero pivot and no rotation. Its pose comes entirely from
		// renderFacePlate at draw time, and a turn set there pivots it about the head's origin.
		Faceplate1 = new ModelRenderer(this, 34, 73);
		Faceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate1.func_78790_a(-3.0F, -3.7F, -4.31F, 6, 3, 1, 0.0F);
		Shoulder11 = new ModelRenderer(this, 0, 35);
		Shoulder11.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder11.func_78790_a(-3.5F, -1.42F, 1.23F, 2, 2, 1, 0.0F);
		setRotation(Shoulder11, 0.0F, 0.0F, 0.22759093F);
		Gold17 = new ModelRenderer(this, 39, 40);
		Gold17.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold17.func_78790_a(-4.2F, 3.0F, -2.88F, 1, 2, 1, 0.0F);
		setRotation(Gold17, 0.022514747F, 0.0F, -0.38414696F);
		ArcCover1 = new ModelRenderer(this, 22, 47);
		ArcCover1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcCover1.func_78790_a(-0.5F, 0.4F, -3.3F, 1, 1, 1, 0.0F);
		setRotation(ArcCover1, 0.3642502F, 0.0F, 0.0F);
		Belt17 = new ModelRenderer(this, 0, 36);
		Belt17.field_78809_i = true;
		Belt17.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt17.func_78790_a(3.8F, 9.3F, -2.76F, 1, 1, 1, 0.0F);
		Red3 = new ModelRenderer(this, 4, 37);
		Red3.func_78793_a(0.0F, 0.0F, 0.0F);
		Red3.func_78790_a(-3.9F, 7.8F, -2.4F, 1, 2, 1, 0.0F);
		ArmPanel8 = new ModelRenderer(this, 58, 48);
		ArmPanel8.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel8.func_78790_a(-2.0F, 1.1F, -2.28F, 2, 1, 1, 0.0F);
		setRotation(ArmPanel8, -0.12217305F, -0.0F, 0.0F);
		Shoulder8 = new ModelRenderer(this, 1, 33);
		Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder8.func_78790_a(-1.5F, -3.5F, 1.45F, 1, 3, 1, 0.0F);
		setRotation(Shoulder8, 0.0F, 0.0F, -0.5009095F);
		LowerBack2 = new ModelRenderer(this, 0, 48);
		LowerBack2.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBack2.func_78790_a(-3.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
		setRotation(LowerBack2, 0.008552114F, 0.06928957F, 0.122522116F);
		ArmPanel28 = new ModelRenderer(this, 21, 40);
		ArmPanel28.field_78809_i = true;
		ArmPanel28.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel28.func_78790_a(2.4F, 1.3F, -2.0F, 1, 3, 4, 0.0F);
		Grey23 = new ModelRenderer(this, 21, 44);
		Grey23.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey23.func_78790_a(-4.4F, 3.2F, -1.85F, 1, 1, 1, 0.0F);
		Shoulder2 = new ModelRenderer(this, 0, 35);
		Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder2.func_78790_a(-4.0F, -3.42F, -1.5F, 2, 1, 3, 0.0F);
		Leg33 = new ModelRenderer(this, 4, 33);
		Leg33.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg33.func_78790_a(-0.5F, 1.0F, 1.6F, 1, 5, 1, 0.0F);
		setRotation(Leg33, 0.0F, 0.55850536F, 0.0F);
		// eye1 and eye2 sit at z -4.27, just in front of the head's -4 face, and carry eye3 and
		// eye4. All four are in Faceplate1's subtree and move with it.
		eye1 = new ModelRenderer(this, 29, 70);
		eye1.func_78793_a(0.0F, 0.0F, 0.0F);
		eye1.func_78790_a(-3.0F, -4.7F, -4.27F, 2, 1, 1, 0.0F);
		// Repulsor7 and Repulsor6 start behind the arm at z 7.45 and 6.14 and rely on the -50
		// degree x turn to come back. Repulsor7's centre (y 5.34, z 7.95) lands near (9.52, 1.02),
		// and Repulsor6's centre (6.86, 6.64) lands near (9.50, -0.99). That places them just
		// behind and just in front of RepulsorMain2's box at y 9.2 to 10.2. Repulsor3 and
		// Repulsor2 do the same around RepulsorMain.
		Repulsor7 = new ModelRenderer(this, 10, 64);
		Repulsor7.field_78809_i = true;
		Repulsor7.func_78793_a(0.0F, 0.0F, 0.0F);
		Repulsor7.func_78790_a(0.0F, 4.84F, 7.45F, 2, 1, 1, 0.0F);
		setRotation(Repulsor7, -0.87266463F, 0.0F, 0.0F);
		Gold27 = new ModelRenderer(this, 38, 39);
		Gold27.field_78809_i = true;
		Gold27.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold27.func_78790_a(-4.2F, 3.6F, -3.48F, 1, 1, 1, 0.0F);
		Wing56 = new ModelRenderer(this, 23, 40);
		Wing56.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing56.func_78790_a(-4.5F, -2.2F, 1.2F, 2, 2, 2, 0.0F);
		setRotation(Wing56, -0.06684611F, 0.0F, -0.37873644F);
		Gold33 = new ModelRenderer(this, 33, 41);
		Gold33.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold33.func_78790_a(-4.5F, 2.4F, -1.25F, 1, 2, 3, 0.0F);
		Gold36 = new ModelRenderer(this, 33, 41);
		Gold36.field_78809_i = true;
		Gold36.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold36.func_78790_a(3.48F, 2.4F, 1.55F, 1, 2, 1, 0.0F);
		Vent10 = new ModelRenderer(this, 43, 51);
		Vent10.func_78793_a(0.0F, 0.0F, 0.0F);
		Vent10.func_78790_a(1.5F, 5.5F, -1.8F, 1, 2, 2, 0.0F);
		setRotation(Vent10, 0.0F, -0.27314404F, -0.017453292F);
		Lower92 = new ModelRenderer(this, 35, 44);
		Lower92.field_78809_i = true;
		Lower92.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower92.func_78790_a(-0.7F, 7.6F, -2.5F, 2, 2, 1, 0.0F);
		setRotation(Lower92, 0.0F, 0.2937389F, 0.15812683F);
		Grey15 = new ModelRenderer(this, 15, 47);
		Grey15.field_78809_i = true;
		Grey15.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey15.func_78790_a(1.1F, 3.1F, -3.65F, 2, 1, 1, 0.0F);
		setRotation(Grey15, 0.0F, -0.429351F, 0.067718774F);
		Wing5 = new ModelRenderer(this, 24, 42);
		Wing5.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing5.func_78790_a(-5.88F, -2.58F, 0.98F, 2, 2, 1, 0.0F);
		Shoulder1 = new ModelRenderer(this, 0, 34);
		Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder1.func_78790_a(-3.1F, -3.4F, -2.0F, 2, 1, 4, 0.0F);
		setRotation(Shoulder1, 0.0F, 0.0F, -0.18203785F);
		Panel4 = new ModelRenderer(this, 57, 74);
		Panel4.field_78809_i = true;
		Panel4.func_78793_a(0.0F, 0.0F, 0.0F);
		Panel4.func_78790_a(3.0F, -2.0F, -4.0F, 1, 1, 2, 0.0F);
		setRotation(Panel4, 0.0F, -0.13665928F, 0.0F);
		ArmPanel33 = new ModelRenderer(this, 21, 40);
		ArmPanel33.field_78809_i = true;
		ArmPanel33.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel33.func_78790_a(-1.2F, 1.3F, -2.2F, 1, 3, 1, 0.0F);
		// rightarm's box starts at x -3 and leftarm's at x -1, the usual biped arm layout with the
		// pivot at the shoulder. Both 12 pixel arms run from y -2 to 10, so the repulsor boxes at
		// y 9.2 sit at the bottom end of the arm.
		rightarm = new ModelRenderer(this, 40, 16);
		rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
		rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		ArmPanel26 = new ModelRenderer(this, 59, 46);
		ArmPanel26.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel26.func_78790_a(0.1F, 1.1F, -3.05F, 1, 1, 1, 0.0F);
		setRotation(ArmPanel26, 0.0F, -0.68294734F, 0.0F);
		Vent6 = new ModelRenderer(this, 41, 70);
		Vent6.field_78809_i = true;
		Vent6.func_78793_a(0.0F, 0.0F, 0.0F);
		Vent6.func_78790_a(1.2F, -8.45F, -4.15F, 1, 1, 7, 0.0F);
		Back2 = new ModelRenderer(this, 52, 38);
		Back2.func_78793_a(0.0F, 0.0F, 0.0F);
		Back2.func_78790_a(-1.2F, 0.8F, 1.3F, 1, 5, 2, 0.0F);
		setRotation(Back2, 0.0F, -0.24504423F, 0.0F);
		ArmPanel1 = new ModelRenderer(this, 50, 48);
		ArmPanel1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel1.func_78790_a(-2.5F, 1.8F, -2.5F, 3, 2, 1, 0.0F);
		// Wing1 and Wing6 are the body links for the two side wing groups, with seven parts hung
		// under each. Wing6 turns +0.2937389 rad (about 16.8 degrees) about z and Wing1 the same
		// amount negative. Each child is drawn after that turn and then its own, so Wing9's box
		// and Grey17 under it carry both.
		Wing6 = new ModelRenderer(this, 33, 47);
		Wing6.field_78809_i = true;
		Wing6.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing6.func_78790_a(3.9F, -2.6F, -1.98F, 2, 2, 3, 0.0F);
		setRotation(Wing6, 0.0F, 0.0F, 0.2937389F);
		Belt1 = new ModelRenderer(this, 0, 33);
		Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt1.func_78790_a(-0.5F, 10.0F, -3.0F, 1, 2, 1, 0.0F);
		Leg14 = new ModelRenderer(this, 6, 36);
		Leg14.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg14.func_78790_a(-1.0F, 0.3F, 1.3F, 2, 1, 1, 0.0F);
		setRotation(Leg14, 0.12217305F, -0.0F, 0.0F);
		// Panel5 and its mirror Panel7 are the only head parts whose pivot moves in y, lifted 0.5
		// pixels. They also move 0.3 pixels inward in x, in opposite directions. Panel6 and
		// Panel8, hung under them, take the shift and the ±0.091106184 rad z turn in addition to
		// their own.
		Panel5 = new ModelRenderer(this, 33, 56);
		Panel5.func_78793_a(0.3F, -0.5F, 0.0F);
		Panel5.func_78790_a(-4.4F, -4.0F, -2.1F, 1, 1, 6, 0.0F);
		setRotation(Panel5, 0.0F, 0.0F, -0.091106184F);
		Shoulder13 = new ModelRenderer(this, 0, 35);
		Shoulder13.field_78809_i = true;
		Shoulder13.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder13.func_78790_a(2.0F, -3.42F, -1.5F, 2, 1, 3, 0.0F);
		Leg5 = new ModelRenderer(this, 16, 70);
		Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg5.func_78790_a(-1.0F, 9.7F, -1.4F, 2, 2, 1, 0.0F);
		setRotation(Leg5, -0.12217305F, -0.0F, 0.017453292F);
		Wing9 = new ModelRenderer(this, 23, 40);
		Wing9.field_78809_i = true;
		Wing9.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing9.func_78790_a(1.5F, -2.1F, -4.2F, 2, 1, 2, 0.0F);
		setRotation(Wing9, -0.24853489F, 0.0F, 0.7005752F);
		Arm13 = new ModelRenderer(this, 8, 73);
		Arm13.field_78809_i = true;
		Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm13.func_78790_a(-1.3F, 6.5F, -2.28F, 2, 3, 4, 0.0F);
		Panel3 = new ModelRenderer(this, 57, 71);
		Panel3.field_78809_i = true;
		Panel3.func_78793_a(0.0F, 0.0F, 0.0F);
		Panel3.func_78790_a(3.2F, -3.0F, -3.5F, 1, 1, 2, 0.0F);
		Leg16 = new ModelRenderer(this, 9, 38);
		Leg16.field_78809_i = true;
		Leg16.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg16.func_78790_a(-0.7F, 1.0F, 1.6F, 1, 1, 1, 0.0F);
		setRotation(Leg16, 0.0F, 0.6457718F, 0.0F);
		Faceplate3 = new ModelRenderer(this, 35, 70);
		Faceplate3.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate3.func_78790_a(-1.0F, -4.7F, -4.3F, 2, 1, 1, 0.0F);
		// Back1 is the single body link for the back plate and both jet groups. Every part named
		// Back, Jet, JetMain or BackVent reaches body only through Back1, so moving its pivot or
		// angles moves all of them.
		Back1 = new ModelRenderer(this, 52, 38);
		Back1.func_78793_a(0.0F, 0.0F, 0.0F);
		Back1.func_78790_a(-1.0F, 0.2F, 1.2F, 2, 6, 2, 0.0F);
		ArmPanel20 = new ModelRenderer(this, 0, 56);
		ArmPanel20.field_78809_i = true;
		ArmPanel20.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel20.func_78790_a(0.0F, 1.1F, 1.2F, 2, 1, 1, 0.0F);
		setRotation(ArmPanel20, 0.12217305F, 0.0F, 0.0F);
		Back24 = new ModelRenderer(this, 0, 33);
		Back24.func_78793_a(0.0F, 0.0F, 0.1F);
		Back24.func_78790_a(-1.5F, 6.2F, -1.6F, 3, 2, 4, 0.0F);
		setRotation(Back24, 0.0F, 0.0F, 0.33423054F);
		Leg232 = new ModelRenderer(this, 27, 74);
		Leg232.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg232.func_78790_a(-2.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
		setRotation(Leg232, 0.0F, -0.0F, -0.017453292F);
		Back8 = new ModelRenderer(this, 52, 35);
		Back8.field_78809_i = true;
		Back8.func_78793_a(0.0F, 0.0F, 0.0F);
		Back8.func_78790_a(-2.25F, -0.2F, 1.35F, 2, 1, 2, 0.0F);
		setRotation(Back8, 0.0F, -0.24504423F, -0.42341688F);
		ArmPanel18 = new ModelRenderer(this, 50, 48);
		ArmPanel18.field_78809_i = true;
		ArmPanel18.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel18.func_78790_a(-0.5F, 1.8F, -2.5F, 3, 2, 1, 0.0F);
		Grey12 = new ModelRenderer(this, 15, 47);
		Grey12.func_78793_a(0.0F, 0.0F, 0.1F);
		Grey12.func_78790_a(-1.5F, 2.2F, -3.2F, 2, 1, 1, 0.0F);
		Shoulder21 = new ModelRenderer(this, 0, 35);
		Shoulder21.field_78809_i = true;
		Shoulder21.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder21.func_78790_a(1.5F, -1.42F, -2.23F, 2, 2, 1, 0.0F);
		setRotation(Shoulder21, 0.0F, 0.0F, -0.22759093F);
		Back20 = new ModelRenderer(this, 2, 36);
		Back20.func_78793_a(0.0F, 0.0F, 0.0F);
		Back20.func_78790_a(-1.5F, 8.0F, 1.4F, 3, 2, 1, 0.0F);
		Gold4 = new ModelRenderer(this, 39, 40);
		Gold4.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold4.func_78790_a(-0.6F, 1.8F, -2.7F, 1, 1, 1, 0.0F);
		// Gold14 and Gold18 turn ±0.7853982 rad, exactly 45 degrees, about z, as do Gold22 and
		// Gold24, so their square boxes show as diamonds when seen along z. Grey12, Grey14, Gold23
		// and Gold25 hang under these four and are drawn in the turned frame.
		Gold14 = new ModelRenderer(this, 39, 40);
		Gold14.func_78793_a(0.0F, 0.0F, 0.1F);
		Gold14.func_78790_a(-0.6F, 1.9F, -3.0F, 1, 1, 1, 0.0F);
		setRotation(Gold14, 0.0F, 0.0F, 0.7853982F);
		Wing52 = new ModelRenderer(this, 25, 45);
		Wing52.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing52.func_78790_a(-5.7F, -2.4F, 1.18F, 2, 1, 1, 0.0F);
		Shoulder5 = new ModelRenderer(this, 1, 32);
		Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder5.func_78790_a(-1.5F, -3.5F, -2.45F, 1, 3, 1, 0.0F);
		setRotation(Shoulder5, 0.0F, 0.0F, -0.5009095F);
		ArmPanel10 = new ModelRenderer(this, 59, 46);
		ArmPanel10.field_78809_i = true;
		ArmPanel10.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel10.func_78790_a(-1.4F, 1.1F, -1.8F, 1, 1, 1, 0.0F);
		setRotation(ArmPanel10, 0.0F, -0.68294734F, 0.0F);
		Grey7 = new ModelRenderer(this, 57, 70);
		Grey7.field_78809_i = true;
		Grey7.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey7.func_78790_a(1.0F, -0.4F, -4.34F, 2, 1, 1, 0.0F);
		setRotation(Grey7, -0.111352004F, 0.0F, 0.0F);
		Wing102 = new ModelRenderer(this, 25, 45);
		Wing102.field_78809_i = true;
		Wing102.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing102.func_78790_a(3.7F, -2.4F, 1.18F, 2, 1, 1, 0.0F);
		Leg21 = new ModelRenderer(this, 5, 33);
		Leg21.field_78809_i = true;
		Leg21.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg21.func_78790_a(-1.5F, 5.8F, 1.7F, 3, 4, 1, 0.0F);
		setRotation(Leg21, -0.05235988F, -0.0F, -0.017453292F);
		ArmPanel14 = new ModelRenderer(this, 9, 49);
		ArmPanel14.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel14.func_78790_a(-3.9F, 0.98F, -1.5F, 1, 3, 3, 0.0F);
		Shoulder12 = new ModelRenderer(this, 0, 34);
		Shoulder12.field_78809_i = true;
		Shoulder12.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder12.func_78790_a(1.1F, -3.4F, -2.0F, 2, 1, 4, 0.0F);
		setRotation(Shoulder12, 0.0F, 0.0F, 0.18203785F);
		// body is the standard 8x12x4 torso, running from the neck pivot down to y 12 and from z
		// -2 to 2. The belt boxes near y 9 to 12 sit at its lower edge, and the front cluster
		// extends past its -2 face.
		body = new ModelRenderer(this, 16, 16);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		Shoulder14 = new ModelRenderer(this, 0, 34);
		Shoulder14.field_78809_i = true;
		Shoulder14.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder14.func_78790_a(1.1F, -3.3F, -2.5F, 2, 1, 1, 0.0F);
		Upperfaceplate2 = new ModelRenderer(this, 36, 40);
		Upperfaceplate2.field_78809_i = true;
		Upperfaceplate2.func_78793_a(0.0F, 0.0F, 0.0F);
		Upperfaceplate2.func_78790_a(1.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
		Leg2 = new ModelRenderer(this, 21, 70);
		Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg2.func_78790_a(-2.4F, 8.0F, -1.5F, 1, 3, 3, 0.0F);
		ArmPanel17 = new ModelRenderer(this, 21, 40);
		ArmPanel17.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel17.func_78790_a(0.2F, 1.3F, 1.2F, 1, 3, 1, 0.0F);
		Lower9 = new ModelRenderer(this, 39, 42);
		Lower9.field_78809_i = true;
		Lower9.func_78793_a(0.0F, 0.0F, -0.1F);
		Lower9.func_78790_a(-1.0F, 8.5F, -2.75F, 2, 1, 1, 0.0F);
		Helmet8 = new ModelRenderer(this, 0, 36);
		Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet8.func_78790_a(-0.65F, -8.4F, -2.5F, 1, 1, 3, 0.0F);
		setRotation(Helmet8, 0.18203785F, 0.0F, 0.0F);
		Grey36 = new ModelRenderer(this, 21, 40);
		Grey36.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey36.func_78790_a(3.55F, 4.55F, -2.0F, 1, 2, 5, 0.0F);
		ArmPanel11 = new ModelRenderer(this, 21, 40);
		ArmPanel11.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel11.func_78790_a(-3.4F, 1.3F, -2.0F, 1, 3, 4, 0.0F);
		Helmet2 = new ModelRenderer(this, 0, 35);
		Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet2.func_78790_a(-1.0F, -0.9F, -4.5F, 2, 1, 3, 0.0F);
		Panel1 = new ModelRenderer(this, 57, 71);
		Panel1.func_78793_a(0.0F, 0.0F, 0.0F);
		Panel1.func_78790_a(-4.2F, -3.0F, -3.5F, 1, 1, 2, 0.0F);
		Back19 = new ModelRenderer(this, 0, 33);
		Back19.func_78793_a(0.0F, 0.0F, 0.1F);
		Back19.func_78790_a(-1.5F, 6.2F, 1.6F, 3, 2, 1, 0.0F);
		Gold29 = new ModelRenderer(this, 38, 39);
		Gold29.field_78809_i = true;
		Gold29.func_78793_a(0.1F, 0.0F, 0.0F);
		Gold29.func_78790_a(2.6F, 3.4F, -3.5F, 1, 2, 1, 0.0F);
		setRotation(Gold29, 0.0F, -0.24853489F, 0.24853489F);
		Leg22 = new ModelRenderer(this, 17, 64);
		Leg22.field_78809_i = true;
		Leg22.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg22.func_78790_a(-1.5F, 4.5F, -2.8F, 3, 5, 1, 0.0F);
		setRotation(Leg22, 0.034906585F, -0.0F, -0.017453292F);
		Wing104 = new ModelRenderer(this, 23, 40);
		Wing104.field_78809_i = true;
		Wing104.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing104.func_78790_a(2.3F, -2.2F, 2.0F, 2, 2, 2, 0.0F);
		setRotation(Wing104, 0.5649631F, 0.0F, 0.46792278F);
		Lower62 = new ModelRenderer(this, 35, 43);
		Lower62.field_78809_i = true;
		Lower62.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower62.func_78790_a(0.3F, 5.7F, -3.9F, 2, 2, 1, 0.0F);
		setRotation(Lower62, 0.15812683F, 0.2937389F, 0.2937389F);
		Lower625 = new ModelRenderer(this, 41, 47);
		Lower625.field_78809_i = true;
		Lower625.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower625.func_78790_a(0.7F, 5.6F, -4.94F, 1, 1, 1, 0.0F);
		setRotation(Lower625, 0.15812683F, 0.0F, 0.0F);
		Grey11 = new ModelRenderer(this, 15, 47);
		Grey11.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey11.func_78790_a(-0.3F, 2.2F, -2.85F, 1, 1, 1, 0.0F);
		eye2 = new ModelRenderer(this, 29, 70);
		eye2.func_78793_a(0.0F, 0.0F, 0.0F);
		eye2.func_78790_a(1.0F, -4.7F, -4.27F, 2, 1, 1, 0.0F);
		// RepulsorMain2 at x 0 to 2 and RepulsorMain at x -2 to 0 both span y 9.2 to 10.2, 0.2
		// past the end of the 12 pixel arm boxes. Neither is rotated, so the four turned Repulsor
		// boxes under each keep the positions worked out at their construction.
		RepulsorMain2 = new ModelRenderer(this, 26, 32);
		RepulsorMain2.field_78809_i = true;
		RepulsorMain2.func_78793_a(0.0F, 0.0F, 0.0F);
		RepulsorMain2.func_78790_a(0.0F, 9.2F, -1.0F, 2, 1, 2, 0.0F);
		ArmPanel31 = new ModelRenderer(this, 9, 49);
		ArmPanel31.field_78809_i = true;
		ArmPanel31.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel31.func_78790_a(2.9F, 0.98F, -1.5F, 1, 3, 3, 0.0F);
		Leg18 = new ModelRenderer(this, 7, 32);
		Leg18.func_78793_a(0.0F, 0.0F, 0.3F);
		Leg18.func_78790_a(-1.0F, 3.9F, 2.6F, 2, 1, 1, 0.0F);
		setRotation(Leg18, -0.31869712F, -0.0F, 0.0F);
		Helmet1 = new ModelRenderer(this, 0, 35);
		Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet1.func_78790_a(-1.0F, -0.6F, -4.5F, 2, 1, 3, 0.0F);
		Vent7 = new ModelRenderer(this, 43, 51);
		Vent7.func_78793_a(0.0F, 0.0F, 0.0F);
		Vent7.func_78790_a(-2.5F, 5.5F, -1.8F, 1, 2, 2, 0.0F);
		setRotation(Vent7, 0.0F, 0.27314404F, 0.017453292F);
		Jet2 = new ModelRenderer(this, 21, 49);
		Jet2.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet2.func_78790_a(-3.9F, 3.9F, 0.68F, 2, 1, 2, 0.0F);
		Shoulder10 = new ModelRenderer(this, 0, 35);
		Shoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder10.func_78790_a(-3.5F, -1.42F, -2.23F, 2, 2, 1, 0.0F);
		setRotation(Shoulder10, 0.0F, 0.0F, 0.22759093F);
		Arm8 = new ModelRenderer(this, 12, 56);
		Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm8.func_78790_a(-3.72F, 5.1F, 0.2F, 1, 5, 1, 0.0F);
		Red4 = new ModelRenderer(this, 0, 36);
		Red4.func_78793_a(0.0F, 0.0F, 0.0F);
		Red4.func_78790_a(-1.9F, 8.3F, -2.3F, 1, 2, 1, 0.0F);
		setRotation(Red4, 0.0F, 0.0F, 0.20333086F);
		Back17 = new ModelRenderer(this, 0, 34);
		Back17.func_78793_a(0.0F, 0.0F, 0.0F);
		Back17.func_78790_a(-1.1F, 6.1F, 1.78F, 3, 1, 1, 0.0F);
		setRotation(Back17, 0.0F, 0.0F, -0.28972465F);
		Belt8 = new ModelRenderer(this, 0, 35);
		Belt8.field_78809_i = true;
		Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt8.func_78790_a(0.4F, 10.3F, -2.96F, 1, 1, 1, 0.0F);
		Leg8 = new ModelRenderer(this, 4, 33);
		Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg8.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
		setRotation(Leg8, 0.0F, 0.55850536F, 0.0F);
		Wing2 = new ModelRenderer(this, 23, 40);
		Wing2.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing2.func_78790_a(-3.5F, -2.8F, -4.5F, 2, 2, 2, 0.0F);
		setRotation(Wing2, -0.5649631F, 0.0F, -0.7005752F);
		Belt125 = new ModelRenderer(this, 43, 56);
		Belt125.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt125.func_78790_a(-5.1F, 8.8F, -1.98F, 1, 2, 4, 0.0F);
		Leg32 = new ModelRenderer(this, 6, 36);
		Leg32.field_78809_i = true;
		Leg32.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg32.func_78790_a(-1.0F, 0.3F, 1.3F, 2, 1, 1, 0.0F);
		setRotation(Leg32, 0.12217305F, -0.0F, 0.0F);
		Leg7 = new ModelRenderer(this, 6, 36);
		Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg7.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(Leg7, -0.12217305F, -0.0F, 0.0F);
		ArmPanel9 = new ModelRenderer(this, 59, 46);
		ArmPanel9.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel9.func_78790_a(-1.1F, 1.1F, -3.05F, 1, 1, 1, 0.0F);
		setRotation(ArmPanel9, 0.0F, 0.68294734F, 0.0F);
		ArmPanel25 = new ModelRenderer(this, 58, 48);
		ArmPanel25.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel25.func_78790_a(0.0F, 1.1F, -2.28F, 2, 1, 1, 0.0F);
		setRotation(ArmPanel25, -0.12217305F, -0.0F, 0.0F);
		Lower8 = new ModelRenderer(this, 39, 42);
		Lower8.field_78809_i = true;
		Lower8.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower8.func_78790_a(-1.0F, 8.2F, -2.85F, 2, 1, 1, 0.0F);
		ArmPanel85 = new ModelRenderer(this, 38, 40);
		ArmPanel85.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel85.func_78790_a(-1.5F, 1.1F, -1.98F, 1, 1, 1, 0.0F);
		setRotation(ArmPanel85, -0.12217305F, -0.0F, 0.0F);
		Leg36 = new ModelRenderer(this, 7, 32);
		Leg36.field_78809_i = true;
		Leg36.func_78793_a(0.0F, 0.0F, 0.3F);
		Leg36.func_78790_a(-1.0F, 3.9F, 2.6F, 2, 1, 1, 0.0F);
		setRotation(Leg36, -0.31869712F, -0.0F, 0.0F);
		ArmPanel13 = new ModelRenderer(this, 21, 40);
		ArmPanel13.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel13.func_78790_a(-3.2F, 1.3F, 1.2F, 1, 3, 1, 0.0F);
		Belt11 = new ModelRenderer(this, 0, 35);
		Belt11.field_78809_i = true;
		Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt11.func_78790_a(-4.8F, 9.9F, -2.78F, 1, 1, 1, 0.0F);
		setRotation(Belt11, 0.0F, 0.0F, -0.20333086F);
		ArmPanel6 = new ModelRenderer(this, 0, 51);
		ArmPanel6.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel6.func_78790_a(-2.5F, 1.8F, 1.5F, 3, 2, 1, 0.0F);
		Panel13 = new ModelRenderer(this, 36, 35);
		Panel13.field_78809_i = true;
		Panel13.func_78793_a(0.0F, 0.0F, 0.05F);
		Panel13.func_78790_a(2.1F, -4.45F, 3.0F, 2, 1, 1, 0.0F);
		setRotation(Panel13, -0.091106184F, 0.0F, 0.0F);
		Faceplatepart3 = new ModelRenderer(this, 40, 40);
		Faceplatepart3.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplatepart3.func_78790_a(-3.8F, -5.0F, -4.25F, 1, 2, 1, 0.0F);
		Upperfaceplate1 = new ModelRenderer(this, 36, 40);
		Upperfaceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
		Upperfaceplate1.func_78790_a(-3.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
		Jet3 = new ModelRenderer(this, 21, 49);
		Jet3.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet3.func_78790_a(-4.4F, 1.1F, 0.65F, 2, 1, 2, 0.0F);
		setRotation(Jet3, 0.0F, 0.0F, -0.20053834F);
		RepulsorMain = new ModelRenderer(this, 26, 32);
		RepulsorMain.func_78793_a(0.0F, 0.0F, 0.0F);
		RepulsorMain.func_78790_a(-2.0F, 9.2F, -1.0F, 2, 1, 2, 0.0F);
		Shoulder22 = new ModelRenderer(this, 0, 35);
		Shoulder22.field_78809_i = true;
		Shoulder22.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder22.func_78790_a(1.5F, -1.42F, 1.23F, 2, 2, 1, 0.0F);
		setRotation(Shoulder22, 0.0F, 0.0F, -0.22759093F);
		Grey14 = new ModelRenderer(this, 15, 47);
		Grey14.field_78809_i = true;
		Grey14.func_78793_a(0.0F, 0.0F, 0.1F);
		Grey14.func_78790_a(-0.5F, 2.2F, -3.2F, 2, 1, 1, 0.0F);
		ArmPanel3 = new ModelRenderer(this, 0, 56);
		ArmPanel3.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel3.func_78790_a(-2.0F, 1.1F, 1.2F, 2, 1, 1, 0.0F);
		setRotation(ArmPanel3, 0.12217305F, 0.0F, 0.0F);
		Upperfaceplate4 = new ModelRenderer(this, 21, 55);
		Upperfaceplate4.field_78809_i = true;
		Upperfaceplate4.func_78793_a(-0.2F, 0.0F, -0.1F);
		Upperfaceplate4.func_78790_a(0.7F, -8.4F, -4.1F, 2, 1, 8, 0.0F);
		setRotation(Upperfaceplate4, 0.0F, -0.045553092F, 0.043807764F);
		Back3 = new ModelRenderer(this, 52, 38);
		Back3.func_78793_a(0.0F, 0.0F, 0.0F);
		Back3.func_78790_a(-2.2F, 1.2F, 1.3F, 1, 4, 2, 0.0F);
		Red10 = new ModelRenderer(this, 0, 36);
		Red10.field_78809_i = true;
		Red10.func_78793_a(0.0F, 0.0F, 0.0F);
		Red10.func_78790_a(4.5F, 8.3F, -2.3F, 1, 2, 1, 0.0F);
		setRotation(Red10, 0.0F, 0.0F, 0.20333086F);
		Shoulder16 = new ModelRenderer(this, 1, 32);
		Shoulder16.field_78809_i = true;
		Shoulder16.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder16.func_78790_a(0.5F, -3.5F, -2.45F, 1, 3, 1, 0.0F);
		setRotation(Shoulder16, 0.0F, 0.0F, 0.5009095F);
		// ArcReactor1 to ArcReactor5 sit at z -3.1 to -2.1 inside ArcReactorMain's frame. With
		// that parent's -0.7 pivot shift, their front faces are at -3.8 relative to body, 1.8
		// pixels in front of the torso's -2 face.
		ArcReactor1 = new ModelRenderer(this, 14, 32);
		ArcReactor1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactor1.func_78790_a(-1.0F, 2.3F, -3.1F, 2, 2, 1, 0.0F);
		Hand4_1 = new ModelRenderer(this, 56, 64);
		Hand4_1.field_78809_i = true;
		Hand4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Hand4_1.func_78790_a(4.5F, 7.4F, 1.1F, 1, 2, 1, 0.0F);
		Wing1 = new ModelRenderer(this, 33, 47);
		Wing1.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing1.func_78790_a(-5.9F, -2.6F, -1.98F, 2, 2, 3, 0.0F);
		setRotation(Wing1, 0.0F, 0.0F, -0.2937389F);
		Arm3 = new ModelRenderer(this, 55, 54);
		Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm3.func_78790_a(-3.5F, 5.6F, -1.5F, 1, 4, 3, 0.0F);
		Arm1 = new ModelRenderer(this, 0, 59);
		Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm1.func_78790_a(-3.4F, 5.5F, -2.0F, 1, 4, 4, 0.0F);
		ArmPanel16 = new ModelRenderer(this, 21, 40);
		ArmPanel16.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel16.func_78790_a(0.2F, 1.3F, -2.2F, 1, 3, 1, 0.0F);
		Grey2 = new ModelRenderer(this, 57, 70);
		Grey2.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey2.func_78790_a(-1.2F, -0.9F, -4.38F, 1, 1, 1, 0.0F);
		Back13 = new ModelRenderer(this, 52, 38);
		Back13.func_78793_a(0.0F, 0.0F, 0.0F);
		Back13.func_78790_a(0.2F, 5.1F, 0.63F, 1, 1, 2, 0.0F);
		Arm6 = new ModelRenderer(this, 0, 67);
		Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm6.func_78790_a(-3.3F, 5.5F, 0.3F, 3, 4, 2, 0.0F);
		Faceplatepart4 = new ModelRenderer(this, 40, 40);
		Faceplatepart4.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplatepart4.func_78790_a(2.8F, -5.0F, -4.25F, 1, 2, 1, 0.0F);
		leftleg = new ModelRenderer(this, 0, 16);
		leftleg.field_78809_i = true;
		leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Leg4 = new ModelRenderer(this, 17, 64);
		Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg4.func_78790_a(-1.5F, 4.5F, -2.8F, 3, 5, 1, 0.0F);
		setRotation(Leg4, 0.034906585F, -0.0F, 0.017453292F);
		ArcReactor5 = new ModelRenderer(this, 14, 39);
		ArcReactor5.field_78809_i = true;
		ArcReactor5.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactor5.func_78790_a(0.3F, 2.3F, -3.1F, 1, 2, 1, 0.0F);
		Leg29 = new ModelRenderer(this, 5, 33);
		Leg29.field_78809_i = true;
		Leg29.func_78793_a(0.0F, 0.0F, 0.3F);
		Leg29.func_78790_a(1.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
		Shoulder4 = new ModelRenderer(this, 1, 32);
		Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder4.func_78790_a(-1.2F, -3.3F, -2.47F, 1, 3, 1, 0.0F);
		setRotation(Shoulder4, 0.0F, 0.0F, -0.27314404F);
		Replusor5 = new ModelRenderer(this, 10, 64);
		Replusor5.field_78809_i = true;
		Replusor5.func_78793_a(0.0F, 0.0F, 0.0F);
		Replusor5.func_78790_a(8.11F, 4.01F, -1.0F, 1, 1, 2, 0.0F);
		setRotation(Replusor5, 0.0F, 0.0F, 0.87266463F);
		Helmet3 = new ModelRenderer(this, 19, 58);
		Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet3.func_78790_a(-3.02F, -0.8F, -4.36F, 2, 1, 3, 0.0F);
		ArcCover2 = new ModelRenderer(this, 22, 47);
		ArcCover2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcCover2.func_78790_a(-1.5F, 0.9F, -2.6F, 3, 1, 1, 0.0F);
		Back21 = new ModelRenderer(this, 0, 33);
		Back21.field_78809_i = true;
		Back21.func_78793_a(0.0F, 0.0F, 0.1F);
		Back21.func_78790_a(-2.1F, 8.0F, -1.8F, 3, 2, 4, 0.0F);
		setRotation(Back21, 0.0F, 0.0F, -0.33423054F);
		Gold12 = new ModelRenderer(this, 39, 40);
		Gold12.field_78809_i = true;
		Gold12.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold12.func_78790_a(-0.85F, 4.2F, -1.6F, 2, 2, 1, 0.0F);
		setRotation(Gold12, -0.18203785F, 0.0F, 0.0F);
		Vent12 = new ModelRenderer(this, 43, 51);
		Vent12.field_78809_i = true;
		Vent12.func_78793_a(0.0F, 0.0F, 0.0F);
		Vent12.func_78790_a(-2.2F, 5.5F, -1.8F, 1, 2, 2, 0.0F);
		setRotation(Vent12, 0.0F, 0.27314404F, 0.017453292F);
		Replusor1 = new ModelRenderer(this, 10, 64);
		Replusor1.func_78793_a(0.0F, 0.0F, 0.0F);
		Replusor1.func_78790_a(-9.11F, 4.01F, -1.0F, 1, 1, 2, 0.0F);
		setRotation(Replusor1, 0.0F, 0.0F, -0.87266463F);
		leftarm = new ModelRenderer(this, 40, 16);
		leftarm.field_78809_i = true;
		leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Grey17 = new ModelRenderer(this, 14, 47);
		Grey17.field_78809_i = true;
		Grey17.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey17.func_78790_a(1.9F, -1.9F, -4.22F, 1, 1, 1, 0.0F);
		Arm5 = new ModelRenderer(this, 8, 73);
		Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm5.func_78790_a(-0.7F, 6.5F, -2.28F, 2, 3, 4, 0.0F);
		Lower64 = new ModelRenderer(this, 35, 43);
		Lower64.field_78809_i = true;
		Lower64.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower64.func_78790_a(-2.3F, 5.7F, -3.9F, 2, 2, 1, 0.0F);
		setRotation(Lower64, 0.15812683F, -0.2937389F, -0.2937389F);
		Grey35 = new ModelRenderer(this, 33, 41);
		Grey35.field_78809_i = true;
		Grey35.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey35.func_78790_a(3.5F, 2.4F, -1.25F, 1, 2, 3, 0.0F);
		Red1 = new ModelRenderer(this, 0, 36);
		Red1.func_78793_a(0.0F, 0.0F, 0.0F);
		Red1.func_78790_a(-3.9F, 6.0F, -2.6F, 1, 2, 1, 0.0F);
		Lower94 = new ModelRenderer(this, 35, 44);
		Lower94.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower94.func_78790_a(-1.3F, 7.6F, -2.5F, 2, 2, 1, 0.0F);
		setRotation(Lower94, 0.0F, -0.2937389F, -0.15812683F);
		Panel7 = new ModelRenderer(this, 33, 56);
		Panel7.field_78809_i = true;
		Panel7.func_78793_a(-0.3F, -0.5F, 0.0F);
		Panel7.func_78790_a(3.4F, -4.0F, -2.1F, 1, 1, 6, 0.0F);
		setRotation(Panel7, 0.0F, 0.0F, 0.091106184F);
		Shoulder7 = new ModelRenderer(this, 1, 33);
		Shoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder7.func_78790_a(-1.2F, -3.3F, 1.47F, 1, 3, 1, 0.0F);
		setRotation(Shoulder7, 0.0F, 0.0F, -0.27314404F);
		Grey10 = new ModelRenderer(this, 15, 47);
		Grey10.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey10.func_78790_a(-0.7F, 2.2F, -2.85F, 1, 1, 1, 0.0F);
		Arm4 = new ModelRenderer(this, 0, 67);
		Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm4.func_78790_a(-3.3F, 5.5F, -2.3F, 3, 4, 2, 0.0F);
		Shoulder19 = new ModelRenderer(this, 1, 33);
		Shoulder19.field_78809_i = true;
		Shoulder19.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder19.func_78790_a(0.5F, -3.5F, 1.45F, 1, 3, 1, 0.0F);
		setRotation(Shoulder19, 0.0F, 0.0F, 0.5009095F);
		Shoulder6 = new ModelRenderer(this, 0, 34);
		Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder6.func_78790_a(-3.1F, -3.3F, 1.5F, 2, 1, 1, 0.0F);
		Arm2 = new ModelRenderer(this, 12, 56);
		Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm2.func_78790_a(-3.72F, 5.1F, -1.2F, 1, 5, 1, 0.0F);
		ArmPanel27 = new ModelRenderer(this, 59, 46);
		ArmPanel27.field_78809_i = true;
		ArmPanel27.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel27.func_78790_a(0.45F, 1.1F, -1.8F, 1, 1, 1, 0.0F);
		setRotation(ArmPanel27, 0.0F, 0.68294734F, 0.0F);
		Grey3 = new ModelRenderer(this, 57, 70);
		Grey3.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey3.func_78790_a(-1.2F, -0.9F, -4.38F, 1, 1, 1, 0.0F);
		ArmPanel19 = new ModelRenderer(this, 50, 46);
		ArmPanel19.field_78809_i = true;
		ArmPanel19.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel19.func_78790_a(-0.5F, 3.4F, -2.9F, 3, 1, 1, 0.0F);
		setRotation(ArmPanel19, 0.12217305F, -0.0F, 0.0F);
		ArmPanel15 = new ModelRenderer(this, 21, 40);
		ArmPanel15.field_78809_i = true;
		ArmPanel15.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel15.func_78790_a(0.4F, 1.3F, -2.0F, 1, 3, 4, 0.0F);
		Wing7 = new ModelRenderer(this, 23, 40);
		Wing7.field_78809_i = true;
		Wing7.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing7.func_78790_a(1.5F, -2.8F, -4.5F, 2, 2, 2, 0.0F);
		setRotation(Wing7, -0.5649631F, 0.0F, 0.7005752F);
		Gold16 = new ModelRenderer(this, 39, 41);
		Gold16.func_78793_a(0.0F, 0.0F, 0.1F);
		Gold16.func_78790_a(-1.7F, 2.4F, -2.98F, 1, 1, 1, 0.0F);
		setRotation(Gold16, 0.0F, 0.0F, 0.38414696F);
		Arm11 = new ModelRenderer(this, 55, 54);
		Arm11.field_78809_i = true;
		Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm11.func_78790_a(2.5F, 5.6F, -1.5F, 1, 4, 3, 0.0F);
		Repulsor8 = new ModelRenderer(this, 10, 64);
		Repulsor8.field_78809_i = true;
		Repulsor8.func_78793_a(0.0F, 0.0F, 0.0F);
		Repulsor8.func_78790_a(6.79F, 5.68F, -1.0F, 1, 1, 2, 0.0F);
		setRotation(Repulsor8, 0.0F, 0.0F, 0.87266463F);
		Leg30 = new ModelRenderer(this, 35, 41);
		Leg30.field_78809_i = true;
		Leg30.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg30.func_78790_a(1.7F, 0.0F, -1.0F, 1, 3, 2, 0.0F);
		Lower645 = new ModelRenderer(this, 41, 47);
		Lower645.field_78809_i = true;
		Lower645.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower645.func_78790_a(-1.7F, 5.6F, -4.94F, 1, 1, 1, 0.0F);
		setRotation(Lower645, 0.15812683F, 0.0F, 0.0F);
		Leg28 = new ModelRenderer(this, 7, 36);
		Leg28.field_78809_i = true;
		Leg28.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg28.func_78790_a(-0.9F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
		setRotation(Leg28, 0.0F, 0.43633232F, 0.0F);
		Gold18 = new ModelRenderer(this, 39, 40);
		Gold18.field_78809_i = true;
		Gold18.func_78793_a(0.0F, 0.0F, 0.1F);
		Gold18.func_78790_a(-0.4F, 1.9F, -3.0F, 1, 1, 1, 0.0F);
		setRotation(Gold18, 0.0F, 0.0F, -0.7853982F);
		ArmPanel30 = new ModelRenderer(this, 21, 40);
		ArmPanel30.field_78809_i = true;
		ArmPanel30.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel30.func_78790_a(2.2F, 1.3F, 1.2F, 1, 3, 1, 0.0F);
		ArmPanel22 = new ModelRenderer(this, 59, 46);
		ArmPanel22.field_78809_i = true;
		ArmPanel22.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel22.func_78790_a(0.2F, 1.1F, 1.95F, 1, 1, 1, 0.0F);
		setRotation(ArmPanel22, 0.0F, 0.68294734F, 0.0F);
		JetMain2 = new ModelRenderer(this, 56, 31);
		JetMain2.field_78809_i = true;
		JetMain2.func_78793_a(0.0F, 0.0F, 0.0F);
		JetMain2.func_78790_a(2.2F, 2.6F, 1.75F, 1, 2, 1, 0.0F);
		Lower7 = new ModelRenderer(this, 39, 42);
		Lower7.field_78809_i = true;
		Lower7.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower7.func_78790_a(-1.0F, 9.6F, -1.7F, 2, 1, 1, 0.0F);
		setRotation(Lower7, -0.1129228F, 0.0F, 0.0F);
		// LowerBack3 and LowerBack4 turn ±0.62831855 rad (36 degrees) about z, which folds their
		// far-out boxes back to the centre. LowerBack3's centre (6.8, 7.3) lands near (1.21,
		// 9.90), and LowerBack4's (-6.8, 7.3) lands near (-1.21, 9.90). LowerBack5's 1.1 pivot
		// shift then lowers both to about y 11.0 in body space.
		LowerBack3 = new ModelRenderer(this, 0, 41);
		LowerBack3.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
		setRotation(LowerBack3, 0.0F, -0.0F, 0.62831855F);
		Panel11 = new ModelRenderer(this, 36, 35);
		Panel11.field_78809_i = true;
		Panel11.func_78793_a(0.0F, 0.0F, 0.05F);
		Panel11.func_78790_a(-4.1F, -4.45F, 3.0F, 2, 1, 1, 0.0F);
		setRotation(Panel11, -0.091106184F, 0.0F, 0.0F);
		Arm10 = new ModelRenderer(this, 12, 56);
		Arm10.field_78809_i = true;
		Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm10.func_78790_a(2.72F, 5.1F, -1.2F, 1, 5, 1, 0.0F);
		Black1 = new ModelRenderer(this, 48, 32);
		Black1.func_78793_a(0.0F, 0.0F, 0.0F);
		Black1.func_78790_a(-4.6F, 3.65F, -2.22F, 1, 1, 1, 0.0F);
		setRotation(Black1, 0.0F, -0.34906584F, -0.067718774F);
		Gold2 = new ModelRenderer(this, 39, 40);
		Gold2.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold2.func_78790_a(-2.7F, 2.3F, -2.0F, 1, 2, 1, 0.0F);
		setRotation(Gold2, 0.0F, -0.3642502F, 0.0F);
		Back10 = new ModelRenderer(this, 52, 38);
		Back10.field_78809_i = true;
		Back10.func_78793_a(0.0F, 0.0F, 0.0F);
		Back10.func_78790_a(-2.35F, 5.1F, 0.65F, 2, 1, 2, 0.0F);
		setRotation(Back10, 0.0F, 0.24504423F, -0.42341688F);
		ArmPanel2 = new ModelRenderer(this, 50, 46);
		ArmPanel2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel2.func_78790_a(-2.5F, 3.4F, -2.9F, 3, 1, 1, 0.0F);
		setRotation(ArmPanel2, 0.12217305F, -0.0F, 0.0F);
		Leg34 = new ModelRenderer(this, 9, 38);
		Leg34.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg34.func_78790_a(-0.3F, 1.0F, 1.6F, 1, 1, 1, 0.0F);
		setRotation(Leg34, 0.0F, -0.6457718F, 0.0F);
		Gold25 = new ModelRenderer(this, 39, 40);
		Gold25.field_78809_i = true;
		Gold25.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold25.func_78790_a(-0.7F, 3.4F, -2.9F, 2, 1, 2, 0.0F);
		Gold9 = new ModelRenderer(this, 39, 40);
		Gold9.field_78809_i = true;
		Gold9.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold9.func_78790_a(2.7F, 3.55F, -1.6F, 1, 1, 1, 0.0F);
		setRotation(Gold9, 0.0F, 0.3642502F, 0.27314404F);
		Gold20 = new ModelRenderer(this, 39, 41);
		Gold20.field_78809_i = true;
		Gold20.func_78793_a(0.0F, 0.0F, 0.1F);
		Gold20.func_78790_a(0.7F, 2.4F, -2.98F, 1, 1, 1, 0.0F);
		setRotation(Gold20, 0.0F, 0.0F, -0.38414696F);
		Grey24 = new ModelRenderer(this, 21, 44);
		Grey24.field_78809_i = true;
		Grey24.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey24.func_78790_a(3.4F, 3.2F, -1.85F, 1, 1, 1, 0.0F);
		ArmPanel23 = new ModelRenderer(this, 0, 51);
		ArmPanel23.field_78809_i = true;
		ArmPanel23.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel23.func_78790_a(-0.5F, 1.8F, 1.5F, 3, 2, 1, 0.0F);
		Leg9 = new ModelRenderer(this, 9, 38);
		Leg9.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg9.func_78790_a(-0.7F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
		setRotation(Leg9, 0.0F, -0.6457718F, 0.0F);
		Red6 = new ModelRenderer(this, 0, 36);
		Red6.field_78809_i = true;
		Red6.func_78793_a(0.0F, 0.0F, 0.0F);
		Red6.func_78790_a(2.9F, 6.0F, -2.6F, 1, 2, 1, 0.0F);
		Panel9 = new ModelRenderer(this, 36, 32);
		Panel9.func_78793_a(0.0F, 0.0F, 0.0F);
		Panel9.func_78790_a(-2.5F, -4.5F, 3.3F, 5, 1, 1, 0.0F);
		setRotation(Panel9, -0.091106184F, 0.0F, 0.0F);
		Upperfaceplate6 = new ModelRenderer(this, 41, 39);
		Upperfaceplate6.func_78793_a(0.0F, 0.0F, -0.2F);
		Upperfaceplate6.func_78790_a(-2.1F, -8.4F, 3.4F, 2, 6, 1, 0.0F);
		setRotation(Upperfaceplate6, 0.0F, 0.045553092F, -0.091106184F);
		Red8 = new ModelRenderer(this, 4, 37);
		Red8.field_78809_i = true;
		Red8.func_78793_a(0.0F, 0.0F, 0.0F);
		Red8.func_78790_a(2.9F, 7.8F, -2.4F, 1, 2, 1, 0.0F);
		Panel2 = new ModelRenderer(this, 57, 74);
		Panel2.func_78793_a(0.0F, 0.0F, 0.0F);
		Panel2.func_78790_a(-4.0F, -2.0F, -4.0F, 1, 1, 2, 0.0F);
		setRotation(Panel2, 0.0F, 0.13665928F, 0.0F);
		Gold10 = new ModelRenderer(this, 39, 40);
		Gold10.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold10.func_78790_a(-4.5F, 3.45F, -1.2F, 1, 1, 1, 0.0F);
		setRotation(Gold10, 0.0F, -0.3642502F, -0.5009095F);
		Gold13 = new ModelRenderer(this, 39, 40);
		Gold13.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold13.func_78790_a(-1.25F, 4.2F, -1.6F, 1, 2, 1, 0.0F);
		ArcReactor3 = new ModelRenderer(this, 14, 37);
		ArcReactor3.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactor3.func_78790_a(-1.0F, 3.6F, -3.1F, 2, 1, 1, 0.0F);
		Gold15 = new ModelRenderer(this, 39, 40);
		Gold15.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold15.func_78790_a(-2.8F, 2.4F, -2.9F, 1, 2, 1, 0.0F);
		Faceplatepart2 = new ModelRenderer(this, 39, 39);
		Faceplatepart2.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplatepart2.func_78790_a(2.5F, -3.0F, -4.1F, 1, 2, 1, 0.0F);
		ArcReactor4 = new ModelRenderer(this, 14, 39);
		ArcReactor4.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactor4.func_78790_a(-1.3F, 2.3F, -3.1F, 1, 2, 1, 0.0F);
		Black3 = new ModelRenderer(this, 48, 39);
		Black3.func_78793_a(0.0F, 0.0F, 0.0F);
		Black3.func_78790_a(-3.7F, 3.35F, -0.2F, 1, 2, 1, 0.0F);
		setRotation(Black3, 0.0F, -0.7853982F, -0.27314404F);
		Gold21 = new ModelRenderer(this, 39, 40);
		Gold21.field_78809_i = true;
		Gold21.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold21.func_78790_a(3.2F, 3.0F, -2.88F, 1, 2, 1, 0.0F);
		setRotation(Gold21, 0.022514747F, 0.0F, 0.38414696F);
		Gold23 = new ModelRenderer(this, 39, 40);
		Gold23.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold23.func_78790_a(-1.3F, 3.4F, -2.9F, 2, 1, 2, 0.0F);
		Leg234 = new ModelRenderer(this, 21, 70);
		Leg234.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg234.func_78790_a(-2.3F, 8.0F, -1.5F, 1, 3, 3, 0.0F);
		Gold24 = new ModelRenderer(this, 38, 39);
		Gold24.field_78809_i = true;
		Gold24.func_78793_a(0.0F, 0.0F, 0.1F);
		Gold24.func_78790_a(0.1F, 1.8F, -3.02F, 2, 2, 2, 0.0F);
		setRotation(Gold24, 0.0F, 0.0F, -0.7853982F);
		Leg15 = new ModelRenderer(this, 4, 33);
		Leg15.field_78809_i = true;
		Leg15.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg15.func_78790_a(-0.5F, 1.0F, 1.6F, 1, 5, 1, 0.0F);
		setRotation(Leg15, 0.0F, -0.55850536F, 0.0F);
		Leg54 = new ModelRenderer(this, 21, 70);
		Leg54.field_78809_i = true;
		Leg54.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg54.func_78790_a(1.3F, 8.0F, -1.5F, 1, 3, 3, 0.0F);
		ArmPanel4 = new ModelRenderer(this, 59, 46);
		ArmPanel4.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel4.func_78790_a(-1.4F, 1.1F, 0.7F, 1, 1, 1, 0.0F);
		setRotation(ArmPanel4, 0.0F, 0.68294734F, 0.0F);
		LowerBack4 = new ModelRenderer(this, 0, 41);
		LowerBack4.field_78809_i = true;
		LowerBack4.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
		setRotation(LowerBack4, 0.0F, -0.0F, -0.62831855F);
		BackVent1 = new ModelRenderer(this, 24, 46);
		BackVent1.func_78793_a(0.0F, 0.0F, 0.0F);
		BackVent1.func_78790_a(-0.5F, 5.8F, 1.92F, 1, 1, 1, 0.0F);
		Faceplate4 = new ModelRenderer(this, 36, 40);
		Faceplate4.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate4.func_78790_a(-3.8F, -5.0F, -4.5F, 1, 2, 2, 0.0F);
		setRotation(Faceplate4, 0.0F, 0.091106184F, 0.0F);
		Grey13 = new ModelRenderer(this, 15, 47);
		Grey13.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey13.func_78790_a(-3.2F, 3.1F, -3.65F, 2, 1, 1, 0.0F);
		setRotation(Grey13, 0.0F, 0.429351F, -0.067718774F);
		// Jet1 and Jet5 each move their pivot 0.5 along +z and turn ±0.111352004 rad about y.
		// Jet2, Jet3, Jet4 and JetMain1 hang under Jet1, and Jet6, Jet7, Jet8 and JetMain2 under
		// Jet5, so that half pixel and turn move each whole jet group.
		Jet1 = new ModelRenderer(this, 21, 49);
		Jet1.func_78793_a(0.0F, 0.0F, 0.5F);
		Jet1.func_78790_a(-3.9F, 2.5F, 0.7F, 2, 2, 2, 0.0F);
		setRotation(Jet1, 0.0F, 0.111352004F, 0.0F);
		ArmPanel29 = new ModelRenderer(this, 21, 40);
		ArmPanel29.field_78809_i = true;
		ArmPanel29.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel29.func_78790_a(2.2F, 1.3F, -2.2F, 1, 3, 1, 0.0F);
		Leg6 = new ModelRenderer(this, 0, 33);
		Leg6.func_78793_a(0.0F, 0.0F, -0.3F);
		Leg6.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
		Grey20 = new ModelRenderer(this, 22, 40);
		Grey20.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey20.func_78790_a(-5.35F, 3.4F, -2.6F, 1, 2, 1, 0.0F);
		setRotation(Grey20, 0.0F, -0.15812683F, 0.0F);
		Leg10 = new ModelRenderer(this, 7, 36);
		Leg10.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg10.func_78790_a(-0.1F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
		setRotation(Leg10, 0.0F, -0.43633232F, 0.0F);
		Repulsor6 = new ModelRenderer(this, 10, 64);
		Repulsor6.field_78809_i = true;
		Repulsor6.func_78793_a(0.0F, 0.0F, 0.0F);
		Repulsor6.func_78790_a(0.0F, 6.36F, 6.14F, 2, 1, 1, 0.0F);
		setRotation(Repulsor6, -0.87266463F, 0.0F, 0.0F);
		Belt6 = new ModelRenderer(this, 0, 33);
		Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt6.func_78790_a(3.7F, 9.3F, -2.98F, 1, 1, 1, 0.0F);
		setRotation(Belt6, 0.0F, 0.0F, 0.33161256F);
		Repulsor3 = new ModelRenderer(this, 10, 64);
		Repulsor3.func_78793_a(0.0F, 0.0F, 0.0F);
		Repulsor3.func_78790_a(-2.0F, 4.84F, 7.45F, 2, 1, 1, 0.0F);
		setRotation(Repulsor3, -0.87266463F, 0.0F, 0.0F);
		Gold7 = new ModelRenderer(this, 39, 40);
		Gold7.field_78809_i = true;
		Gold7.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold7.func_78790_a(-0.4F, 1.8F, -2.7F, 1, 1, 1, 0.0F);
		Helmet6 = new ModelRenderer(this, 0, 34);
		Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet6.func_78790_a(-0.8F, -8.4F, -1.1F, 1, 1, 4, 0.0F);
		Belt15 = new ModelRenderer(this, 0, 35);
		Belt15.field_78809_i = true;
		Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt15.func_78790_a(3.8F, 9.9F, -2.78F, 1, 1, 1, 0.0F);
		setRotation(Belt15, 0.0F, 0.0F, 0.20333086F);
		Lower6 = new ModelRenderer(this, 39, 42);
		Lower6.field_78809_i = true;
		Lower6.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower6.func_78790_a(-1.7F, 5.8F, -3.3F, 2, 1, 1, 0.0F);
		setRotation(Lower6, 0.0F, 0.0F, -0.38414696F);
		Gold5 = new ModelRenderer(this, 39, 40);
		Gold5.field_78809_i = true;
		Gold5.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold5.func_78790_a(1.7F, 2.3F, -2.0F, 1, 2, 1, 0.0F);
		setRotation(Gold5, 0.0F, 0.3642502F, 0.0F);
		Red9 = new ModelRenderer(this, 0, 36);
		Red9.field_78809_i = true;
		Red9.func_78793_a(0.0F, 0.0F, 0.0F);
		Red9.func_78790_a(0.9F, 8.3F, -2.3F, 1, 2, 1, 0.0F);
		setRotation(Red9, 0.0F, 0.0F, -0.20333086F);
		ArmPanel12 = new ModelRenderer(this, 21, 40);
		ArmPanel12.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel12.func_78790_a(-3.2F, 1.3F, -2.2F, 1, 3, 1, 0.0F);
		ArcReactor2 = new ModelRenderer(this, 14, 35);
		ArcReactor2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactor2.func_78790_a(-1.0F, 2.0F, -3.1F, 2, 1, 1, 0.0F);
		Lower5 = new ModelRenderer(this, 39, 42);
		Lower5.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower5.func_78790_a(-0.3F, 5.8F, -3.3F, 2, 1, 1, 0.0F);
		setRotation(Lower5, 0.0F, 0.0F, 0.38414696F);
		Leg13 = new ModelRenderer(this, 0, 33);
		Leg13.func_78793_a(0.0F, 0.0F, 0.2F);
		Leg13.func_78790_a(-1.0F, 1.0F, 1.5F, 2, 4, 1, 0.0F);
		Gold6 = new ModelRenderer(this, 39, 40);
		Gold6.field_78809_i = true;
		Gold6.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold6.func_78790_a(-0.4F, 2.1F, -2.7F, 1, 1, 1, 0.0F);
		setRotation(Gold6, 0.0F, 0.3642502F, -0.7853982F);
		ArmPanel34 = new ModelRenderer(this, 21, 40);
		ArmPanel34.field_78809_i = true;
		ArmPanel34.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel34.func_78790_a(-1.2F, 1.3F, 1.2F, 1, 3, 1, 0.0F);
		Gold19 = new ModelRenderer(this, 39, 40);
		Gold19.field_78809_i = true;
		Gold19.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold19.func_78790_a(1.8F, 2.4F, -2.9F, 1, 2, 1, 0.0F);
		Lower72 = new ModelRenderer(this, 40, 44);
		Lower72.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower72.func_78790_a(-4.2F, 8.8F, -2.4F, 2, 2, 1, 0.0F);
		setRotation(Lower72, 0.0F, 0.2937389F, -0.20333086F);
		Repulsor2 = new ModelRenderer(this, 10, 64);
		Repulsor2.func_78793_a(0.0F, 0.0F, 0.0F);
		Repulsor2.func_78790_a(-2.0F, 6.36F, 6.14F, 2, 1, 1, 0.0F);
		setRotation(Repulsor2, -0.87266463F, 0.0F, 0.0F);
		// Hand1's -15 degree (0.2617994 rad) z turn about the arm's pivot swings its x -5.9 box
		// inward. Its centre (-5.4, 8.8) lands near (-2.94, 9.90), on the outer face of rightarm's
		// box at x -3. Hand4 below mirrors this to about (2.94, 9.90), on leftarm's outer face at
		// x 3.
		Hand1 = new ModelRenderer(this, 56, 61);
		Hand1.func_78793_a(0.0F, 0.0F, 0.0F);
		Hand1.func_78790_a(-5.9F, 8.3F, -1.5F, 1, 1, 3, 0.0F);
		setRotation(Hand1, 0.0F, -0.0F, -0.2617994F);
		Belt14 = new ModelRenderer(this, 0, 35);
		Belt14.field_78809_i = true;
		Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt14.func_78790_a(-0.4F, 10.8F, -2.8F, 3, 1, 1, 0.0F);
		setRotation(Belt14, 0.0F, 0.0F, -0.1129228F);
		ArmPanel5 = new ModelRenderer(this, 59, 46);
		ArmPanel5.field_78809_i = true;
		ArmPanel5.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel5.func_78790_a(-1.2F, 1.1F, 2.0F, 1, 1, 1, 0.0F);
		setRotation(ArmPanel5, 0.0F, -0.68294734F, 0.0F);
		Wing3 = new ModelRenderer(this, 25, 45);
		Wing3.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing3.func_78790_a(-5.7F, -2.4F, -2.18F, 2, 1, 1, 0.0F);
		Leg52 = new ModelRenderer(this, 27, 74);
		Leg52.field_78809_i = true;
		Leg52.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg52.func_78790_a(1.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
		setRotation(Leg52, 0.0F, -0.0F, 0.017453292F);
		Lower2 = new ModelRenderer(this, 39, 41);
		Lower2.field_78809_i = true;
		Lower2.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower2.func_78790_a(0.6F, 5.0F, -4.2F, 1, 1, 1, 0.0F);
		setRotation(Lower2, 0.18203785F, 0.0F, 0.38414696F);
		Black2 = new ModelRenderer(this, 48, 32);
		Black2.func_78793_a(0.0F, 0.0F, 0.0F);
		Black2.func_78790_a(3.4F, 3.65F, -2.25F, 1, 1, 1, 0.0F);
		setRotation(Black2, 0.0F, 0.34906584F, 0.067718774F);
		Gold22 = new ModelRenderer(this, 38, 38);
		Gold22.func_78793_a(0.0F, 0.0F, 0.1F);
		Gold22.func_78790_a(-2.1F, 1.8F, -3.02F, 2, 2, 2, 0.0F);
		setRotation(Gold22, 0.0F, 0.0F, 0.7853982F);
		Leg26 = new ModelRenderer(this, 4, 33);
		Leg26.field_78809_i = true;
		Leg26.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg26.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
		setRotation(Leg26, 0.0F, -0.55850536F, 0.0F);
		Jet6 = new ModelRenderer(this, 21, 49);
		Jet6.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet6.func_78790_a(1.9F, 3.9F, 0.68F, 2, 1, 2, 0.0F);
		Arm14 = new ModelRenderer(this, 0, 67);
		Arm14.field_78809_i = true;
		Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm14.func_78790_a(0.3F, 5.5F, 0.3F, 3, 4, 2, 0.0F);
		Panel12 = new ModelRenderer(this, 36, 35);
		Panel12.func_78793_a(0.0F, 0.0F, 0.0F);
		Panel12.func_78790_a(-4.1F, -3.45F, 4.4F, 2, 1, 1, 0.0F);
		setRotation(Panel12, 0.4098033F, 0.0F, 0.0F);
		Belt12 = new ModelRenderer(this, 0, 35);
		Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt12.func_78790_a(-5.2F, 9.2F, -2.58F, 1, 2, 4, 0.0F);
		Hand4 = new ModelRenderer(this, 56, 61);
		Hand4.field_78809_i = true;
		Hand4.func_78793_a(0.0F, 0.0F, 0.0F);
		Hand4.func_78790_a(4.9F, 8.3F, -1.5F, 1, 1, 3, 0.0F);
		setRotation(Hand4, 0.0F, -0.0F, 0.2617994F);
		Upperfaceplate7 = new ModelRenderer(this, 37, 41);
		Upperfaceplate7.func_78793_a(0.0F, 0.0F, -0.2F);
		Upperfaceplate7.func_78790_a(-2.0F, -5.8F, 3.38F, 4, 4, 1, 0.0F);
		Helmet7 = new ModelRenderer(this, 0, 36);
		Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet7.func_78790_a(-0.35F, -8.4F, -2.5F, 1, 1, 3, 0.0F);
		setRotation(Helmet7, 0.18203785F, 0.0F, 0.0F);
		Hand3 = new ModelRenderer(this, 56, 64);
		Hand3.func_78793_a(0.0F, 0.0F, 0.0F);
		Hand3.func_78790_a(-5.5F, 7.4F, 1.1F, 1, 2, 1, 0.0F);
		Belt2 = new ModelRenderer(this, 0, 33);
		Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt2.func_78790_a(-4.7F, 9.3F, -2.98F, 1, 1, 1, 0.0F);
		setRotation(Belt2, 0.0F, 0.0F, -0.33161256F);
		Upperfaceplate5 = new ModelRenderer(this, 41, 39);
		Upperfaceplate5.field_78809_i = true;
		Upperfaceplate5.func_78793_a(0.0F, 0.0F, -0.2F);
		Upperfaceplate5.func_78790_a(0.1F, -8.4F, 3.4F, 2, 6, 1, 0.0F);
		setRotation(Upperfaceplate5, 0.0F, -0.045553092F, 0.091106184F);
		Belt3 = new ModelRenderer(this, 0, 33);
		Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt3.func_78790_a(2.55F, 10.5F, -2.98F, 1, 1, 1, 0.0F);
		setRotation(Belt3, 0.0F, 0.0F, 0.33894295F);
		// LowerBack5's pivot moves 1.1 pixels down in y. That lowers LowerBack1 to LowerBack4,
		// hung under it, by the same amount, and puts its own box at y 9.4 to 12.4 in body space.
		LowerBack5 = new ModelRenderer(this, 0, 44);
		LowerBack5.func_78793_a(0.0F, 1.1F, 0.0F);
		LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0.0F);
		ArmPanel32 = new ModelRenderer(this, 21, 40);
		ArmPanel32.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel32.func_78790_a(-1.4F, 1.3F, -2.0F, 1, 3, 4, 0.0F);
		Back6 = new ModelRenderer(this, 52, 35);
		Back6.func_78793_a(0.0F, 0.0F, 0.0F);
		Back6.func_78790_a(0.25F, -0.2F, 1.35F, 2, 1, 2, 0.0F);
		setRotation(Back6, 0.0F, 0.24504423F, 0.42341688F);
		Arm9 = new ModelRenderer(this, 0, 59);
		Arm9.field_78809_i = true;
		Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm9.func_78790_a(2.4F, 5.5F, -2.0F, 1, 4, 4, 0.0F);
		Black4 = new ModelRenderer(this, 48, 39);
		Black4.field_78809_i = true;
		Black4.func_78793_a(0.0F, 0.0F, 0.0F);
		Black4.func_78790_a(2.7F, 3.35F, -0.2F, 1, 2, 1, 0.0F);
		setRotation(Black4, 0.0F, 0.7853982F, 0.27314404F);
		Leg19 = new ModelRenderer(this, 27, 74);
		Leg19.field_78809_i = true;
		Leg19.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg19.func_78790_a(1.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
		setRotation(Leg19, 0.0F, -0.0F, 0.017453292F);
		// Linking comes only after every part is assigned, so no call passes a field that is still
		// null. Each call makes its argument draw inside the parent's transform. A child's pivot
		// and box are therefore read in the parent's frame, after the parent's pivot shift and
		// rotation, and the parent's box offsets have no effect on the child.
		Jet5.func_78792_a(Jet7);
		Hand1.func_78792_a(Hand2);
		ArmPanel18.func_78792_a(ArmPanel24);
		Back6.func_78792_a(Back7);
		Arm9.func_78792_a(Arm12);
		body.func_78792_a(ArcReactorMain);
		Jet5.func_78792_a(Jet8);
		Shoulder1.func_78792_a(Shoulder3);
		Leg19.func_78792_a(Leg20);
		Wing6.func_78792_a(Wing106);
		Back16.func_78792_a(Back18);
		Gold29.func_78792_a(Grey21);
		Faceplate1.func_78792_a(Faceplatepart1);
		body.func_78792_a(Lower1);
		leftleg.func_78792_a(Leg31);
		Wing4.func_78792_a(Grey16);
		Back1.func_78792_a(Back12);
		RepulsorMain.func_78792_a(Repulsor4);
		// Belt125 sits four links below Belt1, through Belt12, Belt11 and Belt10, and the z turns
		// along that chain add. Belt10's 0.1129228 and Belt11's -0.20333086 leave Belt11, Belt12
		// and Belt13 about -0.090 rad (5.2 degrees) from Belt1. Belt14 and Belt15 give Belt16 and
		// Belt17 the mirror value, +0.090.
		Belt1.func_78792_a(Belt10);
		ArmPanel20.func_78792_a(ArmPanel21);
		// Grey5 is four links below head, through Grey4, Grey1 and Helmet1. Moving Helmet1 carries
		// Grey1 to Grey7 and Helmet2 with it. None of these hang under Faceplate1, so
		// renderFacePlate leaves them in place.
		Grey1.func_78792_a(Grey4);
		ArmPanel25.func_78792_a(ArmPanel275);
		Gold29.func_78792_a(Gold32);
		Panel9.func_78792_a(Panel10);
		Leg19.func_78792_a(Leg23);
		Gold1.func_78792_a(Gold1_1);
		Back1.func_78792_a(Back16);
		ArcReactorMain.func_78792_a(Grey22);
		Leg24.func_78792_a(Leg27);
		eye1.func_78792_a(eye3);
		Red1.func_78792_a(Red2);
		Panel5.func_78792_a(Panel6);
		Shoulder12.func_78792_a(Shoulder17);
		Grey1.func_78792_a(Grey6);
		// Leg1 turns -0.017453292 rad (1 degree) about z, and several of its children, such as
		// Leg3, Leg4, Leg5 and Leg52, turn +0.017453292, so their z turns cancel. Leg19 on the
		// left leg has the opposite sign, and its children Leg21, Leg22, Leg23 and Leg232 cancel
		// it the same way. Each leg root also holds boxes on both sides: Leg1 spans x -2.4 to
		// -1.4, and its child Leg52 spans 1.4 to 2.4.
		Leg1.func_78792_a(Leg3);
		Belt1.func_78792_a(Belt7);
		Back1.func_78792_a(Jet5);
		Upperfaceplate3.func_78792_a(Vent5);
		Back10.func_78792_a(Back11);
		// Back21 and Back22 hang under Back20, under Back19, under Back16, under Back1, under
		// body. Changing Back16's box offsets does not move them, but any pivot or rotation given
		// to Back16 would swing all of them about Back16's pivot.
		Back20.func_78792_a(Back22);
		Leg6.func_78792_a(Leg11);
		Jet1.func_78792_a(Jet4);
		body.func_78792_a(Lower3);
		LowerBack5.func_78792_a(LowerBack1);
		Panel13.func_78792_a(Panel14);
		Helmet1.func_78792_a(Grey1);
		Leg11.func_78792_a(Leg12);
		Red6.func_78792_a(Red7);
		Wing6.func_78792_a(Wing8);
		ArcReactorMain.func_78792_a(Gold1);
		head.func_78792_a(Upperfaceplate3);
		Leg24.func_78792_a(Leg25);
		Leg52.func_78792_a(Vent9);
		Red3.func_78792_a(Red5);
		Leg13.func_78792_a(Leg17);
		ArcReactorMain.func_78792_a(Gold3);
		Gold29.func_78792_a(Gold30);
		Belt1.func_78792_a(Belt4);
		Panel7.func_78792_a(Panel8);
		ArmPanel1.func_78792_a(ArmPanel7);
		Wing1.func_78792_a(Wing4);
		head.func_78792_a(Helmet4);
		ArcReactorMain.func_78792_a(Gold26);
		Leg1.func_78792_a(Vent8);
		Shoulder1.func_78792_a(Shoulder9);
		Belt4.func_78792_a(Belt5);
		Arm9.func_78792_a(Arm16);
		Back1.func_78792_a(Back15);
		Leg31.func_78792_a(Leg35);
		Grey4.func_78792_a(Grey5);
		Arm6.func_78792_a(Arm7);
		Shoulder12.func_78792_a(Shoulder20);
		rightleg.func_78792_a(Leg1);
		eye2.func_78792_a(eye4);
		body.func_78792_a(Lower4);
		Belt16.func_78792_a(Belt165);
		Back4.func_78792_a(Back5);
		Hand4.func_78792_a(Hand5);
		Leg19.func_78792_a(Vent11);
		Jet1.func_78792_a(JetMain1);
		Back1.func_78792_a(Back4);
		Wing6.func_78792_a(Wing10);
		Belt15.func_78792_a(Belt16);
		Shoulder17.func_78792_a(Shoulder18);
		ArcReactorMain.func_78792_a(Gold8);
		leftleg.func_78792_a(Leg24);
		Back19.func_78792_a(Back23);
		Back8.func_78792_a(Back9);
		Belt8.func_78792_a(Belt9);
		head.func_78792_a(Helmet5);
		Lower7.func_78792_a(Lower74);
		Back1.func_78792_a(Back14);
		Gold33.func_78792_a(Gold34);
		Arm14.func_78792_a(Arm15);
		Wing1.func_78792_a(Wing54);
		ArcReactorMain.func_78792_a(Gold11);
		Belt11.func_78792_a(Belt13);
		Shoulder14.func_78792_a(Shoulder15);
		Gold26.func_78792_a(Gold28);
		Faceplate1.func_78792_a(Faceplate2);
		// Faceplate2, eye1, eye2 and the other face pieces are linked under Faceplate1 rather than
		// under head. That is why renderFacePlate can move the whole faceplate group by changing
		// this one part.
		head.func_78792_a(Faceplate1);
		Shoulder9.func_78792_a(Shoulder11);
		ArcReactorMain.func_78792_a(Gold17);
		ArcReactorMain.func_78792_a(ArcCover1);
		Belt15.func_78792_a(Belt17);
		Red1.func_78792_a(Red3);
		ArmPanel1.func_78792_a(ArmPanel8);
		Shoulder6.func_78792_a(Shoulder8);
		LowerBack5.func_78792_a(LowerBack2);
		ArmPanel18.func_78792_a(ArmPanel28);
		ArcReactorMain.func_78792_a(Grey23);
		Shoulder1.func_78792_a(Shoulder2);
		Leg31.func_78792_a(Leg33);
		Faceplate1.func_78792_a(eye1);
		RepulsorMain2.func_78792_a(Repulsor7);
		Gold26.func_78792_a(Gold27);
		Wing1.func_78792_a(Wing56);
		Grey23.func_78792_a(Gold33);
		Grey35.func_78792_a(Gold36);
		Leg19.func_78792_a(Vent10);
		Lower8.func_78792_a(Lower92);
		Gold19.func_78792_a(Grey15);
		Wing1.func_78792_a(Wing5);
		// Shoulder1 turns -0.18203785 rad (about 10.4 degrees) about z, and the parts under it add
		// their own z turns. Shoulder9's 0.091106184, for example, brings it back to about -0.091
		// rad from the arm. Shoulder12 on the left arm mirrors every sign, with Shoulder20 under
		// it at +0.091.
		rightarm.func_78792_a(Shoulder1);
		Panel3.func_78792_a(Panel4);
		ArmPanel32.func_78792_a(ArmPanel33);
		ArmPanel25.func_78792_a(ArmPanel26);
		Upperfaceplate4.func_78792_a(Vent6);
		Back1.func_78792_a(Back2);
		rightarm.func_78792_a(ArmPanel1);
		body.func_78792_a(Wing6);
		body.func_78792_a(Belt1);
		Leg13.func_78792_a(Leg14);
		head.func_78792_a(Panel5);
		Shoulder12.func_78792_a(Shoulder13);
		Leg1.func_78792_a(Leg5);
		Wing6.func_78792_a(Wing9);
		Arm12.func_78792_a(Arm13);
		head.func_78792_a(Panel3);
		Leg13.func_78792_a(Leg16);
		Faceplate1.func_78792_a(Faceplate3);
		body.func_78792_a(Back1);
		ArmPanel18.func_78792_a(ArmPanel20);
		Back19.func_78792_a(Back24);
		Leg19.func_78792_a(Leg232);
		Back1.func_78792_a(Back8);
		// ArmPanel18 on the left arm and ArmPanel1 on the right are the roots of the two arm-panel
		// trees. Both are unrotated, so their children's angles, such as ArmPanel24's -0.12217305
		// rad (7 degrees) about x, apply directly against the arm.
		leftarm.func_78792_a(ArmPanel18);
		Gold14.func_78792_a(Grey12);
		Shoulder20.func_78792_a(Shoulder21);
		Back19.func_78792_a(Back20);
		Gold3.func_78792_a(Gold4);
		ArcReactorMain.func_78792_a(Gold14);
		Wing1.func_78792_a(Wing52);
		Shoulder3.func_78792_a(Shoulder5);
		ArmPanel8.func_78792_a(ArmPanel10);
		Grey1.func_78792_a(Grey7);
		Wing6.func_78792_a(Wing102);
		Leg19.func_78792_a(Leg21);
		ArmPanel11.func_78792_a(ArmPanel14);
		leftarm.func_78792_a(Shoulder12);
		Shoulder12.func_78792_a(Shoulder14);
		Faceplate1.func_78792_a(Upperfaceplate2);
		Leg1.func_78792_a(Leg2);
		ArmPanel15.func_78792_a(ArmPanel17);
		Lower8.func_78792_a(Lower9);
		Helmet5.func_78792_a(Helmet8);
		ArcReactorMain.func_78792_a(Grey36);
		ArmPanel1.func_78792_a(ArmPanel11);
		Helmet1.func_78792_a(Helmet2);
		head.func_78792_a(Panel1);
		Back16.func_78792_a(Back19);
		ArcReactorMain.func_78792_a(Gold29);
		Leg19.func_78792_a(Leg22);
		Wing6.func_78792_a(Wing104);
		Lower4.func_78792_a(Lower62);
		Lower62.func_78792_a(Lower625);
		Gold7.func_78792_a(Grey11);
		Faceplate1.func_78792_a(eye2);
		// Both repulsor roots hang straight from the arm bases, so the hand boxes follow the arm's
		// swing from the shoulder pivot with no extra turn of their own.
		leftarm.func_78792_a(RepulsorMain2);
		ArmPanel28.func_78792_a(ArmPanel31);
		Leg13.func_78792_a(Leg18);
		head.func_78792_a(Helmet1);
		Leg1.func_78792_a(Vent7);
		Jet1.func_78792_a(Jet2);
		Shoulder9.func_78792_a(Shoulder10);
		Arm1.func_78792_a(Arm8);
		Red3.func_78792_a(Red4);
		Back16.func_78792_a(Back17);
		Belt1.func_78792_a(Belt8);
		Leg6.func_78792_a(Leg8);
		Wing1.func_78792_a(Wing2);
		Belt12.func_78792_a(Belt125);
		Leg31.func_78792_a(Leg32);
		Leg6.func_78792_a(Leg7);
		ArmPanel8.func_78792_a(ArmPanel9);
		ArmPanel18.func_78792_a(ArmPanel25);
		body.func_78792_a(Lower8);
		ArmPanel8.func_78792_a(ArmPanel85);
		Leg31.func_78792_a(Leg36);
		ArmPanel11.func_78792_a(ArmPanel13);
		Belt10.func_78792_a(Belt11);
		ArmPanel1.func_78792_a(ArmPanel6);
		head.func_78792_a(Panel13);
		Faceplatepart1.func_78792_a(Faceplatepart3);
		Faceplate1.func_78792_a(Upperfaceplate1);
		Jet1.func_78792_a(Jet3);
		rightarm.func_78792_a(RepulsorMain);
		Shoulder20.func_78792_a(Shoulder22);
		Gold18.func_78792_a(Grey14);
		ArmPanel1.func_78792_a(ArmPanel3);
		head.func_78792_a(Upperfaceplate4);
		Back2.func_78792_a(Back3);
		Red8.func_78792_a(Red10);
		Shoulder14.func_78792_a(Shoulder16);
		ArcReactorMain.func_78792_a(ArcReactor1);
		Hand4.func_78792_a(Hand4_1);
		body.func_78792_a(Wing1);
		Arm1.func_78792_a(Arm3);
		rightarm.func_78792_a(Arm1);
		ArmPanel15.func_78792_a(ArmPanel16);
		Grey1.func_78792_a(Grey2);
		Back12.func_78792_a(Back13);
		Arm1.func_78792_a(Arm6);
		Faceplatepart2.func_78792_a(Faceplatepart4);
		Leg1.func_78792_a(Leg4);
		ArcReactorMain.func_78792_a(ArcReactor5);
		Leg24.func_78792_a(Leg29);
		Shoulder3.func_78792_a(Shoulder4);
		RepulsorMain2.func_78792_a(Replusor5);
		head.func_78792_a(Helmet3);
		ArcReactorMain.func_78792_a(ArcCover2);
		Back20.func_78792_a(Back21);
		ArcReactorMain.func_78792_a(Gold12);
		Leg232.func_78792_a(Vent12);
		RepulsorMain.func_78792_a(Replusor1);
		Wing9.func_78792_a(Grey17);
		Arm4.func_78792_a(Arm5);
		Lower4.func_78792_a(Lower64);
		Grey24.func_78792_a(Grey35);
		body.func_78792_a(Red1);
		Lower8.func_78792_a(Lower94);
		head.func_78792_a(Panel7);
		Shoulder6.func_78792_a(Shoulder7);
		Gold4.func_78792_a(Grey10);
		Arm1.func_78792_a(Arm4);
		Shoulder17.func_78792_a(Shoulder19);
		Shoulder1.func_78792_a(Shoulder6);
		Arm1.func_78792_a(Arm2);
		ArmPanel25.func_78792_a(ArmPanel27);
		Grey2.func_78792_a(Grey3);
		ArmPanel18.func_78792_a(ArmPanel19);
		ArmPanel1.func_78792_a(ArmPanel15);
		Wing6.func_78792_a(Wing7);
		ArcReactorMain.func_78792_a(Gold16);
		Arm9.func_78792_a(Arm11);
		RepulsorMain2.func_78792_a(Repulsor8);
		Leg29.func_78792_a(Leg30);
		Lower64.func_78792_a(Lower645);
		Leg24.func_78792_a(Leg28);
		ArcReactorMain.func_78792_a(Gold18);
		ArmPanel28.func_78792_a(ArmPanel30);
		ArmPanel20.func_78792_a(ArmPanel22);
		Jet5.func_78792_a(JetMain2);
		body.func_78792_a(Lower7);
		LowerBack5.func_78792_a(LowerBack3);
		head.func_78792_a(Panel11);
		Arm9.func_78792_a(Arm10);
		Gold26.func_78792_a(Black1);
		ArcReactorMain.func_78792_a(Gold2);
		Back1.func_78792_a(Back10);
		ArmPanel1.func_78792_a(ArmPanel2);
		Leg31.func_78792_a(Leg34);
		Gold24.func_78792_a(Gold25);
		ArcReactorMain.func_78792_a(Gold9);
		ArcReactorMain.func_78792_a(Gold20);
		ArcReactorMain.func_78792_a(Grey24);
		ArmPanel18.func_78792_a(ArmPanel23);
		Leg6.func_78792_a(Leg9);
		body.func_78792_a(Red6);
		head.func_78792_a(Panel9);
		head.func_78792_a(Upperfaceplate6);
		Red6.func_78792_a(Red8);
		Panel1.func_78792_a(Panel2);
		ArcReactorMain.func_78792_a(Gold10);
		Gold12.func_78792_a(Gold13);
		ArcReactorMain.func_78792_a(ArcReactor3);
		ArcReactorMain.func_78792_a(Gold15);
		Faceplate1.func_78792_a(Faceplatepart2);
		ArcReactorMain.func_78792_a(ArcReactor4);
		ArcReactorMain.func_78792_a(Black3);
		ArcReactorMain.func_78792_a(Gold21);
		Gold22.func_78792_a(Gold23);
		Leg232.func_78792_a(Leg234);
		ArcReactorMain.func_78792_a(Gold24);
		Leg13.func_78792_a(Leg15);
		Leg52.func_78792_a(Leg54);
		ArmPanel3.func_78792_a(ArmPanel4);
		LowerBack5.func_78792_a(LowerBack4);
		Back16.func_78792_a(BackVent1);
		head.func_78792_a(Faceplate4);
		Gold15.func_78792_a(Grey13);
		Back1.func_78792_a(Jet1);
		ArmPanel28.func_78792_a(ArmPanel29);
		rightleg.func_78792_a(Leg6);
		Gold26.func_78792_a(Grey20);
		Leg6.func_78792_a(Leg10);
		RepulsorMain2.func_78792_a(Repulsor6);
		Belt1.func_78792_a(Belt6);
		RepulsorMain.func_78792_a(Repulsor3);
		Gold6.func_78792_a(Gold7);
		Helmet5.func_78792_a(Helmet6);
		Belt14.func_78792_a(Belt15);
		Lower4.func_78792_a(Lower6);
		ArcReactorMain.func_78792_a(Gold5);
		Red8.func_78792_a(Red9);
		ArmPanel11.func_78792_a(ArmPanel12);
		ArcReactorMain.func_78792_a(ArcReactor2);
		Lower4.func_78792_a(Lower5);
		rightleg.func_78792_a(Leg13);
		ArcReactorMain.func_78792_a(Gold6);
		ArmPanel32.func_78792_a(ArmPanel34);
		ArcReactorMain.func_78792_a(Gold19);
		Lower7.func_78792_a(Lower72);
		RepulsorMain.func_78792_a(Repulsor2);
		rightarm.func_78792_a(Hand1);
		Belt1.func_78792_a(Belt14);
		ArmPanel3.func_78792_a(ArmPanel5);
		Wing1.func_78792_a(Wing3);
		Leg1.func_78792_a(Leg52);
		body.func_78792_a(Lower2);
		Gold29.func_78792_a(Black2);
		ArcReactorMain.func_78792_a(Gold22);
		Leg24.func_78792_a(Leg26);
		Jet5.func_78792_a(Jet6);
		Arm9.func_78792_a(Arm14);
		Panel11.func_78792_a(Panel12);
		Belt11.func_78792_a(Belt12);
		leftarm.func_78792_a(Hand4);
		head.func_78792_a(Upperfaceplate7);
		Helmet5.func_78792_a(Helmet7);
		Hand1.func_78792_a(Hand3);
		Belt1.func_78792_a(Belt2);
		head.func_78792_a(Upperfaceplate5);
		Belt1.func_78792_a(Belt3);
		body.func_78792_a(LowerBack5);
		ArmPanel18.func_78792_a(ArmPanel32);
		Back1.func_78792_a(Back6);
		leftarm.func_78792_a(Arm9);
		ArcReactorMain.func_78792_a(Black4);
		leftleg.func_78792_a(Leg19);
		// These six calls are the only links into the inherited parts, and nothing above reaches
		// them any other way. The armour therefore follows whatever angles the inherited parts
		// hold at draw time: func_78087_a below sets them, and a head x angle of 4.7 while flying
		// turns every helmet part with it.
		field_78116_c.func_78792_a(head);
		field_78115_e.func_78792_a(body);
		field_78112_f.func_78792_a(rightarm);
		field_78113_g.func_78792_a(leftarm);
		field_78123_h.func_78792_a(rightleg);
		field_78124_i.func_78792_a(leftleg);
	}

    /**
     * The texture bound for the glowing second pass in renderLights. It is a single static
     * location shared by every instance of this model.
     */
    private static ResourceLocation lights = new ResourceLocation("sum","textures/models/armors/ironman/mark17/mark17_lights.png");


    /**
     * The draw order matters. renderFacePlate runs first, so this draw already uses the faceplate
     * offsets for the current helmet stage. The inherited render then draws all trees,
     * func_78087_a sets the pose for armour entities, and renderLights repeats the draw with the
     * lights texture on top.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        // Clears the inherited flag field_78091_s on every call, so a value left by another caller
        // does not carry into this draw.
        this.field_78091_s = false;

        if (entity instanceof EntityIronManArmor)
        {
            EntityIronManArmor armor = (EntityIronManArmor) entity;

            // isFlying returns an int here. Only the value 1 triggers the tilt; any other value
            // draws the model upright.
            if (armor.isFlying() == 1)
            {
                Vec3 vec = armor.func_70676_i(LegendsClientEventHandler.renderTick);
                double speedSq = armor.field_70159_w * armor.field_70159_w + armor.field_70179_y * armor.field_70179_y;
                double lookSq = vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c;
                // The pitch comes from field_70163_u minus field_70167_r, times 45, clamped to -55
                // and 55. A difference of 0.5 gives 22.5, so the model turns 112.5 degrees about
                // x. A difference of 2 gives 90, clamped to 55, for 145 degrees. A difference of
                // -0.2 gives -9, for 81 degrees, and a difference of 0 gives exactly 90.
                float rotateYAmount = MathHelper.func_76131_a(((float) armor.field_70163_u - (float) armor.field_70167_r) * 45.0F, -55.0F, 55.0F);

                // glRotatef changes the current matrix with no push or pop in this method, so the
                // turn stays in force for the rest of this call. The lights pass therefore draws
                // the glow at the same tilt.
                GL11.glRotatef(90f + rotateYAmount, 1, 0, 0);
            }
        }

        // Runs before the inherited draw, so the faceplate offsets it sets are already in place
        // when the head tree is drawn.
        this.renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
        // Called between the two draws. For an EntityIronManArmor it sets the head tilt and zeroes
        // the limb angles; for other entities it runs the inherited pose code.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        // The glow is a second full draw of the same trees, so it costs as much as the first and
        // must stay after it to blend over it.
        this.renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
    }

    /**
     * Pose override for EntityIronManArmor. The inherited animation is skipped entirely, so
     * limbSwing, headYaw, headPitch and the other inputs are ignored for such an entity. The
     * head's x angle is 4.7 while flying and 0 otherwise, and the arms and legs get zero x and z
     * angles. Every other entity gets the inherited behaviour unchanged.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity)
    {

        if (entity instanceof EntityIronManArmor)
        {
            EntityIronManArmor armor = (EntityIronManArmor) entity;

            // 4.7 rad is about 269 degrees, just under three quarters of a turn. It applies to the
            // inherited head part, so every helmet part hung under head turns with it.
            if (armor.isFlying() == 1)
                this.field_78116_c.field_78795_f = 4.7F;
            else this.field_78116_c.field_78795_f = 0;

            // Only the x and z angles of the four limbs are written here; their y angles are left
            // as they were.
            this.field_78112_f.field_78808_h = 0F;
            this.field_78113_g.field_78808_h = 0F;
            this.field_78112_f.field_78795_f = 0F;
            this.field_78113_g.field_78795_f = 0F;
            this.field_78123_h.field_78808_h = 0F;
            this.field_78124_i.field_78808_h = 0F;
            this.field_78123_h.field_78795_f = 0F;
            this.field_78124_i.field_78795_f = 0F;
        }

        else
        {
            // Every other entity, players included, gets the inherited pose. That pose then places
            // every armour tree through the six links made at the end of the constructor.
            super.func_78087_a(limbSwing,limbSwingAmount,ageInTicks,headYaw,headPitch,scale,entity);
        }


    }
    /**
     * Writes the three angles, in radians, straight into the part, replacing any earlier values
     * rather than adding to them. Calling it twice keeps only the second set. In this class it is
     * used only during construction.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Second draw of the same geometry with the lights texture, blended over the first pass with
     * depth writes and lighting off. For a player it runs only when the character is IronMan and
     * the armour stack at index 2 has a tag whose Powered integer is 0; for any other entity it
     * always runs. The texture bound beforehand is read first and bound again at the end on every
     * path, because the lights texture is bound before any check.
     */
    public void renderLights(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        // Saves the texture the caller had bound so it can be restored afterwards. Blend, alpha
        // test and depth-mask state are not saved; they are set back to fixed values after the
        // pass.
        int textureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // Bound unconditionally, before the checks, so paths that skip the glow still need the
        // final rebind at the end of the method.
        mc.field_71446_o.func_110577_a(lights);

        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;

            // The character returned by LegendsHelper decides whether a player glows. A player
            // with any other character gets no lights pass.
            if (LegendsHelper.getCharacter(player) instanceof IronMan)
            {
                // The stack at armour index 2 is the one whose tag is checked; a stack without a
                // tag skips the glow.
                ItemStack armor = player.func_82169_q(2);
                if (armor.func_77942_o())
                {

                    // Only a non-zero Powered value stops the glow. In Minecraft's NBT compound a
                    // missing integer key reads as 0, so a tag without a Powered key still glows.
                    if (armor.func_77978_p().func_74762_e("Powered") == 0)

                    {
                        // The push and pop keep any matrix change made by the inherited draw local
                        // to this pass. Depth writes are switched off so the translucent glow does
                        // not write depth over anything drawn after it.
                        GL11.glPushMatrix();

                        GL11.glDepthMask(false);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        // 0.003921569 is 1/255, the smallest non-zero 8-bit alpha step, so nearly
                        // every texel that is not fully transparent passes the alpha test. What
                        // passes is blended by its own alpha.
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);

                        GL11.glDisable(GL11.GL_LIGHTING);

                        // setLighting(61680) and resetLighting bracket the draw, as do the
                        // glDisable and glEnable of GL_LIGHTING. Each pair must stay matched, or
                        // later entities inherit the glow's lighting.
                        LegendsRenderHelper.setLighting(61680);

                        // Calls the inherited render, not this class's override, so the faceplate
                        // update, the flight tilt and this method itself are not run again. The
                        // result is the same trees drawn with the lights texture.
                        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);

                        LegendsRenderHelper.resetLighting();
                        GL11.glEnable(GL11.GL_LIGHTING);
                        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
                        // The alpha threshold is set back to 0.1 and blending is turned off. These
                        // are fixed values, not the ones that were in force before the pass.
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        GL11.glDisable(GL11.GL_BLEND);

                        GL11.glPopMatrix();
                        GL11.glDepthMask(true);

                    }
                }
            }
        }
        else
        {
            // Non-player entities, EntityIronManArmor included, get the glow with no character or
            // tag check. The state setup and teardown here duplicate the player branch line for
            // line, so a change to one copy has to be made in the other.
            GL11.glPushMatrix();

            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);

            GL11.glDisable(GL11.GL_LIGHTING);

            LegendsRenderHelper.setLighting(61680);

            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);

            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glDisable(GL11.GL_BLEND);

            GL11.glPopMatrix();
            GL11.glDepthMask(true);

        }

        // Runs on every path, including a player who fails a check. The lights texture was bound
        // unconditionally at the top, and this restores the caller's texture for whatever is drawn
        // next.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);

    }

    /**
     * For a player for whom SuitCheckerHelper.isWearingIronMan is true, sets Faceplate1's two
     * offset fields and its x angle from PlayerHelper.getHelmetStage. Stage 1 gives z -0.1, y
     * -0.05 and angle -0.1. Stage 2 gives -0.2, -0.05 and -0.5. Stages 3 and 4 share -0.4, -0.1
     * and -1 rad (about 57 degrees). Any other stage resets all three to 0. Non-player entities
     * always get the reset.
     */
    public void renderFacePlate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;

            if (SuitCheckerHelper.isWearingIronMan(player))
            {
                // Each else-if calls getHelmetStage again, so up to four calls happen per draw.
                if (PlayerHelper.getHelmetStage(player) == 1)
                {
                    // The offsets move the part without turning it, and the x angle turns it about
                    // its pivot at the head's origin. Faceplate1 was built without a rotation, so
                    // these assignments are the only source of its tilt, and all of its children
                    // follow it.
                    Faceplate1.field_82907_q = -0.1F;
                    Faceplate1.field_82908_p = -0.05F;
                    Faceplate1.field_78795_f = -0.1F;

                }

                else if (PlayerHelper.getHelmetStage(player) == 2)
                {
                    Faceplate1.field_82907_q = -0.2F;
                    Faceplate1.field_82908_p = -0.05F;
                    Faceplate1.field_78795_f = -0.5F;
                }

                else if (PlayerHelper.getHelmetStage(player) == 3)
                {
                    Faceplate1.field_82907_q = -0.4F;
                    Faceplate1.field_82908_p = -0.1F;
                    Faceplate1.field_78795_f = -1F;
                }
                else  if (PlayerHelper.getHelmetStage(player) == 4)
                {
                    Faceplate1.field_82907_q = -0.4F;
                    Faceplate1.field_82908_p = -0.1F;
                    Faceplate1.field_78795_f = -1F;
                }
                else
                {
                    // Any stage other than 1 to 4, such as 0 or a negative value, puts the
                    // faceplate back at rest.
                    Faceplate1.field_82907_q = 0F;
                    Faceplate1.field_82908_p = 0F;
                    Faceplate1.field_78795_f = 0.0F;
                }
            }
        }

        else
        {
            // Non-player entities, such as EntityIronManArmor, always draw the faceplate at rest,
            // whatever a player's draw last set on this model object.
            Faceplate1.field_82907_q = 0F;
            Faceplate1.field_82908_p = 0F;
            Faceplate1.field_78795_f = 0.0F;
        }
    }
}
