// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.fx;

import net.minecraft.resources.ResourceLocation;

/** An effect loaded by name; FXHelper hands out one instance per name. */
public class FX {
    private ResourceLocation fxLocation;
    private final MainFX mainFX = new MainFX();

    public FX(ResourceLocation fxLocation) {
        this.fxLocation = fxLocation;
    }

    /** An empty effect, to be filled by deserializeNBT. */
    public FX() {
    }

    public void setFxLocation(ResourceLocation fxLocation) {
        this.fxLocation = fxLocation;
    }

    /** The effect's top object, holding the objects (emitters) it is made of. */
    public MainFX getMainFX() {
        return this.mainFX;
    }

    /** The effect's data; the objects an effect file holds are not loaded here (they only draw), so there is none. */
    public net.minecraft.nbt.CompoundTag serializeNBT() {
        return new net.minecraft.nbt.CompoundTag();
    }

    public void deserializeNBT(net.minecraft.nbt.CompoundTag tag) {
    }

    /** The objects an effect is made of. */
    public static class MainFX {
        private final java.util.List<com.lowdragmc.photon.client.gameobject.IFXObject> objects = new java.util.ArrayList<>();

        public java.util.List<com.lowdragmc.photon.client.gameobject.IFXObject> objects() {
            return this.objects;
        }
    }

    public ResourceLocation getFxLocation() {
        return fxLocation;
    }
}
