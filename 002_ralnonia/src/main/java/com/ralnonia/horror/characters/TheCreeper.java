/*
 * Defines a wearable character suit whose four armor pieces are held in static item fields and
 * whose eight abilities run on integer counters stored in the NBT of the stack in armor slot 2. A
 * key press calls suitAbility1 to 5, equipAbility, utilityAbility or specialAbility, and each of
 * these zeroes that ability's action counter and cooldown if the cooldown is full. onArmorTick
 * then sees the counter below its max, runs the power once, and refills every cooldown by one on
 * server ticks. setTags must write the counters before anything reads them, so onArmorTick calls
 * it first. renderAbilityStatus draws two charge bars from the same tags, and the passive effects,
 * climbing, role type and armor look depend on the transformed state that ability 5 toggles.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IPatreonExclusive;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IWallClimber;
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
 * Per-player state lives only in the slot 2 stack's NBT, not in instance fields. The armor items
 * and the alt list are static, so every instance of this class shares the same pieces.
 */
public class TheCreeper extends LegendsCharacter implements IKiller, IRoleType, IWallClimber, IPatreonExclusive {

	/**
	 * setTags uses the presence of this key to tell whether a stack is already set up. It writes
	 * versionNum under this key and skips any stack that already has it.
	 */
	private String versionTag = "Version";
    private double versionNum = 5.4;
    
	/**
	 * Each MaxTime is the value an action counter climbs back to after a press. At 1, a power runs
	 * on exactly one tick. Each CooldownMaxTime is how many server ticks a cooldown must count up
	 * before the next press works, for example 25 for ability 1.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 25;
	
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 150;
	
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 50;
	
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;
	
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 100;
	
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;
	
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 500;
	
	private int specialAbilityMaxTime = 1;
	/**
	 * renderAbilityStatus scales this 1000-tick cooldown down to 8 steps instead of the 55 used
	 * for the other abilities.
	 */
	private int specialAbilityCooldownMaxTime = 1000;
    
    /**
     * NBT keys for the counters. The cooldown key of the last pressed ability is also saved as the
     * CurrentAbility string, and renderAbilityStatus compares against these same strings. Renaming
     * a key makes stacks already saved read 0 for it.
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
	 * Static and null until the matching set method runs. The get methods return whatever was
	 * stored last.
	 */
	public static Item creeperHelmet;
	public static Item creeperChest;
	public static Item creeperLegs;
	public static Item creeperBoots;
	/**
	 * Grows only through setAltSuitsItem, and only while hasAlts returns true.
	 */
	public static ArrayList altSuitItems = new ArrayList();

	/**
	 * This name is also built into the texture paths and the item names matched in
	 * getArmorIconName and getArmorModel. Changing it changes which files and items match.
	 */
	@Override
	public String getName() {
		return "creeper";
	}

	@Override
	public String getDisplayName() {
		return "The Creeper";
	}
	@Override
	public int getTier(){
		return 6;
	}
	@Override
	public double getDefense(){
		return SuitDefenseTypes.extreme;
	}
	 
	@Override
	public SuitInfo getSuitInfo(){
		// A new SuitInfo is built on each call from the shared durability and defense constants.
		return new SuitInfo(LegendsDurability.extremeDur,SuitDefenseTypes.ratio,SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return HorrorCreativeTabs.suitsTab;
	}
    /**
     * Three cases are checked in order. The transformed state gives an empty role. Holding the
     * creeper axe gives Marauder. Anything else, including an empty hand, gives Tank.
     */
    @Override
	public String getRoleType(EntityPlayer player) {
		if(AbilityHelper.isAbilityActive(player, Ability.transformed)){
			return "";
		}
		// An empty hand returns no stack, so the item is only read after this check.
		if(player.func_71045_bC() != null){
			if(player.func_71045_bC().func_77973_b() == RegisterItemsHorror.creeperAxe){
				return LegendsRoleType.class_Marauder;
			}
		}
		return LegendsRoleType.class_Tank;
	}
    /**
     * True only in the client world, while the F key binding is held and the suit is not
     * transformed. A server-side call always gets false.
     */
    @Override
     public boolean isClimbing(EntityPlayer player){
    	return player.field_70170_p.field_72995_K && KeyHandler.F_KEY.func_151470_d() && !AbilityHelper.isAbilityActive(player, Ability.transformed);
     } 
    @Override
     public int getClimbingAmplifier(EntityPlayer player){
     	return 2;
     }
    @Override
    public void addInformation(ItemStack itemstack, EntityPlayer player, List list, boolean advanced){
        list.add(LegendsChatFormat.gold + "Patreon Exclusive");
    }
    /**
     * The texture path is built from three values: the piece's layer, a wear level from its
     * damage, and the default or alt folder. Entities other than players and stands get null.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings use the layer 2 texture. Every other piece uses layer 1.
        int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
        // Damage is split at one half and three quarters of max damage. With max 400, the
        // three-quarter mark is 200+100=300. Damage 310 gives 2, 250 gives 1, and 200 gives 0,
        // because the test is strictly greater than 200.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
        String defaultTexture = "horror:textures/models/armors/"+getName()+"/default/" + getName() + "_" + layer +"_"+ damageAmount+".png";
        // With hasAlts false, this block is skipped and the default texture below is used.
        // Otherwise a stack with the default item name gets the default path, and an alt name gets
        // that alt's folder.
        if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null) {
        	if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name)){
        		return defaultTexture;
        	}
        	// Compares the unlocalized name against each alt name for this slot type. The first
        	// match returns that alt's path.
        	for(int i = 0;i<getAltSuits().size();i++){
            	if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString()+"." + onArmorType.name)){
            		return "horror:textures/models/armors/"+getName()+"/"+getAltSuits().get(i).toString()+"/" + getName() + "_" + getAltSuits().get(i).toString() +"_"+ layer+"_"+ damageAmount+".png";
            	}
            }
        }
        // Reached when no alt matched or alts are off. Players and stands still get the default
        // path.
        if (entity instanceof EntityPlayer || entity instanceof EntityStand) {
        	return defaultTexture;
        }
        return null;
    }
    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
    	// Starts as a plain biped so the checks below have a model to work on even if no branch
    	// replaces it.
    	ModelBiped armorModel = new ModelBiped();
    	int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
    	int defaultArmorModelID = 158;
    	if (itemStack != null) {
    		// hasAlts is false here, so the else branch asks ClientProxy for model 158, the same
    		// number getAltSuitModelID returns.
    		if (hasAlts()) {
    			 if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name)){
    	        	 armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
    	         }
    			 for(int i = 0;i<getAltSuits().size();i++){
    				 if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString()+"." + onArmorType.name)){
    	            	 armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
    	             }
    	         }
    		} else {
    			armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
        }
    	if (armorModel != null) {
    		// Shows only the model parts the slot covers. Slot 0 shows the head and headwear, 1
    		// the body and both arms, 2 the body and both legs, and 3 the legs.
    		armorModel.field_78116_c.field_78806_j = armorSlot == 0;
    		armorModel.field_78114_d.field_78806_j = armorSlot == 0;
    		armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
    		armorModel.field_78112_f.field_78806_j = armorSlot == 1;
    		armorModel.field_78113_g.field_78806_j = armorSlot == 1;
    		armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
    		armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
    		// Copies sneaking, riding and child state from the wearer, so the armor pose follows
    		// the body it is drawn on.
    		armorModel.field_78117_n = entityLiving.func_70093_af();
    		armorModel.field_78093_q = entityLiving.func_70115_ae();
    		armorModel.field_78091_s = entityLiving.func_70631_g_();
    		// Bow aiming is cleared first and turned back on only below, while a bow-type item is
    		// in use.
    		armorModel.field_78118_o = false;
    		// Only a ModelPlayer has an armorSlot field, so the slot is stored only after this
    		// type check.
    		if (armorModel instanceof ModelPlayer) {
    			ModelPlayer model = (ModelPlayer) armorModel;
    			model.armorSlot = armorSlot;
    	    }
    		if (entityLiving instanceof EntityPlayer) {
	        		   armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
	                   // This second assignment decides the value: 1 while the player holds an
	                   // item, else 0.
	                   armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;
	                 // The item-in-use count is above zero only while an item is being used.
	                 // Blocking sets the held-item pose to 3, and bow use sets the aiming pose.
	                 if (((EntityPlayer) entityLiving).func_71057_bx() > 0){
	                       EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
	
	                          if (enumaction == EnumAction.block){
	                             armorModel.field_78120_m = 3;
	                           }else if (enumaction == EnumAction.bow){
	                             armorModel.field_78118_o = true;
	                     }
                   }
               }
	         // Other entity types get null, even after the model has been set up.
	         if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand) {
	                 return armorModel;
	          }
          }
      }
        return null;
   }
    public void setTags(ItemStack itemstack, EntityPlayer player, World world){
    	// The defaults are written only when the stack has no Version key. A stack that
    	// already has one keeps its values, including an older versionNum. Action counters start
    	// at MaxTime, so nothing fires on the first tick. Cooldowns start at max, so every ability
    	// is usable at once. An empty CurrentAbility matches no bar branch.
    	if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag)){
    		// An existing compound is reused so other keys on the stack survive. A new compound is
    		// attached only when the stack had none.
    		NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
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
    		itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
    		itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
    		itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
    		itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
    		itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
    		itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
    		itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
    		itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
    	}
    }
    /**
     * Draws two vertical bars. One shows the cooldown of the last pressed ability and the other
     * the special ability's cooldown, both read from the slot 2 stack. A missing key reads as 0
     * and draws an empty bar.
     */
    @Override
    @SideOnly(value=Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY){
    	ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
    	int length = 0;
        int length2 = 0;
    	LegendsHelper.getCharacter(player);
    	ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;
		// Draws nothing unless the suit is worn and the slot 2 stack has a compound to read.
		if(SuitCheckerHelper.isWearingCreeper(player)){
			if(player.func_82169_q(2).func_77942_o()){
		int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
		int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
		int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
		int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
		int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
		int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
		int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
		
			// Each cooldown is scaled to a 0 to 55 range. Ability 2 at 75 of 150 gives
			// 0.5*55=27.5, cast down to 27.
			int ability1 = (int) (((float)ability1Cooldown/(float)ability1CooldownMaxTime) * 55);
			int ability2 = (int) (((float)ability2Cooldown/(float)ability2CooldownMaxTime) * 55);
			int ability3 = (int) (((float)ability3Cooldown/(float)ability3CooldownMaxTime) * 55);
			int ability4 = (int) (((float)ability4Cooldown/(float)ability4CooldownMaxTime) * 55);
			int ability5 = (int) (((float)ability5Cooldown/(float)ability5CooldownMaxTime) * 55);
			int equipAbility = (int) (((float)equipAbilityCooldown/(float)equipAbilityCooldownMaxTime) * 55);
			int utilityAbility = (int) (((float)utilityAbilityCooldown/(float)utilityAbilityCooldownMaxTime) * 55);
			// The special cooldown uses 8 steps. 1000 of 1000 gives 8, but 999 gives 7.992, which
			// casts to 7.
			int specialAbility = (int) (((float)specialAbilityCooldown/(float)specialAbilityCooldownMaxTime) * 8);
			
			// CurrentAbility picks which scaled value becomes the bar. An empty string, as written
			// by setTags, matches no branch, so length stays 0 and no bar is drawn.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag)||player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
	    		 // Converts the 0 to 55 value to pixels. A full 55 gives 0.55*90=49.5, so 49
	    		 // pixels. A value of 27 gives 24.3, so 24.
	    		 length = (int) ( (ability1/100.0F) * 90);
	    	} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag)||player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
	    		 length = (int) ( (ability2/100.0F) * 90);
	    	} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag)||player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
	    		 length = (int) ( (ability3/100.0F) * 90);
	    	} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag)||player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
	    		 length = (int) ( (ability4/100.0F) * 90);
	    	} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag)||player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
	    		 length = (int) ( (ability5/100.0F) * 90);
	    	} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag)||player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
	    		 length = (int) ( (equipAbility/100.0F) * 90);
	    	} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag)||player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
	    		 length = (int) ( (utilityAbility/100.0F) * 90);
	    	}
			// The 0 to 8 special value becomes 0 to 7 pixels: 8 gives 7.2, so 7, and 7 gives 6.3,
			// so 6.
			length2 = (int) (( (specialAbility/100.0F) * 90));
	    	gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The bar is drawn 3 wide and length tall, with its top at posY-8-length, so it grows
			// upward from a fixed bottom edge. The colour constant is passed as the texture's
			// horizontal offset.
			gui.func_73729_b( (posX) + 13, (posY) - 8 - (length), ClassColors.red, 6, 3, length);
	         GL11.glPushMatrix();
	         gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	         // 7 is reached only when the special value is 8, meaning the cooldown is completely
	         // full. Only then is the green strip drawn; any partial charge draws red.
	         if(length2 == 7){
	        	 gui.func_73729_b( (posX) + 13, (posY) - 61 - (length2), ClassColors.green, 6, 3, length2);
	         } else {
	        	 gui.func_73729_b( (posX) + 13, (posY) - 61 - (length2), ClassColors.red, 6, 3, length2);
	         }
	         GL11.glPopMatrix();
    	}
    		
		}
		
}
    /**
     * Runs on both sides for every worn piece. The counter work runs once per tick, through the
     * slot 2 stack. The passive effects and sounds below run on every call made while the suit is
     * worn.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        if (SuitCheckerHelper.isWearingCreeper(player)) {
        	// Called first so that every key read below exists on a new stack.
        	setTags(itemStack, player, world);
        	// The test is on the stack object itself, so only the slot 2 piece advances counters.
        	// Otherwise each worn piece would add its own increment every tick.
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
        		// Cooldowns refill only in the server world and stop at their max, so a full
        		// cooldown stays full. On the client, the unchanged values are written back.
        		if(!world.field_72995_K){
        			if(ability1Cooldown < ability1CooldownMaxTime){ability1Cooldown++;}
        			if(ability2Cooldown < ability2CooldownMaxTime){ability2Cooldown++;}
        			if(ability3Cooldown < ability3CooldownMaxTime){ability3Cooldown++;}
        			if(ability4Cooldown < ability4CooldownMaxTime){ability4Cooldown++;}
        			if(ability5Cooldown < ability5CooldownMaxTime){ability5Cooldown++;}
        			if(equipAbilityCooldown < equipAbilityCooldownMaxTime){equipAbilityCooldown++;}
        			if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime){utilityAbilityCooldown++;}
        			if(specialAbilityCooldown < specialAbilityCooldownMaxTime){specialAbilityCooldown++;}
        		}
        		// A press sets the counter to 0. On the next tick it is below the max of 1, so the
        		// power runs once and the counter returns to 1. If hasCurrentAbility is false, the
        		// counter still rises and that press is used up without effect.
        		if(ability1 < ability1MaxTime){
        			if(PlayerHelper.hasCurrentAbility(player)){PowersHandler.creeperShuriken(player);}
        			ability1++;
        		}
        		if(ability2 < ability2MaxTime){
        			if(PlayerHelper.hasCurrentAbility(player)){PowersHandler.wingAttack(player, 2);}
        			ability2++;
        		}
        		if(ability3 < ability3MaxTime){
        			if(PlayerHelper.hasCurrentAbility(player)){
        				// Toggles the weapon: gives a new dagger if the inventory has none,
        				// otherwise removes one. The spear and axe below follow the same pattern.
        				if(!player.field_71071_by.func_146028_b(RegisterItemsHorror.creeperDagger)){
        					player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.creeperDagger));
        				} else {
        					player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperDagger);
        				}
        			}
        			ability3++;
        		}
        		if(ability4 < ability4MaxTime){
        			if(PlayerHelper.hasCurrentAbility(player)){
        				if(!player.field_71071_by.func_146028_b(RegisterItemsHorror.creeperSpear)){
        					player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.creeperSpear));
        				} else {
        					player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperSpear);
        				}
        			}
        			ability4++;
        		}
        		if(ability5 < ability5MaxTime){
        			// Passes the opposite of the current transformed state, so each use switches
        			// it, and plays the takeoff sound at the player.
        			if(PlayerHelper.hasCurrentAbility(player)){PowersHandler.transform(player, !AbilityHelper.isAbilityActive(player, Ability.transformed));player.field_70170_p.func_72956_a(player, "mob.bat.takeoff", 1.0F, 0.7F);}
        			ability5++;
        		}
        		if(equipAbility < equipAbilityMaxTime){
        			if(PlayerHelper.hasCurrentAbility(player)){
        				if(!player.field_71071_by.func_146028_b(RegisterItemsHorror.creeperAxe)){
        					player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.creeperAxe));
        				} else {
        					player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperAxe);
        				}
        			}
        			equipAbility++;
        		}
        		if(utilityAbility < utilityAbilityMaxTime){
        			if(PlayerHelper.hasCurrentAbility(player)){PowersHandler.fearScent(player, 20);}
        			utilityAbility++;
        		}
        		if(specialAbility < specialAbilityMaxTime){
        			if(PlayerHelper.hasCurrentAbility(player)){PowersHandler.jeepersCreepers(player, 10);}
        			specialAbility++;
        		}
        		// All sixteen values are written back, including counters no branch touched, so
        		// the stored state matches what was read plus this tick's changes.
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
        	// Passive effects apply on every call while the suit is worn, whatever the counters
        	// hold.
        	LegendsAbilities.strength(player, 20);
        	LegendsAbilities.speed(player, 4, -1);
        	LegendsAbilities.acrobatics(player, 4);
        	// While the special ability's flag is active, fortitude rises from 7 to 8 and terror
        	// from 10 to 15.
        	LegendsAbilities.fortitude(player, AbilityHelper.isAbilityActive(player, Ability.jeepersCreepers) ? 8 : 7);
        	LegendsAbilities.regeneration(player, 4);
        	LegendsAbilities.terror(player, AbilityHelper.isAbilityActive(player, Ability.jeepersCreepers) ? 15 : 10);
        	LegendsAbilities.sinistry(player, 2);
        	// Wall climbing and stealth apply only while not transformed. Flight applies only
        	// while transformed and neither climbing nor climbing upside down, so the two states
        	// never grant both.
        	if(!AbilityHelper.isAbilityActive(player, Ability.transformed)){LegendsAbilities.wallClimbing(player, 2);LegendsAbilities.stealth(player);}
        	if(AbilityHelper.isAbilityActive(player, Ability.transformed)){
        		if(!PlayerHelper.isClimbing(player)){
        			if(!PlayerHelper.isClimbingUpsidedown(player)){
        				LegendsAbilities.flightLegacy(player, 3);
        			}
        		}
        	}
        	LegendsImmunities.fallDamage(player);
        	if(AbilityHelper.isAbilityActive(player, Ability.transformed)&&!PlayerHelper.isClimbingUpsidedown(player)){
        	if(PlayerHelper.isFlying(player)){
        		// A flying player hears the loop every 20 ticks, for example at tick 40 but not
        		// 41. Otherwise, when underBlockChecker2 passes, it plays quieter every 30 ticks.
        		if(LegendsHelper.getTicks(player)%20 == 0){
        			player.field_70170_p.func_72956_a(player, "mob.bat.loop", 0.5F, 0.5F);
        		}
        	}else if(LegendsMathHelper.underBlockChecker2(player)&&LegendsHelper.getTicks(player)%30 == 0){
        		player.field_70170_p.func_72956_a(player, "mob.bat.loop", 0.25F, 0.5F);
        	}
        	}
        }
    }

	/**
	 * Does nothing unless the suit is worn. The press is recorded in CurrentAbility, and the power
	 * is queued only when the 25-tick cooldown is full. From cooldown 25 and counter 1, the press
	 * leaves counter 0 and cooldown 0. The next tick runs the power, and after 25 server ticks the
	 * cooldown is full again.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingCreeper(player)){
		// Written before the cooldown check, so the charge bar switches to this ability even when
		// the press is refused.
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
		int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
		int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
		
			if(ability1Cooldown >= ability1CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				// The cooldown resets only when no run is already pending. A second press before
				// the tick runs finds the counter at 0 and leaves the cooldown alone.
				if(ability1 == ability1MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				}
			}
		}
		
	}
	/**
	 * Same steps as suitAbility1, using ability 2's keys and its 150-tick cooldown.
	 */
	@Override
	public void suitAbility2(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingCreeper(player)){
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
		int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
		int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
		
			if(ability2Cooldown >= ability2CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
				if(ability2 == ability2MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
				}
			}
		}
	}
	/**
	 * Same steps as suitAbility1, using ability 3's keys and its 50-tick cooldown.
	 */
	@Override
	public void suitAbility3(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingCreeper(player)){
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
		int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
		int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
		
			if(ability3Cooldown >= ability3CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				if(ability3 == ability3MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
				}
			}
		}
		
	}
	/**
	 * Same steps as suitAbility1, using ability 4's keys and its 200-tick cooldown.
	 */
	@Override
	public void suitAbility4(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingCreeper(player)){
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
		int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
		int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
		
			if(ability4Cooldown >= ability4CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				if(ability4 == ability4MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
				}
			}
		}
	}
	/**
	 * Same steps as suitAbility1, using ability 5's keys and its 100-tick cooldown. The power it
	 * queues switches the transformed state.
	 */
	@Override
	public void suitAbility5(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingCreeper(player)){
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
		int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
		int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
		
			if(ability5Cooldown >= ability5CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
				if(ability5 == ability5MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
				}
			}
		}
		
	}
	/**
	 * Same steps as suitAbility1, using the equip keys and a 10-tick cooldown. The queued power
	 * gives or removes the axe.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingCreeper(player)){
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
		int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
		int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
		
			if(equipAbilityCooldown >= equipAbilityCooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				if(equipAbility == equipAbilityMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
		}
		
	}
	/**
	 * Same steps as suitAbility1, using the utility keys and a 500-tick cooldown.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingCreeper(player)){
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
		int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
		int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		
			if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				if(utilityAbility == utilityAbilityMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				}
			}
		}
		
	}
	/**
	 * Same steps as suitAbility1, using the special keys and a 1000-tick cooldown, which is the
	 * one drawn as the second bar.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingCreeper(player)){
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
		int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
		int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
		
			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				if(specialAbility == specialAbilityMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
				}
			}
		}
		
	}
    /**
     * Returns the shared static item, which is null until setHelmetItem has stored one. The other
     * three getters work the same way.
     */
    @Override
     public Item getHelmet(){
     	return creeperHelmet;
     }
    @Override
     public Item getChestplate(){
     	return creeperChest;
     }
    @Override
     public Item getLeggings(){
     	return creeperLegs;
     }
    @Override
     public Item getBoots(){
     	return creeperBoots;
     }
    /**
     * Stores the item in the shared static field and returns that same item. The other three
     * setters mirror this.
     */
    @Override
	public Item setHelmetItem(Item item){
		creeperHelmet = item;
		return creeperHelmet;
	}
    @Override
	public Item setChestItem(Item item){
		creeperChest = item;
		return creeperChest;
	}
    @Override
	public Item setLegsItem(Item item){
		creeperLegs = item;
		return creeperLegs;
	}
    @Override
	public Item setBootsItem(Item item){
		creeperBoots = item;
		return creeperBoots;
	}
    @Override
     public String getMaskExtensionName(){
     	return "Head";
     }
    @Override
    public String getChestExtensionName(){
    	return "Body";
    }
    @Override
    public String getLegsExtensionName(){
    	return "Pants";
    }
    /**
     * Returning false sends getArmorIconName and getArmorModel to the default texture and model,
     * and keeps setAltSuitsItem from adding items.
     */
    @Override
    public boolean hasAlts(){
        return false;
    }
    /**
     * Returns a new empty list on every call, so the alt loops in the texture and model methods
     * run zero times.
     */
    @Override
    public ArrayList getAltSuits(){
        ArrayList altSuit = new ArrayList();
       
        return altSuit;
    }
    @Override
    public String getAltNames(int pos){
        String altName = "";
        return altName;
    }
    @Override
	public ArrayList setAltSuitsItem(Item item){
		if(hasAlts()){
			altSuitItems.add(item);
		}
		return altSuitItems;
	}
    @Override
	public int getAltSuitModelID(int altPos){
		int modelID = 158;
		return modelID;
	}
    @Override
    public int getCost(){
     	return 48000;
     }
    @Override
	public List<ItemStack> getMaterials() {
		List<ItemStack> materials = Lists.<ItemStack>newArrayList();
		return materials;
	}
    @Override
     public String getAlias(){
     	return "Bat Out Of Hell";
     }
    /**
     * Builds a fresh list of display lines on each call. The headings take their names from
     * getAbility1 and the other getters, so renaming an ability there updates this text too.
     */
    @Override
 	public ArrayList generatePowersTag() {
	 	ArrayList<String> powers = new ArrayList<String>();
	 	
	 	// These numbers are text only. The real values come from the LegendsAbilities calls in
	 	// onArmorTick, so change both together.
	 	powers.add("Health: 20");
	 	powers.add("Attack Damage: 20");
     	powers.add("Speed: 4 (When Sprinting)");
     	powers.add("Acrobatics: 4");
     	powers.add("Fortitude: 7 (8 when Intimidating)");
     	powers.add("Regeneration: 4");
     	powers.add("Terror Radius: 10 (15 when Intimidating)");
     	powers.add("Sinistry: 2");
     	powers.add("Wall Climbing: 2 (With Wings Hidden)");
     	powers.add("Stealth (With Wings Hidden");
     	powers.add("");
     	powers.add(LegendsChatFormat.underline+"ABILITIES");
     	powers.add(getAbility1()+": Ability 1");
     	powers.add("- The Creeper employs custom throwable shurikens");
     	powers.add("  to immobilize prey from a distance.");
     	powers.add("");
     	powers.add(getAbility2()+": Ability 2");
     	powers.add("- The Creeper uses his powerful wings to blow back.");
     	powers.add("  enemies.");
     	powers.add("");
     	powers.add(getAbility3()+": Ability 3");
     	powers.add("- A throwable dagger made from the flesh and bones of his");
     	powers.add("  victims, able to be controlled telekinetically.");
     	powers.add("");
     	powers.add(getAbility4()+": Ability 4");
     	powers.add("- A custom-made throwable spear, able to be controlled");
     	powers.add("  telekinetically.");
     	powers.add("");
     	powers.add(getAbility5()+": Ability 5");
     	powers.add("- The Creeper expands his massive bat-like");
     	powers.add("  wings, taking to the air before swooping down to snatch victims.");
     	powers.add("");
     	powers.add(getEquipAbility()+": Equip Ability");
     	powers.add("- The Creeper's handy axe is so sharp it can cut");
     	powers.add("  straight through bone and metal.");
     	powers.add("");
     	powers.add(getUtilityAbility()+": Utility Ability");
     	powers.add("- The Creeper can smell its victims fear, allowing him to hunt.");
     	powers.add("  them down and torment them before harvesting their organs.");
     	powers.add("");
     	powers.add(getSpecialAbility()+": Special Ability");
     	powers.add("- The Creeper flares out his clawed hood to intimidate");
     	powers.add("  prey. When doing this, Creeper's regenerative abilities");
     	powers.add("  increase, as well as his defense.");
     	
		return powers;
 	} 
    /**
     * These names are used in the generatePowersTag headings.
     */
    @Override
 	public String getAbility1() {
     	return "Shuriken";
 	} 
    @Override
 	public String getAbility2() {
     	return "Wing Atack";
 	} 
    @Override
 	public String getAbility3() {
     	return "Dagger";
 	} 
    @Override
 	public String getAbility4() {
     	return "Spear";
 	} 
    @Override
 	public String getAbility5() {
     	return "Wings";
 	} 
    @Override
 	public String getEquipAbility() {
     	return "Axe";
 	} 
    @Override
 	public String getUtilityAbility() {
     	return "Fear Scent";
 	} 
    @Override
 	public String getSpecialAbility() {
     	return "Jeepers Creepers";
 	} 
	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("Not much is known about the origins of The");
		bio.add("Creeper. All I know is it wants to keep it a");
		bio.add("secret. It's not of this world, only");
		bio.add("appearing every 23 years for 23 days.");
		bio.add("That's when it hunts. Highly dangerous, the");
		bio.add("Creeper has an array of weaponry which it");
		bio.add("can control telepathically.");
		return bio;
	}
}
