/*
 * Runs a web pin ability that spans several ticks. Activation resets the player's state. Early in
 * the cast, the living tick looks for a target in front of the player and then drags it toward a
 * nearby wall or drives it toward the ground. Damage lands only at impact, after which the target
 * is held in place. The cast's progress lives in the player's persistent data under the TAG_ keys,
 * with a phase number that moves from startup through pulling and impact to pinned. clearState
 * removes every key and the temporary web line when a cast begins, is reset or loses its target.
 * Work after the target search needs a ServerLevel.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WebPinAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    /**
     * Keys into the player's persistent data; together they hold the whole in-flight state of one
     * cast, and clearState removes every one of them.
     */
    private static final String TAG_HIT = "WOSWebPinHit";
    private static final String TAG_TARGET_ID = "WOSWebPinTargetId";
    private static final String TAG_LINE_ID = "WOSWebPinLineId";
    private static final String TAG_PHASE = "WOSWebPinPhase";
    private static final String TAG_PULL_START_TICK = "WOSWebPinPullStartTick";
    private static final String TAG_START_X = "WOSWebPinStartX";
    private static final String TAG_START_Y = "WOSWebPinStartY";
    private static final String TAG_START_Z = "WOSWebPinStartZ";
    /**
     * TAG_HAS_WALL chooses which pull routine update calls, while TAG_AIR_WHIP is stored true only
     * when no wall point was found and the player's m_20096_ check failed at lock-on.
     */
    private static final String TAG_HAS_WALL = "WOSWebPinHasWall";
    private static final String TAG_PINNED = "WOSWebPinPinned";
    private static final String TAG_WALL_X = "WOSWebPinWallX";
    private static final String TAG_WALL_Y = "WOSWebPinWallY";
    private static final String TAG_WALL_Z = "WOSWebPinWallZ";
    private static final String TAG_AIR_WHIP = "WOSWebPinAirWhip";

    /**
     * Values stored under TAG_PHASE; PHASE_IMPACT normally lasts only inside one impactAndPin
     * call, because pinTarget moves on to PHASE_PINNED right away.
     */
    private static final int PHASE_STARTUP = 0;
    private static final int PHASE_PULLING = 1;
    private static final int PHASE_IMPACT = 2;
    private static final int PHASE_PINNED = 3;

    /**
     * duration and cooldown are tick counts passed to LegendsAbilities.setAbility, damage is the
     * base that dealImpactDamage adds bonuses to, and range is the base target search distance.
     */
    private final int duration = 36;
    private final int damage = 14;
    private final int cooldown = 116;
    private final float range = 25.0f;

    public WebPinAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, mobEffectCategory, type, executionType, cost);
    }

    @Override
    public String getAbbreviatedName() {
        return "Web Pin";
    }

    @Override
    public List<Component> getDescription() {
        // Builds the tooltip rows, with gray labels and blue values, followed by a blank spacer
        // row and the prose lines.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(80)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Range: " + String.valueOf(ChatFormatting.BLUE) + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Shoot web into a target, drag them into the nearest wall, and deal damage only when the web pin impact lands."));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.DARK_PURPLE) + "Web of Shadows: searches side walls and nearby blocks first. If no wall is found, airborne use yanks the target up and out to Spider-Man's right, then whips them down into a ground web pin."));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.DARK_PURPLE) + "Pinned targets set up Impact Webwork, Rising-Web, Web Blizzard, and Web Yank follow-ups."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        // Names of all three animations this ability can play, joined by single spaces.
        return SuperHeroesAnimations.WEB_YANK.getName() + " " + SuperHeroesAnimations.WEB_SLAM.getName() + " " + SuperHeroesAnimations.WEB_STRIKE_HIT.getName();
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.web(entity);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Clearing first removes a leftover web line and a stale TAG_HIT from an earlier cast; a
        // stale TAG_HIT would block the target search in update for this whole cast.
        this.clearState(player);
        this.setPhase(player, PHASE_STARTUP);
        // The opening animation depends on the player's m_20096_ check at activation.
        AnimationHelper.playAnimation(player, player.m_20096_() ? SuperHeroesAnimations.WEB_STRIKE_START : SuperHeroesAnimations.SPIDER_KICK_AIR);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // super.update runs for every entity; everything after it runs only for a player with this
        // ability active.
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) {
            return;
        }
        int tick = this.getCurrentTick(player);
        // Target search window: the level's f_46443_ flag is false, the phase is still startup, no
        // target is locked yet, and the cast tick is 2 through 7 inclusive, which gives six
        // chances to find a target; storing TAG_HIT after a success ends the search for this cast.
        if (!player.m_9236_().f_46443_ && this.getPhase(player) == PHASE_STARTUP && !player.getPersistentData().m_128471_(TAG_HIT) && tick >= 2 && tick <= 7) {
            boolean recentZip = SpiderCombatHelper.hasPlayerTag(player, "WOS_RECENT_WEB_ZIP_HIT");
            // Example: a recent web zip widens the search from 25.0 to 26.75 blocks and passes
            // 0.36 instead of 0.46 as the cone bonus.
            double searchRange = this.range + (recentZip ? 1.75d : 0.0d);
            double coneBonus = recentZip ? 0.36d : 0.46d;
            LivingEntity target = SpiderCombatHelper.findBestTargetInFront(player, searchRange, coneBonus);
            if (target != null) {
                this.startWebPin(player, target, recentZip);
                player.getPersistentData().m_128379_(TAG_HIT, true);
            }
        }

        // The remaining steps look the target up by id, so they need a ServerLevel.
        if (player.m_9236_().f_46443_ || !(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        if (!player.m_6084_()) {
            this.clearState(player);
            return;
        }
        int targetId = player.getPersistentData().m_128451_(TAG_TARGET_ID);
        // A non-positive id means startWebPin has not stored a target yet, so ticks before lock-on
        // stop here.
        if (targetId <= 0) {
            return;
        }
        Entity entity = level.m_6815_(targetId);
        // If the target can no longer be found as a LivingEntity, or fails its m_6084_ check, the
        // state and web line are dropped and the pin ends early.
        if (!(entity instanceof LivingEntity target) || !target.m_6084_()) {
            this.clearState(player);
            return;
        }

        int phase = this.getPhase(player);
        // Once pinned, the target is re-frozen on every remaining tick; TAG_PINNED counts as
        // pinned even when the phase tag reads otherwise.
        if (phase == PHASE_PINNED || player.getPersistentData().m_128471_(TAG_PINNED)) {
            this.keepPinned(target);
            return;
        }
        // Startup and impact phases do no per-tick work here.
        if (phase != PHASE_PULLING) {
            return;
        }
        if (player.getPersistentData().m_128471_(TAG_HAS_WALL)) {
            this.tickWallPull(player, target, tick, level);
        } else {
            this.tickGroundSlam(player, target, tick, level);
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean triggerEffect) {
        // Clearing here keeps the temporary web line and the per-cast keys from outliving a reset
        // cast.
        super.resetTicks(entity, triggerEffect);
        if (entity instanceof Player player) {
            this.clearState(player);
        }
    }

    /**
     * Locks onto the target. It picks a wall point, records the target, line, start tick and start
     * position, switches to PHASE_PULLING and gives the first shove; later ticks measure pullTicks
     * and movement against the values stored here.
     */
    private void startWebPin(Player player, LivingEntity target, boolean recentZip) {
        boolean webbed = SpiderCombatHelper.isWebbed(target);
        boolean primed = SpiderCombatHelper.hasTargetTag(player, target, "WOS_PRIMED_WEB_PIN");
        // Example: a target that is webbed, primed or hit by a recent web zip widens the wall
        // search from 6.25 to 7.25 blocks.
        double wallRange = (webbed || primed || recentZip) ? 7.25d : 6.25d;
        Vec3 wallPoint = SpiderCombatHelper.findNearestWallPointAroundTarget(player, target, wallRange);
        // The search around the target runs first, and findWallPoint is tried only when it returns
        // null.
        if (wallPoint == null) {
            wallPoint = SpiderCombatHelper.findWallPoint(player, target, wallRange);
        }
        // Webbed targets get 24 ticks of web control at strength 2 instead of 16 at strength 1.
        SpiderCombatHelper.applyWebControl(target, webbed ? 24 : 16, webbed ? 2 : 1);
        player.getPersistentData().m_128405_(TAG_TARGET_ID, target.m_19879_());
        player.getPersistentData().m_128405_(TAG_LINE_ID, SpiderCombatHelper.spawnTemporaryWebPinLine(player, target));
        player.getPersistentData().m_128405_(TAG_PULL_START_TICK, this.getCurrentTick(player));
        player.getPersistentData().m_128379_(TAG_HAS_WALL, wallPoint != null);
        player.getPersistentData().m_128379_(TAG_AIR_WHIP, wallPoint == null && !player.m_20096_());
        player.getPersistentData().m_128379_(TAG_PINNED, false);
        this.setPhase(player, PHASE_PULLING);
        // The start midpoint is the baseline for the movement and lowerThanStart checks in the
        // pull routines.
        Vec3 startMid = SpiderCombatHelper.entityMid(target);
        player.getPersistentData().m_128347_(TAG_START_X, startMid.f_82479_);
        player.getPersistentData().m_128347_(TAG_START_Y, startMid.f_82480_);
        player.getPersistentData().m_128347_(TAG_START_Z, startMid.f_82481_);

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1.05f, 1.0f);
        LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.web(player), 0.75f, 0.9f);
        // Wall pulls start with WEB_STRIKE_START; otherwise the choice follows the player's
        // m_20096_ check.
        AnimationHelper.playAnimation(player, wallPoint != null ? SuperHeroesAnimations.WEB_STRIKE_START : player.m_20096_() ? SuperHeroesAnimations.WEB_SLAM : SuperHeroesAnimations.SPIDER_KICK_AIR);

        if (wallPoint != null) {
            player.getPersistentData().m_128347_(TAG_WALL_X, wallPoint.f_82479_);
            player.getPersistentData().m_128347_(TAG_WALL_Y, wallPoint.f_82480_);
            player.getPersistentData().m_128347_(TAG_WALL_Z, wallPoint.f_82481_);
            // First shove toward the wall uses a 0.92 factor; tickWallPull keeps pulling at 0.94
            // on later ticks.
            SpiderCombatHelper.strongerMoveEntityToward(target, wallPoint, this.getWallPullSpeed(player, target), 0.92d);
        } else {
            Vec3 lookDirection = SpiderCombatHelper.horizontalLook(player);
            // Turns the horizontal look a quarter turn while keeping y at zero: a look of (1,0,0)
            // gives (0,0,1), and (0,0,1) gives (-1,0,0).
            Vec3 rightDirection = new Vec3(-lookDirection.f_82481_, 0.0d, lookDirection.f_82479_);
            if (!player.m_20096_()) {
                // The sideways part outweighs the forward part: a webbed target gets 0.42 forward,
                // 1.55 sideways and 1.05 upward.
                SpiderCombatHelper.setEntityVelocity(target, lookDirection.m_82490_(0.42d)
                        .m_82549_(rightDirection.m_82490_(webbed ? 1.55d : 1.25d))
                        .m_82520_(0.0d, webbed ? 1.05d : 0.82d, 0.0d));
                // The player's own velocity is cut to 55% plus a small forward, sideways and
                // downward drift, so the player trails the flung target a little.
                SpiderCombatHelper.setEntityVelocity(player, player.m_20184_().m_82490_(0.55d)
                        .m_82549_(lookDirection.m_82490_(0.20d))
                        .m_82549_(rightDirection.m_82490_(0.08d))
                        .m_82520_(0.0d, -0.08d, 0.0d));
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_KICK_AIR);
            } else {
                // On this branch the target is thrown forward and up by 0.42, which starts the arc
                // that tickGroundSlam later drives downward.
                SpiderCombatHelper.setEntityVelocity(target, lookDirection.m_82490_(webbed ? 1.10d : 0.88d).m_82520_(0.0d, 0.42d, 0.0d));
            }
        }
        SpiderCombatHelper.applyForwardNudge(player, player.m_20096_() ? 0.28d : 0.36d, player.m_20096_() ? 0.0d : 0.05d);
    }

    /**
     * Runs each pulling tick when a wall point is stored. It pulls the target again, decides on
     * impact from its distance to the wall and the elapsed pull ticks, and at 24 pull ticks either
     * forces an impact or turns the cast into a ground slam.
     */
    private void tickWallPull(Player player, LivingEntity target, int tick, ServerLevel level) {
        Vec3 wallPoint = this.getWallPoint(player);
        Vec3 startMid = this.getStartMid(player);
        // Example: a pull that began on cast tick 5 reads pullTicks 4 on tick 9.
        int pullTicks = tick - player.getPersistentData().m_128451_(TAG_PULL_START_TICK);
        boolean movedMeaningfully = SpiderCombatHelper.hasMovedMeaningfullySincePinStart(target, startMid, 1.05d);
        SpiderCombatHelper.strongerMoveEntityToward(target, wallPoint, this.getWallPullSpeed(player, target), 0.94d);
        // Re-applies a short 7-tick web control every third pull tick, so the control does not
        // lapse between refreshes.
        if (pullTicks % 3 == 0) {
            SpiderCombatHelper.applyWebControl(target, 7, 1);
        }
        // Early in the pull, the player is nudged forward while the target's midpoint is more than
        // 3.0 blocks from the player's m_146892_ position.
        if (pullTicks <= 14 && SpiderCombatHelper.entityMid(target).m_82554_(player.m_146892_()) > 3.0d) {
            SpiderCombatHelper.applyForwardNudge(player, player.m_20096_() ? 0.035d : 0.055d, player.m_20096_() ? 0.0d : 0.012d);
        }
        double distanceToWall = SpiderCombatHelper.entityMid(target).m_82554_(wallPoint);
        // Example: at pullTicks 4, a distance of 0.8 triggers impact; at pullTicks 16, a distance
        // of 1.5 triggers it only if the target has moved more than the 1.05 threshold.
        boolean shouldImpact = (distanceToWall <= 0.92d && pullTicks >= 4)
                || (pullTicks >= 16 && movedMeaningfully && distanceToWall <= 1.65d);
        if (shouldImpact) {
            this.impactAndPin(player, target, true, level);
            return;
        }
        // At 24 pull ticks, a target that moved or is within 1.35 blocks still counts as a wall
        // hit.
        if (pullTicks >= 24) {
            if (movedMeaningfully || distanceToWall <= 1.35d) {
                this.impactAndPin(player, target, true, level);
            } else {
                // Wall pull stalled: fall back to a ground slam from the current position
                player.getPersistentData().m_128379_(TAG_HAS_WALL, false);
                // Resetting the start tick and start position makes tickGroundSlam count pullTicks
                // from zero and measure movement from where the target stalled; TAG_AIR_WHIP was
                // stored false because a wall was found, so the slam has no whip.
                player.getPersistentData().m_128405_(TAG_PULL_START_TICK, tick);
                Vec3 currentMid = SpiderCombatHelper.entityMid(target);
                player.getPersistentData().m_128347_(TAG_START_X, currentMid.f_82479_);
                player.getPersistentData().m_128347_(TAG_START_Y, currentMid.f_82480_);
                player.getPersistentData().m_128347_(TAG_START_Z, currentMid.f_82481_);
            }
        }
    }

    /**
     * Runs each pulling tick when no wall is stored. An air whip first holds the target up and to
     * the side, then swings it in front of the player; otherwise the target is popped up briefly
     * and then driven down hard. Impact fires once the target is low or has moved enough.
     */
    private void tickGroundSlam(Player player, LivingEntity target, int tick, ServerLevel level) {
        Vec3 startMid = this.getStartMid(player);
        int pullTicks = tick - player.getPersistentData().m_128451_(TAG_PULL_START_TICK);
        boolean webbed = SpiderCombatHelper.isWebbed(target);
        boolean movedMeaningfully = SpiderCombatHelper.hasMovedMeaningfullySincePinStart(target, startMid, 0.70d);
        Vec3 lookDirection = SpiderCombatHelper.horizontalLook(player);
        Vec3 rightDirection = new Vec3(-lookDirection.f_82481_, 0.0d, lookDirection.f_82479_);
        boolean airWhip = player.getPersistentData().m_128471_(TAG_AIR_WHIP);
        // Whip hold for pull ticks 0 through 6: the target is held 2.65 blocks ahead, 2.45 to the
        // side and 1.35 above the player's position, while the player's velocity decays to 78%.
        if (airWhip && pullTicks <= 6) {
            Vec3 whipPoint = player.m_20182_()
                    .m_82549_(lookDirection.m_82490_(2.65d))
                    .m_82549_(rightDirection.m_82490_(2.45d))
                    .m_82520_(0.0d, 1.35d, 0.0d);
            SpiderCombatHelper.strongerMoveEntityToward(target, whipPoint, webbed ? 2.75d : 2.35d, 0.90d);
            SpiderCombatHelper.suspend(target, 0.12d);
            SpiderCombatHelper.setEntityVelocity(player, player.m_20184_().m_82490_(0.78d).m_82549_(lookDirection.m_82490_(0.05d)).m_82549_(rightDirection.m_82490_(0.035d)).m_82520_(0.0d, 0.015d, 0.0d));
        } else if (airWhip && pullTicks <= 10) {
            // t climbs from 0.25 to 1.0 over pull ticks 7 to 10; at t = 0.5 the point sits about
            // 3.33 ahead, 1.23 to the side and 0.80 up, and by t = 1.0 it is 3.80 ahead, on the
            // look line and 0.25 up.
            double t = (pullTicks - 6.0d) / 4.0d;
            Vec3 whipPoint = player.m_20182_()
                    .m_82549_(lookDirection.m_82490_(2.85d + t * 0.95d))
                    .m_82549_(rightDirection.m_82490_(2.45d * (1.0d - t)))
                    .m_82520_(0.0d, 1.35d - t * 1.10d, 0.0d);
            SpiderCombatHelper.strongerMoveEntityToward(target, whipPoint, webbed ? 3.20d : 2.85d, 0.92d);
            SpiderCombatHelper.setEntityVelocity(player, player.m_20184_().m_82490_(0.74d).m_82549_(lookDirection.m_82490_(0.08d)).m_82520_(0.0d, -0.06d, 0.0d));
        } else if (pullTicks <= 4 && target.m_20096_() && player.m_20096_()) {
            SpiderCombatHelper.setEntityVelocity(target, lookDirection.m_82490_(webbed ? 0.90d : 0.68d).m_82520_(0.0d, 0.42d, 0.0d));
        } else {
            // Downward speed example: a webbed target on an air whip, with the target and the
            // player both failing m_20096_, gets -2.65 - 0.55 - 0.55 = -3.75.
            double verticalVelocity = webbed || SpiderCombatHelper.hasPlayerTag(player, "WOS_RECENT_WEB_ZIP_HIT") ? -2.65d : -2.25d;
            if (airWhip) verticalVelocity -= 0.55d;
            if (!target.m_20096_()) {
                verticalVelocity -= player.m_20096_() ? 0.25d : 0.55d;
            }
            // On a whip, the -0.24 sideways part pulls the target back from the side it was held
            // on.
            SpiderCombatHelper.setEntityVelocity(target, lookDirection.m_82490_(airWhip ? (webbed ? 1.25d : 1.00d) : (webbed ? 1.02d : 0.78d))
                    .m_82549_(rightDirection.m_82490_(airWhip ? -0.24d : 0.0d))
                    .m_82520_(0.0d, verticalVelocity, 0.0d));
            // The player is dragged down along with the slam only when the player fails the
            // m_20096_ check.
            if (!player.m_20096_()) {
                Vec3 current = player.m_20184_();
                SpiderCombatHelper.setEntityVelocity(player, current.m_82490_(0.72d).m_82549_(lookDirection.m_82490_(airWhip ? 0.16d : 0.11d)).m_82520_(0.0d, airWhip ? -0.24d : -0.16d, 0.0d));
            }
        }
        // Web control and trail particles fire on even pull ticks, or on every tick during a whip.
        if (pullTicks % 2 == 0 || airWhip) {
            SpiderCombatHelper.applyWebControl(target, 7, 1);
            SpiderCombatHelper.spawnWebPullTrailParticles(level, target);
        }
        // A whip only needs a drop of more than 0.65 below the start midpoint, against 1.05
        // otherwise.
        boolean lowerThanStart = SpiderCombatHelper.entityMid(target).f_82480_ < startMid.f_82480_ - (airWhip ? 0.65d : 1.05d);
        // Impact needs movement past the 0.70 threshold or a drop below the start; a target that
        // does neither never triggers impact here, and the phase stays pulling.
        boolean impact = (target.m_20096_() && pullTicks >= (airWhip ? 11 : 5) && (movedMeaningfully || lowerThanStart))
                || (pullTicks >= (airWhip ? 18 : 12) && (movedMeaningfully || lowerThanStart));
        if (impact) {
            this.impactAndPin(player, target, false, level);
        }
    }

    /**
     * Resolves the hit and hands over to pinTarget. A wall hit uses the stored wall point as the
     * impact point; a ground hit uses the target's own position.
     */
    private void impactAndPin(Player player, LivingEntity target, boolean wallHit, ServerLevel level) {
        this.setPhase(player, PHASE_IMPACT);
        Vec3 impactPoint = wallHit ? this.getWallPoint(player) : target.m_20182_();
        // Velocity is set before correctClippedPositionNearImpact runs against the impact point.
        SpiderCombatHelper.setEntityVelocity(target, Vec3.f_82478_);
        SpiderCombatHelper.correctClippedPositionNearImpact(target, impactPoint);
        if (wallHit) {
            this.dealImpactDamage(player, target, true);
            // Only wall hits turn the target to face the player.
            this.faceTargetTowardPlayer(player, target);
            SpiderCombatHelper.spawnWallWebPinParticles(level, impactPoint);
            SpiderCombatHelper.spawnWebAttachParticles(level, target);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 1.15f, 0.88f);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_STRIKE_HIT);
        } else {
            this.dealImpactDamage(player, target, false);
            SpiderCombatHelper.spawnGroundWebPinParticles(level, target);
            SpiderCombatHelper.spawnWebAttachParticles(level, target);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HARD_KICK, 1.15f, 0.82f);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SLAM);
        }
        LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.IMPACT_WEB, 0.85f, 1.0f);
        this.pinTarget(player, target, wallHit);
    }

    /**
     * Applies the pin effects once per cast; the TAG_PINNED guard stops a second call from
     * stacking effects or web stacks.
     */
    private void pinTarget(Player player, LivingEntity target, boolean wallHit) {
        if (player.getPersistentData().m_128471_(TAG_PINNED)) {
            return;
        }
        boolean webbed = SpiderCombatHelper.isWebbed(target);
        boolean primed = SpiderCombatHelper.hasTargetTag(player, target, "WOS_PRIMED_WEB_PIN");
        boolean recentWebZip = SpiderCombatHelper.hasPlayerTag(player, "WOS_RECENT_WEB_ZIP_HIT");
        // Example: a primed target hit into a wall gets 64 + 10 = 74 pin ticks, while a plain
        // ground hit gets 46.
        int pinTicks = (webbed || primed || recentWebZip) ? 64 : 46;
        if (wallHit && primed) pinTicks += 10;
        SpiderCombatHelper.removeTemporaryWebPinLine(player, player.getPersistentData().m_128451_(TAG_LINE_ID));
        SpiderCombatHelper.setEntityVelocity(target, Vec3.f_82478_);
        SpiderCombatHelper.applyWebControl(target, pinTicks, wallHit ? 3 : 2);
        SpiderCombatHelper.addWebStacks(player, target, wallHit ? 3 : 2);
        LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.GROUNDED.get(), pinTicks, 10);
        if (!wallHit) {
            // pinTicks is at least 46 here, so PRONE always lasts 34 ticks.
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.PRONE.get(), Math.min(34, pinTicks), 2);
        }
        SpiderCombatHelper.markTarget(player, target, "WOS_WEB_PINNED", pinTicks);
        player.getPersistentData().m_128379_(TAG_PINNED, true);
        this.setPhase(player, PHASE_PINNED);
    }

    /**
     * Called every tick while pinned; the 4-tick effects keep being refreshed and run out within
     * four ticks once updates stop.
     */
    private void keepPinned(LivingEntity target) {
        SpiderCombatHelper.setEntityVelocity(target, Vec3.f_82478_);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 4, 8);
        LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.STAGGERED.get(), 4, 1);
    }

    private double getWallPullSpeed(Player player, LivingEntity target) {
        // The three conditions share one speed boost: 3.25 when any of them holds, and 2.65
        // otherwise.
        boolean strongTarget = SpiderCombatHelper.isWebbed(target)
                || SpiderCombatHelper.hasTargetTag(player, target, "WOS_PRIMED_WEB_PIN")
                || SpiderCombatHelper.hasPlayerTag(player, "WOS_RECENT_WEB_ZIP_HIT");
        return strongTarget ? 3.25d : 2.65d;
    }

    private void dealImpactDamage(Player player, LivingEntity target, boolean wallHit) {
        // The target's f_19802_ is zeroed before the hit.
        target.f_19802_ = 0;
        // Example: a ground impact on a webbed, primed target deals 14 + 7 + 2 + 2 = 25; the
        // largest possible total with these values is 25, so the 40 cap only matters if the base
        // damage grows.
        float amount = this.damage + (wallHit ? 5.0f : 7.0f);
        if (SpiderCombatHelper.isWebbed(target)) amount += 2.0f;
        if (SpiderCombatHelper.hasTargetTag(player, target, "WOS_PRIMED_WEB_PIN")) amount += 2.0f;
        target.m_6469_(SuperHeroesDamageSource.web(target.m_9236_(), target, player, wallHit ? 34 : 36, false, true), Math.min(amount, 40.0f));
    }

    private Vec3 getWallPoint(Player player) {
        // Rebuilds the wall point from the stored coordinates; the values only mean something
        // after startWebPin has stored a wall point.
        return new Vec3(player.getPersistentData().m_128459_(TAG_WALL_X), player.getPersistentData().m_128459_(TAG_WALL_Y), player.getPersistentData().m_128459_(TAG_WALL_Z));
    }

    private Vec3 getStartMid(Player player) {
        return new Vec3(player.getPersistentData().m_128459_(TAG_START_X), player.getPersistentData().m_128459_(TAG_START_Y), player.getPersistentData().m_128459_(TAG_START_Z));
    }

    private int getPhase(Player player) {
        // Falls back to PHASE_STARTUP when TAG_PHASE fails the m_128441_ check, so a cleared state
        // reads as startup.
        return player.getPersistentData().m_128441_(TAG_PHASE) ? player.getPersistentData().m_128451_(TAG_PHASE) : PHASE_STARTUP;
    }

    private void setPhase(Player player, int phase) {
        player.getPersistentData().m_128405_(TAG_PHASE, phase);
    }

    private void faceTargetTowardPlayer(Player player, LivingEntity target) {
        double dx = player.m_20185_() - target.m_20185_();
        double dz = player.m_20189_() - target.m_20189_();
        // Skips turning when the horizontal gap is within 0.001 blocks, where the direction to the
        // player has no usable angle.
        if (dx * dx + dz * dz <= 1.0E-6d) {
            return;
        }
        // Converts the angle from m_14136_(dz, dx) using the radians-to-degrees factor, then
        // subtracts 90 degrees; the same yaw is written to the three rotation fields below.
        float yaw = (float) (Mth.m_14136_(dz, dx) * 57.2957763671875d) - 90.0f;
        target.m_146922_(yaw);
        target.m_5616_(yaw);
        target.f_20883_ = yaw;
    }

    private void clearState(Player player) {
        // The web line is removed first because its id is read from TAG_LINE_ID, which is deleted
        // just after.
        SpiderCombatHelper.removeTemporaryWebPinLine(player, player.getPersistentData().m_128451_(TAG_LINE_ID));
        player.getPersistentData().m_128473_(TAG_HIT);
        player.getPersistentData().m_128473_(TAG_TARGET_ID);
        player.getPersistentData().m_128473_(TAG_LINE_ID);
        player.getPersistentData().m_128473_(TAG_PHASE);
        player.getPersistentData().m_128473_(TAG_PULL_START_TICK);
        player.getPersistentData().m_128473_(TAG_START_X);
        player.getPersistentData().m_128473_(TAG_START_Y);
        player.getPersistentData().m_128473_(TAG_START_Z);
        player.getPersistentData().m_128473_(TAG_HAS_WALL);
        player.getPersistentData().m_128473_(TAG_PINNED);
        player.getPersistentData().m_128473_(TAG_WALL_X);
        player.getPersistentData().m_128473_(TAG_WALL_Y);
        player.getPersistentData().m_128473_(TAG_WALL_Z);
        player.getPersistentData().m_128473_(TAG_AIR_WHIP);
    }
}
