/*
 * Builds a static block model for Minecraft out of textured boxes and draws it at a given scale.
 * The constructor sets a 200 by 200 texture size and creates one root part. It then creates a set
 * of child boxes and attaches every one of them to that root. Rendering draws the root, which
 * draws its children with it, so the geometry that gets drawn is fixed once construction ends.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMaulerSwitch extends ModelBase
{
    /**
     * Root part and the only part rendered directly. The other parts show up only because they are
     * attached to it as children.
     */
    public ModelRenderer SwitchBase01;
    /**
     * Public and mutable, so other code can change a part's rotation or visibility, and the next
     * render call picks that change up.
     */
    public ModelRenderer SwitchPart1;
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

    public ModelMaulerSwitch()
    {
        // Texture size in pixels, 200 wide and 200 high. Every texture offset passed to a part
        // below, such as (105, 38), must point inside this area for its UVs to land on the
        // intended pixels.
        field_78090_t = 200;
        field_78089_u = 200;
        SwitchBase01 = new ModelRenderer(this, 45, 47);
        // Sets the pivot at y -20. The box that follows runs from local y 19.5 to 43.5, which puts
        // it at -0.5 to 23.5 in model space.
        SwitchBase01.func_78793_a(0.0F, -20F, 0.0F);
        SwitchBase01.func_78790_a(-5F, 19.5F, -4.5F, 10, 24, 10, 0.0F);
        // Children use a rotation point of (0, 0, 0), so they share the root's frame and are
        // shifted by its y -20. This box at local y 19 therefore sits at -1.
        SwitchPart14 = new ModelRenderer(this, 34, 90);
        SwitchPart14.func_78793_a(0.0F, 0.0F, 0.0F);
        // The thin bands built with texture offset (34, 90) all sample the same region of the
        // texture. They appear in pairs at local y 19 and y 43.5, the top and bottom edges of the
        // root box.
        SwitchPart14.func_78790_a(-3.5F, 19F, 5F, 7, 1, 1, 0.0F);
        SwitchPart16 = new ModelRenderer(this, 40, 0);
        SwitchPart16.func_78793_a(0.0F, 0.0F, 0.0F);
        SwitchPart16.func_78790_a(-4F, 0F, -5.5F, 8, 19, 12, 0.0F);
        SwitchPart5 = new ModelRenderer(this, 34, 90);
        SwitchPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        SwitchPart5.func_78790_a(-3.5F, 43.5F, -5F, 7, 1, 1, 0.0F);
        SwitchPart13 = new ModelRenderer(this, 34, 90);
        SwitchPart13.func_78793_a(0.0F, 0.0F, 0.0F);
        SwitchPart13.func_78790_a(-3.5F, 19F, -5F, 7, 1, 1, 0.0F);
        SwitchPart2 = new ModelRenderer(this, 45, 45);
        SwitchPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        SwitchPart2.func_78790_a(-4F, 19.5F, -5.5F, 8, 24, 12, 0.0F);
        SwitchPart8 = new ModelRenderer(this, 100, 5);
        SwitchPart8.func_78793_a(0.0F, 0.0F, 0.0F);
        SwitchPart8.func_78790_a(-1.5F, 38F, -6.3F, 3, 3, 1, 0.0F);
        SwitchPart3 = new ModelRenderer(this, 34, 90);
        SwitchPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        SwitchPart3.func_78790_a(-5.5F, 43.5F, -3F, 11, 1, 7, 0.0F);
        SwitchPart1 = new ModelRenderer(this, 5, 57);
        SwitchPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        SwitchPart1.func_78790_a(-6F, 19.5F, -4F, 12, 24, 8, 0.0F);
        SwitchPart12 = new ModelRenderer(this, 34, 90);
        SwitchPart12.func_78793_a(0.0F, 0.0F, 0.0F);
        SwitchPart12.func_78790_a(-4.5F, 19F, -4F, 9, 1, 9, 0.0F);
        SwitchPart17 = new ModelRenderer(this, 105, 38);
        SwitchPart17.func_78793_a(0.0F, 0.0F, 0.0F);
        // Starting at 0.04 rather than 0 keeps this box's top face from lying exactly on
        // SwitchPart16's top face at y 0. Two faces in the same plane would flicker against each
        // other.
        SwitchPart17.func_78790_a(-5F, 0.04F, -5F, 10, 19, 10, 0.0F);
        SwitchPart11 = new ModelRenderer(this, 34, 90);
        SwitchPart11.func_78793_a(0.0F, 0.0F, 0.0F);
        SwitchPart11.func_78790_a(-5.5F, 19F, -3F, 11, 1, 7, 0.0F);
        SwitchPart6 = new ModelRenderer(this, 34, 90);
        SwitchPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        SwitchPart6.func_78790_a(-3.5F, 43.5F, 5F, 7, 1, 1, 0.0F);
        SwitchPart15 = new ModelRenderer(this, 5, 57);
        SwitchPart15.func_78793_a(0.0F, 0.0F, 0.0F);
        // Uses the same small offset as SwitchPart17 (0.05) for the same reason, so its top face
        // does not coincide with SwitchPart16's.
        SwitchPart15.func_78790_a(-6F, 0.05F, -4F, 12, 19, 8, 0.0F);
        SwitchPart7 = new ModelRenderer(this, 100, 0);
        SwitchPart7.func_78793_a(0.0F, 0.0F, 0.0F);
        SwitchPart7.func_78790_a(-2F, 28F, -6.3F, 4, 4, 1, 0.0F);
        SwitchPart9 = new ModelRenderer(this, 100, 5);
        SwitchPart9.func_78793_a(0.0F, 0.0F, 0.0F);
        // With x from 5.4 to 6.4, this small box sticks out 0.4 past SwitchPart1's side at x 6.
        // SwitchPart10 below uses the same x range.
        SwitchPart9.func_78790_a(5.4F, 34F, -3F, 1, 2, 3, 0.0F);
        SwitchPart10 = new ModelRenderer(this, 100, 5);
        SwitchPart10.func_78793_a(0.0F, 0.0F, 0.0F);
        SwitchPart10.func_78790_a(5.4F, 30.8F, -3F, 1, 2, 2, 0.0F);
        SwitchPart4 = new ModelRenderer(this, 34, 90);
        SwitchPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        SwitchPart4.func_78790_a(-4.5F, 43.5F, -4F, 9, 1, 9, 0.0F);
        // Attaching a part is what makes it drawn. A part built above but left out of this list
        // would never render.
        SwitchBase01.func_78792_a(SwitchPart14);
        SwitchBase01.func_78792_a(SwitchPart16);
        SwitchBase01.func_78792_a(SwitchPart5);
        SwitchBase01.func_78792_a(SwitchPart13);
        SwitchBase01.func_78792_a(SwitchPart2);
        SwitchBase01.func_78792_a(SwitchPart8);
        SwitchBase01.func_78792_a(SwitchPart3);
        SwitchBase01.func_78792_a(SwitchPart1);
        SwitchBase01.func_78792_a(SwitchPart12);
        SwitchBase01.func_78792_a(SwitchPart17);
        SwitchBase01.func_78792_a(SwitchPart11);
        SwitchBase01.func_78792_a(SwitchPart6);
        SwitchBase01.func_78792_a(SwitchPart15);
        SwitchBase01.func_78792_a(SwitchPart7);
        SwitchBase01.func_78792_a(SwitchPart9);
        SwitchBase01.func_78792_a(SwitchPart10);
        SwitchBase01.func_78792_a(SwitchPart4);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only scale is used; the entity and motion arguments are ignored. Rendering the root
        // draws its own box and then each attached child.
        SwitchBase01.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
