/*
 * Keeps one static pool of model parts that callers fill, can freeze through lockParts, empty, and
 * sample at random; entries leave only through clearModelParts.
 */
package com.ralnonia.legends.superheroes.client;

import java.util.ArrayList;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.RandomSource;

public class SuperherosClientRenderTracker {
    private static final ArrayList<ModelPart> modelParts = new ArrayList<>();
    public static boolean lockParts = false;


    public static void clearModelParts() {
        modelParts.clear();
    }

    public static void addModelPart(ModelPart modelPart) {
        if (lockParts)
            return;
        modelParts.add(modelPart);
    }

    public static ModelPart getRandomModelPart(RandomSource random) {
        // An empty pool yields null, so callers must handle a null part.
        if (modelParts.size() <= 0)
            return null;
        return modelParts.get(random.m_188503_(modelParts.size()));
    }
}
