package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;

/**
 * The body section of the first guardian lightsaber hilt. Its boxes are not known, so it draws nothing of its own.
 */
public class ModelGuardianV1Body extends ModelBase
{
    public ModelGuardianV1Body()
    {
    }
}
