/*
 * Defines a one-per-stack, sword-type lasso listed in the weapons tab, whose melee bonus is the
 * constructor's damage alone rather than the tool material's.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.legends.management.interfaces.ILasso;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

/**
 * Wonder Woman's Lasso of Truth, carried in the lasso slot (ILasso). It is handed out and taken
 * back by her equip ability, so a dropped copy vanishes at once.
 */
public class ItemLassoOfTruth extends ItemSword implements ILasso, ICanUseRole {
    protected final float weaponDamage;

    public ItemLassoOfTruth(Item.ToolMaterial mat, float damage) {
        super(mat);
        this.weaponDamage = damage;
        this.func_77625_d(1);
        // A max damage of -1 is not above zero, so the stack is never treated as damageable and
        // hits do not wear it.
        this.func_77656_e(-1);
        this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
    }

    /**
     * Left empty, so ItemSword's icon registration does not run and no icon is requested for this
     * item.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Multimap func_111205_h() {
        // Built fresh on each call with one flat (operation 0) attack damage modifier of
        // weaponDamage, in place of ItemSword's material-based one; for example, a damage of 6
        // adds 6.
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", weaponDamage, 0));
        return multimap;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        return 0;
    }
}
