/*
 * Assembles a flat, left/right symmetric figure from a 1×1×1 Base part and twenty-six Spider parts
 * attached as its children, built once in the constructor against a 150×100 texture. The parts are
 * mostly thin boxes one unit deep that fan out to both sides of a central body, with each
 * right-hand part matched by a left-hand one that has a negated x range and negated angles.
 * Drawing happens only through the overridden func_78088_a, which draws Base and, with it, every
 * attached part. No part is animated; all rotations are fixed at construction.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSpiderExplosive extends ModelBase {
    /**
     * Root of the part tree: a one-unit cube centred on the origin, which is also the pivot of
     * every child, so all rotations below turn about this cube's centre.
     */
    public ModelRenderer Base;
    public ModelRenderer Spider1;
    public ModelRenderer Spider2;
    public ModelRenderer Spider3;
    public ModelRenderer Spider4;
    public ModelRenderer Spider6;
    public ModelRenderer Spider5;
    public ModelRenderer Spider7;
    public ModelRenderer Spider8;
    public ModelRenderer Spider9;
    public ModelRenderer Spider10;
    public ModelRenderer Spider11;
    public ModelRenderer Spider12;
    public ModelRenderer Spider13;
    public ModelRenderer Spider14;
    public ModelRenderer Spider15;
    public ModelRenderer Spider16;
    public ModelRenderer Spider17;
    public ModelRenderer Spider18;
    public ModelRenderer Spider19;
    public ModelRenderer Spider20;
    public ModelRenderer Spider21;
    public ModelRenderer Spider22;
    public ModelRenderer Spider23;
    public ModelRenderer Spider24;
    public ModelRenderer Spider25;
    public ModelRenderer Spider26;

    public ModelSpiderExplosive() {
        // Texture size that every offset is read against. Every part here, Base included, starts
        // its texture at (0, 0), so they all sample the same corner of the texture.
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        this.Spider12 = new ModelRenderer(this, 0, 0);
        // Every pivot is the origin. Placing a part therefore depends only on the box coordinates
        // and the angles, and a rotation about z swings the part around the model's centre.
        this.Spider12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider12.func_78790_a(3.3F, 0.95F, -0.83F, 1, 1, 1, 0.0F);
        // Angles are radians: 0.08726646 is 5 degrees and 0.34906584 is 20 degrees. Spider21
        // mirrors this part with box x -4.3 to -3.3 against 3.3 to 4.3 and angles (0, +5°, +20°)
        // against (0, -5°, -20°).
        this.setRotateAngle(this.Spider12, 0.0F, -0.08726646F, -0.34906584F);
        this.Spider5 = new ModelRenderer(this, 0, 0);
        this.Spider5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider5.func_78790_a(2.3F, 0.4F, -0.47F, 1, 2, 1, 0.0F);
        // 0.5235988 is 30 degrees. Spider4 is the matching left part: x -3.3 to -2.3 against 2.3
        // to 3.3, rotated -30 degrees instead of +30.
        this.setRotateAngle(this.Spider5, 0.0F, 0.0F, 0.5235988F);
        this.Base = new ModelRenderer(this, 0, 0);
        this.Base.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Base.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.Spider6 = new ModelRenderer(this, 0, 0);
        this.Spider6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider6.func_78790_a(-3.3F, 1.7F, -0.47F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Spider6, 0.0F, 0.0F, -0.5235988F);
        this.Spider16 = new ModelRenderer(this, 0, 0);
        this.Spider16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider16.func_78790_a(2.4F, 3.85F, -0.77F, 1, 1, 1, 0.0F);
        // -0.0F equals 0.0F in Java float comparison, so this part only turns 5 degrees about y.
        // Spider25 pairs with it at x -3.4 to -2.4 with +5 degrees.
        this.setRotateAngle(this.Spider16, 0.0F, -0.08726646F, -0.0F);
        this.Spider23 = new ModelRenderer(this, 0, 0);
        this.Spider23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider23.func_78790_a(-3.85F, 2.65F, -0.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Spider23, 0.0F, 0.08726646F, 0.2268928F);
        this.Spider14 = new ModelRenderer(this, 0, 0);
        this.Spider14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider14.func_78790_a(2.85F, 2.65F, -0.8F, 1, 1, 1, 0.0F);
        // 0.2268928 is 13 degrees. Spider23 is the matching left part at x -3.85 to -2.85 with
        // both non-zero angles negated.
        this.setRotateAngle(this.Spider14, 0.0F, -0.08726646F, -0.2268928F);
        this.Spider20 = new ModelRenderer(this, 0, 0);
        this.Spider20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider20.func_78790_a(-4.35F, 0.0F, -0.52F, 2, 1, 1, 0.0F);
        // The two-wide side parts come in four left/right pairs whose tilt grows with distance
        // from y = 0: Spider22/Spider13 at ±10 degrees, Spider20/Spider11 at ±20, and
        // Spider18/Spider9 at ±25 (0.43633232). In each pair the left part's x range is the right
        // part's range negated, for example -4.35 to -2.35 against 2.35 to 4.35.
        this.setRotateAngle(this.Spider20, 0.0F, 0.0F, 0.34906584F);
        this.Spider13 = new ModelRenderer(this, 0, 0);
        this.Spider13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider13.func_78790_a(2.05F, 1.6F, -0.52F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Spider13, 0.0F, 0.0F, -0.17453292F);
        this.Spider11 = new ModelRenderer(this, 0, 0);
        this.Spider11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider11.func_78790_a(2.35F, 0.0F, -0.52F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Spider11, 0.0F, 0.0F, -0.34906584F);
        this.Spider19 = new ModelRenderer(this, 0, 0);
        this.Spider19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider19.func_78790_a(-4.85F, -2.05F, -0.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Spider19, 0.0F, 0.08726646F, 0.17453292F);
        this.Spider4 = new ModelRenderer(this, 0, 0);
        this.Spider4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider4.func_78790_a(-3.3F, 0.4F, -0.47F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Spider4, 0.0F, 0.0F, -0.5235988F);
        this.Spider8 = new ModelRenderer(this, 0, 0);
        this.Spider8.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spider8 is a four-wide bar spanning x -2 to 2 at y -3.5 to -2.5, so its top edge sits
        // half a unit above the central bodies, which all start at y = -3.
        this.Spider8.func_78790_a(-2.0F, -3.5F, -0.6F, 4, 1, 1, 0.0F);
        this.Spider1 = new ModelRenderer(this, 0, 0);
        this.Spider1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spider1, Spider17 and Spider26 all span x -1.5 to 1.5 from y = -3 and overlap in space.
        // They differ in height (7, 6 and 6) and depth: z -0.5 to 0.5, -0.9 to 0.1 and -0.5 to 1.5
        // respectively, so together they thicken the centre to run from z -0.9 to 1.5.
        this.Spider1.func_78790_a(-1.5F, -3.0F, -0.5F, 3, 7, 1, 0.0F);
        this.Spider2 = new ModelRenderer(this, 0, 0);
        this.Spider2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spider2 and Spider3 are unrotated matching flanks either side of the centre, spanning x
        // -2.65 to -0.65 and 0.65 to 2.65, each five tall from y = -3.
        this.Spider2.func_78790_a(-2.65F, -3.0F, -0.53F, 2, 5, 1, 0.0F);
        this.Spider17 = new ModelRenderer(this, 0, 0);
        this.Spider17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider17.func_78790_a(-1.5F, -3.0F, -0.9F, 3, 6, 1, 0.0F);
        this.Spider7 = new ModelRenderer(this, 0, 0);
        this.Spider7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider7.func_78790_a(2.3F, 1.7F, -0.47F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Spider7, 0.0F, 0.0F, 0.5235988F);
        this.Spider25 = new ModelRenderer(this, 0, 0);
        this.Spider25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider25.func_78790_a(-3.4F, 3.85F, -0.77F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Spider25, 0.0F, 0.08726646F, -0.0F);
        this.Spider18 = new ModelRenderer(this, 0, 0);
        this.Spider18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider18.func_78790_a(-5.25F, -1.7F, -0.52F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Spider18, 0.0F, 0.0F, 0.43633232F);
        this.Spider15 = new ModelRenderer(this, 0, 0);
        this.Spider15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider15.func_78790_a(1.45F, 2.9F, -0.53F, 2, 1, 1, 0.0F);
        this.Spider26 = new ModelRenderer(this, 0, 0);
        this.Spider26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider26.func_78790_a(-1.5F, -3.0F, -0.5F, 3, 6, 2, 0.0F);
        this.Spider21 = new ModelRenderer(this, 0, 0);
        this.Spider21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider21.func_78790_a(-4.3F, 0.95F, -0.83F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Spider21, 0.0F, 0.08726646F, 0.34906584F);
        this.Spider3 = new ModelRenderer(this, 0, 0);
        this.Spider3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider3.func_78790_a(0.65F, -3.0F, -0.53F, 2, 5, 1, 0.0F);
        this.Spider9 = new ModelRenderer(this, 0, 0);
        this.Spider9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider9.func_78790_a(3.25F, -1.7F, -0.52F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Spider9, 0.0F, 0.0F, -0.43633232F);
        this.Spider22 = new ModelRenderer(this, 0, 0);
        this.Spider22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider22.func_78790_a(-4.05F, 1.6F, -0.52F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Spider22, 0.0F, 0.0F, 0.17453292F);
        this.Spider24 = new ModelRenderer(this, 0, 0);
        this.Spider24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider24.func_78790_a(-3.45F, 2.9F, -0.53F, 2, 1, 1, 0.0F);
        this.Spider10 = new ModelRenderer(this, 0, 0);
        this.Spider10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spider10.func_78790_a(3.85F, -2.05F, -0.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Spider10, 0.0F, -0.08726646F, -0.17453292F);
        // Attaching runs after all parts are configured. Each of the twenty-six Spider parts is
        // attached to Base exactly once, and the one draw call here reaches them only through
        // Base.
        this.Base.func_78792_a(this.Spider12);
        this.Base.func_78792_a(this.Spider5);
        this.Base.func_78792_a(this.Spider6);
        this.Base.func_78792_a(this.Spider16);
        this.Base.func_78792_a(this.Spider23);
        this.Base.func_78792_a(this.Spider14);
        this.Base.func_78792_a(this.Spider20);
        this.Base.func_78792_a(this.Spider13);
        this.Base.func_78792_a(this.Spider11);
        this.Base.func_78792_a(this.Spider19);
        this.Base.func_78792_a(this.Spider4);
        this.Base.func_78792_a(this.Spider8);
        this.Base.func_78792_a(this.Spider1);
        this.Base.func_78792_a(this.Spider2);
        this.Base.func_78792_a(this.Spider17);
        this.Base.func_78792_a(this.Spider7);
        this.Base.func_78792_a(this.Spider25);
        this.Base.func_78792_a(this.Spider18);
        this.Base.func_78792_a(this.Spider15);
        this.Base.func_78792_a(this.Spider26);
        this.Base.func_78792_a(this.Spider21);
        this.Base.func_78792_a(this.Spider3);
        this.Base.func_78792_a(this.Spider9);
        this.Base.func_78792_a(this.Spider22);
        this.Base.func_78792_a(this.Spider24);
        this.Base.func_78792_a(this.Spider10);
    }

    /**
     * Uses only scale and ignores the entity and all motion arguments, so every frame draws the
     * same fixed shape.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.Base.func_78785_a(scale);
    }

    /**
     * Sets all three angles at once. A call that only needs a z tilt, such as Spider5's 30
     * degrees, still passes 0 for x and y explicitly.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
