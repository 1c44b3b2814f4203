// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A plant that grows on in one direction (vines, kelp). */
public class GrowingPlantBlock extends Block {
    public GrowingPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
