/*
 * Builds a fixed box model in the constructor and draws it from one root part. Thirty parts get a
 * texture offset, a pivot, a box and sometimes a rotation. Twenty-nine of them are then attached
 * directly to MainRotation, and Gun21 is attached under Gun20. Both draw methods render only
 * MainRotation, so every part is drawn through that root with the root's transform applied.
 * Nothing changes any angle after construction, so the shape never animates.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelPistol extends ModelBase {
    /**
     * Root of the hierarchy, with its own 1x1x1 box at the origin and no rotation. Drawing or
     * rotating it carries every other part with it, either directly or through Gun20.
     */
    public ModelRenderer MainRotation;
    public ModelRenderer Gun1;
    public ModelRenderer Gun2;
    public ModelRenderer Gun3;
    public ModelRenderer Gun4;
    public ModelRenderer Gun5;
    public ModelRenderer Gun6;
    public ModelRenderer Gun7;
    public ModelRenderer Gun8;
    public ModelRenderer Gun9;
    public ModelRenderer Gun10;
    public ModelRenderer Gun11;
    public ModelRenderer Gun12;
    public ModelRenderer Gun13;
    public ModelRenderer Gun14;
    public ModelRenderer Gun15;
    public ModelRenderer Gun16;
    public ModelRenderer Gun17;
    public ModelRenderer Gun18;
    public ModelRenderer Gun19;
    public ModelRenderer Gun20;
    public ModelRenderer Gun22;
    public ModelRenderer Gun23;
    public ModelRenderer Gun24;
    public ModelRenderer Gun25;
    public ModelRenderer Gun26;
    public ModelRenderer Gun27;
    public ModelRenderer Gun28;
    public ModelRenderer Gun29;
    public ModelRenderer Gun30;
    public ModelRenderer Gun21;

    public ModelPistol() {
        // Texture size is 80 by 64, and every part's texture offset plus its box's unfolded
        // texture area must fit inside it.
        this.field_78090_t = 80;
        this.field_78089_u = 64;
        // Each part follows the same steps: texture offset, pivot, box, then an optional rotation
        // in radians about the pivot. The box corner is relative to the pivot, followed by integer
        // sizes and an inflation of 0. Gun10 spans x -1.5 to 1.5, y 9.2 to 18.2 and z 5.8 to 7.8.
        // It is then tilted 0.2276 rad, about 13 degrees, about the x axis through the origin.
        this.Gun10 = new ModelRenderer(this, 16, 41);
        this.Gun10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun10.func_78790_a(-1.5F, 9.2F, 5.8F, 3, 9, 2, 0.0F);
        this.setRotateAngle(this.Gun10, 0.22759093F, -0.0F, 0.0F);
        this.Gun7 = new ModelRenderer(this, 32, 4);
        // Gun7 has a non-zero pivot at (0, 4, 1.3) and its box is centred on it (-0.5 to 0.5). Its
        // -0.3665 rad (21 degree) tilt therefore turns the part in place instead of swinging it
        // around the root origin.
        this.Gun7.func_78793_a(0.0F, 4.0F, 1.3F);
        this.Gun7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Gun7, -0.36651915F, -0.0F, 0.0F);
        this.Gun17 = new ModelRenderer(this, 69, 12);
        // The mirror flag flips how the texture is laid on Gun17. Gun18 has the same texture
        // offset (69, 12) and the same tilt, but not the flag. Their pivots of +0.9 and -0.9 plus
        // box offsets of -0.3 and -0.7 put them at x 0.6 to 1.6 and x -1.6 to -0.6.
        this.Gun17.field_78809_i = true;
        this.Gun17.func_78793_a(0.9F, -2.9F, 6.7F);
        this.Gun17.func_78790_a(-0.3F, -1.4F, -1.0F, 1, 7, 3, 0.0F);
        this.setRotateAngle(this.Gun17, 0.27314404F, 0.0F, 0.0F);
        this.Gun28 = new ModelRenderer(this, 0, 22);
        this.Gun28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun28.func_78790_a(-1.7F, 6.5F, 3.2F, 1, 1, 1, 0.0F);
        this.Gun9 = new ModelRenderer(this, 26, 39);
        this.Gun9.field_78809_i = true;
        this.Gun9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun9.func_78790_a(0.8F, 8.7F, 3.3F, 1, 8, 5, 0.0F);
        this.setRotateAngle(this.Gun9, 0.13665928F, -0.0F, 0.0F);
        this.Gun18 = new ModelRenderer(this, 69, 12);
        this.Gun18.func_78793_a(-0.9F, -2.9F, 6.7F);
        this.Gun18.func_78790_a(-0.7F, -1.4F, -1.0F, 1, 7, 3, 0.0F);
        this.setRotateAngle(this.Gun18, 0.27314404F, 0.0F, 0.0F);
        this.Gun30 = new ModelRenderer(this, 0, 11);
        this.Gun30.field_78809_i = true;
        this.Gun30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun30.func_78790_a(-2.0F, 0.4F, 2.8F, 1, 1, 6, 0.0F);
        // The pivot is at the origin, but Gun21 becomes a child of Gun20, so these coordinates are
        // read in Gun20's moved and rotated frame.
        this.Gun21 = new ModelRenderer(this, 20, 17);
        this.Gun21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun21.func_78790_a(-0.5F, -1.3F, 0.0F, 1, 5, 1, 0.0F);
        this.Gun1 = new ModelRenderer(this, 52, 0);
        this.Gun1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun1.func_78790_a(-1.5F, -0.1F, -4.0F, 3, 4, 8, 0.0F);
        this.Gun11 = new ModelRenderer(this, 16, 33);
        this.Gun11.func_78793_a(0.0F, 0.0F, 0.0F);
        // x starts at -1.51 rather than -1.5, so Gun11's side faces sit 0.01 off Gun1's faces at
        // -1.5 and 1.5 instead of in the same plane. Gun6 (-1.51), Gun3 (-1.52) and Gun4 (-1.01
        // against Gun2's -1.0) do the same.
        this.Gun11.func_78790_a(-1.51F, 1.6F, 7.8F, 3, 6, 2, 0.0F);
        this.Gun26 = new ModelRenderer(this, 6, 18);
        this.Gun26.field_78809_i = true;
        this.Gun26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun26.func_78790_a(-1.7F, 0.1F, -2.2F, 1, 2, 4, 0.0F);
        this.Gun25 = new ModelRenderer(this, 6, 18);
        this.Gun25.field_78809_i = true;
        this.Gun25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun25.func_78790_a(0.7F, 0.1F, -2.2F, 1, 2, 4, 0.0F);
        this.Gun22 = new ModelRenderer(this, 16, 22);
        this.Gun22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun22.func_78790_a(0.4F, -5.3F, 6.0F, 1, 1, 1, 0.0F);
        this.MainRotation = new ModelRenderer(this, 0, 0);
        this.MainRotation.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MainRotation.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.Gun13 = new ModelRenderer(this, 33, 32);
        this.Gun13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun13.func_78790_a(-1.81F, 1.7F, 4.45F, 1, 7, 5, 0.0F);
        this.Gun14 = new ModelRenderer(this, 0, 0);
        this.Gun14.func_78793_a(0.0F, 0.0F, 0.0F);
        // Gun14 is the largest box, 4x5x24, spanning z -16.4 to 7.6. Its unfolded texture takes
        // 2*(4+24) = 56 by 24+5 = 29 pixels from offset (0, 0), which fits within 80 by 64.
        this.Gun14.func_78790_a(-2.0F, -4.8F, -16.4F, 4, 5, 24, 0.0F);
        this.Gun4 = new ModelRenderer(this, 45, 17);
        this.Gun4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun4.func_78790_a(-1.01F, 4.3F, -1.5F, 2, 3, 1, 0.0F);
        this.setRotateAngle(this.Gun4, -0.13665928F, -0.0F, 0.0F);
        this.Gun27 = new ModelRenderer(this, 0, 22);
        this.Gun27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun27.func_78790_a(0.7F, 6.5F, 3.2F, 1, 1, 1, 0.0F);
        this.Gun6 = new ModelRenderer(this, 0, 29);
        this.Gun6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun6.func_78790_a(-1.51F, -0.8F, 3.3F, 3, 18, 5, 0.0F);
        this.setRotateAngle(this.Gun6, 0.091106184F, -0.0F, 0.0F);
        this.Gun24 = new ModelRenderer(this, 16, 22);
        this.Gun24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun24.func_78790_a(-0.5F, -5.0F, 6.0F, 1, 1, 1, 0.0F);
        this.Gun2 = new ModelRenderer(this, 56, 22);
        this.Gun2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun2.func_78790_a(-1.0F, 3.3F, -3.0F, 2, 1, 6, 0.0F);
        this.Gun19 = new ModelRenderer(this, 45, 4);
        this.Gun19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun19.func_78790_a(-0.5F, -5.3F, -16.0F, 1, 1, 3, 0.0F);
        this.Gun12 = new ModelRenderer(this, 33, 32);
        this.Gun12.field_78809_i = true;
        this.Gun12.func_78793_a(0.0F, 0.0F, 0.0F);
        // Gun12 and Gun13 share texture offset (33, 32) and mirror each other's position at x 0.81
        // to 1.81 and x -1.81 to -0.81. Only Gun12 carries the mirror flag.
        this.Gun12.func_78790_a(0.81F, 1.7F, 4.45F, 1, 7, 5, 0.0F);
        this.Gun15 = new ModelRenderer(this, 32, 12);
        this.Gun15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun15.func_78790_a(-1.0F, 0.0F, -12.8F, 2, 3, 9, 0.0F);
        this.Gun3 = new ModelRenderer(this, 72, 22);
        this.Gun3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun3.func_78790_a(-1.52F, 0.9F, 3.0F, 3, 7, 1, 0.0F);
        this.Gun16 = new ModelRenderer(this, 32, 1);
        this.Gun16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun16.func_78790_a(-1.5F, -0.6F, -16.0F, 3, 4, 7, 0.0F);
        this.Gun5 = new ModelRenderer(this, 51, 13);
        this.Gun5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun5.func_78790_a(-1.0F, 7.0F, -2.8F, 2, 1, 7, 0.0F);
        this.Gun29 = new ModelRenderer(this, 0, 11);
        this.Gun29.field_78809_i = true;
        this.Gun29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun29.func_78790_a(1.0F, 0.4F, 2.8F, 1, 1, 6, 0.0F);
        this.Gun20 = new ModelRenderer(this, 20, 17);
        // Gun20 is one of the few parts with its own pivot, at (0, -2.8, 8.6), and it is rotated
        // -0.6829 rad, about 39 degrees. Its child Gun21 takes on both.
        this.Gun20.func_78793_a(0.0F, -2.8F, 8.6F);
        this.Gun20.func_78790_a(-0.5F, -2.0F, -0.5F, 1, 6, 1, 0.0F);
        this.setRotateAngle(this.Gun20, -0.68294734F, 0.0F, 0.0F);
        this.Gun23 = new ModelRenderer(this, 16, 22);
        this.Gun23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun23.func_78790_a(-1.4F, -5.3F, 6.0F, 1, 1, 1, 0.0F);
        this.Gun8 = new ModelRenderer(this, 26, 39);
        this.Gun8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gun8.func_78790_a(-1.8F, 8.7F, 3.3F, 1, 8, 5, 0.0F);
        this.setRotateAngle(this.Gun8, 0.13665928F, -0.0F, 0.0F);
        // Linking happens only after every part exists, because each attach call needs the built
        // instance. A part left out of these calls is never drawn, since only MainRotation is
        // rendered.
        this.MainRotation.func_78792_a(this.Gun10);
        this.MainRotation.func_78792_a(this.Gun7);
        this.MainRotation.func_78792_a(this.Gun17);
        this.MainRotation.func_78792_a(this.Gun28);
        this.MainRotation.func_78792_a(this.Gun9);
        this.MainRotation.func_78792_a(this.Gun18);
        this.MainRotation.func_78792_a(this.Gun30);
        // Gun21 goes under Gun20, not the root. Gun20 is attached to MainRotation further down, so
        // Gun21 receives the root's transform first and then Gun20's pivot and rotation.
        this.Gun20.func_78792_a(this.Gun21);
        this.MainRotation.func_78792_a(this.Gun1);
        this.MainRotation.func_78792_a(this.Gun11);
        this.MainRotation.func_78792_a(this.Gun26);
        this.MainRotation.func_78792_a(this.Gun25);
        this.MainRotation.func_78792_a(this.Gun22);
        this.MainRotation.func_78792_a(this.Gun13);
        this.MainRotation.func_78792_a(this.Gun14);
        this.MainRotation.func_78792_a(this.Gun4);
        this.MainRotation.func_78792_a(this.Gun27);
        this.MainRotation.func_78792_a(this.Gun6);
        this.MainRotation.func_78792_a(this.Gun24);
        this.MainRotation.func_78792_a(this.Gun2);
        this.MainRotation.func_78792_a(this.Gun19);
        this.MainRotation.func_78792_a(this.Gun12);
        this.MainRotation.func_78792_a(this.Gun15);
        this.MainRotation.func_78792_a(this.Gun3);
        this.MainRotation.func_78792_a(this.Gun16);
        this.MainRotation.func_78792_a(this.Gun5);
        this.MainRotation.func_78792_a(this.Gun29);
        this.MainRotation.func_78792_a(this.Gun20);
        this.MainRotation.func_78792_a(this.Gun23);
        this.MainRotation.func_78792_a(this.Gun8);
    }

    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // Only the root is drawn. scale is passed through as the scale; entity and limbSwing to headPitch are
        // ignored.
        this.MainRotation.func_78785_a(scale);
    }

    /**
     * Overwrites all three rotation angles, in radians, on the given part. The rotation turns
     * about that part's pivot and is inherited by its children.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the same hierarchy as func_78088_a without needing an entity. scale multiplies every
     * box coordinate: at 0.0625, Gun14's 24-long box becomes 1.5 units long.
     */
    public void render(final float scale) {
        this.MainRotation.func_78785_a(scale);
    }
}
