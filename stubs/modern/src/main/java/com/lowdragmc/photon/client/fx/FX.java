// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.fx;

import net.minecraft.resources.ResourceLocation;

/** An effect loaded by name; FXHelper hands out one instance per name. */
public class FX {
    private final ResourceLocation fxLocation;

    public FX(ResourceLocation fxLocation) {
        this.fxLocation = fxLocation;
    }

    public ResourceLocation getFxLocation() {
        return fxLocation;
    }
}
