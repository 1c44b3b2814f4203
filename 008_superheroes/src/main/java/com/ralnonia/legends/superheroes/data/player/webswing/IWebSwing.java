/*
 * Declares the per-player web traversal state: a swinging flag, tick counters for fling and
 * right-click, glide mode and glide amount, crawl face and tether line id, a stack of WebLine
 * objects, animation indices, leg swing values, and methods to copy the state and push it to
 * clients.
 */
package com.ralnonia.legends.superheroes.data.player.webswing;

import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;

import java.util.Stack;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface IWebSwing extends INBTSerializable<CompoundTag> {

    int getTetherCrawlLineId();

    void setTetherCrawlLineId(int id);

    int getSpiderCrawlFace();

    void setSpiderCrawlFace(int face);

    boolean isWebSwinging();

    void setWebSwinging(boolean webSwinging);

    int getWebFlingTicks();

    void setWebFling(int webFling);

    void beginTraversalLaunch(int fling);

    int getWebRightClickTicks();

    void setWebRightClickTicks(int webRightClickTicks);

    int getWebRightClickHoldTicks();

    /**
     * Takes a partial tick, so a caller can ask for the value between two game ticks while
     * rendering.
     */
    float getWebGlidingAmount(float partialTick);

    void setWebGlidingAmount(float amount);

    boolean isInWebGlidingMode();

    void setWebGlidingMode(boolean webGliding);

    void updateWebGlideAmount();

    float getStartingWebGlidingTicks();

    void setStartingWebGlidingTicks(float webGlidingTicks);

    Stack<WebLine> getWebLines();

    void addWebLine(WebLine webLine);

    void removeWebLine(WebLine webLine);

    void clearWebLinesCache();

    WebLine getLatestWebLine();

    int getWebSwingAnimationIndex();

    void setWebSwingAnimation(int index);

    int getWebFlingFlipAnimationIndex();

    void setWebFlingFlipAnimation(int index);

    int getHeldAirTrick();

    float getDiveRoll(float partialTicks);
    boolean isDivePoseReady();

    void updateTicks();

    double getLegSwingAmount();

    double getLegSwingAmountO();

    void updateLegSwingAmount(double amount);

    /**
     * Returns an IWebSwing, which lets calls such as copy followed by sync be chained.
     */
    IWebSwing copy(IWebSwing cap);

    IWebSwing sync();

    IWebSwing syncToAll();
}
