/*
 * A stackable smoke pellet thrown on right-click. On the server it requires useLegendsItem on, an
 * IBatfamily character or no character with legacy mode off, a passing canPerformAbility and no
 * active abilityCooldown. It then starts a 50-tick cooldown, calls PowersHandler.smokePellet and
 * uses up one pellet unless the player is in creative mode.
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

public class ItemSmokePellet extends Item implements IBatgadget
{
    public ItemSmokePellet()
    {
        // Up to 64 per stack; unlike the sword-based gadgets, no max damage is set.
        this.func_77625_d(64);
        this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
    }

    public String getName()
    {
        return "Smoke Pellet";
    }

    public int getCost()
    {
        return 10;
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconReg)
    {
        // Uses the blank texture as its icon.
        this.field_77791_bV = iconReg.func_94245_a("sum:blank");
    }
    
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void func_77624_a(ItemStack is, EntityPlayer player, List list, boolean advanced)
    {
        list.add(LegendsChatFormat.blue + "Right-click to throw");
        list.add(LegendsChatFormat.red + "Disperses blinding smoke");
    }
    
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
        // If any check fails, the stack comes back unchanged and no cooldown is applied.
        if (!player.field_70170_p.field_72995_K && world.func_82736_K().func_82766_b(LegendsGameRules.useLegendsItem) && ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBatfamily) || (LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player))) && PlayerHelper.canPerformAbility(player, -1) && !StatHelper.isAbilityActive(player, Stat.abilityCooldown))
        {
            // The batarang, disc and shuriken also check Stat.abilityCooldown, so throwing a
            // pellet blocks them for 50 ticks as well.
            StatHelper.addEffect(player, Stat.abilityCooldown, 50, 0);
            PowersHandler.smokePellet(player);
            if (!player.field_71075_bZ.field_75098_d)
            {
                // Creative players keep their pellets.
                --itemstack.field_77994_a;
            }
        }
        return itemstack;
    }
}
