package com.ralnonia.legends.client.models;

import net.minecraft.client.model.ModelBiped;

/**
 * A plain human body, for the prisoners, the smuggler and werewolves in human form. It holds no boxes, so it draws nothing.
 */
public class ModelHuman extends ModelBiped
{
    public ModelHuman()
    {
    }
}
