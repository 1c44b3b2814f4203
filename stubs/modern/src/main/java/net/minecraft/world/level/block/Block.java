// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A kind of block. */
public class Block extends BlockBehaviour implements net.minecraft.world.level.ItemLike {
    /** stateDefinition */
    protected final net.minecraft.world.level.block.state.StateDefinition<Block, net.minecraft.world.level.block.state.BlockState> f_49792_;
    private net.minecraft.world.level.block.state.BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        net.minecraft.world.level.block.state.StateDefinition.Builder<Block, net.minecraft.world.level.block.state.BlockState> builder =
                new net.minecraft.world.level.block.state.StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.f_49792_ = builder.create(net.minecraft.world.level.block.state.BlockState::new);
        m_49959_(this.f_49792_.m_61090_());
    }

    /** createBlockStateDefinition: subclasses add their properties */
    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, net.minecraft.world.level.block.state.BlockState> builder) {
        createBlockStateDefinition(builder);
    }

    protected void createBlockStateDefinition(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, net.minecraft.world.level.block.state.BlockState> builder) {
    }

    /** getStateDefinition */
    public net.minecraft.world.level.block.state.StateDefinition<Block, net.minecraft.world.level.block.state.BlockState> m_49965_() {
        return this.f_49792_;
    }

    /** registerDefaultState */
    protected final void m_49959_(net.minecraft.world.level.block.state.BlockState state) {
        this.defaultBlockState = state;
    }

    /** getName: the translation of "block.namespace.path" of the block's registered id */
    public net.minecraft.network.chat.MutableComponent m_49954_() {
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(this);
        return net.minecraft.network.chat.Component.m_237115_(id == null ? "block.unregistered"
                : "block." + id.getNamespace() + "." + id.getPath().replace('/', '.'));
    }

    /** defaultBlockState */
    public final net.minecraft.world.level.block.state.BlockState m_49966_() {
        return this.defaultBlockState;
    }

    /** playerDestroy: called after a player who may harvest it broke the block: its loot drops (stats are not kept here) */
    public void m_6240_(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, net.minecraft.core.BlockPos pos,
            net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.block.entity.BlockEntity blockEntity,
            net.minecraft.world.item.ItemStack tool) {
        dropResources(state, level, pos, blockEntity, player, tool);
    }

    /** playerWillDestroy: called before a player's break removes the block; its particles and game event are drawing only here */
    public void playerWillDestroy(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state,
            net.minecraft.world.entity.player.Player player) {
    }

    /** getDrops: the block's loot table rolled for the state and the tool (see LootTable.getRandomItems) */
    public static java.util.List<net.minecraft.world.item.ItemStack> getDrops(net.minecraft.world.level.block.state.BlockState state,
            net.minecraft.server.level.ServerLevel level, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.entity.BlockEntity blockEntity,
            net.minecraft.world.entity.Entity entity, net.minecraft.world.item.ItemStack tool) {
        net.minecraft.resources.ResourceLocation table = state.m_60734_().getLootTable();
        return table == NO_LOOT_TABLE ? java.util.List.of()
                : net.minecraft.world.level.storage.loot.LootTable.getRandomItems(table, state, tool, level.f_46441_);
    }

    /** dropResources: on the server, the block's drops for the tool pop out where it stood */
    public static void dropResources(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos,
            net.minecraft.world.level.block.entity.BlockEntity blockEntity, net.minecraft.world.entity.Entity entity, net.minecraft.world.item.ItemStack tool) {
        if (level instanceof net.minecraft.server.level.ServerLevel server) {
            getDrops(state, server, pos, blockEntity, entity, tool).forEach(stack -> popResource(level, pos, stack));
        }
    }

    /**
     * popResource: on the server, the stack lies as an item entity about the
     * block's middle (up to a quarter block off each way), to be picked up after the usual 10 ticks
     */
    public static void popResource(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.item.ItemStack stack) {
        if (level.f_46443_ || stack.m_41619_()) {
            return;
        }
        net.minecraft.world.entity.item.ItemEntity item = new net.minecraft.world.entity.item.ItemEntity(level,
                pos.m_123341_() + 0.5D + (level.f_46441_.m_188500_() - 0.5D) * 0.5D,
                pos.m_123342_() + 0.5D + (level.f_46441_.m_188500_() - 0.5D) * 0.5D - 0.125D,
                pos.m_123343_() + 0.5D + (level.f_46441_.m_188500_() - 0.5D) * 0.5D, stack);
        item.m_32010_(10);
        level.m_7967_(item);
    }

    /** box: a shape given in pixels (0 to 16 across a block) */
    public static net.minecraft.world.phys.shapes.VoxelShape m_49796_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return net.minecraft.world.phys.shapes.Shapes.box(minX / 16.0D, minY / 16.0D, minZ / 16.0D, maxX / 16.0D, maxY / 16.0D, maxZ / 16.0D);
    }

    /** getStateForPlacement */
    public net.minecraft.world.level.block.state.BlockState m_5573_(net.minecraft.world.item.context.BlockPlaceContext context) {
        return getStateForPlacement(context);
    }

    public net.minecraft.world.level.block.state.BlockState getStateForPlacement(net.minecraft.world.item.context.BlockPlaceContext context) {
        return m_49966_();
    }

    /** setPlacedBy: called after a living entity placed the block */
    public void m_6402_(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos,
            net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.entity.LivingEntity placer,
            net.minecraft.world.item.ItemStack stack) {
        setPlacedBy(level, pos, state, placer, stack);
    }

    public void setPlacedBy(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos,
            net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.entity.LivingEntity placer,
            net.minecraft.world.item.ItemStack stack) {
    }

    /** animateTick: client-side effects, none by default */
    public void m_214162_(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.Level level,
            net.minecraft.core.BlockPos pos, net.minecraft.util.RandomSource random) {
    }

    protected final void registerDefaultState(net.minecraft.world.level.block.state.BlockState state) {
        m_49959_(state);
    }

    public final net.minecraft.world.level.block.state.BlockState defaultBlockState() {
        return m_49966_();
    }

    /** getMaxVerticalOffset: how far the block's model may be shifted up or down */
    public float m_142627_() {
        return 0.2F;
    }

    /** Whether an entity standing on the block collides as if the block were taller; no unless a block says so */
    public boolean collisionExtendsVertically(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.BlockGetter level,
            net.minecraft.core.BlockPos pos, net.minecraft.world.entity.Entity collidingEntity) {
        return false;
    }

    /** asItem: the item registered for this block, or air when it has none */
    public net.minecraft.world.item.Item m_5456_() {
        return net.minecraft.world.item.Item.m_41439_(this);
    }

    /** The block states in the order they were first given an id. */
    private static final java.util.List<net.minecraft.world.level.block.state.BlockState> STATE_IDS = new java.util.ArrayList<>();

    /** canSustainPlant (the mod loader's): whether the plant may stand on this block; by default none may */
    public boolean canSustainPlant(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.BlockGetter level,
            net.minecraft.core.BlockPos pos, net.minecraft.core.Direction facing, net.minecraftforge.common.IPlantable plantable) {
        return false;
    }

    /** getId: a state's number, handed out in order as states are first asked about */
    public static synchronized int m_49956_(net.minecraft.world.level.block.state.BlockState state) {
        if (state == null) {
            return 0;
        }
        int id = STATE_IDS.indexOf(state);
        if (id < 0) {
            STATE_IDS.add(state);
            id = STATE_IDS.size() - 1;
        }
        return id;
    }

    /** stateById: air for an id never handed out */
    public static synchronized net.minecraft.world.level.block.state.BlockState m_49803_(int id) {
        return id >= 0 && id < STATE_IDS.size() ? STATE_IDS.get(id) : Blocks.f_50016_.m_49966_();
    }

    /** onDestroyedByPlayer (the mod loader's): the block hears the player will destroy it, and gives way to air */
    public boolean onDestroyedByPlayer(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.Level level,
            net.minecraft.core.BlockPos pos, net.minecraft.world.entity.player.Player player, boolean willHarvest,
            net.minecraft.world.level.material.FluidState fluid) {
        playerWillDestroy(level, pos, state, player);
        return level.m_7731_(pos, Blocks.f_50016_.m_49966_(), level.m_5776_() ? 11 : 3);
    }

    /**
     * isFlammable (the mod loader's): whether fire takes hold of the block from that side. What burns
     * is the fire block's table of flammable blocks, which is not kept here: no block burns.
     */
    public boolean isFlammable(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.BlockGetter level,
            net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face) {
        return false;
    }
}
