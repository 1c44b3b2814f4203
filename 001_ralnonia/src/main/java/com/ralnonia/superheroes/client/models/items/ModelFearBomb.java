package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The fear bomb: a round core with a cap and a short fuse on top, all sampling the 32 by 32
 * fear_bomb texture.
 */
public class ModelFearBomb extends ModelBase {
    public ModelRenderer Core;
    public ModelRenderer Cap;
    public ModelRenderer Fuse;

    public ModelFearBomb() {
        this.field_78090_t = 32;
        this.field_78089_u = 32;
        this.Core = new ModelRenderer(this, 0, 0);
        this.Core.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Core.func_78790_a(-3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F);
        this.Cap = new ModelRenderer(this, 0, 12);
        this.Cap.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cap.func_78790_a(-1.5F, -4.0F, -1.5F, 3, 1, 3, 0.0F);
        this.Fuse = new ModelRenderer(this, 12, 12);
        this.Fuse.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fuse.func_78790_a(-0.5F, -6.0F, -0.5F, 1, 2, 1, 0.0F);
        // The cap and fuse hang on the core, so they turn with it.
        this.Core.func_78792_a(this.Cap);
        this.Core.func_78792_a(this.Fuse);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.Core.func_78785_a(scale);
    }
}
