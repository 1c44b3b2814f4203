/*
 * Follows one EntityPlayer with a fixed field_147662_b of 0.2 until field_70128_L is set on that
 * player, and then func_73660_a sets field_147668_j.
 */
package com.ralnonia.legends.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MovingSoundSpiderSense extends MovingSound {

    private final EntityPlayer entity;
    private float delay = 0.0f;

    public MovingSoundSpiderSense(EntityPlayer entity) {
        super(new ResourceLocation("sum:spidersense"));
        this.entity = entity;
        // Unlike the running sounds in this package, field_147659_g is false here.
        this.field_147659_g = false;
        this.field_147665_h = 0;
    }

    @Override
    public void func_73660_a() {
        // No speed, suit or tick checks apply here, so field_70128_L is the only stop condition.
        if (this.entity.field_70128_L) {
            this.field_147668_j = true;
        } else {
            this.field_147660_d = (float) this.entity.field_70165_t;
            this.field_147661_e = (float) this.entity.field_70163_u;
            this.field_147658_f = (float) this.entity.field_70161_v;
            this.delay = 0.0f;
            this.field_147662_b = 0.2f;
        }
    }
}
