/*
 * Runs a timed melee combo ability across server ticks, keeping every piece of its phase state in
 * tags on the player's persistent data rather than in fields, so that one shared instance can
 * serve many players. onActivate clears the tags and starts the dash, and update then advances the
 * phases by the ability's current tick. The phases are an opening lunge that searches for a
 * target, a contact hit, a held grab, a launch, a twin-web pursuit and a final kick. Every way out
 * goes through finish, which calls resetTicks to strip the tags and then sets a recovery cooldown.
 * SpiderCombatHelper does the actual movement, webbing and particles.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebZipAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Assignable ability that also names the animations it may drive, so the animation layer can tell
 * its clips apart from other abilities' clips.
 */
public class ArachnidAssaultAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    private static final ResourceLocation KICK_FX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "arachnid_kick");
    private static final ResourceLocation IMPACT_FX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "arachnid_impact");
    /**
     * Tag keys under the player's persistent data; several reuse a shared prefix, so any other
     * code using the same keys would see and change this state.
     */
    private static final String TAG_HIT = "WOSWebLaunchHit";
    private static final String TAG_LINE_ID = "WOSWebLaunchLineId";
    private static final String TAG_TARGET_ID = "WOSWebLaunchTargetId";
    private static final String TAG_HIT_TICK = "WOSWebLaunchHitTick";
    private static final String TAG_WEB_FIRED = "WOSWebLaunchWebFired";
    private static final String TAG_PURSUIT_STRUCK = "WOSWebLaunchPursuitStruck";
    /**
     * Entity id of the second hand web line; removeLaunchLine clears it together with the first.
     */
    private static final String TAG_SECOND_LINE_ID = "ArachnidAssaultSecondLine";
    private static final String TAG_LAUNCHED = "ArachnidAssaultLaunched";
    private static final String TAG_KICK_TICK = "ArachnidAssaultKickTick";
    private static final String TAG_KICK_VARIANT = "ArachnidAssaultKickVariant";
    private static final String TAG_NEXT_KICK = "ArachnidAssaultNextKick";
    private static final String TAG_SWEEP = "ArachnidAssaultSweep";
    private static final String TAG_OPENING_LOOP = "ArachnidAssaultOpeningLoop";
    private static final String TAG_APPROACH_X = "ArachnidAssaultApproachX";
    private static final String TAG_APPROACH_Z = "ArachnidAssaultApproachZ";
    /**
     * Phase timings in ability ticks; the TAG_HIT_TICK and TAG_KICK_TICK tags give the base from
     * which the later phases are measured.
     */
    private static final int OPENING_LUNGE_TICKS = 10;
    private static final int LUNGE_SEARCH_TICKS = 30;
    private static final int ASSAULT_LAUNCH_TICK = 8;
    /**
     * Not read anywhere in this class.
     */
    private static final int ASSAULT_TICKS = 27;
    private static final int WEB_SHOT_DELAY_TICKS = 27;
    private static final int PURSUIT_DELAY_TICKS = 30;
    /**
     * The pursuit gives up 24 ticks after it is allowed to start at tick 30, which is ample time
     * at a pull speed of up to 3.6 per tick.
     */
    private static final int PURSUIT_TIMEOUT_TICKS = 54;
    private static final int KICK_CONTACT_TICK = 5;
    private static final float LUNGE_CONTACT_RANGE = 3.0F;
    /**
     * These values are handed to LegendsAbilities.setAbility on activation; getDamage later
     * returns the damage used by both strikes.
     */
    private final int duration = 105;
    private final int damage = 15;
    private final int cooldown = 175;
    private final float range = 5.0F;

    public ArachnidAssaultAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int initialCost) {
        super(name, type, categoryType, abilityType, initialCost);
    }

    /**
     * Builds the tooltip lines; the numbers are literal strings and are not read from the fields
     * below, so changing a field does not update this text.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> tips = new ArrayList<>();
        tips.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        tips.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        tips.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        tips.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        tips.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "15(x2)"));
        tips.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(105)));
        tips.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(70)));
        tips.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "5.0"));
        tips.add(net.minecraft.network.chat.Component.m_237113_(" "));
        tips.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Lunge at an enemy and kick off them in a backward leap. If the opening misses, keep moving for one second and catch a visible enemy within three blocks. Crouch on the ground to sweep them prone first. Shoot twin webs back to the airborne target and finish with a Spider Kick."));
        return tips;
    }

    /**
     * Space-separated list of every clip this ability may play, including the web zip and kick
     * clips it borrows.
     */
    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.ARACHNID_ASSAULT_DASH.getName()
                + " " + SuperHeroesAnimations.ARACHNID_ASSAULT_DASH_SWEEP.getName()
                + " " + SuperHeroesAnimations.ARACHNID_ASSAULT_LOOP.getName()
                + " " + SuperHeroesAnimations.ARACHNID_ASSAULT_SWEEP_LOOP.getName()
                + " " + SuperHeroesAnimations.ARACHNID_ASSAULT_SWEEP.getName()
                + " " + SuperHeroesAnimations.ARACHNID_ASSAULT.getName()
                + " " + SuperHeroesAnimations.WEB_ZIP.getName()
                + " " + SuperHeroesAnimations.SPIDER_KICK_AIR.getName()
                + " " + SuperHeroesAnimations.SPIDER_KICK_AIR_TWO.getName()
                + " " + SuperHeroesAnimations.SPIDER_KICK_AIR_THREE.getName()
                + " " + SuperHeroesAnimations.WEB_STRIKE_HIT.getName()
                + " " + SuperHeroesAnimations.WEB_STRIKE_HIT_2.getName();
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    /**
     * A repeat press while the ability is active is ignored, so the state below is only reset when
     * a fresh use begins.
     */
    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        if (isActive(player))
            return;

        // Clears any web lines and combo flags left over from an earlier use before the new run
        // starts. TAG_NEXT_KICK is kept on purpose here and in resetTicks, so the kick variant
        // keeps rotating from one use to the next.
        removeLaunchLine(player);
        player.getPersistentData().m_128379_(TAG_HIT, false);
        player.getPersistentData().m_128379_(TAG_WEB_FIRED, false);
        player.getPersistentData().m_128379_(TAG_PURSUIT_STRUCK, false);
        player.getPersistentData().m_128473_(TAG_TARGET_ID);
        player.getPersistentData().m_128473_(TAG_KICK_TICK);
        player.getPersistentData().m_128473_(TAG_APPROACH_X);
        player.getPersistentData().m_128473_(TAG_APPROACH_Z);
        player.getPersistentData().m_128379_(TAG_LAUNCHED, false);
        player.getPersistentData().m_128379_(TAG_OPENING_LOOP, false);
        // The sweep variant is fixed once, at the moment of activation, from the two player state
        // checks on this line; later lunge speed, contact tick and animations all branch on this
        // stored flag.
        player.getPersistentData().m_128379_(TAG_SWEEP, player.m_20096_() && player.m_6047_());
        // Registers the run with its 105-tick duration, so getCurrentTick counts from here.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, isSweep(player) ? SuperHeroesAnimations.ARACHNID_ASSAULT_DASH_SWEEP : SuperHeroesAnimations.ARACHNID_ASSAULT_DASH);
    }

    /**
     * Tick driver. It returns early on anything but an active player, and all the state changes
     * below happen only when the level flag f_46443_ is false.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof final Player player) || !isActive(player))
            return;

        int tick = getCurrentTick(player);

        // Until contact, the lunge is steered on every tick up to tick 30, before the contact
        // check further down runs on that same tick.
        if (!player.m_9236_().f_46443_ && !player.getPersistentData().m_128471_(TAG_HIT) && tick <= LUNGE_SEARCH_TICKS) {
            driveOpeningLunge(player, tick);
            // After tick 10 the dash counts as looping, so resetTicks knows to cut the animation
            // if the lunge ends without a hit.
            if (tick == OPENING_LUNGE_TICKS) player.getPersistentData().m_128379_(TAG_OPENING_LOOP, true);
        }

        // Once a hit has landed, the grab, launch and pursuit take over every tick and the lunge
        // search below is skipped.
        if (!player.m_9236_().f_46443_ && player.getPersistentData().m_128471_(TAG_HIT)) {
            maintainLaunchStrand(player);
            return;
        }

        // No contact by tick 31 ends the ability with the short 30-tick recovery, not the 70 ticks
        // used after a hit.
        if (!player.m_9236_().f_46443_ && tick > LUNGE_SEARCH_TICKS) {
            finish(player, 30);
            return;
        }

        // The normal lunge can connect from tick 4, while the sweep waits until tick 10, the end
        // of the opening dash.
        int contactTick = isSweep(player) ? OPENING_LUNGE_TICKS : 4;
        if (player.m_9236_().f_46443_ || tick < contactTick || tick > LUNGE_SEARCH_TICKS) return;

        // Candidates come from the box grown by 3 blocks and are then filtered by the squared
        // distance, 3.0 × 3.0 = 9, so the corners of the box are excluded.
        double radius = LUNGE_CONTACT_RANGE * LUNGE_CONTACT_RANGE;
        // Picks the closest visible valid living target, skipping armor stands; orElse(null)
        // leaves target null when no candidate passes.
        LivingEntity target = (LivingEntity) player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(LUNGE_CONTACT_RANGE), candidate -> !(candidate instanceof ArmorStand)
                && player.m_20280_(candidate) <= radius && SuperHeroesPlayerHelper.isValidTarget(player, candidate) && player.m_142582_(candidate)).stream().min(Comparator.comparingDouble(player::m_20280_)).orElse(null);
        if (target == null) return;

        // Rechecks the target after the search even though the filter already tested it.
        if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) return;

        // The approach direction is frozen here, so contactPosition later keeps the player on the
        // same side of the target that the hit came from.
        captureApproach(player, target);
        faceTarget(player, target);
        player.getPersistentData().m_128379_(TAG_OPENING_LOOP, false);
        AnimationHelper.playAnimation(player, isSweep(player) ? SuperHeroesAnimations.ARACHNID_ASSAULT_SWEEP : SuperHeroesAnimations.ARACHNID_ASSAULT);
        // A sweep knocks the target prone for 9 ticks and zeroes its velocity before the shared
        // hit effects that follow.
        if (isSweep(player)) {
            LegendsAbilities.addEffect(target, LegendsAbilities.PRONE.get(), 9, 1);
            SpiderCombatHelper.setEntityVelocity(target, Vec3.f_82478_);
        }
        SuperHeroesPlayerHelper.sendEntityEffect(player, KICK_FX, 2, true);
        SpiderCombatHelper.setEntityVelocity(player, Vec3.f_82478_);
        SpiderCombatHelper.applyWebControl(target, 10, 1);
        // Marks the hit and records its tick; maintainLaunchStrand measures every later phase from
        // TAG_HIT_TICK.
        player.getPersistentData().m_128379_(TAG_HIT, true);
        player.getPersistentData().m_128379_(TAG_WEB_FIRED, false);
        player.getPersistentData().m_128379_(TAG_PURSUIT_STRUCK, false);
        player.getPersistentData().m_128405_(TAG_TARGET_ID, target.m_19879_());
        player.getPersistentData().m_128405_(TAG_HIT_TICK, tick);
    }

    /**
     * Cleanup used both by finish and by the base class. The player branch also stops movement,
     * removes web entities and forgets the target, and the base reset runs only after every tag is
     * gone.
     */
    @Override
    public void resetTicks(LivingEntity caster, boolean playEndSound) {
        if (caster instanceof Player player) {
            SpiderCombatHelper.stopTargetApproach(player);
            String active = AnimationHelper.getActiveAnimation(player);
            // The animation is reset only while a lunge loop is playing, so a kick or web clip
            // that is still running is left to finish on its own.
            if (player.getPersistentData().m_128471_(TAG_OPENING_LOOP) || active.equals(SuperHeroesAnimations.ARACHNID_ASSAULT_LOOP.getName())
                    || active.equals(SuperHeroesAnimations.ARACHNID_ASSAULT_SWEEP_LOOP.getName())) {
                AnimationHelper.resetAnimation(player);
            }
            removeLaunchLine(player);
            player.getPersistentData().m_128473_(TAG_TARGET_ID);
            player.getPersistentData().m_128473_(TAG_HIT_TICK);
        }
        // These removals run for any living caster, not only for players.
        caster.getPersistentData().m_128473_(TAG_HIT);
        caster.getPersistentData().m_128473_(TAG_WEB_FIRED);
        caster.getPersistentData().m_128473_(TAG_PURSUIT_STRUCK);
        caster.getPersistentData().m_128473_(TAG_LAUNCHED);
        caster.getPersistentData().m_128473_(TAG_KICK_TICK);
        caster.getPersistentData().m_128473_(TAG_KICK_VARIANT);
        caster.getPersistentData().m_128473_(TAG_SWEEP);
        caster.getPersistentData().m_128473_(TAG_OPENING_LOOP);
        caster.getPersistentData().m_128473_(TAG_APPROACH_X);
        caster.getPersistentData().m_128473_(TAG_APPROACH_Z);
        super.resetTicks(caster, playEndSound);
    }

    /**
     * Reads the sweep flag stored at activation; it reads false once resetTicks has removed the
     * tag.
     */
    private boolean isSweep(Player player) {
        return player.getPersistentData().m_128471_(TAG_SWEEP);
    }

    /**
     * Reuses the stored target while it is valid and within 10 blocks (100 is compared as a
     * squared distance, as in the lunge search). Otherwise it aims a 5-block screen search, stores
     * the result and captures a fresh approach direction.
     */
    private LivingEntity openingTarget(Player player) {
        Entity saved = player.m_9236_().m_6815_(player.getPersistentData().m_128451_(TAG_TARGET_ID));
        if (saved instanceof LivingEntity living && SuperHeroesPlayerHelper.isValidTarget(player, living) && player.m_20280_(living) <= 100.0D) return living;

        LivingEntity aimed = SuperHeroesPlayerHelper.findScreenTarget(player, 5.0D, 0.65D, false);
        if (aimed != null) {
            player.getPersistentData().m_128405_(TAG_TARGET_ID, aimed.m_19879_());
            captureApproach(player, aimed);
        }
        return aimed;
    }

    /**
     * With a target, it steers the player to a point 1.65 blocks short of the target along the
     * frozen approach direction. Without one, it builds a forward dash velocity and moves it
     * through collision checks.
     */
    private void driveOpeningLunge(Player player, int tick) {
        Vec3 forward = SpiderCombatHelper.horizontalLook(player);
        LivingEntity target = openingTarget(player);
        if (target != null) {
            // Captures the approach only once, so the aim point does not swing around as the
            // player closes in.
            if (!player.getPersistentData().m_128441_(TAG_APPROACH_X)) captureApproach(player, target);
            Vec3 approach = new Vec3(player.getPersistentData().m_128459_(TAG_APPROACH_X), 0.0D, player.getPersistentData().m_128459_(TAG_APPROACH_Z));
            // Example: if the target is at x=10 and the approach is +x, the destination is x=8.35.
            Vec3 destination = target.m_20182_().m_82546_(approach.m_82490_(1.65D));
            SpiderCombatHelper.approachTarget(player, target, destination, 2.35D);
            return;
        }

        // Any target-approach steering left from earlier is stopped before the free dash takes
        // over.
        SpiderCombatHelper.stopTargetApproach(player);
        Vec3 velocity = player.m_20184_();
        Vec3 horizontal = new Vec3(velocity.f_82479_, 0.0D, velocity.f_82481_);
        // Only forward momentum counts, so backward drift never lowers the speed below.
        double forwardSpeed = Math.max(0.0D, horizontal.m_82526_(forward));
        // Sweep dashes at 1.45; otherwise the dash is 2.2 for the first 10 ticks and 1.65 after
        // that.
        double targetSpeed = isSweep(player) ? 1.45D : tick <= OPENING_LUNGE_TICKS ? 2.2D : 1.65D;
        // Keeps the faster of the planned speed and the existing forward speed, capped at 2.65.
        // Example: a target speed of 2.2 with a forward speed of 3.0 gives 2.65, and with 1.0 it
        // gives 2.2.
        double speed = Math.min(2.65D, Math.max(targetSpeed, forwardSpeed));
        // Keeps 12% of the sideways momentum, the part of the horizontal velocity not along the
        // look direction, so strafing bends the dash slightly.
        Vec3 lateral = horizontal.m_82546_(forward.m_82490_(horizontal.m_82526_(forward))).m_82490_(0.12D);
        // In the state the first check tests, vertical speed is raised to at least 0.04 for a
        // sweep or 0.08 otherwise; in the other state it is passed through unchanged.
        double lift = player.m_20096_() ? Math.max(isSweep(player) ? 0.04D : 0.08D, velocity.f_82480_) : velocity.f_82480_;
        Vec3 result = forward.m_82490_(speed).m_82549_(lateral).m_82520_(0.0D, lift, 0.0D);
        moveSafely(player, result, true);
    }

    /**
     * Deals web damage and throws the target. It returns false, with nothing launched, when the
     * damage call is refused, and the caller then ends the ability.
     */
    private boolean performLaunch(Player player, LivingEntity target, boolean followsWebZip) {
        // Webbed state is read before this hit, so webbing applied by the launch itself does not
        // raise the launch power.
        boolean alreadyWebbed = SpiderCombatHelper.isWebbed(target);
        target.f_19802_ = 0;
        DamageSource source = SuperHeroesDamageSource.web(target.m_9236_(), target, player, 40, false, false);
        if (!target.m_6469_(source, getDamage(player))) return false;

        SuperHeroesPlayerHelper.sendEntityEffect(target, IMPACT_FX, 0);
        if (player.m_9236_() instanceof ServerLevel level) {
            removeLaunchLine(player);
            SpiderCombatHelper.spawnWebImpactBurst(level, target);
        }
        // Example: after a web zip on a target that was already webbed the power is 2.80, and with
        // neither it is 2.10.
        double launchPower = followsWebZip ? (alreadyWebbed ? 2.80D : 2.55D) : (alreadyWebbed ? 2.35D : 2.10D);
        // PRONE and GROUNDED are removed before launching, so those effects cannot hold the target
        // down.
        target.m_21195_(LegendsAbilities.PRONE.get());
        target.m_21195_(LegendsAbilities.GROUNDED.get());
        SpiderCombatHelper.launchTarget(target, player, launchPower, followsWebZip ? 0.30D : 0.20D);

        // The player leaps away from the target horizontally; if both midpoints line up, the
        // reverse of the look direction is used instead, so the normalize never runs on a zero
        // vector.
        Vec3 backward = SpiderCombatHelper.entityMid(player).m_82546_(SpiderCombatHelper.entityMid(target));
        backward = new Vec3(backward.f_82479_, 0.0D, backward.f_82481_);
        if (backward.m_82556_() <= 1.0E-6D) backward = SpiderCombatHelper.horizontalLook(player).m_82490_(-1.0D);
        else backward = backward.m_82541_();
        // The leap is stronger after a web zip, 1.28 back and 1.08 up, against 1.08 back and 0.94
        // up.
        SpiderCombatHelper.setEntityVelocity(player, backward.m_82490_(followsWebZip ? 1.28D : 1.08D).m_82520_(0.0D, followsWebZip ? 1.08D : 0.94D, 0.0D));
        SpiderCombatHelper.applyWebControl(target, alreadyWebbed ? 28 : 18, alreadyWebbed ? 2 : 1);
        LegendsAbilities.addEffect(target, MobEffects.f_19591_, 36, 2);
        SpiderCombatHelper.markAirComboTarget(player, target, 60);
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.HARD_KICK, 0.9F, 1.08F);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SPIDER_UPPERCUT, 1.0F, 1.08F);
        return true;
    }

    /**
     * Runs the post-hit phases. Its flow is: validate the target, hand off to the kick if one has
     * started, hold the grab until pullTick 8, launch, then fire the webs at 27 and pull the
     * player in from 30.
     */
    private void maintainLaunchStrand(Player player) {
        if (!(player.m_9236_() instanceof ServerLevel level)) return;

        CompoundTag data = player.getPersistentData();
        int targetId = data.m_128451_(TAG_TARGET_ID);
        // A target that has vanished, has become invalid or is beyond 40 blocks (1600 squared)
        // ends the ability with the 70-tick recovery.
        if (!(level.m_6815_(targetId) instanceof LivingEntity target) || !SuperHeroesPlayerHelper.isValidTarget(player, target) || player.m_20280_(target) > 1600.0D) {
            finish(player, 70);
            return;
        }

        // Once a kick has begun, the whole pursuit below is skipped.
        if (data.m_128441_(TAG_KICK_TICK)) {
            tickFollowupKick(player, target, level);
            return;
        }

        // Ticks since contact. Example: a hit at tick 12 gives pullTick 8 at tick 20, which
        // triggers the launch.
        int pullTick = getCurrentTick(player) - data.m_128451_(TAG_HIT_TICK);
        if (!data.m_128471_(TAG_LAUNCHED)) {
            // For the first 8 ticks the target is kept webbed and the player pinned at the contact
            // point.
            if (pullTick < ASSAULT_LAUNCH_TICK) {
                SpiderCombatHelper.applyWebControl(target, 3, 1);
                holdContactPosition(player, target);
                return;
            }

            // If the target is farther than 3.5 or the damage is refused, the run ends; the player
            // tag for a recent web zip picks the stronger launch numbers.
            if (player.m_20270_(target) > 3.5F || !performLaunch(player, target, SpiderCombatHelper.hasPlayerTag(player, "WOS_RECENT_WEB_ZIP_HIT"))) {
                finish(player, 70);
                return;
            }
            // The flag is set only after a successful launch, so the launch happens at most once
            // per run.
            data.m_128379_(TAG_LAUNCHED, true);
        }

        // From the launch on, both bodies are held in the air with suspend and a short effect that
        // is renewed each tick.
        SpiderCombatHelper.suspend(target, 0.08D);
        LegendsAbilities.addEffect(target, MobEffects.f_19591_, 4, 2);
        LegendsAbilities.addEffect(player, MobEffects.f_19591_, 4, 1);

        // The player is held only until the pursuit starts, and the pull below then moves the
        // player.
        if (pullTick < PURSUIT_DELAY_TICKS) SpiderCombatHelper.suspend(player, 0.03D);
        // The webs fire once, on the first tick at or after pullTick 27, guarded by TAG_WEB_FIRED.
        if (pullTick >= WEB_SHOT_DELAY_TICKS && !data.m_128471_(TAG_WEB_FIRED)) {
            firePursuitWeb(player, target, level);
        }
        // The pursuit needs both pullTick 30 and the webs to be fired.
        if (pullTick >= PURSUIT_DELAY_TICKS && data.m_128471_(TAG_WEB_FIRED)) {
            // Reaching within 0.65 of the contact point (0.4225 squared) starts the kick;
            // otherwise the pull goes on until pullTick 54.
            if (SpiderCombatHelper.entityMid(player).m_82557_(contactPosition(player, target)) <= 0.65D * 0.65D) {
                beginFollowupKick(player, target);
                return;
            }
            if (pullTick >= PURSUIT_TIMEOUT_TICKS) {
                finish(player, 70);
                return;
            }
            pullPlayerToLaunchedTarget(player, target);
        }

        // Trail particles appear every 4th ability tick while this phase runs.
        if (getCurrentTick(player) % 4 == 0) SpiderCombatHelper.spawnWebPullTrailParticles(level, target);
    }

    /**
     * Maps the stored variant 0 to 4 to a kick clip; any other value falls back to the first kick.
     */
    private LegendsLibraryAnimation followupAnimation(Player player) {
        return switch (player.getPersistentData().m_128451_(TAG_KICK_VARIANT)) {
            case 1 -> SuperHeroesAnimations.SPIDER_KICK_AIR_TWO;
            case 2 -> SuperHeroesAnimations.SPIDER_KICK_AIR_THREE;
            case 3 -> SuperHeroesAnimations.WEB_STRIKE_HIT;
            case 4 -> SuperHeroesAnimations.WEB_STRIKE_HIT_2;
            default -> SuperHeroesAnimations.SPIDER_KICK_AIR;
        };
    }

    /**
     * Starts the final kick. It records the kick tick, removes the webs, stops the pull and
     * briefly webs the target.
     */
    private void beginFollowupKick(Player player, LivingEntity target) {
        faceTarget(player, target);
        CompoundTag data = player.getPersistentData();
        // floorMod keeps the variant in 0 to 4 even for a negative stored value; a stored 4 plays
        // variant 4 and stores 0 as the next one.
        int variant = Math.floorMod(data.m_128451_(TAG_NEXT_KICK), 5);
        data.m_128405_(TAG_KICK_VARIANT, variant);
        data.m_128405_(TAG_NEXT_KICK, (variant + 1) % 5);
        data.m_128405_(TAG_KICK_TICK, getCurrentTick(player));
        removeLaunchLine(player);
        WebZipAbility.setTraversalVelocity(player, Vec3.f_82478_);
        SpiderCombatHelper.applyWebControl(target, 10, 1);
        AnimationHelper.playAnimation(player, followupAnimation(player));
    }

    /**
     * Stores the unit horizontal direction from player to target, or the player's horizontal look
     * direction when they share x and z.
     */
    private void captureApproach(Player player, LivingEntity target) {
        Vec3 toTarget = target.m_20182_().m_82546_(player.m_20182_());
        Vec3 horizontal = new Vec3(toTarget.f_82479_, 0.0D, toTarget.f_82481_);
        Vec3 approach = horizontal.m_82556_() > 1.0E-6D ? horizontal.m_82541_() : SpiderCombatHelper.horizontalLook(player);
        player.getPersistentData().m_128347_(TAG_APPROACH_X, approach.f_82479_);
        player.getPersistentData().m_128347_(TAG_APPROACH_Z, approach.f_82481_);
    }

    /**
     * Turns the player toward the target's eye position and copies the same yaw into the two body
     * rotation setters.
     */
    private void faceTarget(Player player, LivingEntity target) {
        player.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
        player.m_5618_(player.m_146908_());
        player.m_5616_(player.m_146908_());
    }

    /**
     * The contact point sits in front of the target's midpoint, on the approach side.
     */
    private Vec3 contactPosition(Player player, LivingEntity target) {
        Vec3 approach = new Vec3(player.getPersistentData().m_128459_(TAG_APPROACH_X), 0.0D, player.getPersistentData().m_128459_(TAG_APPROACH_Z));
        // Example: two bodies of width 0.6 give 0.6 + 0.85 = 1.45, so the minimum of 1.70 is used;
        // width 2.0 each gives 2.85.
        double contactDistance = Math.max(1.70D, (player.m_20205_() + target.m_20205_()) * 0.5D + 0.85D);
        return SpiderCombatHelper.entityMid(target).m_82546_(approach.m_82490_(contactDistance));
    }

    /**
     * Slow hold at speed 0.65, used both during the grab and during the kick.
     */
    private void holdContactPosition(Player player, LivingEntity target) {
        moveToContact(player, target, 0.65D);
    }

    /**
     * The desired point is shifted by the player's midpoint offset so that the player's center,
     * not the player's feet, lands on the contact point.
     */
    private void moveToContact(Player player, LivingEntity target, double maxSpeed) {
        Vec3 desired = contactPosition(player, target).m_82546_(SpiderCombatHelper.entityMid(player).m_82546_(player.m_20182_()));
        SpiderCombatHelper.approachTarget(player, target, desired, maxSpeed);
    }

    /**
     * Same as the three-argument form with step-up turned off.
     */
    private void moveSafely(Player player, Vec3 requestedVelocity) {
        moveSafely(player, requestedVelocity, false);
    }

    /**
     * Moves the player only as far as collision allows, with an optional 1.05-block step-up; the
     * result goes through WebZipAbility, and f_19789_ is zeroed each call.
     */
    private void moveSafely(Player player, Vec3 requestedVelocity, boolean allowStep) {
        AABB bounds = player.m_20191_();
        List<VoxelShape> environment = player.m_9236_().m_183134_(player, bounds.m_82369_(requestedVelocity).m_82377_(0.0D, 1.05D, 0.0D));
        Vec3 planned = Entity.m_198894_(player, requestedVelocity, bounds, player.m_9236_(), environment);
        // A wall counts as hit when the collided motion falls more than 0.001 short of the
        // requested motion, measured with m_165925_.
        boolean hitWall = planned.m_165925_() + 1.0E-3D < requestedVelocity.m_165925_();
        // Stepping is allowed in the state the first check tests, or when the box shifted 0.25
        // down passes the collision test on the level.
        boolean safeToStep = player.m_20096_() || !player.m_9236_().m_45756_(player, bounds.m_82386_(0.0D, -0.25D, 0.0D));
        if (allowStep && hitWall && safeToStep) {
            Vec3 stepped = Entity.m_198894_(player, new Vec3(requestedVelocity.f_82479_, 1.05D, requestedVelocity.f_82481_), bounds, player.m_9236_(), environment);
            // The stepped path is kept only when it gains more than 0.01 over the path without
            // stepping.
            if (stepped.m_165925_() > planned.m_165925_() + 1.0E-2D) planned = stepped;
        }
        WebZipAbility.setTraversalVelocity(player, planned);
        player.f_19789_ = 0.0F;
    }

    /**
     * Holds the player at the contact point. It strikes once at kick tick 5 if the target is
     * within 3.3 and visible, and ends when the clip's last frame is reached.
     */
    private void tickFollowupKick(Player player, LivingEntity target, ServerLevel level) {
        int kickTick = getCurrentTick(player) - player.getPersistentData().m_128451_(TAG_KICK_TICK);
        holdContactPosition(player, target);
        // The target is held in the air until the strike lands.
        if (kickTick <= KICK_CONTACT_TICK) SpiderCombatHelper.suspend(target, 0.03D);

        if (kickTick == KICK_CONTACT_TICK && !player.getPersistentData().m_128471_(TAG_PURSUIT_STRUCK) && player.m_20270_(target) <= 3.30F && player.m_142582_(target)) {
            finishLaunchPursuitStrike(player, target, level);
        }

        // The kick ends with the 70-tick recovery; the length of the clip sets how long this phase
        // lasts.
        if (kickTick >= followupAnimation(player).getMaxFrame()) finish(player, 70);
    }

    /**
     * Common exit point; recovery sets both the current and the maximum cooldown, 30 for a missed
     * lunge and 70 otherwise.
     */
    private void finish(Player player, int recovery) {
        // Zeroes the movement only when a hit had landed, so a missed lunge keeps its momentum
        // after the ability ends.
        if (player.getPersistentData().m_128471_(TAG_HIT)) WebZipAbility.setTraversalVelocity(player, Vec3.f_82478_);
        resetTicks(player, true);
        setCooldown(player, recovery, true);
        setMaxCooldown(player, recovery, true);
    }

    /**
     * Re-aims the approach from the target's position now, after the launch, then replaces any old
     * lines with two hand lines, one per side.
     */
    private void firePursuitWeb(Player player, LivingEntity target, ServerLevel level) {
        captureApproach(player, target);
        player.getPersistentData().m_128379_(TAG_WEB_FIRED, true);
        removeLaunchLine(player);
        player.getPersistentData().m_128405_(TAG_LINE_ID, SpiderCombatHelper.spawnHandWebLine(player, target, 1));
        player.getPersistentData().m_128405_(TAG_SECOND_LINE_ID, SpiderCombatHelper.spawnHandWebLine(player, target, -1));
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_ZIP);
        SpiderCombatHelper.spawnWebAttachParticles(level, target);
        SpiderCombatHelper.spawnWebPullTrailParticles(level, target);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1.0F, 1.08F);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.9F, 1.12F);
    }

    /**
     * Fast pull, up to 3.6 per tick, toward the contact point beside the airborne target.
     */
    private void pullPlayerToLaunchedTarget(Player player, LivingEntity target) {
        moveToContact(player, target, 3.60D);
    }

    /**
     * Final strike. TAG_PURSUIT_STRUCK is set first, so the strike happens once; the player gets a
     * small nudge forward and up; then player-attack damage is dealt.
     */
    private void finishLaunchPursuitStrike(Player player, LivingEntity target, ServerLevel level) {
        player.getPersistentData().m_128379_(TAG_PURSUIT_STRUCK, true);
        removeLaunchLine(player);
        Vec3 direction = SpiderCombatHelper.entityMid(target).m_82546_(SpiderCombatHelper.entityMid(player));
        direction = new Vec3(direction.f_82479_, 0.0D, direction.f_82481_);
        direction = direction.m_82556_() > 1.0E-6D ? direction.m_82541_() : SpiderCombatHelper.horizontalLook(player);
        SpiderCombatHelper.setEntityVelocity(player, direction.m_82490_(0.060D).m_82520_(0.0D, 0.080D, 0.0D));

        target.f_19802_ = 0;
        // The follow-up effects run only if the damage call is accepted.
        if (target.m_6469_(player.m_9236_().m_269111_().m_269075_(player), getDamage(player))) {
            SuperHeroesPlayerHelper.sendEntityEffect(target, IMPACT_FX, 0);
            Vec3 targetVelocity = target.m_20184_();
            // The target's horizontal speed drops to 20%, and it floats upward at no less than
            // 0.34.
            SpiderCombatHelper.setEntityVelocity(target, new Vec3(targetVelocity.f_82479_ * 0.20D, Math.max(0.34D, targetVelocity.f_82480_ * 0.25D), targetVelocity.f_82481_ * 0.20D));
            SpiderCombatHelper.applyWebControl(target, SpiderCombatHelper.isWebbed(target) ? 24 : 18, SpiderCombatHelper.isWebbed(target) ? 2 : 1);
            LegendsAbilities.addEffect(player, MobEffects.f_19591_, 16, 1);
            LegendsAbilities.addEffect(target, MobEffects.f_19591_, 24, 2);
            SpiderCombatHelper.markAirComboTarget(player, target, 45);
            SpiderCombatHelper.spawnWebImpactBurst(level, target);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HARD_KICK, 1.0F, 0.92F);
        }
    }

    /**
     * Removes both web lines, by their stored ids, and then forgets the ids.
     */
    private void removeLaunchLine(Player player) {
        SpiderCombatHelper.removeTemporaryWebComboLine(player, player.getPersistentData().m_128451_(TAG_LINE_ID));
        SpiderCombatHelper.removeTemporaryWebComboLine(player, player.getPersistentData().m_128451_(TAG_SECOND_LINE_ID));
        player.getPersistentData().m_128473_(TAG_LINE_ID);
        player.getPersistentData().m_128473_(TAG_SECOND_LINE_ID);
    }
}
