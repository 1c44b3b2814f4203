/*
 * Defines one Iron Man suit: its armor items, textures, HUD drawing, tooltip text and eight timed
 * abilities. The abilities are driven by integer counters kept in the NBT tag of the armor stack
 * in slot 2. The key handlers (suitAbility1 to 5, equipAbility, utilityAbility, specialAbility)
 * only arm an ability by zeroing its counters. onArmorTick then advances each run counter once per
 * tick, applies the effect while it is below its MaxTime, and on the server grows each cooldown
 * back to its maximum. setTags creates that tag on first use, and renderAbilityStatus and
 * renderHelmetOverlay only read it to draw.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.interfaces.IJarvis;
import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Each ability pairs a run counter (abilityNTag) with a cooldown counter (abilityNCooldownTag).
 * The tag names are not declared here; only their limits are set in the fields below. Cooldown tag
 * names also double as the value stored in the CurrentAbility string.
 */
public class Mark6 extends IronMan implements IJarvis, IHeatVision {

/**
 * These are static, so every Mark6 instance shares the same four armor items; they are filled
 * through the setXItem methods and returned by the getXxx methods.
 */
public static Item ironManHelmet;
public static Item ironManChest;
public static Item ironManLegs;
public static Item ironManBoots;

/**
 * Each MaxTime is how many ticks the run counter stays below its limit after a press, that is, how
 * long onArmorTick keeps applying the effect. Each CooldownMaxTime is the value the cooldown must
 * climb back to before the key handler accepts another press. Example: the repulsor window lasts
 * 10 ticks and a new press works once 50 server ticks have passed since the last one started.
 */
private int ability1MaxTime = 10;
private int ability1CooldownMaxTime = 50;
private int ability2MaxTime = 10;
private int ability2CooldownMaxTime = 100;
private int ability3MaxTime = 10;
private int ability3CooldownMaxTime = 500;
private int ability4MaxTime = 4;
private int ability4CooldownMaxTime = 100;
private int ability5MaxTime = 1;
private int ability5CooldownMaxTime = 30;
private int equipAbilityMaxTime = 1;
private int equipAbilityCooldownMaxTime = 10;
private int utilityAbilityMaxTime = 1;
private int utilityAbilityCooldownMaxTime = 10;
private int specialAbilityMaxTime = 1;
/**
 * At one increment per server tick this is the longest wait of all the abilities;
 * renderAbilityStatus scales it to an 8-step range instead of the 55 used for the others.
 */
private int specialAbilityCooldownMaxTime = 1000;
/**
 * energyMax is the starting Energy written by setTags and the base of the percentages printed by
 * generatePowersTag.
 */
private int energyMax = 1000;
private int rechargeMax = 1000;
/**
 * Gadget names stored in the CurrentGadget string. suitAbility5 cycles through them in this order,
 * onArmorTick passes the current one to ironManArsenal, and renderAbilityStatus picks an icon by
 * comparing against them.
 */
private String gadget1Tag = "ShoulderGun";
private String gadget2Tag = "Rocket";
private String gadget3Tag = "Flare";
private String gadget4Tag = "Laser";

/**
 * Also builds the "mark6" folder and file names in getArmorIconName, so changing it changes every
 * texture path.
 */
public int getIndex(){
	return 6;
}

public int getTier(){
	return 5;
}

public double getDefense() {
	return SuitDefenseTypes.high;
}

public SuitInfo getSuitInfo() {
	return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
}

/**
 * Matches the "Class: Healer" line that generatePowersTag prints.
 */
public String getRoleType(EntityPlayer player){
	return LegendsRoleType.class_Healer;
}

public Color getHeatVisionColor(EntityPlayer player){
	return java.awt.Color.red;	
}
	
public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity){
		
	// The armor index is 2 for leggings and 1 for every other piece, which selects between the two
	// texture sheets.
	int armorIndex;
	int durability;
		
	if(onArmorType != ArmorType.LEGGINGS){
		armorIndex = 1;
	} else{
		armorIndex = 2;
	}
		
	// The wear stage compares damage against integer fractions of max damage. With a max of 400
	// the thresholds are 300 and 200: damage 310 gives 2, 250 gives 1, and 200 gives 0 because
	// both tests are strict.
	if(stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4){
		durability = 2;
	} else if(stack.func_77960_j() > stack.func_77958_k()/2){
		durability = 1;
	} else{
		durability = 0;
	}
		
	// Example result for an undamaged helmet:
	// sum:textures/models/armors/ironman/mark6/mark6_1_0.png. The weapons variant inserts
	// "_weapons" before the index.
	String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + armorIndex + "_" + durability + ".png";
	String weaponsTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + "weapons" + "_" + armorIndex + "_" + durability + ".png";
		
	// Only players can get the weapons texture, and only on the chestplate while arsenalBarrage is
	// active. Stands always get the default texture, and any other entity gets null.
	if(entity instanceof EntityPlayer){
		if(onArmorType == ArmorType.CHESTPLATE){
			if(AbilityHelper.isAbilityActive((EntityPlayer)entity, Ability.arsenalBarrage)){
				return weaponsTexture;
			} else{
				return defaultTexture;
			}
		} else{
			return defaultTexture;
		}
	} else if(entity instanceof EntityStand){
		return defaultTexture;
	} else{
		return null;
	}
}

@Override
public int getModelID(EntityLivingBase entity){
	// Players switch to model 130 while arsenalBarrage is active; everyone else, and players
	// without it, use 125.
	if(entity instanceof EntityPlayer){
		if(AbilityHelper.isAbilityActive(entity, Ability.arsenalBarrage)){
			return 130;
		} else{
			return 125;
		}
	} else{
		return 125;
	}
}

public Vec3 getRepulsorColor(EntityPlayer player){
	return LegendsRenderHelper.getColorFromHex("FFA500");
}

public void setTags(ItemStack itemstack, EntityPlayer player, World world){
	// The body runs only while the stack has no tag, so it seeds a fresh suit once and leaves
	// later counter values untouched even though onArmorTick calls it every tick. Each run counter
	// starts at its MaxTime and each cooldown at its maximum, so every ability starts idle but
	// immediately usable.
	if(!itemstack.func_77942_o())
		{
			super.setTags(itemstack, player, world);
			// A new compound is attached before the writes so they have a tag to land in; any tag
			// the super call may have attached is replaced by this one.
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
			itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			// CurrentAbility starts empty, so no HUD branch in renderAbilityStatus matches and the
			// main bar length stays 0 until a key handler sets it.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74768_a("Powered", 0);
			itemstack.func_77978_p().func_74768_a("Energy", energyMax);
			itemstack.func_77978_p().func_74768_a("Recharge", 0);
		}
}

/**
 * Rendering the HUD ability icons onscreen
 */
@SideOnly(Side.CLIENT)
public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY){
	// Both bars and the gadget icon are drawn only for an Iron Man wearer whose slot-2 stack
	// already has a tag; nothing here writes state.
	ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
	ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
	int length = 0;
	int length2 = 0;

	// The hasTagCompound test matters because every read below calls getTagCompound on slot 2
	// directly, and a suit that onArmorTick has not yet tagged would otherwise fail.
	if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()){
		
		//getting the current cooldown for each ability
		int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
		int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
		int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
		int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
		int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
		int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
		int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

		// gets the percentage for each powers cooldown
		int ability1 = (int)(((float)(ability1Cooldown)/(float)(ability1CooldownMaxTime)) * 55);
		int ability2 = (int)(((float)(ability2Cooldown)/(float)(ability2CooldownMaxTime)) * 55);
		int ability3 = (int)(((float)(ability3Cooldown)/(float)(ability3CooldownMaxTime)) * 55);
		int ability4 = (int)(((float)(ability4Cooldown)/(float)(ability4CooldownMaxTime)) * 55);
		int ability5 = (int)(((float)(ability5Cooldown)/(float)(ability5CooldownMaxTime)) * 55);
		int equipAbility = (int)(((float)(equipAbilityCooldown)/(float)(equipAbilityCooldownMaxTime)) * 55);
		int utilityAbility = (int)(((float)(utilityAbilityCooldown)/(float)(utilityAbilityCooldownMaxTime)) * 55);
		// The special cooldown maps to 0 to 8 instead. Example: 500 of 1000 gives 4, and only the
		// full 1000 reaches 8.
		int specialAbility = (int)(((float)(specialAbilityCooldown)/(float)(specialAbilityCooldownMaxTime)) * 8);
		
		//current cooldown percentages for each power
		if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag)  || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
			length = (int)(((float)(ability1)/(float)(100)) * 90);       //repulsor
		} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag)  || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
			length = (int)(((float)(ability2)/(float)(100)) * 90);       //secondary repulsor
		} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag)  || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
			length = (int)(((float)(ability3)/(float)(100)) * 90);       //unibeam
		} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag)  || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
			length = (int)(((float)(ability4)/(float)(100)) * 90);       //use weapon
		} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag)  || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
			length = (int)(((float)(ability5)/(float)(100)) * 90);       //select weapon
		} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag)  || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
			length = (int)(((float)(equipAbility)/(float)(100)) * 90);   //jarvis
		} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag)  || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)){
			length = (int)(((float)(utilityAbility)/(float)(100)) * 90); //helmet
		}
		
		//current cooldown percentage for special ability
		length2 = (int)(((float)(specialAbility)/(float)(100)) * 90); //arsenal barrage
		
		//draws gadget icon if the helmet is closed
		if(PlayerHelper.getHelmetStage(player) == 0){
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag)){ //shoulder guns
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag)){ //rockets
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag)){ //flares
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag)){ //lasers
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 17, posY - 18, 56, 0, 18, 14);
			}
		}
		
		//draws power bars
		gui.minecraft.func_110434_K().func_110577_a(statusTexture);
		// The bar grows upward: its top is posY - 8 - length and its height is length, so the
		// bottom edge stays fixed. A length of 0 draws nothing.
		gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);
		
		GL11.glPushMatrix(); //power for special ability
		gui.minecraft.func_110434_K().func_110577_a(statusTexture);
		// length2 can only equal 7 when the special cooldown is at its full 1000, as traced above.
		// Green therefore marks the special ability as ready, and red marks anything short of
		// that.
		if(length2 == 7){
			gui.func_73729_b(posX + 13, (posY - 61) - length2, ClassColors.green, 6, 3, length2);
		} else{
			gui.func_73729_b(posX + 13, (posY - 61) - length2, ClassColors.red, 6, 3, length2);
		}
		GL11.glPopMatrix();
	}
}

/**
 * Renders the Helmet Overlay 
 */
@SideOnly(Side.CLIENT)
public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY){
	// The whole overlay needs an item in armor slot 3 and helmet stage 0, so an open helmet shows
	// no HUD, target data, energy bar or warnings.
	if(player.func_82169_q(3) != null && PlayerHelper.getHelmetStage(player) == 0){
		// Blending is enabled and depth test, alpha test and depth writes are disabled so the
		// full-screen textured quad draws over the scene with its transparency intact. Every
		// setting is restored after the draw so later rendering sees the usual state. The same
		// bracket is repeated for each overlay below.
		GL11.glPushMatrix(); //HUD overlay
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glClearDepth(1);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glDepthMask(false);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1, 1, 1, 1.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		// Four vertices span the scaled screen corner to corner with UV 0 to 1, stretching
		// defaultHud over the whole view.
		tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
		tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
		tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
		tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
		tessellator.func_78381_a();
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glColor4f(1, 1, 1, 1.0F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		
		// Target readouts and the info frame are drawn only while the tracking ability is
		// inactive.
		if(!AbilityHelper.isAbilityActive(player, Ability.tracking)){
			// targeting HUD information
			Minecraft mc = Minecraft.func_71410_x();
			int width = resolution.func_78326_a();
			int height = resolution.func_78328_b();
			int x = (int)(width / 45) + 10;
			int y = height / 16;
			int color = java.awt.Color.cyan.getRGB();
			// Telescopic vision widens the target lookup from a range of 30 to 70.
			Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70D : 30D);
	
			String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
			
			// Each text line is drawn only when its value is present: a non-empty name, or health
			// and distance above zero. The three lines sit 10 pixels apart starting at y + 5.
			if(LegendsHelper.getTargetName(player, target) != ""){
				mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
			}
			
			String health = "Health: " + Float.toString(LegendsHelper.getTargetHealth(player, target));
			
			if(LegendsHelper.getTargetHealth(player, target) > 0){
				mc.field_71466_p.func_78276_b(health, x, y + 15, color);
			}
			
			String distance = "Distance: " + Float.toString(LegendsHelper.getTargetDistance(player, target));
			
			if(LegendsHelper.getTargetDistance(player, target) > 0){
				mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
			}
			
			mc.field_71424_I.func_76319_b();
			
			// The infoHud frame is layered on only when a target was found, reusing the
			// tessellator taken above.
			if(target != null){
				GL11.glPushMatrix(); //HUD overlay
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glClearDepth(1);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				GL11.glDepthMask(false);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(1, 1, 1, 1.0F);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);
				tessellator.func_78382_b();
				tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
				tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
				tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
				tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
				tessellator.func_78381_a();
				GL11.glDepthMask(true);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glColor4f(1, 1, 1, 1.0F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			}
		}
		
		// The energy bar requires an Iron Man wearer whose slot-2 tag already has an Energy key,
		// so a suit not yet seeded by setTags skips the bar and both warnings.
		if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")){
			double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");
			
			GL11.glPushMatrix(); //energy bar
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glClearDepth(1);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			GL11.glDepthMask(false);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glColor4f(1, 1, 1, 1.0F);
			
			// Energy selects one of eleven bar textures in steps of 100. Example: 950 binds
			// energyBar10, 450 binds energyBar5, 100 binds energyBar1, and 0 or below binds
			// energyBar0.
			if(energy > 900){
				Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
			} else if(energy <= 900 && energy > 800){
				Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
			} else if(energy <= 800 && energy > 700){
				Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
			} else if(energy <= 700 && energy > 600){
				Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
			} else if(energy <= 600 && energy > 500){
				Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
			} else if(energy <= 500 && energy > 400){
				Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
			} else if(energy <= 400 && energy > 300){
				Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
			} else if(energy <= 300 && energy > 200){
				Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
			} else if(energy <= 200 && energy > 100){
				Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
			} else if(energy <= 100 && energy > 0){
				Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
			} else{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);
			}
			
			tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), 90D, 0.0D, 1.0D);
			tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), 90D, 1.0D, 1.0D);
			tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, 90D, 1.0D, 0.0D);
			tessellator.func_78374_a(0.0D, 0.0D, 90D, 0.0D, 0.0D);
			tessellator.func_78381_a();
			GL11.glDepthMask(true);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glColor4f(1, 1, 1, 1.0F);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
			
			// Health below 4 takes precedence: the vitals overlay then replaces the environment
			// warning, so at most one of the two is drawn per frame.
			if(player.func_110143_aJ() < 4){
				GL11.glPushMatrix(); //OVERLAY
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glClearDepth(1);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				GL11.glDepthMask(false);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(1, 1, 1, 1.0F);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
				tessellator.func_78382_b();
				tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
				tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
				tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
				tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
				tessellator.func_78381_a();
				GL11.glDepthMask(true);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glColor4f(1, 1, 1, 1.0F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			} else if(this.isInUnsuitableEnvironment(player)){
				GL11.glPushMatrix(); //OVERLAY
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glClearDepth(1);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				GL11.glDepthMask(false);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(1, 1, 1, 1.0F);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
				tessellator.func_78382_b();
				tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
				tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
				tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
				tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
				tessellator.func_78381_a();
				GL11.glDepthMask(true);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glColor4f(1, 1, 1, 1.0F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			}
		}
	}
}
/**
 * Armor Tick
 */
public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack){
	// The super tick runs first and for every worn piece, before the wearer check below.
	super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);
	
	// Everything after this needs an Iron Man wearer who can use the armor. setTags then
	// guarantees the tag exists before any counter is read.
	if(SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)){
		setTags(itemStack, player, world);

		// Only the stack in armor slot 2 runs the ability logic, so the counters advance once per
		// tick and not once per worn piece.
		if(itemStack == player.func_82169_q(2)){
			// All sixteen counters are copied into locals here, changed, and written back together
			// at the end of this block. A path that skips the write-back would lose that tick's
			// changes.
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
			
			// Cooldowns grow only on the server, by one per tick, and stop at their maximum, which
			// is the value the key handlers wait for. Energy bookkeeping runs in the same
			// server-only step.
			if(!world.field_72995_K){
				//increase cooldowns
				if(ability1Cooldown < ability1CooldownMaxTime){
					ability1Cooldown++;
				}
				if(ability2Cooldown < ability2CooldownMaxTime){
					ability2Cooldown++;
				}
				if(ability3Cooldown < ability3CooldownMaxTime){
					ability3Cooldown++;
				}
				if(ability4Cooldown < ability4CooldownMaxTime){
					ability4Cooldown++;
				}
				if(ability5Cooldown < ability5CooldownMaxTime){
					ability5Cooldown++;
				}
				if(equipAbilityCooldown < equipAbilityCooldownMaxTime){
					equipAbilityCooldown++;
				}
				if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime){
					utilityAbilityCooldown++;
				}
				if(specialAbilityCooldown < specialAbilityCooldownMaxTime){
					specialAbilityCooldown++;
				}
				
				//energy management
				energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player));
			}
			
			//repulsor energy drain
			int energyDrain1 = 2;
			
			//secondary repulsor energy drain
			int energyDrain2 = 5;
			
			//unibeam energy drain
			int energyDrain3 = 500;
			
			// Repulsor window trace: the key handler sets the counter and the cooldown to 0. On
			// each following server tick the cooldown rises before this check, so cooldown 1 plays
			// the sound, cooldowns 6 to 10 fire the repulsor, and only cooldown 10 (counter 9)
			// consumes energy. The counter then reaches 10 and the window closes.
			if(ability1 < ability1MaxTime){
				LegendsHelper.getTarget(player, 50);
				// The repulsor needs more than 90 energy (2 * 45). The counter still advances when
				// the test fails, so a press without enough energy is spent without firing.
				if(PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) > (energyDrain1 * 45)){
					
					//repulsor sound
					if(ability1Cooldown <= 1){
						player.field_70170_p.func_72956_a(player, "sum:repulsor", 1F, 1F);
					}
					
					//fires the repulsor
					if(ability1Cooldown > 5){
						PowersHandler.repulsor(player, 8, 0, true, ability1Cooldown, false);
						
						//consumes energy after the repulsor is fired
						if(ability1Cooldown > 9){
							consumeEnergy(player, itemStack, energyDrain1);
						}
					}
				}
				ability1++;
			}
			if(ability2 < ability2MaxTime){
				LegendsHelper.getTarget(player, 50);
				// The secondary repulsor needs at least 100 energy (5 * 20) and follows the same
				// sound, fire and drain ticks as the repulsor.
				if(PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= (energyDrain2 * 20)){
					
					//secondary repulsor sound
					if(ability2Cooldown <= 1){
						player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
					}
					
					//fires the secondary repulsor
					if(ability2Cooldown > 5){
						PowersHandler.secondaryRepulsor(player, 16, 1, true, ability2Cooldown, false);

						//consumes energy after the secondary repulsor is fired
						if(ability2Cooldown > 9){
							consumeEnergy(player, itemStack, energyDrain2);
						}
					}
				}
				ability2++;
			}
			if(ability3 < ability3MaxTime){
				LegendsHelper.getTarget(player, 50);
				// The unibeam needs at least 500 energy, the same threshold that suitAbility3
				// checks before accepting the press, and it drains all 500 on its last tick.
				if(PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= energyDrain3){
					
					//unibeam sound
					if(ability3Cooldown <= 1){
						player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
					}
					
					//fires the unibeam
					if(ability3Cooldown > 5){
						PowersHandler.unibeam(player, 25, 8, true, ability3Cooldown);
						
						//consume energy after unibeam has finished
						if(ability3Cooldown > 9){
							consumeEnergy(player, itemStack, energyDrain3);
						}
					}
				}
				ability3++;
			}
			
			//unibeam ending sound
			if(ability3Cooldown == 40){
				player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1F, 1F);
			}
			
			//use gadget
			if(ability4 < ability4MaxTime){
				if(PlayerHelper.hasCurrentAbility(player)){
					PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
				}
				ability4++;
			}
			
			//select gadget
			if(ability5 < ability5MaxTime){
				ability5++;
			}
			
			//j.a.r.v.i.s.
			if(equipAbility < equipAbilityMaxTime){
				if(PlayerHelper.hasCurrentAbility(player)){
					jarvisAssist(player);
				}
				equipAbility++;
			}
			
			//helmet
			if(utilityAbility < utilityAbilityMaxTime){
				utilityAbility++;
			}
			
			//arsenal barrage
			if(specialAbility < specialAbilityMaxTime){
				LegendsHelper.getTarget(player, 50);
				if(PlayerHelper.hasCurrentAbility(player)){
					if(specialAbilityCooldown <= 1){
						player.field_70170_p.func_72956_a(player, "sum:repulsor", 1F, 1F);
					}
					PowersHandler.arsenalBarrage(player, 5);
				}
				specialAbility++;
			}
			
			//arsenal barrage ending sound
			if(specialAbilityCooldown == 130){
				player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1F, 1F);
			}
			
			//update tags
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
		
		//Class Abilities
		LegendsAbilities.strength(player, 17);
		LegendsAbilities.jumpBoost(player, 1);
		LegendsAbilities.fortitude(player, 4);
		LegendsAbilities.fireResistance(player, 1);
		IronMan.flight1(player, 3, isPowered(player), player.func_82169_q(2));
		LegendsAbilities.bulletProof(player);
		// Enhanced vision, and water breathing below, apply only with the helmet closed (stage 0).
		if(PlayerHelper.getHelmetStage(player) == 0){
			LegendsAbilities.enhancedVision(player);
		}
		
		//suit immunities
		LegendsImmunities.bleeding(player);
		LegendsImmunities.fearToxin(player);
		
		//suit weaknesses
		LegendsWeaknesses.emp(player);
		if(PlayerHelper.getHelmetStage(player) == 0){
			LegendsAbilities.waterBreathing(player, 6);
		}
		
		//electrical malfunctions
		if(isPowered(player) && this.getWeaknesses(player)){
			malfunction(player, 3);
		}
		
		//lightning aura forces a powered cooldown and periodic malfunctions
		if(AbilityHelper.isAbilityActive(player, Ability.lightningAura)){
			if(!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown)){
				PowersHandler.poweredCooldown(player, 10);
			} else{
				if(LegendsHelper.getTicks(player) % 1000 == 0){
					malfunction(player, 5);
				}
			}
		}
	}
}

public boolean getWeaknesses(EntityPlayer player) {
	// True when the EMP potion effect is active or isInUnsuitableEnvironment holds; onArmorTick
	// uses this to decide on malfunctions.
	return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player) ? true : false;
}

private boolean isInUnsuitableEnvironment(EntityPlayer player) {
	// Deep-water pressure or passing the altitude cap of 350 counts as unsuitable. The result
	// feeds energyManagement, getWeaknesses and the error overlay.
	return LegendsMathHelper.isInDeepWaterPressure(player) || (LegendsMathHelper.altitudeCap(player, 350) == true) ? true : false;
}

/**
 * Suit Abilities
 */
public void suitAbility1(EntityPlayer player){
	// Pattern shared by every key handler here: record this ability as CurrentAbility for the HUD,
	// then, only if the cooldown is full, zero the run counter so onArmorTick opens the window.
	// The cooldown is zeroed only when the previous window had run to MaxTime, judged from the
	// counter value read before the reset. The handler reads the slot-2 tag directly, so it relies
	// on onArmorTick having created it.
	if(SuitCheckerHelper.isWearingIronMan(player)){
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

		int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
		int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
		
		// Example: cooldown 50 of 50 with counter 10 sets both to 0. A press at cooldown 30
		// changes only CurrentAbility.
		if(ability1Cooldown >= ability1CooldownMaxTime){
			player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
			if(ability1 == ability1MaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
			}
		}
	}
}

public void suitAbility2(EntityPlayer player){
	if(SuitCheckerHelper.isWearingIronMan(player)){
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

public void suitAbility3(EntityPlayer player){
	// The energy gate comes before CurrentAbility is set, so with under 500 energy the press does
	// not even change the HUD bar.
	if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500){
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

public void suitAbility4(EntityPlayer player){
	if(SuitCheckerHelper.isWearingIronMan(player)){
		// A suit with no gadget chosen yet defaults to the shoulder guns before the 4-tick window
		// starts.
		if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")){
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
		}
		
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

public void suitAbility5(EntityPlayer player){
	if(SuitCheckerHelper.isWearingIronMan(player)){
		// Unlike the other handlers, this one checks for the tag, and it sets neither
		// CurrentAbility nor any counter; the ability5 window in onArmorTick is never opened from
		// here.
		if(player.func_82169_q(2).func_77942_o()){
			// Cycles ShoulderGun, Rocket, Flare, Laser, then back to ShoulderGun. An empty value
			// starts at ShoulderGun, and any other unknown value is left as it is.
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
}

public void equipAbility(EntityPlayer player){
	if(SuitCheckerHelper.isWearingIronMan(player)){
		// The JARVIS window opened here lasts a single tick, in which onArmorTick calls
		// jarvisAssist.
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

public void utilityAbility(EntityPlayer player){
	if(SuitCheckerHelper.isWearingIronMan(player)){
		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
		
		int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
		int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		
		// The helmet toggles only when the 10-tick cooldown is full, so rapid presses inside that
		// time are ignored apart from the CurrentAbility update.
		if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime){
			player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
			if(utilityAbility == utilityAbilityMaxTime){
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
			}
			
			//open helmet
			if(PlayerHelper.getHelmetStage(player) == 0){
				PowersHandler.toggleHelmet(player, true);
				PowersHandler.helmetStage(player, 1);
				player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2F, 1F);
			} else{
				PowersHandler.toggleHelmet(player, false);
				PowersHandler.helmetStage(player, 4);
				player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2F, 1F);
			}
		}
	}
}

public void specialAbility(EntityPlayer player){
	if(SuitCheckerHelper.isWearingIronMan(player)){
		// Because the special cooldown is 1000 ticks, most presses only switch the HUD to show
		// ability 1's cooldown without starting anything.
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
 * Armor Getters and Setters
 */
public Item getHelmet(){
	return ironManHelmet;
}

public Item getChestplate(){
	return ironManChest;
}

public Item getLeggings(){
	return ironManLegs;
}

public Item getBoots(){
	return ironManBoots;
}

public Item setHelmetItem(Item item){
	// Each setter stores into the shared static field and returns the item it was given.
	return ironManHelmet = item;
}

public Item setChestItem(Item item){
	return ironManChest = item;
}

public Item setLegsItem(Item item){
	return ironManLegs = item;
}

public Item setBootsItem(Item item){
	return ironManBoots = item;
}

@Override
public int getCost() {
	return 32000;
}

@Override
 public List<ItemStack> getMaterials() {
	 // A new list is built on each call. The three-argument ItemStack takes item, count and damage
	 // value, so goldTitaniumAlloy appears as three separate stacks with damage values 1, 2 and 3.
	 List<ItemStack> materials = Lists.newArrayList();
	 
	 materials.add(new ItemStack(UnderArmor.ironManChest, 1));
	 materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
	 materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
	 materials.add(new ItemStack(RegisterItemsSuperHeroes.vibraniumArcReactor, 1));
	 materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 34, 1));
	 materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 30, 2));
	 materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 6, 3));
	 materials.add(new ItemStack(RegisterItems.ironPlate, 25));
	 materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
	 materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 150));
	 materials.add(new ItemStack(RegisterItems.silicon, 25));
	 materials.add(new ItemStack(RegisterItems.rocket, 1));
	 materials.add(new ItemStack(RegisterItems.bullet, 64));
	 
	 return materials;
 }

public ArrayList generatePowersTag(){
	// Builds the tooltip lines in display order, with blank strings separating the sections. The
	// numbers in the class-ability lines are typed in here and need to be kept in step with the
	// calls in onArmorTick by hand.
	ArrayList<String> powers = new ArrayList();
		
	//basic description
	powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
	powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
	powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
	powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "All-Purpose");
	powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 4");
	powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 7");
		
	//class abilities
	powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
	powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "17");
	powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
	powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "4");
	powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
	powers.add(LegendsChatFormat.bold + "Water Breathing: " + LegendsChatFormat.reset + "6");
	powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "3");
	powers.add(LegendsChatFormat.bold + "Bulletproof");
	powers.add(LegendsChatFormat.bold + "Enhanced Vision");

	//suit abilities
	powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
	// The energy percentages are derived with integer division from energyMax and the MaxTimes:
	// (1000 / 10) / 10 = 10 for ability 1, (1000 / 10) / 5 = 20 for ability 2, and (1000 / 10) / 2
	// = 50 for ability 3.
	powers.add("- Requires at least " + (energyMax / ability1MaxTime) / 10 + "% energy");
	powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
	powers.add("- Requires at least " + (energyMax / ability2MaxTime) / 5 + "% energy");
	powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
	powers.add("- Requires at least " + (energyMax / ability3MaxTime) / 2 + "% energy");
	powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
	powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
	powers.add("- Shoulder-Guns");
	powers.add("- Rocket");
	powers.add("- Flares");
	powers.add("- Lasers");
	powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
	powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
	powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
	
	//description
	powers.add("");
	powers.add(LegendsChatFormat.bold + "Special Description:");
	powers.add("The armor activates all advanced");
	powers.add("weaponry to go on the offensive.");
	
	//stats
	powers.add("");
	powers.add(LegendsChatFormat.bold + "System Diagnostics:");
	// These diagnostic lines are fixed text, not computed from the drain values used in
	// onArmorTick.
	powers.add("- Energy Efficiency: Medium");
	powers.add("- Flight Drainage: Medium");
	powers.add("- Repulsor Drain: 0.25%");
	powers.add("- Unibeam Drain: 50%");

	//changelog
	powers.add("");
	powers.add(LegendsChatFormat.bold + "Changelog:");
	powers.add("The armor's energy systems were upgraded");
	powers.add("and are now vibranium based, allowing for");
	powers.add("more power and less energy consumption.");
	powers.add("The electrical malfunctions have also");
	powers.add("been greatly dimished as a result of the");
	powers.add("increased defenses, with reboot time cut");
	powers.add("in half. Flight speed and unibeam power");
	powers.add("have been increased as a result. A laser");
	powers.add("has been installed on each gauntlet as");
	powers.add("apart of the armor's extended weaponry.");
	powers.add("The armor has also been air sealed and");
	powers.add("contains a small oxygen tank, allowing");
	powers.add("for underwater usage for extended");
	powers.add("periods of time. However, it is still not");
	powers.add("equipped for the immense pressures of the");
	powers.add("deep waters.");
	
	//immunities/weaknesses
	powers.add("");
	powers.add(LegendsChatFormat.bold + "Immunities:");
	powers.add("- Bleeding");
	powers.add("- Fear Toxin");
	
	powers.add("");
	powers.add(LegendsChatFormat.bold + "Weaknesses:");
	powers.add("- EMP");
	powers.add("- Deep Underwater Pressures");
	powers.add("- Electrical Malfunctions");
	powers.add("- Altitudes higher than 350");
	
	return powers;
}

public String getAbility1(){
	// These ability names supply the "Ability" lines in generatePowersTag.
	return "Repulsor (V2)";
}

public String getAbility2(){
	return "Secondary Repulsor";
}

public String getAbility3(){
	return "Unibeam (V2)";
}

public String getAbility4(){
	return "Use Weapon";
}

public String getAbility5(){
	return "Select Weapon";
}

public String getEquipAbility(){
	return "J.A.R.V.I.S";
}

public String getUtilityAbility(){
	return "Helmet";
}

public String getSpecialAbility(){
	return "Arsenal Barrage";
}
}
