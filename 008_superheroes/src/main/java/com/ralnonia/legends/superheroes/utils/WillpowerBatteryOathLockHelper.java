/*
 * Holds a server player still for a set number of ticks while facing a battery block, keeping all
 * its state in the player's persistent NBT. begin records the countdown, the player's current
 * position and the battery position, then tells the client about the lock. tick, called each tick,
 * pins the player to that position and turns them toward the battery until the counter runs out,
 * and clear removes every key.
 */
package com.ralnonia.legends.superheroes.utils;

import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketWillpowerBatteryOathLock;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public final class WillpowerBatteryOathLockHelper {
    private static final String LOCK_TICKS_TAG = "willpower_battery_oath_lock_ticks";
    private static final String LOCK_X_TAG = "willpower_battery_oath_lock_x";
    private static final String LOCK_Y_TAG = "willpower_battery_oath_lock_y";
    private static final String LOCK_Z_TAG = "willpower_battery_oath_lock_z";
    private static final String BATTERY_X_TAG = "willpower_battery_oath_battery_x";
    private static final String BATTERY_Y_TAG = "willpower_battery_oath_battery_y";
    private static final String BATTERY_Z_TAG = "willpower_battery_oath_battery_z";

    private WillpowerBatteryOathLockHelper() {
    }

    /**
     * The countdown, the current player position and the battery block coordinates are all written
     * before the packet is sent. A later begin overwrites an earlier lock.
     */
    public static void begin(ServerPlayer player, BlockPos batteryPos, int ticks) {
        CompoundTag persistentData = player.getPersistentData();
        persistentData.m_128405_(LOCK_TICKS_TAG, ticks);
        persistentData.m_128347_(LOCK_X_TAG, player.m_20185_());
        persistentData.m_128347_(LOCK_Y_TAG, player.m_20186_());
        persistentData.m_128347_(LOCK_Z_TAG, player.m_20189_());
        persistentData.m_128405_(BATTERY_X_TAG, batteryPos.m_123341_());
        persistentData.m_128405_(BATTERY_Y_TAG, batteryPos.m_123342_());
        persistentData.m_128405_(BATTERY_Z_TAG, batteryPos.m_123343_());
        SuperHeroesNetworkManager.sendToPlayer(new ClientPacketWillpowerBatteryOathLock(
                batteryPos,
                player.m_20182_(),
                ticks
        ), player);
    }

    public static void tick(Player player) {
        // Runs only on the logical server, so the countdown is kept and decremented in one place.
        if (player.m_9236_().f_46443_) {
            return;
        }

        CompoundTag persistentData = player.getPersistentData();
        // A missing key reads as 0, so players who never started a lock return here at once.
        int ticksLeft = persistentData.m_128451_(LOCK_TICKS_TAG);
        if (ticksLeft <= 0) {
            return;
        }

        Vec3 lockPos = new Vec3(
                persistentData.m_128459_(LOCK_X_TAG),
                persistentData.m_128459_(LOCK_Y_TAG),
                persistentData.m_128459_(LOCK_Z_TAG)
        );
        BlockPos batteryPos = new BlockPos(
                persistentData.m_128451_(BATTERY_X_TAG),
                persistentData.m_128451_(BATTERY_Y_TAG),
                persistentData.m_128451_(BATTERY_Z_TAG)
        );

        // Zeroing velocity and fall distance stops momentum and keeps a held fall from dealing
        // damage when the lock ends.
        player.m_20256_(Vec3.f_82478_);
        player.f_19789_ = 0.0F;
        // 0.0001 is a squared distance, so the player is moved back only after drifting more than
        // 0.01 blocks. Smaller jitter is left alone to avoid teleporting every tick.
        if (player.m_20238_(lockPos) > 0.0001D) {
            player.m_6021_(lockPos.f_82479_, lockPos.f_82480_, lockPos.f_82481_);
        }
        // Aims the eyes at the battery's block centre raised by 0.25. For a battery at (10, 64,
        // -3), the target is (10.5, 64.75, -2.5).
        player.m_7618_(EntityAnchorArgument.Anchor.EYES, Vec3.m_82512_(batteryPos).m_82520_(0.0D, 0.25D, 0.0D));

        // A begin with 40 ticks holds the player for 40 server ticks. At 0 the lock stops acting,
        // but the stored coordinates remain until clear is called.
        persistentData.m_128405_(LOCK_TICKS_TAG, ticksLeft - 1);
    }

    public static void clear(Player player) {
        CompoundTag persistentData = player.getPersistentData();
        persistentData.m_128473_(LOCK_TICKS_TAG);
        persistentData.m_128473_(LOCK_X_TAG);
        persistentData.m_128473_(LOCK_Y_TAG);
        persistentData.m_128473_(LOCK_Z_TAG);
        persistentData.m_128473_(BATTERY_X_TAG);
        persistentData.m_128473_(BATTERY_Y_TAG);
        persistentData.m_128473_(BATTERY_Z_TAG);
    }
}
