/*
 * Keeps client-side state for a radar-sense overlay and builds the status text for it, but only
 * while the local player passes isRadarUser. clientTick runs once per client tick. If there is no
 * user, it clears everything. Otherwise it fades two pulse values, ages out sound cues and
 * subtitle lines, refreshes the remembered look target and raises the threat pulse when hostile
 * entities are watching the player. addSubtitleSoundEvent adds cues and subtitle lines to the
 * shared lists and merges near-identical repeats. The public getters build display strings from
 * the live world and the cached target. All state sits in static fields shared by every method,
 * with no locking.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.daredevil.Daredevil;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Static-only holder; the private constructor prevents instances.
 */
public final class DaredevilRadarSenseClient {
    /**
     * Cap on SOUND_EVENTS; when an add makes the size 49, the entry at index 0 (the oldest) is
     * dropped.
     */
    public static final int MAX_EVENTS = 48;
    /**
     * A subtitle line survives while its age is at most 40 ticks, so it is dropped on the tick its
     * age would become 41.
     */
    public static final int SUBTITLE_MAX_AGE = 40;
    /**
     * A target stays remembered while the player's tick count minus cachedTargetTick is at most
     * 24; updateTargetCache and getCachedTarget both use this limit.
     */
    public static final int TARGET_MEMORY_TICKS = 24;
    public static final double PASSIVE_RADIUS = 36.0;
    public static final double WATCH_RADIUS = 28.0;
    /**
     * The three movement thresholds below are used by isMoving; the first two are squared, so
     * 0.0025 matches 0.05 and 0.0009 matches 0.03.
     */
    public static final double MOVING_SPEED_SQR = 0.0025;
    public static final double MOVING_POSITION_SQR = 0.0009;
    public static final double MOVING_VERTICAL_SPEED = 0.08;

    /**
     * Sound cues, oldest first, since new cues are appended and overflow removes index 0. Entries
     * are replaced by new records rather than changed in place.
     */
    private static final List<DaredevilRadarSoundEvent> SOUND_EVENTS = new ArrayList<>();
    /**
     * SUBTITLES and SUBTITLE_AGES are parallel queues: every push or pop must touch both at the
     * same end, or the texts and ages drift apart.
     */
    private static final Deque<String> SUBTITLES = new ArrayDeque<>();
    private static final Deque<Integer> SUBTITLE_AGES = new ArrayDeque<>();

    private static LivingEntity cachedTarget;
    /**
     * Player tick count at the last ray hit on cachedTarget; the target's age is measured from
     * here.
     */
    private static int cachedTargetTick;
    /**
     * Pulse levels read by the renderer through getOverlayPulse and getThreatPulse.
     */
    private static float overlayPulse;
    private static float threatPulse;

    private DaredevilRadarSenseClient() {
    }

    public static void clientTick(Minecraft mc) {
        // Without both client objects, all state is cleared, so no cue or target carries over into
        // the next world or session.
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            reset();
            return;
        }

        if (!isRadarUser(mc.f_91074_)) {
            reset();
            return;
        }

        // The overlay pulse steps down 0.03 and the threat pulse 0.04 per tick. updateThreatPulse
        // may raise the threat pulse again at the end of this same tick.
        overlayPulse = Mth.m_14036_(overlayPulse - 0.03f, 0.0f, 1.0f);
        threatPulse = Mth.m_14036_(threatPulse - 0.04f, 0.0f, 1.0f);

        // Expiry runs before aging, so an event that reached its max age last tick is removed
        // before tick() produces its next state.
        SOUND_EVENTS.removeIf(event -> event.ageTicks() >= event.maxAgeTicks());
        // An index loop with set is used because each record is swapped for the value that tick()
        // returns.
        for (int i = 0; i < SOUND_EVENTS.size(); i++) {
            DaredevilRadarSoundEvent event = SOUND_EVENTS.get(i);
            SOUND_EVENTS.set(i, event.tick());
        }

        // Rotates the queues once. The loop count is captured first, each pair is popped from the
        // front with its age raised by one, and the pair is re-appended only if the age is 40 or
        // less, so order is kept and expired lines vanish.
        int ageCount = SUBTITLE_AGES.size();
        for (int i = 0; i < ageCount; i++) {
            int age = SUBTITLE_AGES.removeFirst() + 1;
            String subtitle = SUBTITLES.removeFirst();
            if (age <= SUBTITLE_MAX_AGE) {
                SUBTITLES.addLast(subtitle);
                SUBTITLE_AGES.addLast(age);
            }
        }

        // The target cache updates before the threat pulse. The pulse is set last, so a fresh
        // threat level is not faded until the next tick.
        updateTargetCache(mc);
        updateThreatPulse(mc.f_91074_);
    }

    /**
     * True for a player holding the RADAR_SENSE ability, or one whose ArmorHelper character wears
     * a Daredevil suit; null players are rejected first.
     */
    public static boolean isRadarUser(Player player) {
        if (player == null) return false;
        return EntityHelper.hasAbility(player, SuperHeroesAbilities.RADAR_SENSE.get())
                || ArmorHelper.getCharacter(player) != null && ArmorHelper.getCharacter(player).getSuit() instanceof Daredevil;
    }

    private static void reset() {
        SOUND_EVENTS.clear();
        SUBTITLES.clear();
        SUBTITLE_AGES.clear();
        cachedTarget = null;
        cachedTargetTick = 0;
        overlayPulse = 0.0f;
        threatPulse = 0.0f;
    }

    /**
     * Casts a segment of radar-range length along player.m_20154_() from player.m_146892_(). The
     * first living, non-self entity it meets becomes the target. A miss keeps the old target until
     * the memory window runs out.
     */
    private static void updateTargetCache(Minecraft mc) {
        if (mc.m_91288_() instanceof Player player) {
            double range = getRadarRange(player);
            Vec3 start = player.m_146892_();
            Vec3 look = player.m_20154_();
            Vec3 end = start.m_82549_(look.m_82490_(range));
            // The search box covers the player box swept along the whole look segment, so entities
            // anywhere on the path are candidates.
            AABB searchBox = player.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(1.5);
            Predicate<Entity> filter = entity -> entity instanceof LivingEntity living
                    && entity != player
                    && living.m_6084_()
                    && !living.m_5833_();
            EntityHitResult entityHit = ProjectileUtil.m_37287_(
                    player, start, end, searchBox, filter, range * range);
            // A hit refreshes both the target and its tick, which restarts the 24-tick window.
            if (entityHit != null && entityHit.m_82443_() instanceof LivingEntity living) {
                cachedTarget = living;
                cachedTargetTick = player.f_19797_;
                return;
            }
            // On a miss, the old target is dropped only once the window has passed; a hit at tick
            // 100 is still kept at tick 124 and is cleared at tick 125.
            if (cachedTarget != null && player.f_19797_ - cachedTargetTick > TARGET_MEMORY_TICKS) {
                cachedTarget = null;
            }
            return;
        }

        // When mc.m_91288_() is not a Player, the target is cleared at once, with no memory
        // window.
        cachedTarget = null;
    }

    /**
     * Counts entities within WATCH_RADIUS that pass m_142582_, are looking at the player and are
     * hostile to them. One watcher sets 0.62, two set 0.82 and three or more set 1.0. With none,
     * the pulse is left to fade.
     */
    private static void updateThreatPulse(LocalPlayer player) {
        int watchers = 0;
        for (LivingEntity living : getNearbyLiving(player, WATCH_RADIUS)) {
            if (living == player) continue;
            if (!living.m_142582_(player)) continue;
            if (!isLookingAt(living, player)) continue;
            if (!isHostileToPlayer(living, player)) continue;
            watchers++;
        }
        if (watchers > 0) {
            // This is a plain assignment, not a max, so if the watcher count falls from 3 to 1 the
            // pulse drops straight from near 1.0 to 0.62.
            threatPulse = watchers >= 3 ? 1.0f : watchers == 2 ? 0.82f : 0.62f;
        }
    }

    /**
     * Records a sound heard within radar range as a cue and a subtitle line. Calls are ignored
     * unless a radar user exists and the text is non-blank, and the squared distance is compared
     * against the squared range.
     */
    public static void addSubtitleSoundEvent(Vec3 pos, String subtitleText, float loudness, String sourceName) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        if (!isRadarUser(mc.f_91074_)) return;
        if (subtitleText == null || subtitleText.isBlank()) return;
        double radius = getRadarRange(mc.f_91074_);
        if (mc.f_91074_.m_146892_().m_82557_(pos) > radius * radius) return;

        String cleaned = subtitleText.trim();
        float strength = computeStrength(mc.f_91074_, pos, loudness);
        // Searches newest first for a cue to merge with: same label ignoring case, squared
        // distance under 1.0 and age under 3. The merged record moves to the new position,
        // restarts at age 0 and keeps the larger max age (at least 22) and the larger strength.
        for (int i = SOUND_EVENTS.size() - 1; i >= 0; i--) {
            DaredevilRadarSoundEvent existing = SOUND_EVENTS.get(i);
            if (!existing.label().equalsIgnoreCase(cleaned)) continue;
            if (existing.pos().m_82557_(pos) >= 1.0) continue;
            if (existing.ageTicks() >= 3) continue;

            SOUND_EVENTS.set(i, new DaredevilRadarSoundEvent(
                    RadarCueType.SUBTITLE,
                    pos,
                    -1,
                    cleaned,
                    0,
                    Math.max(existing.maxAgeTicks(), 22),
                    Math.max(existing.strength(), strength)
            ));

            // The overlay pulse only rises here: a strength of 1.0 gives 0.25 + 0.55 = 0.80, and a
            // strength of 0.2 gives 0.36.
            overlayPulse = Math.max(overlayPulse, 0.25f + (strength * 0.55f));
            String subtitle = getDirectionArrow(mc.f_91074_, pos) + " " + cleaned;
            if (sourceName != null && !sourceName.isBlank()) subtitle += " | " + sourceName;
            subtitle += " [" + formatCoords(pos) + "]";
            pushSubtitle(subtitle);
            return;
        }

        // A new cue starts at age 0 with a max age of 22 ticks.
        SOUND_EVENTS.add(new DaredevilRadarSoundEvent(
                RadarCueType.SUBTITLE,
                pos,
                -1,
                cleaned,
                0,
                22,
                strength
        ));

        // Each call adds at most one cue, so removing a single oldest entry keeps the list at
        // MAX_EVENTS.
        if (SOUND_EVENTS.size() > MAX_EVENTS) {
            SOUND_EVENTS.remove(0);
        }

        overlayPulse = Math.max(overlayPulse, 0.25f + (strength * 0.55f));

        // The line has the form arrow, label, optional " | source", then coordinates, for example
        // "← Door creaks | Zombie [12, 64, -3]". pushSubtitle collapses repeats of the last line.
        String subtitle = getDirectionArrow(mc.f_91074_, pos) + " " + cleaned;
        if (sourceName != null && !sourceName.isBlank()) {
            subtitle += " | " + sourceName;
        }
        subtitle += " [" + formatCoords(pos) + "]";
        pushSubtitle(subtitle);
    }

    /**
     * Returns the name of the nearest live, non-spectating entity within radius of pos, or "" when
     * there is no world or no match. A projectile whose m_19749_() is non-null returns that
     * entity's name at once.
     */
    public static String findNearbySourceName(Vec3 pos, double radius) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return "";
        AABB box = new AABB(pos, pos).m_82400_(radius);
        Entity best = null;
        // Starting the best distance at radius squared rejects entities in the corners of the box
        // that lie farther than radius.
        double bestDist = radius * radius;
        for (Entity entity : mc.f_91073_.m_6249_((Entity) null, box, e -> e.m_6084_() && !e.m_5833_())) {
            double dist = entity.m_20182_().m_82557_(pos);
            if (dist > bestDist) continue;
            // The projectile check runs after the distance filter, so only a projectile closer
            // than the best entity so far can short-circuit the search; iteration order therefore
            // affects the result.
            if (entity instanceof Projectile projectile && projectile.m_19749_() != null) {
                return projectile.m_19749_().m_7755_().getString();
            }
            best = entity;
            bestDist = dist;
        }
        return best != null ? best.m_7755_().getString() : "";
    }

    /**
     * Adds a line at age 0. A line equal to the newest one only resets that line's age. After
     * adding, the oldest lines are trimmed so at most four remain.
     */
    private static void pushSubtitle(String subtitle) {
        if (subtitle == null || subtitle.isBlank()) return;
        if (!SUBTITLES.isEmpty() && SUBTITLES.peekLast().equals(subtitle)) {
            SUBTITLE_AGES.removeLast();
            SUBTITLE_AGES.addLast(0);
            return;
        }
        SUBTITLES.addLast(subtitle);
        SUBTITLE_AGES.addLast(0);
        while (SUBTITLES.size() > 4) {
            SUBTITLES.removeFirst();
            SUBTITLE_AGES.removeFirst();
        }
    }

    private static String formatCoords(Vec3 pos) {
        return Mth.m_14107_(pos.f_82479_) + ", " + Mth.m_14107_(pos.f_82480_) + ", " + Mth.m_14107_(pos.f_82481_);
    }

    /**
     * The horizontal dot product of the look and direction vectors gives forward, and their
     * horizontal cross term gives right. For example, a look of (0,0,1) and a target at (1,0,0)
     * give forward 0 and right -1, so the result is "←". Thresholds must stay in step with
     * getDirectionLabel.
     */
    private static String getDirectionArrow(Player player, Vec3 worldPos) {
        Vec3 to = worldPos.m_82546_(player.m_146892_()).m_82541_();
        Vec3 look = player.m_20154_().m_82541_();
        double forward = (look.f_82479_ * to.f_82479_) + (look.f_82481_ * to.f_82481_);
        double right = (look.f_82479_ * to.f_82481_) - (look.f_82481_ * to.f_82479_);
        double up = to.f_82480_;
        // A target steeply above or below and not clearly ahead or behind gets a vertical arrow,
        // so "↑" can mean above as well as ahead.
        if (Math.abs(up) > 0.72 && Math.abs(forward) < 0.35) {
            return up > 0.0 ? "↑" : "↓";
        }
        if (forward > 0.45) {
            if (right > 0.35) return "↗";
            if (right < -0.35) return "↖";
            return "↑";
        }
        if (forward < -0.45) {
            if (right > 0.35) return "↘";
            if (right < -0.35) return "↙";
            return "↓";
        }
        // Side cases include right exactly 0.0, which falls to "←".
        return right > 0.0 ? "→" : "←";
    }

    /**
     * Checks run in order and the first true one wins, so THUNDER takes precedence over RAIN.
     */
    public static String getEnvironmentLine(Player player) {
        Level level = player.m_9236_();
        BlockPos pos = player.m_20183_();
        if (level.m_46470_()) return "AIR: THUNDER";
        if (level.m_46471_()) return "AIR: RAIN";
        if (level.m_45527_(pos)) return "AIR: OPEN";
        return "AIR: ENCLOSED";
    }

    /**
     * Uses only the BLOCK light layer: 12 or more reads BRIGHT, 7 to 11 reads LOW and 0 to 6 reads
     * DARK.
     */
    public static String getLightLine(Player player) {
        int light = player.m_9236_().m_45517_(LightLayer.BLOCK, player.m_20183_());
        if (light >= 12) return "LIGHT: BRIGHT";
        if (light >= 7) return "LIGHT: LOW";
        return "LIGHT: DARK";
    }

    public static String getTimeLine(Level level) {
        // Reduced to one 24000 cycle: 1000 to 11999 is DAY, 12000 to 13499 is DUSK, 13500 to 22000
        // is NIGHT, and anything else, including negatives left by %, is DAWN.
        long dayTime = level.m_46468_() % 24000L;
        if (dayTime >= 1000L && dayTime <= 22000L) {
            if (dayTime < 12000L) return "TIME: DAY";
            if (dayTime < 13500L) return "TIME: DUSK";
            return "TIME: NIGHT";
        }
        return "TIME: DAWN";
    }

    public static String getPresenceLine(Player player) {
        // getNearbyLiving does not exclude the caller, so the player is counted whenever they pass
        // its filter.
        int count = getNearbyLiving(player, PASSIVE_RADIUS).size();
        return "PRESENCES: " + count;
    }

    public static String getHostileLine(Player player) {
        int hostile = 0;
        for (LivingEntity living : getNearbyLiving(player, PASSIVE_RADIUS)) {
            // isHostileToPlayer returns false for the player, so unlike PRESENCES this count never
            // includes them.
            if (isHostileToPlayer(living, player)) hostile++;
        }
        return "HOSTILE: " + hostile;
    }

    public static String getMotionLine(Player player) {
        int moving = 0;
        for (LivingEntity living : getNearbyLiving(player, PASSIVE_RADIUS)) {
            // The player can be counted here when they are moving themselves.
            if (isMoving(living)) moving++;
        }
        return "MOVING: " + moving;
    }

    /**
     * Finds the first return along the look direction within radar range. m_19907_ sets the reach,
     * and an entity pick out to that reach replaces it, so entities beyond the first block are
     * ignored. The result is formatted as a block surface, a drop, a target or a bare range.
     */
    public static String getHitScanLine(Player player) {
        HitResult hit = player.m_19907_(getRadarRange(player), 1.0f, false);
        double reach = hit != null && hit.m_6662_() != HitResult.Type.MISS
                ? hit.m_82450_().m_82554_(player.m_146892_()) : getRadarRange(player);
        Vec3 reachVec = player.m_20154_().m_82490_(reach);
        EntityHitResult entityPick = ProjectileUtil.m_37287_(player, player.m_146892_(),
                player.m_146892_().m_82549_(reachVec), player.m_20191_().m_82369_(reachVec).m_82400_(1.0),
                e -> e instanceof LivingEntity l && l.m_6084_() && !l.m_5833_(), reach * reach);
        if (entityPick != null) hit = entityPick;
        if (hit == null || hit.m_6662_() == HitResult.Type.MISS) {
            return "RANGE: NO RETURN";
        }
        double dist = hit.m_82450_().m_82554_(player.m_146892_());
        String coords = formatCoords(hit.m_82450_());

        if (hit instanceof BlockHitResult blockHit) {
            BlockState state = player.m_9236_().m_8055_(blockHit.m_82425_());
            String surface = getSurfaceLabel(state);
            // When the look's vertical component is below -0.55, the block line is labelled DROP
            // instead of the surface type.
            if (player.m_20154_().f_82480_ < -0.55) {
                return "DROP: " + String.format(Locale.ROOT, "%.1fm", dist) + "  @ [" + coords + "]";
            }
            return surface + ": " + String.format(Locale.ROOT, "%.1fm", dist) + "  @ [" + coords + "]";
        }
        // Target lines show the entity's own position rather than the point where the pick hit it.
        if (hit instanceof EntityHitResult entityHit && entityHit.m_82443_() instanceof LivingEntity living) {
            Vec3 entityPos = living.m_20182_();
            String entityCoords = formatCoords(entityPos);
            return "TARGET: " + living.m_7755_().getString() + "  " + String.format(Locale.ROOT, "%.1fm", dist) + "  @ [" + entityCoords + "]";
        }
        return "RANGE: " + String.format(Locale.ROOT, "%.1fm", dist) + "  @ [" + coords + "]";
    }

    /**
     * m_278721_ is tested first; otherwise the block's SoundType is compared by identity with
     * three constants, and anything else reads SURFACE.
     */
    private static String getSurfaceLabel(BlockState state) {
        if (state.m_278721_()) return "WATER";
        SoundType sound = state.m_60827_();
        if (sound == SoundType.f_56736_) return "WOOD";
        if (sound == SoundType.f_56743_) return "METAL";
        if (sound == SoundType.f_56742_) return "STONE";
        return "SURFACE";
    }

    /**
     * Returns the same packed colour for every cue type.
     */
    public static int getCueColor(RadarCueType type) {
        return 0xFFF2E7A1;
    }

    /**
     * Uses getWatcher, which does not check hostility, so neutral watchers also show here, unlike
     * in the threat pulse.
     */
    public static String getAttentionLine(Player player) {
        LivingEntity watcher = getWatcher(player);
        if (watcher == null) return "ATTENTION: CLEAR";
        String dir = getDirectionLabel(player, watcher.m_20182_());
        return "WATCHED: " + dir;
    }

    public static String getTargetTitle(Player player) {
        LivingEntity target = getCachedTarget(player);
        return target == null ? "" : target.m_7755_().getString();
    }

    public static String getTargetDistanceLine(Player player) {
        LivingEntity target = getCachedTarget(player);
        if (target == null) return "";
        double dist = player.m_20270_(target);
        return "DISTANCE: " + String.format(Locale.ROOT, "%.1fm", dist);
    }

    /**
     * The second number is at least 1.0, matching the denominator used by getTargetHeartState.
     */
    public static String getTargetHealthNumbers(Player player) {
        LivingEntity target = getCachedTarget(player);
        if (target == null) return "";
        return String.format(Locale.ROOT, "%.1f/%.1f", target.m_21223_(), Math.max(1.0f, target.m_21233_()));
    }

    /**
     * Health ratio bands; for example 14 / 20 = 0.70 gives STEADY and 2 / 20 = 0.10 gives FAINT.
     * The floor of 1.0 on the denominator prevents division by zero.
     */
    public static String getTargetHeartState(Player player) {
        LivingEntity target = getCachedTarget(player);
        if (target == null) return "";
        float hp = target.m_21223_();
        float max = Math.max(1.0f, target.m_21233_());
        float ratio = hp / max;
        if (ratio >= 0.85f) return "STRONG";
        if (ratio >= 0.60f) return "STEADY";
        if (ratio >= 0.35f) return "UNEVEN";
        if (ratio >= 0.15f) return "WEAK";
        return "FAINT";
    }

    /**
     * Builds lines in a fixed order: distance, motion with awareness, threat, optional holding and
     * armor lines, then position when the height gap exceeds 1.5. Returns an empty immutable list
     * when there is no target.
     */
    public static List<String> getTargetDetailLines(Player player) {
        LivingEntity target = getCachedTarget(player);
        if (target == null) return List.of();
        List<String> lines = new ArrayList<>();
        lines.add(getTargetDistanceLine(player));

        // SPRINTING requires isMoving as well, so a still entity reads STILL whatever m_20142_
        // returns.
        String motion = isMoving(target) ? (target.m_20142_() ? "SPRINTING" : "MOVING") : "STILL";
        String awareness = isLookingAt(target, player) ? "WATCHING YOU" : "UNAWARE";
        lines.add(motion + "  |  " + awareness);

        lines.add("THREAT: " + getThreatLine(target, player));

        String held = getHeldItemLine(target);
        if (!held.isBlank()) lines.add("HOLDING: " + held);
        if (target.m_21230_() > 0) lines.add("ARMOR: " + target.m_21230_());

        if (Math.abs(target.m_20186_() - player.m_20186_()) > 1.5) {
            lines.add(target.m_20186_() > player.m_20186_() ? "POSITION: ABOVE" : "POSITION: BELOW");
        }
        return lines;
    }

    /**
     * Compares the target's m_21233_ with the player's, floored at 1.0. For example, 40 against 20
     * gives 2.0, which is CRITICAL, and 20 against 20 gives MANAGEABLE.
     */
    private static String getThreatLine(LivingEntity target, Player player) {
        float targetMax = target.m_21233_();
        float playerMax = Math.max(1.0f, player.m_21233_());
        float ratio = targetMax / playerMax;
        if (ratio <= 0.60f) return "LOW";
        if (ratio <= 1.10f) return "MANAGEABLE";
        if (ratio <= 1.80f) return "HIGH";
        return "CRITICAL";
    }

    /**
     * Returns the name of the first of the two stacks whose m_41619_ is false, or "" when both are
     * true.
     */
    private static String getHeldItemLine(LivingEntity target) {
        ItemStack main = target.m_21205_();
        if (!main.m_41619_()) return main.m_41786_().getString();
        ItemStack off = target.m_21206_();
        if (!off.m_41619_()) return off.m_41786_().getString();
        return "";
    }

    /**
     * Ignores its argument and reads client option state through f_91066_ and f_92090_.
     */
    public static boolean isFocusing(Player player) {
        return Minecraft.m_91087_().f_91066_.f_92090_.m_90857_();
    }

    /**
     * Returns null, without clearing the field, when the target fails m_6084_, is in another
     * level, is farther than range + 4 (54 or 104 blocks) or has passed the memory window.
     */
    public static LivingEntity getCachedTarget(Player player) {
        if (cachedTarget == null) return null;
        if (!cachedTarget.m_6084_()) return null;
        if (cachedTarget.m_9236_() != player.m_9236_()) return null;
        if (player.m_20270_(cachedTarget) > getRadarRange(player) + 4.0) return null;
        if (player.f_19797_ - cachedTargetTick > TARGET_MEMORY_TICKS) return null;
        return cachedTarget;
    }

    /**
     * Returns the closest entity within WATCH_RADIUS that passes m_142582_ and isLookingAt, with
     * no hostility check; ties keep the first one found.
     */
    public static LivingEntity getWatcher(Player player) {
        LivingEntity best = null;
        double bestDist = Double.MAX_VALUE;
        for (LivingEntity living : getNearbyLiving(player, WATCH_RADIUS)) {
            if (living == player) continue;
            if (!living.m_142582_(player)) continue;
            if (!isLookingAt(living, player)) continue;
            double dist = living.m_20270_(player);
            if (dist < bestDist) {
                bestDist = dist;
                best = living;
            }
        }
        return best;
    }

    public static float getOverlayPulse() {
        return overlayPulse;
    }

    public static float getThreatPulse() {
        return threatPulse;
    }

    /**
     * A read-only view of the live list, so it reflects later ticks; it is not a snapshot.
     */
    public static List<DaredevilRadarSoundEvent> getSoundEvents() {
        return Collections.unmodifiableList(SOUND_EVENTS);
    }

    /**
     * An immutable snapshot, safe to hold while the queues change.
     */
    public static List<String> getSubtitles() {
        return List.copyOf(SUBTITLES);
    }

    /**
     * 100 blocks when getAssignableAbility finds RADAR_SENSE and 50 otherwise, so users who
     * qualify only through the suit get the shorter range.
     */
    public static double getRadarRange(Player player) {
        LegendsAssignableAbility ability = EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.RADAR_SENSE.get());
        return ability != null ? 100.0 : 50.0;
    }

    /**
     * Checks run in order and the first match decides. Enemy comes before the passive list, and
     * ZombifiedPiglin is excluded from it so that it reaches its own m_5912_ test.
     */
    private static boolean isHostileToPlayer(LivingEntity living, Player player) {
        if (living == player) return false;
        if (living instanceof Player other) {
            return !other.m_7307_(player) && !other.m_7500_() && !other.m_5833_();
        }
        if (living instanceof Enemy && !(living instanceof ZombifiedPiglin)) return true;
        if (living instanceof ArmorStand) return false;
        // Tamed animals owned by someone else fall through to the later checks, such as the
        // passive list or the wolf test.
        if (living instanceof TamableAnimal tamable && tamable.m_21824_() && tamable.m_269323_() == player) {
            return false;
        }
        if (living instanceof Cow
                || living instanceof Sheep
                || living instanceof Pig
                || living instanceof Chicken
                || living instanceof Rabbit
                || living instanceof Horse
                || living instanceof Donkey
                || living instanceof Mule
                || living instanceof Llama
                || living instanceof Parrot
                || living instanceof Cat
                || living instanceof Fox
                || living instanceof Turtle
                || living instanceof Dolphin
                || living instanceof Bat
                || living instanceof Villager
                || living instanceof WanderingTrader
                || living instanceof Squid
                || living instanceof AbstractSchoolingFish) {
            return false;
        }
        if (living instanceof IronGolem golem) {
            return golem.m_5912_() || golem.m_5448_() == player;
        }
        if (living instanceof Wolf wolf) {
            return wolf.m_5912_();
        }
        if (living instanceof Bee bee) {
            return bee.m_5912_();
        }
        if (living instanceof ZombifiedPiglin piglin) {
            return piglin.m_5912_();
        }
        // Any unlisted entity counts as hostile unless m_7307_ says it is allied with the player.
        return !living.m_7307_(player);
    }

    /**
     * Any one of three tests marks an entity as moving: squared velocity, squared change from the
     * previous-tick position fields, or absolute vertical velocity.
     */
    private static boolean isMoving(LivingEntity entity) {
        Vec3 tickDelta = entity.m_20182_().m_82492_(entity.f_19854_, entity.f_19855_, entity.f_19856_);
        return entity.m_20184_().m_165925_() > MOVING_SPEED_SQR
                || tickDelta.m_165925_() > MOVING_POSITION_SQR
                || Math.abs(entity.m_20184_().f_82480_) > MOVING_VERTICAL_SPEED;
    }

    /**
     * Scales loudness by distance over max(8, range). For example, at range 50 and distance 25 the
     * fade is 0.5, so loudness 0.8 gives 0.4. The 8.0 floor keeps the divisor from being tiny.
     */
    private static float computeStrength(Player player, Vec3 pos, float loudness) {
        double dist = player.m_146892_().m_82554_(pos);
        double max = Math.max(8.0, getRadarRange(player));
        float distanceFade = 1.0f - (float) Mth.m_14008_(dist / max, 0.0, 1.0);
        return Mth.m_14036_(loudness * distanceFade, 0.08f, 1.0f);
    }

    /**
     * Text counterpart of getDirectionArrow with the same math and thresholds; for example,
     * forward 0.6 and right 0.5 give "AHEAD RIGHT".
     */
    public static String getDirectionLabel(Player player, Vec3 worldPos) {
        Vec3 to = worldPos.m_82546_(player.m_146892_()).m_82541_();
        Vec3 look = player.m_20154_().m_82541_();

        double forward = (look.f_82479_ * to.f_82479_) + (look.f_82481_ * to.f_82481_);
        double right = (look.f_82479_ * to.f_82481_) - (look.f_82481_ * to.f_82479_);
        double up = to.f_82480_;

        if (Math.abs(up) > 0.72 && Math.abs(forward) < 0.35) {
            return up > 0.0 ? "ABOVE" : "BELOW";
        }

        if (forward > 0.45) {
            if (right > 0.35) return "AHEAD RIGHT";
            if (right < -0.35) return "AHEAD LEFT";
            return "AHEAD";
        }
        if (forward < -0.45) {
            if (right > 0.35) return "REAR RIGHT";
            if (right < -0.35) return "REAR LEFT";
            return "BEHIND";
        }
        return right > 0.0 ? "RIGHT" : "LEFT";
    }

    /**
     * Compares the source's look vector with the direction from its m_146892_ point to the
     * target's through m_82526_, requiring more than 0.88.
     */
    private static boolean isLookingAt(LivingEntity source, Entity target) {
        Vec3 look = source.m_20154_().m_82541_();
        Vec3 toTarget = target.m_146892_().m_82546_(source.m_146892_()).m_82541_();
        return look.m_82526_(toTarget) > 0.88;
    }

    /**
     * Queries LivingEntity instances in the player's box grown by radius that pass m_6084_ and
     * fail m_5833_; the player is not filtered out.
     */
    private static List<LivingEntity> getNearbyLiving(Player player, double radius) {
        return player.m_9236_().m_6443_(
                LivingEntity.class,
                player.m_20191_().m_82400_(radius),
                living -> living.m_6084_() && !living.m_5833_()
        );
    }

    /**
     * Only SUBTITLE cues are created in this class.
     */
    public enum RadarCueType {
        SUBTITLE, FOOTSTEP, SPRINT, JUMP, SWING, PROJECTILE, EXPLOSION, IMPACT, HEARTBEAT
    }
}
