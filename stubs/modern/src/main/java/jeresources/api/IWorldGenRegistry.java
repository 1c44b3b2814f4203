// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.api;

import jeresources.api.distributions.DistributionBase;
import jeresources.api.drop.LootDrop;
import jeresources.api.restrictions.Restriction;
import net.minecraft.world.item.ItemStack;

/** The ores JER lists, with where they spread and what they drop. */
public interface IWorldGenRegistry {
    void register(ItemStack block, DistributionBase distribution, Restriction restriction, LootDrop... drops);
}
