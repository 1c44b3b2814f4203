package com.ralnonia.legends.superheroes.items;

/**
 * Animatable drawn by its object renderer and model, in its resting pose.
 */
public class WebYankObject extends RestingGeoObject {
}
