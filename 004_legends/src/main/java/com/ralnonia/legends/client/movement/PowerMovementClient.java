/*
 * Turns the local player's key presses into numbered power-action packets for the server. It also
 * poses the player model for carry and held states, and runs and draws short-lived block debris
 * spawned by impact messages. The input handler and the client tick share latch flags, so each key
 * press sends an action only once; the flags are cleared when the key is released. A charge starts
 * in input or tick through start and is re-sent every 5 ticks while its keys stay down. Releasing
 * the keys sends action 5, and a phase-0 state message also ends the charge. The debris list is
 * filled by impact, stepped by tickDebris, drawn by the render handler and emptied by reset.
 */
package com.ralnonia.legends.client.movement;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.movement.HyperMovement;
import com.ralnonia.legends.movement.PowerCarry;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketPowerImpact;
import com.ralnonia.legends.network.server.ServerPacketPowerAction;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class PowerMovementClient {
    /**
     * The three latches stop a held key from resending its action on every event or tick. charging
     * and flightCharge describe the charge started by start, and flightCharge picks which key must
     * stay held.
     */
    private static boolean rightLatch, attackLatch, jumpLatch, charging, flightCharge;
    /**
     * Client tick counter that drives the every-5-ticks resends; it is not cleared by reset.
     */
    private static int ticks;
    /**
     * Debris pieces are shared by tickDebris, the render handler, impact and reset; impact stops
     * adding at 384 pieces.
     */
    private static final List<Debris> DEBRIS = new ArrayList<>();

    private PowerMovementClient() {
    }

    private static void send(int action) {
        LegendsNetworkManager.sendToServer(new ServerPacketPowerAction(action));
    }

    /**
     * For the local player while HyperMovement reports a dash, the applied vector keeps the
     * player's own current middle component and takes only the outer two from motion. Any other
     * entity, or an undashing player, gets motion unchanged.
     */
    public static void applyMotion(Entity entity, Vec3 motion) {
        var player = Minecraft.m_91087_().f_91074_;
        entity.m_20256_(entity == player && HyperMovement.dashing(player)
                ? new Vec3(motion.f_82479_, player.m_20184_().f_82480_, motion.f_82481_) : motion);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void input(InputEvent.InteractionKeyMappingTriggered event) {
        var minecraft = Minecraft.m_91087_();
        var player = minecraft.f_91074_;
        // Nothing is intercepted when there is no local player or the f_91080_ field is non-null;
        // tick applies the same f_91080_ check.
        if (player == null || minecraft.f_91080_ != null) return;

        // While carrying, held, charging or busy, the attack press is swallowed. Action 2 is sent
        // if held and action 1 otherwise, once per press until tick clears attackLatch.
        if (event.isAttack() && (PowerCarry.carrying(player) || PowerCarry.held(player) || charging || HyperMovement.busy(player))) {
            event.setCanceled(true);
            event.setSwingHand(false);
            if (!attackLatch) send(PowerCarry.held(player) ? 2 : 1);
            attackLatch = true;
            return;
        }
        if (!event.isUseItem()) return;
        // While held, use presses are cancelled without sending anything.
        if (PowerCarry.held(player)) {
            event.setCanceled(true);
            event.setSwingHand(false);
            return;
        }
        // Only the main hand with an empty-checked held item goes on to the grab or charge
        // branches.
        if (event.getHand() != InteractionHand.MAIN_HAND || !player.m_21205_().m_41619_()) return;

        // Boolean.TRUE.equals treats a missing entry for key 10 as false. Grab needs either an
        // existing carry or an eligible player with an aimed target.
        if (Boolean.TRUE.equals(LegendsClientBusEvents.KEY_MAP.get(10))
                && (PowerCarry.carrying(player) || (PowerCarry.eligible(player) && PowerCarry.aimedTarget(player) != null))) {
            event.setCanceled(true);
            event.setSwingHand(false);
            // Stores the player's f_19797_ value plus 8, so a press at 100 marks input until 108.
            player.getPersistentData().m_128405_("legends.power_input.until", player.f_19797_ + 8);
            if (!rightLatch) send(0);
            rightLatch = true;
            return;
        }

        // Aerial charge needs the hyper-flight check, the f_92091_ key down, a small value from
        // m_165925_ on current motion (below 0.12), and an aim that is null or a miss. Ground
        // charge needs a hit on an upward-facing block face.
        boolean aerial = FlightAbility.canChargeHyperFlight(player) && minecraft.f_91066_.f_92091_.m_90857_()
                && player.m_20184_().m_165925_() < 0.12
                && (boostAim() == null || boostAim().m_6662_() == HitResult.Type.MISS);
        boolean ground = HyperMovement.eligible(player, false) && player.m_20096_()
                && boostAim() instanceof BlockHitResult block && block.m_82434_() == Direction.UP;
        // Ground charge also requires m_6144_. Once charging, further use presses are cancelled so
        // they do not reach vanilla handling.
        if (charging || aerial || (player.m_6144_() && ground)) {
            event.setCanceled(true);
            event.setSwingHand(false);
            if (!rightLatch && !charging) start(aerial);
            rightLatch = true;
        }
    }

    /**
     * When the crosshair entity's m_20202_ is the local player, that entity is ignored. A
     * block-only clip of length 5 from the eye along the look vector is returned instead, so the
     * aim checks see the blocks behind it.
     */
    private static HitResult boostAim() {
        var minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ != null && minecraft.f_91077_ instanceof EntityHitResult hit
                && hit.m_82443_().m_20202_() == minecraft.f_91074_) {
            return minecraft.f_91073_.m_45547_(new ClipContext(minecraft.f_91074_.m_146892_(),
                    minecraft.f_91074_.m_146892_().m_82549_(minecraft.f_91074_.m_20154_().m_82490_(5.0)),
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, minecraft.f_91074_));
        }
        return minecraft.f_91077_;
    }

    /**
     * The persistent charge value of 1 and the flight flag are written locally before action 3
     * (aerial) or 4 (ground) is sent.
     */
    private static void start(boolean aerial) {
        charging = true;
        flightCharge = aerial;
        var player = Minecraft.m_91087_().f_91074_;
        player.getPersistentData().m_128405_("legends.hyper.charge", 1);
        player.getPersistentData().m_128379_("legends.flight.hyper", aerial);
        send(aerial ? 3 : 4);
    }

    /**
     * Only a phase-0 message for the local player's own id ends the charge, and it does so without
     * sending action 5.
     */
    public static void stateReceived(int entity, int phase) {
        var player = Minecraft.m_91087_().f_91074_;
        if (player != null && player.m_19879_() == entity && phase == 0) charging = false;
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        var minecraft = Minecraft.m_91087_();
        var player = minecraft.f_91074_;
        // With no player or level, all latches and debris are dropped, so nothing carries over to
        // the next world.
        if (player == null || minecraft.f_91073_ == null) {
            reset();
            return;
        }
        ticks++;
        // Mirrors key 10 into persistent data each tick, with a missing entry stored as false.
        player.getPersistentData().m_128379_("legends.power_input.grab", Boolean.TRUE.equals(LegendsClientBusEvents.KEY_MAP.get(10)));
        // While hyper flying or dashing with the f_92087_ key down, action 6 is sent every fifth
        // tick, for example on ticks 5, 10 and 15.
        if ((FlightAbility.hyperFlying(player) || HyperMovement.dashing(player)) && minecraft.f_91066_.f_92087_.m_90857_() && ticks % 5 == 0)
            send(6);
        // During a throw, while the stored until value is at least the current f_19797_, the
        // stored x/y/z motion is reapplied every tick.
        if (PowerCarry.thrown(player) && player.getPersistentData().m_128451_("legends.power_motion.until") >= player.f_19797_) {
            var data = player.getPersistentData();
            player.m_20334_(data.m_128459_("legends.power_motion.x"), data.m_128459_("legends.power_motion.y"), data.m_128459_("legends.power_motion.z"));
        }

        // rightLatch clears only when the f_92095_ key is up, and that resets both the use-press
        // branches here and the ones in input.
        if (!minecraft.f_91066_.f_92095_.m_90857_()) rightLatch = false;
        // Tick-side copy of the aerial charge condition, so holding both keys can start a flight
        // charge even when no use event fired.
        if (minecraft.f_91080_ == null && !rightLatch && !charging && minecraft.f_91066_.f_92095_.m_90857_()
                && minecraft.f_91066_.f_92091_.m_90857_() && player.m_21205_().m_41619_()
                && FlightAbility.canChargeHyperFlight(player) && player.m_20184_().m_165925_() < 0.12
                && (boostAim() == null || boostAim().m_6662_() == HitResult.Type.MISS)) {
            start(true);
            rightLatch = true;
        }
        // Tick-side grab trigger, sending action 0 once per press of the f_92095_ key while key 10
        // is on.
        if (minecraft.f_91080_ == null && minecraft.f_91066_.f_92095_.m_90857_() && !rightLatch
                && Boolean.TRUE.equals(LegendsClientBusEvents.KEY_MAP.get(10)) && (PowerCarry.carrying(player)
                || (PowerCarry.eligible(player) && PowerCarry.aimedTarget(player) != null))) {
            send(0);
            rightLatch = true;
        }
        if (!minecraft.f_91066_.f_92096_.m_90857_()) attackLatch = false;

        boolean jump = minecraft.f_91066_.f_92089_.m_90857_();
        // Sends action 2 on the tick the jump key goes from up to down while held. Because
        // jumpLatch follows the key state, holding the key does not repeat it.
        if (minecraft.f_91080_ == null && PowerCarry.held(player) && jump && !jumpLatch) send(2);
        jumpLatch = jump;

        // A flight charge needs f_92091_ held and a ground charge needs f_92090_ held, each
        // together with f_92095_, and no f_91080_. Losing any of them sends action 5 once.
        if (charging) {
            boolean held = minecraft.f_91080_ == null && (flightCharge ? minecraft.f_91066_.f_92091_.m_90857_() : minecraft.f_91066_.f_92090_.m_90857_())
                    && minecraft.f_91066_.f_92095_.m_90857_();
            if (!held) {
                charging = false;
                send(5);
            } else if (ticks % 5 == 0) {
                send(flightCharge ? 3 : 4);
            }
        }

        if (HyperMovement.busy(player)) {
            // A positive charge value sets the player's motion to the zero vector each tick. A
            // negative value instead spawns three particles one look-vector length behind the
            // player, each offset by up to 0.5 either way on the outer axes.
            if (player.getPersistentData().m_128451_("legends.hyper.charge") > 0) player.m_20256_(Vec3.f_82478_);
            if (player.getPersistentData().m_128451_("legends.hyper.charge") < 0) {
                var behind = player.m_20182_().m_82546_(player.m_20154_());
                for (int i = 0; i < 3; i++) {
                    minecraft.f_91073_.m_7106_(ParticleTypes.f_123796_, behind.f_82479_ + (minecraft.f_91073_.f_46441_.m_188500_() - 0.5),
                            behind.f_82480_ + 0.5, behind.f_82481_ + (minecraft.f_91073_.f_46441_.m_188500_() - 0.5), 0.0, 0.0, 0.0);
                }
            }
        }

        tickDebris(player);
    }

    /** Advances the client-side debris physics and drops expired pieces. */
    private static void tickDebris(LocalPlayer player) {
        // previous and previousRotation are saved before moving, so the renderer can blend between
        // the last two ticks.
        for (var d : DEBRIS) {
            d.previous = d.position;
            d.previousRotation = d.rotation;
            if (!d.landed) {
                d.rotation = d.rotation.m_82549_(d.spin);
                var next = d.position.m_82549_(d.velocity);
                var hit = Minecraft.m_91087_().f_91073_.m_45547_(new ClipContext(d.position, next,
                        ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
                // Collisions are ignored for the first three ticks (age 0 to 2), so a piece does
                // not hit the block it spawned from. On a hit it is pushed half its size out along
                // the face normal.
                if (d.age > 2 && hit.m_6662_() == HitResult.Type.BLOCK) {
                    var normal = Vec3.m_82528_(hit.m_82434_().m_122436_());
                    d.position = hit.m_82450_().m_82549_(normal.m_82490_(d.size * 0.5));
                    // Removes 1.35 times the velocity's normal component and then keeps 0.48 of
                    // the result. A straight-down (0,-1,0) against an up face becomes (0,0.35,0),
                    // then (0,0.168,0).
                    d.velocity = d.velocity.m_82546_(normal.m_82490_(1.35 * d.velocity.m_82526_(normal))).m_82490_(0.48);
                    // On an up face, the second bounce, or any bounce whose resulting m_82556_
                    // value is below 0.08, settles the piece. It then stays still with 60 ticks of
                    // life left.
                    if (hit.m_82434_() == Direction.UP && (d.bounces++ >= 1 || d.velocity.m_82556_() < 0.08)) {
                        d.landed = true;
                        d.velocity = Vec3.f_82478_;
                        d.life = 60;
                    }
                } else {
                    d.position = next;
                    // In free flight the velocity keeps 98 percent each tick and gains -0.06 on
                    // the vertical axis.
                    d.velocity = d.velocity.m_82490_(0.98).m_82520_(0, -0.06, 0);
                }
            }
            d.age++;
            d.life--;
        }
        // Pieces start with 160 life and are removed once it reaches zero, whether or not they
        // have landed.
        DEBRIS.removeIf(d -> d.life <= 0);
    }

    @SubscribeEvent public static void logout(ClientPlayerNetworkEvent.LoggingOut event) { reset(); }

    private static void reset() {
        jumpLatch = attackLatch = rightLatch = charging = false;
        DEBRIS.clear();
    }

    /** Overrides the carry and held poses after the other posers have run. */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void pose(SetupAnimationEvent event) {
        var player = event.getPlayer();
        var model = event.getPlayerModel();
        // The carry arm pose is skipped only when the runner flag is set and m_20142_ is true.
        if (PowerCarry.carrying(player) && (!player.getPersistentData().m_128471_("legends.power_carry.runner") || !player.m_20142_())) {
            var arm = player.m_5737_() == HumanoidArm.RIGHT ? model.f_102811_ : model.f_102812_;
            // Arm angle is -1.57 at no flight and falls to -3.14 at a flight amount of 1; without
            // the capability the amount is 0.
            float weight = EntityHelper.isFlying(player) ? player.getCapability(LegendsPlayerProvider.CAPABILITY)
                    .map(cap -> cap.getFlightAmount(event.getPartialTicks())).orElse(0f) : 0f;
            arm.f_104203_ = -1.57f - weight * 1.57f;
            arm.f_104204_ = player.m_5737_() == HumanoidArm.RIGHT ? -0.25f : 0.25f;
            arm.f_104205_ = player.m_5737_() == HumanoidArm.RIGHT ? -0.08f : 0.08f;
            // Copying the posed arms into f_103374_ and f_103375_ keeps those parts in step with
            // the arms.
            model.f_103374_.m_104315_(model.f_102812_);
            model.f_103375_.m_104315_(model.f_102811_);
        }
        // The held pose is applied after the carry pose, so it overwrites the arm angles when both
        // states are true.
        if (!PowerCarry.held(player)) return;
        model.f_102811_.f_104203_ = model.f_102812_.f_104203_ = -1.2f;
        model.f_102811_.f_104204_ = -0.4f;
        model.f_102812_.f_104204_ = 0.4f;
        model.f_102813_.f_104204_ = model.f_102814_.f_104204_ = 0;
        model.f_102813_.f_104205_ = model.f_102814_.f_104205_ = 0;
        model.f_102813_.f_104203_ = 0.12f;
        model.f_102814_.f_104203_ = -0.12f;
        model.f_103374_.m_104315_(model.f_102812_);
        model.f_103375_.m_104315_(model.f_102811_);
        model.f_103376_.m_104315_(model.f_102814_);
        model.f_103377_.m_104315_(model.f_102813_);
    }

    public static void impact(ClientPacketPowerImpact message) {
        var minecraft = Minecraft.m_91087_();
        // Impacts with an m_20238_ value above 4096 from the local player are dropped entirely.
        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null || minecraft.f_91074_.m_20238_(message.position()) > 4096) return;
        // A zero block state means no debris. Size is 0.55 plus a random fraction of 0.8.
        if (message.blockState() != 0 && DEBRIS.size() < 384) {
            DEBRIS.add(new Debris(Block.m_49803_(message.blockState()), message.position(),
                    message.velocity(), 0.55f + minecraft.f_91073_.f_46441_.m_188501_() * 0.8f));
        }
        if (message.power() > 0) {
            double distance = minecraft.f_91074_.m_20182_().m_82554_(message.position());
            // Shake fades linearly to nothing at distance 20. Power 10 at distance 5 gives 10 ×
            // 0.75 × 0.35 = 2.625.
            ScreenShakeUtil.triggerShake(8,
                    message.power() * (float) Math.max(0.0, 1.0 - distance / 20.0) * 0.35f);
            minecraft.f_91073_.m_7106_(ParticleTypes.f_123813_, message.position().f_82479_, message.position().f_82480_, message.position().f_82481_, 0, 0, 0);
        }
    }

    @SubscribeEvent
    public static void debris(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES || DEBRIS.isEmpty()) return;
        var minecraft = Minecraft.m_91087_();
        var pose = event.getPoseStack();
        var buffer = minecraft.m_91269_().m_110104_();
        var camera = event.getCamera().m_90583_();
        for (var d : DEBRIS) {
            // Position is blended by the partial tick, then made camera-relative.
            var pos = d.previous.m_165921_(d.position, event.getPartialTick()).m_82546_(camera);
            pose.m_85836_();
            pose.m_85837_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            pose.m_85841_(d.size, d.size, d.size);
            var r = d.previousRotation.m_165921_(d.rotation, event.getPartialTick());
            pose.m_252781_(Axis.f_252529_.m_252977_((float) r.f_82479_));
            pose.m_252781_(Axis.f_252436_.m_252977_((float) r.f_82480_));
            pose.m_252781_(Axis.f_252403_.m_252977_((float) r.f_82481_));
            // The -0.5 shift after scaling and rotating centres the unit block model on the
            // piece's position.
            pose.m_85837_(-0.5, -0.5, -0.5);
            int light = LevelRenderer.m_109541_(minecraft.f_91073_, BlockPos.m_274446_(d.position));
            // Opacity stays 255 until life falls below 30. At life 15 with partial 0 it is 127,
            // and it fades to 0 as life runs out.
            int alpha = (int) (255 * Math.min(1, (d.life - event.getPartialTick()) / 30f));
            // The wrapper ignores the requested render type and always uses this one, which is why
            // only this type is flushed after the loop.
            MultiBufferSource fade = type -> new DebrisVertices(buffer.m_6299_(RenderType.m_110473_(TextureAtlas.f_118259_)), alpha);
            minecraft.m_91289_().m_110912_(d.state, pose, fade, light, OverlayTexture.f_118083_);
            pose.m_85849_();
        }
        buffer.m_109912_(RenderType.m_110473_(TextureAtlas.f_118259_));
    }

    /** Forwards vertices to the delegate with the alpha scaled by the debris opacity. */
    private record DebrisVertices(com.mojang.blaze3d.vertex.VertexConsumer delegate, int opacity) implements com.mojang.blaze3d.vertex.VertexConsumer {
        @Override public com.mojang.blaze3d.vertex.VertexConsumer m_5483_(double x, double y, double z) { delegate.m_5483_(x, y, z); return this; }
        /**
         * Alpha is scaled with integer math: 255 × 127 / 255 = 127, and opacity 0 gives 0.
         */
        @Override public com.mojang.blaze3d.vertex.VertexConsumer m_6122_(int r, int g, int b, int a) { delegate.m_6122_(r, g, b, a * opacity / 255); return this; }
        @Override public com.mojang.blaze3d.vertex.VertexConsumer m_7421_(float u, float v) { delegate.m_7421_(u, v); return this; }
        @Override public com.mojang.blaze3d.vertex.VertexConsumer m_7122_(int u, int v) { delegate.m_7122_(u, v); return this; }
        @Override public com.mojang.blaze3d.vertex.VertexConsumer m_7120_(int u, int v) { delegate.m_7120_(u, v); return this; }
        @Override public com.mojang.blaze3d.vertex.VertexConsumer m_5601_(float x, float y, float z) { delegate.m_5601_(x, y, z); return this; }
        @Override public void m_5752_() { delegate.m_5752_(); }
        @Override public void m_7404_(int r, int g, int b, int a) { delegate.m_7404_(r, g, b, a * opacity / 255); }
        @Override public void m_141991_() { delegate.m_141991_(); }
    }

    private static final class Debris {
        final BlockState state; Vec3 position; Vec3 previous; Vec3 velocity; final float size;
        Vec3 rotation = Vec3.f_82478_; Vec3 previousRotation = Vec3.f_82478_; final Vec3 spin;
        int life = 160, age, bounces; boolean landed;

        Debris(BlockState state, Vec3 position, Vec3 velocity, float size) {
            this.state = state; this.previous = position; this.position = position;
            this.velocity = velocity; this.size = size;
            var random = Minecraft.m_91087_().f_91073_.f_46441_;
            // Each spin axis comes from one random draw scaled and shifted. Draws in [0,1) give
            // about -9 to 9 on the outer axes and -6 to 6 on the middle one, added to rotation
            // every unlanded tick.
            this.spin = new Vec3(random.m_188500_() * 18 - 9, random.m_188500_() * 12 - 6, random.m_188500_() * 18 - 9);
        }
    }
}
