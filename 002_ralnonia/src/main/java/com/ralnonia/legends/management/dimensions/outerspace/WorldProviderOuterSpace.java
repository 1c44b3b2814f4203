/*
 * Gives the outer space dimension its world provider, taking the chunk provider, chunk manager,
 * ID, name, respawn rule and movement factor from the single RegisterDimensions.outerspace
 * instance, so changes there apply here. func_76572_b stores the chunk manager and ID, and adds
 * the dimension's map under the save folder only when the world's field_72995_K is false. The
 * render-side overrides return black colours, zero sun brightness, an OuterSpaceSkyRender and the
 * empty cloud renderer, and weather is held off.
 */
package com.ralnonia.legends.management.dimensions.outerspace;

import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.maps.LegendsMaps;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.common.DimensionManager;

public class WorldProviderOuterSpace extends WorldProvider {


    public IChunkProvider func_76555_c() {

        return RegisterDimensions.outerspace.geChunkProvider(field_76579_a);
    }

    @Override
    public void func_76572_b() {

        field_76578_c = RegisterDimensions.outerspace.getWorldChunkManager(field_76579_a.func_72905_C(), field_76577_b);
        // Taken from the same OuterSpace instance that getSaveFolder reads, so the stored ID and
        // the folder name agree.
        field_76574_g = RegisterDimensions.outerspace.getID();

        if (!field_76579_a.field_72995_K) {
            LegendsMaps.addMap(RegisterDimensions.outerspace, getSaveFolder());
        }
    }

    public static WorldProvider getProviderForDimension(int id) {
        // The id argument is not read; the result is always a provider for the outer space ID.
        return DimensionManager.createProviderFor(RegisterDimensions.outerspace.getID());
    }

    public String func_80007_l() {
        return RegisterDimensions.outerspace.getName();
    }

    @Override
    public String getSaveFolder() {
        // If getID() returns 7, for example, the folder is "DIM7".
        return "DIM" + RegisterDimensions.outerspace.getID();
    }

    @Override
    public boolean func_76567_e() {
        return RegisterDimensions.outerspace.canRespawn();
    }

    @Override
    public double getMovementFactor() {
        return RegisterDimensions.outerspace.getMovementFactor();
    }

    public boolean func_76569_d() {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public String getWelcomeMessage() {
        return "Arriving in Outer space";
    }

    @SideOnly(Side.CLIENT)
    public String getDepartMessage() {
        return "Leaving Outer space";
    }

    @SideOnly(Side.CLIENT)
    public Vec3 func_76562_b(float celestialAngle, float partialTicks) {
        // All three channels are 0, giving black whatever the angle or tick fraction.
        float red = 0.0F;
        float green = 0.0F;
        float blue = 0.0F;
         return Vec3.func_72443_a(red, green, blue);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IRenderHandler getSkyRenderer() {
        return new OuterSpaceSkyRender();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Vec3 getSkyColor(Entity cameraEntity, float partialTicks) {
        float red = 0.0F;
        float green =0.0F;
        float blue = 0.0F;

        return Vec3.func_72443_a(red, green, blue);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public float getSunBrightness(float partialTicks) {
        return 0;
    }

    @Override
    public float getSunBrightnessFactor(float partialTicks) {
        return 0;
    }

    @Override
    public boolean isDaytime() {
        return false;
    }

    @Override
    public IRenderHandler getCloudRenderer() {
        return new OuterSpaceCloudRenderer();
    }

    // Keeps rain and thunder permanently off
    public void updateWeather() {
        // Each call resets these values, so a change made elsewhere lasts only until the next
        // call. Nothing is reset when field_72995_K is true.
        if (!field_76579_a.field_72995_K) {
            field_76579_a.func_72912_H().func_76080_g(0);
            field_76579_a.func_72912_H().func_76084_b(false);
            field_76579_a.func_72912_H().func_76090_f(0);
            field_76579_a.func_72912_H().func_76069_a(false);
            field_76579_a.field_73004_o = (0.0F);
            field_76579_a.field_73017_q = (0.0F);
        }
    }

    @Override
    public ChunkCoordinates getSpawnPoint() {
        // The spawn is fixed at x = 0, z = 0, with y computed by func_72976_f for that column each
        // time this is called.
        return new ChunkCoordinates(0,field_76579_a.func_72976_f(0,0), 0);
    }

}
