/*
 * Defines one superhero armor suit: its display name, tooltip lines, affiliation, material,
 * client-side model and first-person arm rendering, its stats across three dossier subpages, its
 * crafting ingredients, and what wearing it grants. While the full set is worn, onUpdate calls
 * setup and then adds the stat passives and one effect immunity each time it runs. onEquip binds
 * the active abilities to numbered slots, some as swappable pairs. The numbers on dossier subpage
 * 1 and in getMaxMana and getMaxStamina repeat the values onUpdate grants, so changing a stat
 * means editing both places. Shiny copies take their color from GOLD, both for the arm tint and
 * for the tooltip text.
 */
package com.ralnonia.legends.superheroes.armors.suits.wonderwoman;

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
import com.ralnonia.legends.superheroes.client.models.suits.wonderwoman.WonderWomanModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.FlightType;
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
import net.minecraft.world.effect.MobEffects;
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
 * Implementing IWeapon with canUseAllWeapons returning false limits weapon proficiency to the list
 * from getProficientWeapons.
 */
public class WonderWoman extends SuperHeroesSuit implements IWeapon {

    public WonderWoman(String name) {
        super(name);
    }

    @Override
    public String getDisplayName() {
        return "Wonder Woman";
    }

    /**
     * Both lines are translation keys rather than literal text; the first picks a category tooltip
     * and the second a dossier note.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.GOOD;
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CHAIN;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> _default) {
        // A new model is built on every call, scaled for the requested slot by getScale from the
        // suit base class.
        LegendsHumanoidModel<?> model = new WonderWomanModel<>(livingEntity, getScale(equipmentSlot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet models, PlayerRenderer renderer, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm arm, ItemStack armor, LegendsArmorItem suitItem) {

        // The arm is drawn from the chest-slot model fetched through the client proxy; the
        // unchecked cast relies on the proxy returning a LegendsHumanoidModel for this suit.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);

        // Shiny armor uses the shiny render type and tints the arm with getShinyColor, dividing
        // each 0–255 channel by 255F to get a 0–1 float (a channel of 255 gives 1.0F, 128 gives
        // about 0.5F); plain armor passes 1.0F for all three channels, leaving the texture
        // untinted.
        if (LegendsArmorItem.isShiny(armor))
            suitModel.renderArm(models, arm, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(armor, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(),
                    getShinyColor().getRed() / 255F, getShinyColor().getGreen() / 255F, getShinyColor().getBlue() / 255F);

        else
            suitModel.renderArm(models, arm, matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(armor, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);

    }

    /**
     * Kept equal to the MANA value shown on dossier subpage 1.
     */
    public int getMaxMana(Player player) {
        return 140;
    }

    /**
     * Kept equal to the STAMINA value shown on dossier subpage 1.
     */
    public int getMaxStamina(Player player) {
        return 200;
    }

    /**
     * Subpage 1 lists numeric stats, 2 lists flag passives and abilities 1–5, and 3 lists the
     * ultimate, class, utility and social abilities and immunities; any other subpage number
     * returns an empty list.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (subpage == 1) {
            // Health goes through getDossierHealth with 16, the same raw value onUpdate passes for
            // HEALTH, while the other stats are shown as plain numbers.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(16)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 140));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 200));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 13));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 9));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 8));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 1));
        } else if (subpage == 2) {
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            // Passives without a level pass null as the value, unlike SELF_SUSTENANCE above, which
            // shows 1.
            list.add(new DossierEntry(SuperHeroesAbilities.AMAZONIAN_RESILIENCE.get(), null));
            list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), null));
            // Each "Ability N" row is followed by a "-" row naming the ability that onEquip pairs
            // with it in the same slot; slot 5 has no such row because it is bound with addAbility
            // alone.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.TIARA_THROW.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SOARING_PUNCH.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.AMAZONIAN_BASH.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SWORD_OF_ARES.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.FLYING_KNEE_KICK.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SWORD_OF_ATHENA.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.LASSO_PULL.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.LASSO_WHIP.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.BRACELETS_OF_SUBMISSION.get()));
        } else if (subpage == 3) {
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.AMAZONIAN_CATACLYSM.get()));
            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.WW_WEAPONS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.ATHENAS_POWER.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.WW_SOCIAL.get()));
            // The Immunities header carries an empty value, and the immune effect is listed on the
            // "-" row under it.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Wither"));
        }
        return list;
    }

    /**
     * Must equal the highest subpage handled in getDossierContents; a larger value would page into
     * the empty-list case.
     */
    public int getDossierSize() {
        return 3;
    }

    /**
     * Returns the ingredient stacks in a fixed order; any optional item that is not registered is
     * skipped, so the list can be shorter than seven, while the vanilla item of count 4 is added
     * unconditionally.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {

        ArrayList<ItemStack> list = new ArrayList<>();

        if (LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 14));
        if (LegendsItems.FABRIC_YELLOW.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 10));
        if (LegendsItems.FABRIC_BLUE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 8));
        list.add(new ItemStack(Items.f_41912_, 4));
        if (LegendsItems.FABRIC_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 4));
        if (SuperHeroesItems.AMAZONIAN_BRACERS.isPresent()) list.add(new ItemStack(SuperHeroesItems.AMAZONIAN_BRACERS.get(), 2));

        // The final ingredient depends on the path: transmuting asks for the generic ETHEREAN,
        // normal crafting for the AMAZONIAN_ETHEREAN, each with count 1.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.AMAZONIAN_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.AMAZONIAN_ETHEREAN.get(), 1));
        }

        return list;
    }

    /**
     * Does nothing unless hasArmorOn holds; setup runs before the passives are added on every
     * update.
     */
    public void onUpdate(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {

            setup(player, slot);

            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 16);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 13);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 9);
            // Flight also takes the BASE flight type value as an extra argument, unlike the other
            // passives.
            LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 8, FlightType.BASE.getValue());
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 10);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.AMAZONIAN_RESILIENCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
            // Registers an effect immunity alongside the passives on the same update.
            LegendsAbilities.addImmunity(player, MobEffects.f_19615_);
        }
    }

    /**
     * Binds abilities only when the full set is on: slots 1–4 and 8 get swappable pairs, 5, 6, 7
     * and 11 get single abilities, and this suit binds nothing to slots 9 or 10.
     */
    public void onEquip(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.TIARA_THROW.get(), SuperHeroesAbilities.SOARING_PUNCH.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.AMAZONIAN_BASH.get(), SuperHeroesAbilities.SWORD_OF_ARES.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.FLYING_KNEE_KICK.get(), SuperHeroesAbilities.SWORD_OF_ATHENA.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LASSO_PULL.get(), SuperHeroesAbilities.LASSO_WHIP.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BRACELETS_OF_SUBMISSION.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.AMAZONIAN_CATACLYSM.get(), 6);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WW_WEAPONS.get(), SuperHeroesAbilities.ATHENAS_POWER.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WW_SOCIAL.get(), 11);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
        }
    }

    /**
     * This suit has no alternate variants; a new empty list is returned on each call.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    public boolean canUseAllWeapons() {
        return false;
    }

    /**
     * Both items are fetched from their registry entries without an isPresent check, unlike
     * getRecipe.
     */
    public ArrayList<Item> getProficientWeapons() {
        ArrayList<Item> list = new ArrayList<>();
        list.add(SuperHeroesItems.AMAZON_SWORD.get());
        list.add(SuperHeroesItems.AMAZON_SHIELD.get());
        return list;
    }

    @Override
    public Color getShinyColor() {
        return com.ralnonia.legends.utils.client.LegendsColor.GOLD;
    }

    /**
     * Derived from the same GOLD constant as getShinyColor, so the tooltip text uses the chat
     * color closest to the arm tint.
     */
    public ChatFormatting getShinyTextColor() {
        return LegendsColor.getClosestChatFormatting(LegendsColor.GOLD);
    }
}
