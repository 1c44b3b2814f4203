package com.ralnonia.starwars.client.models.mobs;

import net.minecraft.client.model.ModelBiped;

/**
 * Wuher, the cantina's barkeep (RenderNPCWuher). Its boxes are not known, so it draws nothing of its own.
 */
public class ModelWuher extends ModelBiped
{
    public ModelWuher()
    {
    }
}
