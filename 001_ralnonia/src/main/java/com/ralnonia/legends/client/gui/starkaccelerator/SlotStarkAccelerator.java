package com.ralnonia.legends.client.gui.starkaccelerator;

import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

public class SlotStarkAccelerator extends Slot
{

    /** The player that is using the SlotStarkAccelerator.*/
    private EntityPlayer thePlayer;

    /** The number of items taken out of the slot so far. Gets passed to ItemStack.onCrafting and then reset to 0.*/
    private int amount;

    public SlotStarkAccelerator(EntityPlayer player, IInventory inventory, int integer1, int integer2, int integer3)
    {
        super(inventory, integer1, integer2, integer3);
        thePlayer = player;
    }

    /**
     * Rejects every stack, so nothing can be placed into this slot.
     */
    public boolean func_75214_a(ItemStack itemstack)
    {
        return false;
    }

    public ItemStack func_75209_a(int amount)
    {
        // The count is capped at what the slot holds, so asking for 64 from a stack of 10 adds
        // only 10.
        if (func_75216_d())
            SlotStarkAccelerator.this.amount += Math.min(amount, func_75211_c().field_77994_a);

        return super.func_75209_a(amount);
    }

    public void func_82870_a(EntityPlayer player, ItemStack itemstack)
    {
        func_75208_c(itemstack);
        super.func_82870_a(player, itemstack);
    }

    /**
     * Typically increases an internal count then calls onCrafting(item).
     */
    protected void func_75210_a(ItemStack itemstack, int amount)
    {
        SlotStarkAccelerator.this.amount += amount;
        func_75208_c(itemstack);
    }

    /**
     * the itemStack passed in is the output - ie, iron ingots, and pickaxes, not ore and wood.
     */
    protected void func_75208_c(ItemStack itemstack)
    {
        itemstack.func_77980_a(thePlayer.field_70170_p, thePlayer, amount);

        // Orbs are spawned only when field_72995_K is false.
        if (!thePlayer.field_70170_p.field_72995_K)
        {
            int i = SlotStarkAccelerator.this.amount;
            float experience = StarkAcceleratorRecipes.smelting().func_151398_b(itemstack);

            // experience of 0 gives no experience, and experience of 1 or more leaves i as the raw count without
            // multiplying it.
            if (experience == 0.0F)
            {
                i = 0;
            }
            else if (experience < 1.0F)
            {
                int j = MathHelper.func_76141_d((float)i * experience);

                // The fractional part of i * experience is paid out by chance, so the mean matches the
                // exact value. For example, with i 3 and experience 0.5 the product is 1.5, so j starts at
                // 1 and becomes 2 half the time.
                if (j < MathHelper.func_76123_f((float)i * experience) && (float)Math.random() < (float)i * experience - (float)j)
                {
                    ++j;
                }

                i = j;
            }

            while (i > 0)
            {
                int k = EntityXPOrb.func_70527_a(i);
                i -= k;
                thePlayer.field_70170_p.func_72838_d(new EntityXPOrb(thePlayer.field_70170_p, thePlayer.field_70165_t, thePlayer.field_70163_u + (double)0.5F, thePlayer.field_70161_v + (double)0.5F, k));
            }
        }

        // Reset after every call so the next take starts counting from zero.
        SlotStarkAccelerator.this.amount = 0;
        FMLCommonHandler.instance().firePlayerSmeltedEvent(thePlayer, itemstack);

        if (itemstack.func_77973_b() == RegisterItemsSuperHeroes.badassium)
        {
            thePlayer.func_71064_a(LegendsAchievements.newElement, 1);
        }
    }
}
