/*
 * Runs a wearable character suit whose armor stack at index 2 holds every ability's counter and
 * cooldown in its NBT compound. Key handlers such as suitAbility1 check rank and conflicting
 * moves, then zero a counter and restart its cooldown. On a later onArmorTick the counter sits
 * below its max, so the matching PowersHandler effect runs once and the counter is refilled, while
 * cooldowns climb back only when world.field_72995_K is false. renderAbilityStatus draws the same
 * cooldowns as HUD bars. The rest supplies armor textures and models, passive buffs, hat and wing
 * toggles that share MASK_TIMER, crafting materials and tooltip text.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.horror.management.INecronomicon;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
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
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.ITransform;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;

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
import net.minecraft.init.Items;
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
 * Tag names and maxima are instance fields read by the key handlers, onArmorTick and
 * renderAbilityStatus alike, so a key written in one place must match the key read in the others.
 * The four armor Items and both lists are static and shared by every instance.
 */
public class TheCreeper extends LegendsCharacter implements IKiller, IRoleType, INecronomicon, ITerror, IWallClimber, ITransform, IStealth
{
	/**
	 * Filled by setHelmetItem and its siblings and handed back by getHelmet and the like; each
	 * stays null until its setter has run.
	 */
	public static Item creeperHelmet;
	public static Item creeperChest;
	public static Item creeperLegs;
	public static Item creeperBoots;
	
	/**
	 * Filled by setAltSuitsItem and setBlueprintItem only while hasAlts returns true. Here hasAlts
	 * returns false, so those two methods leave both lists as they are.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	/**
	 * setTags takes the presence of this key as proof that a stack was seeded. versionNum is
	 * stored under it as a double, but this class only tests that the key exists.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;
	/**
	 * Each ability has a counter that runs up to its MaxTime and a cooldown that runs up to its
	 * CooldownMaxTime. With every MaxTime at 1, one press fires its effect on exactly one
	 * onArmorTick call. Cooldown maxima count onArmorTick calls made while world.field_72995_K is
	 * false, so ability1 is ready after 50 such calls and the special after 1000.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 50;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 200;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 200;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 400;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * NBT keys on the armor stack. Renaming one leaves old values behind on stacks already in
	 * play, because setTags skips any stack that already carries the Version key. The CooldownTag
	 * strings also serve as the CurrentAbility value written by each key handler.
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
	
	//Identification System
	@Override
	public String getName()
	{
		// Used as the folder name and file stem of every armor texture path in getArmorIconName,
		// and inside the item name strings it compares against, so changing it moves every texture
		// lookup.
		return "creeper";
	}

	@Override
	public String getDisplayName()
	{
		return "The Creeper";
	}

	@Override
	public int getTier(EntityPlayer player, String alt)
	{
		// Fixed tier; the player and alt arguments are ignored.
		return 5;
	}

	//Suit Info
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
	
	//Abilities System
	@Override
	public int getRank(EntityPlayer player)
	{
		// The rank is a per-player property, and it is what rankUp raises and what each ability
		// gate compares against through PlayerHelper.
		return LegendsProperties.RANK_THECREEPER.get(player);
	}
	
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player)
	{
		// Returns the property itself rather than a number, so rankUp can both read it with get
		// and lower it with incr.
		return LegendsProperties.SKILLPTS_THECREEPER;
	}
	
    @Override
    public void rankUp(EntityPlayer player)
    {
        // Ranks stop at 6, the highest gate any handler uses; a call made at rank 6 changes
        // nothing.
        if(getRank(player) + 1 <= 6)
        {
            // The cost asked for is that of the next rank, e.g. going from rank 3 to 4 asks
            // getCharacterRankUpCost for 4, and it is taken off as a negative increment.
            if (((Integer)this.getSkillPoints(player).get(player)).intValue() >= PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1))
            {
                this.getSkillPoints(player).incr(player, Integer.valueOf(-PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1)));
            }

            LegendsProperties.RANK_THECREEPER.set(player, Integer.valueOf(getRank(player)+1));
        }
    }

	@Override
	public CreativeTabs getCreativeTab()
	{
		return HorrorCreativeTabs.suitsTab;
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player)
	{	
		// When func_71045_bC returns a stack of creeperAxe, the item that equipAbility puts into
		// the inventory, the class becomes marauder; any other held item, or none, gives tank. The
		// tooltip's Class line calls this too, so it changes with the held item.
		if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsHorror.creeperAxe)
		{
			return ClassAbility.marauder;
		}
		else
		{
			return ClassAbility.tank;
		}
	}

	@Override
	public boolean isPassive(EntityPlayer player)
	{
		return true;
	}

	@Override
	public boolean isClimbing(EntityPlayer player)
	{
		// Reports false here; the amplifier 2 below is the same Wall Climbing value that
		// generatePowersTag prints.
		return false;
	}

	@Override
	public int getClimbingAmplifier(EntityPlayer player)
	{
		return 2;
	}

	@Override
	public boolean canStealth(EntityPlayer player)
	{
		// Stealth itself is switched every tick in onArmorTick, on only while TRANSFORMED is
		// false.
		return true;
	}

	@Override
	public ArrayList getProperWeapons(EntityPlayer player)
	{
		// A new list on each call, holding the axe and the dagger that equipAbility and
		// suitAbility3 add to and remove from the inventory.
		ArrayList<ItemStack> weapons = new ArrayList();

		weapons.add(new ItemStack(RegisterItemsHorror.creeperAxe));
		weapons.add(new ItemStack(RegisterItemsHorror.creeperDagger));
		
		return weapons;
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{ 
		// Leggings use texture layer 2 and every other piece uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks one of three wear stages from the damage value against the max. With a max of 100,
		// damage 80 is above 50 + 25 and gives stage 2, damage 60 is above 50 and gives stage 1,
		// and damage 50 gives stage 0.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4 ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0; 
		// Both paths share layer and stage; e.g. a helmet at stage 1 gives creeper_1_1.png or
		// creeper_nohat_1_1.png in the creeper/default folder.
		String defaultTexture = "horror:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		String noHatTexture = "horror:textures/models/armors/" + getName() + "/default/" + getName() + "_nohat_" + layer + "_" + damageAmount + ".png";

		// hasAlts returns false here, so this block is skipped and the branch after it picks the
		// texture.
		if(LegendsRenderHelper.canRenderArmor(entity) && hasAlts() && stack != null)
		{
			// A stack whose func_77658_a name is the plain one, e.g. item.legendshorror.creeper
			// plus the armor type name, gets the default texture, with the hatless helmet when
			// CREEPER_HAT is 0.
			if(stack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name))
			{
			    if(onArmorType == ArmorType.HELMET && LegendsProperties.CREEPER_HAT.get(entity) == (byte)0)
			    {
			        return noHatTexture;
			    }
			    
		        return defaultTexture;
			}
				
			// Each alt name is matched by inserting it between the character name and the armor
			// type name; a match builds a path in that alt's own folder with the alt name in the
			// file stem.
			for(int i = 0; i < getAltSuits().size(); i++)
			{	
				if(stack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
				{
					return "horror:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
				}
		    }
		}
		
        // The default route: the helmet drops its hat when CREEPER_HAT is 0, which armorAbility
        // toggles, and every other piece uses the default texture.
        if(LegendsRenderHelper.canRenderArmor(entity))
        {
            if(onArmorType == ArmorType.HELMET && LegendsProperties.CREEPER_HAT.get(entity) == (byte)0)
            {
                return noHatTexture;
            }
            
            return defaultTexture;
        }

		// Null is returned when canRenderArmor refuses the entity.
		return null;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) 
	{
		// The plain ModelBiped is only a starting value; the branches below replace it with the
		// model registered under ID 158.
		ModelBiped armorModel = new ModelBiped();
		
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;

		// Same ID that getAltSuitModelID returns, so the default suit and any alt share one model.
		final int defaultArmorModelID = 158;
		
		if(itemStack != null)
		{	
			// hasAlts returns false here, so the else branch below supplies the model.
			if(this.hasAlts())
			{
				if(itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
					
				for(int i = 0; i < getAltSuits().size(); i++)
				{	
					if(itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
					}
			    }
			}
			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
	
			// If no model came back, nothing is set up and the method falls through to return
			// null.
			if(armorModel != null)
			{
				// Each of the seven parts is shown only for the slots listed: slot 0 shows two
				// parts, slot 1 three, slot 2 three and slot 3 two, so a piece draws only the
				// parts it covers.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
					
				// Pose flags are set from the entity on every call, so nothing from an earlier
				// call carries over. field_78118_o starts false and is turned on only by the bow
				// case below.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
	
				// A ModelPlayer also gets the slot number, for use by its own rendering code.
				if(armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer)armorModel;
	
					model.armorSlot = armorSlot;
				}
	
				if(entityLiving instanceof EntityPlayer)
				{
					// For players, field_78120_m ends up 1 when func_71045_bC returns a stack and
					// 0 otherwise. While func_71057_bx is positive it becomes 3 for the block
					// action, or field_78118_o is set for the bow action.
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
	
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
				else if (entityLiving instanceof EntityLivingBase)
				{
					// Other living entities take field_78120_m from the stack returned by
					// func_71124_b(0).
					armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
				} 
				else
				{
					armorModel.field_78120_m = 0;
				}
					
	                // The fully set-up model is still withheld when canRenderArmor refuses the
	                // entity.
	                if(LegendsRenderHelper.canRenderArmor(entityLiving))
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
     * Seeds a fresh stack with every ability counter at its max and every cooldown full. As a
     * result, every ability is ready and nothing fires on the first tick. This runs only when the
     * stack has no Version key, so a compound the stack already carries (a name, say) gets the
     * defaults added, and a seeded one is left as it is.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(this.versionTag))
        {
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            // Setting the compound back changes nothing when it was already the stack's own, and
            // is needed when a new one was made, because every write below goes through
            // func_77978_p.
            itemstack.func_77982_d(tag);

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
            // Written after all the counters; from then on, calls on this stack skip the whole
            // block.
            itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
            // Starts empty; each key handler overwrites it with that ability's cooldown tag name
            // on every press.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }
    
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		// One texture serves all eight bars, rebound before each draw.
		final ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
	      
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

		// Bars are drawn only while the suit is worn and the stack at armor index 2 has a
		// compound; otherwise the method draws nothing.
		if(SuitCheckerHelper.isWearingCreeper(player) && player.func_82169_q(2).func_77942_o())
		{
	        int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
	        int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
	        int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
	        int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
	        int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
	        int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
	        int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
	        int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
	        
	        // Turns each cooldown into whole steps from 0 to 5. For example ability1 at 25 of 50
	        // gives 0.5 times 5, which is 2.5 and truncates to 2, while a full 50 of 50 gives 5.
	        int ability1 = (int) (((float)ability1Cooldown / (float)this.ability1CooldownMaxTime) * 5.0F);
	        int ability2 = (int) (((float)ability2Cooldown / (float)this.ability2CooldownMaxTime) * 5.0F);
	        int ability3 = (int) (((float)ability3Cooldown / (float)this.ability3CooldownMaxTime) * 5.0F);
	        int ability4 = (int) (((float)ability4Cooldown / (float)this.ability4CooldownMaxTime) * 5.0F);
	        int ability5 = (int) (((float)ability5Cooldown / (float)this.ability5CooldownMaxTime) * 5.0F);
	        int equipAbility = (int) (((float)equipAbilityCooldown / (float)this.equipAbilityCooldownMaxTime) * 5.0F);
	        int utilityAbility = (int) (((float)utilityAbilityCooldown / (float)this.utilityAbilityCooldownMaxTime) * 5.0F);
	        // The special bar uses 8 steps instead of 5, so it can reach a greater length.
	        int specialAbility = (int) (((float)specialAbilityCooldown / (float)this.specialAbilityCooldownMaxTime) * 8.0F);
	        
	        // Steps become pixels as steps / 100 × 90, truncated: 5 steps gives 4.5, drawn as 4
	        // pixels, and 2 steps gives 1.8, drawn as 1.
	        length1 = (int) ((ability1 / 100.0F) * 90F);
	        length2 = (int) ((ability2 / 100.0F) * 90F);
	        length3 = (int) ((ability3 / 100.0F) * 90F);
	        length4 = (int) ((ability4 / 100.0F) * 90F);
	        length5 = (int) ((ability5 / 100.0F) * 90F);
	        length6 = (int) ((equipAbility / 100.0F) * 90F);
	        length7 = (int) ((utilityAbility / 100.0F) * 90F);
	        length8 = (int) ((specialAbility / 100.0F) * 90F);
	        
	        
	        // Each bar gets its own matrix push and pop and a fresh texture bind. Bars are spaced
	        // 8 pixels apart, from 54 above posY for ability1 down to 6 for the utility bar, and
	        // each grows upward from that base by its length.
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.red, 6, 3, length1);
	        GL11.glPopMatrix();
	        
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.red, 6, 3, length2);
	        GL11.glPopMatrix();
	        
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.red, 6, 3, length3);
	        GL11.glPopMatrix();
	        
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.red, 6, 3, length4);
	        GL11.glPopMatrix();
	        
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.red, 6, 3, length5);
	        GL11.glPopMatrix();
	        
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.red, 6, 3, length6);
	        GL11.glPopMatrix();
	        
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.red, 6, 3, length7);
	        GL11.glPopMatrix();
	        
	        GL11.glPushMatrix();
	        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        // Only a full special cooldown reaches 7: 8 steps gives 7.2, truncated to 7, while 7
	        // steps gives 6.3, truncated to 6. So the bar turns green exactly when the special is
	        // ready.
	        if(length8 == 7) 
	        {
		        gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
	        } else 
	        {
		        gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
	        }
	        GL11.glPopMatrix();
		}
	}

	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int index, ItemStack itemStack)
	{
		// Called once for each armor piece that ticks. Only the stack at index 2 runs the ability
		// logic; the passive effects after that block run on every call made while the suit is
		// worn.
		if(SuitCheckerHelper.isWearingCreeper(player))
		{
	        // Seeds the stack on its first tick; later calls find the Version key and do nothing.
	        this.setTags(itemStack, player, world);
	        
	        // Only the stack at armor index 2 advances counters and fires effects. It is the same
	        // stack the key handlers write to and renderAbilityStatus reads. Other pieces are
	        // seeded by setTags, but their counters are never touched.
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

    	        // Cooldowns rise only when world.field_72995_K is false, one step per call up to
    	        // each max. The counters below have no such check and advance on either side.
    	        if(!world.field_72995_K)
                {           	    
                    if(ability1Cooldown < this.ability1CooldownMaxTime)
                    {
                        ability1Cooldown++;
                    }
                    if(ability2Cooldown < this.ability2CooldownMaxTime)
                    {
                        ability2Cooldown++;
                    }
                    if(ability3Cooldown < this.ability3CooldownMaxTime)
                    {
                        ability3Cooldown++;
                    }
                    if(ability4Cooldown < this.ability4CooldownMaxTime)
                    {
                        ability4Cooldown++;
                    }
                    if(ability5Cooldown < this.ability5CooldownMaxTime)
                    {
                        ability5Cooldown++;
                    }
                    if(equipAbilityCooldown < this.equipAbilityCooldownMaxTime)
                    {
                        equipAbilityCooldown++;
                    }
                    if(utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime)
                    {
                        utilityAbilityCooldown++;
                    }
                    if(specialAbilityCooldown < this.specialAbilityCooldownMaxTime)
                    {
                        specialAbilityCooldown++;
                    }
                }
                    
                // A counter below its max means a press is pending. The effect runs, then the
                // counter returns to 1, so each press fires exactly once.
                if(ability1 < ability1MaxTime)
                {    
                    // The counter is refilled even when hasCurrentAbility is false, so a press
                    // whose effect is skipped is still spent.
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.creeperShuriken(player);
                    }
                    ability1++;
                }
                
                if(ability2 < ability2MaxTime)
                {   
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.wingAttack(player, 2);
                    }
                    ability2++;
                }
                
                if(ability3 < ability3MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        // Toggles the dagger: adds one when the inventory has none, and removes it
                        // when one is there, so pressing twice takes it back.
                        if(!player.field_71071_by.func_146028_b(RegisterItemsHorror.creeperDagger))
                        {
                            player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.creeperDagger));
                        }
                        else 
                        {
                            player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperDagger);
                        }
                    }
                    ability3++;
                }
                
                // Same single-fire pattern as ability1, here for the spear throw.
                if(ability4 < ability4MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.creeperSpearThrow(player);
                    }
                    ability4++;
                }
                
                if(ability5 < ability5MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.harvestOrgan(player, 10);
                    }
                    ability5++;
                }
                
                if(equipAbility < equipAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        // Same toggle as the dagger, for the axe; holding it is what switches
                        // getClassAbility to marauder.
                        if(!player.field_71071_by.func_146028_b(RegisterItemsHorror.creeperAxe))
                        {
                            player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.creeperAxe));
                        }
                        else
                        {
                            player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperAxe);
                        }
                    }
                    equipAbility++;
                }
                
                // The utility and special abilities fire through the same pending-counter test as
                // the numbered ones.
                if(utilityAbility < utilityAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.fearScent(player, 20);
                    }
                    utilityAbility++;
                }
                
                if(specialAbility < specialAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.jeepersCreepers(player, 90);
                    }
                    specialAbility++;
                }
                
                // Every local is written back on every call, changed or not. Without this the
                // refilled counters and the advanced cooldowns would both be lost.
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
			// The values 5, 3 and 4 match what generatePowersTag passes to formatAmplifier for
			// strength, speed and acrobatics, so the two should change together.
			StatusAbility.strength.run(player, 5);
			StatusAbility.speed.run(player, 3, -1);
			StatusAbility.acrobatics.run(player, 4);
			// A positive JEEPERS_CREEPERS raises fortitude from 7 to 8 and terror from 10 to 15.
			// This is the "when Intimidating" rise printed in the tooltip.
			LegendsAbilities.fortitude(player, LegendsProperties.JEEPERS_CREEPERS.get(player) > 0 ? 8 : 7);
			LegendsAbilities.terror(player, LegendsProperties.JEEPERS_CREEPERS.get(player) > 0 ? 15 : 10);
			// Stealth is on only while TRANSFORMED is false, so showing the wings through
			// specializationAbility switches it off.
			if(!LegendsProperties.TRANSFORMED.get(player))
			{
				LegendsAbilities.stealth(player, true);
			}
			else
			{
				LegendsAbilities.stealth(player, false);
			}
			
			// Flight runs only while transformed and not climbing either upright or upside down.
			if(LegendsProperties.TRANSFORMED.get(player) && !PlayerHelper.isClimbing(player) && !PlayerHelper.isClimbingUpsidedown(player))
			{
				LegendsAbilities.flightLegacy(player, 3);
			}
				
			LegendsImmunities.fallDamage(player);
			
            // Bat sounds play only while transformed and not climbing upside down.
            if(LegendsProperties.TRANSFORMED.get(player) && !PlayerHelper.isClimbingUpsidedown(player))
            {
                if(PlayerHelper.isFlying(player))
                {
                    // While flying, a loop at volume 0.5 plays when the tick count is a multiple
                    // of 20 and world.field_72995_K is false.
                    if(!world.field_72995_K && LegendsHelper.getTicks(player)%20 == 0)
                    {
                        player.field_70170_p.func_72956_a(player, "mob.bat.loop", 0.5F, 0.5F);
                    }
                }
                else
                {
                    // When not flying, a quieter loop at 0.25 plays every 30 ticks, and only when
                    // underBlockChecker2 returns true.
                    if(LegendsMathHelper.underBlockChecker2(player))
                    {
                        if(!world.field_72995_K && LegendsHelper.getTicks(player)%30 == 0)
                        {
                            player.field_70170_p.func_72956_a(player, "mob.bat.loop", 0.25F, 0.5F);
                        }
                    }
                }
            }
		}
	}


	@Override
	public void suitAbility1(EntityPlayer player)
	{	
		if(SuitCheckerHelper.isWearingCreeper(player))
		{  
	        // Ability 1 needs rank 2 unless ranks are bypassed, which matches the Rank 2 entry in
	        // generateProgressionList.
	        if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player))
	        {
	            PlayerHelper.sendUnlearnedAbilityMessage(player);
	            return;
	        }
	        
	        // Refused while WING_ATTACK or JEEPERS_CREEPERS is positive; the refusal is sent as a
	        // chat message below.
	        if(LegendsProperties.WING_ATTACK.get(player) <= 0 && LegendsProperties.JEEPERS_CREEPERS.get(player) <= 0)
	        {
	            // CurrentAbility is written before the cooldown test, so a press during cooldown
	            // still changes it, even though no counter moves.
	            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
	            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
	            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
	            
	            // On a fresh stack the counter is 1 and the cooldown 50. A press sets the counter
	            // to 0 and the cooldown to 0; the next onArmorTick fires the shuriken and sets the
	            // counter to 1; the cooldown then climbs back to 50.
	            if(ability1Cooldown >= this.ability1CooldownMaxTime)
	            {
	                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
	                // The cooldown restarts only when the counter stood at its max. A second press
	                // before the next tick finds the cooldown at 0 and leaves everything as it is.
	                if(ability1 == this.ability1MaxTime)
	                {
	                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
	                }
	            }
	        }
	        else
	        {
	            // The refusal message is sent only when world.field_72995_K is false.
	            if(!player.field_70170_p.field_72995_K)
	            {
	                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	            }
	        }
		}
	}

	@Override 
	public void suitAbility2(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingCreeper(player))
		{	  
	        // Ability 2 needs rank 4. Only a positive JEEPERS_CREEPERS blocks it, so it can start
	        // while WING_ATTACK is positive.
	        if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player))
	        {
	            PlayerHelper.sendUnlearnedAbilityMessage(player);
	            return;
	        }
	        
	        if(LegendsProperties.JEEPERS_CREEPERS.get(player) <= 0)
	        {
	            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
	            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
	            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
	            
	            if(ability2Cooldown >= this.ability2CooldownMaxTime)
	            {
	                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
	                if(ability2 == this.ability2MaxTime)
	                {
	                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
	                }
	            }
	        }
	        else
	        {
	            if(!player.field_70170_p.field_72995_K)
	            {
	                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	            }
	        }
		}
	}

	@Override 
	public void suitAbility3(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingCreeper(player))
		{
	        // Ability 3 needs rank 3 and has no conflict check, so the dagger can be toggled
	        // during any other move, with a 200-call cooldown.
	        if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player))
	        {
	            PlayerHelper.sendUnlearnedAbilityMessage(player);
	            return;
	        }
	        
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
            
            if(ability3Cooldown >= this.ability3CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
                if(ability3 == this.ability3MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
                }
            }
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player)
	{		
		if(SuitCheckerHelper.isWearingCreeper(player))
		{	   
	        // Ability 4 needs rank 5 and is refused under the same two conditions as ability 1.
	        if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player))
	        {
	            PlayerHelper.sendUnlearnedAbilityMessage(player);
	            return;
	        }
	        
	        if(LegendsProperties.WING_ATTACK.get(player) <= 0 && LegendsProperties.JEEPERS_CREEPERS.get(player) <= 0)
	        {
	            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
	            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
	            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
	            
	            if(ability4Cooldown >= this.ability4CooldownMaxTime)
	            {
	                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
	                if(ability4 == this.ability4MaxTime)
	                {
	                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
	                }
	            }
	        }
	        else
	        {
	            if(!player.field_70170_p.field_72995_K)
	            {
	                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	            }
	        }
		}
	}
	
	@Override
	public void suitAbility5(EntityPlayer player) 
	{		
		if(SuitCheckerHelper.isWearingCreeper(player))
		{
	        // Ability 5 has no rank gate, which fits its Rank 1 listing, and only a positive
	        // WING_ATTACK blocks it.
	        if(LegendsProperties.WING_ATTACK.get(player) <= 0)
	        {
	            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
	            int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
	            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
	            
	            if(ability5Cooldown >= this.ability5CooldownMaxTime)
	            {
	                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
	                if(ability5 == this.ability5MaxTime)
	                {
	                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
	                }
	            }
	        }
	        else
	        {
	            if(!player.field_70170_p.field_72995_K)
	            {
	                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	            }
	        }
		}
	}

	@Override
	public void equipAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingCreeper(player))
		{	
	        // The axe toggle has no rank gate and no conflict check, and only a 10-call cooldown,
	        // so the weapon can be swapped often.
	        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
            
            if(equipAbilityCooldown >= this.equipAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);
                if(equipAbility == this.equipAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
                }
            }	
		}
	}
	
	@Override
	public void utilityAbility(EntityPlayer player) 
	{	
		if(SuitCheckerHelper.isWearingCreeper(player))
		{		          
	        // The utility ability has no rank gate or conflict check; its cooldown of 500 is the
	        // second longest after the special.
	        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
	        int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
            
            if(utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
                if(utilityAbility == this.utilityAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
                }
            }
		}
	}
	
	@Override
	public void specialAbility(EntityPlayer player)
	{			
		if(SuitCheckerHelper.isWearingCreeper(player))
		{
	        // The special needs rank 6, the top rank. A positive WING_ATTACK blocks it, and a
	        // positive JEEPERS_CREEPERS in turn blocks abilities 1, 2 and 4 and raises fortitude
	        // and terror in onArmorTick.
	        if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player))
	        {
	            PlayerHelper.sendUnlearnedAbilityMessage(player);
	            return;
	        }
	        
	        if(LegendsProperties.WING_ATTACK.get(player) <= 0)
	        {
	            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
	            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
	            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
	            
	            if(specialAbilityCooldown >= this.specialAbilityCooldownMaxTime)
	            {
	                player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
	                if(specialAbility == this.specialAbilityMaxTime)
	                {
	                    player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
	                }
	            }
	        }
	        else
	        {
	            if(!player.field_70170_p.field_72995_K)
	            {
	                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	            }
	        }
		}
	}
	
    @Override
	public void armorAbility(EntityPlayer player)
    {
        // MASK_TIMER is shared with specializationAbility, so the hat can't be toggled while that
        // timer is above 0, and the reverse holds too.
        if(SuitCheckerHelper.isWearingCreeper(player) && LegendsProperties.MASK_TIMER.get(player) <= 0)
        {
            // 1 becomes 0 and any other value becomes 1. A value of 0 makes getArmorIconName
            // choose the hatless helmet texture.
            LegendsProperties.CREEPER_HAT.set(player, LegendsProperties.CREEPER_HAT.get(player) == (byte)1 ? (byte)0 : (byte)1);
            // A wait of 40 before either toggle can be used again; specializationAbility sets 100.
            LegendsProperties.MASK_TIMER.set(player, 40);
            
            if(!player.field_70170_p.field_72995_K)
            {
                player.field_70170_p.func_72956_a(player, "mob.horse.leather", 0.1F, 1.2F);
            }
        }
    }
	
	@Override
	public void specializationAbility(EntityPlayer player)
	{		
		// Runs only when world.field_72995_K is false, so the transform call, the sound and the
		// timer happen there alone.
		if(SuitCheckerHelper.isWearingCreeper(player) && player.field_70170_p.field_72995_K == false)
		{
	        // Wings need rank 3, which matches the Rank 3 entry in generateProgressionList.
	        if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player))
	        {
	            PlayerHelper.sendUnlearnedAbilityMessage(player);
	            return;
	        }
	        
	        if(LegendsProperties.MASK_TIMER.get(player) <= 0)
	        {
	            // Flips TRANSFORMED. onArmorTick reads it to turn stealth off, allow flight and
	            // play the bat sounds.
	            PowersHandler.transform(player, LegendsProperties.TRANSFORMED.get(player) ? false : true);
                player.field_70170_p.func_72956_a(player, "mob.bat.takeoff", 1F, 0.7F);
                // 100 here against 40 for the hat: a wing toggle blocks both toggles for longer.
                LegendsProperties.MASK_TIMER.set(player, 100);
	        }
		}
	}

	@Override
	public Item getHelmet()
	{
		return creeperHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return creeperChest;
	}

	@Override
	public Item getLeggings() 
	{
		return creeperLegs;
	}

	@Override
	public Item getBoots()
	{
		return creeperBoots;
	}

	@Override
	public Item setHelmetItem(Item item)
	{
		// The setters write static fields, so every instance of this class returns the same Items
		// afterwards.
		creeperHelmet = item;
		return creeperHelmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		creeperChest = item;
		return creeperChest;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		creeperLegs = item;
		return creeperLegs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		creeperBoots = item;
		return creeperBoots;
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
		return "Pants";
	}

	@Override
	public boolean hasAlts()
	{
		// Returning false sends getArmorIconName and getArmorModel down their default branches. It
		// also makes setAltSuitsItem, setBlueprintItem and isAltUnlocked do nothing.
		return false;
	}

    @Override
	public ArrayList getAltSuits()
	{
		// A new empty list on every call, so the alt loops elsewhere run zero times.
		ArrayList altSuit = new ArrayList();
		
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos)
	{
		// Each position gives an empty name, the same for every pos.
		String altName = "";
		
		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		// Adds only when hasAlts is true; either way it returns the shared static list.
		if(this.hasAlts()) altSuitItems.add(item);
		
		return altSuitItems;
	}

	@Override
	public int getAltSuitModelID(int altPos)
	{
		// Every alt position maps to model 158, the same as the default suit.
		int modelID = 158;
		
		return modelID;
	}

	@Override
	public ArrayList setBlueprintItem(Item item)
	{
		if(this.hasAlts()) altBlueprintItems.add(item);

		return altBlueprintItems;
	}

	@Override
	public ArrayList getBlueprintItems()
	{
		// Returns the shared static list itself, so changes made by a caller affect every
		// instance.
		return altBlueprintItems;
	}

	@Override
	public BlueprintRarity getBlueprintRarity(int altPos)
	{
		return BlueprintRarity.common;
	}
	
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name)
	{
		// Returns false here, because hasAlts is false. With alts, it finds the index whose name
		// matches, then checks that alt against the player's unlocked list.
		if(this.hasAlts())
		{
			if(this.getAltSuits() != null)
			{
				for(int index = 0; index < this.getAltSuits().size(); index++)
				{
					if(name.equals(getAltNames(index)))
					{	
						return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
					}
				}
			}
		}

		return false;
	}

	@Override
	public String getUnlockedAltsReference(EntityPlayer player)
	{
		// The per-player string of unlocked alts, decoded by LegendsHelper.getAltList in
		// isAltUnlocked and replaced through updateAltsReference.
		return LegendsProperties.ALTS_THECREEPER.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list)
	{
		 LegendsProperties.ALTS_THECREEPER.set(player, list);
	}
	
	@Override
	public int getCost()
	{
		// A fixed cost, the same for every player.
		return 9501;
	}
	
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt)
	{
		// A new list on each call: one red gem, one vanilla item with metadata 1, six
		// stainedLeather with metadata 9, and 23 blood.
		List<ItemStack> materials = Lists.<ItemStack>newArrayList();
		materials.add(new ItemStack(RegisterItems.redGem, 1));
		materials.add(new ItemStack(Items.field_151144_bL, 1, 1));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 6, 9));
		materials.add(new ItemStack(RegisterItems.blood, 23));
		
		return materials;
	}

	//Additional Misc
	@Override
	public String getAlias()
	{
		return "Bat Out Of Hell";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList();
		
		// Reads the client player through Minecraft.func_71410_x(), so the Class line shows
		// marauder or tank by what that player holds. Descriptions are wrapped at 60 columns.
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 60), powers);
        // The amplifiers 20, 5, 3 and 4 are passed in as plain numbers; the last three match the
        // values given to StatusAbility in onArmorTick.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 60), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 5)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 3)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 60), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 4)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 60), powers);
		// Fortitude 7 or 8 and Terror 10 or 15 are typed in by hand here. They mirror the values
		// onArmorTick passes and won't follow a change made there.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "7");
		powers.add("Gives slight knockback resistance, fall damage mitigation, and");
		powers.add("reduction to certain damage types. Increases to 8 when");
		powers.add("Intimidating.");
		// The value 2 matches getClimbingAmplifier.
		powers.add(LegendsChatFormat.bold + "Wall Climbing: " + LegendsChatFormat.reset + "2");
        powers.add("Able to vertically scale walls and ceilings when wings are");
        powers.add("hidden.");
        powers.add(LegendsChatFormat.bold + "Stealth");
        powers.add("Able to vanish in the dark when wings are hidden. Name tag is");
        powers.add("also hidden at a distance.");
        powers.add(LegendsChatFormat.bold + "Pain Resistance");
        powers.add("Able to survive what would otherwise be fatal injuries, The");
        powers.add("Creeper only stops moving when he reaches his hibernation");
        powers.add("period. Due to this, all damage received is reduced by 5%.");
        powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "10");
        powers.add("Instills fear in enemies, causing them to tremble. All players");
        powers.add("within the radius are grounded and given the Scared debuff.");
        powers.add("Increases to 15 when Intimidating.");
		// Ability titles come from the getAbility getters, so a renamed ability updates here. The
		// text runs on into generatePowersTag1.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("The Creeper employs custom throwable shurikens to immobilize");
        powers.add("prey from a distance, which he can control telekinetically. Has");
        powers.add("a 20% chance to disarm a target.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("The Creeper uses his powerful wings to generate a gust of");
        powers.add("wind, knocking opponents back. Deals 12 damage.");
        
		return powers;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag1()
	{
		// The second half of the tooltip, from ability 3 through specialization and immunities.
		ArrayList<String> powers = new ArrayList();
		
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("A throwable dagger made from the flesh and bones of his");
        powers.add("victims, able to be controlled telekinetically. Deals 10 damage");
        powers.add("+ 2 bleed when thrown. Has 5% chance to cause bleeding when");
        powers.add("used as a melee weapon. Causes slowness when thrown.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("The Creeper throws his custom-made throwable spear,");
        powers.add("telekinetically guiding it into his target. Deals 10 damage,");
        powers.add("staggering the target for 5 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("In need of repair or to add to his collection, Creeper");
        powers.add("harvests the organs of his victim. When eaten, he");
        powers.add("regenerates 10 durability and recovers all lost health. Has a");
        powers.add("10 second cooldown between ingestion periods. Deals 20");
        powers.add("damage to victim when harvesting, staggering them for 2");
        powers.add("seconds.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("The Creeper's handy axe is so sharp it can cut straight");
        powers.add("through bone and metal. Has a 10% chance to cause bleeding,");
        powers.add("changing his class to Marauder when in use.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("The Creeper can smell its victim's fear, allowing him to hunt");
        powers.add("and torment them for their organs.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("The Creeper flares out his clawed hood to intimidate prey,");
        powers.add("releasing a staggering screeching sound. All targets in the");
        powers.add("area are staggered for 5 seconds as he gains the");
        powers.add("Intimidation buff, increasing his damage and defense. Deals up");
        powers.add("to 80 damage.");
        // The armor entry describes the hat that armorAbility toggles through CREEPER_HAT.
        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("The Creeper tries to mask his inhuman appearance with a hat.");
        powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("The Creeper expands his massive bat-like wings, taking to the");
        powers.add("sky before swooping down to snatch victims. Can pick up");
        powers.add("targets for 10 seconds by right-clicking them. Staggers both");
        powers.add("the target and attacker until the target is dropped. Has a 30");
        powers.add("second cooldown.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Fall Damage");
        
		return powers;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag2()
	{
		ArrayList<String> powers = new ArrayList();
		
		// Returns an empty list; this character has no third or fourth tooltip page.
		return powers;
	}

	@Override
	public ArrayList generatePowersTag3()
	{
		ArrayList<String> powers = new ArrayList();
		
		return powers;
	}

	@Override
	public String getAbility1(EntityPlayer player)
	{
		return "Shuriken";
	}

	@Override
	public String getAbility2(EntityPlayer player)
	{
		return "Wing Attack";
	}

	@Override
	public String getAbility3(EntityPlayer player)
	{
		return "Dagger";
	}

	@Override
	public String getAbility4(EntityPlayer player)
	{
		return "Spear Throw";
	}
	
	@Override
	public String getAbility5(EntityPlayer player)
	{
		return "Harvest Organs";
	}
	
	@Override
	public String getEquipAbility(EntityPlayer player)
	{
		return "Axe";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player)
	{	
		return "Fear Scent";
	}
	
	@Override
	public String getSpecialAbility(EntityPlayer player)
	{
		return "Jeepers Creepers";
	}
	
	@Override
	public String getArmorAbility(EntityPlayer player)
	{
		return "Hat";
	}
	
	@Override
	public String getSpecializationAbility(EntityPlayer player)
	{
		return "Wings";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList()
	{
		ArrayList<String> list = new ArrayList();
        
        // Rank 1 lists the four moves with no rank gate: equip, ability 5, utility and armor.
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        
        list.add("- " + this.getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost shows green when the player's skill points cover it, and red otherwise. Once
        // the player's rank is 2 or more, a reset code follows the colour and the number shows
        // without it. Ranks 3 to 6 repeat this pattern with their own rank number.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        // Rank 3 unlocks both the dagger and the wings, matching the rank 3 gates in suitAbility3
        // and specializationAbility.
        list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        
        return list;
	}

    @Override
    public ArrayList getBio()
    {
        // The bio is a fixed list of lines broken by hand for display.
        ArrayList<String> bio = new ArrayList();
        
        bio.add("Not much is known about the origins of The");
        bio.add("Creeper. All I know is it wants to keep it a");
        bio.add("secret. It's not of this world, only");
        bio.add("appearing every 23 years for 23 days.");
        bio.add("That's when it hunts. Highly dangerous, the");
        bio.add("Creeper has an array of weaponry which it");
        bio.add("can control telepathically.");
        
        return bio;
    }

    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha)
    {
        // Tints later drawing pale cyan at the alpha given, leaving any other colour state alone.
        GL11.glColor4f(0.6F, 1.0F, 1.0F, colorAlpha);
    }
}
