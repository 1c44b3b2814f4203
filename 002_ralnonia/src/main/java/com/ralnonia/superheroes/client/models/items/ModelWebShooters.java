package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.client.models.ModelPlayer;

/**
 * Web shooters worn on the wrists (ClientProxy model 1), drawn on the plain player model.
 */
public class ModelWebShooters extends ModelPlayer
{
	public ModelWebShooters(float modelSize)
	{
		super(modelSize);
	}
}
