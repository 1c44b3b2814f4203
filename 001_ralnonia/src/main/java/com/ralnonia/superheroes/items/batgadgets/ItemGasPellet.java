/*
 * Throws a stackable gas pellet. On the server, with `useLegendsItem` on, an allowed character and
 * the ability gate passed with no running cooldown, it sets a cooldown of 50, calls
 * `PowersHandler.gasPellet` and uses up one pellet. Any failed check returns the stack unchanged.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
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

public class ItemGasPellet extends Item implements IBatgadget
{
    public ItemGasPellet()
    {
        super();
        this.func_77625_d(64);
        this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
    }

    @Override
    public String getName()
    {
        return "Gas Pellet";
    }

    @Override
    public int getCost()
    {
        // Cost reported through `IBatgadget`, the same 10 as the gel canister.
        return 10;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        // Icon comes from `sum:batgadgets/gas_pellet`.
        field_77791_bV = reg.func_94245_a("sum:batgadgets/gas_pellet");
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
        list.add(LegendsChatFormat.blue + "Right-click to throw");
        list.add(LegendsChatFormat.red + "Causes blindness");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        if (!player.field_70170_p.field_72995_K)
        {
            if (world.func_82736_K().func_82766_b(LegendsGameRules.useLegendsItem))
            {
                // Passes for a non-null `IBatfamily` character, or for no character with
                // `LegacyHelper.isActive` false.
                if (((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBatfamily) || (LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player))))
                {
                    if (PlayerHelper.canPerformAbility(player, -1) && !StatHelper.isAbilityActive(player, Stat.abilityCooldown))
                    {
                        // A cooldown of 50, matching `ItemExplosiveRRDisc`; it is set only once
                        // every check above has passed.
                        StatHelper.addEffect(player, Stat.abilityCooldown, 50, 0);
                        PowersHandler.gasPellet(player);
                        // One pellet is removed per throw unless `field_75098_d` is set.
                        if (!player.field_71075_bZ.field_75098_d) stack.field_77994_a--;
                    }
                }
            }
        }
        return stack;
    }
}
