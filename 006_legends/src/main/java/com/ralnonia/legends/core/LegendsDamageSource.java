/*
 * Builds DamageSource objects for the mod's damage types and classifies incoming sources. Each
 * elemental factory picks a projectile, area or base variant of a damage type key and routes it
 * through handleDamage. handleDamage ties the source to the attacker when one is given and can put
 * a GROUNDED effect on a living target. Shock, shadow and necrotic then add their own effects to
 * the target. Sources that carry entities use a subclass whose death message names the attacker.
 * The predicates test a source against damage tags, and isBlocked compares the source position
 * with the entity's view vector.
 */
package com.ralnonia.legends.core;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no fields, so every result depends only on the arguments, the level and the entities
 * passed in.
 */
public final class LegendsDamageSource {
    /**
     * Builds an unattributed source: the key is resolved to a Holder<DamageType> from the level's
     * registry for Registries.f_268580_, with no direct or causing entity. The base class's death
     * message applies because this is a plain DamageSource.
     */
    private static DamageSource source(Level level, ResourceKey<DamageType> key) {
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key));
    }

    /**
     * Used by handleDamage; the attacker fills both the direct and the causing slot, so the source
     * behaves as if the attacker itself struck.
     */
    private static DamageSource source(Level level, ResourceKey<DamageType> key, Entity attacker) {
        return attributed(level, key, attacker, attacker);
    }

    /**
     * Same delegation as above but keeps the direct entity separate from the causing one, for a
     * case such as a projectile fired by someone.
     */
    private static DamageSource source(Level level, ResourceKey<DamageType> key, Entity direct, Entity attacker) {
        return attributed(level, key, direct, attacker);
    }

    /**
     * Public single-entity form; the attacker is both the direct and the causing entity.
     */
    public static DamageSource attributed(Level level, ResourceKey<DamageType> key, Entity attacker) {
        return attributed(level, key, attacker, attacker);
    }

    /**
     * Every entity-carrying source produced in this class comes through here, so all of them are
     * AttributedDamageSource and share its death message.
     */
    public static DamageSource attributed(Level level, ResourceKey<DamageType> key, Entity direct, Entity attacker) {
        Holder<DamageType> damageType = level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key);
        return new AttributedDamageSource(damageType, direct, attacker);
    }

    /**
     * Changes only the death message; the type holder and both entities are passed unchanged to
     * the base constructor.
     */
    private static class AttributedDamageSource extends DamageSource {
        private AttributedDamageSource(Holder<DamageType> damageType, Entity direct, Entity attacker) {
            super(damageType, direct, attacker);
        }

        @Override
        public Component m_6157_(LivingEntity victim) {
            // The causing entity decides the message. Without one, the base class message is used.
            // With one, the key is built from m_19385_(), so a value of "x" gives
            // "death.attack.x.player", with the victim's and then the attacker's m_5446_() as
            // arguments.
            var attacker = this.m_7639_();
            if (attacker == null) {
                return super.m_6157_(victim);
            }
            return Component.m_237110_(
                    "death.attack." + this.m_19385_() + ".player",
                    victim.m_5446_(),
                    attacker.m_5446_()
            );
        }
    }

    /**
     * Projectile is checked before AOE, so with both flags true the result is
     * BLUDGEONING_PROJECTILE, and with both false it is BLUDGEONING. Every paired factory below
     * uses the same precedence.
     */
    public static DamageSource bludgeoning(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.BLUDGEONING_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.BLUDGEONING_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.BLUDGEONING, target, attacker, duration, isProjectile, isAOE);
    }

    public static DamageSource piercing(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.PIERCING_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.PIERCING_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.PIERCING, target, attacker, duration, isProjectile, isAOE);
    }

    public static DamageSource slashing(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.SLASHING_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.SLASHING_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.SLASHING, target, attacker, duration, isProjectile, isAOE);
    }

    /**
     * The flags only choose the key; target, attacker and duration go unchanged to handleDamage
     * for every variant.
     */
    public static DamageSource air(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.AIR_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.AIR_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.AIR, target, attacker, duration, isProjectile, isAOE);
    }

    public static DamageSource freeze(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.FREEZE_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.FREEZE_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.FREEZE, target, attacker, duration, isProjectile, isAOE);
    }

    public static DamageSource laser(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.LASER_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.LASER_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.LASER, target, attacker, duration, isProjectile, isAOE);
    }

    public static DamageSource plasma(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.PLASMA_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.PLASMA_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.PLASMA, target, attacker, duration, isProjectile, isAOE);
    }

    public static DamageSource cosmic(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.COSMIC_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.COSMIC_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.COSMIC, target, attacker, duration, isProjectile, isAOE);
    }

    public static DamageSource solar(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.SOLAR_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.SOLAR_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.SOLAR, target, attacker, duration, isProjectile, isAOE);
    }

    public static DamageSource sonic(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.SONIC_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.SONIC_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.SONIC, target, attacker, duration, isProjectile, isAOE);
    }

    /**
     * Chooses the SHOCK variant with the same projectile-over-AOE precedence, then may add an
     * extra effect to the target before returning the chosen source.
     */
    public static DamageSource shock(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource src = handleDamage(level, LegendsDamageTypes.SHOCK, target, attacker, duration, isProjectile, isAOE);
        if (isProjectile)
            src = handleDamage(level, LegendsDamageTypes.SHOCK_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        else if (isAOE)
            src = handleDamage(level, LegendsDamageTypes.SHOCK_AOE, target, attacker, duration, isProjectile, isAOE);

        // The effect needs both an attacker and a living target, and runs only when the target's
        // level has f_46443_ false.
        if (attacker != null && target instanceof LivingEntity living)
            if (!living.m_9236_().f_46443_ && attacker.f_19797_ % 10 == 0) {
                // Proceeds when m_188503_(100) on the attacker level's f_46441_ returns below 10
                // and the target lacks LIGHTNING_RESISTANCE. It then adds MobEffects.f_19597_ with
                // 80 and 5 through LegendsAbilities.addEffect.
                if (attacker.m_9236_().f_46441_.m_188503_(100) < 10 && !EntityHelper.hasAbility(living, LegendsAbilities.LIGHTNING_RESISTANCE.get()))
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 80, 5);
            }

        return src;
    }

    /**
     * Has no projectile or AOE variant: the flags are passed on but BULLET is always the key.
     */
    public static DamageSource bullet(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        return handleDamage(level, LegendsDamageTypes.BULLET, target, attacker, duration, isProjectile, isAOE);
    }

    public static DamageSource acid(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.ACID_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.ACID_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.ACID, target, attacker, duration, isProjectile, isAOE);
    }

    public static DamageSource fire(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.FIRE_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.FIRE_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.FIRE, target, attacker, duration, isProjectile, isAOE);
    }

    public static DamageSource spatial(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.SPATIAL_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.SPATIAL_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.SPATIAL, target, attacker, duration, isProjectile, isAOE);
    }

    public static DamageSource suffocation(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.SUFFOCATION_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.SUFFOCATION_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.SUFFOCATION, target, attacker, duration, isProjectile, isAOE);
    }

    /**
     * Builds the NECROTIC source, then replaces it with the projectile or AOE variant under the
     * usual precedence before applying NECROSIS.
     */
    public static DamageSource necrotic(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource src = handleDamage(level, LegendsDamageTypes.NECROTIC, target, attacker, duration, isProjectile, isAOE);
        if (isProjectile)
            src = handleDamage(level, LegendsDamageTypes.NECROTIC_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        else if (isAOE)
            src = handleDamage(level, LegendsDamageTypes.NECROTIC_AOE, target, attacker, duration, isProjectile, isAOE);

        // NECROSIS is added with the caller's duration and 1, whatever the duration is. GROUNDED
        // in handleDamage instead needs a duration above zero. No attacker is required here.
        if (target instanceof LivingEntity living)
            if (!living.m_9236_().f_46443_)
                LegendsAbilities.addEffect(living, LegendsAbilities.NECROSIS.get(), duration, 1);

        return src;
    }

    public static DamageSource light(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.LIGHT_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.LIGHT_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.LIGHT, target, attacker, duration, isProjectile, isAOE);
    }

    public static DamageSource psychic(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.PSYCHIC_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.PSYCHIC_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.PSYCHIC, target, attacker, duration, isProjectile, isAOE);
    }

    public static DamageSource water(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.WATER_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.WATER_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.WATER, target, attacker, duration, isProjectile, isAOE);
    }

    /**
     * Mirrors shock: chooses the SHADOW variant, then may add a second effect gated the same way.
     */
    public static DamageSource shadow(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource src = handleDamage(level, LegendsDamageTypes.SHADOW, target, attacker, duration, isProjectile, isAOE);
        if (isProjectile)
            src = handleDamage(level, LegendsDamageTypes.SHADOW_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        else if (isAOE)
            src = handleDamage(level, LegendsDamageTypes.SHADOW_AOE, target, attacker, duration, isProjectile, isAOE);

        // Same gating as shock: attacker present, living target, f_46443_ false on the target's
        // level, and attacker f_19797_ divisible by 10.
        if (attacker != null && target instanceof LivingEntity living)
            if (!living.m_9236_().f_46443_ && attacker.f_19797_ % 10 == 0) {
                // The check is skipped for targets holding DARKNESS_RESISTANCE. Otherwise a roll
                // below 10 out of m_188503_(100) adds MobEffects.f_216964_ with 80 and 5.
                if (attacker.m_9236_().f_46441_.m_188503_(100) < 10 && !EntityHelper.hasAbility(living, LegendsAbilities.DARKNESS_RESISTANCE.get()))
                    LegendsAbilities.addEffect(living, MobEffects.f_216964_, 80, 5);
            }


        return src;
    }

    public static DamageSource gravity(Level level, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        if (isProjectile)
            return handleDamage(level, LegendsDamageTypes.GRAVITY_PROJECTILE, target, attacker, duration, isProjectile, isAOE);
        if (isAOE)
            return handleDamage(level, LegendsDamageTypes.GRAVITY_AOE, target, attacker, duration, isProjectile, isAOE);

        return handleDamage(level, LegendsDamageTypes.GRAVITY, target, attacker, duration, isProjectile, isAOE);
    }

    /**
     * Creature attacks have no variants, so both flags are fixed to false; GROUNDED can still
     * apply through handleDamage when duration is above zero.
     */
    public static DamageSource sharkAttack(Level level, Entity target, LivingEntity attacker, int duration) {
        return handleDamage(level, LegendsDamageTypes.SHARK_ATTACK, target, attacker, duration, false, false);
    }

    public static DamageSource orcaAttack(Level level, Entity target, LivingEntity attacker, int duration) {
        return handleDamage(level, LegendsDamageTypes.ORCA_ATTACK, target, attacker, duration, false, false);
    }

    public static DamageSource megalodonAttack(Level level, Entity target, LivingEntity attacker, int duration) {
        return handleDamage(level, LegendsDamageTypes.MEGALODON_ATTACK, target, attacker, duration, false, false);
    }

    /**
     * These level-only sources carry no entity and apply no effect. acid(level) and
     * necrotic(level) therefore differ from the six-argument overloads, which can ground the
     * target, and in the necrotic case add NECROSIS.
     */
    public static DamageSource bleeding(Level level) { return source(level, LegendsDamageTypes.BLEEDING); }

    public static DamageSource acid(Level level) { return source(level, LegendsDamageTypes.ACID); }

    public static DamageSource necrotic(Level level) { return source(level, LegendsDamageTypes.NECROTIC); }


    /**
     * Shared by all the factories. isProjectile and isAOE only matter to callers for choosing the
     * key; this method reads neither.
     */
    private static DamageSource handleDamage(Level level, ResourceKey<DamageType> type, Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE){
        // A null attacker gives an unattributed source with the plain base death message.
        // Otherwise the attacker is both direct and causing entity.
        DamageSource src = attacker != null ? source(level, type, attacker) : source(level, type);
        // GROUNDED is applied only for a positive duration on a living target whose level has
        // f_46443_ false. A duration of 0 or a non-living target returns the source with no effect
        // added.
        if (duration > 0 && target instanceof LivingEntity living)
            if (!living.m_9236_().f_46443_)
                LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), duration, 1);
        return src;
    }

    /**
     * The category predicates each check one tag on the source's type, so which types count
     * depends on the tag contents rather than on the factory that built the source.
     */
    public static boolean isPhysical(DamageSource src) {
        return src.m_269533_(LegendsDamageTags.PHYSICAL);
    }

    public static boolean isProjectile(DamageSource src) {
        return src.m_269533_(LegendsDamageTags.PROJECTILE);
    }

    public static boolean isPiercing(DamageSource src) {
        // Counts as piercing when the type has the PIERCING tag or when m_276093_ matches the
        // BULLET key, so bullets need not be in the tag.
        return src.m_269533_(LegendsDamageTags.PIERCING) || src.m_276093_(LegendsDamageTypes.BULLET);
    }

    public static boolean isFire(DamageSource src) {
        // Fire and freezing use vanilla DamageTypeTags rather than LegendsDamageTags, so vanilla
        // damage types in those tags also return true.
        return src.m_269533_(DamageTypeTags.f_268745_);
    }

    public static boolean isPsychic(DamageSource src) {
        return src.m_269533_(LegendsDamageTags.PSYCHIC);
    }

    public static boolean isWater(DamageSource src) {
        return src.m_269533_(LegendsDamageTags.WATER);
    }

    public static boolean isShadow(DamageSource src) {
        return src.m_269533_(LegendsDamageTags.SHADOW);
    }

    public static boolean isGravity(DamageSource src) {
        return src.m_269533_(LegendsDamageTags.GRAVITY);
    }

    public static boolean isFreezing(DamageSource src) {
        return src.m_269533_(DamageTypeTags.f_268419_);
    }

    public static boolean isShock(DamageSource src) {
        return src.m_269533_(LegendsDamageTags.SHOCK);
    }

    public static boolean isSonic(DamageSource src) {
        return src.m_269533_(LegendsDamageTags.SONIC);
    }

    public static boolean isPlasma(DamageSource src) {
        return src.m_269533_(LegendsDamageTags.PLASMA);
    }

    public static boolean isCosmic(DamageSource src) {
        return src.m_269533_(LegendsDamageTags.COSMIC);
    }

    public static boolean isEnergy(DamageSource src) {
        return src.m_269533_(LegendsDamageTags.ENERGY);
    }

    /**
     * Returns true only when every check passes; any early exit yields false.
     */
    public static boolean isBlocked(LivingEntity living, DamageSource src) {
        Entity entity = src.m_7640_();
        boolean piercingArrow = false;
        // An arrow as the direct entity with m_36796_() above 0 skips the position test entirely.
        // A value of 1 returns false, and 0 falls through to the check.
        if (entity instanceof AbstractArrow arrow)
            if (arrow.m_36796_() > 0)
                piercingArrow = true;
        if (!piercingArrow) {
            Vec3 srcPos = src.m_7270_();
            // A source with no position from m_7270_(), such as one built without entities, cannot
            // be judged and returns false.
            if (srcPos != null) {
                Vec3 view = living.m_20252_(1.0F);
                // The direction from m_82505_ between source and entity positions is normalized
                // with m_82541_, then its y part is zeroed so only the horizontal bearing is
                // compared.
                Vec3 vec = srcPos.m_82505_(living.m_20182_()).m_82541_();
                vec = new Vec3(vec.f_82479_, 0.0D, vec.f_82481_);
                // Returns true when m_82526_ of the flattened direction and the view vector from
                // m_20252_(1.0F) is below zero; a result of zero or above returns false.
                return vec.m_82526_(view) < 0.0D;
            }
        }
        return false;
    }
}
