package com.ralnonia.legends.morph;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.properties.LegendsPlayerProperties;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

/** A vampire's Wolf Form, from its key, stays on until the key is pressed again. */
class WolfFormTest {

    @Test
    void wolfFormHoldsUntilItsKeyIsPressedAgain() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        // the program's own player: its data, and its client's powers, are put back afterwards for the other tests
        LegendsPlayerProperties data = LegendsPlayerProperties.getData(player);
        Map<LegendsProperties, Object> before = new HashMap<>(data.data);
        List<LegacyPower> powersBefore = new ArrayList<>(data.powersUnlocked);
        LegendsPlayerProperties client = LegendsPlayerProperties.getData(Minecraft.func_71410_x().field_71439_g);
        List<LegacyPower> clientPowersBefore = new ArrayList<>(client.powersUnlocked);
        try {
            StartedProgram.chat("/legacy-admin reset Player", "/legacy-admin set Player vampire", "/legacy-admin max Player");
            // as the skill tree puts a learned power on a key, and the legacy key turns the legacy on
            LegacyHelper.setAbility(player, 1, LegacyRegistry.morphWolf);
            LegendsProperties.IS_LEGACY_ACTIVE.set(player, true);

            game.dispatch("key key.legends.keyr.desc");
            game.dispatch("tick 20");
            assertTrue(MorphHelper.isWolf(player));
            game.dispatch("tick 40");
            assertTrue(MorphHelper.isWolf(player));

            game.dispatch("key key.legends.keyr.desc");
            game.dispatch("tick 20");
            assertFalse(MorphHelper.isMorphed(player));
        } finally {
            data.data = before;
            data.powersUnlocked = powersBefore;
            client.powersUnlocked = clientPowersBefore;
        }
    }
}
