/*
 * Computes the motion of a thrown or recalled hammer entity: throw speed, homing with a led
 * intercept point, and a recall velocity that steers around blocks, smashes soft blocks in its
 * path and is shortened so it does not pass through colliders. An instance holds per-hammer state
 * across ticks: a pending client correction, a short-lived detour heading, the recall tick count,
 * the owner position from the previous sample and a sound cooldown. Both returning and carryStep
 * sample owner motion and overwrite lastOwnerPosition, so calling both in one tick makes the
 * second see zero displacement. The static helpers use no instance state.
 */
package com.ralnonia.legends.superheroes.utils.character;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.utils.interfaces.IMjolnirRecall;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;

public final class MjolnirFlight {
    /** Recall ticks after which the hammer phases through blocks while ability grief is disabled (~8s). */
    public static final int PHASE_AFTER_TICKS = 160;

    /**
     * Whether a recall that has been returning long enough should phase through blocks.
     */
    public static boolean shouldPhaseRecall(boolean griefDisabled, int ticksReturning) {
        // Example: with grief disabled, tick 159 gives false and tick 160 gives true; with grief
        // allowed the hammer never phases.
        return griefDisabled && ticksReturning >= PHASE_AFTER_TICKS;
    }
    /**
     * Heading chosen after an obstruction, reused unchanged while detourTicks counts down from 7.
     */
    private Vec3 detour = Vec3.f_82478_;
    private int detourTicks;

    /**
     * Remaining offset from the hammer to the server's position; correctionTicks is how many ticks
     * it is still spread over.
     */
    private Vec3 correction = Vec3.f_82478_;
    private int correctionTicks;
    /**
     * Only incremented here, on the server; it drives the phasing threshold.
     */
    private int returnTicks;
    private int nextSmashSoundTick;
    /**
     * Null until the first owner-motion sample.
     */
    private Vec3 lastOwnerPosition;

    /**
     * Applies a bounded server correction smoothly instead of snapping the client entity.
     */
    public void receiveCorrection(Entity hammer, double x, double y, double z, int duration) {
        correction = new Vec3(x, y, z).m_82546_(hammer.m_20182_());
        // Duration is clamped to 2..5, so 1 becomes 2 and 10 becomes 5.
        correctionTicks = Math.max(2, Math.min(5, duration));
    }

    /**
     * Consumes a bounded smooth correction on the client.
     */
    public void smoothCorrection(Entity hammer) {
        if (!hammer.m_9236_().f_46443_ || correctionTicks <= 0) {
            return;
        }
        // The remainder is divided by the ticks left before decrementing, so with 4 ticks the
        // steps are 1/4, then 1/3 and 1/2 of what is left, then all of it: equal quarters that end
        // exactly on the target.
        Vec3 step = correction.m_82490_(1.0D / correctionTicks--);
        hammer.m_146884_(hammer.m_20182_().m_82549_(step));
        correction = correction.m_82546_(step);
    }

    /**
     * Returns the recall velocity toward the owner using the default base speed.
     */
    public Vec3 returning(Entity hammer, Entity owner) {
        return returning(hammer, owner, 2.6D);
    }

    /**
     * Returns recall velocity with a caller-supplied base speed.
     */
    public Vec3 returning(Entity hammer, Entity owner, double baseSpeed) {
        // Only the server advances the counter and sets the phasing flag; the client just reads
        // the flag below.
        if (!hammer.m_9236_().f_46443_ && hammer instanceof IMjolnirRecall recall) {
            returnTicks++;
            recall.setRecallPhasing(shouldPhaseRecall(
                    LegendsGameRules.isEnabled(hammer.m_9236_(), LegendsGameRules.disableAbilityGrief),
                    returnTicks));
        }
        boolean phasing = hammer instanceof IMjolnirRecall recall && recall.isRecallPhasing();
        // Aims at 65% of the owner's height rather than at their feet.
        Vec3 target = owner.m_20182_().m_82520_(0.0D, owner.m_20206_() * 0.65D, 0.0D);
        Vec3 toOwner = target.m_82546_(hammer.m_20182_());
        double distance = toOwner.m_82553_();
        Vec3 ownerMotion = sampleOwnerMotion(owner);
        Vec3 wanted = recallVelocity(toOwner, hammer.m_20184_(), ownerMotion, baseSpeed, MjolnirItem.recallBoost(owner));
        double speed = wanted.m_82553_();
        Vec3 direction = wanted.m_82541_();
        if (!phasing) {
            // Smashing runs before the obstruction check, so blocks it breaks no longer trigger a
            // detour; the look-ahead is at most 3 blocks.
            smashPath(hammer, owner, direction.m_82490_(Math.min(3.0D, distance)));
        }
        if (phasing) {
            detourTicks = 0;
        } else if (detourTicks-- > 0) {
            direction = detour;
        } else if (clearFraction(hammer, hammer.m_20182_(), direction.m_82490_(Math.min(3.0D, distance))) < 0.99D) {
            // Uses the horizontal part of the heading; a nearly vertical heading falls back to +Z
            // so the ring is still defined.
            Vec3 side = new Vec3(direction.f_82479_, 0.0D, direction.f_82481_).m_82541_();
            if (side.m_82556_() < 0.01D) {
                side = new Vec3(0.0D, 0.0D, 1.0D);
            }
            // 24 ring directions (8 yaw steps of 45° at lifts 0, +0.8 and -0.6, normalized) plus
            // straight up and down in slots 24 and 25.
            Vec3[] candidates = new Vec3[26];
            int index = 0;
            for (double lift : new double[]{0.0D, 0.8D, -0.6D}) {
                for (int step = 0; step < 8; step++) {
                    Vec3 ring = side.m_82524_((float) (step * Math.PI / 4.0D));
                    candidates[index++] = ring.m_82520_(0.0D, lift, 0.0D).m_82541_();
                }
            }
            candidates[24] = new Vec3(0.0D, 1.0D, 0.0D);
            candidates[25] = new Vec3(0.0D, -1.0D, 0.0D);
            double best = -Double.MAX_VALUE;
            Vec3 choice = Vec3.f_82478_;
            // A candidate needs 95% of a 2-block probe free; its score is alignment with the owner
            // plus 0.2 times alignment with current velocity. If none passes, choice stays zero
            // and the hammer stands still for the 7 detour ticks.
            for (Vec3 candidate : candidates) {
                double clear = clearFraction(hammer, hammer.m_20182_(), candidate.m_82490_(2.0D));
                if (clear < 0.95D) {
                    continue;
                }
                double score = candidate.m_82526_(toOwner.m_82541_()) + candidate.m_82526_(hammer.m_20184_().m_82541_()) * 0.2D;
                if (score > best) {
                    best = score;
                    choice = candidate;
                }
            }
            direction = choice;
            detour = choice;
            detourTicks = 7;
        }
        // Only the direction changes; the speed from recallVelocity is kept.
        wanted = direction.m_82490_(speed);
        // A non-phasing move is shortened to the collision-free fraction.
        return phasing ? wanted : wanted.m_82490_(clearFraction(hammer, hammer.m_20182_(), wanted));
    }

    /**
     * Uses the actual displacement since the last sample when it is larger than the reported
     * velocity but under 12 blocks (144 = 12²).
     */
    private Vec3 sampleOwnerMotion(Entity owner) {
        Vec3 motion = owner.m_20184_();
        if (lastOwnerPosition != null) {
            Vec3 observed = owner.m_20182_().m_82546_(lastOwnerPosition);
            if (observed.m_82556_() < 144.0D && observed.m_82556_() > motion.m_82556_()) {
                motion = observed;
            }
        }
        lastOwnerPosition = owner.m_20182_();
        return motion;
    }

    /** @return the bounded step toward the owner for a carried hammer. */
    public Vec3 carryStep(Vec3 toOwner, Entity owner) {
        double tracking = Math.max(0.0D, sampleOwnerMotion(owner).m_82526_(toOwner.m_82541_()));
        // Speed is 4.5 plus forward owner motion plus twice the boost, capped at 8; if the owner
        // is closer than that, the full offset is returned.
        double speed = Math.min(8.0D, 4.5D + tracking + MjolnirItem.recallBoost(owner) * 2.0F);
        return toOwner.m_82553_() <= speed ? toOwner : toOwner.m_82541_().m_82490_(speed);
    }

    /**
     * Returns an intercept velocity toward the owner, clamped to the speed limit.
     */
    public static Vec3 recallVelocity(Vec3 toOwner, Vec3 current, Vec3 ownerMotion, double baseSpeed, float boost) {
        double distance = toOwner.m_82553_();
        // Owner motion is capped at length 8 (64 = 8²).
        if (ownerMotion.m_82556_() > 64.0D) {
            ownerMotion = ownerMotion.m_82541_().m_82490_(8.0D);
        }
        double tracking = Math.max(0.0D, ownerMotion.m_82526_(toOwner.m_82541_()));
        // Example: base 2.6 gives 2.99, raised to 4.2; boost 1 scales it by 1.75 to 7.35; tracking
        // 0.5 adds 0.575 for 7.925, all capped at 14.
        double maxSpeed = Math.min(14.0D, Math.max(4.2D, baseSpeed * 1.15D)
                * (1.0D + Math.max(0.0F, Math.min(1.0F, boost)) * 0.75D) + tracking * 1.15D);
        // Approach speed is 0.55 × distance plus tracking, at least 0.2; distance 10 with no
        // tracking gives 5.5.
        double approach = Math.min(maxSpeed, Math.max(0.2D, distance * 0.55D + tracking));
        // Leads the owner by their motion scaled by distance/8, at most 1.5 times.
        Vec3 desired = toOwner.m_82549_(ownerMotion.m_82490_(Math.min(1.5D, distance / 8.0D)))
                .m_82541_().m_82490_(approach);
        // Within 3 blocks the hammer goes straight to the owner; farther away it blends 42% from
        // its current velocity toward the desired one.
        Vec3 next = distance < 3.0D ? toOwner : current.m_165921_(desired, 0.42D);
        // 196 = 14², so the result never exceeds length 14.
        return next.m_82556_() > 196.0D ? next.m_82541_().m_82490_(14.0D) : next;
    }

    /**
     * Server-side catch against the owner's expanded hitbox, including the path since the previous position.
     */
    public static void catchOwner(Entity hammer, Entity owner, Vec3 previous) {
        // Only on the server, for a hammer not removed, and an owner that is a living
        // non-spectator player.
        if (!hammer.m_9236_().f_46443_ && !hammer.m_213877_()
                && owner instanceof Player player && player.m_6084_() && !player.m_5833_()) {
            AABB hand = player.m_20191_().m_82400_(0.30D);
            // Testing the segment from the previous position also catches a fast hammer that
            // crosses the box within one tick.
            if (hand.m_82390_(hammer.m_20182_()) || hand.m_82371_(previous, hammer.m_20182_()).isPresent()) {
                hammer.m_6123_(player);
            }
        }
    }

    private void smashPath(Entity hammer, Entity owner, Vec3 movement) {
        // Runs only on the server, for a ServerPlayer owner passing its own check, and only while
        // ability grief is allowed.
        if (hammer.m_9236_().f_46443_ || !(owner instanceof ServerPlayer player)
                || !player.m_36326_()
                || LegendsGameRules.isEnabled(hammer.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            return;
        }
        Vec3 start = hammer.m_20182_();
        Vec3 end = start.m_82549_(movement);
        // The swept box covers the whole movement plus 0.25 so blocks grazed by the hammer's body
        // are included.
        AABB swept = new AABB(start, end).m_82400_(0.25D);
        int smashed = 0;
        for (BlockPos pos : BlockPos.m_121940_(
                BlockPos.m_274561_(swept.f_82288_, swept.f_82289_, swept.f_82290_),
                BlockPos.m_274561_(swept.f_82291_, swept.f_82292_, swept.f_82293_))) {
            // At most 8 blocks are broken per call.
            if (smashed >= 8) {
                break;
            }
            if (!hammer.m_9236_().m_46805_(pos) || !hammer.m_9236_().m_7966_(player, pos)) {
                continue;
            }
            // Skips blocks in the swept box's corners that the path never crosses.
            AABB box = new AABB(pos).m_82400_(0.20D);
            if (!box.m_82390_(start) && box.m_82371_(start, end).isEmpty()) {
                continue;
            }
            BlockState state = hammer.m_9236_().m_8055_(pos);
            float hardness = state.m_60800_(hammer.m_9236_(), pos);
            // Skips air, blocks failing the state checks, unbreakable blocks (negative hardness)
            // or hardness above 5, tagged blocks, and blocks refused by the destroy check or Forge
            // event.
            if (state.m_60795_() || !state.m_60819_().m_76178_() || state.m_155947_()
                    || hardness < 0.0F || hardness > 5.0F
                    || state.m_204336_(BlockTags.f_13070_)
                    || !state.canEntityDestroy(hammer.m_9236_(), pos, hammer)
                    || !ForgeEventFactory.onEntityDestroyBlock(player, pos, state)) {
                continue;
            }
            // A negative result means the break event was cancelled.
            if (ForgeHooks.onBlockBreakEvent(hammer.m_9236_(), player.f_8941_.m_9290_(), player, pos) < 0) {
                continue;
            }
            // Only blocks actually destroyed count toward the limit and the sound.
            if (hammer.m_9236_().m_46953_(pos, false, player)) {
                smashed++;
            }
        }
        // The sound plays at most once every 4 ticks of the hammer's age.
        if (smashed > 0 && hammer.f_19797_ >= nextSmashSoundTick) {
            nextSmashSoundTick = hammer.f_19797_ + 4;
            hammer.m_9236_().m_6263_(null, hammer.m_20185_(), hammer.m_20186_(), hammer.m_20189_(),
                    SoundEvents.f_11913_, SoundSource.BLOCKS, 1.8F,
                    0.75F + hammer.m_9236_().f_46441_.m_188501_() * 0.15F);
        }
    }

    /** Fraction of the movement free of block collisions, sampled from the center and eight corners. */
    public static double clearFraction(Entity hammer, Vec3 start, Vec3 movement) {
        // Zero movement counts as fully clear, which also avoids dividing by zero.
        double full = movement.m_82553_();
        if (full < 1.0E-6D) {
            return 1.0D;
        }
        double safe = 1.0D;
        // Nine rays: bits 0–7 pick ±0.13 on each axis from their three low bits, and 8 is the
        // center.
        for (int bit = 0; bit < 9; bit++) {
            Vec3 offset;
            if (bit == 8) {
                offset = Vec3.f_82478_;
            } else {
                offset = new Vec3((bit & 1) == 0 ? -0.13D : 0.13D,
                        (bit & 2) == 0 ? -0.13D : 0.13D, (bit & 4) == 0 ? -0.13D : 0.13D);
            }
            Vec3 from = start.m_82549_(offset);
            BlockHitResult hit = hammer.m_9236_().m_45547_(new ClipContext(from, from.m_82549_(movement),
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, hammer));
            if (hit.m_6662_() != HitResult.Type.MISS) {
                // Hit distance minus a 0.025 margin, over full length; full 2 with a hit at 1.0
                // gives 0.4875. The smallest over all rays wins.
                safe = Math.min(safe, Math.max(0.0D, from.m_82554_(hit.m_82450_()) - 0.025D) / full);
            }
        }
        return safe;
    }

    /**
     * Clamps the current entity movement to the last collision-backed safe position.
     */
    public static boolean preventClipping(Entity hammer, Vec3 start) {
        // Phasing hammers are never pulled back.
        if (hammer instanceof IMjolnirRecall recall && recall.isRecallPhasing()) {
            return false;
        }
        Vec3 movement = hammer.m_20182_().m_82546_(start);
        double fraction = clearFraction(hammer, start, movement);
        // Returns true only when the position was pulled back and velocity zeroed.
        if (fraction >= 0.999D) {
            return false;
        }
        hammer.m_146884_(start.m_82549_(movement.m_82490_(fraction)));
        hammer.m_20256_(Vec3.f_82478_);
        return true;
    }

    /** Throw speed from windup time and lightning charge. */
    public static float speed(int windup, int charge) {
        // Windup clamped to 0..60 and charge to 0..100 each add up to 2, giving 3..7; windup 30
        // and charge 50 give 5.
        return 3.0F + 2.0F * Math.max(0, Math.min(60, windup)) / 60.0F
                + 2.0F * Math.max(0, Math.min(100, charge)) / 100.0F;
    }

    /**
     * Steers toward a led intercept point with a limited turn rate.
     */
    public static Vec3 guide(Vec3 position, Vec3 current, Vec3 target, Vec3 targetVelocity, double speed) {
        Vec3 toTarget = target.m_82546_(position);
        if (toTarget.m_82556_() < 1.0E-8D) {
            return Vec3.f_82478_;
        }
        double distance = toTarget.m_82553_();
        double intercept = interceptTime(toTarget, targetVelocity, speed);
        // Lead factor is 0 within one speed of the target and 1 beyond three; speed 5 at distance
        // 10 gives 0.5.
        double linear = Math.max(0.0D, Math.min(1.0D, (distance - speed) / (speed * 2.0D)));
        Vec3 lead = targetVelocity.m_82490_(Math.min(10.0D, intercept) * linear);
        // Lead is capped at 24 blocks (576 = 24²).
        if (lead.m_82556_() > 24.0D * 24.0D) {
            lead = lead.m_82541_().m_82490_(24.0D);
        }
        Vec3 direction = toTarget.m_82549_(lead).m_82541_();
        // Within two speeds of the target the heading snaps fully; farther out it turns 65% per
        // call.
        double turnRate = distance < speed * 2.0D ? 1.0D : 0.65D;
        Vec3 heading = current.m_82556_() < 1.0E-8D ? direction
                : current.m_82541_().m_165921_(direction, turnRate).m_82541_();
        return heading.m_82490_(speed);
    }

    /**
     * Solves |toTarget + v·t| = speed·t, the quadratic (|v|²−s²)t² + 2(d·v)t + |d|² = 0, falling
     * back to distance/speed when no positive time exists.
     */
    private static double interceptTime(Vec3 toTarget, Vec3 targetVelocity, double speed) {
        double a = targetVelocity.m_82556_() - speed * speed;
        double b = 2.0D * toTarget.m_82526_(targetVelocity);
        double c = toTarget.m_82556_();
        if (Math.abs(a) < 1.0E-6D) {
            if (b < -1.0E-6D) {
                return -c / b;
            }
        } else {
            double discriminant = b * b - 4.0D * a * c;
            if (discriminant >= 0.0D) {
                double first = (-b - Math.sqrt(discriminant)) / (2.0D * a);
                double second = (-b + Math.sqrt(discriminant)) / (2.0D * a);
                // Takes the smaller root when both are positive, otherwise the larger.
                double time = first > 0.0D && second > 0.0D ? Math.min(first, second) : Math.max(first, second);
                if (time > 0.0D) {
                    return time;
                }
            }
        }
        return Math.sqrt(c) / speed;
    }
}
