/*
 * Builds a fixed block model as one tree of textured boxes with SwitchBase01 at its root, and
 * draws it by rendering that root. The constructor first creates every box with a texture offset,
 * a rotation point and a size. It then links the boxes into parent-child chains. Rendering a box
 * also renders its descendants, each shifted by the rotation points of all its ancestors. The
 * result is a column along +Y: a 4x7x4 shaft, then a 10x4x10 base, then tiers that narrow to a
 * 4x5x4 tip, each with thin plates on its four sides.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelCatalystSwitch extends ModelBase {

    /**
     * Every box is held in a field, but only SwitchBase01 is rendered by name; each other box is
     * drawn only because the constructor links it somewhere beneath SwitchBase01.
     */
    public ModelRenderer SwitchBase01;
    public ModelRenderer Switch01;
    public ModelRenderer Switch02;
    public ModelRenderer Switch03;
    public ModelRenderer Switch04;
    public ModelRenderer Switch05;
    public ModelRenderer Switch06;
    public ModelRenderer SwitchBase02;
    public ModelRenderer Switch05b;
    public ModelRenderer Switch05c;
    public ModelRenderer Switch05d;
    public ModelRenderer Switch05e;
    public ModelRenderer Switch06b;
    public ModelRenderer Switch06c;
    public ModelRenderer Switch06d;
    public ModelRenderer Switch06e;
    public ModelRenderer Switch07;
    public ModelRenderer Switch08;
    public ModelRenderer Switch09;
    public ModelRenderer Switch10;
    public ModelRenderer SwitchBase02b;
    public ModelRenderer Switch07b;
    public ModelRenderer Switch08b;
    public ModelRenderer Switch09b;
    public ModelRenderer Switch10b;
    public ModelRenderer SwitchBase02c;
    public ModelRenderer SwitchBase03;
    public ModelRenderer Switch11;
    public ModelRenderer Switch12;
    public ModelRenderer Switch13;
    public ModelRenderer Switch14;
    public ModelRenderer SwitchBase03b;
    public ModelRenderer Switch11b;
    public ModelRenderer Switch12b;
    public ModelRenderer Switch13b;
    public ModelRenderer Switch14b;
    public ModelRenderer SwitchBase03c;
    public ModelRenderer Switch11c;
    public ModelRenderer Switch12c;
    public ModelRenderer Switch13c;
    public ModelRenderer Switch14c;

    public ModelCatalystSwitch() {
        // Texture sheet size in pixels (200 by 200); the u, v pair given to each ModelRenderer
        // below is the corner of that box's area on this sheet, so changing the size changes where
        // every offset lands.
        this.field_78090_t = 200;
        this.field_78089_u = 200;

        // Each box is set up in three steps: texture offset, rotation point relative to its
        // parent, and box corner plus width, height and depth in model units. Creation order does
        // not matter, since nothing is linked until every box exists. Several boxes share the
        // offset 75, 0 and so sample the same texture area.
        this.Switch03 = new ModelRenderer(this, 75, 0);
        this.Switch03.func_78793_a(0.0F, 0.0F, 0.0F);
        // Switch03 spans x 1.5 to 2.5 across the shaft's +X face at 2, half inside and half
        // outside; Switch04, Switch01 and Switch02 do the same on -X, -Z and +Z, all 7 tall like
        // the shaft.
        this.Switch03.func_78790_a(1.5F, 0.0F, -1.0F, 1, 7, 2, 0.0F);
        this.Switch11c = new ModelRenderer(this, 120, 6);
        this.Switch11c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch11c.func_78790_a(-2.5F, 0.0F, -1.0F, 1, 5, 2, 0.0F);
        this.SwitchBase02 = new ModelRenderer(this, 0, 80);
        this.SwitchBase02.func_78793_a(0.0F, 7.0F, 0.0F);
        // The rotation point y 7 equals SwitchBase01's height of 7, so this base starts exactly at
        // the shaft's far end; each deeper tier repeats this, offset by its parent's height.
        this.SwitchBase02.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 4, 10, 0.0F);
        this.SwitchBase03b = new ModelRenderer(this, 120, 6);
        this.SwitchBase03b.func_78793_a(0.0F, 3.0F, 0.0F);
        this.SwitchBase03b.func_78790_a(-2.5F, 0.0F, -2.5F, 5, 1, 5, 0.0F);
        this.SwitchBase03c = new ModelRenderer(this, 120, 6);
        this.SwitchBase03c.func_78793_a(0.0F, 1.0F, 0.0F);
        this.SwitchBase03c.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 5, 4, 0.0F);
        this.Switch08 = new ModelRenderer(this, 0, 80);
        this.Switch08.func_78793_a(0.0F, 0.0F, 0.0F);
        // Switch08 covers x 5 to 6, flush with the +X face of the 10-wide base; Switch07, Switch09
        // and Switch10 cover -X, -Z and +Z the same way, each 4 tall to match the base.
        this.Switch08.func_78790_a(5.0F, 0.0F, -3.0F, 1, 4, 6, 0.0F);
        this.Switch09 = new ModelRenderer(this, 0, 80);
        this.Switch09.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch09.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 4, 1, 0.0F);
        this.Switch08b = new ModelRenderer(this, 0, 80);
        this.Switch08b.func_78793_a(0.0F, 0.0F, 0.0F);
        // Switch08b covers x 4.5 to 5.5, flush with the 9-wide SwitchBase02b, and is 2 tall to
        // match it; Switch07b, Switch09b and Switch10b fill the other three faces.
        this.Switch08b.func_78790_a(4.5F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Switch04 = new ModelRenderer(this, 75, 0);
        this.Switch04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch04.func_78790_a(-2.5F, 0.0F, -1.0F, 1, 7, 2, 0.0F);
        this.Switch05d = new ModelRenderer(this, 75, 0);
        this.Switch05d.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch05d.func_78790_a(-1.5F, 0.0F, -3.0F, 3, 3, 1, 0.0F);
        this.Switch06b = new ModelRenderer(this, 75, 0);
        this.Switch06b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch06b.func_78790_a(-3.0F, 0.0F, -1.5F, 1, 3, 3, 0.0F);
        this.Switch05c = new ModelRenderer(this, 75, 0);
        this.Switch05c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch05c.func_78790_a(2.0F, 0.0F, -1.5F, 1, 3, 3, 0.0F);
        this.Switch14b = new ModelRenderer(this, 120, 6);
        this.Switch14b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch14b.func_78790_a(-1.5F, 0.0F, 2.0F, 3, 1, 1, 0.0F);
        this.Switch13 = new ModelRenderer(this, 120, 6);
        this.Switch13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch13.func_78790_a(-1.5F, 0.0F, -3.5F, 3, 3, 1, 0.0F);
        this.Switch14 = new ModelRenderer(this, 120, 6);
        this.Switch14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch14.func_78790_a(-1.5F, 0.0F, 2.5F, 3, 3, 1, 0.0F);
        this.Switch05 = new ModelRenderer(this, 75, 0);
        this.Switch05.func_78793_a(0.0F, 0.0F, 0.0F);
        // Switch05 is a 5x5 collar (plus or minus 2.5) around the 4-wide shaft at y 0 to 3; its
        // four 3x3 children reach from 2 to 3 out, so they stick 0.5 past the collar on each side.
        this.Switch05.func_78790_a(-2.5F, 0.0F, -2.5F, 5, 3, 5, 0.0F);
        this.Switch13c = new ModelRenderer(this, 120, 6);
        this.Switch13c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch13c.func_78790_a(-1.0F, 0.0F, -2.5F, 2, 5, 1, 0.0F);
        this.Switch11b = new ModelRenderer(this, 120, 6);
        this.Switch11b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch11b.func_78790_a(-3.0F, 0.0F, -1.5F, 1, 1, 3, 0.0F);
        this.Switch06d = new ModelRenderer(this, 75, 0);
        this.Switch06d.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch06d.func_78790_a(-1.5F, 0.0F, -3.0F, 3, 3, 1, 0.0F);
        this.SwitchBase03 = new ModelRenderer(this, 120, 10);
        this.SwitchBase03.func_78793_a(0.0F, 2.0F, 0.0F);
        // This 6x3x6 tier has Switch11 to Switch14 reaching from 2.5 to 3.5 out, straddling its
        // faces at 3.
        this.SwitchBase03.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 3, 6, 0.0F);
        this.Switch02 = new ModelRenderer(this, 75, 0);
        this.Switch02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch02.func_78790_a(-1.0F, 0.0F, 1.5F, 2, 7, 1, 0.0F);
        this.Switch12b = new ModelRenderer(this, 120, 6);
        this.Switch12b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch12b.func_78790_a(2.0F, 0.0F, -1.5F, 1, 1, 3, 0.0F);
        this.SwitchBase02c = new ModelRenderer(this, 82, 59);
        this.SwitchBase02c.func_78793_a(0.0F, 1.0F, 0.0F);
        // Rotation point 1 plus box offset 1 put this 10x1x10 slab at y 2 under SwitchBase02b, the
        // far end of that 2-tall base. Its child SwitchBase03 measures its own point of 2 from
        // this rotation point, not from the box, so it lands at the slab's far face.
        this.SwitchBase02c.func_78790_a(-5.0F, 1.0F, -5.0F, 10, 1, 10, 0.0F);
        this.SwitchBase01 = new ModelRenderer(this, 75, 0);
        this.SwitchBase01.func_78793_a(0.0F, 1.0F, 0.0F);
        // Root of the tree; its rotation point y 1 shifts every descendant, since each child's
        // position is added to it.
        this.SwitchBase01.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F);
        this.Switch12c = new ModelRenderer(this, 120, 6);
        this.Switch12c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch12c.func_78790_a(1.5F, 0.0F, -1.0F, 1, 5, 2, 0.0F);
        this.Switch12 = new ModelRenderer(this, 120, 6);
        this.Switch12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch12.func_78790_a(2.5F, 0.0F, -1.5F, 1, 3, 3, 0.0F);
        this.Switch07 = new ModelRenderer(this, 0, 80);
        this.Switch07.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch07.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 4, 6, 0.0F);
        this.SwitchBase02b = new ModelRenderer(this, 0, 80);
        this.SwitchBase02b.func_78793_a(0.0F, 4.0F, 0.0F);
        this.SwitchBase02b.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 2, 9, 0.0F);
        this.Switch05b = new ModelRenderer(this, 75, 0);
        this.Switch05b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch05b.func_78790_a(-3.0F, 0.0F, -1.5F, 1, 3, 3, 0.0F);
        this.Switch06 = new ModelRenderer(this, 75, 0);
        this.Switch06.func_78793_a(0.0F, 4.0F, 0.0F);
        // Same collar as Switch05 but with rotation point y 4, so it covers y 4 to 7 of the shaft.
        // Its children keep rotation point 0 yet sit at that same height, because they inherit
        // Switch06's translation.
        this.Switch06.func_78790_a(-2.5F, 0.0F, -2.5F, 5, 3, 5, 0.0F);
        this.Switch06c = new ModelRenderer(this, 75, 0);
        this.Switch06c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch06c.func_78790_a(2.0F, 0.0F, -1.5F, 1, 3, 3, 0.0F);
        this.Switch07b = new ModelRenderer(this, 0, 80);
        this.Switch07b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch07b.func_78790_a(-5.5F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Switch10 = new ModelRenderer(this, 0, 80);
        this.Switch10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch10.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 4, 1, 0.0F);
        this.Switch11 = new ModelRenderer(this, 120, 6);
        this.Switch11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch11.func_78790_a(-3.5F, 0.0F, -1.5F, 1, 3, 3, 0.0F);
        this.Switch09b = new ModelRenderer(this, 0, 80);
        this.Switch09b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch09b.func_78790_a(-2.0F, 0.0F, -5.5F, 4, 2, 1, 0.0F);
        this.Switch13b = new ModelRenderer(this, 120, 6);
        this.Switch13b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch13b.func_78790_a(-1.5F, 0.0F, -3.0F, 3, 1, 1, 0.0F);
        this.Switch14c = new ModelRenderer(this, 120, 6);
        this.Switch14c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch14c.func_78790_a(-1.0F, 0.0F, 1.5F, 2, 5, 1, 0.0F);
        this.Switch01 = new ModelRenderer(this, 75, 0);
        this.Switch01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch01.func_78790_a(-1.0F, 0.0F, -2.5F, 2, 7, 1, 0.0F);
        this.Switch06e = new ModelRenderer(this, 75, 0);
        this.Switch06e.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch06e.func_78790_a(-1.5F, 0.0F, 2.0F, 3, 3, 1, 0.0F);
        this.Switch05e = new ModelRenderer(this, 75, 0);
        this.Switch05e.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch05e.func_78790_a(-1.5F, 0.0F, 2.0F, 3, 3, 1, 0.0F);
        this.Switch10b = new ModelRenderer(this, 0, 80);
        this.Switch10b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch10b.func_78790_a(-2.0F, 0.0F, 4.5F, 4, 2, 1, 0.0F);
        // Each func_78792_a call adds the argument as a child of the receiver, so it is drawn
        // after the parent's translation. The calls may run in any order, provided all run before
        // the first render; a box left out would never be drawn. Worked positions along the chain
        // in model units: SwitchBase01 at y 1, SwitchBase02 at 1+7=8, SwitchBase02b at 12,
        // SwitchBase02c at 13 (box from 14), SwitchBase03 at 15, SwitchBase03b at 18,
        // SwitchBase03c at 19, whose 5-tall box ends at 24.
        this.SwitchBase01.func_78792_a(this.Switch03);
        this.SwitchBase03c.func_78792_a(this.Switch11c);
        this.SwitchBase01.func_78792_a(this.SwitchBase02);
        this.SwitchBase03.func_78792_a(this.SwitchBase03b);
        this.SwitchBase03b.func_78792_a(this.SwitchBase03c);
        this.SwitchBase02.func_78792_a(this.Switch08);
        this.SwitchBase02.func_78792_a(this.Switch09);
        this.SwitchBase02b.func_78792_a(this.Switch08b);
        this.SwitchBase01.func_78792_a(this.Switch04);
        this.Switch05.func_78792_a(this.Switch05d);
        this.Switch06.func_78792_a(this.Switch06b);
        this.Switch05.func_78792_a(this.Switch05c);
        this.SwitchBase03b.func_78792_a(this.Switch14b);
        this.SwitchBase03.func_78792_a(this.Switch13);
        this.SwitchBase03.func_78792_a(this.Switch14);
        this.SwitchBase01.func_78792_a(this.Switch05);
        this.SwitchBase03c.func_78792_a(this.Switch13c);
        this.SwitchBase03b.func_78792_a(this.Switch11b);
        this.Switch06.func_78792_a(this.Switch06d);
        this.SwitchBase02c.func_78792_a(this.SwitchBase03);
        this.SwitchBase01.func_78792_a(this.Switch02);
        this.SwitchBase03b.func_78792_a(this.Switch12b);
        this.SwitchBase02b.func_78792_a(this.SwitchBase02c);
        this.SwitchBase03c.func_78792_a(this.Switch12c);
        this.SwitchBase03.func_78792_a(this.Switch12);
        this.SwitchBase02.func_78792_a(this.Switch07);
        this.SwitchBase02.func_78792_a(this.SwitchBase02b);
        this.Switch05.func_78792_a(this.Switch05b);
        this.SwitchBase01.func_78792_a(this.Switch06);
        this.Switch06.func_78792_a(this.Switch06c);
        this.SwitchBase02b.func_78792_a(this.Switch07b);
        this.SwitchBase02.func_78792_a(this.Switch10);
        this.SwitchBase03.func_78792_a(this.Switch11);
        this.SwitchBase02b.func_78792_a(this.Switch09b);
        this.SwitchBase03b.func_78792_a(this.Switch13b);
        this.SwitchBase03c.func_78792_a(this.Switch14c);
        this.SwitchBase01.func_78792_a(this.Switch01);
        this.Switch06.func_78792_a(this.Switch06e);
        this.Switch05.func_78792_a(this.Switch05e);
        this.SwitchBase02b.func_78792_a(this.Switch10b);
    }

    /**
     * Draws the whole model by rendering SwitchBase01 with the given scale, which converts model
     * units to render units; the entity, limb, age and head arguments are not read.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
                       float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        SwitchBase01.func_78785_a(scale);
    }

    /**
     * Writes one box's three rotation angles directly, in radians as ModelRenderer uses them; the
     * rotation turns about the box's rotation point and carries on to all its children.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
