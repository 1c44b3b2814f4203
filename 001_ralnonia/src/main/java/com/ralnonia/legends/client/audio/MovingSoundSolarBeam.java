/*
 * Client-only sound following one player using sum:solarbeam, with field_147659_g false and
 * field_147665_h 0. Each func_73660_a call sets field_147668_j once the player's field_70128_L
 * flag is true, and otherwise copies the player's coordinates unchanged.
 */
package com.ralnonia.legends.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MovingSoundSolarBeam extends MovingSound
{

   private final EntityPlayer entity;
   private float delay = 0.0f;

   public MovingSoundSolarBeam(EntityPlayer entity)
   {
      super(new ResourceLocation("sum:solarbeam"));
      this.entity = entity;
      this.field_147659_g = false;
      this.field_147665_h = 0;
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
         this.field_147661_e = (float) this.entity.field_70163_u;
         this.field_147658_f = (float) this.entity.field_70161_v;
         delay = 0.0f;
         // Reassigned on every live update, so any outside change to field_147662_b lasts only
         // until the next func_73660_a call.
         this.field_147662_b = 0.5f;
      }
   }
}
