/*
 * Builds a stacked, textured box model and draws it through the Minecraft model classes. The
 * constructor creates 28 ModelRenderer parts and links them into one tree rooted at BodyBase01.
 * Four base blocks chain parent to child, and each pivot equals its parent's box height, so the
 * blocks stack end to end. Each base holds its own plates, and the last one holds four long
 * plates, each carrying a rod turned 45 degrees. func_78088_a renders only BodyBase01, so drawing
 * depends on every part being linked beneath it.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelChosenOneV2Body extends ModelBase {

    /**
     * BodyBase01 to BodyBase04 form a single chain, each one a child of the one before. Moving a
     * base's pivot therefore moves every base below it too.
     */
    public ModelRenderer BodyBase01;
    public ModelRenderer BodyParts01;
    public ModelRenderer BodyParts02;
    public ModelRenderer BodyParts03;
    public ModelRenderer BodyParts04;
    public ModelRenderer BodyBase02;
    public ModelRenderer BodyParts05;
    public ModelRenderer BodyParts06;
    public ModelRenderer BodyParts07;
    public ModelRenderer BodyParts08;
    public ModelRenderer BodyBase03;
    /**
     * BodySMallParts01 through BodySMallParts03_1 form their own chain hanging from BodyBase02.
     * Each step sits one unit further out in -z and is shorter than the one before.
     */
    public ModelRenderer BodySMallParts01;
    public ModelRenderer BodyParts09;
    public ModelRenderer BodyParts10;
    public ModelRenderer BodyParts11;
    public ModelRenderer BodyParts12;
    public ModelRenderer BodyBase04;
    public ModelRenderer BodyParts13;
    public ModelRenderer BodyParts14;
    public ModelRenderer BodyParts15;
    public ModelRenderer BodyParts16;
    public ModelRenderer BodyParts13B;
    public ModelRenderer BodyParts14B;
    public ModelRenderer BodyParts15B;
    public ModelRenderer BodyParts16B;
    public ModelRenderer BodySMallParts02;
    public ModelRenderer BodySMallParts03;
    public ModelRenderer BodySMallParts03_1;

    public ModelChosenOneV2Body() {
        // A worked check against this 200 by 200 sheet: BodyParts15 starts at u 140, v 150 with a
        // 1, 32, 6 box. Its layout is 2*(1+6) = 14 wide and 6+32 = 38 tall, so it covers u 140 to
        // 154 and v 150 to 188.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        this.BodySMallParts01 = new ModelRenderer(this, 155, 44);
        // This pivot is read inside BodyBase02's frame. The box spans x -5 to 0, which becomes -10
        // to -5, so it sits flush against BodyBase02's -x face at -5. It runs from y -4 to 14.
        this.BodySMallParts01.func_78793_a(-5.0F, -4.0F, 0.0F);
        this.BodySMallParts01.func_78790_a(-5.0F, 0.0F, -2.5F, 5, 18, 5, 0.0F);
        this.BodyParts12 = new ModelRenderer(this, 130, 13);
        this.BodyParts12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts12.func_78790_a(6.0F, 0.0F, -4.0F, 1, 5, 8, 0.0F);
        this.BodyParts07 = new ModelRenderer(this, 130, 112);
        this.BodyParts07.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts07.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 10, 6, 0.0F);
        this.BodyParts04 = new ModelRenderer(this, 130, 13);
        this.BodyParts04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts04.func_78790_a(6.0F, 0.0F, -4.0F, 1, 5, 8, 0.0F);
        this.BodyParts15B = new ModelRenderer(this, 0, 61);
        this.BodyParts15B.func_78793_a(-5.5F, 16.0F, 0.0F);
        this.BodyParts15B.func_78790_a(-2.0F, -14.0F, -2.0F, 4, 28, 4, 0.0F);
        // 0.785398... radians is π/4, a quarter turn of 45 degrees about Y. That turns the 4 by 4
        // rod cross-section into a diamond whose corners reach about 2.83 units from the rod's
        // axis.
        this.setRotateAngle(BodyParts15B, 0.0F, 0.7853981633974483F, 0.0F);
        this.BodySMallParts03_1 = new ModelRenderer(this, 155, 72);
        this.BodySMallParts03_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // BodySMallParts02, 03 and 03_1 all have zero pivots, so their boxes share
        // BodySMallParts01's frame. In that frame they cover z -3.5 to -2.5, -4.5 to -3.5 and -5.5
        // to -4.5, with heights 12, 6 and 4.
        this.BodySMallParts03_1.func_78790_a(-4.0F, 5.0F, -5.5F, 3, 4, 1, 0.0F);
        this.BodySMallParts03 = new ModelRenderer(this, 155, 72);
        this.BodySMallParts03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodySMallParts03.func_78790_a(-4.0F, 4.0F, -4.5F, 3, 6, 1, 0.0F);
        this.BodySMallParts02 = new ModelRenderer(this, 155, 72);
        this.BodySMallParts02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodySMallParts02.func_78790_a(-4.0F, 3.0F, -3.5F, 3, 12, 1, 0.0F);
        this.BodyParts03 = new ModelRenderer(this, 130, 13);
        this.BodyParts03.func_78793_a(0.0F, 0.0F, 0.0F);
        // BodyParts03 and BodyParts11 have identical boxes, as do 04 and 12, 01 and 09, and 02 and
        // 10. Each pair differs only in its parent, BodyBase01 or BodyBase03, and that parent
        // alone sets the height at which each copy appears.
        this.BodyParts03.func_78790_a(-7.0F, 0.0F, -4.0F, 1, 5, 8, 0.0F);
        this.BodyParts09 = new ModelRenderer(this, 80, 20);
        this.BodyParts09.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts09.func_78790_a(-4.0F, 0.0F, -7.0F, 8, 5, 1, 0.0F);
        this.BodyParts11 = new ModelRenderer(this, 130, 13);
        this.BodyParts11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts11.func_78790_a(-7.0F, 0.0F, -4.0F, 1, 5, 8, 0.0F);
        this.BodyParts06 = new ModelRenderer(this, 130, 112);
        this.BodyParts06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts06.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 10, 1, 0.0F);
        this.BodyParts14B = new ModelRenderer(this, 0, 61);
        this.BodyParts14B.func_78793_a(0.0F, 16.0F, 5.5F);
        // The rods sit 5.5 units out from the axis, each on the same side as its parent plate. The
        // rod's y range of -14 to 14 around a pivot at 16 covers 2 to 30 in BodyBase04's frame.
        this.BodyParts14B.func_78790_a(-2.0F, -14.0F, -2.0F, 4, 28, 4, 0.0F);
        this.setRotateAngle(BodyParts14B, 0.0F, 0.7853981633974483F, 0.0F);
        this.BodyParts15 = new ModelRenderer(this, 140, 150);
        this.BodyParts15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts15.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 32, 6, 0.0F);
        this.BodyParts13B = new ModelRenderer(this, 0, 61);
        this.BodyParts13B.func_78793_a(0.0F, 16.0F, -5.5F);
        this.BodyParts13B.func_78790_a(-2.0F, -14.0F, -2.0F, 4, 28, 4, 0.0F);
        this.setRotateAngle(BodyParts13B, 0.0F, 0.7853981633974483F, 0.0F);
        this.BodyParts01 = new ModelRenderer(this, 80, 20);
        this.BodyParts01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts01.func_78790_a(-4.0F, 0.0F, -7.0F, 8, 5, 1, 0.0F);
        this.BodyParts02 = new ModelRenderer(this, 80, 20);
        this.BodyParts02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts02.func_78790_a(-4.0F, 0.0F, 6.0F, 8, 5, 1, 0.0F);
        this.BodyParts16 = new ModelRenderer(this, 140, 150);
        this.BodyParts16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts16.func_78790_a(5.0F, 0.0F, -3.0F, 1, 32, 6, 0.0F);
        this.BodyBase01 = new ModelRenderer(this, 80, 0);
        // The stack's positions: BodyBase01 covers y -28 to -23. BodyBase02, pivoted 5 below,
        // covers -23 to -13. BodyBase03, pivoted 10 below that, covers -13 to -8. BodyBase04,
        // pivoted 5 further, covers -8 to 24.
        this.BodyBase01.func_78793_a(0.0F, -28.0F, 0.0F);
        this.BodyBase01.func_78790_a(-6.0F, 0.0F, -6.0F, 12, 5, 12, 0.0F);
        this.BodyParts10 = new ModelRenderer(this, 80, 20);
        this.BodyParts10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts10.func_78790_a(-4.0F, 0.0F, 6.0F, 8, 5, 1, 0.0F);
        this.BodyParts08 = new ModelRenderer(this, 130, 112);
        this.BodyParts08.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts08.func_78790_a(5.0F, 0.0F, -3.0F, 1, 10, 6, 0.0F);
        this.BodyParts14 = new ModelRenderer(this, 160, 150);
        this.BodyParts14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts14.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 32, 1, 0.0F);
        this.BodyBase02 = new ModelRenderer(this, 80, 112);
        this.BodyBase02.func_78793_a(0.0F, 5.0F, 0.0F);
        this.BodyBase02.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 10, 10, 0.0F);
        this.BodyParts16B = new ModelRenderer(this, 0, 61);
        this.BodyParts16B.func_78793_a(5.5F, 16.0F, 0.0F);
        this.BodyParts16B.func_78790_a(-2.0F, -14.0F, -2.0F, 4, 28, 4, 0.0F);
        this.setRotateAngle(BodyParts16B, 0.0F, 0.7853981633974483F, 0.0F);
        this.BodyBase04 = new ModelRenderer(this, 89, 150);
        // BodyBase04's pivot of 5 matches BodyBase03's box height of 5. Changing either value
        // opens a gap in the stack or makes the blocks overlap.
        this.BodyBase04.func_78793_a(0.0F, 5.0F, 0.0F);
        this.BodyBase04.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 32, 10, 0.0F);
        this.BodyParts05 = new ModelRenderer(this, 130, 112);
        this.BodyParts05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts05.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 10, 1, 0.0F);
        this.BodyBase03 = new ModelRenderer(this, 80, 0);
        this.BodyBase03.func_78793_a(0.0F, 10.0F, 0.0F);
        this.BodyBase03.func_78790_a(-6.0F, 0.0F, -6.0F, 12, 5, 12, 0.0F);
        this.BodyParts13 = new ModelRenderer(this, 160, 150);
        this.BodyParts13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts13.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 32, 1, 0.0F);
        // This links the tree. Every one of the 27 non-root parts ends up under BodyBase01:
        // directly, or through the base chain, the plates, or the BodySMallParts chain. Linking
        // order does not matter, as long as every link is made before rendering.
        this.BodyBase02.func_78792_a(this.BodySMallParts01);
        this.BodyBase03.func_78792_a(this.BodyParts12);
        this.BodyBase02.func_78792_a(this.BodyParts07);
        this.BodyBase01.func_78792_a(this.BodyParts04);
        this.BodyParts15.func_78792_a(this.BodyParts15B);
        this.BodySMallParts03.func_78792_a(this.BodySMallParts03_1);
        this.BodySMallParts02.func_78792_a(this.BodySMallParts03);
        this.BodySMallParts01.func_78792_a(this.BodySMallParts02);
        this.BodyBase01.func_78792_a(this.BodyParts03);
        this.BodyBase03.func_78792_a(this.BodyParts09);
        this.BodyBase03.func_78792_a(this.BodyParts11);
        this.BodyBase02.func_78792_a(this.BodyParts06);
        this.BodyParts14.func_78792_a(this.BodyParts14B);
        this.BodyBase04.func_78792_a(this.BodyParts15);
        this.BodyParts13.func_78792_a(this.BodyParts13B);
        this.BodyBase01.func_78792_a(this.BodyParts01);
        this.BodyBase01.func_78792_a(this.BodyParts02);
        this.BodyBase04.func_78792_a(this.BodyParts16);
        this.BodyBase03.func_78792_a(this.BodyParts10);
        this.BodyBase02.func_78792_a(this.BodyParts08);
        this.BodyBase04.func_78792_a(this.BodyParts14);
        this.BodyBase01.func_78792_a(this.BodyBase02);
        this.BodyParts16.func_78792_a(this.BodyParts16B);
        this.BodyBase03.func_78792_a(this.BodyBase04);
        this.BodyBase02.func_78792_a(this.BodyParts05);
        this.BodyBase02.func_78792_a(this.BodyBase03);
        this.BodyBase04.func_78792_a(this.BodyParts13);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                       float headPitch, float scale) {
        // The push/pop pair keeps matrix changes made while drawing from carrying over to later
        // draws. Only the root is rendered, scaled by scale, and the other arguments have no effect.
        GL11.glPushMatrix();
        this.BodyBase01.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * This is a helper function to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y,
                               float z) {
        // These fields are overwritten, not accumulated, and are read as radians, which is how the
        // π/4 values above are passed in.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
