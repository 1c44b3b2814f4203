/*
 * Plays a one-shot client-side sound tied to a player. The sound file is chosen by the player's
 * stinger index. Each tick it follows that player until the entity's flag field_70128_L is set.
 */
package com.ralnonia.legends.client.audio;

import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MovingSoundSupermanThemeSource extends MovingSound {

    private final EntityPlayer entity;

    public MovingSoundSupermanThemeSource(EntityPlayer entityLiving) {
        // The resource name is "legends:superman_stinger_" followed by the index, so an index of 2
        // gives "legends:superman_stinger_2".
        super(new ResourceLocation("legends:superman_stinger_"+ PlayerHelper.getStingerIndex(entityLiving)));
        this.entity = entityLiving;
        this.field_147659_g = false;
        this.field_147665_h = 0;
        // With attenuation NONE the volume does not fade with distance, so the raised position set
        // below never quiets it.
        this.field_147666_i = ISound.AttenuationType.NONE;
        this.field_147662_b = 0.2F;
    }

    public void func_73660_a()
    {
        // Once the flag is set, the sound is marked done and its position is no longer refreshed.
        if (this.entity.field_70128_L)
        {
            this.field_147668_j = true;
        }
        else
        {
            this.field_147660_d = (float)this.entity.field_70165_t;
            // The sound stays 32 blocks above the player's y coordinate.
            this.field_147661_e = (float)this.entity.field_70163_u + 32.0F;
            this.field_147658_f = (float)this.entity.field_70161_v;
        }
    }
}
