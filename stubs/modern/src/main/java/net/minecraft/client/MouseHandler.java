// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

/**
 * Reads the mouse and turns the player. There is no mouse here: nothing moves the cursor (the window's cursor callback,
 * onMove, is never called), so the player turns by nothing each frame.
 */
public class MouseHandler {
    /** minecraft */
    private final Minecraft f_91503_;
    private double xpos;
    private double ypos;
    private double accumulatedDX;
    private double accumulatedDY;

    public MouseHandler(Minecraft minecraft) {
        this.f_91503_ = minecraft;
    }

    /** onMove: the window's cursor moved to x, y */
    private void onMove(long window, double x, double y) {
        if (window == this.f_91503_.m_91268_().m_85439_()) {
            this.accumulatedDX += x - this.xpos;
            this.accumulatedDY += y - this.ypos;
            this.xpos = x;
            this.ypos = y;
        }
    }

    /** turnPlayer: each frame the player turns by what the cursor moved since the last (at the default sensitivity) */
    public void turnPlayer() {
        double dx = this.accumulatedDX;
        double dy = this.accumulatedDY;
        this.accumulatedDX = 0.0D;
        this.accumulatedDY = 0.0D;
        if (this.f_91503_.f_91074_ != null) {
            this.f_91503_.f_91074_.m_19884_(dx, dy);
        }
    }
}
