/*
 * Builds an armored humanoid model for the Sith mob and poses it each frame. The constructor
 * creates many small boxes and hangs them under six holder parts, and each holder goes under the
 * matching inherited biped head, body, arm or leg, so the armor follows the standard biped pose.
 * The render method first runs the pose method, then draws the inherited parts. The pose method
 * starts from the base pose, adds a body twist and arm swing while the entity's swing value is
 * positive, and then may call one of three static helpers that overwrite the arm angles. The
 * helpers choose between an aiming pose and lightsaber or saberstaff poses, based on the force
 * timer, the held item, the fighting style and the entity's tick count.
 */
package com.ralnonia.starwars.client.models.mobs;

import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Extends the biped model, so the limb parts, their walking and looking angles, the swing progress
 * field_78095_p and the held-item factor field_78120_m all come from the base class and are
 * adjusted here.
 */
public class ModelSithMobArmor1 extends ModelBiped
{
	/**
	 * Holder parts, one per limb; each box below is a child of one of these, and each holder is
	 * itself added under the inherited biped part of the same limb.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * Hood, eye and head-piece boxes; all are children of Head, so they turn with the head.
	 */
	public ModelRenderer Hood1;
	public ModelRenderer Hood2;
	public ModelRenderer Hood3;
	public ModelRenderer Hood4;
	public ModelRenderer Hood5;
	public ModelRenderer Hood6;
	public ModelRenderer Hood7;
	public ModelRenderer Hood8;
	public ModelRenderer Hood9;
	public ModelRenderer Hood10;
	public ModelRenderer Eye1;
	public ModelRenderer Eye2;
	public ModelRenderer Hood11;
	public ModelRenderer HeadTulip1;
	public ModelRenderer HeadTulip2;
	public ModelRenderer HeadTulip3;
	public ModelRenderer HeadTulip4;
	public ModelRenderer HeadTulip5;
	public ModelRenderer HeadTulip6;
	public ModelRenderer Hood12;
	public ModelRenderer Hood13;
	public ModelRenderer Hood14;
	/**
	 * Belt, cloak and chest-plate boxes; all hang from Body.
	 */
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
	public ModelRenderer PecThing5;
	public ModelRenderer PecThing6;
	public ModelRenderer PecThing7;
	public ModelRenderer PecThing8;
	public ModelRenderer Cloak9;
	/**
	 * Arm1 to Arm18 are children of RightArm; the _1 copies are children of LeftArm, with their
	 * boxes placed for the left side (Arm1 starts at x=-3, Arm1_1 at x=-1).
	 */
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm5;
	public ModelRenderer Arm6;
	public ModelRenderer Arm7;
	public ModelRenderer Arm8;
	public ModelRenderer Arm9;
	public ModelRenderer Arm10;
	public ModelRenderer Arm11;
	public ModelRenderer Arm12;
	public ModelRenderer Arm13;
	public ModelRenderer Arm14;
	public ModelRenderer Arm15;
	public ModelRenderer Arm16;
	public ModelRenderer Arm17;
	public ModelRenderer Arm18;
	public ModelRenderer Arm1_1;
	public ModelRenderer Arm2_1;
	public ModelRenderer Arm3_1;
	public ModelRenderer Arm4_1;
	public ModelRenderer Arm5_1;
	public ModelRenderer Arm6_1;
	public ModelRenderer Arm7_1;
	public ModelRenderer Arm8_1;
	public ModelRenderer Arm9_1;
	public ModelRenderer Arm10_1;
	public ModelRenderer Arm11_1;
	public ModelRenderer Arm12_1;
	public ModelRenderer Arm13_1;
	public ModelRenderer Arm14_1;
	public ModelRenderer Arm15_1;
	public ModelRenderer Arm16_1;
	public ModelRenderer Arm17_1;
	public ModelRenderer Arm18_1;
	/**
	 * Leg and strap boxes without a suffix go under RightLeg; the _1 versions go under LeftLeg.
	 */
	public ModelRenderer Leg2;
	public ModelRenderer Leg1;
	public ModelRenderer Leg3;
	public ModelRenderer LegStrap1;
	public ModelRenderer LegStrap2;
	public ModelRenderer LegStrap3;
	public ModelRenderer LegStrap4;
	public ModelRenderer LegStrap5;
	public ModelRenderer LegStrap6;
	public ModelRenderer LegStrap7;
	public ModelRenderer Leg1_1;
	public ModelRenderer Leg2_1;
	public ModelRenderer Leg3_1;
	public ModelRenderer LegStrap1_1;
	public ModelRenderer LegStrap2_1;
	public ModelRenderer LegStrap3_1;
	public ModelRenderer LegStrap5_1;
	public ModelRenderer LegStrap4_1;
	public ModelRenderer LegStrap7_1;
	public ModelRenderer LegStrap6_1;
	/**
	 * No inflation; chains through the float constructor to the full one.
	 */
	public ModelSithMobArmor1()
	{
		this(0.0F);
	}
	/**
	 * Passes expand as the base class's first argument, with 0 for the second and a 150 by 100
	 * texture, since the texture offsets used below reach v=75, past a 64-high sheet.
	 */
	public ModelSithMobArmor1(final float expand)
	{
		this(expand, 0.0F, 150, 100);
	}
	/**
	 * Sets the texture size before any part is created, because each ModelRenderer takes the
	 * model's texture size when it is constructed. All boxes are built first and attached
	 * afterwards; the attach steps need every part to exist.
	 */
	public ModelSithMobArmor1(final float offsetX, final float offsetY, final int width, final int height)
	{
		super(offsetX, offsetY, width, height);
		this.field_78090_t = width;
        this.field_78089_u = height;

		// Each part follows the same steps: construct it at texture offset (u, v), put its pivot
		// at the holder's origin, then add one box from corner x, y, z with a width, height and
		// depth in pixels and zero inflation. With the pivot at zero, box coordinates are relative
		// to the holder's pivot; for example Head's 8x8x8 box starts at (-4, -8, -4) and sits
		// above the pivot.
		this.HeadTulip4 = new ModelRenderer(this, 35, 35);
		this.HeadTulip4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HeadTulip4.func_78790_a(-0.75F, -3.05F, -4.1F, 1, 3, 1, 0.0F);
		this.Arm1_1 = new ModelRenderer(this, 30, 50);
		this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm1_1.func_78790_a(-1.0F, -2.0F, -2.2F, 4, 4, 1, 0.0F);
		this.LegStrap5 = new ModelRenderer(this, 20, 50);
		this.LegStrap5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegStrap5.func_78790_a(-0.05F, 4.35F, -2.3F, 1, 2, 1, 0.0F);
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.LegStrap6 = new ModelRenderer(this, 20, 50);
		this.LegStrap6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegStrap6.func_78790_a(-0.05F, 4.65F, -2.3F, 1, 2, 1, 0.0F);
		this.Cloak4 = new ModelRenderer(this, 0, 70);
		this.Cloak4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak4.func_78790_a(3.1F, 7.0F, -2.18F, 1, 5, 1, 0.0F);
		this.Eye2 = new ModelRenderer(this, 50, 64);
		this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye2.func_78790_a(0.85F, -4.8F, -3.66F, 2, 1, 1, 0.0F);
		// Tilts the eye 0.08726646 rad (5 degrees) about x; because Eye2 is a child of Head, this
		// adds to the head's own pitch. Eye1 gets the same tilt.
		this.setRotateAngle(Eye2, 0.08726646F, 0.0F, 0.0F);
		this.Cloak5 = new ModelRenderer(this, 0, 70);
		this.Cloak5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak5.func_78790_a(-4.02F, 0.0F, -2.2F, 1, 7, 1, 0.0F);
		this.Arm3_1 = new ModelRenderer(this, 30, 50);
		this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm3_1.func_78790_a(-1.0F, -2.0F, 1.2F, 4, 4, 1, 0.0F);
		this.Hood1 = new ModelRenderer(this, 0, 70);
		this.Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood1.func_78790_a(3.0F, -8.0F, -4.3F, 1, 8, 1, 0.0F);
		this.Leg1 = new ModelRenderer(this, 0, 70);
		this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg1.func_78790_a(-2.3F, 0.0F, -2.0F, 1, 11, 4, 0.0F);
		// Rolls this leg plate 0.034906585 rad (2 degrees) about z; Leg1_1 uses the opposite sign,
		// so the two legs mirror each other.
		this.setRotateAngle(Leg1, 0.0F, 0.0F, 0.034906585F);
		this.Arm13_1 = new ModelRenderer(this, 50, 50);
		this.Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm13_1.func_78790_a(2.2F, 2.8F, -2.0F, 1, 1, 4, 0.0F);
		this.Cloak9 = new ModelRenderer(this, 0, 70);
		this.Cloak9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak9.func_78790_a(-4.0F, 0.0F, 1.3F, 8, 12, 1, 0.0F);
		this.Arm14 = new ModelRenderer(this, 50, 75);
		this.Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm14.func_78790_a(-3.0F, 4.0F, -2.1F, 4, 5, 1, 0.0F);
		this.Arm8_1 = new ModelRenderer(this, 50, 50);
		this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm8_1.func_78790_a(2.1F, 1.5F, -2.0F, 1, 1, 4, 0.0F);
		this.Hood7 = new ModelRenderer(this, 0, 70);
		this.Hood7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood7.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 8, 1, 0.0F);
		this.PecThing2 = new ModelRenderer(this, 0, 50);
		// Mirroring flips the texture on this box, so the plates on this side reuse the same
		// texture area (0, 50) as PecThing1 and the other unmirrored plates.
		this.PecThing2.field_78809_i = true;
		this.PecThing2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.PecThing2.func_78790_a(0.1F, 0.2F, -2.1F, 3, 3, 1, 0.0F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Cloak1 = new ModelRenderer(this, 0, 70);
		this.Cloak1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak1.func_78790_a(3.12F, 0.0F, -2.0F, 1, 7, 4, 0.0F);
		this.PecThing4 = new ModelRenderer(this, 0, 50);
		this.PecThing4.field_78809_i = true;
		this.PecThing4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.PecThing4.func_78790_a(0.2F, 3.75F, -2.1F, 3, 2, 1, 0.0F);
		this.Arm12 = new ModelRenderer(this, 50, 50);
		this.Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm12.func_78790_a(-3.2F, 2.8F, -2.0F, 1, 1, 4, 0.0F);
		this.Cloak8 = new ModelRenderer(this, 0, 70);
		this.Cloak8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak8.func_78790_a(-4.1F, 7.0F, -2.18F, 1, 5, 1, 0.0F);
		this.Arm1 = new ModelRenderer(this, 30, 50);
		this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm1.func_78790_a(-3.0F, -2.0F, -2.2F, 4, 4, 1, 0.0F);
		this.Arm5 = new ModelRenderer(this, 50, 50);
		this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm5.func_78790_a(-3.0F, 1.5F, -2.1F, 4, 1, 1, 0.0F);
		this.HeadTulip2 = new ModelRenderer(this, 50, 40);
		this.HeadTulip2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HeadTulip2.func_78790_a(-0.2F, -6.05F, -4.25F, 1, 3, 1, 0.0F);
		this.Leg1_1 = new ModelRenderer(this, 0, 70);
		this.Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg1_1.func_78790_a(1.3F, 0.0F, -2.0F, 1, 11, 4, 0.0F);
		this.setRotateAngle(Leg1_1, 0.0F, 0.0F, -0.034906585F);
		this.Arm17 = new ModelRenderer(this, 75, 50);
		this.Arm17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm17.func_78790_a(-3.2F, 4.2F, -2.5F, 1, 4, 5, 0.0F);
		this.Arm5_1 = new ModelRenderer(this, 50, 50);
		this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm5_1.func_78790_a(-1.0F, 1.5F, -2.1F, 4, 1, 1, 0.0F);
		this.PecThing8 = new ModelRenderer(this, 0, 50);
		this.PecThing8.field_78809_i = true;
		this.PecThing8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.PecThing8.func_78790_a(0.2F, 6.0F, -2.1F, 3, 2, 1, 0.0F);
		this.PecThing5 = new ModelRenderer(this, 0, 50);
		this.PecThing5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.PecThing5.func_78790_a(-3.1F, 2.5F, -2.08F, 3, 1, 1, 0.0F);
		this.Hood8 = new ModelRenderer(this, 0, 70);
		this.Hood8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood8.func_78790_a(-3.7F, -6.3F, -4.28F, 2, 1, 1, 0.0F);
		this.Arm16 = new ModelRenderer(this, 50, 75);
		this.Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm16.func_78790_a(0.1F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
		this.PecThing7 = new ModelRenderer(this, 0, 50);
		this.PecThing7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.PecThing7.func_78790_a(-3.1F, 6.0F, -2.1F, 3, 2, 1, 0.0F);
		this.LegStrap2_1 = new ModelRenderer(this, 20, 40);
		this.LegStrap2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegStrap2_1.func_78790_a(-1.2F, 4.2F, -2.2F, 2, 2, 1, 0.0F);
		this.Hood10 = new ModelRenderer(this, 50, 50);
		this.Hood10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood10.func_78790_a(-3.85F, -6.0F, -4.2F, 3, 1, 1, 0.0F);
		this.LegStrap1 = new ModelRenderer(this, 0, 35);
		this.LegStrap1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegStrap1.func_78790_a(-1.9F, 4.5F, -2.1F, 4, 2, 4, 0.0F);
		this.LegStrap3_1 = new ModelRenderer(this, 20, 40);
		this.LegStrap3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegStrap3_1.func_78790_a(-1.2F, 4.8F, -2.2F, 2, 2, 1, 0.0F);
		this.HeadTulip1 = new ModelRenderer(this, 50, 40);
		this.HeadTulip1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HeadTulip1.func_78790_a(-0.8F, -6.05F, -4.25F, 1, 3, 1, 0.0F);
		this.Hood3 = new ModelRenderer(this, 0, 70);
		this.Hood3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood3.func_78790_a(-4.2F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
		this.LegStrap4_1 = new ModelRenderer(this, 20, 50);
		this.LegStrap4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegStrap4_1.func_78790_a(-1.05F, 4.35F, -2.3F, 1, 2, 1, 0.0F);
		this.Hood6 = new ModelRenderer(this, 0, 70);
		this.Hood6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood6.func_78790_a(-3.0F, -8.0F, -4.3F, 6, 2, 1, 0.0F);
		this.LegStrap7 = new ModelRenderer(this, 20, 50);
		this.LegStrap7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegStrap7.func_78790_a(-0.55F, 4.65F, -2.3F, 1, 2, 1, 0.0F);
		this.Arm9_1 = new ModelRenderer(this, 50, 50);
		this.Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm9_1.func_78790_a(-1.1F, 1.5F, -2.0F, 1, 1, 4, 0.0F);
		this.Hood12 = new ModelRenderer(this, 0, 70);
		this.Hood12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood12.func_78790_a(-4.0F, -0.8F, -1.0F, 8, 1, 5, 0.0F);
		this.Arm13 = new ModelRenderer(this, 50, 50);
		this.Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm13.func_78790_a(0.2F, 2.8F, -2.0F, 1, 1, 4, 0.0F);
		this.Arm15_1 = new ModelRenderer(this, 50, 75);
		this.Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm15_1.func_78790_a(-1.1F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
		this.Eye1 = new ModelRenderer(this, 50, 64);
		this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye1.func_78790_a(-2.85F, -4.8F, -3.66F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Eye1, 0.08726646F, 0.0F, 0.0F);
		this.Arm3 = new ModelRenderer(this, 30, 50);
		this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm3.func_78790_a(-3.0F, -2.0F, 1.2F, 4, 4, 1, 0.0F);
		this.Leg3 = new ModelRenderer(this, 0, 70);
		this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg3.func_78790_a(-2.0F, 0.0F, 1.3F, 4, 11, 1, 0.0F);
		this.Arm4 = new ModelRenderer(this, 30, 50);
		this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm4.func_78790_a(-3.2F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
		this.PecThing3 = new ModelRenderer(this, 0, 50);
		this.PecThing3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.PecThing3.func_78790_a(-3.1F, 3.75F, -2.1F, 3, 2, 1, 0.0F);
		this.Arm6_1 = new ModelRenderer(this, 50, 50);
		this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm6_1.func_78790_a(-1.0F, 2.8F, -2.2F, 4, 1, 1, 0.0F);
		this.LegStrap3 = new ModelRenderer(this, 20, 40);
		this.LegStrap3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegStrap3.func_78790_a(-0.8F, 4.8F, -2.2F, 2, 2, 1, 0.0F);
		this.Arm7_1 = new ModelRenderer(this, 30, 50);
		this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm7_1.func_78790_a(-1.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
		this.HeadTulip3 = new ModelRenderer(this, 35, 35);
		this.HeadTulip3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HeadTulip3.func_78790_a(-0.25F, -3.05F, -4.1F, 1, 3, 1, 0.0F);
		this.Belt3 = new ModelRenderer(this, 0, 50);
		this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt3.func_78790_a(-1.5F, 9.2F, -2.2F, 3, 2, 1, 0.0F);
		this.Arm18_1 = new ModelRenderer(this, 50, 75);
		this.Arm18_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm18_1.func_78790_a(-1.0F, 4.0F, 1.1F, 4, 5, 1, 0.0F);
		this.Cloak2 = new ModelRenderer(this, 0, 70);
		this.Cloak2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak2.func_78790_a(3.2F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
		this.Hood9 = new ModelRenderer(this, 50, 50);
		this.Hood9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood9.func_78790_a(0.85F, -6.0F, -4.2F, 3, 1, 1, 0.0F);
		this.LegStrap5_1 = new ModelRenderer(this, 20, 50);
		this.LegStrap5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegStrap5_1.func_78790_a(-0.35F, 4.35F, -2.3F, 1, 2, 1, 0.0F);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Arm10_1 = new ModelRenderer(this, 50, 50);
		this.Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm10_1.func_78790_a(-1.0F, 1.5F, 1.1F, 4, 1, 1, 0.0F);
		this.Belt2 = new ModelRenderer(this, 0, 50);
		this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt2.func_78790_a(-1.5F, 8.8F, -2.2F, 3, 2, 1, 0.0F);
		this.Hood14 = new ModelRenderer(this, 0, 70);
		this.Hood14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood14.func_78790_a(3.0F, -0.8F, -4.0F, 1, 1, 3, 0.0F);
		this.Arm10 = new ModelRenderer(this, 50, 50);
		this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm10.func_78790_a(-3.0F, 1.5F, 1.1F, 4, 1, 1, 0.0F);
		this.Leg3_1 = new ModelRenderer(this, 0, 70);
		this.Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg3_1.func_78790_a(-2.0F, 0.0F, 1.3F, 4, 11, 1, 0.0F);
		this.Cloak6 = new ModelRenderer(this, 0, 70);
		this.Cloak6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak6.func_78790_a(-4.12F, 0.0F, -2.0F, 1, 7, 4, 0.0F);
		this.LegStrap1_1 = new ModelRenderer(this, 0, 35);
		this.LegStrap1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegStrap1_1.func_78790_a(-2.1F, 4.5F, -2.1F, 4, 2, 4, 0.0F);
		this.Cloak3 = new ModelRenderer(this, 0, 70);
		this.Cloak3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak3.func_78790_a(3.02F, 0.0F, -2.2F, 1, 7, 1, 0.0F);
		this.Leg2 = new ModelRenderer(this, 0, 70);
		this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg2.func_78790_a(-2.1F, 0.0F, -2.2F, 1, 11, 1, 0.0F);
		this.Arm16_1 = new ModelRenderer(this, 50, 75);
		this.Arm16_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm16_1.func_78790_a(2.1F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
		this.Hood2 = new ModelRenderer(this, 0, 70);
		this.Hood2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood2.func_78790_a(-4.0F, -8.0F, -4.3F, 1, 8, 1, 0.0F);
		this.Hood11 = new ModelRenderer(this, 0, 70);
		this.Hood11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood11.func_78790_a(1.7F, -6.3F, -4.28F, 2, 1, 1, 0.0F);
		this.Arm11 = new ModelRenderer(this, 50, 50);
		this.Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm11.func_78790_a(-3.0F, 2.8F, 1.2F, 4, 1, 1, 0.0F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Hood5 = new ModelRenderer(this, 0, 70);
		this.Hood5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood5.func_78790_a(-4.0F, -8.3F, -4.0F, 8, 1, 8, 0.0F);
		this.Arm6 = new ModelRenderer(this, 50, 50);
		this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm6.func_78790_a(-3.0F, 2.8F, -2.2F, 4, 1, 1, 0.0F);
		this.Arm7 = new ModelRenderer(this, 30, 50);
		this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm7.func_78790_a(-3.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
		this.Arm18 = new ModelRenderer(this, 50, 75);
		this.Arm18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm18.func_78790_a(-3.0F, 4.0F, 1.1F, 4, 5, 1, 0.0F);
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Arm2_1 = new ModelRenderer(this, 30, 50);
		this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm2_1.func_78790_a(2.2F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
		this.LegStrap7_1 = new ModelRenderer(this, 20, 50);
		this.LegStrap7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegStrap7_1.func_78790_a(-0.35F, 4.65F, -2.3F, 1, 2, 1, 0.0F);
		this.Leg2_1 = new ModelRenderer(this, 0, 70);
		this.Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg2_1.func_78790_a(1.1F, 0.0F, -2.2F, 1, 11, 1, 0.0F);
		this.LegStrap6_1 = new ModelRenderer(this, 20, 50);
		this.LegStrap6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegStrap6_1.func_78790_a(-1.05F, 4.65F, -2.3F, 1, 2, 1, 0.0F);
		this.HeadTulip6 = new ModelRenderer(this, 50, 50);
		this.HeadTulip6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HeadTulip6.func_78790_a(-0.5F, -2.15F, -4.15F, 1, 2, 1, 0.0F);
		this.LegStrap2 = new ModelRenderer(this, 20, 40);
		this.LegStrap2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegStrap2.func_78790_a(-0.8F, 4.2F, -2.2F, 2, 2, 1, 0.0F);
		this.HeadTulip5 = new ModelRenderer(this, 50, 50);
		this.HeadTulip5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HeadTulip5.func_78790_a(-0.5F, -2.95F, -4.15F, 1, 2, 1, 0.0F);
		this.Cloak7 = new ModelRenderer(this, 0, 70);
		this.Cloak7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak7.func_78790_a(-4.2F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
		this.Arm11_1 = new ModelRenderer(this, 50, 50);
		this.Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm11_1.func_78790_a(-1.0F, 2.8F, 1.2F, 4, 1, 1, 0.0F);
		this.Arm14_1 = new ModelRenderer(this, 50, 75);
		this.Arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm14_1.func_78790_a(-1.0F, 4.0F, -2.1F, 4, 5, 1, 0.0F);
		this.Arm4_1 = new ModelRenderer(this, 30, 50);
		this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm4_1.func_78790_a(-1.1F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
		this.Arm17_1 = new ModelRenderer(this, 75, 50);
		this.Arm17_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm17_1.func_78790_a(2.2F, 4.2F, -2.5F, 1, 4, 5, 0.0F);
		this.Arm2 = new ModelRenderer(this, 30, 50);
		this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm2.func_78790_a(0.2F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
		this.LegStrap4 = new ModelRenderer(this, 20, 50);
		this.LegStrap4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegStrap4.func_78790_a(-0.55F, 4.35F, -2.3F, 1, 2, 1, 0.0F);
		this.Arm15 = new ModelRenderer(this, 50, 75);
		this.Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm15.func_78790_a(-3.1F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
		this.Belt1 = new ModelRenderer(this, 50, 75);
		this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt1.func_78790_a(-4.0F, 9.0F, -2.1F, 8, 2, 1, 0.0F);
		this.Arm8 = new ModelRenderer(this, 50, 50);
		this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm8.func_78790_a(-3.1F, 1.5F, -2.0F, 1, 1, 4, 0.0F);
		this.Hood4 = new ModelRenderer(this, 0, 70);
		this.Hood4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood4.func_78790_a(3.2F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		// Mirrored, so the left leg reuses RightLeg's texture area (0, 16) flipped.
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.PecThing1 = new ModelRenderer(this, 0, 50);
		this.PecThing1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.PecThing1.func_78790_a(-3.1F, 0.2F, -2.1F, 3, 3, 1, 0.0F);
		this.Hood13 = new ModelRenderer(this, 0, 70);
		this.Hood13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood13.func_78790_a(-4.0F, -0.8F, -4.0F, 1, 1, 3, 0.0F);
		this.Arm12_1 = new ModelRenderer(this, 50, 50);
		this.Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm12_1.func_78790_a(-1.2F, 2.8F, -2.0F, 1, 1, 4, 0.0F);
		this.Arm9 = new ModelRenderer(this, 50, 50);
		this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm9.func_78790_a(0.1F, 1.5F, -2.0F, 1, 1, 4, 0.0F);
		this.PecThing6 = new ModelRenderer(this, 0, 50);
		this.PecThing6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.PecThing6.func_78790_a(0.1F, 2.5F, -2.08F, 3, 1, 1, 0.0F);
		// Adding a part as a child makes it render with its parent, under the parent's pivot and
		// rotation; this is the only way the boxes get drawn.
		this.Head.func_78792_a(this.HeadTulip4);
		this.LeftArm.func_78792_a(this.Arm1_1);
		this.RightLeg.func_78792_a(this.LegStrap5);
		this.RightLeg.func_78792_a(this.LegStrap6);
		this.Body.func_78792_a(this.Cloak4);
		this.Head.func_78792_a(this.Eye2);
		this.Body.func_78792_a(this.Cloak5);
		this.LeftArm.func_78792_a(this.Arm3_1);
		this.Head.func_78792_a(this.Hood1);
		this.RightLeg.func_78792_a(this.Leg1);
		this.LeftArm.func_78792_a(this.Arm13_1);
		this.Body.func_78792_a(this.Cloak9);
		this.RightArm.func_78792_a(this.Arm14);
		this.LeftArm.func_78792_a(this.Arm8_1);
		this.Head.func_78792_a(this.Hood7);
		this.Body.func_78792_a(this.PecThing2);
		this.Body.func_78792_a(this.Cloak1);
		this.Body.func_78792_a(this.PecThing4);
		this.RightArm.func_78792_a(this.Arm12);
		this.Body.func_78792_a(this.Cloak8);
		this.RightArm.func_78792_a(this.Arm1);
		this.RightArm.func_78792_a(this.Arm5);
		this.Head.func_78792_a(this.HeadTulip2);
		this.LeftLeg.func_78792_a(this.Leg1_1);
		this.RightArm.func_78792_a(this.Arm17);
		this.LeftArm.func_78792_a(this.Arm5_1);
		this.Body.func_78792_a(this.PecThing8);
		this.Body.func_78792_a(this.PecThing5);
		this.Head.func_78792_a(this.Hood8);
		this.RightArm.func_78792_a(this.Arm16);
		this.Body.func_78792_a(this.PecThing7);
		this.LeftLeg.func_78792_a(this.LegStrap2_1);
		this.Head.func_78792_a(this.Hood10);
		this.RightLeg.func_78792_a(this.LegStrap1);
		this.LeftLeg.func_78792_a(this.LegStrap3_1);
		this.Head.func_78792_a(this.HeadTulip1);
		this.Head.func_78792_a(this.Hood3);
		this.LeftLeg.func_78792_a(this.LegStrap4_1);
		this.Head.func_78792_a(this.Hood6);
		this.RightLeg.func_78792_a(this.LegStrap7);
		this.LeftArm.func_78792_a(this.Arm9_1);
		this.Head.func_78792_a(this.Hood12);
		this.RightArm.func_78792_a(this.Arm13);
		this.LeftArm.func_78792_a(this.Arm15_1);
		this.Head.func_78792_a(this.Eye1);
		this.RightArm.func_78792_a(this.Arm3);
		this.RightLeg.func_78792_a(this.Leg3);
		this.RightArm.func_78792_a(this.Arm4);
		this.Body.func_78792_a(this.PecThing3);
		this.LeftArm.func_78792_a(this.Arm6_1);
		this.RightLeg.func_78792_a(this.LegStrap3);
		this.LeftArm.func_78792_a(this.Arm7_1);
		this.Head.func_78792_a(this.HeadTulip3);
		this.Body.func_78792_a(this.Belt3);
		this.LeftArm.func_78792_a(this.Arm18_1);
		this.Body.func_78792_a(this.Cloak2);
		this.Head.func_78792_a(this.Hood9);
		this.LeftLeg.func_78792_a(this.LegStrap5_1);
		this.LeftArm.func_78792_a(this.Arm10_1);
		this.Body.func_78792_a(this.Belt2);
		this.Head.func_78792_a(this.Hood14);
		this.RightArm.func_78792_a(this.Arm10);
		this.LeftLeg.func_78792_a(this.Leg3_1);
		this.Body.func_78792_a(this.Cloak6);
		this.LeftLeg.func_78792_a(this.LegStrap1_1);
		this.Body.func_78792_a(this.Cloak3);
		this.RightLeg.func_78792_a(this.Leg2);
		this.LeftArm.func_78792_a(this.Arm16_1);
		this.Head.func_78792_a(this.Hood2);
		this.Head.func_78792_a(this.Hood11);
		this.RightArm.func_78792_a(this.Arm11);
		this.Head.func_78792_a(this.Hood5);
		this.RightArm.func_78792_a(this.Arm6);
		this.RightArm.func_78792_a(this.Arm7);
		this.RightArm.func_78792_a(this.Arm18);
		this.LeftArm.func_78792_a(this.Arm2_1);
		this.LeftLeg.func_78792_a(this.LegStrap7_1);
		this.LeftLeg.func_78792_a(this.Leg2_1);
		this.LeftLeg.func_78792_a(this.LegStrap6_1);
		this.Head.func_78792_a(this.HeadTulip6);
		this.RightLeg.func_78792_a(this.LegStrap2);
		this.Head.func_78792_a(this.HeadTulip5);
		this.Body.func_78792_a(this.Cloak7);
		this.LeftArm.func_78792_a(this.Arm11_1);
		this.LeftArm.func_78792_a(this.Arm14_1);
		this.LeftArm.func_78792_a(this.Arm4_1);
		this.LeftArm.func_78792_a(this.Arm17_1);
		this.RightArm.func_78792_a(this.Arm2);
		this.RightLeg.func_78792_a(this.LegStrap4);
		this.RightArm.func_78792_a(this.Arm15);
		this.Body.func_78792_a(this.Belt1);
		this.RightArm.func_78792_a(this.Arm8);
		this.Head.func_78792_a(this.Hood4);
		this.Body.func_78792_a(this.PecThing1);
		this.Head.func_78792_a(this.Hood13);
		this.LeftArm.func_78792_a(this.Arm12_1);
		this.RightArm.func_78792_a(this.Arm9);
		this.Body.func_78792_a(this.PecThing6);
		// Hanging the six holders under the inherited biped parts makes the whole armor follow the
		// base class's angles, because the render method draws only the inherited parts.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78115_e.func_78792_a(this.Body);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78123_h.func_78792_a(this.RightLeg);
	}
	/**
	 * Poses the model, then draws the inherited body, legs, head, arms and headwear at the given
	 * scale; every custom box is drawn through its holder's child chain. Posing must come first,
	 * or the parts are drawn with the angles left from the last call.
	 */
	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale)
	{
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.field_78115_e.func_78785_a(scale);
		this.field_78123_h.func_78785_a(scale);
		this.field_78116_c.func_78785_a(scale);
		this.field_78112_f.func_78785_a(scale);
		this.field_78113_g.func_78785_a(scale);
		this.field_78124_i.func_78785_a(scale);
		this.field_78114_d.func_78785_a(scale);
	}
	/**
	 * Writes the x, y and z rotations in radians directly onto the part; the constructor uses it
	 * for the fixed tilts of the eyes and outer leg plates.
	 */
	public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	/**
	 * Computes the pose in layers: the base biped pose, then the swing twist, then at most one
	 * helper pose. Each later layer may overwrite arm angles written by an earlier one.
	 */
	@Override
	public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor, final Entity entity)
	{
		// The base pose must come first, because the code below reads and modifies the angles it
		// writes; calling it later would wipe these changes out.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		// Only EntitySith supplies the swing value, force timer, fighting style and held item read
		// below; any other entity keeps the base pose.
		if (entity instanceof EntitySith)
		{
			// Replaces the inherited swing progress with the entity's own value; at 0 the swing
			// block below is skipped.
			this.field_78095_p = ((EntitySith)entity).getSwing();
		if (this.field_78095_p > 0.0F) {
			float swing = this.field_78095_p;
			// Body yaw is sin(sqrt(swing) * 2π) * 0.2, so it peaks early and returns to zero
			// halfway. For example, swing 0.0625 gives sqrt 0.25, sin(π/2) = 1 and a yaw of 0.2
			// rad, while swing 0.25 gives sin(π) = 0 and no twist.
			this.field_78115_e.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(swing) * 3.1415927F * 2.0F) * 0.2F;
		// Moves both arm pivots around a circle of radius 5 that turns with the body. At yaw 0 the
		// right arm sits at x=-5, z=0 and the left at x=5, z=0; the left arm uses the opposite
		// signs.
		this.field_78112_f.field_78798_e = MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
		this.field_78112_f.field_78800_c = (-MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F);
		this.field_78113_g.field_78798_e = (-MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F);
		this.field_78113_g.field_78800_c = MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
		// Both arms also turn by the body yaw, so they stay aligned with the twisted torso.
		this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g;
		this.field_78113_g.field_78796_g += this.field_78115_e.field_78796_g;
		// Raises swing to the fourth power and inverts it, so arc = sin((1 - p^4)π) stays small
		// until late in the swing. For example, p=0.5 gives p^4 = 0.0625 and sin(0.9375π) ≈ 0.195.
		swing = this.field_78095_p;
			swing *= swing;
			swing *= swing;
			swing = 1.0F - swing;
		float arc = MathHelper.func_76126_a(swing * 3.1415927F);
		// The extra lift depends on head pitch. With p=0.5 and a head pitch of 0, armSway = 1 *
		// 0.7 * 0.75 = 0.525, so the right arm's pitch drops by 0.195*1.2 + 0.525 ≈ 0.76 rad.
		float armSway = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -(this.field_78116_c.field_78795_f - 0.7F) * 0.75F;
		this.field_78112_f.field_78795_f = (float)(this.field_78112_f.field_78795_f - (arc * 1.2D + armSway));
		// Adds twice the body yaw again, so the right arm ends up turned by three times the body
		// yaw in total, against once for the left.
		this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
		// Rolls the right arm by up to -0.4 rad, reaching that value at p=0.5 and returning to 0
		// at both ends of the swing.
		this.field_78112_f.field_78808_h = (MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -0.4F);
		}
		// These branches run after the swing block, so any pose they write replaces what the swing
		// code left on the arms. A running force timer takes priority over any lightsaber pose.
		if (((EntitySith)entity).getForceTimer() > 0)
		{
			aimingAnimation(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, (EntitySith)entity);
		}
		else
		{
			// Only items extending ItemLightsaberBase can lead to a fighting pose, and then only
			// the two registered sabers; any other lightsaber item falls through with no extra
			// pose.
			if ((((EntitySith)entity).func_70694_bm() != null) && ((((EntitySith)entity).func_70694_bm().func_77973_b() instanceof ItemLightsaberBase)))
			{
				// The fighting style is passed as the index that the helpers use to pick a pose
				// set.
				int STYLE = ((EntitySith)entity).getFightingStyle();
		if (((EntitySith)entity).func_70694_bm().func_77973_b() == RegisterItemsStarWars.doubleLightsaber)
		{
		// Needs the entity's swing flag field_82175_bq set and the stack's NBT boolean "active"
		// true; an inactive blade or an idle entity keeps the pose computed so far.
		if ((((EntitySith)entity).field_82175_bq) && (((EntitySith)entity).func_70694_bm().func_77978_p().func_74767_n("active")))
		{
		starwarsFightingSaberstaffAnimations(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, (EntitySith)entity, STYLE);
		}
		}
		else
		{
			// The single-blade saber uses the same swing-flag and "active" checks before calling
			// the one-handed fighting poses.
			if ((((EntitySith)entity).func_70694_bm().func_77973_b() == RegisterItemsStarWars.lightsaber) && (((EntitySith)entity).field_82175_bq) && (((EntitySith)entity).func_70694_bm().func_77978_p().func_74767_n("active")))
			{
				starwarsFightingAnimations(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, (EntitySith)entity, STYLE);
			}
	}
	}
	}
	}
	}
	/**
	 * Points the right arm relative to the head while the force timer runs. The arm's pitch and
	 * yaw are chosen from fixed offsets by the entity's pitch and yaw fields, and the left arm is
	 * left as the earlier code set it.
	 */
	public static void aimingAnimation(final ModelSithMobArmor1 model, float limbSwing, float limbSwingAmount, float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor, final EntitySith entity)
	{
		// Clears the right arm's angles so the branches below start from zero rather than from the
		// base or swing pose.
		model.field_78112_f.field_78795_f = 0F;
		model.field_78112_f.field_78796_g = 0F;
		model.field_78112_f.field_78808_h = 0F;
		limbSwing = entity.field_70173_aa;
		limbSwingAmount = 0.5F;
		final float speed = 0.4F;
		final float degree = 0.5F;
		final float inverted = 1.0F;
		final float offset = 0.0F;
		final float weight = 0.0F;
		// Uses the entity's pitch field in degrees. Values strictly between -50 and 30 give head
		// pitch - π/2, which points the arm along the head's line. Values above 30 tilt it 0.1 rad
		// further, and -50 or below (or exactly 30) tilt it 0.3 rad less. For example, a pitch of
		// 10 gives head pitch - 1.5708.
		if ((entity.field_70125_A > -50F) && (entity.field_70125_A < 30F))
		{
			model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.5707964F;
		}
		else if (entity.field_70125_A > 30F)
		{
			model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.6707964F;
		}
		else
		{
			model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.2707964F;
		}
		// Applies the same thresholds to the entity's yaw field: between -50 and 30 the arm yaw is
		// head yaw - π/2 - 4.6, and above 30 it is 0.1 further.
		if ((entity.field_70177_z > -50F) && (entity.field_70177_z < 30F))
		{
			model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g - 1.5707964F - 4.6F;
		}
		else if (entity.field_70177_z > 30F)
		{
			model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g - 1.6707964F - 4.6F;
		}
		else
		{
			// Because the yaw was zeroed above, this branch leaves the arm yaw equal to the head
			// yaw.
			model.field_78112_f.field_78796_g += model.field_78116_c.field_78796_g;
		}
	}
	/**
	 * One-handed saber poses keyed by fighting style: styles 0 and 2 always apply, and style 3
	 * applies only in the second half of each 100-tick cycle. Any other style leaves the arms
	 * unchanged. The right arm is set first and the left arm is then derived from it.
	 */
	public static void starwarsFightingAnimations(final ModelSithMobArmor1 model, float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor, final EntitySith entity, final int index)
	{
		// Writes the entity's swing value into the model again, so the swing progress stays in
		// step with the entity even when the pose method's swing block is skipped.
		model.field_78095_p = entity.getSwing();
		float swing = model.field_78095_p;
		float arc = swing > 0.5F ? 1.0F - swing : swing;
		arc *= 2.0F;
		if (index == 0)
		{
			// Cycles every 50 ticks of the entity's age. Ticks 41 to 49 halve the right arm's
			// pitch and lower it by field_78120_m scaled by limbSwingAmount, so a standing entity
			// keeps only half its pitch.
			if (entity.field_70173_aa % 50 > 40)
			{
				model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F - 1.0F * model.field_78120_m * 1.0F * limbSwingAmount);
			}
			else
			{
				if (entity.field_70173_aa % 50 < 6)
				{
					// Ticks 0 to 5 set a fixed pitch of 0.1 - field_78120_m, ignoring the incoming
					// angle.
					model.field_78112_f.field_78795_f = (0.1F - 1.0F * model.field_78120_m * 1.0F);
				}
				else
				{
					// Ticks 6 to 40 halve all three right-arm angles and offset them. For example,
					// with field_78120_m = 1 and incoming angles of 0, the result is pitch -1, yaw
					// (0 - 0.2) * 1.2 = -0.24 and roll -0.2.
					model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F - 1.0F * model.field_78120_m * 1.0F);
					model.field_78112_f.field_78796_g = ((model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F);
					model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F);
				}
			}
		float sideWeight = limbSwingAmount > 0.5F ? 1.0F : 0.0F;
			// The left arm's pitch is taken from the right arm's just-updated pitch plus 1 -
			// field_78120_m. In the example above this gives -1 + 1 - 1 = -1, so the right arm
			// must be set first.
			model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F);
			// Because of the +=, the left yaw becomes 1.6 times its old value plus 0.9 *
			// field_78120_m; its roll is halved.
			model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
			model.field_78113_g.field_78808_h = ((model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F);
		}
		else if (index == 2)
		{
			// Style 2 changes only the right arm, and its roll moves toward +1.1 * field_78120_m
			// instead of negative; with incoming angles of 0 and a factor of 1, the roll becomes
			// 1.1.
			model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F - 1.0F * model.field_78120_m * 1.0F);
		model.field_78112_f.field_78796_g = ((model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F);
		model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 1.1F * model.field_78120_m) * 1.0F);
		}
		else if (((index == 3) && (entity.field_70173_aa % 100 > 50)))
		{
			// Style 3 repeats the style 0 pose only when the age modulo 100 is above 50, so it
			// alternates between this pose and the unchanged pose in 50-tick stretches.
			if (entity.field_70173_aa % 50 > 40)
			{
				model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F - 1.0F * model.field_78120_m * 1.0F * limbSwingAmount);
			}
			else
			{
				if (entity.field_70173_aa % 50 < 6)
				{
					model.field_78112_f.field_78795_f = (0.1F - 1.0F * model.field_78120_m * 1.0F);
				}
				else
				{
					model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F - 1.0F * model.field_78120_m * 1.0F);
					model.field_78112_f.field_78796_g = ((model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F);
					model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F);
				}
			}
		float sideWeight = limbSwingAmount > 0.5F ? 1.0F : 0.0F;
			model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F);
			model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
			model.field_78113_g.field_78808_h = ((model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F);
		}
	}
	/**
	 * Saberstaff poses keyed by fighting style. Styles 0 and 1 always apply, style 3 applies only
	 * at the edges of each 100-tick cycle, and any other style changes nothing. Each pose uses
	 * three windows of a 50-tick cycle, and in styles 0 and 3 the left arm is recomputed from the
	 * right arm's final angles.
	 */
	public static void starwarsFightingSaberstaffAnimations(final ModelSithMobArmor1 model, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor, final EntitySith entity, final int index)
	{
		// Refreshes the model's swing progress from the entity, as in the one-handed helper.
		model.field_78095_p = entity.getSwing();
		float swing = model.field_78095_p;
		float arc = swing > 0.5F ? 1.0F - swing : swing;
		arc *= 2.0F;
		if (index == 0)
		{
			// Ticks 46 to 49 of each 50: the right arm pitch is fixed at 0.5 - field_78120_m and
			// its roll moves toward +0.2 * field_78120_m.
			if (entity.field_70173_aa % 50 > 45)
			{
				model.field_78112_f.field_78795_f = (0.5F - 1.0F * model.field_78120_m * 1.0F);
				model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F);
				// The left arm takes half the right pitch plus 0.9 - field_78120_m, and its yaw
				// and roll are the negated, offset right-arm values, so the two hands stay on the
				// staff.
				model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F);
				model.field_78113_g.field_78796_g = (-(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F);
				model.field_78113_g.field_78808_h = (-(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F);
				model.field_78113_g.field_78800_c -= 0.0F;
			}
			else if (entity.field_70173_aa % 50 < 15)
			{
				// Ticks 0 to 14 keep the incoming right-arm pitch and yaw and only adjust the roll
				// before deriving the left arm.
				model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F);
				model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F);
				model.field_78113_g.field_78796_g = (-(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F);
				model.field_78113_g.field_78808_h = (-(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F);
				model.field_78113_g.field_78800_c -= 0.0F;
			}
			else
			{
				// Ticks 15 to 45 give the wide pose. For example, with field_78120_m = 1 and
				// incoming angles of 0, the right arm gets pitch -0.9, yaw -0.6 and roll 1.5. The
				// left arm then gets pitch -0.45 + 0.9 - 1 = -0.55, yaw 0.6 and roll -0.25.
				model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F);
			model.field_78112_f.field_78796_g = ((model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F);
			model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F);
				model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F);
				model.field_78113_g.field_78796_g = (-(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F);
				model.field_78113_g.field_78808_h = (-(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F);
				model.field_78113_g.field_78800_c -= 0.0F;
			}
		}
		else if (index == 1)
		{
			// Style 1 uses the same three windows for the right arm but never touches the left
			// arm, which keeps its base or swing pose.
			if (entity.field_70173_aa % 50 > 45)
			{
				model.field_78112_f.field_78795_f = (0.5F - 1.0F * model.field_78120_m * 1.0F);
				model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F);
			}
			else if (entity.field_70173_aa % 50 < 15)
			{
				model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F);
			}
			else
			{
				model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F);
			model.field_78112_f.field_78796_g = ((model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F);
			model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F);
			}
		}
		else if (((index == 3) && ((entity.field_70173_aa % 100 < 25) || (entity.field_70173_aa % 100 > 75))))
		{
			// Style 3 repeats the style 0 pose only when the age modulo 100 is below 25 or above
			// 75, which is 49 of every 100 ticks.
			if (entity.field_70173_aa % 50 > 45)
			{
				model.field_78112_f.field_78795_f = (0.5F - 1.0F * model.field_78120_m * 1.0F);
				model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F);
				model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F);
				model.field_78113_g.field_78796_g = (-(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F);
				model.field_78113_g.field_78808_h = (-(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F);
				model.field_78113_g.field_78800_c -= 0.0F;
			}
			else if (entity.field_70173_aa % 50 < 15)
			{
				model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F);
				model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F);
				model.field_78113_g.field_78796_g = (-(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F);
				model.field_78113_g.field_78808_h = (-(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F);
				model.field_78113_g.field_78800_c -= 0.0F;
			}
			else
			{
				model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F);
			model.field_78112_f.field_78796_g = ((model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F);
			model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F);
				model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F);
				model.field_78113_g.field_78796_g = (-(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F);
				model.field_78113_g.field_78808_h = (-(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F);
				model.field_78113_g.field_78800_c -= 0.0F;
			}
	}
	}
}
