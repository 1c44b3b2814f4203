/*
 * The same use-hold flow as ItemJokerGun, with a different texture, one fewer tooltip line and
 * null given for the creative tab. Right-click posts an ArrowNockEvent and starts a hold of 100000
 * unless a handler cancels it. Release posts an ArrowLooseEvent with the elapsed charge. Nothing
 * in this class acts during the hold.
 */
package com.ralnonia.superheroes.items.weapons;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.interfaces.ICanUseRole;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ItemJokerGunFlag extends Item implements ICanUseRole {

    public ItemJokerGunFlag() {
        func_77625_d(1);
        // Passes null where the other weapons pass SuperHeroesCreativeTabs.sumWeaponsTab.
        func_77637_a(null);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        // Uses "sum:blank", unlike ItemJokerGun's "legends:blank".
        field_77791_bV = reg.func_94245_a("sum:blank");
    }

    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag) {
        list.add(LegendsChatFormat.blue + "Hold right-click and press");
        list.add(LegendsChatFormat.blue + "left-click to shoot");
    }

    @Override
    public boolean func_77662_d() {
        return true;
    }

    @Override
    public EnumAction func_77661_b(ItemStack itemStack) {
        return EnumAction.none;
    }

    @Override
    public int func_77626_a(ItemStack itemStack) {
        // Both the hold length given to func_71008_a and the base that charge is measured from.
        return 100000;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        return 0;
    }

    public void func_77615_a(ItemStack itemStack, World world, EntityPlayer entityplayer, int timeLeft) {
        // A timeLeft of 99990 gives a charge of 10.
        int charge = func_77626_a(itemStack) - timeLeft;

        ArrowLooseEvent event = new ArrowLooseEvent(entityplayer, itemStack, charge);
        MinecraftForge.EVENT_BUS.post(event);
        // A cancelled release returns before charge is updated.
        if (event.isCanceled()) {
            return;
        }
        charge = event.charge;
    }

    @Override
    public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player) {
        return itemStack;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {

        ArrowNockEvent event = new ArrowNockEvent(entityplayer, itemstack);
        MinecraftForge.EVENT_BUS.post(event);
        // When cancelled, the handler's result stack is returned and no hold starts.
        if (event.isCanceled())
            return event.result;
        // Starts the hold for the full func_77626_a duration.
        entityplayer.func_71008_a(itemstack, func_77626_a(itemstack));

        return itemstack;
    }


}
