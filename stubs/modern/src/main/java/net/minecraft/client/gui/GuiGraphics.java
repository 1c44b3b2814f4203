// Stand-in for the game's class: only the members this project calls. Drawing does nothing here.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;

/** Draws GUI elements; there is no display, so each call draws nothing. */
public class GuiGraphics {
    private final net.minecraft.client.Minecraft minecraft;
    private final net.minecraft.client.renderer.MultiBufferSource.BufferSource bufferSource;

    public GuiGraphics() {
        this(net.minecraft.client.Minecraft.m_91087_(), new net.minecraft.client.renderer.MultiBufferSource.BufferSource());
    }

    public GuiGraphics(net.minecraft.client.Minecraft minecraft, net.minecraft.client.renderer.MultiBufferSource.BufferSource bufferSource) {
        this.minecraft = minecraft;
        this.bufferSource = bufferSource;
    }

    /** bufferSource */
    public net.minecraft.client.renderer.MultiBufferSource.BufferSource m_280091_() {
        return this.bufferSource;
    }

    /** guiWidth */
    public int m_280182_() {
        return this.minecraft.m_91268_().m_85445_();
    }

    /** guiHeight */
    public int m_280206_() {
        return this.minecraft.m_91268_().m_85446_();
    }

    /** enableScissor: nothing is drawn, so there is nothing to clip */
    public void m_280588_(int left, int top, int right, int bottom) {
    }

    /** flush */
    public void m_280262_() {
        this.bufferSource.m_109911_();
    }

    /** setColor */
    public void m_280246_(float red, float green, float blue, float alpha) {
    }

    /** blit (the name some callers use) */
    public void blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v,
            int regionWidth, int regionHeight, int textureWidth, int textureHeight) { m_280411_(texture, x, y, width, height, u, v, regionWidth, regionHeight, textureWidth, textureHeight); }

    /** blit */
    public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v,
            int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
    }

    /** blit */
    public void m_280398_(ResourceLocation texture, int x, int y, int blitOffset, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
    }

    /** renderOutline (the name some callers use) */
    public void renderOutline(int x, int y, int width, int height, int color) { m_280637_(x, y, width, height, color); }

    /** renderOutline */
    public void m_280637_(int x, int y, int width, int height, int color) {
    }

    /** drawCenteredString, of a line ready to draw: drawing does nothing here */
    public void m_280364_(Font font, net.minecraft.util.FormattedCharSequence text, int x, int y, int color) {
    }

    /** drawCenteredString */
    public void m_280653_(Font font, net.minecraft.network.chat.Component text, int x, int y, int color) {
    }

    /** drawString of a component with a shadow: returns the x after the text */
    public int m_280430_(Font font, net.minecraft.network.chat.Component text, int x, int y, int color) {
        return m_280614_(font, text, x, y, color, true);
    }

    /** drawWordWrap */
    public void m_280554_(Font font, net.minecraft.network.chat.FormattedText text, int x, int y, int lineWidth, int color) {
    }

    /** renderComponentHoverEffect */
    public void m_280304_(Font font, net.minecraft.network.chat.Style style, int mouseX, int mouseY) {
    }

    /** fill */
    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
    }

    private final com.mojang.blaze3d.vertex.PoseStack pose = new com.mojang.blaze3d.vertex.PoseStack();

    /** pose (the name some callers use) */
    public com.mojang.blaze3d.vertex.PoseStack pose() { return m_280168_(); }

    /** pose */
    public com.mojang.blaze3d.vertex.PoseStack m_280168_() {
        return this.pose;
    }

    /** hLine */
    public void m_280656_(int minX, int maxX, int y, int color) {
    }

    /** vLine */
    public void m_280315_(int x, int minY, int maxY, int color) {
    }

    /** drawString: returns the x after the text */
    public int m_280488_(Font font, String text, int x, int y, int color) {
        return x + font.m_92895_(text);
    }

    /** drawString of a component, with or without shadow: returns the x after the text */
    public int m_280614_(Font font, net.minecraft.network.chat.Component text, int x, int y, int color, boolean dropShadow) {
        return x + font.m_92852_(text);
    }

    /** drawString, of a line ready to draw: returns the x after the text */
    public int m_280648_(Font font, net.minecraft.util.FormattedCharSequence text, int x, int y, int color) {
        return x + font.m_92724_(text);
    }

    /** drawString, with or without shadow: returns the x after the text */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        return x + font.m_92895_(text);
    }

    /** renderItem: nothing is drawn here */
    public void m_280480_(net.minecraft.world.item.ItemStack stack, int x, int y) {
    }

    /** disableScissor */
    public void m_280618_() {
    }
    /** blit of a texture region: nothing is drawn here */
    public void m_280218_(net.minecraft.resources.ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    }

    /** blit with the texture's size: nothing is drawn here */
    public void m_280163_(net.minecraft.resources.ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth,
            int textureHeight) {
    }

    /** blit scaled from a region: nothing is drawn here */
    public void m_280027_(net.minecraft.resources.ResourceLocation texture, int x, int y, int width, int height, int u, int v, int regionWidth,
            int regionHeight, int textureWidth, int textureHeight) {
    }

    /** blitNineSliced: nothing is drawn here */
    public void m_280260_(net.minecraft.resources.ResourceLocation texture, int x, int y, int width, int height, int border, int regionWidth,
            int regionHeight, int u, int v) {
    }

    /** fillGradient: nothing is drawn here */
    public void m_280046_(int minX, int minY, int maxX, int maxY, int colorFrom, int colorTo) {
    }

    /** drawCenteredString: nothing is drawn here */
    public void m_280137_(Font font, String text, int x, int y, int color) {
    }

    /** drawString of a line ready to draw, with or without shadow: returns the x after the text */
    public int m_280649_(Font font, net.minecraft.util.FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
        return x + font.m_92724_(text);
    }

    /** drawString at a fractional position: returns the x after the text */
    public int drawString(Font font, String text, float x, float y, int color, boolean dropShadow) {
        return (int) x + font.m_92895_(text);
    }

    /** drawString of a line ready to draw, at a fractional position: returns the x after the text */
    public int drawString(Font font, net.minecraft.util.FormattedCharSequence text, float x, float y, int color, boolean dropShadow) {
        return (int) x + font.m_92724_(text);
    }

    /** renderTooltip of one line: nothing is drawn here */
    public void m_280557_(Font font, net.minecraft.network.chat.Component text, int x, int y) {
    }

    /** renderComponentTooltip: nothing is drawn here */
    public void m_280666_(Font font, java.util.List<? extends net.minecraft.network.chat.Component> lines, int x, int y) {
    }

    /** renderTooltip of ready lines: nothing is drawn here */
    public void m_280245_(Font font, java.util.List<? extends net.minecraft.util.FormattedCharSequence> lines, int x, int y) {
    }

    /** renderTooltip of an item: nothing is drawn here */
    public void m_280153_(Font font, net.minecraft.world.item.ItemStack stack, int x, int y) {
    }

    /** renderItemDecorations: nothing is drawn here */
    public void m_280370_(Font font, net.minecraft.world.item.ItemStack stack, int x, int y) {
    }

    /** drawManaged: runs the drawing at once */
    public void m_286007_(Runnable drawing) {
        drawing.run();
    }

    /** hLine in a render type: nothing is drawn here */
    public void m_285844_(net.minecraft.client.renderer.RenderType type, int minX, int maxX, int y, int color) {
    }

    /** vLine in a render type: nothing is drawn here */
    public void m_285886_(net.minecraft.client.renderer.RenderType type, int x, int minY, int maxY, int color) {
    }

    /** fillGradient: nothing is drawn here */
    public void m_280024_(int minX, int minY, int maxX, int maxY, int colorFrom, int colorTo) {
    }

    /** fill: nothing is drawn here */
    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        m_280509_(minX, minY, maxX, maxY, color);
    }
}
