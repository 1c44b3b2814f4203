/*
 * Defines one superhero suit: its tooltip and display text, cloth material, client-side armor
 * model and first-person arm rendering, fixed mana and stamina caps, a three-page dossier, a
 * crafting recipe, per-update passive stats, and abilities granted on equip. onUpdate and onEquip
 * do nothing unless hasArmorOn passes, and onUpdate calls setup before it adds any passives.
 * onUpdate raises six stat levels while either rage ability is active. Dossier page 1 repeats the
 * non-rage numbers from onUpdate and the caps from getMaxMana and getMaxStamina, and page 2 and
 * page 3 labels follow the slots used in onEquip, so each pair must be edited together.
 */
package com.ralnonia.legends.superheroes.armors.suits.wolverine;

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
import com.ralnonia.legends.superheroes.client.models.suits.wolverine.WolverineModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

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
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Has no fields, so every value comes from constants, registry lookups or the player that is
 * passed in.
 */
public class Wolverine extends SuperHeroesSuit
{
    // Public Constructor(s)

    public Wolverine(String name)
    {
        super(name);
    }

    // Public Method(s)

    /**
     * @return The display name
     */
    @Override
    public String getDisplayName()
    {
        return "Wolverine";
    }

    /**
     * @param stack Suit's itemstack
     * @return The description
     */
    public List<Component> getDescription(ItemStack stack)
    {
        List<Component> list = Lists.newArrayList();

        // Each line is built from a key rather than literal text, and the two are returned in this
        // order.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));

        return list;
    }

    @Override
    public Affiliate getAffiliate()
    {
        return Affiliate.GOOD;
    }

    /**
     * @return The material the suit is made out of
     */
    public ArmorMaterial getSuitMaterial()
    {
        return LegendsArmorMaterial.CLOTH;
    }

    /**
     * @param entity The entity the armor is on
     * @param stack  The armor itemstack
     * @param slot   The armor's slot
     * @param _default The default model
     * @return This suit's model
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default)
    {
        // Builds a new model on every call and sizes it with getScale(slot). The default model
        // passed in is not used here.
        LegendsHumanoidModel<?> model = new WolverineModel<>(entity, this.getScale(slot));

        return model;
    }

    /**
     * Render the first person arm
     *
     * @param modelSet A set of entity models
     * @param renderer The renderer
     * @param stack Suit's itemstack
     */
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem)
    {
        // Fetches the chest-slot model through the client proxy and passes the renderer's own
        // model as the default. The cast assumes the proxy returns a LegendsHumanoidModel.
        LegendsHumanoidModel suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel<?>) renderer.m_7200_(), true);

        // Shiny stacks use the shiny render type, tinted by getShinyColor with each channel scaled
        // from 0–255 to 0–1; for example, a red of 128 becomes about 0.502. Other stacks use the
        // plain texture render type with a tint of 1,1,1, which leaves the texture unchanged. In
        // both cases the texture comes from the item's armor texture for its own slot, with a null
        // type argument.
        if (LegendsArmorItem.isShiny(stack))
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) renderer.m_7200_(), getShinyColor().getRed() / 255.0F, getShinyColor().getGreen() / 255.0F, getShinyColor().getBlue() / 255.0F);
        else
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) renderer.m_7200_(), 1.0f, 1.0f, 1.0f);
    }

    /**
     * @param player The entity wearing the suit
     * @return Max mana
     */
    public int getMaxMana(Player player)
    {
        // Must equal the MANA value listed on dossier page 1.
        return 110;
    }

    /**
     * @param player The entity wearing the suit
     * @return Max stamina
     */
    public int getMaxStamina(Player player)
    {
        // Must equal the STAMINA value listed on dossier page 1.
        return 140;
    }

    /**
     * Return the suit's dossier contents
     *
     * @param subpage Page
     * @return Contents
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage)
    {
        ArrayList<DossierEntry> list = new ArrayList<>();

        // Pages are numbered from 1. Any other value, including 0 or a number above
        // getDossierSize(), returns an empty list.
        if (subpage == 1)
        {
            // Health goes through getDossierHealth with the same 4 that onUpdate passes to the
            // HEALTH passive. The other numbers match onUpdate's non-rage branch, and a null value
            // marks a trait listed without a level.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(4)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 110));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 140));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
            list.add(new DossierEntry(LegendsAbilities.WALL_SCALING.get(), 2));
        }
        else if (subpage == 2)
        {
            // After the two trait entries, each label matches a slot in onEquip. "Ability N" is
            // the ability placed in slot N, and "-" is the partner given with it to
            // addSwappableAbility. For example, FURY_SWIPES and VICIOUS_RAMPAGE share slot 2.
            // "Ultimate" is slot 6 and "Class" is slot 7.
            list.add(new DossierEntry(SuperHeroesAbilities.ADAMANTIUM_SKELETON.get(), null));
            list.add(new DossierEntry(SuperHeroesAbilities.REGENERATIVE_HEALING_FACTOR.get(), null));
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.CLAW_STRIKE.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.FURY_SWIPES.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.VICIOUS_RAMPAGE.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.BERSERKER_BARRAGE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.FERAL_LEAP.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.WEAPON_X.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.BERSERKER_LEAP.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.PRIMAL_RAGE.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.BERSERKER_RAGE.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.POUNCE.get()));
        }
        else if (subpage == 3)
        {
            // "Utility" and its "-" partner share slot 8 in onEquip, and "Armor" is slot 9.
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.ADAMANTIUM_CLAWS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SCENT_TRACKER.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
        }

        return list;
    }

    /**
     * @return Number of dossier pages
     */
    public int getDossierSize()
    {
        // Must match the highest subpage that getDossierContents handles.
        return 3;
    }

    /**
     * Return the recipe for this suit
     *
     * @return Recipe
     * @param isTransmuting Is the player transmuting
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting)
    {
        ArrayList<ItemStack> list = new ArrayList<>();

        // Each ingredient is added only if its registry entry is present, so a missing item
        // shrinks the list instead of failing. With every item present and no transmuting, the
        // recipe has seven stacks: 18 yellow fabric, 12 blue fabric, 8 black fabric, 4 yellow
        // stained leather, 8 unstable molecules, 10 adamantium ingots and 1 mutant etherean.
        if (LegendsItems.FABRIC_YELLOW.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 18));
        if (LegendsItems.FABRIC_BLUE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 12));
        if (LegendsItems.FABRIC_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 8));
        if (LegendsItems.STAINED_LEATHER_YELLOW.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_YELLOW.get(), 4));
        if (SuperHeroesItems.UNSTABLE_MOLECULE.isPresent()) list.add(new ItemStack(SuperHeroesItems.UNSTABLE_MOLECULE.get(), 8));
        if (SuperHeroesItems.ADAMANTIUM_INGOT.isPresent()) list.add(new ItemStack(SuperHeroesItems.ADAMANTIUM_INGOT.get(), 10));
        // Adds exactly one catalyst when present: ETHEREAN when transmuting, MUTANT_ETHEREAN
        // otherwise.
        if (isTransmuting)
        {
            if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        }
        else
        {
            if (SuperHeroesItems.MUTANT_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.MUTANT_ETHEREAN.get(), 1));
        }

        return list;
    }

    /**
     * Called while the armor is being worn
     *
     * @param player The entity wearing the armor
     * @param slot   The armor's slot
     */
    public void onUpdate(Player player, EquipmentSlot slot)
    {
        // Nothing is set or granted unless hasArmorOn passes, and setup runs before any passive is
        // added.
        if (hasArmorOn(player))
        {
            setup(player, slot);

            // The HEALTH level of 4 is the same number page 1 passes to getDossierHealth.
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 4);

            // While BERSERKER_RAGE or PRIMAL_RAGE is active, six stats rise by one or two levels.
            // For example, strength goes from 3 to 5, speed from 4 to 6 and fortitude from 6 to 7.
            // Only the non-rage levels appear in the dossier.
            if (!EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.BERSERKER_RAGE.get()) &&
                    !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PRIMAL_RAGE.get()))
            {
                LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 3);
                LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 4);
                LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 3);
                LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 6);
                LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 5);
                LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 3);
            }
            else
            {
                LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 5);
                LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 6);
                LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 5);
                LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 7);
                LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 6);
                LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 4);
            }

            // These six passives have the same level in both rage states.
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.WALL_SCALING.get(), 2);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.ADAMANTIUM_SKELETON.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.REGENERATIVE_HEALING_FACTOR.get(), 1);
            // ADAMANTIUM_CLAWS_PASSIVE is a separate entry from the ADAMANTIUM_CLAWS ability that
            // onEquip places in slot 8.
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.ADAMANTIUM_CLAWS_PASSIVE.get(), 1);
        }
    }

    /**
     * Called when the armor is equipped
     *
     * @param player The entity wearing the armor
     * @param slot   The armor's slot
     */
    public void onEquip(Player player, EquipmentSlot slot)
    {
        if (hasArmorOn(player))
        {
            // Uses slots 1 to 9. Each addSwappableAbility call pairs two abilities on one slot,
            // and each addAbility call places a single ability. The slot 8 pair is added before
            // POUNCE in slot 7, so the calls are not in slot order.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.CLAW_STRIKE.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.FURY_SWIPES.get(), SuperHeroesAbilities.VICIOUS_RAMPAGE.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.BERSERKER_BARRAGE.get(), SuperHeroesAbilities.FERAL_LEAP.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEAPON_X.get(), SuperHeroesAbilities.BERSERKER_LEAP.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.PRIMAL_RAGE.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BERSERKER_RAGE.get(), 6);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ADAMANTIUM_CLAWS.get(), SuperHeroesAbilities.SCENT_TRACKER.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.POUNCE.get(), 7);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
        }
    }

    /**
     * @return Alternate suits
     */
    public List<LegendsSuit> alts()
    {
        // Returns a new empty list on each call, so this suit offers no alternate suits.
        List<LegendsSuit> list = new ArrayList<>();

        return list;
    }

    /**
     * @return The shiny color for the armor when it's shiny
     */
    @Override
    public Color getShinyColor()
    {
        // This one color sets the first-person arm tint in renderFirstPersonArm and, through the
        // nearest chat color, the result of getShinyTextColor.
        return LegendsColor.MAROON;
    }

    /**
     * @return The shiny color for the armor's text when it's shiny
     */
    public ChatFormatting getShinyTextColor()
    {
        // Maps the RGB color to the closest of the fixed chat formattings, so the text color can
        // differ slightly from the render tint.
        return LegendsColor.getClosestChatFormatting(LegendsColor.MAROON);
    }

    /**
     * @return Custom marker, shown while the claws are out
     */
    public Function<LivingEntity, Object> getCustomMarker()
    {
        // Returns a method reference: for each entity, the marker value is whatever isClawsOut
        // returns for it.
        return SuperHeroesPlayerHelper::isClawsOut;
    }
}
