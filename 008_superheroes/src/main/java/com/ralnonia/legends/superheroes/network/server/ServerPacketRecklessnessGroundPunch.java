/*
 * Asks the server to run the Recklessness ground punch against a block the client chose. Before
 * calling RecklessnessAbility.triggerBlockPunch, handle uses isValidBlockTarget to check several
 * things: that the player may act, that the block is loaded and within reach of the eyes, and that
 * it is the first block hit by a ray from the eyes to its center.
 */
package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.abilities.ultimate.RecklessnessAbility;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketRecklessnessGroundPunch {

    private final BlockPos pos;
    /**
     * This is a squared reach: 49 allows 7 blocks from the eye to the block's center.
     */
    private final double maximumReachSqr = 49d;

    public ServerPacketRecklessnessGroundPunch(BlockPos pos) {
        this.pos = pos.m_7949_();
    }

    public ServerPacketRecklessnessGroundPunch(FriendlyByteBuf buf) {
        this(buf.m_130135_());
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(this.pos);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null || !isValidBlockTarget(player, this.pos)) {
                return;
            }
            RecklessnessAbility.triggerBlockPunch(player, this.pos);
        });
        context.setPacketHandled(true);
    }

    private boolean isValidBlockTarget(ServerPlayer player, BlockPos pos) {
        if (player.m_5833_() || player.m_150110_().f_35938_ || !(player.m_9236_() instanceof ServerLevel level) || !level.m_46805_(pos)) {
            return false;
        }
        Vec3 eye = player.m_146892_();
        Vec3 center = Vec3.m_82512_(pos);
        if (eye.m_82557_(center) > this.maximumReachSqr) {
            return false;
        }
        // The ray ignores fluids and stops at the first collision shape. A solid block between the
        // eye and the target makes the hit position differ from pos, which rejects the punch, and
        // a target with no collision shape is never hit.
        BlockHitResult hit = level.m_45547_(new ClipContext(eye, center,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        return hit.m_6662_() == HitResult.Type.BLOCK && hit.m_82425_().equals(pos);
    }
}
