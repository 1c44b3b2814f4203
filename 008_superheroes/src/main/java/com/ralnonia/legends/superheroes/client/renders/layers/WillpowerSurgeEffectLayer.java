package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.superheroes.utils.interfaces.IWillpower;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Green Lantern willpower surge effect.
 *
 * <h3>Surge wave</h3>
 * <ul>
 *   <li>Every 40 ticks while in willpower surge, a new cylindrical shockwave spawns
 *       at the player's feet and expands to a 15-block radius over
 *       {@code WAVE_DURATION_TICKS} (10 ticks = 0.5 s).</li>
 *   <li>Multiple waves persist simultaneously; they are tracked per-player
 *       and pruned when expired or no longer in surge.</li>
 * </ul>
 *
 * <h3>Surge overlay</h3>
 * <ul>
 *   <li>While in surge mode a translucent green texture overlay is drawn over
 *       the full player model every frame.</li>
 * </ul>
 */
@OnlyIn(Dist.CLIENT)
public class WillpowerSurgeEffectLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    private static final ResourceLocation WILLPOWER_SURGE_TEXTURE = new ResourceLocation("legends_superheroes", "textures/layer/willpower_overlay.png");

    /**
     * The spawn check runs on exact multiples of this value.
     */
    private static final int   WAVE_INTERVAL_TICKS = 40;   // 2 seconds
    /** Shared duration constant for pruning and drawing waves. */
    private static final int   WAVE_DURATION_TICKS = 10;   // 0.5 seconds
    private static final float WAVE_MAX_RADIUS     = 15.0f;
    private static final float WAVE_BAND_WIDTH     = 0.35f;   // radial band thickness
    private static final int   WAVE_SEGMENTS       = 48;

    // Wave colour (RGBA)
    private static final float COL_R = 0.f, COL_G = 0.8f, COL_B = 0.2f, COL_A = 0.55f;

    /**
     * World-tick values at which each wave was spawned, keyed by player UUID.
     * Multiple waves can coexist for the same player.
     */
    private static final Map<UUID, List<Integer>> activeWaves = new HashMap<>();
    /** World-tick at which the most-recent wave was spawned — guards against duplicate spawns within a tick. */
    private static final Map<UUID, Integer> lastSpawnTick = new HashMap<>();

    /** Whether the hand listener has already been registered by an earlier instance. */
    private static boolean handListenerRegistered = false;

    public WillpowerSurgeEffectLayer(PlayerRenderer playerRenderer) {
        super(playerRenderer);
        // Only the first instance registers the hand listener; later instances reuse it.
        if (FMLEnvironment.dist == Dist.CLIENT && !handListenerRegistered) {
            handListenerRegistered = true;
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    // -------------------------------------------------------------------------
    // Wave lifecycle helpers
    // -------------------------------------------------------------------------

    /** Spawn a new wave for {@code player} at the given {@code tick}. */
    private static void spawnWave(AbstractClientPlayer player, int tick) {
        // Ticks are appended as they come, so each list stays in spawn order.
        activeWaves.computeIfAbsent(player.m_20148_(), k -> new ArrayList<>()).add(tick);
        lastSpawnTick.put(player.m_20148_(), tick);
    }

    /** Remove waves older than WAVE_DURATION_TICKS for {@code player}; clear entry if no surge. */
    private static void pruneWaves(AbstractClientPlayer player, int currentTick, boolean surgeActive) {
        UUID id = player.m_20148_();
        if (!surgeActive) {
            activeWaves.remove(id);
            lastSpawnTick.remove(id);
            return;
        }
        List<Integer> list = activeWaves.get(id);
        if (list == null) return;
        // A wave is kept while its age is 10 or less, so one spawned at 40 draws through tick 50
        // and is gone at 51. Entries with negative age are removed as well.
        list.removeIf(spawn -> currentTick - spawn > WAVE_DURATION_TICKS || spawn > currentTick);
        if (list.isEmpty()) activeWaves.remove(id);
    }

    // -------------------------------------------------------------------------
    // Main render
    // -------------------------------------------------------------------------

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

        boolean surge = SuperHeroesPlayerHelper.isWillPowerSurge(player);
        // Wave timing reads the player's own f_19797_, not a world clock.
        int tick = player.f_19797_;

        // Prune / spawn waves every frame
        pruneWaves(player, tick, surge);
        // Rendering runs many times per tick, and this test is true on every frame of that tick.
        // lastSpawnTick limits it to one wave per tick. If no frame falls in a multiple-of-40
        // tick, that wave is never spawned.
        if (surge && tick % WAVE_INTERVAL_TICKS == 0) {
            Integer last = lastSpawnTick.get(player.m_20148_());
            if (last == null || last != tick) { // guard double-spawn within same tick
                spawnWave(player, tick);
            }
        }

        // Green overlay texture
        if (surge) {
            poseStack.m_85836_();
            // Scaling by 1.05 draws the overlay just outside the player model.
            poseStack.m_85841_(1.05f, 1.05f, 1.05f);

            VertexConsumer vc = buffers.m_6299_(RenderType.m_110473_(WILLPOWER_SURGE_TEXTURE));
            // Full-bright light with a green tint at 0.6 alpha.
            this.m_117386_().m_7695_(poseStack, vc, 0xF000F0, OverlayTexture.f_118083_, 0f, 1f, 0f, 0.6f);
            poseStack.m_85849_();

            // Expanding surge waves
            List<Integer> waves = activeWaves.get(player.m_20148_());
            if (waves != null && !waves.isEmpty()) {
                poseStack.m_85836_();
                poseStack.m_85837_(0, 1.501, 0);
                poseStack.m_85841_(-1f, -1f, 1f);

                for (int spawnTick : waves) {
                    int age = tick - spawnTick;
                    if (age < 0 || age > WAVE_DURATION_TICKS) continue;

                    // The radius grows linearly, so age 5 gives 0.5 × 15 = 7.5 blocks. p comes
                    // separately from waveProgress and is passed through to the draw.
                    float linear  = (float) age / WAVE_DURATION_TICKS;
                    float p       = SuperHeroesClientUtil.waveProgress(age, WAVE_DURATION_TICKS);
                    float radius  = WAVE_MAX_RADIUS * linear;

                    // The cylinder starts 0.001 above the origin and is one block taller than the
                    // player.
                    SuperHeroesClientUtil.drawExpandingCylinder(
                            poseStack, buffers, packedLight,
                            new Vec3(0, 0.001, 0), player.m_20206_() + 1,
                            radius, WAVE_BAND_WIDTH, WAVE_SEGMENTS,
                            p, COL_R, COL_G, COL_B, COL_A
                    );
                }
                poseStack.m_85849_();
            }
        }
    }

    @SubscribeEvent
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        Player player = event.getPlayer();
        if (player == null) return;
        // The suit is checked on the local player, while surge is checked on the event's player.
        LegendsSuit suit = LegendsSuit.getSuit(Minecraft.m_91087_().f_91074_);
        if (!(suit instanceof IWillpower)) return;
        if (!SuperHeroesPlayerHelper.isWillPowerSurge(player)) return;

        int tick = player.f_19797_;
        // This pass also prunes and spawns waves, since the main layer is not rendered in first
        // person.
        if (player instanceof AbstractClientPlayer clientPlayer) {
            pruneWaves(clientPlayer, tick, true);
            if (tick % WAVE_INTERVAL_TICKS == 0) {
                Integer last = lastSpawnTick.get(player.m_20148_());
                if (last == null || last != tick) {
                    spawnWave(clientPlayer, tick);
                }
            }
        }
        List<Integer> waves = activeWaves.get(player.m_20148_());
        if (waves == null || waves.isEmpty()) return;

        PoseStack ps = event.getPoseStack();
        ps.m_85836_();
        // Lowers the origin by 1.62, the standard player eye height, so the waves sit near the
        // feet in the hand view.
        ps.m_85837_(0, -1.62, 0);
        for (int spawnTick : waves) {
            int age = tick - spawnTick;
            if (age < 0 || age > WAVE_DURATION_TICKS) continue;

            float linear  = (float) age / WAVE_DURATION_TICKS;
            float p       = SuperHeroesClientUtil.waveProgress(age, WAVE_DURATION_TICKS);
            float radius  = WAVE_MAX_RADIUS * linear;

            SuperHeroesClientUtil.drawExpandingCylinder(
                    ps, event.getMultiBufferSource(), event.getPackedLight(),
                    new Vec3(0, 0.001, 0), player.m_20206_() + 1,
                    radius, WAVE_BAND_WIDTH, WAVE_SEGMENTS,
                    p, COL_R, COL_G, COL_B, COL_A
            );
        }
        ps.m_85849_();
    }
}
