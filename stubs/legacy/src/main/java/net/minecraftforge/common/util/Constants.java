// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common.util;

public class Constants {
    public static class NBT {
        public static final int TAG_STRING = 8;
    }
}
