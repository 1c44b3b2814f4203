/*
 * Makes a short-lived explosive round that detonates when a valid enemy comes within impactRadius,
 * when it hits an entity or a block, or when it is in the ground. Otherwise it expires after
 * maxLife with no blast. Every detonation goes through explodeAt, which the exploded flag limits
 * to one run. explodeAt spawns particles and a sound, then damages each valid living entity in a
 * box of explosionRadius around the point, with mild distance falloff and knockback. Only a Player
 * owner selects targets or deals damage; other owners still get the particles and sound. The four
 * tunables from configure are saved along with the exploded flag.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.DamageHelper;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class KingpinCaneRoundEntity extends AbstractLegendsArrow {
    /**
     * These defaults hold unless configure replaces them. impactRadius is the margin for the
     * proximity trigger, and explosionRadius is the half-size of the damage box.
     */
    private float impactRadius = 0.45f;
    private float explosionRadius = 2.0f;
    private float knockbackStrength = 1.1f;
    private int maxLife = 30;
    private boolean exploded = false;

    public KingpinCaneRoundEntity(EntityType<? extends KingpinCaneRoundEntity> type, Level level) {
        super(type, level);
        m_20242_(true);
    }

    public KingpinCaneRoundEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.KINGPIN_CANE_ROUND.get(), shooter, level);
        m_20242_(true);
        setBaseDamage(damage);
    }

    /**
     * Returns this so it can follow the constructor in one expression.
     */
    public KingpinCaneRoundEntity configure(float impactRadius, float explosionRadius, float knockbackStrength, int maxLife) {
        this.impactRadius = impactRadius;
        this.explosionRadius = explosionRadius;
        this.knockbackStrength = knockbackStrength;
        this.maxLife = maxLife;
        return this;
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    /**
     * The superclass update runs first, so movement and ground state are current before the checks
     * below. After an explosion, the rest is skipped.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (exploded) {
            return;
        }

        // When f_46443_ holds, only trail particles are drawn and the method returns before any
        // target search or detonation.
        if (m_9236_().f_46443_) {
            m_9236_().m_7106_(ParticleTypes.f_123797_, m_20185_(), m_20186_(), m_20189_(), 0.0, 0.0, 0.0);
            m_9236_().m_7106_(ParticleTypes.f_123762_, m_20185_(), m_20186_(), m_20189_(), 0.0, 0.0, 0.0);
            return;
        }

        LivingEntity nearbyTarget = findNearbyTarget();
        if (nearbyTarget != null) {
            // Detonates at the target's mid-height instead of at the round's own position.
            explodeAt(nearbyTarget.m_20182_().m_82520_(0.0, nearbyTarget.m_20206_() * 0.5, 0.0));
            return;
        }

        // Either ground signal detonates the round where it currently is.
        if (isInGround() || inGroundTime > 0) {
            explodeAt(m_20182_());
            return;
        }

        // Expiry without a hit removes the round with no explosion.
        if (f_19797_ > maxLife) {
            m_146870_();
        }
    }

    /**
     * Returns the first entity in list order that has a clear path and passes isValidTarget, not
     * the nearest one. Returns null when the owner is not a Player.
     */
    private LivingEntity findNearbyTarget() {
        var owner = m_19749_();
        if (!(owner instanceof Player player)) {
            return null;
        }

        for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(impactRadius))) {
            if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
            if (!isValidTarget(player, living)) continue;
            return living;
        }

        return null;
    }

    /**
     * Rejects entities for which m_6084_() is false, friends of the owner, and tamed animals the
     * owner owns. Armor stands pass only when m_31677_() is false.
     */
    private boolean isValidTarget(Player owner, LivingEntity living) {
        if (!living.m_6084_() || SuperHeroesEntityHelper.isFriendlyToPlayer(owner, living) || SuperHeroesEntityHelper.isOwnedTame(owner, living)) {
            return false;
        }
        return !(living instanceof ArmorStand armorStand) || !armorStand.m_31677_();
    }

    private void explodeAt(Vec3 position) {
        if (exploded || m_9236_().f_46443_) {
            return;
        }
        // Set before any effects, so later calls from the update, entity-hit or block-hit paths
        // return at once.
        exploded = true;
        LivingEntity owner = m_19749_() instanceof LivingEntity livingOwner ? livingOwner : null;
        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123812_, position.f_82479_, position.f_82480_, position.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_123762_, position.f_82479_, position.f_82480_, position.f_82481_, 14, 0.25, 0.25, 0.25, 0.04);
            serverLevel.m_8767_(ParticleTypes.f_123759_, position.f_82479_, position.f_82480_, position.f_82481_, 8, 0.18, 0.18, 0.18, 0.02);
        }
        m_5496_(SoundEvents.f_11892_, 1.5f, 1.15f);
        // Without a Player owner the blast is visual and audible only, and deals no damage.
        if (!(owner instanceof Player player)) {
            m_146870_();
            return;
        }

        // The area is a cube, not a sphere: its corners lie about 1.73 times explosionRadius from
        // the center, where the falloff below sits at its minimum.
        AABB aoe = new AABB(position, position).m_82400_(explosionRadius);
        for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, aoe)) {
            if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
            if (!isValidTarget(player, living)) continue;
            double distance = Math.sqrt(living.m_20275_(position.f_82479_, position.f_82480_, position.f_82481_));
            // Falloff is 1 minus distance over radius, clamped to [0.85, 1]. With radius 2,
            // distance 0.2 gives 0.9, and distance 1 gives 0.5, raised to 0.85. Every entity in
            // the box therefore takes at least 85% of base damage.
            float falloff = Mth.m_14036_(1.0f - (float) (distance / explosionRadius), 0.85f, 1.0f);
            float damage = (float) getBaseDamage() * falloff;
            // Knockback follows only a hit that m_6469_ accepts, scaled by the same falloff: the
            // default 1.1 times 0.85 gives 0.935.
            if (living.m_6469_(SuperHeroesDamageSource.obliteratorCane(living.m_9236_(), living, player, 60, false, true), damage) && owner != null) {
                DamageHelper.knockback(living, owner, knockbackStrength * falloff);
            }
        }
        m_146870_();
    }

    @Override
    protected void m_5790_(@NotNull EntityHitResult result) {
        if (!m_9236_().f_46443_) {
            // Centers the blast on the struck entity's mid-height.
            explodeAt(result.m_82443_().m_20182_().m_82520_(0.0, result.m_82443_().m_20206_() * 0.5, 0.0));
        }
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult result) {
        // Explodes at the exact hit point before the superclass handles the block hit. The
        // exploded flag then stops the later ground check from detonating again.
        if (!m_9236_().f_46443_) {
            explodeAt(result.m_82450_());
        }
        super.m_8060_(result);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.REPULSOR_IMPACT;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128350_("ImpactRadius", impactRadius);
        tag.m_128350_("ExplosionRadius", explosionRadius);
        tag.m_128350_("KnockbackStrength", knockbackStrength);
        tag.m_128405_("MaxLife", maxLife);
        // Saving exploded keeps a reloaded round from detonating a second time.
        tag.m_128379_("Exploded", exploded);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        impactRadius = tag.m_128457_("ImpactRadius");
        explosionRadius = tag.m_128457_("ExplosionRadius");
        knockbackStrength = tag.m_128457_("KnockbackStrength");
        maxLife = tag.m_128451_("MaxLife");
        exploded = tag.m_128471_("Exploded");
    }
}
