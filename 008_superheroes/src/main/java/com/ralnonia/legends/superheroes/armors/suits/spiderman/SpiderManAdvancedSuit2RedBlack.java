/*
 * Defines the "Advanced 2.0 Red & Black" Spider-Man suit on top of SpiderMan. It supplies the
 * suit's tooltip text, client model, first-person arm drawing, dossier pages, stat passives,
 * assigned abilities and crafting ingredients. While hasArmorOn holds, onUpdate re-applies the
 * stat passives and one effect immunity, and onEquip fills the numbered ability slots. The dossier
 * subpages list the same levels and slot pairs, so the book shows what the suit grants. The
 * client-only methods build the suit model and draw the arm, tinting it when the stack is shiny.
 */
package com.ralnonia.legends.superheroes.armors.suits.spiderman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManAdvancedSuit2RedBlackModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.utils.MasteryUtil;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SpiderManAdvancedSuit2RedBlack extends SpiderMan
{
    public SpiderManAdvancedSuit2RedBlack(String name)
    {
        super(name);
    }

    @Override
    public String getAltName()
    {
        return "Advanced 2.0 Red & Black";
    }

    public SuitType getType()
    {
        return SuitType.MYTHICAL;
    }

    @Override
    public List<Component> getDescription(ItemStack stack)
    {
        // Returns a new list on every call with two tooltip entries: the suit's category key, then
        // the shared book notice key.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.insomniac"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default)
    {
        // A new model is built on every call and scaled by getScale for the requested slot; stack
        // and _default are not used.
        LegendsHumanoidModel<?> model = new SpiderManAdvancedSuit2RedBlackModel<>(entity, getScale(slot));
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem)
    {
        // Gets the chest-slot suit model from the client proxy and casts it to a player-typed
        // model. The value of renderer.m_7200_() is passed here and passed again to renderArm
        // below.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks draw with the LegendsRenderTypes shiny type and are tinted by
        // getShinyColor, each channel scaled from 0–255 to 0–1 (a red of 255 gives 1.0, 128 gives
        // about 0.502). Other stacks use the plain type with a 1,1,1 tint. Both branches take the
        // texture from getArmorTexture for the item's own slot, with a null last argument.
        if(LegendsArmorItem.isShiny(stack))
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255.0f, getShinyColor().getGreen()/255.0f, getShinyColor().getBlue()/255.0f);
        else
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage)
    {
        ArrayList<DossierEntry> list = new ArrayList<>();
        // Any subpage other than 1, 2 or 3 matches no branch and returns an empty list.
        if(subpage == 1)
        {
            // Health goes through getDossierHealth with the same 5 that onUpdate passes to the
            // HEALTH passive.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(5)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 130));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 8));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.ACID_RESISTANCE.get(), 1));
        }
        else if(subpage == 2)
        {
            list.add(new DossierEntry(SuperHeroesAbilities.ARACHNOBATICS.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2));
            // Rows labelled "-" show the swap alternative for the slot named on the row above,
            // matching the pairs given to addSwappableAbility in onEquip.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.WEB_SHOOTERS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_SHOOTERS_ALT.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.WEB_GADGETS.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.ARACHNID_ASSAULT.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEBBED_FIST.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.WEB_ZIP_ABILITY.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_YANK.get()));
            // Ability 5 always shows Rising Web here, while onEquip gives Maximum Spider as that
            // slot's primary to players with the Spider-Man upgrade.
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.RISING_WEB.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WRECKING_BALL.get()));
        }
        else if(subpage == 3)
        {
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.WEB_BLOSSOM.get()));
            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SPIDER_CAPABILITIES_WEBWINGS.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.SPIDERMAN_SOCIAL.get()));
            // The Immunities row has an empty value; the "-" row after it carries the immunity
            // name as plain text rather than as an ability object.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
        }
        return list;
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot slot)
    {
        // Nothing is applied unless hasArmorOn holds; when it does, setup runs first and then
        // every passive and the immunity are added again on that call.
        if(hasArmorOn(player))
        {
            this.setup(player, slot);
            // These levels are the same numbers shown on dossier subpages 1 and 2, so changing one
            // side means changing the other to keep the book accurate.
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 8);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.ARACHNOBATICS.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACID_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 1);
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot)
    {
        // Slots 1–5 hold the main abilities, with 1, 3, 4 and 5 as swappable pairs. Slot 6 is the
        // ultimate, 7 roll, 8 web wings, 9 the helmet toggle and 11 social; slot 10 is not
        // assigned here.
        if(hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(), 1);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_GADGETS.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ARACHNID_ASSAULT.get(), SuperHeroesAbilities.WEBBED_FIST.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_ZIP_ABILITY.get(), SuperHeroesAbilities.WEB_YANK.get(), 4);
            // An empty upgrade becomes null through orElse and is compared by identity with the
            // registered upgrade. A match gives Maximum Spider as slot 5's primary, and any other
            // case gives Rising Web; Wrecking Ball is the alternate either way.
            if (MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SPIDERMAN_UPGRADE.get())
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.MAXIMUM_SPIDER.get(), SuperHeroesAbilities.WRECKING_BALL.get(), 5);
            else LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.RISING_WEB.get(), SuperHeroesAbilities.WRECKING_BALL.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_BLOSSOM.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDER_CAPABILITIES_WEBWINGS.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDERMAN_SOCIAL.get(), 11);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting)
    {
        ArrayList<ItemStack> list = new ArrayList<>();
        // Each ingredient is added only if its registry object is present, so a missing item is
        // left out and the list gets shorter instead of failing.
        if (LegendsItems.FABRIC_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 14));
        if (LegendsItems.FABRIC_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 8));
        if (LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 17));
        if (LegendsItems.STAINED_LEATHER_RED.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 4));
        if (SuperHeroesItems.WEB_SHOOTERS.isPresent()) list.add(new ItemStack(SuperHeroesItems.WEB_SHOOTERS.get(), 1));
        // Transmuting needs plain Etherean, otherwise Webwoven Etherean. With every item present,
        // either case gives seven stacks: 14 black, 8 white and 17 red fabric, 4 red leather, 1
        // web shooters, 1 Etherean variant and 4 electronics.
        if(isTransmuting)
        {
            if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        }
        else
        {
            if (SuperHeroesItems.WEBWOVEN_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.WEBWOVEN_ETHEREAN.get(), 1));
        }
        if (LegendsItems.ELECTRONICS.isPresent()) list.add(new ItemStack(LegendsItems.ELECTRONICS.get(), 4));
        return list;
    }

}
