/*
 * Serves the server side of a remote-control screen for armor sentries: it decides who may open
 * the screen, builds the list of a player's units and carries out the chosen action. Unit lists
 * merge live IronManSentry entities found in every loaded level with records kept in
 * StarkArmorNetworkSavedData. The records are refreshed whenever a live unit is seen, so units in
 * unloaded chunks can still be listed and their chunks loaded on demand. performAction sends each
 * action down one of four paths: fleet protocols, worn-armor deployment, single-unit commands, or
 * JarvisCommands. Fleet protocol state is shared through tags in the player's persistent data, and
 * the house-party hooks and refreshHousePartyRoles read and rewrite those tags. Each path returns
 * a notice and report lines, which either reopen the screen through a packet or go to the player
 * as a single m_5661_ message.
 */
package com.ralnonia.legends.superheroes.utils.server;

import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.data.player.jarvis.IJarvisData;
import com.ralnonia.legends.superheroes.data.player.jarvis.JarvisData;
import com.ralnonia.legends.superheroes.entities.IronManSentry;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketOpenSentryConfiguration;
import com.ralnonia.legends.superheroes.network.client.ClientPacketOpenStarkSystemsScreen;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.character.JarvisLockOnHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IIronMan;
import com.ralnonia.legends.superheroes.utils.interfaces.IStarkSystemsAccess;
import com.ralnonia.legends.superheroes.utils.server.commands.JarvisCommands;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Server-side control layer for J.A.R.V.I.S and owner-authorized Iron Man sentries.
 */
public final class StarkSystemsService {

    /**
     * Keys 56 to 59 live in the player's persistent data and make up the fleet protocol state;
     * clearFleetProtocolState drops all four together, so starting either protocol ends the other.
     */
    private static final String HOUSE_PARTY_ACTIVE_TAG = "LegendsHousePartyActive";
    private static final String IRON_LEGION_ACTIVE_TAG = "LegendsIronLegionActive";
    /**
     * Holds the UUID of the unit chosen by assignHousePartyRoles to stand in front of an unarmored
     * host; it is dropped whenever no reserve is assigned.
     */
    private static final String HOUSE_PARTY_RESERVE_TAG = "LegendsHousePartyReserve";
    /**
     * Stores the game time of the last role refresh, so refreshHousePartyRoles does its work at
     * most once per game tick.
     */
    private static final String HOUSE_PARTY_ROLE_TICK_TAG = "LegendsHousePartyRoleTick";
    /**
     * CLEAN_SLATE runs only when the text sent with the action equals this string exactly, case
     * included.
     */
    private static final String CLEAN_SLATE_CONFIRMATION = "CONFIRM_CLEAN_SLATE";
    private static final String TARGETED_OVERLOAD_COOLDOWN_TAG = "LegendsTargetedOverloadCooldownUntil";
    /**
     * 1200 ticks matches the "COOLDOWN // 60.0 SECONDS" report line, at the 20 ticks per second
     * that the countdown divides by.
     */
    private static final long TARGETED_OVERLOAD_COOLDOWN_TICKS = 1200L;

    /**
     * Written onto every worn armor piece by RENAME_WORN_SUIT, but read back only from a chest
     * stack by getSuitCallsign and getSentryCallsign.
     */
    public static final String SUIT_CALLSIGN_TAG = "StarkSuitCallsign";

    private StarkSystemsService() {
    }

    /**
     * Tests are run cheapest first and stop at the first that decides the result; the all-level
     * entity scan and the saved-data lookup run only when the earlier tests fail. Every
     * performAction and openControlScreen call pays for this check.
     */
    public static boolean canAccess(ServerPlayer player) {
        // Acts as a veto: one worn LegendsArmorItem from a suit that is not IIronMan denies
        // access, whatever the player carries or owns.
        for (ItemStack equippedArmor : player.m_6168_()) {
            if (equippedArmor.m_41720_() instanceof LegendsArmorItem legendsArmor
                    && !(legendsArmor.getSuit() instanceof IIronMan)) {
                return false;
            }
        }

        if (JarvisData.hasAccess(player)) return true;

        // The three inventory lists are checked the same way; any stack whose IStarkSystemsAccess
        // item agrees grants access.
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_41720_() instanceof IStarkSystemsAccess access
                    && access.grantsStarkSystemsAccess(player, stack)) {
                return true;
            }
        }
        for (ItemStack stack : player.m_150109_().f_35975_) {
            if (stack.m_41720_() instanceof IStarkSystemsAccess access
                    && access.grantsStarkSystemsAccess(player, stack)) {
                return true;
            }
        }
        for (ItemStack stack : player.m_150109_().f_35976_) {
            if (stack.m_41720_() instanceof IStarkSystemsAccess access
                    && access.grantsStarkSystemsAccess(player, stack)) {
                return true;
            }
        }

        // Walks every entity in every loaded level, so a player who passes only through a live
        // sentry gets through here before the saved-data check.
        for (ServerLevel level : player.f_8924_.m_129785_()) {
            for (Entity entity : level.m_8583_()) {
                if (entity instanceof IronManSentry sentry && sentry.m_21830_(player)) {
                    return true;
                }
            }
        }

        // The final fallback covers units that are stored as records but are not currently loaded
        // as entities.
        return !StarkArmorNetworkSavedData.get(player.f_8924_).getOwned(player.m_20148_()).isEmpty();
    }

    /**
     * Opens the screen with the default link notice and an empty report.
     */
    public static void openControlScreen(ServerPlayer player) {
        openControlScreen(player, "LINK ESTABLISHED // PERSONAL NETWORK", List.of());
    }

    public static void openControlScreen(ServerPlayer player, String notice) {
        openControlScreen(player, notice, List.of());
    }

    /**
     * Sends nothing when canAccess fails, so a client cannot open the screen without passing the
     * same checks as performAction.
     */
    public static void openControlScreen(ServerPlayer player, String notice, List<String> report) {
        if (!canAccess(player)) return;
        SuperHeroesNetworkManager.sendToPlayer(new ClientPacketOpenStarkSystemsScreen(
                getOwnedSentrySnapshots(player), notice, report), player);
    }

    /**
     * Gated only by the sentry's own m_21830_ test for this player; canAccess is not consulted
     * here.
     */
    public static void openSentryConfiguration(ServerPlayer player, IronManSentry sentry) {
        if (!sentry.m_21830_(player)) return;
        ItemStack chest = sentry.m_6844_(EquipmentSlot.CHEST);
        SuperHeroesNetworkManager.sendToPlayer(new ClientPacketOpenSentryConfiguration(
                sentry.m_20148_(), getSuitCallsign(chest), suitDesignation(sentry.suit, chest),
                sentry.getOperatingMode()), player);
    }

    /**
     * The x, y, z and text arguments are used only by some paths: coordinates go to
     * JarvisCommands, and text is the callsign for RENAME_WORN_SUIT or the confirmation for
     * CLEAN_SLATE.
     */
    public static void performAction(ServerPlayer player, @Nullable UUID sentryId, Action action,
                                     int x, int y, int z, String text) {
        if (!canAccess(player)) return;

        ControlResult result;
        // The order of tests matters only in that each Action should match exactly one predicate;
        // anything that matches none falls through to JarvisCommands.
        if (isFleetProtocol(action)) {
            result = performFleetProtocol(player, action, text);
        } else if (isWornSuitAction(action)) {
            result = performWornSuitAction(player, action, text);
        } else if (isSentryAction(action)) {
            // With no id, the nearest unit in the player's current level is used; an id is looked
            // up in every level and, failing that, through the saved record.
            IronManSentry sentry = sentryId == null ? findNearestOwnedSentry(player) : findOwnedSentry(player, sentryId);
            result = performSentryAction(player, sentry, action);
        } else {
            // Covers REFRESH, HUD, communication, analysis, PING, flight and music actions, whose
            // report is then built from the success flag.
            boolean success = JarvisCommands.executeControlAction(player, action, x, y, z);
            result = new ControlResult(success ? "COMMAND COMPLETE // RESULTS COMPILED" : "COMMAND DENIED // REVIEW CONDITIONS",
                    buildSystemReport(player, action, x, y, z, success));
        }

        if (closesScreenAfterExecution(action)) {
            // Tone is chosen by keyword: a notice such as "PROTOCOL HELD // NO PARTICIPATING ARMOR
            // UNITS" contains HELD and is shown in red, and anything without the four keywords is
            // shown in aqua.
            ChatFormatting tone = result.notice().contains("DENIED") || result.notice().contains("BLOCKED")
                    || result.notice().contains("HELD") || result.notice().contains("ABORTED")
                    ? ChatFormatting.RED : ChatFormatting.AQUA;
            player.m_5661_(Component.m_237113_(result.notice()).m_130940_(tone), true);
            return;
        }

        // Takes a fresh snapshot after the action so the reopened screen shows modes, positions
        // and records as they are now.
        SuperHeroesNetworkManager.sendToPlayer(new ClientPacketOpenStarkSystemsScreen(
                getOwnedSentrySnapshots(player), result.notice(), result.report()), player);
    }

    /**
     * Actions not listed here, such as RETURN_TO_DISPLAY, TOGGLE_PROTOCOLS, RENAME_WORN_SUIT,
     * REFRESH and the analysis actions, reopen the screen with their report.
     */
    public static boolean closesScreenAfterExecution(Action action) {
        return action == Action.PING || action == Action.MODE_DISPLAY || action == Action.MODE_GUARD
                || action == Action.MODE_ESCORT || action == Action.MODE_ASSAULT
                || action == Action.MODE_DELIVERY || action == Action.DEPLOY_WORN_SENTRY
                || action == Action.DEPLOY_WORN_DONNING || action == Action.HOUSE_PARTY
                || action == Action.IRON_LEGION || action == Action.STAND_DOWN
                || action == Action.EVAC || action == Action.CLEAN_SLATE
                || action == Action.TARGETED_OVERLOAD;
    }

    /**
     * Live entities come first and are keyed by UUID; saved records are then added only for ids
     * not seen live, so a unit never appears twice. Calling this also rewrites the saved record of
     * each live unit it finds.
     */
    public static List<SentrySnapshot> getOwnedSentrySnapshots(ServerPlayer player) {
        List<SentrySnapshot> snapshots = new ArrayList<>();
        Map<UUID, IronManSentry> liveUnits = new LinkedHashMap<>();

        for (ServerLevel level : player.f_8924_.m_129785_()) {
            // For live units, "local" compares level keys; for records further down it compares
            // dimension strings.
            boolean local = level.m_46472_() == player.m_9236_().m_46472_();
            for (Entity entity : level.m_8583_()) {
                if (!(entity instanceof IronManSentry sentry) || !sentry.m_21830_(player)) continue;
                liveUnits.put(sentry.m_20148_(), sentry);
                // Keeps the persisted record current, which is what lets the unit be listed and
                // reloaded once its chunk unloads.
                StarkArmorNetworkSavedData.get(player.f_8924_).update(sentry);
                ItemStack chest = sentry.m_6844_(EquipmentSlot.CHEST);
                String armorName = suitDesignation(sentry.suit, chest);
                ResourceLocation dimensionId = level.m_46472_().m_135782_();
                // -1 marks an unknown distance for units in another dimension; the sort maps it to
                // Double.MAX_VALUE.
                double distance = local ? Math.sqrt(player.m_20280_(sentry)) : -1;
                snapshots.add(new SentrySnapshot(
                        sentry.m_20148_(), getSuitCallsign(chest), armorName, dimensionId.toString(),
                        distance, sentry.m_21223_(), sentry.m_21233_(), sentry.getOperatingMode(),
                        sentry.isDonningReady(), local, sentry.isProtocolEnabled(), sentry.m_20183_().m_123341_(),
                        sentry.m_20183_().m_123342_(), sentry.m_20183_().m_123343_(), true));
            }
        }

        // Records show the last stored state, with live set to false, so the screen can tell stale
        // entries from live ones.
        for (StarkArmorNetworkSavedData.ArmorRecord record
                : StarkArmorNetworkSavedData.get(player.f_8924_).getOwned(player.m_20148_())) {
            if (liveUnits.containsKey(record.id())) continue;
            boolean local = record.dimension().equals(player.m_9236_().m_46472_().m_135782_().toString());
            // The value from m_123331_ goes through Math.sqrt, like the live case, so both kinds
            // of snapshot report distance in blocks.
            double distance = local ? Math.sqrt(player.m_20183_().m_123331_(record.position())) : -1;
            snapshots.add(new SentrySnapshot(
                    record.id(), record.callsign(), record.armorName(), record.dimension(), distance,
                    record.health(), record.maxHealth(), record.mode(), record.donningReady(),
                    local, record.protocolEnabled(), record.position().m_123341_(),
                    record.position().m_123342_(), record.position().m_123343_(), false));
        }

        // Local units first, then nearest; unknown (remote) distances sort last
        snapshots.sort(Comparator.comparing(SentrySnapshot::local).reversed()
                .thenComparingDouble(snapshot -> snapshot.distance() < 0 ? Double.MAX_VALUE : snapshot.distance()));
        return snapshots;
    }

    /**
     * Returns null when the player has no resolvable unit in the current level. Because the
     * comparison is strict, a tie keeps the first unit in resolveOwnedSentries order. The call can
     * load chunks for stored records.
     */
    @Nullable
    public static IronManSentry findNearestOwnedSentry(ServerPlayer player) {
        IronManSentry best = null;
        double bestDistance = Double.MAX_VALUE;
        for (IronManSentry sentry : resolveOwnedSentries(player, player.m_284548_(), true)) {
            double distance = player.m_20280_(sentry);
            if (distance < bestDistance) {
                best = sentry;
                bestDistance = distance;
            }
        }
        return best;
    }

    /**
     * A live lookup in every level comes first. Only if that fails are the record's owner and
     * dimension checked and its chunk loaded for a second lookup.
     */
    @Nullable
    private static IronManSentry findOwnedSentry(ServerPlayer player, UUID id) {
        for (ServerLevel level : player.f_8924_.m_129785_()) {
            Entity entity = level.m_8791_(id);
            if (entity instanceof IronManSentry sentry && sentry.m_21830_(player)) {
                return sentry;
            }
        }

        StarkArmorNetworkSavedData.ArmorRecord record =
                StarkArmorNetworkSavedData.get(player.f_8924_).getRecord(id);
        // A missing record or one whose ownerId is another player yields null before any chunk is
        // touched.
        if (record == null || !record.ownerId().equals(player.m_20148_())) return null;

        ServerLevel level = getTrackedLevel(player, record.dimension());
        if (level == null) return null;

        // Block coordinates shift right by 4 to get chunk coordinates, for example x = 37 gives
        // chunk 2 and x = -1 gives chunk -1, because the arithmetic shift rounds down.
        level.m_6325_(record.position().m_123341_() >> 4, record.position().m_123343_() >> 4);
        Entity entity = level.m_8791_(id);
        if (entity instanceof IronManSentry sentry && sentry.m_21830_(player)) {
            // Refreshes the record from the entity that was just loaded, so its stored position
            // and state track the live unit.
            StarkArmorNetworkSavedData.get(player.f_8924_).update(sentry);
            return sentry;
        }
        return null;
    }

    /**
     * When loadTrackedChunks is true, records for this dimension whose entity is not already found
     * are chunk-loaded and looked up again. The result holds loaded units first, then those found
     * through records.
     */
    private static List<IronManSentry> resolveOwnedSentries(ServerPlayer player, ServerLevel level,
                                                            boolean loadTrackedChunks) {
        // Keying by UUID removes duplicates when a record's entity was already found in the first
        // pass.
        Map<UUID, IronManSentry> resolved = new LinkedHashMap<>();
        for (Entity entity : level.m_8583_()) {
            if (entity instanceof IronManSentry sentry && sentry.m_21830_(player)) {
                resolved.put(sentry.m_20148_(), sentry);
            }
        }
        if (loadTrackedChunks) {
            // The counter counts chunk loads attempted, not units found, so one call loads at most
            // 64 chunks even if many lookups find nothing.
            int loaded = 0;
            String dimension = level.m_46472_().m_135782_().toString();
            for (StarkArmorNetworkSavedData.ArmorRecord record
                    : StarkArmorNetworkSavedData.get(player.f_8924_).getOwned(player.m_20148_())) {
                // Records from other dimensions, units already resolved and anything past the cap
                // are skipped without loading.
                if (!record.dimension().equals(dimension) || resolved.containsKey(record.id()) || loaded >= 64) {
                    continue;
                }
                level.m_6325_(record.position().m_123341_() >> 4, record.position().m_123343_() >> 4);
                loaded++;
                Entity entity = level.m_8791_(record.id());
                if (entity instanceof IronManSentry sentry && sentry.m_21830_(player)) {
                    resolved.put(sentry.m_20148_(), sentry);
                }
            }
        }
        return new ArrayList<>(resolved.values());
    }

    /**
     * Turns a stored dimension string back into a level; an unparsable string or a dimension the
     * server has not loaded gives null.
     */
    @Nullable
    private static ServerLevel getTrackedLevel(ServerPlayer player, String dimension) {
        ResourceLocation location = ResourceLocation.m_135820_(dimension);
        return location == null ? null : player.f_8924_.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, location));
    }

    private static boolean isSentryAction(Action action) {
        // Relies on enum order: every constant from CALL_SUIT to TOGGLE_PROTOCOLS counts, which is
        // eight actions. Inserting a constant inside that range or reordering Action changes what
        // counts as a sentry action.
        return action.ordinal() >= Action.CALL_SUIT.ordinal() && action.ordinal() <= Action.TOGGLE_PROTOCOLS.ordinal();
    }

    private static boolean isWornSuitAction(Action action) {
        return action == Action.RENAME_WORN_SUIT || action == Action.DEPLOY_WORN_SENTRY
                || action == Action.DEPLOY_WORN_DONNING;
    }

    /**
     * TARGETED_OVERLOAD is grouped here so performFleetProtocol can hand it off before any units
     * are resolved.
     */
    private static boolean isFleetProtocol(Action action) {
        return action == Action.HOUSE_PARTY || action == Action.IRON_LEGION
                || action == Action.RETURN_TO_DISPLAY || action == Action.STAND_DOWN
                || action == Action.CLEAN_SLATE || action == Action.TARGETED_OVERLOAD;
    }

    /**
     * TARGETED_OVERLOAD is handled first and needs no units. Every other protocol resolves the
     * current level's units, loading stored chunks, and works on those with protocol participation
     * enabled.
     */
    private static ControlResult performFleetProtocol(ServerPlayer player, Action action, String text) {
        if (action == Action.TARGETED_OVERLOAD) {
            return performTargetedOverload(player);
        }

        List<IronManSentry> localUnits = resolveOwnedSentries(player, player.m_284548_(), true);
        List<IronManSentry> protocolUnits = localUnits.stream().filter(IronManSentry::isProtocolEnabled).toList();
        // && binds tighter than ||, so this reads as (HOUSE_PARTY and active) or (IRON_LEGION and
        // active); it lets a running protocol be switched off even when no unit still takes part.
        boolean endingActiveProtocol = action == Action.HOUSE_PARTY && isHousePartyActive(player)
                || action == Action.IRON_LEGION && isIronLegionActive(player);
        // RETURN_TO_DISPLAY, and starting HOUSE_PARTY or IRON_LEGION, are held when no unit takes
        // part; CLEAN_SLATE and STAND_DOWN go ahead with an empty list.
        if (protocolUnits.isEmpty() && action != Action.CLEAN_SLATE && action != Action.STAND_DOWN
                && !endingActiveProtocol) {
            return new ControlResult("PROTOCOL HELD // NO PARTICIPATING ARMOR UNITS",
                    List.of("J.A.R.V.I.S PROTOCOL CONTROL",
                            "No local owner-authorized armor units have protocol participation enabled."));
        }

        switch (action) {
            case HOUSE_PARTY -> {
                if (isHousePartyActive(player)) {
                    endFleetProtocols(player, protocolUnits, true);
                    return new ControlResult("HOUSE PARTY // ENDED",
                            List.of("PROTOCOL CANCELLED",
                                    "All participating armor units are safe and ready for donning."));
                }
                int activatedDonningUnits = 0;
                for (IronManSentry sentry : protocolUnits) {
                    // Units leaving DISPLAY mode record their spot first, so RETURN_TO_DISPLAY can
                    // later route them back with returnToDisplayMarker.
                    if (sentry.getOperatingMode() == IronManSentry.OperatingMode.DISPLAY) {
                        sentry.markDisplayPosition();
                    }
                    // Counts units that were donning-ready and takes them out of that state, so
                    // they join the assault.
                    if (sentry.isDonningReady()) {
                        activatedDonningUnits++;
                        sentry.setDonningReady(false);
                    }
                }
                // Must run before the active tag is set, because it drops HOUSE_PARTY_ACTIVE_TAG.
                // It runs over every local unit, not only participants, so no stale reserve flag
                // survives.
                clearFleetProtocolState(player, localUnits);
                player.getPersistentData().m_128379_(HOUSE_PARTY_ACTIVE_TAG, true);
                // converge is true only here, when the protocol starts; later reassignments pass
                // false.
                IronManSentry reserve = assignHousePartyRoles(player, protocolUnits, null, true);
                // For example, five participating units with an unarmored host give one reserve
                // and four assault units; with an armored host all five join the assault.
                int assaultUnits = protocolUnits.size() - (reserve == null ? 0 : 1);
                return new ControlResult("HOUSE PARTY PROTOCOL // " + protocolUnits.size() + " UNITS INBOUND", List.of(
                        "HOUSE PARTY PROTOCOL ENGAGED",
                        "J.A.R.V.I.S has assumed coordinated control of " + protocolUnits.size() + " armor unit(s).",
                        "DONNING UNITS ACTIVATED // " + activatedDonningUnits,
                        "ROUTING // HIGH-ALTITUDE RENDEZVOUS",
                        "ASSAULT WING // " + assaultUnits + " UNIT(S)",
                        reserve == null ? "READY RESERVE // HOST ALREADY ARMORED"
                                : "READY RESERVE // " + armorName(reserve),
                        reserve == null ? "All available units have been assigned to the assault wing."
                                : "The reserve will stage in front of the unarmored host while the assault wing adapts to threats."
                ));
            }
            case IRON_LEGION -> {
                if (isIronLegionActive(player)) {
                    endFleetProtocols(player, protocolUnits, true);
                    return new ControlResult("IRON LEGION // ENDED",
                            List.of("PROTOCOL CANCELLED",
                                    "All participating armor units are safe and ready for donning."));
                }
                // Same order as HOUSE_PARTY: clear first, then set the tag, or the tag would be
                // dropped at once.
                clearFleetProtocolState(player, localUnits);
                player.getPersistentData().m_128379_(IRON_LEGION_ACTIVE_TAG, true);
                for (IronManSentry sentry : protocolUnits) {
                    sentry.setOperatingMode(IronManSentry.OperatingMode.ESCORT);
                    // 64 * 64 compares against a squared distance (getOwnedSentrySnapshots takes
                    // its square root). Units more than 64 blocks away are called to the host,
                    // and nearer ones join the escort where they are.
                    if (sentry.m_20280_(player) > 64 * 64) {
                        sentry.receiveCall(player.m_20182_());
                    }
                }
                return new ControlResult("IRON LEGION // PROTECTIVE FORMATION INBOUND", List.of(
                        "IRON LEGION FORMATION",
                        protocolUnits.size() + " armor unit(s) assigned to civil defense.",
                        "PROFILE // ALLY AND CIVILIAN PROTECTION",
                        "Units distribute across endangered friendlies, intercept threats, and evacuate critical casualties."
                ));
            }
            case STAND_DOWN -> {
                // Runs whether or not any unit takes part, so STAND_DOWN also works as a general
                // cancel for flight automation.
                boolean flightCancelled = JarvisCommands.cancelAllAutomation(player, false);
                // Participants are made donning-ready and the protocol tags are dropped.
                endFleetProtocols(player, protocolUnits, true);
                return new ControlResult("ALL PROTOCOLS // ENDED", List.of(
                        "PROTOCOL CONTROL CLEARED",
                        protocolUnits.size() + " participating armor unit(s) placed in donning mode.",
                        flightCancelled ? "Active flight automation was also cancelled." : "No flight automation was active.",
                        "Weapons offline. Current positions retained."
                ));
            }
            case RETURN_TO_DISPLAY -> {
                // Only participants get their reserve flag cleared here, but all four player tags
                // are dropped.
                clearFleetProtocolState(player, protocolUnits);
                int returning = 0;
                int unmarked = 0;
                for (IronManSentry sentry : protocolUnits) {
                    // Units without a stored marker are switched to DISPLAY where they stand and
                    // counted as held.
                    if (sentry.returnToDisplayMarker()) {
                        returning++;
                    } else {
                        unmarked++;
                        sentry.setOperatingMode(IronManSentry.OperatingMode.DISPLAY);
                    }
                }
                return new ControlResult("HOUSE PARTY CLOSED // " + returning + " UNIT(S) RETURNING", List.of(
                        "DONNING RECALL ENGAGED",
                        returning + " armor unit(s) routing to their last marked donning positions.",
                        unmarked == 0 ? "MARKER STATUS // ALL UNITS RESOLVED"
                                : "MARKER STATUS // " + unmarked + " UNIT(S) HELD AT CURRENT POSITION",
                        "Weapons safe on arrival. Hall-of-Armor spacing will be restored."
                ));
            }
            case CLEAN_SLATE -> {
                // A null text also fails this test, since equals is called on the constant.
                if (!CLEAN_SLATE_CONFIRMATION.equals(text)) {
                    return new ControlResult("CLEAN SLATE DENIED // CONFIRMATION INVALID",
                            List.of("CLEAN SLATE PROTOCOL", "Destructive confirmation was not authenticated."));
                }
                clearFleetProtocolState(player, localUnits);

                int armed = 0;
                // Unlike the other protocols, this scans every loaded level without loading
                // chunks, so units in unloaded chunks are not armed.
                for (ServerLevel level : player.f_8924_.m_129785_()) {
                    List<IronManSentry> owned = new ArrayList<>();
                    for (Entity entity : level.m_8583_()) {
                        if (entity instanceof IronManSentry sentry && sentry.m_21830_(player)
                                && sentry.isProtocolEnabled()) {
                            owned.add(sentry);
                        }
                    }
                    // Units are gathered for a level before any is armed, and the armed count adds
                    // up over all dimensions.
                    for (IronManSentry sentry : owned) {
                        sentry.beginCleanSlateOverload();
                        armed++;
                    }
                }
                // Both sounds play at the player's position in the player's current level.
                player.m_9236_().m_5594_(null, player.m_20183_(), SuperHeroesSounds.JARVIS_PROTOCOLS,
                        SoundSource.PLAYERS, 0.8F, 1.0F);
                player.m_9236_().m_5594_(null, player.m_20183_(), SuperHeroesSounds.BOMB_ENABLE,
                        SoundSource.PLAYERS, 0.55F, 0.86F);
                return new ControlResult("CLEAN SLATE ARMED // " + armed + " UNIT(S) HUNTING", List.of(
                        "CLEAN SLATE PROTOCOL EXECUTED",
                        armed + " owner-authorized armor unit(s) acquiring unclaimed hostile payload targets.",
                        "HUNT WINDOW // 15.0 SECONDS MAXIMUM",
                        "CONTACT FUSE // 5.0 SECONDS",
                        "YIELD // 150 EXPLOSION DAMAGE PER ATTACHED UNIT",
                        "Units keep searching for an enemy without an attached armor, then self-destruct when the window expires."
                ));
            }
            // Reached only if isFleetProtocol gains an action with no case here; TARGETED_OVERLOAD
            // returns earlier.
            default -> {
                return new ControlResult("NO CHANGE", List.of());
            }
        }
    }

    /**
     * The checks run in order: full suit, cooldown, target mark, then payload spawn. The cooldown
     * is written and the armor removed only after the payload entity is accepted by the level.
     */
    private static ControlResult performTargetedOverload(ServerPlayer player) {
        if (!(LegendsSuit.getSuit(player) instanceof IronMan) || !ArmorHelper.hasFullSuitOfArmorOn(player)) {
            return new ControlResult("TARGETED OVERLOAD DENIED // SUIT NOT WORN", List.of(
                    "TARGETED OVERLOAD PROTOCOL",
                    "A complete active Iron Man armor is required.",
                    "J.A.R.V.I.S will not deploy a remote unit in place of the host's worn armor."));
        }

        // Game time is read from the level returned by m_129783_, the same value the stored
        // cooldown end was computed from.
        long gameTime = player.f_8924_.m_129783_().m_46467_();
        long cooldownUntil = player.getPersistentData().m_128454_(TARGETED_OVERLOAD_COOLDOWN_TAG);
        if (cooldownUntil > gameTime) {
            // Adding 19 before dividing rounds up to whole seconds: 21 ticks left gives 40 / 20 =
            // 2 s, and exactly 20 ticks gives 39 / 20 = 1 s.
            long seconds = (cooldownUntil - gameTime + 19L) / 20L;
            player.m_9236_().m_5594_(null, player.m_20183_(), SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE,
                    SoundSource.PLAYERS, 0.5F, 1.1F);
            return new ControlResult("TARGETED OVERLOAD HELD // COOLING " + seconds + "S", List.of(
                    "TARGETED OVERLOAD PROTOCOL",
                    "Cooldown remaining // " + seconds + " seconds."));
        }

        LivingEntity target = JarvisLockOnHelper.getValidLockOnTarget(player, 192.0, -1, false);
        // Rejects a missing target, the player itself, an ArmorStand, or any entity whose m_7307_
        // test against the player is true.
        if (target == null || target == player || target instanceof ArmorStand || target.m_7307_(player)) {
            return new ControlResult("TARGETED OVERLOAD DENIED // NO VALID MARK", List.of(
                    "TARGETED OVERLOAD PROTOCOL",
                    "Acquire and lock a valid hostile target first.",
                    "The armor will not leave the host without an authenticated J.A.R.V.I.S target mark."));
        }

        // The suit is read here while the armor is still worn; clearing the slots first would lose
        // it.
        IronManSentry payload = new IronManSentry(player.m_9236_(), LegendsSuit.getSuit(player), player);
        payload.m_146884_(player.m_20182_());
        // If the level refuses the entity, the armor stays equipped and no cooldown is recorded.
        if (!player.m_9236_().m_7967_(payload)) {
            return new ControlResult("TARGETED OVERLOAD ABORTED // PAYLOAD DEPLOYMENT FAILED", List.of(
                    "TARGETED OVERLOAD PROTOCOL",
                    "The armor remained equipped."));
        }

        // The target is handed to the payload before the cooldown is stored and the player's lock
        // is reset with null below.
        payload.beginTargetedOverload(target);
        player.getPersistentData().m_128356_(TARGETED_OVERLOAD_COOLDOWN_TAG,
                gameTime + TARGETED_OVERLOAD_COOLDOWN_TICKS);
        // All four armor slots are emptied because the worn armor itself becomes the payload.
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            player.m_8061_(slot, ItemStack.f_41583_);
        }
        player.m_150109_().m_6596_();
        player.f_36095_.m_38946_();
        JarvisLockOnHelper.syncLockOn(player, null, 0L);
        player.m_9236_().m_5594_(null, player.m_20183_(), SuperHeroesSounds.JARVIS_PROTOCOLS,
                SoundSource.PLAYERS, 0.78F, 1.12F);
        player.m_9236_().m_5594_(null, player.m_20183_(), SuperHeroesSounds.IRONMAN_MOVE,
                SoundSource.PLAYERS, 0.7F, 1.24F);
        player.m_5661_(Component.m_237113_(
                "J.A.R.V.I.S: Targeted overload deployed. Two-second fuse armed on contact."), true);
        return new ControlResult("TARGETED OVERLOAD // ARMOR IN FLIGHT", List.of(
                "HOSTILE ARMOR ENVELOPMENT AUTHORIZED",
                "TARGET // " + target.m_7755_().getString(),
                "PAYLOAD // CURRENTLY WORN ARMOR",
                "CONTACT // STUN AND STAGGER",
                "FUSE // 2.0 SECONDS",
                "COOLDOWN // 60.0 SECONDS",
                "YIELD // 150 EXPLOSION DAMAGE",
                "AFTERMATH // 4.0S STAGGER AND SLOWNESS",
                "WARNING // DEPLOYED ARMOR WILL BE DESTROYED"));
    }

    /**
     * Both deploy actions turn the worn armor into a sentry at the player's position.
     * RENAME_WORN_SUIT only rewrites the callsign tag on the four worn pieces.
     */
    private static ControlResult performWornSuitAction(ServerPlayer player, Action action, String text) {
        LegendsSuit wornSuit = LegendsSuit.getSuit(player);
        if (!(wornSuit instanceof IronMan) || !ArmorHelper.hasFullSuitOfArmorOn(player)) {
            return new ControlResult("WORN ARMOR CONTROL DENIED // NO COMPLETE SUIT",
                    List.of("HOST ARMOR INTERFACE", "Equip a complete Iron Man armor to use this control."));
        }

        if (action == Action.RENAME_WORN_SUIT) {
            // Sanitized text can be blank, and a blank callsign means clearing the tag rather than
            // storing an empty name.
            String callsign = sanitizeCallsign(text);
            for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                    EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
                ItemStack stack = player.m_6844_(slot);
                if (callsign.isBlank()) {
                    // The m_41782_ guard skips stacks with no tag, so clearing never creates an
                    // empty tag.
                    if (stack.m_41782_()) stack.m_41783_().m_128473_(SUIT_CALLSIGN_TAG);
                } else {
                    stack.m_41784_().m_128359_(SUIT_CALLSIGN_TAG, callsign);
                }
            }
            player.m_150109_().m_6596_();
            player.f_36095_.m_38946_();
            // The notice shows the callsign in upper case, while the report line keeps the case as
            // typed.
            return new ControlResult(callsign.isBlank() ? "SUIT CALLSIGN CLEARED"
                    : "SUIT CALLSIGN // " + callsign.toUpperCase(Locale.ROOT), List.of(
                    "PERSONAL ARMOR IDENTITY UPDATED",
                    "ARMOR // " + suitDesignation(wornSuit, player.m_6844_(EquipmentSlot.CHEST)),
                    callsign.isBlank() ? "CALLSIGN // FACTORY DESIGNATION" : "CALLSIGN // " + callsign,
                    "This identity will remain attached to every armor component and deployed unit."
            ));
        }

        // A donning deployment first ends any fleet protocol over the current level's units and
        // stops flight automation.
        if (action == Action.DEPLOY_WORN_DONNING) {
            endFleetProtocols(player, getLocalOwnedUnits(player), true);
            JarvisCommands.cancelAllAutomation(player, false);
        }

        // Name and callsign are read from the chest before deployment, because the slots are
        // emptied afterwards.
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        String armorName = suitDesignation(wornSuit, chest);
        String callsign = getSuitCallsign(chest);
        IronManSentry sentry = new IronManSentry(player.m_9236_(), wornSuit, player);
        sentry.m_146884_(player.m_20182_());
        // On a refused spawn the armor has not been touched yet, as the report says.
        if (!player.m_9236_().m_7967_(sentry)) {
            return new ControlResult("ARMOR DEPLOYMENT ABORTED", List.of(
                    "WORN ARMOR CONTROL",
                    "J.A.R.V.I.S could not establish a safe sentry entity in this location.",
                    "Your equipped armor has not been removed."));
        }

        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            player.m_8061_(slot, ItemStack.f_41583_);
        }
        player.m_150109_().m_6596_();
        player.f_36095_.m_38946_();

        // A donning unit is only flagged ready; a sentry deployment is put into ESCORT mode.
        boolean donning = action == Action.DEPLOY_WORN_DONNING;
        if (donning) {
            sentry.setDonningReady(true);
        } else {
            sentry.setOperatingMode(IronManSentry.OperatingMode.ESCORT);
        }
        return new ControlResult(donning ? "DONNING UNIT // READY" : "SENTRY UNIT // ONLINE", List.of(
                donning ? "DONNING CONFIGURATION DEPLOYED" : "AUTONOMOUS SENTRY DEPLOYED",
                "CALLSIGN // " + (callsign.isBlank() ? "UNASSIGNED" : callsign),
                "ARMOR // " + armorName,
                donning ? "PROFILE // DONNING, STANDBY, READY TO EQUIP" : "PROFILE // ESCORT AND OWNER DEFENSE",
                "Interact with the armor to equip it again."));
    }

    /**
     * A null input becomes "". Formatting codes and control characters are stripped, the result is
     * trimmed and then cut to 24 characters.
     */
    private static String sanitizeCallsign(String input) {
        String stripped = ChatFormatting.m_126649_(input == null ? "" : input);
        if (stripped == null) return "";
        stripped = stripped.replaceAll("\\p{Cntrl}", "").trim();
        // A 30-character name keeps its first 24 characters and is trimmed again, so a cut that
        // ends on spaces can leave fewer than 24.
        return stripped.length() > 24 ? stripped.substring(0, 24).trim() : stripped;
    }

    /**
     * An empty stack or one without a tag gives "". Stored values are sanitized again on read, so
     * text written by other code is held to the same rules.
     */
    public static String getSuitCallsign(ItemStack stack) {
        if (stack.m_41619_() || !stack.m_41782_()) return "";
        return sanitizeCallsign(stack.m_41783_().m_128461_(SUIT_CALLSIGN_TAG));
    }

    public static boolean isHousePartyActive(ServerPlayer player) {
        return player.getPersistentData().m_128471_(HOUSE_PARTY_ACTIVE_TAG);
    }

    public static boolean isIronLegionActive(ServerPlayer player) {
        return player.getPersistentData().m_128471_(IRON_LEGION_ACTIVE_TAG);
    }

    /**
     * Collects units from every loaded level without loading chunks. Units are made donning-ready
     * only when the caller asks and a protocol was actually active, so calling this while idle
     * leaves unit modes alone.
     */
    public static void endProtocols(ServerPlayer player, boolean setDonningReady) {
        // Read before endFleetProtocols drops the tags, because afterwards both tests would be
        // false.
        boolean hadActiveFleetProtocol = isHousePartyActive(player) || isIronLegionActive(player);
        List<IronManSentry> ownedUnits = new ArrayList<>();
        for (ServerLevel level : player.f_8924_.m_129785_()) {
            for (Entity entity : level.m_8583_()) {
                if (entity instanceof IronManSentry sentry && sentry.m_21830_(player)) {
                    ownedUnits.add(sentry);
                }
            }
        }
        endFleetProtocols(player, ownedUnits, setDonningReady && hadActiveFleetProtocol);
        JarvisCommands.cancelAllAutomation(player, false);
    }

    /**
     * The armor the host just left joins the assault and is excluded by UUID, so the new reserve,
     * if any, is a different unit.
     */
    public static void onArmorExitedDuringHouseParty(ServerPlayer player, IronManSentry exitedArmor) {
        if (!isHousePartyActive(player)) return;

        List<IronManSentry> localUnits = getLocalProtocolUnits(player);
        exitedArmor.setHousePartyReserve(false);
        exitedArmor.setOperatingMode(IronManSentry.OperatingMode.ASSAULT);

        IronManSentry reserve = assignHousePartyRoles(player, localUnits, exitedArmor.m_20148_(), false);
        player.m_5661_(Component.m_237113_(reserve == null
                ? "J.A.R.V.I.S: House Party assault control transferred. No alternate reserve available."
                : "J.A.R.V.I.S: Previous armor reassigned to assault. Alternate armor standing by."), true);
    }

    /**
     * Once the host equips a unit, every other local unit, whether taking part or not, is given a
     * non-reserve role and the reserve tag is dropped.
     */
    public static void onHousePartyUnitEquipped(ServerPlayer player, IronManSentry equippedArmor) {
        if (!isHousePartyActive(player)) return;

        for (IronManSentry unit : getLocalOwnedUnits(player)) {
            if (unit == equippedArmor) continue;
            unit.configureHousePartyRole(false, player.m_20182_(), false);
        }
        player.getPersistentData().m_128473_(HOUSE_PARTY_RESERVE_TAG);
    }

    /**
     * Keeps the reserve in step with whether the host is fully armored. Once the host is armored,
     * every reserve is released; otherwise a reserve is chosen if none exists. Does nothing unless
     * HOUSE_PARTY is active.
     */
    public static void refreshHousePartyRoles(ServerPlayer player) {
        if (!isHousePartyActive(player)) return;
        long gameTime = player.m_9236_().m_46467_();
        // At most one role refresh per game tick
        if (player.getPersistentData().m_128454_(HOUSE_PARTY_ROLE_TICK_TAG) == gameTime) return;
        // A second call in the same tick returns at the check above, including the call
        // TOGGLE_PROTOCOLS makes. clearFleetProtocolState drops this tag, so a new protocol is not
        // blocked.
        player.getPersistentData().m_128356_(HOUSE_PARTY_ROLE_TICK_TAG, gameTime);

        List<IronManSentry> units = getLocalProtocolUnits(player);
        boolean hostArmored = LegendsSuit.getSuit(player) instanceof IronMan
                && ArmorHelper.hasFullSuitOfArmorOn(player);
        IronManSentry currentReserve = units.stream().filter(IronManSentry::isHousePartyReserve)
                .findFirst().orElse(null);

        // With a fully armored host, a reserve is released only if one exists; with none, nothing
        // is changed.
        if (hostArmored) {
            if (currentReserve != null) {
                for (IronManSentry unit : units) {
                    unit.configureHousePartyRole(false, player.m_20182_(), false);
                }
                player.getPersistentData().m_128473_(HOUSE_PARTY_RESERVE_TAG);
            }
            return;
        }

        // A reserve is chosen only when none is flagged, so the current reserve is not switched on
        // every tick.
        if (currentReserve == null && !units.isEmpty()) {
            assignHousePartyRoles(player, units, null, false);
        }
    }

    /**
     * The reserve is the unit nearest by m_20280_, leaving out the one with the excluded UUID, and
     * only when the host lacks a full IronMan suit. For example, units at 100, 25 and 400 with the
     * 25 unit excluded give the 100 unit.
     */
    private static IronManSentry assignHousePartyRoles(ServerPlayer player, List<IronManSentry> units,
                                                       @Nullable UUID excluded, boolean converge) {
        boolean hostNeedsReserve = !(LegendsSuit.getSuit(player) instanceof IronMan)
                || !ArmorHelper.hasFullSuitOfArmorOn(player);
        IronManSentry reserve = hostNeedsReserve ? units.stream()
                .filter(unit -> excluded == null || !unit.m_20148_().equals(excluded))
                .min(Comparator.comparingDouble(player::m_20280_))
                .orElse(null) : null;

        // Every unit is configured, not only the reserve, so a previous reserve is released in the
        // same pass.
        for (IronManSentry unit : units) {
            boolean isReserve = unit == reserve;
            unit.configureHousePartyRole(isReserve, player.m_20182_(), converge);
        }

        // The stored UUID is kept in step with the choice: dropped when no reserve was picked,
        // written when one was.
        if (reserve == null) {
            player.getPersistentData().m_128473_(HOUSE_PARTY_RESERVE_TAG);
        } else {
            player.getPersistentData().m_128362_(HOUSE_PARTY_RESERVE_TAG, reserve.m_20148_());
        }
        return reserve;
    }

    /**
     * setDonningReady is applied only after the tags and reserve flags are cleared.
     */
    private static void endFleetProtocols(ServerPlayer player, List<IronManSentry> units, boolean setDonningReady) {
        clearFleetProtocolState(player, units);
        if (setDonningReady) {
            units.forEach(unit -> unit.setDonningReady(true));
        }
    }

    /**
     * Drops all four fleet tags, including the refresh-tick guard, and clears the reserve flag on
     * the units given; units not passed in keep their flag.
     */
    private static void clearFleetProtocolState(ServerPlayer player, List<IronManSentry> units) {
        player.getPersistentData().m_128473_(HOUSE_PARTY_ACTIVE_TAG);
        player.getPersistentData().m_128473_(IRON_LEGION_ACTIVE_TAG);
        player.getPersistentData().m_128473_(HOUSE_PARTY_RESERVE_TAG);
        player.getPersistentData().m_128473_(HOUSE_PARTY_ROLE_TICK_TAG);
        units.forEach(unit -> unit.setHousePartyReserve(false));
    }

    /**
     * Current level only and no chunk loading, so units in unloaded chunks are left out.
     */
    private static List<IronManSentry> getLocalOwnedUnits(ServerPlayer player) {
        return resolveOwnedSentries(player, player.m_284548_(), false);
    }

    private static List<IronManSentry> getLocalProtocolUnits(ServerPlayer player) {
        return getLocalOwnedUnits(player).stream().filter(IronManSentry::isProtocolEnabled).toList();
    }

    private static String armorName(IronManSentry sentry) {
        return getSentryArmorName(sentry);
    }

    public static String getSentryCallsign(IronManSentry sentry) {
        return getSuitCallsign(sentry.m_6844_(EquipmentSlot.CHEST));
    }

    public static String getSentryArmorName(IronManSentry sentry) {
        ItemStack chest = sentry.m_6844_(EquipmentSlot.CHEST);
        return suitDesignation(sentry.suit, chest);
    }

    /**
     * With no suit, the chest item's name is used after part words are stripped. With a suit, a
     * non-blank alternate name that differs is appended after " // "; otherwise " Armor" is added.
     * For example "Alpha" with alternate "Beta" gives "Alpha // Beta", and with alternate "alpha"
     * gives "Alpha Armor".
     */
    static String suitDesignation(@Nullable LegendsSuit suit, ItemStack fallback) {
        if (suit == null) {
            return fallback.m_41619_() ? "IRON MAN ARMOR" : stripArmorPartName(fallback.m_41786_().getString());
        }
        String name = suit.getDisplayName();
        String alternate = suit.getAltName();
        if (alternate != null && !alternate.isBlank() && !alternate.equalsIgnoreCase(name)) {
            return name + " // " + alternate;
        }
        return name + " Armor";
    }

    /**
     * For example "Alpha's Chestplate" becomes "Alpha Chestplate" after the first step and "Alpha"
     * after the second; a part word not at the end is kept.
     */
    private static String stripArmorPartName(String name) {
        return name.replaceAll("(?i)'s\\s*", " ")
                .replaceAll("(?i)\\s+(body|chestplate|helmet|leggings|boots)$", "")
                .replaceAll("\\s+", " ")
                .trim();
    }

    /**
     * Mode cases leave the switch and share the profile result at the end; the other cases return
     * their own result.
     */
    private static ControlResult performSentryAction(ServerPlayer player, @Nullable IronManSentry sentry, Action action) {
        if (sentry == null) {
            return new ControlResult("UNIT LINK HELD // NO PERSONAL ARMOR UNITS DETECTED",
                    List.of("ARMOR NETWORK", "No units are currently deployed under your owner ID."));
        }

        // Only TOGGLE_PROTOCOLS works across dimensions; every other command to a unit in another
        // dimension is held.
        if (sentry.m_9236_().m_46472_() != player.m_9236_().m_46472_() && action != Action.TOGGLE_PROTOCOLS) {
            return new ControlResult("REMOTE LINK HELD // DIMENSIONAL TRANSFER UNAVAILABLE",
                    List.of("REMOTE UNIT", sentry.m_7755_().getString(),
                            "DIMENSION // " + sentry.m_9236_().m_46472_().m_135782_()));
        }

        switch (action) {
            case CALL_SUIT -> {
                // The reported distance is measured before the unit moves.
                sentry.receiveCall(player.m_20318_(1.0F));
                return new ControlResult("CALL SIGNAL SENT // UNIT INBOUND", List.of(
                        "RENDEZVOUS CONFIRMED",
                        "DISTANCE // " + Math.round(player.m_20270_(sentry)) + "m",
                        "FLIGHT PATH // EXIT, ASCENT, CRUISE, APPROACH",
                        "J.A.R.V.I.S will probe alternate clearance routes if the armor is obstructed."
                ));
            }
            case EQUIP_SUIT -> {
                // A false result from requestOwnerEquip is reported as blocked, with the advice to
                // clear armor slots.
                if (!sentry.requestOwnerEquip(player)) {
                    return new ControlResult("DEPLOYMENT BLOCKED // CLEAR ALL ARMOR SLOTS",
                            List.of("SUIT DELIVERY ABORTED", "Remove currently equipped armor before deployment."));
                }
                return new ControlResult("DELIVERY COMPLETE // ARMOR DEPLOYED",
                        List.of("DELIVERY PROTOCOL", "Owner biometrics confirmed", "Armor transferred directly to host"));
            }
            // DISPLAY is reached by flagging the unit donning-ready rather than setting the mode;
            // modeDisplayName reports it as DONNING.
            case MODE_DISPLAY -> sentry.setDonningReady(true);
            case MODE_GUARD -> sentry.setOperatingMode(IronManSentry.OperatingMode.GUARD);
            case MODE_ESCORT -> sentry.setOperatingMode(IronManSentry.OperatingMode.ESCORT);
            case MODE_ASSAULT -> sentry.setOperatingMode(IronManSentry.OperatingMode.ASSAULT);
            case MODE_DELIVERY -> sentry.setOperatingMode(IronManSentry.OperatingMode.DELIVERY);
            case TOGGLE_PROTOCOLS -> {
                boolean enabled = !sentry.isProtocolEnabled();
                sentry.setProtocolEnabled(enabled);
                // Extra cleanup is needed only when disabling during a running protocol: the unit
                // drops any reserve role, goes back to its marker or becomes donning-ready where
                // it stands, and roles are refreshed without it.
                if (!enabled && (isHousePartyActive(player) || isIronLegionActive(player))) {
                    sentry.setHousePartyReserve(false);
                    if (!sentry.returnToDisplayMarker()) {
                        sentry.setDonningReady(true);
                    }
                    // Acts only if HOUSE_PARTY is the active protocol, and is skipped if a refresh
                    // already ran this tick.
                    refreshHousePartyRoles(player);
                }
                return new ControlResult("UNIT PROTOCOL ACCESS // " + (enabled ? "ENABLED" : "DISABLED"),
                        List.of(
                                "PROTOCOL PARTICIPATION",
                                enabled ? "ENABLED" : "DISABLED",
                                enabled ? "This armor may be assigned to future fleet protocols."
                                        : "This armor will ignore fleet protocol calls until re-enabled."
                        ));
            }
            default -> { return new ControlResult("NO CHANGE", List.of()); }
        }
        // Reads the mode after the change, so the notice shows the unit's current profile.
        return new ControlResult("UNIT PROFILE UPDATED // " + modeDisplayName(sentry.getOperatingMode()), List.of(
                "OPERATING PROFILE",
                modeDisplayName(sentry.getOperatingMode()),
                getModeSummary(sentry.getOperatingMode())
        ));
    }

    /**
     * Builds report lines from the action and the success flag returned by JarvisCommands; actions
     * with no case get an empty report.
     */
    private static List<String> buildSystemReport(ServerPlayer player, Action action, int x, int y, int z,
                                                  boolean success) {
        return switch (action) {
            // REFRESH takes a full snapshot just to count units, which also rewrites saved records
            // for live units, and performAction takes another when it reopens the screen.
            case REFRESH -> List.of("NETWORK REFRESH", getOwnedSentrySnapshots(player).size()
                    + " personal armor unit(s) detected");
            case ANALYZE_BLOCK -> analyzeBlock(player);
            case ANALYZE_ITEM -> analyzeItem(player);
            case ANALYZE_FIGHT -> analyzeFight(player);
            case TARGET_INFO -> analyzeTarget(player);
            case PING -> analyzePing(player, success);
            case TOGGLE_HUD -> hudReport(player);
            case COMMUNICATION_MODE -> communicationModeReport(player);
            case MUSIC_TOGGLE -> musicReport(player, "MUSIC SYSTEM");
            case MUSIC_PLAYLIST -> musicReport(player, "PLAYLIST UPDATED");
            case MUSIC_SKIP -> musicReport(player, "NEXT TRACK QUEUED");
            case MUSIC_STOP -> musicReport(player, "PLAYBACK STOPPED");
            case MUSIC_PAUSE -> musicReport(player, "PLAYBACK PAUSE TOGGLED");
            case MUSIC_TRACK_TOGGLE -> musicReport(player, "CUSTOM MIX UPDATED");
            case AUTOPILOT -> List.of("AUTOPILOT ROUTE", "DESTINATION // " + x + " / " + y + " / " + z,
                    success ? "STATUS // COURSE ENGAGED" : "STATUS // FLIGHT SYSTEMS UNAVAILABLE");
            case EVAC -> List.of("EMERGENCY EVACUATION", success ? "Escape vector calculated" : "Flight systems unavailable",
                    success ? "Manual input temporarily overridden" : "Unable to engage routine");
            case RECORD_START -> List.of("ROUTE CAPTURE", success ? "Recording flight telemetry" : "Unable to begin recording");
            case RECORD_STOP -> pathReport(player, "ROUTE CAPTURE COMPLETE");
            case REPLAY_PATH -> pathReport(player, success ? "ROUTE REPLAY ENGAGED" : "ROUTE REPLAY UNAVAILABLE");
            case STOP_FLIGHT -> List.of("FLIGHT CONTROL", success ? "Manual control restored"
                    : "No autonomous routine was active");
            default -> List.of();
        };
    }

    private static List<String> analyzeBlock(ServerPlayer player) {
        HitResult hit = player.m_19907_(20, 0.0F, false);
        // The type test is needed as well as instanceof: only a result of type BLOCK counts as an
        // acquired surface.
        if (!(hit instanceof BlockHitResult blockHit) || hit.m_6662_() != HitResult.Type.BLOCK) {
            return List.of("BLOCK ANALYSIS", "No solid surface acquired within scanner range.");
        }
        BlockPos pos = blockHit.m_82425_();
        BlockState state = player.m_9236_().m_8055_(pos);
        float hardness = state.m_60800_(player.m_9236_(), pos);
        // Locale.ROOT keeps a dot as the decimal separator whatever the server's default locale
        // is.
        return List.of(
                "BLOCK ANALYSIS COMPLETE",
                "MATERIAL // " + state.m_60734_().m_49954_().getString(),
                "REGISTRY // " + BuiltInRegistries.f_256975_.m_7981_(state.m_60734_()),
                "POSITION // " + pos.m_123341_() + " / " + pos.m_123342_() + " / " + pos.m_123343_(),
                "HARDNESS // " + String.format(Locale.ROOT, "%.2f", hardness),
                "BLAST RESISTANCE // " + String.format(Locale.ROOT, "%.1f", state.m_60734_().m_7325_()),
                "LIGHT // " + player.m_9236_().m_46803_(pos),
                state.m_60834_() ? "HARVEST // SPECIALIZED TOOL ADVISED" : "HARVEST // STANDARD TOOLS SUFFICIENT"
        );
    }

    private static List<String> analyzeItem(ServerPlayer player) {
        ItemStack stack = player.m_21205_();
        if (stack.m_41619_()) return List.of("ITEM ANALYSIS", "No object detected in primary hand.");
        List<String> report = new ArrayList<>();
        report.add("ITEM ANALYSIS COMPLETE");
        report.add("OBJECT // " + stack.m_41786_().getString());
        report.add("REGISTRY // " + BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()));
        report.add("QUANTITY // " + stack.m_41613_());
        if (stack.m_41763_()) {
            // Integrity is the difference of m_41776_ and m_41773_ over m_41776_, for example 250
            // and 40 give "210 / 250"; the line appears only when m_41763_ is true.
            report.add("INTEGRITY // " + (stack.m_41776_() - stack.m_41773_()) + " / " + stack.m_41776_());
        }
        report.add(stack.m_41793_() ? "ENERGY SIGNATURE // ENCHANTED" : "ENERGY SIGNATURE // INERT");
        return report;
    }

    private static List<String> analyzeFight(ServerPlayer player) {
        // With no Jarvis data the report says telemetry is unavailable rather than failing.
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) return List.of("COMBAT PROFILE", "Telemetry archive unavailable.");
        return List.of("COMBAT PROFILE COMPILED",
                "PRIMARY ATTACK // " + data.getMostUsedWeaponName(),
                "AVERAGE IMPACT // " + String.format(Locale.ROOT, "%.1f", data.getAvgDamage()),
                "PREFERRED RANGE // " + data.getPreferredRangeDescription(),
                "J.A.R.V.I.S will continue adapting as additional fights are recorded.");
    }

    /**
     * The lock is resolved in the dimension stored with it, so a target in another dimension can
     * still be described, with its range reported as remote.
     */
    private static List<String> analyzeTarget(ServerPlayer player) {
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null || !data.hasLockOnTarget()) {
            return List.of("TARGET DOSSIER", "No active J.A.R.V.I.S lock-on target.");
        }
        ServerLevel level = player.f_8924_.m_129880_(data.getLockOnDimension());
        Entity target = level == null ? null : level.m_8791_(data.getLockOnUUID());
        // A level that is not loaded, an entity that is missing or not living, or a failed m_6084_
        // test all give the "signature lost" report.
        if (!(target instanceof LivingEntity living) || !living.m_6084_()) {
            return List.of("TARGET DOSSIER", "Tracked signature has been lost.");
        }
        Vec3 pos = living.m_20182_();
        List<String> report = new ArrayList<>();
        report.add("TARGET DOSSIER // " + living.m_7755_().getString());
        report.add("CLASSIFICATION // " + living.m_6095_().m_20676_().getString());
        report.add("VITALS // " + Math.round(living.m_21223_()) + " / " + Math.round(living.m_21233_()));
        report.add("ARMOR RATING // " + Math.round(living.m_21133_(Attributes.f_22284_)));
        report.add("POSITION // " + Math.round(pos.f_82479_) + " / " + Math.round(pos.f_82480_)
                + " / " + Math.round(pos.f_82481_));
        if (level.m_46472_() == player.m_9236_().m_46472_()) {
            report.add("RANGE // " + Math.round(player.m_20270_(living)) + "m");
        } else {
            report.add("RANGE // REMOTE DIMENSION");
        }
        return report;
    }

    private static List<String> analyzePing(ServerPlayer player, boolean success) {
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        // The entity branch needs a successful ping, a lock, and a lock in the player's own
        // dimension, because the lookup uses only the current level.
        if (success && data != null && data.hasLockOnTarget()
                && data.getLockOnDimension().equals(player.m_9236_().m_46472_())) {
            Entity entity = player.m_284548_().m_8791_(data.getLockOnUUID());
            if (entity instanceof LivingEntity living && living.m_6084_()) {
                Vec3 pos = living.m_20182_();
                return List.of(
                        "TARGET MARKED // " + living.m_7755_().getString(),
                        "TRACKING // LIVE ENTITY SIGNATURE",
                        "POSITION // " + Math.round(pos.f_82479_) + " / " + Math.round(pos.f_82480_)
                                + " / " + Math.round(pos.f_82481_),
                        "VISIBILITY // LOCAL PLAYERS, THROUGH STRUCTURES",
                        "DURATION // 10 SECONDS");
            }
        }
        // Without a usable lock, a successful ping is described by the block under the player's
        // line of sight within 100 blocks.
        HitResult hit = player.m_19907_(100, 0.0F, false);
        if (success && hit instanceof BlockHitResult blockHit) {
            BlockPos pos = blockHit.m_82425_();
            return List.of("LOCATION MARKED", "COORDINATES // " + pos.m_123341_() + " / "
                    + pos.m_123342_() + " / " + pos.m_123343_(),
                    "VISIBILITY // LOCAL PLAYERS, THROUGH STRUCTURES",
                    "DURATION // 10 SECONDS",
                    "A cyan scan wave will continue identifying the marked point.");
        }
        return List.of("LOCATION MARKER", "No valid surface or locked target acquired.");
    }

    private static List<String> hudReport(ServerPlayer player) {
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        // Missing data counts as disabled.
        boolean enabled = data != null && data.isHudInfoEnabled();
        return List.of("ENTITY OVERLAYS", enabled ? "STATUS // ONLINE" : "STATUS // STANDBY",
                enabled ? "Blue entity highlights and information holograms are enabled."
                        : "Blue entity highlights and information holograms are hidden.");
    }

    private static List<String> communicationModeReport(ServerPlayer player) {
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        // Missing data is reported as VOICE. The switch below has no default, so a new
        // CommunicationMode constant will not compile until it gets a case.
        IJarvisData.CommunicationMode mode = data == null
                ? IJarvisData.CommunicationMode.VOICE
                : data.getCommunicationMode();
        String behavior = switch (mode) {
            case OFF -> "J.A.R.V.I.S companion dialogue is disabled.";
            case TEXT -> "J.A.R.V.I.S dialogue appears in HUD text boxes without recorded voice.";
            case VOICE -> "J.A.R.V.I.S uses recorded voice without duplicate HUD dialogue boxes.";
            case BOTH -> "J.A.R.V.I.S uses recorded voice and matching HUD dialogue boxes.";
        };
        return List.of("J.A.R.V.I.S COMMUNICATION",
                "MODE // " + mode.name(),
                behavior);
    }

    private static List<String> musicReport(ServerPlayer player, String title) {
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        boolean enabled = data != null && data.isMusicEnabled();
        int playlist = data == null ? 0 : data.getMusicPlaylist();
        // floorMod keeps the index in 0..4 for any stored value: 7 gives 2 (AMBIENT SYSTEMS), -1
        // gives 4 (LOCAL FILES), and 0 or missing data gives STARK MIX.
        String playlistName = switch (Math.floorMod(playlist, 5)) {
            case 1 -> "CLASSIC JUKEBOX";
            case 2 -> "AMBIENT SYSTEMS";
            case 3 -> "CUSTOM MIX";
            case 4 -> "LOCAL FILES";
            default -> "STARK MIX";
        };
        return List.of(title, enabled ? "STATUS // ENABLED" : "STATUS // DISABLED",
                "PLAYLIST // " + playlistName,
                "Playback is local to your client and uses the Music volume setting.");
    }

    private static List<String> pathReport(ServerPlayer player, String title) {
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        // Missing data counts as zero points, which gives the "no usable route" line.
        int points = data == null ? 0 : data.getRecordedPath().size();
        return List.of(title, "TELEMETRY POINTS // " + points, points > 0
                ? "Stored route is available to this user." : "No usable route has been stored.");
    }

    private static String getModeSummary(IronManSentry.OperatingMode mode) {
        // The switch has no default and must cover every OperatingMode; a new mode will not
        // compile until it gets a summary.
        return switch (mode) {
            case DISPLAY -> "Donning-ready; weapons offline and waiting for the owner.";
            case GUARD -> "Holding current post and monitoring the local perimeter.";
            case ESCORT -> "Maintaining formation and intercepting threats to the owner.";
            case ASSAULT -> "Expanded hostile acquisition and suppression enabled.";
            case DELIVERY -> "Combat deprioritized; owner armor delivery has priority.";
        };
    }

    private static String modeDisplayName(IronManSentry.OperatingMode mode) {
        // DISPLAY is shown as DONNING to match how MODE_DISPLAY is applied; every other mode uses
        // its constant name.
        return mode == IronManSentry.OperatingMode.DISPLAY ? "DONNING" : mode.name();
    }

    /**
     * Order is part of the contract: isSentryAction treats the ordinal range CALL_SUIT to
     * TOGGLE_PROTOCOLS as sentry commands.
     */
    public enum Action {
        REFRESH, CALL_SUIT, EQUIP_SUIT, MODE_DISPLAY, MODE_GUARD, MODE_ESCORT,
        MODE_ASSAULT, MODE_DELIVERY, TOGGLE_PROTOCOLS, RENAME_WORN_SUIT,
        DEPLOY_WORN_SENTRY, DEPLOY_WORN_DONNING, HOUSE_PARTY, IRON_LEGION, RETURN_TO_DISPLAY,
        STAND_DOWN, CLEAN_SLATE, TARGETED_OVERLOAD,
        TOGGLE_HUD, COMMUNICATION_MODE, ANALYZE_BLOCK, ANALYZE_ITEM, ANALYZE_FIGHT, TARGET_INFO, PING,
        AUTOPILOT, RECORD_START, RECORD_STOP, REPLAY_PATH, STOP_FLIGHT, EVAC,
        MUSIC_TOGGLE,  MUSIC_PLAYLIST, MUSIC_SKIP, MUSIC_STOP, MUSIC_PAUSE, MUSIC_TRACK_TOGGLE;

    }

    /**
     * Built from either a live entity (live true) or a saved record (live false); distance is in
     * blocks, or -1 when the unit is in another dimension, and x, y, z are block coordinates.
     */
    public record SentrySnapshot(UUID id, String callsign, String armorName, String dimension,
                                 double distance, float health, float maxHealth,
                                 IronManSentry.OperatingMode mode, boolean donningReady,
                                 boolean local, boolean protocolEnabled, int x, int y, int z,
                                 boolean live) {
    }

    /**
     * notice is searched for DENIED, BLOCKED, HELD or ABORTED to choose the message colour; report
     * lines are shown only when the screen reopens.
     */
    private record ControlResult(String notice, List<String> report) {
    }
}
