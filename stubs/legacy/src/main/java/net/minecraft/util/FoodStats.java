// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

/** A player's hunger: food level and exhaustion. */
public class FoodStats {
    private int foodLevel = 20;
    private float foodExhaustionLevel;

    public void func_75122_a(int food, float saturation) {
        this.foodLevel = Math.min(food + this.foodLevel, 20);
    }

    public void func_75113_a(float exhaustion) {
        this.foodExhaustionLevel = Math.min(this.foodExhaustionLevel + exhaustion, 40.0F);
    }

    public int func_75116_a() {
        return this.foodLevel;
    }

    public void func_75114_a(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
