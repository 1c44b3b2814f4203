/*
 * Provides an armor item that hands almost all of its behaviour to a LegendsCharacter: texture,
 * display name, model, helmet overlay, ability bar and extra tooltip lines all go to the
 * character, tagged with this piece's ArmorType. Ticks and ability key calls only reach a
 * character after an access test built from IPatreonExclusive, the player's verified flag and the
 * player's character-name list. Each tick also calls LegendsHelper.setArmor when armor slot 2 has
 * 900 or more damage, and removes enchantments from stacks that are not shiny, so the glint comes
 * only from the shiny flag. Through ISpecialArmor, damage absorption comes from character defense,
 * and each hit wears the stack by at most one point.
 */
package com.ralnonia.legends.armors;

import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.Sides;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInstanceHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.legends.management.interfaces.IMech;
import com.ralnonia.legends.management.interfaces.IPatreonExclusive;
import com.ralnonia.legends.management.interfaces.LegendsArmorProduct;
import com.ralnonia.legends.management.properties.LegendsProperties;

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
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

import org.lwjgl.opengl.GL11;

public class ItemLegendsCharacterArmor extends AbstractLegendsSuit implements LegendsArmorProduct, ISpecialArmor {

    /**
     * Which piece this item is. Its vanillaID goes to the super constructor and sets the inventory
     * slot used in onArmorTick; the type itself is passed to every character call that depends on
     * the piece.
     */
    public ArmorType onArmorType;
    /**
     * The character that receives this item's rendering, tooltip, tick and ability calls;
     * getProperties declares a local of the same name that shadows this field.
     */
    public LegendsCharacter character;
    /**
     * When set, icon lookups go to this item and this item's own icon registration is skipped.
     */
    private Item overriddenIcon;

    /**
     * The maximum damage comes from the character's suit durability, so pieces with the same
     * material can wear out at different rates.
     */
    public ItemLegendsCharacterArmor(ItemArmor.ArmorMaterial material, ArmorType armorType, LegendsCharacter character) {
        super(material, 0, armorType.vanillaID);
        this.onArmorType = armorType;
        this.character = character;
        this.func_77656_e(character.getSuitInfo().durability);
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        return character.getArmorIconName(onArmorType, stack, entity);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String func_77653_i(ItemStack stack) {
        return character.getDisplayName(onArmorType, stack, character, character.getMaskExtensionName(), character.getChestExtensionName(), character.getLegsExtensionName(), character.getBootsExtensionName());
    }

    /**
     * Tooltip lines are added in a fixed order: the Patreon line, one coloured tier line, the
     * Shiny line, then the character's own lines. A tier outside 1 to 6 adds no tier line.
     */
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        if (character instanceof IPatreonExclusive) {
            list.add(LegendsChatFormat.gold + "Patreon Exclusive");
        }
        // Characters with a non-empty alt list look up the tier under the alt name resolved from
        // the stack; all others use the empty alt name.
        if (character.hasAlts() && !character.getAltSuits().isEmpty()) {
            if (character.getTier(player, SuitCheckerHelper.getProperAltName(character, stack)) == 1) {
                list.add(LegendsChatFormat.blue + "Tier 1");
            }
            else if (character.getTier(player, SuitCheckerHelper.getProperAltName(character, stack)) == 2) {
                list.add(LegendsChatFormat.green + "Tier 2");
            }
            else if (character.getTier(player, SuitCheckerHelper.getProperAltName(character, stack)) == 3) {
                list.add(LegendsChatFormat.yellow + "Tier 3");
            }
            else if (character.getTier(player, SuitCheckerHelper.getProperAltName(character, stack)) == 4) {
                list.add(LegendsChatFormat.gold + "Tier 4");
            }
            else if (character.getTier(player, SuitCheckerHelper.getProperAltName(character, stack)) == 5) {
                list.add(LegendsChatFormat.red + "Tier 5");
            }
            else if (character.getTier(player, SuitCheckerHelper.getProperAltName(character, stack)) == 6) {
                list.add(LegendsChatFormat.purple + "Tier 6");
            }
        }
        else {
            if (character.getTier(player, "") == 1) {
                list.add(LegendsChatFormat.blue + "Tier 1");
            }
            else if (character.getTier(player, "") == 2) {
                list.add(LegendsChatFormat.green + "Tier 2");
            }
            else if (character.getTier(player, "") == 3) {
                list.add(LegendsChatFormat.yellow + "Tier 3");
            }
            else if (character.getTier(player, "") == 4) {
                list.add(LegendsChatFormat.gold + "Tier 4");
            }
            else if (character.getTier(player, "") == 5) {
                list.add(LegendsChatFormat.red + "Tier 5");
            }
            else if (character.getTier(player, "") == 6) {
                list.add(LegendsChatFormat.purple + "Tier 6");
            }
        }
        if (LegendsHelper.isShiny(stack)) {
            list.add(LegendsChatFormat.bold + LegendsChatFormat.aqua + "Shiny");
        }
        character.addInformation(stack, player, list, advanced);
    }

    /**
     * The character tick runs in two cases: an exclusive character whose verified player has its
     * name in their list, or a non-exclusive character on a stack that is not enchanted.
     */
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        world.func_82736_K();
        if (player != null) {
            if (character != null && character instanceof IPatreonExclusive && LegendsProperties.IS_VERIFIED.get(player) && LegendsHelper.getLCharacters(player).contains(character.getName()) || (!(character instanceof IPatreonExclusive) && !itemStack.func_77948_v())) {
                // 36 + (3 - vanillaID) is the player inventory slot holding this armor piece
                character.onArmorTick(onArmorType, player, world, Sides.logical(world), 36 + (3 - onArmorType.vanillaID), itemStack);
            }
            // This checks the damage value of armor slot 2, not of this stack, so the call can
            // happen while any piece of the suit is being ticked.
            if (player.func_82169_q(2) != null) {
                if (player.func_82169_q(2).func_77960_j() >= 900) {
                    LegendsHelper.setArmor(player, 900);
                }
            }
            // Removing the "ench" tag from non-shiny stacks means the non-exclusive tick branch
            // above can pass from the next tick on.
            if (itemStack.func_77948_v()) {
                if (!LegendsHelper.isShiny(itemStack)) {
                    itemStack.func_77978_p().func_82580_o("ench");
                }
            }
        }
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity player, int slot, boolean inHotbar) {
        super.func_77663_a(stack, world, player, slot, inHotbar);
    }

    /**
     * Stacks whose unlocalized name contains the blackflash marker get a lifespan of 0 ticks when
     * dropped; all others keep 6000 ticks.
     */
    public int getEntityLifespan(ItemStack itemStack, World world) {
        if (itemStack.func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash)) {
            return 0;
        }
        return 6000;
    }

    @Override
    public IIcon func_77617_a(int metadata) {
        return overriddenIcon == null ? super.func_77617_a(metadata) : overriddenIcon.func_77617_a(metadata);
    }

    /**
     * If overrideIcon is called only after icon registration, this item's own icon is still
     * registered, but getIconFromDamage uses the override regardless.
     */
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        if (overriddenIcon == null) {
            super.func_94581_a(iconRegister);
        }
    }

    @Override
    public void overrideIcon(Item model) {
        overriddenIcon = model;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        return character.getArmorModel(entityLiving, itemStack, armorSlot, onArmorType);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        character.renderHelmetOverlay(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
    }

    /**
     * Push and pop keep any GL transforms the character applies from affecting the rest of the
     * ability bar.
     */
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay display, int posX, int posY) {
        GL11.glPushMatrix();
        character.renderAbilityStatus(player, display, posX, posY);
        GL11.glPopMatrix();
    }

    public LegendsCharacter getCharacter() {
        return character;
    }

    /**
     * The gate, shared by every ability method here, is true when either the character is
     * exclusive, not weakened, the player is verified and owns its name, or the character is not
     * exclusive and the name is absent from the player's list. Because && binds tighter than ||,
     * getWeaknesses is only checked in the first case.
     */
    @Override
    public void suitAbility1(EntityPlayer player) {
        if (!character.getWeaknesses(player) && character instanceof IPatreonExclusive && LegendsProperties.IS_VERIFIED.get(player) && LegendsHelper.getLCharacters(player).contains(character.getName()) || (!(character instanceof IPatreonExclusive) && !LegendsHelper.getLCharacters(player).contains(character.getName()))) {
            character.suitAbility1(player);
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player) {
        if (!character.getWeaknesses(player) && character instanceof IPatreonExclusive && LegendsProperties.IS_VERIFIED.get(player) && LegendsHelper.getLCharacters(player).contains(character.getName()) || (!(character instanceof IPatreonExclusive) && !LegendsHelper.getLCharacters(player).contains(character.getName()))) {
            character.suitAbility2(player);
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player) {
        if (!character.getWeaknesses(player) && character instanceof IPatreonExclusive && LegendsProperties.IS_VERIFIED.get(player) && LegendsHelper.getLCharacters(player).contains(character.getName()) || (!(character instanceof IPatreonExclusive) && !LegendsHelper.getLCharacters(player).contains(character.getName()))) {
            character.suitAbility3(player);
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player) {
        if (!character.getWeaknesses(player) && character instanceof IPatreonExclusive && LegendsProperties.IS_VERIFIED.get(player) && LegendsHelper.getLCharacters(player).contains(character.getName()) || (!(character instanceof IPatreonExclusive) && !LegendsHelper.getLCharacters(player).contains(character.getName()))) {
            character.suitAbility4(player);
        }
    }

    @Override
    public void suitAbility5(EntityPlayer player) {
        if (!character.getWeaknesses(player) && character instanceof IPatreonExclusive && LegendsProperties.IS_VERIFIED.get(player) && LegendsHelper.getLCharacters(player).contains(character.getName()) || (!(character instanceof IPatreonExclusive) && !LegendsHelper.getLCharacters(player).contains(character.getName()))) {
            character.suitAbility5(player);
        }
    }

    @Override
    public void weaponsEquip(EntityPlayer player) {
        if (!character.getWeaknesses(player) && character instanceof IPatreonExclusive && LegendsProperties.IS_VERIFIED.get(player) && LegendsHelper.getLCharacters(player).contains(character.getName()) || (!(character instanceof IPatreonExclusive) && !LegendsHelper.getLCharacters(player).contains(character.getName()))) {
            character.equipAbility(player);
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player) {
        if (!character.getWeaknesses(player) && character instanceof IPatreonExclusive && LegendsProperties.IS_VERIFIED.get(player) && LegendsHelper.getLCharacters(player).contains(character.getName()) || (!(character instanceof IPatreonExclusive) && !LegendsHelper.getLCharacters(player).contains(character.getName()))) {
            character.utilityAbility(player);
        }
    }

    @Override
    public void specialAbility(EntityPlayer player) {
        if (!character.getWeaknesses(player) && character instanceof IPatreonExclusive && LegendsProperties.IS_VERIFIED.get(player) && LegendsHelper.getLCharacters(player).contains(character.getName()) || (!(character instanceof IPatreonExclusive) && !LegendsHelper.getLCharacters(player).contains(character.getName()))) {
            character.specialAbility(player);
        }
    }

    @Override
    public void classAbility(EntityPlayer player) {
        if (!character.getWeaknesses(player) && character instanceof IPatreonExclusive && LegendsProperties.IS_VERIFIED.get(player) && LegendsHelper.getLCharacters(player).contains(character.getName()) || (!(character instanceof IPatreonExclusive) && !LegendsHelper.getLCharacters(player).contains(character.getName()))) {
            // This runs the class ability of the player's current character from LegendsHelper,
            // not of this item's character.
            LegendsHelper.getCharacter(player).getClassAbility(player).run(player);
        }
    }

    @Override
    public void armorAbility(EntityPlayer player) {
        // Any IMech character passes this gate whatever the other conditions are.
        if (!character.getWeaknesses(player) && character instanceof IPatreonExclusive && LegendsProperties.IS_VERIFIED.get(player) && LegendsHelper.getLCharacters(player).contains(character.getName()) || (!(character instanceof IPatreonExclusive) && !LegendsHelper.getLCharacters(player).contains(character.getName())) || character instanceof IMech) {
            character.armorAbility(player);
        }
    }

    @Override
    public void specializationAbility(EntityPlayer player) {
        if (!character.getWeaknesses(player) && character instanceof IPatreonExclusive && LegendsProperties.IS_VERIFIED.get(player) && LegendsHelper.getLCharacters(player).contains(character.getName()) || (!(character instanceof IPatreonExclusive) && !LegendsHelper.getLCharacters(player).contains(character.getName()))) {
            character.specializationAbility(player);
        }
    }

    /**
     * Stacks with 900 or more damage absorb at most 1 point. A player who is a character gets
     * their armor character's defense plus 0.2 as the ratio, or plus 0.4 when their current
     * character is an I3SlotSuit; for example, defense 0.3 gives 0.5 or 0.7, capped at 2000. Other
     * wearers get SuitDefenseTypes.low.
     */
    @Override
    public ArmorProperties getProperties(EntityLivingBase entity, ItemStack armor, DamageSource source, double damage, int slot) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (LegendsHelper.isPlayerACharacter(player)) {
                LegendsCharacter character = LegendsHelper.getCharacter(player);
                if (armor.func_77960_j() >= 900) {
                    return new ArmorProperties(1, 1, 1);
                }
                if (character instanceof I3SlotSuit) {
                    return new ArmorProperties(1, LegendsHelper.getCharacterFromArmor(armor).getDefense() + 0.4F, 2000);
                }
                return new ArmorProperties(1, LegendsHelper.getCharacterFromArmor(armor).getDefense() + 0.2F, 2000);
            }
            else {
                if (armor.func_77960_j() >= 900) {
                    return new ArmorProperties(1, 1, 1);
                }
                return new ArmorProperties(1, SuitDefenseTypes.low, 2000);
            }
        }
        return new ArmorProperties(1, SuitDefenseTypes.low, 2000);
    }

    /**
     * Characters show no armor points. Others see 4, 6 or 8 for slots 0 to 2 and 2 for any other
     * slot, for example 20 across four pieces.
     */
    @Override
    public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
        if (LegendsHelper.isPlayerACharacter(player)) {
            return 0;
        }
        if (slot == 0) {
            return 4;
        }
        if (slot == 1) {
            return 6;
        }
        if (slot == 2) {
            return 8;
        }
        return 2;
    }

    @Override
    public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {
        // Math.min against 1.0F turns a hit of 7 into 1, so positive damage wears the stack by
        // exactly one point; 0 stays 0.
        stack.func_77972_a((int) Math.min(damage, 1.0F), entity);
    }

    /**
     * The enchantment glint follows only the shiny flag, because onArmorTick removes enchantments
     * from non-shiny stacks.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack itemstack) {
        return LegendsHelper.isShiny(itemstack);
    }

}
