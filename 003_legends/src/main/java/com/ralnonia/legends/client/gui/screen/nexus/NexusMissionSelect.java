/*
 * Scrollable list of mission buttons, one per MissionBase in iteration order, with rows 14 pixels
 * apart. Drawing and clicking both compute the same window of visible rows from the scroll amount.
 * Each visible button is moved to its row and given mouse coordinates converted into the list's
 * scrolled space. When f_93624_ is false, drawing, dragging, release and scroll handling are
 * skipped, returning false where they return a value.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import com.ralnonia.legends.missions.MissionBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractScrollWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class NexusMissionSelect extends AbstractScrollWidget {
    private final List<NexusMissionButton> missions = new ArrayList<>();

    public NexusMissionSelect(Collection<MissionBase> missions, int pX, int pY, int pWidth, int pHeight, Component pMessage, Button.OnPress onPress, Supplier<MissionBase> selectedMissionGetter) {
        super(pX, pY, pWidth, pHeight, pMessage);
        int y = 0;
        for (MissionBase mission : missions) {
            // Selection is compared by reference, so a button is highlighted only when the getter
            // returns this same mission object. Buttons start at y = 0, 14, 28 and so on.
            this.missions.add(new NexusMissionButton(-3, y, pWidth - 4, 9, Component.m_237113_(mission.getDisplayName()), mission, onPress, () -> selectedMissionGetter.get() == mission));
            y += m_239725_();
        }
    }

    @Override
    protected int m_239019_() {
        // Total content height; for example, 10 missions give 140.
        return (int) (missions.size() * m_239725_());
    }

    @Override
    protected double m_239725_() {
        return 14;
    }

    @Override
    protected void m_239197_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if(!f_93624_)
            return;

        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(m_252754_() + m_239244_(), m_252907_() + m_239244_(), 0);
        // Visible window: with scroll 30 and height 60, start is floor(30 / 14) = 2 and end is
        // min(size, 2 + ceil(60 / 14) + 1) = min(size, 8). The extra row covers a partly shown row
        // at the bottom.
        int startIndex = Mth.m_14107_(m_239030_() / m_239725_());
        int endIndex = Math.min(this.missions.size(), startIndex + Mth.m_14165_(f_93619_ / m_239725_()) + 1);
        for (int i = startIndex; i < endIndex; i++) {
            NexusMissionButton button = this.missions.get(i);
            // Row y is set again before each draw because buttons are positioned in content space.
            button.m_253211_((int) (i * m_239725_()));
            // The mouse is shifted into content space: left by the widget x plus 3, up by the
            // widget y and padding, and down by the scroll amount.
            button.m_88315_(guiGraphics, mouseX - m_252754_() - 3, (int) (mouseY - m_252907_() + m_239030_() - m_239244_()), partialTick);
        }
        guiGraphics.m_280168_().m_85849_();
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int buttonId) {
        if (f_93624_ && this.isWithinViewport(mouseX, mouseY)) {
            int startIndex = Mth.m_14107_(m_239030_() / m_239725_());
            int endIndex = Math.min(this.missions.size(), startIndex + Mth.m_14165_(f_93619_ / m_239725_()) + 1);
            for (int i = startIndex; i < endIndex; i++) {
                NexusMissionButton button = this.missions.get(i);
                button.m_253211_((int) (i * m_239725_()));
                // Returns at the first visible button that reports the click handled. If none
                // does, the widget's own handling below runs.
                if (button.m_6375_(mouseX - m_252754_() - 3, mouseY - m_252907_() + m_239030_() - m_239244_(), buttonId)) {
                    return true;
                }

            }
        }
        return super.m_6375_(mouseX, mouseY, buttonId);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (f_93624_ && this.m_5953_(mouseX, mouseY)) {
            return super.m_6050_(mouseX, mouseY, delta);
        }
        return false;
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if(!f_93624_) {
            return false;
        }

        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if(!f_93624_) {
            return false;
        }

        return super.m_6348_(mouseX, mouseY, button);
    }

    private boolean isWithinViewport(double mouseX, double mouseY) {
        // Bounds are half-open, so a point exactly on the right or bottom edge counts as outside.
        return mouseX >= this.m_252754_() && mouseX < this.m_252754_() + this.f_93618_ && mouseY >= this.m_252907_() && mouseY < this.m_252907_() + this.f_93619_;
    }

    @Override
    protected void m_168797_(NarrationElementOutput narrationElementOutput) {

    }
}
