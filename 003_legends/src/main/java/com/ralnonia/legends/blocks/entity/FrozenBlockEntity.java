/*
 * Block entity that drives a spreading, temporary freeze. Each server tick an activated frozen
 * block may copy itself onto one random nearby block within a short distance of the freeze's
 * origin, recording the replaced state so it can be put back. It may also pass the activation to
 * neighbouring frozen blocks from another origin. A countdown set by FrozenBlock removes it early,
 * and once its counter passes 120, unless the static-ice rule is on, it restores the recorded
 * state. State is saved to NBT and sent to clients through the update tag.
 */
package com.ralnonia.legends.blocks.entity;

import com.ralnonia.legends.blocks.FrozenBlock;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.core.LegendsGameRules;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class FrozenBlockEntity extends BlockEntity {

	/**
	 * State put back when the freeze ends; it starts as the frozen block's own default state.
	 */
	private BlockState oldBlock = LegendsBlocks.FROZEN_BLOCK.get().m_49966_();
	/**
	 * One-shot flag: setSpread sets it, and the next tick consumes and clears it.
	 */
	private boolean spread = false;
	/**
	 * Break countdown: values 1 to 20 make the next tick destroy this block, and any other value
	 * is reset to 0.
	 */
	public int toBreak = 0;
	/**
	 * Position where the current spread started. Spreading only happens while this block is closer
	 * than 3 to it, and the tick reads it whenever spread is set.
	 */
	private Vec3i origin;

	/**
	 * Server ticks counted past the early return; reaching 121 ends the freeze.
	 */
	private int counter = 0;

	public FrozenBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
		super(LegendsBlockEntities.FROZEN_BLOCK.get(), pWorldPosition, pBlockState);
	}

	public BlockState getOldBlock() {
		return oldBlock;
	}

	public void setOldBlock(BlockState state) {
		oldBlock = state;
	}

	public boolean getSpread() {
		return spread;
	}

	public void setSpread() {
		spread = true;
	}

	public int getToBreak() {
		return toBreak;
	}

	public void setToBreak(int amount) {
		toBreak = amount;
	}

	public Vec3i getOrigin() {
		return origin;
	}

	public void setOrigin(Vec3i pos) {
		origin = pos;
	}

	public static void tick(Level level, BlockPos pos, BlockState state, FrozenBlockEntity blockEntity) {
		if (!level.f_46443_) {
			// An entity whose stored state is the default state of f_50752_ stays inert: it
			// neither counts, spreads, breaks nor thaws.
			if(blockEntity.oldBlock == Blocks.f_50752_.m_49966_()) return;
			blockEntity.counter++;
			if (blockEntity.spread) {
				// The 27 cells include this block's own position.
				Vec3i[] nearby = new Vec3i[27];
				int index = 0;
				if(pos.m_123333_(blockEntity.origin) < 3) {
					for (int x = -1; x <= 1; x++) {
						for (int y = -1; y <= 1; y++) {
							for (int z = -1; z <= 1; z++) {
								nearby[index++] = new Vec3i(pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z);
							}
						}
					}
					ArrayList<Vec3i> toFreeze = new ArrayList<>();
					for (int i = 0; i < nearby.length; i++) {
						BlockPos newPos = new BlockPos(nearby[i].m_123341_(), nearby[i].m_123342_(), nearby[i].m_123343_());
						if (level.m_7702_(newPos) instanceof FrozenBlockEntity) {
							// d with divisor 1 is a signed Gaussian, so this draw succeeds about
							// 44% of the time. A frozen neighbour from another origin then adopts
							// this origin and spreads on its own next tick.
							if (d(level, 1) <= -0.15 && FrozenBlock.getBlockEntity(level, newPos) != null) {
								if(!blockEntity.origin.equals(FrozenBlock.getBlockEntity(level, newPos).origin)) {
									FrozenBlock.getBlockEntity(level, newPos).setSpread();
									FrozenBlock.getBlockEntity(level, newPos).setOrigin(blockEntity.origin);
								}
							}
						}
						final Block material = level.m_8055_(newPos).m_60734_();
						// Candidates are blocks other than f_50016_ and the f_50752_ default state
						// that have no block entity, so frozen blocks and other entity blocks are
						// never overwritten.
						if (material != Blocks.f_50016_ && level.m_8055_(newPos) != Blocks.f_50752_.m_49966_()) {
							if (blockEntity.spread) {
								if (level.m_7702_(newPos) == null) {
									toFreeze.add(nearby[i]);
								}
							}
						}

					}
					if (!toFreeze.isEmpty()) {
						int i = level.f_46441_.m_188503_(toFreeze.size());
						BlockPos freezePos = new BlockPos(toFreeze.get(i).m_123341_(), toFreeze.get(i).m_123342_(), toFreeze.get(i).m_123343_());
						BlockState oldBlock = level.m_8055_(new BlockPos(freezePos));
						// With grief allowed, a chosen f_49990_ block records the frozen state
						// instead, so when it thaws a frozen block is placed rather than the
						// original.
						if (!LegendsGameRules.isEnabled(level, LegendsGameRules.disableAbilityGrief) && oldBlock.m_60734_() == Blocks.f_49990_) {
							oldBlock = LegendsBlocks.FROZEN_BLOCK.get().m_49966_();
						}
						if (oldBlock.m_60838_(level, freezePos) || level.m_8055_(freezePos).m_60734_() == Blocks.f_49990_) {
							// Flags 11 combine 1, 2 and 8: notify neighbours, send to clients and
							// re-render on the main thread. The new entity exists right after this
							// call, so it is configured directly.
							level.m_7731_(freezePos, LegendsBlocks.FROZEN_BLOCK.get().m_49966_(), 11);
							FrozenBlockEntity te = FrozenBlock.getBlockEntity(level, freezePos);
							te.setOldBlock(oldBlock);
							te.setSpread();
							te.setOrigin(blockEntity.origin);
						}
					}
				}
				// Clearing the flag after one attempt means each activation freezes at most one
				// new block.
				blockEntity.spread = false;
			}
			if (blockEntity.toBreak > 0 && blockEntity.toBreak <= 20) {
				// Destroys the block without drops.
				level.m_46961_(pos, false);
			} else {
				blockEntity.toBreak = 0;
			}
			if (blockEntity.counter > 120 && !LegendsGameRules.isEnabled(level, LegendsGameRules.staticIce)) {
				if (blockEntity.oldBlock != null) {
					// With a recorded state the block reverts to it; with null it is destroyed
					// instead.
					level.m_7731_(pos, blockEntity.oldBlock, 11);
				} else {
					level.m_46961_(pos, false);
				}
			}
		}
	}

	// Returns a non-zero Gaussian value scaled by the divisor, with a random sign
	public static double d(Level level, int divisor) {
		// Example: a Gaussian draw of 0.3 with negpos 0 gives -0.3, and with divisor 2 it gives
		// -0.15. The loop repeats only on an exact 0.
		int negpos = level.f_46441_.m_188503_(2);
		if (negpos == 0) {
			negpos = -1;
		}
		double offset = 0.0D;
		while (offset == 0) {
			offset = level.f_46441_.m_188583_() / divisor;
		}
		return offset * (double) negpos;
	}

	@Override
	protected void m_183515_(CompoundTag nbt) {
		// The old state is stored as its numeric block state id and decoded the same way on load.
		// Origin keys are written only when origin is set.
		nbt.m_128405_("old_block", Block.m_49956_(oldBlock));
		nbt.m_128379_("spread", spread);
		nbt.m_128405_("counter", counter);
		nbt.m_128405_("to_break", toBreak);
		if(origin != null) {
			nbt.m_128405_("origin_x", origin.m_123341_());
			nbt.m_128405_("origin_y", origin.m_123342_());
			nbt.m_128405_("origin_z", origin.m_123343_());
		}
		super.m_183515_(nbt);
	}

	@Override
	public void m_142466_(CompoundTag nbt) {
		super.m_142466_(nbt);
		oldBlock = Block.m_49803_(nbt.m_128451_("old_block"));
		spread = nbt.m_128471_("spread");
		counter = nbt.m_128451_("counter");
		toBreak = nbt.m_128451_("to_break");
		// Without origin keys the field is left unchanged.
		if(nbt.m_128441_("origin_x")) {
			origin = new Vec3i(nbt.m_128451_("origin_x"), nbt.m_128451_("origin_y"), nbt.m_128451_("origin_z"));
		}
	}

	@Nullable
	@Override
	public Packet<ClientGamePacketListener> m_58483_() {
		// The packet is built from the update tag below, so clients receive the same keys as the
		// save.
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		// The tag holds the saved fields without metadata. It is loaded back into this entity
		// before being returned.
		CompoundTag compound = this.m_187482_();
		m_142466_(compound);
		return compound;
	}
}
