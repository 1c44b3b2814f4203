// Stand-in for the Jade mod's interface: only the members this project calls.
package snownee.jade.api;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

/** Writes, on the server, the data a tooltip shows about what the player looks at. */
public interface IServerDataProvider<T> {
    void appendServerData(CompoundTag data, T accessor);

    ResourceLocation getUid();

    /** Providers run in ascending priority; a later one may rewrite what an earlier one wrote. */
    int getDefaultPriority();
}
