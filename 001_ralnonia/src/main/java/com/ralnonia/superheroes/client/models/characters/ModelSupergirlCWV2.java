/*
 * Builds a layered player model for one suit and, on each render call, draws two extra strips for
 * hair and a cape. The constructor creates every small part, hangs the Hair parts under head and
 * the logo, belt, chest and short cape pieces under Body, then adds head, the limbs and Body under
 * fields inherited from ModelPlayer. func_78088_a renders the parent model, then calls the two
 * static strip drawers, which read the entity's equipment, bind a texture and draw two 200-section
 * strips bent by angles taken from the entity's motion. The model's armorSlot decides which drawer
 * does anything: 0 for hair, 1 for the cape.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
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

public class ModelSupergirlCWV2 extends ModelPlayer {
	/**
	 * The three cape textures are picked by how worn the cape item is in renderCape; hair is the
	 * one texture bound for every hair strip.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/supergirl/cw2/supergirl_cw_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/supergirl/cw2/supergirl_cw_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/supergirl/cw2/supergirl_cw_cape_2.png");
	private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/supergirl/cw2/supergirl_hair.png");

	/**
	 * Each part below is created in the constructor and added under head, Body or one of the
	 * inherited fields; none is created anywhere else in the shown code.
	 */
	public ModelRenderer head;
	public ModelRenderer rightarm;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;
	public ModelRenderer Body;
	public ModelRenderer Cape;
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
	public ModelRenderer Hair14;
	public ModelRenderer Hair15;
	public ModelRenderer Hair16;
	public ModelRenderer Hair17;
	public ModelRenderer Hair18;
	public ModelRenderer Logo4;
	public ModelRenderer Logo1;
	public ModelRenderer Logo3;
	public ModelRenderer Logo2;
	public ModelRenderer Logo7;
	public ModelRenderer Logo9;
	public ModelRenderer Logo8;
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
	/**
	 * Unlike the other parts, Logo17 is built in a field initializer, which runs after the super
	 * constructor returns, so passing this here is already valid.
	 */
	public ModelRenderer Logo17 = new ModelRenderer(this, 14, 32);
	public ModelRenderer Logo18;
	public ModelRenderer Belt2;
	public ModelRenderer Belt1;
	public ModelRenderer Belt3;
	public ModelRenderer Belt5;
	public ModelRenderer Belt4;
	public ModelRenderer Belt6;
	public ModelRenderer Pec1;
	public ModelRenderer Pec2;

	/**
	 * All parts must be created before the attach block further down, because the fields it passes
	 * are null until assigned. When adding a part, keep creation, the optional field_78809_i flag,
	 * func_78793_a, func_78790_a and setRotation in that order, as every shown part does.
	 */
	public ModelSupergirlCWV2(float expand) {
		super(expand, 0, 64, 64);
		// Logo17 only needs its position and box set here, since it already exists from its field
		// initializer.
		Logo17.func_78793_a(0F, 0F, 0F);
		Logo17.func_78790_a(-2.06F, 0.9F, -2.54F, 5, 1, 1, 0F);
		Logo11 = new ModelRenderer(this, 17, 32);
		Logo11.func_78793_a(0F, 0F, 0F);
		Logo11.func_78790_a(-4.12F, -1.18F, -2.23F, 1, 5, 1, 0F);
		// Left and right logo pieces mirror each other by sign, as Logo11 here takes -0.7853982
		// about z and its partner Logo13 takes +0.7853982; keep such pairs in step when editing
		// one side.
		setRotation(Logo11, 0F, -0.08726646F, -0.7853982F);
		LogoS17 = new ModelRenderer(this, 17, 32);
		LogoS17.func_78793_a(0F, 0F, 0F);
		LogoS17.func_78790_a(-3.55F, -2.62F, -2.03F, 1, 1, 1, 0F);
		setRotation(LogoS17, 0.2617994F, 0F, -1.012291F);
		Cape2 = new ModelRenderer(this, 2, 36);
		Cape2.func_78793_a(0F, 0F, 0F);
		Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0F);
		setRotation(Cape2, 0F, 0F, 0.2617994F);
		LogoS7 = new ModelRenderer(this, 0, 32);
		LogoS7.func_78793_a(0F, 0F, 0F);
		LogoS7.func_78790_a(-1.5F, -0.1F, -2.82F, 1, 1, 1, 0F);
		setRotation(LogoS7, 0.34906584F, -0F, 0F);
		Logo8 = new ModelRenderer(this, 14, 32);
		Logo8.func_78793_a(0F, 0F, 0F);
		Logo8.func_78790_a(-2F, 2.9F, -2.54F, 4, 1, 1, 0F);
		LogoS16 = new ModelRenderer(this, 17, 32);
		LogoS16.func_78793_a(0F, 0F, 0F);
		LogoS16.func_78790_a(-3.32F, -2.62F, -2.03F, 1, 1, 1, 0F);
		setRotation(LogoS16, 0.2617994F, 0F, -1.012291F);
		Belt6 = new ModelRenderer(this, 32, 32);
		Belt6.func_78793_a(0F, 0F, 0F);
		Belt6.func_78790_a(7.8F, 7.8F, 1.19F, 1, 1, 1, 0F);
		setRotation(Belt6, 0F, 0F, 0.7853982F);
		Hair5 = new ModelRenderer(this, 2, 44);
		Hair5.func_78793_a(0F, 0F, 0F);
		Hair5.func_78790_a(-3.5F, -5.7F, -4.27F, 1, 2, 1, 0F);
		Logo18 = new ModelRenderer(this, 14, 32);
		Logo18.func_78793_a(0F, 0F, 0F);
		Logo18.func_78790_a(-2.94F, 0.9F, -2.54F, 1, 1, 1, 0F);
		Hair3 = new ModelRenderer(this, 0, 45);
		Hair3.func_78793_a(0F, 0F, 0F);
		Hair3.func_78790_a(-3.99F, -6.5F, -4.29F, 3, 1, 1, 0F);
		LogoS21 = new ModelRenderer(this, 0, 32);
		LogoS21.func_78793_a(0F, 0F, 0F);
		LogoS21.func_78790_a(-2.65F, 2.2F, -2.12F, 1, 1, 1, 0F);
		setRotation(LogoS21, 0F, -0.2617994F, 0.17453292F);
		LogoS6 = new ModelRenderer(this, 0, 32);
		LogoS6.func_78793_a(0F, 0F, 0F);
		LogoS6.func_78790_a(-1.29F, 1.6F, -2.44F, 1, 1, 1, 0F);
		setRotation(LogoS6, 0F, -0.2617994F, 0.6981317F);
		Hair15 = new ModelRenderer(this, 10, 44);
		// On every part that sets field_78809_i, the flag is assigned before func_78790_a, never
		// after.
		Hair15.field_78809_i = true;
		Hair15.func_78793_a(0F, 0F, 0F);
		Hair15.func_78790_a(3.2F, -5F, -2F, 1, 4, 3, 0F);
		Cape3 = new ModelRenderer(this, 1, 36);
		Cape3.func_78793_a(0F, 0F, 0F);
		Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0F);
		setRotation(Cape3, 0F, 0F, -0.2617994F);
		LogoS2 = new ModelRenderer(this, 0, 32);
		LogoS2.func_78793_a(0F, 0F, 0F);
		LogoS2.func_78790_a(1.3F, 1.75F, -1.86F, 1, 1, 1, 0F);
		setRotation(LogoS2, -0.34906584F, -0.017453292F, 0F);
		Logo9 = new ModelRenderer(this, 14, 32);
		Logo9.func_78793_a(0F, 0F, 0F);
		Logo9.func_78790_a(-1F, 3.9F, -2.53F, 2, 1, 1, 0F);
		Hair16 = new ModelRenderer(this, 7, 43);
		Hair16.field_78809_i = true;
		Hair16.func_78793_a(0F, 0F, 0F);
		Hair16.func_78790_a(3.2F, -4.5F, 0.99F, 1, 3, 3, 0F);
		Logo7 = new ModelRenderer(this, 14, 32);
		Logo7.func_78793_a(0F, 0F, 0F);
		Logo7.func_78790_a(-3F, 1.9F, -2.54F, 6, 1, 1, 0F);
		LogoS5 = new ModelRenderer(this, 0, 32);
		LogoS5.func_78793_a(0F, 0F, 0F);
		LogoS5.func_78790_a(1.36F, 0.12F, -3.09F, 1, 1, 1, 0F);
		setRotation(LogoS5, 0F, -0.2617994F, 0.34906584F);
		// The base limbs, Body and head use the inherited sizes 4x12x4, 8x12x4 and 8x8x8, and are
		// added under the parent's fields at the end of the constructor rather than under each
		// other.
		rightarm = new ModelRenderer(this, 40, 16);
		rightarm.func_78793_a(0F, 0F, 0F);
		rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
		Pec1 = new ModelRenderer(this, 20, 24);
		Pec1.field_78809_i = true;
		Pec1.func_78793_a(0F, 0F, 0F);
		Pec1.func_78790_a(-3.5F, 1.5F, -2.6F, 3, 3, 1, 0F);
		setRotation(Pec1, 0.05235988F, -0F, 0.034906585F);
		Logo14 = new ModelRenderer(this, 1, 32);
		Logo14.func_78793_a(0F, 0F, 0F);
		Logo14.func_78790_a(-4.73F, 3.27F, -1.85F, 1, 1, 1, 0F);
		setRotation(Logo14, -0F, -0.17453292F, -0.7853982F);
		Hair4 = new ModelRenderer(this, 0, 43);
		Hair4.func_78793_a(0F, 0F, 0F);
		Hair4.func_78790_a(-4.28F, -5.8F, -4.28F, 1, 8, 1, 0F);
		leftleg = new ModelRenderer(this, 0, 16);
		leftleg.field_78809_i = true;
		leftleg.func_78793_a(0F, 0F, 0F);
		leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		LogoS20 = new ModelRenderer(this, 0, 32);
		LogoS20.func_78793_a(0F, 0F, 0F);
		LogoS20.func_78790_a(-1.35F, 4.32F, -0.95F, 2, 1, 1, 0F);
		setRotation(LogoS20, -0.34906584F, 0F, -0F);
		LogoS18 = new ModelRenderer(this, 17, 32);
		LogoS18.func_78793_a(0F, 0F, 0F);
		LogoS18.func_78790_a(2.55F, -2.62F, -2.03F, 1, 1, 1, 0F);
		setRotation(LogoS18, 0.2617994F, -0F, 1.012291F);
		Hair18 = new ModelRenderer(this, 0, 44);
		Hair18.func_78793_a(0F, 0F, 0F);
		Hair18.func_78790_a(-2.5F, 1.9F, 1.4F, 5, 2, 2, 0F);
		Hair11 = new ModelRenderer(this, 0, 45);
		Hair11.func_78793_a(0F, 0F, 0F);
		Hair11.func_78790_a(-4.2F, -5.7F, -3.99F, 1, 4, 2, 0F);
		Cape5 = new ModelRenderer(this, 1, 35);
		Cape5.func_78793_a(0F, 0F, 0F);
		Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0F);
		setRotation(Cape5, 0F, 0F, 0.2617994F);
		Hair6 = new ModelRenderer(this, 3, 45);
		Hair6.func_78793_a(0F, 0F, 0F);
		Hair6.func_78790_a(-4.27F, -4.8F, -3.4F, 1, 5, 1, 0F);
		LogoS4 = new ModelRenderer(this, 0, 32);
		LogoS4.func_78793_a(0F, 0F, 0F);
		LogoS4.func_78790_a(1.2F, 0.82F, -3.06F, 1, 1, 1, 0F);
		setRotation(LogoS4, 0F, -0.2617994F, 0F);
		Hair1 = new ModelRenderer(this, 0, 43);
		Hair1.func_78793_a(0F, 0F, 0F);
		Hair1.func_78790_a(-0.7F, -8.1F, -4.3F, 3, 1, 1, 0F);
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0F, 0F, 0F);
		Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
		Logo16 = new ModelRenderer(this, 17, 33);
		Logo16.func_78793_a(0F, 0F, 0F);
		Logo16.func_78790_a(3.13F, 2.9F, -2.25F, 1, 1, 1, 0F);
		setRotation(Logo16, 0F, 0.08726646F, 0.7853982F);
		Cape4 = new ModelRenderer(this, 1, 33);
		Cape4.func_78793_a(0F, 0F, 0F);
		Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0F);
		setRotation(Cape4, 0F, 0F, -0.2617994F);
		Logo3 = new ModelRenderer(this, 0, 32);
		Logo3.func_78793_a(0F, 0F, 0F);
		Logo3.func_78790_a(1.23F, 2.04F, -2.52F, 1, 2, 1, 0F);
		setRotation(Logo3, 0F, 0F, -0.61086524F);
		Hair8 = new ModelRenderer(this, 0, 43);
		Hair8.func_78793_a(0F, 0F, 0F);
		Hair8.func_78790_a(3.27F, -6.4F, -4.27F, 1, 7, 1, 0F);
		Logo15 = new ModelRenderer(this, 1, 32);
		Logo15.func_78793_a(0F, 0F, 0F);
		Logo15.func_78790_a(3.73F, 3.37F, -1.86F, 1, 1, 1, 0F);
		setRotation(Logo15, -0F, 0.17453292F, 0.7853982F);
		LogoS1 = new ModelRenderer(this, 0, 32);
		LogoS1.func_78793_a(0F, 0F, 0F);
		LogoS1.func_78790_a(-0.8F, -0.1F, -2.82F, 2, 1, 1, 0F);
		setRotation(LogoS1, 0.34906584F, -0F, 0F);
		LogoS12 = new ModelRenderer(this, 0, 32);
		LogoS12.func_78793_a(0F, 0F, 0F);
		LogoS12.func_78790_a(-2.5F, 0.7F, -3.17F, 1, 1, 1, 0F);
		setRotation(LogoS12, 0F, 0.2617994F, -0.43633232F);
		Belt1 = new ModelRenderer(this, 30, 32);
		Belt1.func_78793_a(0F, 0F, 0F);
		Belt1.func_78790_a(-3.2F, 11F, -2.2F, 4, 1, 1, 0F);
		setRotation(Belt1, 0F, 0F, 0.06981317F);
		LogoS10 = new ModelRenderer(this, 0, 32);
		LogoS10.func_78793_a(0F, 0F, 0F);
		LogoS10.func_78790_a(-0.6F, 4.32F, -0.95F, 1, 1, 1, 0F);
		setRotation(LogoS10, -0.34906584F, 0F, -0.2617994F);
		rightleg = new ModelRenderer(this, 0, 16);
		rightleg.func_78793_a(0F, 0F, 0F);
		rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		Hair13 = new ModelRenderer(this, 7, 43);
		Hair13.func_78793_a(0F, 0F, 0F);
		Hair13.func_78790_a(-4.2F, -4.5F, 0.99F, 1, 3, 3, 0F);
		Belt3 = new ModelRenderer(this, 32, 32);
		Belt3.func_78793_a(0F, 0F, 0F);
		Belt3.func_78790_a(7.8F, 7.8F, -2.19F, 1, 1, 1, 0F);
		setRotation(Belt3, 0F, 0F, 0.7853982F);
		Hair17 = new ModelRenderer(this, 0, 43);
		Hair17.func_78793_a(0F, 0F, 0F);
		Hair17.func_78790_a(-3F, -0.1F, 1.7F, 6, 2, 2, 0F);
		Belt4 = new ModelRenderer(this, 30, 32);
		Belt4.func_78793_a(0F, 0F, 0F);
		Belt4.func_78790_a(-3.2F, 11F, 1.2F, 4, 1, 1, 0F);
		setRotation(Belt4, 0F, 0F, 0.06981317F);
		Hair12 = new ModelRenderer(this, 10, 44);
		Hair12.func_78793_a(0F, 0F, 0F);
		Hair12.func_78790_a(-4.2F, -5F, -2F, 1, 4, 3, 0F);
		Logo13 = new ModelRenderer(this, 17, 33);
		Logo13.func_78793_a(0F, 0F, 0F);
		Logo13.func_78790_a(3.12F, -1.18F, -2.23F, 1, 5, 1, 0F);
		setRotation(Logo13, 0F, 0.08726646F, 0.7853982F);
		Belt5 = new ModelRenderer(this, 30, 32);
		Belt5.field_78809_i = true;
		Belt5.func_78793_a(0F, 0F, 0F);
		Belt5.func_78790_a(-0.8F, 11F, 1.2F, 4, 1, 1, 0F);
		setRotation(Belt5, 0F, 0F, -0.06981317F);
		LogoS8 = new ModelRenderer(this, 0, 32);
		LogoS8.func_78793_a(0F, 0F, 0F);
		LogoS8.func_78790_a(-1.13F, 3F, -1.56F, 3, 1, 1, 0F);
		setRotation(LogoS8, -0.34906584F, 0F, 0.12217305F);
		LogoS13 = new ModelRenderer(this, 0, 32);
		LogoS13.func_78793_a(0F, 0F, 0F);
		LogoS13.func_78790_a(2.8F, 2F, -1.95F, 1, 1, 1, 0F);
		setRotation(LogoS13, -0.34906584F, 0F, 0.61086524F);
		// Cape is given a rotation but is never passed to func_78792_a in the attach block, unlike
		// Cape2 to Cape5.
		Cape = new ModelRenderer(this, 38, 39);
		Cape.func_78793_a(0F, 0F, 0F);
		Cape.func_78790_a(-5.5F, 0.3F, 1.2F, 11, 22, 1, 0F);
		setRotation(Cape, 0.19198622F, -0F, 0F);
		Hair14 = new ModelRenderer(this, 0, 46);
		Hair14.field_78809_i = true;
		Hair14.func_78793_a(0F, 0F, 0F);
		Hair14.func_78790_a(3.2F, -5.7F, -3.99F, 1, 4, 2, 0F);
		Belt2 = new ModelRenderer(this, 30, 32);
		Belt2.field_78809_i = true;
		Belt2.func_78793_a(0F, 0F, 0F);
		Belt2.func_78790_a(-0.8F, 11F, -2.2F, 4, 1, 1, 0F);
		setRotation(Belt2, 0F, 0F, -0.06981317F);
		Hair10 = new ModelRenderer(this, 0, 46);
		Hair10.func_78793_a(0F, 0F, 0F);
		Hair10.func_78790_a(2.9F, -0.9F, -4.2F, 1, 2, 1, 0F);
		Logo2 = new ModelRenderer(this, 0, 32);
		Logo2.func_78793_a(0F, 0F, 0F);
		Logo2.func_78790_a(-2.23F, 2.04F, -2.52F, 1, 2, 1, 0F);
		setRotation(Logo2, 0F, -0F, 0.61086524F);
		Logo4 = new ModelRenderer(this, 1, 32);
		Logo4.func_78793_a(0F, 0F, 0F);
		Logo4.func_78790_a(-4.73F, -1.4F, -1.84F, 1, 5, 1, 0F);
		setRotation(Logo4, -0F, -0.17453292F, -0.7853982F);
		Logo1 = new ModelRenderer(this, 0, 32);
		Logo1.func_78793_a(0F, 0F, 0F);
		Logo1.func_78790_a(-3F, -0.05F, -2.63F, 6, 1, 1, 0F);
		setRotation(Logo1, 0.17453292F, -0F, 0F);
		LogoS22 = new ModelRenderer(this, 0, 32);
		LogoS22.func_78793_a(0F, 0F, 0F);
		LogoS22.func_78790_a(-1.29F, 2F, -2.44F, 1, 1, 1, 0F);
		setRotation(LogoS22, 0F, -0.2617994F, 0.6981317F);
		Hair7 = new ModelRenderer(this, 0, 46);
		Hair7.func_78793_a(0F, 0F, 0F);
		Hair7.func_78790_a(1.8F, -6.9F, -4.28F, 2, 1, 1, 0F);
		Hair9 = new ModelRenderer(this, 0, 46);
		Hair9.func_78793_a(0F, 0F, 0F);
		Hair9.func_78790_a(-4F, 0.6F, -4.2F, 1, 2, 1, 0F);
		Logo12 = new ModelRenderer(this, 1, 32);
		Logo12.func_78793_a(0F, 0F, 0F);
		Logo12.func_78790_a(3.73F, -1.4F, -1.82F, 1, 5, 1, 0F);
		setRotation(Logo12, 0F, 0.17453292F, 0.7853982F);
		LogoS9 = new ModelRenderer(this, 0, 32);
		LogoS9.func_78793_a(0F, 0F, 0F);
		LogoS9.func_78790_a(2.06F, 3.08F, -1.97F, 1, 1, 1, 0F);
		setRotation(LogoS9, 0F, 0.2617994F, 0.17453292F);
		LogoS19 = new ModelRenderer(this, 17, 32);
		LogoS19.func_78793_a(0F, 0F, 0F);
		LogoS19.func_78790_a(2.32F, -2.62F, -2.03F, 1, 1, 1, 0F);
		setRotation(LogoS19, 0.2617994F, -0F, 1.012291F);
		LogoS3 = new ModelRenderer(this, 0, 32);
		LogoS3.func_78793_a(0F, 0F, 0F);
		LogoS3.func_78790_a(0.12F, 1.4F, -2.46F, 1, 1, 1, 0F);
		setRotation(LogoS3, 0F, 0.2617994F, -0.61086524F);
		LogoS11 = new ModelRenderer(this, 0, 32);
		LogoS11.func_78793_a(0F, 0F, 0F);
		LogoS11.func_78790_a(-1.4F, 4.32F, -1.02F, 1, 1, 1, 0F);
		setRotation(LogoS11, -0.34906584F, 0F, 0F);
		leftarm = new ModelRenderer(this, 40, 16);
		leftarm.field_78809_i = true;
		leftarm.func_78793_a(0F, 0F, 0F);
		leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0F, 0F, 0F);
		head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
		Hair2 = new ModelRenderer(this, 0, 43);
		Hair2.func_78793_a(0F, 0F, 0F);
		Hair2.func_78790_a(-3F, -7.5F, -4.29F, 6, 1, 1, 0F);
		LogoS15 = new ModelRenderer(this, 0, 32);
		LogoS15.func_78793_a(0F, 0F, 0F);
		LogoS15.func_78790_a(-1.35F, 3.17F, -1.49F, 1, 1, 1, 0F);
		setRotation(LogoS15, -0.34906584F, 0F, 0.34906584F);
		Pec2 = new ModelRenderer(this, 20, 24);
		Pec2.func_78793_a(0F, 0F, 0F);
		Pec2.func_78790_a(0.5F, 1.5F, -2.6F, 3, 3, 1, 0F);
		setRotation(Pec2, 0.05235988F, -0F, -0.034906585F);

		// Every Hair part goes under head, and each Logo, LogoS, Belt, Pec and Cape2 to Cape5 part
		// goes under Body, so they follow whatever transforms those two parents receive.
		Body.func_78792_a(Logo17);
		Body.func_78792_a(Logo11);
		Body.func_78792_a(LogoS17);
		Body.func_78792_a(Cape2);
		Body.func_78792_a(LogoS7);
		Body.func_78792_a(Logo8);
		Body.func_78792_a(LogoS16);
		Body.func_78792_a(Belt6);
		head.func_78792_a(Hair5);
		Body.func_78792_a(Logo18);
		head.func_78792_a(Hair3);
		Body.func_78792_a(LogoS21);
		Body.func_78792_a(LogoS6);
		head.func_78792_a(Hair15);
		Body.func_78792_a(Cape3);
		Body.func_78792_a(LogoS2);
		Body.func_78792_a(Logo9);
		head.func_78792_a(Hair16);
		Body.func_78792_a(Logo7);
		Body.func_78792_a(LogoS5);
		Body.func_78792_a(Pec1);
		Body.func_78792_a(Logo14);
		head.func_78792_a(Hair4);
		Body.func_78792_a(LogoS20);
		Body.func_78792_a(LogoS18);
		head.func_78792_a(Hair11);
		Body.func_78792_a(Cape5);
		head.func_78792_a(Hair6);
		Body.func_78792_a(LogoS4);
		head.func_78792_a(Hair1);
		Body.func_78792_a(Logo16);
		Body.func_78792_a(Cape4);
		Body.func_78792_a(Logo3);
		head.func_78792_a(Hair8);
		Body.func_78792_a(Logo15);
		Body.func_78792_a(LogoS1);
		Body.func_78792_a(LogoS12);
		Body.func_78792_a(Belt1);
		Body.func_78792_a(LogoS10);
		head.func_78792_a(Hair13);
		Body.func_78792_a(Belt3);
		Body.func_78792_a(Belt4);
		head.func_78792_a(Hair12);
		Body.func_78792_a(Logo13);
		Body.func_78792_a(Belt5);
		Body.func_78792_a(LogoS8);
		Body.func_78792_a(LogoS13);
		head.func_78792_a(Hair14);
		Body.func_78792_a(Belt2);
		head.func_78792_a(Hair10);
		Body.func_78792_a(Logo2);
		Body.func_78792_a(Logo4);
		Body.func_78792_a(Logo1);
		Body.func_78792_a(LogoS22);
		head.func_78792_a(Hair7);
		head.func_78792_a(Hair9);
		Body.func_78792_a(Logo12);
		Body.func_78792_a(LogoS9);
		Body.func_78792_a(LogoS19);
		Body.func_78792_a(LogoS3);
		Body.func_78792_a(LogoS11);
		head.func_78792_a(Hair2);
		Body.func_78792_a(LogoS15);
		Body.func_78792_a(Pec2);

		// head, the four limbs and Body join the parent's part tree here; renderCape and
		// renderHair later read field_78115_e, field_78116_c and field_78114_d of the passed
		// model, so these assignments tie the strips to the same parts.
		this.field_78116_c.func_78792_a(head);
		this.field_78112_f.func_78792_a(rightarm);
		this.field_78113_g.func_78792_a(leftarm);
		this.field_78123_h.func_78792_a(rightleg);
		this.field_78124_i.func_78792_a(leftleg);
		this.field_78115_e.func_78792_a(Body);

	}

	/**
	 * Renders the parent model first, then func_78087_a with the entity moved to the last
	 * argument, then hair with length 10 and cape with length 20. Both drawers check the same
	 * armorSlot value, so at most one of them draws in a single call.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		ModelSupergirlCWV2.renderHair(this, entity, 10);
		ModelSupergirlCWV2.renderCape(this, entity, 20);
	}

	/**
	 * Writes the three angles straight into the part's fields, replacing rather than adding to any
	 * earlier values.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Draws the cape as two strips of 200 sections each, one per side, from the chest item's wear
	 * and, for players, from their motion. Each strip is a chain of short quads where every
	 * section is rotated a little more than the last, so the small per-section angle accumulates
	 * into a curve. Returns without drawing unless armorSlot is 1 and the checked equipment slot
	 * holds an item.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength){
		Minecraft mc = Minecraft.func_71410_x();

		if(model.armorSlot != 1) return;

		// 0.0625 is 1/16, used both for func_78794_c and to turn pixel counts into model units:
		// width 14 * 0.0625 = 0.875.
		float renderValue = 0.0625F;

		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)entity;

			// The value returned here is not used; the slot check below decides whether anything
			// is drawn.
			LegendsHelper.getCharacterFromArmor(player, 2);
			// Both early returns come before glPushMatrix, so an empty slot leaves the matrix
			// stack and cull state untouched.
			if(player.func_82169_q(2) == null)
				return;

			ItemStack stack = player.func_82169_q(2);
			// Wear level from damage against integer thresholds half and three quarters of the
			// maximum. With a maximum of 100, damage 80 gives 2 (over 75), damage 60 gives 1 (over
			// 50), and damage 50 gives 0 because the test is strictly greater. With a maximum of
			// 7, the thresholds are 3 + 1 = 4 and 3. With a maximum of 0, any positive damage
			// gives 2.
			int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4)? 2 : stack.func_77960_j() > (stack.func_77958_k() / 2)? 1 : 0;

			if(damageAmount == 1)   mc.field_71446_o.func_110577_a(cape1);
			else if(damageAmount == 2)   mc.field_71446_o.func_110577_a(cape2);
			else mc.field_71446_o.func_110577_a(cape0);

			Tessellator tessellator = Tessellator.field_78398_a;

			// The outer push is matched by the pop at the end of this branch; GL_CULL_FACE is
			// switched off there unconditionally, whatever its earlier state.
			GL11.glPushMatrix();

			GL11.glEnable(GL11.GL_CULL_FACE);
			// Runs before any local translate or rotate, so everything below is applied on top of
			// the matrix this call leaves.
			model.field_78115_e.func_78794_c(renderValue);

			// With capeLength 20, each section is 20 * 0.0625 / 200 = 0.00625 units long, so the
			// full strip is 1.25 units.
			int texWidth = 14;
			float sections = 200.0f;
			float width = texWidth * renderValue;
			float length = ((float)capeLength * renderValue) / sections;

			// renderTick is read from a static field, so the interpolation below uses whatever
			// value LegendsClientEventHandler last stored there.
			float partialTicks = LegendsClientEventHandler.renderTick;

			GL11.glTranslatef(0, -0.01F, 0.14F);

			// Each axis is the difference of two values, each interpolated as previous + (current
			// - previous) * partialTicks; for example previous 10, current 12 and partialTicks 0.5
			// give 11.
			double posX = (player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks) -
					(player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
			double posY = (player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks) -
					(player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
			double posZ = (player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks) -
					(player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);

			// The interpolated yaw is converted from degrees to radians before being passed to the
			// two MathHelper calls.
			float yaw = player.field_70760_ar + ( player.field_70761_aq - player.field_70760_ar) * partialTicks;

			double yawSin = (double) MathHelper.func_76126_a(yaw * (float)Math.PI / 180.0f);
			double yawCos = (double)-MathHelper.func_76134_b(yaw * (float)Math.PI / 180.0f);

			// yModifier starts as ten times the vertical difference and then adds a term scaled by
			// 32 and by the interpolated yawCamera.
			float yModifier = (float)posY * 10.0F;
			// flap projects the horizontal difference onto the two yaw terms and scales it by 100.
			float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
			float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
			yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;

			// flapModifier is flapBounds divided by 100; for example flapBounds 70 gives 0.7, used
			// in the per-section rotation below.
			float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
			float flapModifier = flapBounds / 100.0F;

			// capeSize 20 / 32 = 0.625 and capeWidth 14 / 64 = 0.21875; side 0 uses the range 0 to
			// capeWidth in the fourth argument and side 1 uses capeWidth to 2 * capeWidth.
			float capeSize = ((float)capeLength / 32.0F);
			float capeWidth = ((float)texWidth / 64.0F);

			float offset = 0.95F;

			// When all three conditions hold, the whole cape is pushed back slightly and tilted by
			// -28 degrees before the movement tilt below is added.
			if(PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)){
				GL11.glTranslatef(0, 0, 0.015F);

				GL11.glRotatef(-28.0F, 1,0,0);
			}

			// Base tilt is (6 + flapBounds) * 0.95 + 6 degrees: flapBounds 70 gives 78.2. When
			// field_70701_bs is zero or more, the tilt is capped at 90, so flapBounds 110 gives
			// 116.2 and draws at 90. When it is negative, 20 more degrees are added with no cap,
			// so 70 gives 98.2.
			if(PlayerHelper.capeMovement(player)){
				float rotation = (6.0f + flapBounds) * offset + 6f;

				if(player.field_70701_bs < 0){
					GL11.glRotatef((6.0f + flapBounds) * offset + 6f + 20f, 1, 0, 0);
				}
				else GL11.glRotatef(rotation > 90 ? 90 : rotation, 1, 0, 0);
			}
			else GL11.glRotatef(5.0f, 1, 0, 0);

			// Each side runs inside its own push and pop, so the second strip starts from the same
			// origin as the first instead of from the end of it.
			for (int side = 0; side < 2; side++) {
				GL11.glPushMatrix();

				// offset is the constant 0.95 here, so this test always passes.
				if (offset > 0.0F) {
					for (int section = 0; section < sections; section++) {
						// Per-section tilt, accumulated over 200 sections. When moving forward it
						// is cos(2 * flapModifier) * flapModifier * 0.95 / 1.5: for 0.7 about
						// 0.0753 degrees, roughly 15 degrees in total. Negative results are
						// replaced by 0. When field_70701_bs is negative it is cos(2) * 0.95 / 12,
						// about -0.033 per section or -6.6 in total. Without movement it is cos(2)
						// * 0.95 / 8, about -9.9 degrees in total.
						if (PlayerHelper.capeMovement(player)) {
							float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1f * offset / 1.5f;

							if(player.field_70701_bs < 0){
								GL11.glRotatef((float) Math.cos(2.0) * offset / 12, 1, 0, 0);
							}
							else GL11.glRotatef(rotation < 0.0F ? 0F : rotation, 1, 0, 0);
						}
						else GL11.glRotatef((float) Math.cos((double)(2.0F)) * offset / 8, 1, 0, 0);

						// Each section gets its own func_78382_b and func_78381_a pair, so the
						// rotate and translate between sections apply to each section separately.
						tessellator.func_78382_b();

						if (side == 0) {
							// The four points span x from +width/2 to -width/2 and y from 0 to
							// length; the last argument steps by capeSize / 200 = 0.003125 per
							// section, so section 0 covers 0 to 0.003125.
							tessellator.func_78374_a((double) (width / 2.0F), 0, 0, 0, ((capeSize / sections) * section));
							tessellator.func_78374_a((double) (width / 2.0F), length, 0, 0, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (-width / 2.0F), length, 0, capeWidth, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (-width / 2.0F), 0, 0, capeWidth, ((capeSize / sections) * section));
						}
						else {
							// The same rectangle with its points in reverse order; with
							// GL_CULL_FACE enabled, this winding makes side 1 face the opposite
							// way to side 0.
							tessellator.func_78374_a((double) (-width / 2.0F), length, 0, capeWidth, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (width / 2.0F), length, 0, capeWidth * 2, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (width / 2.0F), 0, 0, capeWidth * 2, ((capeSize / sections) * section));
							tessellator.func_78374_a((double) (-width / 2.0F), 0, 0, capeWidth, ((capeSize / sections) * section));
						}

						tessellator.func_78381_a();

						// Moves the origin to the end of this section so the next section
						// continues from it, carrying the accumulated tilt.
						GL11.glTranslatef(0, length, 0);
					}
				}
				GL11.glPopMatrix();
			}
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glPopMatrix();
		}
		else if(entity instanceof EntityStand){
			EntityStand stand = (EntityStand)entity;

			if(stand.func_71124_b(3) == null)
				return;

			ItemStack stack = stand.func_71124_b(3);
			int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4)? 2 : stack.func_77960_j() > (stack.func_77958_k() / 2)? 1 : 0;

			if(damageAmount == 1)   mc.field_71446_o.func_110577_a(cape1);
			else if(damageAmount == 2)   mc.field_71446_o.func_110577_a(cape2);
			else mc.field_71446_o.func_110577_a(cape0);

			Tessellator tessellator = Tessellator.field_78398_a;

			GL11.glPushMatrix();

			GL11.glEnable(GL11.GL_CULL_FACE);
			model.field_78115_e.func_78794_c(renderValue);

			int texWidth = 14;
			float sections = 200.0f;
			float width = texWidth * renderValue;
			float length = ((float)capeLength * renderValue) / sections;

			GL11.glTranslatef(0, -0.01F, 0.14F);

			float capeSize = ((float)capeLength / 32.0F);
			float capeWidth = ((float)texWidth / 64.0F);
			// Math.min(0, 1) is 0, so offset is always 1 and the section loop below always runs.
			float offset = 1.0f - Math.min(0.0F, 1.0F);

			GL11.glRotatef(5.0f, 1, 0, 0);

			for (int side = 0; side < 2; side++) {
				GL11.glPushMatrix();

				if (offset > 0.0F) {
					for (int section = 0; section < sections; section++) {
						tessellator.func_78382_b();

						if (side == 0) {
							tessellator.func_78374_a((double) (width / 2.0F), 0, 0, 0, ((capeSize / sections) * section));
							tessellator.func_78374_a((double) (width / 2.0F), length, 0, 0, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (-width / 2.0F), length, 0, capeWidth, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (-width / 2.0F), 0, 0, capeWidth, ((capeSize / sections) * section));
						}
						else {
							tessellator.func_78374_a((double) (-width / 2.0F), length, 0, capeWidth, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (width / 2.0F), length, 0, capeWidth * 2, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (width / 2.0F), 0, 0, capeWidth * 2, ((capeSize / sections) * section));
							tessellator.func_78374_a((double) (-width / 2.0F), 0, 0, capeWidth, ((capeSize / sections) * section));
						}

						tessellator.func_78381_a();

						GL11.glTranslatef(0, length, 0);
					}
				}
				GL11.glPopMatrix();
			}
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glPopMatrix();
		}
	}


	/**
	 * Draws the hair as two 200-section strips, using the same vertex layout as the cape. Nothing
	 * is drawn without armorSlot 0, without an item in the helmet slot, or for any other entity type.
	 */
	public static void renderHair(ModelPlayer model, Entity entity, int capeLength){
		Minecraft mc = Minecraft.func_71410_x();

		// Hair uses armorSlot 0, the reverse of the cape's slot 1, so one model instance draws
		// only one of the two.
		if(model.armorSlot != 0) return;

		float renderValue = 0.0625F;

		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)entity;

			// The return value is discarded; for players, the presence of an item in slot 3 is
			// what decides whether hair is drawn.
			LegendsHelper.getCharacterFromArmor(player, 2);
			if(player.func_82169_q(3) == null)
				return;

			player.func_82169_q(3);

			mc.field_71446_o.func_110577_a(hair);

			Tessellator tessellator = Tessellator.field_78398_a;

			GL11.glPushMatrix();

			GL11.glEnable(GL11.GL_CULL_FACE);

			// While capeMovement holds, the strip follows field_78116_c, otherwise field_78114_d,
			// so the anchor switches with movement state.
			if(PlayerHelper.capeMovement(player))
				model.field_78116_c.func_78794_c(renderValue);
			else model.field_78114_d.func_78794_c(renderValue);

			int texWidth = 14;
			float sections = 200.0f;
			float width = texWidth * renderValue;
			// With capeLength 10, each section is 10 * 0.0625 / 200 = 0.003125 long, a total of
			// 0.625, half the cape.
			float length = ((float)capeLength * renderValue) / sections;

			float partialTicks = LegendsClientEventHandler.renderTick;

			// The hair starts higher and further back than the cape, at -0.3 and 0.25 instead of
			// -0.01 and 0.14.
			GL11.glTranslatef(0, -0.3F, 0.25F);

			double posX = (player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks) -
					(player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
			double posY = (player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks) -
					(player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
			double posZ = (player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks) -
					(player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);

			float yaw = player.field_70760_ar + ( player.field_70761_aq - player.field_70760_ar) * partialTicks;
			// Pitch is interpolated and multiplied by 5, then divided by 50 below, so
			// pitchModifier is one tenth of the interpolated pitch: 20 gives 2.
			float pitch = (player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks) * 5.0F;

			double yawSin = (double) MathHelper.func_76126_a(yaw * (float)Math.PI / 180.0f);
			double yawCos = (double)-MathHelper.func_76134_b(yaw * (float)Math.PI / 180.0f);
			double pitchModifier = pitch / 50.0f;

			// The vertical term here is scaled by 20, and the added MathHelper term has neither
			// the 32 factor nor yawCamera used by the cape.
			float yModifier = (float)posY * 20.0F;
			// The two yaw terms are negated relative to the cape's, so the sign of flap is
			// opposite for the same motion, and pitchModifier is added before scaling by 100.
			float flap = (float) (posX * -yawSin + posZ * -yawCos + pitchModifier) * 100.0F;
			float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
			yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F);

			// The bounds here are -110 and 110, so unlike the cape, flapBounds and flapModifier
			// may be negative.
			float flapBounds = MathHelper.func_76131_a(flap / 10.0F - MathHelper.func_76131_a(yModifier, 0.0F, yModifier), -110.0F, 110.0F);
			float flapModifier = flapBounds / 100.0F;

			float capeSize = ((float)capeLength / 32.0F);
			float capeWidth = ((float)texWidth / 64.0F);
			float offset = 0.8F;

			if(PlayerHelper.capeMovement(player)){
				// Negative flapModifier gives a positive tilt of -flapModifier * 20 (-0.5 gives
				// 10). Zero or positive gives -flapModifier / 2 * 0.8 (0.5 gives -0.2). A result
				// above 30 is replaced by 90, not by 30.
				float rotation = flapModifier < 0 ? -flapModifier * 20f :  -flapModifier / 2.0F * offset;

				GL11.glRotatef(rotation > 30 ? 90 : rotation, 1, 0, 0);
			}
			else{
				// Without movement, the strip drops by 0.2 and, unless func_70093_af is true, also
				// moves 0.11 forward, before a fixed 5 degree tilt.
				if(player.func_70093_af()) GL11.glTranslatef(0, 0.2F, 0);
				else GL11.glTranslatef(0, 0.2F, -0.11F);
				GL11.glRotatef(5.0f, 1, 0, 0);
			}

			for (int side = 0; side < 2; side++) {
				GL11.glPushMatrix();

				if (offset > 0.0F) {
					for (int section = 0; section < sections; section++) {
						if(PlayerHelper.capeMovement(player)){
							// Per-section tilt is -flapModifier * 0.8 for negative values and
							// -flapModifier / 2 * 0.8 otherwise, capped above at 0.5 only. For
							// -0.5 it is 0.4 per section, 80 degrees over 200 sections. For 0.5 it
							// is -0.2, bending the other way by 40 degrees. Without movement no
							// per-section rotation is applied, so the strip stays straight.
							float rotation = (flapModifier < 0F ? -flapModifier / 1f : -flapModifier / 2.0f) * offset;

							GL11.glRotatef(rotation > 0.5F ? 0.5F : rotation, 1, 0, 0);
						}

						tessellator.func_78382_b();

						if (side == 0) {
							tessellator.func_78374_a((double) (width / 2.0F), 0, 0, 0, ((capeSize / sections) * section));
							tessellator.func_78374_a((double) (width / 2.0F), length, 0, 0, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (-width / 2.0F), length, 0, capeWidth, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (-width / 2.0F), 0, 0, capeWidth, ((capeSize / sections) * section));
						}
						else {
							tessellator.func_78374_a((double) (-width / 2.0F), length, 0, capeWidth, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (width / 2.0F), length, 0, capeWidth * 2, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (width / 2.0F), 0, 0, capeWidth * 2, ((capeSize / sections) * section));
							tessellator.func_78374_a((double) (-width / 2.0F), 0, 0, capeWidth, ((capeSize / sections) * section));
						}

						tessellator.func_78381_a();

						GL11.glTranslatef(0, length, 0);
					}
				}
				GL11.glPopMatrix();
			}
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glPopMatrix();
		}
		else if(entity instanceof EntityStand){
			// A stand's hair is anchored to field_78114_d, sits just below the head origin at
			// -0.01, and gets a fixed 1 degree tilt with no motion input.
			EntityStand stand = (EntityStand)entity;

			// For a stand nothing is drawn unless index 4 holds an item.
			if(stand.func_71124_b(4) == null)
				return;

			stand.func_71124_b(4);

			mc.field_71446_o.func_110577_a(hair);

			Tessellator tessellator = Tessellator.field_78398_a;

			GL11.glPushMatrix();

			GL11.glEnable(GL11.GL_CULL_FACE);

			model.field_78114_d.func_78794_c(renderValue);

			int texWidth = 14;
			float sections = 200.0f;
			float width = texWidth * renderValue;
			float length = ((float)capeLength * renderValue) / sections;

			GL11.glTranslatef(0, -0.01F, 0.25F);

			float capeSize = ((float)capeLength / 32.0F);
			float capeWidth = ((float)texWidth / 64.0F);
			// As in the cape's stand branch, offset is always 1, so the loop always runs.
			float offset = 1.0f - Math.min(0.0F, 1.0F);

			GL11.glRotatef(1, 1, 0, 0);

			for (int side = 0; side < 2; side++) {
				GL11.glPushMatrix();

				if (offset > 0.0F) {
					for (int section = 0; section < sections; section++) {
						tessellator.func_78382_b();

						if (side == 0) {
							tessellator.func_78374_a((double) (width / 2.0F), 0, 0, 0, ((capeSize / sections) * section));
							tessellator.func_78374_a((double) (width / 2.0F), length, 0, 0, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (-width / 2.0F), length, 0, capeWidth, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (-width / 2.0F), 0, 0, capeWidth, ((capeSize / sections) * section));
						}
						else {
							tessellator.func_78374_a((double) (-width / 2.0F), length, 0, capeWidth, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (width / 2.0F), length, 0, capeWidth * 2, ((capeSize / sections) * (section + 1)));
							tessellator.func_78374_a((double) (width / 2.0F), 0, 0, capeWidth * 2, ((capeSize / sections) * section));
							tessellator.func_78374_a((double) (-width / 2.0F), 0, 0, capeWidth, ((capeSize / sections) * section));
						}

						tessellator.func_78381_a();

						GL11.glTranslatef(0, length, 0);
					}
				}
				GL11.glPopMatrix();
			}
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glPopMatrix();
		}
	}

}
