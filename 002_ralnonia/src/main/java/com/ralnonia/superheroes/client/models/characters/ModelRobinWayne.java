/*
 * Draws a costumed player or stand figure. The constructor builds many small boxes and hangs them
 * under the inherited biped parts, so they follow that pose and have no animation of their own.
 * Each render draws the base model first, then a cape made of many thin strips, then, for a player
 * wearing the suit, a glowing eye overlay chosen from two player properties. The static renderCape
 * draws only for the layer whose armorSlot is 1. It picks one of three textures from the chest
 * item's damage and bends the strips from the player's recent motion, using the shared partial
 * tick held by the client event handler.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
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

public class ModelRobinWayne extends ModelPlayer
{

	/**
	 * Three cape textures, chosen in renderCape by how damaged the chest item is: cape0 up to half
	 * damage, cape1 past half, and cape2 past three quarters.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/robin_wayne/default/cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/robin_wayne/default/cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/robin_wayne/default/cape_2.png");

	/**
	 * Overlay textures for renderEyes. Blue is used while DETECTIVE_MODE is above zero; white is
	 * used when only NIGHT_VISION is set.
	 */
	private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/robin_wayne/default/robin_blue_eyes.png");
	private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/robin_wayne/default/robin_white_eyes.png");

	//fields
	public ModelRenderer Head;
	/**
	 * These parts are created in the constructor and attached as children of the inherited biped
	 * parts. Rendering those biped parts therefore also draws everything hung beneath them.
	 */
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Cape;
	public ModelRenderer Mask1;
	public ModelRenderer Mask2;
	public ModelRenderer Mask3;
	public ModelRenderer Mask4;
	public ModelRenderer Mask5;
	public ModelRenderer Mask6;
	public ModelRenderer Mask7;
	public ModelRenderer Mask8;
	public ModelRenderer Mask9;
	public ModelRenderer Mask10;
	public ModelRenderer Mask11;
	public ModelRenderer Mask12;
	public ModelRenderer Mask13;
	public ModelRenderer White2;
	public ModelRenderer White1;
	public ModelRenderer Zipper1;
	public ModelRenderer YB1;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer YB5;
	public ModelRenderer Logo1;
	public ModelRenderer YB2;
	public ModelRenderer YB8;
	public ModelRenderer LogoB2;
	public ModelRenderer Logo5;
	public ModelRenderer YB6;
	public ModelRenderer YB4;
	public ModelRenderer YB3;
	public ModelRenderer LogoB5;
	public ModelRenderer LogoB10;
	public ModelRenderer LogoB9;
	public ModelRenderer Logo7;
	public ModelRenderer Logo9;
	public ModelRenderer YB7;
	public ModelRenderer LogoB8;
	public ModelRenderer LogoB11;
	public ModelRenderer Logo3;
	public ModelRenderer LogoB3;
	public ModelRenderer LogoB6;
	public ModelRenderer Logo2;
	public ModelRenderer Belt8;
	public ModelRenderer Belt3;
	public ModelRenderer Belt4;
	public ModelRenderer Belt9;
	public ModelRenderer Belt11;
	public ModelRenderer Belt10;
	public ModelRenderer Belt5;
	public ModelRenderer Belt7;
	public ModelRenderer Belt6;
	public ModelRenderer Arm6;
	public ModelRenderer Arm7;
	public ModelRenderer Arm8;
	public ModelRenderer Arm6_1;
	public ModelRenderer Arm7_1;
	public ModelRenderer Arm8_1;


	/**
	 * Every part gets its rotation point at the origin, so the offset in its box call alone places
	 * it relative to its parent's pivot. Each setRotation call turns the part about that same
	 * pivot, which also swings its offset.
	 */
	public ModelRobinWayne(float expand)
	{
		// Every box below is built with a growth of 0.0F, so expand only affects whatever the
		// superclass does with it.
		super(expand, 0, 150, 100);
		this.Logo1 = new ModelRenderer(this, 20, 45);
		this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
		// The box arguments are the corner offset x, y, z, then the size in whole pixels, then a
		// growth of zero. This one is a single 1×1×1 cube.
		this.Logo1.func_78790_a(1.95F, 1.5F, 0.12F, 1, 1, 1, 0.0F);
		// 0.87266463 radians is 50 degrees. Many small body cubes below reuse it on one or more
		// axes, and because the pivot is the body origin, changing either the angle or the offset
		// moves the cube.
		this.setRotation(Logo1, 0.0F, 0.87266463F, 0.0F);
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.YB5 = new ModelRenderer(this, 6, 60);
		this.YB5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YB5.func_78790_a(1.9F, 2.96F, 1.3F, 1, 1, 1, 0.0F);
		this.setRotation(YB5, -0.87266463F, 0.0F, 0.0F);
		this.LogoB5 = new ModelRenderer(this, 0, 40);
		this.LogoB5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoB5.func_78790_a(-0.91F, 3.59F, -2.07F, 1, 1, 1, 0.0F);
		this.setRotation(LogoB5, 0.0F, 0.0F, -0.87266463F);
		this.Logo9 = new ModelRenderer(this, 20, 45);
		this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo9.func_78790_a(1.35F, 2.64F, 0.98F, 1, 1, 1, 0.0F);
		// -0.2617994 radians is a 15-degree roll, added on top of the 50-degree pitch.
		this.setRotation(Logo9, -0.87266463F, 0.0F, -0.2617994F);
		this.Zipper1 = new ModelRenderer(this, 0, 80);
		this.Zipper1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Zipper1.func_78790_a(0.55F, 1.01F, -1.4F, 1, 9, 1, 0.0F);
		this.setRotation(Zipper1, 0.0F, 0.87266463F, 0.0F);
		this.YB7 = new ModelRenderer(this, 6, 60);
		this.YB7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YB7.func_78790_a(2.88F, 1.9F, 1.26F, 1, 1, 1, 0.0F);
		this.setRotation(YB7, 0.0F, 0.87266463F, 0.0F);
		this.LogoB9 = new ModelRenderer(this, 0, 40);
		this.LogoB9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoB9.func_78790_a(1.9F, 1.2F, -2.07F, 1, 1, 1, 0.0F);
		this.Mask5 = new ModelRenderer(this, 0, 34);
		this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask5.func_78790_a(-2.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
		// 0.4098033 radians is about 23.5 degrees. Mask3 and Mask5 tilt one way by it about the
		// head pivot, and Mask2 and Mask6 tilt the other way.
		this.setRotation(Mask5, 0.4098033F, 0.0F, 0.0F);
		this.Mask13 = new ModelRenderer(this, 0, 34);
		this.Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask13.func_78790_a(3.15F, -3.65F, -1.65F, 1, 1, 1, 0.0F);
		// 0.43633232 radians is a 25-degree roll combined with the 50-degree yaw. Mask10 and
		// Mask12 use the negative roll instead.
		this.setRotation(Mask13, 0.0F, 0.87266463F, 0.43633232F);
		this.Cape = new ModelRenderer(this, 55, 57);
		this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape.func_78790_a(-5.0F, 2.2F, 1.8F, 10, 18, 1, 0.0F);
		this.setRotation(Cape, 0.10471976F, 0.0F, 0.0F);
		this.Belt10 = new ModelRenderer(this, 0, 67);
		this.Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt10.func_78790_a(-4.05F, 9.3F, -2.25F, 1, 2, 1, 0.0F);
		this.YB3 = new ModelRenderer(this, 6, 60);
		this.YB3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YB3.func_78790_a(1.5F, 1.9F, -0.38F, 1, 1, 1, 0.0F);
		this.setRotation(YB3, 0.0F, 0.87266463F, 0.0F);
		this.YB6 = new ModelRenderer(this, 6, 60);
		this.YB6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YB6.func_78790_a(-0.9F, 3.544F, 2.05F, 1, 1, 1, 0.0F);
		this.setRotation(YB6, -0.87266463F, 0.0F, -0.87266463F);
		this.Mask11 = new ModelRenderer(this, 0, 34);
		this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask11.func_78790_a(-0.62F, -3.65F, -6.15F, 1, 1, 1, 0.0F);
		this.setRotation(Mask11, 0.0F, 0.87266463F, 0.43633232F);
		this.LogoB8 = new ModelRenderer(this, 0, 40);
		this.LogoB8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoB8.func_78790_a(1.9F, 2.52F, -2.07F, 1, 1, 1, 0.0F);
		this.Logo7 = new ModelRenderer(this, 20, 45);
		this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo7.func_78790_a(0.65F, 3.52F, -1.4F, 1, 1, 1, 0.0F);
		// -0.7853982 radians is a 45-degree roll, the only one of that size among these cubes.
		this.setRotation(Logo7, 0.0F, 0.87266463F, -0.7853982F);
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.LogoB6 = new ModelRenderer(this, 0, 40);
		this.LogoB6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoB6.func_78790_a(2.99F, -0.28F, -2.05F, 1, 1, 1, 0.0F);
		this.setRotation(LogoB6, 0.0F, 0.0F, 0.87266463F);
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Mask2 = new ModelRenderer(this, 0, 34);
		this.Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask2.func_78790_a(0.8F, -3.0F, -5.4F, 2, 1, 1, 0.0F);
		this.setRotation(Mask2, -0.4098033F, 0.0F, 0.0F);
		this.LogoB10 = new ModelRenderer(this, 0, 40);
		this.LogoB10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoB10.func_78790_a(-0.61F, 2.3F, -2.07F, 1, 1, 1, 0.0F);
		this.setRotation(LogoB10, 0.0F, 0.0F, -0.87266463F);
		this.Belt8 = new ModelRenderer(this, 0, 67);
		this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt8.func_78790_a(-1.8F, 9.3F, -2.25F, 1, 2, 1, 0.0F);
		this.Logo3 = new ModelRenderer(this, 20, 45);
		this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo3.func_78790_a(1.95F, 1.62F, -0.23F, 1, 1, 1, 0.0F);
		this.setRotation(Logo3, -0.87266463F, 0.0F, 0.0F);
		this.Belt5 = new ModelRenderer(this, 41, 64);
		this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt5.func_78790_a(-4.1F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
		this.Arm7 = new ModelRenderer(this, 0, 85);
		this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		// A depth of 0 makes this a flat plane with no thickness. The Arm6–8 set sits at x -3.6 on
		// the right arm, the Arm6_1–8_1 set at x 2.6 on the left, and both are stacked at y 5.0,
		// 6.3 and 7.6.
		this.Arm7.func_78790_a(-3.6F, 6.3F, 0.0F, 1, 1, 0, 0.0F);
		this.Belt2 = new ModelRenderer(this, 0, 50);
		this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		// Belt2 at the front and Belt7 at the back are 8-pixel bands at y 9.5, matching the 8-wide
		// body box. Belt5 and Belt6 close the sides at x -4.1 and 3.1, each 4 pixels deep.
		this.Belt2.func_78790_a(-4.0F, 9.5F, -2.1499999F, 8, 1, 1, 0.0F);
		this.Mask6 = new ModelRenderer(this, 0, 34);
		this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask6.func_78790_a(-2.8F, -3.0F, -5.4F, 2, 1, 1, 0.0F);
		this.setRotation(Mask6, -0.4098033F, 0.0F, 0.0F);
		this.YB1 = new ModelRenderer(this, 6, 60);
		this.YB1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YB1.func_78790_a(1.9F, 1.41F, -0.55F, 1, 1, 1, 0.0F);
		this.setRotation(YB1, -0.87266463F, 0.0F, 0.0F);
		this.Mask3 = new ModelRenderer(this, 0, 34);
		this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask3.func_78790_a(0.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
		this.setRotation(Mask3, 0.4098033F, 0.0F, 0.0F);
		this.Belt11 = new ModelRenderer(this, 0, 67);
		this.Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt11.func_78790_a(3.05F, 9.3F, -2.25F, 1, 2, 1, 0.0F);
		this.Mask9 = new ModelRenderer(this, 0, 34);
		this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask9.func_78790_a(0.4F, -3.65F, -4.95F, 1, 1, 1, 0.0F);
		this.setRotation(Mask9, 0.0F, 0.87266463F, 0.0F);
		this.Belt3 = new ModelRenderer(this, 0, 67);
		this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt3.func_78790_a(0.8F, 9.3F, -2.25F, 1, 2, 1, 0.0F);
		this.Mask12 = new ModelRenderer(this, 0, 34);
		this.Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask12.func_78790_a(1.28F, -3.65F, -3.85F, 1, 1, 1, 0.0F);
		this.setRotation(Mask12, 0.0F, 0.87266463F, -0.43633232F);
		this.Arm8 = new ModelRenderer(this, 0, 85);
		this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm8.func_78790_a(-3.6F, 7.6F, -0.0F, 1, 1, 0, 0.0F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		// Mirroring flips the texture horizontally, so the left arm can share the same texture
		// offset 40, 16 that RightArm uses.
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Belt9 = new ModelRenderer(this, 0, 67);
		this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt9.func_78790_a(-2.9F, 9.3F, -2.25F, 1, 2, 1, 0.0F);
		this.Arm6_1 = new ModelRenderer(this, 0, 85);
		this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm6_1.func_78790_a(2.6F, 5.0F, 0.0F, 1, 1, 0, 0.0F);
		this.Mask1 = new ModelRenderer(this, 0, 34);
		this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask1.func_78790_a(-1.0F, -4.0F, -4.15F, 2, 1, 1, 0.0F);
		this.White2 = new ModelRenderer(this, 0, 37);
		this.White2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.White2.func_78790_a(-3.0F, -4.0F, -4.01F, 2, 1, 1, 0.0F);
		this.Belt1 = new ModelRenderer(this, 0, 58);
		this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt1.func_78790_a(-0.5F, 9.5F, -2.25F, 1, 1, 1, 0.0F);
		this.YB8 = new ModelRenderer(this, 6, 60);
		this.YB8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YB8.func_78790_a(2.7F, -0.28F, -2.54F, 1, 1, 1, 0.0F);
		this.setRotation(YB8, -0.87266463F, 0.0F, 0.87266463F);
		this.Mask7 = new ModelRenderer(this, 0, 34);
		this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask7.func_78790_a(0.4F, -4.35F, -4.95F, 1, 1, 1, 0.0F);
		this.setRotation(Mask7, 0.0F, 0.87266463F, 0.0F);
		this.YB2 = new ModelRenderer(this, 6, 60);
		this.YB2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YB2.func_78790_a(-0.6F, 2.11F, 0.3F, 1, 1, 1, 0.0F);
		this.setRotation(YB2, -0.87266463F, 0.0F, -0.87266463F);
		this.LogoB11 = new ModelRenderer(this, 0, 40);
		this.LogoB11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoB11.func_78790_a(1.25F, 1.96F, -2.07F, 2, 1, 1, 0.0F);
		this.Mask10 = new ModelRenderer(this, 0, 34);
		this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask10.func_78790_a(5.05F, -3.65F, 0.6F, 1, 1, 1, 0.0F);
		this.setRotation(Mask10, 0.0F, 0.87266463F, -0.43633232F);
		this.LogoB2 = new ModelRenderer(this, 0, 40);
		this.LogoB2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoB2.func_78790_a(2.7F, -1.37F, -2.07F, 1, 1, 1, 0.0F);
		this.setRotation(LogoB2, 0.0F, 0.0F, 0.87266463F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.White1 = new ModelRenderer(this, 0, 37);
		this.White1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.White1.func_78790_a(1.0F, -4.0F, -4.01F, 2, 1, 1, 0.0F);
		this.Belt7 = new ModelRenderer(this, 0, 50);
		this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt7.func_78790_a(-4.0F, 9.5F, 1.15F, 8, 1, 1, 0.0F);
		this.Belt6 = new ModelRenderer(this, 41, 64);
		this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt6.func_78790_a(3.1F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
		this.YB4 = new ModelRenderer(this, 6, 60);
		this.YB4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YB4.func_78790_a(3.0F, 1.18F, -0.78F, 1, 1, 1, 0.0F);
		this.setRotation(YB4, -0.87266463F, 0.0F, 0.87266463F);
		this.Arm7_1 = new ModelRenderer(this, 0, 85);
		this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm7_1.func_78790_a(2.6F, 6.3F, 0.0F, 1, 1, 0, 0.0F);
		this.Arm6 = new ModelRenderer(this, 0, 85);
		this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm6.func_78790_a(-3.6F, 5.0F, 0.0F, 1, 1, 0, 0.0F);
		this.Mask8 = new ModelRenderer(this, 0, 34);
		this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask8.func_78790_a(4.05F, -3.65F, -0.6F, 1, 1, 1, 0.0F);
		this.setRotation(Mask8, 0.0F, 0.87266463F, 0.0F);
		this.Mask4 = new ModelRenderer(this, 0, 34);
		this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask4.func_78790_a(4.05F, -4.35F, -0.6F, 1, 1, 1, 0.0F);
		this.setRotation(Mask4, 0.0F, 0.87266463F, 0.0F);
		this.LogoB3 = new ModelRenderer(this, 0, 40);
		this.LogoB3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoB3.func_78790_a(2.54F, 1.96F, -2.07F, 1, 1, 1, 0.0F);
		this.Logo5 = new ModelRenderer(this, 20, 45);
		this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo5.func_78790_a(2.55F, 1.42F, 0.9F, 1, 1, 1, 0.0F);
		this.setRotation(Logo5, 0.0F, 0.87266463F, 0.0F);
		this.Logo2 = new ModelRenderer(this, 20, 45);
		this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo2.func_78790_a(1.95F, 2.5F, 0.12F, 1, 1, 1, 0.0F);
		this.setRotation(Logo2, 0.0F, 0.87266463F, 0.0F);
		this.Arm8_1 = new ModelRenderer(this, 0, 85);
		this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm8_1.func_78790_a(2.6F, 7.6F, 0.0F, 1, 1, 0, 0.0F);
		this.Belt4 = new ModelRenderer(this, 0, 67);
		this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt4.func_78790_a(1.9F, 9.3F, -2.25F, 1, 2, 1, 0.0F);

		// Each decoration becomes a child of its own part and inherits that part's position and
		// angles when drawn. The order of these calls only sets the drawing order within a parent.
		this.Body.func_78792_a(this.Logo1);
		this.Body.func_78792_a(this.YB5);
		this.Body.func_78792_a(this.LogoB5);
		this.Body.func_78792_a(this.Logo9);
		this.Body.func_78792_a(this.Zipper1);
		this.Body.func_78792_a(this.YB7);
		this.Body.func_78792_a(this.LogoB9);
		this.Head.func_78792_a(this.Mask5);
		this.Head.func_78792_a(this.Mask13);
		this.Body.func_78792_a(this.Belt10);
		this.Body.func_78792_a(this.YB3);
		this.Body.func_78792_a(this.YB6);
		this.Head.func_78792_a(this.Mask11);
		this.Body.func_78792_a(this.LogoB8);
		this.Body.func_78792_a(this.Logo7);
		this.Body.func_78792_a(this.LogoB6);
		this.Head.func_78792_a(this.Mask2);
		this.Body.func_78792_a(this.LogoB10);
		this.Body.func_78792_a(this.Belt8);
		this.Body.func_78792_a(this.Logo3);
		this.Body.func_78792_a(this.Belt5);
		this.RightArm.func_78792_a(this.Arm7);
		this.Body.func_78792_a(this.Belt2);
		this.Head.func_78792_a(this.Mask6);
		this.Body.func_78792_a(this.YB1);
		this.Head.func_78792_a(this.Mask3);
		this.Body.func_78792_a(this.Belt11);
		this.Head.func_78792_a(this.Mask9);
		this.Body.func_78792_a(this.Belt3);
		this.Head.func_78792_a(this.Mask12);
		this.RightArm.func_78792_a(this.Arm8);
		this.Body.func_78792_a(this.Belt9);
		this.LeftArm.func_78792_a(this.Arm6_1);
		this.Head.func_78792_a(this.Mask1);
		this.Head.func_78792_a(this.White2);
		this.Body.func_78792_a(this.Belt1);
		this.Body.func_78792_a(this.YB8);
		this.Head.func_78792_a(this.Mask7);
		this.Body.func_78792_a(this.YB2);
		this.Body.func_78792_a(this.LogoB11);
		this.Head.func_78792_a(this.Mask10);
		this.Body.func_78792_a(this.LogoB2);
		this.Head.func_78792_a(this.White1);
		this.Body.func_78792_a(this.Belt7);
		this.Body.func_78792_a(this.Belt6);
		this.Body.func_78792_a(this.YB4);
		this.LeftArm.func_78792_a(this.Arm7_1);
		this.RightArm.func_78792_a(this.Arm6);
		this.Head.func_78792_a(this.Mask8);
		this.Head.func_78792_a(this.Mask4);
		this.Body.func_78792_a(this.LogoB3);
		this.Body.func_78792_a(this.Logo5);
		this.Body.func_78792_a(this.Logo2);
		this.LeftArm.func_78792_a(this.Arm8_1);
		this.Body.func_78792_a(this.Belt4);

		// Linking this model's own parts under the six inherited biped parts makes the whole
		// outfit follow the animated pose. Without these calls, this class would draw none of the
		// parts built above.
		this.field_78116_c.func_78792_a(this.Head); //head
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78123_h.func_78792_a(this.RightLeg);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78115_e.func_78792_a(this.Body);
	}

	/**
	 * Renders the model and its cape, plus the glowing eyes while detective mode or night vision is active.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The base model is drawn first, so the cape and the eye overlay are layered on top of it.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Sets the pose angles again from the same arguments before the cape reads the body part's
		// transform.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// 24 is the cape length in pixels. renderCape turns it into 200 strips of 24 × 0.0625 /
		// 200 = 0.0075 units each, 1.5 units in total.
		this.renderCape(this, entity, 24);

		if (entity instanceof EntityPlayer)
		{
			EntityPlayer attacker = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(attacker, 2);
			// Eyes appear only when the suit check passes and capeMovement is true for the player;
			// otherwise nothing more is drawn.
			if(SuitCheckerHelper.isWearingRobinWayne(attacker) && PlayerHelper.capeMovement(attacker))
			{
				// Detective mode takes priority: a player with both properties gets blue eyes, and
				// one with neither gets no overlay.
				if (LegendsProperties.DETECTIVE_MODE.get(attacker) > 0)
					renderEyes(entity, "blue");
				else if (LegendsProperties.NIGHT_VISION.get(attacker))
					renderEyes(entity, "white");
			}
		}
	}

	/**
	 * Sets all three angles absolutely, in radians, replacing any earlier value rather than adding
	 * to it.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Draws a cape behind the body for an EntityPlayer or an EntityStand. Any other entity, an
	 * empty checked slot, or a layer whose armorSlot is not 1 draws nothing. length is the cape
	 * length in model pixels. The matrix is pushed and popped inside each branch, but on return
	 * culling is left disabled and the cape texture is left bound.
	 */
	public static void renderCape(ModelPlayer base, Entity entity, int length)
	{
		ModelPlayer base1 = base;
		Minecraft mc = Minecraft.func_71410_x();

		// only the chest layer draws the cape
		if(base1.armorSlot != 1)
			return;

		// One model pixel in world units, 1/16.
		float scale = 0.0625F;
		if (entity instanceof EntityPlayer)
		{

			EntityPlayer attacker = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(attacker, 2);
			// Only a non-null stack in armor slot 2 draws a cape; its damage then picks the
			// texture.
			if(attacker.func_82169_q(2) != null)
			{
				ItemStack stack = attacker.func_82169_q(2);
				// the cape texture gets more torn as the chestplate takes damage
				int stage = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;

				// Example with a maximum damage of 400: damage 201 to 300 gives stage 1 and cape1,
				// above 300 gives stage 2 and cape2, and 200 or less gives cape0. The half and
				// quarter are integer divisions, so a maximum of 5 gives thresholds 2 and 3.
				if(stage == 1)
				{
					mc.field_71446_o.func_110577_a(cape1);
				}else if(stage == 2)
					mc.field_71446_o.func_110577_a(cape2);
				else
					mc.field_71446_o.func_110577_a(cape0);
				int capeLength = length;
				Tessellator tessellator = Tessellator.field_78398_a;
				// Culling is switched on so each strip shows only its front face. The two passes
				// below wind their quads in opposite orders, giving the cape a separate front and
				// back.
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// Moves the matrix into the body part's current frame, so the cape follows the
				// body's position and angles.
				base1.field_78115_e.func_78794_c(scale);
				// Worked sizes for length 24: snapWidth = 10 × 0.0625 = 0.625 and snapLength = 24
				// × 0.0625 / 200 = 0.0075 per strip.
				int width = 10;
				float length1 = 200;
				float snapWidth = width * scale;
				float snapLength = (capeLength * scale) / length1;
				// The partial tick comes from the client event handler and is used to interpolate
				// each previous value toward its current one.
				float partialTicks = LegendsClientEventHandler.renderTick;

				// Nudges the cape's top edge slightly up and out behind the body box before any
				// tilt is applied.
				GL11.glTranslatef(0, -0.01f, 0.14f);

				// Each axis is the difference between two values interpolated as prev + (current -
				// prev) × partialTicks: the first pair of fields minus the second. It measures how
				// far one lags the other on that axis.
				double capeDX = attacker.field_71091_bM + (attacker.field_71094_bP - attacker.field_71091_bM) * partialTicks - (attacker.field_70169_q + (attacker.field_70165_t - attacker.field_70169_q) * partialTicks);
				double capeDY = attacker.field_71096_bN + (attacker.field_71095_bQ - attacker.field_71096_bN) * partialTicks - (attacker.field_70167_r + (attacker.field_70163_u - attacker.field_70167_r) * partialTicks);
				double capeDZ = attacker.field_71097_bO + (attacker.field_71085_bR - attacker.field_71097_bO) * partialTicks - (attacker.field_70166_s + (attacker.field_70161_v - attacker.field_70166_s) * partialTicks);
				// The body yaw is interpolated the same way and turned into a sine and a negated
				// cosine. These project the horizontal lag onto the direction the body faces.
				float bodyYaw = attacker.field_70760_ar + (attacker.field_70761_aq - attacker.field_70760_ar) * partialTicks;
				double yawSin = MathHelper.func_76126_a(bodyYaw * (float)Math.PI / 180.0F);
				double yawCos = -MathHelper.func_76134_b(bodyYaw * (float)Math.PI / 180.0F);
				// Vertical lag scaled by 10 becomes lift, and horizontal lag along the facing
				// direction scaled by 100 becomes flap.
				float lift = (float)capeDY * 10.0F;
				float flap = (float)(capeDX * yawSin + capeDZ * yawCos) * 100.0F;
				float cameraYaw = attacker.field_71107_bF + (attacker.field_71109_bG - attacker.field_71107_bF) * partialTicks;
				// Adds a bobbing term: the sine of 1.5 × the interpolated walk value, times 32 and
				// the interpolated cameraYaw. Lift therefore pulses only while cameraYaw is
				// nonzero.
				lift += MathHelper.func_76126_a((attacker.field_70141_P + (attacker.field_70140_Q - attacker.field_70141_P) * partialTicks) * 1.5F) * 32.0F * cameraYaw;
				// bounds = clamp(flap / 3 + lift, 0, 110) and flags = bounds / 100, so flags
				// ranges from 0 to 1.1. A still player with no lag and no bob gets 0 for both.
				float bounds = MathHelper.func_76131_a(flap / 3.0F + lift, 0.0f, 110.0f);
				float flags = bounds / 100.0f;

				// For length 24, capeSize = 0.75 is the total V span and capeWidth = 10 / 64 =
				// 0.15625 is the U span of one face. The front face reads U 0 to 0.15625 and the
				// back reads 0.15625 to 0.3125.
				float capeSize = (float)capeLength / 32.0F;
				float capeWidth = (float)width / 64.0f;
				// swoop scales every tilt below; at 0.95, the top tilt and the per-strip bend come
				// out 5 percent below the raw formulas.
				float swoop = 0.95f;

				if(PlayerHelper.capeMovement(attacker))
				{
					// Top tilt about X, in degrees: bounds 0 gives 6 × 0.95 + 6 = 11.7, and bounds
					// 110 gives 116 × 0.95 + 6 = 116.2, which the non-negative branch caps at 90.
					float rotation = (6.0f + bounds) * swoop + 6.0f;
					// When field_70701_bs is negative, the top tilt gets 20 more degrees and no 90
					// cap, reaching 136.2 at bounds 110.
					if(attacker.field_70701_bs < 0.0f)
					{
						rotation = (6.0f + bounds) * swoop + 6.0f + 20.0f;
						GL11.glRotatef(rotation, 1, 0, 0);
					}else
					{
						rotation = rotation > 90.0f ? 90.0f : rotation;
						GL11.glRotatef(rotation, 1, 0, 0);
					}

				}else
					GL11.glRotatef(5, 1, 0, 0);
				// Two passes draw the same 200 strips: side 0 with U from 0 to capeWidth, and side
				// 1 with U from capeWidth to twice that in reversed winding. The push and pop
				// around each pass make the second pass start again from the top. A player for
				// whom capeMovement is false gets only the fixed 5-degree top tilt from the branch
				// above.
				for(int side = 0; side < 2; side++)
				{
					GL11.glPushMatrix();
					if(swoop > 0.0f)
					{
						// Each strip is tilted, drawn, and then the matrix moves down by
						// snapLength. Because the rotations accumulate, the strips form a curve
						// rather than a flat panel.
						for(int j = 0; j < length1; ++j)
						{
							if(PlayerHelper.capeMovement(attacker))
							{
								// Per-strip bend in degrees: flags 0.5 gives cos(1) × 0.5 × 0.95 /
								// 1.5 ≈ 0.171, about 34 degrees over 200 strips. Above flags ≈
								// 0.785 the cosine turns negative, and the clamp below makes the
								// bend 0.
								float rotation = ((float) Math.cos((double) (flags * 2.0F)) * flags / 1.0F) * swoop / 1.5f;
								if(attacker.field_70701_bs < 0.0f)
								{
									// This bend ignores flags: cos(2) ≈ -0.416, times 0.95 / 12,
									// gives about -0.033 degrees per strip, about 6.6 degrees
									// against the top tilt over the full length.
									rotation = (float) Math.cos((double) (2.0F));
									rotation = (rotation * swoop) / 12.0f;
									GL11.glRotatef(rotation, 1, 0, 0);
								}else
								{
									// Clamping at zero stops the bend from reversing when the
									// cosine goes negative at large flags.
									rotation = rotation < 0.0f ? 0.0f : rotation;
									GL11.glRotatef(rotation, 1, 0, 0);
								}
							}else
							{
								// With no movement, the bend is cos(2) × 0.95 / 8 ≈ -0.049 degrees
								// per strip, about 9.9 degrees against the top tilt over the full
								// length.
								float rotation = (float) Math.cos((double) (2.0F));
								rotation = (rotation * swoop) / 8.0f;
								GL11.glRotatef(rotation, 1, 0, 0);
							}

							// Each strip is its own batch of four vertices, each given as x, y, z,
							// then U and V. Strip j spans V from j × capeSize / 200 to (j + 1) ×
							// capeSize / 200, so for length 24 the last strip ends at V 0.75.
							tessellator.func_78382_b();
							if (side == 0)
							{
								tessellator.func_78374_a((double) (snapWidth / 2f), 0, 0.0D, 0.0D, capeSize / length1 * j);
								tessellator.func_78374_a((double) (snapWidth / 2f), (double) snapLength, 0.0D, 0.0D, capeSize / length1 * (j + 1));
								tessellator.func_78374_a((double) (-snapWidth / 2f), (double) snapLength, 0.0D, (double) (capeWidth), capeSize / length1 * (j + 1));
								tessellator.func_78374_a((double) (-snapWidth / 2f), 0, 0, (double) (capeWidth), capeSize / length1 * j);
							} else
							{
								// These are the same corners as side 0 in reverse order, so with
								// culling on this face is seen from the opposite side.
								tessellator.func_78374_a((double) (-snapWidth / 2f), (double) snapLength, 0.0D, (double) (capeWidth), capeSize / length1 * (j + 1));
								tessellator.func_78374_a((double) (snapWidth / 2f), (double) snapLength, 0.0D, (double) (capeWidth * 2.0F), capeSize / length1 * (j + 1));
								tessellator.func_78374_a((double) (snapWidth / 2f), 0.0D, 0.0D, (double) (capeWidth * 2.0F), capeSize / length1 * j);
								tessellator.func_78374_a((double) (-snapWidth / 2f), 0, 0.0D, (double) (capeWidth), capeSize / length1 * j);
							}

							tessellator.func_78381_a();
							// Moving down after the draw makes the next strip start at this one's
							// bottom edge, after this strip's own tilt.
							GL11.glTranslatef(0, snapLength, 0);
						}
					}
					GL11.glPopMatrix();
				}

				// Culling is switched off on exit rather than restored to whatever it was before.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}

		}else if(entity instanceof EntityStand)
		{
			// A stand gets the same damage-based texture and strip geometry but no motion: only
			// the fixed tilt and straight strips.
			EntityStand stand = (EntityStand)entity;
			// This branch checks the stand's equipment slot 3, where the player branch reads armor
			// slot 2. A null stack draws nothing.
			if(stand.func_71124_b(3) != null)
			{
				ItemStack stack = stand.func_71124_b(3);
				int stage = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;

				if(stage == 1)
				{
					mc.field_71446_o.func_110577_a(cape1);
				}else if(stage == 2)
					mc.field_71446_o.func_110577_a(cape2);
				else
					mc.field_71446_o.func_110577_a(cape0);
				int capeLength = length;
				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				base1.field_78115_e.func_78794_c(scale);
				int width = 10;
				float length1 = 200;
				float snapWidth = width * scale;
				float snapLength = (capeLength * scale) / length1;
				float partialTicks = LegendsClientEventHandler.renderTick;

				GL11.glTranslatef(0, -0.01f, 0.14f);

				float capeSize = (float)capeLength / 32.0F;
				float capeWidth = (float)width / 64.0f;
				float swoop = 1.0f - Math.min(0.0f, 1.0f);

				// a stand never moves, so its cape just hangs slightly tilted
				GL11.glRotatef(5, 1, 0, 0);
				// With no per-strip rotation, the 200 strips stack into a flat 1.5-unit panel for
				// length 24, tilted 5 degrees as a whole.
				for(int side = 0; side < 2; side++)
				{
					GL11.glPushMatrix();
					if(swoop > 0.0f)
					{
						for(int j = 0; j < length1; ++j)
						{
							tessellator.func_78382_b();
							if (side == 0)
							{
								tessellator.func_78374_a((double) (snapWidth / 2f), 0, 0.0D, 0.0D, capeSize / length1 * j);
								tessellator.func_78374_a((double) (snapWidth / 2f), (double) snapLength, 0.0D, 0.0D, capeSize / length1 * (j + 1));
								tessellator.func_78374_a((double) (-snapWidth / 2f), (double) snapLength, 0.0D, (double) (capeWidth), capeSize / length1 * (j + 1));
								tessellator.func_78374_a((double) (-snapWidth / 2f), 0, 0, (double) (capeWidth), capeSize / length1 * j);
							} else
							{
								tessellator.func_78374_a((double) (-snapWidth / 2f), (double) snapLength, 0.0D, (double) (capeWidth), capeSize / length1 * (j + 1));
								tessellator.func_78374_a((double) (snapWidth / 2f), (double) snapLength, 0.0D, (double) (capeWidth * 2.0F), capeSize / length1 * (j + 1));
								tessellator.func_78374_a((double) (snapWidth / 2f), 0.0D, 0.0D, (double) (capeWidth * 2.0F), capeSize / length1 * j);
								tessellator.func_78374_a((double) (-snapWidth / 2f), 0, 0.0D, (double) (capeWidth), capeSize / length1 * j);
							}

							tessellator.func_78381_a();
							GL11.glTranslatef(0, snapLength, 0);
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
	 * Draws the head parts a second time with an eye texture over them. tagName "blue" picks the
	 * blue texture, and any other string picks the white one.
	 */
	public void renderEyes(Entity entityIn, String tagName)
	{
		// Saving the bound texture id lets the overlay rebind it by number afterwards, so later
		// drawing keeps the texture it expects.
		int prevTex = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		if(tagName.equals("blue"))
			mc.field_71446_o.func_110577_a(eyes_blue);
		else
			mc.field_71446_o.func_110577_a(eyes_white);
		GL11.glPushMatrix();
		// Depth writes are off so the overlay does not hide anything drawn after it at the same
		// depth. They are turned back on as the very last step.
		GL11.glDepthMask(false);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA,GL11.GL_ONE_MINUS_SRC_ALPHA);
		// 0.003921569 is 1/255, so any pixel with nonzero alpha passes. The threshold is set back
		// to 0.1 below.
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
		// GL lighting is off and the helper is given 0xf0f0 before drawing, so the overlay is not
		// shaded by GL lighting.
		GL11.glDisable(GL11.GL_LIGHTING);
		LegendsRenderHelper.setLighting(0xf0f0);

		// Re-renders field_78116_c, which carries Head and its mask parts, and then field_78114_d,
		// both at 1/16 scale and textured with the eye image.
		field_78116_c.func_78785_a(0.0625f);
		field_78114_d.func_78785_a(0.0625f);

		// Lighting is re-enabled and blending disabled on exit. Both are set to fixed values
		// rather than to their earlier state.
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, prevTex);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		GL11.glDepthMask(true);


	}
}
