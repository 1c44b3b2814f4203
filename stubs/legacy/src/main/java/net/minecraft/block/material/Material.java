// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.block.material;

/**
 * Each constant is a bare instance with no map colour or settings, and each test answers by
 * comparing identity against a fixed list, unlike the game, where every material carries its own
 * flags.
 */
public class Material {
    public static final Material field_151579_a = new Material();
    public static final Material grass = new Material();
    public static final Material field_151578_c = new Material();
    public static final Material field_151575_d = new Material();
    public static final Material field_151576_e = new Material();
    public static final Material field_151573_f = new Material();
    public static final Material field_151586_h = new Material();
    public static final Material field_151587_i = new Material();
    public static final Material field_151584_j = new Material();
    public static final Material field_151585_k = new Material();
    public static final Material field_151582_l = new Material();
    public static final Material field_151580_n = new Material();
    public static final Material field_151581_o = new Material();
    public static final Material field_151595_p = new Material();
    public static final Material field_151594_q = new Material();
    public static final Material field_151592_s = new Material();
    public static final Material field_151591_t = new Material();
    public static final Material field_151589_v = new Material();
    public static final Material field_151588_w = new Material();
    public static final Material field_151598_x = new Material();
    public static final Material field_151597_y = new Material();
    public static final Material field_151570_A = new Material();
    public static final Material field_151572_C = new Material();
    public static final Material field_151569_G = new Material();

    /** Solid: anything but air, water, lava, plants, vines, fire, circuits and snow layers. */
    public boolean func_76220_a() {
        return this != field_151579_a && this != field_151586_h && this != field_151587_i && this != field_151585_k
                && this != field_151582_l && this != field_151581_o && this != field_151594_q && this != field_151597_y;
    }

    public boolean func_76230_c() {
        return this.func_76220_a();
    }

    /** Whether a block of it is harvested without a tool: all but stone, metal, snow and cobweb. */
    public boolean harvestsWithoutTool() {
        return this != field_151576_e && this != field_151573_f && this != field_151597_y && this != field_151569_G;
    }

    public boolean func_76222_j() {
        return this == field_151579_a || this == field_151586_h || this == field_151587_i || this == field_151581_o;
    }
}
