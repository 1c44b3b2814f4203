package com.ralnonia.legends.client.renders;

import net.minecraft.client.model.geom.builders.CubeDeformation;

public interface ILegendsModelPart {
    void setSize(CubeDeformation size);

    CubeDeformation size();

    default void resetSize() {
        // The check compares references, so an equal but separate CubeDeformation instance still
        // triggers setSize.
        if (size() != CubeDeformation.f_171458_) {
            setSize(CubeDeformation.f_171458_);
        }
    }
}
