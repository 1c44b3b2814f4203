/*
 * Keeps one player's stack of WebZipLine objects for WebZipProvider; getLatestWebZip returns the
 * newest line added, or null when the stack is empty. sync, syncToAll and copy each return this
 * object.
 */
package com.ralnonia.legends.superheroes.data.player.webzipline;

import com.ralnonia.legends.superheroes.entities.projectiles.WebZipLine;

import java.util.Stack;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class WebZipCapability implements IWebZip {

    protected final Player player;

    private Stack<WebZipLine> webLines = new Stack<>();

    public WebZipCapability(Player player) {
        this.player = player;
    }

    @Nullable
    public static IWebZip getCap(Entity entity) {
        // Null when the entity lacks the capability, for example any non-player, since only
        // players get it attached.
        return entity.getCapability(WebZipProvider.CAPABILITY).orElse(null);
    }

    @Override
    public Stack<WebZipLine> getWebZips() {
        return webLines;
    }

    @Override
    public void addWebZip(WebZipLine webLine) {
        webLines.add(webLine);
    }

    @Override
    public void removeWebZip(WebZipLine webLine) {
        // Removes the first element equal to the argument, so a line pushed twice still leaves one
        // copy behind.
        webLines.remove(webLine);
    }

    @Override
    public void clearWebZipCache() {
        webLines.clear();
    }

    @Override
    public WebZipLine getLatestWebZip() {
        return !webLines.isEmpty() ?  webLines.peek() : null;
    }

    @Override
    public void updateTicks() {

    }

    @Override
    public IWebZip copy(IWebZip cap) {
        // Copies by passing the other capability's tag through this one's deserializeNBT, so only
        // what serializeNBT writes carries over; sync then runs on the result.
        deserializeNBT(cap.serializeNBT());
        sync();
        return this;
    }

    @Override
    public IWebZip sync() {
        return this;
    }

    @Override
    public IWebZip syncToAll() {
        return this;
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
