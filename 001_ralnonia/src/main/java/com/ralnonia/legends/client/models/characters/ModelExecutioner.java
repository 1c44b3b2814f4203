/*
 * Builds and draws a layered humanoid model for an executioner outfit. The constructor creates
 * many small boxes, groups them under six main parts, and passes those parts to inherited part
 * fields. func_78088_a draws the model for players and other entities, with a stored alpha for
 * transparent players, then adds a cape through renderCape and, for unmorphed players only, a
 * second head pass with an eye texture. renderCape picks one of three cape textures from the
 * armor's damage and draws the cape as 200 thin strips per side. For players the strips bend with
 * the wearer's motion; for EntityStand the cape stays still. The eye passes save and restore the
 * GL state they change.
 */
package com.ralnonia.legends.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelExecutioner extends ModelPlayer {
	/**
	 * renderCape picks among cape0, cape1 and cape2 by the damage level of the armor stack it
	 * reads: level 0, 1 or 2. They are static, so every instance shares them.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("legends:textures/models/armors/legacy/default/legacy_executioner_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("legends:textures/models/armors/legacy/default/legacy_executioner_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("legends:textures/models/armors/legacy/default/legacy_executioner_cape_2.png");
	/**
	 * Overlay textures for the second head pass: renderEyes binds eyes and renderBlackEyes binds
	 * black_eyes. func_78088_a picks the black variant when MAG_TELEPORT is above 0.
	 */
	private static ResourceLocation eyes = new ResourceLocation("legends:textures/models/armors/legacy/default/legacy_executioner_eyes.png");
	private static ResourceLocation black_eyes = new ResourceLocation("legends:textures/models/armors/legacy/default/legacy_executioner_black_eyes.png");

	//fields
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	/**
	 * LeftArm is created in its field initializer. Java runs field initializers after the super
	 * call and before the rest of the constructor body, so LeftArm already exists when the first
	 * constructor statement sets its fields. It uses the same texture offset, 40, 16, as RightArm.
	 */
	public ModelRenderer LeftArm = new ModelRenderer(this, 40, 16);
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Cape;
	public ModelRenderer Eye1;
	public ModelRenderer Eye2;
	public ModelRenderer Mask3;
	public ModelRenderer Mask4;
	public ModelRenderer Cloak3;
	public ModelRenderer FrontMask1;
	public ModelRenderer FrontMask7;
	public ModelRenderer FrontMask2;
	public ModelRenderer FrontMask8;
	public ModelRenderer FrontMask4;
	public ModelRenderer Cloak1;
	public ModelRenderer FrontMask9;
	public ModelRenderer FrontMask6;
	public ModelRenderer FrontMask3;
	public ModelRenderer Cloak4;
	public ModelRenderer Cloak2;
	public ModelRenderer Cloak5;
	public ModelRenderer Mask10;
	public ModelRenderer Mask11;
	public ModelRenderer Cloths1;
	public ModelRenderer Cloths2;
	public ModelRenderer Cloths3;
	public ModelRenderer Cloths4;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer Belt3;
	public ModelRenderer Belt4;
	public ModelRenderer Belt5;
	public ModelRenderer Belt6;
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
	public ModelRenderer Belt19;
	public ModelRenderer Cloths5;
	public ModelRenderer Cont1;
	public ModelRenderer Cont2;
	public ModelRenderer Cont3;
	public ModelRenderer Belt20;
	public ModelRenderer Belt21;
	public ModelRenderer BeltBack1;
	public ModelRenderer BeltBack2;
	public ModelRenderer BeltBack3;
	public ModelRenderer ArmCont1;
	public ModelRenderer ArmCont2;
	public ModelRenderer ArmCont3;
	public ModelRenderer ArmCont4;
	public ModelRenderer ArmCont5;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle3;
	public ModelRenderer ArmCont1_1;
	public ModelRenderer ArmCont2_1;
	public ModelRenderer ArmCont3_1;
	public ModelRenderer ArmCont4_1;
	public ModelRenderer ArmCont5_1;
	public ModelRenderer MetalPart1;
	public ModelRenderer MetalPart2;
	public ModelRenderer MetalPart3;
	public ModelRenderer MetalPart4;
	public ModelRenderer MetalPart5;
	public ModelRenderer MetalPart6;
	public ModelRenderer RedDip1;
	public ModelRenderer RedDip3;
	public ModelRenderer RedDip2;
	public ModelRenderer RedDip4;
	public ModelRenderer RedDip5;
	public ModelRenderer RedDip6;
	public ModelRenderer RedDip7;
	public ModelRenderer RedDip8;
	public ModelRenderer BlackPart1;
	public ModelRenderer BlackPart2;
	public ModelRenderer BlackPart3;
	public ModelRenderer BlackPart4;
	public ModelRenderer BlackPart5;
	public ModelRenderer BlackPart6;
	public ModelRenderer RedDip1_1;
	public ModelRenderer RedDip2_1;
	public ModelRenderer RedDip3_1;
	public ModelRenderer RedDip4_1;
	public ModelRenderer RedDip5_1;
	public ModelRenderer RedDip6_1;
	public ModelRenderer RedDip7_1;
	public ModelRenderer RedDip8_1;
	public ModelRenderer BlackPart1_1;
	public ModelRenderer BlackPart2_1;
	public ModelRenderer BlackPart3_1;
	public ModelRenderer BlackPart4_1;
	public ModelRenderer BlackPart5_1;
	public ModelRenderer BlackPart6_1;

	/**
	 * Each part is created with a texture offset, given func_78793_a at 0, 0, 0 and a box through
	 * func_78790_a, and sometimes angled with setRotation. Only after all parts are built are they
	 * passed to one of six parents in the block below. Each part must therefore be constructed
	 * before its own attachment line, or null would be passed there.
	 */
	public ModelExecutioner(float expand) {
		super(expand, 0,150, 100);

		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0F, 0F, 0F);
		LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
		// Eye1 and Eye2 share texture offset 130, 50 and sit at z −4.05, just in front of the Head
		// box, whose front face is at z −4. Eye1 covers x 1 to 3 and Eye2 covers x −3 to −1.
		Eye1 = new ModelRenderer(this, 130, 50);
		Eye1.field_78809_i = true;
		Eye1.func_78793_a(0F, 0F, 0F);
		Eye1.func_78790_a(1F, -4F, -4.05F, 2, 1, 1, 0F);
		Cont2 = new ModelRenderer(this, 30, 65);
		Cont2.func_78793_a(0F, 0F, 0F);
		Cont2.func_78790_a(1.5F, -0.6F, -2.47F, 4, 1, 1, 0F);
		this.setRotation(Cont2, 0F, 0F, 0.4363323F);
		RedDip7 = new ModelRenderer(this, 27, 50);
		RedDip7.func_78793_a(0F, 0F, 0F);
		RedDip7.func_78790_a(-1F, 1F, 1.3F, 1, 6, 1, 0F);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0F, 0F, 0F);
		RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		FrontMask9 = new ModelRenderer(this, 100, 87);
		FrontMask9.func_78793_a(0F, 0F, 0F);
		FrontMask9.func_78790_a(3.5F, -7.05F, -4.15F, 1, 1, 1, 0F);
		RedDip3 = new ModelRenderer(this, 27, 50);
		RedDip3.func_78793_a(0F, 0F, 0F);
		RedDip3.func_78790_a(-5.02F, 5.35F, -2.2F, 2, 1, 1, 0F);
		// Many parts come in left/right pairs with mirrored x and the z angle sign flipped. For
		// example, RedDip3 is at x −5.02 with −0.4363323 and RedDip3_1 at x 3.02 with +0.4363323.
		// An edit to one side usually needs the mirrored edit on the other.
		this.setRotation(RedDip3, 0F, 0F, -0.4363323F);
		BlackPart1_1 = new ModelRenderer(this, 0, 93);
		BlackPart1_1.func_78793_a(0F, 0F, 0F);
		BlackPart1_1.func_78790_a(-1.25F, 8F, -2.9F, 1, 1, 3, 0F);
		this.setRotation(BlackPart1_1, 0.1745329F, 0F, -0.2617994F);
		Mask11 = new ModelRenderer(this, 120, 58);
		Mask11.field_78809_i = true;
		Mask11.func_78793_a(0F, 0F, 0F);
		Mask11.func_78790_a(-2.55F, -4.75F, -4.75F, 1, 1, 1, 0F);
		this.setRotation(Mask11, -0.1745329F, -0.0308923F, -0.2617994F);
		Belt19 = new ModelRenderer(this, 38, 89);
		Belt19.field_78809_i = true;
		Belt19.func_78793_a(0F, 0F, 0F);
		Belt19.func_78790_a(-7.42F, 9.2F, -1.55F, 3, 1, 1, 0F);
		this.setRotation(Belt19, -0.0872665F, 0F, -0.3490658F);
		Cape = new ModelRenderer(this, 53, 52);
		Cape.func_78793_a(0F, 0F, 0F);
		Cape.func_78790_a(-7F, 0.2F, 2.2F, 14, 23, 1, 0F);
		this.setRotation(Cape, 0.1919862F, -0F, 0F);
		BeltBack2 = new ModelRenderer(this, 0, 73);
		BeltBack2.func_78793_a(0F, 0F, 0F);
		BeltBack2.func_78790_a(-4.5F, 11F, 1.2F, 9, 1, 1, 0F);
		MetalPart1 = new ModelRenderer(this, 130, 66);
		MetalPart1.func_78793_a(0F, 0F, 0F);
		MetalPart1.func_78790_a(1.6F, -2.4F, -2.5F, 2, 1, 5, 0F);
		MetalPart5 = new ModelRenderer(this, 130, 64);
		MetalPart5.func_78793_a(0F, 0F, 0F);
		MetalPart5.func_78790_a(2.6F, 1.1F, -2.5F, 1, 1, 5, 0F);
		Belt7 = new ModelRenderer(this, 20, 90);
		Belt7.func_78793_a(0F, 0F, 0F);
		Belt7.func_78790_a(-4.23F, 8.15F, -2.88F, 1, 2, 1, 0F);
		this.setRotation(Belt7, 0F, 0F, -0.3490658F);
		Belt9 = new ModelRenderer(this, 20, 89);
		Belt9.func_78793_a(0F, 0F, 0F);
		Belt9.func_78790_a(4.25F, 6.84F, -2.86F, 1, 1, 1, 0F);
		this.setRotation(Belt9, 0F, 0F, 0.6108652F);
		Belt11 = new ModelRenderer(this, 0, 89);
		Belt11.func_78793_a(0F, 0F, 0F);
		Belt11.func_78790_a(-3.22F, 9.1F, -2.3F, 3, 1, 1, 0F);
		this.setRotation(Belt11, 0F, 0F, 0.0872665F);
		Cloths4 = new ModelRenderer(this, 0, 50);
		Cloths4.field_78809_i = true;
		Cloths4.func_78793_a(0F, 0F, 0F);
		Cloths4.func_78790_a(0.8F, -0.2F, -2.25F, 2, 5, 1, 0F);
		ArmCont3 = new ModelRenderer(this, 99, 91);
		ArmCont3.func_78793_a(0F, 0F, 0F);
		ArmCont3.func_78790_a(-3.25F, -2F, -2F, 1, 3, 4, 0F);
		RedDip8_1 = new ModelRenderer(this, 27, 50);
		RedDip8_1.func_78793_a(0F, 0F, 0F);
		RedDip8_1.func_78790_a(3.02F, 5.35F, 1.2F, 2, 1, 1, 0F);
		this.setRotation(RedDip8_1, 0F, 0F, 0.4363323F);
		FrontMask4 = new ModelRenderer(this, 15, 38);
		FrontMask4.func_78793_a(0F, 0F, 0F);
		FrontMask4.func_78790_a(-2.5F, -7.6F, -4.2F, 5, 1, 1, 0F);
		ArmCont2_1 = new ModelRenderer(this, 130, 87);
		ArmCont2_1.func_78793_a(0F, 0F, 0F);
		ArmCont2_1.func_78790_a(2.4F, -2F, -2F, 1, 7, 4, 0F);
		Cloths3 = new ModelRenderer(this, 0, 50);
		Cloths3.func_78793_a(0F, 0F, 0F);
		Cloths3.func_78790_a(-2.8F, -0.2F, -2.25F, 2, 5, 1, 0F);
		Muscle1 = new ModelRenderer(this, 44, 23);
		Muscle1.func_78793_a(0F, 0F, 0F);
		Muscle1.func_78790_a(-2.5F, 1.25F, -2.2F, 3, 4, 1, 0F);
		// Head spans −4 to 4 on every axis. The FrontMask boxes start at z −4.15 or −4.2, so they
		// stand 0.15 to 0.2 in front of the face, and Cloak1 and Cloak3 sit just outside its sides
		// at x ±4.55.
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0F, 0F, 0F);
		Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
		BlackPart5 = new ModelRenderer(this, 0, 93);
		BlackPart5.func_78793_a(0F, 0F, 0F);
		BlackPart5.func_78790_a(-1.55F, 9.1F, -3.1F, 1, 1, 3, 0F);
		this.setRotation(BlackPart5, 0.1745329F, 0F, -0.2617994F);
		Belt16 = new ModelRenderer(this, 0, 73);
		Belt16.field_78809_i = true;
		Belt16.func_78793_a(0F, 0F, 0F);
		Belt16.func_78790_a(3.25F, 10.65F, -2.3F, 1, 1, 4, 0F);
		FrontMask2 = new ModelRenderer(this, 15, 38);
		FrontMask2.func_78793_a(0F, 0F, 0F);
		FrontMask2.func_78790_a(-3.5F, -7.05F, -4.2F, 1, 1, 1, 0F);
		Belt13 = new ModelRenderer(this, 0, 73);
		Belt13.func_78793_a(0F, 0F, 0F);
		Belt13.func_78790_a(-3.45F, 9.1F, -2F, 1, 1, 4, 0F);
		this.setRotation(Belt13, 0F, 0F, 0.0872665F);
		Belt18 = new ModelRenderer(this, 38, 89);
		Belt18.field_78809_i = true;
		Belt18.func_78793_a(0F, 0F, 0F);
		Belt18.func_78790_a(-7.42F, 8.4F, -3.18F, 3, 1, 1, 0F);
		this.setRotation(Belt18, 0.0872665F, 0F, -0.3490658F);
		BlackPart3_1 = new ModelRenderer(this, 0, 93);
		BlackPart3_1.func_78793_a(0F, 0F, 0F);
		BlackPart3_1.func_78790_a(-1.85F, 10.2F, -3.2F, 1, 1, 3, 0F);
		this.setRotation(BlackPart3_1, 0.1745329F, 0F, -0.2617994F);
		Cloak4 = new ModelRenderer(this, 43, 40);
		Cloak4.func_78793_a(0F, 0F, 0F);
		Cloak4.func_78790_a(-4.5F, -8.2F, -4.02F, 9, 1, 8, 0F);
		BlackPart6 = new ModelRenderer(this, 0, 93);
		BlackPart6.func_78793_a(0F, 0F, 0F);
		BlackPart6.func_78790_a(-1.85F, 10.2F, -3.2F, 1, 1, 3, 0F);
		this.setRotation(BlackPart6, 0.1745329F, 0F, -0.2617994F);
		Belt20 = new ModelRenderer(this, 0, 73);
		Belt20.func_78793_a(0F, 0F, 0F);
		Belt20.func_78790_a(-4.25F, 10.65F, -2.3F, 1, 1, 4, 0F);
		Cloths5 = new ModelRenderer(this, 0, 50);
		Cloths5.field_78809_i = true;
		Cloths5.func_78793_a(0F, 0F, 0F);
		Cloths5.func_78790_a(-1F, 10.3F, -2.25F, 2, 2, 1, 0F);
		Cloak5 = new ModelRenderer(this, 94, 75);
		Cloak5.func_78793_a(0F, 0F, 0F);
		Cloak5.func_78790_a(-4.5F, -0.8F, 0F, 9, 1, 4, 0F);
		Belt1 = new ModelRenderer(this, 0, 80);
		Belt1.field_78809_i = true;
		Belt1.func_78793_a(0F, 0F, 0F);
		Belt1.func_78790_a(0.35F, 8.8F, -2.6F, 2, 2, 1, 0F);
		this.setRotation(Belt1, 0F, 0F, 0.0872665F);
		Belt17 = new ModelRenderer(this, 0, 73);
		Belt17.field_78809_i = true;
		Belt17.func_78793_a(0F, 0F, 0F);
		Belt17.func_78790_a(3.25F, 10.95F, -2.3F, 1, 1, 4, 0F);
		Muscle3 = new ModelRenderer(this, 44, 23);
		Muscle3.func_78793_a(0F, 0F, 0F);
		Muscle3.func_78790_a(-3.2F, 1.25F, -1.5F, 1, 4, 3, 0F);
		FrontMask6 = new ModelRenderer(this, 15, 40);
		FrontMask6.func_78793_a(0F, 0F, 0F);
		FrontMask6.func_78790_a(2.5F, -7.05F, -4.2F, 1, 1, 1, 0F);
		Belt15 = new ModelRenderer(this, 38, 89);
		Belt15.field_78809_i = true;
		Belt15.func_78793_a(0F, 0F, 0F);
		Belt15.func_78790_a(4.42F, 9.2F, -1.55F, 3, 1, 1, 0F);
		this.setRotation(Belt15, -0.0872665F, 0F, 0.3490658F);
		MetalPart4 = new ModelRenderer(this, 130, 64);
		MetalPart4.func_78793_a(0F, 0F, 0F);
		MetalPart4.func_78790_a(0.2F, -1F, -2.6F, 2, 2, 1, 0F);
		BlackPart2_1 = new ModelRenderer(this, 0, 93);
		BlackPart2_1.func_78793_a(0F, 0F, 0F);
		BlackPart2_1.func_78790_a(-1.55F, 9.1F, -3.1F, 1, 1, 3, 0F);
		this.setRotation(BlackPart2_1, 0.1745329F, 0F, -0.2617994F);
		FrontMask3 = new ModelRenderer(this, 15, 38);
		FrontMask3.func_78793_a(0F, 0F, 0F);
		FrontMask3.func_78790_a(3.4F, -6.55F, -4.2F, 1, 4, 1, 0F);
		ArmCont3_1 = new ModelRenderer(this, 130, 89);
		ArmCont3_1.func_78793_a(0F, 0F, 0F);
		ArmCont3_1.func_78790_a(-1F, -2F, 1.4F, 4, 7, 1, 0F);
		Belt4 = new ModelRenderer(this, 20, 90);
		Belt4.field_78809_i = true;
		Belt4.func_78793_a(0F, 0F, 0F);
		Belt4.func_78790_a(3.23F, 8.15F, -2.88F, 1, 2, 1, 0F);
		this.setRotation(Belt4, 0F, 0F, 0.3490658F);
		BlackPart1 = new ModelRenderer(this, 0, 93);
		BlackPart1.func_78793_a(0F, 0F, 0F);
		BlackPart1.func_78790_a(0.25F, 8F, -2.9F, 1, 1, 3, 0F);
		this.setRotation(BlackPart1, 0.1745329F, 0F, 0.2617994F);
		Cont1 = new ModelRenderer(this, 30, 65);
		Cont1.func_78793_a(0F, 0F, 0F);
		Cont1.func_78790_a(-0.2F, 0F, -2.45F, 6, 1, 1, 0F);
		ArmCont4 = new ModelRenderer(this, 99, 93);
		ArmCont4.func_78793_a(0F, 0F, 0F);
		ArmCont4.func_78790_a(-3F, -2.25F, -2F, 4, 1, 4, 0F);
		RedDip6 = new ModelRenderer(this, 27, 50);
		RedDip6.func_78793_a(0F, 0F, 0F);
		RedDip6.func_78790_a(-1.4F, 0.92F, 1.2F, 2, 1, 1, 0F);
		this.setRotation(RedDip6, 0F, 0F, 0.4363323F);
		RedDip3_1 = new ModelRenderer(this, 27, 50);
		RedDip3_1.func_78793_a(0F, 0F, 0F);
		RedDip3_1.func_78790_a(3.02F, 5.35F, -2.2F, 2, 1, 1, 0F);
		this.setRotation(RedDip3_1, 0F, 0F, 0.4363323F);
		RedDip4_1 = new ModelRenderer(this, 27, 50);
		RedDip4_1.func_78793_a(0F, 0F, 0F);
		RedDip4_1.func_78790_a(-0.4F, 0.92F, -2.2F, 2, 1, 1, 0F);
		this.setRotation(RedDip4_1, 0F, 0F, -0.4363323F);
		BlackPart4 = new ModelRenderer(this, 0, 93);
		BlackPart4.func_78793_a(0F, 0F, 0F);
		BlackPart4.func_78790_a(-1.25F, 8F, -2.9F, 1, 1, 3, 0F);
		this.setRotation(BlackPart4, 0.1745329F, 0F, -0.2617994F);
		// Body is the 8 × 12 × 4 box from x −4 to 4 and z −2 to 2. The belt and cloth boxes
		// attached to it start around z −2.3 to −3.2, just in front of that face, and BeltBack1–3
		// sit at z 1.2 to 2.2 on the back.
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0F, 0F, 0F);
		Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
		Muscle2 = new ModelRenderer(this, 44, 23);
		Muscle2.func_78793_a(0F, 0F, 0F);
		Muscle2.func_78790_a(-2.5F, 1.25F, 1.2F, 3, 4, 1, 0F);
		RedDip1 = new ModelRenderer(this, 27, 50);
		RedDip1.func_78793_a(0F, 0F, 0F);
		RedDip1.func_78790_a(-1F, 1F, -2.3F, 1, 6, 1, 0F);
		MetalPart2 = new ModelRenderer(this, 130, 64);
		MetalPart2.func_78793_a(0F, 0F, 0F);
		MetalPart2.func_78790_a(0F, -2.4F, -2.5F, 1, 1, 5, 0F);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0F, 0F, 0F);
		LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		Mask3 = new ModelRenderer(this, 120, 58);
		Mask3.field_78809_i = true;
		Mask3.func_78793_a(0F, 0F, 0F);
		Mask3.func_78790_a(1.5F, -3.5F, -4.55F, 3, 1, 1, 0F);
		this.setRotation(Mask3, -0.1745329F, 0.0308923F, -0.2617994F);
		RedDip5 = new ModelRenderer(this, 27, 50);
		RedDip5.func_78793_a(0F, 0F, 0F);
		RedDip5.func_78790_a(-1.8F, 0.92F, -2F, 1, 1, 4, 0F);
		this.setRotation(RedDip5, 0F, 0F, 0.4363323F);
		BlackPart3 = new ModelRenderer(this, 0, 93);
		BlackPart3.func_78793_a(0F, 0F, 0F);
		BlackPart3.func_78790_a(0.85F, 10.2F, -3.2F, 1, 1, 3, 0F);
		this.setRotation(BlackPart3, 0.1745329F, 0F, 0.2617994F);
		ArmCont5 = new ModelRenderer(this, 99, 91);
		ArmCont5.func_78793_a(0F, 0F, 0F);
		ArmCont5.func_78790_a(0.15F, -2F, -2F, 1, 3, 4, 0F);
		Cloths1 = new ModelRenderer(this, 0, 50);
		Cloths1.field_78809_i = true;
		Cloths1.func_78793_a(0F, 0F, 0F);
		Cloths1.func_78790_a(2.3F, -1.2F, -2.3F, 2, 10, 1, 0F);
		this.setRotation(Cloths1, 0F, 0F, 0.3490658F);
		Cloths2 = new ModelRenderer(this, 0, 50);
		Cloths2.func_78793_a(0F, 0F, 0F);
		Cloths2.func_78790_a(-4.3F, -1.2F, -2.3F, 2, 10, 1, 0F);
		this.setRotation(Cloths2, 0F, 0F, -0.3490658F);
		ArmCont5_1 = new ModelRenderer(this, 130, 87);
		ArmCont5_1.func_78793_a(0F, 0F, 0F);
		ArmCont5_1.func_78790_a(-1.2F, -2F, -2F, 1, 7, 4, 0F);
		Belt2 = new ModelRenderer(this, 0, 80);
		Belt2.func_78793_a(0F, 0F, 0F);
		Belt2.func_78790_a(-2.35F, 8.8F, -2.58F, 2, 2, 1, 0F);
		this.setRotation(Belt2, 0F, 0F, -0.0872665F);
		Mask10 = new ModelRenderer(this, 120, 58);
		Mask10.field_78809_i = true;
		Mask10.func_78793_a(0F, 0F, 0F);
		Mask10.func_78790_a(1.45F, -4.75F, -4.75F, 1, 1, 1, 0F);
		this.setRotation(Mask10, -0.1745329F, 0.0308923F, 0.2617994F);
		Cloak1 = new ModelRenderer(this, 94, 50);
		Cloak1.field_78809_i = true;
		Cloak1.func_78793_a(0F, 0F, 0F);
		Cloak1.func_78790_a(3.55F, -8.04F, -3.9F, 1, 8, 8, 0F);
		RedDip2_1 = new ModelRenderer(this, 27, 50);
		RedDip2_1.func_78793_a(0F, 0F, 0F);
		RedDip2_1.func_78790_a(4.13F, 5.32F, -2F, 1, 1, 4, 0F);
		this.setRotation(RedDip2_1, 0F, 0F, 0.4363323F);
		BlackPart6_1 = new ModelRenderer(this, 0, 93);
		BlackPart6_1.func_78793_a(0F, 0F, 0F);
		BlackPart6_1.func_78790_a(0.85F, 10.2F, -3.2F, 1, 1, 3, 0F);
		this.setRotation(BlackPart6_1, 0.1745329F, 0F, 0.2617994F);
		Belt5 = new ModelRenderer(this, 20, 89);
		Belt5.field_78809_i = true;
		Belt5.func_78793_a(0F, 0F, 0F);
		Belt5.func_78790_a(-5.25F, 7.14F, -2.86F, 1, 1, 1, 0F);
		this.setRotation(Belt5, 0F, 0F, -0.6108652F);
		Cloak3 = new ModelRenderer(this, 94, 50);
		Cloak3.func_78793_a(0F, 0F, 0F);
		Cloak3.func_78790_a(-4.55F, -8.04F, -3.9F, 1, 8, 8, 0F);
		FrontMask1 = new ModelRenderer(this, 15, 38);
		FrontMask1.func_78793_a(0F, 0F, 0F);
		FrontMask1.func_78790_a(-4.4F, -6.55F, -4.2F, 1, 4, 1, 0F);
		MetalPart6 = new ModelRenderer(this, 130, 64);
		MetalPart6.func_78793_a(0F, 0F, 0F);
		MetalPart6.func_78790_a(0.2F, -1F, 1.5F, 2, 2, 1, 0F);
		RedDip5_1 = new ModelRenderer(this, 27, 50);
		RedDip5_1.func_78793_a(0F, 0F, 0F);
		RedDip5_1.func_78790_a(0.8F, 0.92F, -2F, 1, 1, 4, 0F);
		this.setRotation(RedDip5_1, 0F, 0F, -0.4363323F);
		RedDip1_1 = new ModelRenderer(this, 27, 50);
		RedDip1_1.func_78793_a(0F, 0F, 0F);
		RedDip1_1.func_78790_a(0F, 1F, -2.3F, 1, 6, 1, 0F);
		BeltBack1 = new ModelRenderer(this, 0, 73);
		BeltBack1.func_78793_a(0F, 0F, 0F);
		BeltBack1.func_78790_a(-4.5F, 10.5F, 1.2F, 9, 1, 1, 0F);
		RedDip2 = new ModelRenderer(this, 27, 50);
		RedDip2.func_78793_a(0F, 0F, 0F);
		RedDip2.func_78790_a(-5.13F, 5.32F, -2F, 1, 1, 4, 0F);
		this.setRotation(RedDip2, 0F, 0F, -0.4363323F);
		MetalPart3 = new ModelRenderer(this, 130, 66);
		MetalPart3.func_78793_a(0F, 0F, 0F);
		MetalPart3.func_78790_a(2.6F, -1.4F, -2.5F, 1, 2, 5, 0F);
		FrontMask7 = new ModelRenderer(this, 100, 87);
		FrontMask7.func_78793_a(0F, 0F, 0F);
		FrontMask7.func_78790_a(-4.5F, -8.05F, -4.15F, 9, 1, 1, 0F);
		Belt10 = new ModelRenderer(this, 0, 89);
		Belt10.field_78809_i = true;
		Belt10.func_78793_a(0F, 0F, 0F);
		Belt10.func_78790_a(0.22F, 9.1F, -2.3F, 3, 1, 1, 0F);
		this.setRotation(Belt10, 0F, 0F, -0.0872665F);
		RedDip6_1 = new ModelRenderer(this, 27, 50);
		RedDip6_1.func_78793_a(0F, 0F, 0F);
		RedDip6_1.func_78790_a(-0.4F, 0.92F, 1.2F, 2, 1, 1, 0F);
		this.setRotation(RedDip6_1, 0F, 0F, -0.4363323F);
		RedDip4 = new ModelRenderer(this, 27, 50);
		RedDip4.func_78793_a(0F, 0F, 0F);
		RedDip4.func_78790_a(-1.6F, 0.92F, -2.2F, 2, 1, 1, 0F);
		this.setRotation(RedDip4, 0F, 0F, 0.4363323F);
		ArmCont1 = new ModelRenderer(this, 99, 93);
		ArmCont1.func_78793_a(0F, 0F, 0F);
		ArmCont1.func_78790_a(-3F, -2F, -2.25F, 4, 3, 1, 0F);
		BlackPart4_1 = new ModelRenderer(this, 0, 93);
		BlackPart4_1.func_78793_a(0F, 0F, 0F);
		BlackPart4_1.func_78790_a(0.25F, 8F, -2.9F, 1, 1, 3, 0F);
		this.setRotation(BlackPart4_1, 0.1745329F, 0F, 0.2617994F);
		BlackPart2 = new ModelRenderer(this, 0, 93);
		BlackPart2.func_78793_a(0F, 0F, 0F);
		BlackPart2.func_78790_a(0.55F, 9.1F, -3.1F, 1, 1, 3, 0F);
		this.setRotation(BlackPart2, 0.1745329F, 0F, 0.2617994F);
		Belt21 = new ModelRenderer(this, 0, 73);
		Belt21.func_78793_a(0F, 0F, 0F);
		Belt21.func_78790_a(-4.25F, 10.95F, -2.3F, 1, 1, 4, 0F);
		FrontMask8 = new ModelRenderer(this, 100, 87);
		FrontMask8.func_78793_a(0F, 0F, 0F);
		FrontMask8.func_78790_a(-4.5F, -7.05F, -4.15F, 1, 1, 1, 0F);
		ArmCont4_1 = new ModelRenderer(this, 130, 89);
		ArmCont4_1.func_78793_a(0F, 0F, 0F);
		ArmCont4_1.func_78790_a(-1F, -2.3F, -2F, 4, 1, 4, 0F);
		Belt6 = new ModelRenderer(this, 20, 89);
		Belt6.field_78809_i = true;
		Belt6.func_78793_a(0F, 0F, 0F);
		Belt6.func_78790_a(-5.25F, 6.84F, -2.86F, 1, 1, 1, 0F);
		this.setRotation(Belt6, 0F, 0F, -0.6108652F);
		Mask4 = new ModelRenderer(this, 120, 58);
		Mask4.field_78809_i = true;
		Mask4.func_78793_a(0F, 0F, 0F);
		Mask4.func_78790_a(-4.5F, -3.5F, -4.55F, 3, 1, 1, 0F);
		this.setRotation(Mask4, -0.1745329F, -0.0308923F, 0.2617994F);
		BlackPart5_1 = new ModelRenderer(this, 0, 93);
		BlackPart5_1.func_78793_a(0F, 0F, 0F);
		BlackPart5_1.func_78790_a(0.55F, 9.1F, -3.1F, 1, 1, 3, 0F);
		this.setRotation(BlackPart5_1, 0.1745329F, 0F, 0.2617994F);
		ArmCont1_1 = new ModelRenderer(this, 130, 89);
		ArmCont1_1.func_78793_a(0F, 0F, 0F);
		ArmCont1_1.func_78790_a(-1F, -2F, -2.4F, 4, 7, 1, 0F);
		Eye2 = new ModelRenderer(this, 130, 50);
		Eye2.func_78793_a(0F, 0F, 0F);
		Eye2.func_78790_a(-3F, -4F, -4.05F, 2, 1, 1, 0F);
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0F, 0F, 0F);
		RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
		RedDip8 = new ModelRenderer(this, 27, 50);
		RedDip8.func_78793_a(0F, 0F, 0F);
		RedDip8.func_78790_a(-5.02F, 5.35F, 1.2F, 2, 1, 1, 0F);
		this.setRotation(RedDip8, 0F, 0F, -0.4363323F);
		Cloak2 = new ModelRenderer(this, 71, 80);
		Cloak2.func_78793_a(0F, 0F, 0F);
		Cloak2.func_78790_a(-4.5F, -8F, 3.3F, 9, 8, 1, 0F);
		Belt8 = new ModelRenderer(this, 20, 89);
		Belt8.func_78793_a(0F, 0F, 0F);
		Belt8.func_78790_a(4.25F, 7.14F, -2.86F, 1, 1, 1, 0F);
		this.setRotation(Belt8, 0F, 0F, 0.6108652F);
		Belt12 = new ModelRenderer(this, 0, 73);
		Belt12.field_78809_i = true;
		Belt12.func_78793_a(0F, 0F, 0F);
		Belt12.func_78790_a(2.45F, 9.1F, -2F, 1, 1, 4, 0F);
		this.setRotation(Belt12, 0F, 0F, -0.0872665F);
		Cont3 = new ModelRenderer(this, 30, 65);
		Cont3.func_78793_a(0F, 0F, 0F);
		Cont3.func_78790_a(3.5F, -1.5F, -2.47F, 2, 1, 1, 0F);
		this.setRotation(Cont3, 0F, 0F, 0.4363323F);
		BeltBack3 = new ModelRenderer(this, 0, 73);
		BeltBack3.func_78793_a(0F, 0F, 0F);
		BeltBack3.func_78790_a(-4F, 8.76F, 1.2F, 8, 1, 1, 0F);
		ArmCont2 = new ModelRenderer(this, 99, 93);
		ArmCont2.func_78793_a(0F, 0F, 0F);
		ArmCont2.func_78790_a(-3F, -2F, 1.25F, 4, 3, 1, 0F);
		RedDip7_1 = new ModelRenderer(this, 27, 50);
		RedDip7_1.func_78793_a(0F, 0F, 0F);
		RedDip7_1.func_78790_a(0F, 1F, 1.3F, 1, 6, 1, 0F);
		Belt14 = new ModelRenderer(this, 38, 89);
		Belt14.field_78809_i = true;
		Belt14.func_78793_a(0F, 0F, 0F);
		Belt14.func_78790_a(4.42F, 8.4F, -3.18F, 3, 1, 1, 0F);
		this.setRotation(Belt14, 0.0872665F, 0F, 0.3490658F);
		Belt3 = new ModelRenderer(this, 20, 80);
		Belt3.field_78809_i = true;
		Belt3.func_78793_a(0F, 0F, 0F);
		Belt3.func_78790_a(-0.5F, 8.05F, -2.9F, 1, 3, 1, 0F);

		// Head collects the mask, cloak and eye boxes; Body the belts, cloths and Cont pieces;
		// RightArm the ArmCont and Muscle boxes; LeftArm the MetalPart and ArmCont_1 boxes; and
		// the two legs the RedDip and BlackPart trims. Each part is passed to exactly one parent
		// here.
		Head.func_78792_a(Eye1);
		Body.func_78792_a(Cont2);
		RightLeg.func_78792_a(RedDip7);
		Head.func_78792_a(FrontMask9);
		RightLeg.func_78792_a(RedDip3);
		LeftLeg.func_78792_a(BlackPart1_1);
		Head.func_78792_a(Mask11);
		Body.func_78792_a(Belt19);
		Body.func_78792_a(BeltBack2);
		LeftArm.func_78792_a(MetalPart1);
		LeftArm.func_78792_a(MetalPart5);
		Body.func_78792_a(Belt7);
		Body.func_78792_a(Belt9);
		Body.func_78792_a(Belt11);
		Body.func_78792_a(Cloths4);
		RightArm.func_78792_a(ArmCont3);
		LeftLeg.func_78792_a(RedDip8_1);
		Head.func_78792_a(FrontMask4);
		LeftArm.func_78792_a(ArmCont2_1);
		Body.func_78792_a(Cloths3);
		RightArm.func_78792_a(Muscle1);
		RightLeg.func_78792_a(BlackPart5);
		Body.func_78792_a(Belt16);
		Head.func_78792_a(FrontMask2);
		Body.func_78792_a(Belt13);
		Body.func_78792_a(Belt18);
		LeftLeg.func_78792_a(BlackPart3_1);
		Head.func_78792_a(Cloak4);
		RightLeg.func_78792_a(BlackPart6);
		Body.func_78792_a(Belt20);
		Body.func_78792_a(Cloths5);
		Head.func_78792_a(Cloak5);
		Body.func_78792_a(Belt1);
		Body.func_78792_a(Belt17);
		RightArm.func_78792_a(Muscle3);
		Head.func_78792_a(FrontMask6);
		Body.func_78792_a(Belt15);
		LeftArm.func_78792_a(MetalPart4);
		LeftLeg.func_78792_a(BlackPart2_1);
		Head.func_78792_a(FrontMask3);
		LeftArm.func_78792_a(ArmCont3_1);
		Body.func_78792_a(Belt4);
		RightLeg.func_78792_a(BlackPart1);
		Body.func_78792_a(Cont1);
		RightArm.func_78792_a(ArmCont4);
		RightLeg.func_78792_a(RedDip6);
		LeftLeg.func_78792_a(RedDip3_1);
		LeftLeg.func_78792_a(RedDip4_1);
		RightLeg.func_78792_a(BlackPart4);
		RightArm.func_78792_a(Muscle2);
		RightLeg.func_78792_a(RedDip1);
		LeftArm.func_78792_a(MetalPart2);
		Head.func_78792_a(Mask3);
		RightLeg.func_78792_a(RedDip5);
		RightLeg.func_78792_a(BlackPart3);
		RightArm.func_78792_a(ArmCont5);
		Body.func_78792_a(Cloths1);
		Body.func_78792_a(Cloths2);
		LeftArm.func_78792_a(ArmCont5_1);
		Body.func_78792_a(Belt2);
		Head.func_78792_a(Mask10);
		Head.func_78792_a(Cloak1);
		LeftLeg.func_78792_a(RedDip2_1);
		LeftLeg.func_78792_a(BlackPart6_1);
		Body.func_78792_a(Belt5);
		Head.func_78792_a(Cloak3);
		Head.func_78792_a(FrontMask1);
		LeftArm.func_78792_a(MetalPart6);
		LeftLeg.func_78792_a(RedDip5_1);
		LeftLeg.func_78792_a(RedDip1_1);
		Body.func_78792_a(BeltBack1);
		RightLeg.func_78792_a(RedDip2);
		LeftArm.func_78792_a(MetalPart3);
		Head.func_78792_a(FrontMask7);
		Body.func_78792_a(Belt10);
		LeftLeg.func_78792_a(RedDip6_1);
		RightLeg.func_78792_a(RedDip4);
		RightArm.func_78792_a(ArmCont1);
		LeftLeg.func_78792_a(BlackPart4_1);
		RightLeg.func_78792_a(BlackPart2);
		Body.func_78792_a(Belt21);
		Head.func_78792_a(FrontMask8);
		LeftArm.func_78792_a(ArmCont4_1);
		Body.func_78792_a(Belt6);
		Head.func_78792_a(Mask4);
		LeftLeg.func_78792_a(BlackPart5_1);
		LeftArm.func_78792_a(ArmCont1_1);
		Head.func_78792_a(Eye2);
		RightLeg.func_78792_a(RedDip8);
		Head.func_78792_a(Cloak2);
		Body.func_78792_a(Belt8);
		Body.func_78792_a(Belt12);
		Body.func_78792_a(Cont3);
		Body.func_78792_a(BeltBack3);
		RightArm.func_78792_a(ArmCont2);
		LeftLeg.func_78792_a(RedDip7_1);
		Body.func_78792_a(Belt14);
		Body.func_78792_a(Belt3);
		// The six main parts are passed to inherited fields. renderEyes later draws field_78116_c,
		// to which Head is passed here, and renderCape calls func_78794_c on field_78115_e, to
		// which Body is passed.
		field_78116_c.func_78792_a(Head);
		field_78112_f.func_78792_a(RightArm);
		field_78113_g.func_78792_a(LeftArm);
		field_78123_h.func_78792_a(RightLeg);
		field_78124_i.func_78792_a(LeftLeg);
		field_78115_e.func_78792_a(Body);
	}
	

	/**
	 * Three cases: an unmorphed player is drawn translucent or opaque and gets eyes; a morphed
	 * player gets nothing; any other entity gets the model and cape but no eye pass. In every
	 * drawing case the order is super, then func_78087_a with the same arguments, then renderCape
	 * with length 24.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			// A morphed player fails this test and reaches no other branch, so no model, cape or
			// eyes are drawn for them here.
			if(!MorphHelper.isMorphed(player))
			{
				if (PlayerHelper.isTransparent(player))
				{
					// Blending is enabled with source-alpha factors before the color is set, so
					// the alpha chosen below applies to the inherited model and the cape. The
					// glPushMatrix/glPopMatrix pair brackets only those draws.
					GL11.glPushMatrix();
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// A positive stored TRANSPARENCY is the alpha. Zero or below gives alpha 0, which
					// with this blend draws nothing.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue() > 0.0F ? LegendsProperties.TRANSPARENCY.get(player).floatValue() : 0.0F);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
					// Length 24 gives each of the 200 strips a height of 24 × 0.0625 / 200 =
					// 0.0075, a total cape length of 1.5, and a texture span of 24/32 = 0.75 of
					// the sheet height.
					ModelExecutioner.renderCape((ModelPlayer) this, entity, 24);
					GL11.glPopMatrix();
					// MAG_TELEPORT above 0 selects renderBlackEyes; 0 or less selects renderEyes.
					// The eye pass runs after glPopMatrix, outside the transparency push, and ends
					// by disabling blending.
					if (LegendsProperties.MAG_TELEPORT.get(player) > 0)
						this.renderBlackEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					else this.renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);	            		
				}
				else
				{
					// The opaque branch turns blending off before drawing, so blending left on by
					// an earlier draw does not carry into this model. Otherwise it makes the same
					// calls as the translucent branch, without the push, pop or color.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
					ModelExecutioner.renderCape((ModelPlayer) this, entity, 24);
					if (LegendsProperties.MAG_TELEPORT.get(player) > 0)
						this.renderBlackEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					else this.renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);	
				}
			}
		}
		else
		{
			// Entities that are not players, such as EntityStand, skip the morph and transparency
			// checks and get no eye pass. renderCape itself decides by type whether a cape
			// appears.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			ModelExecutioner.renderCape((ModelPlayer)  this, entity, 24);
		}
	}

	
	/**
	 * Writes the three angle fields of a part directly. This replaces any earlier values rather
	 * than adding to them, so a second call on the same part keeps only its own angles.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	/**
	 * renderCape is static and reads only armorSlot and field_78115_e from the model it is given.
	 * capeLength sets both geometry and texture: 24 gives 1.5 units of cape and 0.75 of the
	 * texture height. An entity that is neither EntityPlayer nor EntityStand falls through both
	 * branches, and nothing is drawn.
	 */
	public static void renderCape(ModelPlayer modelPlayer, Entity player, int capeLength) {

		Minecraft mc = Minecraft.func_71410_x();
		// Only a model whose armorSlot is 1 continues. Any other value returns before a texture is
		// bound or a matrix is pushed, so nothing needs undoing.
		if (modelPlayer.armorSlot != 1) return;

		float modelScale = 0.0625F;
		// --- Capes ---
		if (player instanceof EntityPlayer) {
			EntityPlayer characterPlayer = (EntityPlayer) player;
			LegendsHelper.getCharacterFromArmor(characterPlayer, 2);
			// The player branch reads its stack from func_82169_q(2). A null stack skips the whole
			// cape, leaving GL state unchanged.
			if (characterPlayer.func_82169_q(2) != null) {
				ItemStack armor = characterPlayer.func_82169_q(2);
				int levelDamage = 0;
				// Both thresholds use integer division. With func_77958_k = 100 they are 50 and 50
				// + 25 = 75, so func_77960_j of 80 gives level 2, 60 gives 1, and 50 gives 0. With
				// func_77958_k = 7 they are 3 and 3 + 1 = 4, so 5 gives level 2 and 4 gives level
				// 1.
				if (armor.func_77960_j() > armor.func_77958_k() / 2 + armor.func_77958_k() / 4)
					levelDamage = 2;
				else if (armor.func_77960_j() > armor.func_77958_k() / 2)
					levelDamage = 1;
				
				
				// Levels 1 and 2 pass cape1 and cape2 to func_110577_a. Level 0 falls to the else
				// and passes cape0.
				if (levelDamage == 1) mc.field_71446_o.func_110577_a(cape1);
				else if (levelDamage == 2)mc.field_71446_o.func_110577_a(cape2);
				else mc.field_71446_o.func_110577_a(cape0);
				
				final Tessellator t = Tessellator.field_78398_a;
				// This outer push, paired with the glPopMatrix at the end of the branch, undoes
				// every translate and rotate below, including the 200 per-strip steps in each
				// pass. Face culling is turned on here and off again at the end.
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				modelPlayer.field_78115_e.func_78794_c(modelScale);
				
				// For capeLength 24: width = 14 × 0.0625 = 0.875, and height, which is one strip,
				// = 24 × 0.0625 / 200 = 0.0075. partialTicks comes from
				// LegendsClientEventHandler.renderTick and drives every interpolation below.
				float u = 0;
				float v = 0;
				int tWidth = 14;
				float divisor = 200.0F;
				float width = tWidth * modelScale;
				float height = (capeLength * modelScale) / divisor;
				float partialTicks = LegendsClientEventHandler.renderTick;
				GL11.glTranslatef(0F, -0.01F, 0.14F);

				// Each of xPos, yPos and zPos is one interpolated set of player fields minus the
				// interpolated player position fields, giving per-axis offsets that feed the
				// swing. Every blend has the form prev + (cur − prev) × partialTicks.
				double xPos = (characterPlayer.field_71091_bM + (characterPlayer.field_71094_bP - characterPlayer.field_71091_bM) * partialTicks) - (characterPlayer.field_70169_q + (characterPlayer.field_70165_t - characterPlayer.field_70169_q) * partialTicks);
				double yPos = (characterPlayer.field_71096_bN + (characterPlayer.field_71095_bQ - characterPlayer.field_71096_bN) * partialTicks) - (characterPlayer.field_70167_r + (characterPlayer.field_70163_u - characterPlayer.field_70167_r) * partialTicks);
				double zPos = (characterPlayer.field_71097_bO + (characterPlayer.field_71085_bR - characterPlayer.field_71097_bO) * partialTicks) - (characterPlayer.field_70166_s + (characterPlayer.field_70161_v - characterPlayer.field_70166_s) * partialTicks);
				// playerAngle is interpolated, then multiplied by π/180 before yawSin and yawCos
				// are taken. yawCos is negated, so flap is the x/z offset dotted with (yawSin,
				// yawCos) and scaled by 100.
				float playerAngle = characterPlayer.field_70760_ar + (characterPlayer.field_70761_aq - characterPlayer.field_70760_ar) * partialTicks;
				double yawSin = MathHelper.func_76126_a(playerAngle * (float) Math.PI / 180.0F);
				double yawCos = -MathHelper.func_76134_b(playerAngle * (float) Math.PI / 180.0F);
				// oscillation starts at ten times yPos, gains a term scaled by 32 and by the
				// interpolated yawScale, then has flap/3 added. The sum is passed through
				// func_76131_a with 0.0 and 110.0. For example, yPos 0.5 with flap 30 and no other
				// term gives 5 + 10 = 15, and the factor below is 15/100 = 0.15.
				float oscillation = (float) yPos * 10.0F;
				final float flap = (float) (xPos * yawSin + zPos * yawCos) * 100.0F;
				float yawScale = characterPlayer.field_71107_bF + (characterPlayer.field_71109_bG - characterPlayer.field_71107_bF) * partialTicks;
				oscillation += MathHelper.func_76126_a((characterPlayer.field_70141_P + (characterPlayer.field_70140_Q - characterPlayer.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawScale;
				oscillation = MathHelper.func_76131_a(flap / 3.0F + oscillation, 0.0F, 110.0F);
				
				float oscillationFactorcapeLength = oscillation / 100.0F;
				float capeLengthFactored = capeLength / 32.0F;
				float textureWidthfactored = tWidth / 64.0F;
				float swingModif = 0.95F;
				
				// When PlayerHelper.isFlying and func_70093_af are both true, the cape root moves
				// 0.015 along z and tips −28 degrees about x before the swing rotation.
				if (PlayerHelper.isFlying(characterPlayer) && characterPlayer.func_70093_af()) {
					GL11.glTranslatef(0F, 0.00F, 0.015F);
					GL11.glRotatef(-28.0F, 1.0f, 0.0f, 0.0f);
				}
				// Base swing about x: caza = (6 + oscillation) × 0.95 + 6. At oscillation 0 this
				// is 11.7 degrees; at 110 it is 116.2, which the non-negative case caps at 90.
				// When field_70701_bs is negative, the uncapped value plus 20 is used, so 110
				// gives 136.2. Without capeMovement the cape hangs at a fixed 5 degrees.
				if (PlayerHelper.capeMovement(characterPlayer)) {
					float caza = (6.0F + oscillation) * swingModif + 6.0F;
					if (characterPlayer.field_70701_bs < 0.0F)
						GL11.glRotatef((6.0F + oscillation) * swingModif + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
					else
						GL11.glRotatef(caza > 90 ? 90 : caza, 1.0F, 0.0F, 0.0F);
				} else
					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

				// Two passes draw the two faces. Pass 0 maps u from 0 to 14/64 = 0.21875 and pass
				// 1 from 0.21875 to 0.4375, with vertices in opposite winding, so under culling
				// each face shows from one side only. The inner push and pop make both passes
				// start from the same root and bend alike.
				for (int i = 0; i < 2; i++) {
					GL11.glPushMatrix();

					// swingModif is the constant 0.95 in this branch, so this test passes and the
					// strip loop runs.
					if (swingModif > 0.0F) {
						// Each of the 200 strips first adds a small x rotation and, after drawing,
						// moves down by height, so rotations build up along the cape. With
						// capeMovement and field_70701_bs not negative, the step is cos(2f) × f ×
						// 0.95 / 1.5 with f = oscillation/100, floored at 0. f = 0.5 gives about
						// 0.171 degrees per strip, about 34 over the whole cape; f = 1.1 makes the
						// cosine negative, so the step is 0. The other two cases use cos(2.0),
						// which is negative: about −0.033 per strip when field_70701_bs is
						// negative and about −0.049 without capeMovement.
						for (int y = 0; y < divisor; ++y) {
							if (PlayerHelper.capeMovement(characterPlayer)) {
								float caza2 = ((float) Math.cos(oscillationFactorcapeLength * 2.0F) * oscillationFactorcapeLength / 1.0F * swingModif / 1.5F);
								if (characterPlayer.field_70701_bs < 0.0F)
									GL11.glRotatef((float) Math.cos(2.0D) * swingModif / 12.0F, 1.0F, 0.0F, 0.0F);
								else GL11.glRotatef(caza2 < 0 ? 0 : caza2, 1.0F, 0.0F, 0.0F);
							} else GL11.glRotatef((float) Math.cos(2.0D) * swingModif / 8.0F, 1.0F, 0.0F, 0.0F);
							t.func_78382_b();
							if (i == 0) {
								// Each strip is a quad 0.875 wide and 0.0075 high. Its v range
								// runs from y to y + 1 times 0.75/200 = 0.00375, so strip 199 ends
								// at v 0.75, the full capeLength/32 of the texture height.
								t.func_78374_a(width / 2, 0.0D, 0.0D, u, v + capeLengthFactored / divisor * y);
								t.func_78374_a(width / 2, height, 0.0D, u, v + capeLengthFactored / divisor * (y + 1));
								t.func_78374_a(-width / 2, height, 0.0D, u + textureWidthfactored, v + capeLengthFactored / divisor * (y + 1));
								t.func_78374_a(-width / 2, 0.0D, 0.0D, u + textureWidthfactored, v + capeLengthFactored / divisor * y);
							} else {
								t.func_78374_a(-width / 2, height, 0.0D, u + textureWidthfactored, v + capeLengthFactored / divisor * (y + 1));
								t.func_78374_a(width / 2, height, 0.0D, u + textureWidthfactored * 2.0F, v + capeLengthFactored / divisor * (y + 1));
								t.func_78374_a(width / 2, 0.0D, 0.0D, u + textureWidthfactored * 2.0F, v + capeLengthFactored / divisor * y);
								t.func_78374_a(-width / 2, 0.0D, 0.0D, u + textureWidthfactored, v + capeLengthFactored / divisor * y);
							}
							t.func_78381_a();
							GL11.glTranslatef(0.0F, height, 0.0F);
						}
					}
					GL11.glPopMatrix();
				}
				// Culling is switched off and the outer matrix popped, reversing the setup at the
				// top of this branch.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}
		
		else
		if (player instanceof EntityStand) {
			// The stand branch reads its stack from func_71124_b(3) rather than slot 2. It uses
			// the same integer damage thresholds and the same three textures.
			EntityStand characterPlayer = (EntityStand) player;
			if (characterPlayer.func_71124_b(3) != null) {
				ItemStack armor = characterPlayer.func_71124_b(3);
				int levelDamage = 0;
				if (armor.func_77960_j() > armor.func_77958_k() / 2 + armor.func_77958_k() / 4)
					levelDamage = 2;
				else if (armor.func_77960_j() > armor.func_77958_k() / 2)
					levelDamage = 1;
				
				
				if (levelDamage == 1) mc.field_71446_o.func_110577_a(cape1);
				else if (levelDamage == 2)mc.field_71446_o.func_110577_a(cape2);
				else mc.field_71446_o.func_110577_a(cape0);
				
				final Tessellator t = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				modelPlayer.field_78115_e.func_78794_c(modelScale);
				
				float u = 0;
				float v = 0;
				int tWidth = 14;
				float divisor = 200.0F;
				float width = tWidth * modelScale;
				float height = (capeLength * modelScale) / divisor;
				float partialTicks = LegendsClientEventHandler.renderTick;
				GL11.glTranslatef(0F, -0.01F, 0.14F);
				
				float capeLengthFactored = capeLength / 32.0F;
				float textureWidthfactored = tWidth / 64.0F;
				// 1 − Math.min(0.0, 1.0) is 1 − 0 = 1, so swingModif is 1 and the strip loop below
				// runs.
				float swingModif = 1 - Math.min(0.0F, 1.0F);
				
				// Stands show a still cape
				GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
				
				// The same two passes of 200 strips as the player branch, but with no per-strip
				// rotation. The stand's cape is a flat panel 1.5 long, tilted by the fixed 5
				// degrees.
				for (int i = 0; i < 2; i++)
				{
					GL11.glPushMatrix();
					
					if (swingModif > 0.0F)
					{
						for (int y = 0; y < divisor; ++y)
						{
							t.func_78382_b();	            			
							if (i == 0)
							{
								t.func_78374_a(width / 2, 0.0D, 0.0D, u, v + capeLengthFactored / divisor * y);
								t.func_78374_a(width / 2, height, 0.0D, u, v + capeLengthFactored / divisor * (y + 1));
								t.func_78374_a(-width / 2, height, 0.0D, u + textureWidthfactored, v + capeLengthFactored / divisor * (y + 1));
								t.func_78374_a(-width / 2, 0.0D, 0.0D, u + textureWidthfactored, v + capeLengthFactored / divisor * y);
							}
							else
							{
								t.func_78374_a(-width / 2, height, 0.0D, u + textureWidthfactored, v + capeLengthFactored / divisor * (y + 1));
								t.func_78374_a(width / 2, height, 0.0D, u + textureWidthfactored * 2.0F, v + capeLengthFactored / divisor * (y + 1));
								t.func_78374_a(width / 2, 0.0D, 0.0D, u + textureWidthfactored * 2.0F, v + capeLengthFactored / divisor * y);
								t.func_78374_a(-width / 2, 0.0D, 0.0D, u + textureWidthfactored, v + capeLengthFactored / divisor * y);
							}
							t.func_78381_a();
							GL11.glTranslatef(0.0F, height, 0.0F);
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
	 * renderEyes draws field_78116_c and field_78114_d a second time with the eyes texture bound,
	 * over the model already drawn. It records the bound texture id first and rebinds it at the
	 * end, so whatever draws next finds the texture it had before. Depth writes are off during the
	 * pass, so the overlay leaves the depth buffer unchanged.
	 */
	public void renderEyes(Entity parEntity, float parLimbSwing, float parLimbSwingAmount, float parAgeInTicks, float parNetHeadYaw, float parHeadPitch, float parScale)
	{
		int savedTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		
		mc.field_71446_o.func_110577_a(eyes);
		GL11.glPushMatrix();

		// PlayerRenderHelper.setRotationAngles is given this model and the same pose arguments as
		// the main draw, before the parts are drawn again.
		PlayerRenderHelper.setRotationAngles(this, parLimbSwing, parLimbSwingAmount, parAgeInTicks, parNetHeadYaw, parHeadPitch, parScale, parEntity);
		GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// 0.003921569 is 1/255, so any texel with nonzero alpha passes. The threshold is set back
		// to 0.1 afterwards.
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
		// Lighting is disabled and LegendsRenderHelper.setLighting(61680) is applied only around
		// the two part draws. resetLighting and re-enabling lighting follow directly after, before
		// the texture and alpha threshold are restored.
		GL11.glDisable(GL11.GL_LIGHTING);
		LegendsRenderHelper.setLighting(61680);
		field_78116_c.func_78785_a(0.0625F);
	    field_78114_d.func_78785_a(0.0625F);
    	LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		// The texture saved at entry is rebound with a raw glBindTexture, so the pass ends with
		// the same binding it started with, whatever func_110577_a bound for the eyes.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, savedTexture);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		// Depth writes are switched back on last, after the pop, undoing the glDepthMask(false)
		// set before the draws.
		GL11.glDepthMask(true);
	}
	/**
	 * renderBlackEyes repeats renderEyes step for step, with black_eyes bound instead of eyes. A
	 * change to the GL setup or the restore order in one method should be made in the other too.
	 */
	public void renderBlackEyes(Entity parEntity, float parLimbSwing, float parLimbSwingAmount, float parAgeInTicks, float parNetHeadYaw, float parHeadPitch, float parScale)
	{
		int savedTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		
		mc.field_71446_o.func_110577_a(black_eyes);
		GL11.glPushMatrix();

		PlayerRenderHelper.setRotationAngles(this, parLimbSwing, parLimbSwingAmount, parAgeInTicks, parNetHeadYaw, parHeadPitch, parScale, parEntity);
		GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
		GL11.glDisable(GL11.GL_LIGHTING);
		LegendsRenderHelper.setLighting(61680);
		// The same two inherited parts at the same scale 0.0625 as renderEyes, so the black
		// overlay covers exactly what the normal eye overlay covers.
		field_78116_c.func_78785_a(0.0625F);
	    field_78114_d.func_78785_a(0.0625F);
    	LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, savedTexture);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		GL11.glDepthMask(true);
	}
	
}
