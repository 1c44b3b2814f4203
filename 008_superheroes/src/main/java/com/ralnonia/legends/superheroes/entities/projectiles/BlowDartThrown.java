/*
 * A dart that inflicts torpor in two ways. In m_8119_ it scans for living entities within 1 of its
 * box while a Player owns it, and in m_5790_ it handles direct entity hits. Both paths deal
 * piercing damage at the base damage and then add 80 torpor through the
 * LegendsLivingEntityProvider capability when it is present. The scan also plays the SLEEP
 * animation on players not already animating. The dart removes itself on its first qualifying
 * contact, after damaging a living entity directly, or once f_19797_ passes 100, and pickup is
 * always refused.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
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

public class BlowDartThrown extends AbstractLegendsArrow {

    public BlowDartThrown(final EntityType<? extends BlowDartThrown> type, final Level worldIn) {
        super(type, worldIn);
    }

    /**
     * This positional constructor leaves the base damage at whatever the parent sets; only the
     * damage constructor calls setBaseDamage.
     */
    public BlowDartThrown(final Level level, final LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.BLOW_DART.get(), x, y, z, shooter, level);
    }

    public BlowDartThrown(final Level level, final LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.BLOW_DART.get(), shooter, level);
        this.setBaseDamage(damage);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_((double) dirX, (double) dirY, (double) dirZ, pVelocity, pInaccuracy);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        // The box is grown by 1 on every side, so contact means coming within about one block of
        // the dart.
        int range = 1;
        // Apply torpor on proximity
        if (m_19749_() != null && m_19749_() instanceof Player owner) {
            for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range))) {
                // The skipped candidates are the owner, entities for which owner.m_7307_ is true,
                // armor stands with m_31677_, and entities in a level with f_46443_ set. Once
                // inGroundTime is non-zero every candidate is skipped, so a stuck dart never
                // triggers by proximity.
                if (!SuperHeroesEntityHelper.hasClearPath(this, living) ||
                        (living == owner || owner.m_7307_(living) || living instanceof ArmorStand &&
                                ((ArmorStand) living).m_31677_()) || living.m_9236_().f_46443_ || inGroundTime != 0) {
                    continue;
                }

                // Inflict torpor if in contact
                if (living.m_6469_(LegendsDamageSource.piercing(living.m_9236_(), living,
                                        owner, 40, true, false),
                                (float) this.getBaseDamage())) {
                    // ifPresent means an entity without the capability still takes the damage but
                    // gains no torpor.
                    living.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(livingCap -> {
                        ((ILegendsLiving) livingCap).addTorpor(80);
                    });

                    // Add sleep as well if the target is a player
                    if (living instanceof Player target) {
                        // The check stops the sleep animation from replacing one the player is
                        // already playing.
                        if (!AnimationHelper.isInAnimation(target)) {
                            AnimationHelper.playAnimation(target, LegendsAnimations.SLEEP);
                        }
                    }
                }
                // Called for the first candidate that passes the filter, even when damage failed, so
                // contact alone uses up the dart.
                this.m_146870_();
                break;
            }
        }

        // Remove after 100 ticks
        if (this.f_19797_ > 100) {
            // Removal comes on the first call where f_19797_ is 101 or more, even if the dart
            // never touched anything.
            m_146870_();
        }
        super.m_8119_();

    }

    @Override
    protected void m_5790_(final EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity entity1 = this.m_19749_();

        // Without a living owner the direct hit does nothing in this override: no damage, no
        // torpor, no removal.
        if (entity1 instanceof LivingEntity livingEntity) {
            final DamageSource damagesource = LegendsDamageSource.piercing(livingEntity.m_9236_(), this, livingEntity,
                    40, true, false);
            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                // add torpor to the entity
                if (entity instanceof LivingEntity living && (entity1 != null && entity != entity1 && !this.m_9236_().f_46443_)) {
                    LivingEntity livingentity = living;
                    livingentity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(livingCap -> {
                        ((ILegendsLiving) livingCap).addTorpor(80);
                    });
                }
                // The dart removes itself only after damage succeeds on a living target; a refused
                // hit or a non-living target leaves it in place.
                if (entity instanceof LivingEntity livingentity1) {
                    if (entity1 instanceof LivingEntity attacker) {
                        EnchantmentHelper.m_44823_(livingentity1, entity1);
                        EnchantmentHelper.m_44896_((LivingEntity) entity1, livingentity1);
                    }
                    this.doPostHurtEffects(livingentity1);
                    m_146870_();
                }
            }
        }
    }

    @Nullable
    @Override
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    protected boolean tryPickup(final Player pPlayer) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_12473_;
    }

    @Override
    public void m_7378_(final CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(final CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }
}
