/*
 * Runs a channelled ultimate: a caster holding Mjolnir rises above its starting point inside a
 * growing sphere that captures, holds and repeatedly strikes nearby targets. onActivate builds a
 * Domain and stores it in DOMAINS under the player. tickDomains then drives each Domain every
 * server tick until a stop condition removes it. The Forge event handlers read the same map to cut
 * incoming damage, cap outgoing damage and healing, queue retaliation and block escapes. Progress
 * goes to clients as DomainVisual packets, which Visuals turns into frames that freeze local
 * movement and draw the sphere and bolts.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.renders.SuperHeroesRenderTypes;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketThunderControl;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.StormVisuals;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.Input;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;

/**
 * Registered on the Forge bus so its static handlers receive events; the instance fields act as
 * tuning that those static methods read through settings().
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class DevourerKingAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {
    /**
     * All timings are in ticks. cooldown includes the channel, so setAbility receives 160 + 1200 =
     * 1360 while the description shows 1360 - 160 = 1200.
     */
    private int duration = 160, windup = 20, ascentTicks = 30, pulseInterval = 10, cooldown = duration + 1_200;
    private double ascentHeight = 10;
    /**
     * damage is the total spread over all strike pulses and damageCap limits all damage per
     * captive per cast. healingCap limits healing accepted during the channel, and healingChance
     * with healingPerHit drive the on-hit heal in damageBudget.
     */
    private float range = 50, damage = 115, damageCap = 150, healingCap = 75, healingChance = 0.25f, healingPerHit = 2;
    /**
     * damageReduction 0.75 leaves a quarter of incoming damage; retaliationDamage is dealt once
     * per queued attacker.
     */
    private float damageReduction = 0.75f, afflictionChance = 0.25f, retaliationDamage = 4;
    /**
     * afflictionDuration is the effect length in ticks; retaliationInterval is the minimum gap in
     * game ticks between two retaliations against the same attacker.
     */
    private int afflictionDuration = 40, retaliationInterval = 20;
    private static final ResourceLocation INITIAL_FX = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "devourer_king_ckt_initial");
    /**
     * Keys compared against each damage source: SHOCK and COSMIC mark strike damage and
     * RETALIATION marks counter-hits. Sources of RETALIATION or HERALD_DAMAGE never queue a
     * retaliation.
     */
    private static final ResourceKey<DamageType> SHOCK = ResourceKey.m_135785_(Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "devourer_shock")),
            COSMIC = ResourceKey.m_135785_(Registries.f_268580_,
                    ResourceLocation.fromNamespaceAndPath("legends_superheroes", "devourer_cosmic")),
            RETALIATION = ResourceKey.m_135785_(Registries.f_268580_,
                    ResourceLocation.fromNamespaceAndPath("legends_superheroes", "devourer_retaliation")),
            HERALD_DAMAGE = ResourceKey.m_135785_(Registries.f_268580_,
                    ResourceLocation.fromNamespaceAndPath("legends_superheroes", "herald_of_thunder"));

    /**
     * Holds one active channel per player. Weak keys let an entry vanish once its Player object is
     * no longer referenced elsewhere, and tickDomains removes entries explicitly when a channel
     * ends.
     */
    private static final Map<Player, Domain> DOMAINS = new WeakHashMap<>();

    /**
     * Per-cast state created in onActivate; center and started fix the sphere origin and the game
     * tick that age is measured from.
     */
    private static class Domain {
        final ServerLevel level;
        final Vec3 center;
        final long started;
        /**
         * Highest offset above center the caster may be moved to; computed once in the constructor
         * and lowered in tickDomains when the rise is blocked.
         */
        double lift;
        /**
         * Captured entities mapped to their last position known to be free, which contain uses as
         * the fallback when the boundary spot is blocked.
         */
        final Map<UUID, Vec3> captives = new HashMap<>();
        /**
         * Damage already accepted per target this cast, compared with damageCap.
         */
        final Map<UUID, Float> dealt = new HashMap<>();
        /**
         * Game tick before which an attacker cannot be queued again.
         */
        final Map<UUID, Long> nextRetaliation = new HashMap<>();
        /**
         * Attackers queued by queueRetaliation and struck back on the next domain tick.
         */
        final Set<UUID> pendingRetaliation = new HashSet<>();
        /**
         * Insertion-ordered names of targets hit since the last summary, so the first names shown
         * are the earliest hit; a repeat hit keeps its original place.
         */
        final Map<UUID, Component> recentHits = new LinkedHashMap<>();
        /**
         * Total healing accepted so far, compared with healingCap.
         */
        float healed;

        /**
         * Each step h is tried in 0.25 increments. lift keeps the last step whose raised bounding
         * box was free and whose head stays under the build limit, and the loop ends at the first
         * failing step, so a low ceiling stops the rise even if higher space is open. With
         * ascentHeight 10, at most 40 steps run.
         */
        Domain(ServerPlayer player) {
            level = player.m_284548_();
            center = player.m_20182_();
            started = level.m_46467_();
            // Highest free lift in quarter-block steps, stopping below ceilings and the build limit
            for (double h = .25; h <= settings().ascentHeight
                    && !(center.f_82480_ + h + player.m_20206_() >= level.m_151558_())
                    && level.m_45756_(player, player.m_20191_().m_82363_(0, h, 0)); h += .25)
                lift = h;
        }
    }

    public DevourerKingAbility(String name, MobEffectCategory category, AbilityCategory type,
            AbilityType abilityType) {
        // A cast's numeric limits come from this class's fields through setAbility in onActivate,
        // not from this constructor.
        super(name, category, type, abilityType, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component
                .m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component
                .m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE
                + BookOfLegends.getTimeConverstion(this.duration)));
        // cooldown includes the channel, so subtracting duration shows only the wait after it
        // ends: 1360 - 160 = 1200 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE
                + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "115 - 150"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY
                + "Channel an expanding Cosmic Lightning Domain for 8 seconds. Rise up to 10 blocks over 1.5 seconds, stopping below ceilings, and remain anchored above your starting position. Enemies caught by the sphere cannot leave. You take 75% less damage. Enemies attacking you within the domain's 50-block reach are struck directly for 4 Shock damage, at most once per enemy per second. Lightning strikes every half-second, dealing Shock and Cosmic damage with a 25% chance to stagger, slow, weaken, prevent healing, or drain 5 Mana. Your successful hits have a 25% chance to restore 2 health."));
        list.add(Component.m_237113_(ChatFormatting.GRAY
                + "All your damage to each captive, including passive bonuses, is capped at 150 per cast. Total healing received during the channel is capped at 75. Losing Mjolnir or leaving the domain ends the channel."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.GOD_BLAST.getName();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // Reports the restriction for exactly as long as the ability is active on the entity.
        return isActive(entity);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> options) {
        // Runs only for server players and refuses to start while max ticks are already set, so a
        // second activation cannot replace the live Domain.
        if (!(player instanceof ServerPlayer serverPlayer) || getMaxTicks(player) > 0)
            return;
        // tickDomains repeats this held-item check every tick and ends the channel once Mjolnir is
        // no longer held.
        if (!(player.m_21205_().m_41720_() instanceof MjolnirItem)) {
            player.m_5661_(
                    Component.m_237113_("Hold Mjolnir to invoke the Devourer King.").m_130940_(ChatFormatting.RED),
                    true);
            return;
        }
        // tickDomains treats max ticks of 0, or a current tick that has reached max ticks, as the
        // end of the channel.
        LegendsAbilities.setAbility(player, this, duration, 0, damage, cooldown, range);
        player.m_8127_();
        player.m_20256_(Vec3.f_82478_);
        // The Domain records position and game time after motion is zeroed, so age 0 is this tick
        // and center is the spot the caster rises from.
        Domain domain = new Domain(serverPlayer);
        DOMAINS.put(player, domain);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.GOD_BLAST, 30);
        // The first packet carries age 0, so clients create a fresh frame and begin freezing input
        // at once.
        sync(serverPlayer, domain, 0, duration);
        SuperHeroesPlayerHelper.sendEntityEffect(player, INITIAL_FX, 0);
        domain.level.m_5594_(null, player.m_20183_(), SoundEvents.f_12090_,
                SoundSource.PLAYERS, 3, .55f);
    }

    /**
     * Static handlers have no instance, so they read tuning from the registered ability; the cast
     * relies on DEVOURER_KING holding this class.
     */
    private static DevourerKingAbility settings() {
        return (DevourerKingAbility) SuperHeroesAbilities.DEVOURER_KING.get();
    }

    @SubscribeEvent
    public static void tickDomains(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;
        DevourerKingAbility ability = settings();
        Iterator<Map.Entry<Player, Domain>> iterator = DOMAINS.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Player, Domain> state = iterator.next();
            Player raw = state.getKey();
            Domain domain = state.getValue();
            // age is the number of game ticks since onActivate; with duration 160, the channel
            // ends on the first tick where age reaches 160, even if ability ticks remain.
            int age = (int) (domain.level.m_46467_() - domain.started);
            // Any single failure ends the channel: not a server player, dead or removed, level
            // changed, ability gone or expired, Mjolnir no longer held, or the caster farther than
            // range from center (compared squared, 50 * 50 = 2500).
            if (!(raw instanceof ServerPlayer player)
                    || !raw.m_6084_()
                    || raw.m_213877_()
                    || raw.m_9236_() != domain.level
                    || !EntityHelper.hasAbility(raw, ability)
                    || ability.getMaxTicks(raw) <= 0
                    || ability.getCurrentTick(raw) >= ability.getMaxTicks(raw)
                    || age >= ability.duration
                    || !(raw.m_21205_().m_41720_() instanceof MjolnirItem)
                    || raw.m_20182_().m_82557_(domain.center) > ability
                            .range * ability.range) {
                // A duration-0 packet makes clients drop the frame, then the ticks are reset; a
                // removed player is not sent the packet.
                if (raw instanceof ServerPlayer endedPlayer) {
                    if (!raw.m_213877_())
                        sync(endedPlayer, domain, age, 0);
                    ability.resetTicks(endedPlayer, true);
                    // The animation is reset only if it is still the one onActivate started with
                    // the same 30, which leaves any other animation running.
                    if (AnimationHelper.getActiveAnimation(endedPlayer)
                            .equals(SuperHeroesAnimations.GOD_BLAST.getName())
                            && AnimationHelper.getSuspendedTick(endedPlayer) == 30)
                        AnimationHelper.resetAnimation(endedPlayer);
                }
                iterator.remove();
                continue;
            }
            player.m_8127_();
            // Target height is the smaller of the ceiling-limited lift and the eased curve. For
            // example, with lift 6 under a roof, age 15 gives min(6, 5) = 5, and from age 30
            // onward it gives min(6, 10) = 6.
            Vec3 anchor = domain.center.m_82520_(0, Math.min(domain.lift, ability.liftAt(age, ability.ascentHeight)),
                    0);
            // Blocked on the way up: keep the current height as the new ceiling
            if (!domain.level.m_45756_(player,
                    player.m_20191_().m_82383_(anchor.m_82546_(player.m_20182_())))) {
                // Lowers the ceiling for the rest of the cast to the height already reached, never
                // below center.
                domain.lift = Math.max(0, player.m_20186_() - domain.center.f_82480_);
                anchor = player.m_20182_();
            }
            // Skips the teleport when the caster is already within 0.001 blocks (1e-6 squared);
            // the relative rotation flags with zero deltas leave the view direction unchanged.
            if (player.m_20182_().m_82557_(anchor) > 1.0e-6)
                player.f_8906_.m_9780_(anchor.f_82479_, anchor.f_82480_, anchor.f_82481_, 0, 0, Set
                        .of(RelativeMovement.Y_ROT,
                                RelativeMovement.X_ROT));
            // Zeroing motion and f_19789_ every tick stops drift and build-up while hovering, and
            // f_19864_ marks the change for sending.
            player.m_20256_(Vec3.f_82478_);
            player.f_19789_ = 0;
            player.f_19864_ = true;
            // Retaliation queued by queueRetaliation since the last tick is dealt here, before new
            // captives are gathered.
            ability.retaliate(player, domain);
            // Sphere radius for this tick: 25 at age 10, and 50 from age 20 on.
            double radius = ability.radiusAt(age);
            // Every 5 ticks the client frame is refreshed and entities inside the current sphere
            // become captives. putIfAbsent keeps an existing captive's recorded position instead
            // of overwriting it.
            if (age % 5 == 0) {
                sync(player, domain, age, ability.duration);
                for (LivingEntity target : domain.level.m_6443_(LivingEntity.class,
                        new AABB(domain.center, domain.center).m_82400_(radius),
                        e -> SuperHeroesPlayerHelper.isValidTarget(player, e)
                                && e.m_20182_().m_82557_(domain.center) < radius * radius))
                    domain.captives.putIfAbsent(target.m_20148_(), target.m_20182_());
            }
            // Captives that are no longer loaded or are no longer potential targets are dropped;
            // the rest are contained and, on pulse ticks, struck.
            Iterator<Map.Entry<UUID, Vec3>> captives = domain.captives.entrySet().iterator();
            while (captives.hasNext()) {
                Map.Entry<UUID, Vec3> captive = captives.next();
                if (!(domain.level.m_8791_(captive.getKey()) instanceof LivingEntity target)
                        || !SuperHeroesPlayerHelper.isPotentialTarget(player, target)) {
                    captives.remove();
                    continue;
                }
                // The floor of 2 gives captives room at ages where the radius is still near 0.
                contain(domain, target, captive, Math.max(2, radius));
                // With the defaults, pulses fall on ages 20, 30, ..., 150: 14 pulses, which
                // matches the divisor in strike.
                if (age >= ability.windup && age < ability.duration
                        && (age - ability.windup) % ability.pulseInterval == 0)
                    ability.strike(player, domain, target);
            }
            // Ambient thunder plays every 30 ticks once windup has passed: ages 30, 60, 90, 120
            // and 150.
            if (age >= ability.windup && age % 30 == 0)
                domain.level.m_5594_(null, player.m_20183_(), SoundEvents.f_12090_,
                        SoundSource.PLAYERS, 1.2f, .8f);
            // Once per second, the names collected by damageBudget are shown to the caster and
            // then cleared.
            if (age % 20 == 0 && !domain.recentHits.isEmpty()) {
                player.m_5661_(
                        hitSummary(new ArrayList<>(domain.recentHits.values())).m_130940_(ChatFormatting.AQUA),
                        true);
                domain.recentHits.clear();
            }
        }
    }

    /**
     * Shows at most two names, each cut to 23 characters plus an ellipsis when longer than 24,
     * then a count of the rest; five names give "Storm hit: A, B +3 more".
     */
    private static MutableComponent hitSummary(List<Component> names) {
        MutableComponent message = Component.m_237113_("Storm hit: ");
        for (int i = 0; i < Math.min(2, names.size()); i++) {
            if (i > 0)
                message.m_130946_(", ");
            String name = names.get(i).getString();
            message.m_130946_(name.length() > 24 ? name.substring(0, 23) + "…" : name);
        }
        if (names.size() > 2)
            message.m_130946_(" +" + (names.size() - 2) + " more");
        return message;
    }

    /**
     * Grows linearly over windup, then stays at range: age 5 gives 50 * 0.25 = 12.5. The client
     * renderer calls it too, so the drawn sphere follows the same curve.
     */
    public double radiusAt(float age) {
        return range * Mth.m_14036_(age / windup, 0, 1);
    }

    /**
     * Smoothstep easing of height over ascentTicks: progress p maps to height * p * p * (3 - 2p).
     * Age 15 of 30 gives p = 0.5 and 10 * 0.25 * 2 = 5, with zero slope at the start and the end.
     */
    public double liftAt(float age, double height) {
        double progress = Mth.m_14036_(age / ascentTicks, 0, 1);
        return height * progress * progress * (3.0 - 2.0 * progress);
    }

    /**
     * Runs at LOWEST priority, so cancellations by other handlers are already visible. It only
     * queues the attacker; retaliate deals the damage during the next domain tick.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void queueRetaliation(LivingAttackEvent event) {
        // Skips events where f_46443_ is set, non-player victims, sources without a living entity,
        // and retaliation or herald damage, so counter-hits cannot themselves trigger
        // counter-hits.
        if (event.isCanceled() || event.getAmount() <= 0 || event.getEntity().m_9236_().f_46443_
                || !(event.getEntity()instanceof Player victim)
                || !(event.getSource().m_7639_()instanceof LivingEntity attacker)
                || event.getSource().m_276093_(RETALIATION) || event.getSource().m_276093_(HERALD_DAMAGE))
            return;
        Domain domain = DOMAINS.get(victim);
        DevourerKingAbility ability = settings();
        // The attacker must be in the domain's level, within range of center, a potential target
        // and visible to the caster, and the channel must still be within its duration.
        if (domain == null
                || domain.level != victim.m_9236_()
                || attacker.m_9236_() != domain.level
                || domain.level.m_46467_() - domain.started >= ability.duration
                || !SuperHeroesPlayerHelper.isPotentialTarget(victim, attacker)
                || attacker.m_20238_(domain.center) > ability.range * ability.range
                || !victim.m_142582_(attacker))
            return;
        long now = domain.level.m_46467_();
        // An attacker is queued at most once per retaliationInterval: hit at tick 100, it becomes
        // eligible again at 120. The queue holds at most 16 attackers; further attackers are
        // neither queued nor given a cooldown.
        if (now >= domain.nextRetaliation.getOrDefault(attacker.m_20148_(), 0L)
                && domain.pendingRetaliation.size() < 16) {
            domain.nextRetaliation.put(attacker.m_20148_(), now + ability.retaliationInterval);
            domain.pendingRetaliation.add(attacker.m_20148_());
        }
    }

    /**
     * Iterates a copy of the queue and re-checks each attacker, who may have moved or died since
     * queueing. The packet, particles and sound play only when the hurt call reports success, and
     * the queue is cleared afterwards whether or not each hit landed.
     */
    private void retaliate(ServerPlayer player, Domain domain) {
        for (UUID id : new ArrayList<>(domain.pendingRetaliation)) {
            if (!(domain.level.m_8791_(id) instanceof LivingEntity attacker)
                    || !SuperHeroesPlayerHelper.isPotentialTarget(player, attacker)
                    || attacker.m_20238_(domain.center) > range * range
                    || !player.m_142582_(attacker)
                    || !attacker.m_6469_(LegendsDamageSource.attributed(domain.level, RETALIATION, player),
                            retaliationDamage))
                continue;
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                    new ClientPacketThunderControl(player.m_19879_(), attacker.m_19879_(), 0, true), player);
            domain.level.m_8767_(ParticleTypes.f_175830_, attacker.m_20185_(), attacker.m_20186_() + attacker
                    .m_20206_() * .5, attacker.m_20189_(), 8, .3, .5, .3, .05);
            domain.level.m_5594_(null, attacker.m_20183_(), SoundEvents.f_12089_, SoundSource.PLAYERS,
                    .6f, 1.2f);
        }
        domain.pendingRetaliation.clear();
    }

    @SubscribeEvent
    public static void holdChannelPosition(LivingKnockBackEvent event) {
        if (!event.getEntity().m_9236_().f_46443_ && event.getEntity()instanceof Player player
                && DOMAINS.containsKey(player))
            event.setCanceled(true);
    }

    /**
     * Keeps a captive within allowed = max(1, radius - width) of center; with radius 50 and width
     * 0.6 that is 49.4. Inside that distance, the position is stored as the new fallback when the
     * m_45786_ check passes. Outside it, the captive moves to the boundary along its offset, or to
     * the stored position if the boundary spot fails the loaded or collision check, and stays put
     * if both fail.
     */
    private static void contain(Domain domain, LivingEntity target, Map.Entry<UUID, Vec3> captive, double radius) {
        Vec3 offset = target.m_20182_().m_82546_(domain.center);
        double allowed = Math.max(1, radius - target.m_20205_());
        if (offset.m_82556_() <= allowed * allowed) {
            if (domain.level.m_45786_(target))
                captive.setValue(target.m_20182_());
            return;
        }
        // Pull back onto the boundary, or to the last free position if that spot is blocked
        Vec3 position = domain.center.m_82549_(offset.m_82541_().m_82490_(allowed));
        if (!domain.level.m_46805_(BlockPos.m_274446_(position))
                || !domain.level.m_45756_(target,
                        target.m_20191_().m_82383_(position.m_82546_(target.m_20182_()))))
            position = captive.getValue();
        if (!domain.level.m_46805_(BlockPos.m_274446_(position))
                || !domain.level.m_45756_(target,
                        target.m_20191_().m_82383_(position.m_82546_(target.m_20182_()))))
            return;
        // Motion is zeroed and f_19864_ set after the move, so the captive does not keep the
        // velocity that carried it out.
        target.m_8127_();
        target.m_6021_(position.f_82479_, position.f_82480_, position.f_82481_);
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        // The spot just used becomes the new fallback.
        captive.setValue(position);
    }

    /**
     * Each pulse deals damage divided by the number of pulses, split evenly between Shock and
     * Cosmic: 115 / ((160 - 20) / 10) = 115 / 14, about 8.21, so about 4.11 of each. damageBudget
     * may cut this further, and a target already at damageCap is skipped.
     */
    private void strike(ServerPlayer player, Domain domain, LivingEntity target) {
        if (domain.dealt.getOrDefault(target.m_20148_(), 0f) >= damageCap)
            return;
        float pulse = damage / ((duration - windup) / pulseInterval);
        boolean hit = target.m_6469_(LegendsDamageSource.attributed(domain.level, SHOCK, player), pulse * .5f);
        // Clears f_19802_ between the two hurt calls so the Cosmic half is not blocked by the hurt
        // cooldown the Shock half just started.
        target.f_19802_ = 0;
        hit |= target.m_6469_(LegendsDamageSource.attributed(domain.level, COSMIC, player), pulse * .5f);
        // An affliction needs at least one half to land and a roll under afflictionChance; one of
        // five outcomes is then picked with equal odds.
        if (!hit || player.m_217043_().m_188501_() >= afflictionChance)
            return;
        switch (player.m_217043_().m_188503_(5)) {
            case 0 -> LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), afflictionDuration, 0);
            case 1 -> LegendsAbilities.addEffect(target, MobEffects.f_19597_, afflictionDuration, 2);
            case 2 -> LegendsAbilities.addEffect(target, MobEffects.f_19613_, afflictionDuration, 1);
            case 3 -> LegendsAbilities.addEffect(target, LegendsAbilities.ANTI_HEAL.get(), afflictionDuration, 0);
            // The mana drain applies only to players; other targets get nothing on this roll.
            case 4 -> {
                if (target instanceof Player victim)
                    AttributeHelper.consumeManaAndSync(victim, 5);
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void reduceDamage(LivingHurtEvent event) {
        if (!event.isCanceled() && event.getEntity()instanceof Player player && DOMAINS.containsKey(player)) {
            Domain domain = DOMAINS.get(player);
            DevourerKingAbility ability = settings();
            if (player.m_9236_() == domain.level
                    && player.m_20182_().m_82557_(domain.center) <= ability.range * ability.range)
                event.setAmount(event.getAmount() * (1 - ability.damageReduction));
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void damageBudget(LivingDamageEvent event) {
        if (event.isCanceled()
                || event.getAmount() <= 0
                || event.getEntity().m_9236_().f_46443_
                || !(event.getSource().m_7639_()instanceof Player player))
            return;
        Domain domain = DOMAINS.get(player);
        if (domain == null
                || (!domain.captives.containsKey(event.getEntity().m_20148_())
                        && !domain.dealt.containsKey(event.getEntity().m_20148_())
                        && !event.getSource().m_276093_(RETALIATION)))
            return;
        DevourerKingAbility ability = settings();
        UUID id = event.getEntity().m_20148_();
        float spent = domain.dealt.getOrDefault(id, 0f);
        float accepted = Math.min(event.getAmount(), Math.max(0, ability.damageCap - spent));
        event.setAmount(accepted);
        domain.dealt.put(id, spent + accepted);
        // Only Shock, Cosmic and retaliation hits that had damage accepted enter the summary.
        if (accepted > 0 && (event.getSource().m_276093_(SHOCK) || event.getSource().m_276093_(COSMIC)
                || event.getSource().m_276093_(RETALIATION)))
            domain.recentHits.put(id, event.getEntity().m_5446_());
        // Any accepted hit of any damage type can heal the caster, and that heal in turn passes
        // through healingBudget.
        if (accepted > 0 && player.m_217043_().m_188501_() < ability.healingChance)
            player.m_5634_(ability.healingPerHit);
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void healingBudget(LivingHealEvent event) {
        if (event.isCanceled()
                || !(event.getEntity()instanceof Player player)
                || !DOMAINS.containsKey(player))
            return;
        Domain domain = DOMAINS.get(player);
        float accepted = Math.min(Math.max(0, event.getAmount()),
                Math.max(0, settings().healingCap - domain.healed));
        accepted = Math.min(accepted, Math.max(0, player.m_21233_() - player.m_21223_()));
        event.setAmount(accepted);
        domain.healed += accepted;
    }

    @SubscribeEvent
    public static void preventEscape(EntityTeleportEvent event) {
        if (event.getEntity()instanceof Player player && DOMAINS.containsKey(player)) {
            Domain domain = DOMAINS.get(player);
            if (new Vec3(event.getTargetX(), event.getTargetY(), event.getTargetZ())
                    .m_82557_(player.m_20182_()) > 1.0e-6 && event.isCancelable())
                event.setCanceled(true);
        }
        for (Domain domain : DOMAINS.values())
            if (domain.level == event.getEntity().m_9236_()
                    && domain.captives.containsKey(event.getEntity().m_20148_())
                    && new Vec3(event.getTargetX(), event.getTargetY(), event.getTargetZ())
                            .m_82557_(domain.center) > settings().range * settings().range
                    && event.isCancelable())
                event.setCanceled(true);
    }

    @SubscribeEvent
    public static void preventDimensionEscape(EntityTravelToDimensionEvent event) {
        if (event.getEntity().m_9236_().f_46443_)
            return;
        if (event.getEntity()instanceof Player player && DOMAINS.containsKey(player)) {
            event.setCanceled(true);
            return;
        }
        for (Domain domain : DOMAINS.values())
            if (domain.level == event.getEntity().m_9236_()
                    && domain.captives.containsKey(event.getEntity().m_20148_()))
                event.setCanceled(true);
    }

    @SubscribeEvent
    public static void clear(ServerStoppedEvent event) {
        DOMAINS.clear();
    }

    /**
     * Sends the owner's id, the center, the age and the duration to tracking players and the
     * caster; a duration of 0 means the channel ended.
     */
    private static void sync(ServerPlayer player, Domain domain, int age, int duration) {
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                new DomainVisual(player.m_19879_(), domain.center, age, duration), player);
    }

    /**
     * Wire format: int owner, three doubles for center, int age, int duration, 36 bytes in all.
     * The reading constructor and toBytes must keep the same order.
     */
    public record DomainVisual(int owner, Vec3 center, int age, int duration) {
        public DomainVisual(FriendlyByteBuf buf) {
            this(buf.readInt(), new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), buf.readInt(),
                    buf.readInt());
        }

        public void toBytes(FriendlyByteBuf buf) {
            buf.writeInt(owner);
            buf.writeDouble(center.f_82479_);
            buf.writeDouble(center.f_82480_);
            buf.writeDouble(center.f_82481_);
            buf.writeInt(age);
            buf.writeInt(duration);
        }

        /**
         * Moves the work to the main thread, runs receive only on the client distribution, then
         * marks the packet handled.
         */
        public void handle(Supplier<NetworkEvent.Context> context) {
            NetworkEvent.Context ctx = context.get();
            ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> Visuals.receive(this)));
            ctx.setPacketHandled(true);
        }
    }

    @Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
    public static class Visuals {
        /**
         * Holds the latest packet, the client tick it arrived at, and the ground bolt endpoints
         * cached for one 8-tick cycle.
         */
        private static class Frame {
            DomainVisual packet;
            long received;
            /**
             * 18 ground bolts per frame, matching the loop in render.
             */
            final Vec3[] ground = new Vec3[18];
            /**
             * -1 never equals a real cycle, so the first render starts a new one.
             */
            long groundCycle = -1;

            Frame(DomainVisual packet, long received) {
                this.packet = packet;
                this.received = received;
            }
        }

        private static final Map<Integer, Frame> FRAMES = new HashMap<>();

        /**
         * A duration of 0 removes the owner's frame. Otherwise, a packet with equal or later age
         * updates the frame in place and keeps its ground cache; an earlier age, such as a new
         * cast at 0 arriving while the frame is at 150, replaces the frame entirely.
         */
        public static void receive(DomainVisual visual) {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            if (visual.duration <= 0)
                FRAMES.remove(visual.owner);
            else if (level != null) {
                Frame current = FRAMES.get(visual.owner);
                if (current != null && visual.age >= current.packet.age) {
                    current.packet = visual;
                    current.received = level.m_46467_();
                } else {
                    FRAMES.put(visual.owner, new Frame(visual, level.m_46467_()));
                }
            }
        }

        @SubscribeEvent
        public static void unload(LevelEvent.Unload event) {
            if (event.getLevel().m_5776_())
                FRAMES.clear();
        }

        @SubscribeEvent
        public static void channelMotion(TickEvent.ClientTickEvent event) {
            if (event.phase != TickEvent.Phase.END)
                return;
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null || mc.f_91073_ == null || mc.m_91104_())
                return;
            Frame frame = FRAMES.get(mc.f_91074_.m_19879_());
            if (frame == null || mc.f_91073_.m_46467_() - frame.received > 15)
                return;
            if (mc.f_91073_.m_46467_() - frame.received + frame.packet.age >= frame.packet.duration)
                return;
            mc.f_91074_.m_20256_(Vec3.f_82478_);
            mc.f_91074_.f_19789_ = 0;
        }

        @SubscribeEvent(priority = EventPriority.LOWEST)
        public static void channelInput(MovementInputUpdateEvent event) {
            Frame frame = FRAMES.get(event.getEntity().m_19879_());
            long now = event.getEntity().m_9236_().m_46467_();
            if (frame == null || now - frame.received > 15
                    || now - frame.received + frame.packet.age >= frame.packet.duration)
                return;
            Input input = event.getInput();
            input.f_108566_ = 0;
            input.f_108567_ = 0;
            input.f_108568_ = false;
            input.f_108569_ = false;
            input.f_108570_ = false;
            input.f_108571_ = false;
            input.f_108572_ = false;
        }

        @SubscribeEvent
        public static void render(RenderLevelStageEvent event) {
            if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES)
                return;
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91073_ == null || FRAMES.isEmpty())
                return;
            PoseStack pose = event.getPoseStack();
            MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
            Vec3 camera = event.getCamera().m_90583_();
            FRAMES.values().removeIf(frame -> mc.f_91073_.m_46467_() - frame.received > 15);
            for (Frame frame : FRAMES.values()) {
                DomainVisual visible = frame.packet;
                float age = visible.age + mc.f_91073_.m_46467_() - frame.received + event.getPartialTick();
                if (age >= visible.duration || camera.m_82557_(visible.center) > 150 * 150)
                    continue;
                double radius = settings().radiusAt(age);
                // Fades out over the last 12 ticks: at age 154 of 160, fade is 6 / 12 = 0.5.
                float fade = Math.min(1, (visible.duration - age) / 12f);
                pose.m_85836_();
                pose.m_85837_(visible.center.f_82479_ - camera.f_82479_, visible.center.f_82480_ - camera.f_82480_,
                        visible.center.f_82481_ - camera.f_82481_);
                VertexConsumer shell = buffers.m_6299_(SuperHeroesRenderTypes.DEVOURER_DOMAIN);
                Vec3 localCamera = camera.m_82546_(visible.center);
                StormVisuals.domainSphere(pose, shell, radius, localCamera, age, fade);
                // A second, fainter shell sits just inside the first: radius 50 gives 49.25 and
                // radius 5 gives 4.6.
                StormVisuals.domainSphere(pose, shell, Math.max(0, radius
                        - Math.min(.75, radius * .08)), localCamera,
                        age + 8, fade * .3f);
                // The shell batch is flushed before switching to GLOW_TRAIL for the rest of the
                // drawing.
                buffers.m_109912_(SuperHeroesRenderTypes.DEVOURER_DOMAIN);
                VertexConsumer out = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
                StormVisuals.stormDome(pose, out, radius, age, fade * .85f);
                // The nested push and pop lift the ring and rotate it by 90 degrees without
                // changing the outer pose used for the bolts.
                pose.m_85836_();
                pose.m_85837_(0, .12, 0);
                pose.m_252781_(Axis.f_252529_.m_252977_(90));
                StormVisuals.ring(pose, out, radius, 1.15, age * .06f, 6.2831855F, StormVisuals.ICE, fade * .6f);
                pose.m_85849_();
                Entity caster = mc.f_91073_.m_6815_(visible.owner);
                // Bolts start from the caster's interpolated position 1.1 above its feet, relative
                // to center, or from 10 above center if the caster entity is not loaded on this
                // client.
                Vec3 source = caster == null ? new Vec3(0, 10, 0)
                        : caster.m_20318_(event.getPartialTick()).m_82546_(visible.center).m_82520_(0, 1.1, 0);
                // During windup, eight bolts run from the caster to points on the sphere, spaced
                // 45 degrees apart and turning 0.035 rad per tick; each starts 2 blocks from the
                // source toward its target.
                if (age < settings().windup)
                    for (int i = 0; i < 8; i++) {
                        double direction = i * Math.PI / 4 + age * .035;
                        Vec3 target = StormVisuals.domainSurface(
                                new Vec3(Math.cos(direction), .5, Math.sin(direction)), radius);
                        Vec3 start = source.m_82549_(target.m_82546_(source).m_82541_().m_82490_(2));
                        StormVisuals.stormBolt(pose, out, start, target, (long) (age / 3) * 71 + i, .16, fade);
                    }
                // After windup, up to 12 living potential targets inside the sphere get bolts; the
                // local player is skipped when m_90612_ is true for the camera type.
                if (age >= settings().windup) {
                    Entity owner = mc.f_91073_.m_6815_(visible.owner);
                    int detailed = 0;
                    if (owner instanceof Player actor)
                        for (Entity seen : mc.f_91073_.m_104735_()) {
                            if (!(seen instanceof LivingEntity victim) || detailed >= 12
                                    || (seen.m_20182_().m_82557_(visible.center) > radius * radius)
                                    || !SuperHeroesPlayerHelper.isPotentialTarget(actor, victim)
                                    || (seen == mc.f_91074_ && mc.f_91066_.m_92176_().m_90612_()))
                                continue;
                            detailed++;
                            Vec3 position = victim.m_20318_(event.getPartialTick()).m_82546_(visible.center);
                            // Each victim's phase is offset by its id. Its bolts show while the
                            // phase is 0 to 7 of every 10 and dim from phase 5 (arc 1) down to a
                            // third at phase 7.
                            float pulse = (age + victim.m_19879_() * 3) % 10;
                            if (pulse > 7)
                                continue;
                            float arc = fade * Math.min(1, (8 - pulse) / 3f);
                            Vec3 chest = position.m_82520_(0, victim.m_20206_() * .55, 0);
                            Vec3 chestOrigin = source.m_82549_(chest.m_82546_(source).m_82541_().m_82490_(2));
                            // The long argument combines the victim id with age / 3, so it stays
                            // fixed for three ticks and differs between victims.
                            StormVisuals.stormBolt(pose, out, chestOrigin, chest,
                                    victim.m_19879_() * 71L + (long) (age / 3), .1, arc);
                            Vec3 sky = StormVisuals.domainSurface(position.m_82520_(2, 22, -2), radius);
                            StormVisuals.stormBolt(pose, out, sky, position,
                                    victim.m_19879_() * 37L + (long) (age / 3), .13, arc);
                            for (int band = 0; band < 3; band++)
                                StormVisuals.bodyArc(pose, out,
                                        position.m_82520_(0, victim.m_20206_() * (.2 + band * .3), 0),
                                        new Vec3(victim.m_20205_() * .6, victim.m_20206_() * .14, victim.m_20205_()
                                                * .6),
                                        victim.m_19879_() * 8191L + (long) (age / 2) * 71 + band, .045, arc);
                        }
                    // The ground bolt layout changes every 8 ticks, and the cache is wiped when a
                    // new cycle begins.
                    long groundCycle = (long) (age / 8);
                    if (frame.groundCycle != groundCycle) {
                        Arrays.fill(frame.ground, null);
                        frame.groundCycle = groundCycle;
                    }
                    for (int i = 0; i < frame.ground.length; i++) {
                        long bolt = groundCycle;
                        double theta = i * Math.PI * 2 / frame.ground.length + bolt * .21;
                        // Distance from center ranges from 0.35 to 0.94 of the radius: i = 1 in
                        // cycle 0 gives floorMod(13, 60) = 13, so 0.48 * 50 = 24 blocks.
                        double distance = radius * (.35 + Math.floorMod(i * 13 + bolt * 7, 60) / 100.0);
                        Vec3 ground = new Vec3(Math.cos(theta) * distance, .1, Math.sin(theta) * distance);
                        Vec3 worldGround = visible.center.m_82549_(ground);
                        // Points that fail the m_46805_ check are skipped without casting a ray.
                        if (!mc.f_91073_.m_46805_(BlockPos.m_274446_(worldGround)))
                            continue;
                        // Ground hit points are cached per cycle
                        if (frame.ground[i] == null)
                            frame.ground[i] = mc.f_91073_.m_45547_(new ClipContext(
                                    worldGround.m_82520_(0, 8, 0),
                                    worldGround.m_82520_(0, -12, 0),
                                    ClipContext.Block.COLLIDER,
                                    ClipContext.Fluid.NONE, mc.f_91074_))
                                    .m_82450_().m_82546_(visible.center).m_82520_(0, .1, 0);
                        ground = frame.ground[i];
                        // Each bolt pulses every 8 ticks with offset i * 2: arc is full at phase 0
                        // and falls to 0.3 of fade from phase 6 on.
                        float pulse = (age + i * 2) % 8;
                        float arc = fade * (.3f + .7f * Math.max(0, 1 - pulse / 6f));
                        // The bolt's top is the sphere surface point above the hit, at most 40
                        // blocks up.
                        Vec3 sky = StormVisuals.domainSurface(ground.m_82520_(0, Math.min(40, radius), 0), radius);
                        StormVisuals.stormBolt(pose, out, sky, ground, bolt * 8191L + i, .15, arc);
                        // A fork shows for 7 of every 12 ticks; every third bolt also gets a side
                        // branch and a bolt from the caster.
                        if ((age + i * 3) % 12 < 7) {
                            Vec3 fork = StormVisuals.domainSurface(sky.m_82520_(Math.cos(theta + .5) * 8, 4, Math
                                    .sin(theta + .5)
                                    * 8), radius);
                            StormVisuals.stormBolt(pose, out, fork, ground, bolt * 211L + i, .1, arc * .8f);
                        }
                        if (i % 3 == 0) {
                            Vec3 side = StormVisuals.domainSurface(
                                    sky.m_82520_(Math.cos(theta + Math.PI / 2) * 6, 2, Math.sin(theta + Math.PI / 2) * 6),
                                    radius);
                            StormVisuals.stormBolt(pose, out, sky, side, bolt * 191L + i, .11, arc);
                        }
                        // Also links the hit point to just above center, then throws a ricochet 4
                        // out and 2.5 up, followed by a plain bolt 7 out along theta.
                        StormVisuals.stormBolt(pose, out, new Vec3(0, .15, 0), ground, bolt * 71L + i, .1, arc * .85f);
                        Vec3 ricochet = ground.m_82520_(Math.cos(theta + .9) * 4, 2.5, Math.sin(theta + .9) * 4);
                        StormVisuals.stormBolt(pose, out, ground, ricochet, bolt * 131L + i, .075, arc);
                        StormVisuals.bolt(pose, out, ricochet,
                                ground.m_82520_(Math.cos(theta) * 7, 0, Math.sin(theta) * 7), bolt * 137L + i, .06,
                                arc);
                        if (i % 3 == 0) {
                            Vec3 cast = source.m_82549_(ground.m_82546_(source).m_82541_().m_82490_(2));
                            StormVisuals.stormBolt(pose, out, cast, ground, bolt * 31L + i, .12, arc);
                        }
                    }
                }
                pose.m_85849_();
            }
            // The glow batch is flushed once, after every frame has been drawn.
            buffers.m_109912_(LegendsRenderTypes.GLOW_TRAIL);
        }
    }
}
