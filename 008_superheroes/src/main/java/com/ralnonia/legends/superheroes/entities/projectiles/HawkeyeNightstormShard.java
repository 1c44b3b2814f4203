/*
 * Defines an arrow-like projectile that takes one of three elements at random when it is built and
 * blasts an area when it ends. On each update it runs the parent logic first and discards itself
 * once its age counter passes 80. On the client it draws a trail coloured by element. When a
 * player owns it, it scans living entities within 2.5 blocks for a direct hit that deals the base
 * damage, slows the target and calls explode. Entity hits other than on the owner, and all block
 * hits, also call explode. On the server, explode runs applyElementalDamage on each valid target
 * in a 5-block box and removes the shard.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Elemental shard projectile fired by Hawkeye.
 * Picks a random element on creation and explodes on impact.
 */
public class HawkeyeNightstormShard extends AbstractLegendsArrow {

    /**
     * Chosen once at creation; it picks the trail and burst particles and which damage source,
     * damage multiplier and effects applyElementalDamage uses.
     */
    public enum ElementType {
        SHOCK,
        ICE,
        FIRE
    }

    /**
     * Written only by randomizeElement. Each instance built through either constructor rolls its
     * own value rather than receiving one, so two instances standing for the same shard can
     * differ.
     */
    private ElementType elementType;

    /**
     * Sets no base damage here, only a random element.
     */
    public HawkeyeNightstormShard(EntityType<? extends HawkeyeNightstormShard> entityType, Level level) {
        super(entityType, level);
        randomizeElement();
    }

    /**
     * The base damage given here later feeds both the direct proximity hit and the area damage,
     * scaled by 1.0, 0.9 or 1.1 per element.
     */
    public HawkeyeNightstormShard(Level level, LivingEntity livingEntity, double baseDamage) {
        super(SuperHeroesEntities.HAWKEYE_NIGHTSTORM_SHARD.get(), livingEntity, level);
        this.setBaseDamage(baseDamage);
        randomizeElement();
    }

    private void randomizeElement() {
        // Draws 0, 1 or 2 from the entity's random source, so each element has a one-in-three
        // chance; for example 1 maps to ICE and 2 falls through to FIRE.
        int i = this.f_19796_.m_188503_(3);
        this.elementType = (i == 0) ? ElementType.SHOCK : (i == 1) ? ElementType.ICE : ElementType.FIRE;
    }

    @Override
    public void m_8119_() {
        // The parent update runs before everything below, so the age cut-off and the proximity
        // scan both work on the position it leaves.
        super.m_8119_();

        // Safety limit
        if (this.f_19797_ > 80) {
            // Removal here skips explode, so a shard that expires in flight deals no area damage
            // and shows no burst.
            this.m_146870_();
            return;
        }

        // Colorful particle trail (client-side)
        if (this.m_9236_().f_46443_) {
            Vec3 vel = this.m_20184_();
            // The trail follows the normalised velocity; when the squared speed is 1.0E-6 or less,
            // it falls back to straight down so the shard never normalises a near-zero vector.
            Vec3 dir = vel.m_82556_() > 1.0E-6 ? vel.m_82541_() : new Vec3(0.0, -1.0, 0.0);
            // Ten points are placed back along the path. t runs from 0.0 to 0.9, so with the 0.9
            // factor the last point sits 0.81 blocks behind the shard, and every point is lifted
            // 0.1 on y.
            for (int i = 0; i < 10; i++) {
                double t = i / 10.0;
                double bx = this.m_20185_() - dir.f_82479_ * t * 0.9;
                double by = this.m_20186_() + 0.1 - dir.f_82480_ * t * 0.9;
                double bz = this.m_20189_() - dir.f_82481_ * t * 0.9;
                // Add some randomness for more dramatic effect
                double offsetX = (this.f_19796_.m_188500_() - 0.5) * 0.06;
                double offsetY = (this.f_19796_.m_188500_() - 0.5) * 0.06;
                double offsetZ = (this.f_19796_.m_188500_() - 0.5) * 0.06;
                
                // Only the SHOCK particle uses the jitter offsets, while ICE and FIRE particles
                // sit exactly on the path. Each branch adds an extra particle with a 20% chance
                // per point, which is about two per update.
                switch (this.elementType) {
                    case SHOCK:
                        this.m_9236_().m_7106_(LegendsParticles.LIGHTNING.get(),
                                bx + offsetX, by + offsetY, bz + offsetZ, 0.0, 0.0, 0.0);
                        if (this.f_19796_.m_188501_() < 0.2f) {
                            this.m_9236_().m_7106_(ParticleTypes.f_123762_, bx, by, bz, 0.0, 0.01, 0.0);
                        }
                        break;
                    case ICE:
                        this.m_9236_().m_7106_(ParticleTypes.f_175821_, bx, by, bz, 0.0, 0.0, 0.0);
                        if (this.f_19796_.m_188501_() < 0.2f) {
                            this.m_9236_().m_7106_(ParticleTypes.f_123796_, bx, by, bz, 0.0, 0.01, 0.0);
                        }
                        break;
                    case FIRE:
                        this.m_9236_().m_7106_(LegendsParticles.FIRE.get(), bx, by, bz, 0.0, 0.0, 0.0);
                        if (this.f_19796_.m_188501_() < 0.2f) {
                            this.m_9236_().m_7106_(ParticleTypes.f_123762_, bx, by, bz, 0.0, 0.01, 0.0);
                        }
                        break;
                }
            }
        }

        // Proactive detection: explode on getting close to any living (non-owner)
        float range = 2.5F;
        // The scan runs only for a player owner, because the ally test needs that player. Shards
        // with any other owner rely only on the ordinary hit callbacks.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity livingEntity : this.m_9236_()
                    .m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                // Entities that fail hasClearPath are skipped before any of the other tests are
                // made.
                if (!SuperHeroesEntityHelper.hasClearPath(this, livingEntity)) continue;

                // Skip owner, allies and marker armor stands
                if (livingEntity == owner
                        || owner.m_7307_(livingEntity)
                        || (livingEntity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                    continue;
                }

                // Only while not stuck in the ground, server-side
                if (this.inGroundTime != 0 || livingEntity.m_9236_().f_46443_) continue;

                // Apply instant damage, then explode
                if (livingEntity.m_6469_(SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), livingEntity, owner, 40, false, true), (float) this.getBaseDamage())) {
                    LegendsSounds.playSoundAtEntity(livingEntity, SoundEvents.f_11686_, 5.0F, 1.0F);
                    // Apply slowness
                    LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 8);
                    // explode removes the shard itself on the server. The removal and break that
                    // follow also end the loop, so the shard deals at most one direct hit.
                    explode();
                    this.m_146870_();
                    break;
                }
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity hit = result.m_82443_();
        Entity owner = this.m_19749_();
        
        // Skip hitting the owner
        if (owner instanceof LivingEntity livingOwner && hit == livingOwner) {
            return;
        }
        
        explode();
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        // Unlike the entity hit, a block hit runs the parent handling first and then explodes.
        super.m_8060_(result);
        explode();
    }

    /**
     * Both sides can reach explode. The client makes only particles and returns early, so all
     * damage, the game event, the sound and removal happen on the server.
     */
    private void explode() {
        // Client-side particle burst
        if (this.m_9236_().f_46443_) {
            // Center blast
            this.m_9236_().m_7106_(ParticleTypes.f_123813_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0, 0.0, 0.0);
            
            // Outward burst ring
            for (int i = 0; i < 24; i++) {
                // The 24 particles are spaced evenly by angle, so for example i = 6 gives PI/2.
                // The radius is random in [1.1, 1.8) and the height is 0.15 to 0.4 above the
                // shard.
                double angle = (Math.PI * 2.0) * (i / 24.0);
                double radius = 1.1 + this.f_19796_.m_188500_() * 0.7;
                double y = this.m_20186_() + 0.15 + this.f_19796_.m_188500_() * 0.25;
                double x = this.m_20185_() + Math.cos(angle) * radius;
                double z = this.m_20189_() + Math.sin(angle) * radius;
                
                switch (this.elementType) {
                    case SHOCK:
                        this.m_9236_().m_7106_(LegendsParticles.LIGHTNING.get(), x, y, z, 0.0, 0.02, 0.0);
                        break;
                    case ICE:
                        this.m_9236_().m_7106_(ParticleTypes.f_175821_, x, y, z, 0.0, 0.01, 0.0);
                        this.m_9236_().m_7106_(ParticleTypes.f_123796_, x, y, z, 0.0, 0.01, 0.0);
                        break;
                    case FIRE:
                        // Fire and smoke
                        this.m_9236_().m_7106_(LegendsParticles.FIRE.get(), x, y, z, 0.0, 0.03, 0.0);
                        this.m_9236_().m_7106_(ParticleTypes.f_123762_, x, y, z, 0.0, 0.02, 0.0);
                        break;
                }
            }
            return; // No server logic on client
        }

        // Server-side AoE damage and effects
        Entity owner = this.m_19749_();
        // An owner that is absent or not living leaves shooter null. This turns off the ally test
        // below and passes null as the shooter into the damage sources.
        LivingEntity shooter = (owner instanceof LivingEntity le) ? le : null;
        final double radius = 5.0D;

        Vec3 center = this.m_20182_();
        // The box is the shard's bounds grown by 5 on every side, so it is a cube rather than a
        // sphere. The filter keeps entities passing m_6084_ and drops the shooter, marker armor
        // stands and the shooter's allies.
        List<LivingEntity> entities = this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(radius),
                e -> e.m_6084_()
                        && e != shooter
                        && !(e instanceof net.minecraft.world.entity.decoration.ArmorStand as && as.m_31677_())
                        && (shooter == null || !shooter.m_7307_(e)));

        for (LivingEntity target : entities) {
            applyElementalDamage(target, shooter);
        }

        // Emit a game event at the impact position
        BlockPos level = new BlockPos(new Vec3i(Mth.m_14107_(center.f_82479_), Mth.m_14107_(center.f_82480_), Mth.m_14107_(center.f_82481_)));
        this.m_9236_().m_142346_(this, net.minecraft.world.level.gameevent.GameEvent.f_157812_, level);

        // Explosion sound
        this.m_5496_(SoundEvents.f_11913_, 1.0F, 1.0F);

        // Remove projectile after AoE application
        this.m_146870_();
    }

    /**
     * Shock deals the base damage, ice 0.9 times it and fire 1.1 times it, so base 10 gives 10, 9
     * or 11. Each element's effects are added only when the hurt call returns true, so a refused
     * target gets none.
     */
    private void applyElementalDamage(LivingEntity target, LivingEntity shooter) {
        double base = this.getBaseDamage();
        switch (this.elementType) {
            case SHOCK: {
                DamageSource shock = LegendsDamageSource.shock(this.m_9236_(), target, shooter, 60, false, true);
                if (target.m_6469_(shock, (float) base)) {
                    // Slowness and fatigue to simulate shock disruption
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 60, 6);
                    LegendsAbilities.addEffect(target, MobEffects.f_19613_, 60, 1);
                }
                break;
            }
            case ICE: {
                DamageSource freeze = LegendsDamageSource.freeze(this.m_9236_(), target, shooter, 40, false, true);
                if (target.m_6469_(freeze, (float) (base * 0.9F))) {
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 60, 10);
                    LegendsAbilities.addEffect(target, LegendsAbilities.FROSTBITE.get(), 60, 4);
                    // Freeze the target
                    EntityHelper.freeze(target);
                }
                break;
            }
            case FIRE: {
                DamageSource fire = LegendsDamageSource.fire(this.m_9236_(), target, shooter, 40, false, true);
                if (target.m_6469_(fire, (float) (base * 1.1F))) {
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 60, 4);
                    target.m_20254_(5);
                }
                break;
            }
        }
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11685_;
    }

    /**
     * Pickup is always refused, so no player can collect a landed shard.
     */
    @Override
    protected boolean tryPickup(Player player) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
