/*
 * Builds and draws a costume model on top of ModelPlayer. The constructor creates many small
 * textured pieces and groups them under six local roots: Head, Body, RightArm, LeftArm, RightLeg
 * and LeftLeg. It then passes those roots to the matching inherited parts. The render override
 * runs func_78087_a first, then draws the inherited parts, a cape built from strips and a
 * translucent logo pass. For players it skips all three unless PlayerHelper.getSize equals
 * getDefaultSize. renderCape is static and works for any ModelPlayer: it draws only for armorSlot
 * 1, picks one of three cape textures from the worn stack's damage tier, and bends 200 strips by
 * movement for players. renderLogo binds its own texture for one pass over the body and arm parts,
 * then rebinds whatever texture was current before.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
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

public class ModelShazamSMU extends ModelPlayer
{
	/**
	 * Bound by renderCape for damage tier 0. That covers a damage value up to and including half
	 * the maximum, using integer division.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/shazam/dcmu/shazam_cape_0.png");
	/**
	 * Bound for tier 1: a damage value above half the maximum but not above half plus a quarter.
	 * With a maximum of 100 that is values 51 to 75.
	 */
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/shazam/dcmu/shazam_cape_1.png");
	/**
	 * Bound for tier 2: a damage value above half plus a quarter of the maximum. With a maximum of
	 * 7 the integer threshold is 7/2 + 7/4 = 3 + 1 = 4, so values 5 and up pick this texture.
	 */
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/shazam/dcmu/shazam_cape_2.png");
	/**
	 * Bound only inside renderLogo, which swaps it in over the current texture and rebinds the
	 * saved one when it is done.
	 */
	private static ResourceLocation logo = new ResourceLocation("sum:textures/models/armors/shazam/dcmu/logo.png");
	/**
	 * Local root for the Cloak pieces. It is passed to the inherited field_78116_c in the
	 * constructor's last block.
	 */
	public ModelRenderer Head;
	/**
	 * Local root for the chest, logo, shading, Red, Yellow, C and Cape2 to Cape5 pieces. It is
	 * passed to field_78115_e, the same inherited part that renderCape and renderLogo use.
	 */
	public ModelRenderer Body;
	/**
	 * Holds Muscle1, Muscle4, Muscle6 and the GoldRist pieces without the _1 suffix, and is passed
	 * to field_78112_f.
	 */
	public ModelRenderer RightArm;
	/**
	 * Holds Muscle2, Muscle3, Muscle5 and the GoldRist _1 pieces, and is passed to field_78113_g.
	 */
	public ModelRenderer LeftArm;
	/**
	 * Holds GoldLeg1 to GoldLeg10 and is passed to field_78123_h.
	 */
	public ModelRenderer RightLeg;
	/**
	 * Holds the GoldLeg _1 pieces and is passed to field_78124_i.
	 */
	public ModelRenderer LeftLeg;
	public ModelRenderer Cape;
	public ModelRenderer Cloak1;
	public ModelRenderer Cloak2;
	public ModelRenderer Cloak3;
	public ModelRenderer Cloak4;
	public ModelRenderer Cloak5;
	public ModelRenderer Chest1;
	public ModelRenderer Chest2;
	public ModelRenderer Logo1;
	public ModelRenderer Logo2;
	public ModelRenderer Logo3;
	public ModelRenderer Logo4;
	public ModelRenderer Logo5;
	public ModelRenderer Logo6;
	public ModelRenderer Logo7;
	public ModelRenderer Logo8;
	public ModelRenderer Logo9;
	public ModelRenderer Logo10;
	public ModelRenderer Logo11;
	public ModelRenderer Logo12;
	/**
	 * Created in its field initializer, unlike the other pieces, so it already exists when the
	 * constructor body starts. Java runs field initializers right after the super constructor
	 * returns.
	 */
	public ModelRenderer Logo13 = new ModelRenderer(this, 0, 40);
	public ModelRenderer Logo14;
	public ModelRenderer Logo15;
	public ModelRenderer Logo16;
	public ModelRenderer Logo17;
	public ModelRenderer Logo18;
	public ModelRenderer Yellow1;
	public ModelRenderer Yellow2;
	public ModelRenderer Yellow3;
	public ModelRenderer Yellow4;
	public ModelRenderer Shading1;
	public ModelRenderer Shading2;
	public ModelRenderer Shading3;
	public ModelRenderer Shading4;
	public ModelRenderer Shading5;
	public ModelRenderer Shading6;
	public ModelRenderer Red1;
	public ModelRenderer Shading7;
	public ModelRenderer Shading9;
	public ModelRenderer Shading10;
	public ModelRenderer Shading11;
	public ModelRenderer Shading12;
	public ModelRenderer Red2;
	public ModelRenderer C1;
	public ModelRenderer C2;
	public ModelRenderer C3;
	public ModelRenderer C4;
	public ModelRenderer C5;
	public ModelRenderer Yellow5;
	public ModelRenderer Yellow6;
	public ModelRenderer Yellow7;
	public ModelRenderer Yellow8;
	public ModelRenderer Yellow9;
	public ModelRenderer Yellow10;
	public ModelRenderer Yellow12;
	public ModelRenderer Yellow11;
	public ModelRenderer Yellow13;
	public ModelRenderer C6;
	public ModelRenderer Cape2;
	public ModelRenderer Cape3;
	public ModelRenderer Cape4;
	public ModelRenderer Cape5;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle4;
	public ModelRenderer Muscle6;
	public ModelRenderer GoldRist1;
	public ModelRenderer GoldRist2;
	public ModelRenderer GoldRist4;
	public ModelRenderer GoldRist3;
	public ModelRenderer GoldRist5;
	public ModelRenderer GoldRist6;
	public ModelRenderer GoldRist7;
	public ModelRenderer GoldRist8;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle3;
	public ModelRenderer Muscle5;
	public ModelRenderer GoldRist1_1;
	public ModelRenderer GoldRist2_1;
	public ModelRenderer GoldRist4_1;
	public ModelRenderer GoldRist3_1;
	public ModelRenderer GoldRist5_1;
	public ModelRenderer GoldRist6_1;
	public ModelRenderer GoldRist7_1;
	public ModelRenderer GoldRist8_1;
	public ModelRenderer GoldLeg1;
	public ModelRenderer GoldLeg5;
	public ModelRenderer GoldLeg9;
	public ModelRenderer GoldLeg8;
	public ModelRenderer GoldLeg7;
	public ModelRenderer GoldLeg6;
	public ModelRenderer GoldLeg2;
	public ModelRenderer GoldLeg4;
	public ModelRenderer GoldLeg3;
	public ModelRenderer GoldLeg10;
	public ModelRenderer GoldLeg1_1;
	public ModelRenderer GoldLeg4_1;
	public ModelRenderer GoldLeg2_1;
	public ModelRenderer GoldLeg3_1;
	public ModelRenderer GoldLeg5_1;
	public ModelRenderer GoldLeg6_1;
	public ModelRenderer GoldLeg7_1;
	public ModelRenderer GoldLeg8_1;
	public ModelRenderer GoldLeg9_1;
	public ModelRenderer GoldLeg10_1;
	
	/**
	 * Each piece follows the same steps: construct it with a texture pair, make the three-number
	 * call (0, 0, 0 for every piece here), make the seven-number call, and optionally set a
	 * rotation through setRotateAngle. Pieces are built in mixed order; the grouping happens
	 * afterwards, in the block that passes each piece to its root.
	 */
	public ModelShazamSMU(float expand)
	{
		super(expand, 0, 150, 100);
		// Logo13 was already constructed by its initializer, so this block only configures it.
		this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo13.func_78790_a(-1.45F, 4.22F, 2.75F, 1, 1, 1, 0.0F);
		// setRotateAngle overwrites all three rotation fields at once, so an axis given 0.0F here
		// is set to zero rather than left unchanged.
		this.setRotateAngle(this.Logo13, -0.87266463F, 0.0F, 0.0F);
		// Muscle5 and Muscle6 are the 1, 5, 3 pieces with texture pair 44, 21, one per arm, at
		// first values 2.3 and -3.3. Muscle1 to Muscle4 are 3, 5, 1 pieces with texture pair 44,
		// 22.
		this.Muscle6 = new ModelRenderer(this, 44, 21);
		// Set to true only on Muscle6, Muscle5, Muscle2, Chest2 and LeftLeg. Chest2 and LeftLeg
		// share their texture pair and box sizes with Chest1 and RightLeg, which do not set it.
		this.Muscle6.field_78809_i = true;
		this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle6.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		this.GoldRist5_1 = new ModelRenderer(this, 20, 70);
		this.GoldRist5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist5_1.func_78790_a(1.15F, 4.5F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotateAngle(this.GoldRist5_1, 0.0F, 0.0F, -0.17453292F);
		// Every Logo piece takes texture pair 0, 40 and one of four rotation triples. One is
		// -0.87266463 on the first axis alone; the other three put 0.87266463 on the second axis
		// with 0.2617994, 0.08726646 or 0.6981317 on the third.
		this.Logo9 = new ModelRenderer(this, 0, 40);
		this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo9.func_78790_a(2.56F, 4.1F, 0.7F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo9, 0.0F, 0.87266463F, 0.2617994F);
		this.Logo5 = new ModelRenderer(this, 0, 40);
		this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo5.func_78790_a(2.56F, 3.04F, 0.7F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo5, 0.0F, 0.87266463F, 0.2617994F);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Logo8 = new ModelRenderer(this, 0, 40);
		this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo8.func_78790_a(-1.95F, 3.25F, 1.45F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo8, -0.87266463F, 0.0F, 0.0F);
		// GoldLeg1 to GoldLeg9 use exactly the same numbers as their _1 twins, so a change to one
		// leg's trim must be copied to the other. Only GoldLeg10 and GoldLeg10_1 differ, in the
		// first value: -2.1 versus 1.1.
		this.GoldLeg10_1 = new ModelRenderer(this, 20, 75);
		this.GoldLeg10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg10_1.func_78790_a(1.1F, 1.0F, -1.0F, 1, 3, 2, 0.0F);
		// Cloak3 and Cloak1 differ only in texture pair and first value, -5.5 versus 4.5. Both are
		// 1, 8, 8 pieces under Head.
		this.Cloak3 = new ModelRenderer(this, 94, 50);
		this.Cloak3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak3.func_78790_a(-5.5F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
		// Shading pieces share texture pair 0, 60. Most take third rotation 0.2617994; Shading9,
		// Shading11 and Shading12 take 0.6981317, Shading10 takes 0.08726646, and Shading1 and
		// Shading4 are not rotated.
		this.Shading2 = new ModelRenderer(this, 0, 60);
		this.Shading2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shading2.func_78790_a(-0.7F, 1.8F, -2.15F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Shading2, 0.0F, 0.0F, 0.2617994F);
		this.Cloak2 = new ModelRenderer(this, 71, 80);
		this.Cloak2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak2.func_78790_a(-4.5F, -8.0F, 4.02F, 9, 8, 1, 0.0F);
		this.Logo14 = new ModelRenderer(this, 0, 40);
		this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo14.func_78790_a(0.72F, 5.44F, -1.45F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Logo14, 0.0F, 0.87266463F, 0.08726646F);
		this.Shading6 = new ModelRenderer(this, 0, 60);
		this.Shading6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shading6.func_78790_a(1.8F, 3.32F, -2.16F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Shading6, 0.0F, 0.0F, 0.2617994F);
		// Red1 and Red2 share texture pair 0, 20 and the same third rotation, 0.08726646.
		this.Red1 = new ModelRenderer(this, 0, 20);
		this.Red1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red1.func_78790_a(-1.18F, 5.72F, -2.06F, 1, 4, 1, 0.0F);
		this.setRotateAngle(this.Red1, 0.0F, 0.0F, 0.08726646F);
		this.GoldLeg2_1 = new ModelRenderer(this, 20, 75);
		this.GoldLeg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg2_1.func_78790_a(-2.1F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
		this.Yellow2 = new ModelRenderer(this, 20, 50);
		this.Yellow2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Yellow2.func_78790_a(-4.1F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.GoldLeg6_1 = new ModelRenderer(this, 20, 75);
		this.GoldLeg6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg6_1.func_78790_a(-1.04F, 6.08F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.GoldLeg6_1, 0.0F, 0.0F, -0.17453292F);
		// Cape2 and Cape3 mirror each other: first values 3.85 and -4.85, and opposite signs on
		// the third rotation. Cape4 and Cape5 pair the same way with 3.83 and -4.83.
		this.Cape2 = new ModelRenderer(this, 20, 70);
		this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
		this.setRotateAngle(this.Cape2, 0.0F, 0.0F, 0.2617994F);
		// Chest1 and Chest2 share texture pair 0, 32 and a 4, 4, 1 box. They start at first values
		// -4.0 and 0.0 and take opposite third rotations of 0.034906585.
		this.Chest1 = new ModelRenderer(this, 0, 32);
		this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest1.func_78790_a(-4.0F, 0.5F, -2.1F, 4, 4, 1, 0.0F);
		this.setRotateAngle(this.Chest1, 0.0F, 0.0F, -0.034906585F);
		this.Yellow8 = new ModelRenderer(this, 20, 50);
		this.Yellow8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Yellow8.func_78790_a(2.86F, 9.61F, -2.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Yellow8, 0.0F, 0.0F, 0.34906584F);
		this.GoldLeg1 = new ModelRenderer(this, 20, 75);
		this.GoldLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg1.func_78790_a(-2.0F, 6.0F, -2.1F, 1, 1, 1, 0.0F);
		// LeftArm and RightArm have identical boxes except the first value, -1.0 versus -3.0. The
		// GoldRist twins repeat that 2.0 gap.
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Chest2 = new ModelRenderer(this, 0, 32);
		this.Chest2.field_78809_i = true;
		this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest2.func_78790_a(0.0F, 0.5F, -2.1F, 4, 4, 1, 0.0F);
		this.setRotateAngle(this.Chest2, 0.0F, 0.0F, 0.034906585F);
		this.Yellow4 = new ModelRenderer(this, 20, 50);
		this.Yellow4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Yellow4.func_78790_a(-4.0F, 9.5F, 1.1F, 8, 1, 1, 0.0F);
		this.GoldRist2_1 = new ModelRenderer(this, 20, 70);
		this.GoldRist2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist2_1.func_78790_a(2.1F, 5.5F, -2.0F, 1, 2, 4, 0.0F);
		this.GoldLeg9_1 = new ModelRenderer(this, 20, 75);
		this.GoldLeg9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg9_1.func_78790_a(0.26F, 6.08F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.GoldLeg9_1, 0.0F, 0.0F, 0.17453292F);
		this.Muscle1 = new ModelRenderer(this, 44, 22);
		this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
		this.Logo18 = new ModelRenderer(this, 0, 40);
		this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo18.func_78790_a(4.1F, 6.8F, 2.6F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo18, 0.0F, 0.87266463F, 0.6981317F);
		this.Cloak1 = new ModelRenderer(this, 70, 50);
		this.Cloak1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak1.func_78790_a(4.5F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
		// The C pieces use texture pair 0, 29 or 1, 29. C4 and C5 take third rotation 0.43633232
		// and C3 and C6 its negative, while C1 and C2 are not rotated and sit at first values 2.99
		// and -3.99.
		this.C4 = new ModelRenderer(this, 0, 29);
		this.C4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.C4.func_78790_a(-2.89F, 1.5F, -2.15F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.C4, 0.0F, 0.0F, 0.43633232F);
		this.Logo17 = new ModelRenderer(this, 0, 40);
		this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo17.func_78790_a(0.72F, 8.24F, -1.45F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo17, 0.0F, 0.87266463F, 0.08726646F);
		this.Logo4 = new ModelRenderer(this, 0, 40);
		this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo4.func_78790_a(0.9F, 3.25F, 1.45F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo4, -0.87266463F, 0.0F, 0.0F);
		this.Yellow5 = new ModelRenderer(this, 20, 50);
		this.Yellow5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Yellow5.func_78790_a(-4.0F, 9.5F, -2.12F, 2, 1, 1, 0.0F);
		this.GoldLeg8 = new ModelRenderer(this, 20, 75);
		this.GoldLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg8.func_78790_a(0.06F, 6.08F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.GoldLeg8, 0.0F, 0.0F, 0.17453292F);
		this.Yellow13 = new ModelRenderer(this, 20, 50);
		this.Yellow13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Yellow13.func_78790_a(-4.1F, 6.5F, -2.03F, 1, 1, 4, 0.0F);
		this.GoldLeg3 = new ModelRenderer(this, 20, 75);
		this.GoldLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg3.func_78790_a(-2.0F, 6.0F, 1.1F, 4, 1, 1, 0.0F);
		// Yellow11 and Yellow10 pair up with first values -3.3 and 2.3 and opposite second
		// rotations. Yellow9 with Yellow8 and Yellow6 with Yellow7 pair the same way on the third
		// rotation.
		this.Yellow11 = new ModelRenderer(this, 20, 50);
		this.Yellow11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Yellow11.func_78790_a(-3.3F, 6.5F, -1.77F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Yellow11, 0.0F, -0.08726646F, 0.0F);
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.GoldRist1_1 = new ModelRenderer(this, 20, 70);
		this.GoldRist1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist1_1.func_78790_a(-1.0F, 5.5F, -2.1F, 4, 2, 1, 0.0F);
		this.Shading5 = new ModelRenderer(this, 0, 60);
		this.Shading5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shading5.func_78790_a(-0.7F, 3.0F, -2.17F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Shading5, 0.0F, 0.0F, 0.2617994F);
		this.GoldLeg3_1 = new ModelRenderer(this, 20, 75);
		this.GoldLeg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg3_1.func_78790_a(-2.0F, 6.0F, 1.1F, 4, 1, 1, 0.0F);
		this.Shading1 = new ModelRenderer(this, 0, 60);
		this.Shading1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shading1.func_78790_a(-1.1F, 1.5F, -2.17F, 2, 1, 1, 0.0F);
		this.GoldRist4_1 = new ModelRenderer(this, 20, 50);
		this.GoldRist4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist4_1.func_78790_a(-1.1F, 5.5F, -2.0F, 1, 2, 4, 0.0F);
		this.Yellow3 = new ModelRenderer(this, 20, 50);
		this.Yellow3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Yellow3.func_78790_a(3.1F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
		this.Logo12 = new ModelRenderer(this, 0, 40);
		this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo12.func_78790_a(0.73F, 4.84F, -1.45F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo12, 0.0F, 0.87266463F, 0.2617994F);
		this.GoldLeg4 = new ModelRenderer(this, 20, 75);
		this.GoldLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg4.func_78790_a(1.1F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
		this.GoldRist3_1 = new ModelRenderer(this, 20, 50);
		this.GoldRist3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist3_1.func_78790_a(-1.0F, 5.5F, 1.1F, 4, 2, 1, 0.0F);
		this.Logo7 = new ModelRenderer(this, 0, 40);
		this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo7.func_78790_a(2.05F, 2.5F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo7, 0.0F, 0.87266463F, 0.2617994F);
		this.GoldRist6 = new ModelRenderer(this, 20, 70);
		this.GoldRist6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist6.func_78790_a(-2.98F, 4.4F, -0.73F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.GoldRist6, -0.2617994F, 0.0F, -0.0F);
		this.Red2 = new ModelRenderer(this, 0, 20);
		this.Red2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Red2.func_78790_a(1.92F, 4.32F, -2.06F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Red2, 0.0F, 0.0F, 0.08726646F);
		this.C6 = new ModelRenderer(this, 1, 29);
		this.C6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.C6.func_78790_a(0.39F, 1.5F, -2.12F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.C6, 0.0F, 0.0F, -0.43633232F);
		this.GoldLeg6 = new ModelRenderer(this, 20, 75);
		this.GoldLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg6.func_78790_a(-1.04F, 6.08F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.GoldLeg6, 0.0F, 0.0F, -0.17453292F);
		// GoldRist3, GoldRist4 and their _1 twins take texture pair 20, 50, shared with the Yellow
		// pieces, instead of the 20, 70 used by the other GoldRist pieces.
		this.GoldRist4 = new ModelRenderer(this, 20, 50);
		this.GoldRist4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist4.func_78790_a(-3.1F, 5.5F, -2.0F, 1, 2, 4, 0.0F);
		this.Cape5 = new ModelRenderer(this, 20, 70);
		this.Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape5.func_78790_a(-4.83F, -1.38F, 1.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Cape5, 0.0F, 0.0F, -0.2617994F);
		this.Cape3 = new ModelRenderer(this, 20, 70);
		this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
		this.setRotateAngle(this.Cape3, 0.0F, 0.0F, -0.2617994F);
		this.Muscle5 = new ModelRenderer(this, 44, 21);
		this.Muscle5.field_78809_i = true;
		this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle5.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		this.Shading4 = new ModelRenderer(this, 0, 60);
		this.Shading4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shading4.func_78790_a(-0.9F, 2.2F, -2.14F, 2, 3, 1, 0.0F);
		this.Shading12 = new ModelRenderer(this, 0, 60);
		this.Shading12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shading12.func_78790_a(4.3F, 3.02F, -2.05F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Shading12, 0.0F, 0.0F, 0.6981317F);
		this.Cloak4 = new ModelRenderer(this, 94, 35);
		this.Cloak4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak4.func_78790_a(-4.5F, -9.01F, -4.02F, 9, 1, 9, 0.0F);
		this.GoldLeg4_1 = new ModelRenderer(this, 20, 75);
		this.GoldLeg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg4_1.func_78790_a(1.1F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
		this.GoldLeg1_1 = new ModelRenderer(this, 20, 75);
		this.GoldLeg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg1_1.func_78790_a(-2.0F, 6.0F, -2.1F, 1, 1, 1, 0.0F);
		this.GoldLeg7_1 = new ModelRenderer(this, 20, 75);
		this.GoldLeg7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg7_1.func_78790_a(-1.24F, 6.08F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.GoldLeg7_1, 0.0F, 0.0F, -0.17453292F);
		this.Yellow10 = new ModelRenderer(this, 20, 50);
		this.Yellow10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Yellow10.func_78790_a(2.3F, 6.5F, -1.77F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Yellow10, 0.0F, 0.08726646F, 0.0F);
		this.Yellow12 = new ModelRenderer(this, 20, 50);
		this.Yellow12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Yellow12.func_78790_a(3.1F, 6.5F, -2.03F, 1, 1, 4, 0.0F);
		this.GoldRist8 = new ModelRenderer(this, 20, 70);
		this.GoldRist8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist8.func_78790_a(-2.72F, 4.6F, 0.8F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.GoldRist8, 0.0F, -0.2617994F, 0.0F);
		this.Shading3 = new ModelRenderer(this, 0, 60);
		this.Shading3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shading3.func_78790_a(0.9F, 1.12F, -2.15F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Shading3, 0.0F, 0.0F, 0.2617994F);
		this.Logo11 = new ModelRenderer(this, 0, 40);
		this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo11.func_78790_a(0.73F, 3.87F, -1.45F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo11, 0.0F, 0.87266463F, 0.2617994F);
		this.Logo16 = new ModelRenderer(this, 0, 40);
		this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo16.func_78790_a(4.1F, 2.8F, 2.6F, 1, 4, 1, 0.0F);
		this.setRotateAngle(this.Logo16, 0.0F, 0.87266463F, 0.6981317F);
		this.Muscle3 = new ModelRenderer(this, 44, 22);
		this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
		this.Logo2 = new ModelRenderer(this, 0, 40);
		this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo2.func_78790_a(0.3F, 1.5F, -2.05F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Logo2, 0.0F, 0.87266463F, 0.2617994F);
		this.GoldRist8_1 = new ModelRenderer(this, 20, 70);
		this.GoldRist8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist8_1.func_78790_a(1.72F, 4.6F, 0.8F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.GoldRist8_1, 0.0F, 0.2617994F, 0.0F);
		this.Cape = new ModelRenderer(this, 40, 56);
		this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape.func_78790_a(-5.0F, 0.3F, 2.15F, 10, 20, 1, 0.0F);
		this.setRotateAngle(this.Cape, 0.10471976F, 0.0F, 0.0F);
		this.GoldLeg5_1 = new ModelRenderer(this, 20, 75);
		this.GoldLeg5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg5_1.func_78790_a(1.0F, 6.0F, -2.1F, 1, 1, 1, 0.0F);
		this.C5 = new ModelRenderer(this, 1, 29);
		this.C5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.C5.func_78790_a(-1.29F, 1.5F, -2.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.C5, 0.0F, 0.0F, 0.43633232F);
		this.Yellow9 = new ModelRenderer(this, 20, 50);
		this.Yellow9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Yellow9.func_78790_a(-3.86F, 9.61F, -2.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Yellow9, 0.0F, 0.0F, -0.34906584F);
		this.Cloak5 = new ModelRenderer(this, 94, 75);
		this.Cloak5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak5.func_78790_a(-4.5F, 0.02F, 0.0F, 9, 1, 4, 0.0F);
		this.GoldRist3 = new ModelRenderer(this, 20, 50);
		this.GoldRist3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist3.func_78790_a(-3.0F, 5.5F, 1.1F, 4, 2, 1, 0.0F);
		this.GoldRist7 = new ModelRenderer(this, 20, 70);
		this.GoldRist7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist7.func_78790_a(-1.88F, 4.9F, -1.55F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.GoldRist7, 0.0F, -0.34906584F, -0.0F);
		this.C3 = new ModelRenderer(this, 1, 29);
		this.C3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.C3.func_78790_a(0.89F, 1.5F, -2.12F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.C3, 0.0F, 0.0F, -0.43633232F);
		this.GoldLeg5 = new ModelRenderer(this, 20, 75);
		this.GoldLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg5.func_78790_a(1.0F, 6.0F, -2.1F, 1, 1, 1, 0.0F);
		// Texture pair 19, 50 differs by one from the 20, 50 used by every other Yellow piece.
		this.Yellow6 = new ModelRenderer(this, 19, 50);
		this.Yellow6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Yellow6.func_78790_a(-3.36F, 9.61F, -2.13F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Yellow6, 0.0F, 0.0F, -0.34906584F);
		this.Shading9 = new ModelRenderer(this, 0, 60);
		this.Shading9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shading9.func_78790_a(4.3F, 3.62F, -2.05F, 1, 4, 1, 0.0F);
		this.setRotateAngle(this.Shading9, 0.0F, 0.0F, 0.6981317F);
		this.Logo1 = new ModelRenderer(this, 0, 40);
		this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo1.func_78790_a(-1.2F, 1.75F, -0.4F, 3, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo1, -0.87266463F, 0.0F, 0.0F);
		this.GoldLeg7 = new ModelRenderer(this, 20, 75);
		this.GoldLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg7.func_78790_a(-1.24F, 6.08F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.GoldLeg7, 0.0F, 0.0F, -0.17453292F);
		this.GoldLeg8_1 = new ModelRenderer(this, 20, 75);
		this.GoldLeg8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg8_1.func_78790_a(0.06F, 6.08F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.GoldLeg8_1, 0.0F, 0.0F, 0.17453292F);
		this.GoldLeg9 = new ModelRenderer(this, 20, 75);
		this.GoldLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg9.func_78790_a(0.26F, 6.08F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.GoldLeg9, 0.0F, 0.0F, 0.17453292F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Cape4 = new ModelRenderer(this, 20, 70);
		this.Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape4.func_78790_a(3.83F, -1.38F, 1.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Cape4, 0.0F, 0.0F, 0.2617994F);
		this.Muscle4 = new ModelRenderer(this, 44, 22);
		this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
		this.Logo3 = new ModelRenderer(this, 0, 40);
		this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo3.func_78790_a(2.05F, 0.9F, 0.0F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Logo3, 0.0F, 0.87266463F, 0.2617994F);
		this.Shading7 = new ModelRenderer(this, 0, 60);
		this.Shading7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shading7.func_78790_a(0.1F, 3.62F, -2.12F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Shading7, 0.0F, 0.0F, 0.2617994F);
		// Same texture pair and box as RightLeg; the only difference is field_78809_i set to true.
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Logo15 = new ModelRenderer(this, 0, 40);
		this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo15.func_78790_a(1.35F, 4.33F, 2.79F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo15, -0.87266463F, 0.0F, 0.0F);
		this.Yellow1 = new ModelRenderer(this, 20, 50);
		this.Yellow1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Yellow1.func_78790_a(2.0F, 9.5F, -2.12F, 2, 1, 1, 0.0F);
		this.GoldLeg2 = new ModelRenderer(this, 20, 75);
		this.GoldLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg2.func_78790_a(-2.1F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
		// GoldRist1 to GoldRist4 match their _1 twins except for a first value 2.0 lower, the same
		// gap as between RightArm's -3.0 and LeftArm's -1.0. GoldRist5, GoldRist7 and GoldRist8
		// instead mirror their twins with the rotation sign flipped; GoldRist6 keeps the same
		// rotation as its twin.
		this.GoldRist1 = new ModelRenderer(this, 20, 70);
		this.GoldRist1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist1.func_78790_a(-3.0F, 5.5F, -2.1F, 4, 2, 1, 0.0F);
		this.Muscle2 = new ModelRenderer(this, 44, 22);
		this.Muscle2.field_78809_i = true;
		this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
		this.GoldLeg10 = new ModelRenderer(this, 20, 75);
		this.GoldLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldLeg10.func_78790_a(-2.1F, 1.0F, -1.0F, 1, 3, 2, 0.0F);
		this.GoldRist6_1 = new ModelRenderer(this, 20, 70);
		this.GoldRist6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist6_1.func_78790_a(0.98F, 4.4F, -0.73F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.GoldRist6_1, -0.2617994F, 0.0F, -0.0F);
		this.Logo10 = new ModelRenderer(this, 0, 40);
		this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo10.func_78790_a(2.56F, 3.14F, 0.7F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo10, 0.0F, 0.87266463F, 0.2617994F);
		this.GoldRist5 = new ModelRenderer(this, 20, 70);
		this.GoldRist5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist5.func_78790_a(-2.15F, 4.5F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotateAngle(this.GoldRist5, 0.0F, 0.0F, 0.17453292F);
		this.GoldRist2 = new ModelRenderer(this, 20, 70);
		this.GoldRist2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist2.func_78790_a(0.1F, 5.5F, -2.0F, 1, 2, 4, 0.0F);
		this.C1 = new ModelRenderer(this, 0, 29);
		this.C1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.C1.func_78790_a(2.99F, 0.12F, -2.15F, 1, 1, 1, 0.0F);
		this.Shading10 = new ModelRenderer(this, 0, 60);
		this.Shading10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shading10.func_78790_a(-0.05F, 4.52F, -2.15F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Shading10, 0.0F, 0.0F, 0.08726646F);
		this.Yellow7 = new ModelRenderer(this, 20, 50);
		this.Yellow7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Yellow7.func_78790_a(1.36F, 9.61F, -2.13F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Yellow7, 0.0F, 0.0F, 0.34906584F);
		this.Shading11 = new ModelRenderer(this, 0, 60);
		this.Shading11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shading11.func_78790_a(4.3F, 3.22F, -2.13F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Shading11, 0.0F, 0.0F, 0.6981317F);
		this.C2 = new ModelRenderer(this, 0, 29);
		this.C2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.C2.func_78790_a(-3.99F, 0.12F, -2.15F, 1, 1, 1, 0.0F);
		this.GoldRist7_1 = new ModelRenderer(this, 20, 70);
		this.GoldRist7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GoldRist7_1.func_78790_a(0.88F, 4.9F, -1.55F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.GoldRist7_1, 0.0F, 0.34906584F, -0.0F);
		this.Logo6 = new ModelRenderer(this, 0, 40);
		this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo6.func_78790_a(0.3F, 3.1F, -2.05F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Logo6, 0.0F, 0.87266463F, 0.2617994F);
		// The grouping block must follow the construction block, because each field except Logo13
		// stays null until it is assigned above.
		this.Body.func_78792_a(this.Logo13);
		this.RightArm.func_78792_a(this.Muscle6);
		this.LeftArm.func_78792_a(this.GoldRist5_1);
		this.Body.func_78792_a(this.Logo9);
		this.Body.func_78792_a(this.Logo5);
		this.Body.func_78792_a(this.Logo8);
		this.LeftLeg.func_78792_a(this.GoldLeg10_1);
		this.Head.func_78792_a(this.Cloak3);
		this.Body.func_78792_a(this.Shading2);
		this.Head.func_78792_a(this.Cloak2);
		this.Body.func_78792_a(this.Logo14);
		this.Body.func_78792_a(this.Shading6);
		this.Body.func_78792_a(this.Red1);
		this.LeftLeg.func_78792_a(this.GoldLeg2_1);
		this.Body.func_78792_a(this.Yellow2);
		this.LeftLeg.func_78792_a(this.GoldLeg6_1);
		this.Body.func_78792_a(this.Cape2);
		this.Body.func_78792_a(this.Chest1);
		this.Body.func_78792_a(this.Yellow8);
		this.RightLeg.func_78792_a(this.GoldLeg1);
		this.Body.func_78792_a(this.Chest2);
		this.Body.func_78792_a(this.Yellow4);
		this.LeftArm.func_78792_a(this.GoldRist2_1);
		this.LeftLeg.func_78792_a(this.GoldLeg9_1);
		this.RightArm.func_78792_a(this.Muscle1);
		this.Body.func_78792_a(this.Logo18);
		this.Head.func_78792_a(this.Cloak1);
		this.Body.func_78792_a(this.C4);
		this.Body.func_78792_a(this.Logo17);
		this.Body.func_78792_a(this.Logo4);
		this.Body.func_78792_a(this.Yellow5);
		this.RightLeg.func_78792_a(this.GoldLeg8);
		this.Body.func_78792_a(this.Yellow13);
		this.RightLeg.func_78792_a(this.GoldLeg3);
		this.Body.func_78792_a(this.Yellow11);
		this.LeftArm.func_78792_a(this.GoldRist1_1);
		this.Body.func_78792_a(this.Shading5);
		this.LeftLeg.func_78792_a(this.GoldLeg3_1);
		this.Body.func_78792_a(this.Shading1);
		this.LeftArm.func_78792_a(this.GoldRist4_1);
		this.Body.func_78792_a(this.Yellow3);
		this.Body.func_78792_a(this.Logo12);
		this.RightLeg.func_78792_a(this.GoldLeg4);
		this.LeftArm.func_78792_a(this.GoldRist3_1);
		this.Body.func_78792_a(this.Logo7);
		this.RightArm.func_78792_a(this.GoldRist6);
		this.Body.func_78792_a(this.Red2);
		this.Body.func_78792_a(this.C6);
		this.RightLeg.func_78792_a(this.GoldLeg6);
		this.RightArm.func_78792_a(this.GoldRist4);
		this.Body.func_78792_a(this.Cape5);
		this.Body.func_78792_a(this.Cape3);
		this.LeftArm.func_78792_a(this.Muscle5);
		this.Body.func_78792_a(this.Shading4);
		this.Body.func_78792_a(this.Shading12);
		this.Head.func_78792_a(this.Cloak4);
		this.LeftLeg.func_78792_a(this.GoldLeg4_1);
		this.LeftLeg.func_78792_a(this.GoldLeg1_1);
		this.LeftLeg.func_78792_a(this.GoldLeg7_1);
		this.Body.func_78792_a(this.Yellow10);
		this.Body.func_78792_a(this.Yellow12);
		this.RightArm.func_78792_a(this.GoldRist8);
		this.Body.func_78792_a(this.Shading3);
		this.Body.func_78792_a(this.Logo11);
		this.Body.func_78792_a(this.Logo16);
		this.LeftArm.func_78792_a(this.Muscle3);
		this.Body.func_78792_a(this.Logo2);
		this.LeftArm.func_78792_a(this.GoldRist8_1);
		this.LeftLeg.func_78792_a(this.GoldLeg5_1);
		this.Body.func_78792_a(this.C5);
		this.Body.func_78792_a(this.Yellow9);
		this.Head.func_78792_a(this.Cloak5);
		this.RightArm.func_78792_a(this.GoldRist3);
		this.RightArm.func_78792_a(this.GoldRist7);
		this.Body.func_78792_a(this.C3);
		this.RightLeg.func_78792_a(this.GoldLeg5);
		this.Body.func_78792_a(this.Yellow6);
		this.Body.func_78792_a(this.Shading9);
		this.Body.func_78792_a(this.Logo1);
		this.RightLeg.func_78792_a(this.GoldLeg7);
		this.LeftLeg.func_78792_a(this.GoldLeg8_1);
		this.RightLeg.func_78792_a(this.GoldLeg9);
		this.Body.func_78792_a(this.Cape4);
		this.RightArm.func_78792_a(this.Muscle4);
		this.Body.func_78792_a(this.Logo3);
		this.Body.func_78792_a(this.Shading7);
		this.Body.func_78792_a(this.Logo15);
		this.Body.func_78792_a(this.Yellow1);
		this.RightLeg.func_78792_a(this.GoldLeg2);
		this.RightArm.func_78792_a(this.GoldRist1);
		this.LeftArm.func_78792_a(this.Muscle2);
		this.RightLeg.func_78792_a(this.GoldLeg10);
		this.LeftArm.func_78792_a(this.GoldRist6_1);
		this.Body.func_78792_a(this.Logo10);
		this.RightArm.func_78792_a(this.GoldRist5);
		this.RightArm.func_78792_a(this.GoldRist2);
		this.Body.func_78792_a(this.C1);
		this.Body.func_78792_a(this.Shading10);
		this.Body.func_78792_a(this.Yellow7);
		this.Body.func_78792_a(this.Shading11);
		this.Body.func_78792_a(this.C2);
		this.LeftArm.func_78792_a(this.GoldRist7_1);
		this.Body.func_78792_a(this.Logo6);
        // The six roots are passed to field_78116_c, field_78115_e, field_78113_g, field_78112_f,
        // field_78124_i and field_78123_h. renderCape and renderLogo reach the body and arm parts
        // only through these inherited fields, not through the local ones.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
	}
	
	/**
	 * Calls func_78087_a with the same arguments before any drawing; note that its order puts
	 * scale before entity. The cape length passed is 20, which renderCape turns into 20 x 0.0625 =
	 * 1.25 units over 200 strips.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// The two sizes are compared with == and no tolerance, so any mismatch skips the
			// inherited draw, the cape and the logo for that player.
			if(PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
				// Draw order is inherited parts, then cape, then logo. renderLogo saves the
				// texture bound on entry, which is the cape texture when renderCape bound one, and
				// rebinds it afterwards.
				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				renderCape(this, entity, 20);
				this.renderLogo(entity);
			}
		} else {
			// Non-player entities, including EntityStand, reach the same three calls without a
			// size check. renderCape then handles EntityStand itself and draws nothing for other
			// types.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			renderCape(this, entity, 20);
			this.renderLogo(entity);
		}
    }
	
	/**
	 * Writes x, y and z straight into the three rotation fields of the given part, replacing any
	 * earlier values. In this class it is called only from the constructor.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	  {
	    modelRenderer.field_78795_f = x;
	    modelRenderer.field_78796_g = y;
	    modelRenderer.field_78808_h = z;
	  }
	
	/**
	 * Static so any ModelPlayer can use it. The model supplies armorSlot and field_78115_e.
	 * capeLength sets both the drawn length (capeLength x 0.0625) and the span of the fifth vertex
	 * argument (capeLength / 32). A player's stack comes from func_82169_q(2) and a stand's from
	 * func_71124_b(3); a null stack or any other entity type draws nothing.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
    	Minecraft mc = Minecraft.func_71410_x();
		// Any other armorSlot returns before a texture is bound or a matrix is pushed.
		if(model.armorSlot != 1) return;
		// One sixteenth. It converts the counts below into render units, for example texWidth 10 x
		// 0.0625 = 0.625 wide.
		float renderValue = 0.0625f;
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			
			if(player.func_82169_q(2) != null) {
    			ItemStack stack = player.func_82169_q(2);
    			// Damage tier of the chestplate picks the cape texture
    			int damageAmount = stack.func_77960_j() > ((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
    			
    			// Tiers 1 and 2 pick cape1 and cape2; tier 0, the only other value the expression
    			// yields, falls through to cape0.
    			if(damageAmount == 1)
    				mc.field_71446_o.func_110577_a(cape1);
    			else if(damageAmount == 2)
    				mc.field_71446_o.func_110577_a(cape2);
    			else
    				mc.field_71446_o.func_110577_a(cape0);
    	    	
    	    	Tessellator tessellator = Tessellator.field_78398_a;
    			
    	        // This push pairs with the pop at the end of the block, so the translation, the
    	        // tilts and the body-part call below do not carry into later drawing.
    	        GL11.glPushMatrix();
    	        // Face culling is on only while the cape is drawn and is turned off before the
    	        // final pop.
    	        GL11.glEnable(GL11.GL_CULL_FACE);
    	        // Called on the part Body hangs from, at the same 0.0625 scale and before any cape
    	        // geometry, so whatever that call does to the current matrix also places the cape.
    	        model.field_78115_e.func_78794_c(renderValue);
    	        // With capeLength 20 each of the 200 strips is 20 x 0.0625 / 200 = 0.00625 long,
    	        // 1.25 in total, and every strip is 0.625 wide.
    	        int texWidth = 10;
    			float sections = 200;
    			float width = texWidth * renderValue;
    			float length = capeLength * renderValue / sections;
    			// Partial tick comes from a static on LegendsClientEventHandler, not from the
    			// render method's arguments.
    			float partialTicks = LegendsClientEventHandler.renderTick;
    			GL11.glTranslatef(0f, -0.01f, 0.14f);
    	        // posX, posY and posZ each interpolate one pair of player fields and subtract the
    	        // interpolation of a second pair at the same partialTicks. Each uses a + (b - a) *
    	        // t, so t = 0 gives the first field and t = 1 the second.
    	        double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
    			double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
    			double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
    			// Same interpolation for yaw, then scaled by PI / 180 before the two trigonometric
    			// calls; the yawCos result is negated.
    			float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
    			double yawSin = MathHelper.func_76126_a(yaw * (float)Math.PI / 180.0F);
    			double yawCos = -MathHelper.func_76134_b(yaw * (float)Math.PI / 180.0F);
    			float yModifier = (float)posY * 10.0F;
    			// Horizontal offset weighted by yawSin and yawCos, times 100. For example posX
    			// 0.2, posZ 0, yawSin 1 gives flap 20.
    			float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
    			float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
    			// Adds the func_76126_a result of an interpolated field_70141_P/field_70140_Q
    			// value times 1.5, scaled by 32 and by yawCamera. The term is zero whenever
    			// yawCamera is zero.
    			yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5f) * 32.0F * yawCamera;
    			// The call receives bounds 0.0F and 110.0F, and flapModifier is the result divided
    			// by 100. For example flap 60 and yModifier 5 give 60/3 + 5 = 25 and a
    			// flapModifier of 0.25.
    			float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
    			float flapModifier = flapBounds / 100;
    			// capeSize 20/32 = 0.625 and capeWidth 10/64 = 0.15625 set the ranges of the fifth
    			// and fourth vertex arguments in the strip loop.
    			float capeSize = (float) capeLength / 32.0F;
    			float capeWidth = texWidth / 64.0F;
    			// Scales every tilt below and also gates the strip loop through offset > 0.0F,
    			// which 0.95 always passes.
    			float offset = 0.95f;
    			// When PlayerHelper.capeMovement is true the base tilt follows flapBounds;
    			// otherwise a fixed 5 applies. The same check runs again for every strip.
    			if(PlayerHelper.capeMovement(player)) {
    	    		// rotation = (6 + flapBounds) x 0.95 + 6, giving 11.7 at flapBounds 0 and
    	    		// 106.7 at 100.
    	    		float rotation = (6.0F + flapBounds)*offset + 6.0F;
    	    		// When field_70701_bs is negative the tilt adds 20 and skips the 90 cap, so
    	    		// flapBounds 100 gives 126.7. Otherwise values above 90 are cut to 90, so
    	    		// 106.7 becomes 90.
    	    		if(player.field_70701_bs < 0.0F)
    		        	GL11.glRotatef((6.0F + flapBounds)*offset + 6.0F + 20F, 1.0F, 0.0F, 0.0F);
    	    		else
    	    			GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
    	    	} else {
    	    		// Fixed tilt when capeMovement is false; the EntityStand branch always uses
    	    		// this value.
    	    		GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
    	    	}
    			
    			
    	        // Both sides redraw the full cape from the same start. The inner push and pop undo
    	        // side 0's 200 translations and tilts before side 1 begins; without them side 1
    	        // would start 1.25 further along and bent twice as much.
    	        for(int side = 0; side < 2; side++) {
    	            GL11.glPushMatrix();
    	        	if(offset > 0.0F) {
	    	            // sections is a float, so j runs 0 to 199 by mixed int and float
	    	            // comparison, giving 200 strips.
	    	            for(int j = 0; j < sections; j++) {
	    	            	if(PlayerHelper.capeMovement(player)) {
	    		            	// Per-strip tilt is cos(2 x flapModifier) x flapModifier x 0.95 /
	    		            	// 1.5, compounded over 200 strips. At flapModifier 0.5 that is
	    		            	// cos(1) = 0.540, times 0.5 x 0.95 / 1.5, about 0.171 per strip or
	    		            	// 34 over the cape. Above flapModifier 0.785 (flapBounds 78.5) the
	    		            	// cosine turns negative, the clamp gives 0, and the cape stays
	    		            	// straight after the base tilt.
	    		            	float rotation = (float)Math.cos(2F*(flapModifier))*flapModifier / 1.0F*offset/1.5f;
	    		        		// With negative field_70701_bs each strip gets cos(2), about
	    		        		// -0.416, times 0.95 / 12, roughly -0.033 per strip and -6.6
	    		        		// across 200 strips, so the curl goes the other way.
	    		        		if(player.field_70701_bs < 0.0F)
	    				        	GL11.glRotatef((float)Math.cos(2D)*offset / 12F, 1.0F, 0.0F, 0.0F);
	    		        		else
	    		        			GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
	    			    	} else {
	    			    		// Without capeMovement each strip gets cos(2) x 0.95 / 8, about
	    			    		// -0.049 per strip and -9.9 over 200 strips.
	    			    		GL11.glRotatef((float)Math.cos(2D)*offset / 8F, 1.0F, 0.0F, 0.0F);
	    			    	}
		    	    		
	    	                // Each strip is four vertex calls between func_78382_b and
	    	                // func_78381_a. The translation after it moves the next strip to this
	    	                // strip's far edge, so strips join end to end and their tilts
	    	                // accumulate.
	    	                tessellator.func_78382_b();
	    	                if(side == 0) {
		    	                // Side 0 runs the fourth argument from 0 at +width/2 to capeWidth
		    	                // at -width/2. The fifth runs from capeSize/sections x j to x
		    	                // (j+1); for j = 10 that is 0.03125 to 0.034375.
		    	                tessellator.func_78374_a(width/2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * j);
		    	                tessellator.func_78374_a(width/2.0F, length, 0.0D, 0.0D, capeSize / sections * (j+1));
		    	                tessellator.func_78374_a(-width/2.0F, length, 0.0D, capeWidth, capeSize / sections * (j+1));
		    	                tessellator.func_78374_a(-width/2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
	    	                } else {
	    	                	// Side 1 lists the same corners in reverse winding and reads the
	    	                	// next band of the fourth argument, capeWidth to 2 x capeWidth
	    	                	// (0.15625 to 0.3125). With GL_CULL_FACE on, the opposite windings
	    	                	// let each side show from one direction only.
	    	                	tessellator.func_78374_a(-width/2.0F, length, 0.0D, capeWidth, capeSize / sections * (j+1));
	    	                    tessellator.func_78374_a(width/2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j+1));
	    	                    tessellator.func_78374_a(width/2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);
	    	                    tessellator.func_78374_a(-width/2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
	    	                }
	    	                tessellator.func_78381_a();
	    	                
	    	                // Moves one strip length, 0.00625 for capeLength 20, after each strip,
	    	                // so the next strip's tilt pivots at the joint between the two.
	    	                GL11.glTranslatef(0.0F, length, 0.0F);
	    	            }
	    	        }
    	            GL11.glPopMatrix();
    	        }
    	        GL11.glDisable(GL11.GL_CULL_FACE);
    	        GL11.glPopMatrix();
			}
		} else if(entity instanceof EntityStand) {
			// Uses the same tier rule and strip layout as the player branch, but the stack comes
			// from slot 3 through func_71124_b and there are no motion terms.
			EntityStand stand = (EntityStand)entity;
			
			if(stand.func_71124_b(3) != null) {
    			ItemStack stack = stand.func_71124_b(3);
    			int damageAmount = stack.func_77960_j() > ((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
    			if(damageAmount == 1)
    				mc.field_71446_o.func_110577_a(cape1);
    			else if(damageAmount == 2)
    				mc.field_71446_o.func_110577_a(cape2);
    			else
    				mc.field_71446_o.func_110577_a(cape0);
    	    	
    	    	Tessellator tessellator = Tessellator.field_78398_a;
    			
    	        GL11.glPushMatrix();
    	        GL11.glEnable(GL11.GL_CULL_FACE);
    	        model.field_78115_e.func_78794_c(renderValue);
    	        int texWidth = 10;
    			float sections = 200;
    			float width = texWidth * renderValue;
    			float length = capeLength * renderValue / sections;
    			float partialTicks = LegendsClientEventHandler.renderTick;
    			GL11.glTranslatef(0f, -0.01f, 0.14f);
    			float capeSize = (float) capeLength / 32.0F;
    			float capeWidth = texWidth / 64.0F;
    			// Math.min(0.0f, 1.0F) is 0.0, so offset is always 1.0 and the strip loop always
    			// runs.
    			float offset = 1.0F - Math.min(0.0f, 1.0F);
    			GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
    	        for(int side = 0; side < 2; side++) {
    	            GL11.glPushMatrix();
    	        	if(offset > 0.0F) {
	    	            // Unlike the player branch this loop has no glRotatef, only the
	    	            // translation, so with capeLength 20 the 200 strips form a flat sheet 1.25
	    	            // long after the single 5 tilt.
	    	            for(int j = 0; j < sections; j++) {
	    	            	
	    	                tessellator.func_78382_b();
	    	                if(side == 0) {
		    	                tessellator.func_78374_a(width/2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * j);
		    	                tessellator.func_78374_a(width/2.0F, length, 0.0D, 0.0D, capeSize / sections * (j+1));
		    	                tessellator.func_78374_a(-width/2.0F, length, 0.0D, capeWidth, capeSize / sections * (j+1));
		    	                tessellator.func_78374_a(-width/2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
	    	                } else {
	    	                	tessellator.func_78374_a(-width/2.0F, length, 0.0D, capeWidth, capeSize / sections * (j+1));
	    	                    tessellator.func_78374_a(width/2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j+1));
	    	                    tessellator.func_78374_a(width/2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);
	    	                    tessellator.func_78374_a(-width/2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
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
	
	/**
	 * Second pass over field_78115_e, field_78112_f and field_78113_g, the parts Body, RightArm
	 * and LeftArm were passed to. It uses the logo texture, white at alpha 0.3, lighting off and a
	 * fixed 0.0625 scale; head and leg parts are not part of this pass.
	 */
	public void renderLogo(Entity entity) {
		// Saved before the logo bind and rebound with glBindTexture at the end, so whatever was
		// bound on entry, such as a cape texture, is current again afterwards.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71446_o.func_110577_a(logo);
		// 61680 is passed as-is to LegendsRenderHelper.setLighting; resetLighting is called after
		// the three parts are drawn.
		LegendsRenderHelper.setLighting(61680);
		// Lighting is turned off only for this pass and turned back on before the texture is
		// restored.
		GL11.glDisable(GL11.GL_LIGHTING);
		// Full RGB with alpha 0.3 for the overlay pass.
		GL11.glColor4f(1, 1, 1,0.3F);
        // The scale here is fixed at 0.0625 and does not follow the scale passed to the render
        // method.
        field_78115_e.func_78785_a(0.0625F);
        field_78112_f.func_78785_a(0.0625F);
        field_78113_g.func_78785_a(0.0625F);
	    // Restore order is the lighting helper, then GL_LIGHTING, then the saved texture.
	    LegendsRenderHelper.resetLighting();
	    GL11.glEnable(GL11.GL_LIGHTING);
	    GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
	}

}
