/*
 * Runs one client movement step for running sideways along a wall while wall crawling is attached.
 * It returns true when it moved the player itself and false when normal movement should run
 * instead. Every false exit first calls stopHorizontalSlide, so slide state kept by the passive
 * does not outlive the run. A successful step sets motion, moves the player and passes the
 * measured displacement to finishHorizontalSlideStep.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.phys.Vec3;

public final class SpiderWallRunClientMovement {
    private SpiderWallRunClientMovement() {}

    public static boolean travel(final LocalPlayer player) {
        // The run needs the attached state, one key held and another not held, and every listed
        // player-state check to pass; failing any of them ends the slide.
        if (!SpiderWallCrawlingPassive.attached(player) ||
                !Minecraft.m_91087_().f_91066_.f_92091_.m_90857_() ||
                Minecraft.m_91087_().f_91066_.f_92089_.m_90857_() ||
                !player.m_6084_() ||
                player.m_6144_() ||
                player.m_20159_() ||
                player.m_5833_() ||
                player.m_150110_().f_35935_ ||
                player.m_20072_() ||
                player.m_21255_()) {
            SpiderWallCrawlingPassive.stopHorizontalSlide(player);
            return false;
        }

        final Vec3 direction = SpiderWallCrawlingPassive.horizontalRunDirection(player);
        // A squared size under 0.01 counts as no usable run direction.
        if (direction.m_82556_() < 0.01D) {
            SpiderWallCrawlingPassive.stopHorizontalSlide(player);
            return false;
        }
        final Vec3 velocity = SpiderWallCrawlingPassive.horizontalRunVelocity(player, direction);
        if (velocity == null) {
            SpiderWallCrawlingPassive.stopHorizontalSlide(player);
            // Only this exit also calls m_20242_(false), for when the passive returns no velocity
            // at all.
            player.m_20242_(false);
            return false;
        }
        if (velocity.m_82556_() < 0.01D) {
            SpiderWallCrawlingPassive.stopHorizontalSlide(player);
            return false;
        }

        // The position is captured before moving so the passive receives the distance actually
        // covered rather than the requested velocity.
        final Vec3 before = player.m_20182_();
        player.m_20256_(velocity);
        player.m_6478_(MoverType.SELF, velocity);
        SpiderWallCrawlingPassive.finishHorizontalSlideStep(player, player.m_20182_().m_82546_(before));
        player.f_19789_ = 0.0F;
        player.m_267651_(false);
        return true;
    }
}
