/*
 * Builds a seven-part model whose root, Shield1, is the only part passed to func_78785_a; the
 * other six are handed to Shield1.func_78792_a in the constructor. Each call to func_78088_a first
 * runs func_78087_a, which sets three fields of Shield1 from the rendering player's
 * HARD_LIGHT_SHIELD value and current state, and only then draws Shield1. setRotateAngle gives the
 * four small side parts a fixed tilt once, in the constructor, and is never applied to Shield1
 * itself.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelHardLightShieldSwinging extends ModelBase {
    public ModelRenderer Shield1;
    public ModelRenderer Shield2;
    public ModelRenderer Shield3;
    public ModelRenderer Shield4;
    public ModelRenderer Shield5;
    public ModelRenderer Shield5_1;
    public ModelRenderer Shield5_2;

    public ModelHardLightShieldSwinging() {
        this.field_78090_t = 50;
        this.field_78089_u = 25;
        this.Shield1 = new ModelRenderer(this, 0, 0);
        this.Shield1.func_78793_a(0.0F, -1.9F, -8.0F);
        // Shield1's first argument -11.5 with the fourth, 23, gives the range -11.5 to 11.5,
        // centred on zero like Shield2 and Shield3, whose -6.5 and 13 give -6.5 to 6.5.
        this.Shield1.func_78790_a(-11.5F, -0.3F, 0.0F, 23, 19, 1, 0.0F);
        this.Shield5_2 = new ModelRenderer(this, 0, 0);
        this.Shield5_2.func_78793_a(0.0F, 0.0F, 0.07F);
        this.Shield5_2.func_78790_a(16.7F, 7.2F, 0.0F, 4, 8, 1, 0.0F);
        this.setRotateAngle(Shield5_2, 0.0F, 0.0F, 0.68294734F);
        this.Shield3 = new ModelRenderer(this, 0, 0);
        this.Shield3.func_78793_a(0.0F, 0.0F, 0.05F);
        this.Shield3.func_78790_a(-6.5F, 17.8F, 0.0F, 13, 7, 1, 0.0F);
        this.Shield5 = new ModelRenderer(this, 0, 0);
        this.Shield5.func_78793_a(0.0F, 0.0F, 0.07F);
        // Shield5 and Shield4 mirror each other across zero: Shield4's -9.4 plus width 4 ends at
        // -5.4, the negative of Shield5's 5.4, and their z angles are ±0.63739425; Shield5_1 and
        // Shield5_2 pair up the same way, spanning ±16.7 to ±20.7 with ±0.68294734.
        this.Shield5.func_78790_a(5.4F, -1.4F, 0.0F, 4, 8, 1, 0.0F);
        this.setRotateAngle(Shield5, 0.0F, 0.0F, -0.63739425F);
        this.Shield5_1 = new ModelRenderer(this, 0, 0);
        this.Shield5_1.func_78793_a(0.0F, 0.0F, 0.07F);
        this.Shield5_1.func_78790_a(-20.7F, 7.2F, 0.0F, 4, 8, 1, 0.0F);
        this.setRotateAngle(Shield5_1, 0.0F, 0.0F, -0.68294734F);
        this.Shield2 = new ModelRenderer(this, 0, 0);
        this.Shield2.func_78793_a(0.0F, 0.0F, 0.05F);
        this.Shield2.func_78790_a(-6.5F, -6.7F, 0.0F, 13, 7, 1, 0.0F);
        this.Shield4 = new ModelRenderer(this, 0, 0);
        this.Shield4.func_78793_a(0.0F, 0.0F, 0.07F);
        this.Shield4.func_78790_a(-9.4F, -1.4F, 0.0F, 4, 8, 1, 0.0F);
        this.setRotateAngle(Shield4, 0.0F, 0.0F, 0.63739425F);
        this.Shield1.func_78792_a(this.Shield5_2);
        this.Shield1.func_78792_a(this.Shield3);
        this.Shield1.func_78792_a(this.Shield5);
        this.Shield1.func_78792_a(this.Shield5_1);
        this.Shield1.func_78792_a(this.Shield2);
        this.Shield1.func_78792_a(this.Shield4);
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The pose is set before Shield1 is drawn, so each frame is drawn with the player's state
        // at that moment.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.Shield1.func_78785_a(scale);
    }

    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacter(player);
            // When the entity is not a player or the property is zero or less, none of Shield1's
            // fields is written, so it keeps whatever values the previous call left on this model
            // instance.
            if (LegendsProperties.HARD_LIGHT_SHIELD.get(player) > 0) {
                // field_82175_bq is tested first, so it takes precedence whenever isShieldBlocking
                // would also be true; each branch writes all three fields, so no value carries
                // over from another branch.
                if (player.field_82175_bq) {
                    // field_78796_g and field_78808_h are the fields setRotateAngle fills from its
                    // y and z arguments, so these branches set Shield1's angles directly;
                    // field_82906_o is the only one of the three that setRotateAngle does not
                    // touch.
                    this.Shield1.field_78796_g = -6.0F;
                    this.Shield1.field_78808_h = 5.0F;
                    this.Shield1.field_82906_o = 0.0F;
                }
                else if (PlayerHelper.isShieldBlocking(player)) {
                    this.Shield1.field_78796_g = -5.9F;
                    this.Shield1.field_82906_o = 0.6F;
                    this.Shield1.field_78808_h = 0.0F;
                }
                else {
                    this.Shield1.field_82906_o = 0.0f;
                    this.Shield1.field_78796_g = 0.0F;
                    this.Shield1.field_78808_h = 0.0F;
                }
            }
        }
    }

    /**
     * Writes x, y and z into the three angle fields of the given part with no checks; in this
     * class it is called only from the constructor, for the four side parts.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
