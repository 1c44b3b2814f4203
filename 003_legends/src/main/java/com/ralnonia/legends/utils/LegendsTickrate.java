/*
 * Keeps the game tick rate in line with per-player tick speeds. tick picks a speed from the
 * players in the level and replaces the client timer when that speed changes. On the server it
 * turns the speed into milliseconds per tick and stores the result in SERVER_TICK. When the mod
 * with id citadel is loaded, the value is also pushed to the server through methods looked up by
 * reflection on first use. The lookups are attempted once, and later calls reuse the cached
 * results.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayer;

import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Timer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

public class LegendsTickrate {

    /**
     * Milliseconds per server tick last computed; 50 matches the default speed of 20 ticks per
     * second.
     */
    public static long SERVER_TICK = 50L;
    /**
     * Ticks per second last applied to the client timer; it is compared with each new speed so the
     * timer is replaced only on change.
     */
    public static float CLIENT_TICK = 20f;
    private static final boolean CITADEL_LOADED = ModList.get().isLoaded("citadel");
    /**
     * Set on the first resolve attempt, whether it succeeds or fails, so the class and method
     * lookups run at most once.
     */
    private static boolean triedCitadelHooks = false;
    private static Class<?> citadelTickrateClass;
    private static Method citadelSetGlobalTickLengthMs;
    private static Method citadelGetMasterMs;

    public static void tick(Player p, LogicalSide side) {
        float speed = 20f;
        // Global tickrate modifier
        for (Player server_player : p.m_9236_().m_6907_()) {
            ILegendsPlayer legendsPlayer = LegendsPlayer.getCap(server_player);
            if (legendsPlayer != null) {
                if (!server_player.m_6084_() || legendsPlayer.getTickSpeed() <= 0.0F || legendsPlayer.getTickSpeed() == 20.0F)
                    continue;
                speed = legendsPlayer.getTickSpeed();
            }
        }
        // TickrateChanger Client Side SYNC
        if (side.isClient()) {
            if (CLIENT_TICK != speed) {
                // Puts a new Timer built from speed into the Minecraft instance's private f_90991_
                // field, then records the speed so later ticks at the same speed skip this.
                ObfuscationReflectionHelper.setPrivateValue(Minecraft.class, Minecraft.m_91087_(), new Timer(speed,0L),"f_90991_");

                CLIENT_TICK = speed;
            }
        }
        if (side.isServer()) {
            // Float division, then truncation: speed 20 gives 50 ms, 10 gives 100, and 30 gives
            // 33.
            long ms = (long)(1000 / speed);
            syncServerTickrate(p.m_20194_(), ms);
        }
    }

    private static void syncServerTickrate(MinecraftServer server, long msPerTick) {
        // SERVER_TICK is set before any early return below, so it holds the last requested rate
        // even when the optional mod is absent.
        if (SERVER_TICK != msPerTick) {
            SERVER_TICK = msPerTick;
        }

        if (!CITADEL_LOADED) {
            return;
        }

        resolveCitadelHooks();
        // A failed lookup leaves its Method null, and syncing is then skipped on every call,
        // because resolveCitadelHooks will not retry.
        if (citadelSetGlobalTickLengthMs == null || citadelGetMasterMs == null) {
            return;
        }

        Object citadelTickrateServer = getCitadelTickrateServer(server);
        if (citadelTickrateServer == null) {
            return;
        }

        try {
            Object currentMs = citadelGetMasterMs.invoke(citadelTickrateServer);
            // Reads the current tick length first and calls the setter only when it differs or is
            // not a Number, so an unchanged rate costs one reflective call per sync.
            if (!(currentMs instanceof Number) || ((Number) currentMs).longValue() != msPerTick) {
                citadelSetGlobalTickLengthMs.invoke(citadelTickrateServer, msPerTick);
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures are logged and not rethrown, so a failing hook does not
            // interrupt the tick.
            LegendsMod.LOGGER.error("Failed to sync Legends tickrate with Citadel", e);
        }
    }

    private static Object getCitadelTickrateServer(MinecraftServer server) {
        if (server == null) {
            return null;
        }
        if (citadelTickrateClass == null) {
            return null;
        }
        // Only a server that is itself an instance of the resolved class is used; any other server
        // yields null, and the sync is skipped.
        if (citadelTickrateClass.isInstance(server)) {
            return server;
        }
        return null;
    }

    private static void resolveCitadelHooks() {
        if (triedCitadelHooks) {
            return;
        }
        // The flag is set before the lookups, so an exception still marks the attempt as done;
        // fields assigned before the failing lookup keep their values.
        triedCitadelHooks = true;
        try {
            citadelTickrateClass = Class.forName("com.github.alexthe666.citadel.server.world.ModifiableTickRateServer");
            citadelSetGlobalTickLengthMs = citadelTickrateClass.getMethod("setGlobalTickLengthMs", long.class);
            citadelGetMasterMs = citadelTickrateClass.getMethod("getMasterMs");
        } catch (ReflectiveOperationException e) {
            LegendsMod.LOGGER.error("Failed to resolve Citadel tickrate hooks", e);
        }
    }
}
