package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

/**
 * Jay Garrick's Flash suit (ClientProxy model 44), drawn on the plain player model.
 */
public class ModelFlashGarrick extends ModelPlayer
{
    public ModelFlashGarrick(float modelSize)
    {
        super(modelSize);
    }

    /** Draws the head and its outer layer alone: the helmet. */
    public void renderHelmet(float scale)
    {
        this.field_78116_c.func_78785_a(scale);
        this.field_78114_d.func_78785_a(scale);
    }
}
