/*
 * Builds a playable suit character on the shared character framework. It covers identity and
 * stats, rank purchases paid with skill points, a four-weapon wheel, armor textures and models,
 * the move timers kept in the NBT of the armor-slot-2 stack, and the tooltip and progression text.
 * A move handler validates rank and clashing moves, writes "CurrentAbility", and zeroes that
 * move's run counter. The next onArmorTick call on the slot-2 stack then sees the counter below
 * its maximum of 1, fires the PowersHandler move once and counts it back up. Cooldowns count up on
 * the server only. renderAbilityStatus draws bars from those same cooldown tags, and setTags must
 * seed the NBT before any of these reads.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.INoWheelMenu;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.IUppercut;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemBillyClub;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubGrapple;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubNunchucks;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubStaff;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * One instance's private fields hold the tag names and timer limits, while the four suit items and
 * the two alt lists are static and so shared across all instances.
 */
public class Daredevil extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IUppercut, IStealth, IWeaponWheel, INoWheelMenu, IRemovableMask{
	//Override Tags
	@Override
	public String getName(){
		return "daredevil";
	}
	@Override
	public String getDisplayName(){
		return "Daredevil";
	}
	@Override
	public int getTier(EntityPlayer player, String alt){
		return 3;
	}
	
	@Override
	public double getDefense(){
		return SuitDefenseTypes.medium;
	}
	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	@Override
	public int getRank(EntityPlayer player) {
		// The rank is read from the per-player property that rankUp writes, so every rank gate in
		// the move handlers follows whatever rankUp last stored.
		return LegendsProperties.RANK_DAREDEVIL.get(player);
	}
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		return LegendsProperties.SKILLPTS_DAREDEVIL;
	}
	@Override
	public void rankUp(EntityPlayer player) {
			// Rank 6 is the ceiling, so a player already at 6 gets nothing and keeps their points.
			if(getRank(player) + 1 <= 6) {
				// The cost is looked up for the target rank, not the current one. For example, a
				// player at rank 2 needs at least getCharacterRankUpCost(player, 3) points to go
				// to rank 3.
				if((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1)) {
					// Points are deducted before the rank changes, because getRank is called again
					// inside the cost lookup. Swapping these two lines would charge the price of
					// the rank after the new one.
					LegendsProperties.SKILLPTS_DAREDEVIL.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1));
					LegendsProperties.RANK_DAREDEVIL.set(player, getRank(player)+1);
				}
			}
	}
	@Override
	public CreativeTabs getCreativeTab(){
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}
	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		// The class is fixed no matter which player is asked, and generatePowersTag shows this
		// class's name and description.
		return ClassAbility.controller;
	}
	//Weapon Wheel
	@Override
	public ArrayList getProperWeapons(EntityPlayer player){
		// The list order is club, staff, grapple, nunchucks. openWeaponWheel maps key 3 to
		// nunchucks and key 4 to grapple, so the key numbers do not follow this list's order.
		ArrayList<ItemStack> weapons = new ArrayList();
		
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.billyClub));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.billyClubStaff));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.billyClubGrapple));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.billyClubNunchucks));
		
		return weapons;
	}
	@Override
	public ResourceLocation getWheelTexture(EntityPlayer player) {//If you want to use a different texture for the weapon wheel
		return null;
	}
	@Override
	public int wheelSize(EntityPlayer player) {
		// This matches the four stacks returned by getProperWeapons and the four keys handled in
		// openWeaponWheel.
		return 4;
	}
	@Override
	public void openWeaponWheel(EntityPlayer player, int key){
		//Use keys to figure out what type of weapons go into what slot on wheel
		if(key == 1 && !player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.billyClub, 1))){
			// Key 1 picks the plain club. The branch runs only when the inventory lacks a club
			// stack, so pressing the key for the mode already held does nothing. Each removal call
			// takes out a single item of that type, and any key outside 1 to 4 falls through every
			// branch.
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubNunchucks);
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubGrapple);
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubStaff);
			// The new weapon is added only after the other three are removed, so the freed slot
			// can take it.
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.billyClub));
			if(!player.field_70170_p.field_72995_K) {
				// The sound plays only on the server side. The pitch is 1 / (r * 0.4 + 0.8) with r
				// in [0, 1), so it ranges from 1/1.2, about 0.83, up to 1.25.
				player.field_70170_p.func_72956_a(player, "legends:buckle", 0.5F, 1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
			}
		}
		else if(key == 2 && !player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.billyClubStaff, 1))){
			// Key 2 swaps in the staff using the same remove, add and sound steps as key 1.
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClub);
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubGrapple);
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubNunchucks);
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.billyClubStaff));
			if(!player.field_70170_p.field_72995_K) {
				player.field_70170_p.func_72956_a(player, "legends:buckle", 0.5F, 1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
			}
		}
		else if(key == 3 && !player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.billyClubNunchucks, 1))){
			// Key 3 swaps in the nunchucks.
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClub);
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubGrapple);
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubStaff);
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.billyClubNunchucks));
			if(!player.field_70170_p.field_72995_K) {
				player.field_70170_p.func_72956_a(player, "legends:buckle", 0.5F, 1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
			}
		}
		else if(key == 4 && !player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.billyClubGrapple, 1))){
			// Key 4 swaps in the grapple.
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClub);
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubNunchucks);
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubStaff);
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.billyClubGrapple));
			if(!player.field_70170_p.field_72995_K) {
				player.field_70170_p.func_72956_a(player, "legends:buckle", 0.5F, 1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
			}
		}
	}
	@Override
	public boolean canStealth(EntityPlayer player) {
		return true;
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity){
		// Leggings use texture layer 2 and every other piece uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Wear is ranked 0, 1 or 2 from the item's damage against its maximum. With a maximum of
		// 400, damage 200 gives 0, damage 201 to 300 gives 1, and damage 301 or more gives 2,
		// since the top threshold is max/2 + max/4 = 300 and both tests are strict.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		// The default path is built from the character name, the layer and the wear stage. A chest
		// piece at wear 0 resolves to ".../daredevil/default/daredevil_1_0.png".
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		// The alt lookup runs only when the entity passes the render check and the suit has alts.
		if(LegendsRenderHelper.canRenderArmor(entity) && hasAlts() && stack != null){
			// Items are matched by their unlocalized name. The base suit's piece is
			// "item.sum.daredevil." plus the armor type name.
			if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)){
				return defaultTexture;
			}
			// Each alt id from getAltSuits is tried as a name segment, so the "tv" piece maps to
			// ".../daredevil/tv/daredevil_tv_<layer>_<wear>.png".
			for(int i = 0; i < getAltSuits().size(); i++){
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)){
					return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
				}
			}
		}
		// An item matching neither the base nor an alt name still falls back to the default
		// texture when rendering is allowed.
		if(LegendsRenderHelper.canRenderArmor(entity)){
			return defaultTexture;
		}
		// Null is returned whenever the entity fails the render check.
		return null;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// This default biped is kept only when hasAlts() is true but the item matches neither the
		// base name nor an alt name. Every other path replaces it with a model from the client
		// proxy.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		// 159 is the base suit's model id, the same value getAltSuitModelID returns for any
		// position other than 0.
		int defaultArmorModelID = 159;
		if(itemStack != null){
			// The loop runs after the base check, so an alt name match overrides the base model.
			// Alt position i gets its model from getAltSuitModelID(i).
			if(hasAlts()){
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)){
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for(int i = 0; i < getAltSuits().size(); i++){
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)){
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			// The proxy may hand back null, and then the method returns null without setting any
			// render flags.
			if(armorModel != null){
				// Each part is shown only for the slots that cover it. Slot 0 shows the head and
				// headwear, slot 1 the body and both arms, slot 2 the body and both legs, and slot
				// 3 both legs.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
	            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
	            armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
	            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
	            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
	            armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
	            armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
	            // Sneaking, riding and child pose are copied from the entity each call, because
	            // the same proxy model object may be reused across entities.
	            armorModel.field_78117_n = entityLiving.func_70093_af();
	            armorModel.field_78093_q = entityLiving.func_70115_ae();
	            armorModel.field_78091_s = entityLiving.func_70631_g_();
	 
	            // The bow-aim flag is cleared first, so it turns on only in the bow branch below.
	            armorModel.field_78118_o = false;
	            // Only the framework's player model has a slot field. A plain biped skips this
	            // step.
	            if (armorModel instanceof ModelPlayer) {
	                ModelPlayer model = (ModelPlayer) armorModel;
	                model.armorSlot = armorSlot;
	            }
	            if (entityLiving instanceof EntityPlayer) {
	                armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
	                armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;
	 
	                // While the player is using the held item, a block action sets the held-arm
	                // pose to 3 and a bow action turns on bow aiming. Other actions leave the
	                // value set above.
	                if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
	                    EnumAction action = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
	                    if (action == EnumAction.block) {
	                        armorModel.field_78120_m = 3;
	                    } else if (action == EnumAction.bow) {
	                        armorModel.field_78118_o = true;
	                    }
	                }
	                // For players, the helmet's head part is hidden while PlayerHelper reports the
	                // mask off, so the head shows through. Non-players always render it.
	                if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) {
	                	armorModel.field_78116_c.field_78807_k = true;
	                } else {
	                	armorModel.field_78116_c.field_78807_k = false;
	                }
	            } else {
	                // This inner test always passes, since entityLiving is declared as
	                // EntityLivingBase, so the held-arm pose for non-players comes from their
	                // equipment at index 0.
	                if (entityLiving instanceof EntityLivingBase) {
	                	armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
	                } else {
	                	armorModel.field_78120_m = 0;
	                }
	                armorModel.field_78116_c.field_78807_k = false;
	            }
	            // The render check is applied last, so every flag above is set even when the
	            // method then returns null.
	            if(LegendsRenderHelper.canRenderArmor(entityLiving)){
	            	return armorModel;
	            }
	            else{
	            	return null;
	            }
			}
		}
		return null;
	}
	
	//Abilities
	public void setTags(ItemStack itemstack, EntityPlayer player, World world){
		// NBT is seeded only when the stack has no tag or lacks the ability1 key. A compound that
		// holds ability1 but lacks other keys is left as is, and later reads of the missing ints
		// return 0.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
		{
			// An existing compound is reused so other keys on it survive. The call below
			// reattaches it or attaches the new one.
			NBTTagCompound nbt = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(nbt);
			
			// Each run counter starts at its maximum, meaning no move is pending, and each
			// cooldown starts at its maximum, meaning ready. For example, ability1 starts at 1
			// with cooldown 200, so the first press can fire right away.
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
			itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
			itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
         	// The version is stored as a double through its own setter, apart from the int timers.
         	itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
         	// An empty CurrentAbility marks that no move has been selected yet. Every move handler
         	// overwrites it with its cooldown tag name.
         	itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY){
		// One texture serves every bar, and the constant passed to the draw call picks the color
		// strip inside it.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		
		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0;
		int length7 = 0;
		int length8 = 0;
		LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;
		// Nothing is drawn unless the suit check passes and the slot-2 stack has NBT, since every
		// bar reads its cooldown from that stack.
		if(SuitCheckerHelper.isWearingDaredevil(player)){
			if(player.func_82169_q(2).func_77942_o()) {
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
				// A cooldown is first scaled to a 0 to 5 step count and truncated. For ability1,
				// whose maximum is 200, a cooldown of 100 gives (int)(0.5 * 5) = 2, and a full 200
				// gives 5.
				int ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 5);
				int ability2 = (int)(((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 5);
				int ability3 = (int)(((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 5);
				int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 5);
				int ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 5);
				int equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 5);
				int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 5);
				// The special bar uses 8 steps instead of 5, so it can reach a length of 7, which
				// the color test below depends on.
				int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8);
				
				// Steps become pixels as steps / 100 * 90, truncated. 5 steps give 4.5, so 4
				// pixels, and 2 steps give 1.8, so 1 pixel. The normal bars therefore run from 0
				// to 4 pixels.
				length1 = (int)(((float)ability1 / 100) * 90);
				length2 = (int)(((float)ability2 / 100) * 90);
				length3 = (int)(((float)ability3 / 100) * 90);
				length4 = (int)(((float)ability4 / 100) * 90);
				length5 = (int)(((float)ability5 / 100) * 90);
				length6 = (int)(((float)equipAbility / 100) * 90);
				length7 = (int)(((float)utilityAbility / 100) * 90);
				length8 = (int)(((float)specialAbility / 100) * 90);
				
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// Each bar grows upward from a base 8 pixels below the previous one, from posY -
				// 54 for ability1 down to posY - 6 for utility, and its height equals the computed
				// length.
				gui.func_73729_b(posX + 13, (posY - 54) - length1, ClassColors.red, 6, 3, length1);
				GL11.glPopMatrix();
				
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, (posY - 46) - length2, ClassColors.red, 6, 3, length2);
				GL11.glPopMatrix();
				
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, (posY - 38) - length3, ClassColors.red, 6, 3, length3);
				GL11.glPopMatrix();
				
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, (posY - 30) - length4, ClassColors.red, 6, 3, length4);
				GL11.glPopMatrix();
				
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, (posY - 22) - length5, ClassColors.red, 6, 3, length5);
				GL11.glPopMatrix();
				
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, (posY - 14) - length6, ClassColors.red, 6, 3, length6);
				GL11.glPopMatrix();
				
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, (posY - 6) - length7, ClassColors.red, 6, 3, length7);
				GL11.glPopMatrix();
				
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// The special bar turns green only at length 7, which needs 8 steps and so a
				// cooldown at its full 1000. Steps 0 to 7 give at most 6.3, so 6 pixels, and draw
				// red.
				if(length8 == 7){
					gui.func_73729_b(posX + 13, (posY - 61) - length8, ClassColors.green, 6, 3, length8);
				}
				else{
					gui.func_73729_b(posX + 13, (posY - 61) - length8, ClassColors.red, 6, 3, length8);
				}
				GL11.glPopMatrix();
			}
		}
	}
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		// Everything in this method, the passive effects included, depends on the suit check
		// passing.
		if (SuitCheckerHelper.isWearingDaredevil(player))
		{
			// Seeding runs on every tick for whichever piece is ticking, so even a fresh stack has
			// the keys before the reads below.
			setTags(itemStack, player, world);
			
			// Timers live only on the stack that is the same object as armor slot 2, so a tick for
			// any other piece skips them and each counter advances once per tick of that stack.
			if(itemStack == player.func_82169_q(2)) {
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				
				// Cooldowns advance on the server only and stop at their maximum. After a use,
				// ability2 refills from 0 to 50 over 50 server ticks of the slot-2 stack.
				if(!world.field_72995_K) {
					if (ability1Cooldown < ability1CooldownMaxTime) {
						ability1Cooldown++;
					}
					if (ability2Cooldown < ability2CooldownMaxTime) {
						ability2Cooldown++;
					}
					if (ability3Cooldown < ability3CooldownMaxTime) {
						ability3Cooldown++;
					}
					if (ability4Cooldown < ability4CooldownMaxTime) {
						ability4Cooldown++;
					}
					if (ability5Cooldown < ability5CooldownMaxTime) {
						ability5Cooldown++;
					}
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
						equipAbilityCooldown++;
					}
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
						utilityAbilityCooldown++;
					}
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
						specialAbilityCooldown++;
					}
				}
				
				// A run counter below its maximum of 1 means a move handler zeroed it. The move
				// fires on this tick and the counter returns to 1, so each activation runs at most
				// once per side. The power call also requires PlayerHelper.hasCurrentAbility,
				// while the counter advances either way.
				if(ability1 < ability1MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.upperCut(player, true);
					}
					ability1++;
				}
				if(ability2 < ability2MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.roundHouseKick(player, 10);
					}
					ability2++;
				}
				if(ability3 < ability3MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.combatMastery(player);
					}
					ability3++;
				}
				if(ability4 < ability4MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.kickBackflip(player, 10);
					}
					ability4++;
				}
				if(ability5 < ability5MaxTime) {
					// Mode switching fires only while one of the four club weapons is in hand, and
					// the counter still advances without one, so the request is dropped.
					if(PlayerHelper.hasCurrentAbility(player) && hasBillyClub(player)) {
						PowersHandler.switchBillyClubMode(player);
					}
					ability5++;
				}
				if(equipAbility < equipAbilityMaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						// The equip move toggles. With none of the four weapons in the inventory
						// it adds a plain club. Otherwise it removes one item of the first type
						// found, checked in the order club, staff, nunchucks, grapple.
						if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClub) && !player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubStaff) && !player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubNunchucks) && !player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubGrapple)){
							player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.billyClub));
						}
						else if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClub)){
							// Only the first weapon type found is removed, so a player carrying
							// two types needs two activations to clear both.
							player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClub);
						}
						else if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubStaff)){
							player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubStaff);
						}
						else if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubNunchucks)){
							player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubNunchucks);
						}
						else if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubGrapple)){
							player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubGrapple);
						}
					}
					equipAbility++;
				}
				// Adrenaline is passed the value 5, in the same pattern as the other moves.
				if(utilityAbility < utilityAbilityMaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.adrenaline(player, 5);
					}
					utilityAbility++;
				}
				// Baton bash repeats the club-in-hand test that specialAbility applied when it was
				// triggered, so a weapon dropped in between cancels the effect while the counter
				// still resets.
				if(specialAbility < specialAbilityMaxTime) {
					if(PlayerHelper.hasCurrentAbility(player) && hasBillyClub(player)) {
						PowersHandler.batonBash(player, 10);
					}
					specialAbility++;
				}
			
				// All sixteen values are written back together. Any counter left unchanged above
				// is rewritten with its old value.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
				itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
				itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
				itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
				itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
				itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
				itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
				itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}
				
			// The passive stats and effects run on every call, for whichever armor piece is
			// ticking, not only for the slot-2 stack.
			StatusAbility.strength.run(player, 2);
			StatusAbility.speed.run(player, 1, -1);
			StatusAbility.acrobatics.run(player, 3);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.mentalDefense(player, 3);
			LegendsAbilities.fireResistance(player, 1);
			LegendsAbilities.stealth(player, true);
			LegendsAbilities.radarSense(player, 50);
			LegendsAbilities.bulletProof(player);
			
			LegendsImmunities.fearToxin(player);
			LegendsImmunities.telepathy(player);
			LegendsImmunities.blindness(player);
			LegendsWeaknesses.sound(player);
			
			// Underwater the suit adds blindness on each call, which ties in with the water
			// weakness listed in generatePowersTag.
			if(LegendsMathHelper.isUnderwater(player)){
				LegendsEffects.addBlindness(player, 20, 100);
			}
		}
	}
	/**
	 * Only the held item counts, and an empty hand returns false. Any of the four weapon classes
	 * qualifies, so every club mode enables moves that need a club.
	 */
	private boolean hasBillyClub(EntityPlayer player){
		return player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() instanceof ItemBillyClub || player.func_71045_bC().func_77973_b() instanceof ItemBillyClubStaff || player.func_71045_bC().func_77973_b() instanceof ItemBillyClubNunchucks || player.func_71045_bC().func_77973_b() instanceof ItemBillyClubGrapple);
	}
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingDaredevil(player))
		{
			// Ability 1 unlocks at rank 3 unless the rank gate is bypassed, matching its place
			// under Rank 3 in generateProgressionList.
			if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else if(LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.BATON_BASH.get(player) <= 0){
				// The move is blocked while any of the ROUNDHOUSE_KICK, KICK_BACKFLIP or
				// BATON_BASH properties is positive. Otherwise CurrentAbility is set before the
				// cooldown test, so a press during cooldown still changes the selected move.
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
				
				int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				
				// The run counter is zeroed only when the cooldown is full. The cooldown is reset
				// only when the last run had finished, with the counter at its maximum, so the
				// next slot-2 tick fires the move and starts the 200-tick refill.
				if(ability1Cooldown >= ability1CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
					// If the counter is still 0 from an earlier press that has not yet ticked, the
					// cooldown is left full and the pending move stays armed without starting a
					// refill.
					if (ability1 == ability1MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
			}
			else{
				// The chat warning goes out only on the server, so a player is not messaged twice
				// when the handler runs on both sides.
				if(!player.field_70170_p.field_72995_K) { player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); }
			}
		}
	}
	
	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingDaredevil(player))
		{
			// Ability 2 unlocks at rank 2 and is blocked only by positive KICK_BACKFLIP or
			// BATON_BASH properties, not by ROUNDHOUSE_KICK.
			if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else if(LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.BATON_BASH.get(player) <= 0){
				// The reset follows the same cooldown-then-counter rule as ability 1, with a
				// 50-tick cooldown.
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
				
				int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				
				if(ability2Cooldown >= ability2CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
					if (ability2 == ability2MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
					}
				}
			}
			else{
				if(!player.field_70170_p.field_72995_K) { player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); }
			}
		}
	}
	
	@Override
	public void suitAbility3(EntityPlayer player)
	{
		// Ability 3 has no rank gate, since it is listed at Rank 1. An active baton bash blocks it
		// without sending any message.
		if (SuitCheckerHelper.isWearingDaredevil(player) && LegendsProperties.BATON_BASH.get(player) <= 0)
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			
			if(ability3Cooldown >= ability3CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				if (ability3 == ability3MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
				}
			}
		}
	}
	
	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingDaredevil(player))
		{
			// Ability 4 unlocks at rank 4 and is blocked by positive ROUNDHOUSE_KICK or BATON_BASH
			// properties.
			if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else if(LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.BATON_BASH.get(player) <= 0){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
				
				int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
				
				if(ability4Cooldown >= ability4CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
					if (ability4 == ability4MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
					}
				}
			}
			else{
				if(!player.field_70170_p.field_72995_K) { player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); }
			}
		}
	}
	
	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingDaredevil(player))
		{
			// Ability 5 has neither rank nor conflict checks, and with a cooldown maximum of 1 it
			// is ready again after a single server tick.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
			
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			
			if(ability5Cooldown >= ability5CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
				if (ability5 == ability5MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
				}
			}
		}
	}
	
	@Override
	public void equipAbility(EntityPlayer player)
	{
		// The equip toggle is ungated and its cooldown is 10, so the club can be toggled again
		// after 10 server ticks of the slot-2 stack.
		if (SuitCheckerHelper.isWearingDaredevil(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			
			if(equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				if (equipAbility == equipAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
		}
	}
	
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingDaredevil(player))
		{
			// Utility unlocks at rank 5. It has no conflict check, so it can be queued while
			// another move's property is positive.
			if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
				
				int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				
				if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
					if (utilityAbility == utilityAbilityMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
					}
				}
			}
		}
	}
	
	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingDaredevil(player))
		{
			// Special needs rank 6 and a club weapon in hand. The rank failure message takes
			// priority over the club message.
			if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else if(hasBillyClub(player)){
				// Special is blocked by positive ROUNDHOUSE_KICK or KICK_BACKFLIP properties and
				// uses the longest cooldown, 1000.
				if(LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.KICK_BACKFLIP.get(player) <= 0){
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
					
					int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
					int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
					
					if(specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
						if (specialAbility == specialAbilityMaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
						}
					}
				}
				else{
					if(!player.field_70170_p.field_72995_K) { player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); }
				}
			}
			else{
				// This message is sent when the rank is met but no club weapon is held.
				if(!player.field_70170_p.field_72995_K) { player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have Billy Club equipped.")); }
			}
		}
	}
	
	//Objects
	public static Item daredevilHelmet;
	/**
	 * These static fields are filled by the set...Item methods during registration and read back
	 * by the getters.
	 */
	public static Item daredevilChest;
	public static Item daredevilLegs;
	public static Item daredevilBoots;
	
	@Override
	public Item getHelmet(){
		return daredevilHelmet;
	}
	@Override
	public Item getChestplate(){
		return daredevilChest;
	}
	@Override
	public Item getLeggings(){
		return daredevilLegs;
	}
	@Override
	public Item getBoots(){
		return daredevilBoots;
	}
	/**
	 * Each setter stores the item in the shared static field and returns it, so a later call
	 * replaces an earlier one.
	 */
	@Override
	public Item setHelmetItem(Item item){
		daredevilHelmet = item;
		return daredevilHelmet;
	}
	@Override
	public Item setChestItem(Item item){
		daredevilChest = item;
		return daredevilChest;
	}
	@Override
	public Item setLegsItem(Item item){
		daredevilLegs = item;
		return daredevilLegs;
	}
	@Override
	public Item setBootsItem(Item item){
		daredevilBoots = item;
		return daredevilBoots;
	}
	@Override
	public boolean hasAlts(){
		return true;
	}
	@Override
	public ArrayList getAltSuits(){
		// A fresh list is built on every call, and since hasAlts() is always true it holds just
		// "tv". Index 0 here pairs with getAltNames(0), getAltSuitModelID(0) and
		// getBlueprintRarity(0).
		ArrayList altSuit = new ArrayList();
		if(hasAlts()){
			altSuit.add("tv");
		}
		return altSuit;
	}
	@Override
	public String getAltNames(int pos){
		// Any position other than 0 gets an empty name, which no caller in this class compares
		// against.
		String altName = "";
		if(pos == 0){
			altName = "TV";
		}
		return altName;
	}
	
	/**
	 * This static list grows by one entry for each setAltSuitsItem call, with no check for
	 * duplicates.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	@Override
	public ArrayList setAltSuitsItem(Item item){
		// The shared list itself is returned, so callers see later additions too.
		if(hasAlts()) altSuitItems.add(item);
		return altSuitItems;
	}
	@Override
	public ArrayList getAltSuitsItem(){
		return altSuitItems;
	}
	
	@Override
	public int getAltSuitModelID(int altPos){
		// Position 0 is the "tv" alt and maps to model 160. Any other position falls back to 159,
		// the base model id used in getArmorModel.
		int modelID = 159;
		if(hasAlts()){
			if(altPos == 0) modelID = 160;
		}
		return modelID;
	}
	
	/**
	 * This static list grows by one entry for each setBlueprintItem call, like the alt item list.
	 */
	public static ArrayList altBlueprintItems = new ArrayList();
	
	@Override
	public ArrayList setBlueprintItem(Item item){
		if(hasAlts()) altBlueprintItems.add(item);
		return altBlueprintItems;
	}
	@Override
	public ArrayList getBlueprintItems(){
		return altBlueprintItems;
	}
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos){
		// All branches return common, so the position has no effect on the result.
		if(hasAlts()){
			if(altPos == 0) return BlueprintRarity.common;
			else return BlueprintRarity.common;
		}
		else return BlueprintRarity.common;
	}
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name){
		// The display name is matched to an index, and that index's alt id is looked up in the
		// player's unlocked list. "TV" matches index 0 and checks for "tv", while any other name
		// returns false.
		if(hasAlts()){
			if(getAltSuits() != null) {
				for(int i = 0; i < getAltSuits().size(); i++){
					if(name.equals(getAltNames(i))) return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(i));
				}
			}
			else return false;
		}
		return false;
	}
	
	@Override
	public String getUnlockedAltsReference(EntityPlayer player){
		// The unlocked-alts value is a per-player property. isAltUnlocked passes it to
		// LegendsHelper.getAltList to get a list of alt ids.
		return LegendsProperties.ALTS_DAREDEVIL.get(player);
	}
	@Override
	public void updateAltsReference(EntityPlayer player, String list){
		LegendsProperties.ALTS_DAREDEVIL.set(player, list);
	}
	@Override
	public int getCost(){
		// The cost is a fixed number that does not depend on rank or alt.
		return 5830;
	}
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt){
    	// The same four stacks are returned for every player and alt.
    	List<ItemStack> materials = Lists.newArrayList();
    	
    	materials.add(new ItemStack(RegisterItems.yellowGem, 1));
    	
    	// The fabric and leather stacks use damage value 1 as well as a count, so they select a
    	// sub-type of those items. The gem and ingot stacks use the default.
    	materials.add(new ItemStack(RegisterItems.fabric, 15, 1));
    	materials.add(new ItemStack(RegisterItems.stainedLeather, 8, 1));
    	
    	materials.add(new ItemStack(RegisterItems.redIronIngot, 3));
    	
    	return materials;
    }
	
	//Status Tags
	private String versionTag = "Version";
	/**
	 * This number is stored with the seeded NBT in setTags and is not read back anywhere in this
	 * class.
	 */
	private double versionNum = 8.61;
	/**
	 * Each run maximum is 1, so a move fires once per activation. setTags seeds the counters at
	 * this value to mean idle.
	 */
	private int ability1MaxTime = 1;
	/**
	 * Cooldowns are counted in server ticks of the slot-2 stack in onArmorTick.
	 * renderAbilityStatus divides by these same maxima, so changing one rescales its bar.
	 */
	private int ability1CooldownMaxTime = 200;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 50;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 100;
	private int ability5MaxTime = 1;
	/**
	 * A cooldown maximum of 1 makes mode cycling ready again one tick after use.
	 */
	private int ability5CooldownMaxTime = 1;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 300;
	private int equipAbilityMaxTime = 1;
	/**
	 * This short cooldown keeps one toggle press from adding and then removing the club on
	 * consecutive ticks.
	 */
	private int equipAbilityCooldownMaxTime = 10;
	private int specialAbilityMaxTime = 1;
	/**
	 * At 1000 this is the longest cooldown, and the special bar is drawn green only once it is
	 * full.
	 */
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * These names are the NBT keys shared by setTags, onArmorTick, renderAbilityStatus and the
	 * move handlers. Each cooldown key name is also the value stored in CurrentAbility.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	private String ability2Tag = "ability2";
	private String ability2CooldownTag = "ability2Cooldown";
	private String ability3Tag = "ability3";
	private String ability3CooldownTag = "ability3Cooldown";
	private String ability4Tag = "ability4";
	private String ability4CooldownTag = "ability4Cooldown";
	private String ability5Tag = "ability5";
	private String ability5CooldownTag = "ability5Cooldown";
	private String equipAbilityTag = "equipAbility";
	private String equipAbilityCooldownTag = "equipAbilityCooldown";
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";
	
	//File note
	@Override
	public String getAlias(){
		return "Matt Murdock";
	}
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag(){
		ArrayList<String> powers = new ArrayList<String>();
		
		// Client-only text reads the local client player for each status line, and wrapped
		// descriptions are cut at 40 characters.
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		// The class description is wrapped to 40 characters and added line by line.
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		// The values given to formatAmplifier here are 20, 2, 1 and 3. The strength, speed and
		// acrobatics values match the values passed to StatusAbility.run in onArmorTick.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 2)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 3)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add("Resistant to fire but not lava.");
		powers.add(LegendsChatFormat.bold + "Radar Sense");
		powers.add("A form of echolocation which allows you");
		powers.add("to relay radio waves off objects and");
		powers.add("synthesize a very close analogue of");
		powers.add("three-dimensional 360 degree human sight.");
		powers.add("Can see living organism's pulse.");
		powers.add(LegendsChatFormat.bold + "Stealth");
		powers.add("Able to vanish in the dark.");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows.");
		// Each move heading uses its getAbility name, so renaming a move updates both this text
		// and the progression list.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use your strength to uppercut your foes,");
		powers.add("temporarily disorienting them. Deals 10");
		powers.add("damage, grounding for 5 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Kick your opponent, dealing 10 damage.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Increases damage by 2 every few hits with");
		powers.add("the potential to void basic melee attacks.");
		powers.add("Opponent's knockback is also decreased");
		powers.add("after being winded, allowing more blows to");
		powers.add("land. All opponents hit within the first 5");
		powers.add("seconds will be staggered for 5 seconds.");
		powers.add("Opponents skilled in combat can block");
		powers.add("your punches, but not your stagger,");
		powers.add("rendering basic hits void. Lasts 15");
		powers.add("seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use your strength to uppercut your foes,");
		powers.add("temporarily disorienting them. Deals 10");
		powers.add("damage, grounding for 5 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Cycles through Billy Club modes.");
		powers.add("Alternatively, you can use the number pad");
		powers.add("to automatically select a specific mode.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Equip your Billy Club, capable of");
		powers.add("switching between various modes.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Adrenaline pumps through your veins,");
		powers.add("allowing you to continue the fight just a");
		powers.add("bit longer. Damage is reduced by 75% for");
		powers.add("5 seconds while granting you increased");
		powers.add("strength and speed.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("With your Billy Club, counter melee");
		powers.add("attacks while increasing your damage");
		powers.add("output. Deals around 80 damage over 10");
		powers.add("seconds, staggering your target.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Billy Club Modes:");
		powers.add("- Dual Wielding (Causes slowness and can");
		powers.add("  be thrown)");
		powers.add("- Staff (Can counter attacks, causing the");
		powers.add("  opponent to be staggered)");
		powers.add("- Nunchucks (Increases aoe, grounding");
		powers.add("  targets)");
		powers.add("- Grapple");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Telepathy");
		powers.add("- Fear Toxin");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("When hit with a move of a typing you are");
		powers.add("weak to, you may be unable to use some of");
		powers.add("your abilities for an additional 2");
		powers.add("seconds. Sound attacks disrupt your radar");
		powers.add("sense. Being underwater also prevents");
		powers.add("your radar sense from working properly.");
		powers.add("- Sound");
		powers.add("- Water");
		return powers;
	}
	@Override
	public String getAbility1(EntityPlayer player) {
		return "Uppercut";
	}
	@Override
	public String getAbility2(EntityPlayer player) {
		return "Roundhouse Kick";
	}
	@Override
	public String getAbility3(EntityPlayer player) {
		return "Combat Mastery";
	}
	@Override
	public String getAbility4(EntityPlayer player) {
		return "Kick Backflip";
	}
	@Override
	public String getAbility5(EntityPlayer player) {
		return "Select Baton Mode";
	}
	@Override
	public String getEquipAbility(EntityPlayer player) {
		return "Billy Club";
	}
	@Override
	public String getUtilityAbility(EntityPlayer player) {
		return "Adrenaline";
	}
	@Override
	public String getSpecialAbility(EntityPlayer player) {
		return "Baton Bash";
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@SideOnly(Side.CLIENT)
    public List generateProgressionList(){
    	// Ranks are listed in unlock order and match the rank gates in the move handlers: Rank 1
    	// holds equip, ability 5 and ability 3, then ability 2, ability 1, ability 4, utility and
    	// special at ranks 2 to 6.
    	ArrayList<String> list = new ArrayList();
		
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost number turns green when the local player's skill points cover it and red
		// otherwise. Once the player's rank has reached this level, a reset code follows the
		// color, so the number shows in default formatting.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) 
				+ ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2) ? LegendsChatFormat.reset : "") 
				+ PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) 
				+ ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3) ? LegendsChatFormat.reset : "") 
				+ PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) 
				+ ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4) ? LegendsChatFormat.reset : "") 
				+ PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) 
				+ ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5) ? LegendsChatFormat.reset : "") 
				+ PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) 
				+ ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6) ? LegendsChatFormat.reset : "") 
				+ PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		return list;
    }
	@Override
	public ArrayList getBio(){
		// The bio text is fixed and wrapped by hand to about 45 characters per line.
		ArrayList<String> bio = new ArrayList();
		bio.add("Though he may be legally blind, Daredevil");
		bio.add("possess a radar sense that lets him see");
		bio.add("objects based on sound waves. This gives");
		bio.add("him certain advantages, allowing him to more");
		bio.add("readily track targets from around");
		bio.add("corners, though it is more difficult for him");
		bio.add("to distinguish in detail who he is looking at.");
		return bio;
	}
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha){
		// Red 1, green 1, blue 0 gives a yellow tint, and only the alpha comes from the caller.
		GL11.glColor4f(1.0F, 1.0F, 0.0F, colorAlpha);
	}
}
