// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.npc;

/** The trades villagers offer. */
public class VillagerTrades {
    /** Makes one offer for a trader. */
    public interface ItemListing {
        net.minecraft.world.item.trading.MerchantOffer getOffer(net.minecraft.world.entity.Entity trader, net.minecraft.util.RandomSource random);
    }
}
