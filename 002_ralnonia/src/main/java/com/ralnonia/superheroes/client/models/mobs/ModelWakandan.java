package com.ralnonia.superheroes.client.models.mobs;

import net.minecraft.client.model.ModelBiped;

/**
 * A Wakandan's body, for the natives and the soldiers. Its boxes are not known, so it draws nothing of its own.
 */
public class ModelWakandan extends ModelBiped
{
    public ModelWakandan()
    {
    }
}
