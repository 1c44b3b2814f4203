// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.fx;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

/** Loads effects by name and keeps them, so the same name gives the same effect. */
public class FXHelper {
    private static final Map<ResourceLocation, FX> CACHE = new HashMap<>();

    public static FX getFX(ResourceLocation location) {
        return CACHE.computeIfAbsent(location, FX::new);
    }
}
