package com.ralnonia.legends.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.StandInLoader;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** Skill points a character earns from what it kills. */
class SkillPointsTest {

    @Test
    void aCharacterEarnsTheBossesPointsForKillingIt() {
        StandInLoader game = StartedProgram.game();
        World world = game.player.field_70170_p;
        EntityPlayerMP kim = new EntityPlayerMP(game.server, world,
                new GameProfile(UUID.nameUUIDFromBytes("Kim".getBytes(StandardCharsets.UTF_8)), "Kim"));
        world.func_72838_d(kim);
        kim.func_70062_b(3, new ItemStack(GameRegistry.getItems().get("superman.chestplate")));
        kim.func_70062_b(2, new ItemStack(GameRegistry.getItems().get("superman.leggings")));
        kim.func_70062_b(1, new ItemStack(GameRegistry.getItems().get("superman.boots")));
        EntityWither wither = new EntityWither(world);
        world.func_72838_d(wither);
        try {
            wither.func_70097_a(DamageSource.func_76365_a(kim), 1000.0F);
            assertEquals(2, LegendsProperties.SKILLPTS_SUPERMAN.get(kim));
        } finally {
            world.field_72996_f.remove(kim);
            world.field_73010_i.remove(kim);
        }
    }
}
