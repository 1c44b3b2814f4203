/*
 * Builds a hammer model from 43 boxed parts and poses it each frame from the state of the player
 * holding it. The constructor creates each part, gives it a position, a box and starting angles,
 * and then links the parts into one tree rooted at Stick03. func_78088_a calls func_78087_a to
 * choose a pose and then draws Stick03. render(float) draws Stick03 without choosing a new pose.
 * func_78087_a walks a first-match else-if chain over the held item, several LegendsProperties
 * values and PlayerHelper checks, and writes only Stick03's fields, which carry the pose from one
 * call to the next.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.weapons.ItemStormbreaker;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * After construction only Stick03 is drawn or written. Every other part is reached only through
 * the func_78792_a links that lead up to Stick03.
 */
public class ModelStormbreakerSwinging extends ModelBase {
	/**
	 * Stick03 is the root of the tree. Stick02 is linked beneath it and Stick01 beneath Stick02,
	 * and the two hammer bases, HammerBase01 and HammerBase02, hang from Stick01.
	 */
	public ModelRenderer Stick03;
	public ModelRenderer Stick02;
	public ModelRenderer Stick01;
	public ModelRenderer HammerBase01;
	public ModelRenderer HammerBase02;
	public ModelRenderer HammerBlade01;
	public ModelRenderer Twig01;
	public ModelRenderer Twig02;
	public ModelRenderer Twig03;
	public ModelRenderer HammerBlade02;
	public ModelRenderer HammerBlade03;
	public ModelRenderer Details01b;
	public ModelRenderer Details01;
	public ModelRenderer Details02b;
	public ModelRenderer Details03b;
	public ModelRenderer Detail04b;
	public ModelRenderer Detail05b;
	public ModelRenderer Detail06b;
	public ModelRenderer Detail07b;
	public ModelRenderer Details02;
	public ModelRenderer Details03;
	public ModelRenderer Detail04;
	public ModelRenderer Detail05;
	public ModelRenderer Detail06;
	public ModelRenderer Detail07;
	public ModelRenderer HammerPart02;
	public ModelRenderer HammerPart03;
	public ModelRenderer HammerPart04;
	public ModelRenderer HammerPart02b;
	public ModelRenderer HammerPart01;
	public ModelRenderer HammerPart02c;
	public ModelRenderer HammerPart02d;
	public ModelRenderer HammerPart01b;
	public ModelRenderer HammerPart01c;
	public ModelRenderer HammerPart01d;
	public ModelRenderer HammerPart03b;
	public ModelRenderer HammerPart03c;
	public ModelRenderer HammerPart03de;
	public ModelRenderer HammerPart03d;
	public ModelRenderer HammerPart04b;
	public ModelRenderer HammerPart04c;
	public ModelRenderer HammerPart04de;
	public ModelRenderer HammerPart04d;
	
	/**
	 * Each part is built the same way: new ModelRenderer with two integers, then func_78793_a with
	 * a point, then func_78790_a with a corner, integer sizes and 0.0F, and sometimes
	 * setRotateAngle for a starting tilt. All links come after every part exists, because a link
	 * called on a part that is not yet assigned would throw a NullPointerException.
	 */
	public ModelStormbreakerSwinging() 
	{
		this.field_78090_t = 100;
		this.field_78089_u = 100;
		
		   // Detail04 and Detail04b are a mirrored pair. Their x points are -0.4 and 0.4 and their
		   // boxes span x 0..1 and -1..0, so they sit the same distance either side of x = 0. The
		   // 05, 06 and 07 details and their b twins follow the same pattern.
		   Detail04 = new ModelRenderer(this, 33, 76);
	        Detail04.func_78793_a(-0.4F, -0.7F, 0.1F);
	        Detail04.func_78790_a(0.0F, -0.5F, -1.0F, 1, 1, 1, 0.0F);
	        HammerPart01c = new ModelRenderer(this, 47, 27);
	        HammerPart01c.func_78793_a(0.0F, -3.0F, 0.0F);
	        HammerPart01c.func_78790_a(-2.0F, -2.0F, 0.0F, 4, 2, 2, 0.0F);
	        Detail04b = new ModelRenderer(this, 33, 76);
	        Detail04b.func_78793_a(0.4F, -0.7F, 0.1F);
	        Detail04b.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 1, 1, 0.0F);
	        // HammerPart04 mirrors HammerPart03, which is built further down. Its point x is -2.5
	        // against 2.5, its y angle is 0.8651597 against -0.8651597, and its box spans x -2..0
	        // against 0..2.
	        HammerPart04 = new ModelRenderer(this, 52, 0);
	        HammerPart04.func_78793_a(-2.5F, 0.0F, -2.0F);
	        HammerPart04.func_78790_a(-2.0F, -2.5F, 0.0F, 2, 5, 2, 0.0F);
	        setRotateAngle(HammerPart04, 0.0F, 0.8651597F, 0.0F);
	        Details01 = new ModelRenderer(this, 0, 73);
	        Details01.func_78793_a(0.3F, -0.1F, 11.8F);
	        Details01.func_78790_a(-0.5F, -1.0F, -12.0F, 1, 2, 12, 0.0F);
	        // HammerPart03d pairs with HammerPart03de: y spans -2..0 with angle -0.4553564 against
	        // 0..2 with +0.4553564. The 04d and 04de parts repeat the same tilt on the other side.
	        HammerPart03d = new ModelRenderer(this, 64, 22);
	        HammerPart03d.func_78793_a(4.0F, 0.5F, 0.0F);
	        HammerPart03d.func_78790_a(-4.0F, -2.0F, 0.0F, 8, 2, 2, 0.0F);
	        setRotateAngle(HammerPart03d, -0.4553564F, 0.0F, 0.0F);
	        Detail05 = new ModelRenderer(this, 33, 76);
	        Detail05.func_78793_a(-0.4F, 0.7F, 0.1F);
	        Detail05.func_78790_a(0.0F, -0.5F, -1.0F, 1, 1, 1, 0.0F);
	        Detail06 = new ModelRenderer(this, 33, 76);
	        Detail06.func_78793_a(-0.4F, -1.0F, -0.9F);
	        Detail06.func_78790_a(0.0F, -0.5F, -11.0F, 1, 1, 11, 0.0F);
	        HammerPart01 = new ModelRenderer(this, 81, 0);
	        HammerPart01.func_78793_a(0.0F, -3.24F, 3.81F);
	        HammerPart01.func_78790_a(-2.5F, -2.0F, 0.0F, 5, 2, 2, 0.0F);
	        setRotateAngle(HammerPart01, -1.7303194F, 0.0F, 0.0F);
	        Details02b = new ModelRenderer(this, 0, 68);
	        Details02b.func_78793_a(0.1F, -0.6F, -8.8F);
	        Details02b.func_78790_a(-0.5F, -3.0F, -2.0F, 1, 3, 3, 0.0F);
	        setRotateAngle(Details02b, 0.31869712F, 0.0F, 0.0F);
	        HammerPart03b = new ModelRenderer(this, 64, 13);
	        HammerPart03b.func_78793_a(2.0F, 0.0F, 0.0F);
	        HammerPart03b.func_78790_a(0.0F, -2.5F, 0.0F, 8, 2, 2, 0.0F);
	        setRotateAngle(HammerPart03b, 0.0F, -1.0016445F, 0.0F);
	        HammerBlade01 = new ModelRenderer(this, 8, 12);
	        HammerBlade01.func_78793_a(0.0F, -4.5F, 0.5F);
	        // HammerBlade01 is 12 long on z. Details01 and Details01b start at z 11.8 with boxes
	        // reaching back to -12, so they run back along the blade they are linked to.
	        HammerBlade01.func_78790_a(-0.5F, -2.5F, 0.0F, 1, 5, 12, 0.0F);
	        HammerPart02 = new ModelRenderer(this, 81, 0);
	        HammerPart02.func_78793_a(0.0F, 2.5F, -2.0F);
	        HammerPart02.func_78790_a(-2.5F, 0.0F, 0.0F, 5, 2, 2, 0.0F);
	        setRotateAngle(HammerPart02, 0.8651597F, 0.0F, 0.0F);
	        HammerBase01 = new ModelRenderer(this, 27, 0);
	        HammerBase01.func_78793_a(0.0F, 0.0F, 0.0F);
	        HammerBase01.func_78790_a(-1.5F, -9.0F, -1.5F, 3, 9, 3, 0.0F);
	        Detail05b = new ModelRenderer(this, 33, 76);
	        Detail05b.func_78793_a(0.4F, 0.7F, 0.1F);
	        Detail05b.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 1, 1, 0.0F);
	        HammerPart02d = new ModelRenderer(this, 47, 27);
	        HammerPart02d.func_78793_a(0.0F, 2.0F, 0.0F);
	        HammerPart02d.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
	        Detail07 = new ModelRenderer(this, 33, 76);
	        Detail07.func_78793_a(-0.4F, 1.0F, -0.9F);
	        Detail07.func_78790_a(0.0F, -0.5F, -11.0F, 1, 1, 11, 0.0F);
	        HammerBase02 = new ModelRenderer(this, 64, 2);
	        HammerBase02.func_78793_a(0.0F, -4.5F, -7.0F);
	        HammerBase02.func_78790_a(-2.5F, -2.5F, -2.0F, 5, 5, 2, 0.0F);
	        HammerPart04c = new ModelRenderer(this, 64, 28);
	        HammerPart04c.func_78793_a(-2.0F, 0.0F, 0.0F);
	        HammerPart04c.func_78790_a(-8.0F, 0.5F, 0.0F, 8, 2, 2, 0.0F);
	        setRotateAngle(HammerPart04c, 0.0F, 1.0016445F, 0.0F);
	        HammerPart02c = new ModelRenderer(this, 47, 27);
	        HammerPart02c.func_78793_a(0.0F, 3.0F, 0.0F);
	        HammerPart02c.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 2, 2, 0.0F);
	        Stick01 = new ModelRenderer(this, 0, 0);
	        // The three stick points (-18.88481, -15.343459 and 17.685678 on y) and their small x
	        // angles place each stick relative to its parent. A change to one of them moves every
	        // part linked below that stick.
	        Stick01.func_78793_a(0.0F, -18.88481F, -2.126965F);
	        Stick01.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 20, 2, 0.0F);
	        setRotateAngle(Stick01, 0.091106184F, 0.0F, 0.0F);
	        HammerPart02b = new ModelRenderer(this, 47, 21);
	        HammerPart02b.func_78793_a(0.0F, 2.0F, 0.0F);
	        HammerPart02b.func_78790_a(-2.5F, 0.0F, 0.0F, 5, 3, 2, 0.0F);
	        setRotateAngle(HammerPart02b, 0.8651597F, 0.0F, 0.0F);
	        HammerPart01d = new ModelRenderer(this, 47, 27);
	        HammerPart01d.func_78793_a(0.0F, -2.0F, 0.0F);
	        HammerPart01d.func_78790_a(-1.0F, -2.0F, 0.0F, 2, 2, 2, 0.0F);
	        Details03 = new ModelRenderer(this, 0, 68);
	        Details03.func_78793_a(-0.1F, 0.8F, -8.8F);
	        Details03.func_78790_a(-0.5F, 0.0F, -2.0F, 1, 3, 3, 0.0F);
	        setRotateAngle(Details03, -0.31869712F, 0.0F, 0.0F);
	        HammerBlade02 = new ModelRenderer(this, 9, 32);
	        HammerBlade02.func_78793_a(-0.4F, -2.5F, 12.0F);
	        HammerBlade02.func_78790_a(0.0F, -4.0F, -13.0F, 1, 4, 13, 0.0F);
	        setRotateAngle(HammerBlade02, 0.31869712F, 0.0F, 0.0F);
	        HammerPart04d = new ModelRenderer(this, 64, 22);
	        HammerPart04d.func_78793_a(-4.0F, 0.5F, 0.0F);
	        HammerPart04d.func_78790_a(-4.0F, -2.0F, 0.0F, 8, 2, 2, 0.0F);
	        setRotateAngle(HammerPart04d, -0.4553564F, 0.0F, 0.0F);
	        Twig01 = new ModelRenderer(this, 0, 1);
	        Twig01.func_78793_a(0.0F, -3.9F, -0.5F);
	        Twig01.func_78790_a(-2.0F, -4.5F, -0.5F, 4, 10, 1, 0.0F);
	        setRotateAngle(Twig01, 0.31869712F, 0.0F, 0.0F);
	        Twig03 = new ModelRenderer(this, 0, 0);
	        Twig03.func_78793_a(0.0F, -3.5F, 0.0F);
	        Twig03.func_78790_a(-2.0F, -6.0F, -0.5F, 4, 12, 1, 0.0F);
	        Detail06b = new ModelRenderer(this, 33, 76);
	        Detail06b.func_78793_a(0.4F, -1.0F, -0.9F);
	        Detail06b.func_78790_a(-1.0F, -0.5F, -11.0F, 1, 1, 11, 0.0F);
	        HammerPart04de = new ModelRenderer(this, 64, 22);
	        HammerPart04de.func_78793_a(-4.0F, -0.5F, 0.0F);
	        HammerPart04de.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 2, 2, 0.0F);
	        setRotateAngle(HammerPart04de, 0.4553564F, 0.0F, 0.0F);
	        Details03b = new ModelRenderer(this, 0, 68);
	        Details03b.func_78793_a(0.1F, 0.8F, -8.8F);
	        Details03b.func_78790_a(-0.5F, 0.0F, -2.0F, 1, 3, 3, 0.0F);
	        setRotateAngle(Details03b, -0.31869712F, 0.0F, 0.0F);
	        HammerPart03c = new ModelRenderer(this, 64, 28);
	        HammerPart03c.func_78793_a(2.0F, 0.0F, 0.0F);
	        HammerPart03c.func_78790_a(0.0F, 0.5F, 0.0F, 8, 2, 2, 0.0F);
	        setRotateAngle(HammerPart03c, 0.0F, -1.0016445F, 0.0F);
	        HammerPart03 = new ModelRenderer(this, 52, 0);
	        HammerPart03.func_78793_a(2.5F, 0.0F, -2.0F);
	        HammerPart03.func_78790_a(0.0F, -2.5F, 0.0F, 2, 5, 2, 0.0F);
	        setRotateAngle(HammerPart03, 0.0F, -0.8651597F, 0.0F);
	        HammerBlade03 = new ModelRenderer(this, 26, 52);
	        HammerBlade03.func_78793_a(-0.6F, 2.5F, 12.0F);
	        HammerBlade03.func_78790_a(0.0F, 0.0F, -13.0F, 1, 4, 13, 0.0F);
	        setRotateAngle(HammerBlade03, -0.31869712F, 0.0F, 0.0F);
	        Details01b = new ModelRenderer(this, 0, 73);
	        Details01b.func_78793_a(-0.3F, -0.1F, 11.8F);
	        Details01b.func_78790_a(-0.5F, -1.0F, -12.0F, 1, 2, 12, 0.0F);
	        HammerPart01b = new ModelRenderer(this, 47, 15);
	        HammerPart01b.func_78793_a(0.0F, -2.0F, 0.0F);
	        HammerPart01b.func_78790_a(-2.5F, -3.0F, 0.0F, 5, 3, 2, 0.0F);
	        setRotateAngle(HammerPart01b, -0.8651597F, 0.0F, 0.0F);
	        Twig02 = new ModelRenderer(this, 0, 1);
	        Twig02.func_78793_a(0.0F, -3.9F, 0.5F);
	        Twig02.func_78790_a(-2.0F, -4.5F, -0.5F, 4, 10, 1, 0.0F);
	        setRotateAngle(Twig02, -0.31869712F, 0.0F, 0.0F);
	        Detail07b = new ModelRenderer(this, 33, 76);
	        Detail07b.func_78793_a(0.4F, 1.0F, -0.9F);
	        Detail07b.func_78790_a(-1.0F, -0.5F, -11.0F, 1, 1, 11, 0.0F);
	        Details02 = new ModelRenderer(this, 0, 68);
	        Details02.func_78793_a(-0.1F, -0.6F, -8.8F);
	        Details02.func_78790_a(-0.5F, -3.0F, -2.0F, 1, 3, 3, 0.0F);
	        setRotateAngle(Details02, 0.31869712F, 0.0F, 0.0F);
	        HammerPart03de = new ModelRenderer(this, 64, 22);
	        HammerPart03de.func_78793_a(4.0F, -0.5F, 0.0F);
	        HammerPart03de.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 2, 2, 0.0F);
	        setRotateAngle(HammerPart03de, 0.4553564F, 0.0F, 0.0F);
	        // Stick03's x angle of -0.27314404 lasts only until func_78087_a first runs with a
	        // player, since every branch there writes field_78795_f.
	        Stick03 = new ModelRenderer(this, 0, 0);
	        Stick03.func_78793_a(0.0F, 17.685678F, -1.5579121F);
	        Stick03.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F);
	        setRotateAngle(Stick03, -0.27314404F, 0.0F, 0.0F);
	        Stick02 = new ModelRenderer(this, 0, 0);
	        Stick02.func_78793_a(0.0F, -15.343459F, -2.2651165F);
	        Stick02.func_78790_a(-1.5F, 0.0F, -2.0F, 3, 16, 3, 0.0F);
	        setRotateAngle(Stick02, 0.18203785F, 0.0F, 0.0F);
	        HammerPart04b = new ModelRenderer(this, 64, 13);
	        HammerPart04b.func_78793_a(-2.0F, 0.0F, 0.0F);
	        HammerPart04b.func_78790_a(-8.0F, -2.5F, 0.0F, 8, 2, 2, 0.0F);
	        setRotateAngle(HammerPart04b, 0.0F, 1.0016445F, 0.0F);
	        // The links form this tree: Stick03 > Stick02 > Stick01. Under Stick01 sit
	        // HammerBase01, with the blade, twigs and details, and HammerBase02, with the
	        // HammerPart02, 03 and 04 chains. Each part appears exactly once as a child.
	        Details01.func_78792_a(Detail04);
	        HammerPart01b.func_78792_a(HammerPart01c);
	        Details01b.func_78792_a(Detail04b);
	        HammerBase02.func_78792_a(HammerPart04);
	        HammerBlade01.func_78792_a(Details01);
	        HammerPart03c.func_78792_a(HammerPart03d);
	        Details01.func_78792_a(Detail05);
	        Details01.func_78792_a(Detail06);
	        HammerPart02.func_78792_a(HammerPart01);
	        Details01b.func_78792_a(Details02b);
	        HammerPart03.func_78792_a(HammerPart03b);
	        HammerBase01.func_78792_a(HammerBlade01);
	        HammerBase02.func_78792_a(HammerPart02);
	        Stick01.func_78792_a(HammerBase01);
	        Details01b.func_78792_a(Detail05b);
	        HammerPart02c.func_78792_a(HammerPart02d);
	        Details01.func_78792_a(Detail07);
	        Stick01.func_78792_a(HammerBase02);
	        HammerPart04.func_78792_a(HammerPart04c);
	        HammerPart02b.func_78792_a(HammerPart02c);
	        Stick02.func_78792_a(Stick01);
	        HammerPart02.func_78792_a(HammerPart02b);
	        HammerPart01c.func_78792_a(HammerPart01d);
	        Details01.func_78792_a(Details03);
	        HammerBlade01.func_78792_a(HammerBlade02);
	        HammerPart04c.func_78792_a(HammerPart04d);
	        HammerBase01.func_78792_a(Twig01);
	        HammerBase01.func_78792_a(Twig03);
	        Details01b.func_78792_a(Detail06b);
	        HammerPart04b.func_78792_a(HammerPart04de);
	        Details01b.func_78792_a(Details03b);
	        HammerPart03.func_78792_a(HammerPart03c);
	        HammerBase02.func_78792_a(HammerPart03);
	        HammerBlade01.func_78792_a(HammerBlade03);
	        HammerBlade01.func_78792_a(Details01b);
	        HammerPart01.func_78792_a(HammerPart01b);
	        HammerBase01.func_78792_a(Twig02);
	        Details01b.func_78792_a(Detail07b);
	        Details01.func_78792_a(Details02);
	        HammerPart03b.func_78792_a(HammerPart03de);
	        // Stick03 gets its single child here. With this link every part is reachable from the
	        // root that the render methods draw.
	        Stick03.func_78792_a(Stick02);
	        HammerPart04.func_78792_a(HammerPart04b);
	}

	/**
	 * The super call runs first, then func_78087_a writes this frame's pose into Stick03, and only
	 * then is Stick03 drawn at the given scale. Drawing before posing would show the pose left by
	 * the previous call.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        
        Stick03.func_78785_a(scale);
    }
	
	/**
	 * Branches are tested from top to bottom and the first match wins, so their order is a
	 * priority list. For example, holding ItemStormbreaker with ASGARDIAN_BUTCHER at 1 and
	 * GOD_BLAST at 5 gives the first pose. A branch that does not write a field leaves whatever
	 * value an earlier call put there.
	 */
	@Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        // An entity that is not an EntityPlayer leaves every field untouched, so Stick03 keeps its
        // last pose.
        if(entity instanceof EntityPlayer){
        	EntityPlayer player = (EntityPlayer)entity; 
        	LegendsHelper.getCharacter(player);
        	// curStack can be null, so each item test below checks it against null before calling
        	// func_77973_b on it.
        	ItemStack curStack = player.func_71045_bC();
        	
        	if(curStack !=null && curStack.func_77973_b() instanceof ItemStormbreaker && LegendsProperties.ASGARDIAN_BUTCHER.get(player).intValue()>0){
        	Stick03.field_82906_o = Stick03.field_82907_q = 0F;
        	Stick03.field_82908_p = -0.1F;
        	Stick03.field_78795_f = 0F;
        	// The z angle is player.field_70173_aa times 2.4 (0.8 × 3), so a value of 10 gives 24
        	// and the angle keeps growing while this branch holds. field_78796_g is not written
        	// here, so a y angle from an earlier branch, such as GOD_BLAST's -0.1, stays in place.
        	Stick03.field_78808_h = (player.field_70173_aa*(0.8f*3F));
        	Stick03.field_78797_d = -7.0F;
        	}
        	else if(curStack !=null && curStack.func_77973_b() instanceof ItemStormbreaker && LegendsProperties.GOD_BLAST.get(player).intValue()>0){
            	// This is a fixed pose for GOD_BLAST above 0 with ItemStormbreaker held. It sets
            	// offsets of 0.3, -0.1 and -1.2, an x angle of -1.5 and a y angle of -0.1, and it
            	// leaves the z angle unchanged.
            	Stick03.field_82906_o = 0.3F;
            	Stick03.field_82908_p = -0.1F;
            	Stick03.field_82907_q = -1.2F;
            	Stick03.field_78795_f = -1.5F;
            	Stick03.field_78796_g = -0.1F;
            	Stick03.field_78797_d = -8.0F;
            	}
        	else if(curStack !=null && curStack.func_77973_b() instanceof ItemStormbreaker && LegendsProperties.GOD_OF_THUNDER.get(player).intValue()>0){
        		// GOD_OF_THUNDER has three stages. Above 65 the x angle grows, from 21 to 65 the z
        		// angle grows, and from 1 to 20 the hammer holds a fixed tilt. So 70 gives x
        		// growth, 30 gives z growth and 10 gives the still pose in the else branch.
        		if(LegendsProperties.GOD_OF_THUNDER.get(player).intValue() > 20){
                	Stick03.field_82906_o = Stick03.field_82907_q = 0F;
                	Stick03.field_82908_p = -0.3F;
                	
                	// late in the charge the hammer spins forward, earlier it spins sideways
                	if(LegendsProperties.GOD_OF_THUNDER.get(player).intValue()> 65){
                	Stick03.field_78795_f = (player.field_70173_aa*(0.8f*3F));
                	Stick03.field_78808_h = 0F;
                	}
                	else{
                	Stick03.field_78795_f = 0F;
                	Stick03.field_78808_h = (player.field_70173_aa*(0.8f*3F));
                	}
                	Stick03.field_78797_d = -8.0F;
        		}
        		else{
                	// For GOD_OF_THUNDER from 1 to 20 the z angle is set to 0, so growth from a
                	// higher stage does not carry over into this still pose.
                	Stick03.field_82906_o = 0.05F;
                	Stick03.field_82908_p = -0.3F;
                	Stick03.field_82907_q = -1.2F;
                	Stick03.field_78795_f = -1.6F;
                	Stick03.field_78808_h = 0F;
                	Stick03.field_78797_d = -8.0F;	
        		}
        	}
        	else if(curStack !=null && curStack.func_77973_b() instanceof ItemStormbreaker && LegendsProperties.MJOLNIR_FLIGHT.get(player).booleanValue() 
        			&&!PlayerHelper.isFlying(player) && !player.field_82175_bq && !player.field_70122_E){
            	// This branch needs ItemStormbreaker held, MJOLNIR_FLIGHT true,
            	// PlayerHelper.isFlying false, and both player.field_82175_bq and
            	// player.field_70122_E false. All three offsets and all three angles are written,
            	// so nothing from an earlier pose remains.
            	Stick03.field_82906_o = Stick03.field_82907_q = 0F;
            	Stick03.field_82908_p = 0F;
            	// The x angle grows at 1.4 per unit of field_70173_aa (0.8 × 1.75), so 10 gives
            	// 14. That is slower than the 2.4 rate of the spinning branches above.
            	Stick03.field_78795_f = (player.field_70173_aa*(0.8f*1.75F));
            	Stick03.field_78796_g = 0F;
            	Stick03.field_78808_h = 0F;
            	Stick03.field_78797_d = -8.0F;
            }
        	else if(PlayerHelper.isFlying(player) && !player.field_70122_E && !PlayerHelper.overrideFlyingAnimation(player)){
        		// This pose does not require the item, but every branch above that matches with
        		// ItemStormbreaker held is checked first. It needs isFlying true, field_70122_E
        		// false and overrideFlyingAnimation false, and it sets every offset and angle to
        		// fixed values.
        		Stick03.field_82906_o = 0.05F;
        		Stick03.field_82908_p = 0F;
        		Stick03.field_82907_q = 0F;
        		Stick03.field_78795_f = -1.6F;
        		Stick03.field_78796_g = 0F;
        		Stick03.field_78808_h = 0F;
        		Stick03.field_78797_d = -8.0F;
        	}
        	else if(LegendsProperties.SHOCK.get(player).intValue()>0 || LegendsProperties.BIFROST.get(player).intValue()>15
        			 || LegendsProperties.LIGHTNING_CLASH.get(player).intValue()>0){
              	// SHOCK above 0, BIFROST above 15 or LIGHTNING_CLASH above 0 selects this pose
              	// whatever the item, while BIFROST from 1 to 15 does not. The y and z angles are
              	// not written here.
              	Stick03.field_82906_o = 0.05F;
            	Stick03.field_82908_p = 0.2F;
            	Stick03.field_82907_q = -1.2F;
            	Stick03.field_78795_f = -1.6F;
            	Stick03.field_78797_d = -8.0F;
        	}
        	else if((LegendsProperties.STORM_STRIKER.get(player).intValue()>14 || LegendsProperties.STORM_SLAM.get(player).intValue()>14) && !PlayerHelper.isDualWielding(player) || (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemStormbreaker && player.func_71039_bw()) 
        			|| LegendsProperties.WEAPON_OF_A_KING.get(player).intValue()>0){
        		// field_78797_d is set to 0, as the resting branch leaves it; the first-person
        		// renderer adds its own lift for these states.
        		Stick03.field_78795_f = -0.6F;
        		Stick03.field_78797_d = 0F;
        		// Java groups the condition as ((STORM_STRIKER > 14 or STORM_SLAM > 14) and not
        		// dual wielding) or (ItemStormbreaker held and func_71039_bw true) or
        		// WEAPON_OF_A_KING > 0. So STORM_SLAM at 20 while dual wielding matches only if
        		// one of the other two parts holds.
        		Stick03.field_78796_g = -0.5F;
        		Stick03.field_78808_h = 0.5F;
        		Stick03.field_82906_o = -0.15F;
        		Stick03.field_82908_p = 0;
        		Stick03.field_82907_q = -0.2F;
        	}
        	else{
        		// The resting pose sets all nine of Stick03's offsets, angles and position fields
        		// to zero. That includes field_78800_c and field_78798_e, which no other branch
        		// writes, so anything an earlier pose left behind is cleared.
        		Stick03.field_78795_f = 0F;
        		Stick03.field_78796_g = 0F;
        		Stick03.field_78808_h = 0F;
        		Stick03.field_82906_o = 0F;
        		Stick03.field_82908_p = 0F;
        		Stick03.field_82907_q = 0F;
        		Stick03.field_78800_c = 0F;
        		Stick03.field_78797_d = 0F;
        		Stick03.field_78798_e = 0F;
        	}
        }
    }
    /**
     * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. The constructor uses
     * it for starting tilts, while func_78087_a assigns the same fields directly.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

	/**
	 * Draws Stick03, and through its links every part, at the given scale without calling
	 * func_78087_a. It shows whatever pose was last written, or the constructor's values if
	 * func_78087_a has not run yet.
	 */
	public void render(float scale) {
        Stick03.func_78785_a(scale);		
	}

}
