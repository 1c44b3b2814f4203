package com.ralnonia.legends.superheroes.utils.movement;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Web wings on top of {@link GlidingAbility}: the wind tunnels of {@link GlideWindRoutes} carry a
 * web-wing glider, a held jump turns a web swing into a glide that keeps the swing's momentum, and
 * while another web traversal moves the body the glide stays off.
 */
public final class WebWingGlide {
    private WebWingGlide() {
    }

    /** Airflow for web-wing gliders: the wind tunnels; other gliders are left untouched. */
    public static Vec3 apply(Player player, Vec3 velocity) {
        if (!EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WEB_WINGS.get()))
            return velocity;
        return GlideWindRoutes.apply(player, velocity);
    }

    /** Whether a web traversal that moves the body (wall crawl, tether crawl, perch takedown) is under way. */
    public static boolean traversalOwnsPose(Player player) {
        return SpiderWallCrawlingPassive.attached(player)
                || TetherLine.isCrawlerAttached(player)
                || WebPerchTakedown.active(player);
    }

    /** Whether the player, airborne on a swing line and wearing web wings, can leave the swing for a glide. */
    public static boolean canLeaveSwing(Player player) {
        return !player.m_20096_()
                && WebLine.findSwingLine(player) != null
                && !WebLine.isSwingKickActive(player)
                && EntityHelper.hasAbility(player, SuperHeroesAbilities.WEB_WINGS.get());
    }

    /**
     * Lets go of the swing lines keeping the momentum and opens the wings. Returns false, doing
     * nothing, when the swing cannot be left.
     */
    public static boolean leaveSwing(Player player) {
        if (!canLeaveSwing(player))
            return false;
        WebLine.releaseForGlide(player);
        GlidingAbility.begin(player);
        return true;
    }
}
