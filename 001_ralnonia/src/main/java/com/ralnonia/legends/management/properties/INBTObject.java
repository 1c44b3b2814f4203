/*
 * Contract for values that write themselves into an NBT tag or onto a Netty byte buffer.
 */
package com.ralnonia.legends.management.properties;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTBase;

public interface INBTObject<T extends INBTObject<T>>
{

    NBTBase writeToNBT();

    void toBytes(ByteBuf buf);

}
