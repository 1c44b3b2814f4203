// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

/** A texture within a texture atlas. */
public class Material {
    private final ResourceLocation atlasLocation;
    private final ResourceLocation texture;

    public Material(ResourceLocation atlasLocation, ResourceLocation texture) {
        this.atlasLocation = atlasLocation;
        this.texture = texture;
    }

    /** atlasLocation */
    public ResourceLocation m_119193_() {
        return this.atlasLocation;
    }

    /** texture */
    public ResourceLocation m_119203_() {
        return this.texture;
    }
}
