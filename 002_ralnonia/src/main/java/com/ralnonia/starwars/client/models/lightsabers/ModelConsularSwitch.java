/*
 * Builds a fixed three-dimensional model for Minecraft's client renderer from one base box and 45
 * smaller part boxes, and draws it. The constructor gives each box a texture offset, a position
 * and a size, and sets an X angle on four of them. It then passes each of the 45 parts to
 * func_78792_a on SwitchBase01. func_78088_a calls func_78785_a on SwitchBase01 alone and reads
 * only the scale argument, so the entity and motion arguments do not change what is drawn.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelConsularSwitch extends ModelBase
{
    //fields
    public ModelRenderer SwitchBase01;
    public ModelRenderer SwitchPart2;
    public ModelRenderer SwitchPart3;
    public ModelRenderer SwitchPart4;
    public ModelRenderer SwitchPart5;
    public ModelRenderer SwitchPart6;
    public ModelRenderer SwitchPart7;
    public ModelRenderer SwitchPart8;
    public ModelRenderer SwitchPart9;
    public ModelRenderer SwitchPart10;
    public ModelRenderer SwitchPart11;
    public ModelRenderer SwitchPart12;
    public ModelRenderer SwitchPart13;
    public ModelRenderer SwitchPart14;
    public ModelRenderer SwitchPart15;
    public ModelRenderer SwitchPart16;
    public ModelRenderer SwitchPart17;
    public ModelRenderer SwitchPart18;
    public ModelRenderer SwitchPart19;
    public ModelRenderer SwitchPart20;
    public ModelRenderer SwitchPart21;
    public ModelRenderer SwitchPart22;
    public ModelRenderer SwitchPart23;
    public ModelRenderer SwitchPart24;
    public ModelRenderer SwitchPart25;
    public ModelRenderer SwitchPart26;
    public ModelRenderer SwitchPart27;
    public ModelRenderer SwitchPart28;
    public ModelRenderer SwitchPart29;
    public ModelRenderer SwitchPart30;
    public ModelRenderer SwitchPart31;
    public ModelRenderer SwitchPart32;
    public ModelRenderer SwitchPart33;
    public ModelRenderer SwitchPart34;
    public ModelRenderer SwitchPart35;
    public ModelRenderer SwitchPart36;
    public ModelRenderer SwitchPart37;
    public ModelRenderer SwitchPart38;
    public ModelRenderer SwitchPart39;
    public ModelRenderer SwitchPart40;
    public ModelRenderer SwitchPart41;
    public ModelRenderer SwitchPart42;
    public ModelRenderer SwitchPart43;
    public ModelRenderer SwitchPart44;
    public ModelRenderer SwitchPart45;
    public ModelRenderer SwitchPart46;

    public ModelConsularSwitch()
    {
        // Both values are set to 200 before the first ModelRenderer is created from this. Every
        // texture offset passed below stays under 200 on each axis; the largest is (146, 156).
        field_78090_t = 200;
        field_78089_u = 200;

        // The parts come in two families. Every part built from offset (114, 59), and SwitchPart8
        // at (89, 59), sets field_78809_i to true. Parts at (140, 150) and (146, 156) never set
        // it, so a part copied from one family should keep that family's flag.
        SwitchPart11 = new ModelRenderer(this, 114, 59);
        SwitchPart11.field_78809_i = true;
        SwitchPart11.func_78793_a(0F, 0F, 0F);
        // Most side parts are mirror pairs about x = 0: a box that starts at x with width w has a
        // partner that starts at -(x + w). Here SwitchPart11 starts at 3.5 with width 2 and spans
        // 3.5 to 5.5, and SwitchPart10 spans -5.5 to -3.5. The other pairs are 3/29, 22/35, 24/36,
        // 25/37, 12/33, 13/34, 5/30, 4/32, 6/31 and 27/28, so moving one side means moving its
        // partner too.
        SwitchPart11.func_78790_a(3.5F, 27F, -5.7F, 2, 1, 2, 0F);
        SwitchPart16 = new ModelRenderer(this, 114, 59);
        SwitchPart16.field_78809_i = true;
        SwitchPart16.func_78793_a(0F, 0F, 0F);
        // SwitchPart16 is one of 15 slabs that are one unit thick, start at x -5.5 and z -5.7, and
        // are 11 wide. Their y starts run from 2.6 to 23.6 in steps of 1.5, which leaves a 0.5 gap
        // between neighbours. Depth drops as y grows: 11 up to 7.1, 10 at 8.6, 8 from 10.1 to
        // 19.1, 5 at 20.6 and 22.1, and 3 at 23.6.
        SwitchPart16.func_78790_a(-5.5F, 7.1F, -5.7F, 11, 1, 11, 0F);
        SwitchPart31 = new ModelRenderer(this, 140, 150);
        SwitchPart31.func_78793_a(0F, 0F, 0F);
        SwitchPart31.func_78790_a(4.55F, 24.5F, -16.4F, 1, 1, 2, 0F);
        // 0.43633232 equals 25 × π / 180. Only SwitchPart31 and 6 get the positive angle, and only
        // SwitchPart4 and 32 get the negative one. Their boxes sit at z -16.4 or 8.1, outside the
        // -7.5 to 5.5 range of the unturned parts, so each of these boxes and its angle must be
        // edited together.
        setRotateAngle(SwitchPart31, 0.43633232F, 0F, 0F);
        SwitchPart4 = new ModelRenderer(this, 140, 150);
        SwitchPart4.func_78793_a(0F, 0F, 0F);
        SwitchPart4.func_78790_a(-5.65F, 25.1F, 8.1F, 1, 3, 3, 0F);
        setRotateAngle(SwitchPart4, -0.43633232F, 0F, 0F);
        SwitchPart2 = new ModelRenderer(this, 114, 59);
        SwitchPart2.field_78809_i = true;
        SwitchPart2.func_78793_a(0F, 0F, 0F);
        SwitchPart2.func_78790_a(-5.5F, 28F, -5.7F, 11, 5, 5, 0F);
        SwitchPart26 = new ModelRenderer(this, 146, 156);
        SwitchPart26.func_78793_a(0F, 0F, 0F);
        SwitchPart26.func_78790_a(-4F, 6F, 4.5F, 8, 2, 1, 0F);
        SwitchPart43 = new ModelRenderer(this, 114, 59);
        SwitchPart43.field_78809_i = true;
        SwitchPart43.func_78793_a(0F, 0F, 0F);
        SwitchPart43.func_78790_a(-5.5F, 19.1F, -5.7F, 11, 1, 8, 0F);
        SwitchPart22 = new ModelRenderer(this, 146, 156);
        SwitchPart22.func_78793_a(0F, 0F, 0F);
        SwitchPart22.func_78790_a(-5.7F, 17F, -2F, 1, 4, 7, 0F);
        SwitchPart27 = new ModelRenderer(this, 146, 156);
        SwitchPart27.func_78793_a(0F, 0F, 0F);
        SwitchPart27.func_78790_a(-5.1F, 7F, 4.45F, 2, 1, 1, 0F);
        SwitchPart32 = new ModelRenderer(this, 140, 150);
        SwitchPart32.func_78793_a(0F, 0F, 0F);
        SwitchPart32.func_78790_a(4.65F, 25.1F, 8.1F, 1, 3, 3, 0F);
        setRotateAngle(SwitchPart32, -0.43633232F, 0F, 0F);
        SwitchPart38 = new ModelRenderer(this, 114, 59);
        SwitchPart38.field_78809_i = true;
        SwitchPart38.func_78793_a(0F, 0F, 0F);
        SwitchPart38.func_78790_a(-5.5F, 11.6F, -5.7F, 11, 1, 8, 0F);
        SwitchPart10 = new ModelRenderer(this, 114, 59);
        SwitchPart10.field_78809_i = true;
        SwitchPart10.func_78793_a(0F, 0F, 0F);
        SwitchPart10.func_78790_a(-5.5F, 27F, -5.7F, 2, 1, 2, 0F);
        SwitchPart42 = new ModelRenderer(this, 114, 59);
        SwitchPart42.field_78809_i = true;
        SwitchPart42.func_78793_a(0F, 0F, 0F);
        SwitchPart42.func_78790_a(-5.5F, 17.6F, -5.7F, 11, 1, 8, 0F);
        SwitchPart41 = new ModelRenderer(this, 114, 59);
        SwitchPart41.field_78809_i = true;
        SwitchPart41.func_78793_a(0F, 0F, 0F);
        SwitchPart41.func_78790_a(-5.5F, 16.1F, -5.7F, 11, 1, 8, 0F);
        SwitchPart34 = new ModelRenderer(this, 140, 150);
        SwitchPart34.func_78793_a(0F, 0F, 0F);
        SwitchPart34.func_78790_a(4.75F, 21F, -3F, 1, 7, 1, 0F);
        SwitchPart35 = new ModelRenderer(this, 146, 156);
        SwitchPart35.func_78793_a(0F, 0F, 0F);
        SwitchPart35.func_78790_a(4.7F, 17F, -2F, 1, 4, 7, 0F);
        SwitchPart39 = new ModelRenderer(this, 114, 59);
        SwitchPart39.field_78809_i = true;
        SwitchPart39.func_78793_a(0F, 0F, 0F);
        SwitchPart39.func_78790_a(-5.5F, 13.1F, -5.7F, 11, 1, 8, 0F);
        SwitchPart37 = new ModelRenderer(this, 146, 156);
        SwitchPart37.func_78793_a(0F, 0F, 0F);
        SwitchPart37.func_78790_a(4.7F, 10F, 2F, 1, 3, 3, 0F);
        SwitchPart3 = new ModelRenderer(this, 146, 156);
        SwitchPart3.func_78793_a(0F, 0F, 0F);
        SwitchPart3.func_78790_a(-5.7F, 21F, -2F, 1, 12, 7, 0F);
        SwitchPart24 = new ModelRenderer(this, 146, 156);
        SwitchPart24.func_78793_a(0F, 0F, 0F);
        SwitchPart24.func_78790_a(-5.7F, 13F, 0F, 1, 4, 5, 0F);
        SwitchPart28 = new ModelRenderer(this, 146, 156);
        SwitchPart28.func_78793_a(0F, 0F, 0F);
        SwitchPart28.func_78790_a(3.1F, 7F, 4.45F, 2, 1, 1, 0F);
        SwitchPart30 = new ModelRenderer(this, 140, 150);
        SwitchPart30.func_78793_a(0F, 0F, 0F);
        SwitchPart30.func_78790_a(4.7F, 23F, -5F, 1, 9, 1, 0F);
        SwitchPart18 = new ModelRenderer(this, 114, 59);
        SwitchPart18.field_78809_i = true;
        SwitchPart18.func_78793_a(0F, 0F, 0F);
        SwitchPart18.func_78790_a(-5.5F, 4.1F, -5.7F, 11, 1, 11, 0F);
        SwitchPart17 = new ModelRenderer(this, 114, 59);
        SwitchPart17.field_78809_i = true;
        SwitchPart17.func_78793_a(0F, 0F, 0F);
        SwitchPart17.func_78790_a(-5.5F, 5.6F, -5.7F, 11, 1, 11, 0F);
        SwitchPart20 = new ModelRenderer(this, 114, 59);
        SwitchPart20.field_78809_i = true;
        SwitchPart20.func_78793_a(0F, 0F, 0F);
        // SwitchPart20 does not follow the slab pattern: it starts at y -0.1 and z -5.5, is 2
        // thick, and spans z -5.5 to 5.5.
        SwitchPart20.func_78790_a(-5.5F, -0.1F, -5.5F, 11, 2, 11, 0F);
        SwitchPart21 = new ModelRenderer(this, 146, 156);
        SwitchPart21.func_78793_a(0F, 0F, 0F);
        // SwitchPart21 is one 10 by 22 plate at z 4.5 that covers y 11 to 33. SwitchPart23 (y 8 to
        // 11, width 11) and SwitchPart26 (y 6 to 8, width 8) continue it toward lower y, and
        // SwitchPart27 and SwitchPart28 reach out on either side of SwitchPart26 at y 7.
        SwitchPart21.func_78790_a(-5F, 11F, 4.5F, 10, 22, 1, 0F);
        SwitchPart12 = new ModelRenderer(this, 140, 150);
        SwitchPart12.func_78793_a(0F, 0F, 0F);
        SwitchPart12.func_78790_a(-5.7F, 22F, -4F, 1, 6, 1, 0F);
        SwitchPart29 = new ModelRenderer(this, 146, 156);
        SwitchPart29.func_78793_a(0F, 0F, 0F);
        SwitchPart29.func_78790_a(4.7F, 21F, -2F, 1, 12, 7, 0F);
        SwitchPart33 = new ModelRenderer(this, 140, 150);
        SwitchPart33.func_78793_a(0F, 0F, 0F);
        SwitchPart33.func_78790_a(4.7F, 22F, -4F, 1, 6, 1, 0F);
        SwitchPart36 = new ModelRenderer(this, 146, 156);
        SwitchPart36.func_78793_a(0F, 0F, 0F);
        SwitchPart36.func_78790_a(4.7F, 13F, 0F, 1, 4, 5, 0F);
        // Only this box has a nonzero func_78793_a argument, (0, -9, 0). Its box spans x and z
        // from -5 to 5 and y from 0 to 33, so the 11-wide slabs stick out 0.5 on each side.
        // Several parts end exactly at y 33, for example SwitchPart2, 3 and 21.
        SwitchBase01 = new ModelRenderer(this, 10, 77);
        SwitchBase01.func_78793_a(0F, -9F, 0F);
        SwitchBase01.func_78790_a(-5F, 0F, -5F, 10, 33, 10, 0F);
        SwitchPart9 = new ModelRenderer(this, 114, 59);
        SwitchPart9.field_78809_i = true;
        SwitchPart9.func_78793_a(0F, 0F, 0F);
        SwitchPart9.func_78790_a(-5.5F, 25F, -5.7F, 11, 2, 2, 0F);
        SwitchPart46 = new ModelRenderer(this, 114, 59);
        SwitchPart46.field_78809_i = true;
        SwitchPart46.func_78793_a(0F, 0F, 0F);
        SwitchPart46.func_78790_a(-5.5F, 23.6F, -5.7F, 11, 1, 3, 0F);
        SwitchPart13 = new ModelRenderer(this, 140, 150);
        SwitchPart13.func_78793_a(0F, 0F, 0F);
        SwitchPart13.func_78790_a(-5.75F, 21F, -3F, 1, 7, 1, 0F);
        SwitchPart14 = new ModelRenderer(this, 114, 59);
        SwitchPart14.field_78809_i = true;
        SwitchPart14.func_78793_a(0F, 0F, 0F);
        SwitchPart14.func_78790_a(-5.5F, 10.1F, -5.7F, 11, 1, 8, 0F);
        SwitchPart19 = new ModelRenderer(this, 114, 59);
        SwitchPart19.field_78809_i = true;
        SwitchPart19.func_78793_a(0F, 0F, 0F);
        SwitchPart19.func_78790_a(-5.5F, 2.6F, -5.7F, 11, 1, 11, 0F);
        SwitchPart45 = new ModelRenderer(this, 114, 59);
        SwitchPart45.field_78809_i = true;
        SwitchPart45.func_78793_a(0F, 0F, 0F);
        SwitchPart45.func_78790_a(-5.5F, 22.1F, -5.7F, 11, 1, 5, 0F);
        SwitchPart44 = new ModelRenderer(this, 114, 59);
        SwitchPart44.field_78809_i = true;
        SwitchPart44.func_78793_a(0F, 0F, 0F);
        SwitchPart44.func_78790_a(-5.5F, 20.6F, -5.7F, 11, 1, 5, 0F);
        SwitchPart40 = new ModelRenderer(this, 114, 59);
        SwitchPart40.field_78809_i = true;
        SwitchPart40.func_78793_a(0F, 0F, 0F);
        SwitchPart40.func_78790_a(-5.5F, 14.6F, -5.7F, 11, 1, 8, 0F);
        SwitchPart7 = new ModelRenderer(this, 114, 59);
        SwitchPart7.field_78809_i = true;
        SwitchPart7.func_78793_a(0F, 0F, 0F);
        // SwitchPart7 (x -3 to 3) and SwitchPart8 (x -1.5 to 1.5) are centred on x = 0 and step
        // toward negative z. SwitchPart8 reaches -7.5, past SwitchPart7 at -6.5, which in turn
        // passes SwitchPart2 at -5.7.
        SwitchPart7.func_78790_a(-3F, 28.5F, -6.5F, 6, 4, 2, 0F);
        SwitchPart6 = new ModelRenderer(this, 140, 150);
        SwitchPart6.func_78793_a(0F, 0F, 0F);
        SwitchPart6.func_78790_a(-5.55F, 24.5F, -16.4F, 1, 1, 2, 0F);
        setRotateAngle(SwitchPart6, 0.43633232F, 0F, 0F);
        SwitchPart8 = new ModelRenderer(this, 89, 59);
        SwitchPart8.field_78809_i = true;
        SwitchPart8.func_78793_a(0F, 0F, 0F);
        SwitchPart8.func_78790_a(-1.5F, 29F, -7.5F, 3, 3, 2, 0F);
        SwitchPart15 = new ModelRenderer(this, 114, 59);
        SwitchPart15.field_78809_i = true;
        SwitchPart15.func_78793_a(0F, 0F, 0F);
        SwitchPart15.func_78790_a(-5.5F, 8.6F, -5.7F, 11, 1, 10, 0F);
        SwitchPart25 = new ModelRenderer(this, 146, 156);
        SwitchPart25.func_78793_a(0F, 0F, 0F);
        SwitchPart25.func_78790_a(-5.7F, 10F, 2F, 1, 3, 3, 0F);
        SwitchPart23 = new ModelRenderer(this, 146, 156);
        SwitchPart23.func_78793_a(0F, 0F, 0F);
        SwitchPart23.func_78790_a(-5.5F, 8F, 4.5F, 11, 3, 1, 0F);
        SwitchPart5 = new ModelRenderer(this, 140, 150);
        SwitchPart5.func_78793_a(0F, 0F, 0F);
        SwitchPart5.func_78790_a(-5.7F, 23F, -5F, 1, 9, 1, 0F);

        // After construction, nothing in this class touches the 45 parts except these calls on
        // SwitchBase01, and the render method draws SwitchBase01 alone. A part added above without
        // a matching call here is built but never reached from func_78088_a.
        SwitchBase01.func_78792_a(SwitchPart11);
        SwitchBase01.func_78792_a(SwitchPart16);
        SwitchBase01.func_78792_a(SwitchPart31);
        SwitchBase01.func_78792_a(SwitchPart4);
        SwitchBase01.func_78792_a(SwitchPart2);
        SwitchBase01.func_78792_a(SwitchPart26);
        SwitchBase01.func_78792_a(SwitchPart43);
        SwitchBase01.func_78792_a(SwitchPart22);
        SwitchBase01.func_78792_a(SwitchPart27);
        SwitchBase01.func_78792_a(SwitchPart32);
        SwitchBase01.func_78792_a(SwitchPart38);
        SwitchBase01.func_78792_a(SwitchPart10);
        SwitchBase01.func_78792_a(SwitchPart42);
        SwitchBase01.func_78792_a(SwitchPart41);
        SwitchBase01.func_78792_a(SwitchPart34);
        SwitchBase01.func_78792_a(SwitchPart35);
        SwitchBase01.func_78792_a(SwitchPart39);
        SwitchBase01.func_78792_a(SwitchPart37);
        SwitchBase01.func_78792_a(SwitchPart3);
        SwitchBase01.func_78792_a(SwitchPart24);
        SwitchBase01.func_78792_a(SwitchPart28);
        SwitchBase01.func_78792_a(SwitchPart30);
        SwitchBase01.func_78792_a(SwitchPart18);
        SwitchBase01.func_78792_a(SwitchPart17);
        SwitchBase01.func_78792_a(SwitchPart20);
        SwitchBase01.func_78792_a(SwitchPart21);
        SwitchBase01.func_78792_a(SwitchPart12);
        SwitchBase01.func_78792_a(SwitchPart29);
        SwitchBase01.func_78792_a(SwitchPart33);
        SwitchBase01.func_78792_a(SwitchPart36);
        SwitchBase01.func_78792_a(SwitchPart9);
        SwitchBase01.func_78792_a(SwitchPart46);
        SwitchBase01.func_78792_a(SwitchPart13);
        SwitchBase01.func_78792_a(SwitchPart14);
        SwitchBase01.func_78792_a(SwitchPart19);
        SwitchBase01.func_78792_a(SwitchPart45);
        SwitchBase01.func_78792_a(SwitchPart44);
        SwitchBase01.func_78792_a(SwitchPart40);
        SwitchBase01.func_78792_a(SwitchPart7);
        SwitchBase01.func_78792_a(SwitchPart6);
        SwitchBase01.func_78792_a(SwitchPart8);
        SwitchBase01.func_78792_a(SwitchPart15);
        SwitchBase01.func_78792_a(SwitchPart25);
        SwitchBase01.func_78792_a(SwitchPart23);
        SwitchBase01.func_78792_a(SwitchPart5);
    }

    /**
     * Only scale is read. The entity is never dereferenced here, so a null entity is accepted and
     * every call draws the same shape.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        SwitchBase01.func_78785_a(scale);
    }

    /**
     * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h of the given renderer,
     * replacing their earlier values. The constructor calls it for four parts, always with y and z
     * set to zero.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
