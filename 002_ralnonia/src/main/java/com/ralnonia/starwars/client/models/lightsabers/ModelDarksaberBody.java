/*
 * Builds a model from one 8 by 54 by 10 box and four thin strips of the same height, all using
 * texture offset (113, 74), and draws it turned about the Y axis. The four strips are passed to
 * func_78792_a on BodyBase01, and func_78088_a draws BodyBase01 inside a pushed matrix.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelDarksaberBody extends ModelBase {
    public ModelRenderer BodyBase01;
    public ModelRenderer Body01;
    public ModelRenderer Body02;
    public ModelRenderer Body03;
    public ModelRenderer Body04;

    public ModelDarksaberBody() {
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // The strips surround BodyBase01's cross-section of x -4 to 4 and z -5 to 5. Body01 and
        // Body02 cover x -5 to -4 and 4 to 5, and Body03 and Body04 cover z -6 to -5 and 5 to 6.
        this.Body04 = new ModelRenderer(this, 113, 74);
        this.Body04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body04.func_78790_a(-3.2F, 0.0F, 5.0F, 6, 54, 1, 0.0F);
        this.BodyBase01 = new ModelRenderer(this, 113, 74);
        this.BodyBase01.func_78793_a(0.0F, -30.0F, 0.0F);
        this.BodyBase01.func_78790_a(-4.0F, 0.0F, -5.0F, 8, 54, 10, 0.0F);
        this.Body02 = new ModelRenderer(this, 113, 74);
        this.Body02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body02.func_78790_a(4.0F, 0.0F, -3.0F, 1, 54, 6, 0.0F);
        this.Body03 = new ModelRenderer(this, 113, 74);
        this.Body03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body03.func_78790_a(-3.2F, 0.0F, -6.0F, 6, 54, 1, 0.0F);
        this.Body01 = new ModelRenderer(this, 113, 74);
        this.Body01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body01.func_78790_a(-5.0F, 0.0F, -3.0F, 1, 54, 6, 0.0F);
        this.BodyBase01.func_78792_a(this.Body04);
        this.BodyBase01.func_78792_a(this.Body02);
        this.BodyBase01.func_78792_a(this.Body03);
        this.BodyBase01.func_78792_a(this.Body01);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The turn is 270 degrees about Y. The push and the pop keep it from carrying over to
        // anything drawn after this call.
        GL11.glPushMatrix();
        GL11.glRotatef(270,0,1,0);
        this.BodyBase01.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
