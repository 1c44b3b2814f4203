/*
 * Runs a suit whose abilities keep all their state in the NBT compound of the index-2 armor stack:
 * eight pairs of counters, an Energy value and the name of the last chosen ability. The trigger
 * methods, suitAbility1 through specialAbility, only record the choice and reset counters.
 * onArmorTick then advances those counters each tick, fires repulsor or beam effects while a run
 * lasts, spends energy, writes every counter back and applies the passive effects. The triggers
 * read the compound without creating it, so setTags must have seeded the stack first, and
 * onArmorTick calls setTags on every tick to make sure of that. On the client, renderAbilityStatus
 * turns the chosen ability's cooldown into a bar height, and renderHelmetOverlay layers
 * full-screen HUD textures chosen by target, energy, health and environment.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.effects.LegendsEffects;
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
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.interfaces.IJarvis;
import com.ralnonia.superheroes.management.ironman.IronMan;
import com.ralnonia.superheroes.management.jarvis.Jarvis;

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
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

import org.lwjgl.opengl.GL11;

public class Mark2 extends IronMan implements IJarvis
{
	/**
	 * Static, so all instances share these four items. They are filled through the setXItem
	 * methods and returned by the matching getters.
	 */
	public static Item ironManHelmet, ironManChest, ironManLegs, ironManBoots;
	
	/**
	 * Each ability has a run length (MaxTime) and a cooldown length, both counted in onArmorTick
	 * calls. A run may restart only once the cooldown counter has climbed back to its maximum.
	 * Ability 1 runs for 10 ticks and can fire again 50 ticks after it started, because its
	 * trigger resets the cooldown counter to 0 at the start of the run.
	 */
	private int ability1MaxTime = 10, ability1CooldownMaxTime = 50;
	private int ability2MaxTime = 10, ability2CooldownMaxTime = 100;
	private int ability3MaxTime = 10, ability3CooldownMaxTime = 500;
	/**
	 * Run length 1 means these abilities act on a single tick per trigger.
	 */
	private int ability4MaxTime = 1, ability4CooldownMaxTime = 100;
	private int ability5MaxTime = 1, ability5CooldownMaxTime = 30;
	private int equipAbilityMaxTime = 1, equipAbilityCooldownMaxTime = 10;
	private int utilityAbilityMaxTime = 1, utilityAbilityCooldownMaxTime = 10;
	/**
	 * The special ability's cooldown takes 1000 ticks to refill, the longest of the eight.
	 */
	private int specialAbilityMaxTime = 1, specialAbilityCooldownMaxTime = 1000;
	
	@Override
	public int getIndex() { return 2; }
	
	@Override
	public int getTier() { return 3; }
	
	@Override
	public double getDefense() { return SuitDefenseTypes.high; }
	
	@Override
    public SuitInfo getSuitInfo() { return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant); }
	
	@Override
	public String getRoleType(EntityPlayer player) { return LegendsRoleType.class_Healer; }
	
	@Override
	public int getModelID(EntityLivingBase entity) { return 120; }
	
	@Override
	public Vec3 getRepulsorColor(EntityPlayer player) { return LegendsRenderHelper.getColorFromHex("FFA500"); }
	
	/**
	 * Does anything only when the stack has no tag compound yet, so counters and energy survive
	 * the repeated calls made from onArmorTick.
	 */
	@Override
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if (!itemstack.func_77942_o())
		{
			super.setTags(itemstack, player, world);
			
			// After super.setTags, a new empty compound is attached to the stack. Every counter is
			// then seeded at its maximum, which makes each ability idle (its run is finished) and
			// ready (its cooldown is full), so a trigger can fire at once.
			NBTTagCompound nbt = new NBTTagCompound();
			itemstack.func_77982_d(nbt);
							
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
			// An empty CurrentAbility matches no cooldown tag, so renderAbilityStatus draws a
			// zero-length bar until some ability is chosen. Energy starts at 1000, the top of the
			// range that the HUD gauge splits into ten bands of 100.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74768_a("Powered", 0);
			itemstack.func_77978_p().func_74768_a("Energy", 1000);
			itemstack.func_77978_p().func_74768_a("Recharge", 0);
		}
	}
	
	/**
	 * Draws one vertical bar for the ability triggered last, sized by how far that ability's
	 * cooldown has refilled.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;

		// Draws nothing unless the suit is worn and the index-2 stack already has a tag compound.
		if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
		{
			// Only the cooldown counters are read; the bar ignores the run counters.
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// Scales each cooldown onto 0..55, where a full cooldown gives 55. The int cast
			// truncates, so ability 1 at 25 of 50 gives 0.5 * 55 = 27.5, stored as 27.
			int ability1 = (int)((ability1Cooldown / (float)ability1CooldownMaxTime) * 55);
			int ability2 = (int)((ability2Cooldown / (float)ability2CooldownMaxTime) * 55);
			int ability3 = (int)((ability3Cooldown / (float)ability3CooldownMaxTime) * 55);
			int ability4 = (int)((ability4Cooldown / (float)ability4CooldownMaxTime) * 55);
			int ability5 = (int)((ability5Cooldown / (float)ability5CooldownMaxTime) * 55);
			int equipAbility = (int)((equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 55);
			int utilityAbility = (int)((utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 55);
			int specialAbility = (int)((specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 55);

			// CurrentAbility holds the cooldown tag name written by the last trigger, so it is
			// compared against those names. Only the matching ability sets length.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag))
			{
				// Maps 0..55 onto the drawn length. The 27 from the example becomes (27 / 100) *
				// 90 = 24.3, truncated to 24, and a full 55 gives 49.
				length = (int)((ability1 / 100.0F) * 90);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag))
			{
				length = (int)((ability2 / 100.0F) * 90);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag))
			{
				length = (int)((ability3 / 100.0F) * 90);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag))
			{
				length = (int)((ability4 / 100.0F) * 90);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag))
			{
				length = (int)((ability5 / 100.0F) * 90);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag))
			{
				length = (int)((equipAbility / 100.0F) * 90);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag))
			{
				length = (int)((utilityAbility / 100.0F) * 90);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
				length = (int)((specialAbility / 100.0F) * 90);
			}

			// The charge-bar texture is bound here, before the draw call below uses it.
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The y argument is posY - 8 - length, so a longer bar starts higher. With length 24
			// it starts at posY - 32, and with length 0 at posY - 8.
			gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);
		}
	}
	
    /**
     * Shows the HUD only while the index-3 armor stack is present and the helmet stage is 0.
     * utilityAbility sets stage 1 when opening the helmet and stage 4 when closing it, so an open
     * helmet shows none of these overlays.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        if (player.func_82169_q(3) != null)
        {
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                // Every full-screen draw in this method follows the same pattern. It saves the
                // matrix, enables alpha blending and disables depth testing, alpha testing and
                // depth writes so the quad lands over everything. It then restores those settings
                // right after the quad, which the following draws and the rest of the frame depend
                // on.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0F);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
                Tessellator tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                // The quad runs from (0,0) to the scaled width and height with texture coordinates
                // 0..1, so the whole texture stretches over the screen at z -90.
                tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                tessellator.func_78381_a();
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

				// All target readouts, and the info texture below, are skipped while the tracking
				// ability is active.
				if (!AbilityHelper.isAbilityActive(player, Ability.tracking))
				{
					Minecraft mc = Minecraft.func_71410_x();
					int width = resolution.func_78326_a();
					int height = resolution.func_78328_b();
					// Text origin scales with the screen. On a 480x270 scaled screen, x = 480 / 45
					// + 10 = 20 and y = 270 / 16 = 16, and the three lines sit at y + 5, y + 15
					// and y + 25.
					int x = width / 45 + 10;
					int y = height / 16;
					int color = Color.CYAN.getRGB();
					// The search distance is 30 and rises to 70 while telescopic vision is active.
					// The target may be null, and the readouts below are gated on their own
					// values.
					Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70 : 30);
					
					String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
					if (LegendsHelper.getTargetName(player, target) != "")
						mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
					
					// The health and distance lines are each drawn only when their value is above
					// zero.
					String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
					if (LegendsHelper.getTargetHealth(player, target) > 0)
						mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					
					String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
					if (LegendsHelper.getTargetDistance(player, target) > 0)
						mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                
					mc.field_71424_I.func_76319_b();
					
					// The info texture is layered on only while a target was found this frame.
					if (target != null)
					{
		                GL11.glPushMatrix();
		                GL11.glEnable(GL11.GL_BLEND);
		                GL11.glClearDepth(1.0F);
		                GL11.glDisable(GL11.GL_DEPTH_TEST);
		                GL11.glDisable(GL11.GL_ALPHA_TEST);
		                GL11.glDepthMask(false);
		                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		                Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);
		                tessellator = Tessellator.field_78398_a;
		                tessellator.func_78382_b();
		                tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
		                tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
		                tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
		                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
		                tessellator.func_78381_a();
		                GL11.glDepthMask(true);
		                GL11.glEnable(GL11.GL_DEPTH_TEST);
		                GL11.glEnable(GL11.GL_ALPHA_TEST);
		                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		                GL11.glDisable(GL11.GL_BLEND);
		                GL11.glPopMatrix();
					}
				}

                // The energy gauge and both warnings need the suit to be worn and an Energy entry
                // on the index-2 stack.
                if (SuitCheckerHelper.isWearingIronMan(player))
                {
                    if (player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
                    {
                        double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");

                        {
                            GL11.glPushMatrix();
                            GL11.glEnable(GL11.GL_BLEND);
                            GL11.glClearDepth(1.0F);
                            GL11.glDisable(GL11.GL_DEPTH_TEST);
                            GL11.glDisable(GL11.GL_ALPHA_TEST);
                            GL11.glDepthMask(false);
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

                            // Picks one of eleven textures by energy in bands of 100. Above 900
                            // shows energyBar10, 850 shows energyBar9, 50 shows energyBar1, and 0
                            // or below shows energyBar0. Each band's upper edge belongs to the
                            // lower texture, so exactly 900 shows energyBar9.
                            if (energy > 900.0D)
                            {
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
                            }
                            else if (energy <= 900.0D && energy > 800.0D)
                            {
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
                            }
                            else if (energy <= 800.0D && energy > 700.0D)
                            {
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
                            }
                            else if (energy <= 700.0D && energy > 600.0D)
                            {
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
                            }
                            else if (energy <= 600.0D && energy > 500.0D)
                            {
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
                            }
                            else if (energy <= 500.0D && energy > 400.0D)
                            {
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
                            }
                            else if (energy <= 400.0D && energy > 300.0D)
                            {
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
                            }
                            else if (energy <= 300.0D && energy > 200.0D)
                            {
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
                            }
                            else if (energy <= 200.0D && energy > 100.0D)
                            {
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
                            }
                            else if (energy <= 100.0D && energy > 0.0D)
                            {
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
                            }
                            else
                            {
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);
                            }

                            Tessellator energyTessellator = Tessellator.field_78398_a;
                            energyTessellator.func_78382_b();
                            // The gauge is drawn at z 90, while the other overlays in this method
                            // use -90.
                            energyTessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), 90.0D, 0.0D, 1.0D);
                            energyTessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), 90.0D, 1.0D, 1.0D);
                            energyTessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, 90.0D, 1.0D, 0.0D);
                            energyTessellator.func_78374_a(0.0D, 0.0D, 90.0D, 0.0D, 0.0D);
                            energyTessellator.func_78381_a();
                            GL11.glDepthMask(true);
                            GL11.glEnable(GL11.GL_DEPTH_TEST);
                            GL11.glEnable(GL11.GL_ALPHA_TEST);
                            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                            GL11.glDisable(GL11.GL_BLEND);
                            GL11.glPopMatrix();
                        }

						// The low-vitals texture takes precedence. While func_110143_aJ() is below
						// 4, the environment warning is not drawn, even when
						// isInUnsuitableEnvironment holds.
						if (player.func_110143_aJ() < 4)
						{
							GL11.glPushMatrix();
							GL11.glEnable(GL11.GL_BLEND);
							GL11.glClearDepth(1.0F);
							GL11.glDisable(GL11.GL_DEPTH_TEST);
							GL11.glDisable(GL11.GL_ALPHA_TEST);
							GL11.glDepthMask(false);
							GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
							GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
							Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
							tessellator = Tessellator.field_78398_a;
							tessellator.func_78382_b();
							tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
							tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
							tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
							tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
							tessellator.func_78381_a();
							GL11.glDepthMask(true);
							GL11.glEnable(GL11.GL_DEPTH_TEST);
							GL11.glEnable(GL11.GL_ALPHA_TEST);
							GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
							GL11.glDisable(GL11.GL_BLEND);
							GL11.glPopMatrix();
						}
                        else if (isInUnsuitableEnvironment(player))
                        {
                            GL11.glPushMatrix();
                            GL11.glEnable(GL11.GL_BLEND);
                            GL11.glClearDepth(1.0F);
                            GL11.glDisable(GL11.GL_DEPTH_TEST);
                            GL11.glDisable(GL11.GL_ALPHA_TEST);
                            GL11.glDepthMask(false);
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
                            tessellator = Tessellator.field_78398_a;
                            tessellator.func_78382_b();
                            tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                            tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                            tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                            tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                            tessellator.func_78381_a();
                            GL11.glDepthMask(true);
                            GL11.glEnable(GL11.GL_DEPTH_TEST);
                            GL11.glEnable(GL11.GL_ALPHA_TEST);
                            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                            GL11.glDisable(GL11.GL_BLEND);
                            GL11.glPopMatrix();
                        }
                    }
                }
            }
        }
    }

	/**
	 * Per-tick driver. Super's handling runs first. Then, when the suit is worn and
	 * LegendsHelper.canUseArmor allows it, the index-2 stack's counters are advanced and the
	 * passive effects are applied.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);

		if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
		{
			// Seeds the tags on the first tick. Later calls change nothing because the compound
			// already exists.
			setTags(itemStack, player, world);

			int ability1, ability1Cooldown, ability2, ability2Cooldown, ability3, ability3Cooldown, ability4, ability4Cooldown,
					ability5, ability5Cooldown, equipAbility, equipAbilityCooldown, utilityAbility, utilityAbilityCooldown,
					specialAbility, specialAbilityCooldown;

			ItemStack chestSlot = player.func_82169_q(2);
			
			// Reference comparison: the counters move only during the call whose stack is the very
			// object at index 2. Calls made for other pieces skip this block.
			if (itemStack == chestSlot)
			{
				// All sixteen values are copied into locals here and stored back only at the end
				// of the block, so anything that skipped the write-back would lose this tick's
				// changes.
				ability1 = chestSlot.func_77978_p().func_74762_e(ability1Tag);
				ability1Cooldown = chestSlot.func_77978_p().func_74762_e(ability1CooldownTag);
				ability2 = chestSlot.func_77978_p().func_74762_e(ability2Tag);
				ability2Cooldown = chestSlot.func_77978_p().func_74762_e(ability2CooldownTag);
				ability3 = chestSlot.func_77978_p().func_74762_e(ability3Tag);
				ability3Cooldown = chestSlot.func_77978_p().func_74762_e(ability3CooldownTag);
				ability4 = chestSlot.func_77978_p().func_74762_e(ability4Tag);
				ability4Cooldown = chestSlot.func_77978_p().func_74762_e(ability4CooldownTag);
				ability5 = chestSlot.func_77978_p().func_74762_e(ability5Tag);
				ability5Cooldown = chestSlot.func_77978_p().func_74762_e(ability5CooldownTag);
				equipAbility = chestSlot.func_77978_p().func_74762_e(equipAbilityTag);
				equipAbilityCooldown = chestSlot.func_77978_p().func_74762_e(equipAbilityCooldownTag);
				utilityAbility = chestSlot.func_77978_p().func_74762_e(utilityAbilityTag);
				utilityAbilityCooldown = chestSlot.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				specialAbility = chestSlot.func_77978_p().func_74762_e(specialAbilityTag);
				specialAbilityCooldown = chestSlot.func_77978_p().func_74762_e(specialAbilityCooldownTag);

				// Cooldowns refill, and energyManagement runs, only when world.field_72995_K is
				// false. Each cooldown climbs by one per tick and stops at its maximum, which is
				// the value the triggers test for.
				if (!world.field_72995_K)
				{
					if (ability1Cooldown < ability1CooldownMaxTime)
					{
						ability1Cooldown++;
					}
					if (ability2Cooldown < ability2CooldownMaxTime)
					{
						ability2Cooldown++;
					}
					if (ability3Cooldown < ability3CooldownMaxTime)
					{
						ability3Cooldown++;
					}
					if (ability4Cooldown < ability4CooldownMaxTime)
					{
						ability4Cooldown++;
					}
					if (ability5Cooldown < ability5CooldownMaxTime)
					{
						ability5Cooldown++;
					}
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
					{
						equipAbilityCooldown++;
					}
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
					{
						utilityAbilityCooldown++;
					}
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
					{
						specialAbilityCooldown++;
					}

					// Energy management runs after the cooldowns rise and before the run checks
					// below read getEnergy. It receives the powered state and the environment
					// check alongside the constants 5 and 1.
					energyManagement(player, itemStack, 5, 1, isPowered(player), isInUnsuitableEnvironment(player));
				}

				// A run lasts while its counter is below the run length. Because the trigger
				// zeroed the cooldown too, the cooldown reads 1 to 10 across ability 1's ten run
				// ticks. The sound plays at 1, the repulsor fires at 6 through 10, and 5 energy is
				// spent once, at 10.
				if (ability1 < ability1MaxTime)
				{
					LegendsHelper.getTarget(player, 50);
					// Energy above 90 and a current ability are checked on every run tick. If
					// either fails, the run still counts down but does nothing.
					if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) > 90)
					{
						if (ability1Cooldown <= 1)
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 1.0f, 1.0f);

						if (ability1Cooldown > 5)
						{
							PowersHandler.repulsor(player, 5, 0, true, ability1Cooldown, false);
							if (ability1Cooldown > 9)
								consumeEnergy(player, itemStack, 5);
						}
					}
					ability1++;
				}
				// Same timing as ability 1, but it needs at least 100 energy, uses the secondary
				// repulsor and spends 10 energy once, when the cooldown reads 10.
				if (ability2 < ability2MaxTime)
				{
					LegendsHelper.getTarget(player, 50);
					if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 100)
					{
						if (ability2Cooldown <= 1)
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0f, 1.0f);

						if (ability2Cooldown > 5)
						{
							PowersHandler.secondaryRepulsor(player, 10, 1, true, ability2Cooldown, false);
							if (ability2Cooldown > 9)
								consumeEnergy(player, itemStack, 10);
						}
					}
					ability2++;
				}
				// The unibeam needs at least 500 energy and spends 500 once, when the cooldown
				// reads 10. That is half of the 1000 a fresh stack starts with. suitAbility3 also
				// refuses to select it below 500.
				if (ability3 < ability3MaxTime)
				{
					LegendsHelper.getTarget(player, 50);
					if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 500)
					{
						if (ability3Cooldown <= 1)
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0f, 1.0f);

						if (ability3Cooldown > 5)
						{
							PowersHandler.unibeam(player, 15, 4, true, ability3Cooldown);
							if (ability3Cooldown > 9)
								consumeEnergy(player, itemStack, 500);
						}
					}
					ability3++;
				}
				// This check sits outside the run, so it depends only on the cooldown. Counting
				// from the trigger, 40 comes 30 ticks after the beam's last firing tick.
				if (ability3Cooldown == 40)
					player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1.0f, 1.0f);

				// Abilities 4 and 5 and the special ability each run for one tick. During that
				// tick they only play the weapons-offline sound and send Jarvis.errorNoWeapons,
				// and only when the player has a current ability.
				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						world.func_72956_a(player, "sum:jarvisweaponsoffline", 14.0f, 1.0f);
						Jarvis.sendErrorMessage(player, Jarvis.errorNoWeapons);
					}
					ability4++;
				}
				if (ability5 < ability5MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						world.func_72956_a(player, "sum:jarvisweaponsoffline", 14.0f, 1.0f);
						Jarvis.sendErrorMessage(player, Jarvis.errorNoWeapons);
					}
					ability5++;
				}
				// The equip run calls jarvisAssist once per trigger.
				if (equipAbility < equipAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						jarvisAssist(player);
					}
					equipAbility++;
				}
				// The utility's effect happens inside utilityAbility itself, so the tick only
				// closes its one-tick run.
				if (utilityAbility < utilityAbilityMaxTime)
				{
					utilityAbility++;
				}
				if (specialAbility < specialAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						world.func_72956_a(player, "sum:jarvisweaponsoffline", 14.0f, 1.0f);
						Jarvis.sendErrorMessage(player, Jarvis.errorNoWeapons);
					}
					specialAbility++;
				}

				// Stores the counters under the same tags setTags seeded. The trigger methods and
				// renderAbilityStatus read them from there.
				chestSlot.func_77978_p().func_74768_a(ability1Tag, ability1);
				chestSlot.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				chestSlot.func_77978_p().func_74768_a(ability2Tag, ability2);
				chestSlot.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
				chestSlot.func_77978_p().func_74768_a(ability3Tag, ability3);
				chestSlot.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
				chestSlot.func_77978_p().func_74768_a(ability4Tag, ability4);
				chestSlot.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
				chestSlot.func_77978_p().func_74768_a(ability5Tag, ability5);
				chestSlot.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
				chestSlot.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
				chestSlot.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
				chestSlot.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				chestSlot.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				chestSlot.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				chestSlot.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}
			
			{
				LegendsAbilities.strength(player, 12);
				LegendsAbilities.jumpBoost(player, 1);
				LegendsAbilities.fortitude(player, 3);
				LegendsAbilities.fireResistance(player, 1);
				flight1(player, 1, isPowered(player), player.func_82169_q(2));
				LegendsAbilities.bulletProof(player);
				// Enhanced vision applies only at helmet stage 0, the same condition that shows
				// the HUD in renderHelmetOverlay.
				if (PlayerHelper.getHelmetStage(player) == 0)
					LegendsAbilities.enhancedVision(player);
                LegendsImmunities.bleeding(player);

				//<Power To Malfunction>//
				LegendsWeaknesses.emp(player);
				// A powered suit malfunctions with 5 on every such call while getWeaknesses holds,
				// that is, under EMP or in an unsuitable environment.
				if (IronMan.isPowered(player) && getWeaknesses(player))
				{
					malfunction(player, 5);
                }
				//</Power To Malfunction>//
				
				if (AbilityHelper.isAbilityActive(player, Ability.lightningAura))
				{
					// With lightning aura active, a call without an active powered cooldown starts
					// one of 10. While that cooldown is active, a malfunction hits only on calls
					// where getTicks is a multiple of 500, such as 500 or 1000.
					if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown))
					{
						PowersHandler.poweredCooldown(player, 10);
					}
					else if (LegendsHelper.getTicks(player) % 500 == 0)
					{
						malfunction(player, 5);
                    }
                }
			}
		}
	}
	
	/**
	 * True under the EMP effect or in any unsuitable environment. onArmorTick uses it to decide
	 * whether a powered suit malfunctions.
	 */
	@Override
	public boolean getWeaknesses(EntityPlayer player)
	{
		return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
	}
	
	/**
	 * Any one of three conditions counts: deep water, altitudeCap(player, 256), or a COLD
	 * temperature category for the biome at the floored field_70165_t and field_70161_v values.
	 * getWeaknesses, the HUD warning and the energyManagement call all share this check.
	 */
	private boolean isInUnsuitableEnvironment(EntityPlayer player)
	{
		return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 256)
				|| player.field_70170_p.func_72807_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70161_v)).func_150561_m() == BiomeGenBase.TempCategory.COLD;
	}

	/**
	 * Trigger rule shared by all eight abilities. It records this ability as current, then, only
	 * when the cooldown is full, restarts the run by zeroing the run counter. The cooldown is
	 * zeroed only if the previous run had reached its maximum. With both full (cooldown 50, run
	 * 10), the result is run 0 and cooldown 0, and onArmorTick carries on from there.
	 */
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			// The choice is recorded even when the cooldown blocks a restart, so the status bar
			// switches to this ability either way.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			
			if (ability1Cooldown >= ability1CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				if (ability1 == ability1MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
			}
		}
	}

	/**
	 * Same trigger rule as suitAbility1, using ability 2's tags and its 100-tick cooldown.
	 */
	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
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
	}

	/**
	 * Also requires at least 500 stored energy. Below that, neither CurrentAbility nor any counter
	 * changes, so the bar keeps showing the previous choice.
	 */
	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500)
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
	}

	/**
	 * Same trigger rule, using ability 4's tags. Its one-tick run only reports that weapons are
	 * offline.
	 */
	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

			if (ability4Cooldown >= ability4CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				if (ability4 == ability4MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
			}
		}
	}

	/**
	 * Same trigger rule, using ability 5's 30-tick cooldown. Its run likewise only reports that
	 * weapons are offline.
	 */
	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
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
	}

	/**
	 * Same trigger rule, using the equip tags. The resulting one-tick run calls jarvisAssist in
	 * onArmorTick.
	 */
	@Override
	public void equipAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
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
	}

	/**
	 * Besides the usual trigger rule, this toggles the helmet each time the cooldown allows. Stage
	 * 0 opens it to stage 1, and any other stage closes it to stage 4, each with its own sound.
	 * With the 10-tick cooldown, the helmet can switch at most once every 10 ticks.
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

			if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				if (utilityAbility == utilityAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);

				if (PlayerHelper.getHelmetStage(player) == 0)
				{
					PowersHandler.toggleHelmet(player, true);
					PowersHandler.helmetStage(player, 1);
					player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2.0f, 1.0f);
				}
				else
				{
					PowersHandler.toggleHelmet(player, false);
					PowersHandler.helmetStage(player, 4);
					player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2.0f, 1.0f);
				}
			}
		}
	}

	/**
	 * Same trigger rule, using the special tags and the 1000-tick cooldown. Its run only reports
	 * that weapons are offline.
	 */
	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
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
	}
	
	/**
	 * These getters and the setters below share the static fields, so setting a piece changes it
	 * for every instance. Each setter returns the item it stored.
	 */
	@Override
	public Item getHelmet() { return ironManHelmet; }
    
    @Override
	public Item getChestplate() { return ironManChest; }
    
    @Override
	public Item getLeggings() { return ironManLegs; }
    
    @Override
	public Item getBoots() { return ironManBoots; }
	
	@Override
    public Item setHelmetItem(Item item) { return ironManHelmet = item; }
    
    @Override
    public Item setChestItem(Item item) { return ironManChest = item; }
    
    @Override
    public Item setLegsItem(Item item) { return ironManLegs = item; }
    
    @Override
    public Item setBootsItem(Item item) { return ironManBoots = item; }
	
	@Override
	public int getCost() { return 8000; }
	
	/**
	 * Builds a new list on each call with eight stacks. They include the under-armor chest, legs
	 * and boots from UnderArmor, 20 titanium plates, 11 iron plates and 75 starkTech.
	 */
	@Override
	public List<ItemStack> getMaterials()
	{
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(UnderArmor.ironManChest, 1));
		materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
		materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.palladiumArcReactor, 1));
		materials.add(new ItemStack(RegisterItems.titaniumPlate, 20));
		materials.add(new ItemStack(RegisterItems.ironPlate, 11));
		materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 75));
		
		return materials;
	}
	
	/**
	 * Builds the suit's description lines, with empty strings separating the sections. The text is
	 * fixed and reads no stack or constant except the ability names, so its figures must be edited
	 * by hand when the values above change.
	 */
	@Override
    public ArrayList generatePowersTag()
    {
        ArrayList<String> powers = new ArrayList<String>();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Prototype Flight");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 1");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 3");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "12");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
        // These percentages are plain text. The checks that apply are in onArmorTick: above 90, at
        // least 100 and at least 500 energy.
        powers.add("- Requires at least 10% energy");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
        powers.add("- Requires at least 20% energy");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
        powers.add("- Requires at least 50% energy");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
		
		powers.add("");
		powers.add(LegendsChatFormat.bold + "System Diagnostics:");
		powers.add("- Energy Efficiency: Low");
		powers.add("- Flight Drainage: High");
		// The unibeam line matches the code: 500 spent from a starting 1000.
		powers.add("- Repulsor Drain: 0.5%");
		powers.add("- Unibeam Drain: 50%");
		
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Changelog:");
		powers.add("Redesigned armor from scratch with more");
        powers.add("advanced tech. A more stable flight system");
        powers.add("was implemented along with a sleeker");
        powers.add("design. Jarvis has been installed in the");
        powers.add("armor along with a hud containing visual");
        powers.add("readouts.");
		
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Bleeding");

		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- EMP");
		powers.add("- Water");
		powers.add("- Freezing");
        powers.add("- Cold Temperatures");
		powers.add("- Electrical Malfunctions");
		powers.add("- Altitudes higher than 256");

		return powers;
    }

    /**
     * Names shown by generatePowersTag. Slots named "None" have runs that only report weapons
     * offline.
     */
    @Override
    public String getAbility1()
    {
    	return "Repulsor (V1)";
    }

    @Override
    public String getAbility2()
    {
    	return "Secondary Repulsor";
    }

    @Override
    public String getAbility3()
    {
		return "Unibeam (V1)";
    }

	@Override
	public String getAbility4()
	{
		return "None";
	}

	@Override
	public String getAbility5()
	{
		return "None";
	}

	@Override
	public String getEquipAbility()
	{
		return "J.A.R.V.I.S";
	}

	@Override
	public String getUtilityAbility()
	{
		return "Helmet";
	}

	@Override
	public String getSpecialAbility()
	{
		return "None";
	}
}
