// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

/** The renderer of each entity class. */
public class RenderingRegistry {
    private static final Map<Class<? extends Entity>, Render> entityRenderers = new LinkedHashMap<>();

    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
        entityRenderers.put(entityClass, renderer);
    }

    /** Hands the registered renderers to the client's render manager, as the loader does once the mods have loaded. */
    public static void loadEntityRenderers(RenderManager manager) {
        for (Map.Entry<Class<? extends Entity>, Render> entry : entityRenderers.entrySet()) {
            manager.field_78729_o.put(entry.getKey(), entry.getValue());
            entry.getValue().func_76976_a(manager);
        }
    }
}
