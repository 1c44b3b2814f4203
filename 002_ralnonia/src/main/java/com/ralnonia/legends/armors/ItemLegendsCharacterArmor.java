/*
 * Wraps a LegendsCharacter as a wearable armor item. Naming, tooltips, textures, models, helmet
 * overlay and ability-bar drawing are all handed to the character, together with this piece's
 * ArmorType. The item itself decides how much damage the armor absorbs, how many armor points it
 * shows and how much durability it loses. While the armor is worn, each tick runs the character's
 * own tick. Every ability entry point passes through one shared gate built from IPatreonExclusive,
 * PatreonHelper and the character's weakness check. Once overrideIcon has been called, the icon it
 * supplies replaces both icon lookup and icon registration.
 */
package com.ralnonia.legends.armors;

import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PatreonHelper;
import com.ralnonia.legends.management.Sides;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.legends.management.interfaces.IPatreonExclusive;
import com.ralnonia.legends.management.interfaces.LegendsArmorProduct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

public class ItemLegendsCharacterArmor extends AbstractLegendsSuit implements LegendsArmorProduct, ISpecialArmor {

	/**
	 * Identifies which armor piece this item is. Its vanillaID sets the vanilla slot type and
	 * feeds the slot arithmetic in onArmorTick.
	 */
	public ArmorType onArmorType;
	/**
	 * Receives nearly every behaviour call made on this item, and supplies the durability read in
	 * the constructor.
	 */
	public LegendsCharacter character;
	/**
	 * Null until overrideIcon is called. While it is null, the item uses its own registered icon.
	 */
	private Item overriddenIcon;

	/**
	 * The vanilla slot type comes from armorType.vanillaID. The max damage is read once here from
	 * the character's suit durability, so a later change to that value does not reach an item that
	 * is already built.
	 */
	public ItemLegendsCharacterArmor(ItemArmor.ArmorMaterial material, ArmorType armorType, LegendsCharacter character) {
		super(material, 0, armorType.vanillaID);
		this.onArmorType = armorType;
		this.character = character;
		this.func_77656_e(character.getSuitInfo().durability);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		return (character).getArmorIconName(this.onArmorType, stack, entity);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public String func_77653_i(ItemStack stack) {
		// Passes all four extension names so that the character can build the name for whichever
		// piece this is.
		return (character).getDisplayName(this.onArmorType, stack, character, character.getMaskExtensionName(),
				character.getChestExtensionName(), character.getLegsExtensionName(), character.getBootsExtensionName());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
		character.addInformation(stack, player, tooltip, advanced);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		world.func_82736_K();
		if(player != null) {
			if(!(character instanceof IPatreonExclusive) || PatreonHelper.isPatron(player) || !(character instanceof IPatreonExclusive)) {
				// The tick runs for any character that is not Patreon-exclusive, and for an
				// exclusive one only when the player is a patron. The slot number maps the piece
				// into the range 36 to 39: vanillaID 0 gives 36 + 3 = 39, and vanillaID 3 gives 36
				// + 0 = 36.
				this.character.onArmorTick(this.onArmorType, player, world, Sides.logical(world), 36 + (3 - this.onArmorType.vanillaID), itemStack);
			}
			// Only armor index 2 is checked, whichever piece is ticking. An empty index 2 skips
			// the check. A damage value of 900 or more there makes LegendsHelper.setArmor run with
			// 900.
			if(player.func_82169_q(2) != null) {
				if(player.func_82169_q(2).func_77960_j() >= 900) {
					LegendsHelper.setArmor(player, 900);
				}
			}
		}
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity player, int slot, boolean inHotbar) {
		super.func_77663_a(stack, world, player, slot, inHotbar);
	}

	@Override
	public IIcon func_77617_a(int metadata) {
		// When an override item is set, icon lookup for any metadata is delegated to that item, so
		// its icons replace this item's own icons.
		return this.overriddenIcon == null ? super.func_77617_a(metadata) : this.overriddenIcon.func_77617_a(metadata);
	}

	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		// Don't reapply a new IIcon when overridden skins/styles
		if (this.overriddenIcon == null)
			super.func_94581_a(iconRegister);
	}

	@Override
	public void overrideIcon(Item model) {
		// Meant to be called before icons are registered, because registration is skipped while an
		// override is present.
		this.overriddenIcon = model;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
		return (character).getArmorModel(entityLiving, itemStack, armorSlot, this.onArmorType);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution,
			float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
		(character).renderHelmetOverlay(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay display, int posX, int posY) {
		this.character.renderAbilityStatus(player, display, posX, posY);
	}

	@Override
	public LegendsCharacter getCharacter() {
		return this.character;
	}

	@Override
	public void suitAbility1(EntityPlayer player) {
		// An ability runs when the character is not IPatreonExclusive, in which case weaknesses
		// are not consulted at all. It also runs when the character is exclusive, the player is a
		// patron and getWeaknesses returns false. An exclusive character used by a non-patron gets
		// the red "Ability locked." message. An exclusive patron whose weaknesses are active gets
		// neither the ability nor any message.
		if((!this.character.getWeaknesses(player) && this.character instanceof IPatreonExclusive &&  PatreonHelper.isPatron(player)) || (!(this.character instanceof IPatreonExclusive))) {
			this.character.suitAbility1(player);
		}
		else if(this.character instanceof IPatreonExclusive && !PatreonHelper.isPatron(player)) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Ability locked."));
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player) {
		// Uses the same gate as suitAbility1, so any change to the rule must be repeated in each
		// ability method.
		if((!this.character.getWeaknesses(player) && this.character instanceof IPatreonExclusive &&  PatreonHelper.isPatron(player)) || (!(this.character instanceof IPatreonExclusive))) {
			this.character.suitAbility2(player);
		}
		else if(this.character instanceof IPatreonExclusive && !PatreonHelper.isPatron(player)) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Ability locked."));
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player) {
		if((!this.character.getWeaknesses(player) && this.character instanceof IPatreonExclusive &&  PatreonHelper.isPatron(player)) || (!(this.character instanceof IPatreonExclusive))) {
			this.character.suitAbility3(player);
		}
		else if(this.character instanceof IPatreonExclusive && !PatreonHelper.isPatron(player)) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Ability locked."));
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player) {
		if((!this.character.getWeaknesses(player) && this.character instanceof IPatreonExclusive &&  PatreonHelper.isPatron(player)) || (!(this.character instanceof IPatreonExclusive))) {
			this.character.suitAbility4(player);
		}
		else if(this.character instanceof IPatreonExclusive && !PatreonHelper.isPatron(player)) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Ability locked."));
		}
	}

	@Override
	public void suitAbility5(EntityPlayer player) {
		if((!this.character.getWeaknesses(player) && this.character instanceof IPatreonExclusive &&  PatreonHelper.isPatron(player)) || (!(this.character instanceof IPatreonExclusive))) {
			this.character.suitAbility5(player);
		}
		else if(this.character instanceof IPatreonExclusive && !PatreonHelper.isPatron(player)) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Ability locked."));
		}
	}

	@Override
	public void weaponsEquip(EntityPlayer player) {
		if((!this.character.getWeaknesses(player) && this.character instanceof IPatreonExclusive &&  PatreonHelper.isPatron(player)) || (!(this.character instanceof IPatreonExclusive))) {
			// This routes to the character's equipAbility under the same gate.
			this.character.equipAbility(player);
		}
		else if(this.character instanceof IPatreonExclusive && !PatreonHelper.isPatron(player)) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Ability locked."));
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player) {
		if((!this.character.getWeaknesses(player) && this.character instanceof IPatreonExclusive &&  PatreonHelper.isPatron(player)) || (!(this.character instanceof IPatreonExclusive))) {
			this.character.utilityAbility(player);
		}
		else if(this.character instanceof IPatreonExclusive && !PatreonHelper.isPatron(player)) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Ability locked."));
		}
	}

	@Override
	public void specialAbility(EntityPlayer player) {
		if((!this.character.getWeaknesses(player) && this.character instanceof IPatreonExclusive &&  PatreonHelper.isPatron(player)) || (!(this.character instanceof IPatreonExclusive))) {
			this.character.specialAbility(player);
		}
		else if(this.character instanceof IPatreonExclusive && !PatreonHelper.isPatron(player)) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Ability locked."));
		}
	}

	/**
     * Get the unmodified version of Armor values. These damage values will be used to affect damage dealt to
     * player wearing this armor
     *
     * @param entity    The entity wearing the AbstractLegendsSuit
     * @param armor     The ItemStack for the specific AbstractLegendsSuit
     * @param source    The damage source
     * @param damage    The quantity of damage
     * @param slot      The slot the AbstractLegendsSuit is in
     * @return ArmorProperties with values used to determine how much this item will protect the player.
     */
	@Override
	public ISpecialArmor.ArmorProperties getProperties(EntityLivingBase entity, ItemStack armor, DamageSource source,
			double damage, int slot) {
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			// The branch chosen depends on whether the wearer is a character. The I3SlotSuit check
			// uses the wearer's character, while the defense value comes from the character tied
			// to this armor stack.
			if(LegendsHelper.isPlayerACharacter(player)) {
				LegendsCharacter character = LegendsHelper.getCharacter(player);
				// At a damage value of 900 or more, the piece uses ratio 1.0 but caps absorption
				// at 1 point, whichever character is wearing it.
				if(armor.func_77960_j() >= 900) {
					return new ISpecialArmor.ArmorProperties(1, 1.0D, 1);
				}
				else
				if(character instanceof I3SlotSuit) {
					// Worked example: a defense of 0.3 gives ratio 0.7 with up to 600 absorbed.
					// The branch below would give ratio 0.5 with up to 500 absorbed.
					return new ISpecialArmor.ArmorProperties(1, LegendsHelper.getCharacterFromArmor(armor).getDefense() + 0.4000000059604645D, 600);
				}
				else {
					return new ISpecialArmor.ArmorProperties(1, LegendsHelper.getCharacterFromArmor(armor).getDefense() + 0.20000000298023224D, 500);
				}
			}
			else {
				if(armor.func_77960_j() >= 900) {
					return new ISpecialArmor.ArmorProperties(1, 1.0D, 1);
				}
				else {
				// Players who are not characters get a fixed ratio of 0.444 with a cap of 500,
				// whatever the character tied to the stack.
				return new ISpecialArmor.ArmorProperties(1, 0.4440000057220459D, 500);
				}
			}
		}
		// Entities that are not players fall through to the SuitDefenseTypes.low ratio.
		return new ISpecialArmor.ArmorProperties(1, SuitDefenseTypes.low, 500);
	}

    /**
     * Get the displayed effective armor of a single slot of the armor.
     *
     * @param player    The player wearing the AbstractLegendsSuit
     * @param armor     The ItemStack for the specific AbstractLegendsSuit
     * @param slot      The slot the AbstractLegendsSuit is in
     * @return The armor value
     */
	@Override
	public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
		// Characters see no armor points from this item. Anyone else sees 4, 6, 8 or 2 by slot,
		// which adds up to 20 for a full set.
		if(LegendsHelper.isPlayerACharacter(player)) {
			return 0;
		}
		else {
			if(slot == 0) {
				return 4;
			}
			else
			if(slot == 1) {
				return 6;
			}
			else
			if(slot == 2) {
				return 8;
			}
			else {
				return 2;
			}
		}
	}

	/**
     * Called when the armor is damaged.
     *
     * @param entity The entity wearing the AbstractLegendsSuit
     * @param stack  The ItemStack for the specific AbstractLegendsSuit
     * @param source The damage source
     * @param damage The quantity of damage
     * @param slot   The slot the AbstractLegendsSuit is in
     */
	@Override
	public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {
		// Each hit costs at most 1 durability. A damage of 5 becomes min(5, 1.0F) = 1.0, which
		// casts to 1, while a damage of 0 stays 0.
		stack.func_77972_a((int)Math.min(damage, 1.0F), entity);
	}

}
