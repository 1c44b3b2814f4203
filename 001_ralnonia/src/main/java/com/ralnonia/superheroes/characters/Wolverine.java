/*
 * Defines the Wolverine playable character: its fixed stats and size, rank purchases paid in skill
 * points, armor textures and models for the default suit and two alternates, and the tooltip,
 * progression and bio text. Abilities run as a small state machine kept in the NBT of the armor
 * stack returned by func_82169_q(2). setTags seeds each ability's counter and cooldown at their
 * maxima. A trigger method such as suitAbility2 resets both to zero, and the next onArmorTick
 * fires the power once and lets the cooldown climb back. renderAbilityStatus reads those same
 * cooldowns to draw recharge bars, and the suit items and alternate item lists sit in static
 * fields shared by every instance.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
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
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.interfaces.IWounding;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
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
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Character definition in which every ability trigger, the tick handler and the status renderer
 * check SuitCheckerHelper.isWearingWolverine before they touch ability NBT on the tracked armor
 * stack.
 */
public class Wolverine extends LegendsCharacter implements IHero, IRoleType,
		IGroundCharacter, ISize, IWallClimber, IWounding, IRemovableMask
{

	/**
	 * Suit piece items, stored by the setXItem methods and returned by the matching getters; being
	 * static, one set is shared by every Wolverine instance.
	 */
	public static Item wolverineHelmet;
	public static Item wolverineChest;
	public static Item wolverineLegs;
	public static Item wolverineBoots;

	/**
	 * Alternate suit and blueprint items, appended by setAltSuitsItem and setBlueprintItem; static
	 * and never cleared in this class, so registering the same item twice adds it twice.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	/**
	 * NBT key and value that setTags stamps onto the tracked armor stack alongside the ability
	 * data.
	 */
	private String versionTag = "Version"; 
	private double versionNum = 8.61;
	
	/**
	 * Each ability has a run length and a cooldown length, both counted in onArmorTick calls. A
	 * run length of 1 means the power fires on one tick after activation. The cooldown counts up
	 * by one per server-side tick, so ability1 is usable again 50 ticks after use while the
	 * special ability needs 1000.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 50;
	
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 200;
	
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 100;
	
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 400;
		
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 200;
	
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 100;
	
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * NBT keys for the counters and cooldowns on the tracked stack; each ability's cooldown key is
	 * also written as the stack's "CurrentAbility" string when its trigger succeeds far enough.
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
	
	public Wolverine()
	{
	}

	@Override
	public String getName()
	{
		return "wolverine";
	}

	@Override
	public String getDisplayName()
	{
		return "Wolverine";
	}
	
	/**
	 * The tier is fixed at 4 whatever player or alternate suit is passed.
	 */
	@Override
	public int getTier(EntityPlayer player, String alt)
	{
		return 4;
	}

	/**
	 * Defense and suit durability come from the shared extreme constants, with no enchantability,
	 * so they match any other character using the same constants.
	 */
	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.extreme;
	}
	
	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	/**
	 * Rank and skill points are read from Wolverine-specific player properties, so this
	 * character's progression is tracked apart from other characters.
	 */
	@Override
	public int getRank(EntityPlayer player)
	{
		return LegendsProperties.RANK_WOLVERINE.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player)
	{
		return LegendsProperties.SKILLPTS_WOLVERINE;
	}

	/**
	 * Raises the player's rank by one, capped at 6, only when the skill points cover
	 * PlayerHelper.getCharacterRankUpCost for the next rank; otherwise nothing changes and no
	 * message is sent.
	 */
	@Override
	public void rankUp(EntityPlayer player)
	{
		if (getRank(player) + 1 <= 6)
		{
			// getSkillPoints returns SKILLPTS_WOLVERINE, the same property the next step
			// decrements, so the check and the deduction act on one balance. Example: at rank 3
			// with a rank-4 cost of C and P points, P ≥ C leaves P − C points and rank 4.
			if(((Integer) getSkillPoints(player).get(player)).intValue() >= PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1))
			{
				// Points are deducted before the rank is written, so getRank still returns the old
				// rank here and both cost lookups ask for the same next rank.
				LegendsProperties.SKILLPTS_WOLVERINE.incr(
						player,
						-PlayerHelper.getCharacterRankUpCost(player,
								getRank(player) + 1));
				LegendsProperties.RANK_WOLVERINE.set(player, getRank(player) + 1);
			}
		}
	}

	@Override
	public CreativeTabs getCreativeTab()
	{
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}

	/**
	 * The class ability is controller for every player.
	 */
	@Override
	public ClassAbility getClassAbility(EntityPlayer player)
	{
		return ClassAbility.controller;
	}

	/**
	 * Minimum and maximum size are equal, so the scale stays at 0.92 for any entity.
	 */
	@Override
	public float getMinSize(EntityLivingBase entity)
	{
		return 0.92F;
	}

	@Override
	public float getMaxSize(EntityLivingBase entity)
	{
		return 0.92F;
	}

	@Override
	public float getStandTranslation(EntityLivingBase entity)
	{
		return 0.12F;
	}

	/**
	 * Returns a new vector on each call, with all three components set to -0.0175.
	 */
	@Override
	public Vec3 getIconSize()
	{
		Vec3 size = Vec3.func_72443_a(-0.0175F, -0.0175F, -0.0175F);
		return size;
	}

	/**
	 * isInstant is true and isPassive false for any argument.
	 */
	@Override
	public boolean isInstant(EntityLivingBase entity)
	{
		return true;
	}

	@Override
	public boolean isPassive(EntityPlayer player)
	{
		return false;
	}

	/**
	 * Wall climbing and wounding both follow TOGGLE_CLAWS, each at amplifier 1, so retracting the
	 * claws turns both off together.
	 */
	@Override
	public boolean isClimbing(EntityPlayer player)
	{
		return LegendsProperties.TOGGLE_CLAWS.get(player);
	}

	@Override
	public int getClimbingAmplifier(EntityPlayer player)
	{
		return 1;
	}

	@Override
	public boolean canWound(EntityPlayer player)
	{
		return LegendsProperties.TOGGLE_CLAWS.get(player);
	}

	@Override
	public int getWoundingAmplifier(EntityPlayer player)
	{
		return 1;
	}
	
	/**
	 * Chooses the armor texture path from the item's unlocalized name, the armor type, the claws
	 * toggle and the stack's wear. Players and renderable non-players each try the default suit
	 * name first and then each alternate. Unmatched items fall through to the default textures.
	 * The result is null only for a non-player that LegendsRenderHelper.canRenderArmor rejects.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack,
			Entity entity)
	{
		// Leggings use texture layer 2 and every other armor type layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Wear stage is 2 when func_77960_j exceeds three quarters of func_77958_k, 1 when it
		// exceeds half, else 0, using integer division. Example with func_77958_k of 100: the
		// thresholds are 75 and 50, so 80 gives 2, 60 gives 1, and 50 gives 0 because both
		// comparisons are strict.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2
				: (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);

		// Default textures sit under the character name; the claws variant drops the layer number
		// and keeps only the wear stage, as in wolverine_claws_1.png.
		String defaultTexture = "sum:textures/models/armors/"+this.getName()+"/default/"+this.getName()+"_"+layer+"_"+damageAmount+".png";
		String defaultClawsTexture = "sum:textures/models/armors/"+this.getName()+"/default/"+this.getName()+"_claws_"+damageAmount+".png";
		String texture;
		
		// hasAlts returns true, so for players this branch runs and the fallback below is reached
		// only when the stack matches neither the default nor an alternate name.
		if(entity instanceof EntityPlayer && hasAlts())
		{
			if(stack != null)
			{
				// Default suit items are named "item.sum.wolverine." plus the armor type name. The
				// claws texture replaces the default only on the chestplate while the player's
				// claws are toggled on.
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName()+"." + onArmorType.name))
				{
					texture = onArmorType == ArmorType.CHESTPLATE && LegendsProperties.TOGGLE_CLAWS.get(((EntityPlayer)entity)) ? defaultClawsTexture : defaultTexture;
					return texture;
				}
				else
				{
					for(int i = 0; i < getAltSuits().size(); i++)
					{
						// Alternate items insert the alternate id, as in
						// "item.sum.wolverine.xforce." plus the type name, and map to that id's
						// folder with file wolverine_xforce_<layer>_<wear>.png. No claws variant
						// exists for alternates, so the toggle does not change them.
						if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName()+"." + getAltSuits().get(i).toString() + "." + onArmorType.name))
						{
							texture = ("sum:textures/models/armors/" + getName() + "/"+ getAltSuits().get(i).toString()+"/" + getName()+"_"+getAltSuits().get(i).toString() + "_" + (layer) + "_" + damageAmount + ".png");
							return texture;
						}
					}
				}
			}
		}
		else if(LegendsRenderHelper.canRenderArmor(entity) && !(entity instanceof EntityPlayer) && hasAlts())
		{
			if(stack != null)
			{
				// A non-player wearing the default item gets the plain default texture here, since
				// no claws toggle is read for it.
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName()+"." + onArmorType.name))
				{
					texture = defaultTexture;
					return texture;
				}
				else
				{
					for(int i = 0; i < getAltSuits().size(); i++)
					{
						if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName()+"." + getAltSuits().get(i).toString() + "." + onArmorType.name))
						{
							texture = ("sum:textures/models/armors/" + getName() + "/"+ getAltSuits().get(i).toString()+"/" + getName()+"_"+getAltSuits().get(i).toString() + "_" + (layer) + "_" + damageAmount + ".png");
							return texture;
						}
					}
				}
			}
		}
		
		// Fallback for items that matched no known name: players get the same chestplate claws
		// rule used for the default suit.
		if(entity instanceof EntityPlayer)
		{
			if(onArmorType == ArmorType.CHESTPLATE)
			{
				texture = LegendsProperties.TOGGLE_CLAWS.get(((EntityPlayer)entity)) ? defaultClawsTexture :defaultTexture;
				return texture;
			}
			else
			{
				texture = defaultTexture;
				return texture;
			}
		}
		else
		{
			// A renderable non-player that reaches this point gets the claws texture for every
			// armor type, unlike the default-item branch above.
			if(LegendsRenderHelper.canRenderArmor(entity) && !(entity instanceof EntityPlayer))
			{
				texture = defaultClawsTexture;
				return texture;
			}
		}
		
		return null;
	}
	

	/**
	 * Builds the armor model for rendering. The default suit uses model id 93 and alternates use
	 * getAltSuitModelID, each fetched through ClientProxy.getArmorModel. Part visibility and pose
	 * flags are then copied from the slot and the wearer. The result is null when ClientProxy
	 * yields null or canRenderArmor rejects the entity.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving,
			ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		ModelBiped armorModel = new ModelBiped();

		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;

		int defaultArmorModelID = 93;

		if (itemStack != null)
		{
			// An item that matches neither the default name nor any alternate name keeps the plain
			// ModelBiped created at the start.
			if(hasAlts())
			{
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName()+"." + onArmorType.name))
				{
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				
				// The loop does not stop at a match, but the alternate names differ from each
				// other and from the default name, so at most one assignment happens.
				for(int i = 0; i < getAltSuits().size(); i++)
				{
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName()+"." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			
			if (armorModel != null)
			{
				// Part visibility by slot: slot 0 shows field_78116_c and field_78114_d. Slot 1
				// shows field_78115_e, field_78112_f and field_78113_g. Slot 2 shows
				// field_78115_e, field_78123_h and field_78124_i, and slot 3 shows only
				// field_78123_h and field_78124_i.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1
						|| armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2
						|| armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2
						|| armorSlot == 3;
				// Pose flags are copied from the entity on every call, and field_78118_o is
				// cleared here so that only the bow check below can set it.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;

				if (armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer) armorModel;
					// ModelPlayer instances also receive the slot number in their armorSlot field.
					model.armorSlot = armorSlot;
				}

				if (entityLiving instanceof EntityPlayer)
				{
					// For players the later assignment decides field_78120_m: it is 1 when
					// func_71045_bC is non-null and 0 otherwise. A block action then raises it to
					// 3, while a bow action sets field_78118_o instead.
					armorModel.field_78120_m = ((EntityPlayer) entityLiving)
							.func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer) entityLiving)
							.func_71045_bC() != null ? 1 : 0;

					if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer) entityLiving)
								.func_71045_bC().func_77975_n();

						if (enumaction == EnumAction.block)
						{
							armorModel.field_78120_m = 3;
						}
						else if (enumaction == EnumAction.bow)
						{
							armorModel.field_78118_o = true;
						}
					}
					
					// The head part's field_78807_k follows PlayerHelper.isMaskOff for players and
					// is forced false for every other entity.
					if(PlayerHelper.isMaskOff((EntityPlayer) entityLiving))
					{
						armorModel.field_78116_c.field_78807_k = true;
					}
					else
					{
						armorModel.field_78116_c.field_78807_k = false;
					}
				}
				else
				{
					if (entityLiving instanceof EntityLivingBase)
					{
						armorModel.field_78120_m = entityLiving
								.func_71124_b(0) != null ? 1 : 0;
					}
					else
					{
						armorModel.field_78120_m = 0;
					}
					
					armorModel.field_78116_c.field_78807_k = false;
				}
				
				// A fully prepared model is still dropped when canRenderArmor rejects the entity.
				if (LegendsRenderHelper.canRenderArmor(entityLiving))
				{
					return armorModel;
				}
				else
				{
					return null;
				}
			}
		}

		return null;
	}


	/**
	 * Seeds the ability NBT only when the stack has no tag or the tag lacks ability1Tag. Otherwise
	 * the stack is left alone, so running counters survive the call that onArmorTick makes on
	 * every tick.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(this.ability1Tag))
		{
			// An existing compound is reused rather than replaced, so its other keys survive while
			// every ability key is reset to its default.
			final NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);
			
	        // Counters start at their run length, so no power fires until a trigger resets one to
	        // 0. Cooldowns start full, so every ability is available as soon as the suit is first
	        // ticked.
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
	        
	        // CurrentAbility and CurrentGadget start as empty strings; the trigger methods later
	        // overwrite CurrentAbility with a cooldown key.
	        itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
	        itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
	        itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
		}
	}


    /**
     * Draws one recharge bar per ability beside the ability bar GUI at posX and posY, scaled from
     * the cooldown values in the tracked stack's NBT.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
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
        
        // The tracked stack must also have a tag compound, so nothing is drawn until setTags has
        // seeded it.
        if (SuitCheckerHelper.isWearingWolverine(player) && player.func_82169_q(2).func_77942_o())
        {
            final int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
            final int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
            final int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
            final int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
            final int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
            final int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
            final int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
            final int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
            
            // Each cooldown is scaled to 0–5, or 0–8 for the special, with truncation. Example:
            // ability2 at 150 of 200 gives 150/200 × 5 = 3.75, stored as 3.
            final int ability1 = (int)((float)ability1Cooldown / this.ability1CooldownMaxTime * 5F);
            final int ability2 = (int)((float)ability2Cooldown / this.ability2CooldownMaxTime * 5F);
            final int ability3 = (int)((float)ability3Cooldown / this.ability3CooldownMaxTime * 5F);
            final int ability4 = (int)((float)ability4Cooldown / this.ability4CooldownMaxTime * 5F);
            final int ability5 = (int)((float)ability5Cooldown / this.ability5CooldownMaxTime * 5F);
            final int equipAbility = (int)((float) equipAbilityCooldown / this.equipAbilityCooldownMaxTime * 5F);
            final int utilityAbility = (int)((float) utilityAbilityCooldown / this.utilityAbilityCooldownMaxTime * 5F);
            final int specialAbility = (int)((float) specialAbilityCooldown / this.specialAbilityCooldownMaxTime * 8F);

           

            // Scaled steps become pixel lengths as step/100 × 90, again truncated. A step of 5
            // gives 4.5 → 4, 4 → 3, 3 → 2, 2 → 1 and 1 → 0, so ordinary bars run from 0 to 4 and a
            // step of 1 draws nothing.
            length1 = (int)(((float) ability1 / 100) * 90);
            length2 = (int)(((float) ability2 / 100) * 90);
            length3 = (int)(((float) ability3 / 100) * 90);
            length4 = (int)(((float) ability4 / 100) * 90);
            length5 = (int)(((float) ability5 / 100) * 90);
            length6 = (int)(((float) equipAbility / 100) * 90);
            length7 = (int)(((float) utilityAbility / 100) * 90);
            length8 = (int)(((float) specialAbility / 100) * 90);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Bars are stacked 8 apart from posY − 54 to posY − 6. The length is subtracted from
            // the y value and passed as the last argument, so y plus length stays constant as a
            // bar grows.
            gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.yellow, 6, 3, length1);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.yellow, 6, 3, length2);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.yellow, 6, 3, length3);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.yellow, 6, 3, length4);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.yellow, 6, 3, length5);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.yellow, 6, 3, length6);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.yellow, 6, 3, length7);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            
            // The special bar reaches 7 only at a full cooldown: 1000/1000 × 8 = 8 and 8/100 × 90
            // = 7.2 → 7, while 999 gives step 7 and length 6. It is therefore drawn with
            // ClassColors.green only when ready and with ClassColors.red otherwise.
            if(length8 == 7)
            {
            	gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            }
            else
            {
            	gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            }
            GL11.glPopMatrix();
        }
        
    }

	/**
	 * Per-tick handler for each worn suit piece. Every piece passes through setTags, but only the
	 * stack identical to func_82169_q(2) advances the ability state. Status effects, immunities
	 * and weaknesses are applied on every call while the full suit is worn.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world,
			Side logical, int slot, ItemStack itemStack )
	{
		if (SuitCheckerHelper.isWearingWolverine(player))
		{
			setTags(itemStack, player, world);
			
			// A reference comparison, so an equal stack in another slot is not treated as the
			// tracked piece.
			if(itemStack == player.func_82169_q(2))
			{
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


				// Cooldowns advance only where world.field_72995_K is false; on the other side the
				// values read above are written back unchanged. Each stops at its maximum: an
				// ability1 cooldown of 49 becomes 50 and then stays there.
				if(!world.field_72995_K)
				{
					if (ability1Cooldown < this.ability1CooldownMaxTime)
					{
						ability1Cooldown++;
				    }

					if (ability2Cooldown < this.ability2CooldownMaxTime)
					{
						ability2Cooldown++;
					}

					if (ability3Cooldown < this.ability3CooldownMaxTime)
					{
						ability3Cooldown++;
					}

					if (ability4Cooldown < this.ability4CooldownMaxTime)
					{
						ability4Cooldown++;
					}
					
					if (ability5Cooldown < this.ability5CooldownMaxTime)
					{
						ability5Cooldown++;
					}
					
					if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime)
					{
						equipAbilityCooldown++;
					}
					
					if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime)
					{
						utilityAbilityCooldown++;
					}
					
					if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime)
					{
						specialAbilityCooldown++;
					}
				}
				
				// A counter below its run length marks a pending activation. The power fires once
				// if PlayerHelper.hasCurrentAbility allows it, and the counter advances either
				// way, so a refused activation is used up without effect. With every run length at
				// 1, each activation fires on a single tick, and unlike the cooldowns this runs on
				// both sides.
				if (ability1 < this.ability1MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						 PowersHandler.claws(player);
					}
	                ability1++;
	            }
				
				if (ability2 < this.ability2MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						 PowersHandler.furySwipes(player, 2);
					}
	                ability2++;
	            }
				
				if (ability3 < this.ability3MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						 PowersHandler.combat(player, 15);
					}
	                ability3++;
	            }
				
				if (ability4 < this.ability4MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						// Pounce is started through TimedAbility.pounce with argument 1 rather
						// than through PowersHandler.
						TimedAbility.pounce.start(player, 1);
					}
	                ability4++;
	            }
				
				if (ability5 < this.ability5MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						 PowersHandler.stab(player, 20);
					}
	                ability5++;
	            }
				
				if (equipAbility < this.equipAbilityMaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.slice(player, 10);
					}
					
					equipAbility++;
	            }
				
				if (utilityAbility < this.utilityAbilityMaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.scentTracker(player, 30);
					}

					utilityAbility++;
	            }
				
				if (specialAbility < this.specialAbilityMaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.berserkRage(player, 8);
					}

					specialAbility++;
	            }
				
				// Every counter and cooldown is written back each tick, unchanged ones included,
				// so the NBT always holds this tick's result.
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
			
			// These run on every call while the full suit is worn, whichever piece is ticking.
			// Their magnitudes (strength 4, speed 2, mental defense 3) are repeated as literals in
			// generatePowersTag, so the two places must change together.
			StatusAbility.strength.run(player, 4);
			StatusAbility.speed.run(player, 2, -1);
	        
			LegendsAbilities.mentalDefense(player, 3);
			
			//Land Ability Modifiers
			if (!LegendsMathHelper.isUnderwater(player))
			{
				// Acrobatics, fortitude and regeneration stop while underwater, and regeneration
				// also stops after a suffocation hit, so water removes healing entirely.
				StatusAbility.acrobatics.run(player, 9);
				
				LegendsAbilities.fortitude(player, 8);
				
				if(!LegendsWeaknesses.wasHitWithSuffocation(player))
				{
					LegendsAbilities.regeneration(player, 5);
				}
				
			}
			
			LegendsAbilities.enhancedVision(player);

			// Immunities and weaknesses sit outside the land check, so they also apply in water.
			LegendsImmunities.poison(player);
			LegendsImmunities.hunger(player);
			LegendsImmunities.wither(player);
			
			//Weaknesses
			LegendsWeaknesses.sound(player);
			LegendsWeaknesses.suffocation(player);
			
			// The heavy skeleton drags the player down in water
			if (player.func_70090_H() && !player.field_71075_bZ.field_75100_b)
	        {
	            player.field_70181_x -= 0.004F;
	        }
		}
	}


	/**
	 * Activates Claws. It has no rank, claws, exclusion or sound check, so it works from rank 1
	 * even right after a sound hit. It sets CurrentAbility, and only with a full cooldown does it
	 * reset the counter so the next tick calls PowersHandler.claws.
	 */
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			
			final int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
			final int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
			
			if (ability1Cooldown >= this.ability1CooldownMaxTime)
		    {
		        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);

		        // The cooldown is zeroed only if the counter read before the reset above was at
		        // its run length; the local copy still holds that earlier value.
		        if (ability1 == this.ability1MaxTime)
		        {
		            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
		        }
		    }
		}
	}
	
	/**
	 * Fury Swipes needs rank 2 unless ranks are bypassed, no recent sound hit, claws out, and none
	 * of Pounce, Stab, Slice or Berserk Rage active. Each refusal sends a red chat message, except
	 * a recent sound hit, which makes the method return silently.
	 */
	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player) && !LegendsWeaknesses.wasHitWithSound(player))
		{
			if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
				return;
			}
			
			if(LegendsProperties.TOGGLE_CLAWS.get(player))
			{
				// Any of these move properties above zero blocks the press before CurrentAbility
				// or the NBT is touched.
				if(LegendsProperties.POUNCE.get(player) > 0 
						|| LegendsProperties.STAB.get(player) > 0
						|| LegendsProperties.SLICE.get(player) > 0
						|| LegendsProperties.BERSERK_RAGE.get(player) > 0)
				{
					// The message is sent only where field_72995_K is false, so it comes from one
					// side only.
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				}
				
				// CurrentAbility is written only after every refusal check, so a refused press
				// leaves its previous value in place.
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
				
				final int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
				final int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
				
				if (ability2Cooldown >= this.ability2CooldownMaxTime)
			    {
			        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);

			        if (ability2 == this.ability2MaxTime)
			        {
			            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
			        }
			    }
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have claws out."));
				}
				return;
			}
		}
	}
	
	/**
	 * Combat needs rank 3 and no recent sound hit, does not require claws, and is blocked only by
	 * an active Berserk Rage. A successful press lets onArmorTick call PowersHandler.combat with
	 * 15, the same 15 seconds the tooltip states.
	 */
	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player) && !LegendsWeaknesses.wasHitWithSound(player))
		{
			if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
				return;
			}
			
			if(LegendsProperties.BERSERK_RAGE.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
				return;
			}
			
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			
			final int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
			final int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
			
			if (ability3Cooldown >= this.ability3CooldownMaxTime)
		    {
		        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);

		        if (ability3 == this.ability3MaxTime)
		        {
		            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
		        }
		    }
		}
	}
	
	/**
	 * Pounce is available from rank 1 without claws. It is blocked by an active Stab or Slice, and
	 * those two moves in turn check POUNCE themselves.
	 */
	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player) && !LegendsWeaknesses.wasHitWithSound(player))
		{
			if(LegendsProperties.STAB.get(player)  > 0
				|| LegendsProperties.SLICE.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
				return;
			}
			
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			
			final int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
			final int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
			
			if (ability4Cooldown >= this.ability4CooldownMaxTime)
		    {
		        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);

		        if (ability4 == this.ability4MaxTime)
		        {
		            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
		        }
		    }
		}
	}
	
	/**
	 * Stab needs rank 5 and claws out. It is blocked by Pounce, Slice or Berserk Rage, but not by
	 * its own STAB property.
	 */
	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player) && !LegendsWeaknesses.wasHitWithSound(player))
		{
			if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
				return;
			}
			
			if(LegendsProperties.TOGGLE_CLAWS.get(player))
			{
				if(LegendsProperties.POUNCE.get(player) > 0 
						|| LegendsProperties.SLICE.get(player) > 0
						|| LegendsProperties.BERSERK_RAGE.get(player) > 0)
	
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				}
				
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
				
				final int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
				final int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
				
				if (ability5Cooldown >= this.ability5CooldownMaxTime)
			    {
			        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);

			        if (ability5 == this.ability5MaxTime)
			        {
			            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
			        }
			    }
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have claws out."));
				}
				return;
			}
		}
	}

    
	/**
	 * Slice, the equip ability, needs rank 4 and claws out. It is blocked by Pounce, Stab or
	 * Berserk Rage.
	 */
	@Override
	public void equipAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player) && !LegendsWeaknesses.wasHitWithSound(player))
		{
			if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
				return;
			}
			
			if(LegendsProperties.TOGGLE_CLAWS.get(player))
			{
				if(LegendsProperties.POUNCE.get(player) > 0 
						|| LegendsProperties.STAB.get(player) > 0
						|| LegendsProperties.BERSERK_RAGE.get(player) > 0)
	
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				}
				
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
				
				final int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
				final int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
				
				if (equipAbilityCooldown >= this.equipAbilityCooldownMaxTime)
			    {
			        player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);

			        if (equipAbility == this.equipAbilityMaxTime)
			        {
			            player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
			        }
			    }
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have claws out."));
				}
				return;
			}
		}
	}
	
	/**
	 * Scent Tracker has no rank, claws or exclusion check and never sends a refusal message. On
	 * success onArmorTick calls scentTracker with 30.
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player) && !LegendsWeaknesses.wasHitWithSound(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			
			final int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
			final int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
			
			if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime)
		    {
		        player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);

		        if (utilityAbility == this.utilityAbilityMaxTime)
		        {
		            player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
		        }
		    }
		}
	}
	
	/**
	 * Berserk Rage needs rank 6 and claws out and is blocked only by Stab or Slice. Its 1000-tick
	 * cooldown is the longest of this character's abilities.
	 */
	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingWolverine(player) && !LegendsWeaknesses.wasHitWithSound(player))
		{
			if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)){
				PlayerHelper.sendUnlearnedAbilityMessage(player);
				return;
			}
			
			if(LegendsProperties.TOGGLE_CLAWS.get(player))
			{
				if(LegendsProperties.STAB.get(player)  > 0
					|| LegendsProperties.SLICE.get(player) > 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				}
				
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
				
				final int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
				final int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
				
				if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime)
			    {
			        player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);

			        if (specialAbility == this.specialAbilityMaxTime)
			        {
			            player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
			        }
			    }
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have claws out."));
				}
				return;
			}
		}
	}
	
	/**
	 * The getters return the shared static items stored by the setters below.
	 */
	@Override
	public Item getHelmet()
	{
		return wolverineHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return wolverineChest;
	}

	@Override
	public Item getLeggings()
	{
		return wolverineLegs;
	}

	@Override
	public Item getBoots()
	{
		return wolverineBoots;
	}

	/**
	 * Each setter stores into the shared static field and returns it, so the last call decides the
	 * item for every instance.
	 */
	@Override
	public Item setHelmetItem(Item item)
	{
		wolverineHelmet = item;
		return wolverineHelmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		wolverineChest = item;
		return wolverineChest;
	}
	@Override
	public Item setLegsItem(Item item)
	{
		wolverineLegs = item;
		return wolverineLegs;
	}
	@Override
	public Item setBootsItem(Item item)
	{
		wolverineBoots = item;
		return wolverineBoots;
	}

	/**
	 * Returns true, so every hasAlts guard in this class passes.
	 */
	@Override
	public boolean hasAlts()
	{
		return true;
	}

	/**
	 * Builds a new list on every call with internal ids in slot order: index 0 is "logan" and
	 * index 1 is "xforce". These indexes must line up with getAltNames, getAltSuitModelID and
	 * getBlueprintRarity.
	 */
	@Override
	public ArrayList getAltSuits()
	{
		ArrayList altSuit = new ArrayList();
		
		if (hasAlts())
		{
			altSuit.add("logan");
			altSuit.add("xforce");
		}
		
		return altSuit;
	}

	/**
	 * Display names by index; any index other than 0 or 1 yields an empty string.
	 */
	@Override
	public String getAltNames(int pos)
	{
		String altName = "";

		if (pos == 0)
		{
			altName = "Logan";
		}
		else if (pos == 1)
		{
			altName = "X-Force";
		}

		return altName;
	}

	/**
	 * Appends to the static list and returns that same list; nothing checks for duplicates or
	 * matches the order of getAltSuits.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		if (hasAlts())
		{
			altSuitItems.add(item);
		}

		return altSuitItems;
	}

	@Override
	public ArrayList getAltSuitsItem()
	{
		return altSuitItems;
	}

	/**
	 * Model id 93 is the default suit, the same id getArmorModel uses. Alternates 0 and 1 map to
	 * 94 and 95, and any other index falls back to 93.
	 */
	@Override
	public int getAltSuitModelID(int altPos)
	{
		int modelID = 93;

		if (hasAlts())
		{
			if(altPos == 0)
			{
				modelID = 94;
			}
			else if(altPos == 1)
			{
				modelID = 95;
			}
		}

		return modelID;
	}

	@Override
	public ArrayList setBlueprintItem(Item item)
	{
		if (hasAlts())
		{
			altBlueprintItems.add(item);
		}

		return altBlueprintItems;
	}
	
	@Override
	public ArrayList getBlueprintItems()
	{
		return altBlueprintItems;
	}
	
	/**
	 * Rarity by alternate index: 0 is epic, 1 is uncommon, and anything else is common.
	 */
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos)
	{
		if (hasAlts())
		{
			if(altPos == 0)
			{
				return BlueprintRarity.epic;
			}
			else if(altPos == 1)
			{
				return BlueprintRarity.uncommon;
			}
			else
			{
				return BlueprintRarity.common;
			}
		}
		
		return BlueprintRarity.common;
	}
	
	/**
	 * Maps a display name to its internal id by index and then checks the player's unlocked list.
	 * Example: "X-Force" matches index 1, so the check is whether the list contains "xforce". An
	 * unknown name, or an internal id such as "logan", returns false.
	 */
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name)
	{
		if (hasAlts() && getAltSuits() != null)
		{
			for (int index = 0; index < getAltSuits().size(); index++)
			{
				if (name.equals(getAltNames(index)))
				{
					return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
				}
			}
		}

		return false;
	}

	/**
	 * Unlocked alternates are stored as one string in ALTS_WOLVERINE, and LegendsHelper.getAltList
	 * turns it into the list that isAltUnlocked searches.
	 */
	@Override
	public String getUnlockedAltsReference(EntityPlayer player)
	{
		return LegendsProperties.ALTS_WOLVERINE.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list)
	{
		LegendsProperties.ALTS_WOLVERINE.set(player, list);
	}

	@Override
	public int getCost()
	{
		return 7300;
	}

	/**
	 * Returns a new list on every call, the same for every player and alternate. The
	 * three-argument stacks give count and then metadata, as in 13 fabric of metadata 6.
	 */
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt)
	{
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.orangeGem, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.mutantGene, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.adamantium, 16));

		materials.add(new ItemStack(RegisterItems.fabric, 7, 3));
		materials.add(new ItemStack(RegisterItems.fabric, 13, 6));
		materials.add(new ItemStack(RegisterItems.fabric, 3, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 6));

		return materials;
	}

	@Override
	public String getAlias()
	{
		return "James Howlett";
	}

	/**
	 * Client-only tooltip text that reads the player from Minecraft.func_71410_x().field_71439_g
	 * for the class and amplifier values. Many magnitudes here are literals that must be kept in
	 * step with onArmorTick and the PowersHandler calls.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 4)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		
		// The literal amplifiers 4, 2 and 9 mirror the strength, speed and acrobatics calls in
		// onArmorTick; speed also gets a sprinting note appended after the formatted title.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 2)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);

		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 9)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);

		// Fortitude 8, Mental Defense 3 and Regeneration 5 are plain strings and are not read from
		// the calls that apply them.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "8");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
        
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "5");
		powers.add("Regenerates health and durability by a");
		powers.add("factor of the magnitude. Nullified when");
		powers.add("underwater.");

		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add("Able to see more clearly in the dark.");
		
		powers.add(LegendsChatFormat.bold + "Adamantium Skeleton");
		powers.add("Your adamantium skeleton decreases the");
		powers.add("amount of knockback received by attacks.");

		powers.add(LegendsChatFormat.bold + "Wounding: " + LegendsChatFormat.reset + "1");
		powers.add("Randomly causes bleeding per the");
		powers.add("magnitude of wounding when attacking foes.");
		powers.add("Claws must be out to inflict wounding.");
		
		// Ability headings take their names from getAbility1 through getSpecialAbility, so
		// renaming a move there also updates these lines.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Extract your adamantium claws,");
		powers.add("capable of causing wounding. Breaks");
		powers.add("wood, wool, webs, and vegetation faster.");
		powers.add("Also allows you to scale walls.");
		
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Ferociously swipe at your opponent with");
		powers.add("your claws, causing them to bleed. Deals");
		powers.add("10 base damage + 2 bleeding.");
		
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Increases damage by 2 every few hits with");
		powers.add("the potential to void basic melee attacks.");
		powers.add("Opponent's knockback is also decreased");
		powers.add("after being winded, allowing more blows to");
		powers.add("land. Opponents skilled in combat can");
		powers.add("block your punches, rendering them void.");
		powers.add("Lasts 15 seconds.");
		
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Pounce forwards, knocking over anyone in");
		powers.add("your way. Stuns affected targets for 2");
		powers.add("second. Grounds for 5 seconds. Deals");
		powers.add("4 damage.");
		
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use your claws to stab your opponent,");
		powers.add("stunning them in place. Deals 10 damage.");
		powers.add("When stabbing, you are immune to certain");
		powers.add("damage types, such as melee. Staggers for");
		powers.add("5 seconds.");
		
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Slice your opponent, causing them to");
		powers.add("bleed out. Deals 6 damage + 4 bleeding.");
		
		
		// The 30 seconds in this text matches the scentTracker(player, 30) call in onArmorTick.
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use your enhanced sense of smell to");
		powers.add("track nearby targets. Upon activation,");
		powers.add("you sniff the nearby area, tracking one");
		powers.add("of the scents you pick up. The target will");
		powers.add("appear highlighted in white once you've");
		powers.add("got their scent. Sniff again to pick a");
		powers.add("different target, if one is present. Lasts");
		powers.add("for 30 seconds.");
		
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("In a fit of rage, slash at everyone");
		powers.add("nearby, causing them to bleed out while");
		powers.add("staggering them. Deals around 80 damage.");
		powers.add("Incoming damage is reduced by 25%.");
		
		
		powers.add(LegendsChatFormat.bold + "Right-Click: " + LegendsChatFormat.reset + LegendsChatFormat.underline + "Block");
		powers.add("Use your claws to block incoming attacks,");
		powers.add("reducing damage by 75% percent.");
		
		//Immunities
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Hunger");
		powers.add("- Wither");
		
		//Weaknesses
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("When hit with a move of a typing you are");
		powers.add("weak to, you may be unable to use some of");
		powers.add("your abilities for an additional 2");
		powers.add("seconds.");
		powers.add("- Sound");
		powers.add("- Drowning");
		powers.add("- Suffocation");
		
		powers.add("");
		
		return powers;
	}

	@Override
	public String getAbility1(EntityPlayer player)
	{
		return "Claws";
	}

	@Override
	public String getAbility2(EntityPlayer player)
	{
		return "Fury Swipes";
	}

	@Override
	public String getAbility3(EntityPlayer player)
	{
		return "Combat";
	}

	@Override
	public String getAbility4(EntityPlayer player)
	{
		return "Pounce";
	}

	@Override
	public String getAbility5(EntityPlayer player)
	{
		return "Stab";
	}

	@Override
	public String getEquipAbility(EntityPlayer player)
	{
		return "Slice";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player)
	{
		return "Scent Tracker";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player)
	{
		return "Berserk Rage";
	}

	/**
	 * Client-only list of what each rank unlocks, matching the rank checks in the trigger methods:
	 * Claws, Pounce and Scent Tracker at rank 1, then one move per rank up to Berserk Rage at rank
	 * 6.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is green when the player's skill points cover it and red otherwise. Once the
		// player already holds that rank, a reset code follows the colour, so the number shows
		// uncoloured; a rank-3 player sees plain costs for ranks 2 and 3.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");

		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		return list;
	}

	/**
	 * Fixed bio text, the same for every player.
	 */
	@Override
	public ArrayList getBio()
	{
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("Wolverine's adamantium skeleton makes him");
		bio.add("durable, but it can be exploited. Due to the");
		bio.add("heavy weight of adamantium, you can easily");
		bio.add("drown him if you get him in water. When dr-");
		bio.add("owning, the oxygen can't get to his cells");
		bio.add("fast enough to regen. He can also be over-");
		bio.add("stimuated due to his sensitive sensory.");
		return bio;
	}

	/**
	 * Sets the GL colour to red 0.8 with no green or blue, keeping the caller's alpha.
	 */
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha)
	{
		GL11.glColor4f(0.8F, 0.0F, 0.0F, colorAlpha);
	}
}
