/*
 * Lets an eligible player catch a wall in mid-air, cling to it, climb in timed upward heaves, hop
 * sideways, leap off where they aim, or vault over a roof edge, all decided on the server. Key
 * input and the per-tick update share one State per player in STATES and move it through Phase
 * only via phase(), which restamps the start tick and anchor, carries or resets the heave chain,
 * and sends a Sync to tracking clients. While attached, update() keeps the gravity flag held and
 * sets velocity each tick from the pure wallVelocity curve around the anchor. Every exit restores
 * the saved gravity flag, and glass recorded at push-off can be broken once the player has moved
 * clear of the departure box.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.systems.misc.HulkWallScalingClient;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.movement.SpiderMantlePath;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.NetworkEvent;

import org.joml.Vector3d;

public class HulkWallScalingPassive extends LegendsPassiveAbility {
    /**
     * GRAB, HOLD, CHARGE, HEAVE and SIDE count as attached; LEAP and LEDGE are timed exits ended
     * by finishedExit; NONE is free movement.
     */
    public enum Phase { NONE, GRAB, HOLD, CHARGE, HEAVE, LEAP, LEDGE, SIDE }
    /**
     * Length of one heave in ticks; heaveSpeed and heaveOffset both return zero from this age on,
     * and update() returns to HOLD when a heave reaches it.
     */
    public static final int HEAVE_TICKS = 15;
    /**
     * Length of a side hop in ticks; it also sets the reach search in startSideHop, where i runs
     * from 9 down to 0, giving reaches from 6.0 down to 0.6 blocks.
     */
    public static final int SIDE_TICKS = 9;

    /**
     * Every age is measured from started, which phase() sets. attachAfter is the earliest tick a
     * new catch may happen, nextHeave is the earliest tick HOLD may start a move, and nextWind
     * throttles the wind sound. heaveChain is the chain applied to the current heave, while
     * nextHeaveChain waits until the next HEAVE begins.
     */
    private static class State {
        Phase phase = Phase.NONE;
        Direction face = Direction.NORTH;
        Vec3 anchor = Vec3.f_82478_;
        long started;
        long attachAfter;
        long nextHeave;
        long nextWind;
        int strafe;
        int heaveChain;
        int nextHeaveChain;
        boolean jump;
        boolean jumpArmed;
        boolean forward;
        double entrySpeed;
        float heavePower = 1F;
        float sideLift;
        List<BlockPos> departureGlass = List.of();
        AABB departureArea;
        long departureExpires;
    }
    /**
     * Keyed weakly by player, so an entry can also vanish when the player object is no longer
     * referenced; cleanup and clearState remove entries explicitly.
     */
    private static final Map<Player, State> STATES = new WeakHashMap<>();
    /**
     * GRAVITY in persistent data marks that this ability set the gravity flag, and
     * PREVIOUS_GRAVITY holds the value to restore on release.
     */
    private static final String GRAVITY = "legends_superheroes.hulk_wall_gravity";
    private static final String PREVIOUS_GRAVITY = GRAVITY + ".previous";

    /**
     * Each instance registers its four listeners on the Forge bus, so each instance receives those
     * events separately.
     */
    public HulkWallScalingPassive(String name, MobEffectCategory category) {
        super(name, category);
        MinecraftForge.EVENT_BUS.addListener(this::cleanup);
        MinecraftForge.EVENT_BUS.addListener(this::logout);
        MinecraftForge.EVENT_BUS.addListener(this::dimension);
        MinecraftForge.EVENT_BUS.addListener(this::tracking);
    }

    /**
     * Returns the same key id that onKeyInput stores as s.jump.
     */
    public int getKey(LivingEntity entity) { return 21; }

    public List<Component> getDescription() {
        return List.of(
                Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()),
                Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()),
                Component.m_237113_(" "),
                Component.m_237113_(ChatFormatting.GRAY + "Catch a building with both hands and muscle your way upward in powerful bursts."),
                Component.m_237113_(ChatFormatting.DARK_PURPLE + "Catch: " + ChatFormatting.GRAY + "Hold Jump as you leap into a wall."),
                Component.m_237113_(ChatFormatting.DARK_PURPLE + "Scale: " + ChatFormatting.GRAY + "Look up and hold Forward to heave upward. Hold Jump too, then release it for a higher charged heave. Successful heaves build speed."),
                Component.m_237113_(ChatFormatting.DARK_PURPLE + "Side Hop: " + ChatFormatting.GRAY + "Hold Left or Right to hitch sideways along the wall."),
                Component.m_237113_(ChatFormatting.DARK_PURPLE + "Wall Leap: " + ChatFormatting.GRAY + "Release Jump after catching, then press/hold and release it to leap where you aim. Charge for up to 1 second."),
                Component.m_237113_(ChatFormatting.DARK_PURPLE + "Upward Heave: " + ChatFormatting.GRAY + "Look up while holding Forward; charging Jump for half a second gives the strongest upward push."),
                Component.m_237113_(ChatFormatting.DARK_PURPLE + "Ledge: " + ChatFormatting.GRAY + "An upward heave carries you over a clear roof edge."),
                Component.m_237113_(ChatFormatting.DARK_PURPLE + "Drop: " + ChatFormatting.GRAY + "Crouch to let go."));
    }

    @Override
    public void onKeyInput(Player p, Map<Integer, Boolean> previous, Map<Integer, Boolean> keys) {
        if (p.m_9236_().f_46443_ || !EntityHelper.hasAbility(p, this)) return;
        State s = STATES.computeIfAbsent(p, pl -> new State());
        boolean wasJump = s.jump;
        s.jump = Boolean.TRUE.equals(keys.get(21));
        s.forward = Boolean.TRUE.equals(keys.get(17));
        // Letting go of forward drops any pending chain, so the next heave starts at the base
        // multiplier.
        if (!s.forward) s.nextHeaveChain = 0;
        // Gives +1 for key 19 alone, -1 for key 20 alone, and 0 when both or neither are held.
        s.strafe = (Boolean.TRUE.equals(keys.get(19)) ? 1 : 0) - (Boolean.TRUE.equals(keys.get(20)) ? 1 : 0);
        if (attached(s.phase) && available(p)) {
            if (s.jump && !wasJump && s.jumpArmed && (s.phase == Phase.HOLD || s.phase == Phase.GRAB)) {
                // The anchor is reset to the current position so the hold pull does not drag the
                // player back while charging.
                s.anchor = p.m_20182_();
                phase(p, s, Phase.CHARGE);
            } else if (!s.jump && wasJump && s.phase == Phase.CHARGE) {
                // The charge length is the number of ticks spent in CHARGE; releasing after 6
                // ticks gives chargedHeavePower(6) = 1 + 0.6 × 0.4 = 1.24.
                if (wantsUp(p, s)) startHeave(p, s, p.m_9236_().m_46467_() - s.started);
                else if (p.m_20154_().m_82526_(inward(s.face)) > 0.35D) phase(p, s, Phase.HOLD);
                else launch(p, s);
            }
        }
        // Arms jump only after it has been seen released, so a jump still held from the catch
        // cannot start a charge.
        if (!s.jump) s.jumpArmed = true;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer p) || !EntityHelper.hasAbility(p, this)) return;
        State s = STATES.computeIfAbsent(p, pl -> new State());
        if (!available(p)) { detach(p, s, 10); return; }
        long now = p.m_9236_().m_46467_();
        long age = now - s.started;
        // Runs before the phase checks, so glass recorded at a leap or ledge can still break while
        // the player is in LEAP, LEDGE or NONE.
        breakDepartedGlass(p, s, now);
        // Plays the wind loop only in fast-moving phases while the velocity test passes, and at
        // most once every 24 ticks.
        if ((s.phase == Phase.HEAVE && age >= 4L || s.phase == Phase.LEAP || s.phase == Phase.LEDGE || s.phase == Phase.SIDE)
                && p.m_20184_().m_82556_() > 1D && now >= s.nextWind) {
            LegendsSounds.playSoundAtEntity(p, LegendsSounds.WIND_CONSTANT, 0.18F, 0.9F);
            s.nextWind = now + 24L;
        }
        // During a leap or vault the tick ends here until finishedExit, so no new catch can happen
        // mid-exit; once finished, the same tick continues into the catch search.
        if (s.phase == Phase.LEAP || s.phase == Phase.LEDGE) {
            if (!finishedExit(s.phase, age, p.m_20096_())) return;
            phase(p, s, Phase.NONE);
        }
        if (!attached(s.phase)) {
            // A catch needs jump held, the player off the ground, and attachAfter reached.
            if (!s.jump || p.m_20096_() || now < s.attachAfter) return;
            Direction face = null;
            // Only faces whose inward direction lines up with the horizontal look by more than
            // 0.20 qualify, and the best-aligned face with a contact at entering height wins.
            // Looking straight north scores 1 for NORTH and 0 for EAST or WEST.
            double best = 0.20D;
            for (Direction d : Direction.Plane.HORIZONTAL) {
                double facing = horizontalLook(p).m_82526_(inward(d));
                if (facing > best && contact(p, d, p.m_20182_(), 0D, true) != null) { best = facing; face = d; }
            }
            if (face == null) return;
            s.face = face;
            s.anchor = p.m_20182_();
            // Capped at 2.5, which is exactly where the leap bonus of 0.14 per unit reaches its
            // cap of 0.35.
            s.entrySpeed = Math.min(2.5D, p.m_20184_().m_82553_());
            // Jump must be held to get here, so this always disarms jump until it is released
            // once.
            s.jumpArmed = !s.jump;
            holdGravity(p);
            phase(p, s, Phase.GRAB);
            impact(p, s);
        }

        // Recomputed because phase() above may have restamped started.
        age = now - s.started;
        // From tick 4 of a heave, a clear roof edge takes priority over the wall checks.
        if (s.phase == Phase.HEAVE && age >= 4L && ledge(p, s)) return;
        // The 1.6 extra reach lets the wall stay caught across small gaps between the player and
        // the wall.
        BlockHitResult wall = contact(p, s.face, p.m_20182_(), 1.6D);
        if (wall == null) {
            // A lost wall can still be vaulted if the player is heaving upward; otherwise they
            // drop with an 8-tick catch delay.
            if (wantsUp(p, s) && ledge(p, s)) return;
            detach(p, s, 8); return;
        }
        // Drops the wall when the player is more than 64 blocks from the anchor, which can happen
        // after a large position change.
        if (p.m_20182_().m_82557_(s.anchor) > 64D * 64D) { detach(p, s, 10); return; }
        // The catch pose lasts 6 ticks, then holds at wherever the player settled.
        if (s.phase == Phase.GRAB && age >= 6L) { s.anchor = p.m_20182_(); phase(p, s, Phase.HOLD); }
        // Strafing cancels a charge, and it cancels a heave whose space 0.25 above is blocked, so
        // the side hop can take over from HOLD.
        if (s.strafe != 0 && (s.phase == Phase.CHARGE
                || s.phase == Phase.HEAVE && !clear(p, p.m_20182_(), p.m_20182_().m_82520_(0D, 0.25D, 0D)))) phase(p, s, Phase.HOLD);
        // Only HOLD starts new moves, and only after nextHeave. Strafing wins over climbing, and a
        // climb charges first if jump is held and armed.
        if (s.phase == Phase.HOLD && now >= s.nextHeave) {
            if (s.strafe != 0) startSideHop(p, s);
            else if (wantsUp(p, s)) {
                if (s.jump && s.jumpArmed) phase(p, s, Phase.CHARGE);
                else startHeave(p, s, 0L);
            }
        }
        age = now - s.started;
        // A charge held while wanting up fires by itself at 10 ticks with the full power of
        // chargedHeavePower(10) = 1.4. A charge held without wantsUp waits for release instead.
        if (s.phase == Phase.CHARGE && wantsUp(p, s) && age >= 10L) startHeave(p, s, age);
        age = now - s.started;
        // The hop ends after SIDE_TICKS; the one-tick nextHeave lets chained hops or heaves follow
        // at once.
        if (s.phase == Phase.SIDE && age >= SIDE_TICKS) { phase(p, s, Phase.HOLD); s.nextHeave = now + 1L; impact(p, s); }
        if (s.phase == Phase.HEAVE) {
            // Tick 4 is the first tick heaveSpeed is non-zero, so the hit effect lines up with the
            // burst.
            if (age == 4L) { impact(p, s); LegendsSounds.playSoundAtEntity(p, LegendsSounds.WOOSH, 0.6F, 0.7F); }
            // The heave ends at HEAVE_TICKS, or early once the space above is blocked. Only a full
            // heave with forward held that rose at least 4 blocks raises the chain for the next
            // one.
            if (age >= HEAVE_TICKS || age >= 4L && !clear(p, p.m_20182_(), p.m_20182_().m_82520_(0D, 0.25D, 0D))) {
                s.nextHeaveChain = nextHeaveChain(s.heaveChain, s.forward, age >= HEAVE_TICKS, p.m_20186_() - s.anchor.f_82480_);
                s.anchor = p.m_20182_();
                s.nextHeave = now + 1L;
                phase(p, s, Phase.HOLD);
            }
        }
        // Re-asserted every attached tick in case something else changed the flag, followed by the
        // velocity from the current phase and age.
        holdGravity(p);
        p.m_20256_(wallVelocity(p.m_20182_(), s.anchor, s.face, s.phase, now - s.started, s.heaveChain, s.heavePower, s.sideLift));
        p.f_19789_ = 0F;
    }

    /**
     * LEAP and LEDGE are not attached, so they do not suppress gravity through isIgnoringGravity.
     */
    public static boolean attached(Phase phase) {
        return phase == Phase.GRAB || phase == Phase.HOLD || phase == Phase.CHARGE || phase == Phase.HEAVE
                || phase == Phase.SIDE;
    }

    /**
     * On the client the answer comes from the client-side tracker fed by Sync; on the server it
     * comes from STATES.
     */
    public static boolean attached(Player p) {
        return p.m_9236_().f_46443_ ? HulkWallScalingClient.attached(p)
                : STATES.containsKey(p) && attached(STATES.get(p).phase);
    }

    public boolean isIgnoringGravity(LivingEntity entity) {
        return entity instanceof Player p && attached(p);
    }

    /**
     * The state must be attached-capable on every check: any failure makes update() detach and
     * makes cleanup drop the state, so these conditions also decide when a climb ends.
     */
    private static boolean available(Player p) {
        return p.m_6084_() && SuperHeroesPlayerHelper.isHulkedOut(p)
                && EntityHelper.hasAbility(p, (MobEffect) SuperHeroesAbilities.HULK_WALL_SCALING.get())
                && !EntityHelper.isRestricted(p, (LegendsAbility) SuperHeroesAbilities.HULK_WALL_SCALING.get())
                && !EntityHelper.isMovementRestricted(p) && !EntityHelper.isMovementImpaired(p)
                && !EntityHelper.isFlying(p) && !p.m_150110_().f_35935_ && !p.m_21255_()
                && !p.m_6144_() && !p.m_20159_() && !p.m_5803_() && !p.m_5833_() && !p.m_20072_()
                && !EntityHelper.checkAbilityActive(p, SuperHeroesAbilities.HULK_SMASH.get());
    }

    /**
     * Depends only on its arguments, so the same curve can be evaluated from Sync data. error is
     * the horizontal vector from the player to the anchor.
     */
    public static Vec3 wallVelocity(Vec3 p, Vec3 anchor, Direction face, Phase phase, long age,
                                    int heaveChain, float heavePower, float sideLift) {
        Vec3 error = new Vec3(anchor.f_82479_ - p.f_82479_, 0D, anchor.f_82481_ - p.f_82481_);
        if (phase == Phase.SIDE) {
            // Movement happens only for ages 1 to 8; age 0 and the end tick return zero.
            if (age < 1L || age >= 9L) return Vec3.f_82478_;
            double length = error.m_82553_();
            // Horizontal speed is min(0.85 × distance, 1.35): a target 3 blocks away moves 1.35
            // per tick, and one 1 block away moves 0.85.
            Vec3 across = length < 0.005D ? Vec3.f_82478_ : error.m_82490_(Math.min(0.85D, 1.35D / length));
            // The lift follows a half-sine over the hop that peaks near the middle; sideLift is 0
            // or 0.25, and the vertical correction is clamped to ±0.3 per tick.
            double lift = sideLift * Math.sin(Math.PI * (age + 1L) / 9D);
            return across.m_82520_(0D, Mth.m_14008_(anchor.f_82480_ + lift - p.f_82480_, -0.3D, 0.3D), 0D);
        }
        if (phase == Phase.HEAVE && age < HEAVE_TICKS) {
            // The target swings out from the wall by heaveOffset, and the horizontal correction is
            // capped at 0.45. The vertical part at age 5 with chain 0 and power 1 is 2.8 × 1.1 × 1
            // = 3.08.
            Vec3 target = anchor.m_82546_(inward(face).m_82490_(heaveOffset(age + 1L)));
            Vec3 correction = new Vec3(target.f_82479_ - p.f_82479_, 0D, target.f_82481_ - p.f_82481_);
            double distance = correction.m_82553_();
            if (distance > 0.45D) correction = correction.m_82490_(0.45D / distance);
            return correction.m_82520_(0D, heaveSpeed(age) * heaveMultiplier(heaveChain) * heavePower, 0D);
        }
        double length = error.m_82553_();
        // Holding pulls only horizontally toward the anchor at min(0.35 × distance, 0.22), with
        // zero vertical velocity: 1 block off moves 0.22, and 0.5 off moves 0.175.
        return length < 0.005D ? Vec3.f_82478_ : error.m_82490_(Math.min(0.35D, 0.22D / length));
    }

    /**
     * The burst is 2.8 for ticks 4 to 8, 1.9 for 9 to 11, 1.1 for 12 and 13, and 0.45 for tick 14.
     */
    public static double heaveSpeed(long age) {
        if (age < 4L || age >= HEAVE_TICKS) return 0D;
        return age < 9L ? 2.8D : age < 12L ? 1.9D : age < 14L ? 1.1D : 0.45D;
    }
    /**
     * Ranges from 1.1 at chain 0 up to 1.46 at chain 3; values outside 0 to 3 are clamped.
     */
    public static double heaveMultiplier(int chain) {
        return 1.1D + Math.max(0, Math.min(3, chain)) * 0.12D;
    }

    /**
     * Chain 1 with forward held, a completed heave and a rise of 5 gives 2. Chain 3 stays 3, and
     * any failed condition resets it to 0.
     */
    public static int nextHeaveChain(int chain, boolean forward, boolean completed, double rise) {
        return forward && completed && rise >= 4D ? Math.min(3, Math.max(0, chain) + 1) : 0;
    }

    /**
     * The offset ramps from 0 to 0.55 over ticks 1 to 4, holds to tick 6, then eases back with a
     * cosine: age 10 gives about 0.32, and age 14 about 0.017.
     */
    public static double heaveOffset(long age) {
        if (age <= 0L || age >= HEAVE_TICKS) return 0D;
        if (age <= 4L) return 0.55D * age / 4D;
        if (age <= 6L) return 0.55D;
        return 0.275D * (1D + Math.cos(Math.PI * (age - 6L) / 9D));
    }
    /**
     * Requires forward held, a look not steeper downward than -0.6, and a horizontal facing toward
     * the wall above 0.1.
     */
    private static boolean wantsUp(Player p, State s) {
        return s.forward && p.m_20154_().f_82480_ > -0.6D && horizontalLook(p).m_82526_(inward(s.face)) > 0.1D;
    }

    /**
     * Scales from 1.0 to 1.4 over 10 charge ticks; 5 ticks gives 1.2, and longer charges stay at
     * 1.4.
     */
    public static float chargedHeavePower(long ticks) {
        return 1F + Mth.m_14036_(ticks / 10F, 0F, 1F) * 0.4F;
    }

    /**
     * Checks room to swing out by the peak offset and then 0.5 upward from there. If either path
     * is blocked, the heave becomes a HOLD with a 4-tick wait before the next try.
     */
    private static void startHeave(Player p, State s, long chargeTicks) {
        Vec3 out = p.m_20182_().m_82546_(inward(s.face).m_82490_(heaveOffset(4L)));
        if (!clear(p, p.m_20182_(), out) || !clear(p, out, out.m_82520_(0D, 0.5D, 0D))) {
            phase(p, s, Phase.HOLD);
            s.nextHeave = p.m_9236_().m_46467_() + 4L;
            return;
        }
        s.heavePower = chargedHeavePower(chargeTicks);
        rememberDepartureGlass(p, s);
        phase(p, s, Phase.HEAVE);
    }

    /**
     * LEDGE lasts 15 ticks and LEAP 12, and landing ends either one from tick 2. Every other phase
     * returns false.
     */
    public static boolean finishedExit(Phase phase, long age, boolean grounded) {
        int duration = phase == Phase.LEDGE ? 15 : phase == Phase.LEAP ? 12 : 0;
        return duration != 0 && (age >= duration || age >= 2L && grounded);
    }

    /**
     * Any aim that points into the wall, or outward by less than 0.18, is bent to exactly 0.18
     * outward before normalising. Looking straight into the wall with charge 1 and entry speed 0
     * gives a pure outward push of 3.2 with a vertical of 0.85.
     */
    public static Vec3 leapVelocity(Vec3 look, Vec3 inward, double charge, double entrySpeed) {
        double power = Mth.m_14008_(charge, 0D, 1D);
        Vec3 aim = look.m_82541_();
        double into = aim.m_82526_(inward);
        if (into > -0.18D) aim = aim.m_82546_(inward.m_82490_(into + 0.18D)).m_82541_();
        double speed = 1.9D + power * 1.3D + Math.min(0.35D, Math.max(0D, entrySpeed) * 0.14D);
        Vec3 launch = aim.m_82490_(speed);
        return new Vec3(launch.f_82479_, Mth.m_14008_(launch.f_82480_ + 0.55D + power * 0.3D, -1.2D, 3.45D), launch.f_82481_);
    }

    private static void launch(Player p, State s) {
        // CHARGE ticks over 20, so a full charge takes 20 ticks and anything longer stays at 1.
        double charge = Math.min(1D, (p.m_9236_().m_46467_() - s.started) / 20D);
        Vec3 velocity = leapVelocity(p.m_20154_(), inward(s.face), charge, s.entrySpeed);
        // Gravity is restored before the leap velocity is set, and the 10-tick attachAfter stops
        // an instant re-catch on the same wall.
        releaseGravity(p);
        s.attachAfter = p.m_9236_().m_46467_() + 10L;
        phase(p, s, Phase.LEAP);
        rememberDepartureGlass(p, s);
        p.m_20256_(velocity);
        p.f_19864_ = true;
        p.f_19789_ = 0F;
        impact(p, s);
        p.m_9236_().m_5594_(null, p.m_20183_(), SoundEvents.f_12057_, SoundSource.PLAYERS, 0.85F, 0.65F);
    }

    /**
     * The hop direction is perpendicular to the wall and signed by strafe. The search runs from
     * the farthest reach (6.0) to the nearest (0.6), and the first spot with wall contact and a
     * clear path wins. If none is found, the player stays in HOLD and the next tick tries again.
     */
    private static void startSideHop(Player p, State s) {
        Vec3 n = inward(s.face); Vec3 side = new Vec3(n.f_82481_, 0D, -n.f_82479_).m_82490_(s.strafe);
        for (int i = SIDE_TICKS; i >= 0; i--) {
            double reach = 0.6D + i * 0.6D;
            Vec3 t = p.m_20182_().m_82549_(side.m_82490_(reach));
            if (contact(p, s.face, t, 1.6D) != null && clear(p, p.m_20182_(), t)) {
                // The 0.25 arc is used only when there is headroom both above the player and along
                // the raised path.
                s.sideLift = clear(p, p.m_20182_(), p.m_20182_().m_82520_(0D, 0.25D, 0D))
                        && clear(p, p.m_20182_().m_82520_(0D, 0.25D, 0D), t.m_82520_(0D, 0.25D, 0D)) ? 0.25F : 0F;
                s.anchor = t; rememberDepartureGlass(p, s); phase(p, s, Phase.SIDE); return;
            }
        }
    }

    /**
     * The sweep is the player box pushed 0.45 toward the wall and grown by 0.08. Glass and glass
     * panes in it are remembered, along with a departure box and a 15-tick expiry.
     */
    private static void rememberDepartureGlass(Player p, State s) {
        if (LegendsGameRules.isEnabled(p.m_9236_(), LegendsGameRules.disableAbilityGrief)) return;
        AABB sweep = p.m_20191_().m_82369_(inward(s.face).m_82490_(0.45D)).m_82400_(0.08D);
        ArrayList<BlockPos> glass = new ArrayList<>();
        for (BlockPos pos : BlockPos.m_121940_(BlockPos.m_274561_(sweep.f_82288_, sweep.f_82289_, sweep.f_82290_),
                BlockPos.m_274561_(sweep.f_82291_, sweep.f_82292_, sweep.f_82293_))) {
            BlockState block = p.m_9236_().m_8055_(pos);
            if (block.m_204336_(Tags.Blocks.GLASS) || block.m_204336_(Tags.Blocks.GLASS_PANES)) glass.add(pos.m_7949_());
        }
        s.departureGlass = glass; s.departureArea = p.m_20191_().m_82400_(0.1D);
        s.departureExpires = p.m_9236_().m_46467_() + 15L;
    }

    /**
     * Waits until the player box no longer overlaps the departure box, then breaks each remembered
     * block that is still glass and passes the permission checks. The list is cleared after one
     * attempt, on expiry, or when the grief rule is on.
     */
    private static void breakDepartedGlass(ServerPlayer p, State s, long now) {
        if (s.departureGlass.isEmpty()) return;
        if (now > s.departureExpires || LegendsGameRules.isEnabled(p.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            s.departureGlass = List.of(); return;
        }
        if (s.departureArea.m_82381_(p.m_20191_())) return;
        for (BlockPos pos : s.departureGlass) {
            BlockState block = p.m_9236_().m_8055_(pos);
            if ((block.m_204336_(Tags.Blocks.GLASS) || block.m_204336_(Tags.Blocks.GLASS_PANES))
                    && p.m_9236_().m_7966_(p, pos) && ForgeEventFactory.onEntityDestroyBlock(p, pos, block))
                p.m_9236_().m_46953_(pos, false, p);
        }
        s.departureGlass = List.of();
    }

    /**
     * Probes 0.6 above the feet and half a width plus 0.75 past the wall, casting 6 blocks down
     * for a top face. Both the rise and the move over it must be clear. On success the player is
     * pushed 1.1 inward and at least 1.15 upward, or 85% of the current upward speed if that is
     * larger.
     */
    private static boolean ledge(Player p, State s) {
        Vec3 up = p.m_20182_().m_82520_(0D, 0.6D, 0D);
        Vec3 over = up.m_82549_(inward(s.face).m_82490_(p.m_20205_() * 0.5D + 0.75D));
        BlockHitResult roof = clip(p, over, over.m_82520_(0D, -6D, 0D));
        if (roof.m_6662_() != HitResult.Type.BLOCK || roof.m_82434_() != Direction.UP
                || !clear(p, p.m_20182_(), up) || !clear(p, up, over)) return false;
        releaseGravity(p); s.attachAfter = p.m_9236_().m_46467_() + 14L; phase(p, s, Phase.LEDGE);
        rememberDepartureGlass(p, s);
        p.m_20256_(inward(s.face).m_82490_(1.1D).m_82520_(0D, Math.max(1.15D, p.m_20184_().f_82480_ * 0.85D), 0D));
        p.f_19864_ = true; p.f_19789_ = 0F; p.m_9236_().m_5594_(null, p.m_20183_(), SoundEvents.f_12057_, SoundSource.PLAYERS, 0.65F, 0.75F);
        return true;
    }

    private static BlockHitResult contact(Player p, Direction face, Vec3 feet) {
        return contact(p, face, feet, 0D);
    }

    private static BlockHitResult contact(Player p, Direction face, Vec3 feet, double reach) {
        return contact(p, face, feet, reach, false);
    }

    /**
     * Entering checks one height near mid-body; staying attached checks three heights from top to
     * bottom. At each height, two rays 0.22 to either side must both hit the wall face pointing
     * back at the player. The hit from the first height where both rays hit is returned.
     */
    private static BlockHitResult contact(Player p, Direction face, Vec3 feet, double reach, boolean entering) {
        Vec3 n = inward(face); Vec3 side = new Vec3(n.f_82481_, 0D, -n.f_82479_); BlockHitResult best = null;
        double[] heights = entering ? new double[] {Math.max(p.m_274421_() + 0.1D, p.m_20206_() * 0.55D)}
                : new double[] {p.m_20206_() * 0.7D, p.m_20206_() * 0.35D, p.m_20206_() * 0.08D};
        for (double height : heights) {
            int hits = 0;
            for (double offset : new double[] {-0.22D, 0.22D}) {
                Vec3 from = feet.m_82520_(0D, height, 0D).m_82549_(side.m_82490_(offset));
                // Each ray reaches half the player width plus 0.35 plus the extra reach past the
                // player's side.
                BlockHitResult hit = clip(p, from, from.m_82549_(n.m_82490_(p.m_20205_() * 0.5D + 0.35D + reach)));
                if (hit.m_6662_() == HitResult.Type.BLOCK && !hit.m_82436_() && hit.m_82434_() == face.m_122424_()) {
                    hits++;
                    best = hit;
                }
            }
            if (hits == 2) return best;
        }
        return null;
    }

    /**
     * Each sample point from the mantle path test is checked by moving the player box there,
     * shrunk by 0.005 so that merely touching a surface does not count as blocked.
     */
    private static boolean clear(Player p, Vec3 from, Vec3 to) {
        return SpiderMantlePath.clear(new Vector3d(from.f_82479_, from.f_82480_, from.f_82481_),
                new Vector3d(to.f_82479_, to.f_82480_, to.f_82481_),
                point -> p.m_9236_().m_45756_(p, p.m_20191_().m_82386_(point.x - p.m_20185_(),
                        point.y - p.m_20186_(), point.z - p.m_20189_()).m_82406_(0.005D)));
    }
    /**
     * Casts against block collision shapes and ignores fluids.
     */
    private static BlockHitResult clip(Player p, Vec3 from, Vec3 to) {
        return p.m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, p));
    }

    /**
     * face names the direction from the player into the wall, so this unit normal points toward
     * the wall and is subtracted to move away from it.
     */
    public static Vec3 inward(Direction face) { return Vec3.m_82528_(face.m_122436_()); }

    /**
     * Built from the yaw angle alone, so looking up or down does not change how well the player
     * faces a wall.
     */
    private static Vec3 horizontalLook(Player p) {
        double rad = Math.toRadians(p.m_146908_());
        return new Vec3(-Math.sin(rad), 0D, Math.cos(rad));
    }
    /**
     * Setting the current phase again does nothing, with no restamp and no resend. HEAVE takes the
     * pending chain, HOLD and CHARGE keep both chain values, and every other phase clears them.
     * SIDE keeps the target anchor set by startSideHop.
     */
    private static void phase(Player p, State s, Phase phase) {
        if (s.phase == phase) return;
        if (phase == Phase.HEAVE) s.heaveChain = s.nextHeaveChain;
        else if (phase != Phase.HOLD && phase != Phase.CHARGE) { s.nextHeaveChain = 0; s.heaveChain = 0; }
        s.phase = phase; s.started = p.m_9236_().m_46467_();
        if (attached(phase) && phase != Phase.SIDE) s.anchor = p.m_20182_();
        if (phase == Phase.LEAP || phase == Phase.LEDGE || phase == Phase.SIDE)
            LegendsSounds.playSoundAtEntity(p, LegendsSounds.WOOSH, 0.65F, 0.75F);
        if (p instanceof ServerPlayer sp) SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new Sync(p, s), sp);
    }
    /**
     * The previous flag is saved only on the first hold, so repeated per-tick calls never
     * overwrite the value to restore.
     */
    private static void holdGravity(Player p) {
        if (!p.getPersistentData().m_128471_(GRAVITY)) {
            p.getPersistentData().m_128379_(PREVIOUS_GRAVITY, p.m_20068_());
            p.getPersistentData().m_128379_(GRAVITY, true);
        }
        p.m_20242_(true);
    }

    /**
     * Does nothing unless a hold is recorded. Otherwise it restores the saved value and removes
     * both keys.
     */
    private static void releaseGravity(Player p) {
        if (!p.getPersistentData().m_128471_(GRAVITY)) return;
        p.m_20242_(p.getPersistentData().m_128471_(PREVIOUS_GRAVITY));
        p.getPersistentData().m_128473_(GRAVITY); p.getPersistentData().m_128473_(PREVIOUS_GRAVITY);
    }

    /**
     * Also drops pending glass. The catch delay and the halved horizontal speed apply only when
     * leaving an attached phase.
     */
    private static void detach(Player p, State s, int delay) {
        boolean wasAttached = attached(s.phase); s.departureGlass = List.of(); releaseGravity(p);
        if (wasAttached) { s.attachAfter = p.m_9236_().m_46467_() + delay; p.m_20256_(p.m_20184_().m_82542_(0.5D, 1D, 0.5D)); p.f_19864_ = true; }
        phase(p, s, Phase.NONE);
    }

    /**
     * The particles and hit sound appear at the wall contact point and are stronger during HEAVE
     * and LEAP; launch calls this after entering LEAP, so leaps get the strong effect.
     */
    private static void impact(Player p, State s) {
        if (!(p.m_9236_() instanceof ServerLevel level)) return;
        BlockHitResult hit = contact(p, s.face, p.m_20182_()); if (hit == null) return;
        Vec3 point = hit.m_82450_();
        BlockState block = level.m_8055_(hit.m_82425_());
        boolean powered = s.phase == Phase.HEAVE || s.phase == Phase.LEAP;
        if (powered) LegendsSounds.playSoundAtEntity(p, LegendsSounds.EXPLOSIVE_PUNCH, 0.4F, 0.65F);
        level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, block), point.f_82479_,
                point.f_82480_, point.f_82481_, powered ? 32 : 18, 0.45D, 0.55D, 0.3D, powered ? 0.12D : 0.06D);
        level.m_5594_(null, p.m_20183_(), powered ? block.m_60827_().m_56775_() : block.m_60827_().m_56778_(),
                SoundSource.PLAYERS, powered ? 1.1F : 0.8F, 0.65F);
    }

    /**
     * At the end of each server player tick, an unavailable player is detached and their state
     * dropped, a finished exit returns to NONE, and a gravity hold left without any state is
     * released.
     */
    private void cleanup(TickEvent.PlayerTickEvent event) {
        Player p = event.player;
        if (event.phase == TickEvent.Phase.END && !p.m_9236_().f_46443_) {
            State s = STATES.get(p);
            if (s != null && !available(p)) { detach(p, s, 10); STATES.remove(p); }
            else if (s != null && finishedExit(s.phase, p.m_9236_().m_46467_() - s.started, p.m_20096_()))
                phase(p, s, Phase.NONE);
            else if (s == null && p.getPersistentData().m_128471_(GRAVITY)) releaseGravity(p);
        }
    }

    private void logout(PlayerEvent.PlayerLoggedOutEvent event) { clearState(event.getEntity()); }
    private void dimension(PlayerEvent.PlayerChangedDimensionEvent event) { clearState(event.getEntity()); }
    /**
     * Removes the state first, so detach restores gravity and sends a NONE sync. A player with no
     * state still has any recorded hold released.
     */
    private static void clearState(Player p) {
        State s = STATES.remove(p);
        if (s != null) detach(p, s, 10);
        else releaseGravity(p);
    }

    /**
     * Gives a new watcher the target's current phase, but only when the target is not in NONE.
     */
    private void tracking(PlayerEvent.StartTracking event) {
        if (event.getEntity() instanceof ServerPlayer p && event.getTarget() instanceof Player target) {
            State s = STATES.get(target);
            if (s != null && s.phase != Phase.NONE) SuperHeroesNetworkManager.sendToPlayer(new Sync(target, s), p);
        }
    }

    /**
     * A snapshot of the fields wallVelocity needs. The constructor reading from the buffer must
     * follow the same order as toBytes. On read, the chain is clamped to 0 to 3, power to 1 to
     * 1.4, and lift to 0 to 0.25, the same ranges the server produces.
     */
    public static class Sync {
        public final int id; public final Phase phase; public final Direction face; public final long started;
        public final Vec3 anchor; public final int heaveChain; public final float heavePower;
        public final float sideLift;
        private Sync(Player p, State s) { id = p.m_19879_(); phase = s.phase; face = s.face; started = s.started; anchor = s.anchor; heaveChain = s.heaveChain; heavePower = s.heavePower; sideLift = s.sideLift; }
        public Sync(FriendlyByteBuf buf) { id = buf.m_130242_(); phase = buf.m_130066_(Phase.class); face = buf.m_130066_(Direction.class); started = buf.readLong(); anchor = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()); heaveChain = Mth.m_14045_(buf.readUnsignedByte(), 0, 3); heavePower = Mth.m_14036_(buf.readFloat(), 1F, 1.4F); sideLift = Mth.m_14036_(buf.readFloat(), 0F, 0.25F); }
        public void toBytes(FriendlyByteBuf buf) { buf.m_130130_(id); buf.m_130068_(phase); buf.m_130068_(face); buf.writeLong(started); buf.writeDouble(anchor.f_82479_); buf.writeDouble(anchor.f_82480_); buf.writeDouble(anchor.f_82481_); buf.writeByte(heaveChain); buf.writeFloat(heavePower); buf.writeFloat(sideLift); }
        public void handle(Supplier<NetworkEvent.Context> ctx) { ctx.get().enqueueWork(() -> HulkWallScalingClient.receive(this)); ctx.get().setPacketHandled(true); }
    }
}
