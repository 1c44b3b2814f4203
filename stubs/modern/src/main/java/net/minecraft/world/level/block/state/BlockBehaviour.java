// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.state;

/** The behaviour a block gets from its Properties. */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
    }

    /** getShape: a whole block unless a block says otherwise */
    public net.minecraft.world.phys.shapes.VoxelShape m_5940_(BlockState state, net.minecraft.world.level.BlockGetter level,
            net.minecraft.core.BlockPos pos, net.minecraft.world.phys.shapes.CollisionContext context) {
        return net.minecraft.world.phys.shapes.Shapes.m_83144_();
    }

    /** getInteractionShape */
    public net.minecraft.world.phys.shapes.VoxelShape m_7952_(BlockState state, net.minecraft.world.level.BlockGetter level,
            net.minecraft.core.BlockPos pos) {
        return net.minecraft.world.phys.shapes.Shapes.m_83040_();
    }

    /** getRenderShape */
    public net.minecraft.world.level.block.RenderShape m_7514_(BlockState state) {
        return net.minecraft.world.level.block.RenderShape.MODEL;
    }

    /** use: a block does nothing when used unless it says otherwise */
    public net.minecraft.world.InteractionResult m_6227_(BlockState state, net.minecraft.world.level.Level level,
            net.minecraft.core.BlockPos pos, net.minecraft.world.entity.player.Player player,
            net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    /** onRemove: called when the block at pos is replaced */
    public void m_6810_(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos,
            BlockState newState, boolean movedByPiston) {
    }

    /** rotate */
    public BlockState m_6843_(BlockState state, net.minecraft.world.level.block.Rotation rotation) {
        return state;
    }

    /** mirror */
    public BlockState m_6943_(BlockState state, net.minecraft.world.level.block.Mirror mirror) {
        return state;
    }
}
