// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.boss;

public interface IBossDisplayData {
    float func_110138_aP();

    float func_110143_aJ();
}
