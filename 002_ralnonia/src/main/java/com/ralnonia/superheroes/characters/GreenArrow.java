/*
 * Defines one wearable suit character: its fixed stats, cost, alternate looks, and the ability
 * logic that runs while the armor is worn. suitAbility1 to suitAbility4, utilityAbility and
 * specialAbility store the pressed ability's cooldown tag as CurrentAbility on the slot-2 armor
 * stack's NBT. When that ability's cooldown is full, they also zero its run counter and may
 * restart the cooldown. onArmorTick reads the same tags on each call, advances the cooldowns,
 * fires each power while its counter is below its run length, and writes every value back.
 * renderAbilityStatus and renderHelmetOverlay only read this state to draw cooldown bars and the
 * loaded arrow name. Textures and models are chosen by matching an armor item's unlocalized name
 * against the default suit and the six ids from getAltSuits.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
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
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IPatreonExclusive;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemGreenArrowBow;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Per-player ability state lives in the worn stack's NBT, not in fields. The private numbers and
 * tag names below are never reassigned in this class, so every wearer shares them.
 */
public class GreenArrow extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IRemovableMask, IPatreonExclusive
{
	/**
	 * The piece items are static, so every instance of this class reads and writes one shared set
	 * through the getters and setters near the end.
	 */
	public static Item greenArrowHelmet;
	public static Item greenArrowChest;
	public static Item greenArrowLegs;
	public static Item greenArrowBoots;
    /**
     * A raw list shared by all instances and filled only by setAltSuitsItem. Items keep the order
     * they were added in, and nothing checks for duplicates.
     */
    public static ArrayList altSuitItems = new ArrayList();
    
	/**
	 * getName feeds every texture path and unlocalized-name comparison in this class, so changing
	 * it changes all of those lookups.
	 */
	@Override
	public String getName() 
	{
		return "greenarrow";
	}

	@Override
	public String getDisplayName() 
	{
		return "Green Arrow";
	}

	@Override
	public int getTier() 
	{
		return 3;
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
		return SuperHeroesCreativeTabs.suitsDCTab;
	}
	
	/**
	 * The player argument is ignored; every wearer gets the same role.
	 */
	@Override
	public String getRoleType(EntityPlayer player) 
	{
		return LegendsRoleType.class_Tank;
	}
	
	/**
	 * Adds one fixed formatted line whatever the stack, player or advanced flag.
	 */
	@Override
	public void addInformation(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(LegendsChatFormat.gold + "Patreon Exclusive");
	}

	@Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
		// Leggings use texture layer 2 and every other piece uses layer 1.
		int layer = onArmorType!=ArmorType.LEGGINGS ? 1 : 2;
		// 0 = mostly intact, 1 = over half damaged, 2 = over three quarters damaged
		int damageAmount = stack.func_77960_j()>(stack.func_77958_k()/2)+(stack.func_77958_k()/4) ? 2 : stack.func_77960_j()>(stack.func_77958_k()/2) ? 1 : 0;
		
		// The damage step above splits max damage into halves and quarters with integer division.
		// With a max of 100 the limits are 50 and 75, so damage 80 gives step 2, 60 gives 1 and 40
		// gives 0. Layer 1 with step 2 then yields
		// sum:textures/models/armors/greenarrow/default/greenarrow_1_2.png.
		String defaultTexture = "sum:textures/models/armors/"+getName()+"/default"+"/"+getName()+"_"+layer+""+"_"+damageAmount+""+".png";
			
		// Alternate textures are looked up only for players and EntityStand. An item carrying the
		// base suit name returns the default path at once, before any alt name is tried.
		if((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts()==true && stack!=null)
		{
			        if(stack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+onArmorType.name))
			        {
				        return defaultTexture;
			        }
			        
			        // Index i is the position in getAltSuits. For example, i=5 ("new52") with
			        // layer 1 and step 0 gives
			        // sum:textures/models/armors/greenarrow/new52/greenarrow_new52_1_0.png. If no
			        // alt name matches, control falls through to the default path below.
			        for(int i=0; i<(int)getAltSuits().size(); i++)
					{
						if(stack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name))
					    {
						return "sum:textures/models/armors/"+getName()+"/"+getAltSuits().get(i).toString()+"/"+getName()+"_"+getAltSuits().get(i).toString()+"_"+layer+""+"_"+damageAmount+""+".png";
					    }
					}
		}
		
        // Any other entity type gets null, even when the item itself matched.
        if(entity instanceof EntityPlayer || entity instanceof EntityStand)
        {
	        return defaultTexture;
        }
        else
        {
        	return null;
        }
    }
	
	@SideOnly(Side.CLIENT)
	@Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
		// Starts as a plain ModelBiped and is replaced only when ClientProxy is asked for the
		// default id or a matching alt id.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 161;

		if(itemStack!=null)
		{
		
		    // With alts, the unlocalized name picks the model: the base name loads
		    // defaultArmorModelID and alt i loads getAltSuitModelID(i), so alt 2 ("cw3") loads
		    // 164. An item that matches neither keeps the plain ModelBiped created above.
		    if(hasAlts()==true)
			{
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+onArmorType.name))
				{
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				
				for(int i=0; i<(int)getAltSuits().size(); i++)
				{
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name))
				    {
					    armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
				    }
				}
			}
			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			
          // A null from ClientProxy skips all setup, and the method then returns null at the end.
          if(armorModel!=null)
          {
        	// Each part is shown only for the listed slots: the first two parts for slot 0, the
        	// third for slots 1 and 2, the next two for slot 1, and the last two for slots 2 and
        	// 3. Slot numbers outside 0 to 3 hide every part.
        	armorModel.field_78116_c.field_78806_j  = armorSlot==0;
			armorModel.field_78114_d.field_78806_j = armorSlot==0;
			armorModel.field_78115_e.field_78806_j = armorSlot==1||armorSlot==2;
			armorModel.field_78112_f.field_78806_j = armorSlot==1;
			armorModel.field_78113_g.field_78806_j = armorSlot==1;
			armorModel.field_78123_h.field_78806_j = armorSlot==2||armorSlot==3;
			armorModel.field_78124_i.field_78806_j = armorSlot==2||armorSlot==3;
			// Three flags are copied from the entity on each call. field_78118_o is cleared here
			// so that it is true only when the bow branch below sets it again.
			armorModel.field_78117_n = entityLiving.func_70093_af();
			armorModel.field_78093_q = entityLiving.func_70115_ae();
			armorModel.field_78091_s = entityLiving.func_70631_g_();
			armorModel.field_78118_o = false;
			
			// Only a ModelPlayer can also hold the slot number, so plain models skip this step.
			if(armorModel instanceof ModelPlayer)
			{
				ModelPlayer model = (ModelPlayer)armorModel;
				model.armorSlot = armorSlot;
			}
			
			// For players, field_78120_m ends as 1 or 0 depending on whether func_71045_bC()
			// returns a stack. It is raised to 3 while a stack with the block action is in use,
			// whereas the bow action sets field_78118_o instead.
			if(entityLiving instanceof EntityPlayer)
			{
			armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0)!=null?1:0;
			armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC()!=null?1:0;
            if(((EntityPlayer) entityLiving).func_71057_bx()>0)
    		{
    			EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

    			if(enumaction==EnumAction.block)
    			{
    				armorModel.field_78120_m = 3;
    			}
    			else if(enumaction==EnumAction.bow)
    			{
    				armorModel.field_78118_o = true;
    			}
    		}
			
			// The part's field_78807_k follows the mask state. It is assigned on every path,
			// non-players included, so a value left by an earlier call on the same model object is
			// always overwritten.
			if(PlayerHelper.isMaskOff((EntityPlayer) entityLiving)==true)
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
				armorModel.field_78116_c.field_78807_k = false;
			}

			// The model is configured for any living entity but returned only for players and
			// EntityStand.
			if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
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
	 * Seeds the tags only when the stack has no compound at all. Each run counter starts at its
	 * run length and each cooldown at its full length, so every ability begins idle and ready. A
	 * stack that already has a compound keeps its stored values, so changed defaults reach only
	 * new stacks. The equipAbility pair is not seeded here.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if(!itemstack.func_77942_o())
		{
			NBTTagCompound tag = new NBTTagCompound();
			itemstack.func_77982_d(tag);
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
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}
	
	/**
	 * Stored as a double under versionTag in each newly seeded compound.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	
	/**
	 * Run lengths are the number of onArmorTick calls a power keeps firing after a trigger.
	 * Cooldown lengths are the calls needed before it can be triggered again; for example,
	 * ability2 fires on 10 calls and then needs 100. The cooldown lengths also scale the bars in
	 * renderAbilityStatus.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 100;
	private int ability2MaxTime = 10;
	private int ability2CooldownMaxTime = 100;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 2;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 10;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * These are the NBT keys on the slot-2 armor stack. Each ability's cooldown key doubles as its
	 * CurrentAbility value, which renderAbilityStatus compares against to choose which bar to
	 * draw.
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
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		// Draws nothing unless the suit is worn and the slot-2 stack has a compound, so nothing
		// shows before setTags first runs.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
    	int length2 = 0;
    	
    	LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width -23;
		int y = height -23;

		if(SuitCheckerHelper.isWearingGreenArrow(player))
	    {
			if(player.func_82169_q(2).func_77942_o())
			{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
						
			// Each cooldown is scaled to 0..55 by its own length, and the special cooldown to
			// 0..8. For example, an ability1Cooldown of 50 out of 100 gives (int)27.5 = 27.
			int ability1 = (int) (((float)ability1Cooldown/ability1CooldownMaxTime)*55);
			int ability2 = (int) (((float)ability2Cooldown/ability2CooldownMaxTime)*55);
			int ability3 = (int) (((float)ability3Cooldown/ability3CooldownMaxTime)*55);
			int ability4 = (int) (((float)ability4Cooldown/ability4CooldownMaxTime)*55);
			int ability5 = (int) (((float)ability5Cooldown/ability5CooldownMaxTime)*55);
			int utilityAbility = (int) (((float)utilityAbilityCooldown/utilityAbilityCooldownMaxTime)*55);
			int specialAbility = (int) (((float)specialAbilityCooldown/specialAbilityCooldownMaxTime)*8);

			// Charge bar follows the most recently used ability
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
        	// Only one bar is drawn, and the first branch whose tag equals CurrentAbility wins.
        	// The special tag already matches this first test, so after a special press the bar
        	// shows ability 1. Pixels are value*90/100: continuing the example, 27 becomes
        	// (int)24.3 = 24, and a full 55 becomes 49. If nothing matches, as with the empty
        	// string setTags writes, length stays 0.
        	length = (int) (((float) ability1 / 100) * 90);
			}
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
			length = (int) (((float) ability2 / 100) * 90);
			}
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
			length = (int) (((float) ability3 / 100) * 90);	
			}
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
			length = (int) (((float) ability4 / 100) * 90);
			}
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
			length = (int) (((float) ability5 / 100) * 90);
			}
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
			length = (int) (((float) utilityAbility / 100) * 90);
			}
						
			// The special value 0..8 becomes 0..7 pixels: 8 gives (int)7.2 = 7, but 7 gives only
			// (int)6.3 = 6.
			length2 = (int) (((float) specialAbility / 100) * 90);
			
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
        	// The y argument is lowered by length, so a longer bar starts higher while its other
        	// end stays at posY-8.
        	gui.func_73729_b(posX + 13, posY - 8 - (int) length, ClassColors.green, 6, 3, (int)length);

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// length2 reaches 7 only when specialAbility is 8, which needs the cooldown at its
			// full 1000. The bar is therefore green only when the special is ready and red while
			// it recharges.
			if(length2==7)
			{
        	gui.func_73729_b(posX + 13, posY - 61 - (int) length2, ClassColors.green, 6, 3, (int)length2);
			}
			else
			{
        	gui.func_73729_b(posX + 13, posY - 61 - (int) length2, ClassColors.red, 6, 3, (int)length2);
			}
			GL11.glPopMatrix();
			}
	    }
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
		// Shows the arrow line only while the suit is worn and hasBow is true.
		if(player!=null)
		{
		if(SuitCheckerHelper.isWearingGreenArrow(player) && hasBow(player))
		{
		Minecraft mc = Minecraft.func_71410_x();
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
        // Text starts at 1/45 of the scaled width and height; for example, a width of 480 gives x
        // = 10.
        int x = width/45;
		int y = height/45;
		int color = Color.GREEN.getRGB();
		// Arrow names carry an 11 character prefix before the arrow type
		String arrow = !PlayerHelper.getCurrentArrowName(player).equals("null") ? PlayerHelper.getCurrentArrowName(player).substring(11) : "None";
		
		// The literal text "null", not a null reference, shows None. Known ids are turned into
		// display names; for example, greenarrow_grapple minus its 11-character prefix is grapple,
		// shown as Grapple. Any other suffix is displayed unchanged.
		if(arrow.equals("normal"))
		{
			arrow = "Normal";
		}
		else if(arrow.equals("explosive"))
		{
			arrow = "Explosive";
		}
		else if(arrow.equals("teargas"))
		{
			arrow = "Tear Gas";
		}
		else if(arrow.equals("grapple"))
		{
			arrow = "Grapple";
		}
		else if(arrow.equals("fire"))
		{
			arrow = "Fire";
		}
		else if(arrow.equals("cryonic"))
		{
			arrow = "Cryonic";
		}
		else if(arrow.equals("boxingglove"))
		{
			arrow = "Boxing Glove";
		}
		else if(arrow.equals("kryptonite"))
		{
			arrow = "Kryptonite";
		}
		
        mc.field_71466_p.func_78276_b("Current Arrow: "+arrow, x, y, color);
        mc.field_71424_I.func_76319_b();
		}
		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) 
	{
		// All effects need the full suit. setTags runs first, so the reads below always find a
		// compound on this stack.
		if(SuitCheckerHelper.isWearingGreenArrow(player))
		{
			setTags(itemStack, player, world);
			
	    	// Ability state is handled only by the call for the slot-2 stack. Calls for the other
	    	// pieces skip straight to the passive stats at the end, which run on every call
	    	// whichever piece it is for.
	    	if(itemStack==player.func_82169_q(2))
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
		
			// Cooldowns advance only when world.field_72995_K is false. Each rises by one per call
			// up to its length and then stays there, so ability3, for example, needs 500 calls to
			// become ready again.
			if(!world.field_72995_K)
			{		
				if(ability1Cooldown < ability1CooldownMaxTime)
		        {
					ability1Cooldown++;
		        }
				
				if(ability2Cooldown < ability2CooldownMaxTime)
		        {
					ability2Cooldown++;
		        }
				
				if(ability3Cooldown < ability3CooldownMaxTime)
		        {
					ability3Cooldown++;
		        }
				
				if(ability4Cooldown < ability4CooldownMaxTime)
		        {
					ability4Cooldown++;
		        }
				
				if(ability5Cooldown < ability5CooldownMaxTime)
		        {
					ability5Cooldown++;
		        }
				
				if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
		        {
					utilityAbilityCooldown++;
		        }
				
				if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
		        {
					specialAbilityCooldown++;
		        }
			}
			
			// A trigger zeroes a counter. Each call below then fires the power only if
			// PlayerHelper.hasCurrentAbility is true, but advances the counter either way, so a
			// power with run length 1 gets one chance. Unlike the cooldowns, counters advance
			// whatever field_72995_K is.
			if(ability1 < ability1MaxTime)
	    	{
				if(PlayerHelper.hasCurrentAbility(player))
				{
					PowersHandler.roll(player, 10);	
				}
	    		ability1++;
	    	}
			
			// The counter runs from 0 to 9 and is passed to bowBash as its value for that call.
			// Without the bow the power is skipped, but the run is still used up.
			if(ability2 < ability2MaxTime)
	    	{
				LegendsHelper.getTarget(player, 6D);
				 
				if(PlayerHelper.hasCurrentAbility(player) && hasBow(player))
				{
					PowersHandler.bowBash(player, ability2);	
				}
	    		ability2++;
	    	}
			
			if(ability3 < ability3MaxTime)
	    	{
				if(PlayerHelper.hasCurrentAbility(player))
				{
					PowersHandler.combat(player, 20);
				}
	    		ability3++;
	    	}
			
			// While the grapple arrow is loaded the power is skipped, but the counter still
			// advances.
			if(ability4 < ability4MaxTime)
	    	{						
				if(PlayerHelper.hasCurrentAbility(player) && hasBow(player) &&!PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple"))
				{
					PowersHandler.doubleArrows(player, 5);
				}
	    		ability4++;
	    	}
			
			if(ability5 < ability5MaxTime)
	    	{
				if(PlayerHelper.hasCurrentAbility(player))
				{
					PowersHandler.selectArrows(player);
				}
	    		ability5++;
	    	}
			
			// The first string slot is set to the grapple id, the same value the overlay strips to
			// Grapple and that ability 4 refuses to work with.
			if(utilityAbility < utilityAbilityMaxTime)
	    	{
				if(PlayerHelper.hasCurrentAbility(player) && hasBow(player))
				{
					// Loads the grapple arrow, keeping the other stored string values
					PlayerHelper.setStringVariables(player, "greenarrow_grapple", PlayerHelper.getMaskOff(player), PlayerHelper.getHideGui(player), PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
				}
	    		utilityAbility++;
	    	}
			
			if(specialAbility < specialAbilityMaxTime)
	    	{
				if(PlayerHelper.hasCurrentAbility(player) && hasBow(player))
				{
					PowersHandler.youHaveFailedThisCity(player, 10);
				}
	    		specialAbility++;
	    	}
			
			// Every value, including the equipAbility pair that this method never changes, is
			// written back. The counters and cooldowns above are local copies, so without these
			// writes each call would start from the old values.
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
        	
			
	    	// These numbers match the Strength, Speed, Acrobatics, Fortitude and Mental Defense
	    	// lines in generatePowersTag, which are typed in separately, so the two places should
	    	// be changed together.
	    	LegendsAbilities.strength(player, 8);
	    	LegendsAbilities.speed(player, 4, -1);
	    	LegendsAbilities.acrobatics(player, 3);
	    	LegendsAbilities.fortitude(player, 3);
	    	LegendsAbilities.mentalDefense(player, 1);
	    	LegendsAbilities.stealth(player);
		}	
    }
	
	/**
	 * True only when func_71045_bC() is non-null and its item is an ItemGreenArrowBow or a
	 * subclass of it.
	 */
	private boolean hasBow(EntityPlayer player)
	{
		 return player.func_71045_bC()!=null && player.func_71045_bC().func_77973_b() instanceof ItemGreenArrowBow;
	}
	
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingGreenArrow(player))
		{
		// CurrentAbility is set on every press, even when the ability is not ready, so the bar
		// switches to this ability anyway.
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
		int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
		int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
		
		// A full cooldown zeroes the counter so that onArmorTick fires the power. The cooldown
		// restarts only if the counter read before the reset already equalled its run length,
		// meaning the previous run had finished.
		if(ability1Cooldown >= ability1CooldownMaxTime)
		{
			player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
			
			if(ability1==ability1MaxTime)
			player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
		}
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player)
	{
		// This ability also needs the bow, and without it not even CurrentAbility is updated.
		if(SuitCheckerHelper.isWearingGreenArrow(player) && hasBow(player))
		{
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
		int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
		int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
		
		if(ability2Cooldown >= ability2CooldownMaxTime)
		{
			player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
			
			if(ability2==ability2MaxTime)
			player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
		}
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingGreenArrow(player))
		{
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
		int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
		int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
		
		if(ability3Cooldown >= ability3CooldownMaxTime)
		{
			player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
			
			if(ability3==ability3MaxTime)
			player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
		}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player)
	{
		// This ability is also refused while the grapple arrow is loaded, matching the check
		// onArmorTick applies before calling doubleArrows.
		if(SuitCheckerHelper.isWearingGreenArrow(player) && hasBow(player) &&!PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple"))
		{
		    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
		    int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
		    int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
		
		    if(ability4Cooldown >= ability4CooldownMaxTime)
		    {
			player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
			
			if(ability4==ability4MaxTime)
			player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
		    }
		}
	}

	@Override
	public void suitAbility5(EntityPlayer player)
	{
		// Calls selectArrows directly. It neither sets CurrentAbility nor zeroes the ability5
		// counter or cooldown that onArmorTick keeps.
		if(SuitCheckerHelper.isWearingGreenArrow(player))
		{
		PowersHandler.selectArrows(player);
		}
	}

	@Override
	public void equipAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingGreenArrow(player))
		{
			// The sound plays on every call, before the bow is chosen.
			player.field_70170_p.func_72956_a(player, "mob.horse.armor", 0.2F, 1.0F);
			
			// Toggles the bow matching the worn suit in or out of the inventory
			if(SuitCheckerHelper.isWearingGreenArrowCW(player))
			{
			  // Looks matched by isWearingGreenArrowCW1 or isWearingGreenArrowCW5 get
			  // greenArrowCWBow, and any other look matched by isWearingGreenArrowCW gets
			  // greenArrowCompoundBow. The new52 look gets greenArrowNew52Bow and everything else
			  // greenArrowBow. Each branch adds its bow when absent and removes it when present.
			  if(SuitCheckerHelper.isWearingGreenArrowCW1(player) || SuitCheckerHelper.isWearingGreenArrowCW5(player))
			  {
				if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowCWBow))
			  {
			    player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.greenArrowCWBow));
			  }
			  else
			  {
			    player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.greenArrowCWBow);
			  }
			  }
			  else
			  {
				 if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowCompoundBow))
				 {
				    player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.greenArrowCompoundBow));
				 }
				 else
				 {
				    player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.greenArrowCompoundBow);
				 }
			  }
			}
			else if(SuitCheckerHelper.isWearingGreenArrowNew52(player))
			{
			    if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowNew52Bow))
				{
				    player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.greenArrowNew52Bow));
				}
				else
				{
				    player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.greenArrowNew52Bow);
				}
			}
			else
			{
				if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.greenArrowBow))
				{
				    player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.greenArrowBow));
				}
				else
				{
				    player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.greenArrowBow);
				}
			}
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingGreenArrow(player))
		{
		// The same ready check as ability 1. With a cooldown of only 10 calls and a run length of
		// 1, the grapple arrow can be loaded again soon after.
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
		int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
		int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		
		if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
		{
			player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
			
			if(utilityAbility==utilityAbilityMaxTime)
			player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
		}
		}
	}

	@Override
	public void specialAbility(EntityPlayer player)
	{
		// This ability requires the bow. Its 1000-call cooldown is the value the special bar in
		// renderAbilityStatus scales to 8.
		if(SuitCheckerHelper.isWearingGreenArrow(player) && hasBow(player))
		{
		    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
		    int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
		    int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
		
		    if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
		    {
			   player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
			
			   if(specialAbility==specialAbilityMaxTime)
			   player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
		    }
		}
	}
	
	@Override
	public Item getHelmet() 
	{
		return this.greenArrowHelmet;
	}
	
	@Override
	public Item getChestplate() 
	{
		return this.greenArrowChest;
	}

	@Override
	public Item getLeggings() 
	{
		return this.greenArrowLegs;
	}

	@Override
	public Item getBoots() 
	{
		return this.greenArrowBoots;
	}
	
	/**
	 * The setters write the static fields, so setting a piece on any instance changes it for all.
	 * Each one returns the item it stored.
	 */
	@Override
	public Item setHelmetItem(Item item) 
	{
		this.greenArrowHelmet = item;
		return this.greenArrowHelmet;
	}

	@Override
	public Item setChestItem(Item item) 
	{
		this.greenArrowChest = item;
		return this.greenArrowChest;
	}

	@Override
	public Item setLegsItem(Item item) 
	{
		this.greenArrowLegs = item;
		return this.greenArrowLegs;
	}

	@Override
	public Item setBootsItem(Item item) 
	{
		this.greenArrowBoots = item;
		return this.greenArrowBoots;
	}
	
	@Override
	public boolean hasAlts() 
	{
		return true;
	}
	
	/**
	 * Builds a new list on each call. Position i is the alt index used by getAltNames(i),
	 * getAltSuitModelID(i) and the texture and model lookups, so these entries must keep this
	 * order.
	 */
	@Override
	public ArrayList getAltSuits() 
	{
		ArrayList altSuit = new ArrayList();
		if(this.hasAlts()==true)
		{
			altSuit.add("cw1");
			altSuit.add("cw2");
			altSuit.add("cw3");
			altSuit.add("cw4");
			altSuit.add("cw5");
			altSuit.add("new52");
		}
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) 
	{
		// Positions outside 0 to 5 return an empty string.
		String altName = "";
		if(pos==0)
		{
			altName = "CW V1";
		}
		else if(pos==1)
		{
			altName = "CW V2";
		}
		else if(pos==2)
		{
			altName = "CW V3";
		}
		else if(pos==3)
		{
			altName = "CW V4";
		}
		else if(pos==4)
		{
			altName = "CW V5";
		}
		else if(pos==5)
		{
			altName = "New 52";
		}
		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		// hasAlts always returns true here, so every item is appended to the shared static list,
		// repeated items included.
		if(!hasAlts())
			return altSuitItems;

		altSuitItems.add(item);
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
		// Alt i maps to model id 162 + i for i from 0 to 5, so 3 gives 165. Any other position
		// keeps 161, the same value getArmorModel uses as defaultArmorModelID.
		int modelID = 161;
		if(hasAlts()==true)
		{
			if(altPos==0)
			{
				modelID = 162;
			}
			else if(altPos==1)
			{
				modelID = 163;
			}
			else if(altPos==2)
			{
				modelID = 164;
			}
			else if(altPos==3)
			{
				modelID = 165;
			}
			else if(altPos==4)
			{
				modelID = 166;
			}
			else if(altPos==5)
			{
				modelID = 167;
			}
		}
		return modelID;
	}
	
	@Override
	public int getCost() 
	{
		return 7500;
	}

	@Override
	public List<ItemStack> getMaterials()
	{
		// Each entry is a new stack. The three-argument stacks set count and metadata; for
		// example, the first is 18 fabric with metadata 4.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.fabric, 18, 4));
		materials.add(new ItemStack(RegisterItems.fabric, 9, 3));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 11, 4));
		materials.add(new ItemStack(Items.field_151043_k, 3));
		return materials;
	}
	
	@Override
	public String getAlias()
	{
		return "Oliver Queen";
	}

	@Override
	public ArrayList generatePowersTag()
	{
		// Ability names come from the getAbility methods below, so renaming one there updates this
		// list. The stat numbers here are plain text and are not read from onArmorTick.
		ArrayList<String> powers = new ArrayList<String>();

		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "8");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "4 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Stealth");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("Green Arrow fires several hypo-cryonic");
		powers.add("arrows, completely freezing his target in");
		powers.add("place, followed by a barrage of highly");
		powers.add("charged explosive arrows.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Default Arrows: (Built-In)");
		powers.add("- Normal");
		powers.add("- Explosive");
		powers.add("- Tear Gas");
		powers.add("- Fire");
		powers.add("- Cryonic");
		powers.add("- Boxing Glove");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Add-On Arrows: (Crafted)");
		powers.add("- Kryponite");
		return powers;
	}
	
	@Override
	public String getAbility1()
	{
		// These strings are labels only. What each ability does is decided by suitAbility1 through
		// specialAbility and by onArmorTick.
		return "Roll";
	}

	@Override
	public String getAbility2()
	{
		return "Bow Bash";
	}

	@Override
	public String getAbility3()
	{
		return "Combat";
	}

	@Override
	public String getAbility4()
	{
		return "Double Arrow";
	}

	@Override
	public String getAbility5()
	{
		return "Select Arrow";
	}

	@Override
	public String getEquipAbility()
	{
		return "Bow";
	}

	@Override
	public String getUtilityAbility()
	{
		return "Grapple Arrow";
	}

	@Override
	public String getSpecialAbility()
	{
		return "You Have Failed This City";
	}

	@Override
	public ArrayList getBio() 
	{
		// Builds a new list on each call, with one display line per entry.
		ArrayList<String> bio = new ArrayList<String>();
		
		bio.add("Green Arrow is a master bowsman who");
		bio.add("utilizes a variety of trick arrows. These");
		bio.add("can range from explosive arrows to");
		bio.add("cryonic. He is also a skilled combatant,");
		bio.add("trained in several different disciplines.");
		
		return bio;
	}
}
