/*
 * Client popup for choosing one of five truncheon modes, drawn as cards across a centred panel,
 * with the hovered or current mode's description below them. Clicking a card or pressing 1–5 goes
 * through selectMode, which sends ServerPacketSelectTruncheonMode with the mode's ordinal only if
 * it differs from the mode given to the constructor, then closes the screen. m_7856_ computes the
 * layout fields, and rendering and hit-testing both read them, so the drawn cards and the
 * clickable cards always match.
 */
package com.ralnonia.legends.superheroes.client.gui.screen;

import com.ralnonia.legends.superheroes.abilities.assignable.utility.MKTruncheonModeAbility;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSelectTruncheonMode;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import org.lwjgl.glfw.GLFW;

public class TruncheonModeScreen extends Screen {
    private static final int PANEL_BACKGROUND = 0x7807060A;
    private static final int PANEL_BORDER = 0x90918F95;
    private static final int TEXT = 0xFFE7E3DC;
    private static final int MUTED_TEXT = 0xFFAAA6AD;
    private static final int SELECTED = 0xFFF4EFD9;

    /**
     * Null when the constructor's ordinal is out of range. In that case no card is highlighted,
     * and any choice sends a packet.
     */
    private final MKTruncheonModeAbility.TruncheonMode currentMode;
    private MKTruncheonModeAbility.TruncheonMode previewMode;

    private int panelWidth;
    private int panelHeight;
    private int leftPos;
    private int topPos;
    private int cardWidth;
    private final int cardHeight = 57;

    public TruncheonModeScreen(int currentModeOrdinal) {
        super(Component.m_237113_("Switch Truncheon"));
        MKTruncheonModeAbility.TruncheonMode[] modes = MKTruncheonModeAbility.TruncheonMode.values();
        // Negative or too-large ordinals are both mapped to null instead of throwing.
        this.currentMode = currentModeOrdinal < 0 || currentModeOrdinal >= modes.length ? null : modes[currentModeOrdinal];
        this.previewMode = currentMode == null ? modes[0] : currentMode;
    }

    @Override
    protected void m_7856_() {
        // Width is capped at 380 and otherwise leaves 8 px each side. At 380, cardWidth =
        // (380-24)/5 = 71.
        panelWidth = Math.min(380, f_96543_ - 16);
        panelHeight = 108;
        leftPos = (f_96543_ - panelWidth) / 2;
        topPos = (f_96544_ - panelHeight) / 2;
        cardWidth = (panelWidth - 24) / MKTruncheonModeAbility.TruncheonMode.values().length;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0x18000000);
        renderPanel(graphics);

        MKTruncheonModeAbility.TruncheonMode hovered = getHoveredMode(mouseX, mouseY);
        // The hovered card wins, then the current mode. With no current mode, the description
        // keeps showing the last hovered card after the cursor leaves.
        previewMode = hovered == null ? currentMode == null ? previewMode : currentMode : hovered;

        renderModes(graphics, mouseX, mouseY);
        renderDescription(graphics, previewMode);

        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    private void renderPanel(GuiGraphics graphics) {
        graphics.m_280509_(leftPos, topPos, leftPos + panelWidth, topPos + panelHeight, PANEL_BACKGROUND);
        drawBorder(graphics, leftPos, topPos, panelWidth, panelHeight, PANEL_BORDER);

        graphics.m_280056_(f_96547_, "SWITCH TRUNCHEON", leftPos + 9, topPos + 8, TEXT, false);

        String hint = "CLICK OR PRESS 1-5";
        graphics.m_280056_(f_96547_, hint, leftPos + panelWidth - f_96547_.m_92895_(hint) - 9, topPos + 8, MUTED_TEXT, false);
    }

    private void renderModes(GuiGraphics graphics, int mouseX, int mouseY) {
        MKTruncheonModeAbility.TruncheonMode[] modes = MKTruncheonModeAbility.TruncheonMode.values();
        for (int index = 0; index < modes.length; index++) {
            MKTruncheonModeAbility.TruncheonMode mode = modes[index];
            int x = cardX(index);
            int y = cardY();
            boolean selected = mode == currentMode;
            boolean hovered = isInside(mouseX, mouseY, x, y, cardWidth, cardHeight);

            // Fill colour precedence is selected, then hovered, then idle. A selected card also
            // gets the brighter border.
            graphics.m_280509_(x, y, x + cardWidth, y + cardHeight, selected ? 0x704A4743 : hovered ? 0x60403D3B : 0x28000000);
            if (selected || hovered) {
                drawBorder(graphics, x, y, cardWidth, cardHeight, selected ? SELECTED : PANEL_BORDER);
            }

            // The 16 px icon is centred, which is x+27 when cardWidth is 71.
            graphics.m_280480_(new ItemStack(mode.getItem()), x + (cardWidth - 16) / 2, y + 8);

            String name = getCompactName(mode);
            graphics.m_280056_(f_96547_, name, x + (cardWidth - f_96547_.m_92895_(name)) / 2, y + 31, selected ? SELECTED : TEXT, false);

            String number = Integer.toString(index + 1);
            graphics.m_280056_(f_96547_, number, x + (cardWidth - f_96547_.m_92895_(number)) / 2, y + 44, selected ? SELECTED : MUTED_TEXT, false);
        }
    }

    private void renderDescription(GuiGraphics graphics, MKTruncheonModeAbility.TruncheonMode mode) {
        String text = mode.getDisplayName() + " - " + getDescription(mode);
        graphics.m_280056_(f_96547_, text, leftPos + (panelWidth - f_96547_.m_92895_(text)) / 2, topPos + 91, MUTED_TEXT, false);
    }

    private int cardX(int index) {
        // Cards are separated by 2 px gaps. With cardWidth 71 they start at +8, +81, …, and the
        // last one ends at 8+4×73+71 = 371, inside the 380 px panel.
        return leftPos + 8 + index * (cardWidth + 2);
    }

    private int cardY() {
        return topPos + 25;
    }

    private MKTruncheonModeAbility.TruncheonMode getHoveredMode(double mouseX, double mouseY) {
        MKTruncheonModeAbility.TruncheonMode[] modes = MKTruncheonModeAbility.TruncheonMode.values();
        for (int index = 0; index < modes.length; index++) {
            // The gaps keep cards from overlapping, so at most one card matches.
            if (isInside(mouseX, mouseY, cardX(index), cardY(), cardWidth, cardHeight)) {
                return modes[index];
            }
        }
        return null;
    }

    private boolean isInside(double mouseX, double mouseY, int x, int y, int widthValue, int heightValue) {
        return mouseX >= x && mouseX < x + widthValue && mouseY >= y && mouseY < y + heightValue;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Only button 0 selects; other buttons go to the superclass.
        if (button == 0) {
            MKTruncheonModeAbility.TruncheonMode hovered = getHoveredMode(mouseX, mouseY);
            if (hovered != null) {
                selectMode(hovered);
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Key 1 maps to index 0 and key 5 to index 4. This relies on the enum having exactly five
        // constants, which the exhaustive switches below require.
        if (keyCode >= GLFW.GLFW_KEY_1 && keyCode <= GLFW.GLFW_KEY_5) {
            selectMode(MKTruncheonModeAbility.TruncheonMode.values()[keyCode - GLFW.GLFW_KEY_1]);
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    private void selectMode(MKTruncheonModeAbility.TruncheonMode mode) {
        // Choosing the mode that is already current only closes the screen.
        if (mode != currentMode) {
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSelectTruncheonMode(mode.ordinal()));
        }
        m_7379_();
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    private String getCompactName(MKTruncheonModeAbility.TruncheonMode mode) {
        return switch (mode) {
            case STAFF -> "STAFF";
            case DUAL_WIELDING -> "DUAL";
            case NUNCHUCKS -> "NUNCHUCKS";
            case TASER -> "TASER";
            case GRAPPLE -> "GRAPPLE";
        };
    }

    private String getDescription(MKTruncheonModeAbility.TruncheonMode mode) {
        return switch (mode) {
            case STAFF -> "extended reach";
            case DUAL_WIELDING -> "rapid close-range strikes";
            case NUNCHUCKS -> "fast, evasive attacks";
            case TASER -> "electric damage and stuns";
            case GRAPPLE -> "wall and ledge traversal";
        };
    }

    private void drawBorder(GuiGraphics graphics, int x, int y, int widthValue, int heightValue, int color) {
        // Draws four 1 px strips (top, bottom, left, right) inside the given box, so the border
        // does not enlarge it.
        graphics.m_280509_(x, y, x + widthValue, y + 1, color);
        graphics.m_280509_(x, y + heightValue - 1, x + widthValue, y + heightValue, color);
        graphics.m_280509_(x, y, x + 1, y + heightValue, color);
        graphics.m_280509_(x + widthValue - 1, y, x + widthValue, y + heightValue, color);
    }
}
