/*
 * Defines a horizontally facing block whose placement, use and removal are handed to methods of
 * the NexusBlockEntity at its position. A right-click goes through server-side checks in a fixed
 * order. First the player claims ownership if the nexus has none. Then an unauthorised player is
 * diverted or denied, the held item is tried as a rune and then as a core, and otherwise the
 * forcefield is spawned and the entity's own menu opens. Placement by a player also claims
 * ownership, and removal calls the entity's drops() and despawnForcefieldEntity before the block
 * entity goes away. Two static voxel shapes, built once when the class loads, reach well past one
 * block: a low one for targeting and collision, and a larger one for visuals, occlusion and
 * support.
 */
package com.ralnonia.legends.blocks.crafting;

import com.ralnonia.legends.blocks.entity.LegendsBlockEntities;
import com.ralnonia.legends.blocks.entity.NexusBlockEntity;
import com.ralnonia.legends.client.gui.screen.nexus.NexusMenu;
import com.ralnonia.legends.utils.NexusTier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * BaseEntityBlock supplies the block-entity wiring; use, setPlacedBy and onRemove all look up the
 * entity at the block's own position and only act when it is a NexusBlockEntity.
 */
public class NexusBlock extends BaseEntityBlock {
    /**
     * The only state property; it is set by placement, rotation and mirroring, but none of the
     * shape methods read it, so every facing has the same hitbox.
     */
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    public NexusBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // FACING already exists in the state definition here because createBlockStateDefinition
        // runs during the super constructor; the default faces NORTH until getStateForPlacement
        // chooses a direction.
        this.registerDefaultState(this.f_49792_.m_61090_().setValue(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape getInteractionShape(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Interaction ray checks use the low collision shape rather than the taller render shape.
        return COLLISION_SHAPE;
    }

    @Override
    public VoxelShape getVisualShape(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The visual shape is the full render shape, including the parts that reach far above the
        // base.
        return RENDER_SHAPE;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The outline used for aiming and the selection box is the collision shape, so only the
        // low base can be targeted even where the render shape stands higher.
        return COLLISION_SHAPE;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return COLLISION_SHAPE;
    }

    @Override
    public VoxelShape getOcclusionShape(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Occlusion, which decides which faces of neighbouring blocks are culled, uses the full
        // render shape.
        return RENDER_SHAPE;
    }

    @Override
    public VoxelShape getBlockSupportShape(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Support checks for blocks placed against this one also use the full render shape.
        return RENDER_SHAPE;
    }

    @Override
    public RenderShape getRenderShape(BlockState pState) {
        // The normal block renderer draws no model for this block, so the shapes above only affect
        // hit tests, culling and support, not what appears on screen.
        return RenderShape.INVISIBLE;
    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Acts only when the block becomes a different block; a state-only change such as a FACING
        // rotation keeps the entity and everything it holds.
        if (!state.is(newState.getBlock())) {
            BlockEntity blockEntity = level.getBlockEntity(pos);
            if (blockEntity instanceof NexusBlockEntity nexus) {
                // These calls must come before super.onRemove, which discards the block entity at
                // this position; after that the lookup above would find nothing.
                nexus.drops();
                nexus.despawnForcefieldEntity(level);
            }
        }
        super.onRemove(state, level, pos, newState, isMoving);
    }

    @Override
    public boolean collisionExtendsVertically(BlockState state, BlockGetter level, BlockPos pos, Entity collidingEntity) {
        // Forge hook telling movement code that this block's collision may reach above its own
        // block space, as fences and walls do.
        return true;
    }

    @Override
    public float m_142627_() {
        return super.m_142627_();
    }

    @Override
    public InteractionResult use(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The entity lookup runs on both sides, but the access checks below are server-only: the
        // client never tests canUse and just predicts success, while the server makes every real
        // decision.
        BlockEntity entity = pLevel.getBlockEntity(pPos);
        if (entity instanceof NexusBlockEntity nexus) {
            if (!pLevel.isClientSide()) {
                // Ownership is claimed before canUse, so whoever first uses an unowned nexus
                // claims it and is then checked against that new ownership.
                nexus.claimOwnershipIfAbsent(pPlayer);
                if (!nexus.canUse(pPlayer)) {
                    // A code-locked nexus gives a denied player a NexusMenu bound to this block
                    // entity instead of a punishment; the ServerPlayer cast holds because this
                    // branch only runs on the server.
                    if (nexus.isCodeLocked()) {
                        NetworkHooks.openScreen((ServerPlayer) pPlayer, new SimpleMenuProvider((id, inventory,
                                                                                                user) -> new NexusMenu(
                                id, inventory, nexus), nexus.getDisplayName()), pPos);
                        // CONSUME ends the click on the server without an arm swing.
                        return InteractionResult.CONSUME;
                    }
                    // Without a code lock, denial punishes the player, shows the access-denied
                    // translation key on the action bar (the true argument) and returns FAIL, so
                    // nothing below runs.
                    nexus.punishIntruder(pPlayer);
                    pPlayer.displayClientMessage(Component.translatable("block.legendsmod.nexus.access_denied"), true);
                    return InteractionResult.FAIL;
                }
            }
            // The held item is tested as a rune first and then as a core, so an item that matches
            // both is only ever handled as a rune.
            ItemStack heldStack = pPlayer.getItemInHand(pHand);

            // Rune fitting
            if (nexus.isRuneItem(heldStack)) {
                if (!pLevel.isClientSide()) {
                    // One item leaves the stack only when the insert succeeds and the player's
                    // f_35937_ ability flag is false; a failed insert leaves the stack alone and
                    // explains why on the action bar.
                    final boolean inserted = nexus.insertRune(heldStack, pPlayer);
                    if (inserted) {
                        if (!pPlayer.getAbilities().f_35937_) {
                            heldStack.shrink(1);
                        }
                    } else {
                        pPlayer.displayClientMessage(Component.literal(
                                "No empty rune slot, or this rune is already installed."), true);
                    }
                }
                // sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME on
                // the server; it is returned even when the insert failed, so a rune click never
                // goes on to open the menu.
                return InteractionResult.sidedSuccess(pLevel.isClientSide());
            }
            if (nexus.canInsertCore(heldStack)) {
                //handle new core
                if (!pLevel.isClientSide()) {
                    // Same consumption rule as for runes, but a failed core insert shows the
                    // player no message.
                    final boolean inserted = nexus.insertCore(heldStack, pPlayer);
                    if (inserted && !pPlayer.getAbilities().f_35937_) {
                        heldStack.shrink(1);
                    }
                }
                return InteractionResult.sidedSuccess(pLevel.isClientSide());
            }
            if (!pLevel.isClientSide()) {
                // Crouching skips the power check, so a sneaking player can still open a
                // NOT_POWERED nexus; anyone else gets the maintenance-required message and FAIL.
                if (!pPlayer.isCrouching() && nexus.getTier() == NexusTier.NOT_POWERED) {
                    pPlayer.displayClientMessage(Component.translatable
                            ("block.legendsmod.nexus.maintenance_required"), true);
                    return InteractionResult.FAIL;
                }

                // Runs each time the main menu is opened, before the screen is sent; how repeated
                // spawns are handled is up to spawnForcefieldEntity.
                nexus.spawnForcefieldEntity(pLevel);
                // The nexus itself is the menu provider here, and passing pPos writes the block
                // position into the open-screen packet so the client-side menu can find the same
                // block entity.
                NetworkHooks.openScreen((ServerPlayer) pPlayer, nexus, pPos);
            }
        } else {
            // Reached on either side when the position holds no NexusBlockEntity, turning a
            // missing or mismatched entity into a crash instead of a silent no-op.
            throw new IllegalStateException("Missing container provider for Nexus!");
        }
        return InteractionResult.sidedSuccess(pLevel.isClientSide());
    }

    @Override
    public void setPlacedBy(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        super.setPlacedBy(pLevel, pPos, pState, pPlacer, pStack);
        // Only a player placer claims ownership; a nexus placed by another entity or with no
        // placer stays unowned until a player uses it, since use also claims.
        if (pPlacer instanceof Player player) {
            if (pLevel.getBlockEntity(pPos) instanceof NexusBlockEntity nexus) {
                nexus.claimOwnershipIfAbsent(player);
            }
        }
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext pContext) {
        // The front faces the placing player: looking north gives FACING SOUTH, looking east gives
        // WEST.
        return this.defaultBlockState().setValue(FACING, pContext.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState pState, Rotation pRotation) {
        // Turns the stored facing with the structure, for example CLOCKWISE_90 takes NORTH to EAST
        // and COUNTERCLOCKWISE_90 takes NORTH to WEST.
        return pState.setValue(FACING, pRotation.rotate(pState.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState pState, Mirror pMirror) {
        // Mirroring becomes a rotation of the facing, so FRONT_BACK turns EAST into WEST but
        // leaves NORTH unchanged.
        return pState.rotate(pMirror.getRotation(pState.getValue(FACING)));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // FACING has to be registered here, or the setValue calls in the constructor and placement
        // code would throw for an unknown property.
        pBuilder.add(FACING);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        // Each placed nexus gets its own new entity; the shared shapes are the only data common to
        // all of them.
        return new NexusBlockEntity(pPos, pState);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // createTickerHelper returns this ticker only when the requested type is the registered
        // NEXUS type and null otherwise; with no side check, tick runs every game tick on both
        // client and server.
        return createTickerHelper(pBlockEntityType, LegendsBlockEntities.NEXUS.get(), (lvl, pos, blockState, blockEntity) -> blockEntity.tick(lvl, pos, blockState));
    }

    /**
     * Union of five boxes in block units, measured from the block's minimum corner. The widest box
     * runs from about -0.977 to 1.977 on X and -0.983 to 1.983 on Z, which is about 2.95 blocks
     * centred on the block's middle (0.5). The tallest top is about 0.516, so the collision stays
     * roughly half a block high. Each join with OR adds one box to the running shape, so the order
     * of the boxes does not change the result.
     */
    private static VoxelShape makeCollisionShape() {
        VoxelShape SHAPE = Shapes.empty();
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.6699999999999999, 0.01227375, -0.6699999999999999, 1.67, 0.512866875, 1.67),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.977125, -0.00022625, -0.982609375, 1.977125, 0.259460625, 1.982609375),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.495, -0.00022625, -0.6121875000000001, 1.495, 0.514429375, 1.510625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.14675000000000005, 0.197650625, -0.21413312500000004, 1.14675, 0.5134275, 1.1891331250000001),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.04727500000000001, 0.24783, -0.0036431249999999693, 0.952725, 0.516373125, 0.9786431250000001),
                BooleanOp.OR);
        return SHAPE;
    }

    /**
     * Starts with the same five boxes as makeCollisionShape, so the render shape always contains
     * the collision shape. It then adds small clusters near X about -0.8 and 1.8 and groups of
     * boxes near the four corners, some reaching Y of about 2.7. Its horizontal extent grows to
     * roughly -1.48 to 2.45 on X and -1.38 to 2.38 on Z. It is public, unlike makeCollisionShape,
     * but each call rebuilds the union from scratch.
     */
    public static VoxelShape makeRenderShape() {
        VoxelShape SHAPE = Shapes.empty();
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.6699999999999999, 0.01227375, -0.6699999999999999, 1.67, 0.512866875, 1.67),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.977125, -0.00022625, -0.982609375, 1.977125, 0.259460625, 1.982609375),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.495, -0.00022625, -0.6121875000000001, 1.495, 0.514429375, 1.510625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.14675000000000005, 0.197650625, -0.21413312500000004, 1.14675, 0.5134275, 1.1891331250000001),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.04727500000000001, 0.24783, -0.0036431249999999693, 0.952725, 0.516373125, 0.9786431250000001),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.8005625000000001, 0.24821125, -0.154484375, -0.7384999999999999, 0.407898125, -0.09551562499999999),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.8957362499999999, 0.203768125, -0.03337562500000002, -0.8386387500000001, 0.35068, 0.02087562500000001),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.8770487499999999, 0.203768125, -0.017563125000000013, -0.8573262500000001, 0.370805, 0.005063125000000002),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.8669862500000001, 0.373393125, -0.023313125000000046, -0.8185137499999999, 0.4326175, 0.010813124999999979),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.7802500000000001, 0.24821125, -0.13729687499999998, -0.7588124999999999, 0.429773125, -0.11270312500000002),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.7693125000000001, 0.43258625, -0.14354687499999996, -0.7166250000000001, 0.496960625, -0.10645312500000004),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.7385, 0.24821125, 1.095515625, 1.8005625, 0.407898125, 1.154484375),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.83863875, 0.203768125, 0.979124375, 1.89573625, 0.35068, 1.0333756250000001),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.85732625, 0.203768125, 0.994936875, 1.87704875, 0.370805, 1.0175631250000001),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.81851375, 0.373393125, 0.989186875, 1.86698625, 0.4326175, 1.023313125),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.7588125, 0.24821125, 1.112703125, 1.78025, 0.429773125, 1.137296875),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.716625, 0.43258625, 1.106453125, 1.7693125, 0.496960625, 1.143546875),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.321055625, 1.90914875, -0.20043, 2.451868125, 2.487585625, -0.19302375000000005),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.822618125, 1.90914875, -0.19574250000000004, 1.920618125, 2.487585625, -0.18677374999999996),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.1838125, 1.90914875, -1.284171875, 1.314625, 2.487585625, -1.276765625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.31462500000000004, 1.90914875, -1.279484375, 0.7833749999999999, 2.487585625, -1.270515625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.479616875, 1.90914875, 1.0520225, -0.38161687499999997, 2.487585625, 1.06099125),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.981179375, 1.90914875, 1.0582725, 0.14963312499999998, 2.487585625, 1.06567875),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.31462500000000004, 1.90914875, 2.270515625, 0.7833749999999999, 2.487585625, 2.279484375),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.1838125, 1.90914875, 2.276765625, 1.314625, 2.487585625, 2.284171875),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.72232625, 0.10754375, 1.79795625, 2.2245487500000003, 2.590753125, 2.30204375),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.30357625, 0.67629375, 1.81201875, 0.88548625, 1.647003125, 2.28798125),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.18326375, 1.585809375, 1.81201875, 0.92454875, 2.35339375, 2.28798125),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.23548625, 0.560809375, 1.81514375, 0.26517375, 1.07839375, 2.28485625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.88795125, 0.71535625, 1.84639375, 2.23548625, 1.982940625, 2.25360625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.71763875, 1.01223125, 1.88389375, 2.1620487500000003, 2.181378125, 2.21610625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.24263875, 0.02473125, 1.73545625, 2.30736125, 0.545440625, 2.36454375),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.2567012499999999, 0.00598125, 1.71826875, 2.30736125, 0.053253125, 2.38173125),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.02076375, 0.21223125, 1.72764375, 1.69329875, 0.732940625, 2.37235625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.63951375, 2.176434375, 1.73545625, 2.30736125, 2.69714375, 2.36454375),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.78013875, 2.317059375, 1.91826875, 2.3104862500000003, 2.55651875, 2.18173125),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.77232625, 2.370184375, 1.97764375, 2.3182987500000003, 2.50339375, 2.12235625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.22454875, 0.10754375, 1.79795625, -0.7223262500000001, 2.590753125, 2.30204375),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.11451375000000003, 0.67629375, 1.81201875, 0.69642375, 1.647003125, 2.28798125),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.07545125000000003, 1.585809375, 1.81201875, 0.8167362499999999, 2.35339375, 2.28798125),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.73482625, 0.560809375, 1.81514375, 1.2354862500000001, 1.07839375, 2.28485625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.23548625, 0.71535625, 1.84639375, -0.88795125, 1.982940625, 2.25360625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.16204875, 1.01223125, 1.88389375, -0.7176387500000001, 2.181378125, 2.21610625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.30736125, 0.02473125, 1.73545625, -0.24263875000000001, 0.545440625, 2.36454375),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.30736125, 0.00598125, 1.71826875, -0.25670125, 0.053253125, 2.38173125),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.6932987500000001, 0.21223125, 1.72764375, -0.02076374999999997, 0.732940625, 2.37235625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.30736125, 2.176434375, 1.73545625, -0.6395137500000001, 2.69714375, 2.36454375),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.31048625, 2.317059375, 1.91826875, -0.7801387500000001, 2.55651875, 2.18173125),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.31829875, 2.370184375, 1.97764375, -0.7723262500000001, 2.50339375, 2.12235625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.22454875, 0.10754375, -1.30204375, -0.7223262500000001, 2.590753125, -0.7979562499999999),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.11451375000000003, 0.67629375, -1.28798125, 0.69642375, 1.647003125, -0.81201875),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.07545125000000003, 1.585809375, -1.28798125, 0.8167362499999999, 2.35339375, -0.81201875),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.73482625, 0.560809375, -1.28485625, 1.2354862500000001, 1.07839375, -0.8151437500000001),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.23548625, 0.71535625, -1.25360625, -0.88795125, 1.982940625, -0.8463937500000001),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.16204875, 1.01223125, -1.21610625, -0.7176387500000001, 2.181378125, -0.8838937499999999),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.30736125, 0.02473125, -1.36454375, -0.24263875000000001, 0.545440625, -0.7354562499999999),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.30736125, 0.00598125, -1.38173125, -0.25670125, 0.053253125, -0.71826875),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.6932987500000001, 0.21223125, -1.37235625, -0.02076374999999997, 0.732940625, -0.7276437499999999),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.30736125, 2.176434375, -1.36454375, -0.6395137500000001, 2.69714375, -0.7354562499999999),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.31048625, 2.317059375, -1.18173125, -0.7801387500000001, 2.55651875, -0.91826875),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-1.31829875, 2.370184375, -1.12235625, -0.7723262500000001, 2.50339375, -0.9776437499999999),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.72232625, 0.10754375, -1.30204375, 2.2245487500000003, 2.590753125, -0.7979562499999999),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.30357625, 0.67629375, -1.28798125, 0.88548625, 1.647003125, -0.81201875),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.18326375, 1.585809375, -1.28798125, 0.92454875, 2.35339375, -0.81201875),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.23548625, 0.560809375, -1.28485625, 0.26517375, 1.07839375, -0.8151437500000001),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.88795125, 0.71535625, -1.25360625, 2.23548625, 1.982940625, -0.8463937500000001),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.71763875, 1.01223125, -1.21610625, 2.1620487500000003, 2.181378125, -0.8838937499999999),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.24263875, 0.02473125, -1.36454375, 2.30736125, 0.545440625, -0.7354562499999999),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.2567012499999999, 0.00598125, -1.38173125, 2.30736125, 0.053253125, -0.71826875),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.02076375, 0.21223125, -1.37235625, 1.69329875, 0.732940625, -0.7276437499999999),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.63951375, 2.176434375, -1.36454375, 2.30736125, 2.69714375, -0.7354562499999999),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.78013875, 2.317059375, -1.18173125, 2.3104862500000003, 2.55651875, -0.91826875),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.77232625, 2.370184375, -1.12235625, 2.3182987500000003, 2.50339375, -0.9776437499999999),
                BooleanOp.OR);
        // A box about 0.48 wide on X and Z, centred over the block and spanning Y from about 3.03
        // to 3.51, the highest part of the render shape.
        SHAPE = Shapes.join(SHAPE, Shapes.box(0.259375, 3.03125, 0.259375, 0.740625, 3.5125, 0.740625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.2853750000000002, 0.27321125, 1.181453125, 1.3474374999999998, 0.432898125, 1.240421875),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.3855137499999999, 0.228768125, 1.065061875, 1.4426112500000001, 0.37568, 1.1193131250000001),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.4042012499999998, 0.228768125, 1.080874375, 1.4239237500000002, 0.395805, 1.1035006250000001),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.3653887500000002, 0.398393125, 1.0751243750000001, 1.41386125, 0.4576175, 1.109250625),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.3056875, 0.27321125, 1.198640625, 1.327125, 0.454773125, 1.223234375),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(1.2635, 0.45758625, 1.192390625, 1.3161874999999998, 0.521960625, 1.229484375),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.34743749999999995, 0.27321125, -0.240421875, -0.28537500000000005, 0.432898125, -0.181453125),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.44261125, 0.228768125, -0.11931312500000002, -0.38551375, 0.37568, -0.06506187500000005),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.42392375000000004, 0.228768125, -0.10350062500000001, -0.40420124999999996, 0.395805, -0.08087437500000005),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.41386124999999996, 0.398393125, -0.10925062500000005, -0.36538875000000004, 0.4576175, -0.07512437500000002),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.327125, 0.27321125, -0.22323437499999998, -0.3056875, 0.454773125, -0.19864062500000002),
                BooleanOp.OR);
        SHAPE = Shapes.join(SHAPE, Shapes.box(-0.31618749999999995, 0.45758625, -0.22948437499999996, -0.26349999999999996, 0.521960625, -0.19239062500000004),
                BooleanOp.OR);
        return SHAPE;
    }


    /**
     * Static fields are set in textual order when the class loads, which is before any instance
     * exists, so the shape getters above never see them unset. Both shapes are built once and
     * shared by every state and every placed nexus.
     */
    public static final VoxelShape COLLISION_SHAPE = makeCollisionShape();
    public static final VoxelShape RENDER_SHAPE = makeRenderShape();

}
