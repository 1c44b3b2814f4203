// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

/** The game's own enchantments, each known by its id. */
public final class Enchantments {
    private static final Map<Enchantment, ResourceLocation> IDS = new HashMap<>();

    /** SHARPNESS */
    public static final Enchantment f_44977_ = register("sharpness", EquipmentSlot.MAINHAND);
    /** KNOCKBACK */
    public static final Enchantment f_44980_ = register("knockback", EquipmentSlot.MAINHAND);
    /** FIRE_ASPECT */
    public static final Enchantment f_44981_ = register("fire_aspect", EquipmentSlot.MAINHAND);
    /** BLOCK_FORTUNE */
    public static final Enchantment f_44987_ = register("fortune", EquipmentSlot.MAINHAND);
    /** ALL_DAMAGE_PROTECTION */
    public static final Enchantment f_44965_ = register("protection", EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);

    private Enchantments() {
    }

    private static Enchantment register(String name, EquipmentSlot... slots) {
        Enchantment enchantment = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.create(name, item -> true), slots) {
        };
        IDS.put(enchantment, new ResourceLocation(name));
        return enchantment;
    }

    /** The id of one of the game's enchantments, or null for any other. */
    public static ResourceLocation idOf(Enchantment enchantment) {
        return IDS.get(enchantment);
    }
}
