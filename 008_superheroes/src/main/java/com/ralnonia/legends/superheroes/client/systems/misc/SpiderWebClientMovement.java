/*
 * Moves the local player along a crawling web each client step, returning true when it handled
 * movement and false to let normal movement run. The web computes a CrawlStep from the player's
 * two input axes and one key state, and its velocity is applied only while the step does not leave
 * the web's edge.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.superheroes.entities.projectiles.SpiderWebEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.MoverType;

public final class SpiderWebClientMovement {
    private SpiderWebClientMovement() {}

    public static boolean travel(final LocalPlayer player) {
        final SpiderWebEntity web = SpiderWebEntity.crawlingWeb(player);
        if (web == null) return false;
        if (!player.m_6084_() || player.m_5833_() || player.m_20159_() || player.m_150110_().f_35935_ || player.m_6144_() || player.m_20072_() || player.m_21255_()) {
            // Each refusal after a web is found calls m_20242_(false), undoing the m_20242_(true)
            // a successful step sets.
            player.m_20242_(false);
            return false;
        }

        final SpiderWebEntity.CrawlStep step = web.crawlStep(player, player.f_108618_.f_108567_, player.f_108618_.f_108566_, Minecraft.m_91087_().f_91066_.f_92091_.m_90857_());
        if (step.leavesEdge()) {
            player.m_20242_(false);
            return false;
        }

        GlidingAbility.end(player);
        player.m_20242_(true);
        player.m_20256_(step.velocity());
        player.m_6478_(MoverType.SELF, step.velocity());
        player.f_19789_ = 0.0F;
        player.m_267651_(false);
        return true;
    }
}
