/*
 * Renders a ModelBiped for an entity. A player whose model is one of the listed character model
 * classes is handed to that model's own renderModel(scale, player). A player with any other model,
 * and any EntityStand, instead gets the seven listed ModelBiped part fields drawn with
 * func_78785_a at 0.0625. Every other entity is left undrawn.
 */
package com.ralnonia.legends.management;

import com.ralnonia.horror.client.models.characters.ModelDraculaTrueForm;
import com.ralnonia.horror.client.models.legacy.ModelVampireBeast;
import com.ralnonia.legends.client.models.characters.ModelAbomination;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.client.models.characters.ModelHulkRagnarok;
import com.ralnonia.legends.client.models.characters.ModelVenom2099;
import com.ralnonia.legends.client.models.characters.ModelVenomLeePrice;
import com.ralnonia.legends.client.models.characters.ModelVenomUltimate;
import com.ralnonia.legends.client.models.legacy.ModelWerewolf;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.superheroes.client.models.ModelMartianForm;
import com.ralnonia.superheroes.client.models.ModelMartianSnake;
import com.ralnonia.superheroes.client.models.ModelMartianSnakeJusticeLords;
import com.ralnonia.superheroes.client.models.legacy.ModelSymbiote;
import com.ralnonia.superheroes.client.models.legacy.ModelSymbioteVenom;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class ModelHelper {
	/**
	 * The instanceof checks run in order and the first match wins; scale reaches only the
	 * renderModel calls.
	 */
	public static void renderProperModel(EntityLivingBase entity, ModelBiped model, float scale){
		if(entity instanceof EntityPlayer){
			// The cast is needed because each renderModel call takes an EntityPlayer.
			EntityPlayer player = (EntityPlayer)entity;
			if(model instanceof ModelHulk){
				((ModelHulk)model).renderModel(scale,player);
			}else if(model instanceof ModelHulkRagnarok) ((ModelHulkRagnarok)model).renderModel(scale,player);
			else if(model instanceof ModelAbomination) ((ModelAbomination)model).renderModel(scale,player);
			else if(model instanceof ModelSymbiote) ((ModelSymbiote)model).renderModel(scale,player);
			else if(model instanceof ModelSymbioteVenom) ((ModelSymbioteVenom)model).renderModel(scale,player);
			else if(model instanceof ModelVenomUltimate) ((ModelVenomUltimate)model).renderModel(scale,player);
			else if(model instanceof ModelVenomLeePrice) ((ModelVenomLeePrice)model).renderModel(scale,player);
			else if(model instanceof ModelVenom2099) ((ModelVenom2099)model).renderModel(scale,player);
			else if(model instanceof ModelVampireBeast) ((ModelVampireBeast)model).renderModel(scale,player);
			else if(model instanceof ModelDraculaTrueForm) ((ModelDraculaTrueForm)model).renderModel(scale,player);
			else if(model instanceof ModelWerewolf) ((ModelWerewolf)model).renderModel(scale,player);
			else if(model instanceof ModelMartianForm) ((ModelMartianForm)model).renderModel(scale,player);
			else if(model instanceof ModelMartianSnake) ((ModelMartianSnake)model).renderModel(scale,player);
			else if(model instanceof ModelMartianSnakeJusticeLords) ((ModelMartianSnakeJusticeLords)model).renderModel(scale,player);
			else {
				// This fallback ignores scale and uses 0.0625 for each part.
				model.field_78116_c.func_78785_a(0.0625F);
		        model.field_78114_d.func_78785_a(0.0625F);
		        model.field_78115_e.func_78785_a(0.0625F);
		        model.field_78113_g.func_78785_a(0.0625F);
		        model.field_78112_f.func_78785_a(0.0625F);
		        model.field_78124_i.func_78785_a(0.0625F);
		        model.field_78123_h.func_78785_a(0.0625F);
			}
		}
		else if(entity instanceof EntityStand){
			// Stands are not players, so they never reach the character-model checks and always
			// get the standard parts at 0.0625.
			model.field_78116_c.func_78785_a(0.0625F);
	        model.field_78114_d.func_78785_a(0.0625F);
	        model.field_78115_e.func_78785_a(0.0625F);
	        model.field_78113_g.func_78785_a(0.0625F);
	        model.field_78112_f.func_78785_a(0.0625F);
	        model.field_78124_i.func_78785_a(0.0625F);
	        model.field_78123_h.func_78785_a(0.0625F);
		}
	}
}
