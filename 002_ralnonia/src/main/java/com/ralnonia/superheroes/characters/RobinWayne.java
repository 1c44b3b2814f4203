/*
 * Defines a wearable character suit: its four armor items, texture and model lookup, HUD drawing,
 * and a set of abilities whose timers live in the NBT compound of the stack at func_82169_q(2).
 * Trigger methods such as suitAbility1 store a CurrentAbility marker and, when a cooldown is full,
 * zero the matching ability counter. onArmorTick then runs the effect, counts that counter back up
 * to its max and refills each cooldown by one per call. setTags must run first, because it creates
 * the compound with every counter at its max. renderAbilityStatus reads the same tags to draw
 * cooldown bars and the selected gadget icon, and renderHelmetOverlay shows area scans while
 * detective mode is active.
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

public class RobinWayne extends LegendsCharacter implements IHero, IRoleType, ISize, IGroundCharacter, IBatfamily, IRemovableMask{
	
	/**
	 * Static, so all instances share these four armor items; the set*Item methods assign them and
	 * getHelmet, getChestplate, getLeggings and getBoots return them.
	 */
	public static Item robinHelmet;
	public static Item robinChest;
	public static Item robinLegs;
	public static Item robinBoots;
	/**
	 * Static and shared by every instance; setAltSuitsItem only adds to it when hasAlts() is true.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	/**
	 * NBT keys on the suit stack. Each ability has a running counter and a cooldown counter, and
	 * each cooldown key string also serves as the CurrentAbility marker that renderAbilityStatus
	 * compares against.
	 */
	private String versionTag = "Version", ability1Tag = "ability1", ability1CooldownTag = "ability1Cooldown", ability3Tag = "ability3", ability3CooldownTag = "ability3Cooldown", utilityAbilityTag = "utilityAbility", utilityAbilityCooldownTag = "utilityAbilityCooldown", specialAbilityTag = "specialAbility", specialAbilityCooldownTag = "specialAbilityCooldown";
	/**
	 * Limits counted in calls of onArmorTick. A counter below its MaxTime keeps the ability
	 * running, and a cooldown below its CooldownMaxTime grows by one per call. With
	 * ability1CooldownMaxTime at 50, Use Gadget can fire again 50 counted calls after its cooldown
	 * was last reset.
	 */
	private int ability1MaxTime = 1, ability1CooldownMaxTime = 50, ability3MaxTime = 1, ability3CooldownMaxTime = 500, utilityAbilityMaxTime = 300, utilityAbilityCooldownMaxTime = 500, specialAbilityMaxTime = 1, specialAbilityCooldownMaxTime = 1000; 
	/**
	 * Stored under versionTag when setTags creates the compound.
	 */
	private double versionNum = 5.4;
	
	/**
	 * Values held in CurrentGadget. suitAbility5 cycles through them in this order, and
	 * renderAbilityStatus and PowersHandler.batmanGadgets receive the stored string as it is.
	 */
	private String gadget1Tag = "Batarang", gadget2Tag = "SmokePellet", gadget3Tag = "GasPellet", gadget4Tag = "FreezeGrenade";
	
	public String getName(){
		return "robin_wayne";
	}
	
	public String getDisplayName(){
		return "Robin (5th)";
	}
	
	public int getTier(){
		return 1;
	}
	
	public double getDefense(){
		return SuitDefenseTypes.low;
	}
	
	public SuitInfo getSuitInfo(){
		SuitInfo suitInfo = new SuitInfo(LegendsDurability.lowDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
		
		return suitInfo;
	}
	
	public CreativeTabs getCreativeTab(){
		return SuperHeroesCreativeTabs.suitsDCTab;
	}
	
	public String getRoleType(EntityPlayer player){
		return LegendsRoleType.class_Controller;
	}
	
	public float getMinSize(EntityLivingBase entity){
		return 0.78F;
	};
	
	public float getMaxSize(EntityLivingBase entity){
		return 0.78F;
	};
	
	public float getStandTranslation(EntityLivingBase entity){
		return 0.33F;
	}
	
	public Vec3 getIconSize(){
		Vec3 size = Vec3.func_72443_a(-0.0175F, -0.0175F, -0.0175F);
		
		return size;
	}
	
	public boolean isInstant(EntityLivingBase entity){
		return true;
	}
	
	/**
	 * Builds the texture path from the armor piece and a wear stage of 0 to 2. It returns a path
	 * only for EntityPlayer or EntityStand and null for any other entity.
	 */
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity){
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Wear stage from comparing func_77960_j() against quarters of func_77958_k(): with
		// func_77958_k() at 100, a value of 80 is above 50 + 25 and gives 2, 60 gives 1, and 50 or
		// less gives 0.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : 
				(stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);

		// Example: leggings at stage 1 give
		// sum:textures/models/armors/robin_wayne/default/robin_wayne_2_1.png.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		
		// Alt lookup matches the item's func_77658_a() name against one name per alt suit. With
		// hasAlts() returning false here, this block is skipped and the default texture is used.
		if((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null){
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)){
					return defaultTexture;
				}
				
				for(int i = 0; i < getAltSuits().size(); i++){
					if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)){
						return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png"; 
					}
				}
		}
		if(entity instanceof EntityPlayer || entity instanceof EntityStand){
			return defaultTexture;
		}
		return null;
	}
	
	/**
	 * Chooses the armor model, shows only the parts that belong to armorSlot, and copies pose
	 * flags from the wearer. Returns null when itemStack is null, when no model comes back, or
	 * when the wearer is neither an EntityPlayer nor an EntityStand.
	 */
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType){
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		
		// Id passed to ClientProxy.getArmorModel when no alt suit matches.
		int defaultArmorModelID = 61;
		
		// When hasAlts() is true and the item name matches nothing, armorModel stays the plain
		// ModelBiped created above.
		if(itemStack != null){
			if(hasAlts()){
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)){
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				
				for(int i = 0; i < getAltSuits().size(); i++){
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)){
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			} else {
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}

			if(armorModel != null){
				// Part visibility per slot: 0 shows field_78116_c and field_78114_d; 1 shows
				// field_78115_e, field_78112_f and field_78113_g; 2 shows field_78115_e with
				// field_78123_h and field_78124_i; 3 shows only those last two.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;

				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

				// Pose flags are copied from the wearer on every call, because the same model
				// object may be returned for different entities.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();

				// Reset before the player checks below, which set it to true again only for the
				// bow action.
				armorModel.field_78118_o = false;

				if(armorModel instanceof ModelPlayer){
					ModelPlayer model = (ModelPlayer)armorModel;

					model.armorSlot = armorSlot;
				}

				// Only players carry items and mask state; any other wearer simply gets
				// field_78807_k cleared on field_78116_c.
				if(entityLiving instanceof EntityPlayer){

					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

					// When func_71057_bx() is above zero, the action of the stack from
					// func_71045_bC() picks the pose: block sets field_78120_m to 3, and bow sets
					// field_78118_o.
					if(((EntityPlayer)entityLiving).func_71057_bx() > 0){
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

						if(enumaction == EnumAction.block){
							armorModel.field_78120_m = 3;
						} else if (enumaction == EnumAction.bow){
							armorModel.field_78118_o = true;
						}
					}
					
					// Hides field_78116_c while the player's mask is off, so the rest of the suit
					// still renders.
					if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving)){
						armorModel.field_78116_c.field_78807_k = true;
					} else {
						armorModel.field_78116_c.field_78807_k = false;
					}
				} else {
					armorModel.field_78116_c.field_78807_k = false;
				}
				
				if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand){
					return armorModel;
				}
			}
		}
		
		return null;
	}
	
    /**
     * Creates and fills the stack's compound only when func_77942_o() is false; an existing
     * compound is left untouched. Counters and cooldowns start at their max, so nothing runs on
     * the first tick and every ability can be triggered at once. CurrentAbility and CurrentGadget
     * start as empty strings.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world){
    	if (!itemstack.func_77942_o()){
            NBTTagCompound compound = new NBTTagCompound();
            itemstack.func_77982_d(compound);
            
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
    		itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
    		itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
    		itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
    		itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
    		itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
    		itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
    		itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
    		itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
    		itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
    		itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
    	}
    }
    
    /**
     * Draws the HUD for this suit at posX/posY: one bar for the cooldown of the last triggered
     * ability, one bar for the special cooldown, and an icon for the selected gadget. It draws
     * nothing unless the player wears the suit and the stack at func_82169_q(2) already has a
     * compound.
     */
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY){
    	ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
    	ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
    	int length = 0, length2 = 0;
    	
    	LegendsHelper.getCharacter(player);
    	// resolution, width, height, x and y are computed but not used in the drawing below, which
    	// is placed from posX and posY.
    	ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		
		int x = width - 23;
	    int y = height - 23;
	    
		if(SuitCheckerHelper.isWearingRobinWayne(player) && player.func_82169_q(2).func_77942_o()){
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			// Cooldown scaled to 0 to 55 and truncated. Example: ability1Cooldown 25 of 50 gives
			// 27; after the division by 100 and multiplication by 90 on the next lines, the bar is
			// 24 pixels, and a full cooldown gives 49.
			int ability1 = (int)((float)ability1Cooldown / (float)ability1CooldownMaxTime * 55);
			int ability3 = (int)((float)ability3Cooldown / (float)ability3CooldownMaxTime * 55);
			int utilityAbility = (int)((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime * 55);
			// Scaled to 0 to 8, so length2 becomes 7 only at 8 (a full 1000): a value of 999 gives
			// 7, which turns into 6.3 and then 6.
			int specialAbility = (int)((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime * 8);
			
			// The bar follows the cooldown key stored in CurrentAbility by the trigger methods. An
			// empty marker matches no branch and length stays 0.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
				length = (int)((ability1 / 100.0F) * 90);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
				length = (int)((ability3 / 100.0F) * 90);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
				length = (int)((utilityAbility / 100.0F) * 90);
			}
			
			length2 = (int)((specialAbility / 100.0F) * 90);

			// Each gadget uses its own region and offset in the gadgets texture; an empty or
			// unknown CurrentGadget draws no icon.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag)){
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 39, posY - 21, 0, 0, 38, 14);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag)){
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 18, posY - 21, 96, 22, 17, 18);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag)){
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 15, posY - 21, 153, 0, 14, 18);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag)){
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 15, posY - 21, 167, 0, 14, 18);
			}
			
			// Both bars grow upward from a fixed base, because y is the base minus their length.
			// The special bar's base sits 53 pixels above the ability bar's base.
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, (posY - 8) - length, ClassColors.red, 6, 3, length);
			
			// A full special bar (length 7) is drawn green
			if(length2 == 7){
				gui.func_73729_b(posX + 13, (posY - 61) - length2, ClassColors.green, 6, 3, length2);
			} else {
				gui.func_73729_b(posX + 13, (posY - 61) - length2, ClassColors.red, 6, 3, length2);
			}
			
			GL11.glPopMatrix();
		}
		
    }
    
    /**
     * Draws the detective-mode text list while the player wears this suit and
     * Ability.detectiveMode is active. The first four lines always show the scan counts. Identity,
     * health, age and hunger appear only when the looked-at value is non-empty or above zero, and
     * they start at y + 50, which leaves one empty row.
     */
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY){
    	if(player != null && SuitCheckerHelper.isWearingRobinWayne(player) && AbilityHelper.isAbilityActive(player, Ability.detectiveMode)){
    		Minecraft mc = Minecraft.func_71410_x();
    		// Opens a named section on mc.field_71424_I; func_76319_b at the end closes it, so any
    		// early return added between them must close it as well.
    		mc.field_71424_I.func_76320_a("detectiveMode");
    		int width = resolution.func_78326_a();
		    int height = resolution.func_78328_b();
		    
		    int x = width / 45;
		    int y = height / 45;
		    
		    int color = Color.WHITE.getRGB();
		    
		    // Radius handed to every area scan below.
		    double distance = 50;

			String players = "Players: " + "" + LegendsHelper.areaScanPlayers(player, distance);
			mc.field_71466_p.func_78276_b(players, x, y, color);
			
			String hostiles = "Hostiles: " + "" + LegendsHelper.areaScanHostiles(player, distance);
			mc.field_71466_p.func_78276_b(hostiles, x, y + 10, color);
			
			String passives = "Passives: " + "" + LegendsHelper.areaScanPassives(player, distance);
			mc.field_71466_p.func_78276_b(passives, x, y + 20, color);
			
			String life = "Life Forms: " + "" + LegendsHelper.areaScanLifeForms(player, distance);
			mc.field_71466_p.func_78276_b(life, x, y + 30, color);
			
			String identity = "Identified: " + LegendsHelper.getLookAtName(player);
			if(!"".equals(LegendsHelper.getLookAtName(player))){
				mc.field_71466_p.func_78276_b(identity, x, y + 50, color);
			}
			
			String health = "Health: " + LegendsHelper.getLookAtHealth(player);
			if(LegendsHelper.getLookAtHealth(player) > 0){
				mc.field_71466_p.func_78276_b(health, x, y + 60, color);
			}
			
			// Ages above 1000000000 are shown as 1000000000+ so the text width stays bounded.
			String age = "Age: " + (LegendsHelper.getLookAtAge(player) > 1000000000 ? "1000000000" + "+" : "" + LegendsHelper.getLookAtAge(player));
			if(LegendsHelper.getLookAtAge(player) > 0){
				mc.field_71466_p.func_78276_b(age, x, y + 70, color);
			}

			String hunger = "Hunger: " + "" + LegendsHelper.getLookAtHunger(player);
			if(LegendsHelper.getLookAtHunger(player) > 0){
				mc.field_71466_p.func_78276_b(hunger, x, y + 80, color);
			}
    		
    		mc.field_71424_I.func_76319_b();
    	}
    }
    
    /**
     * Called per armor piece. Every worn piece runs setTags on its own stack and applies the
     * passive stats, but only the stack at func_82169_q(2) runs the timers. The NBT values are
     * read into locals, advanced, and written back together at the end.
     */
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack){
    	if(SuitCheckerHelper.isWearingRobinWayne(player)){
	    	// Must come before the reads below, since they use the compound that setTags creates.
	    	this.setTags(itemStack, player, world);
	    	
	    	// Reference comparison, so the timers advance only on the exact stack held at
	    	// func_82169_q(2), which is the same stack the trigger methods and the HUD use.
	    	if(itemStack == player.func_82169_q(2)){
		    	int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
		    	int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
		    	int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
		    	int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
		    	int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
		    	int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		    	int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
		    	int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
		    	
		    	// Cooldowns refill only when world.field_72995_K is false; each stops at its max,
		    	// for example 500 for ability3.
		    	if(!world.field_72995_K){
		    		if(ability1Cooldown < ability1CooldownMaxTime){
		    			ability1Cooldown ++;
		    		}
		    		if(ability3Cooldown < ability3CooldownMaxTime){
		    			ability3Cooldown ++;
		    		}
		    		if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime){
		    			utilityAbilityCooldown ++;
		    		}
		    		if(specialAbilityCooldown < specialAbilityCooldownMaxTime){
		    			specialAbilityCooldown ++;
		    		}
		    	}
		    	
		    	// After a trigger zeroes a counter, its effect runs once per call until the
		    	// counter reaches its max. With ability1MaxTime, ability3MaxTime and
		    	// specialAbilityMaxTime all at 1, each of those effects fires on exactly one call
		    	// per trigger. The effect also requires PlayerHelper.hasCurrentAbility to be true.
		    	if(ability1 < ability1MaxTime){
		    		if(PlayerHelper.hasCurrentAbility(player)){
		    			PowersHandler.batmanGadgets(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"));
		    		}
		    		ability1 ++;
		    	}
		    	if(ability3 < ability3MaxTime){
		    		if(PlayerHelper.hasCurrentAbility(player)){
		    			PowersHandler.combat(player, 20);
		    		}
		    		ability3 ++;
		    	}
		    	// Counts from 0 to 300 with no effect of its own; utilityAbility only checks it to
		    	// decide whether to reset the cooldown.
		    	if(utilityAbility < utilityAbilityMaxTime){
		    		utilityAbility ++;
		    	}
		    	if(specialAbility < specialAbilityMaxTime){
		    		if(PlayerHelper.hasCurrentAbility(player)){
		    			PowersHandler.vengefulAssassin(player);
		    		}
		    		specialAbility ++;
		    	}
		    	
				// Writes every local back, including unchanged ones, so a trigger that ran between
				// the reads above and this point would be overwritten.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
		    	itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
		    	itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
		    	itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
		    	itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
		    	itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
		    	itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
		    	itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
	    	}
	    	
			// Passive stats applied on every call while the suit is worn, independent of the
			// timers. generatePowersTag lists the same numbers as text, so keep both in step.
			LegendsAbilities.strength(player, 4);
			LegendsAbilities.speed(player, 5, -1);
			LegendsAbilities.acrobatics(player, 3);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.stealth(player);		
    	}
    }

	/**
	 * Fires the selected gadget. When the cooldown is full, it zeroes ability1 so that the next
	 * onArmorTick calls PowersHandler.batmanGadgets once. CurrentAbility is set even when the
	 * cooldown is not full, so the HUD bar switches to this ability either way.
	 */
	public void suitAbility1(EntityPlayer player){ //Ability 1
		
		if(SuitCheckerHelper.isWearingRobinWayne(player)){ 
			// Defaults to the first gadget so the gadget call in onArmorTick never receives an
			// empty name after this trigger.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			}

	    	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			
			// The cooldown resets only when the previous use has finished, meaning ability1 was
			// back at its max. A repeat trigger while ability1 is still below max re-zeroes the
			// counter but leaves the cooldown full.
			if(ability1Cooldown >= ability1CooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				if(ability1 == ability1MaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				}
			}
		}
	}
	
	/**
	 * Toggles crawling by passing the opposite of the current state.
	 */
	public void suitAbility2(EntityPlayer player){ //Ability 2
		
		if(SuitCheckerHelper.isWearingRobinWayne(player)){ 
			PowersHandler.crawl(player, !PlayerHelper.isCrawling(player));
		}
	}
	
	public void suitAbility3(EntityPlayer player){ //Ability 3
		
		if(SuitCheckerHelper.isWearingRobinWayne(player)){ 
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
	 * Toggles night vision from its current state; unlike the other abilities, it does not check
	 * that the suit is worn.
	 */
	public void suitAbility4(EntityPlayer player){ //Ability 4
		
		PowersHandler.nightVision(player, !AbilityHelper.isAbilityActive(player, Ability.nightVision));
	}
	
	/**
	 * Cycles CurrentGadget: empty, Batarang, SmokePellet, GasPellet, FreezeGrenade, then back to
	 * Batarang. Any other stored value is left as it is.
	 */
	public void suitAbility5(EntityPlayer player){ //Ability 5
		
		if(SuitCheckerHelper.isWearingRobinWayne(player) && player.func_82169_q(2).func_77942_o()){
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag)){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag)){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget3Tag);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag)){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget4Tag);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag)){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			}
		}
	}
	
	/**
	 * Toggles the katana: it adds one if the inventory has none, otherwise it removes it, and
	 * plays a matching sound in the player's world.
	 */
	public void equipAbility(EntityPlayer player){ //Equip Ability
		
		if(SuitCheckerHelper.isWearingRobinWayne(player)){
			if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.katana)){
				player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.katana));
				player.field_70170_p.func_72956_a(player, "sum:clawsextract", 1.0F, 1.0F);
			} else {
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.katana);
				player.field_70170_p.func_72956_a(player, "sum:clawsretract", 1.0F, 1.0F);
			}
		}
	}
	
	/**
	 * Same cooldown gate as suitAbility1, and the detective-mode toggle itself happens here rather
	 * than in onArmorTick. It runs only when func_82169_q(3) is non-null; active mode is removed,
	 * and otherwise PowersHandler.detectiveMode is started with 10 and 15.
	 */
	public void utilityAbility(EntityPlayer player){ //Utility Ability
		
		if(SuitCheckerHelper.isWearingRobinWayne(player)){ 
	    	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			
			if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				if(utilityAbility == utilityAbilityMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				}
				if(player.func_82169_q(3) != null){
					if(AbilityHelper.isAbilityActive(player, Ability.detectiveMode)){
					AbilityHelper.removeEffect(player, Ability.detectiveMode);
					} else {
						PowersHandler.detectiveMode(player, 10, 15);
					}
				}
			}
		}
	}
	
	/**
	 * Same gate as suitAbility1. The effect, PowersHandler.vengefulAssassin, runs on the next
	 * onArmorTick, and the 1000-call cooldown is the longest of this suit.
	 */
	public void specialAbility(EntityPlayer player){ //Special Ability
		
		if(SuitCheckerHelper.isWearingRobinWayne(player)) {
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

	public Item getHelmet() {
		return robinHelmet;
	}

	public Item getChestplate() {
		return robinChest;
	}

	public Item getLeggings() {
		return robinLegs;
	}

	public Item getBoots() {
		return robinBoots;
	}

	/**
	 * Assigns the shared static field, so the latest call wins for every instance.
	 */
	public Item setHelmetItem(Item item) {
		robinHelmet = item;
		return robinHelmet;
	}

	public Item setChestItem(Item item) {
		robinChest = item;
		return robinChest;
	}

	public Item setLegsItem(Item item) {
		robinLegs = item;
		return robinLegs;
	}

	public Item setBootsItem(Item item) {
		robinBoots = item;
		return robinBoots;
	}

	/**
	 * false here, which makes the alt-suit methods below return empty results, 0, or the unchanged
	 * shared list.
	 */
	public boolean hasAlts() {
		return false;
	}

	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();
		
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) {
		String altName = "";

		return altName;
	}

	/**
	 * Returns the shared static list itself, whether or not the item was added.
	 */
	public ArrayList setAltSuitsItem(Item item) {
		if(this.hasAlts()){
			altSuitItems.add(item);
		}
		return altSuitItems;
	}

	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}

	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID = 0;

		return modelID;
	}

	public int getCost() {
		return 540;
	}

	/**
	 * A new list on each call; each ItemStack gives item, count and, where present, metadata, as
	 * in fabric with count 6 and metadata 3.
	 */
	public List<ItemStack> getMaterials() {
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(RegisterItemsSuperHeroes.robinLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 3));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 4));
		materials.add(new ItemStack(RegisterItems.fabric, 9, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 4));
		materials.add(new ItemStack(RegisterItems.blackIronIngot, 3));
		materials.add(new ItemStack(RegisterItems.redIronIngot, 4));
		materials.add(new ItemStack(Items.field_151043_k, 1));
		materials.add(new ItemStack(RegisterItems.tech, 10));
		
		return materials;
	}

	public String getAlias() {
		return "Damian Wayne";
	}

	/**
	 * Tooltip text lines. The stat values are literal strings rather than values read from
	 * onArmorTick, and the ability names come from the get*Ability methods below.
	 */
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList<String>();

		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset +  "Controller");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset +  "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset +  "4");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset +  "5 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset +  "3");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset +  "2");
		powers.add(LegendsChatFormat.bold + "Stealth");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset +  this.getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset +  this.getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset +  this.getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset +  this.getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset +  this.getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset +  this.getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset +  this.getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset +  this.getSpecialAbility());
		powers.add("");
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
		powers.add("Robin is a master assassin, able to");
		powers.add("blind opponents and disappear while");
		powers.add("also damaging them.");
		
		return powers;
	}

	public String getAbility1() {
		return "Use Gadget";
	}

	public String getAbility2() {
		return "Crawl";
	}

	public String getAbility3() {
		return "Combat";
	}

	public String getAbility4() {
		return "Night-Vision";
	}

	public String getAbility5() {
		return "Select Gadget";
	}
	
	public String getEquipAbility() {
		return "Katana";
	}
	
	public String getUtilityAbility() {
		return "Detective Mode Lite";
	}
	
	public String getSpecialAbility() {
		return "Vengeful Assassin";
	}

	/**
	 * Lines are split mid-word with hyphens, so any change to the text needs the wrapping redone
	 * by hand.
	 */
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList<String>();
		
		bio.add("Damian is impulsive, aggressive, and stubor-");
		bio.add("n. This makes him all the more dangerous. If");
		bio.add("you encounter him, use his aggression aga-");
		bio.add("inst him. Keeping him at bay will increase his");
		bio.add("temper, clouding his judgement.");
		
		return bio;
	}
}
