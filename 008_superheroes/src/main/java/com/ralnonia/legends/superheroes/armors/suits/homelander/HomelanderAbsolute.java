/*
 * Defines the Absolute variant of the Homelander suit by overriding its name suffix, rarity type,
 * tooltip lines, client-side armour model, first-person arm rendering, three-page dossier,
 * crafting recipe and the abilities granted on equip. getArmorModel builds a
 * HomelanderAbsoluteModel scaled for the slot. renderFirstPersonArm fetches the chest model
 * through the client proxy and draws the arm, tinted when the stack is shiny. The dossier and
 * onEquip list abilities in the same slot order, and getRecipe swaps one ingredient depending on
 * the player's hotbar. Anything not overridden here comes from Homelander.
 */
package com.ralnonia.legends.superheroes.armors.suits.homelander;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.homelander.HomelanderAbsoluteModel;
import com.ralnonia.legends.utils.InventoryHelper;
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
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class HomelanderAbsolute extends Homelander {

    
    /**
     * Passes the name straight to Homelander and sets no state of its own, so every difference of
     * this variant lives in the overrides below.
     */
    public HomelanderAbsolute(String nameIn) {
        super(nameIn);
    }
    
    @Override
    public String getAltName() {
        return "Absolute";
    }

    @Override
    public SuitType getType() {
        // Marks this variant as MYTHICAL, whereas the Diabolical variant keeps whatever type
        // Homelander supplies.
        return SuitType.MYTHICAL;
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // Builds a new list on every call; the first key picks the tooltip category and the second
        // is a book-of-legends line that the Diabolical variant also uses.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.forgotten_realms"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // A new model is created on each call, sized by getScale for the slot being rendered.
        return new HomelanderAbsoluteModel<>(livingEntity, getScale(armorSlot));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet dispatcher, PlayerRenderer renderer, PoseStack stack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer clientPlayer, HumanoidArm side, ItemStack itemStack, LegendsArmorItem suitItem) {
        // Takes the chest-slot model for this player from the client proxy; the cast requires that
        // model to be a LegendsHumanoidModel, because renderArm is called on that type.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(clientPlayer, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Both branches resolve the same armour texture. Shiny stacks use the shiny render type
        // and a tint from getShinyColor with each 0–255 channel scaled to 0–1, so a red of 204
        // gives 0.8. Plain stacks use the ordinary render type with a 1,1,1 tint, which leaves the
        // texture colours unchanged.
        if (LegendsArmorItem.isShiny(itemStack)) {
            suitModel.renderArm(dispatcher, side, stack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(itemStack, clientPlayer, suitItem.m_40402_(), null)))),
                    packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
        } else {
            suitModel.renderArm(dispatcher, side, stack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(itemStack, clientPlayer, suitItem.m_40402_(), null)))),
                    packedLightIn, renderer.m_7200_(), 1f, 1f, 1f);
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int page) {
        // Any page other than 1, 2 or 3 gets an empty list, which matches the three pages reported
        // by getDossierSize.
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (page == 1) {
            // Page one pairs each stat ability with a numeric level; health is not given directly
            // but derived by getDossierHealth from 7.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(7)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 130));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 8));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
        } else if (page == 2) {
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 2));
            // Passive entries carry null instead of a level. The labelled rows that follow name
            // the ability in each numbered slot, and each '-' row gives the alternate listed with
            // it.
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
            list.add(new DossierEntry(SuperHeroesAbilities.HOMELANDER_TAKE_OFF.get(), null));

            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.HEAT_VISION_ABSOLUTE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.HEAT_GLARE_ABSOLUTE.get()));

            list.add(new DossierEntry("Ability 2", LegendsAbilities.LOBOTOMIZE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.CHEST_BURST.get()));

            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.DIABOLICAL_DASH.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.DIRTY_TRICK.get()));

            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.SCREAM.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.LOW_LASER_EYES.get()));

            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.I_AM_BETTER.get()));
        } else if (page == 3) {
            // The last page labels entries by role. The Weaknesses row has an empty value and is
            // followed by a '-' row holding the weakness text.
            list.add(new DossierEntry("Ultimate", LegendsAbilities.INCINERATE.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.RUSH.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.ABSOLUTE_SENSES.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.HOMELANDER_ABSOLUTE_SOCIAL.get()));
            list.add(new DossierEntry("Weaknesses", ""));
            list.add(new DossierEntry("-", "Sound"));
        }

        return list;
    }

    @Override
    public int getDossierSize() {
        return 3;
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player entity, boolean needAll) {
        // Each mod ingredient is added only if its registry entry is present, so the list shrinks
        // when items are absent. The vanilla item with count 5 is always included, and ingredients
        // come back in the order they are added here.
        ArrayList<ItemStack> list = new ArrayList<>();

        if (LegendsItems.FABRIC_BLUE.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 14));
        if (LegendsItems.ETHEREAN.isPresent())
            list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        list.add(new ItemStack(Items.f_42417_, 5));
        if (LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 10));
        if (LegendsItems.STAINED_LEATHER_RED.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 8));
        // A Damocles tadpole in the hotbar replaces the plain tadpole
        if (entity != null && LegendsItems.TADPOLE_DAMOCLES.isPresent() && InventoryHelper.hasItemInHotbar(entity, new ItemStack(LegendsItems.TADPOLE_DAMOCLES.get(),1))) {
            // Reached only when a player was given, the Damocles item is registered and a
            // one-count stack of it is found in the hotbar. Otherwise the plain tadpole is used if
            // registered, and with neither item present the recipe has no tadpole at all.
            list.add(new ItemStack(LegendsItems.TADPOLE_DAMOCLES.get(), 1));
        } else if (LegendsItems.TADPOLE.isPresent())
            list.add(new ItemStack(LegendsItems.TADPOLE.get(), 1));
        if (LegendsItems.FABRIC_WHITE.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 6));

        return list;
    }

    @Override
    public void onEquip(Player entity, EquipmentSlot armorSlot) {
        // Nothing is granted unless hasArmorOn passes for the player at the moment a piece is
        // equipped.
        if (hasArmorOn(entity)) {
            // Slots 1 to 4 each receive a primary ability and a swap partner, in the same order as
            // the dossier's Ability 1–4 rows.
            LegendsAbilities.addSwappableAbility(entity, SuperHeroesAbilities.HEAT_VISION_ABSOLUTE.get(), SuperHeroesAbilities.HEAT_GLARE_ABSOLUTE.get(), 1);

            LegendsAbilities.addSwappableAbility(entity, SuperHeroesAbilities.LOBOTOMIZE_ABSOLUTE.get(), SuperHeroesAbilities.CHEST_BURST.get(), 2);

            LegendsAbilities.addSwappableAbility(entity, SuperHeroesAbilities.DIABOLICAL_DASH.get(), SuperHeroesAbilities.DIRTY_TRICK.get(), 3);

            LegendsAbilities.addSwappableAbility(entity, SuperHeroesAbilities.SCREAM.get(), SuperHeroesAbilities.LOW_LASER_EYES.get(), 4);

            // Slots 5 to 8 and 11 each take a single ability; slots 9 and 10 are not assigned in
            // this method.
            LegendsAbilities.addAbility(entity, SuperHeroesAbilities.I_AM_BETTER.get(), 5);

            LegendsAbilities.addAbility(entity, SuperHeroesAbilities.INCINERATE_ABSOLUTE.get(), 6);

            LegendsAbilities.addAbility(entity, SuperHeroesAbilities.RUSH.get(), 7);

            LegendsAbilities.addAbility(entity, SuperHeroesAbilities.ABSOLUTE_SENSES.get(), 8);

            LegendsAbilities.addAbility(entity, SuperHeroesAbilities.HOMELANDER_ABSOLUTE_SOCIAL.get(), 11);
        }
    }

}
