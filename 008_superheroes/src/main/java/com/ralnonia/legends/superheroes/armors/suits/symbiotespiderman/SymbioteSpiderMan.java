/*
 * Defines a symbiote suit that picks an animated transform texture for each player, grants fixed
 * passive stats on every update, binds its active abilities to numbered slots on equip, and
 * describes all of it in a four-page dossier. getSuitTexture turns the transform index from
 * SuperHeroesPlayerHelper into a frame number that selects one of the transform images. Entities
 * that are not character players fall back to the default texture. onUpdate and getDossierContents
 * repeat the same base numbers, and onEquip's slots match the dossier's labels, so a change to one
 * should be mirrored in the other. Shiny rendering uses dark purple for both the first-person arm
 * tint and the text color.
 */
package com.ralnonia.legends.superheroes.armors.suits.symbiotespiderman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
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
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.symbiotespiderman.SymbioteSpiderManModel;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.ISymbiote;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SymbioteSpiderMan extends SuperHeroesSuit implements ISymbiote {
    /**
     * Upper bound passed along with 0 to the frame step in getSuitTexture; it is public, static
     * and not final, so any change affects every instance.
     */
    public static int maxAnimationFrame = 7;

    public SymbioteSpiderMan(String name) {
        super(name);
    }

    @Override
    public String getDisplayName() {
        return "Symbiote Spider-Man";
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }


    @Override
    public Affiliate getAffiliate() {
        return Affiliate.NEUTRAL;
    }

    /**
     * The tooltip is made of two translation keys, shown in this order.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    /**
     * Returns a new empty list no matter the player or the isTransmuting flag.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // A new model is built on each call with the slot's scale; _default is not used.
        LegendsHumanoidModel<?> model = new SymbioteSpiderManModel<>(entityLiving, getScale(armorSlot));
        return model;
    }

    @Override
    public String getSuitTexture(Entity entity, EquipmentSlot slot) {

        // Stays false for any entity that is not a LivingEntity.
        boolean flagInvisible = false;
        if (entity instanceof LivingEntity living) {
            // True only when m_20145_() holds and the persistent-data entry for
            // LegendsDisplayMannequin reads false, so an entity flagged with that key never gets
            // the blank texture from this check.
            flagInvisible = living.m_20145_() && !living.getPersistentData().m_128471_("LegendsDisplayMannequin");
        }

        int transform = SuperHeroesPlayerHelper.getTransformIndexSymbioteSpidey(entity);
        int index = 0;

        // Map the transform state onto an animation frame; negative values count back from the end
        if (transform > 0) {
            // Positive transforms shift down by one: transform 1 gives frame 0 and transform 3
            // gives frame 2; a transform of 0 leaves frame 0.
            index = transform - 1;
        } else if (transform < 0) {
            // Negative transforms count back from 6: transform -1 gives frame 5 and transform -4
            // gives frame 2.
            index = 6 + transform;
        }
        index = Mth.m_14045_(index, 0, maxAnimationFrame);

        String blank = "legendsmod:textures/suits/blank.png";
        // The suffix is empty only when the configured skin type differs from PLAYER's name and
        // the entity is a Player; otherwise "_skinless" is added to the folder name. The frame
        // path is built only inside the Player branch below, so there the choice depends on the
        // config alone.
        String skinMode =
                (!LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player) ?
                        "" : "_skinless";

        if (entity instanceof Player player) {
            // Character players get the frame image, for example frame 2 with no suffix resolves
            // to .../transform/transform_2.png, or the blank texture while flagInvisible is set.
            if (ArmorHelper.isPlayerACharacter(player)) {
                return flagInvisible ? blank : "legends_superheroes:textures/suits/symbiote_spiderman/transform" + skinMode + "/transform_" + index + ".png";
            } else {
                // Players who are not characters, and every non-player entity below, use the base
                // default texture and skip the invisibility check.
                return getDefaultSuitTexture(entity, slot);
            }
        } else {
            return getDefaultSuitTexture(entity, slot);
        }

    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack PoseStack, MultiBufferSource multiBufferSource, int light, AbstractClientPlayer player, HumanoidArm arm, ItemStack itemStack, LegendsArmorItem item) {
        // The chest-slot model comes from the client proxy and is cast so its renderArm can be
        // called.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks are tinted with getShinyColor, each channel divided by 255 into the 0 to 1
        // range; other stacks use the normal render type with a white tint of 1, 1, 1.
        if (LegendsArmorItem.isShiny(itemStack))
            suitModel.renderArm(modelSet, arm, PoseStack, multiBufferSource.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(item.getArmorTexture(itemStack, player, item.m_40402_(), null)))), light, renderer.m_7200_(), getShinyColor().getRed() / 255F, getShinyColor().getGreen() / 255F, getShinyColor().getBlue() / 255F);
        else
            suitModel.renderArm(modelSet, arm, PoseStack, multiBufferSource.m_6299_(RenderType.m_110431_(ResourceLocation.parse(item.getArmorTexture(itemStack, player, item.m_40402_(), null)))), light, renderer.m_7200_(), 1, 1, 1);
    }

    /**
     * Matches the mana value shown on dossier page 1.
     */
    public int getMaxMana(Player player) {
        return 120;
    }

    /**
     * Matches the stamina value shown on dossier page 1.
     */
    public int getMaxStamina(Player player) {
        return 135;
    }

    /**
     * Pages 1 to 4 each return their own entries; any other p, including 0 or a negative value,
     * returns an empty list. getDossierSize must stay in step with the highest page filled here.
     */
    public ArrayList<DossierEntry> getDossierContents(int p) {
        ArrayList<DossierEntry> list = new ArrayList<DossierEntry>();
        if (p == 1) {
            // Page 1 shows the base values onUpdate applies when no ability is active, such as
            // strength 5 and speed 6, not the boosted ones.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(6)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 135));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get(), 2));
            list.add(new DossierEntry(SuperHeroesAbilities.ARACHNOBATICS.get(), 1));
        } else if (p == 2) {
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.ACID_RESISTANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SYMBIOTE_RETALIATION.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SYMBIOTE_ADAPTATION.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.STEALTH.get(), StealthProfile.PREDATOR.getDisplayName()));
            // The labels follow the onEquip slots: "Ability N" is the primary ability in slot N,
            // and a "-" entry right after it is that slot's swap alternate, for example
            // SYMBIOTE_BOMB after TENDRIL_SPIKES in slot 3. WEB_SHOOTERS_ALT, the alternate for
            // slot 1, has no entry.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.WEB_SHOOTERS.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_WHEEL.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.TENDRIL_SPIKES.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SYMBIOTE_BOMB.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.SYMBIOTE_STRIKE.get()));
        } else if (p == 3) {
            // Page 3 continues the slot list: yank is the alternate for slot 4, tempest for slot
            // 5, and surge for the ultimate in slot 6.
            list.add(new DossierEntry("-", SuperHeroesAbilities.SYMBIOTE_YANK.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.SYMBIOTE_BLAST.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SYMBIOTE_TEMPEST.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.AREA_OF_ENGAGEMENT.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SYMBIOTE_SURGE.get()));

            // Class, Utility, Armor and Social name the abilities in slots 7, 8, 9 and 11;
            // TOGGLE_HELMET is the alternate for slot 9.
            list.add(new DossierEntry("Class", SuperHeroesAbilities.SYMBIOTIC_DASH.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SYMBIOTE_SPIDER_CAPABILITIES.get()));
            list.add(new DossierEntry("Armor", SuperHeroesAbilities.SYMBIOTE_SPIDEY_TRANSFORM.get()));
            list.add(new DossierEntry("-", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_SOCIAL.get()));
        } else if (p == 4) {
            // Page 4 is text only: header entries with an empty value, each followed by "-"
            // entries that name its items.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
            list.add(new DossierEntry("Weaknesses", ""));
            list.add(new DossierEntry("-", "Fire"));
            list.add(new DossierEntry("-", "Sound"));
        }

        return list;
    }

    /**
     * Four pages, matching the highest page number getDossierContents fills.
     */
    public int getDossierSize() {
        return 4;
    }

    public void onUpdate(Player player, EquipmentSlot slot) {
        // Nothing is applied unless the suit is worn; setup runs first, then the passives are
        // added again on every update call.
        if (hasArmorOn(player)) {
            setup(player, slot);

            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 6);
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SYMBIOTE_SURGE.get())) {
                // An active SYMBIOTE_SURGE raises strength from 5 to 6.
                LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 6);
            } else {
                LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 5);
            }

            // If either SYMBIOTES_RAGE or SYMBIOTE_SURGE is active, speed goes from 6 to 8; with
            // neither, the dossier's 6 applies.
            if ((EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SYMBIOTES_RAGE.get())) || (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SYMBIOTE_SURGE.get()))) {
                LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 8);
            } else {
                LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 6);
            }
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 10);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get(), 2);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.ARACHNOBATICS.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACID_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SYMBIOTE_RETALIATION.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SYMBIOTE_ADAPTATION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
            // Stealth gets level 1 plus the PREDATOR profile, the same profile named on dossier
            // page 2.
            LegendsAbilities.addPassive(player, LegendsAbilities.STEALTH.get(), 1, StealthProfile.PREDATOR);
            // SYMBIOTE_RAGE_METER is added here but has no dossier entry.
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SYMBIOTE_RAGE_METER.get(), 1);
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }

    public void onEquip(Player player, EquipmentSlot slot) {
        // Slots are bound only if the suit is already worn when this runs; each
        // addSwappableAbility pairs a primary ability with the alternate it can swap to in that
        // slot.
        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(), 1);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_WHEEL.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.TENDRIL_SPIKES.get(), SuperHeroesAbilities.SYMBIOTE_BOMB.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SYMBIOTE_STRIKE.get(), SuperHeroesAbilities.SYMBIOTE_YANK.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SYMBIOTE_BLAST.get(), SuperHeroesAbilities.SYMBIOTE_TEMPEST.get(), 5);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.AREA_OF_ENGAGEMENT.get(), SuperHeroesAbilities.SYMBIOTE_SURGE.get(), 6);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SYMBIOTE_SPIDEY_TRANSFORM.get(), LegendsAbilities.TOGGLE_HELMET.get(), 9);
            // Slots are not added in numeric order: 9 comes before 7, 8 and 11, and no ability
            // takes slot 10.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SYMBIOTIC_DASH.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SYMBIOTE_SPIDER_CAPABILITIES.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_SOCIAL.get(), 11);
        }
    }

    /**
     * The only alternate is another registered symbiote suit, fetched from RegisterSuits on each
     * call into a new list.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<LegendsSuit>();
        list.add(RegisterSuits.SYMBIOTE_SPIDER_MAN_SAM_RAIMI.get());
        return list;
    }

    public boolean isNexusCraftable() {
        return false;
    }

    @Override
    public Color getShinyColor() {
        // Used by renderFirstPersonArm for the shiny tint.
        return LegendsColor.DARK_PURPLE;
    }

    public ChatFormatting getShinyTextColor() {
        // Maps the same dark purple to the nearest chat formatting color, so shiny text matches
        // the arm tint.
        return LegendsColor.getClosestChatFormatting(LegendsColor.DARK_PURPLE);
    }
}
