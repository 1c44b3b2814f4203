/*
 * Carries a camera lock request with a battery block position, a lock position and a duration in
 * ticks. The fields are written as a block position, three doubles and an int, and they are read
 * back in the same order. handle passes them to ClientPacketWillpowerBatteryOathLockHandler.start
 * on the main thread, which replaces any lock already running.
 */
package com.ralnonia.legends.superheroes.network.client;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

/**
 * Синхронизация Oath lock для блокировки камеры
 */
public class ClientPacketWillpowerBatteryOathLock {
    
    private final BlockPos batteryPos;
    private final Vec3 playerPos;
    /**
     * A value of zero or less makes start clear any active lock instead of beginning one.
     */
    private final int duration;
    
    public ClientPacketWillpowerBatteryOathLock(BlockPos batteryPos, Vec3 playerPos, int duration) {
        this.batteryPos = batteryPos;
        this.playerPos = playerPos;
        this.duration = duration;
    }
    
    public ClientPacketWillpowerBatteryOathLock(FriendlyByteBuf buf) {
        this.batteryPos = buf.m_130135_();
        // The three doubles are consumed left to right as x, y, z, matching toBytes.
        this.playerPos = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
        this.duration = buf.readInt();
    }
    
    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(batteryPos);
        buf.writeDouble(playerPos.f_82479_);
        buf.writeDouble(playerPos.f_82480_);
        buf.writeDouble(playerPos.f_82481_);
        buf.writeInt(duration);
    }
    
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ClientPacketWillpowerBatteryOathLockHandler.start(batteryPos, playerPos, duration);
        });
        ctx.get().setPacketHandled(true);
    }
}
