/*
 * Builds a second block model the same way: box parts are created in the constructor, all 18 of
 * them are linked under BodyBase01 with func_78792_a, and the draw passes only BodyBase01 and the
 * scale to func_78785_a. Eight parts are tilted with setRotateAngle in pairs that mirror each
 * other in position and in the sign of their angle.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTanoBody extends ModelBase {
    public ModelRenderer BodyBase01;
    public ModelRenderer BodyBase02;
    public ModelRenderer BodyPart3;
    public ModelRenderer BodyPart4;
    public ModelRenderer BodyPart5;
    public ModelRenderer BodyPart6;
    public ModelRenderer BodyPart7;
    public ModelRenderer BodyPart8;
    public ModelRenderer BodyPart9;
    public ModelRenderer BodyPart10;
    public ModelRenderer Line1;
    public ModelRenderer Line2;
    public ModelRenderer Line3;
    public ModelRenderer Line4;
    public ModelRenderer Line5;
    public ModelRenderer BodyBase03;
    public ModelRenderer BodyBase04;
    public ModelRenderer BodyInTheWhole1;
    public ModelRenderer BodyInTheWhole2;

    /**
     * BodyBase01 is built last, after every part it links, and all the links are made in one block
     * at the end.
     */
    public ModelTanoBody() {
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // BodyPart7, BodyPart8 and BodyPart9 all lie near y 21 to 26.5 and sit on BodyBase01's
        // pivot directly, with no offset of their own.
        this.BodyPart8 = new ModelRenderer(this, 15, 71);
        this.BodyPart8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart8.func_78790_a(-2.0F, 20.5F, -8.8F, 4, 6, 1, 0.0F);
        this.BodyPart10 = new ModelRenderer(this, 51, 164);
        // BodyPart10 is the only child with its own pivot offset (0, 5, 0), so its y start of -2.5
        // ends up 5 units lower than the same number on the other parts.
        this.BodyPart10.func_78793_a(0.0F, 5.0F, 0.0F);
        this.BodyPart10.func_78790_a(-6.6F, -2.5F, -1.0F, 1, 9, 2, 0.0F);
        this.BodyPart6 = new ModelRenderer(this, 51, 164);
        this.BodyPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart6.func_78790_a(-4.0F, 12.9F, 0.7F, 8, 3, 1, 0.0F);
        // BodyPart6 and BodyPart3 mirror each other: one starts at z 0.7 and the other at -1.7,
        // both with extent 1, covering 0.7 to 1.7 and -1.7 to -0.7. Their x angles are equal and
        // opposite.
        this.setRotateAngle(BodyPart6, 0.34906584F, 0.0F, 0.0F);
        this.BodyPart3 = new ModelRenderer(this, 51, 164);
        this.BodyPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart3.func_78790_a(-4.0F, 12.9F, -1.7F, 8, 3, 1, 0.0F);
        this.setRotateAngle(BodyPart3, -0.34906584F, 0.0F, 0.0F);
        this.BodyPart5 = new ModelRenderer(this, 51, 164);
        this.BodyPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart5.func_78790_a(0.7F, 12.9F, -4.0F, 1, 3, 8, 0.0F);
        // BodyPart5 and BodyPart4 repeat that mirroring on x, covering 0.7 to 1.7 and -1.7 to
        // -0.7, with opposite z angles.
        this.setRotateAngle(BodyPart5, 0.0F, 0.0F, -0.34906584F);
        this.Line1 = new ModelRenderer(this, 15, 71);
        this.Line1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Line1.func_78790_a(-1.0F, 0.0F, -7.0F, 2, 9, 14, 0.0F);
        // BodyBase02 to BodyBase04 all span y 14 to 40 (14 + 26). Their footprints are 16 by 11,
        // 11 by 16 and 13 by 13, so they overlap into one stepped column.
        this.BodyBase04 = new ModelRenderer(this, 67, 55);
        this.BodyBase04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyBase04.func_78790_a(-8.0F, 14.0F, -5.5F, 16, 26, 11, 0.0F);
        this.BodyBase03 = new ModelRenderer(this, 145, 106);
        this.BodyBase03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyBase03.func_78790_a(-5.5F, 14.0F, -8.0F, 11, 26, 16, 0.0F);
        this.BodyPart7 = new ModelRenderer(this, 15, 71);
        this.BodyPart7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart7.func_78790_a(-2.5F, 21.0F, -9.0F, 5, 5, 18, 0.0F);
        this.BodyBase02 = new ModelRenderer(this, 88, 106);
        this.BodyBase02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyBase02.func_78790_a(-6.5F, 14.0F, -6.5F, 13, 26, 13, 0.0F);
        // BodyInTheWhole1 and BodyInTheWhole2 span y 0 to 14 like BodyBase01's own box, with
        // crossed footprints of 8 by 12 and 12 by 8.
        this.BodyInTheWhole2 = new ModelRenderer(this, 0, 0);
        this.BodyInTheWhole2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyInTheWhole2.func_78790_a(-6.0F, 0.0F, -4.0F, 12, 14, 8, 0.0F);
        this.BodyPart4 = new ModelRenderer(this, 51, 164);
        this.BodyPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart4.func_78790_a(-1.7F, 12.9F, -4.0F, 1, 3, 8, 0.0F);
        this.setRotateAngle(BodyPart4, 0.0F, 0.0F, 0.34906584F);
        this.Line3 = new ModelRenderer(this, 15, 71);
        this.Line3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Line3.func_78790_a(4.4F, 7.3F, -7.0F, 1, 1, 14, 0.0F);
        // Line3 and Line4 start at x 4.4 with extent 1, covering 4.4 to 5.4. Line2 and Line5 start
        // at -5.4, covering -5.4 to -4.4, and take the opposite z angle, so the two sides are
        // mirror images.
        this.setRotateAngle(Line3, 0.0F, 0.0F, 0.5235988F);
        this.BodyInTheWhole1 = new ModelRenderer(this, 0, 0);
        this.BodyInTheWhole1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyInTheWhole1.func_78790_a(-4.0F, 0.0F, -6.0F, 8, 14, 12, 0.0F);
        this.Line4 = new ModelRenderer(this, 15, 71);
        this.Line4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Line4.func_78790_a(4.4F, 7.8F, -7.0F, 1, 1, 14, 0.0F);
        this.setRotateAngle(Line4, 0.0F, 0.0F, 0.5235988F);
        this.BodyPart9 = new ModelRenderer(this, 15, 71);
        this.BodyPart9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart9.func_78790_a(-3.0F, 21.5F, -8.8F, 6, 4, 1, 0.0F);
        this.Line2 = new ModelRenderer(this, 15, 71);
        this.Line2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Line2.func_78790_a(-5.4F, 7.3F, -7.0F, 1, 1, 14, 0.0F);
        this.setRotateAngle(Line2, 0.0F, 0.0F, -0.5235988F);
        this.Line5 = new ModelRenderer(this, 15, 71);
        this.Line5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Line5.func_78790_a(-5.4F, 7.8F, -7.0F, 1, 1, 14, 0.0F);
        this.setRotateAngle(Line5, 0.0F, 0.0F, -0.5235988F);
        this.BodyBase01 = new ModelRenderer(this, 88, 164);
        // The root's pivot of -16 on y carries every linked part with it, since none of the
        // children except BodyPart10 adds a pivot offset of its own.
        this.BodyBase01.func_78793_a(0.0F, -16.0F, 0.0F);
        this.BodyBase01.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 14, 10, 0.0F);
        this.BodyBase01.func_78792_a(this.BodyPart8);
        this.BodyBase01.func_78792_a(this.BodyPart10);
        this.BodyBase01.func_78792_a(this.BodyPart6);
        this.BodyBase01.func_78792_a(this.BodyPart3);
        this.BodyBase01.func_78792_a(this.BodyPart5);
        this.BodyBase01.func_78792_a(this.Line1);
        this.BodyBase01.func_78792_a(this.BodyBase04);
        this.BodyBase01.func_78792_a(this.BodyBase03);
        this.BodyBase01.func_78792_a(this.BodyPart7);
        this.BodyBase01.func_78792_a(this.BodyBase02);
        this.BodyBase01.func_78792_a(this.BodyInTheWhole2);
        this.BodyBase01.func_78792_a(this.BodyPart4);
        this.BodyBase01.func_78792_a(this.Line3);
        this.BodyBase01.func_78792_a(this.BodyInTheWhole1);
        this.BodyBase01.func_78792_a(this.Line4);
        this.BodyBase01.func_78792_a(this.BodyPart9);
        this.BodyBase01.func_78792_a(this.Line2);
        this.BodyBase01.func_78792_a(this.Line5);
    }

    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // Only the root is drawn here; the other parts appear through the links made in the
        // constructor.
        this.BodyBase01.func_78785_a(scale);
    }

    /**
     * Helper function to set the rotation of model
     * parts
     */

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // The values overwrite the part's earlier rotation without clamping. In this model eight
        // parts are set through here, each once, right after it is created.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
