/*
 * Builds and draws a costume model layered over the player model, then draws a flexible cape
 * behind it. The constructor makes dozens of small boxes for chest, abs, belt, logo, arm and leg
 * detail and hangs each on one of six root parts, which are in turn hung on inherited part fields
 * so they follow that part's pose. The render override draws the inherited model, passes the same
 * pose arguments to func_78087_a, and then asks renderCape for a cape 24 pixels long. renderCape
 * picks one of twelve cape textures by suit variant and by how worn the chest item is. It then
 * draws the cape as 200 thin quads per face. For players the cape bends with movement; for stands
 * it hangs as a flat strip.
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

/**
 * Superman - Batman v Superman Model
 * <br>
 * Superman : Batman v Superman
 */
public class ModelSupermanBVS extends ModelPlayer {
	/**
	 * Cape textures, three per suit variant. Suffix 0, 1 or 2 is the wear tier computed in
	 * renderCape from the chest item's damage; 0 is used at half damage or less.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_2.png");
	/**
	 * Variant picked when SuitCheckerHelper reports the DCEU chest.
	 */
	private static ResourceLocation cape0MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_0.png");
	private static ResourceLocation cape1MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_1.png");
	private static ResourceLocation cape2MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_2.png");
	/**
	 * Variant picked when SuitCheckerHelper reports the AS chest.
	 */
	private static ResourceLocation cape0AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_0.png");
	private static ResourceLocation cape1AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_1.png");
	private static ResourceLocation cape2AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_2.png");
	/**
	 * Variant picked when SuitCheckerHelper reports the Kingdom Come chest; the plain set above is
	 * the fallback when no variant check matches.
	 */
	private static ResourceLocation cape0Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_0.png");
	private static ResourceLocation cape1Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_1.png");
	private static ResourceLocation cape2Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_2.png");

	/**
	 * Root parts of the costume. Every detail box below is hung on one of these, and each of these
	 * is hung on an inherited part at the end of the constructor.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;

	// Cape
	public ModelRenderer Cape;

	// Body
	public ModelRenderer Pec1;
	public ModelRenderer Pec2;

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
	/**
	 * Built in the field initializer rather than in the constructor body, so it exists before the
	 * constructor's Cape5 calls run; it uses the same texture offset (20, 40) as Cape2, Cape3 and
	 * Cape4.
	 */
	public ModelRenderer Cape5 = new ModelRenderer(this, 20, 40);
	public ModelRenderer Cape4;

	public ModelRenderer Belt6;

	public ModelRenderer Logo4;
	public ModelRenderer Logo1;
	public ModelRenderer Logo3;
	public ModelRenderer Logo2;

	public ModelRenderer Logo7;
	public ModelRenderer Logo9;
	public ModelRenderer Logo8;

	public ModelRenderer Logo11;
	public ModelRenderer Logo12;
	public ModelRenderer Logo13;
	public ModelRenderer Logo14;
	public ModelRenderer Logo15;
	public ModelRenderer LogoS1;
	public ModelRenderer Logo16;
	public ModelRenderer Logo17;
	public ModelRenderer Logo18;
	public ModelRenderer LogoS3;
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
	public ModelRenderer LogoSsomething1;
	public ModelRenderer LogoSsomething2;

	public ModelRenderer Belt6_1;
	public ModelRenderer Belt7;
	public ModelRenderer Belt8;
	public ModelRenderer Belt9;
	public ModelRenderer Belt10;
	public ModelRenderer Belt11;
	public ModelRenderer Belt12;
	public ModelRenderer Belt13;
	public ModelRenderer Belt14;
	public ModelRenderer Belt15;
	public ModelRenderer Belt16;
	public ModelRenderer Belt17;
	public ModelRenderer Belt18;

	public ModelRenderer Muscle1; // Upper Arm
	public ModelRenderer Muscle6; // Upper Arm
	public ModelRenderer Muscle4; // Upper Arm
	public ModelRenderer Arm2; // Underarm
	public ModelRenderer Arm1; // Arm
	public ModelRenderer Arm3; // Thumb
	public ModelRenderer Arm4; // Wrist
	public ModelRenderer Arm5;
	public ModelRenderer Arm6;
	// Arms
	public ModelRenderer Muscle2; // Upper Arm
	public ModelRenderer Muscle5; // Upper Arm
	public ModelRenderer Muscle3; // Upper Arm
	public ModelRenderer Arm1_1; // Arm
	public ModelRenderer Arm2_1; // Underarm
	public ModelRenderer Arm3_1; // Thumb
	public ModelRenderer Arm4_1; // Wrist
	public ModelRenderer Arm5_1;
	public ModelRenderer Arm6_1;

	// Legs
	public ModelRenderer Leg1; // Upper
	public ModelRenderer Leg2;
	public ModelRenderer Leg3;
	public ModelRenderer Leg4;

	public ModelRenderer Leg1_1; // Upper
	public ModelRenderer Leg2_1;
	public ModelRenderer Leg3_1;
	public ModelRenderer Leg4_1;

	/**
	 * All parts use a pivot of (0, 0, 0) and take their position from the box offset alone. As a
	 * result, their rotations turn about the root part's own origin, not about the box centre.
	 */
	public ModelSupermanBVS(float expand) {
		// Forwards expand plus three fixed numbers to ModelPlayer; the detail boxes below all pass
		// 0.0F as their own expand value, so only what the parent does with expand can inflate the
		// costume.
		super(expand, 0, 150, 100);

		// Cape
		Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
		// With rotation +15° about Z (0.2617994 rad), this is the right-hand mirror of Cape4,
		// which sits at x = -4.85 with -15°. The two one-pixel blocks pair up at the back of the
		// shoulders.
		Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
		setRotation(Cape5, 0.0F, 0.0F, 0.2617994F);

		// Body
		Logo18 = new ModelRenderer(this, 14, 32);
		Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo18.func_78790_a(-2.94F, 0.9F, -2.54F, 1, 1, 1, 0.0F);

		LogoS15 = new ModelRenderer(this, 2, 32);
		LogoS15.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS15.func_78790_a(-1.85F, 2.47F, -1.67F, 4, 1, 1, 0.0F);
		setRotation(LogoS15, -0.34906584F, 0.0F, 0.2268928F);

		// Boxes with field_78809_i set use the mirrored texture layout. The arm detail pieces come
		// in pairs whose X offsets and Y/Z angles flip sign between RightArm and LeftArm, for
		// example Arm1 at -1.1 with +5°/+9.3° and Arm1_1 at -0.9 with -5°/-9.3°.
		Arm1 = new ModelRenderer(this, 44, 21);
		Arm1.field_78809_i = true;
		Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm1.func_78790_a(-1.1F, 6.95F, -0.07F, 2, 1, 1, 0.0F);
		setRotation(Arm1, -0.2617994F, 0.08726646F, 0.16231562F);

		Logo3 = new ModelRenderer(this, 0, 32);
		Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo3.func_78790_a(1.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
		setRotation(Logo3, 0.0F, 0.0F, -0.61086524F);

		Leg3_1 = new ModelRenderer(this, 0, 45);
		Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg3_1.func_78790_a(0.98F, 4.6F, -0.67F, 1, 1, 1, 0.0F);
		setRotation(Leg3_1, -0.2617994F, 0.0F, 0.0F);

		Logo17 = new ModelRenderer(this, 14, 32);
		Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo17.func_78790_a(-2.06F, 0.9F, -2.54F, 5, 1, 1, 0.0F);

		// Left counterpart of Cape2: 4 pixels deep along Z at x = -4.85, tilted -15°. Cape2 sits
		// at 3.85 with +15°, so the 1-wide boxes span -4.85..-3.85 and 3.85..4.85 and mirror each
		// other about x = 0.
		Cape3 = new ModelRenderer(this, 20, 40);
		Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
		setRotation(Cape3, 0.0F, 0.0F, -0.2617994F);

		// The six Ab boxes form three rows (y = 5.0, 7.3, 8.6) of left/right pairs, each tilted
		// ±3° about Z (0.05235988 rad). Those on the positive X side carry the mirrored texture
		// flag.
		Ab4 = new ModelRenderer(this, 0, 40);
		Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(Ab4, 0.0F, -0.0F, 0.05235988F);

		Belt15 = new ModelRenderer(this, 0, 80);
		Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt15.func_78790_a(2.98F, 9.7F, 3.83F, 1, 1, 1, 0.0F);
		setRotation(Belt15, -0.2617994F, 0.0F, 0.0F);

		Leg2_1 = new ModelRenderer(this, 0, 45);
		Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg2_1.func_78790_a(1.11F, 1.85F, -1.87F, 1, 3, 1, 0.0F);
		setRotation(Leg2_1, 0.0F, 0.08726646F, 0.08726646F);

		LogoSsomething2 = new ModelRenderer(this, 0, 32);
		LogoSsomething2.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoSsomething2.func_78790_a(2.92F, -2.08F, -2.17F, 1, 1, 1, 0.0F);
		setRotation(LogoSsomething2, 0.34906584F, 0.0F, 0.9599311F);

		Arm2_1 = new ModelRenderer(this, 44, 21);
		Arm2_1.field_78809_i = true;
		Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm2_1.func_78790_a(0.0F, 6.1F, -0.2F, 2, 1, 1, 0.0F);
		setRotation(Arm2_1, -0.2617994F, 0.08726646F, -0.13735741F);

		Arm3 = new ModelRenderer(this, 44, 21);
		Arm3.field_78809_i = true;
		Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm3.func_78790_a(-1.5F, 5.3F, -2.7F, 1, 1, 3, 0.0F);
		setRotation(Arm3, 0.1993166F, -0.0F, 0.2617994F);

		// Pec1 spans x -4.2..-0.2 and Pec2 spans 0.2..4.2, both 4 wide. Their ±2° tilts
		// (0.034906585 rad) make them mirror images across the body's centre line with a 0.4 gap.
		Pec1 = new ModelRenderer(this, 0, 39);
		Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
		Pec1.func_78790_a(-4.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
		setRotation(Pec1, 0.0F, -0.0F, -0.034906585F);

		Logo15 = new ModelRenderer(this, 1, 32);
		Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo15.func_78790_a(3.73F, 3.37F, -1.86F, 1, 1, 1, 0.0F);
		setRotation(Logo15, -0.0F, 0.17453292F, 0.7853982F);

		Arm5 = new ModelRenderer(this, 44, 21);
		Arm5.field_78809_i = true;
		Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm5.func_78790_a(-2.0F, 6.1F, -0.8F, 2, 1, 1, 0.0F);
		setRotation(Arm5, 0.2617994F, 0.08726646F, 0.13735741F);

		Arm1_1 = new ModelRenderer(this, 44, 21);
		Arm1_1.field_78809_i = true;
		Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm1_1.func_78790_a(-0.9F, 6.95F, -0.07F, 2, 1, 1, 0.0F);
		setRotation(Arm1_1, -0.2617994F, -0.08726646F, -0.16231562F);

		Ab1 = new ModelRenderer(this, 2, 41);
		Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
		setRotation(Ab1, 0.0F, -0.0F, 0.05235988F);

		Belt5 = new ModelRenderer(this, 0, 84);
		Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt5.func_78790_a(-1.0F, 10.3F, -2.25F, 2, 1, 1, 0.0F);

		Belt10 = new ModelRenderer(this, 0, 45);
		Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt10.func_78790_a(-5.51F, 7.2F, -3.35F, 1, 3, 1, 0.0F);
		setRotation(Belt10, 0.0F, 0.2617994F, -0.34906584F);

		Belt18 = new ModelRenderer(this, 0, 45);
		Belt18.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt18.func_78790_a(0.92F, 8.0F, -4.27F, 1, 1, 1, 0.0F);
		setRotation(Belt18, 0.2617994F, -0.0F, -0.17453292F);

		// Leg detail pieces repeat as right/left pairs (Leg1 with Leg1_1 and so on). The X offsets
		// are mirrored around each leg's own centre, and the Y/Z angles flip sign between the two.
		Leg1 = new ModelRenderer(this, 0, 45);
		Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg1.func_78790_a(-1.9F, 0.2F, -1.8F, 1, 2, 1, 0.0F);
		setRotation(Leg1, -0.12618731F, 0.08726646F, -0.007853982F);

		Belt6 = new ModelRenderer(this, 0, 80);
		Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt6.func_78790_a(1.98F, 9.7F, -4.8F, 2, 1, 1, 0.0F);
		setRotation(Belt6, 0.2617994F, 0.0F, 0.0F);

		// Logo4 and Logo14 on the left and Logo12 and Logo15 on the right are turned ±45° about Z
		// (0.7853982 rad) and ±10° about Y. This stands the one-pixel strips diagonally on the
		// chest.
		Logo4 = new ModelRenderer(this, 1, 32);
		Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo4.func_78790_a(-4.73F, -1.4F, -1.84F, 1, 5, 1, 0.0F);
		setRotation(Logo4, -0.0F, -0.17453292F, -0.7853982F);

		Logo14 = new ModelRenderer(this, 1, 32);
		Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo14.func_78790_a(-4.73F, 3.27F, -1.85F, 1, 1, 1, 0.0F);
		setRotation(Logo14, -0.0F, -0.17453292F, -0.7853982F);

		Ab3 = new ModelRenderer(this, 0, 40);
		Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(Ab3, 0.0F, -0.0F, 0.05235988F);

		// The Logo and LogoS boxes all draw from the texture region starting near (0, 32) or
		// (14–17, 32–33). Moving or re-texturing one strip changes the emblem outline, because the
		// emblem is assembled only from these tiny rotated boxes.
		Logo1 = new ModelRenderer(this, 0, 32);
		Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo1.func_78790_a(-3.0F, -0.05F, -2.63F, 6, 1, 1, 0.0F);
		setRotation(Logo1, 0.17453292F, -0.0F, 0.0F);

		Leg3 = new ModelRenderer(this, 0, 45);
		Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg3.func_78790_a(-1.98F, 4.6F, -0.67F, 1, 1, 1, 0.0F);
		setRotation(Leg3, -0.2617994F, 0.0F, 0.0F);

		Arm2 = new ModelRenderer(this, 44, 21);
		Arm2.field_78809_i = true;
		Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm2.func_78790_a(-2.0F, 6.1F, -0.2F, 2, 1, 1, 0.0F);
		setRotation(Arm2, -0.2617994F, -0.08726646F, 0.13735741F);

		LogoS22 = new ModelRenderer(this, 0, 32);
		LogoS22.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS22.func_78790_a(-1.62F, 2.3F, -2.34F, 1, 1, 1, 0.0F);
		setRotation(LogoS22, 0.0F, -0.2617994F, 0.6981317F);

		LogoS6 = new ModelRenderer(this, 0, 32);
		LogoS6.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS6.func_78790_a(-1.63F, 1.9F, -2.38F, 1, 1, 1, 0.0F);
		setRotation(LogoS6, 0.0F, -0.2617994F, 0.6981317F);

		Leg4 = new ModelRenderer(this, 0, 45);
		Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg4.func_78790_a(-0.67F, 4.6F, -1.98F, 1, 1, 3, 0.0F);
		setRotation(Leg4, 0.0F, 0.0F, 0.2617994F);

		Belt12 = new ModelRenderer(this, 0, 45);
		Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt12.func_78790_a(-2.22F, 8.0F, -4.27F, 1, 1, 1, 0.0F);
		setRotation(Belt12, 0.2617994F, -0.0F, 0.17453292F);

		// Arms
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		Muscle5 = new ModelRenderer(this, 42, 19);
		Muscle5.field_78809_i = true;
		Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);

		Pec2 = new ModelRenderer(this, 0, 39);
		Pec2.field_78809_i = true;
		Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
		Pec2.func_78790_a(0.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
		setRotation(Pec2, 0.0F, -0.0F, 0.034906585F);

		Belt3 = new ModelRenderer(this, 0, 63);
		Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt3.func_78790_a(5.73F, 9.2F, -1.98F, 1, 1, 4, 0.0F);
		setRotation(Belt3, 0.0F, 0.0F, 0.2617994F);

		Logo16 = new ModelRenderer(this, 17, 33);
		Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo16.func_78790_a(3.13F, 2.9F, -2.25F, 1, 1, 1, 0.0F);
		setRotation(Logo16, 0.0F, 0.08726646F, 0.7853982F);

		Logo2 = new ModelRenderer(this, 0, 32);
		Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo2.func_78790_a(-2.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
		setRotation(Logo2, 0.0F, -0.0F, 0.61086524F);

		Muscle1 = new ModelRenderer(this, 44, 21);
		Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);

		Muscle6 = new ModelRenderer(this, 42, 19);
		Muscle6.field_78809_i = true;
		Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);

		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		Belt17 = new ModelRenderer(this, 0, 45);
		Belt17.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt17.func_78790_a(0.2F, 10.3F, -2.1F, 1, 1, 1, 0.0F);

		LogoS7 = new ModelRenderer(this, 0, 32);
		LogoS7.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS7.func_78790_a(-2.0F, -0.1F, -2.9F, 1, 1, 1, 0.0F);
		setRotation(LogoS7, 0.34906584F, -0.0F, 0.0F);

		LogoS17 = new ModelRenderer(this, 17, 32);
		LogoS17.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS17.func_78790_a(-3.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
		setRotation(LogoS17, 0.2617994F, 0.0F, -1.012291F);

		Muscle2 = new ModelRenderer(this, 44, 21);
		Muscle2.field_78809_i = true;
		Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);

		Belt7 = new ModelRenderer(this, 0, 45);
		Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt7.func_78790_a(-1.0F, 10.1F, -2.1F, 2, 1, 1, 0.0F);

		Belt16 = new ModelRenderer(this, 0, 45);
		Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt16.func_78790_a(-1.92F, 8.0F, -4.27F, 1, 1, 1, 0.0F);
		setRotation(Belt16, 0.2617994F, -0.0F, 0.17453292F);

		// Standard 8×8×8 head cube. With the pivot at zero and y from -8 to 0, it sits entirely
		// above its parent's origin.
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

		Belt14 = new ModelRenderer(this, 0, 41);
		Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt14.func_78790_a(1.98F, 10.7F, 1.04F, 2, 1, 1, 0.0F);

		Leg2 = new ModelRenderer(this, 0, 45);
		Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg2.func_78790_a(-2.11F, 1.85F, -1.87F, 1, 3, 1, 0.0F);
		setRotation(Leg2, 0.0F, -0.08726646F, -0.08726646F);

		LogoS1 = new ModelRenderer(this, 0, 32);
		LogoS1.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS1.func_78790_a(-1.38F, -0.1F, -2.9F, 3, 1, 1, 0.0F);
		setRotation(LogoS1, 0.34906584F, -0.0F, 0.0F);

		Belt6_1 = new ModelRenderer(this, 0, 45);
		Belt6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt6_1.func_78790_a(-1.2F, 10.3F, -2.1F, 1, 1, 1, 0.0F);

		Arm4_1 = new ModelRenderer(this, 44, 21);
		Arm4_1.field_78809_i = true;
		Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm4_1.func_78790_a(0.15F, 6.7F, -0.5F, 1, 1, 3, 0.0F);
		setRotation(Arm4_1, -0.16249016F, -0.0F, -0.2617994F);

		Belt11 = new ModelRenderer(this, 0, 45);
		Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt11.func_78790_a(1.22F, 8.0F, -4.27F, 1, 1, 1, 0.0F);
		setRotation(Belt11, 0.2617994F, -0.0F, -0.17453292F);

		Cape = new ModelRenderer(this, 53, 52);
		Cape.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape.func_78790_a(-5.5F, 0.5F, 2.2F, 11, 22, 0, 0.0F);
		setRotation(Cape, 0.19198622F, -0.0F, 0.0F);

		LogoS20 = new ModelRenderer(this, 0, 32);
		LogoS20.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS20.func_78790_a(-1.35F, 4.32F, -0.95F, 2, 1, 1, 0.0F);
		setRotation(LogoS20, -0.34906584F, 0.0F, -0.0F);

		// Belts
		Belt2 = new ModelRenderer(this, 0, 63);
		Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt2.func_78790_a(-6.73F, 9.2F, -1.98F, 1, 1, 4, 0.0F);
		setRotation(Belt2, 0.0F, 0.0F, -0.2617994F);

		Logo12 = new ModelRenderer(this, 1, 32);
		Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo12.func_78790_a(3.73F, -1.4F, -1.82F, 1, 5, 1, 0.0F);
		setRotation(Logo12, 0.0F, 0.17453292F, 0.7853982F);

		Muscle3 = new ModelRenderer(this, 44, 21);
		Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);

		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		Ab5 = new ModelRenderer(this, 0, 40);
		Ab5.field_78809_i = true;
		Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(Ab5, 0.0F, -0.0F, -0.05235988F);

		Arm3_1 = new ModelRenderer(this, 44, 21);
		Arm3_1.field_78809_i = true;
		Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm3_1.func_78790_a(0.5F, 5.3F, -2.7F, 1, 1, 3, 0.0F);
		setRotation(Arm3_1, 0.1993166F, -0.0F, -0.2617994F);

		Leg1_1 = new ModelRenderer(this, 0, 45);
		Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg1_1.func_78790_a(0.9F, 0.2F, -1.8F, 1, 2, 1, 0.0F);
		setRotation(Leg1_1, -0.12618731F, -0.08726646F, 0.007853982F);

		Logo8 = new ModelRenderer(this, 14, 32);
		Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo8.func_78790_a(-2.0F, 2.9F, -2.54F, 4, 1, 1, 0.0F);

		Belt8 = new ModelRenderer(this, 0, 45);
		Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt8.func_78790_a(-1.0F, 10.5F, -2.1F, 2, 1, 1, 0.0F);

		Muscle4 = new ModelRenderer(this, 44, 21);
		Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);

		LogoS9 = new ModelRenderer(this, 0, 32);
		LogoS9.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS9.func_78790_a(2.06F, 3.08F, -1.97F, 1, 1, 1, 0.0F);
		setRotation(LogoS9, 0.0F, 0.2617994F, 0.17453292F);

		Ab2 = new ModelRenderer(this, 2, 41);
		Ab2.field_78809_i = true;
		Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
		setRotation(Ab2, 0.0F, -0.0F, -0.05235988F);

		LogoS5 = new ModelRenderer(this, 0, 32);
		LogoS5.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS5.func_78790_a(2.76F, -1.67F, -1.25F, 1, 1, 1, 0.0F);
		setRotation(LogoS5, 0.0F, 0.43633232F, 0.7853982F);

		Belt9 = new ModelRenderer(this, 0, 45);
		Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt9.func_78790_a(4.51F, 7.2F, -3.35F, 1, 3, 1, 0.0F);
		setRotation(Belt9, 0.0F, -0.2617994F, 0.34906584F);

		LogoS19 = new ModelRenderer(this, 17, 32);
		LogoS19.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS19.func_78790_a(2.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
		setRotation(LogoS19, 0.2617994F, -0.0F, 1.012291F);

		LogoS11 = new ModelRenderer(this, 0, 32);
		LogoS11.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS11.func_78790_a(-1.4F, 4.32F, -1.02F, 1, 1, 1, 0.0F);
		setRotation(LogoS11, -0.34906584F, 0.0F, 0.0F);

		Arm6 = new ModelRenderer(this, 44, 21);
		Arm6.field_78809_i = true;
		Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm6.func_78790_a(-1.1F, 6.95F, -0.93F, 2, 1, 1, 0.0F);
		setRotation(Arm6, 0.2617994F, -0.08726646F, 0.16231562F);

		Cape4 = new ModelRenderer(this, 20, 40);
		Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
		setRotation(Cape4, 0.0F, 0.0F, -0.2617994F);

		Logo13 = new ModelRenderer(this, 17, 33);
		Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo13.func_78790_a(3.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
		setRotation(Logo13, 0.0F, 0.08726646F, 0.7853982F);

		LogoS21 = new ModelRenderer(this, 0, 32);
		LogoS21.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS21.func_78790_a(-3.09F, 2.38F, -2.15F, 1, 1, 1, 0.0F);
		setRotation(LogoS21, 0.0F, -0.2617994F, 0.17453292F);

		LogoS8 = new ModelRenderer(this, 0, 32);
		LogoS8.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS8.func_78790_a(-2.08F, 3.0F, -1.62F, 4, 1, 1, 0.0F);
		setRotation(LogoS8, -0.34906584F, 0.0F, 0.12217305F);

		Ab6 = new ModelRenderer(this, 0, 40);
		Ab6.field_78809_i = true;
		Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(Ab6, 0.0F, -0.0F, -0.05235988F);

		Leg4_1 = new ModelRenderer(this, 0, 45);
		Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg4_1.func_78790_a(-0.33F, 4.6F, -1.98F, 1, 1, 3, 0.0F);
		setRotation(Leg4_1, 0.0F, 0.0F, -0.2617994F);

		LogoS16 = new ModelRenderer(this, 17, 32);
		LogoS16.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS16.func_78790_a(-3.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
		setRotation(LogoS16, 0.2617994F, 0.0F, -1.012291F);

		Logo7 = new ModelRenderer(this, 14, 32);
		Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo7.func_78790_a(-3.0F, 1.9F, -2.54F, 6, 1, 1, 0.0F);

		Cape2 = new ModelRenderer(this, 20, 40);
		Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
		setRotation(Cape2, 0.0F, 0.0F, 0.2617994F);

		LogoS12 = new ModelRenderer(this, 0, 32);
		LogoS12.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS12.func_78790_a(-2.7F, 0.4F, -3.27F, 1, 1, 1, 0.0F);
		setRotation(LogoS12, 0.0F, 0.2617994F, -0.43633232F);

		Arm6_1 = new ModelRenderer(this, 44, 21);
		Arm6_1.field_78809_i = true;
		Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm6_1.func_78790_a(0.0F, 6.1F, -0.8F, 2, 1, 1, 0.0F);
		setRotation(Arm6_1, 0.2617994F, -0.08726646F, -0.13735741F);

		Belt1 = new ModelRenderer(this, 0, 80);
		Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt1.func_78790_a(-3.98F, 9.7F, -4.8F, 2, 1, 1, 0.0F);
		setRotation(Belt1, 0.2617994F, 0.0F, 0.0F);

		LogoS10 = new ModelRenderer(this, 0, 32);
		LogoS10.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS10.func_78790_a(-0.6F, 4.32F, -0.95F, 1, 1, 1, 0.0F);
		setRotation(LogoS10, -0.34906584F, 0.0F, -0.2617994F);

		// Main torso box, 8×12×4, spanning x -4..4 and y 0..12. Most detail boxes are hung on it,
		// so they share its pose.
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

		LogoSsomething1 = new ModelRenderer(this, 0, 32);
		LogoSsomething1.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoSsomething1.func_78790_a(2.52F, -2.08F, -2.17F, 1, 1, 1, 0.0F);
		setRotation(LogoSsomething1, 0.34906584F, 0.0F, 0.9599311F);

		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		Belt13 = new ModelRenderer(this, 0, 41);
		Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt13.func_78790_a(-3.98F, 10.7F, 1.04F, 2, 1, 1, 0.0F);

		Arm4 = new ModelRenderer(this, 44, 21);
		Arm4.field_78809_i = true;
		Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm4.func_78790_a(-1.15F, 6.7F, -0.5F, 1, 1, 3, 0.0F);
		setRotation(Arm4, -0.16249016F, -0.0F, 0.2617994F);

		LogoS13 = new ModelRenderer(this, 0, 32);
		LogoS13.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS13.func_78790_a(2.77F, 1.95F, -2.0F, 1, 1, 1, 0.0F);
		setRotation(LogoS13, -0.34906584F, 0.0F, 0.61086524F);

		Belt3_1 = new ModelRenderer(this, 0, 80);
		Belt3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt3_1.func_78790_a(-3.98F, 9.7F, 3.83F, 7, 1, 1, 0.0F);
		setRotation(Belt3_1, -0.2617994F, 0.0F, 0.0F);

		Logo11 = new ModelRenderer(this, 17, 32);
		Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo11.func_78790_a(-4.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
		setRotation(Logo11, 0.0F, -0.08726646F, -0.7853982F);

		LogoS3 = new ModelRenderer(this, 0, 32);
		LogoS3.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS3.func_78790_a(1.82F, -0.97F, -2.57F, 1, 1, 1, 0.0F);
		setRotation(LogoS3, 0.34906584F, 0.0F, 0.5235988F);

		LogoS18 = new ModelRenderer(this, 17, 32);
		LogoS18.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoS18.func_78790_a(2.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
		setRotation(LogoS18, 0.2617994F, -0.0F, 1.012291F);

		Logo9 = new ModelRenderer(this, 14, 32);
		Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo9.func_78790_a(-1.0F, 3.9F, -2.53F, 2, 1, 1, 0.0F);

		Arm5_1 = new ModelRenderer(this, 44, 21);
		Arm5_1.field_78809_i = true;
		Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm5_1.func_78790_a(-0.9F, 6.95F, -0.93F, 2, 1, 1, 0.0F);
		setRotation(Arm5_1, 0.2617994F, 0.08726646F, -0.13735741F);

		// Attaching a box as a child makes it render with its parent's translation and rotation.
		// This is why every detail box can keep a zero pivot and still follow the animated limb or
		// torso it belongs to.
		Body.func_78792_a(Cape5);
		Body.func_78792_a(Logo18);
		Body.func_78792_a(LogoS15);

		// Arm and leg details go on the arm or leg root rather than on Body, so they swing with
		// that limb. Hanging one on Body instead would leave it floating while the limb moves.
		RightArm.func_78792_a(Arm1);
		Body.func_78792_a(Logo3);
		LeftLeg.func_78792_a(Leg3_1);
		Body.func_78792_a(Logo17);
		Body.func_78792_a(Cape3);
		Body.func_78792_a(Ab4);
		Body.func_78792_a(Belt15);
		LeftLeg.func_78792_a(Leg2_1);
		Body.func_78792_a(LogoSsomething2);
		LeftArm.func_78792_a(Arm2_1);
		RightArm.func_78792_a(Arm3);
		Body.func_78792_a(Pec1);
		Body.func_78792_a(Logo15);
		RightArm.func_78792_a(Arm5);
		LeftArm.func_78792_a(Arm1_1);
		Body.func_78792_a(Ab1);
		Body.func_78792_a(Belt5);
		Body.func_78792_a(Belt10);
		Body.func_78792_a(Belt18);
		RightLeg.func_78792_a(Leg1);
		Body.func_78792_a(Belt6);
		Body.func_78792_a(Logo4);
		Body.func_78792_a(Logo14);
		Body.func_78792_a(Ab3);
		Body.func_78792_a(Logo1);
		RightLeg.func_78792_a(Leg3);
		RightArm.func_78792_a(Arm2);
		Body.func_78792_a(LogoS22);
		Body.func_78792_a(LogoS6);
		RightLeg.func_78792_a(Leg4);
		Body.func_78792_a(Belt12);

		LeftArm.func_78792_a(Muscle5);
		Body.func_78792_a(Pec2);
		Body.func_78792_a(Belt3);
		Body.func_78792_a(Logo16);
		Body.func_78792_a(Logo2);
		RightArm.func_78792_a(Muscle1);
		RightArm.func_78792_a(Muscle6);
		Body.func_78792_a(Belt17);
		Body.func_78792_a(LogoS7);
		Body.func_78792_a(LogoS17);
		LeftArm.func_78792_a(Muscle2);
		Body.func_78792_a(Belt7);
		Body.func_78792_a(Belt16);
		Body.func_78792_a(Belt14);
		RightLeg.func_78792_a(Leg2);
		Body.func_78792_a(LogoS1);
		Body.func_78792_a(Belt6_1);
		LeftArm.func_78792_a(Arm4_1);
		Body.func_78792_a(Belt11);
		Body.func_78792_a(LogoS20);
		Body.func_78792_a(Belt2);
		Body.func_78792_a(Logo12);
		LeftArm.func_78792_a(Muscle3);

		Body.func_78792_a(Ab5);
		LeftArm.func_78792_a(Arm3_1);
		LeftLeg.func_78792_a(Leg1_1);
		Body.func_78792_a(Logo8);
		Body.func_78792_a(Belt8);
		RightArm.func_78792_a(Muscle4);
		Body.func_78792_a(LogoS9);
		Body.func_78792_a(Ab2);
		Body.func_78792_a(LogoS5);
		Body.func_78792_a(Belt9);
		Body.func_78792_a(LogoS19);
		Body.func_78792_a(LogoS11);
		RightArm.func_78792_a(Arm6);
		Body.func_78792_a(Cape4);
		Body.func_78792_a(Logo13);
		Body.func_78792_a(LogoS21);
		Body.func_78792_a(LogoS8);
		Body.func_78792_a(Ab6);
		LeftLeg.func_78792_a(Leg4_1);
		Body.func_78792_a(LogoS16);
		Body.func_78792_a(Logo7);
		Body.func_78792_a(Cape2);
		Body.func_78792_a(LogoS12);
		LeftArm.func_78792_a(Arm6_1);
		Body.func_78792_a(Belt1);
		Body.func_78792_a(LogoS10);
		Body.func_78792_a(LogoSsomething1);
		Body.func_78792_a(Belt13);
		RightArm.func_78792_a(Arm4);
		Body.func_78792_a(LogoS13);
		Body.func_78792_a(Belt3_1);
		Body.func_78792_a(Logo11);
		Body.func_78792_a(LogoS3);
		Body.func_78792_a(LogoS18);
		Body.func_78792_a(Logo9);
		LeftArm.func_78792_a(Arm5_1);

		// Last step: the six roots are hung on inherited part fields. The costume is drawn only
		// through those fields, so if this block is removed none of the parts above are rendered.
		field_78116_c.func_78792_a(Head);
		field_78115_e.func_78792_a(Body);
		field_78113_g.func_78792_a(LeftArm);
		field_78112_f.func_78792_a(RightArm);
		field_78124_i.func_78792_a(LeftLeg);
		field_78123_h.func_78792_a(RightLeg);
	}


	/**
	 * Draws the inherited model first, then the cape on top. The cape is skipped for any entity
	 * that is not living, and for one that SuitCheckerHelper reports wearing the recovery chest.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Receives the same pose arguments the render call got, with the entity moved to the last
		// position.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		if (entity instanceof EntityLivingBase && !SuitCheckerHelper.isWearingSupermanRecoveryChest((EntityLivingBase) entity)) {
			// 24 is the cape length in pixels. In renderCape it becomes 1.5 model units of height
			// (24 / 16) and 0.75 of the texture's V range (24 / 32).
			renderCape(this, entity, 24);
		}
	}

	/**
	 * Writes the three angles, in radians, to the part's X, Y and Z rotation fields. Replaces any
	 * earlier rotation rather than adding to it.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Static so other models can reuse it with their own capeLength. Only players and EntityStand
	 * instances get a cape; any other entity passes through both branches and draws nothing.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {

		Minecraft mc = Minecraft.func_71410_x();
		// Only the model instance whose armorSlot is 1 draws the cape. Other armor-slot models on
		// the same entity return at once, so the cape is not drawn more than once.
		if (model.armorSlot != 1)
			return;

		// One model pixel in model units: 1/16 = 0.0625. Every pixel count below is scaled by it.
		final float renderValue = 1F / 16F;

		if (entity instanceof EntityPlayer) {

			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			// The cape is only drawn when armor slot 2 holds an item; with it empty the method
			// returns without binding a texture.
			if (player.func_82169_q(2) != null) {

				ItemStack stack = player.func_82169_q(2);
				// Wear tier from item damage against max damage, with integer division. For max
				// 100: damage above 75 gives 2, 51 to 75 gives 1, and 50 or less gives 0. For max
				// 10 the cut-offs are 7 and 5, so damage 8 gives 2 and 6 gives 1.
				int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0);
				// The variants are tested in a fixed order, DCEU, AS, then Kingdom Come. If
				// several checks were true, the first one wins, and the plain textures are used
				// when none match.
				if (SuitCheckerHelper.isWearingSupermanDCEUChest(player)) {
					if (damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1MOS);
					} else if (damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2MOS);
					} else {
						mc.field_71446_o.func_110577_a(cape0MOS);
					}
				} else if (SuitCheckerHelper.isWearingSupermanASChest(player)) {
					if (damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1AS);
					} else if (damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2AS);
					} else {
						mc.field_71446_o.func_110577_a(cape0AS);
					}
				} else if (SuitCheckerHelper.isWearingSupermanKingdomComeChest(player)) {
					if (damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1Kingdom);
					} else if (damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2Kingdom);
					} else {
						mc.field_71446_o.func_110577_a(cape0Kingdom);
					}
				} else {
					if (damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1);
					} else if (damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2);
					} else {
						mc.field_71446_o.func_110577_a(cape0);
					}
				}

				// Pushes a matrix so every translate and rotate below is undone by the pop at the
				// end. Face culling is enabled so each face of the cape shows from one side only.
				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// Moves to the torso's transform, scaled by one pixel, so the cape hangs from the
				// body's current pose.
				model.field_78115_e.func_78794_c(renderValue);

				// Cape geometry. Width is 14 px = 0.875 units. Each of the 200 strips is 24 ×
				// 0.0625 / 200 = 0.0075 units tall, and partialTicks comes from the shared client
				// render tick.
				int texWidth = 14;
				float sections = (float) 200;
				float width = texWidth * renderValue;
				float length = capeLength * renderValue / sections;
				float partialTicks = LegendsClientEventHandler.renderTick;

				// Pushes the cape 0.14 units back and 0.01 up from the torso origin so it starts
				// behind the back.
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);

				// Each axis is the gap between a trailing position and the entity position, both
				// interpolated between their previous and current values by partialTicks. A larger
				// gap means the cape swings out further.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
				// Interpolated body yaw in degrees, converted to radians for sin and cos. The
				// negated cosine makes the dot product below measure the gap along the facing
				// direction.
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
				float yModifier = (float) posY * 10.0F;
				// Gap along the facing direction, multiplied by 100. For example, a 0.5 gap
				// straight behind the body gives a flap of about 50.
				float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				// Adds a bob term: the sine of an interpolated walk value × 1.5, times 32, times
				// an interpolated camera value. This term is zero when that camera value is zero.
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
				// Clamped to 0..110. For example, flap 150 with yModifier 10 gives 150/3 + 10 =
				// 60, and flapModifier 0.6. The modifier therefore stays between 0 and 1.1.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0, 110.0F);
				float flapModifier = flapBounds / 100;

				// Texture span of the cape. capeSize 24/32 = 0.75 of V and capeWidth 14/64 =
				// 0.21875 of U; the back face uses the next 0.21875 of U.
				float capeSize = (float) capeLength / 32f;
				float capeWidth = (float) texWidth / 64f;
				float offset = 0.95F;

				// When flying and sneaking without an active role, tilts the whole cape 28°
				// forward about X and nudges it 0.01 back.
				if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
					GL11.glRotatef(-28F, 1.0F, 0.0F, 0.0F);
					GL11.glTranslatef(0.0F, 0.0F, 0.01F);
				}

				// Overall lift of the cape. With flapBounds 60 the angle is (66) × 0.95 + 6 =
				// 68.7°; with 110 it is 116.2°, capped to 90°.
				if (PlayerHelper.capeMovement(player)) {
					float rotation = (6.0F + flapBounds) * offset + 6;
					// With negative forward movement, 20° more is added and no 90° cap is applied.
					// flapBounds 110 then gives 136.2°.
					if (player.field_70701_bs < 0F)
						GL11.glRotatef((6.0F + flapBounds) * offset + 6 + 20F, 1.0F, 0.0F, 0.0F);
					else
						GL11.glRotatef(rotation > 90F ? 90F : rotation, 1.0F, 0.0F, 0.0F);
				} else {
					// With cape movement off the cape keeps a fixed 5° lean and flapModifier has
					// no effect.
					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
				}

				// Draw the cape as a strip of thin quads, front face first, then back face
				for (int side = 0; side < 2; ++side) {
					// Each face gets its own push/pop. Both faces start from the same base
					// transform, because the per-strip rotations and translations of the first
					// face would otherwise carry into the second.
					GL11.glPushMatrix();

					if (offset > 0.0F) {
						// The strips form a chain. Every rotate and the translate at the end of
						// each pass stack on the matrix, so later strips inherit all earlier bends
						// and the cape curls progressively.
						for (int j = 0; j < sections; ++j) {
							if (PlayerHelper.capeMovement(player)) {
								// Per-strip bend in degrees. With flapModifier 0.6 it is cos(1.2)
								// × 0.6 × 0.95 / 1.5 ≈ 0.138°, about 27.5° over 200 strips. Above
								// flapModifier ≈ 0.785 the cosine goes negative and the bend is
								// clamped to 0.
								float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1f * offset / 1.5f;
								if (player.field_70701_bs < 0F)
									GL11.glRotatef((float) Math.cos(2.0) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
								else
									GL11.glRotatef(rotation < 0 ? 0F : rotation, 1.0F, 0.0F, 0.0F);
							} else {
								// Fixed per-strip bend of cos(2.0) × 0.95 / 8 ≈ -0.049°, about
								// -9.9° over 200 strips. The backward-moving case above uses / 12,
								// about -6.6° in total.
								GL11.glRotatef((float) Math.cos(2.0) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
							}

							// One quad per strip. The V coordinates run from 0.75 × j / 200 to
							// 0.75 × (j + 1) / 200, so the 200 strips together map the texture's
							// top 0.75 once from top to bottom.
							tessellator.func_78382_b();
							if (side == 0) {
								tessellator.func_78374_a(width / 2.0F, 0.0, 0.0, 0.0, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0, 0.0, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0, 0.0, capeWidth, capeSize / sections * j);
							} else {
								// Back face uses the next U band and lists its corners in the
								// opposite winding. With culling on, it is visible only from the
								// side the front face is hidden from.
								tessellator.func_78374_a(-width / 2.0F, length, 0.0, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0, capeWidth * 2, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0, 0.0, capeWidth * 2, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2.0F, 0.0, 0.0, capeWidth, capeSize / sections * j);
							}
							tessellator.func_78381_a();
							// Moves down one strip height, so the next strip starts at the bottom
							// edge of this one, after any bend applied this pass.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}
					GL11.glPopMatrix();
				}
				// Culling is switched off again before the outer pop. State set here must be
				// undone in this order, or later rendering inherits it.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		} else if (entity instanceof EntityStand) {
			// Same flow as the player branch, except that the chest item is read from equipment
			// slot 3 and no movement data is used.
			EntityStand stand = (EntityStand) entity;
			if (stand.func_71124_b(3) != null) {
				ItemStack stack = stand.func_71124_b(3);
				// Same wear tiers as for players: above three quarters of max damage gives 2,
				// above half gives 1, otherwise 0.
				int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0);
				// Variant order matches the player branch, so the same chest item gives the same
				// texture on a stand.
				if (SuitCheckerHelper.isWearingSupermanDCEUChest(stand)) {
					if (damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1MOS);
					} else if (damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2MOS);
					} else {
						mc.field_71446_o.func_110577_a(cape0MOS);
					}

				} else if (SuitCheckerHelper.isWearingSupermanASChest(stand)) {
					if (damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1AS);
					} else if (damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2AS);
					} else {
						mc.field_71446_o.func_110577_a(cape0AS);
					}

				} else if (SuitCheckerHelper.isWearingSupermanKingdomComeChest(stand)) {
					if (damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1Kingdom);
					} else if (damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2Kingdom);
					} else {
						mc.field_71446_o.func_110577_a(cape0Kingdom);
					}

				} else {
					if (damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1);
					} else if (damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2);
					} else {
						mc.field_71446_o.func_110577_a(cape0);
					}

				}
				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// Attaches to the stand's torso transform scaled by one pixel, then applies the
				// same 0.14 back offset as the player cape.
				model.field_78115_e.func_78794_c(renderValue);

				int texWidth = 14;
				float sections = (float) 200;
				float width = texWidth * renderValue;
				float length = capeLength * renderValue / sections;
				float partialTicks = LegendsClientEventHandler.renderTick;

				GL11.glTranslatef(0.0F, -0.01F, 0.14F);

				// offset here is 1 - min(0, 1) = 1, so the strip loop always runs.
				float capeSize = (float) capeLength / 32f;
				float capeWidth = (float) texWidth / 64f;
				float offset = 1 - Math.min(0, 1);


				// A single fixed 5° lean about X and no per-strip rotation, so the stand's cape is
				// one flat plane 1.5 units long.
				GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);


				for (int side = 0; side < 2; ++side) {
					GL11.glPushMatrix();

					if (offset > 0.0F) {
						// Only translations are applied between strips here, so the 200 strips
						// line up straight. They still split the texture into the same 200 V bands
						// as the player cape.
						for (int j = 0; j < sections; ++j) {
							tessellator.func_78382_b();
							if (side == 0) {
								tessellator.func_78374_a(width / 2.0F, 0.0, 0.0, 0.0, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0, 0.0, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0, 0.0, capeWidth, capeSize / sections * j);
							} else {
								tessellator.func_78374_a(-width / 2.0F, length, 0.0, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0, capeWidth * 2, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0, 0.0, capeWidth * 2, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2.0F, 0.0, 0.0, capeWidth, capeSize / sections * j);
							}
							tessellator.func_78381_a();
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}
					GL11.glPopMatrix();
				}
				// Restores culling before the pop, matching the player branch.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}
	}
}
