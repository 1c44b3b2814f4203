/*
 * Builds a fixed lightsaber-emitter model as a tree of boxes hung off one base part, and draws it
 * from that base. The constructor sets the texture size first, then creates every part, then tilts
 * a ring of eight slabs, and last attaches every part as a child of the base. The render override
 * draws only the base at the given scale, and the children come along with it. The shape is
 * stacked layers of three overlapping boxes each, plus two inner columns and the eight tilted
 * slabs.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every part field is public and set once in the constructor, so other code can change a part,
 * such as its rotation, before a render call.
 */
public class ModelMaulerEmitter extends ModelBase
{
    //fields
    public ModelRenderer EmitterPart38;
    public ModelRenderer EmitterPart12;
    public ModelRenderer EmitterPart18;
    public ModelRenderer EmitterPart6;
    public ModelRenderer EmitterPart23;
    public ModelRenderer EmitterPart25;
    public ModelRenderer EmitterPart7;
    public ModelRenderer EmitterPart17;
    public ModelRenderer EmitterPart30;
    public ModelRenderer EmitterPart35;
    public ModelRenderer EmitterPart40;
    public ModelRenderer EmitterPart4;
    public ModelRenderer EmitterBase01;
    public ModelRenderer EmitterPart8;
    public ModelRenderer EmitterPart34;
    public ModelRenderer EmitterPart10;
    public ModelRenderer EmitterPart24;
    public ModelRenderer EmitterPart2;
    public ModelRenderer EmitterPart21;
    public ModelRenderer EmitterPart11;
    public ModelRenderer EmitterPart14;
    public ModelRenderer EmitterPart28;
    public ModelRenderer EmitterPart39;
    public ModelRenderer EmitterPart15;
    public ModelRenderer EmitterPart31;
    public ModelRenderer EmitterPart1;
    public ModelRenderer EmitterPart3;
    public ModelRenderer EmitterPart42;
    public ModelRenderer EmitterPart43;
    public ModelRenderer EmitterPart9;
    public ModelRenderer EmitterPart20;
    public ModelRenderer EmitterPart22;
    public ModelRenderer EmitterPart13;
    public ModelRenderer EmitterPart41;
    public ModelRenderer EmitterPart16;
    public ModelRenderer EmitterPart5;
    public ModelRenderer EmitterPart29;
    public ModelRenderer EmitterPart36;
    public ModelRenderer EmitterPart37;
    public ModelRenderer EmitterPart33;
    public ModelRenderer EmitterPart19;
    public ModelRenderer EmitterPart32;
    public ModelRenderer EmitterPart26;
    public ModelRenderer EmitterPart27;

    public ModelMaulerEmitter()
    {
        // The size must be set before any part is created, because each part copies the model's
        // texture size when it is built. With a 200 by 200 sheet, an offset such as 93, 90 points
        // at pixel column 93, row 90. A texture image of another size would skew every part's
        // mapping.
        field_78090_t = 200;
        field_78089_u = 200;

        // Every part follows the same steps: a texture offset, then a pivot, then a box. The box
        // is given as a corner offset from the pivot, then width, height and depth, with a last
        // argument of 0 so it is not inflated. With a zero pivot, this box spans x -5..5, y
        // -15.5..-14.5 and z -5.5..6.5, measured from the base's pivot.
        EmitterPart38 = new ModelRenderer(this, 93, 90);
        EmitterPart38.func_78793_a(0F, 0F, 0F);
        EmitterPart38.func_78790_a(-5F, -15.5F, -5.5F, 10, 1, 12, 0F);
        EmitterPart12 = new ModelRenderer(this, 34, 90);
        EmitterPart12.func_78793_a(0F, 0F, 0F);
        EmitterPart12.func_78790_a(-4.5F, -3.7F, -2F, 9, 1, 5, 0F);
        EmitterPart18 = new ModelRenderer(this, 93, 90);
        EmitterPart18.func_78793_a(0F, 0F, 0F);
        EmitterPart18.func_78790_a(-4.5F, -6.7F, -2F, 9, 1, 5, 0F);
        EmitterPart6 = new ModelRenderer(this, 93, 90);
        EmitterPart6.func_78793_a(0F, 0F, 0F);
        // Boxes come in layers of three that share a y range and are centred at x 0, z 0.5, each
        // wide one way and narrow the other, so their union gives a stepped, nearly round outline.
        // For the layer at y -1..1, part 4 is 6 wide by 13 deep, part 5 is 9 by 11 and part 6 is
        // 12 by 8.
        EmitterPart6.func_78790_a(-6F, -1F, -3.5F, 12, 2, 8, 0F);
        EmitterPart23 = new ModelRenderer(this, 93, 90);
        // Parts 20 to 27 are eight slabs with pivots on a ring around the axis. Each has a 12-tall
        // box from y -10.8 to 1.2, so its rotation turns it about a point 1.2 from its positive-y
        // end rather than about its middle.
        EmitterPart23.func_78793_a(6F, 0F, 0.5F);
        EmitterPart23.func_78790_a(-2.5F, -10.8F, -0.6F, 3, 12, 1, 0F);
        // Angles are in radians, and each setRotateAngle call replaces all three. 0.18203785 rad
        // is about 10.4 degrees. Part 22 at x -6 uses +0.18203785 to mirror this slab, and parts
        // 20 and 21 at z -6 and z 6 mirror each other the same way about x.
        setRotateAngle(EmitterPart23, 0F, 0F, -0.18203785F);
        EmitterPart25 = new ModelRenderer(this, 93, 90);
        EmitterPart25.func_78793_a(4.1F, 0F, 4.6F);
        EmitterPart25.func_78790_a(-2F, -10.8F, -0.6F, 3, 12, 1, 0F);
        // The diagonal slabs add a yaw of about 44.3 degrees (0.7740535 rad) and a small pitch:
        // 0.13665928 here and for part 27, -0.1134464 for parts 24 and 26. Mirrored slabs flip the
        // signs of yaw and roll but keep the pitch.
        setRotateAngle(EmitterPart25, 0.13665928F, -0.7740535F, -0.18203785F);
        EmitterPart7 = new ModelRenderer(this, 93, 90);
        EmitterPart7.func_78793_a(0F, 0F, 0F);
        EmitterPart7.func_78790_a(-2.5F, -3F, -5.5F, 5, 2, 12, 0F);
        EmitterPart17 = new ModelRenderer(this, 93, 90);
        EmitterPart17.func_78793_a(0F, 0F, 0F);
        EmitterPart17.func_78790_a(-3F, -6.7F, -3.6F, 6, 1, 8, 0F);
        EmitterPart30 = new ModelRenderer(this, 93, 90);
        EmitterPart30.func_78793_a(0F, 0F, 0F);
        EmitterPart30.func_78790_a(-5.5F, -11F, -3F, 11, 1, 7, 0F);
        EmitterPart35 = new ModelRenderer(this, 93, 90);
        EmitterPart35.func_78793_a(0F, 0F, 0F);
        EmitterPart35.func_78790_a(-5F, -14F, -5.5F, 10, 1, 12, 0F);
        EmitterPart40 = new ModelRenderer(this, 93, 90);
        EmitterPart40.func_78793_a(0F, 0F, 0F);
        // Parts 40, 41 and 42 share the top layer, but their top faces sit at -16.98, -16.99 and
        // -17. This keeps the three overlapping faces off a single plane, where coplanar faces can
        // flicker.
        EmitterPart40.func_78790_a(-3.5F, -16.98F, -6.5F, 7, 1, 14, 0F);
        EmitterPart4 = new ModelRenderer(this, 93, 90);
        EmitterPart4.func_78793_a(0F, 0F, 0F);
        EmitterPart4.func_78790_a(-3F, -1F, -6F, 6, 2, 13, 0F);
        // The base shares the 34, 90 offset with the layers at y 1..3 and y -3.7 and with the two
        // inner columns, while most other parts use 93, 90. Changing either offset re-textures a
        // whole group.
        EmitterBase01 = new ModelRenderer(this, 34, 90);
        // This pivot at y 21 is the only placement given in model space, so the base box spans y
        // 22.5..23.5. Every child pivot, such as part 23's 6, 0, 0.5, is measured from here, so
        // moving this pivot moves the whole emitter.
        EmitterBase01.func_78793_a(0F, 21F, 0F);
        EmitterBase01.func_78790_a(-2.5F, 1.5F, -2F, 5, 1, 5, 0F);
        EmitterPart8 = new ModelRenderer(this, 93, 90);
        EmitterPart8.func_78793_a(0F, 0F, 0F);
        EmitterPart8.func_78790_a(-4F, -3F, -4.5F, 8, 2, 10, 0F);
        EmitterPart34 = new ModelRenderer(this, 93, 90);
        EmitterPart34.func_78793_a(0F, 0F, 0F);
        EmitterPart34.func_78790_a(-3.5F, -14F, -6.5F, 7, 1, 14, 0F);
        EmitterPart10 = new ModelRenderer(this, 34, 90);
        EmitterPart10.func_78793_a(0F, 0F, 0F);
        EmitterPart10.func_78790_a(-1.5F, -3.7F, -4.5F, 3, 1, 10, 0F);
        EmitterPart24 = new ModelRenderer(this, 93, 90);
        EmitterPart24.func_78793_a(4.5F, 0F, -3.6F);
        EmitterPart24.func_78790_a(-2F, -10.8F, -0.6F, 3, 12, 1, 0F);
        setRotateAngle(EmitterPart24, -0.1134464F, 0.7740535F, -0.18203785F);
        EmitterPart2 = new ModelRenderer(this, 34, 90);
        EmitterPart2.func_78793_a(0F, 0F, 0F);
        EmitterPart2.func_78790_a(-5F, 1F, -5.5F, 10, 2, 12, 0F);
        EmitterPart21 = new ModelRenderer(this, 93, 90);
        EmitterPart21.func_78793_a(0F, 0F, 6F);
        EmitterPart21.func_78790_a(-0.5F, -10.8F, -2.6F, 1, 12, 4, 0F);
        setRotateAngle(EmitterPart21, 0.18203785F, 0F, 0F);
        EmitterPart11 = new ModelRenderer(this, 34, 90);
        EmitterPart11.func_78793_a(0F, 0F, 0F);
        EmitterPart11.func_78790_a(-3F, -3.7F, -3.5F, 6, 1, 8, 0F);
        EmitterPart14 = new ModelRenderer(this, 93, 90);
        EmitterPart14.func_78793_a(0F, 0F, 0F);
        EmitterPart14.func_78790_a(-3.5F, -5.7F, -4F, 7, 2, 9, 0F);
        EmitterPart28 = new ModelRenderer(this, 93, 90);
        EmitterPart28.func_78793_a(0F, 0F, 0F);
        EmitterPart28.func_78790_a(-2.5F, -11F, -5.5F, 5, 1, 12, 0F);
        EmitterPart39 = new ModelRenderer(this, 93, 90);
        EmitterPart39.func_78793_a(0F, 0F, 0F);
        EmitterPart39.func_78790_a(-6.5F, -15.5F, -4F, 13, 1, 9, 0F);
        EmitterPart15 = new ModelRenderer(this, 93, 90);
        EmitterPart15.func_78793_a(0F, 0F, 0F);
        EmitterPart15.func_78790_a(-5F, -5.7F, -2.5F, 10, 2, 6, 0F);
        EmitterPart31 = new ModelRenderer(this, 93, 90);
        EmitterPart31.func_78793_a(0F, 0F, 0F);
        EmitterPart31.func_78790_a(-2.5F, -12.5F, -5.5F, 5, 1, 12, 0F);
        EmitterPart1 = new ModelRenderer(this, 34, 90);
        EmitterPart1.func_78793_a(0F, 0F, 0F);
        EmitterPart1.func_78790_a(-3.5F, 1F, -6.5F, 7, 2, 14, 0F);
        EmitterPart3 = new ModelRenderer(this, 34, 90);
        EmitterPart3.func_78793_a(0F, 0F, 0F);
        EmitterPart3.func_78790_a(-6.5F, 1F, -4F, 13, 2, 9, 0F);
        // Only part 42 reads from 93, 112, which is 22 rows below the shared offset, so it can
        // show texels unlike the other top boxes.
        EmitterPart42 = new ModelRenderer(this, 93, 112);
        EmitterPart42.func_78793_a(0F, 0F, 0F);
        EmitterPart42.func_78790_a(-6.5F, -17F, -4F, 13, 1, 9, 0F);
        EmitterPart43 = new ModelRenderer(this, 34, 90);
        EmitterPart43.func_78793_a(0F, 0F, 0F);
        // Parts 43 and 19 fill y -16.1..-10.1 and y -10.2..-6.2. Their 0.1 overlap keeps them
        // touching.
        EmitterPart43.func_78790_a(-3.5F, -16.1F, -3F, 7, 6, 7, 0F);
        EmitterPart9 = new ModelRenderer(this, 93, 90);
        EmitterPart9.func_78793_a(0F, 0F, 0F);
        EmitterPart9.func_78790_a(-5.5F, -3F, -3F, 11, 2, 7, 0F);
        EmitterPart20 = new ModelRenderer(this, 93, 90);
        EmitterPart20.func_78793_a(0F, 0F, -6F);
        EmitterPart20.func_78790_a(-0.5F, -10.8F, -0.6F, 1, 12, 4, 0F);
        setRotateAngle(EmitterPart20, -0.18203785F, 0F, 0F);
        EmitterPart22 = new ModelRenderer(this, 93, 90);
        EmitterPart22.func_78793_a(-6F, 0F, 0.5F);
        EmitterPart22.func_78790_a(-0.5F, -10.8F, -0.6F, 3, 12, 1, 0F);
        setRotateAngle(EmitterPart22, 0F, 0F, 0.18203785F);
        EmitterPart13 = new ModelRenderer(this, 93, 90);
        EmitterPart13.func_78793_a(0F, 0F, 0F);
        EmitterPart13.func_78790_a(-2F, -5.7F, -5F, 4, 2, 11, 0F);
        EmitterPart41 = new ModelRenderer(this, 93, 90);
        EmitterPart41.func_78793_a(0F, 0F, 0F);
        EmitterPart41.func_78790_a(-5F, -16.99F, -5.5F, 10, 1, 12, 0F);
        EmitterPart16 = new ModelRenderer(this, 93, 90);
        EmitterPart16.func_78793_a(0F, 0F, 0F);
        EmitterPart16.func_78790_a(-1.5F, -6.7F, -4.5F, 3, 1, 10, 0F);
        EmitterPart5 = new ModelRenderer(this, 93, 90);
        EmitterPart5.func_78793_a(0F, 0F, 0F);
        EmitterPart5.func_78790_a(-4.5F, -1F, -5F, 9, 2, 11, 0F);
        EmitterPart29 = new ModelRenderer(this, 93, 90);
        EmitterPart29.func_78793_a(0F, 0F, 0F);
        EmitterPart29.func_78790_a(-4F, -11F, -4.5F, 8, 1, 10, 0F);
        EmitterPart36 = new ModelRenderer(this, 93, 90);
        EmitterPart36.func_78793_a(0F, 0F, 0F);
        EmitterPart36.func_78790_a(-6.5F, -14F, -4F, 13, 1, 9, 0F);
        EmitterPart37 = new ModelRenderer(this, 93, 90);
        EmitterPart37.func_78793_a(0F, 0F, 0F);
        EmitterPart37.func_78790_a(-3.5F, -15.5F, -6.5F, 7, 1, 14, 0F);
        EmitterPart33 = new ModelRenderer(this, 93, 90);
        EmitterPart33.func_78793_a(0F, 0F, 0F);
        EmitterPart33.func_78790_a(-5.5F, -12.5F, -3F, 11, 1, 7, 0F);
        EmitterPart19 = new ModelRenderer(this, 34, 90);
        EmitterPart19.func_78793_a(0F, 0F, 0F);
        // Between the layer at y -11..-10 and the one at y -6.7..-5.7, only this column and the
        // slabs fill the space. It ends at -6.2, inside that lower layer.
        EmitterPart19.func_78790_a(-2.5F, -10.2F, -2F, 5, 4, 5, 0F);
        EmitterPart32 = new ModelRenderer(this, 93, 90);
        EmitterPart32.func_78793_a(0F, 0F, 0F);
        EmitterPart32.func_78790_a(-4F, -12.5F, -4.5F, 8, 1, 10, 0F);
        EmitterPart26 = new ModelRenderer(this, 93, 90);
        EmitterPart26.func_78793_a(-4.5F, 0F, -3.6F);
        EmitterPart26.func_78790_a(-1F, -10.8F, -0.6F, 3, 12, 1, 0F);
        setRotateAngle(EmitterPart26, -0.1134464F, -0.7740535F, 0.18203785F);
        EmitterPart27 = new ModelRenderer(this, 93, 90);
        EmitterPart27.func_78793_a(-4.1F, 0F, 4.6F);
        EmitterPart27.func_78790_a(-1F, -10.8F, -0.6F, 3, 12, 1, 0F);
        setRotateAngle(EmitterPart27, 0.13665928F, 0.7740535F, 0.18203785F);

        // every part hangs off the base, so rendering the base draws the whole emitter
        EmitterBase01.func_78792_a(EmitterPart38);
        EmitterBase01.func_78792_a(EmitterPart12);
        EmitterBase01.func_78792_a(EmitterPart18);
        EmitterBase01.func_78792_a(EmitterPart6);
        EmitterBase01.func_78792_a(EmitterPart23);
        EmitterBase01.func_78792_a(EmitterPart25);
        EmitterBase01.func_78792_a(EmitterPart7);
        EmitterBase01.func_78792_a(EmitterPart17);
        EmitterBase01.func_78792_a(EmitterPart30);
        EmitterBase01.func_78792_a(EmitterPart35);
        EmitterBase01.func_78792_a(EmitterPart40);
        EmitterBase01.func_78792_a(EmitterPart4);
        EmitterBase01.func_78792_a(EmitterPart8);
        EmitterBase01.func_78792_a(EmitterPart34);
        EmitterBase01.func_78792_a(EmitterPart10);
        EmitterBase01.func_78792_a(EmitterPart24);
        EmitterBase01.func_78792_a(EmitterPart2);
        EmitterBase01.func_78792_a(EmitterPart21);
        EmitterBase01.func_78792_a(EmitterPart11);
        EmitterBase01.func_78792_a(EmitterPart14);
        EmitterBase01.func_78792_a(EmitterPart28);
        EmitterBase01.func_78792_a(EmitterPart39);
        EmitterBase01.func_78792_a(EmitterPart15);
        EmitterBase01.func_78792_a(EmitterPart31);
        EmitterBase01.func_78792_a(EmitterPart1);
        EmitterBase01.func_78792_a(EmitterPart3);
        EmitterBase01.func_78792_a(EmitterPart42);
        EmitterBase01.func_78792_a(EmitterPart43);
        EmitterBase01.func_78792_a(EmitterPart9);
        EmitterBase01.func_78792_a(EmitterPart20);
        EmitterBase01.func_78792_a(EmitterPart22);
        EmitterBase01.func_78792_a(EmitterPart13);
        EmitterBase01.func_78792_a(EmitterPart41);
        EmitterBase01.func_78792_a(EmitterPart16);
        EmitterBase01.func_78792_a(EmitterPart5);
        EmitterBase01.func_78792_a(EmitterPart29);
        EmitterBase01.func_78792_a(EmitterPart36);
        EmitterBase01.func_78792_a(EmitterPart37);
        EmitterBase01.func_78792_a(EmitterPart33);
        EmitterBase01.func_78792_a(EmitterPart19);
        EmitterBase01.func_78792_a(EmitterPart32);
        EmitterBase01.func_78792_a(EmitterPart26);
        EmitterBase01.func_78792_a(EmitterPart27);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only the base is drawn directly, so a part built above but left out of the child list is
        // never shown. Only scale is read; the entity and the other floats do not affect the emitter,
        // so it looks the same every frame.
        EmitterBase01.func_78785_a(scale);
    }

    /**
     * The constructor calls this only for the eight slabs, so every other part stays unrotated. A
     * later call on the same part overwrites all three angles.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
