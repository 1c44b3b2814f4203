/*
 * A Hawkeye arrow that detonates in a large area once it lands and also explodes on a direct
 * living hit. While flying it uses the base arrow behaviour. Once the inherited inGroundTime
 * counter is positive, each tick spawns wide particle bursts, plays a sound and checks every
 * living entity within 17.5 blocks. Each qualifying entity takes damage and a small blast that
 * does not break blocks. After inGroundTime passes 9, a 4.5-power explosion goes off and the arrow
 * is removed; a direct entity hit instead causes a 4.0-power blast at the victim.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.Objects;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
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

public class HawkeyeNuclearBombArrow extends AbstractLegendsArrow {
    private Direction hitDirection;

    public HawkeyeNuclearBombArrow(EntityType<? extends HawkeyeNuclearBombArrow> type, Level worldIn) {
        super(type, worldIn);
    }

    public HawkeyeNuclearBombArrow(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.HAWKEYE_NUCLEAR_BOMB_ARROW.get(), x, y, z, shooter, level);
    }

    /**
     * The damage is set after the super constructor, so this one value drives the direct hit and
     * every proximity hit made while the arrow is in the ground.
     */
    public HawkeyeNuclearBombArrow(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_NUCLEAR_BOMB_ARROW.get(), shooter, level);
        this.setBaseDamage(damage);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // pX is pitch, pY is yaw and pZ is added to pitch only for the vertical part, all in
        // degrees; with pX = pY = pZ = 0 this gives (0, 0, 1), and with pY = 90 it gives (-1, 0,
        // 0).
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        // pShooter is never read here, so only the rotation, pVelocity and pInaccuracy shape the
        // launch.
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_8119_() {
        // Removal past 200 ticks only marks the entity, so the rest of this tick still runs once.
        if (this.f_19797_ > 200) {
            this.m_146870_();
        }

        // This runs on every grounded tick, not once, so particles and sound repeat until the
        // arrow detonates or is removed.
        if (this.inGroundTime > 0) {
            if (!m_9236_().f_46443_) {
                this.spawnExplosionFX();
            }

            this.m_216990_(SoundEvents.f_11892_);
        }

        // Detonation happens on the first tick where inGroundTime is above 9, that is 10 or more.
        if (this.inGroundTime > 9) {
            Entity entity = this.m_19749_();
            if (!m_9236_().f_46443_) {
                float explosionPower = 4.5F;
                // The owner is named as the explosion's source when one exists, otherwise the
                // arrow itself; the disableAbilityGrief game rule picks between no block
                // interaction and block-breaking.
                this.m_9236_().m_254849_(Objects.requireNonNullElse(entity, this), this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionPower, LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
            }

            this.m_146870_();
        }

        // This matches the 17.5 radius used by spawnExplosionFX, so the visible cloud and the
        // damage zone are the same size.
        float range = 17.5F;
        // Proximity damage needs an owner that is a Player; arrows with any other owner, or none,
        // skip this scan and only get the timed detonation.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for(LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_((double)range))) {
                // A target must have a clear path from the arrow, must not be the owner or allied
                // with the owner, must not be a marker armor stand, and the arrow must already be
                // grounded.
                if (SuperHeroesEntityHelper.hasClearPath(this, living) && living != owner && !owner.m_7307_(living) && !(living instanceof ArmorStand armor && armor.m_31677_()) && this.inGroundTime > 0) {
                    if (!living.m_9236_().f_46443_) {
                        // The sound, particles and small blast follow only when the hurt call
                        // reports success, so immune or invulnerable entities cause no extra
                        // blast.
                        if (living.m_6469_(SuperHeroesDamageSource.hawkeyeArrow(living.m_9236_(), living, owner, 40, true, false), (float)this.getBaseDamage())) {
                            LegendsSounds.playSoundAtEntity(living, SoundEvents.f_11686_, 5.0F, 1.0F);
                            if (!this.m_9236_().f_46443_) {
                                this.spawnExplosionFX();
                            }

                            float proximityPower = 1.5F;
                            // Power 1.5 with no block interaction, so these chained blasts never
                            // break terrain whatever the game rule says.
                            this.m_9236_().m_254849_(this, living.m_20185_(), living.m_20186_(), living.m_20189_(), proximityPower, Level.ExplosionInteraction.NONE);
                            // There is no break, so every qualifying entity in this tick's list is
                            // still hurt and blasted after the arrow is marked for removal.
                            this.m_146870_();
                        }
                    }
                }
            }
        }

        // The parent tick runs last, after any removal above.
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity ownerEntity = this.m_19749_();
        float baseDamage = (float)this.getBaseDamage();
        // A hit on its own living owner is ignored entirely.
        if (this.m_19749_() instanceof LivingEntity owner && entity == owner) {
            return;
        }

        // Nothing happens, not even sounds, unless the owner is a LivingEntity.
        if (ownerEntity instanceof LivingEntity owner) {
            DamageSource damageSource = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, ownerEntity == null ? this : ownerEntity, 40, true, false);
            SoundEvent impactSound = SoundEvents.f_11686_;
            SoundEvent hurtSound = SoundEvents.f_11892_;
            if (entity.m_6469_(damageSource, baseDamage)) {
                EntityType<?> entityType = entity.m_6095_();
                // This entity type is left out: the method returns before the effects and before
                // the sounds at the end.
                if (entityType == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity livingTarget) {
                    // Enchantment hooks for the victim and the attacker run before the blast.
                    EnchantmentHelper.m_44823_(livingTarget, ownerEntity);
                    EnchantmentHelper.m_44896_(owner, livingTarget);
                    float explosionPower = 4.0F;
                    // This direct-hit blast uses no block interaction, unlike the grounded
                    // detonation, which follows the game rule.
                    this.m_9236_().m_254849_(this, livingTarget.m_20185_(), livingTarget.m_20186_(), livingTarget.m_20189_(), explosionPower, Level.ExplosionInteraction.NONE);
                    if (!this.m_9236_().f_46443_) {
                        this.spawnExplosionFX();
                    }

                    this.m_146870_();
                    this.doPostHurtEffects(livingTarget);
                }
            }

            // Both sounds play whenever a living owner exists, even if the hurt call failed.
            this.m_5496_(impactSound, 1.0F, 1.0F);
            this.m_5496_(hurtSound, 0.6F, 1.0F);
        }
    }

    private void spawnExplosionFX() {
        // Only the server can broadcast particles, so client-side calls do nothing.
        if (!(this.m_9236_() instanceof ServerLevel server)) {
            return;
        }

        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();
        double radius = 17.5D;
        // Five bursts add up to 310 particles per call, spread 17.5 horizontally; the vertical
        // spread varies from 0.1 up to 10.5 (17.5 × 0.6).
        server.m_8767_(ParticleTypes.f_123762_, x, y, z, 50, radius, 0.1D, radius, 0.25D);
        server.m_8767_(LegendsParticles.FIRE.get(), x, y, z, 100, radius, radius * 0.3D, radius, 0.1D);
        server.m_8767_(ParticleTypes.f_123813_, x, y, z, 50, radius, radius * 0.5D, radius, 0.02D);
        server.m_8767_(ParticleTypes.f_123759_, x, y, z, 40, radius, radius * 0.6D, radius, 0.01D);
        server.m_8767_(ParticleTypes.f_123744_, x, y, z, 70, radius, radius * 0.3D, radius, 0.02D);
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The key "inGround" must match the one read in m_7378_, or a reloaded arrow loses its
        // grounded state.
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
        // Always refusing pickup means players can never collect this arrow.
        return false;
    }

    protected @NotNull ItemStack getPickupItem() {
        // An empty stack, so nothing would be handed back even if pickup were attempted.
        return new ItemStack(Items.f_41852_);
    }
}
