// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.event.village;

import java.util.List;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.eventbus.api.Event;

/** Posted once so mods can add to the wandering trader's generic trades. */
public class WandererTradesEvent extends Event {
    private final List<VillagerTrades.ItemListing> generic;

    public WandererTradesEvent(List<VillagerTrades.ItemListing> generic) {
        this.generic = generic;
    }

    public List<VillagerTrades.ItemListing> getGenericTrades() {
        return this.generic;
    }
}
