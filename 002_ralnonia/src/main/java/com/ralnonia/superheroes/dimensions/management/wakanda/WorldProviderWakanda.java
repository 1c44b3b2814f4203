/*
 * World provider for Wakanda. Its chunk provider, chunk manager, ID, name and respawn rule all
 * come from the Wakanda instance in RegisterSuperHeroesDimensions, so changes belong there. The
 * provider itself fixes only the entry and exit messages, a true flag, and a block test on a
 * column.
 */
package com.ralnonia.superheroes.dimensions.management.wakanda;

import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.init.Blocks;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.DimensionManager;

public class WorldProviderWakanda extends WorldProvider {
    public IChunkProvider func_76555_c() {
        return RegisterSuperHeroesDimensions.wakanda.geChunkProvider(this.field_76579_a);
    }

    public void func_76572_b() {

        this.field_76578_c = RegisterSuperHeroesDimensions.wakanda.getWorldChunkManager(this.field_76579_a.func_72905_C(), this.field_76577_b);
        // Must equal the ID the provider type was registered under, which holds because both come
        // from Wakanda.getID.
        this.field_76574_g = RegisterSuperHeroesDimensions.wakanda.getID();
    }

    public static WorldProvider getProviderForDimension(int id) {
        // The id argument is not used; the provider is always created for the Wakanda ID.
        return DimensionManager.createProviderFor(RegisterSuperHeroesDimensions.wakanda.getID());
    }

    public String func_80007_l() {
        return RegisterSuperHeroesDimensions.wakanda.getName();
    }

    public String getSaveFolder() {
        // An ID of 20, for example, gives the folder "DIM20".
        return "DIM" + RegisterSuperHeroesDimensions.wakanda.getID();
    }

    public boolean func_76567_e() {
        return RegisterSuperHeroesDimensions.wakanda.canRespawn();
    }

    public boolean func_76569_d() {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public String getWelcomeMessage() {
        return "Entering Wakanda";
    }

    @SideOnly(Side.CLIENT)
    public String getDepartMessage() {
        return "Leaving Wakanda";
    }

    @Override
    public boolean func_76566_a(int x, int z)
    {
        // True only when func_147474_b at the column returns the same block that BiomeGenWakanda
        // assigns to field_76752_A.
        return this.field_76579_a.func_147474_b(x, z) == Blocks.field_150349_c;
    }

}
