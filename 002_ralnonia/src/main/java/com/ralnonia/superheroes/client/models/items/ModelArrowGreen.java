/*
 * Builds a second fixed arrow shape from box parts and draws it at a given scale, using the same
 * pattern as ModelArrowGrapple. Parts are created and tilted, then linked under ArrowBase, whose
 * two children are ArrowShell and ArrowBody. ArrowBase, ArrowBody and all twelve tips repeat the
 * grapple model's boxes and angles exactly; only the shell parts differ. ArrowShell10 hangs from
 * ArrowBody rather than from ArrowShell.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArrowGreen extends ModelBase {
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
    public ModelRenderer ArrowShell10;
    public ModelRenderer ArrowShell1;
    public ModelRenderer ArrowShell2;
    public ModelRenderer ArrowShell3;
    public ModelRenderer ArrowShell4;
    public ModelRenderer ArrowShell5;
    public ModelRenderer ArrowShell6;
    public ModelRenderer ArrowShell7;
    public ModelRenderer ArrowShell8;
    public ModelRenderer ArrowShell9;

    public ModelArrowGreen() {
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        this.ArrowShell10 = new ModelRenderer(this, 13, 0);
        this.ArrowShell10.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArrowShell10 sits at y 40.5 to 42.5, beyond the body's end at 34. It is nevertheless a
        // child of ArrowBody, so it would follow any angle given to ArrowBody rather than to
        // ArrowShell.
        this.ArrowShell10.func_78790_a(-0.52F, 40.5F, -1.0F, 1, 2, 2, 0.0F);
        this.Tip10 = new ModelRenderer(this, 30, 0);
        this.Tip10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip10.func_78790_a(-0.5F, -27.5F, 3.4F, 1, 2, 3, 0.0F);
        this.Tip5 = new ModelRenderer(this, 30, 0);
        this.Tip5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip5.func_78790_a(-0.4F, -27.5F, -3.4F, 1, 10, 3, 0.0F);
        this.setRotateAngle(Tip5, 0.0F, 0.87266463F, 0.0F);
        this.Tip7 = new ModelRenderer(this, 30, 0);
        this.Tip7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip7.func_78790_a(-0.42F, -26.2F, 2.7F, 1, 12, 3, 0.0F);
        this.setRotateAngle(Tip7, 0.34906584F, 0.87266463F, 0.0F);
        this.Tip3 = new ModelRenderer(this, 30, 0);
        this.Tip3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip3.func_78790_a(-0.42F, -26.2F, 2.7F, 1, 12, 3, 0.0F);
        this.setRotateAngle(Tip3, 0.34906584F, -0.87266463F, 0.0F);
        this.ArrowShell8 = new ModelRenderer(this, 13, 0);
        this.ArrowShell8.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArrowShell8 and ArrowShell9 mirror each other across z: a 2-deep box from -15.88 ends at
        // -13.88, matching 13.88 to 15.88, with a pitch of plus or minus 0.38397244 (22 degrees).
        // ArrowShell4 and ArrowShell6 share that angle but use a 1-deep box, so -16.88 pairs with
        // 15.88.
        this.ArrowShell8.func_78790_a(-0.52F, 33.58F, 13.88F, 1, 3, 2, 0.0F);
        this.setRotateAngle(ArrowShell8, -0.38397244F, 0.0F, 0.0F);
        this.ArrowShell9 = new ModelRenderer(this, 13, 0);
        this.ArrowShell9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell9.func_78790_a(-0.52F, 33.58F, -15.88F, 1, 3, 2, 0.0F);
        this.setRotateAngle(ArrowShell9, 0.38397244F, 0.0F, 0.0F);
        this.Tip8 = new ModelRenderer(this, 30, 0);
        this.Tip8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip8.func_78790_a(-0.4F, -14.3F, 2.7F, 1, 4, 2, 0.0F);
        this.setRotateAngle(Tip8, 0.34906584F, 0.87266463F, 0.0F);
        this.ArrowShell1 = new ModelRenderer(this, 13, 0);
        this.ArrowShell1.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArrowShell1 and ArrowShell2 mirror each other across x, spanning -4.05 to -3.05 and 3.05
        // to 4.05. Their roll is minus and plus 0.08726646 (5 degrees), so they lean apart on the
        // two sides.
        this.ArrowShell1.func_78790_a(-4.05F, 34.6F, -1.0F, 1, 6, 2, 0.0F);
        this.setRotateAngle(ArrowShell1, 0.0F, 0.0F, -0.08726646F);
        this.Tip9 = new ModelRenderer(this, 30, 0);
        this.Tip9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip9.func_78790_a(-0.5F, -27.5F, 0.4F, 1, 10, 3, 0.0F);
        this.Tip11 = new ModelRenderer(this, 30, 0);
        this.Tip11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip11.func_78790_a(-0.42F, -26.2F, -5.7F, 1, 12, 3, 0.0F);
        this.setRotateAngle(Tip11, -0.34906584F, -0.0F, 0.0F);
        this.ArrowShell5 = new ModelRenderer(this, 13, 0);
        this.ArrowShell5.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArrowShell5 spans z -23 to -22, and ArrowShell3 spans z 22 to 23. They take pitches of
        // plus and minus 0.6981317 (40 degrees), the steepest mirrored pair in this model.
        this.ArrowShell5.func_78790_a(-0.5F, 27.8F, -23.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArrowShell5, 0.6981317F, 0.0F, 0.0F);
        this.ArrowBase = new ModelRenderer(this, 0, 0);
        // As in the grapple model, only ArrowBase has a nonzero pivot, so this -21 on y moves
        // every part together.
        this.ArrowBase.func_78793_a(0.0F, -21.0F, 0.0F);
        this.ArrowBase.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.Tip2 = new ModelRenderer(this, 30, 0);
        this.Tip2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip2.func_78790_a(-0.4F, -27.5F, -6.4F, 1, 2, 3, 0.0F);
        this.setRotateAngle(Tip2, 0.0F, -0.87266463F, 0.0F);
        this.Tip4 = new ModelRenderer(this, 30, 0);
        this.Tip4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip4.func_78790_a(-0.4F, -14.3F, 2.7F, 1, 4, 2, 0.0F);
        this.setRotateAngle(Tip4, 0.34906584F, -0.87266463F, 0.0F);
        this.Tip12 = new ModelRenderer(this, 30, 0);
        this.Tip12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip12.func_78790_a(-0.4F, -14.3F, -4.7F, 1, 4, 2, 0.0F);
        this.setRotateAngle(Tip12, -0.34906584F, -0.0F, 0.0F);
        this.ArrowShell2 = new ModelRenderer(this, 13, 0);
        this.ArrowShell2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell2.func_78790_a(3.05F, 34.6F, -1.0F, 1, 6, 2, 0.0F);
        this.setRotateAngle(ArrowShell2, 0.0F, 0.0F, 0.08726646F);
        this.Tip1 = new ModelRenderer(this, 30, 0);
        this.Tip1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip1.func_78790_a(-0.4F, -27.5F, -3.4F, 1, 10, 3, 0.0F);
        this.setRotateAngle(Tip1, 0.0F, -0.87266463F, 0.0F);
        this.ArrowShell7 = new ModelRenderer(this, 13, 0);
        this.ArrowShell7.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArrowShell7 is a single 1-unit cube with no mirrored partner. It is offset 30.1 on both
        // y and z and pitched by -0.7853982 (45 degrees).
        this.ArrowShell7.func_78790_a(-0.5F, 30.1F, 30.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ArrowShell7, -0.7853982F, 0.0F, 0.0F);
        this.ArrowShell = new ModelRenderer(this, 13, 0);
        this.ArrowShell.func_78793_a(0.0F, 0.0F, 0.0F);
        // Here ArrowShell is only 1 tall (y 34 to 35), a thin collar at the body's end. Nine shell
        // parts hang from it and inherit its angles, which are zero.
        this.ArrowShell.func_78790_a(-1.0F, 34.0F, -1.0F, 2, 1, 2, 0.0F);
        this.ArrowShell3 = new ModelRenderer(this, 13, 0);
        this.ArrowShell3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell3.func_78790_a(-0.48F, 27.8F, 22.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArrowShell3, -0.6981317F, 0.0F, 0.0F);
        this.ArrowShell4 = new ModelRenderer(this, 13, 0);
        this.ArrowShell4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell4.func_78790_a(-0.5F, 33.88F, -16.88F, 1, 6, 1, 0.0F);
        this.setRotateAngle(ArrowShell4, 0.38397244F, 0.0F, 0.0F);
        this.ArrowBody = new ModelRenderer(this, 0, 0);
        this.ArrowBody.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowBody.func_78790_a(-1.0F, -30.0F, -1.0F, 2, 64, 2, 0.0F);
        this.Tip6 = new ModelRenderer(this, 30, 0);
        this.Tip6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip6.func_78790_a(-0.4F, -27.5F, -6.4F, 1, 2, 3, 0.0F);
        this.setRotateAngle(Tip6, 0.0F, 0.87266463F, 0.0F);
        this.ArrowShell6 = new ModelRenderer(this, 13, 0);
        this.ArrowShell6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell6.func_78790_a(-0.5F, 33.88F, 15.88F, 1, 6, 1, 0.0F);
        this.setRotateAngle(ArrowShell6, -0.38397244F, 0.0F, 0.0F);
        // ArrowShell is attached to ArrowBase before ArrowShell3, 4 and 6 are added to it. This
        // still works because the parent keeps the part object itself, so children added later are
        // drawn too.
        this.ArrowBody.func_78792_a(this.ArrowShell10);
        this.ArrowBody.func_78792_a(this.Tip10);
        this.ArrowBody.func_78792_a(this.Tip5);
        this.ArrowBody.func_78792_a(this.Tip7);
        this.ArrowBody.func_78792_a(this.Tip3);
        this.ArrowShell.func_78792_a(this.ArrowShell8);
        this.ArrowShell.func_78792_a(this.ArrowShell9);
        this.ArrowBody.func_78792_a(this.Tip8);
        this.ArrowShell.func_78792_a(this.ArrowShell1);
        this.ArrowBody.func_78792_a(this.Tip9);
        this.ArrowBody.func_78792_a(this.Tip11);
        this.ArrowShell.func_78792_a(this.ArrowShell5);
        this.ArrowBody.func_78792_a(this.Tip2);
        this.ArrowBody.func_78792_a(this.Tip4);
        this.ArrowBody.func_78792_a(this.Tip12);
        this.ArrowShell.func_78792_a(this.ArrowShell2);
        this.ArrowBody.func_78792_a(this.Tip1);
        this.ArrowShell.func_78792_a(this.ArrowShell7);
        this.ArrowBase.func_78792_a(this.ArrowShell);
        this.ArrowShell.func_78792_a(this.ArrowShell3);
        this.ArrowShell.func_78792_a(this.ArrowShell4);
        this.ArrowBase.func_78792_a(this.ArrowBody);
        this.ArrowBody.func_78792_a(this.Tip6);
        this.ArrowShell.func_78792_a(this.ArrowShell6);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only scale is used. The angles are fixed in the constructor and this class never changes
        // them.
        this.ArrowBase.func_78785_a(scale);
    }

    /**
     * Overwrites all three angles in one call, so an axis passed as 0 loses any angle set on it
     * earlier. The constructor uses radians here, for example 0.38397244 for 22 degrees.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Lets callers draw without an Entity. It makes the same single call as func_78088_a, so both
     * methods produce the same output for the same scale.
     */
    public void render(float scale) {
        this.ArrowBase.func_78785_a(scale);
    }
}
