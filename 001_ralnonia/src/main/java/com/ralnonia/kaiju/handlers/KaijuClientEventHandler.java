/*
 * Changes how a player wearing the Kiryu suit looks on the client. Nine biped parts are hidden for
 * the player render and restored after it, and a Kiryu model is drawn during the specials pass.
 * The name tag is suppressed, and the local player's field of view is fixed. The Pre and Post
 * handlers must stay paired, because they toggle flags on the renderer's model.
 */
package com.ralnonia.kaiju.handlers;

import com.ralnonia.kaiju.client.models.mechs.ModelKiryu;
import com.ralnonia.kaiju.management.KiryuHelper;
import com.ralnonia.legends.client.renders.player.RenderCustomModelAsPlayer;
import com.ralnonia.legends.management.SuitCheckerHelper;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

public class KaijuClientEventHandler
{
    private Minecraft mc = Minecraft.func_71410_x();
    /**
     * Two renderers are built once per handler and differ only in texture; the second is used when
     * the wearer has no backpack.
     */
    private Render renderKiryuModel = new RenderCustomModelAsPlayer(new ModelKiryu(), "kaiju:textures/models/armors/kiryu/default/kiryu_0.png", 10F, true, true);
    private Render renderKiryuModel2 = new RenderCustomModelAsPlayer(new ModelKiryu(), "kaiju:textures/models/armors/kiryu/default/kiryu_1.png", 10F, true, true);
    
    /**
     * HIGHEST priority hides the parts before lower-priority listeners see the model.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onModelChange(RenderPlayerEvent.Pre event)
    {
        if ((event.entity instanceof AbstractClientPlayer))
        {
        	EntityPlayer player = (EntityPlayer)event.entity;
	        // The model belongs to the renderer, not the player, so these visibility flags carry
	        // over to whatever that renderer draws next.
	        ModelBiped model = event.renderer.field_77109_a;
			
	        if (SuitCheckerHelper.isWearingKiryu(player))
	        {
		        model.field_78116_c.field_78806_j = false;
		        model.field_78121_j.field_78806_j = false;
		        model.field_78114_d.field_78806_j = false;
		        model.field_78115_e.field_78806_j = false;
		        model.field_78122_k.field_78806_j = false;
		        model.field_78113_g.field_78806_j = false;
		        model.field_78112_f.field_78806_j = false;
		        model.field_78124_i.field_78806_j = false;
		        model.field_78123_h.field_78806_j = false;
	        }
        }
    }
    
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onModelChange(RenderPlayerEvent.Post event)
    {
        if ((event.entity instanceof AbstractClientPlayer))
        {
        	EntityPlayer player = (EntityPlayer)event.entity;
	        ModelBiped model = event.renderer.field_77109_a;

	        if (SuitCheckerHelper.isWearingKiryu(player))
	        {
				// Restores the nine parts hidden in the Pre handler; without this, later players
				// drawn by this renderer would stay partly invisible.
				model.field_78116_c.field_78806_j = true;
				model.field_78121_j.field_78806_j = true;
				model.field_78114_d.field_78806_j = true;
				model.field_78115_e.field_78806_j = true;
				model.field_78122_k.field_78806_j = true;
				model.field_78113_g.field_78806_j = true;
				model.field_78112_f.field_78806_j = true;
				model.field_78124_i.field_78806_j = true;
				model.field_78123_h.field_78806_j = true;
	        }
        }
    }
    
    @SubscribeEvent
    public void onModelChange(RenderPlayerEvent.Specials.Pre event)
    {
    	EntityPlayer player = event.entityPlayer;
        ModelBiped model = event.renderer.field_77109_a;
        
    	if (SuitCheckerHelper.isWearingKiryu(player))
    	{
            // Adding 0.1 gives a y offset of -1.525, applied inside the rotations below.
            float defaultYOffset = -1.625F;
    		
            // The push and pop keep the two rotations from leaking into later rendering.
            GL11.glPushMatrix();
            
            // Flips the model 180 degrees around x, then turns it around y by the player's
            // field_70759_as.
            GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
    		GL11.glRotatef(player.field_70759_as, 0.0F, 1.0F, 0.0F);

    		if(KiryuHelper.hasBackpack(player))
	            this.renderKiryuModel.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
    		else
    			this.renderKiryuModel2.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);

    		// Cancelling skips the default specials for this player, so only the Kiryu model is
    		// drawn.
    		event.setCanceled(true);
    		
    		GL11.glPopMatrix();
    	}
    }
    
    @SubscribeEvent
	public void nameTagUpdate(RenderLivingEvent.Specials.Pre event)
	{
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player =  (EntityPlayer) event.entity;
			
			// Hide nametags on wearer
			if(SuitCheckerHelper.isWearingKiryu(player))
			{
				event.setCanceled(true);
			}
		}
	}
	
	@SubscribeEvent
	public void onFOVUpdate(FOVUpdateEvent event)
	{
		EntityPlayerSP player = event.entity;
		
		if(SuitCheckerHelper.isWearingKiryu(player))
		{
			// Only the client's own player, with field_74320_O at 0, gets the override; 0.8
			// replaces whatever FOV was computed.
			if (player == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
			{
				float targetFOV = 0.8f;
				event.newfov = targetFOV;
			}
		}
	}
}
