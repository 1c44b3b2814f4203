/*
 * A 1.5 by 1.5 throwable that deals damage two ways: on contact through func_70184_a, and from
 * func_70071_h_, which looks up the shooting player's target within 150.0D and hits it when
 * field_70173_aa equals 2. Player-on-player damage is skipped when GuildHelper reports the same
 * guild or an alliance, and update damage to a non-player is skipped on shared alignment. When
 * field_72995_K is false, the nonDestructiveMode rule is off and the bullet is outside a legends
 * zone, a struck block of a listed material is replaced. The shooter's entity id travels in spawn
 * data so readSpawnData can restore shootingEntity.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityLargeBullet extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
   /**
    * Set by the two shooter constructors; the one-argument constructor leaves it null until
    * readSpawnData resolves it. While it is null, every damage branch in func_70184_a and
    * func_70071_h_ is skipped.
    */
   public EntityLivingBase shootingEntity;
   public float arrowShake;
   /**
    * Defaults to 5; only the four-argument constructor overrides it. It is the contact damage and
    * the base for the long-range player branch in func_70071_h_.
    */
   public int damage = 5;
   public boolean bypassDurability = false;

   public EntityLargeBullet(World world) {
      super(world);
      this.func_70105_a(1.5F, 1.5F);
   }

   public EntityLargeBullet(World world, EntityLivingBase shooter, int damage, boolean bypassDurability) {
      super(world, shooter);
      this.shootingEntity = shooter;
      this.damage = damage;
      this.bypassDurability = bypassDurability;
      this.func_70105_a(1.5F, 1.5F);
   }

   /**
    * This constructor leaves damage at its default of 5.
    */
   public EntityLargeBullet(World world, EntityLivingBase shooter, double x, double y, double z) {
      super(world, x, y, z);
      this.shootingEntity = shooter;
      this.func_70105_a(1.5F, 1.5F);
   }

   /**
    * Widens the int damage to float, so the default 5 is returned as 5.0F.
    */
   public float getDamageAmount() {
      return this.damage;
   }

   public int getPiercing() {
      return 1;
   }

   public Entity getShooter() {
      return this.shootingEntity;
   }

   protected float func_70185_h() {
      return 0.0F;
   }

   protected float func_70182_d() {
      return 4.0F;
   }

   protected void func_70184_a(MovingObjectPosition hitPos) {
      GameRules gameRules = this.field_70170_p.func_82736_K();
      if (hitPos.field_72308_g != null && hitPos.field_72308_g instanceof EntityLivingBase && this.shootingEntity != null) {
         // Player shooting player: damage goes through DamageHelper.attack only when the two are
         // neither guildmates nor allies.
         if (hitPos.field_72308_g instanceof EntityPlayer && this.shootingEntity instanceof EntityPlayer) {
            if (!GuildHelper.isInSameGuild((EntityPlayer)this.shootingEntity, (EntityPlayer)hitPos.field_72308_g) && !GuildHelper.isAllied((EntityPlayer)this.shootingEntity, (EntityPlayer)hitPos.field_72308_g)) {
               DamageHelper.attack(hitPos.field_72308_g, this.shootingEntity, LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, this.shootingEntity, 0, true), this.damage);
            }
         } else if (hitPos.field_72308_g instanceof EntityPlayer && !(this.shootingEntity instanceof EntityPlayer)) {
            // A non-player shooter hitting a player gets no guild or alliance check.
            DamageHelper.attack(hitPos.field_72308_g, this.shootingEntity, LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, this.shootingEntity, 0, true), this.damage);
         } else if (!(hitPos.field_72308_g instanceof EntityPlayer)) {
            // Non-player targets take this.damage directly through func_70097_a rather than
            // DamageHelper.attack.
            hitPos.field_72308_g.func_70097_a(LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, this.shootingEntity, 0, true), this.damage);
         }
      }

      // Eight "crit" particles with zero motion spawn at the bullet's position on every hit,
      // whatever was struck.
      for(int i = 0; i < 8; ++i) {
         this.field_70170_p.func_72869_a("crit", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
      }

      // Block changes need all three conditions; inside a legends zone or with nonDestructiveMode
      // on, blocks are left alone.
      if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
         int i = hitPos.field_72311_b;
         int j = hitPos.field_72312_c;
         int k = hitPos.field_72309_d;
         // Block coordinates are only meaningful when a block was hit
         if (hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && (this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151592_s || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151588_w || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151598_x || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151570_A || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151594_q || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151589_v || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151569_G || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151582_l || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151585_k || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151591_t)) {
            // Replacement happens only when the material matches one of the ten Material constants
            // above; any other material stays in place.
            this.field_70170_p.func_147449_b(i, j, k, Blocks.field_150350_a);
         }

         // Reached for entity hits too, since only the replacement depends on the hit type.
         this.func_70106_y();
      }

      // When the destructive branch above was skipped, this is what still calls func_70106_y.
      if (!this.field_70170_p.field_72995_K) {
         this.func_70106_y();
      }

   }

   public void func_70071_h_() {
      super.func_70071_h_();
      // The first value that triggers removal is 151.
      if(this.field_70173_aa > 150){
        this.func_70106_y();
      }

      if(this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {
         EntityPlayer player = (EntityPlayer)this.shootingEntity;
         // The instanceof test below also rejects a null result from getTarget.
         EntityLivingBase target = LegendsHelper.getTarget(player, 150.0D);
         if (target instanceof EntityLivingBase && player.func_70685_l(target)) {
            if (target instanceof EntityPlayer) {
               // Damage here fires only on the update where field_70173_aa is exactly 2, and only
               // if func_70685_l passed for this target.
               if (!GuildHelper.isInSameGuild(player, (EntityPlayer)target) && !GuildHelper.isAllied(player, (EntityPlayer)target) && this.field_70173_aa == 2) {
                  // Within 10.0F of the player a flat 4.0F goes through DamageHelper.attack.
                  // Beyond that, getProperDamage of this.damage is applied directly. For example,
                  // a target 25 units away with the default damage gets getProperDamage(target,
                  // shooter, 5, true, false).
                  if (player.func_70032_d(target) <= 10.0F) {
                     DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeBluntForceDamage(target, this.shootingEntity, 0, false), 4.0F);
                  } else {
                     target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
                  }
               }
            } else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, target) && this.field_70173_aa == 2) {
               // Non-player targets of a different alignment take a flat 20.0F, regardless of
               // distance or this.damage.
               DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeBluntForceDamage(target, this.shootingEntity, 0, false), 20.0F);
            }
         }
      }

   }

   public void writeSpawnData(ByteBuf buffer) {
      // Writes -1 when there is no shooter, so the reading side has an id to look up in every
      // case.
      buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
   }

   public void readSpawnData(ByteBuf buffer) {
      // An id that resolves to nothing, or to a non-living entity, leaves shootingEntity
      // unchanged.
      Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
      if (shooter instanceof EntityLivingBase) {
         this.shootingEntity = (EntityLivingBase)shooter;
      }

   }
}
