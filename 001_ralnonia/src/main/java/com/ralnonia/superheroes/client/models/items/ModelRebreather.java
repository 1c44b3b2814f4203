/*
 * Builds a small, left/right symmetric model from an 8×8×8 Head part with twenty smaller R parts
 * attached to it, all set up once in the constructor against a 150×100 texture. Nothing changes
 * per frame: both draw paths, the overridden func_78088_a and render(scale), draw Head alone, and
 * the attached parts are drawn with it at the rotations fixed here.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelRebreather extends ModelBase {
    /**
     * Root of the part tree and the only part drawn directly. Its box spans x and z from -4 to 4
     * and y from -8 to 0, so parts placed just past z = -4 or x = ±4 stick out from its front or
     * sides.
     */
    public ModelRenderer Head;
    public ModelRenderer R1;
    public ModelRenderer R2;
    public ModelRenderer R3;
    public ModelRenderer R4;
    public ModelRenderer R5;
    public ModelRenderer R6;
    public ModelRenderer R7;
    public ModelRenderer R8;
    public ModelRenderer R9;
    public ModelRenderer R10;
    public ModelRenderer R11;
    public ModelRenderer R12;
    public ModelRenderer R13;
    public ModelRenderer R14;
    public ModelRenderer R15;
    public ModelRenderer R16;
    public ModelRenderer R17;
    public ModelRenderer R18;
    public ModelRenderer R19;
    public ModelRenderer R20;

    public ModelRebreather() {
        // Texture size that every (u, v) offset below is read against, such as (15, 68) for R4 and
        // R5; changing it shifts where each part samples the texture.
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        this.R3 = new ModelRenderer(this, 15, 60);
        // Each pivot stays at the origin, Head's own pivot and the centre of its bottom face, so
        // the rotations below swing a part about that point rather than about the part's own
        // centre.
        this.R3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R3.func_78790_a(0.2F, -3.9F, -4.4F, 1, 3, 1, 0.0F);
        // Angles are radians about x, y and z: 0.5235988 is 30 degrees and 0.2617994 is 15
        // degrees. R6 uses the same magnitudes with both signs flipped.
        this.setRotateAngle(this.R3, 0.0F, 0.5235988F, -0.2617994F);
        this.R14 = new ModelRenderer(this, 0, 60);
        this.R14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R14.func_78790_a(2.0F, -2.8F, -4.15F, 2, 2, 1, 0.0F);
        this.R8 = new ModelRenderer(this, 0, 60);
        this.R8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R8.func_78790_a(-1.05F, -2.7F, -5.45F, 2, 2, 1, 0.0F);
        this.setRotateAngle(this.R8, -0.43633232F, 0.0F, 0.0F);
        this.R2 = new ModelRenderer(this, 0, 60);
        this.R2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R2.func_78790_a(-1.5F, -1.9F, -4.25F, 3, 1, 1, 0.0F);
        this.R7 = new ModelRenderer(this, 0, 60);
        this.R7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R7.func_78790_a(-1.0F, -2.9F, -3.65F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.R7, 0.43633232F, 0.0F, 0.0F);
        this.R4 = new ModelRenderer(this, 15, 68);
        this.R4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R4.func_78790_a(-1.9F, -2.8F, -4.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.R4, 0.0F, 0.0F, -0.2617994F);
        this.R18 = new ModelRenderer(this, 0, 60);
        this.R18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R18.func_78790_a(-4.4F, -4.0F, -3.7F, 1, 4, 1, 0.0F);
        this.R19 = new ModelRenderer(this, 0, 60);
        this.R19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R19.func_78790_a(-4.65F, -4.07F, -3.88F, 1, 2, 4, 0.0F);
        this.R9 = new ModelRenderer(this, 0, 60);
        this.R9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R9.func_78790_a(-2.5F, -3.15F, -4.1F, 5, 2, 1, 0.0F);
        this.R16 = new ModelRenderer(this, 0, 60);
        this.R16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R16.func_78790_a(-4.5F, -3.7F, -4.7F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.R16, -0.08726646F, 0.0F, 0.0F);
        this.R15 = new ModelRenderer(this, 0, 60);
        this.R15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R15.func_78790_a(-4.0F, -2.8F, -4.15F, 2, 2, 1, 0.0F);
        this.R13 = new ModelRenderer(this, 0, 60);
        this.R13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R13.func_78790_a(3.4F, -4.0F, -3.72F, 1, 4, 1, 0.0F);
        this.R20 = new ModelRenderer(this, 1, 60);
        this.R20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R20.func_78790_a(0.05F, -2.7F, -5.45F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.R20, -0.43633232F, 0.0F, 0.0F);
        this.R17 = new ModelRenderer(this, 0, 60);
        this.R17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R17.func_78790_a(-4.55F, -5.57F, -2.2F, 1, 2, 4, 0.0F);
        this.setRotateAngle(this.R17, 0.43633232F, 0.0F, 0.0F);
        this.R6 = new ModelRenderer(this, 15, 60);
        // R6 is R3 reflected across x = 0: R3's box spans x 0.2 to 1.2 and R6's spans -1.2 to
        // -0.2. R5 pairs with R4 the same way (0.9 to 1.9 against -1.9 to -0.9), and only these
        // two reflected parts set field_78809_i.
        this.R6.field_78809_i = true;
        this.R6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R6.func_78790_a(-1.2F, -3.9F, -4.4F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.R6, 0.0F, -0.5235988F, 0.2617994F);
        this.R5 = new ModelRenderer(this, 15, 68);
        this.R5.field_78809_i = true;
        this.R5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R5.func_78790_a(0.9F, -2.8F, -4.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.R5, 0.0F, 0.0F, 0.2617994F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.R1 = new ModelRenderer(this, 0, 50);
        this.R1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R1.func_78790_a(-1.0F, -3.0F, -4.65F, 2, 2, 1, 0.0F);
        this.R11 = new ModelRenderer(this, 0, 60);
        this.R11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R11.func_78790_a(3.55F, -5.57F, -2.2F, 1, 2, 4, 0.0F);
        this.setRotateAngle(this.R11, 0.43633232F, 0.0F, 0.0F);
        this.R10 = new ModelRenderer(this, 0, 60);
        this.R10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R10.func_78790_a(3.5F, -3.7F, -4.7F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.R10, -0.08726646F, 0.0F, 0.0F);
        this.R12 = new ModelRenderer(this, 0, 60);
        this.R12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.R12.func_78790_a(3.65F, -4.07F, -3.88F, 1, 2, 4, 0.0F);
        // Attaching runs after every part is configured. Each R part is attached exactly once, and
        // both draw methods here reach the parts only through Head.
        this.Head.func_78792_a(this.R3);
        this.Head.func_78792_a(this.R14);
        this.Head.func_78792_a(this.R8);
        this.Head.func_78792_a(this.R2);
        this.Head.func_78792_a(this.R7);
        this.Head.func_78792_a(this.R4);
        this.Head.func_78792_a(this.R18);
        this.Head.func_78792_a(this.R19);
        this.Head.func_78792_a(this.R9);
        this.Head.func_78792_a(this.R16);
        this.Head.func_78792_a(this.R15);
        this.Head.func_78792_a(this.R13);
        this.Head.func_78792_a(this.R20);
        this.Head.func_78792_a(this.R17);
        this.Head.func_78792_a(this.R6);
        this.Head.func_78792_a(this.R5);
        this.Head.func_78792_a(this.R1);
        this.Head.func_78792_a(this.R11);
        this.Head.func_78792_a(this.R10);
        this.Head.func_78792_a(this.R12);
    }

    /**
     * Uses only scale and ignores the entity and all motion arguments, so the model looks the same
     * whatever the wearer is doing.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.Head.func_78785_a(scale);
    }

    /**
     * Sets all three angles at once. R8, for example, gets -0.43633232 (-25 degrees) about x and
     * an explicit 0 about y and z.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Same drawing as func_78088_a, for callers that have a scale but no entity.
     */
    public void render(final float scale) {
        this.Head.func_78785_a(scale);
    }
}
