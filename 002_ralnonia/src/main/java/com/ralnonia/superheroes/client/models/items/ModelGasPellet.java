/*
 * Builds a pellet shape from nine box parts on a 256 by 128 texture. A large 31 by 31 core block
 * has four progressively smaller layers stacked on each of its two Z faces, giving a shape that is
 * symmetric along Z. Every part is set up once in the constructor with no rotation. The render
 * override runs the base call and the pose hook before drawing all nine parts in declaration
 * order.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGasPellet extends ModelBase {
    ModelRenderer Part1;
    ModelRenderer Part2;
    ModelRenderer Part3;
    ModelRenderer Part4;
    ModelRenderer Part5;
    ModelRenderer Part6;
    ModelRenderer Part7;
    ModelRenderer Part8;
    ModelRenderer Part9;

    public ModelGasPellet() {
        field_78090_t = 256;
        field_78089_u = 128;

        Part1 = new ModelRenderer(this, 0, 0);
        Part1.func_78789_a(-15.5F, -15.5F, 0F, 31, 31, 16);
        // The core's pivot is at z = -8 and its 16 depth starts at offset 0, so it spans z from -8
        // to 8 and is centred on the pivot line at y = 14.
        Part1.func_78793_a(0F, 14F, -8F);
        Part1.func_78787_b(256, 128);
        Part1.field_78809_i = true;
        setRotation(Part1, 0F, 0F, 0F);
        Part2 = new ModelRenderer(this, 94, 9);
        Part2.func_78789_a(-14F, -14.5F, -10F, 28, 29, 9);
        // The other eight parts use a pivot at z = -7. Part2's offsets of -10 to -1 therefore give
        // z from -17 to -8, meeting the core's front face exactly, and the next layers continue to
        // -23, -28 and -32.
        Part2.func_78793_a(0F, 14F, -7F);
        Part2.func_78787_b(256, 128);
        Part2.field_78809_i = true;
        setRotation(Part2, 0F, 0F, 0F);
        Part3 = new ModelRenderer(this, 168, 14);
        Part3.func_78789_a(-13F, -13F, -16F, 26, 26, 6);
        Part3.func_78793_a(0F, 14F, -7F);
        Part3.func_78787_b(256, 128);
        Part3.field_78809_i = true;
        setRotation(Part3, 0F, 0F, 0F);
        Part4 = new ModelRenderer(this, 0, 47);
        Part4.func_78789_a(-12F, -12F, -21F, 24, 24, 5);
        Part4.func_78793_a(0F, 14F, -7F);
        Part4.func_78787_b(256, 128);
        Part4.field_78809_i = true;
        setRotation(Part4, 0F, 0F, 0F);
        Part5 = new ModelRenderer(this, 58, 47);
        Part5.func_78789_a(-10F, -10F, -25F, 20, 20, 4);
        Part5.func_78793_a(0F, 14F, -7F);
        Part5.func_78787_b(256, 128);
        Part5.field_78809_i = true;
        setRotation(Part5, 0F, 0F, 0F);
        // Parts 6 to 9 reuse the texture offsets and sizes of Parts 2 to 5 on the opposite side.
        // Part6 spans 15 - 7 = 8 to 17, meeting the core's back face, and the stack ends at 32,
        // matching the front's -32.
        Part6 = new ModelRenderer(this, 94, 9);
        Part6.func_78789_a(-14F, -14.5F, 15F, 28, 29, 9);
        Part6.func_78793_a(0F, 14F, -7F);
        Part6.func_78787_b(256, 128);
        Part6.field_78809_i = true;
        setRotation(Part6, 0F, 0F, 0F);
        Part7 = new ModelRenderer(this, 168, 14);
        Part7.func_78789_a(-13F, -13F, 24F, 26, 26, 6);
        Part7.func_78793_a(0F, 14F, -7F);
        Part7.func_78787_b(256, 128);
        Part7.field_78809_i = true;
        setRotation(Part7, 0F, 0F, 0F);
        Part8 = new ModelRenderer(this, 0, 47);
        Part8.func_78789_a(-12F, -12F, 30F, 24, 24, 5);
        Part8.func_78793_a(0F, 14F, -7F);
        Part8.func_78787_b(256, 128);
        Part8.field_78809_i = true;
        setRotation(Part8, 0F, 0F, 0F);
        Part9 = new ModelRenderer(this, 58, 47);
        Part9.func_78789_a(-10F, -10F, 35F, 20, 20, 4);
        Part9.func_78793_a(0F, 14F, -7F);
        Part9.func_78787_b(256, 128);
        Part9.field_78809_i = true;
        setRotation(Part9, 0F, 0F, 0F);
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The pose hook here only defers to the base, so all nine parts are drawn with the zero
        // angles set in the constructor.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        Part1.func_78785_a(scale);
        Part2.func_78785_a(scale);
        Part3.func_78785_a(scale);
        Part4.func_78785_a(scale);
        Part5.func_78785_a(scale);
        Part6.func_78785_a(scale);
        Part7.func_78785_a(scale);
        Part8.func_78785_a(scale);
        Part9.func_78785_a(scale);
    }

    /**
     * Every call in this class passes zeros, so it only makes the unrotated state explicit; the
     * angles are in radians about X, Y and Z.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Adds no posing of its own, so any part angles would have to be set elsewhere before
        // drawing.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }
}
