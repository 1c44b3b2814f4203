/*
 * Builds a player-shaped model out of many small boxes and draws it together with a strip-built
 * cape and a translucent second pass. The constructor creates each box as a ModelRenderer with a
 * texture offset and sets angles through setRotateAngle where needed. It then passes each part to
 * func_78792_a on one of six roots (Head, Body, LeftArm, RightArm, LeftLeg, RightLeg) and passes
 * those roots the same way to inherited fields. func_78088_a calls func_78087_a first, then runs
 * the inherited draw, renderCape and renderLogo in that order, except for a player not at default
 * size. renderCape is static and picks one of three cape textures from a worn stack's damage,
 * drawing 200 strips per side that bend strip by strip for players and stay flat for an
 * EntityStand.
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

/**
 * Extends ModelPlayer; what it uses from there are the six inherited fields that receive the roots
 * at the end of the constructor, plus armorSlot, which renderCape reads from whatever ModelPlayer
 * it is handed.
 */
public class ModelShazamDCEU extends ModelPlayer {

    /**
     * renderCape chooses among CAPE_0, CAPE_1 and CAPE_2 by comparing the worn stack's
     * func_77960_j with its func_77958_k: for a func_77958_k of 400, values up to 200 give CAPE_0,
     * 201 to 300 give CAPE_1, and 301 and above give CAPE_2.
     */
    private static ResourceLocation CAPE_0 = new ResourceLocation("sum:textures/models/armors/shazam/dceu/shazam_cape_0.png");
    private static ResourceLocation CAPE_1 = new ResourceLocation("sum:textures/models/armors/shazam/dceu/shazam_cape_1.png");
    private static ResourceLocation CAPE_2 = new ResourceLocation("sum:textures/models/armors/shazam/dceu/shazam_cape_2.png");
    /**
     * LOGO is bound only inside renderLogo, which rebinds the earlier texture once its draws are
     * done.
     */
    private static ResourceLocation LOGO = new ResourceLocation("sum:textures/models/armors/shazam/dceu/logo.png");

    /**
     * Head through RightLeg are the six roots. Parts such as Belt1 or Muscle1 are passed to
     * func_78792_a on one of them, and the roots themselves are passed to inherited fields at the
     * end of the constructor.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer LeftLeg;
    public ModelRenderer RightLeg;
    public ModelRenderer Cape;
    /**
     * The five Cloak parts are all passed to func_78792_a on Head, and their numbers are laid out
     * around the Head span of -4 to 4, -8 to 0 and -4 to 4 rather than the Body span.
     */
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
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    /**
     * Logo6 is the only part created in its declaration. Instance initializers run after the super
     * constructor and before the rest of the constructor body, so Logo6 already exists when the
     * first constructor statement configures it.
     */
    public ModelRenderer Logo6 = new ModelRenderer(this, 0, 60);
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
    public ModelRenderer Belt18;
    public ModelRenderer Belt19;
    public ModelRenderer Belt20;
    public ModelRenderer BodyFix5;
    public ModelRenderer BodyFix6;
    public ModelRenderer BodyFix7;
    public ModelRenderer BodyFix8;
    public ModelRenderer Beltnew;
    public ModelRenderer Belt21;
    public ModelRenderer Belt22;
    public ModelRenderer Belt23;
    public ModelRenderer Belt24;
    public ModelRenderer Belt25;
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
    public ModelRenderer GoldBlueLeg2;
    public ModelRenderer GoldBlueLeg2_1;

    /**
     * expand is used only by the super call; every func_78790_a call below ends with 0.0F. Each
     * part follows one pattern: a ModelRenderer with a texture offset, func_78793_a with three
     * zeros, func_78790_a with three floats, three ints and 0.0F, and for angled parts a
     * setRotateAngle call.
     */
    public ModelShazamDCEU(float expand)
    {
        super(expand, 0, 150, 100);

        // Logo6 only needs its two calls here. Its first float -0.2 and Logo5's -0.8, each with
        // width 1, give spans -0.2 to 0.8 and -0.8 to 0.2, which overlap by 0.4 around 0 at second
        // float 4.12.
        Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo6.func_78790_a(-0.2F, 4.12F, -2.42F, 1, 1, 1, 0.0F);
        // The six Abs parts form two columns of three. Abs01 to Abs03 start at -2.3 and Abs04 to
        // Abs06 at 0.3, each 2 wide, so the columns end 0.3 either side of 0. Both columns use
        // second floats 5.3, 6.8 and 8.3, which are 1.5 apart. Only Abs04 to Abs06 set
        // field_78809_i.
        Abs05 = new ModelRenderer(this, 0, 44);
        Abs05.field_78809_i = true;
        Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs05.func_78790_a(0.3F, 6.8F, -2.1F, 2, 1, 1, 0.0F);
        // Cloak3 and Cloak1 start at -5.5 and 4.5 with width 1, so they span -5.5 to -4.5 and 4.5
        // to 5.5. That leaves 0.5 between each of them and the Head span of -4 to 4, and both are
        // 8 by 8 like Head.
        Cloak3 = new ModelRenderer(this, 94, 50);
        Cloak3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak3.func_78790_a(-5.5F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
        // Muscle1 to Muscle4 are 3 by 5 by 1 with third float -2.2 or 1.2. Muscle1 and Muscle4 go
        // to RightArm and start at -2.5, and Muscle2 and Muscle3 go to LeftArm and start at -0.5.
        // Both fit inside their arm spans of -3 to 1 and -1 to 3 and reach 0.2 past the arm's -2
        // and 2.
        Muscle4 = new ModelRenderer(this, 44, 22);
        Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle4.func_78790_a(-2.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        // GoldRist5 spans 2.15 to 3.15 on LeftArm, and GoldRist5_1 spans -3.15 to -2.15 on
        // RightArm, its image mirrored through 0.
        GoldRist5 = new ModelRenderer(this, 20, 70);
        GoldRist5.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist5.func_78790_a(2.15F, 3.8F, -1.5F, 1, 1, 3, 0.0F);
        Lightning8 = new ModelRenderer(this, 20, 50);
        Lightning8.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning8.func_78790_a(-1.35F, 2.75F, -2.51F, 1, 2, 1, 0.0F);
        setRotateAngle(Lightning8, 0.0F, 0.0F, -0.2617994F);
        // The six angled belt cubes come in three mirrored pairs: Belt22/Belt23 at 4.2 and -5.2,
        // Belt21/Belt24 at 3.6 and -4.6, Belt10/Belt25 at 2.98 and -3.98. Each pair shares its
        // second and third floats, and the angles are (0, -0.436, 0.262) against (0, 0.436,
        // -0.262).
        Belt22 = new ModelRenderer(this, 40, 23);
        Belt22.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt22.func_78790_a(4.2F, 8.85F, -4.4F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt22, 0.0F, -0.43633232F, 0.2617994F);
        // Logo2 spans 0.9 to 2.9 with third angle +0.436, and Logo3 spans -2.9 to -0.9 with
        // -0.436, so they are mirror images. Logo7 and Logo11 repeat this at 2.42 and -3.42, with
        // both second and third angles flipped in sign.
        Logo3 = new ModelRenderer(this, 0, 60);
        Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo3.func_78790_a(-2.9F, 0.3F, -2.4F, 2, 4, 1, 0.0F);
        setRotateAngle(Logo3, 0.0F, 0.0F, -0.43633232F);
        Belt25 = new ModelRenderer(this, 40, 23);
        Belt25.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt25.func_78790_a(-3.98F, 9.3F, -3.84F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt25, 0.0F, 0.43633232F, -0.2617994F);
        Muscle3 = new ModelRenderer(this, 44, 22);
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3.func_78790_a(-0.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        Cloak4 = new ModelRenderer(this, 94, 35);
        Cloak4.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak4.func_78790_a(-4.5F, -9.01F, -4.02F, 9, 1, 9, 0.0F);
        // The eight BodyFix cubes cover every combination of first float 2.98 or -3.98, second
        // float 9.3 or 10.1 and third float -2.05 or 1.05. Their spans 2.98 to 3.98 and -3.98 to
        // -2.98 stay 0.02 inside Body's -4 and 4. -2.05 to -1.05 and 1.05 to 2.05 reach 0.05 past
        // Body's -2 and 2. The 9.3 row uses texture offset (20, 25) and the 10.1 row (20, 43).
        BodyFix1 = new ModelRenderer(this, 20, 25);
        BodyFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix1.func_78790_a(2.98F, 9.3F, -2.05F, 1, 1, 1, 0.0F);
        Lightning13 = new ModelRenderer(this, 20, 50);
        Lightning13.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning13.func_78790_a(-0.74F, 0.8F, -2.5F, 2, 1, 1, 0.0F);
        // Belt18, Belt19 and Belt20 repeat the Belt1/Belt2 layout at third float 1.12 instead of
        // -2.12. Belt20 starts at -1.6 next to Belt18's -1.4 with the same angle, so the two
        // overlap almost fully.
        Belt20 = new ModelRenderer(this, 20, 43);
        Belt20.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt20.func_78790_a(-1.6F, 10.0F, 1.12F, 4, 1, 1, 0.0F);
        setRotateAngle(Belt20, 0.0F, 0.0F, -0.13962634F);
        Cloak1 = new ModelRenderer(this, 70, 50);
        Cloak1.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak1.func_78790_a(4.5F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
        // Body spans -4 to 4, 0 to 12 and -2 to 2. Third floats near -2.1 or -2.3 on Body parts
        // therefore start just beyond its -2 edge.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        // Belt12 and Belt13 start at 3.1 and Belt14 and Belt15 at -4.1, each 1 by 1 by 4. They
        // span 3.1 to 4.1 and -4.1 to -3.1, 0.1 past Body's 4 and -4, with second float 9.5 or
        // 10.1 on each side.
        Belt13 = new ModelRenderer(this, 20, 40);
        Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt13.func_78790_a(3.1F, 10.1F, -2.0F, 1, 1, 4, 0.0F);
        Belt21 = new ModelRenderer(this, 40, 23);
        Belt21.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt21.func_78790_a(3.6F, 9.05F, -4.12F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt21, 0.0F, -0.43633232F, 0.2617994F);
        Lightning10 = new ModelRenderer(this, 20, 50);
        Lightning10.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning10.func_78790_a(2.67F, 2.35F, -1.67F, 1, 1, 1, 0.0F);
        setRotateAngle(Lightning10, 0.0F, 0.2617994F, 0.6981317F);
        BodyFix5 = new ModelRenderer(this, 20, 25);
        BodyFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix5.func_78790_a(2.98F, 9.3F, 1.05F, 1, 1, 1, 0.0F);
        Logo2 = new ModelRenderer(this, 0, 60);
        Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo2.func_78790_a(0.9F, 0.3F, -2.4F, 2, 4, 1, 0.0F);
        setRotateAngle(Logo2, 0.0F, 0.0F, 0.43633232F);
        GoldRist2 = new ModelRenderer(this, 20, 70);
        GoldRist2.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist2.func_78790_a(2.1F, 4.5F, -2.0F, 1, 4, 4, 0.0F);
        GoldBlue13 = new ModelRenderer(this, 20, 50);
        GoldBlue13.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue13.func_78790_a(2.79F, 7.16F, -1.0F, 1, 1, 2, 0.0F);
        setRotateAngle(GoldBlue13, 0.0F, 0.0F, 0.08726646F);
        Belt3 = new ModelRenderer(this, 20, 43);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt3 is 2 by 2 starting at -1, so it is centred on 0 on the first axis and overlaps the
        // angled Belt1 and Belt2 around 10.
        Belt3.func_78790_a(-1.0F, 9.4F, -2.18F, 2, 2, 1, 0.0F);
        // Belt1 spans -1.4 to 2.6 with third angle -0.1396 and Belt2 spans -2.6 to 1.4 with
        // +0.1396, mirror images that cross at the middle. Belt4 and Belt5 repeat this at 10.55
        // with -1.65 and -2.35, and Belt16 and Belt17 repeat that at third float 1.09.
        Belt1 = new ModelRenderer(this, 20, 43);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-1.4F, 10.0F, -2.12F, 4, 1, 1, 0.0F);
        setRotateAngle(Belt1, 0.0F, 0.0F, -0.13962634F);
        Belt18 = new ModelRenderer(this, 20, 43);
        Belt18.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt18.func_78790_a(-1.4F, 10.0F, 1.12F, 4, 1, 1, 0.0F);
        setRotateAngle(Belt18, 0.0F, 0.0F, -0.13962634F);
        GoldRist3_1 = new ModelRenderer(this, 20, 70);
        GoldRist3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist3_1.func_78790_a(-3.0F, 4.5F, 1.1F, 4, 4, 1, 0.0F);
        Lightning12_1 = new ModelRenderer(this, 20, 50);
        Lightning12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning12_1.func_78790_a(-1.6F, 2.3F, -2.5F, 2, 1, 1, 0.0F);
        setRotateAngle(Lightning12_1, 0.0F, 0.0F, -0.2617994F);
        C4 = new ModelRenderer(this, 4, 60);
        C4.func_78793_a(0.0F, 0.0F, 0.0F);
        C4.func_78790_a(-3.99F, 0.02F, -2.15F, 1, 1, 1, 0.0F);
        // LeftArm spans -1 to 3 and RightArm -3 to 1, mirrored through 0. The _1 parts on RightArm
        // follow the same rule: each one is its LeftArm counterpart mirrored through 0, as
        // GoldRist2 at 2.1 to 3.1 against GoldRist2_1 at -3.1 to -2.1, with angles of opposite
        // sign, as GoldBlue13 against GoldBlue13_1.
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Abs01 = new ModelRenderer(this, 0, 44);
        Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs01.func_78790_a(-2.3F, 5.3F, -2.1F, 2, 1, 1, 0.0F);
        // Chest1 spans -4 to 0 and Chest2 0 to 4, both from -2.3 to -1.3 on the third axis, so
        // they reach 0.3 past Body's -2. Their third angles are ±0.0349, opposite in sign.
        Chest1 = new ModelRenderer(this, 0, 32);
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(-4.0F, 0.5F, -2.3F, 4, 4, 1, 0.0F);
        setRotateAngle(Chest1, 0.0F, 0.0F, -0.034906585F);
        Belt14 = new ModelRenderer(this, 20, 40);
        Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt14.func_78790_a(-4.1F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
        BodyFix2 = new ModelRenderer(this, 20, 25);
        BodyFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix2.func_78790_a(-3.98F, 9.3F, -2.05F, 1, 1, 1, 0.0F);
        Lightning5 = new ModelRenderer(this, 20, 50);
        Lightning5.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning5.func_78790_a(0.9F, 2.63F, -2.56F, 1, 1, 1, 0.0F);
        setRotateAngle(Lightning5, 0.0F, 0.0F, 0.17453292F);
        Muscle5 = new ModelRenderer(this, 44, 21);
        Muscle5.field_78809_i = true;
        Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle5.func_78790_a(2.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        // C3 spans 2.99 to 3.99 and C4 spans -3.99 to -2.99 at second float 0.02. C1 and C2 form a
        // second mirrored pair at 2.39 and -3.39, with second float 0.12 and third float -2.35.
        C3 = new ModelRenderer(this, 4, 60);
        C3.func_78793_a(0.0F, 0.0F, 0.0F);
        C3.func_78790_a(2.99F, 0.02F, -2.15F, 1, 1, 1, 0.0F);
        // On LeftArm, GoldBlue3, GoldBlue6 and GoldBlue10 start at -1.57, -1.68 and -1.79 with
        // third angle -0.0873. GoldBlue12, GoldBlue14 and GoldBlue13 start at 2.57, 2.68 and 2.79
        // with +0.0873. Each step moves 0.11 further from the arm's middle as the second float
        // grows through 4.57 or 4.67, 5.86 and 7.16. Third sizes of 3, 3 and 2 with third floats
        // -1.5, -1.5 and -1.0 keep each centred on 0.
        GoldBlue6 = new ModelRenderer(this, 3, 19);
        GoldBlue6.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue6.func_78790_a(-1.68F, 5.86F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue6, 0.0F, 0.0F, -0.08726646F);
        GoldRist4 = new ModelRenderer(this, 20, 70);
        GoldRist4.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist4.func_78790_a(-1.1F, 4.5F, -2.0F, 1, 4, 4, 0.0F);
        Lightning11 = new ModelRenderer(this, 20, 50);
        Lightning11.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning11.func_78790_a(-1.34F, 0.8F, -2.5F, 2, 1, 1, 0.0F);
        Belt10 = new ModelRenderer(this, 40, 23);
        Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt10.func_78790_a(2.98F, 9.3F, -3.84F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt10, 0.0F, -0.43633232F, 0.2617994F);
        Belt16 = new ModelRenderer(this, 20, 43);
        Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt16.func_78790_a(-1.65F, 10.55F, 1.09F, 4, 1, 1, 0.0F);
        setRotateAngle(Belt16, 0.0F, 0.0F, -0.13962634F);
        Logo7 = new ModelRenderer(this, 0, 60);
        Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo7.func_78790_a(2.42F, 0.3F, -1.84F, 1, 4, 1, 0.0F);
        setRotateAngle(Logo7, 0.0F, 0.2617994F, 0.43633232F);
        // GoldBlueLeg2 and GoldBlueLeg2_1 use identical numbers on LeftLeg and RightLeg: -1.5 to
        // 1.5 centred on the leg, third span -2.69 to -1.69 past the leg's -2, and first angle
        // 0.0873. Only GoldBlueLeg2 sets field_78809_i.
        GoldBlueLeg2 = new ModelRenderer(this, 3, 30);
        GoldBlueLeg2.field_78809_i = true;
        GoldBlueLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlueLeg2.func_78790_a(-1.5F, 6.9F, -2.69F, 3, 1, 1, 0.0F);
        setRotateAngle(GoldBlueLeg2, 0.08726646F, 0.0F, 0.0F);
        // Cloak2 spans -4.5 to 4.5, -8 to 0 and 4.02 to 5.02, just beyond Head's 4 on the third
        // axis. Cloak4's third span of -4.02 to 4.98 runs over most of Cloak2's.
        Cloak2 = new ModelRenderer(this, 71, 80);
        Cloak2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak2.func_78790_a(-4.5F, -8.0F, 4.02F, 9, 8, 1, 0.0F);
        GoldBlue12_1 = new ModelRenderer(this, 20, 50);
        GoldBlue12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue12_1.func_78790_a(-3.57F, 4.57F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue12_1, 0.0F, 0.0F, -0.08726646F);
        Lightning2 = new ModelRenderer(this, 20, 50);
        Lightning2.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning2.func_78790_a(0.84F, 0.6F, -2.5F, 1, 1, 1, 0.0F);
        setRotateAngle(Lightning2, 0.0F, 0.0F, 0.34906584F);
        Belt17 = new ModelRenderer(this, 20, 43);
        Belt17.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt17.func_78790_a(-2.35F, 10.55F, 1.09F, 4, 1, 1, 0.0F);
        setRotateAngle(Belt17, 0.0F, 0.0F, 0.13962634F);
        Logo4 = new ModelRenderer(this, 0, 60);
        Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo4.func_78790_a(-1.0F, 1.5F, -2.42F, 2, 3, 1, 0.0F);
        Lightning12 = new ModelRenderer(this, 20, 50);
        Lightning12.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning12.func_78790_a(-1.16F, 1.0F, -2.5F, 2, 1, 1, 0.0F);
        // Cloak5 spans 0.02 to 1.02 on the second axis, just past Head's 0 edge, and 0 to 4 on the
        // third.
        Cloak5 = new ModelRenderer(this, 94, 75);
        Cloak5.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak5.func_78790_a(-4.5F, 0.02F, 0.0F, 9, 1, 4, 0.0F);
        BodyFix4 = new ModelRenderer(this, 20, 43);
        BodyFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix4.func_78790_a(-3.98F, 10.1F, -2.05F, 1, 1, 1, 0.0F);
        // Logo1 is 5 wide starting at -2.5, so it is centred on 0 from 0.5 to 1.5 on the second
        // axis.
        Logo1 = new ModelRenderer(this, 0, 60);
        Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo1.func_78790_a(-2.5F, 0.5F, -2.42F, 5, 1, 1, 0.0F);
        BodyFix6 = new ModelRenderer(this, 20, 25);
        BodyFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix6.func_78790_a(-3.98F, 9.3F, 1.05F, 1, 1, 1, 0.0F);
        BodyFix8 = new ModelRenderer(this, 20, 43);
        BodyFix8.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix8.func_78790_a(-3.98F, 10.1F, 1.05F, 1, 1, 1, 0.0F);
        Belt15 = new ModelRenderer(this, 20, 40);
        Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt15.func_78790_a(-4.1F, 10.1F, -2.0F, 1, 1, 4, 0.0F);
        Belt4 = new ModelRenderer(this, 20, 43);
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(-1.65F, 10.55F, -2.09F, 4, 1, 1, 0.0F);
        setRotateAngle(Belt4, 0.0F, 0.0F, -0.13962634F);
        GoldBlue6_1 = new ModelRenderer(this, 3, 19);
        GoldBlue6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue6_1.func_78790_a(0.68F, 5.86F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue6_1, 0.0F, 0.0F, 0.08726646F);
        Abs04 = new ModelRenderer(this, 0, 44);
        Abs04.field_78809_i = true;
        Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs04.func_78790_a(0.3F, 5.3F, -2.1F, 2, 1, 1, 0.0F);
        Lightning6 = new ModelRenderer(this, 20, 50);
        Lightning6.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning6.func_78790_a(-1.82F, 0.8F, -2.5F, 1, 1, 1, 0.0F);
        setRotateAngle(Lightning6, 0.0F, 0.0F, -0.2617994F);
        Lightning15 = new ModelRenderer(this, 20, 50);
        Lightning15.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning15.func_78790_a(-1.3F, 0.1F, -2.6F, 3, 1, 1, 0.0F);
        setRotateAngle(Lightning15, 0.17453292F, 0.0F, 0.0F);
        // Lightning1 and Lightning15 are the same 3 by 1 by 1 shape with first angle 0.1745. They
        // start at -1.7 and -1.3, so they overlap from -1.3 to 1.3.
        Lightning1 = new ModelRenderer(this, 20, 50);
        Lightning1.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning1.func_78790_a(-1.7F, 0.1F, -2.6F, 3, 1, 1, 0.0F);
        setRotateAngle(Lightning1, 0.17453292F, 0.0F, 0.0F);
        Belt19 = new ModelRenderer(this, 20, 43);
        Belt19.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt19.func_78790_a(-2.6F, 10.0F, 1.12F, 4, 1, 1, 0.0F);
        setRotateAngle(Belt19, 0.0F, 0.0F, 0.13962634F);
        Belt12 = new ModelRenderer(this, 20, 40);
        Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt12.func_78790_a(3.1F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
        // LeftLeg and RightLeg share texture offset (0, 16) and the span -2 to 2, 0 to 12, -2 to
        // 2; only LeftLeg sets field_78809_i.
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Logo10 = new ModelRenderer(this, 2, 60);
        Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo10.func_78790_a(2.6F, 1.95F, -1.79F, 1, 2, 1, 0.0F);
        setRotateAngle(Logo10, 0.0F, 0.2617994F, 0.5235988F);
        GoldRist3 = new ModelRenderer(this, 20, 70);
        GoldRist3.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist3.func_78790_a(-1.0F, 4.5F, 1.1F, 4, 4, 1, 0.0F);
        C1 = new ModelRenderer(this, 4, 60);
        C1.func_78793_a(0.0F, 0.0F, 0.0F);
        C1.func_78790_a(2.39F, 0.12F, -2.35F, 1, 1, 1, 0.0F);
        Belt5 = new ModelRenderer(this, 20, 43);
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(-2.35F, 10.55F, -2.09F, 4, 1, 1, 0.0F);
        setRotateAngle(Belt5, 0.0F, 0.0F, 0.13962634F);
        GoldRist4_1 = new ModelRenderer(this, 20, 70);
        GoldRist4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist4_1.func_78790_a(0.1F, 4.5F, -2.0F, 1, 4, 4, 0.0F);
        GoldBlue3 = new ModelRenderer(this, 3, 19);
        GoldBlue3.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue3.func_78790_a(-1.57F, 4.67F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue3, 0.0F, 0.0F, -0.08726646F);
        Abs06 = new ModelRenderer(this, 0, 44);
        Abs06.field_78809_i = true;
        Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs06.func_78790_a(0.3F, 8.3F, -2.1F, 2, 1, 1, 0.0F);
        Beltnew = new ModelRenderer(this, 40, 42);
        Beltnew.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltnew.func_78790_a(-0.35F, 10.25F, -2.17F, 1, 1, 1, 0.0F);
        setRotateAngle(Beltnew, 0.0F, 0.17453292F, 0.0F);
        GoldRist1 = new ModelRenderer(this, 20, 70);
        GoldRist1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist1.func_78790_a(-1.0F, 4.5F, -2.1F, 4, 4, 1, 0.0F);
        Belt2 = new ModelRenderer(this, 20, 43);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-2.6F, 10.0F, -2.12F, 4, 1, 1, 0.0F);
        setRotateAngle(Belt2, 0.0F, 0.0F, 0.13962634F);
        Belt23 = new ModelRenderer(this, 40, 23);
        Belt23.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt23.func_78790_a(-5.2F, 8.85F, -4.4F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt23, 0.0F, 0.43633232F, -0.2617994F);
        Cape = new ModelRenderer(this, 40, 56);
        Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape.func_78790_a(-5.5F, 0.3F, 2.15F, 11, 18, 1, 0.0F);
        setRotateAngle(Cape, 0.10471976F, 0.0F, 0.0F);
        Logo5 = new ModelRenderer(this, 0, 60);
        Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo5.func_78790_a(-0.8F, 4.12F, -2.42F, 1, 1, 1, 0.0F);
        Lightning14 = new ModelRenderer(this, 20, 50);
        Lightning14.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning14.func_78790_a(2.67F, 2.75F, -1.63F, 1, 1, 1, 0.0F);
        setRotateAngle(Lightning14, 0.0F, 0.2617994F, 0.6981317F);
        Lightning7 = new ModelRenderer(this, 20, 50);
        Lightning7.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning7.func_78790_a(-1.6F, 1.8F, -2.5F, 2, 1, 1, 0.0F);
        setRotateAngle(Lightning7, 0.0F, 0.0F, -0.2617994F);
        BodyFix7 = new ModelRenderer(this, 20, 43);
        BodyFix7.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix7.func_78790_a(2.98F, 10.1F, 1.05F, 1, 1, 1, 0.0F);
        Logo11 = new ModelRenderer(this, 0, 60);
        Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo11.func_78790_a(-3.42F, 0.3F, -1.84F, 1, 4, 1, 0.0F);
        setRotateAngle(Logo11, 0.0F, -0.2617994F, -0.43633232F);
        GoldBlue10_1 = new ModelRenderer(this, 3, 19);
        GoldBlue10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue10_1.func_78790_a(0.79F, 7.16F, -1.0F, 1, 1, 2, 0.0F);
        setRotateAngle(GoldBlue10_1, 0.0F, 0.0F, 0.08726646F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Muscle2 = new ModelRenderer(this, 43, 22);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-0.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        Lightning3 = new ModelRenderer(this, 20, 50);
        Lightning3.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning3.func_78790_a(1.5F, 0.85F, -2.5F, 1, 2, 1, 0.0F);
        setRotateAngle(Lightning3, 0.0F, 0.0F, 0.61086524F);
        GoldBlue13_1 = new ModelRenderer(this, 20, 50);
        GoldBlue13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue13_1.func_78790_a(-3.79F, 7.16F, -1.0F, 1, 1, 2, 0.0F);
        setRotateAngle(GoldBlue13_1, 0.0F, 0.0F, -0.08726646F);
        GoldBlueLeg2_1 = new ModelRenderer(this, 3, 30);
        GoldBlueLeg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlueLeg2_1.func_78790_a(-1.5F, 6.9F, -2.69F, 3, 1, 1, 0.0F);
        setRotateAngle(GoldBlueLeg2_1, 0.08726646F, 0.0F, 0.0F);
        GoldBlue12 = new ModelRenderer(this, 20, 50);
        GoldBlue12.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue12.func_78790_a(2.57F, 4.57F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue12, 0.0F, 0.0F, 0.08726646F);
        GoldBlue3_1 = new ModelRenderer(this, 3, 19);
        GoldBlue3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue3_1.func_78790_a(0.57F, 4.57F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue3_1, 0.0F, 0.0F, 0.08726646F);
        Lightning4 = new ModelRenderer(this, 20, 50);
        Lightning4.func_78793_a(0.0F, 0.0F, 0.0F);
        Lightning4.func_78790_a(1.05F, 1.65F, -2.5F, 1, 1, 1, 0.0F);
        setRotateAngle(Lightning4, 0.0F, 0.0F, 0.17453292F);
        BodyFix3 = new ModelRenderer(this, 20, 43);
        BodyFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyFix3.func_78790_a(2.98F, 10.1F, -2.05F, 1, 1, 1, 0.0F);
        GoldBlue14 = new ModelRenderer(this, 20, 50);
        GoldBlue14.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue14.func_78790_a(2.68F, 5.86F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue14, 0.0F, 0.0F, 0.08726646F);
        // Head spans -4 to 4, -8 to 0 and -4 to 4. Cloak4 lies beyond its -8 edge at -9.01 to
        // -8.01, and Cloak5 beyond its 0 edge.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Muscle1 = new ModelRenderer(this, 43, 22);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        Abs02 = new ModelRenderer(this, 0, 44);
        Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs02.func_78790_a(-2.3F, 6.8F, -2.1F, 2, 1, 1, 0.0F);
        Belt24 = new ModelRenderer(this, 40, 23);
        Belt24.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt24.func_78790_a(-4.6F, 9.05F, -4.12F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt24, 0.0F, 0.43633232F, -0.2617994F);
        Muscle6 = new ModelRenderer(this, 44, 21);
        Muscle6.field_78809_i = true;
        Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle6.func_78790_a(-3.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        GoldRist2_1 = new ModelRenderer(this, 20, 70);
        GoldRist2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist2_1.func_78790_a(-3.1F, 4.5F, -2.0F, 1, 4, 4, 0.0F);
        Logo9 = new ModelRenderer(this, 0, 60);
        Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo9.func_78790_a(2.6F, 2.05F, -1.7F, 1, 2, 1, 0.0F);
        setRotateAngle(Logo9, 0.0F, 0.2617994F, 0.61086524F);
        GoldRist5_1 = new ModelRenderer(this, 20, 70);
        GoldRist5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist5_1.func_78790_a(-3.15F, 3.8F, -1.5F, 1, 1, 3, 0.0F);
        GoldBlue14_1 = new ModelRenderer(this, 20, 50);
        GoldBlue14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue14_1.func_78790_a(-3.68F, 5.86F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(GoldBlue14_1, 0.0F, 0.0F, -0.08726646F);
        GoldRist1_1 = new ModelRenderer(this, 20, 70);
        GoldRist1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist1_1.func_78790_a(-3.0F, 4.5F, -2.1F, 4, 4, 1, 0.0F);
        Belt6 = new ModelRenderer(this, 40, 42);
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(-0.55F, 9.55F, -2.22F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt6, 0.0F, 0.17453292F, 0.0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Chest2 = new ModelRenderer(this, 0, 32);
        Chest2.field_78809_i = true;
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest2.func_78790_a(0.0F, 0.5F, -2.3F, 4, 4, 1, 0.0F);
        setRotateAngle(Chest2, 0.0F, 0.0F, 0.034906585F);
        GoldBlue10 = new ModelRenderer(this, 3, 19);
        GoldBlue10.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldBlue10.func_78790_a(-1.79F, 7.16F, -1.0F, 1, 1, 2, 0.0F);
        setRotateAngle(GoldBlue10, 0.0F, 0.0F, -0.08726646F);
        Abs03 = new ModelRenderer(this, 0, 44);
        Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs03.func_78790_a(-2.3F, 8.3F, -2.1F, 2, 1, 1, 0.0F);
        C2 = new ModelRenderer(this, 3, 60);
        C2.func_78793_a(0.0F, 0.0F, 0.0F);
        C2.func_78790_a(-3.39F, 0.12F, -2.35F, 1, 1, 1, 0.0F);
        // The Cloak parts go to Head, the Muscle, GoldRist and GoldBlue parts to LeftArm or
        // RightArm, GoldBlueLeg2 and GoldBlueLeg2_1 to the legs, and the other listed parts to
        // Body. The call order here does not follow the creation order above.
        Body.func_78792_a(Logo6);
        Body.func_78792_a(Abs05);
        Head.func_78792_a(Cloak3);
        RightArm.func_78792_a(Muscle4);
        LeftArm.func_78792_a(GoldRist5);
        Body.func_78792_a(Lightning8);
        Body.func_78792_a(Belt22);
        Body.func_78792_a(Logo3);
        Body.func_78792_a(Belt25);
        LeftArm.func_78792_a(Muscle3);
        Head.func_78792_a(Cloak4);
        Body.func_78792_a(BodyFix1);
        Body.func_78792_a(Lightning13);
        Body.func_78792_a(Belt20);
        Head.func_78792_a(Cloak1);
        Body.func_78792_a(Belt13);
        Body.func_78792_a(Belt21);
        Body.func_78792_a(Lightning10);
        Body.func_78792_a(BodyFix5);
        Body.func_78792_a(Logo2);
        LeftArm.func_78792_a(GoldRist2);
        LeftArm.func_78792_a(GoldBlue13);
        Body.func_78792_a(Belt3);
        Body.func_78792_a(Belt1);
        Body.func_78792_a(Belt18);
        RightArm.func_78792_a(GoldRist3_1);
        Body.func_78792_a(Lightning12_1);
        Body.func_78792_a(C4);
        Body.func_78792_a(Abs01);
        Body.func_78792_a(Chest1);
        Body.func_78792_a(Belt14);
        Body.func_78792_a(BodyFix2);
        Body.func_78792_a(Lightning5);
        LeftArm.func_78792_a(Muscle5);
        Body.func_78792_a(C3);
        LeftArm.func_78792_a(GoldBlue6);
        LeftArm.func_78792_a(GoldRist4);
        Body.func_78792_a(Lightning11);
        Body.func_78792_a(Belt10);
        Body.func_78792_a(Belt16);
        Body.func_78792_a(Logo7);
        LeftLeg.func_78792_a(GoldBlueLeg2);
        Head.func_78792_a(Cloak2);
        RightArm.func_78792_a(GoldBlue12_1);
        Body.func_78792_a(Lightning2);
        Body.func_78792_a(Belt17);
        Body.func_78792_a(Logo4);
        Body.func_78792_a(Lightning12);
        Head.func_78792_a(Cloak5);
        Body.func_78792_a(BodyFix4);
        Body.func_78792_a(Logo1);
        Body.func_78792_a(BodyFix6);
        Body.func_78792_a(BodyFix8);
        Body.func_78792_a(Belt15);
        Body.func_78792_a(Belt4);
        RightArm.func_78792_a(GoldBlue6_1);
        Body.func_78792_a(Abs04);
        Body.func_78792_a(Lightning6);
        Body.func_78792_a(Lightning15);
        Body.func_78792_a(Lightning1);
        Body.func_78792_a(Belt19);
        Body.func_78792_a(Belt12);
        Body.func_78792_a(Logo10);
        LeftArm.func_78792_a(GoldRist3);
        Body.func_78792_a(C1);
        Body.func_78792_a(Belt5);
        RightArm.func_78792_a(GoldRist4_1);
        LeftArm.func_78792_a(GoldBlue3);
        Body.func_78792_a(Abs06);
        Body.func_78792_a(Beltnew);
        LeftArm.func_78792_a(GoldRist1);
        Body.func_78792_a(Belt2);
        Body.func_78792_a(Belt23);
        Body.func_78792_a(Logo5);
        Body.func_78792_a(Lightning14);
        Body.func_78792_a(Lightning7);
        Body.func_78792_a(BodyFix7);
        Body.func_78792_a(Logo11);
        RightArm.func_78792_a(GoldBlue10_1);
        LeftArm.func_78792_a(Muscle2);
        Body.func_78792_a(Lightning3);
        RightArm.func_78792_a(GoldBlue13_1);
        RightLeg.func_78792_a(GoldBlueLeg2_1);
        LeftArm.func_78792_a(GoldBlue12);
        RightArm.func_78792_a(GoldBlue3_1);
        Body.func_78792_a(Lightning4);
        Body.func_78792_a(BodyFix3);
        LeftArm.func_78792_a(GoldBlue14);
        RightArm.func_78792_a(Muscle1);
        Body.func_78792_a(Abs02);
        Body.func_78792_a(Belt24);
        RightArm.func_78792_a(Muscle6);
        RightArm.func_78792_a(GoldRist2_1);
        Body.func_78792_a(Logo9);
        RightArm.func_78792_a(GoldRist5_1);
        RightArm.func_78792_a(GoldBlue14_1);
        RightArm.func_78792_a(GoldRist1_1);
        Body.func_78792_a(Belt6);
        Body.func_78792_a(Chest2);
        LeftArm.func_78792_a(GoldBlue10);
        Body.func_78792_a(Abs03);
        Body.func_78792_a(C2);

        // On poste tout sur les modules du ModelRenderer
        this.field_78116_c.func_78792_a(Head);
        // The pairings are field_78116_c with Head, field_78115_e with Body, field_78113_g with
        // LeftArm, field_78112_f with RightArm, field_78124_i with LeftLeg and field_78123_h with
        // RightLeg. renderCape reads field_78115_e and renderLogo draws field_78115_e,
        // field_78112_f and field_78113_g, so changing these pairings changes what those two
        // methods use.
        this.field_78115_e.func_78792_a(Body);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78123_h.func_78792_a(RightLeg);

    }

    /**
     * The inherited super.func_78088_a is reached only in the two branches below. renderCape and
     * renderLogo follow it directly, and both always get the cape length 18.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // func_78087_a gets the same arguments, with scale before entity, and runs before the
        // player check, so it runs even when the player branch then draws nothing.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;

            // A player whose PlayerHelper.getSize differs from getDefaultSize gets no drawing at
            // all from this method: not the inherited model, not the cape and not the logo.
            if(PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                // renderCape turns 18 into a total length of 18 × 0.0625 = 1.125, split into 200
                // strips of 0.005625 each.
                renderCape(this, entity, 18);
                renderLogo(entity);
            }
        }
        else
        {
            // Entities that are not EntityPlayer skip the size check and always reach all three
            // calls. renderCape still returns early unless armorSlot is 1 and the entity is an
            // EntityStand holding a stack in slot 3.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            renderCape(this, entity, 18);
            renderLogo(entity);
        }
    }

    /**
     * The three angles go straight into field_78795_f, field_78796_g and field_78808_h with no
     * conversion. Parts never passed here keep whatever those fields held after construction.
     * Mirrored pairs in the constructor pass equal magnitudes with opposite signs.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws only when armorSlot is 1 and the entity is either an EntityPlayer with a stack from
     * func_82169_q(2) or an EntityStand with a stack from func_71124_b(3). Otherwise it returns
     * before any GL call. Each drawing branch pushes a matrix and enables culling, and pops and
     * disables them before leaving, so the caller's matrix is restored but the cape texture stays
     * bound. capeLength sets both the drawn length and how far down the texture the strips read.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
    {
        Minecraft mc = Minecraft.func_71410_x();

        if (model.armorSlot != 1) {
            return;
        }

        // renderValue is 1/16; width and length below are sizes multiplied by it.
        float renderValue = 0.0625F;

        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;


            LegendsHelper.getCharacterFromArmor(player, 2);

            // All drawing in this branch sits inside this check, so a player with nothing from
            // func_82169_q(2) gets no cape.
            if(player.func_82169_q(2) != null)
            {
                ItemStack stack = player.func_82169_q(2);

                // The cape texture gets more torn as the chest piece takes damage
                boolean ripped1 = stack.func_77960_j() > stack.func_77958_k()/2;
                // Integer division rounds each share down. With func_77958_k of 10, ripped1 needs
                // more than 5 and ripped2 more than 5 + 2 = 7, so 6 and 7 pick CAPE_1 and 8 or
                // more pick CAPE_2.
                boolean ripped2 = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4;

                // ripped2 is tested first because any value that passes it also passes ripped1.
                // With func_77958_k of 0 both thresholds are 0, so any positive func_77960_j picks
                // CAPE_2.
                int damageAmount = ripped2 ? 2 : ripped1 ? 1 : 0;

                if(damageAmount == 1)
                    mc.field_71446_o.func_110577_a(CAPE_1);
                else if(damageAmount == 2)
                    mc.field_71446_o.func_110577_a(CAPE_2);
                else
                    mc.field_71446_o.func_110577_a(CAPE_0);


                Tessellator tessellator = Tessellator.field_78398_a;
                // This push pairs with the pop at the end of the branch. Culling is switched off
                // again just before that pop, and the two sides drawn below depend on it being on.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(0.0625F);
                // For the length 18 passed from func_78088_a, width = 11 × 0.0625 = 0.6875 and
                // length = 18 × 0.0625 / 200 = 0.005625. sections is a float, so the division is
                // not truncated and the strip loop compares j with 200.0.
                final int texWidth = 11;
                final float sections = 200;
                final float width = texWidth * renderValue;
                final float length = capeLength * renderValue / sections;
                // partialTicks comes from the static LegendsClientEventHandler.renderTick rather
                // than from a parameter, so every blend below uses whatever value was last stored
                // there.
                final float partialTicks = LegendsClientEventHandler.renderTick;

                // This move of -0.01 on y and 0.14 on z comes before any rotation, so every
                // rotation below turns the cape about the moved point.
                GL11.glTranslatef(0F, -0.01F, 0.14F);

                // capeDx, capeDy and capeDz each subtract one interpolated position from another. Both sides
                // blend from the previous value to the current one by partialTicks.
                double capeDx = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double capeDy = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double capeDz = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // bodyYaw is an interpolated angle in degrees. Multiplying by 3.1415927 / 180 turns it
                // into radians for sin and cos, so (backX, backZ) is a unit vector, and swing below takes
                // the part of (capeDx, capeDz) that lies along it.
                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double backX = MathHelper.func_76126_a(bodyYaw * 3.1415927F / 180.0F);
                double backZ = -MathHelper.func_76134_b(bodyYaw * 3.1415927F / 180.0F);
                float lift = (float) capeDy * 10.0F;
                float swing = (float) (capeDx * backX + capeDz * backZ) * 100.0F;
                // bob blends field_71107_bF toward field_71109_bG by partialTicks. When bob is 0
                // the sine term adds nothing to lift; otherwise it adds at most 32 × bob either
                // way, since the sine stays within -1 to 1.
                float bob = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                lift += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * bob;
                // tilt is held to 0..110, so tiltFraction lies in 0..1.1. swing is the horizontal offset
                // projected on the facing direction, times 100. lift is the vertical offset times
                // 10, plus a sine wobble scaled by bob.
                float tilt = MathHelper.func_76131_a(swing / 3.0F + lift, 0.0F, 110.0F);
                // Example: with swing 60 and lift 5, tilt = 60 / 3 + 5 = 25 and tiltFraction =
                // 0.25. A negative sum, such as swing -30 with lift 0, clamps tilt to 0.
                float tiltFraction = tilt / 100.0F;

                // capeSize = 18 / 32 = 0.5625 and capeWidth = 11 / 64 = 0.171875 are texture
                // coordinates. Strip j reads from capeSize / 200 × j to × (j + 1), so the 200
                // strips together cover 0 to 0.5625. Side 0 uses 0 to 0.171875 across and side 1
                // uses 0.171875 to 0.34375.
                final float capeSize = (float) capeLength / 32;
                final float capeWidth = (float) texWidth / 64;

                // offset scales every rotation in the player branch, both the base tilt and the
                // bend applied per strip.
                final float offset = 0.95F;

                // When capeMovement is false the cape gets a fixed 5 degree tilt, and each strip
                // bends by cos(2) × 0.95 / 8, about -0.049 degrees. Over 200 strips that comes to
                // about -9.9 degrees.
                if (PlayerHelper.capeMovement(player)) {
                    // This is the base tilt of the whole cape. With tilt = 0 it is 6 * 0.95 + 6 =
                    // 11.7 degrees. With tilt at its 110 cap it is 110.2, which the else branch
                    // holds at 90. The negative branch adds 20 and has no cap, so it ranges from
                    // 31.7 to 130.2 degrees.
                    float rollFactor1 = (6.0F + tilt) * offset + 6.0F;
                    // A negative field_70701_bs takes the uncapped branch that adds 20 degrees;
                    // any other value, 0 included, takes the branch capped at 90.
                    if (player.field_70701_bs < 0.0F) {
                        GL11.glRotatef((6.0F + tilt) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
                    } else {
                        GL11.glRotatef(rollFactor1 > 90.0F ? 90.0F : rollFactor1, 1.0F, 0.0F, 0.0F);
                    }
                } else {
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }


                // Both sides draw the same 200 strips, with opposite vertex order and different
                // texture columns. With culling on, each side shows from one direction only, so
                // the front and back can carry different texture columns.
                for (int side = 0; side < 2; ++side) {
                    // Each side starts from the same base matrix: this push and the pop after the
                    // strips undo 200 rotations and moves. Without them side 1 would start where
                    // side 0 ended.
                    GL11.glPushMatrix();

                    if (offset > 0) {

                        // No push is made per strip, so each strip's rotation adds to all earlier
                        // ones. The tilt of strip j is the sum of the first j + 1 per-strip
                        // angles, which is what curls the cape.
                        for (int j = 0; j < sections; ++j) {

                            // capeMovement and field_70701_bs are read again for every strip, so
                            // the per-strip bend follows the same choice as the base tilt above as
                            // long as they return the same within one call.
                            if (PlayerHelper.capeMovement(player)) {
                                // This is the bend per section, in degrees: cos(2 * tiltFraction) * tiltFraction *
                                // 0.95 / 1.5. With tiltFraction = 0.5 it is about 0.171 degrees, or about
                                // 34 degrees over 200 sections. Once tiltFraction passes about 0.785 (tilt
                                // above 78.5), the cosine turns negative and the clamp below drops
                                // it to 0. At the strongest swing the cape is drawn without any
                                // bend.
                                float rollFactor1 = (float) Math.cos(tiltFraction * 2.0F) * tiltFraction / 1.0F * offset / 1.5F;
                                if (player.field_70701_bs < 0.0F) {
                                    // cos(2.0) is about -0.416, so each section bends by about
                                    // -0.033 degrees, or about -6.6 degrees over the whole cape.
                                    // It curls the other way and does not depend on tiltFraction.
                                    GL11.glRotatef((float) Math.cos(2.0) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
                                } else {
                                    GL11.glRotatef(rollFactor1 < 0.0F ? 0.0F : rollFactor1, 1.0F, 0.0F, 0.0F);
                                }

                            } else
                                GL11.glRotatef((float) Math.cos(2.0) * offset / 8.0F, 1.0F, 0.0F, 0.0F);



                            // Each strip is one func_78382_b … func_78381_a block with four
                            // func_78374_a corners at heights 0 and length in the current matrix.
                            tessellator.func_78382_b();
                            // Side 0 lists (+w/2, 0), (+w/2, length), (-w/2, length), (-w/2, 0),
                            // with the first texture value running from 0 at +w/2 to capeWidth at
                            // -w/2. Side 1 lists the same corners in the reverse turning order and
                            // runs from capeWidth at -w/2 to 2 × capeWidth at +w/2.
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2, 0, 0, 0.0D, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2, length, 0, 0.0D, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
                            } else {
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, 0, 0, capeWidth * 2, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            // Moving by length after each strip makes the next strip start where
                            // this one ended. 200 moves of 0.005625 add up to the full 1.125.
                            GL11.glTranslatef(0, length, 0);
                        }

                    }
                    GL11.glPopMatrix();
                }
                // Culling is disabled here whatever its state was before this method ran.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }

        } else if(entity instanceof EntityStand)
        {
            // This branch repeats the player branch's texture choice and strip drawing, but takes
            // its stack from func_71124_b(3) and uses one fixed tilt with no per-strip rotation.
            EntityStand stand = (EntityStand)entity;

            if(stand.func_71124_b(3) != null)
            {
                ItemStack stack = stand.func_71124_b(3);

                boolean ripped1 = stack.func_77960_j() > stack.func_77958_k()/2;
                boolean ripped2 = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4;

                int damageAmount = ripped2 ? 2 : ripped1 ? 1 : 0;

                if(damageAmount == 1)
                    mc.field_71446_o.func_110577_a(CAPE_1);
                else if(damageAmount == 2)
                    mc.field_71446_o.func_110577_a(CAPE_2);
                else
                    mc.field_71446_o.func_110577_a(CAPE_0);


                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(0.0625F);
                final int texWidth = 11;
                final float sections = 200;
                final float width = texWidth * renderValue;
                final float length = capeLength * renderValue / sections;
                final float partialTicks = LegendsClientEventHandler.renderTick;

                GL11.glTranslatef(0F, -0.01F, 0.14F);

                final float capeSize = (float) capeLength / 32;
                final float capeWidth = (float) texWidth / 64;

                // Math.min(0.0F, 1.0F) is 0, so offset is 1.0 and the strip check below passes.
                final float offset = 1.0F - Math.min(0.0F, 1.0F);

                // This 5 degree tilt is the only rotation on the stand's cape.
                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);


                for (int side = 0; side < 2; ++side) {
                    GL11.glPushMatrix();

                    if (offset > 0) {

                        // Without a rotation per strip the 200 strips only move along, so the
                        // stand's cape is one straight panel tilted 5 degrees.
                        for (int j = 0; j < sections; ++j) {


                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2, 0, 0, 0.0D, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2, length, 0, 0.0D, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
                            } else {
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, 0, 0, capeWidth * 2, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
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
     * Draws field_78115_e, field_78112_f and field_78113_g a second time with LOGO bound; these
     * hold Body, RightArm and LeftArm and every part passed to them. Head and the legs are not
     * redrawn. It runs after renderCape, so when a cape was drawn the texture it saves and
     * restores is that cape texture.
     */
    public void renderLogo(Entity entity)
    {
        // The id currently bound to GL_TEXTURE_2D is saved here so the final line can bind it
        // again.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(LOGO);

        // LegendsRenderHelper.setLighting(61680) and resetLighting bracket the three draws, as do
        // the GL_LIGHTING disable and enable. GL_LIGHTING ends enabled whatever its state was on
        // entry.
        LegendsRenderHelper.setLighting(61680);
        GL11.glDisable(GL11.GL_LIGHTING);
        // All three draws use white at alpha 0.3.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.3F);
        // 0.0625 matches the scale renderCape uses; the inherited draw in func_78088_a uses the
        // scale passed to it.
        this.field_78115_e.func_78785_a(0.0625F);
        this.field_78112_f.func_78785_a(0.0625F);
        this.field_78113_g.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);

        // Restore the texture that was bound before drawing the logo
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

}
