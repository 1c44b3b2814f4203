/*
 * Defines the Justice Lords variant of the Superman suit, with its tooltip, 3D armor model,
 * first-person arm drawing, equip-time ability loadout and crafting ingredients. The model and arm
 * rendering check whether the CLARK_KENT ability is active on the wearer, and if so hand off to
 * that ability's own model. Equipping reads the wearer's superhero capability and fills numbered
 * ability slots, with one branch keyed to a fixed player UUID plus a capability flag. The recipe
 * list adds only the ingredient items that are actually registered.
 */
package com.ralnonia.legends.superheroes.armors.suits.superman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanJusticeLordsModel;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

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

public class SupermanJusticeLords extends Superman {
    /**
     * Compared against the equipping player's id in onEquip; a match, together with the Vrykir
     * Lord flag on the capability, picks the alternate loadout.
     */
    private static final UUID SPECIAL_PLAYER_UUID =  UUID.fromString("00000000-0000-4000-8000-000000000000");

    public SupermanJusticeLords(String name) {
        super(name);
    }

    /**
     * Fixed display label for this variant; it takes no input and never varies.
     */
    public String getAltName() {
        return "Justice Lords";
    }

    @Override
    public List<Component> getDescription(ItemStack pStack) {
        // A new list is built on every call and the stack is ignored, so every Justice Lords stack
        // shows the same two translated lines in this order.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.dcau"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // The suit's own model is always built first and kept as the fallback, so it is returned
        // whenever the disguise ability is inactive or is not an ArmorModelChangeAbility.
        LegendsHumanoidModel<?> model = new SupermanJusticeLordsModel<>(entityLiving, getScale(armorSlot));
        if (EntityHelper.checkAbilityActive(entityLiving, SuperHeroesAbilities.CLARK_KENT.get())) {
            LegendsAbility modelChangeAbility = EntityHelper.getAbility(entityLiving, SuperHeroesAbilities.CLARK_KENT.get());
            if (modelChangeAbility instanceof ArmorModelChangeAbility) {
                // Both models get the same slot scale, so the disguise model matches the suit's
                // sizing.
                model = ((ArmorModelChangeAbility) modelChangeAbility).getNewModel(entityLiving, getScale(armorSlot));
            }
        }
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer playerrenderer, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, AbstractClientPlayer playerIn, HumanoidArm side, ItemStack stack, LegendsArmorItem armorItem) {
        // The CHEST slot's model supplies the arm geometry, and the cast assumes getArmorModel
        // returned a LegendsHumanoidModel.
        LegendsHumanoidModel<AbstractClientPlayer> armorModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(playerIn, this, EquipmentSlot.CHEST, playerrenderer.m_7200_(), true);
        // While the disguise ability is active, the ability draws the arm itself and the suit
        // texture below is skipped.
        if (EntityHelper.checkAbilityActive(playerIn, SuperHeroesAbilities.CLARK_KENT.get())) {
            LegendsAbility ability = EntityHelper.getAbility(playerIn, SuperHeroesAbilities.CLARK_KENT.get());
            if (ability instanceof ArmorModelChangeAbility)
                ((ArmorModelChangeAbility) ability).renderFirstPersonArm(modelSet, playerrenderer, matrixStackIn, bufferIn, combinedLightIn, playerIn, side, stack, armorItem);
        } else {
            // Shiny stacks use the shiny render type tinted by getShinyColor, with each 0–255
            // channel divided by 255, so a red of 255 gives 1.0 and 128 gives about 0.502.
            if (LegendsArmorItem.isShiny(stack)) {
                armorModel.renderArm(modelSet, side, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(armorItem.getArmorTexture(stack, playerIn, armorItem.m_40402_(), null)))), combinedLightIn, playerrenderer.m_7200_(), getShinyColor().getRed() / 255F, getShinyColor().getGreen() / 255F, getShinyColor().getBlue() / 255F);
            } else {
                // The plain path passes 1.0 for every channel, a white tint that leaves the
                // texture colors unchanged; the texture path comes from the item's own
                // getArmorTexture in both branches.
                armorModel.renderArm(modelSet, side, matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(armorItem.getArmorTexture(stack, playerIn, armorItem.m_40402_(), null)))), combinedLightIn, playerrenderer.m_7200_(), 1.0F, 1.0F, 1.0F);
            }
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot armorSlot) {
        // If the player has no superhero capability, ifPresent skips the lambda and equipping
        // grants nothing.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
            // One specific player with the Vrykir Lord variant gets swords in slot 2 instead of the usual charge swap
            if (hasArmorOn(player) && SPECIAL_PLAYER_UUID.equals(player.m_20148_()) && cap.isVrykirLordSuperman()) {
                // Holding SOLAR_DRAINAGE suppresses slots 1 to 9 entirely, and only the social
                // ability at slot 11 is still added.
                if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.SOLAR_DRAINAGE.get())) {
                    LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_VISION_SOLAR.get(), SuperHeroesAbilities.HEAT_TWIRL.get(), 1);
                    LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(), SuperHeroesAbilities.BL_SWORDS.get(), 2);
                    // Slots 1 and 3 to 9 repeat the regular branch exactly, so a change to the
                    // shared loadout must be made in both branches to keep them aligned.
                    LegendsAbilities.addSwappableAbility(player, LegendsAbilities.GUST_BREATH.get(), LegendsAbilities.FREEZE_BREATH.get(), 3);
                    LegendsAbilities.addSwappableAbility(player, LegendsAbilities.THUNDERCLAP.get(), SuperHeroesAbilities.METEOR_DROP.get(), 4);
                    LegendsAbilities.addAbility(player, LegendsAbilities.getAppropriateHeightenedPerception(), 3, 5);
                    LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_ARRAY.get(), SuperHeroesAbilities.SUPER_FLARE.get(), 6);
                    LegendsAbilities.addAbility(player, LegendsAbilities.BLOCK.get(), 7);
                    LegendsAbilities.addAbility(player, SuperHeroesAbilities.KRYPTONIAN_SENSES.get(), 8);
                    LegendsAbilities.addAbility(player, SuperHeroesAbilities.CLARK_KENT.get(), 9);
                }
                // Slot 11 is granted whenever the branch runs, whatever the SOLAR_DRAINAGE check
                // decided; none of these calls uses slot 10.
                LegendsAbilities.addAbility(player, SuperHeroesAbilities.SUPERMAN_SOCIAL.get(), 11);
            } else if (hasArmorOn(player)) {
                if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.SOLAR_DRAINAGE.get())) {
                    LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_VISION_SOLAR.get(), SuperHeroesAbilities.HEAT_TWIRL.get(), 1);
                    // A player with no character upgrade gets null from orElse, which never equals
                    // SUPERMAN_UPGRADE, so they fall through to the KRYP_MULTI_STRIKE swap for
                    // slot 2.
                    if (MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SUPERMAN_UPGRADE.get())
                        LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(), SuperHeroesAbilities.KRYPTONIAN_CHARGE.get(), 2);
                    else
                        LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(), SuperHeroesAbilities.KRYP_MULTI_STRIKE.get(), 2);
                    LegendsAbilities.addSwappableAbility(player, LegendsAbilities.GUST_BREATH.get(), LegendsAbilities.FREEZE_BREATH.get(), 3);
                    LegendsAbilities.addSwappableAbility(player, LegendsAbilities.THUNDERCLAP.get(), SuperHeroesAbilities.METEOR_DROP.get(), 4);
                    LegendsAbilities.addAbility(player, LegendsAbilities.getAppropriateHeightenedPerception(), 3, 5);
                    LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_ARRAY.get(), SuperHeroesAbilities.SUPER_FLARE.get(), 6);
                    LegendsAbilities.addAbility(player, LegendsAbilities.BLOCK.get(), 7);
                    LegendsAbilities.addAbility(player, SuperHeroesAbilities.KRYPTONIAN_SENSES.get(), 8);
                    LegendsAbilities.addAbility(player, SuperHeroesAbilities.CLARK_KENT.get(), 9);
                }
                LegendsAbilities.addAbility(player, SuperHeroesAbilities.SUPERMAN_SOCIAL.get(), 11);
            }
        });
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean transmutationItem) {
        // Optional items are checked with isPresent and silently left out when unregistered, so
        // the list length varies: with everything present it holds 7 stacks, and with nothing
        // optional present only the vanilla item remains.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 15));
        if (LegendsItems.STAINED_LEATHER_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 4));
        // The only unconditional ingredient, a vanilla item in a quantity of 3.
        list.add(new ItemStack(Items.f_42749_, 3));
        // transmutationItem chooses which etherean goes in this position: the generic ETHEREAN
        // when true, the Kryptonian one when false, and never both.
        if (transmutationItem) {
            if (LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
        }
        // The remaining entries keep a fixed order after the etherean: 1 red fabric, 10 white
        // fabric, 8 red diamonds.
        if (LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 1));
        if (LegendsItems.FABRIC_WHITE.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 10));
        if (LegendsItems.RED_DIAMOND.isPresent())
            list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
        return list;
    }

}
