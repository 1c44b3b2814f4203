/*
 * Defines an MCU variant of the Moon Knight suit, supplying its tooltip, client model, texture
 * path, first-person arm rendering, a four-page dossier, a crafting recipe and the passives it
 * grants while worn. onUpdate is the runtime side: each call on a fully suited player runs setup
 * and then grants passives whose levels depend on whether it is day, night or a night whose moon
 * phase value is zero. getSuitTexture builds texture paths from the item's registry namespace and
 * path plus suffixes chosen from slot, config, toggled abilities and movement state.
 * renderFirstPersonArm reuses the chest texture through getArmorTexture. Page 1 of the dossier
 * lists the daytime tier of the values onUpdate scales.
 */
package com.ralnonia.legends.superheroes.armors.suits.moonknight;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.moonknight.MoonKnightMCUModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.FlightType;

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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MoonKnightMCU extends MoonKnight {

    public MoonKnightMCU(final String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        // Returned as a fixed variant label on top of the inherited Moon Knight name.
        return "MCU";
    }

    public SuitType getType() {
        return SuitType.MYTHICAL;
    }

    @Override
    public List<Component> getDescription(final ItemStack stack) {
        // Three translation keys are added in a fixed order, so the tooltip lines always appear in
        // this sequence whatever the stack holds.
        final List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legendsmod.wip"));
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(final LivingEntity entity, final ItemStack stack, final EquipmentSlot slot, final HumanoidModel<?> _default) {
        // A new model is built on every call, sized by the per-slot scale from getScale, and the
        // default model passed in is ignored.
        LegendsHumanoidModel<?> model = new MoonKnightMCUModel<>(entity, this.getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public String getSuitTexture(final Entity entity, final EquipmentSlot slot) {
        // Stays false for non-living entities, so only living entities can get the blank texture.
        boolean flagInvisible = false;
        // The legs slot uses the second texture layer; every other slot shares the first, which is
        // why only non-leg slots get the extra suffixes below.
        String tex = slot != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
        // The suffix is empty only when the configured skin type differs from PLAYER and the
        // entity is a player, so any non-player entity always gets the "_skinless" texture.
        final String skinMode = ((!LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) && (entity instanceof Player)) ? "" : "_skinless";
        final String blank = "legendsmod:textures/suits/blank" + ".png";
        if (entity instanceof LivingEntity living) {
            // An entity carrying the LegendsDisplayMannequin persistent flag never gets the blank
            // texture, even when the m_20145_ check passes.
            flagInvisible = (living.m_20145_() && !living.getPersistentData().m_128471_("LegendsDisplayMannequin"));
            if (slot != EquipmentSlot.LEGS) {
                if (living instanceof final Player player) {
                    // Suffixes are appended in this order, helmet then cestus, so with both
                    // abilities active the base becomes "layer_0_helmetless_cestus"; texture files
                    // must follow the same order.
                    if (PlayerHelper.isAbilityInUse(player, (LegendsAbility) LegendsAbilities.TOGGLE_HELMET.get())) {
                        tex += "_helmetless";
                    }
                    if (PlayerHelper.isAbilityInUse(player, (LegendsAbility) SuperHeroesAbilities.SILVER_CESTUS.get())) {
                        tex += "_cestus";
                    }
                }
                // Gliding or flying only changes non-leg textures, adding "_gliding" last; for
                // example a player with both abilities active, a non-PLAYER skin setting and
                // gliding gets
                // "<namespace>:textures/suits/<path>/layer_0_helmetless_cestus_gliding.png".
                if (EntityHelper.isGliding(living) || EntityHelper.isFlying(living)) {
                    return flagInvisible ? blank : (this.getRegistryName().m_135827_() + ":textures/suits/" + this.getRegistryName().m_135815_() + "/" + tex + skinMode + "_gliding" + ".png");
                }
            }
        }
        // Fallback for legs, non-living entities and anything not gliding or flying; a non-player
        // chest piece resolves to ".../layer_0_skinless.png".
        return flagInvisible ? blank : (this.getRegistryName().m_135827_() + ":textures/suits/" + this.getRegistryName().m_135815_() + "/" + tex + skinMode + ".png");
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(final EntityModelSet modelSet, final PlayerRenderer renderer, final PoseStack poseStack, final MultiBufferSource bufferIn, final int packedLightIn, final AbstractClientPlayer player, final HumanoidArm side, final ItemStack stack, final LegendsArmorItem suitItem) {
        // The chest-slot suit model is fetched from the client proxy with the renderer's own model
        // as the base, so the arm matches the third-person chest render.
        final LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), true);
        // Both branches use the same texture, from getArmorTexture for the item's slot with a null
        // type, and differ only in render type and tint.
        if (LegendsArmorItem.isShiny(stack)) {
            // The shiny colour channels are divided by 255 to give the 0 to 1 floats renderArm
            // expects; a red of 255 becomes 1.0 and 128 becomes about 0.502.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), this.getShinyColor().getRed() / 255.0f, this.getShinyColor().getGreen() / 255.0f, this.getShinyColor().getBlue() / 255.0f);
        } else {
            // A plain render type with a white tint of 1.0 on each channel, leaving the texture
            // colours unchanged.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), 1.0f, 1.0f, 1.0f);
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(final int page) {

        ArrayList<DossierEntry> list = new ArrayList<>();
        // Only pages 1 to 4 fill the list; any other page number, including 0, gives an empty
        // list, and getDossierSize must stay in step with these branches.
        if (page == 1) {
            // Health goes through getDossierHealth with 5, the same base value onUpdate passes for
            // HEALTH.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), Integer.valueOf(getDossierHealth(5))));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), Integer.valueOf(115)));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), Integer.valueOf(125)));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), Integer.valueOf(3)));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), Integer.valueOf(2)));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), Integer.valueOf(4)));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), Integer.valueOf(2)));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), Integer.valueOf(2)));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), Integer.valueOf(4)));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), Integer.valueOf(1)));
            list.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), Integer.valueOf(1)));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), Integer.valueOf(3)));
        } else if (page == 2) {
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), Integer.valueOf(1)));
            // Gliding and flight are shown as text because onUpdate grants gliding by day and
            // flight by night instead of a single level.
            list.add(new DossierEntry(LegendsAbilities.GLIDING.get(), "1 (Day)"));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "3 (Night)"));
            list.add(new DossierEntry(LegendsAbilities.STEALTH.get(), StealthProfile.SHADOW.getDisplayName()));
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), Integer.valueOf(1)));
            list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), null));
            list.add(new DossierEntry(SuperHeroesAbilities.INSANITYS_RETRIBUTION.get(), Integer.valueOf(1)));
            list.add(new DossierEntry(SuperHeroesAbilities.MOON_EMPOWERMENT.get(), Integer.valueOf(1)));
            list.add(new DossierEntry(SuperHeroesAbilities.KHONSHUS_AVATAR.get(), Integer.valueOf(1)));
            // From here entries pair a slot label with an ability; entries labelled "-" carry no
            // label of their own and follow the labelled entry above them in list order.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.LUNAR_ARSENAL.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.LUNAR_ECLIPSE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.LUNAR_WHIRLWIND.get()));
        } else if (page == 3) {
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.VENGEANCE_BURST.get()));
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
            // Entries with an empty value act as headings for the "-" entries added after them.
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

    @Override
    public int getDossierSize() {
        // Must equal the highest page getDossierContents fills.
        return 4;
    }

    @Override
    public ArrayList<ItemStack> getRecipe(final Player player, final boolean isTransmuting) {
        final ArrayList<ItemStack> list = new ArrayList<>();
        // Each optional registry item is added only when present, so the list can be shorter than
        // the full recipe and indices are not fixed.
        if (LegendsItems.FABRIC_GRAY.isPresent()) {
            list.add(new ItemStack((ItemLike) LegendsItems.FABRIC_GRAY.get(), 14));
        }
        if (LegendsItems.STAINED_LEATHER_BLACK.isPresent()) {
            list.add(new ItemStack((ItemLike) LegendsItems.STAINED_LEATHER_BLACK.get(), 4));
        }
        if (SuperHeroesItems.IVORY_WRISTBAND.isPresent()) {
            list.add(new ItemStack((ItemLike) SuperHeroesItems.IVORY_WRISTBAND.get(), 2));
        }
        // Transmuting swaps the Lunar Etherean and Sacred Ankh for one Etherean and six Ivory; the
        // shared items before and after this branch are the same in both modes.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) {
                list.add(new ItemStack((ItemLike) LegendsItems.ETHEREAN.get(), 1));
            }
            if (SuperHeroesItems.IVORY.isPresent()) {
                list.add(new ItemStack((ItemLike) SuperHeroesItems.IVORY.get(), 6));
            }
        } else {
            if (SuperHeroesItems.LUNAR_ETHEREAN.isPresent()) {
                list.add(new ItemStack((ItemLike) SuperHeroesItems.LUNAR_ETHEREAN.get(), 1));
            }
            if (SuperHeroesItems.SACRED_ANKH.isPresent()) {
                list.add(new ItemStack((ItemLike) SuperHeroesItems.SACRED_ANKH.get(), 1));
            }
        }
        // This vanilla item needs no presence check and is always in the list, so even with every
        // optional item absent the recipe holds one entry of 10.
        list.add(new ItemStack(Items.f_42417_, 10));
        if (SuperHeroesItems.HEALING_FABRIC.isPresent()) {
            list.add(new ItemStack((ItemLike) SuperHeroesItems.HEALING_FABRIC.get(), 12));
        }
        return list;
    }


    @Override
    public void onUpdate(final Player player, final EquipmentSlot slot) {
        // Nothing is granted unless hasArmorOn passes, so a partly worn suit gives none of these
        // passives.
        if (this.hasArmorOn(player)) {
            // Setup runs before any passive is added on every call that passes the armor check.
            this.setup(player, slot);
            final boolean isNight = player.m_9236_().m_46462_();
            // Full moon needs both night and a moon phase value of zero, so a zero phase during
            // the day still counts as day.
            final boolean isFullMoon = isNight && player.m_9236_().m_6042_().m_63936_(player.m_9236_().m_8044_()) == 0;
            // Each stat has three tiers chosen as full moon, then night, then day; for example
            // strength is 5 under a full moon, 4 on other nights and 3 by day.
            final int strength = isFullMoon ? 5 : (isNight ? 4 : 3);
            final int speed = isFullMoon ? 4 : (isNight ? 3 : 2);
            final int acrobatics = isFullMoon ? 6 : (isNight ? 5 : 4);
            final int fortitude = isFullMoon ? 4 : (isNight ? 3 : 2);
            final int regeneration = isFullMoon ? 4 : (isNight ? 3 : 2);
            // Flight jumps by two from night to full moon (3 to 5), unlike the one-step rise of
            // the other stats, and its day value is never used because flight is granted only at
            // night.
            final int flight = isFullMoon ? 5 : (isNight ? 3 : 2);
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
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            // Stealth is granted at level 1 with the SHADOW profile, the same profile the dossier
            // shows.
            LegendsAbilities.addPassive(player, LegendsAbilities.STEALTH.get(), 1, StealthProfile.SHADOW);
            // Flight and gliding are mutually exclusive on any single call: night grants flight
            // with the MCU flight type value, day grants only level-1 gliding.
            if (isNight) {
                LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), flight, FlightType.MOONKNIGHT_MCU.getValue());
            } else {
                LegendsAbilities.addPassive(player, LegendsAbilities.GLIDING.get(), 1);
            }
            LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.KHONSHUS_AVATAR.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.INSANITYS_RETRIBUTION.get(), 1);
            // Adds an immunity to one mob effect on every call while the full suit is worn, next
            // to the passives above.
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }
}
