/*
 * Declares the guild settings as one Forge config spec. Each public static field is a handle to
 * one setting, and the static block defines them one after another under named sections before
 * freezing the result into SPEC. Sections are opened with push and closed with pop, so a key's
 * path depends on where its define call sits in the sequence. The several keys all called enabled
 * stay distinct only because each lives in a different section. Bounds, enum names and list
 * validators given here decide which file values the spec accepts.
 */
package com.ralnonia.legends.guild;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Holds handles only. Java requires each static final field to be assigned exactly once in the
 * static block, so adding a field means adding its define call there as well.
 */
public final class GuildConfig {
    public static final ForgeConfigSpec SPEC;
    /**
     * Fields are grouped by value type, not by section. The section each one belongs to is set
     * only by where its define call sits in the static block.
     */
    public static final ForgeConfigSpec.IntValue BASE_MEMBERS, MEMBERS_PER_LEVEL, MAX_MEMBERS, MAX_LEVEL, XP_PER_LEVEL;
    public static final ForgeConfigSpec.IntValue JOIN_COOLDOWN, INVITE_HOURS, COMBAT_SECONDS, REPEAT_KILL_HOURS, RECENT_MEMBER_DAYS;
    public static final ForgeConfigSpec.IntValue MIN_MEMBERS, MIN_ACCOUNT_MINUTES, KILL_POINTS, DEATH_POINTS, KILL_XP, DAILY_KILL_CAP;
    public static final ForgeConfigSpec.IntValue WAR_MINUTES, WAR_WIN_POINTS, WAR_LOSS_POINTS, WAR_WIN_XP, WAR_COOLDOWN_HOURS;
    public static final ForgeConfigSpec.IntValue CONTRACT_KILLS, CONTRACT_MINUTES, CONTRACT_POINTS, CONTRACT_XP, HOME_LEVEL, HOME_WARMUP, HOME_COOLDOWN, HOLOGRAM_LEVEL;
    public static final ForgeConfigSpec.IntValue CHAT_HISTORY, MAX_APPLICATIONS, DAILY_MATCH_CAP, CONTRACT_BUILD, BUILD_POINTS;
    public static final ForgeConfigSpec.IntValue IDENTITY_COOLDOWN, MAX_ALLIES, BANNER_LEVEL;
    public static final ForgeConfigSpec.BooleanValue ENABLED, POINTS_ENABLED, BLOCK_PEACEFUL_PVP, LOCK_ROSTER_IN_WAR, COMBAT_LOG_PENALTY;
    public static final ForgeConfigSpec.BooleanValue HOMES, HOLOGRAMS, PORTRAITS, AUDIT_CHAT, RANKED_MATCHES, WORLD_KILL_REWARDS, CONTRACTS_ENABLED;
    /**
     * These list settings hold pipe-separated records. Of the four, only the crest list's
     * validator checks how many fields each record has.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> WAR_DIMENSIONS, CRESTS, BLOCKED_WORDS, ALLOWED_WORDS;
    public static final ForgeConfigSpec.EnumValue<GuildTextPolicy.Mode> TEXT_FILTER;
    public static final ForgeConfigSpec.ConfigValue<String> CONTRACT_ZONE;
    public static final ForgeConfigSpec.IntValue VAULT_BASE_PAGES, VAULT_LEVEL_INTERVAL, VAULT_MAX_PAGES, VAULT_UPGRADE_COST;
    public static final ForgeConfigSpec.IntValue VAULT_MAX_UPGRADES, VAULT_LOSS_LOCK_MINUTES;
    public static final ForgeConfigSpec.IntValue WAR_SUPPLY_LOSS_PERCENT, CONTRACT_SUPPLIES, CONTRACT_COMMENDATIONS, DELIVERY_SUPPLIES;
    public static final ForgeConfigSpec.IntValue DELIVERY_COMMENDATIONS, COMMENDATIONS_DAILY_CAP, TREASURY_LIMIT, FACILITY_COST;
    public static final ForgeConfigSpec.IntValue TRAINING_MINUTES, TRAINING_COST, TRAINING_SUPPLIES, OUTPOST_CAPTURE_SECONDS;
    public static final ForgeConfigSpec.IntValue OUTPOST_PAYOUT_SECONDS, OUTPOST_ROTATION_MINUTES, OUTPOST_SUPPLIES, OUTPOST_COMMENDATIONS;
    public static final ForgeConfigSpec.IntValue OUTPOST_POINTS, OUTPOST_XP, DELIVERY_XP, TRAINING_MAX_RANK, TRAINING_BASE_PERCENT, TRAINING_RANK_PERCENT;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> WEEKLY_MILESTONES, DELIVERY_ITEMS, SUPPLY_SHOP, OUTPOSTS;
    public static final ForgeConfigSpec.BooleanValue VAULT_ENABLED, ECONOMY_ENABLED, OUTPOSTS_ENABLED;

    static {
        // Every define call below registers on this one builder, in order, so moving a call moves
        // its key into whatever section is open at that point.
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        // This is defined before the first push, so it sits at the root of the file rather than in
        // any section.
        ENABLED = b.define("enabled", true);
        b.push("membership");
        BASE_MEMBERS = b.defineInRange("baseMembers", 10, 1, 100);
        MEMBERS_PER_LEVEL = b.defineInRange("membersPerLevel", 2, 0, 50);
        MAX_MEMBERS = b.defineInRange("maxMembers", 50, 1, 100);
        MAX_LEVEL = b.defineInRange("maxLevel", 20, 1, 100);
        XP_PER_LEVEL = b.defineInRange("xpPerLevel", 1000, 1, 10_000_000);
        // The default is 24 * 60 = 1440 minutes, one day. The upper bound of 100_800 minutes is 70
        // days.
        JOIN_COOLDOWN = b.comment("Minutes before joining or creating after leaving, being kicked, or disbanding.")
            .defineInRange("joinCooldownMinutes", 24 * 60, 0, 100_800);
        INVITE_HOURS = b.defineInRange("inviteHours", 24, 1, 168);
        MAX_APPLICATIONS = b.defineInRange("maxApplications", 50, 1, 100);
        LOCK_ROSTER_IN_WAR = b.define("lockRosterDuringWar", true);
        // The lower bound is 0 rather than 1 because zero is a meaningful setting here.
        MAX_ALLIES = b.comment("Maximum mutually accepted allies per guild. Zero disables new alliances.")
            .defineInRange("maxAllies", 2, 0, 20);
        // The default matches the join cooldown: 1440 minutes, with the same 70-day ceiling.
        IDENTITY_COOLDOWN = b.comment("Minutes between peaceful/war/neutral identity changes; blocked during any member's combat.")
            .defineInRange("identityCooldownMinutes", 24 * 60, 0, 100_800);
        // pop() returns the builder, so pop().push closes the current section and opens the next
        // in one chain. Dropping the pop would nest war inside membership.
        b.pop().push("war");
        // The validator only checks that each entry is a string; whether the dimension IDs exist
        // is not checked here. The default is an empty list.
        WAR_DIMENSIONS = b.comment("Only these dimensions award war points. Empty disables world wars.")
            .defineListAllowEmpty("dimensions", List.of(), value -> value instanceof String);
        BLOCK_PEACEFUL_PVP = b.comment("Enable guild PvP protection. Default false: guild membership and alliances do not prevent damage or ability targeting.",
                "When true, block all player damage outside war dimensions, including training, and protect guildmates/allied guilds within war dimensions unless training.",
                "With an empty dimensions list, true blocks PvP everywhere. Minecraft PvP and scoreboard rules still apply when false.")
            .define("protectPeacefulDimensions", false);
        // A value of 0 is within range, so the combat tag length can be set to nothing.
        COMBAT_SECONDS = b.defineInRange("combatTagSeconds", 30, 0, 600);
        COMBAT_LOG_PENALTY = b.define("combatLogPenalty", true);
        REPEAT_KILL_HOURS = b.defineInRange("repeatOpponentHours", 24, 1, 168);
        RECENT_MEMBER_DAYS = b.defineInRange("formerGuildmateProtectionDays", 7, 1, 90);
        MIN_MEMBERS = b.defineInRange("minimumGuildMembers", 3, 1, 100);
        MIN_ACCOUNT_MINUTES = b.defineInRange("minimumPlayMinutes", 120, 0, 100_000);
        DAILY_KILL_CAP = b.defineInRange("dailyScoringKillsPerPlayer", 20, 0, 1000);
        WAR_MINUTES = b.defineInRange("warDurationMinutes", 60, 1, 1440);
        // Unlike the other hour settings in this section, this one allows 0, which sets no
        // cooldown between wars against the same opponent.
        WAR_COOLDOWN_HOURS = b.defineInRange("warOpponentCooldownHours", 24, 0, 168);
        WAR_WIN_POINTS = b.defineInRange("winPoints", 100, 0, 100_000);
        WAR_LOSS_POINTS = b.defineInRange("lossPoints", 25, 0, 100_000);
        WAR_WIN_XP = b.defineInRange("winExperience", 250, 0, 100_000);
        // Scoring has its own enabled key, separate from the root enabled key and from the
        // contracts, home, progression, storage and outposts switches.
        b.pop().push("scoring");
        POINTS_ENABLED = b.define("enabled", true);
        WORLD_KILL_REWARDS = b.define("worldKillRewards", true);
        KILL_POINTS = b.defineInRange("killPoints", 10, 0, 100_000);
        DEATH_POINTS = b.defineInRange("deathPointLoss", 5, 0, 100_000);
        KILL_XP = b.defineInRange("killExperience", 20, 0, 100_000);
        RANKED_MATCHES = b.define("rankedExternalMatches", true);
        DAILY_MATCH_CAP = b.defineInRange("dailyRankedMatchesPerGuild", 5, 0, 100);
        b.pop().push("contracts");
        // The validator delegates to GuildContractClock.validZone, so any string that ZoneId.of
        // cannot parse is rejected. Both fixed offsets and region IDs pass. The default "-05:00"
        // is a fixed offset, so its reset hour never shifts.
        CONTRACT_ZONE = b.comment("Daily reset timezone. -05:00 is fixed EST; America/New_York follows daylight saving.")
            .define("resetTimezone", "-05:00", GuildContractClock::validZone);
        CONTRACTS_ENABLED = b.define("enabled", true);
        // The lower bound is 1, so this contract always needs at least one placement.
        CONTRACT_BUILD = b.comment("Daily survival block placements at distinct positions. Gives peaceful guilds a progression path.")
            .defineInRange("dailyBuildingBlocks", 64, 1, 1000);
        BUILD_POINTS = b.comment("Building does not contribute ranked points by default.")
            .defineInRange("buildingCompletionPoints", 0, 0, 100_000);
        CONTRACT_KILLS = b.defineInRange("dailyEligibleKills", 5, 1, 1000);
        CONTRACT_MINUTES = b.comment("Living, moving members contribute time in the war world; one contribution per guild per minute.")
            .defineInRange("dailyWarMinutes", 30, 1, 1440);
        CONTRACT_POINTS = b.defineInRange("completionPoints", 30, 0, 100_000);
        CONTRACT_XP = b.defineInRange("completionExperience", 100, 0, 100_000);
        b.pop().push("home");
        HOMES = b.define("enabled", true);
        HOME_LEVEL = b.defineInRange("unlockLevel", 3, 1, 100);
        HOME_WARMUP = b.defineInRange("warmupSeconds", 10, 0, 120);
        HOME_COOLDOWN = b.defineInRange("cooldownSeconds", 300, 0, 86_400);
        b.pop().push("cosmetics");
        HOLOGRAMS = b.define("holograms", true);
        HOLOGRAM_LEVEL = b.defineInRange("hologramLevel", 5, 1, 100);
        PORTRAITS = b.define("portraits", true);
        BANNER_LEVEL = b.comment("Guild level required to create or import a menu banner.")
            .defineInRange("bannerUnlockLevel", 2, 1, 100);
        // The validator splits on a literal pipe with limit -1, which keeps empty fields. For
        // example, "shield|Shield|path||false" gives five parts, with an empty fourth part, and
        // passes. Only counts of 5 or 6 pass; field contents are not checked.
        CRESTS = b.comment("id|name|PNG resource|pack mod id (empty for base)|paid|level. Level is optional and defaults to 1. Supply square PNGs in a resource pack.",
                "Paid entries require an explicit guild entitlement from an admin or shop integration.")
            .defineList("crests", List.of(
                "shield|Shield|legendsmod:textures/gui/guild/crests/shield.png||false",
                "swords|Swords|legendsmod:textures/gui/guild/crests/swords.png||false",
                "star|Star|legendsmod:textures/gui/guild/crests/star.png||false",
                "crown|Crown|legendsmod:textures/gui/guild/crests/crown.png||true"), value -> value instanceof String s
                    && (s.split("\\|", -1).length == 5 || s.split("\\|", -1).length == 6));
        b.pop().push("moderation");
        // defineEnum accepts only the names of GuildTextPolicy.Mode constants.
        TEXT_FILTER = b.comment("SLURS_ONLY allows mild profanity. STRICT also filters profanity. OFF disables filtering.")
            .defineEnum("textFilter", GuildTextPolicy.Mode.SLURS_ONLY);
        BLOCKED_WORDS = b.comment("Additional blocked words/phrases, matched at word boundaries.")
            .defineListAllowEmpty("blockedWords", List.of(), value -> value instanceof String);
        ALLOWED_WORDS = b.comment("Exact dictionary entries exempt from filtering.")
            .defineListAllowEmpty("allowedWords", List.of(), value -> value instanceof String);
        AUDIT_CHAT = b.define("logGuildChat", true);
        // The range is 0 to 100, so the stored history can be turned off but is capped at 100
        // entries.
        CHAT_HISTORY = b.defineInRange("chatHistory", 50, 0, 100);
        b.pop().push("progression");
        ECONOMY_ENABLED = b.define("enabled", true);
        // The lower bound of 100 keeps the supply ceiling from being set to zero or near it.
        TREASURY_LIMIT = b.defineInRange("maximumSupplies", 100_000, 100, 100_000_000);
        CONTRACT_SUPPLIES = b.defineInRange("contractSupplies", 12, 0, 10_000);
        CONTRACT_COMMENDATIONS = b.defineInRange("contractContributorCommendations", 3, 0, 1000);
        DELIVERY_SUPPLIES = b.defineInRange("deliverySupplies", 8, 0, 10_000);
        DELIVERY_COMMENDATIONS = b.defineInRange("deliveryCommendations", 4, 0, 1000);
        DELIVERY_XP = b.defineInRange("deliveryExperience", 25, 0, 10_000);
        // The validator only checks that each entry is a string, so the three-field layout and the
        // count are not checked at load. By the stated layout, "3|20|5" means 3 activities for 20
        // Supplies and 5 Commendations.
        WEEKLY_MILESTONES = b.comment("Up to 12 weekly milestones: required activities|guild Supplies|contributor Commendations. Resets Monday in the contract timezone.")
            .defineListAllowEmpty("weeklyMilestones", List.of("3|20|5", "8|40|10", "16|60|15"), value -> value instanceof String);
        COMMENDATIONS_DAILY_CAP = b.comment("Per-player limit on earned Commendations; purchases do not reset it.")
            .defineInRange("dailyCommendationLimit", 40, 0, 10_000);
        // The Training Hall upgrade cost and the training Commendation cost both have a minimum of
        // 1, so neither can be made free. Training supply cost alone may be 0.
        FACILITY_COST = b.defineInRange("trainingHallUpgradeCost", 25, 1, 100_000);
        TRAINING_MAX_RANK = b.defineInRange("trainingHallMaxRank", 3, 1, 10);
        TRAINING_BASE_PERCENT = b.defineInRange("trainingBasePercent", 5, 0, 50);
        TRAINING_RANK_PERCENT = b.defineInRange("trainingPercentPerRank", 5, 0, 25);
        TRAINING_MINUTES = b.defineInRange("trainingMinutes", 30, 1, 180);
        TRAINING_COST = b.defineInRange("trainingCommendationCost", 5, 1, 10_000);
        TRAINING_SUPPLIES = b.defineInRange("trainingSupplyCost", 3, 0, 10_000);
        // Like the other pipe lists, entries are checked only for being strings. By the stated
        // layout, "minecraft:iron_ingot|16" asks for 16 iron ingots.
        DELIVERY_ITEMS = b.comment("Rotating daily delivery: item registry ID|count. Items are consumed once per player per reset day.")
            .defineListAllowEmpty("deliveryItems", List.of("minecraft:iron_ingot|16", "minecraft:gold_ingot|8", "minecraft:redstone|32"),
                value -> value instanceof String);
        // By the stated seven-field layout, "rations|Field Rations|minecraft:bread|16|3|2|8" sells
        // 16 bread for 3 Commendations and 2 Supplies, at most 8 times a day. Only the string type
        // is validated here.
        SUPPLY_SHOP = b.comment("ID|name|item ID|count|Commendation cost|Supply cost|daily purchase limit. No automatic command execution.")
            .defineListAllowEmpty("supplyShop", List.of(
                "rations|Field Rations|minecraft:bread|16|3|2|8",
                "lights|Trail Lights|minecraft:torch|32|2|1|8",
                "arrows|Arrow Bundle|minecraft:arrow|32|3|2|8",
                "expression|Character Expression Token|legendsmod:legends_token|1|40|20|1"),
                value -> value instanceof String);
        // Storage has its own enabled key. Page counts start at a minimum of 1, so the vault
        // always has a first page.
        b.pop().push("storage");
        VAULT_ENABLED = b.define("enabled", true);
        VAULT_BASE_PAGES = b.defineInRange("startingPages", 1, 1, 64);
        VAULT_LEVEL_INTERVAL = b.defineInRange("levelsPerExtraPage", 10, 1, 100);
        VAULT_MAX_PAGES = b.defineInRange("maximumPages", 6, 1, 128);
        VAULT_UPGRADE_COST = b.defineInRange("extraPageSupplyCost", 40, 1, 100_000);
        VAULT_MAX_UPGRADES = b.defineInRange("purchasedExtraPages", 5, 0, 64);
        VAULT_LOSS_LOCK_MINUTES = b.comment("World-war defeat freezes withdrawals, not deposits. Zero disables. Stored items are never destroyed by a loss.")
            .defineInRange("warLossWithdrawalLockMinutes", 15, 0, 1440);
        // The range is 0 to 100 percent, so a setting of 100 removes all earned Supplies and 0
        // removes none.
        WAR_SUPPLY_LOSS_PERCENT = b.comment("Percent of earned guild Supplies lost after a world-war defeat. Exhibition and external matches do not apply this penalty.")
            .defineInRange("warLossSupplyPercent", 10, 0, 100);
        // Capture time must be at least 5 seconds and each reward interval at least 15 seconds, so
        // neither can be set to zero.
        b.pop().push("outposts");
        OUTPOSTS_ENABLED = b.define("enabled", true);
        OUTPOST_CAPTURE_SECONDS = b.defineInRange("captureSeconds", 60, 5, 600);
        OUTPOST_PAYOUT_SECONDS = b.defineInRange("holdSecondsPerReward", 120, 15, 1800);
        OUTPOST_ROTATION_MINUTES = b.defineInRange("rotationMinutes", 30, 1, 1440);
        OUTPOST_SUPPLIES = b.defineInRange("holdSupplies", 15, 0, 10_000);
        OUTPOST_COMMENDATIONS = b.defineInRange("holdCommendations", 3, 0, 1000);
        OUTPOST_POINTS = b.defineInRange("holdSeasonPoints", 5, 0, 10_000);
        OUTPOST_XP = b.defineInRange("holdGuildExperience", 25, 0, 10_000);
        // Empty by default, so no outposts exist until entries are added. Entries are checked only
        // for being strings.
        OUTPOSTS = b.comment("ID|display name|war dimension ID|x|y|z|radius. Or use /guildadmin outpost add while standing at a site.")
            .defineListAllowEmpty("locations", List.of(), value -> value instanceof String);
        // This final pop closes the outposts section, leaving every push matched by a pop before
        // build.
        b.pop();
        // build() must come after every define call; the handles are tied to this spec.
        SPEC = b.build();
    }

    /**
     * The private constructor keeps this class as a static holder with no instances.
     */
    private GuildConfig() {}
}
