/*
 * Reads per-player Kiryu counters from LegendsProperties, with fixed fallbacks of 0, 20 and 0 for
 * entities that are not players. It also spawns client-side particle bursts and tests slot 2 wear
 * for the backpack check.
 */
package com.ralnonia.kaiju.management;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class KiryuHelper {

    public static float tailWhipTicks(Entity player) {
        if (player instanceof EntityPlayer) {
            return LegendsProperties.TAIL_WHIP_TICKS.get((EntityPlayer) player);
        }
        return 0F;
    }

    public static void doKiryuJetBoosts(LegendsParticleType particle, World world, double x, double y, double z) {
        // Draws 25 bursts: X and Z motion fall in [-1, 1) and Y in (-7.5, -1], since nextFloat
        // gives [0, 1); a spread of 1.0 leaves them unchanged.
        for (int i = 0; i < 25; i++) {
            float spread = 1.0F;
            double motionX = (world.field_73012_v.nextFloat() * 2F - 1F) * spread;
            double motionY = (world.field_73012_v.nextFloat() * -6.5F - 1F) * spread;
            double motionZ = (world.field_73012_v.nextFloat() * 2F - 1F) * spread;
            Side side = FMLCommonHandler.instance().getSide();

            // The side is checked inside the loop, so a server still draws all the random numbers
            // but spawns nothing.
            if (side.isClient()) {
                LegendsParticles.spawnParticle(particle, x, y, z, motionX, motionY, motionZ);
            }
        }
    }

    public static int absoluteZeroCannonTicks(Entity player) {
        if (player instanceof EntityPlayer) {
            return LegendsProperties.ABSOLUTE_ZERO_CANNON_TICKS.get((EntityPlayer) player);
        }
        return 20;
    }

    public static void doAbsoluteZeroCannonParticles(World world, double x, double y, double z) {
        // 100 particles of LARGE_BLUE_SMOKE, each axis in [-1, 1).
        for (int i = 0; i < 100; i++) {
            float spread = 1.0F;
            double motionX = (world.field_73012_v.nextFloat() * 2F - 1F) * spread;
            double motionY = (world.field_73012_v.nextFloat() * 2F - 1F) * spread;
            double motionZ = (world.field_73012_v.nextFloat() * 2F - 1F) * spread;
            Side side = FMLCommonHandler.instance().getSide();

            if (side.isClient()) {
                LegendsParticles.spawnParticle(LegendsParticleType.LARGE_BLUE_SMOKE, x, y, z, motionX, motionY, motionZ);
            }
        }
    }

    public static int getRoaringTicks(Entity player) {
        if (player instanceof EntityPlayer) {
            return LegendsProperties.ROAR_TICKS.get((EntityPlayer) player);
        }
        return 0;
    }

    public static boolean hasBackpack(Entity player) {
        if (player instanceof EntityPlayer) {
            EntityPlayer p = ((EntityPlayer) player);

            if (SuitCheckerHelper.isWearingKiryu(p) && p.func_82169_q(2) != null) {
                ItemStack armor = p.func_82169_q(2);

                // Wear band from integer division of func_77958_k: with 1000 the cut points are
                // 500 and 750, so wear 600 gives 1 and 800 gives 2.
                int damageAmount = armor.func_77960_j() > armor.func_77958_k() / 2 + armor.func_77958_k() / 4 ? 2 : armor.func_77960_j() > armor.func_77958_k() / 2 ? 1 : 0;

                // True only in band 0, i.e. wear at or below half (500 in that example); a
                // non-player or a missing piece gives false.
                return damageAmount == 0;
            }

            return false;
        }

        return false;
    }
}
