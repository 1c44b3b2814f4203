/*
 * Provides the mod's named damage kinds as shared static instances, helpers that classify any
 * DamageSource, and factories that build the source for one attack. A LegendsDamageSource carries
 * two flags, not-physical and AOE, which chaining setters only ever turn on. Most helpers compare
 * m_19385_ values against a shared field instead of testing identity. Each factory builds a
 * per-attack LegendsIndirectEntityDamageSource and falls back to a shared field when attacker is
 * null. It may add effects to a living target whose f_19853_.f_46443_ is false, and it applies
 * m_19366_ last for projectiles.
 */
package com.ralnonia.legends.core;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Locale;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.phys.Vec3;

public class LegendsDamageSource extends DamageSource {
    /**
     * This defaults to false. Only setNotPhysical sets it and nothing here clears it, so a flag
     * set on a shared static instance stays for every later user of that instance.
     */
    private boolean isNotPhysical;
    /**
     * This defaults to false and only setIsAOE turns it on. No shared field below sets it; only
     * the factories do, on per-attack sources.
     */
    private boolean isAOE;

    /**
     * These shared, mutable instances are returned by the factories when there is no attacker and
     * serve as reference ids for the helper checks. Of these, only air, solar, sonic, light and
     * psychic are flagged not physical.
     */
    public static DamageSource bludgeoning = new LegendsDamageSource("bludgeoning");
    public static DamageSource piercing = new LegendsDamageSource("piercing");
    public static DamageSource slashing = new LegendsDamageSource("slashing");
    public static DamageSource air = ((LegendsDamageSource)new LegendsDamageSource("air")).setNotPhysical();
    public static DamageSource laser = new LegendsDamageSource("laser");
    public static DamageSource solar = ((LegendsDamageSource)new LegendsDamageSource("solar")).setNotPhysical();
    public static DamageSource sonic = ((LegendsDamageSource)new LegendsDamageSource("sonic")).setNotPhysical();
    public static DamageSource shock = new LegendsDamageSource("shock");
    public static DamageSource bleeding = new LegendsDamageSource("bleeding");
    public static DamageSource bullet = new LegendsDamageSource("bullet");
    public static DamageSource acid = new LegendsDamageSource("acid");
    public static DamageSource fire = new LegendsDamageSource("fire");
    public static DamageSource spatial = new LegendsDamageSource("spatial");
    public static DamageSource suffocation = new LegendsDamageSource("suffocation");
    public static DamageSource necrotic = new LegendsDamageSource("necrotic");
    public static DamageSource light = ((LegendsDamageSource)new LegendsDamageSource("light")).setNotPhysical();
    public static DamageSource psychic = ((LegendsDamageSource)new LegendsDamageSource("psychic")).setNotPhysical();
    public static DamageSource water = new LegendsDamageSource("water");

    public LegendsDamageSource(String id) {
        super(id);
    }

    public boolean isNotPhysical() {
        return isNotPhysical;
    }

    /**
     * It returns this so the flag can be chained onto a constructor call, as the static fields and
     * the factories do.
     */
    public LegendsDamageSource setNotPhysical() {
        isNotPhysical = true;
        return this;
    }

    public boolean isAOE() {
        return isAOE;
    }

    /**
     * Like setNotPhysical, this is one-way and returns this for chaining, so a source marked AOE
     * stays AOE.
     */
    public LegendsDamageSource setIsAOE() {
        isAOE = true;
        return this;
    }

    /**
     * Own sources answer from their flag alone. Any other source counts as physical only when
     * m_19387_ is false and its m_19385_ matches neither DamageSource.f_19320_ nor
     * DamageSource.f_19317_, so a vanilla source with m_19387_ true is non-physical whatever its
     * id.
     */
    public static boolean isPhysical(DamageSource source) {
        return source instanceof LegendsDamageSource legendsDamageSource ? !legendsDamageSource.isNotPhysical() : !source.m_19387_() && !source.m_19385_().equals(DamageSource.f_19320_.m_19385_()) && !source.m_19385_().equals(DamageSource.f_19317_.m_19385_());
    }

    /**
     * This gives false for any source that is not a LegendsDamageSource, so vanilla sources are
     * never AOE here.
     */
    public static boolean isAOE(DamageSource source) {
        return (source instanceof LegendsDamageSource) && ((LegendsDamageSource) source).isAOE();
    }

    /**
     * It matches by id for piercing or bullet, or by the type of entity m_7640_ returns, which
     * must be an Arrow or a Snowball. Other AbstractArrow subclasses are not matched by this test.
     */
    public static boolean isPiercing(DamageSource source) {
        return source.m_19385_().equals(LegendsDamageSource.piercing.m_19385_()) || source.m_19385_().equals(bullet.m_19385_()) || source.m_7640_() instanceof Arrow || source.m_7640_() instanceof Snowball;
    }

    /**
     * This helper and the ones down to isSonic test only m_19385_ equality, never identity or
     * flags. Any source whose m_19385_ equals the shared field's therefore matches.
     */
    public static boolean isFire(DamageSource source) {
        return source.m_19385_().equals(LegendsDamageSource.fire.m_19385_());
    }

    public static boolean isPsychic(DamageSource source) {
        return source.m_19385_().equals(LegendsDamageSource.psychic.m_19385_());
    }

    public static boolean isWater(DamageSource source) {
        return source.m_19385_().equals(LegendsDamageSource.water.m_19385_());
    }

    public static boolean isFreezing(DamageSource source) {
        // This compares with the vanilla DamageSource.f_146701_, the same instance
        // causeFreezeDamage returns when there is no attacker.
        return source.m_19385_().equals(DamageSource.f_146701_.m_19385_());
    }

    public static boolean isShock(DamageSource source) {
        return source.m_19385_().equals(LegendsDamageSource.shock.m_19385_());
    }

    public static boolean isSonic(DamageSource source) {
        return source.m_19385_().equals(LegendsDamageSource.sonic.m_19385_());
    }

    /**
     * It returns false when source.m_19376_() is true, when m_7640_ is an AbstractArrow whose
     * m_36796_ is above zero, or when m_7270_ gives null. Otherwise the answer rests only on the
     * sign test against the entity's m_20252_ vector.
     */
    public static boolean isBlocked(LivingEntity living, DamageSource source) {
        Entity entity = source.m_7640_();
        boolean hasPierce = false;
        // Only an AbstractArrow can set hasPierce, and any other direct entity, including null,
        // leaves it false.
        if (entity instanceof AbstractArrow arrow) {
            if (arrow.m_36796_() > 0) {
                hasPierce = true;
            }
        }
        if(!source.m_19376_() && !hasPierce) {
            Vec3 sourcePos = source.m_7270_();
            if (sourcePos != null) {
                Vec3 lookVec = living.m_20252_(1.0f);
                Vec3 toTarget = sourcePos.m_82505_(living.m_20182_()).m_82541_();
                // Rebuilding with 0.0 as the middle argument drops the vertical part of toTarget,
                // so a height difference between source and entity does not enter the test.
                // lookVec keeps its own vertical part.
                toTarget = new Vec3(toTarget.f_82479_, 0.0, toTarget.f_82481_);
                // Only a strictly negative m_82526_ result counts as blocked.
                if (toTarget.m_82526_(lookVec) < 0.0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null source gives false. The laser and shock ids match exactly, and any other id matches
     * if its lowercase form contains laser, beam, blast or energy anywhere. For example,
     * "plasmaBlast" lowers to "plasmablast", which contains "blast", so the result is true, while
     * "firebolt" gives false.
     */
    public static boolean isEnergy(DamageSource source) {
        if (source == null) return false;
        String id = source.m_19385_();
        if (id.equals(LegendsDamageSource.laser.m_19385_()) || id.equals(LegendsDamageSource.shock.m_19385_())) return true;

        // Locale.ROOT keeps lowercasing independent of the default locale, so the substring tests
        // give the same answer on every system.
        String lower = id.toLowerCase(Locale.ROOT);
        return lower.contains("laser") || lower.contains("beam") || lower.contains("blast") || lower.contains("energy");
    }


    /**
     * Builds a per-attack source for target and attacker. With no attacker the shared field is
     * returned instead and isAOE and isProjectile are ignored, since flagging the shared instance
     * would carry the flag to every later caller. The cause methods below follow this pattern.
     */
    public static DamageSource causeBludgeoningDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        // The source is built before the attacker check. With a null attacker the next branch
        // swaps in the shared field, so the result then carries neither target nor attacker.
        source = new LegendsIndirectEntityDamageSource("bludgeoning", target, attacker);
        if(attacker == null) {
            source = bludgeoning;
        }
        else if(isAOE) {
            // The cast holds because in this branch source still refers to the instance built just
            // above.
            source = ((LegendsIndirectEntityDamageSource)source).setIsAOE();
        }
        // Any non-zero duration applies GROUNDED, negative values included, but only to a
        // LivingEntity whose f_19853_.f_46443_ is false. A zero duration or a non-living target
        // skips the effect yet still returns a source.
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        // m_19366_ runs last, and only on a per-attack source, never on the shared field.
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causePiercingDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        // This follows causeBludgeoningDamage step for step. The shared piercing field used with
        // no attacker is one of the two ids isPiercing matches directly.
        source = new LegendsIndirectEntityDamageSource("piercing", target, attacker);
        if(attacker == null) {
            source = piercing;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeSlashingDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        source = new LegendsIndirectEntityDamageSource("slashing", target, attacker);
        if(attacker == null) {
            source = slashing;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeFreezeDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        // The no-attacker fallback here is vanilla DamageSource.f_146701_ rather than a field of
        // this class, so it carries neither the not-physical nor the AOE flag.
        source = new LegendsIndirectEntityDamageSource("freeze", target, attacker);
        if(attacker == null) {
            source = DamageSource.f_146701_;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeAirDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        // Non-physical kinds set the flag at construction, so the per-attack source is
        // non-physical even when isAOE is false.
        source = ((LegendsIndirectEntityDamageSource)new LegendsIndirectEntityDamageSource("air", target, attacker)).setNotPhysical();
        if(attacker == null) {
            // The shared air field is also flagged not physical, so isPhysical gives false with or
            // without an attacker.
            source = air;
        }
        else if(isAOE) {
            // Calling setNotPhysical again only stores true once more, so this chain effectively
            // adds the AOE flag.
            source = ((LegendsIndirectEntityDamageSource)source).setNotPhysical().setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeLaserDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        // isEnergy matches the shared laser field's id exactly, which covers the no-attacker case.
        source = new LegendsIndirectEntityDamageSource("laser", target, attacker);
        if(attacker == null) {
            source = laser;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeWaterDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        // isWater compares against the shared water field chosen below when there is no attacker.
        source = new LegendsIndirectEntityDamageSource("water", target, attacker);
        if(attacker == null) {
            source = water;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeSolarDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        source = ((LegendsIndirectEntityDamageSource)new LegendsIndirectEntityDamageSource("solar", target, attacker)).setNotPhysical();
        if(attacker == null) {
            // solar is one of the shared fields flagged not physical, so this path agrees with the
            // per-attack source on isPhysical.
            source = solar;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setNotPhysical().setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeSonicDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        source = ((LegendsIndirectEntityDamageSource)new LegendsIndirectEntityDamageSource("sonic", target, attacker)).setNotPhysical();
        if(attacker == null) {
            // sonic is likewise flagged not physical on the shared field, and isSonic matches its
            // id.
            source = sonic;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setNotPhysical().setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeShockDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        source = new LegendsIndirectEntityDamageSource("shock", target, attacker);
        if(attacker == null) {
            source = shock;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setIsAOE();
        }
        // Unlike the other factories, this block runs for any living target whose
        // f_19853_.f_46443_ is false, even at duration 0, because the stun roll below does not
        // depend on duration.
        if (target != null && target instanceof LivingEntity livingEntity && !livingEntity.f_19853_.f_46443_) {
            // GROUNDED still needs a non-zero duration, as in the other factories.
            if (duration != 0 && !livingEntity.f_19853_.f_46443_) {
                LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
            }
            // Occasional stun from the attacker's shock unless the target resists lightning
            if (attacker != null &&
                    attacker.f_19797_ % 10 == 0 &&
                    attacker.f_19853_.f_46441_.nextInt(100) < 10 &&
                    !EntityHelper.hasAbility(livingEntity, (MobEffect)LegendsAbilities.LIGHTNING_RESISTANCE.get()) &&
                    !livingEntity.f_19853_.f_46443_) {
                // The roll needs attacker.f_19797_ to be a multiple of 10 and then nextInt(100)
                // below 10, which passes 10 times in 100. For example, f_19797_ = 40 gives 40 % 10
                // = 0, so a roll of 7 passes. With f_19797_ = 41 there is no roll, because &&
                // stops at the modulo test. A null attacker skips this step. The effect applied is
                // MobEffects.f_19597_ for 80, with 5 as the last argument.
                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 80, 5);
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeBulletDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        // isPiercing also matches the bullet id, so bullet sources count as piercing through that
        // helper.
        source = new LegendsIndirectEntityDamageSource("bullet", target, attacker);
        if(attacker == null) {
            source = bullet;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeAcidDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        // Acid applies only GROUNDED for a non-zero duration and sets no extra flag beyond AOE.
        source = new LegendsIndirectEntityDamageSource("acid", target, attacker);
        if(attacker == null) {
            source = acid;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeFireDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        // isFire compares against the shared fire field that this method returns when attacker is
        // null.
        source = new LegendsIndirectEntityDamageSource("fire", target, attacker);
        if(attacker == null) {
            source = fire;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeSpatialDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        // Like the other non-physical kinds, the flag is set here before the attacker check, so it
        // holds for both AOE and single-target per-attack sources.
        source = ((LegendsIndirectEntityDamageSource)new LegendsIndirectEntityDamageSource("spatial", target, attacker)).setNotPhysical();
        if(attacker == null) {
            source = spatial;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setNotPhysical().setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeSuffocationDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        source = ((LegendsIndirectEntityDamageSource)new LegendsIndirectEntityDamageSource("suffocation", target, attacker)).setNotPhysical();
        if(attacker == null) {
            source = suffocation;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setNotPhysical().setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeNecroticDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        source = ((LegendsIndirectEntityDamageSource)new LegendsIndirectEntityDamageSource("necrotic", target, attacker)).setNotPhysical();
        if(attacker == null) {
            source = necrotic;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setNotPhysical().setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                    // NECROSIS takes the same duration and last argument as GROUNDED, so both
                    // start together. This is the only factory that applies two effects from
                    // duration.
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.NECROSIS.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causeLightDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        // light is flagged not physical both here and on its shared field, so isPhysical gives
        // false with or without an attacker.
        source = ((LegendsIndirectEntityDamageSource)new LegendsIndirectEntityDamageSource("light", target, attacker)).setNotPhysical();
        if(attacker == null) {
            source = light;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setNotPhysical().setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }

    public static DamageSource causePsychicDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile, boolean isAOE) {
        DamageSource source;
        // isPsychic matches the shared psychic field's id, and that field is also flagged not
        // physical.
        source = ((LegendsIndirectEntityDamageSource)new LegendsIndirectEntityDamageSource("psychic", target, attacker)).setNotPhysical();
        if(attacker == null) {
            source = psychic;
        }
        else if(isAOE) {
            source = ((LegendsIndirectEntityDamageSource)source).setNotPhysical().setIsAOE();
        }
        if (duration != 0 && target != null) {
            if (target instanceof LivingEntity livingEntity) {
                if (!livingEntity.f_19853_.f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, (MobEffect)LegendsAbilities.GROUNDED.get(), duration, 1);
                }
            }
        }
        return isProjectile && attacker != null ? source.m_19366_() : source;
    }
}
