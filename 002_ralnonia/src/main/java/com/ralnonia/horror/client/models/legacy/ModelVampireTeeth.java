/*
 * Builds a head cube with six small tooth boxes hung on it as children, on top of the ModelPlayer
 * superclass. The full-model render calls the superclass render and then reruns angle setup.
 * render(EntityPlayer, float) draws only Head, and the teeth come with it.
 */
package com.ralnonia.horror.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelVampireTeeth extends ModelPlayer {
    public ModelRenderer Head;
    public ModelRenderer Teeth1;
    public ModelRenderer Teeth2;
    public ModelRenderer Teeth3;
    public ModelRenderer Teeth4;
    public ModelRenderer Teeth5;
    public ModelRenderer Teeth6;

    /**
     * Every tooth is a 1x1x1 box whose pivot sits at the head origin, so its place and tilt come
     * only from the box offset and setRotateAngle; moving a tooth means editing both together.
     */
    public ModelVampireTeeth(float modelSize) {
        super(modelSize, 0, 150, 100);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Teeth1 = new ModelRenderer(this, 12, 50);
        Teeth1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Teeth1 and Teeth2 mirror each other across x=0. This box spans 1.4 to 2.4 and Teeth2
        // spans -2.4 to -1.4. Teeth2 also negates the yaw of 0.8727 rad (about 50 degrees) and the
        // roll of 0.1745 rad (about 10 degrees) given here.
        Teeth1.func_78790_a(1.4F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth1, 0.2268928F, 0.87266463F, 0.17453292F);
        Teeth4 = new ModelRenderer(this, 12, 50);
        Teeth4.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth4.func_78790_a(-0.1F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth4, -0.2617994F, 0.0F, 0.0F);
        Teeth3 = new ModelRenderer(this, 12, 50);
        Teeth3.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth3.func_78790_a(-0.9F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth3, -0.2617994F, 0.0F, 0.0F);
        Teeth5 = new ModelRenderer(this, 12, 50);
        Teeth5.func_78793_a(0.0F, 0.0F, 0.0F);
        // The inner pairs are also mirrored: Teeth3 and Teeth4 span -0.9..0.1 and -0.1..0.9, and
        // Teeth5 and Teeth6 span -0.8..0.2 and -0.2..0.8, each tilted ±0.2618 rad (15 degrees) in
        // pitch.
        Teeth5.func_78790_a(-0.8F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth5, 0.2617994F, 0.0F, 0.0F);
        Teeth2 = new ModelRenderer(this, 12, 50);
        Teeth2.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth2.func_78790_a(-2.4F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth2, 0.2268928F, -0.87266463F, -0.17453292F);
        Teeth6 = new ModelRenderer(this, 12, 50);
        Teeth6.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth6.func_78790_a(-0.2F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth6, 0.2617994F, 0.0F, 0.0F);

        // The teeth must be attached to Head, because render(EntityPlayer, float) draws Head alone
        // and would leave out any tooth that is not its child.
        Head.func_78792_a(Teeth1);
        Head.func_78792_a(Teeth4);
        Head.func_78792_a(Teeth3);
        Head.func_78792_a(Teeth5);
        Head.func_78792_a(Teeth2);
        Head.func_78792_a(Teeth6);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
    }

    /**
     * Writes all three rotation angles directly, in radians, replacing whatever angles the
     * renderer held before.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Only scale is read and the player argument is ignored; just the head subtree is drawn.
     */
    public void render(EntityPlayer player, float scale) {
        this.Head.func_78785_a(scale);
    }
}
