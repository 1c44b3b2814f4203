/*
 * Draws a player-shaped armor display block using the steve texture and the armor its tile holds.
 * render moves into block space, rotates by metadata in 45° steps and copies the tile's four
 * inventory slots onto its fakePlayer. SuitCheckerHelper then selects a Hulk Ragnarok, Hulk, Red
 * Hulk, Abomination or plain biped model for that entity. The biped is drawn once more after the
 * branch, followed by the entity's registered renderer. The modelview stack depth is recorded so
 * an exception can pop back to it before the final pop.
 */
package com.ralnonia.legends.client.renders.stands;

import com.ralnonia.legends.blocks.tileentities.TileEntityArmorSteve;
import com.ralnonia.legends.client.models.characters.ModelAbomination;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.client.models.characters.ModelHulkRagnarok;
import com.ralnonia.legends.client.models.characters.ModelRedHulk;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IAsymmetrical;
import com.ralnonia.legends.management.interfaces.ISize;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderEntityArmorSteve extends TileEntitySpecialRenderer {

    /**
     * A plain biped model, drawn in the fallback branch and again after the branch on every call
     * that reaches it.
     */
    private ModelBiped model = new ModelBiped();
    /**
     * Character models are built once and shared by every tile this renderer draws.
     */
    private ModelHulk modelHulk = new ModelHulk();
    private ModelHulkRagnarok modelHulkRagnarok = new ModelHulkRagnarok();
    private ModelRedHulk modelRedHulk = new ModelRedHulk();
    private ModelAbomination modelAbomination = new ModelAbomination();

    public void render(TileEntityArmorSteve tileentity, double x, double y, double z, float partialTicks) {

        // Stays 0 when func_145831_w returns null, giving a 0° facing and a drawn model.
        int metadata = 0;
        if(tileentity.func_145831_w() != null) { // Null check for item rendering
            metadata = tileentity.func_145832_p();
        }
        GL11.glPushMatrix();
        // Centres on the block and lifts 1.44; the y/z flip that follows is undone by the 180° x
        // rotation before the entity renderer runs.
        GL11.glTranslatef((float) x + 0.5F, (float) y + 1.44F, (float) z + 0.5F);
        GL11.glScalef(1.0F, -1.0F, -1.0F);
        // Metadata 4 turns 180°; values of 8 and up still rotate but skip every draw below.
        GL11.glRotatef(metadata * 45, 0f, 1f, 0f);
        if(metadata < 8) { // Hides the model
            this.func_147499_a(new ResourceLocation("textures/entity/steve.png"));
            GL11.glTranslatef(0f, -0.0525f, 0);
            // Captured after the outer push so the catch block can unwind to it, leaving one
            // matrix for the closing glPopMatrix.
            int stackDepth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
            try {
                EntitySteveStand entity = tileentity.fakePlayer;
                if(entity != null) {
                    // Slot i of the tile goes to entity slot 4-i, so 0..3 become 4..1; the suit
                    // checks below then see the tile's current armor.
                    for (int i = 0; i < 4; i++) {
                        entity.func_70062_b(4-i, tileentity.func_70301_a(i));
                    }
                    entity.field_70759_as = 0;
                    entity.func_82142_c(true);
                    entity.func_70106_y();
                    entity.func_70012_b(tileentity.field_145851_c + 0.5F, tileentity.field_145848_d, tileentity.field_145849_e + 0.5F, 0, 0);
                    // The Ragnarok test sits inside the Hulk test, so it is reached only when
                    // isWearingHulk is true; the Red Hulk and Abomination tests run only when it
                    // is false.
                    if(SuitCheckerHelper.isWearingHulk(entity)){
                        if(SuitCheckerHelper.isWearingHulkRagnarok(entity)) {
                            GL11.glPushMatrix();
                            // Keeping preRenderScale inside the push confines the character's size
                            // and translation to this model.
                            this.preRenderScale(entity);
                            GL11.glTranslatef(0f, 0.081875f, 0);
                            this.modelHulkRagnarok.field_78091_s = false;
                            this.modelHulkRagnarok.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 1 / 16f);
                            GL11.glPopMatrix();
                        }else{
                            GL11.glPushMatrix();
                            this.preRenderScale(entity);
                            GL11.glTranslatef(0f, 0.081875f, 0);
                            this.modelHulk.field_78091_s = false;
                            this.modelHulk.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 1 / 16f);
                            GL11.glPopMatrix();
                        }
                    }else if(SuitCheckerHelper.isWearingRedHulk(entity)) {
                        GL11.glPushMatrix();
                        this.preRenderScale(entity);
                        GL11.glTranslatef(0f, 0.081875f, 0);
                        this.modelRedHulk.field_78091_s = false;
                        this.modelRedHulk.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 1 / 16f);
                        GL11.glPopMatrix();
                    }else if(SuitCheckerHelper.isWearingAbomination(entity)) {
                        GL11.glPushMatrix();
                        this.preRenderScale(entity);
                        GL11.glTranslatef(0f, 0.081875f, 0);
                        this.modelAbomination.field_78091_s = false;
                        this.modelAbomination.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 1 / 16f);
                        GL11.glPopMatrix();
                    }else {
                        GL11.glPushMatrix();
                        this.preRenderScale(entity);
                        GL11.glTranslatef(0f, 0.081875f, 0);
                        this.model.field_78091_s = false;
                        this.model.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 1 / 16f);
                        GL11.glPopMatrix();
                    }
                }
                // Runs after any branch above and also when entity is null; with a null entity
                // preRenderScale scales by 0.9375.
                GL11.glPushMatrix();
                this.preRenderScale(entity);
                GL11.glTranslatef(0f, 0.081875f, 0);
                this.model.field_78091_s = false;
                this.model.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 1/16f);
                GL11.glPopMatrix();
                Render render = RenderManager.field_78727_a.func_78713_a(entity);
                if(render != null) {
                    GL11.glPushMatrix();
                    // A 180° turn about x maps (x,y,z) to (x,-y,-z), cancelling the earlier flip;
                    // the entity is then shifted by -1.49 on y.
                    GL11.glRotatef(180, 1, 0, 0);
                    GL11.glTranslatef(0f, -1.49f, 0f);
                    render.func_76986_a(entity, 0f, 0f, 0f, 0, 1/16f);
                    GL11.glPopMatrix();
                }
            }catch(Exception e){
                e.printStackTrace();
                // Pops until the stack is back at stackDepth. For example, an exception between an
                // inner push and its pop leaves one extra matrix, which this removes.
                while(GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH) > stackDepth) {
                    GL11.glPopMatrix();
                }
            }
        }
        GL11.glPopMatrix();
    }

    /**
     * Dispatcher entry point; any tile other than TileEntityArmorSteve throws ClassCastException
     * at the cast.
     */
    @Override
    public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks) {
        this.render((TileEntityArmorSteve) tileentity, x, y, z, partialTicks);
    }

    /**
     * Applies a translate and then a scale to the current matrix. Asymmetrical characters get
     * getMaxSize plus 0.9375 times each offset; other sized characters get 0.9375 × getMaxSize,
     * e.g. 2 gives 1.875. There is no lower bound, so small sizes shrink the model.
     */
    protected void preRenderScale(EntityLivingBase entity) {
        float scaleWidth = 0.9375f, scaleHeight = 0.9375f;
        if(entity != null) {
            LegendsCharacter character = LegendsHelper.getCharacterFromArmor(entity.func_71124_b(3));
            if(character instanceof ISize){
                ISize size = (ISize)character;
                if(character instanceof IAsymmetrical) {
                    IAsymmetrical asymmetrical = (IAsymmetrical) character;
                    scaleWidth = size.getMaxSize(entity) + 0.9375f * asymmetrical.getWidthOffset(entity);
                    scaleHeight = size.getMaxSize(entity) + 0.9375f * asymmetrical.getHeightOffset(entity);
                }else scaleWidth = scaleHeight = 0.9375f*size.getMaxSize(entity);
                // The stand translation is applied unchanged whenever the character implements
                // ISize.
                GL11.glTranslatef(0f, size.getStandTranslation(entity),0f);
            }
        }
        // The width factor sets both x and z; without a sized character all three axes use 0.9375.
        GL11.glScalef(scaleWidth, scaleHeight, scaleWidth);
    }

}
