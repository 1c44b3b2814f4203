/*
 * A throwing shuriken that is also a sword, with a flat attack bonus of weaponDamage. A
 * server-side right-click by a qualifying holder applies a 30-tick abilityCooldown, calls
 * PowersHandler.rShuriken with true and takes one shuriken from the stack outside creative mode.
 * Its checks differ from the other thrown gadgets: instead of canPerformAbility, it requires that
 * neither staggered nor frozen is active.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemRShuriken extends ItemSword implements IBatgadget
{
    protected final float weaponDamage;

    public ItemRShuriken(final Item.ToolMaterial mat, final float damage)
    {
        super(mat);
        this.weaponDamage = damage;
        // 64 per stack; max damage -1 means no durability.
        this.field_77777_bU = 64;
        this.func_77656_e(-1);
        this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
    }

    public String getName()
    {
        return "R Shuriken";
    }

    public int getCost()
    {
        return 20;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconReg)
    {
        // Uses the batarang texture; it has no texture of its own.
        this.field_77791_bV = iconReg.func_94245_a("sum:batgadgets/batarang");
    }

    public Multimap func_111205_h()
    {
        final Multimap multimap = HashMultimap.create();
        // A new map on each call, holding one additive (operation 0) attack-damage modifier.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(ItemRShuriken.field_111210_e, "Weapon modifier", this.weaponDamage, 0));
        return multimap;
    }
    
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void func_77624_a(ItemStack is, EntityPlayer player, List list, boolean advanced)
    {
        list.add(LegendsChatFormat.blue + "Right-click to throw");
        list.add(LegendsChatFormat.red + "20% chance to disarm target");
    }
    
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
        // A staggered or frozen player cannot throw; apart from abilityCooldown, no other ability
        // state is checked here.
        if (!player.field_70170_p.field_72995_K && world.func_82736_K().func_82766_b(LegendsGameRules.useLegendsItem) && ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBatfamily) || (LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player))) && !StatHelper.isAbilityActive(player, Stat.abilityCooldown) && !StatHelper.isAbilityActive(player, Stat.staggered) && !StatHelper.isAbilityActive(player, Stat.frozen))
        {
            // Applied before the throw, so repeated clicks during the next 30 ticks are ignored.
            StatHelper.addEffect(player, Stat.abilityCooldown, 30, 0);
            PowersHandler.rShuriken(player, true);
            if (!player.field_71075_bZ.field_75098_d)
            {
                // Creative players throw without using up shurikens.
                --itemstack.field_77994_a;
            }
        }
        return itemstack;
    }
}
