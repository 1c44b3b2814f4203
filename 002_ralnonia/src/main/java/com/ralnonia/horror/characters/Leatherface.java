/*
 * Defines one playable character suit: its four armor items, the armor texture and model choice,
 * the passive buffs, eight timed abilities and a HUD cooldown display. All ability state lives in
 * the NBT compound of the stack that player.func_82169_q(2) returns, not in fields. onArmorTick
 * first seeds that compound through setTags, then advances each cooldown counter, and runs an
 * ability's effect while its active counter is below its max. The suitAbility, equipAbility,
 * utilityAbility and specialAbility methods start an ability by resetting its counters to zero
 * once its cooldown is full. renderAbilityStatus reads the same tags to size the bars, and
 * generatePowersTag and the name getters supply the text shown for the suit.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.horror.items.weapons.ItemMallet;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.models.ModelPlayer;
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
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * The instance fields hold only constants and NBT key names, so one instance can serve every
 * wearer. Per-player progress stays on the worn item stacks.
 */
public class Leatherface extends LegendsCharacter implements IKiller, IRoleType, IGroundCharacter
{
	/**
	 * These are static, so every instance shares them. They are assigned through setHelmetItem,
	 * setChestItem, setLegsItem and setBootsItem, and read back through the matching getters.
	 */
	public static Item leatherfaceHelmet;
	public static Item leatherfaceChest;
	public static Item leatherfaceLegs;
	public static Item leatherfaceBoots;
	
	/**
	 * This is a shared static list that setAltSuitsItem appends to only when hasAlts is true. With
	 * hasAlts returning false here, it stays empty.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	/**
	 * This is written once, as a double, into a newly created compound by setTags. Stacks that
	 * already have a compound keep whatever value they had.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	
	/**
	 * Each ability has two values. MaxTime is how many onArmorTick passes its effect window lasts
	 * after a reset to zero. CooldownMaxTime is how many passes its cooldown counter must climb
	 * before the ability can be triggered again. For example, ability3 runs for 52 passes and then
	 * needs 200 to recharge.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 50;
	private int ability2MaxTime = 7;
	private int ability2CooldownMaxTime = 300;
	private int ability3MaxTime = 52;
	private int ability3CooldownMaxTime = 200;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 25;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 25;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 10;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * These are the NBT keys for the counters. The cooldown key strings are also stored under
	 * "CurrentAbility" to mark the last selected ability, and renderAbilityStatus compares against
	 * them.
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
	 * This string is built into texture paths and into the names that getArmorIconName and
	 * getArmorModel compare against, so changing it moves every asset lookup.
	 */
	@Override
	public String getName()
	{
		return "leatherface";
	}

	@Override
	public String getDisplayName()
	{
		return "Leatherface";
	}
	
	@Override
	public int getTier()
	{
		return 5;
	}
	
	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.medium;
	}
	
	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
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
	 * Returns the texture path for the suit, picking a layer and a wear stage, or null for any
	 * entity that is neither an EntityPlayer nor an EntityStand.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use layer 2 and the other three pieces use layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		int damageAmount;
		
		// The thresholds are three quarters and one half of func_77958_k, using integer division.
		// With func_77958_k of 100, the cut points are 75 and 50, so a func_77960_j of 80 gives
		// stage 2, 60 gives stage 1, and 50 gives stage 0.
		if(stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4))
			damageAmount = 2;
		else if(stack.func_77960_j() > (stack.func_77958_k() / 2))
			damageAmount = 1;
		else
			damageAmount = 0;
		
		// For a helmet at stage 0, this produces
		// "horror:textures/models/armors/leatherface/default/leatherface_1_0.png".
		String defaultTexture = "horror:textures/models/armors/" + this.getName() + "/default" + "/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
		
		// The alternate-skin lookup runs only when hasAlts is true. Because hasAlts returns false
		// in this class, this branch is skipped and the default texture below is returned.
		if((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null)
		{
			// An item whose func_77658_a name is the plain suit name, with no alternate segment,
			// gets the default texture before the loop runs.
			if(stack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + onArmorType.name))
				return defaultTexture;
			
			for(int i = 0; i < getAltSuits().size(); i++)
			{
				// An alternate's texture sits in a folder named after the alternate's toString
				// value, and the file name adds that same segment before the layer and stage.
				if(stack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
				{
					return "horror:textures/models/armors/" + this.getName() + "/" + getAltSuits().get(i).toString() + "/" + this.getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
				}
			}
		}
		
		if(entity instanceof EntityPlayer || entity instanceof EntityStand)
		{
			return defaultTexture;
		}
		
		return null;
	}
	
	/**
	 * Builds the armor model for one slot. Alternate skins are chosen by item name, the model
	 * parts are shown according to the slot, and the wearer's pose is copied onto the model. The
	 * result is returned only for an EntityPlayer or EntityStand.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		ModelBiped armorModel = new ModelBiped();
		
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		
		// This ID is passed to ClientProxy.getArmorModel for the default suit and for every piece
		// when there are no alternates.
		int defaultArmorModelID = 18;
		
		if(itemStack != null)
		{
			if(hasAlts())
			{
				// When alternates exist and no name matches, armorModel stays the plain ModelBiped
				// created above. The loop does not break, so the last matching alternate wins.
				if(itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				
				for(int i = 0; i < getAltSuits().size(); i++)
				{
					if(itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
					}
				}
			}
			else
			{
				// This is the path taken in this class, since hasAlts returns false.
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			
			if (armorModel != null)
			{
				// Slot 0 shows the head and hat, slot 1 the body and both arms, slot 2 the body
				// and both legs, and slot 3 both legs. Every other part is hidden, so each piece
				// draws only its own region.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;//Head
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;//Hat
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;//Body
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;//Right Arm
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;//Left Arm
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;//Right Leg
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;//Left Leg
				
				// The pose flags are copied from the entity on every call, so the armor follows
				// the wearer's sneaking, riding and size. Aiming is cleared here and set again
				// below only for a bow.
				armorModel.field_78117_n = entityLiving.func_70093_af();//Is Sneaking
				armorModel.field_78093_q = entityLiving.func_70115_ae();//Is Riding
				armorModel.field_78091_s = entityLiving.func_70631_g_();//Is Child
				armorModel.field_78118_o = false;//Is Aiming
				
				// A ModelPlayer also receives the slot number for its own use.
				if(armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer)armorModel;
					model.armorSlot = armorSlot;
				}
				
				if (entityLiving instanceof EntityPlayer)
				{
					// The second assignment decides the value: 1 when func_71045_bC returns a
					// stack, otherwise 0. It may then be raised to 3 below.
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;//Held item pose (0 - None | 1 - Item | 3 - Blocking)
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;
					
					// While func_71057_bx is positive, the held stack's EnumAction picks the pose.
					// Block sets the value to 3 and bow sets the aiming flag. Any other action
					// leaves the pose at 1.
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
						
						if (enumaction == EnumAction.block)
						{
							armorModel.field_78120_m = 3;
						}
						else if (enumaction == EnumAction.bow)
						{
							armorModel.field_78118_o = true;
						}
					}
				}
				
				if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
					return armorModel;
			}
		}
		
		return null;
	}

	/**
	 * Creates and fills the compound only when the stack has none, so existing progress is never
	 * overwritten. A stack that already has a compound is left exactly as it is.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if(!itemstack.func_77942_o())
		{
			NBTTagCompound tag = new NBTTagCompound();
			itemstack.func_77982_d(tag);
			
			// Active counters start at their max, so no effect fires on the first ticks. Cooldowns
			// also start at their max, so every ability can be triggered at once.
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
			
			// Starting this flag at false makes onArmorTick play the scream sound on the first
			// pass for this stack.
			itemstack.func_77978_p().func_74757_a("hasPlayedSpecial", false);
			
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			
			// An empty value matches none of the HUD comparisons, so the main bar stays at length
			// 0 until an ability is selected.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	/**
	 * Draws two vertical bars from the cooldown counters in the slot-2 stack's NBT. The main bar
	 * shows whichever ability "CurrentAbility" names, and the upper bar always shows the special
	 * ability.
	 */
	@SideOnly(value=Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;
		
		LegendsCharacter suit = LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;
		
		// The second test ensures the compound exists before the tag reads below.
		if(SuitCheckerHelper.isWearingLeatherface(player) && player.func_82169_q(2).func_77942_o())
		{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			// Each cooldown is scaled to a value from 0 to 55, truncated to an int. For example,
			// an ability2 cooldown of 150 out of 300 gives 27.5, which becomes 27.
			int ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 55.0f);
			int ability2 = (int)(((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 55.0f);
			int ability3 = (int)(((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 55.0f);
			int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 55.0f);
			int ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 55.0f);
			int equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 55.0f);
			int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 55.0f);
			// The special ability is scaled to a value from 0 to 8 instead. A full 1000 out of
			// 1000 gives 8.
			int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8.0f);
			
			// Only the ability stored in "CurrentAbility" drives the main bar. The special branch
			// recomputes on the 55 scale, and the other branches rescale their value by 90/100.
			// Continuing the example, 27 becomes 24.3, which is truncated to 24, and a full 55
			// becomes 49.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				length = (int)(((float)(int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 55.0f) / 100.0f) * 90.0f);
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				length = (int)(((float)ability1 / 100.0f) * 90.0f);
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				length = (int)(((float)ability2 / 100.0f) * 90.0f);
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				length = (int)(((float)ability3 / 100.0f) * 90.0f);
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				length = (int)(((float)ability4 / 100.0f) * 90.0f);
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				length = (int)(((float)ability5 / 100.0f) * 90.0f);
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				length = (int)(((float)equipAbility / 100.0f) * 90.0f);
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				length = (int)(((float)utilityAbility / 100.0f) * 90.0f);
			
			// A full special cooldown gives 8/100*90 = 7.2, which is truncated to 7. That is why
			// the check below treats 7 as the ready state.
			length2 = (int)(((float)specialAbility / 100.0f) * 90.0f);
			
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Both bars subtract their length from the y position, so a longer value starts higher
			// on the screen.
			gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			
			// The special bar is drawn green only when it reaches 7, meaning its cooldown is full.
			// Any shorter value is drawn red.
			if(length2 == 7)
				gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
			else
				gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
			
			GL11.glPopMatrix();
		}
	}

	/**
	 * Runs for each armor piece the wearer has on. Every piece gets its tags seeded and applies
	 * the passive buffs, but only the slot-2 stack advances the counters and runs ability effects.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		if (SuitCheckerHelper.isWearingLeatherface(player))
		{
			// This has to happen for every piece, not just slot 2, because the hasPlayedSpecial
			// read at the end of this method uses whichever stack is being ticked.
			setTags(itemStack, player, world);
			
			// A reference comparison limits the counter work to the stack that the ability methods
			// and HUD read. That keeps the counters advancing once per pass instead of once per
			// worn piece.
			if(itemStack == player.func_82169_q(2))
			{
				int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbility = itemStack.func_77978_p().func_74762_e(this.equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
				int utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
				
				// Cooldowns advance only when world.field_72995_K is false, and each stops at its
				// max. For example, ability3's cooldown stops at 200. The active counters below
				// advance on both sides.
				if(!world.field_72995_K)
				{
					if(ability1Cooldown < this.ability1CooldownMaxTime)
						ability1Cooldown++;
					
					if(ability2Cooldown < this.ability2CooldownMaxTime)
						ability2Cooldown++;
					
					if(ability3Cooldown < this.ability3CooldownMaxTime)
						ability3Cooldown++;
					
					if(ability4Cooldown < this.ability4CooldownMaxTime)
						ability4Cooldown++;
					
					if(ability5Cooldown < this.ability5CooldownMaxTime)
						ability5Cooldown++;
					
					if(equipAbilityCooldown < this.equipAbilityCooldownMaxTime)
						equipAbilityCooldown++;
					
					if(utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime)
						utilityAbilityCooldown++;
					
					if(specialAbilityCooldown < this.specialAbilityCooldownMaxTime)
						specialAbilityCooldown++;
				}
				
				// An effect runs while its counter is below its max, then the counter increments.
				// After a reset to 0, ability1 therefore fires once. Without a chainsaw in hand,
				// the counter does not advance, so the pending trigger waits until one is held.
				if(ability1 < ability1MaxTime && hasChainsaw(player))
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.chainsawMode(player);
					}
					ability1++;
				}
				
				// With a max of 7, wallBreak is attempted on 7 consecutive passes (counters 0 to
				// 6). The counter advances even when PlayerHelper.hasCurrentAbility fails, so the
				// window is used up either way.
				if(ability2 < ability2MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.wallBreak(player);
					}
					ability2++;
				}
				
				// Here the mallet check gates only the effect, not the counter. Across the 52-pass
				// window, butcher runs only on passes where the mallet is held.
				if(ability3 < ability3MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player) && hasHammer(player))
					{
						PowersHandler.butcher(player, 45);
					}
					ability3++;
				}
				
				if(ability4 < ability4MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.block(player, 1);
					}
					ability4++;
				}
				
				if(ability5 < ability5MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player) && hasChainsaw(player))
					{
						// The argument is the opposite of the chainsaw's current active state, so
						// each trigger flips it.
						PowersHandler.igniteChainsaw(player, !ItemChainsaw.isActive(player.func_71045_bC()));
					}
					ability5++;
				}
				
				if(equipAbility < equipAbilityMaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.chainsaw(player);
					}
					equipAbility++;
				}
				
				if(utilityAbility < utilityAbilityMaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.mallet(player);
					}
					utilityAbility++;
				}
				
				if(specialAbility < specialAbilityMaxTime)
				{
					
					if(PlayerHelper.hasCurrentAbility(player))
					{
						// Clearing hasPlayedSpecial here means the check at the end of this same
						// call sees false and plays the scream together with the massacre.
						PowersHandler.massacre(player, 10);
						
						if(itemStack.func_77978_p().func_74767_n("hasPlayedSpecial"))
							itemStack.func_77978_p().func_74757_a("hasPlayedSpecial", false);
					}
					specialAbility++;
				}
				
				// All sixteen values are written back, including unchanged ones, so the increments
				// above persist to the next pass.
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
			
			// These run on every call for every worn piece. Their numbers match the text in
			// generatePowersTag, so both places must change together.
			LegendsAbilities.strength(player, 10);
			LegendsAbilities.speed(player, 4, -1);
			LegendsAbilities.jumpBoost(player, 1);
			LegendsAbilities.fortitude(player, 5);
			LegendsAbilities.terror(player, 20);
			LegendsAbilities.sinistry(player, 1);
			
			// The sound plays once and the flag is then set to true. It plays again only after the
			// special ability clears the flag.
			if(!itemStack.func_77978_p().func_74767_n("hasPlayedSpecial"))
			{
				world.func_72956_a(player, "horror:leatherfacescream", 1.0f, 1.0f);
				itemStack.func_77978_p().func_74757_a("hasPlayedSpecial", true);
			}
		}
	}
	
	/**
	 * The null check comes first, so an empty hand returns false instead of reaching func_77973_b.
	 */
	private boolean hasChainsaw(EntityPlayer player)
	{
		return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemChainsaw;
	}
	
	private boolean hasHammer(EntityPlayer player)
	{
		return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemMallet;
	}
	
	/**
	 * Records the selection before checking the cooldown, so the HUD switches to this ability even
	 * while it is recharging. This relies on onArmorTick having already seeded the compound. Fresh
	 * tags hold ability1 at 1 and its cooldown at 50, so a trigger sets both to 0 and the next
	 * pass fires chainsawMode.
	 */
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingLeatherface(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
			
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			
			if(ability1Cooldown >= this.ability1CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				
				// The cooldown restarts only when the previous window has finished. If the counter
				// is stuck below its max, for instance at 0 while no chainsaw is held, a second
				// trigger just resets it to 0 and leaves the cooldown full.
				if(ability1 == this.ability1MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Works like suitAbility1. After a reset, the 7-pass wall-break window runs, and the 300-pass
	 * cooldown restarts only if the earlier window had reached 7.
	 */
	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingLeatherface(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
			
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			
			if(ability2Cooldown >= this.ability2CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
				
				if(ability2 == this.ability2MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Unlike the others, this does nothing at all, not even the HUD selection, unless a mallet is
	 * held.
	 */
	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingLeatherface(player) && hasHammer(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
			
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			
			if(ability3Cooldown >= this.ability3CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				
				if(ability3 == this.ability3MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Follows the same reset rule, with a 1-pass window and a 25-pass cooldown.
	 */
	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingLeatherface(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
			
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			
			if(ability4Cooldown >= this.ability4CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				
				if(ability4 == this.ability4MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Follows the same reset rule. Each completed trigger leads to one toggle in onArmorTick,
	 * provided a chainsaw is held on that pass.
	 */
	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingLeatherface(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
			
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			
			if(ability5Cooldown >= this.ability5CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
				
				if(ability5 == this.ability5MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Follows the same reset rule, with a 1-pass window and a 10-pass cooldown.
	 */
	@Override
	public void equipAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingLeatherface(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
			
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			
			if(equipAbilityCooldown >= this.equipAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				
				if(equipAbility == this.equipAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Follows the same reset rule, with a 1-pass window and a 10-pass cooldown.
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingLeatherface(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
			
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			
			if(utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				
				if(utilityAbility == this.utilityAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Requires a chainsaw in hand that is already active, so ability5 has to switch it on first.
	 * After a reset, the cooldown climbs for 1000 passes before the next use.
	 */
	@Override
	public void specialAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingLeatherface(player) && hasChainsaw(player) && ItemChainsaw.isActive(player.func_71045_bC()))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
			
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			if(specialAbilityCooldown >= this.specialAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				
				if(specialAbility == this.specialAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Returns the shared static helmet assigned through setHelmetItem. It is null until that
	 * setter is called.
	 */
	@Override
	public Item getHelmet()
	{
		return leatherfaceHelmet;
	}
	
	@Override
	public Item getChestplate()
	{
		return leatherfaceChest;
	}
	
	@Override
	public Item getLeggings()
	{
		return leatherfaceLegs;
	}
	
	@Override
	public Item getBoots()
	{
		return leatherfaceBoots;
	}
	
	/**
	 * Each setter stores the item in the shared static field and returns it, so the caller can
	 * keep the same reference.
	 */
	@Override
	public Item setHelmetItem(Item item)
	{
		return leatherfaceHelmet = item;
	}
	
	@Override
	public Item setChestItem(Item item)
	{
		return leatherfaceChest = item;
	}
	
	@Override
	public Item setLegsItem(Item item)
	{
		return leatherfaceLegs = item;
	}
	
	@Override
	public Item setBootsItem(Item item)
	{
		return leatherfaceBoots = item;
	}

	/**
	 * Returns the label this suit uses for its boots piece.
	 */
	@Override
	public String getBootsExtensionName()
	{
		return "Shoes";
	}

	/**
	 * Returning false disables every alternate-skin branch in the texture, model and
	 * setAltSuitsItem code.
	 */
	@Override
	public boolean hasAlts()
	{
		return false;
	}
	
	/**
	 * Returns a new empty list on each call, so the alternate loops run zero times.
	 */
	@Override
	public ArrayList getAltSuits()
	{
		ArrayList altSuit = new ArrayList();
		
		return altSuit;
	}

	/**
	 * Has no alternate names, so every position gives an empty string.
	 */
	@Override
	public String getAltNames(int pos)
	{
		String altName = "";
		
		return altName;
	}

	/**
	 * Appends only when hasAlts is true, so here it returns the static list unchanged.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		if(hasAlts())
			altSuitItems.add(item);
		
		return altSuitItems;
	}

	/**
	 * Returns the same model ID for any position, since there are no alternates.
	 */
	@Override
	public int getAltSuitModelID(int altPos)
	{
		int modelID = 1;
		
		return modelID;
	}
	
	/**
	 * Returns the fixed cost value for this suit.
	 */
	@Override
	public int getCost()
	{
		return 30000;
	}

	/**
	 * Returns a new, empty list on every call.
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
		return "The Cannibal";
	}
	
	/**
	 * Builds the text lines of the powers page. The numeric lines mirror the arguments passed to
	 * LegendsAbilities in onArmorTick, and the ability headings come from the getter methods
	 * below.
	 */
	@Override
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList<String>();
		
		powers.add("Health: " + 20);
		powers.add("Attack Damage: " + 10);
		powers.add("Speed: " + 4 + " (When Sprinting)");
		powers.add("Jump Boost: " + 1);
		powers.add("Fortitude: " + 5);
		powers.add("Terror Radius: " + 20);
		powers.add("Sinistry: " + 1);
		powers.add("");
		powers.add(LegendsChatFormat.underline + "ABILITIES");
		powers.add(getAbility1() + ": Ability 1");
		powers.add("- Attack Mode: used for offense | Harvesting Mode: harvests");
		powers.add("  resources faster.");
		powers.add("");
		powers.add(getAbility2() + ": Ability 2");
		powers.add("- While in hot pursuit, Leatherface can smash through walls.");
		powers.add("");
		powers.add(getAbility3() + ": Ability 3");
		powers.add("- Leatherface furiously swings his sledgehammer around,");
		powers.add("  injurying anyone nearby.");
		powers.add("");
		powers.add(getAbility4() + ": Ability 4");
		powers.add("- Reduces damage from incoming attacks.");
		powers.add("");
		powers.add(getAbility5() + ": Ability 5");
		powers.add("- Turn chainsaw on or off.");
		powers.add("");
		powers.add(getEquipAbility() + ": Equip Ability");
		powers.add("- Leatherface's preferred weapon of choice. Is an AOE and");
		powers.add("  inflicts bleeding.");
		powers.add("");
		powers.add(getUtilityAbility() + ": Utility Ability");
		powers.add("- Used to stun victims.");
		powers.add("");
		powers.add(getSpecialAbility() + ": Special Ability");
		powers.add("- Leatherface wildly swings his chainsaw around, severely");
		powers.add("  injuring anyone nearby.");
		
		return powers;
	}

	/**
	 * These names appear in the headings that generatePowersTag builds.
	 */
	@Override
	public String getAbility1()
	{
		return "Toggle Saw Mode";
	}

	@Override
	public String getAbility2()
	{
		return "Wall Break";
	}

	@Override
	public String getAbility3()
	{
		return "Butcher";
	}

	@Override
	public String getAbility4()
	{
		return "Block";
	}

	@Override
	public String getAbility5()
	{
		return "Toggle Chainsaw State";
	}

	@Override
	public String getEquipAbility()
	{
		return "Chainsaw";
	}

	@Override
	public String getUtilityAbility()
	{
		return "Sledgehammer";
	}

	@Override
	public String getSpecialAbility()
	{
		return "Massacre";
	}

	/**
	 * Each string is one display line. The text is split by hand, mid-word where needed, to keep
	 * lines short.
	 */
	@Override
	public ArrayList getBio()
	{
		ArrayList<String> bio = new ArrayList<String>();
		
		bio.add("Leatherface is wild and unpredictable, whi-");
		bio.add("ch makes him a unqiue kind of dangerous.");
		bio.add("Steer clear of his wildly swinging chainsaw");
		bio.add("as it's destructive nature can be deadly.");
		
		return bio;
	}
}
