// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

public class ItemFishFood extends ItemFood {
    public enum FishType {
        COD(0, true),
        SALMON(1, true),
        CLOWNFISH(2, false),
        PUFFERFISH(3, false);

        private final int meta;
        private final boolean cookable;

        FishType(int meta, boolean cookable) {
            this.meta = meta;
            this.cookable = cookable;
        }

        public int func_150976_a() {
            return this.meta;
        }

        public boolean func_150973_i() {
            return this.cookable;
        }
    }

    public ItemFishFood(boolean cooked) {
        super(0, 0.0F, false);
    }
}
