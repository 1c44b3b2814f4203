/*
 * Builds a blaster-shaped model out of textured boxes and draws it. The constructor creates 57
 * parts. It gives each part a texture offset, a pivot, a box and sometimes a tilt, then attaches
 * every non-root part as a child of one of four roots: HandleBase, BarrelBase, MuzzleBase and
 * ScopeBase. Drawing only those four roots therefore draws the whole model. Both render methods
 * draw the roots in the same order with the caller's scale and ignore any entity or motion input,
 * so the shape is fixed once construction ends.
 */
package com.ralnonia.starwars.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Each part is a public field, so code holding the model can reach any part directly. The geometry
 * is set only in the constructor.
 */
public class ModelMandalorianBlaster extends ModelBase {

    /**
     * These four parts are the only ones drawn directly. Every other part is drawn through one of
     * them, inside that root's transform.
     */
    public ModelRenderer HandleBase;
    public ModelRenderer BarrelBase;
    public ModelRenderer MuzzleBase;
    public ModelRenderer ScopeBase;
    /**
     * These handle parts hang under HandleBase. Many of them tilt around a shared pivot that sits
     * above HandleBase's origin rather than at it.
     */
    public ModelRenderer Handle1;
    public ModelRenderer Handle2;
    public ModelRenderer Handle3;
    public ModelRenderer Handle4;
    public ModelRenderer Handle5;
    public ModelRenderer Handle6;
    public ModelRenderer Handle7;
    public ModelRenderer Handle8;
    public ModelRenderer Handle9;
    public ModelRenderer Handle10;
    public ModelRenderer Handle11;
    public ModelRenderer Handle12;
    public ModelRenderer Handle13;
    public ModelRenderer Handle14;
    public ModelRenderer Handle15;
    public ModelRenderer Handle16;
    public ModelRenderer Handle17;
    public ModelRenderer Handle18;
    public ModelRenderer Handle19;
    public ModelRenderer Handle20;
    public ModelRenderer Handle21;
    public ModelRenderer Handle22;
    public ModelRenderer Handle23;
    public ModelRenderer Handle24;
    public ModelRenderer Handle25;
    public ModelRenderer Handle26;
    public ModelRenderer Handle27;
    public ModelRenderer Handle28;
    public ModelRenderer Handle29;
    public ModelRenderer Barrel1;
    public ModelRenderer Barrel2;
    public ModelRenderer Barrel3;
    public ModelRenderer Barrel4;
    public ModelRenderer Barrel5;
    public ModelRenderer Barrel6;
    public ModelRenderer Barrel7;
    public ModelRenderer Muzzle1;
    public ModelRenderer Muzzle2;
    public ModelRenderer Muzzle3;
    public ModelRenderer Muzzle4;
    public ModelRenderer Muzzle5;
    public ModelRenderer Muzzle6;
    public ModelRenderer Muzzle7;
    public ModelRenderer Scope1;
    public ModelRenderer Scope2;
    public ModelRenderer Scope3;
    public ModelRenderer Scope4;
    public ModelRenderer Scope5;
    public ModelRenderer Scope6;
    public ModelRenderer Scope7;
    public ModelRenderer Scope8;
    public ModelRenderer Scope9;
    public ModelRenderer Scope10;

    public ModelMandalorianBlaster() {
        // The texture size must be set before any ModelRenderer is created, because each renderer
        // copies the model's texture width and height when it is constructed. Parts built before
        // these lines would map their UVs against a different sheet size.
        this.field_78090_t = 80;
        this.field_78089_u = 64;
        // Every part follows the same steps. It is created with a texture offset (u, v), it gets a
        // pivot relative to its parent's pivot, and it gets a box whose corner is relative to that
        // pivot. The box has whole-number width, height and depth and zero inflation.
        this.Barrel7 = new ModelRenderer(this, 63, 8);
        this.Barrel7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Barrel7.func_78790_a(-1.0F, -1.9F, 7.3F, 2, 2, 2, 0.0F);
        this.Scope7 = new ModelRenderer(this, 44, 21);
        // The mirror flag is set before the box is added because a box reads the flag when it is
        // created. Setting the flag after the box exists would leave that box's texture unflipped.
        this.Scope7.field_78809_i = true;
        this.Scope7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scope7.func_78790_a(0.1F, -4.8F, 7.2F, 1, 1, 2, 0.0F);
        this.Handle24 = new ModelRenderer(this, 1, 20);
        // With pivot (0, -5.7, -1) and box offset y 15.8, this box spans y 10.1 to 13.1 and z 8 to
        // 12 in HandleBase's space. That places it at the bottom rear of the grip, beside Handle5,
        // whose top edge works out the same way to -5.7 + 15.5 = 9.8.
        this.Handle24.func_78793_a(0.0F, -5.7F, -1.0F);
        this.Handle24.func_78790_a(-1.8F, 15.8F, 9.0F, 1, 3, 4, 0.0F);
        this.Handle29 = new ModelRenderer(this, 0, 0);
        this.Handle29.func_78793_a(0.0F, -3.0F, 0.0F);
        // Handle29 and Handle28 form a pair whose positions reflect across x = 0. This box spans x
        // -1.37 to -0.37, and Handle28, starting at 0.37 with width 1, spans 0.37 to 1.37.
        this.Handle29.func_78790_a(-1.37F, 0.6F, 2.6F, 1, 3, 5, 0.0F);
        this.Handle5 = new ModelRenderer(this, 0, 32);
        this.Handle5.func_78793_a(0.0F, -5.7F, -1.0F);
        this.Handle5.func_78790_a(-1.5F, 15.5F, 8.2F, 2, 4, 6, 0.0F);
        this.Handle28 = new ModelRenderer(this, 0, 0);
        this.Handle28.field_78809_i = true;
        this.Handle28.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Handle28.func_78790_a(0.37F, 0.6F, 2.6F, 1, 3, 5, 0.0F);
        this.ScopeBase = new ModelRenderer(this, 19, 20);
        this.ScopeBase.field_78809_i = true;
        this.ScopeBase.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ScopeBase.func_78790_a(-1.5F, -3.0F, -7.1F, 3, 1, 9, 0.0F);
        this.Handle10 = new ModelRenderer(this, 0, 0);
        this.Handle10.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Handle10.func_78790_a(-1.52F, 5.7F, -2.3F, 3, 3, 1, 0.0F);
        // The angle is in radians about the X axis. The box swings around its pivot at (0, -3, 0),
        // not around its own corner, so changing the pivot moves the whole tilted box.
        this.setRotateAngle(Handle10, 0.18203785F, -0.0F, 0.0F);
        this.Muzzle6 = new ModelRenderer(this, 52, 38);
        this.Muzzle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muzzle6.func_78790_a(-0.5F, -2.5F, -6.3F, 1, 1, 1, 0.0F);
        this.Handle3 = new ModelRenderer(this, 0, 0);
        this.Handle3.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Handle3.func_78790_a(-1.51F, 7.7F, 2.0F, 3, 11, 5, 0.0F);
        this.setRotateAngle(Handle3, 0.3642502F, -0.0F, 0.0F);
        this.Handle18 = new ModelRenderer(this, 0, 0);
        this.Handle18.field_78809_i = true;
        this.Handle18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Handle18.func_78790_a(-0.6F, 2.1F, -14.2F, 2, 2, 4, 0.0F);
        this.Handle20 = new ModelRenderer(this, 0, 0);
        this.Handle20.field_78809_i = true;
        this.Handle20.func_78793_a(0.0F, 0.0F, 0.0F);
        // This box runs 11 units along z, from -21.21 to -10.21. Handle21 covers the same z range
        // beside it at x -1.3.
        this.Handle20.func_78790_a(-0.7F, 0.31F, -21.21F, 2, 1, 11, 0.0F);
        this.Handle14 = new ModelRenderer(this, 0, 0);
        this.Handle14.field_78809_i = true;
        this.Handle14.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Handle14.func_78790_a(0.38F, 1.7F, 5.3F, 1, 4, 5, 0.0F);
        this.setRotateAngle(Handle14, -0.22759093F, -0.0F, 0.0F);
        this.Handle25 = new ModelRenderer(this, 0, 20);
        this.Handle25.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Handle25.func_78790_a(-1.81F, 8.5F, 2.5F, 3, 8, 4, 0.0F);
        this.setRotateAngle(Handle25, 0.3642502F, -0.0F, 0.0F);
        this.Handle19 = new ModelRenderer(this, 25, 10);
        this.Handle19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Handle19.func_78790_a(-1.0F, 1.3F, -14.0F, 2, 1, 4, 0.0F);
        this.Scope3 = new ModelRenderer(this, 14, 24);
        this.Scope3.field_78809_i = true;
        this.Scope3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scope3.func_78790_a(1.2F, -4.9F, 5.5F, 1, 1, 2, 0.0F);
        this.Barrel3 = new ModelRenderer(this, 67, 29);
        this.Barrel3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Barrel3.func_78790_a(-1.5F, -2.1F, -23.9F, 3, 3, 1, 0.0F);
        this.Muzzle5 = new ModelRenderer(this, 51, 35);
        this.Muzzle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muzzle5.func_78790_a(-1.5F, -1.5F, -6.6F, 3, 3, 5, 0.0F);
        this.Barrel5 = new ModelRenderer(this, 56, 35);
        this.Barrel5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Barrel5.func_78790_a(-3.0F, -1.6F, -9.6F, 1, 2, 11, 0.0F);
        this.Muzzle7 = new ModelRenderer(this, 46, 35);
        this.Muzzle7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muzzle7.func_78790_a(-0.5F, -0.7F, -5.8F, 1, 1, 4, 0.0F);
        // Muzzle7's pivot is MuzzleBase's pivot, so this negative X tilt rotates the box around
        // the muzzle point at z -23.8.
        this.setRotateAngle(Muzzle7, -0.31869712F, 0.0F, 0.0F);
        this.Barrel6 = new ModelRenderer(this, 63, 12);
        this.Barrel6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Barrel6.func_78790_a(-0.5F, -2.3F, 6.4F, 1, 3, 2, 0.0F);
        this.Scope6 = new ModelRenderer(this, 44, 24);
        this.Scope6.field_78809_i = true;
        this.Scope6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scope6.func_78790_a(-1.5F, -3.9F, 7.5F, 3, 1, 2, 0.0F);
        // BarrelBase at texture offset (38, 0) with size 4 by 3 by 17 uses a UV area 2 × (4 + 17)
        // = 42 wide and 17 + 3 = 20 tall. That ends at u = 80, exactly the texture width, so a
        // longer or wider box here would run off the sheet.
        this.BarrelBase = new ModelRenderer(this, 38, 0);
        this.BarrelBase.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box spans z -10.2 to 6.8. Barrel1, covering z -23.1 to -10.1, carries the barrel on
        // forward from its front face.
        this.BarrelBase.func_78790_a(-2.0F, -2.2F, -10.2F, 4, 3, 17, 0.0F);
        this.Handle12 = new ModelRenderer(this, 37, 7);
        this.Handle12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Handle12.func_78790_a(-1.5F, 0.3F, -10.7F, 3, 4, 6, 0.0F);
        this.Scope8 = new ModelRenderer(this, 44, 21);
        this.Scope8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scope8.func_78790_a(-1.1F, -4.8F, 7.2F, 1, 1, 2, 0.0F);
        this.Barrel4 = new ModelRenderer(this, 56, 35);
        this.Barrel4.field_78809_i = true;
        this.Barrel4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Barrel4.func_78790_a(2.0F, -1.6F, -9.6F, 1, 2, 11, 0.0F);
        this.Handle2 = new ModelRenderer(this, 0, 0);
        this.Handle2.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Handle2.func_78790_a(-1.52F, 3.3F, 3.0F, 3, 5, 2, 0.0F);
        this.Handle21 = new ModelRenderer(this, 0, 0);
        this.Handle21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Handle21.func_78790_a(-1.3F, 0.3F, -21.2F, 2, 1, 11, 0.0F);
        this.Handle13 = new ModelRenderer(this, 39, 0);
        this.Handle13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Handle13.func_78790_a(-1.51F, 5.8F, -6.1F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Handle13, -0.5009095F, -0.0F, 0.0F);
        this.Handle15 = new ModelRenderer(this, 0, 0);
        this.Handle15.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Handle15.func_78790_a(-1.42F, 1.7F, 5.3F, 1, 4, 5, 0.0F);
        this.setRotateAngle(Handle15, -0.22759093F, -0.0F, 0.0F);
        this.Scope10 = new ModelRenderer(this, 22, 24);
        this.Scope10.field_78809_i = true;
        this.Scope10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scope10.func_78790_a(-0.2F, -4.5F, 4.0F, 1, 1, 2, 0.0F);
        this.Scope9 = new ModelRenderer(this, 22, 24);
        this.Scope9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scope9.func_78790_a(-0.8F, -4.5F, 4.0F, 1, 1, 2, 0.0F);
        this.Handle23 = new ModelRenderer(this, 49, 10);
        this.Handle23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Handle23.func_78790_a(-1.7F, 0.5F, -10.0F, 1, 2, 1, 0.0F);
        this.Handle8 = new ModelRenderer(this, 0, 0);
        this.Handle8.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Handle8.func_78790_a(-1.52F, 7.8F, -0.8F, 3, 1, 4, 0.0F);
        this.setRotateAngle(Handle8, 0.045553092F, -0.0F, 0.0F);
        this.Barrel2 = new ModelRenderer(this, 67, 29);
        this.Barrel2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Barrel2.func_78790_a(-1.5F, -2.1F, -22.7F, 3, 3, 1, 0.0F);
        this.Handle9 = new ModelRenderer(this, 0, 0);
        this.Handle9.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Handle9.func_78790_a(-1.52F, 4.2F, -0.4F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Handle9, -0.13665928F, -0.0F, 0.0F);
        this.Handle1 = new ModelRenderer(this, 0, 0);
        this.Handle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Handle1.func_78790_a(-1.51F, 0.3F, -3.0F, 3, 1, 6, 0.0F);
        this.Muzzle2 = new ModelRenderer(this, 61, 43);
        this.Muzzle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muzzle2.func_78790_a(-0.7F, -1.3F, -1.9F, 2, 2, 1, 0.0F);
        this.Barrel1 = new ModelRenderer(this, 50, 20);
        this.Barrel1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Barrel1.func_78790_a(-1.0F, -1.6F, -23.1F, 2, 2, 13, 0.0F);
        this.Handle6 = new ModelRenderer(this, 0, 32);
        this.Handle6.field_78809_i = true;
        this.Handle6.func_78793_a(0.0F, -5.7F, -1.0F);
        this.Handle6.func_78790_a(-0.52F, 15.51F, 8.21F, 2, 4, 6, 0.0F);
        this.Muzzle1 = new ModelRenderer(this, 61, 43);
        this.Muzzle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muzzle1.func_78790_a(-1.3F, -1.3F, -1.9F, 2, 2, 1, 0.0F);
        this.Handle11 = new ModelRenderer(this, 25, 0);
        this.Handle11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Handle11.func_78790_a(-1.5F, 0.3F, -4.7F, 3, 6, 4, 0.0F);
        this.Scope4 = new ModelRenderer(this, 14, 24);
        this.Scope4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scope4.func_78790_a(-2.2F, -4.9F, 5.5F, 1, 1, 2, 0.0F);
        this.Scope5 = new ModelRenderer(this, 34, 21);
        this.Scope5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scope5.func_78790_a(-1.0F, -3.9F, 1.5F, 2, 2, 6, 0.0F);
        this.Handle4 = new ModelRenderer(this, 21, 5);
        // Handle4 is the only handle part with its own pivot, (0, 1, 2.7). Its box is centred on
        // that pivot in x and z, so the small tilt leans the piece around its own middle instead
        // of around a distant point.
        this.Handle4.func_78793_a(0.0F, 1.0F, 2.7F);
        this.Handle4.func_78790_a(-0.5F, -0.7F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Handle4, -0.045553092F, -0.0F, 0.0F);
        this.Handle26 = new ModelRenderer(this, 0, 20);
        this.Handle26.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Handle26.func_78790_a(0.81F, 8.5F, 2.5F, 1, 8, 4, 0.0F);
        this.setRotateAngle(Handle26, 0.3642502F, -0.0F, 0.0F);
        this.Handle17 = new ModelRenderer(this, 0, 0);
        this.Handle17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Handle17.func_78790_a(-1.4F, 2.1F, -14.2F, 2, 2, 4, 0.0F);
        this.MuzzleBase = new ModelRenderer(this, 61, 43);
        // MuzzleBase is the only root whose pivot is away from the origin. Its children all have
        // pivot (0, 0, 0), so their boxes are measured from z -23.8. Muzzle5's box, at z -6.6 with
        // depth 5, ends up at z -30.4 to -25.4 in model space, in front of Barrel3's face at z
        // -23.9.
        this.MuzzleBase.func_78793_a(0.0F, -0.5F, -23.8F);
        this.MuzzleBase.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 2, 1, 0.0F);
        this.Handle7 = new ModelRenderer(this, 0, 0);
        this.Handle7.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Handle7.func_78790_a(-1.52F, 8.2F, 1.2F, 3, 1, 3, 0.0F);
        this.setRotateAngle(Handle7, 0.22759093F, -0.0F, 0.0F);
        this.Muzzle4 = new ModelRenderer(this, 61, 43);
        this.Muzzle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muzzle4.func_78790_a(-0.7F, -0.7F, -1.9F, 2, 2, 1, 0.0F);
        this.Scope1 = new ModelRenderer(this, 14, 21);
        this.Scope1.field_78809_i = true;
        this.Scope1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scope1.func_78790_a(1.2F, -3.9F, 1.5F, 1, 2, 6, 0.0F);
        this.Handle16 = new ModelRenderer(this, 0, 1);
        this.Handle16.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Handle16.func_78790_a(-0.5F, 1.7F, 9.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Handle16, -0.22759093F, -0.0F, 0.0F);
        this.Handle27 = new ModelRenderer(this, 0, 20);
        this.Handle27.func_78793_a(0.0F, -5.7F, -1.0F);
        this.Handle27.func_78790_a(0.8F, 15.8F, 9.0F, 1, 3, 4, 0.0F);
        this.Muzzle3 = new ModelRenderer(this, 61, 43);
        this.Muzzle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muzzle3.func_78790_a(-1.3F, -0.7F, -1.9F, 2, 2, 1, 0.0F);
        this.Scope2 = new ModelRenderer(this, 14, 21);
        this.Scope2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scope2.func_78790_a(-2.2F, -3.9F, 1.5F, 1, 2, 6, 0.0F);
        this.Handle22 = new ModelRenderer(this, 49, 10);
        this.Handle22.field_78809_i = true;
        this.Handle22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Handle22.func_78790_a(0.7F, 0.5F, -10.0F, 1, 2, 1, 0.0F);
        // HandleBase is a 1 by 1 by 1 box at the origin that anchors the grip, trigger and lower
        // parts. Moving or rotating it would carry all of its children with it.
        this.HandleBase = new ModelRenderer(this, 0, 0);
        this.HandleBase.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HandleBase.func_78790_a(-0.5F, 0.1F, -0.5F, 1, 1, 1, 0.0F);
        // This block attaches each of the 53 non-root parts to one root. A part left off every
        // list would never be drawn, since the render methods reach only the roots. A child's
        // pivot is read relative to its parent's pivot, which is why the muzzle parts are attached
        // to MuzzleBase and not placed in model space.
        this.BarrelBase.func_78792_a(this.Barrel7);
        this.ScopeBase.func_78792_a(this.Scope7);
        this.HandleBase.func_78792_a(this.Handle24);
        this.HandleBase.func_78792_a(this.Handle29);
        this.HandleBase.func_78792_a(this.Handle5);
        this.HandleBase.func_78792_a(this.Handle28);
        this.HandleBase.func_78792_a(this.Handle10);
        this.MuzzleBase.func_78792_a(this.Muzzle6);
        this.HandleBase.func_78792_a(this.Handle3);
        this.HandleBase.func_78792_a(this.Handle18);
        this.HandleBase.func_78792_a(this.Handle20);
        this.HandleBase.func_78792_a(this.Handle14);
        this.HandleBase.func_78792_a(this.Handle25);
        this.HandleBase.func_78792_a(this.Handle19);
        this.ScopeBase.func_78792_a(this.Scope3);
        this.BarrelBase.func_78792_a(this.Barrel3);
        this.MuzzleBase.func_78792_a(this.Muzzle5);
        this.BarrelBase.func_78792_a(this.Barrel5);
        this.MuzzleBase.func_78792_a(this.Muzzle7);
        this.BarrelBase.func_78792_a(this.Barrel6);
        this.ScopeBase.func_78792_a(this.Scope6);
        this.HandleBase.func_78792_a(this.Handle12);
        this.ScopeBase.func_78792_a(this.Scope8);
        this.BarrelBase.func_78792_a(this.Barrel4);
        this.HandleBase.func_78792_a(this.Handle2);
        this.HandleBase.func_78792_a(this.Handle21);
        this.HandleBase.func_78792_a(this.Handle13);
        this.HandleBase.func_78792_a(this.Handle15);
        this.ScopeBase.func_78792_a(this.Scope10);
        this.ScopeBase.func_78792_a(this.Scope9);
        this.HandleBase.func_78792_a(this.Handle23);
        this.HandleBase.func_78792_a(this.Handle8);
        this.BarrelBase.func_78792_a(this.Barrel2);
        this.HandleBase.func_78792_a(this.Handle9);
        this.HandleBase.func_78792_a(this.Handle1);
        this.MuzzleBase.func_78792_a(this.Muzzle2);
        this.BarrelBase.func_78792_a(this.Barrel1);
        this.HandleBase.func_78792_a(this.Handle6);
        this.MuzzleBase.func_78792_a(this.Muzzle1);
        this.HandleBase.func_78792_a(this.Handle11);
        this.ScopeBase.func_78792_a(this.Scope4);
        this.ScopeBase.func_78792_a(this.Scope5);
        this.HandleBase.func_78792_a(this.Handle4);
        this.HandleBase.func_78792_a(this.Handle26);
        this.HandleBase.func_78792_a(this.Handle17);
        this.HandleBase.func_78792_a(this.Handle7);
        this.MuzzleBase.func_78792_a(this.Muzzle4);
        this.ScopeBase.func_78792_a(this.Scope1);
        this.HandleBase.func_78792_a(this.Handle16);
        this.HandleBase.func_78792_a(this.Handle27);
        this.MuzzleBase.func_78792_a(this.Muzzle3);
        this.ScopeBase.func_78792_a(this.Scope2);
        this.HandleBase.func_78792_a(this.Handle22);
    }

    /**
     * Only scale is used; the entity and the limb, age and head values do not affect the result.
     * Each root draws its own box and then its children, and together the four calls cover every
     * part, since each root's children are distinct.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.ScopeBase.func_78785_a(scale);
        this.BarrelBase.func_78785_a(scale);
        this.MuzzleBase.func_78785_a(scale);
        this.HandleBase.func_78785_a(scale);
    }

    /**
     * Stores the three angles, in radians, on the given part. The angles are read when the part is
     * drawn, so they may be set before or after the part is attached to a parent. Any part, root
     * or child, can be passed.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the same four roots in the same order as the entity-based method but takes only a
     * scale. This lets code without an entity draw the model; for example, 0.0625 makes one box
     * unit one sixteenth of a block.
     */
    public void render(float scale)
    {
        this.ScopeBase.func_78785_a(scale);
        this.BarrelBase.func_78785_a(scale);
        this.MuzzleBase.func_78785_a(scale);
        this.HandleBase.func_78785_a(scale);
    }

}
