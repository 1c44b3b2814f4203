/*
 * Runs a web-pull and rising drop-kick combo as a tick-driven state machine on the server, with
 * all per-cast state kept in the player's persistent NBT tags. Activation clears leftover state
 * and registers the ability; each later tick, update picks or reloads a target, attaches two hand
 * web lines at tick 2, brakes the target, then pulls the player beside it until a swept contact
 * test passes. The strike then checks contact again three ticks later, launches both entities
 * upward on a successful hit, and releases one area burst twenty ticks after contact. Every exit
 * goes through finish or resetTicks, which release the burst if the kick landed and the burst has
 * not fired yet.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RisingWebAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    private static final ResourceLocation INITIAL_FX = new ResourceLocation("legends_superheroes", "rising_web_initial");
    private static final ResourceLocation SHOCKWAVE_FX = new ResourceLocation("legends_superheroes", "rising_web_shockwave");
    /**
     * Keys for the per-cast state in the player's persistent data; the approach keys hold the
     * player-minus-target offset from the last sampled tick together with that tick.
     */
    private static final String TAG_HIT = "WOSRisingWebHit";
    private static final String TAG_LEFT_LINE = "WOSRisingWebLeftLine";
    private static final String TAG_RIGHT_LINE = "WOSRisingWebRightLine";
    private static final String TAG_TARGET_ID = "WOSRisingWebTargetId";
    private static final String TAG_BURST_HIT = "WOSRisingWebBurstHit";
    private static final String TAG_STRIKE_TICK = "RisingWebStrikeTick";
    private static final String TAG_BURST_ANIMATION = "RisingWebBurstAnimation";
    private static final String TAG_APPROACH_SAMPLE = "RisingWebApproachSample";
    private static final String TAG_APPROACH_X = "RisingWebApproachX";
    private static final String TAG_APPROACH_Y = "RisingWebApproachY";
    private static final String TAG_APPROACH_Z = "RisingWebApproachZ";
    /**
     * Tick phases counted by getCurrentTick from activation: target search on ticks 0 and 1, web
     * attach on tick 2, braking on ticks 2 to 4, pulling on ticks 5 to 29. The strike constants
     * count from the tick that contact was recorded.
     */
    private static final int WEB_ATTACH_TICK = 2;
    private static final int PULL_START_TICK = 5;
    private static final int PULL_TIMEOUT_TICK = 29;
    private static final int STRIKE_CONTACT_TICK = 3;
    private static final int DROP_KICK_DURATION = 10;
    private static final int RISING_WEB_DURATION = 20;
    private static final int BURST_DELAY_TICKS = 10;
    private static final int STRIKE_DURATION = 30;
    /**
     * Serves as the target search radius and as a leash: update ends the cast once the squared
     * distance exceeds 25 * 25 * 2 = 1250, which is about 35.4 blocks.
     */
    private static final double WEB_PULL_RANGE = 25.0D;
    /**
     * Contact margin in blocks. It inflates the player's box in the direct contact test and widens
     * the relative box in the swept approach test.
     */
    private static final double WEB_CONTACT_INFLATE = 1.25D;
    private static final double RISING_BURST_RADIUS = 12.0D;
    private static final int BURST_WEB_STACKS = 4;
    private static final int MAIN_TARGET_AIR_HOLD_TICKS = 60;

    /**
     * Values passed to setAbility on activation. The tooltip shows the cooldown as 181 - 61 = 120
     * ticks, the same 120 that finish sets.
     */
    private final int duration = 61;
    private final int damage = 15;
    private final int cooldown = 181;
    private final float range = 25.0F;

    public RisingWebAbility(String name, MobEffectCategory type, AbilityCategory category, AbilityType abilityType, int cost) {
        super(name, type, category, abilityType, cost);
    }

    /**
     * Builds the tooltip lines. The damage reads "(x2)" because the kick and the burst each deal
     * getDamage(player), and the burst radius text matches RISING_BURST_RADIUS.
     */
    public List<Component> getDescription() {
        List<Component> desc = new ArrayList<>();
        desc.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage + " (x2)"));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - 61)));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Burst Radius: " + ChatFormatting.BLUE + "12.0"));
        desc.add(Component.m_237113_(" "));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Fire twin hand webs into a nearby target, pull in, and perform an upside-down drop kick that lifts them further into the air. Then burst webbing outward."));
        desc.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Follow the rising drop kick with an airborne web release: explode in a 12-block radius, dealing 15 web damage and adding 4 web stacks to nearby enemies. Both hits stagger for 2 seconds. Once the kick connects, the burst cannot be canceled by losing the target."));
        return desc;
    }

    /**
     * Returns the names of the three animations this ability plays (zip, drop kick, rising web),
     * joined by spaces.
     */
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.WEB_ZIP.getName() + " " + SuperHeroesAnimations.RISING_DROP_KICK.getName() + " " + SuperHeroesAnimations.RISING_WEB.getName();
    }

    public SoundEvent getCastSound(LivingEntity caster) {
        return LegendsSounds.SWING;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyStates) {
        performRisingWebBurst(player);
        // Any web zip or arachnid assault still active on the player is reset so its state does
        // not carry into this cast.
        for (LegendsAssignableAbility companionAbility : List.of(
            SuperHeroesAbilities.WEB_ZIP_ABILITY.get(),
            SuperHeroesAbilities.ARACHNID_ASSAULT.get()
        )) {
            if (companionAbility.isActive(player)) LegendsAbilities.resetAbility(player, companionAbility, false);
        }
        cleanupSurgeLines(player);
        clearApproachSample(player);
        SpiderCombatHelper.stopTargetApproach(player);
        // The stored pull side is removed so the first pull of this cast computes a fresh side
        // from the current positions.
        player.getPersistentData().m_128473_("RisingWebSideX");
        player.getPersistentData().m_128473_("RisingWebSideZ");
        player.getPersistentData().m_128379_(TAG_HIT, false);
        player.getPersistentData().m_128379_(TAG_BURST_HIT, false);
        player.getPersistentData().m_128473_(TAG_TARGET_ID);
        player.getPersistentData().m_128473_(TAG_STRIKE_TICK);
        player.getPersistentData().m_128473_(TAG_BURST_ANIMATION);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_ZIP);
        // Starts the active window. From here the server-side update drives the phases through
        // getCurrentTick.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !isActive(player)) return;
        if (player.m_9236_().f_46443_) return;
        int t = getCurrentTick(player);
        LivingEntity target = getCommittedTarget(player);
        // Once the kick has landed, the strike keeps ticking even when getCommittedTarget returned
        // null because the target died or became invalid. This lets the burst and finish still run
        // after the target is lost.
        if (player.getPersistentData().m_128471_(TAG_HIT) && player.getPersistentData().m_128441_(TAG_STRIKE_TICK)) {
            tickRisingStrike(player, target);
            return;
        }
        // A target is searched for only on ticks 0 and 1 and only before any strike. The chosen id
        // is stored so later ticks reload the same entity.
        if (target == null && t < WEB_ATTACH_TICK && !player.getPersistentData().m_128441_(TAG_STRIKE_TICK)) {
            target = findRisingWebPriorityTarget(player);
            if (target != null) player.getPersistentData().m_128405_(TAG_TARGET_ID, target.m_19879_());
        }
        // With no live target, ticks 0 and 1 keep waiting for one, and from tick 2 the cast ends.
        if (target == null || !target.m_6084_()) {
            if (t >= WEB_ATTACH_TICK) finish(player);
            return;
        }
        if (player.m_20280_(target) > WEB_PULL_RANGE * WEB_PULL_RANGE * 2.0) {
            finish(player);
            return;
        }
        // A recorded strike tick without a landed hit means the drop kick is in its first contact
        // ticks.
        if (player.getPersistentData().m_128441_(TAG_STRIKE_TICK)) {
            tickRisingStrike(player, target);
            return;
        }
        if (player.getPersistentData().m_128471_(TAG_HIT)) return;

        // The webs attach exactly once, on tick 2: two hand lines, attach and windup particles,
        // and a web sound.
        if (t == WEB_ATTACH_TICK) {
            spawnSurgeLines(player, target);
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                SpiderCombatHelper.spawnWebAttachParticles(serverLevel, target);
                spawnWebSurgeWindup(serverLevel, player);
            }
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1.0F, 0.9F);
        }

        // Ticks 0 and 1 do nothing more here. Ticks 2 to 4 only brake the target and record an
        // approach sample for the first pull tick. After tick 29 the pull has timed out and the
        // cast ends.
        if (t < PULL_START_TICK || t > PULL_TIMEOUT_TICK) {
            if (t >= WEB_ATTACH_TICK && t < PULL_START_TICK) {
                brakeWebbedTarget(target);
                rememberApproachSample(player, target);
            } else if (t > PULL_TIMEOUT_TICK) {
                finish(player);
            }
            return;
        }

        // Contact is tested before the new sample is written, so the swept test compares last
        // tick's offset with the current one.
        boolean contact = hasApproachContact(player, target);
        rememberApproachSample(player, target);
        brakeWebbedTarget(target);
        // On contact, the current tick is stored as the strike start, the lines are removed, both
        // entities are stopped, the target is held by web control, and the drop kick animation
        // starts.
        if (contact) {
            player.getPersistentData().m_128405_(TAG_STRIKE_TICK, t);
            cleanupSurgeLines(player);
            SpiderCombatHelper.setEntityVelocity(player, Vec3.f_82478_);
            SpiderCombatHelper.setEntityVelocity(target, Vec3.f_82478_);
            SpiderCombatHelper.applyWebControl(target, 5, 1);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.RISING_DROP_KICK);
            return;
        }
        // Without contact the player keeps being pulled toward the fixed side point next to the
        // target.
        pullPlayerBesideTarget(player, target);
    }

    /**
     * age counts ticks since contact. For example, contact at tick 12 checks the hit at tick 15,
     * starts the burst animation at 22, bursts at 32 and finishes at 42. The latest possible
     * contact, tick 29, finishes at tick 59, inside the 61-tick duration.
     */
    private void tickRisingStrike(Player player, LivingEntity target) {
        CompoundTag data = player.getPersistentData();
        int age = getCurrentTick(player) - data.m_128451_(TAG_STRIKE_TICK);
        // During ages 0 to 2 the target is frozen and the player keeps closing in, so the contact
        // check at age 3 sees them together.
        if (age < STRIKE_CONTACT_TICK) {
            SpiderCombatHelper.setEntityVelocity(target, Vec3.f_82478_);
            pullPlayerBesideTarget(player, target);
            SpiderCombatHelper.applyWebControl(target, 3, 1);
        }
        if (age == STRIKE_CONTACT_TICK) {
            // Without contact the kick is dropped and the web pull resumes.
            if (!isInRisingWebContact(player, target)) {
                // Removing the strike tick sends the next update back into the pull phase. That
                // only works while t is at most 29; otherwise update finishes the cast.
                data.m_128473_(TAG_STRIKE_TICK);
                clearApproachSample(player);
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_ZIP);
                spawnSurgeLines(player, target);
                pullPlayerBesideTarget(player, target);
                return;
            }
            // If the damage is rejected, nothing else is applied and the cast ends without a hit,
            // so no burst follows.
            if (!performRisingWebHit(player, target)) {
                finish(player);
                return;
            }
            data.m_128379_(TAG_HIT, true);
            SuperHeroesPlayerHelper.sendEntityEffect(player, INITIAL_FX, 0);
            // A landed kick takes 50 ticks off arachnid assault's cooldown and 25 off web pin's.
            refundAbilityThree(player, 50);
        }
        // After the hit, both entities are suspended every tick. The null check covers a target
        // that died after the kick.
        if (data.m_128471_(TAG_HIT)) {
            if (target != null) SpiderCombatHelper.suspend(target, 0.08D);
            SpiderCombatHelper.suspend(player, 0.08D);
            if (age >= DROP_KICK_DURATION && !data.m_128471_(TAG_BURST_ANIMATION)) {
                data.m_128379_(TAG_BURST_ANIMATION, true);
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.RISING_WEB);
            }
            // This runs on every tick from age 20 to 29, but the burst flag limits it to a single
            // burst.
            if (age >= RISING_WEB_DURATION) {
                performRisingWebBurst(player);
            }
        }
        // Age 30 is reached only after a landed hit, because a missed check at age 3 either clears
        // the strike or finishes.
        if (age >= STRIKE_DURATION) {
            finish(player);
        }
    }

    /**
     * All endings set a 120-tick cooldown and max cooldown. The burst, if still due, fires inside
     * resetTicks.
     */
    private void finish(Player player) {
        resetTicks(player, true);
        setCooldown(player, 120, true);
        setMaxCooldown(player, 120, true);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean sendToClient) {
        if (entity instanceof Player player) {
            SpiderCombatHelper.stopTargetApproach(player);
            performRisingWebBurst(player);
        }
        super.resetTicks(entity, sendToClient);
        entity.getPersistentData().m_128473_(TAG_HIT);
        entity.getPersistentData().m_128473_(TAG_BURST_HIT);
        entity.getPersistentData().m_128473_(TAG_TARGET_ID);
        entity.getPersistentData().m_128473_(TAG_STRIKE_TICK);
        entity.getPersistentData().m_128473_(TAG_BURST_ANIMATION);
        if (entity instanceof Player player) {
            cleanupSurgeLines(player);
            clearApproachSample(player);
        }
    }

    /**
     * Returns whether the kick's damage was accepted. All launch effects, marks and sounds are
     * applied only after that.
     */
    private boolean performRisingWebHit(Player player, LivingEntity target) {
        boolean alreadyWebbed = SpiderCombatHelper.isWebbed(target);
        // Clearing the invulnerability timer lets the kick land even right after another hit.
        target.f_19802_ = 0;
        if (!target.m_6469_(SuperHeroesDamageSource.web(target.m_9236_(), target, player, 36, false, true), getDamage(player))) {
            return false;
        }
        if (target.m_9236_() instanceof ServerLevel serverLevel) {
            SpiderCombatHelper.spawnWebImpactBurst(serverLevel, target);
            spawnWebSurgeImpact(serverLevel, target);
        }
        target.m_21195_(LegendsAbilities.GROUNDED.get());
        target.m_21195_(LegendsAbilities.PRONE.get());
        player.m_21195_(LegendsAbilities.GROUNDED.get());
        player.m_21195_(LegendsAbilities.PRONE.get());
        // Launch both upward together; heavy targets rise less.
        double targetRise = SpiderCombatHelper.isHeavy(target) ? 2.25D : 2.9D;
        SpiderCombatHelper.setEntityVelocity(target, new Vec3(0.0D, targetRise, 0.0D));
        SpiderCombatHelper.setEntityVelocity(player, new Vec3(0.0D, targetRise, 0.0D));
        // Already-webbed targets get a longer, stronger hold: 38 ticks at level 3 instead of 28 at
        // level 2.
        SpiderCombatHelper.applyWebControl(target, alreadyWebbed ? 38 : 28, alreadyWebbed ? 3 : 2);
        // 40 ticks of stagger is the two seconds given in the tooltip.
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
        LegendsAbilities.addEffect(target, MobEffects.f_19591_, 3 * 20, 1);
        LegendsAbilities.addEffect(player, MobEffects.f_19591_, 34, 1);
        SpiderCombatHelper.addWebStacks(player, target, 2);
        SpiderCombatHelper.markTarget(player, target, "WOS_SPIDER_LAUNCHED", 58);
        // 3 * 20 + 10 = 70 ticks, the same length as the recent-rising-web marks below.
        // findRisingWebPriorityTarget treats that mark as a combo continuation.
        SpiderCombatHelper.markTarget(player, target, "WOS_RISING_WEBBED", 3 * 20 + 10);
        SpiderCombatHelper.markTarget(player, target, "WOS_LAUNCH_PURSUIT_TARGET", 64);
        SpiderCombatHelper.markPlayer(player, "WOS_AIR_COMBO_ACTIVE", 64);
        SpiderCombatHelper.markTarget(player, target, "WOS_AIR_COMBO_ACTIVE", 64);
        SpiderCombatHelper.markPlayer(player, "WOS_RECENT_RISING_WEB", 70);
        SpiderCombatHelper.markTarget(player, target, "WOS_RECENT_RISING_WEB", 70);
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.HARD_KICK, 1.0F, 0.82F);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 0.95F, 1.04F);
        return true;
    }

    /**
     * Fires at most once per cast. The guard needs a landed kick and an unset burst flag, and the
     * flag is set before any effect so later calls from update, finish or resetTicks return at
     * once.
     */
    private void performRisingWebBurst(Player player) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel) || !player.getPersistentData().m_128471_(TAG_HIT) || player.getPersistentData().m_128471_(TAG_BURST_HIT)) {
            return;
        }
        player.getPersistentData().m_128379_(TAG_BURST_HIT, true);
        float burstDamage = getDamage(player);
        Vec3 center = SpiderCombatHelper.entityMid(player);
        SuperHeroesPlayerHelper.sendEntityEffect(player, SHOCKWAVE_FX, 0);
        SpiderCombatHelper.spawnWebBurstAt(serverLevel, center, RISING_BURST_RADIUS, 150);
        BlockParticleOption cobweb = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        serverLevel.m_8767_(cobweb, center.f_82479_, center.f_82480_, center.f_82481_, 100, 1.9D, 1.25D, 1.9D, 0.05D);
        serverLevel.m_8767_(ParticleTypes.f_123790_, center.f_82479_, center.f_82480_, center.f_82481_, 85, 2.2D, 1.45D, 2.2D, 0.045D);
        serverLevel.m_8767_(ParticleTypes.f_123796_, center.f_82479_, center.f_82480_, center.f_82481_, 45, 1.65D, 1.0D, 1.65D, 0.04D);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 0.9F, 1.08F);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WEBBED_FIST, 1.0F, 1.02F);
        LegendsAbilities.addEffect(player, MobEffects.f_19591_, 24, 1);
        SpiderCombatHelper.markPlayer(player, "WOS_AIR_COMBO_ACTIVE", 58);

        // The box query is narrowed to a sphere by comparing squared distances against 144. An
        // entity whose mid point is offset (10, 0, 10) lies inside the box but has a squared
        // distance of 200, so it is skipped.
        AABB area = new AABB(center, center).m_82400_(RISING_BURST_RADIUS);
        // The kicked target is not excluded, so if it is still within 12 blocks and counts as a
        // potential target it takes the burst damage as well.
        for (LivingEntity entity : serverLevel.m_6443_(LivingEntity.class, area, e -> SuperHeroesPlayerHelper.isPotentialTarget(player, e) && SpiderCombatHelper.entityMid(e).m_82557_(center) <= RISING_BURST_RADIUS * RISING_BURST_RADIUS)) {
            boolean alreadyWebbed = SpiderCombatHelper.isWebbed(entity);
            entity.f_19802_ = 0;
            // Each caught entity takes the same getDamage value as the kick, with its
            // invulnerability timer cleared first, and gets four web stacks, a 40-tick stagger and
            // 58-tick combo marks.
            entity.m_6469_(SuperHeroesDamageSource.web(serverLevel, entity, player, 36, false, true), burstDamage);
            SpiderCombatHelper.addWebStacks(player, entity, BURST_WEB_STACKS);
            SpiderCombatHelper.spawnWebImpactBurst(serverLevel, entity);
            SpiderCombatHelper.applyWebControl(entity, alreadyWebbed ? 34 : 24, alreadyWebbed ? 3 : 2);
            LegendsAbilities.addEffect(entity, LegendsAbilities.STAGGERED.get(), 40, 1);
            LegendsAbilities.addEffect(entity, MobEffects.f_19591_, 3 * 20, 1);
            SpiderCombatHelper.markTarget(player, entity, "WOS_RISING_WEBBED", 3 * 20 - 2);
            SpiderCombatHelper.markTarget(player, entity, "WOS_LAUNCH_PURSUIT_TARGET", 3 * 20 - 2);
            SpiderCombatHelper.markTarget(player, entity, "WOS_AIR_COMBO_ACTIVE", 58);
        }
    }

    /**
     * Null-safe direct contact test: the target is alive, the player has line of sight, and the
     * player's box inflated by 1.25 overlaps the target's box.
     */
    private boolean isInRisingWebContact(Player player, LivingEntity target) {
        return target != null && target.m_6084_() && player.m_142582_(target) && player.m_20191_().m_82400_(WEB_CONTACT_INFLATE).m_82381_(target.m_20191_());
    }

    /**
     * A swept contact test that also catches a fast pull skipping past the target between two
     * ticks. The offset of the player's mid point from the target's mid point is tested against a
     * box centred on the origin, with half-extents of half the sum of the two widths (or heights)
     * plus 1.25. Two 0.6-wide, 1.8-tall entities give 1.85 horizontally and 3.05 vertically.
     */
    private boolean hasApproachContact(Player player, LivingEntity target) {
        if (isInRisingWebContact(player, target)) return true;
        CompoundTag tag = player.getPersistentData();
        // Only a sample taken on exactly the previous tick counts, so an offset left from an older
        // tick or an earlier cast cannot produce contact.
        if (!target.m_6084_() || !player.m_142582_(target) || !tag.m_128441_(TAG_APPROACH_SAMPLE) || tag.m_128451_(TAG_APPROACH_SAMPLE) != getCurrentTick(player) - 1) {
            return false;
        }
        Vec3 before = new Vec3(tag.m_128459_(TAG_APPROACH_X), tag.m_128459_(TAG_APPROACH_Y), tag.m_128459_(TAG_APPROACH_Z));
        Vec3 after = SpiderCombatHelper.entityMid(player).m_82546_(SpiderCombatHelper.entityMid(target));
        double expandedHalfX = (player.m_20205_() + target.m_20205_()) * 0.5D + WEB_CONTACT_INFLATE;
        double expandedHalfY = (player.m_20206_() + target.m_20206_()) * 0.5D + WEB_CONTACT_INFLATE;
        AABB bounds = new AABB(-expandedHalfX, -expandedHalfY, -expandedHalfX, expandedHalfX, expandedHalfY, expandedHalfX);
        // Contact holds if last tick's offset was already inside the box, or if the segment from
        // that offset to the current one crosses it.
        return bounds.m_82390_(before) || bounds.m_82371_(before, after).isPresent();
    }

    /**
     * Stores the current player-minus-target offset and the tick it was taken, for
     * hasApproachContact on the next tick.
     */
    private void rememberApproachSample(Player player, LivingEntity target) {
        Vec3 alignment = SpiderCombatHelper.entityMid(player).m_82546_(SpiderCombatHelper.entityMid(target));
        CompoundTag tag = player.getPersistentData();
        tag.m_128405_(TAG_APPROACH_SAMPLE, getCurrentTick(player));
        tag.m_128347_(TAG_APPROACH_X, alignment.f_82479_);
        tag.m_128347_(TAG_APPROACH_Y, alignment.f_82480_);
        tag.m_128347_(TAG_APPROACH_Z, alignment.f_82481_);
    }

    private void clearApproachSample(Player player) {
        CompoundTag tag = player.getPersistentData();
        tag.m_128473_(TAG_APPROACH_SAMPLE);
        tag.m_128473_(TAG_APPROACH_X);
        tag.m_128473_(TAG_APPROACH_Y);
        tag.m_128473_(TAG_APPROACH_Z);
    }

    /**
     * Halves horizontal speed and clamps vertical speed to the range -0.12 to 0.35. For example,
     * (0.8, -0.5, 0) becomes (0.4, -0.12, 0).
     */
    private void brakeWebbedTarget(LivingEntity target) {
        Vec3 delta = target.m_20184_();
        SpiderCombatHelper.setEntityVelocity(target, new Vec3(delta.f_82479_ * 0.5D, Mth.m_14008_(delta.f_82480_, -0.12D, 0.35D), delta.f_82481_ * 0.5D));
    }

    /**
     * The approach side is fixed on the first pull of a cast as the horizontal direction from
     * player to target. This keeps the player aimed at the same side even as the target moves.
     */
    private void pullPlayerBesideTarget(Player player, LivingEntity target) {
        CompoundTag data = player.getPersistentData();
        if (!data.m_128441_("RisingWebSideX")) {
            Vec3 direction = horizontalDirectionToTarget(player, target);
            data.m_128347_("RisingWebSideX", direction.f_82479_);
            data.m_128347_("RisingWebSideZ", direction.f_82481_);
        }
        Vec3 sideDirection = new Vec3(data.m_128459_("RisingWebSideX"), 0.0D, data.m_128459_("RisingWebSideZ"));
        // Places the player's mid point 1.35 blocks short of the target's mid point along the
        // stored side. The player's mid-to-feet offset is then subtracted so the goal is expressed
        // in the player's position frame.
        Vec3 desired = SpiderCombatHelper.entityMid(target).m_82546_(sideDirection.m_82490_(1.35D)).m_82546_(SpiderCombatHelper.entityMid(player).m_82546_(player.m_20182_()));
        SpiderCombatHelper.approachTarget(player, target, desired, 2.35D);
    }

    /**
     * Each cooldown is lowered only while positive and never below zero. Web pin gets half the
     * refund, so 50 ticks becomes 25.
     */
    private void refundAbilityThree(Player player, int ticks) {
        int remaining = SuperHeroesAbilities.ARACHNID_ASSAULT.get().getCooldown(player);
        if (remaining > 0) SuperHeroesAbilities.ARACHNID_ASSAULT.get().setCooldown(player, Math.max(0, remaining - ticks), true);
        int pinRemaining = SuperHeroesAbilities.WEB_PIN.get().getCooldown(player);
        if (pinRemaining > 0) SuperHeroesAbilities.WEB_PIN.get().setCooldown(player, Math.max(0, pinRemaining - ticks / 2), true);
    }

    private void spawnWebSurgeWindup(ServerLevel level, Player player) {
        Vec3 center = player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.55D, 0.0D);
        Vec3 forward = SpiderCombatHelper.horizontalLook(player);
        // Rotates the horizontal look a quarter turn in the horizontal plane. Forward (0, 0, 1)
        // gives (-1, 0, 0).
        Vec3 right = new Vec3(-forward.f_82481_, 0.0D, forward.f_82479_);
        Vec3 leftHand = getSurgeHandPoint(player, right, -1.0D);
        Vec3 rightHand = getSurgeHandPoint(player, right, 1.0D);
        BlockParticleOption cobweb = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        level.m_8767_(cobweb, center.f_82479_, center.f_82480_, center.f_82481_, 28, 0.68D, 0.46D, 0.68D, 0.028D);
        level.m_8767_(ParticleTypes.f_123790_, center.f_82479_, center.f_82480_, center.f_82481_, 42, 0.92D, 0.58D, 0.92D, 0.032D);
        level.m_8767_(ParticleTypes.f_123796_, center.f_82479_, center.f_82480_, center.f_82481_, 12, 0.52D, 0.24D, 0.52D, 0.018D);
        level.m_8767_(cobweb, leftHand.f_82479_, leftHand.f_82480_, leftHand.f_82481_, 10, 0.12D, 0.08D, 0.12D, 0.012D);
        level.m_8767_(cobweb, rightHand.f_82479_, rightHand.f_82480_, rightHand.f_82481_, 10, 0.12D, 0.08D, 0.12D, 0.012D);
    }

    private void spawnWebSurgeImpact(ServerLevel level, LivingEntity target) {
        Vec3 center = SpiderCombatHelper.entityMid(target);
        BlockParticleOption cobweb = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        level.m_8767_(cobweb, center.f_82479_, center.f_82480_, center.f_82481_, 72, 0.9D, 0.68D, 0.9D, 0.042D);
        level.m_8767_(ParticleTypes.f_123796_, center.f_82479_, center.f_82480_, center.f_82481_, 34, 0.75D, 0.36D, 0.75D, 0.045D);
        level.m_8767_(ParticleTypes.f_123797_, center.f_82479_, center.f_82480_, center.f_82481_, 28, 0.72D, 0.54D, 0.72D, 0.16D);
        level.m_8767_(ParticleTypes.f_123790_, center.f_82479_, center.f_82480_, center.f_82481_, 36, 1.05D, 0.7D, 1.05D, 0.035D);
    }

    /**
     * Any previous pair of lines is removed first so only one pair is tracked. The new line ids
     * are stored so cleanupSurgeLines can remove them later.
     */
    private void spawnSurgeLines(Player player, LivingEntity target) {
        cleanupSurgeLines(player);
        player.getPersistentData().m_128405_(TAG_TARGET_ID, target.m_19879_());
        int left = SpiderCombatHelper.spawnHandWebLine(player, target, -1);
        int right = SpiderCombatHelper.spawnHandWebLine(player, target, 1);
        player.getPersistentData().m_128405_(TAG_LEFT_LINE, left);
        player.getPersistentData().m_128405_(TAG_RIGHT_LINE, right);
    }

    /**
     * side is -1 or 1 and picks which hand. The point sits at 58% of the player's height, 0.34
     * blocks forward and 0.44 blocks to that side.
     */
    private Vec3 getSurgeHandPoint(Player player, Vec3 right, double side) { Vec3 forward = SpiderCombatHelper.horizontalLook(player); return getSurgeHandPoint(player, forward, right, side); }

    private Vec3 getSurgeHandPoint(Player player, Vec3 forward, Vec3 right, double side) { return player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.58D, 0.0D).m_82549_(forward.m_82490_(0.34D)).m_82549_(right.m_82490_(0.44D * side)); }

    /**
     * Removes the two stored lines and then their keys, so a second call in the same cast does not
     * act on the old ids again.
     */
    private void cleanupSurgeLines(Player player) {
        SpiderCombatHelper.removeTemporaryWebComboLine(player, player.getPersistentData().m_128451_(TAG_LEFT_LINE));
        SpiderCombatHelper.removeTemporaryWebComboLine(player, player.getPersistentData().m_128451_(TAG_RIGHT_LINE));
        player.getPersistentData().m_128473_(TAG_LEFT_LINE);
        player.getPersistentData().m_128473_(TAG_RIGHT_LINE);
    }

    /**
     * Reloads the stored target by entity id on the server. If the entity is gone, dead or no
     * longer a valid target, the id is removed so later ticks stop looking for it. This always
     * returns null on a client level.
     */
    private LivingEntity getCommittedTarget(Player player) {
        if (!player.getPersistentData().m_128441_(TAG_TARGET_ID) || !(player.m_9236_() instanceof ServerLevel serverLevel)) return null;
        if (serverLevel.m_6815_(player.getPersistentData().m_128451_(TAG_TARGET_ID)) instanceof LivingEntity living && living.m_6084_() && SuperHeroesPlayerHelper.isValidTarget(player, living)) return living;
        player.getPersistentData().m_128473_(TAG_TARGET_ID);
        return null;
    }

    /**
     * Scores candidates within 25 blocks of the eye as dot * 42 - distance plus bonuses. A target
     * 10 blocks straight ahead that is webbed scores 42 - 10 + 12 = 44. An air-combo target 20
     * blocks away at dot 0.5 scores 21 - 20 + 120 + 48 = 169, because it gets both the combo bonus
     * and the air bonus.
     */
    private LivingEntity findRisingWebPriorityTarget(Player player) {
        LivingEntity best = null;
        double bestScore = -1.0E9D;
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();
        // Vertical reach is only 5 blocks while standing on the ground, but 25 blocks in the air.
        AABB area = player.m_20191_().m_82377_(WEB_PULL_RANGE, player.m_20096_() ? 5.0D : WEB_PULL_RANGE, WEB_PULL_RANGE);
        for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, entity)) continue;
            Vec3 point = SpiderCombatHelper.entityMid(entity);
            Vec3 delta = point.m_82546_(eye);
            double distance = delta.m_82553_();
            if (distance <= 1.0E-6D || distance > WEB_PULL_RANGE) continue;
            double dot = look.m_82526_(delta.m_82541_());
            double horizontal = new Vec3(delta.f_82479_, 0.0D, delta.f_82481_).m_82553_();
            // An airborne player may pick a grounded target below the eye within 12 blocks
            // horizontally, even when it is behind the look direction.
            boolean airborneGroundCatch = !player.m_20096_() && entity.m_20096_() && point.f_82480_ < eye.f_82480_ && horizontal <= 12.0D;
            boolean comboTarget = isComboContinuationTarget(player, entity);
            if (dot < -0.28D && !airborneGroundCatch && !comboTarget) continue;
            double score = dot * 42.0D - distance;
            if (comboTarget) score += 120.0D;
            if (airborneGroundCatch) score += 38.0D;
            if (SpiderCombatHelper.hasTargetTag(player, entity, "WOS_WEB_PINNED")) score += 65.0D;
            if (SpiderCombatHelper.hasTargetTag(player, entity, "WOS_WEB_YANK_SLAMMED")) score += 55.0D;
            if (SpiderCombatHelper.isAirComboTarget(player, entity) || !entity.m_20096_()) score += 48.0D;
            if (SpiderCombatHelper.hasTargetTag(player, entity, "WOS_RECENT_WEB_YANK") || SpiderCombatHelper.hasTargetTag(player, entity, "WOS_RECENT_WEB_ZIP_HIT")) score += 28.0D;
            if (SpiderCombatHelper.isWebbed(entity)) score += 12.0D;
            if (SpiderCombatHelper.isHeavy(entity) && airborneGroundCatch) score += 10.0D;
            // The strict comparison keeps the earlier entity on ties. The -1.0E9 start lets the
            // first candidate that passes the filters win.
            if (score > bestScore) { bestScore = score; best = entity; }
        }
        return best;
    }

    private boolean isComboContinuationTarget(Player player, LivingEntity target) {
        return SpiderCombatHelper.isAirComboTarget(player, target) || SpiderCombatHelper.hasTargetTag(player, target, "WOS_RECENT_WEB_ZIP_HIT") || SpiderCombatHelper.hasTargetTag(player, target, "WOS_RECENT_WEB_YANK") || SpiderCombatHelper.hasTargetTag(player, target, "WOS_RECENT_RISING_WEB");
    }

    /**
     * Returns a horizontal unit vector toward the target. It falls back to the horizontal look
     * when the two mid points are almost vertically stacked, where normalizing would be unstable.
     */
    private Vec3 horizontalDirectionToTarget(Player player, LivingEntity target) {
        Vec3 playerMid = SpiderCombatHelper.entityMid(player);
        Vec3 targetMid = SpiderCombatHelper.entityMid(target);
        Vec3 direction = new Vec3(targetMid.f_82479_ - playerMid.f_82479_, 0.0D, targetMid.f_82481_ - playerMid.f_82481_);
        if (direction.m_82556_() <= 1.0E-6D) return SpiderCombatHelper.horizontalLook(player);
        return direction.m_82541_();
    }
}
