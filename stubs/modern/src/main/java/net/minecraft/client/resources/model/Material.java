// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

/** A texture within a texture atlas. */
public class Material {
    public Material(ResourceLocation atlasLocation, ResourceLocation texture) {
    }
}
