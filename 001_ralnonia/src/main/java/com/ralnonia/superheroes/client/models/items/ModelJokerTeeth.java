/*
 * Builds a nine-part model and plays a looping motion on one part of it. The constructor sets
 * every part's position, box and angles, arranges them in two levels under TeethBase and Teeth1,
 * adds all nine to the inherited parts list, and only then calls setInitPose. On each frame
 * func_78087_a calls setToInitPose and then walk on Teeth1, driven by the entity's tick counter
 * rather than by the limb arguments it is given.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;

import net.minecraft.entity.Entity;

public class ModelJokerTeeth extends MowzieModelBase {
    public MowzieModelRenderer TeethBase;
    public MowzieModelRenderer Teeth1;
    public MowzieModelRenderer Teeth3;
    public MowzieModelRenderer Teeth5;
    public MowzieModelRenderer Teeth7;
    public MowzieModelRenderer Teeth8;
    public MowzieModelRenderer Teeth6;
    public MowzieModelRenderer Teeth2;
    public MowzieModelRenderer Teeth4;

    public ModelJokerTeeth() {
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        this.Teeth8 = new MowzieModelRenderer(this, 0, 0);
        this.Teeth8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth8.func_78790_a(-2.02F, -0.8F, 1.7F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Teeth8, -0.12217305F, 0.0F, 0.0F);
        this.TeethBase = new MowzieModelRenderer(this, 0, 0);
        this.TeethBase.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TeethBase.func_78790_a(-2.0F, 0.0F, -2.5F, 4, 1, 5, 0.0F);
        this.Teeth5 = new MowzieModelRenderer(this, 26, 40);
        this.Teeth5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth5.func_78790_a(-2.02F, -0.3F, -2.5F, 1, 1, 4, 0.0F);
        this.Teeth6 = new MowzieModelRenderer(this, 0, 53);
        // Teeth6 mirrors Teeth4: Teeth4's -2.02 plus width 1 spans -2.02 to -1.02, and Teeth6's
        // 1.02 to 2.02 is its reflection; both use the 0, 53 arguments, and only the right-hand
        // copy sets field_78809_i. Teeth7 and Teeth5 pair up the same way with the 26, 40
        // arguments.
        this.Teeth6.field_78809_i = true;
        this.Teeth6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth6.func_78790_a(1.02F, -1.6F, -2.6F, 1, 1, 4, 0.0F);
        this.Teeth4 = new MowzieModelRenderer(this, 0, 53);
        this.Teeth4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth4.func_78790_a(-2.02F, -1.6F, -2.6F, 1, 1, 4, 0.0F);
        this.Teeth1 = new MowzieModelRenderer(this, 0, 0);
        this.Teeth1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth1.func_78790_a(-2.0F, -1.8F, -2.6F, 4, 1, 5, 0.0F);
        this.Teeth7 = new MowzieModelRenderer(this, 26, 40);
        this.Teeth7.field_78809_i = true;
        this.Teeth7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth7.func_78790_a(1.02F, -0.3F, -2.55F, 1, 1, 4, 0.0F);
        this.Teeth2 = new MowzieModelRenderer(this, 0, 40);
        this.Teeth2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth2.func_78790_a(-2.0F, -1.5F, -2.62F, 4, 1, 1, 0.0F);
        this.Teeth3 = new MowzieModelRenderer(this, 0, 30);
        this.Teeth3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth3.func_78790_a(-2.0F, -0.2F, -2.52F, 4, 1, 1, 0.0F);
        this.TeethBase.func_78792_a(this.Teeth8);
        this.TeethBase.func_78792_a(this.Teeth5);
        // Teeth6, Teeth4 and Teeth2 go to Teeth1 while the other five go to TeethBase; the call
        // order differs from the field order, but each part is handed over exactly once.
        this.Teeth1.func_78792_a(this.Teeth6);
        this.Teeth1.func_78792_a(this.Teeth4);
        this.TeethBase.func_78792_a(this.Teeth1);
        this.TeethBase.func_78792_a(this.Teeth7);
        this.Teeth1.func_78792_a(this.Teeth2);
        this.TeethBase.func_78792_a(this.Teeth3);
        // All nine parts are added, including those already handed to TeethBase or Teeth1, and
        // setInitPose comes only after the last add.
        this.parts.add(this.TeethBase);
        this.parts.add(this.Teeth1);
        this.parts.add(this.Teeth3);
        this.parts.add(this.Teeth5);
        this.parts.add(this.Teeth7);
        this.parts.add(this.Teeth8);
        this.parts.add(this.Teeth6);
        this.parts.add(this.Teeth2);
        this.parts.add(this.Teeth4);
        this.setInitPose();
    }

    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // TeethBase is drawn before func_78087_a runs, so the angles set during this call are the
        // ones the next call draws with.
        this.TeethBase.func_78785_a(scale);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Called before walk on every frame, so any further animation call belongs after it, not
        // before.
        this.setToInitPose();
        final float globalSpeed = 2.5f;
        final float globalHeight = 0.5f;
        final float globalDegree = 1.0f;
        // Animate from the entity's tick count with a fixed amplitude instead of the passed-in limb values
        float limbSwing2 = entity.field_70173_aa;
        float limbSwingAmount2 = 0.5f;
        // With the constants above, walk receives 2.5 (1.0 × 2.5) and 0.5 (0.5 × 1.0), the flag
        // true, two zero arguments, the tick count and the fixed 0.5; the passed-in limbSwing and
        // limbSwingAmount play no part.
        this.walk(this.Teeth1, 1.0f * globalSpeed, 0.5f * globalDegree, true, 0.0f, 0.0f, limbSwing2, limbSwingAmount2);
    }

    /**
     * Same three-field assignment as in the other models, typed for MowzieModelRenderer; used only
     * for Teeth8, tilted by -0.12217305 on the x field.
     */
    public void setRotateAngle(final MowzieModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
