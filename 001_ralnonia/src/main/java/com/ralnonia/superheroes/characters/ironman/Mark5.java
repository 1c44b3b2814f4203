/*
 * Defines one armor suit whose eight timed abilities keep their state as integer tags on the stack
 * in armor slot 2, stored as a run counter and a cooldown counter for each ability. Key-press
 * methods such as suitAbility1 check whether the suit is worn, the rank, the suit stage, any
 * clashing move and the energy, then arm an ability by setting its run counter to 0. onArmorTick
 * then calls the power on each tick while that counter is below its max time and
 * PlayerHelper.hasCurrentAbility holds. The same tick advances cooldowns on the side where
 * world.field_72995_K is false and applies passive effects. The stage from
 * PlayerHelper.getMark5Stage is shared state: stages 0 and 34 count as armored, other positive
 * stages pick suit-up textures and slow the player, and stage 35 swaps the armor for a suitcase
 * item. Client-only methods draw cooldown bars, the energy readout and helmet overlays from the
 * same tags.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.IToss;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.GuiIngameForge;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * 
 * ironman armor class
 *
 */
public class Mark5 extends IronMan implements IJarvis, IToss
{
	/**
	 * Static, so all Mark5 instances share these four items; the set...Item methods assign them
	 * and getHelmet, getChestplate, getLeggings and getBoots return them.
	 */
	public static Item ironManHelmet;
	public static Item ironManChest;
	public static Item ironManLegs;
	public static Item ironManBoots;
	
	/**
	 * Each ability has a pair of limits. The max time is how many armor ticks the power runs once
	 * armed, because onArmorTick acts while the stored counter is below it. The cooldown max is
	 * how many ticks on the side where field_72995_K is false must pass before a key press is
	 * accepted again, and it is also the divisor for that ability's bar in renderAbilityStatus.
	 * Here the repulsor blast runs one tick and needs 50 ticks of cooldown.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 50;
	
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 100;
	
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	
	/**
	 * Four, so one accepted press calls the toss handler on up to four consecutive ticks, with
	 * counters 0 to 3. suitAbility4 restarts the cooldown only once the counter has reached 4.
	 */
	private int ability4MaxTime = 4;
	private int ability4CooldownMaxTime = 200;	
	
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 100;
		
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 50;
	
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 400;
	
	/**
	 * The longest cooldown in the suit. Its bar in renderAbilityStatus is scaled to 8 steps rather
	 * than 5, and it turns green only when the cooldown is full.
	 */
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * Written as the starting Energy value by setTags. The energy thresholds 50, 100 and 500
	 * checked by the abilities are 5%, 10% and 50% of it, which matches their chat messages.
	 */
	private int energyMax = 1000;
	private int rechargeMax = 1000;
	
	@Override
	public int getIndex() 
	{
		return 5;
	}

	@Override
	public int getTier(EntityPlayer player, String alt)
	{
		return 4;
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
	
	/**
	 * Legacy players read the shared LegendsProperties.RANK_IRONMAN; all other players have a rank
	 * kept for this suit alone. getSkillPoints and rankUp branch on the same LegacyHelper test, so
	 * the rank and the point pool come from the same mode.
	 */
	@Override
	public int getRank(EntityPlayer player)
	{
		if (LegacyHelper.isStarkLegacy(player))
			return LegendsProperties.RANK_IRONMAN.get(player);
		else
			return LegendsProperties.RANK_IRONMAN_MARK5.get(player);		
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) 
	{
		if (LegacyHelper.isStarkLegacy(player))
			return LegendsProperties.SKILLPTS_IRONMAN;
		else
			return LegendsProperties.SKILLPTS_IRONMAN_MARK5;
	}
	

	/**
	 * Raises the rank by one, up to 6, and only if the pool returned by getSkillPoints holds at
	 * least the cost of the next rank. The cost is deducted before the new rank is stored.
	 * Example: at rank 2 the cost for rank 3 is tested and paid, then the rank becomes 3. At rank
	 * 6 the test 7 <= 6 fails and nothing changes.
	 */
	@Override
	public void rankUp(EntityPlayer player)
	{
		if (getRank(player) + 1 <= 6)
		{
			if (LegacyHelper.isStarkLegacy(player))
			{
				// The property value is cast to Integer before it is compared, so the skill point
				// property must hold an Integer.
				if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
				{
					// The cost is computed before the rank is set, so the amount paid is the cost
					// of the new rank, the same value that was just tested.
					LegendsProperties.SKILLPTS_IRONMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
					LegendsProperties.RANK_IRONMAN.set(player, getRank(player) + 1);
				}
			}
			else
			{		
				if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
				{
					LegendsProperties.SKILLPTS_IRONMAN_MARK5.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
					LegendsProperties.RANK_IRONMAN_MARK5.set(player, getRank(player) + 1);
				}
			}
		}
	}
	
	@Override
	public ClassAbility getClassAbility(EntityPlayer player)
	{
		return ClassAbility.controller;
	}
	
	@Override
	public int getModelID(EntityLivingBase entity)
	{
		return 124;
	}
	
	@Override
	public Vec3 getRepulsorColor(EntityPlayer player) 
	{
		return LegendsRenderHelper.getColorFromHex("FFA500");
	}

	@Override
	public boolean canToss(EntityPlayer player)
	{
		return true;
	}

	/**
	 * Picks the armor texture path. A player wearing this suit's own piece gets a suit-up frame or
	 * the default texture, depending on the stage. A stand with a stack gets the default, and any
	 * other entity gets null. A stage outside the handled ranges, or a piece whose func_77658_a
	 * name does not match, falls through to the default for players.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Layer 2 is used for leggings and layer 1 for every other piece.
		int layer = (onArmorType == ArmorType.LEGGINGS ? 2 : 1);
		// Picks a wear level from the stack, using integer division throughout. It is 2 when
		// func_77960_j exceeds half plus a quarter of func_77958_k, 1 when it exceeds only the
		// half, and 0 otherwise. Example with func_77958_k at 400: 301 gives 2, 250 gives 1 and
		// 200 gives 0.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;	
		
		String outTexture = "sum:textures/models/armors/ironman/";
		
		String defaultTexture = outTexture + "mark5/mark5_" + layer + "_" + damageAmount + ".png";
		
		if (entity instanceof EntityPlayer)
		{
			if (stack != null)
			{
				// Only an item whose func_77658_a name is built from getName and the piece's name
				// reaches the frame logic.
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					// Stages 1 to 33 show frames lvl1 to lvl33, stages 35 to 67 show frames lvl0
					// to lvl32 because 35 is subtracted, and stages 0 and 34 show the normal suit.
					// Example: stage 40 gives lvl5.png. Frame paths ignore the layer and the wear
					// level, so every piece shows the same image.
					if (PlayerHelper.getMark5Stage((EntityPlayer) entity) > 0 && PlayerHelper.getMark5Stage((EntityPlayer) entity) < 34)
						return outTexture + "mark5/suitup/lvl" + PlayerHelper.getMark5Stage((EntityPlayer) entity) + ".png";
					else if (PlayerHelper.getMark5Stage((EntityPlayer) entity) >= 35 && PlayerHelper.getMark5Stage((EntityPlayer) entity) < 68)
						return outTexture + "mark5/suitup/lvl" + (PlayerHelper.getMark5Stage((EntityPlayer) entity) - 35) + ".png";
					else if (PlayerHelper.getMark5Stage((EntityPlayer) entity) == 0 || PlayerHelper.getMark5Stage((EntityPlayer) entity) == 34)
						return defaultTexture;
				}
			}
		}
		if (entity instanceof EntityStand)
		{
			if (stack != null)
				return defaultTexture;
		}
		// A player reaches this line only in the fall-through cases, and a stand only with a null
		// stack. Both get the default path; anything else gets null.
		return entity instanceof EntityPlayer || entity instanceof EntityStand ? defaultTexture : null;
		
	}

	@Override
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// Writes the ability and energy tags only once, on a stack that has no tag or no ability1Tag yet. After
		// that, every tick's call leaves the stored counters alone.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
		{
			// super.setTags is called only inside this guard, so the parent's setup also runs only
			// on the first call.
			super.setTags(itemstack, player, world);
			
			// The compound is attached before any key is written, so all writes below land
			// on the stack's tag.
			NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tag);
			
			// Run counters start at their max time, so onArmorTick fires nothing. Cooldowns start
			// at their max, so the first key press of each ability is accepted.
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
			// CurrentAbility starts empty. The key-press methods later store the chosen ability's
			// cooldown tag name in it.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74768_a("Powered", 0);
			// Energy starts full at energyMax, while Powered and Recharge start at 0.
			itemstack.func_77978_p().func_74768_a("Energy", energyMax);
			itemstack.func_77978_p().func_74768_a("Recharge", 0);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		// Draws one small vertical bar per ability from the slot 2 tags, each growing upward from
		// a fixed offset above posY. It also draws an energy readout while the helmet stage is 0.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");

		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0;
		int length7 = 0;
		int length8 = 0;
		
		// Nothing is drawn unless the suit is worn and the chestplate stack has a tag; otherwise
		// every length stays 0.
		if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
		{
			/*
			 * Main Abilities
			 * Repulsor
			 * Repulsor Beam
			 * Unibeam
			 * Toss
			 * Transform
			 */
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			
			/*
			 * Equip Ability
			 * Thrusters
			 */			
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			
			/*
			 * Utility Ability
			 * Power Dive
			 */
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			
			/*
			 * Special Ability
			 * Hand Cannon
			 */
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			// Each fill is the cooldown fraction scaled to 5 steps and truncated. Example:
			// ability2 at a cooldown of 60 out of 100 gives 0.6 * 5 = 3.
			int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 5F);
			int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 5F);
			int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 5F);
			int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 5F);
			int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * 5F);
			
			int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 5F);
			
			int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 5F);
			
			// The special bar uses 8 steps instead of 5, so its fill runs from 0 to 8.
			int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8F);
			
			// Steps become pixels by step / 100 * 90, truncated. Example: 5 steps give 4.5, so 4
			// pixels, and 3 steps give 2.7, so 2. Ordinary bars therefore top out at 4 pixels and
			// the special bar at 7.
			length1 = (int) ((ability1 / 100F) * 90F);
			length2 = (int) ((ability2 / 100F) * 90F);
			length3 = (int) ((ability3 / 100F) * 90F);
			length4 = (int) ((ability4 / 100F) * 90F);
			length5 = (int) ((ability5 / 100F) * 90F);
			length6 = (int) ((equipAbility / 100F) * 90F);		
			length7 = (int) ((utilityAbility / 100F) * 90F);		
			length8 = (int) ((specialAbility / 100F) * 90F);

			// All bars share x = posX + 13 and are stacked 8 pixels apart. Subtracting the length
			// from y keeps each bar's base fixed and moves its top upward. Each draw binds the
			// charge bar texture again inside its own matrix push and pop.
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.blue, 6, 3, length1);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.blue, 6, 3, length2);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.blue, 6, 3, length3);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.blue, 6, 3, length4);
			GL11.glPopMatrix();			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.blue, 6, 3, length5);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.blue, 6, 3, length6);
			GL11.glPopMatrix();	
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.blue, 6, 3, length7);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Green only when length8 is 7, which needs all 8 steps, that is, a full 1000-tick
			// cooldown. Seven steps give 6.3, so 6 pixels, and the bar stays red.
			if (length8 == 7)
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
			else
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
			GL11.glPopMatrix();
				
			// The energy readout needs helmet stage 0, the client setting field_74320_O at 0 and
			// an Energy key on the chestplate tag.
			if (PlayerHelper.getHelmetStage(player) == 0 && gui.minecraft.field_71474_y.field_74320_O == 0 && SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
			{				
				// Energy out of 1000 is scaled to 90 and then scaled again by 90/100. Example:
				// full energy gives 90 and then 81 pixels, and 500 gives 45 and then 40.
				int energy = (int) ((player.func_82169_q(2).func_77978_p().func_74769_h("Energy") / 1000.0D) * 90.0D);
				int energyBar = (int) ((energy / 100F) * 90F);
				
		        int left = (posX / 13);
		        int top = (posY - GuiIngameForge.left_height) / 2;
				
				// The percentage is the integer Energy divided by 10, so 1000 reads 100% and 55
				// reads 5%.
				gui.func_73731_b(gui.minecraft.field_71466_p, String.valueOf(((int) player.func_82169_q(2).func_77978_p().func_74769_h("Energy")) / 10) + "%", left + 2, top - 11, Color.CYAN.getRGB());
				
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(IronMan.energyBar);
				// The 85-pixel frame is drawn with its top at posY / 2 - 43. The fill's base sits
				// at posY / 2 + 40 and rises by energyBar.
				gui.func_73729_b((posX / 13) - 10, (posY / 2) + 40 - 83, 0, 0, 8, 85);
				GL11.glPopMatrix();
				
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(energyTexture);
				gui.func_73729_b((posX / 13) - 8, (posY / 2) + 40 - energyBar, 0, 0, 4, energyBar);
				GL11.glPopMatrix();
			}
		}
	}


	@Override
	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) 
	{
		// Draws only while slot 3 holds a stack and the helmet stage is 0. The full-screen HUD is
		// drawn first, then renderHUDInfo, then at most one warning overlay.
		if (player.func_82169_q(3) != null){
			Minecraft mc = Minecraft.func_71410_x();
			int i = resolution.func_78326_a();
			int j = resolution.func_78328_b();		      
			if (PlayerHelper.getHelmetStage(player) == 0)
			{
			   GL11.glPushMatrix();
				 GL11.glEnable(GL11.GL_BLEND);
		         GL11.glClearDepth(1.0D);
		         // With depth test, alpha test and depth writes off, the blended texture covers
		         // the whole screen without being clipped and without writing depth. Each of these
		         // states is restored after the quad.
		         GL11.glDisable(GL11.GL_DEPTH_TEST);
		         GL11.glDisable(GL11.GL_ALPHA_TEST);
		         GL11.glDepthMask(false);
		         // The texture's alpha controls how see-through the HUD is.
		         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		         GL11.glColor4f(1, 1, 1, 1);      
		         
		         Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);    		    	
		    	 
				Tessellator tessellator = Tessellator.field_78398_a;
				tessellator.func_78382_b();   
				// The four vertices run bottom-left, bottom-right, top-right, top-left across the
				// scaled screen at z -90. Texture coordinates run from 0 to 1, so the whole image
				// stretches over the screen.
				tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90D, 0.0D, 1.0D);
				tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90D, 1.0D, 1.0D);
				tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90D, 1.0D, 0.0D);
				tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
				tessellator.func_78381_a();
				
				GL11.glDepthMask(true);
		        GL11.glEnable(GL11.GL_DEPTH_TEST);
		        GL11.glEnable(GL11.GL_ALPHA_TEST);
		        GL11.glColor4f(1, 1, 1, 1);
		        GL11.glDisable(GL11.GL_BLEND);
		        GL11.glPopMatrix();

				renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);

				// The warning overlays need an Energy key on the chestplate tag, the same test the
				// energy readout uses.
				if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) 
				{			
					// Low health takes priority over the environment. When func_110143_aJ() is
					// below 4, the vitals overlay is drawn and the environment warning is skipped,
					// even in deep water or above the altitude cap.
					if (player.func_110143_aJ() < 4F)
					{
						GL11.glPushMatrix();
						 GL11.glEnable(GL11.GL_BLEND);
				         GL11.glClearDepth(1.0D);
				         GL11.glDisable(GL11.GL_DEPTH_TEST);
				         GL11.glDisable(GL11.GL_ALPHA_TEST);
				         GL11.glDepthMask(false);
				         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				         GL11.glColor4f(1, 1, 1, 1);      
				         
				         Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);    		    	
				    	 
						tessellator.func_78382_b();    
						tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90D, 0.0D, 1.0D);
						tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90D, 1.0D, 1.0D);
						tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90D, 1.0D, 0.0D);
						tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
						tessellator.func_78381_a();
						
						GL11.glDepthMask(true);
				        GL11.glEnable(GL11.GL_DEPTH_TEST);
				        GL11.glEnable(GL11.GL_ALPHA_TEST);
				        GL11.glColor4f(1, 1, 1, 1);
				        GL11.glDisable(GL11.GL_BLEND);
				        GL11.glPopMatrix();
					}

					else if (isInUnsuitableEnvironment(player))
					{
						GL11.glPushMatrix();
						 GL11.glEnable(GL11.GL_BLEND);
				         GL11.glClearDepth(1.0D);
				         GL11.glDisable(GL11.GL_DEPTH_TEST);
				         GL11.glDisable(GL11.GL_ALPHA_TEST);
				         GL11.glDepthMask(false);
				         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				         GL11.glColor4f(1, 1, 1, 1);      
				         
				         Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);    		    	
				    	 
						tessellator.func_78382_b();    
						tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90D, 0.0D, 1.0D);
						tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90D, 1.0D, 1.0D);
						tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90D, 1.0D, 0.0D);
						tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
						tessellator.func_78381_a();
						
						GL11.glDepthMask(true);
				        GL11.glEnable(GL11.GL_DEPTH_TEST);
				        GL11.glEnable(GL11.GL_ALPHA_TEST);
				        GL11.glColor4f(1, 1, 1, 1);
				        GL11.glDisable(GL11.GL_BLEND);
				        GL11.glPopMatrix();						
					}
				}
			}
		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int index, ItemStack itemStack)
	{
		// The parent tick runs first on every call, before the wearing and armor-use checks below.
		super.onArmorTick(onArmorType, player, world, logical, index, itemStack);
		
		if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))	
		{
			// Called every tick but writes only on the first, so the tags read below exist from
			// then on.
			setTags(itemStack, player, world);
		
			// Reference comparison with the slot 2 stack. Only the call for that exact stack reads
			// and writes the counters, so they change once per call for that stack and never for
			// the other worn pieces.
			if (itemStack == player.func_82169_q(2))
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
				
				// Cooldowns advance only where world.field_72995_K is false, each by one per tick
				// and never past its max. Example: an ability with max 50 is ready 50 such ticks
				// after its reset.
				if (!world.field_72995_K)
				{					
					if (ability1Cooldown < ability1CooldownMaxTime)
						ability1Cooldown++;
					if (ability2Cooldown < ability2CooldownMaxTime)
						ability2Cooldown++;
					if (ability3Cooldown < ability3CooldownMaxTime)
						ability3Cooldown++;
					if (ability4Cooldown < ability4CooldownMaxTime)
						ability4Cooldown++;
					if (ability5Cooldown < ability5CooldownMaxTime)
						ability5Cooldown++;					
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
						equipAbilityCooldown++;	
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
						utilityAbilityCooldown++;
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
						specialAbilityCooldown++;
					
					// While the abilityCooldown stat is active, every cooldown is forced back to 0
					// on each tick after the increment. No key press then passes its cooldown >=
					// max check until the stat ends.
					if (StatHelper.isAbilityActive(player, Stat.abilityCooldown))
					{
						ability1Cooldown = 0;
						ability2Cooldown = 0;
						ability3Cooldown = 0;
						ability4Cooldown = 0;
						ability5Cooldown = 0;						
						equipAbilityCooldown = 0;
						utilityAbilityCooldown = 0;
						specialAbilityCooldown = 0;
					}
					
					// Energy handling runs after the cooldown step and on the same side only. It
					// receives the powered, environment and overcharge results as they stand on
					// this tick.
					energyManagement(player, itemStack, 4, 4, isPowered(player), isInUnsuitableEnvironment(player), overcharged(player));
				}
				
				// An armed ability, one whose counter a key press reset to 0, runs here until its
				// counter reaches the max time. The counter advances even when the power is not
				// called because hasCurrentAbility is false or energy is short, so a press is used
				// up either way. This block runs on both sides.
				if (ability1 < ability1MaxTime)
				{
					LegendsHelper.getTarget(player, 50D);
					if (PlayerHelper.hasCurrentAbility(player))
					{
						// Repeats suitAbility1's threshold of 50 at the tick that fires, reading
						// energy through getEnergy.
						if (getEnergy(player, itemStack) >= 50)
							PowersHandler.repulsor(player, 2);
					}
					ability1++;
				}
				
				if (ability2 < ability2MaxTime)
				{
					LegendsHelper.getTarget(player, 50D);
					if (PlayerHelper.hasCurrentAbility(player))
					{
						if (getEnergy(player, itemStack) >= 100)
							PowersHandler.repulsorBeam(player, 2);
					}
					ability2++;
				}
				
				if (ability3 < ability3MaxTime)
				{
					LegendsHelper.getTarget(player, 50D);
					if (PlayerHelper.hasCurrentAbility(player)) 
					{
						if (getEnergy(player, itemStack) >= 500)
							PowersHandler.unibeam(player, 5);
					}
					ability3++;
				}
				
				// With a max time of 4, toss is called on up to four consecutive ticks, and no
				// energy test applies.
				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.toss(player, true);
					ability4++;
				}	
				
				// Passes LegendsHelper.isWearingShiny, so the handler receives which variant is
				// worn.
				if (ability5 < ability5MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.mark5Case(player, false, LegendsHelper.isWearingShiny(player));
					ability5++;
				}	
				
				if (equipAbility < equipAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player)) 
					{
						// Starts the dodge with 10 and plays its sound only on the side where
						// field_72995_K is false.
						TimedAbility.dodge.start(player, 10);
						if (!player.field_70170_p.field_72995_K)
							player.field_70170_p.func_72956_a(player, "sum:ironman_dodge", 0.5F, 1F);
					}
					equipAbility++;
				}
				
				// Power dive is called with 3 once armed. It has no energy or target step at fire
				// time.
				if (utilityAbility < utilityAbilityMaxTime)
				{					
					if (PlayerHelper.hasCurrentAbility(player)) 
						PowersHandler.powerDive(player, 3);					
					utilityAbility++;
				}
				
				// Hand cannon calls getTarget first, as abilities 1 to 3 do, but has no energy
				// test at fire time.
				if (specialAbility < specialAbilityMaxTime)
				{	
					LegendsHelper.getTarget(player, 50D);
					if (PlayerHelper.hasCurrentAbility(player)) 
						PowersHandler.handCannon(player, 5);					
					specialAbility++;
				}
				
				// All sixteen values are written back each tick, including cooldowns left
				// unchanged on the side that skipped the increment.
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
			
			//Regular Abilities
			
			StatusAbility.strength.run(player, 10);	
			// Together with the strength call above, the passive effects from here down run on
			// every call that passes the wearing check, not only the chestplate's, and on both
			// sides.
			StatusAbility.jumpBoost.run(player, 4);		
			
			LegendsAbilities.fortitude(player, 3);
			
			LegendsAbilities.fireResistance(player, 1);
			
			// Flight receives the stack in slot 2 as it is now, which need not be itemStack.
			flight1(player, 1, isPowered(player), player.func_82169_q(2));
			
			LegendsAbilities.bulletProof(player);

			// Enhanced vision applies only while the helmet stage is 0.
			if (PlayerHelper.getHelmetStage(player) == 0)
				LegendsAbilities.enhancedVision(player);
			
			LegendsImmunities.bleeding(player);
			
			LegendsImmunities.poison(player);
			
			LegendsImmunities.fearToxin(player);
			
			LegendsWeaknesses.emp(player);
			
			// A powered suit under EMP or in an unsuitable environment gets malfunction with 5 on
			// every call where both tests hold.
			if (isPowered(player) && getWeaknesses(player))
				malfunction(player, 5);
			
			// Under lightning aura, a tick without an active poweredCooldown starts it with 10.
			// While that stat stays active, malfunction fires whenever LegendsHelper.getTicks is a
			// multiple of 800.
			if (StatHelper.isAbilityActive(player, Stat.lightningAura))
			{
				if (!StatHelper.isAbilityActive(player, Stat.poweredCooldown))
				{
					PowersHandler.poweredCooldown(player, 10);
				}
				else
				{
					if (LegendsHelper.getTicks(player) % 800 == 0)
						malfunction(player, 5);
				}
			}
			
			/*
			 * Mark 5 Stage Checker
			 */
			if (PlayerHelper.getMark5Stage(player) != 34 && PlayerHelper.getMark5Stage(player) > 0)
			{
				// Any positive stage other than 34, including 35 and above, slows the player on
				// each call. Stage 33 also plays the recharge sound, on the side where
				// field_72995_K is false only.
				LegendsEffects.addSlowness(player, 10, 10);
				if (PlayerHelper.getMark5Stage(player) == 33 && !player.field_70170_p.field_72995_K)
					player.field_70170_p.func_72956_a(player, "sum:ironman_recharge", 0.5F, 1F);
			}
			// Stage 35 replaces the suit with a suitcase item. The plain or shiny case block is
			// chosen by LegendsHelper.isWearingShiny, armor slots 1 to 4 are set to null through
			// func_70062_b, and then the case is added to the inventory.
			if (PlayerHelper.getMark5Stage(player) == 35)
			{
				ItemStack suitcase = new ItemStack(RegisterBlocksSuperHeroes.mark5Case);
				
				if (LegendsHelper.isWearingShiny(player))
					suitcase = new ItemStack(RegisterBlocksSuperHeroes.mark5CaseShiny);
				else
					suitcase = new ItemStack(RegisterBlocksSuperHeroes.mark5Case);

				player.func_70062_b(1, null);
				player.func_70062_b(2, null);
				player.func_70062_b(3, null);
				player.func_70062_b(4, null);
				
				player.field_71071_by.func_70441_a(suitcase);
			}
		}
	}

	
	@Override
	public boolean getWeaknesses(EntityPlayer player)
	{
		// True under the EMP potion effect or in an unsuitable environment. onArmorTick uses it to
		// trigger malfunction while the suit is powered.
		return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
	}
	
	private boolean isInUnsuitableEnvironment(EntityPlayer player)
	{
		// True in deep water or at the altitude cap of 256 as LegendsMathHelper tests it. It also
		// selects the environment warning overlay and is passed to energyManagement.
		return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 256);
	}

	@Override
	public void suitAbility1(EntityPlayer player) 
	{
		// The checks run in order: stage 0 or 34, then no twirl, power dive or hand cannon in
		// progress, then at least 50 energy. Each failure sends its own red chat message, and
		// nothing happens at all if isWearingIronMan is false. The method expects slot 2 to hold a
		// tagged stack, as setTags leaves it after the first armor tick.
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			if (PlayerHelper.getMark5Stage(player) == 0 || PlayerHelper.getMark5Stage(player) == 34)
			{
				if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0)
				{				
					if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 50)
					{
						// CurrentAbility is set to this ability's cooldown tag name as soon as
						// energy suffices, even when the cooldown below is not yet full.
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
						
						int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
						int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

						// Only a full cooldown arms the ability, by setting the run counter to 0
						// so onArmorTick fires it. The cooldown restarts only if the counter was
						// at its max, meaning the previous run had finished. Example: counter 1
						// and cooldown 50 become counter 0 and cooldown 0, and a second press
						// before that tick finds cooldown 0 and does nothing.
						if (ability1Cooldown >= ability1CooldownMaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
							if (ability1 == ability1MaxTime)
								player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
						}
					}
					else
					{
						// Chat messages go out only where field_72995_K is false, the same side
						// that advances cooldowns, so they are sent from one side only.
						if (!player.field_70170_p.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 5%."));
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not armored up."));
			}
		}
	}

	/**
	 * Same flow as suitAbility1, with a threshold of 100 energy, 10% of energyMax, and the
	 * repulsor beam's 100-tick cooldown.
	 */
	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			if (PlayerHelper.getMark5Stage(player) == 0 || PlayerHelper.getMark5Stage(player) == 34)
			{
				if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0)
				{				
					if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 100)
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
						
						int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
						int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

						if (ability2Cooldown >= ability2CooldownMaxTime) 
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
							if (ability2 == ability2MaxTime)
								player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 10%."));
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not armored up."));
			}
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			// Unibeam needs character rank 3 unless ranks are bypassed. The rank check comes
			// before the stage check, so an unranked player gets the unlearned message even while
			// not armored up.
			if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else if (PlayerHelper.getMark5Stage(player) == 0 || PlayerHelper.getMark5Stage(player) == 34)
			{
				if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0)
				{				
					// Unibeam needs 500 energy, half of energyMax, and after arming waits 500
					// cooldown ticks.
					if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500)
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
						
						int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
						int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

						if (ability3Cooldown >= ability3CooldownMaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
							if (ability3 == ability3MaxTime)
								player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 50%."));
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not armored up."));
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			// Rank 4 is required unless ranks are bypassed. Unlike abilities 1 to 3 there is no
			// energy test, and the clash check covers repulsor, repulsor beam, unibeam, power dive
			// and hand cannon but not twirl.
			if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else if (PlayerHelper.getMark5Stage(player) == 0 || PlayerHelper.getMark5Stage(player) == 34)
			{
				if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0)
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
					
					int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);						
					int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

					// The 200-tick cooldown restarts only when the counter already sits at 4, the
					// end of the previous four-tick run.
					if (ability4Cooldown >= ability4CooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
						if (ability4 == ability4MaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not armored up."));
			}
		}
	}

	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			// Transform has no rank, stage or energy check, so it can be armed during suit-up
			// stages. It is blocked while any of the six tracked moves, twirl included, is active.
			if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0)
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
				
				int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);						
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

				if (ability5Cooldown >= ability5CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
					if (ability5 == ability5MaxTime)
						player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
				}
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}

	@Override
	public void equipAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			if (PlayerHelper.getMark5Stage(player) == 0 || PlayerHelper.getMark5Stage(player) == 34)
			{
				// Thrusters have no rank or energy check here. They need stage 0 or 34 and all six
				// tracked moves idle, and they share the shortest cooldown, 50 ticks, with ability
				// 1.
				if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0)
				{				
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
					
					int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
					int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

					if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
						if (equipAbility == equipAbilityMaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not armored up."));
			}
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			// Rank 5 is required unless ranks are bypassed. The clash check leaves out POWER_DIVE
			// itself and tests the other five moves, and the cooldown is 400 ticks.
			if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else if (PlayerHelper.getMark5Stage(player) == 0 || PlayerHelper.getMark5Stage(player) == 34)
			{
				if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0)
				{				
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
					
					int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
					int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

					if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
						if (utilityAbility == utilityAbilityMaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not armored up."));
			}
		}
	}

	@Override
	public void specialAbility(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			// Rank 6 is required unless ranks are bypassed. HAND_CANNON is left out of its own
			// clash check, and the 1000-tick cooldown is the longest in the suit.
			if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else if (PlayerHelper.getMark5Stage(player) == 0 || PlayerHelper.getMark5Stage(player) == 34)
			{
				if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0)
				{				
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
					
					int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
					int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

					if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
						if (specialAbility == specialAbilityMaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not armored up."));
			}
		}
	}
	
	@Override
	public Item getHelmet()
	{
		return ironManHelmet;
	}

	@Override
	public Item getChestplate() 
	{
		return ironManChest;
	}

	@Override
	public Item getLeggings() 
	{
		return ironManLegs;
	}

	@Override
	public Item getBoots() 
	{
		return ironManBoots;
	}

	/**
	 * Each setter stores the item in the shared static field and returns that same item.
	 */
	@Override
	public Item setHelmetItem(Item item) 
	{
		ironManHelmet = item;
		return ironManHelmet;
	}

	@Override
	public Item setChestItem(Item item) 
	{
		ironManChest = item;
		return ironManChest;
	}

	@Override
	public Item setLegsItem(Item item) 
	{
		ironManLegs = item;
		return ironManLegs;
	}

	@Override
	public Item setBootsItem(Item item) 
	{
		ironManBoots = item;
		return ironManBoots;
	}
	
	@Override
	public int getCost()
	{
		return 7355;
	}
	
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt)
	{
		List<ItemStack> materials = Lists.newArrayList();

		// Legacy players do not need the orange gem; the rest of the list is the same for
		// everyone.
		if (!LegacyHelper.isStarkLegacy(player))
			materials.add(new ItemStack(RegisterItems.orangeGem, 1));
		
		// The under-armor pieces come from UnderArmor's static fields as they stand when this
		// method runs.
		materials.add(new ItemStack(UnderArmor.ironManChest, 1));
		materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
		materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
		
		materials.add(new ItemStack(RegisterItemsSuperHeroes.palladiumArcReactor, 1));
		
		materials.add(new ItemStack(RegisterItems.redIronPlate, 18));
		materials.add(new ItemStack(RegisterItems.aluminiumPlate, 10));
		materials.add(new ItemStack(RegisterItems.ironPlate, 10));
		
		materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
		
		materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 18));
		materials.add(new ItemStack(RegisterItems.silicon, 25));
		
		materials.add(new ItemStack(RegisterItems.rocket, 1));
	
		materials.add(new ItemStack(RegisterItems.bullet, 64));
		
		return materials;
	}

	@SuppressWarnings("unchecked")
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() 
	{
		// Builds the client-side description list using the local client player,
		// Minecraft.func_71410_x().field_71439_g, for the class and amplifier lines. Library
		// descriptions are wrapped at 40 columns, while the hand-written lines are already split
		// to about that width.
		ArrayList<String> powers = new ArrayList<String>();

		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
		powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Emergency");
		powers.add(LegendsChatFormat.bold + "Code Name: " + LegendsChatFormat.reset + "Football");
		powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 7");
		// The amplifier arguments 10 and 4 for strength and jump boost match the values applied in
		// onArmorTick; health uses 20.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 10)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 4)));
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add("Resistant to fire but not lava.");		
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows.");		
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add("Able to see more clearly in the dark.");		
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "1");
		// Ability headings take their names from the getAbility getters, so renaming one there
		// changes both this text and the progression list.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Shoot a repulsor blast at your opponent,");
		powers.add("knocking them back. Deals 5 damage.");
		powers.add("Damage decreases to 2 when at a distance.");
		powers.add("Requires at least 5% energy. Can be used");
		powers.add("to break glass and vegetation.");		
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Shoot a repulsor beam out of both hands,");
		powers.add("dealing 10 damage in total (but spreads).");
		powers.add("Damage decreases to 4 when at a");
		powers.add("distance. Requires at least 10% energy.");
		powers.add("Can be used to break glass and");
		powers.add("vegetation.");		
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Divert power to the central arc reactor");
		powers.add("unit, delivering a powerful blast. Unlike");
		powers.add("other marks, this armor's unibeam isn't");
		powers.add("strong enough to stagger. Deals 18");
		powers.add("damage, sending opponents flying");
		powers.add("backwards. Requires at least 50% energy.");
		powers.add("Can be used to break glass and");
		powers.add("vegetation.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Toss your opponent into the air, dealing");
		powers.add("10 damage. Grounds for 5 seconds while");
		powers.add("temporarily voiding melee damage.");		
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Transform your armor back into its");
		powers.add("suitcase form for easy transportation.");		
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use repulsor thrusters to quickly evade");
		powers.add("attacks.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Rocket yourself in the air before diving");
		powers.add("into the ground, knocking all nearby");
		powers.add("opponents back. Deals 10 damage. If too");
		powers.add("far away from the ground, you won't");
		powers.add("perform the slam, but move can still be");
		powers.add("used to quickly dive bomb.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Fire a barrage of charged repulsor");
		powers.add("blasts in rapid succession, with the last");
		powers.add("knocking the target back, staggering them");
		powers.add("for 5 seconds. Deals 90 damage in total.");
		powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Can lift faceplate up.");		
		powers.add("");
		powers.add(LegendsChatFormat.bold + "System Diagnostics:");
		// The percentages listed match the energy thresholds of 50, 100 and 500 out of 1000 that
		// the key-press methods check.
		powers.add("- Energy Efficiency: Low");
		powers.add("- Flight Drainage: High");
		powers.add("- Repulsor Drain: 5-10%");
		powers.add("- Unibeam Drain: 50%");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Changelog:");
		powers.add("Due to the portability of the armor, its");
		powers.add("defenses are low and many abilities have");
		powers.add("been stripped away from it. Its primary");
		powers.add("purpose is for emergencies only and is");
		powers.add("not suited for heavy combat. That being");
		powers.add("said, the energy systems are only slightly");
		powers.add("better than the Mark 2, with flight");
		powers.add("consuming an immense amount of the");
		powers.add("armor's energy. Its resistance against");
		powers.add("electrical attacks is also better than the");
		powers.add("Mark 2 and is just slightly less than the");
		powers.add("Mark 4.");		
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Bleeding");	
		powers.add("- Poison");
		powers.add("- Fear Toxin");
		powers.add("");		
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- EMP");	
		powers.add("- Water");
		powers.add("- Electrical Malfunctions");
		powers.add("- Altitudes higher than 256");
		
		return powers;
	}

	@Override
	public String getAbility1(EntityPlayer player) 
	{
		return "Repulsor Blast";
	}

	@Override
	public String getAbility2(EntityPlayer player)
	{
		return "Repulsor Beam";
	}

	@Override
	public String getAbility3(EntityPlayer player) 
	{
		return "Unibeam";
	}

	@Override
	public String getAbility4(EntityPlayer player) 
	{
		return "Toss";
	}
	
	@Override
	public String getAbility5(EntityPlayer player)
	{
		return "Transform";
	}
		
	@Override
	public String getEquipAbility(EntityPlayer player) 
	{
		return "Thrusters";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player) 
	{
		return "Power Dive";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player) 
	{
		return "Hand Cannon";
	}

	@Override
	public String getArmorAbility(EntityPlayer player)
	{
		return "Helmet";
	}

	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList()
	{
		ArrayList<String> list = new ArrayList<String>();
		// Abilities are listed under the rank that unlocks them. Ranks 3, 4, 5 and 6 match the
		// checks in suitAbility3, suitAbility4, utilityAbility and specialAbility, and rank 1
		// lists abilities 1, 2 and 5.
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost shows green when getCharacterRankUpCost is at most the player's skill points,
		// and red otherwise. If the player already holds that rank, a reset code follows the color
		// and cancels it. Example: a rank 3 player sees the rank 2 and 3 costs in plain text and
		// the rank 4 cost in green or red.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		
		return list;
	}
}
