/*
 * World provider for the Mars dimension that reads nearly every world setting from the planet held
 * in RegisterDimensions.mars: the chunk provider, the chunk manager and dimension ID set in
 * func_76572_b, the name, the save folder, the respawn rule and the movement factor. Client-side
 * methods give welcome and depart texts, a reddish colour from func_76562_b and getSkyColor, a
 * MarsSkyRender sky and a MarsCloudRenderer. updateWeather resets world values on each call where
 * field_72995_K is false, and the spawn point is fixed at the x 0, z 0 column.
 */
package com.ralnonia.legends.management.dimensions.mars;

import com.ralnonia.legends.management.dimensions.RegisterDimensions;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.common.DimensionManager;

public class WorldProviderMars extends WorldProvider {
    @Override
    public IChunkProvider func_76555_c() {
        // A new provider comes from Mars.geChunkProvider on each call, built from this provider's
        // world.
        IChunkProvider provider = RegisterDimensions.mars.geChunkProvider(this.field_76579_a);
        return provider;
    }

    @Override
    public void func_76572_b() {
        // Fills field_76578_c from the world's func_72905_C value and field_76577_b, then sets
        // field_76574_g to the Mars ID, which WorldGenMartianWell compares against.
        this.field_76578_c = RegisterDimensions.mars.getWorldChunkManager(this.field_76579_a.func_72905_C(), this.field_76577_b);
        this.field_76574_g = RegisterDimensions.mars.getID();

    }

    public static WorldProvider getProviderForDimension(int id) {
        return DimensionManager.createProviderFor(RegisterDimensions.mars.getID());
    }

    @Override
    public String func_80007_l() {
        return RegisterDimensions.mars.getName();
    }

    @Override
    public String getSaveFolder() {
        // For a Mars ID of 20 this gives "DIM20".
        return "DIM" + RegisterDimensions.mars.getID();
    }

    @Override
    public boolean func_76567_e() {
        return RegisterDimensions.mars.canRespawn();
    }


    @Override
    public double getMovementFactor() {
        return RegisterDimensions.mars.getMovementFactor();
    }

    @Override
    public boolean func_76569_d() {
        return true;
    }


    @SideOnly(Side.CLIENT)
    @Override
    public String getWelcomeMessage() {
        return "Landing on Mars";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String getDepartMessage() {
        return "Leaving Mars";
    }

    /**
     * Reddish color that darkens with the celestial angle.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public Vec3 func_76562_b(float celestialAngle, float partialTicks) {
        // Clamped to 0..1 below; at brightness 0 red becomes 0.55294118 * 0.06, about 0.0332, and
        // blue 0.2 * 0.09 = 0.018, while at 1 the base values stay unchanged.
        float brightness = MathHelper.func_76134_b(celestialAngle * (float) Math.PI * 2.0F) * 2.0F + 0.5F;

        if (brightness < 0.0F) {
            brightness = 0.0F;
        }

        if (brightness > 1.0F) {
            brightness = 1.0F;
        }

        float red = 0.55294118F;
        float green = 0.24705882F;
        float blue = 0.2F;

        // Red and green keep at least 6 percent of their base and blue at least 9 percent, so the
        // colour never reaches pure black.
        red *= brightness * 0.94F + 0.06F;
        green *= brightness * 0.94F + 0.06F;
        blue *= brightness * 0.91F + 0.09F;

        return Vec3.func_72443_a(red, green, blue);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IRenderHandler getSkyRenderer() {
        return new MarsSkyRender();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Vec3 getSkyColor(Entity cameraEntity, float partialTicks) {
        // Taken modulo 24000, so a time of 30000 gives the same colour as 6000.
        long time = this.field_76579_a.func_72820_D() % 24000L;

        // Dark sky during the night, full color otherwise
        float brightness = time > 13000 && time < 23000 ? 0.0F : 1.0F;

        if (brightness < 0.0F) {
            brightness = 0.0F;
        }

        if (brightness > 1.0F) {
            brightness = 1.0F;
        }

        float red = 0.55294118F;
        float green = 0.24705882F;
        float blue = 0.2F;

        red *= brightness * 0.94F + 0.06F;
        green *= brightness * 0.94F + 0.06F;
        blue *= brightness * 0.91F + 0.09F;
        return Vec3.func_72443_a(red, green, blue);
    }

    @Override
    public IRenderHandler getCloudRenderer() {
        return new MarsCloudRenderer();
    }

    @Override
    public void updateWeather() {

        // Runs only where field_72995_K is false; each call sets the two int values on
        // func_72912_H() to 0, its two flags to false and the two world floats to 0, so they are
        // reset again every time.
        if (!field_76579_a.field_72995_K) {
            this.field_76579_a.func_72912_H().func_76080_g(0);
            this.field_76579_a.func_72912_H().func_76084_b(false);
            this.field_76579_a.func_72912_H().func_76090_f(0);
            this.field_76579_a.func_72912_H().func_76069_a(false);
            this.field_76579_a.field_73004_o = 0.0F;
            this.field_76579_a.field_73017_q = 0.0F;


        }
    }

    @Override
    public ChunkCoordinates getSpawnPoint() {
        // y is taken from func_72976_f at the 0, 0 column, so the spawn height follows that
        // column's terrain.
        return new ChunkCoordinates(0, field_76579_a.func_72976_f(0, 0), 0);
    }

}
