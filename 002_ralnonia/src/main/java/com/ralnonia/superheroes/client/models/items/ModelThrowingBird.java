package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;

/**
 * The thrown bird-shaped blade (RenderThrowingBird). Its boxes are not known, so it draws nothing of its own.
 */
public class ModelThrowingBird extends ModelBase
{
    public ModelThrowingBird()
    {
    }
}
