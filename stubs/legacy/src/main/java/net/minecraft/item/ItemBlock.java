// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        BLOCK_ITEMS.put(block, this);
    }

    public Block func_150939_a() {
        return this.field_150939_a;
    }

    public String func_77667_c(ItemStack stack) {
        return this.field_150939_a.func_149739_a();
    }
}
