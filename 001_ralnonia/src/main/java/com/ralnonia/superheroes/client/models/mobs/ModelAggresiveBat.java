package com.ralnonia.superheroes.client.models.mobs;

import com.ralnonia.legends.client.models.mobs.ModelVampireBat;

/**
 * The bats of the bat swarm have the vampire bat's shape; their renderer draws them smaller.
 */
public class ModelAggresiveBat extends ModelVampireBat {
}
