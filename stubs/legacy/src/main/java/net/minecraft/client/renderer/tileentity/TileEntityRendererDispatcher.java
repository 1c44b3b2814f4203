// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
    public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

    public Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> renderers = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();

    /** Hands the tile entity to the renderer bound to its class (or a superclass), if any. */
    public void func_147549_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
        for (Class<?> type = tileEntity.getClass(); type != null && TileEntity.class.isAssignableFrom(type); type = type.getSuperclass()) {
            TileEntitySpecialRenderer renderer = this.renderers.get(type);
            if (renderer != null) {
                renderer.func_147500_a(tileEntity, x, y, z, partialTicks);
                return;
            }
        }
    }
}
