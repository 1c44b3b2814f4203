/*
 * Runs a thrown explosive whose m_8119_ has two modes. While in ground it counts inGroundTime and,
 * past 20, calls m_254849_ with radius 3 and ends. Otherwise, if the owner is a Player, it scans 1
 * block around its box. On the first successful m_6469_ it calls m_254849_ with radius 2 at that
 * entity and stops. m_5790_ repeats the damage-then-radius-2 step for direct entity hits, and
 * players cannot pick it up.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ArachnidExplosiveThrown extends AbstractLegendsArrow {
  public int clientSideReturnTickCount;
  private int prevRotateTicks = 0;
  private int rotateTicks = 0;
  private int rotOffset = 0;

  /**
   * Unlike the shooter constructor this sets no base damage; neither constructor calls m_20242_.
   */
  public ArachnidExplosiveThrown(EntityType<? extends ArachnidExplosiveThrown> type, Level worldIn) {
    super(type, worldIn);
  }

  public ArachnidExplosiveThrown(Level level, LivingEntity shooter, double damage) {
    super(SuperHeroesEntities.ARACHNID_EXPLOSIVE.get(), shooter, level);
    // This damage feeds both the proximity hit in m_8119_ and the direct hit in m_5790_.
    setBaseDamage(damage);
  }


  @Override
  public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
    // pX, pY and pZ are degrees scaled by PI/180, with pX + pZ summed for dirY; the result,
    // pVelocity and pInaccuracy go to m_6686_.
    float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
    float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
    float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
    this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
  }

  @NotNull
  protected ItemStack getPickupItem() {
    return new ItemStack(Items.f_41852_);
  }

  public int getRotateTicks() {
    return rotateTicks;
  }

  public int getPrevRotateTicks() {
    return prevRotateTicks;
  }

  public int getRotOffset() {
    return rotOffset;
  }

  @Override
  public boolean m_6087_() {
    return false;
  }

  @Override
  public void m_8119_() {
    // inGroundTime is counted here on each call while in ground. On the 21st counted call the
    // server explodes with radius 3, breaking blocks unless disableAbilityGrief is on. Removal
    // happens on both sides, and the call then returns without running the check below.
    if (this.isInGround()) {
      // May be null; requireNonNullElse then names this projectile as the explosion's source.
      Entity entity = this.m_19749_();
      this.inGroundTime++;
      if (this.inGroundTime > 20) {
        if (!this.m_9236_().f_46443_) {
          float explosionRadius = 3.0F;
          this.m_9236_().m_254849_(Objects.requireNonNullElse(entity, this), this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionRadius, LegendsGameRules.isEnabled(m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
        }
        this.m_146870_();
        return;
    }

    }

    // Inflates the bounding box by 1 on each axis for the proximity scan.
    double range = (float) 1;
    if (m_19749_() != null) {
        // Without a Player owner, including a null one, the scan is skipped and only super.m_8119_
        // runs.
        if (m_19749_() instanceof Player owner) {
            for (LivingEntity living : m_19749_().m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range))) {
                if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                    // Filters out the owner, anything the owner's m_7307_ accepts, and ArmorStands
                    // with m_31677_ true. There is no f_46443_ check, so this runs on both sides.
                    if (living != owner && !owner.m_7307_(living) && (!(living instanceof ArmorStand armorStand) || !armorStand.m_31677_())) {
                        // The damage source takes the struck entity as its second argument, then
                        // the owner, 40, true and false. The blast below follows only when m_6469_
                        // returns true.
                        if (living.m_6469_(SuperHeroesDamageSource.arachnidExplosive(this.m_9236_(), living, owner, 40, true, false), (float) this.getBaseDamage())) {
                            float explosionRadius = 2.0F;
                            // This radius-2 blast at the target uses NONE, so it never breaks
                            // blocks whatever the game rule says. The loop stops after
                            // m_146870_, so only the first damaged target in range gets a blast in
                            // the same call.
                            this.m_9236_().m_254849_(this, living.m_20185_(), living.m_20186_(), living.m_20189_(), explosionRadius, Level.ExplosionInteraction.NONE);
                            this.m_146870_();
                            break;
                        }
                    }
                }
            }
        }
    }

    // Still runs after m_146870_ and the break; only the in-ground branch above returns early.
    super.m_8119_();
}

  @Nullable
  @Override
  protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
    return super.findHitEntity(pStartVec, pEndVec);
  }

  /**
   * When m_6469_ succeeds on an entity of type f_20566_, it returns before the sound. On a
   * LivingEntity it runs both EnchantmentHelper calls, then m_146870_, then a radius-2 NONE blast
   * at the target, then doPostHurtEffects, in that order. Damaged non-living entities get no
   * blast. TRIP_MINE plays at volume 1.0, pitch 1.0 in every case that does not return early,
   * including a failed m_6469_.
   */
  @Override
  protected void m_5790_(EntityHitResult pResult) {
    Entity entity = pResult.m_82443_();
    Entity shooter = this.m_19749_();
    DamageSource damageSource = SuperHeroesDamageSource.arachnidExplosive(this.m_9236_(), this, shooter == null ? this : shooter, 40, true, false);
    SoundEvent soundEvent = SuperHeroesSounds.TRIP_MINE;
    if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
      if (entity.m_6095_() == EntityType.f_20566_) {
        return;
      }

      if (entity instanceof  LivingEntity livingTarget) {
          EnchantmentHelper.m_44823_(livingTarget, shooter);
          EnchantmentHelper.m_44896_((LivingEntity)shooter, livingTarget);

          this.m_146870_();

          float explosionRadius = 2.0F;
          this.m_9236_().m_254849_(this, livingTarget.m_20185_(), livingTarget.m_20186_(), livingTarget.m_20189_(), explosionRadius, Level.ExplosionInteraction.NONE);

          this.doPostHurtEffects(livingTarget);
      }
    }

    this.m_5496_(soundEvent, 1.0F, 1.0F);

  }

  /**
   * Returns false for every player; getPickupItem gives a stack of Items.f_41852_.
   */
  @Override
  protected boolean tryPickup(Player pPlayer) {
    return false;
  }

  protected SoundEvent getDefaultHitGroundSoundEvent() {
    return SuperHeroesSounds.TRIP_MINE;
  }

  @Override
  public void m_7378_(CompoundTag pCompound) {
    super.m_7378_(pCompound);
  }

  /**
   * Only delegates; clientSideReturnTickCount and the rotation counters are not written to the
   * tag.
   */
  @Override
  public void m_7380_(CompoundTag pCompound) {
    super.m_7380_(pCompound);
  }
}
