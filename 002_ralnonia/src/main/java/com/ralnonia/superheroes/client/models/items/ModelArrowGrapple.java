/*
 * Builds a fixed arrow shape out of box parts and draws it at a given scale. The constructor
 * creates every part, places and tilts it, then links the parts into a tree rooted at ArrowBase.
 * ArrowBase's two children are ArrowShell and ArrowBody, and every Tip and numbered shell part
 * hangs from one of those two. Both render entry points draw only ArrowBase, so a part appears
 * only if it is reachable through that tree. Nothing here moves a part after construction.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArrowGrapple extends ModelBase {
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
    public ModelRenderer ArrowShell3;
    public ModelRenderer ArrowShell6;
    public ModelRenderer ArrowShell7;
    public ModelRenderer ArrowShell8;
    public ModelRenderer ArrowShell14;
    public ModelRenderer ArrowShell17;
    public ModelRenderer ArrowShell18;
    public ModelRenderer ArrowShell19;
    public ModelRenderer ArrowShell20;
    public ModelRenderer ArrowShell21;
    public ModelRenderer ArrowShell22;
    public ModelRenderer ArrowShell23;
    public ModelRenderer ArrowShell24;

    public ModelArrowGrapple() {
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        // The offsets given to each ModelRenderer fall into three groups: 0,0 for the body and
        // base, 13,0 for every shell part and 30,0 for every tip. Parts within a group therefore
        // draw from the same texture area.
        this.Tip10 = new ModelRenderer(this, 30, 0);
        // Every part except ArrowBase has pivot (0, 0, 0), so it turns about its parent's pivot.
        // Its box numbers are offsets from that point.
        this.Tip10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Tip1 to Tip8 form pairs that share one box and differ only in the sign of the yaw
        // 0.87266463 (50 degrees). For example, Tip1 and Tip5 both use the box at (-0.4, -27.5,
        // -3.4) and are turned the opposite way about y. Tip9 and Tip10 have no angle at all.
        this.Tip10.func_78790_a(-0.5F, -27.5F, 3.4F, 1, 2, 3, 0.0F);
        this.ArrowShell = new ModelRenderer(this, 13, 0);
        this.ArrowShell.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell.func_78790_a(-1.0F, 34.0F, -1.0F, 2, 6, 2, 0.0F);
        this.Tip11 = new ModelRenderer(this, 30, 0);
        this.Tip11.func_78793_a(0.0F, 0.0F, 0.0F);
        // Tip11's box runs on z from -5.7 to -2.7, the mirror of Tip3 and Tip7's 2.7 to 5.7. Its
        // pitch is the negated 0.34906584 (20 degrees), so it leans the other way. Tip12 mirrors
        // Tip4 and Tip8 in the same manner, with z from -4.7 to -2.7 against 2.7 to 4.7.
        this.Tip11.func_78790_a(-0.42F, -26.2F, -5.7F, 1, 12, 3, 0.0F);
        this.setRotateAngle(Tip11, -0.34906584F, -0.0F, 0.0F);
        this.ArrowShell24 = new ModelRenderer(this, 13, 0);
        this.ArrowShell24.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArrowShell23 and ArrowShell24 mirror each other across x. A 1-wide box starting at -13.8
        // ends at -12.8, which mirrors 12.8 to 13.8, and the roll of 0.2617994 (15 degrees) flips
        // sign with it. ArrowShell21 and ArrowShell22 repeat the same pattern on z using pitch.
        this.ArrowShell24.func_78790_a(-13.8F, 36.8F, -0.5F, 1, 5, 1, 0.0F);
        this.setRotateAngle(ArrowShell24, 0.0F, 0.0F, -0.2617994F);
        this.ArrowShell19 = new ModelRenderer(this, 13, 0);
        this.ArrowShell19.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArrowShell17 to ArrowShell20 are 1-unit slabs at y 34.5, inside ArrowShell's span of 34
        // to 40. Each lies 0.3 beyond one face of the 2-wide shell: x -1.3 to -0.3, x 0.3 to 1.3,
        // z -1.3 to -0.3 and z 0.3 to 1.3.
        this.ArrowShell19.func_78790_a(-1.3F, 34.5F, -1.0F, 1, 1, 2, 0.0F);
        this.ArrowShell21 = new ModelRenderer(this, 13, 0);
        this.ArrowShell21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell21.func_78790_a(-0.5F, 36.8F, -13.8F, 1, 5, 1, 0.0F);
        this.setRotateAngle(ArrowShell21, 0.2617994F, 0.0F, 0.0F);
        this.ArrowShell17 = new ModelRenderer(this, 13, 0);
        this.ArrowShell17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell17.func_78790_a(-1.0F, 34.5F, -1.3F, 2, 1, 1, 0.0F);
        this.Tip5 = new ModelRenderer(this, 30, 0);
        this.Tip5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip5.func_78790_a(-0.4F, -27.5F, -3.4F, 1, 10, 3, 0.0F);
        this.setRotateAngle(Tip5, 0.0F, 0.87266463F, 0.0F);
        this.ArrowShell22 = new ModelRenderer(this, 13, 0);
        this.ArrowShell22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell22.func_78790_a(-0.5F, 36.8F, 12.8F, 1, 5, 1, 0.0F);
        this.setRotateAngle(ArrowShell22, -0.2617994F, 0.0F, 0.0F);
        this.ArrowShell23 = new ModelRenderer(this, 13, 0);
        this.ArrowShell23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell23.func_78790_a(12.8F, 36.8F, -0.5F, 1, 5, 1, 0.0F);
        this.setRotateAngle(ArrowShell23, 0.0F, 0.0F, 0.2617994F);
        this.ArrowShell3 = new ModelRenderer(this, 13, 0);
        this.ArrowShell3.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArrowShell3, 6, 7 and 8 use the same 1 by 5 by 1 box as ArrowShell21 to 24, but sit
        // farther out (16.3 against -17.3) and start higher (y 30.8). They are tilted by 0.5235988
        // (30 degrees) instead of 15 degrees.
        this.ArrowShell3.func_78790_a(16.3F, 30.8F, -0.5F, 1, 5, 1, 0.0F);
        this.setRotateAngle(ArrowShell3, 0.0F, 0.0F, 0.5235988F);
        this.Tip8 = new ModelRenderer(this, 30, 0);
        this.Tip8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip8.func_78790_a(-0.4F, -14.3F, 2.7F, 1, 4, 2, 0.0F);
        this.setRotateAngle(Tip8, 0.34906584F, 0.87266463F, 0.0F);
        this.Tip9 = new ModelRenderer(this, 30, 0);
        this.Tip9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip9.func_78790_a(-0.5F, -27.5F, 0.4F, 1, 10, 3, 0.0F);
        this.Tip7 = new ModelRenderer(this, 30, 0);
        this.Tip7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip7.func_78790_a(-0.42F, -26.2F, 2.7F, 1, 12, 3, 0.0F);
        this.setRotateAngle(Tip7, 0.34906584F, 0.87266463F, 0.0F);
        this.Tip12 = new ModelRenderer(this, 30, 0);
        this.Tip12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip12.func_78790_a(-0.4F, -14.3F, -4.7F, 1, 4, 2, 0.0F);
        this.setRotateAngle(Tip12, -0.34906584F, -0.0F, 0.0F);
        this.Tip4 = new ModelRenderer(this, 30, 0);
        this.Tip4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip4.func_78790_a(-0.4F, -14.3F, 2.7F, 1, 4, 2, 0.0F);
        this.setRotateAngle(Tip4, 0.34906584F, -0.87266463F, 0.0F);
        this.Tip1 = new ModelRenderer(this, 30, 0);
        this.Tip1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip1.func_78790_a(-0.4F, -27.5F, -3.4F, 1, 10, 3, 0.0F);
        this.setRotateAngle(Tip1, 0.0F, -0.87266463F, 0.0F);
        this.Tip3 = new ModelRenderer(this, 30, 0);
        this.Tip3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip3.func_78790_a(-0.42F, -26.2F, 2.7F, 1, 12, 3, 0.0F);
        this.setRotateAngle(Tip3, 0.34906584F, -0.87266463F, 0.0F);
        this.ArrowBody = new ModelRenderer(this, 0, 0);
        this.ArrowBody.func_78793_a(0.0F, 0.0F, 0.0F);
        // The body spans y -30 to 34. ArrowShell starts at 34 and ArrowShell14 at 40, so the body,
        // the shell and the 1 by 2 by 1 end piece stack end to end along y.
        this.ArrowBody.func_78790_a(-1.0F, -30.0F, -1.0F, 2, 64, 2, 0.0F);
        this.ArrowShell14 = new ModelRenderer(this, 13, 0);
        this.ArrowShell14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell14.func_78790_a(-0.5F, 40.0F, -0.5F, 1, 2, 1, 0.0F);
        this.ArrowShell18 = new ModelRenderer(this, 13, 0);
        this.ArrowShell18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell18.func_78790_a(0.3F, 34.5F, -1.0F, 1, 1, 2, 0.0F);
        this.ArrowBase = new ModelRenderer(this, 0, 0);
        // ArrowBase is the only part with a nonzero pivot. Because every other part pivots
        // relative to its parent, this -21 on y shifts the whole arrow together.
        this.ArrowBase.func_78793_a(0.0F, -21.0F, 0.0F);
        this.ArrowBase.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.ArrowShell8 = new ModelRenderer(this, 13, 0);
        this.ArrowShell8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell8.func_78790_a(-0.5F, 30.8F, -17.3F, 1, 5, 1, 0.0F);
        this.setRotateAngle(ArrowShell8, 0.5235988F, 0.0F, 0.0F);
        this.ArrowShell7 = new ModelRenderer(this, 13, 0);
        this.ArrowShell7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell7.func_78790_a(-0.5F, 30.8F, 16.3F, 1, 5, 1, 0.0F);
        this.setRotateAngle(ArrowShell7, -0.5235988F, 0.0F, 0.0F);
        this.ArrowShell6 = new ModelRenderer(this, 13, 0);
        this.ArrowShell6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell6.func_78790_a(-17.3F, 30.8F, -0.5F, 1, 5, 1, 0.0F);
        this.setRotateAngle(ArrowShell6, 0.0F, 0.0F, -0.5235988F);
        this.ArrowShell20 = new ModelRenderer(this, 13, 0);
        this.ArrowShell20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell20.func_78790_a(-1.0F, 34.5F, 0.3F, 2, 1, 1, 0.0F);
        this.Tip6 = new ModelRenderer(this, 30, 0);
        this.Tip6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip6.func_78790_a(-0.4F, -27.5F, -6.4F, 1, 2, 3, 0.0F);
        this.setRotateAngle(Tip6, 0.0F, 0.87266463F, 0.0F);
        this.Tip2 = new ModelRenderer(this, 30, 0);
        this.Tip2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip2.func_78790_a(-0.4F, -27.5F, -6.4F, 1, 2, 3, 0.0F);
        this.setRotateAngle(Tip2, 0.0F, -0.87266463F, 0.0F);
        // These links build the tree that rendering walks. A part created above but never attached
        // here would not be drawn. Every part already exists at this point, so the call order
        // affects only the draw order among siblings.
        this.ArrowBody.func_78792_a(this.Tip10);
        this.ArrowBase.func_78792_a(this.ArrowShell);
        this.ArrowBody.func_78792_a(this.Tip11);
        this.ArrowShell.func_78792_a(this.ArrowShell24);
        this.ArrowShell.func_78792_a(this.ArrowShell19);
        this.ArrowShell.func_78792_a(this.ArrowShell21);
        this.ArrowShell.func_78792_a(this.ArrowShell17);
        this.ArrowBody.func_78792_a(this.Tip5);
        this.ArrowShell.func_78792_a(this.ArrowShell22);
        this.ArrowShell.func_78792_a(this.ArrowShell23);
        this.ArrowShell.func_78792_a(this.ArrowShell3);
        this.ArrowBody.func_78792_a(this.Tip8);
        this.ArrowBody.func_78792_a(this.Tip9);
        this.ArrowBody.func_78792_a(this.Tip7);
        this.ArrowBody.func_78792_a(this.Tip12);
        this.ArrowBody.func_78792_a(this.Tip4);
        this.ArrowBody.func_78792_a(this.Tip1);
        this.ArrowBody.func_78792_a(this.Tip3);
        this.ArrowBase.func_78792_a(this.ArrowBody);
        this.ArrowShell.func_78792_a(this.ArrowShell14);
        this.ArrowShell.func_78792_a(this.ArrowShell18);
        this.ArrowShell.func_78792_a(this.ArrowShell8);
        this.ArrowShell.func_78792_a(this.ArrowShell7);
        this.ArrowShell.func_78792_a(this.ArrowShell6);
        this.ArrowShell.func_78792_a(this.ArrowShell20);
        this.ArrowBody.func_78792_a(this.Tip6);
        this.ArrowBody.func_78792_a(this.Tip2);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only scale is used; the entity and the other five values are ignored. Nothing in this class
        // changes the angles after the constructor.
        this.ArrowBase.func_78785_a(scale);
    }

    /**
     * Overwrites all three angles on the part at once, so passing 0 for an axis clears any earlier
     * angle on that axis. The constructor's values are radians, for example 0.2617994 for 15
     * degrees.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the same tree as func_78088_a, for callers that have no Entity. scale plays the
     * same role as in func_78088_a.
     */
    public void render(float scale) {
        this.ArrowBase.func_78785_a(scale);
    }
}
