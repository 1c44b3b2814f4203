/*
 * Builds a six-part humanoid on MowzieModelBase and poses it each frame from the walk and look
 * values. The constructor adds every part to parts and only then calls setInitPose. func_78087_a
 * calls setToInitPose before it assigns new angles, and func_78088_a poses the model first, then
 * passes each part to func_78785_a. The arms are held at −π/2, and both arms and legs swing with
 * limbSwing, with limbSwingAmount scaling how far.
 */
package com.ralnonia.legends.client.models.mobs;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Biped model for EntityRunner: the arms reach forward and the legs swing with the walk.
 */
public class ModelZombieRunner extends MowzieModelBase {
    public MowzieModelRenderer head;
    public MowzieModelRenderer body;
    public MowzieModelRenderer rightarm;
    public MowzieModelRenderer leftarm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;

    /**
     * The arm pivots sit at x ±5, y 2 and the leg pivots at x ±1.9, y 12; the left arm and left
     * leg set field_78809_i and reuse the right-hand parts' texture offsets.
     */
    public ModelZombieRunner() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.head = new MowzieModelRenderer(this, 0, 0);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.body = new MowzieModelRenderer(this, 16, 16);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.rightarm = new MowzieModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.leftarm = new MowzieModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(5.0F, 2.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.rightleg = new MowzieModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(-1.9F, 12.0F, 0.1F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.leftleg = new MowzieModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(1.9F, 12.0F, 0.1F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.parts.add(head);
        this.parts.add(body);
        this.parts.add(rightarm);
        this.parts.add(leftarm);
        this.parts.add(rightleg);
        this.parts.add(leftleg);
        this.setInitPose();
    }

    /**
     * No part hangs from another here, so each of the six is passed to func_78785_a on its own.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.head.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.rightarm.func_78785_a(scale);
        this.leftarm.func_78785_a(scale);
        this.rightleg.func_78785_a(scale);
        this.leftleg.func_78785_a(scale);
    }

    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // The parent's func_78087_a runs before setToInitPose, and every angle below is assigned
        // rather than added to.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        setToInitPose();
        this.head.field_78796_g = netHeadYaw / 57.295776F;
        this.head.field_78795_f = headPitch / 57.295776F;
        // Arms straight forward, swaying a little with the stride.
        this.rightarm.field_78795_f = -1.5707964F + MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
        this.leftarm.field_78795_f = -1.5707964F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F * limbSwingAmount;
        // The legs swing by up to 1.4 × limbSwingAmount, with the same phase offsets as the arms;
        // at limbSwingAmount 0 both legs hang at 0 and both arms stay at −π/2.
        this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
    }
}
