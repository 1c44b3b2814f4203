/*
 * Asks the server to buy the blueprint at a given index from a Stark workbench at a given
 * position. On the server thread, handle checks that the sender exists, that the position is
 * loaded and that the player is within range. It then calls tryBuyBlueprint on the workbench block
 * entity, and does nothing if another kind of block entity sits there.
 */
package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.blocks.entity.StarkWorkbenchBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketBuyBlueprint {

	/**
	 * This is a squared distance: 64 means the player must be within 8 blocks of the workbench's
	 * center.
	 */
	private static final double PLAYER_RANGE_SQR = 64.0D;

	private final BlockPos pos;
	private final int blueprintIndex;

	public ServerPacketBuyBlueprint(BlockPos pos, int blueprintIndex) {
		this.pos = pos;
		this.blueprintIndex = blueprintIndex;
	}

	public ServerPacketBuyBlueprint(FriendlyByteBuf buf) {
		this.pos = buf.m_130135_();
		this.blueprintIndex = buf.readInt();
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.m_130064_(this.pos);
		buf.writeInt(this.blueprintIndex);
	}

	public void handle(Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			ServerPlayer player = ctx.get().getSender();
			if (player == null || !player.m_9236_().m_46805_(this.pos)
					|| player.m_20238_(this.pos.m_252807_()) > PLAYER_RANGE_SQR) {
				return;
			}
			BlockEntity be = player.m_9236_().m_7702_(this.pos);
			if (!(be instanceof StarkWorkbenchBlockEntity workbench)) {
				return;
			}
			workbench.tryBuyBlueprint(player, this.blueprintIndex);
		});
		ctx.get().setPacketHandled(true);
	}
}
