/*
 * A short-lived ice projectile: it trails blue smoke on the client and, on the server, applies its
 * hit by looking up what the shooting player aims at rather than by colliding with it. The hit
 * lands once, when field_70173_aa equals 2, and only on a target that is not an EntityStand, is
 * not a guildmate or ally, and does not share the shooter's alignment. Striking a block removes
 * it, and so does field_70173_aa reaching 100. The shooter reaches the client through one int of
 * spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityIceBlast extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
   /**
    * Restored on the client from spawn data, and stays null there when the id does not resolve to
    * a living entity. Hits are applied only when this is an EntityPlayer.
    */
   public EntityLivingBase shootingEntity;
   /**
    * This is mutable: a hit beyond 10 blocks drops it to 1, and getDamageAmount then reports 1
    * from that point on.
    */
   int damage = 5;
   /**
    * True makes a hit add slowness; false makes it knock back instead.
    */
   boolean slowness = false;

   public EntityIceBlast(World world) {
      super(world);
      this.field_70155_l = 10.0D;
      this.field_70158_ak = true;
      this.damage = 5;
      this.slowness = false;
   }

   /**
    * This is the only constructor that stores a shooter and a slowness choice; the other two leave
    * the projectile unable to apply a hit.
    */
   public EntityIceBlast(World world, EntityLivingBase shooter, boolean slowness) {
      super(world, shooter);
      this.shootingEntity = shooter;
      this.field_70155_l = 10.0D;
      this.field_70158_ak = true;
      this.damage = 5;
      this.slowness = slowness;
   }

   public EntityIceBlast(World world, double x, double y, double z) {
      super(world, x, y, z);
      this.field_70155_l = 10.0D;
      this.field_70158_ak = true;
      this.damage = 5;
      this.slowness = false;
   }

   public float getDamageAmount() {
      return (float)this.damage;
   }

   /**
    * Returns a fixed 3 for the ILegendsProjectile contract, whatever the state.
    */
   public int getPiercing() {
      return 3;
   }

   public Entity getShooter() {
      return this.shootingEntity;
   }

   protected float func_70182_d() {
      return 4.0F;
   }

   protected float func_70185_h() {
      return 0.0F;
   }

   /**
    * Only a block hit removes the projectile; an entity hit does nothing here, because damage is
    * dealt in the tick method.
    */
   protected void func_70184_a(MovingObjectPosition hitPos) {
      this.field_70170_p.func_82736_K();
      if(hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
         this.func_70106_y();
      }

   }

   public void func_70071_h_() {
      super.func_70071_h_();

      // Ten smoke particles per tick, spawned only in the client's world.
      for(int i = 0; i < 10; ++i) {
         float spread = 1.0F;
         float motionSpread = 0.5F;
         if(field_70170_p.field_72995_K) {
            LegendsParticles.spawnParticle(LegendsParticleType.BLUE_SMOKE, this.field_70165_t + (double)((this.field_70146_Z.nextFloat() - 0.5F) * spread), this.field_70163_u + (double)((this.field_70146_Z.nextFloat() - 0.5F) * spread), this.field_70161_v + (double)((this.field_70146_Z.nextFloat() - 0.5F) * spread), (double)((this.field_70146_Z.nextFloat() - 0.5F) * motionSpread), (double)((this.field_70146_Z.nextFloat() - 0.5F) * motionSpread), (double)((this.field_70146_Z.nextFloat() - 0.5F) * motionSpread));
         }
      }

      // The hit logic below still runs in the tick where the projectile is removed.
      if(this.field_70173_aa >= 100) {
         this.func_70106_y();
      }

      // The hit is applied once, at tick 2, to whatever the shooting player is looking at.
      if(!this.field_70170_p.field_72995_K && this.shootingEntity instanceof EntityPlayer) {
         EntityPlayer player = (EntityPlayer)this.shootingEntity;
         // The target is looked up again on every server tick within 50 blocks, but it is only
         // struck at tick 2, so the aim at that moment decides the hit.
         EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);
         if(target instanceof EntityLivingBase && !(target instanceof EntityStand) && player.func_70685_l(target)) {
            if(target instanceof EntityPlayer) {
               // Players are protected by guild and alliance checks, not by alignment, which
               // applies only to other targets.
               if(!GuildHelper.isInSameGuild(player, (EntityPlayer)target) && !GuildHelper.isAllied(player, (EntityPlayer)target) && this.field_70173_aa == 2) {
                  // Distance sets the damage: 5 within 10 blocks, so a target at 12 blocks takes
                  // getProperDamage of 1 instead.
                  if(player.func_70032_d(target) <= 10.0F) {
                     DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeFreezeDamage(target, player, 5, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
                  } else {
                     // Writes the field rather than a local, so the reduced value persists.
                     this.damage = 1;
                     DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeFreezeDamage(target, player, 5, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
                  }

                  // Slowness for 100 and 5, or a 0.4 knockback: never both.
                  if(this.slowness) {
                     LegendsEffects.addSlowness(target, 100, 5);
                  } else {
                     DamageHelper.knockback(target, this.shootingEntity, 0.4D);
                  }
               }
            } else if(!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, target) && this.field_70173_aa == 2) {
               if(player.func_70032_d(target) <= 10.0F) {
                  DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeFreezeDamage(target, this.shootingEntity, 5, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, false, false));
               } else {
                  this.damage = 1;
                  DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeFreezeDamage(target, this.shootingEntity, 5, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, false, false));
               }

               if(this.slowness) {
                  LegendsEffects.addSlowness(target, 100, 5);
               } else {
                  DamageHelper.knockback(target, this.shootingEntity, 0.4D);
               }
            }
         }
      }

   }

   public void writeSpawnData(ByteBuf buffer) {
      // Writes exactly one int, the shooter's id or -1 when there is none, and readSpawnData must
      // read exactly that.
      buffer.writeInt(Integer.valueOf(this.shootingEntity != null?this.shootingEntity.func_145782_y():-1).intValue());
   }

   public void readSpawnData(ByteBuf buffer) {
      // An id of -1, or an id that does not match a living entity, leaves the shooter null.
      Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
      if(shooter instanceof EntityLivingBase) {
         this.shootingEntity = (EntityLivingBase)shooter;
      }

   }
}
