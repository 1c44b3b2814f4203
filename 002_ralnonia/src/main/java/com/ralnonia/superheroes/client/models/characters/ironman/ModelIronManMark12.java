/*
 * Builds an armored player model out of many small boxes and draws it in up to three passes: a
 * guns-texture pass over both arms, the base pass, and a lights-texture pass drawn with blending.
 * The constructor first creates every box with its texture offset and angles. It then links the
 * boxes into trees whose six roots hang under inherited renderers, so each box follows the head,
 * the body, an arm or a leg. Each frame, func_78088_a positions the faceplate from the wearer's
 * helmet stage and runs the passes. It also calls func_78087_a, which freezes the limbs for an
 * EntityIronManArmor and otherwise defers to ModelPlayer.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class ModelIronManMark12 extends ModelPlayer
{
	/**
	 * Texture bound by renderLights for its overlay pass. The texture bound before it is read
	 * first and bound again afterwards, so the base texture is still in place for whatever the
	 * caller draws next.
	 */
	private static ResourceLocation lights = new ResourceLocation("sum",
			"textures/models/armors/ironman/mark12/mark12_lights.png");
	/**
	 * Texture bound by renderShoulderGuns while it draws both inherited arm renderers. That method
	 * also saves the texture id bound before it and binds it again before returning.
	 */
	private static ResourceLocation guns = new ResourceLocation("sum",
			"textures/models/armors/ironman/mark12/mark12_guns.png");
	/**
	 * The constructor attaches head, body, rightarm, leftarm, rightleg1 and leftleg to six
	 * inherited renderers. These six are the roots of the detail trees, so the angles func_78087_a
	 * writes on the inherited renderers move each whole group at once.
	 */
	public ModelRenderer head;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer body;
    public ModelRenderer rightleg1;
    public ModelRenderer leftleg;
    /**
     * Each remaining field is a detail box. The constructor attaches each one either to one of the
     * six main parts or to another detail box, so it moves with everything above it in that chain
     * and never on its own.
     */
    public ModelRenderer LeftFace1;
    public ModelRenderer LeftFace3;
    public ModelRenderer LeftFace4;
    public ModelRenderer Chin;
    public ModelRenderer FacePart2;
    public ModelRenderer FacePart3;
    public ModelRenderer LowerChin;
    public ModelRenderer Faceplate1;
    public ModelRenderer HeadSideLeft2;
    public ModelRenderer HeadSideRight3;
    public ModelRenderer RightFace1;
    public ModelRenderer RightFace3;
    public ModelRenderer RightFace4;
    public ModelRenderer FacePlate2;
    public ModelRenderer FacePlate3;
    public ModelRenderer Faceplatepart3;
    public ModelRenderer Faceplatepart1;
    public ModelRenderer Faceplatepart2;
    public ModelRenderer Faceplatepart4;
    /**
     * Shoulder1 to Shoulder5 hang under rightarm, with Shoulder21 and Shoulder22 under Shoulder2.
     * Shoulder6 to Shoulder10 hang under leftarm, with Shoulder71 and Shoulder72 under Shoulder7.
     * All of them swing with their arm.
     */
    public ModelRenderer Shoulder1;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder3;
    public ModelRenderer Shoulder4;
    public ModelRenderer Shoulder5;
    public ModelRenderer ArmPanel1;
    public ModelRenderer ArmPanel2;
    public ModelRenderer ArmPanel5;
    public ModelRenderer ArmPanel6;
    public ModelRenderer ArmPanel7;
    public ModelRenderer ArmPanel8;
    public ModelRenderer ArmPanel9;
    public ModelRenderer ArmPanel10;
    public ModelRenderer ArmPanel11;
    public ModelRenderer ArmPanel12;
    public ModelRenderer ArmPanel13;
    public ModelRenderer ArmPanel14;
    public ModelRenderer ArmPanel15;
    public ModelRenderer ArmPanel16;
    public ModelRenderer ArmPanel17;
    public ModelRenderer Shoulder21;
    public ModelRenderer Shoulder22;
    public ModelRenderer Shoulder6;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulder8;
    public ModelRenderer Shoulder9;
    public ModelRenderer Shoulder10;
    public ModelRenderer ArmPanel18;
    public ModelRenderer ArmPanel19;
    public ModelRenderer ArmPanel20;
    public ModelRenderer ArmPanel21;
    public ModelRenderer ArmPanel22;
    public ModelRenderer ArmPanel23;
    public ModelRenderer ArmPanel24;
    public ModelRenderer ArmPanel25;
    public ModelRenderer ArmPanel26;
    public ModelRenderer ArmPanel27;
    public ModelRenderer ArmPanel28;
    public ModelRenderer ArmPanel29;
    public ModelRenderer ArmPanel30;
    public ModelRenderer ArmPanel31;
    public ModelRenderer ArmPanel32;
    public ModelRenderer Shoulder71;
    public ModelRenderer Shoulder72;
    public ModelRenderer ArcReactor;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body5;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Body13;
    public ModelRenderer Body14;
    public ModelRenderer Body15;
    public ModelRenderer Body16;
    public ModelRenderer Body17;
    public ModelRenderer Body18;
    /**
     * ShoulderPad1 and ShoulderPad2 hang under body rather than under an arm. ShoulderPad1 carries
     * ShoulderPad3, 4, 7, 9 and 10, and ShoulderPad2 carries ShoulderPad5, 6, 8, 11 and 12. The
     * pads therefore stay with the torso while the arms swing beneath them.
     */
    public ModelRenderer ShoulderPad1;
    public ModelRenderer ShoulderPad2;
    public ModelRenderer LowerBack5;
    public ModelRenderer Back1;
    public ModelRenderer Back2;
    public ModelRenderer Back3;
    public ModelRenderer Back4;
    public ModelRenderer Back5;
    public ModelRenderer Back6;
    public ModelRenderer Back7;
    public ModelRenderer Back8;
    public ModelRenderer Back9;
    public ModelRenderer Back10;
    public ModelRenderer Back11;
    public ModelRenderer Back12;
    public ModelRenderer Back13;
    /**
     * Lower1 hangs under body and heads a group three levels deep. Lower2 to Lower6 hang under it,
     * then Lower7 and Lower8 under Lower2, Lower9 and Lower10 under Lower3, and Lower11 to Lower14
     * under Lower4. The whole group follows the body, not the legs.
     */
    public ModelRenderer Lower1;
    public ModelRenderer Body4;
    public ModelRenderer Body6;
    public ModelRenderer ShoulderPad3;
    public ModelRenderer ShoulderPad4;
    public ModelRenderer ShoulderPad7;
    public ModelRenderer ShoulderPad9;
    public ModelRenderer ShoulderPad10;
    public ModelRenderer ShoulderPad5;
    public ModelRenderer ShoulderPad6;
    public ModelRenderer ShoulderPad8;
    public ModelRenderer ShoulderPad11;
    public ModelRenderer ShoulderPad12;
    public ModelRenderer LowerBack1;
    public ModelRenderer LowerBack2;
    public ModelRenderer LowerBack3;
    public ModelRenderer LowerBack4;
    public ModelRenderer Lower2;
    public ModelRenderer Lower3;
    public ModelRenderer Lower4;
    public ModelRenderer Lower5;
    public ModelRenderer Lower6;
    public ModelRenderer Lower7;
    public ModelRenderer Lower8;
    public ModelRenderer Lower9;
    public ModelRenderer Lower10;
    public ModelRenderer Lower11;
    public ModelRenderer Lower12;
    public ModelRenderer Lower13;
    public ModelRenderer Lower14;
    /**
     * The odd-numbered FrontLeg fields (1, 3, 5, 7, 9, 11) hang directly under rightleg1, and the
     * even-numbered ones (2, 4, 6, 8, 10, 12) under leftleg.
     */
    public ModelRenderer FrontLeg1;
    public ModelRenderer FrontLeg3;
    public ModelRenderer FrontLeg5;
    public ModelRenderer FrontLeg7;
    public ModelRenderer FrontLeg9;
    public ModelRenderer FrontLeg11;
    public ModelRenderer RightLeg1;
    /**
     * BackLeg6 to BackLeg9 hang directly under rightleg1, and BackLeg1 to BackLeg5 under leftleg.
     * The Backleg fields spelled with a lowercase l, further down, are different parts that sit
     * deeper, under Leg1 or Leg14.
     */
    public ModelRenderer BackLeg6;
    public ModelRenderer BackLeg7;
    public ModelRenderer BackLeg8;
    public ModelRenderer BackLeg9;
    /**
     * Leg1 heads the detail subtree of the right leg and Leg14 that of the left leg. Each of them
     * carries six children of its own.
     */
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg9;
    public ModelRenderer Leg10;
    public ModelRenderer Leg11;
    public ModelRenderer Backleg1;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg6;
    public ModelRenderer Leg7;
    public ModelRenderer Leg8;
    public ModelRenderer Leg12;
    public ModelRenderer Leg13;
    public ModelRenderer Backleg2;
    public ModelRenderer Backleg3;
    public ModelRenderer Backleg4;
    public ModelRenderer Backleg5;
    public ModelRenderer Backleg6;
    public ModelRenderer Backleg7;
    public ModelRenderer FrontLeg2;
    public ModelRenderer FrontLeg4;
    public ModelRenderer FrontLeg6;
    public ModelRenderer FrontLeg8;
    public ModelRenderer FrontLeg10;
    public ModelRenderer FrontLeg12;
    public ModelRenderer LeftLeg1;
    public ModelRenderer BackLeg1;
    public ModelRenderer BackLeg2;
    public ModelRenderer BackLeg3;
    public ModelRenderer BackLeg4;
    public ModelRenderer BackLeg5;
    public ModelRenderer Leg14;
    public ModelRenderer Leg15;
    public ModelRenderer Leg16;
    public ModelRenderer Leg22;
    public ModelRenderer Leg23;
    public ModelRenderer Leg24;
    public ModelRenderer Backleg8;
    public ModelRenderer Leg17;
    public ModelRenderer Leg18;
    public ModelRenderer Leg19;
    public ModelRenderer Leg20;
    public ModelRenderer Leg21;
    public ModelRenderer Leg25;
    public ModelRenderer Leg26;
    public ModelRenderer Backleg9;
    public ModelRenderer Backleg10;
    public ModelRenderer Backleg11;
    public ModelRenderer Backleg12;
    public ModelRenderer Backleg13;
    public ModelRenderer Backleg14;
    /**
     * Missles1 hangs directly under rightarm and Missles2 under leftarm. Because they are arm
     * children, they are drawn in the shoulder-gun pass as well as in the base and lights passes.
     */
    public ModelRenderer Missles1;
    public ModelRenderer Missles2;

	
	/**
	 * Builds the whole part tree once, and nothing here depends on an entity. Every later change
	 * to the shape happens through the angle and offset fields that the render methods write. All
	 * boxes are created in the first block and only then linked, because a part must exist before
	 * it is handed to func_78792_a. Moving a link above that part's creation would pass a null
	 * field.
	 */
	public ModelIronManMark12(float modelSize)
	{
		// Passes modelSize on to ModelPlayer together with 0, 64 and 64. Every texture offset
		// given to the ModelRenderer constructors below lies between 0 and 54 across and between 0
		// and 61 down.
		super(modelSize, 0, 64, 64);
        // Each part follows the same steps. It gets a ModelRenderer on this model with a texture
        // offset, an optional field_78809_i flag, func_78793_a with its pivot, func_78790_a with
        // its box, and an optional setRotation call. Only Leg1, Leg14 and Lower1 get a non-zero
        // func_78793_a argument; every other part passes 0, 0, 0.
        this.Lower7 = new ModelRenderer(this, 21, 45);
        // field_78809_i is set only on some parts, and mirrored partners often differ here: Lower7
        // sets it but its counterpart Lower8 does not. Keep each part's flag as it stands when
        // moving or resizing its box.
        this.Lower7.field_78809_i = true;
        this.Lower7.func_78793_a(0.0F, 0.0F, 0.0F);
        // Lower7 and Lower8 mirror each other across x = 0. Lower7 starts at -0.1 and Lower8 at
        // -1.9, and both are 2 wide, so they span -0.1 to 1.9 and -1.9 to 0.1.
        this.Lower7.func_78790_a(-0.1F, 7.8F, -1.5F, 2, 1, 1, 0.0F);
        // Lower7, Lower10, Lower12 and Lower14 all use x -0.0456, y -0.273 and z -0.182. Lower8,
        // Lower9, Lower11 and Lower13 keep the same x and flip the signs of y and z. Change such a
        // pair together to keep it symmetric.
        this.setRotation(Lower7, -0.045553092F, -0.27314404F, -0.18203785F);
        this.Faceplatepart4 = new ModelRenderer(this, 45, 32);
        this.Faceplatepart4.field_78809_i = true;
        this.Faceplatepart4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Faceplatepart4 spans x 2.8 to 3.8 and Faceplatepart3 spans -3.8 to -2.8. Both hang under
        // Faceplate1, so the offsets and angle that renderFacePlate writes on Faceplate1 carry
        // them along.
        this.Faceplatepart4.func_78790_a(2.8F, -5.0F, -4.25F, 1, 2, 1, 0.0F);
        this.ArmPanel21 = new ModelRenderer(this, 39, 41);
        this.ArmPanel21.field_78809_i = true;
        this.ArmPanel21.func_78793_a(0.0F, 0.0F, 0.0F);
        // Boxes under an arm are placed in that arm's own frame. ArmPanel21 on leftarm starts at x
        // 0 and ArmPanel6 on rightarm at -2, each 2 wide. Their counterparts sit inside leftarm's
        // box, which runs from -1 to 3, and rightarm's box, which runs from -3 to 1.
        this.ArmPanel21.func_78790_a(0.0F, 1.8F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(ArmPanel21, -0.12217305F, -0.0F, 0.0F);
        this.ShoulderPad9 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad9.func_78793_a(0.0F, 0.0F, 0.0F);
        // ShoulderPad9 hangs under ShoulderPad1 and mirrors ShoulderPad11 under ShoulderPad2.
        // Their x starts are -4.6 and 2.6 with width 2, giving -4.6 to -2.6 and 2.6 to 4.6, and
        // both use the same x angle of 0.046.
        this.ShoulderPad9.func_78790_a(-4.6F, -0.8F, 0.9F, 2, 3, 2, 0.0F);
        this.setRotation(ShoulderPad9, 0.045553092F, 0.0F, 0.0F);
        this.Leg26 = new ModelRenderer(this, 19, 44);
        this.Leg26.field_78809_i = true;
        this.Leg26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg26.func_78790_a(0.7F, 5.7F, -1.5F, 1, 1, 3, 0.0F);
        this.Leg10 = new ModelRenderer(this, 1, 40);
        this.Leg10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Leg10 and Leg2 are children of Leg1, whose pivot sits 0.1 back in z, so their boxes
        // carry that shift as well. Leg23 and Leg15 repeat them under Leg14 at x 1.3: Leg10 spans
        // -2.3 to -1.3 and Leg23 spans 1.3 to 2.3.
        this.Leg10.func_78790_a(-2.3F, 5.98F, 0.98F, 1, 6, 1, 0.0F);
        this.Leg16 = new ModelRenderer(this, 22, 43);
        this.Leg16.field_78809_i = true;
        this.Leg16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg16.func_78790_a(-1.0F, 7.0F, -2.5F, 2, 4, 1, 0.0F);
        this.Leg1 = new ModelRenderer(this, 0, 36);
        // Leg1 and Leg14 are the only leg parts whose pivot is moved off the origin, by -0.1 in z.
        // Everything beneath them inherits that shift, down to Backleg1 and Backleg8 and their own
        // children.
        this.Leg1.func_78793_a(0.0F, 0.0F, -0.1F);
        this.Leg1.func_78790_a(-2.0F, 6.0F, -2.2F, 4, 1, 1, 0.0F);
        this.Leg5 = new ModelRenderer(this, 18, 43);
        this.Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg5.func_78790_a(-0.7F, 7.2F, -2.9F, 1, 4, 1, 0.0F);
        // Leg5 and Leg18 share the same box and angles. Leg4 and Leg17 share theirs too, with the
        // y and z signs flipped. Leg4 and Leg5 hang under Leg3 on the right leg, and Leg17 and
        // Leg18 under Leg16 on the left, so each leg gets the same splayed pair.
        this.setRotation(Leg5, 0.06981317F, -0.4098033F, -0.06981317F);
        this.LeftFace3 = new ModelRenderer(this, 45, 32);
        this.LeftFace3.field_78809_i = true;
        this.LeftFace3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftFace3.func_78790_a(3.19F, -2.97F, -4.6F, 1, 1, 2, 0.0F);
        this.setRotation(LeftFace3, -0.18203785F, -0.0F, 0.0F);
        this.FrontLeg10 = new ModelRenderer(this, 50, 45);
        this.FrontLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg10.func_78790_a(-0.9F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        this.setRotation(FrontLeg10, 0.0F, 0.43633232F, 0.0F);
        this.Back3 = new ModelRenderer(this, 0, 33);
        this.Back3.field_78809_i = true;
        this.Back3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back3.func_78790_a(1.5F, 2.0F, 1.6F, 1, 2, 1, 0.0F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        // The head box is 8 by 8 by 8 starting at -4, -8, -4, so it sits entirely above its pivot
        // with its front face at z -4. The face parts such as Chin (z -4.4) and LowerChin (z -4.5)
        // start just in front of that face.
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.ArmPanel13 = new ModelRenderer(this, 37, 40);
        this.ArmPanel13.field_78809_i = true;
        this.ArmPanel13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel13.func_78790_a(-1.3F, 1.5F, -2.1F, 1, 4, 1, 0.0F);
        this.setRotation(ArmPanel13, 0.0F, -0.5462881F, 0.0F);
        this.Body16 = new ModelRenderer(this, 0, 39);
        this.Body16.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body16 and Body18 are a mirrored pair at y 10.5, spanning x -4 to -1 and 1 to 4. Both
        // hang directly on body.
        this.Body16.func_78790_a(-4.0F, 10.5F, -2.5F, 3, 1, 1, 0.0F);
        this.ArmPanel18 = new ModelRenderer(this, 10, 38);
        this.ArmPanel18.field_78809_i = true;
        this.ArmPanel18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel18.func_78790_a(2.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
        this.Back2 = new ModelRenderer(this, 0, 33);
        this.Back2.field_78809_i = true;
        this.Back2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back2.func_78790_a(-2.5F, 2.0F, 1.6F, 1, 2, 1, 0.0F);
        this.ShoulderPad4 = new ModelRenderer(this, 33, 47);
        this.ShoulderPad4.field_78809_i = true;
        this.ShoulderPad4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad4.func_78790_a(-5.26F, -2.7F, -1.8F, 2, 2, 1, 0.0F);
        // ShoulderPad4 and ShoulderPad6 share the x angle 0.546 and span x -5.26 to -3.26 and 3.26
        // to 5.26. Each hangs under its side's ShoulderPad1 or ShoulderPad2, so that pad's z angle
        // of ±0.279 is applied on top.
        this.setRotation(ShoulderPad4, 0.5462881F, 0.0F, 0.0F);
        this.BackLeg9 = new ModelRenderer(this, 0, 42);
        this.BackLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        // Each leg carries one panel turned by -0.384 in y and one turned by +0.384: BackLeg9 and
        // BackLeg8 on rightleg1, and BackLeg4 and BackLeg3 on leftleg. The two legs differ only by
        // 0.1 in each box's x start.
        this.setRotation(BackLeg9, 0.034906585F, -0.38397244F, 0.0F);
        this.BackLeg4 = new ModelRenderer(this, 0, 42);
        this.BackLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg4.func_78790_a(0.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(BackLeg4, 0.034906585F, -0.38397244F, 0.0F);
        this.FrontLeg12 = new ModelRenderer(this, 50, 46);
        this.FrontLeg12.field_78809_i = true;
        this.FrontLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg12.func_78790_a(-1.5F, 4.4F, -3.1F, 3, 1, 1, 0.0F);
        this.setRotation(FrontLeg12, 0.18203785F, -0.0F, 0.0F);
        this.ArmPanel31 = new ModelRenderer(this, 4, 43);
        this.ArmPanel31.field_78809_i = true;
        this.ArmPanel31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel31.func_78790_a(0.1F, 5.7F, -2.4F, 3, 4, 1, 0.0F);
        this.Lower3 = new ModelRenderer(this, 18, 43);
        this.Lower3.field_78809_i = true;
        this.Lower3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower3.func_78790_a(-2.0F, 8.6F, -1.6F, 4, 1, 1, 0.0F);
        this.setRotation(Lower3, -0.045553092F, 0.0F, 0.0F);
        this.Body18 = new ModelRenderer(this, 0, 39);
        this.Body18.field_78809_i = true;
        this.Body18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body18.func_78790_a(1.0F, 10.5F, -2.5F, 3, 1, 1, 0.0F);
        this.Backleg11 = new ModelRenderer(this, 0, 35);
        this.Backleg11.field_78809_i = true;
        this.Backleg11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg11.func_78790_a(-1.5F, 6.5F, 1.7F, 3, 1, 1, 0.0F);
        // Backleg11 hangs under Backleg8, which is itself under Leg14, and carries Backleg12,
        // Backleg13 and Backleg14. All their pivots are at the origin, so Backleg8's x angle of
        // 0.1367 and this one's -0.1384 add up to about -0.002 for those children before their own
        // -0.046. Backleg1 and Backleg4 repeat the same chain on the right leg.
        this.setRotation(Backleg11, -0.13840461F, 0.0F, 0.0F);
        this.Body5 = new ModelRenderer(this, 1, 34);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(1.6F, 0.9F, -3.3F, 3, 3, 2, 0.0F);
        // Body3 and Body5 show the mirroring rule used throughout. Body3 starts at x -4.6 and
        // Body5 at 1.6, both 3 wide, so they span -4.6 to -1.6 and 1.6 to 4.6, with z angles of
        // -0.137 and +0.137. Body4 and Body6 ride on them and take those angles along.
        this.setRotation(Body5, 0.0F, 0.0F, 0.13665928F);
        this.FrontLeg9 = new ModelRenderer(this, 50, 45);
        this.FrontLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg9.func_78790_a(-0.1F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        this.setRotation(FrontLeg9, 0.0F, -0.43633232F, 0.0F);
        this.ArmPanel20 = new ModelRenderer(this, 6, 38);
        this.ArmPanel20.field_78809_i = true;
        this.ArmPanel20.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArmPanel20 on leftarm spans x 2.7 to 3.7, and ArmPanel5 on rightarm spans -3.7 to -2.7.
        // Each reaches 0.7 past its arm's outer face at 3 or -3.
        this.ArmPanel20.func_78790_a(2.7F, 3.0F, -1.0F, 1, 4, 2, 0.0F);
        this.FrontLeg6 = new ModelRenderer(this, 52, 43);
        this.FrontLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg6.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 4, 1, 0.0F);
        this.setRotation(FrontLeg6, 0.0F, -0.55850536F, 0.0F);
        this.Backleg2 = new ModelRenderer(this, 19, 43);
        this.Backleg2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Backleg2 and Backleg3 under Backleg1, like Backleg9 and Backleg10 under Backleg8, are 1
        // wide at x 0.5 and -1.5. They span 0.5 to 1.5 and -1.5 to -0.5.
        this.Backleg2.func_78790_a(0.5F, 10.2F, 0.2F, 1, 2, 1, 0.0F);
        this.LowerChin = new ModelRenderer(this, 33, 32);
        this.LowerChin.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerChin.func_78790_a(-1.5F, -0.7F, -4.5F, 3, 1, 1, 0.0F);
        this.Back13 = new ModelRenderer(this, 38, 39);
        this.Back13.field_78809_i = true;
        this.Back13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back13.func_78790_a(1.7F, 5.4F, 1.2F, 2, 3, 1, 0.0F);
        this.ShoulderPad6 = new ModelRenderer(this, 33, 47);
        this.ShoulderPad6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad6.func_78790_a(3.26F, -2.7F, -1.8F, 2, 2, 1, 0.0F);
        this.setRotation(ShoulderPad6, 0.5462881F, 0.0F, 0.0F);
        this.Leg2 = new ModelRenderer(this, 0, 35);
        this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(-2.3F, 5.98F, -1.98F, 1, 6, 1, 0.0F);
        this.ArmPanel8 = new ModelRenderer(this, 38, 41);
        this.ArmPanel8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel8.func_78790_a(-2.0F, 4.1F, -3.0F, 2, 1, 1, 0.0F);
        this.setRotation(ArmPanel8, 0.12217305F, -0.0F, 0.0F);
        this.Leg23 = new ModelRenderer(this, 1, 40);
        this.Leg23.field_78809_i = true;
        this.Leg23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg23.func_78790_a(1.3F, 5.98F, 0.98F, 1, 6, 1, 0.0F);
        this.Leg3 = new ModelRenderer(this, 22, 43);
        this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3.func_78790_a(-1.0F, 7.0F, -2.5F, 2, 4, 1, 0.0F);
        this.Leg21 = new ModelRenderer(this, 6, 39);
        this.Leg21.field_78809_i = true;
        this.Leg21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg21.func_78790_a(1.5F, 10.1F, 0.9F, 1, 2, 1, 0.0F);
        this.setRotation(Leg21, 0.0F, -0.4098033F, 0.0F);
        this.Leg17 = new ModelRenderer(this, 18, 43);
        this.Leg17.field_78809_i = true;
        this.Leg17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg17.func_78790_a(-0.15F, 7.2F, -2.9F, 1, 4, 1, 0.0F);
        this.setRotation(Leg17, 0.06981317F, 0.4098033F, 0.06981317F);
        this.BackLeg7 = new ModelRenderer(this, 10, 42);
        this.BackLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg7.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        this.setRotation(BackLeg7, 0.034906585F, -0.0F, 0.0F);
        this.Faceplatepart2 = new ModelRenderer(this, 45, 32);
        this.Faceplatepart2.field_78809_i = true;
        this.Faceplatepart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Faceplatepart2.func_78790_a(2.5F, -3.0F, -4.1F, 1, 2, 1, 0.0F);
        this.Lower12 = new ModelRenderer(this, 21, 45);
        this.Lower12.field_78809_i = true;
        this.Lower12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower12.func_78790_a(-0.3F, 9.8F, -0.95F, 2, 1, 1, 0.0F);
        this.setRotation(Lower12, -0.045553092F, -0.27314404F, -0.18203785F);
        this.Lower9 = new ModelRenderer(this, 21, 45);
        this.Lower9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower9.func_78790_a(-1.8F, 8.8F, -1.2F, 2, 1, 1, 0.0F);
        this.setRotation(Lower9, -0.045553092F, 0.27314404F, 0.18203785F);
        this.Shoulder21 = new ModelRenderer(this, 0, 33);
        this.Shoulder21.func_78793_a(0.0F, 0.0F, 0.0F);
        // Shoulder21 and Shoulder22 are unit boxes at z -2 and z 1. These match the front and back
        // ends of Shoulder2's box, which runs 4 deep from z -2 to 2, and the two children take on
        // Shoulder2's z angle of -0.140. Shoulder71 and Shoulder72 do the same under Shoulder7,
        // which has the opposite angle of +0.140.
        this.Shoulder21.func_78790_a(-2.2F, -3.0F, -2.0F, 1, 1, 1, 0.0F);
        this.Leg4 = new ModelRenderer(this, 18, 43);
        this.Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4.func_78790_a(-0.15F, 7.2F, -2.9F, 1, 4, 1, 0.0F);
        this.setRotation(Leg4, 0.06981317F, 0.4098033F, 0.06981317F);
        this.ArmPanel10 = new ModelRenderer(this, 10, 41);
        this.ArmPanel10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel10.func_78790_a(-2.0F, 2.5F, 1.5F, 2, 2, 1, 0.0F);
        this.HeadSideRight3 = new ModelRenderer(this, 32, 35);
        this.HeadSideRight3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadSideRight3.func_78790_a(-4.1F, -1.0F, -2.0F, 1, 1, 1, 0.0F);
        this.ArmPanel5 = new ModelRenderer(this, 6, 37);
        this.ArmPanel5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel5.func_78790_a(-3.7F, 3.0F, -1.0F, 1, 4, 2, 0.0F);
        this.Backleg5 = new ModelRenderer(this, 0, 35);
        this.Backleg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg5.func_78790_a(-1.48F, 7.3F, 2.0F, 1, 3, 1, 0.0F);
        this.setRotation(Backleg5, -0.045553092F, 0.0F, 0.0F);
        this.HeadSideLeft2 = new ModelRenderer(this, 32, 35);
        this.HeadSideLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadSideLeft2.func_78790_a(3.1F, -1.0F, -2.0F, 1, 1, 1, 0.0F);
        this.LeftLeg1 = new ModelRenderer(this, 9, 39);
        this.LeftLeg1.field_78809_i = true;
        this.LeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg1.func_78790_a(1.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        // LeftLeg1 gets a small z angle of 0.0175, while its counterpart RightLeg1 on rightleg1
        // gets no setRotation call at all.
        this.setRotation(LeftLeg1, 0.0F, -0.0F, 0.017453292F);
        this.ArmPanel19 = new ModelRenderer(this, 0, 35);
        this.ArmPanel19.field_78809_i = true;
        this.ArmPanel19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel19.func_78790_a(1.9F, 7.1F, -1.52F, 1, 3, 3, 0.0F);
        this.setRotation(ArmPanel19, 0.0F, -0.0F, -0.091106184F);
        this.RightFace3 = new ModelRenderer(this, 45, 32);
        this.RightFace3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightFace3.func_78790_a(-4.19F, -2.97F, -4.6F, 1, 1, 2, 0.0F);
        this.setRotation(RightFace3, -0.18203785F, 0.0F, 0.0F);
        this.Backleg7 = new ModelRenderer(this, 23, 48);
        this.Backleg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg7.func_78790_a(-0.5F, 7.4F, 1.5F, 1, 4, 1, 0.0F);
        this.Back4 = new ModelRenderer(this, 0, 33);
        this.Back4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back4.func_78790_a(-1.5F, 1.3F, 2.3F, 3, 1, 1, 0.0F);
        // Back4 is the only Back box given an angle, -0.228 about x. Back2, Back3, Back5 to Back9,
        // Back12 and Back13 keep theirs unset, and Back10 and Back11 turn only about z.
        this.setRotation(Back4, -0.22759093F, 0.0F, 0.0F);
        this.FrontLeg11 = new ModelRenderer(this, 50, 46);
        this.FrontLeg11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg11.func_78790_a(-1.5F, 4.4F, -3.1F, 3, 1, 1, 0.0F);
        this.setRotation(FrontLeg11, 0.18203785F, -0.0F, 0.0F);
        this.Leg7 = new ModelRenderer(this, 6, 39);
        this.Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg7.func_78790_a(-2.5F, 10.1F, 0.9F, 1, 2, 1, 0.0F);
        this.setRotation(Leg7, 0.0F, 0.4098033F, 0.0F);
        this.Body3 = new ModelRenderer(this, 1, 34);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-4.6F, 0.9F, -3.3F, 3, 3, 2, 0.0F);
        this.setRotation(Body3, 0.0F, 0.0F, -0.13665928F);
        this.LeftFace4 = new ModelRenderer(this, 45, 32);
        this.LeftFace4.field_78809_i = true;
        this.LeftFace4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftFace4.func_78790_a(3.2F, -2.3F, -3.7F, 1, 3, 1, 0.0F);
        this.setRotation(LeftFace4, -0.3642502F, -0.0F, 0.0F);
        this.Shoulder9 = new ModelRenderer(this, 0, 35);
        this.Shoulder9.field_78809_i = true;
        this.Shoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder9.func_78790_a(2.7F, 0.3F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotation(Shoulder9, 0.0F, -0.0F, -0.05235988F);
        this.BackLeg8 = new ModelRenderer(this, 0, 42);
        this.BackLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(BackLeg8, 0.034906585F, 0.38397244F, 0.0F);
        this.ArmPanel9 = new ModelRenderer(this, 9, 44);
        this.ArmPanel9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel9.func_78790_a(-2.0F, 1.8F, 1.2F, 2, 1, 1, 0.0F);
        this.setRotation(ArmPanel9, 0.12217305F, 0.0F, 0.0F);
        this.Body15 = new ModelRenderer(this, 0, 34);
        this.Body15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body15.func_78790_a(3.0F, 4.0F, -2.9F, 1, 3, 1, 0.0F);
        this.Back5 = new ModelRenderer(this, 36, 41);
        this.Back5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back5.func_78790_a(-1.5F, 3.0F, 1.4F, 3, 3, 1, 0.0F);
        this.ArmPanel6 = new ModelRenderer(this, 39, 41);
        this.ArmPanel6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel6.func_78790_a(-2.0F, 1.8F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(ArmPanel6, -0.12217305F, -0.0F, 0.0F);
        // body is 8 by 12 by 4 starting at -4, 0, -2 with texture offset 16, 16, so its faces are
        // at z -2 and z 2. Front boxes such as Body1 start around z -3 and back boxes such as
        // Back5 around z 1.4, straddling those faces.
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.FacePlate3 = new ModelRenderer(this, 20, 34);
        this.FacePlate3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FacePlate3.func_78790_a(1.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
        this.Leg12 = new ModelRenderer(this, 0, 32);
        this.Leg12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg12.func_78790_a(-2.1F, 8.2F, -1.02F, 1, 3, 2, 0.0F);
        this.setRotation(Leg12, 0.0F, 0.0F, -0.06981317F);
        this.Shoulder1 = new ModelRenderer(this, 0, 32);
        this.Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder1.func_78790_a(-3.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
        this.setRotation(Shoulder1, 0.0F, -0.0F, 0.12217305F);
        this.FrontLeg1 = new ModelRenderer(this, 51, 47);
        this.FrontLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg1.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(FrontLeg1, -0.12217305F, -0.0F, 0.0F);
        this.Body2 = new ModelRenderer(this, 0, 36);
        this.Body2.field_78809_i = true;
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(1.3F, 0.0F, -2.9F, 3, 2, 1, 0.0F);
        this.Leg20 = new ModelRenderer(this, 6, 39);
        this.Leg20.field_78809_i = true;
        this.Leg20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg20.func_78790_a(-2.5F, 10.1F, 0.9F, 1, 2, 1, 0.0F);
        this.setRotation(Leg20, 0.0F, 0.4098033F, 0.0F);
        this.LowerBack4 = new ModelRenderer(this, 1, 36);
        this.LowerBack4.field_78809_i = true;
        this.LowerBack4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
        // LowerBack4 and LowerBack3 span x -7.8 to -5.8 and 5.8 to 7.8, with z angles of -0.628
        // and +0.628. Both hang under LowerBack5, which hangs on body.
        this.setRotation(LowerBack4, 0.0F, -0.0F, -0.62831855F);
        this.Backleg8 = new ModelRenderer(this, 19, 43);
        this.Backleg8.field_78809_i = true;
        this.Backleg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg8.func_78790_a(-0.5F, 11.2F, 0.1F, 1, 1, 1, 0.0F);
        this.setRotation(Backleg8, 0.13665928F, 0.0F, 0.0F);
        this.FacePart2 = new ModelRenderer(this, 37, 32);
        this.FacePart2.field_78809_i = true;
        this.FacePart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FacePart2.func_78790_a(-3.0F, -0.7F, -4.4F, 2, 1, 1, 0.0F);
        this.Body11 = new ModelRenderer(this, 0, 32);
        this.Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body11.func_78790_a(-2.5F, 4.0F, -3.0F, 5, 2, 1, 0.0F);
        this.Leg14 = new ModelRenderer(this, 0, 36);
        this.Leg14.func_78793_a(0.0F, 0.0F, -0.1F);
        this.Leg14.func_78790_a(-2.0F, 6.0F, -2.2F, 4, 1, 1, 0.0F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        // leftleg and rightleg1 use the same box and texture offset. They differ only in the
        // field_78809_i flag, which is set on leftleg alone.
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Lower6 = new ModelRenderer(this, 18, 43);
        this.Lower6.field_78809_i = true;
        this.Lower6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower6.func_78790_a(-0.3F, 5.9F, -2.0F, 2, 2, 1, 0.0F);
        this.setRotation(Lower6, -0.045553092F, -0.3642502F, -0.18203785F);
        this.Shoulder22 = new ModelRenderer(this, 0, 33);
        this.Shoulder22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder22.func_78790_a(-2.2F, -3.0F, 1.0F, 1, 1, 1, 0.0F);
        this.Leg9 = new ModelRenderer(this, 1, 39);
        this.Leg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg9.func_78790_a(-2.4F, 9.98F, -0.98F, 1, 2, 2, 0.0F);
        this.BackLeg1 = new ModelRenderer(this, 37, 40);
        this.BackLeg1.field_78809_i = true;
        this.BackLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg1.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        this.setRotation(BackLeg1, 0.05235988F, -0.0F, 0.0F);
        this.Body8 = new ModelRenderer(this, 0, 37);
        this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body8.func_78790_a(-2.0F, 2.0F, -3.2F, 1, 2, 1, 0.0F);
        this.Lower1 = new ModelRenderer(this, 19, 44);
        this.Lower1.func_78793_a(0.0F, 0.0F, -0.2F);
        // Lower1 has the largest pivot shift in the model, -0.2 in z, and its x angle of -0.046 is
        // repeated by Lower2, Lower3 and Lower4 under it. Every part in the Lower group inherits
        // both.
        this.Lower1.func_78790_a(-2.0F, 5.6F, -2.3F, 4, 2, 1, 0.0F);
        this.setRotation(Lower1, -0.045553092F, 0.0F, 0.0F);
        this.Lower10 = new ModelRenderer(this, 21, 45);
        this.Lower10.field_78809_i = true;
        this.Lower10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower10.func_78790_a(-0.2F, 8.8F, -1.2F, 2, 1, 1, 0.0F);
        this.setRotation(Lower10, -0.045553092F, -0.27314404F, -0.18203785F);
        this.Lower11 = new ModelRenderer(this, 21, 45);
        this.Lower11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower11.func_78790_a(-1.7F, 9.8F, -0.95F, 2, 1, 1, 0.0F);
        this.setRotation(Lower11, -0.045553092F, 0.27314404F, 0.18203785F);
        this.Leg13 = new ModelRenderer(this, 19, 44);
        this.Leg13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg13.func_78790_a(-1.7F, 5.7F, -1.5F, 1, 1, 3, 0.0F);
        this.LeftFace1 = new ModelRenderer(this, 45, 32);
        this.LeftFace1.field_78809_i = true;
        this.LeftFace1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftFace1.func_78790_a(3.19F, -1.2F, -4.01F, 1, 1, 1, 0.0F);
        this.ArmPanel17 = new ModelRenderer(this, 4, 43);
        this.ArmPanel17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel17.func_78790_a(-3.1F, 5.7F, 1.4F, 3, 4, 1, 0.0F);
        this.ArmPanel15 = new ModelRenderer(this, 45, 36);
        this.ArmPanel15.field_78809_i = true;
        this.ArmPanel15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel15.func_78790_a(-1.4F, 1.5F, 2.1F, 1, 4, 1, 0.0F);
        this.setRotation(ArmPanel15, 0.0F, -0.5462881F, 0.0F);
        this.Shoulder8 = new ModelRenderer(this, 1, 40);
        this.Shoulder8.field_78809_i = true;
        this.Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder8.func_78790_a(0.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        this.setRotation(Shoulder8, 0.0F, -0.0F, -0.10471976F);
        this.Back11 = new ModelRenderer(this, 0, 37);
        this.Back11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back11.func_78790_a(-5.3F, 3.0F, 1.46F, 2, 4, 1, 0.0F);
        this.setRotation(Back11, 0.0F, 0.0F, -0.429351F);
        this.Backleg12 = new ModelRenderer(this, 0, 35);
        this.Backleg12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg12.func_78790_a(-1.48F, 7.3F, 2.0F, 1, 3, 1, 0.0F);
        this.setRotation(Backleg12, -0.045553092F, 0.0F, 0.0F);
        this.ArmPanel14 = new ModelRenderer(this, 45, 36);
        this.ArmPanel14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel14.func_78790_a(-1.3F, 1.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(ArmPanel14, 0.0F, 0.5462881F, 0.0F);
        this.Leg6 = new ModelRenderer(this, 5, 38);
        this.Leg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg6.func_78790_a(-1.0F, 10.1F, 1.4F, 2, 2, 1, 0.0F);
        // Leg6's x angle of -0.364 also applies to its children Leg7 and Leg8, on top of their own
        // y angles of +0.41 and -0.41. Leg19 does the same for Leg20 and Leg21 on the left leg.
        this.setRotation(Leg6, -0.3642502F, 0.0F, 0.0F);
        this.Body14 = new ModelRenderer(this, 0, 34);
        this.Body14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body14.func_78790_a(-4.0F, 4.0F, -2.9F, 1, 3, 1, 0.0F);
        this.FacePlate2 = new ModelRenderer(this, 20, 34);
        this.FacePlate2.field_78809_i = true;
        this.FacePlate2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FacePlate2.func_78790_a(-3.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
        this.Body10 = new ModelRenderer(this, 0, 35);
        this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body10.func_78790_a(-0.5F, 3.9F, -3.08F, 1, 1, 1, 0.0F);
        this.ShoulderPad2 = new ModelRenderer(this, 0, 49);
        this.ShoulderPad2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad2.func_78790_a(3.3F, -3.0F, -2.02F, 2, 2, 4, 0.0F);
        this.setRotation(ShoulderPad2, 0.0F, 0.0F, 0.27925268F);
        this.Shoulder7 = new ModelRenderer(this, 0, 33);
        this.Shoulder7.field_78809_i = true;
        this.Shoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder7.func_78790_a(2.2F, -3.0F, -2.0F, 1, 1, 4, 0.0F);
        this.setRotation(Shoulder7, 0.0F, -0.0F, 0.13962634F);
        this.Back10 = new ModelRenderer(this, 0, 37);
        this.Back10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back10.func_78790_a(3.3F, 3.0F, 1.46F, 2, 4, 1, 0.0F);
        this.setRotation(Back10, 0.0F, 0.0F, 0.429351F);
        this.ArmPanel1 = new ModelRenderer(this, 10, 38);
        this.ArmPanel1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel1.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
        this.BackLeg6 = new ModelRenderer(this, 37, 40);
        this.BackLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg6.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        this.setRotation(BackLeg6, 0.05235988F, -0.0F, 0.0F);
        this.Body6 = new ModelRenderer(this, 0, 35);
        this.Body6.field_78809_i = true;
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(0.7F, 3.8F, -3.2F, 3, 1, 1, 0.0F);
        this.ShoulderPad8 = new ModelRenderer(this, 0, 59);
        this.ShoulderPad8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad8.func_78790_a(3.28F, -2.1F, 1.0F, 2, 3, 2, 0.0F);
        this.setRotation(ShoulderPad8, 0.34906584F, 0.0F, 0.0F);
        this.ArmPanel27 = new ModelRenderer(this, 37, 40);
        this.ArmPanel27.field_78809_i = true;
        this.ArmPanel27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel27.func_78790_a(0.4F, 1.4F, -3.1F, 1, 4, 1, 0.0F);
        this.setRotation(ArmPanel27, 0.0F, -0.5462881F, 0.0F);
        this.LowerBack1 = new ModelRenderer(this, 4, 43);
        this.LowerBack1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack1.func_78790_a(0.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
        this.setRotation(LowerBack1, 0.008552114F, -0.06928957F, -0.122522116F);
        this.Back9 = new ModelRenderer(this, 0, 34);
        this.Back9.field_78809_i = true;
        this.Back9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back9.func_78790_a(-4.0F, 2.9F, 1.5F, 3, 3, 1, 0.0F);
        this.LowerBack3 = new ModelRenderer(this, 1, 36);
        this.LowerBack3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
        this.setRotation(LowerBack3, 0.0F, -0.0F, 0.62831855F);
        this.Back6 = new ModelRenderer(this, 0, 36);
        this.Back6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back6.func_78790_a(-1.5F, 5.9F, 1.45F, 3, 1, 1, 0.0F);
        this.RightFace4 = new ModelRenderer(this, 45, 32);
        this.RightFace4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightFace4.func_78790_a(-4.2F, -2.3F, -3.7F, 1, 3, 1, 0.0F);
        this.setRotation(RightFace4, -0.3642502F, -0.0F, 0.0F);
        this.Backleg14 = new ModelRenderer(this, 23, 48);
        this.Backleg14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg14.func_78790_a(-0.5F, 7.4F, 1.5F, 1, 4, 1, 0.0F);
        this.ArmPanel24 = new ModelRenderer(this, 9, 44);
        this.ArmPanel24.field_78809_i = true;
        this.ArmPanel24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel24.func_78790_a(0.0F, 1.8F, 1.2F, 2, 1, 1, 0.0F);
        this.setRotation(ArmPanel24, 0.12217305F, 0.0F, 0.0F);
        this.BackLeg5 = new ModelRenderer(this, 10, 40);
        this.BackLeg5.field_78809_i = true;
        this.BackLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg5.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
        this.setRotation(BackLeg5, -0.05235988F, -0.0F, 0.0F);
        this.Body1 = new ModelRenderer(this, 0, 36);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-4.3F, 0.0F, -3.1F, 3, 2, 1, 0.0F);
        this.Lower4 = new ModelRenderer(this, 18, 43);
        this.Lower4.field_78809_i = true;
        this.Lower4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower4.func_78790_a(-2.0F, 9.6F, -1.4F, 4, 1, 1, 0.0F);
        this.setRotation(Lower4, -0.045553092F, 0.0F, 0.0F);
        this.Leg24 = new ModelRenderer(this, 15, 48);
        this.Leg24.field_78809_i = true;
        this.Leg24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg24.func_78790_a(-0.1F, 6.7F, -1.0F, 2, 2, 2, 0.0F);
        this.setRotation(Leg24, 0.0F, 0.0F, -0.13665928F);
        this.ShoulderPad7 = new ModelRenderer(this, 0, 59);
        this.ShoulderPad7.field_78809_i = true;
        this.ShoulderPad7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad7.func_78790_a(-5.28F, -2.1F, 1.0F, 2, 3, 2, 0.0F);
        this.setRotation(ShoulderPad7, 0.34906584F, 0.0F, 0.0F);
        this.Faceplate1 = new ModelRenderer(this, 16, 33);
        this.Faceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Faceplate1 is a 6 by 6 by 1 box starting at -3, -6.7, -4.3, just in front of the head's
        // face at z -4. renderFacePlate moves it together with its six children, Faceplatepart1 to
        // Faceplatepart4, FacePlate2 and FacePlate3.
        this.Faceplate1.func_78790_a(-3.0F, -6.7F, -4.3F, 6, 6, 1, 0.0F);
        this.ArmPanel28 = new ModelRenderer(this, 37, 40);
        this.ArmPanel28.field_78809_i = true;
        this.ArmPanel28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel28.func_78790_a(0.3F, 1.5F, -2.1F, 1, 4, 1, 0.0F);
        this.setRotation(ArmPanel28, 0.0F, 0.5462881F, 0.0F);
        this.Back12 = new ModelRenderer(this, 38, 39);
        this.Back12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back12.func_78790_a(-3.7F, 5.4F, 1.2F, 2, 3, 1, 0.0F);
        this.Leg11 = new ModelRenderer(this, 15, 48);
        this.Leg11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg11.func_78790_a(-1.9F, 6.7F, -1.0F, 2, 2, 2, 0.0F);
        this.setRotation(Leg11, 0.0F, 0.0F, 0.13665928F);
        this.Leg18 = new ModelRenderer(this, 18, 43);
        this.Leg18.field_78809_i = true;
        this.Leg18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg18.func_78790_a(-0.7F, 7.2F, -2.9F, 1, 4, 1, 0.0F);
        this.setRotation(Leg18, 0.06981317F, -0.4098033F, -0.06981317F);
        this.Back7 = new ModelRenderer(this, 0, 35);
        this.Back7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back7.func_78790_a(-1.5F, 6.9F, 1.35F, 3, 2, 1, 0.0F);
        this.Shoulder5 = new ModelRenderer(this, 0, 41);
        this.Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder5.func_78790_a(-3.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        this.setRotation(Shoulder5, 0.0F, -0.0F, 0.12217305F);
        this.Shoulder6 = new ModelRenderer(this, 0, 32);
        this.Shoulder6.field_78809_i = true;
        this.Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder6.func_78790_a(1.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
        this.setRotation(Shoulder6, 0.0F, -0.0F, -0.12217305F);
        this.Shoulder72 = new ModelRenderer(this, 0, 33);
        this.Shoulder72.field_78809_i = true;
        this.Shoulder72.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder72.func_78790_a(1.2F, -3.0F, 1.0F, 1, 1, 1, 0.0F);
        this.FrontLeg5 = new ModelRenderer(this, 52, 43);
        this.FrontLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg5.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 4, 1, 0.0F);
        this.setRotation(FrontLeg5, 0.0F, 0.55850536F, 0.0F);
        this.ArmPanel22 = new ModelRenderer(this, 37, 40);
        this.ArmPanel22.field_78809_i = true;
        this.ArmPanel22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel22.func_78790_a(0.0F, 2.5F, -2.5F, 2, 2, 1, 0.0F);
        this.Backleg4 = new ModelRenderer(this, 0, 35);
        this.Backleg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg4.func_78790_a(-1.5F, 6.5F, 1.7F, 3, 1, 1, 0.0F);
        this.setRotation(Backleg4, -0.13840461F, 0.0F, 0.0F);
        this.ArmPanel11 = new ModelRenderer(this, 37, 42);
        this.ArmPanel11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel11.func_78790_a(-2.0F, 4.1F, 2.0F, 2, 1, 1, 0.0F);
        this.setRotation(ArmPanel11, -0.12217305F, 0.0F, 0.0F);
        this.ArmPanel2 = new ModelRenderer(this, 0, 35);
        this.ArmPanel2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel2.func_78790_a(-2.9F, 7.1F, -1.52F, 1, 3, 3, 0.0F);
        this.setRotation(ArmPanel2, 0.0F, -0.0F, 0.091106184F);
        this.ShoulderPad11 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad11.field_78809_i = true;
        this.ShoulderPad11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad11.func_78790_a(2.6F, -0.8F, 0.9F, 2, 3, 2, 0.0F);
        this.setRotation(ShoulderPad11, 0.045553092F, 0.0F, 0.0F);
        this.Backleg6 = new ModelRenderer(this, 1, 35);
        this.Backleg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg6.func_78790_a(0.48F, 7.3F, 2.0F, 1, 3, 1, 0.0F);
        this.setRotation(Backleg6, -0.045553092F, 0.0F, 0.0F);
        this.Lower13 = new ModelRenderer(this, 21, 45);
        this.Lower13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower13.func_78790_a(-1.7F, 10.2F, -0.8F, 2, 1, 1, 0.0F);
        this.setRotation(Lower13, -0.045553092F, 0.27314404F, 0.18203785F);
        this.Backleg1 = new ModelRenderer(this, 19, 43);
        this.Backleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg1.func_78790_a(-0.5F, 11.2F, 0.1F, 1, 1, 1, 0.0F);
        this.setRotation(Backleg1, 0.13665928F, 0.0F, 0.0F);
        this.rightleg1 = new ModelRenderer(this, 0, 16);
        this.rightleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The name is rightleg1, while RightLeg1, with a capital R, is a separate detail box that
        // hangs under it.
        this.rightleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.FrontLeg2 = new ModelRenderer(this, 51, 47);
        this.FrontLeg2.field_78809_i = true;
        this.FrontLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg2.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(FrontLeg2, -0.12217305F, -0.0F, 0.0F);
        this.ShoulderPad10 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad10.func_78790_a(-3.6F, 1.1F, 1.4F, 1, 3, 2, 0.0F);
        this.setRotation(ShoulderPad10, -0.27314404F, 0.0F, 0.0F);
        this.Shoulder2 = new ModelRenderer(this, 0, 33);
        this.Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder2.func_78790_a(-3.2F, -3.0F, -2.0F, 1, 1, 4, 0.0F);
        this.setRotation(Shoulder2, 0.0F, -0.0F, -0.13962634F);
        this.FrontLeg4 = new ModelRenderer(this, 50, 44);
        this.FrontLeg4.field_78809_i = true;
        this.FrontLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg4.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
        this.Back1 = new ModelRenderer(this, 0, 40);
        this.Back1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back1.func_78790_a(-3.0F, 0.0F, 1.9F, 6, 2, 1, 0.0F);
        this.Lower5 = new ModelRenderer(this, 18, 43);
        this.Lower5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower5.func_78790_a(-1.7F, 5.9F, -2.0F, 2, 2, 1, 0.0F);
        this.setRotation(Lower5, -0.045553092F, 0.3642502F, 0.18203785F);
        this.Body7 = new ModelRenderer(this, 0, 36);
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(-1.5F, 1.0F, -3.2F, 3, 1, 1, 0.0F);
        this.ShoulderPad5 = new ModelRenderer(this, 0, 55);
        this.ShoulderPad5.field_78809_i = true;
        this.ShoulderPad5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad5.func_78790_a(3.28F, -1.7F, -3.3F, 2, 2, 2, 0.0F);
        this.setRotation(ShoulderPad5, -0.5009095F, 0.0F, 0.0F);
        this.Lower2 = new ModelRenderer(this, 18, 44);
        this.Lower2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower2.func_78790_a(-2.0F, 7.6F, -1.8F, 4, 1, 1, 0.0F);
        this.setRotation(Lower2, -0.045553092F, 0.0F, 0.0F);
        this.BackLeg2 = new ModelRenderer(this, 10, 42);
        this.BackLeg2.field_78809_i = true;
        this.BackLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg2.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        this.setRotation(BackLeg2, 0.034906585F, -0.0F, 0.0F);
        this.ArmPanel29 = new ModelRenderer(this, 45, 36);
        this.ArmPanel29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel29.func_78790_a(0.3F, 1.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(ArmPanel29, 0.0F, -0.5462881F, 0.0F);
        this.Faceplatepart3 = new ModelRenderer(this, 45, 32);
        this.Faceplatepart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Faceplatepart3.func_78790_a(-3.8F, -5.0F, -4.25F, 1, 2, 1, 0.0F);
        this.ArcReactor = new ModelRenderer(this, 24, 40);
        this.ArcReactor.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArcReactor is a 2 by 2 by 1 box centred on x = 0, spanning -1 to 1, at y 2 to 4 on the
        // front of body.
        this.ArcReactor.func_78790_a(-1.0F, 2.0F, -2.9F, 2, 2, 1, 0.0F);
        this.ArmPanel12 = new ModelRenderer(this, 37, 40);
        this.ArmPanel12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel12.func_78790_a(-1.4F, 1.4F, -3.1F, 1, 4, 1, 0.0F);
        this.setRotation(ArmPanel12, 0.0F, 0.5462881F, 0.0F);
        this.ArmPanel7 = new ModelRenderer(this, 37, 40);
        this.ArmPanel7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel7.func_78790_a(-2.0F, 2.5F, -2.5F, 2, 2, 1, 0.0F);
        this.LowerBack2 = new ModelRenderer(this, 4, 38);
        this.LowerBack2.field_78809_i = true;
        this.LowerBack2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack2.func_78790_a(-3.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
        this.setRotation(LowerBack2, 0.008552114F, 0.06928957F, 0.122522116F);
        this.Lower14 = new ModelRenderer(this, 21, 45);
        this.Lower14.field_78809_i = true;
        this.Lower14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower14.func_78790_a(-0.3F, 10.2F, -0.8F, 2, 1, 1, 0.0F);
        this.setRotation(Lower14, -0.045553092F, -0.27314404F, -0.18203785F);
        this.ArmPanel26 = new ModelRenderer(this, 37, 42);
        this.ArmPanel26.field_78809_i = true;
        this.ArmPanel26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel26.func_78790_a(0.0F, 4.1F, 2.0F, 2, 1, 1, 0.0F);
        this.setRotation(ArmPanel26, -0.12217305F, 0.0F, 0.0F);
        this.Lower8 = new ModelRenderer(this, 21, 45);
        this.Lower8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower8.func_78790_a(-1.9F, 7.8F, -1.5F, 2, 1, 1, 0.0F);
        this.setRotation(Lower8, -0.045553092F, 0.27314404F, 0.18203785F);
        this.FrontLeg8 = new ModelRenderer(this, 50, 45);
        this.FrontLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg8.func_78790_a(-0.3F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        this.setRotation(FrontLeg8, 0.0F, 0.6457718F, 0.0F);
        this.ArmPanel16 = new ModelRenderer(this, 4, 43);
        this.ArmPanel16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel16.func_78790_a(-3.1F, 5.7F, -2.4F, 3, 4, 1, 0.0F);
        this.Body4 = new ModelRenderer(this, 0, 35);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(-3.7F, 3.8F, -3.2F, 3, 1, 1, 0.0F);
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        // leftarm starts at x -1 and rightarm at -3, both 4 wide, so they span -1 to 3 and -3 to
        // 1. That is why the arm panels are offset in opposite directions on the two sides.
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Leg19 = new ModelRenderer(this, 5, 38);
        this.Leg19.field_78809_i = true;
        this.Leg19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg19.func_78790_a(-1.0F, 10.1F, 1.4F, 2, 2, 1, 0.0F);
        this.setRotation(Leg19, -0.3642502F, 0.0F, 0.0F);
        this.RightLeg1 = new ModelRenderer(this, 10, 40);
        this.RightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg1.func_78790_a(-2.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.BackLeg3 = new ModelRenderer(this, 0, 42);
        this.BackLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg3.func_78790_a(-1.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(BackLeg3, 0.034906585F, 0.38397244F, 0.0F);
        this.FrontLeg7 = new ModelRenderer(this, 50, 45);
        this.FrontLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg7.func_78790_a(-0.7F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        this.setRotation(FrontLeg7, 0.0F, -0.6457718F, 0.0F);
        this.Chin = new ModelRenderer(this, 33, 32);
        this.Chin.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chin.func_78790_a(-1.5F, -1.2F, -4.4F, 3, 1, 1, 0.0F);
        this.ArmPanel23 = new ModelRenderer(this, 38, 41);
        this.ArmPanel23.field_78809_i = true;
        this.ArmPanel23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel23.func_78790_a(0.0F, 4.1F, -3.0F, 2, 1, 1, 0.0F);
        this.setRotation(ArmPanel23, 0.12217305F, -0.0F, 0.0F);
        this.ShoulderPad3 = new ModelRenderer(this, 0, 55);
        this.ShoulderPad3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad3.func_78790_a(-5.28F, -1.7F, -3.3F, 2, 2, 2, 0.0F);
        this.setRotation(ShoulderPad3, -0.5009095F, 0.0F, 0.0F);
        this.ArmPanel32 = new ModelRenderer(this, 4, 43);
        this.ArmPanel32.field_78809_i = true;
        this.ArmPanel32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel32.func_78790_a(0.1F, 5.7F, 1.4F, 3, 4, 1, 0.0F);
        this.Back8 = new ModelRenderer(this, 0, 34);
        this.Back8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back8.func_78790_a(0.8F, 2.9F, 1.5F, 3, 3, 1, 0.0F);
        this.LowerBack5 = new ModelRenderer(this, 1, 44);
        this.LowerBack5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0.0F);
        this.Leg8 = new ModelRenderer(this, 6, 39);
        this.Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg8.func_78790_a(1.5F, 10.1F, 0.9F, 1, 2, 1, 0.0F);
        this.setRotation(Leg8, 0.0F, -0.4098033F, 0.0F);
        this.Backleg3 = new ModelRenderer(this, 19, 43);
        this.Backleg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg3.func_78790_a(-1.5F, 10.2F, 0.2F, 1, 2, 1, 0.0F);
        this.Faceplatepart1 = new ModelRenderer(this, 45, 32);
        this.Faceplatepart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Faceplatepart1.func_78790_a(-3.5F, -3.0F, -4.1F, 1, 2, 1, 0.0F);
        this.Shoulder4 = new ModelRenderer(this, 0, 35);
        this.Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder4.func_78790_a(-3.7F, 0.3F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotation(Shoulder4, 0.0F, -0.0F, 0.05235988F);
        this.Leg22 = new ModelRenderer(this, 1, 39);
        this.Leg22.field_78809_i = true;
        this.Leg22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg22.func_78790_a(1.4F, 9.98F, -0.98F, 1, 2, 2, 0.0F);
        this.ArmPanel30 = new ModelRenderer(this, 45, 36);
        this.ArmPanel30.field_78809_i = true;
        this.ArmPanel30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel30.func_78790_a(0.4F, 1.5F, 2.1F, 1, 4, 1, 0.0F);
        this.setRotation(ArmPanel30, 0.0F, 0.5462881F, 0.0F);
        this.Shoulder10 = new ModelRenderer(this, 0, 41);
        this.Shoulder10.field_78809_i = true;
        this.Shoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder10.func_78790_a(1.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        this.setRotation(Shoulder10, 0.0F, -0.0F, -0.12217305F);
        this.Backleg9 = new ModelRenderer(this, 19, 43);
        this.Backleg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg9.func_78790_a(0.5F, 10.2F, 0.2F, 1, 2, 1, 0.0F);
        this.Body13 = new ModelRenderer(this, 5, 42);
        this.Body13.field_78809_i = true;
        this.Body13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body13.func_78790_a(3.1F, 2.4F, -2.8F, 3, 2, 1, 0.0F);
        this.setRotation(Body13, 0.0F, 0.0F, 0.5462881F);
        this.Body17 = new ModelRenderer(this, 0, 37);
        this.Body17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body17.func_78790_a(-1.0F, 10.0F, -2.6F, 2, 2, 1, 0.0F);
        this.Backleg10 = new ModelRenderer(this, 19, 43);
        this.Backleg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg10.func_78790_a(-1.5F, 10.2F, 0.2F, 1, 2, 1, 0.0F);
        this.Body12 = new ModelRenderer(this, 5, 42);
        this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body12.func_78790_a(-6.1F, 2.4F, -2.8F, 3, 2, 1, 0.0F);
        this.setRotation(Body12, 0.0F, 0.0F, -0.5462881F);
        this.ShoulderPad12 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad12.func_78790_a(2.6F, 1.1F, 1.4F, 1, 3, 2, 0.0F);
        this.setRotation(ShoulderPad12, -0.27314404F, 0.0F, 0.0F);
        this.Leg15 = new ModelRenderer(this, 0, 35);
        this.Leg15.field_78809_i = true;
        this.Leg15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg15.func_78790_a(1.3F, 5.98F, -1.98F, 1, 6, 1, 0.0F);
        this.Backleg13 = new ModelRenderer(this, 1, 35);
        this.Backleg13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg13.func_78790_a(0.48F, 7.3F, 2.0F, 1, 3, 1, 0.0F);
        this.setRotation(Backleg13, -0.045553092F, 0.0F, 0.0F);
        this.Shoulder71 = new ModelRenderer(this, 0, 33);
        this.Shoulder71.field_78809_i = true;
        this.Shoulder71.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder71.func_78790_a(1.2F, -3.0F, -2.0F, 1, 1, 1, 0.0F);
        this.RightFace1 = new ModelRenderer(this, 45, 32);
        this.RightFace1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightFace1.func_78790_a(-4.19F, -1.2F, -4.01F, 1, 1, 1, 0.0F);
        this.Shoulder3 = new ModelRenderer(this, 1, 40);
        this.Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder3.func_78790_a(-3.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        this.setRotation(Shoulder3, 0.0F, -0.0F, 0.10471976F);
        this.FacePart3 = new ModelRenderer(this, 37, 32);
        this.FacePart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FacePart3.func_78790_a(1.0F, -0.7F, -4.4F, 2, 1, 1, 0.0F);
        this.ShoulderPad1 = new ModelRenderer(this, 0, 49);
        this.ShoulderPad1.field_78809_i = true;
        this.ShoulderPad1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad1.func_78790_a(-5.3F, -3.0F, -2.02F, 2, 2, 4, 0.0F);
        this.setRotation(ShoulderPad1, 0.0F, 0.0F, -0.27925268F);
        this.Body9 = new ModelRenderer(this, 0, 37);
        this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body9.func_78790_a(1.0F, 2.0F, -3.1F, 1, 2, 1, 0.0F);
        this.Leg25 = new ModelRenderer(this, 0, 32);
        this.Leg25.field_78809_i = true;
        this.Leg25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg25.func_78790_a(1.1F, 8.2F, -1.02F, 1, 3, 2, 0.0F);
        this.setRotation(Leg25, 0.0F, 0.0F, 0.06981317F);
        this.ArmPanel25 = new ModelRenderer(this, 10, 41);
        this.ArmPanel25.field_78809_i = true;
        this.ArmPanel25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel25.func_78790_a(0.0F, 2.5F, 1.5F, 2, 2, 1, 0.0F);
        this.FrontLeg3 = new ModelRenderer(this, 50, 44);
        this.FrontLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg3.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
        this.Missles2 = new ModelRenderer(this, 54, 61);
        this.Missles2.field_78809_i = true;
        this.Missles2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missles2.func_78790_a(-0.5F, -3.0F, -2.0F, 3, 1, 2, 0.0F);
        // Missles1 and Missles2 share texture offset 54, 61 and the x angle -0.349. Their boxes
        // start at -2.5 and -0.5, both 3 wide, giving -2.5 to 0.5 and -0.5 to 2.5, and their z
        // angles are -0.157 and +0.157.
        this.setRotation(Missles2, -0.34906584F, 0.0F, 0.15707964F);
        this.Missles1 = new ModelRenderer(this, 54, 61);
        this.Missles1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missles1.func_78790_a(-2.5F, -3.0F, -2.0F, 3, 1, 2, 0.0F);
        this.setRotation(Missles1, -0.34906584F, 0.0F, -0.15707964F);
        // From here on, every call only links parts that already exist. Each part is passed to
        // exactly one parent, so it belongs to a single chain.
        this.Lower2.func_78792_a(this.Lower7);
        this.Faceplate1.func_78792_a(this.Faceplatepart4);
        this.leftarm.func_78792_a(this.ArmPanel21);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad9);
        this.Leg24.func_78792_a(this.Leg26);
        this.Leg1.func_78792_a(this.Leg10);
        this.Leg14.func_78792_a(this.Leg16);
        // Leg1 goes under rightleg1, and Leg14 goes under leftleg a few lines further down. Both
        // leg subtrees are then complete once their own children are added.
        this.rightleg1.func_78792_a(this.Leg1);
        this.Leg3.func_78792_a(this.Leg5);
        this.head.func_78792_a(this.LeftFace3);
        this.leftleg.func_78792_a(this.FrontLeg10);
        this.body.func_78792_a(this.Back3);
        this.rightarm.func_78792_a(this.ArmPanel13);
        this.body.func_78792_a(this.Body16);
        this.leftarm.func_78792_a(this.ArmPanel18);
        this.body.func_78792_a(this.Back2);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad4);
        this.rightleg1.func_78792_a(this.BackLeg9);
        this.leftleg.func_78792_a(this.BackLeg4);
        this.leftleg.func_78792_a(this.FrontLeg12);
        this.leftarm.func_78792_a(this.ArmPanel31);
        this.Lower1.func_78792_a(this.Lower3);
        this.body.func_78792_a(this.Body18);
        this.Backleg8.func_78792_a(this.Backleg11);
        this.body.func_78792_a(this.Body5);
        this.rightleg1.func_78792_a(this.FrontLeg9);
        this.leftarm.func_78792_a(this.ArmPanel20);
        this.leftleg.func_78792_a(this.FrontLeg6);
        this.Backleg1.func_78792_a(this.Backleg2);
        this.head.func_78792_a(this.LowerChin);
        this.body.func_78792_a(this.Back13);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad6);
        this.Leg1.func_78792_a(this.Leg2);
        this.rightarm.func_78792_a(this.ArmPanel8);
        this.Leg14.func_78792_a(this.Leg23);
        this.Leg1.func_78792_a(this.Leg3);
        this.Leg19.func_78792_a(this.Leg21);
        this.Leg16.func_78792_a(this.Leg17);
        this.rightleg1.func_78792_a(this.BackLeg7);
        this.Faceplate1.func_78792_a(this.Faceplatepart2);
        this.Lower4.func_78792_a(this.Lower12);
        this.Lower3.func_78792_a(this.Lower9);
        this.Shoulder2.func_78792_a(this.Shoulder21);
        this.Leg3.func_78792_a(this.Leg4);
        this.rightarm.func_78792_a(this.ArmPanel10);
        this.head.func_78792_a(this.HeadSideRight3);
        this.rightarm.func_78792_a(this.ArmPanel5);
        this.Backleg4.func_78792_a(this.Backleg5);
        this.head.func_78792_a(this.HeadSideLeft2);
        this.leftleg.func_78792_a(this.LeftLeg1);
        this.leftarm.func_78792_a(this.ArmPanel19);
        this.head.func_78792_a(this.RightFace3);
        this.Backleg4.func_78792_a(this.Backleg7);
        this.body.func_78792_a(this.Back4);
        this.rightleg1.func_78792_a(this.FrontLeg11);
        this.Leg6.func_78792_a(this.Leg7);
        this.body.func_78792_a(this.Body3);
        this.head.func_78792_a(this.LeftFace4);
        this.leftarm.func_78792_a(this.Shoulder9);
        this.rightleg1.func_78792_a(this.BackLeg8);
        this.rightarm.func_78792_a(this.ArmPanel9);
        this.body.func_78792_a(this.Body15);
        this.body.func_78792_a(this.Back5);
        this.rightarm.func_78792_a(this.ArmPanel6);
        this.Faceplate1.func_78792_a(this.FacePlate3);
        this.Leg11.func_78792_a(this.Leg12);
        this.rightarm.func_78792_a(this.Shoulder1);
        this.rightleg1.func_78792_a(this.FrontLeg1);
        this.body.func_78792_a(this.Body2);
        this.Leg19.func_78792_a(this.Leg20);
        this.LowerBack5.func_78792_a(this.LowerBack4);
        this.Leg14.func_78792_a(this.Backleg8);
        this.head.func_78792_a(this.FacePart2);
        this.body.func_78792_a(this.Body11);
        this.leftleg.func_78792_a(this.Leg14);
        this.Lower1.func_78792_a(this.Lower6);
        this.Shoulder2.func_78792_a(this.Shoulder22);
        this.Leg1.func_78792_a(this.Leg9);
        this.leftleg.func_78792_a(this.BackLeg1);
        this.body.func_78792_a(this.Body8);
        // Lower1 is attached to body, not to a leg, so the whole Lower group stays with the torso
        // while the legs swing.
        this.body.func_78792_a(this.Lower1);
        this.Lower3.func_78792_a(this.Lower10);
        this.Lower4.func_78792_a(this.Lower11);
        this.Leg11.func_78792_a(this.Leg13);
        this.head.func_78792_a(this.LeftFace1);
        this.rightarm.func_78792_a(this.ArmPanel17);
        this.rightarm.func_78792_a(this.ArmPanel15);
        this.leftarm.func_78792_a(this.Shoulder8);
        this.body.func_78792_a(this.Back11);
        this.Backleg11.func_78792_a(this.Backleg12);
        this.rightarm.func_78792_a(this.ArmPanel14);
        this.Leg3.func_78792_a(this.Leg6);
        this.body.func_78792_a(this.Body14);
        this.Faceplate1.func_78792_a(this.FacePlate2);
        this.body.func_78792_a(this.Body10);
        this.body.func_78792_a(this.ShoulderPad2);
        this.leftarm.func_78792_a(this.Shoulder7);
        this.body.func_78792_a(this.Back10);
        this.rightarm.func_78792_a(this.ArmPanel1);
        this.rightleg1.func_78792_a(this.BackLeg6);
        this.Body5.func_78792_a(this.Body6);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad8);
        this.leftarm.func_78792_a(this.ArmPanel27);
        this.LowerBack5.func_78792_a(this.LowerBack1);
        this.body.func_78792_a(this.Back9);
        this.LowerBack5.func_78792_a(this.LowerBack3);
        this.body.func_78792_a(this.Back6);
        this.head.func_78792_a(this.RightFace4);
        this.Backleg11.func_78792_a(this.Backleg14);
        this.leftarm.func_78792_a(this.ArmPanel24);
        this.leftleg.func_78792_a(this.BackLeg5);
        this.body.func_78792_a(this.Body1);
        this.Lower1.func_78792_a(this.Lower4);
        this.Leg14.func_78792_a(this.Leg24);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad7);
        // Faceplate1 is attached to head here, after its six children were attached to it earlier.
        // The order of these two steps does not matter, because linking only records the child.
        this.head.func_78792_a(this.Faceplate1);
        this.leftarm.func_78792_a(this.ArmPanel28);
        this.body.func_78792_a(this.Back12);
        this.Leg1.func_78792_a(this.Leg11);
        this.Leg16.func_78792_a(this.Leg18);
        this.body.func_78792_a(this.Back7);
        this.rightarm.func_78792_a(this.Shoulder5);
        this.leftarm.func_78792_a(this.Shoulder6);
        this.Shoulder7.func_78792_a(this.Shoulder72);
        this.rightleg1.func_78792_a(this.FrontLeg5);
        this.leftarm.func_78792_a(this.ArmPanel22);
        this.Backleg1.func_78792_a(this.Backleg4);
        this.rightarm.func_78792_a(this.ArmPanel11);
        this.rightarm.func_78792_a(this.ArmPanel2);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad11);
        this.Backleg4.func_78792_a(this.Backleg6);
        this.Lower4.func_78792_a(this.Lower13);
        this.Leg1.func_78792_a(this.Backleg1);
        this.leftleg.func_78792_a(this.FrontLeg2);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad10);
        this.rightarm.func_78792_a(this.Shoulder2);
        this.leftleg.func_78792_a(this.FrontLeg4);
        this.body.func_78792_a(this.Back1);
        this.Lower1.func_78792_a(this.Lower5);
        this.body.func_78792_a(this.Body7);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad5);
        this.Lower1.func_78792_a(this.Lower2);
        this.leftleg.func_78792_a(this.BackLeg2);
        this.leftarm.func_78792_a(this.ArmPanel29);
        this.Faceplate1.func_78792_a(this.Faceplatepart3);
        this.body.func_78792_a(this.ArcReactor);
        this.rightarm.func_78792_a(this.ArmPanel12);
        this.rightarm.func_78792_a(this.ArmPanel7);
        this.LowerBack5.func_78792_a(this.LowerBack2);
        this.Lower4.func_78792_a(this.Lower14);
        this.leftarm.func_78792_a(this.ArmPanel26);
        this.Lower2.func_78792_a(this.Lower8);
        this.leftleg.func_78792_a(this.FrontLeg8);
        this.rightarm.func_78792_a(this.ArmPanel16);
        this.Body3.func_78792_a(this.Body4);
        // Leg19 goes under Leg16, which is under Leg14 on leftleg. This makes leftleg, Leg14,
        // Leg16, Leg19 and then Leg20 or Leg21 one of the deepest chains, and each angle along it
        // adds to the ones below.
        this.Leg16.func_78792_a(this.Leg19);
        this.rightleg1.func_78792_a(this.RightLeg1);
        this.leftleg.func_78792_a(this.BackLeg3);
        this.rightleg1.func_78792_a(this.FrontLeg7);
        this.head.func_78792_a(this.Chin);
        this.leftarm.func_78792_a(this.ArmPanel23);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad3);
        this.leftarm.func_78792_a(this.ArmPanel32);
        this.body.func_78792_a(this.Back8);
        this.body.func_78792_a(this.LowerBack5);
        this.Leg6.func_78792_a(this.Leg8);
        this.Backleg1.func_78792_a(this.Backleg3);
        this.Faceplate1.func_78792_a(this.Faceplatepart1);
        this.rightarm.func_78792_a(this.Shoulder4);
        this.Leg14.func_78792_a(this.Leg22);
        this.leftarm.func_78792_a(this.ArmPanel30);
        this.leftarm.func_78792_a(this.Shoulder10);
        this.Backleg8.func_78792_a(this.Backleg9);
        this.body.func_78792_a(this.Body13);
        this.body.func_78792_a(this.Body17);
        this.Backleg8.func_78792_a(this.Backleg10);
        this.body.func_78792_a(this.Body12);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad12);
        this.Leg14.func_78792_a(this.Leg15);
        this.Backleg11.func_78792_a(this.Backleg13);
        this.Shoulder7.func_78792_a(this.Shoulder71);
        this.head.func_78792_a(this.RightFace1);
        this.rightarm.func_78792_a(this.Shoulder3);
        this.head.func_78792_a(this.FacePart3);
        this.body.func_78792_a(this.ShoulderPad1);
        this.body.func_78792_a(this.Body9);
        this.Leg24.func_78792_a(this.Leg25);
        this.leftarm.func_78792_a(this.ArmPanel25);
        this.rightleg1.func_78792_a(this.FrontLeg3);
        this.leftarm.func_78792_a(this.Missles2);
        this.rightarm.func_78792_a(this.Missles1);
        // The six main parts are attached under the inherited renderers. From now on, what
        // func_78087_a or ModelPlayer writes on field_78116_c and the others moves each whole
        // subtree.
        field_78116_c.func_78792_a(this.head);
        field_78115_e.func_78792_a(this.body);
        field_78112_f.func_78792_a(this.rightarm);
        field_78113_g.func_78792_a(this.leftarm);
        field_78123_h.func_78792_a(this.rightleg1);
        field_78124_i.func_78792_a(this.leftleg);
    }
	
	/**
	 * Draws the model for one entity. For a flying EntityIronManArmor it first turns the GL
	 * matrix. It then positions the faceplate, draws the gun pass, the base pass and, after
	 * resetting angles through func_78087_a, the lights pass. The angles set by func_78087_a here
	 * are the ones the lights pass uses.
	 */
	@Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        // field_78091_s is cleared on every call, before anything is drawn, whatever the caller
        // set.
        this.field_78091_s = false;
        // Only EntityIronManArmor gets the flight tilt. Players and any other entity are drawn in
        // their normal pose.
        if(entity instanceof EntityIronManArmor)
        {
        	EntityIronManArmor flyer = (EntityIronManArmor)entity;
    		// isFlying returns an int here, and only the value 1 counts as flying. Any other value
    		// skips the tilt.
    		if (flyer.isFlying() == 1) 
            {
                Vec3 look = flyer.func_70676_i(LegendsClientEventHandler.renderTick);
                double motionSq = flyer.field_70159_w * flyer.field_70159_w + flyer.field_70179_y * flyer.field_70179_y;
                double lookSq = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
                // The difference between field_70163_u and field_70167_r is scaled by 45 and
                // limited to -55 to 55. For example, a difference of 0.5 gives 22.5, while a
                // difference of 2 gives 90, which is cut to 55.
                float rotateYAmount = MathHelper.func_76131_a(((float)flyer.field_70163_u - (float)flyer.field_70167_r) * 45.0F, -55.0F, 55.0F);
                // GL11.glRotatef takes degrees, so the turn about x ranges from 35 to 145 degrees,
                // with 90 when the difference is zero. No push or pop surrounds it in this method,
                // so it stays on the matrix for every pass that follows in this call.
                GL11.glRotatef((90) + rotateYAmount, 1.0F, 0.0F, 0.0F);
            }
        }
    	// The faceplate is positioned before any drawing, so the offsets chosen from the helmet
    	// stage show up in this frame's base and lights passes.
    	renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
    	// The gun pass runs before func_78087_a is called below. It therefore draws the arms with
    	// the angles left from the previous call, apart from its own zeroing while the player is
    	// flying.
    	renderShoulderGuns(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
        // The angles are reset after the base pass, so they affect the lights pass drawn next and
        // whatever is drawn on the following frame before they are written again.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        // The lights pass comes last so that its blended texture lies over the base pass already
        // drawn.
        this.renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
    }
	
	/**
	 * Sets the part angles. For an EntityIronManArmor it ignores the limb and head inputs: it only
	 * sets the head's x angle from the flight state and zeroes the x and z angles of both arms and
	 * legs. Any other entity falls through to ModelPlayer.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity player)
    {
        if(player instanceof EntityIronManArmor)
        {
        	EntityIronManArmor flyer = (EntityIronManArmor)player;
    		if (flyer.isFlying() == 1) 
            {
                // In flight the head's x angle is the fixed value 4.7, and on the ground it is 0.
                // The headPitch argument is not used for the armor entity.
                this.field_78116_c.field_78795_f = 4.7F;
            }
            else
            {
            	this.field_78116_c.field_78795_f = 0F;
            }
    		
            // The x and z angles of both arms and both legs are set to 0 on every call, so the
            // armor entity never swings its limbs here. Their y angles are not written and keep
            // whatever value they already had.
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
        	// Entities that are not EntityIronManArmor, players included, get ModelPlayer's own
        	// handling of the limb and head values passed in.
        	super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, player);
        }
    }
	
	/**
	 * Writes the three given values straight into the part's field_78795_f, field_78796_g and
	 * field_78808_h, overwriting whatever was there. Every call shown here happens in the
	 * constructor, so parts without a call keep the values ModelRenderer starts with.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	/**
	 * Draws the whole model a second time with the lights texture, blending it over the base pass
	 * without writing depth. A player gets the pass only when its character is IronMan and the
	 * stack in slot 2 has a tag whose Powered value reads 0. Any other entity always gets it.
	 */
	public void renderLights(Entity entity, float p, float p1, float p2, float p3, float p4, float p5)
	{
		// The id of the currently bound texture is saved first, so it can be bound again after the
		// lights texture has replaced it.
		int id = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		// The lights texture is bound before any check. This is why the id is bound again at the
		// end on every path, including those that draw nothing.
		mc.field_71446_o.func_110577_a(lights);

		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			// The character check happens before the armor stack is read, so players with another
			// character skip the pass entirely.
			if(LegendsHelper.getCharacter(player) instanceof IronMan)
			{
				// The conditions run in order and stop at the first failure. A missing stack, or a
				// stack without a tag, never reaches the Powered read, and any Powered value other
				// than 0 skips the pass.
				ItemStack itemstack = player.func_82169_q(2);
				if(itemstack != null && itemstack.func_77942_o() && itemstack.func_77978_p().func_74762_e("Powered") == 0)
				{
					GL11.glPushMatrix();
					// Depth writes are turned off so that the overlay, drawn on top of the base
					// pass, does not change the depth buffer for later drawing. They are switched
					// back on after the matrix is popped.
					GL11.glDepthMask(false);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					// The alpha test threshold is lowered only for this pass and set to GEQUAL 0.1
					// afterwards, whatever it was before the call.
					GL11.glAlphaFunc(GL11.GL_GEQUAL, 0.003921569F);
					GL11.glDisable(GL11.GL_LIGHTING);
					// setLighting and resetLighting are called as a pair around the draw. Keep
					// both if the draw call changes, so that the lighting value does not leak into
					// later drawing.
					LegendsRenderHelper.setLighting(61680);
					// The superclass draw is called directly. Calling this class's func_78088_a
					// would run renderLights again and never finish.
					super.func_78088_a(entity, p, p1, p2, p3, p4, p5);
					LegendsRenderHelper.resetLighting();
					GL11.glEnable(GL11.GL_LIGHTING);
					// The saved texture is bound again inside the pass as well as at the end of
					// the method, so both paths leave the earlier texture bound.
					GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
					GL11.glAlphaFunc(GL11.GL_GEQUAL, 0.1F);
					GL11.glPopMatrix();
					GL11.glDepthMask(true);
				}
			}
		}
		else
		{
			// Entities that are not players get the same pass without any character or armor
			// check. This is the path taken for EntityIronManArmor.
			GL11.glPushMatrix();
			GL11.glDepthMask(false);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glAlphaFunc(GL11.GL_GEQUAL, 0.003921569F);
			GL11.glDisable(GL11.GL_LIGHTING);
			LegendsRenderHelper.setLighting(61680);
			super.func_78088_a(entity, p, p1, p2, p3, p4, p5);
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
			GL11.glAlphaFunc(GL11.GL_GEQUAL, 0.1F);
			GL11.glPopMatrix();
			GL11.glDepthMask(true);
		}
		// This runs on every path, including players that failed the checks above, undoing the
		// bind of the lights texture made at the start.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}
	
	/**
	 * Sets Faceplate1's field_82907_q, field_82908_p and x angle from the helmet stage of a player
	 * wearing the suit, and the six faceplate children move with it. Players not wearing the suit
	 * get no writes, so the values left by the previous call stay in place. Any other entity has
	 * all three values set to 0.
	 */
	public void renderFacePlate(Entity entity, float p, float p1, float p2, float p3, float p4, float p5)
	{
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			// Only players that SuitCheckerHelper reports as wearing the suit have the faceplate
			// moved.
			if(SuitCheckerHelper.isWearingIronMan(player))
			{
				// Stage 1 is the smallest step, with -0.1 and -0.05 for the two offsets and -0.1
				// for the angle.
				if(PlayerHelper.getHelmetStage(player) == 1)
				{
					Faceplate1.field_82907_q = -0.1F;
					Faceplate1.field_82908_p = -0.05F;
					Faceplate1.field_78795_f = -0.1F;
				}
				else if(PlayerHelper.getHelmetStage(player) == 2)
				{
					// Stage 2 doubles the first offset to -0.2, keeps -0.05 for the second, and
					// turns the plate to -0.5.
					Faceplate1.field_82907_q = -0.2F;
					Faceplate1.field_82908_p = -0.05F;
					Faceplate1.field_78795_f = -0.5F;
				}
				else if(PlayerHelper.getHelmetStage(player) == 3)
				{
					// Stages 3 and 4 give the same values, -0.4, -0.1 and -1.0, so the plate looks
					// the same at both.
					Faceplate1.field_82907_q = -0.4F;
					Faceplate1.field_82908_p = -0.1F;
					Faceplate1.field_78795_f = -1.0F;
				}
				else if(PlayerHelper.getHelmetStage(player) == 4)
				{
					Faceplate1.field_82907_q = -0.4F;
					Faceplate1.field_82908_p = -0.1F;
					Faceplate1.field_78795_f = -1.0F;
				}
				else
				{
					// Stage 0, and any value above 4, puts the plate back at 0, 0, 0.
					Faceplate1.field_82907_q = 0.0F;
					Faceplate1.field_82908_p = 0.0F;
					Faceplate1.field_78795_f = 0.0F;
				}
			}
		}
		else
		{
			// Entities that are not players, including the armor entity, always show the plate in
			// place.
			Faceplate1.field_82907_q = 0.0F;
			Faceplate1.field_82908_p = 0.0F;
			Faceplate1.field_78795_f = 0.0F;
		}
	}
	
	/**
	 * Draws both inherited arm renderers with the guns texture before the base pass, for players
	 * wearing the suit whose shoulderGuns ability is active. Each arm is drawn with its whole
	 * subtree, so every panel, shoulder and missile box on it takes the guns texture in this pass.
	 */
	public void renderShoulderGuns(Entity entity, float p, float p1, float p2, float p3, float p4, float p5)
	{
		// Entities that are not players never get the gun pass.
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			if(SuitCheckerHelper.isWearingIronMan(player))
			{
				if(StatHelper.isAbilityActive(player, Stat.shoulderGuns))
				{
					// Render guns over
					GL11.glPushMatrix();
					// The texture binding is not part of the matrix stack that glPushMatrix saves,
					// so its id is read and bound again separately.
					int id2 = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
					Minecraft mc2 = Minecraft.func_71410_x();
					mc2.field_71446_o.func_110577_a(guns);
					
					// While the player is flying, the x angle of both inherited arms is set to 0
					// before they are drawn. The value is not restored, so it stays in place until
					// func_78087_a or ModelPlayer writes it again.
					if(PlayerHelper.isFlying(player))
					{
						field_78113_g.field_78795_f = field_78112_f.field_78795_f = 0.0F;
					}

					// Both inherited arms are drawn with the value 0.0625, left arm first. They
					// use whatever other angles remain from the last time func_78087_a ran.
					field_78113_g.func_78785_a(0.0625F);
					field_78112_f.func_78785_a(0.0625F);

					// The earlier texture is bound again before the matrix is popped, so the base
					// pass that follows draws with its own texture.
					GL11.glBindTexture(GL11.GL_TEXTURE_2D, id2);
					GL11.glPopMatrix();
				}
			}
		}
	}
}
