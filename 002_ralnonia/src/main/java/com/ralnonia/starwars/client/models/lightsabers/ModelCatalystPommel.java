/*
 * Builds a block model that hangs downward from its root: five stacked bases, each with thin
 * plates on its sides, and four long bars crossing through the middle base, all on a 200 by 200
 * texture. The constructor creates the parts, turns three of the bars about the vertical axis,
 * then links everything into a tree in which child pivots and boxes are relative to the parent.
 * Rendering starts at PommelBase01 only, and every other part is drawn through it.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelCatalystPommel extends ModelBase {
    /**
     * PommelBase01 is the root and the only part drawn directly; PommelBase02 to PommelBase05 each
     * hang under the base numbered one lower.
     */
    public ModelRenderer PommelBase01;
    /**
     * By suffix, Pommel01 to 04 sit on base01, the b set on base02, the c set on base03, the d set
     * on base04, and the e set together with Pommel03de on base05.
     */
    public ModelRenderer Pommel01;
    public ModelRenderer Pommel02;
    public ModelRenderer Pommel03;
    public ModelRenderer Pommel04;
    public ModelRenderer PommelBase02;
    public ModelRenderer Pommel01b;
    public ModelRenderer Pommel02b;
    public ModelRenderer Pommel03b;
    public ModelRenderer Pommel04b;
    public ModelRenderer PommelBase03;
    public ModelRenderer Pommel01c;
    public ModelRenderer Pommel02c;
    public ModelRenderer Pommel03c;
    public ModelRenderer Pommel04c;
    public ModelRenderer PommelBase04;
    /**
     * The four PommelParts are identical 3 by 5 by 15 bars attached to PommelBase03; they differ
     * only in their turn about the vertical axis.
     */
    public ModelRenderer PommelParts01;
    public ModelRenderer PommelParts02;
    public ModelRenderer PommelParts03;
    public ModelRenderer PommelParts04;
    public ModelRenderer Pommel01d;
    public ModelRenderer Pommel02d;
    public ModelRenderer Pommel03d;
    public ModelRenderer Pommel04d;
    public ModelRenderer PommelBase05;
    public ModelRenderer Pommel01e;
    public ModelRenderer Pommel02e;
    public ModelRenderer Pommel03de;
    public ModelRenderer Pommel04e;

    public ModelCatalystPommel() {
        // Each ModelRenderer reads the texture size when it is constructed, so both sizes must be
        // set before any part is created.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // Every box reads from texture offset (0, 110) except the four bars, which use (35, 131).
        this.Pommel02c = new ModelRenderer(this, 0, 110);
        this.Pommel02c.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pommel02c spans x −6 to −5, flush against PommelBase03's face at −5, and is 6 high to
        // match that base.
        this.Pommel02c.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 6, 6, 0.0F);
        this.Pommel02 = new ModelRenderer(this, 0, 110);
        this.Pommel02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel02.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Pommel03c = new ModelRenderer(this, 0, 110);
        this.Pommel03c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel03c.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 6, 1, 0.0F);
        this.Pommel03de = new ModelRenderer(this, 0, 110);
        this.Pommel03de.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pommel03de covers z 5 to 6 on PommelBase05, opposite Pommel01e at −6 to −5.
        this.Pommel03de.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 2, 1, 0.0F);
        this.Pommel03d = new ModelRenderer(this, 0, 110);
        this.Pommel03d.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel03d.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 1, 1, 0.0F);
        this.PommelBase05 = new ModelRenderer(this, 0, 110);
        this.PommelBase05.func_78793_a(0.0F, 1.0F, 0.0F);
        this.PommelBase05.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 2, 10, 0.0F);
        this.Pommel01d = new ModelRenderer(this, 0, 110);
        this.Pommel01d.func_78793_a(0.0F, 0.0F, 0.0F);
        // The d plates are 1 high like PommelBase04 and sit just outside its faces at ±4, from −5
        // to −4 or from 4 to 5.
        this.Pommel01d.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 1, 1, 0.0F);
        this.Pommel02b = new ModelRenderer(this, 0, 110);
        this.Pommel02b.func_78793_a(0.0F, 0.0F, 0.0F);
        // The b ring is half a unit wider than the first: Pommel02b spans x −5.5 to −4.5 around
        // PommelBase02's face at −4.5.
        this.Pommel02b.func_78790_a(-5.5F, 0.0F, -2.5F, 1, 2, 5, 0.0F);
        this.Pommel01e = new ModelRenderer(this, 0, 110);
        this.Pommel01e.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel01e.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 2, 1, 0.0F);
        this.Pommel02e = new ModelRenderer(this, 0, 110);
        this.Pommel02e.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel02e.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
        this.Pommel04e = new ModelRenderer(this, 0, 110);
        this.Pommel04e.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel04e.func_78790_a(5.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
        this.PommelBase04 = new ModelRenderer(this, 0, 110);
        // At 5.9 rather than 6, PommelBase04 starts 0.1 inside the bottom of PommelBase03's 6-high
        // box, so in root terms the two overlap from 34.0 to 34.1, and all of base04's children
        // move with that offset.
        this.PommelBase04.func_78793_a(0.0F, 5.9F, 0.0F);
        this.PommelBase04.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 1, 8, 0.0F);
        this.PommelBase03 = new ModelRenderer(this, 0, 110);
        this.PommelBase03.func_78793_a(0.0F, 2.0F, 0.0F);
        this.PommelBase03.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 6, 10, 0.0F);
        this.Pommel01c = new ModelRenderer(this, 0, 110);
        this.Pommel01c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel01c.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 6, 1, 0.0F);
        this.Pommel04b = new ModelRenderer(this, 0, 110);
        this.Pommel04b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel04b.func_78790_a(4.5F, 0.0F, -2.5F, 1, 2, 5, 0.0F);
        this.Pommel04c = new ModelRenderer(this, 0, 110);
        this.Pommel04c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel04c.func_78790_a(5.0F, 0.0F, -3.0F, 1, 6, 6, 0.0F);
        this.Pommel01b = new ModelRenderer(this, 0, 110);
        this.Pommel01b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel01b.func_78790_a(-2.5F, 0.0F, -5.5F, 5, 2, 1, 0.0F);
        this.Pommel03 = new ModelRenderer(this, 0, 110);
        this.Pommel03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel03.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 2, 1, 0.0F);
        this.PommelBase02 = new ModelRenderer(this, 0, 110);
        this.PommelBase02.func_78793_a(0.0F, 2.0F, 0.0F);
        this.PommelBase02.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 2, 9, 0.0F);
        this.Pommel01 = new ModelRenderer(this, 0, 110);
        this.Pommel01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel01.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 2, 1, 0.0F);
        this.PommelParts04 = new ModelRenderer(this, 35, 131);
        // With the pivot at y 3 and the box from −2.5 to 2.5, each bar runs from 0.5 to 5.5 inside
        // PommelBase03's height of 0 to 6.
        this.PommelParts04.func_78793_a(0.0F, 3.0F, 0.0F);
        this.PommelParts04.func_78790_a(-1.5F, -2.5F, -7.5F, 3, 5, 15, 0.0F);
        // −0.785… is −π/4 radians. With PommelParts03 at π/4, PommelParts02 at π/2 and
        // PommelParts01 left at zero, the four bars lie 45° apart around the vertical axis through
        // their shared pivot, and their ends reach 7.5 out, past the base's half width of 5.
        this.setRotateAngle(PommelParts04, 0.0F, -0.7853981633974483F, 0.0F);
        this.Pommel02d = new ModelRenderer(this, 0, 110);
        this.Pommel02d.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel02d.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 1, 4, 0.0F);
        this.PommelBase01 = new ModelRenderer(this, 0, 110);
        // Boxes here span positive y, so the model grows downward from 24.1: base01 covers 24.1 to
        // 26.1, base02 26.1 to 28.1, base03 28.1 to 34.1, base04 34.0 to 35.0 and base05 35.0 to
        // 37.0.
        this.PommelBase01.func_78793_a(0.0F, 24.1F, 0.0F);
        this.PommelBase01.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 2, 8, 0.0F);
        this.PommelParts03 = new ModelRenderer(this, 35, 131);
        this.PommelParts03.func_78793_a(0.0F, 3.0F, 0.0F);
        this.PommelParts03.func_78790_a(-1.5F, -2.5F, -7.5F, 3, 5, 15, 0.0F);
        this.setRotateAngle(PommelParts03, 0.0F, 0.7853981633974483F, 0.0F);
        this.PommelParts02 = new ModelRenderer(this, 35, 131);
        this.PommelParts02.func_78793_a(0.0F, 3.0F, 0.0F);
        this.PommelParts02.func_78790_a(-1.5F, -2.5F, -7.5F, 3, 5, 15, 0.0F);
        this.setRotateAngle(PommelParts02, 0.0F, 1.5707963267948966F, 0.0F);
        // PommelParts01 gets no setRotateAngle call, so its angles stay at their default of zero
        // and the bar runs along z.
        this.PommelParts01 = new ModelRenderer(this, 35, 131);
        this.PommelParts01.func_78793_a(0.0F, 3.0F, 0.0F);
        this.PommelParts01.func_78790_a(-1.5F, -2.5F, -7.5F, 3, 5, 15, 0.0F);
        this.Pommel04d = new ModelRenderer(this, 0, 110);
        this.Pommel04d.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel04d.func_78790_a(4.0F, 0.0F, -2.0F, 1, 1, 4, 0.0F);
        this.Pommel03b = new ModelRenderer(this, 0, 110);
        this.Pommel03b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel03b.func_78790_a(-2.5F, 0.0F, 4.5F, 5, 2, 1, 0.0F);
        this.Pommel04 = new ModelRenderer(this, 0, 110);
        this.Pommel04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pommel04.func_78790_a(4.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
        // Linking comes only after every part exists. Its order does not affect the shape, since
        // each child is placed by its own pivot, but the chain from base01 to base05 must be
        // complete before rendering.
        this.PommelBase03.func_78792_a(this.Pommel02c);
        this.PommelBase01.func_78792_a(this.Pommel02);
        this.PommelBase03.func_78792_a(this.Pommel03c);
        this.PommelBase05.func_78792_a(this.Pommel03de);
        this.PommelBase04.func_78792_a(this.Pommel03d);
        this.PommelBase04.func_78792_a(this.PommelBase05);
        this.PommelBase04.func_78792_a(this.Pommel01d);
        this.PommelBase02.func_78792_a(this.Pommel02b);
        this.PommelBase05.func_78792_a(this.Pommel01e);
        this.PommelBase05.func_78792_a(this.Pommel02e);
        this.PommelBase05.func_78792_a(this.Pommel04e);
        this.PommelBase03.func_78792_a(this.PommelBase04);
        this.PommelBase02.func_78792_a(this.PommelBase03);
        this.PommelBase03.func_78792_a(this.Pommel01c);
        this.PommelBase02.func_78792_a(this.Pommel04b);
        this.PommelBase03.func_78792_a(this.Pommel04c);
        this.PommelBase02.func_78792_a(this.Pommel01b);
        this.PommelBase01.func_78792_a(this.Pommel03);
        this.PommelBase01.func_78792_a(this.PommelBase02);
        this.PommelBase01.func_78792_a(this.Pommel01);
        this.PommelBase03.func_78792_a(this.PommelParts04);
        this.PommelBase04.func_78792_a(this.Pommel02d);
        this.PommelBase03.func_78792_a(this.PommelParts03);
        this.PommelBase03.func_78792_a(this.PommelParts02);
        this.PommelBase03.func_78792_a(this.PommelParts01);
        this.PommelBase04.func_78792_a(this.Pommel04d);
        this.PommelBase02.func_78792_a(this.Pommel03b);
        this.PommelBase01.func_78792_a(this.Pommel04);
    }

    /**
     * Rendering the root draws the whole tree, with each base's transform applied to its plates
     * and to the bases below it.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // scale is the scale passed down the whole tree; the other arguments are not used.
        PommelBase01.func_78785_a(scale);
    }

    /**
     * Helper function to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Angles are in radians about the part's pivot, one for each of X, Y and Z; here they turn
        // the bars only about Y, and any children a part has turn with it.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
