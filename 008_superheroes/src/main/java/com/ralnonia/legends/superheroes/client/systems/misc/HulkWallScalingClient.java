/*
 * Keeps, per player, the wall-climb phase sent by the server and turns it into suit clips, a
 * smoothed body yaw, a head yaw and, for the local player, a wall velocity. receive stores each
 * Sync packet, restarts the phase clock when the phase or its started value changes and works out
 * the leap side; a NONE packet removes the entry and sends the movement controller back to idle or
 * fall. The client tick prunes finished or stale entries, drops the hold on sneak, updates the
 * perch side, eases the stored yaw toward the wall and sets the local player's motion.
 * beforeRender swaps the smoothed yaw into the player for a render pass and afterRender restores
 * it, with rendering marking that the swap happened.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.ralnonia.legends.client.events.RenderLivingAzSuit;
import com.ralnonia.legends.client.renders.azurelib.DynamicLivingEntityDispatcher;
import com.ralnonia.legends.client.renders.azurelib.LegendsAzSuitData;
import com.ralnonia.legends.superheroes.abilities.passives.HulkWallScalingPassive;

import java.util.Map;
import java.util.WeakHashMap;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehavior;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;
import mod.azure.azurelib.model.AzBone;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-side wall-climb state for Hulk: animation clips, smoothed body yaw against the wall, head alignment,
 * movement input lock and the local player's wall velocity.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "legends_superheroes")
public final class HulkWallScalingClient {

    /**
     * Weak keys so departed players fall out; the tick also clears the map whenever there is no
     * level.
     */
    private static final Map<Player, Visual> STATES = new WeakHashMap<>();

    private static class Visual {
        HulkWallScalingPassive.Sync state;
        float yaw;
        float oldYaw;
        float savedYaw;
        float savedOldYaw;
        /**
         * True only between a beforeRender that swapped the yaw and the matching afterRender.
         */
        boolean rendering;
        /**
         * -1 left, 0 face on, 1 right; resolved while holding or charging.
         */
        int perchSide;
        /**
         * Same -1, 0, 1 convention as perchSide; set by receive for LEAP and SIDE and used to pick
         * the leap clip.
         */
        int leapSide;
        /**
         * Local tick at which the current phase started.
         */
        int startedTick;
        /**
         * Set when the player sneaks while attached; after that the entry drives nothing until the
         * server ends the phase or the tick prunes it.
         */
        boolean dropped;
    }

    private HulkWallScalingClient() {
    }

    public static void receive(HulkWallScalingPassive.Sync packet) {
        Minecraft mc = Minecraft.m_91087_();
        // Packets whose id does not resolve to a Player in the current level are ignored.
        if (mc.f_91073_ == null || !(mc.f_91073_.m_6815_(packet.id) instanceof Player p)) return;
        if (packet.phase == HulkWallScalingPassive.Phase.NONE) {
            // The release command is sent only if an entry existed, so NONE for an untracked
            // player does nothing.
            if (STATES.remove(p) != null) releaseWallAnimation(p);
            return;
        }
        Visual visual = STATES.computeIfAbsent(p, ignored -> {
            Visual v = new Visual();
            // Seeding from f_20883_ makes the smoothed yaw start at the player's current body yaw
            // instead of 0, which avoids a spin on the first frames.
            v.yaw = v.oldYaw = p.f_20883_;
            return v;
        });
        if (packet.phase == HulkWallScalingPassive.Phase.LEAP) {
            // LEAP reuses the perch hysteresis, with the previous perch side as the tie-break.
            visual.leapSide = perchSide(Mth.m_14177_(p.m_146908_() - packet.face.m_122435_()), visual.perchSide);
        }
        if (packet.phase == HulkWallScalingPassive.Phase.SIDE) {
            Vec3 n = HulkWallScalingPassive.inward(packet.face);
            // (n.z, 0, -n.x) is horizontal and perpendicular to the inward normal, and its dot
            // with the player-to-anchor offset tells which side the anchor lies on. For n =
            // (1,0,0) the perpendicular is (0,0,-1), so an anchor 2 blocks toward -z gives a dot
            // of 2 and side -1.
            visual.leapSide = packet.anchor.m_82546_(p.m_20182_())
                    .m_82526_(new Vec3(n.f_82481_, 0.0, -n.f_82479_)) > 0 ? -1 : 1;
        }
        // Repeated packets for the same phase and started value keep startedTick, so clip ages and
        // posePhase thresholds are not reset.
        if (visual.state == null || visual.state.phase != packet.phase || visual.state.started != packet.started) {
            visual.startedTick = p.f_19797_;
        }
        visual.state = packet;
    }

    /**
     * Resolves the perch side from the yaw relative to the wall: past ±55° picks a side, a side already picked
     * is kept until within ±35°, and beyond ±155° a previously picked side is kept.
     */
    public static int perchSide(float relativeYaw, int previous) {
        if (Math.abs(relativeYaw) > 155f && previous != 0) return previous;
        if (relativeYaw < -55f) return -1;
        if (relativeYaw > 55f) return 1;
        // Worked values: 60 gives 1, 40 keeps 1 if previous is 1 but gives 0 if previous is 0, and
        // 170 keeps -1. The last case holds because yaws near ±180 can flip sign from tick to
        // tick.
        return previous < 0 && relativeYaw < -35f || previous > 0 && relativeYaw > 35f ? previous : 0;
    }

    public static boolean attached(Player p) {
        Visual v = STATES.get(p);
        // Sneaking counts as detached at once, before the tick sets dropped; state is never null
        // here because receive sets it whenever it creates an entry.
        return v != null && !v.dropped && !p.m_6144_()
                && HulkWallScalingPassive.attached(v.state.phase);
    }

    private static void releaseWallAnimation(Player p) {
        AzCommand command = AzCommand.controllerBuilder()
                .cancel("movement")
                .append(AzCommand.create("movement", p.m_20096_() ? "idle_pose" : "fall", AzPlayBehaviors.LOOP))
                .setSpeed("movement", 1).setTransitionSpeed("movement", 2)
                .build();
        command.sendForEntity(p);
    }

    /**
     * Turns the head bone toward the view yaw relative to the body, cancelling the parent bones' yaw, while
     * the player is on the wall.
     */
    public static void alignWallHead(LivingEntity entity, AzBone head, float partialTick) {
        if (!(entity instanceof Player p)) return;
        Visual v = STATES.get(p);
        // Once finishedExit reports the exit is over, the head is left to the normal model
        // rotation.
        if (v == null || v.dropped
                || HulkWallScalingPassive.finishedExit(v.state.phase, p.f_19797_ - v.startedTick, p.m_20096_())) {
            return;
        }
        float parentYaw = 0f;
        // Summing the parents' Y rotations lets wallHeadYaw subtract them, so body bone turns are
        // not applied to the head twice.
        for (AzBone parent = head.getParent(); parent != null; parent = parent.getParent()) {
            parentYaw += parent.getRotY();
        }
        float viewYaw = Mth.m_14189_(partialTick, p.f_19859_, p.m_146908_());
        float bodyYaw = Mth.m_14189_(partialTick, p.f_20884_, p.f_20883_);
        // The interpolated view-minus-body difference is wrapped to degrees, negated and converted
        // to radians before being eased.
        head.setRotY(wallHeadYaw(-Mth.m_14177_(viewYaw - bodyYaw) * 0.017453292F, parentYaw));
    }

    public static float wallHeadYaw(float lookYaw, float parentYaw) {
        float relative = Mth.m_14177_((lookYaw - parentYaw) * 57.295776F);
        // tanh gives a soft limit of 30°: a relative yaw of 70° maps to about 22.8°, and 180° to
        // about 29.7°.
        return (float) (30.0 * Math.tanh(relative / 70.0)) * 0.017453292F;
    }

    /**
     * Heave, side and grab settle into the hold pose once their clip has had time to play.
     */
    public static HulkWallScalingPassive.Phase posePhase(HulkWallScalingPassive.Phase phase, long age) {
        // Ages are ticks since startedTick: HEAVE at age 14 still shows heave, and from age 15 it
        // shows the hold pose.
        return phase == HulkWallScalingPassive.Phase.HEAVE && age >= 15L
                || phase == HulkWallScalingPassive.Phase.SIDE && age >= 9L
                || phase == HulkWallScalingPassive.Phase.GRAB && age >= 6L
                ? HulkWallScalingPassive.Phase.HOLD : phase;
    }

    public static LegendsAzSuitData animation(LivingEntity entity) {
        // Runs only when the level's f_46443_ flag is set.
        if (!entity.m_9236_().f_46443_ || !(entity instanceof Player p)) return null;
        Visual v = STATES.get(p);
        // The sneak check covers the ticks before the tick handler has set dropped.
        if (v == null || v.dropped || p.m_6144_() && HulkWallScalingPassive.attached(v.state.phase))
            return null;
        if (HulkWallScalingPassive.finishedExit(v.state.phase, p.f_19797_ - v.startedTick, p.m_20096_()))
            return null;
        HulkWallScalingPassive.Phase pose = posePhase(v.state.phase, p.f_19797_ - v.startedTick);
        String clip = switch (pose) {
            case GRAB -> "hulk_wall_grab";
            case HOLD -> v.perchSide < 0 ? "hulk_wall_perch_left"
                    : v.perchSide > 0 ? "hulk_wall_perch_right" : "hulk_wall_hold";
            case CHARGE -> "hulk_wall_charge";
            case HEAVE -> "hulk_wall_heave";
            case LEAP -> v.leapSide < 0 ? "hulk_wall_perch_left_leap"
                    : v.leapSide > 0 ? "hulk_wall_perch_right_leap" : "hulk_wall_leap";
            // SIDE has no centred clip; its leapSide from receive is always -1 or 1.
            case SIDE -> v.leapSide < 0 ? "hulk_wall_perch_left_leap" : "hulk_wall_perch_right_leap";
            case LEDGE -> "hulk_wall_ledge";
            default -> null;
        };
        if (clip == null) return null;
        // HOLD loops, CHARGE freezes on its last frame and every other clip plays once.
        AzPlayBehavior behavior = pose == HulkWallScalingPassive.Phase.HOLD ? AzPlayBehaviors.LOOP
                : pose == HulkWallScalingPassive.Phase.CHARGE ? AzPlayBehaviors.HOLD_ON_LAST_FRAME
                : AzPlayBehaviors.PLAY_ONCE;
        // Commands are cached by clip name, so the first behavior and speed built for a name are
        // kept. Each name here always maps to the same behavior, and the two perch leap clips run
        // at 4/3 speed.
        DynamicLivingEntityDispatcher.ALL_COMMANDS.computeIfAbsent(clip, name ->
                AzCommand.controllerBuilder()
                        .append(AzCommand.create("movement", name, behavior))
                        .setSpeed("movement", name.equals("hulk_wall_perch_left_leap")
                                || name.equals("hulk_wall_perch_right_leap") ? 4f / 3f : 1f)
                        .setTransitionSpeed("movement", 2).build());
        return new LegendsAzSuitData("movement", clip, behavior);
    }

    /**
     * Drops the hold on sneak, updates the perch side and smoothed body yaw, and drives the local player's
     * wall velocity.
     */
    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        // Runs once per tick, at END.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) {
            STATES.clear();
            return;
        }
        // While the game is paused, state and motion are left untouched.
        if (mc.m_91104_()) return;
        // Entries are pruned when the player is removed, is in another level, or its exit phase
        // has finished.
        STATES.entrySet().removeIf(entry -> entry.getKey().m_213877_()
                || entry.getKey().m_9236_() != mc.f_91073_
                || HulkWallScalingPassive.finishedExit(entry.getValue().state.phase,
                entry.getKey().f_19797_ - entry.getValue().startedTick, entry.getKey().m_20096_()));
        for (Map.Entry<Player, Visual> entry : STATES.entrySet()) {
            Player p = entry.getKey();
            Visual v = entry.getValue();
            if (!v.dropped && p.m_6144_() && HulkWallScalingPassive.attached(v.state.phase)) {
                v.dropped = true;
                releaseWallAnimation(p);
            }
            if (v.dropped) continue;
            boolean attached = HulkWallScalingPassive.attached(v.state.phase);
            HulkWallScalingPassive.Phase pose = posePhase(v.state.phase, p.f_19797_ - v.startedTick);
            // The perch side follows the view only in HOLD and CHARGE; other attached phases reset
            // it to 0, and unattached phases keep the last side.
            if (pose == HulkWallScalingPassive.Phase.HOLD || pose == HulkWallScalingPassive.Phase.CHARGE) {
                v.perchSide = perchSide(Mth.m_14177_(p.m_146908_() - v.state.face.m_122435_()), v.perchSide);
            } else if (attached) {
                v.perchSide = 0;
            }
            v.oldYaw = v.yaw;
            float target = v.state.face.m_122435_();
            // Eases 35% of the wrapped gap each tick: from 0 toward 90 the yaw goes to 31.5, then
            // about 52.
            v.yaw += Mth.m_14177_(target - v.yaw) * 0.35f;
            // Only the local player, while attached and not sneaking, gets its motion set here.
            if (p != mc.f_91074_ || !attached || p.m_6144_()) continue;
            Vec3 velocity = HulkWallScalingPassive.wallVelocity(p.m_20182_(), v.state.anchor, v.state.face,
                    v.state.phase, p.f_19797_ - v.startedTick, v.state.heaveChain,
                    v.state.heavePower, v.state.sideLift);
            // 0.08 is added to y unless m_20068_() is true, which matches the vanilla gravity step
            // so the player ends up moving at wallVelocity's vertical value.
            p.m_20256_(velocity.m_82520_(0, p.m_20068_() ? 0 : 0.08, 0));
            // Zeroing f_19789_ each tick keeps fall distance from building up on the wall.
            p.f_19789_ = 0f;
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void movement(MovementInputUpdateEvent event) {
        if (!attached(event.getEntity())) return;
        // Clearing both impulses and the boolean flag stops movement keys from fighting the
        // velocity set in the tick.
        event.getInput().f_108566_ = 0f;
        event.getInput().f_108567_ = 0f;
        event.getInput().f_108572_ = false;
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void beforeRender(RenderLivingAzSuit.Pre<?> event) {
        if (!(event.getEntity() instanceof Player p)) return;
        Visual v = STATES.get(p);
        if (v == null || v.dropped) return;
        // HIGH priority here and LOWEST on Post keep the yaw swap around the other handlers of the
        // same render.
        v.savedYaw = p.f_20883_;
        v.savedOldYaw = p.f_20884_;
        v.rendering = true;
        p.f_20883_ = v.yaw;
        p.f_20884_ = v.oldYaw;
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void afterRender(RenderLivingAzSuit.Post<?> event) {
        if (!(event.getEntity() instanceof Player p)) return;
        Visual v = STATES.get(p);
        // Restores only when Pre actually swapped, so a Post without a matching swap leaves the
        // yaw alone.
        if (v == null || !v.rendering) return;
        p.f_20883_ = v.savedYaw;
        p.f_20884_ = v.savedOldYaw;
        v.rendering = false;
    }
}
