// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation.cache;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.item.Item;

/** The items whose stacks each carry their own identity, so that each stack animates on its own. */
public final class AzIdentityRegistry {
    private static final Set<Item> IDENTITIES = ConcurrentHashMap.newKeySet();

    private AzIdentityRegistry() {
    }

    public static void register(Item item, Item... items) {
        IDENTITIES.add(item);
        IDENTITIES.addAll(Set.of(items));
    }
}
