/*
 * Builds a costume model on top of the inherited player model and draws a cape behind it. The
 * constructor creates extra parts, hangs them under six top-level parts (Head, Body, two arms, two
 * legs), and hangs those under inherited parts. Each draw calls the superclass draw, then
 * func_78087_a, then renderCape, which skips players that MorphHelper reports as morphed.
 * renderCape works only when the model's armorSlot is 1. It draws the cape as 200 stacked strips
 * in two passes, picking one of three texture files from the worn stack's two counters. For
 * players the strips bend by amounts taken from interpolated motion values; for an EntityStand
 * they hang straight.
 */
package com.ralnonia.horror.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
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

/**
 * Every part is built once per model instance in the constructor and reused on each draw; the
 * fields are public, so other code can reach any part directly.
 */
public class ModelDracula extends ModelPlayer
{
    //fields
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    public ModelRenderer Teeth1;
    public ModelRenderer Teeth2;
    public ModelRenderer Teeth3;
    public ModelRenderer Teeth4;
    public ModelRenderer Teeth5;
    public ModelRenderer Teeth6;
    public ModelRenderer Brow1;
    public ModelRenderer Brow2;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Star1;
    public ModelRenderer Star2;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Body13;
    public ModelRenderer Body14;
    public ModelRenderer Cape2;
    public ModelRenderer Cape4;
    public ModelRenderer Cape5;
    /**
     * Arm1 is created in its field initializer, which Java runs after the super(...) call returns
     * and before the constructor body, so it already exists when the constructor configures it.
     */
    public ModelRenderer Arm1 = new ModelRenderer(this, 20, 70);
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm9;
    public ModelRenderer Arm7;
    public ModelRenderer Arm8;
    public ModelRenderer Arm10;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm6;
    public ModelRenderer Arm7_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer Arm10_1;
    public ModelRenderer LegBagging1;
    public ModelRenderer LegBagging2;
    public ModelRenderer LegBagging3;
    public ModelRenderer LegBagging1_1;
    public ModelRenderer LegBagging2_1;
    public ModelRenderer LegBagging3_1;

    /**
     * expand reaches only the superclass; no added part uses it, each passing 0.0F as the last
     * argument of its func_78790_a call.
     */
    public ModelDracula(float expand) {
        super(expand, 0, 150, 100);

        // Every part gets the same (0, 0, 0) from func_78793_a, so parts under one parent differ
        // only in their func_78790_a numbers and any setRotation angles.
        Arm1.func_78793_a(0F, 0F, 0F);
        // The right-arm pieces surround RightArm's own 4 by 12 by 4 box at (-3, -2, -2): front and
        // back layers at z -2.2 and 1.2, sides at x -3.2 and 0.2, and a top at y -2.1, all ending
        // at y 8, plus a ring of 1-thick pieces at y 7.5.
        Arm1.func_78790_a(-3F, -2F, -2.2F, 4, 10, 1, 0.0F);
        Arm7 = new ModelRenderer(this, 45, 70);
        Arm7.func_78793_a(0F, 0F, 0F);
        Arm7.func_78790_a(-3.1F, 7.5F, -2F, 1, 1, 4, 0.0F);
        // Star1 and Star2 share texture start 0,38; only Star2 is turned, by the same -0.7853982 z
        // angle that Body4 gets.
        Star1 = new ModelRenderer(this, 0, 38);
        Star1.func_78793_a(0F, 0F, 0F);
        Star1.func_78790_a(-0.5F, 3F, -2.2F, 1, 1, 1, 0.0F);
        Arm2 = new ModelRenderer(this, 20, 70);
        Arm2.func_78793_a(0F, 0F, 0F);
        Arm2.func_78790_a(0.2F, -2F, -2F, 1, 10, 4, 0.0F);
        Arm3 = new ModelRenderer(this, 20, 70);
        Arm3.func_78793_a(0F, 0F, 0F);
        Arm3.func_78790_a(-3.2F, -2F, -2F, 1, 10, 4, 0.0F);
        Arm10 = new ModelRenderer(this, 20, 70);
        Arm10.func_78793_a(0F, 0F, 0F);
        Arm10.func_78790_a(-3F, -2.1F, -2F, 4, 1, 4, 0.0F);
        Star2 = new ModelRenderer(this, 0, 38);
        Star2.func_78793_a(0F, 0F, 0F);
        Star2.func_78790_a(-2.9F, 1.95F, -2.22F, 1, 1, 1, 0.0F);
        setRotation(Star2, 0F, 0F, -0.7853982F);
        // LegBagging2_1 sits at x 1.4 on the left leg and LegBagging2 at -2.4 on the right, so the
        // side panels face outward on each leg; the front and back panels use identical numbers on
        // both legs because both leg boxes span x -2 to 2.
        LegBagging2_1 = new ModelRenderer(this, 23, 36);
        LegBagging2_1.func_78793_a(0F, 0F, 0F);
        LegBagging2_1.func_78790_a(1.4F, 0.5F, -1.5F, 1, 7, 3, 0.0F);
        // Each left-arm piece matches a right-arm piece in size and texture start, shifted 2 along
        // x because LeftArm's box starts at -1 rather than -3: Arm3 at -3.2 pairs with Arm2_1 at
        // -1.2, and Arm9 at 0.1 with Arm7_1 at 2.1.
        Arm6 = new ModelRenderer(this, 45, 70);
        Arm6.func_78793_a(0F, 0F, 0F);
        Arm6.func_78790_a(-1.1F, 7.5F, -2F, 1, 1, 4, 0.0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0F, 0F, 0F);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.0F);
        // Body4 and Body3 are a mirrored pair: x spans -2.1 to -1.1 and 1.1 to 2.1, with z angles
        // of -0.7853982 and +0.7853982.
        Body4 = new ModelRenderer(this, 0, 60);
        Body4.func_78793_a(0F, 0F, 0F);
        Body4.func_78790_a(-2.1F, -1F, -2.2F, 1, 3, 1, 0.0F);
        setRotation(Body4, 0F, 0F, -0.7853982F);
        Arm5 = new ModelRenderer(this, 45, 70);
        Arm5.func_78793_a(0F, 0F, 0F);
        Arm5.func_78790_a(-3F, 7.5F, -2.1F, 4, 1, 1, 0.0F);
        // Body2 and Body1 use opposite z angles (0.2617994 and -0.2617994) and share texture start
        // 0,50.
        Body2 = new ModelRenderer(this, 0, 50);
        Body2.func_78793_a(0F, 0F, 0F);
        Body2.func_78790_a(-1.65F, 0.4F, -2.1F, 2, 1, 1, 0.0F);
        setRotation(Body2, 0F, 0F, 0.2617994F);
        // Body13 and Body12 are side layers at x -4.1 to -3.1 and 3.1 to 4.1, each 11 tall against
        // Body's 12.
        Body13 = new ModelRenderer(this, 20, 50);
        this.Body13.func_78793_a(0F, 0F, 0F);
        this.Body13.func_78790_a(-4.1F, 0F, -2F, 1, 11, 4, 0.0F);
        Cape = new ModelRenderer(this, 70, 39);
        Cape.func_78793_a(0F, 0F, 0F);
        Cape.func_78790_a(-5.5F, 0.5F, 2.3F, 11, 24, 0, 0.0F);
        setRotation(Cape, 0.19198622F, -0F, 0F);
        Arm4 = new ModelRenderer(this, 20, 70);
        Arm4.func_78793_a(0F, 0F, 0F);
        Arm4.func_78790_a(-3F, -2F, 1.2F, 4, 10, 1, 0.0F);
        Body3 = new ModelRenderer(this, 0, 60);
        this.Body3.field_78809_i = true;
        Body3.func_78793_a(0F, 0F, 0F);
        Body3.func_78790_a(1.1F, -1F, -2.2F, 1, 3, 1, 0.0F);
        setRotation(Body3, 0F, 0F, 0.7853982F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.func_78793_a(0F, 0F, 0F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
        // Teeth3 and Teeth4 span x -0.9 to 0.1 and -0.1 to 0.9, mirrored about x = 0 and
        // overlapping by 0.2; both take -0.2617994 about x, while Teeth5 and Teeth6 take
        // +0.2617994.
        Teeth3 = new ModelRenderer(this, 12, 50);
        Teeth3.func_78793_a(0F, 0F, 0F);
        Teeth3.func_78790_a(-0.9F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        setRotation(Teeth3, -0.2617994F, 0F, 0F);
        Arm5_1 = new ModelRenderer(this, 45, 70);
        Arm5_1.func_78793_a(0F, 0F, 0F);
        Arm5_1.func_78790_a(-1F, 7.5F, -2.1F, 4, 1, 1, 0.0F);
        // Body8 and Body11 are 1 wide at x 1.48 to 2.48 and -2.48 to -1.48, symmetric about x = 0.
        Body8 = new ModelRenderer(this, 0, 60);
        Body8.func_78793_a(0F, 0F, 0F);
        Body8.func_78790_a(1.48F, 0F, -2.2F, 1, 1, 1, 0.0F);
        LegBagging1_1 = new ModelRenderer(this, 23, 36);
        LegBagging1_1.func_78793_a(0F, 0F, 0F);
        LegBagging1_1.func_78790_a(-1.5F, 0.5F, -2.4F, 3, 7, 1, 0.0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0F, 0F, 0F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0F, 0F, 0F);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0.0F);
        // Body7 at x -1.7 to 0.3 and Body6 at -0.3 to 1.7 mirror each other, with Body5 filling
        // -0.5 to 0.5 between them.
        Body7 = new ModelRenderer(this, 0, 45);
        Body7.func_78793_a(0F, 0F, 0F);
        Body7.func_78790_a(-1.7F, 0.8F, -2.3F, 2, 1, 1, 0.0F);
        Body14 = new ModelRenderer(this, 20, 50);
        this.Body14.func_78793_a(0F, 0F, 0F);
        this.Body14.func_78790_a(-4F, 0F, 1.3F, 8, 11, 1, 0.0F);
        LegBagging3 = new ModelRenderer(this, 23, 36);
        LegBagging3.func_78793_a(0F, 0F, 0F);
        LegBagging3.func_78790_a(-1.5F, 0.5F, 1.4F, 3, 7, 1, 0.0F);
        Body11 = new ModelRenderer(this, 0, 60);
        Body11.func_78793_a(0F, 0F, 0F);
        Body11.func_78790_a(-2.48F, 0F, -2.2F, 1, 1, 1, 0.0F);
        Arm7_1 = new ModelRenderer(this, 45, 70);
        Arm7_1.func_78793_a(0F, 0F, 0F);
        Arm7_1.func_78790_a(2.1F, 7.5F, -2F, 1, 1, 4, 0.0F);
        Arm9 = new ModelRenderer(this, 45, 70);
        Arm9.func_78793_a(0F, 0F, 0F);
        Arm9.func_78790_a(0.1F, 7.5F, -2F, 1, 1, 4, 0.0F);
        // Body9 and Body10 are 2-wide front layers at x 2 to 4 and -4 to -2, both at z -2.3,
        // leaving x -2 to 2 open; Body14 covers the full 8 width at the back at z 1.3.
        Body9 = new ModelRenderer(this, 20, 50);
        this.Body9.field_78809_i = true;
        Body9.func_78793_a(0F, 0F, 0F);
        Body9.func_78790_a(2F, 0F, -2.3F, 2, 11, 1, 0.0F);
        Teeth5 = new ModelRenderer(this, 12, 50);
        Teeth5.func_78793_a(0F, 0F, 0F);
        Teeth5.func_78790_a(-0.8F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        setRotation(Teeth5, 0.2617994F, 0F, 0F);
        Arm3_1 = new ModelRenderer(this, 20, 70);
        Arm3_1.func_78793_a(0F, 0F, 0F);
        Arm3_1.func_78790_a(2.2F, -2F, -2F, 1, 10, 4, 0.0F);
        Body6 = new ModelRenderer(this, 0, 45);
        Body6.field_78809_i = true;
        Body6.func_78793_a(0F, 0F, 0F);
        Body6.func_78790_a(-0.3F, 0.8F, -2.3F, 2, 1, 1, 0.0F);
        Cape2 = new ModelRenderer(this, 73, 77);
        Cape2.func_78793_a(0F, 0F, 0F);
        Cape2.func_78790_a(-5F, -5F, 2.6F, 10, 6, 1, 0.0F);
        setRotation(Cape2, -0.45500734F, 0F, 0F);
        Arm8_1 = new ModelRenderer(this, 45, 70);
        Arm8_1.func_78793_a(0F, 0F, 0F);
        Arm8_1.func_78790_a(-1F, 7.5F, 1.1F, 4, 1, 1, 0.0F);
        LegBagging1 = new ModelRenderer(this, 23, 36);
        LegBagging1.func_78793_a(0F, 0F, 0F);
        LegBagging1.func_78790_a(-1.5F, 0.5F, -2.4F, 3, 7, 1, 0.0F);
        Arm4_1 = new ModelRenderer(this, 20, 70);
        Arm4_1.func_78793_a(0F, 0F, 0F);
        Arm4_1.func_78790_a(-1F, -2F, 1.2F, 4, 10, 1, 0.0F);
        Body12 = new ModelRenderer(this, 20, 50);
        this.Body12.func_78793_a(0F, 0F, 0F);
        this.Body12.func_78790_a(3.1F, 0F, -2F, 1, 11, 4, 0.0F);
        Teeth6 = new ModelRenderer(this, 12, 50);
        Teeth6.func_78793_a(0F, 0F, 0F);
        Teeth6.func_78790_a(-0.2F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        setRotation(Teeth6, 0.2617994F, 0F, 0F);
        Arm10_1 = new ModelRenderer(this, 20, 70);
        Arm10_1.func_78793_a(0F, 0F, 0F);
        Arm10_1.func_78790_a(-1F, -2.1F, -2F, 4, 1, 4, 0.0F);
        Teeth4 = new ModelRenderer(this, 12, 50);
        Teeth4.func_78793_a(0F, 0F, 0F);
        Teeth4.func_78790_a(-0.1F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        setRotation(Teeth4, -0.2617994F, 0F, 0F);
        // Teeth2 mirrors Teeth1 across x = 0: x spans -2.4 to -1.4 and 1.4 to 2.4, the x angle is
        // equal, and the y and z angles are negated.
        Teeth2 = new ModelRenderer(this, 12, 50);
        Teeth2.func_78793_a(0F, 0F, 0F);
        Teeth2.func_78790_a(-2.4F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        setRotation(Teeth2, 0.2268928F, -0.87266463F, -0.17453292F);
        Arm2_1 = new ModelRenderer(this, 20, 70);
        Arm2_1.func_78793_a(0F, 0F, 0F);
        Arm2_1.func_78790_a(-1.2F, -2F, -2F, 1, 10, 4, 0.0F);
        Teeth1 = new ModelRenderer(this, 12, 50);
        Teeth1.func_78793_a(0F, 0F, 0F);
        Teeth1.func_78790_a(1.4F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        setRotation(Teeth1, 0.2268928F, 0.87266463F, 0.17453292F);
        LegBagging2 = new ModelRenderer(this, 23, 36);
        LegBagging2.func_78793_a(0F, 0F, 0F);
        LegBagging2.func_78790_a(-2.4F, 0.5F, -1.5F, 1, 7, 3, 0.0F);
        Arm1_1 = new ModelRenderer(this, 20, 70);
        Arm1_1.field_78809_i = true;
        Arm1_1.func_78793_a(0F, 0F, 0F);
        Arm1_1.func_78790_a(-1F, -2F, -2.2F, 4, 10, 1, 0.0F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.func_78793_a(0F, 0F, 0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0.0F);
        Body1 = new ModelRenderer(this, 0, 50);
        this.Body1.field_78809_i = true;
        Body1.func_78793_a(0F, 0F, 0F);
        Body1.func_78790_a(-0.4F, 0.4F, -2.1F, 2, 1, 1, 0.0F);
        setRotation(Body1, 0F, 0F, -0.2617994F);
        Arm8 = new ModelRenderer(this, 45, 70);
        Arm8.func_78793_a(0F, 0F, 0F);
        Arm8.func_78790_a(-3F, 7.5F, 1.1F, 4, 1, 1, 0.0F);
        // Cape5 and Cape4 have zero width and sit at x 5.79 and -5.79, with equal x angles and
        // negated y and z angles, so they mirror each other.
        Cape5 = new ModelRenderer(this, 134, 48);
        Cape5.func_78793_a(0F, 0F, 0F);
        Cape5.func_78790_a(5.79F, -4.5F, -2.7F, 0, 5, 4, 0.0F);
        setRotation(Cape5, -0.46617743F, -0.31677726F, 0.080634214F);
        LegBagging3_1 = new ModelRenderer(this, 23, 36);
        LegBagging3_1.func_78793_a(0F, 0F, 0F);
        LegBagging3_1.func_78790_a(-1.5F, 0.5F, 1.4F, 3, 7, 1, 0.0F);
        Body5 = new ModelRenderer(this, 1, 50);
        Body5.func_78793_a(0F, 0F, 0F);
        Body5.func_78790_a(-0.5F, 0.8F, -2.4F, 1, 1, 1, 0.0F);
        Body10 = new ModelRenderer(this, 20, 50);
        this.Body10.func_78793_a(0F, 0F, 0F);
        this.Body10.func_78790_a(-4F, 0F, -2.3F, 2, 11, 1, 0.0F);
        Cape4 = new ModelRenderer(this, 121, 60);
        this.Cape4.func_78793_a(0F, 0F, 0F);
        this.Cape4.func_78790_a(-5.79F, -4.5F, -2.7F, 0, 5, 4, 0.0F);
        setRotation(Cape4, -0.46617743F, 0.31677726F, -0.080634214F);
        // Brow1 at x -3.7 to -1.7 and Brow2 at 1.7 to 3.7 differ only in the sign of the z angle.
        Brow1 = new ModelRenderer(this, 0, 34);
        Brow1.func_78793_a(0F, 0F, 0F);
        Brow1.func_78790_a(-3.7F, -4.4F, -4.25F, 2, 1, 1, 0.0F);
        setRotation(Brow1, -0.061086524F, 0F, 0.20943952F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0.0F);
        Brow2 = new ModelRenderer(this, 0, 34);
        Brow2.func_78793_a(0F, 0F, 0F);
        Brow2.func_78790_a(1.7F, -4.4F, -4.25F, 2, 1, 1, 0.0F);
        setRotation(Brow2, -0.061086524F, 0F, -0.20943952F);

        // Hangs every added part under one of six top-level parts: nineteen under Body, eight
        // under Head, nine under each arm and three under each leg.
        RightArm.func_78792_a(Arm1);
        RightArm.func_78792_a(Arm7);
        Body.func_78792_a(Star1);
        RightArm.func_78792_a(Arm2);
        RightArm.func_78792_a(Arm3);
        RightArm.func_78792_a(Arm10);
        Body.func_78792_a(Star2);
        LeftLeg.func_78792_a(LegBagging2_1);
        LeftArm.func_78792_a(Arm6);
        Body.func_78792_a(Body4);
        RightArm.func_78792_a(Arm5);
        Body.func_78792_a(Body2);
        Body.func_78792_a(Body13);
        RightArm.func_78792_a(Arm4);
        Body.func_78792_a(Body3);
        Head.func_78792_a(Teeth3);
        LeftArm.func_78792_a(Arm5_1);
        Body.func_78792_a(Body8);
        LeftLeg.func_78792_a(LegBagging1_1);
        Body.func_78792_a(Body7);
        Body.func_78792_a(Body14);
        RightLeg.func_78792_a(LegBagging3);
        Body.func_78792_a(Body11);
        LeftArm.func_78792_a(Arm7_1);
        RightArm.func_78792_a(Arm9);
        Body.func_78792_a(Body9);
        Head.func_78792_a(Teeth5);
        LeftArm.func_78792_a(Arm3_1);
        Body.func_78792_a(Body6);
        Body.func_78792_a(Cape2);
        LeftArm.func_78792_a(Arm8_1);
        RightLeg.func_78792_a(LegBagging1);
        LeftArm.func_78792_a(Arm4_1);
        Body.func_78792_a(Body12);
        Head.func_78792_a(Teeth6);
        LeftArm.func_78792_a(Arm10_1);
        Head.func_78792_a(Teeth4);
        Head.func_78792_a(Teeth2);
        LeftArm.func_78792_a(Arm2_1);
        Head.func_78792_a(Teeth1);
        RightLeg.func_78792_a(LegBagging2);
        LeftArm.func_78792_a(Arm1_1);
        Body.func_78792_a(Body1);
        RightArm.func_78792_a(Arm8);
        Body.func_78792_a(Cape5);
        LeftLeg.func_78792_a(LegBagging3_1);
        Body.func_78792_a(Body5);
        Body.func_78792_a(Body10);
        Body.func_78792_a(Cape4);
        Head.func_78792_a(Brow1);
        Head.func_78792_a(Brow2);
        
        // Head, Body and the limbs are never drawn directly by this class; they are reached
        // through these six inherited parts.
        field_78116_c.func_78792_a(Head);
        field_78112_f.func_78792_a(RightArm);
        field_78113_g.func_78792_a(LeftArm);
        field_78123_h.func_78792_a(RightLeg);
        field_78124_i.func_78792_a(LeftLeg);
        field_78115_e.func_78792_a(Body);
    }

    /**
     * Order per draw: the superclass draw, then func_78087_a with the same arguments, then the
     * cape. The cape length is fixed at 24 here.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        
        // A player gets the cape only when not morphed; any other entity always reaches
        // renderCape, which applies its own armorSlot and entity-type checks.
        if (entity instanceof EntityPlayer)
        {
            if(!MorphHelper.isMorphed((EntityPlayer)entity))
                renderCape(this, entity, 24);
        } else
            renderCape(this, entity, 24);
    }
    
    /**
     * Writes all three angles straight into the part, replacing earlier values; it is called only
     * from the constructor.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    
    /**
     * Static, so it works on any ModelPlayer and reads armorSlot and field_78115_e from that
     * argument. capeLength sets both the drawn length and the texture span: 24 gives strips
     * totalling 24 * 0.0625 = 1.5 and a fifth func_78374_a argument running from 0 to 0.75.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // This test comes before the entity checks, so it covers players and stands alike. An
        // entity of any other type falls through both branches and draws nothing.
        if(model.armorSlot != 1)
            return;
        float renderValue = 0.0625F;
        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;  
            LegendsHelper.getCharacterFromArmor(player, 2);
            // A null result means no cape is drawn and no GL state changes.
            if (player.func_82169_q(2) != null)
            {
                ItemStack stack = player.func_82169_q(2);
                // cape texture variant by how worn the chestplate is
                int damageAmount = stack.func_77960_j()>stack.func_77958_k()/2+(stack.func_77958_k()/4)?2:stack.func_77960_j()>stack.func_77958_k()/2?1:0;
                // damageAmount picks cape_0, cape_1 or cape_2. With func_77958_k() = 100 the
                // cut-offs are 75 and 50, so func_77960_j() = 80 gives 2, 60 gives 1 and 50 gives
                // 0, since both tests are strict. Integer division rounds down: with 7 the
                // cut-offs are 3 + 1 = 4 and 3.
                mc.field_71446_o.func_110577_a(new ResourceLocation("horror:textures/models/armors/dracula/default/cape_"+damageAmount+".png"));
                
                Tessellator tes = Tessellator.field_78398_a;
                // The push and the culling enable are matched by the disable and pop after the
                // passes, so the GL state is restored once the cape is done.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // func_78794_c is called on the inherited part that Body was hung under, with the
                // same 0.0625 value used for the sizes below.
                model.field_78115_e.func_78794_c(renderValue);
                
                // Sizes for capeLength 24: width 13 * 0.0625 = 0.8125, strip length 24 * 0.0625 /
                // 200 = 0.0075, capeSize 24 / 32 = 0.75, textureOffset 13 / 64 = 0.203125. x, y
                // and z stay 0, so each strip is centred on x = 0 and only y advances.
                int texWidth = 13;
                float sections = 200F;
                float width = texWidth*renderValue;
                float length = capeLength*renderValue/sections;
                float x = 0F;
                float y = 0F;
                float z = 0F;
                // Blends every prev/current pair below: 0 yields the previous value and 1 the
                // current one.
                float partialTicks = LegendsClientEventHandler.renderTick;
                
                // Applied once before any tilt, so every later rotation pivots about this shifted
                // point.
                GL11.glTranslatef(0F, -0.01F, 0.14F);
                
                // deltaX, deltaY and deltaZ are each one axis of a difference between two interpolated
                // positions. Each position is computed as prev + (cur - prev) * partialTicks.
                double deltaX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double)partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double)partialTicks);
                double deltaY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double)partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double)partialTicks);
                double deltaZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double)partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double)partialTicks);
                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                // bodyYaw is in degrees. Its sine and negated cosine give a horizontal direction, and
                // forwardSwing projects the deltaX/deltaZ difference onto it.
                double yawSin = MathHelper.func_76126_a(bodyYaw * (float)Math.PI / 180.0F);
                double yawCos = -MathHelper.func_76134_b(bodyYaw * (float)Math.PI / 180.0F);
                // lift starts from deltaY scaled by 10, so a difference of 0.5 contributes 5.
                float lift = (float)deltaY * 10.0F;
                // With bodyYaw 0, yawSin is 0 and yawCos is -1, so only deltaZ counts: deltaZ =
                // -0.3 gives (-0.3 * -1) * 100 = 30.
                float forwardSwing = (float)(deltaX * yawSin + deltaZ * yawCos) * 100.0F;
                float cameraYaw = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // The sine stays within -1 to 1, so this term adds at most 32 * cameraYaw either
                // way and nothing when cameraYaw is 0.
                lift += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * cameraYaw;
                // capeSwing is clamped to 0..110, so swingFraction ranges over 0..1.1.
                float capeSwing = MathHelper.func_76131_a(forwardSwing / 3.0F + lift, 0.0F, 110.0F);
                // With forwardSwing 30 and lift 5, capeSwing is 30 / 3 + 5 = 15 and swingFraction
                // is 0.15; a sum of -4 clamps to 0.
                float swingFraction = capeSwing / 100;
                float capeSize = capeLength/32F;
                float textureOffset = texWidth/64F;
                // capeRotation 0.95 scales both the base tilt and the per-strip bend.
                float capeRotation = 0.95F;
                
                // Only when PlayerHelper.isFlying and func_70093_af() both hold: shift 0.015 along
                // z and turn -28 degrees about x, which then combines with the base tilt.
                if(PlayerHelper.isFlying(player))
                    if(player.func_70093_af())
                    {
                        GL11.glTranslatef(0F, 0F, 0.015F);
                        GL11.glRotatef(-28F, 1F, 0F, 0F);
                    }
                
                // When capeMovement is false the base tilt is a fixed 5 degrees and the per-strip
                // bend below is a fixed negative angle.
                if(PlayerHelper.capeMovement(player))
                {
                    // Base tilt of the whole cape. capeSwing = 50 gives 56 * 0.95 + 6 = 59.2 degrees.
                    // The result is capped at 90, except when field_70701_bs is negative: then 20
                    // more is added with no cap, up to 136.2.
                    float max = (6F+capeSwing)*capeRotation+6F;
                    
                    // Without the negative case the 90 cap takes effect once capeSwing passes
                    // about 82.4, where (6 + 82.4) * 0.95 + 6 reaches 90.
                    if(player.field_70701_bs<0F)
                        GL11.glRotatef((6F+capeSwing)*capeRotation+6F+20F, 1F, 0F, 0F);
                    else GL11.glRotatef(max>90F?90F:max, 1F, 0F, 0F);  
                }else GL11.glRotatef(5F, 1F, 0F, 0F);
                
                // Two passes over the same 200 strips. Each pass pushes its own matrix, so the
                // bend and the 0.0075 steps restart from the base tilt for the second pass.
                for(int capeRoll = 0; capeRoll < 2; capeRoll++)
                {
                    GL11.glPushMatrix();               
                    
                    // capeRotation is 0.95 here, so the strip loop always runs.
                    if(capeRotation>0F)
                        for(int t = 0; t < sections; t++)
                        {
                            // The rotation is applied before each strip and never undone inside
                            // the pass, so the angles add up along the cape and bend it. swingFraction = 0.5
                            // gives cos(1) * 0.5 * 0.95 / 1.5, about 0.171 degrees per strip and
                            // about 34 degrees over 200 strips. Once swingFraction passes about 0.785 the
                            // cosine turns negative and the bend is held at 0. Without
                            // capeMovement each strip turns cos(2) * 0.95 / 8, about -0.049
                            // degrees, or about -9.9 degrees in all. The /12 branch gives about
                            // -6.6 degrees in all.
                            if(PlayerHelper.capeMovement(player))
                            {
                                // With swingFraction 0.15: cos(0.3) * 0.15 * 0.95 / 1.5 is about
                                // 0.091 degrees per strip, or about 18 degrees over 200 strips.
                                float max = ((float)Math.cos(swingFraction*2)*swingFraction/1F*capeRotation/1.5F);
                                if(player.field_70701_bs<0F)
                                    GL11.glRotatef(((float)Math.cos(2D)*capeRotation/12F), 1F, 0F, 0F);
                                else GL11.glRotatef(max<0F?0F:max, 1F, 0F, 0F);
                            }else GL11.glRotatef(((float)Math.cos(2D)*capeRotation/8F), 1F, 0.0F, 0.0F);
                            
                            // Each strip is its own func_78382_b/func_78381_a pair, 2 * 200 = 400
                            // per cape; the rotation before it and the translation after it change
                            // the matrix between pairs.
                            tes.func_78382_b();
                            // Pass 0 runs the fourth argument from 0 at +width/2 to 0.203125 at
                            // -width/2. Pass 1 lists the same corners in reverse winding and runs
                            // it from 0.203125 to 0.40625. With GL_CULL_FACE on, opposite windings
                            // face opposite ways, so each side of the cape shows its own region.
                            if(capeRoll==0)
                            {
                                // The fifth argument of strip t runs from 0.00375 * t to 0.00375 *
                                // (t + 1); t = 199 covers 0.74625 to 0.75.
                                tes.func_78374_a(x + width/2F, y + length*0, z + 0, 0, capeSize/sections*t);
                                tes.func_78374_a(x + width/2F, y + length*1, z + 0, 0.0D + 0, capeSize/sections*(t+1));
                                tes.func_78374_a(x - width/2F, y + length*1, z + 0, 0.0D + textureOffset, capeSize/sections*(t+1));
                                tes.func_78374_a(x - width/2F, y + length*0, z + 0, 0.0D + textureOffset, capeSize/sections*t);
                            }else
                            {
                                tes.func_78374_a(x - width/2F, y + length*1, z + 0, 0.0D + textureOffset, capeSize/sections*(t+1));
                                tes.func_78374_a(x + width/2F, y + length*1, z + 0, 0.0D + textureOffset*2F, capeSize/sections*(t+1));
                                tes.func_78374_a(x + width/2F, y + length*0, z + 0, 0.0D + textureOffset*2F, capeSize/sections*t);
                                tes.func_78374_a(x - width/2F, y + length*0, z + 0, 0.0D + textureOffset, capeSize/sections*t);
                            }
                            
                            tes.func_78381_a();
                            // Moves the origin 0.0075 along y after the rotation already applied,
                            // so the next strip starts where this one ended; over 200 strips that
                            // adds up to 1.5.
                            GL11.glTranslatef(x, y + length, z);
                        }
                    GL11.glPopMatrix();
                }
                // Undo culling and the outer push; each pass's push was already popped.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }else if(entity instanceof EntityStand)
        {
            // Uses the same texture choice, placement and strip layout as the player path, but
            // takes the stack from func_71124_b(3), uses a fixed 5-degree tilt and never rotates a
            // strip, so the cape is a straight plane 1.5 long.
            EntityStand player = (EntityStand)entity;  
            if (player.func_71124_b(3) != null)
            {
                ItemStack stack = player.func_71124_b(3);
                // Same three-way rule as the player path: with func_77958_k() = 100, values above
                // 75 pick cape_2 and values above 50 pick cape_1.
                int damageAmount = stack.func_77960_j()>stack.func_77958_k()/2+(stack.func_77958_k()/4)?2:stack.func_77960_j()>stack.func_77958_k()/2?1:0;
                mc.field_71446_o.func_110577_a(new ResourceLocation("horror:textures/models/armors/dracula/default/cape_"+damageAmount+".png"));
                
                Tessellator tes = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);
                
                int texWidth = 13;
                float sections = 200F;
                float width = texWidth*renderValue;
                float length = capeLength*renderValue/sections;
                float x = 0F;
                float y = 0F;
                float z = 0F;
                float partialTicks = LegendsClientEventHandler.renderTick;
                
                GL11.glTranslatef(0F, -0.01F, 0.14F);
                
                float capeSize = capeLength/32F;
                float textureOffset = texWidth/64F;
                // 1F - Math.min(0F, 1F) is 1 - 0 = 1, so the check below passes and all 200 strips
                // are drawn.
                float capeRotation = 1F-Math.min(0F, 1F);
                
                // The same fixed tilt the player path uses when capeMovement is false, but with no
                // per-strip bend after it.
                GL11.glRotatef(5F, 1F, 0F, 0F);
                
                for(int capeRoll = 0; capeRoll < 2; capeRoll++)
                {
                    GL11.glPushMatrix();                    
                    if(capeRotation>0F)
                        for(int t = 0; t < sections; t++)
                        {
                            tes.func_78382_b();
                            if(capeRoll==0)
                            {
                                tes.func_78374_a(x + width/2F, y + length*0, z + 0, 0, capeSize/sections*t);
                                tes.func_78374_a(x + width/2F, y + length*1, z + 0, 0.0D + 0, capeSize/sections*(t+1));
                                tes.func_78374_a(x - width/2F, y + length*1, z + 0, 0.0D + textureOffset, capeSize/sections*(t+1));
                                tes.func_78374_a(x - width/2F, y + length*0, z + 0, 0.0D + textureOffset, capeSize/sections*t);
                            }else
                            {
                                tes.func_78374_a(x - width/2F, y + length*1, z + 0, 0.0D + textureOffset, capeSize/sections*(t+1));
                                tes.func_78374_a(x + width/2F, y + length*1, z + 0, 0.0D + textureOffset*2F, capeSize/sections*(t+1));
                                tes.func_78374_a(x + width/2F, y + length*0, z + 0, 0.0D + textureOffset*2F, capeSize/sections*t);
                                tes.func_78374_a(x - width/2F, y + length*0, z + 0, 0.0D + textureOffset, capeSize/sections*t);
                            }
                            
                            tes.func_78381_a();
                            // Only y advances, by 0.0075 per strip, so the strips form one flat
                            // column.
                            GL11.glTranslatef(x, y + length, z);
                        }
                    GL11.glPopMatrix();
                }
                // Restores culling and the matrix pushed before this path's drawing.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }
}
