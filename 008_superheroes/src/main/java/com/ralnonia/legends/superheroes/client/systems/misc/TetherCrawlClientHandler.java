/*
 * Turns the local player's movement input into crawling along a tether line between two anchors,
 * with the attached line id held in static state that setAttached keeps in sync.
 * captureAndApplyInput consumes the forward and strafe input so normal controls do not move the
 * player. It then projects the player onto the segment, advances that progress by the signed input
 * and sets velocity straight toward the new point. Other inputs either detach with packet 10014 or
 * request a junction switch with 10015 or 10016.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;

import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public final class TetherCrawlClientHandler {
    /**
     * -1 means detached; isAttached treats any non-negative id as attached.
     */
    private static int lineId = -1;
    private static int travelSign;
    private static float signedForwardInput;
    private static int junctionAfter;

    private TetherCrawlClientHandler() {
    }

    public static void setAttached(final boolean attached, final int syncedLineId) {
        final boolean changedLine = lineId != syncedLineId;
        lineId = attached ? syncedLineId : -1;
        // Direction state resets only on detaching or switching lines, so a re-sync of the same
        // line keeps travelSign.
        if (!attached || changedLine) {
            travelSign = 0;
            signedForwardInput = 0.0F;
        }
    }

    public static boolean isAttached() {
        return lineId >= 0;
    }

    public static float getForwardInput() {
        return signedForwardInput;
    }

    public static void captureAndApplyInput(final LocalPlayer player, final Input input) {
        if (!isAttached()) return;
        float rawForwardInput = Mth.m_14036_(input.f_108567_, -1.0F, 1.0F);
        input.f_108567_ = 0.0F;
        input.f_108566_ = 0.0F;

        if (input.f_108572_) {
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(10014));
            setAttached(false, -1);
            // Leaving the line adds 0.42 to vertical velocity.
            player.m_20256_(player.m_20184_().m_82520_(0.0D, 0.42D, 0.0D));
            return;
        }
        input.f_108572_ = false;

        if (input.f_108573_) rawForwardInput = 0.0F;

        final Entity entity = player.m_9236_().m_6815_(lineId);
        if (!(entity instanceof TetherLine line) || !line.m_6084_() || line.isPreview()) {
            setAttached(false, -1);
            return;
        }

        // junctionAfter throttles requests to one per 8 ticks; positive input asks for 10015,
        // negative for 10016.
        if (Math.abs(rawForwardInput) > 0.01D && player.f_19797_ >= junctionAfter && TetherLine.junction(player, line, rawForwardInput) != null) {
            junctionAfter = player.f_19797_ + 8;
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(rawForwardInput > 0.0F ? 10015 : 10016));
        }

        final Vec3 anchorA = line.getAnchorA(1.0F);
        final Vec3 anchorB = line.getAnchorB(1.0F);
        final Vec3 segment = anchorB.m_82546_(anchorA);
        final double length = segment.m_82553_();
        if (length < 1.0E-4D) {
            setAttached(false, -1);
            return;
        }

        final boolean moving = Math.abs(rawForwardInput) > 0.01F;
        travelSign = TetherLine.crawlFacing(segment, player.m_146908_(), travelSign);
        signedForwardInput = moving ? rawForwardInput * travelSign : 0.0F;

        final Vec3 playerOnLinePlane = player.m_20182_().m_82492_(0.0D, 0.05D, 0.0D);
        final double progress = closestProgress(playerOnLinePlane, anchorA, anchorB);
        // Moves 0.28 blocks per tick along the line; with length 2.8 and signed input 1, progress
        // 0.5 becomes 0.6, clamped to 0..1.
        final double nextProgress = Mth.m_14008_(progress + signedForwardInput * 0.28D / length, 0.0D, 1.0D);
        // The 0.05 removed before projecting is added back here, keeping the player at the same
        // height offset from the line.
        final Vec3 target = anchorA.m_82549_(segment.m_82490_(nextProgress)).m_82520_(0.0D, 0.05D, 0.0D);
        player.m_20256_(target.m_82546_(player.m_20182_()));
        player.f_19789_ = 0.0F;
    }

    /**
     * Returns the clamped fraction along start to end of the point's projection; start (0,0,0),
     * end (4,0,0), point (1,5,0) gives 4/16 = 0.25, and a degenerate segment gives 0.
     */
    private static double closestProgress(final Vec3 point, final Vec3 start, final Vec3 end) {
        final Vec3 segment = end.m_82546_(start);
        final double lengthSqr = segment.m_82556_();
        if (lengthSqr < 1.0E-6D) return 0.0D;
        return Mth.m_14008_(point.m_82546_(start).m_82526_(segment) / lengthSqr, 0.0D, 1.0D);
    }
}
