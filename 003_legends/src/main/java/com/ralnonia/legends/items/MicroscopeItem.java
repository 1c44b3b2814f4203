/*
 * Places the given block as an item, with all behaviour inherited from BlockItem; the constructor
 * only passes its arguments on.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.client.renders.items.MicroscopeItemRenderer;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class MicroscopeItem extends BlockItem {

    private MicroscopeItemRenderer renderer;

    public MicroscopeItem(Block block, Item.Properties props) {
        super(block, props);
    }
}
