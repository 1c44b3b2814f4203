/*
 * Defines a wearable character suit: its identity and stats, armor textures and models, HUD
 * drawing, and the input handlers for its abilities. Each ability keeps two integer counters in
 * the tag compound of the stack in player.func_82169_q(2). One is a run counter that counts up to
 * its max time while the effect fires. The other is a cooldown counter that refills toward its own
 * max in onArmorTick. The suitAbility, utilityAbility and specialAbility handlers only reset these
 * counters and record CurrentAbility. The tick method fires the effects, and renderAbilityStatus
 * turns the stored cooldowns into bar lengths.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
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
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;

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
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Suit definition whose mutable per-player state lives only in item stack tags; the instance
 * fields below are fixed keys and limits, and the static item fields are shared by every instance.
 */
public class RobinBrown extends LegendsCharacter implements IHero, IRoleType, ISize, IGroundCharacter, IBatfamily
{
	
	/**
	 * Filled through the setHelmetItem, setChestItem, setLegsItem and setBootsItem methods below,
	 * and read back by the matching getters, so they stay null until those setters run.
	 */
	public static Item robinHelmet, robinChest, robinLegs, robinBoots;
	/**
	 * Only grows through setAltSuitsItem, which adds nothing unless hasAlts returns true.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	/**
	 * Stored as a double on each stack's compound by setTags, alongside the ability counters.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	
	/**
	 * Each MaxTime is how many onArmorTick calls a triggered effect keeps counting, and each
	 * CooldownMaxTime is how many server-side calls it takes to refill; for example ability1
	 * refills in 50 calls and the special in 1000.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 50;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	private int utilityAbilityMaxTime = 300;
	private int utilityAbilityCooldownMaxTime = 500;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * Compound keys for the run and cooldown counters; the cooldown keys are also written into
	 * CurrentAbility so the HUD knows which bar to draw.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	private String ability3Tag = "ability3";
	private String ability3CooldownTag = "ability3Cooldown";
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";
	
	/**
	 * Values cycled through CurrentGadget by suitAbility5, passed to PowersHandler.batmanGadgets
	 * on use, and matched by renderAbilityStatus to pick an icon.
	 */
	private String gadget1Tag = "Batarang";
	private String gadget2Tag = "SmokePellet";
	private String gadget3Tag = "GasPellet";
	private String gadget4Tag = "FreezeGrenade";
	
	@Override
	public String getName()
	{
		return "robin_brown";
	}
	
	@Override
	public String getDisplayName()
	{
		return "Robin (4th)";
	}
	
	@Override
	public int getTier()
	{
		return 1;
	}
	
	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.low;
	}
	
	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.lowDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	@Override
	public CreativeTabs getCreativeTab()
	{
		return SuperHeroesCreativeTabs.suitsDCTab;
	}
	
	@Override
	public String getRoleType(EntityPlayer player)
	{
		// Kept in step with the "Class: Healer" line that generatePowersTag writes by hand.
		return LegendsRoleType.class_Healer;
	}
	
	@Override
	public float getMinSize(EntityLivingBase entity)
	{
		// Returns the same 0.92 as getMaxSize, so the minimum and maximum leave no range between
		// them.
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
	
	@Override
	public Vec3 getIconSize()
	{
		Vec3 size = Vec3.func_72443_a(-0.0175F, -0.0175F, -0.0175F);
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
		// Leggings use texture layer 2 and every other piece uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks a wear stage of 0, 1 or 2 by comparing func_77960_j to half and three quarters of
		// func_77958_k using integer division; with func_77958_k of 100 the limits are 50 and 75,
		// so 80 gives 2, 60 gives 1 and 50 gives 0.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		// For a chest piece at stage 1 this builds
		// "sum:textures/models/armors/robin_brown/default/robin_brown_1_1.png"; the helmet and
		// boots use the fixed _fix and _bootfix files, which ignore the wear stage.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		String defaultTextureFix = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_fix" + ".png";
		String defaultTextureBootFix = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_bootfix" + ".png";
		// This if has no braces, so it guards only the stack block that follows; when hasAlts is
		// true, an unlocalized name matching the default suit or one alt suit chooses the texture.
		if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts())
		if (stack != null)
		{
			// The default suit's unlocalized name has the form "item.sum.robin_brown.<armor type
			// name>"; alt suits insert their alt name before the armor type.
			if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
			{
				if (onArmorType == ArmorType.HELMET)return defaultTextureFix;
				else if (onArmorType == ArmorType.BOOTS)return defaultTextureBootFix;
				return defaultTexture;
			}
			// Returns on the first alt whose unlocalized name matches, building the path from that
			// alt's folder and file prefix plus the same layer and wear stage.
			for (int i = 0; i < getAltSuits().size(); i++)
			if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
			return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
		}
		// Players and stands fall back to the default textures when no earlier branch returned.
		if (entity instanceof EntityPlayer || entity instanceof EntityStand)
		{
			if (onArmorType == ArmorType.HELMET)return defaultTextureFix;
			else if (onArmorType == ArmorType.BOOTS)return defaultTextureBootFix;
			return defaultTexture;
		}
		// Any other entity type gets no texture path.
		return null;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{		
		// Starts as a plain ModelBiped and is replaced by a shared model from ClientProxy before
		// its part flags are set.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		// ClientProxy lookup key for the default suit model; alt suits get theirs from
		// getAltSuitModelID.
		int defaultArmorModelID = 60;
		
		if (itemStack != null)
		{
			// With alts, the model matching the stack's unlocalized name is chosen; otherwise the
			// default model is always used.
			if (hasAlts())
			{
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				for (int i = 0; i < getAltSuits().size(); i++)
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
			}
			else armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			if (armorModel != null)
			{
				// Sets each part's field_78806_j flag from armorSlot so that only the parts for
				// the slot being drawn are on: slot 0 for the first two parts, slots 1 or 2 for
				// field_78115_e, slot 1 for the next two, and slots 2 or 3 for the last two.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				// Copies the entity's current flags onto the model each call, because the model
				// object comes back from ClientProxy for every wearer.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				if(armorModel instanceof ModelPlayer)
				{
			    	ModelPlayer model = (ModelPlayer) armorModel;
			    	model.armorSlot = armorSlot;
				}
				// field_78120_m is set twice in a row, so only the second test, on func_71045_bC,
				// decides the value before the action check below.
				if(entityLiving instanceof EntityPlayer)
				{
	                armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
	                armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
	                // While func_71057_bx is above zero, a block action sets field_78120_m to 3
	                // and a bow action sets field_78118_o, which was cleared to false above.
	                if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
	                {
	                	EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
	                    
	                    if (enumaction == EnumAction.block) armorModel.field_78120_m = 3;
	                    else if (enumaction == EnumAction.bow) armorModel.field_78118_o = true;
	                }
				}
				// A model is returned only for players and stands; every other wearer gets null.
				if ((entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand))return armorModel;
			}
		}
		return null;
	}
	
	/** Suit Abilities **/
	
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// Runs only when func_77942_o is false, so a stack is set up once and its counters are
		// never reset here afterwards.
		if (!itemstack.func_77942_o())
		{
	    	NBTTagCompound tag = new NBTTagCompound();
	    	itemstack.func_77982_d(tag);
	    	// Every run counter starts at its max and every cooldown at its max. A new stack
	    	// therefore fires no effect on its first tick, and every ability can be triggered at
	    	// once.
	    	itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
	    	itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
	    	itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
	    	itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
	    	itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
	    	itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
	    	itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
	    	itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
	    	itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
	    	// Empty strings mean no ability has been used and no gadget is selected, so the HUD
	    	// draws neither a bar nor a gadget icon.
	    	itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
	    	itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
		}
	}
	
	@SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        // charge_bar supplies the cooldown bars; gadgetsicon holds all four gadget icons at
        // different offsets.
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
	        
	    int length = 0, length2 = 0;
	        
	    LegendsHelper.getCharacter(player);
	    ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
	    int width = resolution.func_78326_a();
	    int height = resolution.func_78328_b();
	    int x = width - 23;
	    int y = height - 23;
	    
	    // Reads only the stack in func_82169_q(2), which is the same stack onArmorTick writes
	    // counters to.
	    if (SuitCheckerHelper.isWearingRobinBrown(player) && player.func_82169_q(2).func_77942_o())
	    {	    	    	
	    	int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
	    	int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
	    	int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
	    	int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
	    	
	    	// Scales each cooldown to 0..55, or the special to 0..8, and lengths later multiply by
	    	// 0.9. For example, ability1Cooldown 25 of 50 gives (int)27.5 = 27, and then (int)24.3
	    	// = 24 pixels.
	    	int ability1 = (int)(((float)ability1Cooldown / ability1CooldownMaxTime)*55F);
	        int ability3 = (int)(((float)ability3Cooldown / ability3CooldownMaxTime)*55F);
	        int utilityAbility = (int)(((float)utilityAbilityCooldown / utilityAbilityCooldownMaxTime)*55F);
	    	// The special scales to 8, so length2 is 7 only when full; 999 of 1000 gives
	    	// (int)7.992 = 7, and then (int)6.3 = 6, so the bar turns green only at 1000.
	    	int specialAbility = (int)(((float)specialAbilityCooldown / specialAbilityCooldownMaxTime)*8F);
	        
	    	// The first matching branch wins, so when CurrentAbility holds ability1CooldownTag or
	    	// specialAbilityCooldownTag, the red bar follows ability1's cooldown. With an empty or
	    	// unknown value, length stays 0.
	    	if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag)
	        || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))length = (int)((ability1/100F)*90F);
	    	else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag)
	        || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))length = (int)((ability3/100F)*90F);
	    	else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag)
	        || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))length = (int)((utilityAbility/100F)*90F);
	    	    	
	    	// Drawn every frame regardless of CurrentAbility, so the special's refill is always
	    	// visible.
	    	length2 = (int)((specialAbility/100F)*90F);
	    	
	    	// The icon source offset and size differ for each gadget; an empty or unknown
	    	// CurrentGadget draws no icon.
	    	if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
	        {
	        	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
	            gui.func_73729_b(posX-39, posY-21, 0, 0, 38, 14);
	        }
	    	else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
	        {	
	        	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
	            gui.func_73729_b(posX-18, posY-21, 96, 22, 17, 100);
	        }
	    	else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
	        {	
	        	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
	            gui.func_73729_b(posX-15, posY-21, 153, 0, 14, 100);
	        }
	    	else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag))
	        {	
	        	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
	            gui.func_73729_b(posX-15, posY-21, 167, 0, 14, 100);
	        }
	    	
	    	// Binding statusTexture here replaces the gadget texture bound just above, so the bars
	    	// must be drawn after the icon.
	    	GL11.glPushMatrix();
	    	gui.minecraft.func_110434_K().func_110577_a(statusTexture);

	    	// Subtracting length from the second argument keeps the sum at posY - 8, a fixed base,
	    	// as length grows.
	    	gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);
		    // Green marks a fully refilled special (length2 == 7, as traced above); any smaller
		    // value is drawn red.
		    if (length2 == 7)gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
		    else gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
		    
		    GL11.glPopMatrix();
	    }
		   
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
		// Shown only while detectiveMode is active, which utilityAbility toggles.
		if (player != null && SuitCheckerHelper.isWearingRobinBrown(player) && AbilityHelper.isAbilityActive(player, Ability.detectiveMode))
    	{
	   		Minecraft mc = Minecraft.func_71410_x();
	        int width = resolution.func_78326_a();
	        int height = resolution.func_78328_b();
	        int x = width / 45;
	        int y = height / 45;
	        int color = Color.WHITE.getRGB();
	        // Radius passed to all four area scans below.
	        double distance = 50;
	        
	        // Scan counts go on four rows 10 apart; the row at y + 40 is left empty before the
	        // look-at details.
	        String players = "Players: " + LegendsHelper.areaScanPlayers(player, distance);
	        mc.field_71466_p.func_78276_b(players, x, y, color);
	        
	        String hostiles = "Hostiles: " + LegendsHelper.areaScanHostiles(player, distance);
	        mc.field_71466_p.func_78276_b(hostiles, x, y + 10, color);
	        
	        String passives = "Passives: " + LegendsHelper.areaScanPassives(player, distance);
	        mc.field_71466_p.func_78276_b(passives, x, y + 20, color);
	        
	        String life = "Life Forms: " + LegendsHelper.areaScanLifeForms(player, distance);
	        mc.field_71466_p.func_78276_b(life, x, y + 30, color);
	        
	        
	        // Each look-at line is drawn only when its value is non-empty or positive, so looking
	        // at nothing leaves just the scan counts.
	        String identity = "Identified: " + LegendsHelper.getLookAtName(player);
	        if (LegendsHelper.getLookAtName(player) != "")
	        mc.field_71466_p.func_78276_b(identity, x, y + 50, color);
	        
	        String health = "Health: " + LegendsHelper.getLookAtHealth(player);
	        if (LegendsHelper.getLookAtHealth(player) > 0)
	        mc.field_71466_p.func_78276_b(health, x, y + 60, color);
	        
	        // Ages above 1000000000 are shown as the text "1000000000+" instead of the number.
	        String age = "Age: " + (LegendsHelper.getLookAtAge(player) > 1000000000 ? "1000000000+" : LegendsHelper.getLookAtAge(player));
	        if (LegendsHelper.getLookAtAge(player) > 0)
	        mc.field_71466_p.func_78276_b(age, x, y + 70, color);
	        
	        String hunger = "Hunger: " + LegendsHelper.getLookAtHunger(player);
	        if (LegendsHelper.getLookAtHunger(player) > 0)
	        mc.field_71466_p.func_78276_b(hunger, x, y + 80, color);
	        
	        
	        
	        mc.field_71424_I.func_76319_b();
    	}
	}
	
	@Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack)
	{
		// Called for each worn piece, so setTags gives every piece of the suit its own compound,
		// but counters advance only for one stack.
		if (SuitCheckerHelper.isWearingRobinBrown(player))
	    {
			setTags(itemStack, player, world);
	    	// Limits counter updates to the stack in func_82169_q(2), so each call on the other
	    	// pieces skips them and timers advance once per onArmorTick call on that stack.
	    	if (itemStack == player.func_82169_q(2))
	    	{
	    		int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
	    		int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
	    		int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
	    		int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
	    		int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
	    		int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
	    		int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);       
	    		int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
	    		
	    		// Cooldowns refill only when world.field_72995_K is false, while the run counters
	    		// below advance on both sides.
	    		if (!world.field_72995_K)
	    		{
	        		if (ability1Cooldown < ability1CooldownMaxTime)ability1Cooldown = ability1Cooldown + 1;
	        		if (ability3Cooldown < ability3CooldownMaxTime)ability3Cooldown = ability3Cooldown + 1;
	        		if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)utilityAbilityCooldown = utilityAbilityCooldown + 1;
	    			if (specialAbilityCooldown < specialAbilityCooldownMaxTime)specialAbilityCooldown = specialAbilityCooldown + 1;
	    		}
	    		
	    		// A handler sets the run counter to 0, and the next tick here fires the effect;
	    		// with ability1MaxTime 1, the counter goes 0 to 1 and the gadget fires once per
	    		// trigger.
	    		if (ability1 < ability1MaxTime)
	            {  
	    			// Uses whatever gadget CurrentGadget holds at tick time, which suitAbility1
	    			// sets to gadget1Tag when it was empty.
	    			if (PlayerHelper.hasCurrentAbility(player))PowersHandler.batmanGadgets(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"));
	    			ability1++;
	            }
	    		
	    		if (ability3 < ability3MaxTime)
	            {  
	    			// Fires once per trigger as well, because ability3MaxTime is 1.
	    			if (PlayerHelper.hasCurrentAbility(player))PowersHandler.combat(player, 8);
	    			ability3++;
	            }
	    		
	    		// Only counts up to 300 with no effect of its own; utilityAbility starts detective
	    		// mode directly.
	    		if (utilityAbility < utilityAbilityMaxTime)
	            {  
	    			utilityAbility++;
	            }
	    		
	    		// Fires monitor once per trigger, because specialAbilityMaxTime is 1.
	    		if (specialAbility < specialAbilityMaxTime)
	            {
	    			if (PlayerHelper.hasCurrentAbility(player))PowersHandler.monitor(player, 15);
	    			specialAbility++;
	            }
	    		
	    		// Values were read into locals above, so they must be written back or the
	    		// increments are lost.
	    		itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
	        	itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
	    		itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
	        	itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
	        	itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
	        	itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
	        	itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
	        	itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
	    	}
	    	
	    	// Passive effects applied on each call for any worn piece; generatePowersTag repeats
	    	// these numbers as text, so change both together.
	    	LegendsAbilities.strength(player, 3);
	    	LegendsAbilities.speed(player, 3, -1);
	    	LegendsAbilities.acrobatics(player, 2);
	    	LegendsAbilities.fortitude(player, 1);
	    	LegendsAbilities.stealth(player);
	    }
	}
	
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRobinBrown(player))
		{
			// Defaults an empty CurrentGadget to the first gadget, so using a gadget before ever
			// selecting one fires gadget1Tag.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			// Recorded before the cooldown check, so the HUD switches to this bar even when the
			// press does nothing.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
    		int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
    		int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
    		// Only a full cooldown restarts the run counter. The cooldown is reset only if the
    		// counter had also finished, and a new stack meets both conditions.
    		if (ability1Cooldown >= ability1CooldownMaxTime)
    		{
    			player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
    			// If the run counter was mid-count, it restarts while the full cooldown is kept,
    			// so another press goes through at once.
    			if (ability1 == ability1MaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
    		}
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRobinBrown(player))
		{	
			// Passes the negation of the current crawl state, so each press toggles crawling.
			PowersHandler.crawl(player, !PlayerHelper.isCrawling(player));
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRobinBrown(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
    		int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
    		int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
    		if (ability3Cooldown >= ability3CooldownMaxTime)
    		{
    			player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
    			if (ability3 == ability3MaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
    		}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player)
	{
		// Toggles night vision the same way, with no check of which suit is worn.
		PowersHandler.nightVision(player, !AbilityHelper.isAbilityActive(player, Ability.nightVision));
	}

	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRobinBrown(player) && player.func_82169_q(2).func_77942_o())
		{   
	    	// Cycles "", gadget1Tag, gadget2Tag, gadget3Tag, gadget4Tag, then back to gadget1Tag;
	    	// any other stored value is left unchanged.
	    	if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
	    	else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
	    	else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget3Tag);
	    	else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget4Tag);
	    	else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag))player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
		}
	}

	@Override
	public void equipAbility(EntityPlayer player)
	{
        if (SuitCheckerHelper.isWearingRobinBrown(player))
        {
            // Toggles the bo staff: adds one when the inventory has none, otherwise calls
            // func_146026_a with it.
            if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.boStaff))player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.boStaff));
            else player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.boStaff);
        }
	}

	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRobinBrown(player))
		{
			// Same gating as suitAbility1, but detective mode is toggled right here instead of
			// from onArmorTick.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
    		int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
    		int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
    		if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
    		{
    			player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
    			if (utilityAbility == utilityAbilityMaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
    			// Needs a stack in func_82169_q(3); without it the counters still reset but
    			// detective mode is not toggled.
    			if (player.func_82169_q(3) != null)
    			{
    				// Pressing again after a full refill removes the effect instead of starting it
    				// again.
    				if (AbilityHelper.isAbilityActive(player, Ability.detectiveMode)) AbilityHelper.removeEffect(player, Ability.detectiveMode);
    				else PowersHandler.detectiveMode(player, 12, 15);
    			}
    		}
		}
	}

	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingRobinBrown(player))
		{
			// Only resets the counters; the monitor effect itself runs on the next onArmorTick.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			// Needs 1000 refill calls, the longest cooldown here, and renderAbilityStatus turns
			// its bar green once it is full.
			if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				if (specialAbility == specialAbilityMaxTime)player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
			}
		}
	}

	/** Suit Components **/
	
	@Override
	public Item getHelmet()
	{
		return robinHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return robinChest;
	}

	@Override
	public Item getLeggings()
	{
		return robinLegs;
	}

	@Override
	public Item getBoots()
	{
		return robinBoots;
	}
	
	@Override
	public Item setHelmetItem(Item item)
	{
		// Static assignment, so setting an item from any instance changes it for all of them.
		robinHelmet = item;
		return robinHelmet;
	}
	
	@Override
	public Item setChestItem(Item item)
	{
		robinChest = item;
		return robinChest;
	}
	
	@Override
	public Item setLegsItem(Item item)
	{
		robinLegs = item;
		return robinLegs;
	}
	
	@Override
	public Item setBootsItem(Item item)
	{
		robinBoots = item;
		return robinBoots;
	}

	@Override
	public String getLegsExtensionName()
	{
		return "Tights";
	}
	
	@Override
	public boolean hasAlts()
	{
		// False means getArmorIconName and getArmorModel take their default-only paths, and
		// setAltSuitsItem stores nothing.
		return false;
	}
	
	@Override
	public ArrayList getAltSuits()
	{
		ArrayList altSuit = new ArrayList();
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos)
	{
		String altName = "";
		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		// Returns the shared static list whether or not the item was added.
		if (hasAlts())altSuitItems.add(item);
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
		return modelID;
	}
	
	@Override
	public int getCost()
	{
		// Together with getMaterials below, this returns the fixed crafting price of the suit.
		return 530;
	}
	
	@Override
	public List<ItemStack> getMaterials()
	{
		// Fabric stacks are told apart by their third constructor argument; the second is the
		// count, for example 15 of variant 4.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItemsSuperHeroes.robinLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 3));
		materials.add(new ItemStack(RegisterItems.fabric, 15, 4));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 10));
		materials.add(new ItemStack(Items.field_151043_k, 6));
		materials.add(new ItemStack(RegisterItems.blackIronIngot, 1));
		materials.add(new ItemStack(RegisterItems.tech, 10));
		return materials;
	}
	
	/** Character Info **/
    
    @Override
    public String getAlias()
    {
    	return "Stephanie Brown";
    }
    
    @Override
    public ArrayList generatePowersTag()
    {
        ArrayList<String> powers = new ArrayList();
        // Lines are built with bold labels, each followed by a reset so the value shows in normal
        // text.
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        // The strength, speed, acrobatics and fortitude numbers repeat the arguments passed to
        // LegendsAbilities in onArmorTick.
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "3");
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "3 (When Sprinting)");
        powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "2");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1");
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
        // The four gadget names listed here match the cycle in suitAbility5.
        powers.add(LegendsChatFormat.bold + "Default Gadgets: (Built-In)");
        powers.add("- Batarang");
        powers.add("- Smoke Pellet");
        powers.add("- Gas Pellet");
        powers.add("- Freeze Grenade");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Add-On Gadgets: (Crafted)");
        powers.add("- Grappling Gun");
        powers.add("(punch near glass to break)");
        powers.add("- Explosive Gel Gun");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("With some newly found tech, Robin");
        powers.add("gains the ability to render herself");
        powers.add("invisible, while using Detective Mode, for");
        powers.add("an extended period of time.");
        return powers;
    }

    @Override
	public String getAbility1()
	{
		return "Use Gadget";
	}
	
	@Override
	public String getAbility2()
	{
		return "Crawl";
	}

	@Override
	public String getAbility3()
	{
		return "Combat";
	}

	@Override
	public String getAbility4()
	{
		return "Night-Vision";
	}

	@Override
	public String getAbility5()
	{
		return "Select Gadget";
	}

	@Override
	public String getEquipAbility()
	{
		return "Bo Staff";
	}

	@Override
	public String getUtilityAbility()
	{
		return "Detective Mode Lite";
	}

	@Override
	public String getSpecialAbility()
	{
		return "Monitor";
	}
	
	/**
	 * Returns three fixed lines in order, for display as separate rows.
	 */
	@Override
    public ArrayList getBio()
	{
        ArrayList<String> bio = new ArrayList();
        bio.add("Stephanie is cunning and resilient. She is a");
        bio.add("moderately skilled combatant, but can be");
        bio.add("outmatched. Distractions are key.");
        return bio;
    }
}
