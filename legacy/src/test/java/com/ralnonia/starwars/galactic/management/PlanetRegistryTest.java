/*
 * Checks what the started program registered for planets and dimensions. Each is found by its
 * exact name and by its id through the Star Wars and Legends managers, and becomes a Forge
 * dimension whose provider is the planet's own class. A planet appears in the map list only if it
 * was added with a map. The second test works on the world held for Tatooine's id and checks one
 * column of chunk 0, 0 for one of Tatooine's two biomes and that biome's blocks.
 */
package com.ralnonia.starwars.galactic.management;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.starwars.galactic.biomes.RegisterStarWarsBiomes;

import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;

import net.minecraftforge.common.DimensionManager;

/** The planets and dimensions the started program registered, and how they are looked up. */
class PlanetRegistryTest {

    @Test
    void planetsAreFoundByExactNameAndIdBecomeForgeDimensionsAndSomeJoinTheMaps() {
        // Its return value is unused; the call comes first so the registers below are filled
        // before any lookup runs.
        StartedProgram.game();
        PlanetStarWars tython = RegisterStarWarsPlanets.tython;
        assertSame(tython, StarWarsPlanetManager.getPlanetFromName(tython.getName()));
        // Name lookup is case-sensitive: the upper-cased name finds no planet and gives null
        // rather than a near match.
        assertNull(StarWarsPlanetManager.getPlanetFromName(tython.getName().toUpperCase()));
        // A Star Wars planet is also a Legends dimension, so the Legends manager returns the very
        // same object by id.
        assertSame(tython, LegendsDimensionManager.getDimensionFromID(tython.getID()));
        assertSame(RegisterDimensions.mars, LegendsDimensionManager.getPlanetFromName(RegisterDimensions.mars.getName()));
        // The expected type is the Class the planet reports, and Forge must build its provider for
        // the planet's id as an instance of it.
        assertInstanceOf(tython.getWorldProvider(), DimensionManager.createProviderFor(tython.getID()));

        // Earth keeps the overworld (0): it is a Legends dimension, but Forge's dimension 0 is left alone
        assertSame(RegisterDimensions.earth, LegendsDimensionManager.getDimensionFromID(0));
        assertFalse(DimensionManager.getDimensions().containsKey(0));

        // only the planets added with a map join the map list
        List<Integer> maps = LegendsDimensionManager.getAllMaps();
        assertTrue(maps.contains(RegisterStarWarsPlanets.tython.getID()));
        assertTrue(maps.contains(RegisterStarWarsPlanets.korriban.getID()));
        assertTrue(maps.contains(RegisterStarWarsPlanets.tatooine.getID()));
        // Imortus comes from the Legends register rather than the Star Wars one, so the one map
        // list spans both registers.
        assertTrue(maps.contains(RegisterDimensions.imortus.getID()));
        assertFalse(maps.contains(RegisterStarWarsPlanets.ilum.getID()));
        assertFalse(maps.contains(RegisterStarWarsPlanets.hurikane.getID()));
        assertFalse(maps.contains(RegisterDimensions.mars.getID()));
    }

    @Test
    void aPlanetsChunkIsGeneratedWithItsOwnBiomes() {
        WorldServer tatooine = StartedProgram.game().server.func_71218_a(RegisterStarWarsPlanets.tatooine.getID());
        assertEquals(RegisterStarWarsPlanets.tatooine.getID(), tatooine.field_73011_w.field_76574_g);
        tatooine.field_73059_b.func_73158_c(0, 0);
        BiomeGenBase biome = tatooine.func_72807_a(8, 8);
        // Column 8, 8 lies inside chunk 0, 0 since both are under 16; the message argument prints
        // the biome found if it is neither of the two.
        assertTrue(Arrays.asList(RegisterStarWarsBiomes.tatooineDesert, RegisterStarWarsBiomes.tatooineCanyons).contains(biome), String.valueOf(biome));
        assertSame(biome.field_76752_A, tatooine.func_147439_a(8, 63, 8));
        // Heights 63 and 10 are compared with the biome's two block fields, one each.
        assertSame(biome.field_76753_B, tatooine.func_147439_a(8, 10, 8));
    }
}
