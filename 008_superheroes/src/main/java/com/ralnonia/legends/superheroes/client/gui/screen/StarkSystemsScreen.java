/*
 * Draws and drives a client-side console for a player's armor suits on a fixed 680 by 364 design
 * canvas, which is scaled down to fit the window; mouse input is mapped back into that canvas.
 * Clicks and number keys become action packets sent to the server through the network manager, and
 * each packet carries the selected sentry id. Many actions switch the screen into a response mode,
 * in which the content area morphs into a result panel while it waits. updateNetwork is the return
 * path: it replaces the sentry list and, keyed on pendingAction, shows either a compact notice for
 * music and voice actions or a full report. tick advances every countdown and animation, while
 * render and the click handlers compute the same rectangles separately, so any layout change must
 * be made in both.
 */
package com.ralnonia.legends.superheroes.client.gui.screen;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.client.sounds.JarvisMusicHandler;
import com.ralnonia.legends.superheroes.data.player.jarvis.IJarvisData;
import com.ralnonia.legends.superheroes.data.player.jarvis.JarvisData;
import com.ralnonia.legends.superheroes.entities.IronManSentry;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketOpenStarkSystemsScreen;
import com.ralnonia.legends.superheroes.network.server.ServerPacketStarkSystemsAction;
import com.ralnonia.legends.superheroes.utils.server.StarkSystemsService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/**
 * Extends the base Screen so the three EditBoxes added in init get drawn and receive input through
 * the base class; every other control is painted by hand and hit-tested in mouseClicked.
 */
public class StarkSystemsScreen extends Screen {
    /**
     * Fixed design canvas. Every draw call and every hit test uses these coordinates, and init
     * derives one scale so the whole canvas fits inside the window minus SCREEN_MARGIN on each
     * side.
     */
    private static final int DESIGN_WIDTH = 680;
    private static final int DESIGN_HEIGHT = 364;
    private static final int SCREEN_MARGIN = 8;

    /**
     * Palette as ARGB ints whose top byte is alpha. When scaleColor derives dimmer variants it
     * keeps only their RGB channels, so their alpha does not carry over.
     */
    private static final int cyan = 0xFF58E8FF;
    private static final int bright = 0xFFE8FCFF;
    private static final int muted = 0xFF8FC3CE;
    private static final int green = 0xFF74F4B4;
    private static final int amber = 0xFFFFC968;
    private static final int red = 0xFFFF655F;
    private static final int panel = 0xC9071C25;

    /**
     * Replaced wholesale by updateNetwork. selectedSentry holds an entry id rather than an index,
     * so reordering keeps the selection. It is null only when the list is empty, and it is sent
     * with every action packet.
     */
    private List<ClientPacketOpenStarkSystemsScreen.SentryEntry> sentries;
    private UUID selectedSentry;
    /**
     * Banner text at the bottom of the canvas, shown while noticeTicks is above zero and the
     * screen is not in response mode. The starting value of 80 lets a notice passed to the
     * constructor show for 80 ticks.
     */
    private String notice;
    private int noticeTicks = 80;
    /**
     * Result lines from the server: element 0 is the headline and elements 1 to 5 become rows in
     * the response panel. reportTicks counts down from 200, but only once awaitingResponse is
     * false; reaching zero starts the closing morph.
     */
    private List<String> report;
    private int reportTicks;
    private int reportAnimationTick;
    /**
     * Both are set together by beginProcessing. pendingAction also outlives the wait:
     * updateNetwork reads it to pick between the music, voice and full-report paths, and
     * renderReport prints its name.
     */
    private boolean awaitingResponse;
    private StarkSystemsService.Action pendingAction;
    private int animationTick;
    /**
     * Index into the five tabs in renderTabs order: 0 armor, 1 analysis, 2 flight, 3 protocols, 4
     * music.
     */
    private int tab;
    /**
     * Origin of the design canvas. init resets both to zero, so layout offsets are absolute canvas
     * coordinates; interfaceScale, interfaceX and interfaceY map the canvas onto the real window.
     */
    private int leftPos;
    private int topPos;
    private int panelWidth;
    private int panelHeight;
    private float interfaceScale = 1.0F;
    private int interfaceX;
    private int interfaceY;
    /**
     * Real widgets placed in canvas coordinates. updateFieldVisibility shows the coordinate fields
     * only on the flight tab and the name field only on the armor tab.
     */
    private EditBox xField;
    private EditBox yField;
    private EditBox zField;
    private EditBox suitNameField;
    /**
     * Short-lived effects that tick ages and drops once they are too old; triggerActionBurst caps
     * actionBursts at six entries.
     */
    private final List<ClickPulse> clickPulses = new ArrayList<>();
    private final List<ActionBurst> actionBursts = new ArrayList<>();
    /**
     * Rebuilt every frame: render clears it first, and the last hovered control that calls
     * setHoverHelp wins.
     */
    private List<Component> hoverHelp = List.of();
    /**
     * A value of twelve means the tab curtain has finished. A tab change resets it to zero and
     * tick counts it back up.
     */
    private int tabTransitionTick = 12;
    /**
     * Grows from 0 to responseMorphDuration while a response is pending or shown, and shrinks back
     * while responseClosing is set. Any nonzero value keeps the screen in response mode.
     */
    private int responseMorphTick;
    private boolean responseClosing;
    /**
     * Clean Slate arming window in ticks; a second click while it is above zero sends the
     * confirmed command.
     */
    private int cleanSlateConfirmTicks;
    /**
     * Read only on the music tab. Right-click, Escape, a tab click or a click outside the editor
     * area closes it.
     */
    private boolean playlistEditorOpen;
    /**
     * Status strip for music actions, kept separate from notice so it can show while the tab
     * content stays visible.
     */
    private String musicNotice = "";
    private int musicNoticeTicks;

    /**
     * Ticks the result panel takes to grow from the content area to the full canvas, and to shrink
     * back.
     */
    private static final int responseMorphDuration = 12;

    /**
     * Both lists are copied, so later updates never write into the caller's lists. A non-empty
     * report sets 200 ticks, which puts the screen straight into response mode; tick then grows
     * the panel from zero.
     */
    public StarkSystemsScreen(List<ClientPacketOpenStarkSystemsScreen.SentryEntry> sentries,
                              String notice,
                              List<String> report) {
        super(Component.m_237113_("Stark Systems"));
        this.sentries = new ArrayList<>(sentries);
        this.notice = notice;
        this.report = new ArrayList<>(report);
        this.reportTicks = report.isEmpty() ? 0 : 200;
        if (!sentries.isEmpty()) selectedSentry = sentries.get(0).id();
    }

    /**
     * Fits the canvas to the window. Each axis gets (window size minus 16) divided by its design
     * size, floored at 0.10; the smaller value wins, capped at 1 so the canvas is never enlarged.
     * For a 500 by 300 window the width gives 0.712 and the height 0.780, so the scale is 0.712,
     * the canvas becomes 484 by 259 and it sits at 8, 20 to be centred.
     */
    @Override
    protected void m_7856_() {
        panelWidth = DESIGN_WIDTH;
        panelHeight = DESIGN_HEIGHT;
        leftPos = 0;
        topPos = 0;

        float widthScale = Math.max(0.10F, (this.f_96543_ - SCREEN_MARGIN * 2.0F) / DESIGN_WIDTH);
        float heightScale = Math.max(0.10F, (this.f_96544_ - SCREEN_MARGIN * 2.0F) / DESIGN_HEIGHT);
        interfaceScale = Math.min(1.0F, Math.min(widthScale, heightScale));
        interfaceX = Math.round((this.f_96543_ - DESIGN_WIDTH * interfaceScale) * 0.5F);
        interfaceY = Math.round((this.f_96544_ - DESIGN_HEIGHT * interfaceScale) * 0.5F);

        // Field geometry in canvas coordinates; renderFlight repeats the same width formula to
        // place its X, Y and Z labels. At the design width the field width is (680 - 270) / 3 =
        // 136, giving fields at 224, 368 and 512 with 8 between them.
        int fieldY = topPos + 126;
        int fieldWidth = Math.max(54, (panelWidth - 270) / 3);
        int fieldStart = leftPos + 224;
        xField = coordinateField(fieldStart, fieldY, fieldWidth, "X");
        yField = coordinateField(fieldStart + fieldWidth + 8, fieldY, fieldWidth, "Y");
        zField = coordinateField(fieldStart + (fieldWidth + 8) * 2, fieldY, fieldWidth, "Z");
        // The name field fills the 128-wide slot that renderFleet leaves before the SAVE NAME
        // button, at the same y of 298.
        suitNameField = new EditBox(this.f_96547_, leftPos + 213, topPos + 298, 128, 26,
            Component.m_237113_("Suit callsign"));
        suitNameField.m_257771_(Component.m_237113_("Suit name").m_130940_(ChatFormatting.DARK_AQUA));
        suitNameField.m_94199_(24);
        suitNameField.m_94202_(bright);
        suitNameField.m_94182_(true);
        // The fields start with the player's block position and current callsign. Each call to
        // init builds new fields, so typed text does not survive init running again.
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            xField.m_94144_(Integer.toString(this.f_96541_.f_91074_.m_146903_()));
            yField.m_94144_(Integer.toString(this.f_96541_.f_91074_.m_146904_()));
            zField.m_94144_(Integer.toString(this.f_96541_.f_91074_.m_146907_()));
            suitNameField.m_94144_(this.getLocalWornCallsign());
        }
        // Registering the fields as children lets the base screen draw them inside the scaled pose
        // and route clicks and keys to them.
        this.m_142416_(xField);
        this.m_142416_(yField);
        this.m_142416_(zField);
        this.m_142416_(suitNameField);
        // Must run after the fields exist; otherwise they would show on every tab until the next
        // state change.
        updateFieldVisibility();
    }

    /**
     * Shared setup for the three coordinate boxes: 20 high, limited to 10 characters, with the
     * axis letter as hint. sendAutopilot parses their text later, so nothing here restricts input
     * to digits.
     */
    private EditBox coordinateField(int x, int y, int width, String hint) {
        EditBox field = new EditBox(this.f_96547_, x, y, width, 20, Component.m_237113_(hint));
        field.m_257771_(Component.m_237113_(hint).m_130940_(ChatFormatting.DARK_AQUA));
        field.m_94199_(10);
        field.m_94202_(bright);
        field.m_94182_(true);
        return field;
    }

    /**
     * Applies a server update, choosing one of three paths from pendingAction. Music actions get a
     * short music strip, voice-mode changes get a banner, and everything else opens or refreshes
     * the response panel. Every path clears awaitingResponse, so the spinner stops whichever one
     * runs.
     */
    public void updateNetwork(List<ClientPacketOpenStarkSystemsScreen.SentryEntry> entries,
                              String newNotice,
                              List<String> newReport) {
        sentries = new ArrayList<>(entries);
        // Keeps the current selection if its id is still present. Otherwise it falls back to the
        // first entry, or to null when the update carries none.
        boolean selectionExists = entries.stream().anyMatch(entry -> entry.id().equals(selectedSentry));
        if (!selectionExists) selectedSentry = entries.isEmpty() ? null : entries.get(0).id();
        // Music path: the report is dropped and the morph reset, so response mode ends at once and
        // only the compact music strip shows, for 90 ticks. notice is stored but noticeTicks is
        // zero, so the banner stays hidden.
        if (isMusicAction(pendingAction)) {
            notice = newNotice;
            noticeTicks = 0;
            musicNotice = compactMusicNotice(pendingAction, newReport, newNotice);
            musicNoticeTicks = 90;
            report = List.of();
            reportTicks = 0;
            reportAnimationTick = 0;
            awaitingResponse = false;
            responseClosing = false;
            responseMorphTick = 0;
            pendingAction = null;
            updateFieldVisibility();
            if (this.f_96541_ != null && this.f_96541_.f_91074_ != null)
                this.f_96541_.f_91074_.m_5496_(SoundEvents.f_144243_, 0.24F, 1.65F);
            return;
        }
        // Voice-mode path: the mode line from the reply becomes a 100-tick banner, and no result
        // panel is shown.
        if (pendingAction == StarkSystemsService.Action.COMMUNICATION_MODE) {
            notice = compactCommunicationNotice(newReport, newNotice);
            noticeTicks = 100;
            report = List.of();
            reportTicks = 0;
            reportAnimationTick = 0;
            awaitingResponse = false;
            responseClosing = false;
            responseMorphTick = 0;
            pendingAction = null;
            updateFieldVisibility();
            if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                this.f_96541_.f_91074_.m_5496_(SoundEvents.f_144243_, 0.24F, 1.65F);
            }
            return;
        }
        // General path. When a command was pending but the server sent no lines, the notice alone
        // becomes the report so the panel still has a headline. An update with no pending command
        // and no lines leaves the report empty.
        notice = newNotice;
        noticeTicks = 80;
        boolean commandResponse = pendingAction != null;
        report = new ArrayList<>(newReport.isEmpty() && commandResponse ? List.of(newNotice) : newReport);
        reportTicks = report.isEmpty() ? 0 : 200;
        reportAnimationTick = 0;
        awaitingResponse = false;
        responseClosing = false;
        // Forcing the morph to at least 1 makes isResponseMode true even for an update that
        // arrived without an earlier beginProcessing, so tick then grows the panel to full size.
        if (!report.isEmpty()) responseMorphTick = Math.max(1, responseMorphTick);
        // Once the worn suit has left the player, the typed callsign no longer applies to anything
        // worn, so the field is emptied.
        if (suitNameField != null && (pendingAction == StarkSystemsService.Action.DEPLOY_WORN_SENTRY
            || pendingAction == StarkSystemsService.Action.DEPLOY_WORN_DONNING)) {
            suitNameField.m_94144_("");
        }
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null && !report.isEmpty()) {
            this.f_96541_.f_91074_.m_5496_(SoundEvents.f_144243_, 0.45F, 1.45F);
        }
        updateFieldVisibility();
    }

    /**
     * Called once per client tick; it drives every countdown. Order matters: the report countdown
     * runs before the morph step, so the tick on which reportTicks hits zero also starts shrinking
     * the panel.
     */
    @Override
    public void m_86600_() {
        animationTick++;
        if (noticeTicks > 0) noticeTicks--;
        // The display timer is frozen while waiting, so a slow reply cannot expire the panel
        // before the result arrives.
        if (reportTicks > 0 && !awaitingResponse) {
            reportTicks--;
            if (reportTicks == 0) responseClosing = true;
        }
        if (isResponseMode()) reportAnimationTick++;
        // Closing: shrink one step per tick. At zero the report and pendingAction are cleared and
        // the fields reappear, which ends response mode.
        if (responseClosing) {
            if (responseMorphTick > 0) responseMorphTick--;
            if (responseMorphTick <= 0) {
                responseClosing = false;
                reportTicks = 0;
                report = List.of();
                pendingAction = null;
                updateFieldVisibility();
            }
        } else if ((reportTicks > 0 || awaitingResponse) && responseMorphTick < responseMorphDuration) {
            responseMorphTick++;
            updateFieldVisibility();
        }
        // The pre-increment ages each effect before the test, so a pulse is removed on the tick
        // its age becomes 17 and a burst when its age becomes 19.
        clickPulses.removeIf(pulse -> ++pulse.age > 16);
        actionBursts.removeIf(burst -> ++burst.age > 18);
        if (tabTransitionTick < 12) tabTransitionTick++;
        if (cleanSlateConfirmTicks > 0) cleanSlateConfirmTicks--;
        // The strip text is cleared on the tick the counter reaches zero, leaving
        // renderMusicNotice nothing to show.
        if (musicNoticeTicks > 0 && --musicNoticeTicks == 0) musicNotice = "";
        super.m_86600_();
    }

    /**
     * Paints the whole canvas inside a pushed pose, translated to interfaceX, interfaceY and
     * scaled by interfaceScale, so every draw call below uses canvas coordinates. The mouse is
     * converted the same way, including for the base call that draws the EditBoxes.
     */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Cleared before drawing, so a tooltip survives only while some control is still hovered
        // in this frame.
        hoverHelp = List.of();
        graphics.m_280024_(0, 0, this.f_96543_, this.f_96544_, -1711142126, -922746105);
        int virtualMouseX = virtualMouseX(mouseX);
        int virtualMouseY = virtualMouseY(mouseY);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(interfaceX, interfaceY, 0.0F);
        graphics.m_280168_().m_85841_(interfaceScale, interfaceScale, 1.0F);
        renderBootRings(graphics, partialTick);
        renderFrame(graphics, partialTick);
        renderHeader(graphics, partialTick);
        renderCloseControl(graphics, virtualMouseX, virtualMouseY);
        // Response mode replaces the tabs, the rail and the tab content with the result panel;
        // updateFieldVisibility has already hidden the EditBoxes.
        if (isResponseMode()) renderReport(graphics, virtualMouseX, virtualMouseY, partialTick);
        else {
            renderTabs(graphics, virtualMouseX, virtualMouseY);
            renderSentryRail(graphics, virtualMouseX, virtualMouseY);
            if (tab == 0) renderFleet(graphics, virtualMouseX, virtualMouseY);
            else if (tab == 1) renderAnalysis(graphics, virtualMouseX, virtualMouseY);
            else if (tab == 2) renderFlight(graphics, virtualMouseX, virtualMouseY);
            else if (tab == 3) renderProtocols(graphics, virtualMouseX, virtualMouseY);
            else renderMusic(graphics, virtualMouseX, virtualMouseY);
            renderTabTransition(graphics, partialTick);
        }
        super.m_88315_(graphics, virtualMouseX, virtualMouseY, partialTick);
        // Bursts and tooltips are suppressed over the result panel, but click pulses still show so
        // the user can see clicks being received.
        if (!isResponseMode()) renderActionBursts(graphics, partialTick);
        renderPulses(graphics, partialTick);
        if (!hoverHelp.isEmpty() && !isResponseMode()) graphics.m_280666_(this.f_96547_, hoverHelp, virtualMouseX, virtualMouseY);
        // This pop must match the push above, or the scale would carry into later drawing.
        graphics.m_280168_().m_85849_();
    }

    /**
     * Opening flourish. age reaches 1 after 12 ticks, by which point the radius has grown from 10
     * to 10 + floor(364 × 0.42) = 162 and alpha has fallen from 120 to zero; at zero alpha
     * drawRing skips the ring entirely.
     */
    private void renderBootRings(GuiGraphics graphics, float partialTick) {
        float age = Math.min(1.0F, (animationTick + partialTick) / 12.0F);
        int radius = 10 + Mth.m_14143_(age * Math.min(panelWidth, panelHeight) * 0.42F);
        int alpha = Mth.m_14143_((1.0F - age) * 120.0F) << 24;
        drawRing(graphics, leftPos + panelWidth / 2, topPos + panelHeight / 2, radius, 70, alpha | 0x58E8FF);
    }

    /**
     * Layers are drawn back to front: backdrop, gradient body, header strip, content gradient and
     * seam lines, then two bracket borders, the inner one inset by 5 on each side.
     */
    private void renderFrame(GuiGraphics graphics, float partialTick) {
        // Backdrop behind the canvas.
        graphics.m_280509_(leftPos - 4, topPos + 10, leftPos + panelWidth + 4, topPos + panelHeight - 10, 402704622);

        graphics.m_280024_(leftPos, topPos, leftPos + panelWidth, topPos + panelHeight, -234347216, -184083419);
        graphics.m_280509_(leftPos + 2, topPos + 2, leftPos + panelWidth - 2, topPos + 47, -536203205);
        graphics.m_280024_(leftPos + 3, topPos + 48, leftPos + panelWidth - 3, topPos + panelHeight - 3, 1611081521, -1341910759);

        // Large HUD seams and scan lines.
        graphics.m_280509_(leftPos + 3, topPos + 46, leftPos + panelWidth - 3, topPos + 47, 0x7058E8FF);
        graphics.m_280509_(leftPos + 68, topPos + 47, leftPos + panelWidth - 82, topPos + 49, 0xC058E8FF);

        // Outer and inner corner brackets.
        drawBracketBorder(graphics, leftPos, topPos, panelWidth, panelHeight, cyan);
        drawBracketBorder(graphics, leftPos + 5, topPos + 5, panelWidth - 10, panelHeight - 10, 0x4058E8FF);
    }

    /**
     * Shown in the rail when there are no suits. The pulse moves the body alpha between 70 and 130
     * as the sine goes from -1 to 1, and the segmented ring turns by 0.025 radians per tick.
     */
    private void renderEmptyArmorHologram(GuiGraphics graphics, int centerX, int centerY) {
        int pulse = 70 + Mth.m_14143_((Mth.m_14031_(animationTick * 0.10F) + 1.0F) * 30.0F);
        int bodyColor = (pulse << 24) | 0x58E8FF;
        int faintColor = 0x2858E8FF;
        int barColor = 0x4058E8FF;

        // Orbital guide ring.
        drawRing(graphics, centerX, centerY - 50, 14, 28, 0x3058E8FF);
        drawSegmentedRing(graphics, centerX, centerY - 14, 52, 44, animationTick * 0.025F, faintColor);

        // Holographic armor outline.
        drawTechLine(graphics, centerX - 7, centerY - 39, centerX - 19, centerY - 15, bodyColor);
        drawTechLine(graphics, centerX + 7, centerY - 39, centerX + 19, centerY - 15, bodyColor);
        drawTechLine(graphics, centerX - 19, centerY - 15, centerX - 15, centerY + 24, bodyColor);
        drawTechLine(graphics, centerX + 19, centerY - 15, centerX + 15, centerY + 24, bodyColor);
        drawTechLine(graphics, centerX - 19, centerY - 13, centerX - 37, centerY + 17, bodyColor);
        drawTechLine(graphics, centerX + 19, centerY - 13, centerX + 37, centerY + 17, bodyColor);
        drawTechLine(graphics, centerX - 15, centerY + 24, centerX - 24, centerY + 59, bodyColor);
        drawTechLine(graphics, centerX + 15, centerY + 24, centerX + 24, centerY + 59, bodyColor);

        // Arc-reactor core.
        drawRing(graphics, centerX, centerY - 6, 7, 18, -1595933697);
        graphics.m_280509_(centerX - 2, centerY - 8, centerX + 3, centerY - 3, -799479553);

        // Side status bars.
        graphics.m_280656_(centerX - 52, centerX - 31, centerY + 2, barColor);
        graphics.m_280656_(centerX + 31, centerX + 52, centerY + 2, barColor);
    }

    /**
     * Two segmented rings rotate in opposite directions, the inner one 1.7 times faster; adding
     * partialTick smooths the angle between ticks.
     */
    private void renderHeader(GuiGraphics graphics, float partialTick) {
        int coreX = leftPos + 31;
        int coreY = topPos + 24;
        float rotation = (animationTick + partialTick) * 0.045F;
        drawRing(graphics, coreX, coreY, 19, 38, 0x4258E8FF);
        drawSegmentedRing(graphics, coreX, coreY, 16, 28, rotation, 0xC058E8FF);
        drawSegmentedRing(graphics, coreX, coreY, 11, 20, -rotation * 1.7F, -525731841);
        drawTechLine(graphics, coreX + 20, coreY, leftPos + 61, coreY, 0x8058E8FF);
        graphics.m_280509_(coreX - 4, coreY - 4, coreX + 5, coreY + 5, -2163969);
        graphics.m_280509_(coreX - 2, coreY - 2, coreX + 3, coreY + 3, cyan);

        graphics.m_280056_(this.f_96547_, "J.A.R.V.I.S.", leftPos + 67, topPos + 9, bright, false);
        graphics.m_280056_(this.f_96547_, "Stark Industries - Suit systems",
            leftPos + 67, topPos + 27, cyan, false);
        // Only live entries count as connected; the rest are saved records. Amber text and an
        // amber marker mean none are live.
        long connected = sentries.stream().filter(ClientPacketOpenStarkSystemsScreen.SentryEntry::live).count();
        String status = sentries.isEmpty() ? "No deployed suits"
            : connected + " connected / " + sentries.size() + " saved";
        int statusX = leftPos + panelWidth - this.f_96547_.m_92895_(status) - 45;
        graphics.m_280509_(statusX - 13, topPos + 12, statusX - 8, topPos + 31,
            connected == 0 ? -2130720408 : -2139818828);
        graphics.m_280056_(this.f_96547_, status, statusX, topPos + 18, connected == 0 ? amber : green, false);

        // Banner width is the text width plus 20 of padding, capped at panelWidth - 28, and fit
        // trims the text to the box with an ellipsis.
        if (!isResponseMode() && noticeTicks > 0 && notice != null && !notice.isBlank()) {
            int noticeWidth = Math.min(panelWidth - 28, this.f_96547_.m_92895_(notice) + 20);
            int noticeX = leftPos + (panelWidth - noticeWidth) / 2;
            graphics.m_280509_(noticeX, topPos + panelHeight - 24, noticeX + noticeWidth,
                topPos + panelHeight - 8, -586470088);
            graphics.m_280137_(this.f_96547_, fit(notice, noticeWidth - 12),
                noticeX + noticeWidth / 2, topPos + panelHeight - 20, cyan);
        }
    }

    /**
     * The close button rectangle must stay equal to closeX, closeY and the 18 by 18 size that
     * mouseClicked tests.
     */
    private void renderCloseControl(GuiGraphics graphics, int mouseX, int mouseY) {
        int x = leftPos + panelWidth - 29;
        int y = topPos + 10;
        boolean hovered = inside(mouseX, mouseY, x, y, 18, 18);
        graphics.m_280509_(x, y, x + 18, y + 18, hovered ? -801270874 : -1609542811);
        drawBracketBorder(graphics, x, y, 18, 18, hovered ? bright : cyan);
        graphics.m_280137_(this.f_96547_, "X", x + 9, y + 5, hovered ? bright : cyan);
        if (hovered) setHoverHelp("CLOSE STARK SYSTEMS",
            "Close the J.A.R.V.I.S command interface. You can also press Escape at any time.");
    }

    /**
     * Five equal tabs share the content width: (680 - 226) / 5 = 90 each, with 4 pixels left blank
     * between neighbours. mouseClicked repeats this formula for hit testing.
     */
    private void renderTabs(GuiGraphics graphics, int mouseX, int mouseY) {
        String[] names = {"ARMOR", "ANALYSIS", "FLIGHT", "PROTOCOLS", "MUSIC"};
        int x = leftPos + 213;
        int y = topPos + 52;
        int available = panelWidth - 226;
        int tabWidth = available / names.length;
        for (int i = 0; i < names.length; i++) {
            int tabX = x + i * tabWidth;
            boolean hovered = inside(mouseX, mouseY, tabX, y, tabWidth - 4, 24);
            int tabRight = tabX + tabWidth - 4;
            graphics.m_280509_(tabX, y, tabRight, y + 24,
                i == tab ? -1341045164 : hovered ? -1978846144 : 1611076636);
            graphics.m_280509_(tabX + 4, y + 2, tabRight - 4, y + 3,
                i == tab ? 0x8058E8FF : 539659936);
            drawTechLine(graphics, tabX, y + 24, tabRight, y + 24,
                i == tab ? cyan : 0x4058E8FF);
            graphics.m_280137_(this.f_96547_, names[i],
                tabX + (tabWidth - 4) / 2, y + 10, i == tab ? bright : muted);
        }
    }

    /**
     * Rail of saved suits. At most five rows show, 43 apart starting at y + 43. mouseClicked uses
     * railY = topPos + 95 (that is, 52 + 43) and width 182 (194 - 12) for the same rows, so both
     * must change together.
     */
    private void renderSentryRail(GuiGraphics graphics, int mouseX, int mouseY) {
        int x = leftPos + 9;
        int y = topPos + 52;
        int railWidth = 194;
        int railHeight = panelHeight - 86;

        graphics.m_280024_(x, y, x + railWidth, y + railHeight, -1257624522, -989589224);
        drawBracketBorder(graphics, x, y, railWidth, railHeight, 0xB058E8FF);
        graphics.m_280509_(x + 8, y + 8, x + 11, y + 34,
            0xC058E8FF);
        graphics.m_280056_(this.f_96547_, "YOUR ARMOR", x + 17, y + 9, bright, false);
        graphics.m_280056_(this.f_96547_, "Select a suit to manage", x + 17, y + 23, cyan, false);
        graphics.m_280656_(x + 12, x + railWidth - 12, y + 38, 0x5058E8FF);

        if (sentries.isEmpty()) {
            renderEmptyArmorHologram(graphics, x + railWidth / 2, y + 122);
            graphics.m_280137_(this.f_96547_, "NO DEPLOYED SUITS", x + railWidth / 2, y + 194, red);
            graphics.m_280137_(this.f_96547_, "Your deployed armor appears here.", x + railWidth / 2, y + 208, muted);
            graphics.m_280137_(this.f_96547_, "Deploy a suit from the Armor tab.", x + railWidth / 2, y + 226, cyan);
            return;
        }

        for (int i = 0; i < Math.min(5, sentries.size()); i++) {
            ClientPacketOpenStarkSystemsScreen.SentryEntry entry = sentries.get(i);
            int rowY = y + 43 + i * 43;
            boolean selected = entry.id().equals(selectedSentry);
            boolean hovered = inside(mouseX, mouseY, x + 6, rowY, railWidth - 12, 38);
            graphics.m_280509_(x + 6, rowY, x + railWidth - 6, rowY + 38,
                selected ? -770886336 : hovered ? -1073075917 : -1442441184);
            graphics.m_280509_(x + 6, rowY, x + 9, rowY + 38, selected ? bright : 0x8058E8FF);
            drawBracketBorder(graphics, x + 6, rowY, railWidth - 12, 38, selected ? 0xB058E8FF : 0x3858E8FF);

            // A set callsign wins; a blank callsign falls back to the armor's model name.
            String primaryName = entry.callsign().isBlank() ? entry.armorName() : entry.callsign();
            graphics.m_280056_(this.f_96547_, fit(primaryName.toUpperCase(Locale.ROOT), railWidth - 28),
                x + 15, rowY + 6, selected ? bright : -4795174, false);
            // Local entries show the rounded distance in metres, remote ones show REMOTE. Colours:
            // live and local is muted, live but remote is red, and not live is amber with Last
            // seen.
            String range = entry.local() ? Math.round(entry.distance()) + "m" : "REMOTE";
            String modeLabel = modeDisplayName(entry.mode());
            String secondary = (entry.live() ? modeLabel : "Last seen") + " - " + range;
            graphics.m_280056_(this.f_96547_, fit(secondary, railWidth - 28), x + 15, rowY + 21,
                entry.live() ? (entry.local() ? muted : red) : amber, false);
        }
    }

    /**
     * Armor tab. Vertical layout: header at 84, mode cards at 114, details box at 180, command
     * buttons at 228 and worn-armor controls fixed at 298. clickFleet repeats each of these
     * offsets.
     */
    private void renderFleet(GuiGraphics graphics, int mouseX, int mouseY) {
        int x = leftPos + 213;
        int y = topPos + 84;
        int contentWidth = panelWidth - 226;
        ClientPacketOpenStarkSystemsScreen.SentryEntry selected = selectedEntry();

        graphics.m_280056_(this.f_96547_, "SUIT BEHAVIOR", x + 2, y + 1, bright, false);
        graphics.m_280056_(this.f_96547_, "Choose what the selected suit should do.",
            x + 2, y + 15, muted, false);
        // A card is drawn for every enum constant, but widths are sized for five. clickFleet and
        // the number keys send MODE_* actions in DISPLAY, GUARD, ESCORT, ASSAULT, DELIVERY order,
        // so the enum order must match for the clicked card to be the one sent.
        IronManSentry.OperatingMode[] modes = IronManSentry.OperatingMode.values();
        int gap = 5;
        int modeWidth = (contentWidth - gap * 4) / 5;
        int modeY = y + 30;
        for (int i = 0; i < modes.length; i++) {
            int modeX = x + i * (modeWidth + gap);
            boolean active = selected != null && selected.mode() == modes[i];
            boolean hovered = inside(mouseX, mouseY, modeX, modeY, modeWidth, 58);
            int accent = active ? cyan : muted;

            if (hovered) {
                setHoverHelp(modeDisplayName(modes[i]) + " PROFILE", getModeDescription(modes[i]));
            }
            graphics.m_280509_(modeX, modeY, modeX + modeWidth, modeY + 58,
                active ? -770954958 : hovered ? -1022746069 : -1358489825);
            graphics.m_280509_(modeX, modeY, modeX + modeWidth, modeY + 2,
                active ? accent : scaleColor(accent, 0.55F, 155));
            if (active || hovered) {
                drawBracketBorder(graphics, modeX, modeY, modeWidth, 58, active ? cyan : muted);
            }
            graphics.m_280137_(this.f_96547_, modeDisplayName(modes[i]),
                modeX + modeWidth / 2, modeY + 13, active ? bright : muted);
            // A switch expression over the enum with no default, so it covers every constant; a
            // new mode will not compile here until it is given a purpose.
            String purpose = switch (modes[i]) {
                case DISPLAY -> "Ready to wear";
                case GUARD -> "Hold position";
                case ESCORT -> "Follow me";
                case ASSAULT -> "Engage threats";
                case DELIVERY -> "Equip owner";
            };
            graphics.m_280137_(this.f_96547_, fit(purpose, modeWidth - 10),
                modeX + modeWidth / 2, modeY + 28, muted);
            // The key hint is the 1-based position, matching keys 1 to 5 in the key handler.
            graphics.m_280137_(this.f_96547_, (active ? "Active  " : "Key ") + (i + 1),
                modeX + modeWidth / 2, modeY + 44, active ? green : muted);
        }

        int detailsY = modeY + 66;
        graphics.m_280509_(x, detailsY, x + contentWidth, detailsY + 42, -1609879491);
        drawBracketBorder(graphics, x, detailsY, contentWidth, 42, 0x6658E8FF);
        if (selected == null) {
            graphics.m_280056_(this.f_96547_, "SELECT A DEPLOYED UNIT OR USE WORN ARMOR BELOW",
                x + 10, detailsY + 16, muted, false);
        } else {
            String selectedName = selected.callsign().isBlank()
                ? selected.armorName()
                : selected.callsign();
            String modeLabel = modeDisplayName(selected.mode());
            graphics.m_280056_(this.f_96547_, fit(selectedName.toUpperCase(Locale.ROOT) + " - "
                    + modeLabel, contentWidth - 150),
                x + 10, detailsY + 7, cyan, false);
            // The description is chosen in this order: last-known coordinates and dimension when
            // the suit is not live, a donning hint when it is ready to wear, and otherwise the
            // mode description.
            String description = !selected.live()
                ? "Last seen: " + selected.x() + ", " + selected.y() + ", "
                + selected.z() + " in " + dimensionName(selected.dimension())
                : selected.donningReady()
                ? "Armor open and stationary; interact to equip."
                : getModeDescription(selected.mode());
            int protocolWidth = 112;
            int protocolX = x + contentWidth - protocolWidth - 8;
            // Protocol toggle rectangle. clickFleet tests the same one, and only when an entry is
            // selected.
            boolean protocolHovered = inside(mouseX, mouseY, protocolX, detailsY + 20, protocolWidth, 17);
            int protocolColor = selected.protocolEnabled() ? green : red;
            graphics.m_280056_(this.f_96547_, fit(description, contentWidth - protocolWidth - 30),
                x + 10, detailsY + 23, -4661788, false);
            graphics.m_280509_(protocolX, detailsY + 20, protocolX + protocolWidth, detailsY + 37,
                protocolHovered ? -1072413099 : -1777787096);
            graphics.m_280509_(protocolX, detailsY + 20, protocolX + 3, detailsY + 37, protocolColor);
            graphics.m_280056_(this.f_96547_, "PROTOCOLS", protocolX + 8, detailsY + 25,
                protocolHovered ? bright : muted, false);
            String protocolState = selected.protocolEnabled() ? "ON" : "OFF";
            graphics.m_280056_(this.f_96547_, protocolState,
                protocolX + protocolWidth - this.f_96547_.m_92895_(protocolState) - 7, detailsY + 25,
                protocolColor, false);
            if (protocolHovered) {
                setHoverHelp("FLEET PROTOCOL PARTICIPATION - " + protocolState,
                    selected.protocolEnabled()
                        ? "Click to exclude this exact armor from House Party, Iron Legion, recall, stand-down, and Clean Slate fleet orders. Direct armor commands remain available."
                        : "Click to allow this exact armor to answer fleet protocol calls again.");
            }
            // Health shows only for live suits and turns red below 35 percent of max, for example
            // under 14 of 40.
            String health = selected.live()
                ? Math.round(selected.health()) + " / " + Math.round(selected.maxHealth())
                : "unknown";
            graphics.m_280056_(this.f_96547_, "Condition " + health,
                x + contentWidth - this.f_96547_.m_92895_("Condition " + health) - 10,
                detailsY + 7, !selected.live() ? muted
                : selected.health() < selected.maxHealth() * 0.35F ? red : green, false);
        }

        // These buttons are 27 high, below the 31 that drawAction needs before it draws a
        // subtitle, so only titles show and the long text appears only as a tooltip.
        int buttonY = detailsY + 48;
        int buttonWidth = (contentWidth - 12) / 3;
        drawAction(graphics, mouseX, mouseY, x, buttonY, buttonWidth, 27,
            "RECALL SUIT", "Remote flight rendezvous", "Calls the selected armor to your location. It finds an exit, climbs above obstructions, cruises to you, and then descends without equipping you.");
        drawAction(graphics, mouseX, mouseY, x + buttonWidth + 6, buttonY, buttonWidth, 27,
            "EQUIP SUIT", "Immediate armor delivery", "Transfers the selected armor directly onto you. All four armor slots must be empty. Use this when you need the suit immediately instead of watching it fly in.");
        drawAction(graphics, mouseX, mouseY, x + (buttonWidth + 6) * 2, buttonY, buttonWidth, 27,
            "REFRESH", "Refresh armor telemetry", "Refreshes personal armor locations, integrity, range, and operating profiles.");

        int wornTitleY = buttonY + 35;
        graphics.m_280056_(this.f_96547_, "WORN ARMOR", x, wornTitleY, bright, false);
        String wornArmor = getLocalWornArmorName();
        graphics.m_280056_(this.f_96547_, fit(wornArmor.isBlank()
                ? "No complete suit equipped" : wornArmor, contentWidth - 130),
            x + 112, wornTitleY, wornArmor.isBlank() ? red : green, false);
        // Worn-armor controls sit at a fixed y of 298 beside the name field, whose 128 width
        // nameWidth reserves here. At the design width each of the three buttons is (454 - 128 -
        // 18) / 3 = 102 wide.
        int controlsY = topPos + 298;
        int nameWidth = 128;
        int actionX = x + nameWidth + 6;
        int wornButtonWidth = (contentWidth - nameWidth - 18) / 3;
        drawAction(graphics, mouseX, mouseY, actionX, controlsY, wornButtonWidth, 26,
            "SAVE NAME", "Store suit callsign", "Names the currently worn armor separately from its model designation. The callsign follows this exact suit into sentry and donning modes.");
        drawAction(graphics, mouseX, mouseY, actionX + wornButtonWidth + 6, controlsY,
            wornButtonWidth, 26, "SENTRY", "Exit into escort mode", "Removes your worn armor and deploys that exact suit as an autonomous owner-defending sentry.");
        drawAction(graphics, mouseX, mouseY, actionX + (wornButtonWidth + 6) * 2, controlsY,
            wornButtonWidth, 26, "DONNING", "Exit into ready armor", "Removes your worn armor and leaves it open, stationary, and ready to equip by interacting with it.");
    }

    /**
     * Analysis tab. The overlay and voice cards show the player's current settings, read from the
     * player capability on every frame.
     */
    private void renderAnalysis(GuiGraphics graphics, int mouseX, int mouseY) {
        int x = leftPos + 213;
        int y = topPos + 88;
        int contentWidth = panelWidth - 226;
        boolean entityOverlaysEnabled = areEntityOverlaysEnabled();
        IJarvisData.CommunicationMode communicationMode = getCommunicationMode();
        graphics.m_280056_(this.f_96547_, "J.A.R.V.I.S ANALYTICAL SUITE", x, y, bright, false);
        graphics.m_280056_(this.f_96547_, "Run focused diagnostics without filling chat with a command list.",
            x, y + 14, muted, false);
        String[][] cards = {
            {"TARGET DOSSIER", "Locked target telemetry",
                "Compiles health, armor, range, position, and classification for your current J.A.R.V.I.S lock."},
            {"BLOCK ANALYSIS", "Material and light data",
                "Scans the block you are looking at for hardness, blast resistance, light, position, and tool requirements."},
            {"ITEM ANALYSIS", "Held item diagnostics",
                "Identifies the item in your main hand and reports quantity, integrity, registry, and unusual energy signatures."},
            {"COMBAT PROFILE", "Your learned tendencies",
                "Summarizes the fighting habits J.A.R.V.I.S has learned from your recorded combat telemetry."},
            {"MARK LOCATION", "Project a shared J.A.R.V.I.S ping",
                "Prioritizes your locked target, otherwise marks the aimed surface. The cyan marker tracks targets, renders through structures for local players, and broadcasts expanding scan waves for ten seconds."},
            {"ENTITY OVERLAYS", entityOverlaysEnabled ? "ON - Highlight + hologram" : "OFF - Visuals hidden",
                "Turns the blue entity highlight and floating entity information hologram on or off. This setting is enabled by default."},
            {"J.A.R.V.I.S VOICE", communicationMode.name() + " - Click to cycle",
                "Cycles Voice, Both, Text, and Off. Voice suppresses duplicate dialogue boxes; Both displays and speaks the same message."}
        };
        // Two columns: card i goes to column i % 2 and row i / 2, with rows 58 apart. The seventh
        // card (i = 6) sits alone at the left of its row, at y + 38 + 174. clickAnalysis starts at
        // topPos + 126, which is y + 38.
        int cardWidth = (contentWidth - 8) / 2;
        for (int i = 0; i < cards.length; i++) {
            int cardX = x + (i % 2) * (cardWidth + 8);
            int cardY = y + 38 + (i / 2) * 58;
            drawAction(graphics, mouseX, mouseY, cardX, cardY, cardWidth, 48,
                cards[i][0], cards[i][1], cards[i][2]);
        }
    }

    /**
     * Flight tab. The axis labels sit 8 above the fields and 2 right of each field's left edge;
     * for example x + 13 = 226 against a field at 224.
     */
    private void renderFlight(GuiGraphics graphics, int mouseX, int mouseY) {
        int x = leftPos + 213;
        int y = topPos + 88;
        int contentWidth = panelWidth - 226;
        graphics.m_280056_(this.f_96547_, "AUTOPILOT", x, y, bright, false);
        graphics.m_280056_(this.f_96547_, "Destination coordinates", x, y + 16, muted, false);
        int fieldWidth = Math.max(54, (panelWidth - 270) / 3);
        graphics.m_280056_(this.f_96547_, "X", x + 13, y + 30, cyan, false);
        graphics.m_280056_(this.f_96547_, "Y", x + fieldWidth + 21, y + 30, cyan, false);
        graphics.m_280056_(this.f_96547_, "Z", x + (fieldWidth + 8) * 2 + 13, y + 30, cyan, false);
        int buttonY = y + 72;
        int cardWidth = (contentWidth - 8) / 2;
        String[][] cards = {
            {"ENGAGE AUTOPILOT", "Plot route to coordinates",
                "Hands flight control to J.A.R.V.I.S and travels toward the X, Y, and Z coordinates entered above. The destination is saved for /jarvis autopilot last."},
            {"EMERGENCY EVAC", "Break contact immediately",
                "First clears overhead cover, then follows a stable escape heading. Click again or sneak at any time to cancel."},
            {"STOP ROUTINE", "Return manual flight control",
                "Stops autopilot, evacuation, or route replay immediately. Sneaking is also an emergency cancel shortcut."},
            {"RECORD ROUTE", "Begin flight path capture",
                "Starts recording your current flight path as reusable navigation telemetry."},
            {"END RECORDING", "Save captured route",
                "Stops capturing telemetry and stores the recorded route for this player."},
            {"REPLAY ROUTE", "Fly the stored path",
                "Lets J.A.R.V.I.S reproduce your most recently recorded flight route."}
        };
        // Cards are 39 high on a 48 pitch starting at y + 72; clickFlight uses topPos + 160 for
        // the same top edge.
        for (int i = 0; i < cards.length; i++) {
            int cardX = x + (i % 2) * (cardWidth + 8);
            int cardY = buttonY + (i / 2) * 48;
            drawAction(graphics, mouseX, mouseY, cardX, cardY, cardWidth, 39,
                cards[i][0], cards[i][1], cards[i][2]);
        }
    }

    /**
     * Protocols tab. Five cards go through drawAction; the sixth, Clean Slate, is drawn by hand so
     * it can show the armed state. clickProtocols starts at topPos + 127, which is y + 39.
     */
    private void renderProtocols(GuiGraphics graphics, int mouseX, int mouseY) {
        int x = leftPos + 213;
        int y = topPos + 88;
        int contentWidth = panelWidth - 226;
        graphics.m_280056_(this.f_96547_, "FLEET PROTOCOLS", x, y, bright, false);
        graphics.m_280056_(this.f_96547_, "Coordinated commands affect protocol-enabled armor in this dimension.",
            x, y + 14, muted, false);
        int cardWidth = (contentWidth - 8) / 2;
        int firstY = y + 39;
        int cardHeight = 55;
        int rowStep = 62;

        drawAction(graphics, mouseX, mouseY, x, firstY, cardWidth, cardHeight,
            "HOUSE PARTY", "Adaptive assault wing - Conditional reserve",
            "Activates every protocol-enabled armor for autonomous assault. A single donning unit only stages in front of you while you are not wearing an Iron Man suit. Click again to end it.");
        drawAction(graphics, mouseX, mouseY, x + cardWidth + 8, firstY, cardWidth, cardHeight,
            "IRON LEGION", "All suits inbound - Civil defense",
            "Calls every protocol-enabled armor into a protective formation that spreads across endangered allies and villagers, intercepts threats, and evacuates critical casualties. Click again to end it.");
        drawAction(graphics, mouseX, mouseY, x, firstY + rowStep, cardWidth, cardHeight,
            "DONNING RECALL", "Return units to saved donning marks",
            "Ends House Party and routes each armor back to its last saved donning position. Units without a marker hold their current location safely.");
        drawAction(graphics, mouseX, mouseY, x + cardWidth + 8, firstY + rowStep, cardWidth, cardHeight,
            "END ALL PROTOCOLS", "Fleet safe - Manual flight control",
            "Cancels House Party, Iron Legion, evacuation, autopilot, replay, and recording, then places participating local armor units into donning mode.");
        drawAction(graphics, mouseX, mouseY, x, firstY + rowStep * 2, cardWidth, cardHeight,
            "TARGETED OVERLOAD", "Marked target - Destroy worn armor",
            "Requires a worn Iron Man suit and an active J.A.R.V.I.S lock. The suit leaves you, restrains the target through its two-second fuse, deals 150 explosion damage, then applies Stagger and Slowness for four seconds before being permanently destroyed.");

        // The Clean Slate card reads cleanSlateConfirmTicks every frame, so its armed look and
        // text revert by themselves when tick lets the window expire.
        int lockedX = x + cardWidth + 8;
        int lockedY = firstY + rowStep * 2;
        boolean cleanSlateHovered = inside(mouseX, mouseY, lockedX, lockedY, cardWidth, cardHeight);
        boolean armed = cleanSlateConfirmTicks > 0;
        graphics.m_280509_(lockedX, lockedY, lockedX + cardWidth, lockedY + cardHeight,
            armed ? -1000728805 : cleanSlateHovered ? -1975904487 : 1746406674);
        drawBracketBorder(graphics, lockedX, lockedY, cardWidth, cardHeight,
            armed ? -20052 : cleanSlateHovered ? red : 1719616837);
        graphics.m_280056_(this.f_96547_, "CLEAN SLATE", lockedX + 10, lockedY + 10, -26220, false);
        graphics.m_280056_(this.f_96547_, armed ? "ARMED - CLICK AGAIN" : "DESTRUCTIVE FLEET PURGE",
            lockedX + 10, lockedY + 27, armed ? bright : red, false);
        graphics.m_280056_(this.f_96547_, armed
                ? "Confirmation expires shortly" : "Two-step confirmation required",
            lockedX + 10, lockedY + 42, muted, false);
        if (cleanSlateHovered) setHoverHelp(armed ? "CLEAN SLATE PROTOCOL - ARMED" : "CLEAN SLATE PROTOCOL",
            armed
                ? "Click again to begin a fifteen-second hunt window. Each armor seeks an enemy without another suit attached, starts a five-second fuse on contact, deals 150 explosion damage, and is permanently destroyed."
                : "Orders every protocol-enabled owner-authorized armor to hunt unclaimed nearby enemies for up to fifteen seconds. Click once to arm the command, then click again to confirm.");
    }

    /**
     * Music tab. The enabled state and the playlist come from the player capability; the pause
     * state and track titles come from the music handler.
     */
    private void renderMusic(GuiGraphics graphics, int mouseX, int mouseY) {
        int x = leftPos + 213;
        int y = topPos + 88;
        int contentWidth = panelWidth - 226;
        boolean enabled = isJarvisMusicEnabled();
        int playlist = getJarvisMusicPlaylist();
        String playlistName = JarvisMusicHandler.getPlaylistName(playlist);

        // The editor replaces the tab content but still shows the music strip below it.
        if (playlistEditorOpen) {
            renderPlaylistEditor(graphics, mouseX, mouseY, x, y, contentWidth, playlist);
            renderMusicNotice(graphics, x, contentWidth);
            return;
        }

        graphics.m_280056_(this.f_96547_, "MUSIC", x, y, bright, false);
        graphics.m_280056_(this.f_96547_, "Private soundtrack playback controlled by your Music volume setting.",
            x, y + 14, muted, false);

        int nowY = y + 34;
        graphics.m_280509_(x, nowY, x + contentWidth, nowY + 44, -1609878463);
        graphics.m_280509_(x, nowY, x + 4, nowY + 44, enabled ? green : muted);
        graphics.m_280056_(this.f_96547_, enabled
                ? "JARVIS: " + (JarvisMusicHandler.isPaused() ? "PAUSED" : "NOW PLAYING")
                : "PLAYBACK DISABLED",
            x + 12, nowY + 5, enabled ? bright : muted, false);
        if (enabled) {
            graphics.m_280056_(this.f_96547_, fit(JarvisMusicHandler.getNowPlayingTitle(), contentWidth - 24),
                x + 12, nowY + 18, bright, false);
            graphics.m_280056_(this.f_96547_, fit("(" + playlistName + ")", contentWidth - 24),
                x + 12, nowY + 31, cyan, false);
        }

        // First row: the toggle and editor cards at nowY + 50 = topPos + 172, the same value
        // clickMusic uses. The second row, 58 lower, splits the width in three.
        int cardWidth = (contentWidth - 8) / 2;
        int firstY = nowY + 50;
        drawAction(graphics, mouseX, mouseY, x, firstY, cardWidth, 48,
            enabled ? "DISABLE MUSIC" : "ENABLE MUSIC",
            enabled ? "Stop automatic playback" : "Start automatic playback",
            "Enables or disables J.A.R.V.I.S soundtrack playback. This setting is saved per player and is off by default.");
        drawAction(graphics, mouseX, mouseY, x + cardWidth + 8, firstY, cardWidth, 48,
            "EDIT PLAYLIST", playlistName,
            "Opens the in-place playlist editor. Choose a preset or build a Custom Mix from individual Minecraft records.");

        int playbackWidth = (contentWidth - 12) / 3;
        drawAction(graphics, mouseX, mouseY, x, firstY + 58, playbackWidth, 48,
            JarvisMusicHandler.isPaused() ? "PLAY" : "PAUSE",
            JarvisMusicHandler.isPaused() ? "Resume current track" : "Hold current track",
            "Pauses the current soundtrack channel and resumes it from the same playback position without disabling the J.A.R.V.I.S music system.");
        drawAction(graphics, mouseX, mouseY, x + playbackWidth + 6, firstY + 58, playbackWidth, 48,
            "NEXT TRACK", "Skip the current selection",
            "Immediately advances to the next track in the selected playlist and resumes playback.");
        drawAction(graphics, mouseX, mouseY, x + (playbackWidth + 6) * 2, firstY + 58, playbackWidth, 48,
            "STOP", "Clear current selection",
            "Stops and clears the current track while leaving the music system enabled. Use Play to begin another selection.");
        graphics.m_280056_(this.f_96547_, "Custom Mix selections are saved per player.",
            x, firstY + 119, muted, false);
        renderMusicNotice(graphics, x, contentWidth);
    }

    /**
     * Shows five preset cards, then either the local-file controls for playlist 4 or a
     * three-column toggle grid of built-in tracks. clickPlaylistEditor mirrors this geometry.
     */
    private void renderPlaylistEditor(GuiGraphics graphics, int mouseX, int mouseY,
                                      int x, int y, int contentWidth, int playlist) {
        graphics.m_280056_(this.f_96547_, "PLAYLIST EDITOR", x, y, bright, false);
        graphics.m_280056_(this.f_96547_, "Choose a preset, or toggle records to build your Custom Mix.",
            x, y + 14, muted, false);

        int presetY = y + 31;
        int gap = 5;
        int presetWidth = (contentWidth - gap * 4) / 5;
        // Preset cards are indexed 0 to 4, and the clicked index is sent as the playlist value.
        for (int i = 0; i < 5; i++) {
            int presetX = x + i * (presetWidth + gap);
            boolean selected = playlist == i;
            boolean hovered = inside(mouseX, mouseY, presetX, presetY, presetWidth, 34);
            graphics.m_280509_(presetX, presetY, presetX + presetWidth, presetY + 34,
                selected ? -988128660 : hovered ? -1609284011 : 1980444732);
            graphics.m_280509_(presetX, presetY + 31, presetX + presetWidth, presetY + 34,
                selected ? bright : hovered ? cyan : 0x6658E8FF);
            graphics.m_280137_(this.f_96547_, fit(JarvisMusicHandler.getPlaylistName(i), presetWidth - 8),
                presetX + presetWidth / 2, presetY + 12, selected ? bright : cyan);
        }

        int tracksY = presetY + 45;
        // Playlist 4 plays local OGG files.
        if (playlist == 4) {
            // Two half-width buttons followed by a read-only listing; these track names cannot be
            // toggled.
            int trackCount = JarvisMusicHandler.getLocalTrackCount();
            int buttonWidth = (contentWidth - 5) / 2;
            boolean folderHovered = inside(mouseX, mouseY, x, tracksY, buttonWidth, 28);
            boolean rescanHovered = inside(mouseX, mouseY, x + buttonWidth + 5, tracksY, buttonWidth, 28);
            graphics.m_280509_(x, tracksY, x + buttonWidth, tracksY + 28,
                folderHovered ? -1609018523 : 1980444732);
            graphics.m_280509_(x, tracksY, x + 4, tracksY + 28, folderHovered ? bright : cyan);
            graphics.m_280056_(this.f_96547_, "OPEN MUSIC FOLDER", x + 11, tracksY + 10,
                folderHovered ? bright : cyan, false);
            graphics.m_280509_(x + buttonWidth + 5, tracksY, x + contentWidth, tracksY + 28,
                rescanHovered ? -1609018523 : 1980444732);
            graphics.m_280509_(x + buttonWidth + 5, tracksY,
                x + buttonWidth + 9, tracksY + 28, rescanHovered ? bright : green);
            graphics.m_280056_(this.f_96547_, "RESCAN MUSIC", x + buttonWidth + 16, tracksY + 10,
                rescanHovered ? bright : green, false);

            int listY = tracksY + 39;
            graphics.m_280056_(this.f_96547_, trackCount + " OGG TRACK" + (trackCount == 1 ? "" : "S")
                    + " DETECTED", x + 3, listY - 10, trackCount > 0 ? green : muted, false);
            int columns = 2;
            int localWidth = (contentWidth - 5) / columns;
            // At most 10 titles, two per row and 19 apart, so the last row lands at listY + 76 and
            // the overflow line at listY + 99 stays below it.
            int visible = Math.min(10, trackCount);
            for (int i = 0; i < visible; i++) {
                int trackX = x + (i % columns) * (localWidth + 5);
                int trackY = listY + (i / columns) * 19;
                graphics.m_280056_(this.f_96547_,
                    fit((i + 1) + " - " + JarvisMusicHandler.getLocalTrackTitle(i), localWidth - 6),
                    trackX + 3, trackY, bright, false);
            }
            if (trackCount > visible) {
                graphics.m_280056_(this.f_96547_, "+ " + (trackCount - visible) + " MORE TRACKS",
                    x + 3, listY + 99, muted, false);
            }
            graphics.m_280056_(this.f_96547_, "Add OGG files, then press Rescan Music to update the playlist.",
                x, tracksY + 143, muted, false);
            return;
        }

        // Each track i is checked against trackMask through the handler. Rows are 24 apart and
        // cells are 19 high.
        long trackMask = getJarvisMusicTrackMask();
        int columns = 3;
        int trackGap = 5;
        int trackWidth = (contentWidth - trackGap * (columns - 1)) / columns;
        for (int i = 0; i < JarvisMusicHandler.getTrackCount(); i++) {
            int trackX = x + (i % columns) * (trackWidth + trackGap);
            int trackY = tracksY + (i / columns) * 24;
            boolean selected = JarvisMusicHandler.isTrackEnabled(trackMask, i);
            boolean hovered = inside(mouseX, mouseY, trackX, trackY, trackWidth, 19);
            int accent = selected ? green : muted;
            graphics.m_280509_(trackX, trackY, trackX + trackWidth, trackY + 19,
                selected ? -1609152195 : hovered ? -2045557678 : 1611278644);
            graphics.m_280509_(trackX, trackY, trackX + 3, trackY + 19, hovered ? bright : accent);
            graphics.m_280056_(this.f_96547_,
                (selected ? "[X] " : "[ ] ") + JarvisMusicHandler.getTrackTitle(i),
                trackX + 7, trackY + 6, hovered ? bright : accent, false);
        }
        graphics.m_280056_(this.f_96547_, "Right-click, Escape, or click another tab to close.",
            x, tracksY + 144 + 2, muted, false);
    }

    /**
     * Strip anchored 33 above the canvas bottom, inside the content column.
     */
    private void renderMusicNotice(GuiGraphics graphics, int x, int contentWidth) {
        if (musicNoticeTicks <= 0 || musicNotice.isBlank()) return;
        int noticeY = topPos + panelHeight - 33;
        graphics.m_280509_(x, noticeY, x + contentWidth, noticeY + 20, -300925365);
        graphics.m_280509_(x, noticeY, x + 4, noticeY + 20, green);
        graphics.m_280137_(this.f_96547_, fit(musicNotice, contentWidth - 18),
            x + contentWidth / 2, noticeY + 6, bright);
    }

    /**
     * Short form that reuses the subtitle as the tooltip text.
     */
    private void drawAction(GuiGraphics graphics, int mouseX, int mouseY,
                            int x, int y, int width, int height, String title, String subtitle) {
        drawAction(graphics, mouseX, mouseY, x, y, width, height, title, subtitle, subtitle);
    }

    /**
     * Draws one action card and registers its tooltip when hovered. The colour of the left bar
     * comes from actionAccent, and the subtitle is drawn only for cards at least 31 high.
     */
    private void drawAction(GuiGraphics graphics, int mouseX, int mouseY,
                            int x, int y, int width, int height, String title, String subtitle, String detail) {
        boolean hovered = inside(mouseX, mouseY, x, y, width, height);
        if (hovered) setHoverHelp(title, detail);
        int accent = actionAccent(title);
        graphics.m_280509_(x, y, x + width, y + height,
            hovered ? -267109560 : -536272854);
        graphics.m_280509_(x, y, x + 2, y + height, accent);
        graphics.m_280656_(x + 2, x + width - 1, y + height - 1,
            hovered ? cyan : 0x4058E8FF);
        // The title colour brightens the accent by 12 percent; scaleColor clamps each channel at
        // 255, so fully saturated channels stay where they are.
        graphics.m_280056_(this.f_96547_, fit(title, width - 14), x + 10, y + 7,
            hovered ? bright : scaleColor(accent, 1.12F, 255), false);
        if (height >= 31) {
            graphics.m_280056_(this.f_96547_, fit(subtitle, width - 14),
                x + 10, y + 20, -4861737, false);
        }
    }

    /**
     * Titles containing OVERLOAD, CLEAN SLATE or PURGE get a red bar, matched without regard to
     * case; all other titles get cyan.
     */
    private int actionAccent(String title) {
        String action = title.toUpperCase(Locale.ROOT);
        return action.contains("OVERLOAD") || action.contains("CLEAN SLATE")
            || action.contains("PURGE")
            ? red
            : cyan;
    }

    /**
     * The radius grows 1.7 per tick from 3 and alpha falls 10 per tick from 180; at age 10 a pulse
     * has radius 20 and alpha 80.
     */
    private void renderPulses(GuiGraphics graphics, float partialTick) {
        for (ClickPulse pulse : clickPulses) {
            float age = pulse.age + partialTick;
            int radius = 3 + Mth.m_14143_(age * 1.7F);
            int alpha = Mth.m_14045_(180 - Mth.m_14143_(age * 10.0F), 0, 180);
            drawRing(graphics, pulse.x, pulse.y, radius, 28, (alpha << 24) | 0x58E8FF);
        }
    }

    /**
     * Progress covers 15 ticks with cubic ease-out: at age 5, progress 1/3 gives an eased value of
     * 1 - (2/3)³ ≈ 0.70 and an expansion of 16. The frame widens by the expansion on each side and
     * by half of it at top and bottom, while a short flash fades over the first six ticks.
     */
    private void renderActionBursts(GuiGraphics graphics, float partialTick) {
        for (ActionBurst burst : actionBursts) {
            float progress = Mth.m_14036_((burst.age + partialTick) / 15.0F, 0.0F, 1.0F);
            float eased = 1.0F - (1.0F - progress) * (1.0F - progress) * (1.0F - progress);
            int expansion = Mth.m_14143_(eased * 24.0F);
            int alpha = Mth.m_14045_(210 - Mth.m_14143_(progress * 210.0F), 0, 210);
            int color = (alpha << 24) | 0x58E8FF;
            int x = burst.x - expansion;
            int y = burst.y - expansion / 2;
            int width = burst.width + expansion * 2;
            int height = burst.height + expansion;
            drawBracketBorder(graphics, x, y, width, height, color);
            drawRing(graphics, burst.x + burst.width / 2, burst.y + burst.height / 2,
                6 + expansion, 32, color);
            if (burst.age < 6) {
                int flashAlpha = Math.max(0, 70 - burst.age * 10);
                graphics.m_280509_(burst.x, burst.y, burst.x + burst.width, burst.y + burst.height,
                    (flashAlpha << 24) | 0x58E8FF);
            }
        }
    }

    /**
     * Curtain that opens from the centre of the content area over 12 ticks; its half width grows
     * to half of panelWidth - 218 while alpha drops from 105 to zero.
     */
    private void renderTabTransition(GuiGraphics graphics, float partialTick) {
        if (tabTransitionTick >= 12) return;
        float progress = Mth.m_14036_((tabTransitionTick + partialTick) / 12.0F, 0.0F, 1.0F);
        int contentX = leftPos + 209;
        int contentY = topPos + 80;
        int contentWidth = panelWidth - 218;
        int contentHeight = panelHeight - 112;
        int halfWidth = Mth.m_14143_(contentWidth * progress * 0.5F);
        int centerX = contentX + contentWidth / 2;
        int alpha = Mth.m_14045_(105 - Mth.m_14143_(progress * 105.0F), 0, 105);
        graphics.m_280509_(centerX - halfWidth, contentY, centerX + halfWidth,
            contentY + contentHeight, (alpha << 24) | 0x103C48);
        graphics.m_280315_(centerX - halfWidth, contentY, contentY + contentHeight, 0xB058E8FF);
        graphics.m_280315_(centerX + halfWidth, contentY, contentY + contentHeight, 0xB058E8FF);
    }

    /**
     * Wraps the tooltip body by character count, not pixel width: a word starts a new line when
     * adding it and a space would pass 48. A 44-character line plus a 5-letter word would make 50,
     * so the word moves down; a single word longer than 48 gets a line of its own.
     */
    private void setHoverHelp(String title, String detail) {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237113_(title).m_130940_(ChatFormatting.AQUA));
        StringBuilder line = new StringBuilder();
        for (String word : detail.split(" ")) {
            if (!line.isEmpty() && line.length() + word.length() + 1 > 48) {
                lines.add(Component.m_237113_(line.toString()).m_130940_(ChatFormatting.GRAY));
                line.setLength(0);
            }
            if (!line.isEmpty()) line.append(' ');
            line.append(word);
        }
        if (!line.isEmpty()) lines.add(Component.m_237113_(line.toString()).m_130940_(ChatFormatting.GRAY));
        hoverHelp = lines;
    }

    /**
     * Keeps the six newest bursts by dropping the oldest first.
     */
    private void triggerActionBurst(int x, int y, int width, int height) {
        actionBursts.add(new ActionBurst(x, y, width, height));
        if (actionBursts.size() > 6) actionBursts.remove(0);
    }

    /**
     * The result panel morphs from the content area to the full canvas. Below 72 percent progress
     * only a scan line is drawn; after that come the header and then either the waiting spinner or
     * the report rows.
     */
    private void renderReport(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        float rawProgress = Mth.m_14036_((responseMorphTick + partialTick)
            / (float) responseMorphDuration, 0.0F, 1.0F);
        // Smoothstep easing: raw 0.25 becomes 0.25² × (3 - 0.5) ≈ 0.156, and raw 0.5 stays 0.5.
        float progress = rawProgress * rawProgress * (3.0F - 2.0F * rawProgress);
        int compactX = leftPos + 213;
        int compactY = topPos + 84;
        int compactWidth = panelWidth - 226;
        int compactHeight = panelHeight - 116;
        int expandedX = leftPos + 10;
        int expandedY = topPos + 52;
        int expandedWidth = panelWidth - 20;
        int expandedHeight = panelHeight - 64;
        // Interpolates position and size; at the design size this runs from 213, 84 at 454 by 248
        // to 10, 52 at 660 by 300.
        int x = Mth.m_14143_(Mth.m_14179_(progress, compactX, expandedX));
        int y = Mth.m_14143_(Mth.m_14179_(progress, compactY, expandedY));
        int reportWidth = Mth.m_14143_(Mth.m_14179_(progress, compactWidth, expandedWidth));
        int reportHeight = Mth.m_14143_(Mth.m_14179_(progress, compactHeight, expandedHeight));
        graphics.m_280509_(x, y, x + reportWidth, y + reportHeight, -16310486);
        graphics.m_280509_(x + 2, y + 2, x + reportWidth - 2, y + 43, -15578532);
        graphics.m_280509_(x + 2, y + 43, x + reportWidth - 2, y + 46, -12395019);
        drawBracketBorder(graphics, x, y, reportWidth, reportHeight, bright);
        renderResponseCircuitry(graphics, x, y, reportWidth, reportHeight, progress);

        if (progress < 0.72F) {
            int scanX = x + Mth.m_14143_((reportWidth - 8) * progress);
            graphics.m_280509_(scanX, y + 4, scanX + 2, y + reportHeight - 4, -1196820481);
            return;
        }

        int coreX = x + 29;
        int coreY = y + 23;
        int coreRadius = 9 + Mth.m_14143_(Mth.m_14031_((animationTick + partialTick) * 0.22F) * 1.5F);
        drawRing(graphics, coreX, coreY, coreRadius + 7, 30, 0x8858E8FF);
        drawRing(graphics, coreX, coreY, coreRadius, 24, awaitingResponse ? cyan : green);
        graphics.m_280509_(coreX - 3, coreY - 3, coreX + 4, coreY + 4,
            awaitingResponse ? cyan : green);

        // Underscores in the enum name become spaces, so the header reads, for example, CALL SUIT.
        String actionName = pendingAction == null
            ? "NETWORK RESPONSE" : pendingAction.name().replace('_', ' ');
        graphics.m_280056_(this.f_96547_, awaitingResponse ? "Working..." : "Command result",
            x + 54, y + 10, bright, false);
        graphics.m_280056_(this.f_96547_, fit(actionName, reportWidth - 245), x + 54, y + 27,
            awaitingResponse ? cyan : green, false);
        // Header return button. insideResponseHeaderReturn tests its fully expanded position
        // (leftPos + panelWidth - 146, topPos + 62), so during the morph clicks are matched
        // against where the button will end up.
        int backWidth = 126;
        int backX = x + reportWidth - backWidth - 10;
        int backY = y + 10;
        boolean backHovered = inside(mouseX, mouseY, backX, backY, backWidth, 25);
        graphics.m_280509_(backX, backY, backX + backWidth, backY + 25,
            backHovered ? -14123375 : -15315875);
        graphics.m_280509_(backX, backY + 23, backX + backWidth, backY + 25,
            backHovered ? bright : cyan);
        graphics.m_280137_(this.f_96547_, awaitingResponse ? "PROCESSING..." : "< RETURN TO NETWORK",
            backX + backWidth / 2, backY + 8, backHovered ? bright : cyan);

        // The spinner dot orbits at 34 pixels, 0.22 radians per tick, around a ring whose radius
        // breathes between 19 and 25.
        if (awaitingResponse) {
            int spinnerX = x + reportWidth / 2;
            int spinnerY = y + reportHeight / 2 - 7;
            int radius = 22 + Mth.m_14143_(Mth.m_14031_((animationTick + partialTick) * 0.28F) * 3.0F);
            drawRing(graphics, spinnerX, spinnerY, radius + 12, 42, 0x4858E8FF);
            drawRing(graphics, spinnerX, spinnerY, radius, 34, cyan);
            double angle = (animationTick + partialTick) * 0.22D;
            int dotX = spinnerX + Mth.m_14143_(Mth.m_14089_((float) angle) * 34.0F);
            int dotY = spinnerY + Mth.m_14143_(Mth.m_14031_((float) angle) * 34.0F);
            graphics.m_280509_(dotX - 3, dotY - 3, dotX + 4, dotY + 4, bright);
            graphics.m_280137_(this.f_96547_, actionName, spinnerX, spinnerY + 45, bright);
            graphics.m_280137_(this.f_96547_, "Waiting for a suit response...", spinnerX, spinnerY + 62, muted);
            return;
        }

        // Element 0 fills the headline box; the remaining elements become rows below it.
        if (report.isEmpty()) return;
        int statusY = y + 58;
        graphics.m_280509_(x + 16, statusY, x + reportWidth - 16, statusY + 34, -15911871);
        graphics.m_280509_(x + 16, statusY, x + 21, statusY + 34, green);
        graphics.m_280056_(this.f_96547_, fit(report.get(0), reportWidth - 58), x + 31, statusY + 7, bright, false);
        graphics.m_280056_(this.f_96547_, "J.A.R.V.I.S. response", x + 31, statusY + 21, green, false);

        // Rows appear one more every 3 ticks after a 4-tick delay: visibleLines is 1 at tick 4, 2
        // at tick 7 and 5 by tick 16. Only elements 1 to 5 are ever shown.
        int visibleLines = 1 + Math.max(0, reportAnimationTick - 4) / 3;
        int rowY = statusY + 44;
        int availableRows = Math.min(report.size() - 1, 5);
        int rowGap = 5;
        int footerHeight = 42;
        // Row height divides the space left between the rows and a 42-high footer, clamped to
        // 27..38. Fully expanded at design size with five rows this is (300 - 102 - 42 - 20) / 5 =
        // 27; with two rows the share is 75, clamped to 38.
        int rowHeight = Math.max(27, Math.min(38,
            (reportHeight - (rowY - y) - footerHeight - Math.max(0, availableRows - 1) * rowGap)
                / Math.max(1, availableRows)));
        for (int i = 1; i < report.size() && i <= visibleLines && i <= 5; i++) {
            int accent = responseLineAccent(i, report.get(i));
            graphics.m_280509_(x + 16, rowY, x + reportWidth - 16, rowY + rowHeight,
                scaleColor(accent, 0.18F, 255));
            graphics.m_280509_(x + 16, rowY, x + 20, rowY + rowHeight, accent);
            graphics.m_280509_(x + 20, rowY, x + reportWidth - 16, rowY + 1,
                scaleColor(accent, 0.72F, 220));
            List<FormattedCharSequence> wrapped = this.f_96547_.m_92923_(
                Component.m_237113_(displayText(report.get(i))), reportWidth - 62);
            int lineY = rowY + 7;
            for (FormattedCharSequence line : wrapped) {
                // Wrapped text that would run past the row's bottom padding is cut off; it does
                // not spill into another row.
                if (lineY + 9 > rowY + rowHeight - 3) break;
                graphics.m_280649_(this.f_96547_, line, x + 31, lineY,
                    i == 1 ? bright : -3085328, false);
                lineY += 11;
            }
            rowY += rowHeight + rowGap;
        }
        // Footer button. insideResponseReturn tests its fully expanded position, leftPos +
        // panelWidth - 206 and topPos + panelHeight - 44.
        int dismissX = x + reportWidth - 196;
        int dismissY = y + reportHeight - 32;
        int dismissWidth = 180;
        boolean dismissHovered = inside(mouseX, mouseY, dismissX, dismissY, dismissWidth, 22);
        graphics.m_280509_(dismissX, dismissY, dismissX + dismissWidth, dismissY + 22,
            dismissHovered ? -13794668 : -15250082);
        graphics.m_280509_(dismissX, dismissY, dismissX + 4, dismissY + 22,
            dismissHovered ? bright : cyan);
        graphics.m_280137_(this.f_96547_, "RETURN TO STARK NETWORK", dismissX + dismissWidth / 2, dismissY + 7,
            dismissHovered ? bright : cyan);
        graphics.m_280056_(this.f_96547_, "Esc to return", x + 17, dismissY + 7, muted, false);
    }

    /**
     * Decorative traces: six pairs whose length and alpha scale with progress, plus a faint sweep
     * that cycles down the panel every 65 ticks.
     */
    private void renderResponseCircuitry(GuiGraphics graphics, int x, int y, int width,
                                         int height, float progress) {
        int color = scaleColor(cyan, 0.58F, Mth.m_14143_(88.0F * progress));
        for (int i = 0; i < 6; i++) {
            int offset = 18 + i * 29;
            int length = Mth.m_14143_((35 + i * 7) * progress);
            graphics.m_280656_(x + 4, x + 4 + length, y + offset, color);
            graphics.m_280656_(x + width - 4 - length, x + width - 4, y + height - offset / 2, color);
        }
        int sweepY = y + 47 + Mth.m_14143_((animationTick % 65) / 65.0F * Math.max(1, height - 54));
        graphics.m_280509_(x + 5, sweepY, x + width - 5, sweepY + 1, 0x2858E8FF);
    }

    /**
     * Keyword rules are checked in order, so a row containing both WARNING and ARMOR is red. Rows
     * without a keyword alternate between two colours by index parity.
     */
    private int responseLineAccent(int index, String text) {
        String value = text.toUpperCase(Locale.ROOT);
        if (value.contains("WARNING") || value.contains("DENIED") || value.contains("DESTROY")) return red;
        if (value.contains("PROFILE") || value.contains("SENTRY") || value.contains("ASSAULT")) return -25267;
        if (value.contains("ARMOR") || value.contains("CALLSIGN")) return cyan;
        return index % 2 == 0 ? -10311681 : -9444671;
    }

    /**
     * Mouse press handler. Coordinates are converted to canvas space first, so every hit test
     * matches the drawn rectangles. Left-click priority is close button, response panel, playlist
     * editor, tabs, rail, then the current tab; anything unclaimed goes to the base class.
     */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        mouseX = virtualMouseX(mouseX);
        mouseY = virtualMouseY(mouseY);
        // Any other button only closes the playlist editor or the music strip on the music tab;
        // otherwise the base class handles it.
        if (button != 0) {
            if (tab == 4 && (playlistEditorOpen || musicNoticeTicks > 0)) {
                playlistEditorOpen = false;
                clearMusicNotice();
                return true;
            }
            return super.m_6375_(mouseX, mouseY, button);
        }
        // Any left click dismisses the music strip and leaves a pulse at the click point, even
        // when it hits nothing.
        clearMusicNotice();
        clickPulses.add(new ClickPulse((int) mouseX, (int) mouseY));
        int closeX = leftPos + panelWidth - 29;
        int closeY = topPos + 10;
        // The close button is tested before response mode, so it works even while waiting.
        if (inside(mouseX, mouseY, closeX, closeY, 18, 18)) { m_7379_(); return true; }
        // Every click is consumed while in response mode, so the tabs and fields underneath cannot
        // react; the return buttons work only after the reply has arrived.
        if (isResponseMode()) {
            if (!awaitingResponse
                && (insideResponseReturn(mouseX, mouseY) || insideResponseHeaderReturn(mouseX, mouseY))) {
                beginResponseClose();
            }
            return true;
        }
        // A click outside the editor closes it and falls through, so a tab click both closes the
        // editor and switches tabs.
        if (tab == 4 && playlistEditorOpen) {
            if (clickPlaylistEditor(mouseX, mouseY)) return true;
            playlistEditorOpen = false;
        }
        // Clicking the current tab still closes the editor but plays no curtain, because
        // tabTransitionTick resets only when the tab changes.
        int tabsX = leftPos + 213;
        int tabY = topPos + 52;
        int tabWidth = (panelWidth - 226) / 5;
        for (int i = 0; i < 5; i++) {
            if (inside(mouseX, mouseY, tabsX + i * tabWidth, tabY, tabWidth - 4, 24)) {
                if (tab != i) {
                    tab = i;
                    tabTransitionTick = 0;
                }
                playlistEditorOpen = false;
                updateFieldVisibility();
                return true;
            }
        }
        // Rail selection works on every tab and sends nothing; the next command carries the new
        // selectedSentry.
        int railX = leftPos + 9;
        int railY = topPos + 95;
        for (int i = 0; i < Math.min(5, sentries.size()); i++) {
            if (inside(mouseX, mouseY, railX + 6, railY + i * 43, 182, 38)) {
                selectedSentry = sentries.get(i).id();
                return true;
            }
        }
        if (tab == 0 && clickFleet(mouseX, mouseY)) return true;
        if (tab == 1 && clickAnalysis(mouseX, mouseY)) return true;
        if (tab == 2 && clickFlight(mouseX, mouseY)) return true;
        if (tab == 3 && clickProtocols(mouseX, mouseY)) return true;
        if (tab == 4 && clickMusic(mouseX, mouseY)) return true;
        // Unclaimed clicks reach the base class so the EditBoxes can take or lose focus.
        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * Release, drag and scroll are forwarded in canvas coordinates, so the EditBoxes see the same
     * space they were placed in.
     */
    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        return super.m_6348_(virtualMouseX(mouseX), virtualMouseY(mouseY), button);
    }

    /**
     * Drag deltas arrive in screen pixels, so they are divided by the scale; at a scale of 0.5 a
     * 10-pixel drag becomes 20 canvas pixels.
     */
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return super.m_7979_(virtualMouseX(mouseX), virtualMouseY(mouseY), button,
            dragX / interfaceScale, dragY / interfaceScale);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        return super.m_6050_(virtualMouseX(mouseX), virtualMouseY(mouseY), delta);
    }

    /**
     * Inverse of the render transform, floored. In the 500 by 300 example (offset 8, scale 0.712),
     * screen x 8 maps to 0 and screen x 250 to about 340.
     */
    private int virtualMouseX(double screenMouseX) {
        return Mth.m_14107_((screenMouseX - interfaceX) / interfaceScale);
    }

    private int virtualMouseY(double screenMouseY) {
        return Mth.m_14107_((screenMouseY - interfaceY) / interfaceScale);
    }

    /**
     * Hit tests for the armor tab, recomputing renderFleet's rectangles: modeY = topPos + 114 is y
     * + 30 with y = 84, and (contentWidth - 20) / 5 equals the drawn card width with a gap of 5.
     * Each hit fires a burst on the same rectangle before sending.
     */
    private boolean clickFleet(double mouseX, double mouseY) {
        int x = leftPos + 213;
        int contentWidth = panelWidth - 226;
        int modeY = topPos + 114;
        int modeWidth = (contentWidth - 20) / 5;
        // Position i maps to the card drawn for the i-th enum constant.
        StarkSystemsService.Action[] actions = {
            StarkSystemsService.Action.MODE_DISPLAY,
            StarkSystemsService.Action.MODE_GUARD,
            StarkSystemsService.Action.MODE_ESCORT,
            StarkSystemsService.Action.MODE_ASSAULT,
            StarkSystemsService.Action.MODE_DELIVERY
        };
        for (int i = 0; i < 5; i++) {
            int modeX = x + i * (modeWidth + 5);
            if (inside(mouseX, mouseY, modeX, modeY, modeWidth, 58)) {
                triggerActionBurst(modeX, modeY, modeWidth, 58);
                send(actions[i]);
                return true;
            }
        }
        int buttonY = modeY + 114;
        ClientPacketOpenStarkSystemsScreen.SentryEntry selected = selectedEntry();
        int detailsY = modeY + 66;
        int protocolWidth = 112;
        int protocolX = x + contentWidth - protocolWidth - 8;
        // The protocol toggle exists only when an entry is selected, matching renderFleet.
        if (selected != null && inside(mouseX, mouseY, protocolX, detailsY + 20,
            protocolWidth, 17)) {
            triggerActionBurst(protocolX, detailsY + 20, protocolWidth, 17);
            send(StarkSystemsService.Action.TOGGLE_PROTOCOLS);
            return true;
        }
        // The command buttons come first, then the worn-suit controls. The method returns false
        // only when none of them is hit, which lets the base class focus the name field.
        int buttonWidth = (contentWidth - 12) / 3;
        int secondX = x + buttonWidth + 6;
        int thirdX = x + (buttonWidth + 6) * 2;
        if (inside(mouseX, mouseY, x, buttonY, buttonWidth, 27)) {
            triggerActionBurst(x, buttonY, buttonWidth, 27);
            send(StarkSystemsService.Action.CALL_SUIT);
        } else if (inside(mouseX, mouseY, secondX, buttonY, buttonWidth, 27)) {
            triggerActionBurst(secondX, buttonY, buttonWidth, 27);
            send(StarkSystemsService.Action.EQUIP_SUIT);
        } else if (inside(mouseX, mouseY, thirdX, buttonY, buttonWidth, 27)) {
            triggerActionBurst(thirdX, buttonY, buttonWidth, 27);
            send(StarkSystemsService.Action.REFRESH);
        } else {
            int controlsY = topPos + 298;
            int nameWidth = 128;
            int actionX = x + nameWidth + 6;
            int wornButtonWidth = (contentWidth - nameWidth - 18) / 3;
            // SAVE NAME reads the field through sendSuitName; the two deploy actions send only the
            // selected id.
            if (inside(mouseX, mouseY, actionX, controlsY, wornButtonWidth, 26)) {
                triggerActionBurst(actionX, controlsY, wornButtonWidth, 26);
                sendSuitName();
            } else if (inside(mouseX, mouseY, actionX + wornButtonWidth + 6,
                    controlsY, wornButtonWidth, 26)) {
                triggerActionBurst(actionX + wornButtonWidth + 6, controlsY, wornButtonWidth, 26);
                send(StarkSystemsService.Action.DEPLOY_WORN_SENTRY);
            } else if (inside(mouseX, mouseY, actionX + (wornButtonWidth + 6) * 2,
                    controlsY, wornButtonWidth, 26)) {
                triggerActionBurst(actionX + (wornButtonWidth + 6) * 2,
                    controlsY, wornButtonWidth, 26);
                send(StarkSystemsService.Action.DEPLOY_WORN_DONNING);
            } else return false;
        }
        return true;
    }

    /**
     * Same two-column layout as renderAnalysis: cards 48 high on a 58 pitch, with width
     * (panelWidth - 234) / 2, which equals (contentWidth - 8) / 2.
     */
    private boolean clickAnalysis(double mouseX, double mouseY) {
        StarkSystemsService.Action[] actions = {
            StarkSystemsService.Action.TARGET_INFO,
            StarkSystemsService.Action.ANALYZE_BLOCK,
            StarkSystemsService.Action.ANALYZE_ITEM,
            StarkSystemsService.Action.ANALYZE_FIGHT,
            StarkSystemsService.Action.PING,
            StarkSystemsService.Action.TOGGLE_HUD,
            StarkSystemsService.Action.COMMUNICATION_MODE
        };
        int x = leftPos + 213;
        int y = topPos + 126;
        int cardWidth = (panelWidth - 234) / 2;
        for (int i = 0; i < actions.length; i++) {
            int cardX = x + (i % 2) * (cardWidth + 8);
            int cardY = y + (i / 2) * 58;
            if (inside(mouseX, mouseY, cardX, cardY, cardWidth, 48)) {
                triggerActionBurst(cardX, cardY, cardWidth, 48);
                send(actions[i]);
                return true;
            }
        }
        return false;
    }

    /**
     * AUTOPILOT needs the typed coordinates, so it goes through sendAutopilot; the other cards
     * send only the action.
     */
    private boolean clickFlight(double mouseX, double mouseY) {
        StarkSystemsService.Action[] actions = {
            StarkSystemsService.Action.AUTOPILOT,
            StarkSystemsService.Action.EVAC,
            StarkSystemsService.Action.STOP_FLIGHT,
            StarkSystemsService.Action.RECORD_START,
            StarkSystemsService.Action.RECORD_STOP,
            StarkSystemsService.Action.REPLAY_PATH
        };
        int x = leftPos + 213;
        int y = topPos + 160;
        int cardWidth = (panelWidth - 234) / 2;
        for (int i = 0; i < actions.length; i++) {
            int cardX = x + (i % 2) * (cardWidth + 8);
            int cardY = y + (i / 2) * 48;
            if (inside(mouseX, mouseY, cardX, cardY, cardWidth, 39)) {
                triggerActionBurst(cardX, cardY, cardWidth, 39);
                if (actions[i] == StarkSystemsService.Action.AUTOPILOT) sendAutopilot();
                else send(actions[i]);
                return true;
            }
        }
        return false;
    }

    /**
     * Card order matches renderProtocols: the donning-recall card sends RETURN_TO_DISPLAY and the
     * end-all card sends STAND_DOWN.
     */
    private boolean clickProtocols(double mouseX, double mouseY) {
        int x = leftPos + 213;
        int y = topPos + 127;
        int cardWidth = (panelWidth - 234) / 2;
        int secondX = x + cardWidth + 8;
        int cardHeight = 55;
        int rowStep = 62;
        if (inside(mouseX, mouseY, x, y, cardWidth, cardHeight)) {
            triggerActionBurst(x, y, cardWidth, cardHeight);
            send(StarkSystemsService.Action.HOUSE_PARTY);
            return true;
        }
        if (inside(mouseX, mouseY, secondX, y, cardWidth, cardHeight)) {
            triggerActionBurst(secondX, y, cardWidth, cardHeight);
            send(StarkSystemsService.Action.IRON_LEGION);
            return true;
        }
        if (inside(mouseX, mouseY, x, y + rowStep, cardWidth, cardHeight)) {
            triggerActionBurst(x, y + rowStep, cardWidth, cardHeight);
            send(StarkSystemsService.Action.RETURN_TO_DISPLAY);
            return true;
        }
        if (inside(mouseX, mouseY, secondX, y + rowStep, cardWidth, cardHeight)) {
            triggerActionBurst(secondX, y + rowStep, cardWidth, cardHeight);
            send(StarkSystemsService.Action.STAND_DOWN);
            return true;
        }
        if (inside(mouseX, mouseY, x, y + rowStep * 2, cardWidth, cardHeight)) {
            triggerActionBurst(x, y + rowStep * 2, cardWidth, cardHeight);
            send(StarkSystemsService.Action.TARGETED_OVERLOAD);
            return true;
        }
        // Two-step Clean Slate. The first click arms a 100-tick window and shows a banner; a click
        // within that window sends the action with a confirmation text and closes the screen. A
        // click after the window has lapsed arms it again.
        if (inside(mouseX, mouseY, secondX, y + rowStep * 2, cardWidth, cardHeight)) {
            triggerActionBurst(secondX, y + rowStep * 2, cardWidth, cardHeight);
            if (cleanSlateConfirmTicks > 0) {
                // Send the explicit server-side confirmation phrase.
                SuperHeroesNetworkManager.sendToServer(new ServerPacketStarkSystemsAction(
                    selectedSentry, StarkSystemsService.Action.CLEAN_SLATE,
                    "CONFIRM_CLEAN_SLATE"));
                cleanSlateConfirmTicks = 0;
                m_7379_();
            } else {
                cleanSlateConfirmTicks = 100;
                notice = "CLEAN SLATE ARMED - CONFIRM DESTRUCTIVE PURGE";
                noticeTicks = 100;
                if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                    this.f_96541_.f_91074_.m_5496_(SoundEvents.f_11738_, 0.55F, 0.62F);
                }
            }
            return true;
        }
        return false;
    }
    /**
     * firstY = topPos + 172 matches renderMusic's nowY + 50. EDIT PLAYLIST only opens the local
     * editor and sends nothing; the other cards send a music action with value 0.
     */
    private boolean clickMusic(double mouseX, double mouseY) {
        int x = leftPos + 213;
        int firstY = topPos + 172;
        int cardWidth = (panelWidth - 234) / 2;
        int secondX = x + cardWidth + 8;
        if (inside(mouseX, mouseY, x, firstY, cardWidth, 48)) {
            triggerActionBurst(x, firstY, cardWidth, 48);
            sendMusicAction(StarkSystemsService.Action.MUSIC_TOGGLE, 0);
            return true;
        }
        if (inside(mouseX, mouseY, secondX, firstY, cardWidth, 48)) {
            playlistEditorOpen = true;
            triggerActionBurst(secondX, firstY, cardWidth, 48);
            return true;
        }

        // (panelWidth - 238) / 3 equals renderMusic's (contentWidth - 12) / 3.
        int playbackWidth = (panelWidth - 238) / 3;
        if (inside(mouseX, mouseY, x, firstY + 58, playbackWidth, 48)) {
            triggerActionBurst(x, firstY + 58, playbackWidth, 48);
            sendMusicAction(StarkSystemsService.Action.MUSIC_PAUSE, 0);
            return true;
        }
        if (inside(mouseX, mouseY, x + playbackWidth + 6, firstY + 58, playbackWidth, 48)) {
            triggerActionBurst(x + playbackWidth + 6, firstY + 58, playbackWidth, 48);
            sendMusicAction(StarkSystemsService.Action.MUSIC_SKIP, 0);
            return true;
        }
        if (inside(mouseX, mouseY, x + (playbackWidth + 6) * 2, firstY + 58, playbackWidth, 48)) {
            triggerActionBurst(x + (playbackWidth + 6) * 2, firstY + 58, playbackWidth, 48);
            sendMusicAction(StarkSystemsService.Action.MUSIC_STOP, 0);
            return true;
        }
        return false;
    }

    /**
     * Returns true when the click was used or fell inside the editor's 225-high area, which keeps
     * the editor open; false lets mouseClicked close it.
     */
    private boolean clickPlaylistEditor(double mouseX, double mouseY) {
        int x = leftPos + 213;
        int y = topPos + 88;
        int contentWidth = panelWidth - 226;
        int presetY = y + 31;
        int gap = 5;
        int presetWidth = (contentWidth - gap * 4) / 5;
        for (int i = 0; i < 5; i++) {
            int presetX = x + i * (presetWidth + gap);
            if (inside(mouseX, mouseY, presetX, presetY, presetWidth, 34)) {
                triggerActionBurst(presetX, presetY, presetWidth, 34);
                sendMusicAction(StarkSystemsService.Action.MUSIC_PLAYLIST, i);
                return true;
            }
        }

        int tracksY = presetY + 45;
        // The folder and rescan buttons act locally through the handler and send no packet; their
        // strip message lasts 90 or 120 ticks.
        if (getJarvisMusicPlaylist() == 4) {
            int buttonWidth = (contentWidth - 5) / 2;
            if (inside(mouseX, mouseY, x, tracksY, buttonWidth, 28)) {
                JarvisMusicHandler.openLocalMusicFolder();
                musicNotice = "LOCAL MUSIC FOLDER OPENED";
                musicNoticeTicks = 90;
                return true;
            }
            if (inside(mouseX, mouseY, x + buttonWidth + 5, tracksY, buttonWidth, 28)) {
                JarvisMusicHandler.refreshLocalMusic();
                musicNotice = "RESCANNING LOCAL MUSIC...";
                musicNoticeTicks = 120;
                return true;
            }
            return inside(mouseX, mouseY, x, y, contentWidth, 225);
        }

        int columns = 3;
        int trackGap = 5;
        int trackWidth = (contentWidth - trackGap * (columns - 1)) / columns;
        for (int i = 0; i < JarvisMusicHandler.getTrackCount(); i++) {
            int trackX = x + (i % columns) * (trackWidth + trackGap);
            int trackY = tracksY + (i / columns) * 24;
            if (inside(mouseX, mouseY, trackX, trackY, trackWidth, 19)) {
                triggerActionBurst(trackX, trackY, trackWidth, 19);
                sendMusicAction(StarkSystemsService.Action.MUSIC_TRACK_TOGGLE, i);
                return true;
            }
        }
        return inside(mouseX, mouseY, x, y, contentWidth, 225);
    }

    /**
     * Sets pendingAction without awaitingResponse, so no spinner appears, and updateNetwork later
     * sees the music action and shows only the strip. value carries the playlist or track index;
     * the two remaining numbers are zero.
     */
    private void sendMusicAction(StarkSystemsService.Action action, int value) {
        pendingAction = action;
        SuperHeroesNetworkManager.sendToServer(new ServerPacketStarkSystemsAction(
            selectedSentry, action, value, 0, 0));
    }

    /**
     * Actions the service marks as screen-closing are sent and then close the screen without
     * showing a panel. The voice-mode action only sets a banner and pendingAction; all other
     * actions start processing before the packet goes out.
     */
    private void send(StarkSystemsService.Action action) {
        boolean closeForWorldAction = StarkSystemsService.closesScreenAfterExecution(action);
        if (action == StarkSystemsService.Action.COMMUNICATION_MODE) {
            pendingAction = action;
            notice = "Updating voice settings...";
            noticeTicks = 80;
        } else if (!closeForWorldAction) beginProcessing(action);
        SuperHeroesNetworkManager.sendToServer(new ServerPacketStarkSystemsAction(selectedSentry, action));
        if (closeForWorldAction) m_7379_();
    }

    /**
     * Enters the waiting state, then sends the typed callsign, or an empty string when the field
     * does not exist.
     */
    private void sendSuitName() {
        beginProcessing(StarkSystemsService.Action.RENAME_WORN_SUIT);
        SuperHeroesNetworkManager.sendToServer(new ServerPacketStarkSystemsAction(selectedSentry,
            StarkSystemsService.Action.RENAME_WORN_SUIT,
            suitNameField == null ? "" : suitNameField.m_94155_()));
    }

    /**
     * All three values must parse as ints before anything is sent. Any failure, such as 64.5 or a
     * blank field, shows a banner and sends nothing, so bad input never starts a spinner.
     */
    private void sendAutopilot() {
        try {
            int x = Integer.parseInt(xField.m_94155_());
            int y = Integer.parseInt(yField.m_94155_());
            int z = Integer.parseInt(zField.m_94155_());
            beginProcessing(StarkSystemsService.Action.AUTOPILOT);
            SuperHeroesNetworkManager.sendToServer(new ServerPacketStarkSystemsAction(selectedSentry, StarkSystemsService.Action.AUTOPILOT, x, y, z));
        } catch (NumberFormatException exception) {
            notice = "Enter whole numbers for X, Y and Z.";
            noticeTicks = 80;
        }
    }

    /**
     * Enters response mode: the report is emptied, the waiting flag set, the 200-tick timer held
     * until a reply, the morph restarted from zero, the fields hidden and a short sound played.
     */
    private void beginProcessing(StarkSystemsService.Action action) {
        pendingAction = action;
        awaitingResponse = true;
        report = List.of();
        reportTicks = 200;
        reportAnimationTick = 0;
        responseClosing = false;
        responseMorphTick = 0;
        notice = "Sending command...";
        noticeTicks = 80;
        updateFieldVisibility();
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            this.f_96541_.f_91074_.m_5496_(SoundEvents.f_11739_, 0.35F, 1.65F);
        }
    }

    /**
     * Both this test and the next use the panel's fully expanded geometry.
     */
    private boolean insideResponseReturn(double mouseX, double mouseY) {
        return inside(mouseX, mouseY, leftPos + panelWidth - 206, topPos + panelHeight - 44, 180, 22);
    }

    private boolean insideResponseHeaderReturn(double mouseX, double mouseY) {
        return inside(mouseX, mouseY, leftPos + panelWidth - 146, topPos + 62, 126, 25);
    }

    /**
     * Ignored while waiting or already closing; otherwise the next tick starts shrinking the
     * panel.
     */
    private void beginResponseClose() {
        if (awaitingResponse || responseClosing) return;
        responseClosing = true;
        reportTicks = 0;
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            this.f_96541_.f_91074_.m_5496_(SoundEvents.f_11738_, 0.28F, 1.85F);
        }
        updateFieldVisibility();
    }

    /**
     * Any one of the three keeps the result panel up; response mode ends only after the close
     * morph has cleared all of them.
     */
    private boolean isResponseMode() {
        return awaitingResponse || reportTicks > 0 || responseMorphTick > 0;
    }

    /**
     * The guard covers calls made before init has built the fields, such as from updateNetwork.
     */
    private void updateFieldVisibility() {
        if (xField == null) return;
        boolean controlsVisible = !isResponseMode();
        boolean coordinatesVisible = controlsVisible && tab == 2;
        xField.f_93624_ = coordinatesVisible;
        yField.f_93624_ = coordinatesVisible;
        zField.f_93624_ = coordinatesVisible;
        if (suitNameField != null) suitNameField.f_93624_ = controlsVisible && tab == 0;
    }

    /**
     * The callsign is the chest item's string tag; a chest with no tag gives an empty string.
     */
    private String getLocalWornCallsign() {
        if (this.f_96541_ == null || this.f_96541_.f_91074_ == null) return "";
        ItemStack chest = this.f_96541_.f_91074_.m_6844_(EquipmentSlot.CHEST);
        return chest.m_41782_() ? chest.m_41783_().m_128461_("StarkSuitCallsign") : "";
    }

    /**
     * Prefers the suit's display name and adds the alternate name when it differs ignoring case,
     * otherwise appends the word Armor. Without a known suit it uses the chest item's name with a
     * trailing body or chestplate removed, so Steel Chestplate gives Steel.
     */
    private String getLocalWornArmorName() {
        if (this.f_96541_ == null || this.f_96541_.f_91074_ == null) return "";
        ItemStack chest = this.f_96541_.f_91074_.m_6844_(EquipmentSlot.CHEST);
        if (chest.m_41619_()) return "";
        LegendsSuit suit = LegendsSuit.getSuit(this.f_96541_.f_91074_);
        if (suit == null) {
            return chest.m_41786_().getString().replaceAll("(?i)\\s+(body|chestplate)$", "");
        }
        String alternate = suit.getAltName();
        return alternate != null && !alternate.isBlank()
            && !alternate.equalsIgnoreCase(suit.getDisplayName())
            ? suit.getDisplayName() + " - " + alternate
            : suit.getDisplayName() + " Armor";
    }

    /**
     * Capability readers. Each returns a fixed fallback when there is no player or no capability:
     * overlays on, voice mode VOICE, music off, playlist 0.
     */
    private boolean areEntityOverlaysEnabled() {
        if (this.f_96541_ == null || this.f_96541_.f_91074_ == null) return true;
        return this.f_96541_.f_91074_.getCapability(JarvisData.CAPABILITY).map(IJarvisData::isHudInfoEnabled).orElse(true);
    }

    private IJarvisData.CommunicationMode getCommunicationMode() {
        if (this.f_96541_ == null || this.f_96541_.f_91074_ == null)
            return IJarvisData.CommunicationMode.VOICE;
        return this.f_96541_.f_91074_.getCapability(JarvisData.CAPABILITY)
            .map(IJarvisData::getCommunicationMode).orElse(IJarvisData.CommunicationMode.VOICE);
    }

    private boolean isJarvisMusicEnabled() {
        if (this.f_96541_ == null || this.f_96541_.f_91074_ == null) return false;
        return this.f_96541_.f_91074_.getCapability(JarvisData.CAPABILITY)
            .map(IJarvisData::isMusicEnabled).orElse(false);
    }

    private int getJarvisMusicPlaylist() {
        if (this.f_96541_ == null || this.f_96541_.f_91074_ == null) {
            return 0;
        }
        return this.f_96541_.f_91074_.getCapability(JarvisData.CAPABILITY)
            .map(IJarvisData::getMusicPlaylist).orElse(0);
    }

    /**
     * The same fallback is used both without a player and without the capability, so the editor
     * always has a mask to check tracks against.
     */
    private long getJarvisMusicTrackMask() {
        if (this.f_96541_ == null || this.f_96541_.f_91074_ == null) {
            return 65535L;
        }
        return this.f_96541_.f_91074_.getCapability(JarvisData.CAPABILITY)
            .map(IJarvisData::getMusicTrackMask)
            .orElse(65535L);
    }

    /**
     * Actions whose replies go to the music strip instead of the result panel.
     */
    private static boolean isMusicAction(StarkSystemsService.Action action) {
        return action == StarkSystemsService.Action.MUSIC_TOGGLE
            || action == StarkSystemsService.Action.MUSIC_PLAYLIST
            || action == StarkSystemsService.Action.MUSIC_SKIP
            || action == StarkSystemsService.Action.MUSIC_STOP
            || action == StarkSystemsService.Action.MUSIC_PAUSE
            || action == StarkSystemsService.Action.MUSIC_TRACK_TOGGLE;
    }

    /**
     * Takes the second reply element when it starts with MODE //, so MODE // TEXT becomes
     * J.A.R.V.I.S COMMUNICATION - TEXT; otherwise the server notice is used.
     */
    private String compactCommunicationNotice(List<String> response, String fallback) {
        if (response.size() > 1 && response.get(1).startsWith("MODE //")) {
            return "J.A.R.V.I.S COMMUNICATION - "
                + response.get(1).substring("MODE //".length()).trim();
        }
        return fallback;
    }

    /**
     * Builds the strip text. Pause ignores the reply and reads the handler's paused state; a
     * toggle appends the STATUS // text of the second element; other replies whose third element
     * starts with PLAYLIST // append the current playlist's name from the capability.
     */
    private String compactMusicNotice(StarkSystemsService.Action action, List<String> response, String fallback) {
        if (response.isEmpty()) {
            return fallback;
        }
        String message = response.get(0);
        if (action == StarkSystemsService.Action.MUSIC_PAUSE) {
            return JarvisMusicHandler.isPaused() ? "PLAYBACK PAUSED" : "PLAYBACK RESUMED";
        }
        if (action == StarkSystemsService.Action.MUSIC_TOGGLE && response.size() > 1
            && response.get(1).startsWith("STATUS //")) {
            message += " - " + response.get(1).substring("STATUS //".length()).trim();
        } else if (response.size() > 2 && response.get(2).startsWith("PLAYLIST //")) {
            message += " - " + JarvisMusicHandler.getPlaylistName(getJarvisMusicPlaylist());
        }
        return message;
    }

    private void clearMusicNotice() {
        musicNotice = "";
        musicNoticeTicks = 0;
    }

    /**
     * Plays a closing sound for the local player before the base class closes the screen.
     */
    @Override
    public void m_7379_() {
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            this.f_96541_.f_91074_.m_5496_(SoundEvents.f_11738_, 0.35F, 1.65F);
        }
        super.m_7379_();
    }

    /**
     * Linear search by id; returns null when nothing matches, which renderFleet treats as no
     * selection.
     */
    private ClientPacketOpenStarkSystemsScreen.SentryEntry selectedEntry() {
        return sentries.stream().filter(entry -> entry.id().equals(selectedSentry)).findFirst().orElse(null);
    }

    private String getModeDescription(IronManSentry.OperatingMode mode) {
        return switch (mode) {
            case DISPLAY -> "Stationary, weapons-safe, and ready for the owner to don.";
            case GUARD -> "Holds this post and engages threats entering its perimeter.";
            case ESCORT -> "Follows on foot, scans with repulsor raised, and protects nearby friendlies.";
            case ASSAULT -> "Expands acquisition range and prioritizes hostile suppression.";
            case DELIVERY -> "Avoids combat and prioritizes armor deployment to the owner.";
        };
    }

    /**
     * DISPLAY is labelled DONNING in all visible text; the other modes use their enum names.
     */
    private String modeDisplayName(IronManSentry.OperatingMode mode) {
        return mode == IronManSentry.OperatingMode.DISPLAY ? "DONNING" : mode.name();
    }

    /**
     * Turns the reply separator into a dash for display; fit applies it as well.
     */
    private static String displayText(String text) {
        return text.replace(" // ", " - ");
    }

    /**
     * Known vanilla dimensions get readable names. Any other id drops its namespace and turns
     * underscores into spaces, so example:sky_realm becomes sky realm.
     */
    private static String dimensionName(String id) {
        return switch (id) {
            case "minecraft:overworld" -> "Overworld";
            case "minecraft:the_nether" -> "Nether";
            case "minecraft:the_end" -> "The End";
            default -> id.substring(id.indexOf(':') + 1).replace('_', ' ');
        };
    }

    /**
     * Returns the text unchanged if it fits; otherwise trims it by pixel width to leave room for
     * the ellipsis. A width narrower than the ellipsis yields just the ellipsis.
     */
    private String fit(String text, int maxWidth) {
        text = displayText(text);
        if (this.f_96547_.m_92895_(text) <= maxWidth) return text;
        return this.f_96547_.m_92834_(text, Math.max(0, maxWidth - this.f_96547_.m_92895_("..."))) + "...";
    }

    /**
     * Scales each RGB channel, rounding and clamping to 0..255, and replaces alpha with the
     * clamped argument. Cyan 0x58E8FF at 0.55 gives channels 48, 128 and 140.
     */
    private int scaleColor(int color, float scale, int alpha) {
        int redChannel = Mth.m_14045_(Math.round(((color >> 16) & 0xFF) * scale), 0, 255);
        int greenChannel = Mth.m_14045_(Math.round(((color >> 8) & 0xFF) * scale), 0, 255);
        int blueChannel = Mth.m_14045_(Math.round((color & 0xFF) * scale), 0, 255);
        return (Mth.m_14045_(alpha, 0, 255) << 24) | (redChannel << 16) | (greenChannel << 8)
            | blueChannel;
    }

    /**
     * Half-open rectangle test: the left and top edges count as inside, the right and bottom edges
     * do not, so adjacent rectangles never both match.
     */
    private boolean inside(double mouseX, double mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    /**
     * Draws only the corners. Each arm is 16 long or a third of the shorter side, whichever is
     * smaller, so the 18 by 18 close button gets 6-pixel arms.
     */
    private void drawBracketBorder(GuiGraphics graphics, int x, int y, int width, int height, int color) {
        int corner = Math.min(16, Math.min(width / 3, height / 3));
        graphics.m_280656_(x, x + corner, y, color); graphics.m_280315_(x, y, y + corner, color);
        graphics.m_280656_(x + width - corner, x + width, y, color); graphics.m_280315_(x + width, y, y + corner, color);
        graphics.m_280656_(x, x + corner, y + height, color); graphics.m_280315_(x, y + height - corner, y + height, color);
        graphics.m_280656_(x + width - corner, x + width, y + height, color); graphics.m_280315_(x + width, y + height - corner, y + height, color);
    }

    /**
     * Approximates a circle with 2 by 2 dots at equal angles; a zero alpha byte or a non-positive
     * radius draws nothing.
     */
    private void drawRing(GuiGraphics graphics, int centerX, int centerY, int radius, int segments, int color) {
        if (color >>> 24 == 0 || radius <= 0) return;
        for (int i = 0; i < segments; i++) {
            double angle = Math.PI * 2.0D * i / segments;
            int x = centerX + Mth.m_14143_(Mth.m_14089_((float) angle) * radius);
            int y = centerY + Mth.m_14143_(Mth.m_14031_((float) angle) * radius);
            graphics.m_280509_(x, y, x + 2, y + 2, color);
        }
    }

    /**
     * Same dots as drawRing but in groups of three: positions 0 to 2 are drawn, 3 to 5 skipped,
     * and so on, all offset by rotation.
     */
    private void drawSegmentedRing(GuiGraphics graphics, int centerX, int centerY,
                                   int radius, int segments, float rotation, int color) {
        if (color >>> 24 == 0 || radius <= 0) return;
        for (int i = 0; i < segments; i++) {
            if ((i / 3) % 2 == 0) {
                double angle = Math.PI * 2.0D * i / segments + rotation;
                int x = centerX + Mth.m_14143_(Mth.m_14089_((float) angle) * radius);
                int y = centerY + Mth.m_14143_(Mth.m_14031_((float) angle) * radius);
                graphics.m_280509_(x, y, x + 2, y + 2, color);
            }
        }
    }

    /**
     * Steps along the longer axis one pixel at a time, rounding the other coordinate, so a line
     * from 0,0 to 4,2 plots 5 cells; a zero-length line plots one.
     */
    private void drawTechLine(GuiGraphics graphics, int startX, int startY,
                              int endX, int endY, int color) {
        int deltaX = endX - startX;
        int deltaY = endY - startY;
        int steps = Math.max(Math.abs(deltaX), Math.abs(deltaY));
        if (steps == 0) {
            graphics.m_280509_(startX, startY, startX + 1, startY + 1, color);
            return;
        }
        for (int i = 0; i <= steps; i++) {
            int x = startX + Math.round(deltaX * (i / (float) steps));
            int y = startY + Math.round(deltaY * (i / (float) steps));
            graphics.m_280509_(x, y, x + 1, y + 1, color);
        }
    }

    /**
     * Key handler. Escape first closes the playlist editor or music strip, and otherwise starts
     * closing a finished result panel. Enter in the focused name field saves the name, and keys 1
     * to 5 on the armor tab set the mode. Unhandled keys go to the base class, which closes the
     * screen on Escape.
     */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // 256 = Escape, 257/335 = Enter, 49-53 = number keys 1-5.
        if (keyCode == 256
            && (playlistEditorOpen || musicNoticeTicks > 0)) {
            playlistEditorOpen = false;
            clearMusicNotice();
            return true;
        }
        if (keyCode == 256 && isResponseMode() && !awaitingResponse) {
            beginResponseClose();
            return true;
        }
        if ((keyCode == 257 || keyCode == 335)
            && tab == 0 && suitNameField != null && suitNameField.m_93696_()) {
            sendSuitName();
            return true;
        }
        // Digit shortcuts are ignored while the name field is focused, so digits can be typed, and
        // while the result panel is up.
        if (tab == 0 && keyCode >= 49 && keyCode <= 53 && !isResponseMode()
            && (suitNameField == null || !suitNameField.m_93696_())) {
            StarkSystemsService.Action[] actions = {
                StarkSystemsService.Action.MODE_DISPLAY, StarkSystemsService.Action.MODE_GUARD,
                StarkSystemsService.Action.MODE_ESCORT, StarkSystemsService.Action.MODE_ASSAULT,
                StarkSystemsService.Action.MODE_DELIVERY
            };
            send(actions[keyCode - 49]);
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    /**
     * The game keeps running while this screen is open.
     */
    @Override
    public boolean m_7043_() { return false; }

    /**
     * Click marker in canvas coordinates; tick raises its age.
     */
    private static class ClickPulse {
        private final int x;
        private final int y;
        private int age;

        private ClickPulse(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Expanding highlight around the clicked control's rectangle, in canvas coordinates; tick
     * raises its age.
     */
    private static class ActionBurst {
        private final int x;
        private final int y;
        private final int width;
        private final int height;
        private int age;

        private ActionBurst(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
