// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

/** The renderer of each tile entity class; a KeyBinding is known from its construction. */
public class ClientRegistry {
    /** The binding takes the key the player set for it in the game folder's options.txt (a line "key_DESCRIPTION:CODE"), if any. */
    public static void registerKeyBinding(KeyBinding key) {
        java.io.File options = new java.io.File("options.txt");
        try {
            for (String line : options.isFile() ? java.nio.file.Files.readAllLines(options.toPath()) : java.util.Collections.<String>emptyList()) {
                if (line.startsWith("key_" + key.func_151464_g() + ":")) {
                    key.setKeyCode(Integer.parseInt(line.substring(line.indexOf(':') + 1).trim()));
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer renderer) {
        TileEntityRendererDispatcher.field_147556_a.renderers.put(tileEntityClass, renderer);
    }
}
