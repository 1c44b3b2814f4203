/*
 * Writes a body double made for the started player into an NBT compound, reads it into one built
 * with only the world, and checks getOwner returns that very player object.
 */
package com.ralnonia.legends.entities.mobs;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

/** A body double saved with its world and loaded again still follows its owner. */
class BodyDoubleTest {
    @Test
    void aBodyDoubleSavedAndLoadedKeepsItsOwner() {
        EntityPlayerMP player = StartedProgram.game().player;
        NBTTagCompound saved = new NBTTagCompound();
        new EntityBodyDouble(player.field_70170_p, player).func_70014_b(saved);
        EntityBodyDouble loaded = new EntityBodyDouble(player.field_70170_p);
        loaded.func_70037_a(saved);
        // assertSame checks identity, not equality.
        assertSame(player, loaded.getOwner());
    }
}
