package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;

/**
 * The Joker's grenade (RenderJokerGrenade). It holds no boxes, so it draws nothing.
 */
public class ModelJokerGrenade extends ModelBase
{
    public ModelJokerGrenade()
    {
    }
}
