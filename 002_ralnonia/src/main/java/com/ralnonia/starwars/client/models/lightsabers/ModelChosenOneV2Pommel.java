/*
 * Builds a small fixed block model: a 9 by 9 root plate with one plate against each of its four
 * sides, all sampling the same texture offset. Rendering the root makes the library draw the four
 * children too.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelChosenOneV2Pommel extends ModelBase
{
    //fields

    public ModelRenderer PommelBase01;
    public ModelRenderer PommelParts01;
    public ModelRenderer PommelParts02;
    public ModelRenderer PommelParts03;
    public ModelRenderer PommelParts04;

    public ModelChosenOneV2Pommel()
    {
        field_78090_t = 200;
        field_78089_u = 200;

        PommelParts01 = new ModelRenderer(this, 105, 38);
        PommelParts01.func_78793_a(0F, 0F, 0F);
        // Each side plate sits one unit outside the root, here at x -5.5 to -4.5 and at 4.5 to 5.5
        // for PommelParts02. PommelParts03 and 04 cover z the same way; each plate is 5 units long
        // and centred on its side.
        PommelParts01.func_78790_a(-5.5F, 0F, -2.5F, 1, 2, 5, 0F);
        PommelParts02 = new ModelRenderer(this, 105, 38);
        PommelParts02.func_78793_a(0F, 0F, 0F);
        PommelParts02.func_78790_a(4.5F, 0F, -2.5F, 1, 2, 5, 0F);
        PommelBase01 = new ModelRenderer(this, 105, 38);
        // A pivot at y 24 with a box from 0 to 2 puts this plate at y 24 to 26. The four child
        // plates have zero pivots, so they share that frame and height.
        PommelBase01.func_78793_a(0F, 24F, 0F);
        PommelBase01.func_78790_a(-4.5F, 0F, -4.5F, 9, 2, 9, 0F);
        PommelParts04 = new ModelRenderer(this, 105, 38);
        PommelParts04.func_78793_a(0F, 0F, 0F);
        PommelParts04.func_78790_a(-2.5F, 0F, 4.5F, 5, 2, 1, 0F);
        PommelParts03 = new ModelRenderer(this, 105, 38);
        PommelParts03.func_78793_a(0F, 0F, 0F);
        PommelParts03.func_78790_a(-2.5F, 0F, -5.5F, 5, 2, 1, 0F);

        PommelBase01.func_78792_a(PommelParts01);
        PommelBase01.func_78792_a(PommelParts02);
        PommelBase01.func_78792_a(PommelParts04);
        PommelBase01.func_78792_a(PommelParts03);
    }

    /**
     * Reads only scale. The push and pop keep render transforms from staying on the matrix stack
     * after the call.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        GL11.glPushMatrix();
        PommelBase01.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Sets the three rotation angles on a part. A rotation set on PommelBase01 turns all four side
     * plates with it about y 24.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
