// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/** A button that stays pressed for some ticks, pressed by arrows too if it says so. */
public class ButtonBlock extends FaceAttachedHorizontalDirectionalBlock {
    /** POWERED */
    public static final net.minecraft.world.level.block.state.properties.BooleanProperty f_51045_ = net.minecraft.world.level.block.state.properties.BlockStateProperties.f_61448_;
    private final BlockSetType type;
    private final int ticksToStayPressed;
    private final boolean arrowsCanPress;

    public ButtonBlock(BlockBehaviour.Properties properties, BlockSetType type, int ticksToStayPressed, boolean arrowsCanPress) {
        super(properties);
        this.type = type;
        this.ticksToStayPressed = ticksToStayPressed;
        this.arrowsCanPress = arrowsCanPress;
    }
}
