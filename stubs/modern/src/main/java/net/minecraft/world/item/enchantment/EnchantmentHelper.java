// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Reads the enchantments on items. */
public final class EnchantmentHelper {
    private EnchantmentHelper() {
    }

    /** The level of the enchantment of that id in the stack's Enchantments list, or 0. */
    private static int level(ItemStack stack, String id) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_("Enchantments")) {
            return 0;
        }
        ListTag enchantments = tag.m_128437_("Enchantments", 10);
        for (int i = 0; i < enchantments.size(); i++) {
            CompoundTag entry = enchantments.m_128728_(i);
            if (id.equals(entry.m_128461_("id"))) {
                return entry.m_128451_("lvl");
            }
        }
        return 0;
    }

    /** getDepthStrider: the depth strider level of the boots */
    public static int m_44922_(LivingEntity entity) {
        return level(entity.m_6844_(EquipmentSlot.FEET), "minecraft:depth_strider");
    }

    /** doPostHurtEffects: the hurt entity's enchantments answer the attacker; none kept here have such an effect */
    public static void m_44823_(LivingEntity hurt, Entity attacker) {
    }

    /** doPostDamageEffects: the attacker's enchantments act on the target; none kept here have such an effect */
    public static void m_44896_(LivingEntity attacker, Entity target) {
    }

    /** getItemEnchantmentLevel: the stack's level of the enchantment, 0 when it has none */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
        if (id == null) {
            id = Enchantments.idOf(enchantment);
        }
        return id == null ? 0 : level(stack, id.toString());
    }

    /** hasBindingCurse */
    public static boolean m_44920_(ItemStack stack) {
        return level(stack, "minecraft:binding_curse") > 0;
    }
}
