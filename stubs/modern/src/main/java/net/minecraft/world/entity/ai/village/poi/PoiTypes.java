// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.village.poi;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.state.BlockState;

/** The lookup from a block state to the point of interest it makes. */
public class PoiTypes {
    private static final Map<BlockState, Holder<PoiType>> TYPE_BY_STATE = new HashMap<>();

    /** forState: the point of interest the block state makes, if any */
    public static java.util.Optional<Holder<PoiType>> forState(BlockState state) {
        return java.util.Optional.ofNullable(TYPE_BY_STATE.get(state));
    }

    /** registerBlockStates: makes each state of the point of interest known to the lookup */
    public static void registerBlockStates(Holder<PoiType> poi) {
        poi.m_203334_().matchingStates().forEach(state -> TYPE_BY_STATE.put(state, poi));
    }
}
