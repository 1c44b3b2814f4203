package com.ralnonia.kaiju.client.models.mechs;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * The Kiryu mech model and its textures. No caller shows the mech's geometry, so the model is a
 * single body box; kiryu and kiryu2 are the two textures KaijuClientEventHandler draws it with,
 * and the two "off" textures (the mech parked in the Shatterdome) follow the same naming.
 */
public class ModelKiryu extends ModelBase {

	public static ResourceLocation kiryu = new ResourceLocation("kaiju:textures/models/armors/kiryu/default/kiryu_0.png");
	public static ResourceLocation kiryu2 = new ResourceLocation("kaiju:textures/models/armors/kiryu/default/kiryu_1.png");
	public static ResourceLocation kiryu_off = new ResourceLocation("kaiju:textures/models/armors/kiryu/default/kiryu_off_0.png");
	public static ResourceLocation kiryu_off2 = new ResourceLocation("kaiju:textures/models/armors/kiryu/default/kiryu_off_1.png");

	public ModelRenderer body;

	public ModelKiryu() {
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.body = new ModelRenderer(this, 0, 0);
		this.body.func_78789_a(-4.0F, 0.0F, -2.0F, 8, 12, 4);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.renderModel(scale);
	}

	public void renderModel(float scale) {
		this.body.func_78785_a(scale);
	}
}
