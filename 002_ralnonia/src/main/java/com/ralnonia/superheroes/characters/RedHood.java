/*
 * Defines the Red Hood suit: its fixed stats and texts, the armor textures and models it renders,
 * and the abilities tied to its pieces. Five abilities keep a pair of counters each in the tag
 * compound of the stack returned by func_82169_q(2). The pair is a run timer and a cooldown. A key
 * press lands in a suitAbility method, which marks that ability in "CurrentAbility" and restarts
 * its timer once its cooldown is full. onArmorTick then advances every timer and cooldown one step
 * per call and fires the matching PowersHandler action while a timer runs. renderAbilityStatus
 * reads the same counters to draw two bars. setTags must have created the counters before any of
 * this reads them.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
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
import com.ralnonia.superheroes.items.weapons.ItemPistols;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;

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
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Per-player ability state lives only in armor stack tags; the instance fields below hold just
 * durations and tag names, and the static fields hold the suit items shared by every instance.
 */
public class RedHood extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IBatfamily, IRemovableMask {

	// HELMET, CHEST, LEGS, BOOTS
	// Call hero.getHelmet() to access the item!
	public static Item		redHoodHelmet;
	/**
	 * The four piece fields are static, so the getters and setters further down read and write one
	 * shared set of items for every RedHood instance.
	 */
	public static Item		redHoodChest;
	public static Item		redHoodLegs;
	public static Item		redHoodBoots;
	/**
	 * Static and shared; setAltSuitsItem adds to it only when hasAlts() is true, and this class
	 * returns false there.
	 */
	public static ArrayList altSuitItems	= new ArrayList();

	@Override
	public String getName() {
		// Reused as the folder and file stem in texture paths, and inside the item names compared
		// during rendering, e.g. "item.sum.redhood." plus the piece name.
		return "redhood";
	}

	@Override
	public String getDisplayName() {
		return "Red Hood";
	}

	@Override
	public int getTier() {
		return 2;
	}

	@Override
	public double getDefense() {
		return SuitDefenseTypes.medium;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	@Override
	public String getRoleType(EntityPlayer player) {
		// The same role is returned for every player; the player argument is not read.
		return LegendsRoleType.class_Controller;
	}

	// RENDERING
	// Any Role, Suit Related Custom Helm Textures
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Texture layer: 2 for leggings, 1 for every other piece
		int itemSlotPart = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;

		// Changes texture state depending on if the suit is almost high,
		// medium, or low on durability
		int changeSkinLevel = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0;

		// Worked path: a chestplate at level 1 gives
		// "sum:textures/models/armors/redhood/default/redhood_1_1.png", and leggings at level 0
		// give ".../redhood_2_0.png". The level follows the two thresholds above. With a second
		// value of 400, the thresholds are 300 and 200: 301 gives level 2, 250 gives 1, and 200
		// gives 0.
		String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + itemSlotPart + "_" + changeSkinLevel + ".png";
		// The helmet path has no level suffix, so the helmet does not change look as the other
		// pieces do.
		String fixedTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + itemSlotPart + "_fix.png";

		// Modify this for each Class, if it has alt suits
		if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null) {
			// Modify this for each alt suit
			if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
				return defaultTexture;
			// The enclosing block is entered only when hasAlts() is true, so for this suit the
			// method falls through to the entity and helmet checks below.
			for (int i = 0; i < this.getAltSuits().size(); i++) {
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
					return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + itemSlotPart + "_" + changeSkinLevel + ".png";
			}
		}

		// Only players and stands get a texture; helmets use the fixed one
		if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityStand))
			return null;
		// Helmets take the fixed texture whatever their level; every other piece takes the
		// level-based default.
		if (onArmorType == ArmorType.HELMET)
			return fixedTexture;
		return defaultTexture;
	}

	// Any Role, Suit Related Custom Chest Renders
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;

		// Modify this to the selected ID for the chestplate
		int defaultArmorModelID = 76;

		// With hasAlts() false, the model comes from the else branch,
		// ClientProxy.getArmorModel(76). A null result ends the method with null before any part
		// is touched.
		if (itemStack != null) {

			// Modify this for each class, if it has alt suits
			if (this.hasAlts()) {
				// Modify this for each alt suit
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for (int i = 0; i < this.getAltSuits().size(); i++) {
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
				}
			} else
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

			// If none of these conditions are met, return null
			if (armorModel == null)
				return null;

			// Render properties
			armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
			// Each part is shown only for the slots listed. Slot 0 shows the first two parts, slot
			// 1 shows the third, fourth and fifth, slot 2 shows the third, sixth and seventh, and
			// slot 3 shows only the sixth and seventh. For example, armorSlot 2 shows three parts.
			armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
			armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
			armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
			armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
			armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
			armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
			// Pose flags are copied from the entity on every call, so the returned model matches
			// the entity being drawn now rather than an earlier one.
			armorModel.field_78117_n = entityLiving.func_70093_af();
			armorModel.field_78093_q = entityLiving.func_70115_ae();
			armorModel.field_78091_s = entityLiving.func_70631_g_();
			// Reset here so that the true value set below for a bow action does not persist on a
			// reused model.
			armorModel.field_78118_o = false;
			if (armorModel instanceof ModelPlayer) {
				ModelPlayer model = (ModelPlayer) armorModel;
				// Only ModelPlayer carries the slot; a plain ModelBiped has no such field.
				model.armorSlot = armorSlot;
			}

			if (entityLiving instanceof EntityPlayer) {
				armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
				armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

				// While the player is using an item, the action of the held stack picks the pose:
				// a block action sets the value to 3, and a bow action sets the flag that was
				// reset above.
				if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
					EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

					if (enumaction == EnumAction.block)
						armorModel.field_78120_m = 3;
					else if (enumaction == EnumAction.bow)
						armorModel.field_78118_o = true;
				}

				// Hides the head piece while the mask is off
				if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving))
					armorModel.field_78116_c.field_78807_k = true;
				else
					armorModel.field_78116_c.field_78807_k = false;
			} else {
				// Entities other than players always show the first part, since they have no mask
				// state to check.
				armorModel.field_78116_c.field_78807_k = false;
			}

			// The model is configured for any entity, but only players and stands receive it;
			// every other entity gets null.
			if (!(entityLiving instanceof EntityPlayer) && !(entityLiving instanceof EntityStand))
				return null;
			return armorModel;
		}
		return null;
	}

	/**
	 * Seeds a stack's counters only when the check at the top fails, so counters already present
	 * are never overwritten here. onArmorTick calls this before every read of the counters.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		if (!itemstack.func_77942_o()) {
			NBTTagCompound compound = new NBTTagCompound();
			itemstack.func_77982_d(compound);

			// Timers start at their max, so onArmorTick fires nothing until a key press. Cooldowns
			// also start at their max, so the first press is accepted at once.
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
			itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);

			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// An empty CurrentAbility matches no branch in renderAbilityStatus, so the ability bar
			// is drawn with length 0 until a key is pressed.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		// Draws two vertical bars. One shows the cooldown of the ability named in CurrentAbility,
		// and the other shows the special cooldown 53 pixels above it. Both are taken from the
		// stack returned by func_82169_q(2).
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;
		LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();

		// Get Screen Position of the Display Texture
		int x = width - 23;
		int y = height - 23;

		if (SuitCheckerHelper.isWearingRedHood(player)) {
			// Nothing is drawn until the stack has a tag, which setTags creates on the first armor
			// tick.
			if (player.func_82169_q(2).func_77942_o()) {
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
				// Cooldowns are scaled to 0..55 and then, below, to 0..90 percent of that. Worked
				// example: an ability3 cooldown of 250 of 500 gives 27 (27.5 truncated), and the
				// bar is 27/100*90 = 24 pixels. A full cooldown gives 55 and 49 pixels.
				int ability1 = (int) ((float) ability1Cooldown / (float) ability1CooldownMaxTime * 55F);
				int ability2 = (int) ((float) ability2Cooldown / (float) ability2CooldownMaxTime * 55F);
				int ability3 = (int) ((float) ability3Cooldown / (float) ability3CooldownMaxTime * 55F);
				int ability5 = (int) ((float) ability5Cooldown / (float) ability5CooldownMaxTime * 55F);
				// The special bar uses a scale of 8, so its length below can only be 0 to 7
				// pixels.
				int specialAbility = (int) ((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime * 8F);

				// The bar follows whichever cooldown tag suitAbility1, 2, 3 or 5 last stored in
				// CurrentAbility. The first matching branch wins.
				if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
					length = (int) ((float) ability1 / (float) 100 * 90F);
				} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
					length = (int) ((float) ability2 / (float) 100 * 90F);
				} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
					length = (int) ((float) ability3 / (float) 100 * 90F);
				} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
					length = (int) ((float) ability5 / (float) 100 * 90F);
				}
				// Worked example: a special cooldown of 1000 gives 8 and then 7 pixels, while 875
				// gives 7 and then 6 pixels. So 7 is reached only when the special cooldown is
				// full.
				length2 = (int) ((float) specialAbility / (float) 100 * 90F);
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);

				gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);
				// Green marks a full special cooldown, meaning specialAbility will accept a press;
				// otherwise the bar is red.
				if (length2 == 7)
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
				else
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);

				GL11.glPopMatrix();
			}
		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack) {
		if (SuitCheckerHelper.isWearingRedHood(player)) {
			// Must run before the reads below, or the first tick of a fresh stack would find no
			// counter keys.
			setTags(itemStack, player, world);
			// Identity check: only the stack that is func_82169_q(2) holds and advances the
			// counters. Calls for other pieces skip straight to the passive effects.
			if (itemStack == player.func_82169_q(2)) {
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				//////////////////////////////////////////////
				// Cool down Logic
				if (!world.field_72995_K) {
					if (ability1Cooldown < ability1CooldownMaxTime) {
						ability1Cooldown++;
					}
					if (ability2Cooldown < ability2CooldownMaxTime) {
						ability2Cooldown++;
					}
					if (ability3Cooldown < ability3CooldownMaxTime) {
						ability3Cooldown++;
					}
					if (ability5Cooldown < ability5CooldownMaxTime) {
						ability5Cooldown++;
					}
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
						specialAbilityCooldown++;
				}
				////////////////////////////////////////////////

				// ON HOLD TICK
				if (ability1 < ability1MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.knife(player);
					ability1++;
				}
				if (ability2 < ability2MaxTime) {
					// During the 10-call window of ability 2, both pistols fire only while pistols
					// are held and in use and on ticks divisible by 3. That gives 3 or 4 volleys
					// per press depending on the starting tick.
					if (hasPistols(player) && player.func_71039_bw() && LegendsHelper.getTicks(player) % 3 == 0) {
						PowersHandler.pistolFireUnlimited(player);
						PowersHandler.pistolFireUnlimited2(player);
					}
					ability2++;
				}
				if (ability3 < ability3MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.combat(player, 18);
					ability3++;
				}
				if (ability5 < ability5MaxTime) {
					// Uses the same gate as suitAbility5: no grenade while pistols are in use or
					// while aiming.
					if (PlayerHelper.hasCurrentAbility(player) && !(hasPistols(player) && player.func_71039_bw()) && !PlayerHelper.isAiming(player))
						PowersHandler.grenade(player);
					ability5++;
				}
				// The special runs for 200 calls. Gunslinger fires on each call where pistols are
				// held, so putting them away pauses firing but not the timer.
				if (specialAbility < specialAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player) && hasPistols(player))
						PowersHandler.gunslinger(player);
					specialAbility++;
				}
				////////////////////////////////////////////////

				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				// Every counter is written back only after all increments and actions, so the tag
				// holds one consistent step per call.
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
				itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
				itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
				itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}
			// These passive effects run on every call that passes the suit check, whichever piece
			// is ticking and whether or not its stack holds the counters.
			LegendsAbilities.strength(player, 10);
			LegendsAbilities.speed(player, 4, -1);
			LegendsAbilities.acrobatics(player, 2);
			LegendsAbilities.fortitude(player, 3);
			LegendsAbilities.stealth(player);
			LegendsImmunities.wither(player);
		}
	}
	
	/**
	 * The null check comes first because func_77973_b() is called on the held stack.
	 */
	private boolean hasPistols(EntityPlayer player) {
		return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemPistols;
	}

	/**
	 * versionNum is written under versionTag only when setTags seeds a new stack; existing stacks
	 * keep their stored value.
	 */
	private String	versionTag				= "Version";
	private double	versionNum				= 5.4;
	/**
	 * MaxTime is how many onArmorTick calls an ability runs after a press, and CooldownMaxTime is
	 * how many server-side calls pass before it can be pressed again. For example, ability 2 runs
	 * for 10 calls and then waits out a 50-call cooldown.
	 */
	private int		ability1MaxTime			= 1;
	private int		ability1CooldownMaxTime	= 10;

	private int		ability2MaxTime					= 10;
	private int		ability2CooldownMaxTime			= 50;
	private int		ability3MaxTime					= 1;
	private int		ability3CooldownMaxTime			= 500;
	private int		ability5MaxTime					= 1;
	private int		ability5CooldownMaxTime			= 100;
	private int		utilityAbilityMaxTime			= 300;
	private int		utilityAbilityCooldownMaxTime	= 500;
	private int		specialAbilityMaxTime			= 200;
	private int		specialAbilityCooldownMaxTime	= 1000;
	/**
	 * These are the tag keys. Each cooldown tag name is also the value stored in "CurrentAbility",
	 * which is how renderAbilityStatus picks its bar.
	 */
	private String	ability1Tag						= "ability1";
	private String	ability1CooldownTag				= "ability1Cooldown";
	private String	ability2Tag						= "ability2";
	private String	ability2CooldownTag				= "ability2Cooldown";
	private String	ability3Tag						= "ability3";
	private String	ability3CooldownTag				= "ability3Cooldown";
	private String	ability5Tag						= "ability5";
	private String	ability5CooldownTag				= "ability5Cooldown";
	private String	specialAbilityTag				= "specialAbility";
	private String	specialAbilityCooldownTag		= "specialAbilityCooldown";

	/**
	 * CurrentAbility is set even while on cooldown, so the bar switches to this ability on any
	 * press. Worked example: with a cooldown of 10, the timer goes to 0 and the cooldown to 0, and
	 * a second press before the cooldown climbs back to 10 does nothing.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingRedHood(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

			if (ability1Cooldown >= ability1CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				// The cooldown restarts only when the previous run had finished. If the timer is
				// short of its max, it restarts while the cooldown stays full.
				if (ability1 == ability1MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
			}
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingRedHood(player)) {
			// Same pattern as suitAbility1. A restarted timer gives onArmorTick a 10-call firing
			// window, then a 50-call cooldown must pass.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

			if (ability2Cooldown >= ability2CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
				if (ability2 == ability2MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
			}
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingRedHood(player)) {
			// Same pattern. Combat fires for one call, then 500 server-side calls must pass before
			// the next press is accepted.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

			if (ability3Cooldown >= ability3CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				if (ability3 == ability3MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player) {
		// Toggles: the new state is the opposite of whether night vision is active now. No suit
		// check is made here.
		PowersHandler.nightVision(player, !AbilityHelper.isAbilityActive(player, Ability.nightVision));
	}

	@Override
	public void suitAbility5(EntityPlayer player) {
		// The press is ignored entirely while pistols are in use or while aiming, so
		// CurrentAbility is not switched to the grenade in those cases.
		if (SuitCheckerHelper.isWearingRedHood(player) && !(hasPistols(player) && player.func_71039_bw()) && !PlayerHelper.isAiming(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

			if (ability5Cooldown >= ability5CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
				if (ability5 == ability5MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
			}
		}
	}

	@Override
	public void equipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingRedHood(player)) {
			// PowersHandler.pistols runs only while the suit check passes.
			PowersHandler.pistols(player);
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player) {

		// Only requires a non-null stack from func_82169_q(2), not the full suit check.
		if (player.func_82169_q(2) != null) {
			PowersHandler.utilityBeltRedHood(player);
		}
	}

	@Override
	public void specialAbility(EntityPlayer player) {
		// Pistols must be held at the press and, in onArmorTick, on each call for gunslinger to
		// fire. The 1000-call cooldown restarts only after a completed 200-call run.
		if (SuitCheckerHelper.isWearingRedHood(player)) {
			if (hasPistols(player)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
				int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

				if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
					if (specialAbility == specialAbilityMaxTime)
						player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
				}
			}
		}
	}

	////////////////////////////////////////////////
	// UNIQUE to SUIT START
	////////////////////////////////////////////////
	// FUNCITONS to get ITEMS
	@Override
	public Item getHelmet() {
		return redHoodHelmet;
	}

	@Override
	public Item getChestplate() {
		return redHoodChest;
	}

	@Override
	public Item getLeggings() {
		return redHoodLegs;
	}

	@Override
	public Item getBoots() {
		return redHoodBoots;
	}

	// FUNCTIONS to set ITEMS
	@Override
	public Item setHelmetItem(Item item) {
		// Each setter assigns the shared static field and returns the item just stored.
		return redHoodHelmet = item;
	}

	@Override
	public Item setChestItem(Item item) {
		return redHoodChest = item;
	}

	@Override
	public Item setLegsItem(Item item) {
		return redHoodLegs = item;
	}

	@Override
	public Item setBootsItem(Item item) {
		return redHoodBoots = item;
	}

	@Override
	public String getLegsExtensionName() {
		return "Pants";
	}

	// SUIT ALTERNATIVES

	@Override
	public boolean hasAlts() {
		// False here, so the alt branches in getArmorIconName and getArmorModel are skipped and
		// setAltSuitsItem adds nothing.
		return false;
	}

	@Override
	public ArrayList getAltSuits() {
		// A new empty list is built on each call, so loops over it run zero times.
		ArrayList altSuit = new ArrayList();

		return altSuit;
	}

	@Override
	public String getAltNames(int pos) {
		// No alt names exist; every position gives an empty string.
		String altName = "";

		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item) {
		// setAltSuitsItem returns the shared static list whether or not anything was added.
		if (hasAlts())
			altSuitItems.add(item);

		return altSuitItems;
	}

	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}

	@Override
	public int getAltSuitModelID(int altPos) {
		// No alt models exist; every position gives 0.
		int modelID = 0;

		return modelID;
	}

	////////////////////////////////////////////////
	// UNIQUE to CLASS, START
	////////////////////////////////////////////////
	@Override
	public int getCost() {
		return 2100;
	}

	@Override
	public String getAlias() {
		// Also shown on the Alter-Ego line of generatePowersTag.
		return "Jason Todd";
	}

	@Override
	public List<ItemStack> getMaterials() {
		// Each entry is a stack with the count given, e.g. 15 fabric. The third argument, where
		// present, is the damage value, here 10 for fabric and stained leather and 0 for the
		// block.
		List<ItemStack> materials = Lists.newArrayList();

		materials.add(new ItemStack(RegisterItemsSuperHeroes.batmanLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 15, 10));
		materials.add(new ItemStack(Items.field_151116_aA, 8));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 8, 10));
		materials.add(new ItemStack(RegisterItems.blackIronIngot, 9));
		materials.add(new ItemStack(RegisterItems.redIronIngot, 7));
		materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
		materials.add(new ItemStack(Items.field_151042_j, 6));
		materials.add(new ItemStack(RegisterItems.tech, 10));

		return materials;
	}

	@Override
	public ArrayList generatePowersTag() {
		// Builds the tooltip lines in display order; empty strings become blank lines between
		// sections. The stat values are fixed text and are not read from the numbers passed in
		// onArmorTick.
		ArrayList<String> powers = new ArrayList();

		// BIO (Name and Main Powers)
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "10");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "3 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Stealth");

		// Abilities
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
		// The ability lines are filled from the name getters below, so changing a getter changes
		// the tooltip.
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
		powers.add("");

		// Gadgets
		powers.add(LegendsChatFormat.bold + "Add-On Gadgets: (Crafted)");
		powers.add("- Grappling Gun");
		powers.add("(punch near glass to break)");
		powers.add("");

		// Special Description
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("Red Hood rapid fires his pistols,");
		powers.add("decimating targets.");
		powers.add("");

		// Special Info (Optional)
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Wither");

		return powers;
	}

	@Override
	public String getAbility1() {
		// The name getters follow the same numbering as suitAbility1 to suitAbility5,
		// equipAbility, utilityAbility and specialAbility.
		return "Knife";
	}

	@Override
	public String getAbility2() {
		return "Shoot Pistol";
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
		return "Grenade";
	}

	@Override
	public String getEquipAbility() {
		return "Pistols";
	}

	@Override
	public String getUtilityAbility() {
		return "Compartments";
	}

	@Override
	public String getSpecialAbility() {
		return "Gunslinger";
	}

	@Override
	public ArrayList getBio() {
		// Each entry is one display line, which is why a word is split with a hyphen across two
		// entries.
		ArrayList<String> bio = new ArrayList();

		bio.add("Red Hood is dangerous, plain and simple.");
		bio.add("He carries a diverse arsenal, meaning you");
		bio.add("never know what he's got up his sleeve. Ex-");
		bio.add("pect the unexpected when facing him.");

		return bio;
	}
}
