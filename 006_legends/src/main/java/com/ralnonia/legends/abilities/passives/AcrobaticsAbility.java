/*
 * Adds a passive movement ability: extra jump height, front and back flips, a double jump,
 * sideways and backward leaps, a shift-jump leap, a sprint slide, and shorter falls. Key input
 * arrives in onKeyInput as a map from key codes to pressed flags, per-tick upkeep runs in update,
 * and jumps and falls are handled in onJump and onFall. State is split between the ILegendsPlayer
 * capability and boolean flags in the player's persistent data. The capability holds slide
 * duration and cooldown, sprint start time, last leap time and shift hold duration; the persistent
 * flags track the double jump. Maneuver strength scales with the ability level plus one. Flips,
 * leaps, the double jump and the slide check PassiveToggleHelper.isAcrobaticsEnabled, while the
 * jump height boost and fall reduction do not.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PassiveToggleHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Passive ability whose effect state is mirrored to tracking players by the two attribute hooks
 * and startTracking below.
 */
public class AcrobaticsAbility extends LegendsPassiveAbility {

    /**
     * Shared by the left, right and backward leaps, which all measure against the same
     * lastLeapTime, so firing any one blocks the other two for 3.5 seconds.
     */
    private static final long SIDE_LEAP_COOLDOWN = 3500; // Cooldown in milliseconds

    /**
     * Compared against the lastDoubleJumpTime long in persistent data, not against the capability.
     */
    private static final long DOUBLE_JUMP_COOLDOWN = 1000; // 1 second in milliseconds
    /**
     * Milliseconds of unbroken tracked sprinting needed before shift can start a slide; measured
     * from sprintStartTime in update.
     */
    private static final long REQUIRED_SPRINT_DURATION = 1500; // 1.5 seconds

    public AcrobaticsAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public int getKey(LivingEntity entity) {
        // Key code the front and back flips look up through getKey; the double jump tests the same
        // code 21 directly.
        return 21;
    }

    @Override
    public List<Component> getDescription() {
        // Builds tooltip lines: the effect's display name, its category in blue, a blank spacer,
        // then fixed help text.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "A variant of jump boost that enables you to perform flips. Sprinting and holding shift allows you to slide. For the following Acrobatic Maneuvers you must have above 5 Stamina, with each Maneuver taking 2 Stamina. Double tap Space to double jump. Shift + Space to Leap. Shift + Left/Right allows you to perform sideways flips."));
        return list;
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> keys) {
        // Gliding, or glide input with bit 0x1 set while GlidingAbility is enabled, exits the
        // whole method, so the landing reset at the end is skipped as well.
        if (PlayerHelper.isGliding(player) || (GlidingAbility.enabled(player) && (GlidingAbility.input(player) & 0x1) != 0))
            return;

        // Difference of the two player fields; the flips below fire only when it is at least 0.2.
        double motion = player.f_36106_ - player.f_36103_;

        // Level plus one, so the lowest level gives 1; every strength formula below takes this
        // value.
        int amplifier = EntityHelper.getAbilityInstance(player, this).m_19564_() + 1;

        // The three double-jump flags are read once here, before any branch in this call changes
        // them.
        boolean canDoubleJump = getDoubleJumpState(player, "canDoubleJump");
        boolean hasDoubleJumped = getDoubleJumpState(player, "hasDoubleJumped");
        boolean isSideLeaping = getDoubleJumpState(player, "isSideLeaping");
        long currentTime = System.currentTimeMillis();
        boolean isShifting = player.m_6144_(); // Check if shift is held
        boolean maneuversEnabled = PassiveToggleHelper.isAcrobaticsEnabled(player);



        // Double jump needs the toggle, key 21, m_20096_() false, hasDoubleJumped clear,
        // m_20142_() true, stamina above 5, canDoubleJump set, 1000 ms since the last one, no side
        // leap flag, and no movement impairment or restriction.
        if (maneuversEnabled && keys.get(21) && !player.m_20096_() && !hasDoubleJumped && player.m_20142_() && AttributeHelper.getStamina(player) > 5 && canDoubleJump && currentTime - player.getPersistentData().m_128454_("lastDoubleJumpTime") >= DOUBLE_JUMP_COOLDOWN && !isSideLeaping && !EntityHelper.isMovementImpaired(player) && !EntityHelper.isMovementRestricted(player)) {
            // Costs 4 stamina; setting hasDoubleJumped afterward blocks repeats until the landing
            // reset clears it.
            AttributeHelper.consumeStaminaAndSync(player, 4);
            performDoubleJump(player, amplifier);
            setDoubleJumpState(player, "hasDoubleJumped", true);
            player.getPersistentData().m_128356_("lastDoubleJumpTime", currentTime);
        }



        // Runs only when the capability is present; each return inside leaves only this lambda, so
        // the landing reset after it still runs.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ILegendsPlayer legendsPlayer = capability;



            //Acrobatic Maneuvers Logic
            if (maneuversEnabled == false) {
                // If maneuvers are disabled, cancel any active slide
                if (legendsPlayer.getSlideDuration() > 0) {
                    // Once the duration is 0 here, update's toggle-off branch no longer sees an
                    // active slide, so the hitbox has to be restored now.
                    legendsPlayer.setSlideDuration(0);
                    resetHitbox(player);
                }
                return; // Skip the rest of the logic
            }

            // Flips need the ability, EntityHelper.canTakeOff, a motion difference of at least 0.2
            // and the HAS_JUMPED ability that onJump applies.
            if (EntityHelper.hasAbility(player, this)) {
                if (EntityHelper.canTakeOff(player)) {
                    if (motion >= 0.2 && EntityHelper.hasAbility(player, LegendsAbilities.HAS_JUMPED.get())) {


                        // Blocked while flying, gliding, wall crawling or wall scaling, under
                        // effect f_19620_, or when the abilities flag f_35935_ is set.
                        if (AnimationHelper.canPerformAbility(player, this)
                                && !(PlayerHelper.isFlying(player) || PlayerHelper.isGliding(player) || EntityHelper.isWallCrawling(player) || EntityHelper.isWallScaling(player))
                                && !player.m_21023_(MobEffects.f_19620_)
                                && !player.m_150110_().f_35935_) {


                            // Front flip: key 18 up and keys 21, 17 and 15 down. The back flip
                            // below mirrors it with 18 and 21 down and 17 and 15 up; any other
                            // combination does nothing.
                            if (!keys.get(18) && keys.get(getKey(player)) && keys.get(17)  && keys.get(15)) {

                                AnimationHelper.playAnimation(player, LegendsAnimations.FRONT_FLIP);
                                if (!player.m_20142_()) {
                                    // Only when m_20142_() is false: adds one fiftieth of the
                                    // m_20154_() X and Z to velocity plus 0.12 upward; an X
                                    // component of 1.0 adds 0.02.
                                    player.m_6001_(player.m_20184_().f_82479_ + player.m_20154_().f_82479_ / 50, player.m_20184_().f_82480_ + 0.12F, player.m_20184_().f_82481_ + player.m_20154_().f_82481_ / 50);
                                }



                            }


                            else if (keys.get(18) && keys.get(getKey(player)) && !keys.get(17) && keys.get(15) == false)  {

                                AnimationHelper.playAnimation(player, LegendsAnimations.BACK_FLIP);
                                // Subtracts one fiftieth of the m_20154_() X and Z and adds 0.1
                                // upward, whether or not m_20142_() is true.
                                player.m_6001_(player.m_20184_().f_82479_ - player.m_20154_().f_82479_ / 50, player.m_20184_().f_82480_ + 0.1F, player.m_20184_().f_82481_ - player.m_20154_().f_82481_ / 50);

                            }
                        }
                    }
                }
            }



            // Roll, Jump and Shift Maneuver Logic

            if (legendsPlayer.getShiftHoldDuration() > 5) {
                // Shift held beyond 5 on the capability counter ends the lambda here and skips
                // every leap; stamina of 5 or less below does the same.
                return;

            }
            if (AttributeHelper.getStamina(player) <= 5) {
                return;
            }

            // Sideways Flip Logic
            if (isShifting && keys.get(19) && currentTime - legendsPlayer.getLastLeapTime() >= SIDE_LEAP_COOLDOWN && legendsPlayer.getSlideDuration() == 0) {

                // Left flip on key 19 with shift, after the 3500 ms shared cooldown, with no slide
                // running. Grounded, flying, impaired or restricted players are refused, and that
                // return also skips the right and backward checks.
                if (EntityHelper.isMovementImpaired(player) || EntityHelper.isMovementRestricted(player) || EntityHelper.isGrounded(player) || EntityHelper.isFlying(player)) {
                    return;
                }
                else {
                    AttributeHelper.consumeStaminaAndSync(player, 4); // Consume stamina
                    // After this flip lastLeapTime equals currentTime, so the right and backward
                    // checks later in this same call see a gap of 0 and do not fire.
                    performSidewaysFlip(player, amplifier, "left");

                    // Update the last leap time
                    legendsPlayer.setLastLeapTime(currentTime);
                }
            }
            // Right flip on key 20 with shift, using the same shared cooldown and the same
            // refusals as the left one.
            if (isShifting && keys.get(20) && currentTime - legendsPlayer.getLastLeapTime() >= SIDE_LEAP_COOLDOWN) {

                if (EntityHelper.isMovementImpaired(player) || EntityHelper.isMovementRestricted(player) || EntityHelper.isGrounded(player) || EntityHelper.isFlying(player)) {
                    return;
                }
                else {
                    AttributeHelper.consumeStaminaAndSync(player, 4); // Consume stamina
                    performSidewaysFlip(player, amplifier, "right");

                    // Update the last leap time
                    legendsPlayer.setLastLeapTime(currentTime);
                }


            }

            // Backward Leap Logic
            if (isShifting && keys.get(18) && currentTime - legendsPlayer.getLastLeapTime() >= SIDE_LEAP_COOLDOWN) {

                // Backward leap on key 18 with shift; it can fire only if neither sideways flip
                // fired earlier in this call.
                if (EntityHelper.isMovementImpaired(player) || EntityHelper.isMovementRestricted(player) || EntityHelper.isGrounded(player) || EntityHelper.isFlying(player)) {
                    return;
                }
                else {
                    AttributeHelper.consumeStaminaAndSync(player, 4); // Consume stamina
                    performBackwardLeap(player, amplifier);

                    // Update the last leap time
                    legendsPlayer.setLastLeapTime(currentTime);
                   }
            }
        });


        // Reset double jump state when the player lands
        if (player.m_20096_()) {
            // Runs even when the lambda above returned early; m_20096_() true re-arms the double
            // jump and clears the side leap flag. update repeats this reset where the level's
            // f_46443_ is false.
            setDoubleJumpState(player, "hasDoubleJumped", false);
            setDoubleJumpState(player, "canDoubleJump", true);
            setDoubleJumpState(player, "isSideLeaping", false);
        }
    }

        /**
         * Per living tick: super first, then slide, sprint tracking and cooldown upkeep for
         * players, then the double-jump re-arm.
         */
        @Override
        public void update(LivingEvent.LivingTickEvent event) {
            super.update(event);

            if (event.getEntity() instanceof Player player) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
                    ILegendsPlayer legendsPlayer = capability;

                    // With the toggle off, a running slide is cut and the hitbox restored, and
                    // sprint tracking is cleared. Both cooldowns still get their per-tick update
                    // before the early return.
                    if (!PassiveToggleHelper.isAcrobaticsEnabled(player)) {
                        // If maneuvers are disabled, cancel any active slide and reset related state
                        if (legendsPlayer.getSlideDuration() > 0) {
                            legendsPlayer.setSlideDuration(0);
                            resetHitbox(player);
                        }
                        legendsPlayer.setSprintStartTime(0);
                        legendsPlayer.updateSlideCooldown();
                        legendsPlayer.updateSideLeapCooldown();
                        return; // Skip the rest of the logic
                    }

                    // Keep sliding while the slide lasts, reset the hitbox once it is over
                    if (legendsPlayer.getSlideDuration() > 0) {
                        // Motion is reapplied only while more than 5 remains, so the last stretch
                        // of a slide, at 5 or below, gets no push; updateSlideDuration then
                        // advances the counter.
                        if (legendsPlayer.getSlideDuration() > 5) {
                            applySlidingMotion(player);
                        }
                        legendsPlayer.updateSlideDuration();
                    } else if (legendsPlayer.getSlideDuration() == 0) {
                        // At duration 0 the hitbox is reset on every tick, not only once when a
                        // slide ends.
                        resetHitbox(player);
                    }

                    // Track how long the player has been sprinting
                    if (player.m_20142_() && player.m_20096_() && !EntityHelper.isMovementImpaired(player) && !EntityHelper.isMovementRestricted(player) && !EntityHelper.isFlying(player)) {
                        // A sprintStartTime of 0 means not tracking: the first qualifying tick
                        // stamps the wall-clock time, and any tick failing these conditions clears
                        // it, so only unbroken sprinting counts.
                        if (legendsPlayer.getSprintStartTime() == 0) {
                            legendsPlayer.setSprintStartTime(System.currentTimeMillis());
                        }
                    } else {
                        legendsPlayer.setSprintStartTime(0);
                    }

                    // Check for sprint slide eligibility
                    if (player.m_20142_() && player.m_6144_() && player.m_20096_() && !EntityHelper.isMovementImpaired(player) && !EntityHelper.isMovementRestricted(player) && !EntityHelper.isFlying(player)) {
                        // These conditions are the tracking ones plus m_6144_(), so the start time
                        // was already stamped above and is never 0 here; started at 10000 ms and
                        // now at 11600 ms gives 1600, which is at least 1500, so a slide is
                        // allowed.
                        long sprintDuration = System.currentTimeMillis() - legendsPlayer.getSprintStartTime();
                        if (sprintDuration >= REQUIRED_SPRINT_DURATION) {
                            // Needs cooldown at 0 or below and no slide running; a new slide sets
                            // cooldown 60, duration 25 and a matching 25 visual speed override.
                            if (legendsPlayer.getSlideCooldown() <= 0 && legendsPlayer.getSlideDuration() == 0) {
                                performSprintSlide(player);
                                legendsPlayer.setSlideCooldown(60); // Slide cooldown
                                legendsPlayer.setSlideDuration(25); // Slide duration
                                AnimationHelper.setSpeedVisualOverride(player, 25);
                            }
                        }
                    }



                    // Update cooldown timers
                    legendsPlayer.updateSlideCooldown();
                    // Both timers update after any slide started this tick, so a fresh cooldown of
                    // 60 gets its first update on the same tick.
                    legendsPlayer.updateSideLeapCooldown();

                });
            }

            if (event.getEntity() instanceof Player player) {
                // Only where the level's f_46443_ is false; resets the same three persistent flags
                // that onKeyInput resets on m_20096_().
                if (!player.m_9236_().f_46443_) {
                    if (player.m_20096_()) {
                        setDoubleJumpState(player, "canDoubleJump", true);
                        setDoubleJumpState(player, "hasDoubleJumped", false);
                        setDoubleJumpState(player, "isSideLeaping", false);
                    }
                }
            }
        }

    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6386_(entity, map, amplifier);
        // After super, trackers of the entity are sent a packet removing the ACROBATICS effect so
        // their view of it matches.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), LegendsAbilities.ACROBATICS.get()));
    }

    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6385_(entity, map, amplifier);
        // Trackers get an update packet with a new instance of this effect: duration 20, the given
        // amplifier, and all three boolean flags false.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 20, amplifier, false, false, false)));
    }

    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        // When a player starts tracking an entity that has the ability, its current ACROBATICS
        // instance from m_21221_() is resent to trackers.
        if (EntityHelper.hasAbility(entity, this))
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(LegendsAbilities.ACROBATICS.get())));
    }

    @Override
    public void onJump(LivingEvent.LivingJumpEvent event) {
        super.onJump(event);
        LivingEntity entity = event.getEntity();
        // False for any non-player entity, so only players can reach the shift-jump leap below.
        boolean maneuversEnabled = (entity instanceof Player player) && PassiveToggleHelper.isAcrobaticsEnabled(player);

        // Extra jump height applies whenever the ability is present, regardless of the toggle,
        // unless the entity is grounded, restricted, flying, gliding, under f_19620_, or wall
        // crawling or scaling.
        if (EntityHelper.hasAbility(event.getEntity(), this) && !EntityHelper.isMovementRestricted(event.getEntity()) && !EntityHelper.isGrounded(entity) && !EntityHelper.isFlying(event.getEntity()) && !EntityHelper.isGliding(event.getEntity())) {
            if (!event.getEntity().m_21023_(MobEffects.f_19620_) && !EntityHelper.isWallCrawling(event.getEntity()) && !EntityHelper.isWallScaling(event.getEntity())) {
                if (event.getEntity().m_20142_()) {
                    // With m_20142_() true the boost is 0.1 times the amplifier, so level 1
                    // (amplifier 2) adds 0.2; otherwise a flat 0.1 is added.
                    event.getEntity().m_6001_(event.getEntity().m_20184_().f_82479_, event.getEntity().m_20184_().f_82480_ + 0.1F * (EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_() + 1), event.getEntity().m_20184_().f_82481_);
                } else {
                    event.getEntity().m_6001_(event.getEntity().m_20184_().f_82479_, event.getEntity().m_20184_().f_82480_ + 0.1F, event.getEntity().m_20184_().f_82481_);
                }
                // Applies HAS_JUMPED, which the flip branch in onKeyInput requires.
                LegendsAbilities.setToggleable(event.getEntity(), (LegendsAbility) LegendsAbilities.HAS_JUMPED.get(), true, 1);
            }
        }


        if (maneuversEnabled) {
            // Shift held during the jump triggers a leap, refused for impaired, restricted,
            // grounded or flying entities and, inside the lambda, for long shift holds.
            if (entity != null && entity.m_6144_()) { // Shift + Jump detected
                if (EntityHelper.isMovementImpaired(entity) || EntityHelper.isMovementRestricted(entity) || EntityHelper.isGrounded(entity) || EntityHelper.isFlying(entity)) {
                    return;
                }

                entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
                    ILegendsPlayer legendsPlayer = capability;

                    if (legendsPlayer.getShiftHoldDuration() > 5) {
                        return; // Do not perform a leap if shift has been held too long
                    }


                    if (entity instanceof Player player) {
                        if (AttributeHelper.getStamina(player) <= 5) {
                            return; // Do not perform a leap if the player does not have stamina.
                        }


                        // Costs 5 stamina, one more than the other maneuvers, before the ROLL
                        // animation, the m_20260_(false) call and ten particles.
                        AttributeHelper.consumeStaminaAndSync(player, 5); // Consume stamina

                        AnimationHelper.playAnimation(player, LegendsAnimations.ROLL);
                        player.m_20260_(false);

                        // Spawn particles around the leaping player
                        for (int i = 0; i < 10; i++) {
                            double offsetX = (player.m_217043_().m_188500_() - 0.5) * 0.5;
                            double offsetY = player.m_217043_().m_188500_() * 0.5;
                            double offsetZ = (player.m_217043_().m_188500_() - 0.5) * 0.5;
                            player.m_9236_().m_7106_(
                                    ParticleTypes.f_123759_,
                                    player.m_20185_() + offsetX,
                                    player.m_20186_() + offsetY,
                                    player.m_20189_() + offsetZ,
                                    0, 0, 0
                            );
                        }
                    }

                    // Play sound
                    entity.m_5496_(LegendsSounds.SWING, 0.6F, 1.0F);

                    // Get amplifier for velocity boost
                    MobEffectInstance instance = EntityHelper.getAbilityInstance(entity, this);
                    // With no instance the velocity is left alone, but the stamina, animation,
                    // particles and sound above have already happened.
                    if (instance == null) return;
                    int amplifier = instance.m_19564_() + 1;

                    // Amplifier 1 gives a horizontal factor of 0.6 and a height term of 0.25.
                    // Velocity is replaced, not added to; Y becomes half the m_20154_() Y plus the
                    // height term.
                    double LeapDistanceMultiplier = 0.45 + (amplifier * 0.15);
                    double LeapHeightDistanceMultiplier = 0.15 + (amplifier * 0.1);
                    entity.m_20334_(entity.m_20154_().f_82479_ * LeapDistanceMultiplier, entity.m_20154_().f_82480_ * 0.5 + LeapHeightDistanceMultiplier, entity.m_20154_().f_82481_ * LeapDistanceMultiplier);
                });
            }
        }
    }

    @Override
    public void onFall(LivingFallEvent event) {
        super.onFall(event);
        // Skipped when the entity has a flight ability; otherwise fall distance is divided by
        // level plus two, so level 0 halves it and level 1 divides it by 3, before Mth.m_14143_.
        if (EntityHelper.hasAbility(event.getEntity(), this) && (!LegendsAbilities.hasFlightAbility(event.getEntity())))
            event.setDistance(Mth.m_14143_(event.getDistance() / (EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_() + 2)));
    }

    private void performDoubleJump(Player player, int amplifier) {

        // Vertical velocity is replaced, while X and Z are kept; the float math gives about 0.40
        // at amplifier 1.
        double doubleJumpBoost = 0.25F + (amplifier * 0.15F);
        Vec3 motion = player.m_20184_();
        player.m_20334_(motion.f_82479_, doubleJumpBoost, motion.f_82481_);

        player.m_5496_(LegendsSounds.SWING, 0.2F, 1.0F);
        player.m_20260_(false);

        // Spawn particles around the leaping player
        for (int i = 0; i < 10; i++) {
            // X and Z offsets fall within ±0.25 of the player and Y within 0 to 0.5 above; the
            // same pattern is used for the other ten-particle bursts.
            double offsetX = (player.m_217043_().m_188500_() - 0.5) * 0.5;
            double offsetY = player.m_217043_().m_188500_() * 0.5;
            double offsetZ = (player.m_217043_().m_188500_() - 0.5) * 0.5;
            player.m_9236_().m_7106_(
                    ParticleTypes.f_123759_,
                    player.m_20185_() + offsetX,
                    player.m_20186_() + offsetY,
                    player.m_20189_() + offsetZ,
                    0, 0, 0
            );
        }
    }

    /**
     * Starts a slide with the first push, the SPRINT_SLIDE animation, a full-volume sound and ten
     * f_123796_ particles; update supplies the later pushes.
     */
    private void performSprintSlide(Player player) {
        applySlidingMotion(player);

        // Play slide animation
        AnimationHelper.playAnimation(player, LegendsAnimations.SPRINT_SLIDE);

        // Play sound and apply visual effects
        player.m_5496_(LegendsSounds.SWING, 1.0F, 1.0F);

        for (int i = 0; i < 10; i++) {
            double offsetX = (player.m_217043_().m_188500_() - 0.5) * 0.5;
            double offsetY = player.m_217043_().m_188500_() * 0.5;
            double offsetZ = (player.m_217043_().m_188500_() - 0.5) * 0.5;
            player.m_9236_().m_7106_(
                    ParticleTypes.f_123796_,
                    player.m_20185_() + offsetX,
                    player.m_20186_() + offsetY,
                    player.m_20189_() + offsetZ,
                    0, 0, 0
            );
        }

    }

    private void applySlidingMotion(Player player) {
        // Amplifier 1 gives 0.7. X and Z become the m_20154_() components times that, the Y factor
        // of 0 drops its vertical part, and the current Y velocity is kept.
        int amplifier = EntityHelper.getAbilityInstance(player, this).m_19564_() + 1;
        double slideDistanceMultiplier = 0.5 + (amplifier * 0.2);

        // Apply a forward slide motion
        Vec3 forwardMotion = player.m_20154_().m_82542_(slideDistanceMultiplier, 0, slideDistanceMultiplier);
        player.m_20334_(forwardMotion.f_82479_, player.m_20184_().f_82480_, forwardMotion.f_82481_);

    }

    private void resetHitbox(Player player) {
        // m_6210_ is called to restore the hitbox after a slide ends or is cancelled.
        player.m_6210_();
    }

    private void performSidewaysFlip(Player player, int amplifier, String direction) {
        // Scale the leap strength with the amplifier
        double leapStrength = 0.75 + (amplifier * 0.15);
        double jumpBoost = 0.5;

        // Get the player's current rotation
        float yaw = player.m_146908_();
        // forwardX and forwardZ come from yaw converted to radians. Left uses (forwardZ,
        // -forwardX), a quarter turn of that vector, and right uses its negation, so the two flips
        // go in opposite directions.
        double forwardX = -Mth.m_14031_(yaw * (float) Math.PI / 180F);
        double forwardZ = Mth.m_14089_(yaw * (float) Math.PI / 180F);

        // Calculate the direction of the leap based on the player's rotation
        double motionX, motionZ;

        if (direction.equals("left")) {

            motionX = forwardZ;
            motionZ = -forwardX;
        }

        else {
            motionX = -forwardZ;
            motionZ = forwardX;

        }

        // Strength is 0.9 at amplifier 1 and is added to current X and Z; Y is set outright to
        // 0.5, which discards any falling speed.
        player.m_5496_(LegendsSounds.SWING, 0.3F, 1.0F);

        // Apply the leap in the calculated direction
        player.m_20334_(player.m_20184_().f_82479_ + motionX * leapStrength, jumpBoost, player.m_20184_().f_82481_ + motionZ * leapStrength);

        AnimationHelper.playAnimation(player, direction.equals("left") ? LegendsAnimations.FLIP_LEFT : LegendsAnimations.FLIP_RIGHT);


        // Particle effects
        for (int i = 0; i < 10; i++) {
            double offsetX = (player.m_217043_().m_188500_() - 0.5) * 0.5;
            double offsetY = player.m_217043_().m_188500_() * 0.5;
            double offsetZ = (player.m_217043_().m_188500_() - 0.5) * 0.5;
            player.m_9236_().m_7106_(
                    ParticleTypes.f_123759_,
                    player.m_20185_() + offsetX,
                    player.m_20186_() + offsetY,
                    player.m_20189_() + offsetZ,
                    0, 0, 0
            );
        }

        player.m_20260_(false);
    }

    /**
     * Strength is 1.0 + 0.15 per amplifier, 1.15 at amplifier 1. X and Z are replaced by the
     * m_20154_() vector passed through m_82490_ with the negated strength, and Y is set to 0.5.
     */
    private void performBackwardLeap(Player player, int amplifier) {
        // Scale the leap strength with the amplifier
        double leapStrength = 1.0 + (amplifier * 0.15);
        double jumpBoost = 0.5;

        // Release the shift key state
        player.m_20260_(false);

        Vec3 backwardMotion = player.m_20154_().m_82490_(-leapStrength);
        player.m_20334_(backwardMotion.f_82479_, jumpBoost, backwardMotion.f_82481_);

        player.m_5496_(LegendsSounds.SWING, 0.3F, 1.0F);

        AnimationHelper.playAnimation(player, LegendsAnimations.BACK_FLIP);


        // Particle effects
        for (int i = 0; i < 10; i++) {
            double offsetX = (player.m_217043_().m_188500_() - 0.5) * 0.5;
            double offsetY = player.m_217043_().m_188500_() * 0.5;
            double offsetZ = (player.m_217043_().m_188500_() - 0.5) * 0.5;
            player.m_9236_().m_7106_(
                    ParticleTypes.f_123759_,
                    player.m_20185_() + offsetX,
                    player.m_20186_() + offsetY,
                    player.m_20189_() + offsetZ,
                    0, 0, 0
            );
        }
    }


    /**
     * Reads one flag from the player's persistent data compound; the keys used are canDoubleJump,
     * hasDoubleJumped and isSideLeaping.
     */
    private static boolean getDoubleJumpState(Player player, String key) {
        return player.getPersistentData().m_128471_(key);
    }

    /**
     * Writes the flag into the same compound; onKeyInput and update both change the double-jump
     * state only through here.
     */
    private static void setDoubleJumpState(Player player, String key, boolean state) {
        player.getPersistentData().m_128379_(key, state);
    }

}
