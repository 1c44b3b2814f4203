/*
 * Runs on the client at the END phase of each client tick, playing web loop-grip sounds and
 * reporting the local grip to the server. Each tick it maps every player in the client level to a
 * loop-grip-active swing line or, failing that, a slingshot charge line. It then keeps at most one
 * GripSound per player, for as long as that line instance stays the same. For the local player
 * only, it sends ServerPacketWebLoopGrip with true every 10 ticks while a non-anchor line is held,
 * and false once when that line is replaced or released.
 */
package com.ralnonia.legends.superheroes.client.sounds;

import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketWebLoopGrip;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class WebLoopGripSoundHandler {
    private WebLoopGripSoundHandler() {}

    /**
     * Keyed by player UUID and static, so it outlives a single tick; entries leave only through
     * the level-change reset or the pruning pass below.
     */
    private static final Map<UUID, GripSound> SOUNDS = new HashMap<>();
    private static ClientLevel trackedLevel;
    /**
     * Line last reported as gripped, and the m_46467_() time at which the next true report is due;
     * a nextReport of 0 makes the next check send at once for any non-negative time.
     */
    private static WebLine reportedLine;
    private static long nextReport;

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft minecraft = Minecraft.m_91087_();
        // Any level change, including to or from null, finishes and forgets every sound and resets
        // the report state, so nothing carries over between levels.
        if (minecraft.f_91073_ != trackedLevel) {
            SOUNDS.values().forEach(GripSound::finish);
            SOUNDS.clear();
            reportedLine = null;
            nextReport = 0;
            trackedLevel = minecraft.f_91073_;
        }
        if (minecraft.f_91073_ == null || minecraft.m_91104_()) return;

        Map<UUID, WebLine> active = new HashMap<>();
        for (Player player : minecraft.f_91073_.m_6907_()) {
            WebLine line = WebLine.findSwingLine(player);
            // A swing line counts only while its loop grip is active; otherwise the slingshot
            // charge line is tried instead, and that may also be null.
            if (line == null || !line.isLoopGripActive()) line = findSlingshotChargeLine(player);
            if (line != null) active.put(player.m_20148_(), line);
        }

        WebLine local = minecraft.f_91074_ == null ? null : active.get(minecraft.f_91074_.m_20148_());
        // Slingshot anchors still get a sound below but are never reported to the server.
        if (local != null && local.isSlingshotAnchor) local = null;
        long now = minecraft.f_91073_.m_46467_();
        // Compared by identity, so a new line instance for the same player releases the old one
        // first; the false packet is skipped when the old line reports m_213877_().
        if (local != reportedLine) {
            if (reportedLine != null && !reportedLine.m_213877_()) {
                SuperHeroesNetworkManager.sendToServer(new ServerPacketWebLoopGrip(reportedLine.m_19879_(), false));
            }
            reportedLine = local;
            nextReport = 0;
        }
        // Keep the server informed every 10 ticks while the local grip is held.
        if (local != null && now >= nextReport) {
            SuperHeroesNetworkManager.sendToServer(new ServerPacketWebLoopGrip(local.m_19879_(), true));
            // Example: a report sent at now 100 is next due at 110.
            nextReport = now + 10L;
        }

        // A sound survives only if the player's current line is the same instance and m_7801_() is
        // false; a player missing from active maps to null and is dropped. Pruning runs before
        // creation, so a changed line gets a fresh sound in the same tick.
        SOUNDS.entrySet().removeIf(entry -> {
            GripSound sound = entry.getValue();
            if (active.get(entry.getKey()) == sound.line && !sound.m_7801_()) return false;
            sound.finish();
            return true;
        });

        for (Map.Entry<UUID, WebLine> entry : active.entrySet()) {
            if (SOUNDS.containsKey(entry.getKey())) continue;
            GripSound sound = new GripSound(entry.getValue());
            SOUNDS.put(entry.getKey(), sound);
            minecraft.m_91106_().m_120367_(sound);
        }
    }

    // Returns the left slingshot anchor, but only while a right anchor is attached too.
    private static WebLine findSlingshotChargeLine(Player player) {
        if (!player.m_6084_() || player.m_213877_()) return null;
        List<WebLine> lines = player.m_9236_().m_6443_(WebLine.class,
                player.m_20191_().m_82400_(84.0D), line -> line.hasSlingshotAttachment(player));
        WebLine left = null;
        boolean right = false;
        // If several lines are on the left, the last one in list order is kept; a side of 0 counts
        // as neither.
        for (WebLine line : lines) {
            if (line.slingshotSide < 0) left = line;
            else if (line.slingshotSide > 0) right = true;
        }
        return right ? left : null;
    }

    private static final class GripSound extends AbstractTickableSoundInstance {
        private final WebLine line;

        private GripSound(WebLine line) {
            super(SuperHeroesSounds.WEB_LOOPTY_LOOP_GRIP, SoundSource.PLAYERS, line.m_9236_().m_213780_());
            this.line = line;
            this.f_119578_ = true;
            this.f_119579_ = 0;
            this.f_119573_ = 0.65f;
            this.f_119574_ = 1.0f;
            // Runs the tick once so the position is set before the sound is handed out, and a line
            // that is already inactive is finished straight away.
            m_7788_();
        }

        @Override
        public void m_7788_() {
            // Charging requires this exact instance to be what findSlingshotChargeLine returns, so
            // that entity search is repeated on every tick of the sound.
            boolean charging = line.isSlingshotAnchor && line.shootingEntity instanceof Player player
                    && WebLoopGripSoundHandler.findSlingshotChargeLine(player) == line;
            if (!charging && !line.isLoopGripActive()) {
                finish();
                return;
            }
            f_119575_ = line.shootingEntity.m_20185_();
            f_119576_ = line.shootingEntity.m_20186_();
            f_119577_ = line.shootingEntity.m_20189_();
        }

        private void finish() {
            m_119609_();
        }
    }
}
