/*
 * Builds a six-part bat model in the constructor and poses it each frame: func_78088_a first calls
 * func_78087_a to set the angles, then passes only head and body to func_78785_a. The ears hang
 * from the head and the wings from the body through func_78792_a, and each outer panel hangs from
 * its inner wing. The head follows the yaw and pitch passed in, while the wing angles depend only
 * on ageInTicks.
 */
package com.ralnonia.legends.client.models.mobs;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Bat model for EntityVampireBat: head with ears, body, and two wings of two panels each that
 * flap with the entity's age.
 */
public class ModelVampireBat extends ModelBase {
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightWing;
    public ModelRenderer leftWing;
    public ModelRenderer outerRightWing;
    public ModelRenderer outerLeftWing;

    /**
     * The left ear, left wing and left outer panel set field_78809_i and reuse their right-hand
     * twins' texture offsets (24,0, 42,0 and 24,16), with boxes mirrored across x = 0. The outer
     * panels are placed by func_78793_a at x −12 and 12, the far edges of the inner wing boxes,
     * which span x −12 to −2 and 2 to 12.
     */
    public ModelVampireBat() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78789_a(-3.0F, -3.0F, -3.0F, 6, 6, 6);
        ModelRenderer rightEar = new ModelRenderer(this, 24, 0);
        rightEar.func_78789_a(-4.0F, -6.0F, -2.0F, 3, 4, 1);
        this.head.func_78792_a(rightEar);
        ModelRenderer leftEar = new ModelRenderer(this, 24, 0);
        leftEar.field_78809_i = true;
        leftEar.func_78789_a(1.0F, -6.0F, -2.0F, 3, 4, 1);
        this.head.func_78792_a(leftEar);
        this.body = new ModelRenderer(this, 0, 16);
        this.body.func_78789_a(-3.0F, 4.0F, -3.0F, 6, 12, 6);
        this.rightWing = new ModelRenderer(this, 42, 0);
        this.rightWing.func_78789_a(-12.0F, 1.0F, 1.5F, 10, 16, 1);
        this.outerRightWing = new ModelRenderer(this, 24, 16);
        this.outerRightWing.func_78793_a(-12.0F, 1.0F, 1.5F);
        this.outerRightWing.func_78789_a(-8.0F, 1.0F, 0.0F, 8, 12, 1);
        this.leftWing = new ModelRenderer(this, 42, 0);
        this.leftWing.field_78809_i = true;
        this.leftWing.func_78789_a(2.0F, 1.0F, 1.5F, 10, 16, 1);
        this.outerLeftWing = new ModelRenderer(this, 24, 16);
        this.outerLeftWing.field_78809_i = true;
        this.outerLeftWing.func_78793_a(12.0F, 1.0F, 1.5F);
        this.outerLeftWing.func_78789_a(0.0F, 1.0F, 0.0F, 8, 12, 1);
        this.body.func_78792_a(this.rightWing);
        this.body.func_78792_a(this.leftWing);
        this.rightWing.func_78792_a(this.outerRightWing);
        this.leftWing.func_78792_a(this.outerLeftWing);
    }

    /**
     * The texture height in pixels, which grows with the model's texture sheet. The renderer builds
     * a fresh model when this changes.
     */
    public int getBatSize() {
        // Returns field_78089_u, which the constructor sets to 64.
        return this.field_78089_u;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.head.func_78785_a(scale);
        this.body.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Dividing by 57.295776 (180/π) turns the degree angles into radians; for example, a
        // headPitch of 45 gives about 0.785.
        this.head.field_78795_f = headPitch / 57.295776F;
        this.head.field_78796_g = netHeadYaw / 57.295776F;
        // Both wings beat together, the outer panels following at half the angle.
        this.rightWing.field_78796_g = MathHelper.func_76134_b(ageInTicks * 1.3F) * (float) Math.PI * 0.25F;
        this.leftWing.field_78796_g = -this.rightWing.field_78796_g;
        this.outerRightWing.field_78796_g = this.rightWing.field_78796_g * 0.5F;
        this.outerLeftWing.field_78796_g = -this.rightWing.field_78796_g * 0.5F;
    }
}
