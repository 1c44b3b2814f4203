/*
 * Implements a thrown projectile that calls up owner-bound SonicBat mobs instead of only dealing
 * damage. On its first damaging hit on a living target while a server-side owner exists, it
 * applies three effects to the target, spawns bats aimed at that target and removes itself. If it
 * instead stays stuck in a block long enough, it gathers nearby hostile living entities, spawns a
 * larger scattered swarm spread over them and removes itself. Both paths go through
 * spawnBatsServer, which limits how many of the owner's bats may be near the projectile at once.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.mobs.SonicBat;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BatarangSonicThrown extends AbstractLegendsArrow {
   public int clientSideReturnTickCount;
   /**
    * Set before the direct-hit swarm spawns so that later hits on this projectile cannot spawn it
    * again. It is not written to NBT, so it starts false again after a reload.
    */
   private boolean summonedFromHit = false;
   /**
    * Latch for the ground swarm, working the same way as summonedFromHit and likewise not saved.
    */
   private boolean summonedFromGround = false;


   /**
    * Updates spent in a block before the ground swarm fires. The check uses >=, so it fires on the
    * update where inGroundTime reaches 80.
    */
   private static final int GROUND_SUMMON_TICK = 80;
   private static final int DIRECT_HIT_BATS = 24;
   private static final int GROUND_SUMMON_BATS = 28;


   /**
    * Upper bound on the owner's bats within CAP_RADIUS of this projectile. New spawns only fill
    * the gap between this cap and the current count.
    */
   private static final int OWNER_BAT_CAP_NEARBY = 60;
   private static final double CAP_RADIUS = 40.0;

   /**
    * Distance by which the projectile's bounding box is inflated on every side when searching for
    * ground-swarm victims.
    */
   private static final double GROUND_TARGET_RADIUS = 10.0;

   public BatarangSonicThrown(EntityType<? extends BatarangSonicThrown> type, Level worldIn) {
      super(type, worldIn);
   }

   public BatarangSonicThrown(Level level, LivingEntity shooter, double x, double y, double z) {
      super(SuperHeroesEntities.BATARANG_SONIC_THROWN.get(), x, y, z, shooter, level);
   }

   public BatarangSonicThrown(Level level, LivingEntity shooter, double damage) {
      super(SuperHeroesEntities.BATARANG_SONIC_THROWN.get(), shooter, level);
      this.setBaseDamage(damage);
   }

   /**
    * Turns pitch pX and yaw pY, given in degrees (0.017453292 is PI/180), into a unit direction,
    * with pZ added to the pitch for the vertical part only. With pX=0 and pY=0 the result is
    * (0,0,1). With pY=90 it is (-1,0,0).
    */
   public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
      float x = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
      float y = -Mth.m_14031_((pX + pZ) * 0.017453292F);
      float z = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
      this.m_6686_(x, y, z, pVelocity, pInaccuracy);
   }

   @NotNull
   protected ItemStack getPickupItem() {
      return new ItemStack(Items.f_42127_);
   }

   public boolean m_6087_() {
      return false;
   }

   @Override
   public void m_8119_() {
      if (this.isInGround()) {
         this.inGroundTime++;
         // Only the first stuck update plays the explode sound, and only when an owner exists.
         if (this.inGroundTime == 1 && this.m_19749_() != null) {
            this.m_5496_(SuperHeroesSounds.BATARANG_EXPLODE, 0.2F, 1.0F);
         }
         // Server only. The latch plus the >= test make the ground swarm happen at most once per
         // projectile instance.
         if (!this.m_9236_().f_46443_ && !this.summonedFromGround && this.inGroundTime >= GROUND_SUMMON_TICK) {
            this.summonedFromGround = true;
            List<LivingEntity> victims = this.findGroundVictims();
            this.spawnBatsServer(victims, GROUND_SUMMON_BATS, true, false);
            // After removal it returns, so the parent update never runs for this projectile again.
            this.m_146870_();
            return;
         }
      }
      super.m_8119_();
   }


   protected void m_5790_(EntityHitResult pResult) {
      Entity entity = pResult.m_82443_();
      Entity owner = this.m_19749_();
      // With no owner, the projectile itself is given as the attacker.
      DamageSource damagesource = SuperHeroesDamageSource.batarang(this.m_9236_(), this, owner == null ? this : owner, 0, true, false);
      SoundEvent soundevent = SuperHeroesSounds.BATARANG_HIT;
      if (entity.m_6469_(damagesource, (float)this.getBaseDamage())) {
         // For this one entity type the method stops after the damage, skipping the enchantment
         // hooks, the hit sound and the parent hit handling.
         if (entity.m_6095_() == EntityType.f_20566_) {
            return;
         }

         if (entity instanceof LivingEntity livingTarget) {
            EnchantmentHelper.m_44823_(livingTarget, owner);
            if (owner instanceof LivingEntity ownerLiving) {
               EnchantmentHelper.m_44896_(ownerLiving, livingTarget);
            }


            // The swarm needs the server side, a non-null owner and an unused latch. When any of
            // these fails, the target only gets doPostHurtEffects and the normal hit flow below.
            if (!this.m_9236_().f_46443_
                  && !this.summonedFromHit
                  && owner != null) {

               this.summonedFromHit = true;


               LegendsAbilities.addEffect(livingTarget, MobEffects.f_19597_, 160, 8);
               LegendsAbilities.addEffect(livingTarget, LegendsAbilities.GROUNDED.get(), 160, 1);
               LegendsAbilities.addEffect(livingTarget, LegendsAbilities.STAGGERED.get(), 100, 1);


               // All 24 bats are aimed at the single victim, in fast mode and without scattering,
               // so each spawns just above that target.
               this.spawnBatsServer(List.of(livingTarget), DIRECT_HIT_BATS, false, true);


               // Returning here skips the hit sound and the parent hit handling, because the
               // projectile is already removed.
               this.m_146870_();
               return;
            }


            this.doPostHurtEffects(livingTarget);
         }
      }


      // Reached when the damage call returned false, when the target is not living, or when the
      // swarm conditions failed.
      this.m_5496_(soundevent, 1.0F, 1.0F);


      super.m_5790_(pResult);
   }




   /**
    * Only a Player owner yields victims. The filter drops the owner, armor stands for which
    * m_31677_ is true, and entities the owner's m_7307_ check accepts. Any other owner gets an
    * empty list, so its ground bats scatter without targets.
    */
   private List<LivingEntity> findGroundVictims() {
      Entity ownerEntity = this.m_19749_();
      if (ownerEntity instanceof Player owner) {
         AABB box = this.m_20191_().m_82400_(GROUND_TARGET_RADIUS);
         return this.m_9236_().m_6443_(LivingEntity.class, box, (living) -> {
            if (living == owner) {
               return false;
            }
            if (living instanceof ArmorStand stand && stand.m_31677_()) {
               return false;
            }
            return !owner.m_7307_(living);
         });
      }
      return List.of();
   }


   /**
    * Needs the server side and a LivingEntity owner, otherwise nothing spawns. The count is
    * clamped by the nearby cap; for example, with 50 owner bats already within 40 blocks, allowed
    * is 10, so a 24-bat hit spawns only 10. A null or empty victim list leaves every bat
    * untargeted.
    */
   private void spawnBatsServer(@Nullable List<LivingEntity> victims, int count, boolean scatter, boolean fastMode) {
      if (this.m_9236_().f_46443_) return;

      Entity ownerEntity = this.m_19749_();
      if (!(ownerEntity instanceof LivingEntity owner)) return;

      UUID ownerId = owner.m_20148_();


      int existing = this.countOwnerBatsNearby(ownerId, this.m_20182_(), CAP_RADIUS);
      int allowed = Math.max(0, OWNER_BAT_CAP_NEARBY - existing);


      int toSpawn = Math.min(count, allowed);
      if (toSpawn <= 0) return;

      // Null victims are treated as an empty list, so the modulo below is never taken by zero.
      int vSize = (victims == null) ? 0 : victims.size();

      for (int i = 0; i < toSpawn; i++) {

         SonicBat bat = new SonicBat(SuperHeroesEntities.SONIC_BAT.get(), this.m_9236_());
         bat.m_7105_(true);
         bat.m_21816_(ownerId);
         bat.setFastMode(fastMode);


         LivingEntity chosen = null;
         if (vSize > 0) {
            // Victims are assigned round-robin. With 3 victims and 28 bats, i % 3 gives the first
            // victim 10 bats and the other two 9 each.
            chosen = victims.get(i % vSize);
            // A victim that is no longer alive is not set as target, yet it is still chosen, so
            // the bat spawns beside it untargeted.
            if (chosen != null && chosen.m_6084_()) {
               bat.m_6710_(chosen);
            }
         }

         double sx;
         double sy;
         double sz;

         // Near a victim, the offset is ±0.4 horizontally and 1.0 to 1.4 above its feet. A scatter
         // spawn uses ±1.5 around the projectile at 0.2 to 1.4 up. Otherwise the bat sits exactly
         // 1.0 above the projectile.
         if (chosen != null) {

            sx = chosen.m_20185_() + (this.m_9236_().f_46441_.m_188500_() - 0.5) * 0.8;
            sy = chosen.m_20186_() + 1.0 + this.m_9236_().f_46441_.m_188500_() * 0.4;
            sz = chosen.m_20189_() + (this.m_9236_().f_46441_.m_188500_() - 0.5) * 0.8;
         } else if (scatter) {

            sx = this.m_20185_() + (this.m_9236_().f_46441_.m_188500_() - 0.5) * 3.0;
            sy = this.m_20186_() + 0.2 + this.m_9236_().f_46441_.m_188500_() * 1.2;
            sz = this.m_20189_() + (this.m_9236_().f_46441_.m_188500_() - 0.5) * 3.0;
         } else {

            sx = this.m_20185_();
            sy = this.m_20186_() + 1.0;
            sz = this.m_20189_();
         }

         bat.m_6034_(sx, sy, sz);
         this.m_9236_().m_7967_(bat);
      }
   }

   /**
    * Counts SonicBat entities whose m_21805_ value equals ownerId inside a cube of half-width
    * radius around pos. Bats from any source count, not only those spawned by this projectile.
    */
   private int countOwnerBatsNearby(UUID ownerId, Vec3 pos, double radius) {
      AABB box = new AABB(pos, pos).m_82400_(radius);
      return this.m_9236_()
            .m_6443_(SonicBat.class, box, b -> ownerId.equals(b.m_21805_()))
            .size();
   }

   protected boolean tryPickup(Player pPlayer) {
      return false;
   }

   protected SoundEvent getDefaultHitGroundSoundEvent() {
      return SuperHeroesSounds.BATARANG_HIT;
   }

   /**
    * Only the parent data is read or written, so neither summon latch survives a save.
    */
   public void m_7378_(CompoundTag pCompound) {
      super.m_7378_(pCompound);
   }

   public void m_7380_(CompoundTag pCompound) {
      super.m_7380_(pCompound);
   }
}
