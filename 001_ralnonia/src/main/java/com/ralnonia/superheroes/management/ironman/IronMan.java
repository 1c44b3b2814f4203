/*
 * Defines the shared base for the Iron Man armor suits, where subclasses supply the mark index,
 * the armor items and the materials. Each mark gets its names, armor textures, armor model and
 * helmet toggle from here. A set of static helpers keeps the suit's power state as integer NBT
 * entries on the armor stack in slot 2. energyManagement recharges and drains the "Energy" entry
 * and counts down the "Powered" malfunction timer, while the other helpers read, add to, overwrite
 * or gate on those same keys. renderHUDInfo draws a client-side target readout and reticle for the
 * entity under the crosshair.
 */
package com.ralnonia.superheroes.management.ironman;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.INonLiving;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IMoving;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.management.interfaces.ITelescopicVision;
import com.ralnonia.legends.management.interfaces.IronManMarkID;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IRepulsor;
import com.ralnonia.superheroes.management.jarvis.Jarvis;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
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
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public abstract class IronMan extends LegendsCharacter implements IHero, IRoleType, IMoving, IRepulsor, IronManMarkID, ITelescopicVision, ITech {
    /**
     * HUD texture locations under the "sum" domain; only targeting is bound in the code here.
     */
    public static final ResourceLocation defaultHud = new ResourceLocation("sum", "textures/gui/ironman/hud/default.png");
    public static final ResourceLocation infoHud = new ResourceLocation("sum", "textures/gui/ironman/elements/info.png");
    public static final ResourceLocation energyBar = new ResourceLocation("sum", "textures/gui/ironman/elements/energy/energy_bar.png");
    public static final ResourceLocation energyTexture = new ResourceLocation("sum", "textures/gui/ironman/elements/energy/energy.png");
    public static final ResourceLocation errorEnvironmentHud = new ResourceLocation("sum", "textures/gui/ironman/elements/notifications/error_enviro.png");
    public static final ResourceLocation errorTemperatureHud = new ResourceLocation("sum", "textures/gui/ironman/elements/notifications/error_temp.png");
    public static final ResourceLocation vitalsHud = new ResourceLocation("sum", "textures/gui/ironman/elements/notifications/vitals.png");
    public static final ResourceLocation targeting = new ResourceLocation("sum", "textures/gui/ironman/elements/targeting.png");
	/**
	 * Key and value that setTags stamps onto a fresh armor stack's NBT as a double.
	 */
	private String versionTag = "Version";
    private double versionNum = 8.61;
    
    /**
     * NBT-style names for five numbered abilities plus equip, utility and special abilities, each
     * paired with a name made by appending "Cooldown".
     */
    public String ability1Tag = "ability1";
	public String ability1CooldownTag = "ability1Cooldown";
	public String ability2Tag = "ability2";
	public String ability2CooldownTag = "ability2Cooldown";
	public String ability3Tag = "ability3";
	public String ability3CooldownTag = "ability3Cooldown";
	public String ability4Tag = "ability4";
	public String ability4CooldownTag = "ability4Cooldown";
	public String ability5Tag = "ability5";
	public String ability5CooldownTag = "ability5Cooldown";
	public String equipAbilityTag = "equipAbility";
	public String equipAbilityCooldownTag = "equipAbilityCooldown";
	public String utilityAbilityTag = "utilityAbility";
	public String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	public String specialAbilityTag = "specialAbility";
	public String specialAbilityCooldownTag = "specialAbilityCooldown";

    /**
     * The registry-style name is built from the subclass index, so mark 7 gives "ironman_mark7".
     */
    public String getName(){
    	return "ironman_mark"+getIndex();
    }
    public String getDisplayName(){
    	// Index 0 is named separately, and armorAbility never toggles a helmet for it.
    	if(getIndex() == 0){
    		return "Stark Underarmor";
    	}
    	return "Iron Man's (Mark "+getIndex()+")";
    }
    public CreativeTabs getCreativeTab()
    {
        return SuperHeroesCreativeTabs.suitsIronManTab;
    }
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity){
    	// Leggings use texture layer 2 and every other piece uses layer 1, following the usual
    	// two-layer armor texture split.
    	int layer = (onArmorType == ArmorType.LEGGINGS) ? 2 : 1;
    	// Picks a wear stage from stack damage against max damage: with a max of 100, the
    	// thresholds are 75 and 50, so damage 80 gives 2, 60 gives 1 and 50 gives 0, because the
    	// comparisons are strict.
    	int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        // With mark 3, a chestplate and stage 1, this yields
        // "sum:textures/models/armors/ironman/mark3/mark3_1_1.png".
        String defaultTexture = "sum:textures/models/armors/ironman/mark"+getIndex()+"/mark"+getIndex()+"_"+layer+"_"+damageAmount+".png";
        // Returning null when LegendsRenderHelper.canRenderArmor refuses lets the caller skip the
        // armor texture for that entity.
        if (LegendsRenderHelper.canRenderArmor(entity))
        {
            return defaultTexture;
        }
        return null;
    }
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType){
    	ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = getModelID(entityLiving);

        if (itemStack != null){
        	// The model replaces the fresh ModelBiped made above, so the per-slot visibility flags
        	// below are written onto the model that ClientProxy hands out.
        	armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

        	if (armorModel == null){
        		return null;
        	}

            // Part visibility by slot: slot 0 shows the head and headwear, slot 1 the body and
            // both arms, slot 2 the body and both legs, and slot 3 only the legs.
            armorModel.field_78116_c.field_78806_j = armorSlot == 0;
            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
            armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
            armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
            armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
            // Copies the sneaking, riding and child states from the entity so the armor poses
            // match the body under it.
            armorModel.field_78117_n = entityLiving.func_70093_af();
            armorModel.field_78093_q = entityLiving.func_70115_ae();
            armorModel.field_78091_s = entityLiving.func_70631_g_();
            // Bow aiming is reset on every call because the model object is reused; it is set to
            // true again below only while the player is using a bow-action item.
            armorModel.field_78118_o = false;
            if(armorModel instanceof ModelPlayer){
        		ModelPlayer model = (ModelPlayer)armorModel;
        		// ModelPlayer subclasses also record which slot they are drawing.
        		model.armorSlot = armorSlot;
        	}

        	if (entityLiving instanceof EntityPlayer){
        		armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

        		// While the player is using an item, a block action sets the held-item pose to 3
        		// and a bow action sets the aiming flag.
        		if (((EntityPlayer)entityLiving).func_71057_bx() > 0){
        			EnumAction enumaction = (((EntityPlayer)entityLiving).func_71045_bC()).func_77975_n();

        			if (enumaction == EnumAction.block){
        				armorModel.field_78120_m = 3;
        			}else if (enumaction == EnumAction.bow){
        				armorModel.field_78118_o = true;
        			}
        		}
        	}else{
        		if (entityLiving instanceof EntityLivingBase){
        			armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
        		}else{
        			armorModel.field_78120_m = 0;
        		}

                armorModel.field_78116_c.field_78807_k = false;
        	}

            if (LegendsRenderHelper.canRenderArmor(entityLiving)){
                return armorModel;
            }
            return null;
        }
        return null;
    }
    /**
     * Default model ID 0; subclasses may override it to choose another entry from
     * ClientProxy.getArmorModel.
     */
    public int getModelID(EntityLivingBase entity){
    	return 0;
    }
    /**
     * Runs only on a stack with no tag compound: it attaches an empty compound and writes the
     * version number, so later calls leave existing tags alone.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        if (!itemstack.func_77942_o()) 
        {
            NBTTagCompound compound = new NBTTagCompound();
            itemstack.func_77982_d(compound);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
        }
    }
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack){
    
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            // While the helmet stage in armor slot 2 is nonzero, telescopic vision is forced back
            // to 0, so zooming is only possible at helmet stage 0.
            if(player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && PlayerHelper.getHelmetStage(player) != 0)
            {
            	if(LegendsProperties.TELESCOPIC_VISION.get(player) > 0){
            		LegendsProperties.TELESCOPIC_VISION.set(player, 0);
            	}
            }
            // Footstep sounds play only on ground-based movement: not flying, on the ground, out
            // of water and not invisible.
            if(!(PlayerHelper.isFlying(player)) && PlayerHelper.isMoving(player) && player.field_70122_E && !player.func_70090_H() && !PlayerHelper.isInvisible(player))
            {
            	if(player.func_70051_ag())
            	{
            		// Sprinting steps play every 8 ticks with volume 0 to 0.3, and walking steps
            		// play every 15 ticks with volume 0 to 0.5.
            		if(LegendsHelper.getTicks(player) % 8 == 0){
            			LegendsHelper.playIronManWalkSoundEffect(player, (float)(0.0 + Math.random() * 0.3F), 1.0F);
            		}
            	}
            	else
            	{
            		if(LegendsHelper.getTicks(player) % 15 == 0){
            			LegendsHelper.playIronManWalkSoundEffect(player, (float)(0.0 + Math.random() * 0.5F), 1.0F);
            		}
            	}
            }
        }
    }
    /**
     * Toggles the helmet between open and closed for the wearer's current character.
     */
    public void armorAbility(EntityPlayer player){
		
		// Skipped entirely when the player is not an Iron Man character or was hit with an EMP.
		if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IronMan && !LegendsWeaknesses.wasHitWithEMP(player))
		{
			// Runs only when the world is not remote, so the toggle, sound and timer happen once
			// on the logical server.
			if(!player.field_70170_p.field_72995_K)
			{
				// MASK_TIMER acts as a cooldown: each toggle sets it to 40 and another toggle
				// waits until it is back to 0 or below; index 0 never toggles.
				if(LegendsProperties.MASK_TIMER.get(player) <= 0 && ((IronMan)LegendsHelper.getCharacter(player)).getIndex() >= 1)
				{
					// Stage 0 switches to stage 1 with the open sound, and any other stage
					// switches to stage 4 with the close sound. Mark 1 uses its own sound pair.
					if(PlayerHelper.getHelmetStage(player) == 0)
					{
						PowersHandler.toggleHelmet(player, true);
						PowersHandler.helmetStage(player, 1);
						if (((IronMan)LegendsHelper.getCharacter(player)).getIndex() == 1){
    						player.field_70170_p.func_72956_a(player, "sum:ironman_helmet_open_mark1", 2.0F, 1.0F);
    					}else{
    						player.field_70170_p.func_72956_a(player, "sum:ironman_helmet_open", 2.0F, 1.0F);	
    					}
					}
					else
					{
						PowersHandler.toggleHelmet(player, false);
						PowersHandler.helmetStage(player, 4);
						if (((IronMan)LegendsHelper.getCharacter(player)).getIndex() == 1){
    						player.field_70170_p.func_72956_a(player, "sum:ironman_helmet_close_mark1", 2.0F, 1.0F);
    					}else{
    						player.field_70170_p.func_72956_a(player, "sum:ironman_helmet_close", 2.0F, 1.0F);	
    					}
					}
					LegendsProperties.MASK_TIMER.set(player, 40);
				}							
			}
		}
	}
    public String getMaskExtensionName(){
    	return "Helmet";
    }
    public String getChestExtensionName(){
    	return "Chestplate";
    }
    public String getLegsExtensionName(){
    	return "Leggings";
    }
    public String getBootsExtensionName(){
    	return "Boots";
    }
    /**
     * Appends the piece name chosen by armor type to the mark's display name, e.g. "Iron Man's
     * (Mark 3) Chestplate". An armor type outside the four leaves the extension empty and the
     * result ends in a space.
     */
    public String getDisplayName(ArmorType onArmorType, ItemStack itemStack, IronMan mark, String helmet, String chest, String legs, String boots){
    	String extension = "";
        String altName = "";
        if(onArmorType.equals(ArmorType.HELMET))
        {
        	extension = helmet;
        }
        else if(onArmorType.equals(ArmorType.CHESTPLATE))
        {
       	 	extension = chest;
        }
        else if(onArmorType.equals(ArmorType.LEGGINGS))
        {
        	extension = legs;
        }
        else if(onArmorType.equals(ArmorType.BOOTS))
        {
        	extension = boots;
        }
    	return mark.getDisplayName()+" "+extension;
    }
    public String getDisplayName(IronMan mark)
    {
    	return mark.getDisplayName();
    }
    /**
     * Order is helmet, chestplate, leggings, boots; subclasses supply the items through the
     * getters.
     */
    public final Item[] getArmor(IronMan mark){
    	return new Item[] {mark.getHelmet(), mark.getChestplate(), mark.getLeggings(), mark.getBoots()};
    }
    /**
     * Builds one stack of size 1 per armor item in the same order; a null item leaves a null entry
     * at that index instead of shrinking the array.
     */
    public final ItemStack[] getArmorStacks(IronMan mark){
    	Item[] armor = this.getArmor(mark);
        ItemStack[] itemstacks = new ItemStack[armor.length];
          
        for(int i = 0; i < armor.length; i++)
            if(armor[i] != null)
                itemstacks[i] = new ItemStack(armor[i]);
        return itemstacks;
    }
    public abstract List<ItemStack> getMaterials(EntityPlayer player, String piece);
    public String getAlias(){
		return "Tony Stark";
	}
    /**
     * Text lines for the character bio, pre-wrapped with hyphens at fixed widths.
     */
    public ArrayList getBio()
    {
        ArrayList<String> bio = new ArrayList<String>();
        bio.add("Iron Man has more versatility than most wi-");
        bio.add("th all the armors he has. However, stunning");
        bio.add("electrical shocks short most armors. Most");
        bio.add("armors also malfunction in water, so combi-");
        bio.add("ning that with electrical shocks is a sure");
        bio.add("way to beat him. Just make sure he doesn't");
        bio.add("have another armor lying around.");
        return bio;
    }
	/**
	 * Called per tick with the armor stack whose NBT holds "Energy", "Recharge" and "Powered"; the
	 * stack must already have a tag compound. rechargeSpeed and flightDrainage are tick intervals,
	 * so a smaller value means more frequent recharge or drain, and neither may be zero because
	 * they are used as modulo divisors.
	 */
	public static void energyManagement(EntityPlayer player, ItemStack armor, int rechargeSpeed, int flightDrainage, boolean powered, boolean environmentError, boolean overcharged)
    {
        if(LegendsHelper.getCharacter(player) != null)
        {
            int energyMax = 1000;
            int rechargeMax = 1000;
            int energy = armor.func_77978_p().func_74762_e("Energy");
            int recharge = armor.func_77978_p().func_74762_e("Recharge");
            int power = armor.func_77978_p().func_74762_e("Powered");
            // Recharging happens only on the ground, every rechargeSpeed ticks, and only while no
            // repulsor, repulsor beam or unibeam is active.
            if(player.field_70122_E)
            {
            	if(LegendsHelper.getTicks(player) % rechargeSpeed == 0 && LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0)
            	{
            		// A negative stored energy, for example after consumeEnergy took more than was
            		// left, resets energy to 0 and starts a recharge burst by setting recharge to
            		// 1.
            		if(energy < 0)
            		{
            			energy = 0;
            			recharge = 1;
            		}
            		// A burst advances recharge by 50 per pass, and each pass with recharge still
            		// at 1 or above adds 10 energy. Starting at 1, the passes reach 51 through 951
            		// and give 19 × 10 = 190 energy; the next pass hits 1001, resets to 0 and ends
            		// the burst without the bonus.
            		if(recharge < rechargeMax && recharge >= 1)
            		{
                    	recharge = (int)(recharge+50.0F);
            		}
            		// The cap is applied before the additions, so energy at 995 can end this pass
            		// at 1005. Overcharged suits skip the cap and can stay above 1000.
            		if(energy >= energyMax && !overcharged)
            		{
            			energy = energyMax;
            		}
                    if(recharge >= rechargeMax)
                    {
                    	recharge = 0;
                    }
                    if(recharge >= 1 && energy < energyMax)
                    {
                    	energy+=10;
                    }
                    // Base trickle of 5 per pass, withheld during an environment error or while
                    // cloaking.
                    if(player.field_70122_E && energy < energyMax && !environmentError && !PlayerHelper.isCloaking(player))
            		{
                    	energy = (int)(energy+5.0F);
                    }
                    // An environment error drains 25 per pass instead, and the clamp below stops
                    // it at 0.
                    if(environmentError)
                    {
                    	energy-=25;
                    }
            	}
            }
            if(energy < 0)
        	{
        		energy = 0;
        	}
            // Running out of energy while cloaking turns the cloak off.
            if(energy <= 0 && PlayerHelper.isCloaking(player))
            {
            	PowersHandler.cloak(player, 0);
            }
            // In the air, one energy is lost every flightDrainage ticks; this runs after the
            // clamp, so it can store -1, which the next ground pass treats as a reset.
            if(!player.field_70122_E && LegendsHelper.getTicks(player) % flightDrainage == 0)
            {
            	energy--;
            }
            // "Powered" works as a malfunction countdown that drops by 1 every 20 ticks; isPowered
            // only reports true once it reaches 0.
            if(LegendsHelper.getTicks(player) % 20 == 0)
            {
            	if(power > 0)
            	{
            		power--;
            	}
            	if(power < 0)
            	{
            		power = 0;
            	}
            }
            // An unpowered suit has its stored energy forced to 0, while recharge and the
            // countdown are still saved.
            if(!powered)
            {
                armor.func_77978_p().func_74768_a("Energy", 0);
            }
            else
            {
                armor.func_77978_p().func_74768_a("Energy", energy);
            }
            armor.func_77978_p().func_74768_a("Recharge", recharge);
            armor.func_77978_p().func_74768_a("Powered", power);
        }
    }
	/**
	 * Reads "Energy" from the given stack; the player argument is not used and the stack must have
	 * a tag compound.
	 */
	public static int getEnergy(EntityPlayer player, ItemStack armor)
	{
		return (int)(armor.func_77978_p().func_74762_e("Energy"));
	}
	/**
	 * Subtracts without a lower bound, so energy can go negative; energyManagement later clamps it
	 * or starts a recharge burst from it. Stacks without an "Energy" key are left unchanged.
	 */
	public static void consumeEnergy(EntityPlayer player, ItemStack armor, int amount)
    {
		if(armor.func_77942_o() && armor.func_77978_p().func_74764_b("Energy")){
			int energy = armor.func_77978_p().func_74762_e("Energy");
			armor.func_77978_p().func_74768_a("Energy", energy - amount);
		}
    }
	/**
	 * Adds without an upper bound; a cap at 1000 is only applied by energyManagement during a
	 * ground recharge pass.
	 */
	public static void addEnergy(EntityPlayer player, ItemStack armor, int amount)
	{
		if(armor.func_77942_o() && armor.func_77978_p().func_74764_b("Energy")){
			int energy = armor.func_77978_p().func_74762_e("Energy");
			armor.func_77978_p().func_74768_a("Energy", energy + amount);
		}
	}
	/**
	 * Grants flight1 only when the suit is powered and has energy left; otherwise it grounds the
	 * player on the client and removes the flight1 effect.
	 */
	public static void flight1(EntityPlayer player, int amplifier, boolean powered, ItemStack armor){
		if(LegendsHelper.getCharacter(player) != null)
        {
            if(powered)
            {
                if(getEnergy(player, armor) > 0)
                {
                	LegendsAbilities.flight1(player, amplifier);
                }
                else
                {
                	PlayerHelper.setGroundedClient(player, 1);
                	StatHelper.removeEffect(player, Stat.flight1);
                }
            }
            else
            {
            	PlayerHelper.setGroundedClient(player, 1);
            	StatHelper.removeEffect(player, Stat.flight1);
            }
        }
	}
	/**
	 * True only when armor slot 2 has a "Powered" entry equal to 0; a missing key or an active
	 * malfunction countdown gives false.
	 */
	public static boolean isPowered(EntityPlayer player)
	{
		return (player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Powered") && player.func_82169_q(2).func_77978_p().func_74762_e("Powered") == 0);
	}
	/**
	 * Requires the boolean "canOvercharge" to be true on armor slot 2 and the IRONMAN_OVERCHARGE
	 * property to be positive; energyManagement uses this to skip its 1000 cap.
	 */
	public static boolean overcharged(EntityPlayer player)
	{
		return (player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("canOvercharge") && player.func_82169_q(2).func_77978_p().func_74767_n("canOvercharge") && LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0);
	}
	/**
	 * Only needs the "canOvercharge" key to exist, not to be true. It sets the overcharge property
	 * to 200 and overwrites stored energy with amount rather than adding to it.
	 */
	public static void overcharge(EntityPlayer player, int amount)
	{
		if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("canOvercharge"))
		{
			LegendsProperties.IRONMAN_OVERCHARGE.set(player, 200);
			if(player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
			{
				player.func_82169_q(2).func_77978_p().func_74768_a("Energy", amount);
			}
		}
	}
	/**
	 * Starts a malfunction by writing duration into "Powered"; energyManagement lowers it by 1
	 * every 20 ticks, so isPowered turns false until it reaches 0.
	 */
	public static void malfunction(EntityPlayer player, int duration)
	{
		if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Powered"))
		{
			player.func_82169_q(2).func_77978_p().func_74768_a("Powered", duration);
		}
	}
	public static void jarvisAssist(EntityPlayer player)
	{
		// Picks 1, 2 or 3 with about equal chance; case 2 then picks track 1 or 2, so the sound is
		// one of four.
		int selectCycle = (int)(1 + Math.random() * 3);
		if(selectCycle == 1)
		{
			player.field_70170_p.func_72956_a(player, "sum:jarvisprotocols", 14.0F, 1.0F);
		}
		else if(selectCycle == 2)
		{
			int selectTrack = (int)(1 + Math.random() * 2);
			player.field_70170_p.func_72956_a(player, "sum:jarvisassist"+selectTrack, 14.0F, 1.0F);
		}
		else
		{
			player.field_70170_p.func_72956_a(player, "sum:jarvisonline", 14.0F, 1.0F);
		}
		
		// Sends the boot message after whichever sound was chosen.
		Jarvis.sendMessage(player, Jarvis.boot);
	}
	/**
	 * Client-side overlay that labels the entity under the crosshair and draws the targeting
	 * texture; the stack, partial ticks, screen flag and mouse position are not read.
	 */
	public static void renderHUDInfo(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
		// Nothing is drawn unless armor slot 3 is filled.
		if (player.func_82169_q(3) == null){
    		return;
    	}
		Minecraft mc = Minecraft.func_71410_x();
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        // Also stops when tracking is turned off, or when the player wears no Iron Man suit and is
        // not an active Stark legacy.
        if((LegendsProperties.TRACKING_OFF.get(player) == true || (!SuitCheckerHelper.isWearingIronMan(player) && (!LegacyHelper.isActive(player) || LegacyHelper.getLegacyClass(player) != LegacyRegistry.stark))))
        {
            return;
        }
        // Text starts 50 pixels right of screen centre, at mid-height.
        int x = (width / 2) + 50;
        int y = (height / 2);
        int color = Color.CYAN.getRGB();
        // Telescopic vision extends the target search from 30 to 70 blocks.
        Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70D : 30D);
        if(!LegendsHelper.isInSameWorld(player, target)){
            return;
        }
        if(target instanceof EntityPlayer)
        {
            if(PlayerHelper.isInvisible((EntityPlayer)target)){
                return;
            }
            EntityPlayer subject = (EntityPlayer)target;
            // Defaults are shown when a field cannot be read; character targets with readable
            // identity fill identity, tier and durability, and active legacies fill identity,
            // durability and the analysis line unless the legacy is hidden.
            String identity = "Identified: N/A";
            String legacy = "Analysis: Unknown";
            String tier = "Tier: Unknown";
            // Formatted to two decimals, e.g. 17.5 shows as "17.50".
            String health = "Health: "+String.format("%.02f", LegendsHelper.getTargetHealth(player, subject));
            String distance = "Distance: "+String.format("%.02f", LegendsHelper.getTargetDistance(player, subject));
            String durability = "Durability: N/A";
            if((LegendsHelper.getCharacter(subject) != null) && LegendsHelper.canReadIdentity(subject))
            {
            	identity = "Identified: "+(LegendsHelper.getCharacterDisplayName(subject));
            	tier = "Tier: "+(LegendsHelper.getCharacter(subject)).getTier(subject, SuitCheckerHelper.getProperAltName(subject));
            	durability = "Durability: "+(DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
            }
            else if(LegacyHelper.isActive(subject))
            {
            	identity = "Identified: "+(LegacyHelper.getProperLegacyPlayerDisplayName(subject));
            	if(!LegacyHelper.isHiddenLegacy(subject))
            	{
            		legacy = "Analysis: "+(LegacyHelper.getLegacyClass(subject)).getDisplayName();
            	}
            	durability = "Durability: "+(DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
            }
            else
            {
            	identity = "Identified: "+LegendsHelper.getTargetName(player, target);
            }
            
            mc.field_71466_p.func_78276_b(identity, x, y+5, color);
            // Rows are 10 pixels apart from y+5. The "--Vitals--" header is shifted right by a
            // quarter of the identity text width, and health and durability sit 10 pixels left of
            // that header.
            if((LegendsHelper.getCharacter(subject) != null))
            {
            	mc.field_71466_p.func_78276_b(tier, x, y+15, color);
                if(LegendsHelper.getTargetDistance(player, target) > 0.0F){
                    mc.field_71466_p.func_78276_b(distance, x, y+25, color);
                }
                // The empty string leaves a blank row between the info block and the vitals block.
                mc.field_71466_p.func_78276_b("", x, y+35, color);
                mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y+45, color);
                if(LegendsHelper.getTargetHealth(player, target) > 0.0F){
                    mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y+55, color);
                }
                mc.field_71466_p.func_78276_b(durability, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y+65, color);
            }
            else if(LegacyHelper.isActive(subject))
            {
            	// Legacy targets get an extra analysis row, so every following row is 10 pixels
            	// lower than in the character layout.
            	mc.field_71466_p.func_78276_b(legacy, x, y+15, color);
            	mc.field_71466_p.func_78276_b(tier, x, y+25, color);
                if(LegendsHelper.getTargetDistance(player, target) > 0.0F){
                    mc.field_71466_p.func_78276_b(distance, x, y+35, color);
                }
                mc.field_71466_p.func_78276_b("", x, y+45, color);
                mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y+55, color);
                if(LegendsHelper.getTargetHealth(player, target) > 0.0F){
                    mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y+65, color);
                }
                mc.field_71466_p.func_78276_b(durability, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y+75, color);
            }
            else
            {
                if(LegendsHelper.getTargetDistance(player, target) > 0.0F){
                    mc.field_71466_p.func_78276_b(distance, x, y+15, color);
                }
                mc.field_71466_p.func_78276_b("", x, y+25, color);
                mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y+35, color);
                if(LegendsHelper.getTargetHealth(player, target) > 0.0F){
                    mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y+45, color);
                }
                // Players that are neither characters nor legacies show air supply in place of
                // durability.
                mc.field_71466_p.func_78276_b("Oxygen: "+(int)target.func_70086_ai(), x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y+55, color);
            }
            GL11.glPushMatrix();
            // The reticle is offset by the target's position difference from the player plus half
            // of the player's field_70125_A, each clamped to -4 to 4, so the quad shifts at most 4
            // units in either direction.
            GL11.glTranslatef(MathHelper.func_76131_a((float)(target.field_70165_t - player.field_70165_t) + ((player.field_70125_A / 2)), -4.0F, 4.0F), MathHelper.func_76131_a((float)(target.field_70161_v - player.field_70161_v) + player.field_70125_A/2, -4.0F, 4.0F), 0.0F);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(targeting);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // Draws one textured quad over the whole scaled screen at depth -90, with texture
            // coordinates 0 to 1 on both axes.
            tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90D, 0.0D, 1.0D);
            tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90D, 1.0D, 1D);
            tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90D, 1.0D, 0.0D);
            tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
            tessellator.func_78381_a();
            GL11.glPopMatrix();
        }
        else if(!(target instanceof INonLiving))
        {
            String identity = "Identified: "+(LegendsHelper.getTargetName(player, target));
            String distance = "Distance: "+String.format("%.02f", LegendsHelper.getTargetDistance(player, target));
            String health = "Health: "+String.format("%.02f", LegendsHelper.getTargetHealth(player, target));
            // The text block is skipped when the target name is empty, but the reticle below is
            // still drawn.
            if(!"".equals(LegendsHelper.getTargetName(player, target)))
            {
                mc.field_71466_p.func_78276_b(identity, x, y+5, color);
                if(LegendsHelper.getTargetDistance(player, target) > 0.0F){
                    mc.field_71466_p.func_78276_b(distance, x, y+15, color);
                }
                mc.field_71466_p.func_78276_b("", x, y+25, color);
                mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y+35, color);
                if(LegendsHelper.getTargetHealth(player, target) > 0.0F){
                    mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y+45, color);
                }
                mc.field_71466_p.func_78276_b("Oxygen: "+(int)target.func_70086_ai(), x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y+55, color);
            }
            GL11.glPushMatrix();
            // Same clamped reticle offset and full-screen quad as in the player branch.
            GL11.glTranslatef(MathHelper.func_76131_a((float)(target.field_70165_t - player.field_70165_t) + ((player.field_70125_A / 2)), -4.0F, 4.0F), MathHelper.func_76131_a((float)(target.field_70161_v - player.field_70161_v) + player.field_70125_A/2, -4.0F, 4.0F), 0.0F);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(targeting);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90D, 0.0D, 1.0D);
            tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90D, 1.0D, 1D);
            tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90D, 1.0D, 0.0D);
            tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
            tessellator.func_78381_a();
            GL11.glPopMatrix();
        }
    }
}
