// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

/** Armor that works out its own damage reduction. */
public interface ISpecialArmor {
    ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot);

    int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot);

    void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot);

    /** Priority, share of the damage absorbed, and the most damage absorbed. */
    class ArmorProperties implements Comparable<ArmorProperties> {
        public int Priority;
        public int AbsorbMax;
        public double AbsorbRatio;
        public int Slot;

        public ArmorProperties(int priority, double ratio, int max) {
            this.Priority = priority;
            this.AbsorbRatio = ratio;
            this.AbsorbMax = max;
        }

        public int compareTo(ArmorProperties other) {
            if (other.Priority != this.Priority) {
                return other.Priority - this.Priority;
            }
            return Double.compare(other.AbsorbRatio, this.AbsorbRatio);
        }

        /**
         * The armour step of a hit: each worn special piece gives its properties for its slot, a plain armour piece
         * a share of 4 % an armour point, up to what is left of its durability; by priority,
         * highest first, the pieces of one priority share what is left of the damage (their shares summed,
         * scaled down to 1 where more), each absorbing at most its AbsorbMax, and each is worn by what it
         * took, rounded up. A piece worn out leaves its slot. Returns the damage left.
         */
        public static float ApplyArmor(EntityLivingBase entity, ItemStack[] inventory, DamageSource source, double damage) {
            List<ArmorProperties> worn = new ArrayList<ArmorProperties>();
            for (int slot = 0; slot < inventory.length; slot++) {
                if (inventory[slot] != null && inventory[slot].func_77973_b() instanceof ISpecialArmor) {
                    ArmorProperties props = ((ISpecialArmor) inventory[slot].func_77973_b()).getProperties(entity, inventory[slot], source, damage, slot);
                    props.Slot = slot;
                    worn.add(props);
                } else if (inventory[slot] != null && inventory[slot].func_77973_b() instanceof net.minecraft.item.ItemArmor) {
                    ArmorProperties props = new ArmorProperties(0, ((net.minecraft.item.ItemArmor) inventory[slot].func_77973_b()).damageReduceAmount / 25.0D,
                            inventory[slot].func_77958_k() + 1 - inventory[slot].func_77960_j());
                    props.Slot = slot;
                    worn.add(props);
                }
            }
            Collections.sort(worn);
            for (int start = 0, end; start < worn.size(); start = end) {
                double total = 0.0D;
                for (end = start; end < worn.size() && worn.get(end).Priority == worn.get(start).Priority; end++) {
                    total += worn.get(end).AbsorbRatio;
                }
                double left = damage;
                for (ArmorProperties props : worn.subList(start, end)) {
                    double absorbed = Math.min(left * props.AbsorbRatio / Math.max(total, 1.0D), props.AbsorbMax);
                    damage -= absorbed;
                    ItemStack stack = inventory[props.Slot];
                    if (stack.func_77973_b() instanceof ISpecialArmor) {
                        ((ISpecialArmor) stack.func_77973_b()).damageArmor(entity, stack, source, (int) Math.ceil(absorbed), props.Slot);
                    } else {
                        stack.func_77972_a((int) Math.ceil(absorbed), entity);
                    }
                    if (stack.field_77994_a <= 0) {
                        inventory[props.Slot] = null;
                    }
                }
            }
            return (float) damage;
        }
    }
}
