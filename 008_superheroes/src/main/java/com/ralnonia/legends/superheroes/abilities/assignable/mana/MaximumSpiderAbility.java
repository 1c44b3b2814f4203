/*
 * Runs a timed, multi-phase aerial combo ability. Activation locks a target in view, registers the
 * ability with LegendsAbilities and sets up per-cast state. After that, each living-tick update
 * reads the ability's current tick and hands control to one phase method: back leap, opening dive,
 * five-strike combo, rise, then stomp. The phases steer the caster by blending velocity toward
 * computed points through flyPlayerToward, clipVelocity and aimPlayer, while juggleTarget and
 * holdWebbedTarget keep the target hanging in the air. All phases share per-cast state keyed by
 * stateKey, and add-once sets make the opening hit, each strike, the stomp, the debuffs and the
 * ground impact fire at most once per cast. Damage, stuns and effects are applied only off the
 * f_46443_ side, and particles spawn only through a ServerLevel.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MaximumSpiderAbility extends LegendsAssignableAbility implements IDontProne {
    private static final ResourceLocation MAXIMUM_SPIDER = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "maximum_spider");
    /**
     * Length of the cast in ticks; update also forces the ground impact once the tick reaches
     * duration - 1, so at 99.
     */
    private final int duration = 100;
    private final int damage = 15;
    /**
     * Ticks handed to LegendsAbilities.setAbility; the SPIDER_PHYSIQUE perk lowers it by 40, to
     * 460.
     */
    private final int cooldown = 500;
    private final float range = 25f;

    /**
     * All per-cast state lives in these collections, keyed by the caster's UUID and logical side, so one instance
     * serves several casters at once. Every collection added here must also be cleared in
     * clearState. Otherwise a later cast inherits stale entries, such as an initialHits entry that
     * skips the opening dive.
     */
    private final Map<UUID, Integer> trackedTargets = new ConcurrentHashMap<>();
    private final Map<UUID, Vec3> dashDirections = new ConcurrentHashMap<>();
    private final Map<UUID, Vec3> comboCenters = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> comboStartTicks = new ConcurrentHashMap<>();
    private final Set<String> strikeMarks = ConcurrentHashMap.newKeySet();
    private final Set<UUID> initialHits = ConcurrentHashMap.newKeySet();
    private final Set<UUID> stompHits = ConcurrentHashMap.newKeySet();
    private final Set<UUID> groundImpacts = ConcurrentHashMap.newKeySet();
    private final Set<UUID> finisherDebuffs = ConcurrentHashMap.newKeySet();

    /**
     * Radius passed to findScreenTarget when choosing the locked target on activation.
     */
    private static final class Targeting {
        private static final double SCREEN_RANGE = 25.0D;
    }

    /**
     * Tick boundaries on the ability's own tick counter, which getCurrentTick returns. WINDUP_END
     * and DIVE_END end the leap and dive phases. The combo runs until DROP_KICK_SETUP, the rise
     * runs until DROP_KICK_START, and the stomp lasts from there to DROP_KICK_IMPACT.
     * STRIKE_LENGTH is the number of ticks each combo strike takes.
     */
    private static final class Timing {
        private static final int WINDUP_END = 8;
        private static final int DIVE_END = 20;
        private static final int COMBO_START = 21;
        private static final int DROP_KICK_SETUP = 64;
        private static final int DROP_KICK_START = 76;
        private static final int DROP_KICK_IMPACT = 94;
        private static final int DROP_KICK_CONTACT_START = 80;
        private static final int STRIKE_LENGTH = 8;
    }

    /**
     * Speeds and distances in blocks or blocks per tick. The STRIKE_* distances set how far before
     * and after the target's middle each pass starts and ends.
     */
    private static final class Movement {
        private static final double BACK_LEAP_DISTANCE = 5.1D;
        private static final double BACK_LEAP_HEIGHT = 3.65D;
        private static final double DIVE_KICK_SPEED = 4.55D;
        private static final double FIRST_STRIKE_ENTRY_DISTANCE = 4.75D;
        private static final double STRIKE_ENTRY_DISTANCE = 5.35D;
        private static final double STRIKE_EXIT_DISTANCE = 5.85D;
        private static final double STRIKE_APPROACH_SPEED = 4.15D;
        private static final double STRIKE_PASS_SPEED = 4.25D;
        private static final double STRIKE_RESET_SPEED = 3.0D;
        private static final double FINISHER_RISE_HEIGHT = 10.0D;
        private static final double FINISHER_RISE_SPEED = 2.75D;
        private static final double DROP_KICK_SPEED = 5.15D;
        private static final double DROP_KICK_MIN_DOWN_SPEED = 2.65D;
    }

    /**
     * TOTAL_SEQUENCE is only shown in the description; it equals OPENING_HIT + STRIKE_COUNT ×
     * STRIKE_HIT + STOMP_HIT = 8 + 5 × 4 + 15 = 43.
     */
    private static final class Damage {
        private static final int STRIKE_COUNT = 5;
        private static final float OPENING_HIT = 8.0F;
        private static final float STRIKE_HIT = 4.0F;
        private static final int STOMP_HIT = 15;

        private static final float TOTAL_SEQUENCE = 43.0F;
    }

    public MaximumSpiderAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // Each tooltip line is a gray label followed by a blue value.
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Total Damage: " + ChatFormatting.BLUE + Damage.TOTAL_SEQUENCE));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(400)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Lock onto the target you are looking at, leap back, dive in, web them through five aerial flying strikes, then finish with a powerful downward stomp that applies Slowness and 25% Vulnerable for 3 seconds with a 25% chance to prone."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Rejects the cast before any state is touched, so a refused activation leaves an earlier
        // cast's entries as they were.
        if (EntityHelper.isMovementImpaired(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }

        LivingEntity target = SuperHeroesPlayerHelper.findScreenTarget(player, Targeting.SCREEN_RANGE, 0.35D, false);
        if (target == null) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("No valid target in sight.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }

        // Clears any leftover state from an earlier cast before the new target and direction are
        // stored, so add-once guards such as initialHits start empty.
        clearState(player);
        trackedTargets.put(stateKey(player), target.m_19879_());
        // The stored dash direction runs from the caster's middle to the target's middle.
        // prepareMissile recomputes it every windup tick, and strikeDirection uses it as the
        // forward axis of the combo.
        dashDirections.put(stateKey(player), targetMid(target).m_82546_(playerMid(player)).m_82541_());

        if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.SPIDER_PHYSIQUE.get())) {
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), (float) damage, cooldown - 40, range);
        } else {
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), (float) damage, cooldown, range);
        }

        // The Photon effect is only started on the f_46443_ side, attached to the target and
        // following its look; if getSafeFx returns null the visual is skipped and the cast still
        // goes on.
        if (target.m_9236_().f_46443_) {
            FX fx = getSafeFx(MAXIMUM_SPIDER);
            if (fx != null) {
                EntityEffect effect = new EntityEffect(fx, target.m_9236_(), target, EntityEffect.AutoRotate.LOOK);
                effect.setAllowMulti(true);
                effect.start();
            }
        }

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_KICK_AIR);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.1F, 1.1F);
    }

    /**
     * Clears per-cast state after the base reset, so every path that ends the ability (lost
     * target, ground impact) also drops this caster's entries.
     */
    @Override
    public void resetTicks(LivingEntity entity, boolean removeCurrentAbility) {
        super.resetTicks(entity, removeCurrentAbility);
        clearState(entity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !isActive(player)) {
            return;
        }

        // Reapplied every active tick with a 4-tick duration, so the effect ends soon after the
        // ability stops.
        if (!player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(player, MobEffects.f_19591_, 4, 1);
        }
        player.f_19789_ = 0.0F;

        int tick = getCurrentTick(player);
        // Returns null once the target is gone, dead or friendly; the server then ends the
        // ability, and the client just skips the tick until the server's reset reaches it.
        LivingEntity target = getTrackedTarget(player);
        if (target == null) {
            if (!player.m_9236_().f_46443_) {
                resetTicks(player, true);
            }
            return;
        }

        // Phases: back leap, opening dive, five-strike combo, rise, drop-kick stomp
        if (tick <= Timing.WINDUP_END) {
            prepareMissile(player);
        } else if (tick <= Timing.DIVE_END && !initialHits.contains(stateKey(player))) {
            runOpeningDash(player, tick);
        } else if (tick < Timing.DROP_KICK_SETUP) {
            runStrikeCombo(player, target, tick);
        } else if (tick < Timing.DROP_KICK_START) {
            setupStomp(player, target);
        } else {
            runStomp(player, target, tick);
        }

        // Safety net at tick 99: if the stomp never produced a ground impact, finishGroundImpact
        // still runs once, guarded by groundImpacts.
        if (!player.m_9236_().f_46443_ && tick >= duration - 1) {
            finishGroundImpact(player, target);
        }
    }

    /**
     * Windup phase, ticks 0 to 8. Each tick leaps the caster away from and above the target, and
     * holds the target in place.
     */
    private void prepareMissile(Player player) {
        LivingEntity target = getTrackedTarget(player);
        if (target == null) {
            return;
        }

        Vec3 direction = targetMid(target).m_82546_(playerMid(player));
        // If the caster and target middles almost coincide, the caster's look direction is used
        // instead, which avoids normalizing a zero vector.
        direction = direction.m_82556_() > 1.0e-6D ? direction.m_82541_() : player.m_20154_().m_82541_();
        // The leap vector points away from the target by BACK_LEAP_DISTANCE and rises
        // BACK_LEAP_HEIGHT. It is then scaled by 0.18 per tick, so about 0.92 blocks back and 0.66
        // up.
        Vec3 leapVelocity = direction.m_82490_(-Movement.BACK_LEAP_DISTANCE).m_82520_(0.0D, Movement.BACK_LEAP_HEIGHT, 0.0D);
        dashDirections.put(stateKey(player), direction);
        aimPlayer(player, direction, 10.0F);
        PlayerUtil.setVelocity(player, leapVelocity.f_82479_ * 0.18D, leapVelocity.f_82480_ * 0.18D, leapVelocity.f_82481_ * 0.18D, true);
        holdWebbedTarget(player, target, 12);
        spawnWebParticlesBetween(player, target, 5);
    }

    /**
     * Dive phase. Flies straight at the target at DIVE_KICK_SPEED until the caster is within 3.35
     * blocks on the server, then starts the combo on the same tick.
     */
    private void runOpeningDash(Player player, int tick) {
        LivingEntity target = getTrackedTarget(player);
        if (target == null) {
            return;
        }

        Vec3 direction = targetMid(target).m_82546_(playerMid(player));
        if (direction.m_82556_() <= 1.0e-6D) {
            direction = dashDirection(player);
        }
        direction = direction.m_82541_();
        dashDirections.put(stateKey(player), direction);

        Vec3 desired = direction.m_82490_(Movement.DIVE_KICK_SPEED);
        // The requested velocity goes through the collision recovery helper with a look-ahead of
        // 0.75 first, so the caster is not driven into blocks at 4.55 blocks per tick.
        Vec3 safeVelocity = clipVelocity(player, desired, 0.75D);
        PlayerUtil.setVelocity(player, safeVelocity.f_82479_, safeVelocity.f_82480_, safeVelocity.f_82481_, true);
        aimPlayer(player, direction, 22.0F);
        holdWebbedTarget(player, target, 12);
        spawnWebParticlesBetween(player, target, 8);
        spawnDashParticles(player, 10);

        if (!player.m_9236_().f_46443_ && player.m_20270_(target) <= 3.35D) {
            startCombo(player, target, direction, tick);
            // Runs the first combo tick right away, so the caster's movement continues without a
            // one-tick stall between dive and combo.
            runStrikeCombo(player, target, tick);
        }
    }

    /**
     * Opening hit; the initialHits add makes it run once per cast, whether the dive calls it or
     * runStrikeCombo does.
     */
    private void startCombo(Player player, LivingEntity target, Vec3 direction, int tick) {
        if (!initialHits.add(stateKey(player))) {
            return;
        }

        trackedTargets.put(stateKey(player), target.m_19879_());
        // Sets the combo's zero tick two ticks before contact and never earlier than tick 9. For
        // example, contact at tick 14 gives 12; contact at tick 10 gives 9, not 8.
        comboStartTicks.put(stateKey(player), Math.max(Timing.WINDUP_END + 1, tick - 2));
        // The hover point sits above the target's feet by its height plus 1.9, capped at 3.2. A
        // target 1.8 tall gives 3.7, which is capped to 3.2.
        Vec3 center = target.m_20182_().m_82520_(0.0D, Math.min(3.2D, target.m_20206_() + 1.9D), 0.0D);
        comboCenters.put(stateKey(player), resolveAirCenter(player, center));
        target.f_19802_ = 0;

        // Follow-up knockback, stun, web stack and effects only happen when the damage call
        // reports success.
        if (target.m_6469_(SuperHeroesDamageSource.web(target.m_9236_(), target, player, 40, false, false), Damage.OPENING_HIT)) {
            target.m_20256_(direction.m_82490_(0.25D).m_82520_(0.0D, 0.65D, 0.0D));
            target.f_19864_ = true;
            target.f_19789_ = 0.0F;
            SuperHeroesPlayerHelper.stunTarget(target, 64);
            applyWebStack(player, target);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IMPACT_WEB, 1.15F, 0.9F);
            spawnHitParticles(target, 12);
            spawnWebWrapParticles(target, 18);

            if (!target.m_9236_().f_46443_ && MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.SPIDER_PHYSIQUE.get())) {
                LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 40, 15);
            }
        }
    }

    /**
     * Five-strike combo. elapsed splits into a strike index (elapsed / 8, capped at 4) and a phase
     * (elapsed % 8). For example, start 12 and tick 31 give elapsed 19, which is strike 2 at phase
     * 3. Strike 4 keeps repeating its 8-tick loop until tick 63, and strikeMarks stops it from
     * hitting again.
     */
    private void runStrikeCombo(Player player, LivingEntity target, int tick) {
        // Covers the case where the dive ended without contact: the opening hit is forced here,
        // using the stored dash direction.
        if (!initialHits.contains(stateKey(player))) {
            startCombo(player, target, dashDirection(player), tick);
        }

        int elapsed = Math.max(0, tick - comboStartTicks.getOrDefault(stateKey(player), Timing.COMBO_START));
        int strike = Math.min(Damage.STRIKE_COUNT - 1, elapsed / Timing.STRIKE_LENGTH);
        int phase = elapsed % Timing.STRIKE_LENGTH;
        Vec3 strikeDirection = strikeDirection(player, strike);
        Vec3 targetMid = targetMid(target);
        double entryDistance = strike == 0 ? Movement.FIRST_STRIKE_ENTRY_DISTANCE : Movement.STRIKE_ENTRY_DISTANCE;
        Vec3 entry = targetMid.m_82546_(strikeDirection.m_82490_(entryDistance));
        Vec3 exit = targetMid.m_82549_(strikeDirection.m_82490_(Movement.STRIKE_EXIT_DISTANCE));
        // The next pass's entry point is needed for the reset phase, so the caster curves toward
        // it. On the last strike the index is capped, so it aims back at strike 4's own entry.
        Vec3 nextEntry = targetMid.m_82546_(strikeDirection(player, Math.min(Damage.STRIKE_COUNT - 1, strike + 1)).m_82490_(Movement.STRIKE_ENTRY_DISTANCE));

        // Phases 0 to 1 approach the entry point, phases 2 to 5 pass through the target to the
        // exit point, and phases 6 to 7 swing toward the next entry. Glide rises from 0.45 to
        // 0.92, so the pass follows the path most tightly.
        if (phase <= 1) {
            if (strike == 0) {
                // With phase 0 the eased weight is 0, so the desired point equals the current
                // position and the caster mostly keeps its velocity. Phase 1 gives weight 1, the
                // full entry point.
                double t = smoothStep(phase / 1.0D);
                Vec3 desired = playerMid(player).m_165921_(entry, t);
                flyPlayerToward(player, desired, Movement.STRIKE_APPROACH_SPEED * 0.8D, strikeDirection, 0.45D, 24.0F);
            } else {
                Vec3 desired = entry;
                flyPlayerToward(player, desired, Movement.STRIKE_APPROACH_SPEED, strikeDirection, 0.72D, 36.0F);
            }
        } else if (phase <= 5) {
            double t = smoothStep((phase - 2.0D) / 3.0D);
            Vec3 desired = entry.m_165921_(exit, t);
            flyPlayerToward(player, desired, Movement.STRIKE_PASS_SPEED, strikeDirection, 0.92D, 48.0F);
        } else {
            double t = smoothStep((phase - 6.0D) / 1.0D);
            Vec3 desired = exit.m_165921_(nextEntry, t);
            flyPlayerToward(player, desired, Movement.STRIKE_RESET_SPEED, nextEntry.m_82546_(playerMid(player)), 0.76D, 42.0F);
        }

        juggleTarget(player, target, strikeDirection, false);
        spawnWebParticlesBetween(player, target, 3);

        // Damage is tried on both phase 3 and phase 4. If the phase 3 hit is rejected, no mark is
        // stored and phase 4 tries again.
        if (!player.m_9236_().f_46443_ && (phase == 3 || phase == 4)) {
            hitStrike(player, target, strike, strikeDirection);
        }
    }

    /**
     * One damaging hit per strike index per cast. The mark is "stateKey:strike", and clearState
     * later removes it by prefix.
     */
    private void hitStrike(Player player, LivingEntity target, int strike, Vec3 strikeDirection) {
        String mark = stateKey(player) + ":" + strike;
        if (strikeMarks.contains(mark)) {
            return;
        }

        LegendsLibraryAnimation animation = switch (strike) {
            case 0 -> SuperHeroesAnimations.SPIDER_KICK_AIR;
            case 1 -> SuperHeroesAnimations.FLYING_KNEE_KICK;
            case 2 -> SuperHeroesAnimations.SUPER_UPPERCUT;
            case 3 -> SuperHeroesAnimations.SPIDER_KICK_AIR_TWO;
            default -> SuperHeroesAnimations.SPIDER_KICK_TWO;
        };

        AnimationHelper.playAnimation(player, animation);
        // f_19802_ is set to zero before each damage call in this class.
        target.f_19802_ = 0;
        if (target.m_6469_(SuperHeroesDamageSource.web(target.m_9236_(), target, player, 40, false, false), Damage.STRIKE_HIT)) {
            strikeMarks.add(mark);
            Vec3 impact = strikeDirection.m_82490_(0.18D);
            // Strike 2 points upward in strikeDirection and lifts the target more (0.18) than the
            // other strikes (0.08).
            double upward = strike == 2 ? 0.18D : 0.08D;
            target.m_20334_(impact.f_82479_, upward, impact.f_82481_);
            target.f_19864_ = true;
            target.f_19789_ = 0.0F;
            SuperHeroesPlayerHelper.stunTarget(target, 20);
            applyWebStack(player, target);
            // Even strikes use the webbed fist sound. Pitch rises 0.05 per strike, from 0.82 for
            // strike 0 to 1.02 for strike 4.
            LegendsSounds.playSoundAtEntity(player, strike % 2 == 0 ? SuperHeroesSounds.WEBBED_FIST : LegendsSounds.IMPACT, 1.0F, 0.82F + strike * 0.05F);
            spawnHitParticles(target, 10 + strike * 2);
            spawnWebWrapParticles(target, 8 + strike * 2);

            if (!target.m_9236_().f_46443_ && MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.SPIDER_PHYSIQUE.get())) {
                LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 40, 15);
            }
        }
    }

    /**
     * Rise phase, ticks 64 to 75. Flies toward a point 10 blocks above the target's middle, aimed
     * downward. juggleTarget runs in rising mode here, so the target gets no sideways drift.
     */
    private void setupStomp(Player player, LivingEntity target) {
        Vec3 center = targetMid(target);
        Vec3 riseTarget = center.m_82520_(0.0D, Movement.FINISHER_RISE_HEIGHT, 0.0D);
        flyPlayerToward(player, riseTarget, Movement.FINISHER_RISE_SPEED, new Vec3(0.0D, -1.0D, 0.0D), 0.78D, 28.0F);
        juggleTarget(player, target, Vec3.f_82478_, true);
        spawnWebParticlesBetween(player, target, 5);

        if (!player.m_9236_().f_46443_) {
            // Runs every tick of this phase, so the animation call is repeated on the server for
            // all twelve ticks.
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SLAM_END);
        }
    }

    /**
     * Drop phase from tick 76. The path runs from 10 blocks above the target's middle to a point
     * 0.15 of its height above its feet.
     */
    private void runStomp(Player player, LivingEntity target, int tick) {
        Vec3 targetPoint = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.15D, 0.0D);
        Vec3 startPoint = targetMid(target).m_82520_(0.0D, Movement.FINISHER_RISE_HEIGHT, 0.0D);
        // Quadratic easing over the 18 ticks to DROP_KICK_IMPACT. Tick 85 gives (9/18)² = 0.25, so
        // the drop is slow at first and speeds up near impact.
        double t = acceleratingDrop((tick - Timing.DROP_KICK_START) / (double) (Timing.DROP_KICK_IMPACT - Timing.DROP_KICK_START));
        Vec3 desired = startPoint.m_165921_(targetPoint, t);
        Vec3 toTarget = targetPoint.m_82546_(playerMid(player));
        if (toTarget.m_82556_() <= 1.0e-6D) {
            toTarget = new Vec3(0.0D, -1.0D, 0.0D);
        }
        toTarget = toTarget.m_82541_();
        dashDirections.put(stateKey(player), toTarget);

        flyPlayerToward(player, desired, Movement.DROP_KICK_SPEED, toTarget, 0.94D, 42.0F);
        // From tick 79, downward velocity is forced to at least 2.65 per tick, whatever
        // flyPlayerToward blended.
        if (tick >= Timing.DROP_KICK_START + 3) {
            Vec3 motion = player.m_20184_();
            PlayerUtil.setVelocity(player, motion.f_82479_, Math.min(motion.f_82480_, -Movement.DROP_KICK_MIN_DOWN_SPEED), motion.f_82481_, true);
        }
        spawnDashParticles(player, 8);

        if (!player.m_9236_().f_46443_) {
            // The stomp lands on contact from tick 80, or at tick 94 whatever the distance.
            // stompHits keeps it to one hit.
            if (tick >= Timing.DROP_KICK_IMPACT || (tick >= Timing.DROP_KICK_CONTACT_START && isStompContact(player, target))) {
                stompTarget(player, target);
            }

            // The ground impact was recorded on an earlier tick, so the ability ends here; the
            // reset comes one tick after the impact effects.
            if (groundImpacts.contains(stateKey(player))) {
                resetTicks(player, true);
            } else if (stompHits.contains(stateKey(player)) && tick >= Timing.DROP_KICK_START + 6) {
                finishGroundImpact(player, target);
            }
        }
    }

    /**
     * Contact test with two parts. First: the caster's box, stretched along its velocity and
     * enlarged, overlaps the target's enlarged box. Second: the middles are within 2.35 blocks
     * horizontally and 3.25 vertically while the caster falls faster than 0.35 per tick.
     */
    private boolean isStompContact(Player player, LivingEntity target) {
        Vec3 velocity = player.m_20184_();
        AABB movePath = player.m_20191_().m_82369_(velocity).m_82377_(0.85D, 0.55D, 0.85D);
        if (movePath.m_82381_(target.m_20191_().m_82377_(0.8D, 0.65D, 0.8D))) {
            return true;
        }

        Vec3 targetCenter = targetMid(target);
        Vec3 playerCenter = playerMid(player);
        double horizontal = new Vec3(playerCenter.f_82479_ - targetCenter.f_82479_, 0.0D, playerCenter.f_82481_ - targetCenter.f_82481_).m_82553_();
        double vertical = Math.abs(playerCenter.f_82480_ - targetCenter.f_82480_);
        return horizontal <= 2.35D && vertical <= 3.25D && velocity.f_82480_ <= -0.35D;
    }

    /**
     * Uses getDamage(player) rather than the Damage constants, plus a bludgeoning source. The
     * knockback drives the target down at 2.2, with only 0.12 of the dash direction sideways.
     */
    private void stompTarget(Player player, LivingEntity target) {
        if (!stompHits.add(stateKey(player))) {
            return;
        }

        target.f_19802_ = 0;
        if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 55, false, false), getDamage(player))) {
            Vec3 knock = new Vec3(dashDirection(player).f_82479_ * 0.12D, -2.2D, dashDirection(player).f_82481_ * 0.12D);
            target.m_20256_(knock);
            target.f_19864_ = true;
            target.f_19789_ = 0.0F;
            SuperHeroesPlayerHelper.stunTarget(target, 18);
            applyFinisherDebuffs(player, target);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.25F, 0.65F);
            spawnHitParticles(target, 22);
            spawnWebWrapParticles(target, 16);

            if (!target.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 40, 25);
            }
        }
    }

    /**
     * Plays the landing effects on the first solid surface under the target's middle. It also
     * applies the finisher debuffs, which is a no-op if the stomp already applied them.
     */
    private void finishGroundImpact(Player player, LivingEntity target) {
        if (!groundImpacts.add(stateKey(player))) {
            return;
        }

        Vec3 impactFeet = findGroundFeet(player, targetMid(target));
        SuperHeroesPlayerHelper.spawnImpactEffects(player, impactFeet, false);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IMPACT_WEB, 1.15F, 0.8F);
        applyFinisherDebuffs(player, target);
    }

    /**
     * Each tick, sets the target's velocity to pull it toward the stored hover point. The pull is
     * 0.22 of the distance, capped at 0.55: 1 block away gives 0.22, and 3 blocks away gives 0.66,
     * capped to 0.55. Outside rising mode a small push along the strike direction is added.
     */
    private void juggleTarget(Player player, LivingEntity target, Vec3 direction, boolean rising) {
        // Falls back to 3 blocks above the target's feet if startCombo has not stored a center.
        Vec3 center = comboCenters.getOrDefault(stateKey(player), target.m_20182_().m_82520_(0.0D, 3.0D, 0.0D));
        Vec3 targetMid = targetMid(target);
        Vec3 pull = center.m_82546_(targetMid);
        Vec3 airCorrection = pull.m_82556_() > 1.0e-6D
                ? pull.m_82541_().m_82490_(Math.min(0.55D, pull.m_82553_() * 0.22D))
                : Vec3.f_82478_;
        Vec3 impulse = rising
                ? airCorrection
                : airCorrection.m_82549_(direction.m_82490_(0.035D));

        // Vertical velocity is never below 0.08, so the target keeps drifting up slightly instead
        // of falling.
        target.m_20334_(impulse.f_82479_, Math.max(impulse.f_82480_, 0.08D), impulse.f_82481_);
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;

        if (!target.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(target, MobEffects.f_19591_, 4, 1);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 8, 8);
            // Runs on every juggle tick, so the perk keeps Vulnerable renewed through the whole
            // combo, not just on hits.
            if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.SPIDER_PHYSIQUE.get())) {
                LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 40, 15);
            }
        }
    }

    /**
     * Damps the target's velocity to a quarter, stuns and slows it for the given ticks, and adds a
     * web stack. Only used during the windup and dive.
     */
    private void holdWebbedTarget(Player player, LivingEntity target, int ticks) {
        if (target.m_9236_().f_46443_) {
            return;
        }

        target.m_20256_(target.m_20184_().m_82490_(0.25D));
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, ticks, 8);
        SuperHeroesPlayerHelper.stunTarget(target, ticks);
        applyWebStack(player, target);
    }

    /**
     * Adds one impact shot from this caster to the target's web shot capability; targets without
     * the capability are skipped.
     */
    private void applyWebStack(Player player, LivingEntity target) {
        if (target.m_9236_().f_46443_) {
            return;
        }

        target.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(webData -> webData.addImpactShot(player));
    }

    /**
     * Once per cast: Slowness and 25 Vulnerable for 40 ticks. Then a random float of 0.25 or less,
     * about a one-in-four chance, adds Prone and a stronger Slowness, and plays the prone
     * animation on player targets.
     */
    private void applyFinisherDebuffs(Player player, LivingEntity target) {
        if (target.m_9236_().f_46443_ || !finisherDebuffs.add(stateKey(player))) {
            return;
        }

        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5);
        LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 40, 25);

        if (player.m_217043_().m_188501_() <= 0.25F) {
            LegendsAbilities.addEffect(target, LegendsAbilities.PRONE.get(), 40, 10);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
            if (target instanceof Player targetPlayer) {
                AnimationHelper.playAnimation(targetPlayer, LegendsAnimations.PRONE);
            }
        }
    }

    /**
     * Steers the caster toward desiredMid. The step is the distance, capped at speed, then clipped
     * for collisions. The new velocity is old × (1 - glide) + step × glide, so glide 0.92 keeps 8%
     * of the previous motion.
     */
    private void flyPlayerToward(Player player, Vec3 desiredMid, double speed, Vec3 lookDirection, double glide, float maxTurn) {
        Vec3 current = playerMid(player);
        Vec3 diff = desiredMid.m_82546_(current);
        Vec3 desired = diff.m_82556_() > 1.0e-6D ? diff.m_82541_().m_82490_(Math.min(speed, diff.m_82553_())) : Vec3.f_82478_;
        Vec3 safeDesired = clipVelocity(player, desired, 0.55D);
        Vec3 velocity = player.m_20184_().m_82490_(1.0D - glide).m_82549_(safeDesired.m_82490_(glide));

        PlayerUtil.setVelocity(player, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        // Aims along lookDirection when it is non-zero, otherwise along the movement difference.
        aimPlayer(player, lookDirection.m_82556_() > 1.0e-6D ? lookDirection : diff, maxTurn);

        // Stuck recovery. If clipping cut the step below 12% of its squared length while the
        // target point is more than 9 away by m_20238_, the caster instead moves at a reduced
        // speed toward the point. Its vertical speed is 0.42 when grounded or blocked, otherwise
        // at least 0.08.
        if (safeDesired.m_82556_() < desired.m_82556_() * 0.12D && player.m_20238_(desiredMid) > 9.0D && !player.m_9236_().f_46443_) {
            Vec3 retreat = diff.m_82541_().m_82490_(Math.min(speed * 0.45D, Math.max(0.45D, diff.m_82553_() * 0.18D)));
            double safeY = player.m_20096_() || player.f_19862_ ? 0.42D : Math.max(retreat.f_82480_, 0.08D);
            PlayerUtil.setVelocity(player, retreat.f_82479_, safeY, retreat.f_82481_, true);
        }
        spawnDashParticles(player, 6);
    }

    private Vec3 clipVelocity(Player player, Vec3 desired, double ahead) {
        return SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, desired, ahead);
    }

    /**
     * Keeps the juggle center out of blocks: if the block at the preferred point has a non-empty
     * shape, the center is lowered 1.5 blocks. Nothing is checked on the f_46443_ side.
     */
    private Vec3 resolveAirCenter(Player player, Vec3 preferred) {
        Vec3 resolved = preferred;
        if (player.m_9236_() instanceof ServerLevel level) {
            BlockPos pos = BlockPos.m_274446_(preferred);
            VoxelShape shape = level.m_8055_(pos).m_60812_(level, pos);
            if (!shape.m_83281_()) {
                resolved = preferred.m_82520_(0.0D, -1.5D, 0.0D);
            }
        }
        return resolved;
    }

    /**
     * Builds each pass's direction from a flattened forward axis and its horizontal perpendicular
     * (-z, 0, x). Strikes 0, 1 and 3 dip downward, while strike 2 and strike 4, the default, rise.
     * The vertical offsets make the passes cross the target from different angles.
     */
    private Vec3 strikeDirection(Player player, int strike) {
        Vec3 forward = dashDirection(player);
        Vec3 flatForward = new Vec3(forward.f_82479_, 0.0D, forward.f_82481_);
        // A vertical dash direction has no horizontal part, so the player's flat look is used as
        // the forward axis.
        if (flatForward.m_82556_() <= 1.0e-6D) {
            flatForward = SuperHeroesPlayerHelper.flatLook(player);
        }
        flatForward = flatForward.m_82541_();
        Vec3 side = new Vec3(-flatForward.f_82481_, 0.0D, flatForward.f_82479_);

        return switch (strike) {
            case 0 -> side.m_82490_(0.90D).m_82549_(flatForward.m_82490_(-0.35D)).m_82520_(0.0D, -0.85D, 0.0D).m_82541_();
            case 1 -> side.m_82549_(flatForward.m_82490_(0.45D)).m_82520_(0.0D, -0.55D, 0.0D).m_82541_();
            case 2 -> flatForward.m_82490_(-0.50D).m_82549_(side.m_82490_(-0.25D)).m_82520_(0.0D, 0.90D, 0.0D).m_82541_();
            case 3 -> side.m_82490_(-1.00D).m_82549_(flatForward.m_82490_(0.25D)).m_82520_(0.0D, -0.15D, 0.0D).m_82541_();
            default -> flatForward.m_82490_(-0.85D).m_82549_(side.m_82490_(0.55D)).m_82520_(0.0D, 0.55D, 0.0D).m_82541_();
        };
    }

    /**
     * Turns the caster toward a direction by at most maxDegreesPerTick on each axis. Facing +Z,
     * (0,0,1) gives yaw 0. Straight down gives pitch 90, clamped to 85.
     */
    private void aimPlayer(Player player, Vec3 direction, float maxDegreesPerTick) {
        if (direction.m_82556_() <= 1.0e-6D) {
            return;
        }

        Vec3 normalized = direction.m_82541_();
        double bodyHorizontal = Math.sqrt(normalized.f_82479_ * normalized.f_82479_ + normalized.f_82481_ * normalized.f_82481_);
        float desiredYaw = (float) (Math.atan2(normalized.f_82481_, normalized.f_82479_) * 180.0D / Math.PI) - 90.0F;
        float desiredPitch = (float) -(Math.atan2(normalized.f_82480_, bodyHorizontal) * 180.0D / Math.PI);

        float nextYaw = rotateToward(player.m_146908_(), desiredYaw, maxDegreesPerTick);
        float nextPitch = Mth.m_14036_(rotateToward(player.m_146909_(), desiredPitch, maxDegreesPerTick), -85.0F, 85.0F);

        // The previous yaw and pitch are copied before the new ones are set, presumably for
        // interpolation between frames.
        player.f_19859_ = player.m_146908_();
        player.f_19860_ = player.m_146909_();
        player.m_146922_(nextYaw);
        player.m_146926_(nextPitch);
        player.m_5616_(nextYaw);
        player.f_20883_ = nextYaw;
        player.f_19864_ = true;
    }

    /**
     * Cubic ease-in-out on the clamped input: 0.5 maps to 0.5, and 0.25 maps to 0.15625.
     */
    private double smoothStep(double value) {
        value = Mth.m_14008_(value, 0.0D, 1.0D);
        return value * value * (3.0D - 2.0D * value);
    }

    private double acceleratingDrop(double value) {
        value = Mth.m_14008_(value, 0.0D, 1.0D);
        return value * value;
    }

    /**
     * Looking up the effect can throw ConcurrentModificationException; that case is treated as no
     * effect, and the caller then skips the visual.
     */
    private static FX getSafeFx(ResourceLocation location) {
        try {
            return FXHelper.getFX(location);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    /**
     * The delta is wrapped by Mth.m_14177_ before clamping, so the turn takes the short way. From
     * 170 toward -170 the raw delta of -340 becomes 20, and the step moves toward 190 instead of
     * swinging back through 0.
     */
    private float rotateToward(float current, float target, float maxStep) {
        float delta = Mth.m_14177_(target - current);
        return current + Mth.m_14036_(delta, -maxStep, maxStep);
    }

    /**
     * Scans one column down from 2 blocks above the given middle, capped at m_151558_ - 1. It
     * returns the top of the first block with a non-empty shape; if none is found, or the level is
     * not a ServerLevel, it returns a point 0.9 below the middle.
     */
    private Vec3 findGroundFeet(Player player, Vec3 fallbackMid) {
        Vec3 fallbackFeet = fallbackMid.m_82520_(0.0D, -0.9D, 0.0D);
        if (!(player.m_9236_() instanceof ServerLevel level)) {
            return fallbackFeet;
        }

        int x = (int) Math.floor(fallbackMid.f_82479_);
        int z = (int) Math.floor(fallbackMid.f_82481_);
        int startY = Math.min(level.m_151558_() - 1, (int) Math.floor(fallbackMid.f_82480_ + 2.0D));

        for (int y = startY; y >= level.m_141937_(); y--) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = level.m_8055_(pos);
            VoxelShape shape = state.m_60812_(level, pos);
            if (!shape.m_83281_()) {
                return new Vec3(fallbackMid.f_82479_, y + shape.m_83297_(Direction.Axis.Y), fallbackMid.f_82481_);
            }
        }
        return fallbackFeet;
    }

    /**
     * Stores the caster's look direction on first use, so later calls in the same cast see a
     * stable direction until a phase overwrites it.
     */
    private Vec3 dashDirection(Player player) {
        return dashDirections.computeIfAbsent(stateKey(player), ignored -> player.m_20154_().m_82541_());
    }

    private Vec3 playerMid(Player player) {
        return player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.5D, 0.0D);
    }

    private Vec3 targetMid(LivingEntity target) {
        return target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D);
    }

    /**
     * Looks up the stored entity id in the caster's level. A missing, non-living, dead or friendly
     * result removes the entry, so later ticks return null without looking it up again.
     */
    private LivingEntity getTrackedTarget(Player player) {
        Integer trackedId = trackedTargets.get(stateKey(player));
        if (trackedId == null) {
            return null;
        }

        if (player.m_9236_().m_6815_(trackedId) instanceof LivingEntity target
                && target.m_6084_()
                && !SuperHeroesPlayerHelper.isFriendlyEntity(player, target)) {
            return target;
        }

        trackedTargets.remove(stateKey(player));
        return null;
    }

    private void spawnDashParticles(Player player, int count) {
        if (player.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5D, player.m_20189_(),
                    count, 0.14D, 0.14D, 0.14D, 0.08D);
        }
    }

    private void spawnHitParticles(LivingEntity target, int count) {
        if (target.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.55D, target.m_20189_(),
                    count, 0.25D, 0.25D, 0.25D, 0.13D);
            level.m_8767_(ParticleTypes.f_123759_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.55D, target.m_20189_(),
                    Math.max(3, count / 3), 0.18D, 0.18D, 0.18D, 0.05D);
        }
    }

    private void spawnWebWrapParticles(LivingEntity target, int count) {
        if (target.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_175821_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.55D, target.m_20189_(),
                    count, 0.32D, 0.42D, 0.32D, 0.015D);
            level.m_8767_(ParticleTypes.f_123810_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.55D, target.m_20189_(),
                    Math.max(2, count / 5), 0.20D, 0.24D, 0.20D, 0.0D);
        }
    }

    /**
     * Spreads count single particles evenly along the line from caster to target, including both
     * ends. With count 5 the steps are 0, 0.25, 0.5, 0.75 and 1; a count of 1 puts the only
     * particle at the target.
     */
    private void spawnWebParticlesBetween(Player player, LivingEntity target, int count) {
        if (player.m_9236_() instanceof ServerLevel level) {
            Vec3 start = player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.65D, 0.0D);
            Vec3 end = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.55D, 0.0D);
            Vec3 delta = end.m_82546_(start);
            for (int i = 0; i < count; i++) {
                double progress = count <= 1 ? 1.0D : i / (double) (count - 1);
                Vec3 point = start.m_82549_(delta.m_82490_(progress));
                level.m_8767_(ParticleTypes.f_175821_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.025D, 0.025D, 0.025D, 0.0D);
            }
        }
    }

    private UUID stateKey(LivingEntity entity) {
        UUID id = entity.m_20148_();
        // The client side of the same caster gets its own key, so both logical sides keep separate state.
        return entity.m_9236_().f_46443_ ? new UUID(id.getMostSignificantBits(), ~id.getLeastSignificantBits()) : id;
    }

    /**
     * Has to remove every per-cast collection for this key. strikeMarks entries are found by the
     * key's string prefix, because their marks are stored as "key:strike".
     */
    private void clearState(LivingEntity entity) {
        UUID id = stateKey(entity);
        trackedTargets.remove(id);
        dashDirections.remove(id);
        comboCenters.remove(id);
        comboStartTicks.remove(id);
        initialHits.remove(id);
        stompHits.remove(id);
        groundImpacts.remove(id);
        finisherDebuffs.remove(id);
        strikeMarks.removeIf(mark -> mark.startsWith(id.toString()));
    }
}
