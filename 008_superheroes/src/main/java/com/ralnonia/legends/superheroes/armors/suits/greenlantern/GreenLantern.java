/*
 * Defines the Green Lantern suit: its stats, rendering, texture choice, dossier pages, crafting
 * recipe and the abilities it grants. When onUpdate runs with the full suit on, it grants passive
 * abilities through the player's SuperHeroes capability, with four of them tiered by willpower or
 * a willpower surge. onEquip places the active abilities into numbered slots, and the dossier
 * pages list the same abilities. For players, getSuitTexture turns a signed transform index from
 * SuperHeroesPlayerHelper into one of the numbered transform frame textures. The hard-coded mana,
 * stamina and passive numbers are repeated in getDossierContents, so a change in one place needs
 * the same change in the other.
 */
package com.ralnonia.legends.superheroes.armors.suits.greenlantern;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.greenlantern.GreenLanternModel;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IAura;
import com.ralnonia.legends.superheroes.utils.interfaces.IWillpower;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.FlightType;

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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Implements IWillpower and IAura as marker-style interfaces here, since no method bodies tied to
 * them appear in this class beyond the ones it overrides from the suit base.
 */
public class GreenLantern extends SuperHeroesSuit implements IWillpower, IAura {

    public GreenLantern(String templateSuitName) {
        super(templateSuitName);
    }

    @Override
    public String getDisplayName() {
        return "Green Lantern";
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.GOOD;
    }

    /**
     * Returns a new list on every call, holding two components built from fixed tooltip keys, so
     * callers may change it freely.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CHAIN;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> defaultModel) {
        // A new model is built on every call, scaled for the requested slot by getScale, so the
        // per-slot size comes from the base class and not from the default model passed in.
        LegendsHumanoidModel<?> model = new GreenLanternModel<>(livingEntity, getScale(armorSlot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer playerRenderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer playerIn, HumanoidArm side, ItemStack itemStack, LegendsArmorItem suitItem) {
        // Always asks the proxy for the chest-slot model, whichever arm is drawn, and casts it
        // without a check; this relies on the proxy returning a LegendsHumanoidModel for this
        // suit.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(playerIn, this, EquipmentSlot.CHEST, playerRenderer.m_7200_(), true);
        // Shiny stacks use the shiny render type and are tinted with getShinyColor, each 0–255
        // channel divided by 255 to give a 0–1 factor (255 becomes 1.0, 0 becomes 0.0). Other
        // stacks use a plain render type with a 1,1,1 tint, which leaves the texture colours
        // unchanged.
        if (LegendsArmorItem.isShiny(itemStack)) {
            suitModel.renderArm(
                    modelSet,
                    side,
                    poseStack,
                    bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(itemStack, playerIn, suitItem.m_40402_(), null)))),
                    packedLightIn,
                    playerRenderer.m_7200_(),
                    getShinyColor().getRed() / 255F,
                    getShinyColor().getGreen() / 255F,
                    getShinyColor().getBlue() / 255F
            );
        }
        else {
            suitModel.renderArm(
                    modelSet,
                    side,
                    poseStack,
                    bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(itemStack, playerIn, suitItem.m_40402_(), null)))),
                    packedLightIn,
                    playerRenderer.m_7200_(),
                    1F,
                    1F,
                    1F
            );
        }
    }

    /**
     * Highest frame index getSuitTexture may produce; it is public, static and not final, so
     * writing to it anywhere changes the clamp for every instance.
     */
    public static int maxAnimationFrame = 11;

    @Override
    public String getSuitTexture(Entity entity, EquipmentSlot armorSlot) {
        // The suit counts as invisible when the living entity's m_20145_ check is true, unless its
        // persistent data carries the LegendsDisplayMannequin flag; non-living entities are never
        // treated as invisible.
        boolean flagInvisible = false;
        if (entity instanceof LivingEntity livingEntity) {
            flagInvisible = livingEntity.m_20145_() && !livingEntity.getPersistentData().m_128471_("LegendsDisplayMannequin");
        }
        // Maps the signed transform index to a frame number: a positive t gives t−1, a negative t
        // gives 10+t, and zero gives frame 0. For example, 3 gives 2 and −1 gives 9.
        int transform = SuperHeroesPlayerHelper.getTransformIndexGreenLantern(entity);
        int index = 0;
        if (transform > 0) {
            index = transform - 1;
        }
        else if (transform < 0) {
            index = 10 + transform;
        }
        // Keeps the frame between 0 and maxAnimationFrame, so 14 becomes 13 and is clamped to 11,
        // and −15 becomes −5 and is clamped to 0.
        index = Mth.m_14045_(index, 0, maxAnimationFrame);
        String blank = "legendsmod:textures/suits/blank.png";
        // The suffix is empty only for a Player when the configured skin type is not PLAYER; in
        // every other case it is "_skinless", which selects the transform_skinless folder.
        String skinMode = !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player ? "" : "_skinless";
        // Frame textures are used only for players whose TOGGLE_HELMET ability is inactive and who
        // pass isPlayerACharacter; an invisible player of that kind gets the blank texture
        // instead. Every other case falls back to the default suit texture.
        if (entity instanceof Player player && !EntityHelper.checkAbilityActive(player, LegendsAbilities.TOGGLE_HELMET.get())) {
            if (ArmorHelper.isPlayerACharacter(player))
                return flagInvisible ? blank : "legends_superheroes:textures/suits/green_lantern/transform" + skinMode + "/transform_" + index + ".png";
            else return getDefaultSuitTexture(entity, armorSlot);
        }
        else return getDefaultSuitTexture(entity, armorSlot);
    }

    /**
     * This value must match the MANA entry on dossier subpage 1.
     */
    public int getMaxMana(Player player) {
        return 220;
    }

    /**
     * This value must match the STAMINA entry on dossier subpage 1.
     */
    public int getMaxStamina(Player player) {
        return 130;
    }

    /**
     * Subpages 1 to 3 are filled, matching getDossierSize, and any other number returns an empty
     * list. Health, mental defense, piercing resistance, self-sustenance and flight here match the
     * fixed grants in onUpdate. Strength, speed, fortitude and regeneration there vary with
     * willpower, so these figures do not track a single tier.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (subpage == 1) {
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(16)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 220));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 130));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.WILLPOWER_PASSIVE.get(), null));
        }
        else if (subpage == 2) {
            // Each row labelled "-" lists the alternate of the ability above it, matching the
            // swappable pairs registered in onEquip.
            list.add(new DossierEntry(SuperHeroesAbilities.LANTERN_AURA_PASSIVE.get(), null));
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.WILLPOWER_BEAM.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WILLPOWER_BLAST.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.WILLPOWER_CONSTRUCTS.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.TURBINE_SMASH.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WILLPOWER_EXPRESS.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.HAL_CORPS.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.OAS_ROCKET.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.LANTERN_DAGGERS.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.FLIGHT_JET_SQUADRON.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.LANTERN_FORCEFIELD.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.LANTERN_CAPABILITIES.get()));
        }
        else if (subpage == 3) {
            list.add(new DossierEntry("Armor", SuperHeroesAbilities.GREEN_LANTERN_TRANSFORM.get()));
            list.add(new DossierEntry("-", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.HAL_SOCIAL.get()));
        }
        return list;
    }

    /**
     * Must equal the highest subpage that getDossierContents fills.
     */
    public int getDossierSize() {
        return 3;
    }

    /**
     * Each ingredient is added only if its registry object is present, so an absent item shortens
     * the list instead of failing. The final Etherean ingredient depends on isTransmuting: the
     * plain Etherean when transmuting, the willpower variant otherwise.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_GREEN.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_GREEN.get(), 14));
        if (LegendsItems.FABRIC_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 12));
        if (LegendsItems.FABRIC_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 4));
        if (LegendsItems.STAINED_LEATHER_GREEN.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_GREEN.get(), 6));
        if (LegendsItems.STAINED_LEATHER_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 4));
        if (SuperHeroesItems.WILLPOWER_RING.isPresent()) list.add(new ItemStack(SuperHeroesItems.WILLPOWER_RING.get(), 1));
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        }
        else {
            if (SuperHeroesItems.WILLPOWER_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.WILLPOWER_ETHEREAN.get(), 1));
        }
        return list;
    }

    /**
     * Does nothing unless the full suit is worn. setup runs before any passives are granted, and
     * if the player lacks the SuperHeroes capability no passives are added at all.
     */
    public void onUpdate(Player player, EquipmentSlot armorSlot) {
        if (hasArmorOn(player)) {
            this.setup(player, armorSlot);
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
                // Passive levels scale with the current willpower
                if (capability.isWillpowerSurge()) {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 14);
                    LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 5);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 6);
                    LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 4);
                }
                else if (capability.getWillpower() > 900) {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 11);
                    LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 4);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 5);
                    LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
                }
                else if (capability.getWillpower() > 750) {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 9);
                    LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 3);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 4);
                    LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
                }
                else if (capability.getWillpower() > 500) {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 6);
                    LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 3);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 3);
                    LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
                }
                else if (capability.getWillpower() > 250) {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 3);
                    LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 2);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
                    LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 2);
                }
                else {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 1);
                    LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 1);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 1);
                    LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 1);
                }
                // These passives are granted at the same level whatever the willpower.
                LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 16);
                LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 3);
                LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
                LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
                LegendsAbilities.addPassive(player, SuperHeroesAbilities.LANTERN_AURA_PASSIVE.get(), 1);
                LegendsAbilities.addPassive(player, SuperHeroesAbilities.WILLPOWER_PASSIVE.get(), 1);
                // Jet flight replaces normal flight only while a jet is mounted and the jet
                // squadron ability is active; otherwise standard flight at level 10 with the RIGHT
                // flight type is added.
                if (capability.getJetMounted() && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.FLIGHT_JET_SQUADRON.get())) {
                    LegendsAbilities.addPassive(player, SuperHeroesAbilities.JET_FLIGHT.get(), 10);
                }
                else {
                    LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 10, FlightType.RIGHT.getValue());
                }
            });
        }
    }

    /**
     * Fills ability slots 1–9 and 11; no slot 10 is assigned here. Swappable slots pair a main
     * ability with an alternate, and the dossier shows these pairs as rows labelled "-".
     */
    public void onEquip(Player player, EquipmentSlot armorSlot) {
        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WILLPOWER_BEAM.get(), SuperHeroesAbilities.WILLPOWER_BLAST.get(), 1);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WILLPOWER_CONSTRUCTS.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.TURBINE_SMASH.get(), SuperHeroesAbilities.WILLPOWER_EXPRESS.get(), 3);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAL_CORPS.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.OAS_ROCKET.get(), SuperHeroesAbilities.LANTERN_DAGGERS.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.FLIGHT_JET_SQUADRON.get(), 6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.LANTERN_CAPABILITIES.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAL_SOCIAL.get(), 11);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.LANTERN_FORCEFIELD.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GREEN_LANTERN_TRANSFORM.get(), LegendsAbilities.TOGGLE_HELMET.get(), 9);
        }
    }

    /**
     * Returns a new empty list, so this suit has no alternate suits.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    @Override
    public Color getColor() {
        return Color.GREEN;
    }

    @Override
    public Color getShinyColor() {
        // Supplies the tint for shiny first-person arm rendering.
        return LegendsColor.EMERALD;
    }

    public ChatFormatting getShinyTextColor() {
        // Uses the chat colour closest to the same emerald used for shiny rendering, so tooltip
        // text and the shiny tint stay matched.
        return LegendsColor.getClosestChatFormatting(LegendsColor.EMERALD);
    }
}
