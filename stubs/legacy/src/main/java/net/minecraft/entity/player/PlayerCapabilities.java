// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75102_a;
    public boolean field_75100_b;
    public boolean field_75098_d;
    private float flySpeed = 0.05F;

    public float func_75094_b() {
        return this.flySpeed;
    }
}
