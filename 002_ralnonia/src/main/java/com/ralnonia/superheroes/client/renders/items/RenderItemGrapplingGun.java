/*
 * Draws the grappling gun item through Forge's IItemRenderer for the dropped, held and inventory
 * views, with one texture and no light pass. renderItem applies a transform for each view inside
 * its own push and pop before drawing the model. handleRenderType claims every view, and
 * shouldUseRenderHelper asks for Forge's helper only in the inventory.
 */
package com.ralnonia.superheroes.client.renders.items;

import com.ralnonia.superheroes.client.models.items.ModelGrapplingGun;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemGrapplingGun implements IItemRenderer {
	
private static ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/batgadgets/grapplinggun.png");
	
    ModelGrapplingGun model = new ModelGrapplingGun();

    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
    	
    	Minecraft mc = Minecraft.func_71410_x();

        switch (type) {
            case ENTITY: {
                GL11.glPushMatrix();
                float scale = 2.2F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                // The 180° turn is about the diagonal axis between X and Z; the translate that
                // follows works in that turned frame, scaled by 2.2.
                GL11.glRotatef(180F, 1.0F, 0.0F, 1.0F);
                GL11.glTranslatef(0.0F, -1.48F, 0.1F);
                // data[1] must exist and hold an Entity or null for this cast, as in the held
                // views.
                model.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
                return;
            }
            case EQUIPPED:
            case EQUIPPED_FIRST_PERSON: {
                GL11.glPushMatrix();
                // The held views apply no scale, so the offsets below are in unscaled model units.
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(-275.2F, -1.0F, 0.0F, 0.0F);
                // These two yaw turns combine: -119° about -Y equals +119° about Y, and adding
                // -249° about Y gives a net -130° about Y after the pitch above.
                GL11.glRotatef(-119F, 0.0F, -1.0F, 0.0F);
                GL11.glRotatef(-249F, 0.0F, 1.0F, 0.0F);
                GL11.glTranslatef(-0.2F, -1.28F, -0.7F);
                model.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
                return;
            }

            case INVENTORY: {
                GL11.glPushMatrix();
                float scale = 2.2F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(200F, -1.0F, 0.0F, 0.0F);
                // In the same way, -390° about -Y equals +390° about Y; together with -345° about
                // Y that nets 45° about Y.
                GL11.glRotatef(-390F, 0.0F, -1.0F, 0.0F);
                GL11.glRotatef(-345F, 0.0F, 1.0F, 0.0F);
                // After the 2.2 scale, the -5.7 offset moves 12.54 units along the rotated axis.
                GL11.glTranslatef(-5.7F, 0.2F, 0.65F);
                model.render(0.0625F);
                GL11.glPopMatrix();
                return;
            }

            default:
        }
    }

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        switch (type) {
            case ENTITY: {
                return true;
            }
            case EQUIPPED: {
                return true;
            }
            case EQUIPPED_FIRST_PERSON: {
                return true;
            }
            case INVENTORY: {
                return true;
            }
            default:
        }
		// Every view returns true, so the listed cases give the same answer as the fallback.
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
            // Only the inventory view asks for Forge's helper; every other view returns false.
            return true;
        default:
            return false;
    }
    }
	
}
