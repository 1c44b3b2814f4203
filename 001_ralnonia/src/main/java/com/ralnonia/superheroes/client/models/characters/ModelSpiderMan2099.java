/*
 * Builds a player-shaped armor model out of many small ModelRenderer boxes and draws a cape behind
 * it. The constructor creates each box and hangs it under Head, Body, LeftArm or RightArm. It then
 * links those four parts and the two legs to fields inherited from ModelPlayer. At draw time
 * func_78088_a runs the inherited drawing and func_78087_a, then calls the static renderCape,
 * which only proceeds for armor slot 1. renderCape picks a texture from the worn stack's wear tier
 * or glide state and tilts the cape from movement, interpolated with the shared
 * LegendsClientEventHandler.renderTick. It then draws two oppositely wound sheets of 200 strips
 * each, with separate branches for players and for other entities accepted by
 * LegendsRenderHelper.canRenderArmor.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;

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

public class ModelSpiderMan2099 extends ModelPlayer
{

	/**
	 * Static, so every instance shares them. renderCape binds cape0, cape1 or cape2 for wear tier
	 * 0, 1 or 2, and binds gliding only on the player glide path. All four use the "sum" resource
	 * domain.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum", "textures/models/armors/spiderman2099/default/spiderman_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum", "textures/models/armors/spiderman2099/default/spiderman_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum", "textures/models/armors/spiderman2099/default/spiderman_cape_2.png");
	private static ResourceLocation gliding = new ResourceLocation("sum", "textures/models/armors/spiderman2099/default/spiderman_webwings.png");

	/**
	 * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the roots the constructor links into
	 * the inherited model. Each smaller piece follows whichever of Head, Body, LeftArm or RightArm
	 * its attachment call names, not whatever its field name suggests.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Cape;
	public ModelRenderer Gliding;
	public ModelRenderer Face20;
	public ModelRenderer Face16;
	public ModelRenderer Face11;
	public ModelRenderer Face22;
	public ModelRenderer Face13;
	public ModelRenderer Face9;
	public ModelRenderer Face14;
	public ModelRenderer Face21;
	public ModelRenderer Face3;
	public ModelRenderer Face5;
	public ModelRenderer Face6;
	public ModelRenderer Face1;
	public ModelRenderer NewFace1;
	public ModelRenderer NewFace2;
	public ModelRenderer NewFace3;
	public ModelRenderer NewFace4;
	public ModelRenderer NewFace5;
	public ModelRenderer NewFace6;
	public ModelRenderer FaceTop1;
	public ModelRenderer FaceTop2;
	public ModelRenderer Teeth1;
    public ModelRenderer Teeth2;
    public ModelRenderer Teeth4;
    public ModelRenderer Teeth3;
    public ModelRenderer Teeth6;
    public ModelRenderer Teeth5;
    public ModelRenderer TeethM1;
    public ModelRenderer TeethM2;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Logo9;
    public ModelRenderer Logo10;
    public ModelRenderer Logo12;
    /**
     * This is the only part created in a field initializer. Java runs it after super(expand, 0,
     * 150, 100) returns and before the constructor's first statement, so Logo14 already exists
     * when the constructor body starts configuring it.
     */
    public ModelRenderer Logo14 = new ModelRenderer(this, 0, 50);
    public ModelRenderer Logo16;
    public ModelRenderer Logo52;
    public ModelRenderer Red1;
    public ModelRenderer Red5;
    public ModelRenderer LogoNew1;
    public ModelRenderer NewLogo1;
    public ModelRenderer NewLogo2;
    public ModelRenderer NewLogo5;
    public ModelRenderer NewLogo6;
    public ModelRenderer NewLogo7;
    public ModelRenderer NewLogo8;
    public ModelRenderer NewLogo9;
    public ModelRenderer NewLogo10;
    public ModelRenderer NewLogo11;
    public ModelRenderer NewLogo12;
    public ModelRenderer NewLogo4;
    public ModelRenderer NewLogo14;
    public ModelRenderer NewLogo15;
    public ModelRenderer NewLogo16;
    public ModelRenderer NewLogo17;
    public ModelRenderer NewLogo18;
    public ModelRenderer NewLogo20;
    public ModelRenderer NewLogo21;
    public ModelRenderer NewLogo22;
    public ModelRenderer NewLogo23;
    public ModelRenderer NewLogo24;
    public ModelRenderer NewLogo25;
    public ModelRenderer NewLogo26;
    public ModelRenderer NewLogo27;
    public ModelRenderer NewLogo28;
    public ModelRenderer NewLogo29;
    public ModelRenderer NewLogo30;
    public ModelRenderer NewLogo31;
    public ModelRenderer NewLogo32;
    public ModelRenderer NewLogo33;
    public ModelRenderer NewLogo34;
    public ModelRenderer NewLogo35;
    public ModelRenderer NewLogo36;
    public ModelRenderer NewLogo37;
    public ModelRenderer NewLogo38;
    public ModelRenderer NewLogo39;
    public ModelRenderer NewLogo40;
    public ModelRenderer Arm1;
    public ModelRenderer Red1_1;
    public ModelRenderer Red2;
    public ModelRenderer Red3;
    public ModelRenderer Red5_1;
    public ModelRenderer Red6;
    public ModelRenderer Red7;
    public ModelRenderer Red8;
    public ModelRenderer Red9;
    public ModelRenderer Red10;
    public ModelRenderer Red11;
    public ModelRenderer Arm7;
    public ModelRenderer Arm5;
    public ModelRenderer Arm4;
    public ModelRenderer Arm8;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer MuscleM1;
    public ModelRenderer Red12;
    public ModelRenderer Talons1;
    public ModelRenderer Talons2;
    public ModelRenderer Talons3;
    public ModelRenderer Talons4;
    public ModelRenderer Talons5;
    public ModelRenderer Red3_1;
    public ModelRenderer Red2_1;
    public ModelRenderer Red5_2;
    public ModelRenderer Red1_2;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm7_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer MuscleM1_1;
    public ModelRenderer Red12_1;
    public ModelRenderer Arm1_1;
    public ModelRenderer Talons1_1;
    public ModelRenderer Talons2_1;
    public ModelRenderer Talons3_1;
    public ModelRenderer Talons4_1;
    public ModelRenderer Talons5_1;
    public ModelRenderer Red10_1;
    public ModelRenderer Red11_1;
    public ModelRenderer Red9_1;
    public ModelRenderer Red8_1;
    public ModelRenderer Red7_1;
    public ModelRenderer Red6_1;

	public ModelSpiderMan2099(float expand)
	{
		// Every ModelRenderer below is created with this model as its first argument, so none of
		// them can be built before this super call. The two int arguments of each ModelRenderer
		// constructor are the texture offset the box reads from.
		super(expand, 0, 150, 100);
		
		// Every part is passed to func_78793_a with three zeros, so parts differ only in their
		// func_78790_a arguments, their texture offsets and the values setRotateAngle gives them.
		this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo14.func_78790_a(-3.2F, 2.35F, -3.12F, 2, 1, 1, 0.0F);
		// setRotateAngle overwrites all three values. A part that never goes through it, such as
		// NewLogo22 or MuscleM1_1, keeps whatever values a fresh ModelRenderer starts with.
		this.setRotateAngle(this.Logo14, 0.34906584F, 0.0F, 0.17453292F);
		this.NewLogo22 = new ModelRenderer(this, 4, 60);
		this.NewLogo22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo22.func_78790_a(-0.5F, 6.1F, -2.15F, 1, 1, 1, 0.0F);
		this.Talons2_1 = new ModelRenderer(this, 0, 43);
		// field_78809_i is set to true on only some parts, and the flag does not follow the
		// left/right naming. Arm5 and Arm8, attached to RightArm, have it, while Red2_1 and
		// Muscle3, attached to LeftArm, do not.
		this.Talons2_1.field_78809_i = true;
		this.Talons2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Talons2_1.func_78790_a(2.35F, 9.85F, -0.7F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Talons2_1, 0.0F, 0.0F, 0.04363323F);
		this.NewLogo38 = new ModelRenderer(this, 4, 60);
		this.NewLogo38.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo38.func_78790_a(1.95F, 7.1F, -1.75F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.NewLogo38, 0.04363323F, 0.2617994F, 0.17453292F);
		this.Face16 = new ModelRenderer(this, 51, 40);
		this.Face16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face16.func_78790_a(-2.4F, -4.85F, -2.7F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Face16, 0.34906584F, 0.0F, -0.17453292F);
		this.MuscleM1_1 = new ModelRenderer(this, 44, 22);
		this.MuscleM1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.MuscleM1_1.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		this.NewLogo7 = new ModelRenderer(this, 0, 50);
		this.NewLogo7.field_78809_i = true;
		this.NewLogo7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo7.func_78790_a(1.25F, 1.55F, -2.85F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo7, 0.34906584F, 0.0F, -0.17453292F);
		this.NewLogo33 = new ModelRenderer(this, 4, 60);
		this.NewLogo33.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo33.func_78790_a(-0.75F, 5.7F, -2.22F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo33, 0.0F, 0.34906584F, 0.0F);
		// Arm4_1 starts at x 1.22 with width 2, so it spans 1.22 to 3.22, while Arm4 spans -3.22
		// to -1.22. Their third angles are -0.2617994 and 0.2617994. The pair is a left-right
		// mirror, as are Talons2/Talons2_1 and Talons3/Talons3_1, so editing one side without the
		// other breaks the symmetry.
		this.Arm4_1 = new ModelRenderer(this, 0, 38);
		this.Arm4_1.field_78809_i = true;
		this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm4_1.func_78790_a(1.22F, 4.73F, 0.0F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Arm4_1, 0.0F, 0.0F, -0.2617994F);
		this.Arm4 = new ModelRenderer(this, 0, 38);
		this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm4.func_78790_a(-3.22F, 4.73F, 0.0F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Arm4, 0.0F, 0.0F, 0.2617994F);
		this.Face3 = new ModelRenderer(this, 1, 59);
		this.Face3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face3.func_78790_a(3.45F, -5.6F, -3.44F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Face3, 0.0F, 0.17453292F, 0.0F);
		this.Logo9 = new ModelRenderer(this, 0, 50);
		this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo9.func_78790_a(0.45F, 2.28F, -2.46F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Logo9, 0.0F, -0.34906584F, -0.12217305F);
		this.Arm8_1 = new ModelRenderer(this, 6, 38);
		this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm8_1.func_78790_a(6.55F, 2.14F, 0.0F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Arm8_1, 0.0F, 0.0F, 0.46792278F);
		this.LogoNew1 = new ModelRenderer(this, 0, 50);
		this.LogoNew1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoNew1.func_78790_a(-1.95F, -0.1F, -2.28F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.LogoNew1, 0.34906584F, 0.0F, -0.5235988F);
		this.NewLogo26 = new ModelRenderer(this, 4, 60);
		this.NewLogo26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo26.func_78790_a(-3.2F, 4.35F, -1.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo26, 0.0F, -0.34906584F, -0.55850536F);
		this.Talons3 = new ModelRenderer(this, 0, 43);
		this.Talons3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Talons3.func_78790_a(-3.5F, 9.8F, 0.7F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Talons3, 0.0F, 0.0F, -0.06981317F);
		this.NewLogo30 = new ModelRenderer(this, 4, 60);
		this.NewLogo30.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo30.func_78790_a(-3.68F, 5.6F, -1.25F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.NewLogo30, 0.0F, -0.2617994F, -0.05235988F);
		this.Talons2 = new ModelRenderer(this, 0, 43);
		this.Talons2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Talons2.func_78790_a(-3.35F, 9.85F, -0.7F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Talons2, 0.0F, 0.0F, -0.04363323F);
		this.FaceTop2 = new ModelRenderer(this, 1, 59);
		this.FaceTop2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FaceTop2.func_78790_a(3.13F, -7.2F, -4.14F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.FaceTop2, -0.06981317F, 0.08726646F, 0.0F);
		this.NewLogo23 = new ModelRenderer(this, 4, 60);
		this.NewLogo23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo23.func_78790_a(2.68F, 5.6F, -1.25F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.NewLogo23, 0.0F, 0.2617994F, 0.05235988F);
		this.Talons3_1 = new ModelRenderer(this, 0, 43);
		this.Talons3_1.field_78809_i = true;
		this.Talons3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Talons3_1.func_78790_a(2.5F, 9.8F, 0.7F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Talons3_1, 0.0F, 0.0F, 0.06981317F);
		this.Teeth2 = new ModelRenderer(this, 19, 50);
		this.Teeth2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth2.func_78790_a(-2.42F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth2, 0.2268928F, -0.87266463F, -0.17453292F);
		this.Teeth3 = new ModelRenderer(this, 12, 50);
		this.Teeth3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth3.func_78790_a(-1.0F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth3, -0.2617994F, 0.0F, 0.0F);
		this.Red8_1 = new ModelRenderer(this, 0, 60);
		this.Red8_1.field_78809_i = true;
		this.Red8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red8_1.func_78790_a(2.12F, 4.75F, 4.22F, 1, 2, 2, 0.0F);
		this.setRotateAngle(this.Red8_1, -0.6632251F, 0.0F, 0.0F);
		this.NewFace1 = new ModelRenderer(this, 51, 40);
		this.NewFace1.field_78809_i = true;
		this.NewFace1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewFace1.func_78790_a(0.4F, -4.85F, -2.7F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.NewFace1, 0.34906584F, 0.0F, 0.17453292F);
		this.NewLogo10 = new ModelRenderer(this, 4, 60);
		this.NewLogo10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo10.func_78790_a(-0.5F, 1.1F, -2.15F, 1, 4, 1, 0.0F);
		this.Arm5 = new ModelRenderer(this, 6, 38);
		this.Arm5.field_78809_i = true;
		this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm5.func_78790_a(-6.23F, 0.12F, 0.0F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Arm5, 0.0F, 0.0F, -0.46792278F);
		// Gliding is built 18 wide and Cape 10 wide, both with first angle 0.10471976. Those
		// widths equal the texWidth values renderCape chooses for its glide and normal paths.
		this.Gliding = new ModelRenderer(this, 80, 77);
		this.Gliding.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gliding.func_78790_a(-9.0F, 0.5F, 2.2F, 18, 14, 1, 0.0F);
		this.setRotateAngle(this.Gliding, 0.10471976F, 0.0F, 0.0F);
		this.NewLogo17 = new ModelRenderer(this, 0, 50);
		this.NewLogo17.field_78809_i = true;
		this.NewLogo17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo17.func_78790_a(1.15F, 3.05F, -3.37F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo17, 0.34906584F, 0.0F, -0.17453292F);
		this.Face1 = new ModelRenderer(this, 54, 40);
		this.Face1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face1.func_78790_a(-0.43F, -3.6F, -4.15F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Face1, 0.061086524F, -0.34906584F, -0.037175514F);
		this.NewLogo4 = new ModelRenderer(this, 3, 50);
		this.NewLogo4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo4.func_78790_a(-0.5F, 1.4F, -2.02F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.NewLogo4, 0.0F, 0.2617994F, -0.34906584F);
		this.Red3_1 = new ModelRenderer(this, 0, 64);
		this.Red3_1.field_78809_i = true;
		this.Red3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red3_1.func_78790_a(1.45F, -2.0F, -2.2F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Red3_1, 0.0F, 0.0F, -0.034906585F);
		this.Red3 = new ModelRenderer(this, 0, 64);
		this.Red3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red3.func_78790_a(-3.45F, -2.0F, -2.2F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Red3, 0.0F, 0.0F, 0.034906585F);
		this.Logo4 = new ModelRenderer(this, 0, 50);
		this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo4.func_78790_a(-3.05F, -0.6F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo4, 0.34906584F, 0.0F, -0.7853982F);
		// LeftLeg and RightLeg use identical boxes and the same texture offset 0,16. They differ
		// only in field_78809_i, which is true on LeftLeg.
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Teeth5 = new ModelRenderer(this, 12, 50);
		this.Teeth5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth5.func_78790_a(-0.75F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth5, 0.2617994F, 0.0F, 0.0F);
		this.Logo6 = new ModelRenderer(this, 0, 50);
		this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo6.func_78790_a(-0.5F, 0.27F, -2.4F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo6, 0.34906584F, 0.0F, -0.0F);
		this.Muscle1 = new ModelRenderer(this, 44, 22);
		this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		this.Red2_1 = new ModelRenderer(this, 0, 60);
		this.Red2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red2_1.func_78790_a(1.5F, -2.1F, -1.5F, 2, 1, 3, 0.0F);
		this.Red6_1 = new ModelRenderer(this, 0, 60);
		this.Red6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red6_1.func_78790_a(2.1F, 6.49F, 5.28F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Red6_1, -0.6981317F, 0.0F, 0.0F);
		this.Face13 = new ModelRenderer(this, 50, 40);
		this.Face13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face13.func_78790_a(-5.05F, -5.65F, -2.42F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Face13, 0.34906584F, 0.0F, 0.38030726F);
		this.Red5_1 = new ModelRenderer(this, 0, 60);
		this.Red5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red5_1.func_78790_a(-3.52F, -1.2F, -1.0F, 1, 2, 2, 0.0F);
		this.Red11_1 = new ModelRenderer(this, 1, 60);
		this.Red11_1.field_78809_i = true;
		this.Red11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red11_1.func_78790_a(2.16F, 6.71F, -0.69F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.Red11_1, 0.08726646F, 0.0F, 0.0F);
		this.Talons1 = new ModelRenderer(this, 0, 43);
		this.Talons1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Talons1.func_78790_a(-3.0F, 10.0F, -1.9F, 1, 1, 1, 0.0F);
		this.Red10_1 = new ModelRenderer(this, 2, 60);
		this.Red10_1.field_78809_i = true;
		this.Red10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red10_1.func_78790_a(2.16F, 6.71F, -1.31F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.Red10_1, -0.08726646F, 0.0F, 0.0F);
		this.Muscle3 = new ModelRenderer(this, 41, 23);
		this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		this.Logo52 = new ModelRenderer(this, 0, 50);
		this.Logo52.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo52.func_78790_a(-3.94F, 0.2F, -2.27F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo52, 0.2617994F, 0.0F, 0.08726646F);
		this.Logo10 = new ModelRenderer(this, 0, 50);
		this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo10.func_78790_a(-3.25F, 1.55F, -2.85F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo10, 0.34906584F, 0.0F, 0.17453292F);
		this.Face14 = new ModelRenderer(this, 52, 40);
		this.Face14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face14.func_78790_a(-5.32F, -4.52F, -2.36F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Face14, 0.34906584F, -0.08726646F, 0.61086524F);
		this.NewFace2 = new ModelRenderer(this, 20, 38);
		this.NewFace2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewFace2.func_78790_a(-2.23F, -6.07F, -3.13F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.NewFace2, 0.17453292F, 0.06981317F, -0.34906584F);
		this.Logo5 = new ModelRenderer(this, 0, 50);
		this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo5.func_78790_a(-1.45F, 2.28F, -2.46F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Logo5, 0.0F, 0.34906584F, 0.12217305F);
		this.NewLogo15 = new ModelRenderer(this, 0, 50);
		this.NewLogo15.field_78809_i = true;
		this.NewLogo15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo15.func_78790_a(1.2F, 2.35F, -3.12F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo15, 0.34906584F, 0.0F, -0.17453292F);
		this.Face11 = new ModelRenderer(this, 1, 59);
		this.Face11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face11.func_78790_a(-4.45F, -5.6F, -3.44F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Face11, 0.0F, -0.17453292F, 0.0F);
		this.TeethM2 = new ModelRenderer(this, 19, 50);
		this.TeethM2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.TeethM2.func_78790_a(1.82F, -1.55F, -3.22F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.TeethM2, -0.2268928F, 0.87266463F, -0.13962634F);
		this.NewLogo29 = new ModelRenderer(this, 4, 60);
		this.NewLogo29.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo29.func_78790_a(-4.68F, 3.4F, -3.6F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo29, 0.34906584F, 0.0F, -0.34906584F);
		this.Arm8 = new ModelRenderer(this, 6, 38);
		this.Arm8.field_78809_i = true;
		this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm8.func_78790_a(-7.55F, 2.14F, 0.0F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Arm8, 0.0F, 0.0F, -0.46792278F);
		this.Face22 = new ModelRenderer(this, 20, 42);
		this.Face22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face22.func_78790_a(-1.44F, -8.22F, -2.65F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.Face22, 0.17453292F, 0.06981317F, -0.34906584F);
		this.NewLogo18 = new ModelRenderer(this, 0, 50);
		this.NewLogo18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo18.func_78790_a(2.9F, 1.05F, -1.15F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.NewLogo18, 0.0F, 0.2617994F, -0.08726646F);
		this.NewFace5 = new ModelRenderer(this, 20, 38);
		this.NewFace5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewFace5.func_78790_a(1.23F, -6.07F, -3.13F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.NewFace5, 0.17453292F, -0.06981317F, 0.34906584F);
		this.NewLogo40 = new ModelRenderer(this, 0, 50);
		this.NewLogo40.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo40.func_78790_a(2.2F, 0.31F, -1.85F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo40, 0.2617994F, 0.13962634F, -0.08726646F);
		this.Logo12 = new ModelRenderer(this, 0, 50);
		this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo12.func_78790_a(-3.9F, 1.05F, -1.15F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Logo12, 0.0F, -0.2617994F, 0.08726646F);
		this.NewLogo11 = new ModelRenderer(this, 0, 50);
		this.NewLogo11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo11.func_78790_a(-2.83F, 2.83F, -1.39F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo11, 0.0F, -0.2617994F, -0.43633232F);
		this.NewLogo37 = new ModelRenderer(this, 4, 60);
		this.NewLogo37.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo37.func_78790_a(-1.95F, 6.6F, -1.62F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo37, 0.0F, -0.34906584F, -0.2617994F);
		this.Red8 = new ModelRenderer(this, 0, 60);
		this.Red8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red8.func_78790_a(-3.12F, 4.75F, 4.22F, 1, 2, 2, 0.0F);
		this.setRotateAngle(this.Red8, -0.6632251F, 0.0F, 0.0F);
		this.Red9 = new ModelRenderer(this, 0, 60);
		this.Red9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red9.func_78790_a(-3.14F, 4.75F, -6.22F, 1, 2, 2, 0.0F);
		this.setRotateAngle(this.Red9, 0.6632251F, 0.0F, 0.0F);
		this.Red7_1 = new ModelRenderer(this, 0, 60);
		this.Red7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red7_1.func_78790_a(2.1F, 6.49F, -6.28F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Red7_1, 0.6981317F, 0.0F, 0.0F);
		this.Red2 = new ModelRenderer(this, 0, 60);
		this.Red2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red2.func_78790_a(-3.5F, -2.1F, -1.5F, 2, 1, 3, 0.0F);
		this.Talons1_1 = new ModelRenderer(this, 0, 43);
		this.Talons1_1.field_78809_i = true;
		this.Talons1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Talons1_1.func_78790_a(2.0F, 10.0F, -1.9F, 1, 1, 1, 0.0F);
		this.NewLogo14 = new ModelRenderer(this, 0, 50);
		this.NewLogo14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo14.func_78790_a(1.83F, 2.83F, -1.39F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo14, 0.0F, 0.2617994F, 0.43633232F);
		this.NewLogo32 = new ModelRenderer(this, 4, 60);
		this.NewLogo32.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo32.func_78790_a(-5.95F, 7.2F, -0.95F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.NewLogo32, 0.04363323F, -0.2617994F, -0.34906584F);
		this.NewLogo27 = new ModelRenderer(this, 4, 60);
		this.NewLogo27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo27.func_78790_a(2.2F, 4.35F, -1.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo27, 0.0F, 0.34906584F, 0.55850536F);
		this.Arm7_1 = new ModelRenderer(this, 0, 38);
		this.Arm7_1.field_78809_i = true;
		this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm7_1.func_78790_a(0.8F, 7.13F, 0.0F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Arm7_1, 0.0F, 0.0F, -0.2617994F);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.NewLogo36 = new ModelRenderer(this, 4, 60);
		this.NewLogo36.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo36.func_78790_a(-2.95F, 7.1F, -1.75F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.NewLogo36, 0.04363323F, -0.2617994F, -0.17453292F);
		this.Red1_1 = new ModelRenderer(this, 0, 60);
		this.Red1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red1_1.func_78790_a(-3.5F, 0.8F, -0.5F, 1, 3, 1, 0.0F);
		this.NewLogo12 = new ModelRenderer(this, 0, 50);
		this.NewLogo12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo12.func_78790_a(1.83F, 2.43F, -1.39F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo12, 0.0F, 0.2617994F, 0.43633232F);
		this.Face5 = new ModelRenderer(this, 50, 40);
		this.Face5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face5.func_78790_a(4.05F, -5.65F, -2.42F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Face5, 0.34906584F, 0.0F, -0.38030726F);
		this.Face6 = new ModelRenderer(this, 50, 40);
		this.Face6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face6.func_78790_a(3.32F, -4.52F, -2.36F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Face6, 0.34906584F, 0.08726646F, -0.61086524F);
		this.NewLogo21 = new ModelRenderer(this, 4, 60);
		this.NewLogo21.field_78809_i = true;
		this.NewLogo21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo21.func_78790_a(2.68F, 3.4F, -3.6F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo21, 0.34906584F, 0.0F, 0.34906584F);
		this.Talons4 = new ModelRenderer(this, 0, 43);
		this.Talons4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Talons4.func_78790_a(-3.5F, 9.6F, 1.9F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Talons4, 0.0F, 0.0F, -0.09599311F);
		this.NewFace3 = new ModelRenderer(this, 20, 42);
		this.NewFace3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewFace3.func_78790_a(0.44F, -8.22F, -2.65F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.NewFace3, 0.17453292F, -0.06981317F, 0.34906584F);
		this.Face21 = new ModelRenderer(this, 20, 38);
		this.Face21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face21.func_78790_a(-1.83F, -7.15F, -2.9F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.Face21, 0.17453292F, 0.06981317F, -0.34906584F);
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.NewLogo24 = new ModelRenderer(this, 4, 60);
		this.NewLogo24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo24.func_78790_a(2.68F, 4.8F, -0.25F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo24, -0.17453292F, 0.2617994F, 0.05235988F);
		this.Face20 = new ModelRenderer(this, 20, 34);
		this.Face20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face20.func_78790_a(-2.57F, -5.05F, -3.32F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.Face20, 0.17453292F, 0.06981317F, -0.34906584F);
		this.Red7 = new ModelRenderer(this, 0, 60);
		this.Red7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red7.func_78790_a(-3.1F, 6.49F, -6.28F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Red7, 0.6981317F, 0.0F, 0.0F);
		this.Arm1_1 = new ModelRenderer(this, 0, 50);
		this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm1_1.func_78790_a(-1.05F, -2.1F, -1.66F, 3, 1, 1, 0.0F);
		this.setRotateAngle(this.Arm1_1, 0.2617994F, 0.0F, -0.034906585F);
		this.Talons5_1 = new ModelRenderer(this, 0, 43);
		this.Talons5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Talons5_1.func_78790_a(-0.9F, 10.0F, -1.0F, 1, 1, 1, 0.0F);
		this.Red1_2 = new ModelRenderer(this, 0, 60);
		this.Red1_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red1_2.func_78790_a(2.5F, -1.2F, -0.5F, 1, 5, 1, 0.0F);
		this.Red12 = new ModelRenderer(this, 5, 60);
		this.Red12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red12.func_78790_a(-3.2F, 3.8F, -0.5F, 1, 3, 1, 0.0F);
		this.NewFace6 = new ModelRenderer(this, 20, 34);
		this.NewFace6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewFace6.func_78790_a(1.57F, -5.05F, -3.32F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.NewFace6, 0.17453292F, -0.06981317F, 0.34906584F);
		// RightArm starts at x -3 and LeftArm at -1, both 4 wide, so they span -3 to 1 and -1 to
		// 3. Both read texture offset 40,16, and only LeftArm sets field_78809_i.
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.NewLogo31 = new ModelRenderer(this, 4, 60);
		this.NewLogo31.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo31.func_78790_a(-3.68F, 4.8F, -0.25F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo31, -0.17453292F, -0.2617994F, -0.05235988F);
		this.Red10 = new ModelRenderer(this, 2, 60);
		this.Red10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red10.func_78790_a(-3.16F, 6.71F, -1.31F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.Red10, -0.08726646F, 0.0F, 0.0F);
		this.Talons5 = new ModelRenderer(this, 0, 43);
		this.Talons5.field_78809_i = true;
		this.Talons5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Talons5.func_78790_a(-0.1F, 10.0F, -1.0F, 1, 1, 1, 0.0F);
		this.Red6 = new ModelRenderer(this, 0, 60);
		this.Red6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red6.func_78790_a(-3.1F, 6.49F, 5.28F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Red6, -0.6981317F, 0.0F, 0.0F);
		this.Red5 = new ModelRenderer(this, 0, 50);
		this.Red5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red5.func_78790_a(-2.83F, 2.43F, -1.39F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Red5, 0.0F, -0.2617994F, -0.43633232F);
		this.NewLogo34 = new ModelRenderer(this, 4, 60);
		this.NewLogo34.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo34.func_78790_a(-0.25F, 5.7F, -2.22F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo34, 0.0F, -0.34906584F, 0.0F);
		this.NewLogo28 = new ModelRenderer(this, 4, 60);
		this.NewLogo28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo28.func_78790_a(0.4F, 4.3F, -2.8F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo28, 0.0F, -0.5235988F, 0.5235988F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Red5_2 = new ModelRenderer(this, 0, 60);
		this.Red5_2.field_78809_i = true;
		this.Red5_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red5_2.func_78790_a(2.52F, -1.6F, -1.0F, 1, 2, 2, 0.0F);
		this.Teeth4 = new ModelRenderer(this, 19, 50);
		this.Teeth4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth4.func_78790_a(0.0F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth4, -0.2617994F, 0.0F, 0.0F);
		this.Red11 = new ModelRenderer(this, 1, 60);
		this.Red11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red11.func_78790_a(-3.16F, 6.71F, -0.69F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.Red11, 0.08726646F, 0.0F, 0.0F);
		this.NewLogo35 = new ModelRenderer(this, 4, 60);
		this.NewLogo35.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo35.func_78790_a(0.95F, 6.6F, -1.62F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo35, 0.0F, 0.34906584F, 0.2617994F);
		this.NewLogo8 = new ModelRenderer(this, 0, 50);
		this.NewLogo8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo8.func_78790_a(-1.35F, 3.9F, -0.48F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo8, -0.34906584F, 0.0F, -0.5235988F);
		this.Muscle4 = new ModelRenderer(this, 41, 23);
		this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		this.Arm1 = new ModelRenderer(this, 0, 50);
		this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm1.func_78790_a(-2.05F, -2.1F, -1.66F, 3, 1, 1, 0.0F);
		this.setRotateAngle(this.Arm1, 0.2617994F, 0.0F, 0.034906585F);
		this.Muscle2 = new ModelRenderer(this, 44, 22);
		this.Muscle2.field_78809_i = true;
		this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		this.Red1 = new ModelRenderer(this, 0, 50);
		this.Red1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red1.func_78790_a(0.35F, 3.9F, -0.48F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Red1, -0.34906584F, 0.0F, 0.5235988F);
		this.Cape = new ModelRenderer(this, 54, 57);
		this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape.func_78790_a(-5.0F, 0.5F, 2.0F, 10, 11, 1, 0.0F);
		this.setRotateAngle(this.Cape, 0.10471976F, 0.0F, 0.0F);
		this.NewLogo20 = new ModelRenderer(this, 4, 60);
		this.NewLogo20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo20.func_78790_a(-1.4F, 4.3F, -2.8F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo20, 0.0F, 0.5235988F, -0.5235988F);
		this.FaceTop1 = new ModelRenderer(this, 1, 59);
		this.FaceTop1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FaceTop1.func_78790_a(-4.13F, -7.2F, -4.14F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.FaceTop1, -0.06981317F, -0.08726646F, 0.0F);
		this.MuscleM1 = new ModelRenderer(this, 44, 22);
		this.MuscleM1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.MuscleM1.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		this.Talons4_1 = new ModelRenderer(this, 0, 43);
		this.Talons4_1.field_78809_i = true;
		this.Talons4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Talons4_1.func_78790_a(2.5F, 9.6F, 1.9F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Talons4_1, 0.0F, 0.0F, 0.09599311F);
		this.NewLogo2 = new ModelRenderer(this, 0, 50);
		this.NewLogo2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo2.func_78790_a(0.15F, 4.1F, -0.42F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo2, -0.34906584F, 0.0F, 0.2617994F);
		this.NewLogo16 = new ModelRenderer(this, 0, 50);
		this.NewLogo16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo16.func_78790_a(2.94F, 0.2F, -2.27F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo16, 0.2617994F, 0.0F, -0.08726646F);
		this.Red9_1 = new ModelRenderer(this, 0, 60);
		this.Red9_1.field_78809_i = true;
		this.Red9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red9_1.func_78790_a(2.14F, 4.75F, -6.22F, 1, 2, 2, 0.0F);
		this.setRotateAngle(this.Red9_1, 0.6632251F, 0.0F, 0.0F);
		this.NewLogo39 = new ModelRenderer(this, 0, 50);
		this.NewLogo39.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo39.func_78790_a(-3.2F, 0.31F, -1.85F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo39, 0.2617994F, -0.13962634F, 0.08726646F);
		this.Face9 = new ModelRenderer(this, 54, 40);
		this.Face9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face9.func_78790_a(-0.57F, -3.6F, -4.15F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Face9, 0.061086524F, 0.34906584F, 0.034906585F);
		this.Teeth1 = new ModelRenderer(this, 12, 50);
		this.Teeth1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth1.func_78790_a(1.42F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth1, 0.2268928F, 0.87266463F, 0.17453292F);
		this.Red12_1 = new ModelRenderer(this, 5, 60);
		this.Red12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red12_1.func_78790_a(2.2F, 3.8F, -0.5F, 1, 3, 1, 0.0F);
		this.NewLogo6 = new ModelRenderer(this, 0, 50);
		this.NewLogo6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo6.func_78790_a(2.05F, -0.6F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo6, 0.34906584F, 0.0F, 0.7853982F);
		this.Teeth6 = new ModelRenderer(this, 19, 50);
		this.Teeth6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth6.func_78790_a(-0.25F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth6, 0.2617994F, 0.0F, 0.0F);
		this.Logo16 = new ModelRenderer(this, 0, 50);
		this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo16.func_78790_a(-3.15F, 3.05F, -3.37F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo16, 0.34906584F, 0.0F, 0.17453292F);
		this.NewLogo1 = new ModelRenderer(this, 3, 50);
		this.NewLogo1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo1.func_78790_a(-0.5F, 1.4F, -2.02F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.NewLogo1, 0.0F, -0.2617994F, 0.34906584F);
		this.NewLogo9 = new ModelRenderer(this, 0, 50);
		this.NewLogo9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo9.func_78790_a(-1.15F, 4.1F, -0.41F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo9, -0.34906584F, 0.0F, -0.2617994F);
		this.Arm7 = new ModelRenderer(this, 0, 38);
		this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm7.func_78790_a(-2.8F, 7.1F, 0.0F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Arm7, 0.0F, 0.0F, 0.2617994F);
		this.NewLogo25 = new ModelRenderer(this, 4, 60);
		this.NewLogo25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo25.func_78790_a(4.95F, 7.2F, -0.95F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.NewLogo25, 0.04363323F, 0.2617994F, 0.34906584F);
		this.TeethM1 = new ModelRenderer(this, 19, 50);
		this.TeethM1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.TeethM1.func_78790_a(-2.82F, -1.55F, -3.22F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.TeethM1, -0.2268928F, -0.87266463F, 0.13962634F);
		this.NewFace4 = new ModelRenderer(this, 20, 38);
		this.NewFace4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewFace4.func_78790_a(0.83F, -7.15F, -2.9F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.NewFace4, 0.17453292F, -0.06981317F, 0.34906584F);
		this.NewLogo5 = new ModelRenderer(this, 0, 50);
		this.NewLogo5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.NewLogo5.func_78790_a(0.95F, -0.1F, -2.28F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.NewLogo5, 0.34906584F, 0.0F, 0.5235988F);
		this.Arm5_1 = new ModelRenderer(this, 6, 38);
		this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm5_1.func_78790_a(5.23F, 0.12F, 0.0F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Arm5_1, 0.0F, 0.0F, 0.46792278F);
		// Each call names the parent a piece follows, and the order of these calls does not have
		// to match the creation order above. Head, Body, LeftArm and RightArm are all created
		// before this point, so no call here runs on a null field. LeftLeg, RightLeg, Cape and
		// Gliding receive no children.
		this.Body.func_78792_a(this.Logo14);
		this.Body.func_78792_a(this.NewLogo22);
		this.LeftArm.func_78792_a(this.Talons2_1);
		this.Body.func_78792_a(this.NewLogo38);
		this.Head.func_78792_a(this.Face16);
		this.LeftArm.func_78792_a(this.MuscleM1_1);
		this.Body.func_78792_a(this.NewLogo7);
		this.Body.func_78792_a(this.NewLogo33);
		this.LeftArm.func_78792_a(this.Arm4_1);
		this.RightArm.func_78792_a(this.Arm4);
		this.Head.func_78792_a(this.Face3);
		this.Body.func_78792_a(this.Logo9);
		this.LeftArm.func_78792_a(this.Arm8_1);
		this.Body.func_78792_a(this.LogoNew1);
		this.Body.func_78792_a(this.NewLogo26);
		this.RightArm.func_78792_a(this.Talons3);
		this.Body.func_78792_a(this.NewLogo30);
		this.RightArm.func_78792_a(this.Talons2);
		this.Head.func_78792_a(this.FaceTop2);
		this.Body.func_78792_a(this.NewLogo23);
		this.LeftArm.func_78792_a(this.Talons3_1);
		this.Head.func_78792_a(this.Teeth2);
		this.Head.func_78792_a(this.Teeth3);
		this.LeftArm.func_78792_a(this.Red8_1);
		this.Head.func_78792_a(this.NewFace1);
		this.Body.func_78792_a(this.NewLogo10);
		this.RightArm.func_78792_a(this.Arm5);
		this.Body.func_78792_a(this.NewLogo17);
		this.Head.func_78792_a(this.Face1);
		this.Body.func_78792_a(this.NewLogo4);
		this.LeftArm.func_78792_a(this.Red3_1);
		this.RightArm.func_78792_a(this.Red3);
		this.Body.func_78792_a(this.Logo4);
		this.Head.func_78792_a(this.Teeth5);
		this.Body.func_78792_a(this.Logo6);
		this.RightArm.func_78792_a(this.Muscle1);
		// Red2_1 goes under LeftArm while Red1_1 goes under RightArm, even though both carry the
		// same suffix. Only these calls decide the parent.
		this.LeftArm.func_78792_a(this.Red2_1);
		this.LeftArm.func_78792_a(this.Red6_1);
		this.Head.func_78792_a(this.Face13);
		this.RightArm.func_78792_a(this.Red5_1);
		this.LeftArm.func_78792_a(this.Red11_1);
		this.RightArm.func_78792_a(this.Talons1);
		this.LeftArm.func_78792_a(this.Red10_1);
		this.LeftArm.func_78792_a(this.Muscle3);
		this.Body.func_78792_a(this.Logo52);
		this.Body.func_78792_a(this.Logo10);
		this.Head.func_78792_a(this.Face14);
		this.Head.func_78792_a(this.NewFace2);
		this.Body.func_78792_a(this.Logo5);
		this.Body.func_78792_a(this.NewLogo15);
		this.Head.func_78792_a(this.Face11);
		this.Head.func_78792_a(this.TeethM2);
		this.Body.func_78792_a(this.NewLogo29);
		this.RightArm.func_78792_a(this.Arm8);
		this.Head.func_78792_a(this.Face22);
		this.Body.func_78792_a(this.NewLogo18);
		this.Head.func_78792_a(this.NewFace5);
		this.Body.func_78792_a(this.NewLogo40);
		this.Body.func_78792_a(this.Logo12);
		this.Body.func_78792_a(this.NewLogo11);
		this.Body.func_78792_a(this.NewLogo37);
		this.RightArm.func_78792_a(this.Red8);
		this.RightArm.func_78792_a(this.Red9);
		this.LeftArm.func_78792_a(this.Red7_1);
		this.RightArm.func_78792_a(this.Red2);
		this.LeftArm.func_78792_a(this.Talons1_1);
		this.Body.func_78792_a(this.NewLogo14);
		this.Body.func_78792_a(this.NewLogo32);
		this.Body.func_78792_a(this.NewLogo27);
		this.LeftArm.func_78792_a(this.Arm7_1);
		this.Body.func_78792_a(this.NewLogo36);
		this.RightArm.func_78792_a(this.Red1_1);
		this.Body.func_78792_a(this.NewLogo12);
		this.Head.func_78792_a(this.Face5);
		this.Head.func_78792_a(this.Face6);
		this.Body.func_78792_a(this.NewLogo21);
		this.RightArm.func_78792_a(this.Talons4);
		this.Head.func_78792_a(this.NewFace3);
		this.Head.func_78792_a(this.Face21);
		this.Body.func_78792_a(this.NewLogo24);
		this.Head.func_78792_a(this.Face20);
		this.RightArm.func_78792_a(this.Red7);
		this.LeftArm.func_78792_a(this.Arm1_1);
		this.LeftArm.func_78792_a(this.Talons5_1);
		this.LeftArm.func_78792_a(this.Red1_2);
		this.RightArm.func_78792_a(this.Red12);
		this.Head.func_78792_a(this.NewFace6);
		this.Body.func_78792_a(this.NewLogo31);
		this.RightArm.func_78792_a(this.Red10);
		this.RightArm.func_78792_a(this.Talons5);
		this.RightArm.func_78792_a(this.Red6);
		this.Body.func_78792_a(this.Red5);
		this.Body.func_78792_a(this.NewLogo34);
		this.Body.func_78792_a(this.NewLogo28);
		this.LeftArm.func_78792_a(this.Red5_2);
		this.Head.func_78792_a(this.Teeth4);
		this.RightArm.func_78792_a(this.Red11);
		this.Body.func_78792_a(this.NewLogo35);
		this.Body.func_78792_a(this.NewLogo8);
		this.RightArm.func_78792_a(this.Muscle4);
		this.RightArm.func_78792_a(this.Arm1);
		this.LeftArm.func_78792_a(this.Muscle2);
		this.Body.func_78792_a(this.Red1);
		this.Body.func_78792_a(this.NewLogo20);
		this.Head.func_78792_a(this.FaceTop1);
		this.RightArm.func_78792_a(this.MuscleM1);
		this.LeftArm.func_78792_a(this.Talons4_1);
		this.Body.func_78792_a(this.NewLogo2);
		this.Body.func_78792_a(this.NewLogo16);
		this.LeftArm.func_78792_a(this.Red9_1);
		this.Body.func_78792_a(this.NewLogo39);
		this.Head.func_78792_a(this.Face9);
		this.Head.func_78792_a(this.Teeth1);
		this.LeftArm.func_78792_a(this.Red12_1);
		this.Body.func_78792_a(this.NewLogo6);
		this.Head.func_78792_a(this.Teeth6);
		this.Body.func_78792_a(this.Logo16);
		this.Body.func_78792_a(this.NewLogo1);
		this.Body.func_78792_a(this.NewLogo9);
		this.RightArm.func_78792_a(this.Arm7);
		this.Body.func_78792_a(this.NewLogo25);
		this.Head.func_78792_a(this.TeethM1);
		this.Head.func_78792_a(this.NewFace4);
		this.Body.func_78792_a(this.NewLogo5);
		this.LeftArm.func_78792_a(this.Arm5_1);
		// These six calls hook the part tree into fields inherited from ModelPlayer. func_78088_a
		// never names Head, Body or the limbs, so they reach the screen only through those
		// inherited fields and whatever super.func_78088_a does with them.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78115_e.func_78792_a(this.Body);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78123_h.func_78792_a(this.RightLeg);

	}

	/**
	 * The steps run in a fixed order: the inherited drawing first, then func_78087_a with the same
	 * values but the entity moved to the last position, then renderCape. renderCape hands its own
	 * ResourceLocations to func_110577_a, so it comes after the inherited drawing.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// A capeLength of 11 makes each strip 11 x 0.0625 / 200 = 0.0034375 high, for a sheet
		// length of 0.6875. It also sets capeSize to 11 / 32 = 0.34375, the value the last vertex
		// argument reaches at the bottom strip.
		ModelSpiderMan2099.renderCape(this, entity, 11);
	}

	/**
	 * The three values are assigned outright rather than added, so calling this twice keeps only
	 * the second set. The constructor calls it once per posed part.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Static and typed on ModelPlayer, so any ModelPlayer can pass itself in. The model supplies
	 * only armorSlot and field_78115_e, while the entity supplies the worn stack, movement values
	 * and yaw. Nothing is drawn unless the entity is an EntityPlayer with a stack in
	 * func_82169_q(2), or passes canRenderArmor with a stack in func_71124_b(3).
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
	{
		Minecraft mc = Minecraft.func_71410_x();

		// Only a model whose armorSlot is 1 draws the cape. Any other slot value returns before
		// touching GL state or the entity.
		if(!(model.armorSlot == 1))
		{
			return;
		}

		// 0.0625 is 1/16. It scales texWidth into width and capeLength into strip length, and it
		// is the value passed to func_78794_c on the body part.
		float renderValue = 0.0625F;
		
		// Players take the path with glide and flight handling. Any other entity falls to the
		// canRenderArmor branch, which has neither.
		if(entity instanceof EntityPlayer)
		{	
			EntityPlayer player = (EntityPlayer)entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			
			// A null stack here skips all drawing, so no texture is bound and no matrix is pushed.
			if(player.func_82169_q(2) != null)
			{
				// Worked tiers for a func_77958_k of 100: the cut-offs are 100 / 2 + 100 / 4 = 75
				// and 50, so a func_77960_j of 80 gives 2, 60 gives 1, and 50 gives 0 because both
				// tests are strict. Integer division shifts small values: with 7 the cut-offs are
				// 3 + 1 = 4 and 3, so 4 gives 1 and 5 gives 2. With 0 both cut-offs are 0, so any
				// positive value gives 2.
				ItemStack stack = player.func_82169_q(2);
				// Cape texture reflects how worn the chestplate is
				int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0));

				// The web-wing texture is used only while gliding with field_70125_A at most 50.
				// Gliding with a larger value falls through to the damage tiers and the 10-wide
				// geometry.
				if(PlayerHelper.isGliding(player) && player.field_70125_A <= 50)
				{
					// The same glide test is repeated when texWidth is chosen, so the texture and
					// the 18-wide sheet are picked by one condition. Changing one test without the
					// other would pair the glide texture with the 10-wide geometry, or the
					// reverse.
					mc.field_71446_o.func_110577_a(gliding);	
				}
				else if(damageAmount==1)
				{
					mc.field_71446_o.func_110577_a(cape1);
				}
				else if(damageAmount==2)
				{
					mc.field_71446_o.func_110577_a(cape2);
				}
				else
				{
					mc.field_71446_o.func_110577_a(cape0);
				}

				// Tessellator.field_78398_a is one shared static instance. Each of the 400 strips
				// below (200 per side) runs its own func_78382_b and func_78381_a pair on it.
				Tessellator tessellator = Tessellator.field_78398_a;
				// This push is matched by the last glPopMatrix of this branch. Every GL change
				// inside, including the tilt and the per-strip transforms, is discarded before
				// the method returns.
				GL11.glPushMatrix();
				// glPushMatrix saves only the current matrix, not enabled capabilities, so the
				// matching pop does not undo this enable. Face culling is switched off explicitly
				// before the final pop, which leaves it off after this method whatever its earlier
				// state. Culling is also what keeps only one of the two oppositely wound sheets
				// drawn in the side loop.
				GL11.glEnable(GL11.GL_CULL_FACE);
				// Called with renderValue before the local translate and tilt, so those are
				// applied on top of whatever transform the body part supplies.
				model.field_78115_e.func_78794_c(renderValue);
				
				// 18 on the glide path and 10 otherwise. width becomes 18 x 0.0625 = 1.125 or 10 x
				// 0.0625 = 0.625, and capeWidth becomes 18 / 64 = 0.28125 or 10 / 64 = 0.15625.
				int texWidth = PlayerHelper.isGliding(player) && player.field_70125_A <= 50 ? 18 : 10;

				// 200 strips per side. The strip loop's int counter is compared against this
				// float.
				float sections = 200.0F;
				float width = texWidth * renderValue;
				float length = capeLength * renderValue / sections;
				// Read from a static field, so every cape drawn in a frame interpolates with
				// whatever value the field holds at that moment. Each lerp below is prev +
				// (current - prev) x partialTicks, so prev 10, current 12 and 0.25 give 10.5.
				float partialTicks = LegendsClientEventHandler.renderTick;

				// Moves the origin before the tilt, so the tilt turns the sheet around the point
				// 0, -0.01, 0.14 in the body part's space rather than around that space's own
				// origin.
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);
				
				// posX, posY and posZ are each one interpolated field pair of the player minus the
				// interpolated field_70169_q/field_70165_t pair (or its Y or Z counterpart). They
				// are differences, not absolute coordinates, so a zero difference adds nothing to
				// flap or yModifier.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);

				// The interpolated yaw is multiplied by PI / 180 on the next two lines before
				// func_76126_a and func_76134_b, and the second result is negated.
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				
				double yawSin = MathHelper.func_76126_a(yaw * (float)Math.PI / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * (float)Math.PI / 180.0F);
				// posY is scaled by 10, so 0.5 adds 5 to the value clamped below.
				float yModifier = (float)posY * 10.0F;
				// flap weights posX by yawSin and posZ by yawCos, then scales by 100. With yawSin
				// 0 and yawCos -1, flap = -100 x posZ, so a posZ of -0.3 gives 30, which adds 30 /
				// 3 = 10 before the clamp.
				float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				
				// Adds an oscillating term from the field_70141_P/field_70140_Q pair, scaled by 32
				// and by yawCamera. When yawCamera is 0 the term vanishes and yModifier is just
				// posY x 10.
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
				
				// Clamping to 0..110 keeps the base tilt below between 11.7 and 116.2 degrees and
				// keeps flapModifier between 0 and 1.1.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
				// Maps flapBounds of 0..110 to 0..1.1 for the per-strip curl. At 0.5 (flapBounds
				// 50) each strip turns cos(1.0) x 0.5 x 0.95 / 1.5, about 0.171 degrees, or about
				// 34.2 degrees over 200 strips.
				float flapModifier = flapBounds / 100.0F;
				
				float capeSize = capeLength / 32.0F;
				float capeWidth = texWidth / 64.0F;

				// 0.95 scales both the base tilt and each strip's curl. Being positive, it passes
				// the offset test in the side loop, so every strip is drawn.
				float offset = 0.95F;

				// When neither flying nor gliding, the tilt follows flapBounds. Otherwise a fixed
				// 5-degree tilt is used and flapBounds affects nothing but the per-strip rotation.
				if(!PlayerHelper.isFlying(player) && !PlayerHelper.isGliding(player))
				{
					float rotation = (6.0F + flapBounds) * offset + 6.0F;
					
					// A negative field_70701_bs picks the steeper tilt, the same expression plus
					// 20. That gives 31.7 to 136.2 degrees, with no cap.
					if(player.field_70701_bs < 0.0F)
					{
						GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
					}
					else
					{
						// The forward tilt is capped at 90. The cap is reached once flapBounds
						// passes (90 - 6) / 0.95 - 6, about 82.4.
						GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
					}
				}
				else
				{
					// Flying or gliding uses a constant 5 degrees about X, so movement no longer
					// changes the base tilt.
					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
				}

				// Both passes draw the same strips, but with opposite vertex winding and different
				// texture columns. With face culling on, only the pass whose front faces the
				// viewer shows, so the sheet has a distinct image on each side.
				for(int side = 0; side < 2; side++)
				{
					// Each pass pushes and pops its own matrix so that the second pass starts from
					// the same tilted origin. Without this, side 1 would continue from wherever
					// side 0's 200 rotations and translations ended.
					GL11.glPushMatrix();

					if(offset > 0.0F)
					{
						// The rotation and translate in each step are never undone inside the
						// loop, so they accumulate. Strip j is drawn after j + 1 rotations and j
						// translations, which bends the sheet progressively along its length.
						for(int j = 0; j < sections; j++)
						{
							if(!PlayerHelper.isFlying(player) && !PlayerHelper.isGliding(player))
							{
								// rotation turns negative once cos(2 x flapModifier) does, that is
								// for flapModifier above about 0.785 (flapBounds above 78.5). At
								// 1.1, cos(2.2) is about -0.589. The zero floor below then makes
								// every strip's rotation 0, so the sheet is drawn straight with no
								// curl.
								float rotation = (float)Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;

								if(player.field_70701_bs < 0.0F)
								{
									// cos(2.0) is about -0.416, so moving backwards turns each
									// strip by about -0.416 x 0.95 / 12 = -0.033 degrees. That is
									// about -6.6 degrees across 200 strips, opposite in sign to
									// the forward curl.
									GL11.glRotatef((float)Math.cos(2.0D) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
								}
								else
								{
									GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
								}
							}
							else
							{
								// Flying or gliding uses a larger constant, -0.416 x 0.95 / 8,
								// about -0.049 degrees per strip and about -9.9 degrees over the
								// sheet, whatever flapBounds is.
								GL11.glRotatef((float)Math.cos(2.0D) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
							}

							// One batch per strip, holding the four vertex calls between the begin
							// and draw calls on the shared tessellator.
							tessellator.func_78382_b();

							if(side == 0)
							{
								// Side 0 goes down the +width/2 edge and back up the -width/2
								// edge. Its fourth argument is 0 at +width/2 and capeWidth at
								// -width/2. The fifth steps by capeSize / 200 per strip,
								// 0.00171875 for capeLength 11, and reaches capeSize at the bottom
								// of the last strip.
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
							}
							else
							{
								// Side 1 lists the corners in the opposite winding and reads the
								// next column, fourth argument capeWidth to 2 x capeWidth. That is
								// 0.15625 to 0.3125 normally, or 0.28125 to 0.5625 when gliding.
								// Its +width/2 edge takes the larger value, the reverse of side 0.
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
							}

							tessellator.func_78381_a();
							// Moves down one strip height, in the frame this step just rotated, so
							// the next strip's top edge meets this strip's bottom edge.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}

					// Restores the tilted frame pushed for this pass before the next pass begins.
					GL11.glPopMatrix();
				}

				// Leaves face culling off for whatever is drawn next.
				GL11.glDisable(GL11.GL_CULL_FACE);
				// Discards the translate, the tilt and the func_78794_c transform applied inside
				// this branch.
				GL11.glPopMatrix();
			}

		}
		else if(LegendsRenderHelper.canRenderArmor(entity))
		{
			// The cast assumes canRenderArmor accepts only EntityLivingBase instances; any other
			// entity reaching it throws ClassCastException. This branch reads func_71124_b(3)
			// rather than func_82169_q(2), has no glide texture, and always uses texWidth 10.
			EntityLivingBase stand = (EntityLivingBase)entity;

			if(stand.func_71124_b(3) != null)
			{
				ItemStack stack = stand.func_71124_b(3);
				// Same tier rule as the player branch. For a func_77958_k of 100, a func_77960_j
				// of 76 picks cape2 and 51 picks cape1.
				int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0));

				if(damageAmount==1)
				{
					mc.field_71446_o.func_110577_a(cape1);
				}
				else if(damageAmount==2)
				{
					mc.field_71446_o.func_110577_a(cape2);
				}
				else
				{
					mc.field_71446_o.func_110577_a(cape0);
				}

				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// As in the player branch, func_78794_c comes first, and the translate and
				// 5-degree tilt are applied after it.
				model.field_78115_e.func_78794_c(renderValue);
				// Fixed at 10, giving width 0.625 and capeWidth 0.15625, with no glide
				// alternative.
				int texWidth = 10;

				float sections = 200.0F;
				float width = texWidth * renderValue;
				float length = capeLength * renderValue / sections;
				float partialTicks = LegendsClientEventHandler.renderTick;

				// Unlike the player branch, these are the interpolated position fields alone, not
				// differences. flap and yModifier therefore scale with the entity's coordinates,
				// and the 0..110 clamp bounds the result.
				double posX = stand.field_70169_q + (stand.field_70165_t - stand.field_70169_q) * partialTicks;
				double posY = stand.field_70167_r + (stand.field_70163_u - stand.field_70167_r) * partialTicks;
				double posZ = stand.field_70166_s + (stand.field_70161_v - stand.field_70166_s) * partialTicks;
				
				float yaw = stand.field_70760_ar + (stand.field_70761_aq - stand.field_70760_ar) * partialTicks;
				double yawSin = MathHelper.func_76126_a(yaw * (float)Math.PI / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * (float)Math.PI / 180.0F);
				float yModifier = (float)posY * 10.0F;
				float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
				// Uses the field_70758_at/field_70759_as pair where the player branch uses
				// field_71107_bF/field_71109_bG. As there, it multiplies the oscillating term, so
				// 0 removes that term.
				float yawCamera = stand.field_70758_at + (stand.field_70759_as - stand.field_70758_at) * partialTicks;
				
				yModifier += MathHelper.func_76126_a((stand.field_70141_P + (stand.field_70140_Q - stand.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;

				// Same 0..110 clamp as the player branch. Here flapBounds affects only the
				// per-strip curl, because the base tilt is a constant.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
				float flapModifier = flapBounds / 100.0F;

				GL11.glTranslatef(0.0F, -0.01F, 0.14F);

				float capeSize = capeLength / 32.0F;
				float capeWidth = texWidth / 64.0F;

				// Math.min(0.0F, 1.0F) is 0, so offset is 1.0 rather than the player's 0.95. At
				// flapModifier 0.5 each strip turns cos(1.0) x 0.5 / 1.5, about 0.180 degrees, or
				// about 36 degrees over 200 strips.
				float offset = 1.0F - Math.min(0.0F, 1.0F);

				// Always 5 degrees about X, the same as the player's flying or gliding tilt, since
				// this branch has no flight or glide check.
				GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

				for(int side = 0; side < 2; side++)
				{
					GL11.glPushMatrix();

					if(offset > 0.0F)
					{
						for(int j = 0; j < sections; j++)
						{
							// With no flight check here, the curl follows flapModifier unless
							// field_70701_bs is negative. The zero floor still flattens the sheet
							// for flapBounds above about 78.5.
							float rotation = (float)Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;

							if(stand.field_70701_bs < 0.0F)
							{
								// With offset 1.0 this is cos(2.0) / 12, about -0.035 degrees per
								// strip or about -6.9 degrees over the sheet.
								GL11.glRotatef((float)Math.cos(2.0D) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
							}
							else
							{
								GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
							}

							tessellator.func_78382_b();

							// Same two windings as the player branch, with capeWidth 0.15625: side
							// 0 reads 0 to 0.15625 and side 1 reads 0.15625 to 0.3125.
							if(side == 0)
							{
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
							}
							else
							{
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
							}

							tessellator.func_78381_a();
							// Steps down one strip height in the accumulated frame, exactly as in
							// the player branch.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}

					GL11.glPopMatrix();
				}

				// Face culling ends disabled here too, whatever its state before the call.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}

		}

	}
}
