// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** A lectern, holding one book. */
public class LecternBlockEntity extends BlockEntity {
    private ItemStack book = ItemStack.f_41583_;

    public LecternBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** getBook */
    public ItemStack m_59566_() {
        return this.book;
    }

    /** hasBook: it holds a writable or a written book */
    public boolean hasBook() {
        return this.book.m_150930_(net.minecraft.world.item.Items.f_42614_) || this.book.m_150930_(net.minecraft.world.item.Items.f_42615_);
    }
}
