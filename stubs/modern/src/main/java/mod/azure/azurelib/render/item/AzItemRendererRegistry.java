// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.item;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

/** Which renderer draws which item; each renderer is made on first use and kept. */
public final class AzItemRendererRegistry {
    private static final Map<Item, Supplier<AzItemRenderer>> SUPPLIERS = new ConcurrentHashMap<>();
    private static final Map<Item, AzItemRenderer> RENDERERS = new ConcurrentHashMap<>();

    private AzItemRendererRegistry() {
    }

    public static void register(Item item, Supplier<AzItemRenderer> rendererSupplier) {
        SUPPLIERS.put(item, rendererSupplier);
        RENDERERS.remove(item);
    }

    public static void register(Supplier<AzItemRenderer> rendererSupplier, Item item, Item... items) {
        register(item, rendererSupplier);
        for (Item other : items) {
            register(other, rendererSupplier);
        }
    }

    public static AzItemRenderer getOrNull(Item item) {
        Supplier<AzItemRenderer> supplier = SUPPLIERS.get(item);
        return supplier == null ? null : RENDERERS.computeIfAbsent(item, key -> supplier.get());
    }
}
