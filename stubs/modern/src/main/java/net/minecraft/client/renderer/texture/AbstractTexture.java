// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.texture;

/** A texture that can be bound for drawing; there is no GPU here, so it only keeps its settings. */
public abstract class AbstractTexture implements AutoCloseable {
    protected boolean blur;
    protected boolean mipmap;

    private static int nextId = 1;
    protected int id;

    /** getId: the texture's number, handed out on first asking */
    public int m_117963_() {
        if (this.id == 0) {
            this.id = nextId++;
        }
        return this.id;
    }

    /** setFilter */
    public void m_117960_(boolean blur, boolean mipmap) {
        this.blur = blur;
        this.mipmap = mipmap;
    }

    @Override
    public void close() {
    }
}
