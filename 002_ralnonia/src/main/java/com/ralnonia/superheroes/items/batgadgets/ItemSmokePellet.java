/*
 * Defines a gadget on the plain Item base that, when used, calls PowersHandler.smokePellet and
 * decrements the stack. Both happen only for IBatfamily characters or players with no character;
 * anyone else gets the stack back untouched.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSmokePellet extends Item implements IBatgadget
{
    public ItemSmokePellet()
    {
        super.func_77625_d(64);
        super.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
    }

    public String getName() {return "Smoke Pellet";}

    public int getCost() {return 7;}

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        super.field_77791_bV = reg.func_94245_a("sum:blank");
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
        tooltip.add("§9Right-Click to throw");
        tooltip.add("§9- Creates Smoke");
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // A player with no character passes this gate just as an IBatfamily one does.
        if (LegendsHelper.getCharacter(player) instanceof IBatfamily || LegendsHelper.getCharacter(player) == null)
        {
            PowersHandler.smokePellet(player);
            // When field_75098_d is set the decrement is skipped. The same stack object is
            // returned either way, even when field_77994_a has fallen to 0.
            if (!player.field_71075_bZ.field_75098_d) {stack.field_77994_a--;}
        }
        return stack;
    }

}
