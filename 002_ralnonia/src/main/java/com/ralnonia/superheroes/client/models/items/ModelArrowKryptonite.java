/*
 * Builds a fixed 3D arrow out of textured boxes and draws it. The constructor creates every part,
 * tilts most of them through setRotateAngle, and then hangs them in a two-level tree. ArrowBase is
 * the root, ArrowBody carries the Tip and Kryp parts, and ArrowShell carries ArrowShell1 to
 * ArrowShell10. Both drawing methods render only ArrowBase, which draws the rest of the tree
 * through its children, so a part that is never attached is never drawn.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArrowKryptonite extends ModelBase {
    /**
     * Every part is public, so other code can read or change a part's angles after construction.
     * Nothing in this class resets them, so such changes stay until they are set again.
     */
    public ModelRenderer ArrowBase;
    public ModelRenderer ArrowBody;
    public ModelRenderer ArrowShell;
    public ModelRenderer Tip1;
    public ModelRenderer Tip2;
    public ModelRenderer Tip3;
    public ModelRenderer Tip4;
    public ModelRenderer Tip5;
    public ModelRenderer Tip6;
    public ModelRenderer Tip7;
    public ModelRenderer Tip8;
    public ModelRenderer Tip9;
    public ModelRenderer Tip10;
    public ModelRenderer Tip11;
    public ModelRenderer Tip12;
    public ModelRenderer Kryp1;
    public ModelRenderer Kryp2;
    public ModelRenderer Kryp3;
    public ModelRenderer Kryp4;
    public ModelRenderer ArrowShell1;
    public ModelRenderer ArrowShell2;
    public ModelRenderer ArrowShell3;
    public ModelRenderer ArrowShell4;
    public ModelRenderer ArrowShell5;
    public ModelRenderer ArrowShell6;
    public ModelRenderer ArrowShell7;
    public ModelRenderer ArrowShell8;
    public ModelRenderer ArrowShell9;
    public ModelRenderer ArrowShell10;

    public ModelArrowKryptonite(){
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        // Every child part keeps a pivot of 0, 0, 0, so its rotation turns it about its parent's
        // pivot. For both branches that pivot is ArrowBase's point at y -21. This is why rotated
        // boxes are placed far from the axis: Tip3 starts at y -26.2 and is pitched 20 degrees
        // (0.34906584 rad) and turned 50 degrees (0.87266463 rad).
        this.Tip3 = new ModelRenderer(this, 30, 0);
        this.Tip3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip3.func_78790_a(-0.42F, -26.2F, 2.7F, 1, 12, 3, 0.0F);
        this.setRotateAngle(this.Tip3, 0.34906584F, -0.87266463F, 0.0F);
        this.Kryp1 = new ModelRenderer(this, 15, 0);
        this.Kryp1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The four Kryp boxes ring the shaft from y 29 to 34, one per side. The shaft spans -1 to
        // 1 in x and z, so Kryp1 (x 0.8 to 1.8) sinks 0.2 into it. Kryp3 (x -1.8 to -0.8) mirrors
        // it, and Kryp2 and Kryp4 do the same along z.
        this.Kryp1.func_78790_a(0.8F, 29.0F, -1.0F, 1, 5, 2, 0.0F);
        this.Tip4 = new ModelRenderer(this, 30, 0);
        this.Tip4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip4.func_78790_a(-0.4F, -14.3F, 2.7F, 1, 4, 2, 0.0F);
        this.setRotateAngle(this.Tip4, 0.34906584F, -0.87266463F, 0.0F);
        this.Kryp3 = new ModelRenderer(this, 15, 0);
        this.Kryp3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Kryp3.func_78790_a(-1.8F, 29.0F, -1.0F, 1, 5, 2, 0.0F);
        this.Kryp4 = new ModelRenderer(this, 15, 0);
        this.Kryp4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Kryp4.func_78790_a(-1.0F, 29.0F, 0.8F, 2, 5, 1, 0.0F);
        this.ArrowShell1 = new ModelRenderer(this, 13, 0);
        this.ArrowShell1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell1.func_78790_a(-4.05F, 34.6F, -1.0F, 1, 6, 2, 0.0F);
        // ArrowShell1 and ArrowShell2 are mirror images: their boxes sit at x -4.05 and 3.05 and
        // they are tilted -5 and +5 degrees (0.08726646 rad) about z.
        this.setRotateAngle(this.ArrowShell1, 0.0F, 0.0F, -0.08726646F);
        this.ArrowShell6 = new ModelRenderer(this, 13, 0);
        this.ArrowShell6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell6.func_78790_a(-0.48F, 33.88F, 15.88F, 1, 6, 1, 0.0F);
        this.setRotateAngle(this.ArrowShell6, -0.38397244F, 0.0F, 0.0F);
        this.ArrowShell2 = new ModelRenderer(this, 13, 0);
        this.ArrowShell2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell2.func_78790_a(3.05F, 34.6F, -1.0F, 1, 6, 2, 0.0F);
        this.setRotateAngle(this.ArrowShell2, 0.0F, 0.0F, 0.08726646F);
        this.ArrowShell10 = new ModelRenderer(this, 13, 0);
        this.ArrowShell10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell10.func_78790_a(-0.52F, 40.5F, -1.0F, 1, 2, 2, 0.0F);
        this.ArrowShell9 = new ModelRenderer(this, 13, 0);
        this.ArrowShell9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell9.func_78790_a(-0.52F, 33.58F, -15.88F, 1, 3, 2, 0.0F);
        this.setRotateAngle(this.ArrowShell9, 0.38397244F, 0.0F, 0.0F);
        this.Tip11 = new ModelRenderer(this, 30, 0);
        this.Tip11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip11.func_78790_a(-0.42F, -26.2F, -5.7F, 1, 12, 3, 0.0F);
        this.setRotateAngle(this.Tip11, -0.34906584F, -0.0F, 0.0F);
        this.ArrowShell3 = new ModelRenderer(this, 13, 0);
        this.ArrowShell3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell3.func_78790_a(-0.48F, 27.8F, 22.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.ArrowShell3, -0.6981317F, 0.0F, 0.0F);
        this.ArrowShell8 = new ModelRenderer(this, 13, 0);
        this.ArrowShell8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell8.func_78790_a(-0.52F, 33.58F, 13.88F, 1, 3, 2, 0.0F);
        this.setRotateAngle(this.ArrowShell8, -0.38397244F, 0.0F, 0.0F);
        this.Tip10 = new ModelRenderer(this, 30, 0);
        this.Tip10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip10.func_78790_a(-0.5F, -27.5F, 3.4F, 1, 2, 3, 0.0F);
        this.ArrowShell7 = new ModelRenderer(this, 13, 1);
        this.ArrowShell7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell7.func_78790_a(-0.5F, 30.1F, 30.1F, 1, 1, 1, 0.0F);
        // Rotating by -45 degrees about x maps the box corner at y 30.1, z 30.1 to about y 42.6, z
        // 0. This brings it back onto the shaft's axis just past ArrowShell10, which ends at y
        // 42.5.
        this.setRotateAngle(this.ArrowShell7, -0.7853982F, 0.0F, 0.0F);
        this.Tip7 = new ModelRenderer(this, 30, 0);
        this.Tip7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip7.func_78790_a(-0.42F, -26.2F, 2.7F, 1, 12, 3, 0.0F);
        // Tip7 repeats Tip3's box with the opposite turn. Tip1 and Tip5, Tip2 and Tip6, and Tip4
        // and Tip8 follow the same mirrored pattern. Tip11 and Tip12 are only pitched, by -20
        // degrees, and Tip9 and Tip10 are not rotated.
        this.setRotateAngle(this.Tip7, 0.34906584F, 0.87266463F, 0.0F);
        this.ArrowBody = new ModelRenderer(this, 0, 0);
        this.ArrowBody.func_78793_a(0.0F, 0.0F ,0.0F);
        // The shaft is 64 units long, from y -30 to 34. The shell's plate below starts exactly at
        // the shaft's end (y 34 to 35), and the ArrowShell parts are arranged from there out to y
        // 42.5.
        this.ArrowBody.func_78790_a(-1.0F, -30.0F, -1.0F, 2, 64, 2,0.0F);
        this.ArrowShell = new ModelRenderer(this, 13, 0);
        this.ArrowShell.func_78793_a(0.0F, 0.0F ,0.0F);
        this.ArrowShell.func_78790_a(-1.0F, 34.0F, -1.0F, 2, 1, 2,0.0F);
        this.Tip12 = new ModelRenderer(this, 30, 0);
        this.Tip12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip12.func_78790_a(-0.4F, -14.3F, -4.7F, 1, 4, 2, 0.0F);
        this.setRotateAngle(this.Tip12, -0.34906584F, -0.0F, 0.0F);
        this.Tip9 = new ModelRenderer(this, 30, 0);
        this.Tip9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip9.func_78790_a(-0.5F, -27.5F, 0.4F, 1, 10, 3, 0.0F);
        this.Tip5 = new ModelRenderer(this, 30, 0);
        this.Tip5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip5.func_78790_a(-0.4F, -27.5F, -3.4F, 1, 10, 3, 0.0F);
        this.setRotateAngle(this.Tip5, 0.0F, 0.87266463F, 0.0F);
        this.ArrowBase = new ModelRenderer(this, 0, 0);
        // This pivot is the only non-zero one, so moving it shifts the whole tree. ArrowBase's own
        // 1 by 1 by 1 box sits at that point.
        this.ArrowBase.func_78793_a(0.0F, -21.0F, 0.0F);
        this.ArrowBase.func_78790_a( -0.5F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.Tip1 = new ModelRenderer(this, 30, 0);
        this.Tip1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip1.func_78790_a(-0.4F, -27.5F, -3.4F, 1, 10, 3, 0.0F);
        this.setRotateAngle(this.Tip1, 0.0F, -0.87266463F, 0.0F);
        this.Tip2 = new ModelRenderer(this, 30, 0);
        this.Tip2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip2.func_78790_a(-0.4F, -27.5F, -6.4F, 1, 2, 3, 0.0F);
        this.setRotateAngle(this.Tip2, 0.0F, -0.87266463F, 0.0F);
        this.ArrowShell5 = new ModelRenderer(this, 13, 0);
        this.ArrowShell5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell5.func_78790_a(-0.5F, 27.8F, -23.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.ArrowShell5, 0.6981317F, 0.0F, 0.0F);
        this.Kryp2 = new ModelRenderer(this, 15, 0);
        this.Kryp2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Kryp2.func_78790_a(-1.0F, 29.0F, -1.8F, 2, 5, 1, 0.0F);
        this.Tip6 = new ModelRenderer(this, 30, 0);
        this.Tip6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip6.func_78790_a(-0.4F, -27.5F, -6.4F, 1, 2, 3, 0.0F);
        this.setRotateAngle(this.Tip6, 0.0F, 0.87266463F, 0.0F);
        this.Tip8 = new ModelRenderer(this, 30, 0);
        this.Tip8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip8.func_78790_a(-0.4F, -14.3F, 2.7F, 1, 4, 2, 0.0F);
        this.setRotateAngle(this.Tip8, 0.34906584F, 0.87266463F, 0.0F);
        this.ArrowShell4 = new ModelRenderer(this, 13, 0);
        this.ArrowShell4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell4.func_78790_a(-0.5F, 33.88F, -16.88F, 1, 6, 1, 0.0F);
        this.setRotateAngle(this.ArrowShell4, 0.38397244F, 0.0F, 0.0F);
        // Each part created above is attached exactly once: 16 under ArrowBody, 10 under
        // ArrowShell, and the two branches under ArrowBase. ArrowBody is attached to ArrowBase
        // partway through this list. Parts added to it afterwards are still drawn, because
        // ArrowBase holds the same ArrowBody object.
        this.ArrowBody.func_78792_a(this.Tip3);
        this.ArrowBody.func_78792_a(this.Kryp1);
        this.ArrowBody.func_78792_a(this.Tip4);
        this.ArrowBody.func_78792_a(this.Kryp3);
        this.ArrowBody.func_78792_a(this.Kryp4);
        this.ArrowShell.func_78792_a(this.ArrowShell1);
        this.ArrowShell.func_78792_a(this.ArrowShell6);
        this.ArrowShell.func_78792_a(this.ArrowShell2);
        this.ArrowShell.func_78792_a(this.ArrowShell10);
        this.ArrowShell.func_78792_a(this.ArrowShell9);
        this.ArrowBody.func_78792_a(this.Tip11);
        this.ArrowShell.func_78792_a(this.ArrowShell3);
        this.ArrowShell.func_78792_a(this.ArrowShell8);
        this.ArrowBody.func_78792_a(this.Tip10);
        this.ArrowShell.func_78792_a(this.ArrowShell7);
        this.ArrowBody.func_78792_a(this.Tip7);
        this.ArrowBase.func_78792_a(this.ArrowBody);
        this.ArrowBase.func_78792_a(this.ArrowShell);
        this.ArrowBody.func_78792_a(this.Tip12);
        this.ArrowBody.func_78792_a(this.Tip9);
        this.ArrowBody.func_78792_a(this.Tip5);
        this.ArrowBody.func_78792_a(this.Tip1);
        this.ArrowBody.func_78792_a(this.Tip2);
        this.ArrowShell.func_78792_a(this.ArrowShell5);
        this.ArrowBody.func_78792_a(this.Kryp2);
        this.ArrowBody.func_78792_a(this.Tip6);
        this.ArrowBody.func_78792_a(this.Tip8);
        this.ArrowShell.func_78792_a(this.ArrowShell4);
    }

    /**
     * Draws the whole tree at the given scale. The entity and the five position and angle values
     * are not passed on, so every arrow is drawn in the same pose.
     */
    @Override
    public void func_78088_a(Entity arrow, float x, float y, float z, float yaw, float pitch, float scale) {
        this.ArrowBase.func_78785_a(scale);
    }

    /**
     * Overwrites all three angles of one part, about x, y and z, in radians. A later call on the
     * same part replaces the earlier values rather than adding to them.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Produces the same drawing as the overridden method, for callers that have only a scale to
     * pass.
     */
    public void render(float scale) {
        this.ArrowBase.func_78785_a(scale);
    }

}
