// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** A signed book. */
public class WrittenBookItem extends Item {
    public WrittenBookItem(Item.Properties properties) {
        super(properties);
    }

    /** useOn: used on a lectern, the book is put on it if it has none */
    @Override
    public net.minecraft.world.InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext context) {
        net.minecraft.world.level.Level level = context.m_43725_();
        net.minecraft.world.level.block.state.BlockState state = level.m_8055_(context.m_8083_());
        if (!state.m_60713_(net.minecraft.world.level.block.Blocks.LECTERN)) {
            return net.minecraft.world.InteractionResult.PASS;
        }
        return net.minecraft.world.level.block.LecternBlock.tryPlaceBook(context.getPlayer(), level, context.m_8083_(), state, context.getItemInHand())
                ? net.minecraft.world.InteractionResult.m_19078_(level.m_5776_()) : net.minecraft.world.InteractionResult.PASS;
    }
}
