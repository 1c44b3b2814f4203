/*
 * Builds a player-shaped model with many extra head pieces, a coat and two segmented wings, and
 * decides each frame which overlays to draw and how the wings and coat are set. The constructor
 * creates every part, passes each one to func_78792_a of a holder part, and finally passes the
 * five body roots to the inherited fields such as field_78116_c and field_78115_e. func_78088_a
 * runs the base model first. For a player wearing the creeper suit it then draws the wings and
 * then the hood or the hat, depending on LegendsProperties values; an EntityStand always gets the
 * hat. It ends by calling func_78087_a, which sets the wing roots through wingsAnimation.
 * func_78086_a decides when renderTrenchCoat runs, and that method only writes field_78795_f on
 * CoatLeg1 and Hair1. The three overlay methods bind their own static texture and then rebind
 * whatever 2D texture was bound before.
 */
package com.ralnonia.horror.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Extends ModelPlayer, so field_78116_c, field_78112_f, field_78113_g, field_78123_h,
 * field_78124_i, field_78115_e and armorSlot come from the parent. This class does not replace
 * those fields; it passes its own roots to their func_78792_a at the end of the constructor.
 */
public class ModelTheCreeper extends ModelPlayer
{
    // fields
    private static ResourceLocation wings
            = new ResourceLocation("horror",
            "textures/models/armors/creeper/default/creeper_wings.png");
    /**
     * The three texture locations are static, so every instance shares them, and each path
     * resolves in the "horror" domain. Each one is bound by exactly one method: wings by
     * renderWings, hat by renderHat and hood by renderHood.
     */
    private static ResourceLocation hat
            = new ResourceLocation("horror",
            "textures/models/armors/creeper/default/creeper_hat.png");
    private static ResourceLocation hood
            = new ResourceLocation("horror",
            "textures/models/armors/creeper/default/creeper_hood.png");

    /**
     * Head, Body, the two arms and the two legs are the roots that the constructor hands to the
     * inherited fields. RightLeg and LeftLeg receive no pieces of their own. The coat's leg panels
     * hang from CoatLeg1, which is given to Body, so they follow Body rather than either leg.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * WingFlapRight1 and WingFlapLeft1 are the wing roots given to Body. They are the only wing
     * parts that the idle branch of wingsAnimation writes; the attack and flight branches also
     * write WingFlap 2 and 3 on both sides.
     */
    public ModelRenderer WingFlapRight1;
    public ModelRenderer WingFlapLeft1;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Head1;
    public ModelRenderer Mouth1;
    public ModelRenderer Mouth2;
    public ModelRenderer Head2;
    public ModelRenderer Eye1;
    public ModelRenderer Eye2;
    public ModelRenderer Head3;
    public ModelRenderer Head4;
    public ModelRenderer Head5;
    public ModelRenderer Teeth1;
    public ModelRenderer Head6;
    public ModelRenderer Head7;
    public ModelRenderer Head8;
    public ModelRenderer Head9;
    public ModelRenderer Head10;
    public ModelRenderer Head11;
    public ModelRenderer Head12;
    public ModelRenderer Head18;
    public ModelRenderer Head15;
    public ModelRenderer Head16;
    public ModelRenderer Head17;
    public ModelRenderer Head19;
    public ModelRenderer Head20;
    public ModelRenderer Head21;
    public ModelRenderer Fold3;
    public ModelRenderer Head111;
    public ModelRenderer Head122;
    public ModelRenderer Head13;
    public ModelRenderer Head14;
    public ModelRenderer Head99;
    public ModelRenderer Fold1;
    public ModelRenderer Fold2;
    public ModelRenderer Head55;
    public ModelRenderer Head22;
    public ModelRenderer Head23;
    public ModelRenderer Head66;
    public ModelRenderer Fold5;
    public ModelRenderer Head77;
    public ModelRenderer Fold4;
    public ModelRenderer Chin2;
    public ModelRenderer Chin1;
    public ModelRenderer Head69;
    /**
     * Hair1 is rewritten by renderTrenchCoat on every qualifying call. Hair2 and Hair3 are passed
     * to Hair1's func_78792_a rather than to Head's, so they follow whatever field_78795_f
     * renderTrenchCoat gives Hair1.
     */
    public ModelRenderer Hair1;
    /**
     * PartSexy1 to PartSexy4 share texture offset 100, 32 and come in mirrored pairs. PartSexy1
     * and PartSexy2 start at 0.5 and -1.5 with third setRotation values of +0.16161749 and
     * -0.16161749, and PartSexy4 and PartSexy3 do the same at 1.5 and -3.5.
     */
    public ModelRenderer PartSexy1;
    public ModelRenderer PartSexy2;
    public ModelRenderer PartSexy3;
    public ModelRenderer PartSexy4;
    public ModelRenderer Hair2;
    public ModelRenderer Hair3;
    /**
     * Pec and Ab pieces all go to Body. Their small third setRotation values, ±0.034906585 for the
     * pecs and ±0.05235988 for the abs, flip sign between the two sides, so editing one side alone
     * breaks the symmetry.
     */
    public ModelRenderer Pec2;
    public ModelRenderer Pec1;
    public ModelRenderer Ab1;
    public ModelRenderer Ab2;
    public ModelRenderer Ab3;
    public ModelRenderer Ab5;
    public ModelRenderer Ab4;
    public ModelRenderer Ab6;
    /**
     * Coat1 and Coat2 are side panels spanning 3.2 to 4.2 and -4.2 to -3.2 on the first axis.
     * Coat3 is an 8-wide panel placed at 1.6 on the third axis. All three go to Body.
     */
    public ModelRenderer Coat1;
    public ModelRenderer Coat2;
    public ModelRenderer Coat3;
    /**
     * CoatLeg1 holds every other CoatLeg piece, thirteen in all, and is the only coat piece whose
     * field_78795_f renderTrenchCoat rewrites. Changing that one field therefore moves the whole
     * lower coat together.
     */
    public ModelRenderer CoatLeg1;
    public ModelRenderer CoatLeg2;
    public ModelRenderer CoatLeg3;
    public ModelRenderer CoatLeg4;
    public ModelRenderer CoatLeg5;
    public ModelRenderer CoatLeg6;
    public ModelRenderer CoatLeg7;
    public ModelRenderer CoatLeg1_1;
    public ModelRenderer CoatLeg2_1;
    public ModelRenderer CoatLeg7_1;
    public ModelRenderer CoatLeg6_1;
    public ModelRenderer CoatLeg3_1;
    public ModelRenderer CoatLeg4_1;
    public ModelRenderer CoatLeg5_1;
    /**
     * CoatArm1 to CoatArm5 are given to RightArm and the CoatArm pieces ending in _1 to LeftArm.
     * The _1 boxes reuse the same sizes with the first coordinate shifted toward the other side,
     * for example -3.01 against -1.01.
     */
    public ModelRenderer CoatArm1;
    public ModelRenderer CoatArm2;
    public ModelRenderer CoatArm3;
    public ModelRenderer CoatArm4;
    public ModelRenderer CoatArm5;
    public ModelRenderer CoatArm2_1;
    public ModelRenderer CoatArm3_1;
    public ModelRenderer CoatArm4_1;
    public ModelRenderer CoatArm1_1;
    public ModelRenderer CoatArm5_1;
    /**
     * On the right, the wing pieces form a chain: Body holds WingFlapRight1, which holds
     * WingRight1, which holds WingFlapRight2, which holds WingFlapRight3. WingFlapRight3 holds the
     * long WingRight4 to WingRight9 pieces and WingWebRight3. The left side repeats this with the
     * Left names, so a piece moved to another holder leaves its chain.
     */
    public ModelRenderer WingRight1;
    public ModelRenderer WingRight2;
    public ModelRenderer WingFlapRight2;
    public ModelRenderer WingWebRight1;
    public ModelRenderer WingRight3;
    public ModelRenderer WingFlapRight3;
    public ModelRenderer WingWebRight2;
    public ModelRenderer WingRight4;
    public ModelRenderer WingRight5;
    public ModelRenderer WingRight6;
    public ModelRenderer WingRight7;
    public ModelRenderer WingRight8;
    public ModelRenderer WingRight9;
    public ModelRenderer WingWebRight3;
    public ModelRenderer WingLeft1;
    public ModelRenderer WingLeft2;
    public ModelRenderer WingFlapLeft2;
    public ModelRenderer WingWebLeft1;
    public ModelRenderer WingLeft3;
    public ModelRenderer WingFlapLeft3;
    public ModelRenderer WingWebLeft2;
    public ModelRenderer WingLeft4;
    public ModelRenderer WingLeft5;
    public ModelRenderer WingLeft6;
    public ModelRenderer WingLeft7;
    public ModelRenderer WingLeft8;
    public ModelRenderer WingLeft9;
    public ModelRenderer WingWebLeft3;

    /**
     * expand is only forwarded to super together with 0, 150 and 100. Every func_78790_a call
     * below passes 0.0f as its last argument rather than expand.
     */
    public ModelTheCreeper (final float expand) {
        super(expand, 0, 150, 100);
        // Each new ModelRenderer takes this model and two ints that pick where on the bound
        // texture the piece reads. Many head pieces share 0, 90 and so read the same texture
        // patch.
        this.Head21 = new ModelRenderer(this, 0, 90);
        this.Head21.field_78809_i = true;
        this.Head21.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head21.func_78790_a(4.3f, -12.9f, 0.6f, 1, 1, 2, 0.0f);
        this.setRotation(this.Head21, 0.33161256f, 0.17453292f, 0.0f);
        this.Head69 = new ModelRenderer(this, 14, 54);
        this.Head69.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head69.func_78790_a(-2.35f, -4.8f, -6.1f, 0, 1, 3, 0.0f);
        this.setRotation(this.Head69, 0.08726646f, 0.87266463f, 0.0f);
        this.Ab2 = new ModelRenderer(this, 4, 41);
        this.Ab2.field_78809_i = true;
        this.Ab2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Ab2.func_78790_a(0.3f, 5.0f, -2.3f, 2, 2, 1, 0.0f);
        this.setRotation(this.Ab2, 0.0f, -0.0f, -0.05235988f);
        this.CoatArm2_1 = new ModelRenderer(this, 71, 59);
        this.CoatArm2_1.field_78809_i = true;
        this.CoatArm2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatArm2_1.func_78790_a(-1.01f, -2.0f, -2.31f, 4, 10, 1, 0.0f);
        this.Head14 = new ModelRenderer(this, 0, 90);
        this.Head14.field_78809_i = true;
        this.Head14.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head14.func_78790_a(2.0f, -10.2f, -4.1f, 1, 1, 2, 0.0f);
        this.WingLeft2 = new ModelRenderer(this, 118, 50);
        // WingLeft2 is one of the few pieces with a nonzero func_78793_a position. The only ones
        // are some wing segments, Hair1 to Hair3, CoatLeg1 and the CoatLeg pieces ending in _1;
        // every other part, including Head, Body, the arms and the legs, gets 0, 0, 0.
        this.WingLeft2.func_78793_a(1.9f, 0.0f, 0.1f);
        this.WingLeft2.func_78790_a(-1.1f, -0.3f, 0.1f, 3, 1, 2, 0.0f);
        this.setRotation(this.WingLeft2, 0.0f, -1.3658947f, 0.0f);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0f, 0.0f, 0.0f);
        this.RightLeg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        this.Chin1 = new ModelRenderer(this, 0, 38);
        this.Chin1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chin1.func_78790_a(-1.5f, -0.3f, -3.95f, 1, 1, 1, 0.0f);
        this.setRotation(this.Chin1, 0.0f, 0.0f, -0.061086524f);
        this.Head19 = new ModelRenderer(this, 0, 90);
        this.Head19.field_78809_i = true;
        this.Head19.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head19.func_78790_a(-0.1f, -12.5f, -1.5f, 1, 5, 1, 0.0f);
        this.setRotation(this.Head19, 0.0f, 0.0f, 0.43633232f);
        this.WingLeft9 = new ModelRenderer(this, 62, 48);
        this.WingLeft9.func_78793_a(-2.6f, 1.6f, 0.0f);
        this.WingLeft9.func_78790_a(-27.5f, -0.5f, -0.7f, 28, 1, 1, 0.0f);
        this.setRotation(this.WingLeft9, 0.0f, 0.0f, -1.0016445f);
        this.WingFlapLeft3 = new ModelRenderer(this, 124, 59);
        this.WingFlapLeft3.func_78793_a(-10.3f, -8.6f, 0.0f);
        this.WingFlapLeft3.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 1, 1, 0.0f);
        this.Head11 = new ModelRenderer(this, 0, 74);
        this.Head11.field_78809_i = true;
        this.Head11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head11.func_78790_a(3.7f, -2.5f, -2.7f, 3, 3, 1, 0.0f);
        this.setRotation(this.Head11, 0.0f, 0.43633232f, -0.17453292f);
        this.CoatLeg3_1 = new ModelRenderer(this, 50, 50);
        this.CoatLeg3_1.func_78793_a(4.0f, 0.0f, 0.0f);
        this.CoatLeg3_1.func_78790_a(1.15f, 8.9f, -2.3f, 1, 1, 1, 0.0f);
        // WingLeft1 uses the same box as WingRight1, but its setRotation values are -0.13962634,
        // 2.8797932 and -0.2617994 against 0.13962634, 0.2617994 and 0.2617994. 2.8797932 equals
        // 3.14159265 minus 0.2617994, so the left chain differs from the right by π in that second
        // value instead of using mirrored box coordinates.
        this.WingLeft1 = new ModelRenderer(this, 118, 50);
        this.WingLeft1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WingLeft1.func_78790_a(-12.6f, -0.8f, -1.0f, 14, 2, 2, 0.0f);
        this.setRotation(this.WingLeft1, -0.13962634f, 2.8797932f, -0.2617994f);
        this.CoatLeg2 = new ModelRenderer(this, 50, 50);
        this.CoatLeg2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatLeg2.func_78790_a(-2.0f, 0.0f, 1.6f, 4, 9, 1, 0.0f);
        this.WingRight3 = new ModelRenderer(this, 118, 50);
        this.WingRight3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WingRight3.func_78790_a(-13.4f, -0.8f, -0.9f, 14, 2, 2, 0.0f);
        this.setRotation(this.WingRight3, 0.0f, 0.0f, 0.7285004f);
        this.CoatArm3_1 = new ModelRenderer(this, 74, 56);
        this.CoatArm3_1.field_78809_i = true;
        this.CoatArm3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatArm3_1.func_78790_a(2.3f, -2.0f, -2.01f, 1, 10, 4, 0.0f);
        this.Head5 = new ModelRenderer(this, 20, 60);
        this.Head5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head5.func_78790_a(3.3f, -3.7f, -3.7f, 1, 3, 5, 0.0f);
        this.setRotation(this.Head5, 0.08726646f, 0.0f, 0.0f);
        this.Head77 = new ModelRenderer(this, 0, 90);
        this.Head77.field_78809_i = true;
        this.Head77.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head77.func_78790_a(-3.4f, -5.0f, -8.8f, 1, 1, 5, 0.0f);
        this.setRotation(this.Head77, 0.0f, 0.87266463f, 0.26581365f);
        this.CoatArm1_1 = new ModelRenderer(this, 50, 50);
        this.CoatArm1_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatArm1_1.func_78790_a(-1.01f, -2.2f, -2.01f, 4, 1, 4, 0.0f);
        this.WingWebRight1 = new ModelRenderer(this, 88, 62);
        this.WingWebRight1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WingWebRight1.func_78790_a(-12.3f, 0.0f, -0.5f, 19, 7, 1, 0.0f);
        this.Head7 = new ModelRenderer(this, 0, 60);
        this.Head7.field_78809_i = true;
        this.Head7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head7.func_78790_a(-4.3f, -5.0f, -1.5f, 1, 1, 5, 0.0f);
        // Head17 mirrors Head21. Their boxes span -5.3 to -4.3 and 4.3 to 5.3 on the first axis,
        // and the second setRotation value flips from 0.17453292 to -0.17453292. Edit both
        // together to keep the pair symmetric.
        this.Head17 = new ModelRenderer(this, 0, 90);
        this.Head17.field_78809_i = true;
        this.Head17.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head17.func_78790_a(-5.3f, -12.9f, 0.6f, 1, 1, 2, 0.0f);
        this.setRotation(this.Head17, 0.33161256f, -0.17453292f, 0.0f);
        this.CoatLeg7 = new ModelRenderer(this, 50, 50);
        this.CoatLeg7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatLeg7.func_78790_a(0.0f, 8.9f, 1.5f, 1, 1, 1, 0.0f);
        this.CoatArm1 = new ModelRenderer(this, 50, 50);
        this.CoatArm1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatArm1.func_78790_a(-3.01f, -2.2f, -2.01f, 4, 1, 4, 0.0f);
        // WingRight6 to WingRight9 are one-unit-thick bars 43, 41, 35 and 28 long. Each box starts
        // at minus its length plus 0.5, for example -42.5 for 43, so every bar ends at 0.5 and
        // extends along negative x. The left bars use the same numbers and differ only in the
        // third coordinate.
        this.WingRight6 = new ModelRenderer(this, 62, 48);
        this.WingRight6.func_78793_a(-2.6f, 0.0f, 0.0f);
        this.WingRight6.func_78790_a(-42.5f, -0.5f, -0.4f, 43, 1, 1, 0.0f);
        this.setRotation(this.WingRight6, 0.0f, 0.0f, 0.31869712f);
        this.Head111 = new ModelRenderer(this, 0, 90);
        this.Head111.field_78809_i = true;
        this.Head111.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head111.func_78790_a(0.3f, -10.5f, -2.2f, 1, 3, 1, 0.0f);
        this.setRotation(this.Head111, 0.0f, 0.0f, 0.17453292f);
        // Helmet1 to Helmet4 sit at the same height and together frame a 12 by 12 square. Helmet1
        // and Helmet3 are the two full rows, covering -6 to -4 and 4 to 6 on the third axis, and
        // Helmet2 and Helmet4 fill the sides between -4 and 4.
        this.Helmet1 = new ModelRenderer(this, 23, 45);
        this.Helmet1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Helmet1.func_78790_a(-6.0f, -6.0f, -6.0f, 12, 1, 2, 0.0f);
        this.Head122 = new ModelRenderer(this, 0, 90);
        this.Head122.field_78809_i = true;
        this.Head122.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head122.func_78790_a(-1.3f, -10.5f, -2.2f, 1, 3, 1, 0.0f);
        this.setRotation(this.Head122, 0.0f, 0.0f, -0.17453292f);
        this.Fold5 = new ModelRenderer(this, 25, 86);
        this.Fold5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Fold5.func_78790_a(-3.0f, -4.0f, -7.0f, 0, 2, 3, 0.0f);
        this.setRotation(this.Fold5, 0.0f, 0.87266463f, 0.2617994f);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body.func_78790_a(-4.0f, 0.0f, -2.0f, 8, 12, 4, 0.0f);
        this.Head10 = new ModelRenderer(this, 0, 63);
        this.Head10.field_78809_i = true;
        this.Head10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head10.func_78790_a(3.2f, -3.6f, 2.3f, 1, 3, 2, 0.0f);
        this.Head13 = new ModelRenderer(this, 0, 90);
        this.Head13.field_78809_i = true;
        this.Head13.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head13.func_78790_a(-3.0f, -10.2f, -4.1f, 1, 1, 2, 0.0f);
        this.WingRight8 = new ModelRenderer(this, 62, 48);
        this.WingRight8.func_78793_a(-2.6f, 0.9f, 0.0f);
        this.WingRight8.func_78790_a(-34.5f, -0.5f, -0.4f, 35, 1, 1, 0.0f);
        this.setRotation(this.WingRight8, 0.0f, 0.0f, -0.5009095f);
        this.CoatArm5 = new ModelRenderer(this, 50, 50);
        this.CoatArm5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatArm5.func_78790_a(0.2f, -2.0f, -2.01f, 1, 10, 4, 0.0f);
        this.Coat3 = new ModelRenderer(this, 50, 50);
        this.Coat3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Coat3.func_78790_a(-4.0f, 0.0f, 1.6f, 8, 12, 1, 0.0f);
        this.WingLeft3 = new ModelRenderer(this, 118, 50);
        this.WingLeft3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WingLeft3.func_78790_a(-13.4f, -0.8f, -1.1f, 14, 2, 2, 0.0f);
        this.setRotation(this.WingLeft3, 0.0f, 0.0f, 0.7285004f);
        this.WingLeft6 = new ModelRenderer(this, 62, 48);
        this.WingLeft6.func_78793_a(-2.6f, 0.0f, 0.0f);
        this.WingLeft6.func_78790_a(-42.5f, -0.5f, -0.6f, 43, 1, 1, 0.0f);
        this.setRotation(this.WingLeft6, 0.0f, 0.0f, 0.31869712f);
        this.PartSexy2 = new ModelRenderer(this, 100, 32);
        this.PartSexy2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PartSexy2.func_78790_a(-1.5f, -8.6f, -4.5f, 1, 2, 9, 0.0f);
        this.setRotation(this.PartSexy2, 0.0f, 0.0f, -0.16161749f);
        this.Helmet3 = new ModelRenderer(this, 24, 45);
        this.Helmet3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Helmet3.func_78790_a(-6.0f, -6.0f, 4.0f, 12, 1, 2, 0.0f);
        this.WingRight9 = new ModelRenderer(this, 62, 48);
        this.WingRight9.func_78793_a(-2.6f, 1.6f, 0.0f);
        this.WingRight9.func_78790_a(-27.5f, -0.5f, -0.3f, 28, 1, 1, 0.0f);
        this.setRotation(this.WingRight9, 0.0f, 0.0f, -1.0016445f);
        this.CoatLeg2_1 = new ModelRenderer(this, 50, 50);
        this.CoatLeg2_1.field_78809_i = true;
        this.CoatLeg2_1.func_78793_a(4.0f, 0.0f, 0.0f);
        this.CoatLeg2_1.func_78790_a(-2.0f, 0.0f, 1.6f, 4, 9, 1, 0.0f);
        this.Eye1 = new ModelRenderer(this, 0, 49);
        this.Eye1.field_78809_i = true;
        this.Eye1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Eye1.func_78790_a(1.2f, -4.0f, -4.1f, 1, 1, 1, 0.0f);
        this.WingRight2 = new ModelRenderer(this, 118, 50);
        this.WingRight2.func_78793_a(1.9f, 0.0f, 0.1f);
        this.WingRight2.func_78790_a(-0.9f, -0.3f, -2.1f, 3, 1, 2, 0.0f);
        this.setRotation(this.WingRight2, 0.0f, 1.3658947f, 0.0f);
        // Head is the plain 8 by 8 by 8 cube at texture offset 0, 0. Everything later given to
        // Head reaches field_78116_c with it, and renderHat and renderHood both call func_78785_a
        // on that field.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head.func_78790_a(-4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f);
        this.Teeth1 = new ModelRenderer(this, 0, 80);
        this.Teeth1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Teeth1.func_78790_a(-1.0f, -2.0f, -4.15f, 2, 1, 1, 0.0f);
        this.Head15 = new ModelRenderer(this, 0, 90);
        this.Head15.field_78809_i = true;
        this.Head15.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head15.func_78790_a(-0.9f, -12.5f, -1.5f, 1, 5, 1, 0.0f);
        this.setRotation(this.Head15, 0.0f, 0.0f, -0.43633232f);
        this.Chin2 = new ModelRenderer(this, 0, 38);
        this.Chin2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chin2.func_78790_a(0.5f, -0.3f, -3.95f, 1, 1, 1, 0.0f);
        this.setRotation(this.Chin2, 0.0f, 0.0f, 0.061086524f);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0f, 0.0f, 0.0f);
        this.RightArm.func_78790_a(-3.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        this.Head99 = new ModelRenderer(this, 0, 90);
        this.Head99.field_78809_i = true;
        this.Head99.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head99.func_78790_a(2.4f, -5.0f, -8.8f, 1, 1, 5, 0.0f);
        this.setRotation(this.Head99, 0.0f, -0.87266463f, -0.2617994f);
        this.CoatArm2 = new ModelRenderer(this, 71, 59);
        this.CoatArm2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatArm2.func_78790_a(-3.01f, -2.0f, -2.31f, 4, 10, 1, 0.0f);
        this.CoatArm3 = new ModelRenderer(this, 74, 56);
        this.CoatArm3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatArm3.func_78790_a(-3.3f, -2.0f, -2.01f, 1, 10, 4, 0.0f);
        this.Head2 = new ModelRenderer(this, 8, 74);
        this.Head2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head2.func_78790_a(-3.9f, -2.7f, -4.4f, 3, 3, 1, 0.0f);
        this.setRotation(this.Head2, 0.0f, 0.08726646f, 0.17453292f);
        this.CoatLeg5_1 = new ModelRenderer(this, 50, 50);
        this.CoatLeg5_1.func_78793_a(4.0f, 0.0f, 0.0f);
        this.CoatLeg5_1.func_78790_a(1.06f, 9.6f, 0.1f, 1, 1, 1, 0.0f);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.func_78793_a(0.0f, 0.0f, 0.0f);
        this.LeftArm.func_78790_a(-1.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        this.PartSexy3 = new ModelRenderer(this, 100, 32);
        this.PartSexy3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PartSexy3.func_78790_a(-3.5f, -6.4f, -4.5f, 2, 1, 9, 0.0f);
        this.setRotation(this.PartSexy3, 0.0f, 0.0f, -0.16161749f);
        this.Ab5 = new ModelRenderer(this, 0, 40);
        this.Ab5.field_78809_i = true;
        this.Ab5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Ab5.func_78790_a(0.0f, 7.3f, -2.2f, 2, 1, 1, 0.0f);
        this.setRotation(this.Ab5, 0.0f, -0.0f, -0.05235988f);
        this.WingRight1 = new ModelRenderer(this, 118, 50);
        this.WingRight1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WingRight1.func_78790_a(-12.6f, -0.8f, -1.0f, 14, 2, 2, 0.0f);
        this.setRotation(this.WingRight1, 0.13962634f, 0.2617994f, 0.2617994f);
        this.CoatLeg4 = new ModelRenderer(this, 50, 50);
        this.CoatLeg4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatLeg4.func_78790_a(-2.1f, 8.9f, -0.2f, 1, 1, 2, 0.0f);
        this.CoatLeg4_1 = new ModelRenderer(this, 50, 50);
        this.CoatLeg4_1.func_78793_a(4.0f, 0.0f, 0.0f);
        this.CoatLeg4_1.func_78790_a(1.1f, 8.9f, -0.2f, 1, 1, 2, 0.0f);
        this.Mouth1 = new ModelRenderer(this, 0, 40);
        this.Mouth1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mouth1.func_78790_a(-1.5f, -2.0f, -3.75f, 3, 1, 1, 0.0f);
        this.setRotation(this.Mouth1, 0.2617994f, 0.0f, 0.0f);
        this.CoatLeg6_1 = new ModelRenderer(this, 50, 50);
        this.CoatLeg6_1.func_78793_a(4.0f, 0.0f, 0.0f);
        this.CoatLeg6_1.func_78790_a(0.5f, 8.7f, 1.5f, 1, 2, 1, 0.0f);
        this.WingRight7 = new ModelRenderer(this, 62, 48);
        this.WingRight7.func_78793_a(-2.6f, 0.5f, 0.0f);
        this.WingRight7.func_78790_a(-40.5f, -0.5f, -0.3f, 41, 1, 1, 0.0f);
        // WingWebLeft3 and WingWebRight3 have identical boxes and identical setRotation values.
        // Which side each one lands on depends only on whether WingFlapLeft3 or WingFlapRight3
        // receives it.
        this.WingWebLeft3 = new ModelRenderer(this, 54, 70);
        this.WingWebLeft3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WingWebLeft3.func_78790_a(-43.7f, -0.9f, 0.07f, 47, 29, 1, 0.0f);
        this.setRotation(this.WingWebLeft3, 0.0f, 0.0f, 0.27314404f);
        this.Fold4 = new ModelRenderer(this, 9, 88);
        this.Fold4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Fold4.func_78790_a(-3.3f, -6.9f, -6.8f, 0, 2, 3, 0.0f);
        this.setRotation(this.Fold4, 0.0f, 0.87266463f, 0.2617994f);
        this.CoatLeg3 = new ModelRenderer(this, 50, 50);
        this.CoatLeg3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatLeg3.func_78790_a(-2.15f, 8.9f, -2.3f, 1, 1, 1, 0.0f);
        this.WingWebRight2 = new ModelRenderer(this, 128, 54);
        this.WingWebRight2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WingWebRight2.func_78790_a(-10.5f, -8.0f, -0.32f, 10, 15, 1, 0.0f);
        this.WingLeft5 = new ModelRenderer(this, 118, 50);
        this.WingLeft5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WingLeft5.func_78790_a(-3.5f, -1.7f, -0.3f, 4, 1, 1, 0.0f);
        this.setRotation(this.WingLeft5, 0.0f, 0.0f, 0.5009095f);
        this.CoatLeg1_1 = new ModelRenderer(this, 50, 50);
        this.CoatLeg1_1.func_78793_a(4.0f, 0.0f, 0.0f);
        this.CoatLeg1_1.func_78790_a(1.2f, 0.0f, -2.5f, 1, 9, 5, 0.0f);
        this.WingLeft4 = new ModelRenderer(this, 118, 50);
        this.WingLeft4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WingLeft4.func_78790_a(-3.0f, -1.5f, -0.5f, 4, 3, 1, 0.0f);
        this.setRotation(this.WingLeft4, 0.0f, 0.0f, -0.2617994f);
        this.Head4 = new ModelRenderer(this, 0, 60);
        this.Head4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head4.func_78790_a(-4.3f, -4.0f, -4.2f, 3, 1, 1, 0.0f);
        this.setRotation(this.Head4, 0.0f, 0.0f, 0.34906584f);
        this.Coat1 = new ModelRenderer(this, 50, 50);
        this.Coat1.field_78809_i = true;
        this.Coat1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Coat1.func_78790_a(3.2f, 0.0f, -2.5f, 1, 12, 5, 0.0f);
        this.Head18 = new ModelRenderer(this, 20, 75);
        this.Head18.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head18.func_78790_a(-0.5f, -8.2f, -4.2f, 1, 3, 3, 0.0f);
        this.Head23 = new ModelRenderer(this, 1, 92);
        this.Head23.field_78809_i = true;
        this.Head23.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head23.func_78790_a(-2.8f, -3.8f, -7.9f, 1, 1, 5, 0.0f);
        this.setRotation(this.Head23, 0.08726646f, 0.87266463f, 0.0f);
        this.WingFlapRight2 = new ModelRenderer(this, 124, 59);
        this.WingFlapRight2.func_78793_a(-12.2f, 0.0f, 0.0f);
        this.WingFlapRight2.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 1, 1, 0.0f);
        this.setRotation(this.WingFlapRight2, 0.0f, 0.0f, -0.2617994f);
        this.Head3 = new ModelRenderer(this, 0, 60);
        this.Head3.field_78809_i = true;
        this.Head3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head3.func_78790_a(1.3f, -4.0f, -4.2f, 3, 1, 1, 0.0f);
        this.setRotation(this.Head3, 0.0f, 0.0f, -0.34906584f);
        this.Head8 = new ModelRenderer(this, 0, 63);
        this.Head8.field_78809_i = true;
        this.Head8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head8.func_78790_a(-4.2f, -3.6f, 2.3f, 1, 3, 2, 0.0f);
        this.WingFlapRight3 = new ModelRenderer(this, 124, 59);
        this.WingFlapRight3.func_78793_a(-10.3f, -8.6f, 0.0f);
        this.WingFlapRight3.func_78790_a(0.0f, 0.0f, 0.0f, 1, 1, 1, 0.0f);
        this.WingWebRight3 = new ModelRenderer(this, 54, 70);
        this.WingWebRight3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WingWebRight3.func_78790_a(-43.7f, -0.9f, 0.07f, 47, 29, 1, 0.0f);
        this.setRotation(this.WingWebRight3, 0.0f, 0.0f, 0.27314404f);
        this.WingWebLeft1 = new ModelRenderer(this, 88, 62);
        this.WingWebLeft1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WingWebLeft1.func_78790_a(-12.3f, 0.0f, 0.5f, 19, 7, 1, 0.0f);
        this.Head55 = new ModelRenderer(this, 14, 54);
        this.Head55.field_78809_i = true;
        this.Head55.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head55.func_78790_a(2.35f, -4.8f, -6.1f, 0, 1, 3, 0.0f);
        this.setRotation(this.Head55, 0.08726646f, -0.87266463f, 0.0f);
        this.WingWebLeft2 = new ModelRenderer(this, 128, 54);
        this.WingWebLeft2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WingWebLeft2.func_78790_a(-10.5f, -8.0f, 0.38f, 10, 15, 1, 0.0f);
        this.CoatLeg5 = new ModelRenderer(this, 50, 50);
        this.CoatLeg5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatLeg5.func_78790_a(-2.06f, 9.6f, 0.6f, 1, 1, 1, 0.0f);
        this.CoatArm4 = new ModelRenderer(this, 75, 57);
        this.CoatArm4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatArm4.func_78790_a(-3.02f, -2.0f, 1.3f, 4, 10, 1, 0.0f);
        // WingFlapLeft1 sits at 2.5, 1.5, 3.1 and WingFlapRight1 at -2.5, 1.5, 3.1. These two
        // positions are the only place where the wing roots differ before wingsAnimation writes
        // their fields.
        this.WingFlapLeft1 = new ModelRenderer(this, 124, 59);
        this.WingFlapLeft1.func_78793_a(2.5f, 1.5f, 3.1f);
        this.WingFlapLeft1.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 1, 1, 0.0f);
        this.Hair2 = new ModelRenderer(this, 10, 40);
        this.Hair2.func_78793_a(-0.7334876f, 0.32262832f, -0.0889206f);
        this.Hair2.func_78790_a(-2.7f, -0.4f, 0.0f, 4, 8, 1, 0.0f);
        this.setRotation(this.Hair2, -0.08650419f, 0.052572995f, 0.17458601f);
        this.Head6 = new ModelRenderer(this, 20, 60);
        this.Head6.field_78809_i = true;
        this.Head6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head6.func_78790_a(-4.3f, -3.7f, -3.7f, 1, 3, 5, 0.0f);
        this.setRotation(this.Head6, 0.08726646f, 0.0f, 0.0f);
        this.PartSexy1 = new ModelRenderer(this, 100, 32);
        this.PartSexy1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PartSexy1.func_78790_a(0.5f, -8.6f, -4.5f, 1, 2, 9, 0.0f);
        this.setRotation(this.PartSexy1, 0.0f, 0.0f, 0.16161749f);
        this.CoatLeg6 = new ModelRenderer(this, 50, 50);
        this.CoatLeg6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatLeg6.func_78790_a(-1.4f, 8.7f, 1.5f, 1, 2, 1, 0.0f);
        this.Ab6 = new ModelRenderer(this, 0, 40);
        this.Ab6.field_78809_i = true;
        this.Ab6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Ab6.func_78790_a(-0.2f, 8.6f, -2.2f, 2, 1, 1, 0.0f);
        this.setRotation(this.Ab6, 0.0f, -0.0f, -0.05235988f);
        this.WingLeft7 = new ModelRenderer(this, 62, 48);
        this.WingLeft7.func_78793_a(-2.6f, 0.5f, 0.0f);
        this.WingLeft7.func_78790_a(-40.5f, -0.5f, -0.7f, 41, 1, 1, 0.0f);
        this.Pec2 = new ModelRenderer(this, 0, 41);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pec2.func_78790_a(0.2f, 0.5f, -2.3f, 4, 4, 1, 0.0f);
        this.setRotation(this.Pec2, 0.0f, -0.0f, 0.034906585f);
        this.CoatArm5_1 = new ModelRenderer(this, 50, 50);
        this.CoatArm5_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatArm5_1.func_78790_a(-1.2f, -2.0f, -2.01f, 1, 10, 4, 0.0f);
        this.Fold3 = new ModelRenderer(this, 25, 94);
        this.Fold3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Fold3.func_78790_a(-4.5f, -9.7f, 2.2f, 9, 2, 0, 0.0f);
        this.setRotation(this.Fold3, 0.3642502f, 0.0f, 0.0f);
        this.Helmet4 = new ModelRenderer(this, 64, 36);
        this.Helmet4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Helmet4.func_78790_a(-6.0f, -6.0f, -4.0f, 2, 1, 8, 0.0f);
        this.Head66 = new ModelRenderer(this, 14, 54);
        this.Head66.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head66.func_78790_a(0.0f, 0.0f, 0.0f, 0, 1, 3, 0.0f);
        this.Coat2 = new ModelRenderer(this, 50, 50);
        this.Coat2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Coat2.func_78790_a(-4.2f, 0.0f, -2.5f, 1, 12, 5, 0.0f);
        this.PartSexy4 = new ModelRenderer(this, 100, 32);
        this.PartSexy4.field_78809_i = true;
        this.PartSexy4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PartSexy4.func_78790_a(1.5f, -6.4f, -4.5f, 2, 1, 9, 0.0f);
        this.setRotation(this.PartSexy4, 0.0f, 0.0f, 0.16161749f);
        this.Head1 = new ModelRenderer(this, 8, 74);
        this.Head1.field_78809_i = true;
        this.Head1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head1.func_78790_a(0.9f, -2.7f, -4.4f, 3, 3, 1, 0.0f);
        this.setRotation(this.Head1, 0.0f, -0.08726646f, -0.17453292f);
        this.Head9 = new ModelRenderer(this, 0, 60);
        this.Head9.field_78809_i = true;
        this.Head9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head9.func_78790_a(3.3f, -5.0f, -1.5f, 1, 1, 5, 0.0f);
        this.Helmet2 = new ModelRenderer(this, 44, 36);
        this.Helmet2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Helmet2.func_78790_a(4.0f, -6.0f, -4.0f, 2, 1, 8, 0.0f);
        this.WingFlapLeft2 = new ModelRenderer(this, 124, 59);
        this.WingFlapLeft2.func_78793_a(-12.2f, 0.0f, 0.0f);
        this.WingFlapLeft2.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 1, 1, 0.0f);
        this.setRotation(this.WingFlapLeft2, 0.0f, 0.0f, -0.2617994f);
        this.Ab3 = new ModelRenderer(this, 0, 40);
        this.Ab3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Ab3.func_78790_a(-2.0f, 7.3f, -2.2f, 2, 1, 1, 0.0f);
        this.setRotation(this.Ab3, 0.0f, -0.0f, 0.05235988f);
        this.WingLeft8 = new ModelRenderer(this, 62, 48);
        this.WingLeft8.func_78793_a(-2.6f, 0.9f, 0.0f);
        this.WingLeft8.func_78790_a(-34.5f, -0.5f, -0.6f, 35, 1, 1, 0.0f);
        this.setRotation(this.WingLeft8, 0.0f, 0.0f, -0.5009095f);
        this.Fold1 = new ModelRenderer(this, 9, 88);
        this.Fold1.field_78809_i = true;
        this.Fold1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Fold1.func_78790_a(3.3f, -6.9f, -6.8f, 0, 2, 3, 0.0f);
        this.setRotation(this.Fold1, 0.0f, -0.87266463f, -0.2617994f);
        this.Head20 = new ModelRenderer(this, 0, 90);
        this.Head20.field_78809_i = true;
        this.Head20.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head20.func_78790_a(9.2f, -9.4f, 2.5f, 1, 3, 1, 0.0f);
        this.setRotation(this.Head20, 0.61086524f, -0.034906585f, -0.4712389f);
        this.Pec1 = new ModelRenderer(this, 0, 41);
        this.Pec1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pec1.func_78790_a(-4.2f, 0.5f, -2.3f, 4, 4, 1, 0.0f);
        this.setRotation(this.Pec1, 0.0f, -0.0f, -0.034906585f);
        this.WingRight5 = new ModelRenderer(this, 118, 50);
        this.WingRight5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WingRight5.func_78790_a(-3.5f, -1.7f, -0.7f, 4, 1, 1, 0.0f);
        this.setRotation(this.WingRight5, 0.0f, 0.0f, 0.5009095f);
        this.Head12 = new ModelRenderer(this, 0, 74);
        this.Head12.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head12.func_78790_a(-6.7f, -2.5f, -2.7f, 3, 3, 1, 0.0f);
        this.setRotation(this.Head12, 0.0f, -0.43633232f, 0.17453292f);
        this.Hair3 = new ModelRenderer(this, 10, 40);
        this.Hair3.field_78809_i = true;
        this.Hair3.func_78793_a(0.16179225f, 2.5281875f, -0.708584f);
        this.Hair3.func_78790_a(-2.7f, -0.4f, 0.0f, 4, 8, 1, 0.0f);
        this.setRotation(this.Hair3, -0.18081272f, 0.028236248f, 0.08671669f);
        this.Mouth2 = new ModelRenderer(this, 0, 40);
        this.Mouth2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mouth2.func_78790_a(-1.0f, -1.8f, -4.55f, 2, 1, 1, 0.0f);
        this.setRotation(this.Mouth2, -0.2617994f, 0.0f, 0.0f);
        // CoatLeg1 is the only coat part with a position of -2, 12, 0. Its _1 children get 4.0 on
        // the first func_78793_a coordinate and roughly mirrored boxes: CoatLeg3 starts at -2.15
        // and CoatLeg3_1 at 1.15.
        this.CoatLeg1 = new ModelRenderer(this, 50, 50);
        this.CoatLeg1.func_78793_a(-2.0f, 12.0f, 0.0f);
        this.CoatLeg1.func_78790_a(-2.2f, 0.0f, -2.5f, 1, 9, 5, 0.0f);
        this.Eye2 = new ModelRenderer(this, 0, 49);
        this.Eye2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Eye2.func_78790_a(-2.2f, -4.0f, -4.1f, 1, 1, 1, 0.0f);
        this.CoatLeg7_1 = new ModelRenderer(this, 50, 50);
        this.CoatLeg7_1.func_78793_a(4.0f, 0.0f, 0.0f);
        this.CoatLeg7_1.func_78790_a(-1.5f, 8.9f, 1.5f, 1, 1, 1, 0.0f);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0f, 0.0f, 0.0f);
        this.LeftLeg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        this.CoatArm4_1 = new ModelRenderer(this, 75, 57);
        this.CoatArm4_1.field_78809_i = true;
        this.CoatArm4_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CoatArm4_1.func_78790_a(-1.01f, -2.0f, 1.3f, 4, 10, 1, 0.0f);
        this.Ab1 = new ModelRenderer(this, 4, 41);
        this.Ab1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Ab1.func_78790_a(-2.3f, 5.0f, -2.3f, 2, 2, 1, 0.0f);
        this.setRotation(this.Ab1, 0.0f, -0.0f, 0.05235988f);
        this.Head16 = new ModelRenderer(this, 0, 90);
        this.Head16.field_78809_i = true;
        this.Head16.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head16.func_78790_a(-10.2f, -9.4f, 2.5f, 1, 3, 1, 0.0f);
        this.setRotation(this.Head16, 0.61086524f, 0.034906585f, 0.4712389f);
        this.Head22 = new ModelRenderer(this, 0, 92);
        this.Head22.field_78809_i = true;
        this.Head22.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head22.func_78790_a(1.8f, -3.8f, -7.9f, 1, 1, 5, 0.0f);
        this.setRotation(this.Head22, 0.08726646f, -0.87266463f, 0.0f);
        // Hair1 starts with a first setRotation value of 0.27314404. renderTrenchCoat replaces
        // that value with 0.2 or 1.2 whenever it reaches its player or non-player branch.
        this.Hair1 = new ModelRenderer(this, 10, 32);
        this.Hair1.func_78793_a(0.6f, -2.6f, 3.1f);
        this.Hair1.func_78790_a(-1.7f, -0.8f, 0.01f, 4, 7, 1, 0.0f);
        this.setRotation(this.Hair1, 0.27314404f, -0.0019198622f, -0.091106184f);
        this.Ab4 = new ModelRenderer(this, 0, 40);
        this.Ab4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Ab4.func_78790_a(-1.8f, 8.6f, -2.2f, 2, 1, 1, 0.0f);
        this.setRotation(this.Ab4, 0.0f, -0.0f, 0.05235988f);
        this.Fold2 = new ModelRenderer(this, 25, 86);
        this.Fold2.field_78809_i = true;
        this.Fold2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Fold2.func_78790_a(3.0f, -4.0f, -7.0f, 0, 2, 3, 0.0f);
        this.setRotation(this.Fold2, 0.0f, -0.87266463f, -0.2617994f);
        this.WingRight4 = new ModelRenderer(this, 118, 50);
        this.WingRight4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WingRight4.func_78790_a(-3.0f, -1.5f, -0.5f, 4, 3, 1, 0.0f);
        this.setRotation(this.WingRight4, 0.0f, 0.0f, -0.2617994f);
        this.WingFlapRight1 = new ModelRenderer(this, 124, 59);
        this.WingFlapRight1.func_78793_a(-2.5f, 1.5f, 3.1f);
        this.WingFlapRight1.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 1, 1, 0.0f);
        // Each call from here on is made on one part with another part. The calls are not grouped
        // by holder, so find a piece's holder by searching for its name in this block.
        this.Head.func_78792_a(this.Head21);
        this.Head.func_78792_a(this.Head69);
        this.Body.func_78792_a(this.Ab2);
        this.LeftArm.func_78792_a(this.CoatArm2_1);
        this.Head.func_78792_a(this.Head14);
        this.WingLeft1.func_78792_a(this.WingLeft2);
        this.Head.func_78792_a(this.Chin1);
        this.Head.func_78792_a(this.Head19);
        this.WingFlapLeft3.func_78792_a(this.WingLeft9);
        // WingFlapLeft3 goes to WingFlapLeft2, which later goes to WingLeft1, which goes to
        // WingFlapLeft1. The three WingFlapLeft parts that wingsAnimation sets therefore sit at
        // three depths of the same chain.
        this.WingFlapLeft2.func_78792_a(this.WingFlapLeft3);
        this.Head.func_78792_a(this.Head11);
        this.CoatLeg1.func_78792_a(this.CoatLeg3_1);
        this.WingFlapLeft1.func_78792_a(this.WingLeft1);
        this.CoatLeg1.func_78792_a(this.CoatLeg2);
        this.WingFlapRight2.func_78792_a(this.WingRight3);
        this.LeftArm.func_78792_a(this.CoatArm3_1);
        this.Head.func_78792_a(this.Head5);
        this.Head.func_78792_a(this.Head77);
        this.LeftArm.func_78792_a(this.CoatArm1_1);
        this.WingRight1.func_78792_a(this.WingWebRight1);
        this.Head.func_78792_a(this.Head7);
        this.Head.func_78792_a(this.Head17);
        this.CoatLeg1.func_78792_a(this.CoatLeg7);
        this.RightArm.func_78792_a(this.CoatArm1);
        this.WingFlapRight3.func_78792_a(this.WingRight6);
        this.Head.func_78792_a(this.Head111);
        this.Head.func_78792_a(this.Helmet1);
        this.Head.func_78792_a(this.Head122);
        this.Head.func_78792_a(this.Fold5);
        this.Head.func_78792_a(this.Head10);
        this.Head.func_78792_a(this.Head13);
        this.WingFlapRight3.func_78792_a(this.WingRight8);
        this.RightArm.func_78792_a(this.CoatArm5);
        this.Body.func_78792_a(this.Coat3);
        this.WingFlapLeft2.func_78792_a(this.WingLeft3);
        this.WingFlapLeft3.func_78792_a(this.WingLeft6);
        this.Head.func_78792_a(this.PartSexy2);
        this.Head.func_78792_a(this.Helmet3);
        this.WingFlapRight3.func_78792_a(this.WingRight9);
        this.CoatLeg1.func_78792_a(this.CoatLeg2_1);
        this.Head.func_78792_a(this.Eye1);
        this.WingRight1.func_78792_a(this.WingRight2);
        this.Head.func_78792_a(this.Teeth1);
        this.Head.func_78792_a(this.Head15);
        this.Head.func_78792_a(this.Chin2);
        this.Head.func_78792_a(this.Head99);
        this.RightArm.func_78792_a(this.CoatArm2);
        this.RightArm.func_78792_a(this.CoatArm3);
        this.Head.func_78792_a(this.Head2);
        this.CoatLeg1.func_78792_a(this.CoatLeg5_1);
        this.Head.func_78792_a(this.PartSexy3);
        this.Body.func_78792_a(this.Ab5);
        this.WingFlapRight1.func_78792_a(this.WingRight1);
        this.CoatLeg1.func_78792_a(this.CoatLeg4);
        this.CoatLeg1.func_78792_a(this.CoatLeg4_1);
        this.Head.func_78792_a(this.Mouth1);
        this.CoatLeg1.func_78792_a(this.CoatLeg6_1);
        this.WingFlapRight3.func_78792_a(this.WingRight7);
        this.WingFlapLeft3.func_78792_a(this.WingWebLeft3);
        this.Head.func_78792_a(this.Fold4);
        this.CoatLeg1.func_78792_a(this.CoatLeg3);
        this.WingFlapRight2.func_78792_a(this.WingWebRight2);
        this.WingFlapLeft3.func_78792_a(this.WingLeft5);
        this.CoatLeg1.func_78792_a(this.CoatLeg1_1);
        this.WingFlapLeft3.func_78792_a(this.WingLeft4);
        this.Head.func_78792_a(this.Head4);
        this.Body.func_78792_a(this.Coat1);
        this.Head.func_78792_a(this.Head18);
        this.Head.func_78792_a(this.Head23);
        // WingFlapRight2 goes to WingRight1, and WingFlapRight3 goes to WingFlapRight2 a few lines
        // below. This builds the right chain that mirrors the left one.
        this.WingRight1.func_78792_a(this.WingFlapRight2);
        this.Head.func_78792_a(this.Head3);
        this.Head.func_78792_a(this.Head8);
        this.WingFlapRight2.func_78792_a(this.WingFlapRight3);
        this.WingFlapRight3.func_78792_a(this.WingWebRight3);
        this.WingLeft1.func_78792_a(this.WingWebLeft1);
        this.Head.func_78792_a(this.Head55);
        this.WingFlapLeft2.func_78792_a(this.WingWebLeft2);
        this.CoatLeg1.func_78792_a(this.CoatLeg5);
        this.RightArm.func_78792_a(this.CoatArm4);
        this.Hair1.func_78792_a(this.Hair2);
        this.Head.func_78792_a(this.Head6);
        this.Head.func_78792_a(this.PartSexy1);
        this.CoatLeg1.func_78792_a(this.CoatLeg6);
        this.Body.func_78792_a(this.Ab6);
        this.WingFlapLeft3.func_78792_a(this.WingLeft7);
        this.Body.func_78792_a(this.Pec2);
        this.LeftArm.func_78792_a(this.CoatArm5_1);
        this.Head.func_78792_a(this.Fold3);
        this.Head.func_78792_a(this.Helmet4);
        this.Head.func_78792_a(this.Head66);
        this.Body.func_78792_a(this.Coat2);
        this.Head.func_78792_a(this.PartSexy4);
        this.Head.func_78792_a(this.Head1);
        this.Head.func_78792_a(this.Head9);
        this.Head.func_78792_a(this.Helmet2);
        this.WingLeft1.func_78792_a(this.WingFlapLeft2);
        this.Body.func_78792_a(this.Ab3);
        this.WingFlapLeft3.func_78792_a(this.WingLeft8);
        this.Head.func_78792_a(this.Fold1);
        this.Head.func_78792_a(this.Head20);
        this.Body.func_78792_a(this.Pec1);
        this.WingFlapRight3.func_78792_a(this.WingRight5);
        this.Head.func_78792_a(this.Head12);
        this.Hair1.func_78792_a(this.Hair3);
        this.Head.func_78792_a(this.Mouth2);
        // CoatLeg1 goes to Body, not to either leg. Its field_78795_f, written by
        // renderTrenchCoat, is set relative to Body's part group.
        this.Body.func_78792_a(this.CoatLeg1);
        this.Head.func_78792_a(this.Eye2);
        this.CoatLeg1.func_78792_a(this.CoatLeg7_1);
        this.LeftArm.func_78792_a(this.CoatArm4_1);
        this.Body.func_78792_a(this.Ab1);
        this.Head.func_78792_a(this.Head16);
        this.Head.func_78792_a(this.Head22);
        this.Head.func_78792_a(this.Hair1);
        this.Body.func_78792_a(this.Ab4);
        this.Head.func_78792_a(this.Fold2);
        this.WingFlapRight3.func_78792_a(this.WingRight4);
        // The roots go to the inherited fields last, after they have received their own pieces.
        // Head goes to field_78116_c, the arms to field_78112_f and field_78113_g, and the legs to
        // field_78123_h and field_78124_i.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        // Both wing roots are given to Body before Body goes to field_78115_e. renderWings' call
        // on field_78115_e therefore reaches the wings together with the coat and ab pieces that
        // Body also holds.
        this.Body.func_78792_a(this.WingFlapRight1);
        this.Body.func_78792_a(this.WingFlapLeft1);
        this.field_78115_e.func_78792_a(this.Body);
    }

    /**
     * super runs first, so the base model is handled before any overlay. Each overlay call is
     * wrapped in glPushMatrix and glPopMatrix, so the OpenGL matrix stack is back to its earlier
     * state after each one.
     */
    @Override
    public void func_78088_a (final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (SuitCheckerHelper.isWearingCreeper(player)) {
                // Wings show while TRANSFORMED is true or WING_ATTACK is positive. For example,
                // TRANSFORMED false with WING_ATTACK 3 still draws them, and wingsAnimation then
                // takes its attack branch for the same player.
                if (LegendsProperties.TRANSFORMED.get(player) || LegendsProperties.WING_ATTACK.get(player) > 0) {
                    GL11.glPushMatrix();
                    renderWings(entity);
                    GL11.glPopMatrix();
                }
                // Hood and hat never both draw: a positive JEEPERS_CREEPERS wins even when
                // CREEPER_HAT is 1. The hat needs CREEPER_HAT to be exactly 1, so a value of 0 or
                // 2 draws neither.
                if (LegendsProperties.JEEPERS_CREEPERS.get(player) > 0) {
                    GL11.glPushMatrix();
                    renderHood(entity);
                    GL11.glPopMatrix();
                } else if (LegendsProperties.CREEPER_HAT.get(player).byteValue() == 1) {
                    GL11.glPushMatrix();
                    renderHat(entity);
                    GL11.glPopMatrix();
                }
            }
        } else if (entity instanceof EntityStand) {
            // Any EntityStand gets the hat with no suit or property checks. Entities that are
            // neither players nor stands get no overlay.
            GL11.glPushMatrix();
            renderHat(entity);
            GL11.glPopMatrix();
        }
        // func_78087_a is called with the same arguments after the overlays. Within this method,
        // the wing values it writes are set after renderWings has already used field_78115_e.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    @Override
    public void func_78087_a (final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
        // Only players get wing values. For other entities the wing parts keep whatever this model
        // instance last held, from an earlier player call or from the constructor.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            wingsAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
        }
    }

    public void renderWings (final Entity entity)
    {
        // The currently bound 2D texture is read so it can be restored afterwards.
        final int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        final Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(wings);
        // 0.0625f, which is 1/16, is the same value renderHat and renderHood pass. The call works
        // on field_78115_e, which holds Body and everything under it.
        this.field_78115_e.func_78785_a(0.0625f);
        // Rebinding the saved id lets the caller keep drawing with its own texture.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    public void renderHat (final Entity entity)
    {
        // Uses the same read, bind and restore pattern as renderWings, but works on field_78116_c.
        // That field holds Head and every head piece, so the hat texture applies to that whole
        // group.
        final int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        final Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(hat);
        this.field_78116_c.func_78785_a(0.0625f);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    public void renderHood (final Entity entity)
    {
        // Matches renderHat except for the hood texture. Both textures are read through the same
        // head pieces and texture offsets, so those offsets must fit both images.
        final int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        final Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(hood);
        this.field_78116_c.func_78785_a(0.0625f);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    /**
     * Assigns x, y and z to field_78795_f, field_78796_g and field_78808_h in that order.
     * wingsAnimation and renderTrenchCoat later write the same fields directly, so for the parts
     * they touch these are only starting values.
     */
    private void setRotation (final ModelRenderer model, final float x, final float y, final float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Only decides when renderTrenchCoat runs. A cloaking player gets it inside a push and pop,
     * and any other unmorphed player gets it directly. A morphed player who is not cloaking skips
     * it, and a stand needs func_71124_b(3) to be non-null.
     */
    @Override
    public void func_78086_a (final EntityLivingBase entity, final float x, final float y, final float z) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                renderTrenchCoat(this, entity);
                GL11.glPopMatrix();
            } else if (!MorphHelper.isMorphed(player)) {
                renderTrenchCoat(this, entity);
            }
        } else if (entity instanceof EntityStand) {
            EntityStand stand = (EntityStand) entity;
            if (stand.func_71124_b(3) != null) {
                renderTrenchCoat(this, entity);
            }
        }
    }

    /**
     * Static, so the model is passed in explicitly. It returns at once unless model.armorSlot is
     * 1, so models built for other slots never have CoatLeg1 or Hair1 changed here.
     */
    public static void renderTrenchCoat (final ModelTheCreeper model, final Entity entity) {
        final Minecraft mc = Minecraft.func_71410_x();
        final byte armorSlot = 1;
        if (model.armorSlot != armorSlot) {
            return;
        }
        final float renderValue = 0.0625f;
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            // The rest of the player path runs only when func_82169_q(2) returns a stack. A player
            // without one keeps the previous CoatLeg1 and Hair1 values, while non-player entities
            // are reset in the else branch below.
            final ItemStack stack = player.func_82169_q(2);
            if (stack != null) {
                final float partialTicks = LegendsClientEventHandler.renderTick;
                // posX, posY and posZ are each a difference between two blended values, where each
                // value is prev + (cur - prev) * partialTicks. For example, prev 2, cur 4 and
                // partialTicks 0.5 give 3, and a second pair blending to 1 leaves a difference of
                // 2.
                final double posX = (player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks) - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                final double posY = (player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks) - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                final double posZ = (player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks) - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // yaw is blended the same way and then multiplied by π/180 for the sine and
                // cosine. yawCos takes the negated cosine, so yaw 0 gives yawSin 0 and yawCos -1.
                final float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                final double yawSin = MathHelper.func_76126_a(yaw * 3.14159265f / 180.0f);
                final double yawCos = -MathHelper.func_76134_b(yaw * 3.14159265f / 180.0f);
                float yModifier = (float) posY * 10.0f;
                // flap projects the horizontal difference onto yawSin and yawCos and scales it by
                // 100, while yModifier starts as ten times posY. With posX 0.1, posZ 0 and yaw 90,
                // yawSin is 1 and flap is 10.
                final float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0f;
                final float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // yModifier gains a further term: the sine of 1.5 times a blended field_70140_Q
                // value, times 32, times the blended yawCamera. When yawCamera is 0 this term is 0
                // and yModifier stays at posY times 10.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5f) * 32.0f * yawCamera;
                // flap divided by 3 plus yModifier is passed to func_76131_a with 0.0 and 30.0.
                // Dividing the result by 100 gives flapModifier, so a flapBounds of 30 gives 0.3.
                final float flapBounds = MathHelper.func_76131_a(flap / 3.0f + yModifier, 0.0f, 30.0f);
                final float flapModifier = flapBounds / 100.0f;
                final float offset = 5.95f;
                GL11.glPushMatrix();
                if (PlayerHelper.capeMovement(player)) {
                    // rotation is cos(2 * flapModifier) * flapModifier * 5.95. For flapModifier
                    // 0.3 this is cos(0.6), about 0.825, times 0.3 times 5.95, which is about
                    // 1.47.
                    final float rotation = (float) Math.cos(flapModifier * 2.0f) * flapModifier / 1.0f * offset;
                    // When field_70701_bs is negative, CoatLeg1 ignores rotation and gets the
                    // fixed cos(2.0) * -2.975. cos(2.0) is about -0.416, so the result is about
                    // 1.238.
                    if (player.field_70701_bs < 0.0f) {
                        model.CoatLeg1.field_78795_f = (float) Math.cos(2.0) * -offset / 2.0f;
                        model.Hair1.field_78795_f = 0.2f;
                    } else {
                        // Otherwise a negative rotation is replaced by 0 before 0.2 is added, so
                        // CoatLeg1 never drops below 0.2 on this path. The 1.47 example gives
                        // about 1.67.
                        model.CoatLeg1.field_78795_f = ((rotation < 0.0f) ? 0.0f : rotation) + 0.2f;
                        model.Hair1.field_78795_f = 0.2f;
                    }
                } else {
                    // When capeMovement is false, CoatLeg1 is set to 0.2 and Hair1 to 1.2. This is
                    // the only branch that gives Hair1 anything other than 0.2.
                    model.CoatLeg1.field_78795_f = 0.2f;
                    model.Hair1.field_78795_f = 1.2f;
                }
                GL11.glPopMatrix();
            }
        } else {
            // Non-player entities that get this far, such as an EntityStand that passed the
            // func_71124_b(3) check, always get 0.2 for both fields.
            model.CoatLeg1.field_78795_f = 0.2f;
            model.Hair1.field_78795_f = 0.2f;
        }
    }

    /**
     * Picks one of three modes on each call: attack when WING_ATTACK is positive, flight when
     * underBlockCheckerFlight returns true, and idle otherwise. Attack is checked first, so an
     * attacking player in flight still gets attack values.
     */
    private void wingsAnimation (float limbSwing, float limbSwingAmount, float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final EntityPlayer player) {
        // The ageInTicks argument is replaced by player.field_70173_aa, so all timing below comes
        // from that value.
        ageInTicks = player.field_70173_aa;
        final float speed = 0.3f;
        if (LegendsProperties.WING_ATTACK.get(player) > 0) {
            this.WingFlapLeft1.field_78795_f = 0.0f;
            this.WingFlapLeft1.field_78808_h = 0.0f;
            ModelRenderer wingFlapLeft1 = this.WingFlapLeft1;
            // In attack mode WingFlapLeft1 uses ageInTicks * 0.9, a period of about 2π/0.9 ≈ 6.98
            // ticks, while Left2 and Left3 use 0.3 per tick with phases 0.6 and 1.5. At ageInTicks
            // 0, Left1's field_78796_g is π/4 + 0.1 ≈ 0.885, Left2's is about 0.459 and Left3's is
            // about 0.118.
            final float n = MathHelper.func_76134_b(ageInTicks * speed * 3.0f) * 3.14159265f * 0.25f;
            wingFlapLeft1.field_78796_g = n + 0.1f;
            // Left2 and Left3 copy Left1's field_78795_f into both their field_78795_f and
            // field_78808_h. Left1 was just set to 0, so both become 0, which is why Left1 must be
            // written first.
            this.WingFlapLeft2.field_78795_f = this.WingFlapLeft1.field_78795_f;
            this.WingFlapLeft2.field_78808_h = this.WingFlapLeft1.field_78795_f;
            ModelRenderer wingFlapLeft2 = this.WingFlapLeft2;
            final float n2 = MathHelper.func_76134_b(ageInTicks * speed + 0.6f) * 3.14159265f * 0.1f;
            wingFlapLeft2.field_78796_g = n2 + 0.2f;
            this.WingFlapLeft3.field_78795_f = this.WingFlapLeft1.field_78795_f;
            this.WingFlapLeft3.field_78808_h = this.WingFlapLeft1.field_78795_f;
            ModelRenderer wingFlapLeft3 = this.WingFlapLeft3;
            final float n3 = MathHelper.func_76134_b(ageInTicks * speed + 1.5f) * 3.14159265f * 0.08f;
            wingFlapLeft3.field_78796_g = n3 + 0.1f;
            this.WingFlapRight1.field_78795_f = 0.0f;
            this.WingFlapRight1.field_78808_h = 0.0f;
            // Each right segment's field_78796_g is the negation of its left counterpart, so the
            // right side must be written after the left. The right side's field_78795_f and
            // field_78808_h copy the zeros on Right1.
            this.WingFlapRight1.field_78796_g = -this.WingFlapLeft1.field_78796_g;
            this.WingFlapRight2.field_78795_f = this.WingFlapRight1.field_78795_f;
            this.WingFlapRight2.field_78808_h = this.WingFlapRight1.field_78808_h;
            this.WingFlapRight2.field_78796_g = -this.WingFlapLeft2.field_78796_g;
            this.WingFlapRight3.field_78795_f = this.WingFlapRight1.field_78795_f;
            this.WingFlapRight3.field_78808_h = this.WingFlapRight1.field_78808_h;
            this.WingFlapRight3.field_78796_g = -this.WingFlapLeft3.field_78796_g;
        } else if (LegendsMathHelper.underBlockCheckerFlight(player)) {
            // Flight mode has the same structure but slower. Left1 uses 0.3 per tick, a period of
            // about 20.9 ticks, an offset of -0.1 instead of +0.1, and Left2 and Left3 use phases
            // 0.2 and 0.5. At ageInTicks 0, Left1 gets π/4 - 0.1 ≈ 0.685, Left2 about 0.408 and
            // Left3 about 0.301.
            this.WingFlapLeft1.field_78795_f = 0.0f;
            this.WingFlapLeft1.field_78808_h = 0.0f;
            ModelRenderer wingFlapLeft4 = this.WingFlapLeft1;
            final float n4 = MathHelper.func_76134_b(ageInTicks * speed) * 3.14159265f * 0.25f;
            wingFlapLeft4.field_78796_g = n4 - 0.1f;
            this.WingFlapLeft2.field_78795_f = this.WingFlapLeft1.field_78795_f;
            this.WingFlapLeft2.field_78808_h = this.WingFlapLeft1.field_78795_f;
            ModelRenderer wingFlapLeft5 = this.WingFlapLeft2;
            final float n5 = MathHelper.func_76134_b(ageInTicks * speed + 0.2f) * 3.14159265f * 0.1f;
            wingFlapLeft5.field_78796_g = n5 + 0.1f;
            this.WingFlapLeft3.field_78795_f = this.WingFlapLeft1.field_78795_f;
            this.WingFlapLeft3.field_78808_h = this.WingFlapLeft1.field_78795_f;
            ModelRenderer wingFlapLeft6 = this.WingFlapLeft3;
            final float n6 = MathHelper.func_76134_b(ageInTicks * speed + 0.5f) * 3.14159265f * 0.08f;
            wingFlapLeft6.field_78796_g = n6 + 0.08f;
            this.WingFlapRight1.field_78795_f = 0.0f;
            this.WingFlapRight1.field_78808_h = 0.0f;
            this.WingFlapRight1.field_78796_g = -this.WingFlapLeft1.field_78796_g;
            this.WingFlapRight2.field_78795_f = this.WingFlapRight1.field_78795_f;
            this.WingFlapRight2.field_78808_h = this.WingFlapRight1.field_78808_h;
            this.WingFlapRight2.field_78796_g = -this.WingFlapLeft2.field_78796_g;
            this.WingFlapRight3.field_78795_f = this.WingFlapRight1.field_78795_f;
            this.WingFlapRight3.field_78808_h = this.WingFlapRight1.field_78808_h;
            this.WingFlapRight3.field_78796_g = -this.WingFlapLeft3.field_78796_g;
        } else {
            // Idle mode writes only the two roots. Their field_78796_g is set to 0, and
            // field_78808_h sways with cos(0.15 * ageInTicks), a period of about 41.9 ticks. Left1
            // ranges from about -0.163 to -0.037, and Right1 is its exact negation. The second and
            // third segments are not written here, so they keep the last attack or flight values,
            // or the constructor values if neither mode has run.
            this.WingFlapLeft1.field_78795_f = 0.0f;
            this.WingFlapLeft1.field_78796_g = 0.0f;
            this.WingFlapLeft1.field_78808_h = MathHelper.func_76134_b(ageInTicks * speed / 2.0f) * 3.14159265f * 0.02f - 0.1f;
            this.WingFlapRight1.field_78795_f = 0.0f;
            this.WingFlapRight1.field_78796_g = 0.0f;
            this.WingFlapRight1.field_78808_h = -MathHelper.func_76134_b(ageInTicks * speed / 2.0f) * 3.14159265f * 0.02f + 0.1f;
        }
    }
}
