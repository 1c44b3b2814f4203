// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

public interface IIcon {

    float func_94209_e();

    float func_94206_g();

    float func_94212_f();

    float func_94210_h();
}
