/*
 * Defines one playable suit character: its armor pieces, textures and models, stats, the ability
 * timers kept in the NBT of the stack in armor slot 2, and the HUD drawn for it. The key handlers
 * suitAbility1, suitAbility3, utilityAbility and specialAbility act only once an ability's
 * cooldown has reached its maximum. Then they reset its run counter to 0 and, if the previous run
 * had finished, reset the cooldown too. onArmorTick then advances each counter by one per call up
 * to its maximum, firing the matching power while a run counter is below its maximum. setTags must
 * have created the tags before anything reads them, which onArmorTick ensures on each call.
 * renderAbilityStatus turns the stored cooldowns into bar lengths, and alternate suits are found
 * by matching the item's unlocalized name against the keys from getAltSuits.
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
import com.ralnonia.legends.management.interfaces.IRemovableMask;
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

public class RobinGrayson extends LegendsCharacter implements IHero, IRoleType, ISize, IGroundCharacter, IBatfamily, IRemovableMask {

	/**
	 * Static slots filled by the setXxxItem methods and read by the getters, so every instance
	 * shares the same four items.
	 */
	public static Item robinHelmet;
	public static Item robinChest;
	public static Item robinLegs;
	public static Item robinBoots;
	
	/**
	 * Shared by all instances; setAltSuitsItem appends on each call, so order is insertion order
	 * and duplicates are kept.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	/**
	 * Written only by setTags when a stack first gets its tag compound, so changing versionNum
	 * does not touch stacks that already have tags.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	
	
	/**
	 * Each ability pairs a run counter with a cooldown counter. A run maximum of 1 means the
	 * effect fires on a single tick after activation. A cooldown maximum of 50 means 50
	 * server-side increments before the ability can be used again.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 50;
	
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	
	/**
	 * The 300-tick utility run is only counted in onArmorTick with no effect attached; detective
	 * mode itself is switched in utilityAbility.
	 */
	private int utilityAbilityMaxTime = 300;
	private int utilityAbilityCooldownMaxTime = 500;
	
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * NBT keys on the slot-2 stack. The cooldown keys are also the values stored under
	 * "CurrentAbility", which renderAbilityStatus compares to choose which cooldown fills the main
	 * bar.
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
	 * Values stored under "CurrentGadget"; suitAbility5 steps through them in this order and
	 * renderAbilityStatus picks the icon by matching them.
	 */
	private String gadget1Tag = "ThrowingBird";
	private String gadget2Tag = "SmokePellet";
	private String gadget3Tag = "GasPellet";
	private String gadget4Tag = "FreezeGrenade";
	
	@Override
	public String getName() {
		return "robin_grayson";
	}
	
	@Override
	public String getDisplayName() {
		return "Robin (1st)";
	}

	@Override
	public int getTier() {
		return 1;
	}
	
	@Override
	public double getDefense() {
		return SuitDefenseTypes.low;
	}
	
	@Override
	public SuitInfo getSuitInfo(){
		return new SuitInfo(LegendsDurability.lowDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	@Override
	public String getRoleType(EntityPlayer player) {
		return LegendsRoleType.class_Controller;
	}

	/**
	 * Minimum and maximum are equal, so the size is fixed at 0.92.
	 */
	@Override
	public float getMinSize(EntityLivingBase entity) {
		return 0.92F;
	}
	
	@Override
	public float getMaxSize(EntityLivingBase entity) {
		return 0.92F;
	}

	@Override
	public float getStandTranslation(EntityLivingBase target) {
		return 0.12F;
	}
	
	@Override
	public Vec3 getIconSize() {
		Vec3 size = Vec3.func_72443_a(-0.0175F, -0.0175F, -0.0175F);
        return size;
	}
	
	@Override
	public boolean isInstant(EntityLivingBase entity) {
		return true;
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {		   
		
        // Leggings use texture layer 2 and every other armor type uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks a wear stage from the stack's damage against its maximum using integer halves and
		// quarters. With a maximum of 100 the thresholds are 75 and 50, so damage 76 or more gives
		// 2, 51 to 75 gives 1, and 50 or less gives 0.
		int damageAmount = (stack.func_77960_j() > (stack.func_77958_k()/2)+(stack.func_77958_k()/4)) ? 2 : (stack.func_77960_j() > (stack.func_77958_k()/2)) ? 1 : 0;
		
		// Example: layer 1 at stage 0 gives
		// "sum:textures/models/armors/robin_grayson/default/robin_grayson_1_0.png".
		String defaultTexture = "sum:textures/models/armors/"+getName()+"/default/"+getName()+"_"+layer+"_" + damageAmount + ".png";
			
		// Alternate textures are only considered for players and stands; any other entity reaches
		// the final return and gets null.
		if(((entity instanceof EntityPlayer) || (entity instanceof EntityStand)) && hasAlts() && stack != null){
		
			// The base item's unlocalized name has no alt segment, only "item.sum.robin_grayson."
			// followed by the armor type name, so it maps straight to the default texture.
			if(stack.func_77973_b().func_77658_a().equals("item."+"sum"+"."+getName()+"."+onArmorType.name))
				return defaultTexture;
			
			// An alt item has its alt key between the character name and the armor type. For
			// "log", layer 2 and stage 1, the path becomes
			// "sum:textures/models/armors/robin_grayson/log/robin_grayson_log_2_1.png".
			for(int i=0; i<getAltSuits().size(); i++){
				if(stack.func_77973_b().func_77658_a().equals("item."+"sum"+"."+getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name))
					return "sum:textures/models/armors/"+getName()+"/"+getAltSuits().get(i).toString()+"/"+getName()+"_"+getAltSuits().get(i).toString()+"_"+layer+"_"+damageAmount+".png";			
			}
		}
		// An item matching neither name form still gets the default texture when worn by a player
		// or a stand.
		if((entity instanceof EntityPlayer) || (entity instanceof EntityStand))
			return defaultTexture;	
		
		return null;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{	
		// Starts as a plain biped, so if no item name matches below, this model is the one that
		// gets configured and returned.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a ;
		// Model ID for the base suit; alternate suits take theirs from getAltSuitModelID.
		int defaultArmorModelID = 55;		
		
		if(itemStack != null){
		
			if(hasAlts()){
				if(itemStack.func_77973_b().func_77658_a().equals("item."+"sum"+"."+getName()+"."+onArmorType.name))
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);				
			
				// A matching alt name replaces the model picked above; index 0 loads model 57 and
				// index 1 loads model 56.
				for(int i=0; i<getAltSuits().size(); i++){
					if(itemStack.func_77973_b().func_77658_a().equals("item."+"sum"+"."+getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name )){						
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}else{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}		
			
			// When ClientProxy.getArmorModel yields no model, nothing is configured and the method
			// falls through to return null.
			if (armorModel != null)
			{
				// Shows only the parts this slot covers: slot 0 shows head and headwear, slot 1
				// body and both arms, slot 2 body and both legs, and slot 3 the legs alone.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				// Copies the wearer's sneaking, riding and child states so the armor takes the
				// same pose as the body under it.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				
				// ModelPlayer instances also keep the slot being rendered.
				if(armorModel instanceof ModelPlayer){
					ModelPlayer model = ((ModelPlayer)armorModel);
					model.armorSlot = armorSlot;
				}			
				
				// Sets the held-item pose from the player's current use: a blocking action sets
				// pose 3 and a bow action sets the aiming flag, both only while the use count is
				// above 0.
				if(entityLiving instanceof EntityPlayer){
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
					if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
	
						if (enumaction == EnumAction.block)
							armorModel.field_78120_m = 3;
						else if (enumaction == EnumAction.bow)
							armorModel.field_78118_o = true;
					}
					
					// With the mask off, the head part is hidden for this render; for non-players
					// the head is always drawn.
					if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
						armorModel.field_78116_c.field_78807_k = true; 
					else
						armorModel.field_78116_c.field_78807_k = false;
				}else{
					armorModel.field_78116_c.field_78807_k = false;
				}		
				
				// Only players and stands receive a model; any other entity gets null.
				if((entityLiving instanceof EntityPlayer) || (entityLiving instanceof EntityStand))
					return armorModel;
			}
		}

		return null;
	}
	
	/**
	 * Runs its body only when the stack has no tag compound, so existing values are never
	 * overwritten. Every counter starts at its maximum, so on a fresh stack no ability is running
	 * and every cooldown is already full.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world){
		//Tag compound init		
		if (!itemstack.func_77942_o()) {
			final NBTTagCompound nbtTag = new NBTTagCompound();
			itemstack.func_77982_d(nbtTag);
			
			//Each ability stores its running time and its cooldown under its own tag.
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);						
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
			
			itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);						
			itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);	
			
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);						
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);		
			
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);						
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);						
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// Both selectors start empty; suitAbility1 and suitAbility5 replace an empty gadget
			// with the first one.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");	
			itemstack.func_77978_p().func_74778_a("CurrentGadget", "");	
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY){
		ResourceLocation statusTexture = new ResourceLocation("legends","textures/gui/charge_bar.png");
		ResourceLocation gadgetsTexture = new ResourceLocation("sum","textures/gui/batgadgets/gadgetsicon.png");
		
		int length = 0;
		int length2 = 0;	
		
		LegendsCharacter legends = LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
    	int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();        
        int x = width - 23;
        int y = height - 23;
		
		// Every value below is read from slot 2's tag compound, so nothing is drawn until that
		// stack has tags.
		if(SuitCheckerHelper.isWearingRobinGrayson(player) && player.func_82169_q(2).func_77942_o() ){
			     				
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
            
			
			// Scales each cooldown to 0–55 for the main bar and 0–8 for the special bar. Example:
			// ability 1 at 25 of 50 gives (int)(0.5*55) = 27.
			int ability1 = (int) (((float)ability1Cooldown/ability1CooldownMaxTime)*55);
			int ability3 = (int) (((float)ability3Cooldown/ability3CooldownMaxTime)*55);
			int utilityAbility = (int) (((float)utilityAbilityCooldown/utilityAbilityCooldownMaxTime)*55);
			int specialAbility = (int) (((float)specialAbilityCooldown/specialAbilityCooldownMaxTime)*8);
						
						
			// The special key appears in all three tests, but the first branch catches it, so
			// while special is current the red bar shows ability 1's charge. With no current
			// ability, length stays 0 and the bar is empty.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
				// Converts the 0–55 scale to pixels: a full 55 gives (int)(0.55*90) = 49, and the
				// 27 above gives 24.
				length = (int) ((ability1/100F)*90);   			
			}else
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
				length = (int) ((ability3/100F)*90);   			
			}else
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
				length = (int) ((utilityAbility/100F)*90);   			
			}
			
			
			// Special bar example: a full cooldown of 1000 gives 8 and then (int)(0.08*90) = 7. At
			// 999 the scale is (int)7.992 = 7, which gives only 6 pixels.
			length2 = (int) ((specialAbility/100F)*90);   			
						
			
			// Each gadget has its own source rectangle on the gadget sheet and its own offset left
			// of posX.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag)){
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		        gui.func_73729_b(posX-39, posY-21, 182, 0, 38, 19);
			}else
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag)){
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		        gui.func_73729_b(posX-18, posY-21, 96, 22, 17, 18);
			}else
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag)){
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		        gui.func_73729_b(posX-15, posY-21, 153, 0, 14, 18);
			}else
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag)){
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		        gui.func_73729_b(posX-15, posY-21, 167, 0, 14, 18);
			}		
			
	    	// Both bars grow upward, because the top is raised by the length while the height
	    	// equals the length. The bottom edge stays fixed at posY-8 for the main bar and
	    	// posY-61 for the special bar.
	    	GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX+13, posY-8-length, ClassColors.red, 6, 3, length);
			
			// The special bar turns green only at 7 pixels, which by the example above happens
			// only when the special cooldown is full.
			if(length2 == 7)
				gui.func_73729_b(posX+13, posY-61-length2, ClassColors.green, 6, 3, length2);
			else
				gui.func_73729_b(posX+13, posY-61-length2, ClassColors.red, 6, 3, length2);
						
	        GL11.glPopMatrix();       
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY){
		if(player != null){
			if(SuitCheckerHelper.isWearingRobinGrayson(player)){
				// The scan readout is drawn only for a suit wearer with detective mode active.
				if(AbilityHelper.isAbilityActive(player, Ability.detectiveMode)){												
					Minecraft mc = Minecraft.func_71410_x();	
				    
				    int width = resolution.func_78326_a();
			        int height = resolution.func_78328_b();			        
			        // Text is anchored at one forty-fifth of the scaled width and height, so it
			        // sits near the top-left corner at any resolution.
			        int x = width/45;
			        int y = height/45;
									        
			        int color = Color.WHITE.getRGB();
			        
			        // All four area scans use the same distance of 50.
			        double distance = 50;
			        
			        String players = "Players: "+LegendsHelper.areaScanPlayers(player, distance);
			        mc.field_71466_p.func_78276_b(players, x, y, color);
			        
			        String hostiles = "Hostiles: "+LegendsHelper.areaScanHostiles(player, distance);
			        mc.field_71466_p.func_78276_b(hostiles, x, y+10, color);
			            
			        String passives = "Passives: "+LegendsHelper.areaScanPassives(player, distance);
			        mc.field_71466_p.func_78276_b(passives, x, y+20, color);
			        
			        String life = "Life Forms: "+LegendsHelper.areaScanLifeForms(player, distance);
			        mc.field_71466_p.func_78276_b(life, x, y+30, color);
			        
			        String identity = "Identified: "+LegendsHelper.getLookAtName(player);
			        // Look-at rows start at y+50, leaving one blank row after the scans. Each row
			        // is drawn only when its value passes the check beside it, so a missing
			        // reading leaves its row empty.
			        if(LegendsHelper.getLookAtName(player) != "")
			        	mc.field_71466_p.func_78276_b(identity, x, y+50, color);
			        
			        String health = "Health: "+LegendsHelper.getLookAtHealth(player);
			        if(LegendsHelper.getLookAtHealth(player) > 0)
			        	mc.field_71466_p.func_78276_b(health, x, y+60, color);
			        
			        // Ages above 1000000000 are shown as "1000000000+" instead of the number.
			        String age = "Age: "+((LegendsHelper.getLookAtAge(player) > 1000000000) ? "1000000000+" : LegendsHelper.getLookAtAge(player));
			        if(LegendsHelper.getLookAtAge(player) > 0)
			        	mc.field_71466_p.func_78276_b(age, x, y+70, color);
			        
			        String hunger = "Hunger: "+LegendsHelper.getLookAtHunger(player);
			        if(LegendsHelper.getLookAtHunger(player) > 0)
			        	mc.field_71466_p.func_78276_b(hunger, x, y+80, color);
				      
			        mc.field_71424_I.func_76319_b();
				}	
			}
		}		
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		// Both the ability bookkeeping and the passive powers below apply only while the suit is
		// worn.
		if(SuitCheckerHelper.isWearingRobinGrayson(player)){	
            
            // Called on every tick so the tags exist before they are read; once they exist the
            // call changes nothing.
            setTags(itemStack, player, world);
            
            // Only the stack in armor slot 2 drives the counters; calls for the other pieces skip
            // this block.
            if(itemStack == (player.func_82169_q(2))){
            	//These values are only saved once they are set below.
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
                
                int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
                                
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
                
                
                // Cooldowns advance on the server only, while the run counters below advance on
                // both sides. Each cooldown stops at its maximum, which is the value the
                // activation methods test for; after ability 1 fires, its cooldown climbs from 0
                // back to 50 over 50 server ticks.
                if (!world.field_72995_K) {	                
	                if(ability1Cooldown < ability1CooldownMaxTime)
	                	ability1Cooldown++;
	            	
	                if(ability3Cooldown < ability3CooldownMaxTime)
	                	ability3Cooldown++;
	                
	                if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
	                	utilityAbilityCooldown++;
	                
	                if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
	                	specialAbilityCooldown++;
                }
               
                
                // A run counter below its maximum means the ability was just triggered. With a
                // maximum of 1, the gadget fires on this single call and the counter returns to 1,
                // which ends the run.
                if(ability1 < ability1MaxTime){	                
	                // The counter advances even when PlayerHelper.hasCurrentAbility fails, so a
	                // failed check still uses up the run without firing.
	                if(PlayerHelper.hasCurrentAbility(player)){
	                	PowersHandler.batmanGadgets(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"));
					}
	                
	                ability1++;
                }                
                
                // Same single-tick run for ability 3, firing PowersHandler.combat with 15.
                if(ability3 < ability3MaxTime){	                
	                if(PlayerHelper.hasCurrentAbility(player)){
	                	PowersHandler.combat(player, 15);							
					}
	                
	                ability3++;
                }
                
                if(utilityAbility < utilityAbilityMaxTime){	                
	                utilityAbility++;
                }
                
                // Same single-tick run for the special, firing PowersHandler.robinsReckoning with
                // 5.
                if(specialAbility < specialAbilityMaxTime){	                
	                if(PlayerHelper.hasCurrentAbility(player)){
	                	PowersHandler.robinsReckoning(player, 5);						
					}
	                
	                specialAbility++;
                }
                
                // Writes all eight values back; without this the increments above would be lost,
                // since they were made on local copies.
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
            	itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
            	
            	itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
            	itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
            	
            	itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
            	itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
            	
            	itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
            	itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }	            
	        
		//==================== Abilities ======================
							
	        LegendsAbilities.strength(player, 3);
	        // These calls sit outside the slot-2 check, so they run on every call for a worn suit,
	        // whichever piece the call was made for.
	        LegendsAbilities.speed(player, 4, -1);
	        LegendsAbilities.acrobatics(player, 4);
	        LegendsAbilities.fortitude(player, 1);
	        LegendsAbilities.mentalDefense(player, 1);	
	        LegendsAbilities.stealth(player);
	        
	        // Bulletproofing is added only for the SMU alternate suit.
	        if(SuitCheckerHelper.isWearingRobinGraysonSMU(player))
	        	LegendsAbilities.bulletProof(player);
		}
	}
	
	@Override
	public void suitAbility1(EntityPlayer player){
		if(SuitCheckerHelper.isWearingRobinGrayson(player)){
						
			// Choosing ability 1 with no gadget selected picks the first gadget, so the run
			// started below has something to fire.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			
			// Marks ability 1 as current even while it is still cooling down, so the HUD bar
			// switches to it at once.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);	
			
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
	        
	        // Nothing restarts until the cooldown is full. Resetting the run to 0 lets the next
	        // onArmorTick fire the gadget. The cooldown restarts only if the previous run had
	        // reached its maximum, so a press during an unfinished run just restarts the run.
	        if ((ability1Cooldown >= ability1CooldownMaxTime)){ 	        	
	        	player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
	        	if(ability1 == ability1MaxTime){ 	        	
	        		player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
	        	}
	        }
		}
	}
	
	@Override
	public void suitAbility2(EntityPlayer player){
		if(SuitCheckerHelper.isWearingRobinGrayson(player)){	
			// Toggles crawling by passing the opposite of the current crawl state.
			PowersHandler.crawl(player, PlayerHelper.isCrawling(player) ? false : true);	                
		}	    
	}
	
	@Override
	public void suitAbility3(EntityPlayer player){
		if(SuitCheckerHelper.isWearingRobinGrayson(player)){
			// Same cooldown scheme as suitAbility1 for the combat run; the combat power itself
			// fires from onArmorTick, not here.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);	
			
            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
	        
	        if ((ability3Cooldown >= ability3CooldownMaxTime)){ 	        	
	        	player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
	        	if(ability3 == ability3MaxTime){ 	        	
	        		player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
	        	}
	        }
		}	    
	}
	
	@Override
	public void suitAbility4(EntityPlayer player){		
		// Toggles night vision from its current state and, unlike the other abilities, does not
		// check which suit is worn.
		PowersHandler.nightVision(player, AbilityHelper.isAbilityActive(player, Ability.nightVision) ? false : true);	      
	}
	
	@Override
	public void suitAbility5(EntityPlayer player){	
		if(SuitCheckerHelper.isWearingRobinGrayson(player)){	
			if(player.func_82169_q(2).func_77942_o()){
				// Cycles from empty to ThrowingBird, SmokePellet, GasPellet, FreezeGrenade and
				// back to ThrowingBird; any other stored value is left unchanged.
				if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")){
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
				}else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag)){
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
				}else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag)){
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget3Tag);
				}else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag)){
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget4Tag);
				}else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag)){
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
				}
			}
		}
	}
	
	@Override
	public void equipAbility(EntityPlayer player){
		if(SuitCheckerHelper.isWearingRobinGrayson(player)){
			// Toggles the bo staff: it adds one when the inventory has none and otherwise takes it
			// away.
			if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.boStaff)){
				player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.boStaff));
			}else{
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.boStaff);
			}			
		}
	}
	
	@Override
	public void utilityAbility(EntityPlayer player){		
		if(SuitCheckerHelper.isWearingRobinGrayson(player)){
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);	
			
            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
	        
	        // Uses the same cooldown gate, but detective mode is switched here directly, so
	        // turning it off also waits for a full cooldown. It is only switched when armor slot 3
	        // holds an item, and a press while it is active removes it instead.
	        if ((utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)){ 	        	
	        	player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
	        	if(utilityAbility == utilityAbilityMaxTime){ 	        	
	        		player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
	        	}
	        	if(player.func_82169_q(3) != null){
	        		if(AbilityHelper.isAbilityActive(player, Ability.detectiveMode)){
	        			AbilityHelper.removeEffect(player, Ability.detectiveMode);	        		
					}else{
						PowersHandler.detectiveMode(player, 12, 15);					
					}
			    }	
	        }
		}
	}
	
	@Override
	public void specialAbility(EntityPlayer player){		
		if(SuitCheckerHelper.isWearingRobinGrayson(player)){
			// Same scheme as the other activations; Robin's Reckoning fires from onArmorTick on
			// the next call after the run counter is reset.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);	
			
            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
	        
	        if ((specialAbilityCooldown >= specialAbilityCooldownMaxTime)){ 	        	
	        	player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
	        	if(specialAbility == specialAbilityMaxTime){ 	        	
	        		player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
	        	}	
	        	
	        }
		}
	}
	
	@Override
	public Item getHelmet() {
		return robinHelmet;
	}

	@Override
	public Item getChestplate() {
		return robinChest;
	}

	@Override
	public Item getLeggings() {
		return robinLegs;
	}

	@Override
	public Item getBoots() {
		return robinBoots;
	}	
		
	@Override
	public Item setHelmetItem(Item item) {
		// Each setter stores the item in the shared static field and returns that same value.
		robinHelmet = item;
		return robinHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		robinChest = item;
		return robinChest;
	}

	@Override
	public Item setLegsItem(Item item) {
		robinLegs = item;
		return robinLegs;
	}

	@Override
	public Item setBootsItem(Item item) {
		robinBoots = item;
		return robinBoots;
	}
	
	@Override
	public String getLegsExtensionName() {
		return "Tights";
	}	
	
	@Override
	public boolean hasAlts() {
		return true;
	}	
	
	@Override
	public ArrayList getAltSuits() {	
		// Builds a new list on each call. Its index order matches getAltNames and
		// getAltSuitModelID: index 0 is "log", "LOG" and model 57, and index 1 is "dcmu", "SMU"
		// and model 56.
		ArrayList altSuit = new ArrayList();
		if(hasAlts()){
			altSuit.add("log");	
			altSuit.add("dcmu");				
		}
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) {
		// Positions other than 0 and 1 give an empty name.
		String altName = "";
		if(pos == 0)
			altName = "LOG";
		if(pos == 1)
			altName = "SMU";
		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item){
		if(hasAlts()){
			altSuitItems.add(item);						
		}
		return altSuitItems;
	}
	
	//Actual Items
	@Override
	public ArrayList getAltSuitsItem(){
		return altSuitItems;
	}
		
	//Legends ModelPlayer
	@Override
	public int getAltSuitModelID(int altPos){		
		// Positions other than 0 and 1, or a character without alts, give model 0.
		int modelID = 0;
		if(hasAlts()){
			if(altPos == 0)
				modelID = 57; //log
			else if(altPos == 1)
				modelID = 56; //smu	
		}
		return modelID;
	}
	
	@Override
	public int getCost() {
		return 500;
	}
	
	@Override
	public List<ItemStack> getMaterials() {
		// Crafting cost; each fabric and leather entry is built from item, count and damage value,
		// so the same item with different damage values counts as different materials.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItemsSuperHeroes.robinLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 3));
		materials.add(new ItemStack(RegisterItems.fabric, 12, 4));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 4));
		materials.add(new ItemStack(Items.field_151043_k, 6));
		materials.add(new ItemStack(RegisterItems.tech, 10));
		return materials;
	}

	@Override
	public String getAlias() {
		return "Dick Grayson";
	}

	@Override
	public ArrayList generatePowersTag() {
		// Tooltip lines are plain text and are not read from the values passed in onArmorTick, so
		// a stat changed there must also be changed here.
		ArrayList powers = new ArrayList();				
		powers.add(LegendsChatFormat.bold+"Alter-Ego: "+LegendsChatFormat.reset+getAlias());
		powers.add(LegendsChatFormat.bold+"Class: "+LegendsChatFormat.reset+"Controller");
		powers.add(LegendsChatFormat.bold+"Health: "+LegendsChatFormat.reset+"20");
        powers.add(LegendsChatFormat.bold+"Strength: "+LegendsChatFormat.reset+"3");
        powers.add(LegendsChatFormat.bold+"Speed: "+LegendsChatFormat.reset+"4 (When Sprinting)");
        powers.add(LegendsChatFormat.bold+"Acrobatics: "+LegendsChatFormat.reset+"4");
        powers.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+"1");
        powers.add(LegendsChatFormat.bold+"Mental Defense: "+LegendsChatFormat.reset+"1");
        powers.add(LegendsChatFormat.bold+"Bulletproof (Only SMU)");
        powers.add(LegendsChatFormat.bold+"Stealth");
        powers.add(LegendsChatFormat.bold+"Ability 1: "+LegendsChatFormat.reset+getAbility1());
        powers.add(LegendsChatFormat.bold+"Ability 2: "+LegendsChatFormat.reset+getAbility2());
        powers.add(LegendsChatFormat.bold+"Ability 3: "+LegendsChatFormat.reset+getAbility3());
        powers.add(LegendsChatFormat.bold+"Ability 4: "+LegendsChatFormat.reset+getAbility4());
        powers.add(LegendsChatFormat.bold+"Ability 5: "+LegendsChatFormat.reset+getAbility5());
        
		
		powers.add(LegendsChatFormat.bold+"Equip: "+LegendsChatFormat.reset+getEquipAbility());
        powers.add(LegendsChatFormat.bold+"Utility: "+LegendsChatFormat.reset+getUtilityAbility());
        powers.add(LegendsChatFormat.bold+"Special: "+LegendsChatFormat.reset+getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold+"Default Gadgets: (Built-In)");
        powers.add("- Throwing Bird");
        powers.add("- Smoke Pellet");
        powers.add("- Gas Pellet");
        powers.add("- Freeze Grenade");
        powers.add("");
        powers.add(LegendsChatFormat.bold+"Add-On Gadgets: (Crafted)");
        powers.add("- Grappling Gun");
        powers.add("(punch near glass to break)");
        powers.add("- Explosive Gel Gun");
        powers.add("");
        powers.add(LegendsChatFormat.bold+"Special Description:");
        powers.add("Robin uses his skills to combo");
        powers.add("opponents by throwing a barrage of");
        powers.add("throwing birds while in combat.");
		return powers;
	}	
	
	@Override
	public String getAbility1() {
		return "Use Gadget";
	}
	
	@Override
	public String getAbility2() {
		return "Crawl";
	}	
	
	@Override
	public String getAbility3() {
		return "Combat";
	}
	
	@Override
	public String getAbility4() {
		return "Night-Vision";
	}
	
	@Override
	public String getAbility5() {
		return "Select Gadget";
	}
	
	@Override
	public String getEquipAbility() {
		return "Bo Staff";
	}
	
	@Override
	public String getUtilityAbility() {
		return "Detective Mode Lite";
	}
	
	@Override
	public String getSpecialAbility() {
		return "Robin's Reckoning";
	}
	
	@Override
	public ArrayList getBio() {
		ArrayList bio = new ArrayList();			         
        bio.add("I hope it would never come to this, but it's");
        bio.add("possible. Robin is a skilled combatant, so try");
        bio.add("to keep your distance. Manipulate him if you");
        bio.add("can as he's still a child.");
		return bio;
	}
}
