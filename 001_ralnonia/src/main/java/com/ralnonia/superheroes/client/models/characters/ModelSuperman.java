/*
 * Builds a player model with extra chest, belt, muscle and cape pieces, and draws a separate
 * strip-built cape for players and EntityStand instances. The constructor creates the
 * ModelRenderer parts, passes most small pieces to func_78792_a on Body or an arm, then passes the
 * six main parts to the fields inherited from ModelPlayer. Each func_78088_a call renders the
 * inherited model, runs func_78087_a, then calls renderCape unless the entity wears the recovery
 * chest. renderCape binds one of twelve static textures, chosen by chest type and a level from 0
 * to 2 computed from the worn stack, then draws the cape as 200 thin strips whose tilts add up
 * down its length.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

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

public class ModelSuperman extends ModelPlayer
{
	/**
	 * Twelve cape textures in four sets of three; within a set the suffix 0, 1 or 2 matches the
	 * damageAmount level computed in renderCape. The unsuffixed set is bound when none of the
	 * DCEU, AS or Kingdom Come chest checks match.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_2.png");
	
	private static ResourceLocation cape0MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_0.png");
	private static ResourceLocation cape1MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_1.png");
	private static ResourceLocation cape2MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_2.png");
	
	private static ResourceLocation cape0AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_0.png");
	private static ResourceLocation cape1AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_1.png");
	private static ResourceLocation cape2AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_2.png");
	
	private static ResourceLocation cape0Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_0.png");
	private static ResourceLocation cape1Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_1.png");
	private static ResourceLocation cape2Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_2.png");
	
	//fields
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Cape;
	public ModelRenderer Pec1;
	public ModelRenderer Pec2;
	public ModelRenderer Logo4;
	public ModelRenderer Logo1;
	public ModelRenderer Logo3;
	public ModelRenderer Logo2;
	public ModelRenderer Logo7;
	public ModelRenderer Logo9;
	public ModelRenderer Logo8;
	public ModelRenderer Ab2;
	public ModelRenderer Ab1;
	public ModelRenderer Ab5;
	public ModelRenderer Ab6;
	public ModelRenderer Ab3;
	public ModelRenderer Ab4;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer Belt3;
	public ModelRenderer Belt3_1;
	public ModelRenderer Belt5;
	public ModelRenderer Cape3;
	public ModelRenderer Cape2;
	public ModelRenderer Cape5;
	public ModelRenderer Cape4;
	public ModelRenderer Logo11;
	public ModelRenderer Logo12;
	public ModelRenderer Logo13;
	public ModelRenderer Logo14;
	public ModelRenderer Logo15;
	public ModelRenderer LogoS1;
	public ModelRenderer LogoS2;
	public ModelRenderer LogoS3;
	public ModelRenderer LogoS4;
	public ModelRenderer LogoS5;
	public ModelRenderer LogoS6;
	public ModelRenderer LogoS7;
	public ModelRenderer LogoS8;
	public ModelRenderer LogoS9;
	public ModelRenderer LogoS10;
	public ModelRenderer LogoS11;
	public ModelRenderer LogoS12;
	public ModelRenderer LogoS13;
	public ModelRenderer LogoS15;
	public ModelRenderer LogoS16;
	public ModelRenderer LogoS17;
	public ModelRenderer LogoS18;
	public ModelRenderer LogoS19;
	public ModelRenderer LogoS20;
	public ModelRenderer LogoS21;
	public ModelRenderer LogoS22;
	public ModelRenderer Logo16;
	public ModelRenderer Logo17;
	public ModelRenderer Logo18;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle6;
	public ModelRenderer Muscle4;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle5;
	public ModelRenderer Muscle3;
	
	/**
	 * Every part gets 0, 0, 0 through func_78793_a, so placement comes only from the box offsets
	 * given to func_78790_a and the angles given to setRotation. All parts are assigned before the
	 * linking block below, which reads these fields, so new parts must be created above it.
	 */
	public ModelSuperman(float expand)
	{
		super(expand, 0, 150, 100);
		
		// The Logo and LogoS pieces are small boxes, mostly 1 by 1 by 1, spread over the front of
		// Body between y about -2.6 and 4.3. Several are rotated in equal and opposite pairs, such
		// as LogoS16 with LogoS18 and Logo11 with Logo13.
		LogoS18 = new ModelRenderer(this, 17, 32);
		LogoS18.func_78793_a(0F, 0F, 0F);
		LogoS18.func_78790_a(2.55F, -2.62F, -2.03F, 1, 1, 1, 0F);
		setRotation(LogoS18, 0.2617994F, -0F, 1.012291F);
		Logo1 = new ModelRenderer(this, 0, 32);
		Logo1.func_78793_a(0F, 0F, 0F);
		Logo1.func_78790_a(-3F, -0.05F, -2.63F, 6, 1, 1, 0F);
		setRotation(Logo1, 0.17453292F, -0F, 0F);
		LogoS15 = new ModelRenderer(this, 0, 32);
		LogoS15.func_78793_a(0F, 0F, 0F);
		LogoS15.func_78790_a(-1.35F, 3.17F, -1.49F, 1, 1, 1, 0F);
		setRotation(LogoS15, -0.34906584F, 0F, 0.34906584F);
		Muscle2 = new ModelRenderer(this, 44, 22);
		// Muscle2 is one of nine parts with field_78809_i set to true; the others are LeftLeg,
		// Muscle6, Ab6, Muscle5, LeftArm, Pec2, Ab5 and Ab2. In each case it is set before
		// func_78790_a is called on that part.
		Muscle2.field_78809_i = true;
		Muscle2.func_78793_a(0F, 0F, 0F);
		Muscle2.func_78790_a(-0.5F, -1F, -2.4F, 3, 5, 1, 0F);
		LogoS12 = new ModelRenderer(this, 0, 32);
		LogoS12.func_78793_a(0F, 0F, 0F);
		LogoS12.func_78790_a(-2.5F, 0.7F, -3.17F, 1, 1, 1, 0F);
		setRotation(LogoS12, 0F, 0.2617994F, -0.43633232F);
		Logo7 = new ModelRenderer(this, 14, 32);
		Logo7.func_78793_a(0F, 0F, 0F);
		Logo7.func_78790_a(-3F, 1.9F, -2.54F, 6, 1, 1, 0F);
		Logo8 = new ModelRenderer(this, 14, 32);
		Logo8.func_78793_a(0F, 0F, 0F);
		Logo8.func_78790_a(-2F, 2.9F, -2.54F, 4, 1, 1, 0F);
		// Cape3 and Cape4 sit at x -4.85 with a negative z angle, while Cape2 and Cape5 sit at x
		// 3.85 with the same angle made positive, giving a mirrored pair on each side of Body.
		// Cape3 and Cape2 are four units deep; Cape4 and Cape5 are one.
		Cape3 = new ModelRenderer(this, 20, 40);
		Cape3.func_78793_a(0F, 0F, 0F);
		Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0F);
		setRotation(Cape3, 0F, 0F, -0.2617994F);
		// All belt pieces sit at y 10: Belt1 on the front at z -2.2, Belt3_1 on the back at z 1.2,
		// Belt2 and Belt3 on the sides at x -4.2 and 3.2, and Belt5 as a two-wide centre piece at
		// z -2.4.
		Belt3_1 = new ModelRenderer(this, 0, 80);
		Belt3_1.func_78793_a(0F, 0F, 0F);
		Belt3_1.func_78790_a(-4F, 10F, 1.2F, 8, 1, 1, 0F);
		Muscle4 = new ModelRenderer(this, 44, 22);
		Muscle4.func_78793_a(0F, 0F, 0F);
		Muscle4.func_78790_a(-2.5F, -1F, 1.4F, 3, 5, 1, 0F);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0F, 0F, 0F);
		LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		LogoS2 = new ModelRenderer(this, 0, 32);
		LogoS2.func_78793_a(0F, 0F, 0F);
		LogoS2.func_78790_a(1.3F, 1.75F, -1.86F, 1, 1, 1, 0F);
		setRotation(LogoS2, -0.34906584F, -0.017453292F, 0F);
		LogoS13 = new ModelRenderer(this, 0, 32);
		LogoS13.func_78793_a(0F, 0F, 0F);
		LogoS13.func_78790_a(2.8F, 2F, -1.95F, 1, 1, 1, 0F);
		setRotation(LogoS13, -0.34906584F, 0F, 0.61086524F);
		Logo17 = new ModelRenderer(this, 14, 32);
		Logo17.func_78793_a(0F, 0F, 0F);
		Logo17.func_78790_a(-2.06F, 0.9F, -2.54F, 5, 1, 1, 0F);
		LogoS11 = new ModelRenderer(this, 0, 32);
		LogoS11.func_78793_a(0F, 0F, 0F);
		LogoS11.func_78790_a(-1.4F, 4.32F, -1.02F, 1, 1, 1, 0F);
		setRotation(LogoS11, -0.34906584F, 0F, 0F);
		LogoS3 = new ModelRenderer(this, 0, 32);
		LogoS3.func_78793_a(0F, 0F, 0F);
		LogoS3.func_78790_a(0.12F, 1.4F, -2.46F, 1, 1, 1, 0F);
		setRotation(LogoS3, 0F, 0.2617994F, -0.61086524F);
		// Pec1 and Pec2 mirror each other: four wide from x -4.2 and from x 0.2, they span -4.2 to
		// -0.2 and 0.2 to 4.2, leaving a 0.4 gap at the centre, and their z angles are equal and
		// opposite.
		Pec1 = new ModelRenderer(this, 0, 39);
		Pec1.func_78793_a(0F, 0F, 0F);
		Pec1.func_78790_a(-4.2F, 0.1F, -2.48F, 4, 5, 1, 0F);
		setRotation(Pec1, 0F, -0F, -0.034906585F);
		LogoS10 = new ModelRenderer(this, 0, 32);
		LogoS10.func_78793_a(0F, 0F, 0F);
		LogoS10.func_78790_a(-0.6F, 4.32F, -0.95F, 1, 1, 1, 0F);
		setRotation(LogoS10, -0.34906584F, 0F, -0.2617994F);
		Muscle6 = new ModelRenderer(this, 42, 19);
		Muscle6.field_78809_i = true;
		Muscle6.func_78793_a(0F, 0F, 0F);
		Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0F);
		// The six Ab parts form left and right pairs (Ab1 with Ab2, Ab3 with Ab5, Ab4 with Ab6) at
		// y 5, 7.3 and 8.6, each pair with equal and opposite z angles.
		Ab1 = new ModelRenderer(this, 4, 41);
		Ab1.func_78793_a(0F, 0F, 0F);
		Ab1.func_78790_a(-2.3F, 5F, -2.3F, 2, 2, 1, 0F);
		setRotation(Ab1, 0F, -0F, 0.05235988F);
		LogoS21 = new ModelRenderer(this, 0, 32);
		LogoS21.func_78793_a(0F, 0F, 0F);
		LogoS21.func_78790_a(-2.65F, 2.2F, -2.12F, 1, 1, 1, 0F);
		setRotation(LogoS21, 0F, -0.2617994F, 0.17453292F);
		Belt5 = new ModelRenderer(this, 0, 84);
		Belt5.func_78793_a(0F, 0F, 0F);
		Belt5.func_78790_a(-1F, 10F, -2.4F, 2, 1, 1, 0F);
		Ab3 = new ModelRenderer(this, 0, 40);
		Ab3.func_78793_a(0F, 0F, 0F);
		Ab3.func_78790_a(-2F, 7.3F, -2.2F, 2, 1, 1, 0F);
		setRotation(Ab3, 0F, -0F, 0.05235988F);
		LogoS5 = new ModelRenderer(this, 0, 32);
		LogoS5.func_78793_a(0F, 0F, 0F);
		LogoS5.func_78790_a(1.36F, 0.12F, -3.09F, 1, 1, 1, 0F);
		setRotation(LogoS5, 0F, -0.2617994F, 0.34906584F);
		Logo13 = new ModelRenderer(this, 17, 33);
		Logo13.func_78793_a(0F, 0F, 0F);
		Logo13.func_78790_a(3.12F, -1.18F, -2.23F, 1, 5, 1, 0F);
		setRotation(Logo13, 0F, 0.08726646F, 0.7853982F);
		LogoS16 = new ModelRenderer(this, 17, 32);
		LogoS16.func_78793_a(0F, 0F, 0F);
		LogoS16.func_78790_a(-3.32F, -2.62F, -2.03F, 1, 1, 1, 0F);
		setRotation(LogoS16, 0.2617994F, 0F, -1.012291F);
		Cape2 = new ModelRenderer(this, 20, 40);
		Cape2.func_78793_a(0F, 0F, 0F);
		Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0F);
		setRotation(Cape2, 0F, 0F, 0.2617994F);
		Logo2 = new ModelRenderer(this, 0, 32);
		Logo2.func_78793_a(0F, 0F, 0F);
		Logo2.func_78790_a(-2.23F, 2.04F, -2.52F, 1, 2, 1, 0F);
		setRotation(Logo2, 0F, -0F, 0.61086524F);
		// Muscle1, Muscle4 and Muscle6 are linked to RightArm, and Muscle2, Muscle3 and Muscle5 to
		// LeftArm. Muscle1 and Muscle2 sit at z -2.4, Muscle3 and Muscle4 at z 1.4, and Muscle5
		// and Muscle6 are the one-wide side pieces.
		Muscle1 = new ModelRenderer(this, 44, 22);
		Muscle1.func_78793_a(0F, 0F, 0F);
		Muscle1.func_78790_a(-2.5F, -1F, -2.4F, 3, 5, 1, 0F);
		// RightArm's box starts at x -3 and LeftArm's at -1, both four wide, so they span -3 to 1
		// and -1 to 3 about their own origins.
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0F, 0F, 0F);
		RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
		Belt2 = new ModelRenderer(this, 0, 63);
		Belt2.func_78793_a(0F, 0F, 0F);
		Belt2.func_78790_a(-4.2F, 10F, -2F, 1, 1, 4, 0F);
		Logo4 = new ModelRenderer(this, 1, 32);
		Logo4.func_78793_a(0F, 0F, 0F);
		Logo4.func_78790_a(-4.73F, -1.4F, -1.84F, 1, 5, 1, 0F);
		setRotation(Logo4, -0F, -0.17453292F, -0.7853982F);
		Ab4 = new ModelRenderer(this, 0, 40);
		Ab4.func_78793_a(0F, 0F, 0F);
		Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0F);
		setRotation(Ab4, 0F, -0F, 0.05235988F);
		LogoS17 = new ModelRenderer(this, 17, 32);
		LogoS17.func_78793_a(0F, 0F, 0F);
		LogoS17.func_78790_a(-3.55F, -2.62F, -2.03F, 1, 1, 1, 0F);
		setRotation(LogoS17, 0.2617994F, 0F, -1.012291F);
		Logo3 = new ModelRenderer(this, 0, 32);
		Logo3.func_78793_a(0F, 0F, 0F);
		Logo3.func_78790_a(1.23F, 2.04F, -2.52F, 1, 2, 1, 0F);
		setRotation(Logo3, 0F, 0F, -0.61086524F);
		LogoS8 = new ModelRenderer(this, 0, 32);
		LogoS8.func_78793_a(0F, 0F, 0F);
		LogoS8.func_78790_a(-1.13F, 3F, -1.56F, 3, 1, 1, 0F);
		setRotation(LogoS8, -0.34906584F, 0F, 0.12217305F);
		// Body spans x -4 to 4, y 0 to 12 and z -2 to 2; the detail offsets are placed against
		// these bounds, so Belt1 at z -2.2 sits just in front of the -2 face.
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0F, 0F, 0F);
		Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
		
		Cape4 = new ModelRenderer(this, 20, 40);
		Cape4.func_78793_a(0F, 0F, 0F);
		Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0F);
		setRotation(Cape4, 0F, 0F, -0.2617994F);
		LogoS22 = new ModelRenderer(this, 0, 32);
		LogoS22.func_78793_a(0F, 0F, 0F);
		LogoS22.func_78790_a(-1.29F, 2F, -2.44F, 1, 1, 1, 0F);
		setRotation(LogoS22, 0F, -0.2617994F, 0.6981317F);
		Logo16 = new ModelRenderer(this, 17, 33);
		Logo16.func_78793_a(0F, 0F, 0F);
		Logo16.func_78790_a(3.13F, 2.9F, -2.25F, 1, 1, 1, 0F);
		setRotation(Logo16, 0F, 0.08726646F, 0.7853982F);
		Ab6 = new ModelRenderer(this, 0, 40);
		Ab6.field_78809_i = true;
		Ab6.func_78793_a(0F, 0F, 0F);
		Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0F);
		setRotation(Ab6, 0F, -0F, -0.05235988F);
		Cape = new ModelRenderer(this, 53, 52);
		Cape.func_78793_a(0F, 0F, 0F);
		Cape.func_78790_a(-5.5F, 0.5F, 2.2F, 11, 22, 0, 0F);
		setRotation(Cape, 0.19198622F, -0F, 0F);
		Logo15 = new ModelRenderer(this, 1, 32);
		Logo15.func_78793_a(0F, 0F, 0F);
		Logo15.func_78790_a(3.73F, 3.37F, -1.86F, 1, 1, 1, 0F);
		setRotation(Logo15, -0F, 0.17453292F, 0.7853982F);
		LogoS4 = new ModelRenderer(this, 0, 32);
		LogoS4.func_78793_a(0F, 0F, 0F);
		LogoS4.func_78790_a(1.2F, 0.82F, -3.06F, 1, 1, 1, 0F);
		setRotation(LogoS4, 0F, -0.2617994F, 0F);
		Logo14 = new ModelRenderer(this, 1, 32);
		Logo14.func_78793_a(0F, 0F, 0F);
		Logo14.func_78790_a(-4.73F, 3.27F, -1.85F, 1, 1, 1, 0F);
		setRotation(Logo14, -0F, -0.17453292F, -0.7853982F);
		
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0F, 0F, 0F);
		RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		
		LogoS20 = new ModelRenderer(this, 0, 32);
		LogoS20.func_78793_a(0F, 0F, 0F);
		LogoS20.func_78790_a(-1.35F, 4.32F, -0.95F, 2, 1, 1, 0F);
		setRotation(LogoS20, -0.34906584F, 0F, -0F);
		Muscle5 = new ModelRenderer(this, 42, 19);
		Muscle5.field_78809_i = true;
		Muscle5.func_78793_a(0F, 0F, 0F);
		Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0F);
		
		Belt1 = new ModelRenderer(this, 0, 80);
		Belt1.func_78793_a(0F, 0F, 0F);
		Belt1.func_78790_a(-4F, 10F, -2.2F, 8, 1, 1, 0F);
		LogoS1 = new ModelRenderer(this, 0, 32);
		LogoS1.func_78793_a(0F, 0F, 0F);
		LogoS1.func_78790_a(-0.8F, -0.1F, -2.82F, 2, 1, 1, 0F);
		setRotation(LogoS1, 0.34906584F, -0F, 0F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0F, 0F, 0F);
		Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
		Logo12 = new ModelRenderer(this, 1, 32);
		Logo12.func_78793_a(0F, 0F, 0F);
		Logo12.func_78790_a(3.73F, -1.4F, -1.82F, 1, 5, 1, 0F);
		setRotation(Logo12, 0F, 0.17453292F, 0.7853982F);
		LogoS9 = new ModelRenderer(this, 0, 32);
		LogoS9.func_78793_a(0F, 0F, 0F);
		LogoS9.func_78790_a(2.06F, 3.08F, -1.97F, 1, 1, 1, 0F);
		setRotation(LogoS9, 0F, 0.2617994F, 0.17453292F);
		LogoS6 = new ModelRenderer(this, 0, 32);
		LogoS6.func_78793_a(0F, 0F, 0F);
		LogoS6.func_78790_a(-1.29F, 1.6F, -2.44F, 1, 1, 1, 0F);
		setRotation(LogoS6, 0F, -0.2617994F, 0.6981317F);
		LogoS7 = new ModelRenderer(this, 0, 32);
		LogoS7.func_78793_a(0F, 0F, 0F);
		LogoS7.func_78790_a(-1.5F, -0.1F, -2.82F, 1, 1, 1, 0F);
		setRotation(LogoS7, 0.34906584F, -0F, 0F);
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0F, 0F, 0F);
		LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
		Cape5 = new ModelRenderer(this, 20, 40);
		Cape5.func_78793_a(0F, 0F, 0F);
		Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0F);
		setRotation(Cape5, 0F, 0F, 0.2617994F);
		Logo11 = new ModelRenderer(this, 17, 32);
		Logo11.func_78793_a(0F, 0F, 0F);
		Logo11.func_78790_a(-4.12F, -1.18F, -2.23F, 1, 5, 1, 0F);
		setRotation(Logo11, 0F, -0.08726646F, -0.7853982F);
		LogoS19 = new ModelRenderer(this, 17, 32);
		LogoS19.func_78793_a(0F, 0F, 0F);
		LogoS19.func_78790_a(2.32F, -2.62F, -2.03F, 1, 1, 1, 0F);
		setRotation(LogoS19, 0.2617994F, -0F, 1.012291F);
		Muscle3 = new ModelRenderer(this, 44, 22);
		Muscle3.func_78793_a(0F, 0F, 0F);
		Muscle3.func_78790_a(-0.5F, -1F, 1.4F, 3, 5, 1, 0F);
		
		Logo18 = new ModelRenderer(this, 14, 32);
		Logo18.func_78793_a(0F, 0F, 0F);
		Logo18.func_78790_a(-2.94F, 0.9F, -2.54F, 1, 1, 1, 0F);
		Pec2 = new ModelRenderer(this, 0, 39);
		Pec2.field_78809_i = true;
		Pec2.func_78793_a(0F, 0F, 0F);
		Pec2.func_78790_a(0.2F, 0.1F, -2.48F, 4, 5, 1, 0F);
		setRotation(Pec2, 0F, -0F, 0.034906585F);
		Ab5 = new ModelRenderer(this, 0, 40);
		Ab5.field_78809_i = true;
		Ab5.func_78793_a(0F, 0F, 0F);
		Ab5.func_78790_a(0F, 7.3F, -2.2F, 2, 1, 1, 0F);
		setRotation(Ab5, 0F, -0F, -0.05235988F);
		Logo9 = new ModelRenderer(this, 14, 32);
		Logo9.func_78793_a(0F, 0F, 0F);
		Logo9.func_78790_a(-1F, 3.9F, -2.53F, 2, 1, 1, 0F);
		Ab2 = new ModelRenderer(this, 4, 41);
		Ab2.field_78809_i = true;
		Ab2.func_78793_a(0F, 0F, 0F);
		Ab2.func_78790_a(0.3F, 5F, -2.3F, 2, 2, 1, 0F);
		setRotation(Ab2, 0F, -0F, -0.05235988F);
		Belt3 = new ModelRenderer(this, 0, 63);
		Belt3.func_78793_a(0F, 0F, 0F);
		Belt3.func_78790_a(3.2F, 10F, -2F, 1, 1, 4, 0F);
		
		// Each Logo, LogoS, Ab, Belt, Pec and numbered Cape piece is passed to Body.func_78792_a,
		// and the six muscles go to RightArm or LeftArm.
		Body.func_78792_a(LogoS18);
		Body.func_78792_a(Logo1);
		Body.func_78792_a(LogoS15);
		LeftArm.func_78792_a(Muscle2);
		Body.func_78792_a(LogoS12);
		Body.func_78792_a(Logo7);
		Body.func_78792_a(Logo8);
		Body.func_78792_a(Cape3);
		Body.func_78792_a(Belt3_1);
		RightArm.func_78792_a(Muscle4);
		Body.func_78792_a(LogoS2);
		Body.func_78792_a(LogoS13);
		Body.func_78792_a(Logo17);
		Body.func_78792_a(LogoS11);
		Body.func_78792_a(LogoS3);
		Body.func_78792_a(Pec1);
		Body.func_78792_a(LogoS10);
		RightArm.func_78792_a(Muscle6);
		Body.func_78792_a(Ab1);
		Body.func_78792_a(LogoS21);
		Body.func_78792_a(Belt5);
		Body.func_78792_a(Ab3);
		Body.func_78792_a(LogoS5);
		Body.func_78792_a(Logo13);
		Body.func_78792_a(LogoS16);
		Body.func_78792_a(Cape2);
		Body.func_78792_a(Logo2);
		RightArm.func_78792_a(Muscle1);
		Body.func_78792_a(Belt2);
		Body.func_78792_a(Logo4);
		Body.func_78792_a(Ab4);
		Body.func_78792_a(LogoS17);
		Body.func_78792_a(Logo3);
		Body.func_78792_a(LogoS8);
		Body.func_78792_a(Cape4);
		Body.func_78792_a(LogoS22);
		Body.func_78792_a(Logo16);
		Body.func_78792_a(Ab6);
		Body.func_78792_a(Logo15);
		Body.func_78792_a(LogoS4);
		Body.func_78792_a(Logo14);
		Body.func_78792_a(LogoS20);
		LeftArm.func_78792_a(Muscle5);
		Body.func_78792_a(Belt1);
		Body.func_78792_a(LogoS1);
		Body.func_78792_a(Logo12);
		Body.func_78792_a(LogoS9);
		Body.func_78792_a(LogoS6);
		Body.func_78792_a(LogoS7);
		Body.func_78792_a(Cape5);
		Body.func_78792_a(Logo11);
		Body.func_78792_a(LogoS19);
		LeftArm.func_78792_a(Muscle3);
		Body.func_78792_a(Logo18);
		Body.func_78792_a(Pec2);
		Body.func_78792_a(Ab5);
		Body.func_78792_a(Logo9);
		Body.func_78792_a(Ab2);
		Body.func_78792_a(Belt3);
		
		// The six main parts go to the inherited fields instead of being rendered here; this class
		// never calls a render method on them itself.
		field_78116_c.func_78792_a(Head);
		field_78115_e.func_78792_a(Body);
		field_78113_g.func_78792_a(LeftArm);
		field_78112_f.func_78792_a(RightArm);
		field_78124_i.func_78792_a(LeftLeg);
		field_78123_h.func_78792_a(RightLeg);
	}

	/**
	 * Renders the inherited model first, then calls func_78087_a with the same arguments, then
	 * draws the strip cape with capeLength 24. The cape is skipped for entities that are not
	 * EntityLivingBase, since the recovery chest check needs a living entity, and for any that
	 * wear that chest.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		
		if(entity instanceof EntityLivingBase && !SuitCheckerHelper.isWearingSupermanRecoveryChest((EntityLivingBase) entity))
		{
			renderCape(this, entity, 24);
		}
	}
	
	/**
	 * Copies the three angles into field_78795_f, field_78796_g and field_78808_h in that order;
	 * the constructor passes them as x, y, z and uses -0F and 0F interchangeably.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
	
	/**
	 * Draws a cape only for an EntityPlayer or an EntityStand, and only when the model's armorSlot
	 * is 1; any other case draws nothing. Being static and taking the model as a parameter, it
	 * works for any ModelPlayer, reading only armorSlot and field_78115_e from it. capeLength sets
	 * both the drawn height and the share of texture used: 24 gives strips 24/16/200 = 0.0075 tall
	 * and a texture span of 24/32 = 0.75.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
	{
		final Minecraft mc = Minecraft.func_71410_x();
		
		// Returning here also skips texture binding, so no GL state is touched for other slots.
		if(model.armorSlot != 1)
		{
			return;
		}
		
        // Passed to func_78794_c and used to turn unit counts into drawn sizes, e.g. width = 14/16
        // = 0.875.
        float renderValue = 1/16F;
        
        if(entity instanceof EntityPlayer)
        {
        	final EntityPlayer player = (EntityPlayer) entity;
        	LegendsHelper.getCharacterFromArmor(player, 2);
        	
        	// The player branch reads func_82169_q(2), while the stand branch reads
        	// func_71124_b(3); both then choose the texture by the same rules.
        	if(player.func_82169_q(2) != null)
        	{
            	final ItemStack stack = player.func_82169_q(2);
            	// Level 2 when the stack's func_77960_j exceeds func_77958_k/2 + func_77958_k/4
            	// (integer division), level 1 when it exceeds func_77958_k/2, else 0. With
            	// func_77958_k 100 the cut-offs are 75 and 50: 80 gives 2, 60 gives 1, 50 gives 0.
            	// With 7 they are 3+1 = 4 and 3, so 4 gives 1. With 0, any positive value gives 2.
            	final int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
            	
            	// The chest checks run in a fixed order and the first match wins. The texture
            	// bound here stays in effect for all the tessellator draws below.
            	if(SuitCheckerHelper.isWearingSupermanDCEUChest(player))
            	{
            		if(damageAmount == 1)
            		{
            			mc.field_71446_o.func_110577_a(cape1MOS);
            		}
            		else if(damageAmount == 2)
            		{
            			mc.field_71446_o.func_110577_a(cape2MOS);
            		}
            		else
            		{
            			mc.field_71446_o.func_110577_a(cape0MOS);
            		}
            	}
            	else if(SuitCheckerHelper.isWearingSupermanASChest(player))
            	{
            		if(damageAmount == 1)
            		{
            			mc.field_71446_o.func_110577_a(cape1AS);
            		}
            		else if(damageAmount == 2)
            		{
            			mc.field_71446_o.func_110577_a(cape2AS);
            		}
            		else
            		{
            			mc.field_71446_o.func_110577_a(cape0AS);
            		}
            	}
            	else if(SuitCheckerHelper.isWearingSupermanKingdomComeChest(player))
            	{
            		if(damageAmount == 1)
            		{
            			mc.field_71446_o.func_110577_a(cape1Kingdom);
            		}
            		else if(damageAmount == 2)
            		{
            			mc.field_71446_o.func_110577_a(cape2Kingdom);
            		}
            		else
            		{
            			mc.field_71446_o.func_110577_a(cape0Kingdom);
            		}
            	}
            	else
            	{
            		if(damageAmount == 1)
            		{
            			mc.field_71446_o.func_110577_a(cape1);
            		}
            		else if(damageAmount == 2)
            		{
            			mc.field_71446_o.func_110577_a(cape2);
            		}
            		else
            		{
            			mc.field_71446_o.func_110577_a(cape0);
            		}
            	}
	            // The matrix stack must stay balanced from here on: one outer push and pop, plus
	            // one push and pop for each side.
	            final Tessellator tessellator = Tessellator.field_78398_a;
	
	            GL11.glPushMatrix();
	            GL11.glEnable(GL11.GL_CULL_FACE);
	            // Called before the translation and rotations below, so those are applied on top
	            // of whatever it sets up.
	            model.field_78115_e.func_78794_c(renderValue);
	            int texWidth = 14;
	            // Each of the 200 strips adds the same small rotation, so the total bend is 200
	            // times the per-strip angle.
	            float sections = 200.0F;
	            float width = texWidth * renderValue;
	            float length = (capeLength * renderValue)/sections;
	            // Frame interpolation factor, read from the event handler instead of being passed
	            // in; each position and angle below is blended between its previous and current
	            // value with it.
	            final float partialTicks = LegendsClientEventHandler.renderTick;
	            GL11.glTranslatef(0.0F, -0.01F, 0.14F);
	
	            // Each axis is the difference between one pair of player fields blended by
	            // partialTicks and the player's blended position fields; only these differences
	            // drive the flap.
	            final double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
	            final double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
	            final double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
	            final float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
	            // yaw is in degrees, converted with 3.1415927/180. flap projects the horizontal
	            // offset onto (yawSin, yawCos) and multiplies by 100, so yaw 0 gives yawSin 0 and
	            // yawCos -1, making flap -100 times posZ.
	            final double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
	            final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
	            // The vertical offset is scaled by 10, then shifted by a sine over another blended
	            // pair of player fields, scaled by 32 and by yawCamera.
	            float yModifier = (float) posY * 10.0F;
	            final float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
	            final float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
	            yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
	            // flap is divided by 3 and added to yModifier, then passed to func_76131_a with 0
	            // and 110; flapModifier is that result divided by 100.
	            final float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
	            final float flapModifier = flapBounds / 100.0F;
	            // capeSize is the share of texture height used (24/32 = 0.75) and capeWidth the
	            // share of width for one face (14/64 = 0.21875); the back face reads the next
	            // 0.21875.
	            float capeSize = (capeLength / 32.0F);
	            float capeWidth = (texWidth / 64.0F);
	
	            // Fixed at 0.95 on this branch, so the offset > 0 test below always passes; it
	            // scales both the base tilt and the per-strip angle.
	            float offset = 0.95F;

	            // Adds a -28 degree tilt about x and a 0.01 shift along z when the player is
	            // flying, func_70093_af is true and no role is in use. It comes before the flap
	            // tilt, so the two add.
	            if(PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player))
	            {
	            	GL11.glRotatef(-28.0F, 1.0F, 0.0F, 0.0F);
	            	GL11.glTranslatef(0.0F, 0.0F, 0.01F);
	            }
	            
	            if(PlayerHelper.capeMovement(player))
	            {
	                // Base tilt: flapBounds 0 gives (6+0)*0.95+6 = 11.7 degrees, and flapBounds
	                // 110 gives 116.2, capped to 90 in the else branch. When field_70701_bs is
	                // negative the same value plus 20 is used without the cap, e.g. 31.7 for
	                // flapBounds 0.
	                float rotation = (6.0F + flapBounds) * offset + 6.0F;
	            	if(player.field_70701_bs < 0.0F)
	            	{
	            		GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
	            	}
	            	else
	            	{
		                GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
	            	}
	            }
	            else
	            {
	            	// Without cape movement the cape gets only this fixed 5 degree tilt plus the
	            	// fixed per-strip angle below.
	            	GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
	            }
	            
	            // Front face, then back face using the second half of the texture
	            for(int side = 0; side < 2; ++side)
	            {
		            // Each side starts from the same matrix, so the front face's accumulated strip
		            // rotations and translations do not carry into the back face. Side 1 lists its
		            // corners in the opposite winding; with GL_CULL_FACE enabled, each face shows
		            // from one side only.
		            GL11.glPushMatrix();
	            	if(offset > 0.0F)
	            	{
	            		for(int j=0; j<sections; j++)
	            		{
		            		if(PlayerHelper.capeMovement(player))
		            		{
		                        // Per-strip angle cos(2*flapModifier)*flapModifier*0.95/1.5.
		                        // flapModifier 0.5 gives about 0.54*0.5*0.95/1.5 ≈ 0.171 degrees,
		                        // about 34 degrees over 200 strips. Above flapModifier ≈ 0.785 the
		                        // cosine turns negative and the angle is held at 0.
		                        float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;
				            	if(player.field_70701_bs < 0.0F)
				            	{
				            		// Math.cos(2.0) is about -0.416, so this adds about -0.033
				            		// degrees per strip, roughly -6.6 in total, bending against
				            		// the positive per-strip rotations.
				            		GL11.glRotatef((float) Math.cos(2.0) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
				            	}
				            	else
				            	{
		            				GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
				            	}
		            		}
		            		else
		            		{
		            			// About -0.049 degrees per strip, roughly -9.9 over all 200
		            			// strips.
		            			GL11.glRotatef((float) Math.cos(2.0) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
		            		}
	            			// One quad per strip. For strip j the vertical texture coordinate runs
	            			// from capeSize*j/200 to capeSize*(j+1)/200, so together the strips
	            			// cover 0 to capeSize.
	            			tessellator.func_78382_b();
	            			
		            		if(side == 0)
		            		{
			            		tessellator.func_78374_a(width / 2, 0, 0.0D, 0.0D, capeSize/sections * j);
			            		tessellator.func_78374_a(width / 2, length, 0.0D, 0.0D, capeSize/sections * (j+1));
			            		tessellator.func_78374_a(-width / 2, length, 0.0D, capeWidth, capeSize/sections * (j+1));
			            		tessellator.func_78374_a(-width / 2, 0, 0.0D, capeWidth, capeSize/sections * j);
		            		}
		            		else
		            		{
		            			tessellator.func_78374_a(-width / 2, length, 0.0D, capeWidth, capeSize/sections * (j+1));
			            		tessellator.func_78374_a(width / 2, length, 0.0D, capeWidth * 2, capeSize/sections * (j+1));
		            			tessellator.func_78374_a(width / 2, 0, 0.0D, capeWidth * 2, capeSize/sections * j);
		            			tessellator.func_78374_a(-width / 2, 0, 0.0D, capeWidth, capeSize/sections * j);
		            		}
		            		
		            		tessellator.func_78381_a();
		            		// Shifts along y by one strip height so the next strip starts where
		            		// this one ended. Rotations are not undone between strips, so each
		            		// strip inherits every earlier strip's angle.
		            		GL11.glTranslatef(0.0F, length, 0.0F);
	            		}
	            	}
		            GL11.glPopMatrix();
	            }
	
	            // Matches the glEnable above; the outer pop then restores the matrix from before
	            // func_78794_c.
	            GL11.glDisable(GL11.GL_CULL_FACE);
	            GL11.glPopMatrix();
        	}
        }
        else if(entity instanceof EntityStand)
        {
        	// Same texture choice and strip drawing as the player branch, but with no flap
        	// calculation and no flying tilt.
        	final EntityStand stand = (EntityStand) entity;
        	
        	if(stand.func_71124_b(3) != null)
        	{
            	final ItemStack stack = stand.func_71124_b(3);
            	// Same three-level rule as the player branch: above 3/4 of func_77958_k gives 2,
            	// above half gives 1, otherwise 0.
            	final int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
            	
            	// Same first-match order of chest checks as the player branch, applied to the
            	// stand.
            	if(SuitCheckerHelper.isWearingSupermanDCEUChest(stand))
            	{
            		if(damageAmount == 1)
            		{
            			mc.field_71446_o.func_110577_a(cape1MOS);
            		}
            		else if(damageAmount == 2)
            		{
            			mc.field_71446_o.func_110577_a(cape2MOS);
            		}
            		else
            		{
            			mc.field_71446_o.func_110577_a(cape0MOS);
            		}
            	}
            	else if(SuitCheckerHelper.isWearingSupermanASChest(stand))
            	{
            		if(damageAmount == 1)
            		{
            			mc.field_71446_o.func_110577_a(cape1AS);
            		}
            		else if(damageAmount == 2)
            		{
            			mc.field_71446_o.func_110577_a(cape2AS);
            		}
            		else
            		{
            			mc.field_71446_o.func_110577_a(cape0AS);
            		}
            	}
            	else if(SuitCheckerHelper.isWearingSupermanKingdomComeChest(stand))
            	{
            		if(damageAmount == 1)
            		{
            			mc.field_71446_o.func_110577_a(cape1Kingdom);
            		}
            		else if(damageAmount == 2)
            		{
            			mc.field_71446_o.func_110577_a(cape2Kingdom);
            		}
            		else
            		{
            			mc.field_71446_o.func_110577_a(cape0Kingdom);
            		}
            	}
            	else
            	{
            		if(damageAmount == 1)
            		{
            			mc.field_71446_o.func_110577_a(cape1);
            		}
            		else if(damageAmount == 2)
            		{
            			mc.field_71446_o.func_110577_a(cape2);
            		}
            		else
            		{
            			mc.field_71446_o.func_110577_a(cape0);
            		}
            	}
	            final Tessellator tessellator = Tessellator.field_78398_a;
	
	            GL11.glPushMatrix();
	            GL11.glEnable(GL11.GL_CULL_FACE);
	            model.field_78115_e.func_78794_c(renderValue);
	            int texWidth = 14;
	            float sections = 200.0F;
	            float width = texWidth * renderValue;
	            float length = (capeLength * renderValue)/sections;
	            final float partialTicks = LegendsClientEventHandler.renderTick;
	            GL11.glTranslatef(0.0F, -0.01F, 0.14F);

	            float capeSize = (capeLength / 32.0F);
	            float capeWidth = (texWidth / 64.0F);
	
	            // Evaluates to 1 - 0 = 1, so the offset > 0 test below always passes.
	            float offset = 1.0F - Math.min(0.0F, 1.0F);
	            
	            // Only a fixed 5 degree tilt; no per-strip rotation follows, so the 200 strips lie
	            // in one flat plane.
	            GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
	            
	            for(int side = 0; side < 2; ++side)
	            {
		            GL11.glPushMatrix();
	            	if(offset > 0.0F)
	            	{
	            		for(int j=0; j<sections; j++)
	            		{
	            			tessellator.func_78382_b();
	            			
		            		if(side == 0)
		            		{
			            		tessellator.func_78374_a(width / 2, 0, 0.0D, 0.0D, capeSize/sections * j);
			            		tessellator.func_78374_a(width / 2, length, 0.0D, 0.0D, capeSize/sections * (j+1));
			            		tessellator.func_78374_a(-width / 2, length, 0.0D, capeWidth, capeSize/sections * (j+1));
			            		tessellator.func_78374_a(-width / 2, 0, 0.0D, capeWidth, capeSize/sections * j);
		            		}
		            		else
		            		{
		            			tessellator.func_78374_a(-width / 2, length, 0.0D, capeWidth, capeSize/sections * (j+1));
			            		tessellator.func_78374_a(width / 2, length, 0.0D, capeWidth * 2, capeSize/sections * (j+1));
		            			tessellator.func_78374_a(width / 2, 0, 0.0D, capeWidth * 2, capeSize/sections * j);
		            			tessellator.func_78374_a(-width / 2, 0, 0.0D, capeWidth, capeSize/sections * j);
		            		}
		            		
		            		tessellator.func_78381_a();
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
}
