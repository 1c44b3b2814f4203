package com.ralnonia.legends.client.models.blocks;

import net.minecraft.client.model.ModelBase;

/**
 * The punching bag (RenderPunchingBag). Its boxes are not known, so it draws nothing of its own.
 */
public class ModelPunchingBag extends ModelBase
{
    public ModelPunchingBag()
    {
    }
}
