/*
 * Implements a targeting ability that, once the JARVIS passive is present, locks the player onto
 * one living entity. onActivate starts the timed ability and clears any earlier lock. On the tenth
 * tick of the active window, update first tries a manual lock near the centre of the player's
 * view. If that finds nothing, it falls back to an automatic pick, ranked by a threat score, among
 * visible threats within the shorter of range and autonomousRange. Both searches share
 * isValidLockTarget as their base filter.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.player.jarvis.IJarvisData;
import com.ralnonia.legends.superheroes.data.player.jarvis.JarvisData;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.character.JarvisLockOnHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class JarvisLockOnAbility extends LegendsAssignableAbility {

    /**
     * Field initialisers run before the constructor body, so duration is already 20 when the
     * constructor sets cooldown to 80; cooldown keeps its default 0 until then.
     */
    private int cooldown, duration = 20;
    private int damage = 5;
    private float range = 50;
    /**
     * Minimum value of dot in findBestLockTarget; candidates below it are ignored as too far from
     * the view centre.
     */
    private double fovDotThreshold = 0.94D;
    /**
     * Radius of the automatic fallback search, also shown in the description; only the smaller of
     * this and range is used.
     */
    private double autonomousRange = 36D;

    public JarvisLockOnAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type) {
        super(name, mobEffectCategory, categoryType, type, 0);
        // The description later subtracts duration back out, so players see a 60-tick cooldown
        // that starts after the 20-tick duration.
        this.cooldown = duration + 60;
    }

    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();

        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));

        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Stored cooldown includes the duration, so only the remainder (80 - 20 = 60) is shown.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Acquire the target under your reticle. If that lock fails, J.A.R.V.I.S automatically selects the highest-priority visible threat within "
                + ChatFormatting.BLUE + (int) autonomousRange + ChatFormatting.GRAY + " blocks."));

        return description;
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.MISCROSCOPIC_VISION;
    }

    public void onActivate(Player player, Map<Integer, Boolean> abilities) {
        // Without the JARVIS passive the ability does nothing; the server player only gets an
        // action-bar notice and no cost or cooldown is applied.
        if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.JARVIS.get())) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_5661_(Component.m_237113_("J.A.R.V.I.S: Passive ability required."), true);
            }
            return;
        }

        // Registers the run with its duration, cost, damage, full cooldown and range; update later
        // relies on isActive and getCurrentTick from this registration.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        if (player instanceof ServerPlayer serverPlayer) {
            // Passing null and 0 resets any earlier lock on the server, so the tick-10 check in
            // update sees no target and searches again.
            JarvisLockOnHelper.syncLockOn(serverPlayer, null, 0L);
        } else {
            // On the client the local data is cleared directly instead of being synced.
            IJarvisData data = JarvisData.getOptional(player).orElse(null);
            if (data != null) {
                data.clearLockOn();
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (!(event.getEntity() instanceof Player)) return;
        Player player = (Player) event.getEntity();

        if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.JARVIS.get())) return;

        if (isActive(player)) {
            double distance = range;
            // Reapplies the full range every tick while active.
            setDistance(player, distance, false);
            IJarvisData data = JarvisData.getOptional(player).orElse(null);
            if (data == null) return;

            // The search happens once, on tick 10 of the active window, and only if no lock is
            // already held, so one activation yields at most one new lock.
            if (getCurrentTick(player) == 10 && !data.hasLockOnTarget()) {
                if (player instanceof ServerPlayer serverPlayer) {
                    // Reticle lock first, then fall back to the highest-scoring nearby threat
                    LivingEntity target = findBestLockTarget(player, range);
                    boolean jarvisSelected = false;
                    if (target == null) {
                        // With the current fields this is min(50, 36) = 36 blocks.
                        target = findJarvisPriorityTarget(player, Math.min(range, autonomousRange));
                        jarvisSelected = target != null;
                    }
                    if (target != null) {
                        // The lock is stored with the value of m_46467_ plus 6000 as its last
                        // argument, and the two sounds play only when a target was actually found.
                        JarvisLockOnHelper.syncLockOn(serverPlayer, target, player.m_9236_().m_46467_() + 6000L);
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_DISPLAY, 0.4f, 1.0f);
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.ARMOR_OVERDRIVE, 0.1f, 1.0f);
                        // Only the automatic fallback announces its choice; a manual lock is
                        // silent apart from the sounds.
                        if (jarvisSelected) {
                            serverPlayer.m_5661_(
                                    Component.m_237113_("J.A.R.V.I.S: Manual lock unavailable. Tactical priority acquired // "
                                            + target.m_7755_().getString()),
                                    true
                            );
                        }
                    }
                }
            }

        }
    }


    private LivingEntity findBestLockTarget(Player player, double maxDistance) {
        Level level = player.m_9236_();
        Vec3 eyePos = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();
        // The box is built from the player's box, look scaled to maxDistance and a 1.5 margin, so
        // only entities roughly along the line of sight are gathered before the exact checks
        // below.
        AABB box = player.m_20191_().m_82369_(look.m_82490_(maxDistance)).m_82377_(1.5D, 1.5D, 1.5D);
        List<LivingEntity> candidates = level.m_6443_(LivingEntity.class, box, living -> isValidLockTarget(player, living));

        LivingEntity best = null;
        double bestDot = 0.0D;

        // Pick the candidate closest to the centre of the view cone
        for (LivingEntity entity : candidates) {
            Vec3 to = entity.m_20299_(1.0F).m_82546_(eyePos);
            double dist = to.m_82553_();
            // Entities beyond maxDistance are skipped, and a near-zero offset is skipped so no
            // direction is taken from it.
            if (dist > maxDistance || dist < 0.001D) continue;
            Vec3 dir = to.m_82541_();
            double dot = dir.m_82526_(look);
            if (dot < fovDotThreshold) continue;
            // The best == null test lets the first passing candidate win even though bestDot
            // starts at 0; after that a strictly larger dot is needed, so ties keep the earlier
            // entity.
            if (best == null || dot > bestDot) {
                best = entity;
                bestDot = dot;
            }
        }
        return best;
    }

    private LivingEntity findJarvisPriorityTarget(Player player, double maxDistance) {
        Vec3 eyePos = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();
        // Unlike the manual search, this area surrounds the player on every side, so threats
        // behind them are eligible too.
        AABB searchArea = player.m_20191_().m_82400_(maxDistance);
        LivingEntity best = null;
        double bestScore = Double.NEGATIVE_INFINITY;

        for (LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class, searchArea)) {
            // Candidates must pass the shared filter, count as a threat and be visible through
            // m_142582_; the score then only ranks what is left.
            if (!isValidLockTarget(player, candidate) || !isJarvisThreat(player, candidate) || !player.m_142582_(candidate)) {
                continue;
            }

            Vec3 toTarget = candidate.m_20299_(1.0F).m_82546_(eyePos);
            double distance = toTarget.m_82553_();
            if (distance < 0.001D || distance > maxDistance) continue;

            // The dot value passed in is clamped at zero inside the scorer, so targets behind the
            // player lose the centrality bonus but are not penalised further.
            double score = getJarvisThreatScore(player, candidate, distance, toTarget.m_82541_().m_82526_(look));
            if (best == null || score > bestScore) {
                best = candidate;
                bestScore = score;
            }
        }

        return best;
    }

    private boolean isJarvisThreat(Player player, LivingEntity candidate) {
        // Any other player that passed isValidLockTarget counts as a threat; so does any Enemy or
        // MissionBoss, a Mob whose m_5448_ is this player, or an entity linked to the player
        // through m_21214_ or m_21188_.
        if (candidate instanceof Player) return true;
        if (candidate instanceof Enemy || candidate instanceof MissionBoss) return true;
        if (candidate instanceof Mob mob && mob.m_5448_() == player) return true;
        if (candidate.m_21214_() == player || player.m_21188_() == candidate) return true;

        // Otherwise an entity only qualifies by running a strong active ability.
        return hasHighOutputAbility(candidate);
    }

    // Closer, more central, hostile and stronger entities score higher
    private double getJarvisThreatScore(Player player, LivingEntity candidate, double distance, double viewDot) {
        // Base score: each block of distance costs 2.25 and a fully central target gains up to 24.
        // At distance 10 with a view value of 0.5 this gives -22.5 + 12 = -10.5 before any bonus.
        double score = -distance * 2.25D + Math.max(0.0D, viewDot) * 24.0D;

        // Flat bonuses stack, so one entity can collect several; a MissionBoss whose m_5448_ is
        // the player gets 180 + 210 on top of the base.
        if (player.m_21188_() == candidate) score += 240.0D;
        if (candidate.m_21214_() == player) score += 135.0D;
        if (candidate instanceof Mob mob && mob.m_5448_() == player) score += 210.0D;
        if (candidate instanceof Player) score += 90.0D;
        if (candidate instanceof Enemy) score += 55.0D;
        if (candidate instanceof MissionBoss) score += 180.0D;
        if (candidate instanceof Creeper creeper) {
            // A creeper adds 170 or 75 depending on m_7090_, plus another 280 when m_32310_ is
            // positive, so it can outrank most other candidates.
            score += creeper.m_7090_() ? 170.0D : 75.0D;
            if (creeper.m_32310_() > 0) score += 280.0D;
        }

        // Attribute bonuses are only added when the entity has the attribute, so entities without
        // it are not penalised.
        score += candidate.m_21051_(Attributes.f_22281_) == null ? 0.0D : candidate.m_21133_(Attributes.f_22281_) * 8.0D;
        score += candidate.m_21051_(Attributes.f_22284_) == null ? 0.0D : candidate.m_21133_(Attributes.f_22284_) * 1.75D;
        // The bonus reaches its cap of 60 once m_21233_ is 80 or more.
        score += Math.min(60.0D, candidate.m_21233_() * 0.75D);

        if (!candidate.m_21205_().m_41619_()) score += 18.0D;
        for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(candidate).values()) {
            if (ability.isActive(candidate) && ability.getDamage(candidate) > 5) {
                // Each strong active ability adds 35 plus five times its damage; damage 8 adds 35
                // + 40 = 75, and an ULTIMATE one adds 120 more.
                score += 35.0D + ability.getDamage(candidate) * 5.0D;
                if (ability.getCategoryType() == AbilityCategory.ULTIMATE) {
                    score += 120.0D;
                }
            }
        }

        return score;
    }

    /**
     * Uses the same damage-above-5 test as the scorer, so any entity admitted here also earns that
     * score bonus.
     */
    private boolean hasHighOutputAbility(LivingEntity candidate) {
        for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(candidate).values()) {
            if (ability.isActive(candidate) && ability.getDamage(candidate) > 5) {
                return true;
            }
        }
        return false;
    }

    private boolean isValidLockTarget(Player player, LivingEntity living) {
        if (living == player) return false;
        if (!living.m_6084_()) return false;
        if (living.m_5833_()) return false;
        if (living instanceof Player target && target.m_7500_()) return false;
        if (player.m_7307_(living) || living.m_7307_(player)) return false;
        if (living instanceof ArmorStand) return false;
        // The targeting check always uses the range field, not the maxDistance passed to the
        // searches, so it never narrows the 36-block fallback.
        if (!player.m_21040_(living, TargetingConditions.f_26872_.m_148354_().m_26883_(range))) return false;
        return true;
    }
}
