/*
 * Builds a pair of arm boxes, each with one small box linked to it, and hands them to func_78785_a
 * at the caller's scale. The constructor sets up all four parts and links Missle1 to rightarm and
 * Missle2 to leftarm. func_78088_a then passes only the two arms, while renderLeftArm and
 * renderRightArm pass just the small box for one side.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelAntiTankMissile extends ModelPlayer
{
    /**
     * Created at declaration, so it already exists once super(...) returns, before the constructor
     * body configures it below.
     */
    public ModelRenderer rightarm = new ModelRenderer(this, 40, 16);
    public ModelRenderer leftarm;
    public ModelRenderer Missle1;
    public ModelRenderer Missle2;

    public ModelAntiTankMissile(float expand)
    {
        super(expand, 0, 93, 49);

        rightarm.func_78793_a(0F, 0F, 0F);
        rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);

        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0F, 0F, 0F);
        leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);

        Missle1 = new ModelRenderer(this, 56, 32);
        Missle1.func_78793_a(0F, 0F, 0F);
        // Spans x -3.7 to -2.7, the mirror of Missle2's 2.7 to 3.7 about x 0; both boxes share
        // texture offset 56, 32.
        Missle1.func_78790_a(-3.7F, 7.4F, -0.5F, 1, 3, 1, 0F);

        Missle2 = new ModelRenderer(this, 56, 32);
        Missle2.func_78793_a(0F, 0F, 0F);
        Missle2.func_78790_a(2.7F, 7.4F, -0.5F, 1, 3, 1, 0F);

        rightarm.func_78792_a(Missle1);
        leftarm.func_78792_a(Missle2);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        leftarm.func_78785_a(scale);
        this.rightarm.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public void renderLeftArm(EntityPlayer player, float scale) {
        this.Missle2.func_78785_a(scale);
    }

    public void renderRightArm(EntityPlayer player, float scale) {
        this.Missle1.func_78785_a(scale);
    }
}
