/*
 * Defines an arrow with three explosive paths. After it has stayed in the ground for more than 20
 * of inGroundTime, it explodes with radius 2.5, using NONE for blocks when the disableAbilityGrief
 * rule is enabled and BLOCK otherwise. In flight with a Player owner, it damages the first nearby
 * LivingEntity with a clear path and explodes there with radius 1.5. When m_5790_ strikes a living
 * entity, it damages that entity and explodes with radius 1. It is removed once f_19797_ passes
 * 200, and it cannot be picked up.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.Objects;

import net.minecraft.core.Direction;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class HawkeyeExplosiveArrow extends AbstractLegendsArrow {
    private Direction hitDirection;

    public HawkeyeExplosiveArrow(EntityType<? extends HawkeyeExplosiveArrow> type, Level worldIn) {
        super(type, worldIn);
    }

    public HawkeyeExplosiveArrow(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.HAWKEYE_EXPLOSIVE_ARROW.get(), x, y, z, shooter, level);
    }

    public HawkeyeExplosiveArrow(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_EXPLOSIVE_ARROW.get(), shooter, level);
        setBaseDamage(damage);
    }


    /**
     * Same angle-to-direction conversion as the burst arrow: degrees become radians, and pZ
     * affects only the vertical term.
     */
    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);


    }

    @Override
    public void m_8119_() {


        // Removal is requested here, but the rest of the method still runs on this call.
        if (this.f_19797_ > 200) {
            this.m_146870_();
        }

        // The explosion is created only when f_46443_ is false, but m_146870_ runs in either case.
        // The owner is the explosion source, and the arrow itself is used when there is no owner.
        if(this.inGroundTime > 20) {
            Entity entity = m_19749_();
            if(!m_9236_().f_46443_) {
                float radius = 2.5F;
                m_9236_().m_254849_(Objects.requireNonNullElse(entity, this), m_20185_(), m_20186_(), m_20189_(), radius, LegendsGameRules.isEnabled(m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
            }
            m_146870_();
        }

        // Proximity detonation uses a 0.8 inflation of the bounding box and only applies when the
        // owner is a Player.
        float range = 0.8F;
        if (this.m_19749_() != null) {
            if (this.m_19749_() instanceof Player owner) {
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                        // Skips the owner, entities that pass owner.m_7307_, and any ArmorStand
                        // with m_31677_ true.
                        if (!(living == owner || owner.m_7307_(living) || living instanceof ArmorStand && ((ArmorStand)living).m_31677_())) {
                            // The check fires only while inGroundTime is 0, so an arrow resting in
                            // the ground never detonates by proximity.
                            if (this.inGroundTime == 0 && !living.m_9236_().f_46443_) {
                                // In this damage source the victim is passed as the direct entity.
                                // On success, a loud hit sound plays at the victim and a 1.5 NONE
                                // explosion is created at the victim's position.
                                if (living.m_6469_(SuperHeroesDamageSource.hawkeyeArrow(living.m_9236_(), living, owner, 40, true, false), (float)this.getBaseDamage())) {
                                    LegendsSounds.playSoundAtEntity(living, SoundEvents.f_11686_, 5.0F, 1.0F);
                                    float radius = 1.5F;
                                    m_9236_().m_254849_(this, living.m_20185_(), living.m_20186_(), living.m_20189_(), radius, Level.ExplosionInteraction.NONE);
                                }

                                // The arrow is removed after the first qualifying entity whether
                                // or not the damage landed, and break stops any further victims.
                                this.m_146870_();
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The parent update runs last, after the detonation checks.
        super.m_8119_();
    }




    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity ownerEntity = m_19749_();

        SoundEvent hitSound = SoundEvents.f_11686_;
        SoundEvent hurtSound = SoundEvents.f_12323_;

        // Hits on the owner do nothing at all.
        if (this.m_19749_() instanceof LivingEntity owner && entity == owner) {
            return;
        }

        {

            DamageSource damageSource = SuperHeroesDamageSource.hawkeyeArrow(
                    m_9236_(),
                    this,
                    ownerEntity == null
                            ? this
                            : ownerEntity,
                    40,
                    true,
                    false
            );

            // Damage is applied first. If it succeeds against EntityType.f_20566_, the method
            // returns early and no sounds play.
            if (entity.m_6469_(damageSource, (float) this.getBaseDamage()) ) {
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (entity instanceof LivingEntity livingTarget) {
                    EnchantmentHelper.m_44823_(livingTarget, ownerEntity);
                    EnchantmentHelper.m_44896_(ownerEntity instanceof LivingEntity livingOwner ? livingOwner : null, livingTarget);
                    float radius = 1F;
                    // A radius-1 NONE explosion at the target precedes removal. doPostHurtEffects
                    // still runs on the removed arrow.
                    m_9236_().m_254849_(this, livingTarget.m_20185_(), livingTarget.m_20186_(), livingTarget.m_20189_(), radius, Level.ExplosionInteraction.NONE);
                    this.m_146870_();
                    this.doPostHurtEffects(livingTarget);
                }
            }
            // These sounds play whenever the owner check passes, whether or not damage succeeded,
            // except on the f_20566_ early return.
            m_5496_(hitSound, 1F, 1F);
            m_5496_(hurtSound, 0.6F, 1F);

        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // Stores the face of the block that was struck, after the parent handling has run.
        this.hitDirection = pResult.m_82434_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Only inGround is added to the tag here.
        pCompound.m_128379_("inGround", this.isInGround());

    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setInGround(pCompound.m_128471_("inGround"));
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11685_;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // The arrow can never be picked up.
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        // Returns a stack of Items.f_41852_ instead of an arrow item.
        return new ItemStack(Items.f_41852_);
    }


}
