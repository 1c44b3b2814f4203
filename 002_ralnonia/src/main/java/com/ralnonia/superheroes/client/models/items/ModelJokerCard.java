package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;

/**
 * The Joker's thrown card (RenderJokerCard). Its boxes are not known, so it draws nothing of its own.
 */
public class ModelJokerCard extends ModelBase
{
    public ModelJokerCard()
    {
    }
}
