/*
 * Runs a guild economy with two currencies: shared guild Supplies, stored in the guild's settings
 * tag, and personal Commendations, stored per player in GuildLevelStorage. Config lists for
 * offers, milestones and deliveries are parsed into records, and the offer and milestone lists are
 * cached until the raw config changes. Contracts, deliveries and milestone claims add Supplies
 * through addSupplies and Commendations through credit, which enforces a daily cap. execute is the
 * single entry point for player actions and spends through spend after its checks pass. snapshot
 * packs all of this into one tag for display, and clear drops the parse caches.
 */
package com.ralnonia.legends.guild;

import static com.ralnonia.legends.guild.GuildService.require;

import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;

/** HQ deliveries, capped Commendations, and opt-in Supplies services.
 * Storage/Training are facility upgrades with configured caps. */
public final class GuildEconomy {
    /**
     * Parsed from a seven-field line "id|name|item|count|marks|supplies|limit"; marks and supplies
     * are the costs in Commendations and guild Supplies, and limit is purchases per player per
     * day.
     */
    public record Offer(String id, String name, Item item, int count, int marks, int supplies, int limit) {}
    /**
     * One candidate daily delivery, parsed from "item|count".
     */
    public record Delivery(Item item, int count) {}
    /**
     * A weekly campaign tier: goal is the number of activity() calls needed, and supplies and
     * marks are the guild and per-contributor rewards.
     */
    public record Milestone(int goal, int supplies, int marks) {}

    /**
     * Raw config last parsed; null until the first call and after clear(), so the equals check
     * below fails and forces a parse.
     */
    private static List<? extends String> lastMilestones;
    private static List<Milestone> milestones = List.of();
    /**
     * Lines are parsed in order, and a bad line is logged and skipped without stopping the loop.
     * The goal is capped at 10000 to match the cap on campaign Progress in activity(), so every
     * accepted goal can be reached. Only the first 12 valid lines are kept.
     */
    public static List<Milestone> milestones() {
        List<? extends String> raw = GuildConfig.WEEKLY_MILESTONES.get();
        if (raw.equals(lastMilestones)) return milestones;
        List<Milestone> parsed = new ArrayList<>();
        for (String line : raw) {
            try {
                String[] p = line.split("\\|", -1);
                GuildService.require(p.length == 3, "Expected activities|Supplies|Commendations.");
                Milestone milestone = new Milestone(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
                GuildService.require(milestone.goal() > 0 && milestone.goal() <= 10000 && milestone.supplies() >= 0
                        && milestone.supplies() <= 1_000_000 && milestone.marks() >= 0 && milestone.marks() <= 10000,
                        "Milestone values are out of range.");
                parsed.add(milestone);
                if (parsed.size() >= 12) break;
            } catch (RuntimeException ex) {
                LogManager.getLogger().warn("Skipping guild milestone {}: {}", line, ex.getMessage());
            }
        }
        // Both the raw snapshot and the result are stored, so later calls return the cached list
        // until the config value stops being equal.
        lastMilestones = List.copyOf(raw);
        milestones = List.copyOf(parsed);
        return milestones;
    }

    /**
     * The rank is capped at the configured maximum before scaling, and the total is capped at 100.
     * Example: base 10, per-rank 5, max rank 5; rank 3 gives 10 + 15 = 25, and rank 9 is treated
     * as 5, giving 35.
     */
    public static int trainingBonus(int rank) {
        return Math.min(100, GuildConfig.TRAINING_BASE_PERCENT.get()
                + Math.min(rank, GuildConfig.TRAINING_MAX_RANK.get()) * GuildConfig.TRAINING_RANK_PERCENT.get());
    }

    private static List<? extends String> lastShop = List.of();
    private static List<Offer> shop = List.of();

    /**
     * The day index used by every daily reset in this class (delivery, commendation cap,
     * purchases).
     */
    public static long day() { return GuildContractClock.day(GuildRules.now(), GuildConfig.CONTRACT_ZONE.get()); }
    /**
     * Weeks roll over whenever day + 3 is a multiple of 7. For example, days 4 through 10 are all
     * week 1, and day 3 is still week 0. Campaign state, contribution records and milestone claims
     * are keyed on this value.
     */
    public static long week() { return Math.floorDiv(day() + 3, 7); }

    /**
     * Each accepted offer needs an id of 1 to 48 characters from [a-z0-9_.-], a registered item
     * whose stack is not empty, count 1 to 64, marks 1 to 100000, supplies 0 to 100000 and limit 1
     * to 100. A duplicate id is rejected, so the first occurrence wins. At most 100 offers are
     * kept, and the result is cached like milestones().
     */
    public static List<Offer> offers() {
        List<? extends String> raw = GuildConfig.SUPPLY_SHOP.get();
        if (raw.equals(lastShop)) return shop;
        List<Offer> parsed = new ArrayList<>();
        for (String line : raw) {
            try {
                String[] p = line.split("\\|", -1);
                if (p.length != 7 || !p[0].matches("[a-z0-9_.-]{1,48}")) {
                    throw new IllegalArgumentException("Invalid offer ID or field count");
                }
                Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(p[2]));
                int count = Integer.parseInt(p[3]);
                int marks = Integer.parseInt(p[4]);
                int cost = Integer.parseInt(p[5]);
                int limit = Integer.parseInt(p[6]);
                if (item == null || new ItemStack(item).m_41619_() || count < 1 || count > 64 || marks < 1 || cost < 0
                        || limit < 1 || limit > 100 || marks > 100_000 || cost > 100_000
                        || parsed.stream().anyMatch(x -> x.id().equals(p[0]))) {
                    throw new IllegalArgumentException("Invalid offer values");
                }
                parsed.add(new Offer(p[0], p[1], item, count, marks, cost, limit));
                if (parsed.size() == 100) break;
            } catch (RuntimeException ex) {
                LogManager.getLogger().warn("Skipping guild supply offer {}: {}", line, ex.getMessage());
            }
        }
        lastShop = List.copyOf(raw);
        shop = List.copyOf(parsed);
        return shop;
    }

    public static Delivery delivery() {
        // Bad lines are dropped silently here, unlike offers and milestones, and this list is
        // rebuilt on every call.
        List<Delivery> safe = new ArrayList<>();
        for (String line : GuildConfig.DELIVERY_ITEMS.get()) {
            try {
                String[] p = line.split("\\|", -1);
                if (p.length != 2) continue;
                Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(p[0]));
                int amount = Integer.parseInt(p[1]);
                if (item != null && !new ItemStack(item).m_41619_() && amount > 0 && amount <= 4096) safe.add(new Delivery(item, amount));
            } catch (RuntimeException ignored) {}
        }
        // The delivery rotates by day. With 3 valid entries, day 10 picks index 10 mod 3 = 1.
        // Returns null when no line is valid, and callers check for that.
        return safe.isEmpty() ? null : safe.get(Math.floorMod(day(), safe.size()));
    }

    /**
     * Stored negatives are reported as 0.
     */
    public static long supplies(Guild guild) { return Math.max(0, guild.settings().m_128454_("Supplies")); }
    /**
     * Both the change and the old balance are clamped to the treasury limit before they are added,
     * and the sum is clamped to [0, limit]. Example with limit 1000: old 900 plus 500 stores 1000,
     * and old 300 minus 500 stores 0. Each call marks the level storage dirty so the change is
     * saved.
     */
    public static void addSupplies(MinecraftServer server, Guild guild, long amount) {
        long old = supplies(guild);
        long rounded = Math.max(-GuildConfig.TREASURY_LIMIT.get(), Math.min(GuildConfig.TREASURY_LIMIT.get(), amount));
        guild.settings().m_128356_("Supplies", Math.max(0, Math.min(GuildConfig.TREASURY_LIMIT.get(),
                Math.min(old, (long) GuildConfig.TREASURY_LIMIT.get()) + rounded)));
        GuildLevelStorage.get(server).m_77762_();
    }

    /** Awards Commendations up to the daily cap and returns the amount actually credited. */
    public static int credit(MinecraftServer server, Guild guild, UUID id, int amount) {
        // Returns 0 with no change when the economy is off or the id is not a member of this
        // guild.
        if (!GuildConfig.ECONOMY_ENABLED.get() || guild.member(id) == null) return 0;
        GuildLevelStorage data = GuildLevelStorage.get(server);
        CompoundTag p = data.player(id);
        // The first credit on a new day resets the earned-today counter, so the cap is per day()
        // value.
        if (p.m_128454_("CommendationDay") != day()) {
            p.m_128356_("CommendationDay", day());
            p.m_128405_("CommendationsEarned", 0);
        }
        // Grants whatever room is left under the cap, never below zero. With cap 50, 40 already
        // earned and 25 requested, 10 is granted; a negative request also grants 0. The stored
        // balance is capped at 1,000,000.
        int allowed = Math.max(0, Math.min(amount, GuildConfig.COMMENDATIONS_DAILY_CAP.get()
                - p.m_128451_("CommendationsEarned")));
        p.m_128356_("Commendations", Math.min(1_000_000L, Math.max(0, p.m_128454_("Commendations")) + allowed));
        p.m_128405_("CommendationsEarned", p.m_128451_("CommendationsEarned") + allowed);
        // Records the week and guild of the latest contribution, even when nothing was granted.
        // CLAIM_CAMPAIGN reads both to decide who shares a milestone's Commendations.
        p.m_128356_("ContributionWeek", week());
        p.m_128362_("ContributionGuild", guild.getId());
        data.m_77762_();
        return allowed;
    }

    /**
     * Returns the live Campaign tag, which callers change in place. The contains check matters
     * because reading a missing key yields an unattached empty tag. A missing tag, or one from an
     * earlier week, is replaced with a fresh stored tag, and that wipes Progress and all Claimed
     * flags.
     */
    public static CompoundTag campaign(Guild guild) {
        CompoundTag c = guild.settings().m_128469_("Campaign");
        if (!guild.settings().m_128441_("Campaign") || c.m_128454_("Week") != week()) {
            c = new CompoundTag();
            c.m_128356_("Week", week());
            guild.settings().m_128365_("Campaign", c);
        }
        return c;
    }

    public static void activity(MinecraftServer server, Guild guild) {
        CompoundTag c = campaign(guild);
        // Capped at 10000, the highest goal milestones() accepts.
        c.m_128405_("Progress", Math.min(10_000, c.m_128451_("Progress") + 1));
        GuildLevelStorage.get(server).m_77762_();
    }

    /**
     * Runs on a completed contract: grants the guild Supplies, then pays Commendations to each
     * member whose count under "Contributor:<category>:<uuid>" meets the threshold, then counts
     * one campaign activity.
     */
    public static void contract(MinecraftServer server, Guild guild, String category, CompoundTag contribution) {
        if (!GuildConfig.ECONOMY_ENABLED.get()) return;
        addSupplies(server, guild, GuildConfig.CONTRACT_SUPPLIES.get());
        String key = "Contributor:" + category + ":";
        for (GuildMember member : guild.getMembers()) {
            // Build contracts require the configured build amount, capped at 8, while other
            // categories need only 1.
            int required = category.equals("Build") ? Math.min(8, GuildConfig.CONTRACT_BUILD.get()) : 1;
            if (contribution.m_128451_(key + member.getUUID()) >= required) {
                credit(server, guild, member.getUUID(), GuildConfig.CONTRACT_COMMENDATIONS.get());
            }
        }
        activity(server, guild);
    }

    /**
     * Dispatches on action after shared checks on economy, membership, survival mode and combat.
     * Each require stops the action with its message, so nothing below a failed check runs. id
     * names a facility or offer, and arg picks the delivery source or the milestone index. Returns
     * the message to show the player.
     */
    public static String execute(ServerPlayer player, Guild guild, GuildAction action, String id, long arg) {
        require(GuildConfig.ECONOMY_ENABLED.get(), "Guild progression rewards are disabled.");
        require(guild != null, "Join a guild first.");
        require(player.m_6084_() && !player.m_7500_() && !player.m_5833_(), "Use guild rewards in survival mode.");
        require(!GuildRules.inCombat(player) && !GuildRules.inExternalMatch(player),
                "Finish combat or your match first.");
        GuildLevelStorage data = GuildLevelStorage.get(player.f_8924_);
        CompoundTag p = data.player(player.m_20148_());
        if (action == GuildAction.DELIVER_SUPPLIES) {
            Delivery delivery = delivery();
            require(delivery != null, "Daily deliveries are not configured.");
            require(p.m_128454_("DeliveryDay") != day(), "You already completed today's delivery.");
            require(p.m_128454_("JoinAfter") <= GuildRules.now(), "Your membership cooldown has not ended.");
            // arg 1 takes the material from guild storage and needs withdraw access; any other
            // value takes it from the player's own inventory.
            if (arg == 1) {
                require(GuildVault.canWithdraw(player, guild), "You need full storage access to use its stock.");
                require(GuildVault.consume(player, guild, delivery.item(), delivery.count()),
                        "The hub does not have enough of today's material.");
            } else {
                // Counts the whole inventory before removing anything, so a short player loses no
                // items.
                int found = 0;
                for (ItemStack stack : player.m_150109_().f_35974_) if (stack.m_150930_(delivery.item())) found += stack.m_41613_();
                require(found >= delivery.count(), "Bring " + delivery.count() + " "
                        + delivery.item().m_41466_().getString() + " in your inventory.");
                int remaining = delivery.count();
                // Removes across several stacks until the count is met. For example, 20 needed
                // from stacks of 16 and 10 takes 16, then 4.
                for (ItemStack stack : player.m_150109_().f_35974_) {
                    if (stack.m_150930_(delivery.item()) && remaining > 0) {
                        int spent = Math.min(remaining, stack.m_41613_());
                        stack.m_41774_(spent);
                        remaining -= spent;
                    }
                }
                player.m_150109_().m_6596_();
            }
            // The day is stamped before rewards are granted. The message reports the configured
            // Supplies, while Commendations report the amount actually credited after the daily
            // cap.
            p.m_128356_("DeliveryDay", day());
            addSupplies(player.f_8924_, guild, GuildConfig.DELIVERY_SUPPLIES.get());
            int marks = credit(player.f_8924_, guild, player.m_20148_(), GuildConfig.DELIVERY_COMMENDATIONS.get());
            GuildService.experience(player.f_8924_, guild, GuildConfig.DELIVERY_XP.get());
            activity(player.f_8924_, guild);
            return "Delivery complete: +" + GuildConfig.DELIVERY_SUPPLIES.get() + " guild Supplies, +" + marks + " personal Commendations.";
        }
        if (action == GuildAction.UPGRADE_FACILITY) {
            // Only members ranked at Officer or above may upgrade. id "vault" selects Storage and
            // "training" selects the Training Hall.
            require(guild.getMemberRank(player).ordinal() >= Rank.OFFICER.ordinal(), "Officers and leaders manage upgrades.");
            boolean storage = id.equals("vault");
            require(storage || id.equals("training"), "Choose Storage or the Training Hall.");
            int level = Math.max(0, guild.settings().m_128451_(storage ? "VaultUpgrades" : "TrainingHall"));
            require(level < (storage ? GuildConfig.VAULT_MAX_UPGRADES.get() : GuildConfig.TRAINING_MAX_RANK.get()),
                    "That facility is fully upgraded.");
            require(!storage || GuildConfig.VAULT_ENABLED.get(), "Storage is disabled.");
            require(!storage || GuildVault.pages(player.f_8924_, guild) < GuildConfig.VAULT_MAX_PAGES.get(),
                    "Storage is at the configured page limit.");
            // Training Hall rank n needs guild level n + 1, so the first upgrade needs level 2.
            require(storage || guild.getLevel() >= level + 2, "Reach guild level " + (level + 2) + " first.");
            // The cost grows with each level. For example, with a facility cost of 500, going from
            // level 2 to 3 costs 3 × 500 = 1500 Supplies.
            long cost = (long) (level + 1) * (storage ? GuildConfig.VAULT_UPGRADE_COST.get() : GuildConfig.FACILITY_COST.get());
            require(supplies(guild) >= cost, "Your guild needs " + cost + " Supplies.");
            addSupplies(player.f_8924_, guild, -cost);
            guild.settings().m_128405_(storage ? "VaultUpgrades" : "TrainingHall", level + 1);
            return storage ? "Storage gained another 54-slot page." : "Training Hall upgraded to rank " + (level + 1) + ".";
        }
        if (action == GuildAction.START_GUILD_TRAINING) {
            // The Training Hall level doubles as the rank used by trainingBonus.
            int rank = guild.settings().m_128451_("TrainingHall");
            require(rank > 0, "Your guild must build its Training Hall first.");
            require(trainingBonus(rank) > 0, "Training boosters are disabled by this server's bonus settings.");
            MasteryData mastery = MasteryUtil.getPlayerMasteryData(player);
            require(mastery != null, "Equip a mastery character first.");
            // Guild training never stacks with or extends an existing booster.
            require(!mastery.hasActiveXpBoost(), "You already have a mastery booster. Guild training does not stack or extend it.");
            spend(player.f_8924_, guild, p, GuildConfig.TRAINING_COST.get(), GuildConfig.TRAINING_SUPPLIES.get());
            // The duration is in ticks: 1200 ticks is one minute at the standard 20 ticks per
            // second. Commendations and Supplies were taken by spend above, after the booster
            // checks passed.
            mastery.addXpBoost(trainingBonus(rank), 1_200L * GuildConfig.TRAINING_MINUTES.get());
            return "Training active: +" + trainingBonus(rank) + "% earned mastery SP for "
                    + GuildConfig.TRAINING_MINUTES.get() + " minutes. Complete your normal mastery objectives.";
        }
        if (action == GuildAction.CLAIM_CAMPAIGN) {
            // arg is a zero-based index into the current milestone list. It is checked before the
            // cast to int, so a huge long cannot wrap into range.
            require(arg >= 0 && arg < milestones().size(), "Choose a weekly milestone.");
            int index = (int) arg;
            Milestone milestone = milestones().get(index);
            CompoundTag c = campaign(guild);
            require(!c.m_128471_("Claimed:" + index) && c.m_128451_("Progress") >= milestone.goal(),
                    "That milestone is incomplete or already claimed.");
            // The flag is set before rewards are granted, and it lives in the campaign tag, so it
            // resets with the week.
            c.m_128379_("Claimed:" + index, true);
            addSupplies(player.f_8924_, guild, milestone.supplies());
            for (GuildMember member : guild.getMembers()) {
                CompoundTag pm = data.player(member.getUUID());
                // Pays only members whose last credit was this week for this guild and who have
                // not collected this index this week. These payouts still go through credit, so
                // the daily cap can reduce them.
                if (pm.m_128454_("ContributionWeek") == week() && pm.m_128403_("ContributionGuild")
                        && pm.m_128342_("ContributionGuild").equals(guild.getId())
                        && pm.m_128454_("CampaignClaim:" + index) != week()) {
                    pm.m_128356_("CampaignClaim:" + index, week());
                    credit(player.f_8924_, guild, member.getUUID(), milestone.marks());
                }
            }
            return "Weekly milestone claimed for the guild and this week's contributors.";
        }
        require(action == GuildAction.BUY_GUILD_SUPPLY, "Unknown guild reward.");
        Offer offer = offers().stream().filter(x -> x.id().equals(id)).findFirst().orElse(null);
        require(offer != null, "That supply offer is no longer available.");
        // On a new day, the per-offer counts are deleted rather than zeroed.
        if (p.m_128454_("PurchaseDay") != day()) { p.m_128473_("Purchases"); p.m_128356_("PurchaseDay", day()); }
        // Reading a missing compound yields an unattached tag, so it is stored again under
        // Purchases after the count is incremented.
        CompoundTag counts = p.m_128469_("Purchases");
        require(counts.m_128451_(offer.id()) < offer.limit(), "You reached this offer's daily limit.");
        ItemStack reward = new ItemStack(offer.item(), offer.count());
        // Space is checked before anything is spent, so a full inventory costs nothing. A failed
        // insert after that drops the item at the player.
        require(fits(player.m_150109_(), reward), "Make room in your inventory first.");
        spend(player.f_8924_, guild, p, offer.marks(), offer.supplies());
        counts.m_128405_(offer.id(), counts.m_128451_(offer.id()) + 1);
        p.m_128365_("Purchases", counts);
        if (!player.m_150109_().m_36054_(reward)) player.m_36176_(reward, false);
        data.m_77762_();
        return "Purchased " + offer.name() + ".";
    }

    /**
     * Both balances are checked before either is deducted, so a shortage of one currency leaves
     * the other untouched.
     */
    private static void spend(MinecraftServer server, Guild guild, CompoundTag player, int marks, int cost) {
        require(player.m_128454_("Commendations") >= marks, "Earn " + marks + " personal Commendations first.");
        require(supplies(guild) >= cost, "Your guild needs " + cost + " Supplies.");
        player.m_128356_("Commendations", player.m_128454_("Commendations") - marks);
        addSupplies(server, guild, -cost);
    }

    /**
     * Each empty slot counts as a full stack of the reward, and each slot holding the same item
     * and tags counts its free room. For example, with a max stack of 16, one empty slot and a
     * stack of 10 give 16 + 6 = 22 places for a reward of 20.
     */
    private static boolean fits(Inventory inv, ItemStack stack) {
        int space = 0;
        for (ItemStack held : inv.f_35974_) {
            if (held.m_41619_()) space += stack.m_41741_();
            else if (ItemStack.m_150942_(held, stack)) space += Math.max(0, held.m_41741_() - held.m_41613_());
        }
        return space >= stack.m_41613_();
    }

    /** Takes the configured share of Supplies and locks storage for the configured time. */
    public static void warLoss(MinecraftServer server, Guild guild) {
        // Integer division rounds the loss down: 250 Supplies at 15% loses 3750 / 100 = 37.
        if (GuildConfig.ECONOMY_ENABLED.get()) addSupplies(server, guild,
                -supplies(guild) * GuildConfig.WAR_SUPPLY_LOSS_PERCENT.get() / 100);
        if (GuildConfig.VAULT_ENABLED.get()) {
            // The lock uses 60,000 per minute, so GuildRules.now() is read in milliseconds. A
            // later loss overwrites the lock time instead of extending it.
            guild.settings().m_128356_("VaultLockedUntil", GuildRules.now() + 60_000L * GuildConfig.VAULT_LOSS_LOCK_MINUTES.get());
        }
        GuildLevelStorage.get(server).m_77762_();
    }

    /**
     * Builds a read-only summary for the player's guild menu. Config values are always included,
     * guild-specific fields only when guild is non-null, and the current offers and milestones are
     * always listed.
     */
    public static CompoundTag snapshot(ServerPlayer player, Guild guild) {
        CompoundTag root = new CompoundTag();
        CompoundTag p = GuildLevelStorage.get(player.f_8924_).player(player.m_20148_());
        root.m_128379_("Enabled", GuildConfig.ECONOMY_ENABLED.get());
        root.m_128356_("Commendations", p.m_128454_("Commendations"));
        root.m_128405_("DailyLimit", GuildConfig.COMMENDATIONS_DAILY_CAP.get());
        // A counter from an earlier day shows as 0, matching the reset that credit would apply.
        root.m_128405_("EarnedToday", p.m_128454_("CommendationDay") == day()
                ? p.m_128451_("CommendationsEarned") : 0);
        Delivery delivery = delivery();
        if (delivery != null) {
            root.m_128359_("DeliveryItem", delivery.item().m_41466_().getString());
            root.m_128405_("DeliveryCount", delivery.count());
        }
        root.m_128379_("Delivered", p.m_128454_("DeliveryDay") == day());
        root.m_128405_("DeliverySupplies", GuildConfig.DELIVERY_SUPPLIES.get());
        root.m_128405_("DeliveryMarks", GuildConfig.DELIVERY_COMMENDATIONS.get());
        root.m_128405_("ContractSupplies", GuildConfig.ECONOMY_ENABLED.get() ? GuildConfig.CONTRACT_SUPPLIES.get() : 0);
        root.m_128405_("ContractMarks", GuildConfig.ECONOMY_ENABLED.get() ? GuildConfig.CONTRACT_COMMENDATIONS.get() : 0);
        root.m_128405_("TrainingMinutes", GuildConfig.TRAINING_MINUTES.get());
        root.m_128405_("TrainingMaxRank", GuildConfig.TRAINING_MAX_RANK.get());
        // Shows the bonus for at least rank 1, so a guild without a hall, or no guild at all,
        // still sees what the first rank would give.
        root.m_128405_("TrainingBonus", trainingBonus(guild == null ? 1 : Math.max(1,
                guild.settings().m_128451_("TrainingHall"))));
        root.m_128405_("TrainingMarks", GuildConfig.TRAINING_COST.get());
        root.m_128405_("TrainingSupplies", GuildConfig.TRAINING_SUPPLIES.get());
        root.m_128405_("FacilityCost", GuildConfig.FACILITY_COST.get());
        root.m_128405_("VaultUpgradeCost", GuildConfig.VAULT_UPGRADE_COST.get());
        root.m_128405_("VaultMaxUpgrades", GuildConfig.VAULT_MAX_UPGRADES.get());
        root.m_128405_("VaultLevelInterval", GuildConfig.VAULT_LEVEL_INTERVAL.get());
        root.m_128405_("VaultMaxPages", GuildConfig.VAULT_MAX_PAGES.get());
        root.m_128405_("WarLossPercent", GuildConfig.WAR_SUPPLY_LOSS_PERCENT.get());
        root.m_128405_("WarLossLockMinutes", GuildConfig.VAULT_LOSS_LOCK_MINUTES.get());
        if (guild != null) {
            root.m_128356_("Supplies", supplies(guild));
            root.m_128405_("TrainingHall", guild.settings().m_128451_("TrainingHall"));
            root.m_128405_("VaultUpgrades", guild.settings().m_128451_("VaultUpgrades"));
            // A copy is sent, so the tag cannot be changed through the snapshot. campaign() may
            // still reset the guild's stored campaign if the week has rolled over.
            root.m_128365_("Campaign", campaign(guild).m_6426_());
            root.m_128405_("VaultPages", GuildVault.pages(player.f_8924_, guild));
            root.m_128405_("VaultEarnedPages", GuildVault.earnedPages(guild));
            root.m_128405_("VaultAccess", GuildVault.access(player, guild));
            root.m_128356_("VaultLockedUntil", guild.settings().m_128454_("VaultLockedUntil"));
        }
        root.m_128379_("VaultEnabled", GuildConfig.VAULT_ENABLED.get());
        ListTag offerTags = new ListTag();
        for (Offer offer : offers()) {
            CompoundTag c = new CompoundTag();
            c.m_128359_("Id", offer.id()); c.m_128359_("Name", offer.name());
            c.m_128405_("Count", offer.count()); c.m_128405_("Marks", offer.marks());
            c.m_128405_("Supplies", offer.supplies()); c.m_128405_("Limit", offer.limit());
            // Like EarnedToday, purchase counts from an earlier day show as 0.
            c.m_128405_("Bought", p.m_128454_("PurchaseDay") == day()
                    ? p.m_128469_("Purchases").m_128451_(offer.id()) : 0);
            offerTags.add(c);
        }
        root.m_128365_("Offers", offerTags);
        ListTag campaignTags = new ListTag();
        for (Milestone milestone : milestones()) {
            CompoundTag c = new CompoundTag();
            c.m_128405_("Goal", milestone.goal());
            c.m_128405_("Supplies", milestone.supplies());
            c.m_128405_("Marks", milestone.marks());
            campaignTags.add(c);
        }
        root.m_128365_("Milestones", campaignTags);
        return root;
    }

    /**
     * Setting lastMilestones to null and lastShop to an empty list makes the next call reparse the
     * current config. An empty shop config gives the same empty result either way.
     */
    public static void clear() { lastShop = List.of(); shop = List.of(); lastMilestones = null; milestones = List.of(); }
    private GuildEconomy() {}
}
