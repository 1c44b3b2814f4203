/*
 * Defines a wearable speedster suit. Its ability timers live in the NBT tag of the armour stack
 * returned by func_82169_q(2), not in fields. setTags seeds that tag, and the button methods
 * (suitAbility1, utilityAbility, specialAbility) zero an ability's run counter and its cooldown
 * once the cooldown is full. onArmorTick then counts them back up on each call and fires the
 * running effect while a counter is below its maximum. renderAbilityStatus reads the same tag keys
 * to draw cooldown bars. The other methods return fixed textures, models, materials, stats and
 * description text.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.blocks.RegisterBlocks;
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
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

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
 * Instance fields hold only constants and tag keys, so everything that changes per wearer is kept
 * in the chestplate's tag.
 */
public class FlashWest extends LegendsCharacter implements IHero, IRoleType,
		IGroundCharacter, ISpeedster, IRemovableMask {

	/**
	 * Static, so every instance shares one set of items. Each is assigned by the matching set*Item
	 * method and stays null until then.
	 */
	public static Item flashWestHelmet;
	public static Item flashWestChest;
	public static Item flashWestLegs;
	public static Item flashWestBoots;
	
	/**
	 * Static and shared. setAltSuitsItem adds to it only when hasAlts is true, which it never is
	 * here.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	/**
	 * Written into the tag by setTags only when the stack has no tag yet. Nothing shown reads it
	 * back.
	 */
	private String versionTag = "Version";
	
	private double versionNum = 5.4;
	
	/**
	 * The run length is how many onArmorTick calls the arm vortex keeps firing after activation.
	 * The cooldown is how many calls must pass before it can be used again.
	 */
	private int ability1MaxTime = 4;
	private int ability1CooldownMaxTime = 150;

	/**
	 * A maximum of 1 means the counter only flips from 0 back to 1 on the next tick. The effect
	 * itself is triggered directly in utilityAbility.
	 */
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 1000;

	/**
	 * Run length 1 gives a single infiniteMassPunch call per activation. The 1000-call cooldown
	 * also sets the scale of the special bar in renderAbilityStatus.
	 */
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * Each cooldown key doubles as the value stored under "CurrentAbility", which the HUD uses to
	 * choose which cooldown to show.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";

	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";

	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";


	@Override
	public String getName() {
		return "flash_west";
	}
	
	@Override
	public String getDisplayName() {
		return "Flash (Wally West)";
	}

	@Override
	public int getTier() {
		return 5;
	}
	
	@Override
	public double getDefense() {
		return SuitDefenseTypes.high;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.highDur,
				SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsDCTab;
	}
	
	/**
	 * Matches the "Class: Healer" line in generatePowersTag.
	 */
	@Override
	public String getRoleType(EntityPlayer player) {
		return LegendsRoleType.class_Healer;
	}
	
	@Override
	public LightningTrail getTrailColor(EntityPlayer player) {
		return LightningTrail.yellow;
	}
	
	@Override
	public Lightning getAuraColor(EntityLivingBase player) {
		return Lightning.yellow;
	}
	
	@Override
	public LightningStream getLightningColor(EntityPlayer player) {
		return LightningStream.yellow;
	}
	
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
    	// Leggings use texture layer 2; every other armour type uses layer 1.
    	int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks damage stage 2 above three quarters of func_77958_k, stage 1 above half, else 0,
		// using integer division. With func_77958_k of 100, the threshold is 100/2 + 100/4 = 75,
		// so 80 gives 2, 60 gives 1 and 50 gives 0.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		// For example, an undamaged chestplate resolves to
		// sum:textures/models/armors/flash_west/default/flash_west_1_0.png.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		// Because hasAlts returns false in this class, this block is skipped and the default
		// texture comes from the check below.
		if((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null) {
			if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() +  "." + onArmorType.name)) {
				return defaultTexture;
			}
			
			for(int i=0;i<getAltSuits().size();i++) {
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() +  "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
					return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
				}
			}
		}
		
		// Only players and stands get a texture; any other entity gets null.
		if(entity instanceof EntityPlayer || entity instanceof EntityStand) {
			return defaultTexture;
		}
		return null;
    }
	
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
    	ModelBiped armorModel = new ModelBiped();
    	int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
    	
    	// Model ID 43 is the one requested from ClientProxy for the base suit.
    	int defaultArmorModelID = 43;
    	
		if (itemStack != null)
        {
			// hasAlts is false here, so the else branch always supplies the model.
			if(hasAlts()) {
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() +  "." + onArmorType.name)) {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for(int f=0;f<getAltSuits().size();f++) {
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() +  "." + getAltSuits().get(f).toString() + "." + onArmorType.name)) {
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(f));
					}
				}
			}
			else {
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
            
    		if (armorModel != null)
            {
                // Each part's field_78806_j flag is true only for the listed slots, so each armour
                // piece enables its own subset. Slot 2 shares field_78115_e with slot 1 and shares
                // the field_78123_h/field_78124_i pair with slot 3.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
            	// ModelPlayer instances also receive the slot number, for use by that class.
            	if(armorModel instanceof ModelPlayer){
            		ModelPlayer model = (ModelPlayer) armorModel;
            		model.armorSlot = armorSlot;
            	}

                if (entityLiving instanceof EntityPlayer)
                {
                	armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                	armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx is positive, the use-action of the item from
                    // func_71045_bC chooses the override: block sets field_78120_m to 3, and bow
                    // sets field_78118_o.
                    if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction action = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

                        if (action == EnumAction.block)
                        {
                            armorModel.field_78120_m = 3;
                        }
                        else if (action == EnumAction.bow)
                        {
                        	armorModel.field_78118_o = true;
                        }
                    }

                    // The mask state from PlayerHelper sets field_78807_k on field_78116_c.
                    // Non-player wearers always get false.
                    if(PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) {
                        armorModel.field_78116_c.field_78807_k = true;
                    }
                    else {
                        armorModel.field_78116_c.field_78807_k = false;
                    }
                }

                else {
                    armorModel.field_78116_c.field_78807_k = false;
                }
                
                // Only players and stands get the configured model; other entities get null.
                if((entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)) {
                    return armorModel;           	
                }
				return null;
            }

        }

        return null;
    }

	/**
	 * Runs only when func_77942_o is false. It attaches a fresh NBTTagCompound with every run
	 * counter at its maximum (nothing running) and every cooldown at its maximum (ready). A new
	 * suit can therefore use each ability at once. The empty CurrentAbility leaves the HUD's main
	 * bar at length 0.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {				
		if(!itemstack.func_77942_o()) {
			NBTTagCompound tagCompound = new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		ResourceLocation statusTexture = new ResourceLocation("legends","textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;

		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		int i = 23;
		
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - i;
		int y = height - i;

		// All values come from the chestplate's tag, the same stack that onArmorTick updates.
		if(SuitCheckerHelper.isWearingFlashWest(player)) {
			if(player.func_82169_q(2).func_77942_o()) {
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);				
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
				
				// Cooldown progress scaled to the bar heights
				int ability1 = (int) ((float)ability1Cooldown/(float)ability1CooldownMaxTime * 55);
				int utilityAbility = (int) ((float)utilityAbilityCooldown/(float)utilityAbilityCooldownMaxTime * 55);
				// Unlike the two 55-step scales above, the special cooldown maps to 0–8. With
				// cooldown 500 of 1000, that gives 4.
				int specialAbility = (int) ((float)specialAbilityCooldown/(float)specialAbilityCooldownMaxTime * 8);
				
				// When CurrentAbility equals ability1CooldownTag, the main bar follows ability1's
				// cooldown; when it equals utilityAbilityCooldownTag, it follows the utility's.
				// The empty value from setTags leaves length at 0.
				if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
					// The scaled value is rescaled by 90/100. For example, cooldown 75 of 150
					// gives 27 (27.5 truncated), then 24 (24.3 truncated); a full cooldown gives
					// 55 and then 49.
					length = (int) (float)((float)ability1/100.0F* 90);									
				}
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
					length = (int) (float)((float)utilityAbility/100.0F* 90);													
				}

				// A full special cooldown gives 8, then 7 (7.2 truncated). Cooldown 999 gives 7,
				// then 6, so only a full cooldown reaches 7.
				length2 = (int) (float)((float)specialAbility/100.0F * 90);

				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// The bar's y is lowered by its own length, so it grows upward from posY - 8.
				gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.yellow, 6, 3, length);
				
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// Green therefore means the special is ready; any lower value draws red.
				if(length2 == 7) {
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
				}
				else {
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
				}
                GL11.glPopMatrix();
			}
		}
	}
		
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		LegendsCharacter character = LegendsHelper.getCharacter(player);

		// setTags runs for every worn piece, so each stack gets its timer keys on first tick.
		if(SuitCheckerHelper.isWearingFlashWest(player)) {
			setTags(itemStack, player, world);
			
			// This is a reference comparison, so only the stack actually in that slot advances the
			// timers. Other pieces skip straight to the stat effects below.
			if(itemStack == player.func_82169_q(2)) {
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);

				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				
				// Cooldowns advance only when world.field_72995_K is false, while run counters
				// below advance regardless. Each cooldown stops at its maximum.
				if(!world.field_72995_K) {
					if(ability1Cooldown < ability1CooldownMaxTime) {
						ability1Cooldown++;
					}			
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
						utilityAbilityCooldown++;
					}				
					// The special cooldown stays paused while infiniteMassPunch or slowMotion is
					// active on the player.
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime && !AbilityHelper.isAbilityActive(player, Ability.infiniteMassPunch) && !AbilityHelper.isAbilityActive(player, Ability.slowMotion)) {
						specialAbilityCooldown++;
					}
				}
				// After activation resets the counter to 0, this fires armVortex on each of the
				// next four calls (when PlayerHelper.hasCurrentAbility agrees) and then stops at
				// 4.
				if(ability1 < ability1MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.armVortex(player);
					}
					ability1++;
				}
				
				if(utilityAbility < utilityAbilityMaxTime) {
					utilityAbility++;
				}
				

				if(specialAbility < specialAbilityMaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.infiniteMassPunch(player);
					}
					specialAbility++;
				}
				// All six values are written back on every call, including the ones that did not
				// change.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}
			// Strength is 10 plus the speed level capped at 13, so it ranges from 10 to 23. For
			// example, speed level 5 gives 15 and level 20 gives 23. These four calls run once per
			// worn piece per tick.
			LegendsAbilities.strength(player, 10+Math.min(PlayerHelper.getSpeedLevel(player), 13));
			LegendsAbilities.speedForce(player, 70);
			LegendsAbilities.jumpBoost(player, 1);
			LegendsAbilities.fortitude(player, 5);
		}
	}

	/**
	 * Always records ability1 as the HUD's current ability, even while on cooldown. With a full
	 * cooldown of 150 and a counter at 4, both are zeroed: onArmorTick then runs the vortex for
	 * four calls and refills the cooldown over 150. If the cooldown is full but the counter is
	 * below 4, only the counter restarts.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		if(character instanceof FlashWest) {
			if(!PlayerHelper.isPhasing(player)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
				int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
	
				if(ability1Cooldown >= ability1CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
					if(ability1 == ability1MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
			}
		}
	}

	/**
	 * Each call flips the vibrating state, so pressing twice returns to the starting state.
	 */
	@Override
	public void suitAbility4(EntityPlayer player) {
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if(character instanceof FlashWest) {
			if(!PlayerHelper.isVibrating(player)) {
				PlayerHelper.setVibrating(player, true);
			}
			else {
				PlayerHelper.setVibrating(player, false);
			}
		}
	}
	
	/**
	 * Works like suitAbility1, but heightenedPerception fires here immediately when the cooldown
	 * is full and the counter is at 1. The cooldown then restarts from 0 toward 1000.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
		player.field_70170_p.func_82736_K();
		LegendsCharacter character = LegendsHelper.getCharacter(player);

		if(character instanceof FlashWest) {
			if(!PlayerHelper.isPhasing(player)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
	
				int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
						
				if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
					if(utilityAbility == utilityAbilityMaxTime) {
						PowersHandler.heightenedPerception(player, 2);
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
					}
				}
			}
		}
	}
	
	/**
	 * Unlike the other two buttons, this has no phasing check. A ready press zeroes the counter,
	 * so the next onArmorTick call fires infiniteMassPunch once.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if(character instanceof FlashWest) {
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
	@Override
	public Item getHelmet() {
		return flashWestHelmet;
	}

	@Override
	public Item getChestplate() {
		return flashWestChest;
	}
	
	@Override
	public Item getLeggings() {
		return flashWestLegs;
	}
	
	@Override
	public Item getBoots() {
		return flashWestBoots;
	}
	
	@Override
	public Item setHelmetItem(Item item) {
		flashWestHelmet = item;
		return flashWestHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		flashWestChest = item;
		return flashWestChest;
	}
	
	@Override
	public Item setLegsItem(Item item) {
		flashWestLegs = item;
		return flashWestLegs;
	}
	
	@Override
	public Item setBootsItem(Item item) {
		flashWestBoots = item;
		return flashWestBoots;
	}
	
	/**
	 * Returning false disables the alt-suit branches in getArmorIconName and getArmorModel, and
	 * stops setAltSuitsItem from adding items.
	 */
	@Override
	public boolean hasAlts() {
		return false;
	}
	@Override
	public ArrayList getAltSuits() {
		// A new empty list on every call, so getAltSuits().size() is 0.
		ArrayList altSuit = new ArrayList();
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) {
		String altName = "";
		return altName;		
	}
	
	/**
	 * The list is returned whether or not the item was added.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if(hasAlts()) {
			altSuitItems.add(item);
		}
		return altSuitItems;
	}
	
	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}

	/**
	 * Returns 120 for any position; this is not consulted for this suit while hasAlts is false.
	 */
	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID = 120;
		return modelID;
	}

	@Override
	public int getCost() {
		return 47600;
	}

	/**
	 * Builds a new list on each call. Counts and metadata come from the ItemStack constructors,
	 * e.g. 24 fabric with metadata 1 and 4 stainedLeather with metadata 3.
	 */
	@Override
	public List<ItemStack> getMaterials() {
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(RegisterItemsSuperHeroes.flashLogo));
		materials.add(new ItemStack(RegisterItems.fabric,2,0));
		materials.add(new ItemStack(RegisterItems.fabric,24,1));
		materials.add(new ItemStack(RegisterItems.stainedLeather,4,3));
		materials.add(new ItemStack(RegisterBlocks.lightningBlock,12));
		return materials;
	}
	
	@Override
	public String getAlias() {
		return "Wally West";
	}

	/**
	 * The strength, speed, jump and fortitude figures match the values passed to LegendsAbilities
	 * in onArmorTick. The 23 maximum equals 10 plus the cap of 13.
	 */
	@Override
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "10" + " (23 Max)");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "70" + " (Max)");
		powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Water Running: " + LegendsChatFormat.reset + "(Speed Level 4+)");
		powers.add(LegendsChatFormat.bold + "Speed Force");

		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
		powers.add("(Hold Shift + Utility to cancel)");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("Using his speed to build up energy,");
		powers.add("the Infinite Mass Punch is an exertion");
		powers.add("of that energy. The faster Flash is");
		powers.add("running, the more powerful the punch");
		powers.add("is.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison (When Vibrating)");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- Negative Speed Force");
		powers.add("- Freezing");
		powers.add("- Slowness");
		
		return powers;
	}

	@Override
	public String getAbility1() {
		return "Arm Vortex";
	}

	@Override
	public String getAbility2() {
		return "Increase Speed";
	}

	@Override
	public String getAbility3() {
		return "Decrease Speed (Shift Resets)";
	}

	@Override
	public String getAbility4() {
		return "Vibrate";
	}

	@Override
	public String getAbility5() {
		return "Wall Running";
	}

	@Override
	public String getEquipAbility() {
		return "Phase (When Vibrating)";
	}

	@Override
	public String getUtilityAbility() {
		return "Heightened Perception";
	}

	@Override
	public String getSpecialAbility() {
		return "Infinite Mass Punch";
	}

	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("West is the fastest of the Flashes. His infi-");
		bio.add("nite mass punch deals more damage the");
		bio.add("faster he is running, but is easily avoidable.");
		return bio;
	}
}
