/*
 * Defines one armour suit in the Iron Man family. It supplies the suit's fixed stats, its
 * textures, its HUD drawing and its ability logic. Each key-bound ability keeps two integer
 * counters in the tag compound of the stack in armor slot 2: a run counter that counts up to its
 * MaxTime while the ability acts, and a cooldown counter that climbs to its CooldownMaxTime. The
 * suitAbility/equip/utility/special key handlers restart those counters. onArmorTick advances
 * them, fires the effects and drains energy. The render methods read the same tags to draw
 * cooldown bars, the gadget icon and the energy, target and warning overlays.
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Each ability has one MaxTime/CooldownMaxTime field pair. It also uses a tag pair named by the
 * inherited abilityNTag/abilityNCooldownTag strings. Keeping the field values, the setTags
 * defaults and the bar scaling in renderAbilityStatus in step is what makes the cooldown display
 * correct.
 */
public class Mark18 extends IronMan implements IJarvis, IHeatVision {
	
	/**
	 * These are static, so every Mark18 instance shares the same four armour items. They stay null
	 * until the set*Item methods below assign them.
	 */
	public static Item ironManHelmet;
	public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;
    
    /**
     * MaxTime is how many ticks the run counter needs to climb from 0 back to idle.
     * CooldownMaxTime is how many server ticks must pass before the key can restart it. For
     * ability 1 that means 10 active ticks, and the key works again 50 ticks after the previous
     * press.
     */
    private int ability1MaxTime = 10;
    private int ability1CooldownMaxTime = 50;

    private int ability2MaxTime = 10;
    private int ability2CooldownMaxTime = 100;

    private int ability3MaxTime = 10;
    private int ability3CooldownMaxTime = 500;

    /**
     * Ability 4's window is 4 ticks long. The run counter passes 0 to 3 into ironManArsenal as a
     * step index.
     */
    private int ability4MaxTime = 4;
    private int ability4CooldownMaxTime = 200;

    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;

    /**
     * The equip, utility and special windows last only one tick, so each effect call happens once
     * per activation.
     */
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;

    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;

    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;
    
    private int energyMax = 1000;
    private int rechargeMax = 1000;
    
    /**
     * These are the values stored under "CurrentGadget". suitAbility5 cycles through them,
     * suitAbility4 falls back to gadget5Tag, and renderAbilityStatus maps each one to an icon
     * column.
     */
    private String gadget1Tag = "ShoulderGun";
    private String gadget2Tag = "Missile2";
    private String gadget5Tag = "RepulsorShield"; 
    private String gadget6Tag = "Donning";
    
	@Override
	public int getIndex() {
		return 18;
	}

	@Override
	public int getTier() {
		return 5;
	}

	@Override
	public double getDefense() {
		return SuitDefenseTypes.extreme;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public String getRoleType(EntityPlayer player) {
		return LegendsRoleType.class_Tank;
	}

	@Override
	public Color getHeatVisionColor(EntityPlayer player) {
		return Color.RED;
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use texture layer 2 and every other piece uses layer 1, which is why the file
		// names embed the layer number.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Picks a wear stage from func_77960_j() against func_77958_k(), using integer halves and
        // quarters. With a maximum of 400, a value above 300 gives 2, a value from 201 to 300
        // gives 1, and 200 or less gives 0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";
		String solidTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_solid.png";
		String color2Texture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_alt_" + layer + "_" + damageAmount + ".png";
		
		// Player wearers always get the wear-staged texture.
		if(entity instanceof EntityPlayer) {
			return defaultTexture;
		}
		
		// On an EntityStand only the helmet switches to the "_solid" texture. Other pieces keep
		// the wear-staged one.
		if(entity instanceof EntityStand) {
			if(onArmorType == ArmorType.HELMET) {
				return solidTexture;
			} else {
				return defaultTexture; 
			}
		}
		// Any other kind of entity gets null instead of a path.
		return null; 
	}

	@Override
	public int getModelID(EntityLivingBase entity) {
		return 138;
	}

	@Override
	public Vec3 getRepulsorColor(EntityPlayer player) {
		return LegendsRenderHelper.getColorFromHex("FFA500");
	}
	
    /**
     * The defaults below start every run counter at its MaxTime (idle) and every cooldown at its
     * maximum (ready). The first key press therefore activates at once.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
    	// Initialisation is guarded by this check, so the repeated calls from onArmorTick write
    	// the defaults only once per stack and never reset counters already in use.
    	if(!itemstack.func_77942_o()) {
    		super.setTags(itemstack, player, world);
			NBTTagCompound compound = new NBTTagCompound();
	        itemstack.func_77982_d(compound);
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
	        // The empty CurrentAbility means no cooldown bar is selected until a key handler
	        // stores a cooldown tag name there.
	        itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
	        itemstack.func_77978_p().func_74768_a("Powered", 0);
	        // Energy starts at 1000. Elsewhere 1000 is the level renderHelmetOverlay treats as its
	        // top tier, with the bar10 texture covering values above 900.
	        itemstack.func_77978_p().func_74768_a("Energy", 1000);
	        itemstack.func_77978_p().func_74768_a("Recharge", 0);
    	}
    }
    
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
        
		int length = 0;
		int length2 = 0;
		
		// Every read below uses the tag compound of the stack in armor slot 2. Without this guard
		// the tag lookups would run on a stack that has none.
		if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
			
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// Each cooldown is first scaled to 0–55. For example, ability 1 at 25 of 50 gives
			// (int)(0.5 × 55) = 27.
			int ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 55.0F);
			int ability2 = (int)(((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 55.0F);
			int ability3 = (int)(((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 55.0F);
			int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 55.0F);
			int ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 55.0F);
			int equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 55.0F);
			int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 55.0F);
			// The special cooldown is scaled to 0–8 instead. Only a full 1000 of 1000 reaches 8;
			// values from 875 to 999 give 7.
			int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8.0F);
			
			// The branch is chosen by matching the cooldown tag name that the last key handler
			// stored in CurrentAbility. Because every branch also accepts
			// specialAbilityCooldownTag, a stored special tag matches the first branch and shows
			// the ability-1 bar.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
				// The 0–55 value becomes a pixel height through /100 × 90. At 27 this gives 24.3,
				// truncated to 24. A full cooldown of 55 gives 49.
				length = (int)((ability1 / 100.0F) * 90.0F);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
				length = (int)((ability2 / 100.0F) * 90.0F);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
				length = (int)((ability3 / 100.0F) * 90.0F);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
				length = (int)((ability4 / 100.0F) * 90.0F);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
				length = (int)((ability5 / 100.0F) * 90.0F);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
				length = (int)((equipAbility / 100.0F) * 90.0F);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
				length = (int)((utilityAbility / 100.0F) * 90.0F);
			}
			
			// The special bar uses the same /100 × 90 step. At 8 it gives 7.2, so 7; at 7 it gives
			// 6.3, so 6. A length of 7 therefore only appears at a full cooldown.
			length2 = (int)((specialAbility / 100.0F) * 90.0F);
			
			// The gadget icon is drawn only when getHelmetStage returns 0.
			if(PlayerHelper.getHelmetStage(player) == 0) {
				if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag)) {
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					// Every icon is an 18×14 cell taken from the gadget sheet. The u offset (0,
					// 18, 129 or 74) selects the cell, and the x offset differs slightly per icon.
					gui.func_73729_b(posX-20, (posY-18), 0, 0, 18, 14);
				} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag)) {
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX-17, (posY-18), 18, 0, 18, 14);
				} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag)) {
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX-18, (posY-18), 129, 0, 18, 14);
				} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget6Tag)) {
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX-18, (posY-18), 74, 0, 18, 14);
				}
			}
			
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	        // The bar's bottom edge stays at posY-8 while its top moves up by length, so it grows
	        // upward. ClassColors.blue is passed as the u coordinate, so it selects a column in
	        // charge_bar.png.
	        gui.func_73729_b((posX+13), (posY-8)-length, ClassColors.blue, 6, 3, length);
			
	        GL11.glPushMatrix(); {
		        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
		        // Green is drawn only when length2 is 7, which is a fully recharged special; any
		        // lower value is drawn red.
		        if(length2 == 7) {
		        	gui.func_73729_b((posX+13), (posY-61)-length2, ClassColors.green, 6, 3, length2);
		        } else {
		        	gui.func_73729_b((posX+13), (posY-61)-length2, ClassColors.red, 6, 3, length2);
		        }
	        }
	        GL11.glPopMatrix();
		}
	}

	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
		// Nothing is drawn unless armor slot 3 is filled and the helmet stage is 0.
		if(player.func_82169_q(3) != null) {
	    if(PlayerHelper.getHelmetStage(player) == 0) {
			GL11.glPushMatrix();
	         
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glClearDepth(1.0D);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				// Depth writes are switched off while the overlay quad is drawn. They are switched
				// back on afterwards so later rendering is unaffected.
				GL11.glDepthMask(false);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	         
				Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
	            
				Tessellator tessellator = Tessellator.field_78398_a;
	            tessellator.func_78382_b();
	            // The four vertices span the scaled width and height with texture coordinates 0 to
	            // 1, so the bound texture is stretched across the whole screen at z -90.
	            tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
	            tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
	            tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
	            tessellator.func_78374_a(0, 0, -90, 0, 0);
	            tessellator.func_78381_a();

	            GL11.glDepthMask(true);
	            GL11.glEnable(GL11.GL_DEPTH_TEST);
	            GL11.glEnable(GL11.GL_ALPHA_TEST);
	            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	            GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
			
		    // The text readout and info panel appear only while the tracking ability is inactive.
		    if(!AbilityHelper.isAbilityActive(player, Ability.tracking)) {
		    	
				Minecraft mc = Minecraft.func_71410_x();
		    	int width = resolution.func_78326_a();
		        int height = resolution.func_78328_b();
		        // At a scaled size of 480×270, x = 480/45 + 10 = 20 and y = 270/16 = 16. The three
		        // text lines then sit at y 21, 31 and 41.
		        int x = width / 45 + 10;
		        int y = height / 16;
		        int color = Color.CYAN.getRGB();
		        
		        // Telescopic vision extends the look-up range from 30 to 70.
		        Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70 : 30);
		        
		        String identity = "Identified: " + LegendsHelper.getTargetName(player, target);

		        // Each line is drawn only when its value is meaningful: a non-empty name, health
		        // above zero, and distance above zero. A missing target therefore shows no text.
		        if(!"".equals(LegendsHelper.getTargetName(player, target))) {
		        	mc.field_71466_p.func_78276_b(identity, x, y+5, color);
		        }
		        
		        String health = "Health: " + LegendsHelper.getTargetHealth(player, target);

		        if(LegendsHelper.getTargetHealth(player, target) > 0.0F) {
		            mc.field_71466_p.func_78276_b(health, x, y+15, color);
		        }

		        String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);

		        if(LegendsHelper.getTargetDistance(player, target) > 0.0F) {
		            mc.field_71466_p.func_78276_b(distance, x, y+25, color);
		        }
		        
				mc.field_71424_I.func_76319_b();
				
		        // The infoHud frame is layered over the screen only when a target was found.
		        if (target != null) {
		    		GL11.glPushMatrix();
		             
		    			GL11.glEnable(GL11.GL_BLEND);
		    			GL11.glClearDepth(1.0D);
		    			GL11.glDisable(GL11.GL_DEPTH_TEST);
		    			GL11.glDisable(GL11.GL_ALPHA_TEST);
		    			GL11.glDepthMask(false);
		    			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		    			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		             
		    			Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);

		    			tessellator.func_78382_b();
		                tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
		                tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
		                tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
		                tessellator.func_78374_a(0, 0, -90, 0, 0);
		                tessellator.func_78381_a();
		    		
		    			GL11.glDepthMask(true);
		                GL11.glEnable(GL11.GL_DEPTH_TEST);
		                GL11.glEnable(GL11.GL_ALPHA_TEST);
		                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		                GL11.glDisable(GL11.GL_BLEND);
		    		GL11.glPopMatrix();
		        }
		    }
		    
			if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
				// The energy gauge and both warning layers sit inside this check, so a stack
				// without an "Energy" tag shows none of them.
				if(player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
					double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");
		            
		    		GL11.glPushMatrix();
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glClearDepth(1.0D);
						GL11.glDisable(GL11.GL_DEPTH_TEST);
						GL11.glDisable(GL11.GL_ALPHA_TEST);
						GL11.glDepthMask(false);
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
						
						// Energy is bucketed into 100-wide tiers with the upper bound inclusive.
						// 950 picks bar10, exactly 900 picks bar9, 50 picks bar1, and 0 or less
						// picks bar0.
						if(energy > 900.0D) {
							Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
						} else if (energy <= 900.0D && energy > 800.0D) {
							Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
						} else if (energy <= 800.0D && energy > 700.0D) {
							Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
						} else if (energy <= 700.0D && energy > 600.0D) {
							Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
						} else if (energy <= 600.0D && energy > 500.0D) {
							Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
						} else if (energy <= 500.0D && energy > 400.0D) {
							Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
						} else if (energy <= 400.0D && energy > 300.0D) {
							Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
						} else if (energy <= 300.0D && energy > 200.0D) {
							Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
						} else if (energy <= 200.0D && energy > 100.0D) {
							Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
						} else if (energy <= 100.0D && energy > 0.0D) {
							Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
						} else {
							Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);
						}
						 
						Tessellator tessellator2 = Tessellator.field_78398_a;
						tessellator2.func_78382_b();
						// Unlike the other layers, the energy quad is placed at z 90 rather than
						// -90.
						tessellator2.func_78374_a(0, resolution.func_78328_b(), 90, 0, 1);
						tessellator2.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), 90, 1, 1);
						tessellator2.func_78374_a(resolution.func_78326_a(), 0, 90, 1, 0);
						tessellator2.func_78374_a(0, 0, 90, 0, 0);
						tessellator2.func_78381_a();
						
						GL11.glDepthMask(true);
						GL11.glEnable(GL11.GL_DEPTH_TEST);
						GL11.glEnable(GL11.GL_ALPHA_TEST);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
						GL11.glDisable(GL11.GL_BLEND);
					GL11.glPopMatrix();
					
	            	// The vitals warning takes priority whenever func_110143_aJ() is below 4. The
	            	// environment warning is shown only when that check fails and
	            	// isInUnsuitableEnvironment is true, so at most one of them draws.
	            	if(player.func_110143_aJ() < 4.0F) {
	            		GL11.glPushMatrix();
					         
	    					GL11.glEnable(GL11.GL_BLEND);
	    					GL11.glClearDepth(1.0D);
	    					GL11.glDisable(GL11.GL_DEPTH_TEST);
	    					GL11.glDisable(GL11.GL_ALPHA_TEST);
	    					GL11.glDepthMask(false);
	    					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	    					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

	    					Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
	    	            
	    					tessellator.func_78382_b();
	    					tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
	    					tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
	    					tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
	    					tessellator.func_78374_a(0, 0, -90, 0, 0);
	    					tessellator.func_78381_a();

	    					GL11.glDepthMask(true);
	    					GL11.glEnable(GL11.GL_DEPTH_TEST);
	    					GL11.glEnable(GL11.GL_ALPHA_TEST);
	    					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	    					GL11.glDisable(GL11.GL_BLEND);
	    				GL11.glPopMatrix();
	            	} else if(isInUnsuitableEnvironment(player)) {
	            		GL11.glPushMatrix();
					         
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glClearDepth(1.0D);
						GL11.glDisable(GL11.GL_DEPTH_TEST);
						GL11.glDisable(GL11.GL_ALPHA_TEST);
						GL11.glDepthMask(false);
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

						Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
		            
						tessellator.func_78382_b();
						tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
						tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
						tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
						tessellator.func_78374_a(0, 0, -90, 0, 0);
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
	 * Called with the armour type being ticked. Counter and energy work is limited to the stack in
	 * armor slot 2, while the passive stat effects further down run on every call that gets past
	 * the wearer check.
	 */
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int theSlot, ItemStack itemStack) {
		super.onArmorTick(onArmorType, player, world, logical, theSlot, itemStack);
		
		if(SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)) {
    		// setTags does nothing once the stack has been initialised, so calling it every tick
    		// only covers the first tick.
    		setTags(itemStack, player, world);

			// This is a reference comparison, so the per-ability block runs only when the stack
			// being ticked is the exact one in armor slot 2. The other pieces skip it.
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
		        
				// Cooldown counters advance, and passive drains apply, only when
				// world.field_72995_K is false. The run counters below advance on every call
				// regardless.
				if(!world.field_72995_K) {
					if(ability1Cooldown < ability1CooldownMaxTime) { ability1Cooldown++; }
					if(ability2Cooldown < ability2CooldownMaxTime) { ability2Cooldown++; }
					if(ability3Cooldown < ability3CooldownMaxTime) { ability3Cooldown++; }
					if(ability4Cooldown < ability4CooldownMaxTime) { ability4Cooldown++;  }
					if(ability5Cooldown < ability5CooldownMaxTime) { ability5Cooldown++; }
					if(equipAbilityCooldown < equipAbilityCooldownMaxTime) { equipAbilityCooldown++; }
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime) { utilityAbilityCooldown++; }
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime) { specialAbilityCooldown++; }
					
					// Passes the fixed arguments 2 and 10 along with the powered and environment
					// flags. Invincibility then adds a drain of 5 per tick and cloaking a drain of
					// 2 per tick.
					energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player));
					
					if(PlayerHelper.isInvincible(player)) {
						consumeEnergy(player, itemStack, 5);
					}
					
					if(PlayerHelper.isCloaking(player)) {
						consumeEnergy(player, itemStack, 2);
					}
				}
				
				// The cooldown counter restarts at 0 on activation, so inside the window it works
				// as an elapsed-tick clock. The sound plays at 0 or 1, the repulsor fires from 6
				// on, and energy is drained only from 10 on.
				if(ability1 < ability1MaxTime) {
					
					LegendsHelper.getTarget(player, 50);
							
					// Firing requires energy above 90 at every tick, not just at activation.
					// Falling below it mid-window still lets the run counter finish, just without
					// effects.
					if(PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) > 90) {
						if(ability1Cooldown <= 1) {
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 1.0F, 1.0F);
						}
						
						if(ability1Cooldown > 5) {
							PowersHandler.repulsor(player, 10, 0, true, ability1Cooldown, false);
							if(ability1Cooldown > 9) {
								consumeEnergy(player, itemStack, 2);
							}
						}
						
						// Firing strips the cloak effect, so attacking ends invisibility.
						AbilityHelper.removeEffect(player, Ability.cloak);
					}
					ability1++;
				}

				if(ability2 < ability2MaxTime) {
					
					LegendsHelper.getTarget(player, 50);
					
					if(PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 100) {
						
						if(ability2Cooldown <= 1) {
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
						}
						
						if(ability2Cooldown > 5) {
							PowersHandler.secondaryRepulsor(player, 20, 1, true, ability2Cooldown, false);
							if(ability2Cooldown > 9) {
								consumeEnergy(player, itemStack, 5);
							}
						}
						
						AbilityHelper.removeEffect(player, Ability.cloak);
					}
					ability2++;
				}
				
				if(ability3 < ability3MaxTime) {
						
					LegendsHelper.getTarget(player, 50);
					
					// The unibeam needs at least 500 energy on every active tick. Once 500 has
					// been drained the level drops below that, which stops any further shots in
					// the same window.
					if(PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 500) {
						
						if(ability3Cooldown <= 1) {
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
						}
						
						if(ability3Cooldown > 5) {
							PowersHandler.unibeam(player, 40, 10, true, ability3Cooldown);
							if(ability3Cooldown > 9) {
								consumeEnergy(player, itemStack, 500);
							}
						}
						
						// Both the unibeam and the special call cloak with 0, whereas the utility
						// ability calls it with 20.
						PowersHandler.cloak(player, 0);
					}
					ability3++;
				}
				
				// This sits outside the run-window check. The power-down sound plays once per
				// activation, when the cooldown clock reaches 40, well after the 10-tick beam
				// window has ended.
				if(ability3Cooldown == 40) {
					player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1.0F, 1.0F);
				}

				if(ability4 < ability4MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						// The gadget is read from the tag on each tick, and the current run
						// counter (0 to 3) is passed as the step.
						PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
					}
					ability4++;
				}

				// Ability 5 has no tick effect. Its gadget cycling happens directly in
				// suitAbility5, and only the counter is kept here for the shared pattern.
				if(ability5 < ability5MaxTime) {
					ability5++;
				}
				
				if(equipAbility < equipAbilityMaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						jarvisAssist(player);
					}
					equipAbility++;
				}
				
				if(utilityAbility < utilityAbilityMaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.cloak(player, 20);
					}
					utilityAbility++;
				}
				
				// The special lasts one tick. centralUnibeam is called with 7 and does not check
				// or drain energy here.
				if(specialAbility < specialAbilityMaxTime) {
					LegendsHelper.getTarget(player, 50);
					
					if(PlayerHelper.hasCurrentAbility(player)) {
						if(specialAbilityCooldown <= 1) {
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 1.0F, 1.0F);
						}
						
						PowersHandler.centralUnibeam(player, 7);
						PowersHandler.cloak(player, 0);
					}
					specialAbility++;
				}
				
				// All sixteen locals are written back every call. Without this the increments
				// above would be lost and the abilities would never leave their active window.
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
			
			// These passive grants and immunities are reapplied on every call. They do not depend
			// on the counter block above.
			LegendsAbilities.strength(player, 20);
			LegendsAbilities.speed(player, 1, -1);
			LegendsAbilities.jumpBoost(player, 1);
			LegendsAbilities.fortitude(player, 5);
			LegendsAbilities.fireResistance(player, 1);
			flight1(player, 5, isPowered(player), player.func_82169_q(2));
			LegendsAbilities.bulletProof(player);

			if(PlayerHelper.getHelmetStage(player) == 0) {
				LegendsAbilities.enhancedVision(player);
			}
			
			LegendsImmunities.bleeding(player);
			LegendsImmunities.fearToxin(player);
			LegendsWeaknesses.emp(player);
			
			// A powered suit malfunctions on every tick while an EMP effect or an unsuitable
			// environment is present.
			if(isPowered(player) && getWeaknesses(player)) {
				malfunction(player, 2);
			}
			
			// While lightning aura is active, the first call starts a 10-unit powered cooldown.
			// After that, a malfunction is triggered whenever getTicks is a multiple of 1000.
			if(AbilityHelper.isAbilityActive(player, Ability.lightningAura)) {
				if(!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown)) {
					PowersHandler.poweredCooldown(player, 10);
				} else {
					if(LegendsHelper.getTicks(player) % 1000 == 0) {
						IronMan.malfunction(player, 2);
					}
				}
			}
			
			// toggleHelmet is removed on every tick, so it never stays active on this suit.
			if(AbilityHelper.isAbilityActive(player, Ability.toggleHelmet)) {
				AbilityHelper.removeEffect(player, Ability.toggleHelmet);
			}
		}
	}

	/**
	 * Returns true when the player has the emp effect or isInUnsuitableEnvironment reports true.
	 * onArmorTick uses it to decide on malfunctions.
	 */
	public boolean getWeaknesses(EntityPlayer player) {
		return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
	}
	
	/**
	 * Returns true when either isInDeepWater or altitudeCap with 500 reports true. It drives the
	 * environment warning overlay and the weakness check.
	 */
	private boolean isInUnsuitableEnvironment(EntityPlayer player) {
		return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 500);
	}
	
	@Override
	public void suitAbility1(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingIronMan(player)) {	
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			
			 if(ability1Cooldown >= ability1CooldownMaxTime) {
 				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                 // The run counter is compared to the value read before it was reset to 0. The
                 // cooldown is zeroed only if the previous window had fully ended, which it has on
                 // first use because setTags starts run at 10.
                 if(ability1 == ability1MaxTime) {
				    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                 }
             }
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingIronMan(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
			
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			
			 if(ability2Cooldown >= ability2CooldownMaxTime) {
 				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                 if(ability2 == ability2MaxTime) {
				    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                 }
             }
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player) {
		// Besides the usual check, the unibeam refuses to start below 500 energy. If it is
		// refused, CurrentAbility is left unchanged and the bar does not switch.
		if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			
			 if(ability3Cooldown >= ability3CooldownMaxTime) {
 				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                if(ability3 == ability3MaxTime) {
				    player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                }
            }
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingIronMan(player)) {
			// If no gadget has been picked yet, Use Weapon falls back to RepulsorShield instead of
			// passing an empty gadget to ironManArsenal.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
			}
			
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			
			if(ability4Cooldown >= ability4CooldownMaxTime) {
 				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                 if(ability4 == ability4MaxTime) {
				    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                 }
             }
		}
	}

	@Override
	public void suitAbility5(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget6Tag);
			} else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget6Tag)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			}
		}
	}
	
	@Override
	public void equipAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingIronMan(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			
			if(equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
 				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                 if(equipAbility == equipAbilityMaxTime) {
				    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                 }
             }
		}
	}
	
	@Override
	public void utilityAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingIronMan(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			
			if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
 				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                 if(utilityAbility == utilityAbilityMaxTime) {
				    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                 }
             }
		}
	}
	
	@Override
	public void specialAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingIronMan(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
 				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                 if(specialAbility == specialAbilityMaxTime) {
				    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                 }
             }
		}
	}
	
	public Item getHelmet() {
		return ironManHelmet;
	}

	public Item getChestplate() {
		return ironManChest;
	}

	public Item getLeggings() {
		return ironManLegs;
	}

	public Item getBoots() {
		return ironManBoots;
	}
	
	/**
	 * Each setter stores the item in the shared static field and returns that same item, so the
	 * assignment can be used inline.
	 */
	public Item setHelmetItem(Item item) {
		ironManHelmet = item;
		return ironManHelmet;
	}

	public Item setChestItem(Item item) {
		ironManChest = item;
		return ironManChest;
	}

	public Item setLegsItem(Item item) {
		ironManLegs = item;
		return ironManLegs;
	}

	public Item setBootsItem(Item item) {
		ironManBoots = item;
		return ironManBoots;
	}
	
	@Override
	public int getCost() {
		return 45050;
	}

	@Override
	public List<ItemStack> getMaterials() {
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(Mark16.ironManHelmet, 1));
		materials.add(new ItemStack(Mark16.ironManChest, 1));
		materials.add(new ItemStack(Mark16.ironManLegs, 1));
		materials.add(new ItemStack(Mark16.ironManBoots, 1));
		materials.add(new ItemStack(Mark17.ironManHelmet, 1));
		materials.add(new ItemStack(Mark17.ironManChest, 1));
		materials.add(new ItemStack(Mark17.ironManLegs, 1));
		materials.add(new ItemStack(Mark17.ironManBoots, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 50));
		return materials;
	}

	@Override
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList<String>();
		
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
		powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Special");
		powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Stealth Artillery Level RT");
		powers.add(LegendsChatFormat.bold + "Code Name: " + LegendsChatFormat.reset + "Casanova");
		powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 16/Mark 17");
		powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 24/Mark 27");
		
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");

		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
		// This requirement text is written separately from the numeric energy checks in
		// onArmorTick and suitAbility3.
		powers.add("- Requires at least " + "10% energy");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
		powers.add("- Requires at least " + "20% energy");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
		powers.add("- Requires at least " + "50% energy");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
		powers.add("- Shoulder-Guns");
		powers.add("- Dual-Rockets");
		powers.add("- Repulsor Shield");
		powers.add("- Donning");
		
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("Energy is allocated to the armor's");
		powers.add("powerful unibeam, emitting a");
		powers.add("devistating blast of repulsor energy.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "System Diagnostics:");
		powers.add("- Energy Efficiency: Medium");
		powers.add("- Flight Drainage: Medium");
		powers.add("- Repulsor Drain: 0.25%");
		powers.add("- Unibeam Drain: 50%");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Changelog:");
		powers.add("Mark 18 is based on the Mark 17 with");
		powers.add("stealth implementation from Mark 16.");
		powers.add("Though the Mark 18 shares the same");
		powers.add("unibeam unit as the Mark 17, it lacks");
		powers.add("the exact same level of defense, but makes");
		powers.add("up for it in speed. The cloaking in the");
		powers.add("armor also differs from Mark 16 slightly,");
		powers.add("nullifying everything the armor performs");
		powers.add("an attack (similar to Mark 15). Mark 18");
		powers.add("is also the best armor to deal with");
		powers.add("electrical malfunctions, that has cloaking");
		powers.add("capabilities. In order to accommodate for");
		powers.add("the cloaking system, the flares and tri-");
		powers.add("laser were removed.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Bleeding");
		powers.add("- Fear Toxin");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- EMP");
		powers.add("- Water");
		powers.add("- Electrical Malfunctions");
		powers.add("- Altitudes higher than 500");
		return powers;
	}

	@Override
	public String getAbility1() {
		return "Repulsor (V4)";
	}

	@Override
	public String getAbility2() {
		return "Secondary Repulsor";
	}

	@Override
	public String getAbility3() {
		return "Unibeam (V4)";
	}

	@Override
	public String getAbility4() {
		return "Use Weapon";
	}

	@Override
	public String getAbility5() {
		return "Select Weapon";
	}
	
	@Override
	public String getEquipAbility() {
		return "J.A.R.V.I.S";
	}

	@Override
	public String getUtilityAbility() {
		return "Cloak";
	}
	
	@Override
	public String getSpecialAbility() {
		return "Central Unibeam Projector";
	}
}
