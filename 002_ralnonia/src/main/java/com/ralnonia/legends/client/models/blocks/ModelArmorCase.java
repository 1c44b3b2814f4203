/*
 * Builds a fixed case model of thirteen ModelRenderer parts on top of ModelBiped. The constructor
 * creates and places every part once, and func_78088_a then draws each part with the caller's
 * scale, changing nothing per frame. No part is passed to func_78792_a, so each part is placed by
 * its own numbers and drawn by its own call. The only parts given angles are DoorKnobs02 and
 * GlassDoorOpen01, both through setRotateAngle.
 */
package com.ralnonia.legends.client.models.blocks;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArmorCase extends ModelBiped
{
    //fields
    public ModelRenderer Floor01;
    public ModelRenderer Roof01;
    public ModelRenderer Wall01;
    public ModelRenderer Wall02;
    public ModelRenderer Wall03;
    public ModelRenderer Wall04;
    public ModelRenderer GlassWall01;
    public ModelRenderer GlassWall02;
    public ModelRenderer GlassWall03;
    public ModelRenderer GlassDoor01;
    public ModelRenderer DoorKnobs01;
    public ModelRenderer GlassDoorOpen01;
    public ModelRenderer DoorKnobs02;

    public ModelArmorCase()
    {
        // Both are set to 130 before the first new ModelRenderer(this, ...) below. Every pair
        // passed to those constructors stays within that range, up to 89.
        field_78090_t = 130;
        field_78089_u = 130;

        // The four Wall parts share the pair (0, 34) and the same 1 by 34 by 1 sizes. They differ
        // only in the first and third numbers of their second call: Wall01 (-10, -10), Wall02
        // (-10, 9), Wall03 (9, -10) and Wall04 (9, 9).
        Wall01 = new ModelRenderer(this, 0, 34);
        Wall01.func_78793_a(0F, 23F, 0F);
        Wall01.func_78790_a(-10F, -34F, -10F, 1, 34, 1, 0.0F);
        Wall04 = new ModelRenderer(this, 0, 34);
        Wall04.func_78793_a(0F, 23F, 0F);
        Wall04.func_78790_a(9F, -34F, 9F, 1, 34, 1, 0.0F);
        DoorKnobs01 = new ModelRenderer(this, 89, 10);
        DoorKnobs01.func_78793_a(0F, 23F, 0F);
        DoorKnobs01.func_78790_a(-8F, -19F, -11F, 2, 2, 2, 0.0F);
        Wall02 = new ModelRenderer(this, 0, 34);
        Wall02.func_78793_a(0F, 23F, 0F);
        Wall02.func_78790_a(-10F, -34F, 9F, 1, 34, 1, 0.0F);
        DoorKnobs02 = new ModelRenderer(this, 89, 60);
        DoorKnobs02.func_78793_a(0F, 23F, 0F);
        DoorKnobs02.func_78790_a(-27F, -19F, -11F, 2, 2, 2, 0.0F);
        // -1.5707964F is the float nearest -π/2. DoorKnobs02 gets it as the y value, and x and z
        // stay 0.
        setRotateAngle(DoorKnobs02, 0F, -1.5707964F, 0F);
        GlassWall01 = new ModelRenderer(this, 6, 0);
        GlassWall01.func_78793_a(0F, 23F, 0F);
        GlassWall01.func_78790_a(-9.5F, -34F, -9F, 1, 34, 18, 0.0F);
        GlassWall02 = new ModelRenderer(this, 6, 0);
        // GlassWall02 reuses GlassWall01's pair (6, 0) and sizes but sets field_78809_i to true,
        // which GlassWall01 leaves unset.
        GlassWall02.field_78809_i = true;
        GlassWall02.func_78793_a(0F, 23F, 0F);
        GlassWall02.func_78790_a(8.5F, -34F, -9F, 1, 34, 18, 0.0F);
        GlassDoor01 = new ModelRenderer(this, 89, 17);
        GlassDoor01.func_78793_a(0F, 23F, 0F);
        GlassDoor01.func_78790_a(-9F, -34F, -9.5F, 18, 34, 1, 0.0F);
        Wall03 = new ModelRenderer(this, 0, 34);
        Wall03.func_78793_a(0F, 23F, 0F);
        Wall03.func_78790_a(9F, -34F, -10F, 1, 34, 1, 0.0F);
        Roof01 = new ModelRenderer(this, 0, 59);
        Roof01.func_78793_a(0F, 22F, 0F);
        Roof01.func_78790_a(-10F, -34F, -10F, 20, 1, 20, 0.0F);
        Floor01 = new ModelRenderer(this, 0, 59);
        Floor01.func_78793_a(0F, 23F, 0F);
        Floor01.func_78790_a(-10F, 0F, -10F, 20, 1, 20, 0.0F);
        GlassDoorOpen01 = new ModelRenderer(this, 89, 65);
        GlassDoorOpen01.func_78793_a(0F, 23F, 0F);
        GlassDoorOpen01.func_78790_a(-28F, -34F, -9.5F, 18, 34, 1, 0.0F);
        // This is the same y value as DoorKnobs02, so the knob and this panel share one setting;
        // changing one without the other gives them different angles.
        setRotateAngle(GlassDoorOpen01, 0F, -1.5707964F, 0F);
        GlassWall03 = new ModelRenderer(this, 47, 17);
        GlassWall03.func_78793_a(0F, 23F, 0F);
        GlassWall03.func_78790_a(-9F, -34F, 8.5F, 18, 34, 1, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Each part has its own func_78785_a(scale) call here, in the order the constructor builds
        // them. A part added to the constructor also needs a line here, or it is never drawn.
        Wall01.func_78785_a(scale);
        Wall04.func_78785_a(scale);
        DoorKnobs01.func_78785_a(scale);
        Wall02.func_78785_a(scale);
        DoorKnobs02.func_78785_a(scale);
        GlassWall01.func_78785_a(scale);
        GlassWall02.func_78785_a(scale);
        GlassDoor01.func_78785_a(scale);
        Wall03.func_78785_a(scale);
        Roof01.func_78785_a(scale);
        Floor01.func_78785_a(scale);
        GlassDoorOpen01.func_78785_a(scale);
        GlassWall03.func_78785_a(scale);
    }

    /**
     * Writes x, y and z unchanged into field_78795_f, field_78796_g and field_78808_h of the given
     * part, with no conversion. A null model throws NullPointerException.
     */
    public void setRotateAngle(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

}
