// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.player;

/** The movement keys a local player holds this tick. */
public class Input {
    /** shiftKeyDown */
    public boolean f_108573_;
    /** leftImpulse */
    public float f_108566_;
    /** forwardImpulse */
    public float f_108567_;
    /** jumping */
    public boolean f_108572_;
    /** up, down, left, right: the movement keys held */
    public boolean f_108568_;
    public boolean f_108569_;
    public boolean f_108570_;
    public boolean f_108571_;
}
