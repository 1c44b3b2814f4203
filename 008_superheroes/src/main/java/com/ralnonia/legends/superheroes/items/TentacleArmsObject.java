package com.ralnonia.legends.superheroes.items;

/**
 * Animatable drawn by its object renderer and model, in its resting pose.
 */
public class TentacleArmsObject extends RestingGeoObject {
}
