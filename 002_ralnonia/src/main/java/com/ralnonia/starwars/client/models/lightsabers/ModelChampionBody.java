/*
 * Builds a fixed model as a tree of boxes under BodyBase01 and draws it by rendering that root.
 * The constructor creates each box with a texture offset, rotation point and size, then links them
 * into a chain. BodyBase01 holds BodyBase02, which holds the 9x7x9 core BodyBase03, which holds
 * three thin rings and the long 10x32x10 column BodyBase04; every fin and strip hangs from
 * BodyBase04. Positions add up along this chain, so moving a parent's rotation point moves
 * everything beneath it.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelChampionBody extends ModelBase {
    public ModelRenderer BodyBase01;
    public ModelRenderer BodyBase02;
    public ModelRenderer BodyBase03;
    public ModelRenderer BodyBase04;
    public ModelRenderer BasePart27;
    public ModelRenderer BasePart28;
    public ModelRenderer BasePart29;
    public ModelRenderer BodyParts13;
    public ModelRenderer BodyParts14;
    public ModelRenderer BodyParts15;
    public ModelRenderer BodyParts16;
    public ModelRenderer BodyPart17;
    public ModelRenderer BodyPart19;
    public ModelRenderer BodyPart20;
    public ModelRenderer BodyPart21;
    public ModelRenderer BodyPart22;
    public ModelRenderer BodyPart24;
    public ModelRenderer BodyPart25;
    public ModelRenderer BodyPart26;

    public ModelChampionBody() {
        // Texture sheet is 200 by 200 pixels; every u, v offset below must fit inside it.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        this.BodyBase02 = new ModelRenderer(this, 80, 0);
        this.BodyBase02.func_78793_a(0.0F, 5.0F, 0.0F);
        this.BodyBase02.func_78790_a(-5.0F, 10.0F, -5.0F, 10, 1, 10, 0.0F);
        this.BasePart28 = new ModelRenderer(this, 80, 0);
        this.BasePart28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart28.func_78790_a(-5.0F, 2.0F, -5.0F, 10, 1, 10, 0.0F);
        this.BodyPart19 = new ModelRenderer(this, 160, 94);
        this.BodyPart19.func_78793_a(0.0F, 0.0F, 0.0F);
        // BodyPart19 and BodyPart17 lie at x 1.2 to 2.2 and -2.2 to -1.2, 14 deep, so they cross
        // the 10-deep column and stick out 2 on each side; BodyPart22 and BodyPart24 do the same
        // along Z. They are 31 tall, one less than the column.
        this.BodyPart19.func_78790_a(1.2F, 0.0F, -7.0F, 1, 31, 14, 0.0F);
        this.BodyParts15 = new ModelRenderer(this, 140, 150);
        this.BodyParts15.func_78793_a(0.0F, 0.0F, 0.0F);
        // BodyParts15 covers x -6 to -5, flush with the column's -X face, for its full 32 height;
        // BodyParts16, BodyParts13 and BodyParts14 cover +X, -Z and +Z.
        this.BodyParts15.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 32, 6, 0.0F);
        this.BodyPart17 = new ModelRenderer(this, 160, 92);
        this.BodyPart17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart17.func_78790_a(-2.2F, 0.0F, -7.0F, 1, 31, 14, 0.0F);
        this.BodyPart20 = new ModelRenderer(this, 160, 93);
        this.BodyPart20.func_78793_a(0.0F, 0.0F, 0.0F);
        // BodyPart20 and BodyPart25 sit at 3.6 to 4.6 out, 12 deep, so they stick out 1 past the
        // column; BodyPart21 and BodyPart26 match them along Z.
        this.BodyPart20.func_78790_a(3.6F, 0.0F, -6.0F, 1, 31, 12, 0.0F);
        this.BodyParts16 = new ModelRenderer(this, 140, 150);
        this.BodyParts16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts16.func_78790_a(5.0F, 0.0F, -3.0F, 1, 32, 6, 0.0F);
        this.BodyPart26 = new ModelRenderer(this, 160, 104);
        this.BodyPart26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart26.func_78790_a(-6.0F, 0.0F, 3.6F, 12, 31, 1, 0.0F);
        this.BodyPart25 = new ModelRenderer(this, 160, 97);
        this.BodyPart25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart25.func_78790_a(-4.6F, 0.0F, -6.0F, 1, 31, 12, 0.0F);
        this.BodyPart24 = new ModelRenderer(this, 160, 105);
        this.BodyPart24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart24.func_78790_a(-7.0F, 0.0F, 1.2F, 14, 31, 1, 0.0F);
        this.BodyPart22 = new ModelRenderer(this, 160, 95);
        this.BodyPart22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart22.func_78790_a(-7.0F, 0.0F, -2.2F, 14, 31, 1, 0.0F);
        this.BodyBase04 = new ModelRenderer(this, 89, 150);
        this.BodyBase04.func_78793_a(0.0F, 5.0F, 0.0F);
        // Absolute rotation point is -28+5+10+5 = -8, so the column spans y -8 to 24, and every
        // fin starts there too.
        this.BodyBase04.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 32, 10, 0.0F);
        this.BodyBase03 = new ModelRenderer(this, 80, 0);
        this.BodyBase03.func_78793_a(0.0F, 10.0F, 0.0F);
        this.BodyBase03.func_78790_a(-4.5F, -3.0F, -4.5F, 9, 7, 9, 0.0F);
        this.BodyParts14 = new ModelRenderer(this, 160, 150);
        this.BodyParts14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts14.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 32, 1, 0.0F);
        this.BodyPart21 = new ModelRenderer(this, 160, 102);
        this.BodyPart21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart21.func_78790_a(-6.0F, 0.0F, -4.6F, 12, 31, 1, 0.0F);
        this.BasePart27 = new ModelRenderer(this, 80, 0);
        this.BasePart27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart27.func_78790_a(-5.0F, 4.0F, -5.0F, 10, 1, 10, 0.0F);
        this.BasePart29 = new ModelRenderer(this, 80, 0);
        this.BasePart29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart29.func_78790_a(-5.0F, -2.0F, -5.0F, 10, 1, 10, 0.0F);
        this.BodyBase01 = new ModelRenderer(this, 80, 0);
        this.BodyBase01.func_78793_a(0.0F, -28.0F, 0.0F);
        // Ring heights worked through the chain: BodyBase01 at -28+11 = -17, BodyBase02 at -23+10
        // = -13, and under BodyBase03 (point -13) BasePart29 at -15, BasePart28 at -11, BasePart27
        // at -9. This gives 10x1x10 rings every 2 units around a core spanning -16 to -9.
        this.BodyBase01.func_78790_a(-5.0F, 11.0F, -5.0F, 10, 1, 10, 0.0F);
        this.BodyParts13 = new ModelRenderer(this, 160, 150);
        this.BodyParts13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts13.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 32, 1, 0.0F);
        // Linking order only sets the order children are drawn in; a box left unlinked here would
        // never be rendered.
        this.BodyBase01.func_78792_a(this.BodyBase02);
        this.BodyBase03.func_78792_a(this.BasePart28);
        this.BodyBase04.func_78792_a(this.BodyPart19);
        this.BodyBase04.func_78792_a(this.BodyParts15);
        this.BodyBase04.func_78792_a(this.BodyPart17);
        this.BodyBase04.func_78792_a(this.BodyPart20);
        this.BodyBase04.func_78792_a(this.BodyParts16);
        this.BodyBase04.func_78792_a(this.BodyPart26);
        this.BodyBase04.func_78792_a(this.BodyPart25);
        this.BodyBase04.func_78792_a(this.BodyPart24);
        this.BodyBase04.func_78792_a(this.BodyPart22);
        this.BodyBase03.func_78792_a(this.BodyBase04);
        this.BodyBase02.func_78792_a(this.BodyBase03);
        this.BodyBase04.func_78792_a(this.BodyParts14);
        this.BodyBase04.func_78792_a(this.BodyPart21);
        this.BodyBase03.func_78792_a(this.BasePart27);
        this.BodyBase03.func_78792_a(this.BasePart29);
        this.BodyBase04.func_78792_a(this.BodyParts13);
    }

    /**
     * Draws the model by rendering BodyBase01 at the given scale; the other arguments are ignored.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
                       float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        BodyBase01.func_78785_a(scale);
    }

    /**
     * Sets one box's rotation in radians about its rotation point; its children rotate with it.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
