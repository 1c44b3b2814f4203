/*
 * A single-stack grapple that works by hold and release. `func_77659_a` posts an `ArrowNockEvent`
 * and starts a use of 7200 only when the player is not grounded. On release, `func_77615_a` turns
 * the held time into a power value and drops short holds. It then fires
 * `PowersHandler.grapplingHook` on the server for an allowed character who is still not grounded
 * and has no `antHill` effect. This item sets no cooldown.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ItemGrapplingGun extends Item implements IBatgadget
{
    int timer = 25;

    public ItemGrapplingGun()
    {
        super();
        this.func_77664_n();
        this.func_77625_d(1);
        this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
    }

    @Override
    public String getName()
    {
        return "Grappling Gun";
    }

    @Override
    public int getCost()
    {
        return 25;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        // Icon comes from `sum:batgadgets/bat_tile`.
        field_77791_bV = reg.func_94245_a("sum:batgadgets/bat_tile");
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
        list.add(LegendsChatFormat.blue + "Hold right-click + release");
        list.add(LegendsChatFormat.blue + "to grapple");
        list.add(LegendsChatFormat.red + "* When swinging, shift to");
        list.add(LegendsChatFormat.red + "  break glass");
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        // The full use length; `func_77615_a` subtracts `timeLeft` from it to get the held count.
        return 7200;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // A canceled nock event returns `event.result` and starts no use.
        ArrowNockEvent event = new ArrowNockEvent(player, stack);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled())
        {
            return event.result;
        }
        // Grounded players get the stack back with no use begun.
        if (!PlayerHelper.isGrounded(player))player.func_71008_a(stack, this.func_77626_a(stack));
        return stack;
    }

    @Override
    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft)
    {
        // The held count is 7200 minus `timeLeft`; for example, 7180 left gives a charge of 20.
        int charge = this.func_77626_a(stack) - timeLeft;
        ArrowLooseEvent event = new ArrowLooseEvent(player, stack, charge);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled())
        {
            return;
        }
        // Listeners may change the charge through the `ArrowLooseEvent`, and the changed value is
        // the one used.
        charge = event.charge;
        float power = (float) charge / 20.0F;
        // Curve `(p² + 2p) / 3` with `p = charge / 20`. Charge 2 gives p 0.1 and power 0.07, below
        // 0.1, so it returns. Charge 3 gives about 0.108 and goes on. Charge 20 gives exactly 1.
        // Charge 40 gives about 2.67, which is cut to 1.
        power = (power * power + power * 2.0F) / 3.0F;
        if (power < 0.1D)
        {
            return;
        }
        if (power > 1.0F)
        {
            power = 1.0F;
        }
        // Power only decides whether the hook may fire; it is not passed to
        // `PowersHandler.grapplingHook`.
        if (((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBatfamily) || (LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player))))
        {
            // Grounded is checked again at release, and an active `Stat.antHill` effect blocks the
            // hook.
            if (!PlayerHelper.isGrounded(player) && !StatHelper.isAbilityActive(player, Stat.antHill))
            {
                // Power is at least 0.1 by this point, so `power * 2.0F` is at least 0.2 and only
                // `field_72995_K` decides this test.
                if (!world.field_72995_K && power * 2.0F > 0.1F)
                {
                    PowersHandler.grapplingHook(player);
                }
            }
        }
    }
}
