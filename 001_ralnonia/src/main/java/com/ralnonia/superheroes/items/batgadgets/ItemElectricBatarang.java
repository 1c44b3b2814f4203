/*
 * A sword-based gadget thrown for a shock effect, reporting a fixed IBatgadget name and a cost of
 * 25. Melee damage is the constructor's value, exposed through func_111205_h. A use runs only
 * where field_72995_K is false, for an IBatfamily character or a player with neither a character
 * nor an active LegacyHelper state. It adds a 50 abilityCooldown, calls
 * PowersHandler.electricBatarang and takes one from the stack.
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

public class ItemElectricBatarang extends ItemSword implements IBatgadget{

	protected final float weaponDamage;

	public ItemElectricBatarang(Item.ToolMaterial mat, float damage){
		super(mat);
		this.weaponDamage = damage;
		this.field_77777_bU = 64;
		this.func_77656_e(-1);
		this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
	}

	@Override
	public String getName(){
		return "Electric Batarang";
	}

	@Override
	public int getCost(){
		return 25;
	}

    @SideOnly(Side.CLIENT)
    @Override
	public void func_94581_a(IIconRegister reg) {
		// Registers the same "sum:batgadgets/batarang" path as ItemBatarang and
		// ItemExplosiveBatarang, so all three share one icon.
		field_77791_bV = reg.func_94245_a("sum:batgadgets/batarang");
	}

    @Override
	public Multimap func_111205_h()
    {
        // Returns a new HashMultimap per call with a single "Weapon modifier" entry of amount
        // weaponDamage and operation 0. It does not merge in the superclass result.
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
        		new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.weaponDamage, 0));
        return multimap;
    }

	/**
	 * Allows items to add custom lines of information to the mouseover description
	 */
    @SuppressWarnings("rawtypes")
    @Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag) {
    	list.add(LegendsChatFormat.blue+"Right-click to throw");
    	list.add(LegendsChatFormat.red+"Shocks target");
    }

	/**
	 * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
	 */
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player){
		// The server-side test comes first, so the character lookups only run where field_72995_K
		// is false. The world's LegendsGameRules.useLegendsItem check must also pass before any
		// character test counts.
		if (!player.field_70170_p.field_72995_K && world.func_82736_K().func_82766_b(LegendsGameRules.useLegendsItem) && 
				(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBatfamily || 
				LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player))){
			if (PlayerHelper.canPerformAbility(player, -1) && !StatHelper.isAbilityActive(player, Stat.abilityCooldown)){
				// This adds 50 where the other two batarangs add 30. Example: a second use while
				// that cooldown is still active skips the block, so the stack keeps its count.
				StatHelper.addEffect(player, Stat.abilityCooldown, 50, 0);
				PowersHandler.electricBatarang(player);
				if (!player.field_71075_bZ.field_75098_d) itemstack.field_77994_a--;
			}
		}

		return itemstack;
	}
}
