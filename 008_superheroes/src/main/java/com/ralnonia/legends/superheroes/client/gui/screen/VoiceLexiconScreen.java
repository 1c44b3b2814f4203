/*
 * Draws a centred, themed settings panel for chat translation and turns left clicks, wheel scrolls
 * and Escape into changes on the shared VoiceLexiconSettings and VoiceLexiconService. The init
 * override sizes and centres the panel; rendering and click handling then each recompute the same
 * offsets from leftPos, topPos and panelWidth, so a drawn element and its hit box only line up
 * while both copies of that arithmetic agree. A single openDropdown state decides which language
 * list, if any, is drawn above the panel and which click, scroll and Escape handling takes
 * priority. Toggle and language changes save through changed(), and closing the screen saves once
 * more.
 */
package com.ralnonia.legends.superheroes.client.gui.screen;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.client.systems.lexicon.VoiceLexiconLanguage;
import com.ralnonia.legends.superheroes.client.systems.lexicon.VoiceLexiconService;
import com.ralnonia.legends.superheroes.client.systems.lexicon.VoiceLexiconSettings;
import com.ralnonia.legends.superheroes.utils.interfaces.IWillpower;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;

/**
 * Voice Lexicon terminal.
 *
 * <p>Controls both the outgoing (transmission) and incoming (reception) chat translation
 * channels, their target languages and whether the original text is shown.</p>
 */
public class VoiceLexiconScreen extends Screen {
    /**
     * Obtained once when the screen is built; every toggle and language pick goes through its
     * setters, and save() is what persists them.
     */
    private final VoiceLexiconSettings settings = VoiceLexiconSettings.get();
    private int panelWidth;
    private int panelHeight;
    private int leftPos;
    private int topPos;
    /**
     * Advanced once per tick; together with partialTicks it drives the scan line position.
     */
    private int animationTick;
    private Dropdown openDropdown = Dropdown.NONE;
    /**
     * Index of the first language shown in the open list; kept between 0 and the language count
     * minus eight.
     */
    private int dropdownScroll;

    public VoiceLexiconScreen() {
        super(Component.m_237113_("Voice Lexicon"));
    }

    @Override
    protected void m_7856_() {
        // Keeps a 10 px margin on small windows: on a 400-wide window the width is min(440, 380) =
        // 380 and leftPos is (400 - 380) / 2 = 10.
        this.panelWidth = Math.min(440, this.f_96543_ - 20);
        this.panelHeight = Math.min(268, this.f_96544_ - 20);
        this.leftPos = (this.f_96543_ - this.panelWidth) / 2;
        this.topPos = (this.f_96544_ - this.panelHeight) / 2;
        // Availability is only re-checked when the lexicon is switched on; otherwise the service
        // status is left as it is.
        if (settings.isEnabled()) VoiceLexiconService.get().refreshAvailability();
    }

    @Override
    public void m_86600_() {
        ++animationTick;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // Drawing order matters: backdrop, then panel, then the open list so it covers the cards,
        // then the base class on top.
        graphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 2013266184);
        renderPanel(graphics, mouseX, mouseY, partialTicks);
        renderDropdown(graphics, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
    }

    private void renderPanel(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // Picks between the two text and colour themes; it is false whenever either game reference
        // is null or the suit does not implement IWillpower.
        boolean lantern = this.f_96541_ != null && this.f_96541_.f_91074_ != null
                && LegendsSuit.getSuit(this.f_96541_.f_91074_) instanceof IWillpower;

        graphics.m_280509_(leftPos, topPos, leftPos + panelWidth, topPos + panelHeight, -335343592);
        graphics.m_280509_(leftPos + 2, topPos + 2, leftPos + panelWidth - 2, topPos + 50, -1274465726);
        drawBracketBorder(graphics, leftPos, topPos, panelWidth, panelHeight, -11278849);

        // Scan line sweeping down the panel body every 100 ticks
        int scanY = topPos + 52 + Mth.m_14143_(((animationTick + partialTicks) % 100f) / 100f * (panelHeight - 58));
        graphics.m_280509_(leftPos + 5, scanY, leftPos + panelWidth - 5, scanY + 1, 408151551);

        graphics.m_280056_(f_96547_, lantern ? "WILLPOWER RING - VOICE LEXICON" : "KHAJI DA // VOICE LEXICON",
                leftPos + 15, topPos + 12, lantern ? -1441815 : -1508097, false);
        graphics.m_280056_(f_96547_, lantern ? "UNIVERSAL TRANSLATION PROTOCOL" : "NEURAL LANGUAGE INTERFACE",
                leftPos + 15, topPos + 28, lantern ? -8795771 : -9457990, false);

        // This position and the 96 x 24 size are repeated in the click handler's master toggle
        // test.
        int masterX = leftPos + panelWidth - 112;
        int masterY = topPos + 13;
        drawToggle(graphics, masterX, masterY, 96, 24, settings.isEnabled(),
                settings.isEnabled() ? "LEXICON ARMED" : "LEXICON OFF", mouseX, mouseY);

        int gap = 12;
        // Two cards share the width minus 44 px of margins and gap: at 440 wide each card is 198,
        // receive starts at leftPos + 226 and ends at leftPos + 424.
        int cardWidth = (panelWidth - 44) / 2;
        int txX = leftPos + 16;
        int rxX = txX + cardWidth + gap;
        int cardY = topPos + 62;
        renderChannelCard(graphics, txX, cardY, cardWidth, "TRANSMISSION", "YOUR CHAT → WORLD",
                settings.getTransmissionLanguage(), settings.isTransmissionEnabled(), Dropdown.TRANSMISSION, mouseX, mouseY);
        renderChannelCard(graphics, rxX, cardY, cardWidth, "RECEPTION", "WORLD CHAT → YOU",
                settings.getReceptionLanguage(), settings.isReceptionEnabled(), Dropdown.RECEPTION, mouseX, mouseY);

        int optionsY = topPos + 163;
        graphics.m_280056_(f_96547_, lantern ? "RING PARAMETERS" : "SCARAB PARAMETERS", leftPos + 17, optionsY,
                lantern ? -9575555 : -10298638, false);
        drawSmallToggle(graphics, leftPos + 17, optionsY + 17, 142, "SHOW ORIGINAL", settings.isShowOriginal(), mouseX, mouseY);

        VoiceLexiconService.EngineStatus status = VoiceLexiconService.get().getStatus();
        int statusColor = statusColor(status);
        String statusLabel = statusText(status);
        // Right-aligns the status by its measured width so it ends 17 px from the panel edge,
        // inside the 143 px click area tested below.
        int statusX = leftPos + panelWidth - f_96547_.m_92895_(statusLabel) - 17;
        graphics.m_280056_(f_96547_, statusLabel, statusX, optionsY + 20, statusColor, false);

        int footerY = topPos + panelHeight - 55;
        graphics.m_280509_(leftPos + 8, footerY, leftPos + panelWidth - 8, footerY + 1, 1716774399);
        graphics.m_280056_(f_96547_, lantern ? "LANGUAGE CORE - OA ARCHIVE" : "LANGUAGE CORE // SCARAB NETWORK",
                leftPos + 17, footerY + 11, lantern ? -8657270 : -8790544, false);
        graphics.m_280056_(f_96547_, "Online translation // no external installation required",
                leftPos + 17, footerY + 25, -8873566, false);
        // The retry hint only appears for the two states where clicking the status to re-check
        // availability is worthwhile.
        String hint = status == VoiceLexiconService.EngineStatus.UNAVAILABLE
                || status == VoiceLexiconService.EngineStatus.ERROR ? "CLICK STATUS TO RETRY" : "ESC // CLOSE";
        graphics.m_280056_(f_96547_, hint, leftPos + panelWidth - f_96547_.m_92895_(hint) - 17, footerY + 25, -10912634, false);
    }

    private void renderChannelCard(GuiGraphics graphics, int x, int y, int width, String title, String subtitle,
                                   VoiceLexiconLanguage current, boolean enabled, Dropdown dropdown, int mouseX, int mouseY) {
        int height = 89;
        // The accent stripe is lit only when both this channel and the master switch are on.
        int accent = enabled && settings.isEnabled() ? -11476993 : -11769488;
        graphics.m_280509_(x, y, x + width, y + height, -1241112533);
        graphics.m_280509_(x, y, x + 3, y + height, accent);
        graphics.m_280056_(f_96547_, title, x + 12, y + 10, enabled ? -2229761 : -8944246, false);
        graphics.m_280056_(f_96547_, subtitle, x + 12, y + 24, -10582642, false);

        // The compact toggle is 30 px wide at width - 42, leaving 12 px on the right; the click
        // handler tests the same box.
        int toggleX = x + width - 42;
        drawCompactToggle(graphics, toggleX, y + 8, enabled, mouseX, mouseY);

        int dropdownX = x + 11;
        int dropdownY = y + 44;
        int dropdownW = width - 22;
        boolean hovered = inside(mouseX, mouseY, dropdownX, dropdownY, dropdownW, 29);
        // The box stays highlighted while its own list is open, not just on hover.
        int bg = hovered || openDropdown == dropdown ? -804505015 : -1039652042;
        graphics.m_280509_(dropdownX, dropdownY, dropdownX + dropdownW, dropdownY + 29, bg);
        drawBorder(graphics, dropdownX, dropdownY, dropdownW, 29, openDropdown == dropdown ? -8917761 : -1722505289);
        graphics.m_280056_(f_96547_, "AUTO", dropdownX + 9, dropdownY + 10, -9725790, false);
        graphics.m_280056_(f_96547_, "→", dropdownX + 39, dropdownY + 10, -11215369, false);
        graphics.m_280056_(f_96547_, current.displayName().toUpperCase(), dropdownX + 54, dropdownY + 10,
                enabled ? -1376769 : -8681076, false);
        graphics.m_280056_(f_96547_, openDropdown == dropdown ? "▲" : "▼", dropdownX + dropdownW - 14, dropdownY + 10,
                -10953226, false);
    }

    private void renderDropdown(GuiGraphics graphics, int mouseX, int mouseY) {
        if (openDropdown == Dropdown.NONE) return;
        VoiceLexiconLanguage[] languages = VoiceLexiconLanguage.values();
        int visible = Math.min(8, languages.length);
        int cardWidth = (panelWidth - 44) / 2;
        // Places the list directly under the matching card's selector box: leftPos + 27 equals the
        // card x + 11, and y 135 is card y 62 + 44 + 29.
        int x = openDropdown == Dropdown.TRANSMISSION ? leftPos + 27 : leftPos + 27 + cardWidth + 12;
        int y = topPos + 135;
        int width = cardWidth - 22;
        int rowHeight = 16;
        // The pushed pose keeps the depth lift below confined to the list; the pop at the end must
        // stay paired with this push.
        graphics.m_280168_().m_85836_();
        // Lift the list above the rest of the panel
        graphics.m_280168_().m_252880_(0.0F, 0.0F, 300.0F);
        graphics.m_280509_(x, y, x + width, y + visible * rowHeight + 2, -100461283);
        drawBorder(graphics, x, y, width, visible * rowHeight + 2, -10623492);

        for (int row = 0; row < visible; row++) {
            // Rows show languages from dropdownScroll onward; the break stops early when fewer
            // than eight remain.
            int index = dropdownScroll + row;
            if (index >= languages.length) break;
            VoiceLexiconLanguage language = languages[index];
            int rowY = y + 1 + row * rowHeight;
            boolean hovered = inside(mouseX, mouseY, x + 1, rowY, width - 2, rowHeight);
            VoiceLexiconLanguage selected = openDropdown == Dropdown.TRANSMISSION
                    ? settings.getTransmissionLanguage() : settings.getReceptionLanguage();
            // The selected row keeps its highlight even when not hovered, and that colour wins
            // over the hover colour.
            if (hovered || language == selected) {
                graphics.m_280509_(x + 1, rowY, x + width - 1, rowY + rowHeight,
                        language == selected ? -1340644235 : -1525924532);
            }
            graphics.m_280056_(f_96547_, language.displayName(), x + 8, rowY + 4,
                    language == selected ? -1 : -4135188, false);
            graphics.m_280056_(f_96547_, language.code().toUpperCase(), x + width - 23, rowY + 4, -10643806, false);
        }
        graphics.m_280168_().m_85849_();
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button != 0) return super.m_6375_(mouseX, mouseY, button);
        // Tested first because the open list overlaps the show-original toggle and status area
        // beneath it; otherwise a pick would also flip those controls.
        if (selectDropdownEntry(mouseX, mouseY)) return true;

        int masterX = leftPos + panelWidth - 112;
        if (inside(mouseX, mouseY, masterX, topPos + 13, 96, 24)) {
            // Unlike the other toggles this goes through the service and does not call changed(),
            // so nothing is saved here; the close handler saves instead.
            VoiceLexiconService.get().setEnabled(!settings.isEnabled());
            clickSound();
            return true;
        }

        int cardWidth = (panelWidth - 44) / 2;
        int txX = leftPos + 16;
        int rxX = txX + cardWidth + 12;
        int cardY = topPos + 62;
        if (inside(mouseX, mouseY, txX + cardWidth - 42, cardY + 8, 30, 15)) {
            settings.setTransmissionEnabled(!settings.isTransmissionEnabled());
            changed();
            return true;
        }
        if (inside(mouseX, mouseY, rxX + cardWidth - 42, cardY + 8, 30, 15)) {
            settings.setReceptionEnabled(!settings.isReceptionEnabled());
            changed();
            return true;
        }
        if (inside(mouseX, mouseY, txX + 11, cardY + 44, cardWidth - 22, 29)) {
            openDropdown(Dropdown.TRANSMISSION, settings.getTransmissionLanguage());
            return true;
        }
        if (inside(mouseX, mouseY, rxX + 11, cardY + 44, cardWidth - 22, 29)) {
            openDropdown(Dropdown.RECEPTION, settings.getReceptionLanguage());
            return true;
        }
        if (inside(mouseX, mouseY, leftPos + 17, topPos + 180, 142, 17)) {
            settings.setShowOriginal(!settings.isShowOriginal());
            changed();
            return true;
        }
        // The area ends 17 px from the panel's right edge, matching where the status label is
        // right-aligned.
        int statusY = topPos + 180;
        if (inside(mouseX, mouseY, leftPos + panelWidth - 160, statusY, 143, 17)) {
            VoiceLexiconService.get().refreshAvailability();
            clickSound();
            return true;
        }
        // Any left click that hits no control closes the open list before passing the click on.
        openDropdown = Dropdown.NONE;
        return super.m_6375_(mouseX, mouseY, button);
    }

    private boolean selectDropdownEntry(double mouseX, double mouseY) {
        if (openDropdown == Dropdown.NONE) return false;
        VoiceLexiconLanguage[] languages = VoiceLexiconLanguage.values();
        int cardWidth = (panelWidth - 44) / 2;
        int x = openDropdown == Dropdown.TRANSMISSION ? leftPos + 27 : leftPos + 27 + cardWidth + 12;
        int y = topPos + 135;
        int width = cardWidth - 22;
        int visible = Math.min(8, languages.length);
        if (!inside(mouseX, mouseY, x, y, width, visible * 16 + 2)) return false;
        // Java division truncates toward zero, so a click on the list's top border pixel gives
        // (-1) / 16 = 0 and still picks the first row.
        int row = ((int) mouseY - y - 1) / 16;
        // The clamp catches the bottom border pixel: with eight rows, y + 129 gives row 8, clamped
        // to 7.
        int index = dropdownScroll + Mth.m_14045_(row, 0, 7);
        // With fewer than eight languages the bottom border maps past the end; the click is
        // consumed but nothing is chosen and the list stays open.
        if (index >= languages.length) return true;
        if (openDropdown == Dropdown.TRANSMISSION) settings.setTransmissionLanguage(languages[index]);
        else settings.setReceptionLanguage(languages[index]);
        openDropdown = Dropdown.NONE;
        changed();
        return true;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double scrolled) {
        if (openDropdown != Dropdown.NONE) {
            // Signum makes each wheel event move exactly one row whatever its magnitude; scrolling
            // up moves toward the start of the list.
            dropdownScroll = Mth.m_14045_(dropdownScroll - (int) Math.signum(scrolled), 0,
                    Math.max(0, VoiceLexiconLanguage.values().length - 8));
            return true;
        }
        return super.m_6050_(mouseX, mouseY, scrolled);
    }

    @Override
    public boolean m_7933_(int key, int scan, int modifiers) {
        // 256 = Escape: closes an open dropdown before the screen itself
        if (key == 256 && openDropdown != Dropdown.NONE) {
            openDropdown = Dropdown.NONE;
            return true;
        }
        return super.m_7933_(key, scan, modifiers);
    }

    private void openDropdown(Dropdown dropdown, VoiceLexiconLanguage current) {
        // Clicking the box of the list already open closes it; clicking the other box switches
        // lists.
        openDropdown = openDropdown == dropdown ? Dropdown.NONE : dropdown;
        // Centres the current pick in the fourth row where possible: with 20 languages, ordinal 10
        // gives scroll 7, ordinal 1 gives 0 and ordinal 19 is clamped to 12.
        dropdownScroll = Mth.m_14045_(current.ordinal() - 3, 0, Math.max(0, VoiceLexiconLanguage.values().length - 8));
        clickSound();
    }

    /**
     * Every settings change saves straight away, so the file reflects each click, not only the
     * state at close.
     */
    private void changed() {
        settings.save();
        clickSound();
    }

    private void clickSound() {
        // Skipped when the game reference is null, so closing or testing without a client plays
        // nothing.
        if (f_96541_ != null) f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.25f));
    }

    private void drawToggle(GuiGraphics graphics, int x, int y, int width, int height,
                            boolean enabled, String label, int mouseX, int mouseY) {
        boolean hovered = inside(mouseX, mouseY, x, y, width, height);
        graphics.m_280509_(x, y, x + width, y + height, enabled ? -1307946140 : -1524947671);
        drawBorder(graphics, x, y, width, height, enabled ? -10294529 : hovered ? -8874853 : -11706010);
        // Text is centred on x + width / 2 at a fixed 8 px from the top, which suits the 24 px
        // tall master toggle.
        graphics.m_280137_(f_96547_, label, x + width / 2, y + 8, enabled ? -1 : -6247763);
    }

    private void drawCompactToggle(GuiGraphics graphics, int x, int y, boolean enabled, int mouseX, int mouseY) {
        boolean hovered = inside(mouseX, mouseY, x, y, 30, 15);
        graphics.m_280509_(x, y, x + 30, y + 15, enabled ? -1022070139 : -1523961034);
        drawBorder(graphics, x, y, 30, 15, enabled ? -9901825 : hovered ? -9335919 : -12167590);
        // The knob sits at the right (x + 19 to x + 27) when on and at the left (x + 3 to x + 11)
        // when off.
        graphics.m_280509_(enabled ? x + 19 : x + 3, y + 3, enabled ? x + 27 : x + 11, y + 12,
                enabled ? -1704705 : -8682104);
    }

    private void drawSmallToggle(GuiGraphics graphics, int x, int y, int width, String label,
                                 boolean enabled, int mouseX, int mouseY) {
        boolean hovered = inside(mouseX, mouseY, x, y, width, 17);
        // Height is fixed at 17 px, the same height the show-original click test uses.
        graphics.m_280509_(x, y, x + width, y + 17, hovered ? 1881164373 : 1343302709);
        graphics.m_280056_(f_96547_, label, x + 5, y + 5, enabled ? -4198409 : -9205876, false);
        String state = enabled ? "ON" : "OFF";
        graphics.m_280056_(f_96547_, state, x + width - f_96547_.m_92895_(state) - 5, y + 5,
                enabled ? -10099206 : -8945531, false);
    }

    private int statusColor(VoiceLexiconService.EngineStatus status) {
        // The switch has no default, so a new engine status added to the enum will not compile
        // until it gets a colour here and a label below.
        return switch (status) {
            case READY -> -9568322;
            case TRANSLATING, CHECKING -> -10230273;
            case UNAVAILABLE -> -17067;
            case ERROR -> -40350;
            case DISABLED -> -8945275;
        };
    }

    private String statusText(VoiceLexiconService.EngineStatus status) {
        return switch (status) {
            case READY -> "CORE // READY";
            case TRANSLATING -> "CORE // TRANSLATING";
            case CHECKING -> "CORE // CONNECTING";
            case UNAVAILABLE -> "CORE // OFFLINE";
            case ERROR -> "CORE // FAULT";
            case DISABLED -> "CORE // DORMANT";
        };
    }

    private void drawBracketBorder(GuiGraphics graphics, int x, int y, int width, int height, int color) {
        // Draws only corner brackets, each a pair of 20 px segments, one along x and one along y,
        // instead of a full frame.
        int arm = 20;
        graphics.m_280656_(x, x + arm, y, color);
        graphics.m_280315_(x, y, y + arm, color);
        graphics.m_280656_(x + width - arm, x + width, y, color);
        graphics.m_280315_(x + width, y, y + arm, color);
        graphics.m_280656_(x, x + arm, y + height, color);
        graphics.m_280315_(x, y + height - arm, y + height, color);
        graphics.m_280656_(x + width - arm, x + width, y + height, color);
        graphics.m_280315_(x + width, y + height - arm, y + height, color);
    }

    private void drawBorder(GuiGraphics graphics, int x, int y, int width, int height, int color) {
        // Four 1 px fills inside the rectangle's edges, so the border never extends past width or
        // height.
        graphics.m_280509_(x, y, x + width, y + 1, color);
        graphics.m_280509_(x, y + height - 1, x + width, y + height, color);
        graphics.m_280509_(x, y, x + 1, y + height, color);
        graphics.m_280509_(x + width - 1, y, x + width, y + height, color);
    }

    private boolean inside(double mouseX, double mouseY, int x, int y, int width, int height) {
        // Ranges are half-open, so two boxes that share an edge never both match the same point.
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    @Override
    public void m_7379_() {
        // Saves on close as well, which also persists master-switch changes that skipped
        // changed().
        settings.save();
        super.m_7379_();
    }

    @Override
    public boolean m_7043_() {
        // Overrides the base class answer with a constant false.
        return false;
    }

    /**
     * NONE means no list is open; only one list can be open at a time.
     */
    private enum Dropdown { NONE, TRANSMISSION, RECEPTION }
}
