/*
 * Builds a layered player model as a tree of ModelRenderer parts and, on each render, adjusts a
 * few of those parts and the GL state from the player's current state. The constructor creates
 * every part, gives it fixed numbers and angles, and hangs it under one of six roots (Head, Body,
 * the two arms, the two legs), which are in turn attached to fields inherited from ModelPlayer.
 * func_78088_a reads PlayerHelper and SuitCheckerHelper for the entity being drawn and sets
 * field_78807_k on the squint and web-wing parts before drawing. For a player wearing either suit
 * while cloaking, the draw is wrapped in blending with an alpha read from LegendsProperties. The
 * part fields are shared by every render of this instance, so whatever one render sets on them is
 * still set on the next.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Every part is a public field, so outside code can reach and change any of them; the tree built
 * in the constructor decides which root each part moves with.
 */
public class ModelSpiderMan extends ModelPlayer {
    /**
     * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the six roots. Each is handed to one
     * inherited field at the end of the constructor, and every other part below hangs off one of
     * them.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * These Head, EyeFix and EyeSquint fields are all attached to Head. Most come in pairs whose
     * numbers mirror each other across x = 0.
     */
    public ModelRenderer Head1;
    public ModelRenderer Head6;
    public ModelRenderer Head9;
    public ModelRenderer Head3;
    public ModelRenderer EyeFix1;
    public ModelRenderer EyeFix2;
    public ModelRenderer Head11;
    public ModelRenderer Head12;
    public ModelRenderer EyeFix3;
    public ModelRenderer Head13;
    public ModelRenderer Head14;
    public ModelRenderer EyeFix5;
    public ModelRenderer EyeFix7;
    public ModelRenderer Head10;
    public ModelRenderer EyeFix6;
    public ModelRenderer EyeFix4;
    public ModelRenderer EyeFix20;
    public ModelRenderer EyeSquint2;
    public ModelRenderer EyeSquint1;
    public ModelRenderer Head8;
    /**
     * The Logo and Blogo fields are all attached to Body. Many form mirrored pairs, such as Logo76
     * with Logo69 and Blogo20 with Blogo26.
     */
    public ModelRenderer Logo1;
    public ModelRenderer Logo15;
    public ModelRenderer Logo16;
    public ModelRenderer Blogo1;
    public ModelRenderer Blogo2;
    public ModelRenderer Blogo4;
    public ModelRenderer Blogo5;
    public ModelRenderer Blogo7;
    public ModelRenderer Blogo9;
    public ModelRenderer Blogo12;
    public ModelRenderer Blogo13;
    public ModelRenderer Blogo14;
    public ModelRenderer Logo6;
    public ModelRenderer Logo4;
    public ModelRenderer Logo65;
    public ModelRenderer Blogo21;
    public ModelRenderer Blogo50;
    public ModelRenderer Blogo15;
    public ModelRenderer Blogo16;
    public ModelRenderer Blogo17;
    public ModelRenderer Blogo18;
    public ModelRenderer Blogo19;
    public ModelRenderer Blogo20;
    public ModelRenderer Blogo21_1;
    public ModelRenderer Blogo22;
    public ModelRenderer Blogo23;
    public ModelRenderer Blogo24;
    public ModelRenderer Blogo25;
    public ModelRenderer Blogo26;
    public ModelRenderer Logo7;
    public ModelRenderer Logo66;
    public ModelRenderer Logo67;
    public ModelRenderer Logo68;
    public ModelRenderer Logo69;
    public ModelRenderer Logo70;
    public ModelRenderer Logo71;
    public ModelRenderer Logo72;
    public ModelRenderer Logo73;
    public ModelRenderer Logo74;
    public ModelRenderer Logo75;
    public ModelRenderer Logo76;
    public ModelRenderer Logo77;
    public ModelRenderer Logo78;
    public ModelRenderer Logo79;
    public ModelRenderer Logo80;
    /**
     * The Pec and Ab fields are attached to Body. In the Ab pairs and in Pec1/Pec2, only the
     * second member sets field_78809_i.
     */
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Pec3;
    public ModelRenderer Ab1;
    public ModelRenderer Ab3;
    public ModelRenderer Ab4;
    /**
     * Ab2 alone is created in its declaration. That runs after the ModelPlayer constructor returns
     * but before the constructor body, so Ab2 already exists when the body first touches it at the
     * top. The other part fields stay null until the body assigns them.
     */
    public ModelRenderer Ab2 = new ModelRenderer(this, 14, 41);
    public ModelRenderer Ab5;
    public ModelRenderer Ab6;
    /**
     * Both WebWings parts are attached to Body, and func_78088_a sets their field_78807_k together
     * on every player render.
     */
    public ModelRenderer WebWings1;
    public ModelRenderer WebWings2;
    /**
     * Muscle1, Muscle4 and Muscle6 end up on RightArm, and Muscle2, Muscle3 and Muscle5 on
     * LeftArm. The declaration order here does not show which arm each one belongs to.
     */
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    /**
     * LegMuscle1, 2 and 3 go on RightLeg and the _1 variants go on LeftLeg. LegMuscle1 and
     * LegMuscle3 get the same numbers as their _1 twins; only the twins set field_78809_i.
     */
    public ModelRenderer LegMuscle1;
    public ModelRenderer LegMuscle2;
    public ModelRenderer LegMuscle3;
    public ModelRenderer LegMuscle1_1;
    public ModelRenderer LegMuscle2_1;
    public ModelRenderer LegMuscle3_1;

    /**
     * Works in two phases: first every part is created and given its numbers, then every part is
     * attached to a parent. A part must be assigned before its attach call, or that call would
     * pass null. Inside each phase the order of the lines does not matter.
     */
    public ModelSpiderMan(float modelSize) {
        // Passes modelSize through with three fixed integers. Nothing in this class reads those
        // integers again.
        super(modelSize, 0, 150, 100);

        // Ab2 mirrors Ab1, and, as in the other Ab pairs, only this second member sets
        // field_78809_i.
        this.Ab2.field_78809_i = true;
        this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        // The mirror rule, traced: Ab1 passes -2.3 with first int 2, and -(-2.3 + 2) = 0.3, which
        // is Ab2's first float. The remaining numbers match.
        this.Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        // The third angle is the negation of Ab1's 0.05235988, which keeps the pair symmetric.
        this.setRotateAngle(Ab2, 0.0F, -0.0F, -0.05235988F);
        // LeftLeg and RightLeg use the same constructor integers (0, 16) and the same func_78790_a
        // call. Only LeftLeg sets field_78809_i.
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        // Logo76 pairs with Logo69: -(0.78 + 1) = -1.78. Its second and third angles are Logo69's
        // with the sign flipped, and the first angle is unchanged.
        this.Logo76 = new ModelRenderer(this, 0, 45);
        this.Logo76.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo76.func_78790_a(0.78F, 3.4F, -2.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo76, 0.034906585F, -0.2617994F, 0.17453292F);
        this.Logo74 = new ModelRenderer(this, 0, 45);
        this.Logo74.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo74.func_78790_a(1.25F, 2.7F, -2.98F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo74, 0.034906585F, -0.2617994F, 0.17453292F);
        // Logo71 pairs with Logo6: -(-1.33 + 2) = -0.67. The third angle flips sign between
        // -0.43633232 and 0.43633232.
        this.Logo71 = new ModelRenderer(this, 0, 47);
        this.Logo71.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo71.func_78790_a(-1.33F, 2.6F, 0.36F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo71, -0.87423545F, -0.0F, -0.43633232F);
        // Logo80 and Logo1 have no angles and pass -0.5 with first int 1. Since -(-0.5 + 1) =
        // -0.5, each satisfies the mirror rule with itself and has no separate partner.
        this.Logo80 = new ModelRenderer(this, 0, 50);
        this.Logo80.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo80.func_78790_a(-0.5F, 2.5F, -2.6F, 1, 1, 1, 0.0F);
        // Muscle5 pairs with Muscle6 (-(2.3 + 1) = -3.3), but both set field_78809_i. Muscle5 is
        // attached to LeftArm and Muscle6 to RightArm.
        this.Muscle5 = new ModelRenderer(this, 86, 24);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.Pec3 = new ModelRenderer(this, 0, 80);
        this.Pec3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec3.func_78790_a(-0.8F, 0.7F, -2.36F, 1, 4, 1, 0.0F);
        // LegMuscle2_1 mirrors LegMuscle2 on the other leg: -(-2.3 + 1) = 1.3.
        this.LegMuscle2_1 = new ModelRenderer(this, 2, 18);
        this.LegMuscle2_1.field_78809_i = true;
        this.LegMuscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2_1.func_78790_a(1.3F, 0.5F, -1.5F, 1, 5, 3, 0.0F);
        // Head3 pairs with Head13 (-(-3.65 + 1) = 2.65), and both its nonzero angles flip sign
        // between them.
        this.Head3 = new ModelRenderer(this, 0, 51);
        this.Head3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head3.func_78790_a(-3.65F, -4.85F, -2.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head3, 0.0F, -0.5235988F, -0.34906584F);
        // Body's first float is minus half its first int (-4 with 8), so it mirrors onto itself
        // like Logo1. Its small first angle is the only nonzero angle on any root part.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.setRotateAngle(Body, 0.0022119496F, 0.0F, 0.0F);
        // Blogo2 pairs with Blogo4: -(-2.3 + 1) = 1.3. Neither gets angles.
        this.Blogo2 = new ModelRenderer(this, 0, 80);
        this.Blogo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo2.func_78790_a(-2.3F, 3.0F, 1.22F, 1, 4, 1, 0.0F);
        this.Blogo12 = new ModelRenderer(this, 0, 80);
        this.Blogo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo12.func_78790_a(-1.9F, 6.3F, 1.18F, 1, 1, 1, 0.0F);
        this.Logo6 = new ModelRenderer(this, 0, 47);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(-0.67F, 2.6F, 0.36F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo6, -0.87423545F, -0.0F, 0.43633232F);
        this.Logo73 = new ModelRenderer(this, 0, 47);
        this.Logo73.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo73.func_78790_a(0.87F, -0.45F, -3.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo73, 0.87423545F, -0.0F, 0.43633232F);
        this.Muscle2 = new ModelRenderer(this, 61, 23);
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.1F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Logo75 = new ModelRenderer(this, 0, 47);
        this.Logo75.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo75.func_78790_a(1.97F, -0.24F, -3.63F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo75, 0.87423545F, -0.0F, 0.61086524F);
        // Blogo20 pairs with Blogo26: -(-6.8 + 1) = 5.8, with the third angle ±0.5934119.
        this.Blogo20 = new ModelRenderer(this, 50, 46);
        this.Blogo20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo20.func_78790_a(-6.8F, 3.03F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo20, 0.87266463F, 0.0F, -0.5934119F);
        // EyeFix6 pairs with EyeFix7: -(3.55 + 1) = -4.55, and the third angle flips sign.
        this.EyeFix6 = new ModelRenderer(this, 0, 50);
        this.EyeFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix6.func_78790_a(3.55F, -5.07F, -2.26F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix6, 0.43633232F, 0.0F, -0.5235988F);
        this.LegMuscle3_1 = new ModelRenderer(this, 0, 20);
        this.LegMuscle3_1.field_78809_i = true;
        this.LegMuscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle3_1.func_78790_a(-1.5F, 1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.Blogo13 = new ModelRenderer(this, 0, 80);
        this.Blogo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo13.func_78790_a(-2.95F, 0.4F, 2.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Blogo13, 0.0F, -0.5235988F, -0.61086524F);
        this.Logo72 = new ModelRenderer(this, 0, 45);
        this.Logo72.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo72.func_78790_a(0.36F, 0.6F, -2.56F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo72, -0.034906585F, -0.2617994F, -0.17453292F);
        // The WebWings parts are not an exact mirror pair. Their first floats are -4.5 and -2.0
        // with first int 5, their third angles are 0.5235988 and -0.6981317, and only WebWings1
        // sets field_78809_i.
        this.WebWings2 = new ModelRenderer(this, 37, 66);
        this.WebWings2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WebWings2.func_78790_a(-4.5F, 3.0F, 0.0F, 5, 5, 1, 0.0F);
        this.setRotateAngle(WebWings2, 0.0F, 0.0F, 0.5235988F);
        // LegMuscle3 and LegMuscle3_1 pass identical numbers, with -1.5 as minus half of 3, so the
        // two legs carry the same shape.
        this.LegMuscle3 = new ModelRenderer(this, 0, 20);
        this.LegMuscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle3.func_78790_a(-1.5F, 1.0F, 1.3F, 3, 5, 1, 0.0F);
        // EyeFix3 pairs with EyeFix1: -(2.92 + 1) = -3.92.
        this.EyeFix3 = new ModelRenderer(this, 0, 50);
        this.EyeFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix3.func_78790_a(2.92F, -0.87F, -4.53F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix3, -0.43633232F, 0.0F, -0.34906584F);
        this.Logo16 = new ModelRenderer(this, 0, 45);
        this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo16.func_78790_a(-1.06F, 0.82F, -2.46F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo16, -0.05235988F, 0.2617994F, 0.0F);
        // Logo15 pairs with Logo4: -(-1.24 + 1) = 0.24, with third angles -2.4876177 and
        // 2.4876177.
        this.Logo15 = new ModelRenderer(this, 0, 46);
        this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo15.func_78790_a(-1.24F, -0.26F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo15, -0.87423545F, 0.0F, -2.4876177F);
        this.Blogo15 = new ModelRenderer(this, 0, 80);
        this.Blogo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo15.func_78790_a(-3.8F, 1.0F, 3.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Blogo15, 0.0F, -0.5235988F, -0.6981317F);
        this.Muscle1 = new ModelRenderer(this, 73, 23);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.9F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        // Head14 pairs with Head1: -(3.99 + 1) = -4.99, with second angles +0.5235988 and
        // -0.5235988.
        this.Head14 = new ModelRenderer(this, 0, 50);
        this.Head14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head14.func_78790_a(3.99F, -5.9F, -1.92F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head14, 0.0F, 0.5235988F, 0.0F);
        this.Blogo25 = new ModelRenderer(this, 0, 80);
        this.Blogo25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo25.func_78790_a(4.55F, 1.73F, 4.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo25, 0.0F, 0.5235988F, 0.87266463F);
        this.Blogo17 = new ModelRenderer(this, 0, 80);
        this.Blogo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo17.func_78790_a(-4.65F, 1.4F, 3.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Blogo17, 0.0F, -0.5235988F, -0.7853982F);
        // Pec2 mirrors Pec1: -(-4.2 + 4) = 0.2. Only Pec2 sets field_78809_i.
        this.Pec2 = new ModelRenderer(this, 0, 32);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 0.1F, -2.38F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec2, 0.0F, -0.0F, 0.034906585F);
        this.Blogo24 = new ModelRenderer(this, 50, 46);
        this.Blogo24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo24.func_78790_a(5.0F, 2.53F, -1.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo24, 0.87266463F, 0.0F, 0.54105204F);
        // Blogo1 passes -1.5 with first int 3, minus half as with Body, so it has no partner.
        this.Blogo1 = new ModelRenderer(this, 0, 80);
        this.Blogo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo1.func_78790_a(-1.5F, 2.5F, 1.2F, 3, 5, 1, 0.0F);
        this.WebWings1 = new ModelRenderer(this, 37, 66);
        this.WebWings1.field_78809_i = true;
        this.WebWings1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WebWings1.func_78790_a(-2.0F, 3.0F, 0.0F, 5, 5, 1, 0.0F);
        this.setRotateAngle(WebWings1, 0.0F, 0.0F, -0.6981317F);
        this.Blogo16 = new ModelRenderer(this, 50, 46);
        this.Blogo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo16.func_78790_a(-5.1F, 1.95F, -1.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo16, 0.87266463F, 0.0F, -0.4886922F);
        this.Blogo26 = new ModelRenderer(this, 50, 46);
        this.Blogo26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo26.func_78790_a(5.8F, 3.03F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo26, 0.87266463F, 0.0F, 0.5934119F);
        this.Logo79 = new ModelRenderer(this, 0, 50);
        this.Logo79.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo79.func_78790_a(-0.95F, 2.95F, -3.03F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo79, 0.17453292F, -0.5235988F, 0.08726646F);
        // EyeFix5 pairs with EyeFix4: -(-4.0 + 1) = 3.0.
        this.EyeFix5 = new ModelRenderer(this, 0, 50);
        this.EyeFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix5.func_78790_a(-4.0F, -6.27F, -1.69F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix5, 0.43633232F, 0.0F, 0.17453292F);
        this.Head1 = new ModelRenderer(this, 0, 50);
        this.Head1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head1.func_78790_a(-4.99F, -5.9F, -1.92F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head1, 0.0F, -0.5235988F, 0.0F);
        this.Logo68 = new ModelRenderer(this, 0, 47);
        this.Logo68.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo68.func_78790_a(-2.97F, -0.24F, -3.63F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo68, 0.87423545F, -0.0F, -0.61086524F);
        this.Blogo23 = new ModelRenderer(this, 0, 80);
        this.Blogo23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo23.func_78790_a(3.65F, 1.4F, 3.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Blogo23, 0.0F, 0.5235988F, 0.7853982F);
        // Head's floats are minus half of its ints on two of the three axes (-4 with 8), while its
        // second float equals minus the whole int (-8 with 8).
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.EyeFix7 = new ModelRenderer(this, 0, 50);
        this.EyeFix7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix7.func_78790_a(-4.55F, -5.07F, -2.26F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix7, 0.43633232F, 0.0F, 0.5235988F);
        // EyeFix20 pairs with EyeFix2: -(3.82 + 1) = -4.82, with second angles ±0.43633232.
        this.EyeFix20 = new ModelRenderer(this, 0, 50);
        this.EyeFix20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix20.func_78790_a(3.82F, -5.8F, -3.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix20, -0.13962634F, 0.43633232F, 0.0F);
        this.Logo1 = new ModelRenderer(this, 0, 50);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(-0.5F, 1.8F, -2.6F, 1, 1, 1, 0.0F);
        // Head10 pairs with Head9: -(-3.0 + 1) = 2.0, and both nonzero angles change sign.
        this.Head10 = new ModelRenderer(this, 0, 50);
        this.Head10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head10.func_78790_a(-3.0F, -4.96F, -3.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head10, 0.0F, -0.43633232F, 0.5235988F);
        this.Logo65 = new ModelRenderer(this, 0, 50);
        this.Logo65.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo65.func_78790_a(0.4F, 1.3F, -1.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo65, -0.17453292F, 0.5235988F, 0.08726646F);
        this.EyeFix2 = new ModelRenderer(this, 0, 50);
        this.EyeFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix2.func_78790_a(-4.82F, -5.8F, -3.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix2, -0.13962634F, -0.43633232F, 0.0F);
        this.Logo70 = new ModelRenderer(this, 0, 45);
        this.Logo70.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo70.func_78790_a(0.06F, 0.82F, -2.46F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo70, -0.05235988F, -0.2617994F, 0.0F);
        this.Ab4 = new ModelRenderer(this, 22, 40);
        this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab4, 0.0F, -0.0F, 0.05235988F);
        this.Blogo22 = new ModelRenderer(this, 50, 46);
        this.Blogo22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo22.func_78790_a(4.1F, 1.95F, -1.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo22, 0.87266463F, 0.0F, 0.4886922F);
        this.Blogo5 = new ModelRenderer(this, 0, 80);
        this.Blogo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo5.func_78790_a(-1.9F, 2.7F, 1.2F, 1, 1, 1, 0.0F);
        this.Logo67 = new ModelRenderer(this, 0, 45);
        this.Logo67.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo67.func_78790_a(-2.25F, 2.7F, -2.98F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo67, 0.034906585F, 0.2617994F, -0.17453292F);
        this.Muscle3 = new ModelRenderer(this, 38, 54);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.1F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
        // RightArm and LeftArm follow the mirror rule: -(-3.0 + 4) = -1.0, which is LeftArm's
        // first float. Only LeftArm sets field_78809_i.
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        // Head8 pairs with Head11 (-(0.36 + 1) = -1.36), and Head12 pairs with Head6 further down
        // (-(0.91 + 1) = -1.91).
        this.Head8 = new ModelRenderer(this, 0, 51);
        this.Head8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head8.func_78790_a(0.36F, -1.95F, -5.03F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head8, -0.43633232F, 0.0F, -0.5235988F);
        this.Logo4 = new ModelRenderer(this, 0, 46);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(0.24F, -0.26F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo4, -0.87423545F, -0.0F, 2.4876177F);
        this.LegMuscle1_1 = new ModelRenderer(this, 4, 20);
        this.LegMuscle1_1.field_78809_i = true;
        this.LegMuscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1_1.func_78790_a(-1.5F, 1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Head11 = new ModelRenderer(this, 0, 50);
        this.Head11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head11.func_78790_a(-1.36F, -1.95F, -5.03F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head11, -0.43633232F, 0.0F, 0.5235988F);
        this.Blogo18 = new ModelRenderer(this, 50, 46);
        this.Blogo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo18.func_78790_a(-6.0F, 2.53F, -1.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo18, 0.87266463F, 0.0F, -0.54105204F);
        this.Head12 = new ModelRenderer(this, 0, 50);
        this.Head12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head12.func_78790_a(0.91F, -1.84F, -4.98F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head12, -0.43633232F, 0.0F, 0.08726646F);
        this.EyeFix4 = new ModelRenderer(this, 0, 50);
        this.EyeFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix4.func_78790_a(3.0F, -6.27F, -1.69F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix4, 0.43633232F, 0.0F, -0.17453292F);
        this.Blogo4 = new ModelRenderer(this, 0, 80);
        this.Blogo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo4.func_78790_a(1.3F, 3.0F, 1.22F, 1, 4, 1, 0.0F);
        this.Blogo14 = new ModelRenderer(this, 50, 46);
        this.Blogo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo14.func_78790_a(-4.4F, 1.4F, -0.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo14, 0.87266463F, 0.0F, -0.43633232F);
        // Blogo50 pairs with Blogo14: -(-4.4 + 1) = 3.4, with third angles ±0.43633232.
        this.Blogo50 = new ModelRenderer(this, 50, 46);
        this.Blogo50.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo50.func_78790_a(3.4F, 1.4F, -0.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo50, 0.87266463F, 0.0F, 0.43633232F);
        this.LegMuscle1 = new ModelRenderer(this, 4, 20);
        this.LegMuscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1.func_78790_a(-1.5F, 1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.LegMuscle2 = new ModelRenderer(this, 2, 18);
        this.LegMuscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2.func_78790_a(-2.3F, 0.5F, -1.5F, 1, 5, 3, 0.0F);
        this.Head13 = new ModelRenderer(this, 0, 50);
        this.Head13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head13.func_78790_a(2.65F, -4.85F, -2.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head13, 0.0F, 0.5235988F, 0.34906584F);
        this.Logo77 = new ModelRenderer(this, 0, 50);
        this.Logo77.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo77.func_78790_a(-1.4F, 1.3F, -1.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo77, -0.17453292F, -0.5235988F, -0.08726646F);
        this.Logo7 = new ModelRenderer(this, 0, 45);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(-1.36F, 0.6F, -2.56F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo7, -0.034906585F, 0.2617994F, 0.17453292F);
        this.Head9 = new ModelRenderer(this, 0, 50);
        this.Head9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head9.func_78790_a(2.0F, -4.96F, -3.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head9, 0.0F, 0.43633232F, -0.5235988F);
        this.Logo66 = new ModelRenderer(this, 0, 47);
        this.Logo66.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo66.func_78790_a(-2.9F, -0.45F, -3.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo66, 0.87423545F, -0.0F, -0.43633232F);
        this.Pec1 = new ModelRenderer(this, 0, 32);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.2F, 0.1F, -2.38F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);
        this.Logo69 = new ModelRenderer(this, 0, 45);
        this.Logo69.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo69.func_78790_a(-1.78F, 3.4F, -2.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo69, 0.034906585F, 0.2617994F, -0.17453292F);
        this.Blogo21 = new ModelRenderer(this, 0, 80);
        this.Blogo21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo21.func_78790_a(1.95F, 0.4F, 2.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Blogo21, 0.0F, 0.5235988F, 0.61086524F);
        this.Blogo19 = new ModelRenderer(this, 0, 80);
        this.Blogo19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo19.func_78790_a(-5.55F, 1.73F, 4.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo19, 0.0F, -0.5235988F, -0.87266463F);
        this.Ab3 = new ModelRenderer(this, 22, 40);
        this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab3, 0.0F, -0.0F, 0.05235988F);
        // EyeSquint2 pairs with EyeSquint1: -(-5.1 + 3) = 2.1. Only EyeSquint2 sets field_78809_i.
        // func_78088_a sets field_78807_k on both on every player render.
        this.EyeSquint2 = new ModelRenderer(this, 15, 65);
        this.EyeSquint2.field_78809_i = true;
        this.EyeSquint2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeSquint2.func_78790_a(2.1F, -4.35F, -4.05F, 3, 3, 1, 0.0F);
        this.setRotateAngle(EyeSquint2, 0.0F, 0.0F, -0.43633232F);
        this.Ab1 = new ModelRenderer(this, 14, 41);
        this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Ab1, 0.0F, -0.0F, 0.05235988F);
        this.Muscle4 = new ModelRenderer(this, 48, 54);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.9F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.Blogo7 = new ModelRenderer(this, 0, 80);
        this.Blogo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo7.func_78790_a(0.96F, 6.3F, 1.18F, 1, 1, 1, 0.0F);
        this.Blogo9 = new ModelRenderer(this, 0, 80);
        this.Blogo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo9.func_78790_a(1.0F, 2.7F, 1.2F, 1, 1, 1, 0.0F);
        // LeftArm is created after Muscle2, Muscle3 and Muscle5, which is fine because none of
        // them is attached until the second phase below.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Blogo21_1 = new ModelRenderer(this, 0, 80);
        this.Blogo21_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo21_1.func_78790_a(2.8F, 1.0F, 3.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Blogo21_1, 0.0F, 0.5235988F, 0.6981317F);
        this.EyeFix1 = new ModelRenderer(this, 0, 51);
        this.EyeFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix1.func_78790_a(-3.92F, -0.87F, -4.53F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix1, -0.43633232F, 0.0F, 0.34906584F);
        this.EyeSquint1 = new ModelRenderer(this, 15, 65);
        this.EyeSquint1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeSquint1.func_78790_a(-5.1F, -4.35F, -4.05F, 3, 3, 1, 0.0F);
        this.setRotateAngle(EyeSquint1, 0.0F, 0.0F, 0.43633232F);
        this.Logo78 = new ModelRenderer(this, 0, 50);
        this.Logo78.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo78.func_78790_a(-0.05F, 2.95F, -3.03F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo78, 0.17453292F, 0.5235988F, -0.08726646F);
        this.Head6 = new ModelRenderer(this, 0, 51);
        this.Head6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head6.func_78790_a(-1.91F, -1.84F, -4.976F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head6, -0.43633232F, 0.0F, -0.08726646F);
        // Ab5 mirrors Ab3 (-(-2.0 + 2) = 0.0) and Ab6 mirrors Ab4 (-(-1.8 + 2) = -0.2). Each
        // second member sets field_78809_i and negates the third angle.
        this.Ab5 = new ModelRenderer(this, 22, 40);
        this.Ab5.field_78809_i = true;
        this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab5, 0.0F, -0.0F, -0.05235988F);
        this.Ab6 = new ModelRenderer(this, 22, 40);
        this.Ab6.field_78809_i = true;
        this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab6, 0.0F, -0.0F, -0.05235988F);
        this.Muscle6 = new ModelRenderer(this, 86, 24);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);

        // Second phase: each func_78792_a call hangs an already built part under one root. From
        // now on the part is reached through that root rather than on its own.
        this.Body.func_78792_a(this.Ab2);
        this.Body.func_78792_a(this.Logo76);
        this.Body.func_78792_a(this.Logo74);
        this.Body.func_78792_a(this.Logo71);
        this.Body.func_78792_a(this.Logo80);
        // Muscle5 goes to LeftArm and Muscle6 to RightArm, matching the arm assignments noted at
        // the Muscle fields.
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Body.func_78792_a(this.Pec3);
        // The _1 leg muscles go to LeftLeg and the plain ones to RightLeg, so each leg gets one
        // full set of three.
        this.LeftLeg.func_78792_a(this.LegMuscle2_1);
        this.Head.func_78792_a(this.Head3);
        this.Body.func_78792_a(this.Blogo2);
        this.Body.func_78792_a(this.Blogo12);
        this.Body.func_78792_a(this.Logo6);
        this.Body.func_78792_a(this.Logo73);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.Logo75);
        this.Body.func_78792_a(this.Blogo20);
        this.Head.func_78792_a(this.EyeFix6);
        this.LeftLeg.func_78792_a(this.LegMuscle3_1);
        this.Body.func_78792_a(this.Blogo13);
        this.Body.func_78792_a(this.Logo72);
        // Both wing parts go on Body, so they follow Body's placement rather than either arm.
        this.Body.func_78792_a(this.WebWings2);
        this.RightLeg.func_78792_a(this.LegMuscle3);
        this.Head.func_78792_a(this.EyeFix3);
        this.Body.func_78792_a(this.Logo16);
        this.Body.func_78792_a(this.Logo15);
        this.Body.func_78792_a(this.Blogo15);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Head.func_78792_a(this.Head14);
        this.Body.func_78792_a(this.Blogo25);
        this.Body.func_78792_a(this.Blogo17);
        this.Body.func_78792_a(this.Pec2);
        this.Body.func_78792_a(this.Blogo24);
        this.Body.func_78792_a(this.Blogo1);
        this.Body.func_78792_a(this.WebWings1);
        this.Body.func_78792_a(this.Blogo16);
        this.Body.func_78792_a(this.Blogo26);
        this.Body.func_78792_a(this.Logo79);
        this.Head.func_78792_a(this.EyeFix5);
        this.Head.func_78792_a(this.Head1);
        this.Body.func_78792_a(this.Logo68);
        this.Body.func_78792_a(this.Blogo23);
        this.Head.func_78792_a(this.EyeFix7);
        this.Head.func_78792_a(this.EyeFix20);
        this.Body.func_78792_a(this.Logo1);
        this.Head.func_78792_a(this.Head10);
        this.Body.func_78792_a(this.Logo65);
        this.Head.func_78792_a(this.EyeFix2);
        this.Body.func_78792_a(this.Logo70);
        this.Body.func_78792_a(this.Ab4);
        this.Body.func_78792_a(this.Blogo22);
        this.Body.func_78792_a(this.Blogo5);
        this.Body.func_78792_a(this.Logo67);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.Head.func_78792_a(this.Head8);
        this.Body.func_78792_a(this.Logo4);
        this.LeftLeg.func_78792_a(this.LegMuscle1_1);
        this.Head.func_78792_a(this.Head11);
        this.Body.func_78792_a(this.Blogo18);
        this.Head.func_78792_a(this.Head12);
        this.Head.func_78792_a(this.EyeFix4);
        this.Body.func_78792_a(this.Blogo4);
        this.Body.func_78792_a(this.Blogo14);
        this.Body.func_78792_a(this.Blogo50);
        this.RightLeg.func_78792_a(this.LegMuscle1);
        this.RightLeg.func_78792_a(this.LegMuscle2);
        this.Head.func_78792_a(this.Head13);
        this.Body.func_78792_a(this.Logo77);
        this.Body.func_78792_a(this.Logo7);
        this.Head.func_78792_a(this.Head9);
        this.Body.func_78792_a(this.Logo66);
        this.Body.func_78792_a(this.Pec1);
        this.Body.func_78792_a(this.Logo69);
        this.Body.func_78792_a(this.Blogo21);
        this.Body.func_78792_a(this.Blogo19);
        this.Body.func_78792_a(this.Ab3);
        // EyeSquint1 and EyeSquint2 both go on Head, so the squint parts move with it.
        this.Head.func_78792_a(this.EyeSquint2);
        this.Body.func_78792_a(this.Ab1);
        this.RightArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(this.Blogo7);
        this.Body.func_78792_a(this.Blogo9);
        this.Body.func_78792_a(this.Blogo21_1);
        this.Head.func_78792_a(this.EyeFix1);
        this.Head.func_78792_a(this.EyeSquint1);
        this.Body.func_78792_a(this.Logo78);
        this.Head.func_78792_a(this.Head6);
        this.Body.func_78792_a(this.Ab5);
        this.Body.func_78792_a(this.Ab6);
        this.RightArm.func_78792_a(this.Muscle6);
        // The last six calls link the roots to inherited fields. Without them, none of the parts
        // built in this constructor would be reachable from those inherited fields.
        field_78116_c.func_78792_a(Head);
        field_78115_e.func_78792_a(Body);
        field_78113_g.func_78792_a( LeftArm);
        field_78112_f.func_78792_a( RightArm);
        field_78124_i.func_78792_a(LeftLeg);
        field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * Sets the models various rotation angles then renders the model.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only players reach the squint, wing and suit checks. Every other entity takes the last
        // branch, which leaves all these flags as the last player render set them.
        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) entity;
            // The squint and wing flags are set before this call's draw, so the state chosen here
            // is seen by this render of this model.
            if(PlayerHelper.isSquinting(player)) {
                // Chained assignment gives both squint parts the same value, false while
                // PlayerHelper.isSquinting holds and true otherwise, so they never disagree.
                this.EyeSquint1.field_78807_k = EyeSquint2.field_78807_k = false;
            }else{
                this.EyeSquint1.field_78807_k = EyeSquint2.field_78807_k = true;
            }
            // Any one of swinging, climbing or swimming sets field_78807_k to false on both wing
            // parts. Only when all three are false do both get true.
            if(PlayerHelper.isSwinging(player) || PlayerHelper.isClimbing(player) || PlayerHelper.isSwimming(player)) {
                this.WebWings1.field_78807_k = this.WebWings2.field_78807_k = false;
            }else{
                this.WebWings1.field_78807_k = this.WebWings2.field_78807_k = true;
            }
            // The cloak branch needs one of the two suits as well as PlayerHelper.isCloaking. A
            // cloaking player in neither suit takes the plain draw.
            if(SuitCheckerHelper.isWearingSpiderMan(player) || SuitCheckerHelper.isWearingIronSpider(player)) {
                if(PlayerHelper.isCloaking(player)) {
                    // The push/pop pairs save and restore the matrix stack, the blend state and
                    // the current colour, so the blend enable and colour set inside end at the pop.
                    GL11.glPushMatrix();
                    GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_COLOR_BUFFER_BIT);
                    // With these factors each drawn pixel becomes alpha × model colour + (1 -
                    // alpha) × what is already there. For example, alpha 0.25 gives a quarter of
                    // the model and three quarters of the background.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // The colour stays white, so only the alpha changes. The value comes from the
                    // player's TRANSPARENCY property, for example 0.25 for the mix traced above.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
                    // Both the super draw and func_78087_a run inside the push/pop pair, so both
                    // see the blend and colour set above.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

                    // In every branch, func_78087_a runs after the super draw, with the entity
                    // passed last.
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

                    GL11.glPopAttrib();
                    GL11.glPopMatrix();
                }else{
                    // The non-cloak suit branch, the non-suit branch and the non-player branch
                    // make the same two calls in the same order, with no GL changes of their own.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                }
            }else{
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }
        }else{
            // No flags change for non-player entities. The squint and wing parts keep whatever
            // values the last player render gave them.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }

    /**
     * Overwrites all three angle fields of the given part with the given values, so a second call
     * replaces the first rather than adding to it. The constructor calls it only for parts with at
     * least one nonzero angle.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // The three arguments are written to field_78795_f, field_78796_g and field_78808_h in
        // that order, with no range check or normalising.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
