package com.ralnonia.legends.client.renders;

import net.minecraft.client.model.geom.builders.CubeDeformation;

public interface ILegendsModelPart {
    void setSize(CubeDeformation size);

    CubeDeformation size();

    /** The width of the texture the part is mapped on, or 0 when the part does not know it. */
    default int textureWidth() {
        return 0;
    }

    /** The height of the texture the part is mapped on, or 0 when the part does not know it. */
    default int textureHeight() {
        return 0;
    }

    default void resetSize() {
        // The check compares references, so an equal but separate CubeDeformation instance still
        // triggers setSize.
        if (size() != CubeDeformation.f_171458_) {
            setSize(CubeDeformation.f_171458_);
        }
    }
}
