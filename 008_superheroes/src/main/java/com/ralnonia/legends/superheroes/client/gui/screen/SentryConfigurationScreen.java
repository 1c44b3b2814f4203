/*
 * Shows a centered panel for one sentry armor, with one clickable row for each operating mode. A
 * left click on a row sends the server a packet with the sentry's id and that mode's action, then
 * closes the screen. The panel position and size are set once when the screen is laid out. Drawing
 * and click handling share these values and the same row formula, so the rows drawn on screen and
 * the rows that can be clicked always line up. The highlighted mode is the one passed in when the
 * screen opened.
 */
package com.ralnonia.legends.superheroes.client.gui.screen;

import com.ralnonia.legends.superheroes.entities.IronManSentry;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketStarkSystemsAction;
import com.ralnonia.legends.superheroes.utils.server.StarkSystemsService;

import java.util.UUID;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SentryConfigurationScreen extends Screen {
    private final UUID sentryId;
    private final String callsign, armorName;
    private final IronManSentry.OperatingMode currentMode;
    /**
     * Row order on screen follows this array, and both drawing and clicking index it, so row i
     * always stands for modes[i].
     */
    private final IronManSentry.OperatingMode[] modes = IronManSentry.OperatingMode.values();
    private final int cyan = -10950401, bright = -1508097, muted = -7355442, green = -9112396;
    private int leftPos, topPos, panelWidth, panelHeight;

    /**
     * Every value is captured when the screen opens and never refreshed, so a mode change made
     * elsewhere is not reflected until the screen is reopened.
     */
    public SentryConfigurationScreen(UUID sentryId, String callsign, String armorName, IronManSentry.OperatingMode currentMode) {
        super(Component.m_237113_("Sentry Configuration"));
        this.sentryId = sentryId;
        this.callsign = callsign;
        this.armorName = armorName;
        this.currentMode = currentMode;
    }

    @Override protected void m_7856_() {
        // The width is capped at 390 and otherwise leaves a 12-pixel margin on each side: a
        // 300-wide screen gives a 276-wide panel placed at x = 12.
        panelWidth = Math.min(390, f_96543_ - 24);
        panelHeight = 244;
        leftPos = (f_96543_ - panelWidth) / 2;
        topPos = (f_96544_ - panelHeight) / 2;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280024_(0, 0, f_96543_, f_96544_, -1476261102, -805305593);
        graphics.m_280024_(leftPos, topPos, leftPos + panelWidth, topPos + panelHeight, -318167504, -268103400);
        graphics.m_280509_(leftPos, topPos, leftPos + panelWidth, topPos + 2, cyan);
        graphics.m_280509_(leftPos, topPos + panelHeight - 1, leftPos + panelWidth, topPos + panelHeight, -1604785921);
        graphics.m_280056_(f_96547_, "J.A.R.V.I.S. // DIRECT ARMOR LINK", leftPos + 16, topPos + 14, cyan, false);
        graphics.m_280056_(f_96547_, displayCallsign(), leftPos + 16, topPos + 31, bright, false);
        graphics.m_280056_(f_96547_, fit(armorName, panelWidth - 32), leftPos + 16, topPos + 44, muted, false);

        for (int i = 0; i < modes.length; i++) {
            // Rows start 66 pixels below the panel top and repeat every 31 pixels with a height of
            // 25, leaving a 6-pixel gap between rows; the click handler repeats this formula, so
            // both must change together.
            int rowX = leftPos + 16, rowY = topPos + 66 + i * 31, rowWidth = panelWidth - 32;
            boolean hovered = inside(mouseX, mouseY, rowX, rowY, rowWidth, 25);
            boolean active = modes[i] == currentMode;
            // The active mode keeps its own colors even under the cursor, because the active check
            // comes before the hover check.
            int background = active ? -1004907168 : hovered ? -804111031 : -1492638675;
            graphics.m_280509_(rowX, rowY, rowX + rowWidth, rowY + 25, background);
            graphics.m_280509_(rowX, rowY, rowX + 3, rowY + 25, active ? green : hovered ? bright : cyan);
            graphics.m_280056_(f_96547_, modeName(modes[i]), rowX + 12, rowY + 8, active ? green : hovered ? bright : cyan, false);
            String summary = modeSummary(modes[i]);
            // The summary starts 116 pixels into the row. Active rows reserve 50 extra pixels so
            // the trimmed summary cannot run into the ACTIVE tag drawn 42 pixels from the right
            // edge.
            int summaryWidth = rowWidth - (active ? 175 : 125);
            graphics.m_280056_(f_96547_, fit(summary, summaryWidth), rowX + 116, rowY + 8, muted, false);
            if (active) graphics.m_280056_(f_96547_, "ACTIVE", rowX + rowWidth - 42, rowY + 8, green, false);
        }
        graphics.m_280137_(f_96547_, "Select a profile to apply it and close this link", f_96543_ / 2, topPos + panelHeight - 17, muted);
        // Called after the panel is drawn, so anything the base class renders sits on top of it.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Only the left button selects a mode. Other buttons, and clicks outside every row, go to
        // the base class.
        if (button == 0) {
            for (int i = 0; i < modes.length; i++) {
                int rowX = leftPos + 16, rowY = topPos + 66 + i * 31;
                if (inside(mouseX, mouseY, rowX, rowY, panelWidth - 32, 25)) {
                    // The packet is sent even when the clicked row is already the active mode.
                    SuperHeroesNetworkManager.sendToServer(new ServerPacketStarkSystemsAction(sentryId, actionFor(modes[i])));
                    m_7379_();
                    return true;
                }
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * A switch expression over an enum must cover every constant, so a new operating mode will not
     * compile until it has a case here and in the two label switches below.
     */
    private StarkSystemsService.Action actionFor(IronManSentry.OperatingMode mode) {
        return switch (mode) {
            case DISPLAY -> StarkSystemsService.Action.MODE_DISPLAY;
            case GUARD -> StarkSystemsService.Action.MODE_GUARD;
            case ESCORT -> StarkSystemsService.Action.MODE_ESCORT;
            case ASSAULT -> StarkSystemsService.Action.MODE_ASSAULT;
            case DELIVERY -> StarkSystemsService.Action.MODE_DELIVERY;
        };
    }

    private String modeName(IronManSentry.OperatingMode mode) {
        return switch (mode) { case DISPLAY -> "DISPLAY"; case GUARD -> "GUARD"; case ESCORT -> "ESCORT"; case ASSAULT -> "ASSAULT"; case DELIVERY -> "DELIVERY"; };
    }

    private String modeSummary(IronManSentry.OperatingMode mode) {
        return switch (mode) { case DISPLAY -> "Donning standby"; case GUARD -> "Hold and defend here"; case ESCORT -> "Protect owner and friendlies"; case ASSAULT -> "Engage nearby threats"; case DELIVERY -> "Return armor to owner"; };
    }

    /**
     * A blank callsign, including one of only whitespace, is shown as a placeholder.
     */
    private String displayCallsign() { return callsign.isBlank() ? "UNASSIGNED ARMOR" : callsign; }
    /**
     * Text that is too wide is cut to the maximum width minus the width of the ellipsis, then the
     * ellipsis is appended. For example, with a limit of 100 and an ellipsis 9 wide, the text is
     * cut to 91. Math.max keeps the cut width from going below zero when the limit is smaller than
     * the ellipsis.
     */
    private String fit(String text, int maxWidth) {
        if (f_96547_.m_92895_(text) <= maxWidth) return text;
        return f_96547_.m_92834_(text, Math.max(0, maxWidth - f_96547_.m_92895_("..."))) + "...";
    }
    /**
     * The bounds are half-open, so the pixel just past the right or bottom edge does not count as
     * inside.
     */
    private boolean inside(double mouseX, double mouseY, int x, int y, int width, int height) { return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height; }
    /**
     * Returns false so that opening this screen does not pause the game.
     */
    @Override public boolean m_7043_() { return false; }
}
