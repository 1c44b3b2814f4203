/*
 * Defines a wearable character suit: armor item slots, stats, textures, models and a set of timed
 * Force abilities. Each ability has a run counter and a cooldown counter kept as integers in the
 * tag compound of the stack at func_82169_q(2). The key-driven methods suitAbility3, suitAbility4,
 * suitAbility5 and specialAbility reset a run counter to 0 and record the active cooldown tag
 * under "CurrentAbility". onArmorTick then advances the counters, calling PowersHandler effects
 * while a run counter is below its maximum. renderAbilityStatus turns the stored cooldowns into
 * bar lengths. The tags must exist before any of this reads them; onArmorTick seeds them through
 * setTags.
 */
package com.ralnonia.starwars.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.KeyHandler;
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
import com.ralnonia.legends.management.interfaces.IForceAbsorb;
import com.ralnonia.legends.management.interfaces.IForceLift;
import com.ralnonia.legends.management.interfaces.IForceUser;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IJedi;
import com.ralnonia.legends.management.interfaces.IPatreonExclusive;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISaberForm;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;
import com.ralnonia.starwars.management.StarWarsHelper;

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

public class Luke extends LegendsCharacter implements IJedi, IForceUser, IRoleType, IGroundCharacter, ISaberForm, IForceLift, IForceAbsorb, IPatreonExclusive{

	/**
	 * Static, so every instance of the class shares the same four armor items; the setXItem
	 * methods below fill them and the getXItem methods return them.
	 */
	public static Item lukeHelmet;
	public static Item lukeChest;
	public static Item lukeLegs;
	public static Item lukeBoots;
	/**
	 * Static and only ever appended to by setAltSuitsItem, so repeated calls keep duplicates in
	 * call order.
	 */
	public static ArrayList altSuitItems = new ArrayList();

	private String versionTag = "Version";
	/**
	 * Written into the stack's tags once, alongside the counters, when setTags first seeds a stack
	 * without tags.
	 */
	private double versionNum = 5.4D;	

	/**
	 * Each MaxTime is how many onArmorTick calls an ability's effect runs for after activation.
	 * Each CooldownMaxTime is the value the cooldown must climb back to, one step per server-side
	 * call, before the ability can fire again.
	 */
	private int ability1MaxTime = 2;
	private int ability1CooldownMaxTime = 100;
	
	private int ability3MaxTime = 10;
	private int ability3CooldownMaxTime = 400;
	
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 1000;

	private int ability5MaxTime = 2;
	private int ability5CooldownMaxTime = 1000;
	
	private int specialAbilityMaxTime = 100;
	private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * Tag names double as the values stored under "CurrentAbility", which renderAbilityStatus
	 * compares against the cooldown tags to choose a bar.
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
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";

	@Override
	public String getName() {//used for texture locations and item names
		return "luke";
		}

	@Override
	public String getDisplayName() {//name shown to the player
		return "Luke Skywalker";
		}
	
	@Override
	public int getTier(){
		return 5;
	}
	
	@Override
	public double getDefense() {
		return SuitDefenseTypes.medium;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.mediumDur,
				SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	@Override
	public CreativeTabs getCreativeTab()
	{
		return StarWarsCreativeTabs.charactersTab;
	}

	@Override
	public String getRoleType(EntityPlayer player) {
		return LegendsRoleType.class_Jedi;
	}
	
	@Override
	public void addInformation(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    {
        // tooltip line for this suit
        list.add(LegendsChatFormat.gold + "Patreon Exclusive");

    }

	//FORCE STUFF
	@Override
	public int getMaxForceAmount() {
		return 200;
	}
	
	@Override
	public int getSaberForm(EntityPlayer player)
	{
	  return 1;
	}
	
	@Override
	public boolean isLifting(EntityPlayer player) 
	{
		// Can be true only when field_72995_K is set and the R key check passes, so lifting is
		// decided on that side alone, gated by LegendsHelper.canUseKey with index 0.
		return player.field_70170_p.field_72995_K && KeyHandler.R_KEY.func_151470_d() && LegendsHelper.canUseKey(player, 0);
	}
	
	@Override
	public int getForceLiftDrainAmount() 
	{
		// Drain per use as passed to the Force-lift handling; compare 10 for absorb below.
		return 8;
	}
	
	@Override
	public boolean isAbsorbing(EntityPlayer player) 
	{
		// Same gating as isLifting, with the F key and canUseKey index 2.
		return player.field_70170_p.field_72995_K && KeyHandler.F_KEY.func_151470_d() && LegendsHelper.canUseKey(player, 2);
	}
	
	@Override
	public int getForceAbsorbDrainAmount() 
	{
		return 10;
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings use texture layer 2; every other armor type uses layer 1.
        int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
        // Picks a wear stage from func_77960_j against func_77958_k: 2 above three quarters, 1
        // above half, else 0. With func_77958_k at 400 the thresholds are 300 and 200, so 350
        // gives 2, 250 gives 1 and 100 gives 0.
        int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k()/4) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
        
        // For leggings at stage 1 this yields
        // starwars:textures/models/armors/luke/default/luke_2_1.png.
        String defaultTexture = ("starwars:textures/models/armors/" + this.getName() + "/" + "default" + "/" + this.getName() + "_" + layer + "_" + damageAmount +  ".png");
    	if((entity instanceof EntityPlayer || entity instanceof EntityStand) && this.hasAlts() && stack != null){
    		// An item whose func_77658_a matches the plain suit name gets the default texture
    		// before the alt names are checked.
    		if(stack.func_77973_b().func_77658_a().equals(("item.legendsstarwars." + this.getName() + "." + onArmorType.name))){
    			return defaultTexture;
        	}
        	for(int i = 0; i < this.getAltSuits().size(); i++){
        		// For the single alt "battlefront2", leggings at stage 1 resolve to
        		// starwars:textures/models/armors/luke/battlefront2/luke_battlefront2_2_1.png.
        		if(stack.func_77973_b().func_77658_a().equals(("item.legendsstarwars." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))){
        			return ("starwars:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png");
        		}
        	}
    	}
        // Reached when no alt name matched, or when the alt branch was skipped; players and
        // EntityStand still get the default path.
        if(entity instanceof EntityPlayer || entity instanceof EntityStand){
        	return defaultTexture;
        }
        else{
        	// Any other entity gets null rather than a texture path.
        	return null;
        }    	
    }
	
	@Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
		ModelBiped armorModel = new ModelBiped();
    	int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
				
		// Model ID for the plain suit; alt suits take theirs from getAltSuitModelID, which gives
		// 179 for position 0.
		int defaultArmorModelID = 178;
		
		if(itemStack != null){
        	if(this.hasAlts()){
            	// The default match is not exclusive: the alt loop that follows can still
            	// overwrite armorModel, and a stack matching neither keeps the bare ModelBiped
            	// created above.
            	if(itemStack.func_77973_b().func_77658_a().equals(("item.legendsstarwars." + this.getName() + "." + onArmorType.name))){
            		armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
            	}
            	for(int i = 0; i < this.getAltSuits().size(); i++){
            		if(itemStack.func_77973_b().func_77658_a().equals(("item.legendsstarwars." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))){
                		// The alt branch casts to ModelPlayer, whereas the no-alts branch below
                		// keeps whatever ClientProxy returns.
                		armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
            		}
            	}
        	}
           	else{
       	       	armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
           	}
           
        	if (armorModel != null)
            {
                // Each part is shown only for the slot it belongs to. Slot 0 shows the first two
                // parts, slot 1 adds field_78115_e and both field_78112_f and field_78113_g, slot
                // 2 shares field_78115_e and the last two parts, and slot 3 shows only those last
                // two.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // These three copy posture state from the wearer so the armor moves with it;
                // field_78118_o starts false and is set true only on the bow branch below.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
                if(armorModel instanceof ModelPlayer){
                	ModelPlayer model = (ModelPlayer)armorModel;
                	// ModelPlayer receives the slot so it can tell which piece it is drawing.
                	model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer)
                {
                    // The second assignment overwrites the first, so field_78120_m ends up 1 or 0
                    // from func_71045_bC alone before the use checks below.
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // When func_71057_bx is positive, the action of the func_71045_bC item decides
                    // the pose: block sets field_78120_m to 3, and bow sets field_78118_o.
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
                // Only players and EntityStand receive a model; any other wearer gets null,
                // matching getArmorIconName.
                if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand){
                	return armorModel;
                }
                else{
                	return null;
                }
            }
            else
            {
                return null;
            }
		} 
		else
		{
			return null;
		}
    }
		
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	  {
	    // Seeding happens only on a stack with no tags, so existing counters survive later calls.
	    // Run counters start at their maximum, so no effect fires until an ability is activated,
	    // and cooldowns start full, so every ability is available at once. The ability2 tags are
	    // not seeded here.
	    if (!itemstack.func_77942_o())
	    {
	      NBTTagCompound compound = new NBTTagCompound();
	      itemstack.func_77982_d(compound);
	      itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
	      itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, this.ability1CooldownMaxTime);
	      itemstack.func_77978_p().func_74768_a(this.ability3Tag, this.ability3MaxTime);
	      itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag, this.ability3CooldownMaxTime);
	      itemstack.func_77978_p().func_74768_a(this.ability4Tag, this.ability4MaxTime);
	      itemstack.func_77978_p().func_74768_a(this.ability4CooldownTag, this.ability4CooldownMaxTime);
	      itemstack.func_77978_p().func_74768_a(this.ability5Tag, this.ability5MaxTime);
	      itemstack.func_77978_p().func_74768_a(this.ability5CooldownTag, this.ability5CooldownMaxTime);
	      itemstack.func_77978_p().func_74768_a(this.specialAbilityTag, this.specialAbilityMaxTime);
	      itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);
	      itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
	      // An empty "CurrentAbility" matches none of the cooldown tags, so the main bar in
	      // renderAbilityStatus stays at length 0 until something is activated.
	      itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
	    }
	  }
		
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;
		LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		// x and y are computed from the scaled screen size, but drawing below is positioned from
		// posX and posY.
		int x = width - 23;
		int y = height - 23;
			
		// Requires the func_82169_q(2) stack to have tags already, so nothing is drawn before
		// onArmorTick has seeded them.
		if(SuitCheckerHelper.isWearingLuke(player) && player.func_82169_q(2).func_77942_o())
	    {
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
				
				// Scales each cooldown to 0–55; for example ability3 at cooldown 200 of 400 gives
				// (200/400)*55 = 27.5, truncated to 27.
				int ability3 = (int)((((float)ability3Cooldown / ability3CooldownMaxTime) * 55F));
				int ability4 = (int)((((float)ability4Cooldown / ability4CooldownMaxTime) * 55F));
				int ability5 = (int)((((float)ability5Cooldown / ability5CooldownMaxTime) * 55F));
				// The special cooldown is scaled to 0–8 instead, so only a full 1000 gives 8,
				// while 875 to 999 give 7.
				int specialAbility = (int)((((float)specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8F));
				
				if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					// Converts the 0–55 value to pixels through /100*90: a full 55 gives 49.5,
					// drawn as 49, and the example 27 gives 24.3, drawn as 24. Because the first
					// branch also matches specialAbilityCooldownTag, the ability3 bar is shown
					// while the special ability is current.
					length = (int)((float)((float)ability3 / 100F) * 90F);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int)((float)((float)ability4 / 100F) * 90F);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int)((float)((float)ability5 / 100F) * 90F);
				}
				
				// A full special value of 8 becomes 8/100*90 = 7.2, truncated to 7, which is the
				// only value that takes the green branch; 7 becomes 6.3, i.e. 6.
				length2 = (int)((float)((float)specialAbility / 100F) * 90F);
		        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
		        // The bar grows upward from posY - 8 by its own length, 6 wide, tinted with
		        // ClassColors.blue.
		        gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);
				
				GL11.glPushMatrix();
		        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
		        
		        // a full special cooldown bar is drawn green
		        if (length2 == 7)
		        {
		        	// The special bar sits above the main one, starting at posY - 61 and also
		        	// growing upward.
		        	gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
		        } 
		        else
		        {
		        	gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
		        }
		        
		        GL11.glPopMatrix();			
	    }
	}
	  
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack)
	{		
	  if (SuitCheckerHelper.isWearingLuke(player))
      {
	    // Runs every call, but writes only when the stack has no tags yet, so every read that
	    // follows finds the seeded values.
	    setTags(itemStack, player, world);
	    
	    // Only the func_82169_q(2) stack carries the counters; the other suit pieces still reach
	    // the stat calls at the end of the method.
	    if (itemStack == player.func_82169_q(2))
	    {
	      int ability2 = itemStack.func_77978_p().func_74762_e(this.ability2Tag);
	      int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag);
	      int ability3 = itemStack.func_77978_p().func_74762_e(this.ability3Tag);
	      int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag);
	      int ability4 = itemStack.func_77978_p().func_74762_e(this.ability4Tag);
	      int ability4Cooldown = itemStack.func_77978_p().func_74762_e(this.ability4CooldownTag);
	      int ability5 = itemStack.func_77978_p().func_74762_e(this.ability5Tag);
	      int ability5Cooldown = itemStack.func_77978_p().func_74762_e(this.ability5CooldownTag);
	      int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
	      int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
	      	      
	      // Cooldowns refill only when field_72995_K is false, by one step per call up to their
	      // maximum. Example: ability3 takes 400 such calls to go from 0 back to 400.
	      if (!world.field_72995_K){
	        
	        if (ability3Cooldown < ability3CooldownMaxTime) {
	          ++ability3Cooldown;
	        }
	        
            if (ability4Cooldown < ability4CooldownMaxTime) {
		          ++ability4Cooldown;
		    }
            
            if (ability5Cooldown < ability5CooldownMaxTime) {
		          ++ability5Cooldown;
		    }
            
            if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
		          ++specialAbilityCooldown;
		    }
            
	      }

          // Run counters advance on both sides. After suitAbility3 resets ability3 to 0, mind
          // trick is attempted on each of the next 10 calls, and the count then stops at 10.
          if (ability3 < ability3MaxTime) {
        	// The result is discarded; only the call itself is made here.
        	LegendsHelper.getTarget(player, 25.0D);
        	
  	        // Each effect fires only while PlayerHelper.hasCurrentAbility holds, yet the counter
  	        // advances either way, so the run window elapses even when nothing fires.
  	        if (PlayerHelper.hasCurrentAbility(player))
  			  {
  	          PowersHandler.mindTrick(player, 10); 
	        }
  	  
       	    ability3++;	
          }
          
          // With a maximum of 1, Force valor gets a single call per activation.
          if (ability4 < ability4MaxTime) {
        	
        	if (PlayerHelper.hasCurrentAbility(player))
  			{
        		PowersHandler.forceValor(player, 3);
	        }
        	
        	ability4++;	
          } 
          
          if (ability5 < ability5MaxTime) {
          	
          	if (PlayerHelper.hasCurrentAbility(player))
    			{
          		PowersHandler.forceStasisField(player, 10);
  	        }
          	
          	ability5++;	
            }
          
          // Electric judgement is attempted for up to 100 calls after specialAbility resets its
          // counter.
          if (specialAbility < specialAbilityMaxTime) {
            	
            	if (PlayerHelper.hasCurrentAbility(player))
      			{
            			PowersHandler.electricJudgement(player, 1, 10, 1); 
    	        }
            	
            	specialAbility++;	
              }
          
          // Every counter is written back, including the ability2 pair, which this method reads
          // but never changes.
          itemStack.func_77978_p().func_74768_a(this.ability2Tag, ability2);
          itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);
          itemStack.func_77978_p().func_74768_a(this.ability3Tag, ability3);
          itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);
          itemStack.func_77978_p().func_74768_a(this.ability4Tag, ability4);
          itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4Cooldown);
          itemStack.func_77978_p().func_74768_a(this.ability5Tag, ability5);
          itemStack.func_77978_p().func_74768_a(this.ability5CooldownTag, ability5Cooldown);
          itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
          itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
        }
          
	      // These values match the Strength, Acrobatics, Fortitude and Mental Defense lines in
	      // generatePowersTag; change both together.
	      LegendsAbilities.strength(player, 8);
	      LegendsAbilities.acrobatics(player, 3);
	      LegendsAbilities.fortitude(player, 2);
	      LegendsAbilities.mentalDefense(player, 3);
	      	      
	      // Reapplied on every call for every worn piece, using getMaxForceAmount, which is 200.
	      PlayerHelper.setMaxForceEnergy(player, getMaxForceAmount());			
	    }
	}

	@Override
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingLuke(player) && PlayerHelper.hasCurrentAbility(player))
	    {		
	        // "CurrentAbility" is set before any cost or cooldown check, so the status bar
	        // switches to this ability even when activation then fails.
	        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);

			// Nothing happens, not even a message, while the cooldown is still refilling.
			if(ability3Cooldown >= ability3CooldownMaxTime){
			    if (PlayerHelper.getForceEnergy(player) >= 20) 
			    { 
			    	if(PlayerHelper.canUseOtherForceAbilities(player)){
			            PlayerHelper.drainForceAmount(player, 20);
		  	      		// Resetting the run counter starts the 10-call mind-trick window in
		  	      		// onArmorTick. The cooldown is cleared only if the previous run had
		  	      		// finished; otherwise only the run restarts.
		  	      		player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
		          
		  	      		// Compares the ability3 value read before the reset above, not the 0 just
		  	      		// written.
		  	      		if(ability3 == ability3MaxTime)
		  	      			player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
			    	}
			    	else{
		    			StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
			    	}
		        } else 
			    {
			        StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			    }				
			}		        	          
	    }
	}
	
	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingLuke(player))
	    {			
	        // Like suitAbility3, but with no energy cost or drain: activation also requires
	        // field_70122_E on the player.
	        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);

			if(ability4Cooldown >= ability4CooldownMaxTime){
			    if (PlayerHelper.getForceEnergy(player) >= 0) 
			    {
			        // When field_70122_E is false the call does nothing and sends no message.
			        if(player.field_70122_E){
			        	if(PlayerHelper.canUseOtherForceAbilities(player)){
				            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
			  	      		
			  	      		if(ability4 == ability4MaxTime)
			  	      			player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
				        }
				    	else{
			    			StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
				    	}
			        }
		        } else 
			    {
			        StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			    }				
			}		        	          
        }
	}

	
	@Override
	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingLuke(player))
	    {		
	        // Costs 100 Force energy, half the 200 maximum. If either check fails, nothing is
	        // reset and no message is sent.
	        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);

			if(ability5Cooldown >= ability5CooldownMaxTime){
			    if (PlayerHelper.getForceEnergy(player) >= 100 && PlayerHelper.canUseOtherForceAbilities(player)) 
			    { 
		            PlayerHelper.drainForceAmount(player, 100);
		  	      	// Starts a 2-call stasis-field window in onArmorTick and, if the last run had
		  	      	// finished, a 1000-step cooldown.
		  	      	player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
		          
		  	      	if(ability5 == ability5MaxTime)
		  	      		player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
			    
			      }  
			}				
	    }	
	}

	@Override 
	public void utilityAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingLuke(player)){
			// toggles the lightsaber in and out of the inventory
			if(!player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberLuke)){
				player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsStarWars.lightsaberLuke));
	    	}
	    	else if(player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberLuke)){
				player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberLuke);
	    	}
	    }
	}
	
	@Override
	public void specialAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingLuke(player)){
			
			// Has no energy or Force-use check: only the cooldown gates it.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
			
			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime){				
				      // Resets the counter to start the 100-call electric judgement window.
				      player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
		          
				
					// Compares the value read before the reset, so the cooldown is cleared only
					// when the previous window had run its full 100 calls.
					if(specialAbility == specialAbilityMaxTime){
						player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
					}
					
				}
		}
	}
  	
	@Override
	  public Item getHelmet() {
		return lukeHelmet;
	  }

	  @Override
	  public Item getChestplate() {
		return lukeChest;
	  }

	  @Override
	  public Item getLeggings() {
		return lukeLegs;
	  }

	  @Override
	  public Item getBoots() {
		return lukeBoots;
	  }

	  @Override
	  public Item setHelmetItem(Item item) {
		// Each setter stores into the shared static field and returns the item it was given.
		lukeHelmet = item;
		return lukeHelmet;
	  }

	  @Override
	  public Item setChestItem(Item item) {
		lukeChest = item;
		return lukeChest;
	  }

	  @Override
	  public Item setLegsItem(Item item) {
		lukeLegs = item;
		return lukeLegs;
	  }

	  @Override
	  public Item setBootsItem(Item item) {
		lukeBoots = item;
		return lukeBoots;
	  }	
	  
	  @Override
	  public String getMaskExtensionName()
	  {
	    return "Head";
	  }
	  
	  @Override
	  public String getChestExtensionName()
	  {
	    return "Tunic";
	  }

	  @Override
	  public boolean hasAlts() {
		  return true;
	  }
	  
	  @Override
		public ArrayList getAltSuits()
		{
			// A new list is built on every call, so callers can change it without affecting later
			// results.
			ArrayList altSuit = new ArrayList();

			if(this.hasAlts()){
				// Position 0 here lines up with getAltNames(0) and getAltSuitModelID(0), and with
				// the alt texture and model lookups that iterate this list.
				altSuit.add("battlefront2");
			}

			return altSuit;
		}
		
		@Override
		public String getAltNames(int pos)
		{
			// Any position other than 0 gets the empty string.
			String altName = "";

			if(pos == 0){
				altName = "Battlefront 2";
			}
					
			return altName;
		}
		
		@Override
		public ArrayList setAltSuitsItem(Item item)
		{
			if(this.hasAlts()){
				// hasAlts is always true here, so both branches return the same shared list after
				// the item is appended.
				altSuitItems.add(item);
				return altSuitItems;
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
			// Any position other than 0 falls back to the default model ID, 178.
			int modelID = 178;
	
			if(this.hasAlts()){
				if(altPos == 0){
					modelID = 179;
				}
			}
			
			return modelID;
		}

	@Override
	public int getCost() {
		return 60000;
	}

	@Override
	public List<ItemStack> getMaterials() {
		List<ItemStack> materials = Lists.newArrayList();
	   	// The ItemStack arguments are item, count and damage value: 25 fabric and 9 stained
	   	// leather, both with damage 10.
	   	materials.add(new ItemStack(RegisterItems.fabric, 25, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 9, 10));

		return materials;
	}

	@Override
	public String getAlias() {
		return "";
	}

	@Override
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList<String>();
		
		// Force potential comes from getMaxForceAmount. The Health and stat figures below are
		// literals and are not read from the values onArmorTick applies.
		powers.add(LegendsChatFormat.bold + "Force Potential: " + LegendsChatFormat.reset + this.getMaxForceAmount());
		
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "8");
		powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
		
		// Each ability line takes its text from the getAbilityN methods below, so renaming an
		// ability there updates this list too.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
		
		// The empty string serves as a blank line separating the stat list from the description.
		powers.add("");
	
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("Luke uses his vast knowledge of the force");
		powers.add("to perform a powerful light side variant");
		powers.add("of Force Lightning called Electric");
		powers.add("Judgement, which deals around 106");
		powers.add("durability damage in a flash of green");
		powers.add("lightning.");
		
		return powers;
	}
	@Override
	public String getAbility1() {
		return "Force Lift";
	}
	@Override
	public String getAbility2() {
		return "Force Absorb";
	}
	@Override
	public String getAbility3() {
		return "Mind Trick";
	}
	@Override
	public String getAbility4() {
		return "Force Valor";
	}
	@Override
	public String getAbility5() {
		return "Force Stasis Field";
	}
	@Override
	public String getEquipAbility() {
		return "Ignite Lightsaber";
	}
	@Override
	public String getUtilityAbility() {
		return "Equip Lightsaber";
	}
	@Override
	public String getSpecialAbility() {
		return "Electric Judgement";
	}

	@Override
	public ArrayList getBio() {
		// Always returns an empty list, newly created on each call.
		ArrayList<String> bio = new ArrayList<String>();
		
		return bio;
	}
}
