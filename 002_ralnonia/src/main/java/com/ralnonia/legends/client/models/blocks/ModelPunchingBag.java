package com.ralnonia.legends.client.models.blocks;

import net.minecraft.client.model.ModelBase;

/**
 * The punching bag (RenderPunchingBag). It holds no boxes, so it draws nothing.
 */
public class ModelPunchingBag extends ModelBase
{
    public ModelPunchingBag()
    {
    }
}
