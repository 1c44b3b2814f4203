// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** A square particle showing one sprite of the particle sheet. */
public abstract class TextureSheetParticle extends SingleQuadParticle {
    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /** setSprite: nothing is drawn here, so no sprite is kept */
    protected void setSprite(TextureAtlasSprite sprite) {
    }

    /** pickSprite: a random sprite of the set */
    public void m_108335_(SpriteSet sprites) {
        setSprite(sprites.get(this.f_107223_));
    }

    /** setSpriteFromAge: the sprite for how far the particle is through its life */
    public void m_108339_(SpriteSet sprites) {
        if (!this.f_107220_) {
            setSprite(sprites.get(this.f_107224_, this.f_107225_));
        }
    }
}
