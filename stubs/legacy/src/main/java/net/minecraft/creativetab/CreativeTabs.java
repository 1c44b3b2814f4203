// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
    public static final CreativeTabs field_78031_c = new CreativeTabs("decorations");
    public static final CreativeTabs field_78028_d = new CreativeTabs("redstone");
    public static final CreativeTabs field_78026_f = new CreativeTabs("misc");
    public static final CreativeTabs field_78039_h = new CreativeTabs("food");
    public static final CreativeTabs field_78040_i = new CreativeTabs("tools");
    public static final CreativeTabs field_78037_j = new CreativeTabs("combat");
    public static final CreativeTabs field_78035_l = new CreativeTabs("materials");

    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    /** The item drawn on the tab; the project's tabs name their own. */
    public net.minecraft.item.Item func_78016_d() {
        return null;
    }

    /** Adds every registered item that sits on this tab, in registry order. */
    public void func_78018_a(java.util.List list) {
        for (net.minecraft.item.Item item : net.minecraft.item.Item.field_150901_e) {
            if (item == null) {
                continue;
            }
            for (CreativeTabs tab : item.getCreativeTabs()) {
                if (tab == this) {
                    item.func_150895_a(item, this, list);
                }
            }
        }
    }

    /** The enchantment kinds whose books this tab lists; none unless a tab says so. */
    public net.minecraft.enchantment.EnumEnchantmentType[] func_111225_m() {
        return null;
    }

    /** Lists the enchanted books of the given kinds; the stand-in has no enchanted books. */
    public void func_92116_a(java.util.List list, net.minecraft.enchantment.EnumEnchantmentType... types) {
    }
}
