/*
 * Defines a chair shape of eleven fixed parts on a 256 by 128 texture. The constructor builds
 * every part the same way and stores each in a package-private field. After that nothing changes
 * their angles, since func_78087_a only forwards to super. There are two draw paths: func_78088_a
 * takes an entity and calls both super methods first, while renderModel takes only a scale. Both
 * draw the same parts in the same order, so a new part has to be added to both lists.
 */
package com.ralnonia.superheroes.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBatchair extends ModelBase
{
    //fields
    ModelRenderer ChairBase1;
    ModelRenderer ChairBase2;
    ModelRenderer ChairBase3;
    ModelRenderer ChairBase4;
    ModelRenderer ChairSeat1;
    ModelRenderer ChairSeat2;
    ModelRenderer ChairArm1;
    ModelRenderer ChairArm2;
    ModelRenderer ChairBack1;
    ModelRenderer ChairBack2;
    ModelRenderer ChairBack3;

    public ModelBatchair()
    {
        // These two values reappear as the arguments of all eleven func_78787_b(256, 128) calls
        // below, so a change here needs the same change there to keep them in step.
        this.field_78090_t = 256;
        this.field_78089_u = 128;

        // Each part follows one pattern: new ModelRenderer with two ints, func_78789_a with three
        // floats and three ints, func_78793_a, func_78787_b, field_78809_i set to true, then
        // setRotation. The four ChairBase parts pass 0F, 23F, 0F to func_78793_a; the seven others
        // pass 0F, 11F, 0F.
        this.ChairBase1 = new ModelRenderer(this, 0, 0);
        this.ChairBase1.func_78789_a(-2.5F, -0.5F, -2.5F, 5, 2, 5);
        this.ChairBase1.func_78793_a(0F, 23F, 0F);
        this.ChairBase1.func_78787_b(256, 128);
        this.ChairBase1.field_78809_i = true;
        this.setRotation(this.ChairBase1, 0F, 0F, 0F);
        this.ChairBase2 = new ModelRenderer(this, 0, 0);
        this.ChairBase2.func_78789_a(-1F, -9.5F, -1F, 2, 9, 2);
        this.ChairBase2.func_78793_a(0F, 23F, 0F);
        this.ChairBase2.func_78787_b(256, 128);
        this.ChairBase2.field_78809_i = true;
        this.setRotation(this.ChairBase2, 0F, 0F, 0F);
        this.ChairBase3 = new ModelRenderer(this, 0, 0);
        this.ChairBase3.func_78789_a(-12F, 0F, -1F, 24, 1, 2);
        this.ChairBase3.func_78793_a(0F, 23F, 0F);
        this.ChairBase3.func_78787_b(256, 128);
        this.ChairBase3.field_78809_i = true;
        this.setRotation(this.ChairBase3, 0F, 0F, 0F);
        this.ChairBase4 = new ModelRenderer(this, 0, 0);
        this.ChairBase4.func_78789_a(-1F, 0F, 2F, 2, 1, 11);
        this.ChairBase4.func_78793_a(0F, 23F, 0F);
        this.ChairBase4.func_78787_b(256, 128);
        this.ChairBase4.field_78809_i = true;
        this.setRotation(this.ChairBase4, 0F, 0F, 0F);
        this.ChairSeat1 = new ModelRenderer(this, 0, 0);
        this.ChairSeat1.func_78789_a(-6F, 2F, -6F, 12, 3, 13);
        this.ChairSeat1.func_78793_a(0F, 11F, 0F);
        this.ChairSeat1.func_78787_b(256, 128);
        this.ChairSeat1.field_78809_i = true;
        this.setRotation(this.ChairSeat1, 0F, 0F, 0F);
        // Most parts pass 0, 0 to new ModelRenderer. Only ChairSeat2 (0, 58), both arms (0, 31)
        // and ChairBack3 (0, 47) differ, so ChairArm1 and ChairArm2 share the same two ints.
        this.ChairSeat2 = new ModelRenderer(this, 0, 58);
        this.ChairSeat2.func_78789_a(-5F, 2.5F, -5F, 10, 1, 11);
        this.ChairSeat2.func_78793_a(0F, 11F, 0F);
        this.ChairSeat2.func_78787_b(256, 128);
        this.ChairSeat2.field_78809_i = true;
        this.setRotation(this.ChairSeat2, 0F, 0F, 0F);
        this.ChairArm1 = new ModelRenderer(this, 0, 31);
        this.ChairArm1.func_78789_a(-7F, -2F, -5F, 1, 5, 11);
        this.ChairArm1.func_78793_a(0F, 11F, 0F);
        this.ChairArm1.func_78787_b(256, 128);
        this.ChairArm1.field_78809_i = true;
        this.setRotation(this.ChairArm1, 0F, 0F, 0F);
        // ChairArm2 repeats ChairArm1 except for the first func_78789_a argument, which is 6F
        // instead of -7F. The sizes 1, 5, 11 and every other call are the same.
        this.ChairArm2 = new ModelRenderer(this, 0, 31);
        this.ChairArm2.func_78789_a(6F, -2F, -5F, 1, 5, 11);
        this.ChairArm2.func_78793_a(0F, 11F, 0F);
        this.ChairArm2.func_78787_b(256, 128);
        this.ChairArm2.field_78809_i = true;
        this.setRotation(this.ChairArm2, 0F, 0F, 0F);
        // The three ChairBack parts are the only ones with a nonzero angle. Each passes -3.141593F
        // as the middle value to setRotation, while the other eight parts pass three zeros.
        this.ChairBack1 = new ModelRenderer(this, 0, 0);
        this.ChairBack1.func_78789_a(-1F, -0F, -8F, 2, 3, 1);
        this.ChairBack1.func_78793_a(0F, 11F, 0F);
        this.ChairBack1.func_78787_b(256, 128);
        this.ChairBack1.field_78809_i = true;
        this.setRotation(this.ChairBack1, 0F, -3.141593F, 0F);
        this.ChairBack2 = new ModelRenderer(this, 0, 0);
        this.ChairBack2.func_78789_a(-5.5F, -10F, -7.5F, 11, 11, 2);
        this.ChairBack2.func_78793_a(0F, 11F, 0F);
        this.ChairBack2.func_78787_b(256, 128);
        this.ChairBack2.field_78809_i = true;
        this.setRotation(this.ChairBack2, 0F, -3.141593F, 0F);
        this.ChairBack3 = new ModelRenderer(this, 0, 47);
        this.ChairBack3.func_78789_a(-4.5F, -9.5F, -6F, 9, 10, 1);
        this.ChairBack3.func_78793_a(0F, 11F, 0F);
        this.ChairBack3.func_78787_b(256, 128);
        this.ChairBack3.field_78809_i = true;
        this.setRotation(this.ChairBack3, 0F, -3.141593F, 0F);
    }

    /**
     * Calls super first, then func_78087_a, which only forwards to super. The eleven parts are
     * therefore drawn with the angles fixed in the constructor. Of the arguments, only scale reaches
     * the parts; the rest go only to the two super calls.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The arguments are passed on reordered: entity moves from first to last, and scale takes
        // its place after headPitch, which is the parameter order func_78087_a declares.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.ChairBase1.func_78785_a(scale);
        this.ChairBase2.func_78785_a(scale);
        this.ChairBase3.func_78785_a(scale);
        this.ChairBase4.func_78785_a(scale);
        this.ChairSeat1.func_78785_a(scale);
        this.ChairSeat2.func_78785_a(scale);
        this.ChairArm1.func_78785_a(scale);
        this.ChairArm2.func_78785_a(scale);
        this.ChairBack1.func_78785_a(scale);
        this.ChairBack2.func_78785_a(scale);
        this.ChairBack3.func_78785_a(scale);
    }

    /**
     * Writes x, y and z into the three angle fields of the given part. It is private and is called
     * only from the constructor, once for each of the eleven parts.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * This is public and runs on every func_78088_a call. It hands all seven arguments to super
     * unchanged and sets no field of its own.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity e)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, e);
    }

    /**
     * Draws the same eleven parts, in the same order, as func_78088_a. It needs no entity and skips
     * both super calls, so the scale is its only input.
     */
    public void renderModel(float scale)
    {
        this.ChairBase1.func_78785_a(scale);
        this.ChairBase2.func_78785_a(scale);
        this.ChairBase3.func_78785_a(scale);
        this.ChairBase4.func_78785_a(scale);
        this.ChairSeat1.func_78785_a(scale);
        this.ChairSeat2.func_78785_a(scale);
        this.ChairArm1.func_78785_a(scale);
        this.ChairArm2.func_78785_a(scale);
        this.ChairBack1.func_78785_a(scale);
        this.ChairBack2.func_78785_a(scale);
        this.ChairBack3.func_78785_a(scale);
    }

}
