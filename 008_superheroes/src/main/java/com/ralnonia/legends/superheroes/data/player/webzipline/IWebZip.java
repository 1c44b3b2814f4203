/*
 * Declares a per-player store of WebZipLine objects kept as a stack, with push, remove, clear and
 * newest-line lookup, a per-tick hook, and copy and client sync methods.
 */
package com.ralnonia.legends.superheroes.data.player.webzipline;

import com.ralnonia.legends.superheroes.entities.projectiles.WebZipLine;

import java.util.Stack;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface IWebZip extends INBTSerializable<CompoundTag> {

    Stack<WebZipLine> getWebZips();

    void addWebZip(WebZipLine webLine);

    void removeWebZip(WebZipLine webLine);

    void clearWebZipCache();

    WebZipLine getLatestWebZip();

    void updateTicks();

    IWebZip copy(IWebZip cap);

    IWebZip sync();

    IWebZip syncToAll();

}
