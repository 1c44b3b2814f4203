/*
 * Builds an armor model on top of ModelPlayer and draws it, including a cape for players and
 * EntityStand entities. The constructor creates many extra ModelRenderer parts. Each gets a
 * texture offset, func_78793_a and func_78790_a calls and often a fixed rotation, then is passed
 * to func_78792_a on Body or a limb, and those six base parts are passed on to inherited fields.
 * func_78088_a decides per entity whether to draw, optionally wraps drawing in alpha blending,
 * then draws the inherited model and calls renderCape with a length of 22. renderCape picks one of
 * three textures from how worn an item stack is and draws 200 thin strips per side, each tilted a
 * little further than the last. For players the tilt comes from interpolated motion values and the
 * shared LegendsClientEventHandler.renderTick; for a stand the cape hangs straight.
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

public class ModelLegacyKryptonianV3 extends ModelPlayer {
	/**
	 * Three cape textures; renderCape binds cape0, cape1 or cape2 according to the wear level it
	 * computes from an item stack.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/legacy/kryptonian_v3/cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/legacy/kryptonian_v3/cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/legacy/kryptonian_v3/cape_2.png");

	/**
	 * Base parts; the constructor passes each to func_78792_a on exactly one inherited field_
	 * part, and the detail parts below are passed to these.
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
	 * Unlike the others this part is created in its field initializer, which runs after super(...)
	 * returns and before the constructor body, so this already refers to the built model; the
	 * constructor only configures it.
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

	public ModelLegacyKryptonianV3(float expand) {
		// Every part in this class passes 0.0F as the last func_78790_a argument, so expand
		// reaches only the ModelPlayer constructor.
		super(expand, 0, 150, 100);
		this.LogoS8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS8.func_78790_a(-1.13F, 3.0F, -1.56F, 3, 1, 1, 0.0F);
		setRotateAngle(this.LogoS8, -0.34906584F, 0.0F, 0.12217305F);
		this.LogoS15 = new ModelRenderer(this, 0, 32);
		this.LogoS15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS15.func_78790_a(-1.35F, 3.17F, -1.49F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS15, -0.34906584F, 0.0F, 0.34906584F);
		this.Logo14 = new ModelRenderer(this, 1, 32);
		this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo14.func_78790_a(-4.73F, 3.27F, -1.85F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Logo14, -0.0F, -0.17453292F, -0.7853982F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		// field_78809_i is set true only on LeftArm, LeftLeg, Pec2, Muscle2, Muscle3, Muscle5,
		// Muscle6_2, Ab2, Ab5, Ab6, LogoBottomMore1 and LogoBottomMore2; their right-side
		// counterparts such as RightArm and Muscle1 keep the default.
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.LogoS9 = new ModelRenderer(this, 0, 32);
		this.LogoS9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS9.func_78790_a(2.06F, 3.08F, -1.97F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS9, 0.0F, 0.2617994F, 0.17453292F);
		this.LogoS10 = new ModelRenderer(this, 0, 32);
		this.LogoS10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS10.func_78790_a(-0.6F, 4.32F, -0.95F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS10, -0.34906584F, 0.0F, -0.2617994F);
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.LogoS17 = new ModelRenderer(this, 17, 32);
		this.LogoS17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS17.func_78790_a(-3.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS17, 0.2617994F, 0.0F, -1.012291F);
		this.Logo15 = new ModelRenderer(this, 1, 32);
		this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo15.func_78790_a(3.73F, 3.37F, -1.86F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Logo15, -0.0F, 0.17453292F, 0.7853982F);
		this.SymbolBelt3 = new ModelRenderer(this, 0, 84);
		this.SymbolBelt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.SymbolBelt3.func_78790_a(-8.5F, 6.5F, -2.36F, 1, 2, 1, 0.0F);
		setRotateAngle(this.SymbolBelt3, 0.0F, 0.0F, -0.7853982F);
		this.Logo16 = new ModelRenderer(this, 17, 33);
		this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo16.func_78790_a(3.13F, 2.9F, -2.25F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Logo16, 0.0F, 0.08726646F, 0.7853982F);
		this.Pec2 = new ModelRenderer(this, 0, 39);
		this.Pec2.field_78809_i = true;
		this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Pec2.func_78790_a(0.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
		setRotateAngle(this.Pec2, 0.0F, -0.0F, 0.034906585F);
		this.Belt5 = new ModelRenderer(this, 0, 84);
		this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt5.func_78790_a(-1.0F, 9.73F, -2.4F, 2, 1, 1, 0.0F);
		this.LogoS12 = new ModelRenderer(this, 0, 32);
		this.LogoS12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS12.func_78790_a(-2.5F, 0.7F, -3.17F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS12, 0.0F, 0.2617994F, -0.43633232F);
		this.Belt3 = new ModelRenderer(this, 0, 63);
		this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt3.func_78790_a(3.2F, 10.2F, -2.0F, 1, 1, 4, 0.0F);
		this.LogoS3 = new ModelRenderer(this, 0, 32);
		this.LogoS3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS3.func_78790_a(0.12F, 1.4F, -2.46F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS3, 0.0F, 0.2617994F, -0.61086524F);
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
		setRotateAngle(this.LogoS11, -0.34906584F, 0.0F, 0.0F);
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
		setRotateAngle(this.Ab1, 0.0F, -0.0F, 0.05235988F);
		this.Muscle4 = new ModelRenderer(this, 60, 35);
		this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		this.LogoS22 = new ModelRenderer(this, 0, 32);
		this.LogoS22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS22.func_78790_a(-1.29F, 2.0F, -2.44F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS22, 0.0F, -0.2617994F, 0.6981317F);
		this.Logo11 = new ModelRenderer(this, 17, 32);
		this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo11.func_78790_a(-4.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
		setRotateAngle(this.Logo11, 0.0F, -0.08726646F, -0.7853982F);
		this.SymbolBelt2 = new ModelRenderer(this, 0, 84);
		this.SymbolBelt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.SymbolBelt2.func_78790_a(7.5F, 6.5F, -2.36F, 1, 2, 1, 0.0F);
		setRotateAngle(this.SymbolBelt2, 0.0F, 0.0F, 0.7853982F);
		this.Logo2 = new ModelRenderer(this, 0, 32);
		this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo2.func_78790_a(-2.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Logo2, 0.0F, -0.0F, 0.61086524F);
		this.Muscle6_2 = new ModelRenderer(this, 82, 42);
		this.Muscle6_2.field_78809_i = true;
		this.Muscle6_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle6_2.func_78790_a(1.4F, 1.0F, -1.4F, 1, 5, 3, 0.0F);
		this.Logo1 = new ModelRenderer(this, 0, 32);
		this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo1.func_78790_a(-3.0F, -0.05F, -2.63F, 6, 1, 1, 0.0F);
		setRotateAngle(this.Logo1, 0.17453292F, -0.0F, 0.0F);
		this.Cape5 = new ModelRenderer(this, 20, 40);
		this.Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape5.func_78790_a(2.35F, -2.8F, 1.25F, 2, 2, 1, 0.0F);
		setRotateAngle(this.Cape5, 0.0F, 0.0F, 0.61086524F);
		this.LogoS4 = new ModelRenderer(this, 0, 32);
		this.LogoS4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS4.func_78790_a(1.2F, 0.82F, -3.06F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS4, 0.0F, -0.2617994F, 0.0F);
		this.SymbolBelt1 = new ModelRenderer(this, 0, 84);
		this.SymbolBelt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.SymbolBelt1.func_78790_a(-5.8F, 8.52F, -2.38F, 1, 1, 1, 0.0F);
		setRotateAngle(this.SymbolBelt1, 0.0F, 0.0F, -0.61086524F);
		this.LogoS1 = new ModelRenderer(this, 0, 32);
		this.LogoS1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS1.func_78790_a(-0.8F, -0.1F, -2.82F, 2, 1, 1, 0.0F);
		setRotateAngle(this.LogoS1, 0.34906584F, -0.0F, 0.0F);
		this.Logo17 = new ModelRenderer(this, 14, 32);
		this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo17.func_78790_a(-2.06F, 0.9F, -2.54F, 5, 1, 1, 0.0F);
		this.Muscle6_1 = new ModelRenderer(this, 82, 42);
		this.Muscle6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle6_1.func_78790_a(-2.4F, 1.0F, -1.4F, 1, 5, 3, 0.0F);
		this.LogoS13 = new ModelRenderer(this, 0, 32);
		this.LogoS13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS13.func_78790_a(2.8F, 2.0F, -1.95F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS13, -0.34906584F, 0.0F, 0.61086524F);
		this.Logo12 = new ModelRenderer(this, 1, 32);
		this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo12.func_78790_a(3.73F, -1.4F, -1.82F, 1, 5, 1, 0.0F);
		setRotateAngle(this.Logo12, 0.0F, 0.17453292F, 0.7853982F);
		this.Ab6 = new ModelRenderer(this, 0, 49);
		this.Ab6.field_78809_i = true;
		this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
		setRotateAngle(this.Ab6, 0.0F, -0.0F, -0.05235988F);
		this.LogoS20 = new ModelRenderer(this, 0, 32);
		this.LogoS20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS20.func_78790_a(-1.35F, 4.32F, -0.95F, 2, 1, 1, 0.0F);
		setRotateAngle(this.LogoS20, -0.34906584F, 0.0F, -0.0F);
		this.Cape2 = new ModelRenderer(this, 40, 40);
		this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape2.func_78790_a(2.35F, -2.8F, -2.5F, 2, 2, 1, 0.0F);
		setRotateAngle(this.Cape2, 0.0F, 0.0F, 0.61086524F);
		this.LogoS5 = new ModelRenderer(this, 0, 32);
		this.LogoS5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS5.func_78790_a(1.36F, 0.12F, -3.09F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS5, 0.0F, -0.2617994F, 0.34906584F);
		this.Logo18 = new ModelRenderer(this, 14, 32);
		this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo18.func_78790_a(-2.94F, 0.9F, -2.54F, 1, 1, 1, 0.0F);
		this.LogoBottomMore2 = new ModelRenderer(this, 0, 39);
		this.LogoBottomMore2.field_78809_i = true;
		this.LogoBottomMore2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoBottomMore2.func_78790_a(-5.2F, 1.35F, -2.44F, 1, 3, 1, 0.0F);
		setRotateAngle(this.LogoBottomMore2, 0.0F, 0.0F, -0.87266463F);
		this.LogoS21 = new ModelRenderer(this, 0, 32);
		this.LogoS21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS21.func_78790_a(-2.65F, 2.2F, -2.12F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS21, 0.0F, -0.2617994F, 0.17453292F);
		this.LogoS2 = new ModelRenderer(this, 0, 32);
		this.LogoS2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS2.func_78790_a(1.3F, 1.75F, -1.86F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS2, -0.34906584F, -0.017453292F, 0.0F);
		this.Ab3 = new ModelRenderer(this, 0, 49);
		this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
		setRotateAngle(this.Ab3, 0.0F, -0.0F, 0.05235988F);
		this.LogoBottomMore1 = new ModelRenderer(this, 0, 39);
		this.LogoBottomMore1.field_78809_i = true;
		this.LogoBottomMore1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoBottomMore1.func_78790_a(4.2F, 1.35F, -2.46F, 1, 3, 1, 0.0F);
		setRotateAngle(this.LogoBottomMore1, 0.0F, 0.0F, 0.87266463F);
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Ab5 = new ModelRenderer(this, 0, 49);
		this.Ab5.field_78809_i = true;
		this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
		setRotateAngle(this.Ab5, 0.0F, -0.0F, -0.05235988F);
		this.Ab2 = new ModelRenderer(this, 4, 49);
		this.Ab2.field_78809_i = true;
		this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
		setRotateAngle(this.Ab2, 0.0F, -0.0F, -0.05235988F);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Cape4 = new ModelRenderer(this, 20, 40);
		this.Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape4.func_78790_a(-4.35F, -2.8F, 1.25F, 2, 2, 1, 0.0F);
		setRotateAngle(this.Cape4, 0.0F, 0.0F, -0.61086524F);
		this.Pec1 = new ModelRenderer(this, 0, 39);
		this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Pec1.func_78790_a(-4.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
		setRotateAngle(this.Pec1, 0.0F, -0.0F, -0.034906585F);
		this.LogoS19 = new ModelRenderer(this, 17, 32);
		this.LogoS19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS19.func_78790_a(2.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS19, 0.2617994F, -0.0F, 1.012291F);
		this.Logo8 = new ModelRenderer(this, 14, 32);
		this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo8.func_78790_a(-2.0F, 2.9F, -2.54F, 4, 1, 1, 0.0F);
		this.CapeM1 = new ModelRenderer(this, 40, 40);
		this.CapeM1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CapeM1.func_78790_a(2.25F, -3.2F, -2.0F, 2, 2, 4, 0.0F);
		setRotateAngle(this.CapeM1, 0.0F, 0.0F, 0.61086524F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.LogoS18 = new ModelRenderer(this, 17, 32);
		this.LogoS18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS18.func_78790_a(2.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS18, 0.2617994F, -0.0F, 1.012291F);
		this.Logo3 = new ModelRenderer(this, 0, 32);
		this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo3.func_78790_a(1.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Logo3, 0.0F, 0.0F, -0.61086524F);
		this.Belt2 = new ModelRenderer(this, 0, 63);
		this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt2.func_78790_a(-4.2F, 10.2F, -2.0F, 1, 1, 4, 0.0F);
		this.Muscle6 = new ModelRenderer(this, 70, 35);
		this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
		this.LogoS16 = new ModelRenderer(this, 17, 32);
		this.LogoS16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS16.func_78790_a(-3.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS16, 0.2617994F, 0.0F, -1.012291F);
		this.LogoS7 = new ModelRenderer(this, 0, 32);
		this.LogoS7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS7.func_78790_a(-1.5F, -0.1F, -2.82F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS7, 0.34906584F, -0.0F, 0.0F);
		this.SymbolBelt4 = new ModelRenderer(this, 0, 84);
		this.SymbolBelt4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.SymbolBelt4.func_78790_a(4.8F, 8.52F, -2.38F, 1, 1, 1, 0.0F);
		setRotateAngle(this.SymbolBelt4, 0.0F, 0.0F, 0.61086524F);
		this.Muscle1 = new ModelRenderer(this, 60, 35);
		this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		this.CapeM2 = new ModelRenderer(this, 40, 40);
		this.CapeM2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CapeM2.func_78790_a(-4.35F, -3.2F, -2.0F, 2, 2, 4, 0.0F);
		setRotateAngle(this.CapeM2, 0.0F, 0.0F, -0.61086524F);
		this.Cape3 = new ModelRenderer(this, 20, 40);
		this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape3.func_78790_a(-4.35F, -2.8F, -2.5F, 2, 2, 1, 0.0F);
		setRotateAngle(this.Cape3, 0.0F, 0.0F, -0.61086524F);
		this.Cape = new ModelRenderer(this, 53, 52);
		this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape.func_78790_a(-5.5F, 0.5F, 2.2F, 11, 22, 0, 0.0F);
		setRotateAngle(this.Cape, 0.19198622F, -0.0F, 0.0F);
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Logo13 = new ModelRenderer(this, 17, 33);
		this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo13.func_78790_a(3.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
		setRotateAngle(this.Logo13, 0.0F, 0.08726646F, 0.7853982F);
		this.LogoS6 = new ModelRenderer(this, 0, 32);
		this.LogoS6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoS6.func_78790_a(-1.29F, 1.6F, -2.44F, 1, 1, 1, 0.0F);
		setRotateAngle(this.LogoS6, 0.0F, -0.2617994F, 0.6981317F);
		this.Ab4 = new ModelRenderer(this, 0, 49);
		this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
		setRotateAngle(this.Ab4, 0.0F, -0.0F, 0.05235988F);
		this.Logo4 = new ModelRenderer(this, 1, 32);
		this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo4.func_78790_a(-4.73F, -1.4F, -1.84F, 1, 5, 1, 0.0F);
		setRotateAngle(this.Logo4, -0.0F, -0.17453292F, -0.7853982F);
		this.Belt1 = new ModelRenderer(this, 0, 80);
		this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt1.func_78790_a(-4.0F, 10.2F, -2.2F, 8, 1, 1, 0.0F);

		// Detail parts go to Body except the Muscle parts: Muscle1, Muscle4 and Muscle6 go to
		// RightArm, Muscle2, Muscle3 and Muscle5 to LeftArm, Muscle6_1 to RightLeg and Muscle6_2
		// to LeftLeg. A part missing from this list is not reachable through Body or any limb.
		Body.func_78792_a(this.LogoS8);
		Body.func_78792_a(this.LogoS15);
		Body.func_78792_a(this.Logo14);
		Body.func_78792_a(this.LogoS9);
		Body.func_78792_a(this.LogoS10);
		Body.func_78792_a(this.LogoS17);
		Body.func_78792_a(this.Logo15);
		Body.func_78792_a(this.SymbolBelt3);
		Body.func_78792_a(this.Logo16);
		Body.func_78792_a(this.Pec2);
		Body.func_78792_a(this.Belt5);
		Body.func_78792_a(this.LogoS12);
		Body.func_78792_a(this.Belt3);
		Body.func_78792_a(this.LogoS3);
		LeftArm.func_78792_a(this.Muscle2);
		Body.func_78792_a(this.Logo9);
		Body.func_78792_a(this.LogoS11);
		LeftArm.func_78792_a(this.Muscle5);
		Body.func_78792_a(this.Belt3_1);
		LeftArm.func_78792_a(this.Muscle3);
		Body.func_78792_a(this.Logo7);
		Body.func_78792_a(this.Ab1);
		RightArm.func_78792_a(this.Muscle4);
		Body.func_78792_a(this.LogoS22);
		Body.func_78792_a(this.Logo11);
		Body.func_78792_a(this.SymbolBelt2);
		Body.func_78792_a(this.Logo2);
		LeftLeg.func_78792_a(this.Muscle6_2);
		Body.func_78792_a(this.Logo1);
		Body.func_78792_a(this.Cape5);
		Body.func_78792_a(this.LogoS4);
		Body.func_78792_a(this.SymbolBelt1);
		Body.func_78792_a(this.LogoS1);
		Body.func_78792_a(this.Logo17);
		RightLeg.func_78792_a(this.Muscle6_1);
		Body.func_78792_a(this.LogoS13);
		Body.func_78792_a(this.Logo12);
		Body.func_78792_a(this.Ab6);
		Body.func_78792_a(this.LogoS20);
		Body.func_78792_a(this.Cape2);
		Body.func_78792_a(this.LogoS5);
		Body.func_78792_a(this.Logo18);
		Body.func_78792_a(this.LogoBottomMore2);
		Body.func_78792_a(this.LogoS21);
		Body.func_78792_a(this.LogoS2);
		Body.func_78792_a(this.Ab3);
		Body.func_78792_a(this.LogoBottomMore1);
		Body.func_78792_a(this.Ab5);
		Body.func_78792_a(this.Ab2);
		Body.func_78792_a(this.Cape4);
		Body.func_78792_a(this.Pec1);
		Body.func_78792_a(this.LogoS19);
		Body.func_78792_a(this.Logo8);
		Body.func_78792_a(this.CapeM1);
		Body.func_78792_a(this.LogoS18);
		Body.func_78792_a(this.Logo3);
		Body.func_78792_a(this.Belt2);
		RightArm.func_78792_a(this.Muscle6);
		Body.func_78792_a(this.LogoS16);
		Body.func_78792_a(this.LogoS7);
		Body.func_78792_a(this.SymbolBelt4);
		RightArm.func_78792_a(this.Muscle1);
		Body.func_78792_a(this.CapeM2);
		Body.func_78792_a(this.Cape3);
		Body.func_78792_a(this.Logo13);
		Body.func_78792_a(this.LogoS6);
		Body.func_78792_a(this.Ab4);
		Body.func_78792_a(this.Logo4);
		Body.func_78792_a(this.Belt1);

		// Each inherited field receives exactly one base part, so the detail parts reach the
		// inherited model only through these six calls.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78115_e.func_78792_a(this.Body);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78123_h.func_78792_a(this.RightLeg);
	}

	/**
	 * Morphed players draw nothing; other players go through one of two GL-wrapped paths;
	 * non-players are drawn with no GL state changes of their own.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			if(!MorphHelper.isMorphed(player)) {
				// Transparent players get blending switched on and the colour alpha set from their
				// TRANSPARENCY property for the inherited draw and the cape alike.
				if(PlayerHelper.isTransparent(player)){
					GL11.glPushMatrix();
					// Standard alpha blending at the player's transparency level.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
					// Both player paths use the same order: inherited draw, then func_78087_a,
					// then the cape, all inside one push/pop pair.
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
					renderCape(this, entity,22);
					// Blend enable and the current colour are GL state outside the matrix stack,
					// so glPopMatrix alone would leave them set; they are reset to opaque defaults
					// first so later drawing is not faded.
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glPopMatrix();
				}else{
					GL11.glPushMatrix();
					// Blending is switched off explicitly so blend state left on by earlier
					// drawing does not make an opaque player partly see-through.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
					renderCape(this, entity,22);
					GL11.glPopMatrix();
				}
			}
		}else{
			// Non-players skip the push/pop and any blend change; only EntityLivingBase instances
			// reach renderCape, and renderCape itself draws only for EntityPlayer and EntityStand.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			if(entity instanceof EntityLivingBase){
				renderCape(this, entity,22);
			}
		}
	}

	/**
	 * Stores x, y and z straight into field_78795_f, field_78796_g and field_78808_h, overwriting
	 * earlier values; the constructor calls it at most once per part.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * capeLength sets both the drawn length and the range of the fifth func_78374_a argument: with
	 * 22, total length is 22 × 0.0625 = 1.375 split over 200 strips, and the fifth argument runs
	 * from 0 to 22 / 32 = 0.6875. Only model.armorSlot and model.field_78115_e are read from the
	 * model.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
		Minecraft mc = Minecraft.func_71410_x();
		// Only a model with armorSlot 1 draws a cape; any other slot returns before a texture is
		// bound or GL state is touched.
		if (model.armorSlot != 1)
			return;
		float renderValue = 0.0625F;
		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)entity;
			LegendsHelper.getCharacterFromArmor(player,2);
			// The cape is drawn only while func_82169_q(2) returns a stack, and that same stack
			// decides the texture.
			if (player.func_82169_q(2) != null) {
				ItemStack stack = player.func_82169_q(2);
				// Integer wear level: func_77960_j above max/2 + max/4 gives 2, above max/2 gives
				// 1, otherwise 0, with max from func_77958_k. With max 400 the limits are 300 and
				// 200, so 301 picks cape2, 250 cape1 and 200 cape0; with max 7, integer division
				// gives limits 3 + 1 = 4 and 3.
				int damageAmount = stack.func_77960_j() > stack
						.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2
						: stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
				if (damageAmount == 1) {
					mc.field_71446_o.func_110577_a(cape1);
				} else if (damageAmount == 2) {
					mc.field_71446_o.func_110577_a(cape2);
				} else {
					mc.field_71446_o.func_110577_a(cape0);
				}
				Tessellator tessellator = Tessellator.field_78398_a;
				// Pairs with the glPopMatrix at the end of this branch, which undoes func_78794_c,
				// the translate and every base rotation applied below.
				GL11.glPushMatrix();
				// Turns on GL face culling so each one-sided strip shows only from its front.
				// Enable state is not part of the matrix stack, so it is turned off again by hand
				// before the pop.
				GL11.glEnable(GL11.GL_CULL_FACE);
				// Called with 0.0625 on the inherited field_78115_e before the cape's own
				// translate and rotate calls, so those are applied after it.
				model.field_78115_e.func_78794_c(renderValue);
				// Fixed dimensions: width is 11 × 0.0625 = 0.6875, and each of the 200 strips is
				// 22 × 0.0625 / 200 = 0.006875 long when capeLength is 22.
				int texWidth = 11;
				float sections = 200.0F;
				float width = texWidth * renderValue;
				float length = capeLength * renderValue / sections;
				// The interpolation factor comes from a static on LegendsClientEventHandler rather
				// than a parameter, so it is whatever that field holds when drawing happens.
				float partialTicks = LegendsClientEventHandler.renderTick;

				// Moves the cape origin 0.14 along z and 0.01 against y before any tilt, so every
				// later rotation pivots about that point.
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);
				// posX, posY and posZ each blend an old/new pair of player fields by partialTicks
				// (old + (new − old) × t) and subtract another blended pair; old 10, new 12 and t
				// 0.5 give 11 for a pair.
				double posX = player.field_71091_bM
						+ (player.field_71094_bP - player.field_71091_bM)
						* partialTicks
						- (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
				double posY = player.field_71096_bN
						+ (player.field_71095_bQ - player.field_71096_bN)
						* partialTicks
						- (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
				double posZ = player.field_71097_bO
						+ (player.field_71085_bR - player.field_71097_bO)
						* partialTicks
						- (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
				float yaw = player.field_70760_ar
						+ (player.field_70761_aq - player.field_70760_ar)
						* partialTicks;
				// yaw is scaled by π/180 before func_76126_a and func_76134_b, and the second
				// result is negated.
				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
				// yModifier starts at posY × 10 and flap at (posX × yawSin + posZ × yawCos) × 100;
				// posX 0.02, posZ 0 and yawSin 1 give flap 2.
				float yModifier = (float) posY * 10.0F;
				float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
				float yawCamera = player.field_71107_bF
						+ (player.field_71109_bG - player.field_71107_bF)
						* partialTicks;
				// Adds a term multiplied by 32 and by the interpolated yawCamera, so a yawCamera
				// of 0 leaves yModifier at posY × 10.
				yModifier += MathHelper.func_76126_a((player.field_70141_P
						+ (player.field_70140_Q - player.field_70141_P)
						* partialTicks)
						* 1.5F)
						* 32.0F * yawCamera;
				// flap / 3 + yModifier goes through func_76131_a with 0 and 110; flapModifier
				// divides the result by 100, so flapBounds 50 gives 0.5.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier,
						0.0F, 110.0F);
				float flapModifier = flapBounds / 100.0F;
				// capeSize and capeWidth are the ranges of the fifth and fourth func_78374_a
				// arguments, 22 / 32 = 0.6875 and 11 / 64 = 0.171875. offset is the literal 0.95,
				// so the offset > 0 guard below always passes in this branch.
				float capeSize = capeLength / 32.0F;
				float capeWidth = texWidth / 64.0F;
				float offset = 0.95F;
				// An extra −28 tilt around x plus a 0.01 shift along z applies only when isFlying
				// and func_70093_af both hold and isUsingRole does not; it stacks with the base
				// rotation below.
				if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
					GL11.glRotatef(-28.0F, 1.0F, 0.0F, 0.0F);
					GL11.glTranslatef(0.0F, 0.0F, 0.01F);
				}
				// Base tilt before the strips is (6 + flapBounds) × 0.95 + 6: 11.7 at flapBounds 0
				// and 59.2 at 50. Without capeMovement it is a fixed 5.
				if (PlayerHelper.capeMovement(player)) {
					float rotation = (6.0F + flapBounds) * offset + 6.0F;
					// With field_70701_bs negative, 20 more is added and the 90 cap is skipped, so
					// flapBounds 50 gives 79.2.
					if (player.field_70701_bs < 0.0F) {
						GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F,
								1.0F, 0.0F, 0.0F);
					} else {
						GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation,
								1.0F, 0.0F, 0.0F);
					}
				} else {
					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
				}
				// Two passes draw the two faces; each has its own push/pop, so rotations piled up
				// over side 0's strips are discarded and side 1 starts from the same base tilt.
				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();
					if (offset > 0.0F) {
						// Each strip rotates around x, is drawn with its top edge at the current
						// origin, then moves the origin by length along y. The rotations compound,
						// so strip j has received j + 1 of them, which bends the cape
						// progressively.
						for (int j = 0; j < sections; j++) {
							if (PlayerHelper.capeMovement(player)) {
								// Per-strip angle is cos(2 × flapModifier) × flapModifier × 0.95 /
								// 1.5, floored at 0: flapModifier 0.5 gives about 0.54 × 0.5 ×
								// 0.633 ≈ 0.171, about 34 across 200 strips. Above about 0.785 the
								// cosine turns negative and the floor keeps the strips straight.
								float rotation = (float) Math.cos(
										flapModifier * 2.0F) * flapModifier / 1.0F
										* offset / 1.5F;
								// With field_70701_bs negative the per-strip angle is the constant
								// cos(2) × 0.95 / 12 ≈ −0.033, about −6.6 over 200 strips.
								if (player.field_70701_bs < 0.0F) {
									GL11.glRotatef(
											(float) Math.cos(2.0D) * offset
													/ 12.0F, 1.0F, 0.0F, 0.0F);
								} else {
									GL11.glRotatef(rotation < 0.0F ? 0.0F
											: rotation, 1.0F, 0.0F, 0.0F);
								}
							} else {
								// Without capeMovement each strip turns cos(2) × 0.95 / 8 ≈
								// −0.049, about −9.9 over 200 strips.
								GL11.glRotatef(
										(float) Math.cos(2.0D) * offset / 8.0F,
										1.0F, 0.0F, 0.0F);
							}

							// One func_78382_b / func_78381_a pair per strip keeps every glRotatef
							// and glTranslatef between strips outside a pair.
							tessellator.func_78382_b();

							// Both sides use the same four position pairs (±width/2 with 0 or
							// length) in opposite order, so with GL_CULL_FACE on each pass shows
							// from the opposite direction. The fourth argument spans 0 to 0.171875
							// on side 0 and 0.171875 to 0.34375 on side 1; the fifth runs capeSize
							// / 200 × j to × (j + 1) on both.
							if (side == 0) {
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D,
										0.0D, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0D,
										0.0D, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length,
										0.0D, capeWidth, capeSize / sections
										* (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
										capeWidth, capeSize / sections * j);
							} else {
								tessellator.func_78374_a(-width / 2.0F, length,
										0.0D, capeWidth, capeSize / sections
										* (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0D,
										capeWidth * 2.0F,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D,
										capeWidth * 2.0F, capeSize / sections
												* j);
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
										capeWidth, capeSize / sections * j);
							}

							tessellator.func_78381_a();
							// The next strip then starts where this one ended, under the rotation
							// added at the start of the next iteration.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}
					GL11.glPopMatrix();
				}
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}else if(entity instanceof EntityStand){
			EntityStand stand = (EntityStand)entity;
			if (stand.func_71124_b(3) != null) {
				ItemStack stack = stand.func_71124_b(3);
				// Same wear thresholds as the player branch, applied to the stack from
				// func_71124_b(3).
				int damageAmount = stack.func_77960_j() > stack
						.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2
						: stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
				if (damageAmount == 1) {
					mc.field_71446_o.func_110577_a(cape1);
				} else if (damageAmount == 2) {
					mc.field_71446_o.func_110577_a(cape2);
				} else {
					mc.field_71446_o.func_110577_a(cape0);
				}
				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				model.field_78115_e.func_78794_c(renderValue);
				int texWidth = 11;
				float sections = 200.0F;
				float width = texWidth * renderValue;
				float length = capeLength * renderValue / sections;
				float partialTicks = LegendsClientEventHandler.renderTick;

				GL11.glTranslatef(0.0F, -0.01F, 0.14F);
				float capeSize = capeLength / 32.0F;
				float capeWidth = texWidth / 64.0F;
				// Evaluates to 1 − 0 = 1, so the offset > 0 guard below always passes.
				float offset = 1.0F - Math.min(0f, 1.0F);
				GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();
					if (offset > 0.0F) {
						// Only a translate separates the strips here, so all 200 share one
						// orientation and join into a single straight strip of length capeLength ×
						// 0.0625.
						for (int j = 0; j < sections; j++) {
							tessellator.func_78382_b();

							if (side == 0) {
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D,
										0.0D, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0D,
										0.0D, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length,
										0.0D, capeWidth, capeSize / sections
										* (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
										capeWidth, capeSize / sections * j);
							} else {
								tessellator.func_78374_a(-width / 2.0F, length,
										0.0D, capeWidth, capeSize / sections
										* (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0D,
										capeWidth * 2.0F,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D,
										capeWidth * 2.0F, capeSize / sections
										* j);
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
										capeWidth, capeSize / sections * j);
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
