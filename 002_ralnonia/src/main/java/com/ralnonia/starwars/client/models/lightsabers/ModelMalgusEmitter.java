/*
 * Assembles one fixed multi-part shape from Minecraft's ModelBase and ModelRenderer classes and
 * draws it. The constructor builds 45 numbered part renderers plus a root, EmitterBase01, gives
 * each part its numbers, tilts some of them through setRotateAngle, and only at the end passes
 * every part to the root. func_78088_a calls the root alone, so the parts are reached only through
 * those final links. Nothing changes after construction: the draw call ignores its entity and
 * animation arguments and forwards only the scale.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMalgusEmitter extends ModelBase
{
    /**
     * Root renderer and the only one that func_78088_a calls; every numbered part is passed to it
     * at the end of the constructor.
     */
    public ModelRenderer EmitterBase01;
    /**
     * Numbered parts run from 1 to 46 with no EmitterPart4, giving 45 fields. Each is created once
     * and passed once to EmitterBase01, so a new part needs a field, a construction block and its
     * own func_78792_a call.
     */
    public ModelRenderer EmitterPart1;
    public ModelRenderer EmitterPart2;
    public ModelRenderer EmitterPart3;
    public ModelRenderer EmitterPart5;
    public ModelRenderer EmitterPart6;
    public ModelRenderer EmitterPart7;
    public ModelRenderer EmitterPart8;
    public ModelRenderer EmitterPart9;
    public ModelRenderer EmitterPart10;
    public ModelRenderer EmitterPart11;
    public ModelRenderer EmitterPart12;
    public ModelRenderer EmitterPart13;
    public ModelRenderer EmitterPart14;
    public ModelRenderer EmitterPart15;
    public ModelRenderer EmitterPart16;
    public ModelRenderer EmitterPart17;
    public ModelRenderer EmitterPart18;
    public ModelRenderer EmitterPart19;
    public ModelRenderer EmitterPart20;
    public ModelRenderer EmitterPart21;
    public ModelRenderer EmitterPart22;
    public ModelRenderer EmitterPart23;
    public ModelRenderer EmitterPart24;
    public ModelRenderer EmitterPart25;
    public ModelRenderer EmitterPart26;
    public ModelRenderer EmitterPart27;
    public ModelRenderer EmitterPart28;
    public ModelRenderer EmitterPart29;
    public ModelRenderer EmitterPart30;
    public ModelRenderer EmitterPart31;
    public ModelRenderer EmitterPart32;
    public ModelRenderer EmitterPart33;
    public ModelRenderer EmitterPart34;
    public ModelRenderer EmitterPart35;
    public ModelRenderer EmitterPart36;
    public ModelRenderer EmitterPart37;
    public ModelRenderer EmitterPart38;
    public ModelRenderer EmitterPart39;
    public ModelRenderer EmitterPart40;
    public ModelRenderer EmitterPart41;
    public ModelRenderer EmitterPart42;
    public ModelRenderer EmitterPart43;
    public ModelRenderer EmitterPart44;
    public ModelRenderer EmitterPart45;
    public ModelRenderer EmitterPart46;

    /**
     * The order is fixed: the two inherited fields first, then each part's construction and setup,
     * then the linking calls. Moving a func_78792_a call above the block that creates its part
     * would pass a null field.
     */
    public ModelMalgusEmitter()
    {
        // Both values are assigned ahead of every new ModelRenderer(this, ...) below; keep them
        // first so that no part is built before they are in place.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // Every part follows the same block: a constructor with two integers, func_78793_a with
        // zeros, then func_78790_a with three floats, three integer counts and a final 0.0F. The
        // pair 93, 68 recurs for EmitterPart26, 27, 28, 29, 30, 35, 36, 41, 42 and 43.
        this.EmitterPart26 = new ModelRenderer(this, 93, 68);
        this.EmitterPart26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart26.func_78790_a(-7.0F, -22.0F, -0.5F, 1, 1, 1, 0.0F);
        this.EmitterPart46 = new ModelRenderer(this, 31, 61);
        this.EmitterPart46.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart46.func_78790_a(-2.5F, -2.2F, -2.0F, 5, 1, 4, 0.0F);
        // EmitterPart1, 2 and 3 share the second float 13.0 and count 2, and form a centred cross.
        // Each first and third float is minus half the matching count: -3.5 = -7/2 and -5.5 =
        // -11/2 here, -5.5 and -3.5 for the 11 by 7 EmitterPart3, and -4.5 for the 9 by 9
        // EmitterPart1.
        this.EmitterPart2 = new ModelRenderer(this, 0, 0);
        this.EmitterPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart2.func_78790_a(-3.5F, 13.0F, -5.5F, 7, 2, 11, 0.0F);
        this.EmitterPart32 = new ModelRenderer(this, 70, 32);
        this.EmitterPart32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart32.func_78790_a(10.0F, 5.4F, -0.51F, 2, 4, 1, 0.0F);
        // 0.43633232 equals 25 × π / 180, and only the third angle is ever nonzero in this class.
        // EmitterPart21 mirrors this part: its first float -12.0 plus its count 2 gives -10.0, the
        // negation of the 10.0 here, and its angle is -0.43633232.
        this.setRotateAngle(this.EmitterPart32, 0.0F, 0.0F, 0.43633232F);
        this.EmitterPart8 = new ModelRenderer(this, 93, 109);
        this.EmitterPart8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart8.func_78790_a(-3.5F, -1.0F, -4.5F, 7, 4, 9, 0.0F);
        this.EmitterPart44 = new ModelRenderer(this, 0, 150);
        this.EmitterPart44.func_78793_a(0.0F, 0.0F, 0.0F);
        // EmitterPart44 and EmitterPart45 are the only parts built with the pairs 0, 150 and 0,
        // 162. They are also the only ones whose third float lies below -6.0 (-6.5 and -6.8).
        this.EmitterPart44.func_78790_a(-1.0F, 10.5F, -6.5F, 2, 2, 1, 0.0F);
        this.EmitterPart3 = new ModelRenderer(this, 0, 0);
        this.EmitterPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart3.func_78790_a(-5.5F, 13.0F, -3.5F, 11, 2, 7, 0.0F);
        this.EmitterPart30 = new ModelRenderer(this, 93, 68);
        this.EmitterPart30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart30.func_78790_a(-20.75F, -0.55F, -0.5F, 1, 1, 1, 0.0F);
        // 0.7853982 is π / 4. Every part whose first float exceeds 17 in magnitude gets it,
        // positive when that float is negative. EmitterPart30 runs from -20.75 to -19.75 at +π/4,
        // the mirror of EmitterPart42, which runs from 19.75 to 20.75 at -π/4.
        this.setRotateAngle(this.EmitterPart30, 0.0F, 0.0F, 0.7853982F);
        this.EmitterPart10 = new ModelRenderer(this, 93, 109);
        this.EmitterPart10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart10.func_78790_a(-4.5F, -1.0F, -3.5F, 9, 4, 7, 0.0F);
        this.EmitterPart7 = new ModelRenderer(this, 0, 32);
        this.EmitterPart7.func_78793_a(0.0F, 0.0F, 0.0F);
        // EmitterPart5, 6 and 7 repeat the centred cross at 5.0 with count 8: 10 by 10, 7 by 12
        // and 12 by 7. Each starts at minus half its counts, e.g. -6.0 and -3.5 here.
        this.EmitterPart7.func_78790_a(-6.0F, 5.0F, -3.5F, 12, 8, 7, 0.0F);
        this.EmitterPart38 = new ModelRenderer(this, 70, 32);
        this.EmitterPart38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart38.func_78790_a(6.7F, -18.2F, -0.48F, 3, 5, 1, 0.0F);
        // EmitterPart14 to 17 are four one-count bars at -2.5 forming a ring. EmitterPart14 and 16
        // span -2.5 to 2.5 in the first float and cover -3.0 to -2.0 and 2.0 to 3.0 in the third;
        // EmitterPart15 and 17 do the same with those two axes swapped.
        this.EmitterPart16 = new ModelRenderer(this, 0, 86);
        this.EmitterPart16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart16.func_78790_a(-2.5F, -2.5F, 2.0F, 5, 1, 1, 0.0F);
        this.EmitterPart24 = new ModelRenderer(this, 70, 32);
        this.EmitterPart24.func_78793_a(0.0F, 0.0F, 0.0F);
        // EmitterPart24 and EmitterPart38 cover -9.7 to -6.7 and 6.7 to 9.7 at -18.2.
        // EmitterPart25 and EmitterPart39 continue each outward by 2, to -11.7 and 11.7.
        this.EmitterPart24.func_78790_a(-9.7F, -18.2F, -0.48F, 3, 5, 1, 0.0F);
        this.EmitterPart28 = new ModelRenderer(this, 93, 68);
        this.EmitterPart28.func_78793_a(0.0F, 0.0F, 0.0F);
        // EmitterPart26 and 28 sit past the -21.0 start of EmitterPart18's column, at -22.0 and
        // -22.4. EmitterPart36 and 43 repeat them at 6.0 for EmitterPart31.
        this.EmitterPart28.func_78790_a(-7.0F, -22.4F, -0.5F, 1, 1, 1, 0.0F);
        this.EmitterPart14 = new ModelRenderer(this, 0, 86);
        this.EmitterPart14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart14.func_78790_a(-2.5F, -2.5F, -3.0F, 5, 1, 1, 0.0F);
        this.EmitterPart18 = new ModelRenderer(this, 70, 32);
        this.EmitterPart18.func_78793_a(0.0F, 0.0F, 0.0F);
        // EmitterPart18 and EmitterPart31 are mirrored columns spanning 36 counts from -21.0 to
        // 15.0. -7.0 plus 1 ends at -6.0, the negation of EmitterPart31's 6.0 start, leaving a
        // 12-wide gap between them.
        this.EmitterPart18.func_78790_a(-7.0F, -21.0F, -0.5F, 1, 36, 1, 0.0F);
        this.EmitterPart34 = new ModelRenderer(this, 70, 32);
        this.EmitterPart34.func_78793_a(0.0F, 0.0F, 0.0F);
        // EmitterPart34 covers 7.0 to 14.0 and EmitterPart20 covers -14.0 to -7.0, both running 23
        // counts from -14.0 to 9.0. EmitterPart29 and EmitterPart41 flank them at -15 to -14 and
        // 14 to 15.
        this.EmitterPart34.func_78790_a(7.0F, -14.0F, -0.5F, 7, 23, 1, 0.0F);
        this.EmitterPart37 = new ModelRenderer(this, 70, 32);
        this.EmitterPart37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart37.func_78790_a(18.75F, -10.0F, -0.5F, 1, 10, 1, 0.0F);
        this.setRotateAngle(this.EmitterPart37, 0.0F, 0.0F, -0.7853982F);
        this.EmitterPart20 = new ModelRenderer(this, 70, 32);
        this.EmitterPart20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart20.func_78790_a(-14.0F, -14.0F, -0.5F, 7, 23, 1, 0.0F);
        this.EmitterPart31 = new ModelRenderer(this, 70, 32);
        this.EmitterPart31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart31.func_78790_a(6.0F, -21.0F, -0.5F, 1, 36, 1, 0.0F);
        this.EmitterPart17 = new ModelRenderer(this, 0, 86);
        this.EmitterPart17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart17.func_78790_a(2.0F, -2.5F, -2.5F, 1, 1, 5, 0.0F);
        this.EmitterPart29 = new ModelRenderer(this, 93, 68);
        this.EmitterPart29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart29.func_78790_a(-15.0F, -14.35F, -0.5F, 1, 23, 1, 0.0F);
        this.EmitterPart22 = new ModelRenderer(this, 70, 32);
        this.EmitterPart22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart22.func_78790_a(-10.0F, 10.25F, -0.48F, 7, 3, 1, 0.0F);
        // 0.34906584 equals 20 × π / 180. EmitterPart22, from -10.0 over 7 counts to -3.0, and
        // EmitterPart33, from 3.0 to 10.0, are mirrors at 10.25 with opposite angle signs.
        this.setRotateAngle(this.EmitterPart22, 0.0F, 0.0F, 0.34906584F);
        this.EmitterPart36 = new ModelRenderer(this, 93, 68);
        this.EmitterPart36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart36.func_78790_a(6.0F, -22.0F, -0.5F, 1, 1, 1, 0.0F);
        this.EmitterPart9 = new ModelRenderer(this, 93, 109);
        this.EmitterPart9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart9.func_78790_a(-4.1F, -1.0F, -4.0F, 8, 4, 8, 0.0F);
        this.EmitterPart13 = new ModelRenderer(this, 0, 61);
        this.EmitterPart13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart13.func_78790_a(-2.5F, -2.0F, -4.0F, 5, 1, 8, 0.0F);
        this.EmitterPart19 = new ModelRenderer(this, 70, 32);
        this.EmitterPart19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart19.func_78790_a(-19.75F, -10.0F, -0.5F, 1, 10, 1, 0.0F);
        this.setRotateAngle(this.EmitterPart19, 0.0F, 0.0F, 0.7853982F);
        this.EmitterPart12 = new ModelRenderer(this, 0, 61);
        this.EmitterPart12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart12.func_78790_a(-4.0F, -2.0F, -2.5F, 8, 1, 5, 0.0F);
        this.EmitterPart21 = new ModelRenderer(this, 70, 32);
        this.EmitterPart21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart21.func_78790_a(-12.0F, 5.4F, -0.51F, 2, 4, 1, 0.0F);
        this.setRotateAngle(this.EmitterPart21, 0.0F, 0.0F, -0.43633232F);
        this.EmitterPart11 = new ModelRenderer(this, 0, 61);
        this.EmitterPart11.func_78793_a(0.0F, 0.0F, 0.0F);
        // EmitterPart11, 12 and 13 are one-count layers at -2.0 in the same centred cross: 7 by 7,
        // 8 by 5 and 5 by 8.
        this.EmitterPart11.func_78790_a(-3.5F, -2.0F, -3.5F, 7, 1, 7, 0.0F);
        this.EmitterPart41 = new ModelRenderer(this, 93, 68);
        this.EmitterPart41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart41.func_78790_a(14.0F, -14.35F, -0.5F, 1, 23, 1, 0.0F);
        this.EmitterPart23 = new ModelRenderer(this, 70, 32);
        this.EmitterPart23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart23.func_78790_a(-18.75F, -9.0F, -0.52F, 1, 8, 1, 0.0F);
        this.setRotateAngle(this.EmitterPart23, 0.0F, 0.0F, 0.7853982F);
        this.EmitterPart33 = new ModelRenderer(this, 70, 32);
        this.EmitterPart33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart33.func_78790_a(3.0F, 10.25F, -0.48F, 7, 3, 1, 0.0F);
        this.setRotateAngle(this.EmitterPart33, 0.0F, 0.0F, -0.34906584F);
        this.EmitterPart40 = new ModelRenderer(this, 70, 32);
        this.EmitterPart40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart40.func_78790_a(17.75F, -9.0F, -0.52F, 1, 8, 1, 0.0F);
        this.setRotateAngle(this.EmitterPart40, 0.0F, 0.0F, -0.7853982F);
        this.EmitterPart43 = new ModelRenderer(this, 93, 68);
        this.EmitterPart43.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart43.func_78790_a(6.0F, -22.4F, -0.5F, 1, 1, 1, 0.0F);
        this.EmitterPart1 = new ModelRenderer(this, 0, 0);
        this.EmitterPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart1.func_78790_a(-4.5F, 13.0F, -4.5F, 9, 2, 9, 0.0F);
        this.EmitterPart25 = new ModelRenderer(this, 70, 32);
        this.EmitterPart25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart25.func_78790_a(-11.7F, -16.0F, -0.48F, 2, 2, 1, 0.0F);
        this.EmitterPart39 = new ModelRenderer(this, 70, 32);
        this.EmitterPart39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart39.func_78790_a(9.7F, -15.9F, -0.48F, 2, 2, 1, 0.0F);
        this.EmitterPart6 = new ModelRenderer(this, 0, 32);
        this.EmitterPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart6.func_78790_a(-3.5F, 5.0F, -6.0F, 7, 8, 12, 0.0F);
        this.EmitterPart27 = new ModelRenderer(this, 93, 68);
        this.EmitterPart27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart27.func_78790_a(-20.75F, -10.9F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(this.EmitterPart27, 0.0F, 0.0F, 0.7853982F);
        this.EmitterPart42 = new ModelRenderer(this, 93, 68);
        this.EmitterPart42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart42.func_78790_a(19.75F, -0.55F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.EmitterPart42, 0.0F, 0.0F, -0.7853982F);
        this.EmitterPart5 = new ModelRenderer(this, 0, 32);
        this.EmitterPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart5.func_78790_a(-5.0F, 5.0F, -5.0F, 10, 8, 10, 0.0F);
        this.EmitterPart15 = new ModelRenderer(this, 0, 86);
        this.EmitterPart15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart15.func_78790_a(-3.0F, -2.5F, -2.5F, 1, 1, 5, 0.0F);
        this.EmitterPart35 = new ModelRenderer(this, 93, 68);
        this.EmitterPart35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart35.func_78790_a(19.75F, -10.9F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(this.EmitterPart35, 0.0F, 0.0F, -0.7853982F);
        this.EmitterBase01 = new ModelRenderer(this, 93, 106);
        // This is the only func_78793_a call with a nonzero value (9.0); every numbered part gets
        // zeros.
        this.EmitterBase01.func_78793_a(0.0F, 9.0F, 0.0F);
        this.EmitterBase01.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 5, 6, 0.0F);
        this.EmitterPart45 = new ModelRenderer(this, 0, 162);
        this.EmitterPart45.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart45.func_78790_a(-0.5F, 11.0F, -6.8F, 1, 1, 1, 0.0F);
        // These 45 calls pass each part exactly once. They are the only link between the root that
        // func_78088_a calls and the parts. They must stay after all construction blocks, since
        // each field is null until its block runs.
        this.EmitterBase01.func_78792_a(EmitterPart26);
        this.EmitterBase01.func_78792_a(EmitterPart46);
        this.EmitterBase01.func_78792_a(EmitterPart2);
        this.EmitterBase01.func_78792_a(EmitterPart32);
        this.EmitterBase01.func_78792_a(EmitterPart8);
        this.EmitterBase01.func_78792_a(EmitterPart44);
        this.EmitterBase01.func_78792_a(EmitterPart3);
        this.EmitterBase01.func_78792_a(EmitterPart30);
        this.EmitterBase01.func_78792_a(EmitterPart10);
        this.EmitterBase01.func_78792_a(EmitterPart7);
        this.EmitterBase01.func_78792_a(EmitterPart38);
        this.EmitterBase01.func_78792_a(EmitterPart16);
        this.EmitterBase01.func_78792_a(EmitterPart24);
        this.EmitterBase01.func_78792_a(EmitterPart28);
        this.EmitterBase01.func_78792_a(EmitterPart14);
        this.EmitterBase01.func_78792_a(EmitterPart18);
        this.EmitterBase01.func_78792_a(EmitterPart34);
        this.EmitterBase01.func_78792_a(EmitterPart37);
        this.EmitterBase01.func_78792_a(EmitterPart20);
        this.EmitterBase01.func_78792_a(EmitterPart31);
        this.EmitterBase01.func_78792_a(EmitterPart17);
        this.EmitterBase01.func_78792_a(EmitterPart29);
        this.EmitterBase01.func_78792_a(EmitterPart22);
        this.EmitterBase01.func_78792_a(EmitterPart36);
        this.EmitterBase01.func_78792_a(EmitterPart9);
        this.EmitterBase01.func_78792_a(EmitterPart13);
        this.EmitterBase01.func_78792_a(EmitterPart19);
        this.EmitterBase01.func_78792_a(EmitterPart12);
        this.EmitterBase01.func_78792_a(EmitterPart21);
        this.EmitterBase01.func_78792_a(EmitterPart11);
        this.EmitterBase01.func_78792_a(EmitterPart41);
        this.EmitterBase01.func_78792_a(EmitterPart23);
        this.EmitterBase01.func_78792_a(EmitterPart33);
        this.EmitterBase01.func_78792_a(EmitterPart40);
        this.EmitterBase01.func_78792_a(EmitterPart43);
        this.EmitterBase01.func_78792_a(EmitterPart1);
        this.EmitterBase01.func_78792_a(EmitterPart25);
        this.EmitterBase01.func_78792_a(EmitterPart39);
        this.EmitterBase01.func_78792_a(EmitterPart6);
        this.EmitterBase01.func_78792_a(EmitterPart27);
        this.EmitterBase01.func_78792_a(EmitterPart42);
        this.EmitterBase01.func_78792_a(EmitterPart5);
        this.EmitterBase01.func_78792_a(EmitterPart15);
        this.EmitterBase01.func_78792_a(EmitterPart35);
        this.EmitterBase01.func_78792_a(EmitterPart45);
    }

    /**
     * Only scale is forwarded; the entity and the five float arguments are unused. The output is
     * therefore the same for every caller, and the angles set in the constructor are never updated
     * here.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        EmitterBase01.func_78785_a(scale);
    }

    /**
     * Writes the three values straight into the part's three fields, replacing earlier ones. The
     * constructor calls it only after the part's func_78790_a call and always with x and y at
     * 0.0F.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
