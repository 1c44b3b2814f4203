/*
 * Runs a multi-stage combo on the server for a player holding Mjolnir. A dash grabs the nearest
 * enemy swept by the player's path, the grab holds them, a charging phase lifts them, a thrown
 * hammer chases and pins them, and they are driven down into a slam. onActivate stores one Combo
 * per player UUID in the static COMBOS map, and the end-phase player tick handler advances that
 * combo by one stage step per tick; every abort path goes through finish, which removes the entry,
 * releases the grab, recalls the hammer and clears the animation. The slam sends a SparkImpact
 * packet, and ImpactVisuals on clients queues it and draws bolts and a growing ring for a short
 * time.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AntiGravityForceFieldAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.GodOfThunderAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirThrown;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.MjolnirMCUItem;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.MjolnirCharge;
import com.ralnonia.legends.superheroes.utils.character.MjolnirFlight;
import com.ralnonia.legends.superheroes.utils.client.StormVisuals;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class HammerSparkAbility extends LegendsAssignableAbility {
    private int duration = 100;
    /**
     * Field initializers run in order, so duration is already 100 here and cooldown is 340; the
     * description shows only the 240 ticks beyond the active window.
     */
    private int cooldown = duration + 240;
    private int grabDamage = 5;
    private int pinDamage = 10;
    private int slamDamage = 20;
    private int dashTicks = 12;
    /**
     * The GRAB stage ends when its tick reaches 11, and CHARGE lasts hammerThrowTick minus
     * enemyThrowTick, 9 ticks; the client helpers below compare animation time with this same
     * window, so changing either value shifts both sides.
     */
    private int enemyThrowTick = 11;
    private int hammerThrowTick = 20;
    private int chaseTicks = 18;
    private int pinTicks = 10;
    private int slamTicks = 30;
    private float range = 24.0F;
    private double dashSpeed = 2.0D;
    private double hammerSpeed = 4.5D;

    /**
     * Holds at most one live combo per player, shared by the single registered ability instance;
     * entries leave only through finish or the server-stopped clear.
     */
    private static final Map<UUID, Combo> COMBOS = new HashMap<>();

    /**
     * Stages run in declared order, but any stage can end early through finish.
     */
    private enum Stage {
        DASH, GRAB, CHARGE, CHASE, PIN, SLAM
    }

    /**
     * Per-activation state. level and origin let the tick abort on a dimension change or after
     * moving more than 80 blocks away. stack is compared by reference until the throw. target is
     * set when the dash connects, grab exists only during GRAB, and hammer exists from CHASE
     * onward.
     */
    private static final class Combo {
        private final ServerLevel level;
        private final Vec3 origin;
        private final Vec3 direction;
        private final ItemStack stack;
        private LivingEntity target;
        private GrabEntity grab;
        private AbstractLegendsArrow hammer;
        private Stage stage = Stage.DASH;
        private int tick;
        /**
         * Charge snapshot taken at the moment of the throw; the slam's bonus damage and slowing
         * strength read this value, not the live stack.
         */
        private int charge;

        private Combo(ServerPlayer player) {
            this.level = player.m_284548_();
            this.origin = player.m_20182_();
            // The direction is fixed at activation, so turning the camera later does not steer the
            // dash or the carry.
            this.direction = dashDirection(player.m_20154_(), player.m_146908_(), player.m_20096_());
            this.stack = player.m_21205_();
        }

        /**
         * Resets the stage clock; because tickCombo increments before dispatching, the first full
         * tick of a new stage sees tick 1.
         */
        private void next(Stage stage) {
            this.stage = stage;
            this.tick = 0;
        }
    }

    public HammerSparkAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.grabDamage + " grab / " + this.pinDamage + " pin / " + this.slamDamage + " slam"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Cooldown minus duration, so with the defaults this shows 240 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Dash forward and grab an enemy with your free arm. Hurl them upwards and forwards, then throw Mjolnir to carry them higher through a rising arc before driving them into the ground. Stored lightning adds 1\u20137 slam damage and stronger slowing; throwing consumes up to 20 charge."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Only server players can start it, and a second activation while a combo is running is
        // ignored without an error message.
        if (!(player instanceof ServerPlayer serverPlayer) || COMBOS.containsKey(player.m_20148_())) return;
        if (!(player.m_21205_().m_41720_() instanceof MjolnirItem) || !SuperHeroesPlayerHelper.canUseMjolnir(player)) {
            SuperHeroesPlayerHelper.sendAbilityError(player, "Hold Mjolnir to use Hammer Spark.");
            return;
        }
        // Refuses silently when the player is already part of a grab, unlike the Mjolnir check
        // above, which reports an error.
        if (GrabEntity.isGrabInvolved(player) || player.m_20159_()) return;
        player.m_5810_();
        // The ability is registered before the combo is stored; tickCombo relies on this
        // bookkeeping (getMaxTicks, getCurrentTick) to end the combo once the 100-tick duration
        // runs out.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.slamDamage, this.cooldown, this.range);
        COMBOS.put(player.m_20148_(), new Combo(serverPlayer));
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        super.onResetAbility(entity);
        // Passes false so that finish does not call resetTicks again while a reset is already
        // running.
        if (entity instanceof Player player) finish(player, false);
    }

    @SubscribeEvent
    public static void tickSpark(TickEvent.PlayerTickEvent event) {
        // Fires for every server player at the end of each tick; tickCombo returns at once for
        // players without a combo.
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) return;
        ((HammerSparkAbility) SuperHeroesAbilities.HAMMER_SPARK.get()).tickCombo(player);
    }

    @SubscribeEvent
    public static void logout(PlayerEvent.PlayerLoggedOutEvent event) {
        finish(event.getEntity());
    }

    @SubscribeEvent
    public static void stopped(ServerStoppedEvent event) {
        // Drops every entry without per-player cleanup, so no combo survives a server restart.
        COMBOS.clear();
    }

    private void tickCombo(ServerPlayer player) {
        Combo combo = COMBOS.get(player.m_20148_());
        if (combo == null) return;
        // Aborts when the ability bookkeeping has ended, the player is no longer in a valid state
        // or is in another level, the player is holding something through GrabEntity, or the
        // player is more than 80 blocks (6400 squared) from the start. Before the throw it also
        // aborts if the main-hand stack is no longer the same instance, since the comparison is by
        // reference.
        if (!EntityHelper.hasAbility(player, this) || this.getMaxTicks(player) <= 0
                || this.getCurrentTick(player) >= this.getMaxTicks(player) || !player.m_6084_() || player.m_5833_()
                || player.m_9236_() != combo.level || player.m_20159_() || GrabEntity.getHolding(player) != null
                || player.m_20238_(combo.origin) > 6400.0D || combo.hammer == null && player.m_21205_() != combo.stack) {
            finish(player);
            return;
        }
        // Once the combo's own grab has been released, a target caught in any other grab also ends
        // the combo, as do an invalid target, a level mismatch or a distance over 80 blocks.
        if (combo.target != null && (!validTarget(player, combo.target) || combo.target.m_9236_() != player.m_9236_()
                || combo.target.m_20280_(player) > 6400.0D
                || combo.grab == null && GrabEntity.isGrabInvolved(combo.target))) {
            finish(player);
            return;
        }
        // The hammer must stay spawned and under Hammer Spark control; anything else that takes it
        // over ends the combo.
        if (combo.hammer != null && (combo.hammer.m_213877_() || !isControlled(combo.hammer))) {
            finish(player);
            return;
        }
        combo.tick++;
        switch (combo.stage) {
            case DASH -> dash(player, combo);
            case GRAB -> {
                if (combo.grab.m_213877_()) {
                    finish(player);
                    return;
                }
                // Holds the player still while the victim dangles from the grab.
                PlayerUtil.setVelocity(player, Vec3.f_82478_, true);
                // On tick 11 the grab is released, and from then on the victim is moved only
                // through moveTarget.
                if (combo.tick >= this.enemyThrowTick) {
                    combo.grab.releaseAndDiscard();
                    combo.grab = null;
                    combo.next(Stage.CHARGE);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.OVERCHARGE_START, 0.8F, 1.25F);
                    // Charging starts on the same tick as the release, with the stage tick at 0,
                    // so the lift has no gap.
                    chargeHammer(player, combo);
                }
            }
            case CHARGE -> {
                chargeHammer(player, combo);
                // With the defaults the hammer is thrown on CHARGE tick 9, 20 ticks after the grab
                // began.
                if (combo.tick >= this.hammerThrowTick - this.enemyThrowTick) throwHammer(player, combo);
            }
            case CHASE -> {
                // The victim keeps drifting 0.35 forward and 0.3 up per tick while the hammer
                // closes in.
                moveTarget(combo.target, carryMovement(combo.direction, 0.35D, 0.3D));
                Vec3 toTarget = hammerAnchor(combo.target).m_82546_(combo.hammer.m_20182_());
                // Each step is capped at 4.5 blocks or the remaining distance: a target 10 blocks
                // away gets a 4.5-block step, and one 3 blocks away gets exactly 3, so the hammer
                // never overshoots. A path less than 99% clear aborts the combo.
                if (!moveHammer(combo, toTarget.m_82541_().m_82490_(Math.min(this.hammerSpeed, toTarget.m_82553_())))) {
                    finish(player);
                    return;
                }
                // Contact counts at 1.2 blocks or less and deals the pin damage; a chase that has
                // not reached the target after 18 ticks ends the combo with no slam.
                if (toTarget.m_82553_() <= 1.2D) {
                    hit(player, combo.target, this.pinDamage);
                    combo.next(Stage.PIN);
                } else if (combo.tick >= this.chaseTicks) {
                    finish(player);
                }
            }
            case PIN -> {
                // progress goes from 0 to 1 over 10 ticks, taking forward speed from 1.1 to 0.85
                // and rise from 1.25 to 0.8; at tick 5 the carry is 0.975 forward and 1.025 up.
                double progress = Mth.m_14008_((double) combo.tick / this.pinTicks, 0.0D, 1.0D);
                boolean clear = moveTarget(combo.target, carryMovement(combo.direction, 1.1D - progress * 0.25D, 1.25D - progress * 0.45D));
                if (!followPinnedHammer(combo)) {
                    finish(player);
                    return;
                }
                if (combo.tick % 2 == 0) GodOfThunderAbility.lightningArc(player, combo.target);
                // A move cut short, such as by a ceiling, ends the pin early and starts the slam.
                if (!clear || combo.tick >= this.pinTicks) combo.next(Stage.SLAM);
            }
            case SLAM -> {
                // The fall speed is 2 plus 0.4 per tick, capped at 4.6: tick 1 gives 2.4, tick 6
                // gives 4.4, and tick 7 onward gives 4.6.
                boolean moved = moveTarget(combo.target, new Vec3(0.0D, -Math.min(4.6D, 2.0D + combo.tick * 0.4D), 0.0D));
                if (combo.tick % 2 == 0) GodOfThunderAbility.lightningArc(player, combo.target);
                if (!followPinnedHammer(combo)) {
                    finish(player);
                    return;
                }
                // A fall cut short means the victim hit something solid, which triggers the slam;
                // a victim still falling after 30 ticks ends the combo without slam damage.
                if (!moved) {
                    slam(player, combo);
                    finish(player);
                } else if (combo.tick >= this.slamTicks) {
                    finish(player);
                }
            }
        }
    }

    /**
     * Each tick moves the player up to dashSpeed along the fixed direction, clipped by
     * clearMovement. Candidates come from the swept box inflated by 0.5, then only those whose
     * box, inflated by 0.7, contains the start point or is crossed by the start-to-end segment are
     * kept; the nearest one wins.
     */
    private void dash(ServerPlayer player, Combo combo) {
        Vec3 movement = combo.direction.m_82490_(this.dashSpeed);
        Vec3 safe = clearMovement(player, movement);
        Vec3 start = player.m_20191_().m_82399_();
        Vec3 end = start.m_82549_(safe);
        LivingEntity target = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82369_(safe).m_82400_(0.5D),
                        living -> validTarget(player, living) && !GrabEntity.isGrabInvolved(living) && !living.m_20159_() && player.m_142582_(living))
                .stream().filter(living -> living.m_20191_().m_82400_(0.7D).m_82390_(start)
                        || living.m_20191_().m_82400_(0.7D).m_82371_(start, end).isPresent())
                .min(Comparator.comparingDouble(player::m_20280_)).orElse(null);
        if (target == null) {
            // The dash continues only while under 12 ticks and while the clipped move keeps at
            // least 90% of the squared length, about 95% of the distance: with dashSpeed 2 that
            // means roughly 1.9 blocks. A shorter move stops the player and finishes.
            if (combo.tick < this.dashTicks && safe.m_82556_() >= movement.m_82556_() * 0.9D) PlayerUtil.setVelocity(player, safe, true);
            else { PlayerUtil.setVelocity(player, Vec3.f_82478_, true); finish(player); }
            return;
        }

        combo.target = target;
        PlayerUtil.setVelocity(player, Vec3.f_82478_, true);
        // The player stops 1.3 blocks short of the target along the dash path, and that approach
        // is clipped again against the level.
        Vec3 contact = safe.m_82541_().m_82490_(Math.max(0.0D, player.m_20270_(target) - 1.3D));
        Vec3 destination = player.m_20182_().m_82549_(clearMovement(player, contact));
        // The position is set through the player's connection so the client is moved along with
        // the server.
        player.f_8906_.m_9774_(destination.f_82479_, destination.f_82480_, destination.f_82481_, player.m_146908_(), player.m_146909_());
        GrabEntity grab = new GrabEntity(player.m_9236_(), player, this.enemyThrowTick + 5, 1.3D, 0.0F);
        // The hold side offset flips sign with the player's main arm, so a right-handed player
        // holds the victim at -0.45, on the other side.
        grab.setHoldSideOffset(player.m_5737_() == HumanoidArm.RIGHT ? -0.45D : 0.45D).setHoldOffset(1.3D, 0.75D, 0.35D, 0.6D, 0.1D)
                .setDirectionMode(true, true).setDirectHoldPosition(true).setMovementSync(0.0D, 0.0D, true);
        grab.setVictim(target);
        // If the grab entity cannot be added, the combo ends before any damage is dealt.
        if (!player.m_9236_().m_7967_(grab)) { finish(player); return; }
        combo.grab = grab;
        combo.next(Stage.GRAB);
        hit(player, target, this.grabDamage);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAMMER_SPARK);
    }

    private void chargeHammer(ServerPlayer player, Combo combo) {
        moveTarget(combo.target, carryMovement(combo.direction, 0.9D, 1.1D));
        // Adds 2 charge per charge tick, about 10 ticks in total including the release tick.
        MjolnirCharge.recharge(combo.stack, 2);
        if (combo.tick % 3 == 0) GodOfThunderAbility.lightningArc(player, combo.target);
    }

    private void throwHammer(ServerPlayer player, Combo combo) {
        combo.charge = MjolnirCharge.energy(combo.stack);
        if (combo.stack.m_41720_() instanceof MjolnirMCUItem) {
            MjolnirMCUThrown hammer = new MjolnirMCUThrown(player.m_9236_(), player, 0.0D);
            hammer.prepareThrow(combo.stack, null, 60);
            combo.hammer = hammer;
        } else {
            MjolnirThrown hammer = new MjolnirThrown(player.m_9236_(), player, 0.0D);
            hammer.prepareThrow(combo.stack, null, 60);
            combo.hammer = hammer;
        }
        // Puts the hammer under Hammer Spark control with zero motion before spawning, so
        // isControlled already holds on the next tick's check.
        controlHammer(combo.hammer, Vec3.f_82478_);
        if (!player.m_9236_().m_7967_(combo.hammer)) { finish(player); return; }
        // Empties the main hand because the thrown entity now represents the hammer; the
        // stack-identity check in tickCombo stops applying once hammer is set.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        SuperHeroesPlayerHelper.droppedMjolnir(player, true);
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> ((ISuperHeroesPlayer) cap).setMjolnirSpawned(false));
        combo.next(Stage.CHASE);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MJOLNIR_THROWN, 1.5F, 0.9F);
    }

    private static Vec3 hammerAnchor(LivingEntity target) {
        // The point the hammer chases and sticks to, 0.65 of the target's height above its
        // position.
        return target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.65D, 0.0D);
    }

    /**
     * The direction is flattened so that looking up or down does not change the horizontal drift;
     * if it is nearly vertical, horizontal stays near zero and only the rise applies, so (0,1,0)
     * gives (0,rise,0).
     */
    private static Vec3 carryMovement(Vec3 direction, double forward, double rise) {
        Vec3 horizontal = new Vec3(direction.f_82479_, 0.0D, direction.f_82481_);
        if (horizontal.m_82556_() > 1.0E-4D) horizontal = horizontal.m_82541_();
        return horizontal.m_82490_(forward).m_82520_(0.0D, rise, 0.0D);
    }

    /**
     * An airborne player dashes along the full look vector; a grounded one dashes horizontally,
     * falling back to a yaw-only vector when looking straight up or down.
     */
    private static Vec3 dashDirection(Vec3 look, float yaw, boolean grounded) {
        if (!grounded) return look.m_82541_();
        Vec3 horizontal = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        return horizontal.m_82556_() > 1.0E-4D ? horizontal.m_82541_() : Vec3.m_82498_(0.0F, yaw);
    }

    /**
     * After a clear-path check the hammer is teleported onto the anchor with zero motion each
     * tick, then rotated to face the gap it closed: yaw from atan2(x, z) and pitch from atan2(y,
     * horizontal length). Rotation is skipped for near-zero gaps to avoid noisy angles.
     */
    private static boolean followPinnedHammer(Combo combo) {
        Vec3 anchor = hammerAnchor(combo.target);
        Vec3 movement = anchor.m_82546_(combo.hammer.m_20182_());
        if (MjolnirFlight.clearFraction(combo.hammer, combo.hammer.m_20182_(), movement) < 0.99D) return false;
        controlHammer(combo.hammer, Vec3.f_82478_);
        combo.hammer.m_146884_(anchor);
        if (movement.m_82556_() > 1.0E-4D) {
            combo.hammer.m_146922_((float) Math.toDegrees(Math.atan2(movement.f_82479_, movement.f_82481_)));
            combo.hammer.m_146926_((float) Math.toDegrees(Math.atan2(movement.f_82480_, movement.m_165924_())));
        }
        return true;
    }

    /**
     * Returns false without moving the hammer when less than 99% of the path is clear.
     */
    private static boolean moveHammer(Combo combo, Vec3 movement) {
        if (MjolnirFlight.clearFraction(combo.hammer, combo.hammer.m_20182_(), movement) < 0.99D) return false;
        controlHammer(combo.hammer, movement);
        return true;
    }

    private static void controlHammer(AbstractLegendsArrow hammer, Vec3 movement) {
        if (hammer instanceof MjolnirThrown mjolnir) mjolnir.controlHammerSpark(movement);
        else if (hammer instanceof MjolnirMCUThrown mcu) mcu.controlHammerSpark(movement);
    }

    private static boolean isControlled(AbstractLegendsArrow hammer) {
        return hammer instanceof MjolnirThrown mjolnir && mjolnir.isHammerSparkControlled()
                || hammer instanceof MjolnirMCUThrown mcu && mcu.isHammerSparkControlled();
    }

    /**
     * An offset is accepted only if the entity's box moved by it, adjusted by 0.01, passes the
     * vertical-bounds, loaded-position, world-border and collision checks below.
     */
    private static Vec3 clearMovement(LivingEntity target, Vec3 movement) {
        return sweepMovement(movement, offset -> {
            AABB box = target.m_20191_().m_82383_(offset).m_82406_(0.01D);
            return box.f_82289_ >= target.m_9236_().m_141937_() && box.f_82292_ <= target.m_9236_().m_151558_()
                    && target.m_9236_().m_46805_(BlockPos.m_274446_(target.m_20182_().m_82549_(offset)))
                    && target.m_9236_().m_6857_().m_61935_(box)
                    && !target.m_9236_().m_186434_(target, box).iterator().hasNext();
        });
    }

    /**
     * Tests the move in steps of at most 0.2 blocks, with at least one step, and returns the last
     * offset that passed, so the result never skips past an obstacle. A 2-block move makes 10
     * steps, and if the fourth fails the result is 0.6 blocks along; a zero move tests only the
     * zero offset.
     */
    private static Vec3 sweepMovement(Vec3 movement, Predicate<Vec3> canOccupy) {
        int steps = Math.max(1, (int) Math.ceil(movement.m_82553_() / 0.2D));
        Vec3 clear = Vec3.f_82478_;
        for (int step = 1; step <= steps; step++) {
            Vec3 offset = movement.m_82490_((double) step / steps);
            if (!canOccupy.test(offset)) break;
            clear = offset;
        }
        return clear;
    }

    /**
     * Returns true only when the whole requested movement fit (squared difference under 0.001);
     * PIN and SLAM use this to detect a ceiling or the ground. Velocity is zeroed afterwards so
     * the next tick's movement comes only from this method.
     */
    private static boolean moveTarget(LivingEntity target, Vec3 movement) {
        Vec3 safe = clearMovement(target, movement);
        Vec3 next = target.m_20182_().m_82549_(safe);
        if (target instanceof ServerPlayer player) {
            player.f_8906_.m_9774_(next.f_82479_, next.f_82480_, next.f_82481_, player.m_146908_(), player.m_146909_());
        } else {
            target.m_6021_(next.f_82479_, next.f_82480_, next.f_82481_);
        }
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        if (target instanceof Mob mob) mob.m_21573_().m_26573_();
        return safe.m_82557_(movement) < 0.001D;
    }

    /**
     * Also used each tick in tickCombo, so a target that becomes protected by an anti-gravity
     * field or imprisoned mid-combo ends it.
     */
    private static boolean validTarget(Player player, LivingEntity target) {
        return target.m_6084_() && GodOfThunderAbility.canAffect(player, target)
                && !AntiGravityForceFieldAbility.protects(target) && !BoardImprisonmentAbility.isPrisoner(target);
    }

    /**
     * Charge is clamped to 0–100 and adds 1 plus round(charge × 0.06): charge 8 gives 1, 50 gives
     * 4 and 100 gives 7, while zero or negative charge gives no bonus.
     */
    public static int lightningBonus(int charge) {
        return charge <= 0 ? 0 : 1 + Math.round(Mth.m_14045_(charge, 0, 100) * 0.06F);
    }

    private static void hit(Player player, LivingEntity target, float damage) {
        target.m_6469_(SuperHeroesDamageSource.mjolnir(target.m_9236_(), target, player, 0, false, false), damage);
        LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.MJOLNIR_THUMP, 1.5F, 0.8F);
    }

    private void slam(ServerPlayer player, Combo combo) {
        hit(player, combo.target, this.slamDamage + lightningBonus(combo.charge));
        // The amplifier is charge / 25 in integer division, so 0–24 charge gives 0 and 100 gives
        // 4.
        LegendsAbilities.addEffect(combo.target, MobEffects.f_19597_, 60, combo.charge / 25);
        LegendsAbilities.addEffect(combo.target, (MobEffect) LegendsAbilities.STAGGERED.get(), 20, 1);
        LegendsSounds.playSoundAtEntity(combo.target, SoundEvents.f_11913_, 2.5F, 0.65F);
        player.m_284548_().m_8767_(ParticleTypes.f_123797_, combo.target.m_20185_(), combo.target.m_20227_(0.4D), combo.target.m_20189_(),
                24, 1.0D, 0.35D, 1.0D, 0.2D);
        GodOfThunderAbility.lightningArc(player, combo.target);
        // Sends the impact position to tracking players and the player, for the client-side ring
        // and bolts.
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new SparkImpact(combo.target.m_20182_()), player);
        LegendsSounds.playSoundAtEntity(combo.target, SoundEvents.f_12090_, 2.0F, 0.85F);
        LegendsSounds.playSoundAtEntity(combo.target, SuperHeroesSounds.MJOLNIR_LIGHTNING_STRIKE, 1.5F, 0.9F);
    }

    private static void finish(Player player) {
        finish(player, true);
    }

    /**
     * The entry is removed first, so a repeated call, such as from the reset it triggers, returns
     * early. A grab that was never released is dropped, a thrown hammer is recalled rather than
     * discarded, and the animation is cleared only if Hammer Spark's is the one playing.
     */
    private static void finish(Player player, boolean resetAbility) {
        Combo combo = COMBOS.remove(player.m_20148_());
        if (combo == null) return;
        // Velocity is zeroed only when the combo ends mid-dash, so the player does not keep the
        // dash speed.
        if (combo.stage == Stage.DASH && player.m_6084_() && !player.m_9236_().f_46443_) {
            PlayerUtil.setVelocity(player, Vec3.f_82478_, true);
        }
        if (combo.grab != null && !combo.grab.m_213877_()) combo.grab.releaseAndDiscard();
        if (combo.hammer instanceof MjolnirThrown hammer && !hammer.m_213877_()) hammer.beginRecall();
        else if (combo.hammer instanceof MjolnirMCUThrown hammer && !hammer.m_213877_()) hammer.beginRecall();
        if (resetAbility) SuperHeroesAbilities.HAMMER_SPARK.get().resetTicks(player, false);
        String animation = AnimationHelper.getActiveAnimation(player);
        if (animation.equals(SuperHeroesAnimations.HAMMER_SPARK.getName())) AnimationHelper.resetAnimation(player);
    }

    public static boolean isChargingHammer(Player player) {
        HammerSparkAbility ability = (HammerSparkAbility) SuperHeroesAbilities.HAMMER_SPARK.get();
        // Uses maxTick minus the animation tick as the position within the animation and compares
        // it with the same 11–20 window as the server's CHARGE stage.
        float tick = AnimationHelper.getMaxTick(player) - AnimationHelper.getAnimationTick(player);
        return isAnimating(player) && tick >= ability.enemyThrowTick && tick < ability.hammerThrowTick;
    }

    /** Whether the Hammer Spark animation is currently playing. */
    public static boolean isAnimating(Player player) {
        return AnimationHelper.isInAnimation(player)
                && AnimationHelper.getActiveAnimation(player).equals(SuperHeroesAnimations.HAMMER_SPARK.getName());
    }

    /**
     * Yields (t − 10) / 10 with the defaults, clamped: t = 10 gives 0, t = 15 gives 0.5 and t = 20
     * gives 1, smoothed by partial ticks.
     */
    public static float chargeProgress(Player player, float partialTicks) {
        HammerSparkAbility ability = (HammerSparkAbility) SuperHeroesAbilities.HAMMER_SPARK.get();
        float tick = AnimationHelper.getMaxTick(player) - AnimationHelper.getAnimationTicks(player, partialTicks);
        return Mth.m_14036_((tick - ability.enemyThrowTick + 1.0F) / (ability.hammerThrowTick - ability.enemyThrowTick + 1), 0.0F, 1.0F);
    }

    /**
     * Wire format is three doubles in x, y, z order; the reading constructor and toBytes must keep
     * the same order.
     */
    public record SparkImpact(Vec3 position) {
        public SparkImpact(FriendlyByteBuf buffer) {
            this(new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble()));
        }

        public void toBytes(FriendlyByteBuf buffer) {
            buffer.writeDouble(this.position.f_82479_);
            buffer.writeDouble(this.position.f_82480_);
            buffer.writeDouble(this.position.f_82481_);
        }

        public void handle(Supplier<NetworkEvent.Context> supplier) {
            NetworkEvent.Context context = supplier.get();
            // The work runs on the main thread and only on the client side, so the client-only
            // visuals class is reached only there.
            context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                    () -> () -> ImpactVisuals.receive(this)));
            context.setPacketHandled(true);
        }
    }

    @Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
    public static class ImpactVisuals {
        /**
         * Each impact is drawn for 20 ticks, and at most 8 are kept, with the oldest dropped
         * first.
         */
        private static final int duration = 20;
        private static final int maxImpacts = 8;
        private static final ArrayDeque<Impact> impacts = new ArrayDeque<>();

        private record Impact(Vec3 position, long born) {
        }

        public static void receive(SparkImpact packet) {
            Minecraft minecraft = Minecraft.m_91087_();
            if (minecraft.f_91073_ == null) return;
            while (impacts.size() >= maxImpacts) impacts.removeFirst();
            // born is stamped with the client level's time, which render later uses to compute
            // each impact's age.
            impacts.addLast(new Impact(packet.position, minecraft.f_91073_.m_46467_()));
        }

        @SubscribeEvent
        public static void unload(LevelEvent.Unload event) {
            // Clears the queue on any level unload that passes the check, so positions from a
            // previous level are not drawn.
            if (event.getLevel().m_5776_()) impacts.clear();
        }

        @SubscribeEvent
        public static void render(RenderLevelStageEvent event) {
            Minecraft minecraft = Minecraft.m_91087_();
            if (minecraft.f_91073_ == null || event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
            long tick = minecraft.f_91073_.m_46467_();
            // Drops expired impacts and any whose birth lies ahead of the current time, which
            // happens if the level's time went backwards.
            impacts.removeIf(impact -> tick < impact.born || tick - impact.born >= duration);
            if (impacts.isEmpty()) return;

            PoseStack pose = event.getPoseStack();
            MultiBufferSource.BufferSource buffers = minecraft.m_91269_().m_110104_();
            VertexConsumer vertices = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
            Vec3 camera = event.getCamera().m_90583_();
            for (Impact impact : impacts) {
                // Impacts more than 128 blocks from the camera are skipped but stay queued.
                if (camera.m_82557_(impact.position) > 128.0D * 128.0D) continue;
                float age = tick - impact.born + event.getPartialTick();
                Vec3 ground = impact.position.m_82546_(camera).m_82520_(0.0D, 0.3D, 0.0D);

                // Six bolts around a 4-block circle, each starting 2 ticks after the previous one
                // and lasting 7 ticks, so strike 5 runs from age 10 to 17. Each falls from 20 plus
                // its index blocks above the ground point, then ricochets sideways and up.
                for (int strike = 0; strike < 6; strike++) {
                    float delay = strike * 2;
                    float phase = age - delay;
                    if (phase < 0.0F || phase >= 7.0F) continue;
                    double angle = Math.PI * 2.0D * strike / 6.0D;
                    Vec3 sky = ground.m_82520_(Math.cos(angle) * 4.0D, 20.0D + strike, Math.sin(angle) * 4.0D);
                    float alpha = 1.0F - phase / 7.0F;
                    // phase is truncated, so a bolt's jagged shape stays fixed across the frames
                    // of one tick and changes with the next.
                    long seed = impact.born * 31L + strike * 73L + (long) phase;
                    StormVisuals.stormBolt(pose, vertices, sky, ground, seed, 0.085D, alpha);
                    Vec3 ricochet = ground.m_82520_(Math.sin(angle) * 4.0D, 0.0D, Math.cos(angle) * 4.0D);
                    StormVisuals.bolt(pose, vertices, ground, ricochet, seed + 11L, 0.045D, alpha);
                    StormVisuals.bolt(pose, vertices, ricochet, ricochet.m_82520_(Math.cos(angle), 1.5D, Math.sin(angle)),
                            seed + 29L, 0.025D, alpha * 0.75F);
                }

                pose.m_85836_();
                pose.m_85837_(ground.f_82479_, ground.f_82480_, ground.f_82481_);
                pose.m_252781_(Axis.f_252529_.m_252977_(90.0F));
                float fade = 1.0F - age / duration;
                // The ring radius grows by 0.3 per tick from 0.5 while its width and alpha fade
                // with age: at age 10 the radius is 3.5 and the width 0.08.
                StormVisuals.ring(pose, vertices, 0.5D + age * 0.3D, 0.16D * fade, 0.0F,
                        (float) (Math.PI * 2), StormVisuals.ICE, fade * 0.85F);
                pose.m_85849_();
            }
            // Flushes the glow-trail batch once after all impacts have been added.
            buffers.m_109912_(LegendsRenderTypes.GLOW_TRAIL);
        }
    }
}
