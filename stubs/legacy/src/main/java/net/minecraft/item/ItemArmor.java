// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class ItemArmor extends Item {
    public final int field_77881_a;
    public final int damageReduceAmount;

    /**
     * The render index is ignored in this stub, while the game's armour piece keeps it in a field
     * for picking its texture.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.field_77881_a = armorType;
        this.damageReduceAmount = material.getDamageReductionAmount(armorType);
        this.func_77656_e(material.getPieceDurability(armorType));
        this.field_77777_bU = 1;
    }

    /** A right click puts the piece on when its armour slot is free. */
    @Override
    public ItemStack func_77659_a(ItemStack stack, net.minecraft.world.World world, net.minecraft.entity.player.EntityPlayer player) {
        int slot = 4 - this.field_77881_a;
        if (player.func_71124_b(slot) == null) {
            player.func_70062_b(slot, stack.func_77946_l());
            stack.field_77994_a = 0;
        }
        return stack;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        return null;
    }

    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int slot) {
        return null;
    }

    public static class ArmorMaterial {
        public static final ArmorMaterial IRON = new ArmorMaterial("IRON", 15, new int[] { 2, 6, 5, 2 }, 9);
        public static final ArmorMaterial DIAMOND = new ArmorMaterial("DIAMOND", 33, new int[] { 3, 8, 6, 3 }, 10);

        private final String name;
        private final int durability;
        private final int[] reductionAmounts;

        /**
         * The enchantability is dropped in this stub, while the game's armour material keeps it
         * and reports it for enchanting.
         */
        public ArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
            this.name = name;
            this.durability = durability;
            this.reductionAmounts = reductionAmounts;
        }

        /** Durability per piece: the material's factor times the base of each slot (helmet 11, chest 16, legs 15, boots 13). */
        public int getPieceDurability(int armorType) {
            return new int[] { 11, 16, 15, 13 }[armorType] * this.durability;
        }

        public int getDamageReductionAmount(int armorType) {
            return this.reductionAmounts[armorType];
        }

        public String name() {
            return this.name;
        }

        public String toString() {
            return this.name;
        }
    }
}
