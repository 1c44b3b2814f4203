/*
 * Defines the Moon Knight suit: its stats, abilities, client textures and models, dossier pages,
 * crafting recipe, alternate suits and weapon list. onEquip gives the player the active abilities
 * once, keyed to numbered slots. onUpdate re-applies the passives each time it runs, and five of
 * them grow at night and again under a full moon. On the client, getSuitTexture picks a texture
 * path from the slot, the active abilities and the gliding state. renderFirstPersonArm draws the
 * chest model's arm with that texture, tinted by getShinyColor when the stack is shiny.
 */
package com.ralnonia.legends.superheroes.armors.suits.moonknight;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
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
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.moonknight.MoonKnightModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.interfaces.IMoonKnightGadget;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.IWeapon;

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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MoonKnight extends SuperHeroesSuit implements IMoonKnightGadget, IWeapon {

    public MoonKnight(String name) {
        super(name);
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.GOOD;
    }

    @Override
    public String getDisplayName() {
        return "Moon Knight";
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    /**
     * Returns a new list on each call with two translatable tooltip keys, a category line and a
     * shared Book of Legends line.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> _default) {
        // A new model is built on every call, sized by getScale for the requested slot; the
        // default model passed in is ignored.
        LegendsHumanoidModel<?> model = new MoonKnightModel<>(livingEntity, getScale(equipmentSlot));
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public String getSuitTexture(Entity entity, EquipmentSlot type) {
        boolean flagInvisible = false;
        // Every slot except LEGS uses layer_0, and suffixes are added to this base in a fixed
        // order: helmetless, then cestus, then skinMode, then gliding. Texture files must be named
        // with the same order.
        String tex = type != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
        // The suffix is empty only when the skin-type setting is not PLAYER and the entity is a
        // Player. A PLAYER setting, or any non-player entity such as a mannequin, gets the
        // _skinless textures.
        var skinMode = !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player ? "" : "_skinless";
        String blank = "legendsmod:textures/suits/blank.png";
        if (entity instanceof LivingEntity living) {
            // A mannequin with the LegendsDisplayMannequin flag in its persistent data never gets
            // the blank texture, even when the first check passes.
            flagInvisible = living.m_20145_() && !living.getPersistentData().m_128471_("LegendsDisplayMannequin");
            if (type != EquipmentSlot.LEGS) {
                if (living instanceof Player player) {
                    // Ability checks apply only to players. Other living entities keep the plain
                    // base name but can still get the gliding variant below.
                    if (PlayerHelper.isAbilityInUse(player, LegendsAbilities.TOGGLE_HELMET.get())) {
                        tex += "_helmetless";
                    }
                    if (PlayerHelper.isAbilityInUse(player, SuperHeroesAbilities.SILVER_CESTUS.get())) {
                        tex += "_cestus";
                    }
                }
                if (EntityHelper.isGliding(living)) {
                    // Example: chest slot on a player with TOGGLE_HELMET and SILVER_CESTUS active,
                    // skin setting PLAYER, while gliding. The result is the registry name's first
                    // part, a colon, textures/suits/, its second part, then
                    // /layer_0_helmetless_cestus_skinless_gliding.png.
                    return flagInvisible ? blank : getRegistryName().m_135827_() + ":textures/suits/" + getRegistryName().m_135815_() + "/" + tex + skinMode + "_gliding.png";
                }
            }
        }
        // Reached for LEGS, for entities that are not gliding, and for non-living entities.
        // Non-living entities skip the invisibility check, so they never get the blank texture.
        return flagInvisible ? blank : getRegistryName().m_135827_() + ":textures/suits/" + getRegistryName().m_135815_() + "/" + tex + skinMode + ".png";
    }


    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The arm comes from the chest-slot model fetched through LegendsClientProxy for this
        // player. The texture is taken from suitItem.getArmorTexture, so it follows the same
        // helmet, cestus and gliding variants as the worn suit.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), true);
        if (LegendsArmorItem.isShiny(stack)) {
            // Shiny stacks use the shiny render type, with the colour channels scaled from 0–255
            // to 0–1. A red of 64 becomes about 0.251.
            suitModel.renderArm(
                    modelSet,
                    side,
                    poseStack,
                    bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                    packedLightIn,
                    renderer.m_7200_(),
                    getShinyColor().getRed() / 255f,
                    getShinyColor().getGreen() / 255f,
                    getShinyColor().getBlue() / 255f
            );
        } else {
            // Without shine the arm is drawn with the normal render type and a tint of 1, 1, 1, so
            // the texture shows unchanged.
            suitModel.renderArm(
                    modelSet,
                    side,
                    poseStack,
                    bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                    packedLightIn,
                    renderer.m_7200_(),
                    1f,
                    1f,
                    1f
            );
        }
    }


    /**
     * Matches the MANA value shown on dossier page 1, so the two numbers must be changed together.
     */
    public int getMaxMana(Player player) {
        return 115;
    }

    /**
     * Matches the STAMINA value shown on dossier page 1.
     */
    public int getMaxStamina(Player player) {
        return 125;
    }

    /**
     * Pages run from 1 to getDossierSize(). Any other page number returns an empty list. Entries
     * keep their insertion order on the page.
     */
    public ArrayList<DossierEntry> getDossierContents(int page) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (page == 1) {
            // The stat values listed here are the daytime values from onUpdate: strength 3, speed
            // 2, acrobatics 4, fortitude 2, regeneration 1. Night bonuses are not shown.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(5)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 115));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 125));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 2));
        } else if (page == 2) {
            // Page 2 lists the remaining passives, then the active abilities labelled by slot. A
            // "-" row is the swappable partner of the ability above it, for example
            // LUNAR_WHIRLWIND under Ability 2.
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.GLIDING.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.STEALTH.get(), StealthProfile.SHADOW.getDisplayName()));
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.INSANITYS_RETRIBUTION.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.MOON_EMPOWERMENT.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.KHONSHUS_AVATAR.get(), 1));
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.LUNAR_ARSENAL.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.LUNAR_ECLIPSE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.LUNAR_WHIRLWIND.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.VENGEANCE_BURST.get()));
        } else if (page == 3) {
            // CRESCENT_KICK is the alternate for Ability 3 and is listed at the start of this
            // page, away from its partner on page 2.
            list.add(new DossierEntry("-", SuperHeroesAbilities.CRESCENT_KICK.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.FIST_OF_KHONSHU.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.TRUNCHEON_ONSLAUGHT.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.RANDOM_BS_GO.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.SPATIAL_DISINTEGRATION.get()));
            list.add(new DossierEntry("Class", LegendsAbilities.ENDURE.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.KHONSHU_ARMAMENT.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.MOONKNIGHT_SOCIAL.get()));
        } else if (page == 4) {
            // Page 4 holds text-only rows. The empty-valued rows act as section headings, and the
            // "-" rows list entries under them.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
            list.add(new DossierEntry("Add-On Gadgets", ""));
            list.add(new DossierEntry("-", "Crescent Dart"));
            list.add(new DossierEntry("-", "EX Crescent Dart"));
            list.add(new DossierEntry("-", "Scarab Dart"));
            list.add(new DossierEntry("-", "Ivory Boomerang"));
            list.add(new DossierEntry("-", "Ivory Axe"));
            list.add(new DossierEntry("-", "Throwing Iron"));
            list.add(new DossierEntry("-", "Flash Bang"));

        }
        return list;
    }

    /**
     * Must match the highest page number handled in getDossierContents.
     */
    public int getDossierSize() {
        return 4;
    }

    /**
     * Each ingredient is added only when its registry entry is present, so the list can be shorter
     * when some items are missing. The order of the list is fixed: gray fabric, gray leather,
     * wristbands, the two mode-specific items, then silver and white fabric.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();

        if (LegendsItems.FABRIC_GRAY.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_GRAY.get(), 12));
        }

        if (LegendsItems.STAINED_LEATHER_GRAY.isPresent()) {
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_GRAY.get(), 4));
        }

        if (SuperHeroesItems.IVORY_WRISTBAND.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.IVORY_WRISTBAND.get(), 2));
        }

        // Transmuting uses ETHEREAN and IVORY instead of LUNAR_ETHEREAN and SACRED_ANKH. Full
        // non-transmuting example: 12 gray fabric, 4 gray leather, 2 ivory wristbands, 1 lunar
        // etherean, 1 sacred ankh, 8 silver ingots, 16 white fabric.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) {
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
            }
            if (SuperHeroesItems.IVORY.isPresent()) {
                list.add(new ItemStack(SuperHeroesItems.IVORY.get(), 1));
            }
        } else {
            if (SuperHeroesItems.LUNAR_ETHEREAN.isPresent()) {
                list.add(new ItemStack(SuperHeroesItems.LUNAR_ETHEREAN.get(), 1));
            }
            if (SuperHeroesItems.SACRED_ANKH.isPresent()) {
                list.add(new ItemStack(SuperHeroesItems.SACRED_ANKH.get(), 1));
            }
        }

        if (LegendsItems.SILVER_INGOT.isPresent())
            list.add(new ItemStack(LegendsItems.SILVER_INGOT.get(), 8));
        if (LegendsItems.FABRIC_WHITE.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 16));

        return list;
    }

    public void onUpdate(Player player, EquipmentSlot slot) {
        // Nothing is applied unless hasArmorOn holds. setup runs before the passives are added.
        if (hasArmorOn(player)) {
            setup(player, slot);
            // Stats rise at night and rise further under a full moon
            boolean isNight = player.m_9236_().m_46462_();
            // Full moon is checked only at night, so daytime never counts as full moon whatever
            // the moon phase is. Here the moon phase of the current day time is compared with 0.
            boolean isFullMoon = isNight && player.m_9236_().m_6042_().m_63936_(player.m_9236_().m_8044_()) == 0;
            // Each value steps up by one from day to night and again from night to full moon. At
            // night without a full moon: strength 4, speed 3, acrobatics 5, fortitude 3,
            // regeneration 2.
            int strength = isFullMoon ? 5 : isNight ? 4 : 3;
            int speed = isFullMoon ? 4 : isNight ? 3 : 2;
            int acrobatics = isFullMoon ? 6 : isNight ? 5 : 4;
            int fortitude = isFullMoon ? 4 : isNight ? 3 : 2;
            int regeneration = isFullMoon ? 3 : isNight ? 2 : 1;
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), strength);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), speed);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), acrobatics);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), fortitude);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), regeneration);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.GLIDING.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            // Stealth is the only passive given a profile, SHADOW, which is also the profile named
            // on dossier page 2.
            LegendsAbilities.addPassive(player, LegendsAbilities.STEALTH.get(), 1, StealthProfile.SHADOW);
            LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.KHONSHUS_AVATAR.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.INSANITYS_RETRIBUTION.get(), 1);
            // Adds the immunity shown on dossier page 4.
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }

    public void onEquip(Player player, EquipmentSlot slot) {
        // Active abilities are given here, once per equip, and not in onUpdate. The last argument
        // is the slot number, matching the Ability 1–5, Ultimate, Class, Utility, Armor and Social
        // labels in the dossier.
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.LUNAR_ARSENAL.get(), 1);
            // Each swappable pair shares one slot, with the first ability as the default and the
            // second as its alternate.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LUNAR_ECLIPSE.get(), SuperHeroesAbilities.LUNAR_WHIRLWIND.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.VENGEANCE_BURST.get(), SuperHeroesAbilities.CRESCENT_KICK.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.FIST_OF_KHONSHU.get(), SuperHeroesAbilities.TRUNCHEON_ONSLAUGHT.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.RANDOM_BS_GO.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPATIAL_DISINTEGRATION.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.ENDURE.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.KHONSHU_ARMAMENT.get(), 8);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            // The social ability goes in slot 11; no ability is assigned to slot 10 here.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.MOONKNIGHT_SOCIAL.get(), 11);
        }
    }

    /**
     * Returns a new list on each call with four alternate suits from RegisterSuits, in a fixed
     * order.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        list.add(RegisterSuits.MOON_KNIGHT_DAVID_FINCH.get());
        list.add(RegisterSuits.MOON_KNIGHT_ANAD.get());
        list.add(RegisterSuits.MOON_KNIGHT_BACK_IN_BLACK.get());
        list.add(RegisterSuits.MOON_KNIGHT_MCU.get());
        return list;
    }

    /**
     * Returning false limits this suit to the items from getProficientWeapons.
     */
    public boolean canUseAllWeapons() {
        return false;
    }

    /**
     * Every item here is fetched with get(), with no presence check as in getRecipe. The list
     * covers the truncheon variants, melee weapons, the throwable gadgets named on dossier page 4,
     * and one firearm.
     */
    public ArrayList<Item> getProficientWeapons() {
        ArrayList<Item> list = new ArrayList<>();
        list.add(SuperHeroesItems.TRUNCHEON.get());
        list.add(SuperHeroesItems.TRUNCHEON_TASER.get());
        list.add(SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get());
        list.add(SuperHeroesItems.TRUNCHEON_STAFF.get());
        list.add(SuperHeroesItems.TRUNCHEON_GRAPPLE.get());
        list.add(SuperHeroesItems.ANKH.get());
        list.add(SuperHeroesItems.SCIMITAR.get());
        list.add(SuperHeroesItems.CRESCENT_DART.get());
        list.add(SuperHeroesItems.CRESCENT_DART_EXPLOSIVE.get());
        list.add(SuperHeroesItems.IVORY_BOOMERANG.get());
        list.add(SuperHeroesItems.IVORY_AXE.get());
        list.add(SuperHeroesItems.SCARAB_DART.get());
        list.add(SuperHeroesItems.THROWING_IRON.get());
        list.add(SuperHeroesItems.FLASH_BANG.get());
        list.add(SuperHeroesItems.DESERT_EAGLE.get());
        return list;
    }

    @Override
    public Color getShinyColor() {
        return LegendsColor.TURQUOISE;
    }

    public ChatFormatting getShinyTextColor() {
        // Uses the chat colour closest to TURQUOISE, so tooltip text roughly matches the tint used
        // for shiny rendering.
        return LegendsColor.getClosestChatFormatting(LegendsColor.TURQUOISE);
    }

}
