// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/** A plate pressed by what stands on it: any entity, or living mobs only. */
public class PressurePlateBlock extends Block {
    private final Sensitivity sensitivity;
    private final BlockSetType type;

    public PressurePlateBlock(Sensitivity sensitivity, BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties);
        this.sensitivity = sensitivity;
        this.type = type;
    }

    public enum Sensitivity {
        EVERYTHING,
        MOBS
    }
}
