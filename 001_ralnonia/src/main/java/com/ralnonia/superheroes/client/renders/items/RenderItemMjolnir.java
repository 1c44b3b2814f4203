/*
 * Draws the hammer item for each view Forge asks for: a still model for dropped and inventory
 * views and a swinging model when held. For held views it reads per-player counters from
 * LegendsProperties on the entity in data[1]. These counters choose between texture and
 * texture_lit, shift the pose for SHOCK or STORM_STRIKER, and decide whether a lit overlay is
 * added through renderLight or renderLight2. Each drawing branch wraps its transforms in a matrix
 * push and pop so they stay local to that branch. The overlay helpers restore lighting and the
 * texture that was bound before them, so the branch can keep drawing afterwards.
 */
package com.ralnonia.superheroes.client.renders.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsItemEnumHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.client.models.items.ModelMjolnir;
import com.ralnonia.superheroes.client.models.items.ModelMjolnirSwinging;
import com.ralnonia.superheroes.items.weapons.ItemMjolnir;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemMjolnir implements IItemRenderer {
   /**
    * Still model, used for the ENTITY and INVENTORY views and by renderLight2.
    */
   ModelMjolnir model = new ModelMjolnir();
   /**
    * Swinging model, used for every held view and by renderLight.
    */
   ModelMjolnirSwinging modelSwing = new ModelMjolnirSwinging();
   /**
    * Static, so one pair of texture locations is shared by every renderer instance.
    */
   private static ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/mjolnir.png");
   private static ResourceLocation texture_lit = new ResourceLocation("sum:textures/models/weapons/mjolnir_lit.png");

   public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
      Minecraft mc = Minecraft.func_71410_x();
      // The local client player; later used for the dual-wield check and the offhand held-item
      // check, which is separate from targetPlayer taken from data[1].
      AbstractClientPlayer player = Minecraft.func_71410_x().field_71439_g;
      LegendsCharacter character = LegendsHelper.getCharacter(player);
      ItemStack held = player.func_71045_bC();
      boolean usingMjolnir = player != null && character != null && held != null && held.func_77973_b() instanceof ItemMjolnir && player.func_71039_bw();
      // Main-hand first-person view. Nothing is drawn unless data[1] is an Entity, because both
      // the texture choice and the model calls are guarded by that check.
      if(type == IItemRenderer.ItemRenderType.EQUIPPED_FIRST_PERSON) {
         GL11.glPushMatrix();
         // Halves every later transform and the model size until the matching glPopMatrix.
         float scale = 0.5F;
         GL11.glScalef(scale, scale, scale);
         if(data[1] instanceof Entity) {
            Entity entity = (Entity)data[1];
            if(entity instanceof EntityPlayer) {
               EntityPlayer targetPlayer = (EntityPlayer)entity;
               // Lit when any of these holds: SHOCK above 0, LIGHTNING_CLASH in 1..22 or
               // GOD_OF_THUNDER in 1..20, each only when a coin flip from nextInt(2) returns 0; or
               // GOD_BLAST above 0; or MJOLNIRS_MIGHT in 21..35. Because && binds tighter than ||,
               // the coin flip gates only the first group. Example: SHOCK 0, LIGHTNING_CLASH 15
               // with a flip of 1 fails the first group, but MJOLNIRS_MIGHT 30 still makes it lit.
               if((LegendsProperties.SHOCK.get(targetPlayer).intValue() > 0 || (LegendsProperties.LIGHTNING_CLASH.get(targetPlayer).intValue() <= 22 && LegendsProperties.LIGHTNING_CLASH.get(targetPlayer).intValue() > 0 || LegendsProperties.GOD_OF_THUNDER.get(targetPlayer).intValue() <= 20 && LegendsProperties.GOD_OF_THUNDER.get(targetPlayer).intValue() > 0)) && targetPlayer.field_70170_p.field_73012_v.nextInt(2) == 0 || LegendsProperties.GOD_BLAST.get(targetPlayer).intValue() > 0 || LegendsProperties.MJOLNIRS_MIGHT.get(targetPlayer).intValue() <= 35 && LegendsProperties.MJOLNIRS_MIGHT.get(targetPlayer).intValue() > 20) {
                  mc.field_71446_o.func_110577_a(texture_lit);
               } else {
                  mc.field_71446_o.func_110577_a(texture);
               }
            }
         }

         // These rotations and translations place the hammer in the hand. GL composes them in
         // order, so each translation moves along axes already turned by the rotations above it,
         // and reordering them changes the pose.
         GL11.glRotatef(200.0F, 1.0F, -0.2F, 0.0F);
         GL11.glRotatef(-235.0F, 1.0F, 1.0F, 0.0F);
         GL11.glRotatef(-70.0F, 0.0F, 1.0F, 1.0F);
         GL11.glTranslatef(-0.13F, 1.2F, 1.55F);
         GL11.glTranslatef(0.0F, 0.175F, 0.0F);
         if(data[1] instanceof Entity) {
            Entity entity = (Entity)data[1];
            if(entity instanceof EntityPlayer) {
               EntityPlayer targetPlayer = (EntityPlayer)entity;
               // SHOCK is tested first, so STORM_STRIKER and GOD_BLAST only shape the pose when
               // SHOCK is 0.
               if(LegendsProperties.SHOCK.get(targetPlayer).intValue() > 0) {
                  GL11.glTranslatef(0.0F, -0.6F, 0.0F);
                  this.modelSwing.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                  // The coin flip is drawn again here, so the overlay can differ from the texture
                  // picked earlier in the same frame.
                  if((LegendsProperties.SHOCK.get(targetPlayer).intValue() > 0 || (LegendsProperties.LIGHTNING_CLASH.get(targetPlayer).intValue() <= 22 && LegendsProperties.LIGHTNING_CLASH.get(targetPlayer).intValue() > 0 || LegendsProperties.GOD_OF_THUNDER.get(targetPlayer).intValue() <= 20 && LegendsProperties.GOD_OF_THUNDER.get(targetPlayer).intValue() > 0)) && targetPlayer.field_70170_p.field_73012_v.nextInt(2) == 0 || LegendsProperties.GOD_BLAST.get(targetPlayer).intValue() > 0 || LegendsProperties.MJOLNIRS_MIGHT.get(targetPlayer).intValue() <= 35 && LegendsProperties.MJOLNIRS_MIGHT.get(targetPlayer).intValue() > 20) {
                     this.renderLight(texture_lit);
                  }
               } else if(LegendsProperties.STORM_STRIKER.get(targetPlayer).intValue() > 10) {
                  if(PlayerHelper.isDualWielding(player)) {
                     GL11.glRotatef(0.0F, 0.0F, 1.0F, -1.0F);
                     GL11.glTranslatef(0.0F, -0.5F, 0.5F);
                  } else {
                     GL11.glRotatef(40.0F, 0.0F, 1.0F, -1.0F);
                     GL11.glTranslatef(0.0F, -0.5F, 0.5F);
                  }

                  this.modelSwing.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
               } else if(LegendsProperties.GOD_BLAST.get(targetPlayer).intValue() > 0) {
                  GL11.glTranslatef(-1.5F, -1.0F, 0.0F);
                  this.renderLight2(texture_lit);
               } else {
                  this.modelSwing.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                  if((LegendsProperties.SHOCK.get(targetPlayer).intValue() > 0 || (LegendsProperties.LIGHTNING_CLASH.get(targetPlayer).intValue() <= 22 && LegendsProperties.LIGHTNING_CLASH.get(targetPlayer).intValue() > 0 || LegendsProperties.GOD_OF_THUNDER.get(targetPlayer).intValue() <= 20 && LegendsProperties.GOD_OF_THUNDER.get(targetPlayer).intValue() > 0)) && targetPlayer.field_70170_p.field_73012_v.nextInt(2) == 0 || LegendsProperties.GOD_BLAST.get(targetPlayer).intValue() > 0 || LegendsProperties.MJOLNIRS_MIGHT.get(targetPlayer).intValue() <= 35 && LegendsProperties.MJOLNIRS_MIGHT.get(targetPlayer).intValue() > 20) {
                     this.renderLight(texture_lit);
                  }
               }
            } else {
               // A non-player entity gets the swinging model with no property checks and no
               // overlay.
               this.modelSwing.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            }
         }

         GL11.glPopMatrix();
      } else if(type == LegendsItemEnumHelper.EQUIPPED_FIRST_PERSON_OFFHAND) {
         if(data[1] instanceof Entity) {
            Entity entity = (Entity)data[1];
            if(entity instanceof EntityPlayer) {
               EntityPlayer targetPlayer = (EntityPlayer)entity;
               // Tests the local player's held item, not targetPlayer's, so drawing here depends
               // on what the client player holds.
               if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof IDualWieldItem) {
                  GL11.glPushMatrix();
                  float scale = 0.5F;
                  GL11.glScalef(scale, scale, scale);
                  // Same lit rule as the main-hand view, with its own coin flip.
                  if((LegendsProperties.SHOCK.get(targetPlayer).intValue() > 0 || (LegendsProperties.LIGHTNING_CLASH.get(targetPlayer).intValue() <= 22 && LegendsProperties.LIGHTNING_CLASH.get(targetPlayer).intValue() > 0 || LegendsProperties.GOD_OF_THUNDER.get(targetPlayer).intValue() <= 20 && LegendsProperties.GOD_OF_THUNDER.get(targetPlayer).intValue() > 0)) && targetPlayer.field_70170_p.field_73012_v.nextInt(2) == 0 || LegendsProperties.GOD_BLAST.get(targetPlayer).intValue() > 0 || LegendsProperties.MJOLNIRS_MIGHT.get(targetPlayer).intValue() <= 35 && LegendsProperties.MJOLNIRS_MIGHT.get(targetPlayer).intValue() > 20) {
                     mc.field_71446_o.func_110577_a(texture_lit);
                  } else {
                     mc.field_71446_o.func_110577_a(texture);
                  }

                  // Same hand placement as the main-hand view, so both hands hold the hammer alike
                  // before the pose shifts.
                  GL11.glRotatef(200.0F, 1.0F, -0.2F, 0.0F);
                  GL11.glRotatef(-235.0F, 1.0F, 1.0F, 0.0F);
                  GL11.glRotatef(-70.0F, 0.0F, 1.0F, 1.0F);
                  GL11.glTranslatef(-0.13F, 1.2F, 1.55F);
                  GL11.glTranslatef(0.0F, 0.175F, 0.0F);
                  // Unlike the main hand, GOD_BLAST has no branch of its own here. Every pose
                  // falls through to the same swinging-model call below.
                  if(LegendsProperties.SHOCK.get(targetPlayer).intValue() > 0) {
                     GL11.glTranslatef(0.0F, -0.6F, 0.0F);
                  } else if(LegendsProperties.STORM_STRIKER.get(targetPlayer).intValue() > 10) {
                     if(PlayerHelper.isDualWielding(player)) {
                        GL11.glRotatef(0.0F, 0.0F, 1.0F, -1.0F);
                        GL11.glTranslatef(0.0F, -0.5F, 0.5F);
                     } else {
                        GL11.glRotatef(40.0F, 0.0F, 1.0F, -1.0F);
                        GL11.glTranslatef(0.0F, -0.5F, 0.5F);
                     }
                  }

                  this.modelSwing.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                  if((LegendsProperties.SHOCK.get(targetPlayer).intValue() > 0 || (LegendsProperties.LIGHTNING_CLASH.get(targetPlayer).intValue() <= 22 && LegendsProperties.LIGHTNING_CLASH.get(targetPlayer).intValue() > 0 || LegendsProperties.GOD_OF_THUNDER.get(targetPlayer).intValue() <= 20 && LegendsProperties.GOD_OF_THUNDER.get(targetPlayer).intValue() > 0)) && targetPlayer.field_70170_p.field_73012_v.nextInt(2) == 0 || LegendsProperties.GOD_BLAST.get(targetPlayer).intValue() > 0 || LegendsProperties.MJOLNIRS_MIGHT.get(targetPlayer).intValue() <= 35 && LegendsProperties.MJOLNIRS_MIGHT.get(targetPlayer).intValue() > 20) {
                     this.renderLight(texture_lit);
                  }

                  GL11.glPopMatrix();
               }
            }
         }
      } else if(type != IItemRenderer.ItemRenderType.EQUIPPED && type != LegendsItemEnumHelper.EQUIPPED_OFFHAND) {
         if(type == IItemRenderer.ItemRenderType.ENTITY) {
            GL11.glPushMatrix();
            // A dropped item is drawn at 0.7 scale and raised by 1.0 so the model sits above its
            // origin.
            float scale = 0.7F;
            GL11.glScalef(scale, scale, scale);
            mc.field_71446_o.func_110577_a(texture);
            GL11.glTranslatef(0.1F, 1.0F, 0.0F);
            // data[1] is cast without a type check and passed straight to the model.
            this.model.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
         } else if(type == IItemRenderer.ItemRenderType.INVENTORY) {
            GL11.glPushMatrix();
            // The inventory icon uses 0.65 scale and three rotations to show the hammer at an
            // angle. The large -8.0 X translation is applied after those rotations, so it moves
            // along the rotated axis.
            float scale = 0.65F;
            GL11.glScalef(scale, scale, scale);
            mc.field_71446_o.func_110577_a(texture);
            GL11.glRotatef(150.0F, 1.0F, 0.0F, -0.5F);
            GL11.glRotatef(-75.0F, 0.0F, 25.0F, 1.8F);
            GL11.glRotatef(35.0F, 1.0F, 0.0F, 0.0F);
            GL11.glTranslatef(-8.0F, 0.0F, -0.2F);
            // Uses the scale-only render, since the inventory view supplies no entity.
            this.model.render(0.0625F);
            GL11.glPopMatrix();
         }
      } else {
         // Third-person equipped view for either hand. Unlike first person, a non-player entity
         // still gets the plain texture before drawing.
         GL11.glPushMatrix();
         float scale = 0.5F;
         GL11.glScalef(scale, scale, scale);
         if(data[1] instanceof Entity) {
            Entity entity = (Entity)data[1];
            if(entity instanceof EntityPlayer) {
               EntityPlayer targetPlayer = (EntityPlayer)entity;
               if((LegendsProperties.SHOCK.get(targetPlayer).intValue() > 0 || (LegendsProperties.LIGHTNING_CLASH.get(targetPlayer).intValue() <= 22 && LegendsProperties.LIGHTNING_CLASH.get(targetPlayer).intValue() > 0 || LegendsProperties.GOD_OF_THUNDER.get(targetPlayer).intValue() <= 20 && LegendsProperties.GOD_OF_THUNDER.get(targetPlayer).intValue() > 0)) && targetPlayer.field_70170_p.field_73012_v.nextInt(2) == 0 || LegendsProperties.GOD_BLAST.get(targetPlayer).intValue() > 0 || LegendsProperties.MJOLNIRS_MIGHT.get(targetPlayer).intValue() <= 35 && LegendsProperties.MJOLNIRS_MIGHT.get(targetPlayer).intValue() > 20) {
                  mc.field_71446_o.func_110577_a(texture_lit);
               } else {
                  mc.field_71446_o.func_110577_a(texture);
               }
            } else {
               mc.field_71446_o.func_110577_a(texture);
            }
         }

         GL11.glRotatef(200.0F, 1.0F, -0.2F, 0.0F);
         GL11.glRotatef(-235.0F, 1.0F, 1.0F, 0.0F);
         GL11.glRotatef(-70.0F, 0.0F, 1.0F, 1.0F);
         GL11.glTranslatef(-0.13F, 1.2F, 1.55F);
         // No 0.175 lift here, unlike the first-person placement, so the hammer sits lower in
         // third person.
         GL11.glTranslatef(0.0F, 0.0F, 0.0F);
         this.modelSwing.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         if(data[1] instanceof Entity) {
            Entity entity = (Entity)data[1];
            if(entity instanceof EntityPlayer) {
               EntityPlayer targetPlayer = (EntityPlayer)entity;
               // Same lit rule with a fresh coin flip, so the glow can flicker from frame to
               // frame.
               if((LegendsProperties.SHOCK.get(targetPlayer).intValue() > 0 || (LegendsProperties.LIGHTNING_CLASH.get(targetPlayer).intValue() <= 22 && LegendsProperties.LIGHTNING_CLASH.get(targetPlayer).intValue() > 0 || LegendsProperties.GOD_OF_THUNDER.get(targetPlayer).intValue() <= 20 && LegendsProperties.GOD_OF_THUNDER.get(targetPlayer).intValue() > 0)) && targetPlayer.field_70170_p.field_73012_v.nextInt(2) == 0 || LegendsProperties.GOD_BLAST.get(targetPlayer).intValue() > 0 || LegendsProperties.MJOLNIRS_MIGHT.get(targetPlayer).intValue() <= 35 && LegendsProperties.MJOLNIRS_MIGHT.get(targetPlayer).intValue() > 20) {
                  this.renderLight(texture_lit);
               }
            }
         }

         GL11.glPopMatrix();
      }

   }

   /**
    * Draws the swinging model again under the current matrix with the given texture and lighting
    * disabled, layering a lit copy over the geometry already drawn. It reads the current 2D
    * texture binding first and rebinds it at the end, so the caller's texture state is the same
    * after the call.
    */
   public void renderLight(ResourceLocation tagName) {
      int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
      Minecraft mc = Minecraft.func_71410_x();
      mc.field_71446_o.func_110577_a(tagName);
      // Lighting is turned off and the colour set to opaque white so the overlay is not shaded or
      // tinted by state left from earlier drawing.
      GL11.glDisable(GL11.GL_LIGHTING);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      // Passes 61680 to setLighting for the duration of the overlay. resetLighting below undoes it
      // before lighting is enabled again.
      LegendsRenderHelper.setLighting(61680);
      this.modelSwing.render(0.0625F);
      LegendsRenderHelper.resetLighting();
      GL11.glEnable(GL11.GL_LIGHTING);
      GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
   }

   /**
    * Same steps as renderLight but draws the still model; only the GOD_BLAST pose in the main-hand
    * first-person view calls it.
    */
   public void renderLight2(ResourceLocation tagName) {
      int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
      Minecraft mc = Minecraft.func_71410_x();
      mc.field_71446_o.func_110577_a(tagName);
      GL11.glDisable(GL11.GL_LIGHTING);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      LegendsRenderHelper.setLighting(61680);
      this.model.render(0.0625F);
      LegendsRenderHelper.resetLighting();
      GL11.glEnable(GL11.GL_LIGHTING);
      GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
   }

   /**
    * Returns true for every render type, so Forge sends all views to renderItem, including ones it
    * leaves undrawn.
    */
   public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) {
      return true;
   }

   /**
    * Only INVENTORY and ENTITY get Forge's built-in helper transforms; the equipped views rely
    * solely on the transforms set up in renderItem.
    */
   @Override
   public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item, IItemRenderer.ItemRendererHelper helper) {
      return type == IItemRenderer.ItemRenderType.INVENTORY || type == IItemRenderer.ItemRenderType.ENTITY;
   }
}
