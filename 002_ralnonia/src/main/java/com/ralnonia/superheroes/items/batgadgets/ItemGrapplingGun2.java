/*
 * Implements a grapple gadget that posts Forge's bow events and also keeps an isHookOut boolean in
 * each stack's NBT compound. func_77663_a calls setTags, so a stack without a compound receives
 * one with the flag false. func_77659_a clears the flag and then posts ArrowNockEvent.
 * func_77615_a converts the elapsed charge to power and, on the branch where field_72995_K is
 * false, sets the flag before handing off to PowersHandler.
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
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ItemGrapplingGun2 extends Item implements IBatgadget
{
    int timer = 25;

    public ItemGrapplingGun2()
    {
        super.func_77664_n();
        super.func_77625_d(1);
        super.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
    }

    public String getName() {return "Grappling Gun (V2)";}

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

    public int func_77626_a(ItemStack item)
    {
        return 7200;
    }

    /**
     * Only a stack with no compound is given one; an existing compound, and any isHookOut value in
     * it, is left as it is.
     */
    public void setTags(ItemStack itemstack, Entity entity, World world)
    {
        if (!itemstack.func_77942_o())
        {
            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);
            itemstack.func_77978_p().func_74757_a("isHookOut", false);
        }
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // This is written before the event is posted, so the flag is false even when a listener
        // cancels the nock.
        stack.func_77978_p().func_74757_a("isHookOut", false);

        ArrowNockEvent event = new ArrowNockEvent(player, stack);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled()) {return event.result;}

        player.func_71008_a(stack, this.func_77626_a(stack));
        return stack;
    }

    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft)
    {
        // Charge counts up from 0 as timeLeft falls from 7200: timeLeft 7185 gives 15.
        int charge = this.func_77626_a(stack) - timeLeft;

        ArrowLooseEvent event = new ArrowLooseEvent(player, stack, charge);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled()) {return;}
        charge = event.charge;

        float power = charge / 20.0F;
        // The curve is p = charge / 20, then (p² + 2p) / 3. Charge 15 gives (0.5625 + 1.5) / 3 ≈
        // 0.69. Charges under 3 fall below 0.1 and return, and charges of 20 or more are held at
        // 1.
        power = (power * power + power * 2.0F) / 3.0F;
        if (power < 0.1) {return;}

        if (power > 1.0F) {power = 1.0F;}

        // Only IBatfamily characters, or players with no character at all, get past this gate.
        if (LegendsHelper.getCharacter(player) instanceof IBatfamily || LegendsHelper.getCharacter(player) == null)
        {
            if (!world.field_72995_K && power * 2.0F > 0.1)
            {
                // The flag is set before the pull-or-hook choice, so it turns true even for a
                // grounded release where neither handler runs.
                stack.field_77990_d.func_74757_a("isHookOut", true);

                if (player.func_70093_af()) {PowersHandler.grapplingPull(player);}
                else if (!PlayerHelper.isGrounded(player)) {PowersHandler.grapplingHook(player);}
            }
        }
    }

    /**
     * Runs setTags on every call, which is how a stack gains its compound before func_77659_a
     * writes to it.
     */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
    {
        setTags(stack, entity, world);
    }
}
