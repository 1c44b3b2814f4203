/*
 * Keeps a per-player willpower reserve capped at 1000 and drives the ring powers built on it.
 * Other abilities use the static helpers to check the reserve (hasWillpower), spend a one-off cost
 * (consume), drain a running construct once per second (sustain) or read the ring's focused
 * target. On living ticks of a player holding this effect, update runs surge damage pulses,
 * depletion cleanup, the shield cooldown, flight aura tracking, reserve warnings, species scans
 * and ring focus, in that order. State is shared through fixed keys in the player's persistent
 * data plus two in-memory collections on this instance. handleServerRightClick adds players to or
 * removes them from the focus set that tickRingFocus reads, or starts a surge.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternTransformAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WillpowerBuildAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.LanternForcefieldAbility;
import com.ralnonia.legends.superheroes.armors.suits.invincible.Invincible;
import com.ralnonia.legends.superheroes.armors.suits.omniman.OmniMan;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketLanternShieldVisual;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.WillpowerConstructToolHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IKryptonian;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

import org.joml.Vector3f;

public class WillpowerPassiveAbility extends LegendsPassiveAbility {
    /**
     * Thresholds below are derived from this cap: 250, 500, 750 and 900. Only lowWillpower is read
     * in this class, by the reserve warnings.
     */
    public static final int maxWillpower = 1000;
    public static final int lowWillpower = maxWillpower / 4;
    public static final int mediumWillpower = maxWillpower / 2;
    public static final int highWillpower = (int) (maxWillpower * 0.75);
    public static final int peakWillpower = (int) (maxWillpower * 0.9);

    /**
     * Persistent-data keys. The shield key holds remaining cooldown ticks; the aura and warning
     * keys hold booleans so sounds and messages fire once per state change rather than every tick.
     */
    private final String reactiveShieldCooldownKey = "legends.green_lantern.reactive_shield";
    private final String flightAuraKey = "legends.green_lantern.flight_aura";
    private final String lowReserveWarningKey = "legends.green_lantern.low_reserve_warning";
    private final String depletedWarningKey = "legends.green_lantern.depleted_warning";
    /**
     * Outer key is the scanning player's UUID, inner map goes from a detected entity's UUID to the
     * game time of its last scan message. Inner entries older than 2400 ticks are pruned when that
     * player's scan runs.
     */
    private final Map<UUID, Map<UUID, Long>> speciesDetectionTimes = new HashMap<>();
    /**
     * Players currently holding ring focus. The set is backed by a WeakHashMap, so an entry cannot
     * keep a Player object reachable; flag 10004 or loss of the effect removes it explicitly.
     */
    private final Set<Player> ringFocusPlayers = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * 20 * 5 = 100 ticks between shield triggers. A 25% roll is needed per hit, and the 0.7
     * multiplier turns 10 incoming damage into 7.
     */
    private final int reactiveShieldCooldown = 20 * 5;
    private final float reactiveShieldChance = 0.25F;
    private final float reactiveShieldDamageMultiplier = 0.7F;

    public WillpowerPassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    /**
     * m_7500_, m_5833_ and an active surge each pass regardless of amount; otherwise the stored
     * reserve must be at least amount, so a cost of 3 passes with exactly 3 left.
     */
    public static boolean hasWillpower(Player player, int amount) {
        return player.m_7500_()
                || player.m_5833_()
                || SuperHeroesPlayerHelper.isWillPowerSurge(player)
                || SuperHeroesPlayerHelper.getWillpower(player) >= amount;
    }

    /**
     * Checks run in order: a non-positive amount succeeds with no particles; m_7500_, m_5833_ or
     * an active surge succeed and draw the beam without deducting anything. Only after those is
     * the reserve tested and charged.
     */
    public static boolean consume(Player player, int amount) {
        if (amount <= 0) {
            return true;
        }

        if (player.m_7500_() || player.m_5833_()) {
            beginProjection(player);
            return true;
        }

        if (SuperHeroesPlayerHelper.isWillPowerSurge(player)) {
            beginProjection(player);
            return true;
        }

        // The exempt cases have already returned, so this reduces to reserve >= amount. The red
        // action-bar message goes only to a ServerPlayer.
        if (!hasWillpower(player, amount)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_5661_(Component.m_237113_("Insufficient Willpower")
                        .m_130940_(ChatFormatting.RED), true);
            }
            return false;
        }

        // The reserve is decreased and the beam drawn only when the level's f_46443_ is false;
        // when it is true the method still returns true without touching the reserve.
        if (!player.m_9236_().f_46443_) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                    .ifPresent(cap -> cap.decreaseWillpower(amount));
            beginProjection(player);
        }
        return true;
    }

    /**
     * Running drain for held constructs: it charges only when f_46443_ is false and f_19797_ is a
     * multiple of 20, and returns true on all other ticks. With amount 2, a construct costs 2 per
     * 20 ticks; if only 1 remains on a charging tick, the ability is reset through
     * LegendsAbilities.resetAbility and false is returned. Unlike consume, no beam particles are
     * drawn.
     */
    public static boolean sustain(Player player, LegendsAssignableAbility ability, int amount) {
        if (player.m_9236_().f_46443_ || player.f_19797_ % 20 != 0) {
            return true;
        }

        if (player.m_7500_() || player.m_5833_() || SuperHeroesPlayerHelper.isWillPowerSurge(player)) {
            return true;
        }

        if (SuperHeroesPlayerHelper.getWillpower(player) < amount) {
            LegendsAbilities.resetAbility(player, ability, true);
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_5661_(Component.m_237113_("Construct destabilized: Willpower depleted")
                        .m_130940_(ChatFormatting.RED), true);
            }
            return false;
        }

        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                .ifPresent(cap -> cap.decreaseWillpower(amount));
        return true;
    }

    /**
     * Scales to 0..100 with rounding and clamping: 250 gives 25, 5 gives round(0.5) = 1, negative
     * values give 0 and anything above 1000 gives 100.
     */
    public static int percentage(int willpower) {
        return Math.max(0, Math.min(100, Math.round(willpower * 100.0F / maxWillpower)));
    }

    /**
     * Draws a short green spiral from a point below and to the right of the player's m_146892_
     * position to a point 1.65 along the look vector, then a puff at that end. It does nothing
     * unless the level is a ServerLevel.
     */
    private static void beginProjection(Player player) {
        Level level = player.m_9236_();
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }

        Vec3 look = player.m_20154_().m_82541_();
        // When the result of m_82537_ with straight up has m_82556_ at or below 0.00001, (1, 0, 0)
        // is used instead, so a near-zero vector is never passed to m_82541_.
        Vec3 right = look.m_82537_(new Vec3(0, 1, 0));
        if (right.m_82556_() <= 0.00001D) {
            right = new Vec3(1, 0, 0);
        } else {
            right = right.m_82541_();
        }

        // Start point: 0.18 forward, 0.30 along right and 0.48 down from m_146892_.
        Vec3 ringPosition = player.m_146892_()
                .m_82549_(look.m_82490_(0.18D))
                .m_82549_(right.m_82490_(0.30D))
                .m_82520_(0, -0.48D, 0);
        Vec3 aimPoint = player.m_146892_().m_82549_(look.m_82490_(1.65D));
        DustParticleOptions beam = new DustParticleOptions(new Vector3f(0.15F, 1.0F, 0.35F), 1.0F);

        // Nine samples (steps 0 to 8) interpolate from ringPosition to aimPoint. The angle covers
        // 4π, two full turns, while the radius shrinks from 0.055 to 0, so the spiral closes on
        // aimPoint. At step 4, progress is 0.5, angle 2π and radius 0.0275. Each sample emits 2
        // dust particles with 0.025 spread.
        for (int step = 0; step <= 8; step++) {
            double progress = step / 8.0D;
            double angle = progress * Math.PI * 4.0D;
            double radius = 0.055D * (1.0D - progress);
            Vec3 position = ringPosition.m_165921_(aimPoint, progress)
                    .m_82549_(right.m_82490_(Math.cos(angle) * radius))
                    .m_82520_(0, Math.sin(angle) * radius, 0);
            serverLevel.m_8767_(beam, position.f_82479_, position.f_82480_, position.f_82481_,
                    2, 0.025D, 0.025D, 0.025D, 0.0D);
        }

        // Burst of 8 particles with 0.16 spread and speed 0.035 at the beam's end.
        serverLevel.m_8767_(ParticleTypes.f_175830_, aimPoint.f_82479_, aimPoint.f_82480_, aimPoint.f_82481_,
                8, 0.16D, 0.16D, 0.16D, 0.035D);
    }

    /**
     * Builds four tooltip lines: the name, the category, a blank spacer and the gameplay text.
     */
    public List<Component> getDescription() {
        List<Component> descriptions = new ArrayList<>();
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        descriptions.add(Component.m_237113_(" "));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Recharge Willpower through your personal Power Battery. The Willpower Ring automatically intercepts damage, forms a flight aura, and projects constructs from your ring hand. These systems consume Willpower, which does not regenerate naturally. At " + ChatFormatting.GREEN + "maximum Willpower" + ChatFormatting.GRAY + ", " + ChatFormatting.GOLD + "right-click" + ChatFormatting.GRAY + " to trigger Willpower Surge. Hold empty-hand right-click to focus the ring: designate construct targets, recall dropped items, or contain an explosive you are aiming at."));
        return descriptions;
    }

    /**
     * Focus state, the stored target and any explosive containment are dropped only when the effect
     * has really left the player, not when addPassive refreshes it. Tracking clients are then told
     * to remove it.
     */
    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap source, int amplifier) {
        super.m_6386_(livingEntity, source, amplifier);
        if (livingEntity instanceof Player player && !livingEntity.m_21023_(this)) {
            ringFocusPlayers.remove(player);
            clearFocusedTarget(player);
            WillpowerBuildAbility.stopExplosiveContainment(player);
        }
        // This packet is sent whenever f_46443_ is false, independent of the m_21023_ check above.
        // It names the registered WILLPOWER_PASSIVE object rather than this.
        if (!livingEntity.m_9236_().f_46443_) {
            PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), SuperHeroesAbilities.WILLPOWER_PASSIVE.get()));
        }
    }

    /**
     * Tells tracking clients about the effect using a new instance with duration 1200 and the
     * given amplifier, not the instance the entity holds.
     */
    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap source, int amplifier) {
        super.m_6385_(livingEntity, source, amplifier);
        if (!livingEntity.m_9236_().f_46443_) {
            PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 1200, amplifier, false, false, false)));
        }
    }

    /**
     * When a player starts tracking an entity that carries this effect, the entity's actual
     * instance is sent over that watcher's f_8906_ connection. Watchers arriving after the effect
     * was added therefore also receive it.
     */
    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        MobEffectInstance mobEffectInstance = entity.m_21124_(this);
        if (mobEffectInstance != null) {
            if (event.getEntity() instanceof ServerPlayer serverPlayer) {
                serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), mobEffectInstance));
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Everything below runs only for players whose m_21023_ reports this effect, and only if
        // the capability is present.
        if (event.getEntity() instanceof Player player && player.m_21023_(this)) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                // Prompt every 40 ticks while the reserve is exactly 1000, the surge cooldown is 0
                // and m_21205_().m_41619_() holds; a reserve of 999 shows nothing.
                if (cap.getWillpower() == maxWillpower && SuperHeroesPlayerHelper.getWillpowerSurgeCooldown(player) == 0 && player.m_21205_().m_41619_() && player.f_19797_ % 40 == 0) {
                    player.m_5661_(Component.m_237113_("Right Click for Willpower Surge"), true);
                }

                // During a surge the remaining duration is shown on every tick, converted by
                // BookOfLegends.getTimeConverstion.
                if (SuperHeroesPlayerHelper.isWillPowerSurge(player)) {
                    player.m_5661_(Component.m_237113_("Willpower Surge: " + BookOfLegends.getTimeConverstion(SuperHeroesPlayerHelper.getWillpowerSurgeDuration(player)) + " Seconds"), true);
                }

                // Surge pulse every 40 ticks: every LivingEntity in the box inflated by 15 that
                // passes m_142582_, is not the player, fails m_7307_, is not an m_31677_ armor
                // stand and passes the targeting test with range 15 takes 15 willpower damage. The
                // blast sound plays once per entity hit.
                if (cap.isWillpowerSurge() && !player.m_5833_() && player.f_19797_ % 40 == 0) {
                    for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(15))) {
                        if (player.m_142582_(livingEntity) && livingEntity != player && !player.m_7307_(livingEntity) && !(livingEntity instanceof ArmorStand armorStand && armorStand.m_31677_()) && player.m_21040_(livingEntity, TargetingConditions.f_26872_.m_148354_().m_26883_(15))) {
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_BLAST, 1.0F, 1.0F);
                            livingEntity.m_6469_(SuperHeroesDamageSource.willpower(livingEntity.m_9236_(), livingEntity, player, 60, false, true), 15.0F);
                        }
                    }
                }

                // While the reserve is at or below 0 without a surge, m_7500_ or m_5833_,
                // construct tools are stripped from the inventory and built constructs cleared on
                // every such tick.
                if (!player.m_9236_().f_46443_) {
                    if (cap.getWillpower() <= 0 && !cap.isWillpowerSurge() && !player.m_7500_() && !player.m_5833_()) {
                        WillpowerConstructToolHelper.clearFromInventory(player);
                        if (player instanceof ServerPlayer serverPlayer) {
                            WillpowerBuildAbility.clearConstructs(serverPlayer);
                        }
                    }

                    // cap.getWillpower() is re-read for each call, so the reserve warning on this
                    // tick sees the 1 point tickRingFlight may have just drained.
                    tickReactiveShieldCooldown(player);
                    tickRingFlight(player, cap.getWillpower());
                    tickReserveWarnings(player, cap.getWillpower());
                    tickSpeciesDetection(player);
                    if (player instanceof ServerPlayer serverPlayer) {
                        tickRingFocus(serverPlayer);
                        WillpowerBuildAbility.tickExplosiveContainment(serverPlayer);
                        // The registry object is read as Object and checked with instanceof, so
                        // turret ticking is skipped if it is not a WillpowerBuildAbility.
                        Object buildAbilityObject = SuperHeroesAbilities.WILLPOWER_BUILD.get();
                        if (buildAbilityObject instanceof WillpowerBuildAbility buildAbility) {
                            buildAbility.tickTurrets(serverPlayer, serverPlayer.m_284548_());
                        }
                    }

                }
            });
        }
    }


    /**
     * Reactive shield: a hit on a player holding this ability can be reduced by 30% at a willpower
     * cost of 3.
     */
    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);

        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        if (player.m_9236_().f_46443_) {
            return;
        }

        // Skips non-positive damage, hits while the lantern forcefield is active or being held,
        // and sources tagged BYPASSES_DAMAGE_REDUCTION.
        if (!EntityHelper.hasAbility(player, this)
                || event.getAmount() <= 0
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.LANTERN_FORCEFIELD.get())
                || SuperHeroesAbilities.LANTERN_FORCEFIELD.get().isHolding(player)
                || event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            return;
        }

        int cooldown = player.getPersistentData().m_128451_(reactiveShieldCooldownKey);
        int shieldCost = 3;
        // Triggers only with no cooldown left, a random float below 0.25 and at least 3 willpower.
        if (cooldown > 0 || player.m_217043_().m_188501_() >= reactiveShieldChance || !hasWillpower(player, shieldCost)) {
            return;
        }

        // hasWillpower is tested first so a failed roll never reaches consume, which would send
        // the "Insufficient Willpower" message.
        if (!consume(player, shieldCost)) {
            return;
        }

        // Example: 20 damage becomes 14. The 100-tick cooldown counts down in
        // tickReactiveShieldCooldown, which runs only through update, so it pauses while the
        // player lacks the effect.
        event.setAmount(event.getAmount() * reactiveShieldDamageMultiplier);
        player.getPersistentData().m_128405_(reactiveShieldCooldownKey, reactiveShieldCooldown);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_HIT, 1.1F, 0.92F);

        // Direction runs from the player's box center toward the source position, falling back to
        // the look vector when the source has none. Intensity is the reduced amount / 20 clamped
        // to 0.2..1: 7 gives 0.35, 2 gives 0.2, 30 gives 1.0.
        Vec3 hitSource = event.getSource().m_7270_();
        Vec3 visualDirection = hitSource == null
                ? player.m_20154_()
                : hitSource.m_82546_(player.m_20191_().m_82399_()).m_82541_();

        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                new ClientPacketLanternShieldVisual(
                        player.m_19879_(),
                        (byte) 2,
                        visualDirection,
                        Mth.m_14036_(event.getAmount() / 20.0F, 0.2F, 1.0F)
                ),
                (ServerPlayer) player
        );
    }

    /**
     * Lowers the stored cooldown by 1 per call and stops at 0.
     */
    private void tickReactiveShieldCooldown(Player player) {
        int cooldown = player.getPersistentData().m_128451_(reactiveShieldCooldownKey);
        if (cooldown > 0) {
            player.getPersistentData().m_128405_(reactiveShieldCooldownKey, cooldown - 1);
        }
    }

    /**
     * Edge-triggered aura: the persisted flag is compared with the current flight state, so the
     * appear sound and burst play once on take-off and the deconstruct sound once on landing. With
     * m_5833_ the flag is cleared and nothing plays.
     */
    private void tickRingFlight(Player player, int willpower) {
        if (player.m_5833_()) {
            player.getPersistentData().m_128379_(flightAuraKey, false);
            return;
        }

        boolean flying = isRingFlightActive(player);
        boolean auraWasActive = player.getPersistentData().m_128471_(flightAuraKey);

        // An empty reserve forces flight off unless m_7500_ holds; flying is then false, so the
        // landing sound plays on this same tick.
        if (willpower <= 0 && flying && !player.m_7500_() && !player.m_5833_()) {
            disableRingFlight(player);
            flying = false;
        }

        if (flying && !auraWasActive) {
            player.getPersistentData().m_128379_(flightAuraKey, true);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_APPEAR, 0.8F, 1.08F);
            spawnFlightBurst(player);
        } else if (!flying && auraWasActive) {
            player.getPersistentData().m_128379_(flightAuraKey, false);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_DECONSTRUCT, 0.55F, 1.15F);
        }

        if (!flying) {
            return;
        }

        // Flight drains 1 point whenever f_19797_ is a multiple of 100, which is 12 points per
        // 1200 ticks; m_7500_ or an active surge skip it.
        if (!player.m_7500_() && !SuperHeroesPlayerHelper.isWillPowerSurge(player) && player.f_19797_
                % 100 == 0) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                    .ifPresent(cap -> cap.decreaseWillpower(1));
        }
    }

    /**
     * m_7500_ or m_5833_ clear both warning flags, so warnings fire again after leaving those
     * states.
     */
    private void tickReserveWarnings(Player player, int willpower) {
        if (player.m_7500_() || player.m_5833_()) {
            player.getPersistentData().m_128379_(lowReserveWarningKey, false);
            player.getPersistentData().m_128379_(depletedWarningKey, false);
            return;
        }

        boolean warnedLow = player.getPersistentData().m_128471_(lowReserveWarningKey);
        boolean warnedDepleted = player.getPersistentData().m_128471_(depletedWarningKey);

        // While the forcefield's minimum duration runs, depletion is deferred entirely. Otherwise
        // detransform and flight shutdown repeat on every depleted tick; the message plays only
        // the first time, and later ticks play the sound only when detransform reports a change.
        if (willpower <= 0) {
            LanternForcefieldAbility forcefield = (LanternForcefieldAbility)
                    EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.LANTERN_FORCEFIELD.get());
            if (forcefield != null && forcefield.isMinimumDurationActive(player)) {
                return;
            }

            boolean detransformed = LanternTransformAbility.detransform(player);
            disableRingFlight(player);
            if (!warnedDepleted) {
                player.m_5661_(Component.m_237113_(ChatFormatting.RED + "Willpower Ring depleted. Suit, flight, and constructs are offline."), true);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_DECONSTRUCT, 0.8F, 0.72F);
                player.getPersistentData().m_128379_(depletedWarningKey, true);
            } else if (detransformed) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_DECONSTRUCT, 0.8F, 0.72F);
            }
            return;
        }

        // Once the reserve is above 0, the depleted flag is cleared so the next depletion warns
        // again.
        if (warnedDepleted) {
            player.getPersistentData().m_128379_(depletedWarningKey, false);
        }

        // Hysteresis: the warning fires at or below 250 and is re-armed only above 300. Falling to
        // 240 warns once; rising to 290 keeps it silent; passing 301 allows a new warning on the
        // next drop.
        if (willpower <= lowWillpower && !warnedLow) {
            player.m_5661_(Component.m_237113_(ChatFormatting.YELLOW + "Willpower Ring reserve critical: " + percentage(willpower) + "%"), true);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_UTILITY, 0.65F, 0.78F);
            player.getPersistentData().m_128379_(lowReserveWarningKey, true);
        } else if (willpower > lowWillpower + 50 && warnedLow) {
            player.getPersistentData().m_128379_(lowReserveWarningKey, false);
        }
    }

    /**
     * Runs when f_19797_ is a multiple of 20, over a box inflated by 32, skipping m_7307_
     * entities. At most one message is sent per pass because the loop returns after the first hit.
     * The same entity is re-announced only after 600 ticks: seen at 1000, silent at 1500, shown
     * again at 1600.
     */
    private void tickSpeciesDetection(Player player) {
        if (player.f_19797_ % 20 != 0) {
            return;
        }

        Map<UUID, Long> detections = speciesDetectionTimes.computeIfAbsent(player.m_20148_(), ignored -> new HashMap<>());
        long gameTime = player.m_9236_().m_46467_();
        detections.entrySet().removeIf(entry -> gameTime - entry.getValue() > 2400L);

        for (LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(32.0D))) {
            if (candidate == player || player.m_7307_(candidate)) {
                continue;
            }

            String species = getDetectedSpecies(candidate);
            Long previousDetection = detections.get(candidate.m_20148_());
            if (species != null && (previousDetection == null || gameTime - previousDetection >= 600L)) {
                detections.put(candidate.m_20148_(), gameTime);
                player.m_5661_(Component.m_237113_(ChatFormatting.GREEN + "Ring scan: " + ChatFormatting.WHITE + species + " detected."), true);
                return;
            }
        }
    }

    /**
     * Classifies by worn suit: IKryptonian suits give Kryptonian, OmniMan or Invincible give
     * Viltrumite, and anything else gives null, which suppresses both the scan message and the
     * readout tag.
     */
    private String getDetectedSpecies(LivingEntity entity) {
        LegendsSuit suit = LegendsSuit.getSuit(entity);
        if (suit instanceof IKryptonian) {
            return "Kryptonian";
        }
        if (suit instanceof OmniMan || suit instanceof Invincible) {
            return "Viltrumite";
        }
        return null;
    }

    /**
     * Priority for focused players: keep an existing explosive containment, else try to start one,
     * else only when f_19797_ is a multiple of 4 ray-trace 32 blocks ahead. A living target is
     * designated; an item is pulled toward the player.
     */
    private void tickRingFocus(ServerPlayer player) {
        if (!ringFocusPlayers.contains(player)) {
            return;
        }

        if (WillpowerBuildAbility.hasExplosiveContainment(player)) {
            return;
        }

        if (WillpowerBuildAbility.containExplosive(player)) {
            return;
        }

        if (player.f_19797_ % 4 != 0) {
            return;
        }

        HitResult hit = EntityHelper.getPosLookingAt(player, 32.0D);
        if (!(hit instanceof EntityHitResult entityHit)) {
            return;
        }

        Entity targetEntity = entityHit.m_82443_();
        if (targetEntity instanceof LivingEntity target && canDesignate(player, target)) {
            // changed is true when no target is stored or the stored UUID differs, forcing an
            // immediate readout.
            boolean changed = !player.getPersistentData().m_128403_("legends.green_lantern.focus_target")
                    || !player.getPersistentData().m_128342_("legends.green_lantern.focus_target").equals(target.m_20148_());
            player.getPersistentData().m_128362_("legends.green_lantern.focus_target", target.m_20148_());
            // Expiry is pushed 200 ticks past each designation pass, so the target stays valid for
            // 200 ticks after the player last looked at it.
            player.getPersistentData().m_128356_("legends.green_lantern.focus_target_until",
                    player.m_9236_().m_46467_() + 200L);

            // Since this is reached only on ticks divisible by 4, the readout repeats on multiples
            // of 12 unless the target changed.
            if (changed || player.f_19797_ % 12 == 0) {
                displayFocusReadout(player, target);
            }
            renderFocusBrackets(player.m_284548_(), target);
            return;
        }

        if (targetEntity instanceof ItemEntity item) {
            pullFocusedItem(player, item);
        }
    }

    /**
     * Requires a different, m_6084_ entity that is not m_5833_ and not m_7307_ with the player;
     * player targets additionally need m_7099_ to hold.
     */
    private boolean canDesignate(ServerPlayer player, LivingEntity target) {
        return target != player
                && target.m_6084_()
                && !target.m_5833_()
                && !player.m_7307_(target)
                && (!(target instanceof Player targetPlayer) || player.m_7099_(targetPlayer));
    }

    /**
     * Health, maximum health and distance pass through Mth.m_14167_, giving a line such as "◆
     * Zombie   20/20 HP   5m", with the species appended in upper case when known.
     */
    private void displayFocusReadout(ServerPlayer player, LivingEntity target) {
        int health = Mth.m_14167_(target.m_21223_());
        int maxHealth = Mth.m_14167_(target.m_21233_());
        int distance = Mth.m_14167_(player.m_20270_(target));
        String species = getDetectedSpecies(target);
        Component targetName = target.m_5446_().m_6881_().m_130940_(ChatFormatting.WHITE);
        Component readout = Component.m_237113_("◆ ").m_130940_(ChatFormatting.GREEN)
                .m_7220_(targetName)
                .m_7220_(Component.m_237113_("   " + health + "/" + maxHealth + " HP   " + distance + "m")
                        .m_130940_(ChatFormatting.GREEN));
        if (species != null) {
            readout = readout.m_6881_()
                    .m_7220_(Component.m_237113_("   " + species.toUpperCase()).m_130940_(ChatFormatting.DARK_GREEN));
        }
        player.m_5661_(readout, true);
    }

    /**
     * Four particles mark left and right at ±width and 55% of the height, the top at 97% (0.55 +
     * 0.42) and the bottom 0.08 above the feet. Width is at least 0.30; a 0.6-wide target gives
     * 0.39.
     */
    private void renderFocusBrackets(ServerLevel level, LivingEntity target) {
        double width = Math.max(0.30D, target.m_20205_() * 0.65D);
        double centerY = target.m_20186_() + target.m_20206_() * 0.55D;
        level.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(),
                target.m_20185_() - width, centerY, target.m_20189_(), 1, 0.01D, 0.08D, 0.01D, 0.0D);
        level.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(),
                target.m_20185_() + width, centerY, target.m_20189_(), 1, 0.01D, 0.08D, 0.01D, 0.0D);
        level.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(),
                target.m_20185_(), centerY + target.m_20206_() * 0.42D, target.m_20189_(), 1, 0.08D, 0.01D, 0.08D, 0.0D);
        level.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(),
                target.m_20185_(), target.m_20186_() + 0.08D, target.m_20189_(), 1, 0.08D, 0.01D, 0.08D, 0.0D);
    }

    /**
     * Needs at least 1 willpower and consumes 1 when f_19797_ is a multiple of 20, which the %4
     * gate in tickRingFocus still reaches because 20 is divisible by 4.
     */
    private void pullFocusedItem(ServerPlayer player, ItemEntity item) {
        if (!hasWillpower(player, 1)) {
            return;
        }

        if (player.f_19797_ % 20 == 0 && !consume(player, 1)) {
            return;
        }

        Vec3 toPlayer = player.m_146892_().m_82520_(0.0D, -0.45D, 0.0D).m_82546_(item.m_20182_());
        // New velocity keeps 35% of the old one and adds 0.32 toward a point 0.45 below m_146892_.
        // It is skipped when m_82556_ of the offset is 0.20 or less, so a near-zero vector is
        // never normalized.
        if (toPlayer.m_82556_() > 0.20D) {
            item.m_20256_(item.m_20184_().m_82490_(0.35D).m_82549_(toPlayer.m_82541_().m_82490_(0.32D)));
        }
        item.f_19864_ = true;
        if (player.f_19797_ % 12 == 0) {
            player.m_5661_(Component.m_237113_("RECALL  ").m_130940_(ChatFormatting.DARK_GREEN)
                    .m_7220_(item.m_32055_().m_41786_().m_6881_().m_130940_(ChatFormatting.GREEN)), true);
        }
    }

    /**
     * Returns null for non-server players or when no target is stored. Expired, missing, dead,
     * other-level or allied targets, and those beyond 4096 (64 squared) by m_20280_, also clear
     * the stored keys.
     */
    public static LivingEntity getFocusedTarget(Player player) {
        if (!(player instanceof ServerPlayer serverPlayer)
                || !player.getPersistentData().m_128403_("legends.green_lantern.focus_target")) {
            return null;
        }

        long expiresAt = player.getPersistentData().m_128454_("legends.green_lantern.focus_target_until");
        if (player.m_9236_().m_46467_() > expiresAt) {
            clearFocusedTarget(player);
            return null;
        }

        UUID targetId = player.getPersistentData().m_128342_("legends.green_lantern.focus_target");
        Entity entity = serverPlayer.m_284548_().m_8791_(targetId);
        if (entity instanceof LivingEntity target && target.m_6084_()
                && target.m_9236_() == player.m_9236_()
                && player.m_20280_(target) <= 4096.0D
                && !player.m_7307_(target)) {
            return target;
        }

        clearFocusedTarget(player);
        return null;
    }

    /**
     * Static so both getFocusedTarget and the effect-removal hook can drop the target and its
     * expiry together.
     */
    private static void clearFocusedTarget(Player player) {
        player.getPersistentData().m_128473_("legends.green_lantern.focus_target");
        player.getPersistentData().m_128473_("legends.green_lantern.focus_target_until");
    }

    /**
     * Flight counts if EntityHelper.isFlying, m_150110_().f_35935_ or the capability's flight mode
     * holds. The one-element array lets the lambda write a result, since it can capture only
     * effectively final locals; a missing capability yields false.
     */
    private boolean isRingFlightActive(Player player) {
        if (EntityHelper.isFlying(player) || player.m_150110_().f_35935_) {
            return true;
        }

        boolean[] flightMode = {false};
        player.getCapability(LegendsPlayerProvider.CAPABILITY)
                .ifPresent(cap -> flightMode[0] = cap.isInFlightMode());
        return flightMode[0];
    }

    /**
     * Turns off capability flight mode, and only if f_35935_ is set clears it and, for a
     * ServerPlayer, calls m_6885_.
     */
    private void disableRingFlight(Player player) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY)
                .ifPresent(cap -> cap.setFlightMode(false));

        if (player.m_150110_().f_35935_) {
            player.m_150110_().f_35935_ = false;
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_6885_();
            }
        }
    }

    /**
     * 24 dust particles centered at 55% of the player's height with 0.42/0.65/0.42 spread.
     */
    private void spawnFlightBurst(Player player) {
        Level level = player.m_9236_();
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }

        DustParticleOptions auraParticle = new DustParticleOptions(new Vector3f(0.12F, 1.0F, 0.32F), 1.05F);
        serverLevel.m_8767_(auraParticle, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.55D, player.m_20189_(),
                24, 0.42D, 0.65D, 0.42D, 0.03D);
    }

    /**
     * Flag 10003 starts focus and runs one focus pass at once instead of waiting for the next
     * tick; 10004 ends focus and any containment. Any other flag starts a surge only at exactly
     * 1000 with no cooldown: 200 ticks of surge and a 2800-tick cooldown. At full reserve during
     * cooldown, outside an animation, the remaining time is shown; below 1000 nothing happens.
     */
    public void handleServerRightClick(Player player, int flag) {
        if (flag == 10003) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.PRESENT_WILLPOWER_RING);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_UTILITY, 0.35F, 1.35F);
            ringFocusPlayers.add(player);
            if (player instanceof ServerPlayer serverPlayer) {
                tickRingFocus(serverPlayer);
            }
            return;
        }
        if (flag == 10004) {
            ringFocusPlayers.remove(player);
            WillpowerBuildAbility.stopExplosiveContainment(player);
            AnimationHelper.resetFramework(player);
            return;
        }

        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if (cap.getWillpower() == maxWillpower && SuperHeroesPlayerHelper.getWillpowerSurgeCooldown(player) == 0) {
                cap.setWillpowerSurge(true);
                cap.setWillpowerSurgeDuration(200);
                cap.setWillpowerSurgeCooldown(2800);
            } else if (cap.getWillpower() == maxWillpower && !AnimationHelper.isInAnimation(player) && SuperHeroesPlayerHelper.getWillpowerSurgeCooldown(player) > 0) {
                player.m_5661_(Component.m_237113_("Willpower Surge In: "
                        + BookOfLegends.getTimeConverstion(SuperHeroesPlayerHelper.getWillpowerSurgeCooldown(player))
                        + " Seconds"), true);
            }
        });
    }

    public boolean shouldRenderIcon() {
        return false;
    }

}
