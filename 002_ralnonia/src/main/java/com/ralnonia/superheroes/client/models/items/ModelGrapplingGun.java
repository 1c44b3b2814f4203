package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;

/**
 * The grappling gun held in hand (RenderItemGrapplingGun). It holds no boxes, so it draws nothing.
 */
public class ModelGrapplingGun extends ModelBase
{
    public ModelGrapplingGun()
    {
    }

    /** Draws the gun at the given scale: with no known boxes, nothing. */
    public void render(float scale)
    {
    }
}
