// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.enchantment;

public class Enchantment {
    public static final Enchantment field_77338_j = new Enchantment(16, "damage.all");
    public static final Enchantment field_77339_k = new Enchantment(17, "damage.undead");
    public static final Enchantment fireAspect = new Enchantment(20, "fire");
    public static final Enchantment field_77345_t = new Enchantment(48, "arrowDamage");

    public final int field_77352_x;

    protected Enchantment(int id, String name) {
        this.field_77352_x = id;
    }

    public static final Enchantment knockback = new Enchantment(19, "knockback");
}
