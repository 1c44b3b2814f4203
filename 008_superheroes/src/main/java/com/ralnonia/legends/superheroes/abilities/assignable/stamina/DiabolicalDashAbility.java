/*
 * Implements a targeted dash: activation picks a living target in front of the player within range
 * and stores its UUID in the player's persistent data. Over the following server ticks, update
 * moves the player in equal steps to a point just short of that target. When the follow-up tick
 * arrives, it strikes with one of three finishers, chosen by a latched right-click flag and the
 * player's crouch state. Punt and slam then hand the target to an impact tracker, also kept in
 * persistent data, which runs each tick until the target meets a block or another entity or the
 * window expires. Two in-memory UUID sets hold the punt latch and whether the tracked impact is a
 * punt or a slam.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class DiabolicalDashAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {
    /**
     * Persistent-data key holding the dash target's UUID from activation until the follow-up or a
     * reset; the IMPACT_ keys below track a launched target independently of the dash itself.
     */
    private static final String TARGET_TAG = "DiabolicalDashTarget";
    private static final String IMPACT_TARGET_TAG = "DiabolicalDashImpactTarget";
    private static final String IMPACT_TICKS_TAG = "DiabolicalDashImpactTicks";
    private static final String IMPACT_PREV_X_TAG = "DiabolicalDashImpactPrevX";
    private static final String IMPACT_PREV_Y_TAG = "DiabolicalDashImpactPrevY";
    private static final String IMPACT_PREV_Z_TAG = "DiabolicalDashImpactPrevZ";

    private int duration = 20;
    /**
     * Cooldown includes the duration, so the description shows cooldown minus duration, 140 - 20 =
     * 120 ticks.
     */
    private int cooldown = duration + 120;

    /**
     * Ticks at or below approachTicks move the player toward the target; with followUpTick equal
     * to it, the finisher fires on the same tick as the last approach step.
     */
    private int approachTicks = 10;
    private int followUpTick = 10;
    /**
     * Ticks the impact tracker waits for a collision before giving up; also used as the stagger
     * and slow length for punt and slam.
     */
    private int impactWindow = 40;

    private float damage = 20;
    private float impactDamage = 10;

    private double range = 50;
    private double targetLockRadius = 1.5;
    /**
     * Degrees of cone widening for aim assist; tan(10°) is about 0.176, so the lock radius grows
     * about 0.18 blocks per block of distance.
     */
    private double targetLockAngle = 10;
    private double puntSpeed = 2.6;
    private double puntLift = 0.45;
    private float proneChance = 0.2F;
    private int proneDuration = 40;

    /**
     * UUIDs of players whose current dash will end in a Heroic Punt; kept only in memory, while
     * the target itself is in persistent data.
     */
    private final Set<UUID> heroicPuntPlayers = new HashSet<>();
    /**
     * UUIDs of players whose pending impact is a punt; a tracked impact without an entry here is
     * handled as a slam.
     */
    private final Set<UUID> puntImpacts = new HashSet<>();

    public DiabolicalDashAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, mobEffectCategory, categoryType, type, defaultCost);
        // Each constructed instance subscribes its own right-click handlers, which feed the punt
        // latch during the approach.
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickEmpty);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickEntity);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage + " + " + impactDamage + " Impact"));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows the recovery time after the dash ends, not the full cooldown value passed to
        // setAbility.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Superspeed across a large distance to rush an opponent up to 50 blocks away. Remain standing to Soaring Strike, crouch to Seven Slam, or hold right click on the target during the rush to Heroic Punt them backward. A punted target takes impact damage when they hit a block or entity, damages that entity too, and has a 20% chance to be knocked prone."));
        return description;
    }

    @Override
    public String getAnimationTag(Player player) {
        // Lists all four dash animations, space-separated, so any of the finisher animations
        // counts as this ability's animation.
        return SuperHeroesAnimations.DIABOLICAL_DASH.getName() + " " + SuperHeroesAnimations.DIABOLICAL_DASH_UPPERCUT.getName() + " " + SuperHeroesAnimations.DIABOLICAL_DASH_SLAM.getName() + " " + SuperHeroesAnimations.DIABOLICAL_DASH_PUNT.getName();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity user) {
        // Restricts the user only after the approach phase, so the stepped movement itself is
        // never blocked by this state.
        return isActive(user) && getCurrentTick(user) > approachTicks;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> buttonsPressed) {
        // Refuses activation while the player cannot move, since the approach moves them every
        // tick and would otherwise fail at once.
        if (EntityHelper.isMovementImpaired(player) || EntityHelper.isMovementRestricted(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }

        LivingEntity target = getLookTarget(player);
        if (target == null) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Diabolical Dash needs a target within 50 blocks.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }

        // Only the server records the target and the punt latch; the client still plays the
        // animation and calls setAbility below.
        if (!player.m_9236_().f_46443_) {
            // Clears any previous dash target and any still-running impact tracker before storing
            // the new target.
            clearDashState(player);
            player.getPersistentData().m_128362_(TARGET_TAG, target.m_20148_());
            // Holding the use key at activation latches the punt at once, without the look check
            // that later right-clicks need.
            if (isUseKeyDown(buttonsPressed)) {
                heroicPuntPlayers.add(player.m_20148_());
            }
        }

        playAbilityAnimation(player, SuperHeroesAnimations.DIABOLICAL_DASH);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, (float) range);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.WOOSH;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // Impact tracking runs before the isActive check, so a launched target is still followed
        // after the dash itself has ended.
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_) {
            return;
        }

        tickImpact(player);
        LivingEntity target = getStoredTarget(player);
        int tick = getCurrentTick(player);

        if (!isActive(player)) {
            return;
        }

        // A target that has died, left the level or become invalid cancels the dash; resetTicks
        // also drops the stored target.
        if (target == null || !isValidTarget(player, target)) {
            resetTicks(player, true);
            return;
        }

        // During the approach each tick moves the player one step; if no free spot is found or the
        // player is immobilized, the dash is cancelled.
        if (tick <= approachTicks && !advanceTowardsTarget(player, target, tick)) {
            resetTicks(player, true);
            return;
        }

        if (tick >= followUpTick) {
            // Priority is punt, then slam if either player flag is set, else Soaring Strike;
            // resetTicks afterwards ends the ability and clears the latch.
            performFollowUp(player, target, player.m_6047_() || player.m_6144_(), isHeroicPunt(player));
            resetTicks(player, true);
        }
    }

    private boolean isUseKeyDown(Map<Integer, Boolean> buttonsPressed) {
        // Reads entry 14 of the pressed-button map; a missing map or entry counts as not pressed.
        return buttonsPressed != null && Boolean.TRUE.equals(buttonsPressed.get(14));
    }

    private boolean isHeroicPunt(Player player) {
        return heroicPuntPlayers.contains(player.m_20148_());
    }

    private void onRightClickEmpty(PlayerInteractEvent.RightClickEmpty event) {
        captureRightClick(event);
    }

    private void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        captureRightClick(event);
    }

    /**
     * Only main-hand clicks before followUpTick count; later clicks fall after the finisher has
     * been chosen.
     */
    private void captureRightClick(PlayerInteractEvent event) {
        Player player = event.getEntity();
        if (event.getHand() != InteractionHand.MAIN_HAND || !isActive(player) || getCurrentTick(player) >= followUpTick) {
            return;
        }

        if (player.m_9236_().f_46443_) {
            // The client cannot set the server-side latch directly, so it sends a packet whose
            // state code handleServerRightClick checks for.
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(10001));
        } else {
            latchHeroicPunt(player);
        }
    }

    private void latchHeroicPunt(Player player) {
        // Repeats the active and tick checks because the packet path reaches this without passing
        // captureRightClick on the server.
        if (player.m_9236_().f_46443_ || !isActive(player) || getCurrentTick(player) >= followUpTick) {
            return;
        }

        LivingEntity target = getStoredTarget(player);
        LivingEntity lookedAt = getLookTarget(player);
        // The punt latches only if the player is currently aimed at the stored target, compared by
        // UUID.
        if (target != null && lookedAt != null && target.m_20148_().equals(lookedAt.m_20148_())) {
            heroicPuntPlayers.add(player.m_20148_());
        }
    }

    /**
     * Packet entry point; it looks up the registered ability instance, so the latch lands in the
     * same set that update reads.
     */
    public static void handleServerRightClick(Player player, int state) {
        if (state != 10001 || !(SuperHeroesAbilities.DIABOLICAL_DASH.get() instanceof DiabolicalDashAbility ability)) {
            return;
        }

        ability.latchHeroicPunt(player);
    }

    private LivingEntity getStoredTarget(Player player) {
        // Returns null on the client, when no target is stored, or when the UUID no longer
        // resolves to a living entity in this level.
        if (player.m_9236_() instanceof ServerLevel level && player.getPersistentData().m_128403_(TARGET_TAG)) {
            Entity entity = level.m_8791_(player.getPersistentData().m_128342_(TARGET_TAG));
            return entity instanceof LivingEntity living ? living : null;
        }
        return null;
    }

    private boolean advanceTowardsTarget(Player player, LivingEntity target, int tick) {
        if (!(player.m_9236_() instanceof ServerLevel level) || EntityHelper.isMovementImpaired(player) || EntityHelper.isMovementRestricted(player)) {
            return false;
        }

        Vec3 start = player.m_20182_();
        Vec3 fromTarget = player.m_20182_().m_82546_(target.m_20182_());
        // The stop point lies on the player's side of the target; the flattened offset keeps it
        // level, and a fallback +Z direction covers a player standing exactly above or below.
        Vec3 flat = new Vec3(fromTarget.f_82479_, 0, fromTarget.f_82481_);
        if (flat.m_82556_() < 0.0001) {
            flat = new Vec3(0, 0, 1);
        }

        // For two entities 0.6 wide this is 0.3 + 0.3 + 0.35 = 0.95 blocks from the target's
        // position.
        double stopDistance = player.m_20205_() * 0.5 + target.m_20205_() * 0.5 + 0.35;
        Vec3 destination = target.m_20182_().m_82549_(flat.m_82541_().m_82490_(stopDistance));
        // Each step covers an equal share of what is left: with tick 1, remainingTicks is 10 and
        // the player moves a tenth of the way; at tick 10 it is 1, so the step lands on the
        // destination. Recomputing from the current position each tick also follows a moving
        // target.
        int remainingTicks = Math.max(1, approachTicks - tick + 1);
        Vec3 nextPosition = start.m_82549_(destination.m_82546_(start).m_82490_(1.0 / remainingTicks));

        if (!teleportToSafe(player, nextPosition, target)) {
            return false;
        }

        // The trail is drawn at half the player's height between the old and new positions.
        spawnDashTrail(level, start.m_82520_(0, player.m_20206_() * 0.5, 0), player.m_20182_().m_82520_(0, player.m_20206_() * 0.5, 0));
        return true;
    }

    private void performFollowUp(Player player, LivingEntity target, boolean slam, boolean heroicPunt) {
        // The target is cleared before striking so the dash cannot fire a second finisher.
        clearDashTarget(player);
        // Zeroes this target field before damaging it, as every hit in this class does.
        target.f_19802_ = 0;
        target.m_8127_();

        if (heroicPunt) {
            playAbilityAnimation(player, SuperHeroesAnimations.DIABOLICAL_DASH_PUNT);
            performHeroicPunt(player, target);
        } else if (slam) {
            playAbilityAnimation(player, SuperHeroesAnimations.DIABOLICAL_DASH_SLAM);
            performSevenSlam(player, target);
        } else {
            playAbilityAnimation(player, SuperHeroesAnimations.DIABOLICAL_DASH_UPPERCUT);
            performSoaringStrike(player, target);
        }
    }

    private void performHeroicPunt(Player player, LivingEntity target) {
        // Knockback and the impact tracker only follow when the damage call reports success.
        if (!target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 45, false, true), getDamage(player))) {
            return;
        }

        Vec3 away = target.m_20182_().m_82546_(player.m_20182_());
        // Direction is horizontal from player to target; if they coincide, the player's flat look
        // direction is used instead.
        away = new Vec3(away.f_82479_, 0, away.f_82481_);
        if (away.m_82556_() < 0.0001) {
            away = getFlatLook(player);
        }
        away = away.m_82541_();

        // A unit direction times 2.6 plus 0.45 upward, for example (2.6, 0.45, 0) when the target
        // lies along +X.
        target.m_20256_(away.m_82490_(puntSpeed).m_82520_(0, puntLift, 0));
        target.f_19864_ = true;
        target.f_19789_ = 0;

        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), impactWindow, 1);
        // Both effects last the full impact window so the target stays disabled while it may still
        // hit something.
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, impactWindow, 4);
        // Starts tracking from the target's position now, before it has moved, and marks the
        // tracker as a punt.
        schedulePuntImpact(player, target);

        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HARD_KICK, 1.25F, 0.85F);
        spawnStrikeParticles(target, false);
    }

    private void performSoaringStrike(Player player, LivingEntity target) {
        if (!target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 45, false, true), getDamage(player))) {
            return;
        }

        Vec3 away = target.m_20182_().m_82546_(player.m_20182_());
        away = new Vec3(away.f_82479_, 0, away.f_82481_);
        if (away.m_82556_() < 0.0001) {
            away = getFlatLook(player);
        }
        away = away.m_82541_();

        // Mostly upward: 0.45 horizontally and 1.55 up; this finisher does not start an impact
        // tracker.
        target.m_20256_(away.m_82490_(0.45).m_82520_(0, 1.55, 0));
        target.f_19864_ = true;
        target.f_19789_ = 0;

        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 18, 1);
        LegendsAbilities.addEffect(target, MobEffects.f_19591_, 40, 1);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);

        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.2F, 0.9F);
        spawnStrikeParticles(target, false);
    }

    private void performSevenSlam(Player player, LivingEntity target) {
        // Deals 0.65 of getDamage(player), e.g. 13 when that returns 20.
        if (!target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 45, false, false), getDamage(player) * 0.65F)) {
            return;
        }

        // The target is placed 0.85 blocks ahead of the player along its flat look and 0.35 up,
        // then driven down at 2.35 per tick so the tracker below sees it meet the ground.
        Vec3 heldPosition = player.m_20182_().m_82549_(getFlatLook(player).m_82490_(0.85)).m_82520_(0, 0.35, 0);
        target.m_6021_(heldPosition.f_82479_, heldPosition.f_82480_, heldPosition.f_82481_);
        target.m_20334_(0, -2.35, 0);
        target.f_19864_ = true;
        target.f_19789_ = 0;

        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), impactWindow, 1);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
        // Marks the tracker as a slam by removing any punt entry for this player.
        scheduleSlamImpact(player, target);

        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.25F, 0.65F);
        spawnStrikeParticles(target, true);
    }

    private void tickImpact(Player player) {
        // Nothing to do unless a tracker is stored; the level must be a server level to resolve
        // the UUID.
        if (!player.getPersistentData().m_128403_(IMPACT_TARGET_TAG) || !(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        Entity entity = level.m_8791_(player.getPersistentData().m_128342_(IMPACT_TARGET_TAG));
        // A target that is gone or dead ends tracking with no impact.
        if (!(entity instanceof LivingEntity target) || !target.m_6084_()) {
            clearImpact(player);
            return;
        }

        Vec3 previous = getPreviousImpactPosition(player);
        Vec3 current = target.m_20182_();
        int ticks = player.getPersistentData().m_128451_(IMPACT_TICKS_TAG);
        boolean puntImpact = puntImpacts.contains(player.m_20148_());
        // Entity contact is checked every tick, including the first, and is found along the path
        // moved since the last tick.
        LivingEntity collateral = findCollateral(player, target, previous, current);
        // No block contact counts while ticks is 0, so the tick the launch starts, when the target
        // may still touch the ground, is not mistaken for an impact.
        boolean blockImpact = ticks > 0 && (puntImpact
                ? hasPuntBlockImpact(target, previous, current, ticks)
                : hasSlamBlockImpact(target, previous, current));
        if (collateral == null && !blockImpact) {
            ticks++;
            // After impactWindow (40) quiet ticks tracking ends; a punted target also has its
            // horizontal speed removed.
            if (ticks >= impactWindow) {
                if (puntImpact) {
                    stopPuntMomentum(target);
                }
                clearImpact(player);
                return;
            }

            if (puntImpact) {
                stabilizePuntMomentum(target, ticks);
            }

            // Stores the count and the current position, which becomes the start of next tick's
            // sweep and ray.
            player.getPersistentData().m_128405_(IMPACT_TICKS_TAG, ticks);
            setPreviousImpactPosition(player, current);
            return;
        }

        // Any block or entity contact applies the impact once and then clears the tracker.
        if (puntImpact) {
            applyPuntImpact(player, target, collateral);
        } else {
            applySlamImpact(player, target, collateral);
        }
        clearImpact(player);
    }

    private void stabilizePuntMomentum(LivingEntity target, int ticks) {
        Vec3 movement = target.m_20184_();
        double horizontalSpeed = movement.m_165924_();
        // The cap shrinks by 0.91 each tick: after 5 ticks it is 2.6 × 0.624 ≈ 1.62, so a target
        // moving at 2.0 is scaled by 0.81. Vertical speed is kept.
        double speedCap = puntSpeed * Math.pow(0.91, ticks);

        // Already under the cap, or nearly still, needs no change and avoids dividing by a tiny
        // speed.
        if (horizontalSpeed <= speedCap || horizontalSpeed < 0.0001) {
            return;
        }

        double scale = speedCap / horizontalSpeed;
        target.m_20334_(movement.f_82479_ * scale, movement.f_82480_, movement.f_82481_ * scale);
        target.f_19864_ = true;
    }

    private void stopPuntMomentum(LivingEntity target) {
        Vec3 movement = target.m_20184_();
        // Keeps only downward vertical speed, so the target drops instead of drifting or rising
        // further.
        target.m_20334_(0, Math.min(movement.f_82480_, 0), 0);
        target.f_19864_ = true;
    }

    private LivingEntity findCollateral(Player player, LivingEntity target, Vec3 previous, Vec3 current) {
        // The box is the target's current box joined with that box shifted back to the previous
        // position, then widened 0.7 sideways and 0.35 vertically, covering everything passed
        // since the last tick.
        AABB sweep = target.m_20191_()
                .m_82367_(target.m_20191_().m_82383_(previous.m_82546_(current)))
                .m_82377_(0.7, 0.35, 0.7);

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, sweep)) {
            // Returns the first valid entity the level reports, never the target or the player.
            if (living != target && living != player && isValidTarget(player, living)) {
                return living;
            }
        }

        return null;
    }

    private boolean hasSlamBlockImpact(LivingEntity target, Vec3 previous, Vec3 current) {
        // Any of three checks counts as landing: this target flag, a non-empty collision shape in
        // the block just 0.08 below its feet, or a ray hit.
        if (target.m_20096_()) {
            return true;
        }

        BlockPos below = BlockPos.m_274561_(target.m_20185_(), target.m_20186_() - 0.08, target.m_20189_());
        BlockState state = target.m_9236_().m_8055_(below);
        if (!state.m_60812_(target.m_9236_(), below).m_83281_()) {
            return true;
        }

        // The ray runs from a quarter of the target's height at the previous position to 0.35
        // below its current position, catching ground passed over between ticks.
        BlockHitResult hit = target.m_9236_().m_45547_(new ClipContext(
                previous.m_82520_(0, target.m_20206_() * 0.25, 0),
                current.m_82520_(0, -0.35, 0),
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                target
        ));
        return hit.m_6662_() != HitResult.Type.MISS;
    }

    private boolean hasPuntBlockImpact(LivingEntity target, Vec3 previous, Vec3 current, int ticks) {
        // The first flag counts at once, while the second only after 2 ticks, so the target
        // leaving the ground early in a punt is not taken as an impact.
        if (target.f_19862_ || ticks > 2 && target.m_20096_()) {
            return true;
        }

        // Casts at half the target's height, between previous and current positions, to catch
        // walls crossed within one tick.
        BlockHitResult hit = target.m_9236_().m_45547_(new ClipContext(
                previous.m_82520_(0, target.m_20206_() * 0.5, 0),
                current.m_82520_(0, target.m_20206_() * 0.5, 0),
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                target
        ));
        return hit.m_6662_() != HitResult.Type.MISS;
    }

    private void applySlamImpact(Player player, LivingEntity target, LivingEntity collateral) {
        target.f_19802_ = 0;
        // The target takes impactDamage (10) and loses all velocity; a collateral entity, if any,
        // takes the same amount.
        target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 50, false, false), impactDamage);
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 30, 1);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 30, 3);

        if (collateral != null) {
            collateral.f_19802_ = 0;
            collateral.m_6469_(LegendsDamageSource.bludgeoning(collateral.m_9236_(), collateral, player, 45, false, true), impactDamage);
            LegendsAbilities.addEffect(collateral, LegendsAbilities.STAGGERED.get(), 24, 1);
        }

        if (player.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123796_, target.m_20185_(), target.m_20186_(), target.m_20189_(), 24, 0.65, 0.2, 0.65, 0.08);
            level.m_8767_(ParticleTypes.f_123759_, target.m_20185_(), target.m_20186_(), target.m_20189_(), 14, 0.45, 0.15, 0.45, 0.04);
        }
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.25F, 0.72F);
    }

    private void applyPuntImpact(Player player, LivingEntity target, LivingEntity collateral) {
        target.f_19802_ = 0;
        // Same impact damage as the slam, but with no slow, a chance to knock prone, and particles
        // placed at mid-body height.
        target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 50, false, false), impactDamage);
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 30, 1);
        applyProneChance(target);

        if (collateral != null) {
            collateral.f_19802_ = 0;
            collateral.m_6469_(LegendsDamageSource.bludgeoning(collateral.m_9236_(), collateral, player, 45, false, true), impactDamage);
            LegendsAbilities.addEffect(collateral, LegendsAbilities.STAGGERED.get(), 24, 1);
        }

        if (player.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123796_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.45, target.m_20189_(), 20, 0.55, 0.35, 0.55, 0.1);
            level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.45, target.m_20189_(), 16, 0.4, 0.3, 0.4, 0.14);
        }
        // Unlike the slam impact, this sound plays at the target, where the collision happened.
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.EXPLOSIVE_PUNCH, 1.2F, 0.82F);
    }

    private void applyProneChance(LivingEntity target) {
        // The random float lies in [0, 1), so values under 0.2 pass: a 20% chance.
        if (target.m_217043_().m_188501_() >= proneChance) {
            return;
        }

        LegendsAbilities.addEffect(target, LegendsAbilities.PRONE.get(), proneDuration, 10);
        // Players only get the extra call and prone animation when the flag checked here is set;
        // others just receive the effect.
        if (target instanceof Player targetPlayer && targetPlayer.m_20096_()) {
            targetPlayer.m_6135_();
            AnimationHelper.playAnimation(targetPlayer, LegendsAnimations.PRONE);
        }
    }

    private LivingEntity getLookTarget(Player player) {
        // First tries the direct look hit; it is used only if it is a valid living entity the
        // player can see.
        HitResult directHit = EntityHelper.getPosLookingAt(player, range);
        if (directHit instanceof EntityHitResult entityHit
                && entityHit.m_82443_() instanceof LivingEntity living
                && isValidTarget(player, living)
                && player.m_142582_(living)) {
            return living;
        }

        Vec3 eye = player.m_20299_(1);
        Vec3 look = player.m_20252_(1).m_82541_();
        Vec3 end = eye.m_82549_(look.m_82490_(range));
        // Widest radius the cone reaches at full range: 1.5 + 0.176 × 50 ≈ 10.3 blocks, used to
        // grow the box around the look ray.
        double maxAssistRadius = targetLockRadius + Math.tan(Math.toRadians(targetLockAngle)) * range;
        AABB scan = new AABB(eye, end).m_82400_(maxAssistRadius);
        // Second attempt: an entity ray test along the look line inside the grown box, limited to
        // the squared range.
        EntityHitResult hit = ProjectileUtil.m_37287_(
                player,
                eye,
                end,
                scan,
                entity -> entity instanceof LivingEntity livingTarget
                        && isValidTarget(player, livingTarget)
                        && player.m_142582_(livingTarget),
                range * range
        );
        if (hit != null && hit.m_82443_() instanceof LivingEntity hitLiving) {
            return hitLiving;
        }

        // Last resort scores every visible valid entity in the box by how far it sits off the look
        // line relative to the cone's width there.
        LivingEntity bestTarget = null;
        double bestScore = Double.MAX_VALUE;
        double angleScale = Math.tan(Math.toRadians(targetLockAngle));
        for (LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class, scan)) {
            if (!isValidTarget(player, candidate) || !player.m_142582_(candidate)) {
                continue;
            }

            Vec3 toTarget = candidate.m_20191_().m_82399_().m_82546_(eye);
            double forwardDistance = toTarget.m_82526_(look);
            // Entities behind the eye or past range along the look direction are skipped.
            if (forwardDistance <= 0 || forwardDistance > range) {
                continue;
            }

            double lateralDistanceSqr = Math.max(0, toTarget.m_82556_() - forwardDistance * forwardDistance);
            // Example: 20 blocks ahead, 0.6 wide, gives 1.5 + 3.53 + 0.3 = 5.33 blocks allowed off
            // the line.
            double allowedRadius = targetLockRadius + forwardDistance * angleScale + candidate.m_20205_() * 0.5;
            if (lateralDistanceSqr > allowedRadius * allowedRadius) {
                continue;
            }

            // The off-line ratio dominates and distance only breaks near ties: 2 blocks off at 20
            // ahead scores 2 / 5.33 + 0.4 × 0.08 ≈ 0.41.
            double score = Math.sqrt(lateralDistanceSqr) / allowedRadius + (forwardDistance / range) * 0.08;
            if (score < bestScore) {
                bestScore = score;
                bestTarget = candidate;
            }
        }
        return bestTarget;
    }

    private boolean isValidTarget(Player player, LivingEntity target) {
        // Excludes dead entities, the player itself, entities the first player check rejects,
        // armor stands whose flag is set, and players for whom either flag is set.
        return target.m_6084_()
                && target != player
                && !player.m_7307_(target)
                && !(target instanceof ArmorStand stand && stand.m_31677_())
                && !(target instanceof Player targetPlayer && (targetPlayer.m_7500_() || targetPlayer.m_5833_()));
    }

    private boolean teleportToSafe(Player player, Vec3 desired, LivingEntity faceTarget) {
        // Tries up to nine heights, from the desired point upward in 0.25 steps to 2 blocks, and
        // uses the first one whose moved box passes the level check.
        for (int i = 0; i <= 8; i++) {
            Vec3 candidate = desired.m_82520_(0, i * 0.25, 0);
            AABB moved = player.m_20191_().m_82383_(candidate.m_82546_(player.m_20182_()));
            if (!player.m_9236_().m_45756_(player, moved)) {
                continue;
            }

            float yaw = player.m_146908_();
            float pitch = player.m_146909_();
            if (faceTarget != null) {
                // Aims from the candidate's eye height at the target's eye, so the player faces
                // the target after each step.
                Vec3 delta = faceTarget.m_146892_().m_82546_(candidate.m_82520_(0, player.m_20192_(), 0));
                double horizontal = Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82481_ * delta.f_82481_);
                // Yaw comes from the horizontal offset and pitch from the vertical offset over
                // horizontal distance, both in degrees.
                yaw = (float) (Mth.m_14136_(delta.f_82481_, delta.f_82479_) * (180D / Math.PI)) - 90.0F;
                pitch = (float) -(Mth.m_14136_(delta.f_82480_, horizontal) * (180D / Math.PI));
            }

            if (player instanceof ServerPlayer serverPlayer) {
                // A server player is moved through its connection field; any other player is
                // positioned directly.
                serverPlayer.f_8906_.m_9774_(candidate.f_82479_, candidate.f_82480_, candidate.f_82481_, yaw, pitch);
            } else {
                player.m_7678_(candidate.f_82479_, candidate.f_82480_, candidate.f_82481_, yaw, pitch);
            }
            // Velocity is zeroed after the move so nothing carries over between steps.
            player.m_20256_(Vec3.f_82478_);
            player.f_19864_ = true;
            player.f_19789_ = 0;
            return true;
        }
        return false;
    }

    private void spawnDashTrail(ServerLevel level, Vec3 start, Vec3 end) {
        Vec3 delta = end.m_82546_(start);
        // One particle step per block of travel, clamped to 3..30: a 5.2 block step gives 6 steps
        // and 7 particles.
        int steps = Math.max(3, Math.min(30, (int) Math.ceil(delta.m_82553_())));
        for (int i = 0; i <= steps; i++) {
            Vec3 point = start.m_82549_(delta.m_82490_((double) i / steps));
            level.m_8767_(ParticleTypes.f_123796_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.08, 0.08, 0.08, 0.025);
        }
    }

    private void spawnStrikeParticles(LivingEntity target, boolean downward) {
        if (!(target.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.55, target.m_20189_(), 16, 0.25, 0.3, 0.25, 0.12);
        if (downward) {
            level.m_8767_(ParticleTypes.f_123796_, target.m_20185_(), target.m_20186_() + target.m_20206_(), target.m_20189_(), 10, 0.18, 0.3, 0.18, 0.12);
        }
    }

    private Vec3 getFlatLook(LivingEntity entity) {
        Vec3 look = entity.m_20154_();
        Vec3 flat = new Vec3(look.f_82479_, 0, look.f_82481_);
        // Falls back to +Z when looking straight up or down, so callers always get a unit vector.
        return flat.m_82556_() > 0.0001 ? flat.m_82541_() : new Vec3(0, 0, 1);
    }

    private void playAbilityAnimation(Player player, LegendsAnimation animation) {
        // Forces the animation on whichever side calls this; only the server also plays it, which
        // covers other viewers.
        AnimationHelper.forceAnimation(player, animation);
        if (!player.m_9236_().f_46443_) {
            AnimationHelper.playAnimation(player, animation);
        }
    }

    private void scheduleSlamImpact(Player player, LivingEntity target) {
        // Both schedulers reset the count to 0 and store the start position, and differ only in
        // the punt marker.
        puntImpacts.remove(player.m_20148_());
        player.getPersistentData().m_128362_(IMPACT_TARGET_TAG, target.m_20148_());
        player.getPersistentData().m_128405_(IMPACT_TICKS_TAG, 0);
        setPreviousImpactPosition(player, target.m_20182_());
    }

    private void schedulePuntImpact(Player player, LivingEntity target) {
        puntImpacts.add(player.m_20148_());
        player.getPersistentData().m_128362_(IMPACT_TARGET_TAG, target.m_20148_());
        player.getPersistentData().m_128405_(IMPACT_TICKS_TAG, 0);
        setPreviousImpactPosition(player, target.m_20182_());
    }

    private Vec3 getPreviousImpactPosition(Player player) {
        // The three coordinates are read back from separate double tags written by
        // setPreviousImpactPosition.
        return new Vec3(
                player.getPersistentData().m_128459_(IMPACT_PREV_X_TAG),
                player.getPersistentData().m_128459_(IMPACT_PREV_Y_TAG),
                player.getPersistentData().m_128459_(IMPACT_PREV_Z_TAG)
        );
    }

    private void setPreviousImpactPosition(Player player, Vec3 position) {
        player.getPersistentData().m_128347_(IMPACT_PREV_X_TAG, position.f_82479_);
        player.getPersistentData().m_128347_(IMPACT_PREV_Y_TAG, position.f_82480_);
        player.getPersistentData().m_128347_(IMPACT_PREV_Z_TAG, position.f_82481_);
    }

    private void clearDashTarget(Player player) {
        player.getPersistentData().m_128473_(TARGET_TAG);
        // Also drops the punt latch, so a later dash starts without it unless set again.
        heroicPuntPlayers.remove(player.m_20148_());
    }

    /**
     * Removes every impact key and the punt marker, after which tickImpact returns at once.
     */
    private void clearImpact(Player player) {
        puntImpacts.remove(player.m_20148_());
        player.getPersistentData().m_128473_(IMPACT_TARGET_TAG);
        player.getPersistentData().m_128473_(IMPACT_TICKS_TAG);
        player.getPersistentData().m_128473_(IMPACT_PREV_X_TAG);
        player.getPersistentData().m_128473_(IMPACT_PREV_Y_TAG);
        player.getPersistentData().m_128473_(IMPACT_PREV_Z_TAG);
    }

    private void clearDashState(Player player) {
        clearDashTarget(player);
        clearImpact(player);
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean deprecated) {
        super.resetTicks(livingEntity, deprecated);
        if (!livingEntity.m_9236_().f_46443_ && livingEntity instanceof Player player) {
            clearDashTarget(player);
        }
    }
}
