/*
 * Defines one Thor suit variant: its tooltip lines, its client armor model and first-person arm
 * rendering, dossier pages, transmute ingredients and the abilities granted when worn. The armor
 * model and the arm rendering both give way to the THOR_TRANSFORM ability when it is active and is
 * an ArmorModelChangeAbility, so the transformed look replaces the suit's own. Recipe building
 * skips any registry item that is not present, so the list length can vary. Dossier content is
 * split over slot indices 1 to 3, and the ability pairs listed there match the pairs granted in
 * onEquip.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorIWV1Model;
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

public class ThorIWV1 extends Thor {

    public ThorIWV1(String materialName) {
        super(materialName);
    }

    @Override
    public String getAltName() {
        return "Infinity War (V1)";
    }

    @Override
    public List<Component> getDescription(ItemStack itemStack) {
        // Builds a fresh list on every call with two translatable keys in fixed order; the item
        // stack is not consulted, so every stack of this suit shows the same lines.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> defModel) {
        // The suit's own model is built first at the slot's scale, so it is what gets returned
        // whenever the transform ability is inactive or is not an ArmorModelChangeAbility.
        LegendsHumanoidModel<?> model = new ThorIWV1Model<>(livingEntity, this.getScale(armorSlot));
        if (EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
            LegendsAbility ability = EntityHelper.getAbility(livingEntity, SuperHeroesAbilities.THOR_TRANSFORM.get());
            // instanceof is also false for null, so if no ability object comes back the suit model
            // is kept rather than failing on the cast.
            if (ability instanceof ArmorModelChangeAbility) {
                model = ((ArmorModelChangeAbility) ability).getNewModel(livingEntity, this.getScale(armorSlot));
            }
        }
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet renderer, PlayerRenderer manager, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, AbstractClientPlayer clientPlayer, HumanoidArm side, ItemStack stack, LegendsArmorItem armorItem) {
        // The chest model comes from the client proxy for the renderer's current model and is cast
        // without a check, so the proxy must return a LegendsHumanoidModel here.
        LegendsHumanoidModel<AbstractClientPlayer> model = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(clientPlayer, this, EquipmentSlot.CHEST, manager.m_7200_(), true);
        // While transformed, the ability draws the arm itself and the suit arm is skipped
        // entirely; if the ability is not an ArmorModelChangeAbility, no arm is drawn by this
        // method.
        if (EntityHelper.checkAbilityActive(clientPlayer, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
            LegendsAbility ability = EntityHelper.getAbility(clientPlayer, SuperHeroesAbilities.THOR_TRANSFORM.get());
            if (ability instanceof ArmorModelChangeAbility) {
                ((ArmorModelChangeAbility) ability).renderFirstPersonArm(renderer, manager, matrixStackIn, bufferIn, combinedLightIn, clientPlayer, side, stack, armorItem);
            }
        } else {
            // Shiny stacks use the shiny render type tinted by getShinyColor, with each 0 to 255
            // channel divided by 255f to give the 0 to 1 range renderArm takes; a red of 204, for
            // example, becomes 0.8.
            if (LegendsArmorItem.isShiny(stack)) {
                model.renderArm(renderer, side, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(armorItem.getArmorTexture(stack, clientPlayer, armorItem.m_40402_(), null)))), combinedLightIn, manager.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
            } else {
                // Plain stacks use a white tint of 1, 1, 1, so the texture's colours are drawn
                // unchanged; the texture path comes from getArmorTexture for the armor item's own
                // slot with a null type.
                model.renderArm(renderer, side, matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(armorItem.getArmorTexture(stack, clientPlayer, armorItem.m_40402_(), null)))), combinedLightIn, manager.m_7200_(), 1f, 1f, 1f);
            }
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int slotIndex) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        // Page 1 holds numeric stats, with health derived through getDossierHealth(17) and the
        // rest fixed; flight is given as text because it depends on holding Mjolnir.
        if (slotIndex == 1) {
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 200));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 150));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 14));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 7));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 8));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "10 (w/Mjolnir)"));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1));
        } else if (slotIndex == 2) {
            // Each "-" row names the alternate of the swappable ability just above it, mirroring
            // the addSwappableAbility pairs in onEquip, so the two places must be changed
            // together.
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.HAMMER_SPARK.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.LIGHTNING_VORTEX.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.THOR_STORM_STRIKER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.MIGHTY_TORNADO.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.WARRIORS_FURY.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.GOD_OF_THUNDER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.GOD_BLAST.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.HAMMER_SPIN.get()));
        } else if (slotIndex == 3) {
            // "Immunities" is a header row with an empty value, and the "-" rows after it are its
            // entries, one plain text and one ability.
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_MJOLNIR.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.OVERCHARGE.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.THOR_MCU_SOCIAL.get()));
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
            list.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));
        }
        return list;
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isAltTransmute) {
        ArrayList<ItemStack> list = new ArrayList<>();
        // The transmute mode chooses the base ingredient, generic Etherean or Asgardian Etherean;
        // in either mode an absent registry entry is left out instead of failing.
        if (isAltTransmute) {
            if (LegendsItems.ETHEREAN.isPresent()) {
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
            }
        } else {
            if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent()) {
                list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
            }
        }
        // Fixed quantities: 20 Asgardian steel ingots, 17 black fabric, 6 enchanted armor discs
        // and 6 Uru ingots, each added only if registered.
        if (SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 20));
        }
        if (LegendsItems.FABRIC_BLACK.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 17));
        }
        if (SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 6));
        }
        // This vanilla item is the only ingredient added without a presence check, so every recipe
        // list contains at least this one stack.
        list.add(new ItemStack(Items.f_42398_, 1));
        if (SuperHeroesItems.URU_INGOT.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(), 6));
        }
        return list;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot armorSlot) {
        // Abilities are granted only when hasArmorOn reports true; the armorSlot argument is not
        // used, and nothing is granted otherwise.
        if (hasArmorOn(player)) {
            // The trailing numbers match the dossier labels: Ability 1 to 5 use 1 to 5, the
            // Ultimate 6, Class 7, Utility 8 and Social 11; slot 6 is registered after 7 and 8, so
            // the call order does not follow the slot order.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            // addSwappableAbility places a primary and its alternate on one slot, as with Hammer
            // Spark and Lightning Vortex on slot 2.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HAMMER_SPARK.get(), SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORM_STRIKER.get(), SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAMMER_SPIN.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), SuperHeroesAbilities.OVERCHARGE.get(), 8);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GOD_OF_THUNDER.get(), SuperHeroesAbilities.GOD_BLAST.get(), 6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_MCU_SOCIAL.get(), 11);
        }
    }
}
