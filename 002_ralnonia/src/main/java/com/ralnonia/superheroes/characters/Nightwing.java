/*
 * Defines a playable suit character with its tier, defense, crafting recipe, alternate suit
 * variants, armor textures and models, HUD drawing, and the key handlers and per-tick timers
 * behind its abilities. The shared state is the NBT compound of the stack in armor slot 2, read
 * through player.func_82169_q(2). That compound holds a use timer and a cooldown counter for each
 * timed ability, plus the "CurrentAbility" and "CurrentGadget" strings. setTags seeds the compound
 * on the first armor tick, onArmorTick advances the counters, and the ability handlers reset them.
 * renderAbilityStatus turns those counters into bars. The suit items and the alt item list are
 * static fields, so every instance of the class shares them.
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
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.batgadgets.ItemEscrimaSticks;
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
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * The fixed durations, cooldown lengths, NBT keys and gadget names used by the methods are
 * instance fields declared at the bottom of the class.
 */
public class Nightwing extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IBatfamily, IRemovableMask
{
	public Nightwing()
	{
		super();
	}

	//CHARACTER FORMAL NAME
	@Override
	public String getName()
    {
        return "nightwing";
    }

	//CHARACTER DISPLAY NAME
	@Override
    public String getDisplayName()
    {
    	return "Nightwing";
    }

    //SET TIER
    @Override
    public int getTier()
    {
    	return 2;
    }

    //SET BASE DEFENSE
    @Override
    public double getDefense()
    {
        return SuitDefenseTypes.medium;
    }

    //SET SUITS PROPERTIES (LIKE DURABILITY)
    @Override
    public SuitInfo getSuitInfo()
    {
    	return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    //SUIT PUT TO THIS TAB
    @Override
    public CreativeTabs getCreativeTab()
    {
    	return SuperHeroesCreativeTabs.suitsDCTab;
    }

    //CHARACTER ROLE TYPE
	@Override
	public String getRoleType(EntityPlayer entityPlayer)
	{
		return LegendsRoleType.class_Controller;
	}

	//OVERRIDE ARMOR ICON
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
    	// Leggings use texture layer 2; every other armor piece uses layer 1.
    	int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
    	// Picks a wear stage of 0, 1 or 2 by comparing func_77960_j() with one half and three
    	// quarters of func_77958_k(), using integer division. For example, with 400 the stage is 2
    	// above 300, 1 above 200, and 0 otherwise.
    	int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
    	// For an unworn chest piece this builds
    	// "sum:textures/models/armors/nightwing/default/nightwing_1_0.png", because getName()
    	// fills both the folder and the file prefix.
    	String defaultTexture = "sum:textures/models/armors/"+this.getName()+"/default/"+this.getName()+"_"+layer+"_"+damageAmount+".png";
        
        // Alt texture lookup applies only to players and stands. Any other entity skips it and
        // ends up with null below.
        if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && (stack != null))
        {
	        // An item name of "item.sum.<name>.<armor type name>" with no variant segment marks
	        // the base suit.
	        if(stack.func_77973_b().func_77658_a().equals("item.sum."+this.getName()+"."+onArmorType.name))
	        {
	        	return defaultTexture;
	        }

			// Each alt index i adds its variant name as both a folder and a file infix. A
			// "rebirth" chest piece with stage 0, for example, gives
			// ".../nightwing/rebirth/nightwing_rebirth_1_0.png".
			for(int i=0; i<getAltSuits().size(); i++)
			{
				if(stack.func_77973_b().func_77658_a().equals("item.sum."+this.getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name))
				{
					return "sum:textures/models/armors/"+this.getName()+"/"+getAltSuits().get(i).toString()+"/"+this.getName()+"_"+getAltSuits().get(i).toString()+"_"+layer+"_"+damageAmount+".png";
				}
			}
        }

        // A player or stand whose stack matches none of the names still gets the default texture
        // rather than null.
        if (entity instanceof EntityPlayer || entity instanceof EntityStand)
        {
        	return defaultTexture;
        }

        return null;
    }

    //OVERRIDE ARMOR MODEL
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
       // This plain biped model is kept only if hasAlts() is true and the item name matches
       // neither the base name nor any alt name.
       ModelBiped armorModel = new ModelBiped();
       int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
       // This ID is passed to ClientProxy.getArmorModel for the base suit. Alt suits take their
       // IDs from getAltSuitModelID instead.
       int defaultArmorModelID = 72;

       if (itemStack != null)
       {
    	   // hasAlts() returns true in this class, so the else branch below is not reached here.
    	   if(hasAlts())
           {
   	        if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+this.getName()+"."+onArmorType.name))
   	        {
   	        	armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
   	        }

   			// The loop does not stop at a match. If several names matched, the last one would
   			// decide the model.
   			for(int i=0; i<getAltSuits().size(); i++)
   			{
   				if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+this.getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name))
   				{
   					armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
   				}
   			}
           }
           else
           {
        	   armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
           }

           // ClientProxy.getArmorModel may hand back null, and in that case the method returns
           // null.
           if (armorModel != null)
           {
               // Part visibility depends on armorSlot. Slot 0 enables the first two parts, slot 1
               // the third part plus the next two, slot 2 the third part plus the last two, and
               // slot 3 only the last two.
               armorModel.field_78116_c.field_78806_j = armorSlot == 0;
               armorModel.field_78114_d.field_78806_j = armorSlot == 0;
               armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
               armorModel.field_78112_f.field_78806_j = armorSlot == 1;
               armorModel.field_78113_g.field_78806_j = armorSlot == 1;
               armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
               armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
               // Three pose flags are copied from the entity on each call, so the model always
               // follows the entity's current state.
               armorModel.field_78117_n = entityLiving.func_70093_af();
               armorModel.field_78093_q = entityLiving.func_70115_ae();
               armorModel.field_78091_s = entityLiving.func_70631_g_();
               // This flag is cleared first so that only the bow branch below can turn it on for
               // this render.
               armorModel.field_78118_o = false;

               // Only ModelPlayer instances carry an armorSlot field. A plain ModelBiped skips
               // this step.
               if (armorModel instanceof ModelPlayer)
               {
                  ModelPlayer model = (ModelPlayer)armorModel;
                  model.armorSlot = armorSlot;
               }

               if (entityLiving instanceof EntityPlayer)
               {
                  armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0)!= null ? 1 : 0;
                  armorModel.field_78120_m =((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                  // While func_71057_bx() is positive, the held stack's EnumAction picks the pose.
                  // block forces field_78120_m to 3, and bow turns on field_78118_o.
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

                  //Hide the head when the mask is off
                  if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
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
            	   // Non-player entities always get the head part's hide flag cleared, so the mask
            	   // state only affects players.
            	   armorModel.field_78116_c.field_78807_k = false;
               }

               // The model is built for any living entity, but only players and stands receive it.
               // Others get null.
               if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
               {
                  return armorModel;
               }
               else
               {
            	   return null;
               }
        }
        return null;
      }
      return null;
    }

    //SET TAGS
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
    	// Seeding happens only when the stack has no compound yet, so the values written here
    	// survive every later tick. Each timer starts at its maximum and each cooldown starts
    	// full, which makes every ability usable right after the suit is first worn.
    	if(!itemstack.func_77942_o())
    	{
    		NBTTagCompound nbtTag = new NBTTagCompound();
    		itemstack.func_77982_d(nbtTag);

    		itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
    		itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
    		itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
    		itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
    		itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
    		itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
    		itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
    		itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
    		// Stored as a double under "Version", alongside the integer counters.
    		itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
    		// Empty strings mean that no ability and no gadget have been chosen yet. suitAbility1
    		// and suitAbility5 test for exactly this empty value.
    		itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
    		itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
    	}
    }

    //ABILITY GUI STATUS RENDERING
    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
    	// One texture supplies the charge bars and the other supplies the gadget icons. Each is
    	// bound right before the draws that use it.
    	ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
    	ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
    	int length = 0;
    	int length2 = 0;

    	LegendsHelper.getCharacter(player);

        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
    	int height = resolution.func_78328_b();

        int x = width - 23;
        int y = height - 23;

    	// Nothing is drawn unless the suit is worn and the chest stack already has its compound,
    	// which setTags creates on the first armor tick.
    	if (SuitCheckerHelper.isWearingNightwing(player))
    	{
    		if(player.func_82169_q(2).func_77942_o())
    		{
	    		int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
	    		int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
	    		int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
	    		int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

	    		// Each cooldown is scaled to its fill fraction. Timed abilities map onto 0–55 and
	    		// the special ability onto 0–8. For example, 250 of 500 ticks gives (int)(0.5 ×
	    		// 55) = 27.
	    		int ability1 = (int) (((float) ability1Cooldown / ability1CooldownMaxTime) * 55);
	    		int ability3 = (int) (((float) ability3Cooldown / ability3CooldownMaxTime) * 55);
	    		int utilityAbility = (int) (((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 55);
	    		int specialAbility = (int) (((float) specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8);

	    		// "CurrentAbility" holds the cooldown key of the last ability used, and that key
	    		// chooses which value fills the blue bar. Each value is then scaled by 90/100, so
	    		// 27 gives 24 and a full 55 gives 49. With no current ability the bar length stays
	    		// 0.
	    		if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
		        {
		            length = (int) ((float) ability1 / 100 * 90);
		        }
		        else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
		        {
		        	length = (int) ((float) ability3 / 100 * 90);
		        }
		        else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
		        {
		        	length = (int) ((float) utilityAbility / 100 * 90);
		        }
		        // The special bar only reaches 7 when the special value is 8, which means its
		        // cooldown is full, since (int)(8 × 0.9) = 7 and (int)(7 × 0.9) = 6.
		        length2 = (int) ((float) specialAbility / 100 * 90);

		        // Each gadget name selects its own icon rectangle from the gadget texture and its
		        // own offset from posX and posY. An empty or unknown gadget draws no icon.
		        if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
		        {
		        	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		        	gui.func_73729_b(posX - 39, posY - 21, 0, 15, 38, 20);
		        }
		        else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
		        {
		        	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		        	gui.func_73729_b(posX - 19, posY - 15, 71, 25, 18, 5);
		        }
		        else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
		        {
		        	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		        	gui.func_73729_b(posX - 18, posY - 21, 96, 22, 17, 100);
		        }
		        else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag))
		        {
		        	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		        	gui.func_73729_b(posX - 15, posY - 21, 153, 0, 14, 100);
		        }
		        else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
		        {
		        	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		        	gui.func_73729_b(posX - 15, posY - 21, 167, 0, 14, 100);
		        }

				// The push and pop pair keeps any matrix changes made during the bar draws from
				// reaching later HUD rendering.
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// The blue bar gets y = posY - 8 - length and a height of length, so its bottom
				// edge stays put as it grows upward.
				gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);
				// Per the length2 note above, green shows only when the special cooldown is fully
				// recharged; any other value draws the bar red.
				if(length2 == 7)
				{
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
				}
				else
				{
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
				}
				GL11.glPopMatrix();
    		}

	    }
    }

    //RENDER HELM OVERLAY
    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
    	if (player != null)
        {
            // The scan readout appears only while the suit is worn and the detective mode effect
            // is active. utilityAbility toggles that effect.
            if (SuitCheckerHelper.isWearingNightwing(player) && AbilityHelper.isAbilityActive(player, Ability.detectiveMode))
            {
            	Minecraft mc = Minecraft.func_71410_x();
                int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();
                // Text is anchored at 1/45 of the scaled screen size. A 480×270 resolution, for
                // example, places it at x = 10, y = 6.
                int x = width/45;
                int y = height/45;
                int color = Color.WHITE.getRGB();
                // Every area scan below uses this same 50.0 radius.
                double distance = 50.0;

                String players   = "Players: "      + LegendsHelper.areaScanPlayers(player, distance);
                String hostiles  = "Hostiles: "     + LegendsHelper.areaScanHostiles(player, distance);
                String passives  = "Passives: "     + LegendsHelper.areaScanPassives(player, distance);
                String life      = "Life Forms: "   + LegendsHelper.areaScanLifeForms(player, distance);
                String identity  = "Identified: "   + LegendsHelper.getLookAtName(player);
                String health    = "Health: "       + LegendsHelper.getLookAtHealth(player);
                // Very large ages are shown as "1000000000+" instead of the full number.
                String age       = "Age: "          + (LegendsHelper.getLookAtAge(player) > 1000000000 ? "1000000000+" : LegendsHelper.getLookAtAge(player));
                String hunger    = "Hunger: "       + LegendsHelper.getLookAtHunger(player);

                // Rows are 10 pixels apart. The four area counts always draw at rows 0–30, and the
                // row at y+40 is left blank before the looked-at entity's details start.
                mc.field_71466_p.func_78276_b(players, x, y, color);
                mc.field_71466_p.func_78276_b(hostiles, x, (y + 10), color);
                mc.field_71466_p.func_78276_b(passives, x, (y + 20), color);
                mc.field_71466_p.func_78276_b(life, x, (y + 30), color);

                // An empty name means no entity is being looked at, so the identity row is
                // skipped. Health, age and hunger are likewise hidden when they are 0 or less.
                if(!"".equals(LegendsHelper.getLookAtName(player)))
                {
                	mc.field_71466_p.func_78276_b(identity, x, (y + 50), color);
                }

                if(LegendsHelper.getLookAtHealth(player) > 0)
                {
                	mc.field_71466_p.func_78276_b(health, x, (y + 60), color);
                }

                if(LegendsHelper.getLookAtAge(player) > 0)
                {
                	mc.field_71466_p.func_78276_b(age, x, (y + 70), color);
                }

                if(LegendsHelper.getLookAtHunger(player) > 0)
                {
                	mc.field_71466_p.func_78276_b(hunger, x, (y + 80), color);
                }

                mc.field_71424_I.func_76319_b();
            }
        }
    }

    //ON ARMOR TICK
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
    	// Every piece that reaches this method gets setTags applied to its own stack. Only the
    	// chest piece's compound holds the live counters.
    	if (SuitCheckerHelper.isWearingNightwing(player))
    	{
    		setTags(itemStack, player, world);

    		// Reference comparison ensures the counters are advanced only when this call is for
    		// the very stack in slot 2.
    		if(itemStack == player.func_82169_q(2))
	    	{
	    		int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
		    	int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
		    	int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
		    	int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
		    	int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
		    	int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		    	int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
		    	int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

		    	// Cooldowns refill only when world.field_72995_K is false. Each counter rises by
		    	// one per call until it reaches its maximum, so a combat cooldown takes 500 calls
		    	// to go from 0 back to full.
		    	if(!world.field_72995_K)
		    	{
			    	if(ability1Cooldown < ability1CooldownMaxTime)
			    	{
			    		ability1Cooldown++;
			    	}

			    	if(ability3Cooldown < ability3CooldownMaxTime)
			    	{
			    		ability3Cooldown++;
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

		    	// Active timers advance regardless of world side. A handler reset to 0 runs its
		    	// effect while below the maximum, so with a maximum of 1 the gadget fires once and
		    	// the timer then holds at 1.
		    	if(ability1 < ability1MaxTime)
		    	{
		    		if(PlayerHelper.hasCurrentAbility(player))
	    			{
		    			// The gadget handler receives the selected name from "CurrentGadget", one
		    			// of the five gadget strings, or an empty string if none is set.
		    			PowersHandler.batmanGadgets(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"));
	    			}
		    		ability1++;
		    	}

		    	if(ability3 < ability3MaxTime)
		    	{
		    		if(PlayerHelper.hasCurrentAbility(player))
	    			{
		    			PowersHandler.combat(player, 18);
	    			}
		    		ability3++;
		    	}

		    	if(utilityAbility < utilityAbilityMaxTime)
		    	{
		    		// The utility timer only counts up to 300 here. The detective effect itself is
		    		// started or removed in utilityAbility.
		    		utilityAbility++;
		    	}

		    	if(specialAbility < specialAbilityMaxTime)
		    	{
		    		if(PlayerHelper.hasCurrentAbility(player))
	    			{
		    			PowersHandler.electricBird(player, 12);
	    			}
		    		specialAbility++;
		    	}

		    	// All eight counters are written back every time, including the ones that did not
		    	// change.
		    	itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
		    	itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
		    	itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
		    	itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
		    	itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
		    	itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
		    	itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
		    	itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
	    	}

	    	// These passive effects are reapplied on each armor tick while the suit is worn,
	    	// independent of the chest-only counter updates above.
	    	LegendsAbilities.strength(player, 7);
	    	LegendsAbilities.speed(player, 4, -1);
	    	LegendsAbilities.acrobatics(player, 5);
	    	LegendsAbilities.fortitude(player, 2);
	    	LegendsAbilities.mentalDefense(player, 1);
	    	// Only the variant detected by isWearingNightwingDCMU gains bulletproofing.
	    	if(SuitCheckerHelper.isWearingNightwingDCMU(player))
	    	{
	    		LegendsAbilities.bulletProof(player);
	    	}
	    	LegendsAbilities.stealth(player);
    	}
    }

    //1ST POWER
    @Override
    public void suitAbility1(EntityPlayer player)
    {
    	if(SuitCheckerHelper.isWearingNightwing(player))
    	{
    		// Using the gadget before any selection picks the first gadget, so the next tick has a
    		// name to pass to batmanGadgets.
    		if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
	        {
    			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
	        }

            // "CurrentAbility" is recorded even when the cooldown is not full, so the HUD bar
            // switches to this ability right away.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

    		int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
	    	int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

	    	// The timer is restarted only once the cooldown is full, and the cooldown is zeroed
	    	// only if the previous activation had finished. For example, with cooldown 50 and
	    	// timer 1 both become 0; the next tick fires the gadget once, and the cooldown then
	    	// refills over 50 ticks.
	    	if(ability1Cooldown >= ability1CooldownMaxTime)
	    	{
	    		player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

	    		if(ability1 == ability1MaxTime)
	    		{
	    			player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
	    		}
	    	}
    	}
    }

    //2ND POWER
    @Override
    public void suitAbility2(EntityPlayer player)
    {
    	// This ability checks only that slot 2 is occupied, not that the full suit is worn.
    	if(player.func_82169_q(2) != null)
    	{
    		PowersHandler.utilityBeltNightwing(player);
        }
    }

    //3RD POWER
    @Override
    public void suitAbility3(EntityPlayer player)
    {
    	if(SuitCheckerHelper.isWearingNightwing(player))
    	{
    		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

    		int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
	    	int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

	    	if(ability3Cooldown >= ability3CooldownMaxTime)
	    	{
	    		player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

	    		if(ability3 == ability3MaxTime)
	    		{
	    			player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
	    		}
	    	}
    	}
    }

    //4TH POWER
    @Override
    public void suitAbility4(EntityPlayer player)
    {
    	// Night vision is toggled by passing the opposite of its current active state.
    	PowersHandler.nightVision(player, !AbilityHelper.isAbilityActive(player, Ability.nightVision));
    }

    //5TH POWER (CYCLES THE SELECTED GADGET)
    @Override
    public void suitAbility5(EntityPlayer player)
    {
    	// Selection cycles through "" → WingDing → WristDart → SmokePellet → GasPellet →
    	// FreezeGrenade and back to WingDing. Any other stored string is left unchanged.
    	if(SuitCheckerHelper.isWearingNightwing(player) && player.func_82169_q(2).func_77942_o())
	    {
	    	if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
	        {
	          player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
	        }
	        else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
	        {
	          player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
	        }
	        else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
	        {
	          player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget3Tag);
	        }
	        else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
	        {
	          player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget4Tag);
	        }
	        else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag))
	        {
	          player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
	        }
	        else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
	        {
	          player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
	        }
        }
    }

    //EQUIP ABILITY
    @Override
    public void equipAbility(EntityPlayer player)
    {
    	// Each call toggles the weapon: it adds one escrima sticks item if the inventory has none,
    	// and otherwise removes them.
    	if(SuitCheckerHelper.isWearingNightwing(player))
    	{
    		if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.escrimaSticks))
    		{
    			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.escrimaSticks));
    		}
    		else
    		{
    			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.escrimaSticks);
    		}
    	}
    }

    //UTILITY ABILITY
    @Override
    public void utilityAbility(EntityPlayer player)
    {
    	if(SuitCheckerHelper.isWearingNightwing(player))
    	{
    		// Follows the same timer and cooldown reset pattern as suitAbility1, with a 300-tick
    		// timer and a 500-tick cooldown.
    		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

    		int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
	    	int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

	    	if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
	    	{
	    		player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

	    		if(utilityAbility == utilityAbilityMaxTime)
	    		{
	    			player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
	    		}

	    		// The detective toggle runs only when the cooldown was full and slot 3 is
	    		// occupied. Switching the effect off therefore also waits for a full cooldown.
	    		if(player.func_82169_q(3) != null)
		    	{
	    			if(AbilityHelper.isAbilityActive(player, Ability.detectiveMode))
	    			{
	    				AbilityHelper.removeEffect(player, Ability.detectiveMode);
	    			}
	    			else
	    			{
	    				PowersHandler.detectiveMode(player, 15, 50);
	    			}
		    	}
	    	}
    	}
    }

    //SPECIAL ABILITY (NEEDS ESCRIMA STICKS IN HAND)
    @Override
    public void specialAbility(EntityPlayer player)
    {
    	if(SuitCheckerHelper.isWearingNightwing(player))
    	{
	    	// Holding anything other than escrima sticks makes the call do nothing, and
	    	// "CurrentAbility" is not updated either.
	    	if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemEscrimaSticks)
	    	{
	    		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

	    		int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
		    	int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

		    	// When the cooldown is full, the special timer is restarted. onArmorTick then
		    	// calls electricBird once on the next tick, and the 1000-tick cooldown starts
		    	// again if the last activation had finished.
		    	if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
		    	{
		    		player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

		    		if(specialAbility == specialAbilityMaxTime)
		    		{
		    			player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
		    		}
		    	}
	    	}
    	}
    }

    //HELM
    @Override
    public Item getHelmet()
    {
    	// All four getters return static fields, so every instance of the class reports the same
    	// items.
    	return this.nightwingHelmet;
    }

    //CHEST
    @Override
    public Item getChestplate()
    {
    	return this.nightwingChest;
    }

    //LEGS
    @Override
    public Item getLeggings()
    {
    	return this.nightwingLegs;
    }

    //BOOTS
    @Override
    public Item getBoots()
    {
    	return this.nightwingBoots;
    }

    //SELECT HELM
    @Override
    public Item setHelmetItem(Item item)
    {
    	// The assignment expression both stores the item in the shared static field and returns
    	// it.
    	return this.nightwingHelmet = item;
    }

    //SELECT CHEST
    @Override
    public Item setChestItem(Item item)
    {
    	return this.nightwingChest = item;
    }

    //SELECT LEGS
    @Override
    public Item setLegsItem(Item item)
    {
    	return this.nightwingLegs = item;
    }

    //SELECT BOOTS
    @Override
    public Item setBootsItem(Item item)
    {
    	return this.nightwingBoots = item;
    }

    //ALTS
    @Override
    public boolean hasAlts()
    {
    	// Returning true enables the alt texture and model lookups and fills the alt name list.
    	return true;
    }

    //ALTS NAMES
    @Override
    public ArrayList getAltSuits()
    {
    	// A new list is built on each call. Its indices line up with getAltNames and
    	// getAltSuitModelID: 0 is "rebirth" / "Rebirth" / model 74, 1 is "dcmu" / "SMU" / 75, and
    	// 2 is "new52" / "New 52" / 73.
    	ArrayList altSuit = new ArrayList();

    	if(this.hasAlts())
    	{
    		altSuit.add("rebirth");
    		altSuit.add("dcmu");
    		altSuit.add("new52");
    	}
    	return altSuit;
    }

    //ALTS STANDARD NAMES
    @Override
    public String getAltNames(int pos)
    {
    	// Any position outside 0–2 returns an empty string.
    	String altName = "";

    	if(pos == 0)
    	{
    		altName = "Rebirth";
    	}
    	else if(pos == 1)
    	{
       		altName = "SMU";
       	}
    	else if(pos == 2)
    	{
    		altName = "New 52";
    	}

    	return altName;
    }

    //ALTS GET/SET
    @Override
    public ArrayList setAltSuitsItem(Item item)
    {
    	// Each call appends to the static list, so calling it twice with the same item stores that
    	// item twice.
    	if(this.hasAlts())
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

    //ALTS MODELS ID
    @Override
    public int getAltSuitModelID(int altPos)
    {
    	// An index outside 0–2 gives model ID 0.
    	int modelID = 0;

    	if(this.hasAlts())
    	{
    		if(altPos == 0)
        	{
    			modelID = 74;
        	}
        	else if(altPos == 1)
        	{
        		modelID = 75;
        	}
        	else if(altPos == 2)
        	{
        		modelID = 73;
        	}
    	}

    	return modelID;
    }

    //SUIT CRAFTING PRICE
    @Override
    public int getCost()
    {
    	return 3000;
    }

    //SUIT CRAFTING MATERIALS
    @Override
    public List<ItemStack> getMaterials()
    {
    	List<ItemStack> materials = Lists.newArrayList();

    	// Each entry uses ItemStack(item, count, metadata). For example, the first line asks for 2
    	// fabric of metadata 0, while the last line uses the two-argument form for 10 tech items.
    	materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
    	materials.add(new ItemStack(RegisterItems.fabric, 7, 6));
    	materials.add(new ItemStack(RegisterItems.fabric, 21, 10));
    	materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 10));
    	materials.add(new ItemStack(RegisterItems.tech, 10));

    	return materials;
    }

    //CHARACTER ALIAS NAME
    @Override
    public String getAlias()
    {
    	return "Dick Grayson";
    }

    //POWERS TAG
    @Override
    public ArrayList generatePowersTag()
    {
    	// These lines are display text only. The strength, speed, acrobatics, fortitude and mental
    	// defense values shown here must be edited together with the numbers actually applied in
    	// onArmorTick.
    	ArrayList<String> powers = new ArrayList<String>();

    	powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
    	powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
    	powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
    	powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "7");
    	powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "4 (When Sprinting)");
    	powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "5");
    	powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
    	powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "1");
    	powers.add(LegendsChatFormat.bold + "Bulletproof (Only SMU)");
    	powers.add(LegendsChatFormat.bold + "Stealth");
    	powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
    	powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
    	powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
    	powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
    	powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
    	powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
    	powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
    	powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
    	// Empty strings act as spacer lines between the sections of the list.
    	powers.add("");
    	powers.add(LegendsChatFormat.bold + "Default Gadgets: (Built-In)");
    	powers.add("- Wing Ding");
    	powers.add("- Wrist Dart");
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
    	powers.add("Nightwing's escrima sticks become");
    	powers.add("electrically charged, electrocuting");
    	powers.add("opponents upon contact. The charge is");
    	powers.add("absorbed by his suit, nullifying the");
    	powers.add("effects on him.");

    	return powers;
    }

    //ABILITY 1 NAME
    @Override
    public String getAbility1()
    {
    	// These name strings are inserted into the powers list by generatePowersTag.
    	return "Use Gadget";
    }

    //ABILITY 2 NAME
	@Override
	public String getAbility2()
	{
		return "Utility Belt";
	}

	//ABILITY 3 NAME
	@Override
	public String getAbility3()
	{
		return "Combat";
	}

	//ABILITY 4 NAME
	@Override
	public String getAbility4()
	{
		return "Night-Vision";
	}

	//ABILITY 5 NAME
	@Override
	public String getAbility5()
	{
		return "Select Gadget";
	}

	//ABILITY EQUIP NAME
	@Override
	public String getEquipAbility()
	{
		return "Escrima Sticks";
	}

    //UTILITY ABILITY NAME
	@Override
	public String getUtilityAbility()
	{
		return "Detective Mode";
	}

    //SPECIAL ABILITY NAME
	@Override
	public String getSpecialAbility()
	{
		return "Electric Bird";
	}

    //BIO TEXT
	@Override
	public ArrayList getBio()
	{
		// Each string is one pre-wrapped line of text, so hyphenated splits like "elect-" are
		// deliberate.
		ArrayList<String> bio = new ArrayList<String>();

		bio.add("Nightwing is the most skilled acrobat in the");
		bio.add("world. His escrima sticks can become elect-");
		bio.add("rically charged, stunning opponents. Stand");
		bio.add("clear. Also, watch out for his wrist darts");
		bio.add("as they stun enemies and damage armor,");
		bio.add("without warning.");

		return bio;
	}

	/**
	 * Static fields shared by every instance. The setters above assign them and the getters return
	 * them.
	 */
	public static Item nightwingHelmet;
	public static Item nightwingChest;
	public static Item nightwingLegs;
	public static Item nightwingBoots;
	public static ArrayList altSuitItems = new ArrayList();

	/**
	 * Written into each new compound by setTags.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;

	/**
	 * Each pair gives how many armor ticks an activation lasts and how many ticks its cooldown
	 * needs. setTags also uses these as the starting values.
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
	 * Keys into the chest stack's compound. The cooldown keys double as the values stored in
	 * "CurrentAbility", which renderAbilityStatus compares against.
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
	 * Gadget names stored in "CurrentGadget". suitAbility5 cycles through them in this order, and
	 * onArmorTick passes the selected one to batmanGadgets.
	 */
	private String gadget1Tag = "WingDing";
	private String gadget2Tag = "WristDart";
	private String gadget3Tag = "SmokePellet";
	private String gadget4Tag = "GasPellet";
	private String gadget5Tag = "FreezeGrenade";
}
