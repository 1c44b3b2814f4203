// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

import java.util.HashSet;
import net.minecraft.block.Block;

public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material) {
        super(3.0F, material, new HashSet<Block>());
        this.toolClass = "axe";
    }
}
