/*
 * Client-only sound that follows one player while at least one of four player states holds, with
 * field_147659_g set and field_147665_h zeroed. Each func_73660_a call either ends the sound
 * through field_147668_j or copies the player's coordinates and holds field_147662_b at 0.1.
 */
package com.ralnonia.legends.client.audio;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MovingSoundSparks extends MovingSound
{

   private final EntityPlayer entity;
   private float delay = 0.0f;

   public MovingSoundSparks(EntityPlayer entity)
   {
      // A speed-capped player gets sum:lightning_aura_optimized, and any other player gets
      // sum:lightning_aura. The choice is fixed for the life of this instance.
      super(new ResourceLocation(PlayerHelper.isSpeedCapped(entity) ? "sum:lightning_aura_optimized" : "sum:lightning_aura"));
      this.entity = entity;
      this.field_147659_g = true;
      this.field_147665_h = 0;
   }

   public void func_73660_a()
   {
      // Stops only when all four are off: the lightningAura ability is inactive, and
      // LIGHTNING_GAUNTLET, ELECTRO_FIST and VENOM_PUNCH each read 0 or below. For example,
      // ELECTRO_FIST at 3 on its own keeps the sound playing. The player's field_70128_L flag is
      // not consulted.
      if ((!(StatHelper.isAbilityActive(this.entity, Stat.lightningAura))) && !(LegendsProperties.LIGHTNING_GAUNTLET.get(entity).intValue() > 0) && !(LegendsProperties.ELECTRO_FIST.get(entity).intValue() > 0) && !(LegendsProperties.VENOM_PUNCH.get(entity).intValue() > 0))
      {
         this.field_147668_j = true;
      }
      else
      {
         this.field_147660_d = (float) this.entity.field_70165_t;
         this.field_147661_e = (float) this.entity.field_70163_u;
         this.field_147658_f = (float) this.entity.field_70161_v;
         float speed = MathHelper.func_76133_a(this.entity.field_70159_w * this.entity.field_70159_w + this.entity.field_70179_y * this.entity.field_70179_y);
         if ((double)speed >= 0.01D)
         {
            this.delay = MathHelper.func_76131_a(this.delay + 0.0025f, 0.0f, 1.0f);
            this.field_147662_b = 0.1f;
         }
         else
         {
            this.delay = 0.0f;
            this.field_147662_b = 0.1f;
         }
      }
   }
}
