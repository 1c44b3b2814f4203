/*
 * World provider for the Speed Force. Like the Wakanda provider, it reads chunk provider, chunk
 * manager, ID, name, respawn rule and movement factor from the instance in
 * RegisterSuperHeroesDimensions. On the client it supplies the cylinder sky renderer, an empty
 * cloud renderer, fixed sky and fog colours, and entry and exit messages. updateWeather resets
 * weather state whenever field_72995_K is false. The spawn point is the column at X 0, Z 0.
 */
package com.ralnonia.superheroes.dimensions.speedforce;

import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;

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

public class WorldProviderSpeedForce extends WorldProvider {

    public IChunkProvider func_76555_c() {
        return RegisterSuperHeroesDimensions.speedForce.geChunkProvider(this.field_76579_a);
    }

    public void func_76572_b() {

        this.field_76578_c = RegisterSuperHeroesDimensions.speedForce.getWorldChunkManager(this.field_76579_a.func_72905_C(), this.field_76577_b);
        // Must equal the ID the provider type was registered under; both come from
        // SpeedForce.getID.
        this.field_76574_g = RegisterSuperHeroesDimensions.speedForce.getID();
    }

    public static WorldProvider getProviderForDimension(int id) {
        // The id argument is not used; the provider is always created for the Speed Force ID.
        return DimensionManager.createProviderFor(RegisterSuperHeroesDimensions.speedForce.getID());
    }

    public String func_80007_l() {
        return RegisterSuperHeroesDimensions.speedForce.getName();
    }

    public String getSaveFolder() {
        return "DIM" + RegisterSuperHeroesDimensions.speedForce.getID();
    }

    public boolean func_76567_e() {
        return RegisterSuperHeroesDimensions.speedForce.canRespawn();
    }

    public double getMovementFactor() {
        return RegisterSuperHeroesDimensions.speedForce.getMovementFactor();
    }

    public boolean func_76569_d() {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public String getWelcomeMessage() {
        return "Entering The Speed Force";
    }

    @SideOnly(Side.CLIENT)
    public String getDepartMessage() {
        return "Leaving The Speed Force";
    }

    @SideOnly(Side.CLIENT)
    public Vec3 func_76562_b(float celestialAngle, float partialTicks) {
        // The value is clamped to the range 0 to 1 below. For example, if func_76134_b returns 1,
        // then 1 × 2 + 0.5 = 2.5, which is capped to 1.
        float brightness = MathHelper.func_76134_b(celestialAngle * (float) Math.PI * 2.0F) * 2.0F + 0.5F;

        if (brightness < 0.0F) {
            brightness = 0.0F;
        }

        if (brightness > 1.0F) {
            brightness = 1.0F;
        }

        float r = 0;
        float g = 0;
        float b = 0;

        // r, g and b start at 0, so each product stays 0 and the result is (0, 0, 0) for any
        // brightness.
        r *= brightness * 0.2F + 0.01F;
        g *= brightness * 0.2F + 0.01F;
        b *= brightness * 0.91F + 0.09F;

        return Vec3.func_72443_a(r, g, b);

    }

    @SideOnly(Side.CLIENT)
    public IRenderHandler getSkyRenderer() {
        // Returns a new renderer on each call; all of them draw through the one static cylinder.
        return new SpeedForceSkyRender();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Vec3 getSkyColor(Entity cameraEntity, float partialTicks) {
        // A constant colour, independent of the camera entity and partialTicks.
        float r = 0.2F;
        float g = 0.3F;
        float b = 1.0F;
        return Vec3.func_72443_a(r, g, b);
    }

    @Override
    public IRenderHandler getCloudRenderer() {
        return new SpeedForceCloudRenderer();
    }

    @Override
    public void updateWeather() {
        // When field_72995_K is true, the method changes nothing.
        if (!this.field_76579_a.field_72995_K) {
            // The four world-info values and the two world fields are reset on every call, so no
            // weather state carries over between calls.
            this.field_76579_a.func_72912_H().func_76080_g(0);
            this.field_76579_a.func_72912_H().func_76084_b(false);
            this.field_76579_a.func_72912_H().func_76090_f(0);
            this.field_76579_a.func_72912_H().func_76069_a(false);
            this.field_76579_a.field_73004_o = 0.0F;
            this.field_76579_a.field_73017_q = 0.0F;
        }
    }

    @Override
    public ChunkCoordinates getSpawnPoint()
    {
        // The Y value comes from func_72976_f at column 0, 0 of this world, so it is worked out
        // again on each call.
        return new ChunkCoordinates(0, field_76579_a.func_72976_f(0, 0), 0);
    }

}
