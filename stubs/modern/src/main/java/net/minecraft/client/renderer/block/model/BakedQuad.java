// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

/** One four-cornered face of a baked model: its packed vertex data, sprite and facing. */
public class BakedQuad {
    private final int[] vertices;
    private final TextureAtlasSprite sprite;
    private final Direction direction;

    public BakedQuad(int[] vertices, TextureAtlasSprite sprite, Direction direction) {
        this.vertices = vertices;
        this.sprite = sprite;
        this.direction = direction;
    }

    public int[] getVertices() {
        return this.vertices;
    }

    public TextureAtlasSprite getSprite() {
        return this.sprite;
    }

    public Direction getDirection() {
        return this.direction;
    }
}
