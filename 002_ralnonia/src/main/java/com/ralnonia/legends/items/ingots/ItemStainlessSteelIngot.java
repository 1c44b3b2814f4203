/*
 * Material item that, when used, can turn one ingot from the held stack into one Asgardian steel
 * item. This happens only when LegendsPacks.superheroes is true and
 * PlayerHelper.getAsgardianForging returns exactly 1.0 for the player. It then also needs
 * LegendsHelper.inventoryHasSpaceForItem to pass; if that check fails, a red message is sent
 * instead.
 */
package com.ralnonia.legends.items.ingots;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemStainlessSteelIngot
extends Item {
    public ItemStainlessSteelIngot(String id) {
        this.func_77625_d(64);
        this.func_77637_a(CreativeTabs.field_78035_l);
    }

    @SideOnly(value=Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        // The name and "ingot" join with no separator, giving
        // "legends:ingots/stainlesssteelingot".
        this.field_77791_bV = reg.func_94245_a("legends:ingots" + '/' + "stainlesssteel" + "ingot");
    }

    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
        // This is an exact float comparison, so any value other than 1.0 skips the whole method
        // with no message.
        if (LegendsPacks.superheroes && PlayerHelper.getAsgardianForging((EntityPlayer)player) == 1.0f) {
            if (LegendsHelper.inventoryHasSpaceForItem((EntityPlayer)player)) {
                // The stack is decremented and the new item added whatever field_72995_K holds;
                // only the chat message and the sound are limited to the branch where it is false.
                --itemstack.field_77994_a;
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.asgardianSteel));
                if (!player.field_70170_p.field_72995_K) {
                    // The message always reports one item, matching the single ingot taken above.
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "x1 Asgardian Steel has been forged."));
                    player.field_70170_p.func_72956_a(player, "random.anvil_land", 0.5f, 1.0f);
                }
            } else if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "No space for forging."));
            }
        }
        // The same stack is returned whether or not forging took place.
        return itemstack;
    }
}
