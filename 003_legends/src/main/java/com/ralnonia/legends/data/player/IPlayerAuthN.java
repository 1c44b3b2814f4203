/*
 * NBT-serializable per-player state: a float tick count, a boolean set by sub and read by
 * hasPledged, login and tick hooks, and copy and sync methods that return the instance.
 */
package com.ralnonia.legends.data.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface IPlayerAuthN extends INBTSerializable<CompoundTag> {

    float getLogInTicks();
    void setLogInTicks(float f);


    boolean hasPledged();
    void sub(boolean b);


    void onLogIn();
    void onTicks();


    IPlayerAuthN copy(IPlayerAuthN cap);
    IPlayerAuthN sync();
    IPlayerAuthN syncToAll();

}
