/*
 * Defines a single-piece armor item with a normal and a shiny variant, whose one ability launches
 * a Mark 7 pod through two counters kept in the stack's NBT tag. ability() arms it by zeroing the
 * run counter and, when the previous run had completed, the cooldown. onArmorTick then tries the
 * pod launch once while the run counter climbs back to 1, and it launches only if the player's
 * MARK7_POD property is zero or less. Meanwhile the cooldown rises toward 20 on the server.
 * setTags creates the tag that both methods read, and onArmorTick calls it before its own reads.
 * getArmorModel poses client model 3 for rendering.
 */
package com.ralnonia.superheroes.items.gear;

import com.ralnonia.legends.armors.AbstractSingleArmor;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ArmorPodBracelets extends AbstractSingleArmor {
	
	private String[] armorTypes = { "podBracelets" };
	
	private int tickcounter = 100;
	
	// Timers for abilities.
	private int ability1MaxTime = 1 * 1 * 1;
	
	// Max timers for specific abilities.
	private int ability1CooldownMaxTime = 20;
	
	// Name tags of the various timers/cooldowns.
	private String ability1Tag = "ability1";
	
	/**
	 * ability() also writes this key as the CurrentAbility value.
	 */
	private String ability1CooldownTag = "ability1Cooldown";
	
	// This is where we determine if we have the shiny version.
	private boolean isShiny = false;
	/**
	 * The variant is stored under this key by setTags and read back by onArmorTick, so the stack
	 * carries its own shiny flag.
	 */
	private String shinyTag = "isShiny";
	
	/**
	 * Armor type 0 is passed to the base class; the shiny variant gets no creative tab, and the
	 * normal one goes in the weapons tab.
	 */
	public ArmorPodBracelets(ArmorMaterial material, int textureIndex, boolean isShiny) {
		super(material, 0, textureIndex);
		this.isShiny = isShiny;
		if (isShiny)
			this.func_77637_a(null);
		else
			this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
		
	}
	
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
		// The same texture path is returned for every slot and layer.
		return "sum:textures/models/armors/ironman/podbracelets.png";
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
		// The model begins as a new ModelPlayer, so other items still get a posed model; for this
		// item it becomes client model 3 whatever the armor type.
		ModelPlayer armorModel = new ModelPlayer();
		if (itemStack != null) {
			if (itemStack.func_77973_b() instanceof ArmorPodBracelets) {
				int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
				if (type == 1 || type == 3) {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(3);
				} else {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(3);
				}
			}
			
			if (armorModel != null) {
				// Visible parts follow the slot: 0 shows the head and headwear, 1 the body and
				// arms, 2 the body and legs, 3 only the legs.
				armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
				armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1) || (armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
				armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
				
				// The sneaking, riding and child flags follow the wearer on each render call.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				
				if (entityLiving instanceof EntityPlayer) {
					// The held-item pose is 1 with something in hand and 0 without. During item
					// use, blocking makes it 3 and a bow turns on aiming.
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
						EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
						if (enumaction == EnumAction.block)
							armorModel.field_78120_m = 3;
						else if (enumaction == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
				}
				return armorModel;
			}
		}
		// Returned only when the stack is null, or when the client model lookup gives null.
		return null;
	}
	
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("sum:misc/stark_bracelets");
	}
	
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// Defaults are written only when the stack has no tag or no ability1Tag yet, so saved counters survive. Both
		// counters start full, so nothing fires and the ability is ready at once.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
			// Any tag already on the stack is extended, not replaced, so its other keys remain.
			NBTTagCompound compound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(compound);
			
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
			
			itemstack.func_77978_p().func_74757_a(shinyTag, this.isShiny);
		}
	}
	
	/** Update ArmorTick **/
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		if (player.func_82169_q(2) != null) {
			if (((player.func_82169_q(2).func_77973_b()).equals(RegisterItemsSuperHeroes.podBracelets))
					|| ((player.func_82169_q(2).func_77973_b()).equals(RegisterItemsSuperHeroes.podBraceletsShiny))) {
				// Fall distance is reset on every tick while either variant is in armor slot 2,
				// which prevents fall damage.
				player.field_70143_R = 0F;
				
				// This runs before the reads below so that the tag and its keys exist.
				this.setTags(itemStack, player, world);
				
				// Identity check: the timers advance only for the exact stack in armor slot 2.
				if (itemStack == player.func_82169_q(2)) {
					
					int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
					int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
					boolean shiny = itemStack.func_77978_p().func_74767_n(shinyTag);
					
					/** Cooldown Timing Code */
					if (!world.field_72995_K) {
						// One step per server tick, capped at 20; a cooldown of 0 is full again 20
						// server ticks later.
						if (ability1Cooldown < ability1CooldownMaxTime) {
							ability1Cooldown++;
						}
					}
					
					// This block runs on whichever side ticks, not only the server. Once ability()
					// zeroes the counter, the next tick raises it to 1. A pod with value 10
					// launches only if the player has a current ability and MARK7_POD is 0 or
					// less, so a pod already counted skips this activation without retrying.
					if (ability1 < ability1MaxTime) {
						
						if (PlayerHelper.hasCurrentAbility(player)
								&& LegendsProperties.MARK7_POD.get(player).intValue() <= 0)
							PowersHandler.mark7Pod(player, 10, shiny);
						
						ability1++;
					}
					
					// Both counters are stored back on every tick, whether or not they changed.
					itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
					itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
					
				}
				
			}
		}
	}
	
	@Override
	public void ability(EntityPlayer player) {
		// Armor slot 2 must hold a tagged stack, since it is read here with no null checks. The
		// CurrentAbility string is written even when the ability is not ready.
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
		int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
		int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
		
		// For example, with the counter at 1 and the cooldown at 20, both drop to 0; the next tick
		// tries the launch, and the cooldown needs 20 server ticks to refill. Below 20, the call
		// leaves both counters alone.
		if (ability1Cooldown >= ability1CooldownMaxTime) {
			player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
			
			if (ability1 == ability1MaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
			}
		}
	}
	
}
