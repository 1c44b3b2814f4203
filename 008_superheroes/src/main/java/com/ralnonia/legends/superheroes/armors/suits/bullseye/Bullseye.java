/*
 * Defines a wearable suit that gathers its display text, client rendering, crafting recipe, stat
 * and ability grants, and weapon proficiency in one place. While the suit is worn, onUpdate calls
 * setup and then re-applies every passive on each call, and onEquip binds the active abilities to
 * slots 1 to 9. The three dossier subpages repeat those same numbers and slots for display, so a
 * change to a grant has to be mirrored there by hand. The shiny color drives both the tint of the
 * first-person arm and the chat color.
 */
package com.ralnonia.legends.superheroes.armors.suits.bullseye;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.bullseye.BullseyeModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.IWeapon;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Also implements IWeapon, which ties the suit to the weapon proficiency answers near the end of
 * the class.
 */
public class Bullseye extends SuperHeroesSuit implements IWeapon {
    public Bullseye(String model) {
        super(model);
    }

    @Override
    public String getDisplayName() {
        return "Bullseye";
    }

    /**
     * Builds a fresh list of two tooltip lines from fixed translation keys, so callers can change
     * it freely.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_( "tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_( "tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.GOOD;
    }

    /**
     * Crafted as cloth, which sets the armor material used for the whole suit.
     */
    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    /**
     * Builds a new BullseyeModel on every call, scaled for the requested slot through getScale,
     * and returns it in place of the default model passed in.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        LegendsHumanoidModel<?> model = new BullseyeModel<>(entity, getScale(slot));
        return model;
    }

    /**
     * Draws one arm of the chest piece in first person using the same texture as the worn armor.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {

        // The cast relies on the proxy returning a LegendsHumanoidModel for this suit's chest
        // slot.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks use the shiny render type and the shiny color's channels divided by 255 to
        // get 0 to 1 floats; a red channel of 51, for example, gives 0.2.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                    packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
        } else {
            // Non-shiny stacks use the plain render type with a tint of 1, 1, 1, which leaves the
            // texture unchanged.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                    packedLightIn, renderer.m_7200_(), 1, 1, 1);
        }
    }

    /**
     * Fixed for every player and matches the mana value shown on dossier subpage 1.
     */
    public int getMaxMana(Player player) {
        return 100;
    }

    /**
     * Fixed for every player and matches the stamina value shown on dossier subpage 1.
     */
    public int getMaxStamina(Player player) {
        return 120;
    }

    /**
     * Returns the rows for one dossier subpage; any subpage other than 1, 2 or 3 gets an empty
     * list.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();

        if (subpage == 1) {
            // These numbers copy the passive levels granted in onUpdate, and health goes through
            // getDossierHealth with the same level 3.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(3)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 100));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));

            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            // A null value marks a trait that is shown without a level, matching the passives
            // granted at level 1.
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));

            list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), null));
        } else if (subpage == 2) {
            list.add(new DossierEntry(SuperHeroesAbilities.ADAMANTIUM_SKELETON.get(), null));
            list.add(new DossierEntry(SuperHeroesAbilities.LETHAL_IMPROV.get(), null));

            // Each "Ability N" label matches the slot number given in onEquip, and the "-" row
            // below it is the swap partner that shares that slot.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.PERFECT_THROW.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.TRIPLE_DECK.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.RICOCHET_SHOT.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.EVASION_SHOT.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.ELBOW_STRIKE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.PRECISION_STRIKE.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.PIN_DOWN.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.DEALERS_EXECUTION.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.DEADEYE_FOCUS.get()));
            // The ultimate is the ability bound to slot 6.
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.KILLSHOT_PROTOCOL.get()));
        } else if (subpage == 3) {
            // Class, Utility and Armor are the abilities bound to slots 7, 8 and 9 in onEquip.
            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_BULLSEYE_WEAPONS.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));

            // The empty value makes this row a header; the "-" rows after it list the immunities,
            // here the fall damage immunity granted in onUpdate.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Fall Damage"));
        }
        return list;
    }

    /**
     * Must equal the highest subpage that getDossierContents fills in.
     */
    public int getDossierSize() {
        return 3;
    }

    /**
     * Lists the crafting ingredients with their counts, for example 16 black fabric and 12 white
     * fabric.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        // Each mod item is added only if it is registered, so a missing item drops out of the list
        // without an error and the list can hold from 1 to 7 stacks.
        if (LegendsItems.FABRIC_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 16));
        if (LegendsItems.FABRIC_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 12));
        if (LegendsItems.FABRIC_CYAN.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_CYAN.get(), 8));
        if (LegendsItems.STAINED_LEATHER_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 4));
        if (LegendsItems.IRON_THROWING_KNIFE.isPresent()) list.add(new ItemStack(LegendsItems.IRON_THROWING_KNIFE.get(), 1));
        if (SuperHeroesItems.LIQUID_ADAMANTIUM.isPresent()) list.add(new ItemStack(SuperHeroesItems.LIQUID_ADAMANTIUM.get(), 1));
        // This vanilla item is always added, so the recipe is never empty.
        list.add(new ItemStack(Items.f_42793_, 1));
        return list;
    }

    /**
     * Runs only while the player is wearing the suit, as checked by hasArmorOn.
     */
    public void onUpdate(Player player, EquipmentSlot slot) {
        if(hasArmorOn(player)) {
            // setup runs before the passives are applied on each call.
            setup(player, slot);

        // The levels here must stay equal to the dossier values on subpage 1.
        LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);

            // The trait passives and the fall damage immunity are granted at level 1 and appear in
            // the dossier without a number.
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.ADAMANTIUM_SKELETON.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.LETHAL_IMPROV.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.FALL_DAMAGE_IMMUNITY.get(), 1);
        }
    }

    /**
     * Binds active abilities to numbered slots only when the suit is worn.
     */
    public void onEquip(Player player, EquipmentSlot slot) {
        if(hasArmorOn(player)) {
            // Slots 1 to 4 each hold a pair the player can swap between, with the first ability
            // shown as "Ability N" in the dossier.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.PERFECT_THROW.get(), SuperHeroesAbilities.TRIPLE_DECK.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.RICOCHET_SHOT.get(), SuperHeroesAbilities.EVASION_SHOT.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ELBOW_STRIKE.get(), SuperHeroesAbilities.PRECISION_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.PIN_DOWN.get(), SuperHeroesAbilities.DEALERS_EXECUTION.get(), 4);
            // Slots 5 and 6 each hold a single ability.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.DEADEYE_FOCUS.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.KILLSHOT_PROTOCOL.get(), 6);

            // These calls bind slot 8 before slot 7, and each call names its own slot.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SUMMON_BULLSEYE_WEAPONS.get(), 8);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
        }
    }

    /**
     * The suit has no alternate versions, so a new empty list comes back on each call.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    /**
     * Returning false limits weapon proficiency to the items in getProficientWeapons.
     */
    public boolean canUseAllWeapons() {
        return false;
    }

    /**
     * Calls get on both registry entries, so both items must be registered when this runs.
     */
    public ArrayList<Item> getProficientWeapons() {
        ArrayList<Item> list = new ArrayList<>();
        list.add(SuperHeroesItems.BULLSEYE_KNIFE.get());
        list.add(SuperHeroesItems.BULLSEYE_SAI.get());
        return list;
    }

    /**
     * Used as the arm tint in renderFirstPersonArm.
     */
    @Override
    public Color getShinyColor() {
        return LegendsColor.DARK_BLUE;
    }

    /**
     * Reads the DARK_BLUE constant directly instead of calling getShinyColor, so a new shiny color
     * has to be changed in both methods to stay in sync.
     */
    public ChatFormatting getShinyTextColor() {
        return LegendsColor.getClosestChatFormatting(LegendsColor.DARK_BLUE);
    }
}
