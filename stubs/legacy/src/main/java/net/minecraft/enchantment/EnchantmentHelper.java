// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    /** The enchantments on a stack, enchantment id to level, read from its "ench" list. */
    public static Map func_82781_a(ItemStack stack) {
        Map<Integer, Integer> map = new LinkedHashMap<Integer, Integer>();
        if (stack != null && stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("ench")) {
            NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
            for (int i = 0; i < list.func_74745_c(); i++) {
                NBTTagCompound tag = list.func_150305_b(i);
                map.put(Integer.valueOf(tag.func_74765_d("id")), Integer.valueOf(tag.func_74765_d("lvl")));
            }
        }
        return map;
    }

    public static int getEnchantmentLevel(int id, ItemStack stack) {
        Integer level = (Integer) func_82781_a(stack).get(Integer.valueOf(id));
        return level == null ? 0 : level.intValue();
    }

    /** Extra damage of the attacker's held weapon: sharpness adds 1.25 a level, smite 2.5 against the undead. */
    public static float func_77512_a(EntityLivingBase attacker, EntityLivingBase target) {
        ItemStack held = attacker.func_70694_bm();
        float bonus = getEnchantmentLevel(Enchantment.field_77338_j.field_77352_x, held) * 1.25F;
        if (target.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
            bonus += getEnchantmentLevel(Enchantment.field_77339_k.field_77352_x, held) * 2.5F;
        }
        return bonus;
    }

    /** Fire aspect level of the held weapon. */
    public static int func_90036_a(EntityLivingBase attacker) {
        return getEnchantmentLevel(Enchantment.fireAspect.field_77352_x, attacker.func_70694_bm());
    }

    /** Knockback level of the attacker's held weapon. */
    public static int func_77507_b(EntityLivingBase attacker, EntityLivingBase target) {
        return getEnchantmentLevel(Enchantment.knockback.field_77352_x, attacker.func_70694_bm());
    }

    /** Thorns of the hurt entity's armor; the stand-in armor carries no thorns. */
    public static void func_151384_a(EntityLivingBase hurt, Entity attacker) {
    }

    /** Bane of arthropods of the attacker's weapon; the stand-in applies no slowness. */
    public static void func_151385_b(EntityLivingBase attacker, Entity target) {
    }
}
