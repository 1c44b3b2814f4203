/*
 * A throwable club built on ItemSword. Every hit slows the target. func_77659_a throws the club
 * through PowersHandler.billyClubThrow, but only when the holder has no character or a Daredevil
 * one and no blocking stat is active. Each throw adds an abilityCooldown stat, which is also one
 * of the stats checked, so further clicks are refused while it lasts. Outside creative mode a
 * throw removes the item from its stack.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.interfaces.ISingleDualWield;
import com.ralnonia.superheroes.characters.Daredevil;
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
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemBillyClub extends ItemSword implements IDualWieldItem, ISingleDualWield, ICanUseRole {

    /**
     * Damage bonus fixed at construction; only func_111205_h reads it.
     */
    protected final float weaponDamage;

    public ItemBillyClub(Item.ToolMaterial mat, float damage) {
        super(mat);
        this.weaponDamage = damage;
        this.func_77625_d(1);
        this.func_77656_e(-1);
        this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
    }


    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        
    }

    public Multimap func_111205_h() {
        Multimap multimap = HashMultimap.create();
        // One additive modifier (operation 0) carries weaponDamage; a new map is made per call.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.weaponDamage, 0));
        return multimap;
    }


    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
        tooltip.add(LegendsChatFormat.blue + "Right-click to throw");
        tooltip.add(LegendsChatFormat.red + "* Causes slowness");
    }
    
    
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		// Slowness is applied on every hit, not by chance, with 30 and 5, and the method always
		// reports true.
		LegendsEffects.addSlowness(target, 30, 5);
		return true;
    }
    
    
    @Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player){
        // Passes when getCharacter returns null or a Daredevil, and none of abilityCooldown,
        // staggered or frozen is active for the player.
        if(((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof Daredevil) || LegendsHelper.getCharacter(player) == null) 
    		&& (!StatHelper.isAbilityActive(player, Stat.abilityCooldown) && !StatHelper.isAbilityActive(player, Stat.staggered) && !StatHelper.isAbilityActive(player, Stat.frozen))){
    	// The cooldown is added before the throw, so the abilityCooldown test above turns away the
    	// next click until the stat lapses.
    	StatHelper.addEffect(player, Stat.abilityCooldown, 30, 0);
		PowersHandler.billyClubThrow(player);
		// Only a player outside creative mode loses the item. The stack size goes from 1 to 0, and
		// the same stack object is still returned.
		if(!player.field_71075_bZ.field_75098_d){
			stack.field_77994_a--;
		}
    }
		return stack;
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
	
    @Override
	public float getSwingProgress(EntityPlayer player, float partialTicks){
		// Swing progress comes straight from the player for the given partial tick.
		return player.func_70678_g(partialTicks);
	}
	@Override
	public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack, boolean swingingRightHand){
		// Both swing callbacks return false with no side effects.
		return false;
	}
	@Override
	public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemstack){
		return false;
	}
}
