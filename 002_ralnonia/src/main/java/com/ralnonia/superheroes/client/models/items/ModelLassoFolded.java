/*
 * Builds a fixed, folded lasso out of 24 one-unit-thick boxes linked into one tree under Lasso1,
 * and draws that tree on request. The constructor first creates every part with its pivot and box,
 * and then links the parts, so drawing Lasso1 draws them all. The boxes directly under Lasso1
 * trace a rounded rectangle outline. Two sub-roots, Lasso9 and Lasso9_1, sit one and two units
 * further back in z and carry a second outline and a set of angled pieces, giving stacked coils.
 * No angle changes after construction, and both draw methods only render the root at the given
 * scale.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelLassoFolded extends ModelBase {
    //fields
    public ModelRenderer Lasso1;
    public ModelRenderer Lasso2;
    public ModelRenderer Lasso3;
    public ModelRenderer Lasso5;
    public ModelRenderer Lasso6;
    public ModelRenderer Lasso7;
    public ModelRenderer Lasso8;
    public ModelRenderer Lasso9;
    public ModelRenderer Lasso9_1;
    public ModelRenderer Lasso4;
    public ModelRenderer Lasso10;
    public ModelRenderer Lasso11;
    public ModelRenderer Lasso13;
    public ModelRenderer Lasso14;
    public ModelRenderer Lasso15;
    public ModelRenderer Lasso16;
    public ModelRenderer Lasso12;
    public ModelRenderer Lasso10_1;
    public ModelRenderer Lasso11_1;
    public ModelRenderer Lasso13_1;
    public ModelRenderer Lasso14_1;
    public ModelRenderer Lasso16_1;
    public ModelRenderer Lasso10_2;
    public ModelRenderer Lasso12_1;
    /**
     * The texture size is 64 by 32, and every part samples from texture offset 0,0. Parts are
     * created in no meaningful order, and only the linking block below sets the hierarchy. A part
     * must therefore be created before it is linked.
     */
    public ModelLassoFolded()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        // Each part follows the same pattern: a pivot at its parent's origin, then one box given
        // by its corner and its size in model units. In the front outline, the bars are at y 0 and
        // 13, the posts are at x -6 and 5 running y 2 to 12, and four 1x1x1 blocks fill the
        // corners. Lasso5 is the block at x -5, y 12.
        this.Lasso5 = new ModelRenderer(this, 0, 0);
        this.Lasso5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso5.func_78790_a(-5.0F, 12.0F, 0.0F, 1, 1, 1, 0.0F);
        this.Lasso11_1 = new ModelRenderer(this, 0, 0);
        this.Lasso11_1.field_78809_i = true;
        this.Lasso11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso11_1.func_78790_a(-4.0F, 11.0F, 0.0F, 8, 1, 1, 0.0F);
        this.Lasso10_1 = new ModelRenderer(this, 0, 0);
        this.Lasso10_1.field_78809_i = true;
        this.Lasso10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Lasso10_1 sits 0.02 behind z 0 and turns -0.4553564 rad (about -26 degrees) about z. Its
        // offset, and the -0.04 on Lasso10_2, keep their front faces out of the z 0 plane that the
        // straight bars use.
        this.Lasso10_1.func_78790_a(-6.4F, -1.6F, -0.02F, 3, 1, 1, 0.0F);
        setRotateAngle(Lasso10_1, 0.0F, 0.0F, -0.4553564F);
        this.Lasso1 = new ModelRenderer(this, 0, 0);
        this.Lasso1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso1.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 1, 1, 0.0F);
        this.Lasso10 = new ModelRenderer(this, 0, 0);
        this.Lasso10.field_78809_i = true;
        this.Lasso10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso10.func_78790_a(-5.0F, 1.0F, 0.0F, 1, 1, 1, 0.0F);
        this.Lasso14_1 = new ModelRenderer(this, 0, 0);
        this.Lasso14_1.field_78809_i = true;
        this.Lasso14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso14_1.func_78790_a(4.0F, 10.0F, 0.0F, 1, 1, 1, 0.0F);
        this.Lasso15 = new ModelRenderer(this, 0, 0);
        this.Lasso15.field_78809_i = true;
        this.Lasso15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso15.func_78790_a(-6.0F, 2.0F, 0.0F, 1, 10, 1, 0.0F);
        this.Lasso3 = new ModelRenderer(this, 0, 0);
        this.Lasso3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso3.func_78790_a(-4.0F, 13.0F, 0.0F, 8, 1, 1, 0.0F);
        this.Lasso11 = new ModelRenderer(this, 0, 0);
        this.Lasso11.field_78809_i = true;
        this.Lasso11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso11.func_78790_a(-4.0F, 13.0F, 0.0F, 8, 1, 1, 0.0F);
        this.Lasso10_2 = new ModelRenderer(this, 0, 0);
        this.Lasso10_2.field_78809_i = true;
        this.Lasso10_2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Lasso10_2 is a child of Lasso10_1, and both pivots sit at the same point on the same
        // axis. Its -0.8651597 rad turn therefore adds to its parent's, giving about -1.32 rad,
        // roughly -76 degrees, in total.
        this.Lasso10_2.func_78790_a(-10.9F, -5.9F, -0.04F, 8, 1, 1, 0.0F);
        setRotateAngle(Lasso10_2, 0.0F, 0.0F, -0.8651597F);
        this.Lasso12_1 = new ModelRenderer(this, 0, 0);
        this.Lasso12_1.field_78809_i = true;
        this.Lasso12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso12_1.func_78790_a(4.0F, 1.0F, 0.0F, 1, 1, 1, 0.0F);
        this.Lasso8 = new ModelRenderer(this, 0, 0);
        this.Lasso8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso8.func_78790_a(5.0F, 2.0F, 0.0F, 1, 10, 1, 0.0F);
        this.Lasso9 = new ModelRenderer(this, 0, 0);
        this.Lasso9.field_78809_i = true;
        // Lasso9 roots the second copy of the outline. Its pivot of -0.3, 0.5, -1 moves all of its
        // children together, one unit back in z.
        this.Lasso9.func_78793_a(-0.3F, 0.5F, -1.0F);
        this.Lasso9.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 1, 1, 0.0F);
        this.Lasso13_1 = new ModelRenderer(this, 0, 0);
        this.Lasso13_1.field_78809_i = true;
        this.Lasso13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso13_1.func_78790_a(-4.4F, 6.4F, 6.3F, 1, 3, 1, 0.0F);
        // The box starts at z 6.3, far from the pivot at the origin. The turns of about -26
        // degrees about x and -21 degrees about y therefore swing it through space, not in place.
        setRotateAngle(Lasso13_1, -0.4553564F, -0.3642502F, 0.0F);
        this.Lasso12 = new ModelRenderer(this, 0, 0);
        this.Lasso12.field_78809_i = true;
        this.Lasso12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso12.func_78790_a(4.0F, 1.0F, 0.0F, 1, 1, 1, 0.0F);
        this.Lasso13 = new ModelRenderer(this, 0, 0);
        this.Lasso13.field_78809_i = true;
        this.Lasso13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso13.func_78790_a(-5.0F, 12.0F, 0.0F, 1, 1, 1, 0.0F);
        this.Lasso7 = new ModelRenderer(this, 0, 0);
        this.Lasso7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso7.func_78790_a(-6.0F, 2.0F, 0.0F, 1, 10, 1, 0.0F);
        this.Lasso9_1 = new ModelRenderer(this, 0, 0);
        this.Lasso9_1.field_78809_i = true;
        // Lasso9_1 roots the third group, two units back in z. Its children are a bar at y 11, a
        // shorter post of height 8, one corner block and the angled pieces, not a full outline.
        this.Lasso9_1.func_78793_a(-0.7F, 1.1F, -2.0F);
        this.Lasso9_1.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 1, 1, 0.0F);
        this.Lasso4 = new ModelRenderer(this, 0, 0);
        this.Lasso4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso4.func_78790_a(4.0F, 1.0F, 0.0F, 1, 1, 1, 0.0F);
        this.Lasso16_1 = new ModelRenderer(this, 0, 0);
        this.Lasso16_1.field_78809_i = true;
        this.Lasso16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso16_1.func_78790_a(5.0F, 2.0F, 0.0F, 1, 8, 1, 0.0F);
        this.Lasso6 = new ModelRenderer(this, 0, 0);
        this.Lasso6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso6.func_78790_a(4.0F, 12.0F, 0.0F, 1, 1, 1, 0.0F);
        this.Lasso14 = new ModelRenderer(this, 0, 0);
        this.Lasso14.field_78809_i = true;
        this.Lasso14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso14.func_78790_a(4.0F, 12.0F, 0.0F, 1, 1, 1, 0.0F);
        this.Lasso16 = new ModelRenderer(this, 0, 0);
        this.Lasso16.field_78809_i = true;
        this.Lasso16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso16.func_78790_a(5.0F, 2.0F, 0.0F, 1, 10, 1, 0.0F);
        this.Lasso2 = new ModelRenderer(this, 0, 0);
        this.Lasso2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lasso2.func_78790_a(-5.0F, 1.0F, 0.0F, 1, 1, 1, 0.0F);


        // Each child is drawn relative to its parent, so a child's pivot and angles apply on top
        // of its parent's. Lasso1 holds the front outline and the two sub-roots. Lasso4, Lasso12,
        // Lasso12_1 and Lasso10_2 hang one level deeper. Only Lasso1 is rendered, so a part not
        // linked here is never drawn.
        this.Lasso1.func_78792_a(this.Lasso5);
        this.Lasso9_1.func_78792_a(this.Lasso11_1);
        this.Lasso9_1.func_78792_a(this.Lasso10_1);
        this.Lasso9.func_78792_a(this.Lasso10);
        this.Lasso9_1.func_78792_a(this.Lasso14_1);
        this.Lasso9.func_78792_a(this.Lasso15);
        this.Lasso1.func_78792_a(this.Lasso3);
        this.Lasso9.func_78792_a(this.Lasso11);
        this.Lasso10_1.func_78792_a(this.Lasso10_2);
        this.Lasso11_1.func_78792_a(this.Lasso12_1);
        this.Lasso1.func_78792_a(this.Lasso8);
        this.Lasso1.func_78792_a(this.Lasso9);
        this.Lasso9_1.func_78792_a(this.Lasso13_1);
        this.Lasso11.func_78792_a(this.Lasso12);
        this.Lasso9.func_78792_a(this.Lasso13);
        this.Lasso1.func_78792_a(this.Lasso7);
        this.Lasso1.func_78792_a(this.Lasso9_1);
        this.Lasso3.func_78792_a(this.Lasso4);
        this.Lasso9_1.func_78792_a(this.Lasso16_1);
        this.Lasso1.func_78792_a(this.Lasso6);
        this.Lasso9.func_78792_a(this.Lasso14);
        this.Lasso9.func_78792_a(this.Lasso16);
        this.Lasso1.func_78792_a(this.Lasso2);
    }
    /**
     * The entity and motion arguments are ignored, so the lasso never animates.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Drawing the root draws the whole tree, with scale as the size of one model unit.
        this.Lasso1.func_78785_a(scale);
    }

    /**
     * Stores the three turn angles, in radians, about the part's pivot. The constructor sets them
     * once, after the box is added.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Gives the same result as the entity draw method but needs only the scale.
     */
    public void render(float scale)
    {
        this.Lasso1.func_78785_a(scale);
    }
}
