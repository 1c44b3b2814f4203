/*
 * Defines the Red Hulk character: its fixed stats, armor items and rendering, eight cooldown-gated
 * moves, a Rage meter and a transformed state. Move timers, cooldowns, the Rage value and a
 * version number are stored as named entries in the NBT compound of the worn stack, and setTags
 * seeds them the first time a stack ticks. Each key handler (suitAbility1 through specialAbility)
 * checks rank, transformation, ground contact and clashing moves. It then zeroes the move's timer
 * and cooldown on the func_82169_q(2) stack. The next onArmorTick on that stack sees the zeroed
 * timer, calls the matching power once and counts the cooldown back up. renderAbilityStatus and
 * renderHelmetOverlay read the same entries to draw cooldown bars and a Rage tint, and
 * SIZE_CHANGED, toggled by armorAbility, blocks the moves and passive buffs while it is set.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.entities.projectiles.EntityLassoOfTruth;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IAntiHero;
import com.ralnonia.legends.management.interfaces.IBrute;
import com.ralnonia.legends.management.interfaces.ICustomModel;
import com.ralnonia.legends.management.interfaces.IGammaEmissions;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.ILeap;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IToss;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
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
 * Several of the interface methods below return constants. isExerting and canLeap depend on
 * isTransformed, so those abilities switch off together with the passive buffs whenever
 * SIZE_CHANGED is set.
 */
public class RedHulk extends LegendsCharacter implements IAntiHero, IRoleType, IGroundCharacter, ICustomModel, ISize, IWallClimber, IBrute, IGammaEmissions, ILeap, IToss
{
	/**
	 * The four armor items are static, so every RedHulk instance shares them. The set*Item methods
	 * below store into these fields, and the get methods read them back.
	 */
	public static Item redHulkHelmet;
	public static Item redHulkChest;
	public static Item redHulkLegs;
	public static Item redHulkBoots;
	/**
	 * Shared static lists that setAltSuitsItem and setBlueprintItem add to only when hasAlts is
	 * true. Because hasAlts returns false here, both lists stay empty.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	// For cooldown statuses
	private String versionTag = "Version";
	/**
	 * Written as a double under versionTag when setTags first seeds a stack; nothing in this class
	 * reads it back.
	 */
	private double versionNum = 8.61;
	
	/**
	 * A max time of 1 makes each move's timer a two-state flag. A value of 0 means armed and
	 * waiting for onArmorTick, and 1 means spent, so the power is called on exactly one pass per
	 * activation.
	 */
	private int ability1MaxTime = 1;
	/**
	 * A cooldown counts up by one per onArmorTick pass on the stack while field_72995_K is false.
	 * A move can be armed again only once its count reaches this cap, which is 300 passes for
	 * ability 1.
	 */
	private int ability1CooldownMaxTime = 300;

	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 400;

	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 200;

	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;

	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 400;

	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 400;

	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 500;

	private int specialAbilityMaxTime = 1;
	/**
	 * Each cooldown cap is also the divisor for that move's bar in renderAbilityStatus. The
	 * special's 1000 is the longest, so its bar fills most slowly.
	 */
	private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * Upper bound for the Rage meter stored under the overheat key; onArmorTick stops growth at
	 * this value and clamps anything above it.
	 */
	private int overheatMax = 1000;

	// For tags
	private String ability1Tag = "ability1";
	/**
	 * Each pair of keys names the timer and cooldown entries in the stack's compound. The cooldown
	 * key string is also what the key handlers write into the "CurrentAbility" entry.
	 */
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
	 * Key of the Rage meter entry, shared by setTags, onArmorTick and renderHelmetOverlay.
	 */
	private String overheat = "Rage";

	@Override
	public String getName() 
	{
		return "redhulk";
	}

	@Override
	public String getDisplayName() 
	{
		return "Red Hulk";
	}

	@Override
	public int getTier(EntityPlayer player, String alt)
	{
		// Fixed tier 5, whatever the player or alt name.
		return 5;
	}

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

	@Override
	public int getRank(EntityPlayer player) 
	{
		// The rank is read from a per-player property, so it follows the player rather than the
		// armor stack.
		return LegendsProperties.RANK_REDHULK.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) 
	{
		return LegendsProperties.SKILLPTS_REDHULK;
	}

	@Override
	public void rankUp(EntityPlayer player) 
	{
		// Caps progression at rank 6. That is the highest rank listed by generateProgressionList
		// and the rank specialAbility requires.
		if (getRank(player)+1 <= 6) 
		{
			// Deducts the rank-up cost only if enough skill points are available
			if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1))
			{
				// Deducting before setting the rank keeps both cost lookups on the same target,
				// getRank+1. At rank 2, for example, the rank-3 cost is compared, then subtracted,
				// and only then is the rank set to 3; setting it first would make the second
				// lookup use the rank-4 cost.
				LegendsProperties.SKILLPTS_REDHULK.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1));
				LegendsProperties.RANK_REDHULK.set(player, getRank(player)+1);
			}
		}
	}
	
	@Override
	public CreativeTabs getCreativeTab()
	{
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player) 
	{
		// The tank class is returned for every player.
		return ClassAbility.tank;
	}
	
	@Override
	public float getMinSize(EntityLivingBase entity)
	{
		// The player scales between 1.0 and 1.4. canRenderHands hides the first-person hands once
		// PlayerHelper.getSize reaches 1.2 within this range.
		return 1.0F;
	}
	
	@Override
	public float getMaxSize(EntityLivingBase entity)
	{
		return 1.4F;
	}
	
	@Override
	public float getStandTranslation(EntityLivingBase entity)
	{
		return -0.59F;
	}
	
	@Override
	public Vec3 getIconSize() 
	{
		// A new zero vector is built on each call.
		Vec3 size = Vec3.func_72443_a(0.0D, 0.0D, 0.0D);
		return size;
	}
	
	@Override
	public boolean isInstant(EntityLivingBase entity)
	{
		return false;
	}
	
	@Override
	public float getIncrSpeed(EntityLivingBase entity)
	{
		return 0.01F;
	}

	@Override
	public boolean isPassive(EntityPlayer player)
	{
		return true;
	}
	
	@Override
	public boolean isClimbing(EntityPlayer player) 
	{
		// Always returns false. The climb boost in onArmorTick instead checks
		// PlayerHelper.isClimbing and PlayerHelper.canClimbSurface.
		return false;
	}
	
	@Override
	public int getClimbingAmplifier(EntityPlayer player) 
	{
		return 1;
	}
	
	@Override
	public boolean isExerting(EntityPlayer player) 
	{
		// Exertion is available only while SIZE_CHANGED is false, the same state in which
		// onArmorTick applies the buffs.
		return (!isTransformed(player));
	}
	
	@Override
	public int getBruteAmplifier(EntityPlayer player) 
	{
		return 1;
	}
	
	@Override
	public boolean canLeap(EntityPlayer player) 
	{
		// Leaping follows the same rule as isExerting: it is off while transformed.
		return (!isTransformed(player));
	}

	@Override
	public boolean canToss(EntityPlayer player) 
	{
		return true;
	}
	
	// Rendering
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		int layer;
        String ret;

        if (onArmorType!=ArmorType.LEGGINGS)
        {
            layer = 1;
        }
        else
        {
            layer = 2;
        }
        
        int damageAmount = 0;
        
        if (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4))
        {
        	damageAmount = 2;
        }
        else if (stack.func_77960_j() > (stack.func_77958_k() / 2))
        {
        	damageAmount = 1;
        }
        else
        {
        	damageAmount = 0;
        }
        
        // This blank texture is the only value ever returned. It is returned only when
        // LegendsRenderHelper.canRenderArmor allows the entity; otherwise the result is null.
        String defaultTexture = "legends:"+"textures/models/blank.png";

        ret = defaultTexture;

        if (LegendsRenderHelper.canRenderArmor(entity))
        	return ret;
        else
        	return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// A plain ModelBiped is the starting value. With hasAlts false, the else branch below
		// always replaces it with ClientProxy model 0.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;

		int defaultArmorModelID = 0;
		
		if (itemStack != null)
        {
			// With hasAlts false this branch is skipped. If taken, it would choose
			// getAltSuitModelID(i) for an item named item.sum.redhulk.<alt>.<piece>, and model 0
			// for the plain item.sum.redhulk.<piece> name.
			if(hasAlts())
			{
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+onArmorType.name))
				{							
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
	
				for(int i = 0; i < getAltSuits().size(); i++)
				{
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name))
					{
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
	
			// A null model skips all the setup below and ends at the final return null.
			if (armorModel != null)
			{
		        // Part visibility follows the slot. Slot 0 shows field_78116_c and field_78114_d;
		        // slot 1 shows field_78115_e, field_78112_f and field_78113_g; slot 2 shows
		        // field_78115_e, field_78123_h and field_78124_i; slot 3 shows only field_78123_h
		        // and field_78124_i.
		        armorModel.field_78116_c.field_78806_j        = armorSlot == 0;
		        armorModel.field_78114_d.field_78806_j        = armorSlot == 0;
		        armorModel.field_78115_e.field_78806_j        = armorSlot == 1 || armorSlot == 2;
		        armorModel.field_78112_f.field_78806_j        = armorSlot == 1;
		        armorModel.field_78113_g.field_78806_j        = armorSlot == 1;
		        armorModel.field_78123_h.field_78806_j        = armorSlot == 2 || armorSlot == 3;
		        armorModel.field_78124_i.field_78806_j        = armorSlot == 2 || armorSlot == 3;
		        // Pose flags are copied from the entity's current state on each call.
		        // field_78118_o is reset to false before the checks below, so it is true only when
		        // the current held action sets it.
		        armorModel.field_78117_n             = entityLiving.func_70093_af();
		        armorModel.field_78093_q             = entityLiving.func_70115_ae();
		        armorModel.field_78091_s             = entityLiving.func_70631_g_();
		        armorModel.field_78118_o             = false;
		        
	        	if (armorModel instanceof ModelPlayer)
	        	{
	        		ModelPlayer model = (ModelPlayer)armorModel;
	        		// Passes the slot to the ModelPlayer so the custom model knows which piece it
	        		// is rendering.
	        		model.armorSlot = armorSlot;
	        	}

		        if (entityLiving instanceof EntityPlayer)
        		{
			        armorModel.field_78120_m       = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
			        armorModel.field_78120_m       = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
	
			        // While func_71057_bx is positive, the held stack's EnumAction selects the
			        // pose: block sets field_78120_m to 3, and bow sets field_78118_o. Any other
			        // action keeps the value assigned just above.
			        if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
				    {
				       	EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
	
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
        		else
        		{
        			if (entityLiving instanceof EntityLivingBase)
        			{
        				armorModel.field_78120_m  = entityLiving.func_71124_b(0) != null ? 1 : 0;
        			}
        			else
        			{
        				armorModel.field_78120_m = 0;
        			}
    	        	// For non-player entities, field_78116_c.field_78807_k is cleared here.
    	        	// Players keep whatever value it already had.
    	        	armorModel.field_78116_c.field_78807_k = false;
        		}
		        
		        // The model is returned only when LegendsRenderHelper.canRenderArmor allows this
		        // entity, the same gate used in getArmorIconName.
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
	 * Seeds the stack's compound once. The presence of ability1Tag is the only marker checked, so
	 * a stack that already has it is left alone and its running timers survive. Fresh values leave
	 * every move ready (timer spent at 1, cooldown at its cap), with Rage 0 and an empty current
	 * ability. onArmorTick calls this at the start of each pass so that its reads find the keys.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
		{
			// An existing compound is reused so that unrelated entries on the stack are kept. A
			// new one is made only when func_77942_o is false, and it is attached before the
			// writes so they land on the stack's own compound.
			NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);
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
			
			itemstack.func_77978_p().func_74768_a(overheat, 0);

			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);

			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui,
			int posX, int posY)
	{
		// One texture is used for all eight bars and is bound again before each draw.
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
        
		if (SuitCheckerHelper.isWearingRedHulk(player))
		{
			// The func_82169_q(2) stack must carry a compound before the cooldown reads; if it has
			// none, no bars are drawn.
			if (!player.func_82169_q(2).func_77942_o()) return;

	        int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
	        int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
	        int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
	        int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
	        int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
	        int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
	        int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
	        int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
	
	        // Scales each cooldown to whole steps from 0 to 5 by truncation. For example, 150 of
	        // 300 gives 0.5 × 5 = 2.5, stored as 2. The special uses 8 steps instead of 5.
	        int ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 5F);
	        int ability2 = (int)(((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 5F);
	        int ability3 = (int)(((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 5F);
	        int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 5F);
	        int ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 5F);
	        int equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 5F);
	        int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 5F);
	        int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8F);
	
	        // Converts steps to a bar length as steps / 100 × 90, truncated. So 5 steps give 4.5 →
	        // 4, 2 give 1.8 → 1, and 1 gives 0.9 → 0, which means a move less than two fifths
	        // recharged draws an empty bar.
	        length1 = (int) ((ability1 / 100F) * 90F);
	        length2 = (int) ((ability2 / 100F) * 90F);
	        length3 = (int) ((ability3 / 100F) * 90F);
	        length4 = (int) ((ability4 / 100F) * 90F);
	        length5 = (int) ((ability5 / 100F) * 90F);
	        length6 = (int) ((equipAbility / 100F) * 90F);
	        length7 = (int) ((utilityAbility / 100F) * 90F);
	        length8 = (int) ((specialAbility / 100F) * 90F);
	        
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	    	// The bars' y offsets are 8 apart, from −54 for ability 1 down to −6 for utility.
	    	// Subtracting the length keeps each bar's lower end at its offset as the bar grows.
	    	gui.func_73729_b(posX+13, posY-54-length1, ClassColors.red, 6, 3, length1);
	    	GL11.glPopMatrix();

	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	    	gui.func_73729_b(posX+13, posY-46-length2, ClassColors.red, 6, 3, length2);
	    	GL11.glPopMatrix();
	    	
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	    	gui.func_73729_b(posX+13, posY-38-length3, ClassColors.red, 6, 3, length3);
	    	GL11.glPopMatrix();
	    	
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	    	gui.func_73729_b(posX+13, posY-30-length4, ClassColors.red, 6, 3, length4);
	    	GL11.glPopMatrix();
	    	
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	    	gui.func_73729_b(posX+13, posY-22-length5, ClassColors.red, 6, 3, length5);
	    	GL11.glPopMatrix();
	    	
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	    	gui.func_73729_b(posX+13, posY-14-length6, ClassColors.red, 6, 3, length6);
	    	GL11.glPopMatrix();
	        
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	    	gui.func_73729_b(posX+13, posY-6-length7, ClassColors.red, 6, 3, length7);
	    	GL11.glPopMatrix();
	    	
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
		    // length8 reaches 7 only at 8 steps (8 / 100 × 90 = 7.2). That needs the special
		    // cooldown at its full 1000, so the bar turns green exactly when the special can be
		    // armed again.
		    if (length8 == 7)
		    	gui.func_73729_b(posX+13, posY-61-length8, ClassColors.green, 6, 3, length8);
		    else
		    	gui.func_73729_b(posX+13, posY-61-length8, ClassColors.red, 6, 3, length8);
	    	GL11.glPopMatrix();
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
		ResourceLocation overheat0 = new ResourceLocation("sum", "textures/gui/redhulk/overheat0.png");
		ResourceLocation overheat1 = new ResourceLocation("sum", "textures/gui/redhulk/overheat1.png");
		ResourceLocation overheat2 = new ResourceLocation("sum", "textures/gui/redhulk/overheat2.png");
		ResourceLocation overheat3 = new ResourceLocation("sum", "textures/gui/redhulk/overheat3.png");

		// Draws only for the stack that is func_82169_q(3), only with LegendsGameRules.hud on and
		// no screen open. This way a single stack produces the tint.
		if (player != null && SuitCheckerHelper.isWearingRedHulk(player) && itemstack == player.func_82169_q(3) && LegendsGameRules.hud && !hasScreen)
		{
			// Rage is read from the stack being drawn. onArmorTick keeps a separate Rage entry on
			// each stack it ticks.
			int overheatMeter = itemstack.func_77978_p().func_74762_e(overheat);
			
			// Turns blending on with source-alpha blending and turns off the depth test, alpha
			// test and depth writes, so the full-screen texture layers over the view by its alpha.
			// The block after the draw restores this state.
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glClearDepth(1.0D); // Sets clearbuffer value
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			GL11.glDepthMask(false);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			// HEATED_RAGE or FLARE_UP above zero forces the strongest tint, whatever the meter
			// shows.
			if (LegendsProperties.HEATED_RAGE.get(player) > 0 || LegendsProperties.FLARE_UP.get(player) > 0)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(overheat3);
			}
			else
			{
				// Tint stages by meter value: 0–100 uses overheat0, 101–400 overheat1, 401–700
				// overheat2, and above 700 overheat3. The same 100/400/700 borders set the
				// strength and fortitude steps in onArmorTick.
				if (overheatMeter <= 100)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(overheat0);
				}
				else if (overheatMeter > 100 && overheatMeter <= 400)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(overheat1);
				}
				else if (overheatMeter > 400 && overheatMeter <= 700)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(overheat2);
				}
				else if (overheatMeter > 700)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(overheat3);
				}
			}

            // Draws one quad spanning the scaled width and height at depth 90. The last two
            // numbers of each vertex run from 0 to 1 across the corners, so the whole texture is
            // stretched over the screen.
            Tessellator tessellator = Tessellator.field_78398_a;
        	tessellator.func_78382_b();
	        tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), 90.0D, 0.0D, 1.0D);
	        tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), 90.0D, 1.0D, 1.0D);
	        tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, 90.0D, 1.0D, 0.0D);
	        tessellator.func_78374_a(0.0D, 0.0D, 90.0D, 0.0D, 0.0D);
	        tessellator.func_78381_a();
        
			// Restores depth writes and the depth and alpha tests, and turns blending off, so
			// later drawing does not inherit the overlay's state.
			GL11.glDepthMask(true);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(GL11.GL_BLEND);
		}
	}
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		LegendsHelper.getCharacter(player);
		
		if (SuitCheckerHelper.isWearingRedHulk(player))
		{
			// Seeds the tags first so the reads below never run against a stack that has not been
			// initialised.
			setTags(itemStack, player, world);

			int overheatMeter = itemStack.func_77978_p().func_74762_e(overheat);
			// Rage cools down while calm, builds up while swinging or getting hurt
			if ((!player.field_82175_bq && player.field_70737_aN <= 5) || isTransformed(player))
			{
				// When calm or transformed, Rage drops by one only on passes where
				// LegendsHelper.getTicks is a multiple of 20. A full meter of 1000 therefore needs
				// 1000 such passes, about 20000 tick counts, to drain.
				if (overheatMeter > 0 && LegendsHelper.getTicks(player) % 20 == 0)
				{
					overheatMeter--;
				}
			}
			else
			{
				// While field_82175_bq is set, Rage rises by 2 on every tenth getTicks value. On
				// other passes, field_70737_aN above 5 adds 1. For example, 100 ticks with
				// field_82175_bq set and field_70737_aN at 0 add 20. At 999 a +2 step gives 1001,
				// which the else branch sets back to 1000 on the next pass.
				if (overheatMeter < overheatMax)
				{
					if (player.field_82175_bq && LegendsHelper.getTicks(player) % 10 == 0)
					{
						overheatMeter += 2;
					}
					else if (player.field_70737_aN > 5)
					{
						overheatMeter++;
					}
				}
				else
				{
					overheatMeter = overheatMax;
				}
			}
			// Rage is saved here for every stack that ticks; the timer block below runs for only
			// one stack.
			itemStack.func_77978_p().func_74768_a(overheat, overheatMeter);

			// Only the func_82169_q(2) stack drives the moves. It is the same stack the key
			// handlers write to, so each armed move fires once rather than once per piece.
			if (itemStack == player.func_82169_q(2))
			{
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
	
		        // Cooldowns advance only when world.field_72995_K is false, while the firing block
		        // below runs on both sides. Each count stops at its cap, so the key handlers' >=
		        // test meets exactly the max.
		        if (!world.field_72995_K)
		        {
			        if (ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;
			        if (ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown++;
			        if (ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;
			        if (ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;
			        if (ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;
			        if (equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
			        if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
			        if (specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown++;
		        }
		        
		        // A timer at 0 was armed by a key handler. The power is called only if
		        // PlayerHelper.hasCurrentAbility holds, but the timer goes to 1 either way. An
		        // armed move that fails that check is therefore spent, with its cooldown already
		        // restarted.
		        if (ability1 < ability1MaxTime)
		        {
		        	if (PlayerHelper.hasCurrentAbility(player))
		        	{
		        		PowersHandler.scatterShot(player, 10);
		        	}
		        	ability1++;
		        }
	
		        if (ability2 < ability2MaxTime)
		        {
		        	if (PlayerHelper.hasCurrentAbility(player))
		        	{
		        		// Each move passes its own fixed argument to its power: scatterShot 10,
		        		// thunderClap 1, toss true, punt 20, flareUp 5, ramming 5 and heatedRage
		        		// 8.
		        		PowersHandler.hulkSmash(player);
		        	}
		        	ability2++;
		        }
		        
		        if (ability3 < ability3MaxTime)
		        {
		        	if (PlayerHelper.hasCurrentAbility(player))
		        	{
		        		PowersHandler.thunderClap(player, 1);
		        	}
		        	ability3++;
		        }
	
		        if (ability4 < ability4MaxTime)
		        {
		        	if (PlayerHelper.hasCurrentAbility(player))
		        	{
		        		PowersHandler.toss(player, true);
		        	}
		        	ability4++;
		        }
		        
		        if (ability5 < ability5MaxTime)
		        {
		        	if (PlayerHelper.hasCurrentAbility(player))
		        	{
		        		PowersHandler.punt(player, 20);
		        	}
		        	ability5++;
		        }
		        
		        if (equipAbility < equipAbilityMaxTime)
		        {
		        	if (PlayerHelper.hasCurrentAbility(player))
		        	{
		        		PowersHandler.flareUp(player, 5);
		        	}
		        	equipAbility++;
		        }
		        
		        if (utilityAbility < utilityAbilityMaxTime)
		        {
		        	if (PlayerHelper.hasCurrentAbility(player))
		        	{
		        		// The utility move starts the TimedAbility ramming effect rather than a
		        		// PowersHandler call. PlayerHelper.isRamming appears in the clash checks
		        		// of most move handlers.
		        		TimedAbility.ramming.start(player, 5);
		        	}
		        	utilityAbility++;
		        }
		        
		        if (specialAbility < specialAbilityMaxTime)
		        {
		        	if (PlayerHelper.hasCurrentAbility(player))
		        	{
		        		PowersHandler.heatedRage(player, 8);
		        	}
		        	specialAbility++;
		        }
		        
		        // All sixteen values are written back in one block, so the next key press and the
		        // bar renderer see this pass's state.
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
		        
		        itemStack.func_77978_p().func_74768_a(overheat, overheatMeter);
			}
	        
			// Poison and radiation immunity apply even while transformed. Everything in the block
			// below applies only while SIZE_CHANGED is false.
			LegendsImmunities.poison(player);
			LegendsImmunities.radiation(player);
			if (!isTransformed(player))
			{
				// Strength steps down as Rage grows: 20 at 100 or less, 18 up to 400, 16 up to
				// 700, and 15 above that. HEATED_RAGE above zero restores 20. A meter of 450, for
				// example, gives 16.
				StatusAbility.strength.run(player, LegendsProperties.HEATED_RAGE.get(player) > 0 ? 20 : overheatMeter > 700 ? 15 : overheatMeter > 400 ? 16 : overheatMeter > 100 ? 18 : 20);
				StatusAbility.speed.run(player, 5, -1);
				StatusAbility.jumpBoostDouble.run(player, 8);
		        // Fortitude uses the same borders, as 8, 7, 6 and 5, with 10 under HEATED_RAGE. A
		        // meter of 450 gives 6, and 800 gives 5.
		        LegendsAbilities.fortitude(player, LegendsProperties.HEATED_RAGE.get(player) > 0 ? 10 : overheatMeter > 700 ? 5 : overheatMeter > 400 ? 6 : overheatMeter > 100 ? 7 : 8);
				LegendsAbilities.regeneration(player, 2);
				LegendsAbilities.fireResistance(player, 2);
				LegendsAbilities.waterBreathing(player);
				LegendsAbilities.vacuumAdaptation(player);
				StatusAbility.invulnerability.run(player);
				LegendsAbilities.bulletProof(player);
				LegendsImmunities.wither(player);
				LegendsImmunities.fallDamage(player);
		        // While climbing a surface that PlayerHelper allows, any upward field_70181_x is
		        // replaced with 1.5. Zero or downward values are left unchanged.
		        if (PlayerHelper.isClimbing(player) && PlayerHelper.canClimbSurface(player))
		        {
		        	if (player.field_70181_x > 0) player.field_70181_x = 1.5D;
		        }
			}
		    // A func_110143_aJ value below 20 clears SIZE_CHANGED and ends the transformed state,
		    // so the buffs and moves return without using armorAbility.
		    if (player.func_110143_aJ() < 20 && LegendsProperties.SIZE_CHANGED.get(player))
		    {
		    	LegendsProperties.SIZE_CHANGED.set(player, false);
		    }
		}
	}

	/**
	 * Scattershot handler. Besides the transform check, its only gate is HEATED_RAGE: while that
	 * is above zero it reports that another move is in use. It has no rank, ground or other clash
	 * checks.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingRedHulk(player))
		{
			if (isTransformed(player)) 
			{
				// The message is sent only where field_72995_K is false; the early return applies
				// on either side.
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
				}
				return;
			}
			if (LegendsProperties.HEATED_RAGE.get(player) <= 0) 
			{
		        // CurrentAbility is overwritten with this move's cooldown key even when the
		        // cooldown is not full and nothing gets armed.
		        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
		    	int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
		    	int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
	
		        // A move arms only with a full cooldown: the timer goes to 0, and the cooldown
		        // restarts only if the timer was already spent. For example, cooldown 300 and
		        // timer 1 become 0 and 0. A second press before onArmorTick then sees cooldown 0
		        // and changes nothing.
		        if (ability1Cooldown >= ability1CooldownMaxTime)
		        {
			    	player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
			        if (ability1 == ability1MaxTime)
			        {
				       	player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
			        }
		        }
			}
			else if (!player.field_70170_p.field_72995_K)
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}

	/**
	 * Smash has no rank gate. It needs field_70122_E to be true and refuses while THUNDER_CLAP,
	 * TWIRL, TECTONIC_FURY, RUBBLE, PUNT or ramming is active.
	 */
	@Override
	public void suitAbility2(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingRedHulk(player))
		{
			if (isTransformed(player))
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
				}
				return;
			}
	    	if (player.field_70122_E == false)
	    	{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be on ground to perform ability."));
				}
				return;
	    	}
	    	// The clash check reads per-player properties, so it covers moves started by any
	    	// handler, not only those on this stack.
	    	if (LegendsProperties.THUNDER_CLAP.get(player) > 0 || LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.TECTONIC_FURY.get(player) > 0 || LegendsProperties.RUBBLE.get(player) > 0 || PlayerHelper.isRamming(player) || LegendsProperties.PUNT.get(player) > 0) 
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
				return;
			}
			
	        // Uses the same arming sequence as Scattershot: the key is recorded, and the timer and
	        // cooldown are zeroed only once the cooldown reaches 400.
	        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
	    	int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
	    	int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

	        if (ability2Cooldown >= ability2CooldownMaxTime)
	        {
		    	player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
		        if (ability2 == ability2MaxTime)
		        {
			       	player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
		        }
	        }
		}
	}

	/**
	 * Thunder Clap needs rank 3 unless ranks are bypassed. It has no ground check, and its clash
	 * list includes HULK_SMASH in place of THUNDER_CLAP.
	 */
	@Override
	public void suitAbility3(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingRedHulk(player))
		{
			// The rank comes from PlayerHelper.getCharacterRank, together with a bypass that lets
			// any rank through.
			if (PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player)) 
			{
				if (isTransformed(player))
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
					}
					return;
				}
		    	
		    	if (LegendsProperties.HULK_SMASH.get(player) > 0 || LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.TECTONIC_FURY.get(player) > 0 || LegendsProperties.RUBBLE.get(player) > 0 || PlayerHelper.isRamming(player) || LegendsProperties.PUNT.get(player) > 0) 
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				}
				
		        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
		    	int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
		    	int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
	
		        if (ability3Cooldown >= ability3CooldownMaxTime)
		        {
			    	player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
			        if (ability3 == ability3MaxTime)
			        {
				       	player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
			        }
		        }
			}
			else
			{
				// Players below the required rank get only the unlearned-ability message; no tags
				// are touched.
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}
	
	/**
	 * Toss unlocks at rank 2, the earliest gated move, and has no ground check.
	 */
	@Override
	public void suitAbility4(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingRedHulk(player))
		{
			if (PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player)) 
			{
				if (isTransformed(player))
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
					}
					return;
				}
		    	
		    	// Toss refuses while HULK_SMASH, THUNDER_CLAP, TECTONIC_FURY, RUBBLE, ramming or
		    	// PUNT is active.
		    	if (LegendsProperties.HULK_SMASH.get(player) > 0 || LegendsProperties.THUNDER_CLAP.get(player) > 0 || LegendsProperties.TECTONIC_FURY.get(player) > 0 || LegendsProperties.RUBBLE.get(player) > 0 || PlayerHelper.isRamming(player) || LegendsProperties.PUNT.get(player) > 0) 
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				}
				
		        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
		    	int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
		    	int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
	
		        if (ability4Cooldown >= ability4CooldownMaxTime)
		        {
			    	player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
			        if (ability4 == ability4MaxTime)
			        {
				       	player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
			        }
		        }
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	/**
	 * Punt unlocks at rank 5 and needs ground contact.
	 */
	@Override
	public void suitAbility5(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingRedHulk(player))
		{
			if (PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player)) 
			{
				if (isTransformed(player))
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
					}
					return;
				}
		    	if (player.field_70122_E == false)
		    	{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be on ground to perform ability."));
					}
					return;
		    	}
		    	
		    	// Punt's clash list includes HULK_SMASH, THUNDER_CLAP, TWIRL, TECTONIC_FURY,
		    	// RUBBLE and ramming, but not PUNT.
		    	if (LegendsProperties.HULK_SMASH.get(player) > 0 || LegendsProperties.THUNDER_CLAP.get(player) > 0 || LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.TECTONIC_FURY.get(player) > 0 || LegendsProperties.RUBBLE.get(player) > 0 || PlayerHelper.isRamming(player)) 
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				}
				
		        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
		    	int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
		    	int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
	
		        if (ability5Cooldown >= ability5CooldownMaxTime)
		        {
			    	player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
			        if (ability5 == ability5MaxTime)
			        {
				       	player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
			        }
		        }
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}
	
	/**
	 * Flare Up checks the character with LegendsHelper.getCharacter instead of
	 * SuitCheckerHelper.isWearingRedHulk. Besides the transform check it has no rank, ground or
	 * clash checks.
	 */
	@Override
	public void equipAbility(EntityPlayer player)
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if (character instanceof RedHulk)
		{
			if (isTransformed(player))
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
				}
				return;
			}
	        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
	    	int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
	    	int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
	
	        if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
	        {
		    	player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
		        if (equipAbility == equipAbilityMaxTime)
		        {
			       	player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
		        }
	        }
		}
	}

	/**
	 * Rampage unlocks at rank 4 and needs ground contact.
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRedHulk(player))
		{
			if (PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player)) 
			{
				if (isTransformed(player))
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
					}
					return;
				}
		    	if (player.field_70122_E == false)
		    	{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be on ground to perform ability."));
					}
					return;
		    	}
		    	
		    	// Rampage's clash list includes PUNT but no ramming check.
		    	if (LegendsProperties.HULK_SMASH.get(player) > 0 || LegendsProperties.THUNDER_CLAP.get(player) > 0 || LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.TECTONIC_FURY.get(player) > 0 || LegendsProperties.RUBBLE.get(player) > 0 || LegendsProperties.PUNT.get(player) > 0) 
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				}
				
		        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
		    	int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
		    	int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
	
		        if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
		        {
			    	player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
			        if (utilityAbility == utilityAbilityMaxTime)
			        {
				       	player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
			        }
		        }
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	/**
	 * Heated Rage unlocks at rank 6, the top rank, and has no ground or clash checks. Its 1000
	 * cooldown is the longest of the moves.
	 */
	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRedHulk(player))
		{
			if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player)) 
			{
				if (isTransformed(player))
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
					}
					return;
				}
		    	
		        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
		    	int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
		    	int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
	
		        if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
		        {
			    	player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
			        if (specialAbility == specialAbilityMaxTime)
			        {
				       	player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
			        }
		        }
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}
	
	/**
	 * Transform runs only where field_72995_K is false, and only while MASK_TIMER is 0 or less.
	 * Setting MASK_TIMER to 100 afterwards blocks another toggle until it is back at 0 or below.
	 */
	@Override
	public void armorAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRedHulk(player))
	    {
			if (player.field_70170_p.field_72995_K) return;
			if (LegendsProperties.MASK_TIMER.get(player) <= 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
		        	// The change is skipped while the player's field_70153_n is an
		        	// EntityLassoOfTruth. A null field_70153_n, or any other type, lets it
		        	// proceed.
		        	if (player.field_70153_n == null || !(player.field_70153_n instanceof EntityLassoOfTruth))
		        	{
		        		PowersHandler.sizeAlteration(player);
		        		LegendsProperties.MASK_TIMER.set(player, 100);
		        	}
				}
			}
	    }
	}

	/**
	 * The transformed state is the per-player SIZE_CHANGED property; non-player entities are never
	 * treated as transformed. While it is set, the move handlers refuse with the "monster is
	 * subdued" message and onArmorTick lets Rage drain.
	 */
	private boolean isTransformed(EntityLivingBase entity)
	{
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			return LegendsProperties.SIZE_CHANGED.get(player);
		}
		else
		{
			return false;
		}
	}

	@Override
	public Item getHelmet() 
	{
		return redHulkHelmet;
	}

	@Override
	public Item getChestplate() 
	{
		return redHulkChest;
	}

	@Override
	public Item getLeggings() 
	{
		return redHulkLegs;
	}

	@Override
	public Item getBoots() 
	{
		return redHulkBoots;
	}

	@Override
	public Item setHelmetItem(Item item) 
	{
		// Stores the item in the shared static field and returns it, so callers can assign it and
		// keep the result in one step.
		redHulkHelmet = item;
		return redHulkHelmet;
	}

	@Override
	public Item setChestItem(Item item) 
	{
		redHulkChest = item;
		return redHulkChest;
	}

	@Override
	public Item setLegsItem(Item item) 
	{	
		redHulkLegs = item;
		return redHulkLegs;
	}

	@Override
	public Item setBootsItem(Item item) 
	{
		redHulkBoots = item;
		return redHulkBoots;
	}

	@Override
	public String getMaskExtensionName() 
	{	
		return "Head";
	}

	@Override
	public String getChestExtensionName() 
	{
		return "Body";
	}

	@Override
	public String getLegsExtensionName() 
	{
		return "Legs";
	}

	@Override
	public String getBootsExtensionName() 
	{
		return "Feet";
	}
	
	@Override
	public boolean hasAlts() 
	{
		// No alternate suits. This false disables the alt branch in getArmorModel, the additions
		// to the alt lists and the lookup in isAltUnlocked.
		return false;
	}
	
	@Override
	public ArrayList getAltSuits() 
	{
		// A new empty list on each call, so getAltSuits().size() is 0.
		ArrayList altSuit = new ArrayList();
		
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) 
	{
		// The same empty name for every position.
		String altName = "";
		
		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item) 
	{
		if(hasAlts())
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
	
	@Override
	public int getAltSuitModelID(int altPos)
	{
		int modelID = 0;
		if(hasAlts())
		{
			// Model 21 is returned only when hasAlts is true. Here the result is 0, the same ID
			// getArmorModel uses for the plain suit.
			modelID = 21;
		}
		return modelID;
	}
	
	@Override
	public ArrayList setBlueprintItem(Item item) 
	{
		if(hasAlts())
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

	@Override
	public BlueprintRarity getBlueprintRarity(int altPos)
	{
		// Every position reports common rarity.
		return BlueprintRarity.common;
	}
	
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name)
	{
		// With hasAlts false, this returns false for any name. Otherwise it matches name against
		// getAltNames by index and checks the player's unlocked list, which
		// LegendsHelper.getAltList builds from ALTS_REDHULK, for the suit at that index.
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
	
	@Override
	public String getUnlockedAltsReference(EntityPlayer player) 
	{
		// Unlocked alts are stored as a single per-player string property, which
		// updateAltsReference replaces as a whole.
		return LegendsProperties.ALTS_REDHULK.get(player);
	}
	
	@Override
	public void updateAltsReference(EntityPlayer player, String list) 
	{
		LegendsProperties.ALTS_REDHULK.set(player, list);
	}

	@Override
	public int getCost() 
	{
		// A fixed cost that does not depend on the player.
		int cost = 9670;
		
		return cost;
	}

	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) 
	{
		// The same list for any player or alt: one redGem, 24 gamma blocks, 5 fabric with metadata
		// 10, and one each of four vanilla Items fields.
		List<ItemStack> materials = Lists.newArrayList();
		
	    // Adds the materials.
		materials.add(new ItemStack(RegisterItems.redGem, 1));
		materials.add(new ItemStack(RegisterBlocksSuperHeroes.gamma, 24));
		materials.add(new ItemStack(RegisterItems.fabric, 5, 10));
		materials.add(new ItemStack(Items.field_151024_Q, 1));
		materials.add(new ItemStack(Items.field_151027_R, 1));
		materials.add(new ItemStack(Items.field_151026_S, 1));
		materials.add(new ItemStack(Items.field_151021_T, 1));

	    return materials;
	}

	@Override
	public String getAlias() 
	{
		return "Thaddeus E. Ross";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag() 
	{
        // Builds tooltip lines on the client from the local player. The amplifiers passed here
        // (strength 20, speed 5, jumpBoostDouble 8) match what onArmorTick applies at low Rage,
        // and the fixed Fortitude 8 and Regeneration 2 lines match too.
        ArrayList<String> powers = new ArrayList();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        // Library descriptions are wrapped at 40 characters to line up with the hand-split fixed
        // lines that follow.
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription() + " Your strength decreases as you overheat.", 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 5)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoostDouble.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoostDouble, 8)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.jumpBoostDouble.getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "8");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
        powers.add("Regenerates health and durability by a");
        powers.add("factor of the magnitude.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
        powers.add("Resistant to both fire and lava.");
        powers.add(LegendsChatFormat.bold + "Water Breathing");
        powers.add("Able to breathe underwater.");
        powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
        powers.add("Able to survive in outer space without");
        powers.add("need of external aid.");
        powers.add(LegendsChatFormat.bold + "Invulnerability");
        powers.add("You are resistant to most physical");
        powers.add("damage. Damage from physical attacks is");
        powers.add("reduced by 10%.");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add("Able to withstand bullets and basic");
        powers.add("arrows.");
        powers.add(LegendsChatFormat.bold + "Wall Scaling");
        powers.add("Able to vertically scale surfaces.");
        powers.add(LegendsChatFormat.bold + "Brute: " + LegendsChatFormat.reset + "1");
        powers.add("Increases amount of durability damage per");
        powers.add("hit by the magnitude.");
        powers.add(LegendsChatFormat.bold + "Gamma Emissions");
        powers.add("Emits gamma radiation, able to be detected");
        powers.add("by scanning radiation.");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Release a super powered punch sending");
        powers.add("your opponent flying. Deals 20 damage");
        powers.add("while staggering and grounding them for");
        powers.add("5 seconds. Upon activation, you have 10");
        powers.add("seconds to tag your target. If you miss");
        powers.add("your target the move is canceled.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Raise your fists in the air before");
        powers.add("slamming the ground, creating a");
        powers.add("directional explosion dealing 10 damage.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Generate a directional shockwave by");
        powers.add("clapping your hands together, dealing");
        powers.add("10 damage and grounding those affected");
        powers.add("for 5 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Toss your opponent into the air, dealing");
        powers.add("10 damage. Grounds for 5 seconds while");
        powers.add("temporarily voiding melee damage.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Punt opponents into the sky, staggering");
        powers.add("them for 5 seconds. Deals 10 damage.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Increase your body temperature for 5");
        powers.add("seconds, burning anything you come in");
        powers.add("contact with. Deals 10 damage in total.");
        powers.add("All incoming damage is reduced by 75%.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Steady your footing and charge for");
        powers.add("opponents in an unstoppable rampage,");
        powers.add("knocking back anything standing in your");
        powers.add("way. Deals 5 damage each time you run");
        powers.add("into something. Lasts 5 seconds.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Release a heat wave, dealing 50 damage");
        powers.add("and staggering all nearby enemies for 5");
        powers.add("seconds. As your body enters an");
        powers.add("overheated state, your damage is");
        powers.add("temporarily increased for 8 seconds");
        powers.add("before burning out. Deals around 90");
        powers.add("damage in total, setting opponents on fire.");
        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Revert back to your human form.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Radiation");
        powers.add("- Wither");
        powers.add("- Fall Damage");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("When angered for too long, you begin");
        powers.add("overheating, causing your strength and");
        powers.add("fortitude to decrease.");
        powers.add("- Overheating");
        
        return powers;
	}

	@Override
	public String getAbility1(EntityPlayer player) 
	{
		// Display names for the moves. generatePowersTag and generateProgressionList call these
		// with the local player, whom they ignore.
		return "Scattershot";
	}

	@Override
	public String getAbility2(EntityPlayer player) 
	{
		return "Smash";
	}

	@Override
	public String getAbility3(EntityPlayer player) 
	{
		return "Thunder Clap";
	}

	@Override
	public String getAbility4(EntityPlayer player) 
	{
		return "Toss";
	}

	@Override
	public String getAbility5(EntityPlayer player) 
	{
		return "Punt";
	}

	@Override
	public String getEquipAbility(EntityPlayer player) 
	{
		return "Flare Up";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player) 
	{
		return "Rampage";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player) 
	{
		return "Heated Rage";
	}

	@Override
	public String getArmorAbility(EntityPlayer player) 
	{
		return "Transform";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList()
	{
		// Lists moves by the rank that unlocks them, mirroring the handler checks: rank 1
		// Scattershot, Smash and Flare Up; 2 Toss; 3 Thunder Clap; 4 Rampage; 5 Punt; 6 Heated
		// Rage.
		ArrayList<String> list = new ArrayList();
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");

		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost turns green when PlayerHelper.getCharacterSkillPoints covers it and red
		// otherwise. Once the player's rank already reaches this rank, a reset code follows the
		// colour, so the number appears uncoloured. With 500 points and a cost of 400, for
		// example, it is green at rank 1 and uncoloured at rank 2.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");

		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");

		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		
		return list;
	}

	@Override
	public ArrayList getBio() 
	{
		// Fixed bio text, returned in a new list on each call.
		ArrayList<String> bio = new ArrayList();
		bio.add("Red Hulk is very similar to his green count-");
		bio.add("erpart except he has the aditional ability to");
		bio.add("overheat and burn anyone nearby. Keeping");
		bio.add("distance and stunning him is the best option.");
		
		return bio;
	}

	@Override
	public ResourceLocation getTexture(EntityPlayer player) 
	{
		// getTexture returns the blank texture, while the first-person hand methods bind
		// ModelHulk.redhulk directly.
		return ModelHulk.blank;
	}

	@Override
	public void renderLeftHand(Minecraft mc, EntityPlayer player) 
	{
        // Binds the red texture and draws only the left arm of the shared ModelHulk.modelHulk at
        // scale 0.0625. The push/pop pair keeps any transform from leaking to later drawing.
        GL11.glPushMatrix();
        mc.field_71446_o.func_110577_a(ModelHulk.redhulk);
    	ModelHulk.modelHulk.renderLeftArm(player, 0.0625F);
    	GL11.glPopMatrix();
	}

	@Override
	public void renderRightHand(Minecraft mc, EntityPlayer player) 
	{
        // Same as the left hand, but draws the right arm.
        GL11.glPushMatrix();
        mc.field_71446_o.func_110577_a(ModelHulk.redhulk);
    	ModelHulk.modelHulk.renderRightArm(player, 0.0625F);
    	GL11.glPopMatrix();
	}

	@Override
	public boolean canRenderHands(EntityPlayer player) 
	{
		// Hands are drawn only below size 1.2, inside the 1.0–1.4 range set by getMinSize and
		// getMaxSize.
		return PlayerHelper.getSize(player) < 1.2F;
	}

    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha)
    {
    	// Sets the GL colour to pure green with the caller's alpha. The colour stays set for
    	// whatever draws next.
    	GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
    }
}
