/*
 * Builds two arm boxes and twelve one-unit boxes in two clusters of six, then hands them to
 * func_78785_a at the caller's scale. The constructor creates every part first and links them
 * afterwards: rightarm carries Gauntlet1, which carries Gauntlet2 to Gauntlet6, and leftarm
 * carries Gauntlet7, which carries Gauntlet8 to Gauntlet12. func_78088_a passes only the two arms,
 * while renderLeftArm and renderRightArm start at Gauntlet7 or Gauntlet1. The two clusters mirror
 * each other about x 0, so keeping that symmetry means editing both sides together.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelMicroMunitionRing extends ModelPlayer {

    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer Gauntlet1;
    public ModelRenderer Gauntlet2;
    public ModelRenderer Gauntlet3;
    public ModelRenderer Gauntlet4;
    public ModelRenderer Gauntlet5;
    public ModelRenderer Gauntlet6;
    public ModelRenderer Gauntlet7;
    public ModelRenderer Gauntlet8;
    public ModelRenderer Gauntlet9;
    public ModelRenderer Gauntlet10;
    public ModelRenderer Gauntlet11;
    public ModelRenderer Gauntlet12;

    public ModelMicroMunitionRing(float expand) {
        super(expand, 0, 93, 49);

        this.Gauntlet4 = new ModelRenderer(this, 52, 36);
        this.Gauntlet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet4.func_78790_a(-5.7F, 3.4F, 0.5F, 1, 1, 1, 0.0F);
        // Gauntlet4 and Gauntlet3 share texture 52, 36 and these values; their left-side partners
        // Gauntlet10 and Gauntlet9 keep the first value but negate the second and third, and their
        // x span 4.7 to 5.7 mirrors this one's -5.7 to -4.7.
        this.setRotateAngle(Gauntlet4, 0.41432458F, 0.19463515F, -0.41432458F);
        this.Gauntlet7 = new ModelRenderer(this, 52, 34);
        this.Gauntlet7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet7.func_78790_a(1.5F, 5.6F, 0.4F, 1, 1, 1, 0.0F);
        // Same values as Gauntlet1, its mirror: Gauntlet7 spans x 1.5 to 2.5 where Gauntlet1 spans
        // -2.5 to -1.5.
        this.setRotateAngle(Gauntlet7, -0.4553564F, 0.0F, 0.0F);
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Gauntlet9 = new ModelRenderer(this, 52, 36);
        this.Gauntlet9.field_78809_i = true;
        this.Gauntlet9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet9.func_78790_a(4.7F, 3.4F, -1.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Gauntlet9, 0.41432458F, -0.19463515F, 0.41432458F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Gauntlet6 = new ModelRenderer(this, 52, 34);
        this.Gauntlet6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet6.func_78790_a(-2.5F, 5.6F, -1.4F, 1, 1, 1, 0.0F);
        // 0.9107128 is exactly -2 times Gauntlet1's -0.4553564; Gauntlet5, Gauntlet11 and
        // Gauntlet12 use the same value.
        this.setRotateAngle(Gauntlet6, 0.9107128F, 0.0F, 0.0F);
        this.Gauntlet3 = new ModelRenderer(this, 52, 36);
        this.Gauntlet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet3.func_78790_a(-5.7F, 3.4F, -1.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Gauntlet3, 0.41432458F, 0.19463515F, -0.41432458F);
        this.Gauntlet5 = new ModelRenderer(this, 52, 34);
        this.Gauntlet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet5.func_78790_a(-0.5F, 5.6F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Gauntlet5, 0.9107128F, 0.0F, 0.0F);
        this.Gauntlet2 = new ModelRenderer(this, 52, 34);
        this.Gauntlet2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Gauntlet2, like Gauntlet8, gets no setRotateAngle call, so its three fields keep
        // whatever the ModelRenderer constructor left; its box matches Gauntlet8's exactly.
        this.Gauntlet2.func_78790_a(-0.5F, 5.6F, 0.4F, 1, 1, 1, 0.0F);
        this.Gauntlet1 = new ModelRenderer(this, 52, 34);
        this.Gauntlet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet1.func_78790_a(-2.5F, 5.6F, 0.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Gauntlet1, -0.4553564F, 0.0F, 0.0F);
        this.Gauntlet12 = new ModelRenderer(this, 52, 34);
        this.Gauntlet12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet12.func_78790_a(1.5F, 5.6F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Gauntlet12, 0.9107128F, 0.0F, 0.0F);
        this.Gauntlet8 = new ModelRenderer(this, 52, 34);
        this.Gauntlet8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet8.func_78790_a(-0.5F, 5.6F, 0.4F, 1, 1, 1, 0.0F);
        this.Gauntlet10 = new ModelRenderer(this, 52, 36);
        this.Gauntlet10.field_78809_i = true;
        this.Gauntlet10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet10.func_78790_a(4.7F, 3.4F, 0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Gauntlet10, 0.41432458F, -0.19463515F, 0.41432458F);
        this.Gauntlet11 = new ModelRenderer(this, 52, 34);
        this.Gauntlet11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet11.func_78790_a(-0.5F, 5.6F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Gauntlet11, 0.9107128F, 0.0F, 0.0F);

        // Linking waits until every field has been assigned, because a part created later in the
        // constructor would still be null if it were linked earlier.
        this.Gauntlet1.func_78792_a(Gauntlet4);
        this.leftarm.func_78792_a(Gauntlet7);
        this.Gauntlet7.func_78792_a(Gauntlet9);
        this.Gauntlet1.func_78792_a(Gauntlet6);
        this.Gauntlet1.func_78792_a(Gauntlet3);
        this.Gauntlet1.func_78792_a(Gauntlet5);
        this.Gauntlet1.func_78792_a(Gauntlet2);
        this.rightarm.func_78792_a(Gauntlet1);
        this.Gauntlet7.func_78792_a(Gauntlet12);
        this.Gauntlet7.func_78792_a(Gauntlet8);
        this.Gauntlet7.func_78792_a(Gauntlet10);
        this.Gauntlet7.func_78792_a(Gauntlet11);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        leftarm.func_78785_a(scale);
        rightarm.func_78785_a(scale);
    }

    /**
     * Overwrites all three fields rather than adding to them, so a second call on the same part
     * replaces the first.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public void renderLeftArm(EntityPlayer player, float scale) {
        // Starts from Gauntlet7 rather than leftarm, so the leftarm box itself is not passed here;
        // player is unused.
        this.Gauntlet7.func_78785_a(scale);
    }

    public void renderRightArm(EntityPlayer player, float scale) {
        this.Gauntlet1.func_78785_a(scale);
    }
}
