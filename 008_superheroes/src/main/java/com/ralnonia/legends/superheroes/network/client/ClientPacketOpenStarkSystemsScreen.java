/*
 * Carries up to 64 sentry entries, a notice string and report lines from the server to the client,
 * and shows them in a StarkSystemsScreen. The server side builds the packet from
 * StarkSystemsService snapshots. toBytes writes each entry field by field, and the buffer
 * constructor reads the same fields back in the same order, so both must change together. On the
 * client, handle queues openOrUpdate, which refreshes a screen that is already open instead of
 * creating another one.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.gui.screen.StarkSystemsScreen;
import com.ralnonia.legends.superheroes.entities.IronManSentry;
import com.ralnonia.legends.superheroes.utils.server.StarkSystemsService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketOpenStarkSystemsScreen {

    /**
     * Both constructors build this with at most 64 entries, so the count toBytes writes stays
     * within what the reading constructor accepts.
     */
    private final List<SentryEntry> sentries;
    private final List<String> report;
    /**
     * Stored exactly as passed, with no copy; toBytes writes it with a length argument of 256.
     */
    private final String notice;

    /**
     * Wire-side copy of a sentry snapshot; its component order is the order in which toBytes
     * writes and the buffer constructor reads.
     */
    public record SentryEntry(
            UUID id,
            String callsign,
            String armorName,
            String dimension,
            double distance,
            float health,
            float maxHealth,
            IronManSentry.OperatingMode mode,
            boolean donningReady,
            boolean local,
            boolean protocolEnabled,
            int x,
            int y,
            int z,
            boolean live
    ) {}

    /**
     * Server-side constructor: keeps the first 64 snapshots in stream order and copies each one,
     * component by component, into a SentryEntry.
     */
    public ClientPacketOpenStarkSystemsScreen(List<StarkSystemsService.SentrySnapshot> sentries, String notice, List<String> report) {
        this.sentries = sentries.stream()
                .limit(64L)
                .map(sentry -> new SentryEntry(
                        sentry.id(),
                        sentry.callsign(),
                        sentry.armorName(),
                        sentry.dimension(),
                        sentry.distance(),
                        sentry.health(),
                        sentry.maxHealth(),
                        sentry.mode(),
                        sentry.donningReady(),
                        sentry.local(),
                        sentry.protocolEnabled(),
                        sentry.x(),
                        sentry.y(),
                        sentry.z(),
                        sentry.live()
                ))
                .toList();
        this.notice = notice;
        // List.copyOf makes an unmodifiable copy and throws on a null line, so later changes to
        // the caller's list do not reach the packet.
        this.report = List.copyOf(report);
    }

    public ClientPacketOpenStarkSystemsScreen(FriendlyByteBuf buf) {
        // Caps the sentry count read from the buffer at 64, the same limit the other constructor
        // applies.
        int sentryCount = Math.min(64, buf.m_130242_());
        this.sentries = new ArrayList<>(sentryCount);
        IronManSentry.OperatingMode[] modes = IronManSentry.OperatingMode.values();
        for (int i = 0; i < sentryCount; i++) {
            UUID id = buf.m_130259_();
            // The length arguments 32, 128 and 128 here, and 256 for the notice and report lines,
            // must stay equal to the ones passed in toBytes.
            String callsign = buf.m_130136_(32);
            String armorName = buf.m_130136_(128);
            String dimension = buf.m_130136_(128);
            double distance = buf.readDouble();
            float health = buf.readFloat();
            float maxHealth = buf.readFloat();
            // The mode arrives as an ordinal and is clamped into the array range: with N modes,
            // any value of N or more reads as the last mode and a negative value reads as the
            // first. Both sides therefore need the same enum order.
            IronManSentry.OperatingMode mode = modes[Math.max(0, Math.min(modes.length - 1, buf.m_130242_()))];
            boolean donningReady = buf.readBoolean();
            boolean local = buf.readBoolean();
            boolean protocolEnabled = buf.readBoolean();
            int x = buf.readInt();
            int y = buf.readInt();
            int z = buf.readInt();
            boolean live = buf.readBoolean();
            this.sentries.add(new SentryEntry(
                    id,
                    callsign,
                    armorName,
                    dimension,
                    distance,
                    health,
                    maxHealth,
                    mode,
                    donningReady,
                    local,
                    protocolEnabled,
                    x,
                    y,
                    z,
                    live
            ));
        }
        this.notice = buf.m_130136_(256);
        // Reads at most 16 report lines.
        int reportCount = Math.min(16, buf.m_130242_());
        this.report = new ArrayList<>(reportCount);
        for (int i = 0; i < reportCount; i++) {
            this.report.add(buf.m_130136_(256));
        }
    }

    public void toBytes(FriendlyByteBuf buf) {
        // Write order is the count, each entry's fields, the notice, the report count and then the
        // report lines; the buffer constructor reads exactly this sequence.
        buf.m_130130_(sentries.size());
        for (SentryEntry sentry : sentries) {
            buf.m_130077_(sentry.id());
            buf.m_130072_(sentry.callsign(), 32);
            buf.m_130072_(sentry.armorName(), 128);
            buf.m_130072_(sentry.dimension(), 128);
            buf.writeDouble(sentry.distance());
            buf.writeFloat(sentry.health());
            buf.writeFloat(sentry.maxHealth());
            // Only the enum ordinal is sent, and the reader maps it back through
            // OperatingMode.values().
            buf.m_130130_(sentry.mode().ordinal());
            buf.writeBoolean(sentry.donningReady());
            buf.writeBoolean(sentry.local());
            buf.writeBoolean(sentry.protocolEnabled());
            buf.writeInt(sentry.x());
            buf.writeInt(sentry.y());
            buf.writeInt(sentry.z());
            buf.writeBoolean(sentry.live());
        }
        buf.m_130072_(notice, 256);
        buf.m_130130_(report.size());
        for (String line : report) {
            buf.m_130072_(line, 256);
        }
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // Queues the work on the context's main thread, and DistExecutor runs openOrUpdate only
        // when on Dist.CLIENT.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::openOrUpdate));
        // Marks the packet handled at once; the screen work runs later from the queue.
        context.setPacketHandled(true);
    }

    /**
     * Client only: when f_91080_ holds a StarkSystemsScreen, it is updated in place; otherwise a
     * new one is passed to m_91152_, so repeated packets refresh the same screen object.
     */
    @OnlyIn(Dist.CLIENT)
    private void openOrUpdate() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91080_ instanceof StarkSystemsScreen screen) {
            screen.updateNetwork(sentries, notice, report);
        } else {
            minecraft.m_91152_(new StarkSystemsScreen(sentries, notice, report));
        }
    }
}
