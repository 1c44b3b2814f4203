package com.ralnonia.legends.abilities;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

/** A status effect a command gives is saved under its id and read back, as a restart does. */
class HiddenArcReactorSaveTest {

    @Test
    void theHiddenArcReactorIsThereAfterTheSaveIsReadBack() {
        EntityPlayerMP player = StartedProgram.game().player;
        try {
            StartedProgram.chat("/legacy-admin reset Player", "/legacy-admin set Player stark", "/stark arcreactor false");
            assertTrue(StatHelper.isAbilityActive(player, Stat.hideArcReactor));

            // what the game writes at the end of the input and reads on the next start
            NBTTagCompound saved = new NBTTagCompound();
            player.func_70109_d(saved);
            StatHelper.clearEffects(player);
            player.func_70020_e(saved);
            assertTrue(StatHelper.isAbilityActive(player, Stat.hideArcReactor));
        } finally {
            StatHelper.removeEffect(player, Stat.hideArcReactor);
            StartedProgram.chat("/legacy-admin reset Player");
        }
    }
}
