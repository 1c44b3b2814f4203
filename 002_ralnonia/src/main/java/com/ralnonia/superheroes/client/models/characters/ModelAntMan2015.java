package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

/**
 * Ant-Man's 2015 suit (ClientProxy model 113), drawn on the plain player model.
 */
public class ModelAntMan2015 extends ModelPlayer
{
    public ModelAntMan2015(float modelSize)
    {
        super(modelSize);
    }
}
