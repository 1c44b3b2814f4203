package com.ralnonia.superheroes.client.models.mobs;

import net.minecraft.client.model.ModelBiped;

/**
 * A Wakandan's body, for the natives and the soldiers. It holds no boxes, so it draws nothing.
 */
public class ModelWakandan extends ModelBiped
{
    public ModelWakandan()
    {
    }
}
