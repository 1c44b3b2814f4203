// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

import java.util.HashSet;
import net.minecraft.block.Block;

public class ItemPickaxe extends ItemTool {
    protected ItemPickaxe(Item.ToolMaterial material) {
        super(2.0F, material, new HashSet<Block>());
    }
}
