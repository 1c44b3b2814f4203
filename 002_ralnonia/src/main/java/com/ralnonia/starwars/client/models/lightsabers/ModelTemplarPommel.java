/*
 * Builds a fixed box model on a 200 by 200 texture: a flat base with four thin strips linked to it
 * as children, all reading texture from (105,38). Render draws only the base, and the strips
 * follow its pivot and half-turn about Y.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTemplarPommel extends ModelBase
{
    public ModelRenderer PommelBase01;
    public ModelRenderer PommelParts01;
    public ModelRenderer PommelParts02;
    public ModelRenderer PommelParts03;
    public ModelRenderer PommelParts04;

    public ModelTemplarPommel()
    {
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        this.PommelParts04 = new ModelRenderer(this, 105, 38);
        this.PommelParts04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts04.func_78790_a(-2.5F, 0.0F, 4.5F, 5, 2, 1, 0.0F);
        this.PommelBase01 = new ModelRenderer(this, 105, 38);
        // The pivot is 24 units down, so the 2-tall base fills y 24..26. It spans x -4..4 and z
        // -3.5..4.5, which puts the strips flush against its four edges: PommelParts03 at z
        // -4.5..-3.5, PommelParts04 at z 4.5..5.5, PommelParts01 at x -5..-4 and PommelParts02 at
        // x 4..5.
        this.PommelBase01.func_78793_a(0.0F, 24.0F, 0.0F);
        this.PommelBase01.func_78790_a(-4.0F, 0.0F, -3.5F, 8, 2, 8, 0.0F);
        // -0.0F gives the same rotation as 0.0F. The π turn about Y flips the sign of x and z for
        // the base and, through the links, for every strip.
        this.setRotateAngle(this.PommelBase01, 0.0F, 3.1415927F, -0.0F);
        this.PommelParts03 = new ModelRenderer(this, 105, 38);
        this.PommelParts03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts03.func_78790_a(-2.5F, 0.0F, -4.5F, 5, 2, 1, 0.0F);
        this.PommelParts01 = new ModelRenderer(this, 105, 38);
        this.PommelParts01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts01.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 2, 5, 0.0F);
        this.PommelParts02 = new ModelRenderer(this, 105, 38);
        this.PommelParts02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts02.func_78790_a(4.0F, 0.0F, -2.0F, 1, 2, 5, 0.0F);
        // Each strip is drawn in the base's transformed space. A strip left out here would never
        // appear.
        this.PommelBase01.func_78792_a(this.PommelParts04);
        this.PommelBase01.func_78792_a(this.PommelParts03);
        this.PommelBase01.func_78792_a(this.PommelParts01);
        this.PommelBase01.func_78792_a(this.PommelParts02);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only scale is used. Drawing the base draws the four strips with it.
        this.PommelBase01.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
