/*
 * Builds a player-shaped armor model whose extra boxes (mask, eye whites, chest logo pieces,
 * zipper, belt, chest shaping) hang off the base biped parts, and draws a cape strip, a hair strip
 * and glowing eye overlays on top. The render entry point draws the base model, then calls
 * renderHair and renderCape, which each return at once unless the model's armorSlot matches their
 * slot (0 for hair, 1 for cape). Both strip drawers bind a texture and stack 200 thin quads per
 * face with a small rotation between them, so the strip bends. For players they sway it from
 * interpolated movement fields and the shared render tick; armor stands get a fixed pose.
 * renderEyes redraws the head parts with an alpha-blended texture and depth writes off.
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

/**
 * The custom parts are made children of the inherited biped parts, so they follow whatever pose
 * the base model sets each frame.
 */
public class ModelRobinBrown extends ModelPlayer {

	/**
	 * renderCape picks one of these three by chest-piece wear: cape0 up to half of max damage,
	 * cape1 above half, cape2 above three quarters.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/robin_brown/default/cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/robin_brown/default/cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/robin_brown/default/cape_2.png");
	/**
	 * renderEyes binds eyes_blue only for the tag "blue"; any other tag gets eyes_white.
	 */
	private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/robin_brown/default/robin_blue_eyes.png");
	private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/robin_brown/default/robin_white_eyes.png");
	/**
	 * Bound by renderHair for both players and armor stands, whatever the helmet's damage.
	 */
	private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/robin_brown/default/robin_hair.png");

	//fields
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Cape;
	/**
	 * Mask1 to Mask9 plus White1 and White2 become children of Head in the constructor; the Logo,
	 * LogoB, Belt, Zipper, Breast and BigGayOutLine parts become children of Body.
	 */
	public ModelRenderer Mask1;
	public ModelRenderer Mask2;
	public ModelRenderer Mask3;
	public ModelRenderer Mask4;
	public ModelRenderer Mask5;
	public ModelRenderer Mask6;
	public ModelRenderer Mask7;
	public ModelRenderer Mask8;
	public ModelRenderer Mask9;
	public ModelRenderer White1;
	public ModelRenderer White2;
	public ModelRenderer LogoB2;
	public ModelRenderer LogoB3;
	public ModelRenderer LogoB5;
	public ModelRenderer LogoB6;
	public ModelRenderer LogoB8;
	public ModelRenderer LogoB9;
	public ModelRenderer LogoB10;
	public ModelRenderer LogoB11;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer Logo2;
	public ModelRenderer Logo4;
	public ModelRenderer Logo5;
	public ModelRenderer Logo6;
	public ModelRenderer Logo7;
	public ModelRenderer Logo8;
	public ModelRenderer Logo9;
	public ModelRenderer Zipper2;
	public ModelRenderer Zipper3;
	public ModelRenderer Zipper4;
	public ModelRenderer Belt5;
	public ModelRenderer Belt6;
	public ModelRenderer Belt7;
	public ModelRenderer Logo10;
	public ModelRenderer Logo11;
	public ModelRenderer Breast1;
	public ModelRenderer Breast2;
	public ModelRenderer BigGayOutLine1;
	public ModelRenderer BigGayOutLine2;
	public ModelRenderer BigGayOutLine3;
	public ModelRenderer BigGayOutLine4;

	/**
	 * Each part is created with a texture offset, given a pivot at the origin and one box, and
	 * rotated if it is angled; after that the parts are wired into parents.
	 */
	public ModelRobinBrown(float modelSize) {
		// The texture sheet is 150 by 100 texels, and every texture offset below, such as (40, 57)
		// or (41, 64), must fall inside it.
		field_78090_t = 150;
		field_78089_u = 100;

		// The pivot stays at the origin because the parent part supplies the position; the box
		// arguments are the corner x, y, z, then sizes in model pixels. For example the Head box
		// from (-4, -8, -4) with size 8 spans -4..4 and -8..0 around its pivot.
		Zipper2 = new ModelRenderer(this, 20, 60);
		Zipper2.func_78793_a(0.0F, 0.0F, 0.0F);
		Zipper2.func_78790_a(-0.5F, 1.61F, -0.25F, 1, 1, 1, 0.0F);
		setRotation(Zipper2, -0.87266463F, 0.0F, 0.0F);

		LogoB8 = new ModelRenderer(this, 0, 40);
		LogoB8.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoB8.func_78790_a(1.9F, 2.22F, -2.35F, 1, 1, 1, 0.0F);
		// The mirror flag flips the texture so the left leg reuses the right leg's texture area at
		// (0, 16); LeftArm and Breast2 do the same.
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		LogoB9 = new ModelRenderer(this, 0, 40);
		LogoB9.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoB9.func_78790_a(1.9F, 0.7F, -2.35F, 1, 1, 1, 0.0F);
		White1 = new ModelRenderer(this, 0, 37);
		White1.func_78793_a(0.0F, 0.0F, 0.0F);
		White1.func_78790_a(1.0F, -4.0F, -4.01F, 2, 1, 1, 0.0F);
		Belt5 = new ModelRenderer(this, 41, 64);
		Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt5.func_78790_a(-4.1F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		Logo6 = new ModelRenderer(this, 20, 45);
		Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo6.func_78790_a(1.25F, 2.51F, 0.4F, 1, 1, 1, 0.0F);
		setRotation(Logo6, -0.87266463F, 0.0F, -0.2617994F);
		Zipper3 = new ModelRenderer(this, 20, 60);
		Zipper3.func_78793_a(0.0F, 0.0F, 0.0F);
		Zipper3.func_78790_a(-0.5F, 2.01F, 0.25F, 1, 1, 1, 0.0F);
		setRotation(Zipper3, -0.87266463F, 0.0F, 0.0F);
		BigGayOutLine1 = new ModelRenderer(this, 0, 50);
		BigGayOutLine1.func_78793_a(0.0F, 0.0F, 0.0F);
		BigGayOutLine1.func_78790_a(-1.0F, 9.0F, -2.4499998F, 1, 2, 1, 0.0F);
		setRotation(BigGayOutLine1, 0.0F, 0.43633232F, 0.0F);
		BigGayOutLine4 = new ModelRenderer(this, 0, 50);
		BigGayOutLine4.func_78793_a(0.0F, 0.0F, 0.0F);
		BigGayOutLine4.func_78790_a(-1.0F, 9.0F, -6.7F, 2, 1, 1, 0.0F);
		setRotation(BigGayOutLine4, 0.43633232F, 0.0F, 0.0F);
		Belt7 = new ModelRenderer(this, 0, 50);
		Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt7.func_78790_a(-4.0F, 9.5F, 1.15F, 8, 1, 1, 0.0F);
		Mask5 = new ModelRenderer(this, 0, 34);
		Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask5.func_78790_a(-2.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
		setRotation(Mask5, 0.4098033F, 0.0F, 0.0F);
		Mask2 = new ModelRenderer(this, 0, 34);
		Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask2.func_78790_a(0.8F, -3.0F, -5.4F, 2, 1, 1, 0.0F);
		setRotation(Mask2, -0.4098033F, 0.0F, 0.0F);
		Cape = new ModelRenderer(this, 40, 57);
		Cape.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape.func_78790_a(-5.0F, 0.5F, 2.0F, 10, 18, 1, 0.0F);
		setRotation(Cape, 0.10471976F, 0.0F, 0.0F);
		Zipper4 = new ModelRenderer(this, 20, 60);
		Zipper4.func_78793_a(0.0F, 0.0F, 0.0F);
		Zipper4.func_78790_a(-0.5F, 2.41F, 0.7F, 1, 1, 1, 0.0F);
		setRotation(Zipper4, -0.87266463F, 0.0F, 0.0F);
		Belt2 = new ModelRenderer(this, 0, 50);
		Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt2.func_78790_a(-4.0F, 9.5F, -2.1499999F, 8, 1, 1, 0.0F);
		// Breast1 and Breast2 are tilted in opposite directions about Z by 0.017453292 radians
		// (one degree) each, and Breast2 is mirrored, so the pair is symmetric.
		Breast1 = new ModelRenderer(this, 21, 24);
		Breast1.func_78793_a(0.0F, 0.0F, 0.0F);
		Breast1.func_78790_a(-3.5F, 1.5F, -2.3F, 3, 3, 1, 0.0F);
		setRotation(Breast1, 0.0F, 0.0F, -0.017453292F);
		Logo2 = new ModelRenderer(this, 20, 45);
		Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo2.func_78790_a(2.05F, 2.4F, 0.12F, 1, 1, 1, 0.0F);
		setRotation(Logo2, 0.0F, 0.87266463F, 0.0F);
		White2 = new ModelRenderer(this, 0, 37);
		White2.func_78793_a(0.0F, 0.0F, 0.0F);
		White2.func_78790_a(-3.0F, -4.0F, -4.01F, 2, 1, 1, 0.0F);
		Mask8 = new ModelRenderer(this, 0, 34);
		Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask8.func_78790_a(4.05F, -3.65F, -0.6F, 1, 1, 1, 0.0F);
		setRotation(Mask8, 0.0F, 0.87266463F, 0.0F);
		LogoB11 = new ModelRenderer(this, 0, 40);
		LogoB11.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoB11.func_78790_a(1.25F, 1.46F, -2.35F, 2, 1, 1, 0.0F);
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		Logo4 = new ModelRenderer(this, 20, 45);
		Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo4.func_78790_a(1.85F, 1.57F, -0.73F, 1, 1, 1, 0.0F);
		setRotation(Logo4, -0.87266463F, 0.0F, 0.0F);
		Logo8 = new ModelRenderer(this, 20, 45);
		Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo8.func_78790_a(0.85F, 2.88F, -2.09F, 1, 1, 1, 0.0F);
		setRotation(Logo8, 0.08726646F, 0.43633232F, -0.61086524F);
		Belt1 = new ModelRenderer(this, 0, 53);
		Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt1.func_78790_a(-1.0F, 9.0F, -2.25F, 2, 2, 1, 0.0F);
		LogoB2 = new ModelRenderer(this, 0, 40);
		LogoB2.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoB2.func_78790_a(2.4F, -1.78F, -2.35F, 1, 1, 1, 0.0F);
		setRotation(LogoB2, 0.0F, 0.0F, 0.87266463F);
		Logo5 = new ModelRenderer(this, 20, 45);
		Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo5.func_78790_a(2.63F, 1.02F, 0.52F, 1, 1, 1, 0.0F);
		setRotation(Logo5, 0.0F, 0.87266463F, 0.0F);
		Logo10 = new ModelRenderer(this, 20, 45);
		Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo10.func_78790_a(0.67F, 1.92F, -2.99F, 1, 1, 1, 0.0F);
		setRotation(Logo10, 0.0F, -0.43633232F, 0.0F);
		Logo9 = new ModelRenderer(this, 20, 45);
		Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo9.func_78790_a(1.35F, 2.31F, 0.5F, 1, 1, 1, 0.0F);
		setRotation(Logo9, -0.87266463F, 0.0F, -0.2617994F);
		LogoB3 = new ModelRenderer(this, 0, 40);
		LogoB3.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoB3.func_78790_a(2.55F, 1.46F, -2.35F, 1, 1, 1, 0.0F);
		BigGayOutLine3 = new ModelRenderer(this, 0, 50);
		BigGayOutLine3.func_78793_a(0.0F, 0.0F, 0.0F);
		BigGayOutLine3.func_78790_a(0.0F, 9.0F, -2.4499998F, 1, 2, 1, 0.0F);
		setRotation(BigGayOutLine3, 0.0F, -0.43633232F, 0.0F);
		Belt6 = new ModelRenderer(this, 41, 64);
		Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt6.func_78790_a(3.1F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
		Mask3 = new ModelRenderer(this, 0, 34);
		Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask3.func_78790_a(0.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
		setRotation(Mask3, 0.4098033F, 0.0F, 0.0F);
		Logo7 = new ModelRenderer(this, 20, 45);
		Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo7.func_78790_a(1.25F, 3.12F, -0.8F, 1, 1, 1, 0.0F);
		setRotation(Logo7, 0.0F, 0.87266463F, -0.61086524F);
		LogoB10 = new ModelRenderer(this, 0, 40);
		LogoB10.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoB10.func_78790_a(-0.31F, 1.9F, -2.35F, 1, 1, 1, 0.0F);
		setRotation(LogoB10, 0.0F, 0.0F, -0.87266463F);
		Mask6 = new ModelRenderer(this, 0, 34);
		Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask6.func_78790_a(-2.8F, -3.0F, -5.4F, 2, 1, 1, 0.0F);
		setRotation(Mask6, -0.4098033F, 0.0F, 0.0F);
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Mask1 = new ModelRenderer(this, 0, 34);
		Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask1.func_78790_a(-1.0F, -4.0F, -4.15F, 2, 1, 1, 0.0F);
		Logo11 = new ModelRenderer(this, 20, 45);
		Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo11.func_78790_a(0.67F, 1.02F, -2.99F, 1, 1, 1, 0.0F);
		setRotation(Logo11, 0.0F, -0.43633232F, 0.0F);
		Mask9 = new ModelRenderer(this, 0, 34);
		Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask9.func_78790_a(0.4F, -3.65F, -4.95F, 1, 1, 1, 0.0F);
		setRotation(Mask9, 0.0F, 0.87266463F, 0.0F);
		Mask7 = new ModelRenderer(this, 0, 34);
		Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask7.func_78790_a(0.4F, -4.35F, -4.95F, 1, 1, 1, 0.0F);
		setRotation(Mask7, 0.0F, 0.87266463F, 0.0F);
		LogoB6 = new ModelRenderer(this, 0, 40);
		LogoB6.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoB6.func_78790_a(2.72F, -0.39F, -2.35F, 1, 1, 1, 0.0F);
		setRotation(LogoB6, 0.0F, 0.0F, 0.87266463F);
		Breast2 = new ModelRenderer(this, 21, 24);
		Breast2.field_78809_i = true;
		Breast2.func_78793_a(0.0F, 0.0F, 0.0F);
		Breast2.func_78790_a(0.5F, 1.5F, -2.3F, 3, 3, 1, 0.0F);
		setRotation(Breast2, 0.0F, 0.0F, 0.017453292F);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Mask4 = new ModelRenderer(this, 0, 34);
		Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask4.func_78790_a(4.05F, -4.35F, -0.6F, 1, 1, 1, 0.0F);
		setRotation(Mask4, 0.0F, 0.87266463F, 0.0F);
		BigGayOutLine2 = new ModelRenderer(this, 0, 50);
		BigGayOutLine2.func_78793_a(0.0F, 0.0F, 0.0F);
		BigGayOutLine2.func_78790_a(-1.0F, 8.0F, 1.85F, 2, 1, 1, 0.0F);
		setRotation(BigGayOutLine2, -0.43633232F, 0.0F, 0.0F);
		LogoB5 = new ModelRenderer(this, 0, 40);
		LogoB5.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoB5.func_78790_a(-0.58F, 3.29F, -2.35F, 1, 1, 1, 0.0F);
		setRotation(LogoB5, 0.0F, 0.0F, -0.87266463F);
		// Children are drawn with their parent's transform, so the order of these calls does not
		// change the geometry.
		Body.func_78792_a(Zipper2);
		Body.func_78792_a(LogoB8);
		Body.func_78792_a(LogoB9);
		Head.func_78792_a(White1);
		Body.func_78792_a(Belt5);
		Body.func_78792_a(Logo6);
		Body.func_78792_a(Zipper3);
		Body.func_78792_a(BigGayOutLine1);
		Body.func_78792_a(BigGayOutLine4);
		Body.func_78792_a(Belt7);
		Head.func_78792_a(Mask5);
		Head.func_78792_a(Mask2);
		Body.func_78792_a(Zipper4);
		Body.func_78792_a(Belt2);
		Body.func_78792_a(Breast1);
		Body.func_78792_a(Logo2);
		Head.func_78792_a(White2);
		Head.func_78792_a(Mask8);
		Body.func_78792_a(LogoB11);
		Body.func_78792_a(Logo4);
		Body.func_78792_a(Logo8);
		Body.func_78792_a(Belt1);
		Body.func_78792_a(LogoB2);
		Body.func_78792_a(Logo5);
		Body.func_78792_a(Logo10);
		Body.func_78792_a(Logo9);
		Body.func_78792_a(LogoB3);
		Body.func_78792_a(BigGayOutLine3);
		Body.func_78792_a(Belt6);
		Head.func_78792_a(Mask3);
		Body.func_78792_a(Logo7);
		Body.func_78792_a(LogoB10);
		Head.func_78792_a(Mask6);
		Head.func_78792_a(Mask1);
		Body.func_78792_a(Logo11);
		Head.func_78792_a(Mask9);
		Head.func_78792_a(Mask7);
		Body.func_78792_a(LogoB6);
		Body.func_78792_a(Breast2);
		Head.func_78792_a(Mask4);
		Body.func_78792_a(BigGayOutLine2);
		Body.func_78792_a(LogoB5);

		// Hooking each custom part under the inherited biped part lets it take that part's
		// rotation point and angles, which is why every custom pivot above is left at the origin.
		this.field_78116_c.func_78792_a(Head);
		this.field_78112_f.func_78792_a(RightArm);
		this.field_78113_g.func_78792_a(LeftArm);
		this.field_78123_h.func_78792_a(RightLeg);
		this.field_78124_i.func_78792_a(LeftLeg);
		this.field_78115_e.func_78792_a(Body);
	}

	/**
	 * Draws the base model, sets the pose again, then draws hair, cape and, for a suited player,
	 * the eye overlay.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// The pose is set before the hair and cape helpers run, because both place their strips
		// with the body or head transform.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// The numbers are strip lengths in model pixels: 10 for the hair and 24 for the cape.
		renderHair(this, entity, 10);
		renderCape(this, entity, 24);

		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			LegendsHelper.getCharacterFromArmor(player, 2);

			// Eyes show only while the suit is worn and capeMovement holds; a detective mode value
			// above 0 wins over night vision, so blue is drawn even when both are on.
			if(SuitCheckerHelper.isWearingRobinBrown(player) && PlayerHelper.capeMovement(player)){
				if(LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
					renderEyes(entity, "blue");
				} else if(LegendsProperties.NIGHT_VISION.get(player)){
					renderEyes(entity, "white");
				}
			}
		}
	}

	/**
	 * Writes the three rotation angles in radians; for example 0.87266463 tilts a box by 50
	 * degrees.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Draws the cape for the chest slot of the model; players get a swaying strip and armor stands
	 * a fixed one, and nothing is drawn when the matching slot is empty.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
		Minecraft mc = Minecraft.func_71410_x();

		// Only the instance whose armorSlot is 1 draws the cape, so the other armor-slot instances
		// skip it.
		if (model.armorSlot != 1)
			return;

		// 1/16 turns model pixels into render units; the body's transform is applied at this scale
		// so the strip starts at the body pivot.
		float renderValue = 1F / 16F;

		if(entity instanceof EntityPlayer) {
			//PLAYER
			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player, 2);

			if(player.func_82169_q(2) != null) {
				ItemStack stack = player.func_82169_q(2);
				// With max damage 100 the thresholds are 50 + 25 = 75 and 50: damage 80 gives 2,
				// damage 60 gives 1, damage 50 gives 0. Integer division applies, so max 10 gives
				// thresholds 7 and 5.
				int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

				if(damageAmount == 1)
					mc.field_71446_o.func_110577_a(cape1);
				else if(damageAmount == 2)
					mc.field_71446_o.func_110577_a(cape2);
				else
					mc.field_71446_o.func_110577_a(cape0);

				Tessellator tessellator = Tessellator.field_78398_a;

				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// Multiplies the GL matrix by the body part's transform, so the whole strip
				// follows body rotation.
				model.field_78115_e.func_78794_c(renderValue);
				// With capeLength 24, width is 10/16 = 0.625 and each strip is 24/16/200 = 0.0075
				// long, so 200 strips add up to 1.5 units.
				int texWidth = 10;
				float sections = 200F;
				float width = texWidth * renderValue;
				float length = capeLength * renderValue / sections;
				float partialTicks = LegendsClientEventHandler.renderTick;

				// Moves the strip origin slightly behind the body surface before any rotation is
				// applied.
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);

				// Each delta is the player's interpolated trailing cape coordinate minus the
				// interpolated entity position, both blended by renderTick, so the values grow
				// when the player moves fast.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
				// The body yaw is blended the same way and turned into radians; negating the
				// cosine makes the dot product below measure the lag along the body's facing.
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);

				// Vertical lag is weighted by 10 and horizontal lag by 100 before the two are
				// combined.
				float yModifier = (float)posY * 10F;
				float flap = (float)(posX * yawSin + posZ * yawCos) * 100F;
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				// Adds a bob from the sine of the blended walk distance, scaled by the
				// interpolated camera yaw, so the cape bounces while walking.
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
				// The flap angle is kept within 0..110 degrees, so the cape never swings forward
				// past the body.
				float flapBounds = MathHelper.func_76131_a(flap / 3F + yModifier, 0F, 110F);

				// Scaled to 0..1.1 and used below for the per-strip curl.
				float flapModifier = flapBounds / 100F;
				// With length 24, capeSize is 0.75 of the texture height, and capeWidth 10/64 =
				// 0.15625 is the texture width of one face.
				float capeSize = (float) capeLength / 32F;
				float capeWidth = (float) texWidth / 64F;
				float offset = 0.95F;

				// The base tilt is (6 + flapBounds) * 0.95 + 6. flapBounds 0 gives 11.7 degrees;
				// flapBounds 110 gives 116.2, which is capped at 90 unless moving backward. Moving
				// backward adds 20 degrees with no cap.
				if (PlayerHelper.capeMovement(player)) {
					float rotation = (6F + flapBounds) * offset + 6F;
					if (player.field_70701_bs<0F)
						GL11.glRotatef((6F + flapBounds) * offset + 6F + 20F, 1.0F, 0.0F, 0.0F);
					else
						GL11.glRotatef(rotation > 90F ? 90F : rotation, 1.0F, 0.0F, 0.0F);
				} else {
					// While capeMovement is false the cape hangs at a fixed 5 degree tilt.
					GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
				}

				// Side 0 maps U 0..capeWidth and side 1 maps capeWidth..2*capeWidth with reversed
				// winding; with face culling on, each side shows only from its own direction,
				// giving separate front and back textures.
				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();
					// offset is 0.95 here, so this check always passes.
					if (offset > 0) {
						for (int j = 0; j < sections; j++) {
							if (PlayerHelper.capeMovement(player)) {
								// Applied once per strip, so the curl adds up over 200 strips.
								// flapModifier 0.5 gives cos(1) * 0.5 * 0.95 / 1.5 ≈ 0.171 degrees
								// per strip, about 34 degrees in total. At 1.1, cos(2.2) is
								// negative, so the value is clamped to 0 and the cape stays
								// straight.
								float rotation = (float)Math.cos(flapModifier * 2F) * flapModifier / 1F * offset / 1.5F;

								// cos(2) is about -0.416, so moving backward curls each strip by
								// about -0.033 degrees, roughly -6.6 degrees over the full length.
								if (player.field_70701_bs<0F)
									GL11.glRotatef((float)Math.cos(2D) * offset / 12F, 1.0F, 0.0F, 0.0F);
								else
									GL11.glRotatef(rotation < 0 ? 0F : rotation, 1.0F, 0.0F, 0.0F);
							} else {
								// When capeMovement is false each strip turns about -0.049
								// degrees, roughly -9.9 degrees in total, a slight curl.
								GL11.glRotatef((float)Math.cos(2D) * offset / 8F, 1.0F, 0.0F, 0.0F);
							}

							// Each quad is drawn on its own, because the matrix changes between
							// strips and vertices are drawn under the matrix current at draw time.
							tessellator.func_78382_b();

							if (side == 0) {
								// V advances capeSize / 200 per strip, which is 0.00375 for length
								// 24, so the texture is spread evenly down the strip.
								tessellator.func_78374_a(width / 2F, 0D, 0D, 0F, capeSize / sections * j);
								tessellator.func_78374_a(width / 2F, length, 0D, 0F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, capeSize / sections * j);
							} else {
								// Same quad with the corners in the opposite order and the U range
								// shifted by one face width, so culling shows it from the other
								// side.
								tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, length, 0D, capeWidth * 2, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, 0D, 0D, capeWidth * 2F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, capeSize / sections * j);
							}

							tessellator.func_78381_a();
							// Moving down by one strip length makes the next strip start at this
							// one's bottom edge, so the next rotation bends the strip at that
							// joint.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}
					// Popping after each side makes side 1 start from the same origin and tilt as
					// side 0.
					GL11.glPopMatrix();
				}
				// Face culling is turned off again before the outer pop.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		} else if(entity instanceof EntityStand) {
			//STAND
			EntityStand stand = (EntityStand) entity;
			// The stand branch uses equipment index 3 where the player branch uses armor index 2,
			// and it applies no sway or per-strip curl.
			if(stand.func_71124_b(3) != null) {
				ItemStack stack = stand.func_71124_b(3);
				int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

				if(damageAmount == 1)
					mc.field_71446_o.func_110577_a(cape1);
				else if(damageAmount == 2)
					mc.field_71446_o.func_110577_a(cape2);
				else
					mc.field_71446_o.func_110577_a(cape0);

				Tessellator tessellator = Tessellator.field_78398_a;

				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// Attaches to the body transform at the same 1/16 scale as for players.
				model.field_78115_e.func_78794_c(renderValue);
				int texWidth = 10;
				float sections = 200F;
				float width = texWidth * renderValue;
				float length = capeLength * renderValue / sections;
				float partialTicks = LegendsClientEventHandler.renderTick;

				GL11.glTranslatef(0.0F, -0.01F, 0.14F);

				float capeSize = (float) capeLength / 32F;
				float capeWidth = (float) texWidth / 64F;
				// This evaluates to 1, so the strip loop always runs.
				float offset = 1F - Math.min(0F, 1F);

				// A single fixed 5 degree tilt; with no rotation between strips, the stand's cape
				// is a flat plane.
				GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);

				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();
					if (offset > 0) {
						for (int j = 0; j < sections; j++) {
							tessellator.func_78382_b();

							if (side == 0) {
								tessellator.func_78374_a(width / 2F, 0D, 0D, 0F, capeSize / sections * j);
								tessellator.func_78374_a(width / 2F, length, 0D, 0F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, capeSize / sections * j);
							} else {
								tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, length, 0D, capeWidth * 2, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, 0D, 0D, capeWidth * 2F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, capeSize / sections * j);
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
	 * Uses the current texture binding and GL state; the overlay covers the whole head part tree,
	 * including its mask children, at full brightness.
	 */
	public void renderEyes(Entity entity, String tagName) {
		// The bound texture id is saved so it can be bound again after the overlay, letting later
		// draws go on with the armor texture.
		int prevTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();

		if(tagName.equals("blue")) {
			mc.field_71446_o.func_110577_a(eyes_blue);
		} else {
			mc.field_71446_o.func_110577_a(eyes_white);
		}

		GL11.glPushMatrix();
		// Depth writes are off, so the translucent overlay does not hide geometry drawn after it
		// at the same depth.
		GL11.glDepthMask(false);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// The alpha threshold is lowered so faint texels still draw; it is put back to 0.1 after
		// drawing.
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
		GL11.glDisable(GL11.GL_LIGHTING);
		// The lighting override is applied only around the two head draws and reset right after.
		LegendsRenderHelper.setLighting(61680);
		// 0.0625 is the 1/16 model scale; both head and headwear are drawn with the eye texture.
		this.field_78116_c.func_78785_a(0.0625F);
		this.field_78114_d.func_78785_a(0.0625F);
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, prevTexture);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glPopMatrix();
		// Depth writes are turned back on after the pop; blending is left enabled.
		GL11.glDepthMask(true);
	}

	/**
	 * Draws a hair strip from the helmet slot, in the same way as renderCape: swaying for players,
	 * fixed for armor stands.
	 */
	public static void renderHair(ModelPlayer model, Entity entity, int capeLength) {
		Minecraft mc = Minecraft.func_71410_x();

		// Only the armorSlot 0 instance draws hair.
		if(model.armorSlot != 0)
			return;

		float renderValue = 1F / 16F;

		if(entity instanceof EntityPlayer) {
			//PLAYER
			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player, 2);

			// Players read armor index 3 here, one above the cape's 2, and stands read 4, one
			// above their 3.
			if(player.func_82169_q(3) != null) {
				ItemStack stack = player.func_82169_q(3);
				mc.field_71446_o.func_110577_a(hair);

				Tessellator tessellator = Tessellator.field_78398_a;

				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// The strip is anchored to the head when capeMovement holds and to the headwear
				// part otherwise.
				if (PlayerHelper.capeMovement(player))
					model.field_78116_c.func_78794_c(renderValue);
				else
					model.field_78114_d.func_78794_c(renderValue);
				// With texWidth 14 and length 10, width is 0.875 and each of the 200 strips is
				// 10/16/200 = 0.003125 long; capeSize is 10/32 = 0.3125.
				int texWidth = 14;
				float sections = 200F;
				float width = texWidth * renderValue;
				float length = capeLength * renderValue / sections;
				float partialTicks = LegendsClientEventHandler.renderTick;

				// Moves the strip up and behind the head pivot before the tilt.
				GL11.glTranslatef(0.0F, -0.3F, 0.25F);

				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				// Pitch is scaled by 5, then divided by 50, multiplied by 100 and divided by 10 on
				// the way to flapBounds, so it adds 1:1: looking down 30 degrees adds 30 to
				// flapBounds.
				float pitch = (player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks) * 5F;
				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
				double pitchModifier = pitch / 50F;

				// Vertical lag is weighted by 20 here, against 10 for the cape.
				float yModifier = (float)posY * 20F;
				// Both trig terms are negated relative to the cape, so the same movement lag
				// pushes the hair flap the other way.
				float flap = (float)(posX * -yawSin + posZ * -yawCos + pitchModifier) * 100F;
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				// The walk bob is the bare sine of the walk distance, without the camera-yaw
				// factor the cape uses.
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F);
				// The inner clamp returns 0 when yModifier is negative, so only positive vertical
				// motion is subtracted; the result may swing both ways within -110..110.
				float flapBounds = MathHelper.func_76131_a(flap / 10F - MathHelper.func_76131_a(yModifier, 0F, yModifier), -110F, 110F);

				float flapModifier = flapBounds / 100F;
				float capeSize = (float) capeLength / 32F;
				// When gliding, the texture width of each face is halved, from 14/64 = 0.21875 to
				// 0.109375.
				float capeWidth = (float) texWidth / (PlayerHelper.isGliding(player) ? 128F : 64F);
				float offset = 0.8F;

				if (PlayerHelper.capeMovement(player)) {
					// Negative flaps tilt strongly and positive ones slightly backward:
					// flapModifier -0.5 gives 10 degrees, and +0.5 gives -0.2 degrees.
					float rotation = flapModifier < 0 ? -flapModifier * 20F : -flapModifier / 2F * offset;
					GL11.glRotatef(rotation > 30F ? 90F : rotation, 1.0F, 0.0F, 0.0F);
				} else {
					// Sneaking shifts the hair only down; otherwise it is also pulled 0.11 toward
					// the face, and then tilted 5 degrees.
					if (player.func_70093_af())
						GL11.glTranslatef(0.0F, 0.2F, 0.0F);
					else
						GL11.glTranslatef(0.0F, 0.2F, -0.11F);
					GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
				}

				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();
					if (offset > 0) {
						for (int j = 0; j < sections; j++) {
							if (PlayerHelper.capeMovement(player)) {
								// flapModifier -0.5 gives 0.4 degrees per strip, about 80 over 200
								// strips; the 0.5 cap limits the total curl to 100 degrees.
								float rotation = (flapModifier < 0 ? -flapModifier / 1F : -flapModifier / 2F) * offset;
								GL11.glRotatef(rotation > 0.5F ? 0.5F : rotation, 1.0F, 0.0F, 0.0F);
							}

							tessellator.func_78382_b();

							if (side == 0) {
								tessellator.func_78374_a(width / 2F, 0D, 0D, 0F, capeSize / sections * j);
								tessellator.func_78374_a(width / 2F, length, 0D, 0F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, capeSize / sections * j);
							} else {
								tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, length, 0D, capeWidth * 2, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, 0D, 0D, capeWidth * 2F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, capeSize / sections * j);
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
		} else if(entity instanceof EntityStand) {
			//STAND
			EntityStand stand = (EntityStand) entity;
			// Stands get a fixed hair strip from equipment index 4, anchored to the headwear part.
			if(stand.func_71124_b(4) != null) {
				ItemStack stack = stand.func_71124_b(4);
				mc.field_71446_o.func_110577_a(hair);

				Tessellator tessellator = Tessellator.field_78398_a;

				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				model.field_78114_d.func_78794_c(renderValue);
				int texWidth = 14;
				float sections = 200F;
				float width = texWidth * renderValue;
				float length = capeLength * renderValue / sections;

				// The stand's hair sits at -0.01 in height instead of the -0.3 used for players.
				GL11.glTranslatef(0.0F, -0.01F, 0.25F);

				float capeSize = (float) capeLength / 32F;
				float capeWidth = (float) texWidth / 64F;
				// Evaluates to 1, so the stand strip loop always runs.
				float offset = 1F - Math.min(0F, 1F);

				// A fixed 1 degree tilt and no curl between strips, so the stand's hair is flat.
				GL11.glRotatef(1F, 1.0F, 0.0F, 0.0F);

				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();
					if (offset > 0) {
						for (int j = 0; j < sections; j++) {
							tessellator.func_78382_b();

							if (side == 0) {
								tessellator.func_78374_a(width / 2F, 0D, 0D, 0F, capeSize / sections * j);
								tessellator.func_78374_a(width / 2F, length, 0D, 0F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, capeSize / sections * j);
							} else {
								tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, length, 0D, capeWidth * 2, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, 0D, 0D, capeWidth * 2F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, capeSize / sections * j);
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
