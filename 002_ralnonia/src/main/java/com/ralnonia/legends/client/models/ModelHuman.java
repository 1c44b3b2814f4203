package com.ralnonia.legends.client.models;

import net.minecraft.client.model.ModelBiped;

/**
 * A plain human body, for the prisoners, the smuggler and werewolves in human form. Its boxes are not known, so it draws nothing of its own.
 */
public class ModelHuman extends ModelBiped
{
    public ModelHuman()
    {
    }
}
