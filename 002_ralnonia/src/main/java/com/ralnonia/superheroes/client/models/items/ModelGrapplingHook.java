package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;

/**
 * The grappling hook thrown by the grappling gun (RenderGrapplingHook, RenderGrapplingHookPull). Its boxes are not known, so it draws nothing of its own.
 */
public class ModelGrapplingHook extends ModelBase
{
    public ModelGrapplingHook()
    {
    }
}
