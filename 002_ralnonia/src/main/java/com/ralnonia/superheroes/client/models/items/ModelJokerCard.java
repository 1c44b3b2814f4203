package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;

/**
 * The Joker's thrown card (RenderJokerCard). It holds no boxes, so it draws nothing.
 */
public class ModelJokerCard extends ModelBase
{
    public ModelJokerCard()
    {
    }
}
