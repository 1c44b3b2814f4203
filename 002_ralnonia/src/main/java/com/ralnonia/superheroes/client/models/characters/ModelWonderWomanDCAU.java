/*
 * Defines a player model that adds many small boxes (hair, crown, stars, gold and blue trim,
 * breast pieces) as children of the inherited head, body, arm and leg parts, and draws a separate
 * textured strip hanging from the head. The constructor builds and places every box once. Each
 * render call draws the inherited model, applies the pose again, then calls renderHair. renderHair
 * is static and takes any ModelPlayer. It draws only when armorSlot is 0 and the entity holds a
 * stack in the checked slot. It builds the strip from 200 short quads per face, bent by the
 * player's cloak lag or left straight for an EntityStand.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelWonderWomanDCAU extends ModelPlayer {

	/**
	 * Texture bound just before the strip is tessellated in both renderHair branches; it is
	 * static, so every instance and the static method share it.
	 */
	private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/wonderwoman/dcau/hair.png");
	
	/**
	 * Each part below is created once in the constructor and drawn only as a child of another
	 * part, never on its own.
	 */
	public ModelRenderer rightarm;
	public ModelRenderer leftleg;
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer Hair1;
	public ModelRenderer Hair2;
	public ModelRenderer Hair3;
	public ModelRenderer Hair4;
	public ModelRenderer Hair5;
	public ModelRenderer Hair6;
	public ModelRenderer Hair7;
	public ModelRenderer Hair8;
	public ModelRenderer Hair9;
	public ModelRenderer Hair10;
	public ModelRenderer Hair11;
	public ModelRenderer Hair12;
	public ModelRenderer Hair13;
	public ModelRenderer Star1;
	public ModelRenderer Star2;
	public ModelRenderer Crown1;
	public ModelRenderer Crown2;
	public ModelRenderer Crown3;
	public ModelRenderer Breast1;
	public ModelRenderer Breast2;
	public ModelRenderer Gold1;
	public ModelRenderer Gold2;
	public ModelRenderer Gold3;
	public ModelRenderer Gold4;
	public ModelRenderer Gold5;
	public ModelRenderer Gold6;
	public ModelRenderer Gold7;
	public ModelRenderer Gold8;
	public ModelRenderer Gold9;
	public ModelRenderer Gold10;
	public ModelRenderer Gold11;
	public ModelRenderer Gold12;
	public ModelRenderer Gold13;
	public ModelRenderer Gold14;
	public ModelRenderer Blue1;
	public ModelRenderer Blue2;
	public ModelRenderer Blue3;
	public ModelRenderer Blue4;
	public ModelRenderer Blue5;
	public ModelRenderer Blue6;
	public ModelRenderer Blue7;
	public ModelRenderer Blue8;
	public ModelRenderer Blue9;
	public ModelRenderer Blue10;
	public ModelRenderer Star3;
	public ModelRenderer Star4;
	public ModelRenderer Star5;
	public ModelRenderer Star6;
	public ModelRenderer Star7;
	public ModelRenderer Star8;
	public ModelRenderer Gold15;
	public ModelRenderer Gold16;

	
	
	public ModelWonderWomanDCAU(float expand){
		super(expand, 0, 64, 64);
		
		// Every box keeps its rotation point at 0,0,0, so its box coordinates and any angle set
		// below are relative to the pivot of the part it is later added to; the two numbers after
		// this are its texture offset.
		this.Gold8 = new ModelRenderer(this, 18, 32);
		this.Gold8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold8.func_78790_a(1.8F, 1.72F, -2.77F, 2, 1, 1, 0.0F);
		// 0.13665928 rad is about 7.8°; Gold8 is the sign-flipped twin of Gold3, whose box spans x
		// -3.8 to -1.8 where this one spans 1.8 to 3.8.
		this.setRotateAngle(Gold8, 0.0F, -0.13665928F, 0.13665928F);
		this.Gold14 = new ModelRenderer(this, 18, 32);
		this.Gold14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold14.func_78790_a(-3.3F, 8.3F, -2.18F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Gold14, 0.0F, 0.0F, -0.34906584F);
		this.rightarm = new ModelRenderer(this, 40, 16);
		this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.leftarm = new ModelRenderer(this, 40, 16);
		// The mirror flag flips the texture across the box, so the left arm reuses the right arm's
		// texture region at 40,16 reversed; Hair8, Hair12, Hair13 and the left leg do the same.
		this.leftarm.field_78809_i = true;
		this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Star3 = new ModelRenderer(this, 22, 37);
		this.Star3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Star3.func_78790_a(-0.5F, 11.9F, -2.06F, 1, 1, 1, 0.0F);
		this.rightleg = new ModelRenderer(this, 0, 16);
		this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Gold10 = new ModelRenderer(this, 18, 32);
		this.Gold10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold10.func_78790_a(-3.1F, 9.3F, -2.2F, 4, 2, 1, 0.0F);
		// Gold10 and Gold11 carry equal and opposite rolls of about 5.2°, so the two 4×2 belt
		// pieces tilt symmetrically about the middle.
		this.setRotateAngle(Gold10, 0.0F, 0.0F, 0.091106184F);
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Star5 = new ModelRenderer(this, 22, 37);
		this.Star5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Star5.func_78790_a(-2.5F, 11.5F, -2.06F, 1, 1, 1, 0.0F);
		this.Blue6 = new ModelRenderer(this, 29, 32);
		this.Blue6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Blue6.func_78790_a(-1.2F, 11.0F, 1.05F, 4, 2, 1, 0.0F);
		// Blue1 and Blue6 are the same 4×2×1 box; at z -2.05 and 1.05 they sit on the front and
		// back faces of the 4-deep body (z -2 to 2), each standing out by 0.05.
		this.setRotateAngle(Blue6, 0.0F, 0.0F, 0.22759093F);
		this.Hair12 = new ModelRenderer(this, 0, 32);
		this.Hair12.field_78809_i = true;
		this.Hair12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair12.func_78790_a(3.2F, -5.1F, -2.0F, 1, 4, 3, 0.0F);
		this.Blue3 = new ModelRenderer(this, 29, 32);
		this.Blue3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Blue3.func_78790_a(-3.99F, 9.9F, -2.05F, 1, 2, 1, 0.0F);
		this.Gold3 = new ModelRenderer(this, 18, 32);
		this.Gold3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold3.func_78790_a(-3.8F, 1.72F, -2.77F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Gold3, 0.0F, 0.13665928F, -0.13665928F);
		this.Blue1 = new ModelRenderer(this, 29, 32);
		this.Blue1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Blue1.func_78790_a(-1.2F, 11.0F, -2.05F, 4, 2, 1, 0.0F);
		this.setRotateAngle(Blue1, 0.0F, 0.0F, 0.22759093F);
		this.Breast1 = new ModelRenderer(this, 0, 44);
		this.Breast1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Breast1.func_78790_a(-3.2F, 1.6F, -2.5F, 3, 3, 1, 0.0F);
		// About 5.2° of yaw turns this piece; Breast2 uses the opposite yaw plus a 1° roll.
		this.setRotateAngle(Breast1, 0.0F, 0.091106184F, 0.0F);
		this.Hair1 = new ModelRenderer(this, 0, 32);
		this.Hair1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair1.func_78790_a(-2.0F, -8.2F, -4.2F, 4, 1, 1, 0.0F);
		this.body = new ModelRenderer(this, 16, 16);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Hair5 = new ModelRenderer(this, 0, 33);
		this.Hair5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair5.func_78790_a(-4.0F, -6.0F, -4.3F, 1, 3, 1, 0.0F);
		this.Star4 = new ModelRenderer(this, 22, 37);
		this.Star4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Star4.func_78790_a(8.3F, 8.3F, -2.06F, 1, 1, 1, 0.0F);
		// A 45° roll about the pivot moves the box: its centre (8.8, 8.8) lands at (0, 12.4), the
		// same centre as the square Star3, so this is a diamond laid over it.
		this.setRotateAngle(Star4, 0.0F, 0.0F, 0.7853982F);
		this.leftleg = new ModelRenderer(this, 0, 16);
		this.leftleg.field_78809_i = true;
		this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Hair7 = new ModelRenderer(this, 6, 34);
		this.Hair7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair7.func_78790_a(2.0F, -6.2F, -4.3F, 1, 2, 1, 0.0F);
		this.Gold1 = new ModelRenderer(this, 18, 32);
		this.Gold1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold1.func_78790_a(0.9F, 1.3F, -1.7F, 1, 2, 1, 0.0F);
		// Gold1 and Gold5 use opposite 45° yaws and opposite 10.4° rolls, giving a symmetric pair
		// on the chest.
		this.setRotateAngle(Gold1, 0.0F, 0.7853982F, 0.18203785F);
		this.Hair3 = new ModelRenderer(this, 0, 33);
		this.Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair3.func_78790_a(-2.4F, -6.3F, -4.29F, 1, 1, 1, 0.0F);
		this.Blue9 = new ModelRenderer(this, 29, 32);
		this.Blue9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Blue9.func_78790_a(2.99F, 9.9F, 1.04F, 1, 2, 1, 0.0F);
		this.Hair13 = new ModelRenderer(this, 0, 32);
		this.Hair13.field_78809_i = true;
		this.Hair13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair13.func_78790_a(3.3F, -4.5F, 0.99F, 1, 3, 3, 0.0F);
		this.Star1 = new ModelRenderer(this, 18, 36);
		this.Star1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Star1.func_78790_a(-0.5F, -6.05F, -4.11F, 1, 1, 1, 0.0F);
		this.Gold6 = new ModelRenderer(this, 20, 32);
		this.Gold6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold6.func_78790_a(-0.5F, 1.1F, -2.2F, 1, 1, 1, 0.0F);
		this.Breast2 = new ModelRenderer(this, 0, 44);
		this.Breast2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Breast2.func_78790_a(0.2F, 1.6F, -2.5F, 3, 3, 1, 0.0F);
		this.setRotateAngle(Breast2, 0.0F, -0.091106184F, 0.017453292F);
		this.Gold12 = new ModelRenderer(this, 18, 32);
		this.Gold12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold12.func_78790_a(-0.5F, 9.3F, -2.08F, 1, 2, 1, 0.0F);
		this.Hair11 = new ModelRenderer(this, 0, 32);
		this.Hair11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair11.func_78790_a(-4.2F, -4.5F, 0.99F, 1, 3, 3, 0.0F);
		this.Hair8 = new ModelRenderer(this, 4, 32);
		this.Hair8.field_78809_i = true;
		this.Hair8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair8.func_78790_a(2.99F, -6.6F, -4.21F, 1, 5, 2, 0.0F);
		this.Star2 = new ModelRenderer(this, 18, 36);
		this.Star2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Star2.func_78790_a(-4.4F, -4.4F, -4.11F, 1, 1, 1, 0.0F);
		// Worked through the 45° roll, this box's centre (-3.9, -3.9) lands at (0, -5.5), matching
		// the centre of Star1, so the two form a square and a diamond on one point.
		this.setRotateAngle(Star2, 0.0F, 0.0F, 0.7853982F);
		this.Gold5 = new ModelRenderer(this, 18, 32);
		this.Gold5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold5.func_78790_a(-1.9F, 1.3F, -1.7F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Gold5, 0.0F, -0.7853982F, -0.18203785F);
		this.Hair10 = new ModelRenderer(this, 0, 32);
		this.Hair10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair10.func_78790_a(-4.2F, -5.1F, -2.0F, 1, 4, 3, 0.0F);
		this.Crown1 = new ModelRenderer(this, 18, 32);
		this.Crown1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Crown1.func_78790_a(-2.3F, -6.9F, -4.1F, 3, 2, 1, 0.0F);
		this.setRotateAngle(Crown1, 0.0F, 0.0F, 0.31869712F);
		this.Gold7 = new ModelRenderer(this, 18, 32);
		this.Gold7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold7.func_78790_a(0.1F, 2.2F, -2.5F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Gold7, 0.0F, 0.0F, -0.08726646F);
		this.Gold9 = new ModelRenderer(this, 18, 33);
		this.Gold9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold9.func_78790_a(3.0F, 2.25F, -2.28F, 1, 1, 1, 0.0F);
		this.Star7 = new ModelRenderer(this, 22, 37);
		this.Star7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Star7.func_78790_a(1.5F, 11.5F, -2.06F, 1, 1, 1, 0.0F);
		this.Star8 = new ModelRenderer(this, 22, 37);
		this.Star8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Star8.func_78790_a(-7.6F, 9.4F, -2.06F, 1, 1, 1, 0.0F);
		// The -45° roll sends the centre (-7.1, 9.9) to (2.0, 12.0), the centre of Star7; Star6
		// mirrors this with +45°, landing at (-2.0, 12.0) on Star5.
		this.setRotateAngle(Star8, 0.0F, 0.0F, -0.7853982F);
		this.Hair2 = new ModelRenderer(this, 0, 33);
		this.Hair2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair2.func_78790_a(-3.01F, -7.2F, -4.3F, 6, 1, 1, 0.0F);
		this.Blue4 = new ModelRenderer(this, 29, 32);
		this.Blue4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Blue4.func_78790_a(2.99F, 9.9F, -2.05F, 1, 2, 1, 0.0F);
		this.Blue7 = new ModelRenderer(this, 29, 32);
		this.Blue7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Blue7.func_78790_a(-2.8F, 11.0F, 1.04F, 4, 2, 1, 0.0F);
		this.setRotateAngle(Blue7, 0.0F, 0.0F, -0.22759093F);
		this.Gold11 = new ModelRenderer(this, 18, 32);
		this.Gold11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold11.func_78790_a(-0.9F, 9.3F, -2.19F, 4, 2, 1, 0.0F);
		this.setRotateAngle(Gold11, 0.0F, 0.0F, -0.091106184F);
		this.Blue2 = new ModelRenderer(this, 29, 32);
		this.Blue2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Blue2.func_78790_a(-2.8F, 11.0F, -2.04F, 4, 2, 1, 0.0F);
		this.setRotateAngle(Blue2, 0.0F, 0.0F, -0.22759093F);
		this.Gold2 = new ModelRenderer(this, 18, 32);
		this.Gold2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold2.func_78790_a(-2.1F, 2.2F, -2.5F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Gold2, 0.0F, 0.0F, 0.08726646F);
		this.Blue10 = new ModelRenderer(this, 29, 32);
		this.Blue10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Blue10.func_78790_a(-0.5F, 11.3F, 1.04F, 1, 2, 1, 0.0F);
		this.Blue8 = new ModelRenderer(this, 29, 32);
		this.Blue8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Blue8.func_78790_a(-3.99F, 9.9F, 1.04F, 1, 2, 1, 0.0F);
		this.Gold16 = new ModelRenderer(this, 20, 32);
		this.Gold16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold16.func_78790_a(3.0F, 9.0F, 1.2F, 1, 2, 1, 0.0F);
		this.Gold4 = new ModelRenderer(this, 18, 33);
		this.Gold4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold4.func_78790_a(-3.99F, 2.25F, -2.28F, 1, 1, 1, 0.0F);
		this.Star6 = new ModelRenderer(this, 22, 37);
		this.Star6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Star6.func_78790_a(6.6F, 9.4F, -2.06F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Star6, 0.0F, 0.0F, 0.7853982F);
		this.Crown2 = new ModelRenderer(this, 18, 32);
		this.Crown2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Crown2.func_78790_a(-0.8F, -6.9F, -4.09F, 3, 2, 1, 0.0F);
		// Crown1 and Crown2 tilt by opposite 18.3° rolls, so their 3×2 plates lean toward each
		// other at the front of the head.
		this.setRotateAngle(Crown2, 0.0F, 0.0F, -0.31869712F);
		this.Hair4 = new ModelRenderer(this, 1, 34);
		this.Hair4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair4.func_78790_a(-3.0F, -6.3F, -4.3F, 1, 2, 1, 0.0F);
		this.Hair6 = new ModelRenderer(this, 0, 33);
		this.Hair6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair6.func_78790_a(-4.3F, -5.7F, -3.99F, 1, 4, 2, 0.0F);
		this.Gold13 = new ModelRenderer(this, 18, 32);
		this.Gold13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold13.func_78790_a(2.4F, 8.3F, -2.18F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Gold13, 0.0F, 0.0F, 0.34906584F);
		this.Blue5 = new ModelRenderer(this, 29, 32);
		this.Blue5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Blue5.func_78790_a(-0.5F, 11.3F, -2.04F, 1, 2, 1, 0.0F);
		this.Gold15 = new ModelRenderer(this, 20, 32);
		this.Gold15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold15.func_78790_a(-3.99F, 9.0F, 1.2F, 1, 2, 1, 0.0F);
		this.Crown3 = new ModelRenderer(this, 18, 33);
		this.Crown3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Crown3.func_78790_a(-4.1F, -4.1F, -4.08F, 1, 1, 1, 0.0F);
		// The centre (-3.6, -3.6) rotated 45° lands at (0, -5.1), centring this diamond on the
		// head's middle line just below the stars.
		this.setRotateAngle(Crown3, 0.0F, 0.0F, 0.7853982F);
		this.Hair9 = new ModelRenderer(this, 0, 33);
		this.Hair9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair9.func_78790_a(3.2F, -6.3F, -4.0F, 1, 4, 2, 0.0F);
		// Each part goes under either head or body, and from then on it follows that parent's
		// rotation and position.
		this.body.func_78792_a(Gold8);
		this.body.func_78792_a(Gold14);
		this.body.func_78792_a(Star3);
		this.body.func_78792_a(Gold10);
		this.body.func_78792_a(Star5);
		this.body.func_78792_a(Blue6);
		this.head.func_78792_a(Hair12);
		this.body.func_78792_a(Blue3);
		this.body.func_78792_a(Gold3);
		this.body.func_78792_a(Blue1);
		this.body.func_78792_a(Breast1);
		this.head.func_78792_a(Hair1);
		this.head.func_78792_a(Hair5);
		this.body.func_78792_a(Star4);
		this.head.func_78792_a(Hair7);
		this.body.func_78792_a(Gold1);
		this.head.func_78792_a(Hair3);
		this.body.func_78792_a(Blue9);
		this.head.func_78792_a(Hair13);
		this.head.func_78792_a(Star1);
		this.body.func_78792_a(Gold6);
		this.body.func_78792_a(Breast2);
		this.body.func_78792_a(Gold12);
		this.head.func_78792_a(Hair11);
		this.head.func_78792_a(Hair8);
		this.head.func_78792_a(Star2);
		this.body.func_78792_a(Gold5);
		this.head.func_78792_a(Hair10);
		this.head.func_78792_a(Crown1);
		this.body.func_78792_a(Gold7);
		this.body.func_78792_a(Gold9);
		this.body.func_78792_a(Star7);
		this.body.func_78792_a(Star8);
		this.head.func_78792_a(Hair2);
		this.body.func_78792_a(Blue4);
		this.body.func_78792_a(Blue7);
		this.body.func_78792_a(Gold11);
		this.body.func_78792_a(Blue2);
		this.body.func_78792_a(Gold2);
		this.body.func_78792_a(Blue10);
		this.body.func_78792_a(Blue8);
		this.body.func_78792_a(Gold16);
		this.body.func_78792_a(Gold4);
		this.body.func_78792_a(Star6);
		this.head.func_78792_a(Crown2);
		this.head.func_78792_a(Hair4);
		this.head.func_78792_a(Hair6);
		this.body.func_78792_a(Gold13);
		this.body.func_78792_a(Blue5);
		this.body.func_78792_a(Gold15);
		this.head.func_78792_a(Crown3);
		this.head.func_78792_a(Hair9);
		// Hooking the new head, body, arms and legs into the inherited parts means drawing the
		// inherited model also draws everything built above.
		this.field_78116_c.func_78792_a(this.head);
		this.field_78115_e.func_78792_a(this.body);
		this.field_78113_g.func_78792_a(this.leftarm);
		this.field_78112_f.func_78792_a(this.rightarm);
		this.field_78124_i.func_78792_a(this.leftleg);
		this.field_78123_h.func_78792_a(this.rightleg);
	}
	
	@Override
    public void func_78088_a (Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Drawing the inherited model first also draws every attached part.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Applies the pose again from the same arguments, so the inherited head parts hold this
        // frame's angles when renderHair applies their transform.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // 16 is passed as capeLength; it gives a total strip length of 16 × 0.0625 = 1.0 and a
        // texture v span of 16/32 = 0.5.
        renderHair(this, entity, 16);
    }	

    /**
     * Sets all three rotation angles, in radians, on the given part; it is called only while
     * building parts in the constructor.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

	/**
	 * Takes the model as a parameter, so any ModelPlayer can draw this strip; the player and
	 * EntityStand branches share the quad layout but differ in where the strip is anchored and in
	 * how it bends.
	 */
	public static void renderHair(ModelPlayer model, Entity entity, int capeLength)
    {
		Minecraft mc = Minecraft.func_71410_x();
    	// Any armorSlot other than 0 returns before the texture is bound or any GL state is
    	// changed.
    	if(model.armorSlot != 0){
    		return;
    	}
        // One model pixel, 1/16 of a block; it scales both the part transform and the strip sizes
        // below.
        float renderValue = 0.0625F;
        if (entity instanceof EntityPlayer) {
        	EntityPlayer player = (EntityPlayer)entity;
        	
            LegendsHelper.getCharacterFromArmor(player, 2);
            // Nothing is drawn unless the armour stack at index 3 is present.
            ItemStack chest = player.func_82169_q(3);
            if (chest != null)
            {
	            mc.field_71446_o.func_110577_a(hair);
	            Tessellator tessellator = Tessellator.field_78398_a;
	            GL11.glPushMatrix();
	            // With culling on, each quad shows from one side only, so the strip is drawn twice
	            // with opposite vertex order; culling is switched off again before the final pop.
	            GL11.glEnable(GL11.GL_CULL_FACE);
	            
	            // When capeMovement is true the strip follows the head part's transform; otherwise
	            // it follows field_78114_d.
	            if(PlayerHelper.capeMovement(player)){
	            	model.field_78116_c.func_78794_c(renderValue);
	            }
	            else model.field_78114_d.func_78794_c(renderValue);
	            
	            // With capeLength 16: width = 14 × 0.0625 = 0.875, and each of the 200 sections is
	            // 16 × 0.0625 / 200 = 0.005 long, so the whole strip is 1.0 long.
	            int texWidth = 14;
	            float sections = 200;
	            float width = texWidth * renderValue;
	            float length = capeLength * renderValue / sections;
	            // Partial ticks come from the client event handler's static field, not from the
	            // render arguments.
	            float partialTicks = LegendsClientEventHandler.renderTick;
	            GL11.glTranslatef(0, -0.3F, 0.25F);
	            // offset between the cloak position and the player position
	            double deltaX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                // Y and Z use the same interpolation, a + (b - a) × partialTicks, on the matching
                // fields.
                double deltaY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double deltaZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
                // Multiplying by 5 and later dividing by 50 scales pitch by 1/10; a pitch of 30
                // gives a pitchModifier of 3.0.
                pitch *= 5;
                double yawSin = MathHelper.func_76126_a(bodyYaw * (float)Math.PI / 180.0F);
                // The cosine is negated here, so -yawCos in flap is the plain cosine.
                double yawCos = -MathHelper.func_76134_b(bodyYaw * (float)Math.PI / 180.0F);
                double pitchModifier = pitch / 50.0F;
                float lift = (float)deltaY * 20.0F;
                // Projects the horizontal lag onto the body's facing and adds the pitch term; at
                // yaw 0 with deltaZ 0.1 and pitch 0, flap = (0 + 0.1 × 1 + 0) × 100 = 10.
                float flap = (float)(deltaX * -yawSin + deltaZ * -yawCos + pitchModifier) * 100.0F;
                float cameraYaw = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a walk bob, the sine of interpolated walk distance × 1.5, within -1 to 1.
                lift += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F);

                // The inner clamp has lift as its upper bound, so it yields max(lift, 0): lift
                // -0.4 gives 0, lift 0.6 gives 0.6; with flap 10 and lift 0.6, motionX = 1 - 0.6 =
                // 0.4.
                float motionX = MathHelper.func_76131_a(flap / 10.0F - MathHelper.func_76131_a(lift, 0.0F, lift), -110.0F, 110.0F);

                // With motionX clamped to ±110, motion stays within -1.1 to 1.1.
                float motion = motionX / 100;
                float capeSize = (float)capeLength/32;
                // 14/64 = 0.21875 of the texture's width per face: the front face reads u 0 to
                // 0.21875 and the back face 0.21875 to 0.4375.
                float baseWidth = (float)texWidth / 64;
                float offset = 0.8F;
                
                if(PlayerHelper.capeMovement(player)){
                	// Backward lag tilts the strip much more than forward: motion -0.5 gives 10°,
                	// motion 0.5 gives -0.2°.
                	float rotation = motion < 0 ? -motion * 20 : -motion / 2 * offset;
                	GL11.glRotatef(rotation > 30.0F ? 90.0F : rotation, 1, 0, 0);
                }
                else{
                	// Without capeMovement, the strip moves 0.2 along y, steps back 0.11 only when
                	// the player is not sneaking, and then takes a fixed 5° tilt.
                	if(player.func_70093_af()) GL11.glTranslatef(0, 0.2F, 0);
                	else GL11.glTranslatef(0, 0.2F, -0.110F);
                	GL11.glRotatef(5, 1, 0, 0);
                }
                
                // front and back faces of the hair strip
		        for(int side = 0; side < 2; side++)
		        {    		            
			        // A push per face lets the second face start again from the strip's top
			        // instead of from the end of the first.
			        GL11.glPushMatrix();
		            if(offset > 0.0F)
		            {
		                for(int j=0; j < sections; j++)
		                {
		                	if(PlayerHelper.capeMovement(player)){
				            	float rot = (motion < 0 ? -motion/1 : -motion/2)*offset;
		                    	// The per-section turn builds up over all 200 sections: motion
		                    	// -0.5 gives 0.4° each, 80° in total; the 0.5° cap limits forward
		                    	// bend to 100°, while negative values are not capped (motion 1.1
		                    	// gives -0.44°, -88° in total).
		                    	GL11.glRotatef(rot > 0.5F ? 0.5F : rot, 1, 0, 0);
		                    }
		                	
		                    // Each section is its own quad batch, started and drawn separately so
		                    // the rotation and translation between sections take effect.
		                    tessellator.func_78382_b();
		                    if(side == 0)
		                    {
		                    	// The front face goes right-top, right-bottom, left-bottom,
		                    	// left-top; v advances 0.5/200 = 0.0025 per section, so 200
		                    	// sections cover v 0 to 0.5.
		                    	tessellator.func_78374_a(width/2, 0.0D, 0.0D, 0.0D, capeSize/sections *j);
				                tessellator.func_78374_a(width/2, length, 0.0D, 0.0D, capeSize/sections *(j +1));
				                tessellator.func_78374_a(-width/2, length, 0.0D, baseWidth, capeSize/sections *(j +1));
				                tessellator.func_78374_a(-width/2, 0.0D, 0.0D, baseWidth, capeSize/sections *j);	                        
		                    }
		                    else{
		                    	// The reversed corner order faces the back face the other way
		                    	// under culling, and it reads the next 0.21875-wide texture
		                    	// column.
		                    	tessellator.func_78374_a(-width/2, length, 0.0D, baseWidth, capeSize/sections *(j +1));
				                tessellator.func_78374_a(width/2, length, 0.0D, baseWidth * 2, capeSize/sections *(j +1));
				                tessellator.func_78374_a(width/2, 0.0D, 0.0D, baseWidth * 2, capeSize/sections *j);
				                tessellator.func_78374_a(-width/2, 0.0D, 0.0D, baseWidth, capeSize/sections *j);	                        
		                    }
		                    
		                    tessellator.func_78381_a();		
		                    
		                    // Moves down one section length (0.005) so the next quad starts at
		                    // this one's bottom edge; together with the per-section turn, this
		                    // bends the strip into a curve.
		                    GL11.glTranslatef(0, length, 0.0F);
		                }
		            }
		        	GL11.glPopMatrix();
		        }
	            GL11.glDisable(GL11.GL_CULL_FACE);
	            GL11.glPopMatrix();
            }
        }
        else if (entity instanceof EntityStand) {
        	EntityStand player = (EntityStand)entity;
            // For a stand, the stack in equipment slot 4 decides whether anything is drawn.
            ItemStack chest = player.func_71124_b(4);
            if (chest != null)
            {
	            mc.field_71446_o.func_110577_a(hair);
	            Tessellator tessellator = Tessellator.field_78398_a;
	            GL11.glPushMatrix();
	            GL11.glEnable(GL11.GL_CULL_FACE);
	            
            	// A stand always anchors to field_78114_d; there is no head-following path.
            	model.field_78114_d.func_78794_c(renderValue);
	            
	            int texWidth = 14;
	            float sections = 200;
	            float width = texWidth * renderValue;
	            float length = capeLength * renderValue / sections;
	            // The stand version sits only 0.01 off in y, compared with 0.3 in the player
	            // branch.
	            GL11.glTranslatef(0, -0.01F, 0.25F);
                
                float capeSize = (float)capeLength/32;
            	float baseWidth = (float)texWidth / 64;
                // min(0, 1) is 0, so offset is 1.0 and the section loop always runs.
                float offset = 1.0F - Math.min(0.0F, 1.0F);
                
                // A fixed 1° tilt and no turn per section leave the stand's strip straight: 200
                // quads in one plane, 1.0 long in total.
                GL11.glRotatef(1, 1, 0, 0);                    	
		        for(int side = 0; side < 2; side++)
		        {    		            
			        GL11.glPushMatrix();
		            if(offset > 0.0F)
		            {
		                for(int j=0; j < sections; j++)
		                {                	
		                    tessellator.func_78382_b();
		                    if(side == 0)
		                    {
		                    	tessellator.func_78374_a(width/2, 0.0D, 0.0D, 0.0D, capeSize/sections *j);
				                tessellator.func_78374_a(width/2, length, 0.0D, 0.0D, capeSize/sections *(j +1));
				                tessellator.func_78374_a(-width/2, length, 0.0D, baseWidth, capeSize/sections *(j +1));
				                tessellator.func_78374_a(-width/2, 0.0D, 0.0D, baseWidth, capeSize/sections *j);	                        
		                    }
		                    else{
		                    	tessellator.func_78374_a(-width/2, length, 0.0D, baseWidth, capeSize/sections *(j +1));
				                tessellator.func_78374_a(width/2, length, 0.0D, baseWidth * 2, capeSize/sections *(j +1));
				                tessellator.func_78374_a(width/2, 0.0D, 0.0D, baseWidth * 2, capeSize/sections *j);
				                tessellator.func_78374_a(-width/2, 0.0D, 0.0D, baseWidth, capeSize/sections *j);	                        
		                    }
		                    
		                    tessellator.func_78381_a();	
		                    
		                    // Same 0.005 step as the player branch, laying each quad directly
		                    // below the previous one.
		                    GL11.glTranslatef(0, length, 0.0F);
		                }
		            }
		        	GL11.glPopMatrix();
		        }
	            // Culling and the matrix go back to their earlier state, so later rendering is
	            // unaffected.
	            GL11.glDisable(GL11.GL_CULL_FACE);
	            GL11.glPopMatrix();
            }
        }
    }
}
