package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;

/**
 * Iron Man Mark 10 armour (ClientProxy model 129, RenderIronManArmor), drawn on the plain player model.
 */
public class ModelIronManMark10 extends ModelPlayer
{
    public ModelIronManMark10(float modelSize)
    {
        super(modelSize);
    }
}
