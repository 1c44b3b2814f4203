package com.ralnonia.legends.client.models;

/**
 * A player model whose arms are posed apart from each other; subclasses hang their own parts on the
 * biped's and draw them.
 */
public class ModelPlayerAsymetricalArms extends ModelPlayer {
    public ModelPlayerAsymetricalArms(float expand, float yOffset, int textureWidth, int textureHeight) {
        super(expand, yOffset, textureWidth, textureHeight);
    }
}
