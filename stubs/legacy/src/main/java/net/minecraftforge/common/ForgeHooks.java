// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ForgeHooks {
    /** The armor points of what the player wears. */
    public static int getTotalArmorValue(EntityPlayer player) {
        int total = 0;
        for (int slot = 0; slot < player.field_71071_by.field_70460_b.length; slot++) {
            ItemStack stack = player.field_71071_by.field_70460_b[slot];
            if (stack != null && stack.func_77973_b() instanceof ItemArmor) {
                total += ((ItemArmor) stack.func_77973_b()).damageReduceAmount;
            }
        }
        return total;
    }
}
