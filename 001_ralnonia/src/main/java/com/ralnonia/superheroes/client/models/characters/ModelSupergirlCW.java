/*
 * Builds an armor model on top of ModelPlayer and draws two cloth strips with raw GL calls: a cape
 * hung from the body and a hair tail hung from the head. The constructor creates box parts for
 * logo, belt, chest, skirt and hair details. It hangs them under local head, Body and leg parts,
 * and hangs those under the inherited biped parts so they follow the animated pose. Each render
 * call draws the inherited model, recomputes part angles, then runs renderHair and renderCape.
 * Each helper returns at once unless the model's armorSlot is 0 or 1 respectively, so one model
 * instance draws at most one strip. For players both strips bend with interpolated motion; for
 * EntityStand they hang in a fixed, unanimated pose.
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

public class ModelSupergirlCW extends ModelPlayer {
	/**
	 * Cape textures picked in renderCape by how worn the chest stack is: cape0 while damage is at
	 * most half the max, cape1 above half, cape2 above three quarters.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/supergirl/cw/supergirl_cw_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/supergirl/cw/supergirl_cw_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/supergirl/cw/supergirl_cw_cape_2.png");
	/**
	 * Bound for every hair strip; unlike the cape, this texture does not change with item damage.
	 */
	private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/supergirl/cw/supergirl_hair.png");

	/**
	 * Local head, body, arm and leg boxes, each added under the matching inherited biped part at
	 * the end of the constructor; the logo, belt, pec and small Cape2 to Cape5 parts hang under
	 * Body, the hair parts under head and the skirt parts under the legs.
	 */
	public ModelRenderer leftleg;
	public ModelRenderer Body;
	public ModelRenderer Cape;
	public ModelRenderer head;
	public ModelRenderer rightarm;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer Skirt4;
	public ModelRenderer Skirt5;
	public ModelRenderer Skirt6;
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
	public ModelRenderer Logo17;
	public ModelRenderer Logo18;
	public ModelRenderer Belt2;
	public ModelRenderer Belt1;
	public ModelRenderer Belt3;
	public ModelRenderer Belt5;
	public ModelRenderer Belt4;
	public ModelRenderer Belt6;
	public ModelRenderer Pec1;
	public ModelRenderer Pec2;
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
	public ModelRenderer Skirt1;
	public ModelRenderer Skirt2;
	public ModelRenderer Skirt3;

	/**
	 * All boxes are created with their texture offsets, rotation points and angles first, and the
	 * parent-child tree is wired afterwards, since a part must exist before it can be added as a
	 * child.
	 */
	public ModelSupergirlCW(float expand) {

		super(expand, 0, 64, 64);
		// Skirt pieces pivot at (±2, 12, 0) relative to their leg and start their box 12.1 higher,
		// so the top edge lands at y -0.1, the hip end of the leg, and the panel swings with that
		// leg.
		Skirt4 = new ModelRenderer(this, 3, 32);
		// Mirroring flips the texture across the box; the left-leg skirt pieces use it so they can
		// share texture offset (3, 32) with the unmirrored right-leg pieces.
		Skirt4.field_78809_i = true;
		Skirt4.func_78793_a(2F, 12F, 0F);
		Skirt4.func_78790_a(-3.85F, -12.1F, -2.7F, 4, 5, 1, 0F);
		// Angles are radians: -0.045553092 is about -2.6 degrees on X and -0.02617994 is -1.5
		// degrees on Z; Skirt1 uses the same X tilt with the Z sign flipped.
		setRotation(Skirt4, -0.045553092F, 0F, -0.02617994F);
		Logo17 = new ModelRenderer(this, 14, 32);
		Logo17.func_78793_a(0F, 0F, 0F);
		Logo17.func_78790_a(-2.06F, 0.9F, -2.54F, 5, 1, 1, 0F);
		// Rotating the corner (7.8, 7.8) by the 45 degrees set below maps it to about (0, 11.03),
		// so this tilted cube ends up centered on x 0 at belt height; Belt3 does the same at the
		// front depth.
		Belt6 = new ModelRenderer(this, 32, 32);
		Belt6.func_78793_a(0F, 0F, 0F);
		Belt6.func_78790_a(7.8F, 7.8F, 1.19F, 1, 1, 1, 0F);
		setRotation(Belt6, 0F, 0F, 0.7853982F);
		Hair13 = new ModelRenderer(this, 7, 43);
		Hair13.func_78793_a(0F, 0F, 0F);
		Hair13.func_78790_a(-4.2F, -4.5F, 0.99F, 1, 3, 3, 0F);
		Logo3 = new ModelRenderer(this, 0, 32);
		Logo3.func_78793_a(0F, 0F, 0F);
		Logo3.func_78790_a(1.23F, 2.04F, -2.52F, 1, 2, 1, 0F);
		// 0.61086524 rad is 35 degrees; Logo2 spans x -2.23..-1.23 with the opposite sign,
		// mirroring this 1.23..2.23 stroke about the center line.
		setRotation(Logo3, 0F, 0F, -0.61086524F);
		Logo18 = new ModelRenderer(this, 14, 32);
		Logo18.func_78793_a(0F, 0F, 0F);
		Logo18.func_78790_a(-2.94F, 0.9F, -2.54F, 1, 1, 1, 0F);
		Hair8 = new ModelRenderer(this, 0, 43);
		Hair8.func_78793_a(0F, 0F, 0F);
		Hair8.func_78790_a(3.27F, -6.4F, -4.27F, 1, 7, 1, 0F);
		LogoS2 = new ModelRenderer(this, 0, 32);
		LogoS2.func_78793_a(0F, 0F, 0F);
		LogoS2.func_78790_a(1.3F, 1.75F, -1.86F, 1, 1, 1, 0F);
		setRotation(LogoS2, -0.34906584F, -0.017453292F, 0F);
		// Standard 4x12x4 leg box at texture offset (0, 16) with a zero rotation point, so it sits
		// exactly on the inherited leg it is added to and carries the skirt children.
		leftleg = new ModelRenderer(this, 0, 16);
		leftleg.field_78809_i = true;
		leftleg.func_78793_a(0F, 0F, 0F);
		leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		Logo12 = new ModelRenderer(this, 1, 32);
		Logo12.func_78793_a(0F, 0F, 0F);
		Logo12.func_78790_a(3.73F, -1.4F, -1.82F, 1, 5, 1, 0F);
		// Tilted 10 degrees on Y and 45 on Z about the body origin, which swings this 1x5x1 bar
		// into a diagonal; Logo4 spans x -4.73..-3.73 with every angle negated, nearly mirroring
		// it.
		setRotation(Logo12, 0F, 0.17453292F, 0.7853982F);
		LogoS15 = new ModelRenderer(this, 0, 32);
		LogoS15.func_78793_a(0F, 0F, 0F);
		LogoS15.func_78790_a(-1.35F, 3.17F, -1.49F, 1, 1, 1, 0F);
		setRotation(LogoS15, -0.34906584F, 0F, 0.34906584F);
		Hair17 = new ModelRenderer(this, 0, 43);
		Hair17.func_78793_a(0F, 0F, 0F);
		Hair17.func_78790_a(-3F, -0.1F, 1.7F, 6, 2, 2, 0F);
		// Cape2 and Cape3 are 1x1x4 bars at the body's top edges (x 3.85 and -4.85) tilted +15 and
		// -15 degrees on Z; Cape4 and Cape5 are 1-pixel cubes at the back depth with the same
		// tilts.
		Cape2 = new ModelRenderer(this, 2, 36);
		Cape2.func_78793_a(0F, 0F, 0F);
		Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0F);
		setRotation(Cape2, 0F, 0F, 0.2617994F);
		LogoS20 = new ModelRenderer(this, 0, 32);
		LogoS20.func_78793_a(0F, 0F, 0F);
		LogoS20.func_78790_a(-1.35F, 4.32F, -0.95F, 2, 1, 1, 0F);
		setRotation(LogoS20, -0.34906584F, 0F, -0F);
		Hair10 = new ModelRenderer(this, 0, 46);
		Hair10.func_78793_a(0F, 0F, 0F);
		Hair10.func_78790_a(2.9F, -0.9F, -4.2F, 1, 2, 1, 0F);
		Hair7 = new ModelRenderer(this, 0, 46);
		Hair7.func_78793_a(0F, 0F, 0F);
		Hair7.func_78790_a(1.8F, -6.9F, -4.28F, 2, 1, 1, 0F);
		LogoS9 = new ModelRenderer(this, 0, 32);
		LogoS9.func_78793_a(0F, 0F, 0F);
		LogoS9.func_78790_a(2.06F, 3.08F, -1.97F, 1, 1, 1, 0F);
		setRotation(LogoS9, 0F, 0.2617994F, 0.17453292F);
		LogoS13 = new ModelRenderer(this, 0, 32);
		LogoS13.func_78793_a(0F, 0F, 0F);
		LogoS13.func_78790_a(2.8F, 2F, -1.95F, 1, 1, 1, 0F);
		setRotation(LogoS13, -0.34906584F, 0F, 0.61086524F);
		LogoS6 = new ModelRenderer(this, 0, 32);
		LogoS6.func_78793_a(0F, 0F, 0F);
		LogoS6.func_78790_a(-1.29F, 1.6F, -2.44F, 1, 1, 1, 0F);
		setRotation(LogoS6, 0F, -0.2617994F, 0.6981317F);
		Hair14 = new ModelRenderer(this, 0, 46);
		Hair14.field_78809_i = true;
		Hair14.func_78793_a(0F, 0F, 0F);
		Hair14.func_78790_a(3.2F, -5.7F, -3.99F, 1, 4, 2, 0F);
		LogoS8 = new ModelRenderer(this, 0, 32);
		LogoS8.func_78793_a(0F, 0F, 0F);
		LogoS8.func_78790_a(-1.13F, 3F, -1.56F, 3, 1, 1, 0F);
		setRotation(LogoS8, -0.34906584F, 0F, 0.12217305F);
		// Belt1 and Belt4 (front at z -2.2, back at 1.2) tilt +4 degrees on Z, Belt2 and Belt5
		// tilt -4; the 4-wide bands overlap across x -0.8..0.8 at y 11.
		Belt1 = new ModelRenderer(this, 30, 32);
		Belt1.func_78793_a(0F, 0F, 0F);
		Belt1.func_78790_a(-3.2F, 11F, -2.2F, 4, 1, 1, 0F);
		setRotation(Belt1, 0F, 0F, 0.06981317F);
		// Pec1 and Pec2 are 3x3x1 boxes from the same texture offset at x -3.5 and 0.5, both
		// tilted 3 degrees on X, with opposite 2-degree Z tilts.
		Pec1 = new ModelRenderer(this, 20, 24);
		Pec1.field_78809_i = true;
		Pec1.func_78793_a(0F, 0F, 0F);
		Pec1.func_78790_a(-3.5F, 1.5F, -2.6F, 3, 3, 1, 0F);
		setRotation(Pec1, 0.05235988F, -0F, 0.034906585F);
		LogoS1 = new ModelRenderer(this, 0, 32);
		LogoS1.func_78793_a(0F, 0F, 0F);
		LogoS1.func_78790_a(-0.8F, -0.1F, -2.82F, 2, 1, 1, 0F);
		setRotation(LogoS1, 0.34906584F, -0F, 0F);
		Logo7 = new ModelRenderer(this, 14, 32);
		Logo7.func_78793_a(0F, 0F, 0F);
		Logo7.func_78790_a(-3F, 1.9F, -2.54F, 6, 1, 1, 0F);
		Logo8 = new ModelRenderer(this, 14, 32);
		Logo8.func_78793_a(0F, 0F, 0F);
		Logo8.func_78790_a(-2F, 2.9F, -2.54F, 4, 1, 1, 0F);
		Cape3 = new ModelRenderer(this, 1, 36);
		Cape3.func_78793_a(0F, 0F, 0F);
		Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0F);
		setRotation(Cape3, 0F, 0F, -0.2617994F);
		Skirt5 = new ModelRenderer(this, 3, 32);
		Skirt5.func_78793_a(2F, 12F, 0F);
		Skirt5.func_78790_a(-0.3F, -12.1F, -2F, 1, 5, 4, 0F);
		setRotation(Skirt5, 0F, 0F, -0.045553092F);
		Logo15 = new ModelRenderer(this, 1, 32);
		Logo15.func_78793_a(0F, 0F, 0F);
		Logo15.func_78790_a(3.73F, 3.37F, -1.86F, 1, 1, 1, 0F);
		setRotation(Logo15, -0F, 0.17453292F, 0.7853982F);
		LogoS4 = new ModelRenderer(this, 0, 32);
		LogoS4.func_78793_a(0F, 0F, 0F);
		LogoS4.func_78790_a(1.2F, 0.82F, -3.06F, 1, 1, 1, 0F);
		setRotation(LogoS4, 0F, -0.2617994F, 0F);
		LogoS7 = new ModelRenderer(this, 0, 32);
		LogoS7.func_78793_a(0F, 0F, 0F);
		LogoS7.func_78790_a(-1.5F, -0.1F, -2.82F, 1, 1, 1, 0F);
		setRotation(LogoS7, 0.34906584F, -0F, 0F);
		leftarm = new ModelRenderer(this, 40, 16);
		leftarm.field_78809_i = true;
		leftarm.func_78793_a(0F, 0F, 0F);
		leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
		Logo4 = new ModelRenderer(this, 1, 32);
		Logo4.func_78793_a(0F, 0F, 0F);
		Logo4.func_78790_a(-4.73F, -1.4F, -1.84F, 1, 5, 1, 0F);
		setRotation(Logo4, -0F, -0.17453292F, -0.7853982F);
		Logo9 = new ModelRenderer(this, 14, 32);
		Logo9.func_78793_a(0F, 0F, 0F);
		Logo9.func_78790_a(-1F, 3.9F, -2.53F, 2, 1, 1, 0F);
		// LogoS16 and LogoS17 are the same cube 0.23 apart, tilted 15 degrees on X and -58 on Z;
		// LogoS18 and LogoS19 mirror them at x 2.32..3.32 with +58.
		LogoS17 = new ModelRenderer(this, 17, 32);
		LogoS17.func_78793_a(0F, 0F, 0F);
		LogoS17.func_78790_a(-3.55F, -2.62F, -2.03F, 1, 1, 1, 0F);
		setRotation(LogoS17, 0.2617994F, 0F, -1.012291F);
		LogoS16 = new ModelRenderer(this, 17, 32);
		LogoS16.func_78793_a(0F, 0F, 0F);
		LogoS16.func_78790_a(-3.32F, -2.62F, -2.03F, 1, 1, 1, 0F);
		setRotation(LogoS16, 0.2617994F, 0F, -1.012291F);
		Hair3 = new ModelRenderer(this, 0, 45);
		Hair3.func_78793_a(0F, 0F, 0F);
		Hair3.func_78790_a(-3.99F, -6.5F, -4.29F, 3, 1, 1, 0F);
		LogoS11 = new ModelRenderer(this, 0, 32);
		LogoS11.func_78793_a(0F, 0F, 0F);
		LogoS11.func_78790_a(-1.4F, 4.32F, -1.02F, 1, 1, 1, 0F);
		setRotation(LogoS11, -0.34906584F, 0F, 0F);
		Skirt3 = new ModelRenderer(this, 1, 33);
		Skirt3.func_78793_a(-2F, 12F, 0F);
		Skirt3.func_78790_a(-0.25F, -12.1F, 1.7F, 4, 5, 1, 0F);
		setRotation(Skirt3, 0.045553092F, 0F, 0.02617994F);
		Cape = new ModelRenderer(this, 38, 39);
		Cape.func_78793_a(0F, 0F, 0F);
		Cape.func_78790_a(-5.5F, 0.3F, 1.2F, 11, 22, 1, 0F);
		setRotation(Cape, 0.19198622F, -0F, 0F);
		Logo1 = new ModelRenderer(this, 0, 32);
		Logo1.func_78793_a(0F, 0F, 0F);
		Logo1.func_78790_a(-3F, -0.05F, -2.63F, 6, 1, 1, 0F);
		setRotation(Logo1, 0.17453292F, -0F, 0F);
		Logo11 = new ModelRenderer(this, 17, 32);
		Logo11.func_78793_a(0F, 0F, 0F);
		Logo11.func_78790_a(-4.12F, -1.18F, -2.23F, 1, 5, 1, 0F);
		setRotation(Logo11, 0F, -0.08726646F, -0.7853982F);
		Skirt2 = new ModelRenderer(this, 3, 32);
		Skirt2.func_78793_a(-2F, 12F, 0F);
		Skirt2.func_78790_a(-0.7F, -12.1F, -2F, 1, 5, 4, 0F);
		setRotation(Skirt2, 0F, 0F, 0.045553092F);
		LogoS19 = new ModelRenderer(this, 17, 32);
		LogoS19.func_78793_a(0F, 0F, 0F);
		LogoS19.func_78790_a(2.32F, -2.62F, -2.03F, 1, 1, 1, 0F);
		setRotation(LogoS19, 0.2617994F, -0F, 1.012291F);
		Hair12 = new ModelRenderer(this, 10, 44);
		Hair12.func_78793_a(0F, 0F, 0F);
		Hair12.func_78790_a(-4.2F, -5F, -2F, 1, 4, 3, 0F);
		Belt5 = new ModelRenderer(this, 30, 32);
		Belt5.field_78809_i = true;
		Belt5.func_78793_a(0F, 0F, 0F);
		Belt5.func_78790_a(-0.8F, 11F, 1.2F, 4, 1, 1, 0F);
		setRotation(Belt5, 0F, 0F, -0.06981317F);
		Hair2 = new ModelRenderer(this, 0, 43);
		Hair2.func_78793_a(0F, 0F, 0F);
		Hair2.func_78790_a(-3F, -7.5F, -4.29F, 6, 1, 1, 0F);
		Hair5 = new ModelRenderer(this, 2, 44);
		Hair5.func_78793_a(0F, 0F, 0F);
		Hair5.func_78790_a(-3.5F, -5.7F, -4.27F, 1, 2, 1, 0F);
		Hair9 = new ModelRenderer(this, 0, 46);
		Hair9.func_78793_a(0F, 0F, 0F);
		Hair9.func_78790_a(-4F, 0.6F, -4.2F, 1, 2, 1, 0F);
		Logo13 = new ModelRenderer(this, 17, 33);
		Logo13.func_78793_a(0F, 0F, 0F);
		Logo13.func_78790_a(3.12F, -1.18F, -2.23F, 1, 5, 1, 0F);
		setRotation(Logo13, 0F, 0.08726646F, 0.7853982F);
		LogoS3 = new ModelRenderer(this, 0, 32);
		LogoS3.func_78793_a(0F, 0F, 0F);
		LogoS3.func_78790_a(0.12F, 1.4F, -2.46F, 1, 1, 1, 0F);
		setRotation(LogoS3, 0F, 0.2617994F, -0.61086524F);
		rightleg = new ModelRenderer(this, 0, 16);
		rightleg.func_78793_a(0F, 0F, 0F);
		rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		LogoS12 = new ModelRenderer(this, 0, 32);
		LogoS12.func_78793_a(0F, 0F, 0F);
		LogoS12.func_78790_a(-2.5F, 0.7F, -3.17F, 1, 1, 1, 0F);
		setRotation(LogoS12, 0F, 0.2617994F, -0.43633232F);
		Hair18 = new ModelRenderer(this, 0, 44);
		Hair18.func_78793_a(0F, 0F, 0F);
		Hair18.func_78790_a(-2.5F, 1.9F, 1.4F, 5, 2, 2, 0F);
		LogoS5 = new ModelRenderer(this, 0, 32);
		LogoS5.func_78793_a(0F, 0F, 0F);
		LogoS5.func_78790_a(1.36F, 0.12F, -3.09F, 1, 1, 1, 0F);
		setRotation(LogoS5, 0F, -0.2617994F, 0.34906584F);
		LogoS10 = new ModelRenderer(this, 0, 32);
		LogoS10.func_78793_a(0F, 0F, 0F);
		LogoS10.func_78790_a(-0.6F, 4.32F, -0.95F, 1, 1, 1, 0F);
		setRotation(LogoS10, -0.34906584F, 0F, -0.2617994F);
		Hair16 = new ModelRenderer(this, 7, 43);
		Hair16.field_78809_i = true;
		Hair16.func_78793_a(0F, 0F, 0F);
		Hair16.func_78790_a(3.2F, -4.5F, 0.99F, 1, 3, 3, 0F);
		Belt4 = new ModelRenderer(this, 30, 32);
		Belt4.func_78793_a(0F, 0F, 0F);
		Belt4.func_78790_a(-3.2F, 11F, 1.2F, 4, 1, 1, 0F);
		setRotation(Belt4, 0F, 0F, 0.06981317F);
		Cape4 = new ModelRenderer(this, 1, 33);
		Cape4.func_78793_a(0F, 0F, 0F);
		Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0F);
		setRotation(Cape4, 0F, 0F, -0.2617994F);
		Logo14 = new ModelRenderer(this, 1, 32);
		Logo14.func_78793_a(0F, 0F, 0F);
		Logo14.func_78790_a(-4.73F, 3.27F, -1.85F, 1, 1, 1, 0F);
		setRotation(Logo14, -0F, -0.17453292F, -0.7853982F);
		Hair15 = new ModelRenderer(this, 10, 44);
		Hair15.field_78809_i = true;
		Hair15.func_78793_a(0F, 0F, 0F);
		Hair15.func_78790_a(3.2F, -5F, -2F, 1, 4, 3, 0F);
		Pec2 = new ModelRenderer(this, 20, 24);
		Pec2.func_78793_a(0F, 0F, 0F);
		Pec2.func_78790_a(0.5F, 1.5F, -2.6F, 3, 3, 1, 0F);
		setRotation(Pec2, 0.05235988F, -0F, -0.034906585F);
		Logo16 = new ModelRenderer(this, 17, 33);
		Logo16.func_78793_a(0F, 0F, 0F);
		Logo16.func_78790_a(3.13F, 2.9F, -2.25F, 1, 1, 1, 0F);
		setRotation(Logo16, 0F, 0.08726646F, 0.7853982F);
		Skirt1 = new ModelRenderer(this, 3, 32);
		Skirt1.func_78793_a(-2F, 12F, 0F);
		Skirt1.func_78790_a(-0.25F, -12.1F, -2.7F, 4, 5, 1, 0F);
		setRotation(Skirt1, -0.045553092F, 0F, 0.02617994F);
		Logo2 = new ModelRenderer(this, 0, 32);
		Logo2.func_78793_a(0F, 0F, 0F);
		Logo2.func_78790_a(-2.23F, 2.04F, -2.52F, 1, 2, 1, 0F);
		setRotation(Logo2, 0F, -0F, 0.61086524F);
		Hair1 = new ModelRenderer(this, 0, 43);
		Hair1.func_78793_a(0F, 0F, 0F);
		Hair1.func_78790_a(-0.7F, -8.1F, -4.3F, 3, 1, 1, 0F);
		Belt2 = new ModelRenderer(this, 30, 32);
		Belt2.field_78809_i = true;
		Belt2.func_78793_a(0F, 0F, 0F);
		Belt2.func_78790_a(-0.8F, 11F, -2.2F, 4, 1, 1, 0F);
		setRotation(Belt2, 0F, 0F, -0.06981317F);
		LogoS18 = new ModelRenderer(this, 17, 32);
		LogoS18.func_78793_a(0F, 0F, 0F);
		LogoS18.func_78790_a(2.55F, -2.62F, -2.03F, 1, 1, 1, 0F);
		setRotation(LogoS18, 0.2617994F, -0F, 1.012291F);
		Skirt6 = new ModelRenderer(this, 1, 33);
		Skirt6.field_78809_i = true;
		Skirt6.func_78793_a(2F, 12F, 0F);
		Skirt6.func_78790_a(-3.85F, -12.1F, 1.7F, 4, 5, 1, 0F);
		setRotation(Skirt6, 0.045553092F, 0F, -0.02617994F);
		Hair11 = new ModelRenderer(this, 0, 45);
		Hair11.func_78793_a(0F, 0F, 0F);
		Hair11.func_78790_a(-4.2F, -5.7F, -3.99F, 1, 4, 2, 0F);
		LogoS22 = new ModelRenderer(this, 0, 32);
		LogoS22.func_78793_a(0F, 0F, 0F);
		LogoS22.func_78790_a(-1.29F, 2F, -2.44F, 1, 1, 1, 0F);
		setRotation(LogoS22, 0F, -0.2617994F, 0.6981317F);
		Hair6 = new ModelRenderer(this, 3, 45);
		Hair6.func_78793_a(0F, 0F, 0F);
		Hair6.func_78790_a(-4.27F, -4.8F, -3.4F, 1, 5, 1, 0F);
		Hair4 = new ModelRenderer(this, 0, 43);
		Hair4.func_78793_a(0F, 0F, 0F);
		Hair4.func_78790_a(-4.28F, -5.8F, -4.28F, 1, 8, 1, 0F);
		// Standard 8x8x8 head cube at texture offset (0, 0); the hair boxes hang from it slightly
		// outside its -4..4 bounds (x -4.28, z -4.3) so they show over its faces.
		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0F, 0F, 0F);
		head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
		LogoS21 = new ModelRenderer(this, 0, 32);
		LogoS21.func_78793_a(0F, 0F, 0F);
		LogoS21.func_78790_a(-2.65F, 2.2F, -2.12F, 1, 1, 1, 0F);
		setRotation(LogoS21, 0F, -0.2617994F, 0.17453292F);
		rightarm = new ModelRenderer(this, 40, 16);
		rightarm.func_78793_a(0F, 0F, 0F);
		rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
		Belt3 = new ModelRenderer(this, 32, 32);
		Belt3.func_78793_a(0F, 0F, 0F);
		Belt3.func_78790_a(7.8F, 7.8F, -2.19F, 1, 1, 1, 0F);
		setRotation(Belt3, 0F, 0F, 0.7853982F);
		Cape5 = new ModelRenderer(this, 1, 35);
		Cape5.func_78793_a(0F, 0F, 0F);
		Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0F);
		setRotation(Cape5, 0F, 0F, 0.2617994F);
		// Body box spans x -4..4, y 0..12, z -2..2; detail parts at z around -2.5 to -2.6 sit just
		// in front of its front face.
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0F, 0F, 0F);
		Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
		// Children inherit their parent's rotation point and angles, so hair turns with head, logo
		// and belt parts move with Body, and skirt panels swing with their leg.
		leftleg.func_78792_a(Skirt4);
		Body.func_78792_a(Logo17);
		Body.func_78792_a(Belt6);
		head.func_78792_a(Hair13);
		Body.func_78792_a(Logo3);
		Body.func_78792_a(Logo18);
		head.func_78792_a(Hair8);
		Body.func_78792_a(LogoS2);
		Body.func_78792_a(Logo12);
		Body.func_78792_a(LogoS15);
		Body.func_78792_a(Cape2);
		Body.func_78792_a(LogoS20);
		head.func_78792_a(Hair10);
		head.func_78792_a(Hair7);
		Body.func_78792_a(LogoS9);
		Body.func_78792_a(LogoS13);
		Body.func_78792_a(LogoS6);
		head.func_78792_a(Hair14);
		Body.func_78792_a(LogoS8);
		Body.func_78792_a(Belt1);
		Body.func_78792_a(Pec1);
		Body.func_78792_a(LogoS1);
		Body.func_78792_a(Logo7);
		Body.func_78792_a(Logo8);
		Body.func_78792_a(Cape3);
		leftleg.func_78792_a(Skirt5);
		Body.func_78792_a(Logo15);
		Body.func_78792_a(LogoS4);
		Body.func_78792_a(LogoS7);
		Body.func_78792_a(Logo4);
		Body.func_78792_a(Logo9);
		Body.func_78792_a(LogoS17);
		Body.func_78792_a(LogoS16);
		head.func_78792_a(Hair3);
		Body.func_78792_a(LogoS11);
		rightleg.func_78792_a(Skirt3);
		Body.func_78792_a(Logo1);
		Body.func_78792_a(Logo11);
		rightleg.func_78792_a(Skirt2);
		Body.func_78792_a(LogoS19);
		head.func_78792_a(Hair12);
		Body.func_78792_a(Belt5);
		head.func_78792_a(Hair2);
		head.func_78792_a(Hair5);
		head.func_78792_a(Hair9);
		Body.func_78792_a(Logo13);
		Body.func_78792_a(LogoS3);
		Body.func_78792_a(LogoS12);
		Body.func_78792_a(LogoS5);
		Body.func_78792_a(LogoS10);
		head.func_78792_a(Hair16);
		Body.func_78792_a(Belt4);
		Body.func_78792_a(Cape4);
		Body.func_78792_a(Logo14);
		head.func_78792_a(Hair15);
		Body.func_78792_a(Pec2);
		Body.func_78792_a(Logo16);
		rightleg.func_78792_a(Skirt1);
		Body.func_78792_a(Logo2);
		head.func_78792_a(Hair1);
		Body.func_78792_a(Belt2);
		Body.func_78792_a(LogoS18);
		leftleg.func_78792_a(Skirt6);
		head.func_78792_a(Hair11);
		Body.func_78792_a(LogoS22);
		head.func_78792_a(Hair6);
		head.func_78792_a(Hair4);
		Body.func_78792_a(LogoS21);
		Body.func_78792_a(Belt3);
		Body.func_78792_a(Cape5);
		// This file never renders its own part fields directly; the whole tree is reached only
		// through these inherited parts.
		this.field_78116_c.func_78792_a(head);
		this.field_78112_f.func_78792_a(rightarm);
		this.field_78113_g.func_78792_a(leftarm);
		this.field_78123_h.func_78792_a(rightleg);
		this.field_78124_i.func_78792_a(leftleg);
		this.field_78115_e.func_78792_a(Body);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Recomputes part angles for this entity so the inherited head and body parts hold the
		// current pose when the strip helpers call postRender on them.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Each helper returns unless armorSlot matches (0 for hair, 1 for cape), so calling both
		// draws at most one; the integer is the strip length in model pixels, 10 giving 0.625
		// blocks and 20 giving 1.25.
		renderHair(this, entity, 10);
		renderCape(this, entity, 20);
	}

	/**
	 * Writes the three angles, in radians, straight onto the part; called only while the
	 * constructor builds the boxes.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Draws the cape as two passes of 200 textured quads hanging from the body, one pass per face,
	 * with a small rotation before every section so the curve builds up along the length;
	 * capeLength is in model pixels and the method is static so any ModelPlayer can use it.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
		Minecraft mc = Minecraft.func_71410_x();
		// Only the model instance whose armorSlot is 1 draws the cape; any other instance returns
		// before binding textures or touching GL state.
		if (model.armorSlot != 1) {
			return;
		} else {
			// 1/16 block per model pixel, the same scale passed to postRender, so the strip lines
			// up with the model's boxes.
			float renderValue = 0.0625F;
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				LegendsHelper.getCharacterFromArmor(player, 2);
				// Nothing is drawn without a stack in armor index 2; that stack's damage then
				// picks the texture.
				if (player.func_82169_q(2) != null) {
					ItemStack stack = player.func_82169_q(2);
					// Integer thresholds on max damage: with max 100, damage 76 or more gives 2,
					// 51 to 75 gives 1, 50 or less gives 0; a stack with max 0 and damage 0 gives
					// 0.
					int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

					if (damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1);
					} else if (damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2);
					} else {
						mc.field_71446_o.func_110577_a(cape0);
					}
					Tessellator tessellator = Tessellator.field_78398_a;
					// This push is matched by the pop at the end of the block, so the body
					// transform and tilts below do not leak into later rendering; cull face makes
					// each pass visible only from the side its vertex winding faces.
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_CULL_FACE);

					// Applies the body part's rotation point and angles, so the cape starts at the
					// animated torso and turns with it.
					model.field_78115_e.func_78794_c(renderValue);
					// For capeLength 20: width 14 * 0.0625 = 0.875 blocks, each of the 200
					// sections 20 * 0.0625 / 200 = 0.00625 blocks tall, 1.25 blocks in all.
					int texWidth = 14;
					float sections = 200.0F;
					float width = texWidth * renderValue;
					float length = capeLength * renderValue / sections;
					// Sub-tick fraction read from the client event handler; every motion value
					// below is blended between last and current tick with it.
					float partialTicks = LegendsClientEventHandler.renderTick;

					// Moves the top edge to z 0.14, just past the body's 0.125-block half depth,
					// and 0.01 toward negative y.
					GL11.glTranslatef(0.0F, -0.01F, 0.14F);

					// Interpolated cape-chase position minus interpolated entity position on X;
					// with the Y and Z versions below, these give the lag that drives the flap.
					double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);

					double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);

					double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);

					// Interpolated body yaw in degrees; its sine and negated cosine project the
					// horizontal lag onto the facing direction.
					float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;

					double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
					double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
					// Vertical lag counts 10 units per block toward the flap.
					float yModifier = (float) posY * 10.0F;

					// Horizontal lag along the facing axis times 100, so a 0.3-block lag along
					// that axis gives 30.
					float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;

					float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;

					// Adds a walking bob: the sine of 1.5 times the interpolated walked distance,
					// scaled by 32 and by the interpolated camera bob, so it vanishes when that
					// bob is 0.
					yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;

					// flap / 3 plus the vertical terms, clamped to 0..110; flap 30 with yModifier
					// 5 gives 15, making flapModifier 0.15.
					float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);

					float flapModifier = flapBounds / 100.0F;

					float capeSize = capeLength / 32.0F;

					float capeWidth = texWidth / 64.0F;

					float offset = 0.95F;

					// While flying, sneaking and not using a role, the whole cape is pushed 0.015
					// along z and tipped -28 degrees about X before the motion tilt below.
					if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
						GL11.glTranslatef(0.0F, 0.0F, 0.015F);
						GL11.glRotatef(-28.0F, 1.0F, 0.0F, 0.0F);
					}

					// Base tilt from motion is (6 + flapBounds) * 0.95 + 6: flapBounds 0 gives
					// 11.7 degrees and 50 gives 59.2, capped at 90 unless moving backward.
					if (PlayerHelper.capeMovement(player)) {
						float rotation = (6.0F + flapBounds) * 0.95F + 6.0F;
						// When the forward-movement value field_70701_bs is negative, the same
						// angle plus 20 is used with no cap, up to 136.2 degrees at flapBounds
						// 110.
						if (player.field_70701_bs < 0.0F) {
							GL11.glRotatef((6.0F + flapBounds) * 0.95F + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
						} else {
							GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
						}
					} else {
						// Without cape movement the strip simply hangs 5 degrees off the body.
						GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
					}

					// Both passes draw the same strip with opposite winding and different texture
					// bands; each pushes and pops, so its per-section rotations and translations
					// restart from the top edge.
					for (int side = 0; side < 2; side++) {
						GL11.glPushMatrix();
						if (offset > 0.0F) {
							// The small rotation applied before each of the 200 quads accumulates
							// down the strip, so it curves instead of staying flat.
							for (int j = 0; j < sections; j++) {
								if (PlayerHelper.capeMovement(player)) {
									// Per-section bend cos(2f) * f * 0.95 / 1.5 with f =
									// flapModifier: f 0.5 gives about 0.171 degrees, roughly 34
									// over 200 sections, and negative results are clamped to 0.
									float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;
									if (player.field_70701_bs < 0.0F) {
										// Moving backward uses a fixed cos(2) * 0.95 / 12, about
										// -0.033 degrees per section or -6.6 over the length,
										// curling the strip slightly the other way.
										GL11.glRotatef((float) Math.cos(2.0) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
									} else
										GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
								} else {
									// Idle bend cos(2) * 0.95 / 8, about -0.049 degrees per
									// section, close to -9.9 over the full length.
									GL11.glRotatef((float) Math.cos(2.0) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
								}

								// Each section is its own quad batch because the rotation for the
								// next section has to be applied between draws.
								tessellator.func_78382_b();

								// Front face: U runs from 0 at +x to capeWidth (14/64) at -x, and
								// V covers slice j of 0..capeLength/32, so section 0 of a 20-long
								// cape samples V 0 to 0.003125.
								if (side == 0) {
									tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * j);
									tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize / sections * (j + 1));
									tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
									tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
								} else {
									// Back face lists its corners in the opposite turning order so
									// culling keeps it visible from the other side, and samples
									// the next U band, capeWidth to 2 * capeWidth.
									tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
									tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j + 1));
									tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);
									tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
								}
								tessellator.func_78381_a();

								// Steps down to the next section's top edge inside this pass's
								// pushed matrix.
								GL11.glTranslatef(0.0F, length, 0.0F);
							}
						}
						GL11.glPopMatrix();
					}
					GL11.glDisable(GL11.GL_CULL_FACE);
					GL11.glPopMatrix();
				}
			} else if (entity instanceof EntityStand) {
				// Stands have no motion data, so this branch repeats the geometry with no
				// per-section bend and a fixed 5-degree tilt, giving a flat cape.
				EntityStand stand = (EntityStand) entity;
				// Stands are checked at equipment slot 3 instead of armor index 2; wear picks the
				// texture with the same thresholds as for players.
				if (stand.func_71124_b(3) != null) {
					ItemStack stack = stand.func_71124_b(3);
					int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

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
					int texWidth = 14;
					float sections = 200.0F;
					float width = texWidth * renderValue;
					float length = capeLength * renderValue / sections;

					GL11.glTranslatef(0.0F, -0.01F, 0.14F);

					float capeSize = capeLength / 32.0F;

					float capeWidth = texWidth / 64.0F;

					// Evaluates to 1, so the section loop below runs.
					float offset = 1F - Math.min(0F, 1F);

					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

					for (int side = 0; side < 2; side++) {
						GL11.glPushMatrix();
						if (offset > 0.0F) {
							for (int j = 0; j < sections; j++) {
								tessellator.func_78382_b();

								if (side == 0) {
									tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * j);
									tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize / sections * (j + 1));
									tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
									tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
								} else {
									tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
									tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j + 1));
									tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);
									tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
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

	/**
	 * Draws a 14-pixel-wide strip capeLength pixels long from the back of the head, with the same
	 * two-pass section scheme as renderCape, but bent by head pitch, lag and a floored vertical
	 * term; only the armorSlot 0 instance draws it.
	 */
	public static void renderHair(ModelPlayer model, Entity entity, int capeLength) {
		Minecraft mc = Minecraft.func_71410_x();
		if (model.armorSlot != 0) {
			return;
		} else {
			float renderValue = 0.0625F;
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				LegendsHelper.getCharacterFromArmor(player, 2);
				// Needs a stack in armor index 3; the texture is fixed, so the stack's damage is
				// not read.
				if (player.func_82169_q(3) != null) {
					player.func_82169_q(3);

					mc.field_71446_o.func_110577_a(hair);

					Tessellator tessellator = Tessellator.field_78398_a;
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_CULL_FACE);

					// While cape movement is on, the strip is anchored to field_78116_c, the part
					// the head box was attached to; otherwise it is anchored to field_78114_d.
					if (PlayerHelper.capeMovement(player)) {
						model.field_78116_c.func_78794_c(renderValue);
					} else {
						model.field_78114_d.func_78794_c(renderValue);
					}
					int texWidth = 14;
					float sections = 200.0F;
					float width = texWidth * renderValue;
					// For capeLength 10: width 0.875 blocks, sections 10 * 0.0625 / 200 = 0.003125
					// tall, 0.625 blocks in all, V range 0..0.3125.
					float length = capeLength * renderValue / sections;
					float partialTicks = LegendsClientEventHandler.renderTick;

					// Shifts the start 0.3 toward negative y and to z 0.25, the head's back face
					// (half of 8 pixels).
					GL11.glTranslatef(0.0F, -0.3F, 0.25F);

					double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);

					double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);

					double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);

					float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;

					// Interpolated pitch times 5; after the / 50, * 100 and / 10 below, 30 degrees
					// of pitch shifts flapBounds by 30 before clamping.
					float pitch = (player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks) * 5.0F;

					double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
					double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
					double pitchModifier = pitch / 50.0F;
					float yModifier = (float) posY * 20.0F;

					// The lag projection has the opposite sign from the cape's, so lag that lifts
					// the cape pushes this value the other way.
					float flap = (float) (posX * -yawSin + posZ * -yawCos + pitchModifier) * 100.0F;

					float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;

					// Adds the walking bob without the camera-bob factor the cape uses, so this
					// term stays within -1..1.
					yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F);

					// flap / 10 minus the vertical term floored at 0 (clamp(y, 0, y) returns 0 for
					// negative y and y otherwise), then clamped to -110..110; flap 200 with
					// yModifier -3 gives 20.
					float flapBounds = MathHelper.func_76131_a(flap / 10.0F - MathHelper.func_76131_a(yModifier, 0.0F, yModifier), -110.0F, 110.0F);

					float flapModifier = flapBounds / 100.0F;

					float capeSize = capeLength / 32.0F;

					float capeWidth = texWidth / 64.0F;

					float offset = 0.8F;

					if (PlayerHelper.capeMovement(player)) {
						// Base tilt: a negative flapModifier f gives -f * 20 (f -0.5 gives 10
						// degrees), otherwise -f * 0.4 (f 0.5 gives -0.2).
						float rotation = flapModifier < 0.0F ? -flapModifier * 20.0F : -flapModifier / 2.0F * 0.8F;
						GL11.glRotatef(rotation > 30.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
					} else {
						// Without movement the strip is moved 0.2 toward positive y and, unless
						// sneaking, 0.11 toward negative z, then tipped 5 degrees.
						if (player.func_70093_af()) {
							GL11.glTranslatef(0.0F, 0.2F, 0.0F);
						} else {
							GL11.glTranslatef(0.0F, 0.2F, -0.11F);
						}
						GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
					}

					for (int side = 0; side < 2; side++) {
						GL11.glPushMatrix();
						if (offset > 0.0F) {
							for (int j = 0; j < sections; j++) {
								if (PlayerHelper.capeMovement(player)) {
									// Per-section bend (-f or -f / 2) * 0.8, capped at 0.5
									// degrees: f -0.5 gives 0.4 per section, 80 over 200, and any
									// f below -0.625 hits the cap for 100 in all; without movement
									// there is no bend and the strip stays straight.
									float rotation = (flapModifier < 0.0F ? -flapModifier / 1.0F : -flapModifier / 2.0F) * 0.8F;
									GL11.glRotatef(rotation > 0.5F ? 0.5F : rotation, 1.0F, 0.0F, 0.0F);
								}

								tessellator.func_78382_b();

								if (side == 0) {
									tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * j);
									tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize / sections * (j + 1));
									tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
									tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
								} else {
									tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
									tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j + 1));
									tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);
									tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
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
			} else if (entity instanceof EntityStand) {
				// Stands are checked at equipment slot 4, anchored to field_78114_d, placed 0.01
				// toward negative y and 0.25 along z, and tilted a fixed 1 degree with no bend, so
				// the hair hangs straight.
				EntityStand stand = (EntityStand) entity;
				if (stand.func_71124_b(4) != null) {
					stand.func_71124_b(4);

					mc.field_71446_o.func_110577_a(hair);

					Tessellator tessellator = Tessellator.field_78398_a;
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_CULL_FACE);

					model.field_78114_d.func_78794_c(renderValue);
					int texWidth = 14;
					float sections = 200.0F;
					float width = texWidth * renderValue;
					float length = capeLength * renderValue / sections;

					GL11.glTranslatef(0.0F, -0.01F, 0.25F);

					float capeSize = capeLength / 32.0F;

					float capeWidth = texWidth / 64.0F;

					float offset = 1F - Math.min(0F, 1F);

					GL11.glRotatef(1F, 1.0F, 0.0F, 0.0F);

					for (int side = 0; side < 2; side++) {
						GL11.glPushMatrix();
						if (offset > 0.0F) {
							for (int j = 0; j < sections; j++) {

								tessellator.func_78382_b();

								if (side == 0) {
									tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * j);
									tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize / sections * (j + 1));
									tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
									tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
								} else {
									tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
									tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j + 1));
									tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);
									tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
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

}
