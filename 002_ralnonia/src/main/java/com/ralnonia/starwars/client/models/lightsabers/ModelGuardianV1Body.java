package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;

/**
 * The body section of the first guardian lightsaber hilt. It holds no boxes, so it draws nothing.
 */
public class ModelGuardianV1Body extends ModelBase
{
    public ModelGuardianV1Body()
    {
    }
}
