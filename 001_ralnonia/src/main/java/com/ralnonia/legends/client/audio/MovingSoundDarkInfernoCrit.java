/*
 * Client-only sound bound to one player, loaded from horror:dracula_crit with field_147659_g off,
 * attenuation type NONE and field_147662_b at 1. Each func_73660_a call follows the player until
 * their field_70128_L flag turns true, and then sets field_147668_j.
 */
package com.ralnonia.legends.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MovingSoundDarkInfernoCrit extends MovingSound
{

   private final EntityPlayer entity;

   public MovingSoundDarkInfernoCrit(EntityPlayer entity)
   {
      super(new ResourceLocation("horror:dracula_crit"));
      this.entity = entity;
      this.field_147659_g = false;
      this.field_147666_i = ISound.AttenuationType.NONE;
      this.field_147662_b = 1f;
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
         // Placed 32 above the player, so a field_70163_u of 70.0 gives 102.0.
         this.field_147661_e = (float) this.entity.field_70163_u+32;
         this.field_147658_f = (float) this.entity.field_70161_v;
      }
   }
}
