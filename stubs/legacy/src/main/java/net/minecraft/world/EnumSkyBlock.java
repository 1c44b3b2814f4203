// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

public enum EnumSkyBlock {
    Sky(15),
    Block(0);

    public final int field_77198_c;

    EnumSkyBlock(int defaultLight) {
        this.field_77198_c = defaultLight;
    }
}
