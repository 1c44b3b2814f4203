package com.ralnonia.legends.superheroes.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNormalArrow;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Items used at the console: held down (key key.use on lines in a row) they count down their use, and are let go. */
class HeldItemUseTest {

    private static int arrows(ServerPlayer player) {
        return player.m_9236_().m_45976_(HawkeyeNormalArrow.class, player.m_20191_().m_82400_(100.0D)).size();
    }

    @Test
    void aHawkeyeBowShootsWhenLetGoAfterItsDrawAndNotWhenLetGoAtOnce() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // no suit on (no character, as the Joker of another test is): anyone may shoot the bow
        player.m_150109_().f_35975_.replaceAll(worn -> ItemStack.f_41583_);
        StartedProgram.console("/item replace entity @s weapon.mainhand with legends_superheroes:hawkeye_bow\nuse\ntick\n");
        assertEquals(0, arrows(player), "let go at once, the bow has drawn nothing");
        StartedProgram.console("key key.use\n".repeat(8) + "tick\n");
        assertEquals(1, arrows(player));
    }

    @Test
    void aDrinkHeldToTheEndOfItsUseIsFinishedIntoItsBottle() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("/item replace entity @s weapon.mainhand with legendsmod:etherean_liquid\n" + "key key.use\n".repeat(41));
        assertTrue(player.m_21205_().m_150930_(Items.f_42590_), "after its 40 ticks: " + player.m_21205_());
    }

    @Test
    void theJokersRevolverFiresAgainOnceItsCooldownHasCountedDown() throws Exception {
        String said = StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:joker_head
                /item replace entity @s armor.chest with legends_superheroes:joker_chest
                /item replace entity @s armor.legs with legends_superheroes:joker_legs
                /item replace entity @s armor.feet with legends_superheroes:joker_feet
                /item replace entity @s weapon.mainhand with legends_superheroes:revolver
                use
                tick 60
                use
                key key.attack
                tick 20
                use
                key key.attack
                """);
        assertTrue(said.contains("Ammo: Reloading!\nAmmo: 5\nAmmo: 4"), said);
    }
}
