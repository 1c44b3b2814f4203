/*
 * Builds and draws an armor model for a player-shaped body. The constructor assembles many small
 * textured boxes and hangs them on the inherited head, body, arm and leg parts, so they follow
 * whatever pose those parts are given. The render entry point poses the limbs and draws the part
 * tree through the superclass. It then adds two capes built from many thin strips and, for players
 * with an item in armor index 2, logo and hood overlays at reduced alpha. Both cape routines pick
 * one of three textures by how worn the armor item is, anchor to the body part, and stack 200 thin
 * quads whose small per-strip tilts add up to a curve. For players, that curve is driven by
 * interpolated motion, using a partial-tick value kept by the client event handler. Nothing is
 * drawn for a player whose size differs from its default.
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

public class ModelShazamDCEU extends ModelPlayer {

	/**
	 * Three cape textures shared by both cape routines, chosen each frame by the armor item's
	 * damage: cape0 up to half of its maximum damage, cape1 past half, cape2 past three quarters.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/shazam/dceu/shazam_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/shazam/dceu/shazam_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/shazam/dceu/shazam_cape_2.png");
	/**
	 * Overlay textures for renderLogo and renderHood; they are not bound to dedicated boxes but
	 * drawn over the whole body and arm part trees.
	 */
	private static ResourceLocation logo = new ResourceLocation("sum:textures/models/armors/shazam/dceu/logo.png");
	private static ResourceLocation hood = new ResourceLocation("sum:textures/models/armors/shazam/dceu/hood.png");
    /**
     * Custom copies of the six limb boxes. Each gets a zero pivot and is hung under the matching
     * inherited biped part at the end of the constructor, so it has no pose of its own and simply
     * moves with its parent.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer LeftLeg;
    public ModelRenderer RightLeg;
    public ModelRenderer Cape;
    public ModelRenderer Cloak1;
    public ModelRenderer Cloak4;
    public ModelRenderer Cloak3;
    public ModelRenderer Cloak2;
    public ModelRenderer Cloak5;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Abs01;
    public ModelRenderer Abs02;
    public ModelRenderer Abs03;
    public ModelRenderer Abs04;
    public ModelRenderer Abs05;
    public ModelRenderer Abs06;
    /**
     * The only part created in its field initializer; field initializers run after the superclass
     * constructor and before the constructor body, where its pivot and box are set like every
     * other part's.
     */
    public ModelRenderer Logo1 = new ModelRenderer(this, 0, 60);
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Lightning1;
    public ModelRenderer Lightning2;
    public ModelRenderer Lightning3;
    public ModelRenderer Lightning4;
    public ModelRenderer Logo7;
    public ModelRenderer Lightning5;
    public ModelRenderer Lightning6;
    public ModelRenderer C1;
    public ModelRenderer C2;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt10;
    public ModelRenderer Belt12;
    public ModelRenderer Belt13;
    public ModelRenderer BodyFix1;
    public ModelRenderer BodyFix2;
    public ModelRenderer C3;
    public ModelRenderer Lightning7;
    public ModelRenderer Lightning8;
    public ModelRenderer Lightning10;
    public ModelRenderer Lightning11;
    public ModelRenderer Lightning12;
    public ModelRenderer Lightning13;
    public ModelRenderer Logo9;
    public ModelRenderer Lightning15;
    public ModelRenderer Lightning14;
    public ModelRenderer Logo10;
    public ModelRenderer BodyFix3;
    public ModelRenderer C4;
    public ModelRenderer Logo11;
    public ModelRenderer Lightning12_1;
    public ModelRenderer BodyFix4;
    public ModelRenderer Belt14;
    public ModelRenderer Belt15;
    public ModelRenderer Belt16;
    public ModelRenderer Belt17;
    public ModelRenderer Belt19;
    public ModelRenderer Belt20;
    public ModelRenderer BodyFix5;
    public ModelRenderer BodyFix6;
    public ModelRenderer BodyFix7;
    public ModelRenderer BodyFix8;
    public ModelRenderer Beltnew;
    public ModelRenderer Belt21;
    public ModelRenderer Belt22;
    public ModelRenderer Belt26;
    public ModelRenderer Belt27;
    public ModelRenderer Belt28;
    public ModelRenderer Belt29;
    public ModelRenderer Belt30;
    public ModelRenderer Belt31;
    public ModelRenderer Belt32;
    public ModelRenderer Belt23;
    public ModelRenderer Belt33;
    public ModelRenderer Belt34;
    public ModelRenderer LogoMMMM1;
    public ModelRenderer HeadCloakDown;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer GoldRist1;
    public ModelRenderer GoldRist4;
    public ModelRenderer GoldRist2;
    public ModelRenderer GoldRist3;
    public ModelRenderer GoldBlue3;
    public ModelRenderer GoldBlue6;
    public ModelRenderer GoldBlue10;
    public ModelRenderer GoldRist5;
    public ModelRenderer GoldBlue12;
    public ModelRenderer GoldBlue14;
    public ModelRenderer GoldBlue13;
    public ModelRenderer GoldRist6;
    public ModelRenderer GoldRist7;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer GoldRist1_1;
    public ModelRenderer GoldRist2_1;
    public ModelRenderer GoldRist4_1;
    public ModelRenderer GoldRist3_1;
    public ModelRenderer GoldBlue3_1;
    public ModelRenderer GoldBlue6_1;
    public ModelRenderer GoldBlue10_1;
    public ModelRenderer GoldRist5_1;
    public ModelRenderer GoldBlue12_1;
    public ModelRenderer GoldBlue14_1;
    public ModelRenderer GoldBlue13_1;
    public ModelRenderer GoldRist6_1;
    public ModelRenderer GoldRist7_1;
    public ModelRenderer FootLight1;
    public ModelRenderer FootLight3;
    public ModelRenderer FootLight2;
    public ModelRenderer FootLight4;
    public ModelRenderer FootLight5;
    public ModelRenderer FootLight6;
    public ModelRenderer FootLight7;
    public ModelRenderer FootLight1_1;
    public ModelRenderer FootLight2_1;
    public ModelRenderer FootLight3_1;
    public ModelRenderer FootLight4_1;
    public ModelRenderer FootLight5_1;
    public ModelRenderer FootLight6_1;
    public ModelRenderer FootLight7_1;
    /**
     * Attached as a child of Cape, so its own 11-degree X tilt is applied on top of Cape's
     * 11-degree tilt, giving 22 degrees relative to Cape's parent.
     */
    public ModelRenderer SecondCape;

    /**
     * Hands expand and three fixed values to the superclass, then builds every decoration box in
     * the same steps: create it with a texture offset into the shared sheet, set a zero pivot with
     * func_78793_a, and add a single box with func_78790_a (corner x, y, z, integer width, height,
     * depth). Some boxes also get a fixed rotation or the mirror flag. Creation order does not
     * matter. Each part only has to exist before the attachment block below refers to it.
     */
    public ModelShazamDCEU(float expand) {
        super(expand, 0, 150, 100);
        // The box spans x -2.5 to 2.5 at y 0.5 and starts at z -2.42, so it sticks out 0.42 units
        // in front of the body's front face at z -2 instead of lying flush with it.
        Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo1.func_78790_a(-2.5F, 0.5F, -2.42F, 5, 1, 1, 0.0F);
        // The BodyFix pieces are one-unit blocks at the body's side edges; here x runs 2.98 to
        // 3.98, just inside the body's edge at x 4, with texture offset 20, 25.
        BodyFix1 = new ModelRenderer(this, 20, 25);
        BodyFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix1.func_78790_a(2.98F, 8.2F, -2.05F, 1, 1, 1, 0.0F);
        GoldRist6 = new ModelRenderer(this, 20, 70);
        GoldRist6.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist6.func_78790_a(2.08F, 4.08F, -1.25F, 1, 1, 1, 0.0F);
        // Angles are in radians: 0.43633232 is 25 degrees about X. setRotateAngle only writes the
        // three angle fields, so it can run any time after the part is created.
        setRotateAngle(GoldRist6, 0.43633232F, 0.0F, 0.0F);
        Lightning12_1 = new ModelRenderer(this, 20, 50);
        Lightning12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning12_1.func_78790_a(-1.6F, 2.3F, -2.52F, 2, 1, 1, 0.0F);
        setRotateAngle(Lightning12_1, 0.0F, 0.0F, -0.2617994F);
        GoldRist5 = new ModelRenderer(this, 20, 70);
        GoldRist5.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist5.func_78790_a(2.15F, 3.8F, -1.5F, 1, 1, 3, 0.0F);
        // The Logo pieces share texture offset 0, 60 and together form a flat emblem on the chest
        // front. Logo7 and Logo11 further down are a left/right pair tilted 15 degrees about Y and
        // 25 degrees about Z in opposite directions.
        Logo7 = new ModelRenderer(this, 0, 60);
        Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo7.func_78790_a(2.42F, 0.3F, -1.84F, 1, 4, 1, 0.0F);
        setRotateAngle(Logo7, 0.0F, 0.2617994F, 0.43633232F);
        Lightning14 = new ModelRenderer(this, 20, 50);
        Lightning14.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning14.func_78790_a(2.67F, 2.75F, -1.63F, 1, 1, 1, 0.0F);
        setRotateAngle(Lightning14, 0.0F, 0.2617994F, 0.6981317F);
        GoldRist3 = new ModelRenderer(this, 20, 70);
        // The mirror flag is set before func_78790_a because the box reads it when it is built;
        // setting it afterwards would leave this box's texture unflipped.
        GoldRist3.field_78809_i = true;
        GoldRist3.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist3.func_78790_a(-1.0F, 4.5F, 1.1F, 4, 4, 1, 0.0F);
        // Belt27 and Belt32 are a mirrored pair on opposite hips. For a one-unit box the mirrored
        // start is -x-1, so 4.78 becomes -5.78, and the Y and Z angles of plus or minus 25 degrees
        // swap sign.
        Belt27 = new ModelRenderer(this, 40, 23);
        Belt27.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt27.func_78790_a(4.78F, 7.4F, -4.73F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt27, 0.0F, -0.43633232F, 0.43633232F);
        Abs04 = new ModelRenderer(this, 0, 44);
        Abs04.field_78809_i = true;
        Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs04.func_78790_a(0.3F, 5.3F, -2.1F, 2, 1, 1, 0.0F);
        // GoldBlue10 sits on the left arm and GoldBlue10_1 on the right. The pair mirrors across
        // the arm axis: x -1.79 on one side, 0.79 on the other, with 5-degree Z tilts of opposite
        // sign.
        GoldBlue10 = new ModelRenderer(this, 3, 19);
        GoldBlue10.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue10.func_78790_a(-1.79F, 7.16F, -1.0F, 1, 1, 2, 0.0F);
        setRotateAngle(GoldBlue10, 0.0F, 0.0F, -0.08726646F);
        Logo6 = new ModelRenderer(this, 0, 60);
        Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo6.func_78790_a(-0.2F, 4.12F, -2.42F, 1, 1, 1, 0.0F);
        Lightning8 = new ModelRenderer(this, 20, 50);
        Lightning8.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning8.func_78790_a(-1.35F, 2.75F, -2.51F, 1, 2, 1, 0.0F);
        setRotateAngle(Lightning8, 0.0F, 0.0F, -0.2617994F);
        Belt34 = new ModelRenderer(this, 40, 42);
        Belt34.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt34.func_78790_a(-0.96F, 9.5F, -2.14F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt34, 0.0F, -0.2617994F, 0.0F);
        Lightning13 = new ModelRenderer(this, 20, 50);
        Lightning13.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning13.func_78790_a(-0.74F, 0.8F, -2.52F, 2, 1, 1, 0.0F);
        GoldBlue10_1 = new ModelRenderer(this, 3, 19);
        GoldBlue10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue10_1.func_78790_a(0.79F, 7.16F, -1.0F, 1, 1, 2, 0.0F);
        setRotateAngle(GoldBlue10_1, 0.0F, 0.0F, 0.08726646F);
        Belt33 = new ModelRenderer(this, 40, 23);
        Belt33.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt33.func_78790_a(-6.42F, 7.0F, -5.03F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt33, 0.0F, 0.43633232F, -0.43633232F);
        // A 4x12x4 leg box starting at its own pivot. Placement comes entirely from the inherited
        // right-leg part it is attached to, so the pivot here is zero.
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        BodyFix2 = new ModelRenderer(this, 20, 25);
        BodyFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix2.func_78790_a(-3.98F, 8.5F, -2.05F, 1, 1, 1, 0.0F);
        GoldRist7 = new ModelRenderer(this, 20, 70);
        GoldRist7.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist7.func_78790_a(2.08F, 4.08F, 0.25F, 1, 1, 1, 0.0F);
        setRotateAngle(GoldRist7, -0.43633232F, 0.0F, 0.0F);
        // Cloak1, Cloak3, Cloak4, Cloak2 and Cloak5 are attached to Head and surround the head box
        // (x -4..4, y -8..0, z -4..4). Cloak1 covers x 3.6..4.6 and Cloak3 x -4.6..-3.6. Further
        // down, Cloak4 lies across the top at y -8.45 and Cloak2 across the back at z 3.42. They
        // turn with the head's yaw and pitch.
        Cloak1 = new ModelRenderer(this, 70, 50);
        Cloak1.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak1.func_78790_a(3.6F, -8.0F, -3.9F, 1, 8, 8, 0.0F);
        GoldBlue13_1 = new ModelRenderer(this, 20, 50);
        GoldBlue13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue13_1.func_78790_a(-3.79F, 7.16F, -1.0F, 1, 1, 2, 0.0F);
        setRotateAngle(GoldBlue13_1, 0.0F, 0.0F, -0.08726646F);
        // Right-arm copy of GoldRist6. For a one-unit box the mirrored start is -x-1, so 2.08
        // becomes -3.08; the 25-degree X tilt is kept because a left/right mirror does not change
        // the sign of an X rotation.
        GoldRist6_1 = new ModelRenderer(this, 20, 70);
        GoldRist6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist6_1.func_78790_a(-3.08F, 4.08F, -1.25F, 1, 1, 1, 0.0F);
        setRotateAngle(GoldRist6_1, 0.43633232F, 0.0F, 0.0F);
        Cloak3 = new ModelRenderer(this, 94, 50);
        Cloak3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak3.func_78790_a(-4.6F, -8.0F, -3.9F, 1, 8, 8, 0.0F);
        GoldRist4_1 = new ModelRenderer(this, 20, 70);
        GoldRist4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist4_1.func_78790_a(0.1F, 4.5F, -2.0F, 1, 4, 4, 0.0F);
        C1 = new ModelRenderer(this, 4, 60);
        C1.func_78793_a(0.0F, 0.0F, 0.0F);
        C1.func_78790_a(2.39F, 0.12F, -2.35F, 1, 1, 1, 0.0F);
        Belt26 = new ModelRenderer(this, 40, 23);
        Belt26.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt26.func_78790_a(4.18F, 7.8F, -4.43F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt26, 0.0F, -0.43633232F, 0.43633232F);
        // Belt6 turns -15 degrees about Y and 5 degrees about Z; Belt34 and Beltnew are its
        // neighbours at the buckle, all using texture offset 40, 42.
        Belt6 = new ModelRenderer(this, 40, 42);
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(0.1F, 9.75F, -2.39F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt6, 0.0F, -0.2617994F, 0.08726646F);
        // Belt2 and Belt1 tilt 8 degrees about Z in opposite directions, forming a shallow V
        // across the front of the waist. Belt19 and Belt20 do the same across the back at z about
        // 1.13.
        Belt2 = new ModelRenderer(this, 20, 43);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-2.72F, 9.3F, -2.12F, 4, 1, 1, 0.0F);
        setRotateAngle(Belt2, 0.0F, 0.0F, 0.13962634F);
        Muscle2 = new ModelRenderer(this, 43, 22);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-0.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        Belt19 = new ModelRenderer(this, 20, 43);
        Belt19.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt19.func_78790_a(-2.73F, 9.28F, 1.13F, 5, 1, 1, 0.0F);
        setRotateAngle(Belt19, 0.0F, 0.0F, 0.13962634F);
        Abs01 = new ModelRenderer(this, 0, 44);
        Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs01.func_78790_a(-2.3F, 5.3F, -2.1F, 2, 1, 1, 0.0F);
        // The Y angle of about 0.0043 radians is roughly a quarter of a degree, a barely visible
        // twist on the strip that closes the hood shell at the back of the neck.
        Cloak5 = new ModelRenderer(this, 94, 75);
        Cloak5.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak5.func_78790_a(-4.5F, -0.78F, 0.1F, 9, 1, 4, 0.0F);
        setRotateAngle(Cloak5, 0.0F, -0.0043416177F, 0.0F);
        // FootLight4 to FootLight7 and their _1 copies use identical coordinates and the same
        // -40-degree X tilt on both legs, so the two legs get the same pattern here. FootLight1 to
        // FootLight3 are mirrored instead, for example x 0.3 on the left leg and -1.3 on the
        // right.
        FootLight7_1 = new ModelRenderer(this, 2, 38);
        FootLight7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLight7_1.func_78790_a(1.05F, 6.4F, 3.73F, 1, 1, 1, 0.0F);
        setRotateAngle(FootLight7_1, -0.6981317F, 0.0F, 0.0F);
        Abs03 = new ModelRenderer(this, 0, 44);
        Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs03.func_78790_a(-2.3F, 8.3F, -2.1F, 2, 1, 1, 0.0F);
        Belt29 = new ModelRenderer(this, 40, 23);
        Belt29.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt29.func_78790_a(-5.38F, 8.6F, -4.52F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt29, 0.0F, 0.43633232F, -0.43633232F);
        // The Muscle pieces sit on the upper arms: one box each on the outer side, front and back.
        // The mirrored ones carry flipped texture mapping so left and right read as reflections.
        Muscle5 = new ModelRenderer(this, 44, 21);
        Muscle5.field_78809_i = true;
        Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle5.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        GoldBlue3_1 = new ModelRenderer(this, 3, 19);
        GoldBlue3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue3_1.func_78790_a(0.57F, 4.57F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue3_1, 0.0F, 0.0F, 0.08726646F);
        Belt20 = new ModelRenderer(this, 20, 43);
        Belt20.field_78809_i = true;
        Belt20.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt20.func_78790_a(-2.27F, 9.28F, 1.15F, 5, 1, 1, 0.0F);
        setRotateAngle(Belt20, 0.0F, 0.0F, -0.13962634F);
        GoldRist1_1 = new ModelRenderer(this, 20, 70);
        GoldRist1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist1_1.func_78790_a(-3.0F, 4.5F, -2.1F, 4, 4, 1, 0.0F);
        Belt23 = new ModelRenderer(this, 40, 23);
        Belt23.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt23.func_78790_a(-6.58F, 7.75F, -5.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt23, 0.0F, 0.43633232F, -0.43633232F);
        FootLight2_1 = new ModelRenderer(this, 0, 50);
        FootLight2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLight2_1.func_78790_a(-1.24F, 7.74F, -3.68F, 1, 1, 2, 0.0F);
        setRotateAngle(FootLight2_1, 0.2617994F, -0.040142573F, 0.08726646F);
        Muscle4 = new ModelRenderer(this, 44, 22);
        Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle4.func_78790_a(-2.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
        GoldRist2 = new ModelRenderer(this, 20, 70);
        GoldRist2.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist2.func_78790_a(2.1F, 4.5F, -2.0F, 1, 4, 4, 0.0F);
        FootLight4_1 = new ModelRenderer(this, 2, 38);
        FootLight4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLight4_1.func_78790_a(-2.05F, 6.0F, 3.73F, 1, 1, 1, 0.0F);
        setRotateAngle(FootLight4_1, -0.6981317F, 0.0F, 0.0F);
        Logo3 = new ModelRenderer(this, 0, 60);
        Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo3.func_78790_a(-2.9F, 0.3F, -2.4F, 2, 4, 1, 0.0F);
        setRotateAngle(Logo3, 0.0F, 0.0F, -0.43633232F);
        Abs05 = new ModelRenderer(this, 0, 44);
        Abs05.field_78809_i = true;
        Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs05.func_78790_a(0.3F, 6.8F, -2.1F, 2, 1, 1, 0.0F);
        Abs02 = new ModelRenderer(this, 0, 44);
        Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs02.func_78790_a(-2.3F, 6.8F, -2.1F, 2, 1, 1, 0.0F);
        Belt4 = new ModelRenderer(this, 20, 41);
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(-1.65F, 9.55F, -2.14F, 4, 2, 1, 0.0F);
        setRotateAngle(Belt4, 0.0F, 0.0F, -0.13962634F);
        // Chest2 is the mirrored right half of the chest plate, paired with Chest1 (x -4..0). The
        // two tilt 2 degrees about Z in opposite directions.
        Chest2 = new ModelRenderer(this, 0, 32);
        Chest2.field_78809_i = true;
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest2.func_78790_a(0.0F, 0.5F, -2.3F, 4, 4, 1, 0.0F);
        setRotateAngle(Chest2, 0.0F, 0.0F, 0.034906585F);
        Lightning12 = new ModelRenderer(this, 20, 50);
        Lightning12.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning12.func_78790_a(-1.16F, 1.0F, -2.5F, 2, 1, 1, 0.0F);
        Belt28 = new ModelRenderer(this, 40, 23);
        Belt28.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt28.func_78790_a(5.42F, 7.0F, -5.03F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt28, 0.0F, -0.43633232F, 0.43633232F);
        Belt10 = new ModelRenderer(this, 40, 23);
        Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt10.func_78790_a(4.38F, 8.6F, -4.52F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt10, 0.0F, -0.43633232F, 0.43633232F);
        // LeftArm spans x -1..3 and RightArm x -3..1, so every box added to one arm is placed
        // about the opposite edge. That is why the arm pairs further down differ by the -x-1 rule
        // rather than by a plain sign flip.
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Belt12 to Belt15 are the side bands of the belt, running four units deep (z -2..2) along
        // the body's left and right faces.
        Belt14 = new ModelRenderer(this, 20, 40);
        Belt14.field_78809_i = true;
        Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt14.func_78790_a(-4.18F, 8.8F, -2.0F, 1, 1, 4, 0.0F);
        GoldBlue14_1 = new ModelRenderer(this, 20, 50);
        GoldBlue14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue14_1.func_78790_a(-3.68F, 5.86F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue14_1, 0.0F, 0.0F, -0.08726646F);
        Abs06 = new ModelRenderer(this, 0, 44);
        Abs06.field_78809_i = true;
        Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs06.func_78790_a(0.3F, 8.3F, -2.1F, 2, 1, 1, 0.0F);
        C2 = new ModelRenderer(this, 3, 60);
        C2.func_78793_a(0.0F, 0.0F, 0.0F);
        C2.func_78790_a(-3.39F, 0.12F, -2.35F, 1, 1, 1, 0.0F);
        Logo11 = new ModelRenderer(this, 0, 60);
        Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo11.func_78790_a(-3.42F, 0.3F, -1.84F, 1, 4, 1, 0.0F);
        setRotateAngle(Logo11, 0.0F, -0.2617994F, -0.43633232F);
        BodyFix7 = new ModelRenderer(this, 20, 43);
        BodyFix7.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix7.func_78790_a(3.02F, 9.1F, 1.05F, 1, 2, 1, 0.0F);
        BodyFix8 = new ModelRenderer(this, 20, 43);
        BodyFix8.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix8.func_78790_a(-4.02F, 9.1F, 1.05F, 1, 2, 1, 0.0F);
        GoldBlue6_1 = new ModelRenderer(this, 3, 19);
        GoldBlue6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue6_1.func_78790_a(0.68F, 5.86F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue6_1, 0.0F, 0.0F, 0.08726646F);
        GoldRist3_1 = new ModelRenderer(this, 20, 70);
        GoldRist3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist3_1.func_78790_a(-3.0F, 4.5F, 1.1F, 4, 4, 1, 0.0F);
        Belt17 = new ModelRenderer(this, 20, 43);
        Belt17.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt17.func_78790_a(-2.35F, 9.55F, 1.09F, 4, 2, 1, 0.0F);
        setRotateAngle(Belt17, 0.0F, 0.0F, 0.13962634F);
        GoldBlue13 = new ModelRenderer(this, 20, 50);
        GoldBlue13.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue13.func_78790_a(2.79F, 7.16F, -1.0F, 1, 1, 2, 0.0F);
        setRotateAngle(GoldBlue13, 0.0F, 0.0F, 0.08726646F);
        Belt3 = new ModelRenderer(this, 20, 43);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(-1.0F, 9.4F, -2.16F, 2, 2, 1, 0.0F);
        Lightning15 = new ModelRenderer(this, 20, 50);
        Lightning15.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning15.func_78790_a(-1.3F, 0.1F, -2.6F, 3, 1, 1, 0.0F);
        setRotateAngle(Lightning15, 0.17453292F, 0.0F, 0.0F);
        Lightning10 = new ModelRenderer(this, 20, 50);
        Lightning10.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning10.func_78790_a(2.67F, 2.35F, -1.67F, 1, 1, 1, 0.0F);
        setRotateAngle(Lightning10, 0.0F, 0.2617994F, 0.6981317F);
        GoldBlue6 = new ModelRenderer(this, 3, 19);
        GoldBlue6.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue6.func_78790_a(-1.68F, 5.86F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue6, 0.0F, 0.0F, -0.08726646F);
        FootLight5 = new ModelRenderer(this, 2, 38);
        FootLight5.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLight5.func_78790_a(-2.05F, 6.3F, 3.73F, 1, 1, 1, 0.0F);
        setRotateAngle(FootLight5, -0.6981317F, 0.0F, 0.0F);
        C4 = new ModelRenderer(this, 4, 60);
        C4.func_78793_a(0.0F, 0.0F, 0.0F);
        C4.func_78790_a(-3.99F, 0.02F, -2.15F, 1, 1, 1, 0.0F);
        Belt16 = new ModelRenderer(this, 20, 43);
        Belt16.field_78809_i = true;
        Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt16.func_78790_a(-1.65F, 9.55F, 1.09F, 4, 2, 1, 0.0F);
        setRotateAngle(Belt16, 0.0F, 0.0F, -0.13962634F);
        Belt1 = new ModelRenderer(this, 20, 43);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-1.28F, 9.3F, -2.12F, 4, 1, 1, 0.0F);
        setRotateAngle(Belt1, 0.0F, 0.0F, -0.13962634F);
        GoldBlue12_1 = new ModelRenderer(this, 20, 50);
        GoldBlue12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue12_1.func_78790_a(-3.57F, 4.57F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue12_1, 0.0F, 0.0F, -0.08726646F);
        FootLight4 = new ModelRenderer(this, 2, 38);
        FootLight4.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLight4.func_78790_a(-2.05F, 6.0F, 3.73F, 1, 1, 1, 0.0F);
        setRotateAngle(FootLight4, -0.6981317F, 0.0F, 0.0F);
        Belt13 = new ModelRenderer(this, 20, 40);
        Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt13.func_78790_a(3.2F, 9.1F, -2.0F, 1, 2, 4, 0.0F);
        // Same 5x1x1 bar as Logo1 but 0.3 units higher, at y 0.2 instead of 0.5, doubling the top
        // edge of the emblem.
        LogoMMMM1 = new ModelRenderer(this, 0, 60);
        LogoMMMM1.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoMMMM1.func_78790_a(-2.5F, 0.2F, -2.42F, 5, 1, 1, 0.0F);
        // 8x8x8 head box spanning y -8 to 0 above its pivot, the shape the Cloak pieces are sized
        // around.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        C3 = new ModelRenderer(this, 4, 60);
        C3.func_78793_a(0.0F, 0.0F, 0.0F);
        C3.func_78790_a(2.99F, 0.02F, -2.15F, 1, 1, 1, 0.0F);
        GoldRist5_1 = new ModelRenderer(this, 20, 70);
        GoldRist5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist5_1.func_78790_a(-3.15F, 3.8F, -1.5F, 1, 1, 3, 0.0F);
        BodyFix6 = new ModelRenderer(this, 20, 25);
        BodyFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix6.func_78790_a(-3.98F, 8.3F, 1.05F, 1, 1, 1, 0.0F);
        GoldBlue14 = new ModelRenderer(this, 20, 50);
        GoldBlue14.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue14.func_78790_a(2.68F, 5.86F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue14, 0.0F, 0.0F, 0.08726646F);
        Muscle6 = new ModelRenderer(this, 44, 21);
        Muscle6.field_78809_i = true;
        Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle6.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        GoldRist1 = new ModelRenderer(this, 20, 70);
        GoldRist1.field_78809_i = true;
        GoldRist1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist1.func_78790_a(-1.0F, 4.5F, -2.1F, 4, 4, 1, 0.0F);
        Belt32 = new ModelRenderer(this, 40, 23);
        Belt32.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt32.func_78790_a(-5.78F, 7.4F, -4.73F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt32, 0.0F, 0.43633232F, -0.43633232F);
        FootLight3_1 = new ModelRenderer(this, 0, 50);
        FootLight3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLight3_1.func_78790_a(-2.32F, 7.17F, -3.7F, 1, 1, 1, 0.0F);
        setRotateAngle(FootLight3_1, 0.43633232F, -0.08726646F, -0.04363323F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // An 11x9x1 panel with an 11-degree X tilt; as a child of Cape it is drawn only when and
        // where Cape is drawn.
        SecondCape = new ModelRenderer(this, 40, 84);
        SecondCape.func_78793_a(0.0F, 0.0F, 0.0F);
        SecondCape.func_78790_a(-5.5F, 0.65F, 2.05F, 11, 9, 1, 0.0F);
        setRotateAngle(SecondCape, 0.19198622F, 0.0F, 0.0F);
        Logo9 = new ModelRenderer(this, 0, 60);
        Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo9.func_78790_a(2.6F, 2.05F, -1.7F, 1, 2, 1, 0.0F);
        setRotateAngle(Logo9, 0.0F, 0.2617994F, 0.61086524F);
        Beltnew = new ModelRenderer(this, 40, 42);
        Beltnew.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltnew.func_78790_a(-0.45F, 10.1F, -3.19F, 1, 1, 1, 0.0F);
        setRotateAngle(Beltnew, 0.09599311F, -0.17453292F, 0.0F);
        // Attached to Body rather than Head, so this 9x3x5 lowered hood stays with the torso when
        // the head turns; its 15-degree X tilt lays it back over the shoulders.
        HeadCloakDown = new ModelRenderer(this, 0, 85);
        HeadCloakDown.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadCloakDown.func_78790_a(-4.5F, 0.0F, 0.0F, 9, 3, 5, 0.0F);
        setRotateAngle(HeadCloakDown, 0.2617994F, 0.0F, 0.0F);
        BodyFix5 = new ModelRenderer(this, 20, 25);
        BodyFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix5.func_78790_a(2.98F, 8.3F, 1.05F, 1, 1, 1, 0.0F);
        Logo5 = new ModelRenderer(this, 0, 60);
        Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo5.func_78790_a(-0.8F, 4.12F, -2.42F, 1, 1, 1, 0.0F);
        Logo10 = new ModelRenderer(this, 2, 60);
        Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo10.func_78790_a(2.6F, 1.95F, -1.79F, 1, 2, 1, 0.0F);
        setRotateAngle(Logo10, 0.0F, 0.2617994F, 0.5235988F);
        FootLight1_1 = new ModelRenderer(this, 0, 50);
        FootLight1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLight1_1.func_78790_a(-1.3F, 6.4F, -3.78F, 1, 1, 2, 0.0F);
        setRotateAngle(FootLight1_1, 0.5235988F, -0.04363323F, 0.08726646F);
        Lightning11 = new ModelRenderer(this, 20, 50);
        Lightning11.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning11.func_78790_a(-1.34F, 0.8F, -2.5F, 2, 1, 1, 0.0F);
        FootLight5_1 = new ModelRenderer(this, 2, 38);
        FootLight5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLight5_1.func_78790_a(-2.05F, 6.3F, 3.73F, 1, 1, 1, 0.0F);
        setRotateAngle(FootLight5_1, -0.6981317F, 0.0F, 0.0F);
        FootLight1 = new ModelRenderer(this, 0, 50);
        FootLight1.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLight1.func_78790_a(0.3F, 6.4F, -3.78F, 1, 1, 2, 0.0F);
        setRotateAngle(FootLight1, 0.5235988F, 0.04363323F, -0.08726646F);
        Muscle3 = new ModelRenderer(this, 44, 22);
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3.func_78790_a(-0.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
        Cloak4 = new ModelRenderer(this, 94, 35);
        Cloak4.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak4.func_78790_a(-4.5F, -8.45F, -3.95F, 9, 1, 8, 0.0F);
        Belt21 = new ModelRenderer(this, 40, 23);
        Belt21.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt21.func_78790_a(5.0F, 8.15F, -4.82F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt21, 0.0F, -0.43633232F, 0.43633232F);
        BodyFix3 = new ModelRenderer(this, 20, 43);
        BodyFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix3.func_78790_a(3.02F, 9.1F, -2.05F, 1, 2, 1, 0.0F);
        Lightning5 = new ModelRenderer(this, 20, 50);
        Lightning5.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning5.func_78790_a(0.9F, 2.63F, -2.56F, 1, 1, 1, 0.0F);
        setRotateAngle(Lightning5, 0.0F, 0.0F, 0.17453292F);
        Belt30 = new ModelRenderer(this, 40, 23);
        Belt30.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt30.func_78790_a(-5.18F, 7.8F, -4.43F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt30, 0.0F, 0.43633232F, -0.43633232F);
        Belt15 = new ModelRenderer(this, 20, 40);
        Belt15.field_78809_i = true;
        Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt15.func_78790_a(-4.2F, 9.1F, -2.0F, 1, 2, 4, 0.0F);
        GoldRist4 = new ModelRenderer(this, 20, 70);
        GoldRist4.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist4.func_78790_a(-1.1F, 4.5F, -2.0F, 1, 4, 4, 0.0F);
        GoldRist7_1 = new ModelRenderer(this, 20, 70);
        GoldRist7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist7_1.func_78790_a(-3.08F, 4.08F, 0.25F, 1, 1, 1, 0.0F);
        setRotateAngle(GoldRist7_1, -0.43633232F, 0.0F, 0.0F);
        Logo4 = new ModelRenderer(this, 0, 60);
        Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo4.func_78790_a(-1.0F, 1.5F, -2.42F, 2, 3, 1, 0.0F);
        Belt12 = new ModelRenderer(this, 20, 40);
        Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt12.func_78790_a(3.18F, 8.8F, -2.0F, 1, 1, 4, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Belt31 = new ModelRenderer(this, 40, 23);
        Belt31.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt31.func_78790_a(-6.0F, 8.15F, -4.82F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt31, 0.0F, 0.43633232F, -0.43633232F);
        Muscle1 = new ModelRenderer(this, 43, 22);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        Lightning2 = new ModelRenderer(this, 20, 50);
        Lightning2.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning2.func_78790_a(0.84F, 0.6F, -2.5F, 1, 1, 1, 0.0F);
        setRotateAngle(Lightning2, 0.0F, 0.0F, 0.34906584F);
        Belt5 = new ModelRenderer(this, 20, 41);
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(-2.35F, 9.55F, -2.14F, 4, 2, 1, 0.0F);
        setRotateAngle(Belt5, 0.0F, 0.0F, 0.13962634F);
        GoldRist2_1 = new ModelRenderer(this, 20, 70);
        GoldRist2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist2_1.func_78790_a(-3.1F, 4.5F, -2.0F, 1, 4, 4, 0.0F);
        BodyFix4 = new ModelRenderer(this, 20, 43);
        BodyFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix4.func_78790_a(-4.02F, 9.1F, -2.05F, 1, 2, 1, 0.0F);
        // An 11x18x1 panel, the same width and length as the texWidth of 11 and the capeLength of
        // 18 that render passes to renderCape.
        Cape = new ModelRenderer(this, 40, 56);
        Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape.func_78790_a(-5.5F, 0.3F, 2.15F, 11, 18, 1, 0.0F);
        setRotateAngle(Cape, 0.19198622F, 0.0F, 0.0F);
        GoldBlue12 = new ModelRenderer(this, 20, 50);
        GoldBlue12.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue12.func_78790_a(2.57F, 4.57F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue12, 0.0F, 0.0F, 0.08726646F);
        Lightning4 = new ModelRenderer(this, 20, 50);
        Lightning4.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning4.func_78790_a(1.05F, 1.65F, -2.5F, 1, 1, 1, 0.0F);
        setRotateAngle(Lightning4, 0.0F, 0.0F, 0.17453292F);
        Cloak2 = new ModelRenderer(this, 71, 80);
        Cloak2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak2.func_78790_a(-4.5F, -8.0F, 3.42F, 9, 8, 1, 0.0F);
        Logo2 = new ModelRenderer(this, 0, 60);
        Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo2.func_78790_a(0.9F, 0.3F, -2.4F, 2, 4, 1, 0.0F);
        setRotateAngle(Logo2, 0.0F, 0.0F, 0.43633232F);
        Lightning1 = new ModelRenderer(this, 20, 50);
        Lightning1.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning1.func_78790_a(-1.7F, 0.1F, -2.6F, 3, 1, 1, 0.0F);
        setRotateAngle(Lightning1, 0.17453292F, 0.0F, 0.0F);
        Lightning6 = new ModelRenderer(this, 20, 50);
        Lightning6.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning6.func_78790_a(-1.82F, 0.8F, -2.5F, 1, 1, 1, 0.0F);
        setRotateAngle(Lightning6, 0.0F, 0.0F, -0.2617994F);
        FootLight6 = new ModelRenderer(this, 2, 38);
        FootLight6.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLight6.func_78790_a(1.05F, 6.0F, 3.73F, 1, 1, 1, 0.0F);
        setRotateAngle(FootLight6, -0.6981317F, 0.0F, 0.0F);
        FootLight3 = new ModelRenderer(this, 0, 50);
        FootLight3.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLight3.func_78790_a(1.32F, 7.17F, -3.7F, 1, 1, 1, 0.0F);
        setRotateAngle(FootLight3, 0.43633232F, 0.08726646F, 0.04363323F);
        Belt22 = new ModelRenderer(this, 40, 23);
        Belt22.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt22.func_78790_a(5.58F, 7.75F, -5.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt22, 0.0F, -0.43633232F, 0.43633232F);
        Lightning7 = new ModelRenderer(this, 20, 50);
        Lightning7.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning7.func_78790_a(-1.6F, 1.8F, -2.52F, 2, 1, 1, 0.0F);
        setRotateAngle(Lightning7, 0.0F, 0.0F, -0.2617994F);
        FootLight6_1 = new ModelRenderer(this, 2, 38);
        FootLight6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLight6_1.func_78790_a(1.05F, 6.0F, 3.73F, 1, 1, 1, 0.0F);
        setRotateAngle(FootLight6_1, -0.6981317F, 0.0F, 0.0F);
        FootLight2 = new ModelRenderer(this, 0, 50);
        FootLight2.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLight2.func_78790_a(0.24F, 7.74F, -3.68F, 1, 1, 2, 0.0F);
        setRotateAngle(FootLight2, 0.2617994F, 0.040142573F, -0.08726646F);
        Chest1 = new ModelRenderer(this, 0, 32);
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(-4.0F, 0.5F, -2.3F, 4, 4, 1, 0.0F);
        setRotateAngle(Chest1, 0.0F, 0.0F, -0.034906585F);
        FootLight7 = new ModelRenderer(this, 2, 38);
        FootLight7.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLight7.func_78790_a(1.05F, 6.4F, 3.73F, 1, 1, 1, 0.0F);
        setRotateAngle(FootLight7, -0.6981317F, 0.0F, 0.0F);
        // 8x12x4 torso box from (-4, 0, -2); most decoration is placed relative to its faces at x
        // plus or minus 4 and z plus or minus 2.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Lightning3 = new ModelRenderer(this, 20, 50);
        Lightning3.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning3.func_78790_a(1.5F, 0.85F, -2.5F, 1, 2, 1, 0.0F);
        setRotateAngle(Lightning3, 0.0F, 0.0F, 0.61086524F);
        GoldBlue3 = new ModelRenderer(this, 3, 19);
        GoldBlue3.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue3.func_78790_a(-1.57F, 4.57F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue3, 0.0F, 0.0F, -0.08726646F);
        // Builds the part tree with func_78792_a. A child is drawn with its parent's rotation and
        // translation applied first, so bracelets follow the arm swing and foot lights follow the
        // legs. Attachment order only changes the order in which siblings are drawn.
        Body.func_78792_a(Logo1);
        Body.func_78792_a(BodyFix1);
        LeftArm.func_78792_a(GoldRist6);
        Body.func_78792_a(Lightning12_1);
        LeftArm.func_78792_a(GoldRist5);
        Body.func_78792_a(Logo7);
        Body.func_78792_a(Lightning14);
        LeftArm.func_78792_a(GoldRist3);
        Body.func_78792_a(Belt27);
        Body.func_78792_a(Abs04);
        LeftArm.func_78792_a(GoldBlue10);
        Body.func_78792_a(Logo6);
        Body.func_78792_a(Lightning8);
        Body.func_78792_a(Belt34);
        Body.func_78792_a(Lightning13);
        RightArm.func_78792_a(GoldBlue10_1);
        Body.func_78792_a(Belt33);
        Body.func_78792_a(BodyFix2);
        LeftArm.func_78792_a(GoldRist7);
        // Cloak pieces go under Head, so the hood shell turns with the head rather than the body.
        Head.func_78792_a(Cloak1);
        RightArm.func_78792_a(GoldBlue13_1);
        RightArm.func_78792_a(GoldRist6_1);
        Head.func_78792_a(Cloak3);
        RightArm.func_78792_a(GoldRist4_1);
        Body.func_78792_a(C1);
        Body.func_78792_a(Belt26);
        Body.func_78792_a(Belt6);
        Body.func_78792_a(Belt2);
        LeftArm.func_78792_a(Muscle2);
        Body.func_78792_a(Belt19);
        Body.func_78792_a(Abs01);
        Head.func_78792_a(Cloak5);
        RightLeg.func_78792_a(FootLight7_1);
        Body.func_78792_a(Abs03);
        Body.func_78792_a(Belt29);
        LeftArm.func_78792_a(Muscle5);
        RightArm.func_78792_a(GoldBlue3_1);
        Body.func_78792_a(Belt20);
        RightArm.func_78792_a(GoldRist1_1);
        Body.func_78792_a(Belt23);
        RightLeg.func_78792_a(FootLight2_1);
        RightArm.func_78792_a(Muscle4);
        LeftArm.func_78792_a(GoldRist2);
        RightLeg.func_78792_a(FootLight4_1);
        Body.func_78792_a(Logo3);
        Body.func_78792_a(Abs05);
        Body.func_78792_a(Abs02);
        Body.func_78792_a(Belt4);
        Body.func_78792_a(Chest2);
        Body.func_78792_a(Lightning12);
        Body.func_78792_a(Belt28);
        Body.func_78792_a(Belt10);
        Body.func_78792_a(Belt14);
        RightArm.func_78792_a(GoldBlue14_1);
        Body.func_78792_a(Abs06);
        Body.func_78792_a(C2);
        Body.func_78792_a(Logo11);
        Body.func_78792_a(BodyFix7);
        Body.func_78792_a(BodyFix8);
        RightArm.func_78792_a(GoldBlue6_1);
        RightArm.func_78792_a(GoldRist3_1);
        Body.func_78792_a(Belt17);
        LeftArm.func_78792_a(GoldBlue13);
        Body.func_78792_a(Belt3);
        Body.func_78792_a(Lightning15);
        Body.func_78792_a(Lightning10);
        LeftArm.func_78792_a(GoldBlue6);
        LeftLeg.func_78792_a(FootLight5);
        Body.func_78792_a(C4);
        Body.func_78792_a(Belt16);
        Body.func_78792_a(Belt1);
        RightArm.func_78792_a(GoldBlue12_1);
        LeftLeg.func_78792_a(FootLight4);
        Body.func_78792_a(Belt13);
        Body.func_78792_a(LogoMMMM1);
        Body.func_78792_a(C3);
        RightArm.func_78792_a(GoldRist5_1);
        Body.func_78792_a(BodyFix6);
        LeftArm.func_78792_a(GoldBlue14);
        RightArm.func_78792_a(Muscle6);
        LeftArm.func_78792_a(GoldRist1);
        Body.func_78792_a(Belt32);
        RightLeg.func_78792_a(FootLight3_1);
        // The only attachment not made to a limb copy: SecondCape hangs under Cape, which is not
        // itself added to any limb in this constructor.
        Cape.func_78792_a(SecondCape);
        Body.func_78792_a(Logo9);
        Body.func_78792_a(Beltnew);
        Body.func_78792_a(HeadCloakDown);
        Body.func_78792_a(BodyFix5);
        Body.func_78792_a(Logo5);
        Body.func_78792_a(Logo10);
        RightLeg.func_78792_a(FootLight1_1);
        Body.func_78792_a(Lightning11);
        RightLeg.func_78792_a(FootLight5_1);
        LeftLeg.func_78792_a(FootLight1);
        LeftArm.func_78792_a(Muscle3);
        Head.func_78792_a(Cloak4);
        Body.func_78792_a(Belt21);
        Body.func_78792_a(BodyFix3);
        Body.func_78792_a(Lightning5);
        Body.func_78792_a(Belt30);
        Body.func_78792_a(Belt15);
        LeftArm.func_78792_a(GoldRist4);
        RightArm.func_78792_a(GoldRist7_1);
        Body.func_78792_a(Logo4);
        Body.func_78792_a(Belt12);
        Body.func_78792_a(Belt31);
        RightArm.func_78792_a(Muscle1);
        Body.func_78792_a(Lightning2);
        Body.func_78792_a(Belt5);
        RightArm.func_78792_a(GoldRist2_1);
        Body.func_78792_a(BodyFix4);
        LeftArm.func_78792_a(GoldBlue12);
        Body.func_78792_a(Lightning4);
        Head.func_78792_a(Cloak2);
        Body.func_78792_a(Logo2);
        Body.func_78792_a(Lightning1);
        Body.func_78792_a(Lightning6);
        LeftLeg.func_78792_a(FootLight6);
        LeftLeg.func_78792_a(FootLight3);
        Body.func_78792_a(Belt22);
        Body.func_78792_a(Lightning7);
        RightLeg.func_78792_a(FootLight6_1);
        LeftLeg.func_78792_a(FootLight2);
        Body.func_78792_a(Chest1);
        LeftLeg.func_78792_a(FootLight7);
        Body.func_78792_a(Lightning3);
        LeftArm.func_78792_a(GoldBlue3);

        // The last step hangs the six custom limbs under the inherited biped parts: field_78116_c
        // for the head, field_78115_e for the body, field_78113_g and field_78112_f for the left
        // and right arms, and field_78124_i and field_78123_h for the left and right legs. Drawing
        // those parts through the superclass then draws the whole tree built above, posed by
        // setRotationAngles.
        this.field_78116_c.func_78792_a(Head);
        this.field_78115_e.func_78792_a(Body);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78123_h.func_78792_a(RightLeg);
	}

	/**
	 * Per-frame draw. It poses the limbs, then renders the part tree and both capes. For players
	 * it also applies the overlays, and only when the player is at its default size; otherwise it
	 * draws nothing.
	 */
	@Override
	public void func_78088_a(Entity entity,
			float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		// Posing must come first: the superclass draw and both cape routines read the inherited
		// body part's angles (renderCape through func_78794_c), so skipping this would draw the
		// capes and decoration in a stale pose.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
				headPitch, scale, entity);
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// When the player's size differs from its default, none of the model, capes or
			// overlays are drawn for this frame.
			if (PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				// The long cape (18 units) is drawn first and the short one (9 units) second, both
				// from the same anchor behind the back. The short one is tilted further because
				// renderCape2 uses a larger offset factor.
				renderCape(this, entity, 18);
				renderCape2(this, entity, 9);
				// Logo and hood overlays need an item in armor index 2. The hood is drawn only
				// when PlayerHelper reports the mask as off.
				if(player.func_82169_q(2)!=null){
					renderLogo(entity);
					if(PlayerHelper.isMaskOff(player))renderHood(entity);
				}
			}
		} else {
			// Any other entity gets the plain model and both capes, with no size check and no
			// overlays; the cape routines themselves handle only EntityStand here and draw nothing
			// for other types.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			renderCape(this, entity, 18);
			renderCape2(this, entity, 9);
		}
	}

	/**
	 * Sets the rotation angles of a model part.
	 */
	public void setRotateAngle(final ModelRenderer modelRenderer, final float x,
			final float y, final float z) {
		// field_78795_f, field_78796_g and field_78808_h are the X, Y and Z rotation angles in
		// radians; the part applies them about its pivot when it renders.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws a cape of capeLength pixel units behind the body. Only models whose armorSlot is 1
	 * draw it. For players the shape sways with motion; for EntityStand it is a flat, fixed tilt.
	 * Both branches bind a texture, then push a matrix, enable face culling and anchor to the body
	 * part, draw both faces, and pop the matrix again.
	 */
	public static void renderCape(final ModelPlayer model, final Entity entity,
			final int capeLength) {
		final Minecraft mc = Minecraft.func_71410_x();

		// Only the model instance with armorSlot 1 draws the cape, so a multi-piece armor set does
		// not stack one cape per piece.
		if (model.armorSlot != 1) {
			return;
		}

		// One pixel unit as a fraction of a block (1/16); it converts box-space sizes like the
		// 11-unit width into render units.
		final float renderValue = 0.0625F;

		if (entity instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			if(player.func_82169_q(2)!=null){
				final ItemStack stack = player.func_82169_q(2);
				// Damage stage from item damage against maximum damage, using integer division.
				// With a maximum of 100 the thresholds are 50 + 25 = 75 and 50: damage 76 gives 2,
				// 51 to 75 gives 1, and 50 or less gives 0. With a maximum of 0 any positive
				// damage gives 2.
				final int damageAmount = (stack.func_77960_j() > (stack.func_77958_k()/2) + (stack.func_77958_k()/4)) ? 2 : (stack.func_77960_j() > (stack.func_77958_k()/2)) ? 1 : 0;
				if(damageAmount == 1){
					mc.field_71446_o.func_110577_a(cape1);
				}else if(damageAmount == 2){
					mc.field_71446_o.func_110577_a(cape2);
				}else{
					mc.field_71446_o.func_110577_a(cape0);
				}

				final Tessellator tessellator = Tessellator.field_78398_a;
				// Everything after this push is undone by the pop at the end. Culling stays on
				// while the cape is drawn so that each of the two sides drawn below shows only
				// from its own facing.
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// Applies the body part's pivot and angles to the current matrix, so the cape is
				// attached to the posed torso; without this it would hang from the model origin.
				model.field_78115_e.func_78794_c(renderValue);

				// The cape is 11 units wide (0.6875 blocks) and split into 200 strips. With
				// capeLength 18 each strip is 1.125 / 200 = 0.005625 blocks long.
				final int texWidth = 11;
				final float sections = 200;
				final float width = texWidth * renderValue;
				final float length = (capeLength * renderValue) / sections;

				// Partial tick between game ticks, used to interpolate each previous/current field
				// pair below so the sway does not step once per tick.
				final float partialTicks = LegendsClientEventHandler.renderTick;

				// Moves 0.14 blocks back, just past the body's back face at 2/16 = 0.125, and 0.01
				// up, so the cape does not clip into the torso.
				GL11.glTranslatef(0, -0.01F, 0.14F);

				// Each axis is the interpolated field pair field_71091_bM/field_71094_bP (and the
				// matching Y and Z pairs) minus the interpolated entity position, giving an offset
				// between the two points that drives the sway.
				final double posX = player.field_71091_bM
						+ (player.field_71094_bP - player.field_71091_bM)
						* partialTicks
						- (player.field_70169_q + (player.field_70165_t - player.field_70169_q)
								* partialTicks);
				final double posY = player.field_71096_bN
						+ (player.field_71095_bQ - player.field_71096_bN)
						* partialTicks
						- (player.field_70167_r + (player.field_70163_u - player.field_70167_r)
								* partialTicks);
				final double posZ = player.field_71097_bO
						+ (player.field_71085_bR - player.field_71097_bO)
						* partialTicks
						- (player.field_70166_s + (player.field_70161_v - player.field_70166_s)
								* partialTicks);

				// Body yaw interpolated between its previous and current value, in degrees.
				final float yaw = player.field_70760_ar
						+ (player.field_70761_aq - player.field_70760_ar)
						* partialTicks;

				// Sine and negated cosine of the yaw in radians; the dot product with them on the
				// next lines projects the horizontal X/Z offset onto the axis the body faces.
				final double yawSin = MathHelper.func_76126_a(yaw
						* (float) Math.PI / 180.0F);
				final double yawCos = -MathHelper.func_76134_b(yaw
						* (float) Math.PI / 180.0F);

				// Vertical offset scaled by 10; for example, 0.2 blocks adds 2.
				float yModifier = (float) posY * 10.0F;
				// Horizontal offset along the facing axis scaled by 100; for example, 0.3 blocks
				// gives 30, which contributes 10 after the divide by 3 below.
				final float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
				final float yawCamera = player.field_71107_bF
						+ (player.field_71109_bG - player.field_71107_bF)
						* partialTicks;

				// Adds a bobbing term: the sine of 1.5 times the interpolated walked distance,
				// times 32 and the interpolated camera yaw field. Standing still with that field
				// at zero adds nothing.
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P)
						* partialTicks) * 1.5F)
						* 32.0F * yawCamera;

				// The combined sway is clamped to 0..110 degrees, so negative motion never swings
				// the cape forward into the body.
				final float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier,
						0.0F, 110.0F);

				// Scales the clamped sway into 0..1.1 for the per-strip curve below; for example,
				// 50 becomes 0.5.
				final float flapModifier = (flapBounds / 100.0F);

				// Texture coordinates: V runs over capeLength / 32 (18 gives 0.5625) and each face
				// uses an 11/64 = 0.171875 wide column of U.
				final float capeSize = capeLength / 32.0F;
				final float capeWidth = texWidth / 64.0F;

				// Scales both the base tilt and the per-strip curve; renderCape2 uses 1.15
				// instead, so the short cape swings further.
				float offset = 0.95F;

				if(PlayerHelper.capeMovement(player)){
					// Base tilt for a moving cape: (6 + sway) * 0.95 + 6 degrees. Sway 0 gives
					// 11.7 and sway 50 gives 59.2. The tilt reaches the 90-degree cap when sway
					// passes about 82.4.
					float rotation = (6.0F + (flapBounds)) * offset + 6.0F;
					// Moving backwards (forward input below zero) adds 20 degrees, and that case
					// skips the 90-degree cap, so sway 110 gives (116 * 0.95) + 26 = 136.2
					// degrees.
					if(player.field_70701_bs < 0.0F) rotation = (6.0F + (flapBounds)) * offset + 6.0F + 20;

					if(player.field_70701_bs < 0.0F) GL11.glRotatef(rotation , 1.0F, 0.0F, 0.0F);
					else GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
				}else{
					// With movement disabled the cape only leans back a fixed 5 degrees.
					GL11.glRotatef(5, 1.0F, 0.0F, 0.0F);
				}

				// Two passes draw the outer and inner face over the same strips, with opposite
				// winding and different texture columns.
				for (int side = 0; side < 2; side++) {
					// Each pass starts from the anchored matrix, because the strip loop translates
					// and rotates cumulatively and the pop throws that away before the second
					// face.
					GL11.glPushMatrix();

					// offset is a positive constant here, so the strips are always drawn.
					if (offset > 0) {
						for (int j = 0; j < sections; j++) {
							if(PlayerHelper.capeMovement(player)){
								float rotation;
								// Extra tilt per strip: cos(2m) * m * 0.95 / 1.5, with m being
								// flapModifier. For m 0.5 this is 0.5403 * 0.5 * 0.95 / 1.5, about
								// 0.171 degrees, which builds up to about 34 degrees of curl over
								// 200 strips.
								rotation = (float) Math.cos(flapModifier * 2.0F)
										* flapModifier / 1.0F * offset / 1.5F;

								// Moving backwards replaces the curve with a constant cos(2) *
								// 0.95 / 12, about -0.033 degrees per strip or -6.6 degrees over
								// the whole cape, curling it slightly the other way.
								if(player.field_70701_bs < 0.0F) rotation = (float) Math.cos(2) * offset / 12.0F;

								if(player.field_70701_bs < 0.0F) GL11.glRotatef(rotation, 1.0F, 0.0F, 0.0F);
								else GL11.glRotatef(rotation<0 ? 0 : rotation, 1.0F, 0.0F, 0.0F);
							}else{
								// Without movement each strip adds cos(2) * 0.95 / 8, about -0.049
								// degrees, or about -9.9 degrees over 200 strips, against the
								// 5-degree base lean.
								GL11.glRotatef((float) Math.cos(2) * offset / 8.0F, 1.0F,
										0.0F, 0.0F);
							}
							// Each strip is its own quad batch: start, four vertices, draw.
							tessellator.func_78382_b();

							// Outer face: U runs from 0 at +x to capeWidth at -x, and V covers
							// this strip's slice, from j/200 to (j+1)/200 of capeSize.
							if (side == 0) {
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D,
										0.0D, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0D,
										0.0D, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D,
										capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
										capeWidth, capeSize / sections * j);
							} else {
								// Inner face: the same corners wound in reverse, so culling shows
								// it from the opposite side. It takes the next texture column,
								// capeWidth to 2 * capeWidth, with U increasing toward +x.
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D,
										capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0D,
										capeWidth * 2.0F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D,
										capeWidth * 2.0F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
										capeWidth, capeSize / sections * j);
							}

							// Emits the strip before the matrix moves; the translate below affects
							// only strips still to be drawn.
							tessellator.func_78381_a();

							// Moves down one strip length, so the next strip starts at this
							// strip's bottom edge; combined with its own extra tilt this makes the
							// cape a chain of small hinged segments.
							GL11.glTranslatef(0, length, 0);
						}
					}

					GL11.glPopMatrix();
				}

				// Culling is switched off again before the pop, and the pop restores the matrix as
				// it was before the cape.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		} else if (entity instanceof EntityStand) {
			final EntityStand stand = (EntityStand) entity;
			if(stand.func_71124_b(3)!=null){
				final ItemStack stack = stand.func_71124_b(3);
				final int damageAmount = (stack.func_77960_j() > (stack.func_77958_k()/2) + (stack.func_77958_k()/4)) ? 2 : (stack.func_77960_j() > (stack.func_77958_k()/2)) ? 1 : 0;
				if(damageAmount == 1){
					mc.field_71446_o.func_110577_a(cape1);
				}else if(damageAmount == 2){
					mc.field_71446_o.func_110577_a(cape2);
				}else{
					mc.field_71446_o.func_110577_a(cape0);
				}

				final Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				model.field_78115_e.func_78794_c(renderValue);

				final int texWidth = 11;
				final float sections = 200;
				final float width = texWidth * renderValue;
				final float length = (capeLength * renderValue) / sections;

				final float partialTicks = LegendsClientEventHandler.renderTick;

				GL11.glTranslatef(0, -0.01F, 0.14F);

				final float capeSize = capeLength / 32.0F;
				final float capeWidth = texWidth / 64.0F;

				// Works out to 1.0, which only serves the positive offset check below.
				float offset = 1.0F - Math.min(0.0F, 1);
				// A fixed 5-degree lean, with no per-strip tilt inside the loop, so a stand's cape
				// is one flat plane 18 units long.
				GL11.glRotatef(5, 1.0F, 0.0F, 0.0F);

				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();

					if (offset > 0) {
						for (int j = 0; j < sections; j++) {
							tessellator.func_78382_b();

							if (side == 0) {
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D,
										0.0D, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0D,
										0.0D, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D,
										capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
										capeWidth, capeSize / sections * j);
							} else {
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D,
										capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0D,
										capeWidth * 2.0F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D,
										capeWidth * 2.0F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
										capeWidth, capeSize / sections * j);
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

	/**
	 * Same procedure as renderCape, called with a capeLength of 9: strips of 0.5625 / 200 blocks
	 * and a V range of 0.28125. The player branch uses an offset of 1.15, so it tilts further than
	 * the long cape. It binds the same three damage-staged textures.
	 */
	public static void renderCape2(final ModelPlayer model, final Entity entity,
			final int capeLength) {
		final Minecraft mc = Minecraft.func_71410_x();

		if (model.armorSlot != 1) {
			return;
		}

		final float renderValue = 0.0625F;

		if (entity instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			if(player.func_82169_q(2)!=null){
				final ItemStack stack = player.func_82169_q(2);
				final int damageAmount = (stack.func_77960_j() > (stack.func_77958_k()/2) + (stack.func_77958_k()/4)) ? 2 : (stack.func_77960_j() > (stack.func_77958_k()/2)) ? 1 : 0;
				if(damageAmount == 1){
					mc.field_71446_o.func_110577_a(cape1);
				}else if(damageAmount == 2){
					mc.field_71446_o.func_110577_a(cape2);
				}else{
					mc.field_71446_o.func_110577_a(cape0);
				}

				final Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				model.field_78115_e.func_78794_c(renderValue);

				final int texWidth = 11;
				final float sections = 200;
				final float width = texWidth * renderValue;
				final float length = (capeLength * renderValue) / sections;

				final float partialTicks = LegendsClientEventHandler.renderTick;

				GL11.glTranslatef(0, -0.01F, 0.14F);

				final double posX = player.field_71091_bM
						+ (player.field_71094_bP - player.field_71091_bM)
						* partialTicks
						- (player.field_70169_q + (player.field_70165_t - player.field_70169_q)
								* partialTicks);
				final double posY = player.field_71096_bN
						+ (player.field_71095_bQ - player.field_71096_bN)
						* partialTicks
						- (player.field_70167_r + (player.field_70163_u - player.field_70167_r)
								* partialTicks);
				final double posZ = player.field_71097_bO
						+ (player.field_71085_bR - player.field_71097_bO)
						* partialTicks
						- (player.field_70166_s + (player.field_70161_v - player.field_70166_s)
								* partialTicks);

				final float yaw = player.field_70760_ar
						+ (player.field_70761_aq - player.field_70760_ar)
						* partialTicks;

				final double yawSin = MathHelper.func_76126_a(yaw
						* (float) Math.PI / 180.0F);
				final double yawCos = -MathHelper.func_76134_b(yaw
						* (float) Math.PI / 180.0F);

				float yModifier = (float) posY * 10.0F;
				final float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
				final float yawCamera = player.field_71107_bF
						+ (player.field_71109_bG - player.field_71107_bF)
						* partialTicks;

				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P)
						* partialTicks) * 1.5F)
						* 32.0F * yawCamera;

				final float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier,
						0.0F, 110.0F);

				final float flapModifier = (flapBounds / 100.0F);

				final float capeSize = capeLength / 32.0F;
				final float capeWidth = texWidth / 64.0F;

				// With 1.15, sway 50 gives a base tilt of (56 * 1.15) + 6 = 70.4 degrees, and the
				// 90-degree cap is reached once sway passes about 67. Per-strip curl rises to
				// about 0.207 degrees at m 0.5 (about 41 degrees overall). Moving backward, it is
				// about -0.040 degrees per strip (-8 degrees overall). Without movement, it is
				// about -0.060 degrees per strip (-12 degrees overall).
				float offset = 1.15F;

				if(PlayerHelper.capeMovement(player)){
					float rotation = (6.0F + (flapBounds)) * offset + 6.0F;
					if(player.field_70701_bs < 0.0F) rotation = (6.0F + (flapBounds)) * offset + 6.0F + 20;

					if(player.field_70701_bs < 0.0F) GL11.glRotatef(rotation , 1.0F, 0.0F, 0.0F);
					else GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
				}else{
					GL11.glRotatef(5, 1.0F, 0.0F, 0.0F);
				}

				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();

					if (offset > 0) {
						for (int j = 0; j < sections; j++) {
							if(PlayerHelper.capeMovement(player)){
								float rotation;
								rotation = (float) Math.cos(flapModifier * 2.0F)
										* flapModifier / 1.0F * offset / 1.5F;

								if(player.field_70701_bs < 0.0F) rotation = (float) Math.cos(2) * offset / 12.0F;

								if(player.field_70701_bs < 0.0F) GL11.glRotatef(rotation, 1.0F, 0.0F, 0.0F);
								else GL11.glRotatef(rotation<0 ? 0 : rotation, 1.0F, 0.0F, 0.0F);
							}else{
								GL11.glRotatef((float) Math.cos(2) * offset / 8.0F, 1.0F,
										0.0F, 0.0F);
							}
							tessellator.func_78382_b();

							if (side == 0) {
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D,
										0.0D, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0D,
										0.0D, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D,
										capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
										capeWidth, capeSize / sections * j);
							} else {
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D,
										capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0D,
										capeWidth * 2.0F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D,
										capeWidth * 2.0F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
										capeWidth, capeSize / sections * j);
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
		} else if (entity instanceof EntityStand) {
			final EntityStand stand = (EntityStand) entity;
			if(stand.func_71124_b(3)!=null){
				final ItemStack stack = stand.func_71124_b(3);
				final int damageAmount = (stack.func_77960_j() > (stack.func_77958_k()/2) + (stack.func_77958_k()/4)) ? 2 : (stack.func_77960_j() > (stack.func_77958_k()/2)) ? 1 : 0;
				if(damageAmount == 1){
					mc.field_71446_o.func_110577_a(cape1);
				}else if(damageAmount == 2){
					mc.field_71446_o.func_110577_a(cape2);
				}else{
					mc.field_71446_o.func_110577_a(cape0);
				}

				final Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				model.field_78115_e.func_78794_c(renderValue);

				final int texWidth = 11;
				final float sections = 200;
				final float width = texWidth * renderValue;
				final float length = (capeLength * renderValue) / sections;

				final float partialTicks = LegendsClientEventHandler.renderTick;

				GL11.glTranslatef(0, -0.01F, 0.14F);

				final float capeSize = capeLength / 32.0F;
				final float capeWidth = texWidth / 64.0F;

				// Also works out to 1.0; the stand cape is a flat plane 9 units long with the same
				// 5-degree lean.
				float offset = 1.0F - Math.min(0.0F, 1);
				GL11.glRotatef(5, 1.0F, 0.0F, 0.0F);

				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();

					if (offset > 0) {
						for (int j = 0; j < sections; j++) {
							tessellator.func_78382_b();

							if (side == 0) {
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D,
										0.0D, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0D,
										0.0D, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D,
										capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
										capeWidth, capeSize / sections * j);
							} else {
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D,
										capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0D,
										capeWidth * 2.0F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D,
										capeWidth * 2.0F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
										capeWidth, capeSize / sections * j);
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

	/**
	 * Draws the body and both arm part trees a second time with the logo texture, with lighting
	 * off, a fixed value passed to setLighting, and colour alpha 0.3. Afterwards it restores
	 * lighting and the previously bound texture.
	 */
	public void renderLogo(final Entity entity){
		// Reads the raw GL texture id bound before this call, so it can be bound again directly at
		// the end whatever texture the caller had active.
		final int savedTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		final Minecraft mc = Minecraft.func_71410_x();

		mc.field_71446_o.func_110577_a(logo);

		// Sets the lighting state through LegendsRenderHelper before drawing. resetLighting below
		// must be paired with it, or later draws would inherit this state.
		LegendsRenderHelper.setLighting(61680);
		GL11.glDisable(GL11.GL_LIGHTING);
		// The colour is set to alpha 0.3 for the overlay pass. Whether that shows as translucency
		// depends on the blend state already in effect, which this method does not change.
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.3f);

		// Renders the full subtrees, so every box attached to Body and both arms is redrawn with
		// the logo texture at 1/16 scale. Head and legs are not redrawn, and rendering uses the
		// pose already set in the draw method.
		this.field_78115_e.func_78785_a(0.0625F);
		this.field_78112_f.func_78785_a(0.0625F);
		this.field_78113_g.func_78785_a(0.0625F);

		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);

		// Rebinds the saved id with glBindTexture rather than the texture manager, because only
		// the raw GL id was saved.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, savedTexture);

	}

	/**
	 * The same overlay pass as renderLogo but with the hood texture and without the
	 * setLighting/resetLighting pair. It redraws the body and arm trees, not the head, with
	 * lighting off and colour alpha 0.3.
	 */
	public void renderHood(final Entity entity){
		final int savedTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		final Minecraft mc = Minecraft.func_71410_x();

		mc.field_71446_o.func_110577_a(hood);

		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.3f);

		// Body first, then right and left arm, each at 1/16 scale with its attached decoration
		// boxes.
		this.field_78115_e.func_78785_a(0.0625F);
		this.field_78112_f.func_78785_a(0.0625F);
		this.field_78113_g.func_78785_a(0.0625F);

		GL11.glEnable(GL11.GL_LIGHTING);

		// Restores the texture that was bound before the hood pass, so whatever the caller renders
		// next is unaffected by this binding.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, savedTexture);
	}

}
