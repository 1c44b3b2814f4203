/*
 * Registers the jarvis and Jarvis command trees, open only to a ServerPlayer that passes
 * JarvisData.hasAccess, and serves those commands. The commands cover entity search, block, item
 * and combat readouts, pings, lock-on reports, HUD and music settings, and sentry calls. They also
 * start three automated flight routines: routed autopilot, emergency evac and replay of a recorded
 * path. Chat commands and executeControlAction only write flags and targets into the player's
 * IJarvisData and seed per-player runtime maps. onPlayerTick then steers every tick, probing block
 * collisions around the player to pick a motion vector, and ends a routine on arrival, timeout,
 * m_6144_ or loss of flight. The other Forge handlers record hit statistics, resync HUD, lock-on
 * and shutdown state to the client, and tear down automation on logout and respawn.
 */
package com.ralnonia.legends.superheroes.utils.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.data.player.jarvis.IJarvisData;
import com.ralnonia.legends.superheroes.data.player.jarvis.JarvisData;
import com.ralnonia.legends.superheroes.entities.IronManSentry;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketIronManShutdown;
import com.ralnonia.legends.superheroes.network.client.ClientPacketJarvisPing;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncJarvisHud;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncJarvisLockOn;
import com.ralnonia.legends.superheroes.utils.server.StarkSystemsService;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Static methods marked SubscribeEvent are attached to the Forge bus for this mod id; register has
 * no such annotation, so this subscription does not invoke it.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class JarvisCommands {

    /**
     * Caps how many lines searchEntities prints; the reported match count and the return value
     * still include every match.
     */
    private static final int MAX_SEARCH_RESULTS = 10;
    private static final int LOCK_ON_DURATION_TICKS = 6000;
    /**
     * Bounds on the extra height calculateCruiseY adds above the higher of start and target:
     * ceil(horizontal distance / 12), clamped to 18..48 blocks.
     */
    private static final int AUTOPILOT_MIN_ASCENT_BLOCKS = 18;
    private static final int AUTOPILOT_MAX_ASCENT_BLOCKS = 48;
    /**
     * Per-tick motion lengths: cruise while more than AUTOPILOT_DESCENT_RADIUS blocks away
     * horizontally, descent speed inside that radius and for replay. Autopilot ends once it is
     * within 3 blocks of the target during descent.
     */
    private static final double AUTOPILOT_CRUISE_SPEED = 2.4;
    private static final double AUTOPILOT_DESCENT_SPEED = 1.35;
    private static final double AUTOPILOT_DESCENT_RADIUS = 48.0;
    private static final double AUTOPILOT_ARRIVAL_DISTANCE = 3.0;
    /**
     * Evac plots a target 120 blocks ahead horizontally and 35 above the start and flies at 3.6
     * per tick. It costs 20 energy, checked before launch and deducted once.
     */
    private static final int EVAC_FORWARD_DISTANCE = 120;
    private static final int EVAC_VERTICAL_OFFSET = 35;
    private static final double EVAC_ESCAPE_SPEED = 3.6;
    private static final int EVAC_ENERGY_COST = 20;
    /**
     * A tick counts as stuck when the squared move since the last tick is at most 0.03, about 0.17
     * blocks. A count of 10 switches navigation to its wider, aggressive sampling set.
     */
    private static final int AUTOPILOT_STUCK_TICKS = 10;
    private static final double AUTOPILOT_STUCK_DISTANCE_SQR = 0.03;
    /**
     * Hard tick limits measured by flightRuntimeTicks: 400 for evac, 2400 for route and replay.
     */
    private static final int EVAC_MAX_TICKS = 400;
    private static final int AUTOPILOT_MAX_TICKS = 2400;
    /**
     * Values stored in ACTIVE_FLIGHT_MODES. Only FLIGHT_MODE_EVAC changes speed and obstacle
     * handling; route and replay share the longer timeout.
     */
    private static final int FLIGHT_MODE_ROUTE = 1;
    private static final int FLIGHT_MODE_REPLAY = 2;
    private static final int FLIGHT_MODE_EVAC = 3;
    /**
     * Lifetime in ticks written into each ClientPacketJarvisPing.
     */
    private static final int PING_DURATION_TICKS = 200;

    /**
     * Per-player runtime state, keyed by UUID and held only in memory. startFlightRuntime writes
     * all the maps together, ensureFlightRuntime fills gaps, and clearFlightRuntime drops them
     * together. cancelAllAutomation treats a key here as a running routine even when the
     * IJarvisData flags are already off.
     */
    private static final Map<UUID, Integer> ACTIVE_FLIGHT_MODES = new HashMap<>();
    /**
     * Flattened unit heading captured when a routine starts. It is used as the heading bias for
     * obstacle sampling, so a detour keeps leaning toward the original direction.
     */
    private static final Map<UUID, Vec3> FLIGHT_PREFERRED_DIRECTIONS = new HashMap<>();
    /**
     * Position from the previous steering tick, compared by updateStuckState.
     */
    private static final Map<UUID, Vec3> FLIGHT_LAST_POSITIONS = new HashMap<>();
    /**
     * Stuck counter kept by updateStuckState: it rises by one per stuck tick and falls by two per
     * moving tick, never below zero.
     */
    private static final Map<UUID, Integer> FLIGHT_STUCK_TICKS_MAP = new HashMap<>();
    /**
     * Last seen result of JarvisData.hasAccess per player. It is seeded at login, compared each
     * tick by refreshJarvisCommandAccess and removed at logout.
     */
    private static final Map<UUID, Boolean> JARVIS_COMMAND_ACCESS = new HashMap<>();
    /**
     * Ticks since the current routine started. onPlayerTick increments it and checks it against
     * EVAC_MAX_TICKS or AUTOPILOT_MAX_TICKS.
     */
    private static final Map<UUID, Integer> flightRuntimeTicks = new HashMap<>();

    /**
     * Installs the same tree under two root words so both capitalisations work. Each root is a
     * separate node, so changes belong in createRootCommand to keep them identical.
     */
    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        dispatcher.register(createRootCommand("jarvis"));
        dispatcher.register(createRootCommand("Jarvis"));
    }

    /**
     * Builds one command tree. Aliases such as callsuit, callSuit, call and summon, or info and
     * hud, point at the same handler, and sentry donning selects DISPLAY just as display does.
     * search uses a radius of 500 when none is given and rejects radii outside 1..500. autopilot
     * takes either the word last or three integer coordinates.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> createRootCommand(String rootLiteral) {
        // The requires predicate hides every node from any source that is not a ServerPlayer with
        // Jarvis access. The client only learns the result when the tree is sent, which is why
        // refreshJarvisCommandAccess resends it.
        return Commands.m_82127_(rootLiteral)
                .requires(src -> src.m_81373_() instanceof ServerPlayer p && JarvisData.hasAccess(p))
                .then(Commands.m_82127_("help")
                        .executes(ctx -> help(ctx.getSource())))
                .then(Commands.m_82127_("search")
                        .then(Commands.m_82129_("name", StringArgumentType.string())
                                .executes(ctx -> searchEntities(ctx.getSource(), StringArgumentType.getString(ctx, "name"), 500))
                                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 500))
                                        .executes(ctx -> searchEntities(ctx.getSource(), StringArgumentType.getString(ctx, "name"), IntegerArgumentType.getInteger(ctx, "radius"))))))
                .then(Commands.m_82127_("info")
                        .then(Commands.m_82127_("on")
                                .executes(ctx -> setInfoHud(ctx.getSource(), true)))
                        .then(Commands.m_82127_("off")
                                .executes(ctx -> setInfoHud(ctx.getSource(), false))))
                .then(Commands.m_82127_("hud")
                        .then(Commands.m_82127_("on")
                                .executes(ctx -> setInfoHud(ctx.getSource(), true)))
                        .then(Commands.m_82127_("off")
                                .executes(ctx -> setInfoHud(ctx.getSource(), false))))
                .then(Commands.m_82127_("callsuit")
                        .executes(ctx -> callSuit(ctx.getSource())))
                .then(Commands.m_82127_("callSuit")
                        .executes(ctx -> callSuit(ctx.getSource())))
                .then(Commands.m_82127_("call")
                        .executes(ctx -> callSuit(ctx.getSource())))
                .then(Commands.m_82127_("summon")
                        .executes(ctx -> callSuit(ctx.getSource())))
                .then(Commands.m_82127_("equipsuit")
                        .executes(ctx -> equipSuit(ctx.getSource())))
                .then(Commands.m_82127_("interface")
                        .executes(ctx -> openInterface(ctx.getSource())))
                .then(Commands.m_82127_("systems")
                        .executes(ctx -> openInterface(ctx.getSource())))
                .then(Commands.m_82127_("sentry")
                        .then(Commands.m_82127_("list")
                                .executes(ctx -> listSentries(ctx.getSource())))
                        .then(Commands.m_82127_("donning")
                                .executes(ctx -> setSentryMode(ctx.getSource(), IronManSentry.OperatingMode.DISPLAY)))
                        .then(Commands.m_82127_("display")
                                .executes(ctx -> setSentryMode(ctx.getSource(), IronManSentry.OperatingMode.DISPLAY)))
                        .then(Commands.m_82127_("guard")
                                .executes(ctx -> setSentryMode(ctx.getSource(), IronManSentry.OperatingMode.GUARD)))
                        .then(Commands.m_82127_("escort")
                                .executes(ctx -> setSentryMode(ctx.getSource(), IronManSentry.OperatingMode.ESCORT)))
                        .then(Commands.m_82127_("assault")
                                .executes(ctx -> setSentryMode(ctx.getSource(), IronManSentry.OperatingMode.ASSAULT)))
                        .then(Commands.m_82127_("delivery")
                                .executes(ctx -> setSentryMode(ctx.getSource(), IronManSentry.OperatingMode.DELIVERY))))
                .then(Commands.m_82127_("analyze")
                        .then(Commands.m_82127_("block")
                                .executes(ctx -> analyzeBlock(ctx.getSource())))
                        .then(Commands.m_82127_("item")
                                .executes(ctx -> analyzeItem(ctx.getSource())))
                        .then(Commands.m_82127_("fight")
                                .executes(ctx -> analyzeFightPatterns(ctx.getSource()))
                                .then(Commands.m_82127_("patterns")
                                        .executes(ctx -> analyzeFightPatterns(ctx.getSource()))))
                        .then(Commands.m_82127_("fightpatterns")
                                .executes(ctx -> analyzeFightPatterns(ctx.getSource()))))
                .then(Commands.m_82127_("ping")
                        .executes(ctx -> pingLocation(ctx.getSource())))
                .then(Commands.m_82127_("autopilot")
                        .then(Commands.m_82127_("last")
                                .executes(ctx -> autopilotLast(ctx.getSource())))
                        .then(Commands.m_82129_("x", IntegerArgumentType.integer())
                                .then(Commands.m_82129_("y", IntegerArgumentType.integer())
                                        .then(Commands.m_82129_("z", IntegerArgumentType.integer())
                                                .executes(ctx -> autopilot(ctx.getSource(),
                                                        IntegerArgumentType.getInteger(ctx, "x"),
                                                        IntegerArgumentType.getInteger(ctx, "y"),
                                                        IntegerArgumentType.getInteger(ctx, "z")))))))
                .then(Commands.m_82127_("targetinfo")
                        .executes(ctx -> targetInfo(ctx.getSource())))
                .then(Commands.m_82127_("targetInfo")
                        .executes(ctx -> targetInfo(ctx.getSource())))
                .then(Commands.m_82127_("recordpath")
                        .then(Commands.m_82127_("start")
                                .executes(ctx -> startRecordPath(ctx.getSource())))
                        .then(Commands.m_82127_("stop")
                                .executes(ctx -> stopRecordPath(ctx.getSource()))))
                .then(Commands.m_82127_("recordPath")
                        .then(Commands.m_82127_("start")
                                .executes(ctx -> startRecordPath(ctx.getSource())))
                        .then(Commands.m_82127_("stop")
                                .executes(ctx -> stopRecordPath(ctx.getSource()))))
                .then(Commands.m_82127_("replaypath")
                        .executes(ctx -> replayPath(ctx.getSource())))
                .then(Commands.m_82127_("replayPath")
                        .executes(ctx -> replayPath(ctx.getSource())))
                .then(Commands.m_82127_("stop")
                        .executes(ctx -> stopFlightRoutine(ctx.getSource())))
                .then(Commands.m_82127_("cancel")
                        .executes(ctx -> stopFlightRoutine(ctx.getSource())))
                .then(Commands.m_82127_("evac")
                        .executes(ctx -> evac(ctx.getSource())));
    }

    /**
     * Prints a fixed reference list, so it must be kept in step with createRootCommand when nodes
     * are added or renamed. It always reports success with 1.
     */
    private static int help(CommandSourceStack source) {
        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S Command List:"), false);
        source.m_288197_(() -> Component.m_237113_("/jarvis search <name> [radius] - Scan for nearby entities"), false);
        source.m_288197_(() -> Component.m_237113_("/jarvis callsuit - Call your deployed Iron Man sentry"), false);
        source.m_288197_(() -> Component.m_237113_("/jarvis equipsuit - Call your sentry and equip the armor"), false);
        source.m_288197_(() -> Component.m_237113_("/jarvis interface - Open the Stark Systems command network"), false);
        source.m_288197_(() -> Component.m_237113_("/jarvis sentry list|display|guard|escort|assault|delivery - Manage your armor AI"), false);
        source.m_288197_(() -> Component.m_237113_("/jarvis analyze block|item|fight - Analyze your target or combat profile"), false);
        source.m_288197_(() -> Component.m_237113_("/jarvis ping - Mark the block you are looking at"), false);
        source.m_288197_(() -> Component.m_237113_("/jarvis autopilot <x> <y> <z>|last - Route flight to new or saved coordinates"), false);
        source.m_288197_(() -> Component.m_237113_("/jarvis targetinfo - Report the current JARVIS ability lock-on target"), false);
        source.m_288197_(() -> Component.m_237113_("/jarvis hud on|off - Toggle target readouts"), false);
        source.m_288197_(() -> Component.m_237113_("/jarvis recordpath start|stop - Record a flight route"), false);
        source.m_288197_(() -> Component.m_237113_("/jarvis replaypath - Replay your saved route"), false);
        source.m_288197_(() -> Component.m_237113_("/jarvis stop - Cancel autopilot, evac, or replay"), false);
        source.m_288197_(() -> Component.m_237113_("/jarvis evac - Emergency escape autopilot"), false);
        return 1;
    }

    /**
     * Returns the number of matches, or 0 when there are none, and that becomes the command
     * result.
     */
    private static int searchEntities(CommandSourceStack source, String name, int radius) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        Level level = player.m_9236_();
        Vec3 pos = player.m_20182_();

        // The search volume is a cube reaching radius blocks each way from the player, so radius
        // 500 spans 1000 blocks per side and its corners lie farther than radius.
        AABB box = new AABB(pos.f_82479_ - radius, pos.f_82480_ - radius, pos.f_82481_ - radius,
                pos.f_82479_ + radius, pos.f_82480_ + radius, pos.f_82481_ + radius);

        // Matching is a case-insensitive substring test on both the display name and the type
        // string. A query of zombie finds a renamed zombie by type and something named Zombie Bob
        // by name; an empty quoted query matches everything.
        String query = name.toLowerCase(Locale.ROOT);
        List<Entity> matches = level.m_6249_(null, box, candidate -> {
            // Excludes the caller, so searching for one's own name does not list oneself.
            if (candidate == player) {
                return false;
            }

            String displayName = candidate.m_7755_().getString().toLowerCase(Locale.ROOT);
            String typeName = candidate.m_6095_().m_20675_().toLowerCase(Locale.ROOT);
            return displayName.contains(query) || typeName.contains(query);
        });

        // Sorted ascending by player::m_20280_ of each entity before the first MAX_SEARCH_RESULTS
        // are printed.
        matches.sort(Comparator.comparingDouble(player::m_20280_));

        if (matches.isEmpty()) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: No entities found matching \"" + name + "\" within " + radius + " blocks."), false);
            return 0;
        }

        // Reports the full count even when only MAX_SEARCH_RESULTS lines follow.
        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Found " + matches.size() + " matches."), false);
        for (int i = 0; i < Math.min(matches.size(), MAX_SEARCH_RESULTS); i++) {
            Entity entity = matches.get(i);
            // Distance and bearing are horizontal only; height is printed separately as the
            // entity's y.
            double dx = entity.m_20185_() - player.m_20185_();
            double dz = entity.m_20189_() - player.m_20189_();
            double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
            String direction = getDirection(dx, dz);
            Component line = Component.m_237113_(String.format(Locale.ROOT, "- %s (%.0fm, %s, y=%.0f)",
                    entity.m_7755_().getString(), horizontalDistance, direction, entity.m_20186_()));
            source.m_288197_(() -> line, false);
        }

        return matches.size();
    }

    /**
     * Maps a horizontal offset to one of eight compass words, each covering a 45 degree sector
     * centred on it.
     */
    private static String getDirection(double dx, double dz) {
        // atan2(-dx, dz) puts +Z at 0 degrees and -X at 90. So dx 0, dz 10 gives 0 (South), dx
        // -10, dz 0 gives 90 (West), and dx 10, dz 0 gives -90.
        double angle = Math.atan2(-dx, dz) * (180.0 / Math.PI);
        // Shifts the -180..180 result into 0..360, so -90 becomes 270 (East) and the sector tests
        // below only need upper bounds.
        angle = (angle + 360.0) % 360.0;

        // South wraps around 0, so it is the only sector tested at both ends.
        if (angle >= 337.5 || angle < 22.5) return "South";
        if (angle < 67.5) return "South-West";
        if (angle < 112.5) return "West";
        if (angle < 157.5) return "North-West";
        if (angle < 202.5) return "North";
        if (angle < 247.5) return "North-East";
        if (angle < 292.5) return "East";
        return "South-East";
    }

    /**
     * Stores the flag, then resends the whole HUD packet so the client matches. Without Jarvis
     * data it returns 0 and sends no message.
     */
    private static int setInfoHud(CommandSourceStack source, boolean enabled) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) return 0;
        data.setHudInfoEnabled(enabled);
        syncHudState(player);
        source.m_288197_(() -> Component.m_237113_(enabled
                ? "J.A.R.V.I.S: HUD target readout enabled."
                : "J.A.R.V.I.S: HUD target readout disabled."), false);
        return 1;
    }

    /**
     * Picks the nearest owned sentry through StarkSystemsService and passes it the value of
     * player.m_20318_(1.0F). Returns 0 with a message when no sentry is found.
     */
    private static int callSuit(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        IronManSentry targetSentry = StarkSystemsService.findNearestOwnedSentry(player);
        if (targetSentry == null) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: No deployed sentry suit detected."), false);
            return 0;
        }

        targetSentry.receiveCall(player.m_20318_(1.0F));
        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Summoning your suit."), false);
        return 1;
    }

    /**
     * Uses the same lookup as callSuit, but requestOwnerEquip decides the outcome; a false result
     * is reported as occupied armor slots.
     */
    private static int equipSuit(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        IronManSentry targetSentry = StarkSystemsService.findNearestOwnedSentry(player);
        if (targetSentry == null) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: No deployed sentry suit detected."), false);
            return 0;
        }

        if (!targetSentry.requestOwnerEquip(player)) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Armor slots must be clear before suit deployment."), false);
            return 0;
        }

        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Suit deployment inbound."), false);
        return 1;
    }

    /**
     * Always returns 1; how the screen opens is left to StarkSystemsService.
     */
    private static int openInterface(CommandSourceStack source) throws CommandSyntaxException {
        StarkSystemsService.openControlScreen(source.m_81375_());
        return 1;
    }

    /**
     * Lists every owned sentry snapshot. Non-local units show remote dimension instead of a
     * rounded distance, and DISPLAY is shown as DONNING to match the sentry donning word. Returns
     * the unit count.
     */
    private static int listSentries(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        List<StarkSystemsService.SentrySnapshot> sentries = StarkSystemsService.getOwnedSentrySnapshots(player);
        if (sentries.isEmpty()) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: No personal armor units detected."), false);
            return 0;
        }

        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: " + sentries.size() + " personal armor unit(s) online."), false);
        for (StarkSystemsService.SentrySnapshot sentry : sentries) {
            String range = sentry.local() ? Math.round(sentry.distance()) + "m" : "remote dimension";
            String mode = sentry.mode() == IronManSentry.OperatingMode.DISPLAY ? "DONNING" : sentry.mode().name();
            source.m_288197_(() -> Component.m_237113_("- " + sentry.armorName() + " // " + mode + " // " + range), false);
        }
        return sentries.size();
    }

    /**
     * Switches only the nearest owned sentry found by StarkSystemsService, not every unit. The
     * mode is echoed the same way listSentries shows it.
     */
    private static int setSentryMode(CommandSourceStack source, IronManSentry.OperatingMode mode) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        IronManSentry sentry = StarkSystemsService.findNearestOwnedSentry(player);
        if (sentry == null) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: No local personal armor unit detected."), false);
            return 0;
        }

        sentry.setOperatingMode(mode);
        String displayMode = mode == IronManSentry.OperatingMode.DISPLAY ? "DONNING" : mode.name();
        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: " + displayMode + " protocol engaged."), false);
        return 1;
    }

    /**
     * Entry point for the Stark Systems screen. It runs the chat handlers against a command source
     * built from the player, so feedback still goes to chat, and any positive count becomes true.
     * x is a coordinate for AUTOPILOT but a playlist or track number for the music actions; y and
     * z are read only by AUTOPILOT.
     */
    public static boolean executeControlAction(ServerPlayer player, StarkSystemsService.Action action, int x, int y, int z) {
        CommandSourceStack source = player.m_20203_().m_81324_();
        try {
            return switch (action) {
                // REFRESH does no work and just reports success.
                case REFRESH -> true;
                case TOGGLE_HUD -> toggleInfoHud(source) > 0;
                case COMMUNICATION_MODE -> cycleCommunicationMode(player);
                case ANALYZE_BLOCK -> analyzeBlock(source) > 0;
                case ANALYZE_ITEM -> analyzeItem(source) > 0;
                case ANALYZE_FIGHT -> analyzeFightPatterns(source) > 0;
                case TARGET_INFO -> targetInfo(source) > 0;
                case PING -> pingLocation(source) > 0;
                case AUTOPILOT -> autopilot(source, x, y, z) > 0;
                case RECORD_START -> startRecordPath(source) > 0;
                case RECORD_STOP -> stopRecordPath(source) > 0;
                case REPLAY_PATH -> replayPath(source) > 0;
                case STOP_FLIGHT -> stopFlightRoutine(source) > 0;
                case EVAC -> evac(source) > 0;
                // Music operations are numeric codes read by updateMusicSetting: 0 toggle, 1 set
                // playlist, 2 skip, 3 stop, 4 toggle one track, 5 pause.
                case MUSIC_TOGGLE -> updateMusicSetting(player, 0);
                case MUSIC_PLAYLIST -> updateMusicSetting(player, 1, x);
                case MUSIC_SKIP -> updateMusicSetting(player, 2);
                case MUSIC_STOP -> updateMusicSetting(player, 3);
                case MUSIC_PAUSE -> updateMusicSetting(player, 5);
                case MUSIC_TRACK_TOGGLE -> updateMusicSetting(player, 4, x);
                default -> false;
            };
        } catch (CommandSyntaxException exception) {
            player.m_5661_(Component.m_237113_("J.A.R.V.I.S: Command link failed."), false);
            return false;
        }
    }

    /**
     * Flips the stored HUD flag through setInfoHud, so the client sync and chat message happen
     * there.
     */
    private static int toggleInfoHud(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        return data == null ? 0 : setInfoHud(source, !data.isHudInfoEnabled());
    }

    /**
     * Advances to the next CommunicationMode and resends the HUD packet, which carries the mode's
     * ordinal. No chat message is sent.
     */
    private static boolean cycleCommunicationMode(ServerPlayer player) {
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) return false;
        data.setCommunicationMode(data.getCommunicationMode().next());
        syncHudState(player);
        return true;
    }

    /**
     * Traces up to 20 blocks with player.m_19907_. Anything but a block hit, including a miss,
     * reports nothing in sight and returns 0.
     */
    private static int analyzeBlock(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        Level level = player.m_9236_();

        var hit = player.m_19907_(20.0, 0.0F, false);
        if (hit.m_6662_() != net.minecraft.world.phys.HitResult.Type.BLOCK) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: No block in sight."), false);
            return 0;
        }

        BlockPos pos = ((BlockHitResult) hit).m_82425_();
        BlockState state = level.m_8055_(pos);
        // String.valueOf turns a null registry key into the text null instead of throwing.
        String blockId = String.valueOf(BuiltInRegistries.f_256975_.m_7981_(state.m_60734_()));
        // The value is read at the hit position and printed with two decimals.
        float hardness = state.m_60800_(level, pos);
        int light = level.m_46803_(pos);

        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Analyzing block..."), false);
        source.m_288197_(() -> Component.m_237113_("Block: " + blockId), false);
        source.m_288197_(() -> Component.m_237113_("Position: " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_()), false);
        source.m_288197_(() -> Component.m_237113_("Hardness: " + String.format(Locale.ROOT, "%.2f", hardness)), false);
        source.m_288197_(() -> Component.m_237113_("Light Level: " + light), false);
        return 1;
    }

    /**
     * Reports on the stack from player.m_21205_ and returns 0 when m_41619_ reports it empty.
     */
    private static int analyzeItem(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        ItemStack stack = player.m_21205_();

        if (stack.m_41619_()) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: You are not holding an item."), false);
            return 0;
        }

        String itemId = String.valueOf(BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()));

        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Analyzing item..."), false);
        source.m_288197_(() -> Component.m_237113_("Item: " + itemId), false);
        source.m_288197_(() -> Component.m_237113_("Count: " + stack.m_41613_()), false);

        // Shows remaining over maximum: a maximum of 250 with 40 damage prints 210/250. Stacks
        // failing m_41763_ skip this line.
        if (stack.m_41763_()) {
            int durability = stack.m_41776_() - stack.m_41773_();
            source.m_288197_(() -> Component.m_237113_("Durability: " + durability + "/" + stack.m_41776_()), false);
        }

        return 1;
    }

    /**
     * Reads the statistics that onLivingHurt feeds in through recordHit. Without Jarvis data it
     * returns 0 and prints nothing.
     */
    private static int analyzeFightPatterns(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) {
            return 0;
        }

        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Compiling combat analysis..."), false);
        source.m_288197_(() -> Component.m_237113_("Primary attack source: " + data.getMostUsedWeaponName()), false);
        source.m_288197_(() -> Component.m_237113_("Average damage per hit: " + String.format(Locale.ROOT, "%.1f", data.getAvgDamage())), false);
        source.m_288197_(() -> Component.m_237113_("Preferred range: " + data.getPreferredRangeDescription()), false);

        return 1;
    }

    /**
     * Marks either the live locked-on target or, failing that, the block hit within 100 blocks.
     * One ClientPacketJarvisPing goes to every player returned by level.m_6907_.
     */
    private static int pingLocation(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        ServerLevel level = player.m_284548_();

        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        LivingEntity lockedTarget = null;

        // A lock-on stored for another dimension is ignored here and the block fallback is used.
        // The UUID is resolved only in the player's current level.
        if (data != null && data.hasLockOnTarget() && data.getLockOnDimension().equals(level.m_46472_())) {
            Entity entity = level.m_8791_(data.getLockOnUUID());
            if (entity instanceof LivingEntity living && living.m_6084_()) {
                lockedTarget = living;
            }
        }

        UUID targetId = null;
        Vec3 center;
        String markedName;

        if (lockedTarget != null) {
            targetId = lockedTarget.m_20148_();
            // The marker sits 0.52 times m_20206_ above the target's position; a value of 1.8 puts
            // it 0.936 up.
            center = lockedTarget.m_20182_().m_82520_(0.0, lockedTarget.m_20206_() * 0.52, 0.0);
            markedName = lockedTarget.m_7755_().getString();
        } else {
            var hit = player.m_19907_(100.0, 0.0F, false);
            if (hit.m_6662_() != net.minecraft.world.phys.HitResult.Type.BLOCK) {
                source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Unable to acquire a location or locked target."), false);
                return 0;
            }

            BlockPos pos = ((BlockHitResult) hit).m_82425_();
            // Block pings sit at the horizontal centre of the block and 1.05 above its base, so
            // block 10, 64, -3 gives 10.5, 65.05, -2.5.
            center = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1.05, pos.m_123343_() + 0.5);
            markedName = "location";
        }

        // targetId stays null for a location ping, which is what tells the two kinds apart in the
        // packet.
        ClientPacketJarvisPing packet = new ClientPacketJarvisPing(player.m_20148_(), targetId, center, PING_DURATION_TICKS);
        for (ServerPlayer viewer : level.m_6907_()) {
            SuperHeroesNetworkManager.sendToPlayer(packet, viewer);
        }

        // Copied into a final local because markedName is assigned in two branches and the
        // feedback lambda needs a final capture.
        String finalMarkedName = markedName;
        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: " + finalMarkedName + " marked for local players."), false);
        return 1;
    }

    /**
     * Starts routed flight. It clears any replay flag, stores the destination as both the live and
     * the saved target so autopilot last can repeat it, and fixes the cruise height once. It then
     * seeds the runtime maps; the steering itself happens in onPlayerTick. Calling it again
     * mid-flight replaces the target and resets the runtime, including the tick counter.
     */
    private static int autopilot(CommandSourceStack source, int x, int y, int z) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        if (!canUseFlight(player)) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Flight systems unavailable."), false);
            return 0;
        }

        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) {
            return 0;
        }

        BlockPos target = new BlockPos(x, y, z);
        int cruiseY = calculateCruiseY(player, target);
        data.setReplayingPath(false);
        data.setAutopilotTarget(target);
        data.setSavedAutopilotTarget(target);
        data.setAutopilotCruiseY(cruiseY);
        data.setAutopilotActive(true);
        // The heading aims at the block's horizontal centre at its base height, and
        // startFlightRuntime flattens it. From 0, 64, 0 to a target at 100, 80, 0, the stored bias
        // is about 1, 0, 0.
        Vec3 heading = new Vec3(target.m_123341_() + 0.5, target.m_123342_(), target.m_123343_() + 0.5).m_82546_(player.m_20182_());
        startFlightRuntime(player, FLIGHT_MODE_ROUTE, heading);

        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Engaging autopilot. Plotting course."), false);
        return 1;
    }

    /**
     * Reuses the target last saved by autopilot, returning 0 with a message when there is no data
     * or nothing saved. finishAutopilot and cancelAllAutomation leave the saved target in place,
     * so it survives arrival.
     */
    private static int autopilotLast(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        BlockPos target = data == null ? null : data.getSavedAutopilotTarget();
        if (target == null) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: No saved destination is available."), false);
            return 0;
        }

        return autopilot(source, target.m_123341_(), target.m_123342_(), target.m_123343_());
    }

    /**
     * Emergency escape: requires usable flight and the ENERGY_SYSTEM ability, and costs
     * EVAC_ENERGY_COST. It plots a point ahead and above and gives an immediate launch impulse.
     * onPlayerTick then takes over in FLIGHT_MODE_EVAC.
     */
    private static int evac(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        if (!canUseFlight(player) || !EntityHelper.hasAbility(player, SuperHeroesAbilities.ENERGY_SYSTEM.get())) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Flight systems unavailable."), false);
            return 0;
        }

        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) {
            return 0;
        }

        // A second evac while one is running hands control back to the player
        if (data.isAutopilotActive() && ACTIVE_FLIGHT_MODES.getOrDefault(player.m_20148_(), FLIGHT_MODE_ROUTE) == FLIGHT_MODE_EVAC) {
            finishAutopilot(player, data, "J.A.R.V.I.S: Evacuation cancelled. Manual control restored.");
            return 1;
        }

        // Energy is checked here but deducted only after the routine starts, so a player with
        // fewer than 20 energy never enters evac.
        ISuperHeroesPlayer superHeroData = player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).resolve().orElse(null);
        if (superHeroData == null || superHeroData.getEnergy() < EVAC_ENERGY_COST) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Emergency evacuation requires " + EVAC_ENERGY_COST + " energy."), false);
            return 0;
        }

        Vec3 pos = player.m_20182_();
        Vec3 look = player.m_20154_();
        // Prefers the flattened look vector. When the player looks straight up or down, it falls
        // back to Vec3.m_82498_ built from m_146908_, then to +Z.
        Vec3 heading = flattenOrFallback(look, Vec3.m_82498_(0.0F, player.m_146908_()), new Vec3(0.0, 0.0, 1.0));
        // Standing at 0, 64, 0 with heading 0, 0, 1 gives a target of 0, 99, 120.
        BlockPos target = new BlockPos(
                (int) Math.floor(pos.f_82479_ + heading.f_82479_ * EVAC_FORWARD_DISTANCE),
                (int) Math.floor(pos.f_82480_ + EVAC_VERTICAL_OFFSET),
                (int) Math.floor(pos.f_82481_ + heading.f_82481_ * EVAC_FORWARD_DISTANCE)
        );
        // Cruise height is 8 above the evac target, capped 5 below the level's m_151558_ value; in
        // the example above it is 107 unless the cap is lower.
        int cruiseY = Math.min(target.m_123342_() + 8, player.m_9236_().m_151558_() - 5);

        // Evac leaves the saved autopilot target alone, so autopilot last still returns to the
        // previous destination.
        data.setReplayingPath(false);
        data.setAutopilotTarget(target);
        data.setAutopilotCruiseY(cruiseY);
        data.setAutopilotActive(true);
        startFlightRuntime(player, FLIGHT_MODE_EVAC, heading);
        superHeroData.decreaseEnergy(EVAC_ENERGY_COST);
        // With sky access the launch tilts forward and up: (h, 0.72) normalised and scaled by 4.25
        // gives about 3.45 forward and 2.48 up for a unit heading. Without sky access it launches
        // straight up at 4.25.
        Vec3 breakout = hasSkyAccess(player)
                ? new Vec3(heading.f_82479_, 0.72, heading.f_82481_)
                : new Vec3(0.0, 1.0, 0.0);
        applyFlightMotion(player, breakout.m_82541_().m_82490_(4.25));

        // Launch effects at the player: one particle of the first type, a spread of 36 of the
        // second, and a sound at the player's block position.
        ServerLevel level = player.m_284548_();
        level.m_8767_(ParticleTypes.f_235902_,
                player.m_20185_(), player.m_20186_() + 0.15, player.m_20189_(),
                1, 0.0, 0.0, 0.0, 0.0);
        level.m_8767_(ParticleTypes.f_175830_,
                player.m_20185_(), player.m_20186_() + 0.2, player.m_20189_(),
                36, 0.8, 0.18, 0.8, 0.22);
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_215771_, SoundSource.PLAYERS,
                1.35F, 1.22F);

        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Initiating emergency evacuation."), false);
        return 1;
    }

    /**
     * Starts a fresh recording. The old path is cleared first and replay is switched off, so the
     * points are not consumed while they are being written. onPlayerTick adds the points.
     */
    private static int startRecordPath(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) return 0;
        data.clearRecordedPath();
        data.setRecordingPath(true);
        data.setReplayingPath(false);
        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Recording flight path."), false);
        return 1;
    }

    /**
     * Only stops adding points; the path is kept for replayPath. Reports success even if nothing
     * was recording.
     */
    private static int stopRecordPath(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) return 0;
        data.setRecordingPath(false);
        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Path recording stopped."), false);
        return 1;
    }

    /**
     * Replays the recorded points in order from index 0. Autopilot is switched off and the runtime
     * maps are reset before the replay runtime is seeded with a heading toward the first point.
     * Recording stops so the replay does not append to the path it follows.
     */
    private static int replayPath(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        if (!canUseFlight(player)) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Flight systems unavailable."), false);
            return 0;
        }

        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) return 0;

        List<Vec3> path = data.getRecordedPath();
        if (path.isEmpty()) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: No recorded path to replay."), false);
            return 0;
        }

        data.setAutopilotActive(false);
        clearFlightRuntime(player);
        data.setReplayIndex(0);
        data.setRecordingPath(false);
        data.setReplayingPath(true);
        startFlightRuntime(player, FLIGHT_MODE_REPLAY, path.get(0).m_82546_(player.m_20182_()));
        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Replaying recorded path."), false);
        return 1;
    }

    /**
     * Delegates to cancelAllAutomation, which sends its own message when something stopped; this
     * method only adds the nothing-active message.
     */
    private static int stopFlightRoutine(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        if (cancelAllAutomation(player, true)) {
            return 1;
        }

        source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: No active flight routine."), false);
        return 0;
    }

    /**
     * Stops recording, replay and autopilot in one call and reports whether any of them was
     * running. Logout and respawn also call it, with notify false. A leftover runtime map entry
     * counts as active flight even if the data flags are off, so the player's flight fields still
     * get reset.
     */
    public static boolean cancelAllAutomation(ServerPlayer player, boolean notify) {
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        // && binds tighter than ||, so this reads as a map entry OR (data present AND either flag
        // set).
        boolean flightActive = ACTIVE_FLIGHT_MODES.containsKey(player.m_20148_())
                || data != null && (data.isReplayingPath() || data.isAutopilotActive());
        boolean recording = data != null && data.isRecordingPath();

        if (data != null) {
            data.setRecordingPath(false);
            data.setReplayingPath(false);
            data.setReplayIndex(0);
            data.setAutopilotActive(false);
            // A cruise height of 0 marks it as unset, and onPlayerTick recomputes it from that
            // value.
            data.setAutopilotCruiseY(0);
        }

        clearFlightRuntime(player);
        // Flight fields are reset only when flight was active, so cancelling a recording alone
        // leaves them untouched. The reset mirrors applyFlightMotion apart from f_19864_.
        if (flightActive) {
            player.m_150110_().f_35935_ = false;
            player.m_6885_();
            player.m_20256_(Vec3.f_82478_);
            player.f_19789_ = 0.0F;
        }

        if (notify && (flightActive || recording)) {
            player.m_5661_(Component.m_237113_("J.A.R.V.I.S: All active flight routines cancelled."), false);
        }
        return flightActive || recording;
    }

    /**
     * Feeds the combat statistics behind analyze fight. Only hits whose m_7639_ source is a
     * ServerPlayer with Jarvis access are counted.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof ServerPlayer attacker)) return;
        // Skips when the attacker's level has f_46443_ set.
        if (attacker.m_9236_().f_46443_) return;

        if (!JarvisData.hasAccess(attacker)) return;

        // The label is the damage source's m_19385_ string when m_41619_ reports the main hand
        // empty, otherwise the held stack's m_41786_ text. Hits made with the same named item
        // therefore add up under one label.
        String attackSource = attacker.m_21205_().m_41619_() ? event.getSource().m_19385_()
                : attacker.m_21205_().m_41786_().getString();
        // The value from attacker.m_20270_ on the victim goes to recordHit together with the label
        // and the damage amount.
        double distance = attacker.m_20270_(event.getEntity());

        JarvisData.getOptional(attacker).ifPresent(jarvisData ->
                jarvisData.recordHit(attackSource, event.getAmount(), distance));
    }

    /**
     * Seeds JARVIS_COMMAND_ACCESS before the first tick, so refreshJarvisCommandAccess sees no
     * change and does not resend the tree. Then it sends the HUD, lock-on and shutdown state.
     */
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        JARVIS_COMMAND_ACCESS.put(player.m_20148_(), JarvisData.hasAccess(player));
        syncClientJarvisState(player);
    }

    /**
     * Drops the access entry and stops automation silently. cancelAllAutomation also removes the
     * player's runtime map entries, so they do not pile up across logins.
     */
    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        JARVIS_COMMAND_ACCESS.remove(player.m_20148_());
        cancelAllAutomation(player, false);
    }

    /**
     * Ends any routine without a message, then resends client state.
     */
    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        cancelAllAutomation(player, false);
        syncClientJarvisState(player);
    }

    /**
     * Only resyncs client state; a running flight routine is not cancelled here.
     */
    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        syncClientJarvisState(player);
    }

    /**
     * Per-tick driver for all automation, run in the END phase for a ServerPlayer whose level has
     * f_46443_ unset. The order matters: loss of access wipes everything, m_6144_ cancels, then
     * the timeout is checked. Next, recording samples the position and replay steers and returns,
     * so autopilot never steers in the same tick; last, autopilot steers or finishes.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        refreshJarvisCommandAccess(player);
        // Losing access silently clears every routine flag, the live autopilot target and the
        // lock-on, then drops the runtime state.
        if (!JarvisData.hasAccess(player)) {
            player.getCapability(JarvisData.CAPABILITY).ifPresent(jarvisData -> {
                IJarvisData data = (IJarvisData) jarvisData;
                data.setRecordingPath(false);
                data.setReplayingPath(false);
                data.setReplayIndex(0);
                data.setAutopilotActive(false);
                data.setAutopilotTarget(null);
                data.setAutopilotCruiseY(0);
                data.clearLockOn();
            });
            clearFlightRuntime(player);
            return;
        }

        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) {
            clearFlightRuntime(player);
            return;
        }

        boolean automatedFlight = data.isReplayingPath() || data.isAutopilotActive();
        // While a routine is automated, m_6144_ reporting true cancels everything with a message.
        if (automatedFlight && player.m_6144_()) {
            cancelAllAutomation(player, true);
            return;
        }

        if (automatedFlight) {
            UUID playerId = player.m_20148_();
            // merge starts a missing counter at 1 and otherwise adds one, returning the new value.
            // The first tick after startFlightRuntime set 0 therefore yields 1.
            int elapsed = flightRuntimeTicks.merge(playerId, 1, Integer::sum);
            // Without a runtime entry the mode is inferred from the data flags, so evac is
            // recognised only while its map entry exists.
            int mode = ACTIVE_FLIGHT_MODES.getOrDefault(playerId,
                    data.isReplayingPath() ? FLIGHT_MODE_REPLAY : FLIGHT_MODE_ROUTE);
            // Evac ends on tick 401 through finishAutopilot. Route and replay end on tick 2401
            // through a silent cancelAllAutomation followed by their own message.
            if (mode == FLIGHT_MODE_EVAC && elapsed > EVAC_MAX_TICKS) {
                finishAutopilot(player, data, "J.A.R.V.I.S: Evacuation window complete. Manual control restored.");
                return;
            }
            if (mode != FLIGHT_MODE_EVAC && elapsed > AUTOPILOT_MAX_TICKS) {
                cancelAllAutomation(player, false);
                player.m_5661_(Component.m_237113_("J.A.R.V.I.S: Route timed out safely. Manual control restored."), false);
                return;
            }
        }

        // Recording runs independently of flight. It adds a point only when the player is more
        // than 1 block (squared distance above 1.0) from the last stored point, so hovering adds
        // nothing.
        if (data.isRecordingPath()) {
            List<Vec3> path = data.getRecordedPath();
            Vec3 current = player.m_20182_();
            if (path.isEmpty() || path.get(path.size() - 1).m_82557_(current) > 1.0) {
                data.addPathPoint(current);
            }
        }

        // Replay takes priority over autopilot, and every path through this branch returns.
        if (data.isReplayingPath()) {
            if (!canUseFlight(player)) {
                stopReplay(player, data, "J.A.R.V.I.S: Flight systems unavailable. Replay aborted.");
                return;
            }

            List<Vec3> path = data.getRecordedPath();
            if (path.isEmpty()) {
                stopReplay(player, data, "J.A.R.V.I.S: No recorded path to replay.");
                return;
            }

            int index = data.getReplayIndex();
            // An index past the end is the normal finish after the last point is reached.
            if (index >= path.size()) {
                stopReplay(player, data, "J.A.R.V.I.S: Path replay complete.");
                return;
            }

            Vec3 current = player.m_20182_();
            Vec3 target = path.get(index);
            Vec3 delta = target.m_82546_(current);
            double distance = delta.m_82553_();

            // Coming within 1 block advances to the next point and skips motion for this tick, so
            // each point costs at least one tick.
            if (distance < 1.0) {
                data.setReplayIndex(index + 1);
                return;
            }

            // A missing runtime entry is recreated with REPLAY mode. Replay always steers at the
            // descent speed with sky preference on.
            int flightMode = ensureFlightRuntime(player, FLIGHT_MODE_REPLAY, player.m_20154_());
            Vec3 motion = resolveFlightMotion(player, flightMode, target, AUTOPILOT_DESCENT_SPEED, true);
            applyFlightMotion(player, motion);
            return;
        }

        // Neither replay nor autopilot is running, so any runtime leftovers are dropped and the
        // next routine starts clean.
        if (!data.isAutopilotActive()) {
            clearFlightRuntime(player);
            return;
        }

        if (!canUseFlight(player)) {
            finishAutopilot(player, data, "J.A.R.V.I.S: Flight systems unavailable. Autopilot disengaged.");
            return;
        }

        // A null target ends autopilot with a message instead of steering.
        BlockPos target = data.getAutopilotTarget();
        if (target == null) {
            finishAutopilot(player, data, "J.A.R.V.I.S: Autopilot target lost.");
            return;
        }

        Vec3 current = player.m_20182_();
        Vec3 targetVec = new Vec3(target.m_123341_() + 0.5, target.m_123342_(), target.m_123343_() + 0.5);
        // putIfAbsent keeps an existing EVAC entry, which is how evac reuses this route branch
        // with its own speed and obstacle handling.
        int flightMode = ensureFlightRuntime(player, FLIGHT_MODE_ROUTE, targetVec.m_82546_(current));
        double horizontalDistance = Math.sqrt(Math.pow(targetVec.f_82479_ - current.f_82479_, 2)
                + Math.pow(targetVec.f_82481_ - current.f_82481_, 2));
        // A stored value of 0 or less is treated as unset; it is recomputed from the current
        // position and stored as an int.
        double cruiseY = data.getAutopilotCruiseY();
        if (cruiseY <= 0.0) {
            cruiseY = calculateCruiseY(player, target);
            data.setAutopilotCruiseY((int) cruiseY);
        }

        // Cruise at altitude until close, then head straight for the destination
        boolean descending = horizontalDistance <= AUTOPILOT_DESCENT_RADIUS;
        // Outside the radius the aim point is straight above the target at cruise height; inside
        // 48 blocks it is the target itself. At 200 blocks away with cruise Y 110, the player aims
        // at target x, 110, target z.
        Vec3 currentTarget = descending ? targetVec : new Vec3(targetVec.f_82479_, cruiseY, targetVec.f_82481_);
        Vec3 delta = currentTarget.m_82546_(current);
        double distance = delta.m_82553_();

        // Arrival counts only during descent and is measured in full 3D to the block centre at its
        // base height.
        if (descending && distance <= AUTOPILOT_ARRIVAL_DISTANCE) {
            finishAutopilot(player, data, "J.A.R.V.I.S: Destination reached.");
            return;
        }

        // Evac always moves at 3.6; otherwise the speed is 1.35 inside the descent radius and 2.4
        // outside it.
        double speed = flightMode == FLIGHT_MODE_EVAC
                ? EVAC_ESCAPE_SPEED
                : (descending ? AUTOPILOT_DESCENT_SPEED : AUTOPILOT_CRUISE_SPEED);
        Vec3 motion = resolveFlightMotion(player, flightMode, currentTarget, speed, flightMode == FLIGHT_MODE_EVAC);
        applyFlightMotion(player, motion);
    }

    // Resends the command tree when the player's access changes so the client sees the right commands
    private static void refreshJarvisCommandAccess(ServerPlayer player) {
        boolean current = JarvisData.hasAccess(player);
        Boolean previous = JARVIS_COMMAND_ACCESS.put(player.m_20148_(), current);
        if ((previous == null && current) || (previous != null && previous != current)) {
            MinecraftServer server = player.m_20194_();
            if (server != null) {
                server.m_129892_().m_82095_(player);
            }
        }
    }

    /**
     * This single gate serves all three routines; it is checked when each starts and, for replay
     * and autopilot, on every steering tick.
     */
    private static boolean canUseFlight(ServerPlayer player) {
        return !EntityHelper.isMobilityImpaired(player);
    }

    /**
     * Ends only the replay. It clears the replay flag and index, drops runtime state, resets the
     * fields applyFlightMotion set and messages the player. The autopilot and recording flags are
     * left as they are.
     */
    private static void stopReplay(ServerPlayer player, IJarvisData data, String message) {
        data.setReplayingPath(false);
        data.setReplayIndex(0);
        clearFlightRuntime(player);
        player.m_150110_().f_35935_ = false;
        player.m_6885_();
        player.m_20256_(Vec3.f_82478_);
        player.f_19789_ = 0.0F;
        player.m_5661_(Component.m_237113_(message), false);
    }

    /**
     * Ends autopilot or evac the same way stopReplay ends replay. The live and saved targets are
     * kept, so autopilot last can reuse the saved one.
     */
    private static void finishAutopilot(ServerPlayer player, IJarvisData data, String message) {
        data.setAutopilotActive(false);
        data.setAutopilotCruiseY(0);
        clearFlightRuntime(player);
        player.m_150110_().f_35935_ = false;
        player.m_6885_();
        player.m_20256_(Vec3.f_82478_);
        player.f_19789_ = 0.0F;
        player.m_5661_(Component.m_237113_(message), false);
    }

    /**
     * Reports the lock-on target's rounded position, plus distance and bearing when it is in the
     * same dimension. An expired or vanished target clears the lock-on and resyncs the client
     * before returning 0.
     */
    private static int targetInfo(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) return 0;

        if (!data.hasLockOnTarget()) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: No active lock-on."), false);
            return 0;
        }

        // Compares the level's m_46467_ value with the stored expiry; equal values still count as
        // valid.
        if (player.m_9236_().m_46467_() > data.getLockOnExpiry()) {
            data.clearLockOn();
            syncLockOnState(player);
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Lock-on expired."), false);
            return 0;
        }

        MinecraftServer server = player.m_20194_();
        if (server == null) return 0;

        ResourceKey<Level> dimension = data.getLockOnDimension();
        // The target is looked up in the lock-on's own dimension, so a target in another dimension
        // can still be reported, just without distance.
        ServerLevel targetLevel = server.m_129880_(dimension);
        if (targetLevel == null) {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Target dimension unavailable."), false);
            return 0;
        }

        Entity target = targetLevel.m_8791_(data.getLockOnUUID());
        // A missing or non-living entity, or one that fails m_6084_, counts as lost.
        if (!(target instanceof LivingEntity livingTarget) || !livingTarget.m_6084_()) {
            data.clearLockOn();
            syncLockOnState(player);
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Target lost."), false);
            return 0;
        }

        Vec3 targetPos = livingTarget.m_20182_();
        // Coordinates are rounded to multiples of 5, so the report stays approximate.
        String location = "approx X " + approximateCoordinate(targetPos.f_82479_)
                + ", Y " + approximateCoordinate(targetPos.f_82480_)
                + ", Z " + approximateCoordinate(targetPos.f_82481_)
                + " in " + dimension.m_135782_();

        if (dimension.equals(player.m_9236_().m_46472_())) {
            Vec3 playerPos = player.m_20182_();
            double dx = targetPos.f_82479_ - playerPos.f_82479_;
            double dz = targetPos.f_82481_ - playerPos.f_82481_;
            double distance = Math.sqrt(dx * dx + dz * dz);
            String direction = getDirection(dx, dz);
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Target " + location + ", approximately "
                    + String.format(Locale.ROOT, "%.0f", distance) + "m " + direction + "."), false);
        } else {
            source.m_288197_(() -> Component.m_237113_("J.A.R.V.I.S: Target " + location + "."), false);
        }
        return 1;
    }

    // Rounds to the nearest multiple of 5
    private static int approximateCoordinate(double value) {
        return (int) (Math.round(value / 5.0) * 5L);
    }

    /**
     * Chooses this tick's motion vector, usually with length speed. Evac without sky access
     * ignores currentTarget and escapes upward or outward. Every other case aims at the target and
     * lets chooseNavigationMotion detour around blocks.
     */
    private static Vec3 resolveFlightMotion(ServerPlayer player, int flightMode, Vec3 currentTarget,
                                            double speed, boolean preferSky) {
        // Updated on every steering tick, before any branch, so the stuck counter tracks real
        // progress.
        boolean aggressiveUnstuck = updateStuckState(player);
        if (flightMode == FLIGHT_MODE_EVAC && !hasSkyAccess(player)) {
            double upwardClearance = measureTravelClearance(player, player.m_20191_(), new Vec3(0.0, 1.0, 0.0), 6.0);
            // A value of 3.5 needs at least eight clear 0.45 steps (3.6 blocks) above; then the
            // player rises straight up at min(speed, 3.6).
            if (upwardClearance >= 3.5) {
                return new Vec3(0.0, Math.min(speed, EVAC_ESCAPE_SPEED), 0.0);
            }

            Vec3 heading = getFlightHeadingBias(player, player.m_20154_());
            // With too little headroom, the escape goes out along the stored heading with a strong
            // upward component, at no less than the evac speed and with sky preference on.
            Vec3 escapeDirection = new Vec3(heading.f_82479_, 0.9, heading.f_82481_);
            if (escapeDirection.m_82556_() < 1.0E-6) {
                escapeDirection = new Vec3(player.m_20154_().f_82479_, 0.9, player.m_20154_().f_82481_);
            }
            return chooseNavigationMotion(player, escapeDirection, Math.max(speed, EVAC_ESCAPE_SPEED), true, heading, aggressiveUnstuck);
        }

        Vec3 desiredDirection = currentTarget.m_82546_(player.m_20182_());
        // Already at the aim point: no motion this tick instead of normalising a zero vector.
        if (desiredDirection.m_82556_() < 1.0E-6) {
            return Vec3.f_82478_;
        }

        return chooseNavigationMotion(player, desiredDirection, speed, preferSky, getFlightHeadingBias(player, desiredDirection), aggressiveUnstuck);
    }

    // Returns true once the player has barely moved for enough consecutive ticks
    private static boolean updateStuckState(ServerPlayer player) {
        UUID playerId = player.m_20148_();
        Vec3 current = player.m_20182_();
        Vec3 lastPosition = FLIGHT_LAST_POSITIONS.get(playerId);
        if (lastPosition == null) {
            FLIGHT_LAST_POSITIONS.put(playerId, current);
            FLIGHT_STUCK_TICKS_MAP.put(playerId, 0);
            return false;
        }

        int stuckTicks = FLIGHT_STUCK_TICKS_MAP.getOrDefault(playerId, 0);
        if (lastPosition.m_82557_(current) <= AUTOPILOT_STUCK_DISTANCE_SQR) {
            stuckTicks++;
        } else {
            stuckTicks = Math.max(0, stuckTicks - 2);
        }

        FLIGHT_LAST_POSITIONS.put(playerId, current);
        FLIGHT_STUCK_TICKS_MAP.put(playerId, stuckTicks);
        return stuckTicks >= AUTOPILOT_STUCK_TICKS;
    }

    /**
     * Tries, in order: the straight line if it is clear far enough for this tick's move, the best
     * sampled detour, a slow climb, and finally a slow back-off opposite the desired direction.
     */
    private static Vec3 chooseNavigationMotion(ServerPlayer player, Vec3 desiredDirection, double speed,
                                               boolean preferSky, Vec3 headingBias,
                                               boolean aggressiveUnstuck) {
        Vec3 desired = desiredDirection.m_82541_();
        // Pinned means fewer than two clear 0.45 steps above the player within 1.6 blocks.
        double localUpwardClearance = measureTravelClearance(player, player.m_20191_(), new Vec3(0.0, 1.0, 0.0), 1.6);
        boolean ceilingPinned = localUpwardClearance < 0.9;

        // When pinned and the aim climbs, the aim is flattened to nearly level so it stops pushing
        // into the ceiling. When stuck, it tilts slightly down instead (-0.12 rather than 0.08).
        if (ceilingPinned && desired.f_82480_ > 0.2) {
            Vec3 flattenedDesired = flatten(desired);
            if (flattenedDesired.m_82556_() > 1.0E-6) {
                desired = new Vec3(
                        flattenedDesired.f_82479_,
                        aggressiveUnstuck ? -0.12 : 0.08,
                        flattenedDesired.f_82481_).m_82541_();
            }
        }

        // Required clearance is speed plus 10 percent, at least 0.95, so 2.4 needs 2.64 and 1.35
        // needs 1.485. The probe reaches at least 0.9 past that: for 2.4 it goes to 3.54, and
        // being clear through the 2.7 step is enough.
        double requiredClearance = Math.max(0.95, speed * 1.1);
        double directClearance = measureTravelClearance(player, player.m_20191_(), desired,
                Math.max(aggressiveUnstuck ? 3.75 : 2.75, requiredClearance + 0.9));
        if (directClearance >= requiredClearance) {
            return desired.m_82490_(speed);
        }

        Vec3 alternative = findBestNavigationVector(player, desired, headingBias, preferSky, aggressiveUnstuck, ceilingPinned);
        // findBestNavigationVector returns the zero vector when no sampled direction passes its
        // checks.
        if (alternative.m_82556_() > 1.0E-6) {
            return alternative.m_82490_(speed);
        }

        double upwardClearance = measureTravelClearance(player, player.m_20191_(), new Vec3(0.0, 1.0, 0.0), 2.0);
        // Upward clearance above 0.6 means at least two free 0.45 steps; the climb speed is capped
        // at 0.9.
        if (upwardClearance > 0.6) {
            return new Vec3(0.0, Math.min(speed, 0.9), 0.0);
        }

        // Last resort: back away horizontally at up to 0.75 per tick, dipping when pinned and
        // otherwise rising at least slightly.
        Vec3 reverse = new Vec3(
                -desired.f_82479_,
                ceilingPinned ? -0.2 : Math.max(0.2, desired.f_82480_ * 0.4),
                -desired.f_82481_).m_82541_();
        return reverse.m_82490_(Math.min(speed, 0.75));
    }

    // Samples directions around the heading and scores them by clearance, alignment and sky visibility
    private static Vec3 findBestNavigationVector(ServerPlayer player, Vec3 desired, Vec3 headingBias,
                                                  boolean preferSky, boolean aggressiveUnstuck,
                                                  boolean ceilingPinned) {
        // Directions are sampled around the stored heading, or around the desired or look
        // direction when that heading is vertical.
        Vec3 baseHorizontal = flattenOrFallback(headingBias, desired, player.m_20154_());
        AABB startBox = player.m_20191_();
        // Embedded means the current box already fails the same collision check used for probing.
        // Candidates then need only 0.35 of travel, one 0.45 step, instead of 0.85, which is two
        // steps.
        boolean embedded = !player.m_9236_().m_45756_(player, startBox);
        // The normal search tries 5 pitches by 9 yaw offsets, 45 candidates. The stuck search
        // tries 6 by 10, 60 candidates, adding a slightly downward pitch and a straight-back yaw
        // of 180.
        double[] pitchAngles = aggressiveUnstuck
                ? new double[]{80.0, 65.0, 45.0, 25.0, 5.0, -15.0}
                : new double[]{82.0, 68.0, 52.0, 32.0, 12.0};
        double[] yawOffsets = aggressiveUnstuck
                ? new double[]{0.0, -25.0, 25.0, -50.0, 50.0, -80.0, 80.0, -115.0, 115.0, 180.0}
                : new double[]{0.0, -25.0, 25.0, -50.0, 50.0, -80.0, 80.0, -115.0, 115.0};

        Vec3 best = Vec3.f_82478_;
        double bestScore = Double.NEGATIVE_INFINITY;

        for (double pitch : pitchAngles) {
            for (double yaw : yawOffsets) {
                Vec3 candidate = directionFromBase(baseHorizontal, yaw, pitch);
                if (candidate.m_82556_() < 1.0E-6) {
                    continue;
                }

                // Each candidate is probed up to 3.25 blocks, or 4.25 when stuck. Measured travel
                // is the largest score term, at 3 per block.
                double travel = measureTravelClearance(player, startBox, candidate, aggressiveUnstuck ? 4.25 : 3.25);
                double minTravel = embedded ? 0.35 : 0.85;
                if (travel < minTravel) {
                    continue;
                }

                // When pinned, a climbing candidate needs at least 1.0 of headroom a short way
                // along it, or it would meet the same ceiling.
                if (ceilingPinned && candidate.f_82480_ > 0.3) {
                    AABB ceilingProbe = startBox.m_82383_(candidate.m_82490_(Math.min(travel, 0.8)));
                    double climbHeadroom = measureTravelClearance(player, ceilingProbe, new Vec3(0.0, 1.0, 0.0), 1.4);
                    if (climbHeadroom < 1.0) {
                        continue;
                    }
                }

                // Headroom and sky are sampled at a box moved up to 2.25 blocks along the
                // candidate. The sky test uses a point a quarter of m_20206_ above that box's
                // centre.
                double sampleDistance = Math.min(travel, 2.25);
                AABB sampleBox = startBox.m_82383_(candidate.m_82490_(sampleDistance));
                double headroom = measureTravelClearance(player, sampleBox, new Vec3(0.0, 1.0, 0.0), preferSky ? 10.0 : 6.0);
                Vec3 sampleCenter = sampleBox.m_82399_();
                boolean skyVisible = player.m_284548_().m_45527_(BlockPos.m_274561_(
                        sampleCenter.f_82479_,
                        sampleCenter.f_82480_ + player.m_20206_() * 0.25,
                        sampleCenter.f_82481_));

                // Take pitch 12 and yaw 0 with the desired direction level along the heading.
                // Assume the candidate is fully clear (travel 3.15, headroom 5.85), the sky is
                // visible, there is no sky preference and nothing is pinned. The score is 9.45 +
                // 2.20 + 0.18 + 2.05 + 6.0 + 1.25 = 21.13.
                double score = travel * 3.0;
                score += desired.m_82526_(candidate) * 2.25;
                score += candidate.f_82480_ * (preferSky ? 2.75 : 0.85);
                score += headroom * 0.35;
                // Sky visibility adds a flat 6, which outweighs two blocks of extra travel and
                // pulls the choice toward open air.
                score += skyVisible ? 6.0 : 0.0;
                // When pinned, upward components cost 5 per unit and any downward candidate gets a
                // small bonus.
                if (ceilingPinned) {
                    score -= Math.max(0.0, candidate.f_82480_) * 5.0;
                    if (candidate.f_82480_ < 0.0) {
                        score += 0.75;
                    }
                }

                Vec3 headingFlat = flatten(headingBias);
                Vec3 candidateFlat = flatten(candidate);
                if (headingFlat.m_82556_() > 1.0E-6 && candidateFlat.m_82556_() > 1.0E-6) {
                    score += headingFlat.m_82541_().m_82526_(candidateFlat.m_82541_()) * 1.25;
                }

                if (aggressiveUnstuck && candidate.f_82480_ < 0.0) {
                    score += 0.35;
                }

                // Strict greater-than keeps the first of equal scores, so earlier pitches and
                // earlier yaw offsets win ties.
                if (score > bestScore) {
                    bestScore = score;
                    best = candidate;
                }
            }
        }

        return best;
    }

    /**
     * Returns the first of the three vectors that still has length once y is dropped, normalised,
     * or +Z if none does. A primary of 0, 1, 0 and a secondary of 3, 0, 4 give 0.6, 0, 0.8.
     */
    private static Vec3 flattenOrFallback(Vec3 primary, Vec3 secondary, Vec3 fallback) {
        Vec3 flattenedPrimary = flatten(primary);
        if (flattenedPrimary.m_82556_() > 1.0E-6) {
            return flattenedPrimary.m_82541_();
        }

        Vec3 flattenedSecondary = flatten(secondary);
        if (flattenedSecondary.m_82556_() > 1.0E-6) {
            return flattenedSecondary.m_82541_();
        }

        Vec3 flattenedFallback = flatten(fallback);
        if (flattenedFallback.m_82556_() > 1.0E-6) {
            return flattenedFallback.m_82541_();
        }

        return new Vec3(0.0, 0.0, 1.0);
    }

    private static Vec3 flatten(Vec3 vector) {
        return new Vec3(vector.f_82479_, 0.0, vector.f_82481_);
    }

    /**
     * Turns the flat base by the yaw offset, then tilts it: the horizontal parts scale by
     * cos(pitch) and y becomes sin(pitch). Pitch 32 gives y of about 0.53 and a horizontal length
     * of about 0.85. It expects a unit base, which flattenOrFallback supplies.
     */
    private static Vec3 directionFromBase(Vec3 baseHorizontal, double yawOffsetDegrees, double pitchDegrees) {
        Vec3 rotated = rotateHorizontal(baseHorizontal, Math.toRadians(yawOffsetDegrees));
        double pitchRadians = Math.toRadians(pitchDegrees);
        double horizontalScale = Math.cos(pitchRadians);
        Vec3 direction = new Vec3(
                rotated.f_82479_ * horizontalScale,
                Math.sin(pitchRadians),
                rotated.f_82481_ * horizontalScale);
        return direction.m_82556_() > 1.0E-6 ? direction.m_82541_() : Vec3.f_82478_;
    }

    /**
     * Rotation in the x-z plane: 0, 0, 1 turned by 90 degrees becomes -1, 0, 0, so positive
     * offsets sweep from +Z toward -X.
     */
    private static Vec3 rotateHorizontal(Vec3 vector, double radians) {
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        return new Vec3(
                vector.f_82479_ * cos - vector.f_82481_ * sin,
                0.0,
                vector.f_82479_ * sin + vector.f_82481_ * cos);
    }

    // How far the box can move along the direction, in fixed steps, before it would collide
    private static double measureTravelClearance(ServerPlayer player, AABB startBox, Vec3 direction, double maxDistance) {
        // A zero direction or distance yields 0, so no zero vector is normalised.
        if (direction.m_82556_() < 1.0E-6 || maxDistance <= 0.0) {
            return 0.0;
        }

        Vec3 unit = direction.m_82541_();
        double step = 0.45;
        double travelled = 0.0;
        // Steps by 0.45 from 0.45 up to maxDistance, with a small tolerance for rounding. The
        // result is the last free step, a multiple of 0.45 that can fall short of maxDistance;
        // 2.75 reports at most 2.7. If the very first step is blocked, the result is 0.
        for (double distance = step; distance <= maxDistance + 1.0E-6; distance += step) {
            if (!player.m_9236_().m_45756_(player, startBox.m_82383_(unit.m_82490_(distance)))) {
                return travelled;
            }
            travelled = distance;
        }

        return travelled;
    }

    /**
     * True if either sampled block position passes m_45527_: one at m_20188_ height, the other at
     * position y plus m_20206_.
     */
    private static boolean hasSkyAccess(ServerPlayer player) {
        Vec3 pos = player.m_20182_();
        return player.m_284548_().m_45527_(BlockPos.m_274561_(pos.f_82479_, player.m_20188_(), pos.f_82481_))
                || player.m_284548_().m_45527_(BlockPos.m_274561_(pos.f_82479_, pos.f_82480_ + player.m_20206_(), pos.f_82481_));
    }

    /**
     * Shared by the evac launch, replay and autopilot. cancelAllAutomation, stopReplay and
     * finishAutopilot revert these same fields except f_19864_, so any new way of ending flight
     * should do likewise.
     */
    private static void applyFlightMotion(ServerPlayer player, Vec3 motion) {
        player.m_150110_().f_35935_ = true;
        player.m_6885_();
        player.m_20256_(motion);
        player.f_19789_ = 0.0F;
        player.f_19864_ = true;
    }

    /**
     * Resets every runtime map for a newly started routine. It stores the flattened heading as the
     * bias and zeroes the stuck and tick counters.
     */
    private static void startFlightRuntime(ServerPlayer player, int flightMode, Vec3 heading) {
        UUID playerId = player.m_20148_();
        ACTIVE_FLIGHT_MODES.put(playerId, flightMode);
        FLIGHT_PREFERRED_DIRECTIONS.put(playerId, flattenOrFallback(heading, Vec3.f_82478_, new Vec3(0.0, 0.0, 1.0)));
        FLIGHT_LAST_POSITIONS.put(playerId, player.m_20182_());
        FLIGHT_STUCK_TICKS_MAP.put(playerId, 0);
        flightRuntimeTicks.put(playerId, 0);
    }

    /**
     * Fills only missing entries, so a routine started elsewhere keeps its mode, heading and
     * counters. Returns the mode actually stored.
     */
    private static int ensureFlightRuntime(ServerPlayer player, int fallbackMode, Vec3 heading) {
        UUID playerId = player.m_20148_();
        ACTIVE_FLIGHT_MODES.putIfAbsent(playerId, fallbackMode);
        FLIGHT_PREFERRED_DIRECTIONS.putIfAbsent(playerId, flattenOrFallback(heading, Vec3.f_82478_, new Vec3(0.0, 0.0, 1.0)));
        FLIGHT_LAST_POSITIONS.putIfAbsent(playerId, player.m_20182_());
        FLIGHT_STUCK_TICKS_MAP.putIfAbsent(playerId, 0);
        flightRuntimeTicks.putIfAbsent(playerId, 0);
        return ACTIVE_FLIGHT_MODES.get(playerId);
    }

    /**
     * Once the ACTIVE_FLIGHT_MODES entry is gone, cancelAllAutomation sees active flight only
     * through the data flags.
     */
    private static void clearFlightRuntime(ServerPlayer player) {
        UUID playerId = player.m_20148_();
        ACTIVE_FLIGHT_MODES.remove(playerId);
        FLIGHT_PREFERRED_DIRECTIONS.remove(playerId);
        FLIGHT_LAST_POSITIONS.remove(playerId);
        FLIGHT_STUCK_TICKS_MAP.remove(playerId);
        flightRuntimeTicks.remove(playerId);
    }

    /**
     * Prefers the heading saved at start, then the given fallback, then +Z; the result is always
     * flat and of unit length.
     */
    private static Vec3 getFlightHeadingBias(ServerPlayer player, Vec3 fallback) {
        return flattenOrFallback(FLIGHT_PREFERRED_DIRECTIONS.getOrDefault(player.m_20148_(), Vec3.f_82478_),
                fallback, new Vec3(0.0, 0.0, 1.0));
    }

    /**
     * Takes the higher of the player's m_146904_ and the target Y, adds the ascent, and caps the
     * result 5 below the level's m_151558_. From y 64 to a target at y 70 that is 300 blocks away,
     * the ascent is 25, giving 95. At 100 blocks, ceil(8.34) = 9 is raised to 18, giving 88.
     */
    private static int calculateCruiseY(ServerPlayer player, BlockPos target) {
        double horizontalDistance = Math.hypot(target.m_123341_() - player.m_20185_(), target.m_123343_() - player.m_20189_());
        int ascent = Math.max(AUTOPILOT_MIN_ASCENT_BLOCKS,
                Math.min(AUTOPILOT_MAX_ASCENT_BLOCKS, (int) Math.ceil(horizontalDistance / 12.0)));
        return Math.min(Math.max(player.m_146904_(), target.m_123342_()) + ascent, player.m_9236_().m_151558_() - 5);
    }

    /**
     * Sends the HUD, lock-on and shutdown packets together; login, respawn and dimension change
     * use it.
     */
    private static void syncClientJarvisState(ServerPlayer player) {
        syncHudState(player);
        syncLockOnState(player);
        // Shutdown means a positive int under IronManEnergyShutdown, and freezing is reported only
        // together with shutdown.
        boolean shutdown = player.getPersistentData().m_128451_("IronManEnergyShutdown") > 0;
        boolean freezing = shutdown && player.getPersistentData().m_128471_("IronManFreezingShutdown");
        SuperHeroesNetworkManager.sendToPlayer(new ClientPacketIronManShutdown(shutdown, freezing), player);
    }

    private static void syncHudState(ServerPlayer player) {
        syncHudState(player, 0);
    }

    /**
     * musicCommand is sent along with the full HUD state, and plain HUD syncs send 0. Without data
     * the client gets defaults: HUD on, VOICE, music off, playlist 0 and a full sixteen-bit track
     * mask.
     */
    private static void syncHudState(ServerPlayer player, int musicCommand) {
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        SuperHeroesNetworkManager.sendToPlayer(new ClientPacketSyncJarvisHud(
                data == null || data.isHudInfoEnabled(),
                data == null ? IJarvisData.CommunicationMode.VOICE.ordinal() : data.getCommunicationMode().ordinal(),
                data != null && data.isMusicEnabled(),
                data == null ? 0 : data.getMusicPlaylist(),
                data == null ? 0xFFFFL : data.getMusicTrackMask(),
                musicCommand), player);
    }

    private static boolean updateMusicSetting(ServerPlayer player, int operation) {
        return updateMusicSetting(player, operation, 0);
    }

    /**
     * Applies one music operation to the stored settings and resyncs. Pause while music is off
     * returns false without sending. Unknown operations or out-of-range track numbers still resync
     * with command 0 and return true.
     */
    private static boolean updateMusicSetting(ServerPlayer player, int operation, int value) {
        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) return false;

        int command = 0;
        if (operation == 0) {
            data.setMusicEnabled(!data.isMusicEnabled());
        } else if (operation == 1) {
            // The playlist value is stored as given, with no range check here, and command 3 is
            // sent.
            data.setMusicPlaylist(value);
            command = 3;
        } else if (operation == 2) {
            command = 1;
        } else if (operation == 3) {
            command = 2;
        } else if (operation == 4 && value >= 0 && value < 16) {
            // Toggle one track bit, but never leave the mask empty
            long nextMask = data.getMusicTrackMask() ^ (1L << value);
            // Mask 0b101 with value 0 becomes 0b100 and switches to playlist 3. Mask 0b1 with
            // value 0 would become 0, so nothing is stored and the command stays 0.
            if (nextMask != 0L) {
                data.setMusicTrackMask(nextMask);
                data.setMusicPlaylist(3);
                command = 3;
            }
        } else if (operation == 5) {
            // Once data exists, this is the only operation that returns false.
            if (!data.isMusicEnabled()) return false;
            command = 4;
        }

        syncHudState(player, command);
        return true;
    }

    /**
     * Clears the client's lock-on display when the player lacks access or data; otherwise it
     * mirrors hasLockOnTarget and its UUID. Expiry is not checked here.
     */
    private static void syncLockOnState(ServerPlayer player) {
        if (!JarvisData.hasAccess(player)) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketSyncJarvisLockOn(false, null), player);
            return;
        }

        IJarvisData data = JarvisData.getOptional(player).orElse(null);
        if (data == null) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketSyncJarvisLockOn(false, null), player);
            return;
        }

        SuperHeroesNetworkManager.sendToPlayer(data.hasLockOnTarget()
                ? new ClientPacketSyncJarvisLockOn(true, data.getLockOnUUID())
                : new ClientPacketSyncJarvisLockOn(false, null), player);
    }
}
