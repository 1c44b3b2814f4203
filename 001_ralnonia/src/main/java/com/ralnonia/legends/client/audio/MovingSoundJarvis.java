/*
 * Client-only sound following one player, whose resource name the caller passes in. field_147659_g
 * is cleared and field_147665_h zeroed. Each func_73660_a call sets field_147668_j once the
 * player's field_70128_L flag is true. Otherwise it copies the player's coordinates with no offset
 * and keeps field_147662_b at 1.
 */
package com.ralnonia.legends.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MovingSoundJarvis extends MovingSound
{

   private final EntityPlayer entity;
   private float delay = 0.0f;

   public MovingSoundJarvis(EntityPlayer entity, String tag)
   {
      // tag is parsed as a ResourceLocation in domain:path form. Without a colon, the default
      // domain is used.
      super(new ResourceLocation(tag));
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
         float speed = MathHelper.func_76133_a(this.entity.field_70159_w * this.entity.field_70159_w + this.entity.field_70179_y * this.entity.field_70179_y);
         if ((double)speed >= 0.01D)
         {
            this.delay = MathHelper.func_76131_a(this.delay + 0.0025f, 0.0f, 1.0f);
            this.field_147662_b = 1f;
         }
         else
         {
            this.delay = 0.0f;
            this.field_147662_b = 1f;
         }
      }
   }
}
