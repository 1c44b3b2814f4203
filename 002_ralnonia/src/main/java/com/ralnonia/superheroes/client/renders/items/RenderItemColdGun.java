/*
 * Draws the cold gun item through Forge's IItemRenderer for the dropped, held and inventory views.
 * renderItem chooses a scale, rotations and an offset for each view and draws the model with the
 * body texture. It then calls renderLight to draw the Ammunition part again at full brightness.
 * handleRenderType accepts every view, and shouldUseRenderHelper asks for Forge's helper only in
 * the inventory. Each branch pushes and pops its own matrix, so the caller's transform is left as
 * it was.
 */
package com.ralnonia.superheroes.client.renders.items;

import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.superheroes.client.models.items.ModelColdGun;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemColdGun implements IItemRenderer {
	
	private static ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/coldgun.png");
	private static ResourceLocation textureLight = new ResourceLocation("sum:textures/models/weapons/coldgun_light.png");
	
    /**
     * One model per renderer, shared by every view and by renderLight.
     */
    ModelColdGun model = new ModelColdGun();

    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
    	
    	Minecraft mc = Minecraft.func_71410_x();

        switch (type) {
            case ENTITY: {
                GL11.glPushMatrix();
                float scale = 2F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(180F, -1.0F, 0.0F, 45F);
                // The translate comes after the scale of 2, so 0.1 here moves 0.2 world units
                // along the rotated axis.
                GL11.glTranslatef(0.1F, -0.25F, 0.0F);
                // data[1] is cast to Entity, so the dropped and held views need at least two data
                // elements, with an Entity or null at index 1.
                model.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                renderLight(textureLight);
                GL11.glPopMatrix();
                return;
            }
            // Both held views share one transform: scale 1.16, then two rotations about different
            // axes, applied in this order.
            case EQUIPPED:
            case EQUIPPED_FIRST_PERSON: {
                GL11.glPushMatrix();
                float scale = 1.16F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(185F, 1.0F, 3.0F, 0.0F);
                GL11.glTranslatef(-0.7F, 0.0F, -0.1F);
                model.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                renderLight(textureLight);
                GL11.glPopMatrix();
                return;
            }
            case INVENTORY: {
                GL11.glPushMatrix();
                float scale = 2.4F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(135F, 1.0F, 3.0F, 0.0F);
                GL11.glTranslatef(0.12F, 0.0F, -0.1F);
                // The inventory view draws through model.render without an entity, so data is not
                // read here.
                model.render(0.0625F);
                renderLight(textureLight);
                GL11.glPopMatrix();
                return;
            }

            // Any other view draws nothing.
            default:
        }
    }
    
    // Renders the ammunition part with the given texture at full brightness, then restores the previous texture
    public void renderLight(ResourceLocation tagName)
    {
		 int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(tagName);
        
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        LegendsRenderHelper.setLighting(61680);
        
        // Only the Ammunition part is drawn again, under whatever transform the calling branch set
        // up.
        model.Ammunition.func_78785_a(0.0625F);
        
        LegendsRenderHelper.resetLighting();
        
        GL11.glEnable(GL11.GL_LIGHTING);
        // Lighting ends switched on and the colour white, even if they were not when the method
        // was called.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    }

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        switch (type) {
            case ENTITY: {
                return true;
            }
            case EQUIPPED:
            case EQUIPPED_FIRST_PERSON: {
                return true;
            }
            case INVENTORY: {
                return true;
            }
            default:
        }
		// Every view, including any not listed, returns true, so this renderer handles all of
		// them.
		return true;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item,
			ItemRendererHelper helper) {
        switch (type) {
        case ENTITY: {
            return false;
        }
        case EQUIPPED:
        case EQUIPPED_FIRST_PERSON:
            return false;
        case INVENTORY:
            // Only the inventory view returns true; the dropped and held views depend entirely on
            // the transforms in renderItem.
            return true;
        default:
            return false;
    }
    }
	
}
