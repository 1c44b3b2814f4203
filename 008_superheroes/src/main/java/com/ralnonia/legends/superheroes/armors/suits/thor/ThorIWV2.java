/*
 * Defines a suit variant built on StormbreakerThor. It gives tooltip lines, a client model,
 * first-person arm rendering, a three-page dossier, a crafting list and ability slot assignments.
 * The transform ability THOR_TRANSFORM, when active, takes over rendering in both getArmorModel
 * and renderFirstPersonArm. The dossier's "Ability N", "Ultimate", "Class", "Utility" and "Social"
 * rows follow the slots that onEquip assigns, so a slot change belongs in both places.
 * getDossierSize must stay equal to the highest subpage that getDossierContents fills.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorIWV2Model;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.List;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ThorIWV2 extends StormbreakerThor{
    public ThorIWV2(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "Infinity War (V2)";
    }

    public SuitType getType(){
        return SuitType.MYTHICAL;
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A fresh list is built on each call, holding two translation-key components: a category
        // key first, then a book-of-legends key.
        List<Component> list = Lists.newArrayList();

        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));

        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {

        // The suit's own model is built first, sized by getScale(slot) for the slot being
        // rendered. It is the fallback whenever the transform branch below does not replace it.
        LegendsHumanoidModel<?> model = new ThorIWV2Model<>(entity, getScale(slot));

        // While transformed, the transform ability supplies its own model
        if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.THOR_TRANSFORM.get()) && EntityHelper.getAbility(entity, SuperHeroesAbilities.THOR_TRANSFORM.get()) instanceof ArmorModelChangeAbility modelChangeAbility) {
            model = modelChangeAbility.getNewModel(entity, getScale(slot));
        }
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {


        // The chest-slot model is fetched for either arm. It is resolved even when the transform
        // branch below ends up drawing through the ability instead.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), true);

        // The transform check comes before the shiny check, so a shiny stack never shows its shiny
        // arm while transformed.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.THOR_TRANSFORM.get());

            // If the transform is active but the ability is not an ArmorModelChangeAbility,
            // neither this branch nor the suit branches draw the arm.
            if (ability instanceof ArmorModelChangeAbility modelChangeAbility) {
                modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
            }
        }
        else if (LegendsArmorItem.isShiny(stack)) {
            // The shiny colour's 0–255 channels are scaled to 0–1 floats. For example, red 255
            // gives 1.0 and green 128 gives about 0.502.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
        }
        else {
            // The plain path passes colour factors 1, 1, 1 in place of the shiny colour, with the
            // standard render type over the same texture path.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), 1, 1, 1);
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        // Any subpage other than 1, 2 or 3 falls through every branch and returns this empty list.
        ArrayList<DossierEntry> list = new ArrayList<>();

        if (subpage == 1) {
            // Health is the only stat derived through getDossierHealth, here from 17; every other
            // stat on this page is a literal.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 200));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 150));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 14));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 7));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 8));
            // Flight is shown as a text value rather than a number.
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "10 (w/SB)"));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1));
        }
        else if (subpage == 2) {
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));

            // Rows labelled "-" list the alternate of a swappable pair: BIFROST/LIGHTNING_VORTEX,
            // STORM_STRIKER/MIGHTY_TORNADO and SUMMON_STORMBREAKER/OVERCHARGE, matching the pairs
            // onEquip registers.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.BIFROST.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.LIGHTNING_VORTEX.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.THOR_STORMBREAKER_STORM_STRIKER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.MIGHTY_TORNADO.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.WARRIORS_FURY.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.WEAPON_OF_A_KING.get()));
            list.add(new DossierEntry("Class", LegendsAbilities.BLOCK.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_STORMBREAKER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.OVERCHARGE.get()));
        }
        else if (subpage == 3) {
            list.add(new DossierEntry("Social", SuperHeroesAbilities.THOR_MCU2_SOCIAL.get()));
            // An empty-valued header row; the "-" rows after it are its entries.
            list.add(new DossierEntry("Immunities", ""));
            // Poison is given as plain text, while the next immunity is an ability object.
            list.add(new DossierEntry("-", "Poison"));
            list.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));

        }
        return list;
    }

    @Override
    public int getDossierSize() {
        // Three pages, matching subpages 1 to 3 in getDossierContents.
        return 3;
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();

        // Only the first ingredient depends on isTransmuting, choosing ETHEREAN or
        // ASGARDIAN_ETHEREAN.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        }
        else {
            if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
        }

        // Each mod item is added only if its registry object isPresent, so the list shrinks when
        // one is absent. With all present the list has 7 entries.
        if (SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 20));
        if (LegendsItems.FABRIC_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 17));
        if (SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent())
            list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 6));
        if (LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 6));
        // This vanilla item has no presence check and is always in the list.
        list.add(new ItemStack(Items.f_42398_, 1));
        if (SuperHeroesItems.URU_INGOT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(), 10));

        return list;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Abilities are granted only while hasArmorOn(player) is true; otherwise equipping any
        // piece does nothing here.
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            // A swappable call puts a primary and an alternate on one slot, here both on slot 2.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.BIFROST.get(), SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORMBREAKER_STORM_STRIKER.get(), SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            // Slot 7 gets the shared BLOCK ability from LegendsAbilities rather than a
            // suit-specific one.
            LegendsAbilities.addAbility(player, LegendsAbilities.BLOCK.get(), 7);

            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_STORMBREAKER.get(), SuperHeroesAbilities.OVERCHARGE.get(), 8);


            // The ultimate is assigned after slots 7 and 8, so calls do not run in slot order.
            // Slots 9 and 10 are left unassigned.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEAPON_OF_A_KING.get(), 6);


            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_MCU2_SOCIAL.get(), 11);
        }
    }
}
