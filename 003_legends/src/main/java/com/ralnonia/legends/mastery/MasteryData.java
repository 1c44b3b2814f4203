/*
 * Tracks one player's mastery progress for a single LegendsSuit: prestige, level, XP, an optional
 * trait and upgrade, a few perks, up to three active objectives, and counters and unlock flags
 * handed out as rewards. XP comes in through addXp or removeObjective and is scaled by any active
 * boosts or multipliers. processLevelProgression then turns it into levels up to 20 and grants the
 * suit's rewards for each level reached. pollData is the periodic entry point: it runs progression
 * and then tops up objectives at random from the suit's pool. Public mutators call markPlayerDirty
 * so the owning player's capability is flagged, and attemptPrestige and the reset methods clear
 * chosen groups of fields.
 */
package com.ralnonia.legends.mastery;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class MasteryData {

    /**
     * Cap on active objectives, enforced by addObjective, the full constructor (which truncates),
     * pollData and rerollObjectives.
     */
    public static final int MAX_ACTIVE_OBJECTIVES = 3;
    /**
     * Percent added to every XP gain while maxPrestigeRespecMode is set; with it, 100 XP becomes
     * 150.
     */
    public static final float MAX_PRESTIGE_RESPEC_SP_BONUS_PERCENT = 50F;
    /**
     * Base term of getTotalShinyChancePercent; with a 0.5 bonus and 2 purchased upgrades the total
     * is 3.5.
     */
    public static final float BASE_SHINY_CHANCE_PERCENT = 1F;

    /**
     * Used to reach the capability for markPlayerDirty, to read the value that XP boost expiry is
     * compared against, to pick random indexes, and to send messages and play the level-up sound.
     */
    private final Player player;
    private final LegendsSuit masteryCharacter;

    /**
     * Raised only by attemptPrestige, which stops incrementing at 3.
     */
    private int prestige = 0;
    /**
     * Runs from 0 to 20; at 20 processLevelProgression keeps xp at 0.
     */
    private int level = 0;
    /**
     * XP earned toward the next level, not a lifetime total; each level-up subtracts the amount it
     * needed.
     */
    private int xp = 0;

    /**
     * Only claimable through claimTrait at level 20 with a pending master trait claim.
     */
    @Nullable
    private Trait trait = null;

    /**
     * Held to two by addPerk and canClaimPerk; forceAddPerk can go past that.
     */
    private final List<Perk> perks;

    @Nullable
    private Upgrade upgrade = null;

    /**
     * Entries are kept unique by objective key rather than by object identity.
     */
    private final List<IObjective> currentObjectives;
    /**
     * Each claimStatChoice spends one; claimManaReward and claimStaminaReward spend through it.
     */
    private int pendingStatChoices = 0;
    /**
     * claimPerk and claimUpgrade each spend one token.
     */
    private int heroTokens = 0;
    private int bonusMana = 0;
    private int bonusStamina = 0;
    /**
     * Scales objective XP in applyObjectiveRewardMultiplier; 20 turns a 100 XP reward into 120.
     */
    private float objectiveRewardMultiplierPercent = 0F;
    private int objectiveRerolls = 0;
    private float shinyChanceBonusPercent = 0F;
    /**
     * Capped at 5 by canPurchaseShinyUpgrade; each adds one percentage point to the total shiny
     * chance.
     */
    private int purchasedShinyUpgrades = 0;
    private boolean characterEnhancementUnlocked = false;
    private boolean masteryEmoteUnlocked = false;
    private boolean pendingMasterTraitClaim = false;
    /**
     * Set when attemptPrestige is called at the top prestige; it turns on the 50 percent SP bonus.
     */
    private boolean maxPrestigeRespecMode = false;
    private float xpBoostPercent = 0F;
    /**
     * Compared with player.m_9236_().m_46467_(); the boost counts only while that value is below
     * this one.
     */
    private long xpBoostExpiresAt = 0;

    /**
     * Fresh data with every counter at zero and empty perk and objective lists.
     */
    public MasteryData(Player player, LegendsSuit masteryCharacter) {
        this.masteryCharacter = masteryCharacter;
        this.player = player;
        this.perks = new ArrayList<>();
        this.currentObjectives = new ArrayList<>();
    }

    /**
     * Restores the core progression and leaves every reward counter and flag at its default.
     */
    public MasteryData(Player player, LegendsSuit masteryCharacter, List<Perk> perks, @Nullable Upgrade upgrade,
                       @Nullable Trait trait, int prestige, int level, int xp, List<IObjective> objectives) {
        this(player, masteryCharacter, perks, upgrade, trait, prestige, level, xp, objectives,
                0, 0, 0, 0, 0F, 0, 0F, 0, false, false, false, false, 0F, 0);
    }

    /**
     * Full restore. Unlike the setters, it does not call markPlayerDirty.
     */
    public MasteryData(Player player, LegendsSuit masteryCharacter, List<Perk> perks, @Nullable Upgrade upgrade,
                       @Nullable Trait trait, int prestige, int level, int xp, List<IObjective> objectives,
                       int pendingStatChoices, int heroTokens, int bonusMana, int bonusStamina,
                       float objectiveRewardMultiplierPercent, int objectiveRerolls,
                       float shinyChanceBonusPercent, int purchasedShinyUpgrades,
                       boolean characterEnhancementUnlocked, boolean masteryEmoteUnlocked,
                       boolean pendingMasterTraitClaim, boolean maxPrestigeRespecMode,
                       float xpBoostPercent, long xpBoostExpiresAt) {
        this.masteryCharacter = masteryCharacter;
        this.prestige = prestige;
        // Copied into a mutable ArrayList so addPerk and resetPerks can change it without touching
        // the caller's list.
        this.perks = new ArrayList<>(perks);
        this.upgrade = upgrade;
        this.trait = trait;
        this.level = level;
        this.xp = xp;
        this.player = player;
        // Keeps only the first three objectives, so a longer saved list is cut down here.
        this.currentObjectives = new ArrayList<>(objectives.stream()
                .limit(MAX_ACTIVE_OBJECTIVES)
                .toList());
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

    public LegendsSuit getSuit() {
        return masteryCharacter;
    }

    public int getPrestige() {
        return prestige;
    }

    /**
     * Stores the value as given; attemptPrestige is what ties prestige to level 20.
     */
    public void setPrestige(int prestige) {
        this.prestige = prestige;
        markPlayerDirty();
    }

    /**
     * Needs exactly level 20. Below prestige 3 it raises prestige and wipes the run; at 3 or more
     * prestige stays and the respec reset runs instead. For example, prestige 2 at level 20
     * becomes 3 with PRESTIGED, and the next call at level 20 returns RESPECCED.
     */
    public PrestigeResult attemptPrestige() {
        if (level != 20) {
            return PrestigeResult.NOT_MAX_LEVEL;
        }
        if (prestige < 3) {
            prestige++;
            resetForPrestige();
            // resetForPrestige leaves this flag alone, so a normal prestige clears it here.
            maxPrestigeRespecMode = false;
            markPlayerDirty();
            return PrestigeResult.PRESTIGED;
        }

        resetForMaxPrestigeRespec();
        maxPrestigeRespecMode = true;
        markPlayerDirty();
        return PrestigeResult.RESPECCED;
    }

    /**
     * Ignores null, a full list, or a key that is already active, so pollData can offer candidates
     * without checking them first.
     */
    public void addObjective(IObjective objective) {
        if (objective == null ||
                currentObjectives.size() >= MAX_ACTIVE_OBJECTIVES ||
                hasObjectiveWithKey(objective.getObjectiveKey())) {
            return;
        }
        currentObjectives.add(objective);
        markPlayerDirty();
    }

    /**
     * Returns an immutable snapshot; changes must go through the methods on this class.
     */
    public List<IObjective> getCurrentObjectives() {
        return List.copyOf(currentObjectives);
    }

    /**
     * When the player has no capability, nothing is flagged.
     */
    public void markPlayerDirty() {
        ILegendsPlayer data = LegendsPlayer.getCap(player);
        if (data != null) {
            data.markDirty();
        }
    }

    public int getLevel() {
        return level;
    }

    public int getXp() {
        return xp;
    }

    /**
     * Cost grows by 50 per level: level 0 needs 100 and level 19 needs 1050, so 11500 XP in all
     * takes a player from 0 to 20. It returns 0 at the cap, and the progression loop checks level
     * before using the cost.
     */
    public int getXpForNextLevel() {
        if (level >= 20) {
            return 0;
        }

        return 100 + (level * 50);
    }

    /**
     * Does not run progression; the next addXp or pollData levels up from whatever level and xp
     * hold.
     */
    public void setLevel(int level) {
        this.level = level;
        markPlayerDirty();
    }

    public void setXp(int xp) {
        this.xp = xp;
        markPlayerDirty();
    }

    /**
     * Non-positive amounts are ignored. The gain is boosted before it is stored, and it can grant
     * several levels at once.
     */
    public void addXp(int xp) {
        if (xp <= 0) {
            return;
        }

        this.xp += applyXpBoost(xp);
        markPlayerDirty();
        processLevelProgression();
    }

    public void setTrait(@Nullable Trait trait) {
        this.trait = trait;
        markPlayerDirty();
    }

    public Optional<Trait> getTrait() {
        return Optional.ofNullable(trait);
    }

    public void setUpgrade(@Nullable Upgrade upgrade) {
        this.upgrade = upgrade;
        markPlayerDirty();
    }

    public Optional<Upgrade> getUpgrade() {
        return Optional.ofNullable(upgrade);
    }

    /**
     * Immutable copy; use addPerk, forceAddPerk or resetPerks to change perks.
     */
    public List<Perk> getPerks() {
        return List.copyOf(perks);
    }

    /**
     * Rejects null, a third perk, or a perk already held, with sameness judged by hasPerk's
     * toString match.
     */
    public void addPerk(Perk perk) {
        if (perk == null || perks.size() >= 2 || hasPerk(perk)) {
            return;
        }
        perks.add(perk);
        markPlayerDirty();
    }

    /**
     * Same as addPerk without the two-perk cap.
     */
    public void forceAddPerk(Perk perk) {
        if (perk == null || hasPerk(perk)) {
            return;
        }
        perks.add(perk);
        markPlayerDirty();
    }

    public int getPendingStatChoices() {
        return pendingStatChoices;
    }

    public int getHeroTokens() {
        return heroTokens;
    }

    public int getBonusMana() {
        return bonusMana;
    }

    public int getBonusStamina() {
        return bonusStamina;
    }

    public float getObjectiveRewardMultiplierPercent() {
        return objectiveRewardMultiplierPercent;
    }

    public int getObjectiveRerolls() {
        return objectiveRerolls;
    }

    public float getShinyChanceBonusPercent() {
        return shinyChanceBonusPercent;
    }

    public int getPurchasedShinyUpgrades() {
        return purchasedShinyUpgrades;
    }

    /**
     * Base 1 plus the earned bonus plus one point per purchased upgrade; the result is a
     * percentage.
     */
    public float getTotalShinyChancePercent() {
        return BASE_SHINY_CHANCE_PERCENT + shinyChanceBonusPercent + purchasedShinyUpgrades;
    }

    public boolean hasCharacterEnhancementUnlocked() {
        return characterEnhancementUnlocked;
    }

    public boolean hasMasteryEmoteUnlocked() {
        return masteryEmoteUnlocked;
    }

    public boolean hasPendingMasterTraitClaim() {
        return pendingMasterTraitClaim;
    }

    public boolean isMaxPrestigeRespecMode() {
        return maxPrestigeRespecMode;
    }

    public float getRespecSpBonusPercent() {
        return maxPrestigeRespecMode ? MAX_PRESTIGE_RESPEC_SP_BONUS_PERCENT : 0F;
    }

    /**
     * Reports 0 once the boost has expired, even though the stored percent stays until it is
     * replaced or reset.
     */
    public float getXpBoostPercent() {
        return hasActiveXpBoost() ? xpBoostPercent : 0F;
    }

    /**
     * The same total that applyXpBoost adds to XP gains.
     */
    public float getTotalSpGainBoostPercent() {
        return getRespecSpBonusPercent() + getXpBoostPercent();
    }

    public long getXpBoostExpiresAt() {
        return xpBoostExpiresAt;
    }

    public boolean hasActiveXpBoost() {
        return xpBoostPercent > 0F && player.m_9236_().m_46467_() < xpBoostExpiresAt;
    }

    /**
     * Like the other add methods, it ignores zero or negative amounts so that counters only grow
     * here.
     */
    public void addPendingStatChoice(int amount) {
        if (amount <= 0) {
            return;
        }
        pendingStatChoices += amount;
        markPlayerDirty();
    }

    public void addHeroTokens(int amount) {
        if (amount <= 0) {
            return;
        }
        heroTokens += amount;
        markPlayerDirty();
    }

    public void addBonusMana(int amount) {
        if (amount <= 0) {
            return;
        }
        bonusMana += amount;
        markPlayerDirty();
    }

    public void addBonusStamina(int amount) {
        if (amount <= 0) {
            return;
        }
        bonusStamina += amount;
        markPlayerDirty();
    }

    public void addObjectiveRewardMultiplierPercent(float amount) {
        if (amount <= 0F) {
            return;
        }
        objectiveRewardMultiplierPercent += amount;
        markPlayerDirty();
    }

    public void addObjectiveRerolls(int amount) {
        if (amount <= 0) {
            return;
        }
        objectiveRerolls += amount;
        markPlayerDirty();
    }

    public void addShinyChanceBonusPercent(float amount) {
        if (amount <= 0F) {
            return;
        }
        shinyChanceBonusPercent += amount;
        markPlayerDirty();
    }

    public boolean canPurchaseShinyUpgrade() {
        return purchasedShinyUpgrades < 5;
    }

    /**
     * Returns false at the cap of 5 without changing anything.
     */
    public boolean purchaseShinyUpgrade() {
        if (!canPurchaseShinyUpgrade()) {
            return false;
        }
        purchasedShinyUpgrades++;
        markPlayerDirty();
        return true;
    }

    public void unlockCharacterEnhancement() {
        if (!characterEnhancementUnlocked) {
            characterEnhancementUnlocked = true;
            markPlayerDirty();
        }
    }

    public void unlockMasteryEmote() {
        if (!masteryEmoteUnlocked) {
            masteryEmoteUnlocked = true;
            markPlayerDirty();
        }
    }

    public void unlockMasterTraitClaim() {
        if (!pendingMasterTraitClaim) {
            pendingMasterTraitClaim = true;
            markPlayerDirty();
        }
    }

    public void lockMasterTraitClaim() {
        if (pendingMasterTraitClaim) {
            pendingMasterTraitClaim = false;
            markPlayerDirty();
        }
    }

    /**
     * The expiry only moves later, and the percent is replaced when it is higher or when no boost
     * is running. With 25 percent active and 10 percent added for a longer time, expiry extends
     * while 25 stays. If an old 50 percent has expired, a new 10 replaces it. boostActive is read
     * before the expiry changes so an expired boost is not treated as live.
     */
    public void addXpBoost(float percent, long durationTicks) {
        if (percent <= 0F || durationTicks <= 0) {
            return;
        }

        boolean boostActive = hasActiveXpBoost();
        long newExpiry = player.m_9236_().m_46467_() + durationTicks;
        if (newExpiry > xpBoostExpiresAt) {
            xpBoostExpiresAt = newExpiry;
        }

        if (percent > xpBoostPercent || !boostActive) {
            xpBoostPercent = percent;
        }
        markPlayerDirty();
    }

    /**
     * Returns false with no change when no choices are pending.
     */
    public boolean claimStatChoice() {
        if (pendingStatChoices <= 0) {
            return false;
        }
        pendingStatChoices--;
        markPlayerDirty();
        return true;
    }

    /**
     * Spends a stat choice first and adds mana only if one was spent.
     */
    public boolean claimManaReward(int amount) {
        if (!claimStatChoice()) {
            return false;
        }
        addBonusMana(amount);
        return true;
    }

    public boolean claimStaminaReward(int amount) {
        if (!claimStatChoice()) {
            return false;
        }
        addBonusStamina(amount);
        return true;
    }

    /**
     * canClaimPerk checks the same conditions addPerk does, so the spent token always buys the
     * perk.
     */
    public boolean claimPerk(Perk perk) {
        if (!canClaimPerk(perk)) {
            return false;
        }
        heroTokens--;
        addPerk(perk);
        markPlayerDirty();
        return true;
    }

    /**
     * canClaimUpgrade makes sure no upgrade is held, so setUpgrade never replaces an upgrade
     * already claimed.
     */
    public boolean claimUpgrade(Upgrade upgrade) {
        if (!canClaimUpgrade(upgrade)) {
            return false;
        }
        heroTokens--;
        setUpgrade(upgrade);
        markPlayerDirty();
        return true;
    }

    /**
     * Clears the pending claim so one claim yields one trait.
     */
    public boolean claimTrait(Trait trait) {
        if (!canClaimTrait(trait)) {
            return false;
        }
        pendingMasterTraitClaim = false;
        setTrait(trait);
        markPlayerDirty();
        return true;
    }

    /**
     * With no upgrade, up to two perks may be claimed; once an upgrade is held, a perk can still
     * be claimed only if none is owned. The allowed sets are therefore two perks, or one perk plus
     * one upgrade, in either order.
     */
    public boolean canClaimPerk(@Nullable Perk perk) {
        if (perk == null || hasPerk(perk) || heroTokens <= 0) {
            return false;
        }
        return (upgrade == null || perks.isEmpty()) && perks.size() < 2;
    }

    /**
     * Not allowed once two perks are held, which keeps perk plus upgrade to at most two picks.
     */
    public boolean canClaimUpgrade(@Nullable Upgrade upgrade) {
        if (upgrade == null || this.upgrade != null || heroTokens <= 0) {
            return false;
        }
        return perks.size() < 2;
    }

    /**
     * Needs a non-null trait, a pending claim, no current trait and level 20 or above.
     */
    public boolean canClaimTrait(@Nullable Trait trait) {
        return trait != null && pendingMasterTraitClaim && this.trait == null && level >= 20;
    }

    /**
     * Calls getReplacementObjective only to see if any replacement exists; that call reads the
     * pool and makes a random pick that is then thrown away.
     */
    public boolean canRerollObjective(int index) {
        return objectiveRerolls > 0 &&
                index >= 0 &&
                index < currentObjectives.size() &&
                getReplacementObjective(index) != null;
    }

    public boolean canRerollObjectives() {
        return masteryCharacter != null &&
                objectiveRerolls > 0 &&
                !currentObjectives.isEmpty();
    }

    /**
     * Returns null for an index out of range instead of throwing.
     */
    @Nullable
    public IObjective getObjective(int index) {
        if (index >= 0 && index < currentObjectives.size()) {
            return currentObjectives.get(index);
        }
        return null;
    }

    /**
     * The replacement is looked up before the checks; it is null for a bad index, so the checks
     * still turn down such calls.
     */
    public boolean rerollObjective(int index) {
        IObjective replacement = getReplacementObjective(index);
        if (objectiveRerolls <= 0 ||
                replacement == null ||
                index < 0 ||
                index >= currentObjectives.size()) {
            return false;
        }

        currentObjectives.set(index, replacement);
        objectiveRerolls--;
        markPlayerDirty();
        return true;
    }

    /**
     * Rebuilds all objectives for one reroll. Pool entries are deduplicated by key and split into
     * keys that are not active (preferred) and keys that are (fallback). With active A, B, C and
     * pool A to E, the new set is D and E plus one random pick from A, B and C.
     */
    public boolean rerollObjectives() {
        if (!canRerollObjectives()) {
            return false;
        }

        List<String> previousKeys = currentObjectives.stream()
                .filter(Objects::nonNull)
                .map(IObjective::getObjectiveKey)
                .toList();
        List<IObjective> objectivePool = masteryCharacter.getObjectives(player, this);
        // When the pool is empty, it returns before a reroll is spent.
        int targetCount = Math.min(MAX_ACTIVE_OBJECTIVES, objectivePool.size());
        if (targetCount <= 0) {
            return false;
        }

        List<IObjective> preferredCandidates = new ArrayList<>();
        List<IObjective> fallbackCandidates = new ArrayList<>();
        for (IObjective candidate : objectivePool) {
            if (candidate == null) {
                continue;
            }

            String key = candidate.getObjectiveKey();
            // Drops later pool entries that share a key with one already sorted, whichever list
            // holds it.
            boolean alreadyQueued = preferredCandidates.stream()
                    .anyMatch(objective -> objective.getObjectiveKey().equals(key)) ||
                    fallbackCandidates.stream()
                            .anyMatch(objective -> objective.getObjectiveKey().equals(key));
            if (alreadyQueued) {
                continue;
            }

            if (previousKeys.contains(key)) {
                fallbackCandidates.add(candidate);
            } else {
                preferredCandidates.add(candidate);
            }
        }

        // Clearing first lets fillObjectivesFromCandidates' duplicate check see only the new
        // picks. The reroll is spent here, before any pick is made.
        currentObjectives.clear();
        objectiveRerolls--;
        fillObjectivesFromCandidates(preferredCandidates, targetCount);
        if (currentObjectives.size() < targetCount) {
            fillObjectivesFromCandidates(fallbackCandidates, targetCount);
        }
        markPlayerDirty();
        // True when at least one objective was placed.
        return !currentObjectives.isEmpty();
    }

    public void resetPerks() {
        perks.clear();
        markPlayerDirty();
    }

    /**
     * Two perks count as the same when their toString values match, not by equals.
     */
    public boolean hasPerk(@Nullable Perk perk) {
        if (perk == null) {
            return false;
        }

        String perkId = perk.toString();
        for (Perk ownedPerk : perks) {
            if (ownedPerk != null && perkId.equals(ownedPerk.toString())) {
                return true;
            }
        }
        return false;
    }

    public void resetObjectives() {
        currentObjectives.clear();
        markPlayerDirty();
    }

    /**
     * Clears every field, including prestige and purchased shiny upgrades.
     */
    public void resetAllProgression() {
        prestige = 0;
        level = 0;
        xp = 0;
        trait = null;
        upgrade = null;
        perks.clear();
        currentObjectives.clear();
        pendingStatChoices = 0;
        heroTokens = 0;
        bonusMana = 0;
        bonusStamina = 0;
        objectiveRewardMultiplierPercent = 0F;
        objectiveRerolls = 0;
        shinyChanceBonusPercent = 0F;
        purchasedShinyUpgrades = 0;
        characterEnhancementUnlocked = false;
        masteryEmoteUnlocked = false;
        pendingMasterTraitClaim = false;
        maxPrestigeRespecMode = false;
        xpBoostPercent = 0F;
        xpBoostExpiresAt = 0;
        markPlayerDirty();
    }

    /**
     * Used for the top prestige: level, perks, objectives and rewards reset, while prestige and
     * purchasedShinyUpgrades are kept.
     */
    public void resetForMaxPrestigeRespec() {
        resetForPrestige();
        objectiveRewardMultiplierPercent = 0F;
        objectiveRerolls = 0;
        shinyChanceBonusPercent = 0F;
        xpBoostPercent = 0F;
        xpBoostExpiresAt = 0;
        markPlayerDirty();
    }

    /**
     * Same as resetAllProgression, except that purchased shiny upgrades can be kept.
     */
    public void resetProgressionForAdmin(boolean preservePurchasedShinyUpgrades) {
        prestige = 0;
        level = 0;
        xp = 0;
        perks.clear();
        upgrade = null;
        trait = null;
        currentObjectives.clear();
        pendingStatChoices = 0;
        heroTokens = 0;
        bonusMana = 0;
        bonusStamina = 0;
        objectiveRewardMultiplierPercent = 0F;
        objectiveRerolls = 0;
        shinyChanceBonusPercent = 0F;
        if (!preservePurchasedShinyUpgrades) {
            purchasedShinyUpgrades = 0;
        }
        characterEnhancementUnlocked = false;
        masteryEmoteUnlocked = false;
        pendingMasterTraitClaim = false;
        maxPrestigeRespecMode = false;
        xpBoostPercent = 0F;
        xpBoostExpiresAt = 0;
        markPlayerDirty();
    }

    /**
     * Keeps prestige, purchasedShinyUpgrades and maxPrestigeRespecMode; the callers decide the
     * last one.
     */
    private void resetForPrestige() {
        level = 0;
        xp = 0;
        trait = null;
        upgrade = null;
        perks.clear();
        currentObjectives.clear();
        pendingStatChoices = 0;
        heroTokens = 0;
        bonusMana = 0;
        bonusStamina = 0;
        objectiveRewardMultiplierPercent = 0F;
        objectiveRerolls = 0;
        shinyChanceBonusPercent = 0F;
        characterEnhancementUnlocked = false;
        masteryEmoteUnlocked = false;
        pendingMasterTraitClaim = false;
        xpBoostPercent = 0F;
        xpBoostExpiresAt = 0;
        markPlayerDirty();
    }

    @Override
    public String toString() {
        // Named by the suit's registry name.
        return masteryCharacter.getRegistryName().toString();
    }

    /**
     * Turns stored xp into levels. At the cap any xp is thrown away. Below it, level 0 with 260 xp
     * costs 100 to reach level 1 (160 left) and 150 to reach level 2 (10 left). Rewards are
     * granted for each level passed, but only one message and sound play, showing the final level.
     */
    private void processLevelProgression() {
        boolean leveledUp = false;
        if (level >= 20) {
            if (xp != 0) {
                xp = 0;
                markPlayerDirty();
            }
            return;
        }

        while (level < 20 && xp >= getXpForNextLevel()) {
            int requiredXp = getXpForNextLevel();
            xp -= requiredXp;
            level++;

            if (masteryCharacter != null) {
                for (MasteryReward reward : masteryCharacter.getLevelRewards(player, this, level)) {
                    reward.grant(player, masteryCharacter, this, level);
                }
            }

            leveledUp = true;
        }

        // xp left over when the cap is reached is thrown away.
        if (level >= 20) {
            xp = 0;
        }

        if (leveledUp) {
            String suitName = masteryCharacter.isAlt() ? masteryCharacter.getAltName() : masteryCharacter.getDisplayName();
            player.m_213846_(
                    Component.m_237113_("Mastery Level Up! ")
                            .m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD)
                            .m_7220_(Component.m_237113_(suitName + " reached level " + level + ".")
                                    .m_130940_(ChatFormatting.YELLOW))
            );
            player.m_9236_().m_6263_(
                    null,
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    SoundEvents.f_12275_,
                    SoundSource.PLAYERS,
                    0.8F,
                    1.0F
            );
            markPlayerDirty();
        }
    }

    /**
     * Progression runs first, so a player who just reached level 20 gets no new objectives. The
     * list is trimmed to the cap, then filled toward the smaller of the pool size and three.
     */
    public void pollData() {
        processLevelProgression();

        List<IObjective> objectives = masteryCharacter.getObjectives(player, this);
        int maxObjectives = Math.min(objectives.size(), MAX_ACTIVE_OBJECTIVES);

        while (currentObjectives.size() > MAX_ACTIVE_OBJECTIVES) {
            currentObjectives.remove(currentObjectives.size() - 1);
            markPlayerDirty();
        }

        if (level >= 20 || currentObjectives.size() >= maxObjectives) {
            return;
        }

        List<IObjective> candidates = new ArrayList<>();
        for (IObjective objective : objectives) {
            // Skips keys already active so the random draw never repeats an objective.
            if (objective != null && !hasObjectiveWithKey(objective.getObjectiveKey())) {
                candidates.add(objective);
            }
        }

        while (currentObjectives.size() < maxObjectives && !candidates.isEmpty()) {
            // Drawn entries are removed, so each candidate is tried at most once and the loop
            // ends.
            int randomIndex = player.m_217043_().m_188503_(candidates.size());
            IObjective objective = candidates.remove(randomIndex);
            addObjective(objective);
        }
    }

    /**
     * Removal uses equals, and XP is still paid if the objective was not in the list. The
     * objective multiplier applies first, then addXp adds any XP boost, so 100 with a 20 percent
     * multiplier and the 50 percent respec bonus gives 180, while the message shows 120.
     */
    public void removeObjective(IObjective objective) {
        currentObjectives.remove(objective);

        // Add XP for completing this objective.
        int rewardXp = applyObjectiveRewardMultiplier(objective.getRewardXp());
        addXp(rewardXp);

        player.m_213846_(
                Component.m_237113_("Objective Complete! ")
                        .m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD)
                        .m_7220_(Component.m_237113_(objective.getDescription()).m_130940_(ChatFormatting.WHITE))
                        .m_7220_(Component.m_237113_("  +" + rewardXp + " SP").m_130940_(ChatFormatting.GOLD))
        );
        markPlayerDirty();
    }

    /**
     * Null entries are skipped when keys are compared.
     */
    private boolean hasObjectiveWithKey(String objectiveKey) {
        for (IObjective currentObjective : currentObjectives) {
            if (currentObjective != null && currentObjective.getObjectiveKey().equals(objectiveKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks at random from pool entries whose key is neither the one at this index nor one active
     * at another index. Returns null for a bad index or when no candidate remains.
     */
    @Nullable
    private IObjective getReplacementObjective(int index) {
        if (masteryCharacter == null || index < 0 || index >= currentObjectives.size()) {
            return null;
        }

        IObjective currentObjective = currentObjectives.get(index);
        List<IObjective> objectivePool = masteryCharacter.getObjectives(player, this);
        List<IObjective> candidates = new ArrayList<>();
        for (IObjective candidate : objectivePool) {
            if (candidate == null || candidate.getObjectiveKey().equals(currentObjective.getObjectiveKey())) {
                continue;
            }

            boolean alreadyActive = false;
            for (int i = 0; i < currentObjectives.size(); i++) {
                if (i == index) {
                    continue;
                }

                IObjective activeObjective = currentObjectives.get(i);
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

        return candidates.get(player.m_217043_().m_188503_(candidates.size()));
    }

    /**
     * Adds the respec bonus and any live timed boost, then rounds to the nearest integer, never
     * below 1. For example, 7 XP with 50 percent becomes 11.
     */
    private int applyXpBoost(int baseXp) {
        float totalBonusPercent = getRespecSpBonusPercent();
        if (hasActiveXpBoost()) {
            totalBonusPercent += xpBoostPercent;
        }
        if (totalBonusPercent <= 0F) {
            return baseXp;
        }

        return Math.max(1, Math.round(baseXp * (1F + totalBonusPercent / 100F)));
    }

    /**
     * Same rounding and minimum of 1 as applyXpBoost, using only the objective reward multiplier.
     */
    private int applyObjectiveRewardMultiplier(int baseXp) {
        if (objectiveRewardMultiplierPercent <= 0F) {
            return baseXp;
        }

        return Math.max(1, Math.round(baseXp * (1F + objectiveRewardMultiplierPercent / 100F)));
    }

    /**
     * Draws without replacement until targetCount is reached or the list runs out. It changes the
     * list it is given and does not mark the player dirty, so the caller has to.
     */
    private void fillObjectivesFromCandidates(List<IObjective> candidates, int targetCount) {
        while (currentObjectives.size() < targetCount && !candidates.isEmpty()) {
            int randomIndex = player.m_217043_().m_188503_(candidates.size());
            IObjective objective = candidates.remove(randomIndex);
            if (objective == null || hasObjectiveWithKey(objective.getObjectiveKey())) {
                continue;
            }
            currentObjectives.add(objective);
        }
    }

    /**
     * Outcome of attemptPrestige: turned down below level 20, prestige raised, or respec at the
     * top prestige.
     */
    public enum PrestigeResult {
        NOT_MAX_LEVEL,
        PRESTIGED,
        RESPECCED
    }
}
