/*
 * Connects Forge server and player events to the guild systems. In combat, attack cancels player
 * hits that GuildRules forbids. hurt stamps the same CombatUntil deadline on both players and
 * cancels pending home teleports. death pays out eligible kills and clears the victim's combat
 * state. logout charges points once per combat window to a player who leaves a war world while in
 * combat. The server tick drives the timed subsystems every 20 ticks; every 1200 ticks it
 * reconciles members, prunes expired records and refreshes hologram text. Storage changes here are
 * followed by data.m_77762_(), and stop empties the static caches when the server stops.
 */
package com.ralnonia.legends.guild;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.mixin.entity.GuildTextDisplayAccessor;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.permission.events.PermissionGatherEvent;

@Mod.EventBusSubscriber(modid = "legendsmod")
public final class GuildEvents {
    private GuildEvents() {}

    @SubscribeEvent
    public static void permissions(PermissionGatherEvent.Nodes event) {
        // The node gets its display name and description before it is handed to the gather event.
        GuildPermissions.ADMIN.setInformation(
                Component.m_237113_("Guild administration"),
                Component.m_237113_("Access guild admin panels, commands, profile moderation and outpost management."));
        event.addNodes(GuildPermissions.ADMIN);
    }

    @SubscribeEvent public static void login(PlayerEvent.PlayerLoggedInEvent event) {
        // Guild state is reconciled on both login and respawn, so a player always re-enters play
        // with a checked membership.
        if (event.getEntity() instanceof ServerPlayer player) GuildService.reconcile(player);
    }
    @SubscribeEvent public static void respawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) GuildService.reconcile(player);
    }

    /**
     * HIGHEST priority cancels a forbidden player-versus-player hit before lower-priority
     * listeners handle the attack.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void attack(LivingAttackEvent event) {
        if (!GuildConfig.ENABLED.get()) return;
        // Only hits where the victim is a player and the source's entity is also a player are
        // checked; mob and environmental damage always pass.
        if (event.getEntity() instanceof ServerPlayer victim
                && event.getSource().m_7639_() instanceof ServerPlayer attacker
                && !GuildRules.canDamage(attacker, victim)) event.setCanceled(true);
    }

    /**
     * LOWEST priority means the amount has already been changed by other listeners, so hits
     * reduced to zero or below are ignored.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void hurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer victim) || event.getAmount() <= 0.0F
                || !GuildConfig.ENABLED.get()) return;
        // Any positive damage, even from mobs or the environment, cancels the victim's home
        // warm-up.
        GuildHomes.cancel(victim, "Guild home cancelled by damage.");
        // Self-damage, the m_7500_ case on either side and training pairs do not start combat.
        if (!(event.getSource().m_7639_() instanceof ServerPlayer attacker)
                || attacker == victim || attacker.m_7500_() || victim.m_7500_()
                || GuildRules.training(attacker, victim)) return;
        GuildLevelStorage data = GuildLevelStorage.get(victim.f_8924_);
        // With COMBAT_SECONDS at 15 the deadline is now + 15,000 ms, written to both players so
        // each stays in combat until the same moment.
        long until = GuildRules.now() + GuildConfig.COMBAT_SECONDS.get() * 1000L;
        data.player(victim.m_20148_()).m_128356_("CombatUntil", until);
        data.player(attacker.m_20148_()).m_128356_("CombatUntil", until);
        // Only the victim records who hit them last; death clears this again.
        data.player(victim.m_20148_()).m_128362_("LastAttacker", attacker.m_20148_());
        GuildHomes.cancel(attacker, "Guild home cancelled by combat.");
        data.m_77762_();
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void death(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer victim) || !GuildConfig.ENABLED.get()) return;
        GuildLevelStorage data = GuildLevelStorage.get(victim.f_8924_);
        // Forge's post returns true when a listener cancels the event, so other mods can veto the
        // reward through DefeatCheckEvent.
        if (event.getSource().m_7639_() instanceof ServerPlayer killer
                && GuildRules.eligibleKill(killer, victim)
                && !MinecraftForge.EVENT_BUS.post(new GuildIntegration.DefeatCheckEvent(killer, victim))) {
            Guild first = data.forMember(killer.m_20148_());
            Guild second = data.forMember(victim.m_20148_());
            CompoundTag record = data.player(killer.m_20148_());
            // The daily counter resets lazily: a stored KillDay of yesterday with KillCount 5
            // becomes 0 and is then incremented to 1 for today.
            if (record.m_128454_("KillDay") != GuildRules.day()) record.m_128405_("KillCount", 0);
            record.m_128356_("KillDay", GuildRules.day());
            record.m_128405_("KillCount", record.m_128451_("KillCount") + 1);
            // The Kill:<pair> record holds an expiry time. REPEAT_KILL_HOURS of 2 gives now +
            // 7,200,000 ms, and prune deletes the record once that time has passed.
            data.records().m_128356_("Kill:" + GuildRules.pair(killer.m_20148_(), victim.m_20148_()),
                    GuildRules.now() + GuildConfig.REPEAT_KILL_HOURS.get() * 3_600_000L);
            if (GuildConfig.WORLD_KILL_REWARDS.get()) {
                if (GuildConfig.POINTS_ENABLED.get()) {
                    // first is the killer's guild and second the victim's. The killer's guild
                    // gains KILL_POINTS and the victim's guild loses DEATH_POINTS.
                    GuildService.points(victim.f_8924_, first, GuildConfig.KILL_POINTS.get(),
                            "Eligible defeat of " + victim.m_36316_().getName());
                    GuildService.points(victim.f_8924_, second, -GuildConfig.DEATH_POINTS.get(),
                            "War-world death");
                }
                GuildService.experience(victim.f_8924_, first, GuildConfig.KILL_XP.get());
            }
            if (GuildConfig.CONTRACTS_ENABLED.get()) GuildContracts.kill(first, killer);
            GuildWars.kill(victim.f_8924_, first, second, killer.m_20148_(), victim.m_20148_());
            MinecraftForge.EVENT_BUS.post(new GuildIntegration.EligibleDefeatEvent(killer, victim));
        }
        // Combat state is cleared on every player death, whether or not the kill was eligible.
        data.player(victim.m_20148_()).m_128473_("CombatUntil");
        data.player(victim.m_20148_()).m_128473_("LastAttacker");
        GuildHomes.cancel(victim, "");
        data.m_77762_();
    }

    @SubscribeEvent
    public static void travel(EntityTravelToDimensionEvent event) {
        // A change to the same dimension is allowed; only an actual world change during combat is
        // blocked.
        if (event.getEntity() instanceof ServerPlayer player && player.m_6084_() && GuildConfig.ENABLED.get()
                && !event.getDimension().equals(player.m_9236_().m_46472_())
                && GuildRules.inCombat(player)) {
            event.setCanceled(true);
            player.m_5661_(Component.m_237113_(
                    "You cannot change worlds during combat."), true);
        }
    }

    @SubscribeEvent
    public static void logout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        GuildLevelStorage data = GuildLevelStorage.get(player.f_8924_);
        Guild guild = data.forMember(player.m_20148_());
        // PenalizedTag remembers which combat window was already penalized
        if (GuildConfig.ENABLED.get() && GuildConfig.COMBAT_LOG_PENALTY.get() && GuildConfig.POINTS_ENABLED.get()
                && GuildRules.inCombat(player) && GuildRules.warWorld(player.m_9236_())
                && guild != null && data.player(player.m_20148_()).m_128454_("PenalizedTag")
                != data.player(player.m_20148_()).m_128454_("CombatUntil")) {
            // After the penalty, PenalizedTag equals CombatUntil, so logging out again within the
            // same window is not charged twice; a new hit writes a new CombatUntil and arms the
            // penalty again.
            GuildService.points(player.f_8924_, guild, -GuildConfig.DEATH_POINTS.get(),
                    "Combat logout " + player.m_36316_().getName());
            data.player(player.m_20148_()).m_128356_("CombatLogout", GuildRules.now());
            data.player(player.m_20148_()).m_128356_("PenalizedTag",
                    data.player(player.m_20148_()).m_128454_("CombatUntil"));
        }
        // Per-session state is released on every logout, even when guilds are disabled, and
        // storage is marked once at the end.
        GuildHomes.cancel(player, "");
        if (GuildConfig.ENABLED.get()) GuildShowcase.updateStats(player);
        GuildSnapshots.logout(player.m_20148_());
        data.forgetMember(player.m_20148_());
        GuildContracts.logout(player.m_20148_());
        data.m_77762_();
    }

    @SubscribeEvent
    public static void tick(TickEvent.ServerTickEvent event) {
        // ServerTickEvent fires in both phases; filtering on END runs this work once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        GuildLevelStorage data = GuildLevelStorage.get(event.getServer());

        // Home warm-ups are checked on every tick; the heavier systems below run less often.
        GuildHomes.tick(event.getServer());
        // Every 20th tick is once a second at the normal 20 ticks per second. Wars and outposts
        // tick even when guilds are disabled.
        if (event.getServer().m_129921_() % 20 == 0) {
            if (GuildConfig.ENABLED.get()) GuildShowcase.tick(event.getServer());
            GuildWars.tick(event.getServer());
            GuildOutposts.tick(event.getServer());
            if (GuildConfig.ENABLED.get() && GuildConfig.CONTRACTS_ENABLED.get()) GuildContracts.tick(event.getServer());
        }
        // Every 1200th tick, about once a minute, members are reconciled, expired data is pruned
        // and hologram text is refreshed.
        if (event.getServer().m_129921_() % 1200 == 0) {
            GuildService.reconcileAll(event.getServer());
            prune(data);
            for (Guild guild : data.getGuilds()) {
                if (!guild.settings().m_128403_("Hologram")) continue;
                // The guild stores only the hologram UUID here, so every loaded level is searched
                // for that entity.
                for (ServerLevel level : event.getServer().m_129785_()) {
                    Entity entity = level.m_8791_(guild.settings().m_128342_("Hologram"));
                    if (entity instanceof Display.TextDisplay text) {
                        ((GuildTextDisplayAccessor) text).legends$setGuildText(GuildHomes.hologramText(guild));
                    }
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void build(BlockEvent.EntityPlaceEvent event) {
        // Contracts see every block a player places, after other listeners have had their say at
        // LOWEST priority.
        if (event.getEntity() instanceof ServerPlayer player)
            GuildContracts.build(player, event.getPos());
    }

    /**
     * Each loop copies the key set into an ArrayList first, because entries are removed from the
     * tag while iterating.
     */
    private static void prune(GuildLevelStorage data) {
        for (Guild guild : data.getGuilds()) {
            for (String key : new ArrayList<>(guild.settings().m_128431_())) {
                // Invite: keys store their expiry directly as a long, while Application: keys
                // store a compound with an Expires field; both are dropped once that time is
                // reached.
                if (key.startsWith("Invite:") && guild.settings().m_128454_(key) <= GuildRules.now()
                        || key.startsWith("Application:") && guild.settings().m_128469_(key).m_128454_("Expires") <= GuildRules.now()) {
                    guild.settings().m_128473_(key);
                    data.m_77762_();
                }
            }
        }
        for (String key : new ArrayList<>(data.records().m_128431_())) {
            // These record types store their expiry time as the value itself and are deleted
            // strictly after it passes.
            boolean expired = (key.startsWith("Training:") || key.startsWith("TrainingInvite:")
                    || key.startsWith("Kill:") || key.startsWith("MatchPair:") || key.startsWith("WarCooldown:"))
                    && data.records().m_128454_(key) < GuildRules.now();
            if (key.startsWith("War:")) {
                // finished wars are kept for 30 days
                CompoundTag war = data.records().m_128469_(key);
                // ACTIVE and PENDING wars are never pruned. Other wars go once the later of
                // Finished and Expires is more than 30 × 86,400,000 = 2,592,000,000 ms old.
                expired = !war.m_128461_("State").equals("ACTIVE") && !war.m_128461_("State").equals("PENDING")
                        && Math.max(war.m_128454_("Finished"), war.m_128454_("Expires"))
                        < GuildRules.now() - 30L * 86_400_000;
            }
            // Player: records themselves are never deleted here; only their Former: timestamps
            // older than RECENT_MEMBER_DAYS are removed.
            if (key.startsWith("Player:")) {
                CompoundTag record = data.records().m_128469_(key);
                for (String field : new ArrayList<>(record.m_128431_())) {
                    if (field.startsWith("Former:") && record.m_128454_(field)
                            < GuildRules.now() - GuildConfig.RECENT_MEMBER_DAYS.get() * 86_400_000L) {
                        record.m_128473_(field);
                        data.m_77762_();
                    }
                }
            }
            if (expired) {
                data.records().m_128473_(key);
                data.m_77762_();
            }
        }
    }

    @SubscribeEvent
    public static void hologramLoad(EntityJoinLevelEvent event) {
        if (event.getLevel().f_46443_ || !(event.getEntity() instanceof Display.TextDisplay display)) return;
        GuildLevelStorage data = GuildLevelStorage.get(event.getLevel().m_7654_());
        // A display tagged as a guild hologram is cancelled and discarded when its guild is gone
        // or now points to another entity. This removes stale copies left after a hologram was
        // moved.
        if (display.getPersistentData().m_128403_("LegendsGuildHologram")) {
            Guild owner = data.byId(display.getPersistentData().m_128342_("LegendsGuildHologram"));
            if (owner == null || !owner.settings().m_128403_("Hologram")
                    || !owner.settings().m_128342_("Hologram").equals(display.m_20148_())) {
                event.setCanceled(true);
                display.m_146870_();
                return;
            }
        }
        // Untagged displays are still matched by UUID against each guild's Hologram entry, and
        // their text is refreshed on load.
        for (Guild guild : data.getGuilds()) {
            if (guild.settings().m_128403_("Hologram")
                    && guild.settings().m_128342_("Hologram").equals(display.m_20148_())) {
                ((GuildTextDisplayAccessor) display).legends$setGuildText(GuildHomes.hologramText(guild));
                return;
            }
        }
    }

    @SubscribeEvent
    public static void stop(ServerStoppedEvent event) {
        // Clearing the static caches and the guild data reference keeps state from one server run
        // out of the next run in the same process.
        LegendsMod.guildData = null;
        GuildHomes.clear();
        GuildSnapshots.clear();
        GuildContracts.clear();
        GuildVault.clear();
        GuildEconomy.clear();
        GuildOutposts.clear();
    }
}
