/*
 * Provides the Korriban dimension's world provider. Nearly every setting is taken from the
 * registered RegisterStarWarsPlanets.korriban planet: chunk provider, chunk manager, ID, name,
 * save folder, respawn flag and movement factor. func_76572_b must run before the fields it sets
 * are used. On the client side, the provider also defines Korriban's tinted sky and fog colours
 * and its sky and cloud renderers.
 */
package com.ralnonia.starwars.galactic.planets.korriban;

import com.ralnonia.legends.maps.LegendsMaps;
import com.ralnonia.starwars.galactic.management.RegisterStarWarsPlanets;
import com.ralnonia.starwars.galactic.planets.GenericCloudRenderer;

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

public class WorldProviderKorriban extends WorldProvider{

	@Override
	public IChunkProvider func_76555_c()
    {
        // Each call asks the planet for a new chunk provider for this provider's world.
        return RegisterStarWarsPlanets.korriban.geChunkProvider(field_76579_a);
    }
    
    public void func_76572_b()
    {
        // The chunk manager is built from the world's func_72905_C() value and this provider's
        // field_76577_b. The map is registered with LegendsMaps under the planet's save folder
        // only when field_72995_K is false.
        this.field_76578_c = RegisterStarWarsPlanets.korriban.getWorldChunkManager(field_76579_a.func_72905_C(), this.field_76577_b);
        this.field_76574_g = RegisterStarWarsPlanets.korriban.getID();
        if(!field_76579_a.field_72995_K)
        	LegendsMaps.addMap(RegisterStarWarsPlanets.korriban, this.getSaveFolder());
    }
    
    public static WorldProvider getProviderForDimension(int dimension)
    {
        return DimensionManager.createProviderFor(RegisterStarWarsPlanets.korriban.getID());
    }
    
    @Override
    public String func_80007_l() {
        return RegisterStarWarsPlanets.korriban.getName();
    }
    
    @Override
    public String getSaveFolder() {
        return RegisterStarWarsPlanets.korriban.getSaveFolder();
    }
    
    @Override
    public boolean func_76567_e()
    {
        return RegisterStarWarsPlanets.korriban.canRespawn();
    }

    @Override
    public double getMovementFactor()
    {
        return RegisterStarWarsPlanets.korriban.getMovementFactor();
    }

    @Override
    public boolean func_76569_d()
    {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public String getWelcomeMessage() {
        return "Landing on Korriban";
    }

    @SideOnly(Side.CLIENT)
    public String getDepartMessage()
    {
        return "Leaving Korriban";
    }

    @SideOnly(Side.CLIENT)
    public Vec3 func_76562_b(float partialTicks, float tickCounter)
    {
        // The result of func_76134_b on partialTicks * 2π is doubled, 0.5 is added, and the result
        // is clamped to 0..1.
        float brightness = MathHelper.func_76134_b(partialTicks * 3.1415927f * 2.0f) * 2.0f + 0.5f;

        if (brightness < 0.0f)
        {
            brightness = 0.0f;
        }

        if (brightness > 1.0f)
        {
            brightness = 1.0f;
        }
        
        float red = 0.7f;
        float green = 0.5f;
        float blue = 0.4f;
        // Each channel keeps 6% to 100% of its base. At brightness 0 the colour is 0.042, 0.03 and
        // 0.024. At brightness 1 it is 0.7, 0.5 and 0.4.
        red *= brightness * 0.94f + 0.06f;
        green *= brightness * 0.94f + 0.06f;
        blue *= brightness * 0.94f + 0.06f;

        return Vec3.func_72443_a(red, green, blue);
    }

    @SideOnly(Side.CLIENT)
    public IRenderHandler getSkyRenderer() {
                // A new KorribanSkyRender is created on every call.
                return new KorribanSkyRender();
    }

    @SideOnly(Side.CLIENT)
    public Vec3 getSkyColor(Entity cameraEntity, float partialTicks) {
    	float brightness = 1;
    	// The time is taken modulo one 24000-tick day. A time of 24500 becomes 500, which gives
    	// full brightness. A time of 15000 falls inside 14000 to 23000, so the colour drops to the
    	// 6% floor.
    	long time = field_76579_a.func_72820_D() % 24000L;
    	// dark sky during the night
    	if(time > 14000 && time < 23000)
    		brightness = 0;
    	float red = 0.7f;
        float green = 0.5f;
        float blue = 0.4f;
        red *= brightness * 0.94f + 0.06f;
        green *= brightness * 0.94f + 0.06f;
        blue *= brightness * 0.94f + 0.06f;

        return Vec3.func_72443_a(red, green, blue);
    }
    
    public IRenderHandler getCloudRenderer()
    {
        // A new GenericCloudRenderer is returned on every call.
        return new GenericCloudRenderer();
    }
    
    public ChunkCoordinates getSpawnPoint()
    {
        // The spawn is always at x 0, z 0. Its height is whatever func_72976_f returns for that
        // column.
        return new ChunkCoordinates(0, this.field_76579_a.func_72976_f(0, 0), 0);
    }
}
