/*
 * Defines the 2011 variant of the Thor armor, supplying its tooltip lines, worn and first-person
 * models, dossier pages, crafting inputs and the ability slots granted on equip. Rendering first
 * checks whether THOR_TRANSFORM is active on the wearer; if so, model choice or arm drawing is
 * handed to that ability, otherwise the suit's own Thor2011Model and armor texture are used. The
 * dossier pages and onEquip describe the same loadout, so the labels on pages 2 and 3 line up with
 * the slot numbers passed to addAbility and addSwappableAbility.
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
import com.ralnonia.legends.superheroes.client.models.suits.thor.Thor2011Model;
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

public class Thor2011 extends Thor {
    public Thor2011(String armorName) {
        super(armorName);
    }

    @Override
    public String getAltName() {
        return "2011";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A fresh list is built on every call, so callers may add to it without affecting other
        // tooltips.
        List<Component> tooltip = Lists.newArrayList();
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        tooltip.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return tooltip;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // The suit's own model is built first and is kept unless the transform branch below
        // replaces it.
        LegendsHumanoidModel<?> armorModel = new Thor2011Model<>(entityLiving, this.getScale(armorSlot));

        // Both checks must pass. If THOR_TRANSFORM is active but the stored ability is not an
        // ArmorModelChangeAbility, the default model is returned unchanged. The same slot scale is
        // passed on so the substitute model matches the slot being drawn.
        if (EntityHelper.checkAbilityActive(entityLiving, SuperHeroesAbilities.THOR_TRANSFORM.get()) && EntityHelper.getAbility(entityLiving, (MobEffect) SuperHeroesAbilities.THOR_TRANSFORM.get()) instanceof ArmorModelChangeAbility modelChangeAbility) {
            armorModel = modelChangeAbility.getNewModel(entityLiving, this.getScale(armorSlot));
        }

        return armorModel;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack matrixStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm handSide, ItemStack stack, LegendsArmorItem item) {
        // The chest-slot model is fetched up front, but only the two non-transform branches below
        // use it.
        LegendsHumanoidModel<AbstractClientPlayer> clientModel =
                (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player,
                        this,
                        EquipmentSlot.CHEST,
                        renderer.m_7200_(),
                        true);

        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, (MobEffect) SuperHeroesAbilities.THOR_TRANSFORM.get());
            // When the transform is active but the ability is some other type, no arm is drawn at
            // all, because the else branches are skipped.
            if (ability instanceof ArmorModelChangeAbility modelChangeAbility) {
                modelChangeAbility.renderFirstPersonArm(modelSet, renderer, matrixStack, bufferIn, packedLightIn, player, handSide, stack, item);
            }
        } else if (LegendsArmorItem.isShiny(stack)) {
            // Shiny stacks use the shiny render type and tint the arm with getShinyColor. Each
            // 0–255 channel is divided by 255 to reach the 0–1 range that renderArm takes, so 255
            // becomes 1.0 and 128 becomes about 0.502.
            clientModel.renderArm(modelSet, handSide, matrixStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255.0f, getShinyColor().getGreen() / 255.0f, getShinyColor().getBlue() / 255.0f);
        } else {
            // Plain stacks draw the armor texture untinted, passing 1.0 for all three channels.
            clientModel.renderArm(
                    modelSet, handSide, matrixStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null)))),
                    packedLightIn, renderer.m_7200_(), 1.0f, 1.0f, 1.0f);
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int page) {
        ArrayList<DossierEntry> dossierContent = new ArrayList<>();

        // Pages outside 1 to 3 fall through every branch and get an empty list.
        if (page == 1) {
            // Health goes through getDossierHealth with 17, while the other stats on this page are
            // fixed numbers.
            dossierContent.add(new DossierEntry(LegendsAbilities.HEALTH.get(), Integer.valueOf(getDossierHealth(17))));
            dossierContent.add(new DossierEntry(LegendsAbilities.MANA.get(), Integer.valueOf(200)));
            dossierContent.add(new DossierEntry(LegendsAbilities.STAMINA.get(), Integer.valueOf(150)));
            dossierContent.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), Integer.valueOf(14)));
            dossierContent.add(new DossierEntry(LegendsAbilities.SPEED.get(), Integer.valueOf(7)));
            dossierContent.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), Integer.valueOf(8)));
            // Flight is given as text rather than a number, so the displayed value can carry its
            // note about Mjolnir.
            dossierContent.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "10 (w/Mjolnir)"));
            dossierContent.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), Integer.valueOf(6)));
            dossierContent.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), Integer.valueOf(2)));
            dossierContent.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), Integer.valueOf(2)));
            dossierContent.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), Integer.valueOf(2)));
            dossierContent.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), Integer.valueOf(1)));

        } else if (page == 2) {
            // Labels here match the onEquip slot numbers: Ability 1 to 5 are slots 1 to 5,
            // Ultimate is slot 6 and Class is slot 7. Each "-" row is the partner that
            // addSwappableAbility pairs with the entry above it, for example LIGHTNING_VORTEX
            // under HAMMER_SPARK in slot 2.
            dossierContent.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), Integer.valueOf(3)));
            dossierContent.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), Integer.valueOf(1)));
            dossierContent.add(new DossierEntry("Ability 1", SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get()));
            dossierContent.add(new DossierEntry("Ability 2", SuperHeroesAbilities.HAMMER_SPARK.get()));
            dossierContent.add(new DossierEntry("-", SuperHeroesAbilities.LIGHTNING_VORTEX.get()));
            dossierContent.add(new DossierEntry("Ability 3", SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get()));
            dossierContent.add(new DossierEntry("Ability 4", SuperHeroesAbilities.THOR_STORM_STRIKER.get()));
            dossierContent.add(new DossierEntry("-", SuperHeroesAbilities.MIGHTY_TORNADO.get()));
            dossierContent.add(new DossierEntry("Ability 5", SuperHeroesAbilities.WARRIORS_FURY.get()));
            dossierContent.add(new DossierEntry("Ultimate", SuperHeroesAbilities.GOD_OF_THUNDER.get()));
            dossierContent.add(new DossierEntry("-", SuperHeroesAbilities.GOD_BLAST.get()));
            dossierContent.add(new DossierEntry("Class", SuperHeroesAbilities.HAMMER_SPIN.get()));

        } else if (page == 3) {
            // Utility is slot 8, Armor is slot 9 and Social is slot 11, again with "-" rows for
            // the swappable partners.
            dossierContent.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_MJOLNIR.get()));
            dossierContent.add(new DossierEntry("-", SuperHeroesAbilities.OVERCHARGE.get()));
            dossierContent.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            dossierContent.add(new DossierEntry("-", SuperHeroesAbilities.THOR_TRANSFORM.get()));
            dossierContent.add(new DossierEntry("Social", SuperHeroesAbilities.THOR_MCU_SOCIAL.get()));
            // The Immunities row has an empty value and serves as a heading for the two "-" rows
            // after it.
            dossierContent.add(new DossierEntry("Immunities", ""));
            dossierContent.add(new DossierEntry("-", "Poison"));
            dossierContent.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));
        }

        return dossierContent;
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player playerEntity, boolean isTransmuting) {
        ArrayList<ItemStack> items = new ArrayList<>();

        // Transmuting swaps the first ingredient from ASGARDIAN_ETHEREAN to the plain ETHEREAN
        // item, and each is added only if its registry entry is present.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent())
                items.add(new ItemStack((ItemLike) LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent())
                items.add(new ItemStack((ItemLike) SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
        }
        // Each optional entry is added only when present, so a missing entry shortens the list
        // instead of adding an empty stack. With all entries present, the list holds seven stacks
        // in this order: one etherean, 24 Asgardian steel, 6 discs, 6 red fabric, the vanilla
        // item, 3 titanium and 6 uru.
        if (SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent())
            items.add(new ItemStack((ItemLike) SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 24));
        if (SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent())
            items.add(new ItemStack((ItemLike) SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 6));
        if (LegendsItems.FABRIC_RED.isPresent())
            items.add(new ItemStack((ItemLike) LegendsItems.FABRIC_RED.get(), 6));
        // This vanilla item is the only unconditional ingredient, so the returned list always has
        // at least one stack.
        items.add(new ItemStack(Items.f_42398_, 1));
        if (LegendsItems.TITANIUM_INGOT.isPresent())
            items.add(new ItemStack((ItemLike) LegendsItems.TITANIUM_INGOT.get(), 3));
        if (SuperHeroesItems.URU_INGOT.isPresent())
            items.add(new ItemStack((ItemLike) SuperHeroesItems.URU_INGOT.get(), 6));

        return items;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Nothing is granted unless hasArmorOn returns true for the player.
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            // A swappable call puts two abilities on one slot, and the dossier lists the second
            // one as the "-" row.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HAMMER_SPARK.get(), SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORM_STRIKER.get(), SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAMMER_SPIN.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), SuperHeroesAbilities.OVERCHARGE.get(), 8);
            // Slot numbers are passed explicitly, so the calls need not run in slot order. Across
            // this block, slots 1 to 9 and 11 are filled.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GOD_OF_THUNDER.get(), SuperHeroesAbilities.GOD_BLAST.get(), 6);
            LegendsAbilities.addSwappableAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), SuperHeroesAbilities.THOR_TRANSFORM.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_MCU_SOCIAL.get(), 11);
        }
    }
}
