/*
 * Runs a scripted combo on one locked target during a 30-tick activation. onActivate clears any
 * previous lock and, while f_46443_ is false, throws a FlashBangThrown. After that, update picks
 * phases by the ability's current tick. Ticks 5–9 search the view line for the nearest target and
 * hit it with two effects and a sound, tick 11 buffs the player and moves them 1.6 blocks behind
 * it, ticks 13–17 slice and ticks 18–23 kick with a forward push. lockedTarget is the only state
 * carried between ticks, and each phase after the first runs only while it holds a target.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.FlashBangThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class FlashbangAssaultAbility extends LegendsAssignableAbility {

    /**
     * The last scheduled phase ends at tick 23, leaving the rest of the 30 ticks with nothing
     * scheduled.
     */
    private final int duration = 30;
    private final int cooldown = 270;

    /**
     * Sets both the targeting ray length and the value passed to setAbility; the unlock check
     * below repeats the same 18 as a literal.
     */
    private final float range = 18.0f;

    private final int flashBlindTicks = 60;  // blindness
    private final int flashConfuseTicks = 80; // nausea-ish confusion

    /**
     * Applied per successful hit, and each hit call strikes at most one entity.
     */
    private final int sliceDamage = 6;
    private final int kickDamage  = 8;

    /**
     * Each player's locked target. Every activation clears the player's entry before any phase
     * runs.
     */
    private final Map<Player, LivingEntity> lockedTarget = Collections.synchronizedMap(new WeakHashMap<>());

    public FlashbangAssaultAbility(String name,
                                   MobEffectCategory classicCategory,
                                   AbilityCategory categoryType,
                                   AbilityType abilityType,
                                   int defaultCost) {
        super(name, classicCategory, categoryType, abilityType, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(new TextComponent(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(new TextComponent(" "));
        list.add(new TextComponent(ChatFormatting.GRAY + "Throw a flashbang to disorient your foe,"));
        list.add(new TextComponent(ChatFormatting.GRAY + "cloak and reposition behind them, then"));
        list.add(new TextComponent(ChatFormatting.GRAY + "finish with an Upward Slice + Front Kick."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysDown) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0f, cooldown, range);
        // Phase 1 searches only while no target is stored, so a target left from the last use
        // would skip the search and be reused.
        lockedTarget.remove(player);

        if(!player.f_19853_.f_46443_) {
            FlashBangThrown entity = new FlashBangThrown(player.f_19853_, player, 5, false);
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
            player.f_19853_.m_7967_(entity);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
        }

    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (!(event.getEntityLiving() instanceof Player player)) return;
        if (!this.isActive(player)) return;

        int tick = getCurrentTick(player);
        LivingEntity lockedTarget = this.lockedTarget.get(player);

        // put stores null too when nothing is found, so the lookup keeps returning null and the
        // search retries every tick from 5 to 9; assigning the local also lets later checks in
        // this same tick see the new target.
        if (!player.f_19853_.f_46443_ && lockedTarget == null && tick >= 5 && tick <= 9) {
            // phase 1: lock a target once, early-ish.
            this.lockedTarget.put(player, lockedTarget = findBestTarget(player, range));

            if (lockedTarget != null) {
                LegendsAbilities.addEffect(lockedTarget, MobEffects.f_19604_, flashConfuseTicks, 0);
                LegendsAbilities.addEffect(lockedTarget, MobEffects.f_19597_, 25, 4); // brief stop

                LegendsSounds.playSoundAtEntity(lockedTarget, SuperHeroesSounds.FLASH_BANG, 1f, 1f);

            }
        }


        // If no target was locked by tick 9, this and every later phase are skipped for the rest
        // of the activation.
        if (!player.f_19853_.f_46443_ && lockedTarget != null && tick == 11) {
            // phase 2: cloak + speed, then reposition behind the target
            LegendsAbilities.addEffect(player, MobEffects.f_19609_, 30, 1);
            LegendsAbilities.addEffect(player, MobEffects.f_19596_, 30, 1);

            teleportBehindTarget(player, lockedTarget, 1.6);

            player.f_19789_ = 0.0F;

            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.2f, 1.1f);

        }

        if (!player.f_19853_.f_46443_ && lockedTarget != null && tick >= 13 && tick <= 17) {
            // The swing animation starts only at tick 13 and only if none is playing, while the
            // hit check repeats on all five ticks.
            if(tick == 13) {
                if (!AnimationHelper.isInAnimation(player)) {
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.SWING);
                }
            }
            // Slice box is centered 1.3 ahead (half of 2.6) and 1 up, reaching 1.2 each way, with
            // pop-up knockback.
            doMeleeHitInFront(player, 2.6, 1.2, sliceDamage, true);
        }


        if (!player.f_19853_.f_46443_ && lockedTarget != null && tick >= 18 && tick <= 23) {
            if(tick == 18) {
                // Resetting first makes the kick replace any animation still running, unlike tick
                // 13, which defers to one.
                AnimationHelper.resetFramework(player);
                AnimationHelper.playAnimation(player, LegendsAnimations.FRONT_KICK);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
            }
            doMeleeHitInFront(player, 3.0, 1.4, kickDamage, false);

            Vec3 look = player.m_20154_();

            // Adds 0.25 of the horizontal look direction on each of the six kick ticks, up to 6 ×
            // 0.25 = 1.5 added velocity in total, unless movement is impaired.
            double boost = 0.25;
            if (!EntityHelper.isMovementImpaired(player)) {
                player.m_20256_(player.m_20184_().m_82520_(look.f_82479_ * boost, 0.0D, look.f_82481_ * boost));
            }
        }


        if (!player.f_19853_.f_46443_ && lockedTarget != null) {
            // 18 * 18 = 324 is the squared 18-block range; once the entry is removed, later phases
            // stop and a new search can happen only during ticks 5–9.
            if (!lockedTarget.m_6084_() || lockedTarget.m_20280_(player) > (18.0 * 18.0)) {
                this.lockedTarget.remove(player);
            }
        }
    }

    /**
     * Returns the nearest living entity that passes the skip filters, lies within maxDist, passes
     * m_142582_ and sits where the cosine to the view is at least 0.988, about 8.9 degrees;
     * returns null when none qualifies.
     */
    private LivingEntity findBestTarget(Player player, float maxRange) {
        Vec3 eyePos = player.m_20299_(1.0f);
        Vec3 viewVector = player.m_20252_(1.0f).m_82541_();

        double maxDist = maxRange;
        double tubeRadius = 0.12D;
        double dotThreshold = 0.988D;

        Vec3 end = eyePos.m_82549_(viewVector.m_82490_(maxDist));

        // An axis-aligned box around a diagonal ray covers far more than the ray, which is why the
        // cone test below still filters.
        AABB tube = new AABB(eyePos, end).m_82377_(tubeRadius, tubeRadius, tubeRadius);

        LivingEntity best = null;
        // Starting at maxDist means a candidate must be strictly closer than maxDist to be chosen.
        double bestDist = maxDist;

        for (LivingEntity living : player.f_19853_.m_45976_(LivingEntity.class, tube)) {
            if (living == player) continue;
            if (!living.m_6084_()) continue;
            if (player.m_7307_(living)) continue;
            if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
            if (!player.canHit(living, maxRange)) continue;

            Vec3 toTarget = living.m_20299_(1.0f).m_82546_(eyePos);
            double dist = toTarget.m_82553_();

            // Near-zero distances are skipped before normalizing, where the direction would be
            // meaningless.
            if (dist > maxDist || dist < 0.001D) continue;

            double dot = toTarget.m_82541_().m_82526_(viewVector);
            if (dot < dotThreshold) continue;

            if (!player.m_142582_(living)) continue;

            if (dist < bestDist) {
                bestDist = dist;
                best = living;
            }
        }

        return best;
    }

    /**
     * Puts the player behindDist opposite the target's look direction and turns them toward it;
     * for a target looking along +x, the player lands 1.6 below its x.
     */
    private void teleportBehindTarget(Player player, LivingEntity target, double behindDist) {
        Vec3 back = target.m_20154_().m_82541_().m_82490_(-behindDist);

        Vec3 desired = target.m_20182_().m_82549_(back);

        // back's y is discarded in favour of the target's own height, so a target looking up or
        // down gets the player level with it but under 1.6 blocks away horizontally.
        double y = target.m_20186_();
        player.m_6021_(desired.f_82479_, y, desired.f_82481_);

        Vec3 to = target.m_20182_().m_82546_(player.m_20182_());

        float yaw = (float)(Mth.m_14136_(to.f_82481_, to.f_82479_) * (180.0 / Math.PI)) - 90.0F;
        player.m_146922_(yaw);
        player.f_19859_ = yaw;
    }


    /**
     * Candidates come from a cube of half-size radius around a point reach/2 ahead and 1 above the
     * feet, filtered as in targeting plus a cone test; entities whose hurt call returns false
     * don't end the loop.
     */
    private void doMeleeHitInFront(Player player, double reach, double radius, int dmg, boolean popUp) {
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 center = player.m_20182_()
                .m_82520_(0.0D, 1.0D, 0.0D)
                .m_82549_(look.m_82490_(reach * 0.5));

        AABB box = new AABB(center, center).m_82377_(radius, radius, radius);

        for (LivingEntity living : player.f_19853_.m_45976_(LivingEntity.class, box)) {
            if (living == player) continue;
            if (!living.m_6084_()) continue;
            if (player.m_7307_(living)) continue;
            if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
            if (!player.canHit(living, (float)reach + 1.0f)) continue;

            Vec3 to = living.m_20182_().m_82546_(player.m_20182_()).m_82541_();
            // A cosine of 0.35 admits directions up to about 70 degrees from the look.
            if (to.m_82526_(look) < 0.35D) continue; // in a rough cone

            boolean hurt = living.m_6469_(
                    LegendsDamageSource.bludgeoning(player.m_9236_(), living, player, 40, false, false),
                    dmg
            );

            // small knockback
            if(hurt) {
                if (popUp) {
                    // Slice keeps 60% of horizontal speed and sets vertical speed to 0.35.
                    living.m_20334_(living.m_20184_().f_82479_ * 0.6D, 0.35D, living.m_20184_().f_82481_ * 0.6D);
                } else {
                    // Kick keeps 20% of the old velocity, adds 1.15 along the look plus 0.25 up,
                    // then applies the same 25-tick, amplifier-4 effect as phase 1 and 40 ticks of
                    // bleeding to entities with blood.
                    Vec3 kb = look.m_82490_(1.15D);
                    living.m_20256_(living.m_20184_().m_82490_(0.20D).m_82520_(kb.f_82479_, 0.25D, kb.f_82481_));
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 25, 4);

                    if (!living.f_19853_.f_46443_) {
                        if (EntityHelper.hasBlood(living)) {
                            EntityHelper.setBleeding(living, 40);
                        }
                    }
                }

                living.f_19864_ = true;

                LegendsSounds.playSoundAtEntity(living, LegendsSounds.HIT, 1f, 1f);
                // Stops after the first successful hit, so overlapping entities in the box aren't
                // all struck on one tick.
                break;
            }
        }
    }
}
