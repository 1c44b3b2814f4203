/*
 * A sword-based item with a flat damage bonus and two tooltip lines, but no effect of its own on
 * hit: func_77644_a just returns true. It is given no creative tab, and it defines the swing
 * methods of the dual-wield items without declaring those interfaces.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.interfaces.ICanUseRole;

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
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemBillyClubNunchucks extends ItemSword implements ICanUseRole {

    /**
     * Damage bonus fixed at construction and read only when the attribute map is built.
     */
    protected final float weaponDamage;

    public ItemBillyClubNunchucks(Item.ToolMaterial mat, float damage) {
        super(mat);
        this.weaponDamage = damage;
        this.func_77625_d(1);
        this.func_77656_e(-1);
        this.func_77637_a(null);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        
    }

    public Multimap func_111205_h() {
        Multimap multimap = HashMultimap.create();
        // Adds weaponDamage through one modifier with operation 0 (additive); the map is rebuilt
        // per call.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.weaponDamage, 0));
        return multimap;
    }


    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
        tooltip.add(LegendsChatFormat.red + "Increases attack range");
        tooltip.add(LegendsChatFormat.red + "* Grounds opponents");
    }
    
    
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		// Nothing is applied to the target; the hit is simply accepted.
		return true;
    }

	public boolean func_77662_d(){
		return true;
	}
	
    public EnumAction func_77661_b(ItemStack stack) {
        return null;
    }

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		// A dropped stack gets a lifespan of 0.
		return 0;
	}

	public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemstack){
		return false;
	}

	public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack, boolean swingingRightHand){
		return false;
	}

	public float getSwingProgress(EntityPlayer player, float partialTicks){
		// Returns the player's own swing progress for the given partial tick.
		return player.func_70678_g(partialTicks);
	}

}
