package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;

/**
 * The thrown bird-shaped blade (RenderThrowingBird). It holds no boxes, so it draws nothing.
 */
public class ModelThrowingBird extends ModelBase
{
    public ModelThrowingBird()
    {
    }
}
