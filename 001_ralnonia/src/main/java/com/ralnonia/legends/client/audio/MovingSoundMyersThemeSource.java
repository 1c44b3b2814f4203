/*
 * Client-only sound attached to one player, with field_147659_g false, field_147665_h 0,
 * attenuation type NONE and field_147662_b at 0.3. func_73660_a follows the player 32 above
 * field_70163_u and sets field_147668_j once field_70128_L is true.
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
public class MovingSoundMyersThemeSource extends MovingSound
{

   private final EntityPlayer entity;

   public MovingSoundMyersThemeSource(EntityPlayer entity)
   {
      // PlayerHelper.getStingerIndex is read once, at construction, so a later change leaves this
      // instance's resource as it was. Index 2 gives legends:myers_stinger_2.
      super(new ResourceLocation("legends:myers_stinger_"+PlayerHelper.getStingerIndex(entity)));
      this.entity = entity;
      this.field_147659_g = false;
      this.field_147665_h = 0;
      this.field_147666_i = ISound.AttenuationType.NONE;
      this.field_147662_b = 0.3f;
   }

   public void func_73660_a()
   {
      if (this.entity.field_70128_L)
      {
         this.field_147668_j = true;
      }
      else
      {
         this.field_147660_d = (float) this.entity.field_70165_t;
         this.field_147661_e = (float) this.entity.field_70163_u+32;
         this.field_147658_f = (float) this.entity.field_70161_v;
      }
   }
}
