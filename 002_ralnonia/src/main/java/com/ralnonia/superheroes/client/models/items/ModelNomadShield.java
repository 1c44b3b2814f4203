/*
 * Builds a fixed shield model from one Center box with 43 Shield boxes attached to it, and draws
 * it at a given scale. The constructor sets the texture size and creates each ModelRenderer with a
 * texture offset and a box. It tilts many of the parts with setRotateAngle, then attaches every
 * Shield part to Center. Both render methods draw only Center, so the other parts appear only
 * because of that parent–child link. Entity and pose arguments are ignored, so the model never
 * animates and its shape depends only on scale.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelNomadShield extends ModelBase {
    /**
     * Root of the part hierarchy and the only part either render method draws directly. Its box is
     * centred on x (from -0.5, one unit wide), and it has no rotation, so its children keep the
     * positions and angles given to them.
     */
    public ModelRenderer Center;
    /**
     * Each Shield field holds one child of Center. A field that is declared but never constructed
     * or attached would stay null and would not be drawn.
     */
    public ModelRenderer Shield1;
    public ModelRenderer Shield2;
    public ModelRenderer Shield3;
    public ModelRenderer Shield4;
    public ModelRenderer Shield5;
    public ModelRenderer Shield6;
    public ModelRenderer Shield7;
    public ModelRenderer Shield8;
    public ModelRenderer Shield9;
    public ModelRenderer Shield10;
    public ModelRenderer Shield11;
    public ModelRenderer Shield13;
    public ModelRenderer Shield14;
    public ModelRenderer Shield15;
    public ModelRenderer Shield16;
    public ModelRenderer Shield17;
    public ModelRenderer Shield18;
    public ModelRenderer Shield19;
    public ModelRenderer Shield20;
    public ModelRenderer Shield21;
    public ModelRenderer Shield22;
    public ModelRenderer Shield23;
    public ModelRenderer Shield24;
    public ModelRenderer Shield25;
    public ModelRenderer Shield26;
    public ModelRenderer Shield27;
    public ModelRenderer Shield28;
    public ModelRenderer Shield29;
    public ModelRenderer Shield30;
    public ModelRenderer Shield31;
    public ModelRenderer Shield32;
    public ModelRenderer Shield33;
    public ModelRenderer Shield34;
    public ModelRenderer Shield12;
    public ModelRenderer Shield35;
    public ModelRenderer Shield36;
    public ModelRenderer Shield37;
    public ModelRenderer Shield38;
    public ModelRenderer Shield39;
    public ModelRenderer Shield41;
    public ModelRenderer Shield42;
    public ModelRenderer Shield40;
    public ModelRenderer Shield43;

    /**
     * Draws the whole shield, scaled by scale, without needing an Entity. Like the override
     * below, it renders only Center and relies on the children attached in the constructor.
     */
    public void render(float scale) {
        this.Center.func_78785_a(scale);
    }

    /**
     * Entity-based render entry point. Every argument except scale is ignored, so the shield looks
     * the same whatever entity holds it and however it moves.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                              float headPitch, float scale) {
        this.Center.func_78785_a(scale);
    }

    /**
     * All geometry is built here once. Every part gets the rotation point (0,0,0), the same as
     * Center, so each rotation pivots about the shared origin rather than about the part's own
     * box.
     */
    public ModelNomadShield() {
        // Set before any ModelRenderer is created, because each ModelRenderer copies the model's
        // texture size when it is constructed. Moving these assignments lower would give earlier
        // parts the default size and wrong UVs.
        int textureWidth = 150;
        int textureHeight = 100;
        this.field_78090_t = textureWidth;
        this.field_78089_u = textureHeight;

        // The two numbers after this are the part's texture offset. Parts that share an offset,
        // such as 18,0 here and on Shield3, Shield7, Shield11 and Shield12, sample the same area
        // of the 150x100 texture.
        this.Shield6 = new ModelRenderer(this, 18, 0);
        this.Shield6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield6.func_78790_a(2.55F, 0.67F, -0.02F, 1, 2, 1, 0.0F);
        // setRotateAngle takes radians. 0.34906584 is 20 degrees about z, and Shield11 mirrors
        // this part with -20 degrees.
        setRotateAngle(this.Shield6, 0.0F, 0.0F, 0.34906584F);

        this.Shield33 = new ModelRenderer(this, 0, 21);
        this.Shield33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield33.func_78790_a(2.0F, 3.6F, -0.65F, 1, 3, 1, 0.0F);
        // 0.2617994 rad is 15 degrees about y. Shield33 and Shield34 are a left/right pair: a
        // one-wide box at x=2.0 mirrors to -2.0-1 = -3.0, and the angle flips sign.
        setRotateAngle(this.Shield33, 0.0F, -0.2617994F, 0.0F);

        this.Shield26 = new ModelRenderer(this, 0, 10);
        this.Shield26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield26.func_78790_a(0.2F, 1.3F, 0.11F, 1, 4, 1, 0.0F);
        setRotateAngle(this.Shield26, 0.0F, 0.2617994F, 0.0F);

        this.Shield3 = new ModelRenderer(this, 18, 0);
        this.Shield3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield3.func_78790_a(1.0F, 0.0F, -0.21F, 1, 1, 1, 0.0F);
        setRotateAngle(this.Shield3, 0.0F, 0.0F, 0.5235988F);

        // Unrotated parts like this one and Shield36 (both start at -2.0 and are four wide) are
        // centred on x because -2.0 + 4 ends at 2.0.
        this.Shield37 = new ModelRenderer(this, 0, 0);
        this.Shield37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield37.func_78790_a(-2.0F, 6.97F, 0.13F, 4, 3, 1, 0.0F);

        this.Shield38 = new ModelRenderer(this, 0, 0);
        this.Shield38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield38.func_78790_a(-3.1F, 0.17F, 0.17F, 3, 1, 1, 0.0F);
        // -0.5235988 rad is -30 degrees. Shield39 is its mirror: a three-wide box at -3.1 reflects
        // to 3.1-3 = 0.1, with +30 degrees.
        setRotateAngle(this.Shield38, 0.0F, 0.0F, -0.5235988F);

        // Left partner of Shield9. For a one-wide box the mirror of x is -x-1, so 5.13 becomes
        // -6.13, and 25 degrees (0.43633232 rad) becomes -25.
        this.Shield15 = new ModelRenderer(this, 0, 10);
        this.Shield15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield15.func_78790_a(-6.13F, 5.8F, -0.02F, 1, 2, 1, 0.0F);
        setRotateAngle(this.Shield15, 0.0F, 0.0F, -0.43633232F);

        this.Shield7 = new ModelRenderer(this, 18, 0);
        this.Shield7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield7.func_78790_a(1.18F, 3.35F, 0.39F, 1, 3, 1, 0.0F);
        setRotateAngle(this.Shield7, 0.0F, 0.2617994F, 0.0F);

        // -0.87266463 rad is -50 degrees, mirroring Shield40 at 6.45, since -6.45-1 = -7.45.
        this.Shield41 = new ModelRenderer(this, 0, 2);
        this.Shield41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield41.func_78790_a(-7.45F, 8.1F, 0.02F, 1, 1, 1, 0.0F);
        setRotateAngle(this.Shield41, 0.0F, 0.0F, -0.87266463F);

        this.Shield32 = new ModelRenderer(this, 0, 21);
        this.Shield32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield32.func_78790_a(0.9F, 1.6F, -0.39F, 1, 3, 1, 0.0F);
        setRotateAngle(this.Shield32, 0.0F, -0.2617994F, 0.0F);

        // Shield1 and Shield2 form a pair of one-unit boxes meeting at x=0 (one spans -1..0, the
        // other 0..1), tilted -30 and +30 degrees.
        this.Shield2 = new ModelRenderer(this, 0, 0);
        this.Shield2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        setRotateAngle(this.Shield2, 0.0F, 0.0F, 0.5235988F);

        this.Shield22 = new ModelRenderer(this, 0, 0);
        this.Shield22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield22.func_78790_a(-1.5F, 8.6F, 0.01F, 1, 2, 1, 0.0F);

        this.Shield21 = new ModelRenderer(this, 0, 0);
        this.Shield21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield21.func_78790_a(-7.35F, 7.8F, 0.02F, 1, 2, 1, 0.0F);
        setRotateAngle(this.Shield21, 0.0F, 0.0F, -0.61086524F);

        // Right partner of Shield21. 6.35 mirrors to -7.35, and 0.61086524 rad (35 degrees) flips
        // to -35. Shield24 and Shield25 repeat the same pairing one unit lower at y=9.2.
        this.Shield19 = new ModelRenderer(this, 0, 0);
        this.Shield19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield19.func_78790_a(6.35F, 7.8F, 0.02F, 1, 2, 1, 0.0F);
        setRotateAngle(this.Shield19, 0.0F, 0.0F, 0.61086524F);

        this.Shield13 = new ModelRenderer(this, 0, 0);
        this.Shield13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield13.func_78790_a(-3.1F, 1.87F, -0.0F, 2, 6, 1, 0.0F);

        this.Shield31 = new ModelRenderer(this, 0, 10);
        this.Shield31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield31.func_78790_a(-0.5F, 5.5F, -0.01F, 1, 2, 1, 0.0F);

        this.Shield34 = new ModelRenderer(this, 0, 21);
        this.Shield34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield34.func_78790_a(-3.0F, 3.6F, -0.65F, 1, 3, 1, 0.0F);
        setRotateAngle(this.Shield34, 0.0F, 0.2617994F, 0.0F);

        this.Shield25 = new ModelRenderer(this, 0, 0);
        this.Shield25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield25.func_78790_a(-7.35F, 9.2F, 0.0F, 1, 1, 1, 0.0F);
        setRotateAngle(this.Shield25, 0.0F, 0.0F, -0.61086524F);

        // Created partway through the other parts, which is harmless, because children are only
        // linked after every part exists. Attaching a child before its field is assigned would add
        // null instead.
        this.Center = new ModelRenderer(this, 0, 0);
        this.Center.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Center.func_78790_a(-0.5F, 0.3F, 0.01F, 1, 2, 1, 0.0F);

        this.Shield29 = new ModelRenderer(this, 0, 0);
        this.Shield29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield29.func_78790_a(-1.9F, 1.87F, 0.01F, 4, 6, 1, 0.0F);

        this.Shield39 = new ModelRenderer(this, 0, 0);
        // Only this part sets this flag, and it is set before its box is added so that the box is
        // built with it.
        this.Shield39.field_78809_i = true;
        this.Shield39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield39.func_78790_a(0.1F, 0.17F, 0.17F, 3, 1, 1, 0.0F);
        setRotateAngle(this.Shield39, 0.0F, 0.0F, 0.5235988F);

        this.Shield36 = new ModelRenderer(this, 0, 0);
        this.Shield36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield36.func_78790_a(-2.0F, 1.27F, 0.13F, 4, 1, 1, 0.0F);

        // -0.6981317 rad is -40 degrees, mirroring Shield5 (1.95 reflects to -1.95-1 = -2.95 at
        // +40 degrees).
        this.Shield10 = new ModelRenderer(this, 0, 0);
        this.Shield10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield10.func_78790_a(-2.95F, -0.33F, -0.0F, 1, 1, 1, 0.0F);
        setRotateAngle(this.Shield10, 0.0F, 0.0F, -0.6981317F);

        this.Shield27 = new ModelRenderer(this, 0, 10);
        this.Shield27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield27.func_78790_a(-1.2F, 1.4F, 0.11F, 1, 4, 1, 0.0F);
        setRotateAngle(this.Shield27, 0.0F, -0.2617994F, 0.0F);

        this.Shield20 = new ModelRenderer(this, 0, 0);
        this.Shield20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield20.func_78790_a(-2.43F, 7.9F, 0.0F, 1, 3, 1, 0.0F);

        this.Shield5 = new ModelRenderer(this, 0, 0);
        this.Shield5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield5.func_78790_a(1.95F, -0.33F, -0.0F, 1, 1, 1, 0.0F);
        setRotateAngle(this.Shield5, 0.0F, 0.0F, 0.6981317F);

        this.Shield30 = new ModelRenderer(this, 0, 21);
        this.Shield30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield30.func_78790_a(-2.0F, 1.6F, -0.39F, 1, 3, 1, 0.0F);
        setRotateAngle(this.Shield30, 0.0F, 0.2617994F, 0.0F);

        this.Shield24 = new ModelRenderer(this, 0, 0);
        this.Shield24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield24.func_78790_a(6.35F, 9.2F, 0.0F, 1, 1, 1, 0.0F);
        setRotateAngle(this.Shield24, 0.0F, 0.0F, 0.61086524F);

        this.Shield40 = new ModelRenderer(this, 0, 2);
        this.Shield40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield40.func_78790_a(6.45F, 8.1F, 0.02F, 1, 1, 1, 0.0F);
        setRotateAngle(this.Shield40, 0.0F, 0.0F, 0.87266463F);

        // Paired with Shield7 by both x (1.18 reflects to -2.18) and y rotation (±15 degrees), so
        // the two lean toward each other about the vertical axis.
        this.Shield12 = new ModelRenderer(this, 18, 0);
        this.Shield12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield12.func_78790_a(-2.18F, 3.35F, 0.39F, 1, 3, 1, 0.0F);
        setRotateAngle(this.Shield12, 0.0F, -0.2617994F, 0.0F);

        // Shield42 and Shield43 are an unrotated four-tall pair: 1.83 reflects to -1.83-1 = -2.83
        // for a one-wide box.
        this.Shield42 = new ModelRenderer(this, 0, 3);
        this.Shield42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield42.func_78790_a(1.83F, 6.8F, 0.02F, 1, 4, 1, 0.0F);

        this.Shield8 = new ModelRenderer(this, 0, 0);
        this.Shield8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield8.func_78790_a(2.1F, 1.87F, -0.0F, 1, 6, 1, 0.0F);

        this.Shield14 = new ModelRenderer(this, 0, 10);
        this.Shield14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield14.func_78790_a(-4.63F, 6.2F, -0.02F, 1, 3, 1, 0.0F);
        setRotateAngle(this.Shield14, 0.0F, 0.0F, -0.61086524F);

        this.Shield9 = new ModelRenderer(this, 0, 10);
        this.Shield9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield9.func_78790_a(5.13F, 5.8F, -0.02F, 1, 2, 1, 0.0F);
        setRotateAngle(this.Shield9, 0.0F, 0.0F, 0.43633232F);

        this.Shield28 = new ModelRenderer(this, 0, 0);
        this.Shield28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield28.func_78790_a(-2.0F, 7.87F, 0.01F, 4, 1, 1, 0.0F);

        this.Shield1 = new ModelRenderer(this, 0, 0);
        this.Shield1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield1.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        setRotateAngle(this.Shield1, 0.0F, 0.0F, -0.5235988F);

        this.Shield4 = new ModelRenderer(this, 15, 0);
        this.Shield4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield4.func_78790_a(-2.0F, 0.0F, -0.21F, 1, 1, 1, 0.0F);
        setRotateAngle(this.Shield4, 0.0F, 0.0F, -0.5235988F);

        this.Shield11 = new ModelRenderer(this, 18, 0);
        this.Shield11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield11.func_78790_a(-3.55F, 0.67F, -0.02F, 1, 2, 1, 0.0F);
        setRotateAngle(this.Shield11, 0.0F, 0.0F, -0.34906584F);

        // Largest box, six wide from x=-3 to 3. It sits at z=0.15, slightly ahead of Shield29 and
        // Shield28 at z=0.01.
        this.Shield35 = new ModelRenderer(this, 0, 0);
        this.Shield35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield35.func_78790_a(-3.0F, 1.87F, 0.15F, 6, 6, 1, 0.0F);

        this.Shield43 = new ModelRenderer(this, 0, 3);
        this.Shield43.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield43.func_78790_a(-2.83F, 6.8F, 0.02F, 1, 4, 1, 0.0F);

        this.Shield16 = new ModelRenderer(this, 0, 10);
        this.Shield16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield16.func_78790_a(3.63F, 6.2F, -0.02F, 1, 3, 1, 0.0F);
        setRotateAngle(this.Shield16, 0.0F, 0.0F, 0.61086524F);

        this.Shield23 = new ModelRenderer(this, 0, 0);
        this.Shield23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield23.func_78790_a(0.5F, 8.6F, 0.01F, 1, 2, 1, 0.0F);

        this.Shield17 = new ModelRenderer(this, 0, 0);
        this.Shield17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield17.func_78790_a(1.43F, 7.9F, 0.0F, 1, 3, 1, 0.0F);

        this.Shield18 = new ModelRenderer(this, 0, 0);
        this.Shield18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield18.func_78790_a(-1.0F, 8.1F, 0.0F, 2, 3, 1, 0.0F);

        // Each of the 43 Shield parts is attached to Center exactly once. Because render only
        // draws Center, a part left out of this list would be built but never drawn, and a part
        // added twice would be drawn twice.
        this.Center.func_78792_a(this.Shield6);
        this.Center.func_78792_a(this.Shield33);
        this.Center.func_78792_a(this.Shield26);
        this.Center.func_78792_a(this.Shield3);
        this.Center.func_78792_a(this.Shield37);
        this.Center.func_78792_a(this.Shield38);
        this.Center.func_78792_a(this.Shield15);
        this.Center.func_78792_a(this.Shield7);
        this.Center.func_78792_a(this.Shield41);
        this.Center.func_78792_a(this.Shield32);
        this.Center.func_78792_a(this.Shield2);
        this.Center.func_78792_a(this.Shield22);
        this.Center.func_78792_a(this.Shield21);
        this.Center.func_78792_a(this.Shield19);
        this.Center.func_78792_a(this.Shield13);
        this.Center.func_78792_a(this.Shield31);
        this.Center.func_78792_a(this.Shield34);
        this.Center.func_78792_a(this.Shield25);
        this.Center.func_78792_a(this.Shield29);
        this.Center.func_78792_a(this.Shield39);
        this.Center.func_78792_a(this.Shield36);
        this.Center.func_78792_a(this.Shield10);
        this.Center.func_78792_a(this.Shield27);
        this.Center.func_78792_a(this.Shield20);
        this.Center.func_78792_a(this.Shield5);
        this.Center.func_78792_a(this.Shield30);
        this.Center.func_78792_a(this.Shield24);
        this.Center.func_78792_a(this.Shield40);
        this.Center.func_78792_a(this.Shield12);
        this.Center.func_78792_a(this.Shield42);
        this.Center.func_78792_a(this.Shield8);
        this.Center.func_78792_a(this.Shield14);
        this.Center.func_78792_a(this.Shield9);
        this.Center.func_78792_a(this.Shield28);
        this.Center.func_78792_a(this.Shield1);
        this.Center.func_78792_a(this.Shield4);
        this.Center.func_78792_a(this.Shield11);
        this.Center.func_78792_a(this.Shield35);
        this.Center.func_78792_a(this.Shield43);
        this.Center.func_78792_a(this.Shield16);
        this.Center.func_78792_a(this.Shield23);
        this.Center.func_78792_a(this.Shield17);
        this.Center.func_78792_a(this.Shield18);
    }

    /**
     * Writes the three angles, in radians, straight into the part's x, y and z rotation fields. It
     * is applied after the part's box is created and is called only from the constructor.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
