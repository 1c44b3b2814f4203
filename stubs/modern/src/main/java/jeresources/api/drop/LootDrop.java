// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.api.drop;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** An item dropped with a count between min and max and a chance. */
public class LootDrop {
    public final ItemStack item;
    public final int minDrop;
    public final int maxDrop;
    public final float chance;
    public final java.util.List<jeresources.api.conditionals.Conditional> conditionals;

    public LootDrop(Item item, int minDrop, int maxDrop, float chance, jeresources.api.conditionals.Conditional... conditionals) {
        this.item = new ItemStack(item);
        this.minDrop = minDrop;
        this.maxDrop = maxDrop;
        this.chance = chance;
        this.conditionals = java.util.List.of(conditionals);
    }
}
