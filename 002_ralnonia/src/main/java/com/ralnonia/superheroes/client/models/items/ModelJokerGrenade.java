package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;

/**
 * The Joker's grenade (RenderJokerGrenade). Its boxes are not known, so it draws nothing of its own.
 */
public class ModelJokerGrenade extends ModelBase
{
    public ModelJokerGrenade()
    {
    }
}
