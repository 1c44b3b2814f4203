// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

/** A named piece of render state with the steps that set it up and clear it; no GL here. */
public abstract class RenderStateShard {
    protected final String name;
    private final Runnable setupState;
    private final Runnable clearState;

    public RenderStateShard(String name, Runnable setupState, Runnable clearState) {
        this.name = name;
        this.setupState = setupState;
        this.clearState = clearState;
    }

    public void setupRenderState() {
        this.setupState.run();
    }

    public void m_110185_() {
        setupRenderState();
    }

    public void clearRenderState() {
        this.clearState.run();
    }

    public void m_110188_() {
        clearRenderState();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
