/*
 * Rebuilds an INBTObject value either from an NBT tag or from a Netty byte buffer.
 */
package com.ralnonia.legends.management.properties;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTBase;

public interface INBTConverter<T extends INBTObject<T>>
{

    T readFromNBT(NBTBase nbt);

    T fromBytes(ByteBuf buf);

}
