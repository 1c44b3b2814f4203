/*
 * Stores one player's mastery state for one suit: prestige, level and XP, trait, perk/upgrade
 * build, active objectives, tokens, unlocked and active expressions, stat bonuses, shiny-chance
 * bonuses and a timed XP boost. Most public methods first resolve which record really owns the
 * data. progressionData() asks MasteryUtil for the shared progression record. buildData() and
 * customizationData() keep the call on this record only when the suit asks for a separate build or
 * customization. Otherwise the call recurses into the owning record, so several suits that share
 * one progression suit read and write the same values. Most mutators then call markPlayerDirty so
 * the player's capability data is flagged as changed. XP flows through addXp into
 * processLevelProgression, which levels up to 20 and grants rewards, while pollData tops up random
 * objectives and attemptPrestige or the reset methods clear progress.
 */
package com.ralnonia.legends.mastery;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayer;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class MasteryData {
    /**
     * Caps the objective list in three places: the list copied by the full constructor, the checks
     * in addObjective, and the target counts in pollData and rerollObjectives.
     */
    public static final int MAX_ACTIVE_OBJECTIVES = 3;
    /**
     * Added to every XP gain while maxPrestigeRespecMode is set; with no timed boost, applyXpBoost
     * turns a 100 XP gain into 150.
     */
    public static final float MAX_PRESTIGE_RESPEC_SP_BONUS_PERCENT = 50.0F;
    public static final int SHINY_CHANCE_ROLL_SIZE = 250;
    /**
     * Starting value for getTotalShinyChancePercent, before the earned bonus percent and one point
     * per purchased shiny upgrade are added.
     */
    public static final float BASE_SHINY_CHANCE_PERCENT = 1.0F;
    /**
     * Source of the capability data used by markPlayerDirty and familyRecords, of the current time
     * reading for XP boosts, of random draws and of chat messages.
     */
    private final Player player;
    /**
     * The suit this record belongs to; its usesSeparateMastery* flags and its progression suit
     * decide which record owns each group of fields.
     */
    private final LegendsSuit masteryCharacter;

    /**
     * Level runs from 0 to 20; xp holds only the progress toward the next level and is forced to 0
     * at level 20.
     */
    private int prestige = 0;
    private int level = 0;
    private int xp = 0;
    /**
     * Stays null until claimTrait succeeds, which needs level 20, a pending master trait claim and
     * no trait yet.
     */
    @Nullable
    private Trait trait = null;
    /**
     * Through the claim rules, the build holds either two perks, or one perk plus the upgrade;
     * forceAddPerk can go past that count.
     */
    private final List<Perk> perks;
    @Nullable
    private Upgrade upgrade = null;
    /**
     * Holds at most MAX_ACTIVE_OBJECTIVES entries with distinct objective keys, as enforced by
     * addObjective, the fill helpers and pollData's trimming.
     */
    private final List<IObjective> currentObjectives;
    /**
     * Each pending choice is spent by claimStatChoice and becomes either bonus mana or bonus
     * stamina through claimManaReward or claimStaminaReward.
     */
    private int pendingStatChoices = 0;
    /**
     * Each successful claimPerk or claimUpgrade spends exactly one hero token.
     */
    private int heroTokens = 0;
    /**
     * Spent by purchaseOrToggleExpression to unlock an expression at its token cost.
     */
    private int legendsTokens = 0;
    /**
     * Insertion-ordered sets of expression ids; activeExpressions only ever holds ids that are
     * also unlocked, because loadCustomizationData filters them and purchaseOrToggleExpression
     * unlocks before activating.
     */
    private final Set<ResourceLocation> unlockedExpressions = new LinkedHashSet<>();
    private final Set<ResourceLocation> activeExpressions = new LinkedHashSet<>();
    @Nullable
    private ResourceLocation selectedTeamSynergy = null;
    private int bonusMana = 0;
    private int bonusStamina = 0;
    /**
     * Percentage applied to objective reward XP by applyObjectiveRewardMultiplier before the XP
     * boosts; 0 leaves rewards unchanged.
     */
    private float objectiveRewardMultiplierPercent = 0.0F;
    private int objectiveRerolls = 0;
    private float shinyChanceBonusPercent = 0.0F;
    private int purchasedShinyUpgrades = 0;
    private boolean characterEnhancementUnlocked = false;
    private boolean masteryEmoteUnlocked = false;
    private boolean pendingMasterTraitClaim = false;
    /**
     * Set once attemptPrestige runs at prestige 3 or higher; while set, every XP gain gets
     * MAX_PRESTIGE_RESPEC_SP_BONUS_PERCENT on top.
     */
    private boolean maxPrestigeRespecMode = false;
    /**
     * The boost percent only counts while the current time reading is below xpBoostExpiresAt;
     * after that it stays stored but reads as 0.
     */
    private float xpBoostPercent = 0.0F;
    private long xpBoostExpiresAt = 0L;

    /**
     * Fresh record with empty perk and objective lists and every counter at its default.
     */
    public MasteryData(Player player, LegendsSuit masteryCharacter) {
        this.masteryCharacter = masteryCharacter;
        this.player = player;
        this.perks = new ArrayList<>();
        this.currentObjectives = new ArrayList<>();
    }

    /**
     * Loads the core progression fields and leaves every token, bonus, flag and boost at zero or
     * false.
     */
    public MasteryData(Player player, LegendsSuit masteryCharacter, List<Perk> perks, @Nullable Upgrade upgrade, @Nullable Trait trait, int prestige, int level, int xp, List<IObjective> currentObjectives) {
        this(player, masteryCharacter, perks, upgrade, trait, prestige, level, xp, currentObjectives, 0, 0, 0, 0, 0.0F, 0, 0.0F, 0, false, false, false, false, 0.0F, 0L);
    }

    /**
     * Full load used by copyProgressionTo. Expression data and legendsTokens are not parameters,
     * so callers fill them afterwards with loadCustomizationData.
     */
    public MasteryData(Player player, LegendsSuit masteryCharacter, List<Perk> perks, @Nullable Upgrade upgrade, @Nullable Trait trait, int prestige, int level, int xp, List<IObjective> currentObjectives, int pendingStatChoices, int heroTokens, int bonusMana, int bonusStamina, float objectiveRewardMultiplierPercent, int objectiveRerolls, float shinyChanceBonusPercent, int purchasedShinyUpgrades, boolean characterEnhancementUnlocked, boolean masteryEmoteUnlocked, boolean pendingMasterTraitClaim, boolean maxPrestigeRespecMode, float xpBoostPercent, long xpBoostExpiresAt) {
        this.masteryCharacter = masteryCharacter;
        this.prestige = prestige;
        // The new mutable list lets later addPerk or resetPerks calls change this record without
        // touching the caller's list.
        this.perks = new ArrayList<>(perks);
        this.upgrade = upgrade;
        this.trait = trait;
        this.level = level;
        this.xp = xp;
        this.player = player;
        // Only the first MAX_ACTIVE_OBJECTIVES objectives are kept; for example, a stored list of
        // five loads as its first three.
        this.currentObjectives = new ArrayList<>(currentObjectives.stream().limit(MAX_ACTIVE_OBJECTIVES).toList());
        this.pendingStatChoices = pendingStatChoices;
        this.heroTokens = heroTokens;
        this.bonusMana = bonusMana;
        this.bonusStamina = bonusStamina;
        this.objectiveRewardMultiplierPercent = objectiveRewardMultiplierPercent;
        this.objectiveRerolls = objectiveRerolls;
        this.shinyChanceBonusPercent = shinyChanceBonusPercent;
        this.purchasedShinyUpgrades = purchasedShinyUpgrades;
        this.characterEnhancementUnlocked = characterEnhancementUnlocked;
        this.masteryEmoteUnlocked = masteryEmoteUnlocked;
        this.pendingMasterTraitClaim = pendingMasterTraitClaim;
        this.maxPrestigeRespecMode = maxPrestigeRespecMode;
        this.xpBoostPercent = xpBoostPercent;
        this.xpBoostExpiresAt = xpBoostExpiresAt;
    }

    /**
     * Returns this record's own suit even when the data is resolved from another record.
     */
    public LegendsSuit getSuit() {
        return this.masteryCharacter;
    }

    /**
     * Falls back to this record when MasteryUtil finds no progression record, so such a record
     * keeps its own progression fields. Delegating methods call the same method on the returned
     * record, which then resolves its own progressionData.
     */
    private MasteryData progressionData() {
        MasteryData progression = MasteryUtil.getPlayerMasteryProgressionDataForSuit(this.player, this.masteryCharacter);
        return progression == null ? this : progression;
    }

    /**
     * Build data stays local only for suits flagged with a separate build; with a null suit or a
     * shared build, perks, upgrade and hero tokens come from the progression record.
     */
    private MasteryData buildData() {
        return this.masteryCharacter != null && this.masteryCharacter.usesSeparateMasteryBuild() ? this : this.progressionData();
    }

    /**
     * Same choice as buildData, but for legends tokens, expressions and the team synergy, using
     * the separate customization flag.
     */
    private MasteryData customizationData() {
        return this.masteryCharacter != null && this.masteryCharacter.usesSeparateMasteryCustomization() ? this : this.progressionData();
    }

    /**
     * Seeds a separate-allocation record with the full budget the progression record has earned,
     * counting spent tokens back in. Example: 1 unspent hero token, 1 perk and an upgrade give 3
     * hero tokens. Legends tokens are the unspent count plus the cost of each unlocked expression
     * that still resolves. No perks or expressions are copied, and the player is not marked dirty
     * here.
     */
    public void initializeAllocationFrom(MasteryData progression) {
        // There is nothing to seed from when no progression record exists or when this record is
        // its own progression record.
        if (progression == null || progression == this) {
            return;
        }

        if (this.masteryCharacter.usesSeparateMasteryBuild()) {
            this.heroTokens = progression.getHeroTokens() + progression.getPerks().size() + (progression.getUpgrade().isPresent() ? 1 : 0);
        }

        if (this.masteryCharacter.usesSeparateMasteryCustomization()) {
            this.legendsTokens = progression.getLegendsTokens();
            for (ResourceLocation id : progression.getUnlockedExpressionIds()) {
                CharacterExpression expression = CharacterExpression.get(id);
                if (expression != null) {
                    this.legendsTokens += expression.getTokenCost();
                }
            }
        }
    }

    /**
     * Builds a record for another suit with the same values. The constructor copies the perk and
     * objective lists, and loadCustomizationData copies the token count, the expression sets and
     * the synergy. Active ids that are not unlocked are dropped during that copy.
     */
    public MasteryData copyProgressionTo(LegendsSuit progressionSuit) {
        MasteryData copy = new MasteryData(this.player, progressionSuit, this.perks, this.upgrade, this.trait, this.prestige, this.level, this.xp, this.currentObjectives, this.pendingStatChoices, this.heroTokens, this.bonusMana, this.bonusStamina, this.objectiveRewardMultiplierPercent, this.objectiveRerolls, this.shinyChanceBonusPercent, this.purchasedShinyUpgrades, this.characterEnhancementUnlocked, this.masteryEmoteUnlocked, this.pendingMasterTraitClaim, this.maxPrestigeRespecMode, this.xpBoostPercent, this.xpBoostExpiresAt);
        copy.loadCustomizationData(this.legendsTokens, new ArrayList<>(this.unlockedExpressions), new ArrayList<>(this.activeExpressions), this.selectedTeamSynergy);
        return copy;
    }

    /**
     * Every getter built this way reads the field only when this record owns the progression data;
     * otherwise it returns the owner's value.
     */
    public int getPrestige() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.prestige : progression.getPrestige();
    }

    /**
     * Writes go to the owning record, so a suit sharing progression updates the shared prestige,
     * not a stale local copy.
     */
    public void setPrestige(int prestige) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.setPrestige(prestige);
            return;
        }

        this.prestige = prestige;
        this.markPlayerDirty();
    }

    /**
     * Requires level exactly 20. From prestige 0 to 2 it raises prestige by one and resets
     * progress. At prestige 3 or more, prestige stays unchanged, a deeper respec reset runs and
     * respec mode turns on. Example: prestige 2 at level 20 returns PRESTIGED with prestige 3, and
     * the next time at level 20 it returns RESPECCED.
     */
    public PrestigeResult attemptPrestige() {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            return progression.attemptPrestige();
        }

        if (this.level != 20) {
            return PrestigeResult.NOT_MAX_LEVEL;
        }

        if (this.prestige < 3) {
            ++this.prestige;
            this.resetForPrestige();
            // resetForPrestige leaves the respec flag alone, so a normal prestige clears it
            // explicitly.
            this.maxPrestigeRespecMode = false;
            this.markPlayerDirty();
            return PrestigeResult.PRESTIGED;
        }

        // The flag is set after the reset, so the record is left in respec mode and later XP gains
        // get the 50 percent bonus.
        this.resetForMaxPrestigeRespec();
        this.maxPrestigeRespecMode = true;
        this.markPlayerDirty();
        return PrestigeResult.RESPECCED;
    }

    /**
     * Ignores null objectives, a full list of three and any objective whose key is already active,
     * without reporting which one happened.
     */
    public void addObjective(IObjective objective) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.addObjective(objective);
            return;
        }

        if (objective == null || this.currentObjectives.size() >= MAX_ACTIVE_OBJECTIVES || this.hasObjectiveWithKey(objective.getObjectiveKey())) {
            return;
        }

        this.currentObjectives.add(objective);
        this.markPlayerDirty();
    }

    /**
     * Returns an unmodifiable copy, so callers cannot change the live list; use addObjective,
     * removeObjective or the reroll methods instead.
     */
    public List<IObjective> getCurrentObjectives() {
        MasteryData progression = this.progressionData();
        return progression == this ? List.copyOf(this.currentObjectives) : progression.getCurrentObjectives();
    }

    /**
     * Flags the player's capability data as changed so it is saved or synced; does nothing when
     * the player has no capability.
     */
    public void markPlayerDirty() {
        ILegendsPlayer data = LegendsPlayer.getCap(this.player);
        if (data != null) {
            data.markDirty();
        }
    }

    public int getLevel() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.level : progression.getLevel();
    }

    public int getXp() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.xp : progression.getXp();
    }

    /**
     * Cost of the next level is 100 plus 50 per current level: 100 at level 0, 1050 at level 19,
     * and 0 at level 20 and above. Going from 0 to 20 takes 11500 XP in total.
     */
    public int getXpForNextLevel() {
        int currentLevel = this.getLevel();
        if (currentLevel >= 20) {
            return 0;
        }

        return 100 + currentLevel * 50;
    }

    /**
     * Sets the level directly, with no rewards, messages or XP adjustment.
     */
    public void setLevel(int level) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.setLevel(level);
            return;
        }

        this.level = level;
        this.markPlayerDirty();
    }

    /**
     * Raw write: it does not run processLevelProgression, so XP above the next-level cost stays
     * until the next addXp or pollData.
     */
    public void setXp(int xp) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.setXp(xp);
            return;
        }

        this.xp = xp;
        this.markPlayerDirty();
    }

    /**
     * Ignores zero or negative amounts. Otherwise it adds the boosted amount and then runs
     * processLevelProgression, which may gain several levels at once.
     */
    public void addXp(int xp) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.addXp(xp);
            return;
        }

        if (xp <= 0) {
            return;
        }

        this.xp += this.applyXpBoost(xp);
        this.markPlayerDirty();
        this.processLevelProgression();
    }

    public void setTrait(@Nullable Trait trait) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.setTrait(trait);
            return;
        }

        this.trait = trait;
        this.markPlayerDirty();
    }

    /**
     * Empty until a trait is claimed or set.
     */
    public Optional<Trait> getTrait() {
        MasteryData progression = this.progressionData();
        return progression == this ? Optional.ofNullable(this.trait) : progression.getTrait();
    }

    /**
     * Targets the build record, so on a separate-build suit the upgrade stays with that suit only.
     */
    public void setUpgrade(@Nullable Upgrade upgrade) {
        MasteryData build = this.buildData();
        if (build != this) {
            build.setUpgrade(upgrade);
            return;
        }

        this.upgrade = upgrade;
        this.markPlayerDirty();
    }

    public Optional<Upgrade> getUpgrade() {
        MasteryData build = this.buildData();
        return build == this ? Optional.ofNullable(this.upgrade) : build.getUpgrade();
    }

    /**
     * Unmodifiable copy from the build record.
     */
    public List<Perk> getPerks() {
        MasteryData build = this.buildData();
        return build == this ? List.copyOf(this.perks) : build.getPerks();
    }

    /**
     * Adds only when the perk is non-null, not already owned (compared by toString in hasPerk) and
     * fewer than two perks are held; otherwise it does nothing.
     */
    public void addPerk(Perk perk) {
        MasteryData build = this.buildData();
        if (build != this) {
            build.addPerk(perk);
            return;
        }

        if (perk == null || this.perks.size() >= 2 || this.hasPerk(perk)) {
            return;
        }

        this.perks.add(perk);
        this.markPlayerDirty();
    }

    /**
     * Skips the two-perk limit but still refuses null and duplicate perks.
     */
    public void forceAddPerk(Perk perk) {
        MasteryData build = this.buildData();
        if (build != this) {
            build.forceAddPerk(perk);
            return;
        }

        if (perk == null || this.hasPerk(perk)) {
            return;
        }

        this.perks.add(perk);
        this.markPlayerDirty();
    }

    public int getPendingStatChoices() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.pendingStatChoices : progression.getPendingStatChoices();
    }

    /**
     * Read from the build record, while addHeroTokens always credits the progression record and
     * then copies the amount into separate builds.
     */
    public int getHeroTokens() {
        MasteryData build = this.buildData();
        return build == this ? this.heroTokens : build.getHeroTokens();
    }

    public int getLegendsTokens() {
        MasteryData customization = this.customizationData();
        return customization == this ? this.legendsTokens : customization.getLegendsTokens();
    }

    /**
     * Unmodifiable copies of the owning record's id sets.
     */
    public Set<ResourceLocation> getUnlockedExpressionIds() {
        MasteryData customization = this.customizationData();
        return customization == this ? Set.copyOf(this.unlockedExpressions) : customization.getUnlockedExpressionIds();
    }

    public Set<ResourceLocation> getActiveExpressionIds() {
        MasteryData customization = this.customizationData();
        return customization == this ? Set.copyOf(this.activeExpressions) : customization.getActiveExpressionIds();
    }

    /**
     * Returns false for a null expression instead of failing on getId.
     */
    public boolean isExpressionUnlocked(CharacterExpression expression) {
        MasteryData customization = this.customizationData();
        return customization == this ? expression != null && this.unlockedExpressions.contains(expression.getId()) : customization.isExpressionUnlocked(expression);
    }

    public boolean isExpressionActive(CharacterExpression expression) {
        MasteryData customization = this.customizationData();
        return customization == this ? expression != null && this.activeExpressions.contains(expression.getId()) : customization.isExpressionActive(expression);
    }

    public Optional<ResourceLocation> getSelectedTeamSynergyId() {
        MasteryData customization = this.customizationData();
        return customization == this ? Optional.ofNullable(this.selectedTeamSynergy) : customization.getSelectedTeamSynergyId();
    }

    public int getBonusMana() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.bonusMana : progression.getBonusMana();
    }

    public int getBonusStamina() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.bonusStamina : progression.getBonusStamina();
    }

    public float getObjectiveRewardMultiplierPercent() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.objectiveRewardMultiplierPercent : progression.getObjectiveRewardMultiplierPercent();
    }

    public int getObjectiveRerolls() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.objectiveRerolls : progression.getObjectiveRerolls();
    }

    public float getShinyChanceBonusPercent() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.shinyChanceBonusPercent : progression.getShinyChanceBonusPercent();
    }

    public int getPurchasedShinyUpgrades() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.purchasedShinyUpgrades : progression.getPurchasedShinyUpgrades();
    }

    /**
     * Each purchased upgrade counts as one percentage point. Example: earned bonus 2.5 and 3
     * purchases give 1 + 2.5 + 3 = 6.5.
     */
    public float getTotalShinyChancePercent() {
        return BASE_SHINY_CHANCE_PERCENT + this.getShinyChanceBonusPercent() + (float) this.getPurchasedShinyUpgrades();
    }

    public boolean hasCharacterEnhancementUnlocked() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.characterEnhancementUnlocked : progression.hasCharacterEnhancementUnlocked();
    }

    public boolean hasMasteryEmoteUnlocked() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.masteryEmoteUnlocked : progression.hasMasteryEmoteUnlocked();
    }

    public boolean hasPendingMasterTraitClaim() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.pendingMasterTraitClaim : progression.hasPendingMasterTraitClaim();
    }

    public boolean isMaxPrestigeRespecMode() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.maxPrestigeRespecMode : progression.isMaxPrestigeRespecMode();
    }

    /**
     * Returns 50 while respec mode is on, otherwise 0.
     */
    public float getRespecSpBonusPercent() {
        return this.isMaxPrestigeRespecMode() ? MAX_PRESTIGE_RESPEC_SP_BONUS_PERCENT : 0.0F;
    }

    /**
     * Returns 0 once the boost has expired, even though the stored percent remains until the next
     * addXpBoost or reset.
     */
    public float getXpBoostPercent() {
        MasteryData progression = this.progressionData();
        return progression == this ? (this.hasActiveXpBoost() ? this.xpBoostPercent : 0.0F) : progression.getXpBoostPercent();
    }

    /**
     * Same total that applyXpBoost applies; for example, respec mode plus an active 25 percent
     * boost gives 75.
     */
    public float getTotalSpGainBoostPercent() {
        return this.getRespecSpBonusPercent() + this.getXpBoostPercent();
    }

    public long getXpBoostExpiresAt() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.xpBoostExpiresAt : progression.getXpBoostExpiresAt();
    }

    /**
     * A boost counts only with a positive percent and a current time reading below the stored
     * expiry, so the default expiry of 0 never counts as active.
     */
    public boolean hasActiveXpBoost() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.xpBoostPercent > 0.0F && this.player.m_9236_().m_46467_() < this.xpBoostExpiresAt : progression.hasActiveXpBoost();
    }

    /**
     * Ignores zero or negative amounts, so pending choices only rise here and fall only through
     * claimStatChoice or the resets.
     */
    public void addPendingStatChoice(int amount) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.addPendingStatChoice(amount);
            return;
        }

        if (amount <= 0) {
            return;
        }

        this.pendingStatChoices += amount;
        this.markPlayerDirty();
    }

    /**
     * Credits the progression record and every other record in the family that uses a separate
     * build by the same amount. That way each separate build's budget grows alongside the shared
     * count. Zero or negative amounts change nothing.
     */
    public void addHeroTokens(int amount) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.addHeroTokens(amount);
            return;
        }

        if (amount <= 0) {
            return;
        }

        this.heroTokens += amount;
        // familyRecords includes this record, so it is skipped here to avoid crediting it twice.
        for (MasteryData allocation : this.familyRecords()) {
            if (allocation != this && allocation.masteryCharacter.usesSeparateMasteryBuild()) {
                allocation.heroTokens += amount;
            }
        }
        this.markPlayerDirty();
    }

    /**
     * Same fan-out as addHeroTokens, but for legends tokens and records with separate
     * customization.
     */
    public void addLegendsTokens(int amount) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.addLegendsTokens(amount);
            return;
        }

        if (amount <= 0) {
            return;
        }

        this.legendsTokens += amount;
        for (MasteryData allocation : this.familyRecords()) {
            if (allocation != this && allocation.masteryCharacter.usesSeparateMasteryCustomization()) {
                allocation.legendsTokens += amount;
            }
        }
        this.markPlayerDirty();
    }

    /**
     * Returns false, with nothing changed, for a null expression or when a locked expression costs
     * more than the tokens held. Otherwise it unlocks the expression if needed and then toggles
     * it. Example: with 5 tokens and cost 3, the first call leaves 2 tokens with the expression
     * unlocked and active, and the second call deactivates it for free.
     */
    public boolean purchaseOrToggleExpression(CharacterExpression expression) {
        MasteryData customization = this.customizationData();
        if (customization != this) {
            return customization.purchaseOrToggleExpression(expression);
        }

        if (expression == null) {
            return false;
        }

        ResourceLocation id = expression.getId();
        if (!this.unlockedExpressions.contains(id)) {
            if (this.legendsTokens < expression.getTokenCost()) {
                return false;
            }

            this.legendsTokens -= expression.getTokenCost();
            this.unlockedExpressions.add(id);
        }

        // remove reports whether the id was active, so calling again on an active expression turns
        // it off and runs its deactivation hook.
        if (this.activeExpressions.remove(id)) {
            expression.onDeactivated(this.player);
        } else {
            // Conflicting ids are gathered into a list first so they can be removed without
            // changing the set while it is being streamed. Ids that no longer resolve to an
            // expression are never treated as conflicts.
            List<ResourceLocation> conflicts = this.activeExpressions.stream().filter(activeId -> {
                CharacterExpression active = CharacterExpression.get(activeId);
                return active != null && active.getConflictGroup().equals(expression.getConflictGroup());
            }).toList();
            for (ResourceLocation conflict : conflicts) {
                this.activeExpressions.remove(conflict);
                CharacterExpression previous = CharacterExpression.get(conflict);
                if (previous != null) {
                    previous.onDeactivated(this.player);
                }
            }
            // The new id is added only after its conflict group is cleared, so at most one
            // expression per conflict group stays active.
            this.activeExpressions.add(id);
            expression.onActivated(this.player);
        }

        this.markPlayerDirty();
        return true;
    }

    /**
     * A null id clears the selection.
     */
    public void setSelectedTeamSynergy(@Nullable ResourceLocation abilityId) {
        MasteryData customization = this.customizationData();
        if (customization != this) {
            customization.setSelectedTeamSynergy(abilityId);
            return;
        }

        this.selectedTeamSynergy = abilityId;
        this.markPlayerDirty();
    }

    /**
     * Writes straight into this record, without delegating and without marking the player dirty.
     * Negative token counts are clamped to 0, and active ids are kept only if they also appear in
     * the unlocked list.
     */
    public void loadCustomizationData(int legendsTokens, List<ResourceLocation> unlocked, List<ResourceLocation> active, @Nullable ResourceLocation teamSynergyId) {
        this.legendsTokens = Math.max(0, legendsTokens);
        this.unlockedExpressions.clear();
        this.unlockedExpressions.addAll(unlocked);
        this.activeExpressions.clear();
        for (ResourceLocation id : active) {
            if (this.unlockedExpressions.contains(id)) {
                this.activeExpressions.add(id);
            }
        }
        this.selectedTeamSynergy = teamSynergyId;
    }

    /**
     * The additive bonus methods ignore zero or negative amounts, so they can only raise the
     * stored values.
     */
    public void addBonusMana(int amount) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.addBonusMana(amount);
            return;
        }

        if (amount <= 0) {
            return;
        }

        this.bonusMana += amount;
        this.markPlayerDirty();
    }

    public void addBonusStamina(int amount) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.addBonusStamina(amount);
            return;
        }

        if (amount <= 0) {
            return;
        }

        this.bonusStamina += amount;
        this.markPlayerDirty();
    }

    public void addObjectiveRewardMultiplierPercent(float amount) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.addObjectiveRewardMultiplierPercent(amount);
            return;
        }

        if (amount <= 0.0F) {
            return;
        }

        this.objectiveRewardMultiplierPercent += amount;
        this.markPlayerDirty();
    }

    public void addObjectiveRerolls(int amount) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.addObjectiveRerolls(amount);
            return;
        }

        if (amount <= 0) {
            return;
        }

        this.objectiveRerolls += amount;
        this.markPlayerDirty();
    }

    public void addShinyChanceBonusPercent(float amount) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.addShinyChanceBonusPercent(amount);
            return;
        }

        if (amount <= 0.0F) {
            return;
        }

        this.shinyChanceBonusPercent += amount;
        this.markPlayerDirty();
    }

    /**
     * At most five purchases; at the cap the total shiny chance is 1 plus the earned bonus plus 5.
     */
    public boolean canPurchaseShinyUpgrade() {
        return this.getPurchasedShinyUpgrades() < 5;
    }

    /**
     * Only raises the purchase count; no currency is deducted in this method.
     */
    public boolean purchaseShinyUpgrade() {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            return progression.purchaseShinyUpgrade();
        }

        if (!this.canPurchaseShinyUpgrade()) {
            return false;
        }

        ++this.purchasedShinyUpgrades;
        this.markPlayerDirty();
        return true;
    }

    /**
     * The unlock and lock methods change the flag only when needed and mark the player dirty only
     * on a real change.
     */
    public void unlockCharacterEnhancement() {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.unlockCharacterEnhancement();
            return;
        }

        if (!this.characterEnhancementUnlocked) {
            this.characterEnhancementUnlocked = true;
            this.markPlayerDirty();
        }
    }

    public void unlockMasteryEmote() {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.unlockMasteryEmote();
            return;
        }

        if (!this.masteryEmoteUnlocked) {
            this.masteryEmoteUnlocked = true;
            this.markPlayerDirty();
        }
    }

    public void unlockMasterTraitClaim() {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.unlockMasterTraitClaim();
            return;
        }

        if (!this.pendingMasterTraitClaim) {
            this.pendingMasterTraitClaim = true;
            this.markPlayerDirty();
        }
    }

    public void lockMasterTraitClaim() {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.lockMasterTraitClaim();
            return;
        }

        if (this.pendingMasterTraitClaim) {
            this.pendingMasterTraitClaim = false;
            this.markPlayerDirty();
        }
    }

    /**
     * Ignores a non-positive percent or duration. The expiry is only ever pushed later, never
     * shortened. The percent is replaced when the new one is higher or when no boost is running.
     * Example: 50 percent active until 1000, then 25 percent for 300 added at 900, gives expiry
     * 1200 and keeps 50 percent.
     */
    public void addXpBoost(float percent, long durationTicks) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.addXpBoost(percent, durationTicks);
            return;
        }

        if (percent <= 0.0F || durationTicks <= 0L) {
            return;
        }

        // Read before the expiry is updated; otherwise an expired boost would look active again
        // and keep its old percent instead of taking the new one.
        boolean boostActive = this.hasActiveXpBoost();
        long newExpiry = this.player.m_9236_().m_46467_() + durationTicks;
        if (newExpiry > this.xpBoostExpiresAt) {
            this.xpBoostExpiresAt = newExpiry;
        }
        if (percent > this.xpBoostPercent || !boostActive) {
            this.xpBoostPercent = percent;
        }
        this.markPlayerDirty();
    }

    /**
     * Spends one pending choice; returns false with nothing changed when none are pending.
     */
    public boolean claimStatChoice() {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            return progression.claimStatChoice();
        }

        if (this.pendingStatChoices <= 0) {
            return false;
        }

        --this.pendingStatChoices;
        this.markPlayerDirty();
        return true;
    }

    /**
     * The choice is spent first, and the bonus is added only when a choice was available.
     */
    public boolean claimManaReward(int amount) {
        if (!this.claimStatChoice()) {
            return false;
        }

        this.addBonusMana(amount);
        return true;
    }

    public boolean claimStaminaReward(int amount) {
        if (!this.claimStatChoice()) {
            return false;
        }

        this.addBonusStamina(amount);
        return true;
    }

    /**
     * canClaimPerk has already checked ownership and the perk count, so the following addPerk is
     * expected to accept the perk after the token is spent.
     */
    public boolean claimPerk(Perk perk) {
        MasteryData build = this.buildData();
        if (build != this) {
            return build.claimPerk(perk);
        }

        if (!this.canClaimPerk(perk)) {
            return false;
        }

        --this.heroTokens;
        this.addPerk(perk);
        this.markPlayerDirty();
        return true;
    }

    /**
     * Spends one hero token and fills the single upgrade slot once canClaimUpgrade allows it.
     */
    public boolean claimUpgrade(Upgrade upgrade) {
        MasteryData build = this.buildData();
        if (build != this) {
            return build.claimUpgrade(upgrade);
        }

        if (!this.canClaimUpgrade(upgrade)) {
            return false;
        }

        --this.heroTokens;
        this.setUpgrade(upgrade);
        this.markPlayerDirty();
        return true;
    }

    /**
     * Clears the pending claim together with setting the trait, so a master trait can be claimed
     * only once per pending claim.
     */
    public boolean claimTrait(Trait trait) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            return progression.claimTrait(trait);
        }

        if (!this.canClaimTrait(trait)) {
            return false;
        }

        this.pendingMasterTraitClaim = false;
        this.setTrait(trait);
        this.markPlayerDirty();
        return true;
    }

    /**
     * Needs a non-null, unowned perk and at least one hero token. The build then accepts a perk
     * only when no upgrade is held, or when the upgrade is held with no perk yet, and never a
     * third perk. Examples: upgrade plus 0 perks is allowed; upgrade plus 1 perk, or 2 perks, is
     * refused.
     */
    public boolean canClaimPerk(@Nullable Perk perk) {
        MasteryData build = this.buildData();
        if (build != this) {
            return build.canClaimPerk(perk);
        }

        if (perk == null || this.hasPerk(perk) || this.heroTokens <= 0) {
            return false;
        }

        return (this.upgrade == null || this.perks.isEmpty()) && this.perks.size() < 2;
    }

    /**
     * Needs a non-null upgrade, an empty upgrade slot, a hero token and fewer than two perks, so a
     * build of two perks has no room for the upgrade.
     */
    public boolean canClaimUpgrade(@Nullable Upgrade upgrade) {
        MasteryData build = this.buildData();
        if (build != this) {
            return build.canClaimUpgrade(upgrade);
        }

        if (upgrade == null || this.upgrade != null || this.heroTokens <= 0) {
            return false;
        }

        return this.perks.size() < 2;
    }

    /** Why canClaimPerk refuses the perk, or empty when it can be claimed. */
    public Optional<Component> getPerkClaimError(@Nullable Perk perk) {
        // Checks run in the same order as canClaimPerk's rules, so the first failing rule decides
        // the message shown.
        MasteryData build = this.buildData();
        if (build != this) {
            return build.getPerkClaimError(perk);
        }

        if (perk == null) {
            return Optional.of(Component.m_237113_("Unknown perk."));
        }
        if (this.hasPerk(perk)) {
            return Optional.of(Component.m_237113_("Perk already claimed."));
        }
        if (this.heroTokens <= 0) {
            return Optional.of(Component.m_237113_("Requires 1 Hero Token."));
        }
        // Matches the upgrade case of canClaimPerk: one perk plus the upgrade already fills the
        // build.
        if (this.upgrade != null && !this.perks.isEmpty()) {
            return Optional.of(Component.m_237113_("Build is full: one perk and the upgrade are already claimed."));
        }
        if (this.perks.size() >= 2) {
            return Optional.of(Component.m_237113_("Build is full: two perks are already claimed."));
        }
        return Optional.empty();
    }

    /** Why canClaimUpgrade refuses the upgrade, or empty when it can be claimed. */
    public Optional<Component> getUpgradeClaimError(@Nullable Upgrade upgrade) {
        // Mirrors canClaimUpgrade's conditions one message at a time.
        MasteryData build = this.buildData();
        if (build != this) {
            return build.getUpgradeClaimError(upgrade);
        }

        if (upgrade == null) {
            return Optional.of(Component.m_237113_("Unknown upgrade."));
        }
        if (this.upgrade != null) {
            return Optional.of(Component.m_237113_("Upgrade already claimed."));
        }
        if (this.heroTokens <= 0) {
            return Optional.of(Component.m_237113_("Requires 1 Hero Token."));
        }
        if (this.perks.size() >= 2) {
            return Optional.of(Component.m_237113_("Build is full: two perks are already claimed."));
        }
        return Optional.empty();
    }

    /**
     * Needs all four conditions: a non-null trait, a pending master trait claim, no trait yet and
     * level 20 or above.
     */
    public boolean canClaimTrait(@Nullable Trait trait) {
        MasteryData progression = this.progressionData();
        return progression == this ? trait != null && this.pendingMasterTraitClaim && this.trait == null && this.level >= 20 : progression.canClaimTrait(trait);
    }

    /**
     * Also needs a replacement to exist. Finding one draws a random candidate that is then thrown
     * away, so this check consumes a random value.
     */
    public boolean canRerollObjective(int index) {
        MasteryData progression = this.progressionData();
        return progression == this ? this.objectiveRerolls > 0 && index >= 0 && index < this.currentObjectives.size() && this.getReplacementObjective(index) != null : progression.canRerollObjective(index);
    }

    /**
     * Needs a suit, a remaining reroll and at least one active objective; whether the pool offers
     * new objectives is checked later in rerollObjectives.
     */
    public boolean canRerollObjectives() {
        MasteryData progression = this.progressionData();
        return progression == this ? this.masteryCharacter != null && this.objectiveRerolls > 0 && !this.currentObjectives.isEmpty() : progression.canRerollObjectives();
    }

    /**
     * Returns null for an index outside the current list instead of throwing.
     */
    @Nullable
    public IObjective getObjective(int index) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            return progression.getObjective(index);
        }

        return index >= 0 && index < this.currentObjectives.size() ? this.currentObjectives.get(index) : null;
    }

    /**
     * The replacement is looked up before the bounds check, but getReplacementObjective returns
     * null for a bad index, so the call simply fails. On success it keeps the slot's position and
     * spends one reroll.
     */
    public boolean rerollObjective(int index) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            return progression.rerollObjective(index);
        }

        IObjective replacement = this.getReplacementObjective(index);
        if (this.objectiveRerolls <= 0 || replacement == null || index < 0 || index >= this.currentObjectives.size()) {
            return false;
        }

        this.currentObjectives.set(index, replacement);
        --this.objectiveRerolls;
        this.markPlayerDirty();
        return true;
    }

    /**
     * Replaces the whole set for one reroll, preferring objectives that were not just active.
     * Previous ones are used only to fill up to the target count. Example: active A, B, C with
     * pool A, B, C, D gives D plus two of A, B, C picked at random.
     */
    public boolean rerollObjectives() {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            return progression.rerollObjectives();
        }

        if (!this.canRerollObjectives()) {
            return false;
        }

        // Keys are captured before the list is cleared so the new draw can tell old objectives
        // from new ones.
        List<String> previousKeys = this.currentObjectives.stream()
                .filter(objective -> objective != null)
                .map(IObjective::getObjectiveKey)
                .toList();
        List<IObjective> objectivePool = this.masteryCharacter.getObjectives(this.player, this);
        // With an empty pool it returns false before spending a reroll or clearing anything.
        int targetCount = Math.min(MAX_ACTIVE_OBJECTIVES, objectivePool.size());
        if (targetCount <= 0) {
            return false;
        }

        List<IObjective> preferredCandidates = new ArrayList<>();
        List<IObjective> fallbackCandidates = new ArrayList<>();
        // Duplicate keys in the pool are collapsed, with the first occurrence kept, so no key can
        // be drawn twice.
        for (IObjective candidate : objectivePool) {
            if (candidate == null) {
                continue;
            }

            String key = candidate.getObjectiveKey();
            boolean alreadyQueued = preferredCandidates.stream().anyMatch(objective -> objective.getObjectiveKey().equals(key))
                    || fallbackCandidates.stream().anyMatch(objective -> objective.getObjectiveKey().equals(key));
            if (alreadyQueued) {
                continue;
            }

            if (previousKeys.contains(key)) {
                fallbackCandidates.add(candidate);
            } else {
                preferredCandidates.add(candidate);
            }
        }

        // The list is cleared and the reroll spent before filling; the fallback pass runs only
        // when the preferred candidates could not reach the target.
        this.currentObjectives.clear();
        --this.objectiveRerolls;
        this.fillObjectivesFromCandidates(preferredCandidates, targetCount);
        if (this.currentObjectives.size() < targetCount) {
            this.fillObjectivesFromCandidates(fallbackCandidates, targetCount);
        }

        this.markPlayerDirty();
        return !this.currentObjectives.isEmpty();
    }

    /**
     * Clears only the perks; the upgrade and hero tokens stay, and spent tokens are not refunded.
     */
    public void resetPerks() {
        MasteryData build = this.buildData();
        if (build != this) {
            build.resetPerks();
            return;
        }

        this.perks.clear();
        this.markPlayerDirty();
    }

    /**
     * Compares perks by their toString values, so separate instances with the same string count as
     * the same perk.
     */
    public boolean hasPerk(@Nullable Perk perk) {
        MasteryData build = this.buildData();
        if (build != this) {
            return build.hasPerk(perk);
        }

        if (perk == null) {
            return false;
        }

        String perkId = perk.toString();
        for (Perk ownedPerk : this.perks) {
            if (ownedPerk != null && perkId.equals(ownedPerk.toString())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Clears the objective list on the owning record; pollData refills it later while below level
     * 20.
     */
    public void resetObjectives() {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.resetObjectives();
            return;
        }

        this.currentObjectives.clear();
        this.markPlayerDirty();
    }

    /**
     * Clears every field, including purchased shiny upgrades and customization. It then empties
     * the build and customization of every separate-allocation record in the family.
     */
    public void resetAllProgression() {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.resetAllProgression();
            return;
        }

        this.prestige = 0;
        this.level = 0;
        this.xp = 0;
        this.trait = null;
        this.upgrade = null;
        this.perks.clear();
        this.currentObjectives.clear();
        this.pendingStatChoices = 0;
        this.heroTokens = 0;
        this.legendsTokens = 0;
        this.unlockedExpressions.clear();
        this.activeExpressions.clear();
        this.selectedTeamSynergy = null;
        this.bonusMana = 0;
        this.bonusStamina = 0;
        this.objectiveRewardMultiplierPercent = 0.0F;
        this.objectiveRerolls = 0;
        this.shinyChanceBonusPercent = 0.0F;
        this.purchasedShinyUpgrades = 0;
        this.characterEnhancementUnlocked = false;
        this.masteryEmoteUnlocked = false;
        this.pendingMasterTraitClaim = false;
        this.maxPrestigeRespecMode = false;
        this.xpBoostPercent = 0.0F;
        this.xpBoostExpiresAt = 0L;
        this.resetSeparateAllocations(true);
        this.markPlayerDirty();
    }

    /**
     * Runs the prestige reset and then clears the objective, shiny and boost bonuses. Prestige,
     * legends tokens, expressions, the team synergy, purchased shiny upgrades and the respec flag
     * are left as they are.
     */
    public void resetForMaxPrestigeRespec() {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.resetForMaxPrestigeRespec();
            return;
        }

        this.resetForPrestige();
        this.objectiveRewardMultiplierPercent = 0.0F;
        this.objectiveRerolls = 0;
        this.shinyChanceBonusPercent = 0.0F;
        this.xpBoostPercent = 0.0F;
        this.xpBoostExpiresAt = 0L;
        this.markPlayerDirty();
    }

    /**
     * Same clearing as resetAllProgression, except that purchased shiny upgrades can be kept when
     * the flag is true.
     */
    public void resetProgressionForAdmin(boolean preservePurchasedShinyUpgrades) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.resetProgressionForAdmin(preservePurchasedShinyUpgrades);
            return;
        }

        this.prestige = 0;
        this.level = 0;
        this.xp = 0;
        this.perks.clear();
        this.upgrade = null;
        this.trait = null;
        this.currentObjectives.clear();
        this.pendingStatChoices = 0;
        this.heroTokens = 0;
        this.legendsTokens = 0;
        this.unlockedExpressions.clear();
        this.activeExpressions.clear();
        this.selectedTeamSynergy = null;
        this.bonusMana = 0;
        this.bonusStamina = 0;
        this.objectiveRewardMultiplierPercent = 0.0F;
        this.objectiveRerolls = 0;
        this.shinyChanceBonusPercent = 0.0F;
        if (!preservePurchasedShinyUpgrades) {
            this.purchasedShinyUpgrades = 0;
        }
        this.characterEnhancementUnlocked = false;
        this.masteryEmoteUnlocked = false;
        this.pendingMasterTraitClaim = false;
        this.maxPrestigeRespecMode = false;
        this.xpBoostPercent = 0.0F;
        this.xpBoostExpiresAt = 0L;
        this.resetSeparateAllocations(true);
        this.markPlayerDirty();
    }

    /**
     * Resets level-based progress but keeps prestige, legends tokens, expressions, the team
     * synergy, purchased shiny upgrades and the respec flag. Separate allocations lose their build
     * but keep their customization, because false is passed below.
     */
    private void resetForPrestige() {
        this.level = 0;
        this.xp = 0;
        this.trait = null;
        this.upgrade = null;
        this.perks.clear();
        this.currentObjectives.clear();
        this.pendingStatChoices = 0;
        this.heroTokens = 0;
        this.bonusMana = 0;
        this.bonusStamina = 0;
        this.objectiveRewardMultiplierPercent = 0.0F;
        this.objectiveRerolls = 0;
        this.shinyChanceBonusPercent = 0.0F;
        this.characterEnhancementUnlocked = false;
        this.masteryEmoteUnlocked = false;
        this.pendingMasterTraitClaim = false;
        this.xpBoostPercent = 0.0F;
        this.xpBoostExpiresAt = 0L;
        this.resetSeparateAllocations(false);
        this.markPlayerDirty();
    }

    /**
     * Touches only other records in the family. The build part is always cleared, and the
     * customization part only when includeCustomization is true; callers mark the player dirty
     * afterwards.
     */
    private void resetSeparateAllocations(boolean includeCustomization) {
        for (MasteryData allocation : this.familyRecords()) {
            if (allocation == this) {
                continue;
            }

            if (allocation.masteryCharacter.usesSeparateMasteryBuild()) {
                allocation.heroTokens = 0;
                allocation.perks.clear();
                allocation.upgrade = null;
            }

            if (includeCustomization && allocation.masteryCharacter.usesSeparateMasteryCustomization()) {
                allocation.legendsTokens = 0;
                allocation.unlockedExpressions.clear();
                allocation.activeExpressions.clear();
                allocation.selectedTeamSynergy = null;
            }
        }
    }

    /**
     * Returns every record in the player's capability whose suit has the same progression-suit
     * registry name as this one, including this record. With no capability or no suit it returns a
     * list holding only this record.
     */
    private List<MasteryData> familyRecords() {
        ILegendsPlayer data = LegendsPlayer.getCap(this.player);
        if (data == null || this.masteryCharacter == null) {
            return List.of(this);
        }

        ResourceLocation progressionId = this.masteryCharacter.getMasteryProgressionSuit().getRegistryName();
        return data.masteryCharacters().stream()
                .filter(character -> character != null && ((MasteryData) character).masteryCharacter != null)
                .filter(character -> progressionId.equals(((MasteryData) character).masteryCharacter.getMasteryProgressionSuit().getRegistryName()))
                .toList();
    }

    /**
     * The suit's registry name; used as the record's text form.
     */
    @Override
    public String toString() {
        return this.masteryCharacter.getRegistryName().toString();
    }

    /**
     * At level 20 any XP is discarded. Below that, each loop pass pays the cost of the current
     * level, moves up one level and grants that level's rewards. Example: level 0 with 260 XP pays
     * 100 to reach level 1 with 160, then pays 150 to reach level 2 with 10, which is short of the
     * 200 needed next.
     */
    private void processLevelProgression() {
        boolean leveledUp = false;

        if (this.level >= 20) {
            if (this.xp != 0) {
                this.xp = 0;
                this.markPlayerDirty();
            }
            return;
        }

        while (this.level < 20 && this.xp >= this.getXpForNextLevel()) {
            int requiredXp = this.getXpForNextLevel();
            this.xp -= requiredXp;
            ++this.level;
            if (this.masteryCharacter != null) {
                // Rewards are granted inside the loop, once per level gained, and each one sees
                // the level just reached.
                for (MasteryReward reward : this.masteryCharacter.getLevelRewards(this.player, this, this.level)) {
                    reward.grant(this.player, this.masteryCharacter, this, this.level);
                }
            }
            leveledUp = true;
        }

        // XP left over on reaching the cap is dropped so it cannot carry past level 20.
        if (this.level >= 20) {
            this.xp = 0;
        }

        // A single message and sound cover however many levels were gained in one call.
        if (leveledUp) {
            // Alt suits are announced by their alt name, others by their display name.
            String suitName = (this.masteryCharacter.isAlt() ? this.masteryCharacter.getAltName() : this.masteryCharacter.getDisplayName());
            this.player.m_213846_(Component.m_237113_("Mastery Level Up! ").m_130944_(new ChatFormatting[]{ChatFormatting.GOLD, ChatFormatting.BOLD}).m_7220_(Component.m_237113_(suitName + " reached level " + this.level + ".").m_130940_(ChatFormatting.YELLOW)));
            this.player.m_9236_().m_6263_((Player) null, this.player.m_20185_(), this.player.m_20186_(), this.player.m_20189_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 0.8F, 1.0F);
            this.markPlayerDirty();
        }
    }

    /**
     * Settles any pending level-ups first, then trims the objective list to three. Below level 20
     * it draws random new objectives until the list reaches the smaller of three and the pool
     * size.
     */
    public void pollData() {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.pollData();
            return;
        }

        this.processLevelProgression();

        List<IObjective> objectives = this.masteryCharacter.getObjectives(this.player, this);
        int maxObjectives = Math.min(objectives.size(), MAX_ACTIVE_OBJECTIVES);
        // Extra objectives are removed from the end, so the earliest ones are kept.
        while (this.currentObjectives.size() > MAX_ACTIVE_OBJECTIVES) {
            this.currentObjectives.remove(this.currentObjectives.size() - 1);
            this.markPlayerDirty();
        }

        // At level 20 no new objectives are drawn, but existing ones stay.
        if (this.level >= 20 || this.currentObjectives.size() >= maxObjectives) {
            return;
        }

        List<IObjective> candidates = new ArrayList<>();
        for (IObjective objective : objectives) {
            if (objective != null && !this.hasObjectiveWithKey(objective.getObjectiveKey())) {
                candidates.add(objective);
            }
        }

        // Each draw removes the candidate it picks, so no objective is tried twice; addObjective
        // still enforces the cap and the unique keys.
        while (this.currentObjectives.size() < maxObjectives && !candidates.isEmpty()) {
            int randomIndex = this.player.m_217043_().m_188503_(candidates.size());
            IObjective objective = candidates.remove(randomIndex);
            this.addObjective(objective);
        }
    }

    /**
     * Completes an objective: it leaves the list and its reward XP, after the objective
     * multiplier, goes through addXp, which adds the SP boosts. Example: reward 100 with a 20
     * percent multiplier gives 120, and 180 is added in respec mode. The chat shows 120, the
     * amount before addXp's boosts.
     */
    public void removeObjective(IObjective objective) {
        MasteryData progression = this.progressionData();
        if (progression != this) {
            progression.removeObjective(objective);
            return;
        }

        this.currentObjectives.remove(objective);
        int rewardXp = this.applyObjectiveRewardMultiplier(objective.getRewardXp());
        this.addXp(rewardXp);
        this.player.m_213846_(Component.m_237113_("Objective Complete! ").m_130944_(new ChatFormatting[]{ChatFormatting.GREEN, ChatFormatting.BOLD}).m_7220_(Component.m_237113_(objective.getDescription()).m_130940_(ChatFormatting.WHITE)).m_7220_(Component.m_237113_("  +" + rewardXp + " SP").m_130940_(ChatFormatting.GOLD)));
        this.markPlayerDirty();
    }

    /**
     * Objectives count as the same when their keys match, even if they are different instances.
     */
    private boolean hasObjectiveWithKey(String objectiveKey) {
        for (IObjective currentObjective : this.currentObjectives) {
            if (currentObjective != null && currentObjective.getObjectiveKey().equals(objectiveKey)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Candidates leave out the slot's current key and every key active at another index, so the
     * replacement never duplicates an objective. Returns null when the index is invalid, the suit
     * is missing or nothing is left.
     */
    @Nullable
    private IObjective getReplacementObjective(int index) {
        if (this.masteryCharacter == null || index < 0 || index >= this.currentObjectives.size()) {
            return null;
        }

        IObjective currentObjective = this.currentObjectives.get(index);
        List<IObjective> objectivePool = this.masteryCharacter.getObjectives(this.player, this);
        List<IObjective> candidates = new ArrayList<>();
        for (IObjective candidate : objectivePool) {
            if (candidate == null || candidate.getObjectiveKey().equals(currentObjective.getObjectiveKey())) {
                continue;
            }

            boolean alreadyActive = false;
            for (int i = 0; i < this.currentObjectives.size(); ++i) {
                if (i == index) {
                    continue;
                }

                IObjective activeObjective = this.currentObjectives.get(i);
                if (activeObjective != null && activeObjective.getObjectiveKey().equals(candidate.getObjectiveKey())) {
                    alreadyActive = true;
                    break;
                }
            }

            if (!alreadyActive) {
                candidates.add(candidate);
            }
        }

        if (candidates.isEmpty()) {
            return null;
        }

        return candidates.get(this.player.m_217043_().m_188503_(candidates.size()));
    }

    /**
     * Adds the respec bonus and any active timed boost, then rounds. Example: 7 XP with 50 percent
     * becomes round(10.5) = 11. With no bonus the base is returned unchanged, and any boosted
     * result is at least 1.
     */
    private int applyXpBoost(int baseXp) {
        float totalBonusPercent = this.getRespecSpBonusPercent();
        if (this.hasActiveXpBoost()) {
            totalBonusPercent += this.xpBoostPercent;
        }
        return totalBonusPercent <= 0.0F ? baseXp : Math.max(1, Math.round((float) baseXp * (1.0F + totalBonusPercent / 100.0F)));
    }

    /**
     * Example: a 100 XP reward with a 20 percent multiplier becomes 120. A multiplier of zero or
     * below leaves the reward unchanged.
     */
    private int applyObjectiveRewardMultiplier(int baseXp) {
        return this.objectiveRewardMultiplierPercent <= 0.0F ? baseXp : Math.max(1, Math.round((float) baseXp * (1.0F + this.objectiveRewardMultiplierPercent / 100.0F)));
    }

    /**
     * Consumes the given list, drawing random entries without repeats. Keys that are already
     * active are skipped, and drawing stops at the target count or when candidates run out.
     */
    private void fillObjectivesFromCandidates(List<IObjective> candidates, int targetCount) {
        while (this.currentObjectives.size() < targetCount && !candidates.isEmpty()) {
            int randomIndex = this.player.m_217043_().m_188503_(candidates.size());
            IObjective objective = candidates.remove(randomIndex);
            if (objective != null && !this.hasObjectiveWithKey(objective.getObjectiveKey())) {
                this.currentObjectives.add(objective);
            }
        }
    }

    /**
     * Outcome of attemptPrestige: refused below level 20, prestige raised, or the max-prestige
     * respec applied.
     */
    public enum PrestigeResult {
        NOT_MAX_LEVEL,
        PRESTIGED,
        RESPECCED
    }
}
