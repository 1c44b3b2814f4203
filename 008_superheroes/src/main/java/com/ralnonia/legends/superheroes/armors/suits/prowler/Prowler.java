/*
 * Defines one suit's tooltip, affiliation, material, client model and first-person arm rendering,
 * mana and stamina caps, a three-page dossier, crafting recipe and granted abilities. onEquip
 * assigns active abilities to numbered slots, and onUpdate applies the passive levels again on
 * every call while the armor is on. Flight is added only while the jet boots ability is active.
 * The dossier repeats by hand the numbers that onUpdate, getMaxMana and getMaxStamina use, so a
 * change to one must be copied to the other.
 */
package com.ralnonia.legends.superheroes.armors.suits.prowler;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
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
import com.ralnonia.legends.superheroes.client.models.suits.prowler.ProwlerModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Prowler extends SuperHeroesSuit {

    public Prowler(String name) {
        super(name);
    }

    @Override
    public String getDisplayName() {
        return "Prowler";
    }

    @Override
    public List<Component> getDescription(ItemStack stack)
    {
        // Builds a new two-line list on each call from translation keys, so the text itself comes
        // from the language files.
        List<Component> list = Lists.newArrayList();

        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));

        return list;
    }

    @Override
    public Affiliate getAffiliate()
    {
        return Affiliate.EVIL;
    }

    @Override
    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // A new model is built on every call, sized by getScale for the slot being rendered.
        LegendsHumanoidModel<?> model = new ProwlerModel<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn,
                                     int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Fetches the chest-slot model through the client proxy, passing the renderer's own player
        // model as the default. The cast requires that the proxy returns a LegendsHumanoidModel
        // for this suit.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this,
                EquipmentSlot.CHEST, (HumanoidModel) renderer.m_7200_(), true);
        // Shiny stacks use the shiny render type and are tinted by the shiny colour. Each 0–255
        // channel is divided by 255 to give a 0–1 multiplier, so 255 becomes 1.0F and 0 becomes
        // 0.0F.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null))))
                    , packedLightIn, (HumanoidModel) renderer.m_7200_(), getShinyColor().getRed() / 255.0F,
                    getShinyColor().getGreen() / 255.0F, getShinyColor().getBlue() / 255.0F);
        }
        else {
            // Plain stacks draw the same armor texture with multipliers of 1, so the texture keeps
            // its own colours.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null))))
                    , packedLightIn, (HumanoidModel) renderer.m_7200_(), 1, 1, 1);
        }
    }

    @Override
    public int getMaxMana(Player player) {
        // Must match the mana value shown on dossier page 1, which is written out by hand there.
        return 105;
    }

    @Override
    public int getMaxStamina(Player player) {
        // Must match the stamina value shown on dossier page 1.
        return 120;
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage)
    {
        // Any subpage other than 1, 2 or 3 falls through every branch and returns an empty list.
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (subpage == 1)
        {
            // Health level 3 here matches the HEALTH passive level that onUpdate applies.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(3)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 105));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 7));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.WALL_CRAWLING.get(), 1));
            // Enhanced vision is listed with a null value, even though onUpdate grants it at level
            // 1.
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
        }
        else if (subpage == 2)
        {
            // Stealth shows the profile's display name instead of a number, matching the PREDATOR
            // profile given in onUpdate.
            list.add(new DossierEntry(LegendsAbilities.STEALTH.get(), StealthProfile.PREDATOR.getDisplayName()));
            list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), 1));

            list.add(new DossierEntry(SuperHeroesAbilities.INSULATED_SUIT.get(), null));
            list.add(new DossierEntry(SuperHeroesAbilities.PROWLER_GAUNTLETS.get(), null));

            // Each labelled row matches the slot number that onEquip uses. A "-" row is the
            // alternative that can be swapped into the slot above it, for example GAUNTLET_SLICE
            // and PNEUMATIC_GAUNTLETS both in slot 1.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.GAUNTLET_SLICE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.PNEUMATIC_GAUNTLETS.get()));

            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.JET_BURN.get()));

            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.GAUNTLET_CHOKE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.GAUNTLET_DARTS.get()));

            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.INATTENTIVE_SCATTERSHOT.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.CONDENSED_AIR_BLAST.get()));

            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.PROWLER_AMBUSH.get()));
        }
        else if (subpage == 3)
        {
            // These rows match slots 6, 7 and 8 in onEquip. TOGGLE_HELMET in slot 9 has no row
            // here.
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.PNEUMATIC_STRIKE.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.JET_DASH.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.PROWLER_TECHNOLOGY.get()));
        }

        return list;
    }

    @Override
    public int getDossierSize() {
        // Must equal the highest subpage that getDossierContents fills. Raising it without adding
        // a branch there gives empty pages.
        return 3;
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Each mod ingredient is added only if its registry object is present, so a missing item
        // drops out and the list gets shorter. With everything present and no transmuting, the
        // list has six stacks of 13, 11, 3, 6, 2 and 1.
        ArrayList<ItemStack> list = new ArrayList<ItemStack>();
        if (LegendsItems.FABRIC_PURPLE.isPresent()) {
            list.add(new ItemStack((ItemLike) LegendsItems.FABRIC_PURPLE.get(), 13));
        }
        if (LegendsItems.FABRIC_GREEN.isPresent()) {
            list.add(new ItemStack((ItemLike) LegendsItems.FABRIC_GREEN.get(), 11));
        }
        if (LegendsItems.FABRIC_BLACK.isPresent()) {
            list.add(new ItemStack((ItemLike) LegendsItems.FABRIC_BLACK.get(), 3));
        }
        if (LegendsItems.HIGH_TECH_ELECTRONICS.isPresent()) {
            list.add(new ItemStack((ItemLike) LegendsItems.HIGH_TECH_ELECTRONICS.get(), 6));
        }
        if (LegendsItems.JET_FUEL.isPresent()) {
            list.add(new ItemStack((ItemLike) LegendsItems.JET_FUEL.get(), 2));
        }
        // Transmuting replaces the pneumatic tube with one vanilla item. Vanilla items are always
        // registered, so that branch needs no presence check.
        if (isTransmuting) {
            list.add(new ItemStack(Items.f_42590_, 1));
        }
        else if (SuperHeroesItems.PNEUMATIC_TUBE.isPresent()){
            list.add(new ItemStack((ItemLike) SuperHeroesItems.PNEUMATIC_TUBE.get(), 1));
        }
        return list;
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot slot)
    {
        // Nothing is applied unless hasArmorOn(player) holds, so passives stop being added as soon
        // as it fails.
        if (hasArmorOn(player))
        {
            this.setup(player, slot);

            // Levels here must stay in step with the dossier page 1 and 2 numbers.
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 7);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            // Stealth takes the PREDATOR profile as an extra argument, and the dossier shows that
            // profile's name.
            LegendsAbilities.addPassive(player, LegendsAbilities.STEALTH.get(), 1, StealthProfile.PREDATOR);
            LegendsAbilities.addPassive(player, LegendsAbilities.WALL_CRAWLING.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.INSULATED_SUIT.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.PROWLER_GAUNTLETS.get(), 1);
            // Flight level 5 is added only on calls where the JET_BOOTS ability is active. The
            // last argument is passed along as given.
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.JET_BOOTS.get())) {
                LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 5, 1);
            }
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            // A swappable entry puts two abilities in one slot. Slots 1, 3 and 4 each hold a pair,
            // and slots 2 and 5 to 9 hold one ability each.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GAUNTLET_SLICE.get(),
                    SuperHeroesAbilities.PNEUMATIC_GAUNTLETS.get(), 1);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JET_BURN.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GAUNTLET_CHOKE.get(),
                    SuperHeroesAbilities.GAUNTLET_DARTS.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.INATTENTIVE_SCATTERSHOT.get(),
                    SuperHeroesAbilities.CONDENSED_AIR_BLAST.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.PROWLER_AMBUSH.get(), 5);
            // Slot numbers are not in ascending order here, but each slot from 1 to 9 is used
            // exactly once.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.PROWLER_TECHNOLOGY.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.PNEUMATIC_STRIKE.get(), 6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JET_DASH.get(), 7);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
        }
    }

    @Override
    public List<LegendsSuit> alts() {
        // A new empty list is returned on each call, meaning this suit has no alternates.
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    @Override
    public Color getShinyColor() {
        return LegendsColor.MAGENTA;
    }

    @Override
    public ChatFormatting getShinyTextColor() {
        // The chat colour is the closest match to the same MAGENTA used by getShinyColor, so the
        // tooltip text and the render tint agree. Changing one colour without the other breaks
        // that match.
        return LegendsColor.getClosestChatFormatting(LegendsColor.MAGENTA);
    }
}
