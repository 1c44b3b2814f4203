/*
 * Declares the per-entity tentacle line store: a stack of TentacleLine objects with push, remove,
 * clear and newest-line lookup, plus NBT read and write through INBTSerializable.
 */
package com.ralnonia.legends.superheroes.data.player.tentacleswing;

import com.ralnonia.legends.superheroes.entities.projectiles.TentacleLine;

import java.util.Stack;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface ITentacleSwing extends INBTSerializable<CompoundTag> {

    Stack<TentacleLine> getTentacleLines();

    void addTentacleLine(TentacleLine webLine);

    void removeTentacleLine(TentacleLine webLine);

    void clearTentacleLinesCache();

    TentacleLine getLatestWebLine();

}
