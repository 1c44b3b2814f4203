/*
 * Defines a disc gadget on the ItemSword base, with a weapon damage supplied to the constructor
 * and a throw on use. func_77659_a calls PowersHandler.rrDisc only for IBatfamily characters or
 * players with no character. func_111205_h exposes weaponDamage as a modifier.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.handlers.PowersHandler;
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

public class ItemRRDisc extends ItemSword implements IBatgadget
{
    protected final float weaponDamage;

    public ItemRRDisc(Item.ToolMaterial mat, float damage)
    {
        super(mat);
        this.weaponDamage = damage;
        // Placed after super(mat), so 64 wins over the value the parent constructor left in
        // field_77777_bU.
        super.field_77777_bU = 64;
        super.func_77656_e(-1);
        super.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
    }

    public String getName() {return "Red Robin Disc";}

    public int getCost() {return 5;}

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        super.field_77791_bV = reg.func_94245_a("sum:batgadgets/batarang");
    }

    public Multimap func_111205_h()
    {
        Multimap multimap = HashMultimap.create();
        // Holds a single entry keyed by the field_111264_e attribute name, using weaponDamage,
        // operation 0 and the inherited field_111210_e id. The map is rebuilt on each call and
        // holds nothing from the parent.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.weaponDamage, 0));
        return multimap;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
        tooltip.add("§9Right-Click to throw");
        tooltip.add("§9+3 Projectile Damage");
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        if (LegendsHelper.getCharacter(player) instanceof IBatfamily || LegendsHelper.getCharacter(player) == null)
        {
            PowersHandler.rrDisc(player);
            // Decrements field_77994_a unless field_75098_d is set; when the gate fails, the stack
            // comes back unchanged.
            if (!player.field_71075_bZ.field_75098_d) {stack.field_77994_a--;}
        }
        return stack;
    }

}
