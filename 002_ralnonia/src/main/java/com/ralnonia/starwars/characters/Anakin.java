/*
 * Defines a playable character suit with fixed stats, armor textures and models, and a set of
 * timed Force abilities. The abilities keep their state as integer counters in the NBT compound of
 * the stack in player.func_82169_q(2). The key-press methods (suitAbility2, suitAbility3,
 * suitAbility4, specialAbility) reset an ability's run counter to 0. onArmorTick then advances
 * every counter toward its max, firing a PowersHandler effect on each pass while a run counter is
 * below its max. renderAbilityStatus turns the cooldown counters into HUD bars. setTags, called
 * from onArmorTick, creates the compound that the key-press and render methods read, so a stack
 * must have passed through it first.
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
import com.ralnonia.legends.management.interfaces.IForceChoke;
import com.ralnonia.legends.management.interfaces.IForceCrush;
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
 * The suit Item fields and altSuitItems are static, so every Anakin instance shares the same items
 * and alt list.
 */
public class Anakin extends LegendsCharacter implements IJedi, IForceUser, IRoleType, IGroundCharacter, ISaberForm, IForceCrush, IForceChoke, IPatreonExclusive
{
	/**
	 * Filled through setHelmetItem, setChestItem, setLegsItem and setBootsItem, and read back by
	 * the matching getters.
	 */
	public static Item anakinHelmet, anakinChest, anakinLegs, anakinBoots;

	/**
	 * Grows only through setAltSuitsItem, which adds nothing while hasAlts() returns false, so
	 * this list stays empty here.
	 */
	public static ArrayList altSuitItems = new ArrayList();

	@Override
	public String getName()
	{
		return "anakin";
	}

	@Override
	public String getDisplayName()
	{
		return "Anakin Skywalker";
	}

	@Override
	public int getTier()
	{
		return 5;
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

	@Override
	public CreativeTabs getCreativeTab()
	{
		return StarWarsCreativeTabs.charactersTab;
	}

	@Override
	public String getRoleType(EntityPlayer player)
	{
		return LegendsRoleType.class_Jedi;
	}

	/**
	 * Ignores the stack and the advanced flag, and adds the same single gold line for every stack.
	 */
	@Override
	public void addInformation(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(LegendsChatFormat.gold+"Patreon Exclusive");
	}

	/**
	 * Used both by generatePowersTag for its "Force Potential" line and by onArmorTick, which sets
	 * this as the player's maximum Force energy on each pass.
	 */
	@Override
	public int getMaxForceAmount()
	{
		return 200;
	}

	@Override
	public int getSaberForm(EntityPlayer player)
	{
		return 5;
	}

	/**
	 * Written under the "Version" tag only when setTags first creates a stack's compound, so
	 * stacks that already have tags keep whatever number they got then.
	 */
	private double versionNum = 5.4;

	@Override
	public boolean isCrushing(EntityPlayer player)
	{
		// Returns true only on the side where player.field_70170_p.field_72995_K holds, and only
		// when R_KEY's func_151470_d() is true and LegendsHelper.canUseKey allows key index 0; on
		// the other side it always returns false.
		if(player.field_70170_p.field_72995_K)
		{
			return KeyHandler.R_KEY.func_151470_d() && LegendsHelper.canUseKey(player, 0);
		}
		return false;

	}

	@Override
	public int getForceCrushDrainAmount()
	{
		return 10;
	}

	@Override
	public boolean isChoking(EntityPlayer player)
	{
		if(player.field_70170_p.field_72995_K)
		{
			// Same pattern as isCrushing, but it tests G_KEY and key index 5.
			return KeyHandler.G_KEY.func_151470_d() && LegendsHelper.canUseKey(player, 5);
		}
		return false;
	}

	@Override
	public int getForceChokeDrainAmount()
	{
		return 10;
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use texture layer 2; every other armor type uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks a wear stage from the damage value against the max damage, using integer division.
		// With a max of 100 the thresholds are 50 and 50 + 25 = 75, so a damage of 80 gives 2, 60
		// gives 1 and 50 gives 0.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4 ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;
		// For a chestplate with no wear this builds
		// "starwars:textures/models/armors/anakin/default/anakin_1_0.png".
		String defaultTexture = "starwars:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_"+layer+"_"+damageAmount+".png";

		// The alt-texture lookup runs only when hasAlts() is true, which it never is in this
		// class, so players and stands fall through to defaultTexture.
		if((entity instanceof EntityPlayer  || entity instanceof EntityStand) && this.hasAlts() && stack != null)
		{
			if(stack.func_77973_b().func_77658_a().equals("item.legendsstarwars."+getName()+"."+onArmorType.name))
				return defaultTexture;

			// Returns the path for the first alt suit whose name, built as
			// "item.legendsstarwars.anakin.<alt>.<armor type>", equals the item's func_77658_a()
			// string. If no alt matches, control drops to the entity check below.
			for(int i =0; i < this.getAltSuits().size(); i++)
			{
				if(stack.func_77973_b().func_77658_a().equals("item.legendsstarwars."+this.getName()+"."+this.getAltSuits().get(i).toString()+"."+onArmorType.name))
				return "starwars:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
			}
		}

		// Entities other than players and EntityStand get null rather than a texture path.
		if(entity instanceof EntityPlayer || entity instanceof EntityStand)
			return defaultTexture;
		else
			return null;

	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// This fresh ModelBiped is only a starting value. Every branch below replaces it with what
		// ClientProxy.getArmorModel returns for the chosen ID.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;

		// The same ID that getAltSuitModelID returns for any position, so default and alt lookups
		// resolve to one model.
		int defaultArmorModelID = 177;
		if (itemStack != null)
		{
			if(this.hasAlts())
			{
				if(itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars."+getName()+"."+onArmorType.name))
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);

				for(int i =0; i < this.getAltSuits().size(); i++)
				{
					if(itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars."+this.getName()+"."+this.getAltSuits().get(i).toString()+"."+onArmorType.name))
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
				}
			}
			else
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

			// The model is configured below only when ClientProxy.getArmorModel returned non-null;
			// otherwise the method returns null.
			if (armorModel != null)
			{
				// armorSlot picks which part flags are set. Slot 0 sets field_78116_c and
				// field_78114_d. Slot 1 sets field_78115_e, field_78112_f and field_78113_g. Slot
				// 2 sets field_78115_e, field_78123_h and field_78124_i. Slot 3 sets only
				// field_78123_h and field_78124_i. Every other flag is cleared, because the model
				// object may be reused between calls.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				// Reset here on every call, so a true value set by the bow branch below does not
				// carry over to a later call that gets the same model.
				armorModel.field_78118_o = false;

				if(armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer) armorModel;
					// ModelPlayer instances also receive the slot directly, for use by their own
					// rendering.
					model.armorSlot = armorSlot;
				}

				if (entityLiving instanceof EntityPlayer)
				{
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

					// When func_71057_bx() is above 0, the EnumAction of the func_71045_bC() stack
					// refines the pose. Block sets field_78120_m to 3, bow sets field_78118_o to
					// true, and any other action leaves the values set above.
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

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
				// Same rule as getArmorIconName: only players and EntityStand get the configured
				// model; other entities get null.
				if(entityLiving instanceof EntityPlayer  || entityLiving instanceof EntityStand)
					return armorModel;
				else
					return null;
			}
		}
		return null;
	}

	/**
	 * Each ...MaxTime is how many onArmorTick passes an ability's run lasts after triggering. Each
	 * ...CooldownMaxTime is how many passes its cooldown counter must climb from 0 before the
	 * ability can fire again. For example, force push runs for 4 passes and then needs 50 passes
	 * to recharge.
	 */
	private int ability1MaxTime = 2;
	private int ability1CooldownMaxTime = 100;
	private int ability2MaxTime = 4;
	private int ability2CooldownMaxTime = 50;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 1000;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 50;
	private int specialAbilityMaxTime = 4;
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * Keys of the counters in the chest stack's compound. The cooldown tag strings are also stored
	 * as the "CurrentAbility" value, and renderAbilityStatus matches against them to choose which
	 * bar to draw.
	 */
	private String versionTag = "Version";
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	private String ability2Tag = "ability2";
	private String ability2CooldownTag = "ability2Cooldown";
	private String ability3Tag = "ability3";
	private String ability3CooldownTag = "ability3Cooldown";
	private String ability4Tag = "ability4";
	private String ability4CooldownTag = "ability4Cooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";

	/**
	 * Acts only on a stack without a compound, so existing progress is never overwritten. Every
	 * counter starts at its max: a run counter at max fires no effect in onArmorTick, and a
	 * cooldown counter at max passes the >= checks. A fresh suit therefore starts idle but ready.
	 */
	public void setTags(ItemStack itemstack,EntityPlayer player, World world)
	{
		if(!itemstack.func_77942_o())
		{
			NBTTagCompound tag = new NBTTagCompound();

			// The compound is attached before the writes below, all of which go through
			// itemstack.func_77978_p().
			itemstack.func_77982_d(tag);
			itemstack.func_77978_p().func_74768_a(ability1Tag,ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag,this.ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability2Tag,this.ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability2CooldownTag,this.ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability3Tag,this.ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag,this.ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability4Tag,this.ability4MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability4CooldownTag,this.ability4CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityTag,this.specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag,this.specialAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74780_a(this.versionTag, versionNum);
			// Starts as an empty string, which equals none of the cooldown tags, so the ability
			// bar in renderAbilityStatus has zero length until an ability key is pressed.
			itemstack.func_77978_p().func_74778_a("CurrentAbility","");
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;

		LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();

		int x = width - 23;
		int y = height - 23;

		// Draws nothing unless the suit is worn and the chest stack already carries a compound, so
		// the counters can be read.
		if(SuitCheckerHelper.isWearingAnakin(player) && player.func_82169_q(2).func_77942_o())
		{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// Scales each cooldown to 0..55, and the special cooldown to 0..8. For example,
			// ability2Cooldown 25 of 50 gives 0.5 × 55 = 27.5, which truncates to 27.
			int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 55F);
			int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 55F);
			int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 55F);
			int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 55F);
			int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8F);

			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag))
			{
				// Converts the scaled value to a bar length. A full 55 gives 55/100 × 90 = 49.5,
				// so 49; a scaled 27 gives 24.3, so 24.
				length = (int) ((float)(ability1)/100F*90);
			}
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag))
			{
				length = (int) ((float)(ability2)/100F*90);
			}
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag))
			{
				length = (int) ((float)(ability3)/100F*90);
			}
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag))
			{
				length = (int) ((float)(ability4)/100F*90);
			}

			// The special bar tops out at 7: a full cooldown of 1000 scales to 8, and 8/100 × 90 =
			// 7.2 truncates to 7. At 999 it scales to 7, which gives 6.3, so 6. The length2 == 7
			// test below is therefore true only at a full cooldown, and selects the green bar over
			// the red one.
			length2 = (int) ((float)(specialAbility)/100F*90);
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The y coordinate subtracts length, so a longer bar starts higher while its lower end
			// stays put; length is also passed as the last argument.
			gui.func_73729_b((posX + 13), posY - 8 -length, ClassColors.blue, 6, 3, (int) length);

			// The special bar is drawn between a matrix push and pop, so its GL matrix state does
			// not leak into later HUD drawing.
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			if(length2 == 7)
				gui.func_73729_b((posX + 13), posY - 61 -length2, ClassColors.green, 6, 3, (int) length2);
			else
				gui.func_73729_b((posX + 13), posY - 61 -(length2), ClassColors.red, 6, 3, (int) length2);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Runs setTags for whichever worn piece is being ticked. Only the call whose stack is the same
	 * object as the slot 2 stack updates counters, so ticks for the other pieces do not advance
	 * them a second time.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		//********Ability Cooldown**********//
		if(SuitCheckerHelper.isWearingAnakin(player))
		{
			setTags(itemStack,player, world);
			if(itemStack == player.func_82169_q(2))
			{
				int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);


				// Cooldowns climb only when world.field_72995_K is false, and each stops at its
				// max. Run counters and effects below advance on both sides.
				if(!world.field_72995_K)
				{
					if (ability2Cooldown < ability2CooldownMaxTime) {
						ability2Cooldown++;
					}
					if(ability3Cooldown < ability3CooldownMaxTime) {
						ability3Cooldown++;
					}
					if(ability4Cooldown < ability4CooldownMaxTime) {
						ability4Cooldown++;
					}
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime) {
						specialAbilityCooldown++;
					}
				}

				// Triggering sets a run counter to 0. Each pass then fires the effect if
				// PlayerHelper.hasCurrentAbility is true, then increments. Force push therefore
				// fires on the passes where the counter is 0, 1, 2 and 3, and stops once it
				// reaches 4.
				if (ability2 < ability2MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.forcePush(player, 5);
					}
					ability2++;
				}

				if (ability3 < ability3MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.battlePrecognition(player, 10);
					}
					ability3++;
				}

				if (ability4 < ability4MaxTime) {
					// Force jump also requires player.field_70122_E on that pass; a pass without
					// it still uses up the run.
					if(PlayerHelper.hasCurrentAbility(player) && player.field_70122_E) {
						PowersHandler.forceJump(player, 1);
					}
					ability4++;
				}

				if (specialAbility < specialAbilityMaxTime)
				{
					LegendsHelper.getTarget(player, 10.0);
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.chosenOne(player, 10);
					}
					specialAbility++;
				}


				// Writes back the counters handled above; the ability1 tags are left untouched by
				// this method.
				itemStack.func_77978_p().func_74768_a(this.ability2Tag,ability2);
				itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag,ability2Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability3Tag,ability3);
				itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag,ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability4Tag,ability4);
				itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag,ability4Cooldown);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityTag,specialAbility);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag,specialAbilityCooldown);
			}

			//***************Player Attributes***************//
			LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 12 : 10);
			// Together with the strength call above (12 with PlayerHelper.hasBattleMind, otherwise
			// 10), these attribute calls run on every pass while the suit is worn, for any piece's
			// stack. They match the stats listed in generatePowersTag.
			LegendsAbilities.acrobatics(player, 2);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.mentalDefense(player, 1);

			PlayerHelper.setMaxForceEnergy(player, getMaxForceAmount());
		}
	}

	/**
	 * CurrentAbility is set before any check, so the HUD switches to this ability's bar even when
	 * the press fails. A successful press costs 5 Force energy and restarts the run. The cooldown
	 * restarts only if the previous run had reached ability2MaxTime; with a 4-pass run and a
	 * 50-pass cooldown, the run ends long before the cooldown refills.
	 */
	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingAnakin(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

			if(ability2Cooldown >= ability2CooldownMaxTime)
			{
				if(PlayerHelper.getForceEnergy(player) >= 5)
				{
					if(PlayerHelper.canUseOtherForceAbilities(player))
					{
						PlayerHelper.drainForceAmount(player, 5);
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);

						if(ability2 == ability2MaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
						}
					}
					else
						StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
				}
				else
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			}
		}
	}

	/**
	 * Unlike the other ability keys, this one also requires PlayerHelper.hasCurrentAbility before
	 * doing anything, including setting CurrentAbility. A successful press costs 50 Force energy,
	 * and the one-pass run is followed by a 1000-pass cooldown.
	 */
	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingAnakin(player) && PlayerHelper.hasCurrentAbility(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

			if(ability3Cooldown >= ability3CooldownMaxTime)
			{
				if(PlayerHelper.getForceEnergy(player) >= 50)
				{
					if(PlayerHelper.canUseOtherForceAbilities(player))
					{
						PlayerHelper.drainForceAmount(player, 50);
						player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

						if (ability3 == ability3MaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
						}
					}
					else
						StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
				}
				else
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			}
		}
	}

	/**
	 * Costs 10 Force energy and works only when player.field_70122_E is true. If that check fails
	 * the press does nothing and sends no message, unlike the energy and override failures.
	 */
	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingAnakin(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

			if (ability4Cooldown >= ability4CooldownMaxTime) {
				if (PlayerHelper.getForceEnergy(player) >= 10) {
					if (player.field_70122_E) {
						if(PlayerHelper.canUseOtherForceAbilities(player))
						{
							PlayerHelper.drainForceAmount(player, 10);
							player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

							if (ability4 == ability4MaxTime) {
								player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
							}
						}
						else
							StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
					}
				}
				else
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			}
		}
	}

	/**
	 * Toggles the lightsaber item: it is added to the inventory when absent and removed when
	 * present, so each press flips the state.
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingAnakin(player))
		{
			if (!player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberAnakin))
			{
				player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsStarWars.lightsaberAnakin));
			}
			else if (player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberAnakin))
			{
				player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberAnakin);
			}
		}
	}

	/**
	 * Unlike the other abilities, this one has no Force energy cost and no
	 * PlayerHelper.canUseOtherForceAbilities check. Once the 1000-pass cooldown is full it starts
	 * a 4-pass run of PowersHandler.chosenOne in onArmorTick.
	 */
	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingAnakin(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

				if (specialAbility == specialAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
				}
			}
		}
	}

	@Override
	public Item getHelmet()
	{
		return anakinHelmet;
	}

	@Override
	public Item getChestplate() { return anakinChest; }

	@Override
	public Item getLeggings()
	{
		return anakinLegs;
	}

	@Override
	public Item getBoots() {return anakinBoots; }

	/**
	 * These setters assign the shared static field and return it, so registering an item here
	 * changes it for every instance.
	 */
	@Override
	public Item setHelmetItem(Item item)
	{
		anakinHelmet = item;
		return this.anakinHelmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		anakinChest = item;
		return this.anakinChest;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		anakinLegs = item;
		return this.anakinLegs;
	}

	@Override
	public Item setBootsItem(Item item){

		anakinBoots = item;
		return this.anakinBoots;
	}

	@Override
	public String getMaskExtensionName()
	{
		return "Head";
	}

	@Override
	public String getChestExtensionName() {
		return "Tunic";
	}

	@Override
	public boolean hasAlts() {
		return false;
	}

	/**
	 * Returns a new empty list on each call, so the alt loops in getArmorIconName and
	 * getArmorModel run zero times.
	 */
	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();

		return altSuit;
	}

	/**
	 * Ignores pos and returns the same empty string for every position.
	 */
	@Override
	public String getAltNames(int pos)
	{
    	String altName = "";
		return altName;
	}

	/**
	 * Adds the item only when hasAlts() is true. It returns the shared static list either way.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item) {

		if(hasAlts())
		{
			altSuitItems.add(item);
		}
		return altSuitItems;
	}

	@Override
	public ArrayList getAltSuitsItem() {

		return altSuitItems;
	}

	/**
	 * Returns 177 for every altPos, the same ID as the default model in getArmorModel.
	 */
	@Override
	public int getAltSuitModelID(int altPos)
	{
		int modelID = 177;

		return modelID;
	}

	@Override
	public int getCost()
	{
		return 80000;
	}

	@Override
	public List<ItemStack> getMaterials()
	{
		// ItemStack's (item, count, damage) constructor: 25 fabric and 6 stained leather, both
		// with damage value 10, plus 3 of Items.field_151116_aA.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.fabric,25, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather,6, 10));
		materials.add(new ItemStack(Items.field_151116_aA, 3));
		return materials;
	}

	@Override
	public String getAlias() {
		return "";
	}

	/**
	 * Apart from Force Potential, which reads getMaxForceAmount, the stat lines are fixed strings.
	 * Changing the attribute values in onArmorTick does not update them.
	 */
	@Override
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList<>();
		powers.add(LegendsChatFormat.bold+"Force Potential: "+LegendsChatFormat.reset+getMaxForceAmount());
		powers.add(LegendsChatFormat.bold+"Form: "+LegendsChatFormat.reset+"Shien/Djem So");
		powers.add(LegendsChatFormat.bold+"Health: "+LegendsChatFormat.reset+"20");
		powers.add(LegendsChatFormat.bold+"Strength: "+LegendsChatFormat.reset+"10");
		powers.add(LegendsChatFormat.bold+"Acrobatics: "+LegendsChatFormat.reset+"2");
		powers.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+"2");
		powers.add(LegendsChatFormat.bold+"Mental Defense: "+LegendsChatFormat.reset+"1");

		// Labels come from the getAbility getters. The labels for abilities 2 to 4 line up with
		// the PowersHandler.forcePush, battlePrecognition and forceJump calls in onArmorTick.
		powers.add(LegendsChatFormat.bold+"Ability 1: "+LegendsChatFormat.reset+getAbility1());
		powers.add(LegendsChatFormat.bold+"Ability 2: "+LegendsChatFormat.reset+getAbility2());
		powers.add(LegendsChatFormat.bold+"Ability 3: "+LegendsChatFormat.reset+getAbility3());
		powers.add(LegendsChatFormat.bold+"Ability 4: "+LegendsChatFormat.reset+getAbility4());
		powers.add(LegendsChatFormat.bold+"Ability 5: "+LegendsChatFormat.reset+getAbility5());

		powers.add(LegendsChatFormat.bold+"Equip: "+LegendsChatFormat.reset+getEquipAbility());
		powers.add(LegendsChatFormat.bold+"Utility: "+LegendsChatFormat.reset+getUtilityAbility());
		powers.add(LegendsChatFormat.bold+"Special: "+LegendsChatFormat.reset+getSpecialAbility());

		powers.add("");
		powers.add(LegendsChatFormat.bold+"Special Description:");
		powers.add("Anakin taps into his inner rage,");
		powers.add("increasing his strength, speed, and melee");
		powers.add("durability damage while also regaining");
		powers.add("Force energy faster. He also uses the");
		powers.add("Force to strike fear into the heart of his");
		powers.add("target, nearly paralyzing them while");
		powers.add("inflicting around 200 durability damage.");
		powers.add("Each strike also grounds the opponent for");
		powers.add("an additional 5 seconds.");

		return powers;
	}

	@Override
	public String getAbility1()
	{
		return "Force Crush";
	}

	@Override
	public String getAbility2()
	{
		return "Force Push";
	}

	@Override
	public String getAbility3()
	{
		return "Battle Precognition";
	}

	@Override
	public String getAbility4()
	{
		return "Force Jump";
	}

	@Override
	public String getAbility5()
	{
		return "Force Choke";
	}

	@Override
	public String getEquipAbility()
	{
		return "Ignite Lightsaber";
	}

	@Override
	public String getUtilityAbility()
	{
		return "Equip Lightsaber";
	}

	@Override
	public String getSpecialAbility()
	{
		return "The Chosen One";
	}

	/**
	 * Returns a new empty list on each call, so this character has no bio lines.
	 */
	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList<>();

		return bio;
	}
}
