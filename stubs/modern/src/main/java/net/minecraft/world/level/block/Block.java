// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A kind of block. */
public class Block extends BlockBehaviour {
    /** stateDefinition */
    protected final net.minecraft.world.level.block.state.StateDefinition<Block, net.minecraft.world.level.block.state.BlockState> f_49792_;
    private net.minecraft.world.level.block.state.BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        net.minecraft.world.level.block.state.StateDefinition.Builder<Block, net.minecraft.world.level.block.state.BlockState> builder =
                new net.minecraft.world.level.block.state.StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.f_49792_ = builder.m_61101_(net.minecraft.world.level.block.state.BlockState::new);
        m_49959_(this.f_49792_.m_61090_());
    }

    /** createBlockStateDefinition: subclasses add their properties */
    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, net.minecraft.world.level.block.state.BlockState> builder) {
    }

    /** getStateDefinition */
    public net.minecraft.world.level.block.state.StateDefinition<Block, net.minecraft.world.level.block.state.BlockState> m_49965_() {
        return this.f_49792_;
    }

    /** registerDefaultState */
    protected final void m_49959_(net.minecraft.world.level.block.state.BlockState state) {
        this.defaultBlockState = state;
    }

    /** defaultBlockState */
    public final net.minecraft.world.level.block.state.BlockState m_49966_() {
        return this.defaultBlockState;
    }

    /** playerDestroy: called after a player broke the block; drops and stats are not kept here */
    public void m_6240_(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, net.minecraft.core.BlockPos pos,
            net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.block.entity.BlockEntity blockEntity,
            net.minecraft.world.item.ItemStack tool) {
    }

    /** box: a shape given in pixels (0 to 16 across a block) */
    public static net.minecraft.world.phys.shapes.VoxelShape m_49796_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return net.minecraft.world.phys.shapes.Shapes.box(minX / 16.0D, minY / 16.0D, minZ / 16.0D, maxX / 16.0D, maxY / 16.0D, maxZ / 16.0D);
    }

    /** getStateForPlacement */
    public net.minecraft.world.level.block.state.BlockState m_5573_(net.minecraft.world.item.context.BlockPlaceContext context) {
        return m_49966_();
    }

    /** setPlacedBy: called after a living entity placed the block */
    public void m_6402_(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos,
            net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.entity.LivingEntity placer,
            net.minecraft.world.item.ItemStack stack) {
    }

    /** animateTick: client-side effects, none by default */
    public void m_214162_(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.Level level,
            net.minecraft.core.BlockPos pos, net.minecraft.util.RandomSource random) {
    }
}
