/*
 * Builds an armor model on top of ModelPlayer and draws it with a cloth cape. The constructor
 * creates many small box parts and sets their angles. It hangs them under six base parts, and
 * those base parts are attached to parts inherited from ModelPlayer. func_78088_a draws the
 * inherited model and then calls the static renderCape. renderCape picks one of three cape
 * textures from the worn chest stack and draws 200 thin strips per face, each stacked below the
 * last. For players each strip is turned slightly, so the cape bends with an interpolated position
 * difference and body yaw; for an EntityStand it hangs straight.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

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

public class ModelLegacyKryptonianV1 extends ModelPlayer
{
	/**
	 * The three cape textures; renderCape picks one by comparing the chest stack's func_77960_j
	 * value with thresholds taken from its func_77958_k value, and cape0 is used below the halfway
	 * threshold.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/legacy/kryptonian_v1/cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/legacy/kryptonian_v1/cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/legacy/kryptonian_v1/cape_2.png");
	
	/**
	 * All parts below are created in the constructor. Only the six base parts are attached to
	 * inherited fields; every other part is passed to func_78792_a on one of those six.
	 */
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
	/**
	 * Built in its field initializer instead of the constructor body. Java runs field initializers
	 * after super returns and before the body, so the first statements below can set it up
	 * directly.
	 */
	public ModelRenderer LogoS8 = new ModelRenderer(this, 0, 32);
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
	public ModelRenderer LogoBottomMore1;
	public ModelRenderer LogoBottomMore2;
	public ModelRenderer CapeM1;
	public ModelRenderer SymbolBelt1;
	public ModelRenderer SymbolBelt2;
	public ModelRenderer SymbolBelt3;
	public ModelRenderer SymbolBelt4;
	public ModelRenderer CapeM2;
	public ModelRenderer Cape4;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle6;
	public ModelRenderer Muscle4;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle5;
	public ModelRenderer Muscle3;
	public ModelRenderer Muscle6_1;
	public ModelRenderer Muscle6_2;


	public ModelLegacyKryptonianV1(float expand) 
	{
		// expand is handed to ModelPlayer as it is, while every part created here passes 0.0F as
		// the last argument of func_78790_a.
		super(expand, 0, 150, 100);
		// Each part follows the same steps: construct it with two texture offsets, call
		// func_78793_a with 0, 0, 0 (every part in this constructor uses the origin), call
		// func_78790_a with a box corner, integer sizes and 0.0F, and optionally call
		// setRotateAngle.
		this.LogoS8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS8.func_78790_a(-1.13F, 3.0F, -1.56F, 3, 1, 1, 0.0F);
		// -0.34906584 is -π/9 and 0.12217305 is 7π/180; every angle in this constructor is a whole
		// multiple of π/180.
		setRotateAngle(LogoS8, -0.34906584F, 0.0F, 0.12217305F);
		this.LogoS15 = new ModelRenderer(this, 0, 32);
		this.LogoS15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS15.func_78790_a(-1.35F, 3.17F, -1.49F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS15, -0.34906584F, 0.0F, 0.34906584F);
		this.Logo14 = new ModelRenderer(this, 1, 32);
		this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo14.func_78790_a(-4.73F, 3.27F, -1.85F, 1, 1, 1, 0.0F);
		// 0.7853982 is π/4. The Logo side pieces come in pairs with opposite x and opposite
		// angles, such as Logo14 here and Logo15 below.
		setRotateAngle(Logo14, -0.0F, -0.17453292F, -0.7853982F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		// field_78809_i is set on most parts that have a twin with the same texture offsets and a
		// mirrored x range. LeftArm pairs with RightArm at (40, 16), and Pec2, spanning 0.2 to
		// 4.2, pairs with Pec1, spanning -4.2 to -0.2.
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.LogoS9 = new ModelRenderer(this, 0, 32);
		this.LogoS9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS9.func_78790_a(2.06F, 3.08F, -1.97F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS9, 0.0F, 0.2617994F, 0.17453292F);
		this.LogoS10 = new ModelRenderer(this, 0, 32);
		this.LogoS10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS10.func_78790_a(-0.6F, 4.32F, -0.95F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS10, -0.34906584F, 0.0F, -0.2617994F);
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.LogoS17 = new ModelRenderer(this, 17, 32);
		this.LogoS17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS17.func_78790_a(-3.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS17, 0.2617994F, 0.0F, -1.012291F);
		this.Logo15 = new ModelRenderer(this, 1, 32);
		this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo15.func_78790_a(3.73F, 3.37F, -1.86F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo15, -0.0F, 0.17453292F, 0.7853982F);
		// Pairs with SymbolBelt2: x -8.5 against 7.5, and angle -π/4 against π/4.
		this.SymbolBelt3 = new ModelRenderer(this, 0, 84);
		this.SymbolBelt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.SymbolBelt3.func_78790_a(-8.5F, 6.5F, -2.36F, 1, 2, 1, 0.0F);
		setRotateAngle(SymbolBelt3, 0.0F, 0.0F, -0.7853982F);
		this.Logo16 = new ModelRenderer(this, 17, 33);
		this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo16.func_78790_a(3.13F, 2.9F, -2.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo16, 0.0F, 0.08726646F, 0.7853982F);
		this.Pec2 = new ModelRenderer(this, 0, 39);
		this.Pec2.field_78809_i = true;
		this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Pec2.func_78790_a(0.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
		setRotateAngle(Pec2, 0.0F, -0.0F, 0.034906585F);
		this.Belt5 = new ModelRenderer(this, 0, 84);
		this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		// Belt5, Belt1 and Belt3_1 sit at heights 9.73 to 10.2, near the bottom of Body's 12-high
		// box.
		this.Belt5.func_78790_a(-1.0F, 9.73F, -2.4F, 2, 1, 1, 0.0F);
		this.LogoS12 = new ModelRenderer(this, 0, 32);
		this.LogoS12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS12.func_78790_a(-2.5F, 0.7F, -3.17F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS12, 0.0F, 0.2617994F, -0.43633232F);
		this.Belt3 = new ModelRenderer(this, 0, 63);
		this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		// Belt2 at x -4.2 and Belt3 at 3.2 are one wide and four deep, covering the sides between
		// the front and back belt strips.
		this.Belt3.func_78790_a(3.2F, 10.2F, -2.0F, 1, 1, 4, 0.0F);
		this.LogoS3 = new ModelRenderer(this, 0, 32);
		this.LogoS3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS3.func_78790_a(0.12F, 1.4F, -2.46F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS3, 0.0F, 0.2617994F, -0.61086524F);
		this.Muscle2 = new ModelRenderer(this, 60, 35);
		this.Muscle2.field_78809_i = true;
		this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		this.Logo9 = new ModelRenderer(this, 14, 32);
		this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo9.func_78790_a(-1.0F, 3.9F, -2.53F, 2, 1, 1, 0.0F);
		this.LogoS11 = new ModelRenderer(this, 0, 32);
		this.LogoS11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS11.func_78790_a(-1.4F, 4.32F, -1.02F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS11, -0.34906584F, 0.0F, 0.0F);
		this.Muscle5 = new ModelRenderer(this, 70, 35);
		this.Muscle5.field_78809_i = true;
		this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
		this.Belt3_1 = new ModelRenderer(this, 0, 80);
		this.Belt3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt3_1.func_78790_a(-4.0F, 10.2F, 1.2F, 8, 1, 1, 0.0F);
		this.Muscle3 = new ModelRenderer(this, 60, 35);
		this.Muscle3.field_78809_i = true;
		this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		this.Logo7 = new ModelRenderer(this, 14, 32);
		this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo7.func_78790_a(-3.0F, 1.9F, -2.54F, 6, 1, 1, 0.0F);
		this.Ab1 = new ModelRenderer(this, 4, 49);
		this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
		setRotateAngle(Ab1, 0.0F, -0.0F, 0.05235988F);
		this.Muscle4 = new ModelRenderer(this, 60, 35);
		this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		this.LogoS22 = new ModelRenderer(this, 0, 32);
		this.LogoS22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS22.func_78790_a(-1.29F, 2.0F, -2.44F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS22, 0.0F, -0.2617994F, 0.6981317F);
		this.Logo11 = new ModelRenderer(this, 17, 32);
		this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo11.func_78790_a(-4.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
		setRotateAngle(Logo11, 0.0F, -0.08726646F, -0.7853982F);
		this.SymbolBelt2 = new ModelRenderer(this, 0, 84);
		this.SymbolBelt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.SymbolBelt2.func_78790_a(7.5F, 6.5F, -2.36F, 1, 2, 1, 0.0F);
		setRotateAngle(SymbolBelt2, 0.0F, 0.0F, 0.7853982F);
		this.Logo2 = new ModelRenderer(this, 0, 32);
		this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo2.func_78790_a(-2.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
		setRotateAngle(Logo2, 0.0F, -0.0F, 0.61086524F);
		this.Muscle6_2 = new ModelRenderer(this, 82, 42);
		this.Muscle6_2.field_78809_i = true;
		this.Muscle6_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle6_2.func_78790_a(1.4F, 1.0F, -1.4F, 1, 5, 3, 0.0F);
		this.Logo1 = new ModelRenderer(this, 0, 32);
		this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo1.func_78790_a(-3.0F, -0.05F, -2.63F, 6, 1, 1, 0.0F);
		setRotateAngle(Logo1, 0.17453292F, -0.0F, 0.0F);
		this.Cape5 = new ModelRenderer(this, 20, 40);
		this.Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape5.func_78790_a(2.35F, -2.8F, 1.25F, 2, 2, 1, 0.0F);
		setRotateAngle(Cape5, 0.0F, 0.0F, 0.61086524F);
		this.LogoS4 = new ModelRenderer(this, 0, 32);
		this.LogoS4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS4.func_78790_a(1.2F, 0.82F, -3.06F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS4, 0.0F, -0.2617994F, 0.0F);
		this.SymbolBelt1 = new ModelRenderer(this, 0, 84);
		this.SymbolBelt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.SymbolBelt1.func_78790_a(-5.8F, 8.52F, -2.38F, 1, 1, 1, 0.0F);
		setRotateAngle(SymbolBelt1, 0.0F, 0.0F, -0.61086524F);
		this.LogoS1 = new ModelRenderer(this, 0, 32);
		this.LogoS1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS1.func_78790_a(-0.8F, -0.1F, -2.82F, 2, 1, 1, 0.0F);
		setRotateAngle(LogoS1, 0.34906584F, -0.0F, 0.0F);
		this.Logo17 = new ModelRenderer(this, 14, 32);
		this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo17.func_78790_a(-2.06F, 0.9F, -2.54F, 5, 1, 1, 0.0F);
		this.Muscle6_1 = new ModelRenderer(this, 82, 42);
		this.Muscle6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle6_1.func_78790_a(-2.4F, 1.0F, -1.4F, 1, 5, 3, 0.0F);
		this.LogoS13 = new ModelRenderer(this, 0, 32);
		this.LogoS13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS13.func_78790_a(2.8F, 2.0F, -1.95F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS13, -0.34906584F, 0.0F, 0.61086524F);
		this.Logo12 = new ModelRenderer(this, 1, 32);
		this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo12.func_78790_a(3.73F, -1.4F, -1.82F, 1, 5, 1, 0.0F);
		setRotateAngle(Logo12, 0.0F, 0.17453292F, 0.7853982F);
		this.Ab6 = new ModelRenderer(this, 0, 49);
		this.Ab6.field_78809_i = true;
		this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
		setRotateAngle(Ab6, 0.0F, -0.0F, -0.05235988F);
		this.LogoS20 = new ModelRenderer(this, 0, 32);
		this.LogoS20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS20.func_78790_a(-1.35F, 4.32F, -0.95F, 2, 1, 1, 0.0F);
		setRotateAngle(LogoS20, -0.34906584F, 0.0F, -0.0F);
		this.Cape2 = new ModelRenderer(this, 40, 40);
		this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape2.func_78790_a(2.35F, -2.8F, -2.5F, 2, 2, 1, 0.0F);
		setRotateAngle(Cape2, 0.0F, 0.0F, 0.61086524F);
		this.LogoS5 = new ModelRenderer(this, 0, 32);
		this.LogoS5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS5.func_78790_a(1.36F, 0.12F, -3.09F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS5, 0.0F, -0.2617994F, 0.34906584F);
		this.Logo18 = new ModelRenderer(this, 14, 32);
		this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo18.func_78790_a(-2.94F, 0.9F, -2.54F, 1, 1, 1, 0.0F);
		this.LogoBottomMore2 = new ModelRenderer(this, 0, 39);
		this.LogoBottomMore2.field_78809_i = true;
		this.LogoBottomMore2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoBottomMore2.func_78790_a(-5.2F, 1.35F, -2.44F, 1, 3, 1, 0.0F);
		setRotateAngle(LogoBottomMore2, 0.0F, 0.0F, -0.87266463F);
		this.LogoS21 = new ModelRenderer(this, 0, 32);
		this.LogoS21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS21.func_78790_a(-2.65F, 2.2F, -2.12F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS21, 0.0F, -0.2617994F, 0.17453292F);
		this.LogoS2 = new ModelRenderer(this, 0, 32);
		this.LogoS2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS2.func_78790_a(1.3F, 1.75F, -1.86F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS2, -0.34906584F, -0.017453292F, 0.0F);
		this.Ab3 = new ModelRenderer(this, 0, 49);
		this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
		setRotateAngle(Ab3, 0.0F, -0.0F, 0.05235988F);
		this.LogoBottomMore1 = new ModelRenderer(this, 0, 39);
		this.LogoBottomMore1.field_78809_i = true;
		this.LogoBottomMore1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoBottomMore1.func_78790_a(4.2F, 1.35F, -2.46F, 1, 3, 1, 0.0F);
		setRotateAngle(LogoBottomMore1, 0.0F, 0.0F, 0.87266463F);
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Ab5 = new ModelRenderer(this, 0, 49);
		this.Ab5.field_78809_i = true;
		this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
		setRotateAngle(Ab5, 0.0F, -0.0F, -0.05235988F);
		this.Ab2 = new ModelRenderer(this, 4, 49);
		this.Ab2.field_78809_i = true;
		this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
		setRotateAngle(Ab2, 0.0F, -0.0F, -0.05235988F);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Cape4 = new ModelRenderer(this, 20, 40);
		this.Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape4.func_78790_a(-4.35F, -2.8F, 1.25F, 2, 2, 1, 0.0F);
		setRotateAngle(Cape4, 0.0F, 0.0F, -0.61086524F);
		this.Pec1 = new ModelRenderer(this, 0, 39);
		this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Pec1.func_78790_a(-4.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
		setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);
		this.LogoS19 = new ModelRenderer(this, 17, 32);
		this.LogoS19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS19.func_78790_a(2.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS19, 0.2617994F, -0.0F, 1.012291F);
		this.Logo8 = new ModelRenderer(this, 14, 32);
		this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo8.func_78790_a(-2.0F, 2.9F, -2.54F, 4, 1, 1, 0.0F);
		this.CapeM1 = new ModelRenderer(this, 40, 40);
		this.CapeM1.func_78793_a(0.0F, 0.0F, 0.0F);
		// CapeM1 and CapeM2 mirror each other: x 2.25 against -4.35 with angles 0.61086524 and
		// -0.61086524 (7π/36).
		this.CapeM1.func_78790_a(2.25F, -3.2F, -2.0F, 2, 2, 4, 0.0F);
		setRotateAngle(CapeM1, 0.0F, 0.0F, 0.61086524F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.LogoS18 = new ModelRenderer(this, 17, 32);
		this.LogoS18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS18.func_78790_a(2.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS18, 0.2617994F, -0.0F, 1.012291F);
		this.Logo3 = new ModelRenderer(this, 0, 32);
		this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo3.func_78790_a(1.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
		setRotateAngle(Logo3, 0.0F, 0.0F, -0.61086524F);
		this.Belt2 = new ModelRenderer(this, 0, 63);
		this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt2.func_78790_a(-4.2F, 10.2F, -2.0F, 1, 1, 4, 0.0F);
		this.Muscle6 = new ModelRenderer(this, 70, 35);
		this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
		this.LogoS16 = new ModelRenderer(this, 17, 32);
		this.LogoS16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS16.func_78790_a(-3.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS16, 0.2617994F, 0.0F, -1.012291F);
		this.LogoS7 = new ModelRenderer(this, 0, 32);
		this.LogoS7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS7.func_78790_a(-1.5F, -0.1F, -2.82F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS7, 0.34906584F, -0.0F, 0.0F);
		this.SymbolBelt4 = new ModelRenderer(this, 0, 84);
		this.SymbolBelt4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.SymbolBelt4.func_78790_a(4.8F, 8.52F, -2.38F, 1, 1, 1, 0.0F);
		setRotateAngle(SymbolBelt4, 0.0F, 0.0F, 0.61086524F);
		this.Muscle1 = new ModelRenderer(this, 60, 35);
		this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		this.CapeM2 = new ModelRenderer(this, 40, 40);
		this.CapeM2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CapeM2.func_78790_a(-4.35F, -3.2F, -2.0F, 2, 2, 4, 0.0F);
		setRotateAngle(CapeM2, 0.0F, 0.0F, -0.61086524F);
		this.Cape3 = new ModelRenderer(this, 20, 40);
		this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape3.func_78790_a(-4.35F, -2.8F, -2.5F, 2, 2, 1, 0.0F);
		setRotateAngle(Cape3, 0.0F, 0.0F, -0.61086524F);
		this.Cape = new ModelRenderer(this, 53, 52);
		this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
		// A depth of 0 makes this an 11 by 22 flat sheet, tilted by 0.19198622 (11π/180).
		this.Cape.func_78790_a(-5.5F, 0.5F, 2.2F, 11, 22, 0, 0.0F);
		setRotateAngle(Cape, 0.19198622F, -0.0F, 0.0F);
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Logo13 = new ModelRenderer(this, 17, 33);
		this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo13.func_78790_a(3.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
		setRotateAngle(Logo13, 0.0F, 0.08726646F, 0.7853982F);
		this.LogoS6 = new ModelRenderer(this, 0, 32);
		this.LogoS6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS6.func_78790_a(-1.29F, 1.6F, -2.44F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoS6, 0.0F, -0.2617994F, 0.6981317F);
		this.Ab4 = new ModelRenderer(this, 0, 49);
		this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
		setRotateAngle(Ab4, 0.0F, -0.0F, 0.05235988F);
		this.Logo4 = new ModelRenderer(this, 1, 32);
		this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo4.func_78790_a(-4.73F, -1.4F, -1.84F, 1, 5, 1, 0.0F);
		setRotateAngle(Logo4, -0.0F, -0.17453292F, -0.7853982F);
		this.Belt1 = new ModelRenderer(this, 0, 80);
		this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt1.func_78790_a(-4.0F, 10.2F, -2.2F, 8, 1, 1, 0.0F);

		// Logo, Belt, Ab, Pec, Symbol and small cape pieces go under Body. The Muscle pieces go
		// elsewhere: Muscle1, 4 and 6 under RightArm, Muscle2, 3 and 5 under LeftArm, Muscle6_1
		// under RightLeg and Muscle6_2 under LeftLeg.
		this.Body.func_78792_a(LogoS8);
		this.Body.func_78792_a(LogoS15);
		this.Body.func_78792_a(Logo14);
		this.Body.func_78792_a(LogoS9);
		this.Body.func_78792_a(LogoS10);
		this.Body.func_78792_a(LogoS17);
		this.Body.func_78792_a(Logo15);
		this.Body.func_78792_a(SymbolBelt3);
		this.Body.func_78792_a(Logo16);
		this.Body.func_78792_a(Pec2);
		this.Body.func_78792_a(Belt5);
		this.Body.func_78792_a(LogoS12);
		this.Body.func_78792_a(Belt3);
		this.Body.func_78792_a(LogoS3);
		this.LeftArm.func_78792_a(Muscle2);
		this.Body.func_78792_a(Logo9);
		this.Body.func_78792_a(LogoS11);
		this.LeftArm.func_78792_a(Muscle5);
		this.Body.func_78792_a(Belt3_1);
		this.LeftArm.func_78792_a(Muscle3);
		this.Body.func_78792_a(Logo7);
		this.Body.func_78792_a(Ab1);
		this.RightArm.func_78792_a(Muscle4);
		this.Body.func_78792_a(LogoS22);
		this.Body.func_78792_a(Logo11);
		this.Body.func_78792_a(SymbolBelt2);
		this.Body.func_78792_a(Logo2);
		this.LeftLeg.func_78792_a(Muscle6_2);
		this.Body.func_78792_a(Logo1);
		this.Body.func_78792_a(Cape5);
		this.Body.func_78792_a(LogoS4);
		this.Body.func_78792_a(SymbolBelt1);
		this.Body.func_78792_a(LogoS1);
		this.Body.func_78792_a(Logo17);
		this.RightLeg.func_78792_a(Muscle6_1);
		this.Body.func_78792_a(LogoS13);
		this.Body.func_78792_a(Logo12);
		this.Body.func_78792_a(Ab6);
		this.Body.func_78792_a(LogoS20);
		this.Body.func_78792_a(Cape2);
		this.Body.func_78792_a(LogoS5);
		this.Body.func_78792_a(Logo18);
		this.Body.func_78792_a(LogoBottomMore2);
		this.Body.func_78792_a(LogoS21);
		this.Body.func_78792_a(LogoS2);
		this.Body.func_78792_a(Ab3);
		this.Body.func_78792_a(LogoBottomMore1);
		this.Body.func_78792_a(Ab5);
		this.Body.func_78792_a(Ab2);
		this.Body.func_78792_a(Cape4);
		this.Body.func_78792_a(Pec1);
		this.Body.func_78792_a(LogoS19);
		this.Body.func_78792_a(Logo8);
		this.Body.func_78792_a(CapeM1);
		this.Body.func_78792_a(LogoS18);
		this.Body.func_78792_a(Logo3);
		this.Body.func_78792_a(Belt2);
		this.RightArm.func_78792_a(Muscle6);
		this.Body.func_78792_a(LogoS16);
		this.Body.func_78792_a(LogoS7);
		this.Body.func_78792_a(SymbolBelt4);
		this.RightArm.func_78792_a(Muscle1);
		this.Body.func_78792_a(CapeM2);
		this.Body.func_78792_a(Cape3);
		this.Body.func_78792_a(Logo13);
		this.Body.func_78792_a(LogoS6);
		this.Body.func_78792_a(Ab4);
		this.Body.func_78792_a(Logo4);
		this.Body.func_78792_a(Belt1);

		// These six calls are the only link between the new parts and the fields inherited from
		// ModelPlayer.
		this.field_78116_c.func_78792_a(Head);
		this.field_78115_e.func_78792_a(Body);
		this.field_78113_g.func_78792_a(LeftArm);
		this.field_78112_f.func_78792_a(RightArm);
		this.field_78124_i.func_78792_a(LeftLeg);
		this.field_78123_h.func_78792_a(RightLeg);
	}
	
	/**
	 * The result depends on the kind of entity. A morphed player gets nothing drawn by this model.
	 * An unmorphed player is drawn inside a pushed matrix with a cape of length 30. Any other
	 * entity is drawn with length 24.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			// A morphed player fails this test and falls through, so neither the inherited model
			// nor the cape is drawn.
			if(!MorphHelper.isMorphed(player))
			{
				// Transparent players are drawn with alpha blending, and the alpha comes from
				// LegendsProperties.TRANSPARENCY for that player.
				if(PlayerHelper.isTransparent(player))
				{
					GL11.glPushMatrix();
					{
						// Blending and color are set before super draws, so the model and the cape
						// both use the player's alpha.
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
						super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
						// func_78087_a runs after super's draw with the same arguments. The cape
						// is then drawn last, inside the same pushed matrix.
						func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
						// Calls the static renderCape with this model, so the armorSlot check in
						// renderCape applies to this instance.
						this.renderCape(this, entity, 30);
						// Blending is turned off and the color reset to opaque white, so later
						// draws are not left translucent.
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					}
					GL11.glPopMatrix();
				}else{
					GL11.glPushMatrix();
					{
						// Blending is turned off so this path draws the model opaque, whatever
						// state earlier draws left behind.
						GL11.glDisable(GL11.GL_BLEND);
						super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
						func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
						this.renderCape(this, entity, 30);
					}
					GL11.glPopMatrix();
				}
			}
		}else{
			// Other entities are drawn without a matrix push and without blend changes.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Only living entities reach the cape call. renderCape then draws only for
			// EntityStand, so other living entities end up with no cape.
			if(entity instanceof EntityLivingBase)
				this.renderCape(this, entity, 24);
		}
	}
    /**
     * Sets the rotation of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // The values are stored as given. Every caller in this file passes multiples of π/180,
        // such as π/4 for 0.7853982.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * Static, so any ModelPlayer can be passed in; the model supplies armorSlot and field_78115_e.
     * capeLength sets both the drawn length and the span of texture covered.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// Any armorSlot other than 1 returns at once, so models for other armor pieces draw no
		// cape.
		if(model.armorSlot != 1)
			return;
		// One sixteenth, used to turn texel counts into model units; a texWidth of 14 becomes a
		// width of 0.875.
		float renderValue = 1 / 16F;
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity; 
			LegendsHelper.getCharacterFromArmor(player, 2);
			// With no stack from func_82169_q(2), nothing is drawn and the matrix stack is not
			// touched.
			if(player.func_82169_q(2) != null)
			{
				ItemStack rchestStack = player.func_82169_q(2);
				// The result is 2 when the first value exceeds three quarters of the second, and 1
				// when it only exceeds half, using integer division. For a second value of 100 the
				// limits are 75 and 50, so 80 gives cape2, 60 gives cape1 and 50 gives cape0. A
				// second value of 0 puts both limits at 0, so any positive first value gives 2.
				int damageAmount = rchestStack.func_77960_j() > rchestStack.func_77958_k() / 2 + rchestStack.func_77958_k() / 4 ? 2 : rchestStack.func_77960_j() > rchestStack.func_77958_k() / 2 ? 1 : 0;            
				if (damageAmount == 1)
				{
					mc.field_71446_o.func_110577_a(cape1);
				} else if (damageAmount == 2)
                    mc.field_71446_o.func_110577_a(cape2);
                else
                	mc.field_71446_o.func_110577_a(cape0);
				
				Tessellator tessellator = Tessellator.field_78398_a;
			    GL11.glPushMatrix();
			    {
			    	// Culling is on because each strip is sent twice with opposite winding. With
			    	// culling, each face shows its own texture band and the two faces do not draw
			    	// over each other.
			    	GL11.glEnable(GL11.GL_CULL_FACE);
			    	
			    	// Called on field_78115_e, the part that Body hangs from, with the 1/16 scale,
			    	// before any cape geometry is sent.
			    	model.field_78115_e.func_78794_c(renderValue);
			        int texWidth = 14;
			        float sections = 200;
			        float width = texWidth * renderValue;
			        // Each of the 200 sections is capeLength/16/200 tall. For 30 that is 0.009375,
			        // which adds up to 1.875 over the whole cape.
			        float length = capeLength * renderValue / sections;
			        
			        // Partial ticks come from a static field rather than a parameter, so
			        // interpolation uses whatever value that handler last stored.
			        float partialTicks = LegendsClientEventHandler.renderTick;
			        
			        // Moves the origin 0.01 along -y and 0.14 along +z before any rotation, so
			        // every strip starts from there.
			        GL11.glTranslatef(0, -0.01f, 0.14f);
			        // Each axis is the first interpolated triple minus the second, and each value
			        // is prev + (current - prev) * partialTicks. For example, prev 10, current 12
			        // and partialTicks 0.5 give 11.
			        double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
			        double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
			        double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
			        float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
			        // Yaw is converted from degrees by π/180 before the sine. The cosine is
			        // negated, so (yawSin, yawCos) is the direction used in flap below.
			        double yawSin = (double)MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
			        double yawCos = (double)(-MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F));
			        // The vertical difference is weighted by 10. The horizontal part is weighted
			        // by 100 below and later divided by 3.
			        float yModifier = (float)posY * 10.0F;
			        // Projects the horizontal difference onto the yaw direction. At yaw 0 the
			        // direction is (0, -1), so a posZ of -0.3 gives a flap of 30.
			        float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
			        float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
			        // Adds a bob term: the sine of 1.5 times an interpolated value, times 32,
			        // times the interpolated yawCamera. When yawCamera is 0 the term vanishes.
			        yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
			        // Kept between 0 and 110 by func_76131_a. A flap of 60 and a yModifier of 10
			        // give 60/3 + 10 = 30, so flapModifier is 0.3; a negative sum gives 0.
			        float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
			        float flapModifier = flapBounds / 100.0F;
			        // capeSize is the share of texture height the cape covers (30/32 = 0.9375).
			        // capeWidth is the share of texture width each face uses (14/64 = 0.21875).
			        float capeSize = capeLength / 32f;
			        float capeWidth = texWidth / 64f;
			        
			        // offset scales the base tilt and each strip's bend by 0.95, and the segment
			        // loop runs only while it is above 0.
			        float offset = 0.95f;
			        
			        // Flying while func_70093_af holds, with no role in use, tilts the whole cape
			        // by -28 about x and nudges it 0.01 along z.
			        if(PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player))
			        {
		        		GL11.glRotatef(-28, 1F, 0F, 0F);
		        		GL11.glTranslatef(0, 0, 0.01f);
			        }
			        
			        // Without cape movement the cape only gets a fixed 5 tilt about x. With it,
			        // the tilt follows flapBounds: 30 gives (6 + 30) * 0.95 + 6 = 40.2.
			        if(PlayerHelper.capeMovement(player))
			        {
			        	float rotation = (6.0F + flapBounds) * offset + 6.0F;
			        	// A negative field_70701_bs adds 20 and skips the cap of 90, so a
			        	// flapBounds of 30 gives 60.2 and 110 gives 136.2. Otherwise 110 would
			        	// give 116.2, which is capped to 90.
			        	if(player.field_70701_bs < 0.0F)
			        		GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20F, 1F, 0F, 0F);
			        	else
			        		GL11.glRotatef(rotation > 90 ? 90 : rotation, 1F, 0F, 0F);
			        }else GL11.glRotatef(5.0F, 1F, 0F, 0F);
			        
			        // Two passes draw the front and back faces. Each pass pushes its own matrix so
			        // both start at the same top edge, since the loop moves the matrix down after
			        // every strip.
			        for(int side = 0; side < 2; ++side)
			        {
			            GL11.glPushMatrix();
			            {
			                // offset is fixed at 0.95 in this path, so the loop always runs 200
			                // times.
			                if(offset > 0.0F)
			                    for(int j = 0; j < sections; ++j)
			                    {
			                    	// The bends add up, because each rotation stacks on all
			                    	// earlier ones. A flapModifier of 0.3 gives cos(0.6) * 0.3 *
			                    	// 0.95 / 1.5 ≈ 0.157 per strip, about 31 over 200 strips.
			                    	if(PlayerHelper.capeMovement(player))
				                	{
						                // The cosine turns negative once flapModifier passes π/4
						                // (a flapBounds above about 78.5). The else branch below
						                // then lowers any negative rotation to 0.
						                float rotation = (float)Math.cos((double)flapModifier * 2) * flapModifier / 1 * offset / 1.5F;
						                // For a negative field_70701_bs each strip turns by cos(2)
						                // * 0.95 / 12 ≈ -0.033, about -6.6 over the cape. Without
						                // cape movement the divisor is 8, giving about -0.049 per
						                // strip and -9.9 in total.
						                if(player.field_70701_bs < 0.0F)
						                	GL11.glRotatef((float)Math.cos((double)2) * offset / 12F, 1.0f, 0.0f, 0.0f);
						                else
						                	GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0f, 0.0f, 0.0f);
				                	}else GL11.glRotatef((float)Math.cos((double)2) * offset / 8F, 1.0f, 0.0f, 0.0f);
			                    	
			                        // Each strip is its own batch, started with func_78382_b and
			                        // ended with func_78381_a, so the matrix can change between
			                        // strips.
			                        tessellator.func_78382_b();
			                        if(side == 0)
			                        {
			                            // On the front face the last two arguments run from 0 at x
			                            // = width/2 to capeWidth at -width/2, stepping by
			                            // capeSize/200 per strip. For j = 10 and capeLength 30
			                            // that step range is 0.046875 to 0.0515625.
			                            tessellator.func_78374_a(width / 2, 0.0, 0.0, 0, (capeSize / sections) * j);
			                            tessellator.func_78374_a(width / 2, length, 0.0, 0, (capeSize / sections) * (j + 1));
			                            tessellator.func_78374_a(-width / 2, length, 0.0, capeWidth, (capeSize / sections) * (j + 1));
			                            tessellator.func_78374_a(-width / 2, 0.0, 0.0, capeWidth, (capeSize / sections) * j);
			                        } else
			                        {
			                            // The back face lists its corners in the opposite winding
			                            // and takes its last two arguments from the band capeWidth
			                            // to 2 * capeWidth.
			                            tessellator.func_78374_a(-width / 2, length, 0.0, capeWidth, (capeSize / sections) * (j + 1));
			                            tessellator.func_78374_a(width / 2, length, 0.0, capeWidth * 2, (capeSize / sections) * (j + 1));
			                            tessellator.func_78374_a(width / 2, 0.0, 0.0, capeWidth * 2, (capeSize / sections) * j);
			                            tessellator.func_78374_a(-width / 2, 0.0, 0.0, capeWidth, (capeSize / sections) * j);
			                        }
			                        tessellator.func_78381_a();
			                        // Moving down one section after each strip makes the next
			                        // strip start at this one's bottom edge, under every rotation
			                        // applied so far.
			                        GL11.glTranslatef(0.0F, length, 0.0F);
			                    }
			            }
			            GL11.glPopMatrix();
			        }
			        // Culling is turned off again before the outer pop.
			        GL11.glDisable(GL11.GL_CULL_FACE);
			    }
			    GL11.glPopMatrix();
			}
		}else if(entity instanceof EntityStand)
		{
			// A stand's stack comes from func_71124_b(3), where a player's comes from slot 2; the
			// same thresholds and textures then apply.
			EntityStand stand = (EntityStand) entity;
			
			if(stand.func_71124_b(3) != null)
			{
				ItemStack rchestStack = stand.func_71124_b(3);
				int damageAmount = rchestStack.func_77960_j() > rchestStack.func_77958_k() / 2 + rchestStack.func_77958_k() / 4 ? 2 : rchestStack.func_77960_j() > rchestStack.func_77958_k() / 2 ? 1 : 0;            
				if (damageAmount == 1)
				{
					mc.field_71446_o.func_110577_a(cape1);
				} else if (damageAmount == 2)
                    mc.field_71446_o.func_110577_a(cape2);
                else
                	mc.field_71446_o.func_110577_a(cape0);
				
				Tessellator tessellator = Tessellator.field_78398_a;
			    GL11.glPushMatrix();
			    {
			    	GL11.glEnable(GL11.GL_CULL_FACE);
			    	
			    	model.field_78115_e.func_78794_c(renderValue);
			        int texWidth = 14;
			        float sections = 200;
			        float width = texWidth * renderValue;
			        float length = capeLength * renderValue / sections;
			        
			        float partialTicks = LegendsClientEventHandler.renderTick;
			        
			        GL11.glTranslatef(0, -0.01f, 0.14f);
			        float capeSize = capeLength / 32f;
			        float capeWidth = texWidth / 64f;
			        
			        // Evaluates to 1 - 0 = 1, so the segment loop below always runs.
			        float offset = 1.0F - Math.min(0.0F, 1.0F);
			        
			        // Stands get only this fixed 5 tilt and no per-strip bend, so the cape is a
			        // straight sheet capeLength/16 long; 24 gives 1.5.
			        GL11.glRotatef(5.0F, 1F, 0F, 0F);
			        
			        for(int side = 0; side < 2; ++side)
			        {
			            GL11.glPushMatrix();
			            {
			                if(offset > 0.0F)
			                    for(int j = 0; j < sections; ++j)
			                    {
			                        tessellator.func_78382_b();
			                        if(side == 0)
			                        {
			                            tessellator.func_78374_a(width / 2, 0.0, 0.0, 0, (capeSize / sections) * j);
			                            tessellator.func_78374_a(width / 2, length, 0.0, 0, (capeSize / sections) * (j + 1));
			                            tessellator.func_78374_a(-width / 2, length, 0.0, capeWidth, (capeSize / sections) * (j + 1));
			                            tessellator.func_78374_a(-width / 2, 0.0, 0.0, capeWidth, (capeSize / sections) * j);
			                        } else
			                        {
			                            tessellator.func_78374_a(-width / 2, length, 0.0, capeWidth, (capeSize / sections) * (j + 1));
			                            tessellator.func_78374_a(width / 2, length, 0.0, capeWidth * 2, (capeSize / sections) * (j + 1));
			                            tessellator.func_78374_a(width / 2, 0.0, 0.0, capeWidth * 2, (capeSize / sections) * j);
			                            tessellator.func_78374_a(-width / 2, 0.0, 0.0, capeWidth, (capeSize / sections) * j);
			                        }
			                        tessellator.func_78381_a();
			                        // Stacks strips the same way as the player path; with
			                        // capeLength 24 from func_78088_a each strip is 0.0075 tall.
			                        GL11.glTranslatef(0.0F, length, 0.0F);
			                    }
			            }
			            GL11.glPopMatrix();
			        }
			        // Culling is turned off before the outer pop, as in the player path.
			        GL11.glDisable(GL11.GL_CULL_FACE);
			    }
			    GL11.glPopMatrix();
			}
		}
	}

}
