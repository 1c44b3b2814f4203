/*
 * Builds and routes shot visuals: each public method packs its data into a Trace, Muzzle or Impact
 * record and sends it over the shared channel to players near a chosen point in the same
 * dimension. Each record writes itself with toBytes and is rebuilt from a buffer in the same field
 * order, then queues its client-side GunImpactEffects call onto the main thread. Block and entity
 * impacts share one Impact layout, and the face field tells them apart.
 */
package com.ralnonia.legends.guns;

import com.ralnonia.legends.client.guns.GunImpactEffects;
import com.ralnonia.legends.network.LegendsNetworkManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Server-to-client packets for shot traces, muzzle flashes and impacts, sent to players within
 * 96 blocks of the effect.
 */
public final class GunEffects {
    /** Visual styles for shot effects. */
    public static final int BALLISTIC = 0;
    /**
     * style is sent as a varint with no range check; these two values are the only ones defined
     * here.
     */
    public static final int WILLPOWER = 1;

    private GunEffects() {}

    /**
     * Recipients are chosen around the given point within 96 blocks, in the level's dimension.
     */
    private static void near(ServerLevel level, Vec3 point, Object message) {
        LegendsNetworkManager.INSTANCE.send(PacketDistributor.NEAR.with(() ->
                new PacketDistributor.TargetPoint(point.f_82479_, point.f_82480_, point.f_82481_, 96.0, level.m_46472_())), message);
    }

    /** The shot's path. Degenerate paths send nothing. */
    public static void trace(ServerLevel level, Vec3 from, Vec3 to, int style) {
        // A squared length above 1e-6 means paths shorter than 0.001 blocks are dropped;
        // recipients are chosen around the path's midpoint.
        if (from.m_82557_(to) > 1.0e-6) near(level, from.m_165921_(to, 0.5), new Trace(from, to, style));
    }

    /** The muzzle flash at {@code point}, facing the normalized {@code direction}. */
    public static void muzzle(ServerLevel level, Vec3 point, Vec3 direction, int style) {
        // The direction is normalized before it is sent, whatever length the caller passes.
        near(level, point, new Muzzle(point, direction.m_82541_(), style));
    }

    /** Uses the block state currently at the hit position. */
    public static void block(ServerLevel level, BlockHitResult hit, Vec3 incoming, int style) {
        // The state is read at call time, so a caller that has already broken the block, as
        // GunBlockPenetration does, must use the overload with its saved state.
        block(level, hit, incoming, style, level.m_8055_(hit.m_82425_()));
    }

    public static void block(ServerLevel level, BlockHitResult hit, Vec3 incoming, int style, BlockState state) {
        // face comes from the hit direction, state is the id from Block.m_49956_, and the block
        // position is packed into a long.
        near(level, hit.m_82450_(), new Impact(hit.m_82450_(), incoming, hit.m_82434_().m_122411_(),
                Block.m_49956_(state), style, hit.m_82425_().m_121878_()));
    }

    /** An entity impact, sent with face -2 when {@code armored} and -1 otherwise. */
    public static void entity(ServerLevel level, Vec3 at, Vec3 incoming, boolean armored, int style) {
        // Entity impacts send zero for state and block; the negative face marks those fields as
        // unused.
        near(level, at, new Impact(at, incoming, armored ? -2 : -1, 0, style, 0L));
    }

    /**
     * Vectors are always read and written in x, y, z order, and every record relies on that.
     */
    private static Vec3 read(FriendlyByteBuf buffer) { return new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble()); }
    private static void write(FriendlyByteBuf buffer, Vec3 point) { buffer.writeDouble(point.f_82479_); buffer.writeDouble(point.f_82480_); buffer.writeDouble(point.f_82481_); }

    public record Trace(Vec3 from, Vec3 to, int style) {
        /**
         * Reads must follow the exact order of toBytes.
         */
        public Trace(FriendlyByteBuf buffer) { this(read(buffer), read(buffer), buffer.m_130242_()); }
        public void toBytes(FriendlyByteBuf buffer) { write(buffer, from); write(buffer, to); buffer.m_130130_(style); }
        public void handle(Supplier<NetworkEvent.Context> context) {
            // enqueueWork moves the call onto the main thread, and the inner lambda only runs on
            // the client dist, so the server never calls GunImpactEffects.
            context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> GunImpactEffects.trace(this)));
            context.get().setPacketHandled(true);
        }
    }

    public record Muzzle(Vec3 point, Vec3 direction, int style) {
        public Muzzle(FriendlyByteBuf buffer) { this(read(buffer), read(buffer), buffer.m_130242_()); }
        public void toBytes(FriendlyByteBuf buffer) { write(buffer, point); write(buffer, direction); buffer.m_130130_(style); }
        public void handle(Supplier<NetworkEvent.Context> context) {
            context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> GunImpactEffects.muzzle(this)));
            context.get().setPacketHandled(true);
        }
    }

    /** {@code face} is the struck block face, or -1/-2 for an unarmored/armored entity. */
    public record Impact(Vec3 point, Vec3 incoming, int face, int state, int style, long block) {
        /**
         * The order is point, incoming, then face, state and style as varints, then the block
         * long; negative faces still encode as varints.
         */
        public Impact(FriendlyByteBuf buffer) { this(read(buffer), read(buffer), buffer.m_130242_(), buffer.m_130242_(), buffer.m_130242_(), buffer.readLong()); }
        public void toBytes(FriendlyByteBuf buffer) {
            write(buffer, point); write(buffer, incoming);
            buffer.m_130130_(face); buffer.m_130130_(state); buffer.m_130130_(style); buffer.writeLong(block);
        }
        public void handle(Supplier<NetworkEvent.Context> context) {
            context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> GunImpactEffects.impact(this)));
            context.get().setPacketHandled(true);
        }
    }
}
