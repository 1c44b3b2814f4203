// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public int func_151525_a() {
        return this.ordinal();
    }
}
