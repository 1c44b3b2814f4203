/*
 * Builds a fixed box model on a 200 by 200 texture. The constructor creates thirty-one boxes and
 * links every one except EmitterBase01 to it as a child, then turns that root half a turn about
 * the vertical axis. Render draws only the root, and the root carries all its children with its
 * own pivot and rotation. The children keep zero rotation and zero pivots, so no part moves on its
 * own, and the entity and pose arguments passed to render have no effect.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTemplarEmitter extends ModelBase
{
    /**
     * EmitterBase01 is the root of the model. Each other field is one box placed relative to the
     * root's pivot, because each child's own rotation point is set to 0,0,0.
     */
    public ModelRenderer EmitterBase01;
    public ModelRenderer EmitterPart1;
    public ModelRenderer EmitterPart2;
    public ModelRenderer Glow1;
    public ModelRenderer EmitterPart13;
    public ModelRenderer EmitterPart12;
    public ModelRenderer EmitterPart14;
    public ModelRenderer EmitterPart15;
    public ModelRenderer EmitterPart18;
    public ModelRenderer EmitterPart26;
    public ModelRenderer EmitterPart24;
    public ModelRenderer EmitterPart25;
    public ModelRenderer EmitterPart16;
    public ModelRenderer EmitterPart27;
    public ModelRenderer EmmiterPart7;
    public ModelRenderer EmmiterPart33;
    public ModelRenderer EmmiterPart5;
    public ModelRenderer EmmiterPart17;
    public ModelRenderer EmitterPart23;
    public ModelRenderer EmitterPart22;
    public ModelRenderer EmmiterPart6;
    public ModelRenderer EmmiterPart10;
    public ModelRenderer EmmiterPart21;
    public ModelRenderer EmmiterPart8;
    public ModelRenderer EmmiterPart19;
    public ModelRenderer EmmiterPart9;
    public ModelRenderer EmmiterPart11;
    public ModelRenderer EmmiterPart20;
    public ModelRenderer EmmiterPart32;
    public ModelRenderer EmmiterPart4;
    public ModelRenderer EmmiterPart3;

    public ModelTemplarEmitter()
    {
        // Texture width and height in pixels. Each part's u,v offset plus its unfolded box net has
        // to fit inside them. For example, Glow1 starts at (0,160) with a 13x12x3 box, which needs
        // 2*(3+13)=32 pixels across and 3+12=15 down, ending at v 175.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // The parts do not depend on one another, so the order they are built in does not matter.
        // Only the addChild calls at the end decide which parts are drawn.
        this.EmitterPart27 = new ModelRenderer(this, 110, 27);
        // The mirror flag flips this box's texture left to right. EmitterPart27 spans x 3..5,
        // which mirrors EmitterPart16 at x -5..-3, and both read texture at (110,27). The same
        // pairing holds for EmitterPart25/EmitterPart15 and EmitterPart26/EmitterPart18.
        this.EmitterPart27.field_78809_i = true;
        this.EmitterPart27.func_78793_a(0.0F, 0.0F, 0.0F);
        // addBox takes the corner offset from the pivot, then width, height and depth in whole
        // pixels, then an inflate amount. Model-space y grows downward, so a negative y like -3
        // puts the box above the pivot.
        this.EmitterPart27.func_78790_a(3.0F, -3.0F, 4.5F, 2, 3, 1, 0.0F);
        this.EmitterPart24 = new ModelRenderer(this, 100, 70);
        this.EmitterPart24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart24.func_78790_a(-1.5F, -6.0F, 5.5F, 3, 1, 1, 0.0F);
        this.EmmiterPart7 = new ModelRenderer(this, 28, 109);
        this.EmmiterPart7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart7.func_78790_a(-5.0F, -7.0F, -4.5F, 2, 7, 1, 0.0F);
        this.EmitterPart25 = new ModelRenderer(this, 100, 28);
        this.EmitterPart25.field_78809_i = true;
        this.EmitterPart25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart25.func_78790_a(5.0F, -0.98F, 2.5F, 1, 1, 2, 0.0F);
        this.EmmiterPart5 = new ModelRenderer(this, 40, 109);
        this.EmmiterPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart5.func_78790_a(-1.5F, -10.0F, -5.5F, 3, 1, 1, 0.0F);
        this.EmmiterPart17 = new ModelRenderer(this, 40, 109);
        this.EmmiterPart17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart17.func_78790_a(-3.5F, -8.0F, -5.5F, 7, 8, 1, 0.0F);
        // EmmiterPart3 repeats EmmiterPart17's box exactly, but reads texture from (40,130) and
        // inflates by 0.02 on every side. It therefore draws as a slightly larger shell around
        // EmmiterPart17 rather than sharing the same face planes.
        this.EmmiterPart3 = new ModelRenderer(this, 40, 130);
        this.EmmiterPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart3.func_78790_a(-3.5F, -8.0F, -5.5F, 7, 8, 1, 0.02F);
        this.EmitterPart13 = new ModelRenderer(this, 100, 20);
        this.EmitterPart13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart13.func_78790_a(-6.0F, 1.0F, 0.5F, 12, 1, 4, 0.0F);
        this.EmitterBase01 = new ModelRenderer(this, 93, 90);
        // The pivot sits 10 units down. The 14-tall box then fills y 10..24 in model space, and
        // children with negative y, such as EmmiterPart6 at -11, reach up past the root's top
        // edge.
        this.EmitterBase01.func_78793_a(0.0F, 10.0F, 0.0F);
        this.EmitterBase01.func_78790_a(-5.0F, 0.0F, -4.5F, 10, 14, 10, 0.0F);
        // A rotation of π radians about Y turns the root half a turn and, through the child links,
        // every part with it. x and z change sign, so a box at z -5.5..-4.5 is drawn at 4.5..5.5.
        this.setRotateAngle(this.EmitterBase01, 0.0F, 3.1415927F, 0.0F);
        this.EmmiterPart11 = new ModelRenderer(this, 40, 109);
        this.EmmiterPart11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart11.func_78790_a(-5.0F, -3.0F, -0.5F, 1, 3, 1, 0.0F);
        this.Glow1 = new ModelRenderer(this, 0, 160);
        this.Glow1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glow1.func_78790_a(-6.5F, 1.5F, 1.0F, 13, 12, 3, 0.0F);
        this.EmitterPart1 = new ModelRenderer(this, 150, 50);
        this.EmitterPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart1.func_78790_a(-6.0F, 3.0F, -1.5F, 12, 11, 6, 0.0F);
        this.EmitterPart2 = new ModelRenderer(this, 40, 60);
        this.EmitterPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart2.func_78790_a(-3.5F, 0.0F, -5.5F, 7, 14, 12, 0.0F);
        this.EmitterPart12 = new ModelRenderer(this, 140, 20);
        this.EmitterPart12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart12.func_78790_a(-6.0F, 2.0F, -0.5F, 12, 1, 5, 0.0F);
        this.EmmiterPart33 = new ModelRenderer(this, 28, 109);
        this.EmmiterPart33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart33.func_78790_a(3.0F, -7.0F, -4.5F, 2, 7, 1, 0.0F);
        this.EmmiterPart21 = new ModelRenderer(this, 40, 109);
        this.EmmiterPart21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart21.func_78790_a(4.0F, -5.0F, -2.5F, 1, 5, 1, 0.0F);
        this.EmmiterPart10 = new ModelRenderer(this, 40, 109);
        this.EmmiterPart10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart10.func_78790_a(-5.0F, -4.0F, -1.5F, 1, 4, 1, 0.0F);
        this.EmmiterPart4 = new ModelRenderer(this, 40, 160);
        this.EmmiterPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart4.func_78790_a(-2.5F, -9.0F, -5.5F, 5, 1, 1, 0.0F);
        this.EmitterPart18 = new ModelRenderer(this, 91, 20);
        this.EmitterPart18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart18.func_78790_a(-6.0F, -1.98F, 3.5F, 1, 1, 1, 0.0F);
        this.EmmiterPart32 = new ModelRenderer(this, 40, 109);
        this.EmmiterPart32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart32.func_78790_a(4.0F, -6.0F, -3.5F, 1, 6, 1, 0.0F);
        this.EmmiterPart20 = new ModelRenderer(this, 40, 109);
        this.EmmiterPart20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart20.func_78790_a(4.0F, -4.0F, -1.5F, 1, 4, 1, 0.0F);
        this.EmitterPart14 = new ModelRenderer(this, 100, 13);
        this.EmitterPart14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart14.func_78790_a(-6.0F, 0.02F, 1.5F, 12, 1, 3, 0.0F);
        this.EmitterPart16 = new ModelRenderer(this, 110, 27);
        this.EmitterPart16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart16.func_78790_a(-5.0F, -3.0F, 4.5F, 2, 3, 1, 0.0F);
        this.EmitterPart26 = new ModelRenderer(this, 91, 20);
        this.EmitterPart26.field_78809_i = true;
        this.EmitterPart26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart26.func_78790_a(5.0F, -1.98F, 3.5F, 1, 1, 1, 0.0F);
        this.EmitterPart22 = new ModelRenderer(this, 160, 0);
        this.EmitterPart22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart22.func_78790_a(-3.5F, -4.0F, 5.5F, 7, 4, 1, 0.0F);
        this.EmitterPart23 = new ModelRenderer(this, 100, 60);
        this.EmitterPart23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart23.func_78790_a(-2.5F, -5.0F, 5.5F, 5, 1, 1, 0.0F);
        this.EmmiterPart6 = new ModelRenderer(this, 40, 109);
        this.EmmiterPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart6.func_78790_a(-1.0F, -11.0F, -5.5F, 2, 1, 1, 0.0F);
        this.EmitterPart15 = new ModelRenderer(this, 100, 28);
        this.EmitterPart15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterPart15.func_78790_a(-6.0F, -0.98F, 2.5F, 1, 1, 2, 0.0F);
        this.EmmiterPart8 = new ModelRenderer(this, 40, 109);
        this.EmmiterPart8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart8.func_78790_a(-5.0F, -6.0F, -3.5F, 1, 6, 1, 0.0F);
        this.EmmiterPart19 = new ModelRenderer(this, 40, 109);
        this.EmmiterPart19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart19.func_78790_a(4.0F, -3.0F, -0.5F, 1, 3, 1, 0.0F);
        this.EmmiterPart9 = new ModelRenderer(this, 40, 109);
        this.EmmiterPart9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterPart9.func_78790_a(-5.0F, -5.0F, -2.5F, 1, 5, 1, 0.0F);
        // Each linked part is drawn in the root's transformed space. A part left out of these
        // calls would never appear, because render touches only the root.
        this.EmitterBase01.func_78792_a(this.EmitterPart27);
        this.EmitterBase01.func_78792_a(this.EmitterPart24);
        this.EmitterBase01.func_78792_a(this.EmmiterPart7);
        this.EmitterBase01.func_78792_a(this.EmitterPart25);
        this.EmitterBase01.func_78792_a(this.EmmiterPart5);
        this.EmitterBase01.func_78792_a(this.EmmiterPart17);
        this.EmitterBase01.func_78792_a(this.EmmiterPart3);
        this.EmitterBase01.func_78792_a(this.EmitterPart13);
        this.EmitterBase01.func_78792_a(this.EmmiterPart11);
        this.EmitterBase01.func_78792_a(this.Glow1);
        this.EmitterBase01.func_78792_a(this.EmitterPart1);
        this.EmitterBase01.func_78792_a(this.EmitterPart2);
        this.EmitterBase01.func_78792_a(this.EmitterPart12);
        this.EmitterBase01.func_78792_a(this.EmmiterPart33);
        this.EmitterBase01.func_78792_a(this.EmmiterPart21);
        this.EmitterBase01.func_78792_a(this.EmmiterPart10);
        this.EmitterBase01.func_78792_a(this.EmmiterPart4);
        this.EmitterBase01.func_78792_a(this.EmitterPart18);
        this.EmitterBase01.func_78792_a(this.EmmiterPart32);
        this.EmitterBase01.func_78792_a(this.EmmiterPart20);
        this.EmitterBase01.func_78792_a(this.EmitterPart14);
        this.EmitterBase01.func_78792_a(this.EmitterPart16);
        this.EmitterBase01.func_78792_a(this.EmitterPart26);
        this.EmitterBase01.func_78792_a(this.EmitterPart22);
        this.EmitterBase01.func_78792_a(this.EmitterPart23);
        this.EmitterBase01.func_78792_a(this.EmmiterPart6);
        this.EmitterBase01.func_78792_a(this.EmitterPart15);
        this.EmitterBase01.func_78792_a(this.EmmiterPart8);
        this.EmitterBase01.func_78792_a(this.EmmiterPart19);
        this.EmitterBase01.func_78792_a(this.EmmiterPart9);
    }

    /**
     * Only scale is read here. It multiplies every box coordinate, so all parts grow or shrink
     * together around the root's pivot.
     */
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Rendering the root draws its own box, then its thirty children in the order they were
        // added.
        this.EmitterBase01.func_78785_a(scale);
    }

    /**
     * Sets the three rotation angles, in radians about x, y and z, on the given renderer, and they
     * apply to its children as well. Each call overwrites the previous angles instead of adding to
     * them.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
