/*
 * Holds one player's stack of TentacleLine objects behind the ITentacleSwing interface, which
 * TentacleSwingProvider builds lazily and hands out under its CAPABILITY key. Lines are pushed on
 * add, so getLatestWebLine sees the one added most recently.
 */
package com.ralnonia.legends.superheroes.data.player.tentacleswing;

import com.ralnonia.legends.superheroes.entities.projectiles.TentacleLine;

import java.util.Stack;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class  TentacleSwingCapability implements ITentacleSwing {

    protected final Player player;

    private int webFling;

    private int webRightClick;

    private int webSwingAnimationIndex;

    private int webFlingFlipAnimationIndex = 0;

    private float enterWebGlidingTicks = 0;

    private boolean webSwinging;

    private boolean glidingWebMode = false;

    /**
     * The top of the stack is the newest line; add appends there and peek reads it.
     */
    private Stack<TentacleLine> webLines = new Stack<>();

    public TentacleSwingCapability(Player player) {
        this.player = player;
    }

    @Nullable
    public static ITentacleSwing getCap(Entity entity) {
        // Yields null rather than throwing when the entity has no capability under this key, so
        // callers must check the result.
        return entity.getCapability(TentacleSwingProvider.CAPABILITY).orElse(null);
    }

    @Override
    public Stack<TentacleLine> getTentacleLines() {
        return webLines;
    }

    @Override
    public void addTentacleLine(TentacleLine webLine) {
        webLines.add(webLine);
    }

    @Override
    public void removeTentacleLine(TentacleLine webLine) {
        webLines.remove(webLine);
    }

    @Override
    public void clearTentacleLinesCache() {
        webLines.clear();
    }

    @Override
    public TentacleLine getLatestWebLine() {
        // Emptiness is checked first because Stack.peek throws EmptyStackException on an empty
        // stack; null here means no line is held.
        return !webLines.isEmpty() ?  webLines.peek() : null;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {

    }


}
