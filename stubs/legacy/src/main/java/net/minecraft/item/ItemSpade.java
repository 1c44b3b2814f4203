// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

import java.util.HashSet;
import net.minecraft.block.Block;

public class ItemSpade extends ItemTool {
    protected ItemSpade(Item.ToolMaterial material) {
        super(1.0F, material, new HashSet<Block>());
        this.toolClass = "shovel";
    }
}
