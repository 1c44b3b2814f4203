// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common;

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
    }
}
