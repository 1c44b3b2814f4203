/*
 * Base for the kyber crystal models; its renderModel draws nothing unless a subclass overrides it.
 */
package com.ralnonia.starwars.client.models.blocks;

import net.minecraft.client.model.ModelBase;

public class ModelKyberCrystal extends ModelBase {

    public ModelKyberCrystal() {
        super();
    }

    public void renderModel(float scale) {
    }
}
