// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;

import net.minecraft.world.level.block.state.BlockState;

/** A point of interest: the block states that make it, how many villagers may claim it, and how near they must be. */
public record PoiType(Set<BlockState> matchingStates, int maxTickets, int validRange) {
}
