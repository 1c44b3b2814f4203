/*
 * Draws a morphed player on the client as a separate creature model with fading alpha. Before and
 * after each player render it sets the field_78806_j flag on nine fields of the renderer's
 * ModelBiped, based on MorphHelper.isMorphed, MorphHelper.hasIllegalArmor and
 * LegendsProperties.MORPH_TIMER. The specials hook then picks one of the prebuilt Render instances
 * from the player's morph class and draws it inside pushed matrices with the timer as alpha. A
 * second pair of living-render hooks pushes and pops a blended matrix around players whose active
 * legacy is an IMorph. Morphed players' name tags are cancelled, and the static models are shared
 * with Morph classes such as MorphDraculaTrueForm.
 */
package com.ralnonia.legends.morph;

import com.ralnonia.horror.client.models.characters.ModelDraculaTrueForm;
import com.ralnonia.horror.client.models.legacy.ModelVampireBeast;
import com.ralnonia.horror.client.models.legacy.ModelVampireBeastPOV;
import com.ralnonia.legends.client.models.ModelPlayerBat;
import com.ralnonia.legends.client.models.ModelPlayerWolf;
import com.ralnonia.legends.client.models.characters.ModelVenom2099;
import com.ralnonia.legends.client.models.characters.ModelVenom2099POV;
import com.ralnonia.legends.client.models.characters.ModelVenomLeePrice;
import com.ralnonia.legends.client.models.characters.ModelVenomLeePricePOV;
import com.ralnonia.legends.client.models.characters.ModelVenomUltimate;
import com.ralnonia.legends.client.models.characters.ModelVenomUltimatePOV;
import com.ralnonia.legends.client.models.legacy.ModelWerewolf;
import com.ralnonia.legends.client.models.legacy.ModelWerewolfPOV;
import com.ralnonia.legends.client.renders.player.RenderCustomModelAsPlayer;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.client.models.ModelMartianForm;
import com.ralnonia.superheroes.client.models.ModelMartianFormPOV;
import com.ralnonia.superheroes.client.models.ModelMartianSnake;
import com.ralnonia.superheroes.client.models.ModelMartianSnakeJusticeLords;
import com.ralnonia.superheroes.client.models.ModelMartianSnakePOV;
import com.ralnonia.superheroes.client.models.legacy.ModelSymbiote;
import com.ralnonia.superheroes.client.models.legacy.ModelSymbioteFang;
import com.ralnonia.superheroes.client.models.legacy.ModelSymbiotePOV;
import com.ralnonia.superheroes.client.models.legacy.ModelSymbioteVenom;
import com.ralnonia.superheroes.client.models.legacy.ModelSymbioteVenomPOV;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

public class MorphClientEventHandler
{
	private ModelPlayerBat modelBat = new ModelPlayerBat();
	Render renderBat = new RenderCustomModelAsPlayer(this.modelBat,
			"minecraft:textures/entity/bat.png", 1.0F, false, false);
	private ModelPlayerWolf modelWolf = new ModelPlayerWolf();
	Render renderWolf = new RenderCustomModelAsPlayer(this.modelWolf,
			"minecraft:textures/entity/wolf/wolf.png", 1.0F, false, false);
	
	/**
	 * Static so other classes can reach the same instance, as MorphDraculaTrueForm does for its
	 * hands. The Render below reads it through this, which still resolves to the static field.
	 */
	static ModelVampireBeast modelVampireBeast = new ModelVampireBeast();
	static ModelVampireBeastPOV modelVampireBeastPOV = new ModelVampireBeastPOV();
	Render renderVampireBeast = new RenderCustomModelAsPlayer(this.modelVampireBeast,
			"legends:textures/models/legacy/vampire_beast.png", 1.0F, true, false);
	
	private ModelSymbiote modelSymbiote = new ModelSymbiote();
	private ModelSymbioteVenom modelVenom = new ModelSymbioteVenom();
	private ModelVenomUltimate modelUltimateVenom = new ModelVenomUltimate();
	private ModelVenomLeePrice modelVenomLeePrice = new ModelVenomLeePrice();
	private ModelVenom2099 modelVenom2099 = new ModelVenom2099();
	
	static ModelSymbiotePOV modelSymbiotePOV = new ModelSymbiotePOV();
	static ModelSymbioteVenomPOV modelSymbioteVenomPOV = new ModelSymbioteVenomPOV();
	static ModelVenomUltimatePOV modelVenomUltimatePOV = new ModelVenomUltimatePOV();
	static ModelVenomLeePricePOV modelVenomLeePricePOV = new ModelVenomLeePricePOV();
	static ModelVenom2099POV modelVenom2099POV = new ModelVenom2099POV();
	
	private ModelSymbioteFang modelSymbioteFang = new ModelSymbioteFang();
	/**
	 * The symbiote renders differ only by model and texture path; which one draws is settled in
	 * the symbiote branch of the specials hook.
	 */
	Render renderSymbiote = new RenderCustomModelAsPlayer(this.modelSymbiote,
			"legends:textures/models/legacy/symbiotes/black/default.png", 1.0F, true, false);
	Render renderVenom = new RenderCustomModelAsPlayer(this.modelVenom,
			"legends:textures/models/legacy/symbiotes/venom/default.png", 1.0F, true, false);
	Render renderVenomUltimate = new RenderCustomModelAsPlayer(this.modelUltimateVenom,
			"legends:textures/models/legacy/symbiotes/venom/ultimate/default.png", 1.0F, true, false);
	Render renderVenomLeePrice = new RenderCustomModelAsPlayer(this.modelVenomLeePrice,
			"legends:textures/models/legacy/symbiotes/venom/leeprice/default.png", 1.0F, true, false);
	Render renderVenom2099 = new RenderCustomModelAsPlayer(this.modelVenom2099,
			"legends:textures/models/legacy/symbiotes/venom/2099/default.png", 1.0F, true, false);
	Render renderSymbioteFang = new RenderCustomModelAsPlayer(this.modelSymbioteFang,
			"legends:textures/models/legacy/symbiotes/black/fang.png", 1.0F, true, false);
	
	static ModelMartianForm modelMartianForm = new ModelMartianForm();
	Render renderMartianForm = new RenderCustomModelAsPlayer(this.modelMartianForm,
			"sum:textures/models/mobs/martian_form/martian_form.png", 1.0F, false, false);
	
	static ModelMartianFormPOV modelMartianFormPOV = new ModelMartianFormPOV();
	
	static ModelMartianSnake modelMartianSnake = new ModelMartianSnake();
	Render renderMartianSnake = new RenderCustomModelAsPlayer(this.modelMartianSnake,
			"sum:textures/models/mobs/martian_snake/martian_snake.png", 1.0F, false, false);
	
	static ModelMartianSnakeJusticeLords modelMartianSnakeJL = new ModelMartianSnakeJusticeLords();
	Render renderMartianSnakeJL = new RenderCustomModelAsPlayer(this.modelMartianSnakeJL,
			"sum:textures/models/mobs/martian_snake/martian_snake_jl.png", 1.0F, false, false);
	
	static ModelMartianSnakePOV modelMartianSnakePOV = new ModelMartianSnakePOV();
	
	static ModelDraculaTrueForm modelDraculaTrueForm = new ModelDraculaTrueForm();
	Render renderDraculaTrueForm = new RenderCustomModelAsPlayer(this.modelDraculaTrueForm,
			"horror:textures/models/armors/dracula_castlevania/default/true_form.png", 1.0F, true, false);

	static ModelWerewolf modelWerewolf = new ModelWerewolf();
	static ModelWerewolfPOV modelWerewolfPOV = new ModelWerewolfPOV();
	Render renderWerewolf = new RenderCustomModelAsPlayer(this.modelWerewolf,
			"horror:textures/models/legacy/werewolf/black.png", 1.0F, true, false);
	
	/**
	 * Hides the model fields while a morph is showing, and shows them when it is not. Example:
	 * morphed with timer 0.15 hides them. Not morphed with timer 0.5 shows them. Morphed with
	 * timer 0.05, or unmorphed with timer 0.15, matches neither branch and leaves the flags as
	 * they were.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onModelChange(final RenderPlayerEvent.Pre event) {
        // Only client players get past here, which the cast below relies on.
        if (!(event.entity instanceof AbstractClientPlayer)) {
            return;
        }
        EntityPlayer player = (EntityPlayer) event.entity;
        // The model belongs to the event's renderer, not to this player, so flags set here carry
        // over to whatever that renderer draws next. The Post handler below resets them for that
        // reason.
        final ModelBiped model = (ModelBiped)event.renderer.field_77109_a;

        // Illegal armour forces the fields visible whatever the morph state is. The 0.2 threshold
        // for showing is above the 0.1 threshold for hiding, so a timer between them changes
        // nothing.
        if((!MorphHelper.isMorphed(player) && LegendsProperties.MORPH_TIMER.get(player).floatValue() > 0.2F) || MorphHelper.hasIllegalArmor(player)) {
        	model.field_78116_c.field_78806_j = true;
        	model.field_78114_d.field_78806_j = true;
        	model.field_78121_j.field_78806_j = true;
        	model.field_78115_e.field_78806_j = true;
        	model.field_78122_k.field_78806_j = true;
        	model.field_78113_g.field_78806_j = true;
        	model.field_78112_f.field_78806_j = true;
        	model.field_78124_i.field_78806_j = true;
        	model.field_78123_h.field_78806_j = true;
        } else if(LegendsProperties.MORPH_TIMER.get(player).floatValue() > 0.1F && MorphHelper.isMorphed(player)) {
        	model.field_78116_c.field_78806_j = false;
        	model.field_78114_d.field_78806_j = false;
        	model.field_78121_j.field_78806_j = false;
        	model.field_78115_e.field_78806_j = false;
        	model.field_78122_k.field_78806_j = false;
        	model.field_78113_g.field_78806_j = false;
        	model.field_78112_f.field_78806_j = false;
        	model.field_78124_i.field_78806_j = false;
        	model.field_78123_h.field_78806_j = false;
        }
    }
	
	/**
	 * Shows every part again after the render. The model comes from the event's renderer, so the
	 * flags it leaves are what the next player drawn through it starts from.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onModelChange(final RenderPlayerEvent.Post event) {
        if (!(event.entity instanceof AbstractClientPlayer)) {
            return;
        }
        EntityPlayer player = (EntityPlayer) event.entity;
        final ModelBiped model = (ModelBiped)event.renderer.field_77109_a;

        // Both branches set true, so the fields are shown again in exactly the two cases the Pre
        // handler acts in.
        if((!MorphHelper.isMorphed(player) && LegendsProperties.MORPH_TIMER.get(player).floatValue() > 0.2F) || MorphHelper.hasIllegalArmor(player)) {
        	model.field_78116_c.field_78806_j = true;
        	model.field_78114_d.field_78806_j = true;
        	model.field_78121_j.field_78806_j = true;
        	model.field_78115_e.field_78806_j = true;
        	model.field_78122_k.field_78806_j = true;
        	model.field_78113_g.field_78806_j = true;
        	model.field_78112_f.field_78806_j = true;
        	model.field_78124_i.field_78806_j = true;
        	model.field_78123_h.field_78806_j = true;
        } else if(LegendsProperties.MORPH_TIMER.get(player).floatValue() > 0.1F && MorphHelper.isMorphed(player)) {
        	model.field_78116_c.field_78806_j = true;
        	model.field_78114_d.field_78806_j = true;
        	model.field_78121_j.field_78806_j = true;
        	model.field_78115_e.field_78806_j = true;
        	model.field_78122_k.field_78806_j = true;
        	model.field_78113_g.field_78806_j = true;
        	model.field_78112_f.field_78806_j = true;
        	model.field_78124_i.field_78806_j = true;
        	model.field_78123_h.field_78806_j = true;
        }
    }
	
	/**
	 * Replaces the specials pass for morphed players with a full draw of the morph's own model. It
	 * uses the player's yaw, the morph scale and offset, and the timer as alpha.
	 */
	@SubscribeEvent
    public void onModelChange(final RenderPlayerEvent.Specials.Pre event) {
        final EntityPlayer player = event.entityPlayer;
        final ModelBiped model = (ModelBiped) event.renderer.field_77109_a;

        // Returning here leaves the event uncancelled, so unmorphed players and morphs with no
        // class keep their normal specials.
        if (!MorphHelper.isMorphed(player) || MorphHelper.getMorphClass(player) == null) return;
		
		// Every render call below gets a y of -1.625 + 0.1 = -1.525.
		float defaultYOffset = -1.625F;
		
		// The outer matrix flips 180 degrees about X and turns about Y by the median of two player
		// angle fields. The inner matrix adds the uniform morph scale and the vertical offset, so
		// the pops at the end undo both.
		GL11.glPushMatrix();
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at), 0.0F, 1.0F, 0.0F);
		GL11.glPushMatrix();
		GL11.glScalef(MorphHelper.getMorphedScale(player), MorphHelper.getMorphedScale(player), MorphHelper.getMorphedScale(player));
		GL11.glTranslatef(0.0F, MorphHelper.getMorphedOffset(player), 0.0F);
		// Sets the colour's alpha to the morph timer, so a timer of 0.5 gives alpha 0.5 while the
		// morph fades.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.MORPH_TIMER.get(player).floatValue());
		// The first matching instanceof wins. A morph class not listed here draws nothing, yet the
		// event is still cancelled below.
		if (MorphHelper.getMorphClass(player) instanceof MorphBat) {
			this.renderBat.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
		} else if (MorphHelper.getMorphClass(player) instanceof MorphWolf) {
			this.renderWolf.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
		}else if (MorphHelper.getMorphClass(player) instanceof MorphVampireBeast) {
			this.renderVampireBeast.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
		} else if (MorphHelper.getMorphClass(player) instanceof MorphSymbiote) {
			// A positive SYMBIOTE_FANG value takes priority over every venom check.
			if(LegendsProperties.SYMBIOTE_FANG.get(player).intValue() > 0) {
				this.renderSymbioteFang.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
			} else {
				// The venom family is chosen by either the symbiote type string or the suit check.
				// getSymbioteType must not return null, since equals is called on its result. Suit
				// checks run in the order ultimate, Lee Price, 2099, then the default venom.
				if(MorphHelper.getSymbioteType(player).equals("venom") || SuitCheckerHelper.isWearingVenom(player)) {
					if(SuitCheckerHelper.isWearingVenomUltimate(player)) {
						this.renderVenomUltimate.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
					} else if(SuitCheckerHelper.isWearingVenomLeePrice(player)) {
						this.renderVenomLeePrice.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
					} else if(SuitCheckerHelper.isWearingVenom2099(player)) {
						this.renderVenom2099.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
					} else {
						this.renderVenom.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
					}
				} else {
					this.renderSymbiote.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
				}
			}
		} else if (MorphHelper.getMorphClass(player) instanceof MorphDraculaTrueForm) {
			// Particles spawn only while the timer is below 1. They are placed 0.5 plus a scaled
			// translation above the player's y.
			if(LegendsProperties.MORPH_TIMER.get(player).floatValue() < 1)
				LegendsHelper.doDraculaTrueFormParticles(player.field_70170_p, player.field_70165_t, player.field_70163_u + 0.5D + LegendsRenderHelper.getProperPlayerTranslation(player, 1.2F), player.field_70161_v);
			this.renderDraculaTrueForm.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
		} else if (MorphHelper.getMorphClass(player) instanceof MorphWerewolf) {
			this.renderWerewolf.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
		} else if (MorphHelper.getMorphClass(player) instanceof MorphMartianForm) {
			this.renderMartianForm.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
		} else if (MorphHelper.getMorphClass(player) instanceof MorphMartianSnake) {
			this.renderMartianSnake.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
		} else if (MorphHelper.getMorphClass(player) instanceof MorphMartianSnakeJL) {
			this.renderMartianSnakeJL.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
		}
		
		
		// These two pops match the pushes made before the scale and after the flip.
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		
        // Reached only after a morph was handled, so the normal specials pass is dropped for
        // morphed players alone.
        event.setCanceled(true);
    }
	
	/**
	 * Pushes a matrix and enables alpha blending for a player whose active legacy is an IMorph and
	 * who is not transparent. The colour alpha is set from the morph timer.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void renderLiving(RenderLivingEvent.Pre event){
		if(event.entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) event.entity;
			// These three tests must stay identical to the ones in renderLivingPost. Otherwise a
			// push would go without its pop, or the reverse, and the matrix stack would unbalance.
			if(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IMorph){
				if(!PlayerHelper.isTransparent(player)){
					GL11.glPushMatrix();
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.MORPH_TIMER.get(player).floatValue());
				}
			}
		}
	}
	
	/**
	 * Pops the matrix pushed in renderLiving, under the same conditions.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void renderLivingPost(RenderLivingEvent.Post event){
		if(event.entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) event.entity;
			if(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IMorph){
				if(!PlayerHelper.isTransparent(player)){
					GL11.glPopMatrix();
				}
			}
		}
	}
	
	/**
	 * Cancels the name tag pass for any morphed player, so the name is not drawn over the creature
	 * model.
	 */
	@SubscribeEvent
    public void nameTagUpdate(RenderLivingEvent.Specials.Pre event) {
        if (!(event.entity instanceof EntityPlayer)) {
            return;
        }
        EntityPlayer player = (EntityPlayer) event.entity;
        
        if(MorphHelper.isMorphed(player)) {
			event.setCanceled(true);
		}
    }
}
