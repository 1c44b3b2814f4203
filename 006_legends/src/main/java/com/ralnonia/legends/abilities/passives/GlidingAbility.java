/*
 * Runs a glide mode for players: per-player control bits arrive through the Input packet or
 * acceptInput, are stored in a weak-keyed State map, and turn into edge-triggered actions such as
 * toggling the glide, a kick, or a double-tap roll. tickPlayer is meant to run once per tick
 * value. It measures motion from position changes, ends the glide when any blocking condition
 * holds, and eases the pitch, bank, dive and brake values that pose and the interpolating getters
 * read. travel computes the next motion through GlideMotion, then applies kick steering and the
 * registered air flows. Kicks, dive impacts and glass breaking all use the same target and
 * permission checks, and the glass checks also honour the ability grief game rule.
 */
package com.ralnonia.legends.abilities.passives;

import com.google.common.collect.MapMaker;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.GlideMotion;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.NetworkEvent;

import org.joml.Vector3d;

/**
 * Direct glide flight. Passive abilities and extension APIs only provide the
 * glider; movement and animation are shared.
 */
public class GlidingAbility extends LegendsPassiveAbility {
    /**
     * Bit flags for the input word. acceptInput masks the word with 127, which keeps all seven
     * flags, and Input sends it as a single byte.
     */
    public static final int JUMP = 1, DIVE = 2, BRAKE = 4, LEFT = 8, RIGHT = 16, KICK = 32, CANCEL = 64;
    /**
     * Weak keys let a player's State be dropped once nothing else holds the player. Guava weak-key
     * maps compare keys by identity.
     */
    private static final Map<Player, State> STATES = new MapMaker().weakKeys().makeMap();
    public static final int ROLL_TICKS = 24;

    /**
     * Public extension points.
     */
    private static final List<Predicate<Player>> PROVIDERS = new CopyOnWriteArrayList<>();
    /**
     * If any blocker returns true, begin refuses to start a glide, and tickPlayer ends a glide
     * that is already running.
     */
    private static final List<Predicate<Player>> BLOCKERS = new CopyOnWriteArrayList<>();
    /**
     * travel applies these in registration order. Each one receives the velocity returned by the
     * one before it, after the kick steering has run.
     */
    private static final List<BiFunction<Player, Vec3, Vec3>> AIR_FLOWS = new CopyOnWriteArrayList<>();
    /**
     * anyMatch stops at the first strike that returns true. When one does, kick skips its own
     * damage and knockback.
     */
    private static final List<BiPredicate<Player, LivingEntity>> GLIDE_STRIKES = new CopyOnWriteArrayList<>();

    /**
     * Every accessor goes through here, so even a read-only query such as input or pitch creates
     * and stores a State for the player.
     */
    private static State state(Player p) { return STATES.computeIfAbsent(p, ignored -> new State()); }

    public GlidingAbility(String name, MobEffectCategory category) { super(name, category); }

    public static void registerGlider(Predicate<Player> provider) { PROVIDERS.add(provider); }
    public static void registerBlocker(Predicate<Player> blocker) { BLOCKERS.add(blocker); }
    public static void registerAirFlow(BiFunction<Player, Vec3, Vec3> flow) { AIR_FLOWS.add(flow); }
    public static void registerGlideStrike(BiPredicate<Player, LivingEntity> strike) { GLIDE_STRIKES.add(strike); }

    /**
     * True if the player has the GLIDING ability or any registered provider accepts them.
     * Providers are not consulted when the ability check already passes.
     */
    public static boolean enabled(Player p) {
        return EntityHelper.hasAbility(p, LegendsAbilities.GLIDING.get()) || PROVIDERS.stream().anyMatch(test -> test.test(p));
    }

    public static boolean blocked(Player p) { return BLOCKERS.stream().anyMatch(test -> test.test(p)); }

    /** The single source of control truth. */
    public static boolean active(Player p) { return PlayerHelper.isGliding(p); }
    public static int input(Player p) { return state(p).input; }
    /**
     * Bits are written only when p.m_9236_().f_46443_ is true and m_7578_ is false. In every other
     * case acceptInput is the only thing that changes the stored input.
     */
    public static void visualInput(Player p, int bits) {
        if (p.m_9236_().f_46443_ && !p.m_7578_()) state(p).input = bits;
    }
    /**
     * These getters blend the previous tick's value with the current one by the partial tick
     * through Mth.m_14179_. tickPlayer copies the old values at the start of each tick.
     */
    public static float pitch(Player p, float partial) { State s = state(p); return Mth.m_14179_(partial, s.oldPitch, s.pitch); }
    public static float dive(Player p, float partial) { State s = state(p); return Mth.m_14179_(partial, s.oldDive, s.dive); }
    public static float brake(Player p, float partial) { State s = state(p); return Mth.m_14179_(partial, s.oldBrake, s.brake); }
    /**
     * Packs kickTicks into bits 0 to 5, rollTicks into bits 6 to 11, and a positive roll side into
     * bit 12. Both 28 and ROLL_TICKS fit in 6 bits. Example: kick 28, roll 24, side 1 gives 28 +
     * 1536 + 4096 = 5660.
     */
    public static int action(Player p) {
        State s = state(p); return s.kickTicks | s.rollTicks << 6 | (s.rollSide > 0 ? 1 << 12 : 0);
    }
    /**
     * The reverse of action. When bit 12 is clear, rollSide becomes -1 even if no roll is running.
     */
    public static void visualAction(Player p, int action) {
        if (p.m_9236_().f_46443_ && !p.m_7578_()) {
            State s = state(p); s.kickTicks = action & 63; s.rollTicks = action >> 6 & 63;
            s.rollSide = (action & 1 << 12) != 0 ? 1 : -1;
        }
    }
    /**
     * t is the elapsed share of the roll, passed through Mth.m_14036_ with bounds 0 and 1, then
     * eased as t*t*(3-2t). With rollTicks 12 and partial 0, t is .5, the ease is .5, and the
     * result is 180 degrees times rollSide.
     */
    public static float roll(Player p, float partial) {
        State s = state(p); if (s.rollTicks <= 0) return 0; float t = Mth.m_14036_((ROLL_TICKS - s.rollTicks + partial) / ROLL_TICKS, 0, 1);
        return s.rollSide * 360 * t * t * (3 - 2 * t);
    }
    /**
     * pulloutTicks is set to 14 and counts down during active ticks, so this goes from 1 down to
     * 0.
     */
    public static float pullout(Player p) { return state(p).pulloutTicks / 14f; }
    public static float bank(Player p, float partial) { State s = state(p); return Mth.m_14179_(partial, s.oldBank, s.bank); }
    /**
     * When f_46443_ holds this returns m_20184_; otherwise it returns the per-tick position change
     * that tickPlayer measured.
     */
    public static Vec3 observedVelocity(Player p) { return p.m_9236_().f_46443_ ? p.m_20184_() : state(p).velocity; }

    /**
     * Returns false without changing anything if the player is not enabled, fails
     * PlayerHelper.canGlide, is blocked, or fails m_6084_. An already active glide returns true
     * with no side effects.
     */
    public static boolean begin(Player p) {
        if (!enabled(p) || !PlayerHelper.canGlide(p) || blocked(p) || !p.m_6084_()) return false;
        if (active(p)) return true;
        p.m_36321_();
        if (AnimationHelper.isAiming(p) && !p.m_6117_()) AnimationHelper.resetAnimation(p);
        p.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> ((ILegendsPlayer) cap).setGlidingMode(true));
        if (!p.m_9236_().f_46443_) LegendsSounds.playSoundAtEntity(p, LegendsSounds.GLIDE_START, 0.18f, 1);
        return true;
    }

    /**
     * Only kick, roll, pullout and window state is reset. Stored input, cooldowns and tap times
     * survive into the next glide.
     */
    public static void end(Player p) {
        p.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> ((ILegendsPlayer) cap).setGlidingMode(false));
        state(p).kickTicks = 0; state(p).rollTicks = 0; state(p).pullout.reset(); state(p).kickWindow = null;
    }

    /**
     * The masked bits are stored before the enabled check, so the previous-bits comparison stays
     * correct even while the player cannot glide. Every action below fires only on a rising edge
     * of its bit.
     */
    public static void acceptInput(Player p, int bits) {
        State s = state(p); int previous = s.input; s.input = bits & 127;
        if (!enabled(p)) return;
        // CANCEL ends the glide and returns before JUMP, KICK or roll handling can run in the same
        // update.
        if ((bits & CANCEL) != 0) { end(p); return; }
        // A JUMP press toggles the glide. If begin refuses, the press does nothing.
        if ((bits & JUMP) != 0 && (previous & JUMP) == 0) { if (active(p)) end(p); else begin(p); }
        // A kick lasts 28 ticks and sets a 34-tick cooldown, so the next kick can start 6 ticks
        // after this one ends. The target, window and speed are captured once here and reused for
        // the whole kick.
        if (active(p) && (bits & KICK) != 0 && (previous & KICK) == 0 && p.f_19797_ >= s.kickAfter) {
            s.kickTicks = 28; s.kickAfter = p.f_19797_ + 34;
            LivingEntity target = kickTarget(p); s.kickTarget = target == null ? -1 : target.m_19879_();
            s.kickWindow = findKickWindow(p); s.kickSpeed = observedVelocity(p).m_82553_();
            if (!p.m_9236_().f_46443_) LegendsSounds.playSoundAtEntity(p, LegendsSounds.SWING, 0.12f, 0.9f);
        }
        // A roll fires when the same side rises again within 9 ticks of its last press and
        // dodgeAfter has passed. Example: left at tick 100 and again at 108 gives 8, which is 9 or
        // less, so the player rolls left. The cooldown is ROLL_TICKS + 6, which is 30 ticks.
        if (active(p)) for (int side : new int[]{LEFT, RIGHT}) {
            if ((bits & side) == 0 || (previous & side) != 0) continue;
            int last = side == LEFT ? s.leftTap : s.rightTap;
            if (active(p) && p.f_19797_ - last <= 9 && p.f_19797_ >= s.dodgeAfter) {
                s.dodgeAfter = p.f_19797_ + ROLL_TICKS + 6; s.rollTicks = ROLL_TICKS; s.rollSide = side == LEFT ? -1 : 1;
                if (!p.m_9236_().f_46443_) LegendsSounds.playSoundAtEntity(p, LegendsSounds.GLIDE_DODGE, 0.1f, 1);
            }
            // The tap time is recorded after the check, so every press starts a new double-tap
            // window, including one that has just triggered a roll.
            if (side == LEFT) s.leftTap = p.f_19797_; else s.rightTap = p.f_19797_;
        }
        // syncToAll runs only when f_46443_ is false and the bits actually changed, which avoids a
        // sync on every repeated packet.
        if (!p.m_9236_().f_46443_ && bits != previous) p.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> ((ILegendsPlayer) cap).syncToAll());
    }

    @Override public void onKeyInput(Player p, Map<Integer, Boolean> keys) {}
    @Override public int getKey(LivingEntity p) { return 21; }
    @Override public void update(LivingEvent.LivingTickEvent event) {}

    @Override
    public List<Component> getDescription() {
        return List.of(
                Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()),
                Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()),
                Component.m_237113_(ChatFormatting.GRAY + "Hold Jump while airborne for 0.3 seconds to glide; quick presses remain available for Acrobatics. Press Jump again to release. Look down or hold Sneak to dive, then look up to pull out. Back flares and brakes, double-tap Left/Right rolls, and Attack targets a glide kick. Fast dive impacts strike nearby enemies and can break glass."));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        // Sends the observer a ClientboundUpdateMobEffectPacket built from m_21124_(this). This
        // happens only when the tracked entity passes m_21023_(this) and the observer is a
        // ServerPlayer.
        if (entity.m_21023_(this) && event.getEntity() instanceof ServerPlayer observer)
            observer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21124_(this)));
    }

    public static void tickPlayer(Player p) {
        // The tick guard makes repeated calls within the same f_19797_ value do nothing.
        State s = state(p); if (s.tick == p.f_19797_) return; s.tick = p.f_19797_;
        Vec3 moved = s.previous == null ? Vec3.f_82478_ : p.m_20182_().m_82546_(s.previous); s.previous = p.m_20182_();
        // A position jump whose squared length reaches 100 (10 blocks) is not accepted as
        // velocity. The previous velocity is kept instead.
        if (moved.m_82556_() < 100) s.velocity = moved;
        s.oldPitch = s.pitch; s.oldBank = s.bank; s.oldDive = s.dive; s.oldBrake = s.brake;
        // By operator precedence, the enabled check applies only when f_46443_ is false. Every
        // other condition ends an active glide regardless of that flag.
        if (active(p) && (!p.m_9236_().f_46443_ && !enabled(p) || p.m_20096_() || p.m_20072_() || p.m_150110_().f_35935_ || EntityHelper.isFlying(p) || EntityHelper.isGrounded(p)
                || EntityHelper.isWallCrawling(p) || EntityHelper.isWallScaling(p) || p.m_20159_() || !p.m_6084_() || blocked(p) || EntityHelper.isMobilityImpaired(p))) {
            // wasDiving and previousSpeed still hold the previous tick's values here, because they
            // are rewritten further down in this call.
            if (!p.m_9236_().f_46443_ && p.m_20096_() && s.wasDiving && s.previousSpeed > 1.4) diveImpact(p, s.previousSpeed);
            end(p);
        }
        p.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> { ((ILegendsPlayer) cap).updateGlidingTicks(); ((ILegendsPlayer) cap).updateGlideAmount(); });
        if (active(p)) {
            p.f_19789_ = 0;
            Vec3 v = p.m_9236_().f_46443_ && p.m_7578_() ? p.m_20184_() : moved;
            // Degrees of descent: atan2(-vy, horizontal speed), with the horizontal part floored
            // at .1. For velocity (0,-1,0) this gives atan2(1, .1), about 84.3 degrees. Rising
            // motion gives negative values.
            float travelPitch = (float) Math.toDegrees(Math.atan2(-v.f_82480_, Math.max(.1, v.m_165924_())));
            boolean braking = (s.input & BRAKE) != 0 || s.kickTicks > 0;
            // Braking forces 0 and DIVE forces 1. Otherwise the value is (m_146909_ - 30)/50
            // passed through m_14036_ with bounds 0 and 1, so 55 gives .5 and 80 or more gives 1.
            float diveTarget = braking ? 0 : ((s.input & DIVE) != 0 ? 1 : Mth.m_14036_((p.m_146909_() - 30) / 50f, 0, 1));
            if (s.pulloutTicks > 0) s.pulloutTicks--;
            // The pullout tracker is fed here only when m_6109_ is false. travel feeds it when
            // m_6109_ is true, so one path updates it each tick.
            if (!p.m_6109_() && s.pullout.update(diveTarget > .5f, braking, new Vector3d(v.f_82479_, v.f_82480_, v.f_82481_))) s.pulloutTicks = 14;
            s.dive = Mth.m_14179_(.55f, s.dive, diveTarget);
            s.brake = Mth.m_14179_(.38f, s.brake, braking || s.kickTicks > 0 ? 1 : 0);
            // Mixes 85% of m_146909_ with 15% of travelPitch, bounded to -70..88.
            float aimedPitch = Mth.m_14036_(p.m_146909_() * .85f + travelPitch * .15f, -70, 88);
            // With no dive or brake, the target is -90 - aimedPitch, so an aimedPitch of 0 gives
            // -90. Full dive moves it toward -178 and full brake toward -32.
            float wanted = Mth.m_14179_(s.dive, -90 - aimedPitch, -178);
            wanted = Mth.m_14179_(s.brake, wanted, -32);
            s.pitch = Mth.m_14179_(.68f, s.pitch, wanted);
            // turn is the yaw change since the last tick, wrapped by m_14177_. The bank target is
            // 2.4 times that within ±30, so a 5-degree turn aims for 12.
            float turn = Mth.m_14177_(p.m_146908_() - s.yaw);
            s.bank = Mth.m_14179_(.32f, s.bank, Mth.m_14036_(turn * 2.4f, -30, 30));
            if (s.rollTicks > 0) s.rollTicks--;
            // When f_46443_ is false, kick() decrements the counter and may end the kick early;
            // otherwise it is only counted down here.
            if (s.kickTicks > 0) { if (!p.m_9236_().f_46443_) kick(p, s); else s.kickTicks--; }
            if (!p.m_9236_().f_46443_ && diveTarget > .7f && v.m_82553_() > 1.4) breakDiveGlass(p, v);
            // The next tick's dive impact requires a steep dive target and a downward speed beyond
            // .65.
            s.wasDiving = diveTarget > .7f && v.f_82480_ < -.65; s.previousSpeed = v.m_82553_();
        } else {
            // Outside a glide, the visuals decay each tick toward the neutral -90 pitch and zero
            // bank, dive and brake.
            s.pitch = Mth.m_14179_(.2f, s.pitch, -90); s.bank *= .7f; s.dive *= .6f; s.brake *= .6f; s.wasDiving = false;
        }
        s.yaw = p.m_146908_();
    }

    /**
     * Motion is computed only when m_6109_ is true, but m_267651_(false) runs on every call.
     */
    public static void travel(Player p) {
        State s = state(p);
        if (p.m_6109_()) {
            Vec3 v = p.m_20184_(), look = p.m_20154_();
            // Holding both sides cancels to 0.
            double strafe = ((s.input & LEFT) != 0 ? -1 : 0) + ((s.input & RIGHT) != 0 ? 1 : 0);
            // The same condition is passed inline to GlideMotion.step. The braking flag given to
            // step excludes kicks, but the one given to pullout includes them.
            boolean diving = s.kickTicks <= 0 && ((s.input & DIVE) != 0 || p.m_146909_() > 55) && (s.input & BRAKE) == 0;
            Vector3d next = GlideMotion.step(new Vector3d(v.f_82479_, v.f_82480_, v.f_82481_), new Vector3d(look.f_82479_, look.f_82480_, look.f_82481_),
                    s.kickTicks <= 0 && ((s.input & DIVE) != 0 || p.m_146909_() > 55) && (s.input & BRAKE) == 0,
                    s.kickTicks <= 0 && (s.input & BRAKE) != 0, strafe);
            if (s.pullout.update(diving, (s.input & BRAKE) != 0 || s.kickTicks > 0, new Vector3d(v.f_82479_, v.f_82480_, v.f_82481_))) {
                next = s.pullout.apply(next, new Vector3d(look.f_82479_, look.f_82480_, look.f_82481_)); s.pulloutTicks = 14;
            }
            // Roll progress runs from 0 on the first roll tick to 23/24 on the last.
            if (s.rollTicks > 0) next = GlideMotion.rollStep(next, new Vector3d(look.f_82479_, look.f_82480_, look.f_82481_), s.rollSide, (ROLL_TICKS - s.rollTicks) / (double) ROLL_TICKS);
            v = new Vec3(next.x, next.y, next.z);
            // Kick steering: through the selected window if any, otherwise toward the kick target.
            if (s.kickTicks > 0) {
                // The target is looked up by id on each tick, so it becomes null once that entity
                // is gone from the level.
                LivingEntity target = p.m_9236_().m_6815_(s.kickTarget) instanceof LivingEntity le ? le : null;
                // A selected window takes priority over the target.
                if (s.kickWindow != null) v = steerKickThroughWindow(p, v, s.kickWindow, s.kickSpeed);
                else if (target != null && target.m_6084_() && p.m_142582_(target)) {
                    Vec3 direction = target.m_20191_().m_82399_().m_82546_(p.m_20191_().m_82399_()).m_82541_();
                    Vec3 steered = v.m_82541_().m_165921_(direction, .18);
                    // Turns the heading 18% toward the target and never slows down. A speed of .8
                    // becomes .9, 1.3 becomes 1.35, and 1.5 stays 1.5.
                    if (steered.m_82556_() > .001) v = steered.m_82541_().m_82490_(Math.max(v.m_82553_(), Math.min(1.35, v.m_82553_() + .1)));
                }
            }
            for (BiFunction<Player, Vec3, Vec3> flow : AIR_FLOWS) v = flow.apply(p, v);
            // After the move, if f_19862_ is set, the horizontal motion is scaled by .6.
            p.m_20256_(v); p.m_6478_(MoverType.SELF, v); if (p.f_19862_) p.m_20256_(p.m_20184_().m_82542_(.6, 1, .6));
        }
        p.m_267651_(false);
    }

    private static LivingEntity kickTarget(Player p) {
        Vec3 from = p.m_146892_(), look = p.m_20154_(); LivingEntity target = null; double score = Double.MAX_VALUE;
        // Candidates come from a box grown by 24. Each must pass canHit and m_142582_ and lie
        // within a cosine of .88 (about 28 degrees) of the look direction measured from the eye.
        // The nearest by squared distance wins.
        for (LivingEntity e : p.m_9236_().m_45976_(LivingEntity.class, p.m_20191_().m_82400_(24)))
            if (canHit(p, e) && p.m_142582_(e)) {
                Vec3 to = e.m_20191_().m_82399_().m_82546_(from); if (to.m_82556_() < .01 || to.m_82541_().m_82526_(look) < .88) continue;
                if (to.m_82556_() < score) { score = to.m_82556_(); target = e; }
            }
        return target;
    }

    private static void kick(Player p, State s) {
        s.kickTicks--; p.m_146892_(); p.m_20154_();
        LivingEntity target = p.m_9236_().m_6815_(s.kickTarget) instanceof LivingEntity le ? le : null;
        // The hit box is the player's box stretched back along the last tick's movement and grown
        // by .8, so a fast pass still overlaps the target it went through.
        if (target != null && canHit(p, target) && p.m_142582_(target) && p.m_20191_().m_82369_(s.velocity.m_82490_(-1)).m_82400_(.8).m_82381_(target.m_20191_())) {
            boolean handled = GLIDE_STRIKES.stream().anyMatch(strike -> strike.test(p, target));
            // Damage is 10 plus min(6, speed*2): a speed of 1.5 gives 13, and 3 or more gives 16.
            // Knockback of .7 uses the player-minus-target offset.
            if (!handled && target.m_6469_(p.m_269291_().m_269075_(p), 10 + (float) Math.min(6, s.velocity.m_82553_() * 2)))
                target.m_147240_(.7, p.m_20185_() - target.m_20185_(), p.m_20189_() - target.m_20189_());
            // Any connecting hit ends the kick, even when a strike handler claimed it.
            s.kickTicks = 0;
        }
        // Carry the kick through the selected glass window when glass was broken on the way.
        Vec3 incoming = steerKickThroughWindow(p, s.velocity, s.kickWindow, s.kickSpeed);
        // Motion is replaced only if glass broke and the steered velocity is faster than the
        // current motion. f_19864_ is set alongside.
        if (breakKickGlass(p, incoming) && incoming.m_82556_() > p.m_20184_().m_82556_()) {
            p.m_20256_(incoming); p.f_19864_ = true;
        }
    }

    private static boolean glass(BlockState block) {
        return block.m_204336_(Tags.Blocks.GLASS) || block.m_204336_(Tags.Blocks.GLASS_PANES);
    }

    /**
     * Picks the two-block-tall glass window closest to the look direction and
     * returns the point beyond it that a kick should head for, or null if none
     * fits or ability grief is disabled.
     */
    public static Vec3 findKickWindow(Player player) {
        // right is look crossed with up. It vanishes when looking straight up or down, and then no
        // window is chosen.
        if (LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) return null;
        Vec3 eye = player.m_146892_(), look = player.m_20154_();
        Vec3 right = look.m_82537_(new Vec3(0, 1, 0)); if (right.m_82556_() < 1e-6) return null;
        right = right.m_82541_(); Vec3 up = right.m_82537_(look).m_82541_();
        Vec3 chest = player.m_20182_().m_82520_(0, player.m_20206_() * .55, 0); Vec3 best = null;
        double score = Double.MAX_VALUE;
        // A 3x3 fan of rays, offset by ±.055 along right and up, each cast 24 blocks.
        for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++) {
            Vec3 direction = look.m_82549_(right.m_82490_(x * .055)).m_82549_(up.m_82490_(y * .055)).m_82541_();
            BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(eye, eye.m_82549_(direction.m_82490_(24)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            if (hit.m_6662_() != HitResult.Type.BLOCK || hit.m_82434_().m_122434_().m_122478_()
                    || !glass(player.m_9236_().m_8055_(hit.m_82425_()))) continue;
            // The hit block is tried as either the lower or the upper half of a two-high window.
            // Both blocks must be glass that m_7966_ allows the player to modify.
            for (BlockPos bottom : new BlockPos[]{hit.m_82425_(), hit.m_82425_().m_7495_()}) {
                if (!glass(player.m_9236_().m_8055_(bottom)) || !glass(player.m_9236_().m_8055_(bottom.m_7494_()))
                        || !player.m_9236_().m_7966_(player, bottom) || !player.m_9236_().m_7966_(player, bottom.m_7494_())) continue;
                Vec3 normal = Vec3.m_82528_(hit.m_82434_().m_122436_());
                // The aim point is Vec3.m_82539_(bottom) raised by 1. Along the face axis, the hit
                // coordinate replaces the block value.
                Vec3 target = Vec3.m_82539_(bottom).m_82520_(0, 1, 0);
                target = hit.m_82434_().m_122434_() == Direction.Axis.X
                        ? new Vec3(hit.m_82450_().f_82479_, target.f_82480_, target.f_82481_)
                        : new Vec3(target.f_82479_, target.f_82480_, hit.m_82450_().f_82481_);
                // Only the far side of the window needs clearance.
                Vec3 exit = target.m_82546_(normal.m_82490_(1.65)).m_82520_(0, -player.m_20206_() * .55, 0);
                // The exit is 1.65 past the face, at the player's position height, and must leave
                // room for the player's box.
                if (!player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(exit.m_82546_(player.m_20182_())).m_82406_(.02))) continue;
                BlockHitResult clear = player.m_9236_().m_45547_(new ClipContext(chest, target.m_82546_(normal.m_82490_(.03)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
                // The chest ray must stop on one of the two window blocks. Any other block in
                // between rejects this window.
                if (clear.m_6662_() != HitResult.Type.BLOCK || !(clear.m_82425_().equals(bottom) || clear.m_82425_().equals(bottom.m_7494_()))) continue;
                Vec3 to = target.m_82546_(chest); double distance = to.m_82553_();
                if (distance < .5 || distance > 24 || to.m_82541_().m_82526_(look) < .94) continue;
                // The angle term is weighted 30 and distance .025. For example, a cosine of .98 at
                // 10 blocks scores .6 + .25 = .85, and the lowest score wins.
                double candidate = (1 - to.m_82541_().m_82526_(look)) * 30 + distance * .025;
                // The stored exit is raised back to chest height, which is what
                // steerKickThroughWindow measures from.
                if (candidate < score) { score = candidate; best = exit.m_82520_(0, player.m_20206_() * .55, 0); }
            }
        }
        return best;
    }

    /**
     * Steers the velocity toward the kick window exit. Velocity pointing away
     * from the window, or a path blocked by anything but glass, is left unchanged.
     */
    public static Vec3 steerKickThroughWindow(Player p, Vec3 velocity, Vec3 exit, double entrySpeed) {
        if (exit == null || LegendsGameRules.isEnabled(p.m_9236_(), LegendsGameRules.disableAbilityGrief)) return velocity;
        Vec3 to = exit.m_82546_(p.m_20182_().m_82520_(0, p.m_20206_() * .55, 0));
        // Steering applies only when the exit lies between .4 and 27 blocks away and the entry
        // speed is at least .65.
        if (to.m_82556_() < .16 || to.m_82556_() > 729 || entrySpeed < .65) return velocity;
        Vec3 direction = to.m_82541_();
        if (direction.m_82526_(p.m_20154_()) < .4 || velocity.m_82556_() > .25 && velocity.m_82541_().m_82526_(direction) < -.2) return velocity;
        BlockHitResult hit = p.m_9236_().m_45547_(new ClipContext(p.m_20191_().m_82399_(), exit,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, p));
        if (hit.m_6662_() == HitResult.Type.BLOCK && !glass(p.m_9236_().m_8055_(hit.m_82425_()))) return velocity;
        // Speed never drops and is raised toward min(4.5, 96% of entry speed). An entry speed of 2
        // targets 1.92.
        double speed = Math.max(velocity.m_82553_(), Math.min(4.5, entrySpeed * .96));
        // A velocity whose squared length is .04 or less heads straight at the exit. Otherwise the
        // heading is turned 32% toward it.
        Vec3 heading = velocity.m_82556_() > .04 ? velocity.m_82541_().m_165921_(direction, .32).m_82541_() : direction;
        return heading.m_82490_(speed);
    }

    public static boolean breakKickGlass(Player p, Vec3 velocity) {
        // reach is min(4.5, speed*1.6 + .6), so a speed of 1 reaches 2.2.
        return breakGlassPath(p, velocity, Math.min(4.5, velocity.m_82553_() * 1.6 + .6));
    }

    private static boolean canHit(Player p, LivingEntity victim) {
        // Players can be hit only when m_7099_ allows it and there is either no m_20194_ or its
        // m_129799_ is true.
        return victim != p && victim.m_6084_() && !victim.m_5833_() && !(victim instanceof ArmorStand) && !p.m_7307_(victim)
                && (!(victim instanceof Player other) || p.m_7099_(other) && (p.m_20194_() == null || p.m_20194_().m_129799_()));
    }

    private static void diveImpact(Player p, double speed) {
        // The radius is 2 + .55*speed, passed to m_14008_ with bounds 3 and 5. A speed of 1.5
        // gives 3, and a speed of 4 gives 4.2.
        double radius = Mth.m_14008_(2.0 + speed * .55, 3, 5);
        for (LivingEntity victim : p.m_9236_().m_45976_(LivingEntity.class, p.m_20191_().m_82377_(radius, 2, radius))) {
            double distance = p.m_20270_(victim); if (!canHit(p, victim) || distance > radius || !p.m_142582_(victim)) continue;
            // Falloff is 1 - distance/(radius+1). At speed 2 the radius is 3.1 and the base damage
            // 9, so a victim 2 blocks away has strength about .51 and takes about 4.6 damage.
            float strength = (float) (1 - distance / (radius + 1));
            victim.m_6469_(p.m_269291_().m_269075_(p), (float) Math.min(18, 4 + speed * 2.5) * strength);
            victim.m_147240_(.55 + strength * .6, p.m_20185_() - victim.m_20185_(), p.m_20189_() - victim.m_20189_());
        }
        // 32 particles spaced π/16 apart form a full ring at the impact radius.
        if (p.m_9236_() instanceof ServerLevel level) for (int i = 0; i < 32; i++) { double a = i * Math.PI / 16; level.m_8767_(ParticleTypes.f_123796_, p.m_20185_() + Math.cos(a) * radius, p.m_20186_() + .15, p.m_20189_() + Math.sin(a) * radius, 1, .15, .06, .15, .05); }
        p.m_9236_().m_5594_(null, p.m_20183_(), SoundEvents.f_11913_, SoundSource.PLAYERS, .45f, 1.35f);
    }

    private static void breakDiveGlass(Player p, Vec3 velocity) {
        // reach is min(3.5, speed + .35).
        breakGlassPath(p, velocity, Math.min(3.5, velocity.m_82553_() + .35));
    }

    private static boolean breakGlassPath(Player p, Vec3 velocity, double reach) {
        if (p.m_9236_().f_46443_ || velocity.m_82556_() < .16 || LegendsGameRules.isEnabled(p.m_9236_(), LegendsGameRules.disableAbilityGrief)) return false;
        // The player's box is swept along the path in .25 steps. A reach of 2.2 gives 9 steps and
        // 10 box positions, and the set stops a block from being destroyed twice.
        boolean broken = false; Vec3 travel = velocity.m_82541_().m_82490_(reach); int steps = (int) Math.ceil(travel.m_82553_() / .25); Set<BlockPos> checked = new HashSet<>();
        for (int i = 0; i <= steps; i++) {
            AABB box = p.m_20191_().m_82383_(travel.m_82490_((double) i / Math.max(1, steps))).m_82406_(.03);
            List<BlockPos> glass = new ArrayList<>();
            // Stop at the first solid non-glass block or glass the player may not break.
            for (BlockPos pos : BlockPos.m_121940_(BlockPos.m_274561_(box.f_82288_, box.f_82289_, box.f_82290_), BlockPos.m_274561_(box.f_82291_, box.f_82292_, box.f_82293_))) {
                BlockState block = p.m_9236_().m_8055_(pos);
                if (!block.m_204336_(Tags.Blocks.GLASS) && !block.m_204336_(Tags.Blocks.GLASS_PANES)) {
                    // Returns immediately with whatever broke so far. Glass already collected for
                    // this box position is not destroyed.
                    if (!block.m_60812_(p.m_9236_(), pos).m_83281_()) return broken;
                    continue;
                }
                if (!p.m_9236_().m_7966_(p, pos) || !ForgeEventFactory.onEntityDestroyBlock(p, pos, block)) return broken;
                glass.add(pos.m_7949_());
            }
            // Each position goes through m_46953_ once, and the result is true if any call
            // returned true.
            for (BlockPos pos : glass) if (checked.add(pos)) broken |= p.m_9236_().m_46953_(pos, true, p);
        }
        return broken;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) { pose(event); }

    @OnlyIn(Dist.CLIENT)
    public static void pose(SetupAnimationEvent event) {
        // Nothing is posed unless the glide is active.
        Player p = event.getPlayer(); if (!active(p)) return; PlayerModel m = event.getPlayerModel(); State s = state(p);
        float dive = dive(p, event.getPartialTicks()), brake = brake(p, event.getPartialTicks());
        // During a roll the fold rises as a sine, peaking at .65 halfway through.
        float rollFold = s.rollTicks > 0 ? (float) Math.sin(Math.PI * (ROLL_TICKS - s.rollTicks + event.getPartialTicks()) / ROLL_TICKS) * .65f : 0;
        float fold = Math.max(dive, rollFold);
        m.f_102808_.f_104203_ = Mth.m_14179_(brake, -1.05f * (1 - dive * .65f), -.25f); m.f_102808_.f_104204_ = Mth.m_14036_(Mth.m_14177_(p.m_6080_() - p.f_20883_) * 0.017453292F, -.25f, .25f); m.f_102808_.f_104205_ = 0;
        m.f_102810_.f_104203_ = Mth.m_14179_(brake, .04f, -.1f); m.f_102810_.f_104205_ = m.f_102810_.f_104204_ = 0;
        m.f_102812_.f_104203_ = m.f_102811_.f_104203_ = Mth.m_14179_(fold, .12f, .04f) - brake * .28f; m.f_102812_.f_104205_ = -Mth.m_14179_(fold, 1.3f, .09f); m.f_102811_.f_104205_ = -m.f_102812_.f_104205_; m.f_102811_.f_104204_ = m.f_102812_.f_104204_ = 0;
        // The kick pose ramps over the first 4 kick ticks: kickTicks 26 with partial 0 gives .5.
        float kick = s.kickTicks > 0 ? Math.min(1, (28 - s.kickTicks + event.getPartialTicks()) / 4f) : 0;
        m.f_102814_.f_104203_ = Mth.m_14179_(kick, -.12f - brake * .28f, -1.38f); m.f_102813_.f_104203_ = Mth.m_14179_(kick, -.2f - brake * .34f, -1.18f); m.f_102813_.f_104204_ = m.f_102814_.f_104204_ = 0; m.f_102814_.f_104205_ = -.06f; m.f_102813_.f_104205_ = .06f;
        // Copies f_102808_'s pose onto f_102809_ after it is set, so the two match.
        m.f_102809_.m_104315_(m.f_102808_);
    }

    private static final class State {
        /**
         * tick starts at -1 so the first tickPlayer call always runs. Tap times start at -100 so a
         * first press cannot count as a double tap while f_19797_ is not negative.
         */
        int input, tick = -1, leftTap = -100, rightTap = -100, dodgeAfter, kickTicks, kickAfter;
        int kickTarget = -1, rollTicks, rollSide, pulloutTicks;
        Vec3 previous, velocity = Vec3.f_82478_; float pitch = -90, oldPitch = -90, bank, oldBank, yaw, dive, oldDive, brake, oldBrake; boolean wasDiving; double previousSpeed, kickSpeed; Vec3 kickWindow;
        final GlideMotion.Pullout pullout = new GlideMotion.Pullout();
    }

    /**
     * Network message carrying one input word. handle queues acceptInput for the sending player
     * and skips it when there is no sender.
     */
    public static final class Input {
        private final int bits;
        public Input(int bits) { this.bits = bits; }
        /**
         * An unsigned byte can hold up to 255, and acceptInput masks it to the seven defined
         * flags.
         */
        public Input(FriendlyByteBuf b) { bits = b.readUnsignedByte(); }
        public void toBytes(FriendlyByteBuf b) { b.writeByte(bits); }
        public void handle(Supplier<NetworkEvent.Context> context) {
            NetworkEvent.Context c = context.get(); c.enqueueWork(() -> { if (c.getSender() != null) acceptInput(c.getSender(), bits); }); c.setPacketHandled(true);
        }
    }
}
