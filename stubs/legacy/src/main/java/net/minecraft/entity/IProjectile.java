// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

public interface IProjectile {
    void func_70186_c(double x, double y, double z, float speed, float inaccuracy);
}
