// Stand-in for the game's class: only the members this project calls. There are no textures here.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** One sprite of a texture atlas. */
public class TextureAtlasSprite {
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation name) {
        this.name = name;
    }

    /** No atlas is stitched here: each sprite spans its whole texture, 0 to 1 both ways. */
    public float getU0() {
        return 0.0F;
    }

    public float getU1() {
        return 1.0F;
    }

    public float getV0() {
        return 0.0F;
    }

    public float getV1() {
        return 1.0F;
    }

    /** wrap: a buffer that writes this sprite's corner of the atlas; nothing is drawn here, so the buffer itself */
    public com.mojang.blaze3d.vertex.VertexConsumer m_118381_(com.mojang.blaze3d.vertex.VertexConsumer consumer) {
        return consumer;
    }
}
