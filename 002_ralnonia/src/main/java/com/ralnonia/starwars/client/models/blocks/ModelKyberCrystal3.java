/*
 * Builds eight parts that match ModelKyberCrystal2 in every setting except Shape16's three angles,
 * which here are -0.31869712141416456, -0.5462881 and -0.1366592754748982. The parts are made in a
 * different order than in ModelKyberCrystal2. func_78088_a draws them in that creation order,
 * while renderModel uses the order of ModelKyberCrystal2. Both methods cover all eight parts and
 * ignore everything but scale.
 */
package com.ralnonia.starwars.client.models.blocks;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelKyberCrystal3 extends ModelKyberCrystal {

    public ModelRenderer Shape12;
    public ModelRenderer Shape13;
    public ModelRenderer Shape14;
    public ModelRenderer Shape16;
    public ModelRenderer Shape81;
    public ModelRenderer Shape3;
    public ModelRenderer Shape5;
    public ModelRenderer Shape7;

    public ModelKyberCrystal3() {
        super();

        this.field_78090_t = 64;
        this.field_78089_u = 32;

        // Each part is built only from its own literals, so reordering these blocks changes
        // nothing except which part is made first.
        Shape14 = new ModelRenderer(this, 0, 0);
        Shape14.func_78793_a(-0.5F, 24.0F, -2.0F);
        Shape14.func_78790_a(-1.0F, -3.0F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(Shape14, 0.31869712141416456F, 0.27314404F, -0.1366592754748982F);

        Shape81 = new ModelRenderer(this, 0, 0);
        Shape81.func_78793_a(-1.0F, 24.0F, -2.0F);
        Shape81.func_78790_a(0.0F, -4.0F, 0.0F, 1, 4, 1, 0.0F);
        setRotateAngle(Shape81, 0.24434609527920614F, 0.27925268031909274F, 0.19198621771937624F);

        Shape12 = new ModelRenderer(this, 0, 0);
        Shape12.func_78793_a(1.6F, 24.0F, 1.0F);
        Shape12.func_78790_a(0.0F, -2.0F, 0.0F, 2, 2, 2, 0.0F);
        setRotateAngle(Shape12, 0.1221730476396031F, 0.9560913642424936F, 0.47123889803846897F);

        Shape3 = new ModelRenderer(this, 0, 0);
        Shape3.func_78793_a(-2.0F, 24.0F, 3.0F);
        Shape3.func_78790_a(0.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F);
        setRotateAngle(Shape3, -0.1221730476396031F, 0.15707963267948966F, -0.20943951023931953F);

        Shape7 = new ModelRenderer(this, 0, 0);
        Shape7.func_78793_a(-2.0F, 24.0F, 1.0F);
        Shape7.func_78790_a(0.0F, -7.0F, 0.0F, 3, 7, 3, 0.0F);
        setRotateAngle(Shape7, 0.0F, 3.141592653589793F, -0.27314404F);

        Shape13 = new ModelRenderer(this, 0, 0);
        Shape13.func_78793_a(1.0F, 24.0F, 1.8F);
        Shape13.func_78790_a(0.0F, -6.0F, 0.0F, 2, 6, 2, 0.0F);
        setRotateAngle(Shape13, -0.4886921905584123F, 0.10471975511965978F, 0.1919862177193762F);

        // Texture offset, position and box are the same as Shape16 in ModelKyberCrystal2; only the
        // angles below differ.
        Shape16 = new ModelRenderer(this, 33, 0);
        Shape16.func_78793_a(-2.0F, 24.0F, -1.0F);
        Shape16.func_78790_a(0.0F, -10.0F, 0.0F, 4, 11, 4, 0.0F);
        setRotateAngle(Shape16, -0.31869712141416456F, -0.5462881F, -0.1366592754748982F);

        Shape5 = new ModelRenderer(this, 0, 0);
        Shape5.func_78793_a(0.0F, 24.0F, 0.0F);
        Shape5.func_78790_a(0.0F, -4.0F, 0.0F, 2, 4, 2, 0.0F);
        setRotateAngle(Shape5, -0.48328167172642914F, 2.044827762030925F, -0.037175514424868284F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Follows the creation order above, starting with Shape14.
        Shape14.func_78785_a(scale);
        Shape81.func_78785_a(scale);
        Shape12.func_78785_a(scale);
        Shape3.func_78785_a(scale);
        Shape7.func_78785_a(scale);
        Shape13.func_78785_a(scale);
        Shape16.func_78785_a(scale);
        Shape5.func_78785_a(scale);
    }

    /**
     * Writes the three angles straight into the part and overwrites any earlier values; each
     * crystal subclass has its own copy of this helper.
     */
    public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Uses the ModelKyberCrystal2 order, starting with Shape16; both paths draw the same eight
     * parts, so a part left out of one list would appear on only one path.
     */
    @Override
    public void renderModel(float scale) {
        Shape16.func_78785_a(scale);
        Shape3.func_78785_a(scale);
        Shape7.func_78785_a(scale);
        Shape81.func_78785_a(scale);
        Shape12.func_78785_a(scale);
        Shape5.func_78785_a(scale);
        Shape14.func_78785_a(scale);
        Shape13.func_78785_a(scale);
    }

}
