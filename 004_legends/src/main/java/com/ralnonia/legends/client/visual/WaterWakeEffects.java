/*
 * Spawns spray and splash particles on the client where a player running on water, or flying over
 * it, leaves a wake. tick walks the players of the client level that are near the camera and
 * passes each one to tickPlayer. tickPlayer samples points along the path moved since the stored
 * previous coordinates, asks findSurface for a water surface below each point, and emits two
 * mirrored trails per sample. No state is kept between calls, because the player's previous-tick
 * coordinates supply the whole path.
 */
package com.ralnonia.legends.client.visual;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public final class WaterWakeEffects
{
    /**
     * Horizontal distance per tick below which no wake appears; it is also the zero point of the
     * velocity factor in tickPlayer.
     */
    private static final double MIN_SPEED = 0.30D;
    /**
     * How far below the feet findSurface may look for water in each mode; flight also uses its
     * value to fade the wake with height.
     */
    private static final double MAX_RUNNING_HEIGHT = 1.25D;
    private static final double MAX_FLIGHT_HEIGHT = 5.0D;
    /**
     * Upper bound on sample points per tick, so very fast movement cannot multiply the particle
     * count without limit.
     */
    private static final int MAX_SAMPLES = 12;

    private WaterWakeEffects()
    {

    }

    public static void tick()
    {
        Minecraft minecraft = Minecraft.m_91087_();
        ClientLevel level = minecraft.f_91073_;
        if (level == null || minecraft.m_91104_())
        {
            return;
        }

        Vec3 cameraPosition = minecraft.f_91063_.m_109153_().m_90583_();
        for (Player player : level.m_6907_())
        {
            // Only players within 32 blocks of the camera produce wakes
            if (player.m_20238_(cameraPosition) > 1024.0D)
            {
                continue;
            }
            tickPlayer(level, player);
        }
    }

    private static void tickPlayer(ClientLevel level, Player player)
    {
        // Any of these state checks, or a movement restriction reported by EntityHelper,
        // suppresses the wake entirely.
        if (!player.m_6084_() || player.m_5833_() || player.m_20145_()
                || player.m_20159_() || player.m_20069_() || player.m_20077_()
                || EntityHelper.isMovementRestricted(player))
        {
            return;
        }

        boolean waterRunning = EntityHelper.isWaterRunning(player);
        FlightAbility flightAbility = LegendsAbilities.getFlightAbility(player);
        // Flight counts only with a flight ability that allows it and PlayerHelper reporting
        // flight; when both modes hold, waterRunning wins for search depth and strength.
        boolean flying = flightAbility != null && flightAbility.canFly(player)
                && PlayerHelper.isFlying(player) && !player.m_20096_();
        if (!waterRunning && !flying)
        {
            return;
        }

        // Displacement from the stored previous coordinates to the current position, i.e. the path
        // covered this tick.
        Vec3 movement = player.m_20182_().m_82492_(
                player.f_19854_, player.f_19855_, player.f_19856_);
        double speed = movement.m_165924_();
        // Skip slow movement and teleport-sized jumps
        if (speed < MIN_SPEED || movement.m_82556_() > 256.0D)
        {
            return;
        }

        // Dividing by speed gives the direction of travel; speed is already at least MIN_SPEED
        // here, so the division is never by zero.
        double directionX = movement.f_82479_ / speed;
        double directionZ = movement.f_82481_ / speed;
        // Maps speed onto 0..1: 0.30 gives 0, 1.55 gives 0.5, and 2.80 or more gives 1.
        double velocity = Mth.m_14008_(
                (speed - MIN_SPEED) / 2.5D, 0.0D, 1.0D);
        double maximumHeight = waterRunning
                ? MAX_RUNNING_HEIGHT : MAX_FLIGHT_HEIGHT;
        // More sample points for faster movement, from speed / 0.45, kept between 1 and
        // MAX_SAMPLES.
        int samples = Mth.m_14045_(Mth.m_14165_(speed / 0.45D), 1, MAX_SAMPLES);
        // Sample points along the path travelled since the last tick
        for (int sample = 0; sample < samples; sample++)
        {
            // Progress runs from 1/samples up to 1, so the last sample sits at the current
            // position and the previous position, covered last tick, is not sampled again.
            double progress = (sample + 1.0D) / samples;
            // Each sample is pulled 0.25 blocks back against the direction of travel so the wake
            // trails the player.
            double sampleX = Mth.m_14139_(progress,
                    player.f_19854_, player.m_20185_()) - directionX * 0.25D;
            double sampleFeet = Mth.m_14139_(progress,
                    player.f_19855_, player.m_20186_());
            double sampleZ = Mth.m_14139_(progress,
                    player.f_19856_, player.m_20189_()) - directionZ * 0.25D;
            double surface = findSurface(level, sampleX, sampleFeet,
                    sampleZ, maximumHeight);
            if (Double.isNaN(surface))
            {
                continue;
            }

            // Flying players leave a weaker wake the higher they are above the water
            double sink = waterRunning
                    ? 1.0D : Mth.m_14008_(1.0D
                            - Math.max(0.0D, sampleFeet - surface)
                                    / maximumHeight, 0.0D, 1.0D);
            // Example: velocity 0.5 and sink 0.6 give (0.35 + 0.325) * 0.6 = 0.405; results under
            // 0.05 are skipped.
            double strength = (0.35D + 0.65D * velocity) * sink;
            if (strength < 0.05D)
            {
                continue;
            }

            // One wake trail on each side of the movement direction
            for (int direction = -1; direction <= 1; direction += 2)
            {
                // direction -1 and +1 give the two perpendiculars (directionZ, -directionX) and
                // (-directionZ, directionX), placing the trails 0.25 blocks to either side.
                double perpendicularX = -directionZ * direction;
                double perpendicularZ = directionX * direction;
                double particleX = sampleX + perpendicularX * 0.25D;
                double particleZ = sampleZ + perpendicularZ * 0.25D;
                // The side point may lie over a different block than the centre, so its own
                // surface is looked up and the trail breaks where there is no water.
                double particleSurface = findSurface(level, particleX,
                        sampleFeet, particleZ, maximumHeight);
                if (Double.isNaN(particleSurface))
                {
                    continue;
                }

                // Outward speed grows from 0.08 to 0.32 with strength, plus a small 0.04 drift
                // backwards against travel.
                double outward = 0.08D + strength * 0.24D;
                double velocityX = perpendicularX * outward
                        - directionX * 0.04D;
                double velocityZ = perpendicularZ * outward
                        - directionZ * 0.04D;
                Minecraft minecraft = Minecraft.m_91087_();
                ParticleStatus status = (ParticleStatus) minecraft.f_91066_.m_231929_().m_231551_();
                // MINIMAL spawns no spray; DECREASED spawns it only when the level's random draw
                // with bound 3 is non-zero.
                if (status != ParticleStatus.MINIMAL
                        && (status != ParticleStatus.DECREASED
                                || level.f_46441_.m_188503_(3) != 0))
                {
                    Particle spray = minecraft.f_91061_
                            .m_107370_(ParticleTypes.f_123816_,
                                    particleX, particleSurface + 0.08D,
                                    particleZ, velocityX, 0.0D, velocityZ);
                    // The particle engine call may return null, so sizing is applied only to a
                    // created particle.
                    if (spray != null)
                    {
                        // Spray is scaled from 2 to 4 with strength.
                        spray.m_6569_((float) (2.0D + 2.0D * strength));
                        spray.m_107257_(24);
                    }
                }

                // The second particle goes on even samples and on the last one: with 4 samples
                // that is samples 0, 2 and 3.
                if ((sample % 2) == 0 || sample == samples - 1)
                {
                    level.m_7106_(ParticleTypes.f_123769_,
                            particleX, particleSurface + 0.08D, particleZ,
                            velocityX, 0.0D, velocityZ);
                }
            }
        }
    }

    /**
     * Scans downward from the feet for an open water surface within the given height.
     * Returns NaN if none is found.
     */
    private static double findSurface(ClientLevel level, double x, double feetY,
            double z, double maximumHeight)
    {
        BlockPos.MutableBlockPos position = new BlockPos.MutableBlockPos();
        // Example: feet at 64.3 with height 1.25 scan rows 64 down to 63, top first, so the first
        // fluid met is the one nearest the feet.
        int lowest = Mth.m_14107_(feetY - maximumHeight);
        int highest = Mth.m_14107_(feetY + 0.1D);
        for (int y = highest; y >= lowest; y--)
        {
            position.m_122178_(Mth.m_14107_(x), y, Mth.m_14107_(z));
            // The first two checks end the search with NaN, so water is only reached through
            // blocks that pass both rather than by looking past them.
            if (!level.m_46805_(position))
            {
                return Double.NaN;
            }

            BlockState state = level.m_8055_(position);
            if (!state.m_60812_(level, position).m_83281_())
            {
                return Double.NaN;
            }

            FluidState fluid = state.m_60819_();
            // A block with no fluid is passed over and the scan continues one row lower.
            if (fluid.m_76178_())
            {
                continue;
            }

            // Only fluid with the tag checked here counts, and the position from m_7494_ must hold
            // no fluid, so the fluid found must be the top of its column.
            if (!fluid.m_205070_(FluidTags.f_13131_)
                    || !level.m_6425_(position.m_7494_()).m_76178_())
            {
                return Double.NaN;
            }

            // Example: row 63 with fluid height 0.9 gives surface 63.9; feet at 64.3 are 0.4 above
            // it, which is within range.
            double surface = y + fluid.m_76155_(level, position);
            double height = feetY - surface;
            // The -0.10 tolerance still accepts feet slightly below the surface.
            return height >= -0.10D && height <= maximumHeight
                    ? surface : Double.NaN;
        }

        return Double.NaN;
    }
}
