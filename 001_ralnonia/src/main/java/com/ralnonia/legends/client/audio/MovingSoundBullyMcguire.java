/*
 * Client-only sound tracking one player, using sum:bully_mcguire with field_147659_g false,
 * attenuation type NONE and field_147662_b at 1. Each func_73660_a call copies the player's
 * coordinates, and sets field_147668_j instead once the player's field_70128_L flag is true.
 */
package com.ralnonia.legends.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MovingSoundBullyMcguire extends MovingSound
{

   private final EntityPlayer entity;

   public MovingSoundBullyMcguire(EntityPlayer entity)
   {
      super(new ResourceLocation("sum:bully_mcguire"));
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
         // Adds 32 to the player's field_70163_u, so 64.0 becomes 96.0.
         this.field_147661_e = (float) this.entity.field_70163_u+32;
         this.field_147658_f = (float) this.entity.field_70161_v;
      }
   }
}
