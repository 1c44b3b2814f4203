// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

/** The sprites of one particle type, played through over a particle's life. */
public interface SpriteSet {
    /** get: the sprite for this point of the particle's life */
    TextureAtlasSprite get(int age, int lifetime);

    /** get: a random sprite */
    TextureAtlasSprite get(RandomSource random);
}
