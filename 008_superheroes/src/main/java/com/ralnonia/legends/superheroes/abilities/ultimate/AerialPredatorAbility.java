/*
 * Runs a timed ultimate ability in two phases. During the first OIL_TICKS ticks the user hovers
 * and places oil slick blocks ahead of where they look. After that a center is marked, either on
 * the living entity the user is aiming at or on the look point. The user then flies PASS_COUNT
 * dive passes around that center, each of PASS_DURATION ticks: a climb to an apex, a curved dive
 * to a strike point, then a line out to an exit point. The center, target id, pass index, angle
 * and waypoints are kept in the entity's persistent data under the TAG_ keys. Per-pass hit sets,
 * total damage per target and the last anchor position are kept in maps keyed by the user's UUID.
 * Activation and resetTicks wipe all of this through clearTracking, so each use starts fresh.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.blocks.OilSlickBlock;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.utils.DamageHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AerialPredatorAbility extends LegendsAssignableAbility {

    /**
     * Caps the damage one use can deal to a single target across all passes. hitDuringDive
     * enforces it through damageDealt, and getDescription repeats it as "(120 max)".
     */
    private static final float MAX_TOTAL_DAMAGE_PER_TARGET = 120.0F;
    private static final String TAG_CENTER_X = "legends_superheroes.aerial_predator.center_x";
    private static final String TAG_CENTER_Y = "legends_superheroes.aerial_predator.center_y";
    private static final String TAG_CENTER_Z = "legends_superheroes.aerial_predator.center_z";
    private static final String TAG_TARGET_ID = "legends_superheroes.aerial_predator.target_id";
    private static final String TAG_PASS_INDEX = "legends_superheroes.aerial_predator.pass_index";
    private static final String TAG_PASS_ANGLE = "legends_superheroes.aerial_predator.pass_angle";
    private static final String TAG_APEX_X = "legends_superheroes.aerial_predator.apex_x";
    private static final String TAG_APEX_Y = "legends_superheroes.aerial_predator.apex_y";
    private static final String TAG_APEX_Z = "legends_superheroes.aerial_predator.apex_z";
    private static final String TAG_STRIKE_X = "legends_superheroes.aerial_predator.strike_x";
    private static final String TAG_STRIKE_Y = "legends_superheroes.aerial_predator.strike_y";
    private static final String TAG_STRIKE_Z = "legends_superheroes.aerial_predator.strike_z";
    private static final String TAG_EXIT_X = "legends_superheroes.aerial_predator.exit_x";
    private static final String TAG_EXIT_Y = "legends_superheroes.aerial_predator.exit_y";
    private static final String TAG_EXIT_Z = "legends_superheroes.aerial_predator.exit_z";

    /**
     * Phase timings in ticks. With these values, ticks 1 to 10 are the windup, tick 11 marks the
     * center, passes run from tick 11 to tick 70, and any later tick only damps motion.
     */
    private int OIL_TICKS = 10;
    private int PASS_DURATION = 12;
    private int PASS_COUNT = 5;
    private int CLIMB_TICKS = 6;

    private int duration = 74;
    private int damage = 24;
    /**
     * The cooldown includes the duration, which is why getDescription shows cooldown minus
     * duration, that is 1200 ticks.
     */
    private int cooldown = duration + 1200;
    private float range = 6.0f;

    /**
     * Holds the entity ids already struck in the current pass. preparePass clears this set at the
     * start of each pass, so a target can be hit at most once per pass.
     */
    private final Map<UUID, Set<Integer>> passHits = new ConcurrentHashMap<>();
    /**
     * Holds the damage accumulated per target id for the whole use. It is only removed by
     * clearTracking, so the 120 cap spans all five passes.
     */
    private final Map<UUID, Map<Integer, Float>> damageDealt = new ConcurrentHashMap<>();
    /**
     * Holds the anchor position from the previous tick. damageDealt's sweep box starts from it, so
     * fast movement between two ticks still catches entities along the path.
     */
    private final Map<UUID, Vec3> lastPassPositions = new ConcurrentHashMap<>();

    public AerialPredatorAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
        // Drops the tag and map state left over from any earlier use before this one begins.
        clearTracking(entity);
        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.WOOSH, 1.0f, 0.9f);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage + " per dive (120 max)"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Flood an area with oil, then whip through the marked zone in repeated aerial passes from shifting angles."));
        return list;
    }

    public String getAbbreviatedName() {
        return "A. Predator";
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Mirrors onActivateEntity for players. It additionally launches the player upward when
        // the m_20096_ check passes.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        clearTracking(player);
        if (player.m_20096_()) {
            player.m_6135_();
            // Keeps the horizontal motion components and sets the vertical one to 0.42, giving the
            // windup some height to start from.
            player.m_20334_(player.m_20184_().f_82479_, 0.42, player.m_20184_().f_82481_);
        }
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.0f, 0.9f);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        // Only players are cleared here. Other entities keep their tracking until onActivateEntity
        // clears it on their next activation.
        if (entity instanceof Player) {
            Player player = (Player)entity;
            clearTracking(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        if (!this.isActive(player)) {
            return;
        }
        player.f_19789_ = 0.0f;

        // Oil-spraying windup first, then the aerial passes around the marked center
        int tick = this.getCurrentTick(player);
        // Windup ticks place oil and hold the user aloft, then return early, so no center exists
        // and no passes run yet.
        if (tick <= OIL_TICKS) {
            sprayOil(player, tick);
            sustainOilWindup(player, tick);
            return;
        }

        // The center and target are captured exactly once, on the first tick after the windup.
        if (tick == OIL_TICKS + 1) {
            initializeMarkedCenter(player);
        }

        // Flight mode is switched off on every aerial tick, so the capability's flight mode is not
        // left on while this method sets the motion directly each tick.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if (cap.isInFlightMode()) {
                cap.setFlightMode(false);
            }
        });

        // The center is resolved again every tick, so it follows a marked target that moves.
        Vec3 center = resolveMarkedCenter(player);
        // Example: tick 35 gives aerialTick 24, pass 2 and passTick 0, while tick 70 gives
        // aerialTick 59, pass 4 and passTick 11.
        int aerialTick = tick - (OIL_TICKS + 1);
        int passIndex = aerialTick / PASS_DURATION;
        // After the last pass, motion is scaled by 0.78 each tick and the vertical part is floored
        // at -0.12, for a controlled drop until the ability ends.
        if (passIndex >= PASS_COUNT) {
            Vec3 slowed = player.m_20184_().m_82490_(0.78);
            player.m_20334_(slowed.f_82479_, Math.max(-0.12, slowed.f_82480_), slowed.f_82481_);
            return;
        }

        int passTick = aerialTick % PASS_DURATION;
        // The order matters. preparePass stores the waypoints that steerAerialPass and
        // damageAlongPass read, and resets the hit set before any damage is dealt.
        preparePass(player, center, passIndex);
        steerAerialPass(player, center, passIndex, passTick);
        damageAlongPass(player, passIndex, passTick);
    }

    private void sustainOilWindup(LivingEntity player, int tick) {
        Vec3 motion = player.m_20184_();
        // Horizontal drift is cut to 55% each tick. The vertical motion is raised to at least 0.28
        // for ticks 1 to 3 and at least 0.10 afterward, so the user rises and then hovers.
        double vertical = tick <= 3 ? 0.28 : 0.10;
        player.m_20334_(motion.f_82479_ * 0.55, Math.max(motion.f_82480_, vertical), motion.f_82481_ * 0.55);
    }

    private void sprayOil(LivingEntity player, int tick) {
        // Blocks and sounds are only produced when this level flag is false; damageAlongPass uses
        // the same guard.
        if (player.m_9236_().f_46443_) {
            return;
        }
        if (tick == 1) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.95f, 1.1f);
        }

        Vec3 focus = getLookFocusPoint(player);
        Vec3 look = player.m_20252_(1.0f);
        Vec3 flatLook = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        // When the look is almost straight up or down, its horizontal part nearly vanishes. The
        // direction is then rebuilt from the m_146908_ angle, converted from degrees to radians.
        if (flatLook.m_82556_() <= 0.0001) {
            flatLook = new Vec3(-Mth.m_14031_(player.m_146908_() * 0.017453292F), 0.0, Mth.m_14089_(player.m_146908_() * 0.017453292F));
        }
        flatLook = flatLook.m_82541_();
        // This vector is the horizontal perpendicular of flatLook and is used for sideways spread.
        Vec3 side = new Vec3(-flatLook.f_82481_, 0.0, flatLook.f_82479_);
        // The spread grows with the tick, from 2.88 at tick 1 to 6.3 at tick 10.
        double spreadRadius = 2.5 + tick * 0.38;
        // Places 14 random points per tick. The forward factor lies in [-0.2, 0.8), so the points
        // lean ahead of the focus point; at tick 10 it spans about -0.92 to 3.68 blocks.
        for (int i = 0; i < 14; ++i) {
            double angle = player.m_217043_().m_188500_() * Math.PI * 2.0;
            double distance = player.m_217043_().m_188500_() * spreadRadius;
            double forwardOffset = (player.m_217043_().m_188500_() - 0.2) * (2.2 + tick * 0.24);
            Vec3 offset = flatLook.m_82490_(forwardOffset)
                    .m_82549_(side.m_82490_((player.m_217043_().m_188500_() - 0.5) * (3.2 + tick * 0.22)))
                    .m_82549_(new Vec3(Math.cos(angle), 0.0, Math.sin(angle)).m_82490_(distance));
            double x = focus.f_82479_ + offset.f_82479_;
            double z = focus.f_82481_ + offset.f_82481_;
            placeOilAt(player, x, focus.f_82480_, z);
        }
        // Also places a fixed line of five points, 1.35 apart across the look direction, that
        // advances 0.55 blocks per tick. At tick 10 the line is 5.5 blocks ahead.
        for (int i = -2; i <= 2; ++i) {
            Vec3 ribbon = focus.m_82549_(flatLook.m_82490_(tick * 0.55)).m_82549_(side.m_82490_(i * 1.35));
            placeOilAt(player, ribbon.f_82479_, focus.f_82480_, ribbon.f_82481_);
        }
    }

    private void placeOilAt(LivingEntity owner, double x, double y, double z) {
        Level level = owner.m_9236_();
        // The scan starts two blocks above y and walks down through open blocks. It stops above
        // whichever is higher: four below y or the level minimum.
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos(Mth.m_14107_(x), Mth.m_14107_(y) + 2, Mth.m_14107_(z));
        int minY = Math.max(level.m_141937_(), Mth.m_14107_(y) - 4);
        while (cursor.m_123342_() > minY && level.m_8055_(cursor).m_60795_()) {
            cursor.m_122184_(0, -1, 0);
        }
        // When no surface is found inside that window, nothing is placed.
        if (cursor.m_123342_() <= minY) {
            return;
        }
        BlockPos placePos = cursor.m_7494_().m_7949_();
        BlockState placeState = level.m_8055_(placePos);
        Block block = SuperHeroesBlocks.OIL_SLICK.get();
        // An oil block already in place has its expiry and scheduled tick reset to 100 instead of
        // being placed again.
        if (placeState.m_60713_(block)) {
            OilSlickBlock.markForExpiry(level, placePos, 100, owner.m_20148_());
            level.m_186460_(placePos, block, 100);
            return;
        }
        // Placement only proceeds when the current state passes the m_247087_ test and the oil's
        // default state passes the m_60710_ test at that position.
        if (!placeState.m_247087_()) {
            return;
        }
        if (!block.m_49966_().m_60710_(level, placePos)) {
            return;
        }
        level.m_7731_(placePos, block.m_49966_(), 3);
        OilSlickBlock.markForExpiry(level, placePos, 100, owner.m_20148_());
        level.m_186460_(placePos, block, 100);
    }

    private Vec3 getLookFocusPoint(LivingEntity player) {
        Vec3 start = player.m_20299_(1.0f);
        // Casts a ray 18 blocks from the eye against block colliders, ignoring fluids. On a miss,
        // the far end of the ray is used.
        Vec3 end = start.m_82549_(player.m_20252_(1.0f).m_82490_(18.0));
        BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        Vec3 lookPoint = hit.m_6662_() == HitResult.Type.MISS ? end : hit.m_82450_();
        BlockPos.MutableBlockPos ground = new BlockPos.MutableBlockPos(Mth.m_14107_(lookPoint.f_82479_), Mth.m_14107_(lookPoint.f_82480_), Mth.m_14107_(lookPoint.f_82481_));
        // Unlike placeOilAt, this downward walk is bounded only by the level minimum, so a look
        // into the open sky can settle far below.
        while (ground.m_123342_() > player.m_9236_().m_141937_() && player.m_9236_().m_8055_(ground).m_60795_()) {
            ground.m_122184_(0, -1, 0);
        }
        return Vec3.m_82512_(ground.m_7494_());
    }

    private void initializeMarkedCenter(LivingEntity player) {
        LivingEntity target = findMarkedTarget(player);
        // A found target puts the center at 35% of its height. Otherwise the ground-level look
        // point is used.
        Vec3 center = target != null
                ? target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.35, 0.0)
                : getLookFocusPoint(player);
        player.getPersistentData().m_128347_(TAG_CENTER_X, center.f_82479_);
        player.getPersistentData().m_128347_(TAG_CENTER_Y, center.f_82480_);
        player.getPersistentData().m_128347_(TAG_CENTER_Z, center.f_82481_);
        // The value -1 records that no entity was marked; resolveMarkedCenter and
        // getLiveStrikePoint skip the entity lookup in that case.
        player.getPersistentData().m_128405_(TAG_TARGET_ID, target != null ? target.m_19879_() : -1);
        // Setting -1 makes preparePass treat pass 0 as new on its first call.
        player.getPersistentData().m_128405_(TAG_PASS_INDEX, -1);
        Vec3 centerToPlayer = player.m_20182_().m_82546_(center);
        Vec3 flat = new Vec3(centerToPlayer.f_82479_, 0.0, centerToPlayer.f_82481_);
        // When the user stands directly above or below the center, the reversed look direction
        // stands in for the offset from center to user.
        if (flat.m_82556_() <= 0.0001) {
            Vec3 look = player.m_20154_();
            flat = new Vec3(-look.f_82479_, 0.0, -look.f_82481_);
        }
        player.getPersistentData().m_128347_(TAG_PASS_ANGLE, Mth.m_14136_(flat.f_82481_, flat.f_82479_));
    }

    private Vec3 resolveMarkedCenter(LivingEntity player) {
        int targetId = player.getPersistentData().m_128451_(TAG_TARGET_ID);
        Entity entity = targetId > -1 ? player.m_9236_().m_6815_(targetId) : null;
        // Each tick the center is refreshed from a target that still passes isValidMarkedTarget.
        // Once the target fails that check, the center stays at the last stored position.
        if (entity instanceof LivingEntity && this.isValidMarkedTarget(player, (LivingEntity)(entity))) {
            Vec3 center = ((LivingEntity)entity).m_20182_().m_82520_(0.0, ((LivingEntity)entity).m_20206_() * 0.35, 0.0);
            player.getPersistentData().m_128347_(TAG_CENTER_X, center.f_82479_);
            player.getPersistentData().m_128347_(TAG_CENTER_Y, center.f_82480_);
            player.getPersistentData().m_128347_(TAG_CENTER_Z, center.f_82481_);
            return center;
        }
        return new Vec3(player.getPersistentData().m_128459_(TAG_CENTER_X), player.getPersistentData().m_128459_(TAG_CENTER_Y), player.getPersistentData().m_128459_(TAG_CENTER_Z));
    }

    private void preparePass(LivingEntity player, Vec3 center, int passIndex) {
        int currentPass = player.getPersistentData().m_128451_(TAG_PASS_INDEX);
        // Waypoints are built once per pass. Later ticks of the same pass return here.
        if (currentPass == passIndex) {
            return;
        }

        double angle = this.selectAttackAngle(player, center, passIndex);
        Vec3 attackDir = new Vec3(Math.cos(angle), 0.0, Math.sin(angle));
        Vec3 side = new Vec3(-attackDir.f_82481_, 0.0, attackDir.f_82479_);
        // Random ranges: the apex is 14 to 20 out and 11 to 14.8 up, the strike point 0.15 to 0.7
        // up, the exit 13 to 19 out on the far side, and the lateral bias within plus or minus
        // 2.4.
        double radius = 14.0 + player.m_217043_().m_188500_() * 6.0;
        double apexHeight = 11.0 + player.m_217043_().m_188500_() * 3.8;
        double strikeHeight = 0.15 + player.m_217043_().m_188500_() * 0.55;
        double exitRadius = 13.0 + player.m_217043_().m_188500_() * 6.0;
        double lateralBias = (player.m_217043_().m_188500_() - 0.5) * 4.8;
        // The apex sits on the attack side, shifted by 45% of the bias. The exit sits on the
        // opposite side with the full bias and 3.1 to 5.2 above the center, so the path crosses
        // through the strike point.
        Vec3 apex = center.m_82549_(attackDir.m_82490_(radius))
                .m_82549_(side.m_82490_(lateralBias * 0.45))
                .m_82520_(0.0, apexHeight, 0.0);
        Vec3 strike = center.m_82549_(side.m_82490_((player.m_217043_().m_188500_() - 0.5) * 2.4))
                .m_82520_(0.0, strikeHeight, 0.0);
        Vec3 exit = center.m_82546_(attackDir.m_82490_(exitRadius))
                .m_82549_(side.m_82490_(lateralBias))
                .m_82520_(0.0, 3.1 + player.m_217043_().m_188500_() * 2.1, 0.0);

        player.getPersistentData().m_128347_(TAG_PASS_ANGLE, angle);
        player.getPersistentData().m_128405_(TAG_PASS_INDEX, passIndex);
        this.storeVec(player, TAG_APEX_X, TAG_APEX_Y, TAG_APEX_Z, apex);
        this.storeVec(player, TAG_STRIKE_X, TAG_STRIKE_Y, TAG_STRIKE_Z, strike);
        this.storeVec(player, TAG_EXIT_X, TAG_EXIT_Y, TAG_EXIT_Z, exit);
        // The hit set is reset so every target can be struck again in this pass.
        passHits.computeIfAbsent(player.m_20148_(), id -> new HashSet<Integer>()).clear();
        // The sweep origin is seeded with the current position, so the first damage box of this
        // pass does not stretch back to where the previous pass ended.
        lastPassPositions.put(player.m_20148_(), player.m_20182_().m_82520_(0.0, player.m_20206_() * 0.4, 0.0));
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.7f, 1.15f);
    }

    private void steerAerialPass(LivingEntity player, Vec3 center, int passIndex, int passTick) {
        Vec3 apex = this.readVec(player, TAG_APEX_X, TAG_APEX_Y, TAG_APEX_Z);
        Vec3 strike = this.getLiveStrikePoint(player, this.readVec(player, TAG_STRIKE_X, TAG_STRIKE_Y, TAG_STRIKE_Z));
        Vec3 exit = this.readVec(player, TAG_EXIT_X, TAG_EXIT_Y, TAG_EXIT_Z);
        Vec3 playerAnchor = player.m_20182_().m_82520_(0.0, player.m_20206_() * 0.4, 0.0);
        Vec3 desiredVelocity;
        // Climb phase, passTicks 0 to 5: the user heads toward the apex at 2.3 plus 0.35 per tick,
        // up to 4.05, with an extra 0.45 of lift.
        if (passTick < CLIMB_TICKS) {
            Vec3 guidePoint = apex;
            Vec3 toGuide = guidePoint.m_82546_(playerAnchor);
            // When the user is already on the guide point, nothing changes this tick, including
            // rotation.
            if (toGuide.m_82556_() <= 0.0001) {
                return;
            }
            double speed = 2.3 + passTick * 0.35;
            desiredVelocity = toGuide.m_82541_().m_82490_(speed).m_82520_(0.0, 0.45, 0.0);
        } else {
            // Dive along a curve from the apex to the strike point, then straight out to the exit
            double diveT = (passTick - CLIMB_TICKS + 1.0) / (double)(PASS_DURATION - CLIMB_TICKS);
            double strikeProgress = 0.6666666666666666;
            Vec3 guidePoint;
            if (diveT <= strikeProgress) {
                double approachT = diveT / strikeProgress;
                // The curve's control point lies 72% of the way from the apex to the strike point
                // and is raised 1.5 blocks, which bows the dive slightly upward.
                Vec3 diveControl = apex.m_165921_(strike, 0.72).m_82520_(0.0, 1.5, 0.0);
                guidePoint = this.quadraticBezier(apex, diveControl, strike, approachT);
            } else {
                double exitT = (diveT - strikeProgress) / (1.0 - strikeProgress);
                guidePoint = strike.m_165921_(exit, exitT);
            }
            Vec3 toGuide = guidePoint.m_82546_(playerAnchor);
            if (toGuide.m_82556_() <= 0.0001) {
                return;
            }
            // PassTicks 6 and 7 use the slower 3.45 speed with a -0.35 vertical push. Later ticks
            // use 4.45 and -0.78.
            double speed = passTick <= CLIMB_TICKS + 1 ? 3.45 : 4.45;
            desiredVelocity = toGuide.m_82541_().m_82490_(speed);
            desiredVelocity = desiredVelocity.m_82520_(0.0, passTick <= CLIMB_TICKS + 1 ? -0.35 : -0.78, 0.0);
        }

        Vec3 current = player.m_20184_();
        double blend = passTick < CLIMB_TICKS ? 0.42 : 0.64;
        // Blends the current motion toward the desired one: 42% per tick while climbing and 64%
        // while diving, so turns stay smooth rather than instant.
        Vec3 newVelocity = current.m_82490_(1.0 - blend).m_82549_(desiredVelocity.m_82490_(blend));
        // The user faces the strike point even while climbing. The new velocity is used for facing
        // only when the user sits on the strike point.
        Vec3 facingTarget = strike.m_82546_(playerAnchor);
        Vec3 facingDirection = facingTarget.m_82556_() > 0.0001 ? facingTarget : newVelocity;
        player.m_20256_(newVelocity);
        player.f_19864_ = true;
        this.smoothRotationTowardsDirection(player, facingDirection);
    }

    private void damageAlongPass(LivingEntity player, int passIndex, int passTick) {
        if (player.m_9236_().f_46443_) {
            return;
        }

        Vec3 playerAnchor = player.m_20182_().m_82520_(0.0, player.m_20206_() * 0.4, 0.0);
        // Before the first tick of a use, the default makes the previous anchor equal the current
        // one.
        Vec3 previousAnchor = lastPassPositions.getOrDefault(player.m_20148_(), playerAnchor);
        Vec3 projectedAnchor = playerAnchor.m_82549_(player.m_20184_());
        // The anchor is recorded before the phase check, so the sweep always starts from the true
        // previous tick.
        lastPassPositions.put(player.m_20148_(), playerAnchor);
        // Damage only lands on passTicks 7 to 10 of each pass, covering the dive and the first
        // tick of the exit.
        if (passTick < CLIMB_TICKS + 1 || passTick > PASS_DURATION - 2) {
            return;
        }

        Set<Integer> hitSet = passHits.computeIfAbsent(player.m_20148_(), id -> new HashSet<Integer>());
        Vec3 strike = this.getLiveStrikePoint(player, this.readVec(player, TAG_STRIKE_X, TAG_STRIKE_Y, TAG_STRIKE_Z));
        // This box spans from last tick's anchor to the predicted next anchor (the current one
        // plus the velocity). It is widened by the range horizontally and by 2.35 vertically.
        AABB sweptAoe = new AABB(previousAnchor, projectedAnchor).m_82377_(this.getRange(player), 2.35, this.getRange(player));
        // A second box around the strike point catches targets even when the swept path curves
        // past them. The shared hit set stops double hits.
        AABB strikeAoe = new AABB(strike, strike).m_82377_(this.getRange(player), 2.35, this.getRange(player));
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, sweptAoe)) {
            hitDuringDive(player, living, hitSet);
        }
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, strikeAoe)) {
            hitDuringDive(player, living, hitSet);
        }
        // PassTick 9 is the tick when diveT reaches the strike point, so oil spreads at the moment
        // of impact.
        if (passTick == CLIMB_TICKS + 3) {
            spreadImpactOil(player, strike);
        }
    }

    private void hitDuringDive(LivingEntity player, LivingEntity living, Set<Integer> hitSet) {
        if (hitSet.contains(living.m_19879_()) || !this.isValidHitTarget(player, living)) {
            return;
        }

        Map<Integer, Float> targetDamage = damageDealt.computeIfAbsent(player.m_20148_(), id -> new ConcurrentHashMap<Integer, Float>());
        float dealt = targetDamage.getOrDefault(living.m_19879_(), 0.0f);
        // Example: with 24 per hit, five passes total exactly 120. With 50 per hit, the hits would
        // be 50, 50 and 20, after which nothing more is dealt.
        float appliedDamage = Math.min(this.getDamage(player), Math.max(0.0f, MAX_TOTAL_DAMAGE_PER_TARGET - dealt));
        if (appliedDamage <= 0.0f) {
            // Targets at the cap are marked as hit so they are skipped for the rest of this pass.
            hitSet.add(living.m_19879_());
            return;
        }
        // When the damage call returns false, neither the hit nor the damage is recorded, so the
        // target can be tried again on a later tick of the same window.
        if (!living.m_6469_(LegendsDamageSource.sonic(living.m_9236_(), living, player, 50, false, true), appliedDamage)) {
            return;
        }
        hitSet.add(living.m_19879_());
        targetDamage.put(living.m_19879_(), dealt + appliedDamage);
        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 6);
        LegendsAbilities.addEffect(living, (MobEffect)LegendsAbilities.GROUNDED.get(), 40, 1);
        DamageHelper.knockback(living, player, 1.0f);
        Vec3 movement = player.m_20184_();
        // The target is carried 0.45 along the user's direction of travel with at least 0.26
        // upward. With no movement, it only gets the upward part.
        Vec3 carry = movement.m_82556_() > 0.0001 ? movement.m_82541_().m_82490_(0.45) : Vec3.f_82478_;
        PlayerUtil.setVelocity(living, carry.f_82479_, Math.max(0.26, movement.f_82480_ * 0.28), carry.f_82481_, true);
    }

    private void spreadImpactOil(LivingEntity player, Vec3 strike) {
        for (int x = -3; x <= 3; ++x) {
            for (int z = -3; z <= 3; ++z) {
                // Keeps offsets inside a radius-3 disc, which gives 29 positions, each passed
                // through placeOilAt.
                if (x * x + z * z > 9) {
                    continue;
                }
                this.placeOilAt(player, strike.f_82479_ + x, strike.f_82480_, strike.f_82481_ + z);
            }
        }
    }

    private Vec3 getLiveStrikePoint(LivingEntity player, Vec3 fallback) {
        int targetId = player.getPersistentData().m_128451_(TAG_TARGET_ID);
        Entity entity = targetId > -1 ? player.m_9236_().m_6815_(targetId) : null;
        if (entity instanceof LivingEntity && this.isValidMarkedTarget(player, (LivingEntity)(entity))) {
            // A live target moves the strike point to its position plus the smaller of 0.45 and
            // 20% of its height. Storing it replaces preparePass's random sideways jitter and
            // keeps the last known spot as the fallback.
            Vec3 center = ((LivingEntity)entity).m_20182_().m_82520_(0.0, Math.min(0.45, ((LivingEntity)entity).m_20206_() * 0.2), 0.0);
            this.storeVec(player, TAG_STRIKE_X, TAG_STRIKE_Y, TAG_STRIKE_Z, center);
            return center;
        }
        return fallback;
    }

    private double selectAttackAngle(LivingEntity player, Vec3 center, int passIndex) {
        double previousAngle = player.getPersistentData().m_128459_(TAG_PASS_ANGLE);
        // The first pass starts from the direction of the user relative to the center. It then
        // turns a random 0.85 to 1.8 radians to either side.
        if (passIndex == 0) {
            Vec3 delta = player.m_20182_().m_82546_(center);
            Vec3 flat = new Vec3(delta.f_82479_, 0.0, delta.f_82481_);
            if (flat.m_82556_() <= 0.0001) {
                Vec3 look = player.m_20154_();
                flat = new Vec3(-look.f_82479_, 0.0, -look.f_82481_);
            }
            double base = Mth.m_14136_(flat.f_82481_, flat.f_82479_);
            double shift = (player.m_217043_().m_188499_() ? 1.0 : -1.0) * (0.85 + player.m_217043_().m_188500_() * 0.95);
            return wrapAngle(base + shift);
        }

        // Pick a random angle that is neither too close to nor directly opposite the previous pass
        double bestAngle = previousAngle + 1.2;
        double bestScore = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < 8; ++i) {
            double candidate = player.m_217043_().m_188500_() * Math.PI * 2.0;
            double diff = angleDifference(candidate, previousAngle);
            // Accepted differences therefore fall between 0.7 and about 2.59 radians.
            if (diff < 0.7 || Math.abs(diff - Math.PI) < 0.55) {
                continue;
            }
            // Up to 0.4 of random noise is added to the difference, so larger turns are usually
            // preferred but not always.
            double score = diff + player.m_217043_().m_188500_() * 0.4;
            if (score > bestScore) {
                bestScore = score;
                bestAngle = candidate;
            }
        }
        return wrapAngle(bestAngle);
    }

    private LivingEntity findMarkedTarget(LivingEntity player) {
        Vec3 eye = player.m_20299_(1.0f);
        Vec3 look = player.m_20252_(1.0f).m_82541_();
        double bestScore = Double.NEGATIVE_INFINITY;
        LivingEntity best = null;
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(50.0))) {
            if (!player.m_142582_((Entity)living) || !this.isValidMarkedTarget(player, living)) {
                continue;
            }
            Vec3 toTarget = living.m_20299_(1.0f).m_82546_(eye);
            double distance = toTarget.m_82553_();
            if (distance <= 0.001) {
                continue;
            }
            double dot = look.m_82526_(toTarget.m_82541_());
            // Requires the target's eyes to be within about 63 degrees of the look direction.
            if (dot < 0.45) {
                continue;
            }
            // Example: a target dead ahead at 20 blocks scores 1.4, while one at dot 0.8 and 5
            // blocks scores 2.0, so nearer targets that are slightly off-axis can win.
            double score = dot * 3.0 - distance * 0.08;
            if (score > bestScore) {
                bestScore = score;
                best = living;
            }
        }
        return best;
    }

    /**
     * Rejects the user itself and any entity failing the checks below. Because the last check is
     * m_142582_, a target that stops passing it no longer moves the center or strike point.
     */
    private boolean isValidMarkedTarget(LivingEntity player, LivingEntity living) {
        if (living == player || !living.m_6084_()) {
            return false;
        }
        if ((Object)living instanceof ArmorStand && ((ArmorStand)(living)).m_31677_()) {
            return false;
        }
        if (living instanceof Player && (((Player)(living)).m_7500_() || ((Player)(living)).m_5833_())) {
            return false;
        }
        if (player.m_7307_(living)) {
            return false;
        }
        if (living instanceof TamableAnimal && ((TamableAnimal)(living)).m_269323_() == player) {
            return false;
        }
        return player.m_142582_(living);
    }

    private boolean isValidHitTarget(LivingEntity player, LivingEntity living) {
        // Hit targets use the same rules, so each entity caught in a box must also pass the
        // m_142582_ check from the user on that tick.
        return this.isValidMarkedTarget(player, living);
    }

    private Vec3 quadraticBezier(Vec3 start, Vec3 control, Vec3 end, double t) {
        double inv = 1.0 - t;
        // This is the quadratic curve (1-t)²·start + 2(1-t)t·control + t²·end. For example, t =
        // 0.5 weights the points 0.25, 0.5 and 0.25.
        return start.m_82490_(inv * inv).m_82549_(control.m_82490_(2.0 * inv * t)).m_82549_(end.m_82490_(t * t));
    }

    private void storeVec(LivingEntity player, String xTag, String yTag, String zTag, Vec3 value) {
        player.getPersistentData().m_128347_(xTag, value.f_82479_);
        player.getPersistentData().m_128347_(yTag, value.f_82480_);
        player.getPersistentData().m_128347_(zTag, value.f_82481_);
    }

    private Vec3 readVec(LivingEntity player, String xTag, String yTag, String zTag) {
        return new Vec3(player.getPersistentData().m_128459_(xTag), player.getPersistentData().m_128459_(yTag), player.getPersistentData().m_128459_(zTag));
    }

    /**
     * Java's % keeps the sign, so negative results are shifted up into [0, 2π). For example, -1
     * becomes about 5.28.
     */
    private double wrapAngle(double angle) {
        double wrapped = angle % (Math.PI * 2.0);
        return wrapped < 0.0 ? wrapped + Math.PI * 2.0 : wrapped;
    }

    /**
     * Returns the shorter way around the circle, in [0, π]. For example, 0.1 and 6.2 differ by
     * 6.1, which is reported as about 0.18.
     */
    private double angleDifference(double first, double second) {
        double diff = Math.abs(this.wrapAngle(first) - this.wrapAngle(second));
        return diff > Math.PI ? Math.PI * 2.0 - diff : diff;
    }

    private void smoothRotationTowardsDirection(LivingEntity player, Vec3 direction) {
        if (direction.m_82556_() <= 0.0001) {
            return;
        }
        Vec3 currentLook = player.m_20154_();
        if (currentLook.m_82556_() <= 0.0001) {
            currentLook = direction;
        }
        // Moves the current look 30% toward the wanted direction before the angles are derived, so
        // facing turns over several ticks.
        Vec3 blended = currentLook.m_82541_().m_165921_(direction.m_82541_(), 0.30);
        if (blended.m_82556_() <= 0.0001) {
            blended = direction.m_82541_();
        }
        // Yaw comes from the horizontal direction in degrees, minus 90. For example, a direction
        // along +z gives 90 - 90 = 0.
        float targetYRot = (float)(Mth.m_14136_((double)blended.f_82481_, (double)blended.f_82479_) * 57.29577951308232) - 90.0f;
        float targetXRot = (float)(-(Mth.m_14136_((double)blended.f_82480_, (double)Math.sqrt(blended.f_82479_ * blended.f_82479_ + blended.f_82481_ * blended.f_82481_)) * 57.29577951308232));
        // Yaw and pitch each move part of the way toward their targets, by 0.38 and 0.30. The same
        // values are then written to every rotation field below, so all of them agree for this
        // tick.
        float yRot = Mth.m_14189_(0.38f, (float)player.m_146908_(), targetYRot);
        float xRot = Mth.m_14179_(0.30f, (float)player.m_146909_(), targetXRot);
        player.f_20886_ = player.m_6080_();
        player.f_20884_ = player.f_20883_;
        player.m_146922_(yRot);
        player.m_146926_(xRot);
        player.m_5616_(yRot);
        player.m_5618_(yRot);
        player.f_19859_ = yRot;
        player.f_19860_ = xRot;
    }

    /**
     * Removes all 15 TAG_ keys and this entity's entries in the three maps.
     */
    private void clearTracking(LivingEntity player) {
        player.getPersistentData().m_128473_(TAG_CENTER_X);
        player.getPersistentData().m_128473_(TAG_CENTER_Y);
        player.getPersistentData().m_128473_(TAG_CENTER_Z);
        player.getPersistentData().m_128473_(TAG_TARGET_ID);
        player.getPersistentData().m_128473_(TAG_PASS_INDEX);
        player.getPersistentData().m_128473_(TAG_PASS_ANGLE);
        player.getPersistentData().m_128473_(TAG_APEX_X);
        player.getPersistentData().m_128473_(TAG_APEX_Y);
        player.getPersistentData().m_128473_(TAG_APEX_Z);
        player.getPersistentData().m_128473_(TAG_STRIKE_X);
        player.getPersistentData().m_128473_(TAG_STRIKE_Y);
        player.getPersistentData().m_128473_(TAG_STRIKE_Z);
        player.getPersistentData().m_128473_(TAG_EXIT_X);
        player.getPersistentData().m_128473_(TAG_EXIT_Y);
        player.getPersistentData().m_128473_(TAG_EXIT_Z);
        passHits.remove(player.m_20148_());
        damageDealt.remove(player.m_20148_());
        lastPassPositions.remove(player.m_20148_());
    }
}
