/*
 * Implements a grapple gadget driven by Forge's bow events. func_77659_a posts ArrowNockEvent and,
 * unless a listener cancels it, calls player.func_71008_a with the length from func_77626_a.
 * func_77615_a then turns the elapsed amount into a power value and passes control to
 * PowersHandler for a pull or a hook.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.ralnonia.legends.handlers.PowersHandler;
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
        super.func_77664_n();
        super.func_77625_d(1);
        super.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
    }

    public String getName() {return "Grappling Gun";}

    public int getCost() {return 10;}

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        super.field_77791_bV = reg.func_94245_a("sum:batgadgets/bat_tile");
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
        tooltip.add("§9Hold Right-Click to Grapple");
        tooltip.add("§9Hold Shift + Right-Click to Pull Target");
        tooltip.add("§9When Swinging Shift To Break Glass");
    }

    /**
     * This 7200 is both the length func_77659_a hands to func_71008_a and the base that
     * func_77615_a subtracts timeLeft from.
     */
    public int func_77626_a(ItemStack item)
    {
        return 7200;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        ArrowNockEvent event = new ArrowNockEvent(player, stack);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled()) {return event.result;}

        player.func_71008_a(stack, this.func_77626_a(stack));
        return stack;
    }

    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft)
    {
        // Charge is the elapsed part of the 7200: a release at timeLeft 7190 gives charge 10.
        int charge = this.func_77626_a(stack) - timeLeft;

        ArrowLooseEvent event = new ArrowLooseEvent(player, stack, charge);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled()) {return;}
        // Listeners may rewrite the charge, so the event's value replaces the local one.
        charge = event.charge;

        float power = charge / 20.0F;
        // With p = charge / 20, charge 10 gives p 0.5 and power (0.25 + 1) / 3 ≈ 0.42. Charge 40
        // gives about 2.67, which the later check caps at 1.
        power = (power * power + power * 2.0F) / 3.0F;
        // Charge 2 gives about 0.07 and stops here, while charge 3 gives about 0.11 and goes on.
        if (power < 0.1) {return;}

        if (power > 1.0F) {power = 1.0F;}

        if (LegendsHelper.getCharacter(player) instanceof IBatfamily || LegendsHelper.getCharacter(player) == null)
        {

            if (!world.field_72995_K && power * 2.0F > 0.1F)
            {
                // With func_70093_af true the pull runs. Otherwise the hook fires only when
                // PlayerHelper.isGrounded is false, so a grounded release does nothing.
                if (player.func_70093_af()) {PowersHandler.grapplingPull(player);}
                else if (!PlayerHelper.isGrounded(player)) {PowersHandler.grapplingHook(player);}
            }
        }
    }
}
