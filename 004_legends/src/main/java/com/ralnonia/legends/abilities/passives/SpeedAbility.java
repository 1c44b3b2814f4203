/*
 * Implements the Speed passive effect, combining packet sync, a timed sprint boost and per-tick
 * movement perks. Changes applied through m_6385_ and m_6386_ are mirrored to tracking players
 * with update and remove packets. The sprint boost moves through three persistent-data tags:
 * onKeyInput arms the ready tag and starts the boost, and tickSprintBoost ends it when its time
 * runs out or its conditions fail. Static helpers turn the sprint and flight levels stored in the
 * entity capability into effective levels, where a stored 0 means the maximum, and step them up or
 * down. A client-only hook rescales limb swing while running.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.movement.HyperMovement;
import com.ralnonia.legends.movement.PowerCarry;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketFlightSonicBoom;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "legendsmod")
public class SpeedAbility extends LegendsPassiveAbility {
    /**
     * Lower bound passed to Mth.m_14139_ in getFlightSpeedScale when the selected flight level is
     * 1.
     */
    private static final double MIN_FLIGHT_SPEED_SCALE = 0.35D;
    /**
     * Compared with the effect amplifier plus one, so an amplifier of 9 or more qualifies.
     */
    private static final int MIN_SPRINT_BOOST_LEVEL = 10;
    /**
     * Both durations are in units of m_46467_ world time. 100 gives the 5 seconds and 200 the 10
     * seconds named in the description text.
     */
    private static final int SPRINT_BOOST_DURATION = 100;
    private static final int SPRINT_BOOST_COOLDOWN = 200;
    /**
     * The end tag holds an absolute world time. Its presence marks a running boost, and
     * stopSprintBoost removes it.
     */
    private static final String SPRINT_BOOST_END_TAG = "legends.speed.boost_end";
    private static final String SPRINT_BOOST_COOLDOWN_TAG = "legends.speed.boost_cooldown";
    /**
     * Set while key 15 is up, so the boost needs a fresh press after a release and cannot start
     * from a key held down.
     */
    private static final String SPRINT_BOOST_READY_TAG = "legends.speed.boost_ready";
    /**
     * The UUID is fixed, so the has-modifier check and the removal in stopSprintBoost find the
     * same modifier every time. MULTIPLY_TOTAL with amount 2.0 scales the final value by 1 + 2,
     * which is the threefold speed the description promises.
     */
    private static final AttributeModifier SPRINT_BOOST_MODIFIER = new AttributeModifier(
            UUID.fromString("b71df029-cdb0-4e1a-aeca-5cba1a6f5625"),
            "legends_sprint_boost",
            2.0D,
            AttributeModifier.Operation.MULTIPLY_TOTAL
    );
    public SpeedAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int level) {
        // Boost state is cleared only when f_46443_ is false and m_21023_(this) is false, so a
        // reapplied effect keeps a running boost. The removal packet goes to trackers in every
        // case.
        super.m_6386_(entity, map, level);
        if (!entity.m_9236_().f_46443_ && !entity.m_21023_(this)) {
            stopSprintBoost(entity);
            entity.getPersistentData().m_128473_(SPRINT_BOOST_READY_TAG);
        }
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send( new ClientboundRemoveMobEffectPacket(entity.m_19879_(), this));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6385_(entity, map, amplifier);
        // Trackers get a new instance with duration 10, the given amplifier and all three flags
        // false, not the entity's own instance.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send( new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 10, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, this))
        {
            // Only a target that currently has the ability is sent to a new tracker.
            sendEffectToTracker(event, target);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "How fast you can run. At higher speeds (5 or greater), gain step assist and the ability to run on water. The level of speed determines how great of a saturation bonus is applied."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "At current Speed level 10 or greater, release and press Sprint again while running forward to create a sonic boom and run at 3 times your normal sprint speed for 5 seconds. Available once every 10 seconds. Stopping your sprint ends the boost."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Hold the " + ChatFormatting.YELLOW + "Adjustable Speed" + ChatFormatting.GRAY + " key and scroll or press Up/Down Arrow to lower or raise your current sprint speed. This resets to max when the passive is removed or you change suits."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "At Speed 8+, hold Switch Mode and right-click with an empty main hand to carry an entity or rescue a falling ally. Tap Attack or Jump to escape a hostile grab; Strength determines grip and escape progress. Hostile holds last at most 10 seconds. Grabbed targets only take damage from the grab's block impacts until thrown. Friendly players crouch to accept or leave. Cooldown: 15 seconds after release."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "At Speed 10+, crouch and hold right-click on the ground to charge a hyperdash. Aim forward, then release to burst far beyond your sonic sprint speed, leaving a streak of light. Full charge takes 2 seconds and gives a 4-second dash. Steer with your view and hold Back to brake; cooldown is 10 seconds."));
        return list;
    }

    /**
     * Matches the key index 15 read in onKeyInput.
     */
    @Override
    public int getKey(LivingEntity entity) {
        return 15;
    }

    /**
     * Runs only when f_46443_ is false. Each call advances the boost through ready, then start,
     * then stopping when any condition fails.
     */
    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> previousKeys, Map<Integer, Boolean> keys) {
        if (player.m_9236_().f_46443_) {
            return;
        }

        // When the boost conditions fail, readiness is dropped, so a boost cannot start until key
        // 15 has been seen released while the conditions hold.
        if (!canSprintBoost(player)) {
            player.getPersistentData().m_128473_(SPRINT_BOOST_READY_TAG);
            return;
        }

        // Releasing key 15 arms the boost for the next press.
        if (!Boolean.TRUE.equals(keys.get(15))) {
            player.getPersistentData().m_128379_(SPRINT_BOOST_READY_TAG, true);
            return;
        }

        // Starts only on the edge where key 15 was up in previousKeys and is down now, and only
        // once per arming, because the ready tag is removed before the remaining checks.
        if (!Boolean.TRUE.equals(previousKeys.get(15))
                && player.getPersistentData().m_128471_(SPRINT_BOOST_READY_TAG)) {
            player.getPersistentData().m_128473_(SPRINT_BOOST_READY_TAG);
            long currentTime = player.m_9236_().m_46467_();
            // Key 17 must be held, the player must be on ground or water running, and the cooldown
            // must have passed. A missing cooldown tag is read as the default long, so the first
            // boost is allowed.
            if (!Boolean.TRUE.equals(keys.get(17))
                    || (!player.m_20096_() && !EntityHelper.isWaterRunning(player))
                    || currentTime < player.getPersistentData().m_128454_(SPRINT_BOOST_COOLDOWN_TAG)) {
                return;
            }

            AttributeInstance movementSpeed = player.m_21051_(Attributes.f_22279_);
            if (movementSpeed == null) {
                return;
            }

            // Example: at time 1000 the boost ends at 1100 and the next boost is allowed from
            // 1200.
            player.getPersistentData().m_128356_(SPRINT_BOOST_END_TAG, currentTime + SPRINT_BOOST_DURATION);
            player.getPersistentData().m_128356_(SPRINT_BOOST_COOLDOWN_TAG, currentTime + SPRINT_BOOST_COOLDOWN);
            // The modifier is added only if it is absent, so a second start cannot stack it.
            if (!movementSpeed.m_22109_(SPRINT_BOOST_MODIFIER)) {
                movementSpeed.m_22118_(SPRINT_BOOST_MODIFIER);
            }
            // The sonic boom packet reaches trackers and the player, and the sound pitch varies at
            // random between 0.9 and 1.1.
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketFlightSonicBoom(player.m_19879_()), player);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.FLIGHT_BOOST, 2.0F, 0.9F + player.m_217043_().m_188501_() * 0.2F);
        }
    }

    /**
     * Shared by key input and the per-tick check, so any condition going false during a boost ends
     * it on the next tick. A player without the capability, or with a nonzero attack time, always
     * fails.
     */
    private static boolean canSprintBoost(Player player) {
        MobEffectInstance speed = EntityHelper.getAbilityInstance(player, LegendsAbilities.SPEED.get());
        return speed != null
                && speed.m_19564_() + 1 >= MIN_SPRINT_BOOST_LEVEL
                && player.m_6084_()
                && player.m_20142_()
                && !player.m_5833_()
                && !player.m_20159_()
                && !player.m_150110_().f_35935_
                && !PlayerHelper.isFlying(player)
                && !PlayerHelper.isGliding(player)
                && !player.m_21255_()
                && !player.m_6069_()
                && !EntityHelper.isMovementImpaired(player)
                && !EntityHelper.isMovementRestricted(player)
                && AnimationHelper.canPerformAbility(player, (LegendsAbility) LegendsAbilities.SPEED.get())
                && player.getCapability(LegendsPlayerProvider.CAPABILITY).map(iLegendsPlayer -> iLegendsPlayer.getAttackTime() == 0.0f).orElse(false);
    }

    /**
     * Runs at END phase only and only when f_46443_ is false. Players with neither the end tag nor
     * the ready tag are skipped.
     */
    @net.minecraftforge.eventbus.api.SubscribeEvent
    public static void tickSprintBoost(net.minecraftforge.event.TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        if (event.phase != net.minecraftforge.event.TickEvent.Phase.END || player.m_9236_().f_46443_) {
            return;
        }

        if (!player.getPersistentData().m_128441_(SPRINT_BOOST_END_TAG)
                && !player.getPersistentData().m_128471_(SPRINT_BOOST_READY_TAG)) {
            return;
        }

        // Failing conditions end the boost and disarm it, so a new press cannot start one until
        // key 15 is released again.
        if (!canSprintBoost(player)) {
            stopSprintBoost(player);
            player.getPersistentData().m_128473_(SPRINT_BOOST_READY_TAG);
            return;
        }

        // When only the ready tag exists, the end read gives the default, so stopSprintBoost runs
        // and finds nothing to remove.
        if (player.m_9236_().m_46467_() >= player.getPersistentData().m_128454_(SPRINT_BOOST_END_TAG)) {
            stopSprintBoost(player);
        }
    }

    /**
     * Safe to call repeatedly: the modifier is removed only if present, and removing the tag also
     * stops tickSprintBoost from running again for an unarmed player.
     */
    private static void stopSprintBoost(LivingEntity entity) {
        AttributeInstance movementSpeed = entity.m_21051_(Attributes.f_22279_);
        if (movementSpeed != null && movementSpeed.m_22109_(SPRINT_BOOST_MODIFIER)) {
            movementSpeed.m_22130_(SPRINT_BOOST_MODIFIER);
        }
        entity.getPersistentData().m_128473_(SPRINT_BOOST_END_TAG);
    }

    @Override
    public void update(net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent event) {
        // While HyperMovement or PowerCarry claims the player, the whole update is skipped,
        // including super.update.
        if (event.getEntity() instanceof Player player
                && (HyperMovement.busy(player) || PowerCarry.held(player) || PowerCarry.thrown(player))) {
            return;
        }
        super.update(event);
        if (EntityHelper.hasAbility(event.getEntity(), this))
        {
            // Level is amplifier plus one, so these perks start at amplifier 4.
            if(EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_() + 1 >= 5)
            {
                if(event.getEntity().m_20142_()) {
                    // Step assist is applied only while m_20142_ is true.
                    LegendsAbilities.addPassive(event.getEntity(), LegendsAbilities.STEP_ASSIST.get(), 1);
                    if (event.getEntity().m_6060_()) {
                        event.getEntity().m_20095_();
                    }
                }
                // Water running is applied only to players who are not movement-restricted and not
                // flying.
                if(EntityHelper.isWaterRunning(event.getEntity()) && event.getEntity() instanceof Player player
                        && !EntityHelper.isMovementRestricted(player) && !EntityHelper.isFlying(player))
                {
                    // Only the vertical component of the m_20184_ vector is zeroed. The horizontal
                    // components are kept, so the player keeps moving but does not sink.
                    event.getEntity().m_20334_(event.getEntity().m_20184_().f_82479_, 0.0D, event.getEntity().m_20184_().f_82481_);
                    event.getEntity().m_6853_(true);
                    event.getEntity().f_19863_ = true;
                    // The water-moving counter is reset to 20 only while m_20069_ is false.
                    player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> {
                        if (!event.getEntity().m_20069_()) {
                            iLegendsPlayer.setWaterMovingTicks(20);
                        }
                    });
                }
            }

            if(event.getEntity() instanceof Player) {
                int level = EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_() + 1;
                // Example: at level 10, once m_38721_() is true and m_38722_() is below 1.0,
                // m_38717_ receives 20 on each tick count divisible by 100.
                if (level >= 3 && ((Player) event.getEntity()).m_36324_().m_38721_() && ((Player) event.getEntity()).m_36324_().m_38722_() < 1.0f && event.getEntity().f_19797_ % 100 == 0) {
                    ((Player) event.getEntity()).m_36324_().m_38717_(level * 2);
                }
            }
        }
    }

    /**
     * Stores the base maximum that adjustSprintSpeed and availableLevel later read. Boost levels
     * are added on top when the level is read.
     */
    public static void rememberMaxSpeedLevel(LivingEntity entity, int level) {
        entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(iLegendsLiving -> iLegendsLiving.setMaxSprintSpeed(level));
    }

    /**
     * Returns the effective Speed level based on the currently active Speed instance and
     * the remembered maximum sprint speed.
     */
    public static int availableLevel(LivingEntity entity) {
        MobEffectInstance activeSpeed = EntityHelper.getAbilityInstance(entity, (MobEffect) LegendsAbilities.SPEED.get());
        int activeLevel = activeSpeed == null ? 0 : activeSpeed.m_19564_() + 1;
        // Example: an active level of 4 with a remembered maximum of 8, a boost of 0 and a stored
        // sprint speed of 0 gives max(4, 8) = 8. Without the capability the active level is
        // returned.
        return entity.getCapability(LegendsLivingEntityProvider.CAPABILITY)
                .map(iLegendsLiving -> {
                    int effectiveMax = iLegendsLiving.getMaxSprintSpeed();
                    return Math.max(activeLevel, effectiveMax > 0 ? getEffectiveSpeedLevel(entity, effectiveMax) : 0);
                })
                .orElse(activeLevel);
    }

    /**
     * Without the boost modifier, base is tripled to match what the modifier would give, and a
     * non-sprinting base gets the 1.3 sprint factor. Example at level 10: the floor is 10 × 0.1 ×
     * 1.3 × 3 = 3.9, and a lower base returns 3.9 × 2.16 = 8.424.
     */
    public static double sonicBoostSpeed(Player player) {
        AttributeInstance movementSpeed = player.m_21051_(Attributes.f_22279_);
        double base = movementSpeed == null ? 0.1D : movementSpeed.m_22135_();
        if (!player.m_20142_()) {
            base *= 1.3D;
        }
        if (movementSpeed == null || !movementSpeed.m_22109_(SPRINT_BOOST_MODIFIER)) {
            base *= 3.0D;
        }
        double maxSpeed = availableLevel(player) * 0.1D * 1.3D * 3.0D;
        return Math.max(base, maxSpeed) * 2.16D;
    }

    /**
     * The boost level is added to the base maximum first, so the stored selection is resolved
     * against the boosted maximum. Without the capability the boosted maximum is returned.
     */
    public static int getEffectiveSpeedLevel(LivingEntity entity, int maxLevel) {
        int effectiveMax = getMaximumSpeedLevel(entity, maxLevel);

        return entity.getCapability(LegendsLivingEntityProvider.CAPABILITY)
                .map(iLegendsLiving -> getEffectiveLevel(iLegendsLiving.getSprintSpeed(), effectiveMax))
                .orElse(effectiveMax);
    }

    public static int getMaximumSpeedLevel(LivingEntity entity, int baseMaxLevel) {
        // Example: a base of 0 or 1 with a boost of 2 gives 3. The base never counts as less than
        // 1.
        return Math.max(1, baseMaxLevel) + SpeedBoostAbility.getBoostLevel(entity);
    }

    /**
     * Turns the selected flight level into a fraction of the full level range. The fraction is
     * passed with MIN_FLIGHT_SPEED_SCALE and 1.0 to Mth.m_14139_.
     */
    public static double getFlightSpeedScale(LivingEntity entity, int maxLevel) {
        int effectiveMax = getMaximumFlightSpeedLevel(entity, maxLevel);
        int currentLevel = entity.getCapability(LegendsLivingEntityProvider.CAPABILITY)
                .map(iLegendsLiving -> getEffectiveLevel(iLegendsLiving.getFlightSpeed(), effectiveMax))
                .orElse(effectiveMax);

        // A single-level range returns 1.0 early, which also avoids dividing by zero in the
        // progress step.
        if (effectiveMax <= 1) {
            return 1.0D;
        }

        // Example: maximum 5 and selected level 3 give (3 − 1) / (5 − 1) = 0.5.
        double progress = (currentLevel - 1.0D) / (effectiveMax - 1.0D);
        return Mth.m_14139_(progress, MIN_FLIGHT_SPEED_SCALE, 1.0D);
    }

    public static int getMaximumFlightSpeedLevel(LivingEntity entity, int baseMaxLevel) {
        // Uses the same formula as getMaximumSpeedLevel, so the flight and sprint ranges grow by
        // the same boost level.
        return Math.max(1, baseMaxLevel) + SpeedBoostAbility.getBoostLevel(entity);
    }

    /**
     * Adjusts the selected flight speed while flying with a flight ability,
     * otherwise the selected sprint speed.
     */
    public static void adjustMovementSpeed(Player player, int direction) {
        // A zero direction changes nothing and sends no message.
        if (direction == 0) {
            return;
        }
        if (PlayerHelper.isFlying(player) && LegendsAbilities.hasFlightAbility(player)) {
            adjustFlightSpeed(player, direction);
            return;
        }
        adjustSprintSpeed(player, direction);
    }

    private static void adjustFlightSpeed(Player player, int direction) {
        LegendsAbility flightAbility = LegendsAbilities.getFlightAbility(player);
        MobEffectInstance activeFlight = flightAbility != null ? EntityHelper.getAbilityInstance(player, flightAbility) : null;
        // With no active flight ability instance, baseMax is 0 and nothing changes.
        int baseMax = activeFlight != null ? activeFlight.m_19564_() + 1 : 0;
        if (baseMax <= 0) {
            return;
        }

        player.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(iLegendsLiving -> {
            int maxLevel = getMaximumFlightSpeedLevel(player, baseMax);
            int currentLevel = getEffectiveLevel(iLegendsLiving.getFlightSpeed(), maxLevel);
            // The target level is currentLevel + direction, passed to Mth.m_14045_ with 1 and
            // maxLevel. Reaching the maximum stores 0 so that later boosts raise the selection
            // with them.
            int nextLevel = Mth.m_14045_(currentLevel + direction, 1, maxLevel);
            iLegendsLiving.setFlightSpeed(nextLevel == maxLevel ? 0 : nextLevel);
            player.m_5661_(Component.m_237113_("Flight Speed: " + nextLevel + "/" + maxLevel), true);
        });
    }

    private static void adjustSprintSpeed(Player player, int direction) {
        player.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(iLegendsLiving -> {
            // With no remembered maximum, the base comes from the active Speed level minus the
            // boost level. Example: level 12 with a boost of 2 gives a base of 10 and a maximum of
            // 12.
            int baseMax = iLegendsLiving.getMaxSprintSpeed();
            if (baseMax <= 0) {
                MobEffectInstance activeSpeed = EntityHelper.getAbilityInstance(player, LegendsAbilities.SPEED.get());
                if (activeSpeed != null) {
                    baseMax = Math.max(1, activeSpeed.m_19564_() + 1 - SpeedBoostAbility.getBoostLevel(player));
                }
            }
            if (baseMax <= 0) {
                return;
            }

            int maxLevel = getMaximumSpeedLevel(player, baseMax);
            int currentLevel = getEffectiveLevel(iLegendsLiving.getSprintSpeed(), maxLevel);
            int nextLevel = Mth.m_14045_(currentLevel + direction, 1, maxLevel);

            // 0 stands for the maximum level.
            iLegendsLiving.setSprintSpeed(nextLevel == maxLevel ? 0 : nextLevel);
            // Reapplies Speed at baseMax after each change.
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), baseMax);

            player.m_5661_(Component.m_237113_("Sprint Speed: " + nextLevel + "/" + maxLevel), true);
        });
    }

    /**
     * A selection of 0 or below means the maximum. A maxLevel of 0 or less counts as 1.
     */
    private static int getEffectiveLevel(int selectedLevel, int maxLevel) {
        int effectiveMax = Math.max(1, maxLevel);
        if (selectedLevel <= 0) {
            return effectiveMax;
        }
        return Mth.m_14045_(selectedLevel, 1, effectiveMax);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        // Custom swing runs only when the entity has the ability, is not in the m_6069_ state, is
        // not gliding, cloaked or in heightened perception, and is either not flying or is flying
        // with m_20096_ true.
        if (EntityHelper.hasAbility(event.getEntity(), this)
                && !event.getEntity().m_6069_()
                && (!PlayerHelper.isFlying(event.getEntity())
                || (PlayerHelper.isFlying(event.getEntity()) && event.getEntity().m_20096_()))
                && !PlayerHelper.isGliding(event.getEntity())
                && !PlayerHelper.isCloaked(event.getEntity())
                && !EntityHelper.isInHeightenedPerception(event.getEntity())
                && AnimationHelper.canPerformAbility(event.getEntity(), this)
                && !AnimationHelper.overrideSpeedAnimation(event.getEntity()))
        {
            // Running needs m_21256_() above 4. Otherwise the divisor stays 1 and the swing is
            // left unscaled.
            boolean running = event.getEntity().m_21256_() > 4;
            float swingDivisor = 1.0f;
            if (running) {
                // swingDivisor becomes (value / 0.2) cubed. For example, 0.4 gives 2^3 = 8, which divides
                // the swing amplitudes below. It never drops under 1, so slow movement never
                // exaggerates the swing.
                swingDivisor = (float) event.getEntity().m_20184_().m_82556_();
                swingDivisor /= 0.2f;
                swingDivisor *= swingDivisor * swingDivisor;
            }
            if (swingDivisor < 1.0f) {
                swingDivisor = 1.0f;
            }
            // The lambda below needs an effectively final copy, because swingDivisor is reassigned
            // above.
            float finalSwingDivisor = swingDivisor;
            event.getEntity().getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> {
                // The first two parts are rewritten only when m_21212_() is 0 and attack time is
                // 0, so other arm poses are not overwritten. Their amplitude is 2 × 0.5 = 1.0
                // times the limb swing amount, one of them offset by π so the two swing in
                // opposite phase.
                if (event.getEntity().m_21212_() == 0 && iLegendsPlayer.getAttackTime() == 0.0f) {
                    event.getPlayerModel().f_102811_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbSpeed(event.getEntity()) + (float) Math.PI) * 2.0f * event.getLimbSwingAmount() * 0.5f / finalSwingDivisor;
                    event.getPlayerModel().f_102812_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbSpeed(event.getEntity())) * 2.0f * event.getLimbSwingAmount() * 0.5f / finalSwingDivisor;
                }
            });
            // These two parts use amplitude 1.4, also offset by π from each other, and are
            // rewritten whether or not the capability is present.
            event.getPlayerModel().f_102813_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbSpeed(event.getEntity())) * 1.4f * event.getLimbSwingAmount() / swingDivisor;
            event.getPlayerModel().f_102814_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbSpeed(event.getEntity()) + (float) Math.PI) * 1.4f * event.getLimbSwingAmount() / swingDivisor;
        }
    }
}
