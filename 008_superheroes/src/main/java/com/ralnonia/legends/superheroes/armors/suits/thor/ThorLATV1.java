/*
 * Defines a Thor suit variant built on the Stormbreaker Thor suit. It supplies the suit's tooltip
 * lines, armor model, first-person arm rendering, three dossier pages, crafting ingredients and
 * the abilities granted when it is worn. Whether the THOR_TRANSFORM ability is active is read in
 * both getArmorModel and renderFirstPersonArm, so that ability decides what is drawn in third and
 * first person alike. The dossier pages list abilities in the same slot order that onEquip assigns
 * them.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorLATV1Model;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Only behaviour specific to this variant is overridden here; everything else comes from
 * StormbreakerThor.
 */
public class ThorLATV1 extends StormbreakerThor {

    /**
     * The registry name is passed to the parent unchanged.
     */
    public ThorLATV1(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        // Plain literal display text rather than a translation key, so it is not localised.
        return "Love and Thunder (V1)";
    }


    /**
     * Places the suit in the MYTHICAL category.
     */
    public SuitType getType() {
        return SuitType.MYTHICAL;
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A fresh list is built on each call, holding two translation keys in a fixed order: the
        // MCU category line, then the psa line.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // The default ThorLATV1Model, scaled for the slot, is built first and returned unless the
        // transform ability is active and is an ArmorModelChangeAbility. A new model instance is
        // created on every call.
        LegendsHumanoidModel<?> model = new ThorLATV1Model<>(entityLiving, getScale(armorSlot));
        if(EntityHelper.checkAbilityActive(entityLiving, SuperHeroesAbilities.THOR_TRANSFORM.get())){
            LegendsAbility ability = EntityHelper.getAbility(entityLiving, SuperHeroesAbilities.THOR_TRANSFORM.get());
            if(ability instanceof ArmorModelChangeAbility modelChangeAbility){
                model = modelChangeAbility.getNewModel(entityLiving, getScale(armorSlot));
            }
        }
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet entityModels, PlayerRenderer playerRenderer, PoseStack matrixStack, MultiBufferSource vertexConsumers, int light, AbstractClientPlayer player, HumanoidArm handSide, ItemStack armStack, LegendsArmorItem suitItem) {
        // The chest-slot suit model is fetched before the branch, even though the transform branch
        // never uses it.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel)LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, playerRenderer.m_7200_(), true);
        // When transform is active, drawing is handed entirely to the ability. If that ability is
        // not an ArmorModelChangeAbility, no arm is drawn at all, because the else branch is
        // skipped.
        if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.THOR_TRANSFORM.get())){
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.THOR_TRANSFORM.get());
            if(ability instanceof ArmorModelChangeAbility modelChangeAbility){
                modelChangeAbility.renderFirstPersonArm(entityModels, playerRenderer, matrixStack, vertexConsumers, light, player, handSide, armStack, suitItem);
            }
        }
        else {
            // Shiny stacks take a tint from getShinyColor, with each channel divided by 255 to
            // give a 0 to 1 float. For example, a red of 128 becomes about 0.502.
            if(LegendsArmorItem.isShiny(armStack)) {
                //equivalent to RenderType.getArmorCutoutNoCull, but with added shinyness
                suitModel.renderArm(entityModels, handSide, matrixStack, vertexConsumers.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(armStack, player, suitItem.m_40402_(), null)))), light, playerRenderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
            }
            else {
                // A tint of 1, 1, 1 leaves the armor texture colours unchanged.
                suitModel.renderArm(entityModels, handSide, matrixStack, vertexConsumers.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(armStack, player, suitItem.m_40402_(), null)))), light, playerRenderer.m_7200_(), 1, 1, 1);
            }
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        // Only subpages 1 to 3 add entries; any other value returns an empty list.
        ArrayList<DossierEntry> list = new ArrayList<>();
        // Page 1 holds numeric stat ratings. Health is computed by getDossierHealth from 17, while
        // the other values are literals.
        if(subpage == 1) {
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 200));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 150));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 14));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 7));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 8));
            // Flight is given as text rather than a number, so this entry uses the string form of
            // DossierEntry.
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "10 (w/SB)"));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1));
        }
        else if(subpage == 2) {
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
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
        else if(subpage == 3) {
            // Page 3 lists the armor and social abilities, then an Immunities heading with empty
            // text. Its two "-" rows follow it, one given as plain text and one as an ability.
            list.add(new DossierEntry("Armor", SuperHeroesAbilities.THOR_TRANSFORM.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.THOR_MCU_SOCIAL.get()));
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
            list.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));
        }

        return list;
    }

    @Override
    public int getDossierSize() {
        // Must match the highest subpage that getDossierContents fills; pages 1 to 3 are the ones
        // with content.
        return 3;
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting){
        // Only the first ingredient depends on isTransmuting: ETHEREAN when transmuting,
        // ASGARDIAN_ETHEREAN otherwise. The remaining ingredients are the same in both cases.
        ArrayList<ItemStack> list = new ArrayList<>();
        if(isTransmuting) {
            if(LegendsItems.ETHEREAN.isPresent()){
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
            }
        }
        else {
            if(SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent()) {
                list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
            }
        }
        // Each registry-backed item is added only if isPresent reports it registered, so a missing
        // item shortens the list instead of failing. The two vanilla Items entries are always
        // added. In full, the list is the base item, 20 steel, 7 blue fabric, 1 vanilla item, 6
        // red fabric, 1 vanilla item and 10 uru.
        if(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent()){
            list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 20));
        }
        if(LegendsItems.FABRIC_BLUE.isPresent()){
            list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 7));
        }
        list.add(new ItemStack(Items.f_42417_, 1));
        if(LegendsItems.FABRIC_RED.isPresent()){
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 6));
        }
        list.add(new ItemStack(Items.f_42398_, 1));
        if(SuperHeroesItems.URU_INGOT.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(), 10));
        }
        return list;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Abilities are granted only when hasArmorOn returns true for the player, whichever slot
        // triggered the equip.
        if(hasArmorOn(player)) {
            // The trailing number is the ability slot. The slots match the dossier labels: 1 to 5
            // are Ability 1 to 5, 6 is Ultimate, 7 is Class, 8 is Utility, 9 is Armor and 11 is
            // Social. Slot 10 is not assigned here.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            // Swappable calls put two abilities in one slot, and the second ability appears as the
            // "-" row on dossier page 2.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.BIFROST.get(), SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORMBREAKER_STORM_STRIKER.get(), SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            LegendsAbilities.addAbility(player, LegendsAbilities.BLOCK.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_STORMBREAKER.get(), SuperHeroesAbilities.OVERCHARGE.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEAPON_OF_A_KING.get(), 6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_TRANSFORM.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_MCU_SOCIAL.get(), 11);
        }
    }
}
