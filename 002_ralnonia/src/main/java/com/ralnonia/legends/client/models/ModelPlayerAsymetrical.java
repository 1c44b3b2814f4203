package com.ralnonia.legends.client.models;

/**
 * A player model whose limbs are posed apart from each other; subclasses hang their own parts on the
 * biped's and draw them.
 */
public class ModelPlayerAsymetrical extends ModelPlayer {
    public ModelPlayerAsymetrical(float expand, float yOffset, int textureWidth, int textureHeight) {
        super(expand, yOffset, textureWidth, textureHeight);
    }
}
