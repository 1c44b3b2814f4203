// Stand-in for the game's class: only what the stand-in's own lectern needs.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.LecternBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/** The lectern: a book of the lectern_books tag is put on it, and used while it has a book it opens the book's menu. */
public class LecternBlock extends BaseEntityBlock {
    /** HAS_BOOK */
    public static final BooleanProperty HAS_BOOK = BooleanProperty.m_61465_("has_book");

    public LecternBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(m_49965_().m_61090_().m_61124_(HAS_BOOK, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HAS_BOOK);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new LecternBlockEntity(pos, state);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * use: with a book on it, the server opens the lectern's menu; else a held item that is no lectern book is used up
     * on it, and a lectern book is left to the item, which puts itself on the lectern
     */
    @Override
    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (state.m_61143_(HAS_BOOK)) {
            if (!level.m_5776_() && level.m_7702_(pos) instanceof LecternBlockEntity lectern
                    && player instanceof net.minecraft.server.level.ServerPlayer serverPlayer) {
                serverPlayer.openMenu(lectern);
            }
            return InteractionResult.m_19078_(level.m_5776_());
        }
        ItemStack stack = player.m_21120_(hand);
        return !stack.m_41619_() && !stack.is(net.minecraft.tags.ItemTags.f_13162_) ? InteractionResult.CONSUME : InteractionResult.PASS;
    }

    /** tryPlaceBook: a lectern without a book takes one of the stack (on the server) and then has a book */
    public static boolean tryPlaceBook(Player player, Level level, BlockPos pos, BlockState state, ItemStack stack) {
        if (state.m_61143_(HAS_BOOK)) {
            return false;
        }
        if (!level.m_5776_() && level.m_7702_(pos) instanceof LecternBlockEntity lectern) {
            lectern.setBook(stack.m_41620_(1));
            level.m_7731_(pos, state.m_61124_(HAS_BOOK, true), 3);
        }
        return true;
    }
}
