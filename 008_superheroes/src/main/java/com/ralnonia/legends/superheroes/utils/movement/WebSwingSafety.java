package com.ralnonia.legends.superheroes.utils.movement;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;

/**
 * Fall safety during web traversal. Each player's ground-assist preference comes from their client
 * config (sent with the swing state) and is on until one arrives. While a traversal is under way
 * the fall distance does not build up; on landing an assisted player takes no fall damage, while an
 * unassisted one takes the damage of the downward speed they land with, so slowing a fall with the
 * web helps but a slack web or late release does not.
 */
public final class WebSwingSafety {
    /** Blocks per tick squared that the game pulls a falling player down by. */
    private static final double GRAVITY = 0.08D;

    private static final Map<UUID, Boolean> ASSISTED = new ConcurrentHashMap<>();
    private static final Map<UUID, Boolean> TRAVERSING = new ConcurrentHashMap<>();

    private WebSwingSafety() {
    }

    public static void preference(Player player, boolean assisted) {
        ASSISTED.put(player.m_20148_(), assisted);
    }

    public static boolean assisted(Player player) {
        return ASSISTED.getOrDefault(player.m_20148_(), true);
    }

    /** Marks the player as swinging or zipping until they next touch the ground. */
    public static void beginTraversal(Player player) {
        TRAVERSING.put(player.m_20148_(), true);
    }

    /**
     * The fall distance the fall check should use this tick, or a negative value to leave it as it
     * is. dy is this tick's vertical movement; grounded tells whether the player has landed.
     */
    public static float beforeFallCheck(Player player, double dy, boolean grounded) {
        UUID id = player.m_20148_();
        if (!TRAVERSING.containsKey(id)) return -1.0F;
        if (!grounded) return 0.0F;
        TRAVERSING.remove(id);
        if (assisted(player) || dy >= 0.0D) return 0.0F;
        // The height a free fall needs to reach this downward speed.
        return (float) (dy * dy / (2.0D * GRAVITY));
    }
}
