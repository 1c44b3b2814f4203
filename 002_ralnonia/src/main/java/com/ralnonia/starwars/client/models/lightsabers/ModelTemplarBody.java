/*
 * Builds a fixed column of three overlapping 39-high cuboids under BodyBase01, turned half a
 * circle about the y axis. The constructor sets a 200 by 200 texture, creates the parts, sets the
 * base's angle and attaches the parts. func_78088_a renders only the base, which carries them.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTemplarBody extends ModelBase {
    public ModelRenderer BodyBase01;
    public ModelRenderer BasePart1;
    public ModelRenderer BasePart2;
    public ModelRenderer BasePart3;

    public ModelTemplarBody() {
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        this.BasePart3 = new ModelRenderer(this, 60, 150);
        this.BasePart3.func_78793_a(0.0f, 0.0f, 0.0f);
        // The cross-sections 10x6, 8x8 and 6x10 are each centred at z = 0.5, and the π turn below
        // moves that centre to z = -0.5. BasePart2 at (150, 150) needs 2*(10+6)=32 by 10+39=49
        // pixels, so it ends at (182, 199).
        this.BasePart3.func_78790_a(-5.0f, 0.0f, -2.5f, 10, 39, 6, 0.0f);
        this.BasePart1 = new ModelRenderer(this, 100, 150);
        this.BasePart1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.BasePart1.func_78790_a(-4.0f, 0.0f, -3.5f, 8, 39, 8, 0.0f);
        this.BasePart2 = new ModelRenderer(this, 150, 150);
        this.BasePart2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.BasePart2.func_78790_a(-3.0f, 0.0f, -4.5f, 6, 39, 10, 0.0f);
        this.BodyBase01 = new ModelRenderer(this, 120, 0);
        // An origin of y = -15 puts the 39-high parts at y -15 to 24.
        this.BodyBase01.func_78793_a(0.0f, -15.0f, 0.0f);
        this.BodyBase01.func_78790_a(-4.0f, 0.0f, -3.5f, 8, 1, 8, 0.0f);
        // 3.1415927f is π radians; because it is set on the base, it turns all three children as
        // well.
        this.setRotateAngle(this.BodyBase01, 0.0f, 3.1415927f, 0.0f);
        this.BodyBase01.func_78792_a(this.BasePart3);
        this.BodyBase01.func_78792_a(this.BasePart1);
        this.BodyBase01.func_78792_a(this.BasePart2);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.BodyBase01.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
