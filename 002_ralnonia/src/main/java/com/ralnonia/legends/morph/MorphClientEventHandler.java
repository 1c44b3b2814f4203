/*
 * Client render hooks that draw morphed players as creature models. The Pre and Post player render
 * events switch visibility of the nine parts of the renderer's biped model. Specials.Pre draws the
 * chosen morph model with its scale, offset and alpha. The living render events wrap legacy IMorph
 * players in a pushed GL matrix with blending. Name tags of morphed players are suppressed. Alpha
 * comes from LegendsProperties float 47 in both places that set a color.
 */
package com.ralnonia.legends.morph;

import com.ralnonia.horror.client.models.legacy.ModelVampireBeast;
import com.ralnonia.horror.client.models.legacy.ModelVampireBeastPOV;
import com.ralnonia.legends.client.models.ModelPlayerBat;
import com.ralnonia.legends.client.models.ModelPlayerWolf;
import com.ralnonia.legends.client.renders.player.RenderCustomModelAsPlayer;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.client.models.legacy.ModelSymbiote;
import com.ralnonia.superheroes.client.models.legacy.ModelSymbiotePOV;
import com.ralnonia.superheroes.client.models.legacy.ModelSymbioteVenom;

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

    /**
     * Each renderer is built once with its model and texture path and is reused for every frame
     * and player.
     */
    private ModelPlayerBat modelBat = new ModelPlayerBat();
    Render renderBat = new RenderCustomModelAsPlayer(modelBat, "minecraft:textures/entity/bat.png", 1.0f, false, false);

    private ModelPlayerWolf modelWolf = new ModelPlayerWolf();
    Render renderWolf = new RenderCustomModelAsPlayer(modelWolf, "minecraft:textures/entity/wolf/wolf.png", 1.0f, false, false);

    //Horror

    static ModelVampireBeast modelVampireBeast = new ModelVampireBeast();
    static ModelVampireBeastPOV modelVampireBeastPOV = new ModelVampireBeastPOV();
    /**
     * The vampire beast and both symbiote renderers pass true as the fourth constructor argument,
     * while bat and wolf pass false.
     */
    Render renderVampireBeast = new RenderCustomModelAsPlayer(modelVampireBeast, "legends:textures/models/legacy/vampire_beast.png", 1.0f, true, false);

    //Superheroes

    private ModelSymbiote modelSymbiote = new ModelSymbiote();
    private ModelSymbioteVenom modelVenom = new ModelSymbioteVenom();
    static ModelSymbiotePOV modelSymbiotePOV = new ModelSymbiotePOV();
    Render renderSymbiote = new RenderCustomModelAsPlayer(modelSymbiote, "legends:textures/models/legacy/symbiotes/black/default.png", 1.0f, true, false);
    Render renderVenom = new RenderCustomModelAsPlayer(modelVenom, "legends:textures/models/legacy/symbiotes/venom/default.png", 1.0f, true, false);

    /**
     * Runs at highest priority. If the player is not morphed, or wears armor that
     * MorphHelper.hasIllegalArmor rejects, all nine parts are made visible. If the player is
     * morphed and float 47 is above 0.5, all parts are hidden so only the morph shows. If the
     * player is morphed and float 47 is 0.5 or below, the flags stay as they are.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onModelChange(RenderPlayerEvent.Pre event)
    {

        if (event.entity instanceof AbstractClientPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;
            ModelBiped model = event.renderer.field_77109_a;

            if (!MorphHelper.isMorphed(player) || MorphHelper.hasIllegalArmor(player))
            {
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
            else if (LegendsProperties.getFloat(player, 47) > 0.5F)
            {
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
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onModelChange(RenderPlayerEvent.Post event)
    {

        if (event.entity instanceof AbstractClientPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;
            ModelBiped model = event.renderer.field_77109_a;
            // Visibility is stored on the renderer's model rather than on the player. So after a
            // morphed or illegally armored player, Post makes every part visible again for the
            // next player drawn.
            if (MorphHelper.isMorphed(player) || MorphHelper.hasIllegalArmor(player))
            {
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
    }

    @SubscribeEvent
    public void onModelChange(RenderPlayerEvent.Specials.Pre event)
    {
        EntityPlayer player = event.entityPlayer;
        ModelBiped model = event.renderer.field_77109_a;

        // Both checks are needed: a morphed player whose getMorphClass is null gets the normal
        // specials.
        if (MorphHelper.isMorphed(player) && MorphHelper.getMorphClass(player) != null)
        {

            // Every morph is drawn at y = -1.625 + 0.1 = -1.525 relative to the transformed
            // origin.
            float defaultYOffset = -1.625F;

            GL11.glPushMatrix();
            // Flips 180 degrees about X, then turns about Y by the player's field_70759_as, so the
            // morph follows that angle.
            GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(player.field_70759_as, 0.0F, 1.0F, 0.0F);

            // The inner push isolates the scale and offset. Both pushes are popped below, which
            // keeps the GL matrix stack balanced.
            GL11.glPushMatrix();
            GL11.glScalef(MorphHelper.getMorphedScale(player), MorphHelper.getMorphedScale(player), MorphHelper.getMorphedScale(player));
            GL11.glTranslatef(0.0F, MorphHelper.getMorphedOffset(player), 0.0F);

            // Only the alpha comes from float 47; the color itself stays white.
            GL11.glColor4f(1, 1, 1, LegendsProperties.getFloat(player, 47));

            if (MorphHelper.getMorphClass(player) instanceof MorphBat)
            {
                renderBat.func_76986_a(player, 0, defaultYOffset + 0.1F, 0, 0, 0.0625f);
            }
            else if (MorphHelper.getMorphClass(player) instanceof MorphWolf)
            {
                renderWolf.func_76986_a(player, 0, defaultYOffset + 0.1F, 0, 0, 0.0625f);
            }
            else if (MorphHelper.getMorphClass(player) instanceof MorphVampireBeast)
            {
                renderVampireBeast.func_76986_a(player, 0, defaultYOffset + 0.1F, 0, 0, 0.0625f);
            }
            else if (MorphHelper.getMorphClass(player) instanceof MorphSymbiote)
            {
                // Symbiote type "venom" picks the venom model and texture; any other type uses the
                // black symbiote.
                if (MorphHelper.getSymbioteType(player).equals("venom"))
                {
                    renderVenom.func_76986_a(player, 0, defaultYOffset + 0.1F, 0, 0, 0.0625f);
                }
                else
                {
                    renderSymbiote.func_76986_a(player, 0, defaultYOffset + 0.1F, 0, 0, 0.0625f);
                }
            }

            GL11.glPopMatrix();
            GL11.glPopMatrix();

            // The event is cancelled whenever this branch runs. That includes a morph class
            // matching none of the four cases, in which case nothing is drawn here.
            event.setCanceled(true);
        }
    }

    /**
     * For a legacy player whose class is an IMorph, this pushes a matrix and enables alpha
     * blending and the depth test before the living render, with alpha from float 47.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void renderLiving(RenderLivingEvent.Pre event)
    {
        if (event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;

            if (LegacyHelper.isActive(player))
            {
                if (LegacyHelper.getLegacyClass(player) instanceof IMorph)
                {
                    GL11.glPushMatrix();
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glColor4f(1, 1, 1, LegendsProperties.getFloat(player, 47));
                }
            }
        }
    }

    /**
     * Pops the matrix that renderLiving pushed. Both methods must reach the same decision for a
     * player within one render, or the GL matrix stack loses balance.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void renderLivingPost(RenderLivingEvent.Post event)
    {
        if (event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;

            if (LegacyHelper.isActive(player))
            {
                if (LegacyHelper.getLegacyClass(player) instanceof IMorph)
                {
                    GL11.glPopMatrix();
                }
            }
        }

    }

    /**
     * Morphed players get no name tag or other living specials, because the whole event is
     * cancelled.
     */
    @SubscribeEvent
    public void nameTagUpdate(RenderLivingEvent.Specials.Pre event)
    {

        if (event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;

            if (MorphHelper.isMorphed(player))
            {
                event.setCanceled(true);
            }
        }
    }

}
