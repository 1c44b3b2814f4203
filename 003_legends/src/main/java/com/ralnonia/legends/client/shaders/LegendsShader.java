/*
 * Base for timed post-processing effects. tick moves a counter toward maxTicks while the effect is
 * active and decays it when not. getProgress turns that counter into a fraction that drives
 * adjustShader.
 */
package com.ralnonia.legends.client.shaders;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.PostChain;

public abstract class LegendsShader {

    public int displayWidth;
    public int displayHeight;
    public int prevTick;
    public int tick = 0;

    @Nullable
    public PostChain postChain;
    public boolean isReduced = false;

    public abstract String getName();


    public void updateFramebufferSize(int width, int height) {
        if (this.postChain != null) {
            this.postChain.m_110025_(width, height);
        }
    }

    public abstract void adjustShader(float progress);

    public abstract void remakeShader(Minecraft minecraft);

    public abstract int maxTicks();

    public void tick(boolean active) {
        this.prevTick = this.tick;

        if (active) {
            if (this.tick < this.maxTicks()) {
                this.tick++;
            }
        } else if (this.tick > 0) {
            // Fading out drops two per tick, twice as fast as fading in. From 1 it reaches -1, and
            // the next inactive tick resets it to 0.
            this.tick -= 2;
        } else if (this.tick != 0) {
            this.tick = 0;
        }
    }

    public float getProgress(float partialTicks) {
        // Adds the last step, scaled by partialTicks, to tick. For example, tick 10, prevTick 9
        // and partialTicks 0.5 with 20 max gives 10.5 / 20 = 0.525.
        return (this.tick + (this.tick - this.prevTick) * partialTicks) / this.maxTicks();
    }

    public void resetTicks() {
        this.tick = 0;
        this.prevTick = 0;
    }

}
