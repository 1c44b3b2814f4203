/*
 * Defines one playable suit. It supplies the suit's name, tooltip and armor models, a three-page
 * dossier for the book, the passives and slotted abilities it grants, its mastery content and its
 * weapon proficiencies. The STEVE_UPGRADE character upgrade is checked in two places and changes
 * the same slot-2 option in both: onEquip binds MULTI_STRIKE instead of SONIC_PUNCH, and the
 * data-aware dossier overload shows the same swap on page 2. onUpdate applies the passives while
 * the full set is worn, and the Strength passive goes up by one once the character enhancement is
 * unlocked.
 */
package com.ralnonia.legends.armors.suits.steve;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.SuitModelCache;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.models.SteveModel;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.items.LegendsKatanaItem;
import com.ralnonia.legends.items.ThrowingKnifeItem;
import com.ralnonia.legends.mastery.CharacterExpression;
import com.ralnonia.legends.mastery.IObjective;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.RegisterLegendsExpressions;
import com.ralnonia.legends.mastery.RegisterLegendsPerks;
import com.ralnonia.legends.mastery.RegisterLegendsUpgrades;
import com.ralnonia.legends.mastery.TeamSynergy;
import com.ralnonia.legends.mastery.Upgrade;
import com.ralnonia.legends.mastery.objectives.KillEntitiesObjective;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.IWeapon;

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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Also implements IWeapon, so the proficiency methods at the end of the class form the suit's
 * weapon rules.
 */
public class Steve extends LegendsSuit implements IWeapon {

    /**
     * The namespace is always "legendsmod". Only the position varies between the instances built
     * for each armor piece.
     */
    public Steve(String position) {
        super("legendsmod", position);
    }

    @Override
    public String getDisplayName() {
        return "Steve";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // Builds a new mutable list on each call, holding a single translated tooltip line.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legendsmod.tempsuit"));
        return list;
    }

    /**
     * Creates an instance of the SteveModel for use as the armor model.
     *
     * @param entityLiving The living entity wearing the armor
     * @param itemStack The item stack being rendered
     * @param armorSlot The armor slot the item is in
     * @param _default The default armor model
     * @return An instance of SteveModel
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(
            LivingEntity entityLiving,
            ItemStack itemStack,
            EquipmentSlot armorSlot,
            HumanoidModel<?> _default
    ) {
        // Builds a new model on every call, sized by getScale for the slot being rendered. The
        // first-person path below goes through SuitModelCache instead.
        LegendsHumanoidModel<?> armorModel = new SteveModel<>(entityLiving, this.getScale(armorSlot));
        return armorModel;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(
            EntityModelSet pModelSet,
            PlayerRenderer pPlayerRenderer,
            PoseStack pPoseStack,
            MultiBufferSource pMultiBufferSource,
            int pPackedLight,
            AbstractClientPlayer player,
            HumanoidArm pArm,
            ItemStack armorTexture,
            LegendsArmorItem item
    ) {
        // Requests a SteveModel from SuitModelCache for this player and suit at the chest
        // first-person scale. The supplier builds a model with that same scale, so a model from
        // the cache and one from the supplier come out alike.
        LegendsHumanoidModel<AbstractClientPlayer> armorModel = SuitModelCache.get(
                player,
                this,
                SteveModel.class,
                this.getFirstPersonScale(EquipmentSlot.CHEST),
                () -> new SteveModel<>(player, this.getFirstPersonScale(EquipmentSlot.CHEST))
        );
        // Both branches build the buffer from the item's armor texture path, parsed to a
        // ResourceLocation. Shiny stacks use the shiny render type and tint by getShinyColor,
        // where each 0–255 channel divided by 255f gives 0–1 (255 gives 1.0, 128 gives about
        // 0.502). Other stacks use a plain render type with a 1,1,1 tint, which leaves the texture
        // colors unchanged.
        if (LegendsArmorItem.isShiny(armorTexture)) armorModel.renderArm(
                pModelSet,
                pArm,
                pPoseStack,
                pMultiBufferSource.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(item.getArmorTexture(
                        armorTexture,
                        player,
                        item.m_40402_(),
                        null
                )))),
                pPackedLight,
                pPlayerRenderer.m_7200_(),
                this.getShinyColor().getRed() / 255f,
                this.getShinyColor().getGreen() / 255f,
                this.getShinyColor().getBlue() / 255f
        );
        else armorModel.renderArm(
                pModelSet,
                pArm,
                pPoseStack,
                pMultiBufferSource.m_6299_(RenderType.m_110431_(ResourceLocation.parse(item.getArmorTexture(
                        armorTexture,
                        player,
                        item.m_40402_(),
                        null
                )))),
                pPackedLight,
                pPlayerRenderer.m_7200_(),
                1f,
                1f,
                1f
        );
    }

    /**
     * Delegates unchanged to the superclass recipe.
     */
    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean ignoreTransmuted) {
        return super.getRecipe(player, ignoreTransmuted);
    }

    /**
     * Returns a new list on each call. Pages 1 to 3 are filled, matching getDossierSize, and any
     * other page number gives an empty list.
     */
    @Override
    public ArrayList<DossierEntry> getDossierContents(int page) {
        ArrayList<DossierEntry> dossierContents = new ArrayList<>();
        // Page 1 holds stats. Health comes from getDossierHealth(1) and the rest are fixed
        // numbers. Stealth shows the TACTICAL profile name, the same profile that onUpdate grants.
        if (page == 1) {
            dossierContents.add(new DossierEntry(LegendsAbilities.HEALTH.get(), this.getDossierHealth(1)));
            dossierContents.add(new DossierEntry(LegendsAbilities.MANA.get(), 165));
            dossierContents.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 180));
            dossierContents.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 13));
            dossierContents.add(new DossierEntry(LegendsAbilities.SPEED.get(), 10));
            dossierContents.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 15));
            dossierContents.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 10));
            dossierContents.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 5));
            dossierContents.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            dossierContents.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 4));
            dossierContents.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            dossierContents.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            dossierContents.add(new DossierEntry(LegendsAbilities.STEALTH.get(), StealthProfile.TACTICAL.getDisplayName()));
        } else if (page == 2) {
            // Entries keyed "-" follow an "Ability n" entry as its alternate. For example,
            // SONIC_PUNCH sits under Ability 2 (SWEEP_KICK), matching the slot-2 pair that onEquip
            // binds without the upgrade.
            dossierContents.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 2));
            dossierContents.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
            dossierContents.add(new DossierEntry("Ability 1", LegendsAbilities.HEAT_VISION.get()));
            dossierContents.add(new DossierEntry("Ability 2", LegendsAbilities.SWEEP_KICK.get()));
            dossierContents.add(new DossierEntry("-", LegendsAbilities.SONIC_PUNCH.get()));
            dossierContents.add(new DossierEntry("Ability 3", LegendsAbilities.GUST_BREATH.get()));
            dossierContents.add(new DossierEntry("-", LegendsAbilities.FREEZE_BREATH.get()));
            dossierContents.add(new DossierEntry("Ability 4", LegendsAbilities.THUNDERCLAP.get()));
            dossierContents.add(new DossierEntry("Ability 5", LegendsAbilities.HEIGHTENED_PERCEPTION.get()));
        } else if (page == 3) {
            // Page 3 uses header rows with an empty value, each followed by "-" rows that list the
            // items under it.
            dossierContents.add(new DossierEntry("Class", LegendsAbilities.BLOCK.get()));
            dossierContents.add(new DossierEntry("Immunities", ""));
            dossierContents.add(new DossierEntry("-", "Poison"));
            dossierContents.add(new DossierEntry("Weaknesses", ""));
            dossierContents.add(new DossierEntry("-", "Kryptonite"));
        }
        return dossierContents;
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int page, MasteryData data) {
        // Starts from the base page. Only page 2 changes, and only when data is non-null and its
        // upgrade is STEVE_UPGRADE. In every other case, including a null data or no upgrade
        // present, the base list is returned as it is.
        ArrayList<DossierEntry> dossierContents = this.getDossierContents(page);
        if (page == 2 && data != null) {
            if (
                    data
                            .getUpgrade()
                            .orElse(null) == RegisterLegendsUpgrades.STEVE_UPGRADE.get()
            ) {
                ArrayList<DossierEntry> newContents = new ArrayList<>();
                // Rebuilds page 2 in the same order. The "-" SONIC_PUNCH row turns into a "-"
                // MULTI_STRIKE row in the same position, and any "-" MULTI_STRIKE row already
                // present is dropped so the ability appears once. Traced on the base page 2, the 9
                // entries stay 9, and only the fifth changes. Values are compared by reference
                // with ==.
                for (DossierEntry entry : dossierContents) {
                    if ("-".equals(entry.key()) && entry.value() == LegendsAbilities.SONIC_PUNCH.get()) {
                        newContents.add(new DossierEntry("-", LegendsAbilities.MULTI_STRIKE.get()));
                    } else if ("-".equals(entry.key()) && entry.value() == LegendsAbilities.MULTI_STRIKE.get()) {
                        // Do not add
                    } else {
                        newContents.add(entry);
                    }
                }
                return newContents;
            }
        }
        return dossierContents;
    }

    @Override
    public int getDossierSize() {
        // Must match the highest page that getDossierContents fills.
        return 3;
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot slotType) {
        // Does nothing unless hasArmorOn is true. setup runs before the passives are added on each
        // call.
        if (this.hasArmorOn(player)) {
            this.setup(player, slotType);

            // Fetched once and passed to the enhancement check below.
            MasteryData data = MasteryUtil.getPlayerMasteryData(player);

            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 1);
            // Gives 4 when the character enhancement is unlocked and 3 otherwise. That +1 is what
            // getCharacterEnhancementDescription advertises.
            LegendsAbilities.addPassive(
                    player,
                    LegendsAbilities.STRENGTH.get(),
                    this.hasCharacterEnhancementUnlocked(player, data) ? 4 : 3
            );
            LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.WALL_CRAWLING.get(), 5);
            // Uses the TACTICAL profile, matching the stealth entry on dossier page 1.
            LegendsAbilities.addPassive(player, LegendsAbilities.STEALTH.get(), 1, StealthProfile.TACTICAL);
            LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 10);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slotType) {
        // Binds abilities to numbered slots only while hasArmorOn is true. Swappable slots take a
        // primary and an alternate.
        if (this.hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, LegendsAbilities.HEAT_VISION.get(), 1);
            // Reads the upgrade through MasteryUtil rather than a passed MasteryData. When no
            // upgrade is set, orElse(null) fails the comparison and the SONIC_PUNCH branch runs.
            if (
                    MasteryUtil
                            .getPlayerCharacterUpgrade(player)
                            .orElse(null) == RegisterLegendsUpgrades.STEVE_UPGRADE.get()
            ) {
                LegendsAbilities.addSwappableAbility(
                        player,
                        LegendsAbilities.SWEEP_KICK.get(),
                        LegendsAbilities.MULTI_STRIKE.get(),
                        2
                );
            } else {
                LegendsAbilities.addSwappableAbility(
                        player,
                        LegendsAbilities.SWEEP_KICK.get(),
                        LegendsAbilities.SONIC_PUNCH.get(),
                        2
                );
            }
            LegendsAbilities.addSwappableAbility(
                    player,
                    LegendsAbilities.FREEZE_BREATH.get(),
                    LegendsAbilities.LIGHTNING_BLAST.get(),
                    3
            );
            // Bound to slot 11, while the other bindings use slots 1 to 8.
            LegendsAbilities.addAbility(
                    player,
                    LegendsAbilities.SOCIAL_WHEEL_EXAMPLE.get(),
                    11
            );
            LegendsAbilities.addSwappableAbility(
                    player,
                    LegendsAbilities.THUNDERCLAP.get(),
                    LegendsAbilities.STORM_STRIKER.get(),
                    4
            );
            LegendsAbilities.addAbility(player, LegendsAbilities.HEIGHTENED_PERCEPTION.get(), 5);
            LegendsAbilities.addAbility(player, LegendsAbilities.INCINERATE.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addAbility(player, LegendsAbilities.ENHANCED_SENSES.get(), 8);
        }
    }

    @Override
    public int getMaxMana(Player player) {
        // Fixed at 100 for any player, unlike the mana figure on dossier page 1.
        return 100;
    }

    @Override
    public int getMaxStamina(Player player) {
        // Fixed at 100 for any player, unlike the stamina figure on dossier page 1.
        return 100;
    }

    @Override
    public List<Perk> getAvailablePerks(Player player, MasteryData data) {
        // The player and data are ignored. List.of returns an immutable list, so callers cannot
        // add to it.
        return List.of(
                RegisterLegendsPerks.STEALTH_MASTERY.get(),
                RegisterLegendsPerks.COMBAT_MASTERY.get(),
                RegisterLegendsPerks.SCORCHING_VISION.get()
        );
    }

    @Override
    public List<Upgrade> getAvailableUpgrades(Player player, MasteryData data) {
        // The only upgrade offered. It is the same one that onEquip and the dossier overload check
        // for.
        return List.of(RegisterLegendsUpgrades.STEVE_UPGRADE.get());
    }

    @Override
    public List<CharacterExpression> getAvailableExpressions(Player player, MasteryData data) {
        return List.of(
                RegisterLegendsExpressions.STEVE_THUNDERCLAP_REMASTERED.get(),
                RegisterLegendsExpressions.STEVE_THUNDERCLAP_GOOFY.get()
        );
    }

    @Override
    public List<TeamSynergy> getTeamSynergies(Player player, MasteryData data) {
        // Pairs each synergy ability with slot 1 or slot 2.
        return List.of(
                TeamSynergy.forSlot(LegendsAbilities.STEVE_WE_ARE.get(), 1),
                TeamSynergy.forSlot(LegendsAbilities.I_AM_MINECRAFT.get(), 2)
        );
    }

    @Override
    public ItemStack getMasteryEntryItem(Player player, MasteryData data) {
        // Builds a new stack on each call, so callers can change it without affecting later calls.
        return new ItemStack(LegendsItems.ETHEREAN.get());
    }

    @Override
    public int getMasteryEntryXpValue(Player player, MasteryData data) {
        // A fixed value, whatever the player or data.
        return 20;
    }

    @Override
    public ItemStack getMasteryHeroRewardItem(Player player, MasteryData data, int index) {
        // Returns the same item whatever the index.
        return new ItemStack(LegendsItems.ETHEREAN.get());
    }

    @Override
    public Component getCharacterEnhancementDescription(Player player, MasteryData data) {
        // Plain literal text, matching the Strength passive rising from 3 to 4 in onUpdate.
        return Component.m_237113_("+1 Strength");
    }

    @Override
    public List<IObjective> getStandardObjectives(Player player, MasteryData data) {
        // Builds new objective instances on each call, over two vanilla entity types.
        return List.of(
                new KillEntitiesObjective(20, EntityType.f_20501_, 1),
                new KillEntitiesObjective(15, EntityType.f_20524_, 1)
        );
    }

    @Override
    public List<IObjective> getHardObjectives(Player player, MasteryData data) {
        // Targets mod entities from LegendsEntities rather than vanilla types.
        return List.of(
                new KillEntitiesObjective(5, LegendsEntities.FRACTURED_ECHO, 5),
                new KillEntitiesObjective(10, LegendsEntities.RIFT_WISP, 5)
        );
    }

    @Override
    public boolean canUseAllWeapons() {
        // Returns false, and the specific-item list below is empty, so the two item classes are
        // the only proficiencies this suit lists.
        return false;
    }

    @Override
    public ArrayList<Item> getProficientWeapons() {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<Class<? extends Item>> getProficientWeaponClasses() {
        // Builds a new mutable list on each call, holding the two classes.
        ArrayList<Class<? extends Item>> list = new ArrayList<>();
        list.add(LegendsKatanaItem.class);
        list.add(ThrowingKnifeItem.class);
        return list;
    }

}
