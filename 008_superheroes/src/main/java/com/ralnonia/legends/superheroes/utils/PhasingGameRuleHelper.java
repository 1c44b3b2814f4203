/*
 * Detects when a player using a phasing-type ability is stopped by blocks while the
 * disable-phasing game rule is on, and tells that player so. notifyBlockedMovement filters the
 * case, blockedPhaseMotion keeps only the motion that collision removed, isBlockPathClear and
 * crossesBlock sweep the player's box along that motion, and notifyBlocked sends a throttled chat
 * notice. The server reads the game rule directly. The client reads a static flag that
 * setClientPhasingDisabled sets, and syncToClient sends the server's rule value to one player in a
 * packet.
 */
package com.ralnonia.legends.superheroes.utils;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.BleedShiftAbility;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncPhasingGameRule;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class PhasingGameRuleHelper {
    /**
     * Client-side copy of the rule; it stays false until setClientPhasingDisabled is called.
     */
    private static boolean clientPhasingDisabled;
    /**
     * Maps each player to the tick count of their last notice; weak keys let removed players drop
     * out without explicit cleanup.
     */
    private static final Map<Player, Integer> lastNotice = new WeakHashMap<>();

    private static void notifyBlocked(Player player) {
        // Rechecked here because notifyBlocked may be reached without the caller having tested the
        // rule.
        if (!isPhasingDisabled(player.m_9236_())) {
            return;
        }
        if (!player.m_9236_().f_46443_) {
            Integer previous = lastNotice.get(player);
            // Throttles notices to one per 100 ticks: last notice at 250, now 320 gives 70 and is
            // skipped, at 350 it sends. A tick count below the stored value also sends at once
            // instead of waiting.
            if (previous == null || player.f_19797_ - previous >= 100 || player.f_19797_ < previous) {
                player.m_5661_(Component.m_237115_("message.legends_superheroes.phasing_disabled")
                        .m_130940_(ChatFormatting.GRAY), false);
                lastNotice.put(player, player.f_19797_);
            }
        }
    }

    /**
     * Active phase-style abilities or a diving bleed shift qualify, but the vibrate effect counts
     * merely by being owned, not by being active.
     */
    public static boolean canAttemptBlockPhasing(LivingEntity living) {
        return EntityHelper.checkAbilityActive(living, SuperHeroesAbilities.PHASE.get())
                || EntityHelper.checkAbilityActive(living, SuperHeroesAbilities.VIBE_STEP.get())
                || EntityHelper.checkAbilityActive(living, SuperHeroesAbilities.COSMIC_INTANGIBILITY.get())
                || EntityHelper.checkAbilityActive(living, SuperHeroesAbilities.LANTERN_INTANGIBILITY.get())
                || EntityHelper.checkAbilityActive(living, SuperHeroesAbilities.WARPDASH.get())
                || SuperHeroesAbilities.BLEED_SHIFT.get() instanceof BleedShiftAbility bleed && bleed.isDiving(living)
                || EntityHelper.hasAbility(living, SuperHeroesAbilities.VIBRATE_EFFECT.get());
    }

    /**
     * A component is kept only where collision changed it by more than 1e-4. Y is kept upward
     * always, but downward only if phaseFloor. Example: requested (0.3, -0.08, 0), actual (0, 0,
     * 0), phaseFloor false gives (0.3, 0, 0).
     */
    public static Vec3 blockedPhaseMotion(Vec3 requested, Vec3 actual, boolean phaseFloor) {
        double x = Math.abs(requested.f_82479_ - actual.f_82479_) > 1.0E-4 ? requested.f_82479_ : 0.0;
        double y = Math.abs(requested.f_82480_ - actual.f_82480_) > 1.0E-4 && (requested.f_82480_ > 0.0 || phaseFloor) ? requested.f_82480_ : 0.0;
        double z = Math.abs(requested.f_82481_ - actual.f_82481_) > 1.0E-4 ? requested.f_82481_ : 0.0;
        return new Vec3(x, y, z);
    }

    public static void notifyBlockedMovement(Player player, AABB before, Vec3 requested, Vec3 actual) {
        if (player.m_9236_().f_46443_ || player.m_5833_() || !isPhasingDisabled(player.m_9236_()) || !canAttemptBlockPhasing(player)) {
            return;
        }
        // Downward blocked motion only counts while the player is crouching or flying.
        Vec3 blocked = blockedPhaseMotion(requested, actual, player.m_6047_() || PlayerHelper.isFlying(player));
        // A squared length of 1e-8 means a blocked length of 1e-4, so rounding noise never
        // triggers a notice.
        if (blocked.m_82556_() > 1.0E-8 && !isBlockPathClear(player, before, blocked)) {
            notifyBlocked(player);
        }
    }

    public static boolean isBlockPathClear(Player player, AABB before, Vec3 movement) {
        // Collects every block collision box within the start box stretched along the movement,
        // then tests each box separately.
        for (VoxelShape shape : player.m_9236_().m_186434_(player, before.m_82369_(movement))) {
            for (AABB block : shape.m_83299_()) {
                if (crossesBlock(before, movement, block)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Growing the block by half the mover's size on each axis turns the box sweep into a ray from
     * the box centre. The 1e-6 shrink keeps boxes that only touch from counting. Example: a
     * 0.6-wide box grows the block by about 0.3 per side in X. It returns true if the centre
     * already lies inside the grown block or the segment hits it.
     */
    public static boolean crossesBlock(AABB before, Vec3 movement, AABB block) {
        Vec3 start = before.m_82399_();
        AABB expanded = block.m_82377_(Math.max(0.0, before.m_82362_() / 2.0 - 1.0E-6),
                Math.max(0.0, before.m_82376_() / 2.0 - 1.0E-6),
                Math.max(0.0, before.m_82385_() / 2.0 - 1.0E-6));
        return expanded.m_82390_(start)
                || expanded.m_82371_(start, start.m_82549_(movement)).isPresent();
    }

    private PhasingGameRuleHelper() {
    }

    public static boolean isPhasingDisabled(Level level) {
        return level.f_46443_
                ? clientPhasingDisabled
                : LegendsGameRules.isEnabled(level, LegendsGameRules.disablePhasing);
    }

    public static void syncToClient(ServerPlayer player) {
        boolean disabled = LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disablePhasing);
        SuperHeroesNetworkManager.sendToPlayer(new ClientPacketSyncPhasingGameRule(disabled), player);
    }

    public static void setClientPhasingDisabled(boolean disabled) {
        clientPhasingDisabled = disabled;
    }
}
