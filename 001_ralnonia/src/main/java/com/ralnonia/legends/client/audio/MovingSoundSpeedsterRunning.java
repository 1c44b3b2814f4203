/*
 * Client-only running sound for a speedster player. Its resource comes once from
 * LegendsHelper.getAppropriateSpeedsterSound(entity, "running"), with field_147659_g set and
 * field_147665_h 0. Each func_73660_a call either ends the sound through field_147668_j or follows
 * the player and sets field_147662_b from their motion.
 */
package com.ralnonia.legends.client.audio;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MovingSoundSpeedsterRunning extends MovingSound
{

   private final EntityPlayer entity;
   private float delay = 0.0f;

   public MovingSoundSpeedsterRunning(EntityPlayer entity)
   {
      super(new ResourceLocation(LegendsHelper.getAppropriateSpeedsterSound(entity, "running")));
      this.entity = entity;
      this.field_147659_g = true;
      this.field_147665_h = 0;
   }

   public void func_73660_a()
   {
      // Ends when the player is not a speedster, when the speed level is 1 or less, or when the
      // speed level exceeds the max speed level. For example, level 3 with a max of 2 ends it.
      if ((!(PlayerHelper.isSpeedster(this.entity))) || !(PlayerHelper.getSpeedLevel(entity) > 1) || !(PlayerHelper.getMaxSpeedLevel(entity) >= PlayerHelper.getSpeedLevel(entity)))
      {
         this.field_147668_j = true;
      }
      else
      {
         this.field_147660_d = (float) this.entity.field_70165_t;
         this.field_147661_e = (float) this.entity.field_70163_u;
         this.field_147658_f = (float) this.entity.field_70161_v;
         float speed = MathHelper.func_76133_a(this.entity.field_70159_w * this.entity.field_70159_w + this.entity.field_70179_y * this.entity.field_70179_y);
         if ((double)speed >= 0.01D && PlayerHelper.getSpeedLevel(entity) > 1)
         {
            this.delay = MathHelper.func_76131_a(this.delay + 0.0025f, 0.0f, 1.0f);
            // Sets field_147662_b to 0.7 times the value func_76131_a returns for speed with
            // bounds 0 and 0.5, so a returned 0.3 gives 0.21. A speed under 0.01 sets it to 0.
            this.field_147662_b = 0.0f + MathHelper.func_76131_a(speed, 0.0f, 0.5f) * 0.7f;
         }
         else
         {
            this.delay = 0.0f;
            this.field_147662_b = 0.0f;
         }
      }
   }
}
