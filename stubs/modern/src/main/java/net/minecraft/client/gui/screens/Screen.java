// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

/** A full-window GUI screen. */
public abstract class Screen {
    /** title */
    protected final Component f_96539_;

    /** minecraft */
    protected net.minecraft.client.Minecraft f_96541_;
    /** width */
    public int f_96543_;
    /** height */
    public int f_96544_;
    /** font */
    protected net.minecraft.client.gui.Font f_96547_;
    private final java.util.List<Object> children = new java.util.ArrayList<>();
    private final java.util.List<net.minecraft.client.gui.components.AbstractWidget> renderables = new java.util.ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** init: sets the screen up for the client and window size, then lays it out */
    public final void m_6575_(net.minecraft.client.Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        this.children.clear();
        this.renderables.clear();
        m_7856_();
    }

    /** init: lays out the widgets */
    protected void m_7856_() {
    }

    /** addWidget: takes input but is not drawn by the screen */
    protected <T> T m_7787_(T listener) {
        this.children.add(listener);
        return listener;
    }

    /** addRenderableWidget */
    protected <T extends net.minecraft.client.gui.components.AbstractWidget> T m_142416_(T widget) {
        this.renderables.add(widget);
        this.children.add(widget);
        return widget;
    }

    /** render: draws the renderable widgets */
    public void m_88315_(net.minecraft.client.gui.GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (net.minecraft.client.gui.components.AbstractWidget widget : this.renderables) {
            widget.m_88315_(graphics, mouseX, mouseY, partialTick);
        }
    }

    /** renderBackground: drawing does nothing here */
    public void m_280273_(net.minecraft.client.gui.GuiGraphics graphics) {
    }

    /** removed: called when the screen is closed or replaced */
    public void m_7861_() {
    }

    /** onClose: goes back to no screen */
    public void m_7379_() {
        this.f_96541_.m_91152_(null);
    }
}
