/*
 * A grappling gun that fires only while its holder is airborne, using a bow-style hold and
 * release. A right-click resets the isHookOut tag and posts a Forge nock event. Off the ground it
 * then starts using the item. On release, the ticks held become a power value; if the holder
 * qualifies, the server sets isHookOut and calls PowersHandler.grapplingHook. setTags runs from
 * both the click and the per-tick update, so the stack has a tag before isHookOut is written.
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
        this.func_77664_n();
        // One gun per slot, so each isHookOut tag belongs to a single gun.
        this.func_77625_d(1);
        this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
    }

    public String getName()
    {
        return "Grappling Gun (V2)";
    }

    public int getCost()
    {
        return 25;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconReg)
    {
        this.field_77791_bV = iconReg.func_94245_a("sum:batgadgets/bat_tile");
    }
    
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void func_77624_a(ItemStack is, EntityPlayer player, List list, boolean advanced)
    {
        list.add(LegendsChatFormat.blue + "Hold right-click + release");
        list.add(LegendsChatFormat.blue + "to grapple");
        list.add(LegendsChatFormat.red + "* When swinging, shift to");
        list.add(LegendsChatFormat.red + "  break glass");
    }
    
    public int func_77626_a(ItemStack stack)
    {
        // Use length in ticks; the release handler subtracts the time left from this to find how
        // long the button was held.
        return 7200;
    }
    
    public void setTags(ItemStack itemstack, Entity entity, World world)
    {
        // A tag is created only when the stack has none, so an existing isHookOut value survives
        // from tick to tick.
        if (!itemstack.func_77942_o())
        {
            final NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);
            itemstack.func_77978_p().func_74757_a("isHookOut", false);
        }
    }
    
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
        // Every new press clears isHookOut, so the flag is true only after a grapple fired on the
        // latest release. The tag is made by setTags, here or from the inventory update.
        this.setTags(itemstack, player, world);
        itemstack.func_77978_p().func_74757_a("isHookOut", false);
        ArrowNockEvent event = new ArrowNockEvent(player, itemstack);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled())
        {
            // A listener that cancels the nock decides the returned stack, and no use starts.
            return event.result;
        }
        // On the ground no use begins, so no release call follows and no grapple can fire.
        if (!PlayerHelper.isGrounded(player))
        {
            player.func_71008_a(itemstack, this.func_77626_a(itemstack));
        }
        return itemstack;
    }


    public void func_77615_a(ItemStack itemstack, World world, EntityPlayer player, int timeLeft)
    {
        // Example: held 10 ticks leaves timeLeft at 7190, so charge is 10 and power becomes (0.25
        // + 1.0) / 3, about 0.42.
        int charge = this.func_77626_a(itemstack) - timeLeft;
        ArrowLooseEvent event = new ArrowLooseEvent(player, itemstack, charge);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled())
        {
            return;
        }
        charge = event.charge;
        // Same draw-strength curve as a bow
        float power = (float)charge / 20.0f;
        power = (power * power + power * 2.0f) / 3.0f;
        // Charge 2 gives power 0.07 and stops here; charge 3 gives about 0.1075 and passes, so the
        // button must be held for at least three ticks.
        if ((double)power < 0.1)
        {
            return;
        }
        if (power > 1.0f)
        {
            power = 1.0f;
        }
        // Fires only for an IBatfamily character, or for no character when legacy mode is off, and
        // only while airborne, without antHill active, and on the server.
        if (((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBatfamily) || (LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player))) && !PlayerHelper.isGrounded(player) && !StatHelper.isAbilityActive(player, Stat.antHill) && !world.field_72995_K && (double)(power * 2.0f) > 0.1)
        {
            // Writes straight to the stack's tag, which setTags has already created by this point.
            itemstack.field_77990_d.func_74757_a("isHookOut", true);
            PowersHandler.grapplingHook(player);
        }
    }
    
    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
    {
        // Runs on every tick the stack sits in an inventory, so a gun that was never right-clicked
        // also has the tag.
        this.setTags(itemstack, entity, world);
    }
}
