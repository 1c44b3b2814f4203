/*
 * Gathers the support available to a player within SUPPORT_RADIUS. That support is allied players
 * wearing the Steve suit and any iron golem passing an m_6084_ check. Both are bundled into a
 * Support record, whose isPresent is true when either kind was found.
 */
package com.ralnonia.legends.mastery.synergies;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.armors.suits.steve.Steve;

import java.util.List;

import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;

public final class SteveTeamSynergyHelper {
    public static final double SUPPORT_RADIUS = 50;
    /**
     * Squared radius (2500), compared against m_20280_ results so no square root is needed.
     */
    private static final double SUPPORT_RADIUS_SQR = SUPPORT_RADIUS * SUPPORT_RADIUS;

    private SteveTeamSynergyHelper() {
    }

    public static Support findSupport(Player source) {
        List<Player> alliedSteves = source.m_9236_()
                .m_6443_(Player.class, source.m_20191_().m_82400_(SUPPORT_RADIUS),
                        other -> isAlliedSteve(source, other));
        boolean hasIronGolem = !source.m_9236_()
                .m_6443_(IronGolem.class, source.m_20191_().m_82400_(SUPPORT_RADIUS),
                        golem -> golem.m_6084_() && source.m_20280_(golem) <= SUPPORT_RADIUS_SQR)
                .isEmpty();
        // List.copyOf makes the record's list unmodifiable, so callers cannot change it.
        return new Support(List.copyOf(alliedSteves), hasIronGolem);
    }

    public static boolean isAlliedSteve(Player source, Player other) {
        // The source never counts as its own ally. The alliance test is accepted from either side,
        // so a one-sided m_7307_ result is enough.
        return other != source
                && other.m_6084_()
                && !other.m_5833_()
                && source.m_20280_(other) <= SUPPORT_RADIUS_SQR
                && (source.m_7307_(other) || other.m_7307_(source))
                && LegendsSuit.getSuit(other) instanceof Steve;
    }

    public record Support(List<Player> alliedSteves, boolean hasIronGolem) {
        public boolean isPresent() {
            return hasIronGolem || !alliedSteves.isEmpty();
        }

        public boolean isEmpty() {
            return !isPresent();
        }
    }
}
