package com.ralnonia.legends.handlers;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import org.lwjgl.opengl.GL11;

public enum LegendsClientEventHandler {

INSTANCE;
public static Minecraft mc;

public ResourceLocation frozen = new ResourceLocation("legends:textures/particles/frozen.png");
private static ResourceLocation antHill_1;
private static ResourceLocation antHill_2;
private static ResourceLocation antHill_3;
private static ResourceLocation antHill_4;
private static ResourceLocation antHill_5;
/**
 * LOWEST priority makes this run after the other subscribers to this event. The bound texture is
 * saved and restored, so those handlers see no change.
 */
@SubscribeEvent(priority=EventPriority.LOWEST)
public void onRenderPlayerSpecialsPost(RenderPlayerEvent.Specials.Post event)
{
	EntityPlayer player = event.entityPlayer;
	ModelBiped model = event.renderer.field_77109_a;
	ModelBiped model2 = event.renderer.field_77111_i;
	
	// Example: a remaining duration of 150 selects antHill_2, 90 selects antHill_4, and 79 or less
	// selects antHill_5. Stages run from longest to shortest duration.
	if (StatHelper.isAbilityActive(player, Stat.antHill)) {
		
		GL11.glPushMatrix();
		// Remember the bound texture so it can be restored afterwards
		int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		// The ant hill texture stage follows the remaining effect duration
		if (StatHelper.getEffect(player, Stat.antHill).duration >= 180) {
			mc.field_71446_o.func_110577_a(antHill_1);
		} else if (StatHelper.getEffect(player, Stat.antHill).duration >= 140 && StatHelper.getEffect(player, Stat.antHill).duration < 180) {
			mc.field_71446_o.func_110577_a(antHill_2);
		} else if (StatHelper.getEffect(player, Stat.antHill).duration >= 100 && StatHelper.getEffect(player, Stat.antHill).duration < 140) {
			mc.field_71446_o.func_110577_a(antHill_3);
		} else if (StatHelper.getEffect(player, Stat.antHill).duration >= 80 && StatHelper.getEffect(player, Stat.antHill).duration < 100) {
			mc.field_71446_o.func_110577_a(antHill_4);
		} else {
			mc.field_71446_o.func_110577_a(antHill_5);
		}
		
		
		// The same nine parts of both models get the same scale, 0.0625 (1/16), so the overlay
		// covers both models alike.
		model.field_78116_c.func_78785_a(0.0625F);
		model.field_78114_d.func_78785_a(0.0625F);
		model.field_78121_j.func_78785_a(0.0625F);
		model.field_78115_e.func_78785_a(0.0625F);
		model.field_78122_k.func_78785_a(0.0625F);
		model.field_78113_g.func_78785_a(0.0625F);
		model.field_78112_f.func_78785_a(0.0625F);
		model.field_78124_i.func_78785_a(0.0625F);
		model.field_78123_h.func_78785_a(0.0625F);
		
		model2.field_78116_c.func_78785_a(0.0625F);
		model2.field_78114_d.func_78785_a(0.0625F);
		model2.field_78121_j.func_78785_a(0.0625F);
		model2.field_78115_e.func_78785_a(0.0625F);
		model2.field_78122_k.func_78785_a(0.0625F);
		model2.field_78113_g.func_78785_a(0.0625F);
		model2.field_78112_f.func_78785_a(0.0625F);
		model2.field_78124_i.func_78785_a(0.0625F);
		model2.field_78123_h.func_78785_a(0.0625F);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
		GL11.glPopMatrix();
	}
}
	
/**
 * Each true condition below pushes one matrix, and renderLivingPost pops one per condition. Both
 * methods must test identical conditions, or the matrix stack goes out of balance.
 */
@SideOnly(Side.CLIENT)
@SubscribeEvent
public void renderLiving(RenderLivingEvent.Pre event)
{
	if (event.entity instanceof EntityPlayer) {
	EntityPlayer player = (EntityPlayer) event.entity;
	
	if (SuitCheckerHelper.isWearingFreddyKrueger(player) && LegendsHelper.isInDreamWorld(player)) {
		   	   GL11.glPushMatrix();
		   	   // 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA. The alpha set by
		   	   // glColor4f therefore controls opacity, and 0 draws the entity fully see-through.
		   	   GL11.glBlendFunc(770, 771);
		   	   GL11.glEnable(GL11.GL_BLEND);
		   	   GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.0F);
		   	   if (!LegendsHelper.isInDreamWorld(mc.field_71439_g) && LegendsProperties.FORCE_SIGHT.get(mc.field_71439_g) <= 0) {
		   		   player.func_82142_c(true);   	   
		   	   }
	   }
	
	   if (PlayerHelper.isTransparent(player)) {
		   // A player with a character who is not shapeshifted is fully hidden. Otherwise the
		   // opacity comes from TRANSPARENCY.
		   if (LegendsHelper.getCharacter(player) != null && !PlayerHelper.hasShapeshifted(player)) {
		   	   GL11.glPushMatrix();
		   	   GL11.glBlendFunc(770, 771);
		   	   GL11.glEnable(GL11.GL_BLEND);
		   	   GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.0F);
		   } else {
		   	   GL11.glPushMatrix();
		   	   GL11.glBlendFunc(770, 771);
		   	   GL11.glEnable(GL11.GL_BLEND);
		   	   GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player));		   
		   }
	}	
	   
	if (LegendsProperties.DISRUPTOR.get(player)) {
	   	   GL11.glPushMatrix();
	   	   GL11.glBlendFunc(770, 771);
	   	   GL11.glEnable(GL11.GL_BLEND);
	   	   // A shapeshifted disruptor stays half visible and an unshifted one is hidden.
	   	   if (PlayerHelper.hasShapeshifted(player)) {
	   	   GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
	   	   } else {
	   		GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.0F);
	   	   }
	}
		
	if (PlayerHelper.isDrakyula(player)) {
   	   GL11.glPushMatrix();
	   GL11.glBlendFunc(770, 771);
	   GL11.glEnable(GL11.GL_BLEND);
	   GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.0F);
}
	}
	
	// The entity is already an EntityLivingBase (assigned below without a cast), so this is false
	// only when it is null.
	if (event.entity instanceof EntityLivingBase) {
		EntityLivingBase entity = event.entity;
		// Players are left out, and renderLivingPost uses the same test to pop this matrix.
		if (LegendsHelper.isFrozen(entity) && !(entity instanceof EntityPlayer)) {
		   	GL11.glPushMatrix();
		   	GL11.glColor4f(0.0F, 0.4F, 1.0F, 1.0F);
		   
		   	mc.field_71446_o.func_110577_a(frozen);
	}
}
	
}
	
@SideOnly(Side.CLIENT)
@SubscribeEvent
public void renderLivingPost(RenderLivingEvent.Post event)
{
	// Pops the matrices pushed in renderLiving under the same conditions
	if (event.entity instanceof EntityPlayer) {
    EntityPlayer player = (EntityPlayer) event.entity;
        
    if (SuitCheckerHelper.isWearingFreddyKrueger(player) && LegendsHelper.isInDreamWorld(player)) {
    	   GL11.glPopMatrix();
	}
    
    if (PlayerHelper.isTransparent(player)) {
    	   GL11.glPopMatrix();
    }
    
    if (LegendsProperties.DISRUPTOR.get(player)) {
    	   GL11.glPopMatrix();
}
    
    if (PlayerHelper.isDrakyula(player)) {
 	   GL11.glPopMatrix();
}
}
	
	if (event.entity instanceof EntityLivingBase) {
		EntityLivingBase entity = event.entity;
		if (LegendsHelper.isFrozen(entity) && !(entity instanceof EntityPlayer)) {
		   	GL11.glPopMatrix();
	}
}
}

/**
 * Canceling hides the tag, but the range settings below still run.
 */
@SubscribeEvent
public void nameTagUpdate(RenderLivingEvent.Specials.Pre event) {
	
	if (event.entity instanceof EntityPlayer) {
		
	EntityPlayer player = (EntityPlayer) event.entity;
	
	if (PlayerHelper.isCloaking(player) || LegendsProperties.FEAR_UNBOUND.get(player) > 0 || LegendsProperties.PUPPETEER.get(player) > 0 || PlayerHelper.isInCoffin(player) || LegendsProperties.MOUNT_TIMER.get(player) > 0 || LegendsProperties.SHADOW_FORM.get(player) > 0) {
		event.setCanceled(true);
	}
	
	// Range values stay on the renderer between calls. Every branch therefore sets both, or a
	// previous player's ranges would carry over.
	if (!mc.field_71439_g.field_71075_bZ.field_75098_d && !GuildHelper.isInSameGuild(mc.field_71439_g, player)) {
	
		// Shapeshifted or phase-sunk players show no tag at any distance.
		if (PlayerHelper.hasShapeshifted(player) == false && LegendsProperties.PHASE_SINK.get(player) <= 0) {
			if (PlayerHelper.isCloaking(player) || LegendsProperties.STEALTH_MODE.get(player)) {
					event.renderer.NAME_TAG_RANGE = 5F;
					event.renderer.NAME_TAG_RANGE_SNEAK = 0F;
			} else {
				if (SuitCheckerHelper.isWearingMichaelMyers(player) || SuitCheckerHelper.isWearingJasonVoorhees(player) || SuitCheckerHelper.isWearingLeatherface(player) || SuitCheckerHelper.isWearingChucky(player)|| SuitCheckerHelper.isWearingFreddyKrueger(player) || SuitCheckerHelper.isWearingDracula(player) || SuitCheckerHelper.isWearingCreeper(player) || SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player)) {
					event.renderer.NAME_TAG_RANGE = 10F;
					event.renderer.NAME_TAG_RANGE_SNEAK = 5F;
				} else {
					if (LegendsHelper.isVampire(player) || LegendsHelper.isVrykir(player)) {
						event.renderer.NAME_TAG_RANGE = 32F;
						event.renderer.NAME_TAG_RANGE_SNEAK = 16F;
					} else {
						event.renderer.NAME_TAG_RANGE = 64F;
						event.renderer.NAME_TAG_RANGE_SNEAK = 32F;
					}
				}
			}
		} else {
			event.renderer.NAME_TAG_RANGE = 0F;
			event.renderer.NAME_TAG_RANGE_SNEAK = 0F;
}
} else {
	// Viewers for whom the check above fails, or who share a guild with the player, always get the
	// full 64/32 ranges.
	event.renderer.NAME_TAG_RANGE = 64F;
	event.renderer.NAME_TAG_RANGE_SNEAK = 32F;
}
}	
}

}
