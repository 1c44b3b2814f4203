// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** A lectern, holding one book; its menu shows the book while the lectern still has it. */
public class LecternBlockEntity extends BlockEntity implements net.minecraft.world.MenuProvider {
    private ItemStack book = ItemStack.f_41583_;

    /** bookAccess: the book as the menu's one slot, valid while this lectern stands, is near the player and has a book */
    private final net.minecraft.world.Container bookAccess = new net.minecraft.world.Container() {
        @Override
        public int m_6643_() {
            return 1;
        }

        @Override
        public ItemStack m_8020_(int slot) {
            return slot == 0 ? LecternBlockEntity.this.book : ItemStack.f_41583_;
        }

        @Override
        public void m_6836_(int slot, ItemStack stack) {
        }

        /** removeItemNoUpdate: the book is taken off, and the lectern has none */
        @Override
        public ItemStack m_8016_(int slot) {
            ItemStack taken = m_8020_(slot);
            if (slot == 0 && !taken.m_41619_()) {
                LecternBlockEntity.this.book = ItemStack.f_41583_;
                LecternBlockEntity.this.f_58857_.m_7731_(LecternBlockEntity.this.f_58858_,
                        LecternBlockEntity.this.m_58900_().m_61124_(net.minecraft.world.level.block.LecternBlock.HAS_BOOK, false), 3);
            }
            return taken;
        }

        @Override
        public void m_6596_() {
            LecternBlockEntity.this.m_6596_();
        }

        @Override
        public boolean stillValid(net.minecraft.world.entity.player.Player player) {
            return LecternBlockEntity.this.f_58857_ != null && LecternBlockEntity.this.f_58857_.m_7702_(LecternBlockEntity.this.f_58858_) == LecternBlockEntity.this
                    && player.m_20275_(LecternBlockEntity.this.f_58858_.m_123341_() + 0.5D, LecternBlockEntity.this.f_58858_.m_123342_() + 0.5D,
                            LecternBlockEntity.this.f_58858_.m_123343_() + 0.5D) <= 64.0D
                    && hasBook();
        }
    };

    public LecternBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public LecternBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityType.LECTERN, pos, state);
    }

    /** setBook */
    public void setBook(ItemStack stack) {
        this.book = stack;
        m_6596_();
    }

    /** createMenu: the lectern's menu over its book */
    @Override
    public net.minecraft.world.inventory.AbstractContainerMenu m_7208_(int containerId, net.minecraft.world.entity.player.Inventory inventory,
            net.minecraft.world.entity.player.Player player) {
        return new net.minecraft.world.inventory.LecternMenu(net.minecraft.world.inventory.MenuType.LECTERN, containerId, this.bookAccess);
    }

    /** getDisplayName */
    @Override
    public net.minecraft.network.chat.Component m_5446_() {
        return net.minecraft.network.chat.Component.m_237115_("container.lectern");
    }

    /** getBook */
    public ItemStack m_59566_() {
        return this.book;
    }

    /** hasBook: it holds a writable or a written book */
    public boolean hasBook() {
        return this.book.m_150930_(net.minecraft.world.item.Items.WRITABLE_BOOK) || this.book.m_150930_(net.minecraft.world.item.Items.WRITTEN_BOOK);
    }
}
