// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.IItemHandler;

/** The loader's own capabilities. */
public final class ForgeCapabilities {
    public static final Capability<IItemHandler> ITEM_HANDLER = CapabilityManager.get(new CapabilityToken<>() {
    });

    private ForgeCapabilities() {
    }
}
