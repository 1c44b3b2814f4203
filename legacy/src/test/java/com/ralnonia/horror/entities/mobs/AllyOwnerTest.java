package com.ralnonia.horror.entities.mobs;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

/** A vampire ally saved and read back, as on a world's reload, still follows its owner. */
class AllyOwnerTest {

    @Test
    void aReloadedAllyKeepsItsOwner() {
        EntityPlayerMP player = StartedProgram.game().player;
        EntityVampireAlly ally = new EntityVampireAlly(player.field_70170_p);
        ally.setOwner(player);
        NBTTagCompound saved = new NBTTagCompound();
        ally.saveToTag(saved);
        EntityVampireAlly reloaded = new EntityVampireAlly(player.field_70170_p);
        reloaded.loadFromTag(saved);
        assertSame(player, reloaded.getOwner());
    }
}
