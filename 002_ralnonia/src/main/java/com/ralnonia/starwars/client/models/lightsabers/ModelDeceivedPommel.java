/*
 * Builds a fixed pommel mesh of six boxes and draws it with no animation. The constructor creates
 * the boxes, then attaches five of them as children of PommelBase01, whose pivot is at y 24. Each
 * child pivots at 0,0,0, so its box coordinates are measured from that root pivot. Rendering the
 * root draws the whole group.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelDeceivedPommel extends ModelBase {
    public ModelRenderer PommelBase01;
    public ModelRenderer PommelParts01;
    public ModelRenderer PommelParts02;
    public ModelRenderer PommelParts03;
    public ModelRenderer PommelParts04;
    public ModelRenderer PommelParts05;

    public ModelDeceivedPommel() {
        // Every box here takes its texture from offset 105,38 on this 200 by 200 sheet.
        field_78090_t = 200;
        field_78089_u = 200;

        PommelParts02 = new ModelRenderer(this, 105, 38);
        PommelParts02.func_78793_a(0F, 0F, 0F);
        PommelParts02.func_78790_a(4.5F, 0.5F, -3F, 3, 7, 7, 0F);

        PommelParts03 = new ModelRenderer(this, 105, 38);
        PommelParts03.func_78793_a(0F, 0F, 0F);
        PommelParts03.func_78790_a(-3.5F, 0.5F, -6.5F, 7, 7, 2, 0F);

        PommelParts04 = new ModelRenderer(this, 105, 38);
        PommelParts04.func_78793_a(0F, 0F, 0F);
        PommelParts04.func_78790_a(-3.5F, 0.5F, 5.5F, 7, 7, 2, 0F);

        PommelBase01 = new ModelRenderer(this, 105, 38);
        PommelBase01.func_78793_a(0F, 24F, 0F);
        PommelBase01.func_78790_a(-6.5F, 0F, -5.5F, 13, 8, 12, 0F);

        PommelParts01 = new ModelRenderer(this, 105, 38);
        PommelParts01.func_78793_a(0F, 0F, 0F);
        // Spans x -8 to -5, reaching 1.5 past the base's -6.5 edge; its counterpart PommelParts02
        // spans 4.5 to 7.5, reaching 1 past +6.5.
        PommelParts01.func_78790_a(-8F, 0.5F, -3F, 3, 7, 7, 0F);

        PommelParts05 = new ModelRenderer(this, 105, 38);
        PommelParts05.func_78793_a(0F, 0F, 0F);
        // Hangs a 10 by 2 by 10 plate at y 8 to 10, directly past the base box, which spans y 0 to
        // 8.
        PommelParts05.func_78790_a(-5F, 8F, -4.5F, 10, 2, 10, 0F);

        PommelBase01.func_78792_a(PommelParts02);
        PommelBase01.func_78792_a(PommelParts03);
        PommelBase01.func_78792_a(PommelParts04);
        PommelBase01.func_78792_a(PommelParts01);
        PommelBase01.func_78792_a(PommelParts05);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PommelBase01.func_78785_a(scale);
    }

    /**
     * Writes all three rotation angles, in radians, directly onto the given part.
     */
    public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
