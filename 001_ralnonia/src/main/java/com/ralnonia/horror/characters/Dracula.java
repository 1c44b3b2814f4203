/*
 * Defines the Dracula suit character: its rank progression, armour textures and model, per-tick
 * passive buffs, the keyed abilities and the tooltip text. A key handler such as suitAbility1
 * checks rank, form and the other active moves. It then arms an ability by writing 0 into its
 * counter in the NBT of the player.func_82169_q(2) stack. onArmorTick, running on that same stack,
 * sees the counter below its MaxTime, calls the PowersHandler power once and advances its cooldown
 * counter. renderAbilityStatus reads those cooldowns to draw charge bars. State is shared through
 * those NBT keys, the per-player LegendsProperties values (MASK_TIMER, MIST_FORM and others), the
 * static armour items and the mutable utilityAbilityCooldownMaxTime field.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.horror.management.INecronomicon;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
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
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IComposure;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.interfaces.IWounding;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;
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
 * Per-player state lives in LegendsProperties and in the NBT of the slot-2 armour stack. The
 * instance itself only holds tag names, timings, and the utility cooldown maximum that the tick
 * and render code rewrite.
 */
public class Dracula extends LegendsCharacter implements IKiller, IRoleType, INecronomicon, ITerror, IMorph, IWallClimber, IComposure, IStealth, IWounding{

	/**
	 * These four armour items are static, so every Dracula instance shares them. They stay null
	 * until the matching set*Item method is called, and getHelmet and the other getters return
	 * whatever was last stored.
	 */
	public static Item draculaHelmet;
	public static Item draculaChest;
	public static Item draculaLegs;
	public static Item draculaBoots;
	/**
	 * The alt lists are static and only grow through setAltSuitsItem and setBlueprintItem. Both
	 * add only when hasAlts() is true, so with hasAlts() returning false these lists stay empty.
	 */
	public static ArrayList<Item> altSuitItems = new ArrayList();
	public static ArrayList<Item> altBlueprintItems = new ArrayList(); 
	
	@Override
	public String getName()
	{
		return "dracula";
	}
	
	@Override
	public String getDisplayName()
	{
		return "Dracula";
	}
	@Override
	public int getTier(EntityPlayer player, String alt)
	{
		// The tier is fixed at 5 whatever player or alt is passed.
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
	public int getRank(EntityPlayer player) {
		// The rank is stored per player in LegendsProperties.RANK_DRACULA. Every rank gate in the
		// ability handlers reads PlayerHelper.getCharacterRank instead, which may go through this
		// method.
		return LegendsProperties.RANK_DRACULA.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		return LegendsProperties.SKILLPTS_DRACULA;
	}

	@Override
	public void rankUp(EntityPlayer player) {
		// Ranks are capped at 6: the body runs only while the current rank is at most 5. For
		// example, rank 5 can move to 6, but at rank 6 rank+1 is 7 and nothing happens.
		if(getRank(player)+1 <= 6){
			// Points are deducted only when the stored skill points cover
			// PlayerHelper.getCharacterRankUpCost for the next rank. The deduction is done as a
			// negative increment of SKILLPTS_DRACULA.
			if((int) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1)){
				LegendsProperties.SKILLPTS_DRACULA.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1));
			}
		LegendsProperties.RANK_DRACULA.set(player, getRank(player)+1);
		}
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return HorrorCreativeTabs.suitsTab;
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		// The form checks run in a fixed order: bat, then wolf, then vampire beast. Any other
		// state, including unmorphed, falls through to the vampire class, so the first matching
		// morph wins.
		if(MorphHelper.isBat(player))
			return ClassAbility.aerial;
		if(MorphHelper.isWolf(player))
			return ClassAbility.hunter;
		if(MorphHelper.isVampireBeast(player))
			return ClassAbility.marauder;
		return ClassAbility.vampire;
	}

	@Override
	public List<String> morphs(EntityPlayer player) {
		// Only the bat and vampire-beast morph names are listed here, built fresh on each call.
		// The wolf form is tested elsewhere in this class but is not offered through this list.
		List<String> morphs = Lists.newArrayList();
		morphs.add(MorphRegistry.bat.getName());
		morphs.add(MorphRegistry.vampireBeast.getName());
		return morphs;
	}
	
	@Override
	public boolean isPassive(EntityPlayer player) {
		return true;
	}
	
	@Override
	public boolean isClimbing(EntityPlayer player) {
		return false;
	}
	
	@Override
	public int getClimbingAmplifier(EntityPlayer player){
		return 2;
	}
	
	@Override
	public boolean canStealth(EntityPlayer player){
		// Stealth is allowed only in humanoid form. onArmorTick applies the same rule when it
		// turns LegendsAbilities.stealth on or off.
		return !MorphHelper.isMorphed(player);
	}
	
	@Override
	public boolean canWound(EntityPlayer player){
		// Wounding is tied to the vampire-beast form, with a fixed amplifier of 1 below.
		return MorphHelper.isVampireBeast(player);
	}
	
	@Override
	public int getWoundingAmplifier(EntityPlayer player){
		return 1;
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity){
		// Leggings use texture layer 2; every other armour type uses layer 1.
		int layer = (onArmorType == ArmorType.LEGGINGS) ? 2:1;
		// Picks the wear stage from func_77960_j() against func_77958_k(), using integer division.
		// With func_77958_k() at 100, the cut-offs are 50+25=75 and 50. A value of 80 gives stage
		// 2, 60 gives stage 1, and 50 or below gives stage 0.
		int damageAmount = (stack.func_77960_j() > ((stack.func_77958_k()/2) + (stack.func_77958_k()/4))) ? 2 : (stack.func_77960_j() > (stack.func_77958_k()/2)) ? 1 : 0;
		// Example: leggings at stage 1 resolve to
		// horror:textures/models/armors/dracula/default/dracula_2_1.png.
		String defaultTexture = "horror:textures/models/armors/"+getName()+"/default/"+getName()+"_"+layer+"_"+damageAmount+".png";
		String blankTexture = "horror:textures/models/armors/"+getName()+"/default/blank.png";
		// hasAlts() returns false, so this whole alt-matching block is skipped and the result
		// comes from the entity checks below.
		if(LegendsRenderHelper.canRenderArmor(entity) && this.hasAlts() && stack != null){
			if(stack.func_77973_b().func_77658_a().equals("item.legendshorror."+getName()+"."+onArmorType.name))
				return defaultTexture;
			else for(int i = 0; i < getAltSuits().size(); i++){
				if(stack.func_77973_b().func_77658_a().equals("item.legendshorror."+getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name))
					return "horror:textures/models/armors/"+getName()+"/"+getAltSuits().get(i).toString()+"/"+getName()+"_"+getAltSuits().get(i).toString()+"_"+layer+"_"+damageAmount+".png";
			}
		}
		// For players the texture depends only on form: the blank texture while morphed, so no
		// armour shows over the morph, and the default texture otherwise.
		if(entity instanceof EntityPlayer)
			if(MorphHelper.isMorphed((EntityPlayer) entity))
				return blankTexture;
			else return defaultTexture;
		// Non-player entities get the default texture only if LegendsRenderHelper.canRenderArmor
		// allows it; otherwise the method falls through and returns null.
		if(LegendsRenderHelper.canRenderArmor(entity) && !(entity instanceof EntityPlayer))
			return defaultTexture;
		return null;
	}


	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType){
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// Model id 154 is used for the default suit, and getAltSuitModelID also returns 154 for
		// any alt position.
		int defaultArmorModelID = 154;
		if(itemStack != null){
			// With hasAlts() false, the else branch always replaces the fresh ModelBiped with
			// ClientProxy.getArmorModel(154).
			if(this.hasAlts()){
				if(itemStack.func_77973_b().func_77658_a().equals("item.legendshorror."+getName()+"."+onArmorType.name))
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				for(int i = 0; i < getAltSuits().size(); i++){
					if(itemStack.func_77973_b().func_77658_a().equals("item.legendshorror."+getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name))
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
				}
			}
			else armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			// A null model from the proxy makes the method return null without touching any part
			// flags.
			if(armorModel != null){
				// Each part is shown only for the slots that own it. Slot 0 shows field_78116_c
				// and field_78114_d. Slot 1 shows field_78115_e, field_78112_f and field_78113_g.
				// Slot 2 shows field_78115_e, field_78123_h and field_78124_i. Slot 3 shows
				// field_78123_h and field_78124_i.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j =  armorSlot == 1;
				armorModel.field_78113_g.field_78806_j =  armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				// Copies the entity's flags from func_70093_af, func_70115_ae and func_70631_g_
				// onto the model on every call. field_78118_o is cleared here so that a value set
				// by an earlier call does not carry over.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				// ModelPlayer also records the slot it is drawing, which plain ModelBiped has no
				// field for.
				if(armorModel instanceof ModelPlayer){
					ModelPlayer model = (ModelPlayer) armorModel;
					model.armorSlot = armorSlot;
				}		
		        if(entityLiving instanceof EntityPlayer) {
		            armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
		            armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
		            // While func_71057_bx() is above zero, the action of the held stack picks the
		            // pose. A block action sets field_78120_m to 3, and a bow action sets
		            // field_78118_o.
		            if(((EntityPlayer)entityLiving).func_71057_bx() > 0){
		                EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
		                if(enumaction == EnumAction.block){
		                    armorModel.field_78120_m = 3;
		                }
		                else
		                if(enumaction == EnumAction.bow){
		                    armorModel.field_78118_o = true;
		                }
		            }
		        } else
		        if(entityLiving instanceof EntityLivingBase) {
		            armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
		        } else {
		            armorModel.field_78120_m = 0;
		        }
				// Even a fully set-up model is returned only when
				// LegendsRenderHelper.canRenderArmor allows it; otherwise the caller gets null.
				if(LegendsRenderHelper.canRenderArmor(entityLiving))
					return armorModel;
			}
		}
		return null;
	}
	


	/**
	 * Writes the starting ability state only when the stack lacks the version key, so it runs once per
	 * stack and never resets counters on later ticks. Each ability starts at its MaxTime (nothing
	 * queued) and each cooldown at its max (ready), so the first key press works at once.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world){
		// The local compound is used only when the stack has no tag at all; otherwise the writes
		// go into the stack's existing compound.
		NBTTagCompound compound;
	if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag))
	{
		compound = new NBTTagCompound();
		// Attaching the new compound only when none exists keeps any keys already on the stack.
		// The ability entries are then added next to them.
		if (!itemstack.func_77942_o()) itemstack.func_77982_d(compound);
		// Each ability gets a pair of keys: its run counter, set to MaxTime (1, meaning nothing
		// queued), and its cooldown, set to its full value (meaning ready).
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
		// Only the presence of this key is checked in the guard above, never its value. Changing
		// versionNum alone does not re-initialise stacks that already carry the key.
		itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
		// CurrentAbility starts empty. Each key handler later overwrites it with the cooldown tag
		// name of the ability that was pressed.
		itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
	}
	}
	

	private String versionTag = "Version";
	/**
	 * Stored as a double under versionTag, and used only as a presence marker by setTags.
	 */
	private double versionNum = 8.61;
	
	/**
	 * Every MaxTime is 1, so an armed ability (counter 0) fires on exactly one onArmorTick pass
	 * before its counter reaches 1 again.
	 */
	private int ability1MaxTime = 1;
	/**
	 * Cooldowns are counted in passes of onArmorTick on the slot-2 stack, and only while
	 * world.field_72995_K is false. An ability can be re-armed once its counter climbs back to
	 * this value.
	 */
	private int ability1CooldownMaxTime = 200;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 500;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 200;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 800;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 400;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 100;
	private int utilityAbilityMaxTime = 1;
	/**
	 * This is not a constant: onArmorTick and renderAbilityStatus both reset it to 200 in
	 * vampire-beast form and to 500 otherwise. utilityAbility compares against whichever value was
	 * written last.
	 */
	private int utilityAbilityCooldownMaxTime = 500;
	private int specialAbilityMaxTime = 1;
	/**
	 * The special ability has the longest cooldown, and its bar uses 8 steps instead of 5 (see
	 * renderAbilityStatus).
	 */
	private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * These strings are the NBT keys shared by setTags, onArmorTick, renderAbilityStatus and the
	 * key handlers. The cooldown names are also the values written into CurrentAbility.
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
    	ScaledResolution scaledresolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
    	int width = scaledresolution.func_78326_a();
    	int height = scaledresolution.func_78328_b();
    	int x = width - 23;
    	int y = height - 23;
    
	    // Bars are drawn only while the full suit is worn and the slot-2 stack already has a tag,
	    // so a stack that setTags has not yet touched draws nothing.
	    if(SuitCheckerHelper.isWearingDracula(player))
	    {
	    	if(player.func_82169_q(2).func_77942_o())
	    	{
	    	
	    // After switching form the stored utility cooldown can exceed the new maximum, for example
	    // 400 against 200. It is clamped down here so the bar ratio cannot pass 1; this write
	    // happens on the client's copy of the stack.
	    if(MorphHelper.isVampireBeast(player))
	    {
	    	utilityAbilityCooldownMaxTime = 200;
	    	if(player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag) > utilityAbilityCooldownMaxTime)
	    		player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
	    }
	    else{
	    	utilityAbilityCooldownMaxTime = 500;
	    	if(player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag) > utilityAbilityCooldownMaxTime)
	    		player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
	    }
	    	// Cooldowns count up to their maximum, so a full value means ready and 0 means just
	    	// used.
	    	int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
	    	int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
	    	int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
	    	int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
	    	int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
	    	int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
	    	int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
	    	int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
	    	

	    	// Scales each cooldown to a whole step from 0 to 5 by truncation. Example: 100 out of
	    	// 200 gives 2.5, stored as 2; 200 out of 200 gives 5.
	    	int ability1 = (int)((float)ability1Cooldown/ability1CooldownMaxTime*5.0F);
	    	int ability2 = (int)((float)ability2Cooldown/ability2CooldownMaxTime*5.0F);
	    	int ability3 = (int)((float)ability3Cooldown/ability3CooldownMaxTime*5.0F);
	    	int ability4 = (int)((float)ability4Cooldown/ability4CooldownMaxTime*5.0F);
	    	int ability5 = (int)((float)ability5Cooldown/ability5CooldownMaxTime*5.0F);
	    	int equipAbility = (int)((float)equipAbilityCooldown/equipAbilityCooldownMaxTime*5.0F);
	    	int utilityAbility = (int)((float)utilityAbilityCooldown/utilityAbilityCooldownMaxTime*5.0F);
	    	// The special ability uses 8 steps. Example: 1000 out of 1000 gives 8, and 999 gives
	    	// 7.992, stored as 7.
	    	int specialAbility = (int)((float)specialAbilityCooldown/specialAbilityCooldownMaxTime*8.0F);
	    	
	    	
	    	// Turns a step into a pixel length as step/100*90, truncated. Steps 0 to 5 give
	    	// lengths 0, 0, 1, 2, 3 and 4. Special steps 7 and 8 give 6 and 7.
	    	length1 = (int) (ability1/100.0F*90);
	    	length2 = (int) (ability2/100.0F*90);
	    	length3 = (int) (ability3/100.0F*90);
	    	length4 = (int) (ability4/100.0F*90);
	    	length5 = (int) (ability5/100.0F*90);
	    	length6 = (int) (equipAbility/100.0F*90);
	    	length7 = (int) (utilityAbility/100.0F*90);
	    	length8 = (int) (specialAbility/100.0F*90);
	    	
	    	
	    	
	    	//Ability One
	    	GL11.glPushMatrix();
	    	gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	    	// Each bar has its own base offset. The base is 54 above posY for ability 1, dropping
	    	// by 8 for each next bar down to 6 for the utility bar. The y start is moved up by the
	    	// bar length, so longer bars begin higher on screen.
	    	gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.red, 6, 3, length1);
	    	GL11.glPopMatrix();
	    	
	    	//Ability Two
	    	GL11.glPushMatrix();
	    	gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	    	gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.red, 6, 3, length2);
	    	GL11.glPopMatrix();
	    	
	    	//Ability Three
	    	GL11.glPushMatrix();
	    	gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	    	gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.red, 6, 3, length3);
	    	GL11.glPopMatrix();
	    	
	    	//Ability Four
	    	GL11.glPushMatrix();
	    	gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	    	gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.red, 6, 3, length4);
	    	GL11.glPopMatrix();
	    	
	    	//Ability Five
	    	GL11.glPushMatrix();
	    	gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	    	gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.red, 6, 3, length5);
	    	GL11.glPopMatrix();
	    	
	    	//Equip
	    	GL11.glPushMatrix();
	    	gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    		gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.red, 6, 3, length6);
	    	GL11.glPopMatrix();
	    	
	    	//Utility
	    	GL11.glPushMatrix();
	    	gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    		gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.red, 6, 3, length7);
	    	GL11.glPopMatrix();
	    	
	    	//Special
	    	GL11.glPushMatrix();
	    	gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	    	// A length of 7 only comes from step 8, which means a full special cooldown, so the
	    	// special bar turns green exactly when the ability is ready.
	    	if(length8 == 7)
	    		gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
	    	else
	    		gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
	    	GL11.glPopMatrix();
	    }
	    }
		}
	    
	
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		// Everything below runs only with the full Dracula suit on. This method is called for each
		// worn piece, so setTags and the passive effects run once per piece on every tick.
		if(SuitCheckerHelper.isWearingDracula(player)){
		// Ensures the counters exist before they are read. On the first tick a stack would
		// otherwise read 0 for each counter and fire every ability at once.
		setTags(itemStack, player, world);
		
		// Only the piece that is the slot-2 stack itself (compared by reference) holds the
		// counters. The other pieces skip straight to the passive effects.
		if(itemStack == player.func_82169_q(2)){

			// Sets the utility cooldown maximum for the current form before counting, so the cap
			// used below matches what the utility handler compares against.
			if(MorphHelper.isVampireBeast(player))
			{
				utilityAbilityCooldownMaxTime = 200;
			}
			else{
				utilityAbilityCooldownMaxTime = 500;
			}
				
		// All counters are read into locals, changed, then written back together. A power call in
		// between cannot see a half-updated stack.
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
		
		// Cooldowns advance only when world.field_72995_K is false and stop at their maximum. On
		// the other side the write-back below stores the unchanged values.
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
			if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
			{
				equipAbilityCooldown++;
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
		
		// A counter below MaxTime means the key handler armed it. The power runs once, and the
		// increment below brings the counter back to MaxTime so the power does not repeat.
		if(ability1 < ability1MaxTime) 
		{ 
			if(PlayerHelper.hasCurrentAbility(player)) {
				PowersHandler.vampireBite(player, 3);
			}else {player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));}
			// This increment happens whether or not the power ran, which disarms the ability after
			// this single pass.
			ability1++; 
		}
		// Blood lust, mist form, bat slam and the morph call only when
		// player.field_70170_p.field_72995_K is false. Teleport, the utility powers and the
		// special power are called regardless of that flag.
		if(ability2 < ability2MaxTime) {if(PlayerHelper.hasCurrentAbility(player) && !player.field_70170_p.field_72995_K) PowersHandler.bloodLust(player, 5); ability2++; }
		if(ability3 < ability3MaxTime) {if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.localTeleport(player); ability3++; }
		if(ability4 < ability4MaxTime) {if(PlayerHelper.hasCurrentAbility(player) && !player.field_70170_p.field_72995_K) PowersHandler.mistForm(player, 10); ability4++; }
		if(ability5 < ability5MaxTime) {if(PlayerHelper.hasCurrentAbility(player) && !player.field_70170_p.field_72995_K) PowersHandler.batSlam(player, 2); ability5++; }
		// Demonic form calls the morph into the vampire beast and plays the bat take-off sound at
		// pitch 0.7. Bat form in armorAbility uses pitch 1.0.
		if(equipAbility < equipAbilityMaxTime) 
		{  
			if(PlayerHelper.hasCurrentAbility(player) && !player.field_70170_p.field_72995_K) {
				MorphHelper.morph(player, MorphRegistry.vampireBeast);
				player.field_70170_p.func_72956_a(player, "mob.bat.takeoff", 3, 0.7F);
			}
			equipAbility++; 
		}
		// The utility key gives wing attack in vampire-beast form and hypnosis otherwise. The form
		// is checked at firing time, not when the key was pressed.
		if(utilityAbility < utilityAbilityMaxTime) {if(PlayerHelper.hasCurrentAbility(player)) {if(MorphHelper.isVampireBeast(player)) PowersHandler.wingAttack(player, 2); else PowersHandler.hypnosis(player, 2); }utilityAbility++; }
		if(specialAbility < specialAbilityMaxTime) { if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.vampiresWrath(player, 5); specialAbility++; }

		// Writes every counter back to the stack's NBT; renderAbilityStatus and the key handlers
		// read these values on later calls.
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
		// Flight is given only to the vampire beast, and only while it is neither climbing nor
		// climbing upside down, so the two movement modes do not overlap.
		if(MorphHelper.isVampireBeast(player) && !PlayerHelper.isClimbing(player) && !PlayerHelper.isClimbingUpsidedown(player)){
        	LegendsAbilities.flightLegacy(player, 3);
        }
		
		// Stealth is switched off explicitly while morphed rather than just not applied.
		if(!MorphHelper.isMorphed(player)) //stealth only in humanoid form.
        	LegendsAbilities.stealth(player, true);
        else LegendsAbilities.stealth(player, false);
		
		// Sunlight forces the player out of any morph by clearing IS_MORPHED.
		if(StatHelper.isAbilityActive(player, Stat.isInSunlight) && MorphHelper.isMorphed(player))
			LegendsProperties.IS_MORPHED.set(player, false);
		
        // All buffs in this block need the player out of sunlight. The fall immunity and the two
        // weaknesses after the block apply in either case.
        if(!StatHelper.isAbilityActive(player, Stat.isInSunlight))
        {
			// The stat buffs are skipped in bat or wolf form and while MIST_FORM is above zero.
			// Fortitude and the later effects in this block still apply.
			if(!MorphHelper.isBat(player) && !MorphHelper.isWolf(player) && LegendsProperties.MIST_FORM.get(player) <= 0)
        	{
		        // Strength grows with blood as 5 + blood/50, capped at 6. Werewolf venom halves
		        // the sum and caps it at 3. Example: blood 120 gives 5+2=7, capped to 6, or 7/2=3
		        // with venom. Blood 0 gives 5, or 2 with venom. The vampire beast gets a flat 6,
		        // or 3 with venom.
		        if(player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H))
		        StatusAbility.strength.run(player, MorphHelper.isVampireBeast(player) ? 3 : Math.min((5+(PlayerHelper.getBloodAmount(player)/50))/2, 3));
		        else StatusAbility.strength.run(player,  MorphHelper.isVampireBeast(player) ? 6: Math.min(5+(PlayerHelper.getBloodAmount(player)/50), 6)); //increases with blood amount.
		        // The first speed argument is -1 under werewolf venom and otherwise 5 plus the
		        // blood-lust boost. The second argument adds the same boost to -1.
		        StatusAbility.speed.run(player, player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? -1 : 5 + PlayerHelper.getBloodLustSpeedBoost(player), -1 + PlayerHelper.getBloodLustSpeedBoost(player));
		        // Venom lowers acrobatics from 4 to 2.
		        StatusAbility.acrobatics.run(player, player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? 2 : 4);
		        // The terror radius is 15 in vampire-beast form and 10 otherwise.
		        if(MorphHelper.isVampireBeast(player)) LegendsAbilities.terror(player, 15);
		        else LegendsAbilities.terror(player, 10); 
        	}
		    // Fortitude 9 applies in every form while out of sunlight.
		    LegendsAbilities.fortitude(player, 9);   
		    
		    // Mental defense is dropped while the garlic stat is active.
		    if(!StatHelper.isAbilityActive(player, Stat.garlic))
		        LegendsAbilities.mentalDefense(player, 3); //no mental defense while garlic is active.
		    
		    // Regeneration rises by one at 50 blood or more, and the vampire beast gets one more
		    // on top. That gives 4 or 3 in beast form and 3 or 2 otherwise.
		    if(MorphHelper.isVampireBeast(player)) LegendsAbilities.regeneration(player, PlayerHelper.getBloodAmount(player) >= 50 ? 4 : 3);
		    else LegendsAbilities.regeneration(player, PlayerHelper.getBloodAmount(player) >= 50 ?  3 : 2);
		    
		    // Night vision is applied only when player.field_70170_p.field_72995_K is false and
		    // LegendsHelper.isNight holds. In every other case, including the other side at night,
		    // enhancedVision runs instead.
		    if(!player.field_70170_p.field_72995_K && LegendsHelper.isNight(player.field_70170_p))
		    	PowersHandler.nightVision(player, 220, 2);
		    else LegendsAbilities.enhancedVision(player); 
		    
		    LegendsAbilities.waterBreathing(player);
		    LegendsAbilities.vacuumAdaptation(player);
		    
		    LegendsAbilities.composure(player, true);
		    
		    LegendsImmunities.poison(player);
		    LegendsImmunities.wither(player);
        }
        // Fall-damage immunity and the sunlight and sound weaknesses run on every tick while the
        // suit is worn, whether or not the player is in sunlight.
        LegendsImmunities.fallDamage(player);
        
        LegendsWeaknesses.sunlight(player);
        
        LegendsWeaknesses.sound(player);
		}
	}

	@Override
	public boolean getWeaknesses(EntityPlayer player)
	{
		// With this returning false, the !getWeaknesses(player) checks in the ability handlers
		// always pass.
		return false;
	}
	
	@Override
	public void suitAbility1(EntityPlayer player)
	{

		// The key handlers share one pattern: suit check, optional rank gate, a list of moves that
		// must not be active, a form check, then arming. Each properties list and form rule
		// differs per key, so they must be edited one by one.
		if(SuitCheckerHelper.isWearingDracula(player)){
		// A value above zero in any listed property, or a running dark inferno, blocks the press
		// with "Another move already in use."
		if(LegendsProperties.HYPNOSIS.get(player) <= 0 //is not in use
		&& LegendsProperties.VAMPIRES_WRATH.get(player) <= 0 //is not in use
		&& LegendsProperties.HELLFIRE.get(player) <= 0 //is not in use
		&& !PlayerHelper.isUsingDarkInferno(player) //is not in use
		&& LegendsProperties.SOUL_STEAL.get(player) <= 0 //is not in use
		&& LegendsProperties.DEMONIC_MEGIDDO.get(player) <= 0 //is not in use
		&& LegendsProperties.BAT_SLAM.get(player) <= 0) //is not in use
		{
		    // Allowed only in humanoid or vampire-beast form and never during mist form. Bat and
		    // wolf forms get the "morphed" message.
		    if((!MorphHelper.isMorphed(player) || MorphHelper.isVampireBeast(player)) && LegendsProperties.MIST_FORM.get(player) <= 0){
		    	// CurrentAbility records the last key pressed even when the cooldown turns out not
		    	// to be ready.
		    	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
				
				int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);		
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);


				// Arming needs a full cooldown. Writing 0 into the run counter is what makes
				// onArmorTick fire the bite on its next pass.
				if(ability1Cooldown >= ability1CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				// ability1 was read before the 0 was written, so it holds the value from before
				// the press. The hiss plays and the cooldown restarts only if the previous
				// activation had already fired, with its counter back at MaxTime.
				if(ability1 == ability1MaxTime) { 
					player.field_70170_p.func_72956_a(player, "horror:hiss", 2, 1.0F);
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				      }
				}
		    } else { if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed.")); }
		}
		else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		}
	}
		
	
	@Override
	public void suitAbility2(EntityPlayer player)
	{

		if(SuitCheckerHelper.isWearingDracula(player)){
		if(LegendsProperties.VAMPIRE_BITE.get(player) <= 0 //is not in use
		&& LegendsProperties.HYPNOSIS.get(player) <= 0 //is not in use
		&& LegendsProperties.VAMPIRES_WRATH.get(player) <= 0 //is not in use
		&& !PlayerHelper.isUsingDarkInferno(player) //is not in use
		&& LegendsProperties.SOUL_STEAL.get(player) <= 0 //is not in use
		&& LegendsProperties.DEMONIC_MEGIDDO.get(player) <= 0 //is not in use
		&& LegendsProperties.BAT_SLAM.get(player) <= 0) //is not in use
		{
			// Same humanoid-or-beast rule as ability 1, with no rank gate, matching its listing
			// under Rank 1 in generateProgressionList.
			if((!MorphHelper.isMorphed(player) || MorphHelper.isVampireBeast(player)) && LegendsProperties.MIST_FORM.get(player) <= 0) { //cannot be used while morphed.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
			
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

			
			// Same arming as ability 1, but without a sound.
			if(ability2Cooldown >= ability2CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
				if(ability2 == ability2MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
			}
			}
			else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
		}
		else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		}
	}
	
	@Override
	public void suitAbility3(EntityPlayer player)
	{

		// The getWeaknesses term is always true here, so only the suit check decides this branch.
		if(SuitCheckerHelper.isWearingDracula(player) && !getWeaknesses(player)){
		// Teleport needs rank 4 unless PlayerHelper.areCharacterRanksBypassed is true. A lower
		// rank falls through to sendUnlearnedAbilityMessage.
		if(PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player)){

		if(LegendsProperties.VAMPIRE_BITE.get(player) <= 0 //is not in use
		&& LegendsProperties.BLOOD_LUST.get(player) <= 0 //is not in use
		&& LegendsProperties.HYPNOSIS.get(player) <= 0 //is not in use
		&& LegendsProperties.VAMPIRES_WRATH.get(player) <= 0 //is not in use
		&& LegendsProperties.HELLFIRE.get(player) <= 0 //is not in use
		&& !PlayerHelper.isUsingDarkInferno(player) //is not in use
		&& LegendsProperties.SOUL_STEAL.get(player) <= 0 //is not in use
		&& LegendsProperties.DEMONIC_MEGIDDO.get(player) <= 0 //is not in use
		&& LegendsProperties.BAT_SLAM.get(player) <= 0) //is not in use
		{
			// Usable only unmorphed and outside mist form. Even the vampire beast is refused here.
			if((!MorphHelper.isMorphed(player) && !MorphHelper.isVampireBeast(player)) && LegendsProperties.MIST_FORM.get(player) <= 0) { //cannot be used while morphed.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);		
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			
			// Once the cooldown is ready, the counter is set to 0, and the cooldown resets only if
			// the previous activation had already run.
			if(ability3Cooldown >= ability3CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				if(ability3 == ability3MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
			}
			}
			else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
		}
		else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		}
		else PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
	}
	
	@Override
	public void suitAbility4(EntityPlayer player)
	{

		if(SuitCheckerHelper.isWearingDracula(player) && !getWeaknesses(player)){
		// Mist form unlocks at rank 2. Unlike the others, its exclusion list does not include the
		// dark inferno check.
		if(PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player)){

		if(LegendsProperties.VAMPIRE_BITE.get(player) <= 0 //is not in use
		&& LegendsProperties.BLOOD_LUST.get(player) <= 0 //is not in use
		&& LegendsProperties.HYPNOSIS.get(player) <= 0 //is not in use
		&& LegendsProperties.VAMPIRES_WRATH.get(player) <= 0 //is not in use
		&& LegendsProperties.HELLFIRE.get(player) <= 0 //is not in use
		&& LegendsProperties.SOUL_STEAL.get(player) <= 0 //is not in use
		&& LegendsProperties.DEMONIC_MEGIDDO.get(player) <= 0 //is not in use
		&& LegendsProperties.BAT_SLAM.get(player) <= 0) //is not in use
		{
			// Humanoid only, like teleport, since mist form is itself tested through MIST_FORM.
			if((!MorphHelper.isMorphed(player) && !MorphHelper.isVampireBeast(player)) && LegendsProperties.MIST_FORM.get(player) <= 0) { //cannot be used while morphed.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);		
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);


			if(ability4Cooldown >= ability4CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				if(ability4 == ability4MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
			}		
			}
			else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
		}
		else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		}
		else PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
	}
	
	@Override
	public void suitAbility5(EntityPlayer player)
	{

		// Bat slam has no rank gate and is listed under Rank 1.
		if(SuitCheckerHelper.isWearingDracula(player) && !getWeaknesses(player)){
		// This list skips BAT_SLAM and adds SUPER_FLARE and SOLAR_DRAINAGE, so pressing bat slam
		// again while it runs is not refused by this check.
		if(LegendsProperties.VAMPIRE_BITE.get(player) <= 0 //is not in use
		&& LegendsProperties.BLOOD_LUST.get(player) <= 0 //is not in use
		&& LegendsProperties.HYPNOSIS.get(player) <= 0 //is not in use
		&& LegendsProperties.VAMPIRES_WRATH.get(player) <= 0 //is not in use
		&& LegendsProperties.HELLFIRE.get(player) <= 0 //is not in use
		&& !PlayerHelper.isUsingDarkInferno(player) //is not in use
		&& LegendsProperties.SOUL_STEAL.get(player) <= 0 //is not in use
		&& LegendsProperties.DEMONIC_MEGIDDO.get(player) <= 0 //is not in use
		&& LegendsProperties.SUPER_FLARE.get(player) <= 0 //is not in use
		&& LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0) //is not in use
		{
			// Refused only in bat or wolf form or in mist. The vampire beast may use it.
			if((!MorphHelper.isBat(player) && !MorphHelper.isWolf(player)) && LegendsProperties.MIST_FORM.get(player) <= 0) { //cannot be used while morphed.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);		
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);


			if(ability5Cooldown >= ability5CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
				if(ability5 == ability5MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
			}			
			}
			else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
		}
		else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		}
	}
	
	@Override
	public void equipAbility(EntityPlayer player)
	{

		if(SuitCheckerHelper.isWearingDracula(player) && !getWeaknesses(player)){
		// Demonic form unlocks at rank 5.
		if(PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player)){

		if(LegendsProperties.VAMPIRE_BITE.get(player) <= 0 //is not in use
		&& LegendsProperties.BLOOD_LUST.get(player) <= 0 //is not in use
		&& LegendsProperties.HYPNOSIS.get(player) <= 0 //is not in use
		&& LegendsProperties.VAMPIRES_WRATH.get(player) <= 0 //is not in use
		&& LegendsProperties.HELLFIRE.get(player) <= 0 //is not in use
		&& !PlayerHelper.isUsingDarkInferno(player) //is not in use
		&& LegendsProperties.SOUL_STEAL.get(player) <= 0 //is not in use
		&& LegendsProperties.DEMONIC_MEGIDDO.get(player) <= 0 //is not in use
		&& LegendsProperties.BAT_SLAM.get(player) <= 0) //is not in use
{
			// The morph key refuses bat and wolf forms with "Can't morph from current form." It
			// does not refuse a player who is already the vampire beast.
			if((!MorphHelper.isBat(player) && !MorphHelper.isWolf(player)) && LegendsProperties.MIST_FORM.get(player) <= 0) { //cannot be used while morphed.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);		
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			
			// Arms equipAbility, and onArmorTick then performs the morph on its next pass.
			if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				if(equipAbility == equipAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
			}			
			}
			else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't morph from current form."));
		}
		else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		}
		else PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
	}
	
	@Override
	public void utilityAbility(EntityPlayer player)
	{

		if(SuitCheckerHelper.isWearingDracula(player) && !getWeaknesses(player)){
		// The utility ability unlocks at rank 3. Its list leaves out HYPNOSIS and SOUL_STEAL, two
		// moves the utility slot itself can start.
		if(PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player)){

		if(LegendsProperties.VAMPIRE_BITE.get(player) <= 0 //is not in use
		&& LegendsProperties.BLOOD_LUST.get(player) <= 0 //is not in use
		&& LegendsProperties.VAMPIRES_WRATH.get(player) <= 0 //is not in use
		&& LegendsProperties.HELLFIRE.get(player) <= 0 //is not in use
		&& !PlayerHelper.isUsingDarkInferno(player) //is not in use
		&& LegendsProperties.DEMONIC_MEGIDDO.get(player) <= 0 //is not in use
		&& LegendsProperties.BAT_SLAM.get(player) <= 0) //is not in use
{
			// Allowed in humanoid or vampire-beast form; the message refers to humanoid form.
			if((!MorphHelper.isMorphed(player) || MorphHelper.isVampireBeast(player)) && LegendsProperties.MIST_FORM.get(player) <= 0) { //can only be used in humanoid form or demonic form.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);		
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			
			// Compares against the current field value: 200 after a tick in beast form, 500
			// otherwise. A 300 count is ready as the beast but not in humanoid form.
			if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				if(utilityAbility == utilityAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
			}			
			}
			else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in humanoid form to use ability."));
		}
		else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		}
		else PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
	}
	
	@Override
	public void specialAbility(EntityPlayer player)
	{

		if(SuitCheckerHelper.isWearingDracula(player)){
		// Dracula's Wrath needs rank 6; it is the last entry in generateProgressionList.
		if(PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player)){

		// The only list that includes WING_ATTACK, so the special cannot start during the beast's
		// wing attack.
		if(LegendsProperties.VAMPIRE_BITE.get(player) <= 0 //is not in use
		&& LegendsProperties.BLOOD_LUST.get(player) <= 0 //is not in use
		&& LegendsProperties.HYPNOSIS.get(player) <= 0 //is not in use
		&& LegendsProperties.VAMPIRES_WRATH.get(player) <= 0 //is not in use
		&& LegendsProperties.WING_ATTACK.get(player) <= 0 //is not in use
		&& LegendsProperties.HELLFIRE.get(player) <= 0 //is not in use
		&& !PlayerHelper.isUsingDarkInferno(player) //is not in use
		&& LegendsProperties.SOUL_STEAL.get(player) <= 0 //is not in use
		&& LegendsProperties.BAT_SLAM.get(player) <= 0) //is not in use
{
			if((!MorphHelper.isMorphed(player) || MorphHelper.isVampireBeast(player)) && LegendsProperties.MIST_FORM.get(player) <= 0) { //can only be used in humanoid form or demonic form.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);		
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				if(specialAbility == specialAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
			}			
			}
			else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
		}
		}
		else PlayerHelper.sendUnlearnedAbilityMessage(player);
	}
	}
	
	@Override
	public void armorAbility(EntityPlayer player)
	{

		// Bat form is handled entirely when player.field_70170_p.field_72995_K is false. It does
		// not go through NBT counters; MASK_TIMER rate-limits it instead.
		if(SuitCheckerHelper.isWearingDracula(player) && !player.field_70170_p.field_72995_K){
		if(LegendsProperties.VAMPIRE_BITE.get(player) <= 0 //is not in use
		&& LegendsProperties.BLOOD_LUST.get(player) <= 0 //is not in use
		&& LegendsProperties.HYPNOSIS.get(player) <= 0 //is not in use
		&& LegendsProperties.VAMPIRES_WRATH.get(player) <= 0 //is not in use
		&& LegendsProperties.HELLFIRE.get(player) <= 0 //is not in use
		&& !PlayerHelper.isUsingDarkInferno(player) //is not in use
		&& LegendsProperties.SOUL_STEAL.get(player) <= 0 //is not in use
		&& LegendsProperties.DEMONIC_MEGIDDO.get(player) <= 0 //is not in use
		&& LegendsProperties.SUPER_FLARE.get(player) <= 0 //is not in use
		&& LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0 //is not in use
		&& LegendsProperties.BAT_SLAM.get(player) <= 0) //is not in use
{
			// Allowed in humanoid or bat form; the vampire beast and wolf are refused.
			if((!MorphHelper.isVampireBeast(player) && !MorphHelper.isWolf(player)) && LegendsProperties.MIST_FORM.get(player) <= 0) { //can only be used in humanoid form or bat morph.
			// MASK_TIMER is shared with specializationAbility. After bat form sets it to 200,
			// neither key works until the property is back at zero or below.
			if(LegendsProperties.MASK_TIMER.get(player) <= 0){
				MorphHelper.morph(player, MorphRegistry.bat);
				player.field_70170_p.func_72956_a(player, "mob.bat.takeoff", 3, 1.0F);
				LegendsProperties.MASK_TIMER.set(player, 200);
			}
			}
			else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't morph from current form."));
		}
		else if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	}
	}
	
	@Override
	public void specializationAbility(EntityPlayer player)
	{

		if(SuitCheckerHelper.isWearingDracula(player) && !player.field_70170_p.field_72995_K){
			if(LegendsProperties.MASK_TIMER.get(player) <= 0){
				// Toggles blood vision by passing the opposite of the current BLOOD_VISION value.
				PowersHandler.bloodVision(player, !LegendsProperties.BLOOD_VISION.get(player));
				// A shorter lock of 40 on the same MASK_TIMER that bat form uses.
				LegendsProperties.MASK_TIMER.set(player, 40);
			}
		}
	}
	
	@Override
	public Item getHelmet()
	{

		return draculaHelmet;

	}
	@Override
	public Item getChestplate()
	{
		return draculaChest;
	}
	@Override
	public Item getLeggings()
	{
		return draculaLegs;
	}
	@Override
	public Item getBoots()
	{
		return draculaBoots;
	}
	@Override
	public Item setHelmetItem(Item item)
	{
		// Each setter stores into the shared static field and returns it, so the result is exactly
		// the item passed in.
		draculaHelmet = item;
		return draculaHelmet;
	}
	@Override
	public Item setChestItem(Item item)
	{
		draculaChest = item;
		return draculaChest;
	}
	@Override
	public Item setLegsItem(Item item)
	{
		draculaLegs = item;
		return draculaLegs;
	}
	@Override
	public Item setBootsItem(Item item)
	{
		draculaBoots = item;
		return draculaBoots;
	}
	@Override
	public String getMaskExtensionName()
	{
		return "Head";
	}
	@Override
	public String getLegsExtensionName()
	{
		return "Pants";
	}
	@Override
	public String getBootsExtensionName()
	{
		return "Shoes";
	}
	
	@Override
	public boolean hasAlts()
	{
		// Returning false disables every alt path in this class: texture and model matching, alt
		// item registration and isAltUnlocked.
		return false;
	}
	
	@Override
	public ArrayList getAltSuits()
	{
		// A new empty list is built on every call, so loops over getAltSuits() run zero times.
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
		// The item is dropped silently when hasAlts() is false; the static list comes back
		// unchanged.
		if(this.hasAlts())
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
		// Every alt position maps to the default model id 154.
		int modelID = 154;
		return modelID;
	}
	
	@Override
	public ArrayList setBlueprintItem(Item item)
	{
		if(this.hasAlts())
			altBlueprintItems.add(item);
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
		return BlueprintRarity.common;
	}
	
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name)
	{
		// With hasAlts() false this returns false for every name without reading the player's alt
		// list.
		if(hasAlts() && getAltSuits() != null)
		for(int index = 0; index < getAltSuits().size(); index++)
		{
			if(name.equals(getAltNames(index))){
				return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
			}
		}
		return false;
	}
	
	@Override
	public String getUnlockedAltsReference(EntityPlayer player)
	{
		// Alt unlocks are kept per player as a single string in ALTS_DRACULA, which
		// LegendsHelper.getAltList reads.
		return LegendsProperties.ALTS_DRACULA.get(player);
	}
	
	@Override
	public void updateAltsReference(EntityPlayer player, String list)
	{
		LegendsProperties.ALTS_DRACULA.set(player, list);
	}
	
	@Override
	public int getCost() {
		return 9697;
	}
	
	@Override
	public int getAltCost(int pos){
		int cost = 0;
		// Only position 0 has a price of 303; every other position costs 0.
		if(pos == 0) cost = 303; else{ cost = 0;}
		return cost;
	}

	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		// The same four stacks are returned for every player and alt, built as a new list on each
		// call.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.redGem, 1));
		materials.add(new ItemStack(RegisterItemsHorror.vampireTotem, 1));
		materials.add(new ItemStack(RegisterItems.bloodBottle, 1));
		materials.add(new ItemStack(Items.field_151075_bm, 3));
		return materials;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public String getAlias()
	{
		return "The Count";
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList<String>();
		// The tooltip builders read Minecraft.func_71410_x().field_71439_g. They describe the
		// local client player, which is why they are marked client-only.
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 6)));
		// The text matches the cap of 6 that onArmorTick applies to blood-scaled strength.
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription()+" Increases to 6 depending on blood level.", 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 5)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 4)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 60), powers);
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "9");
		powers.add("Gives slight knockback resistance, fall damage mitigation, and");
		powers.add("reduction to certain damage types.");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
		powers.add("Able to decrease the effects of mental attacks. Nausea");
		powers.add("effects are reduced if less than defence's magnitude.");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
		powers.add("Regenerates health and durability by a factor of the");
		powers.add("magnitude. Slowed when frozen. Increases to 3 if blood meter");
		powers.add("is at least half. When in Demonic Form, this accelerates further");
		powers.add("to a maximum of 4.");
		powers.add(LegendsChatFormat.bold + "Night Vision");
		powers.add("Able to see more clearly in the dark. At night gain night vision.");
		powers.add(LegendsChatFormat.bold + "Water Breathing");
		powers.add("Able to breathe underwater.");
		powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
		powers.add("Able to survive in outer space without");
		powers.add("need of external aid.");
		powers.add(LegendsChatFormat.bold + "Still Heart");
		powers.add("With no heart beat, detection by others is harder. Name tag");
		powers.add("render distance is decreased.");
		powers.add(LegendsChatFormat.bold + "Conductivity Control");
		powers.add("Having a colder body temperature makes detection through");
		powers.add("infrared sensors more difficult.");
		powers.add(LegendsChatFormat.bold + "Wall Climbing: "+LegendsChatFormat.reset+"2");
		powers.add("Able to vertically scale walls and ceilings.");
		return powers;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag1()
	{
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsChatFormat.bold + "Water Walking");
		powers.add("Able to walk/run on the surface of water. Sneak to dive.");
		powers.add(LegendsChatFormat.bold + "Stealth");
		powers.add("Able to vanish in the dark. Name tag is also hidden at a");
		powers.add("distance.");
		powers.add(LegendsChatFormat.bold + "Terror: "+LegendsChatFormat.reset+"25");
		powers.add("Instills fear in enemies, causing them to tremble. All players");
		powers.add("within the radius are grounded and given the Scared debuff.");
		powers.add(LegendsChatFormat.bold + "Composure");
		powers.add("Overcome basic fear, nullifying the effects of other's terror");
		powers.add("radius.");
		// The defence entry changes with the local player's current form, so the tooltip differs
		// between beast and humanoid.
		if(MorphHelper.isVampireBeast(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add(LegendsChatFormat.bold + "Invulnerability");
			powers.add("Harnessing his demonic power, Dracula becomes highly");
			powers.add("resistant to physical attacks. Due to this, physical damage is");
			powers.add("reduced by 10% when not exposed to sunlight.");
		}
		else{
			powers.add(LegendsChatFormat.bold + "Pain Resistance");
			powers.add("Being the original undead creature of the night, Dracula has");
			powers.add("an unnaturally high pain threshold when not exposed to");
			powers.add("sunlight. Due to this, all damage received is reduced by 5%.");
		}
		// Ability headings come from the getAbility* names, so renaming an ability there updates
		// both the tooltip and generateProgressionList.
		powers.add(LegendsChatFormat.bold + "Ability 1: "+LegendsChatFormat.reset+LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Dracula bites his victim, causing them to bleed. Increases his");
		powers.add("blood meter, dealing 6 damage. Staggers the opponent for 2");
		powers.add("seconds.");
		
		powers.add(LegendsChatFormat.bold + "Ability 2: "+LegendsChatFormat.reset+LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Dracula's craving for blood spikes his adrenaline, increasing");
		powers.add("his speed and damage as he thrashes out for blood. Each");
		powers.add("slash fills his blood meter while grounding his opponent for 5");
		powers.add("seconds. Deals around 20 damage.");
		

		powers.add(LegendsChatFormat.bold + "Ability 3: "+LegendsChatFormat.reset+LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Dracula seemingly disappears and reappears elsewhere.");
		
		powers.add(LegendsChatFormat.bold + "Ability 4: "+LegendsChatFormat.reset+LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Turning into a cloud of mist, Dracula becomes immune to");
		powers.add("all damage except gust but can't inflict any damage himself.");
		powers.add("The fog blinds nearby targets. Lasts for 10 seconds.");
		
		powers.add(LegendsChatFormat.bold + "Ability 5: "+LegendsChatFormat.reset+LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Dracula calls forth a horde of bats and slams them onto");
		powers.add("nearby opponents, knocking them back. Deals 4 damage each");
		powers.add("hit to everything affected. Does have damage knockoff.");
		
		powers.add(LegendsChatFormat.bold + "Equip: "+LegendsChatFormat.reset+LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Dracula morphs into his demonic form, the ultimate blood-");
		powers.add("sucking murder machine with enhanced defense, reducing");
		powers.add("damage by 10%. He uses his sharp claws to inflict wounding");
		powers.add("and can pick up targets for 10 seconds by right-clicking them.");
		powers.add("Staggers both the target and attacker until the target is");
		powers.add("dropped. Has a 30 second cooldown. However, he does lose his");
		// The list ends mid-sentence; the demonic form text continues as the first lines of
		// generatePowersTag2.
		return powers;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag2()
	{
		ArrayList<String> powers = new ArrayList<String>();
		// These two lines complete the equip description begun at the end of generatePowersTag1.
		powers.add("hypnotic charm as he is overcome with primordial rage. His");
		powers.add("class changes to Marauder in this form.");
		powers.add(LegendsChatFormat.bold + "Utility: "+LegendsChatFormat.reset+LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		
		// Two separate form checks interleave the lines so that each form reads as one sentence.
		// The wing text spans the first and third branches, and the hypnosis text spans the second
		// and fourth.
		if(MorphHelper.isVampireBeast(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add("While in his Demonic Form, Dracula uses his large powerful");
			powers.add("bat-like wings to generate a gust of wind, knocking opponents");
		}
		else{
		powers.add("Dracula uses his hypnotic powers to cause his victim to lose");
		powers.add("control and begin hallucinating, preventing them from using");
		}
		if(MorphHelper.isVampireBeast(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add("back. Deals 12 damage.");
		}
		else{
		powers.add("their abilities. The effectiveness of this depends on their");
		powers.add("Mental Defense. Lasts for 5 seconds.");
		}
		powers.add(LegendsChatFormat.bold + "Special: "+LegendsChatFormat.reset+LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Embracing his victim, Dracula drains their life-force. Deals");
		powers.add("90 damage, filling up his blood meter in the process.");
		
		powers.add(LegendsChatFormat.bold + "Armor: "+LegendsChatFormat.reset+LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Dracula transforms into a bat, granting himself the ability to");
		powers.add("fly at the expense of defense. His class changes from");
		powers.add("vampire to aerial, able to dive through attacks.");
		
		powers.add(LegendsChatFormat.bold + "Specialization: "+LegendsChatFormat.reset+LegendsChatFormat.underline + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Dracula uses his senses to detect sources of blood in the");
		powers.add("area.");
		
		// An empty string adds a blank line before each section.
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Wither");
		powers.add("- Suffocation");
		powers.add("- Fall Damage");
		
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- Sunlight (Weakens defenses)");
		powers.add("- Staked in the heart (When in coffin)");
		powers.add("- Garlic (Causes fatigue)");
		powers.add("- Werewolf Venom (Decreases stats by 50%)");
		powers.add("- Sound");
		return powers;
	}
	
	@Override
	public ArrayList generatePowersTag3()
	{
		// The fourth tooltip page is always an empty list.
		ArrayList<String> powers = new ArrayList<String>();
		
		return powers;
	}
	
	@Override
	public String getAbility1(EntityPlayer player) {
		return "Vampiric Bite";
	}

	@Override
	public String getAbility2(EntityPlayer player) {
		return "Blood Lust";
	}

	@Override
	public String getAbility3(EntityPlayer player) {
		return "Teleportation";
	}

	@Override
	public String getAbility4(EntityPlayer player) {
		return "Mist Form";
	}

	@Override
	public String getAbility5(EntityPlayer player) {
		return "Bat Slam";
	}

	@Override
	public String getEquipAbility(EntityPlayer player) {
		return "Demonic Form";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player) {
		// The utility name changes with form, in the same way that onArmorTick picks wing attack
		// or hypnosis.
		if(MorphHelper.isVampireBeast(player))
			return "Wing Attack";
		else return "Hypnosis";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player) {
		return "Dracula's Wrath";
	}

	@Override
	public String getArmorAbility(EntityPlayer player) {
		return "Bat Form";
	}
	
	@Override
	public String getSpecializationAbility(EntityPlayer player) {
		return "Blood Flow Vision";
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList()
	{
		// The rank order follows the handlers' gates. Rank 1 lists the keys with no rank check,
		// then rank 2 mist form, rank 3 utility, rank 4 teleport, rank 5 demonic form and rank 6
		// the special.
		ArrayList<String> list = new ArrayList<String>();
		list.add(LegendsChatFormat.bold+"Rank 1"+LegendsChatFormat.reset);
		list.add("- "+getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- "+getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("- "+getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("- "+getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold+"Rank 2"+LegendsChatFormat.reset);
		// The cost is green when skill points cover it and red otherwise. A reset code follows
		// when the rank is already reached, dropping the colour. For example, a cost of 500 with
		// 600 points shows green, and it shows uncoloured once the player holds rank 2.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red)+((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2) ? LegendsChatFormat.reset : "")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- "+getAbility4(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold+"Rank 3"+LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red)+((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3) ? LegendsChatFormat.reset : "")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- "+getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold+"Rank 4"+LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red)+((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4) ? LegendsChatFormat.reset : "")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- "+getAbility3(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold+"Rank 5"+LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red)+((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5) ? LegendsChatFormat.reset : "")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- "+getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		
		list.add("");
		list.add(LegendsChatFormat.bold+"Rank 6"+LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red)+((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6) ? LegendsChatFormat.reset : "")+PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- "+getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		return list;
	}
	
	@Override
	public ArrayList getBio()
	{
		ArrayList<String> bio = new ArrayList<String>();
		// The bio is fixed text, built as a new list on each call.
		bio.add("Dracula, King of the Vampires, is not");
		bio.add("someone you would ever hope to cross");
		bio.add("paths with. I would know. He is not your run");
		bio.add("of the mill vampire, with abilities far");
		bio.add("surpassing his subjects. He has the");
		bio.add("uncanny ability of showing up throughout");
		bio.add("history, never truly dying.");
		return bio;
	}
	
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha)
	{
        // Leaves blending on, lighting off and the colour set when it returns; nothing here
        // restores that state.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(0xf0f0);
        // Only the alpha varies; the colour is white, so the texture colours show unchanged.
        GL11.glColor4f(1.0F, 1.0F,1.0F, colorAlpha);
	}
}
