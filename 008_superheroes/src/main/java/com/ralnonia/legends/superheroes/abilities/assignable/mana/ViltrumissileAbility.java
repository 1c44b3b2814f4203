/*
 * Drives a timed flying melee attack: a short wind-up, a predictive dash toward an on-screen or
 * remembered target, five directional strikes while the target is held in the air, and a dive that
 * slams it into the ground with an area impact. onActivate clears old state, suspends flight and
 * starts the ability timer. update then runs each tick and picks a phase from the current tick and
 * whether a target has been locked. All progress lives in maps and sets keyed by the player's
 * UUID, and once-only events (first hit, each strike, stomp, ground impact) are guarded by set
 * insertion; clearState, reached through resetTicks, wipes that state and restores the flight the
 * same side suspended.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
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

public class ViltrumissileAbility extends LegendsAssignableAbility implements IDontProne {
    /**
     * Tick boundaries of a run: ticks 0–6 wind up, 7–18 dash while no target is locked, the combo
     * runs from 19 up to 51, stomp setup covers 52–57, and the dive starts at 58 with the stomp
     * forced at 64.
     */
    private static final int WINDUP_END_TICK = 6;
    private static final int DASH_END_TICK = 18;
    private static final int COMBO_START_TICK = 19;
    private static final int STOMP_SETUP_TICK = 52;
    private static final int STOMP_START_TICK = 58;
    private static final int STOMP_IMPACT_TICK = 64;

    /**
     * Five strikes of six ticks each fill combo ticks 0–29, i.e. ticks 19–48; ticks 49–51 stay
     * clamped to the last strike.
     */
    private static final int STRIKE_LENGTH = 6;
    private static final int STRIKE_COUNT = 5;

    /**
     * Dash speeds are applied directly as velocity; the actual speed scales with the target's own
     * speed between these bounds.
     */
    private static final double SCREEN_TARGET_RANGE = 25;
    private static final double MIN_DASH_SPEED = 4.1;
    private static final double MAX_DASH_SPEED = 5.8;

    /**
     * Passed to LegendsAbilities.setAbility on activation; duration also bounds the run, since
     * update forces the ground impact at tick 75.
     */
    private final int duration = 76;
    private final int damage = 5;
    private final int cooldown = 416;
    private final float range = 26;

    /**
     * Both map a player UUID to an entity id that is looked up in the player's level when used, so
     * a removed or dead entity simply drops out.
     */
    private final Map<UUID, Integer> trackedTargets = new HashMap<>();
    private final Map<UUID, Integer> approachTargets = new HashMap<>();
    /**
     * dashDirections holds the last opening direction and is the forward axis for strike angles,
     * stomp offset and knockback fallbacks; comboCenters holds the air point the target is pulled
     * toward.
     */
    private final Map<UUID, Vec3> dashDirections = new HashMap<>();
    private final Map<UUID, Vec3> comboCenters = new HashMap<>();
    /**
     * Entries are "<uuid>:<strike>", letting each of the five strikes land at most once even
     * though it is attempted on two ticks.
     */
    private final Set<String> strikeMarks = new HashSet<>();
    /**
     * Once-only guards per player for the opening hit, the stomp and the ground impact; each is
     * claimed before damage is dealt, so a rejected hit still counts as done.
     */
    private final Set<UUID> initialHits = new HashSet<>();
    private final Set<UUID> stompHits = new HashSet<>();
    private final Set<UUID> groundImpacts = new HashSet<>();
    /**
     * Separate server and client copies, chosen by flightModes and vanillaFlight, record which
     * players had flight suspended.
     */
    private final Set<UUID> restoreFlightModes = new HashSet<>();
    private final Set<UUID> restoreVanillaFlight = new HashSet<>();
    private final Set<UUID> clientRestoreFlightModes = new HashSet<>();
    private final Set<UUID> clientRestoreVanillaFlight = new HashSet<>();

    public ViltrumissileAbility(String name, MobEffectCategory effectType, AbilityCategory type, AbilityType abilityType, int manaCost) {
        super(name, effectType, type, abilityType, manaCost);
    }

    @Override
    public List<Component> getDescription() {
        // Builds the tooltip lines; the time values are formatted through
        // BookOfLegends.getTimeConverstion for display.
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_("" + ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "5"));
        components.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(76)));
        components.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(340)));
        components.add(Component.m_237113_("" + ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "26.0"));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_("" + ChatFormatting.GRAY + "Prepare, then missile forward. On contact, chain flying strikes from multiple angles before stomping the target into the ground."));
        return components;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // Activation is refused while movement is impaired; the chat notice is only sent through a
        // ServerPlayer.
        if (!EntityHelper.isMovementImpaired(player)) {
            // Clearing first drops leftovers of an earlier run, such as strike marks, and restores
            // any flight still held from it before flight is suspended again.
            clearState(player);
            SuperHeroesPlayerHelper.suspendFlightForAbility(player, flightModes(player), vanillaFlight(player));
            // Seeds the forward axis from the current facing so strikeDirection and knockback have
            // a direction even if no dash target is ever found.
            dashDirections.put(player.m_20148_(), player.m_20154_().m_82541_());
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.POWER_DIVE);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.2f, 0.7f);
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
        } else if (player instanceof ServerPlayer sPlayer) {
            sPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}), false);
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean sync) {
        // Parent reset runs first, then per-player state is cleared, which also restores suspended
        // flight; every abort path in this class goes through here.
        super.resetTicks(entity, sync);
        clearState(entity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Non-players and inactive players are ignored, so all state below is only touched during
        // a run.
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) {
            return;
        }
        if (!player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(player, MobEffects.f_19591_, 4, 1);
        }
        // f_19789_ is zeroed every tick for the player, as it is for each target moved below.
        player.f_19789_ = 0.0f;
        int tick = getCurrentTick(player);
        // Stays null until startCombo locks an entity; that null-or-not decides between the dash
        // and combo branches below.
        LivingEntity target = getTrackedTarget(player);
        // Phases: wind-up, opening dash, strike combo, stomp setup, stomp
        if (tick <= WINDUP_END_TICK) {
            prepareMissile(player);
        } else if (target == null && tick <= DASH_END_TICK) {
            runOpeningDash(player);
        } else if (target != null && tick < STOMP_SETUP_TICK) {
            runStrikeCombo(player, target, tick);
        } else if (target != null && tick < STOMP_START_TICK) {
            setupStomp(player, target);
        } else if (target != null) {
            runStomp(player, target, tick);
        }
        if (player.m_9236_().f_46443_) {
            return;
        }
        // Server-only endings: with no target locked the run resets at tick 22, and ticks 19–21
        // run no phase at all. With a target, tick 75 forces the ground impact if the stomp has
        // not finished it.
        if (target == null && tick > DASH_END_TICK + 3) {
            resetTicks(player, true);
        } else if (target != null && tick >= duration - 1) {
            finishGroundImpact(player, target);
        }
    }

    /**
     * The player drifts at 0.12 of the opening direction with at least 0.05 upward speed, or a
     * quarter of its current vertical speed if larger; falling at -0.4 gives max(-0.1, 0.05) =
     * 0.05. Turning is limited to 8 degrees per tick and only happens when a target is seen.
     */
    private void prepareMissile(Player player) {
        LivingEntity screenTarget = selectApproachTarget(player);
        Vec3 dir = openingDirection(player, screenTarget);
        if (screenTarget != null) {
            aimPlayer(player, dir, 8.0f);
        }
        PlayerUtil.setVelocity(player, dir.f_82479_ * 0.12, Math.max(player.m_20184_().f_82480_ * 0.25, 0.05), dir.f_82481_ * 0.12, true);
    }

    /**
     * Each dash tick re-picks the target and re-predicts its position, so the path bends toward a
     * moving target; velocity is clipped against collisions with a 0.75 sweep inflation before it
     * is applied. Contact is checked on the server only, and the first contact starts the combo.
     */
    private void runOpeningDash(Player player) {
        LivingEntity screenTarget = selectApproachTarget(player);
        Vec3 dir = openingDirection(player, screenTarget);
        Vec3 velocity = dir.m_82490_(this.openingDashSpeed(screenTarget));
        velocity = this.clipVelocity(player, velocity, 0.75);
        PlayerUtil.setVelocity(player, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        if (screenTarget != null) {
            aimPlayer(player, dir, 35.0f);
        }
        spawnDashParticles(player, 8);
        if (!player.m_9236_().f_46443_) {
            LivingEntity target = this.findDashTarget(player, velocity, screenTarget);
            if (target != null) {
                this.startCombo(player, target, dir);
            }
        }
    }

    /**
     * initialHits makes this run once per activation. The target and air center are stored before
     * damage, so the combo proceeds even when the damage call returns false; launch, stun and
     * effects only follow a successful hit.
     */
    private void startCombo(Player player, LivingEntity target, Vec3 dir) {
        if (!initialHits.add(player.m_20148_())) {
            return;
        }
        trackedTargets.put(player.m_20148_(), target.m_19879_());
        // Center sits above the target's feet by its height plus 2.4, capped at 4: a 1.8-tall
        // target gives 4.2, capped to 4.0.
        Vec3 center = target.m_20182_().m_82520_(0.0, Math.min(4.0, target.m_20206_() + 2.4), 0.0);
        comboCenters.put(player.m_20148_(), this.resolveAirCenter(player, center));
        if (!target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, false), 5.0f)) {
            return;
        }
        // Launch is 0.55 along the dash direction plus 1.05 upward.
        target.m_20256_(dir.m_82490_(0.55).m_82520_(0.0, 1.05, 0.0));
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;
        SuperHeroesPlayerHelper.stunTarget(target, 60);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.15f, 0.8f);
        spawnHitParticles(target, 18);
    }

    /**
     * comboTick counts from tick 19, so a lock made earlier, e.g. at tick 12, yields comboTick 0
     * and holds the player in the approach step of strike 0 until tick 19. Example: tick 33 gives
     * comboTick 14, strike 2, strikeTick 2, the first hit tick of the third strike.
     */
    private void runStrikeCombo(Player player, LivingEntity target, int tick) {
        int comboTick = Math.max(0, tick - COMBO_START_TICK);
        int strike = Math.min(STRIKE_COUNT - 1, comboTick / STRIKE_LENGTH);
        int strikeTick = comboTick % STRIKE_LENGTH;
        Vec3 strikeDir = strikeDirection(player, strike);
        Vec3 mid = targetMid(target);

        // Steps 0–1 approach a point 2.35 before the target along the strike direction and 0.2
        // higher.
        if (strikeTick <= 1) {
            Vec3 desired = mid.m_82546_(strikeDir.m_82490_(2.35)).m_82520_(0.0, 0.2, 0.0);
            flyPlayerToward(player, desired, 1.65, strikeDir, 0.55, 70.0f);
        } else if (strikeTick <= 4) {
            double progress = smoothStep((strikeTick - 2.0) / 2.0);
            double sweep = -1.55 + progress * 3.15;
            double lift = Math.sin(progress * Math.PI) * 0.35;
            Vec3 desired = mid.m_82549_(strikeDir.m_82490_(sweep)).m_82520_(0.0, lift, 0.0);
            flyPlayerToward(player, desired, 3.15, strikeDir, 1.0, 90.0f);
        } else {
            Vec3 desired = mid.m_82549_(strikeDir.m_82490_(2.75)).m_82520_(0.0, -0.1, 0.0);
            flyPlayerToward(player, desired, 2.05, strikeDir, 0.72, 55.0f);
        }

        // The target is held every combo tick; damage runs only on the server on steps 2 and 3,
        // and strikeMarks lets just one of them land.
        juggleTarget(player, target, strikeDir, false);
        if (!player.m_9236_().f_46443_ && (strikeTick == 2 || strikeTick == 3)) {
            hitStrike(player, target, strike, strikeDir);
        }
    }

    private void hitStrike(Player player, LivingEntity target, int strike, Vec3 strikeDir) {
        // The mark is claimed before the damage attempt, so a rejected hit is not retried on the
        // next step.
        String strikeMark = player.m_20148_() + ":" + strike;
        if (!strikeMarks.add(strikeMark)) {
            return;
        }
        if (strike == 1 || strike == 3) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.FLYING_KNEE_KICK);
        } else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SUPER_UPPERCUT);
        }
        if (!target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, false), 3.0f)) {
            return;
        }
        Vec3 knock = strikeDir.m_82490_(0.35);
        // Strike 2 pushes the target slightly down while the others pop it up by 0.45. Sound pitch
        // rises 0.06 per strike, from 0.75 to 0.99, and particles from 10 to 18.
        double lift = strike == 2 ? -0.15 : 0.45;
        target.m_20334_(knock.f_82479_, lift, knock.f_82481_);
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;
        SuperHeroesPlayerHelper.stunTarget(target, 18);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.0f, 0.75f + strike * 0.06f);
        spawnHitParticles(target, 10 + strike * 2);
    }

    /**
     * Over ticks 52–57 the player climbs to 3.05 above the target's middle, 0.35 back against the
     * dash direction, while the target is held without sideways drift; the knee-kick animation is
     * replayed each server tick.
     */
    private void setupStomp(Player player, LivingEntity target) {
        Vec3 mid = targetMid(target);
        Vec3 desired = mid.m_82520_(0.0, 3.05, 0.0).m_82546_(this.dashDirection(player).m_82490_(0.35));
        flyPlayerToward(player, desired, 1.8);
        juggleTarget(player, target, Vec3.f_82478_, true);
        if (!player.m_9236_().f_46443_) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.FLYING_KNEE_KICK);
        }
    }

    /**
     * Dives at 2.65 toward the target's middle, collision-clipped with 0.55 inflation; a
     * zero-length offset falls back to straight down.
     */
    private void runStomp(Player player, LivingEntity target, int tick) {
        Vec3 mid = targetMid(target);
        Vec3 diveDir = mid.m_82546_(playerMid(player));
        if (diveDir.m_82556_() <= 1.0E-6) {
            diveDir = new Vec3(0.0, -1.0, 0.0);
        }
        Vec3 velocity = diveDir.m_82541_().m_82490_(2.65);
        velocity = this.clipVelocity(player, velocity, 0.55);
        PlayerUtil.setVelocity(player, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        aimPlayer(player, velocity.m_82556_() > 1.0E-6 ? velocity : diveDir, 55.0f);
        spawnDashParticles(player, 10);
        if (player.m_9236_().f_46443_) {
            return;
        }
        // The && binds first: from tick 60 the stomp lands once within 2.65 blocks, and tick 64
        // forces it regardless of distance.
        if (tick >= STOMP_IMPACT_TICK - 4 && player.m_20270_(target) <= 2.65 || tick == STOMP_IMPACT_TICK) {
            stompTarget(player, target);
        }
        // finishGroundImpact claims groundImpacts, so the run resets on the tick after the impact.
        // The impact waits for the stomp, then for the target to be on the ground, to have a solid
        // block right under it, or for tick 74.
        if (groundImpacts.contains(player.m_20148_())) {
            resetTicks(player, true);
        } else if (stompHits.contains(player.m_20148_()) && (target.m_20096_() || this.hasGroundImpact(target) || tick >= duration - 2)) {
            finishGroundImpact(player, target);
        }
    }

    /**
     * The stomp is claimed before damage, so even a rejected hit lets the ground impact follow.
     * The slam is mostly straight down at 2.75, with a fifth of the dash direction sideways.
     */
    private void stompTarget(Player player, LivingEntity target) {
        if (!stompHits.add(player.m_20148_())) {
            return;
        }
        Vec3 slam = new Vec3(this.dashDirection(player).f_82479_ * 0.2, -2.75, this.dashDirection(player).f_82481_ * 0.2);
        if (!target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 45, false, false), 5.0f)) {
            return;
        }
        target.m_20256_(slam);
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;
        SuperHeroesPlayerHelper.stunTarget(target, 35);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.25f, 0.55f);
        spawnHitParticles(target, 22);
    }

    /**
     * Runs at most once per activation; the impact point is the ground surface below the target,
     * and damage uses getDamage(player) with radius 2.45 and a 45-tick stun for the primary
     * target.
     */
    private void finishGroundImpact(Player player, LivingEntity target) {
        if (!groundImpacts.add(player.m_20148_())) {
            return;
        }
        Vec3 feet = findGroundFeet(player, targetMid(target));
        SuperHeroesPlayerHelper.spawnImpactEffects(player, feet, true);
        spawnBlockParticles(player, feet);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.35f, 0.6f);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11913_, 0.6f, 0.7f);
        applyImpactDamage(player, target, feet, 2.45, this.getDamage(player), 45);
    }

    /**
     * Candidates come from a box radius wide that reaches 0.5 below to 2.2 above the center; the
     * player is skipped, other entities must pass isValidTarget, and the primary target is
     * eligible without that check.
     */
    private void applyImpactDamage(Player player, LivingEntity primaryTarget, Vec3 center, double radius, float damage, int stunTicks) {
        AABB area = new AABB(center.f_82479_ - radius, center.f_82480_ - 0.5, center.f_82481_ - radius,
                center.f_82479_ + radius, center.f_82480_ + 2.2, center.f_82481_ + radius);
        for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (entity == player || entity != primaryTarget && !SuperHeroesPlayerHelper.isValidTarget(player, entity)) {
                continue;
            }
            Vec3 entityMid = targetMid(entity);
            // Finer distance check: the entity's middle against the center raised by half the
            // entity's height, allowing the radius plus half its width, e.g. 2.45 + 0.3 = 2.75 for
            // a 0.6-wide entity.
            if (entityMid.m_82554_(center.m_82520_(0.0, entity.m_20206_() * 0.5, 0.0)) > radius + entity.m_20205_() * 0.5) {
                continue;
            }
            if (!entity.m_6469_(LegendsDamageSource.bludgeoning(entity.m_9236_(), entity, player, 60, false, false), damage)) {
                continue;
            }
            // Knockback pushes outward from the center at 0.9 plus 0.35 upward; an entity exactly
            // at the center is pushed along the dash direction instead.
            Vec3 kb = entity.m_20182_().m_82546_(center);
            if (kb.m_82556_() <= 1.0E-6) {
                kb = this.dashDirection(player);
            }
            entity.m_20256_(kb.m_82541_().m_82490_(0.9).m_82520_(0.0, 0.35, 0.0));
            entity.f_19864_ = true;
            entity.f_19789_ = 0.0f;
            SuperHeroesPlayerHelper.stunTarget(entity, entity == primaryTarget ? stunTicks : 24);
        }
    }

    /**
     * Pulls the target's middle toward the stored combo center, or 3 above its feet if none, at
     * 0.22 of the gap capped at 0.55: a 1-block gap gives 0.22, any gap above 2.5 gives 0.55.
     * Unsuspended, it also drifts 0.08 along the strike direction. Vertical speed never drops
     * below 0.08, so the target cannot fall while held.
     */
    private void juggleTarget(Player player, LivingEntity target, Vec3 strikeDir, boolean suspended) {
        Vec3 desired = comboCenters.getOrDefault(player.m_20148_(), target.m_20182_().m_82520_(0.0, 3.0, 0.0));
        Vec3 mid = targetMid(target);
        Vec3 toCenter = desired.m_82546_(mid);
        Vec3 centerVel = toCenter.m_82556_() > 1.0E-6
                ? toCenter.m_82541_().m_82490_(Math.min(0.55, toCenter.m_82553_() * 0.22))
                : Vec3.f_82478_;
        Vec3 velocity = suspended ? centerVel : centerVel.m_82549_(strikeDir.m_82490_(0.08));
        target.m_20334_(velocity.f_82479_, Math.max(velocity.f_82480_, 0.08), velocity.f_82481_);
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;
        if (!target.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(target, MobEffects.f_19591_, 4, 1);
        }
    }

    /**
     * The screen target wins if it is in contact; otherwise the closest valid entity in contact
     * inside the player box swept by velocity and inflated 2.35 is chosen. A near-zero velocity
     * falls back to the dash direction for the sweep.
     */
    private LivingEntity findDashTarget(Player player, Vec3 velocity, LivingEntity screenTarget) {
        if (screenTarget != null && this.isDashContact(player, screenTarget, velocity)) {
            return screenTarget;
        }
        LivingEntity best = null;
        Vec3 query = velocity.m_82556_() > 1.0E-6 ? velocity : this.dashDirection(player).m_82490_(1.0);
        AABB area = player.m_20191_().m_82369_(query).m_82400_(2.35);
        double bestDistance = Double.MAX_VALUE;
        for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, entity) || !this.isDashContact(player, entity, query)) {
                continue;
            }
            double distance = player.m_20280_(entity);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = entity;
            }
        }
        return best;
    }

    /**
     * Leads the target by its velocity over the estimated travel time, clamped to 0.5–2.75 ticks:
     * 20 blocks at speed 4.1 is about 4.9 ticks, clamped to 2.75. Every call overwrites the stored
     * dash direction, so the last wind-up or dash tick sets the forward axis for the combo.
     */
    private Vec3 openingDirection(Player player, LivingEntity screenTarget) {
        Vec3 dir;
        if (screenTarget != null) {
            Vec3 targetVelocity = screenTarget.m_20184_();
            double travelTicks = Mth.m_14008_(player.m_20270_(screenTarget) / this.openingDashSpeed(screenTarget), 0.5, 2.75);
            Vec3 predicted = this.targetMid(screenTarget).m_82549_(targetVelocity.m_82490_(travelTicks));
            dir = predicted.m_82546_(this.playerMid(player));
            dir = dir.m_82556_() > 1.0E-6 ? dir.m_82541_() : player.m_20154_().m_82541_();
        } else {
            dir = player.m_20154_().m_82541_();
        }
        dashDirections.put(player.m_20148_(), dir);
        return dir;
    }

    /**
     * Speed is 4.1 plus 1.45 times the target's speed, kept within 4.1–5.8: a target moving 0.5
     * gives 4.825, and any target faster than about 1.17 hits the cap.
     */
    private double openingDashSpeed(LivingEntity screenTarget) {
        double targetSpeed = screenTarget == null ? 0.0 : screenTarget.m_20184_().m_82553_();
        return Mth.m_14008_(MIN_DASH_SPEED + targetSpeed * 1.45, MIN_DASH_SPEED, MAX_DASH_SPEED);
    }

    /**
     * Contact means the player's box swept by its velocity and inflated 1.75 overlaps the target's
     * box swept by its own velocity and inflated 0.9, or the two are within 4.5 blocks.
     */
    private boolean isDashContact(Player player, LivingEntity entity, Vec3 velocity) {
        AABB sweep = player.m_20191_().m_82369_(velocity).m_82400_(1.75);
        AABB targetBox = entity.m_20191_().m_82369_(entity.m_20184_()).m_82400_(0.9);
        return sweep.m_82381_(targetBox) || player.m_20270_(entity) <= 4.5;
    }

    /**
     * Shorthand that faces the goal itself, with blend 0.82 and a 45-degree turn limit.
     */
    private void flyPlayerToward(Player player, Vec3 desiredMid, double speed) {
        flyPlayerToward(player, desiredMid, speed, desiredMid.m_82546_(this.playerMid(player)), 0.82, 45.0f);
    }

    /**
     * Wanted speed is capped at the remaining distance so the player does not overshoot, clipped
     * against collisions, then blended with current velocity; blend 0.55 keeps 45% of the old
     * velocity. The abort test below compares squared lengths, so 0.12 means the clipped speed
     * fell under about 35% of the wanted speed.
     */
    private void flyPlayerToward(Player player, Vec3 desiredMid, double speed, Vec3 facing, double blend, float turnSpeed) {
        Vec3 mid = this.playerMid(player);
        Vec3 toTarget = desiredMid.m_82546_(mid);
        Vec3 desired = toTarget.m_82556_() > 1.0E-6 ? toTarget.m_82541_().m_82490_(Math.min(speed, toTarget.m_82553_())) : Vec3.f_82478_;
        Vec3 safe = this.clipVelocity(player, desired, 0.55);
        Vec3 smoothed = player.m_20184_().m_82490_(1.0 - blend).m_82549_(safe.m_82490_(blend));
        PlayerUtil.setVelocity(player, smoothed.f_82479_, smoothed.f_82480_, smoothed.f_82481_, true);
        aimPlayer(player, facing.m_82556_() > 1.0E-6 ? facing : toTarget, turnSpeed);
        // Abort when collisions block most of the intended movement while still far from the goal
        if (safe.m_82556_() < desired.m_82556_() * 0.12 && player.m_20238_(desiredMid) > 9.0 && !player.m_9236_().f_46443_) {
            resetTicks(player, true);
        }
        spawnDashParticles(player, 6);
    }

    private Vec3 clipVelocity(Player player, Vec3 velocity, double sweepInflate) {
        return SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, velocity, sweepInflate);
    }

    /**
     * If the combo center lies in a block with a collision shape it is lowered by 1.5; on a client
     * level the center is kept unchanged.
     */
    private Vec3 resolveAirCenter(Player player, Vec3 center) {
        if (player.m_9236_() instanceof ServerLevel level) {
            BlockPos pos = BlockPos.m_274446_(center);
            if (!level.m_8055_(pos).m_60812_(level, pos).m_83281_()) {
                return center.m_82520_(0.0, -1.5, 0.0);
            }
        }
        return center;
    }

    /**
     * Strike angles are built in the horizontal frame of the dash direction, with side
     * perpendicular to it: 0 rises forward, 1 dips from the opposite side, 2 rises backward, 3
     * dips from the side, 4 drives down forward. Because each approach starts behind its
     * direction, successive strikes come from different angles. A vertical dash direction falls
     * back to flatLook.
     */
    private Vec3 strikeDirection(Player player, int strike) {
        Vec3 forward = dashDirection(player);
        Vec3 flatForward = new Vec3(forward.f_82479_, 0.0, forward.f_82481_);
        if (flatForward.m_82556_() <= 1.0E-6) {
            flatForward = SuperHeroesPlayerHelper.flatLook(player);
        }
        flatForward = flatForward.m_82541_();
        Vec3 side = new Vec3(-flatForward.f_82481_, 0.0, flatForward.f_82479_);
        Vec3 dir = switch (strike) {
            case 0 -> flatForward.m_82520_(0.0, 0.75, 0.0);
            case 1 -> side.m_82490_(-1.0).m_82520_(0.0, -0.25, 0.0);
            case 2 -> flatForward.m_82490_(-1.0).m_82520_(0.0, 0.45, 0.0);
            case 3 -> side.m_82520_(0.0, -0.45, 0.0);
            default -> flatForward.m_82520_(0.0, -0.65, 0.0);
        };
        return dir.m_82541_();
    }

    /**
     * Yaw is atan2(z, x) in degrees minus 90, so +z gives 0 and +x gives -90; pitch is minus the
     * elevation, so straight down gives 90, clamped to 85. Each call turns by at most maxTurn
     * degrees per axis.
     */
    private void aimPlayer(Player player, Vec3 direction, float maxTurn) {
        if (direction.m_82556_() <= 1.0E-6) {
            return;
        }
        Vec3 normalized = direction.m_82541_();
        double horizontal = Math.sqrt(normalized.f_82479_ * normalized.f_82479_ + normalized.f_82481_ * normalized.f_82481_);
        float targetYaw = (float)(Math.atan2(normalized.f_82481_, normalized.f_82479_) * 180.0 / Math.PI) - 90.0f;
        float targetPitch = (float)(-(Math.atan2(normalized.f_82480_, horizontal) * 180.0 / Math.PI));
        float oldYaw = player.m_146908_();
        float oldPitch = player.m_146909_();
        float newYaw = this.rotateToward(oldYaw, targetYaw, maxTurn);
        float newPitch = Mth.m_14036_(this.rotateToward(oldPitch, targetPitch, maxTurn), -85.0f, 85.0f);
        // The pre-turn yaw and pitch go into f_19859_ and f_19860_ before the new values are
        // written.
        player.f_19859_ = oldYaw;
        player.f_19860_ = oldPitch;
        player.m_146922_(newYaw);
        player.m_146926_(newPitch);
        player.m_5616_(newYaw);
        player.f_20883_ = newYaw;
        player.f_19864_ = true;
    }

    /**
     * Smoothstep on a clamped 0–1 input: 0.5 maps to 0.5 and 0.25 to 0.15625.
     */
    private double smoothStep(double progress) {
        double t = Mth.m_14008_(progress, 0.0, 1.0);
        return t * t * (3.0 - 2.0 * t);
    }

    /**
     * The difference is wrapped into degrees so turning takes the short way: from 170 to -170 the
     * delta is 20, not -340.
     */
    private float rotateToward(float current, float target, float maxTurn) {
        float delta = Mth.m_14177_(target - current);
        return current + Mth.m_14036_(delta, -maxTurn, maxTurn);
    }

    /**
     * True when the block 0.08 below the target's position has a collision shape; always false off
     * a ServerLevel.
     */
    private boolean hasGroundImpact(LivingEntity target) {
        if (target.m_9236_() instanceof ServerLevel level) {
            BlockPos below = BlockPos.m_274561_(target.m_20185_(), target.m_20186_() - 0.08, target.m_20189_());
            return !level.m_8055_(below).m_60812_(level, below).m_83281_();
        }
        return false;
    }

    /**
     * Scans the block column under the target from two blocks above its middle, capped below the
     * build limit, down to the minimum build height, and returns the top of the first collision
     * shape; a slab at y 63 whose shape tops at 0.5 gives 63.5. With no solid block, or on a
     * client, it returns 0.9 below the middle.
     */
    private Vec3 findGroundFeet(Player player, Vec3 fallbackMid) {
        Vec3 fallback = fallbackMid.m_82520_(0.0, -0.9, 0.0);
        if (!(player.m_9236_() instanceof ServerLevel level)) {
            return fallback;
        }
        int x = (int)Math.floor(fallbackMid.f_82479_);
        int z = (int)Math.floor(fallbackMid.f_82481_);
        int maxY = Math.min(level.m_151558_() - 1, (int)Math.floor(fallbackMid.f_82480_ + 2.0));
        for (int y = maxY; y >= level.m_141937_(); --y) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = level.m_8055_(pos);
            VoxelShape shape = state.m_60812_(level, pos);
            if (shape.m_83281_()) {
                continue;
            }
            return new Vec3(fallbackMid.f_82479_, (double)y + shape.m_83297_(Direction.Axis.Y), fallbackMid.f_82481_);
        }
        return fallback;
    }

    /**
     * Falls back to the current facing, and stores it, when no direction was recorded.
     */
    private Vec3 dashDirection(Player player) {
        return dashDirections.computeIfAbsent(player.m_20148_(), id -> player.m_20154_().m_82541_());
    }

    private Vec3 playerMid(Player player) {
        return player.m_20182_().m_82520_(0.0, player.m_20206_() * 0.5, 0.0);
    }

    private Vec3 targetMid(LivingEntity entity) {
        return entity.m_20182_().m_82520_(0.0, entity.m_20206_() * 0.5, 0.0);
    }

    /**
     * A stored id that no longer resolves to a live LivingEntity is dropped, so the combo branches
     * stop and update's no-target ending applies.
     */
    private LivingEntity getTrackedTarget(Player player) {
        Integer id = trackedTargets.get(player.m_20148_());
        if (id == null) {
            return null;
        }
        if (player.m_9236_().m_6815_(id) instanceof LivingEntity living && living.m_6084_()) {
            return living;
        }
        trackedTargets.remove(player.m_20148_());
        return null;
    }

    /**
     * A fresh on-screen target within 25 blocks replaces the remembered one; without it, the
     * remembered entity is still chased while alive and within 33 blocks, so a target that leaves
     * the view keeps being followed.
     */
    private LivingEntity selectApproachTarget(Player player) {
        LivingEntity screenTarget = SuperHeroesPlayerHelper.findScreenTarget(player, SCREEN_TARGET_RANGE, 0.35, false);
        if (screenTarget != null) {
            approachTargets.put(player.m_20148_(), screenTarget.m_19879_());
            return screenTarget;
        }
        Integer id = approachTargets.get(player.m_20148_());
        if (id != null && player.m_9236_().m_6815_(id) instanceof LivingEntity living && living.m_6084_() && player.m_20270_(living) <= 33.0) {
            return living;
        }
        approachTargets.remove(player.m_20148_());
        return null;
    }

    /**
     * Particle helpers only emit on a ServerLevel; hit particles add a second type at a third of
     * the count, at least 3.
     */
    private void spawnDashParticles(Player player, int count) {
        if (player.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5,
                    player.m_20189_(), count, 0.14, 0.14, 0.14, 0.08);
        }
    }

    private void spawnHitParticles(LivingEntity target, int count) {
        if (target.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.55,
                    target.m_20189_(), count, 0.25, 0.25, 0.25, 0.13);
            level.m_8767_(ParticleTypes.f_123759_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.55,
                    target.m_20189_(), Math.max(3, count / 3), 0.18, 0.18, 0.18, 0.05);
        }
    }

    private void spawnBlockParticles(Player player, Vec3 groundFeet) {
        if (!(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        // Uses the block beneath the surface point and skips air.
        BlockPos ground = BlockPos.m_274446_(groundFeet).m_7495_();
        BlockState state = level.m_8055_(ground);
        if (state.m_60795_()) {
            return;
        }
        level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), groundFeet.f_82479_, groundFeet.f_82480_ + 0.12,
                groundFeet.f_82481_, 38, 0.9, 0.22, 0.9, 0.13);
    }

    /**
     * Removes every per-player entry, strike marks by their UUID prefix. Flight is restored only
     * for players, from the set of the side this runs on.
     */
    private void clearState(LivingEntity entity) {
        UUID id = entity.m_20148_();
        trackedTargets.remove(id);
        approachTargets.remove(id);
        dashDirections.remove(id);
        comboCenters.remove(id);
        initialHits.remove(id);
        stompHits.remove(id);
        groundImpacts.remove(id);
        strikeMarks.removeIf(mark -> mark.startsWith(id.toString()));
        if (entity instanceof Player player) {
            SuperHeroesPlayerHelper.restoreFlightAfterAbility(player, flightModes(player), vanillaFlight(player));
        }
    }

    // Each side restores only the flight it suspended itself.
    private Set<UUID> flightModes(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreFlightModes : restoreFlightModes;
    }

    private Set<UUID> vanillaFlight(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreVanillaFlight : restoreVanillaFlight;
    }
}
