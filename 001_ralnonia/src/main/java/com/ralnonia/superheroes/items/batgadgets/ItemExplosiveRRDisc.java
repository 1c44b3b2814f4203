/*
 * A throwable disc built on `ItemSword` that stacks to 64. On use, the server checks the
 * `useLegendsItem` rule, the player's character, the ability gate and the cooldown. It then sets a
 * cooldown of 50, calls `PowersHandler.explosiveDisc` and takes one disc unless `field_75098_d` is
 * set. Held as a weapon, its attribute map carries one modifier built from `weaponDamage`.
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
import com.ralnonia.legends.management.PlayerHelper;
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

public class ItemExplosiveRRDisc extends ItemSword implements IBatgadget
{
    /**
     * Amount placed in the weapon modifier by `func_111205_h`; fixed at construction.
     */
    protected final float weaponDamage;

    public ItemExplosiveRRDisc(Item.ToolMaterial mat, float damage)
    {
        super(mat);
        this.weaponDamage = damage;
        this.field_77777_bU = 64;
        this.func_77656_e(-1);
        this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
    }

    @Override
    public String getName()
    {
        return "Explosive RR Disc";
    }

    @Override
    public int getCost()
    {
        return 20;
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        // Icon comes from `sum:batgadgets/explosive_redrobindisc`.
        this.field_77791_bV = reg.func_94245_a("sum:batgadgets/explosive_redrobindisc");
    }

    public Multimap func_111205_h()
    {
        // Builds a new map on every call holding just this one entry, with operation 0. `super` is
        // not called, so `weaponDamage` is the only value it carries.
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.weaponDamage, 0));
        return multimap;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
        list.add(LegendsChatFormat.blue + "Right-click to throw");
        // The same two lines are added for every stack.
        list.add(LegendsChatFormat.red + "Explodes after countdown");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        if (!player.field_70170_p.field_72995_K)
        {
            if (world.func_82736_K().func_82766_b(LegendsGameRules.useLegendsItem))
            {
                // Here the character test comes before the ability and cooldown test, the reverse
                // of `ItemExplosiveGelGun`; both must pass.
                if (((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBatfamily) || (LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player))))
                {
                    if (PlayerHelper.canPerformAbility(player, -1) && !StatHelper.isAbilityActive(player, Stat.abilityCooldown))
                    {
                        // Unlike the gel gun, the cooldown is set only once every check has
                        // passed, and the disc is spent in the same step.
                        StatHelper.addEffect(player, Stat.abilityCooldown, 50, 0);
                        PowersHandler.explosiveDisc(player);
                        // Decrementing `field_77994_a` uses up one disc; the stack is returned
                        // whatever its count.
                        if (!player.field_71075_bZ.field_75098_d) stack.field_77994_a--;
                    }
                }
            }
        }
        return stack;
    }
}
