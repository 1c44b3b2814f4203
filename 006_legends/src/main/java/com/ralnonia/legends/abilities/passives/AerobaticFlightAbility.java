/*
 * Implements an agile flight ability: momentum-building sprint flight, a forward dive that can
 * strike one entity and smash glass, sideways flips, an air brake, and matching player-model
 * poses. Key input starts each action by writing counters, flags and a motion vector into the
 * player's persistent data under the tag keys below. The per-tick update first decrements those
 * timers, then gives a running dive priority, then a running flip, and otherwise applies sprint
 * flight or slow drifting. setupAnimation and renderPlayerPre read the same persistent values,
 * bending limbs and rolling the model while the flip counter is above zero. Losing flight,
 * m_5833_, or m_20096_ clears momentum, dive and flip state so none of it carries into the next
 * flight.
 */
package com.ralnonia.legends.abilities.passives;

import com.mojang.math.Axis;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.mixin.entity.LivingEntityAccessor;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Extends FlightAbility, relying on its canFly check and inherited sound helpers while replacing
 * the per-tick motion with the aerobatic version.
 */
public class AerobaticFlightAbility extends FlightAbility {
    /**
     * Keys into the player's persistent data; all per-player state lives there rather than in
     * fields, so the key handlers, the tick update and the client renderer read and write the same
     * values.
     */
    private static final String MOMENTUM_TAG = "legends.aerobatic_flight.momentum";
    private static final String DIVE_TICKS_TAG = "legends.aerobatic_flight.dive_ticks";
    private static final String DIVE_COOLDOWN_TAG = "legends.aerobatic_flight.dive_cooldown";
    private static final String DIVE_HIT_TAG = "legends.aerobatic_flight.dive_hit";
    private static final String FLIP_COOLDOWN_TAG = "legends.aerobatic_flight.flip_cooldown";
    private static final String BACKSTEP_COOLDOWN_TAG = "legends.aerobatic_flight.backstep_cooldown";
    private static final String FLIP_TICKS_TAG = "legends.aerobatic_flight.flip_ticks";
    private static final String FLIP_DIRECTION_TAG = "legends.aerobatic_flight.flip_direction";
    private static final String FLIP_MOTION_X_TAG = "legends.aerobatic_flight.flip_motion_x";
    private static final String FLIP_MOTION_Z_TAG = "legends.aerobatic_flight.flip_motion_z";
    private static final String LEFT_TAP_WINDOW_TAG = "legends.aerobatic_flight.left_tap_window";
    private static final String RIGHT_TAP_WINDOW_TAG = "legends.aerobatic_flight.right_tap_window";

    /**
     * A tap window of 7 gives a second A/D press up to 7 updates to count as a double tap; the
     * dive cooldown of 16 outlasts the 12-tick dive by 4.
     */
    private static final int DIRECTION_TAP_WINDOW_TICKS = 7;
    private static final int FLIP_COOLDOWN_TICKS = 10;
    private static final int FLIP_ANIMATION_TICKS = 10;
    private static final int BACKSTEP_COOLDOWN_TICKS = 12;
    private static final int DIVE_DURATION_TICKS = 12;
    private static final int DIVE_COOLDOWN_TICKS = 16;
    /**
     * Thresholds compared against the velocity's m_82553_(): impact and glass breaking need only a
     * low floor, while the launch and sustain values set how fast a dive moves.
     */
    private static final double DIVE_IMPACT_MIN_SPEED = 0.55;
    private static final double DIVE_GLASS_BREAK_MIN_SPEED = 0.60;
    private static final double DIVE_LAUNCH_MIN_SPEED = 1.75;
    private static final double DIVE_SUSTAIN_MIN_SPEED = 1.90;
    private static final double DIVE_SUSTAIN_MAX_SPEED = 3.10;

    public AerobaticFlightAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public List<Component> getDescription() {
        // Tooltip lines in order: the name, the category, a blank spacer, then two gray paragraphs
        // describing the controls.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY
                + "A more agile form of flight. Double jump to enter flight mode. Sprint flight builds momentum over time, "
                + "Shift + Attack dives forward, Shift + A/D flips sideways, Shift + S performs an air brake, and double tapping A/D also triggers flips while airborne."));
        list.add(Component.m_237113_(ChatFormatting.GRAY
                + "Hold the " + ChatFormatting.YELLOW + "Adjustable Speed" + ChatFormatting.GRAY
                + " key while flying and scroll or press Up/Down Arrow to lower or raise sprint-flight speed."));
        return list;
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> map) {
        super.onKeyInput(player, map);
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> previousMap, Map<Integer, Boolean> map) {
        // The base handler gets only the current map; the rising-edge checks below need both maps.
        super.onKeyInput(player, map);
        // Every action is blocked while m_20096_ or m_6069_ holds, without flight, or when
        // AnimationHelper refuses the ability; the dive, flip and brake methods then apply their
        // own cooldown gates.
        if (!EntityHelper.hasAbility(player, this) || !canFly(player)
                || player.m_20096_() || player.m_6069_()
                || !AnimationHelper.canPerformAbility(player, this)) return;

        // Read once so each branch in this call sees the same modifier state.
        boolean shiftHeld = player.m_6144_();

        // Key map indices: 13 attack, 19 left, 20 right, 18 back
        if (shiftHeld && isPressed(previousMap, map, 13)) {
            startDive(player);
        }

        // With shift held the flip fires at once; without it the press goes through the double-tap
        // window, using -1 for the left key and 1 for the right.
        if (isPressed(previousMap, map, 19)) {
            if (shiftHeld) performAerobaticFlip(player, -1);
            else handleDirectionalTap(player, LEFT_TAP_WINDOW_TAG, -1);
        }
        if (isPressed(previousMap, map, 20)) {
            if (shiftHeld) performAerobaticFlip(player, 1);
            else handleDirectionalTap(player, RIGHT_TAP_WINDOW_TAG, 1);
        }
        if (shiftHeld && isPressed(previousMap, map, 18)) {
            performAirBrake(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // Non-players and players without this ability are ignored entirely, so their tags are
        // never ticked or reset here.
        if (!(event.getEntity() instanceof Player player) || !EntityHelper.hasAbility(player, this)) return;

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ILegendsPlayer cap = (ILegendsPlayer) capability;
            cap.updateFlightTicks();
            tickFlightOrientation(player);
            // Timers are decremented before the flight checks below, so cooldowns, tap windows and
            // the flip counter keep running down even on ticks where the player cannot fly or is
            // on m_20096_.
            tickPersistentTimers(player);

            // Clearing every motion tag here means a dive or flip cut short by losing flight does
            // not resume when flight returns.
            if (!canFly(player) || player.m_5833_()) {
                setMomentum(player, 0.0D);
                setDiveTicks(player, 0);
                setDiveHit(player, false);
                setFlipTicks(player, 0);
                clearFlipMotion(player);
                return;
            }

            // m_6210_ is called before the m_20096_ check; touching down gives the same full reset
            // as losing flight.
            player.m_6210_();
            if (player.m_20096_()) {
                setMomentum(player, 0.0D);
                setDiveTicks(player, 0);
                setDiveHit(player, false);
                setFlipTicks(player, 0);
                clearFlipMotion(player);
                return;
            }

            cap.updateFlyAmount();

            // A running dive owns the velocity; returning skips flip and sprint steering, but the
            // boost-sound check is repeated so a flight boost of exactly 199 still plays on this
            // path.
            if (tickDive(player)) {
                if (cap.getFlightBoost() == 199) {
                    playFlightBoostSound(player);
                }
                return;
            }

            // Vertical input is 0.46 while jumping, -0.3 while m_6144_ holds, otherwise 0; shift
            // actions in onKeyInput therefore happen while this pushes downward.
            float flight = ((LivingEntityAccessor) player).isJumping() ? 0.46F : (player.m_6144_() ? -0.3F : 0.0F);
            Vec3 look = player.m_20154_();
            // The level is the ability amplifier plus one, or 1 without an instance; amplifier 0
            // gives level 1, which feeds momentum, speed and SpeedAbility scaling.
            int baseFlightLevel = EntityHelper.getAbilityInstance(player, this) != null
                    ? EntityHelper.getAbilityInstance(player, this).m_19564_() + 1
                    : 1;
            int flightSpeedLevel = SpeedAbility.getMaximumFlightSpeedLevel(player, baseFlightLevel);
            double flightSpeedScale = SpeedAbility.getFlightSpeedScale(player, baseFlightLevel);

            // Checked after the dive, so a flip never overrides a dive but does override sprint
            // flight and drifting.
            if (tickFlipMovement(player, flight)) {
                if (cap.getFlightBoost() == 199) {
                    playFlightBoostSound(player);
                }
                return;
            }

            // Sprint flight needs m_20142_, permission from AnimationHelper, and the player
            // neither grounded nor movement-impaired; any other case falls to the drifting branch.
            if (player.m_20142_() && AnimationHelper.canPerformAbility(player, this)
                    && !EntityHelper.isGrounded(player) && !EntityHelper.isMovementImpaired(player)) {
                // Momentum only builds with positive f_20902_ and neither f_19862_ nor f_19863_
                // set; otherwise this call decays it.
                double momentum = updateMomentum(player, baseFlightLevel, player.f_20902_ > 0.0F && !player.f_19862_ && !player.f_19863_);
                double speed = getSprintFlightSpeed(player, flightSpeedLevel, momentum, flightSpeedScale);

                // Velocity is replaced, not added to; with f_20902_ exactly 0 neither branch runs
                // and the velocity is left as it was.
                if (player.f_20902_ > 0.0F) {
                    player.m_20334_(
                            look.f_82479_ * speed,
                            flight + look.f_82480_ * speed,
                            look.f_82481_ * speed
                    );
                } else if (player.f_20902_ < 0.0F) {
                    // Reverse flight ignores flight level: momentum 0.2 gives 0.72 + 0.07 = 0.79,
                    // and momentum from about 1.51 upward hits the 1.25 ceiling.
                    double reverseSpeed = Math.min(1.25D, 0.72D + momentum * 0.35D);
                    player.m_20334_(
                            -look.f_82479_ * reverseSpeed,
                            flight - look.f_82480_ * reverseSpeed,
                            -look.f_82481_ * reverseSpeed
                    );
                }

                // Extra thrust on top of the set velocity once flight boost exceeds 100: momentum
                // 0.4 gives (1.20 + 0.10) × scale = 1.30 × scale; the momentum part tops out at
                // 0.22.
                if (cap.getFlightBoost() > 100 && player.f_20902_ > 0.0F) {
                    double v = (1.20D + Math.min(0.22D, momentum * 0.25D)) * flightSpeedScale;
                    player.m_20334_(player.m_20184_().f_82479_ + look.f_82479_ * v,
                            player.m_20184_().f_82480_ + look.f_82480_ * v,
                            player.m_20184_().f_82481_ + look.f_82481_ * v);
                }

                // The looping sound only starts on the local client, and only while the flight
                // amount is under 0.1 and no attack is in progress.
                if (player.m_9236_().f_46443_ && player instanceof LocalPlayer localPlayer) {
                    if (cap.getFlightAmount(LegendsClientBusEvents.renderTick) < 0.1F
                            && cap.getAttackTime() == 0.0F) {
                        playLoopingSound(localPlayer);
                    }
                }
            } else {
                // Decaying here means momentum drains whenever sprint flight stops, not only on
                // landing.
                updateMomentum(player, baseFlightLevel, false);
                // Input is applied with factor 0.09 when free to move and 0.01 when grounded or
                // impaired, then the vertical speed is overwritten below.
                player.m_19920_(
                        (!EntityHelper.isGrounded(player) && !EntityHelper.isMovementImpaired(player)) ? 0.09F : 0.01F,
                        new Vec3(player.f_20900_, player.f_20901_, player.f_20902_)
                );
                Vec3 velocity = player.m_20184_();
                // The sine term is a hover bob adding at most 1/120 to the vertical input, cycling
                // about every 57 ticks (2π × 9).
                player.m_20334_(velocity.f_82479_, flight + Math.sin(player.f_19797_ / 9.0F) / 120.0F, velocity.f_82481_);
            }

            // Final boost-sound check for the sprint and drifting paths.
            if (cap.getFlightBoost() == 199) {
                playFlightBoostSound(player);
            }
        });
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        Player player = event.getEntity();
        // Same gates as key input, so poses only change while the aerial actions can actually be
        // used.
        if (!EntityHelper.hasAbility(player, this) || !canFly(player)
                || !AnimationHelper.canPerformAbility(player, this)
                || player.m_6069_() || player.m_20096_()) return;

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ILegendsPlayer cap = (ILegendsPlayer) capability;
            PlayerModel<?> model = event.getPlayerModel();
            // The crouch pose from m_6047_ is removed before any flight pose is applied.
            if (player.m_6047_()) {
                AnimationHelper.undoCrouchAnimation(model);
            }

            // The sprint pose takes precedence over the flip pose, so a flip started while
            // m_20142_ holds shows the roll from renderPlayerPre but not the tucked limbs.
            if (player.m_20142_() && cap.getAttackTime() == 0.0F) {
                // The flight amount is floored at 0.15 so the pose is never fully blended out.
                float flightAmount = Math.max(0.15F, cap.getFlightAmount(event.getPartialTicks()));
                // diveTuck is derived from how far the look points down, between 0 and 1; at 0.5
                // the arm pitch below becomes -0.12 and armSpread is taken between 90 and 66
                // degrees by that same 0.5.
                float diveTuck = Mth.m_14036_((float) -player.m_20154_().f_82480_, 0.0F, 1.0F);
                float armSpread = Mth.m_14179_(diveTuck, 90.0F, 66.0F);
                float diveArmPitch = -0.24F * diveTuck;

                // Head pitch is blended toward -π/2 by flightAmount, then held between -1.8 and
                // -(flightAmount × 1.5).
                model.f_102808_.f_104203_ = Mth.m_14036_(
                        model.f_102808_.f_104203_ + model.m_102835_(flightAmount, model.f_102808_.f_104203_, -(float) Math.PI / 2.0F),
                        -1.8F,
                        -(flightAmount * 1.5F)
                );

                model.f_102812_.f_104203_ = diveArmPitch;
                model.f_102811_.f_104203_ = diveArmPitch;
                // Arm rolls are mirrored by sign, so both arms spread symmetrically.
                model.f_102812_.f_104205_ = -model.m_102835_(1.0F - flightAmount, (float) Math.toRadians(armSpread), 0.0F);
                model.f_102811_.f_104205_ = model.m_102835_(1.0F - flightAmount, (float) Math.toRadians(armSpread), 0.0F);
                model.f_102812_.f_104204_ = 0.0F;
                model.f_102811_.f_104204_ = 0.0F;

                // Legs get the same pitch blend toward 0.2 and zero roll.
                model.f_102814_.f_104203_ = model.m_102835_(flightAmount, 0.2F, 0.0F);
                model.f_102813_.f_104203_ = model.m_102835_(flightAmount, 0.2F, 0.0F);
                model.f_102814_.f_104205_ = 0.0F;
                model.f_102813_.f_104205_ = 0.0F;
                return;
            }

            // During an attack, outside the sprint pose, the pose is left untouched.
            if (cap.getAttackTime() != 0.0F) {
                return;
            }

            int flipTicks = getFlipTicks(player);
            if (flipTicks > 0) {
                // tuck is m_14031_ of flipProgress × π and scales how far arms and legs pull in
                // and how much head pitch is reduced, by up to 45 percent when tuck is 1.
                float flipProgress = getFlipProgress(player, event.getPartialTicks());
                float tuck = Mth.m_14031_(flipProgress * (float) Math.PI);
                float direction = getFlipDirection(player);
                float baseHead = event.getHeadPitch() * ((float) Math.PI / 180F);

                model.f_102808_.f_104203_ = baseHead * (1.0F - tuck * 0.45F);
                model.f_102812_.f_104203_ = -0.28F + tuck * 0.92F;
                model.f_102811_.f_104203_ = -0.28F + tuck * 0.92F;
                model.f_102812_.f_104204_ = -0.26F * tuck;
                model.f_102811_.f_104204_ = 0.26F * tuck;
                model.f_102812_.f_104205_ = (float) Math.toRadians(Mth.m_14179_(tuck, -82.0F, -42.0F));
                model.f_102811_.f_104205_ = (float) Math.toRadians(Mth.m_14179_(tuck, 82.0F, 42.0F));

                model.f_102814_.f_104203_ = 0.30F + tuck * 0.85F;
                model.f_102813_.f_104203_ = -0.08F + tuck * 0.78F;
                // Leg yaw and roll use the flip direction, so a left flip mirrors a right flip's
                // leg spread.
                model.f_102814_.f_104204_ = 0.08F * direction;
                model.f_102813_.f_104204_ = -0.08F * direction;
                model.f_102814_.f_104205_ = 0.18F * direction;
                model.f_102813_.f_104205_ = -0.14F * direction;
                model.f_102814_.f_104202_ = -1.55F;
                model.f_102813_.f_104202_ = -0.20F * tuck;
                return;
            }

            // Idle hovering: flap and sway come from age plus partial ticks, with sway driven at
            // half flap's rate (0.21 against 0.42).
            float age = event.getAgeInTicks() + event.getPartialTicks();
            float flap = Mth.m_14031_(age * 0.42F);
            float sway = Mth.m_14089_(age * 0.21F);
            float headPitch = event.getHeadPitch() * ((float) Math.PI / 180F);

            model.f_102808_.f_104203_ = headPitch;
            model.f_102812_.f_104203_ = -0.28F + flap * 0.22F;
            model.f_102811_.f_104203_ = -0.28F + flap * 0.22F;
            model.f_102812_.f_104204_ = -0.08F;
            model.f_102811_.f_104204_ = 0.08F;
            // Arms roll by 79 degrees plus flap and sway terms, with opposite signs so the two
            // arms beat together.
            model.f_102812_.f_104205_ = (float) Math.toRadians(-(79.0F + flap * 16.0F + sway * 5.0F));
            model.f_102811_.f_104205_ = (float) Math.toRadians(79.0F + flap * 16.0F + sway * 5.0F);

            // Legs trail unevenly (0.82 against 0.08 pitch) with a fixed f_104202_ offset of -2.10
            // on one of them.
            model.f_102814_.f_104203_ = 0.82F + sway * 0.12F;
            model.f_102813_.f_104203_ = 0.08F - sway * 0.05F;
            model.f_102814_.f_104204_ = 0.08F;
            model.f_102813_.f_104204_ = 0.0F;
            model.f_102814_.f_104205_ = 0.10F;
            model.f_102813_.f_104205_ = -0.03F;
            model.f_102814_.f_104202_ = -2.10F;
            model.f_102813_.f_104202_ = 0.0F;
        });
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        super.renderPlayerPre(event);
        Player player = event.getEntity();
        // The base renderPlayerPre always runs; the roll below only applies with this ability,
        // flight, and a live flip counter.
        if (!EntityHelper.hasAbility(player, this) || !canFly(player)) return;

        int flipTicks = getFlipTicks(player);
        if (flipTicks <= 0) return;

        float direction = getFlipDirection(player);
        float flipProgress = getFlipProgress(player, event.getPartialTick());
        // One full 360 degree turn over FLIP_ANIMATION_TICKS, signed by direction; at progress 0.5
        // a direction of -1 gives -180.
        float rollDegrees = flipProgress * 360.0F * direction;

        // The yaw from m_146908_ is removed, the roll applied, then the yaw restored, so the roll
        // axis stays fixed to the player's facing rather than to the world.
        event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-player.m_146908_()));
        event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(rollDegrees));
        event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(player.m_146908_()));
    }

    /**
     * True only on the call where the key goes from released to pressed, so holding a key never
     * repeats an action.
     */
    private static boolean isPressed(Map<Integer, Boolean> previousMap, Map<Integer, Boolean> currentMap, int key) {
        return !previousMap.get(key) && currentMap.get(key);
    }

    private static double getMomentum(Player player) {
        return player.getPersistentData().m_128459_(MOMENTUM_TAG);
    }

    private static void setMomentum(Player player, double amount) {
        // Setters clamp to zero or above, so a decay step or negative input never stores a
        // negative value.
        player.getPersistentData().m_128347_(MOMENTUM_TAG, Math.max(0.0D, amount));
    }

    private static int getDiveTicks(Player player) {
        return player.getPersistentData().m_128451_(DIVE_TICKS_TAG);
    }

    private static void setDiveTicks(Player player, int ticks) {
        player.getPersistentData().m_128405_(DIVE_TICKS_TAG, Math.max(0, ticks));
    }

    private static int getDiveCooldown(Player player) {
        return player.getPersistentData().m_128451_(DIVE_COOLDOWN_TAG);
    }

    private static void setDiveCooldown(Player player, int ticks) {
        player.getPersistentData().m_128405_(DIVE_COOLDOWN_TAG, Math.max(0, ticks));
    }

    private static boolean hasDiveHit(Player player) {
        return player.getPersistentData().m_128471_(DIVE_HIT_TAG);
    }

    private static void setDiveHit(Player player, boolean hit) {
        player.getPersistentData().m_128379_(DIVE_HIT_TAG, hit);
    }

    private static int getFlipCooldown(Player player) {
        return player.getPersistentData().m_128451_(FLIP_COOLDOWN_TAG);
    }

    private static void setFlipCooldown(Player player, int ticks) {
        player.getPersistentData().m_128405_(FLIP_COOLDOWN_TAG, Math.max(0, ticks));
    }

    private static int getBackstepCooldown(Player player) {
        return player.getPersistentData().m_128451_(BACKSTEP_COOLDOWN_TAG);
    }

    private static void setBackstepCooldown(Player player, int ticks) {
        player.getPersistentData().m_128405_(BACKSTEP_COOLDOWN_TAG, Math.max(0, ticks));
    }

    private static int getDirectionalTapWindow(Player player, String tag) {
        return player.getPersistentData().m_128451_(tag);
    }

    private static int getFlipTicks(Player player) {
        return player.getPersistentData().m_128451_(FLIP_TICKS_TAG);
    }

    private static void setFlipTicks(Player player, int ticks) {
        player.getPersistentData().m_128405_(FLIP_TICKS_TAG, Math.max(0, ticks));
    }

    /**
     * A stored 0 reads as 1, so callers always get -1 or 1.
     */
    private static int getFlipDirection(Player player) {
        int direction = player.getPersistentData().m_128451_(FLIP_DIRECTION_TAG);
        return direction == 0 ? 1 : direction;
    }

    private static void setFlipDirection(Player player, int direction) {
        // Any negative value becomes -1 and anything else 1.
        player.getPersistentData().m_128405_(FLIP_DIRECTION_TAG, direction < 0 ? -1 : 1);
    }

    /**
     * Only the two horizontal components are stored; the flip's vertical motion is recomputed each
     * tick from current velocity.
     */
    private static Vec3 getFlipMotion(Player player) {
        return new Vec3(
                player.getPersistentData().m_128459_(FLIP_MOTION_X_TAG),
                0.0D,
                player.getPersistentData().m_128459_(FLIP_MOTION_Z_TAG)
        );
    }

    private static void setFlipMotion(Player player, Vec3 motion) {
        player.getPersistentData().m_128347_(FLIP_MOTION_X_TAG, motion.f_82479_);
        player.getPersistentData().m_128347_(FLIP_MOTION_Z_TAG, motion.f_82481_);
    }

    private static void clearFlipMotion(Player player) {
        setFlipMotion(player, Vec3.f_82478_);
    }

    private static void setDirectionalTapWindow(Player player, String tag, int ticks) {
        player.getPersistentData().m_128405_(tag, Math.max(0, ticks));
    }

    /**
     * Stops at zero, so each timer counts down to 0 and stays there.
     */
    private static void decrementTag(Player player, String tag) {
        int ticks = player.getPersistentData().m_128451_(tag);
        if (ticks > 0) {
            player.getPersistentData().m_128405_(tag, ticks - 1);
        }
    }

    /**
     * Called once per update; FLIP_TICKS is decremented here before tickFlipMovement reads it, so
     * a flip set to 10 steers while the count is 9 down to 1, nine updates in all. The dive
     * counter is not here because tickDive counts it down itself.
     */
    private static void tickPersistentTimers(Player player) {
        decrementTag(player, DIVE_COOLDOWN_TAG);
        decrementTag(player, FLIP_COOLDOWN_TAG);
        decrementTag(player, BACKSTEP_COOLDOWN_TAG);
        decrementTag(player, LEFT_TAP_WINDOW_TAG);
        decrementTag(player, RIGHT_TAP_WINDOW_TAG);
        decrementTag(player, FLIP_TICKS_TAG);
    }

    /**
     * Momentum ramps linearly toward a level-based cap and drains faster than it builds: at level
     * 1 the cap is 0.50, building adds 0.020 per tick (25 ticks from zero to cap) and decay
     * removes 0.032 (16 ticks back to zero).
     */
    private double updateMomentum(Player player, int amplifier, boolean buildingMomentum) {
        double momentum = getMomentum(player);
        double cap = 0.42D + amplifier * 0.08D;

        if (buildingMomentum) {
            momentum = Math.min(cap, momentum + 0.018D + amplifier * 0.002D);
        } else {
            momentum = Math.max(0.0D, momentum - 0.032D);
        }

        setMomentum(player, momentum);
        return momentum;
    }

    private double getSprintFlightSpeed(Player player, int amplifier, double momentum, double flightSpeedScale) {
        // Base speed is 2.0 + 0.025 per level, halved when f_20921_ is positive, grounded or
        // impaired; at level 1 with momentum 0.5 that gives (2.025 + 0.5) × scale = 2.525 × scale,
        // or 1.5125 × scale when halved.
        double baseSpeed = (player.f_20921_ > 0.0F || EntityHelper.isGrounded(player) || EntityHelper.isMovementImpaired(player))
                ? ((2.0D + (amplifier * 0.025D)) / 2.0D)
                : (2.0D + (amplifier * 0.025D));
        return (baseSpeed + momentum) * flightSpeedScale;
    }

    private void handleDirectionalTap(Player player, String tag, int direction) {
        // A press inside an open window closes it and flips; otherwise it opens a new 7-tick
        // window, so a third quick tap starts a fresh window instead of flipping again.
        if (getDirectionalTapWindow(player, tag) > 0) {
            setDirectionalTapWindow(player, tag, 0);
            performAerobaticFlip(player, direction);
            return;
        }

        setDirectionalTapWindow(player, tag, DIRECTION_TAP_WINDOW_TICKS);
    }

    private void performAerobaticFlip(Player player, int direction) {
        // Flips fail silently during cooldown, m_6069_, or impaired or restricted movement; a
        // nonzero attack time also blocks them inside the capability check.
        if (getFlipCooldown(player) > 0 || !canFly(player) || player.m_6069_()
                || EntityHelper.isMovementImpaired(player) || EntityHelper.isMovementRestricted(player)) {
            return;
        }

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ILegendsPlayer cap = (ILegendsPlayer) capability;
            if (cap.getAttackTime() != 0.0F) return;

            Vec3 velocity = player.m_20184_();
            Vec3 lateral = getLateralVector(player, direction);
            Vec3 forward = getHorizontalLook(player);
            Vec3 horizontal = new Vec3(velocity.f_82479_, 0.0D, velocity.f_82481_);
            double horizontalSpeed = horizontal.m_82553_();
            // Worked example at horizontal speed 0.5: preservedSpeed = max(1.05, 0.54) = 1.05,
            // lateralBurst = 0.90 + 0.31 = 1.21, between its 1.10 and 2.10 bounds, and
            // maxFlipSpeed = max(2.15, 1.55) = 2.15; with motion along the look the lateral push
            // is at right angles, so the combined speed is about 1.60, under the cap.
            double preservedSpeed = Math.max(1.05D, horizontalSpeed * 1.08D);
            double lateralBurst = Mth.m_14008_(0.90D + horizontalSpeed * 0.62D, 1.10D, 2.10D);

            // Existing horizontal motion keeps its heading; a nearly still player is carried along
            // the horizontal look instead.
            Vec3 carriedForward = horizontal.m_82556_() > 0.0001D
                    ? horizontal.m_82541_().m_82490_(preservedSpeed)
                    : forward.m_82490_(preservedSpeed);
            Vec3 flippedHorizontal = carriedForward.m_82549_(lateral.m_82490_(lateralBurst));
            double maxFlipSpeed = Math.max(2.15D, horizontalSpeed + 1.05D);

            // Compared squared to avoid a square root; a longer result is rescaled to exactly
            // maxFlipSpeed.
            if (flippedHorizontal.m_82556_() > maxFlipSpeed * maxFlipSpeed) {
                flippedHorizontal = flippedHorizontal.m_82541_().m_82490_(maxFlipSpeed);
            }

            // The stored motion is what tickFlipMovement keeps applying afterward; the cooldown
            // equals the flip length of 10 ticks.
            setFlipCooldown(player, FLIP_COOLDOWN_TICKS);
            setFlipTicks(player, FLIP_ANIMATION_TICKS);
            setFlipDirection(player, direction);
            setFlipMotion(player, flippedHorizontal);
            // Vertical speed is floored at -0.08 before a 0.12 lift, so a player falling at -0.5
            // comes out at 0.04 and a rising one keeps rising.
            PlayerUtil.setVelocity(
                    player,
                    flippedHorizontal.f_82479_,
                    Math.max(velocity.f_82480_, -0.08D) + 0.12D,
                    flippedHorizontal.f_82481_,
                    true
            );
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.FLIGHT_FLIP, 1.0F, 1.0F);
        });
    }

    private boolean tickFlipMovement(Player player, float verticalInput) {
        // Clearing here means the stored motion never outlives the flip counter.
        if (getFlipTicks(player) <= 0) {
            clearFlipMotion(player);
            return false;
        }

        Vec3 flipMotion = getFlipMotion(player);
        // A zero stored motion ends flip steering early, leaving normal flight to run.
        if (flipMotion.m_82556_() < 0.0001D) {
            return false;
        }

        Vec3 currentVelocity = player.m_20184_();
        // Horizontal motion is replayed from storage; vertical is current speed plus 0.45 of the
        // vertical input, bounded by -1.10 and 0.85, so jumping adds 0.207 per tick.
        player.m_20334_(
                flipMotion.f_82479_,
                Mth.m_14008_(currentVelocity.f_82480_ + verticalInput * 0.45F, -1.10D, 0.85D),
                flipMotion.f_82481_
        );
        player.f_19864_ = true;
        // The stored motion decays each tick, by 3 percent when m_20142_ holds and 6 percent
        // otherwise: 2.0 becomes 1.94 or 1.88.
        setFlipMotion(player, flipMotion.m_82490_(player.m_20142_() ? 0.97D : 0.94D));
        return true;
    }

    private void performAirBrake(Player player) {
        if (getBackstepCooldown(player) > 0 || !canFly(player) || player.m_6069_()
                || EntityHelper.isMovementImpaired(player) || EntityHelper.isMovementRestricted(player)) {
            return;
        }

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ILegendsPlayer cap = (ILegendsPlayer) capability;
            if (cap.getAttackTime() != 0.0F) return;

            Vec3 velocity = player.m_20184_();
            // Backward push strength is max(0.95, horizontal speed × 0.72 + 0.38): speed 1.0 gives
            // 1.10, and anything under about 0.79 uses 0.95.
            Vec3 backward = getHorizontalLook(player).m_82490_(-Math.max(0.95D, getHorizontalSpeed(velocity) * 0.72D + 0.38D));

            setBackstepCooldown(player, BACKSTEP_COOLDOWN_TICKS);
            // Braking also holds flips off for at least 6 ticks and cuts momentum to 35 percent of
            // its value.
            setFlipCooldown(player, Math.max(getFlipCooldown(player), 6));
            setMomentum(player, getMomentum(player) * 0.35D);

            AnimationHelper.playAnimation(player, LegendsAnimations.BACK_FLIP);
            // Vertical speed is floored at -0.05 and raised by 0.10.
            PlayerUtil.setVelocity(
                    player,
                    backward.f_82479_,
                    Math.max(velocity.f_82480_, -0.05D) + 0.10D,
                    backward.f_82481_,
                    true
            );
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.FLIGHT_FLIP, 1.0F, 1.0F);
        });
    }

    private void startDive(Player player) {
        if (getDiveCooldown(player) > 0 || !canFly(player) || player.m_6069_()
                || EntityHelper.isMovementImpaired(player) || EntityHelper.isMovementRestricted(player)) {
            return;
        }

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ILegendsPlayer cap = (ILegendsPlayer) capability;
            if (cap.getAttackTime() != 0.0F) return;

            Vec3 currentVelocity = player.m_20184_();
            Vec3 diveDirection = getDiveDirection(player);
            // Launch speed is at least 1.75, or current speed plus 0.85: at speed 1.2 the dive
            // starts at 2.05.
            double launchSpeed = Math.max(DIVE_LAUNCH_MIN_SPEED, currentVelocity.m_82553_() + 0.85D);

            // Dive state is armed here and driven by tickDive on later updates; the hit flag is
            // cleared so this dive can strike once.
            setDiveTicks(player, DIVE_DURATION_TICKS);
            setDiveCooldown(player, DIVE_COOLDOWN_TICKS);
            setDiveHit(player, false);
            AnimationHelper.playAnimation(player, LegendsAnimations.FRONT_FLIP);
            PlayerUtil.setVelocity(
                    player,
                    diveDirection.f_82479_ * launchSpeed,
                    diveDirection.f_82480_ * launchSpeed,
                    diveDirection.f_82481_ * launchSpeed,
                    true
            );
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.FLIGHT_FLIP, 1.0F, 1.0F);
        });
    }

    private boolean tickDive(Player player) {
        int diveTicks = getDiveTicks(player);
        if (diveTicks <= 0) return false;

        Vec3 velocity = player.m_20184_();
        Vec3 diveDirection = getDiveDirection(player);
        // Each tick the dive is re-aimed along the current look at max(1.90, speed + 0.18),
        // bounded by 1.90 and 3.10: speed 2.05 gives 2.23, while 3.0 stops at 3.10.
        double diveSpeed = Mth.m_14008_(Math.max(DIVE_SUSTAIN_MIN_SPEED, velocity.m_82553_() + 0.18D), DIVE_SUSTAIN_MIN_SPEED, DIVE_SUSTAIN_MAX_SPEED);

        player.m_20256_(diveDirection.m_82490_(diveSpeed));
        player.f_19864_ = true;

        // Only one strike per dive: a hit ends the dive at once and returns true so normal flight
        // does not overwrite the rebound velocity set by performDiveHit.
        if (!hasDiveHit(player)) {
            LivingEntity target = findDiveTarget(player);
            if (target != null && player.m_20184_().m_82553_() >= DIVE_IMPACT_MIN_SPEED) {
                performDiveHit(player, target);
                setDiveTicks(player, 0);
                return true;
            }
        }

        // Breaking glass keeps the dive going and still counts down its ticks.
        if (tryBreakThroughGlass(player)) {
            setDiveTicks(player, diveTicks - 1);
            return true;
        }

        // When f_19862_ holds the dive is cancelled with momentum zeroed, and false lets the
        // regular flight code run this same tick.
        if (player.f_19862_) {
            setDiveTicks(player, 0);
            setDiveHit(player, false);
            setMomentum(player, 0.0D);
            return false;
        }

        // On the last tick the hit flag is cleared as well.
        setDiveTicks(player, diveTicks - 1);
        if (diveTicks - 1 <= 0) {
            setDiveHit(player, false);
        }
        return true;
    }

    private static LivingEntity findDiveTarget(Player player) {
        Vec3 look = player.m_20154_().m_82541_();
        // The search volume is the player's box pushed 3.2 along the look, then widened by 1.8,
        // 1.4 and 1.8.
        AABB searchBox = player.m_20191_()
                .m_82369_(look.m_82490_(3.2D))
                .m_82377_(1.8D, 1.4D, 1.8D);

        LivingEntity bestTarget = null;
        double bestDistance = Double.MAX_VALUE;
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, searchBox)) {
            // The player itself, anything m_7307_ reports for it, and armor stands with m_31677_
            // are never targets.
            if (living == player || player.m_7307_(living)) continue;
            if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;

            Vec3 toTarget = living.m_20191_().m_82399_().m_82546_(player.m_146892_());
            if (toTarget.m_82556_() < 0.0001D) continue;

            Vec3 direction = toTarget.m_82541_();
            // Targets must lie roughly ahead: the look and the direction from the eye to the
            // target's box center must give at least 0.12 with m_82526_; equal distances keep the
            // first entity found.
            if (look.m_82526_(direction) < 0.12D) continue;

            double distance = player.m_20280_(living);
            if (distance < bestDistance) {
                bestDistance = distance;
                bestTarget = living;
            }
        }

        return bestTarget;
    }

    private void performDiveHit(Player player, LivingEntity target) {
        Vec3 velocity = player.m_20184_();
        Vec3 forward = getDiveDirection(player);
        double diveSpeed = velocity.m_82553_();
        // Damage is melee damage plus up to 10 from speed: speed 1.5 adds 9, and any speed of
        // about 1.67 or more adds the full 10.
        float damage = (float) (EntityHelper.getMeleeDamage(player) + Math.min(diveSpeed * 6.0D, 10.0D));

        setDiveHit(player, true);
        // f_19789_ is zeroed and the player rebounds forward at max(1.2, speed × 0.78), which is
        // 1.48 at speed 1.9.
        player.f_19789_ = 0.0F;
        player.f_19864_ = true;
        player.m_20256_(forward.m_82490_(Math.max(1.2D, diveSpeed * 0.78D)));

        // Damage and knockback happen only on the server; the sound below plays on both sides.
        if (!player.m_9236_().f_46443_) {
            boolean hit = target.m_6469_(
                    LegendsDamageSource.bludgeoning(player.m_9236_(), target, player, 40, false, false),
                    damage
            );

            // If the bludgeoning source is refused, f_19802_ on the target is zeroed and a second
            // source from m_269291_ is tried with max(4, 0.75 × damage): damage 10 retries at 7.5.
            if (!hit) {
                target.f_19802_ = 0;
                hit = target.m_6469_(player.m_269291_().m_269075_(player), Math.max(4.0F, damage * 0.75F));
            }

            if (hit) {
                // Knockback strength is min(3.2, 1.8 + speed × 0.8): 2.76 at speed 1.2, reaching
                // the 3.2 cap from speed 1.75 up.
                DamageHelper.knockback(target, player, (float) Math.min(3.2D, 1.8D + diveSpeed * 0.8D));
            }
        }

        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HARD_KICK, 1.0F, 0.98F);
    }

    private boolean tryBreakThroughGlass(Player player) {
        BlockPos pos = findBreakableGlassInFront(player);
        if (pos == null) return false;

        BlockState state = player.m_9236_().m_8055_(pos);
        // With disableAbilityGrief enabled no glass breaks, and the dive continues without the
        // push-through.
        if (!isBreakableFlightGlass(state)
                || LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            return false;
        }

        // Contact under 0.60 speed does not break glass either.
        if (player.m_20184_().m_82553_() < DIVE_GLASS_BREAK_MIN_SPEED) {
            return false;
        }

        // Blocks are only removed on the server, but pushThroughBrokenGlass and the break sound
        // run on both sides.
        if (!player.m_9236_().f_46443_) {
            breakGlassCluster(player, pos, getDiveDirection(player));
        }

        pushThroughBrokenGlass(player);
        player.m_9236_().m_5594_(
                null,
                pos,
                state.m_60827_().m_56775_(),
                SoundSource.PLAYERS,
                1.0F,
                0.9F + player.m_217043_().m_188501_() * 0.2F
        );

        return true;
    }

    private static BlockPos findBreakableGlassInFront(Player player) {
        Vec3 look = player.m_20154_();
        // right lies at right angles to the look in the horizontal plane; looking straight up or
        // down it is near zero and left unnormalized, so the two side rays then start at the eye.
        Vec3 right = new Vec3(-look.f_82481_, 0.0D, look.f_82479_);
        if (right.m_82556_() > 0.0001D) {
            right = right.m_82541_();
        }

        // Five ray origins: the eye, 55% and 35% of height above m_20182_, and the eye shifted
        // 0.28 to each side.
        Vec3[] starts = new Vec3[] {
                player.m_146892_(),
                player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.55D, 0.0D),
                player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.35D, 0.0D),
                player.m_146892_().m_82549_(right.m_82490_(0.28D)),
                player.m_146892_().m_82549_(right.m_82490_(-0.28D))
        };

        Set<BlockPos> candidates = new LinkedHashSet<>();
        for (Vec3 start : starts) {
            Vec3 end = start.m_82549_(look.m_82490_(3.2D));
            BlockHitResult hitResult = player.m_9236_().m_45547_(new ClipContext(
                    start,
                    end,
                    ClipContext.Block.OUTLINE,
                    ClipContext.Fluid.NONE,
                    player
            ));

            // The first ray that hits glass wins outright; the nearby scan only decides when no
            // ray does.
            if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                BlockPos pos = hitResult.m_82425_();
                if (isBreakableFlightGlass(player.m_9236_().m_8055_(pos))) {
                    return pos;
                }
            }

            // Candidates are collected for every start, so the set gathers positions from all five
            // rays.
            collectNearbyGlassCandidates(player.m_9236_(), candidates, start, look, 3.2D);
        }

        // LinkedHashSet drops duplicates and keeps insertion order, so equal distances resolve to
        // the earliest candidate; the one nearest the eye is returned, or null.
        BlockPos bestPos = null;
        double bestDistance = Double.MAX_VALUE;
        for (BlockPos candidate : candidates) {
            if (!isBreakableFlightGlass(player.m_9236_().m_8055_(candidate))) {
                continue;
            }

            double distance = candidate.m_203193_(player.m_146892_());
            if (distance < bestDistance) {
                bestDistance = distance;
                bestPos = candidate.m_7949_();
            }
        }

        return bestPos;
    }

    private static void collectNearbyGlassCandidates(Level level, Set<BlockPos> candidates, Vec3 start, Vec3 look, double reach) {
        // Samples every 0.25 along the ray, 12 samples for a 3.2 reach (0.25 to 3.00); each scans
        // a 5×5×5 cube of 125 positions, up to 7500 block lookups across five rays.
        for (double distance = 0.25D; distance <= reach; distance += 0.25D) {
            Vec3 sample = start.m_82549_(look.m_82490_(distance));
            BlockPos center = BlockPos.m_274446_(sample);

            for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-2, -2, -2), center.m_7918_(2, 2, 2))) {
                if (!isBreakableFlightGlass(level.m_8055_(pos))) {
                    continue;
                }

                AABB shapeBox = level.m_8055_(pos)
                        .m_60808_(level, pos)
                        .m_83215_()
                        .m_82338_(pos);

                // A block counts when its shape bounds, grown by 0.32, contain the sample point.
                if (shapeBox.m_82400_(0.32D).m_82390_(sample)) {
                    candidates.add(pos.m_7949_());
                }
            }
        }
    }

    private static void breakGlassCluster(Player player, BlockPos center, Vec3 direction) {
        // The break volume is the player's box grown by 0.55 and pushed 2.4 along the dive
        // direction; every position between its corner blocks is checked.
        AABB breakVolume = player.m_20191_()
                .m_82400_(0.55D)
                .m_82369_(direction.m_82490_(2.4D));

        BlockPos min = BlockPos.m_274561_(breakVolume.f_82288_, breakVolume.f_82289_, breakVolume.f_82290_);
        BlockPos max = BlockPos.m_274561_(breakVolume.f_82291_, breakVolume.f_82292_, breakVolume.f_82293_);

        boolean brokeAny = false;
        for (BlockPos pos : BlockPos.m_121940_(min, max)) {
            BlockState state = player.m_9236_().m_8055_(pos);
            if (!isBreakableFlightGlass(state)) {
                continue;
            }

            // Glass with an empty shape is always broken; other glass only if its bounds grown by
            // 0.15 overlap the volume.
            if (!state.m_60808_(player.m_9236_(), pos).m_83281_()
                    && !state.m_60808_(player.m_9236_(), pos).m_83215_().m_82338_(pos).m_82400_(0.15D).m_82381_(breakVolume)) {
                continue;
            }

            player.m_9236_().m_7471_(pos, false);
            player.m_9236_().m_46796_(2001, pos, Block.m_49956_(state));
            brokeAny = true;
        }

        // Fallback so the block found in front still breaks when the volume caught nothing.
        if (!brokeAny) {
            BlockState centerState = player.m_9236_().m_8055_(center);
            if (isBreakableFlightGlass(centerState)) {
                player.m_9236_().m_7471_(center, false);
                player.m_9236_().m_46796_(2001, center, Block.m_49956_(centerState));
            }
        }
    }

    private static void pushThroughBrokenGlass(Player player) {
        Vec3 forward = getDiveDirection(player);
        // Tries 0.55, 1.05 and 1.55 along the dive and moves the player to the first offset where
        // m_45756_ allows the shifted box; if none does, position and velocity stay unchanged.
        for (double distance : new double[]{0.55D, 1.05D, 1.55D}) {
            Vec3 offset = forward.m_82490_(distance);
            if (!player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(offset))) {
                continue;
            }

            // Speed after the push is at least 2.15, set along the dive direction.
            double speed = Math.max(player.m_20184_().m_82553_(), 2.15D);
            player.m_6034_(player.m_20185_() + offset.f_82479_, player.m_20186_() + offset.f_82480_, player.m_20189_() + offset.f_82481_);
            player.m_20256_(forward.m_82490_(speed));
            player.f_19864_ = true;
            return;
        }
    }

    private static boolean isBreakableFlightGlass(BlockState state) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        if (key == null) return false;

        String path = key.m_135815_();
        // Matches on the registry path only, in any namespace, so a path like glass_pane qualifies
        // through either substring; a block without a key never does.
        return path.contains("glass") || path.contains("pane");
    }

    private static Vec3 getHorizontalLook(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 horizontalLook = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        // When the look is nearly vertical its horizontal part vanishes, so the heading is rebuilt
        // from m_146908_ in radians instead.
        if (horizontalLook.m_82556_() < 0.0001D) {
            float yaw = player.m_146908_() * ((float) Math.PI / 180F);
            horizontalLook = new Vec3(-Mth.m_14031_(yaw), 0.0D, Mth.m_14089_(yaw));
        }
        return horizontalLook.m_82541_();
    }

    private static Vec3 getDiveDirection(Player player) {
        Vec3 look = player.m_20154_();
        // Falls back to the horizontal look only when the look vector itself is near zero.
        return look.m_82556_() < 0.0001D ? getHorizontalLook(player) : look.m_82541_();
    }

    private static Vec3 getLateralVector(Player player, int direction) {
        Vec3 horizontalLook = getHorizontalLook(player);
        // (-z, 0, x) is at right angles to the horizontal look; direction -1 turns it to the other
        // side.
        Vec3 right = new Vec3(-horizontalLook.f_82481_, 0.0D, horizontalLook.f_82479_);
        return direction < 0 ? right.m_82490_(-1.0D) : right;
    }

    private static double getHorizontalSpeed(Vec3 velocity) {
        return new Vec3(velocity.f_82479_, 0.0D, velocity.f_82481_).m_82553_();
    }

    private static float getFlipProgress(Player player, float partialTicks) {
        // Progress comes from remaining ticks: with 5 ticks left and partial 0.5, 4.5 remain,
        // giving 1 − 4.5/10 = 0.55.
        float ticksRemaining = Math.max(0.0F, getFlipTicks(player) - partialTicks);
        return Mth.m_14036_(1.0F - ticksRemaining / (float) FLIP_ANIMATION_TICKS, 0.0F, 1.0F);
    }

    private void playFlightBoostSound(Player player) {
        float pitch = 0.9F + player.m_217043_().m_188501_() * 0.2F;
        // The local client plays its own sound; otherwise a level sound at volume 2.0 goes out at
        // the player's block, with pitch 0.9 plus up to 0.2 of a random float.
        if (player.m_9236_().f_46443_ && player instanceof LocalPlayer localPlayer) {
            playClientSound(localPlayer, pitch, false);
        } else {
            player.m_9236_().m_5594_(
                    player,
                    BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_()),
                    LegendsSounds.FLIGHT_BOOST,
                    SoundSource.PLAYERS,
                    2.0F,
                    pitch
            );
        }
    }
}
