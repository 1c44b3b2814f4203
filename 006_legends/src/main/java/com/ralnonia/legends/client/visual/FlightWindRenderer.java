/*
 * Draws wind streaks as short line segments around each Player in the client level, once per
 * frame. renderAll takes the camera position and one line consumer and hands both to
 * renderPlayerWind. renderPlayerWind skips players that fail the flight checks or move too slowly,
 * builds axes from the direction of motion and scatters streaks around them. hashUnit, seeded by
 * the player's id and the streak index, keeps each streak's angle, radius and length stable from
 * frame to frame, while the time term slides it along.
 */
package com.ralnonia.legends.client.visual;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public final class FlightWindRenderer
{
    /**
     * Below minimumSpeed nothing is drawn; at fullEffectSpeed the intensity ratio reaches 1.
     */
    private static final double minimumSpeed = 0.35;
    private static final double fullEffectSpeed = 3.25;

    private FlightWindRenderer() {}

    public static void renderAll(final PoseStack poseStack, final MultiBufferSource.BufferSource buffer, final float partialTick)
    {
        final Minecraft minecraft = Minecraft.m_91087_();

        if (minecraft.f_91073_ == null)
        {
            return;
        }

        final Vec3 cameraPos = minecraft.f_91063_.m_109153_().m_90583_();
        final VertexConsumer lines = buffer.m_6299_(RenderType.m_110504_());

        for (final Player player : minecraft.f_91073_.m_6907_())
        {
            renderPlayerWind(player, poseStack, lines, cameraPos, partialTick);
        }
    }

    private static void renderPlayerWind(final Player player, final PoseStack poseStack, final VertexConsumer lines, final Vec3 cameraPos, final float partialTick)
    {
        // Any one of these checks failing returns before the pose stack is touched or any vertex
        // is added.
        if (player.m_20145_() || !LegendsAbilities.hasFlightAbility(player) || !PlayerHelper.isFlying(player) || player.m_20096_())
        {
            return;
        }

        final Vec3 velocity = getVisualVelocity(player);
        final double speed = velocity.m_82553_();

        if (speed < minimumSpeed)
        {
            return;
        }

        final Vec3 forward = velocity.m_82541_();
        // When the second component of the direction exceeds 0.92 in magnitude, the reference
        // switches to (1,0,0). The reference then never lies almost along forward, and the right
        // and up axes built from it stay usable.
        final Vec3 referenceUp = Math.abs(forward.f_82480_) > 0.92 ? new Vec3(1.0, 0.0, 0.0) : new Vec3(0.0, 1.0, 0.0);
        final Vec3 right = forward.m_82537_(referenceUp).m_82541_();
        final Vec3 up = right.m_82537_(forward).m_82541_();
        float intensity = Mth.m_14036_((float) ((speed - minimumSpeed) / (fullEffectSpeed - minimumSpeed)), 0.0F, 1.0F);
        // Smoothing as t*t*(3-2t) keeps 0.5 at 0.5 but turns 0.25 into 0.15625, so the effect
        // ramps in gently. Example: speed 1.8 gives (1.8-0.35)/2.9 = 0.5 before smoothing.
        intensity = intensity * intensity * (3.0F - 2.0F * intensity);
        // At least 3 streaks are drawn, and intensity * 10 adds more; at intensity 0.5 the call
        // receives 5.0.
        final int lineCount = 3 + Mth.m_14143_(intensity * 10.0F);
        final double lineLength = Mth.m_14008_(0.22 + speed * 0.82, 0.35, 4.5);
        final int alpha = Mth.m_14045_(Mth.m_14143_(40.0F + intensity * 150.0F), 0, 210);
        final int tailAlpha = Mth.m_14045_(Mth.m_14143_(8.0F + intensity * 34.0F), 0, 64);
        // Blends the two stored coordinates by partialTick, then subtracts the camera position,
        // because vertices are placed relative to the camera. The vertical centre sits 0.52 of
        // m_20206_ up, minus 0.5.
        final double renderX = Mth.m_14139_(partialTick, player.f_19854_, player.m_20185_()) - cameraPos.f_82479_;
        final double renderY = Mth.m_14139_(partialTick, player.f_19855_, player.m_20186_()) + player.m_20206_() * 0.52 - 0.5 - cameraPos.f_82480_;
        final double renderZ = Mth.m_14139_(partialTick, player.f_19856_, player.m_20189_()) - cameraPos.f_82481_;
        final double time = player.f_19797_ + partialTick;

        // The matching pop is at the end of the method, so no return may sit between the two.
        poseStack.m_85836_();
        poseStack.m_85837_(renderX, renderY, renderZ);

        final PoseStack.Pose pose = poseStack.m_85850_();
        final Matrix4f matrix = pose.m_252922_();
        final Matrix3f normal = pose.m_252943_();

        // The two extra trails appear only when m_20142_ is true and speed is at least 0.8. Each
        // starts 0.45 behind the centre and 0.22 to one side, and fades to alpha 0 at its end.
        if (player.m_20142_() && speed >= 0.8)
        {
            final double trailLength = Mth.m_14008_(speed * 1.8, 1.5, 5.0);
            final int trailAlpha = 16 + Mth.m_14143_(intensity * 20.0F);

            for (final int side : new int[]{-1, 1})
            {
                final Vec3 origin = right.m_82490_(side * 0.22).m_82546_(forward.m_82490_(0.45));
                final Vec3 end = origin.m_82546_(forward.m_82490_(trailLength));
                addVertex(lines, matrix, normal, origin, 195, 222, 255, trailAlpha, forward);
                addVertex(lines, matrix, normal, end, 195, 222, 255, 0, forward);
            }
        }

        for (int index = 0; index < lineCount; index++)
        {
            // Long multiplication may wrap here, which only changes the bits fed to hashUnit.
            // Adding 17, 37 and 71 below draws separate values from one seed for radius, phase and
            // length.
            final long seed = player.m_19879_() * 341873128712L + index * 132897987541L;
            final double angle = hashUnit(seed) * Math.PI * 2.0;
            final double radiusX = 0.62 + hashUnit(seed + 17L) * (0.72 + intensity * 0.45);
            // fractional keeps phase in [0,1). Each streak slides from offset 1.25 toward the rear
            // and jumps back when phase wraps, and the speed term makes it cycle faster.
            final double phase = fractional(time * (0.055 + speed * 0.025) + hashUnit(seed + 37L));
            final double offset = Mth.m_14139_(phase, 1.25, -1.15 - intensity * 0.8);
            final Vec3 around = right.m_82490_(Math.cos(angle) * radiusX).m_82549_(up.m_82490_(Math.sin(angle) * radiusX));
            final Vec3 front = around.m_82549_(forward.m_82490_(offset));
            final double individualLength = lineLength * (0.68 + hashUnit(seed + 71L) * 0.55);
            final Vec3 back = front.m_82546_(forward.m_82490_(individualLength));

            // The front vertex gets alpha and the back gets the lower tailAlpha, so each segment
            // fades toward its rear.
            addVertex(lines, matrix, normal, front, 226, 242, 255, alpha, forward);
            addVertex(lines, matrix, normal, back, 190, 224, 255, tailAlpha, forward);
        }

        poseStack.m_85849_();
    }

    /**
     * Players on this client give their motion vector directly. For any other player, the
     * difference between the two stored coordinate sets is used per axis.
     */
    private static Vec3 getVisualVelocity(final Player player)
    {
        if (player instanceof LocalPlayer)
        {
            return player.m_20184_();
        }

        return new Vec3(
                player.m_20185_() - player.f_19854_,
                player.m_20186_() - player.f_19855_,
                player.m_20189_() - player.f_19856_
        );
    }

    /**
     * Writes one line vertex, using the motion direction as its normal. Segments are built from
     * pairs of these calls, so calls must come in twos.
     */
    private static void addVertex(final VertexConsumer lines, final Matrix4f matrix, final Matrix3f normal, final Vec3 point, final int red, final int green, final int blue, final int alpha, final Vec3 direction)
    {
        lines.m_252986_(matrix, (float) point.f_82479_, (float) point.f_82480_, (float) point.f_82481_)
                .m_6122_(red, green, blue, alpha)
                .m_252939_(normal, (float) direction.f_82479_, (float) direction.f_82480_, (float) direction.f_82481_)
                .m_5752_();
    }

    // Mixes the seed bits and maps the result to a value in [0, 1]
    private static double hashUnit(long value)
    {
        value ^= value >>> 33;
        value *= 0xff51afd7ed558ccdL;
        value ^= value >>> 33;
        value *= 0xc4ceb9fe1a85ec53L;
        value ^= value >>> 33;
        return (value & 0x1fffffffffffffL) / 9.007199254740991E15;
    }

    /**
     * Keeps the part above the floor, so 2.3 gives 0.3 and -0.25 gives 0.75.
     */
    private static double fractional(final double value)
    {
        return value - Math.floor(value);
    }
}
