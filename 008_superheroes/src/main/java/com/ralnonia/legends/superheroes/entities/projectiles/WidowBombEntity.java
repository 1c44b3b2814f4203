/*
 * Bomb projectile whose update method picks among timed outcomes using the superclass field
 * inGroundTime and the tick counter f_19797_. A block hit records the struck face so a landed bomb
 * is reoriented from that face on each update, while an entity hit attaches it to the struck
 * living entity through m_20329_. The landed explosion and the tick-29 blast run the same
 * area-damage loop, which acts only when the owner is a Player, and every path uses
 * spawnExplosionFX for its particles. The update does not return after calling m_146870_, so later
 * blocks in it still run on that same update.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.Objects;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Bomb that sticks in blocks or hooks the living entity it strikes. Landed, it explodes once
 * inGroundTime passes 20. Never landed, at tick 29 it deals area damage once.
 */
public class WidowBombEntity extends AbstractLegendsArrow {

    /**
     * Set only when a living entity other than the owner is struck, just before the bomb is
     * attached to it.
     */
    private LivingEntity hookedEntity;
    /**
     * Face of the last block hit; null until one occurs, so a bomb that never hit a block skips
     * the orientation step.
     */
    private Direction hitDirection;

    public WidowBombEntity(EntityType<? extends AbstractLegendsArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * damage becomes the base damage dealt to every target of either area blast; the shooter goes
     * to m_5602_ as well as to the superclass constructor.
     */
    public WidowBombEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.WIDOW_BOMB.get(), shooter, level);
        this.setBaseDamage(damage);
        this.m_5602_(shooter);
    }

    /**
     * Pickup item is Items.f_41852_, though tryPickup refuses every player.
     */
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public void m_8119_() {
        // The superclass update runs first, so the checks below see the state it leaves for this
        // update.
        super.m_8119_();

        // A bomb that never landed ends once the counter reaches 30; the tick-29 blast lower down
        // ran on the previous update, so it comes before this.
        if (this.inGroundTime == 0 && f_19797_ >= 30) {
            this.m_146870_();
        }

        // Server-side particles on every update while inGroundTime is above 16, ahead of the
        // explosion that waits for it to pass 20.
        if (this.inGroundTime > 16 && !this.m_9236_().f_46443_) {
            spawnExplosionFX();
        }

        // On the server an explosion of radius 4.5 is made at the bomb, credited to the owner or,
        // when m_19749_ returns null, to the bomb itself; the disableAbilityGrief game rule
        // switches its interaction from BLOCK to NONE.
        if (this.inGroundTime > 20) {
            Entity owner = this.m_19749_();
            if (!this.m_9236_().f_46443_) {
                float explosionRadius = 4.5F;
                this.m_9236_()
                    .m_254849_(
                        Objects.requireNonNullElse(owner, this),
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        explosionRadius,
                        LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ?
                            Level.ExplosionInteraction.NONE :
                            Level.ExplosionInteraction.BLOCK
                    );
                spawnExplosionFX();
            }

            int range = 15;
            // Targets within 15 blocks of the bounding box are skipped when hasClearPath fails,
            // when they are the owner, when owner2.m_7307_ returns true for them, or when they are
            // armor stands; each other one takes getBaseDamage through
            // SuperHeroesDamageSource.widowBomb, with effects added only on the server.
            if (this.m_19749_() instanceof Player owner2) {

                for (LivingEntity livingEntity : this.m_9236_()
                    .m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, livingEntity)) continue;
                    if (livingEntity == owner2
                            || owner2.m_7307_(livingEntity)
                            || livingEntity instanceof ArmorStand)
                        continue;

                    if (livingEntity.m_6469_(
                            SuperHeroesDamageSource.widowBomb(livingEntity.m_9236_(), livingEntity, owner2, 40, false, true),
                            (float) this.getBaseDamage()) && !livingEntity.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 4);
                        LegendsAbilities.addEffect(livingEntity, LegendsAbilities.GROUNDED.get(), 40, 10);
                    }
                }
            }

            // The method carries on after this call, so the orientation and tick-26 particle steps
            // below still run on this update.
            this.m_146870_();
        }

        // Only a bomb in ground after a block hit is reoriented: motion is cleared, m_146922_ gets
        // the face's m_122435_ value, and m_146926_ gets -90 for UP, 90 for DOWN and 0 for any
        // side face.
        if (this.isInGround() && hitDirection != null) {
            this.m_20334_(0, 0, 0);

            this.m_146922_(hitDirection.m_122435_());
            this.m_146926_(hitDirection == Direction.UP ? -90f : (hitDirection == Direction.DOWN ? 90f : 0f));
        }

        // From tick 26 on, the server sends a full burst every update whether the bomb is flying,
        // hooked or landed, so a landed bomb past both thresholds can emit two or three bursts in
        // one update.
        if (this.f_19797_ >= 26 && !this.m_9236_().f_46443_) {
            spawnExplosionFX();
        }

        // A bomb that has never landed, flying or hooked, damages once at tick 29.
        if (this.inGroundTime == 0 && this.f_19797_ == 29) {
            // Same filters, damage source and effects as the landed blast, but with no explosion;
            // it runs once because the counter equals 29 on a single update.
            int range = 15;

            if (!this.m_9236_().f_46443_) {
                spawnExplosionFX();
            }

            if (this.m_19749_() instanceof Player owner2) {

                for (LivingEntity livingEntity : this.m_9236_()
                        .m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, livingEntity)) continue;
                    if (livingEntity == owner2
                            || owner2.m_7307_(livingEntity)
                            || livingEntity instanceof ArmorStand)
                        continue;

                    if (livingEntity.m_6469_(
                            SuperHeroesDamageSource.widowBomb(livingEntity.m_9236_(), livingEntity, owner2, 40, false, true),
                            (float) this.getBaseDamage()) && !livingEntity.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 4);
                        LegendsAbilities.addEffect(livingEntity, LegendsAbilities.GROUNDED.get(), 40, 10);
                    }
                }
            }
        }

    }

    /**
     * Sends six particle kinds from the bomb's position, server only, 340 particles per call
     * (50+20+40+80+90+60). Five spread 15 along both horizontal axes, with vertical spread 0.1 for
     * the first and 0.3 to 0.6 times the radius for the rest; the camp smoke has no spread, so its
     * 20 particles start at one point.
     */
    private void spawnExplosionFX() {
        if (this.m_9236_() instanceof ServerLevel level) {
            double x = this.m_20185_();
            double y = this.m_20186_();
            double z = this.m_20189_();
            double radius = 15.0d;

            level.m_8767_(
                    ParticleTypes.f_123796_,
                    x, y, z,
                    50,  // particle count
                    radius, 0.1, radius,  // spread
                    0.25  // speed
            );

            level.m_8767_(
                    LegendsParticles.LARGE_CAMP_SMOKE.get(),
                    x, y, z,
                    20,  // particle count
                    0, 0, 0,  // spread
                    0
            );

            level.m_8767_(
                    ParticleTypes.f_123813_,
                    x, y, z,
                    40,  // high particle count
                    radius, radius * 0.5, radius,  // wide spread
                    0.02  // speed
            );

            level.m_8767_(
                    ParticleTypes.f_123759_,
                    x, y, z,
                    80,  // high particle count
                    radius, radius * 0.6, radius,  // spread
                    0.01
            );

            level.m_8767_(
                    ParticleTypes.f_123744_,
                    x, y, z,
                    90,  // high particle count
                    radius, radius * 0.3, radius,  // spread
                    0.02
            );

            level.m_8767_(
                    ParticleTypes.f_175830_,
                    x, y, z,
                    60,  // high particle count
                    radius, radius * 0.4, radius,  // wide spread
                    0.15
            );
        }
    }

    /**
     * The superclass handles the block hit first; the face recorded afterwards feeds the
     * orientation step in the update.
     */
    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();
    }

    /**
     * The superclass handling is never called, so a direct hit deals no damage of its own;
     * non-living targets are ignored and the owner is never hooked.
     */
    @Override
    protected void m_5790_(EntityHitResult pResult) {
        if (pResult.m_82443_() instanceof LivingEntity hitEntity) {
            if (hitEntity == m_19749_()) {
                return; // Don't hook the thrower
            }

            this.hookedEntity = hitEntity;
            this.m_20329_(hookedEntity); // Attach the bomb to the entity
        }
    }

    /**
     * No player can pick the bomb up.
     */
    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    /**
     * TRIP_MINE is the hit-ground sound, and setSoundEvent below always sets it, discarding
     * whatever sound is requested.
     */
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.TRIP_MINE;
    }

    @Override
    public void setSoundEvent(SoundEvent pSoundEvent) {
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

}
