package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;

/**
 * The body section of the Mauler lightsaber hilt. It holds no boxes, so it draws nothing.
 */
public class ModelMaulerBody extends ModelBase
{
    public ModelMaulerBody()
    {
    }
}
