/*
 * Defines the Chucky suit character: fixed stats, textures and armor models for its four armor
 * items, plus eight cooldown-gated abilities whose changing state lives in the NBT compound of the
 * player's func_82169_q(2) armor stack. The suitAbility1–5, equipAbility, utilityAbility and
 * specialAbility triggers each record their cooldown tag under "CurrentAbility". When that
 * cooldown is full, a trigger resets the ability's timer to 0 and its cooldown to 0. onArmorTick
 * first calls setTags so the compound exists, then fires the matching PowersHandler power while a
 * timer is below its max, refills cooldowns by one per call and applies passive LegendsAbilities
 * effects. renderAbilityStatus reads the same tags to draw two charge bars.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityArmorStand;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.proxies.ClientProxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Besides the static items and alt list, instances hold only constant limits and tag names that
 * nothing reassigns, so every value that changes during play sits in the armor stack's compound
 * rather than in this object.
 */
public class Chucky extends LegendsCharacter implements IKiller, IRoleType, IGroundCharacter, ISize
{
	/**
	 * The four static item fields are written by the setHelmetItem, setChestItem, setLegsItem and
	 * setBootsItem methods and read by the matching getters, so every instance of the class sees
	 * the same items.
	 */
	public static Item chuckyHelmet;
	public static Item chuckyChest;
	public static Item chuckyLegs;
	public static Item chuckyBoots;
	/**
	 * Static and shared by every instance; setAltSuitsItem only adds to it when hasAlts() is true,
	 * which it never is here, so the list stays empty.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	@Override
	public String getName()
	{
		return "chucky";
	}
	
	@Override
	public String getDisplayName()
	{
		return "Chucky";
	}
	
	@Override
	public int getTier()
	{
		return 5;
	}
	
	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.high;
	}

	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	@Override
	public CreativeTabs getCreativeTab()
	{
		return HorrorCreativeTabs.suitsTab;
	}
	
	@Override
	public String getRoleType(EntityPlayer player)
	{
		return LegendsRoleType.class_Marauder;
	}
	
	/**
	 * Minimum and maximum size are both 0.5F, so the size this character reports never varies with
	 * the entity.
	 */
	@Override
	public float getMinSize(EntityLivingBase entity)
	{
		return 0.5F;
	}
	
	@Override
	public float getMaxSize(EntityLivingBase entity)
	{
		return 0.5F;
	}
	
	@Override
	public float getStandTranslation(EntityLivingBase entity)
	{
		// EntityArmorStand gets a stand translation of 0.72F and every other entity gets 0.745F.
		if((entity instanceof EntityArmorStand))
		{
			return 0.72F;
		}
		else
		{
			return 0.745F;
		}
	}
	
	@Override
	public Vec3 getIconSize()
	{
		// All three components are the same negative value, so the icon is scaled evenly on each
		// axis.
		Vec3 size = Vec3.func_72443_a(-0.017500000074505806D, -0.017500000074505806D, -0.017500000074505806D);
		return size;
	}
	
	@Override
	public boolean isInstant(EntityLivingBase entity)
	{
		return true;
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use texture layer 2 and every other armor type uses layer 1.
		int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
		
		// Picks a wear stage from how far stack.func_77960_j() has climbed toward
		// stack.func_77958_k(). With func_77958_k() = 100 the thresholds are 50 + 25 = 75 and 50.
		// A value of 80 gives stage 2, 60 gives 1, and 50 or less gives 0, because both
		// comparisons are strict.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		
		// For example, leggings at stage 1 resolve to
		// "horror:textures/models/armors/chucky/default/chucky_2_1.png", since getName() is
		// "chucky".
		String defaultTexture = "horror:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		
		// Only players and EntityStand instances get a texture; any other entity gets null.
		if(((entity instanceof EntityPlayer)) || ((entity instanceof EntityStand)))
		{
			// hasAlts() returns false for this character, so this block is skipped and the default
			// texture is always returned. When it runs, an exact default unlocalized name returns
			// early and an alt name picks the alt folder and file prefix.
			if((hasAlts()) && (stack != null))
			{
				if(stack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name))
				{
					return defaultTexture;
				}
				// Each alt suit is matched by building the expected
				// "item.legendshorror.<name>.<alt>.<armor>" string and comparing it to the item's
				// func_77658_a() result.
				for(int i = 0; i < getAltSuits().size(); i++)
				{
					if(stack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						return "horror:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		}
		else
		{
			return null;
		}
		return defaultTexture;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// The fresh ModelBiped is only a placeholder; every path that reaches the part setup below
		// replaces it with a ClientProxy model.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// Model ID 19 is passed to ClientProxy.getArmorModel for the default suit; alt suits would
		// use getAltSuitModelID, which returns 0 here.
		int defaultArmorModelID = 19;
		if (itemStack != null)
		{
			// Because hasAlts() is false, the else branch runs and model 19 is used without any
			// name matching.
			if (hasAlts())
			{
				if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for (int i = 0; i < getAltSuits().size(); i++) {
					if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			// ClientProxy.getArmorModel can hand back null, and in that case the method falls
			// through and returns null.
			if (armorModel != null)
			{
				// Part visibility follows armorSlot. Slot 0 shows the first two parts, slot 1
				// shows field_78115_e and the two arm-side parts f and g, slot 2 shows
				// field_78115_e and the h and i parts, and slot 3 shows only h and i.
				armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
				armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1) || (armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
				armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
				
				armorModel.field_78117_n = entityLiving.func_70093_af();
				
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				
				// field_78118_o is reset to false on every call, so only the bow case below can
				// leave it true.
				armorModel.field_78118_o = false;
				
				// A ModelPlayer is also told which armorSlot it is drawing, for its own use when
				// rendering.
				if ((armorModel instanceof ModelPlayer))
				{
					ModelPlayer model = (ModelPlayer)armorModel;
					
					model.armorSlot = armorSlot;
				}
				if ((entityLiving instanceof EntityPlayer))
				{
					armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0);
					// For players, field_78120_m ends up 1 when func_71045_bC() is non-null and 0
					// otherwise. It becomes 3 when func_71057_bx() is positive and that stack's
					// action is EnumAction.block, while EnumAction.bow sets field_78118_o instead.
					armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0);
					if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
						if (enumaction == EnumAction.block) {
							armorModel.field_78120_m = 3;
						} else if (enumaction == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
				}
				// Even after the model is configured, entities that are neither a player nor an
				// EntityStand get null, matching getArmorIconName.
				if (!((entityLiving instanceof EntityPlayer)) && (!(entityLiving instanceof EntityStand)))
				{
					return null;
				}
				return armorModel;
			}
		}
		return null;
	}
	
	/**
	 * Sets up the ability compound once: it only acts when itemstack.func_77942_o() is false, so
	 * later calls leave running timers and cooldowns untouched.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if (!itemstack.func_77942_o())
		{
			NBTTagCompound tagCompound = new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);
			// Every timer starts at its max and every cooldown starts at its max, so a newly
			// tagged stack has no ability running and all abilities ready to use.
			itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, this.ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability2Tag, this.ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability2CooldownTag, this.ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability3Tag, this.ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag, this.ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability4Tag, this.ability4MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability4CooldownTag, this.ability4CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability5Tag, this.ability5MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability5CooldownTag, this.ability5CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.equipAbilityTag, this.equipAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, this.equipAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.utilityAbilityTag, this.utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, this.utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityTag, this.specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);
			// The version value is written only when the compound is first created, so a stack
			// tagged earlier keeps whatever version it was given then.
			itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
			// An empty "CurrentAbility" matches none of the cooldown tags, so the main bar draws
			// with length 0 until an ability is triggered.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;int length2 = 0;
		
		LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;
		// Nothing is drawn unless the suit is worn and the func_82169_q(2) stack already has its
		// compound.
		if ((SuitCheckerHelper.isWearingChucky(player)) && 
			(player.func_82169_q(2).func_77942_o()))
		{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
			
			// Each cooldown is turned into a 0–55 fill. For example, ability1Cooldown 25 of 50
			// gives 0.5 × 55 = 27.5, truncated to 27.
			int ability1 = (int)((float)ability1Cooldown / this.ability1CooldownMaxTime * 55.0F);
			int ability2 = (int)((float)ability2Cooldown / this.ability2CooldownMaxTime * 55.0F);
			int ability3 = (int)((float)ability3Cooldown / this.ability3CooldownMaxTime * 55.0F);
			int ability4 = (int)((float)ability4Cooldown / this.ability4CooldownMaxTime * 55.0F);
			int ability5 = (int)((float)ability5Cooldown / this.ability5CooldownMaxTime * 55.0F);
			int equipAbility = (int)((float)equipAbilityCooldown / this.equipAbilityCooldownMaxTime * 55.0F);
			int utilityAbility = (int)((float)utilityAbilityCooldown / this.utilityAbilityCooldownMaxTime * 55.0F);
			// The special ability is scaled to 0–8 instead of 0–55, so its bar stays short.
			int specialAbility = (int)((float)specialAbilityCooldown / this.specialAbilityCooldownMaxTime * 8.0F);
			// The main bar shows the cooldown of the most recently used ability
			if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag))
			{
				if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag))
				{
					if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag))
					{
						if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag))
						{
							if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag))
							{
								if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.equipAbilityCooldownTag)) {
									if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag)) {
										// The 0–55 fill is rescaled by 90/100. Continuing the
										// example, 27 becomes 24.3, truncated to 24 pixels, and a
										// full 55 becomes 49.
										length = (int)(utilityAbility / 100.0F * 90.0F);
									}
								} else {
									length = (int)(equipAbility / 100.0F * 90.0F);
								}
							}
							else {
								length = (int)(ability5 / 100.0F * 90.0F);
							}
						}
						else {
							length = (int)(ability4 / 100.0F * 90.0F);
						}
					}
					else {
						length = (int)(ability3 / 100.0F * 90.0F);
					}
				}
				else {
					length = (int)(ability2 / 100.0F * 90.0F);
				}
			}
			else {
				length = (int)(ability1 / 100.0F * 90.0F);
			}
			// With specialAbility at 8, length2 is 8 × 0.9 = 7.2, which truncates to 7. At 7 it is
			// only 6.3, which truncates to 6.
			length2 = (int)(specialAbility / 100.0F * 90.0F);
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The y passed is posY - 8 - length and the last argument is length, so a longer bar
			// starts higher while its lower end stays at posY - 8.
			gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// length2 is 7 only when specialAbility is 8, which needs specialAbilityCooldown to
			// equal the 1000 maximum. The special bar therefore turns green only when fully
			// recharged and is red at every other level.
			if (length2 == 7) {
				gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
			} else {
				gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
			}
			GL11.glPopMatrix();
		}
	}
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		// Passive effects and ability updates only happen while SuitCheckerHelper reports the full
		// suit as worn.
		if (SuitCheckerHelper.isWearingChucky(player))
		{
			// Called on every tick, but it only writes when the stack has no compound yet, so it
			// is what guarantees the reads below find one.
			setTags(itemStack, player, world);
			// Only the stack in func_82169_q(2) carries the ability state; ticks for the other
			// armor pieces skip to the passive effects.
			if (itemStack == player.func_82169_q(2))
			{
				// All values are read into locals, adjusted, then written back together at the
				// end, so a tag that was not rewritten would lose that tick's change.
				int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);
				int ability2 = itemStack.func_77978_p().func_74762_e(this.ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag);
				int ability3 = itemStack.func_77978_p().func_74762_e(this.ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag);
				int ability4 = itemStack.func_77978_p().func_74762_e(this.ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(this.ability4CooldownTag);
				int ability5 = itemStack.func_77978_p().func_74762_e(this.ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(this.ability5CooldownTag);
				int equipAbility = itemStack.func_77978_p().func_74762_e(this.equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
				int utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
				// Cooldowns refill by one per call only when world.field_72995_K is false, and
				// they stop at their max, so they never exceed it.
				if(!world.field_72995_K)
				{
					if (ability1Cooldown < this.ability1CooldownMaxTime) {
						ability1Cooldown++;
					}
					if (ability2Cooldown < this.ability2CooldownMaxTime) {
						ability2Cooldown++;
					}
					if (ability3Cooldown < this.ability3CooldownMaxTime) {
						ability3Cooldown++;
					}
					if (ability4Cooldown < this.ability4CooldownMaxTime) {
						ability4Cooldown++;
					}
					if (ability5Cooldown < this.ability5CooldownMaxTime) {
						ability5Cooldown++;
					}
					if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime) {
						equipAbilityCooldown++;
					}
					if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime) {
						utilityAbilityCooldown++;
					}
					// The voodoo cooldown only recovers while no voodoo doll is carried
					if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime) {
						if(LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsHorror.voodooDoll)) <= 0)
						{
							specialAbilityCooldown++;
						}
					}
				}
				// A trigger sets the timer to 0. On the next pass the timer is below its max of 1,
				// so the power fires if PlayerHelper.hasCurrentAbility(player) allows it, and the
				// timer then climbs back to 1, ending the ability. Unlike the cooldowns, the
				// timers advance regardless of world.field_72995_K.
				if (ability1 < this.ability1MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.lunge(player, 1);
					}
					ability1++;
				}
				if (ability2 < this.ability2MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.fury(player, 5);
					}
					ability2++;
				}
				if (ability3 < this.ability3MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.choke(player, 1);
					}
					ability3++;
				}
				if (ability4 < this.ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.bite(player, 2);
					}
					ability4++;
				}
				if (ability5 < this.ability5MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.block(player, 1);
					}
					ability5++;
				}
				if (equipAbility < this.equipAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.chuckyKnife(player);
					}
					equipAbility++;
				}
				if (utilityAbility < this.utilityAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.chuckyKnifeThrow(player, world);
					}
					utilityAbility++;
				}
				if (specialAbility < this.specialAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.voodoo(player);
					}
					specialAbility++;
				}
				// Writing the locals back is what makes both the timer and cooldown changes stick;
				// skipping any line here would freeze that value.
				itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability2Tag, ability2);
				itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability4Tag, ability4);
				itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability5Tag, ability5);
				itemStack.func_77978_p().func_74768_a(this.ability5CooldownTag, ability5Cooldown);
				itemStack.func_77978_p().func_74768_a(this.equipAbilityTag, equipAbility);
				itemStack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, equipAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
			}
			// These passive LegendsAbilities effects run on every onArmorTick call while the suit
			// is worn, whichever piece's stack is ticking.
			LegendsAbilities.strength(player, 5);
			LegendsAbilities.speed(player, 5, -1);
			LegendsAbilities.acrobatics(player, 2);
			LegendsAbilities.fortitude(player, 5);
			LegendsAbilities.terror(player, 5);
			LegendsAbilities.sinistry(player, 1);
		}
	}
	
	/**
	 * Used only by setTags, which stores versionNum under versionTag when a stack's compound is
	 * first created.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4D;
	
	/**
	 * Triggers Lunge. PowersHandler.lunge runs on the next onArmorTick, after which the 50-call
	 * cooldown has to refill before the next use.
	 */
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingChucky(player))
		{
			// "CurrentAbility" is written before the cooldown check, so pressing during a recharge
			// still switches the main bar to this ability.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
			// While the cooldown is below max the press does nothing else. For example, 30 of 50
			// returns here, and it becomes usable again after 20 more refill ticks.
			if (ability1Cooldown < this.ability1CooldownMaxTime) {
				return;
			}
			player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
			// A second press before onArmorTick has advanced the timer finds it at 0 instead of
			// max, so the timer is restarted but the full cooldown is left alone.
			if (ability1 == this.ability1MaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
			}
			return;
		}
	}
	
	/**
	 * Same flow as suitAbility1, using the ability2 tags; this triggers PowersHandler.fury and has
	 * a 200-call cooldown.
	 */
	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingChucky(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
			if (ability2Cooldown < this.ability2CooldownMaxTime) {
				return;
			}
			player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
			if (ability2 == this.ability2MaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
			}
			return;
		}
	}
	
	/**
	 * Same flow as suitAbility1, using the ability3 tags; this triggers PowersHandler.choke and
	 * has a 150-call cooldown.
	 */
	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingChucky(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
			if (ability3Cooldown < this.ability3CooldownMaxTime) {
				return;
			}
			player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
			if (ability3 == this.ability3MaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
			}
			return;
		}
	}
	
	/**
	 * Same flow as suitAbility1, using the ability4 tags; this triggers PowersHandler.bite and has
	 * a 300-call cooldown.
	 */
	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingChucky(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
			if (ability4Cooldown < this.ability4CooldownMaxTime) {
				return;
			}
			player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
			if (ability4 == this.ability4MaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
			}
			return;
		}
	}
	
	/**
	 * Same flow as suitAbility1, using the ability5 tags; this triggers PowersHandler.block and
	 * has a 25-call cooldown.
	 */
	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingChucky(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
			if (ability5Cooldown < this.ability5CooldownMaxTime) {
				return;
			}
			player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
			if (ability5 == this.ability5MaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
			}
			return;
		}
	}
	
	/**
	 * Same flow as suitAbility1, using the equipAbility tags; this triggers
	 * PowersHandler.chuckyKnife and has the shortest cooldown, 10 calls.
	 */
	@Override
	public void equipAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingChucky(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
			if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime) {
				return;
			}
			player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);
			if (equipAbility == this.equipAbilityMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
			}
			return;
		}
	}
	
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		// Besides the suit, this ability requires the func_71045_bC() stack to be non-null and to
		// hold RegisterItemsHorror.chuckyKnife; otherwise the press is ignored entirely and even
		// "CurrentAbility" is left unchanged.
		if ((SuitCheckerHelper.isWearingChucky(player)) && (player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() == RegisterItemsHorror.chuckyKnife))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
			if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime) {
				return;
			}
			player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
			if (utilityAbility == this.utilityAbilityMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
			}
			return;
		}
	}
	
	@Override
	public void specialAbility(EntityPlayer player)
	{
		// Only when player.field_71071_by.func_146028_b(RegisterItemsHorror.voodooDoll) is false;
		// otherwise the press does nothing at all, just as the special cooldown in onArmorTick
		// also depends on the doll count.
		if ((SuitCheckerHelper.isWearingChucky(player)) && (!player.field_71071_by.func_146028_b(RegisterItemsHorror.voodooDoll)))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
			if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime) {
				return;
			}
			player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
			if (specialAbility == this.specialAbilityMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
			}
			return;
		}
	}
	
	/**
	 * Each MaxTime of 1 lets the power run for one pass after a trigger. Each CooldownMaxTime is
	 * counted in onArmorTick refill steps, so for example ability1 needs 50 steps and the special
	 * ability needs 1000.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 50;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 200;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 150;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 300;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 25;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 300;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * These strings are the keys in the stack's compound, and the cooldown keys double as the
	 * values stored under "CurrentAbility" for renderAbilityStatus to match.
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
	
	/**
	 * The item getters return the static fields, so they read null until the matching setter has
	 * been called.
	 */
	@Override
	public Item getHelmet()
	{
		return chuckyHelmet;
	}
	
	@Override
	public Item getChestplate()
	{
		return chuckyChest;
	}
	
	@Override
	public Item getLeggings()
	{
		return chuckyLegs;
	}
	
	@Override
	public Item getBoots()
	{
		return chuckyBoots;
	}
	
	/**
	 * Each setter overwrites the shared static item and returns it, so the last call made on any
	 * instance wins.
	 */
	@Override
	public Item setHelmetItem(Item item)
	{
		chuckyHelmet = item;
		return chuckyHelmet;
	}
	
	@Override
	public Item setChestItem(Item item)
	{
		chuckyChest = item;
		return chuckyChest;
	}
	
	@Override
	public Item setLegsItem(Item item)
	{
		chuckyLegs = item;
		return chuckyLegs;
	}
	
	@Override
	public Item setBootsItem(Item item)
	{
		chuckyBoots = item;
		return chuckyBoots;
	}
	
	@Override
	public String getBootsExtensionName()
	{
		return "Shoes";
	}
	
	/**
	 * Returning false turns off the alt texture and model lookups in getArmorIconName and
	 * getArmorModel, and also the list growth in setAltSuitsItem.
	 */
	@Override
	public boolean hasAlts()
	{
		return false;
	}
	
	/**
	 * A new empty list is created on each call, so the alt loops in the texture and model code run
	 * zero times even if reached.
	 */
	@Override
	public ArrayList getAltSuits()
	{
		ArrayList altSuit = new ArrayList();
		
		return altSuit;
	}
	
	/**
	 * Returns the same empty name for any pos.
	 */
	@Override
	public String getAltNames(int pos)
	{
		String altName = "";
		
		return altName;
	}
	
	/**
	 * Returns the shared static list whether or not anything was added.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		if (hasAlts()) {
			altSuitItems.add(item);
		}
		return altSuitItems;
	}
	
	/**
	 * Returns 0 for every position; it would only be used by the alt model path, which hasAlts()
	 * disables.
	 */
	@Override
	public int getAltSuitModelID(int altPos)
	{
		int modelID = 0;
		
		return modelID;
	}
	
	@Override
	public int getCost()
	{
		return 20000;
	}
	
	/**
	 * Returns a new empty list, so this character lists no materials.
	 */
	@Override
	public List<ItemStack> getMaterials()
	{
		List<ItemStack> materials = Lists.newArrayList();
		
		return materials;
	}
	
	@Override
	public String getAlias()
	{
		return "The Killer Doll";
	}
	
	/**
	 * The stat lines are fixed text and are not read from the LegendsAbilities calls in
	 * onArmorTick. Each ability header is built from the matching getter, so renaming an ability
	 * updates its header, and empty strings act as blank spacer lines.
	 */
	@Override
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList();
		
		powers.add("Health: 20");
		powers.add("Strength: 5");
		powers.add("Speed: 5 (When Sprinting)");
		powers.add("Acrobatics: 2");
		powers.add("Fortitude: 5");
		powers.add("Terror Radius: 10");
		powers.add("Sinistry: 1");
		powers.add("");
		powers.add(LegendsChatFormat.underline + "ABILITIES");
		powers.add(getAbility1() + ": Ability 1");
		powers.add("- Chucky lunges towards his target, decreasing the distance");
		powers.add("  between them.");
		powers.add("");
		powers.add(getAbility2() + ": Ability 2");
		powers.add("- Chucky furiously swipes at his opponent.");
		powers.add("");
		powers.add(getAbility3() + ": Ability 3");
		powers.add("- Chucky strangles his victim in attempt to kill them.");
		powers.add("");
		powers.add(getAbility4() + ": Ability 4");
		powers.add("- In attempt to overwhelm his opponent, Chucky voraciously");
		powers.add("  bites them.");
		powers.add("");
		powers.add(getAbility5() + ": Ability 5");
		powers.add("- Reduces damage from incoming attacks.");
		powers.add("");
		powers.add(getEquipAbility() + ": Equip Ability");
		powers.add("- Chucky's preferred weapon of choice. Inflicts bleeding.");
		powers.add("");
		powers.add(getUtilityAbility() + ": Utility Ability");
		powers.add("- Chucky uses his precise aim to throw his knife at his");
		powers.add("  target.");
		powers.add("");
		powers.add(getSpecialAbility() + ": Special Ability");
		powers.add("- Through the use of the mystic arts, Chucky uses a voodoo");
		powers.add("  doll to injure his subject.");
		
		return powers;
	}
	
	@Override
	public String getAbility1()
	{
		return "Lunge";
	}
	
	@Override
	public String getAbility2()
	{
		return "Fury";
	}
	
	@Override
	public String getAbility3()
	{
		return "Choke";
	}
	
	@Override
	public String getAbility4()
	{
		return "Bite";
	}
	
	@Override
	public String getAbility5()
	{
		return "Block";
	}
	
	@Override
	public String getEquipAbility()
	{
		return "Knife";
	}
	
	@Override
	public String getUtilityAbility()
	{
		return "Knife Throw";
	}
	
	@Override
	public String getSpecialAbility()
	{
		return "Voodoo";
	}
	
	/**
	 * Returns fixed text lines, split at word boundaries with one word hyphenated across two
	 * lines.
	 */
	@Override
	public ArrayList getBio()
	{
		ArrayList<String> bio = new ArrayList();
		bio.add("Chucky's size is one of his greatest");
		bio.add("assets, if used right. Though he is small, he");
		bio.add("can use this to his advantage by making");
		bio.add("himself harder to tag. He also posseses");
		bio.add("knowledge on voodoo magic. Don't underest-");
		bio.add("imate him.");
		
		return bio;
	}
}
