/*
 * A laser projectile configured with damage, a grounding value, a type and a stagger flag. On a
 * block hit, func_70184_a breaks blocks whose material is in breakableMaterials(), or that are
 * Blocks.field_150329_H, and then removes itself. Damage comes from func_70071_h_, which looks up
 * the shooting player's target at 100.0D or 50.0D and passes grounding into causeLaserDamage.
 * Staggering is separate from the single damage update. Spawn data carries the shooter id followed
 * by type.
 */
package com.ralnonia.legends.entities.projectiles;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.starwars.items.weapons.ItemAmbanSniperRifle;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityLaserBlast extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
   public EntityLivingBase shootingEntity;
   /**
    * Defaults to 5.0F. Grounding, defaulting to 0, is passed as the third argument to
    * causeLaserDamage.
    */
   private float damage = 5.0F;
   private int grounding = 0;
   /**
    * Public and sent in spawn data; nothing else in this class reads it.
    */
   public int type = 0;
   private boolean canStagger = false;
   private int breakingTime;
   private int prevBreakingTime;
   private int field_75358_j = -1;

   public EntityLaserBlast(World world) {
      super(world);
      this.field_70155_l = 10.0D;
      this.field_70158_ak = true;
   }

   public EntityLaserBlast(World world, EntityLivingBase shooter) {
      super(world, shooter);
      this.shootingEntity = shooter;
      this.field_70155_l = 10.0D;
      this.field_70158_ak = true;
   }

   /**
    * The only constructor that sets damage, grounding, type and canStagger. The others keep 5.0F,
    * 0, 0 and false.
    */
   public EntityLaserBlast(World world, EntityLivingBase shooter, float damage, int grounding, int type, boolean stagger) {
      super(world, shooter);
      this.shootingEntity = shooter;
      this.damage = damage;
      this.grounding = grounding;
      this.type = type;
      this.field_70155_l = 10.0D;
      this.field_70158_ak = true;
      this.canStagger = stagger;
   }

   public EntityLaserBlast(World world, double x, double y, double z) {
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
      if (!this.field_70170_p.field_72995_K) {
         if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
            MovingObjectPosition.MovingObjectType hitType = hitPos.field_72313_a;
            MovingObjectPosition.MovingObjectType hitTypeCopy = hitPos.field_72313_a;
            if (hitType.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this)) {
               int i = hitPos.field_72311_b;
               int j = hitPos.field_72312_c;
               int k = hitPos.field_72309_d;
               // The material check is by list membership against the eight entries of
               // breakableMaterials(). Blocks.field_150329_H qualifies by identity whatever its
               // material.
               if (breakableMaterials().contains(this.field_70170_p.func_147439_a(i, j, k).func_149688_o()) || this.field_70170_p.func_147439_a(i, j, k) == Blocks.field_150329_H) {
                  // func_149697_b runs before the replacement, with the func_72805_g value read
                  // while the original block is still there. Swapping the two calls would read the
                  // replacement block instead.
                  this.field_70170_p.func_147439_a(i, j, k).func_149697_b(this.field_70170_p, i, j, k, this.field_70170_p.func_72805_g(i, j, k), 0);
                  this.field_70170_p.func_147449_b(i, j, k, Blocks.field_150350_a);
               }
            }
         }

         if (hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
            this.func_70106_y();
         }
      }

   }

   public void func_70071_h_() {
      super.func_70071_h_();
      if(this.field_70173_aa >= 100) {
         this.func_70106_y();
      }

      if(this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {
         EntityPlayer player = (EntityPlayer)this.shootingEntity;
         // The held item is null-checked before func_77973_b. The range doubles to 100.0D only
         // when it is an ItemAmbanSniperRifle and func_71039_bw is true.
         EntityLivingBase target = LegendsHelper.getTarget(player, player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemAmbanSniperRifle && player.func_71039_bw() ? 100.0D : 50.0D);
         if (target instanceof EntityLivingBase && player.func_70685_l(target)) {
            if (target instanceof EntityPlayer) {
               if (!GuildHelper.isInSameGuild(player, (EntityPlayer)target) && !GuildHelper.isAllied(player, (EntityPlayer)target)) {
                  // Unlike the other projectiles, the field_70173_aa == 2 gate covers only the
                  // damage call, not the guild checks or the stagger.
                  if (this.field_70173_aa == 2) {
                     DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeLaserDamage(target, this.shootingEntity, this.grounding, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
                  }

                  // Runs on every update with a visible, non-allied player target while canStagger
                  // is true, each time calling TimedAbility.stagger.start(target, 2).
                  if (this.canStagger) {
                     TimedAbility.stagger.start(target, 2);
                  }
               }
            } else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, target) && this.field_70173_aa == 2) {
               // Non-player targets are never staggered, and getProperDamage gets false as its
               // fourth argument.
               DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeLaserDamage(target, this.shootingEntity, this.grounding, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, false, false));
            }
         }
      }

   }

   public void writeSpawnData(ByteBuf buffer) {
      buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
      // readSpawnData reads the shooter id first and type second, so these writes must stay in
      // this order.
      buffer.writeInt(this.type);
   }

   public void readSpawnData(ByteBuf buffer) {
      Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
      if (shooter instanceof EntityLivingBase) {
         this.shootingEntity = (EntityLivingBase)shooter;
      }

      // Read even when the shooter did not resolve, so the whole payload is consumed.
      this.type = buffer.readInt();
   }

   /**
    * Builds a new list of eight Material constants on every call, so changes by one caller never
    * reach the next.
    */
   public static List breakableMaterials() {
      List<Material> materials = Lists.newArrayList();
      materials.add(Material.field_151589_v);
      materials.add(Material.field_151592_s);
      materials.add(Material.field_151572_C);
      materials.add(Material.field_151584_j);
      materials.add(Material.field_151585_k);
      materials.add(Material.field_151597_y);
      materials.add(Material.field_151582_l);
      materials.add(Material.field_151569_G);
      return materials;
   }
}
