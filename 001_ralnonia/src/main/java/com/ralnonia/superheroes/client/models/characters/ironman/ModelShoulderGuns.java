/*
 * Builds two arm boxes with one flat box linked to each and passes them to func_78785_a at the
 * caller's scale. The constructor links Missles1 to rightarm and Missles2 to leftarm. func_78088_a
 * passes the two arms, while renderLeftShoulderGun and renderRightShoulderGun pass only the flat
 * box for one side.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelShoulderGuns extends ModelPlayer
{
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer Missles1;
    public ModelRenderer Missles2;

    public ModelShoulderGuns(float expand)
    {
        super(expand, 0, 93, 49);

        Missles1 = new ModelRenderer(this, 38, 40);
        Missles1.func_78793_a(0F, 0F, 0F);
        Missles1.func_78790_a(-2.5F, -3F, -2F, 3, 1, 2, 0F);
        // Missles2 uses the same first value and the negated third, and its x span -0.5 to 2.5
        // mirrors this box's -2.5 to 0.5 about x 0.
        setRotateAngle(Missles1, -0.34906584773647865F, 0F, -0.15707963267948966F);
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0F, 0F, 0F);
        leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        Missles2 = new ModelRenderer(this, 38, 40);
        // Like leftarm, this left-side part sets field_78809_i, while the right-side parts leave
        // it unset.
        Missles2.field_78809_i = true;
        Missles2.func_78793_a(0F, 0F, 0F);
        Missles2.func_78790_a(-0.5F, -3F, -2F, 3, 1, 2, 0F);
        setRotateAngle(Missles2, -0.34906584773647865F, 0F, 0.15707963267948966F);
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0F, 0F, 0F);
        rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);

        rightarm.func_78792_a(Missles1);
        leftarm.func_78792_a(Missles2);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        leftarm.func_78785_a(scale);
        rightarm.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public void renderLeftShoulderGun(EntityPlayer player, float scale) {
        Missles2.func_78785_a(scale);
    }

    public void renderRightShoulderGun(EntityPlayer player, float scale) {
        // player is ignored; only scale reaches func_78785_a.
        Missles1.func_78785_a(scale);
    }
}
