/*
 * A case item that keeps a four-piece armor set as an Items list in its NBT and swaps it with the
 * armor the player wears. Use first turns a string Suit tag into stored Items through
 * IronManArmorManager, then either equips the stored pieces or stores a worn suit that passes
 * isWearingIronMan. getSuit and setSuit are the read and write halves of that list. getCharacter
 * resolves which character a stack holds, from the stored items unless Ejected is set, else from
 * the Suit name.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.ironman.IronMan;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public class ItemMark5Case extends Item
{
    public ItemMark5Case(String id)
    {
        super();

        this.field_77777_bU = 1;
        this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("sum:misc/mark5_case");
    }

    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
        if (itemstack.func_77942_o() && itemstack.func_77978_p().func_150297_b("Suit", 8))
        {
            IronMan character = IronManArmorManager.getArmorFromName(itemstack.func_77978_p().func_74779_i("Suit"));

            // The name becomes stored items only when the player wears no armor; either way the
            // key is removed next.
            if (character != null && !SuitCheckerHelper.hasArmorOn(player))
            {
                setSuit(itemstack, character.getArmorStacks(character));
            }

            itemstack.func_77978_p().func_82580_o("Suit");
        }

        /* this lets the player get their armor back */
        if (itemstack.func_77942_o() && itemstack.func_77978_p().func_150297_b("Items", 9) && !SuitCheckerHelper.hasArmorOn(player))
        {
            ItemStack[] item = getSuit(itemstack);
            if (item != null)
            {
                // getSuit index 0 goes to armor type 3, and so on down to index 3 at type 0.
                changeSuit(player, item[0], 3);
                changeSuit(player, item[1], 2);
                changeSuit(player, item[2], 1);
                changeSuit(player, item[3], 0);
            }
            itemstack.func_77978_p().func_82580_o("Items");
        }

        /* this lets the player load their armor into the case */
        else if (SuitCheckerHelper.isWearingIronMan(player))
        {
            // Runs only when no readable Items list was taken above; the worn pieces are stored,
            // then slots 1 to 4 are cleared.
            setSuit(itemstack, LegendsHelper.getArmor(player));
            player.func_70062_b(1, null);
            player.func_70062_b(2, null);
            player.func_70062_b(3, null);
            player.func_70062_b(4, null);
        }

        if (itemstack.func_77942_o() && itemstack.func_77978_p().func_82582_d())
        {
            itemstack.func_77982_d(null);
        }

        return itemstack;
    }

    /**
     * Does nothing for a null stack, so empty stored slots leave the worn piece alone.
     */
    public void changeSuit(EntityPlayer player, ItemStack itemstack, int armorType)
    {
        if (itemstack != null)
        {
            // This runs only where field_72995_K is false: the piece already there goes to
            // func_70441_a, and if that returns false it is passed to func_70099_a.
            if (!player.field_70170_p.field_72995_K && player.func_82169_q(armorType) != null && !player.field_71071_by.func_70441_a(player.func_82169_q(armorType)))
                player.func_70099_a(player.func_82169_q(armorType), 0.0F);

            // The slot written is armorType + 1, so armor type 3 writes index 4.
            player.func_70062_b(armorType + 1, itemstack);
        }
    }

    public static ItemStack[] getSuit(ItemStack itemstack)
    {
        // This tests for the key with func_74764_b at any tag type, then reads it as a list of
        // compounds (type 10).
        if (itemstack.func_77942_o() && itemstack.func_77978_p().func_74764_b("Items"))
        {
            NBTTagList nbtItems = itemstack.func_77978_p().func_150295_c("Items", 10);
            // Always four entries; a slot byte outside 0 to 3 is skipped and unfilled entries stay
            // null.
            ItemStack items[] = new ItemStack[4];
            for (int i = 0; i < nbtItems.func_74745_c(); i++)
            {
                NBTTagCompound item = nbtItems.func_150305_b(i);
                byte slot = item.func_74771_c("Slot");
                if (slot >= 0 && slot < items.length)
                {
                    items[slot] = ItemStack.func_77949_a(item);
                }
            }
            return items;
        }
        return null;
    }

    /**
     * Each non-null piece is written with its array index as Slot, so gaps keep their places:
     * {boots, null, chest, helmet} is saved as slots 0, 2 and 3.
     */
    public static void setSuit(ItemStack itemstack, ItemStack... armor)
    {
        NBTTagList itemsList = new NBTTagList();
        for (int i = 0; i < armor.length; i++)
        {
            if (armor[i] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte) i);
                armor[i].func_77955_b(itemTag);
                itemsList.func_74742_a(itemTag);
            }
        }
        if (!itemstack.func_77942_o())
        {
            itemstack.func_77982_d(new NBTTagCompound());
        }

        // Any existing Items list is replaced rather than merged.
        itemstack.func_77978_p().func_74782_a("Items", itemsList);
    }

    public static IronMan getCharacter(ItemStack itemstack)
    {
        if (itemstack.func_77942_o())
        {
            // Stored items take priority unless the Ejected boolean is true; the array is sorted
            // before the character lookup.
            if (itemstack.func_77978_p().func_150297_b("Items", 9) && !itemstack.func_77978_p().func_74767_n("Ejected"))
            {
                return (IronMan) LegendsHelper.getCharacterFromArmor(LegendsHelper.sort(getSuit(itemstack)));
            }
            else if (itemstack.func_77978_p().func_150297_b("Suit", 8))
            {
                return IronManArmorManager.getArmorFromName(itemstack.func_77978_p().func_74779_i("Suit"));
            }
        }

        // Null when the stack has no tag, or neither a usable Items list nor a Suit string.
        return null;
    }
}
