/*
 * Shows a HUD panel listing the weaknesses of a scanned entity, fed by ClientPacketWeaknessScan
 * packets. accept stores the packet together with an expiry 15 counts ahead of the player's
 * counter and the player object it arrived for. After each GUI render, render draws the panel
 * until the expiry passes, the player object or dimension changes, or the target entity is
 * missing, mismatched or fails its last check. logout clears the stored scan. All state lives in
 * three static fields shared by these handlers.
 */
package com.ralnonia.legends.client.weakness;

import com.ralnonia.legends.network.client.ClientPacketWeaknessScan;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class WeaknessScanOverlay
{
    /**
     * Current scan, or null when there is nothing to draw.
     */
    private static ClientPacketWeaknessScan scan;
    /**
     * Player counter value after which the scan is dropped.
     */
    private static int expires;
    /**
     * Player object the scan was received for; a different player object invalidates it.
     */
    private static Entity owner;

    public static void accept(ClientPacketWeaknessScan packet)
    {
        Minecraft minecraft = Minecraft.m_91087_();
        // Packets for another dimension are ignored and leave any existing scan untouched.
        if (minecraft.f_91074_ == null || minecraft.f_91073_ == null
                || !minecraft.f_91073_.m_46472_().m_135782_()
                        .equals(packet.dimension()))
        {
            return;
        }
        // A negative entity id clears the current scan
        scan = packet.entityId() < 0 ? null : packet;
        // Every accepted packet, including a clearing one, pushes the expiry forward, so the panel
        // lasts only while packets keep arriving at least every 15 counts.
        expires = minecraft.f_91074_.f_19797_ + 15;
        owner = minecraft.f_91074_;
    }

    @SubscribeEvent
    public static void logout(ClientPlayerNetworkEvent.LoggingOut event)
    {
        scan = null;
        owner = null;
    }

    @SubscribeEvent
    public static void render(RenderGuiEvent.Post event)
    {
        Minecraft minecraft = Minecraft.m_91087_();
        if (scan == null || minecraft.f_91074_ == null
                || minecraft.f_91073_ == null || minecraft.f_91066_.f_92062_
                || minecraft.f_91080_ != null)
        {
            return;
        }
        Entity target = minecraft.f_91073_.m_6815_(scan.entityId());
        // Any failed condition nulls the scan, so it stays gone until the next packet.
        if (minecraft.f_91074_ != owner
                || minecraft.f_91074_.f_19797_ > expires
                || !minecraft.f_91073_.m_46472_().m_135782_()
                        .equals(scan.dimension())
                || target == null
                || !target.m_20148_().equals(scan.entityUuid())
                || !target.m_6084_())
        {
            scan = null;
            return;
        }

        // Example: a width value of 300 gives min(230, 150 - 12) = 138; below 80 nothing is drawn.
        int width = Math.min(230,
                minecraft.m_91268_().m_85445_() / 2 - 12);
        if (width < 80)
        {
            return;
        }
        int x = minecraft.m_91268_().m_85445_() - width - 10;
        int y = 48;
        ArrayList<FormattedCharSequence> lines = new ArrayList<>();
        for (Component row : scan.weaknesses())
        {
            lines.addAll(minecraft.f_91062_.m_92923_(row, width - 12));
        }
        if (lines.isEmpty())
        {
            lines.add(Component.m_237113_("No known special weaknesses")
                    .m_7532_());
        }
        // Example: a height value of 240 allows (240 - 48 - 40) / 10 = 15 lines, and at least one
        // is always kept.
        int limit = Math.max(1, (minecraft.m_91268_().m_85446_()
                - y - 40) / 10);
        if (lines.size() > limit)
        {
            lines.subList(limit, lines.size()).clear();
        }

        GuiGraphics graphics = event.getGuiGraphics();
        // The background grows by 10 per line below a 25-pixel header, and a 2-pixel accent strip
        // runs down its left edge.
        graphics.m_280509_(x, y, x + width, y + 25 + lines.size() * 10,
                0xC0101C28);
        graphics.m_280509_(x, y, x + 2, y + 25 + lines.size() * 10, 0xFF50CFFF);
        // The name is wrapped to the panel width but only its first line is drawn.
        graphics.m_280648_(minecraft.f_91062_,
                minecraft.f_91062_.m_92923_(scan.name(), width - 12).get(0),
                x + 6, y + 5, 0x70DFFF);
        int currentY = y + 20;
        for (FormattedCharSequence line : lines)
        {
            graphics.m_280648_(minecraft.f_91062_, line, x + 6, currentY,
                    0xEEEEEE);
            currentY += 10;
        }
    }
}
