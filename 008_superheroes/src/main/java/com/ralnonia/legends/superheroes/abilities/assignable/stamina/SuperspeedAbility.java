/*
 * Runs a dash ability on the server: on a tick inside the active window it rushes the player
 * behind a chosen target, hits and shoves that target, or, with no target, teleports the player
 * toward where they are looking. A successful rush opens a short follow-up window; if the player
 * crouches during it, a second forced rush drives the target back and down. The target's flight is
 * then tracked for a ground or body collision that deals extra damage. All pending state lives in
 * the player's persistent data under the tag keys below, so `update` can carry it from tick to
 * tick. `resetTicks` consumes a flag left by a failed rush.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSuperspeedAfterimage;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SuperspeedAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    /**
     * Keys into the player's persistent data; each player carries their own cooldown-reset flag,
     * follow-up window and pummel tracking across ticks.
     */
    private final String resetCooldownOnResetTag = "SuperspeedResetCooldown";
    private final String followUpTargetTag = "SuperspeedFollowUpTarget";
    private final String followUpTicksTag = "SuperspeedFollowUpTicks";
    private final String followUpRequestedTag = "SuperspeedFollowUpRequested";
    private final String pummelTargetTag = "SuperspeedPummelTarget";
    private final String pummelTicksTag = "SuperspeedPummelTicks";
    private final String pummelPreviousXTag = "SuperspeedPummelPrevX";
    private final String pummelPreviousYTag = "SuperspeedPummelPrevY";
    private final String pummelPreviousZTag = "SuperspeedPummelPrevZ";
    /**
     * Horizontal distance from the target's position to the landing point behind it.
     */
    private final double behindDistance = 1.4d;
    /**
     * Amount the swept box in `getLookTarget`'s ray test is grown on every side, so entities near
     * the sightline are also tested.
     */
    private final double centerTargetBoxGrow = 2.25d;
    /**
     * Used twice in `getForgivingLookTarget`: to grow the search box and as the largest allowed
     * miss distance (compared squared, 3.75² = 14.0625).
     */
    private final double targetLockRadius = 3.75d;
    /**
     * Ticks counted after a successful rush before deciding whether the follow-up rush fires.
     */
    private final int followUpWindowTicks = 10;
    /**
     * Number of ticks a launched target is checked for an impact before tracking is dropped.
     */
    private final int pummelImpactWindowTicks = 22;
    private final float pummelImpactDamage = 5f;

    /**
     * `update` fires the dash while the current tick lies in 1..duration and then calls
     * `resetTicks` at once.
     */
    private final int duration = 6;
    private final int damage = 15;
    private final int cooldown = 166;
    private final float range = 30f;

    public SuperspeedAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Stat lines are built from the constant fields, but the final prose line repeats 30 blocks,
     * 10 ticks and 5 damage as literals. It must be edited by hand if `range`,
     * `followUpWindowTicks` or `pummelImpactDamage` change.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + (getDefaultCost())));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "If the target is in a 30 block radius and you have line of sight, quickly rush behind them. Making the momentum pushes them forward. Crouch within 10 ticks after rushing behind a target to appear behind them again, pummeling them back and down. If they hit the ground or another entity, both take 5 extra damage. If not looking at an entity, use your super speed to zip to the location you are looking at doubling the distance."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.RUSH.getName();
    }

    /**
     * Clears any leftover follow-up window and pummel tracking before starting, so a new cast
     * cannot be driven by an older rush. With the POWERHOUSE perk the damage handed to
     * `setAbility` is 15 + 5 = 20. When movement is impaired nothing starts, and only a server
     * player is told why.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        if (!EntityHelper.isMovementImpaired(player)) {
            clearFollowUpRush(player);
            clearPummelImpact(player);
            if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.POWERHOUSE.get())) {
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 5, cooldown, range);
            } else {
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
            }
        } else {
            if (player instanceof ServerPlayer) {
                ((ServerPlayer) player).m_213846_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.WOOSH;
    }

    /**
     * Runs only on the server side (the level's client flag is false). The pummel and follow-up
     * state is ticked before the `isActive` check, so both keep running after the ability itself
     * is no longer active. The pummel is ticked first, so a launch scheduled by this tick's
     * follow-up is first checked on the next tick.
     */
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player && !event.getEntity().m_9236_().f_46443_) {
            Player player = (Player) event.getEntity();
            tickPummelImpact(player);
            tickFollowUpRush(player);
            if (!isActive(player)) {
                return;
            }
            if (getCurrentTick(player) >= 1 && getCurrentTick(player) <= duration) {
                executeDash(player);
                resetTicks(player, true);
            }
        }
    }

    /**
     * Target choice: the helper's recklessness target comes first, then whatever `getLookTarget`
     * finds. A target that cannot be rushed marks the cooldown for reset, and `update` calls
     * `resetTicks` right after, so a failed rush costs no cooldown. With no target at all, pending
     * state is dropped and the player zips to the look position instead.
     */
    private void executeDash(Player player) {
        LivingEntity target = SuperHeroesCombatHelper.findRecklessnessTarget(player, range);
        if (target == null) {
            target = getLookTarget(player, range);
        }
        if (target != null) {
            if (dashBehindTarget(player, target, false)) {
                scheduleFollowUpRush(player, target);
            } else {
                markCooldownReset(player);
            }
        } else {
            clearFollowUpRush(player);
            clearPummelImpact(player);
            dashToLookPosition(player);
        }
    }

    /**
     * Lands the player `behindDistance` opposite the target's horizontal facing, at the target's
     * own height, then hits it and pushes it forward. Example: a target at (10, 64, 10) looking
     * along +X gets behind = (-1, 0, 0) and a destination of (8.6, 64, 10). Returns false if no
     * free spot is found or the hurt call is refused. In the second case the player has already
     * been moved.
     */
    private boolean dashBehindTarget(Player player, LivingEntity target, boolean force) {
        Vec3 look = target.m_20154_();
        Vec3 behind = new Vec3(-look.f_82479_, 0.0, -look.f_82481_);
        // A target looking straight up or down has no horizontal facing, so the side the player
        // stands on is used instead. If the two positions coincide, +Z is used.
        if (behind.m_82556_() < 0.0001) {
            behind = player.m_20182_().m_82546_(target.m_20182_());
        }
        if (behind.m_82556_() < 0.0001) {
            behind = new Vec3(0.0, 0.0, 1.0);
        }
        Vec3 destination = target.m_20182_().m_82549_(behind.m_82541_().m_82490_(behindDistance));
        destination = new Vec3(destination.f_82479_, target.m_20186_(), destination.f_82481_);
        if (!teleportToSafe(player, destination, target)) {
            return false;
        }
        // `force` zeroes the target's invulnerability ticks, so the follow-up hit lands even when
        // it comes soon after the first hit.
        if (force) {
            target.f_19802_ = 0;
        }
        if (!target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, true), getDamage(player))) {
            return false;
        }
        // Shoves the target along its own look at 1.15 times that vector. Upward speed is kept at
        // no less than 0.12, so a falling target is not pushed further down.
        PlayerUtil.setVelocity(target, look.f_82479_ * 1.15, Math.max(target.m_20184_().f_82480_, 0.12), look.f_82481_ * 1.15, true);
        DamageHelper.knockback(target, player, 1.35F);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 3);
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 10, 1);
        if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.POWERHOUSE.get())) {
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
            LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 40, 25);
        }
        player.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
        // Fall distance is cleared so the dash does not add to fall damage.
        player.f_19789_ = 0.0F;
        return true;
    }

    /**
     * Looks up to 50 blocks ahead. On a block hit, the landing point is shifted along the hit
     * face's X and Z normal; a top or bottom face has zero X and Z, so the raw hit point is used.
     * Any other result sends the player `range` (30) blocks along the look from the eye. A blocked
     * teleport is silently ignored, but fall distance is still reset.
     */
    private void dashToLookPosition(Player player) {
        HitResult result = EntityHelper.getPosLookingAt(player, 50d);
        Vec3 destination;
        if (result instanceof BlockHitResult) {
            BlockHitResult blockHitResult = (BlockHitResult) result;
            Vec3 hit = blockHitResult.m_82450_();
            // Moved off a side face by half the player's width, so the body does not overlap the block.
            double halfWidth = player.m_20205_() * 0.5;
            destination = new Vec3(hit.f_82479_ + blockHitResult.m_82434_().m_122429_() * halfWidth, hit.f_82480_,
                    hit.f_82481_ + blockHitResult.m_82434_().m_122431_() * halfWidth);
        } else {
            Vec3 eye = player.m_146892_();
            Vec3 look = player.m_20154_().m_82541_();
            destination = eye.m_82549_(look.m_82490_(range));
        }
        teleportToSafe(player, destination, null);
        player.f_19789_ = 0.0F;
    }

    /**
     * After the base reset, and only on the server, a pending flag from `markCooldownReset` is
     * removed and both the cooldown and the max cooldown are set to 0. Without the flag, the
     * cooldown from the base reset stands.
     */
    public void resetTicks(LivingEntity entity, boolean fully) {
        super.resetTicks(entity, fully);
        if (entity.m_9236_().f_46443_) {
            return;
        }
        if (entity.getPersistentData().m_128471_(resetCooldownOnResetTag)) {
            entity.getPersistentData().m_128473_(resetCooldownOnResetTag);
            setMaxCooldown(entity, 0, true);
            setCooldown(entity, 0, true);
        }
    }

    /**
     * Presence of the target UUID tag is what marks a follow-up window as open. The counter starts
     * at 0 and no crouch has been recorded yet.
     */
    private void scheduleFollowUpRush(Player player, LivingEntity target) {
        player.getPersistentData().m_128362_(followUpTargetTag, target.m_20148_());
        player.getPersistentData().m_128405_(followUpTicksTag, 0);
        player.getPersistentData().m_128379_(followUpRequestedTag, false);
    }

    /**
     * Once a crouch is seen on any tick of the window (either of the two sneak checks), the
     * request stays true. The counter is bumped before being compared. Since the window is
     * scheduled after this method already ran in the same `update`, the decision falls on the 10th
     * tick after the rush, not at the moment of crouching. A crouch on that final tick still
     * counts.
     */
    private void tickFollowUpRush(Player player) {
        if (!player.getPersistentData().m_128403_(followUpTargetTag)) {
            return;
        }
        if (player.m_6047_() || player.m_6144_()) {
            player.getPersistentData().m_128379_(followUpRequestedTag, true);
        }
        int ticks = player.getPersistentData().m_128451_(followUpTicksTag) + 1;
        if (ticks < followUpWindowTicks) {
            player.getPersistentData().m_128405_(followUpTicksTag, ticks);
            return;
        }
        boolean requested = player.getPersistentData().m_128471_(followUpRequestedTag);
        UUID targetUUID = player.getPersistentData().m_128342_(followUpTargetTag);
        // State is cleared before the rush, and `executeFollowUpRush` never schedules a new
        // window, so each successful dash gives at most one follow-up.
        clearFollowUpRush(player);
        if (requested) {
            executeFollowUpRush(player, targetUUID);
        }
    }

    /**
     * Quietly does nothing if the target has left the level, is no longer valid, or is more than
     * `range` blocks away. The target is first turned to face the player. Its flat look then
     * points toward the player's current side, and `dashBehindTarget` puts the player on the
     * opposite side. The launch therefore drives the target back toward where the player started.
     */
    private void executeFollowUpRush(Player player, UUID targetUUID) {
        if (!(player.m_9236_() instanceof ServerLevel)) {
            return;
        }
        ServerLevel level = (ServerLevel) player.m_9236_();
        Entity entity = level.m_8791_(targetUUID);
        if (!(entity instanceof LivingEntity)) {
            return;
        }
        LivingEntity target = (LivingEntity) entity;
        if (!isValidTarget(player, target) || player.m_20270_(target) > range) {
            return;
        }
        target.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_146892_());
        Vec3 pummelDirection = getFlatLook(target);
        if (dashBehindTarget(player, target, true)) {
            applyPummelLaunch(player, target, pummelDirection);
        }
    }

    private void clearFollowUpRush(Player player) {
        player.getPersistentData().m_128473_(followUpTargetTag);
        player.getPersistentData().m_128473_(followUpTicksTag);
        player.getPersistentData().m_128473_(followUpRequestedTag);
    }

    /**
     * Launch is the flat direction times 1.4 plus 0.55 downward. For direction (0, 0, 1) that
     * gives (0, -0.55, 1.4). Setting the hurt-marked flag makes the server send the new motion to
     * clients. The launch is applied after the push inside `dashBehindTarget`.
     */
    private void applyPummelLaunch(Player player, LivingEntity target, Vec3 direction) {
        Vec3 launch = direction.m_82490_(1.4).m_82520_(0.0, -0.55, 0.0);
        PlayerUtil.setVelocity(target, launch.f_82479_, launch.f_82480_, launch.f_82481_, true);
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 16, 1);
        schedulePummelImpact(player, target);
    }

    /**
     * The stored previous position starts at the target's launch point, so the first swept box
     * covers only where it stands.
     */
    private void schedulePummelImpact(Player player, LivingEntity target) {
        player.getPersistentData().m_128362_(pummelTargetTag, target.m_20148_());
        player.getPersistentData().m_128405_(pummelTicksTag, 0);
        setPummelPreviousPosition(player, target.m_20182_());
    }

    /**
     * Each tick, the target is looked up again and the whole state is dropped if it is gone or
     * dead. A body collision is checked on every tick. Ground contact is ignored while the stored
     * count is 0 or 1, so a target still on the ground at launch is not counted as landing. With
     * the stored count running 0..21, at most 22 ticks are checked before giving up. The previous
     * position is advanced each tick, so the sweep spans only the last tick's motion.
     */
    private void tickPummelImpact(Player player) {
        if (!player.getPersistentData().m_128403_(pummelTargetTag)) {
            return;
        }
        if (!(player.m_9236_() instanceof ServerLevel)) {
            clearPummelImpact(player);
            return;
        }
        ServerLevel level = (ServerLevel) player.m_9236_();
        Entity entity = level.m_8791_(player.getPersistentData().m_128342_(pummelTargetTag));
        if (!(entity instanceof LivingEntity) || !entity.m_6084_()) {
            clearPummelImpact(player);
            return;
        }
        LivingEntity target = (LivingEntity) entity;
        Vec3 previous = getPummelPreviousPosition(player);
        Vec3 current = target.m_20182_();
        int ticks = player.getPersistentData().m_128451_(pummelTicksTag);
        LivingEntity collateral = findPummelCollateral(player, target, previous, current);
        if (collateral != null) {
            applyPummelEntityImpact(player, target, collateral);
            clearPummelImpact(player);
            return;
        }
        if (ticks > 1 && hasPummelGroundImpact(target, previous, current)) {
            applyPummelGroundImpact(player, target);
            clearPummelImpact(player);
            return;
        }
        ticks++;
        if (ticks >= pummelImpactWindowTicks) {
            clearPummelImpact(player);
            return;
        }
        player.getPersistentData().m_128405_(pummelTicksTag, ticks);
        setPummelPreviousPosition(player, current);
    }

    /**
     * Search box is the target's box joined with that box shifted back to last tick's position,
     * grown by 0.75 horizontally and 0.5 vertically. The first valid entity other than the player
     * and target is returned. With several in the box, the level's list order decides.
     */
    private LivingEntity findPummelCollateral(Player player, LivingEntity target, Vec3 previous, Vec3 current) {
        AABB search = target.m_20191_()
                .m_82367_(target.m_20191_().m_82383_(previous.m_82546_(current)))
                .m_82377_(0.75, 0.5, 0.75);
        for (LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class, search)) {
            if (candidate == player || candidate == target || !isValidTarget(player, candidate)) {
                continue;
            }
            return candidate;
        }
        return null;
    }

    /**
     * Reports an impact in any of three cases. The first is when the target is on the ground. The
     * second is when the block just 0.08 below its feet has a collision shape. The third is when a
     * ray from last tick's position (raised by 20% of its height) to 0.35 below its current
     * position hits a block collider. The ray catches a fast fall that crosses a surface between
     * two ticks.
     */
    private boolean hasPummelGroundImpact(LivingEntity target, Vec3 previous, Vec3 current) {
        if (!(target.m_9236_() instanceof ServerLevel)) {
            return false;
        }
        ServerLevel level = (ServerLevel) target.m_9236_();
        if (target.m_20096_()) {
            return true;
        }
        BlockPos below = BlockPos.m_274561_(target.m_20185_(), target.m_20186_() - 0.08, target.m_20189_());
        BlockState state = level.m_8055_(below);
        if (!state.m_60812_(level, below).m_83281_()) {
            return true;
        }
        BlockHitResult hit = level.m_45547_(new ClipContext(
                previous.m_82520_(0.0, target.m_20206_() * 0.2, 0.0),
                current.m_82520_(0.0, -0.35, 0.0),
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                target));
        return hit.m_6662_() != HitResult.Type.MISS;
    }

    /**
     * Invulnerability ticks are zeroed on both entities so each takes the 5 extra damage. Only the
     * target's horizontal speed is scaled to 25%; its vertical speed is multiplied by 0. The
     * collateral is pushed flat away from the target at 0.55 with 0.2 upward. If the two positions
     * coincide, the player's flat look gives the direction.
     */
    private void applyPummelEntityImpact(Player player, LivingEntity target, LivingEntity collateral) {
        target.f_19802_ = 0;
        collateral.f_19802_ = 0;
        target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 35, false, false), pummelImpactDamage);
        collateral.m_6469_(LegendsDamageSource.bludgeoning(collateral.m_9236_(), collateral, player, 35, false, true), pummelImpactDamage);
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 18, 1);
        LegendsAbilities.addEffect(collateral, LegendsAbilities.STAGGERED.get(), 18, 1);
        Vec3 away = collateral.m_20182_().m_82546_(target.m_20182_());
        if (away.m_82556_() < 0.0001) {
            away = getFlatLook(player);
        }
        away = new Vec3(away.f_82479_, 0.0, away.f_82481_).m_82541_();
        target.m_20256_(target.m_20184_().m_82542_(0.25, 0.0, 0.25));
        collateral.m_20334_(away.f_82479_ * 0.55, 0.2, away.f_82481_ * 0.55);
        target.f_19864_ = true;
        collateral.f_19864_ = true;
        spawnPummelImpactParticles(player, target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.45, 0.0));
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.0F, 0.9F);
    }

    /**
     * Same damage path as the body impact for the target alone. Horizontal speed is cut to 20%,
     * vertical speed is zeroed, and stagger and slowness follow.
     */
    private void applyPummelGroundImpact(Player player, LivingEntity target) {
        target.f_19802_ = 0;
        target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 35, false, false), pummelImpactDamage);
        target.m_20256_(target.m_20184_().m_82542_(0.2, 0.0, 0.2));
        target.f_19864_ = true;
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 20, 1);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 3);
        spawnPummelImpactParticles(player, target.m_20182_());
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.0F, 0.85F);
    }

    /**
     * Unit-length horizontal facing. It falls back to +Z when the entity looks straight up or
     * down, so callers never get a zero vector.
     */
    private Vec3 getFlatLook(LivingEntity entity) {
        Vec3 look = entity.m_20154_();
        Vec3 flat = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        return flat.m_82556_() > 0.0001 ? flat.m_82541_() : new Vec3(0.0, 0.0, 1.0);
    }

    /**
     * Stored as three separate doubles. `schedulePummelImpact` writes them before
     * `tickPummelImpact` can read them.
     */
    private Vec3 getPummelPreviousPosition(Player player) {
        return new Vec3(
                player.getPersistentData().m_128459_(pummelPreviousXTag),
                player.getPersistentData().m_128459_(pummelPreviousYTag),
                player.getPersistentData().m_128459_(pummelPreviousZTag));
    }

    private void setPummelPreviousPosition(Player player, Vec3 position) {
        player.getPersistentData().m_128347_(pummelPreviousXTag, position.f_82479_);
        player.getPersistentData().m_128347_(pummelPreviousYTag, position.f_82480_);
        player.getPersistentData().m_128347_(pummelPreviousZTag, position.f_82481_);
    }

    private void clearPummelImpact(Player player) {
        player.getPersistentData().m_128473_(pummelTargetTag);
        player.getPersistentData().m_128473_(pummelTicksTag);
        player.getPersistentData().m_128473_(pummelPreviousXTag);
        player.getPersistentData().m_128473_(pummelPreviousYTag);
        player.getPersistentData().m_128473_(pummelPreviousZTag);
    }

    private void spawnPummelImpactParticles(Player player, Vec3 position) {
        if (!(player.m_9236_() instanceof ServerLevel)) {
            return;
        }
        ServerLevel level = (ServerLevel) player.m_9236_();
        level.m_8767_(ParticleTypes.f_123796_, position.f_82479_, position.f_82480_, position.f_82481_, 22, 0.7D, 0.25D, 0.7D, 0.09D);
        level.m_8767_(ParticleTypes.f_123759_, position.f_82479_, position.f_82480_, position.f_82481_, 12, 0.45D, 0.18D, 0.45D, 0.03D);
    }

    /**
     * Three stages, each requiring a valid target in line of sight. The first is a direct hit from
     * the shared look helper. The second is a ray test along the eye line through a swept box
     * grown by `centerTargetBoxGrow`, limited to distance² squared. Only if both miss does the
     * forgiving cone search run.
     */
    private LivingEntity getLookTarget(Player player, double distance) {
        HitResult directHit = EntityHelper.getPosLookingAt(player, distance);
        if (directHit instanceof EntityHitResult) {
            EntityHitResult entityHitResult = (EntityHitResult) directHit;
            if (entityHitResult.m_82443_() instanceof LivingEntity) {
                LivingEntity directTarget = (LivingEntity) entityHitResult.m_82443_();
                if (isValidTarget(player, directTarget) && player.m_142582_(directTarget)) {
                    return directTarget;
                }
            }
        }
        Vec3 eyePos = player.m_20299_(1.0f);
        Vec3 look = player.m_20252_(1.0f).m_82541_();
        Vec3 end = eyePos.m_82549_(look.m_82490_(distance));
        AABB hitScanBox = player.m_20191_().m_82369_(look.m_82490_(distance)).m_82400_(centerTargetBoxGrow);
        EntityHitResult hit = ProjectileUtil.m_37287_(player, eyePos, end, hitScanBox,
                entity -> entity instanceof LivingEntity
                        && isValidTarget(player, (LivingEntity) entity)
                        && player.m_142582_((LivingEntity) entity),
                distance * distance);
        if (hit != null && hit.m_82443_() instanceof LivingEntity) {
            return (LivingEntity) hit.m_82443_();
        }
        return getForgivingLookTarget(player, eyePos, look, distance);
    }

    /**
     * Rejects the player itself, anything allied to the player, marker armor stands and entities
     * that are no longer alive.
     */
    private boolean isValidTarget(Player player, LivingEntity entity) {
        if (entity == player || player.m_7307_(entity)) {
            return false;
        }
        if (entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_()) {
            return false;
        }
        return entity.m_6084_();
    }

    /**
     * Projects each candidate's centre onto the look ray and keeps only those ahead of the eye and
     * within `maxDistance`. The miss is the squared distance from that ray point to the
     * candidate's box grown by 0.6. Example: a 0.6-wide entity 10 ahead and 2 to the side misses
     * by 2 - 0.9 = 1.1, so 1.21 ≤ 14.0625 and it is accepted. The smallest miss wins; misses
     * within 0.0001 of each other go to the nearer candidate.
     */
    private LivingEntity getForgivingLookTarget(Player player, Vec3 eyePos, Vec3 look, double maxDistance) {
        AABB searchBox = player.m_20191_().m_82369_(look.m_82490_(maxDistance)).m_82400_(targetLockRadius);
        LivingEntity bestTarget = null;
        double bestMissDistanceSqr = Double.MAX_VALUE;
        double bestForwardDistance = Double.MAX_VALUE;
        for (LivingEntity candidate : player.m_9236_().m_6443_(LivingEntity.class, searchBox,
                entity -> isValidTarget(player, entity) && player.m_142582_(entity))) {
            Vec3 toTarget = candidate.m_20191_().m_82399_().m_82546_(eyePos);
            double forwardDistance = toTarget.m_82526_(look);
            if (forwardDistance <= 0 || forwardDistance > maxDistance) {
                continue;
            }
            Vec3 pointOnSightline = eyePos.m_82549_(look.m_82490_(forwardDistance));
            double missDistanceSqr = distanceToBoxSqr(candidate.m_20191_().m_82400_(0.6), pointOnSightline);
            if (missDistanceSqr > targetLockRadius * targetLockRadius) {
                continue;
            }
            if (missDistanceSqr < bestMissDistanceSqr - 0.0001 || (Math.abs(missDistanceSqr - bestMissDistanceSqr) <= 0.0001 && forwardDistance < bestForwardDistance)) {
                bestTarget = candidate;
                bestMissDistanceSqr = missDistanceSqr;
                bestForwardDistance = forwardDistance;
            }
        }
        return bestTarget;
    }

    /**
     * Clamps the point into the box on each axis and measures the leftover offset, so a point
     * inside the box gives 0.
     */
    private double distanceToBoxSqr(AABB box, Vec3 point) {
        double x = Mth.m_14008_(point.f_82479_, box.f_82288_, box.f_82291_);
        double y = Mth.m_14008_(point.f_82480_, box.f_82289_, box.f_82292_);
        double z = Mth.m_14008_(point.f_82481_, box.f_82290_, box.f_82293_);
        double dx = point.f_82479_ - x;
        double dy = point.f_82480_ - y;
        double dz = point.f_82481_ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Tries the desired spot raised by 0, 0.25, … 2.0 blocks (nine tries) and moves to the first
     * where the player's box would collide with nothing. Server players are moved through their
     * connection so the client agrees on the position. The particle direction uses the unraised
     * dash vector. Returns false with the player left in place when all nine tries are blocked.
     */
    private boolean teleportToSafe(Player player, Vec3 desired, LivingEntity faceTarget) {
        Level level = player.m_9236_();
        Vec3 start = player.m_20182_();
        Vec3 dashVector = desired.m_82546_(start);
        for (int i = 0; i <= 8; i++) {
            double yOffset = i * 0.25;
            double x = desired.f_82479_;
            double y = desired.f_82480_ + yOffset;
            double z = desired.f_82481_;
            AABB movedBox = player.m_20191_().m_82386_(x - player.m_20185_(), y - player.m_20186_(), z - player.m_20189_());
            if (!level.m_45756_(player, movedBox)) {
                continue;
            }
            if (player instanceof ServerPlayer) {
                ((ServerPlayer) player).f_8906_.m_9774_(x, y, z, player.m_146908_(), player.m_146909_());
            } else {
                player.m_6021_(x, y, z);
            }
            player.m_20256_(Vec3.f_82478_);
            player.f_19864_ = true;
            player.f_19789_ = 0.0F;
            sendAfterimageTrail(player, start, new Vec3(x, y, z));
            spawnArrivalParticles(player, new Vec3(x, y, z), dashVector);
            if (faceTarget != null) {
                player.m_7618_(EntityAnchorArgument.Anchor.EYES, faceTarget.m_146892_());
            }
            return true;
        }
        return false;
    }

    /**
     * Read and removed by `resetTicks`.
     */
    private void markCooldownReset(Player player) {
        player.getPersistentData().m_128379_(resetCooldownOnResetTag, true);
    }

    /**
     * Sends the start and end points to every client tracking the player, and to the player too.
     * Nothing is sent when not running for a server player.
     */
    private void sendAfterimageTrail(Player player, Vec3 start, Vec3 end) {
        if (!(player instanceof ServerPlayer)) {
            return;
        }
        ServerPlayer serverPlayer = (ServerPlayer) player;
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                new ClientPacketSuperspeedAfterimage(player.m_19879_(), start, end),
                serverPlayer);
    }

    /**
     * Streaks follow the horizontal dash direction, or the player's look for a purely vertical
     * dash. They are spread sideways along the perpendicular `cross` vector, centred at 45% of the
     * player's height.
     */
    private void spawnArrivalParticles(Player player, Vec3 destination, Vec3 dashVector) {
        if (!(player.m_9236_() instanceof ServerLevel)) {
            return;
        }
        ServerLevel level = (ServerLevel) player.m_9236_();
        Vec3 horizontal = new Vec3(dashVector.f_82479_, 0.0d, dashVector.f_82481_);
        Vec3 direction = horizontal.m_82556_() > 0.0001 ? horizontal.m_82541_() : player.m_20154_().m_82541_();
        Vec3 cross = new Vec3(-direction.f_82481_, 0.0d, direction.f_82479_);
        Vec3 center = destination.m_82520_(0.0, player.m_20206_() * 0.45, 0.0);
        level.m_8767_(ParticleTypes.f_123796_, center.f_82479_, center.f_82480_, center.f_82481_, 28, 0.6D, 0.35D, 0.6D, 0.08D);
        level.m_8767_(ParticleTypes.f_123759_, center.f_82479_, center.f_82480_, center.f_82481_, 16, 0.45D, 0.2D, 0.45D, 0.02D);
        // Fourteen streaks spread from -1.17 to +1.17 across the path ((0 - 6.5) × 0.18 to (13 -
        // 6.5) × 0.18) and start 0.8 to 0.44 behind the centre. A particle count of 0 makes the
        // offset arguments act as a velocity, scaled by the final 1.0.
        for (int i = 0; i < 14; i++) {
            double spread = (i - 6.5d) * 0.18d;
            Vec3 spawn = center.m_82549_(cross.m_82490_(spread)).m_82549_(direction.m_82490_(-0.8 + (i % 3) * 0.18d));
            Vec3 velocity = direction.m_82490_(0.75 + (i % 4) * 0.08d).m_82549_(cross.m_82490_(spread * 0.06d));
            level.m_8767_(ParticleTypes.f_123796_, spawn.f_82479_, spawn.f_82480_ + (i % 3) * 0.06d, spawn.f_82481_, 0, velocity.f_82479_, 0.01, velocity.f_82481_, 1.0);
            level.m_8767_(ParticleTypes.f_123759_, spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, 0, velocity.f_82479_ * 0.4, 0.0, velocity.f_82481_ * 0.4, 1.0);
        }
    }
}
