/*
 * Client-only sound that trails one player using sum:invincible, with field_147659_g false,
 * field_147665_h 0, attenuation type NONE and field_147662_b fixed at 0.2. Each func_73660_a call
 * moves it to the player's coordinates, raised by 32 on the second axis, until the player's
 * field_70128_L flag makes it set field_147668_j.
 */
package com.ralnonia.legends.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MovingSoundPowerWithin extends MovingSound
{

   private final EntityPlayer entity;

   public MovingSoundPowerWithin(EntityPlayer entity)
   {
      super(new ResourceLocation("sum:invincible"));
      this.entity = entity;
      this.field_147659_g = false;
      this.field_147665_h = 0;
      this.field_147666_i = ISound.AttenuationType.NONE;
      this.field_147662_b = 0.2f;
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
