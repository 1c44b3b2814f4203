package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

/**
 * The Wasp's 2018 suit (ClientProxy model 118), drawn on the plain player model.
 */
public class ModelWasp2018 extends ModelPlayer
{
    public ModelWasp2018(float modelSize)
    {
        super(modelSize);
    }
}
