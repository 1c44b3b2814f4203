/*
 * Builds an armour-style player model by hanging 98 small custom parts under six root parts and
 * attaching those roots to six parts inherited from ModelPlayer. The constructor shapes, turns and
 * attaches the parts; the render override then runs the superclass draw and func_78087_a. When the
 * entity is a player wearing the Reverse Flash CW suit who is vibrating and not rotated, it also
 * draws several translucent copies of field_78116_c and field_78114_d at precomputed blur offsets,
 * each followed by an eyes overlay from renderEyes. renderEyes swaps in its own texture and
 * lighting for one pass and restores the texture it found.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * All part fields are public and built in the constructor; none of them is created lazily, so they
 * are non-null once construction finishes.
 */
public class ModelReverseFlashCW extends ModelPlayer {

    /**
     * Eyes overlay texture used only by renderEyes; it is static, so every instance of this model
     * shares the same resource.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum",
            "textures/models/armors/reverseflash/cw/eyes.png");

    /**
     * The six root parts: each one gets its own children in the constructor and is then attached
     * to the inherited part of the same role, e.g. Head to field_78116_c and Body to
     * field_78115_e.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * The eight ear parts all go under Head; the plain ones sit on the positive-x side (Ear1 at x
     * 3.4) and the _1 ones on the negative side (Ear1_1 at x -4.4).
     */
    public ModelRenderer Ear2;
    public ModelRenderer Ear1;
    public ModelRenderer Ear3;
    public ModelRenderer Ear4;
    public ModelRenderer Ear2_1;
    public ModelRenderer Ear1_1;
    public ModelRenderer Ear3_1;
    public ModelRenderer Ear4_1;
    /**
     * Chest, body, symbol, bolt, belt, Lighting and BackFix parts are all attached to Body, so
     * they follow Body's pose rather than any limb's.
     */
    public ModelRenderer Chest1;
    public ModelRenderer Body1;
    public ModelRenderer Chest2;
    public ModelRenderer basesymbol2;
    public ModelRenderer basesymbol;
    public ModelRenderer basesymbol5;
    public ModelRenderer basesymbol3;
    public ModelRenderer basesymbol4;
    public ModelRenderer Body2;
    public ModelRenderer bolt3;
    public ModelRenderer bolt1;
    public ModelRenderer bolt2;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Lighting3;
    public ModelRenderer Lighting4;
    public ModelRenderer Lighting5;
    public ModelRenderer Lighting6;
    public ModelRenderer BackFix1;
    public ModelRenderer BackFix2;
    public ModelRenderer BackFix3;
    public ModelRenderer BackFix4;
    public ModelRenderer BackFix5;
    public ModelRenderer BackFix6;
    public ModelRenderer BackFix7;
    public ModelRenderer BackFix8;
    /**
     * Plain Arm, Hand and Fix parts are attached to LeftArm.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm6;
    public ModelRenderer Arm8;
    public ModelRenderer Arm9;
    public ModelRenderer Arm10;
    public ModelRenderer Arm11;
    public ModelRenderer Hand1;
    public ModelRenderer Hand2;
    public ModelRenderer Hand3;
    public ModelRenderer Hand4;
    public ModelRenderer Fix1;
    public ModelRenderer Fix2;
    public ModelRenderer Arm12;
    public ModelRenderer Arm13;
    public ModelRenderer Arm14;
    public ModelRenderer Arm15;
    /**
     * The _1 arm, hand and fix parts are the right-arm set: each is attached to RightArm and
     * mostly mirrors a plain part's position, e.g. Arm1 starts at x -1.0 and Arm1_1 at x -3.0.
     */
    public ModelRenderer Hand1_1;
    public ModelRenderer Hand2_1;
    public ModelRenderer Hand4_1;
    public ModelRenderer Hand3_1;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Fix1_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm6_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer Arm9_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm10_1;
    public ModelRenderer Arm11_1;
    public ModelRenderer Arm14_1;
    public ModelRenderer Fix2_1;
    public ModelRenderer Arm12_1;
    public ModelRenderer Arm13_1;
    public ModelRenderer Arm15_1;
    /**
     * Unlike the arms, the plain Leg parts go under RightLeg and the Leg*_1 parts under LeftLeg,
     * so a change to one leg's detail must pick the set by where it is attached, not by the
     * suffix.
     */
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg6;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg4_1;
    public ModelRenderer Leg5_1;
    public ModelRenderer Leg6_1;

    /**
     * Every part follows one pattern: it is created with texture offsets, given zeros in
     * func_78793_a (except basesymbol2), given one func_78790_a call whose last argument is always
     * 0.0F, and sometimes given a turn through setRotation. Only after all parts exist are they
     * attached, so the creation order carries no meaning.
     */
    public ModelReverseFlashCW(float expand) {
        // The expand argument reaches only the superclass; none of the custom parts below use it.
        super(expand, 0, 150, 100);
        // LeftArm and RightArm share texture offsets 40,16 and box sizes 4,12,4, but LeftArm
        // starts at x -1.0 where RightArm starts at -3.0, and only LeftArm sets field_78809_i.
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Leg5_1 = new ModelRenderer(this, 0, 80);
        Leg5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg5_1.func_78790_a(0.3F, 1.7F, 1.1F, 1, 1, 1, 0.0F);
        BackFix3 = new ModelRenderer(this, 12, 0);
        BackFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        BackFix3.func_78790_a(0.7F, 2.3F, 1.07F, 2, 1, 1, 0.0F);
        Arm15 = new ModelRenderer(this, 0, 59);
        Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm15.func_78790_a(0.2F, -2.7F, 1.27F, 1, 1, 1, 0.0F);
        // 0.7853982 is π/4; LeftArm parts use the positive value on the third angle and their
        // right-arm twins the negative one (Arm15 +, Arm15_1 −).
        setRotation(Arm15, 0.0F, 0.0F, 0.7853982F);
        Hand1_1 = new ModelRenderer(this, 0, 80);
        Hand1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand1_1.func_78790_a(-3.0F, 5.5F, -2.1F, 4, 3, 1, 0.0F);
        // Chest1 and Chest2 are a pair: they mirror in x (-3.98 vs -0.02 starting points, both 4
        // wide) and take opposite third angles, +0.017453292 and -0.017453292, which is π/180.
        Chest1 = new ModelRenderer(this, 0, 33);
        Chest1.field_78809_i = true;
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        setRotation(Chest1, 0.0F, 0.0F, 0.017453292F);
        Body1 = new ModelRenderer(this, 0, 34);
        Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        Body1.func_78790_a(-2.5F, 5.0F, -2.2F, 5, 6, 1, 0.0F);
        BackFix5 = new ModelRenderer(this, 13, 2);
        BackFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        BackFix5.func_78790_a(-1.7F, 4.3F, 1.05F, 1, 2, 1, 0.0F);
        Hand4 = new ModelRenderer(this, 0, 80);
        Hand4.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand4.func_78790_a(-1.1F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
        Arm8 = new ModelRenderer(this, 0, 59);
        Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm8.func_78790_a(2.4F, -2.0F, -2.0F, 1, 2, 4, 0.0F);
        // Belt2 is the twin of Belt1: Belt1 takes (0, 0.091106184, 0.045553092) and Belt2 the same
        // two values negated; 0.091106184 is exactly twice 0.045553092.
        Belt2 = new ModelRenderer(this, 22, 43);
        Belt2.field_78809_i = true;
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(0.15F, 10.1F, -2.45F, 3, 2, 1, 0.0F);
        setRotation(Belt2, 0.0F, -0.091106184F, -0.045553092F);
        // Lighting3 and Lighting4 use positive angles (0.87266463, 0.4886922) and positive x
        // starts, while their twins Lighting5 and Lighting6 negate both the angles and the x
        // start.
        Lighting4 = new ModelRenderer(this, 78, 31);
        Lighting4.func_78793_a(0.0F, 0.0F, 0.0F);
        Lighting4.func_78790_a(5.6F, 8.3F, 4.1F, 1, 1, 1, 0.0F);
        setRotation(Lighting4, 0.0F, 0.87266463F, 0.4886922F);
        Arm2 = new ModelRenderer(this, 0, 59);
        Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2.func_78790_a(-1.4F, -0.7F, -2.2F, 5, 1, 1, 0.0F);
        setRotation(Arm2, 0.0F, 0.0F, 0.7853982F);
        basesymbol3 = new ModelRenderer(this, 22, 51);
        basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
        basesymbol3.func_78790_a(-1.5F, 3.0F, -4.32F, 3, 1, 1, 0.0F);
        setRotation(basesymbol3, 0.43633232F, -0.0F, 0.0F);
        // Ear parts all take the same first angle, -0.87266463, and no other turn, so moving one
        // ear means changing only its func_78790_a values.
        Ear1_1 = new ModelRenderer(this, 52, 38);
        Ear1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear1_1.func_78790_a(-4.4F, -3.6F, -3.5F, 1, 2, 1, 0.0F);
        setRotation(Ear1_1, -0.87266463F, 0.0F, 0.0F);
        Body2 = new ModelRenderer(this, 0, 34);
        Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        Body2.func_78790_a(-2.0F, 4.6F, -2.35F, 4, 1, 1, 0.0F);
        // Body5 to Body12 are four left/right pairs, each turned by π/4 on the first angle and
        // ±0.045553092 on the third; the positive-x member of each pair takes the negative third
        // angle (Body5 at x 0.7 gets -0.045553092).
        Body12 = new ModelRenderer(this, 0, 32);
        Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        Body12.func_78790_a(-2.1F, 5.0F, -8.3F, 2, 1, 1, 0.0F);
        setRotation(Body12, 0.7853982F, 0.0F, 0.045553092F);
        basesymbol = new ModelRenderer(this, 42, 44);
        basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
        basesymbol.func_78790_a(-1.5F, 1.5F, -2.54F, 3, 3, 1, 0.0F);
        Belt3 = new ModelRenderer(this, 22, 43);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(-0.88F, 10.3F, -2.5F, 2, 2, 1, 0.0F);
        setRotation(Belt3, 0.0F, 0.0F, 0.08726646F);
        Body5 = new ModelRenderer(this, 0, 32);
        Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        Body5.func_78790_a(0.7F, 2.8F, -6.1F, 2, 1, 1, 0.0F);
        setRotation(Body5, 0.7853982F, 0.0F, -0.045553092F);
        // Head uses texture offsets 0,0 and its func_78790_a values (-4,-8,-4 with 8,8,8) are the
        // same as the base head shape, so the ear parts sit at the edges of that block.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Hand4_1 = new ModelRenderer(this, 0, 80);
        Hand4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand4_1.func_78790_a(-3.1F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
        BackFix1 = new ModelRenderer(this, 12, 0);
        BackFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        BackFix1.func_78790_a(-2.0F, 0.5F, 1.1F, 4, 1, 1, 0.0F);
        BackFix7 = new ModelRenderer(this, 13, 2);
        BackFix7.func_78793_a(0.0F, 0.0F, 0.0F);
        BackFix7.func_78790_a(2.0F, 5.5F, 1.05F, 1, 1, 1, 0.0F);
        Belt1 = new ModelRenderer(this, 22, 43);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-3.15F, 10.1F, -2.45F, 3, 2, 1, 0.0F);
        setRotation(Belt1, 0.0F, 0.091106184F, 0.045553092F);
        bolt3 = new ModelRenderer(this, 89, 32);
        bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
        bolt3.func_78790_a(-3.0F, 1.8F, -2.7F, 1, 3, 1, 0.0F);
        setRotation(bolt3, 0.0F, -0.0F, -0.7853982F);
        Lighting6 = new ModelRenderer(this, 59, 34);
        Lighting6.func_78793_a(0.0F, 0.0F, 0.0F);
        Lighting6.func_78790_a(-6.6F, 8.3F, 4.1F, 1, 1, 1, 0.0F);
        setRotation(Lighting6, 0.0F, -0.87266463F, -0.4886922F);
        bolt2 = new ModelRenderer(this, 74, 32);
        bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
        bolt2.func_78790_a(-2.0F, -0.8F, -2.7F, 1, 3, 1, 0.0F);
        setRotation(bolt2, 0.0F, -0.0F, -0.7853982F);
        Fix1_1 = new ModelRenderer(this, 0, 44);
        Fix1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Fix1_1.func_78790_a(-3.1F, 2.0F, -2.25F, 2, 1, 1, 0.0F);
        Fix2 = new ModelRenderer(this, 0, 44);
        Fix2.field_78809_i = true;
        Fix2.func_78793_a(0.0F, 0.0F, 0.0F);
        Fix2.func_78790_a(1.1F, 2.0F, 1.25F, 2, 1, 1, 0.0F);
        Arm5_1 = new ModelRenderer(this, 0, 59);
        Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5_1.func_78790_a(-2.1F, -1.7F, -2.27F, 3, 1, 1, 0.0F);
        setRotation(Arm5_1, 0.0F, 0.0F, -0.7853982F);
        Arm13_1 = new ModelRenderer(this, 0, 59);
        Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm13_1.func_78790_a(-2.2F, -1.7F, 1.27F, 3, 1, 1, 0.0F);
        setRotation(Arm13_1, 0.0F, 0.0F, -0.7853982F);
        Fix2_1 = new ModelRenderer(this, 0, 44);
        Fix2_1.field_78809_i = true;
        Fix2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Fix2_1.func_78790_a(-3.1F, 2.0F, 1.25F, 2, 1, 1, 0.0F);
        Arm6_1 = new ModelRenderer(this, 0, 59);
        Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm6_1.func_78790_a(-1.2F, -2.7F, -2.27F, 1, 1, 1, 0.0F);
        setRotation(Arm6_1, 0.0F, 0.0F, -0.7853982F);
        Hand2_1 = new ModelRenderer(this, 0, 80);
        Hand2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand2_1.func_78790_a(0.1F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
        Arm3 = new ModelRenderer(this, 0, 59);
        Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3.func_78790_a(2.0F, -1.0F, -2.3F, 1, 3, 1, 0.0F);
        // LeftLeg and RightLeg get identical texture offsets and func_78790_a values; the only
        // difference is that LeftLeg sets field_78809_i.
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Lighting3 = new ModelRenderer(this, 78, 28);
        Lighting3.func_78793_a(0.0F, 0.0F, 0.0F);
        Lighting3.func_78790_a(5.5F, 7.7F, 4.0F, 1, 1, 1, 0.0F);
        setRotation(Lighting3, 0.0F, 0.87266463F, 0.4886922F);
        Arm10 = new ModelRenderer(this, 0, 59);
        Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm10.func_78790_a(-1.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
        Body3 = new ModelRenderer(this, 0, 34);
        Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        Body3.func_78790_a(-5.5F, 3.7F, -2.18F, 2, 5, 1, 0.0F);
        setRotation(Body3, 0.0F, 0.0F, -0.31415927F);
        Leg4_1 = new ModelRenderer(this, 0, 80);
        Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg4_1.func_78790_a(0.3F, 0.0F, 1.1F, 1, 2, 1, 0.0F);
        Fix1 = new ModelRenderer(this, 0, 44);
        Fix1.field_78809_i = true;
        Fix1.func_78793_a(0.0F, 0.0F, 0.0F);
        Fix1.func_78790_a(1.1F, 2.0F, -2.25F, 2, 1, 1, 0.0F);
        Leg2 = new ModelRenderer(this, 0, 80);
        Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2.func_78790_a(-1.3F, 1.7F, -2.1F, 1, 1, 1, 0.0F);
        Body4 = new ModelRenderer(this, 0, 34);
        Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        Body4.func_78790_a(3.5F, 3.7F, -2.18F, 2, 5, 1, 0.0F);
        setRotation(Body4, 0.0F, 0.0F, 0.31415927F);
        basesymbol4 = new ModelRenderer(this, 22, 51);
        basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
        basesymbol4.func_78790_a(0.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
        setRotation(basesymbol4, 0.0F, -0.2617994F, 0.0F);
        BackFix8 = new ModelRenderer(this, 13, 0);
        BackFix8.func_78793_a(0.0F, 0.0F, 0.0F);
        BackFix8.func_78790_a(-3.0F, 5.5F, 1.05F, 1, 1, 1, 0.0F);
        Leg4 = new ModelRenderer(this, 4, 81);
        Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg4.func_78790_a(-2.2F, 1.75F, 1.15F, 1, 2, 1, 0.0F);
        Arm13 = new ModelRenderer(this, 0, 59);
        Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm13.func_78790_a(-0.9F, -1.7F, 1.27F, 3, 1, 1, 0.0F);
        setRotation(Arm13, 0.0F, 0.0F, 0.7853982F);
        Arm4_1 = new ModelRenderer(this, 0, 59);
        Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4_1.func_78790_a(-3.15F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
        Arm1 = new ModelRenderer(this, 0, 59);
        Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1.func_78790_a(-1.0F, -2.0F, -2.3F, 4, 1, 1, 0.0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Ear2_1 = new ModelRenderer(this, 52, 38);
        Ear2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear2_1.func_78790_a(-4.5F, -4.8F, -3.8F, 1, 2, 1, 0.0F);
        setRotation(Ear2_1, -0.87266463F, 0.0F, 0.0F);
        Hand2 = new ModelRenderer(this, 0, 80);
        Hand2.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand2.func_78790_a(2.1F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
        Arm14_1 = new ModelRenderer(this, 0, 59);
        Arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm14_1.func_78790_a(-3.0F, -1.0F, 1.3F, 1, 3, 1, 0.0F);
        Ear3_1 = new ModelRenderer(this, 52, 38);
        Ear3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear3_1.func_78790_a(-4.4F, -2.6F, -3.2F, 1, 2, 1, 0.0F);
        setRotation(Ear3_1, -0.87266463F, 0.0F, 0.0F);
        Arm3_1 = new ModelRenderer(this, 0, 59);
        Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3_1.func_78790_a(-3.0F, -1.0F, -2.3F, 1, 3, 1, 0.0F);
        Arm10_1 = new ModelRenderer(this, 0, 59);
        Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm10_1.func_78790_a(-3.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
        Leg3 = new ModelRenderer(this, 0, 80);
        Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg3.func_78790_a(-2.2F, 1.75F, -2.15F, 1, 2, 4, 0.0F);
        Leg6 = new ModelRenderer(this, 0, 80);
        Leg6.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg6.func_78790_a(-1.3F, 1.7F, 1.1F, 1, 1, 1, 0.0F);
        Arm12_1 = new ModelRenderer(this, 0, 59);
        Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm12_1.func_78790_a(-3.4F, -1.0F, 1.2F, 5, 1, 1, 0.0F);
        setRotation(Arm12_1, 0.0F, 0.0F, -0.7853982F);
        Arm4 = new ModelRenderer(this, 0, 59);
        Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4.func_78790_a(2.15F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
        // Both Ear4 and Ear4_1 set field_78809_i and use offsets 50,50, unlike the other ears,
        // which use 52,38 and leave it unset.
        Ear4 = new ModelRenderer(this, 50, 50);
        Ear4.field_78809_i = true;
        Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear4.func_78790_a(3.25F, -5.0F, -1.0F, 1, 2, 2, 0.0F);
        Ear1 = new ModelRenderer(this, 52, 38);
        Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear1.func_78790_a(3.4F, -3.6F, -3.5F, 1, 2, 1, 0.0F);
        setRotation(Ear1, -0.87266463F, -0.0F, 0.0F);
        Body10 = new ModelRenderer(this, 0, 32);
        Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        Body10.func_78790_a(-2.5F, 3.6F, -6.9F, 2, 1, 1, 0.0F);
        setRotation(Body10, 0.7853982F, 0.0F, 0.045553092F);
        Arm11_1 = new ModelRenderer(this, 0, 59);
        Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm11_1.func_78790_a(-3.0F, -2.0F, 1.3F, 4, 1, 1, 0.0F);
        Arm1_1 = new ModelRenderer(this, 0, 59);
        Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1_1.func_78790_a(-3.0F, -2.0F, -2.3F, 4, 1, 1, 0.0F);
        Leg1 = new ModelRenderer(this, 0, 80);
        Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1.func_78790_a(-1.3F, 0.0F, -2.1F, 1, 2, 1, 0.0F);
        Chest2 = new ModelRenderer(this, 0, 33);
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest2.func_78790_a(-0.02F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        setRotation(Chest2, 0.0F, 0.0F, -0.017453292F);
        Arm2_1 = new ModelRenderer(this, 0, 59);
        Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2_1.func_78790_a(-3.4F, -0.7F, -2.2F, 5, 1, 1, 0.0F);
        setRotation(Arm2_1, 0.0F, 0.0F, -0.7853982F);
        Leg6_1 = new ModelRenderer(this, 4, 81);
        Leg6_1.field_78809_i = true;
        Leg6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg6_1.func_78790_a(1.2F, 1.75F, 1.15F, 1, 2, 1, 0.0F);
        Leg1_1 = new ModelRenderer(this, 0, 80);
        Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1_1.func_78790_a(0.3F, 0.0F, -2.1F, 1, 2, 1, 0.0F);
        Ear4_1 = new ModelRenderer(this, 50, 50);
        Ear4_1.field_78809_i = true;
        Ear4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear4_1.func_78790_a(-4.25F, -5.0F, -1.0F, 1, 2, 2, 0.0F);
        Hand3 = new ModelRenderer(this, 0, 80);
        Hand3.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand3.func_78790_a(-1.0F, 5.5F, 1.1F, 4, 3, 1, 0.0F);
        Leg3_1 = new ModelRenderer(this, 0, 80);
        Leg3_1.field_78809_i = true;
        Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg3_1.func_78790_a(1.2F, 1.75F, -2.15F, 1, 2, 4, 0.0F);
        Arm11 = new ModelRenderer(this, 0, 59);
        Arm11.field_78809_i = true;
        Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm11.func_78790_a(-1.0F, -2.0F, 1.3F, 4, 1, 1, 0.0F);
        Body11 = new ModelRenderer(this, 0, 32);
        Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        Body11.func_78790_a(-2.3F, 4.3F, -7.6F, 2, 1, 1, 0.0F);
        setRotation(Body11, 0.7853982F, 0.0F, 0.045553092F);
        Body6 = new ModelRenderer(this, 0, 32);
        Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        Body6.func_78790_a(-2.7F, 2.8F, -6.1F, 2, 1, 1, 0.0F);
        setRotation(Body6, 0.7853982F, 0.0F, 0.045553092F);
        Body7 = new ModelRenderer(this, 0, 32);
        Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        Body7.func_78790_a(0.5F, 3.6F, -6.9F, 2, 1, 1, 0.0F);
        setRotation(Body7, 0.7853982F, 0.0F, -0.045553092F);
        BackFix2 = new ModelRenderer(this, 12, 0);
        BackFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        BackFix2.func_78790_a(-2.7F, 2.3F, 1.08F, 2, 1, 1, 0.0F);
        BackFix4 = new ModelRenderer(this, 12, 0);
        BackFix4.field_78809_i = true;
        BackFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        BackFix4.func_78790_a(-1.0F, 2.5F, 1.05F, 2, 1, 1, 0.0F);
        Arm8_1 = new ModelRenderer(this, 0, 59);
        Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm8_1.func_78790_a(-3.4F, -2.0F, -2.0F, 1, 2, 4, 0.0F);
        Hand3_1 = new ModelRenderer(this, 0, 80);
        Hand3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand3_1.func_78790_a(-3.0F, 5.5F, 1.1F, 4, 3, 1, 0.0F);
        Arm9_1 = new ModelRenderer(this, 0, 59);
        Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm9_1.func_78790_a(-3.3F, -1.0F, -2.0F, 1, 2, 4, 0.0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Arm12 = new ModelRenderer(this, 0, 59);
        Arm12.field_78809_i = true;
        Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm12.func_78790_a(-1.7F, -1.0F, 1.2F, 5, 1, 1, 0.0F);
        setRotation(Arm12, 0.0F, 0.0F, 0.7853982F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Leg5 = new ModelRenderer(this, 0, 80);
        Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg5.func_78790_a(-1.3F, 0.0F, 1.1F, 1, 2, 1, 0.0F);
        // basesymbol2 is the only part whose func_78793_a gets a non-zero value (1.0 on the second
        // axis); its func_78790_a and its -0.2617994 turn are measured from that shifted point.
        basesymbol2 = new ModelRenderer(this, 22, 51);
        basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
        basesymbol2.func_78790_a(-1.5F, 0.15F, -2.34F, 3, 1, 1, 0.0F);
        setRotation(basesymbol2, -0.2617994F, -0.0F, 0.0F);
        Arm5 = new ModelRenderer(this, 0, 59);
        Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5.func_78790_a(-0.9F, -1.7F, -2.27F, 3, 1, 1, 0.0F);
        setRotation(Arm5, 0.0F, 0.0F, 0.7853982F);
        Arm9 = new ModelRenderer(this, 0, 59);
        Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm9.func_78790_a(2.3F, -1.0F, -2.0F, 1, 2, 4, 0.0F);
        BackFix6 = new ModelRenderer(this, 13, 2);
        BackFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        BackFix6.func_78790_a(-0.3F, 4.3F, 1.05F, 2, 1, 1, 0.0F);
        Leg2_1 = new ModelRenderer(this, 0, 80);
        Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2_1.func_78790_a(0.3F, 1.7F, -2.1F, 1, 1, 1, 0.0F);
        Arm15_1 = new ModelRenderer(this, 0, 59);
        Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm15_1.func_78790_a(-1.3F, -2.7F, 1.27F, 1, 1, 1, 0.0F);
        setRotation(Arm15_1, 0.0F, 0.0F, -0.7853982F);
        Hand1 = new ModelRenderer(this, 0, 80);
        Hand1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand1.func_78790_a(-1.0F, 5.5F, -2.1F, 4, 3, 1, 0.0F);
        Belt4 = new ModelRenderer(this, 22, 43);
        Belt4.field_78809_i = true;
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(-1.02F, 10.3F, -2.5F, 2, 2, 1, 0.0F);
        setRotation(Belt4, 0.0F, 0.0F, -0.08726646F);
        Arm14 = new ModelRenderer(this, 0, 59);
        Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm14.func_78790_a(2.0F, -1.0F, 1.3F, 1, 3, 1, 0.0F);
        Lighting5 = new ModelRenderer(this, 59, 34);
        Lighting5.func_78793_a(0.0F, 0.0F, 0.0F);
        Lighting5.func_78790_a(-6.5F, 7.7F, 4.0F, 1, 1, 1, 0.0F);
        setRotation(Lighting5, 0.0F, -0.87266463F, -0.4886922F);
        Ear3 = new ModelRenderer(this, 52, 38);
        Ear3.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear3.func_78790_a(3.4F, -2.6F, -3.2F, 1, 2, 1, 0.0F);
        setRotation(Ear3, -0.87266463F, -0.0F, 0.0F);
        Body8 = new ModelRenderer(this, 0, 32);
        Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        Body8.func_78790_a(0.3F, 4.3F, -7.6F, 2, 1, 1, 0.0F);
        setRotation(Body8, 0.7853982F, 0.0F, -0.045553092F);
        // basesymbol5 reads texture offsets 23,51, one column off from basesymbol3 and basesymbol4
        // at 22,51, and takes the opposite second angle to basesymbol4.
        basesymbol5 = new ModelRenderer(this, 23, 51);
        basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
        basesymbol5.func_78790_a(-1.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
        setRotation(basesymbol5, 0.0F, 0.2617994F, 0.0F);
        Ear2 = new ModelRenderer(this, 52, 38);
        Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear2.func_78790_a(3.4F, -4.8F, -3.8F, 1, 2, 1, 0.0F);
        setRotation(Ear2, -0.87266463F, -0.0F, 0.0F);
        Arm6 = new ModelRenderer(this, 0, 59);
        Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm6.func_78790_a(0.2F, -2.7F, -2.27F, 1, 1, 1, 0.0F);
        setRotation(Arm6, 0.0F, 0.0F, 0.7853982F);
        Body9 = new ModelRenderer(this, 0, 32);
        Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        Body9.func_78790_a(0.1F, 5.0F, -8.3F, 2, 1, 1, 0.0F);
        setRotation(Body9, 0.7853982F, 0.0F, -0.045553092F);
        bolt1 = new ModelRenderer(this, 89, 33);
        bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
        bolt1.func_78790_a(-2.5F, 1.0F, -2.7F, 1, 2, 1, 0.0F);
        setRotation(bolt1, 0.0F, -0.0F, -0.7853982F);
        // Each of the 98 child parts is attached exactly once here; a part created above but left
        // out of this list would never be drawn, because drawing reaches the parts only through
        // the root hierarchy.
        LeftLeg.func_78792_a(Leg5_1);
        Body.func_78792_a(BackFix3);
        LeftArm.func_78792_a(Arm15);
        RightArm.func_78792_a(Hand1_1);
        Body.func_78792_a(Chest1);
        Body.func_78792_a(Body1);
        Body.func_78792_a(BackFix5);
        LeftArm.func_78792_a(Hand4);
        LeftArm.func_78792_a(Arm8);
        Body.func_78792_a(Belt2);
        Body.func_78792_a(Lighting4);
        LeftArm.func_78792_a(Arm2);
        Body.func_78792_a(basesymbol3);
        Head.func_78792_a(Ear1_1);
        Body.func_78792_a(Body2);
        Body.func_78792_a(Body12);
        Body.func_78792_a(basesymbol);
        Body.func_78792_a(Belt3);
        Body.func_78792_a(Body5);
        RightArm.func_78792_a(Hand4_1);
        Body.func_78792_a(BackFix1);
        Body.func_78792_a(BackFix7);
        Body.func_78792_a(Belt1);
        Body.func_78792_a(bolt3);
        Body.func_78792_a(Lighting6);
        Body.func_78792_a(bolt2);
        RightArm.func_78792_a(Fix1_1);
        LeftArm.func_78792_a(Fix2);
        RightArm.func_78792_a(Arm5_1);
        RightArm.func_78792_a(Arm13_1);
        RightArm.func_78792_a(Fix2_1);
        RightArm.func_78792_a(Arm6_1);
        RightArm.func_78792_a(Hand2_1);
        LeftArm.func_78792_a(Arm3);
        Body.func_78792_a(Lighting3);
        LeftArm.func_78792_a(Arm10);
        Body.func_78792_a(Body3);
        LeftLeg.func_78792_a(Leg4_1);
        LeftArm.func_78792_a(Fix1);
        RightLeg.func_78792_a(Leg2);
        Body.func_78792_a(Body4);
        Body.func_78792_a(basesymbol4);
        Body.func_78792_a(BackFix8);
        RightLeg.func_78792_a(Leg4);
        LeftArm.func_78792_a(Arm13);
        RightArm.func_78792_a(Arm4_1);
        LeftArm.func_78792_a(Arm1);
        Head.func_78792_a(Ear2_1);
        LeftArm.func_78792_a(Hand2);
        RightArm.func_78792_a(Arm14_1);
        Head.func_78792_a(Ear3_1);
        RightArm.func_78792_a(Arm3_1);
        RightArm.func_78792_a(Arm10_1);
        RightLeg.func_78792_a(Leg3);
        RightLeg.func_78792_a(Leg6);
        RightArm.func_78792_a(Arm12_1);
        LeftArm.func_78792_a(Arm4);
        Head.func_78792_a(Ear4);
        Head.func_78792_a(Ear1);
        Body.func_78792_a(Body10);
        RightArm.func_78792_a(Arm11_1);
        RightArm.func_78792_a(Arm1_1);
        // Leg1 to Leg6 are attached to RightLeg while Leg1_1 to Leg6_1 go to LeftLeg, matching the
        // x signs in their func_78790_a calls (Leg1 at -1.3, Leg1_1 at 0.3).
        RightLeg.func_78792_a(Leg1);
        Body.func_78792_a(Chest2);
        RightArm.func_78792_a(Arm2_1);
        LeftLeg.func_78792_a(Leg6_1);
        LeftLeg.func_78792_a(Leg1_1);
        Head.func_78792_a(Ear4_1);
        LeftArm.func_78792_a(Hand3);
        LeftLeg.func_78792_a(Leg3_1);
        LeftArm.func_78792_a(Arm11);
        Body.func_78792_a(Body11);
        Body.func_78792_a(Body6);
        Body.func_78792_a(Body7);
        Body.func_78792_a(BackFix2);
        Body.func_78792_a(BackFix4);
        RightArm.func_78792_a(Arm8_1);
        RightArm.func_78792_a(Hand3_1);
        RightArm.func_78792_a(Arm9_1);
        LeftArm.func_78792_a(Arm12);
        RightLeg.func_78792_a(Leg5);
        Body.func_78792_a(basesymbol2);
        LeftArm.func_78792_a(Arm5);
        LeftArm.func_78792_a(Arm9);
        Body.func_78792_a(BackFix6);
        LeftLeg.func_78792_a(Leg2_1);
        RightArm.func_78792_a(Arm15_1);
        LeftArm.func_78792_a(Hand1);
        Body.func_78792_a(Belt4);
        LeftArm.func_78792_a(Arm14);
        Body.func_78792_a(Lighting5);
        Head.func_78792_a(Ear3);
        Body.func_78792_a(Body8);
        Body.func_78792_a(basesymbol5);
        Head.func_78792_a(Ear2);
        LeftArm.func_78792_a(Arm6);
        Body.func_78792_a(Body9);
        Body.func_78792_a(bolt1);

        // The roots are hung under the inherited parts with the same func_78792_a call used for
        // the children, so each custom group follows whatever pose the inherited part is given.
        // The pairs are: Head→field_78116_c, RightArm→field_78112_f, LeftArm→field_78113_g,
        // RightLeg→field_78123_h, LeftLeg→field_78124_i, Body→field_78115_e.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);

    }

    /**
     * The entity comes first in this method but last in func_78087_a; the arguments are passed
     * through unchanged apart from that order.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
                             float scaleFactor) {
        // The superclass draw runs first with every argument, so the blur copies below are laid on
        // top of it, not instead of it.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
        // func_78087_a is called after the superclass draw, so anything it changes on the parts is
        // in place for the blur copies but came after the first draw.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

        // Entities that are not players get only the two calls above and no extra pass.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // All three checks must hold: the suit check, vibrating, and not rotated. If any is
            // false the method ends without touching GL state.
            if (SuitCheckerHelper.isWearingReverseFlashCW(player) && PlayerHelper.isVibrating(player) && !PlayerHelper.isRotated(player)) {
                // Draw translucent copies of the head at the blur offsets while vibrating
                for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 10); i++) {
                    // The matrix is pushed before the translate, so each copy's offset is undone
                    // by the pop and offsets don't add up across iterations.
                    GL11.glPushMatrix();
                    // Alpha 0.2 applies to the first draw of the two parts in this iteration;
                    // renderEyes then sets its own 0.3 for the eyes pass.
                    GL11.glColor4f(1, 1, 1, 0.2f);
                    // Turning depth writes off stops each translucent copy from hiding the copies
                    // drawn after it and the model behind it.
                    GL11.glDepthMask(false);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // 0.003921569 is 1/255, so while the copies draw, any fragment with alpha
                    // above one 8-bit step is kept. With the 0.1 threshold set back below, a texel
                    // of alpha 0.4 tinted by the 0.2 colour (0.4 × 0.2 = 0.08) would be discarded,
                    // and the copy would lose those pixels.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
                    // Offset i comes from three parallel arrays in LegendsCommonEventHandler; they
                    // need at least 10 entries when fpsBoost is off (2 when it is on), or the
                    // index throws. With fpsBoost on only offsets 0 and 1 are used.
                    GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i],
                            LegendsCommonEventHandler.blurOffsetsZ[i]);
                    // 0.0625 (1/16) is the same scale renderEyes passes, so the eyes pass lines up
                    // exactly with these copies.
                    this.field_78116_c.func_78785_a(0.0625f);
                    this.field_78114_d.func_78785_a(0.0625f);
                    // renderEyes draws the same two parts again with the eyes texture, then
                    // rebinds the texture that was bound here, so the next copy starts with that
                    // texture.
                    renderEyes(entity);
                    // The 0.1 alpha threshold is set back before the pop, because the matrix stack
                    // does not save or restore the alpha test.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    // Only the matrix is restored by the pop; depth mask, blend and colour are
                    // reset by hand on the next three lines.
                    GL11.glPopMatrix();
                    // Depth writes, blending and colour are set to fixed values (on, off, opaque
                    // white) rather than to what they were before the loop; the colour reset also
                    // clears the 0.3 alpha that renderEyes leaves behind.
                    GL11.glDepthMask(true);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        }
    }

    /**
     * Draws field_78116_c and field_78114_d a second time with the eyes texture at 0.3 alpha and
     * lighting turned off, then restores lighting and the prior texture binding. It leaves the
     * colour at alpha 0.3, so a caller must reset the colour afterwards, as the loop in
     * func_78088_a does.
     */
    public void renderEyes(Entity entity) {
        // The current 2D texture binding is read back first, so it can be restored after the eyes
        // texture replaces it.
        int boundTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

        Minecraft mc = Minecraft.func_71410_x();
        // The eyes texture is bound through the client instance, replacing the binding saved above
        // until the end of this method.
        mc.field_71446_o.func_110577_a(eyes);

        // The fixed lighting value passed here lasts only for this pass; resetLighting below
        // undoes it before any other part is drawn.
        LegendsRenderHelper.setLighting(61680);
        // GL lighting is turned off so the eyes are not shaded by the scene lights; it is turned
        // back on unconditionally after the draw.
        GL11.glDisable(GL11.GL_LIGHTING);

        // Alpha 0.3 overrides the colour set by the caller; it stays in effect when this method
        // returns.
        GL11.glColor4f(1, 1, 1, 0.3f);
        // Drawing both parts again means every copy in the blur loop is drawn twice: once with the
        // texture that was bound when the loop ran, and once with the eyes texture.
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);

        // Lighting is restored in reverse order of setup: the helper reset first, then GL lighting
        // back on.
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);

        // The saved id is rebound with a raw GL call rather than the texture manager used at 651.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, boundTexture);
    }


    /**
     * Writes the three angles straight into the part's fields in x, y, z order and returns
     * nothing. The constructor only calls it after the part's func_78790_a call, and the fields
     * are overwritten as given, not added to.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

}
