/*
 * Defines a suit that grants stat passives on every update and binds its ability slots on equip,
 * but only while hasArmorOn reports the armor worn. It also supplies the display name, tooltip,
 * affiliation, material, recipe, mana and stamina caps, and a three-page dossier. On the client it
 * builds the suit model and renders the first-person arm. Several numbers are repeated across
 * methods: passive levels, mana and stamina appear both in onUpdate or the getters and in dossier
 * page 1, so a change to one must be mirrored in the others.
 */
package com.ralnonia.legends.superheroes.armors.suits.nova;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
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
import com.ralnonia.legends.superheroes.client.models.suits.nova.NovaModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.interfaces.FlightType;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Most behaviour comes from SuperHeroesSuit; this class overrides the hooks with Nova's values and
 * passes the registry name straight to the parent constructor.
 */
public class Nova extends SuperHeroesSuit {

    public Nova(String name) {
        super(name);
    }

    @Override
    public String getDisplayName() {
        return "Nova";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        // Lines are returned in insertion order, so the comics category key always shows above the
        // second key.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.GOOD;
    }

    @Override
    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.METAL;
    }

    //Models

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // A new model is built on each call, scaled by getScale for the requested slot; the
        // default model passed in is ignored.
        LegendsHumanoidModel<?> model = new NovaModel<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The cast assumes the proxy returns the NovaModel built by getArmorModel for the chest
        // slot; any other model type would throw a ClassCastException here.
        NovaModel<AbstractClientPlayer> suitModel = (NovaModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player,this, EquipmentSlot.CHEST,renderer.m_7200_(),true);
        // The texture path comes from the item's own getArmorTexture, with a null final argument,
        // and is parsed into a ResourceLocation.
        ResourceLocation texture = ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null));
        // For shiny stacks, each channel of the gold colour is divided by 255F to give a 0 to 1
        // tint; a channel of 255 gives 1.0F. Plain stacks use a white tint of 1.0F on all channels
        // with the flag false.
        if (LegendsArmorItem.isShiny(stack))
        suitModel.renderArmWithLight(modelSet,side,poseStack,bufferIn,texture,packedLightIn,renderer.m_7200_(),getShinyColor().getRed() / 255F,getShinyColor().getGreen() / 255F,getShinyColor().getBlue() / 255F,true);
        else
        suitModel.renderArmWithLight(modelSet,side,poseStack,bufferIn,texture,packedLightIn,renderer.m_7200_(),1.0F,1.0F,1.0F,false);
    }

    @Override
    public int getMaxMana(Player player) {
        // Keep in step with the MANA dossier entry, which also shows 220.
        return 220;
    }

    @Override
    public int getMaxStamina(Player player) {
        // Keep in step with the STAMINA dossier entry, which also shows 120.
        return 120;
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        // Page 1 lists stats, page 2 passives and the first abilities, page 3 the rest; any other
        // subpage number returns an empty list.
        if (subpage == 1) {
            // 17 matches the HEALTH passive level set in onUpdate; getDossierHealth turns that
            // level into the shown value.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 220));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 14));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
        } else if (subpage == 2) {
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), 1));
            // These passives are shown without a level, so a null value is passed.
            list.add(new DossierEntry(SuperHeroesAbilities.WORLDMIND.get(), null));
            list.add(new DossierEntry(SuperHeroesAbilities.NOVA_PRIME_PASSIVE.get(), null));
            // Each numbered label is followed by a "-" entry for the ability sharing that slot,
            // mirroring the swappable pairs in onEquip.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.NOVA_FORCE_BLASTER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.GRAVIMETRIC_PULSE.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.CENTURION_RUSH.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.NOVA_SLAM.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.GRAVIMETRIC_FIELD.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.NOVA_THROW.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.NOVA_FORCE_BLAST.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.NOVA_FORCE_JAVELIN.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.NOVA_PRIME.get()));
        } else if (subpage == 3) {
            // Continues slot 5 from page 2: CENTURION_BLITZ is NOVA_PRIME's swap partner.
            list.add(new DossierEntry("-", SuperHeroesAbilities.CENTURION_BLITZ.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.SUPER_NOVA.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.WORLDMIND_ACCELERATION.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.HUMAN_ROCKET.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
        }
        return list;
    }

    @Override
    public int getDossierSize() {
        // Must equal the highest subpage handled by getDossierContents.
        return 3;
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        // When transmuting, the etherean item is left out, so the list has 6 stacks instead of 7;
        // stacks without a count hold one item.
        if (!isTransmuting) {
            list.add(new ItemStack(SuperHeroesItems.NOVAFORCE_ETHEREAN.get()));
        }
        list.add(new ItemStack(SuperHeroesItems.NOVA_HELMET.get()));
        list.add(new ItemStack(SuperHeroesItems.CENTURION_CREST.get(),1));
        list.add(new ItemStack(SuperHeroesItems.GRAVIMETRIC_DISC.get(),3));
        list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(),16));
        list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLUE.get(),8));
        list.add(new ItemStack(LegendsItems.GOLD_PLATE.get(),6));
        return list;
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot slot) {
        // Passives are reapplied on every update while the armor is on, with setup called first.
        if (hasArmorOn(player)) {
            setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 17);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 14);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 10);
            // Flight is the only passive here given an extra argument, the value of
            // FlightType.BOTH.
            LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 10, FlightType.BOTH.getValue());
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.WORLDMIND.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.NOVA_PRIME_PASSIVE.get(),1);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Slots 1 to 5 get swappable pairs. Slot 6 takes the ultimate, 7 the class ability, 8
        // utility and 9 the helmet toggle, matching the dossier labels. Slot 7 is added last,
        // after 8 and 9.
        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.NOVA_FORCE_BLASTER.get(), SuperHeroesAbilities.GRAVIMETRIC_PULSE.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.CENTURION_RUSH.get(), SuperHeroesAbilities.NOVA_SLAM.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GRAVIMETRIC_FIELD.get(), SuperHeroesAbilities.NOVA_THROW.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.NOVA_FORCE_BLAST.get(), SuperHeroesAbilities.NOVA_FORCE_JAVELIN.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.NOVA_PRIME.get(),  SuperHeroesAbilities.CENTURION_BLITZ.get(),5);
            LegendsAbilities.addAbility(player,  SuperHeroesAbilities.SUPER_NOVA.get(),6);
            LegendsAbilities.addAbility(player,  SuperHeroesAbilities.WORLDMIND_ACCELERATION.get(),8);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(),9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.HUMAN_ROCKET.get(),7);
        }
    }

    @Override
    public List<LegendsSuit> alts () {
        // This suit has no alternate versions, so a new empty list is returned on each call.
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    @Override
    public Color getShinyColor() {
        // This gold also supplies the arm tint for shiny stacks in renderFirstPersonArm.
        return LegendsColor.GOLD;
    }
    /**
     * The text colour is the chat formatting closest to the same gold, so tooltip text and render
     * tint stay in step.
     */
    @Override
    public ChatFormatting getShinyTextColor () { return LegendsColor.getClosestChatFormatting(LegendsColor.GOLD); }
}
