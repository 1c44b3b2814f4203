package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;

/**
 * The grappling hook thrown by the grappling gun (RenderGrapplingHook, RenderGrapplingHookPull). It holds no boxes, so it draws nothing.
 */
public class ModelGrapplingHook extends ModelBase
{
    public ModelGrapplingHook()
    {
    }
}
