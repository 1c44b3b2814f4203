/*
 * Runs the client side of grappling-hook and cable traversal. Each client tick finds the local
 * player's hook, packs held keys into a bit mask and sends it to the server as
 * GrapplingHook.Input, while the scroll and interaction handlers send extra pulses and cancel
 * vanilla actions. The same tick eases per-player ceiling, lean and bank values in Visual records.
 * rootRotation turns those values into a body rotation that applyRenderTransform,
 * transformAttachment and pose all use. The static hook, marker and last-sent bits are refreshed
 * only in tick, so the other handlers act on the hook found in the latest tick.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.events.GlideClient;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.superheroes.entities.projectiles.GrapplingHook;
import com.ralnonia.legends.superheroes.items.GrapplingGunItem;
import com.ralnonia.legends.superheroes.items.LineLauncherItem;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.utils.client.SwingPoseDynamics;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class BatTraversalControls {
    /**
     * The local player's hook as of the last tick; scroll, interaction, movement and charge read
     * it and do nothing while it is null.
     */
    private static GrapplingHook controlled;
    /**
     * World point drawn by the marker handler; null draws nothing.
     */
    private static Vec3 marker;
    /**
     * Set when a new cable hook appears while jump is held, so that press is withheld from bit 4
     * until the key is let go.
     */
    private static boolean waitForCableJumpRelease;
    /**
     * lastBits and lastId record the last mask and hook id sent, so an unchanged mask is not
     * resent each tick; -1 forces a send for the next hook.
     */
    private static int lastBits = -1;
    private static int lastId = -1;
    /**
     * Millisecond time before which further scroll events are swallowed without sending.
     */
    private static long nextScrollAt;
    /**
     * Weak keys let players that are no longer referenced drop out; the map is also cleared
     * whenever there is no level.
     */
    private static final Map<Player, Visual> VISUALS = new WeakHashMap<>();

    /**
     * Each pair holds last tick's and this tick's value so rendering can interpolate by partial
     * tick; ceiling runs from 0 to 1, lean and bank are degrees.
     */
    private static final class Visual {
        float oldCeiling;
        float ceiling;
        float oldLean;
        float lean;
        float oldBank;
        float bank;
    }

    private BatTraversalControls() {}

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        // With no player or level, the hook, marker, visuals, last id and scroll delay are reset
        // before the next world.
        if (mc.f_91074_ == null || mc.f_91073_ == null) {
            VISUALS.clear();
            controlled = null;
            marker = null;
            lastId = -1;
            nextScrollAt = 0L;
            return;
        }
        // While paused, visuals and input are left as they are, so interpolation holds still.
        if (mc.m_91104_()) return;
        for (AbstractClientPlayer player : mc.f_91073_.m_6907_()) {
            GrapplingHook hook = GrapplingHook.find(player);
            if (hook == null) hook = GrapplingHook.walkingCable(player);
            Visual v = VISUALS.computeIfAbsent(player, ignored -> new Visual());
            // Copying the current values into the old ones before updating lets rendering blend
            // from the previous tick.
            v.oldCeiling = v.ceiling;
            v.oldLean = v.lean;
            v.oldBank = v.bank;
            boolean ceiling = hook != null && (hook.isCeilingPerched() || hook.isCablePerched());
            boolean swing = hook != null && hook.isSwinging() && hook.isAttached();
            // Eases 35% of the remaining way each tick, e.g. from 0 toward 1: 0.35, 0.58, 0.73.
            v.ceiling = Mth.m_14179_(0.35F, v.ceiling, ceiling ? 1F : 0F);
            Vec3 movement = player == mc.f_91074_ ? player.m_20184_()
                : player.m_20182_().m_82546_(new Vec3(player.f_19790_, player.f_19791_, player.f_19792_));
            float lean = 0F;
            float bank = 0F;
            // Lean and bank targets are nonzero only while swinging in the air; otherwise they
            // ease back to 0.
            if (swing && !player.m_20096_()) {
                // The last bend point, when there is one, is where the line pivots instead of the
                // hook itself.
                Vec3 pivot = hook.bends().isEmpty() ? hook.m_20182_()
                    : hook.bends().get(hook.bends().size() - 1);
                // The offset is rotated by the player's f_20883_ angle in radians, putting x and z
                // in the body's frame.
                Vec3 local = player.m_146892_().m_82546_(pivot)
                    .m_82524_(player.f_20883_ * 0.017453292F);
                // Example: eye 3 below and 3 ahead of the pivot gives atan2(3,3) = 45°, lean
                // 29.25°. The floor of 1 on |y| keeps small offsets near pivot height from jumping
                // toward 90°.
                lean = (float) Math.toDegrees(Math.atan2(local.f_82481_, Math.max(1.0,
                    Math.abs(local.f_82480_)))) * 0.65F;
                // Same as lean but from the sideways offset and scaled by 0.6, so the 45° case
                // gives 27°.
                bank = (float) Math.toDegrees(Math.atan2(local.f_82479_, Math.max(1.0,
                    Math.abs(local.f_82480_)))) * 0.6F;
            }
            v.lean = Mth.m_14179_(0.3F, v.lean, lean);
            v.bank = Mth.m_14179_(0.3F, v.bank, bank);
        }
        LocalPlayer p = mc.f_91074_;
        controlled = GrapplingHook.find(p);
        if (controlled == null) controlled = GrapplingHook.walkingCable(p);
        if (controlled != null) {
            Options o = mc.f_91066_;
            // A new hook id re-arms the jump hold only for cable hooks.
            if (lastId != controlled.m_19879_())
                waitForCableJumpRelease = controlled.isCable() && o.f_92089_.m_90857_();
            if (!o.f_92089_.m_90857_()) waitForCableJumpRelease = false;
            if (o.f_92089_.m_90857_()) GlideClient.consumeTraversalJump();
            int bits = 0;
            // With a screen open or m_91302_ false, bits stays 0, so a mask with every key
            // released is sent.
            if (mc.f_91080_ == null && mc.m_91302_()) {
                if (o.f_92096_.m_90857_()) bits |= 1;
                if (o.f_92095_.m_90857_()) bits |= 2;
                if (o.f_92089_.m_90857_() && !waitForCableJumpRelease) bits |= 4;
                if (o.f_92090_.m_90857_()) bits |= 8;
                if (o.f_92097_.m_90857_()) bits |= 16;
                if (o.f_92085_.m_90857_()) bits |= 32;
                if (o.f_92087_.m_90857_()) bits |= 64;
                // Arrow keys add the same bits 32 and 64 as the two previous mappings, as scroll
                // does.
                if (controlled.isBatPerched()) {
                    long window = mc.m_91268_().m_85439_();
                    if (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_UP) == GLFW.GLFW_PRESS) bits |= 32;
                    if (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_DOWN) == GLFW.GLFW_PRESS) bits |= 64;
                }
            }
            // Resends when the hook changes, when the mask changes, or on every fifth tick even if
            // nothing changed.
            if (lastId != controlled.m_19879_() || lastBits != bits || p.f_19797_ % 5 == 0) {
                SuperHeroesNetworkManager.sendToServer(new GrapplingHook.Input(controlled.m_19879_(), bits));
                lastId = controlled.m_19879_();
                lastBits = bits;
            }
        } else lastId = -1;
        boolean aiming = p.m_21205_().m_41720_() instanceof GrapplingGunItem
            && !(p.m_21205_().m_41720_() instanceof LineLauncherItem);
        // While bat-perched the marker follows the center of the perch target's bounding box; it
        // is null if that entity is absent.
        if (controlled != null && controlled.isBatPerched() && mc.f_91080_ == null) {
            Entity victim = mc.f_91073_.m_6815_(controlled.getPerchTargetId());
            marker = victim == null ? null : victim.m_20191_().m_82399_();
        } else if (aiming && controlled == null && mc.f_91080_ == null) {
            // Recomputed only every third tick; between those ticks the marker keeps its last
            // value.
            if (p.f_19797_ % 3 == 0) {
                EntityHitResult cable = GrapplingHook.aimCable(p, 72.0);
                GrapplingHook.Target target = GrapplingHook.target(p);
                // A cable hit within 72 blocks wins; otherwise a ledge target marks its feet point
                // and any other target its anchor.
                marker = cable != null ? cable.m_82450_() : target == null ? null
                    : target.ledge() ? target.feet() : target.anchor();
            }
        } else marker = null;
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void scroll(InputEvent.MouseScrollingEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (controlled == null || controlled.m_213877_() || !controlled.isBatPerched()
            || mc.f_91074_ == null || mc.f_91080_ != null || mc.m_91104_()
            || !mc.m_91302_() || event.getScrollDelta() == 0d) return;
        // Cancelled before the throttle check, so scrolls inside the 100 ms wait are swallowed
        // too.
        event.setCanceled(true);
        long now = Util.m_137550_();
        if (now < nextScrollAt) return;
        nextScrollAt = now + 100L;
        // Bit 128 flags a scroll pulse, with 32 for up and 64 for down, so one notch up sends 160;
        // lastBits is not touched.
        SuperHeroesNetworkManager.sendToServer(new GrapplingHook.Input(controlled.m_19879_(),
            128 | (event.getScrollDelta() > 0d ? 32 : 64)));
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void interaction(InputEvent.InteractionKeyMappingTriggered event) {
        if (controlled == null || controlled.m_213877_()) return;
        // While the mapping that sets bit 8 is held, use presses return here uncancelled and send
        // no pulse.
        if (event.isUseItem() && Minecraft.m_91087_().f_91066_.f_92090_.m_90857_()) return;
        int pulse = event.isAttack() ? 1 : event.isUseItem() ? 2 : event.isPickBlock() ? 16 : 0;
        if (pulse != 0) {
            // The pulse is ORed onto the held mask for the same hook, e.g. held 4 plus attack
            // gives 5. Storing it makes the next tick's plain mask differ, so tick resends and the
            // pulse ends.
            int bits = (lastId == controlled.m_19879_() ? lastBits : 0) | pulse;
            if (lastId != controlled.m_19879_() || lastBits != bits)
                SuperHeroesNetworkManager.sendToServer(new GrapplingHook.Input(controlled.m_19879_(), bits));
            lastBits = bits;
            lastId = controlled.m_19879_();
        }
        boolean aimCable = controlled.isCable() && Minecraft.m_91087_().f_91074_ != null
            && Minecraft.m_91087_().f_91074_.m_21205_().m_41720_() instanceof LineLauncherItem;
        // Reads as attack, or use without aimCable, or pick block on a cable; each such press is
        // cancelled, so only the hook input acts.
        if (event.isAttack() || event.isUseItem() && !aimCable || controlled.isCable()
            && event.isPickBlock()) {
            event.setCanceled(true);
            event.setSwingHand(false);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void movement(MovementInputUpdateEvent event) {
        // Only while attached and not pulling an entity; lowest priority lets this run after other
        // handlers so the zeroed values stay.
        if (controlled == null || controlled.m_213877_() || !controlled.isAttached()
            || controlled.isPullingEntity()) return;
        // The player's own walking and f_108572_ input is cleared; movement comes through the bit
        // mask instead.
        event.getInput().f_108567_ = 0F;
        event.getInput().f_108566_ = 0F;
        event.getInput().f_108572_ = false;
    }

    @SubscribeEvent
    public static void marker(RenderLevelStageEvent event) {
        // Drawn through WebTraversalControls.renderMarker with the values 0.7F and true.
        WebTraversalControls.renderMarker(event, marker, 0.7F, true);
    }

    @SubscribeEvent
    public static void charge(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // Nothing is drawn without a hook, with f_92062_ set, or with a screen open.
        if (controlled == null || controlled.m_213877_() || mc.f_91066_.f_92062_
            || mc.f_91080_ != null) return;
        GuiGraphics gui = event.getGuiGraphics();
        Options o = mc.f_91066_;
        int x = gui.m_280182_() / 2;
        // Centered horizontally, 66 pixels above the bottom of the screen.
        int y = gui.m_280206_() - 66;
        String use = o.f_92095_.m_90863_().getString();
        String attack = o.f_92096_.m_90863_().getString();
        String jump = o.f_92089_.m_90863_().getString();
        String pick = o.f_92097_.m_90863_().getString();
        String text;
        // Checks run in order and the first match picks the text, so a cable perch never falls to
        // the other cable branches.
        if (controlled.isCablePerched()) text = "Cable perch  |  Forward/Back / scroll: height  |  "
            + attack + ": takedown  |  " + pick + ": reel / stand  |  Sneak: drop";
        else if (controlled.isCable() && !controlled.isWalking()) text = "Line ride  |  Forward/Back: steer  |  "
            + pick + ": stand  |  " + jump + ": jump off";
        else if (controlled.isCable()) text = "Cable walking  |  " + pick + ": perch / stand  |  Forward/Back: walk  |  "
            + jump + ": jump off  |  Sneak: drop";
        else if (controlled.isPullingEntity()) text = attack + ": pull target";
        else if (controlled.isCeilingPerched()) text = "Ceiling perch  |  " + attack
            + ": takedown  |  Forward/Back / scroll: height  |  " + use + ": swing  |  "
            + jump + ": release";
        else if (controlled.isWallPerched()) text = "Wall perch  |  Look, then "
            + jump + ": leap  |  " + use + ": swing";
        else if (controlled.isSwinging()) text = "Grapple swing  |  Sneak + " + use
            + ": zip mode  |  " + attack + ": tap boost / hold leap  |  " + jump + ": release";
        else text = "Grapple zip  |  Sneak + " + use + ": swing mode  |  " + attack
            + ": tap boost / hold leap  |  " + jump + ": roof boost";
        gui.m_280137_(mc.f_91062_, text, x, y, 0xB8E6D496);
        if (controlled.charge() > 0) {
            gui.m_280509_(x - 20, y - 8, x + 20, y - 5, 0x80303030);
            // Width is charge * 40 / 30 in integer math: charge 15 fills 20 pixels, charge 30
            // fills all 40.
            gui.m_280509_(x - 20, y - 8, x - 20 + controlled.charge() * 40 / 30, y - 5, 0xC0F0D05A);
        }
    }

    /** Rotates the whole player body about a point 0.9 blocks above the feet, following the perch and swing state. */
    public static void applyRenderTransform(Player p, PoseStack pose, float partialTick) {
        Visual v = VISUALS.get(p);
        if (v == null || GlidingAbility.active(p)) return;
        // Sums both ticks' magnitudes; below 0.001 there is nothing to blend, so the pose stack is
        // left untouched.
        float angle = Math.abs(v.ceiling) + Math.abs(v.oldCeiling) + Math.abs(v.lean)
            + Math.abs(v.oldLean) + Math.abs(v.bank) + Math.abs(v.oldBank);
        if (angle < 0.001F) return;
        // Translating up 0.9, rotating, then translating back turns the body about that point
        // instead of the feet.
        pose.m_85837_(0.0, 0.9, 0.0);
        pose.m_252781_(rootRotation(p, partialTick));
        pose.m_85837_(0.0, -0.9, 0.0);
    }

    private static Quaternionf rootRotation(Player p, float partialTick) {
        Visual v = VISUALS.get(p);
        if (v == null || GlidingAbility.active(p)) return new Quaternionf();
        float ceiling = Mth.m_14179_(partialTick, v.oldCeiling, v.ceiling);
        float lean = Mth.m_14179_(partialTick, v.oldLean, v.lean);
        float bank = Mth.m_14179_(partialTick, v.oldBank, v.bank);
        float yaw = Mth.m_14189_(partialTick, p.f_20884_, p.f_20883_) * 0.017453292F;
        // Undoing yaw, tilting, then redoing yaw makes the tilts follow the body's axes. Ceiling
        // fades lean and bank out and adds up to 180° of roll, e.g. ceiling 0.5 and bank 20 give
        // 100° about Z.
        return new Quaternionf().rotationY(-yaw)
            .rotateX(lean * (1F - ceiling) * 0.017453292F)
            .rotateZ((ceiling * 180F + bank * (1F - ceiling)) * 0.017453292F)
            .rotateY(yaw);
    }

    public static Vec3 transformAttachment(Player p, Vec3 point, float partialTick) {
        // The same point and rotation as applyRenderTransform, so a world point stays on the
        // rendered, rotated body.
        Vec3 center = p.m_20318_(partialTick).m_82520_(0.0, 0.9, 0.0);
        Vector3f relative = rootRotation(p, partialTick)
            .transform(point.m_82546_(center).m_252839_());
        return center.m_82520_(relative.x, relative.y, relative.z);
    }

    /** Poses the player model while hanging, riding or walking a cable, or swinging on the grapple line. */
    @SubscribeEvent
    public static void pose(SetupAnimationEvent event) {
        AbstractClientPlayer player = event.getPlayer();
        GrapplingHook hook = GrapplingHook.find(player);
        if (hook == null) hook = GrapplingHook.walkingCable(player);
        // Unattached hooks leave the model's pose as it was.
        if (hook == null || !hook.isAttached()) return;
        PlayerModel model = event.getPlayerModel();
        if (hook.isCeilingPerched() || hook.isCablePerched()) {
            model.f_102810_.f_104203_ = 0.12F;
            model.f_102808_.f_104203_ = -0.12F;
            model.f_102808_.f_104204_ = SwingPoseDynamics.hangingHeadYaw(
                Mth.m_14189_(event.getPartialTicks(), player.f_19859_, player.m_146908_()),
                Mth.m_14189_(event.getPartialTicks(), player.f_20884_, player.f_20883_));
            model.f_102808_.f_104205_ = 0.0F;
            // While retrieving, both arms swing far up from their low hanging angles.
            model.f_102812_.f_104203_ = hook.isPerchRetrieving() ? -1.8F : -0.18F;
            model.f_102811_.f_104203_ = hook.isPerchRetrieving() ? -1.7F : -0.24F;
            model.f_102812_.f_104205_ = -0.14F;
            model.f_102811_.f_104205_ = 0.14F;
            model.f_102814_.f_104203_ = -0.22F;
            model.f_102813_.f_104203_ = -0.3F;
            model.f_102814_.f_104205_ = -0.06F;
            model.f_102813_.f_104205_ = 0.06F;
            if (hook.getPerchAction() > 0) {
                for (boolean right : new boolean[]{false, true}) {
                    ModelPart arm = right ? model.f_102811_ : model.f_102812_;
                    Vector3f angles = SwingPoseDynamics.perchTakedownArm(hook.getPerchAction(),
                        hook.perchActionAge(event.getPartialTicks()), right);
                    // Fade the takedown pose in and back out over the first 12 ticks of the action
                    float blend = (float) Math.sin(Math.PI
                        * Mth.m_14036_(hook.perchActionAge(event.getPartialTicks()) / 12.0F, 0.0F, 1.0F));
                    // The blend mixes each arm's current angles with the takedown angles; at age 6
                    // it is 1, the full takedown pose.
                    arm.m_171327_(Mth.m_14179_(blend, arm.f_104203_, angles.x),
                        Mth.m_14179_(blend, arm.f_104204_, angles.y),
                        Mth.m_14179_(blend, arm.f_104205_, angles.z));
                }
            }
            // Copies f_102808_'s pose onto f_102809_ after the head angles above are set.
            model.f_102809_.m_104315_(model.f_102808_);
        } else if (hook.isCable()) {
            if (hook.isWalking()) {
                // A slow sway of ±0.06 radians added to both outstretched arms.
                float balance = (float) Math.sin((player.f_19797_ + event.getPartialTicks())
                    * 0.13) * 0.06F;
                model.f_102812_.f_104205_ = -0.90F + balance;
                model.f_102811_.f_104205_ = 0.90F + balance;
                model.f_102812_.f_104203_ = 0.12F;
                model.f_102811_.f_104203_ = -0.10F;
                // Distance moved since the previous tick drives stride size.
                double speed = player.m_20182_().m_82554_(new Vec3(player.f_19790_, player.f_19791_,
                    player.f_19792_));
                // Stride scales with speed, e.g. speed 0.1 gives 0.16 radians; from speed 0.25 it
                // stays at 0.40.
                float step = (float) Math.cos((player.f_19797_ + event.getPartialTicks())
                    * 0.65D) * (float) Math.min(0.40D, speed * 1.6D);
                model.f_102814_.f_104203_ = step;
                model.f_102813_.f_104203_ = -step;
            } else {
                // Both arms are raised to -2.8 while riding the line without walking.
                model.f_102812_.f_104203_ = model.f_102811_.f_104203_ = -2.8F;
                model.f_102812_.f_104205_ = -0.12F;
                model.f_102811_.f_104205_ = 0.12F;
                model.f_102814_.f_104203_ = 0.15F;
                model.f_102813_.f_104203_ = 0.25F;
            }
        } else {
            Vec3 pivot = hook.bends().isEmpty() ? hook.m_20182_()
                : hook.bends().get(hook.bends().size() - 1);
            float yaw = player.f_20883_ * 0.017453292F;
            // The holding arm's shoulder sits 0.3125 to its side and 1.4 above the feet, turned by
            // body yaw.
            double side = player.m_5737_() == HumanoidArm.RIGHT ? -0.3125 : 0.3125;
            Vec3 shoulder = player.m_20318_(event.getPartialTicks())
                .m_82549_(new Vec3(side, 1.4, 0.0).m_82524_(-yaw));
            // The shoulder is moved with the body rotation so the arm aims from where it is drawn.
            shoulder = transformAttachment(player, shoulder, event.getPartialTicks());
            // The conjugate undoes the body rotation and the yaw turn puts the direction in the
            // model's own frame.
            Vector3f direction = rootRotation(player, event.getPartialTicks()).conjugate()
                .transform(pivot.m_82546_(shoulder).m_252839_());
            Vec3 to = new Vec3(direction.x, direction.y, direction.z).m_82524_(yaw);
            ModelPart arm = player.m_5737_() == HumanoidArm.RIGHT ? model.f_102811_ : model.f_102812_;
            // Pitch from the direction's height over its horizontal length: a pivot straight above
            // gives about -π, arm straight up.
            arm.f_104203_ = (float) (-Math.PI / 2.0
                - Math.atan2(to.f_82480_, Math.max(0.01, to.m_165924_())));
            // Sideways aim is capped at ±1.4 radians.
            arm.f_104204_ = Mth.m_14036_((float) Math.atan2(-to.f_82479_, to.f_82481_), -1.4F, 1.4F);
            arm.f_104205_ = 0.0F;
            // Only in the air do the body, legs and free arm follow the eased lean.
            if (!player.m_20096_()) {
                Visual visual = VISUALS.get(player);
                float swing = visual == null ? 0F : visual.lean * 0.017453292F;
                model.f_102810_.f_104203_ = -swing * 0.15F;
                model.f_102814_.f_104203_ = -swing * 0.50F + 0.16F;
                model.f_102813_.f_104203_ = -swing * 0.50F + 0.28F;
                ModelPart free = arm == model.f_102811_ ? model.f_102812_ : model.f_102811_;
                free.f_104203_ = 0.20F + swing * 0.25F;
                free.f_104205_ = free == model.f_102812_ ? -0.28F : 0.28F;
                model.f_102814_.f_104205_ = -0.05F;
                model.f_102813_.f_104205_ = 0.05F;
            }
        }
    }
}
