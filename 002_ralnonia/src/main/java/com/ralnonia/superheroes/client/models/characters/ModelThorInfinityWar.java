package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

/**
 * Thor's Infinity War suit (ClientProxy model 104), drawn on the plain player model.
 */
public class ModelThorInfinityWar extends ModelPlayer
{
    public ModelThorInfinityWar(float modelSize)
    {
        super(modelSize);
    }
}
