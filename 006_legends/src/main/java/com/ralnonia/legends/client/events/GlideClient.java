/*
 * Client side of the gliding ability: packs key state into a bit mask each client tick, applies it
 * to the local player through GlidingAbility.acceptInput and sends the same mask to the server.
 * Key press and release events for the two side keys, and attack clicks, push updated masks at
 * once instead of waiting for the tick. While the glide is active it also keeps a wind sound and
 * an off-hand render timer running, blocks vanilla attack and empty-handed use, clears one
 * movement input flag, and adds bank-driven roll to the camera. last is the mask most recently
 * sent, shared by all handlers.
 */
package com.ralnonia.legends.client.events;

import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.sounds.GlidingPlayerSoundInstance;
import com.ralnonia.legends.utils.GlideMotion;
import com.ralnonia.legends.utils.client.RenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class GlideClient {
    /**
     * -1 never equals a real mask, so after a reset the next mask is always sent.
     */
    private static int last = -1;
    /**
     * Captured in the start phase so the end phase can tell whether the player was already
     * airborne before this tick's movement.
     */
    private static boolean groundedAtStart;
    private static final GlideMotion.JumpInput JUMP_INPUT = new GlideMotion.JumpInput();
    private static GlidingPlayerSoundInstance wind;

    private GlideClient() {}

    /**
     * Lets other code stop a jump press used for some other move from also opening the glider.
     */
    public static void consumeTraversalJump() {
        JUMP_INPUT.suppressUntilRelease();
    }

    @SubscribeEvent
    public static void input(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (event.phase == TickEvent.Phase.START) {
            // A missing player counts as grounded, which keeps canOpen false for that tick.
            groundedAtStart = mc.f_91074_ == null || mc.f_91074_.m_20096_();
            return;
        }
        if (mc.f_91074_ == null) {
            last = -1;
            // Without a player the cached sound and jump state are dropped, so they do not carry
            // over to the next player.
            wind = null;
            JUMP_INPUT.reset();
            return;
        }
        if (mc.m_91104_()) {
            return;
        }
        LocalPlayer player = mc.f_91074_;
        Options options = mc.f_91066_;
        boolean focused = mc.f_91080_ == null && mc.m_91302_();
        boolean jump = focused && options.f_92089_.m_90857_();
        // Opening requires being airborne both at tick start and now, so the tick a jump leaves
        // the ground cannot open the glider.
        boolean canOpen = !groundedAtStart && !player.m_20096_()
                && !GlidingAbility.blocked(player)
                && GlidingAbility.enabled(player);
        boolean glideJump = JUMP_INPUT.update(jump, GlidingAbility.active(player), canOpen);

        if (GlidingAbility.active(player)) {
            // Refreshed every tick to 3 while the off hand is empty, so the timer only runs out a
            // few ticks after gliding stops.
            if (player.m_21206_().m_41619_()) RenderHelper.setOffHandRenderTicks(player, 3);
            // A new wind sound is started whenever none exists or the previous one has stopped.
            if (wind == null || wind.m_7801_()) {
                wind = new GlidingPlayerSoundInstance(player);
                mc.m_91106_().m_120367_(wind);
            }
        }

        int bits = 0;
        if (mc.f_91080_ == null && mc.m_91302_()) {
            // Bit 1 is the glide jump, bit 2 is one key or a second key pressed with both hands
            // empty, bits 8 and 16 are the side keys that directionEdge also handles, and bit 32
            // is the attack bit that interaction sets; keys only count while no screen is open and
            // the window is focused.
            if (glideJump) bits |= 1;
            if (options.f_92090_.m_90857_()
                    || (options.f_92095_.m_90857_()
                    && player.m_21205_().m_41619_()
                    && player.m_21206_().m_41619_()))
                bits |= 2;
            if (options.f_92087_.m_90857_()) bits |= 4;
            if (options.f_92086_.m_90857_()) bits |= 8;
            if (options.f_92088_.m_90857_()) bits |= 16;
            if (options.f_92096_.m_90857_()) bits |= 32;
        }
        // With gliding neither enabled nor active nothing is sent, and last is reset so the next
        // mask goes out when it becomes available.
        if (!GlidingAbility.enabled(player) && !GlidingAbility.active(player)) {
            last = -1;
            return;
        }
        // Before the glide opens only the jump bit is meaningful, so the other keys are masked
        // off.
        if (!GlidingAbility.active(player)) bits &= 1;
        // Masks are sent on change, and every 10th player tick while active even when unchanged,
        // so the server keeps receiving the current input.
        if (bits != last
                || (GlidingAbility.active(player) && player.f_19797_ % 10 == 0)) {
            GlidingAbility.acceptInput(player, bits);
            LegendsNetworkManager.INSTANCE.sendToServer(new GlidingAbility.Input(bits));
            last = bits;
        }
    }

    @SubscribeEvent
    public static void directionEdge(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null
                || mc.f_91080_ != null
                || !mc.m_91302_()
                || !GlidingAbility.active(mc.f_91074_)
                || event.getAction() == GLFW.GLFW_REPEAT) return;
        // Only the two side keys are handled here, 8 for one and 16 for the other; key repeats
        // were filtered out above.
        int side = mc.f_91066_.f_92086_.m_90832_(event.getKey(), event.getScanCode())
                ? 8
                : mc.f_91066_.f_92088_.m_90832_(event.getKey(), event.getScanCode())
                ? 16
                : 0;
        if (side == 0) return;
        int bits = GlidingAbility.input(mc.f_91074_);
        // Press sets the side bit and release clears it, on top of the player's current mask: mask
        // 1 plus a press giving 8 becomes 9.
        bits = event.getAction() == GLFW.GLFW_PRESS ? bits | side : bits & ~side;
        GlidingAbility.acceptInput(mc.f_91074_, bits);
        LegendsNetworkManager.INSTANCE.sendToServer(new GlidingAbility.Input(bits));
        last = bits;
    }

    @SubscribeEvent
    public static void interaction(InputEvent.InteractionKeyMappingTriggered event) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null || !GlidingAbility.active(player)) return;
        if (event.isAttack()) {
            // Attack while gliding adds bit 32 to the current mask; it is sent only when that
            // differs from last.
            int bits = GlidingAbility.input(player) | 32;
            if (bits != last) {
                GlidingAbility.acceptInput(player, bits);
                LegendsNetworkManager.INSTANCE.sendToServer(new GlidingAbility.Input(bits));
            }
            last = bits;
        }
        // Attack, and use with both hands empty, are cancelled with no arm swing while gliding, so
        // vanilla does not act on those clicks.
        if (event.isAttack()
                || (event.isUseItem()
                && player.m_21205_().m_41619_()
                && player.m_21206_().m_41619_())) {
            event.setCanceled(true);
            event.setSwingHand(false);
        }
    }

    @SubscribeEvent
    public static void movement(MovementInputUpdateEvent event) {
        if (GlidingAbility.active(event.getEntity())) {
            // Cleared after vanilla has filled in the movement input, so this flag stays off for
            // as long as the glide is active.
            event.getInput().f_108573_ = false;
        }
    }

    @SubscribeEvent
    public static void camera(ViewportEvent.ComputeCameraAngles event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || !GlidingAbility.active(mc.f_91074_)) {
            return;
        }
        // Bank is scaled before being added to the roll: a bank of 30 adds 3.6 degrees when that
        // camera check holds and 7.2 otherwise.
        event.setRoll(event.getRoll()
                + GlidingAbility.bank(mc.f_91074_, (float) event.getPartialTick()) * (mc.f_91066_.m_92176_().m_90612_() ? 0.12F : 0.24F));
    }
}
