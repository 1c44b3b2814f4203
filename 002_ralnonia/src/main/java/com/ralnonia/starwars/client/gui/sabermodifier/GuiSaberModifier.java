/*
 * Draws the screen for ContainerSaberModifier: first the background texture, then, when container
 * slot 0 holds a saber, a 3D hilt preview clipped to a small window inside the GUI. The preview
 * uses the stack returned by func_77946_l with an "active" flag set, and the hilt's total part
 * height decides how far it is shifted to sit centred. Matrix pushes, the scissor window and
 * lighting calls are paired so state set for the preview is undone before the method returns.
 */
package com.ralnonia.starwars.client.gui.sabermodifier;

import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsRenderHelper;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiSaberModifier extends GuiContainer
{
    private ResourceLocation texture = new ResourceLocation("starwars:textures/gui/lightsaber_gui.png");

    public GuiSaberModifier(InventoryPlayer invPlayer, World world, int x, int y, int z)
    {
        super(new ContainerSaberModifier(invPlayer, world, x, y, z));
		// Width 176 and height 188 are also used for centerX and centerY below.
		this.field_146999_f = 176;
		this.field_147000_g = 188;
    }

    /**
     * Called when the screen is unloaded. Used to disable keyboard repeat events
     */
    public void func_146281_b()
    {
        super.func_146281_b();
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    protected void func_146979_b(int mouseX, int mouseY)
    {
    }

    /**
     * Draw the background layer for the GuiContainer (everything behind the items)
     */
	@SuppressWarnings("deprecation")
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(texture);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        // Screen size minus GUI size, halved; a 427-wide screen gives (427 - 176) / 2 = 125 after
        // integer division.
        int centerX = (field_146294_l - field_146999_f) / 2;
        int centerY = (field_146295_m - field_147000_g) / 2;
        
        ItemStack saber = ((ContainerSaberModifier)field_147002_h).func_75139_a(0).func_75211_c();
        if (saber != null) {
        	// The "active" flag is set on the stack from func_77946_l, and the drawing below uses
        	// that stack; it needs a tag compound to exist.
        	saber = saber.func_77946_l();
        	saber.func_77978_p().func_74757_a("active", true);
        	NBTTagCompound tag = saber.func_77978_p();
        	NBTTagCompound lightsaber = (NBTTagCompound) tag.func_74775_l("Lightsaber");
        	
            
            // Both values are 240 and pass unchanged through the division by 1.0F into the helper
            // call.
            int brightnessX = 240;
            int brightnessY = 240;
            
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)brightnessX / 1.0F, (float)brightnessY / 1.0F);
            GL11.glEnable(GL11.GL_COLOR_MATERIAL);
            
            GL11.glPushMatrix();
            // Clips drawing to a 72 by 48 box offset 52, 11 from the GUI corner; endGlScissor must
            // come before the outer pop.
            LegendsRenderHelper.startGlScissor(field_147003_i + 52, field_147009_r + 11, 72, 48);
    		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    		// The z of 50 places the hilt in front of the background.
    		GL11.glTranslatef(centerX + 107, centerY + 35, 50.0F);
    		// sin(8) is a constant, so this is a fixed tilt of about 2.47 degrees, not an
    		// animation; the next two turns lay the hilt sideways.
    		GL11.glRotatef((float)Math.sin((double)8) * 2.5F, 0.0F, 1.0F, 0.0F);
    		GL11.glRotatef(-90.0F, 0.0F, 0.0F, 1.0F);
    		GL11.glRotatef(-180.0F, 0.0F, 1.0F, 0.0F);
    		RenderHelper.func_74520_c();
    		
        	
            float height = LightsaberHelper.getPart(saber, LightsaberPartType.EMITTER).getEmitter().height
                    + LightsaberHelper.getPart(saber, LightsaberPartType.SWITCH).getSwitch().height
                    + LightsaberHelper.getPart(saber, LightsaberPartType.BODY).getBody().height
                    + LightsaberHelper.getPart(saber, LightsaberPartType.POMMEL).getPommel().height;
            // Offset = (height / 2 - (body + pommel)) × 0.0625; parts 4, 3, 6, 3 give height 16,
            // so (8 - 9) × 0.0625 = -0.0625.
            float hiltOffset = (-(LightsaberHelper.getPart(saber, LightsaberPartType.BODY).getBody().height
                    + LightsaberHelper.getPart(saber, LightsaberPartType.POMMEL).getPommel().height) + height / 2.0F) * 0.0625F;
            float scale = 20.0F;
            // Negative x mirrors the model; with the inner 0.45 the total scale is 9.
            GL11.glScalef(-scale, scale, scale);
            GL11.glPushMatrix();
            scale = 0.45F;
            
            GL11.glScalef(scale, scale, scale);
            // Moves the hilt by its offset and a further half unit down inside the inner matrix.
            GL11.glTranslatef(0.0F, hiltOffset - 0.5F, 0.0F);

            StarWarsRenderHelper.renderLightsaberHilt(saber);;
            // Pops the inner matrix, then the scissor ends and the outer matrix pops, undoing the
            // steps in reverse order.
            GL11.glPopMatrix();
            
            LegendsRenderHelper.endGlScissor();
    		GL11.glPopMatrix();
    		 
    		RenderHelper.func_74518_a();
    		 
        }
        
    }

}
