/*
 * A single-stack melee item built on ItemShield. It adds a flat attack modifier equal to the
 * damage given to its constructor and shows three fixed tooltip lines. Each hit in func_77644_a
 * may also put bleeding on the target through LegendsEffects. The dual-wield methods at the end
 * read swing progress straight from the player and return false from both swing callbacks, so they
 * add no behaviour of their own.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.items.weapons.ItemShield;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.interfaces.ISingleDualWield;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemAmazonianWeapons extends ItemShield implements IDualWieldItem, ISingleDualWield {

    /**
     * Damage bonus fixed at construction; only func_111205_h reads it, when it builds the
     * attribute map.
     */
    protected final float weaponDamage;

    public ItemAmazonianWeapons(Item.ToolMaterial mat, float damage) {
        super(mat);
        this.weaponDamage = damage;
        this.func_77625_d(1);
        this.func_77656_e(-1);
        this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        
    }

    @Override
    public Multimap func_111205_h() {
    	
        // A new multimap is built on each call. It holds one AttributeModifier with operation 0,
        // which adds its amount, so a damage of 6.0F becomes a +6.0 entry under the attribute name
        // from field_111264_e.
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.weaponDamage, 0));
        return multimap;
    }


    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
        tooltip.add(LegendsChatFormat.red + "Deflects projectiles");
        tooltip.add(LegendsChatFormat.red + "* Right-click to block");
        tooltip.add(LegendsChatFormat.red + "10% chance to cause bleeding");

    }
    
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
    	// bleedingChance lies in [1, 101) and only values in [1, 11) pass, so roughly 10 hits in
    	// 100 apply bleeding (30, 1).
    	double bleedingChance = 1 + Math.random() * 100;
    	if(bleedingChance < 11){
    		LegendsEffects.addBleeding(target, 30, 1);
    	}
        // Returns true whether or not the roll applied bleeding.
        return true;
    }

	@Override
	public boolean func_77662_d(){
		return true;
	}
	
    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.none;
    }

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		// A dropped stack is given a lifespan of 0, as the other weapons in this package do,
		// except the grapple.
		return 0;
	}
    
    @Override
	public float getSwingProgress(EntityPlayer player, float partialTicks){
		// Passes partialTicks unchanged to the player's own func_70678_g, so this item adds
		// nothing to the swing timing.
		return player.func_70678_g(partialTicks);
	}
	@Override
	public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack, boolean swingingRightHand){
		// Both swing callbacks return false and do nothing else.
		return false;
	}
	@Override
	public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemstack){
		return false;
	}
}
