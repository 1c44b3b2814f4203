/*
 * Builds and draws a lightsaber pommel: a 9 by 9 plate with its pivot at y 24, plus four 1-unit
 * strips along its edges. All of them are textured from offset (105, 38) of a 200 by 200 sheet.
 * Rendering draws the base, which in turn draws its four children.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelChosenOneV1Pommel extends ModelBase {
    //fields
    public ModelRenderer PommelBase01;
    public ModelRenderer PommelParts01;
    public ModelRenderer PommelParts02;
    public ModelRenderer PommelParts03;
    public ModelRenderer PommelParts04;

    public ModelChosenOneV1Pommel() {
        field_78090_t = 200;
        field_78089_u = 200;

        PommelParts03 = new ModelRenderer(this, 105, 38);
        PommelParts03.func_78793_a(0F, 0F, 0F);
        PommelParts03.func_78790_a(-2.5F, 0F, -5.5F, 5, 2, 1, 0F);
        PommelBase01 = new ModelRenderer(this, 105, 38);
        // These boxes span y 0 to 2, below the pivot, so the pommel hangs under y 24 while the
        // emitter's parts rise above it. The strips sit just outside the base; for example,
        // PommelParts02 covers x 4.5 to 5.5, right against the base's edge at 4.5.
        PommelBase01.func_78793_a(0F, 24F, 0F);
        PommelBase01.func_78790_a(-4.5F, 0F, -4.5F, 9, 2, 9, 0F);
        PommelParts01 = new ModelRenderer(this, 105, 38);
        PommelParts01.func_78793_a(0F, 0F, 0F);
        PommelParts01.func_78790_a(-5.5F, 0F, -2.5F, 1, 2, 5, 0F);
        PommelParts04 = new ModelRenderer(this, 105, 38);
        PommelParts04.func_78793_a(0F, 0F, 0F);
        PommelParts04.func_78790_a(-2.5F, 0F, 4.5F, 5, 2, 1, 0F);
        PommelParts02 = new ModelRenderer(this, 105, 38);
        PommelParts02.func_78793_a(0F, 0F, 0F);
        PommelParts02.func_78790_a(4.5F, 0F, -2.5F, 1, 2, 5, 0F);

        PommelBase01.func_78792_a(PommelParts03);
        PommelBase01.func_78792_a(PommelParts01);
        PommelBase01.func_78792_a(PommelParts04);
        PommelBase01.func_78792_a(PommelParts02);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only scale is read. The push and pop hand the matrix stack back to the caller as it was.
        GL11.glPushMatrix();
        {
            PommelBase01.func_78785_a(scale);
        }
        GL11.glPopMatrix();
    }

    public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
