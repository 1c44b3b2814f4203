/*
 * Implements one block class shared by every stand kind; the DisplayStandType passed to the
 * constructor selects the shape and the click behaviour. The stand's contents, lock, owner and
 * skin live in DisplayStandBlockEntity. Orientation is stored as a horizontal facing plus a 0–3
 * offset, which together form one of 16 steps used by placement, rotation and mirroring. A
 * right-click runs an ordered chain: lock toggling with the security rune, access check, sneaking
 * armor swap, skin naming, helmet handling, direct insertion, then opening the screen. Players the
 * stand denies cannot break it, and contents drop when the block is replaced.
 */
package com.ralnonia.legends.blocks.display;

import com.ralnonia.legends.blocks.entity.DisplayStandBlockEntity;
import com.ralnonia.legends.items.LegendsItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class DisplayStandBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * With four facings and four offsets per facing, there are 16 distinct orientations of 22.5
     * degrees each.
     */
    public static final IntegerProperty ROTATION_OFFSET = IntegerProperty.m_61631_("rotation_offset", 0, 3);

    /**
     * Sizes in pixels: the helmet shape is 12×13×12, the hologram a 2-pixel-thick panel, the
     * mannequin two blocks tall, the figure 8×16×8, and the case 36 pixels tall.
     */
    private static final VoxelShape HELMET_SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);
    private static final VoxelShape PANEL_SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 2.0D, 14.0D);
    private static final VoxelShape MANNEQUIN_SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 32.0D, 14.0D);
    private static final VoxelShape FIGURE_SHAPE = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D);
    private static final VoxelShape CASE_SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 36.0D, 16.0D);

    private final DisplayStandType standType;

    public DisplayStandBlock(DisplayStandType standType, BlockBehaviour.Properties properties) {
        super(properties);
        this.standType = standType;
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(ROTATION_OFFSET, 0));
    }

    public DisplayStandType getStandType() {
        return standType;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // The animated-entity render shape means the stand is drawn by its block entity renderer
        // rather than a static block model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        if (this.standType == DisplayStandType.HELMET) {
            return HELMET_SHAPE;
        }
        if (this.standType == DisplayStandType.HOLOGRAM) {
            return PANEL_SHAPE;
        }
        if (this.standType == DisplayStandType.CASE) {
            return CASE_SHAPE;
        }
        // The remaining kinds (armor and the two player stands) read the block entity on each
        // call: a player stand marked as an action figure gets the small figure shape, and
        // everything else, including a missing entity, gets the full mannequin height.
        BlockEntity entity = level.m_7702_(pos);
        if (this.standType.isPlayerStand() && entity instanceof DisplayStandBlockEntity stand && stand.isActionFigure()) {
            return FIGURE_SHAPE;
        }
        return MANNEQUIN_SHAPE;
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        // This query returns an empty shape for every kind, unlike the outline shape above.
        return Shapes.m_83040_();
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The placer's rotation plus 180 degrees becomes a 16-step segment, so the stand turns
        // back toward the placer; withRotation then splits that segment into facing and offset.
        return withRotation(this.m_49966_(),
                RotationSegment.m_246374_(context.m_7074_() + 180.0F));
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation and mirroring work on the combined 16-step index, so the offset turns along
        // with the facing instead of being reset.
        return withRotation(state, rotation.m_55949_(getRotationSegment(state), 16));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return withRotation(state, mirror.m_54843_(getRotationSegment(state), 16));
    }

    // Combines the horizontal facing and the offset into one of 16 rotation segments.
    private static int getRotationSegment(BlockState state) {
        // Example: a 2D facing index of 2 with offset 1 gives 2*4 + 1 = 9.
        return state.m_61143_(FACING).m_122416_() * 4 + state.m_61143_(ROTATION_OFFSET);
    }

    private static BlockState withRotation(BlockState state, int rotation) {
        // Wraps any integer into 0..15, so -1 becomes 15 (facing index 3, offset 3); segment 9
        // splits back into index 2 and offset 1, which undoes getRotationSegment.
        int segment = Mth.m_14100_(rotation, 16);
        return state
                .m_61124_(FACING, Direction.m_122407_(segment / 4))
                .m_61124_(ROTATION_OFFSET, segment % 4);
    }

    public static float getPlacementRotationOffset(BlockState state) {
        // Converts only the offset part of the angle to degrees, for example offset 2 → 45; the
        // facing's share is not included.
        return RotationSegment.m_245107_(state.m_61143_(ROTATION_OFFSET));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, ROTATION_OFFSET);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                 InteractionHand hand, BlockHitResult hit) {
        BlockEntity entity = level.m_7702_(pos);
        if (!(entity instanceof DisplayStandBlockEntity stand)) {
            // Without a stand block entity, the click is passed on unhandled.
            return InteractionResult.PASS;
        }

        ItemStack held = player.m_21120_(hand);
        // Lock toggling comes before the access check, so toggleLock alone decides who may lock or
        // unlock. The sound's pitch is 0.85 when the stand ends up locked and 1.15 when it ends up
        // unlocked.
        if (held.m_150930_(LegendsItems.RUNE_SECURITY.get())) {
            if (!level.m_5776_()) {
                if (stand.toggleLock(player)) {
                    player.m_5661_(Component.m_237115_(stand.isLocked()
                            ? "message.legendsmod.display_stand.locked"
                            : "message.legendsmod.display_stand.unlocked"), true);
                    level.m_5594_(null, pos, SoundEvents.f_12011_, SoundSource.BLOCKS, 0.7F, stand.isLocked() ? 0.85F : 1.15F);
                } else {
                    deny(player);
                }
            }
            // Each handled branch returns the result for the client-side flag, so the click counts
            // as handled on both sides while only the server changes anything.
            return InteractionResult.m_19078_(level.m_5776_());
        }
        // Every later branch, including opening the screen, is reached only by players the stand
        // allows.
        if (!stand.canAccess(player)) {
            if (!level.m_5776_()) {
                deny(player);
            }
            return InteractionResult.m_19078_(level.m_5776_());
        }

        // A sneaking click always ends here, even if the swap fails, so the later branches only
        // see players who are not sneaking.
        if (player.m_6144_()) {
            if (!level.m_5776_() && stand.swapArmorWith(player)) {
                level.m_5594_(null, pos, SoundEvents.f_11675_, SoundSource.BLOCKS, 0.75F, 1.0F);
            }
            return InteractionResult.m_19078_(level.m_5776_());
        }

        // Only player stands take a renamed item of this single vanilla type; its hover name
        // becomes the skin name.
        if (standType.isPlayerStand() && held.m_150930_(Items.f_42656_) && held.m_41788_()) {
            if (!level.m_5776_()) {
                Component skinName = held.m_41786_();
                stand.setSkinName(skinName.getString());
                // The stack shrinks by one only when the abilities field f_35937_ is false.
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                player.m_5661_(Component.m_237110_("message.legendsmod.display_stand.skin_set", skinName), true);
            }
            return InteractionResult.m_19078_(level.m_5776_());
        }

        // Helmet stands never open a screen; every non-sneaking click from an allowed player goes
        // to interactHelmet.
        if (standType == DisplayStandType.HELMET) {
            if (!level.m_5776_()) {
                stand.interactHelmet(player, hand);
            }
            return InteractionResult.m_19078_(level.m_5776_());
        }

        // Kinds without a configuration screen (armor and case, since helmet was handled above)
        // insert a held item directly. With an empty hand they fall through and open the screen
        // instead.
        if (!player.m_6144_() && !standType.hasConfigurationScreen() && !held.m_41619_()) {
            if (!level.m_5776_()) {
                stand.insertHeldItem(player, hand);
            }
            return InteractionResult.m_19078_(level.m_5776_());
        }

        // This point is reached by hologram and player stands, or by armor and case stands clicked
        // with an empty hand.
        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer) {
            NetworkHooks.openScreen(serverPlayer, stand, pos);
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    private static void deny(Player player) {
        player.m_5661_(Component.m_237115_("message.legendsmod.display_stand.access_denied"), true);
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player,
                                       boolean willHarvest, FluidState fluid) {
        BlockEntity entity = level.m_7702_(pos);
        // Returning false leaves the block in place for players the stand denies; everyone else
        // goes through normal destruction.
        if (entity instanceof DisplayStandBlockEntity stand && !stand.canAccess(player)) {
            if (!level.m_5776_()) {
                deny(player);
            }
            return false;
        }
        return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        // Items drop only when the position becomes a different block, not when the facing or
        // offset changes.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity entity = level.m_7702_(pos);
            if (entity instanceof DisplayStandBlockEntity stand) {
                stand.dropContents();
            }
        }
        super.m_6810_(state, level, pos, newState, moving);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state,
                            @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        // setOwner is called only when the placer is a player; any other placing entity leaves the
        // owner untouched.
        if (placer instanceof Player player && level.m_7702_(pos) instanceof DisplayStandBlockEntity stand) {
            stand.setOwner(player);
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new DisplayStandBlockEntity(pos, state);
    }
}
