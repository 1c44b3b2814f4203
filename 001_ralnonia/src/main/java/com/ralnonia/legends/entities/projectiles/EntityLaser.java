/*
 * A throwable laser whose func_70184_a only changes or removes blocks and removes itself on any
 * block hit. Its damage comes from func_70071_h_ instead. Each update looks up the shooting
 * player's target within 50.0D. On the update where field_70173_aa equals 2, it applies laser
 * damage, using the full damage within 10 units and 2.0F beyond, subject to guild, alliance and
 * alignment checks and to LegendsProperties.IRONMAN_LASER being at most 0 for that player. Spawn
 * data carries the shooter's entity id.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityLaser extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
   public EntityLivingBase shootingEntity;
   /**
    * Defaults to 10.0F; only the three-argument constructor changes it.
    */
   private float damage = 10.0F;
   private int breakingTime;
   private int prevBreakingTime;
   private int field_75358_j = -1;

   public EntityLaser(World world) {
      super(world);
      // The constructors do not chain, so each of the four repeats these two assignments.
      this.field_70155_l = 10.0D;
      this.field_70158_ak = true;
   }

   public EntityLaser(World world, EntityLivingBase shooter) {
      super(world, shooter);
      this.shootingEntity = shooter;
      this.field_70155_l = 10.0D;
      this.field_70158_ak = true;
   }

   public EntityLaser(World world, EntityLivingBase shooter, float damage) {
      super(world, shooter);
      this.shootingEntity = shooter;
      this.damage = damage;
      this.field_70155_l = 10.0D;
      this.field_70158_ak = true;
   }

   public EntityLaser(World world, double x, double y, double z) {
      super(world, x, y, z);
      this.field_70155_l = 10.0D;
      this.field_70158_ak = true;
   }

   public float getDamageAmount() {
      return this.damage;
   }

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

   protected void func_70184_a(MovingObjectPosition hitPos) {
      GameRules gameRules = this.field_70170_p.func_82736_K();
      // On the side where field_72995_K is true, nothing here runs: no block changes and no
      // func_70106_y. Entity hits never deal damage in this method.
      if (!this.field_70170_p.field_72995_K) {
         if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
            MovingObjectPosition.MovingObjectType hitType = hitPos.field_72313_a;
            MovingObjectPosition.MovingObjectType hitTypeCopy = hitPos.field_72313_a;
            // Block changes are also skipped inside a legends zone.
            if (hitType.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this)) {
               int x = hitPos.field_72311_b;
               int y = hitPos.field_72312_c;
               int z = hitPos.field_72309_d;
               // The block is read once and compared by identity with Blocks constants below.
               Block hittingBlock = this.field_70170_p.func_147439_a(x, y, z);
               // Blocks.field_150357_h is never changed. Any other block passes only if
               // func_149712_f gives between 0.0 and 5.0.
               if (hittingBlock != Blocks.field_150357_h && hittingBlock.func_149712_f(this.field_70170_p, x, y, z) >= 0.0F && hittingBlock.func_149712_f(this.field_70170_p, x, y, z) <= 5.0F) {
                  // A qualifying Blocks.field_150354_m becomes Blocks.field_150359_w; every other
                  // qualifying block becomes Blocks.field_150480_ab. A block whose func_149712_f
                  // gives 6.0 fails the range check and stays as it is.
                  if (hittingBlock == Blocks.field_150354_m) {
                     this.field_70170_p.func_147449_b(x, y, z, Blocks.field_150359_w);
                  } else {
                     this.field_70170_p.func_147449_b(x, y, z, Blocks.field_150480_ab);
                  }
               }
            }
         }

         // Only block hits remove the laser here, so an entity hit leaves it in flight until the
         // limit below.
         if (hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
            this.func_70106_y();
         }
      }

   }

   public void func_70071_h_() {
      super.func_70071_h_();
      // Removal starts at 100, not above 150 as in EntityLargeBullet.
      if(this.field_70173_aa >= 100) {
         this.func_70106_y();
      }

      if(this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {
         EntityPlayer player = (EntityPlayer)this.shootingEntity;
         EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);
         // A positive IRONMAN_LASER value for the player suppresses all damage from this update.
         if (target instanceof EntityLivingBase && LegendsProperties.IRONMAN_LASER.get(player).intValue() <= 0 && player.func_70685_l(target)) {
            if (target instanceof EntityPlayer) {
               if (!GuildHelper.isInSameGuild(player, (EntityPlayer)target) && !GuildHelper.isAllied(player, (EntityPlayer)target) && this.field_70173_aa == 2) {
                  // Within 10.0F the base is this.damage; beyond it the base is 2.0F. A player 30
                  // units away is therefore damaged from 2.0F whatever damage was passed in.
                  if (player.func_70032_d(target) <= 10.0F) {
                     DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeLaserDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
                  } else {
                     DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeLaserDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, 2.0F, true, false));
                  }
               }
            } else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, target) && this.field_70173_aa == 2) {
               // Same distance split for non-players, but getProperDamage gets false as its fourth
               // argument instead of true.
               if (player.func_70032_d(target) <= 10.0F) {
                  DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeLaserDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, false, false));
               } else {
                  DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeLaserDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, 2.0F, false, false));
               }
            }
         }
      }

   }

   public void writeSpawnData(ByteBuf buffer) {
      // Writes -1 for a missing shooter; readSpawnData then keeps whatever shootingEntity it had.
      buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
   }

   public void readSpawnData(ByteBuf buffer) {
      Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
      if (shooter instanceof EntityLivingBase) {
         this.shootingEntity = (EntityLivingBase)shooter;
      }

   }
}
