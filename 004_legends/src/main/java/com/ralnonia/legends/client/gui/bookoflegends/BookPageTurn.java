package com.ralnonia.legends.client.gui.bookoflegends;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The page-turn animation of the book. While it runs, BOLScreen draws the turn instead of the new
 * spread and ignores clicks: a leaf sweeps across the spread, from right to left when turning
 * forward and the other way back.
 */
@OnlyIn(Dist.CLIENT)
public class BookPageTurn {
    private static final long DURATION_MS = 250L;
    private static final int LEAF_COLOR = 0xFFF3E6C8;
    private static final int EDGE_COLOR = 0xFF765C36;

    private long startTime = -1L;
    private boolean forward;
    private boolean hasFrame;

    /** Starts a turn, but only once a spread has been drawn to turn from. */
    public void start(boolean forward) {
        if (!this.hasFrame) return;
        this.forward = forward;
        this.startTime = Util.m_137550_();
    }

    public boolean active() {
        return this.startTime >= 0L && Util.m_137550_() - this.startTime < DURATION_MS;
    }

    /** Called each frame the spread is drawn, so there is a spread to turn from. */
    public void rememberFrame(GuiGraphics graphics) {
        this.hasFrame = true;
    }

    /** Draws the turning leaf over the area while the turn runs. */
    public void render(GuiGraphics graphics, int x, int y, int width, int height) {
        if (!active()) {
            this.startTime = -1L;
            return;
        }
        float progress = (Util.m_137550_() - this.startTime) / (float) DURATION_MS;
        // The leaf is half the spread wide, hinged at the spine; its visible width folds to 0 at
        // the halfway point and opens again on the other side.
        int half = width / 2;
        int spine = x + half;
        int leaf = Math.round(half * Math.abs(1.0F - 2.0F * progress));
        boolean rightSide = this.forward == progress < 0.5F;
        int left = rightSide ? spine : spine - leaf;
        int right = rightSide ? spine + leaf : spine;
        graphics.m_280509_(left, y, right, y + height, LEAF_COLOR);
        graphics.m_280509_(rightSide ? right - 1 : left, y, rightSide ? right : left + 1, y + height, EDGE_COLOR);
    }

    /** Stops any turn and forgets the drawn spread. */
    public void close() {
        this.startTime = -1L;
        this.hasFrame = false;
    }
}
