/*
 * Client-only running sound for a player for whom SuitCheckerHelper.isWearingBlackFlash holds,
 * with field_147659_g set and field_147665_h 0. func_73660_a ends the sound through field_147668_j
 * when any of seven checks trips. Otherwise it follows the player and ties field_147662_b to their
 * motion.
 */
package com.ralnonia.legends.client.audio;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MovingSoundSpeedsterRunningBlackFlash extends MovingSound
{

   private final EntityPlayer entity;
   private float delay = 0.0f;

   public MovingSoundSpeedsterRunningBlackFlash(EntityPlayer entity)
   {
      // Chosen once: a speed-capped player gets sum:blackflash_running_optimized, and any other
      // player gets sum:blackflash_running.
      super(new ResourceLocation(PlayerHelper.isSpeedCapped(entity) ? "sum:blackflash_running_optimized" : "sum:blackflash_running"));
      this.entity = entity;
      this.field_147659_g = true;
      this.field_147665_h = 0;
   }

   public void func_73660_a()
   {
      // Besides the suit and speed-level checks, any of these ends the sound: phasing, slowness,
      // cantMove, or LegendsHelper.getTicks being a multiple of 400. For example, a tick count of
      // 800 stops it and 801 does not.
      if ((!(SuitCheckerHelper.isWearingBlackFlash(this.entity))) || !(PlayerHelper.getSpeedLevel(entity) > 1) || !(PlayerHelper.getMaxSpeedLevel(entity) >= PlayerHelper.getSpeedLevel(entity)) || PlayerHelper.isPhasing(entity) || LegendsEffects.hasSlowness(entity) || PlayerHelper.cantMove(entity) || LegendsHelper.getTicks(entity) % 400 == 0)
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
            // 0.7 times the value func_76131_a returns for speed with bounds 0 and 0.5, so a
            // returned 0.2 gives 0.14. A speed under 0.01 gives 0.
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
