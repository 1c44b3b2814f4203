// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.armor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

/** Which renderer draws which armour item; each renderer is made on first use and kept. */
public final class AzArmorRendererRegistry {
    private static final Map<Item, Supplier<AzArmorRenderer>> SUPPLIERS = new ConcurrentHashMap<>();
    private static final Map<Item, AzArmorRenderer> RENDERERS = new ConcurrentHashMap<>();

    private AzArmorRendererRegistry() {
    }

    public static void register(Supplier<AzArmorRenderer> rendererSupplier, Item item, Item... items) {
        SUPPLIERS.put(item, rendererSupplier);
        RENDERERS.remove(item);
        for (Item other : items) {
            SUPPLIERS.put(other, rendererSupplier);
            RENDERERS.remove(other);
        }
    }

    public static AzArmorRenderer getOrNull(Item item) {
        Supplier<AzArmorRenderer> supplier = SUPPLIERS.get(item);
        return supplier == null ? null : RENDERERS.computeIfAbsent(item, key -> supplier.get());
    }
}
