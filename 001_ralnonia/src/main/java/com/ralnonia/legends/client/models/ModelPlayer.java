package com.ralnonia.legends.client.models;

import net.minecraft.client.model.ModelBiped;

public class ModelPlayer extends ModelBiped {
    public int armorSlot;

    public ModelPlayer() {
        this(0.0F);
    }

    public ModelPlayer(float expand) {
        this(expand, 0.0F, 64, 32);
    }

    public ModelPlayer(float expand, float yOffset, int textureWidth, int textureHeight) {
        super(expand, yOffset, textureWidth, textureHeight);
    }
}
