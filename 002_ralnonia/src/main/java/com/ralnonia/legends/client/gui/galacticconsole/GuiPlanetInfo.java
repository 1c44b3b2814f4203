/*
 * Draws a read-only info panel for one planet. It shows a framed background, the planet's own
 * texture at half scale, then text lines for its name, breathability and each environment entry.
 * Everything is laid out from the screen's horizontal center on every frame, and no buttons or
 * input handling are added.
 */
package com.ralnonia.legends.client.gui.galacticconsole;

import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.Planet;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiPlanetInfo extends GuiScreen {
    static final ResourceLocation texture = new ResourceLocation("legends:textures/gui/galactic_console/entry.png");
    private float xSize_lo;
    private float ySize_lo;

    /**
     * Static, so every instance renders whichever planet the most recent constructor received.
     */
    public static Planet planet;

    private static List<Planet> planets = LegendsDimensionManager.getAllPlanets();

    public GuiPlanetInfo(Planet planet) {
        this.planet = planet;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        int x = (this.field_146294_l / 2) - 95;
        int y = (this.field_146295_m / 2) - 100;
        // Left edge of the 192-wide panel; with a screen width of 480 it is 151.
        int xStart = (this.field_146294_l / 2) -89;

        xSize_lo = mouseX;
        ySize_lo = mouseY;

        field_146297_k.field_71446_o.func_110577_a(texture);
        func_73729_b(xStart, 3, 0,0,192,250);
        {
            GL11.glPushMatrix();
            GL11.glColor4f(1,1,1,1);
            // The scale halves x and y, and the later translate is applied in the scaled space:
            // with xStart 151 the 256-pixel image lands as 128 pixels at about x 174, y -3.
            GL11.glScalef(0.5F,0.5F,0);
            GL11.glTranslated(xStart + 125, 30, 0);
            field_146297_k.field_71446_o.func_110577_a(planet.getTexture());
            func_73729_b(xStart-78, -37,0,0,256,256);
            GL11.glPopMatrix();
        }

        // The outer-space dimension is labelled as a location rather than a planet.
        if (planet.getID() == RegisterDimensions.outerspace.getID()){
            this.field_146289_q.func_78276_b("Location: " + planet.getDisplayName(), xStart + 7, 110, 16771818);
        } else {
            this.field_146289_q.func_78276_b("Planet: " + planet.getDisplayName(), xStart + 7, 110, 16771818);
        }
        this.field_146289_q.func_78276_b("Breathable: " + planet.getAtmosphere(), xStart + 7, 120, 16771818);
        this.field_146289_q.func_78276_b("Information:", xStart + 7, 130, 16771818);
        // Each entry starts 10 pixels below the previous one, beginning at y 140, and is wrapped
        // at 447 pixels.
        for (int i = 0; i < this.planet.getEnvironment().size(); i++) {
            GL11.glPushMatrix();
            field_146289_q.func_78279_b(this.planet.getEnvironment().get(i).toString(), xStart + 7, 140 + (i * 10), 447, 16771818);
            GL11.glPopMatrix();
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Returning false keeps the game running while the panel is open.
     */
    @Override
    public boolean func_73868_f() {
        return false;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
    }

    protected void func_146284_a(GuiButton button) {
    }
}
