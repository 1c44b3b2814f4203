package com.ralnonia.superheroes.client.models.mobs;

import net.minecraft.client.model.ModelBase;

/**
 * Ant-Man's ant (RenderAnt). Its boxes are not known, so it draws nothing of its own.
 */
public class ModelAnt extends ModelBase
{
    public ModelAnt()
    {
    }
}
