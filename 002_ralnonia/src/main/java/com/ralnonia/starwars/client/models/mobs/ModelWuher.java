package com.ralnonia.starwars.client.models.mobs;

import net.minecraft.client.model.ModelBiped;

/**
 * Wuher, the cantina's barkeep (RenderNPCWuher). It holds no boxes, so it draws nothing.
 */
public class ModelWuher extends ModelBiped
{
    public ModelWuher()
    {
    }
}
