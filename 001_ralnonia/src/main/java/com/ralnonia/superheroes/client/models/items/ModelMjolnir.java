package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Resting Mjolnir: a hammer head on a stick, on the same 128 by 128 sheet as ModelMjolnirSwinging.
 * No caller shows this model's own geometry, so it is the plainest shape with the two render
 * forms its callers use (the swinging model's stick and head sizes); the head hangs under the
 * stick, so only Stick01 is drawn.
 */
public class ModelMjolnir extends ModelBase {

    public ModelRenderer Stick01;
    public ModelRenderer Hammer01;

    public ModelMjolnir() {
        field_78090_t = 128;
        field_78089_u = 128;
        Stick01 = new ModelRenderer(this, 0, 0);
        Stick01.func_78793_a(0.0F, 0.0F, 0.0F);
        Stick01.func_78790_a(-1.0F, -20.0F, -1.0F, 2, 20, 2, 0.0F);
        Hammer01 = new ModelRenderer(this, 0, 30);
        Hammer01.func_78793_a(0.0F, 0.0F, 0.0F);
        Hammer01.func_78790_a(-3.0F, -1.0F, -6.0F, 6, 6, 12, 0.0F);
        Stick01.func_78792_a(Hammer01);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        render(scale);
    }

    /** Draws the whole hammer at the given scale. */
    public void render(float scale) {
        Stick01.func_78785_a(scale);
    }
}
