/*
 * A plain item that stacks to 64 and sits in the gadget tab. `ItemExplosiveGelGun` sprays only
 * while one is in the player's inventory (or `field_75098_d` is set), and removes one each time
 * its count fills.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemExplosiveGelGunCanister extends Item implements IBatgadget
{
    public ItemExplosiveGelGunCanister()
    {
        super();
        this.func_77625_d(64);
        this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
    }

    @Override
    public String getName()
    {
        return "Explosive Gel Canister";
    }

    @Override
    public int getCost()
    {
        return 10;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        // Icon comes from `sum:batgadgets/gel_canister`.
        field_77791_bV = reg.func_94245_a("sum:batgadgets/gel_canister");
    }
}
