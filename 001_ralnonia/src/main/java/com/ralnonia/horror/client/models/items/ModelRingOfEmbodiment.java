/*
 * Builds a fixed ring shape from eight flat side blocks and one front plate, all hung under
 * RotationPoint, and draws every part by drawing RotationPoint at the caller's scale. All
 * placements and angles are set once in the constructor. Neither render path reads the entity or
 * the animation arguments, so the ring never moves by itself. render(float) gives the same draw
 * for callers that have no entity.
 */
package com.ralnonia.horror.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelRingOfEmbodiment extends ModelBase {

    public ModelRenderer RotationPoint;
    public ModelRenderer RingSide1;
    public ModelRenderer RingSide2;
    public ModelRenderer RingSide3;
    public ModelRenderer RingSide4;
    public ModelRenderer RingSide5;
    public ModelRenderer RingSide6;
    public ModelRenderer RingSide7;
    public ModelRenderer RingSide8;
    public ModelRenderer RingSymbol3;

    public ModelRingOfEmbodiment()
    {
        // These values are set before any ModelRenderer is built, because each ModelRenderer(this,
        // u, v) reads them from the model when it is constructed; a part built earlier would map
        // its texture offsets against other sizes.
        field_78090_t = 64;
        field_78089_u = 16;

        RingSide2 = new ModelRenderer(this, 0, 0);
        // Every side shares pivot (1, 0, -1), so its box x values shift by 1: RingSide2 spans
        // -8.5+1 = -7.5 to -6.5 and RingSide4 spans 5.5+1 = 6.5 to 7.5, mirror images about x = 0.
        RingSide2.func_78793_a(1F, 0F, -1F);
        RingSide2.func_78790_a(-8.5F, -3F, -1.3F, 1, 6, 6, 0.0F);
        RotationPoint = new ModelRenderer(this, 11, 0);
        RotationPoint.func_78793_a(0F, 0F, 0F);
        RotationPoint.func_78790_a(0F, 0F, 0F, 1, 1, 1, 0.0F);
        RingSide4 = new ModelRenderer(this, 0, 0);
        RingSide4.func_78793_a(1F, 0F, -1F);
        RingSide4.func_78790_a(5.5F, -3F, -1.3F, 1, 6, 6, 0.0F);
        RingSide5 = new ModelRenderer(this, 0, 0);
        RingSide5.func_78793_a(1F, 0F, -1F);
        RingSide5.func_78790_a(4.5F, -3F, -1.5F, 1, 6, 5, 0.0F);
        // 0.7853982 is a quarter of pi, a 45-degree y turn; the diagonal sides come in pairs with
        // opposite signs, RingSide5 and RingSide3 at +45 and RingSide1 and RingSide6 at -45.
        setRotateAngle(RingSide5, 0F, 0.7853982F, 0F);
        RingSide1 = new ModelRenderer(this, 0, 0);
        RingSide1.func_78793_a(1F, 0F, -1F);
        RingSide1.func_78790_a(-7F, -3F, 0F, 1, 6, 5, 0.0F);
        setRotateAngle(RingSide1, 0F, -0.7853982F, 0F);
        RingSymbol3 = new ModelRenderer(this, 30, 0);
        // The plate's pivot z of -7 plus its box z of -0.3 places it from -7.3 to -6.3, in front
        // of the sides.
        RingSymbol3.func_78793_a(0F, 0F, -7F);
        RingSymbol3.func_78790_a(-1.5F, -1.5F, -0.3F, 3, 3, 1, 0.0F);
        RingSide6 = new ModelRenderer(this, 0, 0);
        RingSide6.func_78793_a(1F, 0F, -1F);
        RingSide6.func_78790_a(6.9F, -3F, -1.2F, 1, 6, 5, 0.0F);
        setRotateAngle(RingSide6, 0F, -0.7853982F, 0F);
        RingSide7 = new ModelRenderer(this, 0, 0);
        RingSide7.func_78793_a(1F, 0F, -1F);
        RingSide7.func_78790_a(-8.3F, -3F, -4.5F, 1, 6, 7, 0.0F);
        // With x and z both pi, the two half-turns cancel into a single 90-degree y turn, so
        // RingSide7 and RingSide8 lie crosswise to RingSide2 and RingSide4.
        setRotateAngle(RingSide7, 3.1415927F, 1.5707963F, 3.1415927F);
        RingSide3 = new ModelRenderer(this, 0, 0);
        RingSide3.func_78793_a(1F, 0F, -1F);
        RingSide3.func_78790_a(-9.3F, -3F, -2.5F, 1, 6, 5, 0.0F);
        setRotateAngle(RingSide3, 0F, 0.7853982F, 0F);
        RingSide8 = new ModelRenderer(this, 0, 0);
        RingSide8.func_78793_a(1F, 0F, -1F);
        RingSide8.func_78790_a(4F, -3F, -4.5F, 1, 6, 7, 0.0F);
        setRotateAngle(RingSide8, 3.1415927F, 1.5707963F, 3.1415927F);
        // Every part must be added here because both render methods draw only RotationPoint; a
        // part left out is built but never drawn. RotationPoint's own 1x1x1 cube at the origin is
        // drawn along with them.
        RotationPoint.func_78792_a(RingSide2);
        RotationPoint.func_78792_a(RingSide4);
        RotationPoint.func_78792_a(RingSide5);
        RotationPoint.func_78792_a(RingSide1);
        RotationPoint.func_78792_a(RingSymbol3);
        RotationPoint.func_78792_a(RingSide6);
        RotationPoint.func_78792_a(RingSide7);
        RotationPoint.func_78792_a(RingSide3);
        RotationPoint.func_78792_a(RingSide8);

    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        RotationPoint.func_78785_a(scale);
    }

    /**
     * Angles are in radians and all three are overwritten, so a call with zeros clears any earlier
     * rotation.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

	public void render(float scale) {
		RotationPoint.func_78785_a(scale);
	}
}
