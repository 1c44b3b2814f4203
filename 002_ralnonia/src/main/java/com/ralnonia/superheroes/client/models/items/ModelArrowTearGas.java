/*
 * Builds the parts of a ModelBase for a tear gas arrow and draws them as one tree. The constructor
 * creates every ModelRenderer, places and turns each one, and then links them with func_78792_a.
 * ArrowBase holds ArrowShell and ArrowBody, ArrowShell holds the sixteen numbered shell pieces,
 * and ArrowBody holds the twelve Tip pieces. Both render(float) and func_78088_a draw only
 * ArrowBase, so every other part is reached through those links. setRotateAngle is the helper the
 * constructor uses to set a part's three angle fields before it is linked.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Parts are public fields, so other code can read or change them after construction. The parent
 * links are fixed in the constructor, and nothing here rebuilds them.
 */
public class ModelArrowTearGas extends ModelBase {
    /**
     * Root of the tree and the only part on which this class calls func_78785_a.
     */
    public ModelRenderer ArrowBase;
    public ModelRenderer ArrowBody;
    public ModelRenderer ArrowShell;
    /**
     * The twelve Tip parts all use texture offset 30, 0 and are children of ArrowBody. Four pairs
     * share the same box and differ only in the sign of the middle angle: Tip1 and Tip5, Tip2 and
     * Tip6, Tip3 and Tip7, and Tip4 and Tip8.
     */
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
    /**
     * ArrowShell3 through ArrowShell20 all use texture offset 13, 0, the same as ArrowShell. They
     * are its children rather than ArrowBase's, so moving or turning ArrowShell carries all of
     * them.
     */
    public ModelRenderer ArrowShell3;
    public ModelRenderer ArrowShell6;
    public ModelRenderer ArrowShell7;
    public ModelRenderer ArrowShell8;
    public ModelRenderer ArrowShell9;
    public ModelRenderer ArrowShell10;
    public ModelRenderer ArrowShell11;
    public ModelRenderer ArrowShell12;
    public ModelRenderer ArrowShell13;
    public ModelRenderer ArrowShell14;
    public ModelRenderer ArrowShell15;
    public ModelRenderer ArrowShell16;
    public ModelRenderer ArrowShell17;
    public ModelRenderer ArrowShell18;
    public ModelRenderer ArrowShell19;
    public ModelRenderer ArrowShell20;

    public ModelArrowTearGas() {
        // The ModelRenderer constructor takes these two values from the model passed to it, so
        // they are set before the first part is created.
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        // Each part follows the same steps: create it with a texture offset, call func_78793_a,
        // call func_78790_a with three floats, three ints and 0.0F, and in most cases call
        // setRotateAngle.
        this.ArrowShell11 = new ModelRenderer(this, 13, 0);
        this.ArrowShell11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell11.func_78790_a(-17.93F, 31.4F, -1.0F, 1, 1, 2, 0.0F);
        // 0.5235988 is π/6. ArrowShell11 and ArrowShell12 use it with opposite signs on the third
        // angle and with first floats -17.93 and 16.93, so they form a mirrored pair. ArrowShell9
        // and ArrowShell10 do the same on the first angle, with third floats 16.93 and -17.93.
        this.setRotateAngle(ArrowShell11, -0.0F, 0.0F, -0.5235988F);
        this.Tip6 = new ModelRenderer(this, 30, 0);
        this.Tip6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip6.func_78790_a(-0.4F, -27.5F, -6.4F, 1, 2, 3, 0.0F);
        // 0.87266463 is 5π/18, the middle angle that Tip1 to Tip8 all use with one sign or the
        // other. Tip9 and Tip10 get no setRotateAngle call and keep the ModelRenderer's initial
        // angles.
        this.setRotateAngle(Tip6, 0.0F, 0.87266463F, 0.0F);
        this.ArrowShell3 = new ModelRenderer(this, 13, 0);
        this.ArrowShell3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell3.func_78790_a(-1.5F, 36.5F, -1.0F, 1, 5, 2, 0.0F);
        this.ArrowShell9 = new ModelRenderer(this, 13, 0);
        this.ArrowShell9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell9.func_78790_a(-1.0F, 31.4F, 16.93F, 2, 1, 1, 0.0F);
        this.setRotateAngle(ArrowShell9, -0.5235988F, 0.0F, 0.0F);
        this.Tip10 = new ModelRenderer(this, 30, 0);
        this.Tip10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip10.func_78790_a(-0.5F, -27.5F, 3.4F, 1, 2, 3, 0.0F);
        this.Tip2 = new ModelRenderer(this, 30, 0);
        this.Tip2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip2.func_78790_a(-0.4F, -27.5F, -6.4F, 1, 2, 3, 0.0F);
        this.setRotateAngle(Tip2, 0.0F, -0.87266463F, 0.0F);
        this.ArrowShell6 = new ModelRenderer(this, 13, 0);
        this.ArrowShell6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell6.func_78790_a(0.5F, 36.5F, -1.0F, 1, 5, 2, 0.0F);
        this.ArrowShell17 = new ModelRenderer(this, 13, 0);
        this.ArrowShell17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell17.func_78790_a(-1.0F, 35.0F, -1.3F, 2, 1, 1, 0.0F);
        this.Tip7 = new ModelRenderer(this, 30, 0);
        this.Tip7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip7.func_78790_a(-0.42F, -26.2F, 2.7F, 1, 12, 3, 0.0F);
        // 0.34906584 is π/9. Tip3, Tip4, Tip7 and Tip8 combine it on the first angle with the
        // ±5π/18 middle angle, while Tip11 and Tip12 use -π/9 on the first angle alone.
        this.setRotateAngle(Tip7, 0.34906584F, 0.87266463F, 0.0F);
        this.ArrowShell10 = new ModelRenderer(this, 13, 0);
        this.ArrowShell10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell10.func_78790_a(-1.0F, 31.4F, -17.93F, 2, 1, 1, 0.0F);
        this.setRotateAngle(ArrowShell10, 0.5235988F, 0.0F, 0.0F);
        this.ArrowBase = new ModelRenderer(this, 0, 0);
        // Only this part gets a nonzero func_78793_a value, so its -21 shifts the whole tree;
        // changing it moves shell, body and tips together.
        this.ArrowBase.func_78793_a(0.0F, -21.0F, 0.0F);
        this.ArrowBase.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.ArrowShell14 = new ModelRenderer(this, 13, 0);
        this.ArrowShell14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell14.func_78790_a(-1.0F, 41.2F, 0.3F, 2, 1, 1, 0.0F);
        this.Tip3 = new ModelRenderer(this, 30, 0);
        this.Tip3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip3.func_78790_a(-0.42F, -26.2F, 2.7F, 1, 12, 3, 0.0F);
        this.setRotateAngle(Tip3, 0.34906584F, -0.87266463F, 0.0F);
        this.ArrowShell7 = new ModelRenderer(this, 13, 0);
        this.ArrowShell7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell7.func_78790_a(-1.0F, 36.5F, -1.5F, 2, 5, 1, 0.0F);
        this.ArrowShell15 = new ModelRenderer(this, 13, 0);
        this.ArrowShell15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell15.func_78790_a(-1.3F, 41.2F, -1.0F, 1, 1, 2, 0.0F);
        this.ArrowShell = new ModelRenderer(this, 13, 0);
        this.ArrowShell.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArrowShell's second float, 34.0, equals ArrowBody's -30.0 plus its 64, and 34 plus its
        // own 9 gives 43. The unrotated shell pieces use second floats from 35.0 to 41.2, inside
        // that 34 to 43 span. The four rotated ones sit at 31.4.
        this.ArrowShell.func_78790_a(-1.0F, 34.0F, -1.0F, 2, 9, 2, 0.0F);
        this.ArrowShell8 = new ModelRenderer(this, 13, 0);
        this.ArrowShell8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell8.func_78790_a(-1.0F, 36.5F, 0.5F, 2, 5, 1, 0.0F);
        this.ArrowShell12 = new ModelRenderer(this, 13, 0);
        this.ArrowShell12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell12.func_78790_a(16.93F, 31.4F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(ArrowShell12, -0.0F, 0.0F, 0.5235988F);
        this.ArrowShell16 = new ModelRenderer(this, 13, 0);
        this.ArrowShell16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell16.func_78790_a(0.3F, 41.2F, -1.0F, 1, 1, 2, 0.0F);
        this.Tip8 = new ModelRenderer(this, 30, 0);
        this.Tip8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip8.func_78790_a(-0.4F, -14.3F, 2.7F, 1, 4, 2, 0.0F);
        this.setRotateAngle(Tip8, 0.34906584F, 0.87266463F, 0.0F);
        this.ArrowShell18 = new ModelRenderer(this, 13, 0);
        this.ArrowShell18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell18.func_78790_a(0.3F, 35.0F, -1.0F, 1, 1, 2, 0.0F);
        this.ArrowShell13 = new ModelRenderer(this, 13, 0);
        this.ArrowShell13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell13.func_78790_a(-1.0F, 41.2F, -1.3F, 2, 1, 1, 0.0F);
        this.Tip11 = new ModelRenderer(this, 30, 0);
        this.Tip11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip11.func_78790_a(-0.42F, -26.2F, -5.7F, 1, 12, 3, 0.0F);
        this.setRotateAngle(Tip11, -0.34906584F, -0.0F, 0.0F);
        this.ArrowShell19 = new ModelRenderer(this, 13, 0);
        this.ArrowShell19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell19.func_78790_a(-1.3F, 35.0F, -1.0F, 1, 1, 2, 0.0F);
        this.Tip12 = new ModelRenderer(this, 30, 0);
        this.Tip12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip12.func_78790_a(-0.4F, -14.3F, -4.7F, 1, 4, 2, 0.0F);
        this.setRotateAngle(Tip12, -0.34906584F, -0.0F, 0.0F);
        this.Tip5 = new ModelRenderer(this, 30, 0);
        this.Tip5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip5.func_78790_a(-0.4F, -27.5F, -3.4F, 1, 10, 3, 0.0F);
        this.setRotateAngle(Tip5, 0.0F, 0.87266463F, 0.0F);
        this.ArrowBody = new ModelRenderer(this, 0, 0);
        this.ArrowBody.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArrowBody shares texture offset 0, 0 with ArrowBase and carries all twelve Tip parts.
        // Its second int, 64, is the largest size used in the class.
        this.ArrowBody.func_78790_a(-1.0F, -30.0F, -1.0F, 2, 64, 2, 0.0F);
        this.Tip1 = new ModelRenderer(this, 30, 0);
        this.Tip1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip1.func_78790_a(-0.4F, -27.5F, -3.4F, 1, 10, 3, 0.0F);
        this.setRotateAngle(Tip1, 0.0F, -0.87266463F, 0.0F);
        this.ArrowShell20 = new ModelRenderer(this, 13, 0);
        this.ArrowShell20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArrowShell20.func_78790_a(-1.0F, 35.0F, 0.3F, 2, 1, 1, 0.0F);
        this.Tip9 = new ModelRenderer(this, 30, 0);
        this.Tip9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip9.func_78790_a(-0.5F, -27.5F, 0.4F, 1, 10, 3, 0.0F);
        this.Tip4 = new ModelRenderer(this, 30, 0);
        this.Tip4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tip4.func_78790_a(-0.4F, -14.3F, 2.7F, 1, 4, 2, 0.0F);
        this.setRotateAngle(Tip4, 0.34906584F, -0.87266463F, 0.0F);
        // From here on, func_78792_a links each part to its parent. A part created above but left
        // out of these calls is never drawn, because drawing starts only at ArrowBase. The calls
        // interleave the two parents' lists, but each part still ends up under the same parent.
        this.ArrowShell.func_78792_a(this.ArrowShell11);
        this.ArrowBody.func_78792_a(this.Tip6);
        this.ArrowShell.func_78792_a(this.ArrowShell3);
        this.ArrowShell.func_78792_a(this.ArrowShell9);
        this.ArrowBody.func_78792_a(this.Tip10);
        this.ArrowBody.func_78792_a(this.Tip2);
        this.ArrowShell.func_78792_a(this.ArrowShell6);
        this.ArrowShell.func_78792_a(this.ArrowShell17);
        this.ArrowBody.func_78792_a(this.Tip7);
        this.ArrowShell.func_78792_a(this.ArrowShell10);
        this.ArrowShell.func_78792_a(this.ArrowShell14);
        this.ArrowBody.func_78792_a(this.Tip3);
        this.ArrowShell.func_78792_a(this.ArrowShell7);
        this.ArrowShell.func_78792_a(this.ArrowShell15);
        // ArrowShell is linked to ArrowBase while its own children are still being added. The
        // shell pieces linked after this line still draw with it, because the parent holds the
        // ArrowShell object itself.
        this.ArrowBase.func_78792_a(this.ArrowShell);
        this.ArrowShell.func_78792_a(this.ArrowShell8);
        this.ArrowShell.func_78792_a(this.ArrowShell12);
        this.ArrowShell.func_78792_a(this.ArrowShell16);
        this.ArrowBody.func_78792_a(this.Tip8);
        this.ArrowShell.func_78792_a(this.ArrowShell18);
        this.ArrowShell.func_78792_a(this.ArrowShell13);
        this.ArrowBody.func_78792_a(this.Tip11);
        this.ArrowShell.func_78792_a(this.ArrowShell19);
        this.ArrowBody.func_78792_a(this.Tip12);
        this.ArrowBody.func_78792_a(this.Tip5);
        this.ArrowBase.func_78792_a(this.ArrowBody);
        this.ArrowBody.func_78792_a(this.Tip1);
        this.ArrowShell.func_78792_a(this.ArrowShell20);
        this.ArrowBody.func_78792_a(this.Tip9);
        this.ArrowBody.func_78792_a(this.Tip4);
    }

    /**
     * Draws the same tree as func_78088_a but needs no entity, so it can be called with only a
     * scale value.
     */
    public void render(float scale) {
        ArrowBase.func_78785_a(scale);
    }

    /**
     * The entity and the first five floats are ignored; only scale is used, as the value passed
     * to ArrowBase.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The scale given here reaches every linked part, since the children are drawn from within
        // ArrowBase's call.
        ArrowBase.func_78785_a(scale);
    }

    /**
     * Overwrites all three angle fields at once, mapping x, y and z to the first, middle and third
     * fields. A 0.0F or -0.0F argument leaves that axis at zero, so the calls above that pass
     * -0.0F behave the same as with 0.0F.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
