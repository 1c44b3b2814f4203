package com.ralnonia.legends.client.gui.galacticconsole;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.Planet;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;

/** A planet whose map folder is installed is reached through the galactic map from a fresh start. */
class GalacticMapTripTest {

    @TempDir
    Path run;

    @Test
    void thePlanetOfAnInstalledMapIsReachedFromAFreshStart() throws Exception {
        Files.createDirectories(run.resolve("legends/maps/outerspace"));
        Files.writeString(run.resolve("legends/maps/outerspace/reference1.txt"), "");
        String said = StartedProgram.runIn(run, Trip.class);
        // Outer Space is dimension 30 by the config's default: its map was installed at start, and the trip took the player there
        assertTrue(Files.isRegularFile(run.resolve("saves/World/DIM30/reference1.txt")), said);
        assertTrue(said.contains("In dimension 30"), said);
    }

    /** The program started in the run folder: the player places a galactic console, opens it and travels to Outer Space. */
    public static final class Trip {
        public static void main(String[] args) {
            StandInLoader game = StandInLoader.start();
            game.dispatch("/tokens-admin add Player 500");
            game.dispatch("/give Player galacticMap");
            game.dispatch("use 2 63 0");
            game.dispatch("use 2 64 0");
            GuiGalacticMap map = (GuiGalacticMap) Minecraft.func_71410_x().field_71462_r;
            List<Planet> planets = new ArrayList<Planet>(LegendsDimensionManager.getAllPlanets());
            planets.sort(Comparator.comparing(Planet::getName));
            map.selectPlanet(planets.indexOf(RegisterDimensions.outerspace));
            map.func_146284_a(GuiGalacticMap.travelButton);
            game.tick();
            System.out.println("In dimension " + game.player.field_71093_bK);
        }
    }
}
