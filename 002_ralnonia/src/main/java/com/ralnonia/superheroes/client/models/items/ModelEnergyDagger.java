/*
 * Builds a fixed dagger shape from 46 boxes and draws it. The constructor sets the texture size,
 * creates each part with its box, pivot and angles, then links 39 parts as children under other
 * parts, which leaves seven roots. Drawing calls only those seven roots. Each root draws its
 * descendants with its own pivot and rotation already applied, so a child's numbers are measured
 * in its parent's frame. Nothing in the pose depends on the entity or motion arguments.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelEnergyDagger extends ModelBase {
    //fields
    public ModelRenderer Dagger1;
    public ModelRenderer Dagger2;
    public ModelRenderer Dagger3;
    public ModelRenderer Dagger4;
    public ModelRenderer Dagger5;
    /**
     * Root of the largest branch: its children Dagger8, Dagger11 and Dagger29 and their 34
     * children are all drawn through it.
     */
    public ModelRenderer Dagger7;
    public ModelRenderer Dagger9;
    public ModelRenderer Dagger6;
    public ModelRenderer Dagger8;
    /**
     * Parent of 17 parts. Dagger29 holds 17 more parts with the same boxes pairwise.
     */
    public ModelRenderer Dagger11;
    /**
     * Parent of the second 17-part group. It is itself a child of Dagger7, so its own pivot and
     * angles stack on top of Dagger7's.
     */
    public ModelRenderer Dagger29;
    public ModelRenderer Dagger12;
    public ModelRenderer Dagger13;
    public ModelRenderer Dagger14;
    public ModelRenderer Dagger15;
    public ModelRenderer Dagger16;
    public ModelRenderer Dagger17;
    public ModelRenderer Dagger18;
    public ModelRenderer Dagger19;
    public ModelRenderer Dagger20;
    public ModelRenderer Dagger21;
    public ModelRenderer Dagger22;
    public ModelRenderer Dagger23;
    public ModelRenderer Dagger24;
    public ModelRenderer Dagger25;
    public ModelRenderer Dagger26;
    public ModelRenderer Dagger27;
    public ModelRenderer Dagger28;
    public ModelRenderer Dagger30;
    public ModelRenderer Dagger31;
    public ModelRenderer Dagger32;
    public ModelRenderer Dagger33;
    public ModelRenderer Dagger34;
    public ModelRenderer Dagger35;
    public ModelRenderer Dagger36;
    public ModelRenderer Dagger37;
    public ModelRenderer Dagger38;
    public ModelRenderer Dagger39;
    public ModelRenderer Dagger40;
    public ModelRenderer Dagger41;
    public ModelRenderer Dagger42;
    public ModelRenderer Dagger43;
    public ModelRenderer Dagger44;
    public ModelRenderer Dagger45;
    public ModelRenderer Dagger46;
    public ModelRenderer Dagger10;

    public ModelEnergyDagger()
    {
        // Each ModelRenderer copies the model's texture size when it is constructed, so these two
        // assignments must come before any part is created. Every part uses texture offset 0,0, so
        // all boxes sample from the same corner of this 30 by 20 texture.
        field_78090_t = 30;
        field_78089_u = 20;

        Dagger20 = new ModelRenderer(this, 0, 0);
        // The mirror flag is read when a box is added, so it has to be set before the func_78790_a
        // call on the same part. It changes only how the texture is mapped, not the geometry.
        Dagger20.field_78809_i = true;
        Dagger20.func_78793_a(0F, 0F, 0F);
        // Box corner (-1.5, 8, -8) with size 2 by 1 by 5 spans x -1.5 to 0.5, y 8 to 9 and z -8 to
        // -3 from the pivot. The last argument, 0, adds no inflation.
        Dagger20.func_78790_a(-1.5F, 8F, -8F, 2, 1, 5, 0F);
        Dagger33 = new ModelRenderer(this, 0, 0);
        Dagger33.func_78793_a(0F, 0F, 0F);
        Dagger33.func_78790_a(-1.5F, 4.1F, -9.5F, 2, 1, 8, 0F);
        Dagger14 = new ModelRenderer(this, 0, 0);
        Dagger14.field_78809_i = true;
        Dagger14.func_78793_a(0F, 0F, 0F);
        Dagger14.func_78790_a(-1.5F, 3.1F, -10.1F, 2, 1, 9, 0F);
        Dagger26 = new ModelRenderer(this, 0, 0);
        Dagger26.field_78809_i = true;
        Dagger26.func_78793_a(0F, 0F, 0F);
        Dagger26.func_78790_a(-1.5F, 13F, -6.5F, 2, 1, 2, 0F);
        Dagger29 = new ModelRenderer(this, 0, 0);
        Dagger29.func_78793_a(-0.6F, 0F, 0.7F);
        Dagger29.func_78790_a(-1.5F, 0.3F, -10.5F, 2, 1, 10, 0F);
        // The yaw here is -2.3736477 and Dagger11's is 0.7853982, which differ by about 3.159
        // radians, just over pi. The two identical groups therefore face nearly opposite ways
        // around Dagger7's axis, and the extra pivot offset shifts this group.
        setRotateAngle(Dagger29, 0.31869712F, -2.3736477F, 0F);
        Dagger38 = new ModelRenderer(this, 0, 0);
        Dagger38.func_78793_a(0F, 0F, 0F);
        Dagger38.func_78790_a(-1.5F, 8F, -8F, 2, 1, 5, 0F);
        Dagger21 = new ModelRenderer(this, 0, 0);
        Dagger21.field_78809_i = true;
        Dagger21.func_78793_a(0F, 0F, 0F);
        Dagger21.func_78790_a(-1.5F, 9F, -7.8F, 2, 1, 4, 0F);
        Dagger22 = new ModelRenderer(this, 0, 0);
        Dagger22.func_78793_a(0F, 0F, 0F);
        Dagger22.func_78790_a(-1.5F, 9F, -4.1F, 2, 1, 1, 0F);
        Dagger28 = new ModelRenderer(this, 0, 0);
        Dagger28.field_78809_i = true;
        Dagger28.func_78793_a(0F, 0F, 0F);
        Dagger28.func_78790_a(-1.5F, 0.7F, -1F, 2, 16, 1, 0F);
        // Dagger11 pitches by +0.31869712 and this child by -0.31869712. The two are back-to-back
        // turns about the same axis, so they cancel, and this 16-tall box keeps only the parent's
        // yaw. The same holds for Dagger46 under Dagger29.
        setRotateAngle(Dagger28, -0.31869712F, 0F, 0F);
        Dagger12 = new ModelRenderer(this, 0, 0);
        Dagger12.field_78809_i = true;
        Dagger12.func_78793_a(0F, 0F, 0F);
        Dagger12.func_78790_a(-1.5F, 1.2F, -10.5F, 2, 1, 10, 0F);
        Dagger43 = new ModelRenderer(this, 0, 0);
        Dagger43.func_78793_a(0F, 0F, 0F);
        Dagger43.func_78790_a(-1.5F, 12F, -7.1F, 2, 1, 3, 0F);
        Dagger35 = new ModelRenderer(this, 0, 0);
        Dagger35.func_78793_a(0F, 0F, 0F);
        Dagger35.func_78790_a(-1.5F, 5F, -2.9F, 2, 1, 1, 0F);
        Dagger4 = new ModelRenderer(this, 0, 0);
        Dagger4.func_78793_a(11F, 1.3F, 0F);
        // The box runs from -11 to 0, so this 11-long bar ends at its pivot x = 11 and reaches
        // back toward x = 0 before the roll is applied.
        Dagger4.func_78790_a(-11F, 0F, 0F, 11, 1, 1, 0F);
        setRotateAngle(Dagger4, 0F, 0F, 0.31869712F);
        Dagger46 = new ModelRenderer(this, 0, 0);
        Dagger46.field_78809_i = true;
        Dagger46.func_78793_a(0F, 0F, 0F);
        Dagger46.func_78790_a(-1.5F, 0.7F, -1F, 2, 16, 1, 0F);
        setRotateAngle(Dagger46, -0.31869712F, 0F, 0F);
        Dagger24 = new ModelRenderer(this, 0, 0);
        Dagger24.field_78809_i = true;
        Dagger24.func_78793_a(0F, 0F, 0F);
        Dagger24.func_78790_a(-1.5F, 11F, -7.2F, 2, 1, 3, 0F);
        Dagger2 = new ModelRenderer(this, 0, 0);
        Dagger2.func_78793_a(10.1F, 1.4F, 0F);
        Dagger2.func_78790_a(0F, 0.1F, 0F, 1, 18, 1, 0F);
        // The roll of 0.63739425 is exactly twice the 0.31869712 used by the bars Dagger3 and
        // Dagger4.
        setRotateAngle(Dagger2, 0F, 0F, 0.63739425F);
        Dagger15 = new ModelRenderer(this, 0, 0);
        Dagger15.field_78809_i = true;
        Dagger15.func_78793_a(0F, 0F, 0F);
        Dagger15.func_78790_a(-1.5F, 4.1F, -9.5F, 2, 1, 8, 0F);
        Dagger31 = new ModelRenderer(this, 0, 0);
        Dagger31.func_78793_a(0F, 0F, 0F);
        Dagger31.func_78790_a(-1.5F, 2.1F, -10.1F, 2, 1, 9, 0F);
        Dagger23 = new ModelRenderer(this, 0, 0);
        Dagger23.field_78809_i = true;
        Dagger23.func_78793_a(0F, 0F, 0F);
        Dagger23.func_78790_a(-1.5F, 10F, -7.5F, 2, 1, 4, 0F);
        Dagger3 = new ModelRenderer(this, 0, 0);
        Dagger3.func_78793_a(-11.3F, 1.3F, 0F);
        // This bar is the counterpart of Dagger4. The box runs 0 to 11 from pivot -11.3, covering
        // x -11.3 to -0.3, and it gets the opposite roll.
        Dagger3.func_78790_a(0F, 0F, 0F, 11, 1, 1, 0F);
        setRotateAngle(Dagger3, 0F, 0F, -0.31869712F);
        Dagger40 = new ModelRenderer(this, 0, 0);
        Dagger40.func_78793_a(0F, 0F, 0F);
        Dagger40.func_78790_a(-1.5F, 9F, -4.1F, 2, 1, 1, 0F);
        Dagger30 = new ModelRenderer(this, 0, 0);
        Dagger30.func_78793_a(0F, 0F, 0F);
        Dagger30.func_78790_a(-1.5F, 1.2F, -10.5F, 2, 1, 10, 0F);
        Dagger1 = new ModelRenderer(this, 0, 0);
        Dagger1.func_78793_a(-11.1F, 2.1F, 0F);
        Dagger1.func_78790_a(0F, 0F, 0F, 1, 18, 1, 0F);
        // Gets the opposite roll to Dagger2, about a different pivot.
        setRotateAngle(Dagger1, 0F, 0F, -0.63739425F);
        Dagger27 = new ModelRenderer(this, 0, 0);
        Dagger27.field_78809_i = true;
        Dagger27.func_78793_a(0F, 0F, 0F);
        Dagger27.func_78790_a(-1.5F, 14F, -6.3F, 2, 2, 1, 0F);
        Dagger34 = new ModelRenderer(this, 0, 0);
        Dagger34.func_78793_a(0F, 0F, 0F);
        Dagger34.func_78790_a(-1.5F, 5F, -9.1F, 2, 1, 7, 0F);
        Dagger19 = new ModelRenderer(this, 0, 0);
        Dagger19.field_78809_i = true;
        Dagger19.func_78793_a(0F, 0F, 0F);
        Dagger19.func_78790_a(-1.5F, 7F, -8.5F, 2, 1, 6, 0F);
        Dagger44 = new ModelRenderer(this, 0, 0);
        Dagger44.func_78793_a(0F, 0F, 0F);
        Dagger44.func_78790_a(-1.5F, 13F, -6.5F, 2, 1, 2, 0F);
        Dagger6 = new ModelRenderer(this, 0, 0);
        // This pivot is relative to Dagger5's pivot (-1, -2.15, 0), so the unit cube sits at about
        // (-0.5, -2.15, 0) in model space.
        Dagger6.func_78793_a(0.5F, 0F, 0F);
        Dagger6.func_78790_a(0F, 0F, 0F, 1, 1, 1, 0F);
        Dagger10 = new ModelRenderer(this, 0, 0);
        Dagger10.func_78793_a(0F, 0F, 0F);
        // Measured in Dagger9's frame, this box covers y 16 to 18. Dagger9's column covers -0.2 to
        // 16.8, so the two overlap by 0.8 and this box extends 1.2 past the column's end.
        Dagger10.func_78790_a(0F, 16F, 0F, 1, 2, 1, 0F);
        Dagger42 = new ModelRenderer(this, 0, 0);
        Dagger42.func_78793_a(0F, 0F, 0F);
        Dagger42.func_78790_a(-1.5F, 11F, -7.2F, 2, 1, 3, 0F);
        Dagger45 = new ModelRenderer(this, 0, 0);
        Dagger45.func_78793_a(0F, 0F, 0F);
        Dagger45.func_78790_a(-1.5F, 14F, -6.3F, 2, 2, 1, 0F);
        Dagger5 = new ModelRenderer(this, 0, 0);
        Dagger5.func_78793_a(-1F, -2.15F, 0F);
        Dagger5.func_78790_a(0F, 0F, 0F, 1, 1, 1, 0F);
        Dagger9 = new ModelRenderer(this, 0, 0);
        Dagger9.func_78793_a(-0.2F, -1.9F, 0F);
        Dagger9.func_78790_a(0.2F, -0.2F, 0.2F, 1, 17, 1, 0F);
        // Dagger9 and Dagger7 share this pivot, with yaws of -pi/4 and +pi/4. Their 1 by 17 by 1
        // columns therefore cross at 90 degrees to each other.
        setRotateAngle(Dagger9, 0F, -0.7853982F, 0F);
        Dagger16 = new ModelRenderer(this, 0, 0);
        Dagger16.field_78809_i = true;
        Dagger16.func_78793_a(0F, 0F, 0F);
        Dagger16.func_78790_a(-1.5F, 5F, -9.1F, 2, 1, 7, 0F);
        Dagger41 = new ModelRenderer(this, 0, 0);
        Dagger41.func_78793_a(0F, 0F, 0F);
        Dagger41.func_78790_a(-1.5F, 10F, -7.5F, 2, 1, 4, 0F);
        Dagger13 = new ModelRenderer(this, 0, 0);
        Dagger13.field_78809_i = true;
        Dagger13.func_78793_a(0F, 0F, 0F);
        Dagger13.func_78790_a(-1.5F, 2.1F, -10.1F, 2, 1, 9, 0F);
        Dagger36 = new ModelRenderer(this, 0, 0);
        Dagger36.func_78793_a(0F, 0F, 0F);
        Dagger36.func_78790_a(-1.5F, 6F, -9.1F, 2, 1, 7, 0F);
        Dagger25 = new ModelRenderer(this, 0, 0);
        Dagger25.field_78809_i = true;
        Dagger25.func_78793_a(0F, 0F, 0F);
        Dagger25.func_78790_a(-1.5F, 12F, -7.1F, 2, 1, 3, 0F);
        Dagger8 = new ModelRenderer(this, 0, 0);
        Dagger8.func_78793_a(0F, 0F, 0F);
        Dagger8.func_78790_a(-0.7F, 16F, -0.3F, 1, 2, 1, 0F);
        Dagger11 = new ModelRenderer(this, 0, 0);
        Dagger11.field_78809_i = true;
        Dagger11.func_78793_a(0F, 0F, 0F);
        Dagger11.func_78790_a(-1.5F, 0.3F, -10.5F, 2, 1, 10, 0F);
        setRotateAngle(Dagger11, 0.31869712F, 0.7853982F, 0F);
        Dagger32 = new ModelRenderer(this, 0, 0);
        Dagger32.func_78793_a(0F, 0F, 0F);
        Dagger32.func_78790_a(-1.5F, 3.1F, -10.1F, 2, 1, 9, 0F);
        Dagger7 = new ModelRenderer(this, 0, 0);
        Dagger7.func_78793_a(-0.2F, -1.9F, 0F);
        // With x and z running from -0.5 to 0.5, this column is centred on its pivot. Its children
        // Dagger11 and Dagger29 inherit its 45-degree yaw.
        Dagger7.func_78790_a(-0.5F, -0.2F, -0.5F, 1, 17, 1, 0F);
        setRotateAngle(Dagger7, 0F, 0.7853982F, 0F);
        Dagger17 = new ModelRenderer(this, 0, 0);
        Dagger17.func_78793_a(0F, 0F, 0F);
        Dagger17.func_78790_a(-1.5F, 5F, -2.9F, 2, 1, 1, 0F);
        Dagger18 = new ModelRenderer(this, 0, 0);
        Dagger18.field_78809_i = true;
        Dagger18.func_78793_a(0F, 0F, 0F);
        Dagger18.func_78790_a(-1.5F, 6F, -9.1F, 2, 1, 7, 0F);
        Dagger37 = new ModelRenderer(this, 0, 0);
        Dagger37.func_78793_a(0F, 0F, 0F);
        Dagger37.func_78790_a(-1.5F, 7F, -8.5F, 2, 1, 6, 0F);
        Dagger39 = new ModelRenderer(this, 0, 0);
        Dagger39.func_78793_a(0F, 0F, 0F);
        Dagger39.func_78790_a(-1.5F, 9F, -7.8F, 2, 1, 4, 0F);


        // Each func_78792_a call makes the argument a child that its parent draws. Every one of
        // the 39 parts here is linked exactly once, and none is also a root in the draw method, so
        // each box is drawn once. A second link, or also drawing a child as a root, would draw it
        // twice. Links are references, so it does not matter that Dagger11 is attached to Dagger7
        // only after its own children.
        Dagger11.func_78792_a(Dagger20);
        Dagger29.func_78792_a(Dagger33);
        Dagger11.func_78792_a(Dagger14);
        Dagger11.func_78792_a(Dagger26);
        Dagger7.func_78792_a(Dagger29);
        Dagger29.func_78792_a(Dagger38);
        Dagger11.func_78792_a(Dagger21);
        Dagger11.func_78792_a(Dagger22);
        Dagger11.func_78792_a(Dagger28);
        Dagger11.func_78792_a(Dagger12);
        Dagger29.func_78792_a(Dagger43);
        Dagger29.func_78792_a(Dagger35);
        Dagger29.func_78792_a(Dagger46);
        Dagger11.func_78792_a(Dagger24);
        Dagger11.func_78792_a(Dagger15);
        Dagger29.func_78792_a(Dagger31);
        Dagger11.func_78792_a(Dagger23);
        Dagger29.func_78792_a(Dagger40);
        Dagger29.func_78792_a(Dagger30);
        Dagger11.func_78792_a(Dagger27);
        Dagger29.func_78792_a(Dagger34);
        Dagger11.func_78792_a(Dagger19);
        Dagger29.func_78792_a(Dagger44);
        Dagger5.func_78792_a(Dagger6);
        Dagger9.func_78792_a(Dagger10);
        Dagger29.func_78792_a(Dagger42);
        Dagger29.func_78792_a(Dagger45);
        Dagger11.func_78792_a(Dagger16);
        Dagger29.func_78792_a(Dagger41);
        Dagger11.func_78792_a(Dagger13);
        Dagger29.func_78792_a(Dagger36);
        Dagger11.func_78792_a(Dagger25);
        Dagger7.func_78792_a(Dagger8);
        Dagger7.func_78792_a(Dagger11);
        Dagger29.func_78792_a(Dagger32);
        Dagger11.func_78792_a(Dagger17);
        Dagger11.func_78792_a(Dagger18);
        Dagger29.func_78792_a(Dagger37);
        Dagger29.func_78792_a(Dagger39);
    }

    /**
     * Draws the seven roots. Each part builds a display list from its boxes on its first draw, so
     * boxes must be in place before the model is first drawn. Pivots and angles, in contrast, are
     * read on every call. The entity and motion arguments are ignored, and only the scale is
     * passed on.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        Dagger4.func_78785_a(scale);
        Dagger2.func_78785_a(scale);
        Dagger3.func_78785_a(scale);
        Dagger1.func_78785_a(scale);
        // This call also draws Dagger6, and the next one draws Dagger10.
        Dagger5.func_78785_a(scale);
        Dagger9.func_78785_a(scale);
        // This call draws 37 parts below Dagger7: its 3 direct children plus the 17 under each of
        // Dagger11 and Dagger29.
        Dagger7.func_78785_a(scale);
    }

    /**
     * Overwrites all three angles, in radians, and leaves the pivot unchanged. The angles are
     * applied only at draw time, so it can be called before or after the box is added.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
