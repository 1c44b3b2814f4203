/*
 * Defines a two-block-tall forge with a low slab that sticks out of one side and follows the
 * block's facing. The block state holds that facing plus an active flag, and both drive what the
 * block shows: the outline shape comes from the facing, and particles are much denser while active
 * than while idle. Every particle offset is written for a north-facing forge and turned to the
 * real facing by rotatePoint. Clicking opens the block entity's screen on the server, replacing
 * the block drops its contents, and ticking is handed to RuneForgeBlockEntity.tick.
 */
package com.ralnonia.legends.blocks.crafting;

import com.ralnonia.legends.blocks.entity.LegendsBlockEntities;
import com.ralnonia.legends.blocks.entity.RuneForgeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class RuneForgeBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty ACTIVE = BlockStateProperties.f_61443_;

    /**
     * The body fills the whole footprint and is 32 pixels tall, so it spans two blocks; each
     * facing shape below adds an 8-pixel-high slab reaching 14 pixels past one side.
     */
    private static final VoxelShape BODY = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 32.0D, 16.0D);
    /**
     * The north slab runs z from -14 to 0, so it lies in front of the north face, outside the
     * block's own cell; the other three shapes mirror this on their own side.
     */
    private static final VoxelShape NORTH_SHAPE = Shapes.m_83110_(BODY, Block.m_49796_(0.0D, 0.0D, -14.0D, 16.0D, 8.0D, 0.0D));
    private static final VoxelShape SOUTH_SHAPE = Shapes.m_83110_(BODY, Block.m_49796_(0.0D, 0.0D, 16.0D, 16.0D, 8.0D, 30.0D));
    private static final VoxelShape WEST_SHAPE = Shapes.m_83110_(BODY, Block.m_49796_(-14.0D, 0.0D, 0.0D, 0.0D, 8.0D, 16.0D));
    private static final VoxelShape EAST_SHAPE = Shapes.m_83110_(BODY, Block.m_49796_(16.0D, 0.0D, 0.0D, 30.0D, 8.0D, 16.0D));

    public RuneForgeBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default is facing north and inactive; placement replaces only the facing, so a newly
        // placed forge starts inactive.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(ACTIVE, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Any facing other than south, west or east falls to the north shape.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SOUTH_SHAPE;
            case WEST -> WEST_SHAPE;
            case EAST -> EAST_SHAPE;
            default -> NORTH_SHAPE;
        };
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * While active, one front-slab particle always spawns and four independent rolls (40%, 30%,
     * 55%, 25%) add extras, about 2.5 particles per call on average; while idle, each call spawns
     * a particle only 9% or 4.5% of the time.
     */
    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        Direction direction = state.m_61143_(FACING);
        boolean active = state.m_61143_(ACTIVE);
        if (active) {
            spawnFireParticle(level, pos, direction, random, ParticleTypes.f_123762_, 0.025D);
            if (random.m_188501_() < 0.40F) {
                spawnFireParticle(level, pos, direction, random, ParticleTypes.f_123762_, 0.035D);
            }
            if (random.m_188501_() < 0.30F) {
                spawnFireParticle(level, pos, direction, random, ParticleTypes.f_123744_, 0.012D);
            }
            if (random.m_188501_() < 0.55F) {
                spawnVentParticle(level, pos, direction, random, ParticleTypes.f_123777_, 0.055D);
            }
            if (random.m_188501_() < 0.25F) {
                spawnVentParticle(level, pos, direction, random, ParticleTypes.f_123755_, 0.045D);
            }
            // Returning here stops the idle rolls from also running while active.
            return;
        }

        if (random.m_188501_() < 0.09F) {
            spawnFireParticle(level, pos, direction, random, ParticleTypes.f_123762_, 0.012D);
        }
        if (random.m_188501_() < 0.045F) {
            spawnVentParticle(level, pos, direction, random, ParticleTypes.f_123762_, 0.025D);
        }
    }

    private static void spawnFireParticle(Level level, BlockPos pos, Direction direction, RandomSource random,
            ParticleOptions particle, double rise) {
        // Offsets are for a north-facing forge: x within ±0.325 of centre, z one block forward (-1
        // ± 0.225), height 0.42, just under the slab's top at 0.5. For example, a world z of pos +
        // 0.5 - 1 ± 0.225 lands between -0.725 and -0.275, inside the slab's -0.875..0 range.
        double localX = (random.m_188500_() - 0.5D) * 0.65D;
        double localZ = -1.0D + (random.m_188500_() - 0.5D) * 0.45D;
        double[] point = rotatePoint(pos, direction, localX, 0.42D, localZ);
        // Horizontal speed is a small random drift of at most ±0.006; the rise argument sets the
        // vertical speed.
        level.m_7106_(particle, point[0], point[1], point[2],
                (random.m_188500_() - 0.5D) * 0.012D, rise, (random.m_188500_() - 0.5D) * 0.012D);
    }

    private static void spawnVentParticle(Level level, BlockPos pos, Direction direction, RandomSource random,
            ParticleOptions particle, double rise) {
        // Vent points sit a little off centre (-0.0625 ± 0.08 on each axis) at height 2.38, just
        // above the body's top at 2.0.
        double localX = -0.0625D + (random.m_188500_() - 0.5D) * 0.16D;
        double localZ = -0.0625D + (random.m_188500_() - 0.5D) * 0.16D;
        double[] point = rotatePoint(pos, direction, localX, 2.38D, localZ);
        level.m_7106_(particle, point[0], point[1], point[2],
                (random.m_188500_() - 0.5D) * 0.018D, rise, (random.m_188500_() - 0.5D) * 0.018D);
    }

    // Turns a north-facing local offset into world coordinates for the given facing.
    private static double[] rotatePoint(BlockPos pos, Direction direction, double localX, double localY, double localZ) {
        // Example: the front-slab offset localZ = -1 on a west-facing forge gives rotatedX = -1,
        // one block west of centre, matching the west slab at x -14..0. East gives +1, matching
        // 16..30, and south negates both axes.
        double rotatedX;
        double rotatedZ;
        switch (direction) {
            case SOUTH -> {
                rotatedX = -localX;
                rotatedZ = -localZ;
            }
            case WEST -> {
                rotatedX = localZ;
                rotatedZ = -localX;
            }
            case EAST -> {
                rotatedX = -localZ;
                rotatedZ = localX;
            }
            default -> {
                rotatedX = localX;
                rotatedZ = localZ;
            }
        }
        // Adding 0.5 to x and z makes the rotation turn about the block's centre column; y is not
        // rotated and is measured from the block's bottom.
        return new double[] { pos.m_123341_() + 0.5D + rotatedX, pos.m_123342_() + localY, pos.m_123343_() + 0.5D + rotatedZ };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        // Only the server looks up the block entity and opens its screen; the client does nothing
        // but return.
        if (!level.m_5776_()) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof RuneForgeBlockEntity forge) {
                NetworkHooks.openScreen((ServerPlayer) player, forge, pos);
            }
        }
        // The result depends on the client-side flag, so the same click returns a different result
        // on each side.
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Contents drop only when the block itself is replaced; a state change on the same block,
        // such as toggling ACTIVE or rotating, keeps the inventory.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof RuneForgeBlockEntity forge) {
                forge.dropContents();
            }
        }
        // The super call comes after the block entity has been read and emptied.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The facing is set opposite to the context's horizontal direction, so the slab points
        // back toward whoever placed it.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is turned into a rotation for the current facing, and that rotation is
        // applied to the whole state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, since the constructor's default state sets
        // values for each of them.
        builder.m_61104_(FACING, ACTIVE);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new RuneForgeBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // A ticker is returned only when the queried type is the forge's registered type, which is
        // what makes the cast in the lambda hold.
        return m_152132_(type, LegendsBlockEntities.RUNE_FORGE.get(),
                (level1, pos, state1, blockEntity) -> RuneForgeBlockEntity.tick(level1, pos, state1,
                        (RuneForgeBlockEntity) blockEntity));
    }
}
