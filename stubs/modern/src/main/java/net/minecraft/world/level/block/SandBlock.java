// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** Sand or red sand: a block that falls, with the colour of its falling dust. */
public class SandBlock extends Block {
    private final int dustColor;

    public SandBlock(int dustColor, BlockBehaviour.Properties properties) {
        super(properties);
        this.dustColor = dustColor;
    }
}
