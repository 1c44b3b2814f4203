/*
 * Defines a hooded robe armor set whose four items are held in static fields, with textures and a
 * shared client model chosen per slot and wear level. Each tick, onArmorTick first seeds NBT
 * defaults through setTags. Then, for the stack in armor slot 2 only, it advances a cooldown
 * counter on the server and, while the ability counter is below its max, flips the hood flag
 * through toggleHood. armorAbility starts that cycle by zeroing the ability counter once the
 * cooldown is full, so the hood flips on the next tick. The same piece also reapplies fire
 * resistance every tick.
 */
package com.ralnonia.starwars.legacy.outfits;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.legacy.ILegacySuit;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsCreativeTabs;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.IBothSlots;
import com.ralnonia.legends.proxies.ClientProxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class LegacyTempleGuardV1 extends LegacySuit implements IBothSlots, ILegacySuit {

	public LegacyTempleGuardV1() {
		
	}
	
	/**
	 * Shared by every instance; filled through the set*Item methods and read back by the matching
	 * getters.
	 */
	public static Item helmet;
	public static Item chest;
	public static Item legs;
	public static Item boots;
	
	/**
	 * Counts in ticks: the ability counter runs from 0 up to this value, so with 1 a trigger
	 * yields one hood flip and the counter is full again.
	 */
	private int armorAbilityMaxTime = 1;
	/**
	 * Number of server ticks the cooldown counter must climb through after a trigger before
	 * armorAbility accepts another one.
	 */
	private int armorAbilityCooldownMaxTime = 50;
	/**
	 * NBT keys on the stack; the hood key holds the boolean that toggleHood flips.
	 */
	private String armorAbilityTag = "armorAbility";
	private String armorAbilityCooldownTag = "armorAbilityCooldown";
	private String hoodTag = "hood";
	
	@Override
	public String getName() {
		return "jedi_temple_guard_v1";
	}
	
	@Override
	public String getDisplayName() {
		return "Jedi Temple Guard (V1)";
	}
	
	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.legacyDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	@Override
	public CreativeTabs getCreativeTab() {
		return LegendsCreativeTabs.legacyTab;
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		int layer = 1;
		int damageAmount = 0;
		
		// Leggings use texture layer 2 and every other piece uses layer 1.
		layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Wear stage from the stack's damage against its max damage: above three quarters gives 2,
		// above half gives 1, else 0. With max 400 the thresholds are 300 and 200, so damage 250
		// gives stage 1 and a helmet path ending in _1_1.png.
		damageAmount = stack.func_77960_j() > ((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : ((stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0);
		
		String defaultTexture = "starwars:textures/models/armors/legacy/" + this.getName() + "/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
    	// When the render helper rejects the entity the method returns null instead of a texture
    	// path.
    	if(LegendsRenderHelper.canRenderArmor(entity)) {
    		return defaultTexture;
    	}
    	
		
		
		return null;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// Model id passed to ClientProxy to fetch the shared armor model.
		int defaultArmorModelID = 33;
		
		
		if(itemStack != null) {
			armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			
			if(armorModel != null) {
				// Shows only the parts the slot covers: slot 0 the head and headwear, slot 1 the
				// body and both arms, slot 2 the body and both legs, slot 3 both legs.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
		        armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
		        armorModel.field_78112_f.field_78806_j = armorSlot == 1;
		        armorModel.field_78113_g.field_78806_j = armorSlot == 1;
		        armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
		        armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
		        // Copies sneaking, riding and child state from the entity so the armor pose
		        // follows its wearer.
		        armorModel.field_78117_n = entityLiving.func_70093_af();
		        armorModel.field_78093_q = entityLiving.func_70115_ae();
		        armorModel.field_78091_s = entityLiving.func_70631_g_();
		        armorModel.field_78118_o = false;
		        if(armorModel instanceof ModelPlayer) {
		        	ModelPlayer model = (ModelPlayer) armorModel;
		        	model.armorSlot = armorSlot;
		        }
		        
		        if(entityLiving instanceof EntityPlayer) {
		            armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
		            armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

		            // While an item is in use, a block action sets the held-item pose to 3 and a
		            // bow action sets the aimed-bow flag.
		            if(((EntityPlayer)entityLiving).func_71057_bx() > 0) {
		                EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

		                if(enumaction == EnumAction.block) {
		                    armorModel.field_78120_m = 3;
		                }
		                else if(enumaction == EnumAction.bow) {
		                    armorModel.field_78118_o = true;
		                }
		            }
		        }
		        else if(entityLiving instanceof EntityLivingBase) {
		            // Non-player living entities take the held-item pose from their equipment slot
		            // 0.
		            armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
		        }
		        else {
		            armorModel.field_78120_m = 0;
		        }

		        	// As with textures, the model is withheld when the render helper rejects the
		        	// entity.
		        	if (LegendsRenderHelper.canRenderArmor(entityLiving))
		    		{
			        return armorModel;
			        }
		        	else {
		    			return null;
		            }
	        }
			
		}
		
		return null;
	}
	
	/**
	 * Writes defaults only when the stack lacks the ability key; existing values are never reset.
	 * The ability starts at its max, so nothing toggles on the first tick. The cooldown starts
	 * full, so the first trigger is accepted at once. The hood starts true.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		if(itemstack.func_77942_o() == false || !itemstack.func_77978_p().func_74764_b(armorAbilityTag)) {
			// Reuses the stack's compound when present so unrelated keys survive; a fresh one is
			// created only for stacks with no tag.
			NBTTagCompound nbtTag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
    		itemstack.func_77982_d(nbtTag);
    		itemstack.func_77978_p().func_74768_a(armorAbilityTag, armorAbilityMaxTime);
    		itemstack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldownMaxTime);
    		itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
    		itemstack.func_77978_p().func_74757_a(hoodTag, true);
		}
	}
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		
		setTags(itemStack, player, world);
		
		// Only the stack in armor slot 2 runs the counters and fire resistance; other pieces of
		// the set stop after setTags.
		if (itemStack == player.func_82169_q(2)) {
			int armorAbility = itemStack.func_77978_p().func_74762_e(armorAbilityTag);
			int armorAbilityCooldown = itemStack.func_77978_p().func_74762_e(armorAbilityCooldownTag);
			
			// The cooldown climbs one per server tick and caps at its max; on the client the
			// stored value is written back unchanged.
			if(!world.field_72995_K && armorAbilityCooldown < armorAbilityCooldownMaxTime) {
				armorAbilityCooldown += 1;
			}
			
			// A counter below max means a trigger is pending: flip the hood once and advance the
			// counter, so with max 1 each trigger gives exactly one flip.
			if (armorAbility < armorAbilityMaxTime) {
				toggleHood(player);
				armorAbility += 1;
			}
			
			// Both counters are written back every tick, even when neither changed.
			itemStack.func_77978_p().func_74768_a(armorAbilityTag, armorAbility);
			itemStack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldown);
			
			LegendsAbilities.fireResistance(player, 1);
		}
	}
	
	private void toggleHood(EntityPlayer player) {
		// Reads and writes the hood flag on whatever stack sits in armor slot 2, then plays the
		// leather sound at the player.
		if (player.func_82169_q(2) != null) {
			player.func_82169_q(2).func_77978_p().func_74757_a(hoodTag, !player.func_82169_q(2).func_77978_p().func_74767_n(hoodTag));
			player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1.0F, 1.0F);
		}
	}
	
	@Override
	public void armorAbility(EntityPlayer player) {
		if (player.func_82169_q(2) != null) { 
			// Stores the cooldown key's name as the current ability before the cooldown check, so
			// it is set even when the trigger is refused.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", armorAbilityCooldownTag);
			
			int armorAbility = player.func_82169_q(2).func_77978_p().func_74762_e(armorAbilityTag);
			int armorAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(armorAbilityCooldownTag);
			
			// A full cooldown arms the flip by zeroing the ability counter, and the cooldown
			// restarts only when the ability counter was at its max. Example: cooldown 50 and
			// ability 1 become ability 0 and cooldown 0; the next tick flips the hood, and the
			// cooldown is full again 50 server ticks later.
			if (armorAbilityCooldown >= armorAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(armorAbilityTag, 0);
				if (armorAbility == armorAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(armorAbilityCooldownTag, 0);
				}
			}
		}
	}
	
	@Override
	public String getChestExtensionName() {
		return "Robe";
	}
	
	@Override
	public Item getHelmet() {
		return helmet;
	}

	@Override
	public Item getChestplate() {
		return chest;
	}

	@Override
	public Item getLeggings() {
		return legs;
	}

	@Override
	public Item getBoots() {
		return boots;
	}

	/**
	 * Each setter stores into the shared static field and returns the item just stored.
	 */
	@Override
	public Item setHelmetItem(Item i) {
		helmet = i;
		return this.helmet;
	}

	@Override
	public Item setChestItem(Item i) {
		chest = i;
		return this.chest;
	}

	@Override
	public Item setLegsItem(Item i) {
		legs = i;
		return this.legs;
	}

	@Override
	public Item setBootsItem(Item i) {
		boots = i;
		return this.boots;
	}
}
