/*
 * Full-screen picker for one of the four energy output profiles, laid out as a 2x2 grid of cards
 * inside an animated panel. The constructor turns a profile index into a state, init sizes the
 * panel and cards from the screen size, and tick advances the counter that drives the sweep line
 * and reactor pulse. Each frame, render works out which card the mouse is over, uses it as the
 * footer preview (or the current profile when none is hovered), then draws the cards and the
 * footer. A left click on a card or keys 1 to 4 pick a profile, send it to the server only if it
 * differs from the current one, and close the screen. renderCards and getHoveredState compute card
 * positions with the same formula and must be changed together.
 */
package com.ralnonia.legends.superheroes.client.gui.screen;

import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSelectEnergyOutput;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;

public class EnergyOutputScreen extends Screen {
    private final int cyan = -10950401;
    private final int mutedCyan = -9918283;
    private final int panelBackground = -1190848736;

    /**
     * Profile the player had when the screen opened; it marks the ACTIVE card and lets selectState
     * skip a redundant packet.
     */
    private final ISuperHeroesPlayer.EnergyOutputState currentState;
    private int panelWidth;
    private int panelHeight;
    private int leftPos;
    private int topPos;
    private int cardWidth;
    private int cardHeight;
    private int animationTick;
    /**
     * Recomputed on every render from the hover state, so it never outlives the frame.
     */
    private ISuperHeroesPlayer.EnergyOutputState previewState;

    public EnergyOutputScreen(int currentState) {
        super(Component.m_237113_("Energy Output Control"));
        ISuperHeroesPlayer.EnergyOutputState[] states = ISuperHeroesPlayer.EnergyOutputState.values();
        // An out-of-range index such as -1 or one past the last state falls back to BALANCED
        // instead of throwing.
        this.currentState = currentState >= 0 && currentState < states.length ? states[currentState] : ISuperHeroesPlayer.EnergyOutputState.BALANCED;
        this.previewState = this.currentState;
    }

    @Override
    protected void m_7856_() {
        // The panel is capped at 520 by 282 but shrinks to keep a 10-pixel margin on each side of
        // small screens; it is then centred.
        panelWidth = Math.min(520, this.f_96543_ - 20);
        panelHeight = Math.min(282, this.f_96544_ - 20);
        leftPos = (this.f_96543_ - panelWidth) / 2;
        topPos = (this.f_96544_ - panelHeight) / 2;
        // Two columns with an 11-pixel margin on each side and a 12-pixel gap use 34 pixels; the
        // rows use 91 pixels for the 51-pixel header offset, the 7-pixel gap and the footer. On a
        // 400x260 screen, panelHeight is 240 and cardHeight is (240 - 91) / 2 = 74.
        cardWidth = (panelWidth - 34) / 2;
        cardHeight = (panelHeight - 91) / 2;
    }

    @Override
    public void m_86600_() {
        // Combined with partialTick in renderFrame so the animations move smoothly between ticks.
        animationTick++;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 1476395272);
        renderFrame(graphics, partialTick);
        ISuperHeroesPlayer.EnergyOutputState hovered = getHoveredState(mouseX, mouseY);
        // With no card under the mouse, the footer describes the current profile.
        previewState = hovered == null ? currentState : hovered;
        renderCards(graphics, mouseX, mouseY);
        renderFooter(graphics, previewState);
        // The superclass renders last, so its widgets are drawn over the custom panel.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    private void renderFrame(GuiGraphics graphics, float partialTick) {
        graphics.m_280509_(leftPos, topPos, leftPos + panelWidth, topPos + panelHeight, panelBackground);
        graphics.m_280509_(leftPos + 2, topPos + 2, leftPos + panelWidth - 2, topPos + 43, 2047355448);
        // Horizontal scanlines one pixel tall, every 5 pixels down the panel.
        for (int y = topPos + 4; y < topPos + panelHeight; y += 5) {
            graphics.m_280509_(leftPos + 3, y, leftPos + panelWidth - 3, y + 1, 190177279);
        }
        drawBracketBorder(graphics, leftPos, topPos, panelWidth, panelHeight, cyan);

        // The sweep line runs from 45 pixels below the top across panelHeight - 66 pixels and
        // restarts every 80 ticks; at tick 40 with panelHeight 282 it sits at topPos + 45 + 0.5 *
        // 216 = topPos + 153.
        int scanY = topPos + 45 + Mth.m_14143_(((animationTick + partialTick) % 80.0F) / 80.0F * (panelHeight - 66));
        graphics.m_280509_(leftPos + 5, scanY, leftPos + panelWidth - 5, scanY + 1, 811133183);

        int reactorX = leftPos + 27;
        int reactorY = topPos + 22;
        // pulse swings between 0.6 and 1.0, so the core half-size is max(3, floor(5 * pulse)),
        // which gives 3 to 5 pixels.
        float pulse = 0.8F + 0.2F * Mth.m_14031_((animationTick + partialTick) * 0.16F);
        drawRing(graphics, reactorX, reactorY, 13, 28, -1873221377);
        drawRing(graphics, reactorX, reactorY, 9, 22, -799479553);
        int core = Math.max(3, Mth.m_14143_(5.0F * pulse));
        graphics.m_280509_(reactorX - core, reactorY - core, reactorX + core + 1, reactorY + core + 1, -571736577);

        graphics.m_280056_(this.f_96547_, "STARK INDUSTRIES // POWER ROUTING", leftPos + 50, topPos + 10, -1508097, false);
        graphics.m_280056_(this.f_96547_, "SELECT ENERGY DISTRIBUTION PROFILE", leftPos + 50, topPos + 25, mutedCyan, false);

        String online = "SYSTEM ONLINE";
        graphics.m_280056_(this.f_96547_, online, leftPos + panelWidth - this.f_96547_.m_92895_(online) - 13, topPos + 17, -9306178, false);
    }

    private void renderCards(GuiGraphics graphics, int mouseX, int mouseY) {
        ISuperHeroesPlayer.EnergyOutputState[] states = ISuperHeroesPlayer.EnergyOutputState.values();
        for (int i = 0; i < states.length; i++) {
            ISuperHeroesPlayer.EnergyOutputState state = states[i];
            // Index to grid cell: i % 2 is the column and i / 2 the row, so the third state (i =
            // 2) lands at column 0, row 1.
            int column = i % 2;
            int row = i / 2;
            int x = leftPos + 11 + column * (cardWidth + 12);
            int y = topPos + 51 + row * (cardHeight + 7);
            boolean selected = state == currentState;
            boolean hovered = isInside(mouseX, mouseY, x, y, cardWidth, cardHeight);
            int stateColor = getStateColor(state);

            // Selected takes priority over hovered for the card background.
            graphics.m_280509_(x, y, x + cardWidth, y + cardHeight, selected ? -1257229246 : hovered ? -1525929161 : -2029643486);
            graphics.m_280509_(x, y, x + 3, y + cardHeight, stateColor);
            graphics.m_280509_(x + 3, y, x + cardWidth, y + 1, hovered || selected ? stateColor : 1144686229);

            // Labels 01 to 04 match the number keys handled in the key handler.
            String slot = "0" + (i + 1);
            graphics.m_280056_(this.f_96547_, slot, x + 10, y + 9, -11372155, false);
            graphics.m_280056_(this.f_96547_, getStateName(state), x + 31, y + 9, selected || hovered ? -1 : -4137758, false);
            if (selected) {
                String active = "ACTIVE";
                graphics.m_280056_(this.f_96547_, active, x + cardWidth - this.f_96547_.m_92895_(active) - 9, y + 9, -9306178, false);
            }

            renderOutputBars(graphics, state, x + 10, y + 25, cardWidth - 20);
            // Descriptions appear only on cards at least 82 pixels tall; at the full 282-pixel
            // panel, cardHeight is 95, while the 74-pixel cards of a 260-tall screen show no text.
            if (cardHeight >= 82) {
                List<FormattedCharSequence> lines = this.f_96547_.m_92923_(Component.m_237113_(getShortDescription(state)), cardWidth - 20);
                int textY = y + 53;
                for (FormattedCharSequence line : lines) {
                    // Wrapped lines start 53 pixels into the card, 9 pixels apart, and any line
                    // whose bottom would pass the card edge is dropped along with the lines after
                    // it.
                    if (textY + 9 > y + cardHeight) {
                        break;
                    }
                    graphics.m_280649_(this.f_96547_, line, x + 10, textY, -7556164, false);
                    textY += 9;
                }
            }
        }
    }

    private void renderOutputBars(GuiGraphics graphics, ISuperHeroesPlayer.EnergyOutputState state, int x, int y, int width) {
        int[] values = getOutputValues(state);
        String[] labels = new String[]{"PWR", "SPD", "ARM"};
        // Three segments share the width after two 5-pixel gaps; a 100-pixel width gives segments
        // of 30.
        int segmentWidth = (width - 10) / 3;
        for (int i = 0; i < 3; i++) {
            int segmentX = x + i * (segmentWidth + 5);
            graphics.m_280056_(this.f_96547_, labels[i], segmentX, y, -10516076, false);
            int barY = y + 10;
            graphics.m_280509_(segmentX, barY, segmentX + segmentWidth, barY + 4, -1525009088);
            // A value of 125 fills the bar completely; 100 fills 80%, so 24 of 30 pixels. The
            // fraction is clamped to 0..1.
            int fillWidth = Mth.m_14143_(segmentWidth * Mth.m_14036_(values[i] / 125.0F, 0.0F, 1.0F));
            graphics.m_280509_(segmentX, barY, segmentX + fillWidth, barY + 4, getStateColor(state));
        }
    }

    private void renderFooter(GuiGraphics graphics, ISuperHeroesPlayer.EnergyOutputState state) {
        int footerY = topPos + panelHeight - 22;
        graphics.m_280509_(leftPos + 4, footerY - 4, leftPos + panelWidth - 4, footerY - 3, 1431890175);
        // Uses the preview state, so hovering a card updates the text before anything is selected.
        String preview = "PROFILE // " + getStateName(state) + "  |  " + getTelemetry(state);
        graphics.m_280056_(this.f_96547_, preview, leftPos + 12, footerY + 2, getStateColor(state), false);
        String hint = "[1-4] SELECT   [ESC] CANCEL";
        graphics.m_280056_(this.f_96547_, hint, leftPos + panelWidth - this.f_96547_.m_92895_(hint) - 12, footerY + 2, mutedCyan, false);
    }

    private void drawBracketBorder(GuiGraphics graphics, int x, int y, int width, int height, int color) {
        int corner = 20;
        // Draws only 20-pixel pieces at each of the four corners, leaving the middle of every edge
        // open.
        graphics.m_280656_(x, x + corner, y, color);
        graphics.m_280315_(x, y, y + corner, color);
        graphics.m_280656_(x + width - corner, x + width, y, color);
        graphics.m_280315_(x + width, y, y + corner, color);
        graphics.m_280656_(x, x + corner, y + height, color);
        graphics.m_280315_(x, y + height - corner, y + height, color);
        graphics.m_280656_(x + width - corner, x + width, y + height, color);
        graphics.m_280315_(x + width, y + height - corner, y + height, color);
    }

    /**
     * Places segments 2x2 squares evenly around the circle; with 28 segments they are 360/28,
     * about 12.9 degrees, apart.
     */
    private void drawRing(GuiGraphics graphics, int centerX, int centerY, int radius, int segments, int color) {
        for (int i = 0; i < segments; i++) {
            double angle = (Math.PI * 2.0D * i) / segments;
            int x = centerX + Mth.m_14143_(Mth.m_14089_((float) angle) * radius);
            int y = centerY + Mth.m_14143_(Mth.m_14031_((float) angle) * radius);
            graphics.m_280509_(x, y, x + 2, y + 2, color);
        }
    }

    /**
     * Returns null when the mouse is over a gap, the frame or the footer.
     */
    private ISuperHeroesPlayer.EnergyOutputState getHoveredState(double mouseX, double mouseY) {
        ISuperHeroesPlayer.EnergyOutputState[] states = ISuperHeroesPlayer.EnergyOutputState.values();
        for (int i = 0; i < states.length; i++) {
            int x = leftPos + 11 + (i % 2) * (cardWidth + 12);
            int y = topPos + 51 + (i / 2) * (cardHeight + 7);
            if (isInside(mouseX, mouseY, x, y, cardWidth, cardHeight)) {
                return states[i];
            }
        }
        return null;
    }

    private boolean isInside(double mouseX, double mouseY, int x, int y, int width, int height) {
        // Half-open bounds: the right and bottom edges belong to no card, so touching cards cannot
        // both match.
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Only the left button selects; other buttons and clicks outside cards go to the
        // superclass.
        if (button == 0) {
            ISuperHeroesPlayer.EnergyOutputState state = getHoveredState(mouseX, mouseY);
            if (state != null) {
                selectState(state);
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Key codes 49 to 52 map to ordinals 0 to 3, matching the [1-4] hint.
        if (keyCode >= 49 && keyCode <= 52) {
            selectState(ISuperHeroesPlayer.EnergyOutputState.values()[keyCode - 49]);
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    private void selectState(ISuperHeroesPlayer.EnergyOutputState state) {
        // Choosing the profile already active just closes the screen without a network send.
        if (state != currentState) {
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSelectEnergyOutput(state.ordinal()));
        }
        this.m_7379_();
    }

    public boolean m_7043_() {
        return false;
    }

    /**
     * One colour per state, shared by the card stripe, bar fills and footer text; being a switch
     * expression, the enum constants must all be covered here.
     */
    private int getStateColor(ISuperHeroesPlayer.EnergyOutputState state) {
        return switch (state) {
            case BALANCED -> cyan;
            case DAMAGE -> -39332;
            case SPEED -> -11097857;
            case DURABILITY -> -10096476;
        };
    }

    private String getStateName(ISuperHeroesPlayer.EnergyOutputState state) {
        return switch (state) {
            case BALANCED -> "BALANCED";
            case DAMAGE -> "WEAPONS";
            case SPEED -> "PROPULSION";
            case DURABILITY -> "ARMOR";
        };
    }

    /**
     * Values for PWR, SPD and ARM in that order, matching the bar labels; 125 is the full-bar
     * mark.
     */
    private int[] getOutputValues(ISuperHeroesPlayer.EnergyOutputState state) {
        return switch (state) {
            case BALANCED -> new int[]{100, 100, 100};
            case DAMAGE -> new int[]{125, 80, 85};
            case SPEED -> new int[]{85, 125, 80};
            case DURABILITY -> new int[]{75, 80, 125};
        };
    }

    private String getShortDescription(ISuperHeroesPlayer.EnergyOutputState state) {
        return switch (state) {
            case BALANCED -> "Nominal routing across weapons, propulsion, and armor.";
            case DAMAGE -> "Adds +2 energy damage with increased firing cost.";
            case SPEED -> "Boosts movement, flight, and mobility systems.";
            case DURABILITY -> "Grants 15% resistance and clears movement faults.";
        };
    }

    private String getTelemetry(ISuperHeroesPlayer.EnergyOutputState state) {
        return switch (state) {
            case BALANCED -> "ALL SYSTEMS NOMINAL";
            case DAMAGE -> "REPULSOR BIAS // HIGH DRAW";
            case SPEED -> "THRUSTER BIAS // ENERGY DRAW";
            case DURABILITY -> "PLATING BIAS // IMPACT DRAIN";
        };
    }
}
