/*
 * Defines a Thor suit variant. It supplies a display name, tooltip lines, a client-side armor
 * model, first-person arm rendering, abilities granted on equip, crafting ingredients and dossier
 * pages. While THOR_TRANSFORM is active and is an ArmorModelChangeAbility, that ability supplies
 * both the worn model and the first-person arm in place of the suit's own. Otherwise the arm is
 * drawn from the chest-slot model, tinted with the shiny colour when the stack is shiny. The
 * abilities granted on equip and the dossier pages list the same entries, in the same roles and
 * pairings.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorDarkWorldModel;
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
 * Behaviour not overridden here is inherited from Thor.
 */
public class ThorDarkWorld extends Thor {

    public ThorDarkWorld(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "Dark World";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A new list is built on each call; the category key comes first, then the book-of-legends
        // key that all three suits in this package share.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot,
                                          HumanoidModel<?> _default) {
        // The suit's own model is built first and kept whenever the transform ability is inactive
        // or is not an ArmorModelChangeAbility.
        LegendsHumanoidModel<?> model = new ThorDarkWorldModel<>(entityLiving, this.getScale(armorSlot));
        // Both checks must pass before the ability's replacement model is used; it is built at the
        // same slot scale as the default.
        if (EntityHelper.checkAbilityActive(entityLiving, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
            if (EntityHelper.getAbility(entityLiving, SuperHeroesAbilities.THOR_TRANSFORM.get()) instanceof ArmorModelChangeAbility modelChangeAbility) {
                model = modelChangeAbility.getNewModel(entityLiving, this.getScale(armorSlot));
            }
        }
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack matrixStackIn,
                                     MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack,
                                     LegendsArmorItem suitItem) {
        // The chest-slot model supplies the arm geometry; it is fetched before the branch, but
        // only the shiny and plain branches below use it.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy
                .getArmorModel(player, this, EquipmentSlot.CHEST,
                        renderer.m_7200_(), true);
        // An active transform takes over arm rendering completely, so the suit texture is not
        // drawn; if that ability is not an ArmorModelChangeAbility, this call draws no arm.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.THOR_TRANSFORM.get());
            if (ability instanceof ArmorModelChangeAbility modelChangeAbility) {
                modelChangeAbility.renderFirstPersonArm(modelSet, renderer, matrixStackIn, bufferIn, packedLightIn, player, side, stack, suitItem);
            }
        }else if (LegendsArmorItem.isShiny(stack)) {
            // Shiny stacks use the shiny render type and scale each channel of the shiny colour
            // from 0–255 to 0–1; for example, a red of 255 gives 1.0F and a red of 51 gives 0.2F.
            suitModel.renderArm(modelSet, side, matrixStackIn, bufferIn
                            .m_6299_(LegendsRenderTypes.getShiny(ResourceLocation
                                    .parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                    packedLightIn, renderer.m_7200_(), this.getShinyColor().getRed()/255F, this.getShinyColor().getGreen()/255F, this.getShinyColor().getBlue()/255F);
        } else {
            // Plain stacks draw the same armor texture untinted, passing 1.0F for every channel.
            suitModel.renderArm(modelSet, side, matrixStackIn, bufferIn
                            .m_6299_(RenderType.m_110431_(ResourceLocation
                                    .parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                    packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Nothing is granted until hasArmorOn reports true for the player, so this call does
        // nothing for each piece equipped before then.
        if (this.hasArmorOn(player)) {
            // The trailing integer matches the dossier roles: 1–5 are the numbered abilities, 6
            // the ultimate, 7 class, 8 utility, 9 armor and 11 social. No entry uses 10, and slot
            // 6 is added after 8.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            // A swappable entry registers two abilities under one number; the dossier lists the
            // second one with a "-" label.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HAMMER_SPARK.get(), SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORM_STRIKER.get(), SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAMMER_SPIN.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), SuperHeroesAbilities.OVERCHARGE.get(), 8);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GOD_OF_THUNDER.get(), SuperHeroesAbilities.GOD_BLAST.get(), 6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_TRANSFORM.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_MCU_SOCIAL.get(), 11);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Each optional item is added only when its registry entry is present, so a missing item
        // shortens the list instead of adding an empty stack. With every item present, the list
        // holds 7 stacks.
        ArrayList<ItemStack> list = new ArrayList<>();

        // Transmuting asks for the base etherean and normal crafting asks for the Asgardian one;
        // if the chosen item is absent, the recipe lists no etherean at all.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
        }

        if (SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 24));
        // Vanilla items are added without a presence check, so they always appear, here as a stack
        // of 3 and later as a stack of 1.
        list.add(new ItemStack(Items.f_151052_, 3));
        if (SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent())
            list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 6));
        if (LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 6));
        list.add(new ItemStack(Items.f_42398_, 1));
        if (SuperHeroesItems.URU_INGOT.isPresent()) list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(), 6));

        return list;
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        // Only subpages 1 to 3 are filled; any other number returns an empty list.
        ArrayList<DossierEntry> list = new ArrayList<>();

        if (subpage == 1) {
            // Health is the only computed stat, derived from 17 through getDossierHealth; the
            // other stats are fixed numbers.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), this.getDossierHealth(17)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 200));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 150));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 14));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 7));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 8));
            // Flight is given as a string entry so the value can carry its condition text.
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "10 (w/Mjolnir)"));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1));
        } else if (subpage == 2) {
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            // Abilities are labelled by role. A "-" label marks the swap partner of the entry
            // above it, matching the pairs registered in onEquip.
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
        } else if (subpage == 3) {
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_MJOLNIR.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.OVERCHARGE.get()));
            list.add(new DossierEntry("Armor", SuperHeroesAbilities.THOR_TRANSFORM.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.THOR_MCU_SOCIAL.get()));
            // The empty value turns "Immunities" into a heading; the "-" rows below it list one
            // immunity as plain text and one as an ability.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
            list.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));
        }

        return list;
    }

}
