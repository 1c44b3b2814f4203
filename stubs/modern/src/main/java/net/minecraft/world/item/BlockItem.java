// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** An item that places its block. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        Item.BY_BLOCK.put(block, this);
    }

    /** useOn: places the block against the hit face, where the block there can be replaced, and uses up one of the stack */
    @Override
    public net.minecraft.world.InteractionResult useOn(net.minecraft.world.item.context.UseOnContext context) {
        net.minecraft.world.item.context.BlockPlaceContext placeContext = new net.minecraft.world.item.context.BlockPlaceContext(context);
        net.minecraft.world.level.block.state.BlockState state = this.block.m_5573_(placeContext);
        // the place is taken before placing: once the block stands there, the context would point past it
        net.minecraft.core.BlockPos pos = placeContext.m_8083_();
        net.minecraft.world.level.block.state.BlockState replaced = placeContext.m_43725_().m_8055_(pos);
        if (state == null || !replaced.m_247087_() || !placeContext.m_43725_().m_7731_(pos, state, 11)) {
            return net.minecraft.world.InteractionResult.FAIL;
        }
        this.block.m_6402_(placeContext.m_43725_(), pos, state, context.getPlayer(), context.getItemInHand());
        // on the server the loader posts EntityPlaceEvent for the block placed; canceled, the block there before is put back and the item is not used
        if (!placeContext.m_43725_().m_5776_() && net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(
                new net.minecraftforge.event.level.BlockEvent.EntityPlaceEvent(placeContext.m_43725_(), pos, state, context.getPlayer()))) {
            placeContext.m_43725_().m_7731_(pos, replaced, 2);
            return net.minecraft.world.InteractionResult.FAIL;
        }
        if (context.getPlayer() == null || !context.getPlayer().m_7500_()) {
            context.getItemInHand().m_41774_(1);
        }
        return net.minecraft.world.InteractionResult.m_19078_(placeContext.m_43725_().m_5776_());
    }
}
