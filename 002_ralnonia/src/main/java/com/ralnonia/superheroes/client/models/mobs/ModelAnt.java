package com.ralnonia.superheroes.client.models.mobs;

import net.minecraft.client.model.ModelBase;

/**
 * Ant-Man's ant (RenderAnt). It holds no boxes, so it draws nothing.
 */
public class ModelAnt extends ModelBase
{
    public ModelAnt()
    {
    }
}
