/*
 * Builds a two-box emitter model on a 200 by 200 texture. A box hangs from a pivot at (0, 24, 0),
 * and a thinner but wider plate is attached to it as a child. Rendering the root draws both.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelChampionEmitter extends ModelBase {
    public ModelRenderer EmitterBase01;
    public ModelRenderer EmmiterBase2;

    public ModelChampionEmitter() {
        // Each ModelRenderer copies the model's texture size when it is constructed, so these must
        // be set before any part is created.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        this.EmmiterBase2 = new ModelRenderer(this, 70, 70);
        this.EmmiterBase2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmmiterBase2.func_78790_a(-4.4F, -2.5F, -4.5F, 9, 1, 9, 0.0F);
        this.EmitterBase01 = new ModelRenderer(this, 70, 90);
        this.EmitterBase01.func_78793_a(0.0F, 24.0F, 0.0F);
        this.EmitterBase01.func_78790_a(-4.0F, -2.0F, -4.0F, 8, 2, 8, 0.0F);
        this.EmitterBase01.func_78792_a(this.EmmiterBase2);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.EmitterBase01.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
