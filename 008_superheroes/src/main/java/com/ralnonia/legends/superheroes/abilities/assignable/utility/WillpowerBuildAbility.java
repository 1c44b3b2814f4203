/*
 * Projects temporary hard-light block structures for a player holding the ability, along with a
 * rescue lift, automated turrets and explosive containment, all run on the server. Input arrives
 * through handleInput, which picks a BuildMode, computes a set of block positions, lets a matching
 * style method swap some cells to stair or slab states, and hands both to commitBlueprint, which
 * charges Willpower and projects each cell with a fixed lifetime. Every placed cell is recorded
 * per player in static maps keyed by UUID, which also hold lift tasks, passenger and wall
 * selections, turrets, contained explosives and cooldowns, so every instance shares that state.
 * update drives lifts every tick, upkeep every 100 ticks and distance pruning every 10 ticks,
 * while clearConstructs tears down all of a player's state at once.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.blocks.WillpowerConstructBlock;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.entities.projectiles.LanternBlastThrown;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketWillpowerExplosiveContainment;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.MinecartTNT;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Instances hold only tuning constants; all per-player state lives in the static maps below, so
 * every instance of this ability reads and changes the same constructs, lifts and turrets.
 */
public class WillpowerBuildAbility extends LegendsAssignableAbility {

    /**
     * Every construct cell a player owns, across dimensions; removal, pruning, upkeep and
     * clearConstructs read it, and an owner's entry is dropped once its set empties.
     */
    private static final Map<UUID, Set<GlobalPos>> projectedConstructs = new HashMap<>();
    /**
     * At most one lift per owner; startRescueLift stops the old task before storing a new one.
     */
    private static final Map<UUID, RescueLiftTask> rescueLifts = new HashMap<>();
    /**
     * Entity id of the passenger picked with RESCUE_TARGET; it is taken out when the destination
     * click arrives, so each pick serves one lift.
     */
    private static final Map<UUID, Integer> rescuePassengerAnchors = new HashMap<>();
    /**
     * Owner UUID to contained entity UUID; several owners may point at the same entity, which is
     * why deactivation is only sent once no owner still holds it.
     */
    private static final Map<UUID, UUID> containedExplosives = new HashMap<>();
    /**
     * First point of a two-click defense wall, consumed by the second right click.
     */
    private static final Map<UUID, BlockPos> defenseWallAnchors = new HashMap<>();
    /**
     * Up to three turrets per owner, pruned and fired by tickTurrets.
     */
    private static final Map<UUID, List<TurretProjection>> turretProjections = new HashMap<>();
    /**
     * Game time before which the owner may not commit another blueprint; a missing entry reads as
     * 0, meaning no wait.
     */
    private static final Map<UUID, Long> constructionCooldowns = new HashMap<>();

    /**
     * In ticks: 20 * 60 * 6 = 7200, six minutes of hold.
     */
    private final int maxHoldDuration = 20 * 60 * 6;
    private final int cooldown = 20;
    private final int range = 24;
    /**
     * 1200 ticks, sixty seconds, passed to every projected cell including lift floors.
     */
    private final int constructLifetime = 20 * 60;
    /**
     * Floor for a blueprint's cost; since commitBlueprint caps a build at 360 cells and 360 / 18 =
     * 20, this floor of 25 is what every committed blueprint costs.
     */
    private final int willpowerPerProjection = 25;
    private final int constructionCooldownTicks = 8;
    /**
     * Caps route and projection lengths in blocks.
     */
    private final int maximumLength = 48;
    /**
     * Cap on placed cells per commit, applied after the level-check filter, in blueprint order.
     */
    private final int maximumBlueprintBlocks = 360;
    /**
     * Reach for rescue input, compared squared like the other ranges.
     */
    private final double maximumTetherDistance = 64;

    /**
     * Action codes from the input packet; REMOVE wins over every mode, SECONDARY only matters in
     * DEFENSE and RESCUE_TARGET only in RESCUE.
     */
    public static final byte PRIMARY = 0;
    public static final byte SECONDARY = 1;
    public static final byte REMOVE = 2;
    public static final byte RESCUE_TARGET = 3;

    public WillpowerBuildAbility(String name, MobEffectCategory effect, AbilityCategory abilityCategory,
                                 AbilityType abilityType) {
        super(name, effect, abilityCategory, abilityType, 0);
    }

    public String getAbbreviatedName() {
        return "Construct";
    }

    public List<Component> getDescription() {
        return List.of(
                Component.m_237113_(ChatFormatting.GRAY + "Hold and use the scroll wheel or Up/Down arrows to choose a projection."),
                Component.m_237113_(ChatFormatting.GRAY + "Route projects paths; jump while building for a vertical climb. Platform creates a wide staging surface; hold jump to add safety rails."),
                Component.m_237113_(ChatFormatting.GRAY + "Shelter expands after " + ChatFormatting.GREEN + "1.5 seconds"
                        + ChatFormatting.GRAY + " and forms a second floor after " + ChatFormatting.GREEN + "4 seconds"
                        + ChatFormatting.GRAY + " when your Willpower is high enough."),
                Component.m_237113_(ChatFormatting.GRAY + "Defense: left click paints cover, or right click two points for one wall. Rescue: left click a passenger, then its destination."),
                Component.m_237113_(ChatFormatting.GRAY + "Watchtower creates elevated cover, Tunnel projects a protected corridor, and Turret deploys an automated defensive beam for 60 seconds."),
                Component.m_237113_(ChatFormatting.GRAY + "A projection costs at least " + ChatFormatting.GREEN + "2 Willpower" + ChatFormatting.GRAY + ", scales with size, and has a brief 0.4 second recovery."),
                Component.m_237113_(ChatFormatting.GRAY + "Crouch + left click removes your constructs. Greater Willpower creates wider, stronger projections; size and upkeep increase their cost."),
                Component.m_237113_(ChatFormatting.GRAY + "You can also break your own projections by hand. Hostile attacks and explosions can shatter them after overcoming their Willpower integrity."),
                Component.m_237113_(ChatFormatting.GRAY + "Constructs dissolve after " + ChatFormatting.GREEN + "60 seconds" + ChatFormatting.GRAY + " or when more than 64 blocks from their Lantern.")
        );
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_MATERIALIZE;
    }

    /**
     * Registers the hold on the server side only, passing the 7200-tick hold cap, 20-tick cooldown
     * and 24-block range.
     */
    public void onActivate(Player entity, Map<Integer, Boolean> inputs) {
        if (entity.m_9236_().f_46443_)
            return;

        LegendsAbilities.setAbility(entity, this, maxHoldDuration, 0, 0, cooldown, range);
    }

    /**
     * Plays the ring animation that resetPresentation later checks for, and shows the control hint
     * on the action bar.
     */
    public void onHoldStart(LivingEntity entity) {
        if (!(entity instanceof Player player))
            return;

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.PRESENT_WILLPOWER_RING);

        player.m_5661_(Component.m_237113_(ChatFormatting.GREEN + "Director: scroll or arrows select | left build | crouch-left erase"), true);
    }

    @Override
    public void executeHold(LivingEntity entity) {
        // Placement is handled through handleInput.
    }

    /**
     * Handles one input packet from a holding player. Gates run in a fixed order: hold and range,
     * removal, defense anchors, rescue selection and destination, turret cap, cooldown, then
     * blueprint, styling and commit. Reach is 64 for RESCUE and range * 2 = 48 otherwise, compared
     * squared against the target block's center: a target 50 blocks away in ROUTE gives 2500 >
     * 2304 and is ignored.
     */
    public void handleInput(ServerPlayer player, byte action, byte modeId, BlockPos target, int entityId, boolean vertical) {
        BuildMode mode = BuildMode.fromId(modeId);
        double maximumInputRange = mode == BuildMode.RESCUE ? maximumTetherDistance : range * 2;

        if (!isHolding(player) || player.m_20238_(Vec3.m_82512_(target)) > maximumInputRange * maximumInputRange)
            return;

        // Removal is checked before any mode logic, so erasing works from every mode and never
        // starts a cooldown.
        if (action == REMOVE || mode == BuildMode.REMOVE) {
            removeOwnedConstruct(player, target);
            return;
        }

        // A right click in DEFENSE goes to the two-point wall path, which does its own cooldown
        // check.
        if (mode == BuildMode.DEFENSE && action == SECONDARY) {
            handleDefenseWallAnchor(player, target);
            return;
        }

        // Selecting a passenger: the id must resolve to a living entity in this level within the
        // same squared reach; an ineligible pick also clears any earlier selection.
        if (mode == BuildMode.RESCUE && action == RESCUE_TARGET) {
            if (level(player).m_6815_(entityId) instanceof LivingEntity rescued
                    && rescued.m_20280_(player) <= maximumInputRange * maximumInputRange) {
                if (!canRescue(player, rescued)) {
                    rescuePassengerAnchors.remove(player.m_20148_());
                    player.m_5661_(Component.m_237113_(ChatFormatting.YELLOW + "Rescue only works on allies and friendlies, including villagers and tamed animals."), true);
                    return;
                }
                // Choosing oneself is accepted only with a pitch of at least 75, looking nearly
                // straight down.
                if (rescued == player && player.m_146909_() < 75f) {
                    player.m_5661_(Component.m_237113_(ChatFormatting.YELLOW + "Look straight down to select yourself for rescue."), true);
                    return;
                }
                rescuePassengerAnchors.put(player.m_20148_(), entityId);
                player.m_5661_(Component.m_237113_(ChatFormatting.GREEN + "Passenger locked. Select a destination."), true);
            }
            return;
        }

        // Any other RESCUE action is the destination click; the stored passenger is taken out of
        // the map here, and -1 is passed when nothing was selected.
        if (mode == BuildMode.RESCUE) {
            Integer passengerId = rescuePassengerAnchors.remove(player.m_20148_());
            startRescueLift(player, target, passengerId == null ? -1 : passengerId);
            return;
        }

        // The three-turret cap is checked before the cooldown, so a player at the cap gets the
        // warning even while cooling down.
        if (mode == BuildMode.TURRET && !hasTurretCapacity(player)) {
            player.m_5661_(Component.m_237113_(ChatFormatting.YELLOW + "Maximum of three active turret projections."), true);
            return;
        }

        // Silent refusal while the 8-tick commit cooldown runs.
        if (player.m_9236_().m_46467_() < constructionCooldowns.getOrDefault(player.m_20148_(), 0L)) {
            return;
        }

        // ROUTE, SHELTER and TUNNEL grow from the block beneath the player; PLATFORM, DEFENSE,
        // WATCHTOWER and TURRET are placed at the target. getCurrentTick supplies the charge count
        // that SHELTER and WATCHTOWER use for size tiers. RESCUE and REMOVE have already returned
        // above, but the switch must still cover them.
        Set<BlockPos> blueprint = switch (mode) {
            case ROUTE -> routeBlueprint(player.m_20183_().m_7495_(), target, vertical, SuperHeroesPlayerHelper.getWillpower(player));
            case PLATFORM -> platformBlueprint(target, SuperHeroesPlayerHelper.getWillpower(player), vertical);
            case SHELTER -> shelterBlueprint(level(player), player, player.m_20183_().m_7495_(),
                    SuperHeroesPlayerHelper.getWillpower(player), getCurrentTick(player));
            case DEFENSE -> defenseBlueprint(target, player);
            case WATCHTOWER -> watchtowerBlueprint(target, player,
                    SuperHeroesPlayerHelper.getWillpower(player), getCurrentTick(player));
            case TUNNEL -> tunnelBlueprint(player.m_20183_().m_7495_(), target,
                    SuperHeroesPlayerHelper.getWillpower(player));
            case TURRET -> turretBlueprint(target, player);
            case RESCUE, REMOVE -> Set.of();
        };
        // Styling is computed from the same inputs after the blueprint, and getStyledStates trims
        // it to the blueprint's cells.
        Map<BlockPos, BlockState> styledStates = getStyledStates(mode, player, target, blueprint, vertical);
        // Cooldown and turret registration happen only when the commit placed cells and charged
        // Willpower; a failed commit sets no cooldown, so the player can retry at once.
        if (commitBlueprint(player, blueprint, styledStates)) {
            constructionCooldowns.put(player.m_20148_(), player.m_9236_().m_46467_() + constructionCooldownTicks);
            if (mode == BuildMode.TURRET)
                registerTurret(player, target);
        }
    }

    /**
     * A 3×3 square at the target's own height, nine cells, used as the moving rescue lift floor.
     */
    private Set<BlockPos> landingPlatformBlueprint(BlockPos target) {
        Set<BlockPos> positions = new LinkedHashSet<>();
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++)
                positions.add(target.m_7918_(x, 0, z));
        return positions;
    }

    /**
     * Builds a path from origin toward target. Length is the larger of the x and z gaps, clamped
     * to 1..48, and counts samples: sample step sits at progress step / length along the straight
     * line, floored per axis, so the last sample is the target and the origin itself is excluded.
     * Example: origin (0,64,0), target (10,69,0) gives length 10; step 5 has progress 0.5 and
     * center (5, floor 66.5 = 66, 0); with Willpower 500 each center widens to 5 cells.
     */
    private Set<BlockPos> routeBlueprint(BlockPos origin, BlockPos target, boolean vertical, int willpower) {
        Set<BlockPos> positions = new LinkedHashSet<>();
        int horizontalDistance = Math.max(Math.abs(target.m_123341_() - origin.m_123341_()),
                Math.abs(target.m_123343_() - origin.m_123343_()));
        int length = Math.min(maximumLength, Math.max(1, horizontalDistance));
        Direction forward = Direction.m_122372_(target.m_123341_() - origin.m_123341_(), 0, target.m_123343_() - origin.m_123343_());
        // Jumping with the target within 2 blocks horizontally switches to a single column above
        // origin, 4 to 16 cells tall by the height gap; a gap of 20 is capped at 16.
        if (vertical && horizontalDistance < 3) {
            int height = Math.min(16, Math.max(4, Math.abs(target.m_123342_() - origin.m_123342_())));
            for (int step = 1; step <= height; step++)
                positions.add(origin.m_6630_(step));
            return positions;
        }
        for (int step = 1; step <= length; step++) {
            double progress = (double) step / length;
            BlockPos center = new BlockPos(
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123341_(), target.m_123341_())),
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123342_(), target.m_123342_())),
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123343_(), target.m_123343_())));
            // Width runs along the side of forward, the nearest axis direction to the
            // origin-to-target vector, so diagonal paths widen along one axis only.
            addWidth(positions, center, forward, getRouteHalfWidth(willpower));
        }
        return positions;
    }

    /**
     * Half width by Willpower: 800 or more gives 3 (7 cells wide), 400 to 799 gives 2 (5 wide),
     * lower gives 1 (3 wide).
     */
    private int getRouteHalfWidth(int willpower) {
        return willpower >= 800 ? 3 : willpower >= 400 ? 2 : 1;
    }

    /**
     * Collects stair and slab replacements per mode; any cell absent from the map is placed as the
     * plain construct block by commitBlueprint.
     */
    private Map<BlockPos, BlockState> getStyledStates(BuildMode mode, ServerPlayer player, BlockPos target,
                                                      Set<BlockPos> blueprint, boolean vertical) {
        Map<BlockPos, BlockState> states = new HashMap<>();
        switch (mode) {
            case ROUTE -> styleRoute(states, player.m_20183_().m_7495_(), target, vertical,
                    SuperHeroesPlayerHelper.getWillpower(player));
            case PLATFORM -> stylePlatform(states, target, blueprint);
            case SHELTER -> styleShelter(states, player.m_20183_().m_7495_(), blueprint, player.m_6350_());
            case DEFENSE -> styleWallCap(states, blueprint);
            case WATCHTOWER -> styleWatchtower(states, target, player,
                    SuperHeroesPlayerHelper.getWillpower(player), getCurrentTick(player));
            case TUNNEL -> styleTunnel(states, player.m_20183_().m_7495_(), target,
                    SuperHeroesPlayerHelper.getWillpower(player));
            case TURRET -> styleTurret(states, target, player);
            default -> {
            }
        }
        // Several style methods recompute their geometry on their own, for example the watchtower
        // stairs or the shelter balcony, so trimming to the blueprint keeps styling from adding
        // cells the blueprint never planned.
        states.keySet().retainAll(blueprint);
        return states;
    }

    /**
     * Must reproduce routeBlueprint's sampling exactly, since stair states are matched to
     * blueprint cells by position. Whenever a sample's height differs from the previous one,
     * starting from origin, its whole row becomes stairs, facing forward on a rise and backward on
     * a drop. Example: y 64 to 69 over 10 steps: step 1 floors 64.5 to 64 and stays flat, step 2
     * reaches 65 and becomes a stair row.
     */
    private void styleRoute(Map<BlockPos, BlockState> states, BlockPos origin, BlockPos target, boolean vertical, int willpower) {
        int horizontalDistance = Math.max(Math.abs(target.m_123341_() - origin.m_123341_()),
                Math.abs(target.m_123343_() - origin.m_123343_()));
        // The vertical climb column gets no styling.
        if (vertical && horizontalDistance < 3)
            return;

        int length = Math.min(maximumLength, Math.max(1, horizontalDistance));
        Direction forward = Direction.m_122372_(target.m_123341_() - origin.m_123341_(), 0, target.m_123343_() - origin.m_123343_());
        BlockPos previous = origin;
        for (int step = 1; step <= length; step++) {
            double progress = (double) step / length;
            BlockPos center = new BlockPos(
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123341_(), target.m_123341_())),
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123342_(), target.m_123342_())),
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123343_(), target.m_123343_())));
            if (center.m_123342_() != previous.m_123342_()) {
                Direction rise = center.m_123342_() > previous.m_123342_() ? forward : forward.m_122424_();
                Direction sideways = forward.m_122427_();
                // Same half width as routeBlueprint, so the stair row spans the path's full width.
                for (int width = -getRouteHalfWidth(willpower); width <= getRouteHalfWidth(willpower); width++)
                    states.put(center.m_5484_(sideways, width), stairState(rise));
            }
            previous = center;
        }
    }

    /**
     * Only the rail layer, one above the platform center, becomes bottom slabs; the floor stays
     * full blocks.
     */
    private void stylePlatform(Map<BlockPos, BlockState> states, BlockPos center, Set<BlockPos> blueprint) {
        blueprint.stream()
                .filter(pos -> pos.m_123342_() == center.m_123342_() + 1)
                .forEach(pos -> states.put(pos, slabState(SlabType.BOTTOM)));
    }

    /**
     * Styles a house from houseBlueprint by recovering its shape from the blueprint: roofY is the
     * highest cell, and radius is the widest Chebyshev distance from origin on that roof layer.
     * Each cell's forward and sideways are its offsets projected onto entrance and its clockwise
     * side. A roof more than 5 above origin marks the two-floor house (roof at 7) rather than the
     * single-floor one (roof at 4).
     */
    private void styleShelter(Map<BlockPos, BlockState> states, BlockPos origin, Set<BlockPos> blueprint,
                              Direction entrance) {
        if (blueprint.isEmpty())
            return;
        int roofY = blueprint.stream().mapToInt(Vec3i::m_123342_).max().orElse(origin.m_123342_());
        int radius = blueprint.stream()
                .filter(pos -> pos.m_123342_() == roofY)
                .mapToInt(pos -> Math.max(Math.abs(pos.m_123341_() - origin.m_123341_()), Math.abs(pos.m_123343_() - origin.m_123343_())))
                .max()
                .orElse(0);
        Direction side = entrance.m_122427_();
        for (BlockPos pos : blueprint) {
            int x = pos.m_123341_() - origin.m_123341_(), z = pos.m_123343_() - origin.m_123343_();
            int forward = x * entrance.m_122429_() + z * entrance.m_122431_();
            int sideways = x * side.m_122429_() + z * side.m_122431_();
            // The roof rim becomes stairs facing inward, the rest bottom slabs.
            if (pos.m_123342_() == roofY) {
                if (Math.abs(x) == radius || Math.abs(z) == radius)
                    states.put(pos, stairState(directionTowardCenter(x, z)));
                else
                    states.put(pos, slabState(SlabType.BOTTOM));
            } else if (pos.m_123342_() == origin.m_123342_() + 1) {
                // On the ground layer inside the house, only the three-wide row just inside the
                // back wall becomes slabs; outside the front wall everything becomes slabs except
                // the cells at forward radius + 2, sideways ±2, the feet of the front posts, which
                // stay full.
                if (forward <= radius) {
                    if (forward == -radius + 1 && Math.abs(sideways) <= 1)
                        states.put(pos, slabState(SlabType.BOTTOM));
                } else if (forward != radius + 2 || Math.abs(sideways) != 2) {
                    states.put(pos, slabState(SlabType.BOTTOM));
                }
            } else if (pos.m_123342_() == origin.m_123342_() + 3 && forward > radius) {
                states.put(pos, slabState(SlabType.TOP));
            } else if (roofY - origin.m_123342_() > 5 && pos.m_123342_() == origin.m_123342_() + 4
                    && Math.abs(forward) < radius && Math.abs(sideways) < radius) {
                states.put(pos, slabState(SlabType.BOTTOM));
            }
        }
        // This pass runs after the loop, so the stair run and ledge slabs replace any state the
        // loop gave the same cells, such as the top step, which sits in the upper floor layer.
        if (roofY - origin.m_123342_() > 5) {
            for (int step = 0; step < 4; step++)
                states.put(localOffset(origin, entrance, side, -radius + 1 + step, radius - 1, step + 1),
                        stairState(entrance));
            for (int width = -2; width <= 2; width++)
                states.put(localOffset(origin, entrance, side, radius + 1, width, 4), slabState(SlabType.BOTTOM));
        }
    }

    /**
     * Caps each wall column: the topmost cell of every x,z column becomes a bottom slab. Columns
     * are keyed by packing x and z with y fixed at 0 into one long. Example: a wall 4 tall on base
     * 70 gets slabs at y 73 only.
     */
    private void styleWallCap(Map<BlockPos, BlockState> states, Set<BlockPos> blueprint) {
        Map<Long, Integer> highestByColumn = new HashMap<>();
        for (BlockPos pos : blueprint) {
            long column = BlockPos.m_121882_(pos.m_123341_(), 0, pos.m_123343_());
            highestByColumn.merge(column, pos.m_123342_(), Math::max);
        }
        for (BlockPos pos : blueprint) {
            long column = BlockPos.m_121882_(pos.m_123341_(), 0, pos.m_123343_());
            if (highestByColumn.getOrDefault(column, Integer.MIN_VALUE) == pos.m_123342_())
                states.put(pos, slabState(SlabType.BOTTOM));
        }
    }

    /**
     * Must repeat watchtowerBlueprint's tier, height, radius and approach formulas, or the stairs
     * land on unplanned cells and are trimmed away. Charge tier: 120 or more ticks gives 3, 75
     * gives 2, 30 gives 1, else 0; height is 6, 7 or 8 by Willpower plus at most 2. Stair pairs
     * climb from distance radius + height on the player's side at ground level to distance radius
     * at platform level, facing the tower. Example: Willpower 400, charge 80 gives tier 2, height
     * 9, radius 2, stairs from 11 out at y 0 to 2 out at y 9.
     */
    private void styleWatchtower(Map<BlockPos, BlockState> states, BlockPos origin, Player player, int willpower,
                                 int chargeTicks) {
        int chargeTier = chargeTicks >= 120 ? 3 : chargeTicks >= 75 ? 2 : chargeTicks >= 30 ? 1 : 0;
        int height = (willpower >= 750 ? 8 : willpower >= 350 ? 7 : 6) + Math.min(2, chargeTier);
        Direction approach = Direction.m_122366_(player.m_20185_() - origin.m_123341_(), 0, player.m_20189_() - origin.m_123343_());
        Direction rise = approach.m_122424_();
        int platformRadius = chargeTier >= 2 && willpower >= 500 ? 3 : 2;
        for (int step = 0; step <= height; step++) {
            BlockPos stair = origin.m_5484_(approach, platformRadius + height - step).m_6630_(step);
            states.put(stair, stairState(rise));
            states.put(stair.m_121945_(approach.m_122427_()), stairState(rise));
        }
    }

    /**
     * Recomputes tunnelBlueprint's samples and turns the five-wide roof row at height 3 into top
     * slabs.
     */
    private void styleTunnel(Map<BlockPos, BlockState> states, BlockPos origin, BlockPos target, int willpower) {
        int horizontalDistance = Math.max(Math.abs(target.m_123341_() - origin.m_123341_()),
                Math.abs(target.m_123343_() - origin.m_123343_()));
        int length = Math.min(willpower >= 750 ? 29 : willpower >= 350 ? 24 : 16, Math.max(3, horizontalDistance));
        Direction forward = Direction.m_122372_(target.m_123341_() - origin.m_123341_(), 0, target.m_123343_() - origin.m_123343_());
        Direction sideways = forward.m_122427_();
        for (int step = 0; step <= length; step++) {
            double progress = (double) step / length;
            BlockPos center = new BlockPos(
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123341_(), target.m_123341_())),
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123342_(), target.m_123342_())),
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123343_(), target.m_123343_())));
            for (int width = -2; width <= 2; width++)
                states.put(center.m_5484_(sideways, width).m_6630_(3), slabState(SlabType.TOP));
        }
    }

    /**
     * Uses turretBlueprint's orientation, forward pointing from the player to the origin: the two
     * three-cell rows at height 4 become bottom slabs and the two flanking cells at height 3
     * become stairs facing forward. The head cell at origin + 4 stays a plain construct, which the
     * head check in tickTurrets looks for.
     */
    private void styleTurret(Map<BlockPos, BlockState> states, BlockPos origin, Player player) {
        Direction forward = Direction.m_122366_(origin.m_123341_() - player.m_20185_(), 0, origin.m_123343_() - player.m_20189_());
        Direction side = forward.m_122427_();
        for (int length = 1; length <= 3; length++) {
            states.put(origin.m_6630_(4).m_5484_(forward, length).m_121945_(side), slabState(SlabType.BOTTOM));
            states.put(origin.m_6630_(4).m_5484_(forward, length).m_121945_(side.m_122424_()), slabState(SlabType.BOTTOM));
        }
        states.put(origin.m_6630_(3).m_121945_(side), stairState(forward));
        states.put(origin.m_6630_(3).m_121945_(side.m_122424_()), stairState(forward));
    }

    /**
     * Default stair state with its facing set to direction.
     */
    private BlockState stairState(Direction direction) {
        return SuperHeroesBlocks.WILLPOWER_CONSTRUCT_STAIRS.get().m_49966_()
                .m_61124_(StairBlock.f_56841_, direction);
    }

    /**
     * Default slab state with its slab type set.
     */
    private BlockState slabState(SlabType type) {
        return SuperHeroesBlocks.WILLPOWER_CONSTRUCT_SLAB.get().m_49966_()
                .m_61124_(SlabBlock.f_56353_, type);
    }

    /**
     * Stair facing that points from a roof rim cell back toward the center; ties go to the x axis.
     * Example: x = -3, z = 1 lies on the west rim and faces EAST, since east is +x.
     */
    private Direction directionTowardCenter(int x, int z) {
        if (Math.abs(x) >= Math.abs(z))
            return x < 0 ? Direction.EAST : Direction.WEST;
        return z < 0 ? Direction.SOUTH : Direction.NORTH;
    }

    /**
     * Square floor at the target's height with radius 2, 3 or 4 by Willpower (5×5, 7×7, 9×9). With
     * rails, every perimeter cell gets one above it except the three-cell gaps where |x| ≤ 1 on
     * the two z edges, leaving openings on the north and south sides. Example: radius 3 gives 49
     * floor cells and 24 − 6 = 18 rail cells.
     */
    private Set<BlockPos> platformBlueprint(BlockPos center, int willpower, boolean safetyRails) {
        Set<BlockPos> positions = new LinkedHashSet<>();
        int radius = willpower >= 750 ? 4 : willpower >= 350 ? 3 : 2;
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                positions.add(center.m_7918_(x, 0, z));
                if (safetyRails && (Math.abs(x) == radius || Math.abs(z) == radius)
                        && !(Math.abs(x) <= 1 && Math.abs(z) == radius))
                    positions.add(center.m_7918_(x, 1, z));
            }
        }
        return positions;
    }

    /**
     * Tower at origin: four pillars at (±1, ±1) from ground to height − 1, a platform at height
     * with a rail ring above it, and extra parts by charge tier. Tier 1 adds paired cells two out
     * on each side at every second level from 1; tier 2 adds a 5×5 lower deck with rail at max(4,
     * height − 4); tier 3 with Willpower 700 or more adds a ring at height + 3 and a center cell
     * and four side cells at height + 2. Example: Willpower 800, charge 130 gives tier 3, height
     * 10, radius 3, lower deck at 6, top ring at 13.
     */
    private Set<BlockPos> watchtowerBlueprint(BlockPos origin, Player player, int willpower, int chargeTicks) {
        Set<BlockPos> positions = new LinkedHashSet<>();
        int chargeTier = chargeTicks >= 120 ? 3 : chargeTicks >= 75 ? 2 : chargeTicks >= 30 ? 1 : 0;
        int height = (willpower >= 750 ? 8 : willpower >= 350 ? 7 : 6) + Math.min(2, chargeTier);
        int platformRadius = chargeTier >= 2 && willpower >= 500 ? 3 : 2;
        for (int y = 0; y < height; y++) {
            positions.add(origin.m_7918_(-1, y, -1));
            positions.add(origin.m_7918_(1, y, -1));
            positions.add(origin.m_7918_(-1, y, 1));
            positions.add(origin.m_7918_(1, y, 1));
        }
        for (int x = -platformRadius; x <= platformRadius; x++) {
            for (int z = -platformRadius; z <= platformRadius; z++) {
                positions.add(origin.m_7918_(x, height, z));
                if (Math.abs(x) == platformRadius || Math.abs(z) == platformRadius)
                    positions.add(origin.m_7918_(x, height + 1, z));
            }
        }
        if (chargeTier >= 1) {
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                Direction side = direction.m_122427_();
                for (int y = 1; y < height; y += 2) {
                    positions.add(origin.m_5484_(direction, 2).m_121945_(side).m_6630_(y));
                    positions.add(origin.m_5484_(direction, 2).m_121945_(side.m_122424_()).m_6630_(y));
                }
            }
        }
        if (chargeTier >= 2) {
            int lowerDeck = Math.max(4, height - 4);
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    positions.add(origin.m_7918_(x, lowerDeck, z));
                    if (Math.abs(x) == 2 || Math.abs(z) == 2)
                        positions.add(origin.m_7918_(x, lowerDeck + 1, z));
                }
            }
        }
        if (chargeTier >= 3 && willpower >= 700) {
            for (int x = -platformRadius; x <= platformRadius; x++) {
                for (int z = -platformRadius; z <= platformRadius; z++) {
                    if (Math.abs(x) == platformRadius || Math.abs(z) == platformRadius)
                        positions.add(origin.m_7918_(x, height + 3, z));
                }
            }
            positions.add(origin.m_6630_(height + 2));
            for (Direction direction : Direction.Plane.HORIZONTAL)
                positions.add(origin.m_5484_(direction, 2).m_6630_(height + 2));
        }

        // Approach stairs: a two-wide run toward the player, one cell higher and one closer each
        // step, ending on the platform edge at height.
        Direction approach = Direction.m_122366_(player.m_20185_() - origin.m_123341_(), 0, player.m_20189_() - origin.m_123343_());
        for (int step = 0; step <= height; step++) {
            int distance = platformRadius + height - step;
            BlockPos stair = origin.m_5484_(approach, distance).m_6630_(step);
            positions.add(stair);
            positions.add(stair.m_121945_(approach.m_122427_()));
        }
        // Opens the rail above the two top stair cells so the run leads onto the platform.
        positions.remove(origin.m_5484_(approach, platformRadius).m_6630_(height + 1));
        positions.remove(origin.m_5484_(approach, platformRadius).m_121945_(approach.m_122427_()).m_6630_(height + 1));
        return positions;
    }

    /**
     * Corridor from origin to target: each sample has a three-wide floor, walls two high at
     * sideways ±2 and a five-wide roof at height 3, leaving a 3×2 open interior. Length caps are
     * 16, 24 or 29 by Willpower with a minimum of 3; sampling starts at step 0 so the origin is
     * included, and the last sample is always the target, so the clamp changes sample spacing, not
     * the end point.
     */
    private Set<BlockPos> tunnelBlueprint(BlockPos origin, BlockPos target, int willpower) {
        Set<BlockPos> positions = new LinkedHashSet<>();
        int horizontalDistance = Math.max(Math.abs(target.m_123341_() - origin.m_123341_()),
                Math.abs(target.m_123343_() - origin.m_123343_()));
        int length = Math.min(willpower >= 750 ? 29 : willpower >= 350 ? 24 : 16, Math.max(3, horizontalDistance));
        Direction forward = Direction.m_122372_(target.m_123341_() - origin.m_123341_(), 0, target.m_123343_() - origin.m_123343_());
        Direction sideways = forward.m_122427_();
        for (int step = 0; step <= length; step++) {
            double progress = (double) step / length;
            BlockPos center = new BlockPos(
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123341_(), target.m_123341_())),
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123342_(), target.m_123342_())),
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123343_(), target.m_123343_())));
            for (int width = -1; width <= 1; width++)
                positions.add(center.m_5484_(sideways, width));
            for (int y = 1; y <= 2; y++) {
                positions.add(center.m_5484_(sideways, -2).m_6630_(y));
                positions.add(center.m_5484_(sideways, 2).m_6630_(y));
            }
            for (int width = -2; width <= 2; width++)
                positions.add(center.m_5484_(sideways, width).m_6630_(3));
        }
        return positions;
    }

    /**
     * A five-cell plus-shaped base, a column 1 to 4 above origin, two three-cell rows at height 4
     * running forward on either side and two side cells at height 3, 17 cells in all; forward
     * points from the player to the origin.
     */
    private Set<BlockPos> turretBlueprint(BlockPos origin, Player player) {
        Set<BlockPos> positions = new LinkedHashSet<>();
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++)
                if (Math.abs(x) + Math.abs(z) <= 1)
                    positions.add(origin.m_7918_(x, 0, z));

        positions.add(origin.m_7494_());
        positions.add(origin.m_6630_(2));
        positions.add(origin.m_6630_(3));
        positions.add(origin.m_6630_(4));
        Direction forward = Direction.m_122366_(origin.m_123341_() - player.m_20185_(), 0, origin.m_123343_() - player.m_20189_());
        Direction side = forward.m_122427_();
        for (int length = 1; length <= 3; length++) {
            positions.add(origin.m_6630_(4).m_5484_(forward, length).m_121945_(side));
            positions.add(origin.m_6630_(4).m_5484_(forward, length).m_121945_(side.m_122424_()));
        }
        positions.add(origin.m_6630_(3).m_121945_(side));
        positions.add(origin.m_6630_(3).m_121945_(side.m_122424_()));
        return positions;
    }

    private ServerLevel level(ServerPlayer player) {
        return player.m_284548_();
    }

    /**
     * Tries the radius 4 two-floor house only with charge 80 or more and Willpower 750 or more,
     * then the radius 3 single-floor house; the first whose every cell passes the level check is
     * used. When neither fits, the empty set makes commitBlueprint refuse without charging.
     */
    private Set<BlockPos> shelterBlueprint(ServerLevel level, Player player, BlockPos origin, int willpower,
                                           int chargeTicks) {
        int[] sizes = chargeTicks >= 80 && willpower >= 750
                ? new int[] {4, 3}
                : new int[] {3};
        for (int radius : sizes) {
            Set<BlockPos> blueprint = houseBlueprint(origin, radius, radius >= 4 ? 2 : 1, player.m_6350_());
            if (blueprint.stream().allMatch(level::m_46859_))
                return blueprint;
        }
        return Set.of();
    }

    /**
     * Square house around origin with walls starting one above origin. Positions use localOffset,
     * so forward points to the entrance side and sideways is its clockwise side; each floor is 3
     * tall and the roof covers the full square at wallHeight + 1. Example: radius 3 with one floor
     * gives a 24-column wall ring 3 high (72 cells) and a 49-cell roof at 4, before openings and
     * extras.
     */
    private Set<BlockPos> houseBlueprint(BlockPos origin, int radius, int floors, Direction entrance) {
        Set<BlockPos> positions = new LinkedHashSet<>();
        int floorHeight = 3;
        int wallHeight = floorHeight * floors;
        Direction side = entrance.m_122427_();

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                boolean edge = Math.abs(x) == radius || Math.abs(z) == radius;
                if (!edge)
                    continue;

                for (int y = 1; y <= wallHeight; y++)
                    positions.add(origin.m_7918_(x, y, z));
            }
        }

        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++)
                positions.add(origin.m_7918_(x, wallHeight + 1, z));

        // Second floor: an interior layer at height 4 and a four-step run along the inner side
        // wall. Removing and re-adding each step moves it to the end of the insertion order, and
        // clearing the cell above steps 0 to 2 opens the upper floor over the run.
        if (floors > 1) {
            for (int x = -radius + 1; x < radius; x++)
                for (int z = -radius + 1; z < radius; z++)
                    positions.add(origin.m_7918_(x, floorHeight + 1, z));

            for (int step = 0; step < 4; step++) {
                BlockPos stair = localOffset(origin, entrance, side, -radius + 1 + step, radius - 1, step + 1);
                positions.remove(stair);
                positions.add(stair);
                if (step < 3)
                    positions.remove(stair.m_7494_());
            }
        }

        // Three-wide, two-high doorway in the entrance wall.
        for (int width = -1; width <= 1; width++) {
            positions.remove(localOffset(origin, entrance, side, radius, width, 1));
            positions.remove(localOffset(origin, entrance, side, radius, width, 2));
        }

        // Two window cells per floor, at sideways ±1 and height 2 (5 on the upper floor), in every
        // wall except the entrance one; the cell between them stays.
        for (Direction wall : Direction.Plane.HORIZONTAL) {
            if (wall == entrance)
                continue;

            Direction wallSide = wall.m_122427_();
            for (int floor = 0; floor < floors; floor++) {
                int windowY = 2 + floor * floorHeight;
                positions.remove(origin.m_5484_(wall, radius).m_121945_(wallSide).m_6630_(windowY));
                positions.remove(origin.m_5484_(wall, radius).m_121945_(wallSide.m_122424_()).m_6630_(windowY));
            }
        }

        // Ground layer two deep and five wide outside the door, a canopy row above it at height 3,
        // and posts at its outer corners.
        for (int depth = 1; depth <= 2; depth++)
            for (int width = -2; width <= 2; width++)
                positions.add(localOffset(origin, entrance, side, radius + depth, width, 1));

        for (int width = -2; width <= 2; width++)
            positions.add(localOffset(origin, entrance, side, radius + 1, width, 3));

        for (int y = 1; y <= 2; y++) {
            positions.add(localOffset(origin, entrance, side, radius + 2, -2, y));
            positions.add(localOffset(origin, entrance, side, radius + 2, 2, y));
        }

        // Three-cell row just inside the back wall at height 1.
        for (int width = -1; width <= 1; width++)
            positions.add(localOffset(origin, entrance, side, -radius + 1, width, 1));

        // Two-floor houses add a five-wide ledge at height 4 outside the entrance with end posts
        // at height 5.
        if (floors > 1) {
            for (int width = -2; width <= 2; width++)
                positions.add(localOffset(origin, entrance, side, radius + 1, width, floorHeight + 1));

            positions.add(localOffset(origin, entrance, side, radius + 1, -2, floorHeight + 2));
            positions.add(localOffset(origin, entrance, side, radius + 1, 2, floorHeight + 2));
        }
        return positions;
    }

    /**
     * Converts house-local coordinates to world ones: forwardDistance along forward, sideDistance
     * along side, then y upward.
     */
    private static BlockPos localOffset(
            BlockPos origin,
            Direction forward,
            Direction side,
            int forwardDistance,
            int sideDistance,
            int y
    ) {
        return origin.m_5484_(forward, forwardDistance).m_5484_(side, sideDistance).m_6630_(y);
    }

    /**
     * Painted cover: cells five wide and three tall centered on the target, running across the
     * line from the target to the player, 15 in all.
     */
    private Set<BlockPos> defenseBlueprint(BlockPos target, Player player) {
        Set<BlockPos> positions = new LinkedHashSet<>();
        Direction facing = Direction.m_122366_(player.m_20185_() - target.m_123341_(), 0,
                player.m_20189_() - target.m_123343_());
        Direction sideways = facing.m_122427_();
        for (int width = -2; width <= 2; width++)
            for (int height = 0; height < 3; height++)
                positions.add(target.m_5484_(sideways, width).m_6630_(height));
        return positions;
    }

    /**
     * Two-click wall. The first click stores the anchor and returns; the second takes it out and
     * builds between both points. During cooldown the anchor is put back, so the selection
     * survives and the player can click again.
     */
    private void handleDefenseWallAnchor(ServerPlayer player, BlockPos target) {
        BlockPos anchor = defenseWallAnchors.remove(player.m_20148_());
        if (anchor == null) {
            defenseWallAnchors.put(player.m_20148_(), target);
            player.m_5661_(Component.m_237113_(ChatFormatting.GREEN + "Wall origin locked. Aim the end point and right click."), true);
            return;
        }
        if (player.m_9236_().m_46467_() < constructionCooldowns.getOrDefault(player.m_20148_(), 0L)) {
            defenseWallAnchors.put(player.m_20148_(), anchor);
            return;
        }
        // Styled only with cap slabs, since this path bypasses the mode switch in handleInput.
        Set<BlockPos> wall = defenseWallBlueprint(player.m_284548_(), anchor, target,
                SuperHeroesPlayerHelper.getWillpower(player));
        Map<BlockPos, BlockState> styledStates = new HashMap<>();
        styleWallCap(styledStates, wall);
        if (commitBlueprint(player, wall, styledStates))
            constructionCooldowns.put(player.m_20148_(), player.m_9236_().m_46467_() + constructionCooldownTicks);
    }

    /**
     * Straight wall between two points. Samples run from 0 to length inclusive, so both end
     * columns are built; length is the larger x or z gap clamped to 1..32, height is 3, 4 or 5 by
     * Willpower, and every column starts at the lower of the two y values. Example: (0,70,0) to
     * (6,72,3) gives length 6 and base 70; step 3 lands at x 3, z floor 1.5 = 1, and with
     * Willpower 400 each column is 4 tall. Equal points give length 1 and two samples on one
     * column.
     */
    private Set<BlockPos> defenseWallBlueprint(ServerLevel level, BlockPos first, BlockPos second, int willpower) {
        Set<BlockPos> positions = new LinkedHashSet<>();
        int length = Math.min(32, Math.max(1, Math.max(Math.abs(second.m_123341_() - first.m_123341_()),
                Math.abs(second.m_123343_() - first.m_123343_()))));
        int height = willpower >= 750 ? 5 : willpower >= 350 ? 4 : 3;
        int wallY = Math.min(first.m_123342_(), second.m_123342_());
        for (int step = 0; step <= length; step++) {
            double progress = (double) step / length;
            BlockPos base = new BlockPos(
                    Mth.m_14107_(Mth.m_14139_(progress, first.m_123341_(), second.m_123341_())),
                    wallY,
                    Mth.m_14107_(Mth.m_14139_(progress, first.m_123343_(), second.m_123343_())));
            for (int y = 0; y < height; y++) {
                BlockPos pos = base.m_6630_(y);
                // Skip cells occupied by living entities so nobody gets walled in.
                if (level.m_45976_(LivingEntity.class, new AABB(pos)).isEmpty())
                    positions.add(pos);
            }
        }
        return positions;
    }

    /**
     * Rescue eligibility, checked in order: basic state checks, armor stands and other levels are
     * refused first; anyone isFriendlyEntity accepts is allowed, players included; other players
     * and Enemy types are refused, as are mobs whose current target is friendly to the rescuer;
     * what remains qualifies only as a villager, a tamed TamableAnimal or a tamed horse.
     */
    public static boolean canRescue(Player player, LivingEntity passenger) {
        if (!passenger.m_6084_() || passenger.m_5833_() || passenger instanceof ArmorStand
                || passenger.m_9236_() != player.m_9236_())
            return false;
        if (SuperHeroesPlayerHelper.isFriendlyEntity(player, passenger))
            return true;
        if (passenger instanceof Player || passenger instanceof Enemy)
            return false;
        if (passenger instanceof Mob mob && mob.m_5448_() != null
                && SuperHeroesPlayerHelper.isFriendlyEntity(player, mob.m_5448_()))
            return false;
        return passenger instanceof AbstractVillager
                || passenger instanceof TamableAnimal tamed && tamed.m_21824_()
                || passenger instanceof AbstractHorse horse && horse.m_30614_();
    }

    /**
     * Starts a lift carrying the selected passenger, and eligible entities beside it, from the
     * block under the passenger to destination. The passenger is resolved again since it may have
     * moved or changed since selection, and must be within 64 blocks. Cost is max(3, ceil(distance
     * / 16) + 2): 40 blocks costs 5, 10 blocks costs 3. Destinations under one block away return
     * without charge.
     */
    private void startRescueLift(ServerPlayer player, BlockPos destination, int entityId) {
        ServerLevel level = player.m_284548_();
        LivingEntity passenger = level.m_6815_(entityId) instanceof LivingEntity living
                && canRescue(player, living) && living.m_20280_(player) <= 64 * 64
                ? living
                : null;
        if (passenger == null) {
            player.m_5661_(Component.m_237113_(ChatFormatting.YELLOW + "Rescue target lost. Select the passenger again."), true);
            return;
        }
        BlockPos start = findRescueLiftStart(passenger);
        double distance = Math.sqrt(start.m_123331_(destination));
        if (distance < 1)
            return;
        int sourceWillpower = SuperHeroesPlayerHelper.getWillpower(player);
        int cost = Math.max(3, Mth.m_14167_((float) distance / 16f) + 2);
        if (!WillpowerPassiveAbility.consume(player, cost))
            return;

        // Any earlier lift of this owner, and its floor, is ended only after payment succeeds.
        stopRescueLift(player.m_20148_(), level);
        RescueLiftTask task = new RescueLiftTask(level.m_46472_(),
                new Vec3(start.m_123341_(), start.m_123342_(), start.m_123343_()),
                new Vec3(destination.m_123341_(), destination.m_123342_(), destination.m_123343_()), sourceWillpower);
        // Everyone eligible within 1.45 blocks sideways and 1.5 vertically of the start rides
        // along; the owner rides only when the owner is the chosen passenger.
        for (LivingEntity entity : level.m_45976_(LivingEntity.class, new AABB(start).m_82377_(1.45, 1.5, 1.45))) {
            if (canRescue(player, entity) && (entity != player || passenger == player))
                addRescuePassenger(task, entity);
        }
        // Added after the box query so the chosen passenger always rides; a repeat put just
        // overwrites its offset.
        addRescuePassenger(task, passenger);
        placeLiftPlatform(level, player, task, start);
        rescueLifts.put(player.m_20148_(), task);
        player.m_5661_(Component.m_237113_(ChatFormatting.GREEN + "Hard-light rescue lift engaged."), true);
    }

    /**
     * The lift begins one block below the passenger's position.
     */
    private BlockPos findRescueLiftStart(LivingEntity passenger) {
        return passenger.m_20183_().m_7495_();
    }

    /**
     * Moves the owner's lift one step per tick. Passengers move first, from the old position plus
     * the step, then the position updates. The 3×3 floor is rebuilt only when the containing block
     * changes.
     */
    private void tickRescueLift(ServerPlayer player, ServerLevel level) {
        RescueLiftTask task = rescueLifts.get(player.m_20148_());
        if (task == null)
            return;
        // Stops when the lift is in another dimension than this level or the owner is no longer
        // alive.
        if (!task.dimension.equals(level.m_46472_()) || !player.m_6084_()) {
            stopRescueLift(player.m_20148_(), level);
            return;
        }
        // The lift advances at most 0.38 blocks per tick.
        Vec3 remaining = task.destination.m_82546_(task.position);
        double distance = remaining.m_82553_();
        // Example: a 10-block trip takes 27 ticks; 26 full steps cover 9.88, leaving 0.12 for the
        // final snap onto destination.
        Vec3 next = distance <= 0.38 ? task.destination
                : task.position.m_82549_(remaining.m_82490_(0.38 / distance));
        BlockPos oldCenter = BlockPos.m_274446_(task.position);
        BlockPos nextCenter = BlockPos.m_274446_(next);
        moveLiftPassengers(player, level, task, next.m_82546_(task.position));
        task.position = next;
        // Removal precedes placement because placement only fills cells passing the level check,
        // and a one-block move shares six of the nine cells.
        if (!nextCenter.equals(oldCenter)) {
            removeLiftPlatform(level, player.m_20148_(), oldCenter);
            placeLiftPlatform(level, player, task, nextCenter);
        }
        // On arrival the last floor is left standing as an ordinary tracked construct, passengers'
        // velocity is zeroed and the task is dropped.
        if (distance <= 0.38) {
            task.passengerOffsets.keySet().forEach(uuid -> {
                Entity passenger = level.m_8791_(uuid);
                if (passenger != null)
                    passenger.m_20256_(Vec3.f_82478_);
            });
            rescueLifts.remove(player.m_20148_());
        }
    }

    /**
     * Moves each passenger to the new lift position plus its stored offset, dropping entries whose
     * entity is gone or fails canRescue. Server players are moved through their connection with
     * their current rotation, others by position; velocity is cleared every tick so only these
     * updates move them.
     */
    private void moveLiftPassengers(ServerPlayer owner, ServerLevel level, RescueLiftTask task, Vec3 movement) {
        Vec3 nextPlatformPosition = task.position.m_82549_(movement);
        task.passengerOffsets.entrySet().removeIf(entry -> {
            Entity entity = level.m_8791_(entry.getKey());
            if (!(entity instanceof LivingEntity living) || !canRescue(owner, living))
                return true;
            Vec3 destination = nextPlatformPosition.m_82549_(entry.getValue());
            if (living instanceof ServerPlayer serverPlayer) {
                serverPlayer.f_8906_.m_9774_(destination.f_82479_, destination.f_82480_, destination.f_82481_,
                        serverPlayer.m_146908_(), serverPlayer.m_146909_());
            } else {
                living.m_6034_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
            }
            living.m_20256_(Vec3.f_82478_);
            living.f_19864_ = true;
            living.f_19789_ = 0;
            return false;
        });
    }

    /**
     * Records a passenger's offset from the lift position, which is the start block's corner.
     * Horizontal offsets are clamped to -0.72..1.72, within 0.72 of the center block and so over
     * the 3×3 floor: an entity 2.5 east of the corner is stored at 1.72. The vertical offset is
     * not clamped.
     */
    private void addRescuePassenger(RescueLiftTask task, LivingEntity passenger) {
        double offsetX = Mth.m_14008_(passenger.m_20185_() - task.position.f_82479_, -0.72, 1.72);
        double offsetZ = Mth.m_14008_(passenger.m_20189_() - task.position.f_82481_, -0.72, 1.72);
        double offsetY = passenger.m_20186_() - task.position.f_82480_;
        task.passengerOffsets.put(passenger.m_20148_(), new Vec3(offsetX, offsetY, offsetZ));
    }

    /**
     * Projects the lift floor only into cells passing the level check, with the Willpower read
     * when the lift started, and tracks each cell like any construct.
     */
    private void placeLiftPlatform(ServerLevel level, ServerPlayer player, RescueLiftTask task, BlockPos center) {
        Set<BlockPos> platform = landingPlatformBlueprint(center);
        List<BlockPos> targets = platform.stream()
                .filter(level::m_46859_)
                .toList();
        for (BlockPos pos : targets) {
            WillpowerConstructBlock.project(level, pos, constructLifetime, player.m_20148_(), task.sourceWillpower);
            projectedConstructs.computeIfAbsent(player.m_20148_(), ignored -> new HashSet<>())
                    .add(GlobalPos.m_122643_(level.m_46472_(), pos));
        }
    }

    /**
     * Drops the owner's task; the floor under its position is removed only when this level is the
     * lift's dimension, otherwise those cells stay tracked and pruneDistantConstructs breaks them
     * later.
     */
    private void stopRescueLift(UUID owner, ServerLevel level) {
        RescueLiftTask task = rescueLifts.remove(owner);
        if (task != null && task.dimension.equals(level.m_46472_()))
            removeLiftPlatform(level, owner, BlockPos.m_274446_(task.position));
    }

    /**
     * Breaks floor cells that still hold the plain construct block and untracks all nine positions
     * either way.
     */
    private void removeLiftPlatform(ServerLevel level, UUID owner, BlockPos center) {
        Set<GlobalPos> constructs = projectedConstructs.get(owner);
        for (BlockPos pos : landingPlatformBlueprint(center)) {
            if (level.m_8055_(pos).m_60713_(SuperHeroesBlocks.WILLPOWER_CONSTRUCT.get()))
                level.m_7471_(pos, false);
            if (constructs != null)
                constructs.remove(GlobalPos.m_122643_(level.m_46472_(), pos));
        }
        if (constructs != null && constructs.isEmpty())
            projectedConstructs.remove(owner);
    }

    /**
     * Delegates with no styling, so every cell gets the default construct state.
     */
    private boolean commitBlueprint(ServerPlayer player, Set<BlockPos> blueprint) {
        return commitBlueprint(player, blueprint, Map.of());
    }

    /**
     * Places a blueprint in a server level. Cells are filtered by the level check in blueprint
     * order and capped at 360, so for oversized blueprints insertion order decides which cells
     * survive. Willpower is charged before anything is placed; an empty result or failed charge
     * returns false with nothing built.
     */
    private boolean commitBlueprint(ServerPlayer player, Set<BlockPos> blueprint, Map<BlockPos, BlockState> styledStates) {
        if (!(player.m_9236_() instanceof ServerLevel level) || blueprint.isEmpty())
            return false;

        List<BlockPos> targets = blueprint.stream()
                .filter(level::m_46859_)
                .limit(maximumBlueprintBlocks)
                .toList();
        if (targets.isEmpty())
            return false;

        int sourceWillpower = SuperHeroesPlayerHelper.getWillpower(player);
        // Cost is max(25, ceil(cells / 18)); even a 360-cell build gives only 20, so every commit
        // costs 25.
        int cost = Math.max(willpowerPerProjection, Mth.m_14167_(targets.size() / 18f));
        if (!WillpowerPassiveAbility.consume(player, cost))
            return false;

        // Particle trails from the ring go to at most the first 32 cells.
        manifestFromRing(level, player, targets.stream().limit(32).toList());

        for (BlockPos pos : targets) {
            // Cells without a style fall back to the default construct state; each cell stores the
            // Willpower read once before placement.
            BlockState state = styledStates.getOrDefault(pos,
                    SuperHeroesBlocks.WILLPOWER_CONSTRUCT.get().m_49966_());
            WillpowerConstructBlock.project(level, pos, state, constructLifetime, player.m_20148_(), sourceWillpower);
            projectedConstructs.computeIfAbsent(player.m_20148_(), ignored -> new HashSet<>())
                    .add(GlobalPos.m_122643_(level.m_46472_(), pos));
            level.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(),
                    pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 4, 0.15, 0.15, 0.15, 0.01);
        }
        return true;
    }

    /**
     * Counts registered turrets, which leave the list only when tickTurrets prunes them.
     */
    private boolean hasTurretCapacity(ServerPlayer player) {
        List<TurretProjection> turrets = turretProjections.get(player.m_20148_());
        return turrets == null || turrets.size() < 3;
    }

    /**
     * The turret expires 1200 ticks, sixty seconds, after registration; nextShotAt starts at 0, so
     * its first tick may already fire.
     */
    private void registerTurret(ServerPlayer player, BlockPos origin) {
        turretProjections.computeIfAbsent(player.m_20148_(), ignored -> new ArrayList<>())
                .add(new TurretProjection(player.m_9236_().m_46472_(), origin, player.m_9236_().m_46467_() + 20 * 60));
        player.m_5661_(Component.m_237113_(ChatFormatting.GREEN + "Defensive turret online. One Willpower per shot."), true);
    }

    /**
     * Runs the owner's turrets against the level's game time. A turret is dropped when in another
     * dimension, expired, missing its plain construct head at origin + 4, or more than 64 blocks
     * from the owner. Each remaining turret retries after 10 ticks with no target and after 20
     * when the 1-Willpower shot cannot be paid, and fires at most once per 20 ticks.
     */
    public void tickTurrets(ServerPlayer player, ServerLevel level) {
        List<TurretProjection> turrets = turretProjections.get(player.m_20148_());
        if (turrets == null)
            return;

        long gameTime = level.m_46467_();
        turrets.removeIf(turret -> !turret.dimension.equals(level.m_46472_()) || gameTime >= turret.expiresAt
                || !level.m_8055_(turret.origin.m_6630_(4)).m_60713_(SuperHeroesBlocks.WILLPOWER_CONSTRUCT.get())
                || player.m_20238_(Vec3.m_82512_(turret.origin)) > 64 * 64);
        for (TurretProjection turret : turrets) {
            if (gameTime < turret.nextShotAt)
                continue;
            LivingEntity target = findTurretTarget(player, level, turret.origin.m_6630_(4));
            if (target == null) {
                turret.nextShotAt = gameTime + 10;
                continue;
            }
            if (!WillpowerPassiveAbility.consume(player, 1)) {
                turret.nextShotAt = gameTime + 20;
                continue;
            }
            fireTurret(player, level, turret.origin.m_6630_(4), target);
            turret.nextShotAt = gameTime + 20;
        }
        if (turrets.isEmpty())
            turretProjections.remove(player.m_20148_());
    }

    /**
     * Prefers the focused target when it is within 16 blocks of the head center, passes
     * isTurretEnemy and is visible from the muzzle aimed at it. Otherwise it takes the nearest
     * qualifying entity in a box grown 16 blocks each way, whose corners reach farther than the
     * 16-block sphere used for the focused target.
     */
    private LivingEntity findTurretTarget(ServerPlayer player, ServerLevel level, BlockPos turretHead) {
        Vec3 turretCenter = Vec3.m_82512_(turretHead).m_82520_(0, 0.65, 0);
        LivingEntity focusedTarget = WillpowerPassiveAbility.getFocusedTarget(player);
        if (focusedTarget != null
                && focusedTarget.m_20238_(turretCenter) <= 16 * 16
                && isTurretEnemy(player, focusedTarget)
                && hasTurretLineOfSight(level, player, getTurretMuzzle(turretHead, focusedTarget), focusedTarget)) {
            return focusedTarget;
        }

        return level.m_6443_(LivingEntity.class, new AABB(turretHead).m_82400_(16),
                        living -> isTurretEnemy(player, living)
                                && hasTurretLineOfSight(level, player, getTurretMuzzle(turretHead, living), living)).stream()
                .min(Comparator.comparingDouble(living -> living.m_20238_(turretCenter)))
                .orElse(null);
    }

    /**
     * An entity counts as hostile when it is an Enemy, has hurt the owner or was last hurt by the
     * owner. It is still refused if it is the owner, not alive or a spectator, allied to the
     * owner, a player the owner may not harm, a tamable owned by the owner, or an armor stand for
     * which m_31677_ is true.
     */
    private boolean isTurretEnemy(ServerPlayer player, LivingEntity living) {
        boolean hostile = living instanceof Enemy || living.m_21188_() == player || player.m_21214_() == living;
        return hostile && living != player && living.m_6084_() && !living.m_5833_()
                && !player.m_7307_(living)
                && (!(living instanceof Player other) || player.m_7099_(other))
                && (!(living instanceof TamableAnimal tame) || tame.m_269323_() != player)
                && (!(living instanceof ArmorStand armorStand) || !armorStand.m_31677_());
    }

    /**
     * Sight succeeds if any of three points is visible: the box center, a lower point min(0.5,
     * 0.35 × height) above the feet, or the eyes. Example: a 1.8-tall target gives 0.63, so the
     * lower point sits 0.5 up.
     */
    private boolean hasTurretLineOfSight(ServerLevel level, Player player, Vec3 origin, LivingEntity target) {
        Vec3 center = target.m_20191_().m_82399_();
        Vec3 lowerBody = new Vec3(center.f_82479_,
                target.m_20186_() + Math.min(0.5, target.m_20206_() * 0.35), center.f_82481_);
        return isTurretPathClear(level, player, origin, center)
                || isTurretPathClear(level, player, origin, lowerBody)
                || isTurretPathClear(level, player, origin, target.m_146892_());
    }

    /**
     * A collider ray that ignores fluids; MISS means no block lies between.
     */
    private boolean isTurretPathClear(ServerLevel level, Player player, Vec3 origin, Vec3 destination) {
        return level.m_45547_(new ClipContext(origin, destination, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player)).m_6662_() == HitResult.Type.MISS;
    }

    /**
     * The muzzle sits 0.65 above the head block center, pushed 0.9 toward the target horizontally;
     * a target straight above or below, horizontal length squared at most 1e-6, uses the full
     * direction instead.
     */
    private Vec3 getTurretMuzzle(BlockPos turretHead, LivingEntity target) {
        Vec3 center = Vec3.m_82512_(turretHead).m_82520_(0, 0.65, 0);
        Vec3 towardTarget = target.m_20191_().m_82399_().m_82546_(center);
        Vec3 horizontal = new Vec3(towardTarget.f_82479_, 0, towardTarget.f_82481_);
        Vec3 muzzleDirection = horizontal.m_82556_() > 1.0E-6
                ? horizontal.m_82541_()
                : towardTarget.m_82541_();
        return center.m_82549_(muzzleDirection.m_82490_(0.9));
    }

    /**
     * Launches a LanternBlastThrown from the muzzle at the target's box center with speed 2.25 and
     * no spread, locked on with 0.20, plus particles and a sound at the head.
     */
    private void fireTurret(ServerPlayer player, ServerLevel level, BlockPos turretHead, LivingEntity target) {
        Vec3 origin = getTurretMuzzle(turretHead, target);
        Vec3 destination = target.m_20191_().m_82399_();
        Vec3 direction = destination.m_82546_(origin).m_82541_();
        LanternBlastThrown bolt = new LanternBlastThrown(level, player, 3.0)
                .lockOnto(target, 0.20f);
        bolt.m_6034_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
        bolt.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, 2.25f, 0f);
        level.m_7967_(bolt);
        level.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(), origin.f_82479_, origin.f_82480_, origin.f_82481_,
                8, 0.12, 0.12, 0.12, 0.02);
        level.m_5594_(null, turretHead, SuperHeroesSounds.LANTERN_BLAST, SoundSource.PLAYERS, 0.7f, 1.3f);
    }

    /**
     * Erases near the target: radius 0, 1 or 2 by Willpower (400 and 800 thresholds) selects this
     * owner's cells in the current dimension within radius + 1 blocks, at most (2r + 1)² of them.
     * Example: Willpower 500 gives radius 1, reach 2 blocks, up to 9 cells. The set is a HashSet,
     * so when more match than the cap, its iteration order picks which are removed.
     */
    private void removeOwnedConstruct(ServerPlayer player, BlockPos target) {
        Set<GlobalPos> constructs = projectedConstructs.get(player.m_20148_());
        if (constructs == null)
            return;

        int removalRadius = SuperHeroesPlayerHelper.getWillpower(player) >= 800 ? 2
                : SuperHeroesPlayerHelper.getWillpower(player) >= 400 ? 1 : 0;
        List<GlobalPos> removable = constructs.stream()
                .filter(globalPos -> globalPos.m_122640_().equals(player.m_9236_().m_46472_()))
                .filter(globalPos -> globalPos.m_122646_().m_123331_(target) <= (removalRadius + 1.0) * (removalRadius + 1.0))
                .limit((removalRadius * 2 + 1) * (removalRadius * 2 + 1))
                .toList();
        if (removable.isEmpty())
            return;
        // Breaks only cells still holding a construct, but untracks every chosen position.
        for (GlobalPos construct : removable) {
            if (WillpowerConstructBlock.isConstruct(player.m_9236_().m_8055_(construct.m_122646_())))
                player.m_9236_().m_7471_(construct.m_122646_(), false);
            constructs.remove(construct);
        }
        if (constructs.isEmpty())
            projectedConstructs.remove(player.m_20148_());
    }

    /**
     * Both release and reset end the ring presentation.
     */
    public void onHoldRelease(LivingEntity entity, int ticksHeld) {
        resetPresentation(entity);
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        resetPresentation(entity);
    }

    /**
     * Server-side player tick: lifts advance every tick, upkeep runs every 100 ticks and distant
     * constructs are pruned every 10, all keyed to the entity's own tick counter.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !(player.m_9236_() instanceof ServerLevel level))
            return;

        if (player instanceof ServerPlayer serverPlayer)
            tickRescueLift(serverPlayer, level);
        if (player.f_19797_ % 100 == 0)
            maintainConstructs(player, level);
        if (player.f_19797_ % 10 == 0)
            pruneDistantConstructs(player, level);
    }

    /**
     * Acts only while the ring animation is active, clearing the pending rescue passenger and
     * stopping the animation.
     */
    private void resetPresentation(LivingEntity entity) {
        if (entity instanceof Player player
                && SuperHeroesAnimations.PRESENT_WILLPOWER_RING.getName().equals(AnimationHelper.getActiveAnimation(player))) {
            rescuePassengerAnchors.remove(player.m_20148_());
            AnimationHelper.resetFramework(player);
        }
    }

    /**
     * Keeps the owner's tracked set in line with the world. Entries go when their level cannot be
     * found or the cell no longer holds a construct; constructs in a dimension other than the
     * owner's are broken, and those in the owner's dimension are broken beyond 64 blocks (4096
     * squared) from the block center.
     */
    private void pruneDistantConstructs(Player player, ServerLevel level) {
        Set<GlobalPos> constructs = projectedConstructs.get(player.m_20148_());
        if (constructs == null)
            return;

        constructs.removeIf(globalPos -> {
            ServerLevel constructLevel = level.m_7654_().m_129880_(globalPos.m_122640_());
            if (constructLevel == null)
                return true;

            BlockPos pos = globalPos.m_122646_();
            boolean isConstruct = WillpowerConstructBlock.isConstruct(constructLevel.m_8055_(pos));
            if (!isConstruct)
                return true;

            if (!globalPos.m_122640_().equals(level.m_46472_())) {
                constructLevel.m_7471_(pos, false);
                return true;
            }
            if (player.m_20238_(Vec3.m_82512_(pos)) <= 64 * 64)
                return false;

            constructLevel.m_7471_(pos, false);
            return true;
        });
        if (constructs.isEmpty())
            projectedConstructs.remove(player.m_20148_());
    }

    /**
     * Upkeep counts constructs still standing in the owner's current level and charges one
     * Willpower per full 200 every 100 ticks; 450 costs 2, under 200 is free. When the owner lacks
     * that amount nothing is charged.
     */
    private void maintainConstructs(Player player, ServerLevel level) {
        Set<GlobalPos> constructs = projectedConstructs.get(player.m_20148_());
        if (constructs == null)
            return;
        long activeConstructs = constructs.stream()
                .filter(globalPos -> globalPos.m_122640_().equals(level.m_46472_()))
                .filter(globalPos -> WillpowerConstructBlock.isConstruct(level.m_8055_(globalPos.m_122646_()))).count();
        int upkeep = (int) (activeConstructs / 200);
        if (upkeep > 0 && WillpowerPassiveAbility.hasWillpower(player, upkeep))
            WillpowerPassiveAbility.consume(player, upkeep);
    }

    /**
     * Breaks every tracked construct in each level that can still be found, clears all per-player
     * maps and ends containment with a deactivation packet. Lift floors are already in the tracked
     * set, so dropping the lift task needs no separate floor removal.
     */
    public static void clearConstructs(ServerPlayer player) {
        UUID owner = player.m_20148_();
        Set<GlobalPos> constructs = projectedConstructs.remove(owner);
        if (constructs != null) {
            for (GlobalPos construct : constructs) {
                ServerLevel level = player.f_8924_.m_129880_(construct.m_122640_());
                if (level == null)
                    continue;

                BlockPos pos = construct.m_122646_();
                if (WillpowerConstructBlock.isConstruct(level.m_8055_(pos)))
                    level.m_7471_(pos, false);
            }
        }
        rescueLifts.remove(owner);
        rescuePassengerAnchors.remove(owner);
        stopExplosiveContainment(player);
        defenseWallAnchors.remove(owner);
        turretProjections.remove(owner);
        constructionCooldowns.remove(owner);
    }

    /**
     * Picks a projection from look and hit face: looking up, y component above 0.35, at a face on
     * a horizontal axis gives LADDER, looking up otherwise ASCENT, below -0.45 DESCENT, anything
     * between BRIDGE. LADDER is tested first since it needs the same upward look as ASCENT.
     */
    private ProjectionMode getProjectionMode(Player player, BlockHitResult hit) {
        if (hit.m_82434_().m_122434_().m_122479_() && player.m_20154_().f_82480_ > 0.35)
            return ProjectionMode.LADDER;
        if (player.m_20154_().f_82480_ > 0.35)
            return ProjectionMode.ASCENT;
        if (player.m_20154_().f_82480_ < -0.45)
            return ProjectionMode.DESCENT;
        return ProjectionMode.BRIDGE;
    }

    private Set<BlockPos> getProjectionPositions(Player player, BlockHitResult hit, ProjectionMode mode) {
        Direction forward = getForwardDirection(player, hit);
        return switch (mode) {
            case BRIDGE -> getBridgePositions(player, hit, forward);
            case ASCENT -> getRampPositions(player, hit, forward, 1, 2);
            case DESCENT -> getRampPositions(player, hit, forward, -1, 3);
            case LADDER -> getLadderPositions(player, hit, forward);
        };
    }

    /**
     * Three-wide path starting one block ahead of the block under the player, at least 5 long.
     */
    private Set<BlockPos> getBridgePositions(Player player, BlockHitResult hit, Direction forward) {
        Set<BlockPos> positions = new LinkedHashSet<>();
        BlockPos origin = player.m_20183_().m_7495_();
        int length = getBuildLength(player, hit, 5);

        for (int distance = 1; distance <= length; distance++)
            addWidth(positions, origin.m_5484_(forward, distance), forward);

        return positions;
    }

    /**
     * Ramp whose height shifts by verticalDirection every stepLength cells: ascent rises 1 per 2,
     * descent falls 1 per 3. Example: ascent at distance 5 gives (4 / 2) × 1 = 2 up; descent at
     * distance 7 gives (6 / 3) × -1 = 2 down.
     */
    private Set<BlockPos> getRampPositions(Player player, BlockHitResult hit, Direction forward, int verticalDirection, int stepLength) {
        Set<BlockPos> positions = new LinkedHashSet<>();
        BlockPos origin = player.m_20183_().m_7495_();
        int length = getBuildLength(player, hit, 6);

        for (int distance = 1; distance <= length; distance++) {
            int height = ((distance - 1) / stepLength) * verticalDirection;
            addWidth(positions, origin.m_5484_(forward, distance).m_6630_(height), forward);
        }

        return positions;
    }

    /**
     * Vertical three-wide column in front of the hit face, from the lower of the player's foot
     * block and the anchor, 6 to 12 tall. Example: an anchor 3 above the base gives 3 + 4 = 7.
     */
    private Set<BlockPos> getLadderPositions(Player player, BlockHitResult hit, Direction forward) {
        Set<BlockPos> positions = new LinkedHashSet<>();
        BlockPos anchor = hit.m_82425_().m_121945_(hit.m_82434_());
        int baseY = Math.min(player.m_20183_().m_7495_().m_123342_(), anchor.m_123342_());
        int height = Math.min(12, Math.max(6, Math.abs(anchor.m_123342_() - baseY) + 4));

        for (int y = 0; y < height; y++)
            addWidth(positions, new BlockPos(anchor.m_123341_(), baseY + y, anchor.m_123343_()), forward);

        return positions;
    }

    /**
     * Horizontal distance to the hit point measured at the player's own height, rounded up and
     * clamped between minimumLength and 48.
     */
    private int getBuildLength(Player player, BlockHitResult hit, int minimumLength) {
        double horizontalDistance = Math.sqrt(player.m_20275_(hit.m_82450_().f_82479_, player.m_20186_(),
                hit.m_82450_().f_82481_));
        return Math.max(minimumLength, Math.min(maximumLength, (int) Math.ceil(horizontalDistance)));
    }

    /**
     * Axis direction toward the hit point; when that point lies within 0.1 blocks horizontally, as
     * when aiming at one's feet, the look vector is used instead.
     */
    private Direction getForwardDirection(Player player, BlockHitResult hit) {
        double x = hit.m_82450_().f_82479_ - player.m_20185_();
        double z = hit.m_82450_().f_82481_ - player.m_20189_();

        if (x * x + z * z < 0.01) {
            x = player.m_20154_().f_82479_;
            z = player.m_20154_().f_82481_;
        }

        return Direction.m_122372_((float) x, 0, (float) z);
    }

    private void addWidth(Set<BlockPos> positions, BlockPos center, Direction forward) {
        addWidth(positions, center, forward, 1);
    }

    /**
     * Adds 2 × halfWidth + 1 cells centered on center along the clockwise side of forward.
     */
    private void addWidth(Set<BlockPos> positions, BlockPos center, Direction forward, int halfWidth) {
        Direction sideways = forward.m_122427_();

        for (int width = -halfWidth; width <= halfWidth; width++)
            positions.add(center.m_5484_(sideways, width));
    }

    private enum ProjectionMode {
        BRIDGE,
        ASCENT,
        LADDER,
        DESCENT
    }

    /**
     * Client mode ids are ordinals, so reordering constants changes what each id means; fromId
     * maps any out-of-range id to ROUTE.
     */
    public enum BuildMode {
        ROUTE("Route"),
        PLATFORM("Platform"),
        SHELTER("Shelter"),
        DEFENSE("Defense"),
        WATCHTOWER("Watchtower"),
        TUNNEL("Tunnel"),
        TURRET("Turret"),
        RESCUE("Rescue"),
        REMOVE("Remove");

        private final String displayName;

        BuildMode(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public static BuildMode fromId(byte id) {
            BuildMode[] values = values();
            return id >= 0 && id < values.length ? values[id] : ROUTE;
        }
    }

    /**
     * Live turret state; nextShotAt is its only mutable field and is rescheduled by tickTurrets.
     */
    private static class TurretProjection {
        private final ResourceKey<Level> dimension;
        private final BlockPos origin;
        private final long expiresAt;
        private long nextShotAt;

        private TurretProjection(ResourceKey<Level> dimension, BlockPos origin, long expiresAt) {
            this.dimension = dimension;
            this.origin = origin;
            this.expiresAt = expiresAt;
        }
    }

    /**
     * One lift in flight: position is the moving corner point the passenger offsets hang from,
     * advanced by tickRescueLift until it equals destination.
     */
    private static class RescueLiftTask {
        private final ResourceKey<Level> dimension;
        private final Vec3 destination;
        private final int sourceWillpower;
        private final Map<UUID, Vec3> passengerOffsets = new HashMap<>();
        private Vec3 position;

        private RescueLiftTask(ResourceKey<Level> dimension, Vec3 position, Vec3 destination, int sourceWillpower) {
            this.dimension = dimension;
            this.position = position;
            this.destination = destination;
            this.sourceWillpower = sourceWillpower;
        }
    }

    /**
     * Starts containing the explosive the player looks at. Returns false only when no target is
     * found; with a target it returns true even if the 2-Willpower charge fails, in which case
     * nothing changes. Switching targets deactivates the old one on clients only if no other
     * player still contains it.
     */
    public static boolean containExplosive(ServerPlayer player) {
        Entity target = findContainmentTarget(player);
        if (target == null)
            return false;
        if (!WillpowerPassiveAbility.consume(player, 2))
            return true;

        UUID oldTargetId = containedExplosives.put(player.m_20148_(), target.m_20148_());
        if (oldTargetId != null && !oldTargetId.equals(target.m_20148_())) {
            Entity oldTarget = player.m_284548_().m_8791_(oldTargetId);
            if (oldTarget != null && !containedExplosives.containsValue(oldTargetId))
                syncContainment(player, oldTarget, false);
        }
        syncContainment(player, target, true);
        player.m_5661_(Component.m_237113_("CONTAINMENT  ")
                .m_130940_(ChatFormatting.DARK_GREEN)
                .m_7220_(target.m_5446_().m_6881_().m_130940_(ChatFormatting.GREEN)), true);
        return true;
    }

    /**
     * Casts 10 blocks along the look; the block hit caps the reach because nearestDistance starts
     * at its squared distance. Candidates come from the swept box grown by 0.2, each tested with
     * its bounds grown by 0.15 and counted at distance 0 when the eyes are already inside; the
     * closest intersection wins.
     */
    private static Entity findContainmentTarget(Player player) {
        Vec3 start = player.m_146892_();
        Vec3 end = start.m_82549_(player.m_20154_().m_82490_(10));
        BlockHitResult blockHit = player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));
        double nearestDistance = start.m_82557_(blockHit.m_82450_());
        Entity nearest = null;
        for (Entity candidate : player.m_9236_().m_6249_(player, new AABB(start, end).m_82400_(0.2),
                entity -> isContainmentTarget(entity) && entity.m_6084_() && !entity.m_5833_())) {
            AABB bounds = candidate.m_20191_().m_82400_(0.15);
            Vec3 intersection = bounds.m_82390_(start) ? start : bounds.m_82371_(start, end).orElse(null);
            if (intersection == null)
                continue;
            double distance = start.m_82557_(intersection);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = candidate;
            }
        }
        return nearest;
    }

    /**
     * Ends containment when the target is gone or no longer a containment type, not alive, the
     * owner is not alive, or the two are over 12 blocks apart. instanceof is false for null, so a
     * missing target fails the first test before it is used. Every 20 ticks it charges 1
     * Willpower, ending on failure, and resends the active state.
     */
    public static void tickExplosiveContainment(ServerPlayer player) {
        UUID targetId = containedExplosives.get(player.m_20148_());
        if (targetId == null)
            return;
        Entity target = player.m_284548_().m_8791_(targetId);
        if (!isContainmentTarget(target) || !target.m_6084_() || !player.m_6084_()
                || player.m_20280_(target) > 12 * 12) {
            clearContainment(player, target);
            return;
        }
        if (player.f_19797_ % 20 == 0 && !WillpowerPassiveAbility.consume(player, 1)) {
            clearContainment(player, target);
            return;
        }
        if (player.f_19797_ % 20 == 0)
            syncContainment(player, target, true);
    }

    /**
     * Ends the player's containment, resolving the target only in a server level so clients can be
     * told.
     */
    public static void stopExplosiveContainment(Player player) {
        UUID targetId = containedExplosives.get(player.m_20148_());
        Entity target = targetId == null || !(player.m_9236_() instanceof ServerLevel level)
                ? null
                : level.m_8791_(targetId);
        clearContainment(player, target);
    }

    public static boolean hasExplosiveContainment(Player player) {
        return containedExplosives.containsKey(player.m_20148_());
    }

    public static boolean isContainmentTarget(Entity entity) {
        return entity instanceof Creeper || entity instanceof PrimedTnt || entity instanceof MinecartTNT
                || entity instanceof EndCrystal;
    }

    /**
     * Releases every owner containing this explosive and tells its trackers and each online owner
     * that containment is off; returns whether any owner held it.
     */
    public static boolean absorbContainedExplosion(Entity explosive) {
        if (!(explosive.m_9236_() instanceof ServerLevel level))
            return false;

        UUID explosiveId = explosive.m_20148_();
        List<UUID> owners = containedExplosives.entrySet().stream()
                .filter(entry -> entry.getValue().equals(explosiveId))
                .map(Map.Entry::getKey)
                .toList();
        if (owners.isEmpty())
            return false;

        for (UUID ownerId : owners)
            containedExplosives.remove(ownerId);

        ClientPacketWillpowerExplosiveContainment packet =
                new ClientPacketWillpowerExplosiveContainment(explosive.m_19879_(), false);
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntity(packet, explosive);
        for (UUID ownerId : owners) {
            ServerPlayer owner = level.m_7654_().m_6846_().m_11259_(ownerId);
            if (owner != null)
                SuperHeroesNetworkManager.sendToPlayer(packet, owner);
        }
        return true;
    }

    /**
     * Removes this owner's entry and sends deactivation only when no other owner still contains
     * the same target.
     */
    private static void clearContainment(Player player, Entity target) {
        UUID targetId = containedExplosives.remove(player.m_20148_());
        if (target == null || targetId == null || containedExplosives.containsValue(targetId))
            return;
        syncContainment(player, target, false);
    }

    /**
     * Sends the state to everyone tracking the target and to the owner directly.
     */
    private static void syncContainment(Player player, Entity target, boolean active) {
        if (!(player instanceof ServerPlayer serverPlayer) || target == null)
            return;
        ClientPacketWillpowerExplosiveContainment packet =
                new ClientPacketWillpowerExplosiveContainment(target.m_19879_(), active);
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntity(packet, target);
        SuperHeroesNetworkManager.sendToPlayer(packet, serverPlayer);
    }

    /**
     * Draws particle trails from a point 0.18 ahead of the eyes, 0.30 along look × up and 0.48
     * below. Facing north, (0,0,-1) × (0,1,0) = (1,0,0), so the offset is east, the player's
     * right; looking straight up or down falls back to +x. Each target gets five points at 1/6 to
     * 5/6 of the way, ends excluded.
     */
    private static void manifestFromRing(ServerLevel level, Player player, List<BlockPos> targets) {
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 side = look.m_82537_(new Vec3(0.0, 1.0, 0.0));
        side = side.m_82556_() < 1.0E-5 ? new Vec3(1.0, 0.0, 0.0) : side.m_82541_();
        Vec3 origin = player.m_146892_().m_82549_(look.m_82490_(0.18)).m_82549_(side.m_82490_(0.30))
                .m_82520_(0.0, -0.48, 0.0);
        for (BlockPos target : targets) {
            Vec3 destination = Vec3.m_82512_(target);
            for (int step = 1; step <= 5; step++) {
                Vec3 point = origin.m_165921_(destination, step / 6.0);
                level.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(), point.f_82479_, point.f_82480_, point.f_82481_,
                        1, 0.01, 0.01, 0.01, 0.0);
            }
        }
    }

}
