// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

/** The client's key bindings and tile entity renderers. */
public class ClientRegistry {
    private static final List<KeyBinding> keyBindings = new ArrayList<>();
    private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> tileEntityRenderers = new LinkedHashMap<>();

    public static void registerKeyBinding(KeyBinding key) {
        keyBindings.add(key);
    }

    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer renderer) {
        tileEntityRenderers.put(tileEntityClass, renderer);
        TileEntityRendererDispatcher.field_147556_a.field_147559_m.put(tileEntityClass, renderer);
    }

    /** Stand-in: what is registered, for the loader and its tests. */
    public static List<KeyBinding> getKeyBindings() {
        return keyBindings;
    }

    public static Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> getTileEntityRenderers() {
        return tileEntityRenderers;
    }
}
