package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Symbiote model. Which extra parts show is decided on every render from the player's blocking,
 * ability, combat and aiming state. The texture comes from the symbiote type and the cloaking
 * state.
 */
public class ModelSymbiote extends MowzieModelBase {

    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    public MowzieModelRenderer body;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer WingLeft1;
    public MowzieModelRenderer WingRight1;
    public MowzieModelRenderer TentacleAttackBase;
    public MowzieModelRenderer Shield1;
    public MowzieModelRenderer AOEBase;
    public MowzieModelRenderer RightBlade1;
    public MowzieModelRenderer RightBlade2;
    public MowzieModelRenderer RightBlade3;
    public MowzieModelRenderer RightBlade4;
    public MowzieModelRenderer RightBlade5;
    public MowzieModelRenderer TentacleArm1;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    public MowzieModelRenderer LeftBlade1;
    public MowzieModelRenderer LeftBlade2;
    public MowzieModelRenderer LeftBlade3;
    public MowzieModelRenderer LeftBlade4;
    public MowzieModelRenderer LeftBlade5;

    @Override
    public void func_78088_a(Entity entity, float par2, float par3, float par4, float par5, float par6, float par7) {
        // Called once, before any branch below renders, with the same arguments in every case.
        func_78087_a(par2, par3, par4, par5, par6, par7, entity);
        if (entity instanceof EntityPlayer) {

            final EntityPlayer player = (EntityPlayer) entity;
            renderEffects(player, par2, par3, par4, par5, par6, par7);

            // Cloaking wins over the size and sitting checks. The model is drawn blended, with
            // alpha taken from getTransparencyAmount.
            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                GL11.glBlendFunc(770, 771);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player));
                renderModel(par7, player);
                GL11.glPopMatrix();

            } else if (PlayerHelper.getSize(player) < 1.3F) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                renderModel(par7, entity);
                GL11.glPopMatrix();
            }
            else {
                // This push is popped inside whichever branch runs next.
                GL11.glPushMatrix();
                if (!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
                    renderModel(par7, entity);
                    GL11.glPopMatrix();
                }
                else {
                    // A nested push, so the translate below is undone before the outer pop.
                    GL11.glPushMatrix();
                    // Lifts by 0.2 when field_70154_o is set, otherwise by 0.1 for sitting.
                    GL11.glTranslatef(0, player.field_70154_o != null ? 0.2F : 0.1F, 0);
                    renderModel(par7, entity);
                    GL11.glPopMatrix();
                    GL11.glPopMatrix();
                }
            }
        }
        else {
            // Non-players get the blank texture around the base render. renderModel binds its own
            // symbiote texture in between.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            super.func_78088_a(entity, par2, par3, par4, par5, par6, par7);
            GL11.glPushMatrix();
            renderModel(par7, entity);
            GL11.glPopMatrix();
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            GL11.glPopMatrix();
        }
    }

    /**
     * Every optional part flag is assigned on each call, so a value from an earlier render never
     * carries over here.
     */
    private void renderModel(float par7, Entity entity) {
        GL11.glPushMatrix();

        if (entity instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) entity;
            if (PlayerHelper.isBlocking(p)) {
                Shield1.field_78806_j = true;
            }
            else {
                Shield1.field_78806_j = false;
            }
            if (AbilityHelper.isAbilityActive(p, Ability.entanglement)) {
                TentacleAttackBase.field_78806_j = true;
            }
            else {
                TentacleAttackBase.field_78806_j = false;
            }
            if (AbilityHelper.isAbilityActive(p, Ability.engagement)) {
                AOEBase.field_78806_j = true;
            }
            else {
                AOEBase.field_78806_j = false;
            }
            if (AbilityHelper.isAbilityActive(p, Ability.symbioteFlight)) {
                WingLeft1.field_78806_j = true;
                WingRight1.field_78806_j = true;
            }
            else {
                WingLeft1.field_78806_j = false;
                WingRight1.field_78806_j = false;
            }
        }
        else {
            Shield1.field_78806_j = false;
            TentacleAttackBase.field_78806_j = false;
            AOEBase.field_78806_j = false;
            WingLeft1.field_78806_j = false;
            WingRight1.field_78806_j = false;
        }

        // texture depends on the symbiote type and on whether the player is cloaking
        if (entity instanceof EntityPlayer) {
            if (PlayerHelper.isCloaking((EntityPlayer) entity)) {
                RenderManager.field_78727_a.field_78724_e
                        .func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/"
                                + MorphHelper.getSymbioteType(entity) + "/cloak.png"));
            }
            else {
                RenderManager.field_78727_a.field_78724_e
                        .func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/"
                                + MorphHelper.getSymbioteType(entity) + "/default.png"));
            }
        }
        else {
            RenderManager.field_78727_a.field_78724_e
                    .func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/"
                            + MorphHelper.getSymbioteType(entity) + "/default.png"));
        }

        Head.func_78785_a(par7);

        renderLeftArm(entity, par7);

        renderRightArm(entity, par7);

        GL11.glPushMatrix();
        // Narrows only the body on x. The push and pop keep the scale off the legs.
        GL11.glScalef(0.95f, 1, 1);
        body.func_78785_a(par7);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        // The legs are turned by -8 and +8 degrees about y, in opposite directions.
        GL11.glRotatef(-8, 0, 1, 0);
        rightleg.func_78785_a(par7);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glRotatef(8, 0, 1, 0);
        leftleg.func_78785_a(par7);
        GL11.glPopMatrix();

        GL11.glPopMatrix();
    }

    public void renderLeftArm(Entity entity, float par7) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (PlayerHelper.isUsingCombat(player)) {
                LeftBlade1.field_78806_j = true;
                LeftBlade2.field_78806_j = true;
                LeftBlade3.field_78806_j = true;
                LeftBlade4.field_78806_j = true;
                LeftBlade5.field_78806_j = true;
            }
            else {
                LeftBlade1.field_78806_j = false;
                LeftBlade2.field_78806_j = false;
                LeftBlade3.field_78806_j = false;
                LeftBlade4.field_78806_j = false;
                LeftBlade5.field_78806_j = false;
            }
        }
        else {
            LeftBlade1.field_78806_j = false;
            LeftBlade2.field_78806_j = false;
            LeftBlade3.field_78806_j = false;
            LeftBlade4.field_78806_j = false;
            LeftBlade5.field_78806_j = false;
        }
        LeftArm.func_78785_a(par7);
    }

    public void renderRightArm(Entity entity, float par7) {
        // The z scale below stays inside this push, so it only affects the right arm.
        GL11.glPushMatrix();

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Tentacles are only switched on here. They are switched off below when the arm length
            // is 1.2 or more, or for non-players.
            if (PlayerHelper.isAiming(player)) {
                TentacleArm1.field_78806_j = true;
                TentacleArm2.field_78806_j = true;
                TentacleArm3.field_78806_j = true;
                TentacleArm4.field_78806_j = true;
            }

            // Below 1.2 the arm stays stretched and the tentacles get positioned.
            if (PlayerHelper.getSymbioteArmLength(player) < 1.2F) {
                // While choke is active, the z scale by 4 and the field_82907_q shift are not
                // applied.
                if (!AbilityHelper.isAbilityActive(player, Ability.choke)) {
                    GL11.glScalef(1, 1, 4);
                    RightArm.field_82907_q = -0.1f;
                }
                float offset = PlayerHelper.getSymbioteArmLength(player);
                // Example: offset 0.5 puts all four tentacles at -0.2. Offset 0.2 gives 0.2, 0.3,
                // 0.4, 0.4. At exactly 0.3 the else branch runs, giving 0.3 to 0.5. Just above 0.3
                // every value drops to about 0.
                if (offset > 0.3F) {
                    TentacleArm1.field_82908_p = 0.3F - offset;
                    TentacleArm2.field_82908_p = 0.3F - offset;
                    TentacleArm3.field_82908_p = 0.3F - offset;
                    TentacleArm4.field_82908_p = 0.3F - offset;
                } else {
                    TentacleArm1.field_82908_p = offset;
                    TentacleArm2.field_82908_p = offset + 0.1F;
                    TentacleArm3.field_82908_p = offset + 0.2F;
                    TentacleArm4.field_82908_p = offset + 0.2F;
                }
            }
            else {
                RightArm.field_82907_q = 0.0f;
                TentacleArm1.field_78806_j = false;
                TentacleArm2.field_78806_j = false;
                TentacleArm3.field_78806_j = false;
                TentacleArm4.field_78806_j = false;
            }
            if (PlayerHelper.isUsingCombat(player)) {
                RightBlade1.field_78806_j = true;
                RightBlade2.field_78806_j = true;
                RightBlade3.field_78806_j = true;
                RightBlade4.field_78806_j = true;
                RightBlade5.field_78806_j = true;
            }
            else {
                RightBlade1.field_78806_j = false;
                RightBlade2.field_78806_j = false;
                RightBlade3.field_78806_j = false;
                RightBlade4.field_78806_j = false;
                RightBlade5.field_78806_j = false;
            }
        }
        else {
            TentacleArm1.field_78806_j = false;
            TentacleArm2.field_78806_j = false;
            TentacleArm3.field_78806_j = false;
            TentacleArm4.field_78806_j = false;
            RightBlade1.field_78806_j = false;
            RightBlade2.field_78806_j = false;
            RightBlade3.field_78806_j = false;
            RightBlade4.field_78806_j = false;
            RightBlade5.field_78806_j = false;
        }

        RightArm.func_78785_a(par7);
        GL11.glPopMatrix();
    }

}
